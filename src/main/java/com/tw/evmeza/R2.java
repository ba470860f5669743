/*
 * Names int resource ids, grouped by resource type into nested classes for strings, integers, ids,
 * dimensions, colors, booleans, theme attributes and arrays, for use with the platform's resource
 * lookups. Nothing runs here: every member is a public static final int set from a hex literal, so
 * it is a compile-time constant usable in annotation arguments and switch labels, and javac copies
 * its value into each class that reads it. Each field carries the android.support.annotation
 * marker for its kind, so lint can flag an id of one type passed where another is expected. Each
 * value packs a 0x7f package byte, a type byte shared by its nested class, and a 16-bit entry
 * index.
 */
package com.tw.evmeza;

import android.support.annotation.StringRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.DimenRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.ArrayRes;

/**
 * Nested resource-ID classes for colors, booleans and attributes,
 * each field being a constant resource ID.
 */
/**
 * Generated resource class. This part holds the attribute id constants for
 * the attr type, from actionBarSize through kswThumbMargin.
 */
public final class R2 {
  public static final class string {
    /**
     * 0x7f150276 decodes by shifts. id >>> 24 gives 0x7f, (id >>> 16) & 0xff gives the string type
     * byte 0x15, and id & 0xffff gives 0x0276, which is entry 630. In decimal the whole value is
     * 2130706432 + 1376256 + 630 = 2132083318. That is how this id looks when printed with
     * Integer.toString rather than in hex.
     */
    @StringRes public static final int str_detail=0x7f150276;
    @StringRes public static final int str_diagnose_detail=0x7f150277;
    @StringRes public static final int str_diagnose_detail_format=0x7f150278;
    @StringRes public static final int str_diagnose_detail_format_patient=0x7f150279;
    @StringRes public static final int str_diagnose_detail_tooltip=0x7f15027a;
    @StringRes public static final int str_diagnose_info=0x7f15027b;
    @StringRes public static final int str_diagnose_record=0x7f15027c;
    @StringRes public static final int str_diagnose_result=0x7f15027d;
    @StringRes public static final int str_diagnose_result2=0x7f15027e;
    @StringRes public static final int str_diagnose_time=0x7f15027f;
    @StringRes public static final int str_diagnoses_conclusion=0x7f150280;
    /**
     * This field and str_diagnose_record a few lines up are separate identifiers with separate
     * ids, 0x7f150281 and 0x7f15027c. javac matches names exactly, so each caller gets only the
     * entry its own spelling names.
     */
    @StringRes public static final int str_dianosis_record=0x7f150281;
    @StringRes public static final int str_disband_groupchat=0x7f150282;
    @StringRes public static final int str_disband_groupchat_no_receive_msg=0x7f150283;
    @StringRes public static final int str_disease_remark=0x7f150284;
    @StringRes public static final int str_distribution_commission=0x7f150285;
    @StringRes public static final int str_doctor=0x7f150286;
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
    @StringRes public static final int str_doctor_sumary=0x7f150292;
    /**
     * str_doctor_sumary (0x7f150292) and this field (0x7f150293) are two distinct constants one
     * entry apart. Whichever of them a caller writes decides which string entry is loaded.
     */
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
    /**
     * When a lookup with this id fails, Resources.NotFoundException reports the id in hex, here
     * 0x7f15029e. In decimal it is 2132082688 + 670 = 2132083358, which helps when matching a
     * logged int back to a name in this class.
     */
    @StringRes public static final int str_edit=0x7f15029e;
    @StringRes public static final int str_education_type=0x7f15029f;
    @StringRes public static final int str_end_clinics=0x7f1502a0;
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
    /**
     * Every value in this class differs from every other, so any set of these fields can be case
     * labels of one switch on an int without a duplicate-label compile error. For example, case
     * R2.string.str_group compiles to case 0x7f1502c3. Ids from other nested classes can also join
     * such a switch, because their type bytes make their values differ too.
     */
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
    /**
     * Entry 0x02db, that is 2 * 256 + 13 * 16 + 11 = 731, lies 101 places after str_detail. Given
     * this id, Resources.getResourceTypeName returns "string", and getResourceEntryName maps a
     * logged int back to its entry name.
     */
    @StringRes public static final int str_http_server_error=0x7f1502db;
    @StringRes public static final int str_i_know=0x7f1502dc;
    @StringRes public static final int str_i_want_clinics=0x7f1502dd;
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
    /**
     * This id decodes to entry 0x0305 = 773, 143 past the first string id. Ids here differ from
     * the ones just before them only in the low 16 bits, so masking with 0xffff is enough to
     * compare their positions.
     */
    @StringRes public static final int str_interrupt_error=0x7f150305;
    @StringRes public static final int str_introduction=0x7f150306;
    @StringRes public static final int str_invite_friends=0x7f150307;
    @StringRes public static final int str_invoke=0x7f150308;
    @StringRes public static final int str_invoke_2=0x7f150309;
    @StringRes public static final int str_koufu=0x7f15030a;
    @StringRes public static final int str_late_to=0x7f15030b;
    @StringRes public static final int str_leave_clinicsing=0x7f15030c;
    @StringRes public static final int str_like=0x7f15030d;
    @StringRes public static final int str_load=0x7f15030e;
    @StringRes public static final int str_loading=0x7f15030f;
    @StringRes public static final int str_login_docter_title=0x7f150310;
    @StringRes public static final int str_login_error=0x7f150311;
    @StringRes public static final int str_login_title=0x7f150312;
    /**
     * Context.getString returns a plain String with any styling dropped, while getText returns a
     * CharSequence that keeps its spans. Both take this same id, so the choice is made at the call
     * site, not here.
     */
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
    /**
     * The value 0x7f15034b is positive because its top byte 0x7f leaves the sign bit clear. The
     * same holds for every id in this class, so a negative int can never equal one of them.
     */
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
     * Ids are plain ints, so arithmetic on them compiles. str_ok + 1 equals str_old_pwd
     * (0x7f150359 + 1 = 0x7f15035a) only because of the literals written here. Treat each name as
     * its own key rather than as an offset from another.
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
    @StringRes public static final int str_over_default_time_get_money=0x7f15036c;
    @StringRes public static final int str_pager_edit=0x7f15036d;
    @StringRes public static final int str_param_error=0x7f15036e;
    @StringRes public static final int str_patient_image_remark=0x7f15036f;
    @StringRes public static final int str_patient_medical=0x7f150370;
    @StringRes public static final int str_patient_record_remark=0x7f150371;
    @StringRes public static final int str_patient_tell_advise=0x7f150372;
    /**
     * Entry 0x0373 = 883. Its full decimal value 2132082688 + 883 = 2132083571 is what an
     * int-typed logger would print for this constant.
     */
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
    @StringRes public static final int str_pwd_old=0x7f1503b8;

