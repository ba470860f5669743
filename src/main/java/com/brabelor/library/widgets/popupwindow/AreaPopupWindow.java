/*
 * Shows a three-step province, city and district picker in a popup, with one ListView per level
 * inside the supplied view and only one visible at a time. Tapping a row records its index and id,
 * loads its children into the next list and hides the current one. A row with no children, a
 * district row or the close button ends the pick. The three index fields point into the mDatas
 * tree and are read back by returnAreaResult, which dismisses the popup and reports names joined
 * by spaces and ids joined by commas. show dims the host Activity window and the dismiss listener
 * restores it, so the Context must be an Activity.
 */
package com.brabelor.library.widgets.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.usercenter.AreaInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * PopupWindow: 省市区选择
 *
 */
public class AreaPopupWindow extends FixNPopupWindow {

    /**
     * Host passed at construction; the dismiss listener casts it to Activity, so any other Context
     * fails at that point.
     */
    private Context context;

    private View convertView;

    /**
     * Province tree where each province's children are cities and each city's children are
     * districts; the position fields index into this list and its children.
     */
    private List<AreaInfo> mDatas = new ArrayList<>();

    /**当前选中的省级数据索引*/
    private int provincePos = -1;

    /**当前选中的市级数据索引*/
    private int cityPos = -1;

    /**当前选中的区级数据索引*/
    private int areaPos = -1;

    /**当前选中的省级Id*/
    private String provinceId;

    /**当前选中的市级Id*/
    private String cityId;

    /**当前选中的区级Id*/
    private String areaId;

    /**需要到的地区级别，为 1 时未选市级也返回省级*/
    private int mCheckLevel = 2;

    /**
     * One list per level; the back button works out the current level from which of the three is
     * shown.
     */
    private ListView listview_province;

    private ListView listview_city;

    private ListView listview_area;

    /** 省级Adapter */
    private QuickAdapter<AreaInfo> provinceAdapter;

    /** 市级Adapter */
    private QuickAdapter<AreaInfo> cityAdapter;

    /** 区级Adapter */
    private QuickAdapter<AreaInfo> areaAdapter;

    /**选择监听*/
    private IAreaListener iAreaListener;

    private LinearLayout layout_content;

    public AreaPopupWindow(Context context, int width, int height, View convertView) {
        super(convertView, width, height, true);
        this.convertView = convertView;
        this.context = context;
        // All setup runs here, so convertView must already hold the lists, title, back and close
        // views looked up by id.
        init();
    }

    /**
     * 设置需要到的地区级别，为 1 时未选市级也返回省级
     * @param checkLevel
     */
    public void setCheckLevel(int checkLevel){
        mCheckLevel = checkLevel;
    }

    /**
     * 添加数据
     * @param dataList
     */
    public void addData(List<AreaInfo> dataList){
        // Replaces the province list; the chosen positions and ids are left as they were.
        if (mDatas.size()>0){
            mDatas.clear();
            provinceAdapter.clear();
        }
        mDatas.addAll(dataList);
        // The province list shows provinceAdapter's rows while click handlers index mDatas by
        // position, so both are filled with the same items in the same order.
        provinceAdapter.addAll(mDatas);
    }

