package com.tw.evmeza;

import android.support.annotation.StringRes;

/**
 * Holds string resource ids as compile-time constants. Because every field is static final with a
 * literal value, any of them can be used where Java demands a constant expression, such as
 * annotation arguments and switch case labels. Each value must equal the matching entry the
 * resource build assigns to the same name. If the two drift apart, a lookup still succeeds but
 * shows a different string, or fails with a not-found error if the id no longer exists.
 */
public final class R2 {
  /**
   * Mirrors the string resource type only. Every id here carries the same upper bytes, 0x7f15, so
   * other resource types kept in this file would need their own nested class and their own type
   * byte.
   */
  public static final class string {
    /**
     * Ids follow the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
     * index. Here 0x7f150276 splits into package 0x7f, type 0x15 and entry 0x0276. Fields are
     * sorted by name, and each value is exactly one above the field before it, so inserting or
     * removing a name shifts every later value.
     */
    @StringRes public static final int str_detail=0x7f150276;
    @StringRes public static final int str_diagnose_detail=0x7f150277;
    @StringRes public static final int str_diagnose_detail_format=0x7f150278;
    @StringRes public static final int str_diagnose_detail_format_patient=0x7f150279;
    @StringRes public static final int str_diagnose_detail_tooltip=0x7f15027a;
    @StringRes public static final int str_diagnose_info=0x7f15027b;
    @StringRes public static final int str_diagnose_record=0x7f15027c;
    /**
     * Separate from str_diagnose_result2 below; the two names resolve to different ids, 0x7f15027d
     * and 0x7f15027e, so changing one leaves the other untouched.
     */
    @StringRes public static final int str_diagnose_result=0x7f15027d;
    @StringRes public static final int str_diagnose_result2=0x7f15027e;
    @StringRes public static final int str_diagnose_time=0x7f15027f;
    /**
     * Its entry 0x0280 comes directly after str_diagnose_time at 0x027f. This shows the sequence
     * carries across a hex digit boundary without a gap.
     */
    @StringRes public static final int str_diagnoses_conclusion=0x7f150280;
    /**
     * Separate from str_diagnose_record and str_diagnose_info above, despite the similar wording.
     * Each name maps to its own id and its own text.
     */
    @StringRes public static final int str_dianosis_record=0x7f150281;
    @StringRes public static final int str_disband_groupchat=0x7f150282;
    @StringRes public static final int str_disband_groupchat_no_receive_msg=0x7f150283;
    @StringRes public static final int str_disease_remark=0x7f150284;
    @StringRes public static final int str_distribution_commission=0x7f150285;
    @StringRes public static final int str_doctor=0x7f150286;
    /**
     * str_doctor_advice and str_doctor_advise differ by one letter but are two ids, 0x7f150287 and
     * 0x7f150288. A caller that picks the wrong one gets no compile error, because both are valid
     * ints.
     */
    @StringRes public static final int str_doctor_advice=0x7f150287;
    @StringRes public static final int str_doctor_advise=0x7f150288;
    @StringRes public static final int str_doctor_apititude_desc=0x7f150289;
    @StringRes public static final int str_doctor_apititude_prove=0x7f15028a;
    @StringRes public static final int str_doctor_aptitude=0x7f15028b;
    @StringRes public static final int str_doctor_auth_look=0x7f15028c;
    @StringRes public static final int str_doctor_clinics=0x7f15028d;
    @StringRes public static final int str_doctor_do_look=0x7f15028e;
    @StringRes public static final int str_doctor_medical_fee=0x7f15028f;
    @StringRes public static final int str_doctor_recipel=0x7f150290;
    @StringRes public static final int str_doctor_reg_count=0x7f150291;
    /**
     * str_doctor_sumary and str_doctor_summary are two separate entries, 0x7f150292 and
     * 0x7f150293. Renaming either one to match the other would make both fields share a name, so
     * one field would have to go. Every caller of the removed field would then need updating.
     */
    @StringRes public static final int str_doctor_sumary=0x7f150292;
    @StringRes public static final int str_doctor_summary=0x7f150293;
    @StringRes public static final int str_doctor_team=0x7f150294;
    @StringRes public static final int str_dosage=0x7f150295;
    @StringRes public static final int str_drug_allergic=0x7f150296;
    @StringRes public static final int str_drug_choice=0x7f150297;
    @StringRes public static final int str_drug_confirm_delete=0x7f150298;
    @StringRes public static final int str_drug_delete=0x7f150299;
    @StringRes public static final int str_drug_desc=0x7f15029a;
    @StringRes public static final int str_drug_record=0x7f15029b;
    @StringRes public static final int str_drug_selected=0x7f15029c;
    @StringRes public static final int str_due_diagnose_fee=0x7f15029d;
    @StringRes public static final int str_edit=0x7f15029e;
    @StringRes public static final int str_education_type=0x7f15029f;
    @StringRes public static final int str_end_clinics=0x7f1502a0;
    /**
     * Suffixed names such as _2 are independent entries, not variants chosen at runtime. Nothing
     * in this class links str_end_clinics to str_end_clinics_2.
     */
    @StringRes public static final int str_end_clinics_2=0x7f1502a1;
    @StringRes public static final int str_everyday_setting_tooltip=0x7f1502a2;
    @StringRes public static final int str_exit=0x7f1502a3;
    @StringRes public static final int str_exit_confirm=0x7f1502a4;
    @StringRes public static final int str_exit_groupchat=0x7f1502a5;
    @StringRes public static final int str_exit_groupchat_no_receive_msg=0x7f1502a6;
    @StringRes public static final int str_exit_share=0x7f1502a7;
    @StringRes public static final int str_feedback=0x7f1502a8;
    @StringRes public static final int str_filter=0x7f1502a9;
    @StringRes public static final int str_find_pwd=0x7f1502aa;
    @StringRes public static final int str_find_withdraw_pwd=0x7f1502ab;
    @StringRes public static final int str_finish_notify=0x7f1502ac;
    @StringRes public static final int str_finished=0x7f1502ad;
    @StringRes public static final int str_follow_mode=0x7f1502ae;
    @StringRes public static final int str_forget_pwd=0x7f1502af;
    @StringRes public static final int str_found=0x7f1502b0;
    @StringRes public static final int str_found_learning_normal=0x7f1502b1;
    @StringRes public static final int str_found_learning_self=0x7f1502b2;
    @StringRes public static final int str_found_learning_share=0x7f1502b3;
    @StringRes public static final int str_found_my_papers=0x7f1502b4;
    @StringRes public static final int str_found_system_push=0x7f1502b5;
    @StringRes public static final int str_free_declaration=0x7f1502b6;
    @StringRes public static final int str_free_follow=0x7f1502b7;
    @StringRes public static final int str_frequency=0x7f1502b8;
    @StringRes public static final int str_further_add=0x7f1502b9;
    @StringRes public static final int str_further_confirm_delete=0x7f1502ba;
    @StringRes public static final int str_further_date=0x7f1502bb;
    @StringRes public static final int str_further_delete_notify=0x7f1502bc;
    @StringRes public static final int str_further_edit=0x7f1502bd;
    @StringRes public static final int str_further_message=0x7f1502be;
    @StringRes public static final int str_further_plan=0x7f1502bf;
    @StringRes public static final int str_go_auth=0x7f1502c0;
    @StringRes public static final int str_go_pay=0x7f1502c1;
    @StringRes public static final int str_graduate_year=0x7f1502c2;
    @StringRes public static final int str_group=0x7f1502c3;
    @StringRes public static final int str_group_chat_title=0x7f1502c4;
    @StringRes public static final int str_group_manage=0x7f1502c5;
    @StringRes public static final int str_group_member=0x7f1502c6;
    @StringRes public static final int str_group_message=0x7f1502c7;
    @StringRes public static final int str_groupchat_detail=0x7f1502c8;
    @StringRes public static final int str_groupchat_name=0x7f1502c9;
    @StringRes public static final int str_groupchat_nick=0x7f1502ca;
    @StringRes public static final int str_had_popular=0x7f1502cb;
    @StringRes public static final int str_hand=0x7f1502cc;
    @StringRes public static final int str_hand_add=0x7f1502cd;
    @StringRes public static final int str_has_patient_cancel_number_cancel_tooltip=0x7f1502ce;
    @StringRes public static final int str_health_channel=0x7f1502cf;
    @StringRes public static final int str_health_files=0x7f1502d0;
    @StringRes public static final int str_health_found=0x7f1502d1;
    @StringRes public static final int str_help=0x7f1502d2;
    @StringRes public static final int str_help_center=0x7f1502d3;
    @StringRes public static final int str_help_you_find_school=0x7f1502d4;
    @StringRes public static final int str_help_you_find_worker=0x7f1502d5;
    @StringRes public static final int str_hide_state=0x7f1502d6;
    @StringRes public static final int str_home_page=0x7f1502d7;
    @StringRes public static final int str_honour_no_data=0x7f1502d8;
    @StringRes public static final int str_honour_no_data_2=0x7f1502d9;
    @StringRes public static final int str_hour_minute=0x7f1502da;
    @StringRes public static final int str_http_server_error=0x7f1502db;
    @StringRes public static final int str_i_know=0x7f1502dc;
    @StringRes public static final int str_i_want_clinics=0x7f1502dd;
    /**
     * The name is used as it stands. Callers must spell it the same way, because the field name is
     * the only link to the string.
     */
    @StringRes public static final int str_igore=0x7f1502de;
    @StringRes public static final int str_illness_desc=0x7f1502df;
    @StringRes public static final int str_im_login_error=0x7f1502e0;
    @StringRes public static final int str_image_crop=0x7f1502e1;
    @StringRes public static final int str_image_text=0x7f1502e2;
    @StringRes public static final int str_image_text_2=0x7f1502e3;
    @StringRes public static final int str_income=0x7f1502e4;
    @StringRes public static final int str_index=0x7f1502e5;
    @StringRes public static final int str_input_again_pwd=0x7f1502e6;
    @StringRes public static final int str_input_alipay=0x7f1502e7;
    @StringRes public static final int str_input_bank_card_no=0x7f1502e8;
    @StringRes public static final int str_input_bank_info=0x7f1502e9;
    @StringRes public static final int str_input_condition_remark=0x7f1502ea;
    @StringRes public static final int str_input_diagnose_result=0x7f1502eb;
    @StringRes public static final int str_input_group=0x7f1502ec;
    @StringRes public static final int str_input_had=0x7f1502ed;
    @StringRes public static final int str_input_idcard=0x7f1502ee;
    @StringRes public static final int str_input_message_code=0x7f1502ef;
    @StringRes public static final int str_input_mobile=0x7f1502f0;
    @StringRes public static final int str_input_mobile_new=0x7f1502f1;
    @StringRes public static final int str_input_mobile_number=0x7f1502f2;
    @StringRes public static final int str_input_mobile_number_bank=0x7f1502f3;
    @StringRes public static final int str_input_mobile_old=0x7f1502f4;
    @StringRes public static final int str_input_money=0x7f1502f5;
    @StringRes public static final int str_input_not=0x7f1502f6;
    @StringRes public static final int str_input_pwd=0x7f1502f7;
    @StringRes public static final int str_input_school_name=0x7f1502f8;
    @StringRes public static final int str_input_truename=0x7f1502f9;
    @StringRes public static final int str_input_tx_pwd_tooltip=0x7f1502fa;
    @StringRes public static final int str_input_validcode=0x7f1502fb;
    @StringRes public static final int str_input_withdraw_pwd=0x7f1502fc;
    @StringRes public static final int str_input_work_name=0x7f1502fd;
    @StringRes public static final int str_inquiry_datetime=0x7f1502fe;
    @StringRes public static final int str_inquiry_datetime_patient=0x7f1502ff;
    @StringRes public static final int str_inquiry_files=0x7f150300;
    @StringRes public static final int str_inquiry_record=0x7f150301;
    @StringRes public static final int str_inquiry_setting=0x7f150302;
    @StringRes public static final int str_inquiry_setting_2=0x7f150303;
    @StringRes public static final int str_institution=0x7f150304;
    @StringRes public static final int str_interrupt_error=0x7f150305;
    @StringRes public static final int str_introduction=0x7f150306;
    @StringRes public static final int str_invite_friends=0x7f150307;
    @StringRes public static final int str_invoke=0x7f150308;
    @StringRes public static final int str_invoke_2=0x7f150309;
    /**
     * The id is only an int handle; the text it refers to is read from resources through the id,
     * not from this class.
     */
    @StringRes public static final int str_koufu=0x7f15030a;
    @StringRes public static final int str_late_to=0x7f15030b;
    @StringRes public static final int str_leave_clinicsing=0x7f15030c;
    @StringRes public static final int str_like=0x7f15030d;
    @StringRes public static final int str_load=0x7f15030e;
    @StringRes public static final int str_loading=0x7f15030f;
    @StringRes public static final int str_login_docter_title=0x7f150310;
    @StringRes public static final int str_login_error=0x7f150311;
    @StringRes public static final int str_login_title=0x7f150312;
    @StringRes public static final int str_logout=0x7f150313;
    @StringRes public static final int str_look=0x7f150314;
    @StringRes public static final int str_lookup=0x7f150315;
    @StringRes public static final int str_man=0x7f150316;
    @StringRes public static final int str_manage=0x7f150317;
    @StringRes public static final int str_manage_no_tx=0x7f150318;
    @StringRes public static final int str_mass_toolip=0x7f150319;
    @StringRes public static final int str_maybe_know_people=0x7f15031a;
    @StringRes public static final int str_medical_detail=0x7f15031b;
    @StringRes public static final int str_medical_setting=0x7f15031c;
    @StringRes public static final int str_menu_study=0x7f15031d;
    @StringRes public static final int str_message=0x7f15031e;
    @StringRes public static final int str_message_doctor=0x7f15031f;
    @StringRes public static final int str_message_suffer=0x7f150320;
    @StringRes public static final int str_mine=0x7f150321;
    @StringRes public static final int str_mine_luckdraw=0x7f150322;
    @StringRes public static final int str_mobile_bind_weixin_tooltip=0x7f150323;
    @StringRes public static final int str_mobile_error_format=0x7f150324;
    @StringRes public static final int str_mobile_new=0x7f150325;
    @StringRes public static final int str_mobile_no_hint=0x7f150326;
    @StringRes public static final int str_mobile_old=0x7f150327;
    @StringRes public static final int str_mobile_update=0x7f150328;
    @StringRes public static final int str_mobile_valid=0x7f150329;
    @StringRes public static final int str_mobile_valid_code=0x7f15032a;
    @StringRes public static final int str_model=0x7f15032b;
    @StringRes public static final int str_money=0x7f15032c;
    @StringRes public static final int str_money_2=0x7f15032d;
    @StringRes public static final int str_money_safe_to_own_account=0x7f15032e;
    @StringRes public static final int str_money_setting_tooltip=0x7f15032f;
    @StringRes public static final int str_money_to_him=0x7f150330;
    @StringRes public static final int str_money_to_she=0x7f150331;
    @StringRes public static final int str_must_no_null=0x7f150332;
    @StringRes public static final int str_my_account=0x7f150333;
    @StringRes public static final int str_my_medical=0x7f150334;
    @StringRes public static final int str_my_share=0x7f150335;
    @StringRes public static final int str_my_wait=0x7f150336;
    @StringRes public static final int str_new_friend=0x7f150337;
    @StringRes public static final int str_new_group=0x7f150338;
    @StringRes public static final int str_new_pwd=0x7f150339;
    @StringRes public static final int str_newfriend_search=0x7f15033a;
    @StringRes public static final int str_next_page=0x7f15033b;
    @StringRes public static final int str_next_step=0x7f15033c;
    @StringRes public static final int str_no_attention_friends=0x7f15033d;
    @StringRes public static final int str_no_change_record=0x7f15033e;
    @StringRes public static final int str_no_choice_images=0x7f15033f;
    @StringRes public static final int str_no_data_medical=0x7f150340;
    @StringRes public static final int str_no_externdata=0x7f150341;
    @StringRes public static final int str_no_open_medical_patient=0x7f150342;
    @StringRes public static final int str_no_open_medical_toolip=0x7f150343;
    @StringRes public static final int str_no_pay_clinics_pay_tooltip=0x7f150344;
    @StringRes public static final int str_no_receive_msg=0x7f150345;
    @StringRes public static final int str_no_receive_msg_open=0x7f150346;
    @StringRes public static final int str_no_receiver_message=0x7f150347;
    @StringRes public static final int str_no_system_message=0x7f150348;
    @StringRes public static final int str_nofindpwd_mobile=0x7f150349;
    @StringRes public static final int str_noupdate_mobile=0x7f15034a;
    @StringRes public static final int str_now=0x7f15034b;
    @StringRes public static final int str_null_card=0x7f15034c;
    @StringRes public static final int str_null_data=0x7f15034d;
    @StringRes public static final int str_null_data_clinics=0x7f15034e;
    @StringRes public static final int str_null_data_medicine=0x7f15034f;
    @StringRes public static final int str_null_data_school=0x7f150350;
    @StringRes public static final int str_null_data_search_doctor=0x7f150351;
    @StringRes public static final int str_null_data_search_school=0x7f150352;
    @StringRes public static final int str_null_data_search_work=0x7f150353;
    @StringRes public static final int str_null_data_work=0x7f150354;
    @StringRes public static final int str_null_once=0x7f150355;
    @StringRes public static final int str_number_app=0x7f150356;
    @StringRes public static final int str_number_mobile=0x7f150357;
    @StringRes public static final int str_offline_state=0x7f150358;
    /**
     * Names are compared by plain character order, so str_ok sorts after str_offline_state and
     * before str_old_pwd. Entries 0x0358, 0x0359 and 0x035a follow that same order.
     */
    @StringRes public static final int str_ok=0x7f150359;
    @StringRes public static final int str_old_pwd=0x7f15035a;
    @StringRes public static final int str_once_pay=0x7f15035b;
    @StringRes public static final int str_once_start=0x7f15035c;
    @StringRes public static final int str_once_withdraw=0x7f15035d;
    @StringRes public static final int str_online_pay=0x7f15035e;
    @StringRes public static final int str_online_plan=0x7f15035f;
    @StringRes public static final int str_online_state=0x7f150360;
    @StringRes public static final int str_online_time=0x7f150361;
    @StringRes public static final int str_open=0x7f150362;
    @StringRes public static final int str_open_all=0x7f150363;
    @StringRes public static final int str_open_medical=0x7f150364;
    @StringRes public static final int str_open_no=0x7f150365;
    @StringRes public static final int str_open_not=0x7f150366;
    @StringRes public static final int str_open_time=0x7f150367;
    @StringRes public static final int str_order_auth_wait_tooltip=0x7f150368;
    @StringRes public static final int str_order_do_notify=0x7f150369;
    @StringRes public static final int str_order_record=0x7f15036a;
    @StringRes public static final int str_outcome=0x7f15036b;
    /**
     * This name is longer than its neighbours, but length has no effect on the id. Only sorted
     * position determines the entry index, here 0x036c.
     */
    @StringRes public static final int str_over_default_time_get_money=0x7f15036c;
    @StringRes public static final int str_pager_edit=0x7f15036d;
    @StringRes public static final int str_param_error=0x7f15036e;
    @StringRes public static final int str_patient_image_remark=0x7f15036f;
    @StringRes public static final int str_patient_medical=0x7f150370;
    @StringRes public static final int str_patient_record_remark=0x7f150371;
    @StringRes public static final int str_patient_tell_advise=0x7f150372;
    @StringRes public static final int str_pay_1=0x7f150373;
    @StringRes public static final int str_pay_can_look=0x7f150374;
    @StringRes public static final int str_pay_clinics_money=0x7f150375;
    @StringRes public static final int str_pay_clinics_money_success=0x7f150376;
    @StringRes public static final int str_pay_confirm=0x7f150377;
    @StringRes public static final int str_pay_confirm_auth=0x7f150378;
    @StringRes public static final int str_pay_confirm_notify=0x7f150379;
    @StringRes public static final int str_pay_error=0x7f15037a;
    @StringRes public static final int str_pay_last=0x7f15037b;
    @StringRes public static final int str_pay_no=0x7f15037c;
    @StringRes public static final int str_pay_notify=0x7f15037d;
    @StringRes public static final int str_pay_ok=0x7f15037e;
    @StringRes public static final int str_pay_success=0x7f15037f;
    @StringRes public static final int str_pay_sum=0x7f150380;
    @StringRes public static final int str_pay_wait=0x7f150381;
    @StringRes public static final int str_permission_camera=0x7f150382;
    @StringRes public static final int str_permission_contact=0x7f150383;
    @StringRes public static final int str_person=0x7f150384;
    @StringRes public static final int str_photo_upload=0x7f150385;
    @StringRes public static final int str_please_choice_area=0x7f150386;
    @StringRes public static final int str_please_choice_education_type=0x7f150387;
    @StringRes public static final int str_please_choice_friend=0x7f150388;
    @StringRes public static final int str_please_choice_graduate_year=0x7f150389;
    @StringRes public static final int str_please_choice_group=0x7f15038a;
    @StringRes public static final int str_please_choice_images=0x7f15038b;
    @StringRes public static final int str_please_choice_professor=0x7f15038c;
    @StringRes public static final int str_please_choice_school=0x7f15038d;
    @StringRes public static final int str_please_getvalid=0x7f15038e;
    @StringRes public static final int str_please_input=0x7f15038f;
    @StringRes public static final int str_please_input_advise=0x7f150390;
    @StringRes public static final int str_please_input_class=0x7f150391;
    @StringRes public static final int str_please_input_department=0x7f150392;
    @StringRes public static final int str_please_input_hospital=0x7f150393;
    @StringRes public static final int str_please_input_number_mobile=0x7f150394;
    @StringRes public static final int str_please_input_pwd=0x7f150395;
    @StringRes public static final int str_please_input_pwd_old=0x7f150396;
    /**
     * str_please_input_range (0x0397) and str_practic_range (0x03a7) are unrelated ids. A shared
     * suffix creates no link between two entries.
     */
    @StringRes public static final int str_please_input_range=0x7f150397;
    @StringRes public static final int str_please_input_school=0x7f150398;
    @StringRes public static final int str_please_input_search=0x7f150399;
    @StringRes public static final int str_please_input_specialty=0x7f15039a;
    @StringRes public static final int str_please_input_word=0x7f15039b;
    @StringRes public static final int str_please_input_work=0x7f15039c;
    @StringRes public static final int str_please_upload_img=0x7f15039d;
    @StringRes public static final int str_popup_add_doctor=0x7f15039e;
    @StringRes public static final int str_popup_card=0x7f15039f;
    @StringRes public static final int str_popup_collect_box=0x7f1503a0;
    @StringRes public static final int str_popup_recommend=0x7f1503a1;
    @StringRes public static final int str_popup_search=0x7f1503a2;
    @StringRes public static final int str_popuplar_learning=0x7f1503a3;
    @StringRes public static final int str_popuplar_learning_free=0x7f1503a4;
    @StringRes public static final int str_popuplar_learning_title=0x7f1503a5;
    @StringRes public static final int str_practic_change=0x7f1503a6;
    @StringRes public static final int str_practic_range=0x7f1503a7;
    @StringRes public static final int str_prescribe=0x7f1503a8;
    @StringRes public static final int str_prescribe_check_drugs=0x7f1503a9;
    @StringRes public static final int str_prescribe_doctor=0x7f1503aa;
    @StringRes public static final int str_prescribe_drug=0x7f1503ab;
    @StringRes public static final int str_prescribe_pay_tooltip=0x7f1503ac;
    @StringRes public static final int str_preview=0x7f1503ad;
    @StringRes public static final int str_previous_page=0x7f1503ae;
    @StringRes public static final int str_professor_prove=0x7f1503af;
    @StringRes public static final int str_professor_update=0x7f1503b0;
    @StringRes public static final int str_publish=0x7f1503b1;
    @StringRes public static final int str_pwd_2_nosame=0x7f1503b2;
    @StringRes public static final int str_pwd_error_can_input_count=0x7f1503b3;
    @StringRes public static final int str_pwd_error_full_count=0x7f1503b4;
    @StringRes public static final int str_pwd_format_error=0x7f1503b5;
    @StringRes public static final int str_pwd_hint=0x7f1503b6;
    @StringRes public static final int str_pwd_new=0x7f1503b7;
    /**
     * This is the highest id in the class: entry 0x03b8. With 323 fields running from 0x0276, the
     * last entry is 0x0276 + 322 = 0x03b8, so the block has no gaps or repeats. Any id outside
     * 0x7f150276..0x7f1503b8 does not belong to this class.
     */
    @StringRes public static final int str_pwd_old=0x7f1503b8;
  }
}
