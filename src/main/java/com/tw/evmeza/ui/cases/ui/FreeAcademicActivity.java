/*
 * Sets the free-content page title: a string resource when the audio type is Normal, otherwise a
 * fixed literal title.
 */
package com.tw.evmeza.ui.cases.ui;

import com.tw.evmeza.R;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.ui.found.cases.ui.BaseFreeAcademicActivity;

/**
 * <p>
 * 免费学术页面
 */

public class FreeAcademicActivity extends BaseFreeAcademicActivity {

    /**
     * 设置标题的view等内容
     */
    @Override
    public void setTitleView() {
        // Any audio type other than Normal falls to the literal branch.
        if (mAudioType == AudioType.Normal) {
            mNormalTitleView.setTitleName(getString(R.string.str_popuplar_learning_free));
        } else {
            mNormalTitleView.setTitleName("助眠频道 | 免费");
        }
    }

}
