/*
 * Wires ChatFileEditActivity's ButterKnife fields and its add button. The constructor finds each
 * required view under the given root and fills the activity's fields, and unbind clears them
 * again. The single-argument constructor binds against the activity window's decor view.
 */
package com.brabelor.library.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelor.library.R;

import uk.co.senab.photoview.PhotoView;

public class ChatFileEditActivity_ViewBinding implements Unbinder {
    private ChatFileEditActivity target;

    private View layoutBtnAdd;

    @UiThread
    public ChatFileEditActivity_ViewBinding(ChatFileEditActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ChatFileEditActivity_ViewBinding(ChatFileEditActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType fails when a view is missing or of another type, so layout
        // mismatches show up at bind time.
        target.layout_photoview = Utils.findRequiredViewAsType(view, R.id.layout_photoview, "field 'layout_photoview'", PhotoView.class);
        target.layout_bottom_view = Utils.findRequiredViewAsType(view, R.id.layout_bottom_view, "field 'layout_bottom_view'", RelativeLayout.class);
        target.layout_et_msg = Utils.findRequiredViewAsType(view, R.id.layout_et_msg, "field 'layout_et_msg'", EditText.class);
        // The button view is kept only so unbind can remove its listener. The debouncing listener
        // drops rapid repeat clicks before calling addImage.
        view = Utils.findRequiredView(view, R.id.layout_btn_add, "method 'addImage'");
        layoutBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addImage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatFileEditActivity chatFileEditActivity = this.target;
        // target is cleared first, so a second unbind call skips this branch and reaches the
        // exception instead of clearing twice.
        if (chatFileEditActivity != null) {
            this.target = null;
            chatFileEditActivity.layout_photoview = null;
            chatFileEditActivity.layout_bottom_view = null;
            chatFileEditActivity.layout_et_msg = null;
            this.layoutBtnAdd.setOnClickListener(null);
            this.layoutBtnAdd = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
