/*
 * Binds the qualification screen's seven views from a root view onto DoctorAptitudeActivity's
 * fields and clears them on unbind. The one-argument constructor uses the window's decor view as
 * the root, and the other takes any root. Unbind drops the held activity before it clears the
 * fields, so a second call throws IllegalStateException.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.PhotoGridView;

public class DoctorAptitudeActivity_ViewBinding implements Unbinder {
  private DoctorAptitudeActivity target;

  @UiThread
  public DoctorAptitudeActivity_ViewBinding(DoctorAptitudeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorAptitudeActivity_ViewBinding(DoctorAptitudeActivity target, View source) {
    this.target = target;

    // Each typed lookup throws an exception naming the field if the id is missing or the view has
    // a different class, so layout mismatches fail at bind time.
    target.layout_truename = Utils.findRequiredViewAsType(source, R.id.layout_truename, "field 'layout_truename'", NormalTextImageRightView.class);
    target.layout_institute = Utils.findRequiredViewAsType(source, R.id.layout_institute, "field 'layout_institute'", NormalTextImageRightView.class);
    target.layout_department = Utils.findRequiredViewAsType(source, R.id.layout_department, "field 'layout_department'", NormalTextImageRightView.class);
    target.layout_professor = Utils.findRequiredViewAsType(source, R.id.layout_professor, "field 'layout_professor'", NormalTextImageRightView.class);
    target.layout_gridview = Utils.findRequiredViewAsType(source, R.id.layout_gridview, "field 'layout_gridview'", PhotoGridView.class);
    target.layout_tv_card_index_blue = Utils.findRequiredViewAsType(source, R.id.layout_tv_card_index_blue, "field 'layout_tv_card_index_blue'", TextView.class);
    // Looked up as a plain View with no type check; the activity uses it only as the anchor for
    // the department popup.
    target.layout_popwindow = Utils.findRequiredView(source, R.id.layout_popwindow, "field 'layout_popwindow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorAptitudeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null, so nothing should touch them
    // once unbind has run.
    target.layout_truename = null;
    target.layout_institute = null;
    target.layout_department = null;
    target.layout_professor = null;
    target.layout_gridview = null;
    target.layout_tv_card_index_blue = null;
    target.layout_popwindow = null;
  }
}
