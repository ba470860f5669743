/*
 * Wires the three time rows of an EverydaySettingEditActivity to its fields and click handlers,
 * and undoes that wiring on unbind. The constructor finds each row by id, casts it into the
 * matching activity field, keeps the same view privately and attaches a listener that calls time1,
 * time2 or time3. unbind clears the activity fields and detaches listeners through those kept
 * views, so it must follow the constructor and run at most once.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public class EverydaySettingEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private EverydaySettingEditActivity target;

  /**
   * Same view object as target.layout_time_1, kept here only so unbind can remove its click
   * listener.
   */
  private View layoutTime1View;

  private View layoutTime2View;

  private View layoutTime3View;

  @UiThread
  public EverydaySettingEditActivity_ViewBinding(EverydaySettingEditActivity target) {
    // The decor view is the search root, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EverydaySettingEditActivity_ViewBinding(final EverydaySettingEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.layout_time_1, "field 'layout_time_1' and method 'time1'");
    target.layout_time_1 = Utils.castView(view, R.id.layout_time_1, "field 'layout_time_1'", NormalTextImageRightView.class);
    layoutTime1View = view;
    // The debouncing listener drops extra clicks that arrive before the framework re-enables
    // clicks, so time1 is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time1();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time_2, "field 'layout_time_2' and method 'time2'");
    target.layout_time_2 = Utils.castView(view, R.id.layout_time_2, "field 'layout_time_2'", NormalTextImageRightView.class);
    layoutTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time2();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time_3, "field 'layout_time_3' and method 'time3'");
    target.layout_time_3 = Utils.castView(view, R.id.layout_time_3, "field 'layout_time_3'", NormalTextImageRightView.class);
    layoutTime3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time3();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EverydaySettingEditActivity target = this.target;
    // A second unbind throws rather than returning quietly, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_time_1 = null;
    target.layout_time_2 = null;
    target.layout_time_3 = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    layoutTime1View.setOnClickListener(null);
    layoutTime1View = null;
    layoutTime2View.setOnClickListener(null);
    layoutTime2View = null;
    layoutTime3View.setOnClickListener(null);
    layoutTime3View = null;
  }
}