        /**
         * An annotation on its own line binds to the declaration that follows, exactly as the
         * inline form above does, so this change in layout carries no meaning. The ids keep rising
         * by one, from 0x7f1503b8 on str_pwd_old to 0x7f1503b9 here.
         */
        @StringRes
        public static final int str_quantity = 0x7f1503b9;
        @StringRes
        public static final int str_quick = 0x7f1503ba;
        @StringRes
        public static final int str_quick_buy_medicine = 0x7f1503bb;
        @StringRes
        public static final int str_quick_input = 0x7f1503bc;
        @StringRes
        public static final int str_quick_reply = 0x7f1503bd;
        @StringRes
        public static final int str_quick_reply_add = 0x7f1503be;
        @StringRes
        public static final int str_quick_reply_default = 0x7f1503bf;
        @StringRes
        public static final int str_receive_suffer_message = 0x7f1503c0;
        @StringRes
        public static final int str_recipe = 0x7f1503c1;
        @StringRes
        public static final int str_recommend = 0x7f1503c2;
        @StringRes
        public static final int str_record = 0x7f1503c3;
        @StringRes
        public static final int str_recording_press_tooltip = 0x7f1503c4;
        @StringRes
        public static final int str_recording_remark_no = 0x7f1503c5;
        @StringRes
        public static final int str_reg_address = 0x7f1503c6;
        @StringRes
        public static final int str_reg_address_record = 0x7f1503c7;
        @StringRes
        public static final int str_reg_address_record_change_toolip = 0x7f1503c8;
        @StringRes
        public static final int str_reg_card_index = 0x7f1503c9;
        @StringRes
        public static final int str_reg_card_secord = 0x7f1503ca;
        @StringRes
        public static final int str_reg_count = 0x7f1503cb;
        @StringRes
        public static final int str_reg_docter = 0x7f1503cc;
        @StringRes
        public static final int str_reg_getvalid = 0x7f1503cd;
        @StringRes
        public static final int str_reg_img_show = 0x7f1503ce;
        @StringRes
        public static final int str_reg_img_upload = 0x7f1503cf;
        @StringRes
        public static final int str_reg_info_allright = 0x7f1503d0;
        @StringRes
        public static final int str_reg_info_same = 0x7f1503d1;
        @StringRes
        public static final int str_reg_mobile = 0x7f1503d2;
        @StringRes
        public static final int str_reg_name = 0x7f1503d3;
        @StringRes
        public static final int str_reg_province = 0x7f1503d4;
        @StringRes
        public static final int str_reg_range = 0x7f1503d5;
        @StringRes
        public static final int str_reg_range_record = 0x7f1503d6;
        @StringRes
        public static final int str_reg_range_record_change_toolip = 0x7f1503d7;
        @StringRes
        public static final int str_reg_record = 0x7f1503d8;
        @StringRes
        public static final int str_reg_record_update = 0x7f1503d9;
        @StringRes
        public static final int str_reg_success = 0x7f1503da;
        @StringRes
        public static final int str_reg_success_toolip = 0x7f1503db;
        @StringRes
        public static final int str_reg_title_again_pwd = 0x7f1503dc;
        @StringRes
        public static final int str_reg_title_mobile = 0x7f1503dd;
        @StringRes
        public static final int str_reg_title_pwd = 0x7f1503de;
        @StringRes
        public static final int str_reg_title_validcode = 0x7f1503df;
        @StringRes
        public static final int str_reg_upload_record = 0x7f1503e0;
        @StringRes
        public static final int str_register_info = 0x7f1503e1;
        @StringRes
        public static final int str_reject = 0x7f1503e2;
        @StringRes
        public static final int str_reject_request = 0x7f1503e3;
        @StringRes
        public static final int str_relation = 0x7f1503e4;
        @StringRes
        public static final int str_remark = 0x7f1503e5;
        @StringRes
        public static final int str_remind_before_10_minute = 0x7f1503e6;
        @StringRes
        public static final int str_remove = 0x7f1503e7;
        /**
         * Entry 0x03e8 = 1000, 370 places after the first string id, in the same 0x15 type space
         * as its neighbours.
         */
        @StringRes
        public static final int str_remove_confirm = 0x7f1503e8;
        @StringRes
        public static final int str_remove_tooltip = 0x7f1503e9;
        @StringRes
        public static final int str_repeat = 0x7f1503ea;
        @StringRes
        public static final int str_reprint_to_learning = 0x7f1503eb;
        @StringRes
        public static final int str_request_video_calling = 0x7f1503ec;
        @StringRes
        public static final int str_request_voice_calling = 0x7f1503ed;
        @StringRes
        public static final int str_reset = 0x7f1503ee;
        @StringRes
        public static final int str_reset_pwd = 0x7f1503ef;
        @StringRes
        public static final int str_revenue_detail = 0x7f1503f0;
        @StringRes
        public static final int str_revenue_record = 0x7f1503f1;
        @StringRes
        public static final int str_revenue_type = 0x7f1503f2;
        @StringRes
        public static final int str_save = 0x7f1503f3;
        @StringRes
        public static final int str_save_notify_patient = 0x7f1503f4;
        @StringRes
        public static final int str_scan_add_doctor = 0x7f1503f5;
        @StringRes
        public static final int str_scan_doctor_patient_tooltip = 0x7f1503f6;
        @StringRes
        public static final int str_scan_doctor_tooltip = 0x7f1503f7;
        @StringRes
        public static final int str_scancode = 0x7f1503f8;
        @StringRes
        public static final int str_schedule_add = 0x7f1503f9;
        @StringRes
        public static final int str_schedule_edit = 0x7f1503fa;
        @StringRes
        public static final int str_schedule_subject = 0x7f1503fb;
        @StringRes
        public static final int str_school_add = 0x7f1503fc;
        @StringRes
        public static final int str_school_choose = 0x7f1503fd;
        @StringRes
        public static final int str_school_name = 0x7f1503fe;
        /**
         * str_search is 0x7f1503ff and the next field is 0x7f150400. The entry index carries from
         * 0x03ff to 0x0400 inside its own 16 bits and leaves the type byte 0x15 untouched. Only a
         * carry past 0xffff could reach the type byte.
         */
        @StringRes
        public static final int str_search = 0x7f1503ff;
        @StringRes
        public static final int str_search_article_null = 0x7f150400;
        @StringRes
        public static final int str_search_articles_tooltip = 0x7f150401;
        @StringRes
        public static final int str_search_content = 0x7f150402;
        @StringRes
        public static final int str_search_diagnose_null = 0x7f150403;
        @StringRes
        public static final int str_search_doctor = 0x7f150404;
        @StringRes
        public static final int str_search_doctor2 = 0x7f150405;
        @StringRes
        public static final int str_search_doctor_tooltip = 0x7f150406;
        @StringRes
        public static final int str_search_friend = 0x7f150407;
        @StringRes
        public static final int str_search_patient_title = 0x7f150408;
        @StringRes
        public static final int str_search_recommend_drug = 0x7f150409;
        @StringRes
        public static final int str_search_school = 0x7f15040a;
        @StringRes
        public static final int str_search_toolip = 0x7f15040b;
        @StringRes
        public static final int str_search_user_1 = 0x7f15040c;
        @StringRes
        public static final int str_search_user_2 = 0x7f15040d;
        @StringRes
        public static final int str_search_user_null = 0x7f15040e;
        @StringRes
        public static final int str_secret_no_data = 0x7f15040f;
        @StringRes
        public static final int str_secret_setting = 0x7f150410;
        @StringRes
        public static final int str_secretary = 0x7f150411;
        @StringRes
        public static final int str_secretary_tooltip = 0x7f150412;
        @StringRes
        public static final int str_seek_server = 0x7f150413;
        @StringRes
        public static final int str_select_all_word = 0x7f150414;
        @StringRes
        public static final int str_select_detail = 0x7f150415;
        @StringRes
        public static final int str_select_more = 0x7f150416;
        /**
         * Entry 0x0417 = 1047. Code that keys maps or bundles by these ints stores the number, so
         * the stored value stays tied to this literal, not to the name.
         */
        @StringRes
        public static final int str_send = 0x7f150417;
        @StringRes
        public static final int str_send_medical = 0x7f150418;
        @StringRes
        public static final int str_send_message = 0x7f150419;
        @StringRes
        public static final int str_send_request = 0x7f15041a;
        @StringRes
        public static final int str_send_request_wait_confirm = 0x7f15041b;
        @StringRes
        public static final int str_send_to_doctor = 0x7f15041c;
        @StringRes
        public static final int str_send_to_friend = 0x7f15041d;
        @StringRes
        public static final int str_server_number_app = 0x7f15041e;
        @StringRes
        public static final int str_set_pwd = 0x7f15041f;
        @StringRes
        public static final int str_set_pwd_tx = 0x7f150420;
        @StringRes
        public static final int str_set_word_6 = 0x7f150421;
        @StringRes
        public static final int str_set_word_6_20 = 0x7f150422;
        @StringRes
        public static final int str_setting = 0x7f150423;
        @StringRes
        public static final int str_setting_datetime_end = 0x7f150424;
        @StringRes
        public static final int str_setting_datetime_start = 0x7f150425;
        @StringRes
        public static final int str_setting_everyday = 0x7f150426;
        @StringRes
        public static final int str_setting_follow_friend = 0x7f150427;
        @StringRes
        public static final int str_setting_money = 0x7f150428;
        @StringRes
        public static final int str_setting_no_work = 0x7f150429;
        @StringRes
        public static final int str_setting_not = 0x7f15042a;
        @StringRes
        public static final int str_setting_time_1 = 0x7f15042b;
        @StringRes
        public static final int str_setting_time_2 = 0x7f15042c;
        @StringRes
        public static final int str_setting_time_3 = 0x7f15042d;
        @StringRes
        public static final int str_share = 0x7f15042e;
        @StringRes
        public static final int str_share_add_collect = 0x7f15042f;
        @StringRes
        public static final int str_share_delete = 0x7f150430;
        @StringRes
        public static final int str_share_delete_collect = 0x7f150431;
        @StringRes
        public static final int str_share_edit = 0x7f150432;
        @StringRes
        public static final int str_share_popular = 0x7f150433;
        @StringRes
        public static final int str_share_popular2 = 0x7f150434;
        @StringRes
        public static final int str_share_to = 0x7f150435;
        @StringRes
        public static final int str_skill_disease = 0x7f150436;
        @StringRes
        public static final int str_source = 0x7f150437;
        /**
         * str_space is entry 0x0438 = 1080. Its name is only a Java identifier, and the text it
         * resolves to lives in the resource table, not in this class.
         */
        @StringRes
        public static final int str_space = 0x7f150438;
        @StringRes
        public static final int str_special_attention = 0x7f150439;
        @StringRes
        public static final int str_specialty_class = 0x7f15043a;
        @StringRes
        public static final int str_start_step = 0x7f15043b;
        @StringRes
        public static final int str_start_step_money = 0x7f15043c;
        @StringRes
        public static final int str_submit = 0x7f15043d;
        @StringRes
        public static final int str_submit_verify = 0x7f15043e;
        @StringRes
        public static final int str_subscribe_no = 0x7f15043f;
        @StringRes
        public static final int str_subscribe_no_articles = 0x7f150440;
        @StringRes
        public static final int str_subscribe_no_articles_popular = 0x7f150441;
        @StringRes
        public static final int str_subscribe_no_articles_secretary = 0x7f150442;
        @StringRes
        public static final int str_subscribe_tooltip = 0x7f150443;
        @StringRes
        public static final int str_subscribed = 0x7f150444;
        @StringRes
        public static final int str_suffer = 0x7f150445;
        @StringRes
        public static final int str_suffer_delete = 0x7f150446;
        @StringRes
        public static final int str_suffer_to_friend = 0x7f150447;
        @StringRes
        public static final int str_sum_diagnose_fee = 0x7f150448;
        @StringRes
        public static final int str_sum_fee_final = 0x7f150449;
        @StringRes
        public static final int str_super_love = 0x7f15044a;
        @StringRes
        public static final int str_system_message = 0x7f15044b;
        @StringRes
        public static final int str_teacher = 0x7f15044c;
        @StringRes
        public static final int str_teacher_list = 0x7f15044d;
        @StringRes
        public static final int str_teacher_medical_fee = 0x7f15044e;
        @StringRes
        public static final int str_teacher_mine = 0x7f15044f;
        @StringRes
        public static final int str_teacher_pause = 0x7f150450;
        @StringRes
        public static final int str_teacher_request = 0x7f150451;
        @StringRes
        public static final int str_teacher_request_tooltip = 0x7f150452;
        @StringRes
        public static final int str_temporary_leave = 0x7f150453;
        @StringRes
        public static final int str_time_1 = 0x7f150454;
        @StringRes
        public static final int str_time_2 = 0x7f150455;
        @StringRes
        public static final int str_time_3 = 0x7f150456;
        @StringRes
        public static final int str_time_setting_tooltip = 0x7f150457;
        @StringRes
        public static final int str_to_doctor = 0x7f150458;
        @StringRes
        public static final int str_to_other_doctor = 0x7f150459;
        @StringRes
        public static final int str_to_suffer = 0x7f15045a;
        @StringRes
        public static final int str_to_top = 0x7f15045b;
        @StringRes
        public static final int str_toolip_no_null = 0x7f15045c;
        @StringRes
        public static final int str_toolip_pwd_null = 0x7f15045d;
        @StringRes
        public static final int str_truename = 0x7f15045e;
        @StringRes
        public static final int str_truename_4 = 0x7f15045f;
        @StringRes
        public static final int str_type = 0x7f150460;
        @StringRes
        public static final int str_un_popular = 0x7f150461;
        @StringRes
        public static final int str_unbind = 0x7f150462;
        @StringRes
        public static final int str_unbind_confirm = 0x7f150463;
        @StringRes
        public static final int str_unbind_tooltip = 0x7f150464;
        @StringRes
        public static final int str_unknown_error = 0x7f150465;
        @StringRes
        public static final int str_up = 0x7f150466;
        @StringRes
        public static final int str_update = 0x7f150467;
        @StringRes
        public static final int str_update_headimg = 0x7f150468;
        @StringRes
        public static final int str_update_login_pwd = 0x7f150469;
        @StringRes
        public static final int str_update_nickname = 0x7f15046a;
        @StringRes
        public static final int str_update_pwd = 0x7f15046b;
        @StringRes
        public static final int str_update_pwd_tx = 0x7f15046c;
        @StringRes
        public static final int str_update_truename = 0x7f15046d;
        @StringRes
        public static final int str_upload = 0x7f15046e;
        @StringRes
        public static final int str_upload_image_4 = 0x7f15046f;
        @StringRes
        public static final int str_upload_professor_doc = 0x7f150470;
        @StringRes
        public static final int str_usage = 0x7f150471;
        @StringRes
        public static final int str_use = 0x7f150472;
        @StringRes
        public static final int str_use_2 = 0x7f150473;
        @StringRes
        public static final int str_user_address = 0x7f150474;
        @StringRes
        public static final int str_user_age = 0x7f150475;
        @StringRes
        public static final int str_user_area = 0x7f150476;
        @StringRes
        public static final int str_user_card = 0x7f150477;
        @StringRes
        public static final int str_user_department = 0x7f150478;
        @StringRes
        public static final int str_user_disease = 0x7f150479;
        @StringRes
        public static final int str_user_doctor = 0x7f15047a;
        @StringRes
        public static final int str_user_head = 0x7f15047b;
        @StringRes
        public static final int str_user_job = 0x7f15047c;
        @StringRes
        public static final int str_user_mobile = 0x7f15047d;
        @StringRes
        public static final int str_user_nickname = 0x7f15047e;
        @StringRes
        public static final int str_user_professor = 0x7f15047f;
        @StringRes
        public static final int str_user_school = 0x7f150480;
        @StringRes
        public static final int str_user_sex = 0x7f150481;
        @StringRes
        public static final int str_user_title = 0x7f150482;
        @StringRes
        public static final int str_user_work_institute = 0x7f150483;
        @StringRes
        public static final int str_userinfo = 0x7f150484;
        @StringRes
        public static final int str_valid = 0x7f150485;
        @StringRes
        public static final int str_valid_message = 0x7f150486;
        @StringRes
        public static final int str_verify_toolip = 0x7f150487;
        /**
         * Entry 0x0488 = 1160, full decimal value 2132083848.
         */
        @StringRes
        public static final int str_version_plain = 0x7f150488;
        @StringRes
        public static final int str_video = 0x7f150489;
        @StringRes
        public static final int str_video_2 = 0x7f15048a;
        @StringRes
        public static final int str_voice_remark = 0x7f15048b;
        @StringRes
        public static final int str_wait_consult_persons = 0x7f15048c;
        @StringRes
        public static final int str_wait_doctor_persons = 0x7f15048d;
        @StringRes
        public static final int str_wait_to_see_doctor = 0x7f15048e;
        @StringRes
        public static final int str_withdraw = 0x7f15048f;
        @StringRes
        public static final int str_withdraw_fail = 0x7f150490;
        @StringRes
        public static final int str_withdraw_pwd = 0x7f150491;
        @StringRes
        public static final int str_withdraw_request_success = 0x7f150492;
        @StringRes
        public static final int str_woman = 0x7f150493;
        @StringRes
        public static final int str_word_6_20 = 0x7f150494;
        @StringRes
        public static final int str_work = 0x7f150495;
        @StringRes
        public static final int str_work_add = 0x7f150496;
        @StringRes
        public static final int str_work_choose = 0x7f150497;
        @StringRes
        public static final int str_work_date = 0x7f150498;
        @StringRes
        public static final int str_work_date_2 = 0x7f150499;
        @StringRes
        public static final int str_work_date_long = 0x7f15049a;
        @StringRes
        public static final int str_work_name = 0x7f15049b;
        @StringRes
        public static final int str_work_search = 0x7f15049c;
        /**
         * Entry 0x049d = 1181, 551 places after str_detail.
         */
        @StringRes
        public static final int str_wx_pay = 0x7f15049d;
        @StringRes
        public static final int str_xml = 0x7f15049e;
        @StringRes
        public static final int str_zfb = 0x7f15049f;
        @StringRes
        public static final int str_zfb_account = 0x7f1504a0;
        /**
         * This is the first field in the class whose name lacks the str_ prefix. The prefix is
         * just part of an identifier, so this constant resolves the same way and continues the
         * sequence at 0x7f1504a1.
         */
        @StringRes
        public static final int sure_to_empty_this = 0x7f1504a1;
        @StringRes
        public static final int temporary_does_not = 0x7f1504a2;
        @StringRes
        public static final int text_ack_msg = 0x7f1504a3;
        @StringRes
        public static final int text_delivered_msg = 0x7f1504a4;
        @StringRes
        public static final int the_current_group = 0x7f1504a5;
        @StringRes
        public static final int the_current_network = 0x7f1504a6;
        @StringRes
        public static final int title_user_profile = 0x7f1504a7;
        @StringRes
        public static final int toast_nick_not_isnull = 0x7f1504a8;
        @StringRes
        public static final int toast_no_support = 0x7f1504a9;
        @StringRes
        public static final int toast_updatenick_fail = 0x7f1504aa;
        @StringRes
        public static final int toast_updatenick_success = 0x7f1504ab;
        @StringRes
        public static final int toast_updatephoto_fail = 0x7f1504ac;
        @StringRes
        public static final int toast_updatephoto_success = 0x7f1504ad;
        @StringRes
        public static final int unable_to_connect = 0x7f1504ae;
        @StringRes
        public static final int unable_to_get_loaction = 0x7f1504af;
        @StringRes
        public static final int update_black_list = 0x7f1504b0;
        @StringRes
        public static final int update_black_list_failed = 0x7f1504b1;
        @StringRes
        public static final int update_contact_list = 0x7f1504b2;
        @StringRes
        public static final int update_contact_list_failed = 0x7f1504b3;
        @StringRes
        public static final int update_groups = 0x7f1504b4;
        @StringRes
        public static final int update_groups_failed = 0x7f1504b5;
        @StringRes
        public static final int user_already_in_contactlist = 0x7f1504b6;
        @StringRes
        public static final int user_card = 0x7f1504b7;
        @StringRes
        public static final int user_name = 0x7f1504b8;
        @StringRes
        public static final int user_removed_from_group = 0x7f1504b9;
        /**
         * Short names such as video, voice and voice_call belong only to R2.string. Each nested
         * class is its own namespace, so R2.string.video (0x7f1504ba) cannot clash with a
         * same-named field elsewhere in R2.
         */
        @StringRes
        public static final int video = 0x7f1504ba;
        @StringRes
        public static final int video_call = 0x7f1504bb;
        @StringRes
        public static final int voice = 0x7f1504bc;
        @StringRes
        public static final int voice_call = 0x7f1504bd;
        @StringRes
        public static final int voice_prefix = 0x7f1504be;
        @StringRes
        public static final int yangshengqi = 0x7f1504bf;
        @StringRes
        public static final int you_are_group = 0x7f1504c0;
        /**
         * This is the last string id, entry 0x04c1 = 1217. That confirms the 588-entry run that
         * began at entry 630.
         */
        @StringRes
        public static final int yss_app = 0x7f1504c1;
    }
    public static final class integer {

        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f0d0001;
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f0d0002;
        @IntegerRes
        public static final int abc_max_action_buttons = 0x7f0d0003;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 0x7f0d0004;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 0x7f0d0005;
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0d0006;
        @IntegerRes
        public static final int config_tooltipAnimTime = 0x7f0d0007;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 0x7f0d0008;
        @IntegerRes
        public static final int hide_password_duration = 0x7f0d0009;
        @IntegerRes
        public static final int show_password_duration = 0x7f0d000a;
        /**
         * This is the last integer id, entry 0x000b = 11, which matches the eleven declarations in
         * this class.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0d000b;
    }
    public static final class id {

        /**
         * Upper-case names come before lower-case ones here: BLOCK, BOTTOM, then
         * BaseQuickAdapter_..., in character-code order, where 'L' (0x4C) and 'O' (0x4F) precede
         * 'a' (0x61). This first id, 0x7f0c0001, is 2131492865 in decimal.
         */
        @IdRes
        public static final int BLOCK = 0x7f0c0001;
        @IdRes
        public static final int BOTTOM = 0x7f0c0002;
        /**
         * Used by its name as it stands. Its value 0x7f0c0003 >>> 24 = 127 clears the minimum of 2
         * that View.setTag(int, Object) enforces on keys, so it works as a tag key as well as a
         * view id.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 0x7f0c0003;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 0x7f0c0004;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 0x7f0c0005;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 0x7f0c0006;
        /**
         * Despite its name, this holds an ordinary id, 0x7f0c0007, not View.NO_ID (-1). Comparing
         * a view's getId() against it matches only views that were given exactly this id.
         */
        @IdRes
        public static final int DEFAULT_ID = 0x7f0c0007;
        @IdRes
        public static final int FILL = 0x7f0c0008;
        @IdRes
        public static final int LEFT = 0x7f0c0009;
        @IdRes
        public static final int NORMAL = 0x7f0c000a;
        @IdRes
        public static final int OBJ = 0x7f0c000b;
        @IdRes
        public static final int OBJ_ID = 0x7f0c000c;
        @IdRes
        public static final int OBJ_VALUE = 0x7f0c000d;
        @IdRes
        public static final int RIGHT = 0x7f0c000e;
        @IdRes
        public static final int STROKE = 0x7f0c000f;
        @IdRes
        public static final int TOP = 0x7f0c0010;
        @IdRes
        public static final int TRIANGLE = 0x7f0c0011;
        @IdRes
        public static final int VIEW_CODE = 0x7f0c0012;
        /**
         * action0 is entry 0x0013 = 19. Because digits sort before letters, it comes right after
         * the upper-case names and before action_bar.
         */
        @IdRes
        public static final int action0 = 0x7f0c0013;
        @IdRes
        public static final int action_bar = 0x7f0c0014;
        @IdRes
        public static final int action_bar_activity_content = 0x7f0c0015;
        @IdRes
        public static final int action_bar_container = 0x7f0c0016;
        @IdRes
        public static final int action_bar_root = 0x7f0c0017;
        @IdRes
        public static final int action_bar_spinner = 0x7f0c0018;
        @IdRes
        public static final int action_bar_subtitle = 0x7f0c0019;
        @IdRes
        public static final int action_bar_title = 0x7f0c001a;
        @IdRes
        public static final int action_container = 0x7f0c001b;
        @IdRes
        public static final int action_context_bar = 0x7f0c001c;
        @IdRes
        public static final int action_divider = 0x7f0c001d;
        @IdRes
        public static final int action_image = 0x7f0c001e;
        @IdRes
        public static final int action_menu_divider = 0x7f0c001f;
        @IdRes
        public static final int action_menu_presenter = 0x7f0c0020;
        @IdRes
        public static final int action_mode_bar = 0x7f0c0021;
        @IdRes
        public static final int action_mode_bar_stub = 0x7f0c0022;
        @IdRes
        public static final int action_mode_close_button = 0x7f0c0023;
        @IdRes
        public static final int action_text = 0x7f0c0024;
        @IdRes
        public static final int actionbarLayout = 0x7f0c0025;
        @IdRes
        public static final int actions = 0x7f0c0026;
        @IdRes
        public static final int activity_apply_extend = 0x7f0c0027;
        @IdRes
        public static final int activity_case_demo_detail = 0x7f0c0028;
        @IdRes
        public static final int activity_case_demo_edit = 0x7f0c0029;
        @IdRes
        public static final int activity_case_demo_filter = 0x7f0c002a;
        @IdRes
        public static final int activity_case_draft = 0x7f0c002b;
        @IdRes
        public static final int activity_case_expert_detail = 0x7f0c002c;
        @IdRes
        public static final int activity_case_online_pay = 0x7f0c002d;
        @IdRes
        public static final int activity_case_search_list = 0x7f0c002e;
        /**
         * This id ends the first run at entry 0x002f = 47, so that run, starting at 0x0001, holds
         * 47 ids.
         */
        @IdRes
        public static final int activity_case_states = 0x7f0c002f;

