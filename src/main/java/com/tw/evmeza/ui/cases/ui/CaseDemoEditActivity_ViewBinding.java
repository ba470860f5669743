/*
 * Butter Knife-style view binding for the case editor. The constructor finds each view in a root
 * and stores it in a field of the activity, and unbind clears those fields again. A binding is
 * used once: after unbind, target is null and a second unbind throws.
 */
package com.tw.evmeza.ui.cases.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.CaseEditView;

/**
 * Binds the case editor's fields to the views of activity_case_demo_edit (library ids, as the
 * activity uses them); every view is required.
 */
public class CaseDemoEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks a binding that is already cleared.
   */
  private CaseDemoEditActivity target;

  @UiThread
  public CaseDemoEditActivity_ViewBinding(CaseDemoEditActivity target) {
    // Searches the window's decor view, so the activity's content must already be set, or a
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDemoEditActivity_ViewBinding(CaseDemoEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.layout_et_title = Utils.findRequiredViewAsType(source, R.id.layout_et_title, "field 'layout_et_title'", EditText.class);
    target.layout_case_type = Utils.findRequiredViewAsType(source, R.id.layout_case_type, "field 'layout_case_type'", NormalTextImageRightView.class);
    target.layoutCaseDesc = Utils.findRequiredViewAsType(source, R.id.layout_case_desc, "field 'layoutCaseDesc'", CaseEditView.class);
    target.layoutCasePlan = Utils.findRequiredViewAsType(source, R.id.layout_case_plan, "field 'layoutCasePlan'", CaseEditView.class);
    target.layoutCaseResult = Utils.findRequiredViewAsType(source, R.id.layout_case_result, "field 'layoutCaseResult'", CaseEditView.class);
    target.layoutCaseVoiceTitle = Utils.findRequiredViewAsType(source, R.id.layout_case_voice_title, "field 'layoutCaseVoiceTitle'", NormalTextImageRightView.class);
    target.layoutCaseBtnRecord = Utils.findRequiredViewAsType(source, R.id.layout_case_btn_record, "field 'layoutCaseBtnRecord'", LinearLayout.class);
    // The recordings list is a plain ListView inside the form.
    target.layoutCaseRecordList = Utils.findRequiredViewAsType(source, R.id.layout_case_record_list, "field 'layoutCaseRecordList'", ListView.class);
    target.layoutCaseMoneySetting = Utils.findRequiredViewAsType(source, R.id.layout_case_money_setting, "field 'layoutCaseMoneySetting'", NormalTextImageRightView.class);
    target.layoutCaseMoneyContent = Utils.findRequiredViewAsType(source, R.id.layout_case_money_content, "field 'layoutCaseMoneyContent'", NormalTextImageRightView.class);
    target.layoutCaseWhoCanSee = Utils.findRequiredViewAsType(source, R.id.layout_case_who_canSee, "field 'layoutCaseWhoCanSee'", NormalTextImageRightView.class);
    // The submit button is a NoShadowButton; every other field above is filled the same way.
    target.layoutBtnSubmit = Utils.findRequiredViewAsType(source, R.id.layout_btn_submit, "field 'layoutBtnSubmit'", NoShadowButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseDemoEditActivity target = this.target;
    // Calling unbind twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the activity before clearing its fields.
    this.target = null;

    // Nulling each field drops the activity's references to views that are no longer shown.
    target.layout_et_title = null;
    target.layout_case_type = null;
    target.layoutCaseDesc = null;
    target.layoutCasePlan = null;
    target.layoutCaseResult = null;
    target.layoutCaseVoiceTitle = null;
    target.layoutCaseBtnRecord = null;
    target.layoutCaseRecordList = null;
    target.layoutCaseMoneySetting = null;
    target.layoutCaseMoneyContent = null;
    target.layoutCaseWhoCanSee = null;
    target.layoutBtnSubmit = null;
  }
}
