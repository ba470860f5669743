/*
 * The search screen of this app: the base screen runs the search and reports clicks, and this
 * class decides where each click leads. Items open a detail screen, group titles open a full list
 * for the search word, and the left image opens the scanner. Only case details are opened for a
 * result, which onActivityResult passes back.
 */
package com.tw.evmeza.ui.cases.ui;

import android.content.Intent;

import com.tw.evmeza.ui.index.QRScanActivity;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.found.cases.ui.BaseCaseSearchActivity;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * <p>学术搜索（专家、病例、音频）</p>
 * Items open their detail screens; a group title opens the full list for the keyword. A case
 * changed in its detail screen is reported to the caller with result 118.
 */
public class CaseSearchActivity extends BaseCaseSearchActivity {

    @Override
    public void onAudioTitleClick(String searchWord) {
        launchActivity(FreeAcademicActivity.class);
    }

    /**
     * The search box's left image is the scan icon.
     */
    @Override
    public void onImageBackClick() {
        launchActivity(QRScanActivity.class);
    }

    @Override
    public void onMavinItemClick(MavinInfo mavinInfo) {
        // The expert page opens by user number and not for a result.
        launchActivity(CaseMavinDetailActivity.class, CaseMavinDetailActivity.setBundle(mavinInfo.getUserNumber()));
    }

    @Override
    public void onMavinTitleClick(String searchWord) {
        // The expert list searches by the same word; an empty word lists all experts there.
        launchActivity(CaseMavinsActivity.class, CaseMavinsActivity.setBundle(searchWord));
    }

    @Override
    public void onCaseItemClick(CaseInfo caseInfo) {
        // Opened through the Activity overload, so the detail screen's result comes back to
        // onActivityResult here.
        CaseDemoDetailActivity.showActivity(this, caseInfo.getID());
    }

    @Override
    public void onCaseTitleClick(String searchWord) {
        CaseRequestParams params = new CaseRequestParams();
        // All published cases matching the word, with subscription and collection unfiltered.
        params.setKeyWord(searchWord);
        params.setState(CasesState.Reported.getType());
        params.setSubscribe(SubscribeType.All.getType());
        params.setCollection(SubscribeType.All.getType());
        params.setNullTooltip("搜索不到相关病例");
        // The list is titled with the search word; an empty word falls back to "病例" in the filter
        // screen.
        launchActivity(CaseDemoFilterActivity.class, CaseDemoFilterActivity.setBundle(params, searchWord));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts; other result codes leave this screen's own result unchanged.
        if (resultCode == ParamConfig.Update_Success) {
            setResult(ParamConfig.Update_Success);
        }
    }
}