        /**
         * item_tv_recipel_no decodes to entry 0x0186 = 390 under type 0x0c. From here the ids
         * again rise by one per field, up to layout_img_bank at 0x02ca: 714 - 390 + 1 = 325 ids.
         */
        @IdRes
        public static final int item_tv_recipel_no = 0x7f0c0186;
        @IdRes
        public static final int item_tv_red = 0x7f0c0187;
        @IdRes
        public static final int item_tv_remark = 0x7f0c0188;
        @IdRes
        public static final int item_tv_remove = 0x7f0c0189;
        @IdRes
        public static final int item_tv_reprinted = 0x7f0c018a;
        @IdRes
        public static final int item_tv_service_title = 0x7f0c018b;
        @IdRes
        public static final int item_tv_state = 0x7f0c018c;
        /**
         * item_tv_state, item_tv_state_1 and item_tv_state_2 hold 0x018c, 0x018d and 0x018e.
         * findViewById with any one of them finds only views carrying that exact value.
         */
        @IdRes
        public static final int item_tv_state_1 = 0x7f0c018d;
        @IdRes
        public static final int item_tv_state_2 = 0x7f0c018e;
        @IdRes
        public static final int item_tv_sub = 0x7f0c018f;
        @IdRes
        public static final int item_tv_subject = 0x7f0c0190;
        @IdRes
        public static final int item_tv_submit = 0x7f0c0191;
        @IdRes
        public static final int item_tv_time = 0x7f0c0192;
        @IdRes
        public static final int item_tv_time_1 = 0x7f0c0193;
        @IdRes
        public static final int item_tv_time_2 = 0x7f0c0194;
        @IdRes
        public static final int item_tv_time_3 = 0x7f0c0195;
        @IdRes
        public static final int item_tv_timer = 0x7f0c0196;
        @IdRes
        public static final int item_tv_title = 0x7f0c0197;
        @IdRes
        public static final int item_tv_title_1 = 0x7f0c0198;
        @IdRes
        public static final int item_tv_title_2 = 0x7f0c0199;
        @IdRes
        public static final int item_tv_title_3 = 0x7f0c019a;
        @IdRes
        public static final int item_tv_tooltip = 0x7f0c019b;
        @IdRes
        public static final int item_tv_type = 0x7f0c019c;
        @IdRes
        public static final int item_tv_unbind = 0x7f0c019d;
        @IdRes
        public static final int item_tv_unread = 0x7f0c019e;
        /**
         * item_tv_unread (0x019e) and item_tv_unread_count (0x019f) are separate ids, one entry
         * apart. Each one matches only the view that was assigned it.
         */
        @IdRes
        public static final int item_tv_unread_count = 0x7f0c019f;
        @IdRes
        public static final int item_tv_unsubmit = 0x7f0c01a0;
        @IdRes
        public static final int item_tv_update = 0x7f0c01a1;
        @IdRes
        public static final int item_tv_value = 0x7f0c01a2;
        @IdRes
        public static final int item_tv_voice = 0x7f0c01a3;
        @IdRes
        public static final int item_tv_voice_minute = 0x7f0c01a4;
        @IdRes
        public static final int item_tv_week = 0x7f0c01a5;
        @IdRes
        public static final int item_tv_weekday = 0x7f0c01a6;
        @IdRes
        public static final int item_tv_words = 0x7f0c01a7;
        @IdRes
        public static final int item_tv_work_time = 0x7f0c01a8;
        /**
         * Entry 0x01a9 = 425, full decimal value 2131492865 - 1 + 425 = 2131493289.
         */
        @IdRes
        public static final int item_user_info = 0x7f0c01a9;
        @IdRes
        public static final int iv_call_icon = 0x7f0c01aa;
        @IdRes
        public static final int iv_camera_revert = 0x7f0c01ab;
        @IdRes
        public static final int iv_expression = 0x7f0c01ac;
        @IdRes
        public static final int iv_face_normal = 0x7f0c01ad;
        @IdRes
        public static final int iv_handsfree = 0x7f0c01ae;
        @IdRes
        public static final int iv_icon = 0x7f0c01af;
        @IdRes
        public static final int iv_mute = 0x7f0c01b0;
        @IdRes
        public static final int iv_tab_icon = 0x7f0c01b1;
        @IdRes
        public static final int iv_unread_voice = 0x7f0c01b2;
        @IdRes
        public static final int iv_userhead = 0x7f0c01b3;
        @IdRes
        public static final int iv_voice = 0x7f0c01b4;
        @IdRes
        public static final int lLayout_content = 0x7f0c01b5;
        /**
         * laout_area (0x01b6) and layout_area (0x01c8) are distinct constants. Callers reach each
         * only through its exact spelling.
         */
        @IdRes
        public static final int laout_area = 0x7f0c01b6;
        @IdRes
        public static final int largeLabel = 0x7f0c01b7;
        @IdRes
        public static final int launch_product_query = 0x7f0c01b8;
        @IdRes
        public static final int lay_down = 0x7f0c01b9;
        @IdRes
        public static final int layout_a_drug = 0x7f0c01ba;
        @IdRes
        public static final int layout_about_us = 0x7f0c01bb;
        @IdRes
        public static final int layout_account = 0x7f0c01bc;
        @IdRes
        public static final int layout_account_add = 0x7f0c01bd;
        @IdRes
        public static final int layout_account_current = 0x7f0c01be;
        @IdRes
        public static final int layout_add = 0x7f0c01bf;
        @IdRes
        public static final int layout_add_doctor = 0x7f0c01c0;
        @IdRes
        public static final int layout_add_group = 0x7f0c01c1;
        @IdRes
        public static final int layout_add_reply = 0x7f0c01c2;
        @IdRes
        public static final int layout_add_suffer = 0x7f0c01c3;
        @IdRes
        public static final int layout_age = 0x7f0c01c4;
        @IdRes
        public static final int layout_agree = 0x7f0c01c5;
        @IdRes
        public static final int layout_album = 0x7f0c01c6;
        @IdRes
        public static final int layout_all_users = 0x7f0c01c7;
        @IdRes
        public static final int layout_area = 0x7f0c01c8;
        @IdRes
        public static final int layout_auto_reply = 0x7f0c01c9;
        @IdRes
        public static final int layout_bg = 0x7f0c01ca;
        @IdRes
        public static final int layout_bg_view = 0x7f0c01cb;
        @IdRes
        public static final int layout_black_list = 0x7f0c01cc;
        @IdRes
        public static final int layout_blacklist_remove = 0x7f0c01cd;
        @IdRes
        public static final int layout_blank = 0x7f0c01ce;
        @IdRes
        public static final int layout_blank_left = 0x7f0c01cf;
        @IdRes
        public static final int layout_blank_right = 0x7f0c01d0;
        @IdRes
        public static final int layout_blank_view = 0x7f0c01d1;
        @IdRes
        public static final int layout_bottom = 0x7f0c01d2;
        @IdRes
        public static final int layout_bottom_buttons = 0x7f0c01d3;
        @IdRes
        public static final int layout_bottom_controls = 0x7f0c01d4;
        @IdRes
        public static final int layout_bottom_line = 0x7f0c01d5;
        @IdRes
        public static final int layout_bottom_tooltip = 0x7f0c01d6;
        @IdRes
        public static final int layout_bottom_view = 0x7f0c01d7;
        /**
         * Because these fields are compile-time constants, a click handler can switch on v.getId()
         * with case R2.id.layout_btn_1, case R2.id.layout_btn_2 and so on. Those labels compile to
         * 0x7f0c01d8, 0x7f0c01d9 and 0x7f0c01da.
         */
        @IdRes
        public static final int layout_btn_1 = 0x7f0c01d8;
        @IdRes
        public static final int layout_btn_2 = 0x7f0c01d9;
        @IdRes
        public static final int layout_btn_3 = 0x7f0c01da;
        @IdRes
        public static final int layout_btn_add = 0x7f0c01db;
        @IdRes
        public static final int layout_btn_add_attention = 0x7f0c01dc;
        @IdRes
        public static final int layout_btn_agree = 0x7f0c01dd;
        @IdRes
        public static final int layout_btn_apply = 0x7f0c01de;
        @IdRes
        public static final int layout_btn_apply_for_intervene = 0x7f0c01df;
        @IdRes
        public static final int layout_btn_back = 0x7f0c01e0;
        @IdRes
        public static final int layout_btn_buy = 0x7f0c01e1;
        @IdRes
        public static final int layout_btn_cancel = 0x7f0c01e2;
        @IdRes
        public static final int layout_btn_cash = 0x7f0c01e3;
        @IdRes
        public static final int layout_btn_change = 0x7f0c01e4;
        @IdRes
        public static final int layout_btn_change_image = 0x7f0c01e5;
        @IdRes
        public static final int layout_btn_charge = 0x7f0c01e6;
        @IdRes
        public static final int layout_btn_check = 0x7f0c01e7;
        @IdRes
        public static final int layout_btn_comment = 0x7f0c01e8;
        @IdRes
        public static final int layout_btn_confirm = 0x7f0c01e9;
        @IdRes
        public static final int layout_btn_confirm_pay = 0x7f0c01ea;
        @IdRes
        public static final int layout_btn_copy = 0x7f0c01eb;
        @IdRes
        public static final int layout_btn_delete = 0x7f0c01ec;
        @IdRes
        public static final int layout_btn_download = 0x7f0c01ed;
        @IdRes
        public static final int layout_btn_downloading = 0x7f0c01ee;
        @IdRes
        public static final int layout_btn_free_limit = 0x7f0c01ef;
        @IdRes
        public static final int layout_btn_has_download = 0x7f0c01f0;
        @IdRes
        public static final int layout_btn_info = 0x7f0c01f1;
        @IdRes
        public static final int layout_btn_no_data = 0x7f0c01f2;
        @IdRes
        public static final int layout_btn_ok = 0x7f0c01f3;
        @IdRes
        public static final int layout_btn_open = 0x7f0c01f4;
        @IdRes
        public static final int layout_btn_opened = 0x7f0c01f5;
        @IdRes
        public static final int layout_btn_pay_notify = 0x7f0c01f6;
        @IdRes
        public static final int layout_btn_recommend = 0x7f0c01f7;
        @IdRes
        public static final int layout_btn_recommend_again = 0x7f0c01f8;
        @IdRes
        public static final int layout_btn_record = 0x7f0c01f9;
        @IdRes
        public static final int layout_btn_reject = 0x7f0c01fa;
        @IdRes
        public static final int layout_btn_report = 0x7f0c01fb;
        @IdRes
        public static final int layout_btn_reset = 0x7f0c01fc;
        @IdRes
        public static final int layout_btn_save = 0x7f0c01fd;
        @IdRes
        public static final int layout_btn_send = 0x7f0c01fe;
        @IdRes
        public static final int layout_btn_set_pwd = 0x7f0c01ff;
        @IdRes
        public static final int layout_btn_submit = 0x7f0c0200;
        @IdRes
        public static final int layout_btn_subscribe = 0x7f0c0201;
        @IdRes
        public static final int layout_btn_upload = 0x7f0c0202;
        @IdRes
        public static final int layout_btn_withdraw = 0x7f0c0203;
        @IdRes
        public static final int layout_button_right = 0x7f0c0204;
        @IdRes
        public static final int layout_buttons = 0x7f0c0205;
        @IdRes
        public static final int layout_calling_anim = 0x7f0c0206;
        @IdRes
        public static final int layout_case_authing = 0x7f0c0207;
        @IdRes
        public static final int layout_case_btn_record = 0x7f0c0208;
        @IdRes
        public static final int layout_case_demo = 0x7f0c0209;
        @IdRes
        public static final int layout_case_desc = 0x7f0c020a;
        @IdRes
        public static final int layout_case_draft = 0x7f0c020b;
        @IdRes
        public static final int layout_case_edit = 0x7f0c020c;
        @IdRes
        public static final int layout_case_edit_content = 0x7f0c020d;
        @IdRes
        public static final int layout_case_edit_title = 0x7f0c020e;
        @IdRes
        public static final int layout_case_edit_upload_title = 0x7f0c020f;
        @IdRes
        public static final int layout_case_edit_upload_tooltip = 0x7f0c0210;
        @IdRes
        public static final int layout_case_had_report = 0x7f0c0211;
        @IdRes
        public static final int layout_case_item_desc = 0x7f0c0212;
        @IdRes
        public static final int layout_case_item_doc = 0x7f0c0213;
        @IdRes
        public static final int layout_case_item_result = 0x7f0c0214;
        @IdRes
        public static final int layout_case_money_content = 0x7f0c0215;
        @IdRes
        public static final int layout_case_money_setting = 0x7f0c0216;
        @IdRes
        public static final int layout_case_plan = 0x7f0c0217;
        @IdRes
        public static final int layout_case_record_list = 0x7f0c0218;
        @IdRes
        public static final int layout_case_request_join = 0x7f0c0219;
        @IdRes
        public static final int layout_case_result = 0x7f0c021a;
        @IdRes
        public static final int layout_case_type = 0x7f0c021b;
        @IdRes
        public static final int layout_case_voice_title = 0x7f0c021c;
        @IdRes
        public static final int layout_case_wait_report = 0x7f0c021d;
        @IdRes
        public static final int layout_case_who_can_see = 0x7f0c021e;
        @IdRes
        public static final int layout_cc = 0x7f0c021f;
        @IdRes
        public static final int layout_chat_files = 0x7f0c0220;
        @IdRes
        public static final int layout_chat_records = 0x7f0c0221;
        @IdRes
        public static final int layout_check = 0x7f0c0222;
        @IdRes
        public static final int layout_checkBox = 0x7f0c0223;
        @IdRes
        public static final int layout_check_drugs = 0x7f0c0224;
        @IdRes
        public static final int layout_check_update = 0x7f0c0225;
        /**
         * layout_checkBox (0x0223) and layout_checkbox (0x0226) differ only in letter case. Java
         * identifiers are case-sensitive, so both coexist and stand for different ids.
         */
        @IdRes
        public static final int layout_checkbox = 0x7f0c0226;
        @IdRes
        public static final int layout_checkbox_all = 0x7f0c0227;
        @IdRes
        public static final int layout_checkbox_part = 0x7f0c0228;
        @IdRes
        public static final int layout_checkbox_top = 0x7f0c0229;
        @IdRes
        public static final int layout_checked = 0x7f0c022a;
        @IdRes
        public static final int layout_chk = 0x7f0c022b;
        @IdRes
        public static final int layout_choice_drugs = 0x7f0c022c;
        @IdRes
        public static final int layout_clear_cache = 0x7f0c022d;
        @IdRes
        public static final int layout_clinics_minute = 0x7f0c022e;
        @IdRes
        public static final int layout_clinics_time = 0x7f0c022f;
        @IdRes
        public static final int layout_collect = 0x7f0c0230;
        @IdRes
        public static final int layout_college = 0x7f0c0231;
        @IdRes
        public static final int layout_comment = 0x7f0c0232;
        @IdRes
        public static final int layout_commentView = 0x7f0c0233;
        @IdRes
        public static final int layout_condition = 0x7f0c0234;
        @IdRes
        public static final int layout_contact_add = 0x7f0c0235;
        @IdRes
        public static final int layout_contact_config = 0x7f0c0236;
        @IdRes
        public static final int layout_contact_favlist = 0x7f0c0237;
        @IdRes
        public static final int layout_contact_mail = 0x7f0c0238;
        @IdRes
        public static final int layout_contact_view = 0x7f0c0239;
        @IdRes
        public static final int layout_content = 0x7f0c023a;
        @IdRes
        public static final int layout_content_2 = 0x7f0c023b;
        @IdRes
        public static final int layout_content_bottom = 0x7f0c023c;
        @IdRes
        public static final int layout_content_root = 0x7f0c023d;
        @IdRes
        public static final int layout_content_tooltip = 0x7f0c023e;
        @IdRes
        public static final int layout_content_top = 0x7f0c023f;
        @IdRes
        public static final int layout_content_view = 0x7f0c0240;
        @IdRes
        public static final int layout_control = 0x7f0c0241;
        @IdRes
        public static final int layout_customer_button = 0x7f0c0242;
        @IdRes
        public static final int layout_customer_drugstore = 0x7f0c0243;
        @IdRes
        public static final int layout_day_count = 0x7f0c0244;
        @IdRes
        public static final int layout_day_message = 0x7f0c0245;
        @IdRes
        public static final int layout_day_plan = 0x7f0c0246;
        @IdRes
        public static final int layout_default_time = 0x7f0c0247;
        @IdRes
        public static final int layout_del = 0x7f0c0248;
        @IdRes
        public static final int layout_del_value = 0x7f0c0249;
        @IdRes
        public static final int layout_delete = 0x7f0c024a;
        @IdRes
        public static final int layout_department = 0x7f0c024b;
        @IdRes
        public static final int layout_diagnose = 0x7f0c024c;
        @IdRes
        public static final int layout_diagnose_img_help = 0x7f0c024d;
        /**
         * Entry 0x024e = 590, that is 2 * 256 + 4 * 16 + 14.
         */
        @IdRes
        public static final int layout_diagnose_result = 0x7f0c024e;
        @IdRes
        public static final int layout_dialog = 0x7f0c024f;
        @IdRes
        public static final int layout_dianosis = 0x7f0c0250;
        @IdRes
        public static final int layout_disease = 0x7f0c0251;
        @IdRes
        public static final int layout_doctor = 0x7f0c0252;
        @IdRes
        public static final int layout_doctor_advise = 0x7f0c0253;
        @IdRes
        public static final int layout_doctor_desc = 0x7f0c0254;
        @IdRes
        public static final int layout_doctor_info = 0x7f0c0255;
        @IdRes
        public static final int layout_doctor_summary = 0x7f0c0256;
        @IdRes
        public static final int layout_doctor_team = 0x7f0c0257;
        @IdRes
        public static final int layout_doctor_view = 0x7f0c0258;
        @IdRes
        public static final int layout_dosage_1 = 0x7f0c0259;
        @IdRes
        public static final int layout_dosage_2 = 0x7f0c025a;
        @IdRes
        public static final int layout_dosage_more = 0x7f0c025b;
        @IdRes
        public static final int layout_download = 0x7f0c025c;
        @IdRes
        public static final int layout_download_control = 0x7f0c025d;
        @IdRes
        public static final int layout_download_manage = 0x7f0c025e;
        @IdRes
        public static final int layout_drug_allergic = 0x7f0c025f;
        @IdRes
        public static final int layout_drug_cart = 0x7f0c0260;
        @IdRes
        public static final int layout_drug_cart_circle = 0x7f0c0261;
        @IdRes
        public static final int layout_drug_detail = 0x7f0c0262;
        @IdRes
        public static final int layout_drug_record = 0x7f0c0263;
        @IdRes
        public static final int layout_drugshop_content = 0x7f0c0264;
        @IdRes
        public static final int layout_edit = 0x7f0c0265;
        @IdRes
        public static final int layout_editor = 0x7f0c0266;
        @IdRes
        public static final int layout_education_type = 0x7f0c0267;
        @IdRes
        public static final int layout_empty_tooltip = 0x7f0c0268;
        @IdRes
        public static final int layout_end_date = 0x7f0c0269;
        @IdRes
        public static final int layout_et_again_pwd = 0x7f0c026a;
        @IdRes
        public static final int layout_et_balance = 0x7f0c026b;
        @IdRes
        public static final int layout_et_bank = 0x7f0c026c;
        @IdRes
        public static final int layout_et_comment = 0x7f0c026d;
        @IdRes
        public static final int layout_et_contact = 0x7f0c026e;
        @IdRes
        public static final int layout_et_content = 0x7f0c026f;
        @IdRes
        public static final int layout_et_further_message = 0x7f0c0270;
        @IdRes
        public static final int layout_et_group = 0x7f0c0271;
        @IdRes
        public static final int layout_et_idcard = 0x7f0c0272;
        @IdRes
        public static final int layout_et_mobile = 0x7f0c0273;
        @IdRes
        public static final int layout_et_mobile_new = 0x7f0c0274;
        @IdRes
        public static final int layout_et_mobile_old = 0x7f0c0275;
        @IdRes
        public static final int layout_et_money = 0x7f0c0276;
        @IdRes
        public static final int layout_et_msg = 0x7f0c0277;
        @IdRes
        public static final int layout_et_name = 0x7f0c0278;
        @IdRes
        public static final int layout_et_no = 0x7f0c0279;
        @IdRes
        public static final int layout_et_old_pwd = 0x7f0c027a;
        @IdRes
        public static final int layout_et_pwd = 0x7f0c027b;
        @IdRes
        public static final int layout_et_pwd2 = 0x7f0c027c;
        @IdRes
        public static final int layout_et_remark = 0x7f0c027d;
        @IdRes
        public static final int layout_et_schedule_subject = 0x7f0c027e;
        @IdRes
        public static final int layout_et_search = 0x7f0c027f;
        @IdRes
        public static final int layout_et_tel = 0x7f0c0280;
        @IdRes
        public static final int layout_et_title = 0x7f0c0281;
        @IdRes
        public static final int layout_et_truename = 0x7f0c0282;
        @IdRes
        public static final int layout_et_valid = 0x7f0c0283;
        @IdRes
        public static final int layout_et_valid_message = 0x7f0c0284;
        @IdRes
        public static final int layout_et_valid_new = 0x7f0c0285;
        @IdRes
        public static final int layout_et_valid_old = 0x7f0c0286;
        @IdRes
        public static final int layout_et_valid_remark = 0x7f0c0287;
        @IdRes
        public static final int layout_et_validcode = 0x7f0c0288;
        @IdRes
        public static final int layout_everyday_setting = 0x7f0c0289;
        @IdRes
        public static final int layout_exit_groupchat = 0x7f0c028a;
        @IdRes
        public static final int layout_exit_login = 0x7f0c028b;
        @IdRes
        public static final int layout_expert = 0x7f0c028c;
        @IdRes
        public static final int layout_extend_health = 0x7f0c028d;
        @IdRes
        public static final int layout_feedback = 0x7f0c028e;
        @IdRes
        public static final int layout_filter = 0x7f0c028f;
        @IdRes
        public static final int layout_finish = 0x7f0c0290;
        @IdRes
        public static final int layout_flow_indicator = 0x7f0c0291;
        @IdRes
        public static final int layout_follow_setting = 0x7f0c0292;
        @IdRes
        public static final int layout_found_collect = 0x7f0c0293;
        @IdRes
        public static final int layout_found_scan = 0x7f0c0294;
        /**
         * Entry 0x0295 = 661, full decimal value 2131493525.
         */
        @IdRes
        public static final int layout_fragment_root = 0x7f0c0295;
        @IdRes
        public static final int layout_free_call = 0x7f0c0296;
        @IdRes
        public static final int layout_free_follow = 0x7f0c0297;
        @IdRes
        public static final int layout_free_limit = 0x7f0c0298;
        @IdRes
        public static final int layout_frequency_1 = 0x7f0c0299;
        @IdRes
        public static final int layout_frequency_2 = 0x7f0c029a;
        @IdRes
        public static final int layout_frequency_3 = 0x7f0c029b;
        @IdRes
        public static final int layout_frequency_more = 0x7f0c029c;
        @IdRes
        public static final int layout_further_date = 0x7f0c029d;
        @IdRes
        public static final int layout_further_datetime = 0x7f0c029e;
        @IdRes
        public static final int layout_further_message = 0x7f0c029f;
        @IdRes
        public static final int layout_further_plan = 0x7f0c02a0;
        @IdRes
        public static final int layout_get_detail = 0x7f0c02a1;
        @IdRes
        public static final int layout_get_validcode = 0x7f0c02a2;
        @IdRes
        public static final int layout_get_validcode_new = 0x7f0c02a3;
        @IdRes
        public static final int layout_get_validcode_old = 0x7f0c02a4;
        @IdRes
        public static final int layout_graduate_year = 0x7f0c02a5;
        @IdRes
        public static final int layout_gridView = 0x7f0c02a6;
        @IdRes
        public static final int layout_gridView_day = 0x7f0c02a7;
        @IdRes
        public static final int layout_gridView_dosage = 0x7f0c02a8;
        @IdRes
        public static final int layout_gridView_frequency = 0x7f0c02a9;
        @IdRes
        public static final int layout_gridView_images = 0x7f0c02aa;
        @IdRes
        public static final int layout_gridView_message = 0x7f0c02ab;
        @IdRes
        public static final int layout_gridView_usage = 0x7f0c02ac;
        /**
         * layout_gridview (0x02ad) differs from layout_gridView (0x02a6) only in the case of one
         * letter, so the two are separate ids.
         */
        @IdRes
        public static final int layout_gridview = 0x7f0c02ad;
        @IdRes
        public static final int layout_gridview_subscribe = 0x7f0c02ae;
        @IdRes
        public static final int layout_gridview_subscribe_no = 0x7f0c02af;
        @IdRes
        public static final int layout_group = 0x7f0c02b0;
        @IdRes
        public static final int layout_group_chat = 0x7f0c02b1;
        @IdRes
        public static final int layout_groupchat_name = 0x7f0c02b2;
        @IdRes
        public static final int layout_groupchat_nick = 0x7f0c02b3;
        @IdRes
        public static final int layout_guide = 0x7f0c02b4;
        @IdRes
        public static final int layout_half_dot = 0x7f0c02b5;
        @IdRes
        public static final int layout_head = 0x7f0c02b6;
        @IdRes
        public static final int layout_health_files = 0x7f0c02b7;
        @IdRes
        public static final int layout_help_center = 0x7f0c02b8;
        @IdRes
        public static final int layout_honor = 0x7f0c02b9;
        @IdRes
        public static final int layout_honour = 0x7f0c02ba;
        @IdRes
        public static final int layout_hospital = 0x7f0c02bb;
        @IdRes
        public static final int layout_igore = 0x7f0c02bc;
        @IdRes
        public static final int layout_image_bg = 0x7f0c02bd;
        @IdRes
        public static final int layout_image_face = 0x7f0c02be;
        @IdRes
        public static final int layout_image_icon = 0x7f0c02bf;
        @IdRes
        public static final int layout_image_remark = 0x7f0c02c0;
        @IdRes
        public static final int layout_image_text = 0x7f0c02c1;
        @IdRes
        public static final int layout_img = 0x7f0c02c2;
        @IdRes
        public static final int layout_img_1 = 0x7f0c02c3;
        @IdRes
        public static final int layout_img_2 = 0x7f0c02c4;
        @IdRes
        public static final int layout_img_3 = 0x7f0c02c5;
        @IdRes
        public static final int layout_img_add = 0x7f0c02c6;
        @IdRes
        public static final int layout_img_album = 0x7f0c02c7;
        @IdRes
        public static final int layout_img_area = 0x7f0c02c8;
        @IdRes
        public static final int layout_img_back = 0x7f0c02c9;
        /**
         * This is the last field of the 325-id run, at 0x7f0c02ca. The next declaration continues
         * with 0x7f0c02cb.
         */
        @IdRes
        public static final int layout_img_bank = 0x7f0c02ca;
        // Ids that the @BindView/@OnClick arguments name and that no piece held.
        @IdRes public static final int item_img_tag = 0x7f0c02cb;
        /**
         * From here the fields follow their values rather than their names. item_tv_add (0x02cc)
         * comes after layout_img_bank, so a field's place in this class tells its id, not where
         * its name would sort.
         */
        @IdRes public static final int item_tv_add = 0x7f0c02cc;
        @IdRes public static final int item_tv_company = 0x7f0c02cd;
        @IdRes public static final int item_tv_count = 0x7f0c02ce;
        @IdRes public static final int item_tv_explain = 0x7f0c02cf;
        @IdRes public static final int item_tv_price = 0x7f0c02d0;
        @IdRes public static final int layout_img_del = 0x7f0c02d1;
        @IdRes public static final int layout_img_drug = 0x7f0c02d2;
        @IdRes public static final int layout_img_menu = 0x7f0c02d3;
        @IdRes public static final int layout_img_part3 = 0x7f0c02d4;
        @IdRes public static final int layout_img_right_part = 0x7f0c02d5;
        @IdRes public static final int layout_line_more = 0x7f0c02d6;
        /**
         * layout_listView (0x02d7), layout_list_view_all (0x02d8), layout_list_view_one (0x02d9)
         * and layout_listview (0x02da) are four distinct ids, even though their names differ only
         * in case and underscores.
         */
        @IdRes public static final int layout_listView = 0x7f0c02d7;
        @IdRes public static final int layout_list_view_all = 0x7f0c02d8;
        @IdRes public static final int layout_list_view_one = 0x7f0c02d9;
        @IdRes public static final int layout_listview = 0x7f0c02da;
        @IdRes public static final int layout_null_data_view = 0x7f0c02db;
        @IdRes public static final int layout_part_users = 0x7f0c02dc;
        @IdRes public static final int layout_popwindow = 0x7f0c02dd;
        @IdRes public static final int layout_remark = 0x7f0c02de;
        /**
         * layout_scrollView (0x02df) and layout_scroll_view (0x02e0) are separate constants. Code
         * must use the exact identifier that the matching view was given.
         */
        @IdRes public static final int layout_scrollView = 0x7f0c02df;
        @IdRes public static final int layout_scroll_view = 0x7f0c02e0;
        @IdRes public static final int layout_search_view = 0x7f0c02e1;
        @IdRes public static final int layout_send_message = 0x7f0c02e2;
        @IdRes public static final int layout_super_love = 0x7f0c02e3;
        @IdRes public static final int layout_to_doctor = 0x7f0c02e4;
        @IdRes public static final int layout_top = 0x7f0c02e5;
        @IdRes public static final int layout_top_title = 0x7f0c02e6;
        @IdRes public static final int layout_tv1 = 0x7f0c02e7;
        @IdRes public static final int layout_tv2 = 0x7f0c02e8;
        @IdRes public static final int layout_tv_add_dosage = 0x7f0c02e9;
        @IdRes public static final int layout_tv_age_value = 0x7f0c02ea;
        @IdRes public static final int layout_tv_all1 = 0x7f0c02eb;
        @IdRes public static final int layout_tv_all2 = 0x7f0c02ec;
        @IdRes public static final int layout_tv_area_value = 0x7f0c02ed;
        @IdRes public static final int layout_tv_content_more = 0x7f0c02ee;
        @IdRes public static final int layout_tv_content_tooltip = 0x7f0c02ef;
        @IdRes public static final int layout_tv_count_dosage = 0x7f0c02f0;
        @IdRes public static final int layout_tv_count_tooltip = 0x7f0c02f1;
        @IdRes public static final int layout_tv_drug_use_title = 0x7f0c02f2;
        @IdRes public static final int layout_tv_normal_address_value = 0x7f0c02f3;
        @IdRes public static final int layout_tv_part1 = 0x7f0c02f4;
        @IdRes public static final int layout_tv_part2 = 0x7f0c02f5;
        @IdRes public static final int layout_tv_part3 = 0x7f0c02f6;
        @IdRes public static final int layout_tv_sub_dosage = 0x7f0c02f7;
        @IdRes public static final int layout_tv_top_title = 0x7f0c02f8;
        @IdRes public static final int layout_usage_1 = 0x7f0c02f9;
        @IdRes public static final int layout_usage_2 = 0x7f0c02fa;
        @IdRes public static final int layout_usage_3 = 0x7f0c02fb;
        @IdRes public static final int layout_usage_more = 0x7f0c02fc;
        @IdRes public static final int layout_view_root = 0x7f0c02fd;
        /**
         * Used by its name as it stands. It holds 0x7f0c02fe, and callers must spell it exactly
         * this way for javac to resolve it.
         */
        @IdRes public static final int layut_dosage_list = 0x7f0c02fe;
        @IdRes public static final int layut_frequency_list = 0x7f0c02ff;
        @IdRes public static final int layut_usage_list = 0x7f0c0300;
        @IdRes public static final int pager = 0x7f0c0301;
        /**
         * tabs is the last id, entry 0x0302 = 770. The run from 0x02cb therefore holds 56 ids, and
         * this class declares 47 + 325 + 56 = 428 ids in all.
         */
        @IdRes public static final int tabs = 0x7f0c0302;
    }
    public static final class dimen {

