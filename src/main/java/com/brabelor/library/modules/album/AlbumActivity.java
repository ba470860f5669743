/*
 * Lets the user pick local images from a grid: all device images are loaded on an io thread and
 * shown with an empty entry first that stands for the camera tile, and a folder popup can switch
 * the grid to one folder's files. Grid items are full paths while mImgDir is null and bare file
 * names once a folder is chosen, so the adapter and the click listener both join them with mImgDir
 * before use. In single-select mode a tap opens the crop screen; in multi-select mode taps toggle
 * mChoiseImgs up to maxPage, and send returns that list to the caller. Preview, crop and camera
 * results come back through onActivityResult.
 */
package com.brabelor.library.modules.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.file.AGMediaStore;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.isseiaoki.simplecropview.CropImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.brabelor.library.utils.config.ParamConfig;

public class AlbumActivity extends BaseActivity {

    /**
     * Intent extra keys read in initView; Album_Key is also the extra under which send returns the
     * chosen paths.
     */
    public static final String Album_Key = "Album_Key";
    public static final String Album_Max_Page_Key = "Album_Max_Page_Key";
    public static final String Album_Button_String_Key = "Album_Button_String_Key";
    public static final String Album_Crop_Mode_Key = "Album_Crop_Mode_Key";
    public static final String Album_Title_Key = "Album_Title_Key";

    @BindView(R.id.layout_bottom)
    RelativeLayout layout_bottom;
    @BindView(R.id.layout_tv_send_count)
    TextView layout_tv_send_count;
    @BindView(R.id.layout_tv_title)
    TextView layout_tv_title;

    private List<String> mImgs;
    private GridView mGirdView;
    private QuickAdapter<String> mAdapter;

    /**
     * Set by startCarema and read when request 101 returns, so it must outlive the camera round
     * trip.
     */
    private Uri fileUri;

    /**
     * Null while the all-images list is shown, where each item is already a full path; non-null
     * while a folder is shown, where items are file names relative to it.
     */
    private File mImgDir;

    /**
     * After a scan, index 0 holds the empty camera placeholder; a new photo is inserted at index
     * 1.
     */
    private List<String> mAllImgs = new ArrayList<>();
    /**
     * Full paths of the chosen images in tap order; this list is returned to the caller and
     * checked in convert.
     */
    private ArrayList<String> mChoiseImgs = new ArrayList<>();

    private List<ImageFolder> mImageFloders = new ArrayList<ImageFolder>();

    private ListImageDirPopupWindow mListImageDirPopupWindow;

    private boolean mChoiseMore = false;
    /**
     * Selection cap; 0 or less means unlimited, since every check is guarded by maxPage > 0.
     */
    private int maxPage = 0;
    private String buttonString;

    private CropImageView.CropMode mCropMode = CropImageView.CropMode.RATIO_1_1;

