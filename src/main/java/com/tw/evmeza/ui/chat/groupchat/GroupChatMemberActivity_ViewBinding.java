/*
 * Looks up three required views by id inside a source view and stores them in fields of a
 * GroupChatMemberActivity, then clears those fields when unbound. The one-argument constructor
 * searches the activity's window decor view, so the activity's layout must already be set.
 */
package com.tw.evmeza.ui.chat.groupchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class GroupChatMemberActivity_ViewBinding implements Unbinder {
  private GroupChatMemberActivity target;

  @UiThread
  public GroupChatMemberActivity_ViewBinding(GroupChatMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatMemberActivity_ViewBinding(GroupChatMemberActivity target, View source) {
    this.target = target;

    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", ListView.class);
    target.layout_del_value = Utils.findRequiredViewAsType(source, R.id.layout_del_value, "field 'layout_del_value'", TextView.class);
    target.layout_del = Utils.findRequiredViewAsType(source, R.id.layout_del, "field 'layout_del'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatMemberActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later call fails the check above.
    this.target = null;

    target.layout_listview = null;
    target.layout_del_value = null;
    target.layout_del = null;
  }
}
