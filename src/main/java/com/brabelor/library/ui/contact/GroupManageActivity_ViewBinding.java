/*
 * Finds the GroupManageActivity drag-sort list by ID and sets a click listener on the add-group
 * view that calls the activity's addGroup. The add-group view is kept in a field so that unbind
 * can detach its listener. Unbind also sets the list field to null. It may run only once, because
 * a second call finds target null and throws.
 */
package com.brabelor.library.ui.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ag.controls.dragsortlistview.DragSortListView;
import com.brabelor.library.R;

public class GroupManageActivity_ViewBinding implements Unbinder {
  private GroupManageActivity target;

  private View layoutAddGroupView;

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManageActivity_ViewBinding(final GroupManageActivity target, View source) {
    this.target = target;

    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", DragSortListView.class);
    View view;
    // findRequiredView throws if layout_add_group is absent, and names addGroup in the error
    // message.
    view = Utils.findRequiredView(source, R.id.layout_add_group, "method 'addGroup'");
    layoutAddGroupView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap calls addGroup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_listview = null;

    // The listener is detached because it holds the activity as target, and leaving it in place
    // would keep the activity reachable from the view.
    layoutAddGroupView.setOnClickListener(null);
    layoutAddGroupView = null;
  }
}
