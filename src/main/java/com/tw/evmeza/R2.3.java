package com.tw.evmeza;

import android.support.annotation.IdRes;

/**
 * Holds only compile-time int constants and is final, so it cannot be subclassed. Each field is a
 * static final int set from a literal, so javac copies the number into every class that reads it.
 * Code compiled against an older copy of this class keeps the old numbers until it is recompiled.
 */
public final class R2 {

    /**
     * Lower-case nested class name, so references read as R2.id.name. It is static, so the
     * constants are reached without any instance. Because they are constant expressions, they can
     * be used as switch case labels and as annotation arguments, which plain runtime lookups
     * cannot.
     */
    public static final class id {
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
        /**
         * The capital L sorts before every lower-case letter, which is why this entry comes ahead
         * of the names starting with "la" that follow it.
         */
        @IdRes
        public static final int lLayout_content = 0x7f0c01b5;
        /**
         * A separate id from layout_area further down (0x7f0c01b6 here against 0x7f0c01c8). Using
         * one name in place of the other compiles but points at a different view.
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
        /**
         * Java names are case-sensitive, so this and layout_checkbox are two distinct constants
         * with two distinct values. 'B' sorts before '_', which places this one ahead of
         * layout_check_drugs and layout_check_update, while layout_checkbox comes after them.
         */
        @IdRes
        public static final int layout_checkBox = 0x7f0c0223;
        @IdRes
        public static final int layout_check_drugs = 0x7f0c0224;
        @IdRes
        public static final int layout_check_update = 0x7f0c0225;
        /**
         * Differs from layout_checkBox only by case and holds 0x7f0c0226 rather than 0x7f0c0223.
         * Swapping the two still compiles but looks up a different view.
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
        /**
         * Sorts directly after layout_comment because a name that extends another sorts after it.
         * The two values are adjacent: 0x7f0c0232 and 0x7f0c0233.
         */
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
        /**
         * Case-only twin of layout_gridview (0x7f0c02a6 here against 0x7f0c02ad). The capital V
         * places this one and its layout_gridView_* siblings before the all-lower-case spelling.
         */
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
         * A separate id from layout_gridView despite reading the same when case is ignored.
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
        /**
         * layout_honor and layout_honour are two fields with adjacent but different values,
         * 0x7f0c02b9 and 0x7f0c02ba.
         */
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
         * Last entry of the run, whose first entry is item_tv_recipel_no at 0x7f0c0186. There are
         * 325 fields in all, so the last value is 324 steps past the first: 0x186 + 0x144 (324) =
         * 0x2ca.
         */
        @IdRes
        public static final int layout_img_bank = 0x7f0c02ca;
    }
}