    /**
     * Description: Construction
     *
     * @param context
     */
    public AreaPopupWindow(Context context, View convertView) {
        // Full width and 60% of the screen height; for example, a 2000 px tall screen gives
        // (int)(2000 * 0.6) = 1200 px.
        this(context,
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtils.getScreenHeight(context) * 0.6),
                convertView);
    }

    private void init() {
        // On older Android versions a PopupWindow only reacts to outside touches when it has a
        // background, so an empty one is set.
        this .setBackgroundDrawable(new BitmapDrawable());
        this .setTouchable(true);
        this .setOutsideTouchable(true);
        this .setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup closes it without reporting a selection and is
                // consumed; other touches pass on.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        // Views are looked up first because every later step uses the three lists; the adapters
        // are only read inside click handlers, so they can be built after initEvents.
        initViews();
        initEvents();
        initProvinceAdapter();
        initCityAdapter();
        initAreaAdapter();

    }

    private void initViews() {

        listview_province = (ListView) convertView.findViewById(R.id.listview_province);
        listview_city = (ListView) convertView.findViewById(R.id.listview_city);
        listview_area = (ListView) convertView.findViewById(R.id.listview_area);
        TextView layout_tv_title = (TextView) convertView.findViewById(R.id.layout_tv_title);
        layout_tv_title.setText(context.getString(R.string.str_at_area));

    }

    /**
     * 初始化省级adapter
     */
    private void initProvinceAdapter() {

        provinceAdapter = new QuickAdapter<AreaInfo>(context, R.layout.item_area) {
            @Override
            protected void convert(BaseAdapterHelper helper, final AreaInfo data) {
                helper.setText(R.id.item_tv_name,data.getName());

                // Marks the row whose id equals the chosen province id; with no province chosen
                // yet, no row is marked.
                if (!TextUtils.isEmpty(provinceId) && data.getId().equals(provinceId)){
                    helper.setTextColor(R.id.item_tv_name,context.getResources().getColor(R.color.color_main_theme));
                    helper.setVisible(R.id.item_img_ok,true);
                }else {
                    helper.setTextColor(R.id.item_tv_name,context.getResources().getColor(R.color.color_black));
                    helper.setVisible(R.id.item_img_ok,false);
                }
            }
        };
        provinceAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });
        listview_province.setAdapter(provinceAdapter);
        listview_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new province drops any earlier city and district position, so returnAreaResult
                // cannot pair them with it; cityId and areaId are kept and are only read for
                // checkmarks.
                provincePos = position;
                cityPos = -1;
                areaPos = -1;
                AreaInfo data = mDatas.get(provincePos);
                provinceId = data.getId();

                // With children, the city list replaces the province list; without them the pick
                // ends with cityPos at -1, which returnAreaResult reports only when mCheckLevel is
                // 1.
                if (data.getChildren()!=null && data.getChildren().size()>0){
                    cityAdapter.clear();
                    cityAdapter.addAll(data.getChildren());
                    listview_province.setVisibility(View.GONE);
                    listview_city.setVisibility(View.VISIBLE);
                }else {
                    returnAreaResult();
                }

            }
        });
    }

    /**
     * 初始化市级adapter
     */
    private void initCityAdapter() {
        cityAdapter = new QuickAdapter<AreaInfo>(context, R.layout.item_area) {
            @Override
            protected void convert(BaseAdapterHelper helper,final AreaInfo data) {
                helper.setText(R.id.item_tv_name, data.getName());
                helper.setVisible(R.id.item_img_ok, false);

                if (!TextUtils.isEmpty(cityId) && data.getId().equals(cityId)) {
                    helper.setVisible(R.id.item_img_ok,true);
                }

            }
        };
        cityAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });
        listview_city.setAdapter(cityAdapter);
        listview_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityPos = position;
                areaPos = -1;
                // Looks the city up through provincePos, which the province tap set before this
                // list was shown.
                AreaInfo data = mDatas.get(provincePos).getChildren().get(cityPos);
                cityId = data.getId();

                // Same step one level down: a city without districts ends the pick with its
                // province and city.
                if (data.getChildren()!=null && data.getChildren().size()>0){
                    areaAdapter.clear();
                    areaAdapter.addAll(data.getChildren());
                    listview_city.setVisibility(View.GONE);
                    listview_area.setVisibility(View.VISIBLE);
                }else {
                    returnAreaResult();
                }
            }
        });
    }

    private void initAreaAdapter() {
        areaAdapter = new QuickAdapter<AreaInfo>(context, R.layout.item_area) {
            @Override
            protected void convert(BaseAdapterHelper helper,final AreaInfo item) {
                helper.setText(R.id.item_tv_name, item.getName());
                helper.setVisible(R.id.item_img_ok, false);

                if (!TextUtils.isEmpty(areaId) && item.getId().equals(areaId)) {
                    helper.setVisible(R.id.item_img_ok,true);
                }
            }
        };
        areaAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });

        listview_area.setAdapter(areaAdapter);
        listview_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaPos = position;
                // Walks the tree by the three positions, all of which are set once a district row
                // can be tapped.
                AreaInfo data = mDatas.get(provincePos)
                        .getChildren()
                        .get(cityPos)
                        .getChildren()
                        .get(areaPos);
                areaId = data.getId();
                //返回地区名和地区Id
                returnAreaResult();
            }
        });
    }

    private void initEvents() {

        convertView.findViewById(R.id.layout_img_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //返回上一级
                if (listview_area.isShown()){
                    listview_area.setVisibility(View.GONE);
                    listview_city.setVisibility(View.VISIBLE);
                    cityAdapter.notifyDataSetChanged();
                }else if (listview_city.isShown()){
                    listview_city.setVisibility(View.GONE);
                    listview_province.setVisibility(View.VISIBLE);
                    provinceAdapter.notifyDataSetChanged();
                }else {
                    dismiss();
                }


            }
        });
        // Close reports whatever has been picked so far and dismisses the popup.
        convertView.findViewById(R.id.layout_img_close).setOnClickListener(view -> {
            returnAreaResult();
        });

        this .setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.7 dimming from show by setting the window alpha back to 1; this
                // runs on every dismissal, including outside touches.
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Description: when popup to show set
     * the parent view and the window alpha
     *
     * @param parent
     * @param activity
     */
    public void show(View parent, Activity activity, IAreaListener listener) {
        // The listener is replaced on each call, so only the latest caller receives the result.
        this.iAreaListener = listener;
        setAnimationStyle(R.style.anim_popup_dir);
        showFullScreen(parent);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole Activity window behind the popup.
        lp.alpha = 0.7F;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Receives names separated by single spaces and ids separated by commas, from the province
     * down to the deepest chosen level.
     */
    public interface IAreaListener{
        void onResult(String area,String areaId);
    }

    private void returnAreaResult(){
        // Dismisses first, so the popup closes even when nothing is reported.
        dismiss();
        if (provincePos==-1){
            //未选状态
            return;
        }
        if (iAreaListener==null){
            return;
        }

        AreaInfo province = mDatas.get(provincePos);
        // No city chosen: with the default level 2 the callback is skipped, and only level 1
        // reports the province alone.
        if (cityPos<0){

            //市级未选状态
            if (mCheckLevel==1){
                //返回省级
                iAreaListener.onResult(province.getName(),province.getId());
            }
            return;
        }

        AreaInfo city = province.getChildren().get(cityPos);

        // City chosen but no district; for example, province P with id 11 and city C with id 22
        // give onResult("P C", "11,22").
        if (areaPos<0){
            //区级未选状态
            //返回市级
            iAreaListener.onResult(province.getName()+" "+city.getName(),province.getId()+","+city.getId());
            return;
        }

        //返回区级
        AreaInfo area = city.getChildren().get(areaPos);
        // Full pick; adding district D with id 33 gives "P C D" and "11,22,33".
        iAreaListener.onResult(province.getName()+" "+city.getName()+" "+area.getName(),
                province.getId()+","+city.getId()+","+area.getId());

    }

}
