/*
 * A bottom navigation bar that reads its colors and sizes from XML attributes, then builds one
 * inflated item view per NavigationInfo when initData is called. All items share one click
 * listener. It reads the item index from the view tag, moves the highlight from selectedPosition
 * to the clicked item, and then notifies the selected or reselected listener. Badge, update and
 * selection methods find an item by its child index in navigation_root_layout and wrap it in a
 * fresh NavigationHolder. Child i of the root layout lines up with element i of mData because
 * initData adds items in list order.
 */
package com.ag.controls.navigationview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.R;
import com.ag.controls.common.util.ScreenUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Android 底部导航栏
 */
public class AGNavigationView extends LinearLayout {
    /** 上下文 */
    private Context mContext;
    /** 布局加载器 */
    private LayoutInflater mLayoutInflater;
    /** 根视图 */
    private LinearLayout navigation_root_layout;
    /** 背景颜色 */
    private int mNavBackgroundColor = Color.WHITE;
    /** 文字大小 单位:像素 */
    private int mNavItemTextSize = 14;
    /** 未选中颜色 */
    private int mNavItemUnSelectColor = Color.GRAY;
    /** 选中颜色 */
    private int mNavItemSelectedColor = Color.BLACK;
    /** 上间距 */
    private int mNavItemPaddingTop = 4;
    /** 下间距 */
    private int mNavItemPaddingBottom = 4;
    /** 中间间距（图片和文字间距） */
    private int mNavItemPaddingCenter = 4;
    /** 图片大小 */
    private int mNavImageWidth = 30;
    /** 红色点大小 */
    private int mNavItemRedDotWidth = 10;
    /** 红色文字框大小 */
    private int mNavItemRedTextWidth = 16;
    /** 红色文字大小 单位:像素 */
    private int mNavItemRedTextSize = 11;
    /** 分割线大小 */
    private int mNavItemDividerWidth = 0;
    /** 分割线颜色 */
    private int mnavItemDividerColor = Color.GRAY;
    /** 红点背景 */
    private Drawable mRedBackground;
    /** 红点文字色 */
    private int mRedTextColor = Color.WHITE;
    /** 重复点击 */
    private boolean mReClickEvent;

    /**
     * Both listeners may stay null; onClick checks each one before calling it.
     */
    private OnSelectedTabListener onSelectedTabListener;
    private OnReselectedTabListener onReselectedTabListener;

    /** 选中事件 */
    public interface OnSelectedTabListener{
        /**
         * index is the zero-based position of the item in the list passed to initData.
         */
        void onSelectedTab(int index);
    }

    /** 重复点击事件 */
    public interface OnReselectedTabListener{
        void onReselectedTab(int index);
    }

    /** 当前选中位置 */
    private int selectedPosition = -1;

    /**
     * The list passed to initData is kept as given. resetNavigationItems, selectedNavigationItem
     * and getSelectedNavigation read icons and data from it by the same index as the child views.
     */
    private List<NavigationInfo> mData;

    public AGNavigationView(Context context) {
        super(context);
        init(context,null,0);
    }

