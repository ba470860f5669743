/*
 * Binds nine view fields of SpecializesDiseaseActivity: the constructor looks up each view by id
 * under a source view and assigns it to the matching field, and unbind sets them all back to null.
 * Each lookup fails if its view is missing or has the wrong type, and a second unbind throws.
 */
package com.tw.evmeza.ui.usercenter.userinfo.disease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

public class SpecializesDiseaseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SpecializesDiseaseActivity target;

  @UiThread
  public SpecializesDiseaseActivity_ViewBinding(SpecializesDiseaseActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecializesDiseaseActivity_ViewBinding(SpecializesDiseaseActivity target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the view is absent or of
    // another type.
    target.mLayoutTagFlowSelected = Utils.findRequiredViewAsType(source, R.id.layout_tagFlow_selected, "field 'mLayoutTagFlowSelected'", TagFlowLayout.class);
    target.mLayoutTagsSelected = Utils.findRequiredViewAsType(source, R.id.layout_tags_selected, "field 'mLayoutTagsSelected'", RelativeLayout.class);
    target.mLayoutTvTagTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_tag_title, "field 'mLayoutTvTagTitle'", TextView.class);
    target.mLayoutTvDiseasesCustomer = Utils.findRequiredViewAsType(source, R.id.layout_tv_diseases_customer, "field 'mLayoutTvDiseasesCustomer'", TextView.class);
    target.mLayoutTagFlowNormal = Utils.findRequiredViewAsType(source, R.id.layout_tagFlow_normal, "field 'mLayoutTagFlowNormal'", TagFlowLayout.class);
    target.mLayoutTvDiseasesMore = Utils.findRequiredViewAsType(source, R.id.layout_tv_diseases_more, "field 'mLayoutTvDiseasesMore'", TextView.class);
    target.mLayoutTagsNormal = Utils.findRequiredViewAsType(source, R.id.layout_tags_normal, "field 'mLayoutTagsNormal'", RelativeLayout.class);
    target.mLayoutTvChoiceMore = Utils.findRequiredViewAsType(source, R.id.layout_tv_choice_more, "field 'mLayoutTvChoiceMore'", TextView.class);
    target.layout_scrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'layout_scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecializesDiseaseActivity target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.mLayoutTagFlowSelected = null;
    target.mLayoutTagsSelected = null;
    target.mLayoutTvTagTitle = null;
    target.mLayoutTvDiseasesCustomer = null;
    target.mLayoutTagFlowNormal = null;
    target.mLayoutTvDiseasesMore = null;
    target.mLayoutTagsNormal = null;
    target.mLayoutTvChoiceMore = null;
    target.layout_scrollView = null;
  }
}
