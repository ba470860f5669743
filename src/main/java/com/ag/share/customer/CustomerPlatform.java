package com.ag.share.customer;

import android.view.View;

/**
 * An extra button of the app's own in the share panel: its logo, its name and what a tap does.
 */
public class CustomerPlatform {

    private String customerLogo;
    private String customerName;
    private View.OnClickListener customerListener;

    public void setCustomerLogo(String customerLogo) {
        this.customerLogo = customerLogo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerListener(View.OnClickListener customerListener) {
        this.customerListener = customerListener;
    }
}
