/*
 * ButterKnife binding for GroupChatDetailActivity. The constructor finds each required view by id
 * and assigns it to the activity's fields, and unbind clears those fields again.
 */
package com.tw.evmeza.ui.chat.groupchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class GroupChatDetailActivity_ViewBinding implements Unbinder {
  private GroupChatDetailActivity target;

  @UiThread
  public GroupChatDetailActivity_ViewBinding(GroupChatDetailActivity target) {
    // With no view given, lookups run from the window's decor view, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatDetailActivity_ViewBinding(GroupChatDetailActivity target, View source) {
    this.target = target;

    // Both lookup methods throw if the id is missing from the layout, and the typed one also
    // throws if the view is not of the stated class. The quoted field name appears in that error.
    target.layout_gridview = Utils.findRequiredViewAsType(source, R.id.layout_gridview, "field 'layout_gridview'", GridView.class);
    target.layout_tv_groupchat_name = Utils.findRequiredViewAsType(source, R.id.layout_tv_groupchat_name, "field 'layout_tv_groupchat_name'", TextView.class);
    target.layout_tv_groupchat_nick = Utils.findRequiredViewAsType(source, R.id.layout_tv_groupchat_nick, "field 'layout_tv_groupchat_nick'", TextView.class);
    target.layout_tv_exit_groupchat = Utils.findRequiredViewAsType(source, R.id.layout_tv_exit_groupchat, "field 'layout_tv_exit_groupchat'", TextView.class);
    target.layout_groupchat_name = Utils.findRequiredViewAsType(source, R.id.layout_groupchat_name, "field 'layout_groupchat_name'", RelativeLayout.class);
    target.layout_groupchat_nick = Utils.findRequiredView(source, R.id.layout_groupchat_nick, "field 'layout_groupchat_nick'");
    target.layout_exit_groupchat = Utils.findRequiredView(source, R.id.layout_exit_groupchat, "field 'layout_exit_groupchat'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatDetailActivity target = this.target;
    // Unbinding is allowed only once; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the activity has
    // unbound them.
    target.layout_gridview = null;
    target.layout_tv_groupchat_name = null;
    target.layout_tv_groupchat_nick = null;
    target.layout_tv_exit_groupchat = null;
    target.layout_groupchat_name = null;
    target.layout_groupchat_nick = null;
    target.layout_exit_groupchat = null;
  }
}