        /**
         * The first dimen id, 0x7f080001, is 2131230721 in decimal.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 0x7f080013;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080014;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080015;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080016;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f080017;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f080018;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f080019;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f08001a;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f08001b;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f08001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f08001d;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f08001f;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f080020;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080021;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080022;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0x7f080023;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080024;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080025;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080026;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f080027;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f080028;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f080029;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f08002a;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f08002b;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002c;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002d;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f08002e;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f08002f;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f080030;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f080031;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080032;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080033;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080034;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080035;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080036;
        @DimenRes
        public static final int abc_search_view_text_min_width = 0x7f080037;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f080038;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f080039;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f08003a;
        @DimenRes
        public static final int abc_switch_padding = 0x7f08003b;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f08003c;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f08003d;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f08003e;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f08003f;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f080040;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f080041;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f080042;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080043;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080044;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080045;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080046;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f080047;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f080048;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f080049;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f08004a;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004b;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f08004c;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f08004d;

        /**
         * activity_bottom_bar at 0x7f08004e directly follows abc_text_size_title_material_toolbar
         * at 0x7f08004d. The blank line between them carries no meaning.
         */
        @DimenRes
        public static final int activity_bottom_bar = 0x7f08004e;
        @DimenRes
        public static final int activity_button_chat_height = 0x7f08004f;
        @DimenRes
        public static final int activity_button_drug_height = 0x7f080050;
        @DimenRes
        public static final int activity_button_drug_width = 0x7f080051;
        @DimenRes
        public static final int activity_button_height = 0x7f080052;
        @DimenRes
        public static final int activity_button_height_normal = 0x7f080053;
        @DimenRes
        public static final int activity_button_height_small = 0x7f080054;
        @DimenRes
        public static final int activity_button_heighter = 0x7f080055;
        @DimenRes
        public static final int activity_button_width_small = 0x7f080056;
        @DimenRes
        public static final int activity_chat_toolbar = 0x7f080057;
        /**
         * The field value is 0x7f080058, an id. The number inside the name is not read by any code
         * here, and the actual size comes from the resource table through the getDimension family.
         */
        @DimenRes
        public static final int activity_font_12 = 0x7f080058;
        @DimenRes
        public static final int activity_font_13 = 0x7f080059;
        @DimenRes
        public static final int activity_font_25 = 0x7f08005a;
        @DimenRes
        public static final int activity_font_30 = 0x7f08005b;
        @DimenRes
        public static final int activity_font_40 = 0x7f08005c;
        @DimenRes
        public static final int activity_font_big = 0x7f08005d;
        @DimenRes
        public static final int activity_font_middle = 0x7f08005e;
        @DimenRes
        public static final int activity_font_minimum = 0x7f08005f;
        @DimenRes
        public static final int activity_font_small = 0x7f080060;
        @DimenRes
        public static final int activity_font_smaller = 0x7f080061;
        @DimenRes
        public static final int activity_font_top = 0x7f080062;
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f080063;
        @DimenRes
        public static final int activity_icon_height = 0x7f080064;
        /**
         * activity_img_100 at 0x0065 comes before activity_img_40 at 0x0066. Names order character
         * by character, with '1' before '4', so numeric suffixes do not line up by size.
         */
        @DimenRes
        public static final int activity_img_100 = 0x7f080065;
        @DimenRes
        public static final int activity_img_40 = 0x7f080066;
        @DimenRes
        public static final int activity_img_48 = 0x7f080067;
        @DimenRes
        public static final int activity_img_72 = 0x7f080068;
        @DimenRes
        public static final int activity_img_84 = 0x7f080069;
        @DimenRes
        public static final int activity_img_arrow = 0x7f08006a;
        @DimenRes
        public static final int activity_img_arrow_2 = 0x7f08006b;
        @DimenRes
        public static final int activity_img_arrow_3 = 0x7f08006c;
        @DimenRes
        public static final int activity_img_back = 0x7f08006d;
        @DimenRes
        public static final int activity_img_big = 0x7f08006e;
        @DimenRes
        public static final int activity_img_face = 0x7f08006f;
        @DimenRes
        public static final int activity_img_group = 0x7f080070;
        @DimenRes
        public static final int activity_img_group_chat = 0x7f080071;
        @DimenRes
        public static final int activity_img_head = 0x7f080072;
        @DimenRes
        public static final int activity_img_hexon = 0x7f080073;
        @DimenRes
        public static final int activity_img_mine = 0x7f080074;
        @DimenRes
        public static final int activity_img_no_data = 0x7f080075;
        @DimenRes
        public static final int activity_img_normal = 0x7f080076;
        @DimenRes
        public static final int activity_img_normal_big = 0x7f080077;
        @DimenRes
        public static final int activity_img_popular = 0x7f080078;
        @DimenRes
        public static final int activity_img_qrcode = 0x7f080079;
        @DimenRes
        public static final int activity_img_small = 0x7f08007a;
        @DimenRes
        public static final int activity_img_smallest = 0x7f08007b;
        @DimenRes
        public static final int activity_img_talk = 0x7f08007c;

        /**
         * Used by its name as it stands, at 0x7f08007d, ahead of activity_layout_height at
         * 0x7f080080.
         */
        @DimenRes
        public static final int activity_layout_heght_36 = 0x7f08007d;
        @DimenRes
        public static final int activity_layout_heght_40 = 0x7f08007e;
        @DimenRes
        public static final int activity_layout_heght_48 = 0x7f08007f;
        @DimenRes
        public static final int activity_layout_height = 0x7f080080;
        @DimenRes
        public static final int activity_layout_height_32 = 0x7f080081;
        @DimenRes
        public static final int activity_layout_height_80 = 0x7f080082;
        @DimenRes
        public static final int activity_layout_height_normal = 0x7f080083;
        @DimenRes
        public static final int activity_line = 0x7f080084;
        @DimenRes
        public static final int activity_line_2 = 0x7f080085;
        @DimenRes
        public static final int activity_line_4 = 0x7f080086;
        @DimenRes
        public static final int activity_line_normal = 0x7f080087;

