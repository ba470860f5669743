/*
 * Builds a form section from the case-edit layout: a title row with an optional right-side value,
 * a text field and a photo grid. Tapping add in the grid opens AlbumActivity for the remaining
 * slots, and the result goes to the hosting Activity, which can hand chosen paths back through
 * setPhotoList; deleting a grid item removes it directly. Callers set labels with initView and the
 * album request with setPhotoGridView, then read the text, right value and photo list when saving.
 * Text edits reach OnContentUpdateListener once setEditTextContent has run.
 */
package com.brabelor.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.brabelor.library.modules.album.AlbumActivity;

import java.util.List;

public class CaseEditView extends LinearLayout{

    private Context mContext;

    /**
     * Defaults for the album screen: its title, the request code the host Activity sees in its
     * result, and the photo limit.
     */
    private String mChoiceImageTitle = "选择图片";
    private int mChoiceImageRequest = 1;
    private int mChoiceImageCount = 8;

    NormalTextImageRightView layoutCaseEditTitle;
    EditText layoutCaseEditContent;
    TextView layoutCaseEditUploadTitle;
    TextView layoutCaseEditUploadTooltip;
    PhotoGridView layoutGridview;

    public CaseEditView(Context context) {
        super(context);
        init(context,null);
    }

    public CaseEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    /**
     * Delegates to the two-argument constructor, so defStyleAttr is not passed to the superclass.
     */
    public CaseEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_case_edit,this);
        layoutCaseEditTitle = findViewById(R.id.layout_case_edit_title);
        layoutCaseEditContent = findViewById(R.id.layout_case_edit_content);
        layoutCaseEditUploadTitle = findViewById(R.id.layout_case_edit_upload_title);
        layoutCaseEditUploadTooltip = findViewById(R.id.layout_case_edit_upload_tooltip);
        layoutGridview = findViewById(R.id.layout_gridView);

        // mChoiceImageCount is still its default of 8 here, since init runs inside the constructor
        // before any caller can invoke setPhotoGridView.
        layoutGridview.setPhotoGridView(4,16,80,mChoiceImageCount,true,false);

        layoutGridview.setIPhotoGridViewListener(new PhotoGridView.IPhotoGridViewListener() {
            @Override
            public void onDelete(String item) {
                // Deletion is handled entirely inside the view; no listener here is told about
                // removed photos.
                layoutGridview.deletePhoto(item);
            }

            @Override
            public void onAdd(int surplusCount) {
                // The cast requires the view to be inflated with an Activity context; any other
                // context throws ClassCastException on tap. The remaining count (surplusCount) is
                // passed on as the selection limit, and the result arrives in the host
                // Activity under mChoiceImageRequest.
                AlbumActivity.showActivity((Activity)mContext,mChoiceImageRequest,
                        mChoiceImageTitle,surplusCount,"确定");
            }

            @Override
            public void onSelect(String item) {

            }
        });
    }

    //    公用UI
    public void initView(int layoutIcon,String layoutTitle,String layoutRightText,String layoutContentHint,String layoutGridUploadTitle,
                         View.OnClickListener onClickListener){
        layoutCaseEditTitle.initView(layoutIcon,layoutTitle,layoutRightText,
                R.mipmap.list_more_right_b, onClickListener);
        // With no right-hand text the arrow icon is hidden, so the row reads as a plain title.
        if (TextUtils.isEmpty(layoutRightText)) layoutCaseEditTitle.hideRightIcon();
        layoutCaseEditContent.setHint(layoutContentHint);
        layoutCaseEditUploadTitle.setText(layoutGridUploadTitle);
    }

//    gridview
    public void setPhotoGridView(int imageRequestCode,int maxSize,String mChoiceImageTitle){
        // Request code and title take effect on the next add tap; the request code is also handed
        // to the grid itself.
        this.mChoiceImageCount = maxSize;
        this.mChoiceImageRequest = imageRequestCode;
        this.mChoiceImageTitle = mChoiceImageTitle;
        layoutGridview.setRequestCode(mChoiceImageRequest);
    }

    public interface OnContentUpdateListener {
        void onContentUpdate();
    }

    public void setOnContentUpdateListener(OnContentUpdateListener onContentUpdateListener) {
        this.onContentUpdateListener = onContentUpdateListener;
    }

    private OnContentUpdateListener onContentUpdateListener;

    public void setRightName(String rightName){
        layoutCaseEditTitle.setRightValue(rightName);
    }

    public String getRightName(){
        return layoutCaseEditTitle.getRightValue();
    }

    public String getEditContent(){
        // Leading and trailing whitespace is removed, so input of only spaces yields an empty
        // string.
        return layoutCaseEditContent.getText().toString().trim();
    }

    public List<String> getPhotoList(){
        return layoutGridview.getPhotoList();
    }

    public void setEditTextContent(String editTextContent){
        // The watcher is attached after setText, so loading the initial text does not fire
        // onContentUpdate; only later edits do.
        layoutCaseEditContent.setText(StringUtils.SafeString(editTextContent));
        layoutCaseEditContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field is read on every change, so a listener set after this call still
                // receives updates.
                if(onContentUpdateListener!=null)
                    onContentUpdateListener.onContentUpdate();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) { }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    public void setPhotoList(List<String> pictures) {
        layoutGridview.addPhotos(pictures);
    }

    public void removePhotoList(List<String> pictures){
        layoutGridview.deletePhoto(pictures);
    }

}
