/*
 * Shows a grid of photo paths in which an empty string stands for an "add" tile, kept at either
 * the start or the end of the adapter list and counted in the adapter but not in the photo limit.
 * Sizing comes from XML attributes in init or later from setPhotoGridView, and each row view is
 * given a computed height through the adapter's auto-view hook. Binding turns each path into a
 * thumbnail URL or file URI and hands loading to the registered listener, which also receives add,
 * delete and select events. addPhotos, deletePhoto and removeNullPhoto edit the same adapter list
 * and drop or restore the add tile as photos come and go.
 */
package com.ag.controls.photoview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.ag.controls.R;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.util.ScreenUtils;
import com.ag.controls.customview.MyGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhotoGridView extends MyGridView {

    /**
     * Defaults that XML attributes override in init and setPhotoGridView overrides again;
     * mMaxPhotoSize counts photos only, not the add tile.
     */
    private int mNumberColumn = 4;
    private float mItemSpacing = 12f;
    private int mBlankSpacingSum = 24;
    private int mMaxPhotoSize = 8;
    /**
     * Row height in pixels, applied to each row view through the auto-view hook and recomputed
     * whenever columns or blank spacing change.
     */
    private float mItemHeight = 0;

    /**
     * When true the list carries an add tile and addPhotos enforces mMaxPhotoSize; when false
     * photos are appended with no limit.
     */
    private boolean mCanAdd = true;

    /**
     * When true, a tap on a delete button removes the photo from the grid itself; otherwise only
     * the listener is told.
     */
    private boolean mOnceDelete;
    private QuickAdapter<String> mAdapter;
    /**
     * Chooses whether the add tile sits at the end (true) or the start (false) of the adapter
     * list.
     */
    private boolean mAddLast;

    private boolean mShowDelete = true;

    private Drawable mAddIcon = null;

    private Context mContext;

    private IPhotoGridViewListener iPhotoGridViewListener;

    /**
     * Field initializers run after the View super constructor, so getResources is usable here.
     */
    private Drawable mDefaultDrawable = getResources().getDrawable(R.color.white);
    private Drawable mErrorDrawable = getResources().getDrawable(R.mipmap.null_pic);

    /**
     * Callbacks through which the grid delegates thumbnail URL mapping and image loading and
     * reports taps; with no listener, photos are not loaded and taps change only local state.
     */
    public interface IPhotoGridViewListener {
        void onDelete(String path);

        /**
         * count is how many more photos may be chosen, derived in the item click handler.
         */
        void onAdd(int count);

        String getHttpThumbImageUrl(String url);

        void loadImage(ImageView mImageView, String path);

        /**
         * The list excludes the add tile, and currentPostion has already been shifted to index
         * into it.
         */
        void onSelect(ArrayList<String> mPhotoList, int currentPostion);
    }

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
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoGridView, defStyleAttr, 0);
        mNumberColumn = typedArray.getInteger(R.styleable.PhotoGridView_photoNumberColumn, mNumberColumn);
        mItemSpacing = typedArray.getDimension(R.styleable.PhotoGridView_photoItemSpacing, mItemSpacing);
        mBlankSpacingSum = typedArray.getInteger(R.styleable.PhotoGridView_photoBlankSpacingSum, mBlankSpacingSum);
        mMaxPhotoSize = typedArray.getInteger(R.styleable.PhotoGridView_photoMaxPhotoSize, mMaxPhotoSize);
        mAddLast = typedArray.getBoolean(R.styleable.PhotoGridView_photoAddIconAtLast, mAddLast);
        mOnceDelete = typedArray.getBoolean(R.styleable.PhotoGridView_photoOnceDelete, mOnceDelete);
        mAddIcon = typedArray.getDrawable(R.styleable.PhotoGridView_photoAddIcon);
        typedArray.recycle();

        if (mAddIcon == null) {
            mAddIcon = getResources().getDrawable(R.mipmap.photo_add);
        }
        int itemSpacing = AutoUtils.getPercentWidthSize(12);
        setNumColumns(mNumberColumn);
        setVerticalSpacing(itemSpacing);
        setSelector(android.R.color.transparent);
        // The blank total is treated as a design width and scaled to pixels before it is
        // subtracted from the screen width.
        mBlankSpacingSum = AutoUtils.getPercentWidthSize(mBlankSpacingSum);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Both operands are ints, so the division truncates; e.g. 1080 px wide, 40 px blank and 4
        // columns gives (1080 - 40) / 4 = 260.
        mItemHeight = (dm.widthPixels - mBlankSpacingSum) / mNumberColumn;

        // Runs last because the adapter's height hook and the initial add tile rely on the values
        // set above.
        initPhotoGridView();
    }

    private void initPhotoGridView() {
        mAdapter = new QuickAdapter<String>(mContext, R.layout.item_photo) {


            @Override
            protected void convert(BaseAdapterHelper helper, final String photoPath) {
                // Add tile: only the add icon is shown, so a recycled photo row loses its image
                // and delete button.
                if (TextUtils.isEmpty(photoPath)) {
                    helper.setVisible(R.id.item_img_add, true);
                    helper.setImageDrawable(R.id.item_img_add, mAddIcon);
                    helper.setVisible(R.id.item_img, false);
                    helper.setVisible(R.id.item_img_del, false);
                } else {
                    helper.setVisible(R.id.item_img, true);
                    helper.setVisible(R.id.item_img_add, false);
                    helper.setVisible(R.id.item_photo, true);

                    String filePath;
                    // Web paths may be swapped for a thumbnail URL by the listener; anything else
                    // is treated as a local file and given a file URI.
                    if (photoPath.startsWith("http://") || photoPath.startsWith("https://")) {
                        filePath = photoPath;
                        if (iPhotoGridViewListener != null)
                            filePath = iPhotoGridViewListener.getHttpThumbImageUrl(filePath);
                    } else {
                        filePath = getLocalImagePath(photoPath);
                    }
                    if (iPhotoGridViewListener != null)
                        iPhotoGridViewListener.loadImage((ImageView) helper.getView(R.id.item_img), filePath);


                    if (mShowDelete) {
                        helper.setVisible(R.id.item_img_del, true);

                        // photoPath is captured per binding, so the click acts on the path bound
                        // to this row at that time.
                        helper.setOnClickListener(R.id.item_img_del, v -> {
                            if (mOnceDelete) {
                                deletePhoto(photoPath);
                            }

                            if (iPhotoGridViewListener != null)
                                iPhotoGridViewListener.onDelete(photoPath);
                        });
                    }
                }

            }
        };
        setAdapter(mAdapter);
        setOnItemClickListener(itemClickListener);
        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View currentView) {
                // AutoUtils scales the row's layout first, then the height is overwritten with
                // mItemHeight whatever the layout specified.
                AutoUtils.auto(currentView);
                currentView.getLayoutParams().height = Math.round(mItemHeight);
            }
        });
        // With an empty list, index 0 is both ends, so this placement suits either mAddLast
        // setting.
        if (mCanAdd) {
            addNullPhoto(0);
        }
    }

    /**
     * Clears all photos and puts back one add tile at the start, whatever mCanAdd or mAddLast
     * hold.
     */
    public void resetPhoto() {
        mAdapter.clear();
        addNullPhoto(0);
    }

    public void deletePhoto(String photoPath) {
        mAdapter.remove(photoPath);
        // A missing add slot is restored at the end chosen by mAddLast; a trailing one goes at
        // mMaxPhotoSize - 1, which is the end of the list once one photo is removed from a full grid.
        if (!mAdapter.contains("")) {
            if (mAddLast) {
                addNullPhoto(mMaxPhotoSize - 1 );
            } else if (mCanAdd) {
                addNullPhoto(0);
            }
        }
    }

    public void deletePhoto(List<String> mSelectedImage) {
        if (mSelectedImage == null || mSelectedImage.size() == 0)
            return;
        mAdapter.remove(mSelectedImage);
        // Restores a missing add slot at the end chosen by mAddLast, which is the case after a
        // full grid loses its slot and then some photos.
        if (!mAdapter.contains("")) {
            if (mAddLast) {
                addNullPhoto(mAdapter.getCount());
            } else if (mCanAdd) {
                addNullPhoto(0);
            }
        }
    }

    public void removeNullPhoto() {
        // Removes whichever end holds the add slot, chosen by mAddLast; it does nothing when no
        // add slot is present.
        if (mAdapter == null || mAdapter.getCount() == 0 || !mAdapter.contains("")) {
            return;
        }
        if (!mAddLast) {
            mAdapter.remove(0);
        } else {
            mAdapter.remove(mAdapter.getCount() - 1);
        }
    }

    /**
     * Inserts the add-tile marker at the given adapter index.
     */
    private void addNullPhoto(int position) {
        mAdapter.add("", position);
    }


    /**
     * Empty paths are ignored; a single path goes through the same limit checks as a batch.
     */
    public void addPhoto(String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        List<String> list = new ArrayList<>();
        list.add(filePath);
        addPhotos(list);
    }

    public void addPhotos(List<String> mPhotoList) {
        if (mPhotoList == null || mPhotoList.size() == 0)
            return;

        // With no add tile there is no limit check, and the paths go to the end.
        if (!mCanAdd) {
            mAdapter.addAll(mPhotoList);
            return;
        }
        // The minus one discounts the add tile already in the adapter; e.g. with a limit of 8 and
        // 4 photos plus the tile (count 5), adding 5 gives 9 and is refused, while adding 4 gives
        // 8 and proceeds.
        if (mPhotoList.size() + mAdapter.getCount() - 1 > mMaxPhotoSize) {
            Toast.makeText(mContext, String.format(Locale.CHINA, "最多添加%d图片", mMaxPhotoSize), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!mAddLast) {
            // If the new photos fill the grid, the tile is removed first so exactly mMaxPhotoSize
            // photos remain; e.g. count 5 plus 4 new is 9 > 8, so the tile at 0 goes, while 3 new
            // gives 8 and the tile stays.
            if(mAdapter.getCount()+mPhotoList.size()<= mMaxPhotoSize) {
                mAdapter.addAll(mPhotoList);
            }
            else     {
                mAdapter.remove(0);
                mAdapter.addAll(mPhotoList);
            }
        } else {
            if (mAdapter.getCount()+ mPhotoList.size() <= mMaxPhotoSize) {
                // Inserts just before the trailing add tile so that it stays last.
                mAdapter.addAll(mPhotoList, mAdapter.getCount() - 1);
            } else {
                mAdapter.remove(mAdapter.getCount() - 1);
                mAdapter.addAll(mPhotoList);
            }
        }
    }

    /**
     * Both shorter overloads reset addLast and onceDelete to false, overriding the XML attributes.
     */
    public void setPhotoGridView(int numColumn, int blankSpacingSum, int maxPhotoSize) {
        setPhotoGridView(numColumn, blankSpacingSum, maxPhotoSize, false, false);
    }

    public void setPhotoGridView(int numColumn, int blankSpacingSum, int maxPhotoSize, boolean canAddPhoto) {
        // mCanAdd is set before delegating so the add-tile handling in the full overload sees the
        // new value.
        mCanAdd = canAddPhoto;
        setPhotoGridView(numColumn, blankSpacingSum, maxPhotoSize, false, false);
    }

    public void setPhotoGridView(int numColumn, int blankSpacingSum, int maxPhotoSize, boolean addLast, boolean onceDelete) {
        mNumberColumn = numColumn;
        // Here the blank spacing is taken as dp and converted with ScreenUtils, unlike the
        // AutoUtils scaling in init.
        mBlankSpacingSum = ScreenUtils.dip2px(mContext, blankSpacingSum);
        mItemHeight = ScreenUtils.getItemHeight(mContext, mBlankSpacingSum, mNumberColumn, 1, 1);
        mMaxPhotoSize = maxPhotoSize;
        mAddLast = addLast;
        mOnceDelete = onceDelete;
        setNumColumns(mNumberColumn);
        // Registered again so that rows laid out from now on take the newly computed height.
        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View currentView) {
                AutoUtils.auto(currentView);
                currentView.getLayoutParams().height = Math.round(mItemHeight);
            }
        });
        // Places a single add slot at the end chosen by addLast, replacing any existing one.
        if (mCanAdd) {
            if (mAdapter.contains("")) {
                mAdapter.remove("");
            }
            addNullPhoto(mAddLast ? mAdapter.getCount() : 0);
        }

    }

    public void setIPhotoGridViewListener(IPhotoGridViewListener iPhotoGridViewListener){
        this.iPhotoGridViewListener = iPhotoGridViewListener;
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String photoPath = mAdapter.getItem(position);
            if (TextUtils.isEmpty(photoPath)) {
                // The adapter count includes the add tile, hence plus one; e.g. a limit of 8 with
                // 2 photos and the tile gives 8 - 3 + 1 = 6.
                int canSelectNum = mMaxPhotoSize - mAdapter.getCount() + 1;
                if (canSelectNum <= 0) {
                    Toast.makeText(mContext, "不能再选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (iPhotoGridViewListener!=null) iPhotoGridViewListener.onAdd(canSelectNum);
            } else {
                // A leading add tile shifts adapter positions one ahead of getPhotoList; e.g.
                // tapping position 2 reports photo index 1.
                if (!mAddLast && mAdapter.contains("")) {
                    position--;
                }
                if (iPhotoGridViewListener!=null) iPhotoGridViewListener.onSelect(getPhotoList(), position);
            }

        }
    };


    /**
     * Returns null when the adapter is empty, but an empty list when it holds only the add tile.
     */
    public ArrayList<String> getPhotoList() {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return null;
        }
        ArrayList<String> mList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            String item = mAdapter.getItem(i);
            if (!TextUtils.isEmpty(item)) {
                mList.add(item);
            }
        }
        return mList;
    }

    public static String getLocalImagePath(String path) {

        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String filePath = path;
        if (filePath.indexOf("file:") < 0) {
            filePath = "file:///" + filePath;
        }
        return filePath;
    }

    /**
     * Read during binding, so it affects rows bound after the call.
     */
    public void setShowDelete(boolean show) {
        this.mShowDelete = show;
    }

    /**
     * Builds Universal Image Loader options: a placeholder while loading, the error drawable for
     * empty or failed URIs, RGB_565 bitmaps with integer subsampling, and caching in memory and on
     * disk.
     */
    private DisplayImageOptions getDisplayImageOptions(Drawable defaultDrawable, Drawable errorDrawable) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultDrawable)
                .showImageForEmptyUri(errorDrawable)
                .showImageOnFail(errorDrawable)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }
}