    public AGNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public AGNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    @SuppressWarnings("deprecation")
	private void init(Context context , AttributeSet attrs ,int defStyleAttr){
        this.mContext = context;
        // In the one-argument constructor attrs is null, so every getColor, getInt and getDrawable
        // call below falls back to its default.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AGNavigationView,defStyleAttr, 0);
        // 获取背景色
        mNavBackgroundColor = typedArray.getColor(R.styleable.AGNavigationView_navBackgroundColor,mNavBackgroundColor);
        // 获取未选中色
        mNavItemUnSelectColor = typedArray.getColor(R.styleable.AGNavigationView_navItemUnSelectColor,mNavItemUnSelectColor);
        // 获取选中色
        mNavItemSelectedColor = typedArray.getColor(R.styleable.AGNavigationView_navItemSelectedColor,mNavItemSelectedColor);
        // 获取文字大小
        mNavItemTextSize = typedArray.getInt(R.styleable.AGNavigationView_navItemTextSize,mNavItemTextSize);
        // 获取图片大小
        mNavImageWidth = typedArray.getInt(R.styleable.AGNavigationView_navImageWidth,mNavImageWidth);
        // 获取红色点大小
        mNavItemRedDotWidth = typedArray.getInt(R.styleable.AGNavigationView_navItemRedDotWidth,mNavItemRedDotWidth);
        // 获取红色文字框大小
        mNavItemRedTextWidth = typedArray.getInt(R.styleable.AGNavigationView_navItemRedTextWidth,mNavItemRedTextWidth);
        // 获取红色文字大小
        mNavItemRedTextSize = typedArray.getInt(R.styleable.AGNavigationView_navItemRedTextSize,mNavItemRedTextSize);

        // 获取上间距
        mNavItemPaddingTop = typedArray.getInt(R.styleable.AGNavigationView_navItemPaddingTop,mNavItemPaddingTop);
        // 获取下间距
        mNavItemPaddingBottom = typedArray.getInt(R.styleable.AGNavigationView_navItemPaddingBottom,mNavItemPaddingBottom);
        // 获取中间间距
        mNavItemPaddingCenter = typedArray.getInt(R.styleable.AGNavigationView_navItemPaddingCenter,mNavItemPaddingCenter);

        // 获取分割线宽度
        mNavItemDividerWidth = typedArray.getInt(R.styleable.AGNavigationView_navItemDividerWidth,mNavItemDividerWidth);
        // 获取分割线颜色
        mnavItemDividerColor = typedArray.getColor(R.styleable.AGNavigationView_navItemDividerColor,mnavItemDividerColor);

        // This is null when the attribute is absent; setViewSize then replaces it with the
        // red_circle drawable.
        mRedBackground = typedArray.getDrawable(R.styleable.AGNavigationView_navItemRedBackground);
        mRedTextColor = typedArray.getColor(R.styleable.AGNavigationView_navItemRedTextColor,Color.WHITE);

        typedArray.recycle();

        // The sizes above are read with getInt as plain design numbers, not dimensions. This and
        // the calls below turn them into pixel values scaled to the current screen width. The text
        // sizes are later applied with COMPLEX_UNIT_PX for that reason.
        mNavItemTextSize = AutoUtils.getPercentWidthSize(mNavItemTextSize);

        mNavItemPaddingTop = AutoUtils.getPercentWidthSize(mNavItemPaddingTop);
        mNavItemPaddingBottom = AutoUtils.getPercentWidthSize(mNavItemPaddingBottom);
        mNavItemPaddingCenter = AutoUtils.getPercentWidthSize(mNavItemPaddingCenter);

        mNavImageWidth = AutoUtils.getPercentWidthSize(mNavImageWidth);
        mNavItemRedDotWidth = AutoUtils.getPercentWidthSize(mNavItemRedDotWidth);
        mNavItemRedTextWidth = AutoUtils.getPercentWidthSize(mNavItemRedTextWidth);
        mNavItemRedTextSize = AutoUtils.getPercentWidthSize(mNavItemRedTextSize);
        mNavItemDividerWidth = AutoUtils.getPercentWidthSize(mNavItemDividerWidth);

        // 获取布局加载器
        mLayoutInflater = LayoutInflater.from(mContext);

        // Passing this as the root attaches the inflated layout to this view, so initView can then
        // find navigation_root_layout by id.
        mLayoutInflater.inflate(R.layout.layout_navigation_view,this);

        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        navigation_root_layout = (LinearLayout) findViewById(R.id.navigation_root_layout);
    }

    /**
     * 设置选中事件
     * @param onSelectedTabListener
     */
    public void setOnSelectedTabListener(OnSelectedTabListener onSelectedTabListener) {
        this.onSelectedTabListener = onSelectedTabListener;
    }

    /**
     * 设置重复点击事件
     * @param onReselectedTabListener
     */
    public void setOnReselectedTabListener(OnReselectedTabListener onReselectedTabListener) {
        this.onReselectedTabListener = onReselectedTabListener;
    }

