/*
 * Binds the detail page's list and comment view to its fields, looking them up under the window's
 * decor view unless another source view is given. unbind clears both fields.
 */
package com.brabelor.library.ui.found.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;
import com.brabelor.library.widgets.CommentView;

public class LearningShareDetailActivity_ViewBinding implements Unbinder {
    private LearningShareDetailActivity target;

    @UiThread
    public LearningShareDetailActivity_ViewBinding(LearningShareDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LearningShareDetailActivity_ViewBinding(LearningShareDetailActivity target, View source) {
        this.target = target;

        // The recyclerView field is bound from id layout_recyclerView. A missing view, or one of
        // another type, fails with a message naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.layout_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layout_commentView = Utils.findRequiredViewAsType(source, R.id.layout_commentView, "field 'layout_commentView'", CommentView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearningShareDetailActivity target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.layout_commentView = null;
    }
}
