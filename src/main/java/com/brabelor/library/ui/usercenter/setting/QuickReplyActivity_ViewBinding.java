/*
 * Connects QuickReplyActivity to its layout. It assigns the drag-sort list and the add-reply label
 * to the activity's fields and wires the add-reply container's click to addItem. It keeps its own
 * reference to that container so unbind can detach the click listener as well as clear the fields.
 */
package com.brabelor.library.ui.usercenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ag.controls.dragsortlistview.DragSortListView;
import com.brabelor.library.R;

public class QuickReplyActivity_ViewBinding implements Unbinder {
  private QuickReplyActivity target;

  private View layoutAddReplyView;

  @UiThread
  public QuickReplyActivity_ViewBinding(QuickReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickReplyActivity_ViewBinding(final QuickReplyActivity target, View source) {
    this.target = target;

    View view;
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", DragSortListView.class);
    target.layout_tv_add_reply = Utils.findRequiredViewAsType(source, R.id.layout_tv_add_reply, "field 'layout_tv_add_reply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_reply, "method 'addItem'");
    layoutAddReplyView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been released, so
    // a fast double tap opens a single add dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_listview = null;
    target.layout_tv_add_reply = null;

    // Removing the listener drops its reference to target, so the view can no longer call addItem
    // after unbind.
    layoutAddReplyView.setOnClickListener(null);
    layoutAddReplyView = null;
  }
}