        @DimenRes
        public static final int activity_margin_10 = 0x7f080088;
        @DimenRes
        public static final int activity_margin_12 = 0x7f080089;
        @DimenRes
        public static final int activity_margin_16 = 0x7f08008a;
        @DimenRes
        public static final int activity_margin_24 = 0x7f08008b;
        @DimenRes
        public static final int activity_margin_28 = 0x7f08008c;
        @DimenRes
        public static final int activity_margin_32 = 0x7f08008d;
        @DimenRes
        public static final int activity_margin_40 = 0x7f08008e;
        @DimenRes
        public static final int activity_margin_48 = 0x7f08008f;
        /**
         * activity_margin_8 at 0x0090 comes after activity_margin_48 at 0x008f, because '8' sorts
         * after '4' when names are compared character by character.
         */
        @DimenRes
        public static final int activity_margin_8 = 0x7f080090;
        @DimenRes
        public static final int activity_margin_less = 0x7f080091;
        @DimenRes
        public static final int activity_margin_shin = 0x7f080092;
        @DimenRes
        public static final int activity_normal_margin = 0x7f080093;
        @DimenRes
        public static final int activity_padding = 0x7f080094;
        @DimenRes
        public static final int activity_padding_middle = 0x7f080095;
        @DimenRes
        public static final int activity_padding_small = 0x7f080096;
        @DimenRes
        public static final int activity_polygon_image = 0x7f080097;
        @DimenRes
        public static final int activity_polygon_image_2 = 0x7f080098;
        @DimenRes
        public static final int activity_polygon_image_3 = 0x7f080099;
        @DimenRes
        public static final int activity_polygon_image_80 = 0x7f08009a;
        @DimenRes
        public static final int activity_status_bar = 0x7f08009b;
        @DimenRes
        public static final int activity_table_item = 0x7f08009c;
        @DimenRes
        public static final int activity_top_bar = 0x7f08009d;
        @DimenRes
        public static final int activity_vertical_margin = 0x7f08009e;
        @DimenRes
        public static final int call_button_padding_left = 0x7f08009f;
        @DimenRes
        public static final int call_button_padding_right = 0x7f0800a0;
        @DimenRes
        public static final int call_button_padding_vertical = 0x7f0800a1;
        @DimenRes
        public static final int chat_nick_margin_left = 0x7f0800a2;
        @DimenRes
        public static final int chat_nick_text_size = 0x7f0800a3;

        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f0800a4;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f0800a5;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f0800a6;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f0800a7;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f0800a8;
        /**
         * def_height is entry 0x00a9 = 169, within the same 0x08 type space as every field of this
         * class.
         */
        @DimenRes
        public static final int def_height = 0x7f0800a9;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f0800aa;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f0800ab;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f0800ac;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f0800ad;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f0800ae;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f0800af;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f0800b0;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f0800b1;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f0800b2;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f0800b3;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f0800b4;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f0800b5;
        @DimenRes
        public static final int design_fab_border_width = 0x7f0800b6;
        @DimenRes
        public static final int design_fab_elevation = 0x7f0800b7;
        @DimenRes
        public static final int design_fab_image_size = 0x7f0800b8;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f0800b9;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f0800ba;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f0800bb;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f0800bc;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f0800bd;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f0800be;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f0800bf;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f0800c0;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f0800c1;
        /**
         * Entry 0x00c2 = 194. Any resource id can be fed to Resources.getResourceTypeName, which
         * for this one gives "dimen".
         */
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f0800c2;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f0800c3;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f0800c4;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0800c5;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f0800c6;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f0800c7;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f0800c8;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f0800c9;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0800ca;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0800cb;
        @DimenRes
        public static final int design_tab_max_width = 0x7f0800cc;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0800cd;
        @DimenRes
        public static final int design_tab_text_size = 0x7f0800ce;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0800cf;
        @DimenRes
        public static final int dialog_fixed_height_major = 0x7f0800d0;
        @DimenRes
        public static final int dialog_fixed_height_minor = 0x7f0800d1;
        @DimenRes
        public static final int dialog_fixed_width_major = 0x7f0800d2;
        @DimenRes
        public static final int dialog_fixed_width_minor = 0x7f0800d3;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0800d4;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0800d5;
        @DimenRes
        public static final int dp_10 = 0x7f0800d6;
        /**
         * dp_4 at 0x00d7 sits between dp_10 (0x00d6) and dp_40 (0x00d8), again from
         * character-by-character ordering of the names.
         */
        @DimenRes
        public static final int dp_4 = 0x7f0800d7;
        @DimenRes
        public static final int dp_40 = 0x7f0800d8;
        @DimenRes
        public static final int dp_72 = 0x7f0800d9;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f0800da;
        @DimenRes
        public static final int fastscroll_margin = 0x7f0800db;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f0800dc;
        @DimenRes
        public static final int field_margin_right = 0x7f0800dd;
        @DimenRes
        public static final int field_textsize = 0x7f0800de;
        @DimenRes
        public static final int header_footer_left_right_padding = 0x7f0800df;
        @DimenRes
        public static final int header_footer_top_bottom_padding = 0x7f0800e0;
        @DimenRes
        public static final int height_row_weixin = 0x7f0800e1;
        @DimenRes
        public static final int height_top_bar = 0x7f0800e2;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0800e3;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0800e4;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0800e5;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0800e6;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0800e7;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0800e8;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0800e9;
        @DimenRes
        public static final int image_thumbnail_size = 0x7f0800ea;
        @DimenRes
        public static final int image_thumbnail_spacing = 0x7f0800eb;
        @DimenRes
        public static final int indicator_corner_radius = 0x7f0800ec;
        @DimenRes
        public static final int indicator_internal_padding = 0x7f0800ed;
        @DimenRes
        public static final int indicator_right_padding = 0x7f0800ee;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800ef;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800f0;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800f1;
        @DimenRes
        public static final int margin_chat_activity = 0x7f0800f2;
        @DimenRes
        public static final int normal_five = 0x7f0800f3;
        @DimenRes
        public static final int normal_font_12 = 0x7f0800f4;
        @DimenRes
        public static final int normal_font_14 = 0x7f0800f5;
        @DimenRes
        public static final int normal_one = 0x7f0800f6;
        @DimenRes
        public static final int normal_ten = 0x7f0800f7;
        @DimenRes
        public static final int normal_two = 0x7f0800f8;
        @DimenRes
        public static final int normal_width_100 = 0x7f0800f9;
        @DimenRes
        public static final int normal_width_120 = 0x7f0800fa;
        @DimenRes
        public static final int normal_width_160 = 0x7f0800fb;
        @DimenRes
        public static final int normal_width_200 = 0x7f0800fc;
        /**
         * Entry 0x00fd = 253, full decimal value 2131230720 + 253 = 2131230973.
         */
        @DimenRes
        public static final int notification_action_icon_size = 0x7f0800fd;
        @DimenRes
        public static final int notification_action_text_size = 0x7f0800fe;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0800ff;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f080100;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f080101;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f080102;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f080103;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f080104;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f080105;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f080106;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f080107;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f080108;
        @DimenRes
        public static final int notification_subtext_size = 0x7f080109;
        @DimenRes
        public static final int notification_top_pad = 0x7f08010a;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f08010b;
        @DimenRes
        public static final int padding_search_bar = 0x7f08010c;
        @DimenRes
        public static final int sidebar_text_size = 0x7f08010d;
        @DimenRes
        public static final int size_avatar = 0x7f08010e;
        @DimenRes
        public static final int sp_12 = 0x7f08010f;
        @DimenRes
        public static final int sp_14 = 0x7f080110;
        @DimenRes
        public static final int sp_16 = 0x7f080111;
        @DimenRes
        public static final int swipe_progress_bar_height = 0x7f080112;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f080113;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f080114;
        @DimenRes
        public static final int tooltip_margin = 0x7f080115;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f080116;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f080117;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f080118;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f080119;
        /**
         * This is the last dimen id, entry 0x011a = 282, which closes the 282-entry class.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f08011a;
    }
  public static final class color {

  /** Colors */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark=0x7f060001;
    /**
     * The colour ids run from entry 0x0001 to 0x0124, so this class holds 292 of them, each one
     * above the last.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light=0x7f060002;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material=0x7f060003;
    @ColorRes
    public static final int abc_btn_colored_text_material=0x7f060004;
    @ColorRes
    public static final int abc_color_highlight_material=0x7f060005;
    @ColorRes
    public static final int abc_hint_foreground_material_dark=0x7f060006;
    @ColorRes
    public static final int abc_hint_foreground_material_light=0x7f060007;
    @ColorRes
    public static final int abc_input_method_navigation_guard=0x7f060008;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark=0x7f060009;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light=0x7f06000a;
    @ColorRes
    public static final int abc_primary_text_material_dark=0x7f06000b;
    @ColorRes
    public static final int abc_primary_text_material_light=0x7f06000c;
    @ColorRes
    public static final int abc_search_url_text=0x7f06000d;
    @ColorRes
    public static final int abc_search_url_text_normal=0x7f06000e;
    @ColorRes
    public static final int abc_search_url_text_pressed=0x7f06000f;
    @ColorRes
    public static final int abc_search_url_text_selected=0x7f060010;
    @ColorRes
    public static final int abc_secondary_text_material_dark=0x7f060011;
    @ColorRes
    public static final int abc_secondary_text_material_light=0x7f060012;
    @ColorRes
    public static final int abc_tint_btn_checkable=0x7f060013;
    @ColorRes
    public static final int abc_tint_default=0x7f060014;
    @ColorRes
    public static final int abc_tint_edittext=0x7f060015;
    @ColorRes
    public static final int abc_tint_seek_thumb=0x7f060016;
    @ColorRes
    public static final int abc_tint_spinner=0x7f060017;
    @ColorRes
    public static final int abc_tint_switch_thumb=0x7f060018;
    @ColorRes
    public static final int abc_tint_switch_track=0x7f060019;
    @ColorRes
    public static final int accent_material_dark=0x7f06001a;
    @ColorRes
    public static final int accent_material_light=0x7f06001b;
    @ColorRes
    public static final int background_floating_material_dark=0x7f06001c;
    @ColorRes
    public static final int background_floating_material_light=0x7f06001d;
    @ColorRes
    public static final int background_material_dark=0x7f06001e;
    @ColorRes
    public static final int background_material_light=0x7f06001f;
    @ColorRes
    public static final int background_tab_pressed=0x7f060020;
    @ColorRes
    public static final int background_window=0x7f060021;
    @ColorRes
    public static final int bg_color=0x7f060022;
    @ColorRes
    public static final int bg_no_photo=0x7f060023;
    @ColorRes
    public static final int black_deep=0x7f060024;
    @ColorRes
    public static final int bottom_bar_normal_bg=0x7f060025;
    @ColorRes
    public static final int bottom_line=0x7f060026;
    @ColorRes
    public static final int bottom_text_color_normal=0x7f060027;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark=0x7f060028;
    @ColorRes
    public static final int bright_foreground_disabled_material_light=0x7f060029;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark=0x7f06002a;
    @ColorRes
    public static final int bright_foreground_inverse_material_light=0x7f06002b;
    @ColorRes
    public static final int bright_foreground_material_dark=0x7f06002c;
    @ColorRes
    public static final int bright_foreground_material_light=0x7f06002d;
    @ColorRes
    public static final int btn_answer_normal=0x7f06002e;
    @ColorRes
    public static final int btn_answer_pressed=0x7f06002f;
    @ColorRes
    public static final int btn_blue_normal=0x7f060030;
    @ColorRes
    public static final int btn_blue_pressed=0x7f060031;
    @ColorRes
    public static final int btn_gray_normal=0x7f060032;
    @ColorRes
    public static final int btn_gray_pressed=0x7f060033;
    @ColorRes
    public static final int btn_gray_pressed_status=0x7f060034;
    @ColorRes
    public static final int btn_green_noraml=0x7f060035;
    @ColorRes
    public static final int btn_green_pressed=0x7f060036;
    @ColorRes
    public static final int btn_login_normal=0x7f060037;
    @ColorRes
    public static final int btn_login_pressed=0x7f060038;
    @ColorRes
    public static final int btn_logout_normal=0x7f060039;
    @ColorRes
    public static final int btn_logout_pressed=0x7f06003a;
    @ColorRes
    public static final int btn_pressed_green_solid=0x7f06003b;
    /**
     * Entry 0x003c = 60, full decimal value 2131099648 + 60 = 2131099708.
     */
    @ColorRes
    public static final int btn_register_normal=0x7f06003c;
    @ColorRes
    public static final int btn_register_pressed=0x7f06003d;
    @ColorRes
    public static final int btn_white_normal=0x7f06003e;
    @ColorRes
    public static final int btn_white_pressed=0x7f06003f;
    @ColorRes
    public static final int button_bg_blue=0x7f060040;
    @ColorRes
    public static final int button_bg_blue2=0x7f060041;
    @ColorRes
    public static final int button_bg_blue3=0x7f060042;
    @ColorRes
    public static final int button_bg_blue4=0x7f060043;
    @ColorRes
    public static final int button_bg_gray=0x7f060044;
    @ColorRes
    public static final int button_gray=0x7f060045;
    @ColorRes
    public static final int button_material_dark=0x7f060046;
    @ColorRes
    public static final int button_material_light=0x7f060047;
    @ColorRes
    public static final int button_pressed_bg_blue=0x7f060048;
    @ColorRes
    public static final int cc=0x7f060049;
    @ColorRes
    public static final int ccc=0x7f06004a;
    /**
     * This colorAccent (0x7f06004b) and R2.attr.colorAccent (0x7f04007d) share a name but differ
     * in type byte, so they are different ids. This one names a colour value. The attr one names a
     * theme key that must be resolved through a theme.
     */
    @ColorRes
    public static final int colorAccent=0x7f06004b;
    @ColorRes
    public static final int colorPrimary=0x7f06004c;
    @ColorRes
    public static final int colorPrimaryDark=0x7f06004d;
    /**
     * The value 0x7f06004e is an id like any other. No code here reads the digits in the name, and
     * the colour it resolves to comes from the resource table.
     */
    @ColorRes
    public static final int color_232323=0x7f06004e;
    /**
     * Digits sort before letters in these names: color_232323, color_8290AF, then color_aeaeae, at
     * 0x004e, 0x004f and 0x0050.
     */
    @ColorRes
    public static final int color_8290AF=0x7f06004f;
    @ColorRes
    public static final int color_aeaeae=0x7f060050;
    @ColorRes
    public static final int color_bg_light_blue=0x7f060051;
    @ColorRes
    public static final int color_bg_pink=0x7f060052;
    @ColorRes
    public static final int color_bg_thin_gray=0x7f060053;
    @ColorRes
    public static final int color_bg_yellow=0x7f060054;
    @ColorRes
    public static final int color_black=0x7f060055;
    @ColorRes
    public static final int color_download_border=0x7f060056;
    @ColorRes
    public static final int color_download_font_checked=0x7f060057;
    @ColorRes
    public static final int color_download_font_unchecked=0x7f060058;
    @ColorRes
    public static final int color_download_left_checked_bg=0x7f060059;
    @ColorRes
    public static final int color_download_left_unchecked_bg=0x7f06005a;
    @ColorRes
    public static final int color_download_right_checked_bg=0x7f06005b;
    @ColorRes
    public static final int color_download_right_unchecked_bg=0x7f06005c;
    @ColorRes
    public static final int color_font_bbb=0x7f06005d;
    @ColorRes
    public static final int color_font_blue=0x7f06005e;
    @ColorRes
    public static final int color_font_dark_gray=0x7f06005f;
    @ColorRes
    public static final int color_font_ddd=0x7f060060;
    @ColorRes
    public static final int color_font_light_black=0x7f060061;
    @ColorRes
    public static final int color_font_light_gray=0x7f060062;
    @ColorRes
    public static final int color_font_menu_blue=0x7f060063;
    @ColorRes
    public static final int color_font_menu_gray=0x7f060064;
    @ColorRes
    public static final int color_font_orange=0x7f060065;
    @ColorRes
    public static final int color_font_reg_dark=0x7f060066;
    @ColorRes
    public static final int color_font_reg_light=0x7f060067;
    @ColorRes
    public static final int color_font_share=0x7f060068;
    @ColorRes
    public static final int color_font_thin_gray=0x7f060069;
    @ColorRes
    public static final int color_font_topbar=0x7f06006a;
    @ColorRes
    public static final int color_green=0x7f06006b;
    @ColorRes
    public static final int color_line_6c=0x7f06006c;
    @ColorRes
    public static final int color_line_blue=0x7f06006d;
    @ColorRes
    public static final int color_line_gray=0x7f06006e;
    @ColorRes
    public static final int color_main_theme=0x7f06006f;
    @ColorRes
    public static final int color_music_player_line=0x7f060070;
    @ColorRes
    public static final int color_orange_yellow=0x7f060071;
    @ColorRes
    public static final int color_popup_bg=0x7f060072;
    @ColorRes
    public static final int color_popup_black=0x7f060073;
    @ColorRes
    public static final int color_press_theme=0x7f060074;
    @ColorRes
    public static final int color_red=0x7f060075;
    @ColorRes
    public static final int color_red_dark=0x7f060076;
    @ColorRes
    public static final int color_start=0x7f060077;
    @ColorRes
    public static final int color_status_bar=0x7f060078;
    @ColorRes
    public static final int color_user_top=0x7f060079;
    @ColorRes
    public static final int color_white=0x7f06007a;
    @ColorRes
    public static final int color_yss_blue=0x7f06007b;
    @ColorRes
    public static final int common_bg=0x7f06007c;
    @ColorRes
    public static final int common_bottom_bar_normal_bg=0x7f06007d;
    @ColorRes
    public static final int common_bottom_bar_selected_bg=0x7f06007e;
    @ColorRes
    public static final int common_botton_bar_blue=0x7f06007f;
    @ColorRes
    public static final int common_top_bar_blue=0x7f060080;
    @ColorRes
    public static final int contents_text=0x7f060081;
    @ColorRes
    public static final int cor1=0x7f060082;
    /**
     * cor10 at 0x0083 follows cor1 at 0x0082, and cor2 comes only at 0x008d, after cor19. The
     * numeral in each name is not its position in the class.
     */
    @ColorRes
    public static final int cor10=0x7f060083;
    @ColorRes
    public static final int cor11=0x7f060084;
    @ColorRes
    public static final int cor12=0x7f060085;
    @ColorRes
    public static final int cor13=0x7f060086;
    @ColorRes
    public static final int cor14=0x7f060087;
    @ColorRes
    public static final int cor15=0x7f060088;
    @ColorRes
    public static final int cor16=0x7f060089;
    @ColorRes
    public static final int cor17=0x7f06008a;
    @ColorRes
    public static final int cor18=0x7f06008b;
    @ColorRes
    public static final int cor19=0x7f06008c;
    /**
     * cor2 at 0x008d is followed by cor20 and cor21 before cor3 at 0x0090. Code that builds these
     * ids from the numeral cannot assume consecutive values.
     */
    @ColorRes
    public static final int cor2=0x7f06008d;
    @ColorRes
    public static final int cor20=0x7f06008e;
    @ColorRes
    public static final int cor21=0x7f06008f;
    @ColorRes
    public static final int cor3=0x7f060090;
    @ColorRes
    public static final int cor4=0x7f060091;
    @ColorRes
    public static final int cor5=0x7f060092;
    @ColorRes
    public static final int cor6=0x7f060093;
    @ColorRes
    public static final int cor7=0x7f060094;
    @ColorRes
    public static final int cor8=0x7f060095;
    @ColorRes
    public static final int cor9=0x7f060096;
    @ColorRes
    public static final int darkgray=0x7f060097;
    @ColorRes
    public static final int default_clickable_color=0x7f060098;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color=0x7f060099;
    @ColorRes
    public static final int design_error=0x7f06009a;
    @ColorRes
    public static final int design_fab_shadow_end_color=0x7f06009b;
    @ColorRes
    public static final int design_fab_shadow_mid_color=0x7f06009c;
    @ColorRes
    public static final int design_fab_shadow_start_color=0x7f06009d;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color=0x7f06009e;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color=0x7f06009f;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color=0x7f0600a0;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color=0x7f0600a1;
    @ColorRes
    public static final int design_snackbar_background_color=0x7f0600a2;
    @ColorRes
    public static final int design_tint_password_toggle=0x7f0600a3;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark=0x7f0600a4;
    @ColorRes
    public static final int dim_foreground_disabled_material_light=0x7f0600a5;
    @ColorRes
    public static final int dim_foreground_material_dark=0x7f0600a6;
    @ColorRes
    public static final int dim_foreground_material_light=0x7f0600a7;
    @ColorRes
    public static final int divider_list=0x7f0600a8;
    @ColorRes
    public static final int edit_blue=0x7f0600a9;
    @ColorRes
    public static final int emojicon_tab_nomal=0x7f0600aa;
    @ColorRes
    public static final int emojicon_tab_selected=0x7f0600ab;
    @ColorRes
    public static final int encode_view=0x7f0600ac;
    @ColorRes
    public static final int error_color_material=0x7f0600ad;
    @ColorRes
    public static final int error_item_color=0x7f0600ae;
    @ColorRes
    public static final int font_gray_dark=0x7f0600af;
    @ColorRes
    public static final int font_gray_light=0x7f0600b0;
    @ColorRes
    public static final int foreground_material_dark=0x7f0600b1;
    @ColorRes
    public static final int foreground_material_light=0x7f0600b2;
    @ColorRes
    public static final int gray_5c=0x7f0600b3;
    @ColorRes
    public static final int gray_normal=0x7f0600b4;
    @ColorRes
    public static final int gray_pressed=0x7f0600b5;
    @ColorRes
    public static final int gray_text=0x7f0600b6;
    @ColorRes
    public static final int green=0x7f0600b7;
    @ColorRes
    public static final int grgray=0x7f0600b8;
    @ColorRes
    public static final int grid_state_focused=0x7f0600b9;
    @ColorRes
    public static final int grid_state_pressed=0x7f0600ba;
    @ColorRes
    public static final int half_transparent=0x7f0600bb;
    @ColorRes
    public static final int half_transparent2=0x7f0600bc;
    @ColorRes
    public static final int half_transparent3=0x7f0600bd;
    /**
     * half_transparent30 at 0x00be falls between half_transparent3 (0x00bd) and half_transparent4
     * (0x00bf). The 60, 70 and 80 variants follow half_transparent5.
     */
    @ColorRes
    public static final int half_transparent30=0x7f0600be;
    @ColorRes
    public static final int half_transparent4=0x7f0600bf;
    @ColorRes
    public static final int half_transparent5=0x7f0600c0;
    @ColorRes
    public static final int half_transparent60=0x7f0600c1;
    @ColorRes
    public static final int half_transparent70=0x7f0600c2;
    @ColorRes
    public static final int half_transparent80=0x7f0600c3;
    @ColorRes
    public static final int half_transparent_user_top=0x7f0600c4;
    @ColorRes
    public static final int half_transparent_white=0x7f0600c5;
    @ColorRes
    public static final int header=0x7f0600c6;
    @ColorRes
    public static final int help_button_view=0x7f0600c7;
    @ColorRes
    public static final int help_view=0x7f0600c8;
    @ColorRes
    public static final int highlighted_text_material_dark=0x7f0600c9;
    @ColorRes
    public static final int highlighted_text_material_light=0x7f0600ca;
    @ColorRes
    public static final int hint_foreground_material_dark=0x7f0600cb;
    @ColorRes
    public static final int hint_foreground_material_light=0x7f0600cc;
    @ColorRes
    public static final int holo_blue_bright=0x7f0600cd;
    @ColorRes
    public static final int holo_green_light=0x7f0600ce;
    @ColorRes
    public static final int holo_orange_light=0x7f0600cf;
    @ColorRes
    public static final int holo_red_light=0x7f0600d0;
    @ColorRes
    public static final int im_font_color_text_hint=0x7f0600d1;
    @ColorRes
    public static final int im_line_color=0x7f0600d2;
    @ColorRes
    public static final int im_social_dig_name_bg=0x7f0600d3;
    @ColorRes
    public static final int lightgreen=0x7f0600d4;
    @ColorRes
    public static final int list_itease_primary_color=0x7f0600d5;
    @ColorRes
    public static final int list_itease_secondary_color=0x7f0600d6;
    @ColorRes
    public static final int material_blue_grey_800=0x7f0600d7;
    @ColorRes
    public static final int material_blue_grey_900=0x7f0600d8;
    @ColorRes
    public static final int material_blue_grey_950=0x7f0600d9;
    @ColorRes
    public static final int material_deep_teal_200=0x7f0600da;
    @ColorRes
    public static final int material_deep_teal_500=0x7f0600db;
    @ColorRes
    public static final int material_grey_100=0x7f0600dc;
    @ColorRes
    public static final int material_grey_300=0x7f0600dd;
    @ColorRes
    public static final int material_grey_50=0x7f0600de;
    @ColorRes
    public static final int material_grey_600=0x7f0600df;
    @ColorRes
    public static final int material_grey_800=0x7f0600e0;
    @ColorRes
    public static final int material_grey_850=0x7f0600e1;
    @ColorRes
    public static final int material_grey_900=0x7f0600e2;
    @ColorRes
    public static final int mcv_text_date_dark=0x7f0600e3;
    @ColorRes
    public static final int mcv_text_date_light=0x7f0600e4;
    @ColorRes
    public static final int name_selector_color=0x7f0600e5;
    @ColorRes
    public static final int notification_action_color_filter=0x7f0600e6;
    @ColorRes
    public static final int notification_icon_bg_color=0x7f0600e7;
    @ColorRes
    public static final int notification_material_background_media_default_color=0x7f0600e8;
    @ColorRes
    public static final int orange=0x7f0600e9;
    @ColorRes
    public static final int pop_blue=0x7f0600ea;
    @ColorRes
    public static final int possible_result_points=0x7f0600eb;
    @ColorRes
    public static final int praise_item=0x7f0600ec;
    @ColorRes
    public static final int praise_item_default=0x7f0600ed;
    @ColorRes
    public static final int praise_item_selector_default=0x7f0600ee;
    @ColorRes
    public static final int preferential_blue=0x7f0600ef;
    @ColorRes
    public static final int preferential_gray=0x7f0600f0;
    @ColorRes
    public static final int preferential_green=0x7f0600f1;
    @ColorRes
    public static final int preferential_orange=0x7f0600f2;
    @ColorRes
    public static final int preferential_pink=0x7f0600f3;
    @ColorRes
    public static final int preferential_purple=0x7f0600f4;
    @ColorRes
    public static final int primary_dark_material_dark=0x7f0600f5;
    @ColorRes
    public static final int primary_dark_material_light=0x7f0600f6;
    @ColorRes
    public static final int primary_material_dark=0x7f0600f7;
    @ColorRes
    public static final int primary_material_light=0x7f0600f8;
    @ColorRes
    public static final int primary_text_default_material_dark=0x7f0600f9;
    @ColorRes
    public static final int primary_text_default_material_light=0x7f0600fa;
    @ColorRes
    public static final int primary_text_disabled_material_dark=0x7f0600fb;
    @ColorRes
    public static final int primary_text_disabled_material_light=0x7f0600fc;
    @ColorRes
    public static final int result_image_border=0x7f0600fd;
    @ColorRes
    public static final int result_minor_text=0x7f0600fe;
    @ColorRes
    public static final int result_points=0x7f0600ff;
    @ColorRes
    public static final int result_text=0x7f060100;
    @ColorRes
    public static final int result_view=0x7f060101;
    @ColorRes
    public static final int ripple_material_dark=0x7f060102;
    @ColorRes
    public static final int ripple_material_light=0x7f060103;
    @ColorRes
    public static final int sbc_header_text=0x7f060104;
    @ColorRes
    public static final int sbc_header_view=0x7f060105;
    @ColorRes
    public static final int sbc_layout_view=0x7f060106;
    @ColorRes
    public static final int sbc_list_item=0x7f060107;
    @ColorRes
    public static final int sbc_page_number_text=0x7f060108;
    @ColorRes
    public static final int sbc_snippet_text=0x7f060109;
    @ColorRes
    public static final int secondary_text_default_material_dark=0x7f06010a;
    @ColorRes
    public static final int secondary_text_default_material_light=0x7f06010b;
    @ColorRes
    public static final int secondary_text_disabled_material_dark=0x7f06010c;
    @ColorRes
    public static final int secondary_text_disabled_material_light=0x7f06010d;
    @ColorRes
    public static final int share_text=0x7f06010e;
    @ColorRes
    public static final int share_view=0x7f06010f;
    @ColorRes
    public static final int status_text=0x7f060110;
    @ColorRes
    public static final int status_view=0x7f060111;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark=0x7f060112;
    @ColorRes
    public static final int switch_thumb_disabled_material_light=0x7f060113;
    @ColorRes
    public static final int switch_thumb_material_dark=0x7f060114;
    @ColorRes
    public static final int switch_thumb_material_light=0x7f060115;
    @ColorRes
    public static final int switch_thumb_normal_material_dark=0x7f060116;
    @ColorRes
    public static final int switch_thumb_normal_material_light=0x7f060117;
    @ColorRes
    public static final int title_bg=0x7f060118;
    @ColorRes
    public static final int tooltip_background_dark=0x7f060119;
    @ColorRes
    public static final int tooltip_background_light=0x7f06011a;
    @ColorRes
    public static final int top_bar_normal_bg=0x7f06011b;
    @ColorRes
    public static final int topbar_bg=0x7f06011c;
    @ColorRes
    public static final int topbar_status=0x7f06011d;
    @ColorRes
    public static final int transparent=0x7f06011e;
    @ColorRes
    public static final int video_bg=0x7f06011f;
    @ColorRes
    public static final int viewfinder_frame=0x7f060120;
    @ColorRes
    public static final int viewfinder_laser=0x7f060121;
    @ColorRes
    public static final int viewfinder_mask=0x7f060122;
    @ColorRes
    public static final int voip_interface_text_color=0x7f060123;
    /**
     * This is the last colour id, entry 0x0124 = 292, which closes the 292-entry class.
     */
    @ColorRes
    public static final int white=0x7f060124;
    }
  public static final class bool {

