/*
 * Connects BaseOnlinePayActivity's list view and confirm button to their layout ids, and unbind
 * clears both fields again.
 */
package com.brabelor.library.modules.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;

public class BaseOnlinePayActivity_ViewBinding implements Unbinder {
    private BaseOnlinePayActivity target;

    @UiThread
    public BaseOnlinePayActivity_ViewBinding(BaseOnlinePayActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseOnlinePayActivity_ViewBinding(BaseOnlinePayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, and
        // names the field in the message.
        target.layoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'layoutListView'", ListView.class);
        target.layoutBtnConfirmPay = Utils.findRequiredViewAsType(source, R.id.layout_btn_confirm_pay, "field 'layoutBtnConfirmPay'", NoShadowButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseOnlinePayActivity target = this.target;
        // Unbinding a second time throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutListView = null;
        target.layoutBtnConfirmPay = null;
    }
}
