/*
 * Looks up MavinDescFragment's seven bound views in its inflated layout, assigns them to the
 * fragment's fields, and clears all of them on unbind.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class MavinDescFragment_ViewBinding implements Unbinder {
  private MavinDescFragment target;

  @UiThread
  public MavinDescFragment_ViewBinding(MavinDescFragment target, View source) {
    this.target = target;

    // Typed lookups cast to TextView or LinearLayout and throw if the view is absent or has a
    // different type.
    target.layoutTvExpertDesc = Utils.findRequiredViewAsType(source, R.id.layout_tv_expert_desc, "field 'layoutTvExpertDesc'", TextView.class);
    // The two divider fields are plain View, so findRequiredView only checks that the view is
    // present and does no cast.
    target.layoutLineDesc = Utils.findRequiredView(source, R.id.layout_line_desc, "field 'layoutLineDesc'");
    target.layoutTvSubscribeTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_subscribe_title, "field 'layoutTvSubscribeTitle'", TextView.class);
    target.layoutTvSubscribeContent = Utils.findRequiredViewAsType(source, R.id.layout_tv_subscribe_content, "field 'layoutTvSubscribeContent'", TextView.class);
    target.layoutLineSubscribe = Utils.findRequiredView(source, R.id.layout_line_subscribe, "field 'layoutLineSubscribe'");
    target.layoutTvUpdateTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_update_title, "field 'layoutTvUpdateTitle'", TextView.class);
    target.layoutUpdateContent = Utils.findRequiredViewAsType(source, R.id.layout_update_content, "field 'layoutUpdateContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then nulling it makes a second unbind throw IllegalStateException. The
    // lines after it release each of the seven view references so the fragment holds no views
    // after unbind.
    MavinDescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTvExpertDesc = null;
    target.layoutLineDesc = null;
    target.layoutTvSubscribeTitle = null;
    target.layoutTvSubscribeContent = null;
    target.layoutLineSubscribe = null;
    target.layoutTvUpdateTitle = null;
    target.layoutUpdateContent = null;
  }
}
