/*
 * The case detail screen of this app: the shared base screen does the work, and this class
 * supplies its launchers, the payment hand-off, the expert page it opens and two theme resources.
 * Each launcher opens the screen for a result and passes the base's setBundle(caseId) under
 * "Key_Bundle". showPayActivity builds the payment parameters for both onBuy and onSubscribe,
 * which differ only in pay type.
 */
package com.tw.evmeza.ui.cases.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.OnlinePayActivity;
import com.brabelor.library.model.cases.OrderPayInfo;
import com.brabelor.library.model.enums.OrderPayType;
import com.brabelor.library.model.usercenter.AppPayParams;
import com.brabelor.library.ui.found.cases.ui.BaseCaseDemoDetailActivity;

/**
 * <p>病例详情</p>
 * Buying the case or subscribing to its expert opens the online payment with the created order;
 * a successful payment comes back as result 299, which the base screen handles.
 */
public class CaseDemoDetailActivity extends BaseCaseDemoDetailActivity {

    /**
     * Request code of the payment screen.
     */
    private static final int REQUEST_PAY = 3;

    /**
     * Uses the default request code 1, the same one the Activity overload fixes.
     */
    public static void showActivity(Fragment fragment, long caseId) {
        showActivity(fragment, 1, caseId);
    }

    public static void showActivity(Fragment fragment, int requestCode, long caseId) {
        // The screen is opened for a result, so the calling fragment's onActivityResult receives
        // what the detail screen returns.
        AGActivity.showActivityForResult(fragment, CaseDemoDetailActivity.class, requestCode, "Key_Bundle", setBundle(caseId));
    }

    /**
     * CaseSearchActivity opens details through this overload, and it forwards result 118 whatever
     * the request code.
     */
    public static void showActivity(Activity activity, long caseId) {
        AGActivity.showActivityForResult(activity, CaseDemoDetailActivity.class, 1, "Key_Bundle", setBundle(caseId));
    }

    @Override
    public void onBuy(OrderPayInfo orderPayInfo) {
        showPayActivity(OrderPayType.Case, orderPayInfo);
    }

    @Override
    public void onSubscribe(OrderPayInfo orderPayInfo) {
        // Subscribing pays for the expert (Mavin), not for the case, so only the pay type differs
        // from onBuy.
        showPayActivity(OrderPayType.Mavin, orderPayInfo);
    }

    private void showPayActivity(OrderPayType payType, OrderPayInfo orderPayInfo) {
        // Without an order there is nothing to pay for, so no screen opens.
        if (orderPayInfo == null) {
            return;
        }
        AppPayParams params = new AppPayParams(payType, orderPayInfo.getOrderID(), orderPayInfo.getPrice());
        // The same request code serves both purchases, so the result does not say which one was
        // paid.
        launchActivity(OnlinePayActivity.class, REQUEST_PAY, OnlinePayActivity.setBundle(params));
    }

    @Override
    public void toMavinDetailActivity(long userNumber) {
        // The expert page opens by user number and not for a result.
        launchActivity(CaseMavinDetailActivity.class, CaseMavinDetailActivity.setBundle(userNumber));
    }

    @Override
    public int getLineBackgroundRes() {
        return R.color.color_main_theme;
    }

    @Override
    public int getNavigationMenuIcon() {
        return R.mipmap.navigationbar_more;
    }
}
