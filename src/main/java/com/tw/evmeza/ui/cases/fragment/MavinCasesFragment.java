/*
 * Lists one expert's cases and opens the demo-case detail screen for a tapped case. The factory
 * stores the expert's user number, subscribe type, case state and type detail in the arguments
 * bundle for the base class to read.
 */
package com.tw.evmeza.ui.cases.fragment;

import android.os.Bundle;

import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.found.cases.fragment.BaseMavinCasesFragment;

public class MavinCasesFragment extends BaseMavinCasesFragment {
    public static MavinCasesFragment newInstance(long mavinUserNumber, CasesState casesState, SubscribeType subscribeType, String typeDetal) {
        MavinCasesFragment fragment = new MavinCasesFragment();
        Bundle bundle = new Bundle();
        // Key order again differs from parameter order: user number under "Key_Params", subscribe
        // type as an int under "Key_1", case state as a string under "Key_2" and typeDetal under
        // "Key_3".
        bundle.putLong("Key_Params", mavinUserNumber);
        bundle.putInt("Key_1", subscribeType.getType());
        bundle.putString("Key_2", casesState.getType());
        bundle.putString("Key_3", typeDetal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCaseItemClick(CaseInfo caseInfo) {
        CaseDemoDetailActivity.showActivity(this, caseInfo.getID());
    }
}
