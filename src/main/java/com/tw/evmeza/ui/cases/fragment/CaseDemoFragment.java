/*
 * Case list fragment that opens the demo-case detail screen for a tapped item. Its factory stores
 * the request parameters in the fragment arguments, so the base class gets the same query back
 * after Android recreates the fragment.
 */
package com.tw.evmeza.ui.cases.fragment;

import android.os.Bundle;

import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.ui.found.cases.fragment.BaseCaseDemoFragment;

public class CaseDemoFragment extends BaseCaseDemoFragment {
    public static CaseDemoFragment newInstance(CaseRequestParams caseRequestParams) {
        CaseDemoFragment fragment = new CaseDemoFragment();
        Bundle bundle = new Bundle();
        // Putting the params in the arguments Bundle, not a field, is what lets them survive
        // fragment recreation.
        bundle.putParcelable("Key_Object", caseRequestParams);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCaseDemoItemClick(CaseInfo caseInfo) {
        CaseDemoDetailActivity.showActivity(this, caseInfo.getID());
    }
}
