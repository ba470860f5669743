/*
 * Handles a decoded QR result. Only an "添加好友" action whose source type equals the app's
 * str_number_app string and whose data is non-empty opens the contact through ViewController with
 * the Scan source type; any other result is ignored.
 */
package com.tw.evmeza.ui.index;

import android.text.TextUtils;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.StringUtils;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.common.ScanCodeResult;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.ui.qrcode.BaseQRScanActivity;

public class QRScanActivity extends BaseQRScanActivity {

    @Override
    public void onScanResult(ScanCodeResult result) {
        if (result == null || TextUtils.isEmpty(result.getAction())) {
            return;
        }

        String action = result.getAction();
        String sourceType = result.getSourceType();
        String data = result.getSourceData();

        if (action.equals("添加好友") && !TextUtils.isEmpty(sourceType) && sourceType.equals(getString(R.string.str_number_app))) {
            if (!TextUtils.isEmpty(data)) {
                // The data is parsed as the contact ID; text that cannot be parsed falls back to
                // 0, the default given to safeLong, and 0 is still passed on.
                long contactID = StringUtils.safeLong(data, 0l);
                ViewController.showMessageAvatarClick(ActivityHelper.getInstance().getLastActivity(), contactID, FriendSourceType.Scan.getTypeValue(), null);
            }
        }
    }
}