  /** Booleans */
    @BoolRes
    public static final int abc_action_bar_embed_tabs=0x7f050001;
    /**
     * Entry 0x0002, full decimal value 2131034112 + 2 = 2131034114.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb=0x7f050002;
    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive=0x7f050003;
    @BoolRes
    public static final int abc_allow_stacked_button_bar=0x7f050004;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps=0x7f050005;
    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon=0x7f050006;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside=0x7f050007;
    /**
     * This is the last bool id, entry 0x0008, which matches the eight declarations in this class.
     */
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050008;
    }
  public static final class attr {

  /** Attributes */
    @AttrRes
    public static final int actionBarDivider=0x7f040001;
    /**
     * Entry 0x0002, full decimal value 2130968576 + 2 = 2130968578.
     */
    @AttrRes
    public static final int actionBarItemBackground=0x7f040002;
    @AttrRes
    public static final int actionBarPopupTheme=0x7f040003;
    /**
     * The switch from value=literal to value = literal spacing is layout only. The ids keep rising
     * by one: 0x7f040003 above, 0x7f040004 here.
     */
    @AttrRes
    public static final int actionBarSize = 0x7f040004;
    @AttrRes
    public static final int actionBarSplitStyle = 0x7f040005;
    @AttrRes
    public static final int actionBarStyle = 0x7f040006;
    @AttrRes
    public static final int actionBarTabBarStyle = 0x7f040007;
    @AttrRes
    public static final int actionBarTabStyle = 0x7f040008;
    @AttrRes
    public static final int actionBarTabTextStyle = 0x7f040009;
    @AttrRes
    public static final int actionBarTheme = 0x7f04000a;
    @AttrRes
    public static final int actionBarWidgetTheme = 0x7f04000b;
    @AttrRes
    public static final int actionButtonStyle = 0x7f04000c;
    @AttrRes
    public static final int actionDropDownStyle = 0x7f04000d;
    @AttrRes
    public static final int actionLayout = 0x7f04000e;
    @AttrRes
    public static final int actionMenuTextAppearance = 0x7f04000f;
    @AttrRes
    public static final int actionMenuTextColor = 0x7f040010;
    @AttrRes
    public static final int actionModeBackground = 0x7f040011;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 0x7f040012;
    @AttrRes
    public static final int actionModeCloseDrawable = 0x7f040013;
    @AttrRes
    public static final int actionModeCopyDrawable = 0x7f040014;
    @AttrRes
    public static final int actionModeCutDrawable = 0x7f040015;
    @AttrRes
    public static final int actionModeFindDrawable = 0x7f040016;
    @AttrRes
    public static final int actionModePasteDrawable = 0x7f040017;
    @AttrRes
    public static final int actionModePopupWindowStyle = 0x7f040018;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 0x7f040019;
    @AttrRes
    public static final int actionModeShareDrawable = 0x7f04001a;
    @AttrRes
    public static final int actionModeSplitBackground = 0x7f04001b;
    @AttrRes
    public static final int actionModeStyle = 0x7f04001c;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 0x7f04001d;
    @AttrRes
    public static final int actionOverflowButtonStyle = 0x7f04001e;
    @AttrRes
    public static final int actionOverflowMenuStyle = 0x7f04001f;
    @AttrRes
    public static final int actionProviderClass = 0x7f040020;
    @AttrRes
    public static final int actionViewClass = 0x7f040021;
    @AttrRes
    public static final int activeColor = 0x7f040022;
    @AttrRes
    public static final int activeRadius = 0x7f040023;
    @AttrRes
    public static final int activeType = 0x7f040024;
    @AttrRes
    public static final int activityChooserViewStyle = 0x7f040025;
    @AttrRes
    public static final int addLast = 0x7f040026;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 0x7f040027;
    @AttrRes
    public static final int alertDialogCenterButtons = 0x7f040028;
    @AttrRes
    public static final int alertDialogStyle = 0x7f040029;
    @AttrRes
    public static final int alertDialogTheme = 0x7f04002a;
    @AttrRes
    public static final int allowStacking = 0x7f04002b;
    /**
     * alpha is entry 0x002c = 44. Like every attr here, it is resolved through a theme or a
     * TypedArray rather than read directly.
     */
    @AttrRes
    public static final int alpha = 0x7f04002c;
    @AttrRes
    public static final int alphabeticModifiers = 0x7f04002d;
    @AttrRes
    public static final int arrowHeadLength = 0x7f04002e;
    @AttrRes
    public static final int arrowShaftLength = 0x7f04002f;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f040030;
    @AttrRes
    public static final int autoSizeMaxTextSize = 0x7f040031;
    @AttrRes
    public static final int autoSizeMinTextSize = 0x7f040032;
    @AttrRes
    public static final int autoSizePresetSizes = 0x7f040033;
    @AttrRes
    public static final int autoSizeStepGranularity = 0x7f040034;
    @AttrRes
    public static final int autoSizeTextType = 0x7f040035;
    @AttrRes
    public static final int auto_select_effect = 0x7f040036;
    @AttrRes
    public static final int background = 0x7f040037;
    /**
     * backgroundColor is entry 0x0038 = 56, right after background at 0x0037. Sorting by
     * characters puts a name before any name it is a prefix of.
     */
    @AttrRes
    public static final int backgroundColor = 0x7f040038;
    @AttrRes
    public static final int backgroundSplit = 0x7f040039;
    @AttrRes
    public static final int backgroundStacked = 0x7f04003a;
    @AttrRes
    public static final int backgroundTint = 0x7f04003b;
    @AttrRes
    public static final int backgroundTintMode = 0x7f04003c;
    @AttrRes
    public static final int barLength = 0x7f04003d;
    @AttrRes
    public static final int barrierAllowsGoneWidgets = 0x7f04003e;
    @AttrRes
    public static final int barrierDirection = 0x7f04003f;
    @AttrRes
    public static final int behavior_autoHide = 0x7f040040;
    @AttrRes
    public static final int behavior_hideable = 0x7f040041;
    @AttrRes
    public static final int behavior_overlapTop = 0x7f040042;
    @AttrRes
    public static final int behavior_peekHeight = 0x7f040043;
    @AttrRes
    public static final int behavior_skipCollapsed = 0x7f040044;
    @AttrRes
    public static final int behindOffset = 0x7f040045;
    @AttrRes
    public static final int behindScrollScale = 0x7f040046;
    @AttrRes
    public static final int behindWidth = 0x7f040047;
    @AttrRes
    public static final int bigEmojiconRows = 0x7f040048;
    @AttrRes
    public static final int blankSpacingSum = 0x7f040049;
    @AttrRes
    public static final int borderRadius = 0x7f04004a;
    @AttrRes
    public static final int borderWidth = 0x7f04004b;
    @AttrRes
    public static final int border_color = 0x7f04004c;
    @AttrRes
    public static final int border_width = 0x7f04004d;
    @AttrRes
    public static final int borderlessButtonStyle = 0x7f04004e;
    @AttrRes
    public static final int bottomSheetDialogTheme = 0x7f04004f;
    @AttrRes
    public static final int bottomSheetStyle = 0x7f040050;
    @AttrRes
    public static final int buttonBarButtonStyle = 0x7f040051;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 0x7f040052;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f040053;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f040054;
    @AttrRes
    public static final int buttonBarStyle = 0x7f040055;
    @AttrRes
    public static final int buttonGravity = 0x7f040056;
    @AttrRes
    public static final int buttonIconDimen = 0x7f040057;
    @AttrRes
    public static final int buttonImageIcon = 0x7f040058;
    @AttrRes
    public static final int buttonName = 0x7f040059;
    @AttrRes
    public static final int buttonPanelSideLayout = 0x7f04005a;
    @AttrRes
    public static final int buttonStyle = 0x7f04005b;
    @AttrRes
    public static final int buttonStyleSmall = 0x7f04005c;
    @AttrRes
    public static final int buttonTint = 0x7f04005d;
    @AttrRes
    public static final int buttonTintMode = 0x7f04005e;
    @AttrRes
    public static final int centered = 0x7f04005f;
    @AttrRes
    public static final int chainUseRtl = 0x7f040060;
    @AttrRes
    public static final int checkLeftColor = 0x7f040061;
    @AttrRes
    public static final int checkLeftIcon = 0x7f040062;
    @AttrRes
    public static final int checkLeftImageMarginRight = 0x7f040063;
    @AttrRes
    public static final int checkLeftImageWidth = 0x7f040064;
    @AttrRes
    public static final int checkLeftTextSize = 0x7f040065;
    @AttrRes
    public static final int checkLeftTitle = 0x7f040066;
    @AttrRes
    public static final int checkLeftTitleMsg = 0x7f040067;
    @AttrRes
    public static final int checkLeftTitleMsgColor = 0x7f040068;
    @AttrRes
    public static final int checkLeftTitleMsgTextSize = 0x7f040069;
    @AttrRes
    public static final int checkMarginLeft = 0x7f04006a;
    @AttrRes
    public static final int checkRadioChecked = 0x7f04006b;
    @AttrRes
    public static final int checkRightColor = 0x7f04006c;
    @AttrRes
    public static final int checkRightDrawable = 0x7f04006d;
    @AttrRes
    public static final int checkRightTextGravity = 0x7f04006e;
    @AttrRes
    public static final int checkRightValue = 0x7f04006f;
    @AttrRes
    public static final int checkboxStyle = 0x7f040070;
    @AttrRes
    public static final int checkedTextViewStyle = 0x7f040071;
    @AttrRes
    public static final int circleSeparation = 0x7f040072;
    @AttrRes
    public static final int clearOnDoubleClick = 0x7f040073;
    @AttrRes
    public static final int click_remove_id = 0x7f040074;
    @AttrRes
    public static final int closeIcon = 0x7f040075;
    @AttrRes
    public static final int closeItemLayout = 0x7f040076;
    @AttrRes
    public static final int collapseContentDescription = 0x7f040077;
    @AttrRes
    public static final int collapseIcon = 0x7f040078;
    @AttrRes
    public static final int collapsedTitleGravity = 0x7f040079;
    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f04007a;
    @AttrRes
    public static final int collapsed_height = 0x7f04007b;
    /**
     * A field named color sits inside attr, while R2.color is a nested class. Java keeps them
     * apart by context: R2.attr.color is the int 0x7f04007c, and R2.color.white is a field of the
     * other class.
     */
    @AttrRes
    public static final int color = 0x7f04007c;
    /**
     * This colorAccent has type byte 0x04, unlike R2.color.colorAccent with 0x06. Only this one
     * can go in an obtainStyledAttributes int[].
     */
    @AttrRes
    public static final int colorAccent = 0x7f04007d;
    @AttrRes
    public static final int colorBackgroundFloating = 0x7f04007e;
    @AttrRes
    public static final int colorButtonNormal = 0x7f04007f;
    @AttrRes
    public static final int colorControlActivated = 0x7f040080;
    @AttrRes
    public static final int colorControlHighlight = 0x7f040081;
    @AttrRes
    public static final int colorControlNormal = 0x7f040082;
    @AttrRes
    public static final int colorError = 0x7f040083;
    @AttrRes
    public static final int colorPrimary = 0x7f040084;
    @AttrRes
    public static final int colorPrimaryDark = 0x7f040085;
    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f040086;
    @AttrRes
    public static final int commitIcon = 0x7f040087;
    @AttrRes
    public static final int constraintSet = 0x7f040088;
    @AttrRes
    public static final int constraint_referenced_ids = 0x7f040089;
    @AttrRes
    public static final int contactItemImage = 0x7f04008a;
    @AttrRes
    public static final int contactItemName = 0x7f04008b;
    @AttrRes
    public static final int content = 0x7f04008c;
    @AttrRes
    public static final int contentDescription = 0x7f04008d;
    @AttrRes
    public static final int contentInsetEnd = 0x7f04008e;
    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f04008f;
    @AttrRes
    public static final int contentInsetLeft = 0x7f040090;
    @AttrRes
    public static final int contentInsetRight = 0x7f040091;
    @AttrRes
    public static final int contentInsetStart = 0x7f040092;
    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f040093;
    @AttrRes
    public static final int contentScrim = 0x7f040094;
    @AttrRes
    public static final int controlBackground = 0x7f040095;
    @AttrRes
    public static final int coordinatorLayoutStyle = 0x7f040096;
    @AttrRes
    public static final int counterEnabled = 0x7f040097;
    @AttrRes
    public static final int counterMaxLength = 0x7f040098;
    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f040099;
    @AttrRes
    public static final int counterTextAppearance = 0x7f04009a;
    @AttrRes
    public static final int cropEnabled = 0x7f04009b;
    /**
     * Entry 0x009c = 156, just after cropEnabled at 0x009b.
     */
    @AttrRes
    public static final int cropMode = 0x7f04009c;
    @AttrRes
    public static final int ctsListInitialLetterBg = 0x7f04009d;
    @AttrRes
    public static final int ctsListInitialLetterColor = 0x7f04009e;
    @AttrRes
    public static final int ctsListPrimaryTextColor = 0x7f04009f;
    @AttrRes
    public static final int ctsListPrimaryTextSize = 0x7f0400a0;
    @AttrRes
    public static final int ctsListShowSiderBar = 0x7f0400a1;
    @AttrRes
    public static final int customNavigationLayout = 0x7f0400a2;
    @AttrRes
    public static final int defaultQueryHint = 0x7f0400a3;
    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0400a4;
    @AttrRes
    public static final int dialogTheme = 0x7f0400a5;
    @AttrRes
    public static final int displayOptions = 0x7f0400a6;
    @AttrRes
    public static final int divider = 0x7f0400a7;
    @AttrRes
    public static final int dividerColor = 0x7f0400a8;
    @AttrRes
    public static final int dividerHorizontal = 0x7f0400a9;
    @AttrRes
    public static final int dividerPadding = 0x7f0400aa;
    /**
     * dividerPadding_ (0x00ab) and dividerPadding (0x00aa) are distinct identifiers. The trailing
     * underscore makes a separate field with its own id.
     */
    @AttrRes
    public static final int dividerPadding_ = 0x7f0400ab;
    @AttrRes
    public static final int dividerVertical = 0x7f0400ac;
    @AttrRes
    public static final int dividerWidth = 0x7f0400ad;
    @AttrRes
    public static final int drag_edge = 0x7f0400ae;
    @AttrRes
    public static final int drag_enabled = 0x7f0400af;
    @AttrRes
    public static final int drag_handle_id = 0x7f0400b0;
    @AttrRes
    public static final int drag_scroll_start = 0x7f0400b1;
    @AttrRes
    public static final int drag_start_mode = 0x7f0400b2;
    @AttrRes
    public static final int drawableSize = 0x7f0400b3;
    @AttrRes
    public static final int drawerArrowStyle = 0x7f0400b4;
    @AttrRes
    public static final int dropDownListViewStyle = 0x7f0400b5;
    @AttrRes
    public static final int drop_animation_duration = 0x7f0400b6;
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f0400b7;
    @AttrRes
    public static final int editTextBackground = 0x7f0400b8;
    @AttrRes
    public static final int editTextColor = 0x7f0400b9;
    @AttrRes
    public static final int editTextStyle = 0x7f0400ba;
    @AttrRes
    public static final int elevation = 0x7f0400bb;
    @AttrRes
    public static final int emojiconColumns = 0x7f0400bc;
    @AttrRes
    public static final int emptyVisibility = 0x7f0400bd;
    @AttrRes
    public static final int errorEnabled = 0x7f0400be;
    @AttrRes
    public static final int errorTextAppearance = 0x7f0400bf;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f0400c0;
    @AttrRes
    public static final int expanded = 0x7f0400c1;
    @AttrRes
    public static final int expandedTitleGravity = 0x7f0400c2;
    @AttrRes
    public static final int expandedTitleMargin = 0x7f0400c3;
    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f0400c4;
    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f0400c5;
    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f0400c6;
    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f0400c7;
    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f0400c8;
    @AttrRes
    public static final int fabCustomSize = 0x7f0400c9;
    @AttrRes
    public static final int fabSize = 0x7f0400ca;
    @AttrRes
    public static final int fadeDegree = 0x7f0400cb;
    @AttrRes
    public static final int fadeEnabled = 0x7f0400cc;
    @AttrRes
    public static final int fadeOut = 0x7f0400cd;
    @AttrRes
    public static final int fastScrollEnabled = 0x7f0400ce;
    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0400cf;
    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0400d0;
    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f0400d1;
    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f0400d2;
    @AttrRes
    public static final int fling_handle_id = 0x7f0400d3;
    @AttrRes
    public static final int float_alpha = 0x7f0400d4;
    @AttrRes
    public static final int float_background_color = 0x7f0400d5;
    @AttrRes
    public static final int font = 0x7f0400d6;
    @AttrRes
    public static final int fontFamily = 0x7f0400d7;
    @AttrRes
    public static final int fontProviderAuthority = 0x7f0400d8;
    @AttrRes
    public static final int fontProviderCerts = 0x7f0400d9;
    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f0400da;
    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f0400db;
    @AttrRes
    public static final int fontProviderPackage = 0x7f0400dc;
    @AttrRes
    public static final int fontProviderQuery = 0x7f0400dd;
    @AttrRes
    public static final int fontStyle = 0x7f0400de;
    @AttrRes
    public static final int fontWeight = 0x7f0400df;
    @AttrRes
    public static final int foregroundInsidePadding = 0x7f0400e0;
    @AttrRes
    public static final int frameColor = 0x7f0400e1;
    @AttrRes
    public static final int frameStrokeWeight = 0x7f0400e2;
    @AttrRes
    public static final int freezesAnimation = 0x7f0400e3;
    @AttrRes
    public static final int gapBetweenBars = 0x7f0400e4;
    @AttrRes
    public static final int gifSource = 0x7f0400e5;
    @AttrRes
    public static final int goIcon = 0x7f0400e6;
    @AttrRes
    public static final int gpvGridColor = 0x7f0400e7;
    @AttrRes
    public static final int gpvLineColor = 0x7f0400e8;
    @AttrRes
    public static final int gpvLineWidth = 0x7f0400e9;
    @AttrRes
    public static final int gpvPasswordLength = 0x7f0400ea;
    @AttrRes
    public static final int gpvPasswordTransformation = 0x7f0400eb;
    @AttrRes
    public static final int gpvPasswordType = 0x7f0400ec;
    @AttrRes
    public static final int gpvTextColor = 0x7f0400ed;
    @AttrRes
    public static final int gpvTextSize = 0x7f0400ee;
    @AttrRes
    public static final int gravity = 0x7f0400ef;
    @AttrRes
    public static final int guideColor = 0x7f0400f0;
    @AttrRes
    public static final int guideShowMode = 0x7f0400f1;
    @AttrRes
    public static final int guideStrokeWeight = 0x7f0400f2;
    @AttrRes
    public static final int handleColor = 0x7f0400f3;
    @AttrRes
    public static final int handleShowMode = 0x7f0400f4;
    @AttrRes
    public static final int handleSize = 0x7f0400f5;
    @AttrRes
    public static final int headerLayout = 0x7f0400f6;
    @AttrRes
    public static final int height = 0x7f0400f7;
    @AttrRes
    public static final int hideOnContentScroll = 0x7f0400f8;
    @AttrRes
    public static final int hintAnimationEnabled = 0x7f0400f9;
    @AttrRes
    public static final int hintEnabled = 0x7f0400fa;
    @AttrRes
    public static final int hintTextAppearance = 0x7f0400fb;
    @AttrRes
    public static final int homeAsUpIndicator = 0x7f0400fc;
    @AttrRes
    public static final int homeLayout = 0x7f0400fd;
    @AttrRes
    public static final int horizontalSwipeOffset = 0x7f0400fe;
    @AttrRes
    public static final int hourLineColor = 0x7f0400ff;
    @AttrRes
    public static final int hourLineHeight = 0x7f040100;
    @AttrRes
    public static final int hourPadding = 0x7f040101;
    @AttrRes
    public static final int hourSelectTextColor = 0x7f040102;
    @AttrRes
    public static final int hourTextColor = 0x7f040103;
    @AttrRes
    public static final int hourTextSize = 0x7f040104;
    /**
     * icon is entry 0x0105 = 261, full decimal value 2130968837.
     */
    @AttrRes
    public static final int icon = 0x7f040105;
    @AttrRes
    public static final int iconTint = 0x7f040106;
    @AttrRes
    public static final int iconTintMode = 0x7f040107;
    @AttrRes
    public static final int iconifiedByDefault = 0x7f040108;
    @AttrRes
    public static final int ifi_check_image = 0x7f040109;
    @AttrRes
    public static final int ifi_default_image = 0x7f04010a;
    @AttrRes
    public static final int ifi_item_check_width = 0x7f04010b;
    @AttrRes
    public static final int ifi_item_height = 0x7f04010c;
    @AttrRes
    public static final int ifi_item_margin = 0x7f04010d;
    @AttrRes
    public static final int ifi_item_width = 0x7f04010e;
    @AttrRes
    public static final int imageButtonStyle = 0x7f04010f;
    @AttrRes
    public static final int imgSrc = 0x7f040110;
    @AttrRes
    public static final int inactiveColor = 0x7f040111;
    @AttrRes
    public static final int inactiveType = 0x7f040112;
    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f040113;
    @AttrRes
    public static final int indicatorColor = 0x7f040114;
    @AttrRes
    public static final int indicatorHeight = 0x7f040115;
    @AttrRes
    public static final int init_lazy_item_offset = 0x7f040116;
    @AttrRes
    public static final int initialActivityCount = 0x7f040117;
    @AttrRes
    public static final int initialFrameScale = 0x7f040118;
    @AttrRes
    public static final int inner_corner_color = 0x7f040119;
    @AttrRes
    public static final int inner_corner_length = 0x7f04011a;
    @AttrRes
    public static final int inner_corner_width = 0x7f04011b;
    @AttrRes
    public static final int inner_height = 0x7f04011c;
    @AttrRes
    public static final int inner_margintop = 0x7f04011d;
    @AttrRes
    public static final int inner_scan_bitmap = 0x7f04011e;
    @AttrRes
    public static final int inner_scan_speed = 0x7f04011f;
    @AttrRes
    public static final int inner_width = 0x7f040120;
    @AttrRes
    public static final int insetForeground = 0x7f040121;
    @AttrRes
    public static final int isLightTheme = 0x7f040122;
    @AttrRes
    public static final int isOpaque = 0x7f040123;
    @AttrRes
    public static final int itemBackground = 0x7f040124;
    @AttrRes
    public static final int itemIconTint = 0x7f040125;
    @AttrRes
    public static final int itemPadding = 0x7f040126;
    @AttrRes
    public static final int itemSpacing = 0x7f040127;
    @AttrRes
    public static final int itemTextAppearance = 0x7f040128;
    @AttrRes
    public static final int itemTextColor = 0x7f040129;
    @AttrRes
    public static final int item_color = 0x7f04012a;
    @AttrRes
    public static final int item_selector_color = 0x7f04012b;
    @AttrRes
    public static final int keylines = 0x7f04012c;
    @AttrRes
    public static final int kswAnimationDuration = 0x7f04012d;
    @AttrRes
    public static final int kswBackColor = 0x7f04012e;
    @AttrRes
    public static final int kswBackDrawable = 0x7f04012f;
    @AttrRes
    public static final int kswBackMeasureRatio = 0x7f040130;
    @AttrRes
    public static final int kswBackRadius = 0x7f040131;
    @AttrRes
    public static final int kswFadeBack = 0x7f040132;
    @AttrRes
    public static final int kswTextMarginH = 0x7f040133;
    @AttrRes
    public static final int kswTextOff = 0x7f040134;
    @AttrRes
    public static final int kswTextOn = 0x7f040135;
    @AttrRes
    public static final int kswThumbColor = 0x7f040136;
    @AttrRes
    public static final int kswThumbDrawable = 0x7f040137;
    @AttrRes
    public static final int kswThumbHeight = 0x7f040138;
    /**
     * kswThumbMargin is entry 0x0139 = 313, so the run starting at 0x0001 holds 313 attr ids.
     */
    @AttrRes
    public static final int kswThumbMargin = 0x7f040139;

