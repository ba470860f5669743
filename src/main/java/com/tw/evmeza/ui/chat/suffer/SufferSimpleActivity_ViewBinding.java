/*
 * Looks up five views of SufferSimpleActivity by resource id, stores them in the activity's
 * fields, and sets them back to null on unbind. The one-argument constructor searches the
 * activity's window decor view, so the activity's content must already be in place when it runs.
 * Unbind may run only once: the first call drops the target, and a second call throws.
 */
package com.tw.evmeza.ui.chat.suffer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.UserTopView;

public class SufferSimpleActivity_ViewBinding implements Unbinder {
  private SufferSimpleActivity target;

  @UiThread
  public SufferSimpleActivity_ViewBinding(SufferSimpleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SufferSimpleActivity_ViewBinding(SufferSimpleActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is not in the source hierarchy or the view found is not of
    // the given class. The quoted field name is what the failure message reports.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", UserTopView.class);
    target.layout_tv_age_value = Utils.findRequiredViewAsType(source, R.id.layout_tv_age_value, "field 'layout_tv_age_value'", TextView.class);
    target.layout_tv_area_value = Utils.findRequiredViewAsType(source, R.id.layout_tv_area_value, "field 'layout_tv_area_value'", TextView.class);
    target.layout_img_back = Utils.findRequiredViewAsType(source, R.id.layout_img_back, "field 'layout_img_back'", ImageView.class);
    // This field alone is looked up without a type, so it stays a plain View.
    target.layout_add_suffer = Utils.findRequiredView(source, R.id.layout_add_suffer, "field 'layout_add_suffer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so a
    // repeated call fails at the check below.
    SufferSimpleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.layout_tv_age_value = null;
    target.layout_tv_area_value = null;
    target.layout_img_back = null;
    target.layout_add_suffer = null;
  }
}