    /**
     * 初始化数据
     * @param data
     */
    public void initData(List<NavigationInfo> data){
        // A null or empty list returns at once, leaving the existing items and mData unchanged.
        if(data == null || data.size() == 0){
            return;
        }
        mData = data;

        // 获取屏幕宽度计算单个布局宽度
        int app_screen_width = ScreenUtils.getScreenWidth(mContext.getApplicationContext());
        // 减去分隔线宽度 除于个数 = 单个宽度
        int width = (app_screen_width - (mNavItemDividerWidth * (mData.size() - 1))) / mData.size();

        // 处理数据
        for (int i = 0; i < mData.size(); i++) {
            NavigationInfo bean = mData.get(i);
            // Inflating with a null parent discards the layout params from the item XML, so new
            // params are built and set just below.
            RelativeLayout view = (RelativeLayout) mLayoutInflater.inflate(R.layout.item_agnavigation_view, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置宽度，最后一项不含分割线
            layoutParams.width = (i != mData.size() - 1 ? mNavItemDividerWidth : 0) + width;
            view.setLayoutParams(layoutParams);

            view.setBackgroundColor(mNavBackgroundColor);

            // This holder is used only to size and fill the new item. Later calls build their own
            // holders from the child views.
            NavigationHolder navigationHolder = new NavigationHolder(view);
            // 设置控件大小
            navigationHolder.setViewSize();

            navigationHolder.item_img.setImageResource(bean.unSelectIcon);
            navigationHolder.item_tv_name.setText(bean.title);

            navigationHolder.item_tv_name.setTextColor(mNavItemUnSelectColor);

            // The index is stored as an Integer tag. The click listener reads it back through
            // convertInt on its string form.
            view.setTag(i);
            view.setOnClickListener(clickListener);

            navigation_root_layout.addView(view);

            // The divider view is sized and colored only when the divider width is positive and
            // the item is not the last. Otherwise it keeps whatever the item layout gives it.
            if(mNavItemDividerWidth > 0 && i != mData.size() - 1){
                View item_tv_divider = view.findViewById(R.id.item_tv_divider);
                item_tv_divider.getLayoutParams().width = mNavItemDividerWidth;
                item_tv_divider.setBackgroundColor(mnavItemDividerColor);
            }
        }

        // The bar height equals the sum of the item parts set in setViewSize: top spacer, image
        // height (image width plus center gap), and text height (text size plus bottom padding
        // plus 2 scaled units). With the defaults that is 4+4+4+30+14+2 before scaling.
        int navigation_item_height = mNavItemPaddingTop + mNavItemPaddingBottom + mNavItemPaddingCenter + mNavImageWidth + mNavItemTextSize + AutoUtils.getPercentWidthSize(2);
        navigation_root_layout.getLayoutParams().height = navigation_item_height;
    }

    /**
     * When false, clicks still notify onSelectedTabListener but never change the highlight or
     * selectedPosition. A click then counts as a repeat only if selectedNavigationItem was called
     * directly.
     */
    private boolean mSelectedChangeItem = true;

    /**
     * 设置是否选中后更改Item
     * @param selectedChangeItem
     */
    public void setSelectedChangeItem(boolean selectedChangeItem) {
        this.mSelectedChangeItem = selectedChangeItem;
    }

    /**
     * 重置选择项
     */
    public void resetNavigationItems(){
        // Only the icon and text color of the current item are reset. selectedPosition keeps its
        // value until selectedNavigationItem overwrites it.
        if(selectedPosition <= -1 || selectedPosition >= navigation_root_layout.getChildCount()){
            return;
        }
        NavigationHolder navigationHoler = getNavigationHoler(selectedPosition);
        NavigationInfo bean = mData.get(selectedPosition);
        navigationHoler.item_img.setImageResource(bean.unSelectIcon);
        navigationHoler.item_tv_name.setTextColor(mNavItemUnSelectColor);
    }

    /**
     * 选中
     * @param position
     */
    public void selectedNavigationItem(int position){
        // Out-of-range positions are ignored and selectedPosition is left unchanged. The previous
        // item is not reset here, so programmatic callers should call resetNavigationItems first,
        // or two items will look selected.
        if(position <= -1 || position >= navigation_root_layout.getChildCount()){
            return;
        }
        selectedPosition = position;
        NavigationHolder navigationHoler = getNavigationHoler(selectedPosition);
        NavigationInfo bean = mData.get(selectedPosition);
        navigationHoler.item_img.setImageResource(bean.selectedIcon);
        navigationHoler.item_tv_name.setTextColor(mNavItemSelectedColor);
    }

    /**
     * 显示小红点
     * @param position
     */
    public void showNavigationItemRedDot(int position){
        // Toggles only the plain dot view (item_img_red). The numbered badge item_tv_red is
        // handled separately.
        setNavigationItemRedDot(position,View.VISIBLE);
    }

    /**
     * 隐藏小红点
     * @param position
     */
    public void clearNavigationItemRedDot(int position){
        setNavigationItemRedDot(position,View.GONE);
    }

    /**
     * 设置菜单小红点
     * @param position
     * @param type
     */
    private void setNavigationItemRedDot(int position,int type){
        if(position <= -1 || position >= navigation_root_layout.getChildCount()){
            return;
        }
        NavigationHolder navigationHoler = getNavigationHoler(position);
        navigationHoler.item_img_red.setVisibility(type);
    }

    /**
     * 设置小红点文字并显示
     * @param position
     * @param text
     */
    public void showNavigationItemRedText(int position,int text){
        // The int goes through setNavigationItemRedText, which caps it at 99 and hides the badge
        // for zero or less.
        setNavigationItemRedText(position,text);
    }

    /**
     * 设置小红点文字并显示
     * @param position
     * @param text
     */
    public void showNavigationItemRedText(int position,String text){
        if(position <= -1 || position >= navigation_root_layout.getChildCount()){
            return;
        }
        NavigationHolder navigationHoler = getNavigationHoler(position);
        // text must be non-null because replace is called on it. For "99+", the plus is stripped
        // and 99 parses, so the badge shows the original "99+". Text that does not parse, such as
        // "new", becomes 0 and hides the badge.
        int number = convertInt(text.replace("+",""), 0);
        if(number > 0){
            navigationHoler.item_tv_red.setVisibility(View.VISIBLE);
            navigationHoler.item_tv_red.setText(text);
        }else{
            navigationHoler.item_tv_red.setVisibility(View.GONE);
            navigationHoler.item_tv_red.setText("");
        }
    }

    /**
     * 隐藏小红点文字隐藏
     * @param position
     */
    public void clearNavigationItemRedText(int position){
        setNavigationItemRedText(position,0);
    }

    /**
     * 设置小红点文字
     * @param position
     * @param number
     */
    private void setNavigationItemRedText(int position,int number){
        if(position <= -1 || position >= navigation_root_layout.getChildCount()){
            return;
        }
        // For example, 150 is shown as "99", with no plus sign added.
        if(number > 99) number = 99;
        NavigationHolder navigationHoler = getNavigationHoler(position);
        if(number > 0){
            navigationHoler.item_tv_red.setVisibility(View.VISIBLE);
            navigationHoler.item_tv_red.setText(String.valueOf(number));
        }else{
            navigationHoler.item_tv_red.setVisibility(View.GONE);
            navigationHoler.item_tv_red.setText("");
        }
    }

    /**
     * 更新导航Item展示
     * @param position
     * @param src 图片资源 0为保持原来资源
     * @param text 文字
     */
    public void updateNavigationItemView(int position, int src, String text){
        updateNavigationItemView(position,src,text,0);
    }

    /**
     * 更新导航Item展示
     * @param position
     * @param src 图片资源 0为保持原来资源
     * @param text 文字
     * @param color 字体颜色 0为不设置
     */
    public void updateNavigationItemView(int position, int src, String text,int color){
        // An out-of-range position returns without change. This does not touch selectedPosition. A
        // later reset or selection reapplies the icons stored in mData and overwrites any src set
        // here.
        if(position <= -1 || position >= navigation_root_layout.getChildCount()) return;

        NavigationHolder navigationHoler = getNavigationHoler(position);

        // A src of zero or less keeps the current image. Empty or null text keeps the title. A
        // color of 0 keeps the text color, so fully transparent black cannot be set through this
        // method.
        if(src > 0) navigationHoler.item_img.setImageResource(src);

        if(!TextUtils.isEmpty(text)) navigationHoler.item_tv_name.setText(text);

        if(color != 0) navigationHoler.item_tv_name.setTextColor(color);
    }

    /** 菜单持有者 */
    public NavigationHolder getNavigationHoler(int position){
        // There is no range check here. getChildAt returns null for a bad index, and the holder
        // then has all fields null. A new holder is built on every call.
        return new NavigationHolder(navigation_root_layout.getChildAt(position));
    }

    /** 菜单持有者 */
    public class NavigationHolder{
        public ImageView item_img; //导航图片
        public TextView item_tv_name; //导航名称
        public TextView item_tv_red; //小红点 显示文字
        public ImageView item_img_red; //小红点 只显示点
        public View item_line_1;

        /**
         * A null view leaves every field null.
         */
        NavigationHolder(View view){
            if(view == null) return;
            item_line_1 = view.findViewById(R.id.item_line_1);
            item_img = (ImageView) view.findViewById(R.id.item_img);
            item_tv_name = (TextView) view.findViewById(R.id.item_tv_name);
            item_img_red = (ImageView) view.findViewById(R.id.item_img_red);
            item_tv_red = (TextView) view.findViewById(R.id.item_tv_red);
        }

        public void setViewSize(){
            // Reads the outer view's scaled sizes. It must run on a view inflated from
            // item_agnavigation_view, or the lookups above will have left fields null.
            item_line_1.getLayoutParams().height = mNavItemPaddingTop; // 设置上边距
            // 图片
            item_img.getLayoutParams().width = mNavImageWidth;
            // The image is made taller by the center gap, and that gap is applied as bottom
            // padding. This keeps the icon in a square of mNavImageWidth above the gap.
            item_img.getLayoutParams().height = mNavImageWidth + mNavItemPaddingCenter; // 中间设置间距也为高度使文本居中
            item_img.setPadding(0,0,0,mNavItemPaddingCenter); // 设置上下边距位置

            // 文字
            item_tv_name.getLayoutParams().height = mNavItemTextSize + mNavItemPaddingBottom + AutoUtils.getPercentWidthSize(2);// 设置下边距 防止字体和屏幕贴边
            item_tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX,mNavItemTextSize);
            item_tv_name.setPadding(0,0,0,mNavItemPaddingBottom); // 设置下边距 防止字体和屏幕贴边

            // 小红点图片
            item_img_red.getLayoutParams().width = mNavItemRedDotWidth;
            item_img_red.getLayoutParams().height = mNavItemRedDotWidth;

            // 小红点文字
            item_tv_red.setTextColor(mRedTextColor);
            if(mRedBackground == null){
                // The default is loaded once and stored in the field. The same Drawable instance
                // is then set as the badge background on every item.
                mRedBackground = getResources().getDrawable(R.drawable.red_circle);
            }
            item_tv_red.setBackgroundDrawable(mRedBackground);
            item_tv_red.setTextSize(TypedValue.COMPLEX_UNIT_PX,mNavItemRedTextSize);
            item_tv_red.getLayoutParams().width = mNavItemRedTextWidth;
            item_tv_red.getLayoutParams().height = mNavItemRedTextWidth;
        }
    }

