/*
 * The expert page of this app: the base screen shows the expert, and this class supplies what it
 * opens. Subscribing goes to the online payment with the expert's order, the "reported" entry
 * opens the filtered case list of that doctor, and each case list inside the page comes from
 * getMavinCasesFragment.
 */
package com.tw.evmeza.ui.cases.ui;

import android.support.v4.app.Fragment;

import com.ag.common.other.AGActivity;
import com.tw.evmeza.ui.cases.fragment.MavinCasesFragment;
import com.tw.evmeza.ui.usercenter.OnlinePayActivity;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.cases.OrderPayInfo;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.OrderPayType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.usercenter.AppPayParams;
import com.brabelor.library.ui.found.cases.ui.BaseCaseMavinDetailActivity;

/**
 * <p>专家（医生）主页</p>
 */
public class CaseMavinDetailActivity extends BaseCaseMavinDetailActivity {

    /**
     * Request code of the payment screen; its result 299 is handled by the base screen.
     */
    private static final int REQUEST_PAY = 3;

    /**
     * Opened for a result with request code 1, with the expert id packed by the base's setBundle
     * under "Key_Bundle".
     */
    public static void showActivity(Fragment fragment, long mavinId) {
        AGActivity.showActivityForResult(fragment, CaseMavinDetailActivity.class, 1, "Key_Bundle", setBundle(mavinId));
    }

    @Override
    public void onSubscribeClick(OrderPayInfo info) {
        // A missing order opens nothing.
        if (info == null) {
            return;
        }
        // Pay type Mavin, since the subscription is to the expert; order id and price come from
        // the order.
        AppPayParams params = new AppPayParams(OrderPayType.Mavin, info.getOrderID(), info.getPrice());
        launchActivity(OnlinePayActivity.class, REQUEST_PAY, OnlinePayActivity.setBundle(params));
    }

    /**
     * 该医生发表过的病例
     */
    @Override
    public void onReportedClick(long mavinNumber) {
        CaseRequestParams params = new CaseRequestParams();
        // The case list filters by user number as a string, so the long is converted.
        params.setUserNumber(String.valueOf(mavinNumber));
        // The list shows this doctor's published cases, with subscription and collection left
        // unfiltered.
        params.setState(CasesState.Published.getType());
        params.setSubscribe(SubscribeType.All.getType());
        params.setCollection(SubscribeType.All.getType());
        params.setNullTooltip("暂未发表过病例");
        // The filter screen's title is the Published state name, not "病例".
        launchActivity(CaseDemoFilterActivity.class, CaseDemoFilterActivity.setBundle(params, CasesState.Published.getType()));
    }

    @Override
    public Fragment getMavinCasesFragment(long mavinNumber, CasesState casesState, SubscribeType subscribeType, String emptyText) {
        // Called by the base screen for each list it shows; all four values go straight to the
        // fragment.
        return MavinCasesFragment.newInstance(mavinNumber, casesState, subscribeType, emptyText);
    }
}