    // The running scan or folder load, ended when the picker closes.
    private Subscription mLoadSubscription;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_album;
    }


    @Override
    protected void initPageView() {
        super.initPageView();
        layout_tv_title.setText(getString(R.string.str_update_headimg));
        initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        findViewById(R.id.layout_img_back).setOnClickListener(v -> backActivity());
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        //加载图片
        getAllImages();
    }

    /**
     * Appends the all-images list without clearing, so callers clear mAdapter first; an empty list
     * leaves the grid empty.
     */
    private void data2View() {
        if (mAllImgs == null || mAllImgs.size() == 0) {
            return;
        }
        mAdapter.addAll(mAllImgs);
    }

    /**
     * 初始化展示文件夹的popupWindw
     */
    private void initListDirPopupWindw() {

        mListImageDirPopupWindow = new ListImageDirPopupWindow(this,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                mImageFloders,
                LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_album_dir_list, null));

        mListImageDirPopupWindow.setOnImageDirSelected(folder -> {

            mListImageDirPopupWindow.dismiss();
            mAdapter.clear();
            //切换文件夹
            mImgDir = null;
            if (folder.isAllImages()) {
                data2View();
                return;
            }
            getImagesByFolder(folder);
        });
    }

    /**
     * 在子线程中扫描手机中的所有图片及图片文件夹
     */
    private void getAllImages() {

        if (mAllImgs == null) {
            mAllImgs = new ArrayList<>();
        }
        mAllImgs.clear();

        if (mImageFloders == null) {
            mImageFloders = new ArrayList<>();
        }
        mImageFloders.clear();

        // Emits a single AlbumInfo from AlbumHelper and completes; the scan runs on Schedulers.io,
        // the result is handled on the main thread, and the Subscription is kept so onDestroy can
        // end it.
        mLoadSubscription = Observable.create(new Observable.OnSubscribe<AlbumInfo>() {
            @Override
            public void call(Subscriber<? super AlbumInfo> subscriber) {
                subscriber.onNext(AlbumHelper.getAlbumInfo(AlbumActivity.this));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(info -> {
                    if (info == null)
                        return;
                    //处理数据，首项为空表示拍照
                    mAllImgs.add(0, "");
                    if (info.getAllImgs() != null && info.getAllImgs().size() > 0) {
                        mAllImgs.addAll(info.getAllImgs());
                    }
                    if (info.getAllImageFolders() != null && info.getAllImageFolders().size() > 0) {
                        mImageFloders.addAll(info.getAllImageFolders());
                    }
                    data2View();
                    //初始化默认popupWindow
                    initListDirPopupWindw();
                }, this));
    }

    /**
     * 指定某个文件夹遍历所有图片
     */
    public List<String> getJpgsFile(File mCurrentDir) {

        // Returns null, not an empty list, for a null or missing folder or one that cannot be
        // listed; getImagesByFolder treats null and empty alike.
        if (mCurrentDir == null)
            return null;

        if (!mCurrentDir.exists())
            return null;


        List<File> mFiles = null;
        // listFiles returns null when the folder cannot be listed; that folder has no images.
        File[] jpgFiles = mCurrentDir.listFiles((dir, filename) -> {
            // Matching is case-insensitive: a file named IMG_1.JPG is lowered to img_1.jpg and
            // passes the .jpg test.
            String name = filename.toLowerCase();
            return name.endsWith(".jpg") || name.endsWith(".png")
                    || name.endsWith(".jpeg");
        });
        if (jpgFiles == null)
            return null;
        mFiles = Arrays.asList(jpgFiles);

        //按文件时间降序排列
        Collections.sort(mFiles, (lhs, rhs) -> {
            // Descending by lastModified: when lhs is older the comparator returns 1, so a file
            // changed at time 200 sorts before one changed at 100.
            if (lhs.lastModified() < rhs.lastModified()) {
                return 1;
            } else if (lhs.lastModified() > rhs.lastModified()) {
                return -1;
            } else {
                return 0;
            }
        });

        // Only names are kept; callers rebuild full paths by prefixing mImgDir's path and a slash.
        List<String> mImgs = new ArrayList<>();
        for (File file : mFiles) {
            mImgs.add(file.getName());
        }
        return mImgs;
    }

    /**
     * 在子线程中读取指定文件夹下的图片
     */
    private void getImagesByFolder(ImageFolder folder) {

        mLoadSubscription = Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                // Assigned before the listing is emitted, so when the main thread fills the
                // adapter convert already joins the names with this folder. A folder listing gets
                // no camera entry.
                mImgDir = new File(folder.getDir());
                subscriber.onNext(getJpgsFile(mImgDir));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(imgs -> {
                    // Cleared again so only this folder's names remain; a null or empty listing
                    // leaves the grid blank.
                    mAdapter.clear();
                    mImgs = imgs;
                    if (mImgs == null || mImgs.size() == 0) {
                        return;
                    }
                    mAdapter.addAll(mImgs);
                }, this));
    }

    private void initView() {

        //是否多选
        buttonString = getString(R.string.str_send);
        // Extras: multi-select flag (default false), cap (default 0, unlimited), button text, crop
        // mode id (default RATIO_1_1's id, mapped back by AppHelper.getCropMode) and an optional
        // title.
        mChoiseMore = BundleHelper.getBundleBoolean(getIntent(), Album_Key, false);
        maxPage = BundleHelper.getBundleInt(getIntent(),Album_Max_Page_Key,0);
        buttonString = BundleHelper.getBundleString(getIntent(), Album_Button_String_Key);
        mCropMode = AppHelper.getCropMode(BundleHelper.getBundleInt(getIntent(), Album_Crop_Mode_Key, CropImageView.CropMode.RATIO_1_1.getId()));
        String title = BundleHelper.getBundleString(getIntent(), Album_Title_Key);
        if (!TextUtils.isEmpty(title)) {
            layout_tv_title.setText(title);
        }
        // Falls back to the str_send text when the extra is missing or empty, because the earlier
        // default was overwritten by the extra read.
        if (TextUtils.isEmpty(buttonString)) {
            buttonString = getString(R.string.str_send);
        }
        layout_tv_send_count.setText(buttonString);

        final int itemHeight = ScreenUtils.getItemHeight(this, 16, 3, 1, 1);

        layout_bottom.setVisibility(View.GONE);

        //单选或者多选
        if (mChoiseMore) {
            layout_bottom.setVisibility(View.VISIBLE);
        }

        mGirdView = (GridView) findViewById(R.id.id_gridView);
        mAdapter = new QuickAdapter<String>(this, R.layout.item_album_img) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {

                // The empty placeholder shows as the camera tile with the image and tick hidden,
                // and nothing else is bound.
                if (TextUtils.isEmpty(item)) {
                    helper.setVisible(R.id.id_item_select, false);
                    helper.setVisible(R.id.id_item_image, false);
                    helper.setVisible(R.id.layout_img_camera, true);
                    return;
                }

                helper.setVisible(R.id.layout_img_camera, false);
                helper.setVisible(R.id.id_item_image, true);

                // In folder mode the name is joined to the folder path, e.g. /sdcard/DCIM plus
                // a.jpg gives /sdcard/DCIM/a.jpg, the same form stored in mChoiseImgs, so the
                // contains check below matches.
                if (mImgDir != null) {
                    item = mImgDir.getPath() + "/" + item;
                }
                helper.setImageUrl(R.id.id_item_image, AppHelper.getLocalImageParam(item));

                helper.setVisible(R.id.id_item_select, mChoiseMore);


                if (!mChoiseMore) {
                    return;
                }
                //设置图片状态
                if (!mChoiseImgs.contains(item)) {
                    helper.setImageResource(R.id.id_item_select, R.mipmap.list_photo_tickbox_off);
                    helper.setImageColorFilter(R.id.id_item_image, getResources().getColor(R.color.transparent));
                } else {
                    helper.setImageResource(R.id.id_item_select, R.mipmap.list_photo_tickbox_on);
                    helper.setImageColorFilter(R.id.id_item_image, getResources().getColor(R.color.half_transparent));
                }
            }
        };

        mAdapter.setiAutoView(view -> {
            view.getLayoutParams().height = itemHeight;
        });


        mGirdView.setAdapter(mAdapter);
        mGirdView.setOnItemClickListener(itemClickListener);

        // Image loading keeps going during a touch scroll and pauses only during a fling.
        mGirdView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
    }

    private void showCropActivity(String imagePath) {
        launchActivity(AlbumCropActivity.class, AlbumCropActivity.setBundle(imagePath, mCropMode));
    }

    private AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {

        String item = mAdapter.getItem(position);
        //添加拍照
        if (TextUtils.isEmpty(item)) {
            startCarema();
            return;
        }
        if (mImgDir != null) {
            item = mImgDir.getPath() + "/" + item;
        }
        //如果是单选，启动切图界面，结束
        if (!mChoiseMore) {
            showCropActivity(item);
            return;
        }

        //否则，加入到ArrayList中
        ImageView imageView = (ImageView) view.findViewById(R.id.id_item_image);
        ImageView selectView = (ImageView) view.findViewById(R.id.id_item_select);

        //是否已经选中
        if (mChoiseImgs.contains(item)) {
            mChoiseImgs.remove(item);
            selectView.setImageResource(R.mipmap.list_photo_tickbox_off);
            imageView.setColorFilter(null);
        } else {

            //超过长度
            if (maxPage > 0 && mChoiseImgs.size() >= maxPage) {
                toast(String.format(Locale.CHINA, "选择图片不能大于%d张", maxPage));
                return;
            }

            mChoiseImgs.add(item);
            selectView.setImageResource(R.mipmap.list_photo_tickbox_on);
            imageView.setColorFilter(Color.parseColor("#77000000"));
        }
        // Any change to the selection sends the next preview back to the first image.
        previewPosition = 0;
        // Shows the button text and count, e.g. buttonString Send with two picks gives Send(2).
        layout_tv_send_count.setText(String.format(Locale.CHINA, "%s(%d)", buttonString, mChoiseImgs.size()));
    };

    /**
     * 打开相册
     */
    @OnClick(R.id.layout_album)
    void openAlbum() {

        // The popup is normally built when the scan finishes; if that has not happened yet, it is
        // built here from the folder list as it stands.
        if (mListImageDirPopupWindow == null) {
            initListDirPopupWindw();
        }

        //设置popupwindow弹出的动画
        mListImageDirPopupWindow.setAnimationStyle(R.style.anim_popup_dir);
        mListImageDirPopupWindow.showAsDropDown(findViewById(R.id.layout_top));

    }

    /**
     * 发送
     */
    @OnClick(R.id.layout_send)
    void send() {
        if (mChoiseImgs == null || mChoiseImgs.size() == 0) {
            toast(getString(R.string.str_please_choice_images));
            return;
        }

        // Checked again because reviewImages replaces the selection from a preview result without
        // applying the cap.
        if (maxPage > 0 && mChoiseImgs.size() > maxPage) {
            toast(String.format(Locale.CHINA, "选择图片不能大于%d张", maxPage));
            return;
        }

        Intent intent = new Intent();
        // The caller reads the paths under Album_Key with result code
        // ParamConfig.Get_Image_Success.
        intent.putStringArrayListExtra(Album_Key, mChoiseImgs);
        setResult(ParamConfig.Get_Image_Success, intent);
        finishActivity();
    }

    //上次预览的位置
    private int previewPosition = 0;

    /**
     * 预览
     */
    @OnClick(R.id.layout_tv_preview)
    void preview() {
        if (mChoiseImgs == null || mChoiseImgs.size() == 0) {
            toast(getString(R.string.str_please_choice_images));
            return;
        }

        //还原
        if (previewPosition >= mChoiseImgs.size()) {
            previewPosition = 0;
        }
        launchActivity(AlbumPreviewActivity.class, AlbumPreviewActivity.setBundle(mChoiseImgs, previewPosition, buttonString));
    }

    private void reviewImages(ArrayList<String> imgs) {
        // Replaces rather than merges the selection; notifyDataSetChanged reruns convert so every
        // visible tick follows the new list.
        mChoiseImgs.clear();
        if (imgs != null && imgs.size() > 0) {
            mChoiseImgs.addAll(imgs);
        }
        mAdapter.notifyDataSetChanged();
        layout_tv_send_count.setText(String.format(Locale.CHINA, "%s(%d)", buttonString, mChoiseImgs.size()));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches are tried in order; only the camera branch checks requestCode, the others match
        // on resultCode alone.
        super.onActivityResult(requestCode, resultCode, data);

        //预览的选中图片
        if (resultCode == ParamConfig.Result_OK && data != null) {
            reviewImages(data.getStringArrayListExtra("Image_Key"));
        }
        //切图后结果返回
        else if (resultCode == ParamConfig.Crop_Success) {
            // A crop result is passed on unchanged to this picker's caller, and the picker closes.
            setResult(ParamConfig.Crop_Success,data);
            finishActivity();
        }
        //拍照
        else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {

            //刷新媒体库
            AGMediaStore.notifyImageUpdate(this, fileUri);

            //添加到图片列表
            mAllImgs.add(1, fileUri.getPath());

            // Multi-select adds the new photo and opens preview on it by pointing previewPosition
            // at the last index; single-select goes straight to cropping.
            if (mChoiseMore) {
                mChoiseImgs.add(fileUri.getPath());
                previewPosition = mChoiseImgs.size() - 1;
                preview();
            } else {
                showCropActivity(fileUri.getPath());
            }

            //更新UI
            mAdapter.add(fileUri.getPath(), 1);
        }
        //预览发送
        else if (resultCode == ParamConfig.Result_Send && data != null) {
            // Preview asked to send: the returned list replaces the selection, and send still
            // applies the empty and cap checks.
            reviewImages(data.getStringArrayListExtra("Image_Key"));
            send();
        }
    }

    /**
     * 拍照
     */
    private void startCarema() {

        // The camera tile is refused when the selection is already full, the same as a tap on an
        // image.
        if (maxPage > 0 && mChoiseImgs.size() >= maxPage) {
            toast(String.format(Locale.CHINA, "选择图片不能大于%d张", maxPage));
            return;
        }

        // Request code 101 is what onActivityResult checks to recognise the camera result; the
        // returned Uri is kept in fileUri.
        fileUri = AGActivity.showSystemCamera(this, "YSS", 101);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImageFloders != null) {
            mImageFloders.clear();
        }
        if (mAllImgs != null) {
            mAllImgs.clear();
        }
        if (mChoiseImgs != null) {
            mChoiseImgs.clear();
        }
        // Adapter is nulled after super.onDestroy, so a load still running is ended first and no
        // callback uses mAdapter after this point.
        if (mLoadSubscription != null) {
            mLoadSubscription.unsubscribe();
        }
        mAdapter.clear();
        mAdapter = null;

    }


    public static void showActivity(Activity activity, int requestCode, String title, int maxPage, String btnString) {
        // Starts the picker for a result; the options bundle from AppHelper.getAlbumBundle goes
        // under the Key_Bundle extra, and the chosen paths or crop result come back to the
        // caller's onActivityResult.
        AGActivity.showActivityForResult(activity, AlbumActivity.class, requestCode, "Key_Bundle", AppHelper.getAlbumBundle(title, maxPage, btnString));
    }

}