        /**
         * searchImageIcon is entry 0x0261 = 609. From here the ids rise by one per field up to
         * windowNoTitle at 0x0335.
         */
        @AttrRes
        public static final int searchImageIcon = 0x7f040261;
        @AttrRes
        public static final int searchNullTooltip = 0x7f040262;
        @AttrRes
        public static final int searchTipViewBackground = 0x7f040263;
        @AttrRes
        public static final int searchTipViewIcon = 0x7f040264;
        @AttrRes
        public static final int searchTipViewTextSize = 0x7f040265;
        @AttrRes
        public static final int searchTipViewTooltip = 0x7f040266;
        @AttrRes
        public static final int searchTooltip = 0x7f040267;
        @AttrRes
        public static final int searchType = 0x7f040268;
        @AttrRes
        public static final int searchViewStyle = 0x7f040269;
        @AttrRes
        public static final int seekBarStyle = 0x7f04026a;
        @AttrRes
        public static final int selectableItemBackground = 0x7f04026b;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f04026c;
        @AttrRes
        public static final int selectedTextColor = 0x7f04026d;
        @AttrRes
        public static final int selectorDrawable = 0x7f04026e;
        @AttrRes
        public static final int selectorEnabled = 0x7f04026f;
        @AttrRes
        public static final int shadowDrawable = 0x7f040270;
        @AttrRes
        public static final int shadowWidth = 0x7f040271;
        @AttrRes
        public static final int shouldExpand = 0x7f040272;
        @AttrRes
        public static final int showAsAction = 0x7f040273;
        @AttrRes
        public static final int showDividers = 0x7f040274;
        @AttrRes
        public static final int showLines = 0x7f040275;
        @AttrRes
        public static final int showNewsTip = 0x7f040276;
        @AttrRes
        public static final int showStatus = 0x7f040277;
        @AttrRes
        public static final int showText = 0x7f040278;
        @AttrRes
        public static final int showTitle = 0x7f040279;
        @AttrRes
        public static final int show_mode = 0x7f04027a;
        @AttrRes
        public static final int sidebuffer = 0x7f04027b;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f04027c;
        @AttrRes
        public static final int slide_shuffle_speed = 0x7f04027d;
        @AttrRes
        public static final int sort_enabled = 0x7f04027e;
        @AttrRes
        public static final int spanCount = 0x7f04027f;
        @AttrRes
        public static final int spinBars = 0x7f040280;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f040281;
        @AttrRes
        public static final int spinnerStyle = 0x7f040282;
        @AttrRes
        public static final int splitTrack = 0x7f040283;
        @AttrRes
        public static final int src = 0x7f040284;
        @AttrRes
        public static final int srcCompat = 0x7f040285;
        @AttrRes
        public static final int stackFromEnd = 0x7f040286;
        @AttrRes
        public static final int state_above_anchor = 0x7f040287;
        @AttrRes
        public static final int state_collapsed = 0x7f040288;
        @AttrRes
        public static final int state_collapsible = 0x7f040289;
        @AttrRes
        public static final int statusBarBackground = 0x7f04028a;
        /**
         * Entry 0x028b = 651, full decimal value 2130968576 + 651 = 2130969227.
         */
        @AttrRes
        public static final int statusBarScrim = 0x7f04028b;
        @AttrRes
        public static final int style = 0x7f04028c;
        @AttrRes
        public static final int subMenuArrow = 0x7f04028d;
        @AttrRes
        public static final int submitBackground = 0x7f04028e;
        @AttrRes
        public static final int subtitle = 0x7f04028f;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f040290;
        @AttrRes
        public static final int subtitleTextColor = 0x7f040291;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f040292;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f040293;
        @AttrRes
        public static final int switchMinWidth = 0x7f040294;
        @AttrRes
        public static final int switchPadding = 0x7f040295;
        @AttrRes
        public static final int switchStyle = 0x7f040296;
        @AttrRes
        public static final int switchTextAppearance = 0x7f040297;
        @AttrRes
        public static final int switchTitle = 0x7f040298;
        @AttrRes
        public static final int switchTitleColor = 0x7f040299;
        @AttrRes
        public static final int switchTooltip = 0x7f04029a;
        @AttrRes
        public static final int switchTooltipColor = 0x7f04029b;
        @AttrRes
        public static final int switchTooltipGravity = 0x7f04029c;
        @AttrRes
        public static final int switchValue = 0x7f04029d;
        @AttrRes
        public static final int tabBackground = 0x7f04029e;
        @AttrRes
        public static final int tabBackground2 = 0x7f04029f;
        @AttrRes
        public static final int tabContentStart = 0x7f0402a0;
        @AttrRes
        public static final int tabGravity = 0x7f0402a1;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0402a2;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0402a3;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0402a4;
        @AttrRes
        public static final int tabMinWidth = 0x7f0402a5;
        @AttrRes
        public static final int tabMode = 0x7f0402a6;
        @AttrRes
        public static final int tabPadding = 0x7f0402a7;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0402a8;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0402a9;
        @AttrRes
        public static final int tabPaddingLeftRight = 0x7f0402aa;
        @AttrRes
        public static final int tabPaddingStart = 0x7f0402ab;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0402ac;
        @AttrRes
        public static final int tabPagerIndicatorColor = 0x7f0402ad;
        @AttrRes
        public static final int tabPagerNormalTexColor = 0x7f0402ae;
        @AttrRes
        public static final int tabPagerSelectedTextColor = 0x7f0402af;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0402b0;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0402b1;
        @AttrRes
        public static final int tabTextColor = 0x7f0402b2;
        @AttrRes
        public static final int textAllCaps = 0x7f0402b3;
        /**
         * textAllCaps_ (0x02b4) is a separate key from textAllCaps (0x02b3). A theme lookup with
         * one of them returns nothing stored under the other.
         */
        @AttrRes
        public static final int textAllCaps_ = 0x7f0402b4;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0402b5;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0402b6;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f0402b7;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0402b8;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0402b9;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0402ba;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0402bb;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0402bc;
        @AttrRes
        public static final int textColor = 0x7f0402bd;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0402be;
        @AttrRes
        public static final int textColorError = 0x7f0402bf;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0402c0;
        @AttrRes
        public static final int textGravity = 0x7f0402c1;
        @AttrRes
        public static final int textImageBackground = 0x7f0402c2;
        @AttrRes
        public static final int textImageMarginLeft = 0x7f0402c3;
        @AttrRes
        public static final int textImageMarginRight = 0x7f0402c4;
        @AttrRes
        public static final int textIsDisplayable = 0x7f0402c5;
        @AttrRes
        public static final int textTitle = 0x7f0402c6;
        /**
         * theme is an attr id, entry 0x02c7 = 711. It is not a style resource, so it is resolved
         * through a theme like the other fields here.
         */
        @AttrRes
        public static final int theme = 0x7f0402c7;
        @AttrRes
        public static final int thickness = 0x7f0402c8;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0402c9;
        @AttrRes
        public static final int thumbTint = 0x7f0402ca;
        @AttrRes
        public static final int thumbTintMode = 0x7f0402cb;
        @AttrRes
        public static final int tickMark = 0x7f0402cc;
        @AttrRes
        public static final int tickMarkTint = 0x7f0402cd;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0402ce;
        @AttrRes
        public static final int tint = 0x7f0402cf;
        @AttrRes
        public static final int tintMode = 0x7f0402d0;
        @AttrRes
        public static final int title = 0x7f0402d1;
        @AttrRes
        public static final int titleBackground = 0x7f0402d2;
        @AttrRes
        public static final int titleBottomLineVisible = 0x7f0402d3;
        @AttrRes
        public static final int titleColor = 0x7f0402d4;
        @AttrRes
        public static final int titleEnabled = 0x7f0402d5;
        @AttrRes
        public static final int titleLeftIcon = 0x7f0402d6;
        @AttrRes
        public static final int titleMargin = 0x7f0402d7;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0402d8;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0402d9;
        @AttrRes
        public static final int titleMarginStart = 0x7f0402da;
        @AttrRes
        public static final int titleMarginTop = 0x7f0402db;
        @AttrRes
        public static final int titleMargins = 0x7f0402dc;
        @AttrRes
        public static final int titleName = 0x7f0402dd;
        @AttrRes
        public static final int titleRightColor = 0x7f0402de;
        @AttrRes
        public static final int titleRightIcon = 0x7f0402df;
        @AttrRes
        public static final int titleRightIcon2 = 0x7f0402e0;
        @AttrRes
        public static final int titleRightText = 0x7f0402e1;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0402e2;
        @AttrRes
        public static final int titleTextColor = 0x7f0402e3;
        @AttrRes
        public static final int titleTextGravity = 0x7f0402e4;
        @AttrRes
        public static final int titleTextStyle = 0x7f0402e5;
        @AttrRes
        public static final int tl_bar_color = 0x7f0402e6;
        @AttrRes
        public static final int tl_bar_stroke_color = 0x7f0402e7;
        @AttrRes
        public static final int tl_bar_stroke_width = 0x7f0402e8;
        @AttrRes
        public static final int tl_divider_color = 0x7f0402e9;
        @AttrRes
        public static final int tl_divider_padding = 0x7f0402ea;
        @AttrRes
        public static final int tl_divider_width = 0x7f0402eb;
        @AttrRes
        public static final int tl_iconGravity = 0x7f0402ec;
        @AttrRes
        public static final int tl_iconHeight = 0x7f0402ed;
        @AttrRes
        public static final int tl_iconMargin = 0x7f0402ee;
        @AttrRes
        public static final int tl_iconVisible = 0x7f0402ef;
        @AttrRes
        public static final int tl_iconWidth = 0x7f0402f0;
        @AttrRes
        public static final int tl_indicator_anim_duration = 0x7f0402f1;
        @AttrRes
        public static final int tl_indicator_anim_enable = 0x7f0402f2;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 0x7f0402f3;
        @AttrRes
        public static final int tl_indicator_color = 0x7f0402f4;
        @AttrRes
        public static final int tl_indicator_corner_radius = 0x7f0402f5;
        @AttrRes
        public static final int tl_indicator_gravity = 0x7f0402f6;
        @AttrRes
        public static final int tl_indicator_height = 0x7f0402f7;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 0x7f0402f8;
        @AttrRes
        public static final int tl_indicator_margin_left = 0x7f0402f9;
        @AttrRes
        public static final int tl_indicator_margin_right = 0x7f0402fa;
        @AttrRes
        public static final int tl_indicator_margin_top = 0x7f0402fb;
        @AttrRes
        public static final int tl_indicator_style = 0x7f0402fc;
        @AttrRes
        public static final int tl_indicator_width = 0x7f0402fd;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 0x7f0402fe;
        @AttrRes
        public static final int tl_tab_padding = 0x7f0402ff;
        @AttrRes
        public static final int tl_tab_space_equal = 0x7f040300;
        @AttrRes
        public static final int tl_tab_width = 0x7f040301;
        @AttrRes
        public static final int tl_textAllCaps = 0x7f040302;
        @AttrRes
        public static final int tl_textBold = 0x7f040303;
        @AttrRes
        public static final int tl_textSelectColor = 0x7f040304;
        @AttrRes
        public static final int tl_textUnselectColor = 0x7f040305;
        @AttrRes
        public static final int tl_textsize = 0x7f040306;
        @AttrRes
        public static final int tl_underline_color = 0x7f040307;
        @AttrRes
        public static final int tl_underline_gravity = 0x7f040308;
        @AttrRes
        public static final int tl_underline_height = 0x7f040309;
        @AttrRes
        public static final int toolbarId = 0x7f04030a;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f04030b;
        @AttrRes
        public static final int toolbarStyle = 0x7f04030c;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f04030d;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f04030e;
        @AttrRes
        public static final int tooltipText = 0x7f04030f;
        @AttrRes
        public static final int touchModeAbove = 0x7f040310;
        @AttrRes
        public static final int touchModeBehind = 0x7f040311;
        @AttrRes
        public static final int touchPadding = 0x7f040312;
        @AttrRes
        public static final int track = 0x7f040313;
        @AttrRes
        public static final int trackTint = 0x7f040314;
        @AttrRes
        public static final int trackTintMode = 0x7f040315;
        @AttrRes
        public static final int track_drag_sort = 0x7f040316;
        /**
         * type is entry 0x0317 = 791. The short name is only a Java identifier inside R2.attr and
         * does not clash with any other nested class.
         */
        @AttrRes
        public static final int type = 0x7f040317;
        @AttrRes
        public static final int underlineColor = 0x7f040318;
        @AttrRes
        public static final int underlineHeight = 0x7f040319;
        @AttrRes
        public static final int useCompatPadding = 0x7f04031a;
        @AttrRes
        public static final int use_default_controller = 0x7f04031b;
        @AttrRes
        public static final int velocityFilterWeight = 0x7f04031c;
        @AttrRes
        public static final int verticalSwipeOffset = 0x7f04031d;
        @AttrRes
        public static final int viewAbove = 0x7f04031e;
        @AttrRes
        public static final int viewBehind = 0x7f04031f;
        @AttrRes
        public static final int viewInflaterClass = 0x7f040320;
        @AttrRes
        public static final int voiceIcon = 0x7f040321;
        @AttrRes
        public static final int wheelFullDateTime = 0x7f040322;
        @AttrRes
        public static final int wheelLineColor = 0x7f040323;
        @AttrRes
        public static final int wheelLineHeight = 0x7f040324;
        @AttrRes
        public static final int wheelMinYear = 0x7f040325;
        @AttrRes
        public static final int wheelPadding = 0x7f040326;
        @AttrRes
        public static final int wheelPaddingYear = 0x7f040327;
        @AttrRes
        public static final int wheelSelectTextColor = 0x7f040328;
        @AttrRes
        public static final int wheelTextColor = 0x7f040329;
        @AttrRes
        public static final int wheelTextSize = 0x7f04032a;
        @AttrRes
        public static final int wheelYearOrder = 0x7f04032b;
        @AttrRes
        public static final int windowActionBar = 0x7f04032c;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f04032d;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f04032e;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f04032f;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f040330;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f040331;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f040332;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f040333;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f040334;
        /**
         * windowNoTitle is the last attr id, entry 0x0335 = 821. The second run holds 821 - 609 +
         * 1 = 213 ids, giving 313 + 213 = 526 attr ids.
         */
        @AttrRes
        public static final int windowNoTitle = 0x7f040335;
    }
    public static final class array {

