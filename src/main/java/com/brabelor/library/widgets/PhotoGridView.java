/*
 * Shows a grid of photos, each a URL or path string held by a QuickAdapter, with an optional add
 * slot stored as an empty string. The slot sits first or last according to mAddLast. addPhotos
 * drops the slot once the grid is full, and deletePhoto restores it. init reads attributes and
 * creates the MyGridView, but the column count, the item-height hook and the first add slot come
 * only from setPhotoGridView, so that call must come before photos are added. Taps on the slot
 * report how many photos still fit, and taps on a photo open ShowBigImageActivity.
 */
package com.brabelor.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.brabelor.library.R;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.utils.helper.AppHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhotoGridView extends RelativeLayout {

    private Context mContext;

    private MyGridView mGridView;
    /**
     * Items are photo strings in display order. An empty string marks the add slot, which convert,
     * getPhotoList and the click listener all recognise through TextUtils.isEmpty.
     */
    private QuickAdapter<String> mAdapter;


    /**
     * 父容器中横向列的个数
     */
    private int mNumberColumn = 4;
    /**
     * 每个item的间距
     */
    private float mItemSpacing = 12;
    /**
     * 父容器的左右空出来的大小总和
     */
    private float mBlankSpacingSum = mNumberColumn * (mItemSpacing - 1);
    /**
     * 最大可以添加的图片数目
     */
    private int mMaxPhotoSize = 8;
    /**
     * item的高度
     */
    private float mItemHeight = 0;

    /**
     * 是否添加图片功能
     */
    private boolean mCanAdd = true;
    /**
     * 是否显示删除按钮
     */
    private boolean mShowDelete = false;
    /**
     * 添加图片位置, true:最后, false:第一
     */
    private boolean mAddLast;
    /**
     * 是否只要删除一次
     */
    private boolean mOnceDelete;
    /**
     * 点击图片大图返回的请求码
     */
    private int mRequestCode = 1;

    /**
     * 设置监听
     *
     * @param iPhotoGridViewListener
     */
    public void setIPhotoGridViewListener(IPhotoGridViewListener iPhotoGridViewListener) {
        this.iPhotoGridViewListener = iPhotoGridViewListener;
    }

    /**
     * 照片点击事件监听
     */
    private IPhotoGridViewListener iPhotoGridViewListener;

    public PhotoGridView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PhotoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoGridView, defStyleAttr, 0);
        // Defaults come from the field initialisers: 4 columns, spacing 12 and a blank sum of 4 ×
        // (12 − 1) = 44, used as pixels when an attribute is absent; getDimension also returns
        // pixels.
        mNumberColumn = a.getInteger(R.styleable.PhotoGridView_numberColumn, mNumberColumn);
        mItemSpacing = a.getDimension(R.styleable.PhotoGridView_itemSpacing, mItemSpacing);
        mBlankSpacingSum = a.getDimension(R.styleable.PhotoGridView_blankSpacingSum, mBlankSpacingSum);
        mMaxPhotoSize = a.getInteger(R.styleable.PhotoGridView_maxPhotoSize, mMaxPhotoSize);

        // These two flags are overwritten with false by the four- and five-argument
        // setPhotoGridView overloads.
        mAddLast = a.getBoolean(R.styleable.PhotoGridView_addLast, mAddLast);
        mOnceDelete = a.getBoolean(R.styleable.PhotoGridView_onceDelete, mOnceDelete);
        a.recycle();

        mGridView = new MyGridView(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mGridView.setLayoutParams(layoutParams);
        // Spacings are rounded to whole pixels, so 12.6 becomes 13.
        mGridView.setHorizontalSpacing(Math.round(mItemSpacing));
        mGridView.setVerticalSpacing(Math.round(mItemSpacing));

        // 减去空白之后的间隔再除以个数
        mItemHeight = (getResources().getDisplayMetrics().widthPixels - mBlankSpacingSum) / mNumberColumn;

        // The item height computed above is read only at bind time by the hook that
        // setPhotoGridView installs, and setPhotoGridView recomputes it first. On a
        // 1080-pixel-wide screen it is (1080 − 44) / 4 = 259.
        addView(mGridView);

        // No column count is set here and the grid starts empty; setPhotoGridView supplies both.
        initPhotoGridView();
    }

    private void initPhotoGridView() {
        mGridView.setSelector(android.R.color.transparent);
        mAdapter = new QuickAdapter<String>(mContext, R.layout.item_photo) {
            @Override
            protected void convert(BaseAdapterHelper helper, final String photo) {
                // A non-empty string is a photo, so the add image is hidden and the photo group
                // shown; the empty string falls to the else branch.
                if (!TextUtils.isEmpty(photo)) { // 不为空
                    helper.setVisible(R.id.item_img_add, false);
                    helper.setVisible(R.id.item_photo, true);
                    if (photo.startsWith("http://") || photo.startsWith("https://")) {
                        helper.setImageUrl(R.id.item_img, AppHelper.getServerImageParam100(photo));
                    } else {
                        helper.setImageUrl(R.id.item_img, AppHelper.getLocalImageParam(photo));
                    }

                    // Delete icons show only when adding is enabled and setShowDelete(true) was
                    // called before the item was bound.
                    if (mCanAdd && mShowDelete) {
                        helper.setVisible(R.id.item_img_del, true);
                        helper.setOnClickListener(R.id.item_img_del, v -> {
                            // With mOnceDelete set, the grid removes the photo itself before
                            // telling the listener. Without it only onDelete fires, and the caller
                            // must remove the photo, for example through deletePhoto.
                            if (mOnceDelete) { // 一次删除
                                deletePhoto(photo);
                            }
                            if (iPhotoGridViewListener != null) {
                                iPhotoGridViewListener.onDelete(photo);
                            }
                        });
                    }
                } else {
                    helper.setVisible(R.id.item_img_add, true);
                    helper.setVisible(R.id.item_photo, false);
                }
            }

        };
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(itemClickListener);
    }

    /**
     * 删除图片
     *
     * @param photo
     */
    public void deletePhoto(final String photo) {
        // Wraps the single path so both overloads share the add-slot restore below.
        List<String> photoList = new ArrayList<>();
        photoList.add(photo);
        deletePhoto(photoList);
    }

    /**
     * 删除图片
     *
     * @param photoList
     */
    public void deletePhoto(List<String> photoList) {
        if (photoList == null || photoList.size() == 0) {
            return;
        }
        mAdapter.remove(photoList);
        // A grid that was full has no add slot; it comes back at the end chosen by mAddLast.
        if (mCanAdd && !mAdapter.contains("")) {
            // After removal, getCount() is the index just past the last item, so the slot is
            // appended; four remaining items give index 4.
            addNullPhoto(mAddLast ? mAdapter.getCount() : 0);
        }
    }

    /**
     * 删除为空的那张（添加按钮）
     */
    public void removeNullPhoto() {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        // The placeholder is assumed to sit at index 0 or at the end, according to mAddLast.
        // The item at that index is removed only if it is the empty placeholder.
        if (!mAddLast) {
            if (TextUtils.isEmpty(mAdapter.getItem(0))) {
                mAdapter.remove(0);
            }
        } else if (TextUtils.isEmpty(mAdapter.getItem(mAdapter.getCount() - 1))) {
            mAdapter.remove(mAdapter.getCount() - 1);
        }
    }

    /**
     * 添加空照片
     */
    private void addNullPhoto(int index) {
        // The empty string is what every other method treats as the add slot.
        mAdapter.add("", index);
    }

    /**
     * 添加照片
     *
     * @param photo
     */
    public void addPhoto(final String photo) {
        // Empty paths are dropped here, since an empty string would be taken for the add slot.
        if (TextUtils.isEmpty(photo)) {
            return;
        }
        List<String> photoList = new ArrayList<>();
        photoList.add(photo);
        addPhotos(photoList);
    }

    /**
     * 添加照片
     *
     * @param paths
     */
    public void addPhotos(List<String> paths) {
        if (paths == null || paths.size() == 0) {
            return;
        }
        if (!mCanAdd) { // 不能添加时直接追加
            // When adding is disabled, the maximum is not enforced and paths are simply appended.
            mAdapter.addAll(paths);
            return;
        }
        // The − 1 discounts the add slot. With max 8 and the slot plus 2 photos (count 3), adding
        // 6 gives 6 + 3 − 1 = 8 and passes, while adding 7 is refused with a toast.
        if (paths.size() + mAdapter.getCount() - 1 > mMaxPhotoSize) { // 对于有添加按钮的，要减掉。
            Toast.makeText(mContext, String.format(Locale.CHINA, "最多添加%d图片", mMaxPhotoSize), Toast.LENGTH_SHORT).show();
            return;
        }

        // 下面要区分，是否有上传图片按钮
        if (!mAddLast) { // 上传按钮在第一位
            // A sum no greater than the maximum leaves at least one free place, so the slot stays;
            // count 3 plus 5 paths is 8, which keeps the slot with 7 photos.
            if (mAdapter.getCount() + paths.size() <= mMaxPhotoSize) {
                // 实际上传图片数目+已有图片数目小于或者==上传最大数目
                mAdapter.addAll(paths);
            } else {
                // 实际上传图片数目+已有图片数目大于上传最大数目，要减掉第一位置的上传按钮
                mAdapter.remove(0);
                // Continuing the example, 6 paths give 3 + 6 = 9 > 8, so the slot at index 0 is
                // removed and the grid ends with exactly 8 photos and no add slot.
                mAdapter.addAll(paths);
            }
        } else { // 最后一位
            if (mAdapter.getCount() + paths.size() <= mMaxPhotoSize) { // 单纯的添加
                // Inserting at count − 1, the trailing slot's index, places the new paths before
                // that slot so it stays last.
                mAdapter.addAll(paths, mAdapter.getCount() - 1);
            } else {
                // The grid is now full, so the trailing slot is removed first and then the paths
                // are appended.
                mAdapter.remove(mAdapter.getCount() - 1);
                mAdapter.addAll(paths);
            }
        }

    }

    /**
     * 设置照片的内容
     *
     * @param numberColumn  列数
     * @param itemSpacing   item间隔：dp
     * @param blankSpacing  空白间隔总和：dp
     * @param maxPhotoCount 最多可以添加的照片数量
     */
    public void setPhotoGridView(int numberColumn, int itemSpacing, int blankSpacing, int maxPhotoCount) {
        // This overload forces addLast and onceDelete to false and keeps the current mCanAdd.
        setPhotoGridView(numberColumn, itemSpacing, blankSpacing, maxPhotoCount, false, false);
    }

    /**
     * 设置照片的内容
     *
     * @param numberColumn  列数
     * @param itemSpacing   item间隔：dp
     * @param blankSpacing  空白间隔总和：dp
     * @param maxPhotoCount 最多可以添加的照片数量
     * @param canAdd        是否添加图片功能
     */
    public void setPhotoGridView(int numberColumn, int itemSpacing, int blankSpacing, int maxPhotoCount, boolean canAdd) {
        // mCanAdd must be set before delegating, because the six-argument overload uses it to
        // decide whether to add the slot.
        mCanAdd = canAdd;
        setPhotoGridView(numberColumn, itemSpacing, blankSpacing, maxPhotoCount, false, false);
    }

    /**
     * 设置照片的内容
     *
     * @param numberColumn  列数
     * @param itemSpacing   item间隔：dp
     * @param blankSpacing  空白间隔总和：dp
     * @param maxPhotoCount 最多可以添加的照片数量
     * @param addLast       添加按钮是否放在最后
     * @param onceDelete    是否只要删除一次
     */
    public void setPhotoGridView(int numberColumn, int itemSpacing, int blankSpacing, int maxPhotoCount, boolean addLast, boolean onceDelete) {

        mNumberColumn = numberColumn;
        // Item spacing and the blank sum arrive in dp and are converted by ScreenUtils.dip2px
        // before use.
        mItemSpacing = ScreenUtils.dip2px(mContext, itemSpacing);
        mBlankSpacingSum = ScreenUtils.dip2px(mContext, blankSpacing);
        // 减去空白之后的间隔再除以个数
        mItemHeight = ScreenUtils.getItemHeight(mContext, mBlankSpacingSum, mNumberColumn, 1f, 1f);
        mMaxPhotoSize = maxPhotoCount;

        mAddLast = addLast;
        mOnceDelete = onceDelete;

        // The column count is set only here, not in init.
        mGridView.setNumColumns(mNumberColumn);
        // 设置宽高间隔
        mGridView.setVerticalSpacing(Math.round(mItemSpacing));
        mGridView.setHorizontalSpacing(Math.round(mItemSpacing));
        // 设置item的高度
        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The height is assigned after AutoUtils.auto, so the computed height is what
                // these layout params end up holding.
                layoutParams.height = Math.round(mItemHeight);
            }
        });
        if (mCanAdd) { // 如果不能添加，就不加空图片
            // The slot is inserted at index 0, which on an empty grid is also the last position
            // when addLast is true.
            addNullPhoto(0);
        }
    }

    /**
     * 照片items的点击事件
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

            String item = mAdapter.getItem(position);
            if (TextUtils.isEmpty(item)) { // 添加图片的点击事件
                // 还可以添加的照片数目（减去添加按钮）
                int photoSize = mMaxPhotoSize - mAdapter.getCount() + 1;
                if (photoSize <= 0) { // 照片数目小于等于0就提示不能添加，自我保护
                    Toast.makeText(mContext, "不能再选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With max 8 and count 3 (the slot plus 2 photos), onAdd receives 8 − 3 + 1 = 6.
                if (iPhotoGridViewListener != null) {
                    iPhotoGridViewListener.onAdd(photoSize);
                }
            } else { //否则就是点击图片浏览跳转到大图界面
                if (iPhotoGridViewListener != null) {
                    // onSelect is only a notification; the preview opens whether or not a listener
                    // is set.
                    iPhotoGridViewListener.onSelect(item);
                }
                //如果是第一位是空的就需要当前位置的-1
                ShowImageParams params = new ShowImageParams();
                params.setShowList(getPhotoList());
                // getPhotoList skips the empty slot, so a slot at index 0 shifts every photo one
                // place: in ["", a, b], tapping b at position 2 becomes index 1 of [a, b]. A
                // trailing slot needs no shift.
                params.setCurrentPosition(mCanAdd && !mAddLast && TextUtils.isEmpty(mAdapter.getItem(0)) ? position - 1 : position);
                params.setShowDeleteButton(true);
                // The cast requires an Activity context. mRequestCode is handed over together with
                // the tapped view and the params.
                ShowBigImageActivity.showActivity((Activity) mContext, mRequestCode, view, params);
            }
        }
    };

    /**
     * Returns null when the adapter is missing or has no items, but an empty list when it holds
     * only the add slot; empty strings are never included.
     */
    public ArrayList<String> getPhotoList() {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return null;
        }
        ArrayList<String> commentList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            String item = mAdapter.getItem(i);
            if (!TextUtils.isEmpty(item)) {
                commentList.add(item);
            }
        }
        return commentList;
    }

    /**
     * 显示删除按钮
     *
     * @param showDelete
     */
    public void setShowDelete(boolean showDelete) {
        // convert reads this flag, so it affects items bound after the call.
        mShowDelete = showDelete;
    }

    /**
     * 设置点击图片返回后的请求码
     *
     * @param requestCode
     */
    public void setRequestCode(int requestCode) {
        // Replaces the default request code of 1 that is used when a photo preview opens.
        mRequestCode = requestCode;
    }

    /**
     * 照片点击回调
     */
    public interface IPhotoGridViewListener {

        /**
         * 点击添加图片的回调
         *
         * @param photoNum 组件设置可添加图片张数-已有图片张数+1，即可以添加图片张数
         */
        void onAdd(int photoNum);

        /**
         * 点击图片删除按钮的回调
         *
         * @param path 选择图片的路径
         */
        void onDelete(String path);

        /**
         * 点击预览图片的回调
         *
         * @param path 选择图片的路径
         */
        void onSelect(String path);
    }

}
