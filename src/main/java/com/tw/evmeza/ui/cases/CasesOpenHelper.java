/*
 * Turns the base case helper's "open mavin" and "open demo case" requests into this module's
 * detail activities. Each request passes the calling fragment so that fragment starts the
 * activity.
 */
package com.tw.evmeza.ui.cases;

import android.support.v4.app.Fragment;

import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;
import com.tw.evmeza.ui.cases.ui.CaseMavinDetailActivity;
import com.brabelor.library.ui.found.cases.BaseCasesOpenHelper;

public class CasesOpenHelper extends BaseCasesOpenHelper {
    /**
     * A new helper is built on each call, not shared; it holds no state, so that costs nothing.
     */
    public static CasesOpenHelper getInstance() {
        return new CasesOpenHelper();
    }

    @Override
    public void showMavinActivity(Fragment fragment, long mavinId) {
        CaseMavinDetailActivity.showActivity(fragment, mavinId);
    }

    @Override
    public void showDemoActivity(Fragment fragment, long caseId) {
        CaseDemoDetailActivity.showActivity(fragment, caseId);
    }
}
