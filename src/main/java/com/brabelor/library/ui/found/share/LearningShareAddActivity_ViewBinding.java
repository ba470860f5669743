/*
 * Binds the five views of the add-post page to its fields, and later clears them. The constructors
 * look each view up by id under a source view, which defaults to the activity window's decor view.
 * unbind nulls every bound field so the page no longer holds the view tree.
 */
package com.brabelor.library.ui.found.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;
import com.brabelor.library.widgets.PhotoGridView;

public class LearningShareAddActivity_ViewBinding implements Unbinder {
    private LearningShareAddActivity target;

    @UiThread
    public LearningShareAddActivity_ViewBinding(LearningShareAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LearningShareAddActivity_ViewBinding(LearningShareAddActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field if the id is missing from
        // the layout or the view has another type, so the layout and the field types must stay in
        // step.
        target.layout_et_content = Utils.findRequiredViewAsType(source, R.id.layout_et_content, "field 'layout_et_content'", EditText.class);
        target.layout_gridView = Utils.findRequiredViewAsType(source, R.id.layout_gridView, "field 'layout_gridView'", PhotoGridView.class);
        target.layout_share_to = Utils.findRequiredViewAsType(source, R.id.layout_share_to, "field 'layout_share_to'", LinearLayout.class);
        target.layout_img_share = Utils.findRequiredViewAsType(source, R.id.layout_img_share, "field 'layout_img_share'", ImageView.class);
        target.layout_tv_share_title = Utils.findRequiredViewAsType(source, R.id.layout_tv_share_title, "field 'layout_tv_share_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearningShareAddActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_et_content = null;
        target.layout_gridView = null;
        target.layout_share_to = null;
        target.layout_img_share = null;
        target.layout_tv_share_title = null;
    }
}
