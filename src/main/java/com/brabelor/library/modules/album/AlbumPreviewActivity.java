/*
 * Full-screen paged preview of a list of image paths, where the user checks or unchecks each image
 * and then sends the checked set back. setBundle packs the paths, start position and button label.
 * process calls initImages, which builds one PhotoView page per path and marks every path checked
 * in imageMap. The page and checkbox listeners keep imageMap, the title counter and the send
 * button label in step. send returns the checked paths with Result_Send and refuses an empty
 * choice, while the back action returns whatever is checked, even nothing, with Result_OK.
 */
package com.brabelor.library.modules.album;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.viewpager.GuidePageAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;
import com.brabelor.library.utils.config.ParamConfig;

public class AlbumPreviewActivity extends BaseActivity
{

    public static final String Image_Key = "Image_Key";
    public static final String Position_Key = "Position_Key";

    @BindView(R2.id.layout_viewpager)
    ViewPager layout_viewpager;
    @BindView(R2.id.layout_checkbox)
    CheckBox layout_checkbox;
    @BindView(R2.id.layout_btn_send)
    Button layout_btn_send;

    private List<String> choiceImagePath = new ArrayList<>();
    /**
     * Checked state per path. Keys are paths, so duplicate paths share one entry, and
     * getChoiceList returns paths in HashMap iteration order, not pager order.
     */
    private Map<String, Boolean> imageMap = new HashMap<>();

    private int currentPosition = 0;
    /**
     * Label for the send button; a missing or empty extra falls back to the str_send string.
     */
    private String mButtonName;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_album_preview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mNormalTitleView.setTitleName(getString(R.string.str_choice_images));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initImages();
    }

    /**
     * Uses the same keys initImages reads: Image_Key for the paths, Position_Key for the start
     * page and "Key_1" for the button label.
     */
    public static Bundle setBundle(ArrayList<String> album, int position, String buttonName) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(Image_Key, album);
        bundle.putInt(Position_Key, position);
        bundle.putString("Key_1", buttonName);
        return bundle;
    }

    /**
     * 初始化图片
     */
    private void initImages() {
        choiceImagePath = BundleHelper.getBundleParcelableList(getIntent(), Image_Key, getClass());
        currentPosition = BundleHelper.getBundleInt(getIntent(), Position_Key, 0);
        mButtonName = BundleHelper.getBundleString(getIntent(), "Key_1");

        // With nothing to preview, the screen closes before any view is set up.
        if (choiceImagePath == null || choiceImagePath.size() == 0) {
            finishActivity();
            return;
        }

        if (TextUtils.isEmpty(mButtonName))
            mButtonName = getString(R.string.str_send);

        List<View> views = new ArrayList<>();

        for (int i = 0; i < choiceImagePath.size(); i++) {
            PhotoView photo = new PhotoView(this);
            photo.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            String localPath = choiceImagePath.get(i);
            ImageLoader.getInstance().displayImage(AppHelper.getLocalImagePath(localPath), photo);
            views.add(photo);
            // Every image starts checked.
            imageMap.put(choiceImagePath.get(i), true);
        }

        GuidePageAdapter pagerAdapter = new GuidePageAdapter(views);
        layout_viewpager.setAdapter(pagerAdapter);
        layout_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows the stored checked state of the page that was just selected.
                layout_checkbox.setChecked(imageMap.get(choiceImagePath.get(position)));
                // The title counts from one: position 0 of 5 pages shows "1/5".
                mNormalTitleView.setTitleName(String.format(Locale.CHINA, "%d/%d", position + 1, choiceImagePath.size()));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // Opens on the caller's page; the title is also set at the end of initImages because page
        // selection may not fire for the first page.
        layout_viewpager.setCurrentItem(currentPosition);

        layout_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A toggle applies to the image on the page now showing, then the send count is
                // recomputed.
                imageMap.put(choiceImagePath.get(layout_viewpager.getCurrentItem()), isChecked);
                showSendCount();
            }
        });

        layout_btn_send.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                send();
            }
        });
        // The initial count equals the number of paths because every image starts checked; a label
        // X with 3 paths shows "X(3)".
        layout_btn_send.setText(String.format(Locale.CHINA, "%s(%d)", mButtonName, choiceImagePath.size()));

        mNormalTitleView.setTitleName(String.format(Locale.CHINA, "%d/%d", currentPosition + 1, choiceImagePath.size()));
    }

    void send() {
        ArrayList<String> list = getChoiceList();
        // getChoiceList never returns null, so in practice this only catches an empty choice and
        // shows a toast.
        if (list == null || list.size() == 0) {
            toast(getString(R.string.str_no_choice_images));
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(Image_Key, list);
        setResult(ParamConfig.Result_Send, intent);
        finishActivity();
    }

    /**
     * Counts the true values in imageMap; unchecking one of three images turns the label into
     * "X(2)".
     */
    private void showSendCount() {
        int count = 0;
        for (String key : imageMap.keySet()) {
            if (imageMap.get(key)) {
                count++;
            }
        }

        layout_btn_send.setText(String.format(Locale.CHINA, "%s(%d)", mButtonName, count));
    }

    /**
     * Back reports the checked paths, possibly none, under Image_Key with Result_OK. send differs:
     * it uses Result_Send and rejects an empty list.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();

        Intent intent = new Intent();
        intent.putExtra(Image_Key, getChoiceList());
        setResult(ParamConfig.Result_OK, intent);
    }

    private ArrayList<String> getChoiceList() {
        ArrayList<String> listChooseImages = new ArrayList<>();
        for (String key : imageMap.keySet()) {
            if (imageMap.get(key)) {
                listChooseImages.add(key);
            }
        }

        return listChooseImages;
    }
}
