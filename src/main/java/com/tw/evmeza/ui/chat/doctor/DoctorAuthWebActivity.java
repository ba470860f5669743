package com.tw.evmeza.ui.chat.doctor;

import android.content.Intent;

import com.tw.evmeza.ui.usercenter.userinfo.DoctorAptitudeActivity;
import com.brabelor.library.ui.common.WebViewActivity;

/**
 * <p>医师资质网页</p>
 * Shows the doctor's qualification page (WebViewParams from setBundle, with the app's control
 * prefix). A link with that prefix asks the app for the certification form; when the form comes
 * back the page reloads to show the new state.
 */
public class DoctorAuthWebActivity extends WebViewActivity {

    private static final int REQUEST_APTITUDE = 44;

    @Override
    protected void appControl(String url) {
        // The url is not read, so every control link opens the same form.
        launchActivity(DoctorAptitudeActivity.class, REQUEST_APTITUDE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the form returned, including a cancel.
        if (requestCode == REQUEST_APTITUDE) {
            reloadWebView();
        }
    }
}
