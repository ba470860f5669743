/*
 * Binds MassMessageActivity's four view fields by resource id and clears them on unbind. The
 * one-argument constructor searches the activity's decor view, and each lookup fails if the view
 * is missing or of another type.
 */
package com.tw.evmeza.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;
import com.brabelor.library.modules.emchat.widget.EaseChatInputMenu;
import com.brabelor.library.modules.emchat.widget.EaseVoiceRecorderView;

public class MassMessageActivity_ViewBinding implements Unbinder {
  private MassMessageActivity target;

  @UiThread
  public MassMessageActivity_ViewBinding(MassMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MassMessageActivity_ViewBinding(MassMessageActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is not found.
    target.inputMenu = Utils.findRequiredViewAsType(source, R.id.input_menu, "field 'inputMenu'", EaseChatInputMenu.class);
    target.voiceRecorderView = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voiceRecorderView'", EaseVoiceRecorderView.class);
    target.layout_tv_mass = Utils.findRequiredViewAsType(source, R.id.layout_tv_mass, "field 'layout_tv_mass'", TextView.class);
    target.layout_blank_view = Utils.findRequiredViewAsType(source, R.id.layout_blank_view, "field 'layout_blank_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassMessageActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.inputMenu = null;
    target.voiceRecorderView = null;
    target.layout_tv_mass = null;
    target.layout_blank_view = null;
  }
}
