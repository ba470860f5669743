/*
 * Binds ChatFilesActivity's delete bar, grid and empty-data view by ID, and routes clicks on the
 * delete bar to deleteImages. unbind reverses all of this and may be called only once.
 */
package com.brabelor.library.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class ChatFilesActivity_ViewBinding implements Unbinder {
    private ChatFilesActivity target;

    private View view2131493358;

    @UiThread
    public ChatFilesActivity_ViewBinding(ChatFilesActivity target) {
        // Uses the activity window's decor view as the root for the ID lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatFilesActivity_ViewBinding(final ChatFilesActivity target, View source) {
        this.target = target;

        View view;
        // The delete bar is both a field and a click target. The view is kept in view2131493358 so
        // that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.layout_delete, "field 'layout_delete' and method 'deleteImages'");
        target.layout_delete = Utils.castView(view, R.id.layout_delete, "field 'layout_delete'", RelativeLayout.class);
        view2131493358 = view;
        // DebouncingOnClickListener ignores quick repeat clicks, so one tap starts one delete
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteImages();
            }
        });
        target.layoutGridview = Utils.findRequiredViewAsType(source, R.id.layout_gridview, "field 'layoutGridview'", PullToRefreshGridView.class);
        target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatFilesActivity target = this.target;
        // A second call throws. target is cleared first to mark the bindings as gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_delete = null;
        target.layoutGridview = null;
        target.layoutNullDataView = null;

        view2131493358.setOnClickListener(null);
        view2131493358 = null;
    }
}
