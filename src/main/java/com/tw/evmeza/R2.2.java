package com.tw.evmeza;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Each nested class holds the int constants for one Android resource type. Every value uses the
 * platform layout 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry index. All values
 * here share package byte 0x7f. Each nested class has its own type byte (0x0d, 0x15, 0x0c), so no
 * value in one class can equal a value in another. Every field is static final with a constant
 * initializer, which makes it a Java compile-time constant. Callers copy the number into their own
 * class files, so a changed value here reaches a caller only once that caller is rebuilt too. The
 * same property lets these fields appear in annotation arguments and in switch case labels.
 */
public final class R2 {

    /**
     * Integer resources use type byte 0x0d. Entries run from 0x0001 to 0x000b with no gaps, so
     * this block holds 11 fields in name order. For example, show_password_duration = 0x7f0d000a
     * is entry 10.
     */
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
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0d000b;
    }

    /**
     * String resources use type byte 0x15. For example, str_quantity = 0x7f1503b9 splits into
     * package 0x7f, type 0x15 and entry 0x03b9 = 953. The last field, yss_app = 0x7f1504c1, has
     * entry 0x04c1 = 1217, and 1217 - 953 + 1 = 265, which is exactly the number of fields in this
     * block. So the entries run without gaps from 953 upward, not from 1. Names are sorted by
     * character code, not by word. That is why str_search_doctor2 comes before
     * str_search_doctor_tooltip ('2' is 0x32, '_' is 0x5f), and str_set_word_6_20 comes before
     * str_setting ('_' is 0x5f, 't' is 0x74). A name added in the middle while keeping that order
     * and the gapless run moves every later entry up by one.
     */
    public static final class string {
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
        @StringRes
        public static final int str_wx_pay = 0x7f15049d;
        @StringRes
        public static final int str_xml = 0x7f15049e;
        @StringRes
        public static final int str_zfb = 0x7f15049f;
        @StringRes
        public static final int str_zfb_account = 0x7f1504a0;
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
         * This is the highest string entry here, 0x04c1 = 1217. A new name that sorts after
         * yss_app would take 0x7f1504c2, provided the gapless run is kept.
         */
        @StringRes
        public static final int yss_app = 0x7f1504c1;
    }

    /**
     * View and other identifiers use type byte 0x0c, with entries 0x0001 through 0x002f, which is
     * 47 fields and no gaps. The all-caps names come first because sorting is by character code:
     * BLOCK, BOTTOM and then BaseQuickAdapter_* follow from 'L' (0x4c) < 'O' (0x4f) < 'a' (0x61).
     * Every lowercase name sorts after every uppercase one.
     */
    public static final class id {
        /**
         * Two fields in this block must never share a value, because the package and type bytes
         * are the same for all of them and only the entry index tells them apart.
         */
        @IdRes
        public static final int BLOCK = 0x7f0c0001;
        @IdRes
        public static final int BOTTOM = 0x7f0c0002;
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 0x7f0c0003;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 0x7f0c0004;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 0x7f0c0005;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 0x7f0c0006;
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
        @IdRes
        public static final int activity_case_states = 0x7f0c002f;
    }
}
