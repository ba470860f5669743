/*
 * Lets the user write an article with a title, a 16:9 cover image and an HTML body, then publish
 * it or save it as a draft on the server. Opened with an ArticleDetailInfo, it edits that article;
 * opened without one, it starts a new piece and can load a draft chosen in PagerBoxActivity.
 * Picked images come back through onActivityResult and are uploaded, and the returned URLs go into
 * the editor or become the cover. Every save or publish goes through setArticle, which URL-encodes
 * the HTML. Three change flags let the back handler decide whether to ask before leaving.
 */
package com.tw.evmeza.ui.learning;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.isseiaoki.simplecropview.CropImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.ArticleDetailInfo;
import com.brabelor.library.model.learning.LearningPagerInfo;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 文章编辑
 */
public class ArticleEditActivity extends BaseActivity {

    @BindView(R.id.layout_import_image)
    LinearLayout layout_import_image;
    @BindView(R.id.layout_pager_box)
    LinearLayout layout_pager_box;
    @BindView(R.id.layout_editor)
    RichEditor mEditor;
    @BindView(R.id.layout_et_title)
    EditText layout_et_title;
    @BindView(R.id.layout_image_face)
    ImageView layout_image_face;
    @BindView(R.id.layout_null_image)
    LinearLayout layout_null_image;
    @BindView(R.id.layout_btn_change_image)
    ImageView layout_btn_change_image;
    @BindView(R.id.layout_title_image)
    LinearLayout layout_title_image;

    /**
     * Article passed in by showActivity. When it is non-null the screen is in edit mode: the title
     * bar changes, the draft-box entry is hidden, and back and publish use this article's ID.
     */
    private ArticleDetailInfo mArticleDetailInfo;
    /**
     * Draft chosen in PagerBoxActivity and set only in onActivityResult. When present, its ID is
     * passed to setArticle in place of 0.
     */
    private LearningPagerInfo mPagerBoxInfo;
    /**
     * Set only by setFaceImage, and only with a non-empty value. Publishing refuses to proceed
     * while it is empty.
     */
    private String mFaceImageUrl;//封面地址

    //修改内容
    private boolean isImageUpdate=false;
    /**
     * Together with isImageUpdate, these are set by the title watcher, the editor's text listener
     * and a successful cover upload. Only onBackListener reads them, and nothing resets them to
     * false.
     */
    private boolean isHtmlUpdate=false;
    private boolean isTitleUpdate=false;

    /**
     * Puts the article under Key_Object, the key that process reads back. A null article leads to
     * new-article mode.
     */
    public static Bundle setBundle(ArticleDetailInfo pagerInfo){
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object",pagerInfo);
        return bundle;
    }

