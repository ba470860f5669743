/*
 * Binds WorkChooseActivity's ten annotated view fields by id within a root view, which is the
 * window's decor view by default. unbind nulls every field after clearing the target, so calling
 * it twice throws IllegalStateException.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class WorkChooseActivity_ViewBinding implements Unbinder {
  private WorkChooseActivity target;

  @UiThread
  public WorkChooseActivity_ViewBinding(WorkChooseActivity target) {
    // Without an explicit root, views are looked up in the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkChooseActivity_ViewBinding(WorkChooseActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has a different class, so a
    // mismatched layout fails at bind time instead of later with a null field.
    target.layout_tv_area_title = Utils.findRequiredViewAsType(source, R.id.layout_tv_area_title, "field 'layout_tv_area_title'", TextView.class);
    target.layout_img_area = Utils.findRequiredViewAsType(source, R.id.layout_img_area, "field 'layout_img_area'", ImageView.class);
    target.layout_tv_school_search_title = Utils.findRequiredViewAsType(source, R.id.layout_tv_school_search_title, "field 'layout_tv_school_search_title'", TextView.class);
    target.layout_school_area = Utils.findRequiredViewAsType(source, R.id.layout_school_area, "field 'layout_school_area'", ImageView.class);
    target.layout_buttons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layout_buttons'", RelativeLayout.class);
    // Views declared as plain View use the untyped lookup, which checks only that the view exists.
    target.layout_popwindow = Utils.findRequiredView(source, R.id.layout_popwindow, "field 'layout_popwindow'");
    // The list field's name differs from its resource id, and the message string names the field
    // so a failure points to the declaration.
    target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshListView.class);
    target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
    target.layout_area = Utils.findRequiredView(source, R.id.layout_area, "field 'layout_area'");
    target.layout_school_search = Utils.findRequiredView(source, R.id.layout_school_search, "field 'layout_school_search'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, which makes a repeated unbind fail at
    // the null check above.
    this.target = null;

    target.layout_tv_area_title = null;
    target.layout_img_area = null;
    target.layout_tv_school_search_title = null;
    target.layout_school_area = null;
    target.layout_buttons = null;
    target.layout_popwindow = null;
    target.layoutListview = null;
    target.layoutNullDataView = null;
    target.layout_area = null;
    target.layout_school_search = null;
  }
}
