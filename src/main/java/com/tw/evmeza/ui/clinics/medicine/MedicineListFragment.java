/*
 * Lists medicines in a pull-to-refresh list that can be searched, narrowed by category and by
 * property filter, and served from one of four endpoints chosen by the integer given to
 * newInstance. The list and its adapter are built in onPageFirstVisible, which also registers the
 * fragment with EventBus. requestListData then builds a MedicineListReq from the search text, the
 * selected UnitData and PropertyData, and the drug store held by DataHelper. Each row shows a
 * price, a favourite star and an add button. Adding goes through MedicineSettingDialog and
 * favouriting through the collection add and delete calls; both post events that make subscribed
 * lists redraw or reload. The category and filter popups share one MedicineClassify, which is
 * fetched on first use and then kept.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.http.model.CommonJson;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.MedicineClassify;
import com.brabelor.library.model.clinics.medicine.MedicineClassifyReq;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineListReq;
import com.brabelor.library.model.clinics.medicine.PropertyData;
import com.brabelor.library.model.clinics.medicine.UnitData;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.CollectMedicineEvent;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.WebViewDialog;
import com.brabelor.library.widgets.popupwindow.DrugFilterPopupWindow;
import com.brabelor.library.widgets.popupwindow.DrugTypePopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicineListFragment extends BaseListRefreshFragment<MedicineData, ListView> {

    @BindView(R.id.layout_buttons)
    LinearLayout layout_buttons;
    @BindView(R.id.layout_tv_type)
    TextView layout_tv_type;
    @BindView(R.id.layout_img_type)
    ImageView layout_img_type;
    @BindView(R.id.layout_tv_filter)
    TextView layout_tv_filter;
    @BindView(R.id.layout_img_filter)
    ImageView layout_img_filter;
    @BindView(R.id.layout_line)
    View layout_line;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layout_null_data_view;
    @BindView(R.id.layout_listview)
    PullToRefreshListView layout_listview;
    @BindView(R.id.layout_type)
    View layout_type;
    @BindView(R.id.layout_filter)
    View layout_filter;

    /**
     * Both popups are rebuilt every time they open, so these fields hold only the latest instance.
     */
    private DrugFilterPopupWindow mDrugFilterPopupWindow;
    private DrugTypePopupWindow mDrugTypePopupWindow;
    /**
     * Classification tree fetched on the first type or filter click and reused after that by both
     * popups. It holds the units for the type popup and the properties and filters for the filter
     * popup.
     */
    private MedicineClassify medicineClassify;

    //药品分类type
    private UnitData mUnitData;
    //药品条件type
    private PropertyData mPropertyData;
    /**
     * Free value chosen in the filter popup. When it is non-empty, the selected property's filter
     * name is also sent with the request.
     */
    private String mFilterValue;

    private String mSearchContent;
    /**
     * Endpoint selector for requestListData: 1 is recommended, 2 common, 3 collection, and any
     * other value the full list. A value of 4 also shows the type and filter buttons.
     */
    private int type;
    private long mOrderID;

    /**
     * params becomes the endpoint selector and orderId the order id. Both are read from the
     * arguments only when the page first becomes visible.
     */
    public static MedicineListFragment newInstance(int params, long orderId) {
        MedicineListFragment fragment = new MedicineListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Key_Params", params);
        bundle.putLong("Key_1", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_drug_list;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        layout_null_data_view.setNullViewData(getString(R.string.str_null_data_medicine), R.mipmap.null_data);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_type.setOnClickListener(mDoubleClickListener);
        layout_filter.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // The adapter and list setup wait until the page is first shown instead of running in
        // initPageView.
        initDrugListVew();
        // The check avoids registering a second time, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    private void initDrugListVew() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The defaults 1 and 0 apply when a key is absent. With no arguments at all, type
            // stays 0 and falls through to the full-list endpoint.
            type = bundle.getInt("Key_Params", 1);
            mOrderID = bundle.getLong("Key_1", 0);
        }

        if (type == 4) {
            layout_buttons.setVisibility(View.VISIBLE);
        } else {
            layout_buttons.setVisibility(View.GONE);
        }

        setPullRefreshView(layout_listview, layout_null_data_view);
        initListView(1, 20);
        // convert runs again on every notifyDataSetChanged. That is why the star and the add label
        // are recomputed from the host's collection ids and DataHelper each time rather than
        // stored per row.
        mAdapter = new QuickAdapter<MedicineData>(getContext(), R.layout.item_drug_choice) {
            @Override
            protected void convert(BaseAdapterHelper helper, final MedicineData item) {
                helper.setImageUrl(R.id.item_img_drug, item.getFaceImage());
                helper.setText(R.id.item_tv_title, StringUtils.SafeString(item.getName()));
                helper.setText(R.id.item_tv_explain, StringUtils.SafeString(item.getNorms()));
                helper.setText(R.id.item_tv_company, StringUtils.SafeString(item.getProducer()));

                // Zero or negative prices show a "no price" label. Otherwise the price is shown
                // with two decimals, so 12.5 is rendered as ￥12.50.
                if (item.getPrice() <= 0) {
                    helper.setText(R.id.item_tv_money, "参考价：暂无");
                } else {
                    helper.setText(R.id.item_tv_money, String.format("参考价：￥%.2f", item.getPrice()));
                }

                // The row position is stored as the image's tag so the shared clickListener can
                // look the item up again.
                helper.setTag(R.id.item_img, helper.getPosition());
                helper.setOnClickListener(R.id.item_img, clickListener);

                // The star is set only when the host is MedicineChoiceActivity and its id list
                // exists. Otherwise a recycled row keeps whatever image it showed before.
                if (getActivity() instanceof MedicineChoiceActivity) {
                    if (((MedicineChoiceActivity) getActivity()).mCollectIDs != null) {
                        if (((MedicineChoiceActivity) getActivity()).mCollectIDs.contains(item.getID())) {
                            helper.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav_on);
                        } else {
                            helper.setImageResource(R.id.layout_img_collect, R.mipmap.list_fav);
                        }
                    }
                }

                helper.setOnClickListener(R.id.layout_img_collect, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        collectMedicine(item);
                    }
                });

                // The add button and a tap on the whole row both open the settings dialog. Each
                // passes this row's add TextView so the dialog callback can restyle it.
                TextView tvAdd = helper.getView(R.id.layout_add);
                setItemAddView(tvAdd, item);
                helper.setOnClickListener(R.id.layout_add, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMedicineSettingDialog(tvAdd, item);
                    }
                });
            }

        };
        setListViewAdapter(mAdapter, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's add view is found inside the tapped view, so the label that gets
                // updated belongs to the row that was tapped.
                TextView tvAdd = view.findViewById(R.id.layout_add);
                MedicineData item = mAdapter.getItem(position);
                showMedicineSettingDialog(tvAdd, item);
            }
        });
    }

    /**
     * Entry point for the host's search box. It replaces the name filter and reloads from the
     * first page.
     */
    public void searchContent(String content) {
        this.mSearchContent = content;
        loadFirstData();
    }


    /**
     * The label mirrors whether DataHelper already holds the item: theme-coloured "已添加" when it
     * does, grey "+ 添加" when it does not.
     */
    private void setItemAddView(TextView tvAdd, MedicineData item) {
        if (DataHelper.getInstance().containMedicineDatas(item)) {
            tvAdd.setBackgroundResource(R.drawable.corner_border_blue_layout_white);
            tvAdd.setTextColor(getResources().getColor(R.color.color_main_theme));
            tvAdd.setText("已添加");
        } else {
            tvAdd.setBackgroundResource(R.drawable.corner_border_ccc_layout_white);
            tvAdd.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
            tvAdd.setText("+ 添加");
        }
    }

    /**
     * Runs after the settings dialog reports back. The host recounts its selected medicines, this
     * row is restyled, and AddMedicineEvent makes every subscribed list, this one included,
     * redraw.
     */
    private void setCheckedList(TextView tvAdd, MedicineData item) {
        ((MedicineChoiceActivity) getActivity()).updateMedicineCount();
        setItemAddView(tvAdd, item);
        EventBus.getDefault().post(new AddMedicineEvent());
    }

    /**
     * Toggles the favourite state. If the host's id list already contains the item, it is deleted
     * on the server; otherwise it is added. The local id list changes only in onNext, after the
     * request succeeds, and then CollectMedicineEvent tells the lists to refresh.
     */
    private void collectMedicine(final MedicineData item) {
        List<Long> medicineIds = new ArrayList<>();
        medicineIds.add(item.getID());

        if (getActivity() instanceof MedicineChoiceActivity && ((MedicineChoiceActivity) getActivity()).mCollectIDs.contains(item.getID())) {
            SubscriberOnNextListener deleteMedicine = new SubscriberOnNextListener<CommonJson>() {
                @Override
                public void onNext(CommonJson commonJson) {
                    ((MedicineChoiceActivity) getActivity()).mCollectIDs.remove((Long) item.getID());
                    EventBus.getDefault().post(new CollectMedicineEvent(false));
                }
            };
            ServiceFactory.getInstance().getRxMedicineHttp().deleteMedicineCollection(medicineIds, new ProgressSubscriber<CommonJson>(deleteMedicine, getContext()));
        } else {
            SubscriberOnNextListener addMedicine = new SubscriberOnNextListener<CommonJson>() {
                @Override
                public void onNext(CommonJson commonJson) {
                    ((MedicineChoiceActivity) getActivity()).mCollectIDs.add((Long) item.getID());
                    EventBus.getDefault().post(new CollectMedicineEvent(true));
                }
            };
            ServiceFactory.getInstance().getRxMedicineHttp().addMedicineCollection(medicineIds, new ProgressSubscriber<CommonJson>(addMedicine, getContext()));
        }

    }

    @Override
    public void requestListData() {
        // A null pager is passed on as a null list, which leaves the empty case to loadDataList.
        SubscriberOnNextListener getMedicineList = new SubscriberOnNextListener<CommonPager<MedicineData>>() {
            @Override
            public void onNext(CommonPager<MedicineData> commonPager) {
                loadDataList(commonPager == null ? null : commonPager.getData());
            }
        };

        MedicineListReq medicineListReq = new MedicineListReq();
        medicineListReq.setPager(getDataPager());
        medicineListReq.setName(StringUtils.SafeString(mSearchContent));
        medicineListReq.setFilterValue(StringUtils.SafeString(mFilterValue)); //不是药品属性时候的自定义value
        //分类筛选，可传二级分类ID
        StringBuffer classifyIDs = new StringBuffer();
        // The category part is the chosen unit's id, followed by its first child's id when it has
        // children, for example "5,12". Only the first child is ever sent.
        if (mUnitData != null) {
            classifyIDs.append(mUnitData.getID());
            if (mUnitData.getChildren() != null && mUnitData.getChildren().size() > 0) {
                classifyIDs.append(",").append(mUnitData.getChildren().get(0).getID());
            }
        }

        // The property id is appended after a comma when a category is present, giving for example
        // "5,12,30", or just "30" when there is no category. The filter name is sent only when a
        // custom value exists.
        if (mPropertyData != null) {
            if (!TextUtils.isEmpty(mFilterValue)) {
                medicineListReq.setFilterName(mPropertyData.getFilterName());
            }
            if (classifyIDs.length() > 0) {
                classifyIDs.append(",");
            }
            classifyIDs.append(mPropertyData.getID());
        }
        //分类筛选id，以逗号间隔
        medicineListReq.setClassifyIDs(classifyIDs.toString());
        medicineListReq.setDrugStore(DataHelper.getInstance().mDrugStoreData);

        // All four endpoints share the same request, success callback and error listener; only the
        // service method differs.
        if (type == 1) {
            ServiceFactory.getInstance().getRxMedicineHttp().getMedicineRecommend(medicineListReq, new ProgressSubscriber<CommonPager<MedicineData>>(getMedicineList, getErrorListener(), null));
        } else if (type == 2) {
            ServiceFactory.getInstance().getRxMedicineHttp().getMedicineCommon(medicineListReq, new ProgressSubscriber<CommonPager<MedicineData>>(getMedicineList, getErrorListener(), null));
        } else if (type == 3) {
            ServiceFactory.getInstance().getRxMedicineHttp().getMedicineCollection(medicineListReq, new ProgressSubscriber<CommonPager<MedicineData>>(getMedicineList, getErrorListener(), null));
        } else {
            ServiceFactory.getInstance().getRxMedicineHttp().getMedicineAllList(medicineListReq, new ProgressSubscriber<CommonPager<MedicineData>>(getMedicineList, getErrorListener(), null));
        }

    }

    /**
     * Shared handler for the row images. A tag that is not a number gives -1, and a position with
     * no item gives null; both clicks are ignored.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = StringUtils.SafeInt(v.getTag(), -1);
            if (pos == -1) {
                return;
            }

            MedicineData item = mAdapter.getItem(pos);
            if (item == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.item_img:
                    //显示说明书
                    WebViewDialog webViewDialog = new WebViewDialog(getContext());
                    webViewDialog.show();
                    webViewDialog.setTitle(getString(R.string.str_drug_desc));
                    // An empty manual falls back to a "no description" text instead of an empty
                    // page.
                    webViewDialog.setHtmlContent(TextUtils.isEmpty(item.getManual()) ? "暂无药品说明":item.getManual());
                    break;
            }
        }
    };

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_type:
                clickType();
                break;
            case R.id.layout_filter:
                clickFilter();
                break;
        }
    }


    /**
     * Highlights the type tab, then opens the category popup below layout_line. On the first click
     * the classification is fetched, and the popup opens only when the response arrives.
     */
    void clickType() {
        KeyboardUtils.hideKeyboard(getActivity());
        layout_tv_type.setTextColor(getResources().getColor(R.color.color_main_theme));
        layout_img_type.setImageResource(R.mipmap.clinic_tri_up);
        if (medicineClassify == null) {
            MedicineClassifyReq medicineClassifyReq = new MedicineClassifyReq();
            medicineClassifyReq.setUseType(MedicineUseType.All.getType());
            medicineClassifyReq.setDrugStore(DataHelper.getInstance().mDrugStoreData);
            ServiceFactory.getInstance().getRxMedicineHttp().getMedicineClassifies(medicineClassifyReq, new ProgressSubscriber<MedicineClassify>(new SubscriberOnNextListener<MedicineClassify>() {
                @Override
                public void onNext(MedicineClassify o) {
                    medicineClassify = o;
                    initDrugTypePopupWindw();
                    mDrugTypePopupWindow.showAsDropDown(layout_line);
                }
            }, getContext()));
        } else {
            initDrugTypePopupWindw();
            mDrugTypePopupWindow.showAsDropDown(layout_line);
        }
    }

    /**
     * Same flow as clickType, but it builds and opens the filter popup. Both share the cached
     * classification, so whichever opens first fetches it for the other.
     */
    void clickFilter() {
        KeyboardUtils.hideKeyboard(getActivity());
        layout_tv_filter.setTextColor(getResources().getColor(R.color.color_main_theme));
        layout_img_filter.setImageResource(R.mipmap.clinic_tri_up);
        if (medicineClassify == null) {
            MedicineClassifyReq medicineClassifyReq = new MedicineClassifyReq();
            medicineClassifyReq.setUseType(MedicineUseType.All.getType());
            medicineClassifyReq.setDrugStore(DataHelper.getInstance().mDrugStoreData);
            ServiceFactory.getInstance().getRxMedicineHttp().getMedicineClassifies(medicineClassifyReq, new ProgressSubscriber<MedicineClassify>(new SubscriberOnNextListener<MedicineClassify>() {
                @Override
                public void onNext(MedicineClassify o) {
                    medicineClassify = o;
                    initDrugFilterPopupView();
                    mDrugFilterPopupWindow.showAsDropDown(layout_line);
                }
            }, getContext()));
        } else {
            initDrugFilterPopupView();
            mDrugFilterPopupWindow.showAsDropDown(layout_line);
        }
    }

    //初始化分类选择
    private void initDrugTypePopupWindw() {
        //分类选择
        List<UnitData> mDropTypeData = this.medicineClassify.getUnit();
        // A new popup is built from the cached classification's units on every open.
        mDrugTypePopupWindow = new DrugTypePopupWindow(getContext(), mDropTypeData);
        // The "all types" entry is recognised by its display name and clears the category. Any
        // other entry keeps the whole unit and shows its first child's name. In both cases the
        // list reloads from the first page.
        mDrugTypePopupWindow.setITypeSelectListener(itemData -> {

            mDrugTypePopupWindow.clearData();
            if (itemData.getName().equals(getString(R.string.str_all_type))) {
                layout_tv_type.setText(getString(R.string.str_type));

                mUnitData = null;
            } else {
                mUnitData = itemData;
                UnitData firstChilder = itemData.getChildren().get(0);
                layout_tv_type.setText(firstChilder.getName());
            }
            loadFirstData();
        });
        // Preselects the current category so the popup reopens on the last choice.
        mDrugTypePopupWindow.setCheckData(mUnitData);
        // Dismissing the popup resets the tab colour and arrow that clickType set.
        mDrugTypePopupWindow.setOnDismissListener(() -> {
            layout_tv_type.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
            layout_img_type.setImageResource(R.mipmap.navigationbar_sel_album);
        });

    }

    //初始化filter
    private void initDrugFilterPopupView() {
        // Built from the property list and the filter list of the same cached classification.
        mDrugFilterPopupWindow = new DrugFilterPopupWindow(getContext(), medicineClassify.getProperty(), medicineClassify.getFilter());
        // The label prefers the custom value, then the property name, then the default filter
        // text. Both selections are stored before the reload reads them.
        mDrugFilterPopupWindow.setIDrugFilterResultListener((propertyData, filterValue) -> {
            mDrugFilterPopupWindow.clearData();

            mPropertyData = propertyData;
            mFilterValue = filterValue;
            if (!TextUtils.isEmpty(filterValue)) {
                layout_tv_filter.setText(filterValue);
            } else if (propertyData != null) {
                layout_tv_filter.setText(propertyData.getName());
            } else {
                layout_tv_filter.setText(getString(R.string.str_filter));
            }

            loadFirstData();
        });

        //初始化
        mDrugFilterPopupWindow.setCheckData(mPropertyData, mFilterValue);

        // Dismissing the popup resets the filter tab colour and arrow that clickFilter set.
        mDrugFilterPopupWindow.setOnDismissListener(() -> {
            layout_tv_filter.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
            layout_img_filter.setImageResource(R.mipmap.navigationbar_sel_album);
        });
    }

    /**
     * The dialog's data is set after show(). The callback ignores the returned data and only
     * refreshes the host count and this row's label.
     */
    private void showMedicineSettingDialog(final TextView tvAdd, final MedicineData item) {
        MedicineSettingDialog dialog = new MedicineSettingDialog(getActivity());
        dialog.show();
        dialog.setData(item);
        dialog.setOnDialogCallback(data -> setCheckedList(tvAdd, item));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering mirrors the registration done in onPageFirstVisible.
        EventBus.getDefault().unregister(this);
    }

    /**
     * In the favourites list (type 3) a change adds or removes rows, so the list reloads.
     * Elsewhere only the stars change, and a redraw is enough.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMedicineEvent(CollectMedicineEvent event) {
        if (event == null) {
            return;
        }
        if (type != 3) {
            mAdapter.notifyDataSetChanged();
        } else {
            loadFirstData();
        }
    }

    /**
     * Redraws the rows so the add labels match DataHelper after an add made here or on the detail
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreAddMedicine(AddMedicineEvent event) {
        if(event == null){
            return;
        }
        mAdapter.notifyDataSetChanged();
    }
}
