/*
 * Binds ChatRecordActivity's page label and message list by ID, and routes clicks on the
 * previous-page and next-page views to previousPage and nextPage. Those two views are not fields
 * of the activity, so they are held here only so that unbind can detach their listeners.
 */
package com.brabelor.library.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class ChatRecordActivity_ViewBinding implements Unbinder {
    private ChatRecordActivity target;

    private View view2131493689;
    private View view2131493677;

    @UiThread
    public ChatRecordActivity_ViewBinding(ChatRecordActivity target) {
        // Uses the activity window's decor view as the root for the ID lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatRecordActivity_ViewBinding(final ChatRecordActivity target, View source) {
        this.target = target;

        View view;
        target.layout_tv_pager = Utils.findRequiredViewAsType(source, R.id.layout_tv_pager, "field 'layout_tv_pager'", TextView.class);
        target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", ListView.class);
        // A required view: if it is absent, binding fails with this description instead of leaving
        // a null.
        view = Utils.findRequiredView(source, R.id.layout_tv_previous_page, "method 'previousPage'");
        view2131493689 = view;
        // DebouncingOnClickListener ignores quick repeat clicks, so one tap moves one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.previousPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_tv_next_page, "method 'nextPage'");
        view2131493677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextPage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRecordActivity target = this.target;
        // A second unbind throws. Otherwise the activity's fields are nulled and both click
        // listeners are detached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_tv_pager = null;
        target.layout_listview = null;

        view2131493689.setOnClickListener(null);
        view2131493689 = null;
        view2131493677.setOnClickListener(null);
        view2131493677 = null;
    }
}
