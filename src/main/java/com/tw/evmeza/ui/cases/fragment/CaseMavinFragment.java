/*
 * Expert list fragment that opens an expert's detail screen when a row is tapped. Its factories
 * put two subscribe types and an optional name into the fragment arguments, and the base class
 * uses them to build the list.
 */
package com.tw.evmeza.ui.cases.fragment;

import android.os.Bundle;

import com.tw.evmeza.ui.cases.ui.CaseMavinDetailActivity;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.found.cases.fragment.BaseCaseMavinFragment;

public class CaseMavinFragment extends BaseCaseMavinFragment {
    public static CaseMavinFragment newInstance(SubscribeType bubscribeType, SubscribeType subscribeType) {
        // The two-argument form passes an empty name, so "Key_1" is always present.
        return newInstance(bubscribeType, subscribeType, "");
    }

    public static CaseMavinFragment newInstance(SubscribeType bubscribeType, SubscribeType subscribeType, String name) {
        CaseMavinFragment fragment = new CaseMavinFragment();
        Bundle bundle = new Bundle();
        // The keys do not follow the parameter order: bubscribeType is stored under "Key_Params",
        // name under "Key_1" and subscribeType under "Key_2".
        bundle.putInt("Key_Params", bubscribeType.getType());
        bundle.putString("Key_1", name);
        bundle.putInt("Key_2", subscribeType.getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onMavinItemClick(MavinInfo mavinInfo) {
        // The detail screen is keyed by the expert's user number, not an ID, so the value handed
        // to setBundle must be that number.
        launchActivity(CaseMavinDetailActivity.class, CaseMavinDetailActivity.setBundle(mavinInfo.getUserNumber()));
    }
}
