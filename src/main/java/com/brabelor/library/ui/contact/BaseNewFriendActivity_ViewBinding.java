/*
 * Finds six views of a BaseNewFriendActivity by resource ID, checks that each has its expected
 * type, and stores them in the activity's fields, then sets those fields back to null in unbind.
 * The one-argument constructor searches from the activity window's decor view. Unbind may run only
 * once, because a second call finds target already null and throws.
 */
package com.brabelor.library.ui.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.brabelor.library.R;

public class BaseNewFriendActivity_ViewBinding implements Unbinder {
  private BaseNewFriendActivity target;

  @UiThread
  public BaseNewFriendActivity_ViewBinding(BaseNewFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseNewFriendActivity_ViewBinding(BaseNewFriendActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing under source or the view has another
    // type, and the quoted field name appears in that error message.
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", SwipeMenuListView.class);
    target.layout_tv_newfriend = Utils.findRequiredViewAsType(source, R.id.layout_tv_newfriend, "field 'layout_tv_newfriend'", TextView.class);
    target.layout_scrollview = Utils.findRequiredViewAsType(source, R.id.layout_scrollview, "field 'layout_scrollview'", ScrollView.class);
    target.layout_navigation_menu = Utils.findRequiredViewAsType(source, R.id.layout_navigation_menu, "field 'layout_navigation_menu'", AGNavigationView.class);
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", RelativeLayout.class);
    target.layout_tv_search_tooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_search_tooltip, "field 'layout_tv_search_tooltip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseNewFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before it clears the fields, so calling
    // unbind again fails at the null check and does not clear anything twice.
    this.target = null;

    target.layout_listview = null;
    target.layout_tv_newfriend = null;
    target.layout_scrollview = null;
    target.layout_navigation_menu = null;
    target.layout_search = null;
    target.layout_tv_search_tooltip = null;
  }
}