    /**
     * 点击事件
     */
    private OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            // A missing or non-numeric tag yields position 0.
            int position = convertInt(view.getTag(),0);

            // 当前选择就是点击选择
            if(position == selectedPosition){
                // 再次触发选择
                if(mReClickEvent && onSelectedTabListener != null){
                    onSelectedTabListener.onSelectedTab(position);
                }
                // 重复选择
                else if(onReselectedTabListener != null){
                    // This branch is also reached when mReClickEvent is true but no selected
                    // listener is set.
                    onReselectedTabListener.onReselectedTab(position);
                }
            }
            // 新选择
            else{
                // The highlight is updated before the listener fires, so getSelectedPosition
                // already returns the new index inside onSelectedTab.
                if(mSelectedChangeItem){
                    // 重置原选择项
                    resetNavigationItems();
                    // 点击当前项
                    selectedNavigationItem(position);
                }

                // 选择事件
                if(onSelectedTabListener != null){
                    onSelectedTabListener.onSelectedTab(position);
                }
            }
        }
    };

    /**
     * 转换为int，失败时返回默认值
     * @param str
     * @param defValue
     * @return
     */
    private int convertInt(Object str, int defValue) {
        // Any exception, including a null argument failing on toString, returns defValue.
        int result = defValue;
        try {
            result = Integer.parseInt(str.toString());
        } catch (Exception ex) {

        }
        return result;
    }

    /**
     * When true, clicking the already selected item calls onSelectedTabListener again rather than
     * onReselectedTabListener.
     */
    public void setReClickEvent(boolean reClickEvent) {
        this.mReClickEvent = reClickEvent;
    }

    /**
     * 获取当前选择的位置
     * @return
     */
    public int getSelectedPosition() {
        // Returns -1 until an item has been selected through a click or selectedNavigationItem.
        return selectedPosition;
    }

    /**
     * 获取当前选择的条目数据
     * @return
     */
    public NavigationInfo getSelectedNavigation() {

        if(mData == null || mData.size() == 0){
            return null;
        }

        // Returns null while nothing is selected or when selectedPosition lies outside the current
        // data list.
        if(selectedPosition >= 0 && selectedPosition < mData.size()){
            return mData.get(selectedPosition);
        }
        return null;
    }
}
