/*
 * Connects AssistantModelActivity's tabs and pager fields to the views in its layout, and clears
 * them again on unbind.
 */
package com.tw.evmeza.ui.usercenter.assistant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.viewpager.CustomViewPager;
import com.tw.evmeza.R;

public class AssistantModelActivity_ViewBinding implements Unbinder {
      private AssistantModelActivity target;

      @UiThread
      public AssistantModelActivity_ViewBinding(AssistantModelActivity target) {
            // With no root view given, lookups start from the activity window's decor view, so the
            // layout must already be set.
            this(target, target.getWindow().getDecorView());
      }

      @UiThread
      public AssistantModelActivity_ViewBinding(AssistantModelActivity target, View source) {
            this.target = target;

            target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
            target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
      }

      @Override
      @CallSuper
      public void unbind() {
            AssistantModelActivity target = this.target;
            // target is set to null on the first unbind, so a second call throws instead of
            // clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.tabs = null;
            target.pager = null;
      }
}