        /**
         * str_day_weeks (0x7f030001) and str_day_weeks2 (0x7f030002) are separate array ids,
         * differing only in their final entry index.
         */
        @ArrayRes
        public static final int str_day_weeks = 0x7f030001;
        @ArrayRes
        public static final int str_day_weeks2 = 0x7f030002;
        @ArrayRes
        public static final int str_education_type_array = 0x7f030003;
        @ArrayRes
        public static final int str_marry_array = 0x7f030004;
        @ArrayRes
        public static final int str_professor_array = 0x7f030005;
        @ArrayRes
        public static final int str_quick_input_array_doctor = 0x7f030006;
        @ArrayRes
        public static final int str_quick_input_array_patient = 0x7f030007;
        @ArrayRes
        public static final int str_quick_input_condition = 0x7f030008;
        @ArrayRes
        public static final int str_quick_input_diagnose = 0x7f030009;
        @ArrayRes
        public static final int str_quick_input_diagnose_info = 0x7f03000a;
        @ArrayRes
        public static final int str_quick_input_doctor_advice = 0x7f03000b;
        /**
         * This is the last array id, entry 0x000c = 12, which matches the twelve declarations in
         * this class.
         */
        @ArrayRes
        public static final int str_sex_array = 0x7f03000c;
    }
}
