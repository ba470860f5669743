/*
 * Binds MyAssistantFragment's list, scroll view and two switches to layout views and wires the
 * invite button to invoke(). unbind clears every one of these fields and removes the button's
 * listener. It can run only once per binding: the first call sets target to null, and a second
 * call throws.
 */
package com.tw.evmeza.ui.usercenter.assistant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;

public class MyAssistantFragment_ViewBinding implements Unbinder {
      private MyAssistantFragment target;

      /**
       * Kept only so that unbind can reach the invite button and remove its listener.
       */
      private View view2131494006;

      @UiThread
      public MyAssistantFragment_ViewBinding(final MyAssistantFragment target, View source) {
            this.target = target;

            View view;
            target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", ListView.class);
            target.layout_scrollview = Utils.findRequiredViewAsType(source, R.id.layout_scrollview, "field 'layout_scrollview'", ScrollView.class);
            target.layout_switch_open_assistant = Utils.findRequiredViewAsType(source, R.id.layout_switch_open_assistant, "field 'layout_switch_open_assistant'", NormalTextSwitchView.class);
            target.layout_switch_public_assistant = Utils.findRequiredViewAsType(source, R.id.layout_switch_public_assistant, "field 'layout_switch_public_assistant'", NormalTextSwitchView.class);
            // The invite button is not stored on the fragment; it is only needed here to attach
            // the click handler.
            view = Utils.findRequiredView(source, R.id.layout_tv_invoke, "method 'invoke'");
            view2131494006 = view;
            // ButterKnife's DebouncingOnClickListener ignores a second click that comes right
            // after the first, so a quick double tap opens the friend picker once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View p0) {
                        target.invoke();
                  }
            });
      }

      @Override
      @CallSuper
      public void unbind() {
            MyAssistantFragment target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.layout_listview = null;
            target.layout_scrollview = null;
            target.layout_switch_open_assistant = null;
            target.layout_switch_public_assistant = null;

            // Removing the listener drops the view's reference to the fragment through the
            // anonymous listener.
            view2131494006.setOnClickListener(null);
            view2131494006 = null;
      }
}
