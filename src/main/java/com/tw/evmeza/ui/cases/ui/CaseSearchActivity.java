package com.tw.evmeza.ui.cases.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.ag.common.permission.EasyPermissions;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.QRScanActivity;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.found.cases.ui.BaseCaseSearchActivity;

/**
 * <p>学术搜索（专家、病例、音频）</p>
 * Items open their detail screens; a group title opens the full list for the keyword. A case
 * changed in its detail screen is reported to the caller with result 118.
 */
public class CaseSearchActivity extends BaseCaseSearchActivity {

    private static final int REQUEST_CAMERA = 123;

    @Override
    public void onAudioTitleClick(String searchWord) {
        launchActivity(FreeAcademicActivity.class);
    }

    /**
     * The search box's left image is the scan icon.
     */
    @Override
    public void onImageBackClick() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            launchActivity(QRScanActivity.class);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.str_permission_camera), REQUEST_CAMERA, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchActivity(QRScanActivity.class);
        }
    }

    @Override
    public void onMavinItemClick(MavinInfo mavinInfo) {
        launchActivity(CaseMavinDetailActivity.class, CaseMavinDetailActivity.setBundle(mavinInfo.getUserNumber()));
    }

    @Override
    public void onMavinTitleClick(String searchWord) {
        launchActivity(CaseMavinsActivity.class, CaseMavinsActivity.setBundle(searchWord));
    }

    @Override
    public void onCaseItemClick(CaseInfo caseInfo) {
        CaseDemoDetailActivity.showActivity(this, caseInfo.getID());
    }

    @Override
    public void onCaseTitleClick(String searchWord) {
        CaseRequestParams params = new CaseRequestParams();
        params.setKeyWord(searchWord);
        params.setState(CasesState.Reported.getType());
        params.setSubscribe(SubscribeType.All.getType());
        params.setCollection(SubscribeType.All.getType());
        params.setNullTooltip("搜索不到相关病例");
        launchActivity(CaseDemoFilterActivity.class, CaseDemoFilterActivity.setBundle(params, searchWord));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 118) {
            setResult(118);
        }
    }
}
