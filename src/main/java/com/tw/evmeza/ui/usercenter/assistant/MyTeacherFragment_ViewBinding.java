/*
 * Connects MyTeacherFragment to its layout. The constructor looks up the list view, the scroll
 * view and the pause switch under the given root view and stores them on the fragment's fields,
 * and unbind sets those fields back to null. The constructor has to run before unbind, and unbind
 * can run only once on each instance.
 */
package com.tw.evmeza.ui.usercenter.assistant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;

public class MyTeacherFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment being bound; unbind sets it to null, and that null is what makes a
   * second unbind throw.
   */
  private MyTeacherFragment target;

  @UiThread
  public MyTeacherFragment_ViewBinding(MyTeacherFragment target, View source) {
    this.target = target;

    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", ListView.class);
    target.layout_scrollview = Utils.findRequiredViewAsType(source, R.id.layout_scrollview, "field 'layout_scrollview'", ScrollView.class);
    target.layout_switch_pause_teacher = Utils.findRequiredViewAsType(source, R.id.layout_switch_pause_teacher, "field 'layout_switch_pause_teacher'", NormalTextSwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_listview = null;
    target.layout_scrollview = null;
    target.layout_switch_pause_teacher = null;
  }
}