    public static void showActivity(Activity activity, ArticleDetailInfo pagerInfo){
        // Starts this screen for a result with request code 1, nesting the bundle under
        // Key_Bundle.
        AGActivity.showActivityForResult(activity,ArticleEditActivity.class,1, "Key_Bundle",setBundle(pagerInfo));
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_article_edit;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        // Styles the editor body from a CSS file in the app's assets, then puts the caret in the
        // body.
        mEditor.loadCSS("file:///android_asset/imageStyle.css");
        mEditor.setEditorFontSize(18);
        mEditor.setEditorFontColor(Color.BLACK);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("请输入内容");
        mEditor.focusEditor();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The title bar's right text runs the publish flow. In edit mode, setArticleEdit relabels
        // it as save.
        mNormalTitleView.setRightTextClick(view -> reportArticle());
        layout_import_image.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Multi-image picker. The chosen paths return with result Get_Image_Success and
                // are uploaded into the body.
                launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(getString(R.string.str_choice_images),3));
            }
        });
        layout_pager_box.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                String title=layout_et_title.getText().toString().trim();
                String content=mEditor.getHtml();
                // Saves the current content as a draft (ID 0, not published) before opening the
                // draft box. This happens only when the title, body or cover is non-empty; with
                // all three empty the tap does nothing.
                if (!TextUtils.isEmpty(title)||!TextUtils.isEmpty(content)||!TextUtils.isEmpty(mFaceImageUrl)){
                    // This listener replaces the default success action, so the draft box opens
                    // with 3, the request code that onActivityResult checks for a chosen draft.
                    setArticle(0,title,mFaceImageUrl,content,false, json -> launchActivity(PagerBoxActivity.class,3));
                }
            }
        });
        layout_title_image.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Cover picker with a 16:9 crop. The cropped file path returns with result
                // Crop_Success.
                launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle("修改封面", CropImageView.CropMode.RATIO_16_9));
            }
        });
        // Hides the cover area when the editor reports a justifyLeft decoration. Closing the
        // keyboard, handled below, shows it again.
        mEditor.setOnDecorationChangeListener((text, types) -> {
            if (text.equalsIgnoreCase("justifyLeft")){
                layout_title_image.setVisibility(View.GONE);
            }
        });
        // Starting state with no cover: the placeholder shows and the change button stays hidden
        // until setFaceImage loads an image.
        layout_btn_change_image.setVisibility(View.GONE);
        layout_null_image.setVisibility(View.VISIBLE);
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (!isOpen){
                layout_title_image.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mArticleDetailInfo= BundleHelper.getBundleParcelable(getIntent(), "Key_Object",getClass());
        // Null when showActivity got no article; the fields then stay empty for a new piece.
        if(mArticleDetailInfo!=null){
            setArticleEdit(mArticleDetailInfo.getTitle(),mArticleDetailInfo.getFaceImage(),mArticleDetailInfo.getContent());
        }
    }

    /**
     * Fills in the title, cover and body. In edit mode it also switches the title bar to edit/save
     * and hides the draft-box entry.
     */
    private void setArticleEdit(String title,String faceImage,String content){
        if (mArticleDetailInfo!=null){
            mNormalTitleView.setTitleName(getString(R.string.str_edit));
            mNormalTitleView.setRightText(getString(R.string.str_save));
            layout_pager_box.setVisibility(View.GONE);
        }
        // The title is written before its watcher is added, so the first fill does not set
        // isTitleUpdate.
        layout_et_title.setText(title);
        setFaceImage(faceImage);
        mEditor.setHtml(content);
        mEditor.setOnTextChangeListener(text -> isHtmlUpdate=true);
        layout_et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isTitleUpdate=true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onBackListener() {
        String title=layout_et_title.getText().toString().trim();
        String content=mEditor.getHtml();
        // New article: if the title, body and cover are all empty, the screen closes at once.
        // Otherwise the user is asked whether to keep it as an unpublished draft, using the loaded
        // draft's ID or 0.
        if (mArticleDetailInfo==null){
            if (TextUtils.isEmpty(title)&&TextUtils.isEmpty(content)&&TextUtils.isEmpty(mFaceImageUrl)){
                finishActivity();
            }else {
                DialogHelper.getInstance().showBottomDialog(this, "您还未发表，是否要保存到草稿箱？", "保存", "不保存", index -> setArticle(mPagerBoxInfo!=null?mPagerBoxInfo.getID():0,title,mFaceImageUrl,content,false), () -> finishActivity(), null);
            }
        }else {
            // Edit mode asks only when a flag is set. For example, after changing just the title,
            // isTitleUpdate is true and the prompt appears; choosing save on an original article
            // re-runs reportArticle with its checks.
            if (isHtmlUpdate||isTitleUpdate||isImageUpdate){
                if (mPagerBoxInfo!=null){
                    DialogHelper.getInstance().showBottomDialog(this, "草稿已经修改，是否要保存修改？", "保存", "不保存", index -> setArticle(mPagerBoxInfo.getID(),title,mFaceImageUrl,content,false), () -> finishActivity(), null);
                }else {
                    DialogHelper.getInstance().showBottomDialog(this, "原文已经修改，是否要保存修改？", "保存", "不保存", index -> reportArticle(), () -> finishActivity(), null);
                }
            }else {
                finishActivity();
            }
        }
    }

    //设置封面图片
    private void setFaceImage(String faceImage){
        // An empty value is ignored, so the previous cover and the view visibility stay as they
        // were.
        if (TextUtils.isEmpty(faceImage)) return;
        mFaceImageUrl=faceImage;
        layout_btn_change_image.setVisibility(View.VISIBLE);
        layout_null_image.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(faceImage,layout_image_face);
    }

    //发布原文
    private void reportArticle(){
        // Checks the title, cover and body in that order and stops at the first missing one with a
        // toast, so nothing incomplete is sent.
        String title=layout_et_title.getText().toString().trim();
        if (TextUtils.isEmpty(title)){
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(mFaceImageUrl)){
            toast("请添加封面");
            return;
        }
        String content=mEditor.getHtml();
        if (TextUtils.isEmpty(content)){
            toast("请输入内容");
            return;
        }
        // In edit mode the article is published straight away under its own ID. A new piece first
        // asks whether to publish now or save a draft; both choices use the draft ID or 0.
        if (mArticleDetailInfo!=null){
            setArticle(mArticleDetailInfo.getID(),title,mFaceImageUrl,content,true);
        }else {
            DialogHelper.getInstance().showBottomDialog(this, "发表后其他用户即可以阅读本文\n请确保内容完整无误后才发表", "立即发表", "保存草稿", index -> setArticle(mPagerBoxInfo!=null?mPagerBoxInfo.getID():0,title,mFaceImageUrl,content,true), () -> setArticle(mPagerBoxInfo!=null?mPagerBoxInfo.getID():0,title,mFaceImageUrl,content,false), null);
        }
    }

    private void setArticle(long ID,String title,String faceImage,String pagerHtml,boolean isReport){
        // Passing no listener selects the default success action in the overload below.
        setArticle(ID,title,faceImage,pagerHtml,isReport,null);
    }

    private void setArticle(long ID,String title,String faceImage,String pagerHtml,boolean isReport,SubscriberOnNextListener<CommonJson> listener){
        // Only the HTML body is URL-encoded; the title and cover URL are sent as they are.
        pagerHtml= HttpHelper.UrlEncode(pagerHtml);
        // On success, ProgressSubscriber runs the given listener, or updateSuccessAndFinish when
        // none was given.
        ServiceFactory.getInstance().getRxFoundHttp().setPager(ID,title, faceImage, pagerHtml, isReport, new ProgressSubscriber<>(listener==null?json -> updateSuccessAndFinish():listener, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are chosen by result code. Only the draft branch also checks request code 3 and
        // a non-null intent.
        if (resultCode==ParamConfig.Get_Image_Success){
            // Paths picked in the album. A null or empty list is ignored.
            ArrayList<String> stringArrayList=data.getStringArrayListExtra("Album_Key");
            if (stringArrayList==null||stringArrayList.size()==0) return;
            uploadImages(stringArrayList);
        }else if(resultCode==ParamConfig.Crop_Success){
            // File path of the cropped cover, which is uploaded as the new cover.
            String result=data.getStringExtra("Key_4");
            if (!TextUtils.isEmpty(result)){
                uploadImages(result);
            }
        }else if(requestCode==3&&resultCode==ParamConfig.Update_Success&&data!=null){
            // Draft picked in PagerBoxActivity. Its full content is fetched by ID and written into
            // the page through setArticleEdit.
            LearningPagerInfo pagerBoxInfo= (LearningPagerInfo) data.getParcelableExtra("Key_Object");
            if (pagerBoxInfo==null) return;
            mPagerBoxInfo=pagerBoxInfo;
            ServiceFactory.getInstance().getRxFoundHttp().getArticle(pagerBoxInfo.getID(), new ProgressSubscriber<>(detailInfo -> {
                setArticleEdit(detailInfo.getTitle(),detailInfo.getFaceImage(),detailInfo.getContent());
            }, this));
        }
    }

    private void uploadImages(List<String> imageList){
        // Uploads all picked files in one request, then inserts each returned URL into the body in
        // the order returned, with empty alt text.
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(imageList, new ProgressSubscriber<>(imageUrlList -> {
            if(imageUrlList==null||imageUrlList.isEmpty()) return;
            for (String imageUrl:imageUrlList){
                mEditor.insertImage(imageUrl,"");
            }
        }, this));
    }

    private void uploadImages(String faceImage){
        // On success, the response message is used as the cover URL and the cover counts as
        // changed.
        ServiceFactory.getInstance().getRxCommonHttp().uploadHeadImage(new ProgressSubscriber<>(commonJson -> {
            isImageUpdate=true;
            setFaceImage(commonJson.getMessage());
        }, this), new File(faceImage));
    }
}
