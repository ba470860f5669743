/*
 * Fills ArticleSubscribeActivity's two grid fields from its views and routes clicks on the edit
 * view to edit(). unbind releases all of it.
 */
package com.brabelor.library.ui.found.popular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class ArticleSubscribeActivity_ViewBinding implements Unbinder {
  private ArticleSubscribeActivity target;

  private View view2131493633;

  @UiThread
  public ArticleSubscribeActivity_ViewBinding(ArticleSubscribeActivity target) {
    // With no source view given, the window's decor view is used, so lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleSubscribeActivity_ViewBinding(final ArticleSubscribeActivity target, View source) {
    this.target = target;

    View view;
    target.layout_gridview_subscribe = Utils.findRequiredViewAsType(source, R.id.layout_gridview_subscribe, "field 'layout_gridview_subscribe'", GridView.class);
    target.layout_gridview_subscribe_no = Utils.findRequiredViewAsType(source, R.id.layout_gridview_subscribe_no, "field 'layout_gridview_subscribe_no'", GridView.class);
    // The edit view must exist in the layout; findRequiredView throws otherwise, naming the method
    // it serves.
    view = Utils.findRequiredView(source, R.id.layout_tv_edit, "method 'edit'");
    // Kept so unbind can detach the click listener from this exact view.
    view2131493633 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap toggles edit mode once
    // instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleSubscribeActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_gridview_subscribe = null;
    target.layout_gridview_subscribe_no = null;

    // Removing the listener stops a later click from calling edit() on an activity whose bindings
    // have been cleared.
    view2131493633.setOnClickListener(null);
    view2131493633 = null;
  }
}
