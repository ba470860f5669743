package com.brabelor.library;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds int constants that name resources, grouped by resource type in the nested classes string,
 * integer and id. Every field is static final and set from a literal, so each is a compile-time
 * constant. javac copies the number into every class that reads it, and it may appear in switch
 * case labels and annotation arguments. A changed value therefore reaches only the callers that
 * are recompiled.
 */
public final class R2 {

    /**
     * String resource ids. The values run without gaps or repeats from 2132083610 to 2132083904,
     * one per field, so this class holds 295 entries. Names are in ascending character-code order,
     * and each value is the previous one plus one. To keep that sequence unbroken, a name inserted
     * in the middle moves every later value up by one.
     */
    public final static class string {

        @StringRes
        public static final int str_please_input_word = 2132083610;

        @StringRes
        public static final int str_please_input_work = 2132083611;

        @StringRes
        public static final int str_please_upload_img = 2132083612;

        @StringRes
        public static final int str_popup_add_doctor = 2132083613;

        @StringRes
        public static final int str_popup_card = 2132083614;

        @StringRes
        public static final int str_popup_collect_box = 2132083615;

        @StringRes
        public static final int str_popup_recommend = 2132083616;

        @StringRes
        public static final int str_popup_search = 2132083617;

        /**
         * This sorts after str_popup_search because '_' (0x5F) comes before 'l' (0x6C) at the
         * first character where the names differ.
         */
        @StringRes
        public static final int str_popuplar_learning = 2132083618;

        @StringRes
        public static final int str_popuplar_learning_free = 2132083619;

        @StringRes
        public static final int str_popuplar_learning_title = 2132083620;

        @StringRes
        public static final int str_practic_change = 2132083621;

        @StringRes
        public static final int str_practic_range = 2132083622;

        @StringRes
        public static final int str_prescribe = 2132083623;

        @StringRes
        public static final int str_prescribe_check_drugs = 2132083624;

        @StringRes
        public static final int str_prescribe_doctor = 2132083625;

        @StringRes
        public static final int str_prescribe_drug = 2132083626;

        @StringRes
        public static final int str_prescribe_pay_tooltip = 2132083627;

        @StringRes
        public static final int str_preview = 2132083628;

        @StringRes
        public static final int str_previous_page = 2132083629;

        @StringRes
        public static final int str_professor_prove = 2132083630;

        @StringRes
        public static final int str_professor_update = 2132083631;

        @StringRes
        public static final int str_publish = 2132083632;

        @StringRes
        public static final int str_pwd_2_nosame = 2132083633;

        @StringRes
        public static final int str_pwd_error_can_input_count = 2132083634;

        @StringRes
        public static final int str_pwd_error_full_count = 2132083635;

        @StringRes
        public static final int str_pwd_format_error = 2132083636;

        @StringRes
        public static final int str_pwd_hint = 2132083637;

        @StringRes
        public static final int str_pwd_new = 2132083638;

        @StringRes
        public static final int str_pwd_old = 2132083639;

        @StringRes
        public static final int str_quantity = 2132083640;

        @StringRes
        public static final int str_quick = 2132083641;

        @StringRes
        public static final int str_quick_buy_medicine = 2132083642;

        @StringRes
        public static final int str_quick_input = 2132083643;

        @StringRes
        public static final int str_quick_reply = 2132083644;

        @StringRes
        public static final int str_quick_reply_add = 2132083645;

        @StringRes
        public static final int str_quick_reply_default = 2132083646;

        @StringRes
        public static final int str_receive_suffer_message = 2132083647;

        @StringRes
        public static final int str_recipe = 2132083648;

        @StringRes
        public static final int str_recommend = 2132083649;

        @StringRes
        public static final int str_record = 2132083650;

        @StringRes
        public static final int str_recording_press_tooltip = 2132083651;

        @StringRes
        public static final int str_recording_remark_no = 2132083652;

        @StringRes
        public static final int str_reg_address = 2132083653;

        @StringRes
        public static final int str_reg_address_record = 2132083654;

        @StringRes
        public static final int str_reg_address_record_change_toolip = 2132083655;

        @StringRes
        public static final int str_reg_card_index = 2132083656;

        @StringRes
        public static final int str_reg_card_secord = 2132083657;

        @StringRes
        public static final int str_reg_count = 2132083658;

        @StringRes
        public static final int str_reg_docter = 2132083659;

        @StringRes
        public static final int str_reg_getvalid = 2132083660;

        @StringRes
        public static final int str_reg_img_show = 2132083661;

        @StringRes
        public static final int str_reg_img_upload = 2132083662;

        @StringRes
        public static final int str_reg_info_allright = 2132083663;

        @StringRes
        public static final int str_reg_info_same = 2132083664;

        @StringRes
        public static final int str_reg_mobile = 2132083665;

        @StringRes
        public static final int str_reg_name = 2132083666;

        @StringRes
        public static final int str_reg_province = 2132083667;

        @StringRes
        public static final int str_reg_range = 2132083668;

        @StringRes
        public static final int str_reg_range_record = 2132083669;

        @StringRes
        public static final int str_reg_range_record_change_toolip = 2132083670;

        @StringRes
        public static final int str_reg_record = 2132083671;

        @StringRes
        public static final int str_reg_record_update = 2132083672;

        @StringRes
        public static final int str_reg_success = 2132083673;

        @StringRes
        public static final int str_reg_success_toolip = 2132083674;

        @StringRes
        public static final int str_reg_title_again_pwd = 2132083675;

        @StringRes
        public static final int str_reg_title_mobile = 2132083676;

        @StringRes
        public static final int str_reg_title_pwd = 2132083677;

        @StringRes
        public static final int str_reg_title_validcode = 2132083678;

        @StringRes
        public static final int str_reg_upload_record = 2132083679;

        @StringRes
        public static final int str_register_info = 2132083680;

        @StringRes
        public static final int str_reject = 2132083681;

        @StringRes
        public static final int str_reject_request = 2132083682;

        @StringRes
        public static final int str_relation = 2132083683;

        @StringRes
        public static final int str_remark = 2132083684;

        @StringRes
        public static final int str_remind_before_10_minute = 2132083685;

        @StringRes
        public static final int str_remove = 2132083686;

        @StringRes
        public static final int str_remove_confirm = 2132083687;

        @StringRes
        public static final int str_remove_tooltip = 2132083688;

        @StringRes
        public static final int str_repeat = 2132083689;

        @StringRes
        public static final int str_reprint_to_learning = 2132083690;

        @StringRes
        public static final int str_request_video_calling = 2132083691;

        @StringRes
        public static final int str_request_voice_calling = 2132083692;

        @StringRes
        public static final int str_reset = 2132083693;

        @StringRes
        public static final int str_reset_pwd = 2132083694;

        @StringRes
        public static final int str_revenue_detail = 2132083695;

        @StringRes
        public static final int str_revenue_record = 2132083696;

        @StringRes
        public static final int str_revenue_type = 2132083697;

        @StringRes
        public static final int str_save = 2132083698;

        @StringRes
        public static final int str_save_notify_patient = 2132083699;

        @StringRes
        public static final int str_scan_add_doctor = 2132083700;

        @StringRes
        public static final int str_scan_doctor_patient_tooltip = 2132083701;

        @StringRes
        public static final int str_scan_doctor_tooltip = 2132083702;

        @StringRes
        public static final int str_scancode = 2132083703;

        @StringRes
        public static final int str_schedule_add = 2132083704;

        @StringRes
        public static final int str_schedule_edit = 2132083705;

        @StringRes
        public static final int str_schedule_subject = 2132083706;

        @StringRes
        public static final int str_school_add = 2132083707;

        @StringRes
        public static final int str_school_choose = 2132083708;

        @StringRes
        public static final int str_school_name = 2132083709;

        @StringRes
        public static final int str_search = 2132083710;

        @StringRes
        public static final int str_search_article_null = 2132083711;

        @StringRes
        public static final int str_search_articles_tooltip = 2132083712;

        @StringRes
        public static final int str_search_content = 2132083713;

        @StringRes
        public static final int str_search_diagnose_null = 2132083714;

        @StringRes
        public static final int str_search_doctor = 2132083715;

        /**
         * This sits between str_search_doctor and str_search_doctor_tooltip because '2' (0x32)
         * comes before '_' (0x5F). The order follows character codes, not whole words.
         */
        @StringRes
        public static final int str_search_doctor2 = 2132083716;

        @StringRes
        public static final int str_search_doctor_tooltip = 2132083717;

        @StringRes
        public static final int str_search_friend = 2132083718;

        @StringRes
        public static final int str_search_patient_title = 2132083719;

        @StringRes
        public static final int str_search_recommend_drug = 2132083720;

        @StringRes
        public static final int str_search_school = 2132083721;

        @StringRes
        public static final int str_search_toolip = 2132083722;

        @StringRes
        public static final int str_search_user_1 = 2132083723;

        @StringRes
        public static final int str_search_user_2 = 2132083724;

        @StringRes
        public static final int str_search_user_null = 2132083725;

        @StringRes
        public static final int str_secret_no_data = 2132083726;

        @StringRes
        public static final int str_secret_setting = 2132083727;

        @StringRes
        public static final int str_secretary = 2132083728;

        @StringRes
        public static final int str_secretary_tooltip = 2132083729;

        @StringRes
        public static final int str_seek_server = 2132083730;

        @StringRes
        public static final int str_select_all_word = 2132083731;

        @StringRes
        public static final int str_select_detail = 2132083732;

        @StringRes
        public static final int str_select_more = 2132083733;

        @StringRes
        public static final int str_send = 2132083734;

        @StringRes
        public static final int str_send_medical = 2132083735;

        @StringRes
        public static final int str_send_message = 2132083736;

        @StringRes
        public static final int str_send_request = 2132083737;

        @StringRes
        public static final int str_send_request_wait_confirm = 2132083738;

        @StringRes
        public static final int str_send_to_doctor = 2132083739;

        @StringRes
        public static final int str_send_to_friend = 2132083740;

        @StringRes
        public static final int str_server_number_app = 2132083741;

        @StringRes
        public static final int str_set_pwd = 2132083742;

        @StringRes
        public static final int str_set_pwd_tx = 2132083743;

        @StringRes
        public static final int str_set_word_6 = 2132083744;

        @StringRes
        public static final int str_set_word_6_20 = 2132083745;

        @StringRes
        public static final int str_setting = 2132083746;

        @StringRes
        public static final int str_setting_datetime_end = 2132083747;

        @StringRes
        public static final int str_setting_datetime_start = 2132083748;

        @StringRes
        public static final int str_setting_everyday = 2132083749;

        @StringRes
        public static final int str_setting_follow_friend = 2132083750;

        @StringRes
        public static final int str_setting_money = 2132083751;

        @StringRes
        public static final int str_setting_no_work = 2132083752;

        @StringRes
        public static final int str_setting_not = 2132083753;

        @StringRes
        public static final int str_setting_time_1 = 2132083754;

        @StringRes
        public static final int str_setting_time_2 = 2132083755;

        @StringRes
        public static final int str_setting_time_3 = 2132083756;

        @StringRes
        public static final int str_share = 2132083757;

        @StringRes
        public static final int str_share_add_collect = 2132083758;

        @StringRes
        public static final int str_share_delete = 2132083759;

        @StringRes
        public static final int str_share_delete_collect = 2132083760;

        @StringRes
        public static final int str_share_edit = 2132083761;

        @StringRes
        public static final int str_share_popular = 2132083762;

        @StringRes
        public static final int str_share_popular2 = 2132083763;

        @StringRes
        public static final int str_share_to = 2132083764;

        @StringRes
        public static final int str_skill_disease = 2132083765;

        @StringRes
        public static final int str_source = 2132083766;

        @StringRes
        public static final int str_space = 2132083767;

        @StringRes
        public static final int str_special_attention = 2132083768;

        @StringRes
        public static final int str_specialty_class = 2132083769;

        @StringRes
        public static final int str_start_step = 2132083770;

        @StringRes
        public static final int str_start_step_money = 2132083771;

        @StringRes
        public static final int str_submit = 2132083772;

        @StringRes
        public static final int str_submit_verify = 2132083773;

        @StringRes
        public static final int str_subscribe_no = 2132083774;

        @StringRes
        public static final int str_subscribe_no_articles = 2132083775;

        @StringRes
        public static final int str_subscribe_no_articles_popular = 2132083776;

        @StringRes
        public static final int str_subscribe_no_articles_secretary = 2132083777;

        @StringRes
        public static final int str_subscribe_tooltip = 2132083778;

        @StringRes
        public static final int str_subscribed = 2132083779;

        @StringRes
        public static final int str_suffer = 2132083780;

        @StringRes
        public static final int str_suffer_delete = 2132083781;

        @StringRes
        public static final int str_suffer_to_friend = 2132083782;

        @StringRes
        public static final int str_sum_diagnose_fee = 2132083783;

        @StringRes
        public static final int str_sum_fee_final = 2132083784;

        @StringRes
        public static final int str_super_love = 2132083785;

        @StringRes
        public static final int str_system_message = 2132083786;

        @StringRes
        public static final int str_teacher = 2132083787;

        @StringRes
        public static final int str_teacher_list = 2132083788;

        @StringRes
        public static final int str_teacher_medical_fee = 2132083789;

        @StringRes
        public static final int str_teacher_mine = 2132083790;

        @StringRes
        public static final int str_teacher_pause = 2132083791;

        @StringRes
        public static final int str_teacher_request = 2132083792;

        @StringRes
        public static final int str_teacher_request_tooltip = 2132083793;

        @StringRes
        public static final int str_temporary_leave = 2132083794;

        @StringRes
        public static final int str_time_1 = 2132083795;

        @StringRes
        public static final int str_time_2 = 2132083796;

        @StringRes
        public static final int str_time_3 = 2132083797;

        @StringRes
        public static final int str_time_setting_tooltip = 2132083798;

        @StringRes
        public static final int str_to_doctor = 2132083799;

        @StringRes
        public static final int str_to_other_doctor = 2132083800;

        @StringRes
        public static final int str_to_suffer = 2132083801;

        @StringRes
        public static final int str_to_top = 2132083802;

        @StringRes
        public static final int str_toolip_no_null = 2132083803;

        @StringRes
        public static final int str_toolip_pwd_null = 2132083804;

        @StringRes
        public static final int str_truename = 2132083805;

        @StringRes
        public static final int str_truename_4 = 2132083806;

        @StringRes
        public static final int str_type = 2132083807;

        @StringRes
        public static final int str_un_popular = 2132083808;

        @StringRes
        public static final int str_unbind = 2132083809;

        @StringRes
        public static final int str_unbind_confirm = 2132083810;

        @StringRes
        public static final int str_unbind_tooltip = 2132083811;

        @StringRes
        public static final int str_unknown_error = 2132083812;

        @StringRes
        public static final int str_up = 2132083813;

        @StringRes
        public static final int str_update = 2132083814;

        @StringRes
        public static final int str_update_headimg = 2132083815;

        @StringRes
        public static final int str_update_login_pwd = 2132083816;

        @StringRes
        public static final int str_update_nickname = 2132083817;

        @StringRes
        public static final int str_update_pwd = 2132083818;

        @StringRes
        public static final int str_update_pwd_tx = 2132083819;

        @StringRes
        public static final int str_update_truename = 2132083820;

        @StringRes
        public static final int str_upload = 2132083821;

        @StringRes
        public static final int str_upload_image_4 = 2132083822;

        @StringRes
        public static final int str_upload_professor_doc = 2132083823;

        @StringRes
        public static final int str_usage = 2132083824;

        @StringRes
        public static final int str_use = 2132083825;

        @StringRes
        public static final int str_use_2 = 2132083826;

        @StringRes
        public static final int str_user_address = 2132083827;

        @StringRes
        public static final int str_user_age = 2132083828;

        @StringRes
        public static final int str_user_area = 2132083829;

        @StringRes
        public static final int str_user_card = 2132083830;

        @StringRes
        public static final int str_user_department = 2132083831;

        @StringRes
        public static final int str_user_disease = 2132083832;

        @StringRes
        public static final int str_user_doctor = 2132083833;

        @StringRes
        public static final int str_user_head = 2132083834;

        @StringRes
        public static final int str_user_job = 2132083835;

        @StringRes
        public static final int str_user_mobile = 2132083836;

        @StringRes
        public static final int str_user_nickname = 2132083837;

        @StringRes
        public static final int str_user_professor = 2132083838;

        @StringRes
        public static final int str_user_school = 2132083839;

        @StringRes
        public static final int str_user_sex = 2132083840;

        @StringRes
        public static final int str_user_title = 2132083841;

        @StringRes
        public static final int str_user_work_institute = 2132083842;

        @StringRes
        public static final int str_userinfo = 2132083843;

        @StringRes
        public static final int str_valid = 2132083844;

        @StringRes
        public static final int str_valid_message = 2132083845;

        @StringRes
        public static final int str_verify_toolip = 2132083846;

        @StringRes
        public static final int str_version_plain = 2132083847;

        @StringRes
        public static final int str_video = 2132083848;

        @StringRes
        public static final int str_video_2 = 2132083849;

        @StringRes
        public static final int str_voice_remark = 2132083850;

        @StringRes
        public static final int str_wait_consult_persons = 2132083851;

        @StringRes
        public static final int str_wait_doctor_persons = 2132083852;

        @StringRes
        public static final int str_wait_to_see_doctor = 2132083853;

        @StringRes
        public static final int str_withdraw = 2132083854;

        @StringRes
        public static final int str_withdraw_fail = 2132083855;

        @StringRes
        public static final int str_withdraw_pwd = 2132083856;

        @StringRes
        public static final int str_withdraw_request_success = 2132083857;

        @StringRes
        public static final int str_woman = 2132083858;

        @StringRes
        public static final int str_word_6_20 = 2132083859;

        @StringRes
        public static final int str_work = 2132083860;

        @StringRes
        public static final int str_work_add = 2132083861;

        @StringRes
        public static final int str_work_choose = 2132083862;

        @StringRes
        public static final int str_work_date = 2132083863;

        @StringRes
        public static final int str_work_date_2 = 2132083864;

        @StringRes
        public static final int str_work_date_long = 2132083865;

        @StringRes
        public static final int str_work_name = 2132083866;

        @StringRes
        public static final int str_work_search = 2132083867;

        @StringRes
        public static final int str_wx_pay = 2132083868;

        @StringRes
        public static final int str_xml = 2132083869;

        @StringRes
        public static final int str_zfb = 2132083870;

        @StringRes
        public static final int str_zfb_account = 2132083871;

        /**
         * This is the first name without the str_ prefix. "str_zfb_account" sorts before
         * "sure_to_empty_this" because 't' comes before 'u' at the second character, so the value
         * continues straight from 2132083871 to 2132083872.
         */
        @StringRes
        public static final int sure_to_empty_this = 2132083872;

        @StringRes
        public static final int temporary_does_not = 2132083873;

        @StringRes
        public static final int text_ack_msg = 2132083874;

        @StringRes
        public static final int text_delivered_msg = 2132083875;

        @StringRes
        public static final int the_current_group = 2132083876;

        @StringRes
        public static final int the_current_network = 2132083877;

        @StringRes
        public static final int title_user_profile = 2132083878;

        @StringRes
        public static final int toast_nick_not_isnull = 2132083879;

        @StringRes
        public static final int toast_no_support = 2132083880;

        @StringRes
        public static final int toast_updatenick_fail = 2132083881;

        @StringRes
        public static final int toast_updatenick_success = 2132083882;

        @StringRes
        public static final int toast_updatephoto_fail = 2132083883;

        @StringRes
        public static final int toast_updatephoto_success = 2132083884;

        @StringRes
        public static final int unable_to_connect = 2132083885;

        @StringRes
        public static final int unable_to_get_loaction = 2132083886;

        @StringRes
        public static final int update_black_list = 2132083887;

        @StringRes
        public static final int update_black_list_failed = 2132083888;

        @StringRes
        public static final int update_contact_list = 2132083889;

        @StringRes
        public static final int update_contact_list_failed = 2132083890;

        @StringRes
        public static final int update_groups = 2132083891;

        @StringRes
        public static final int update_groups_failed = 2132083892;

        @StringRes
        public static final int user_already_in_contactlist = 2132083893;

        @StringRes
        public static final int user_card = 2132083894;

        @StringRes
        public static final int user_name = 2132083895;

        @StringRes
        public static final int user_removed_from_group = 2132083896;

        @StringRes
        public static final int video = 2132083897;

        @StringRes
        public static final int video_call = 2132083898;

        @StringRes
        public static final int voice = 2132083899;

        @StringRes
        public static final int voice_call = 2132083900;

        @StringRes
        public static final int voice_prefix = 2132083901;

        @StringRes
        public static final int yangshengqi = 2132083902;

        @StringRes
        public static final int you_are_group = 2132083903;

        /**
         * This is the highest string value. 2132083904 - 2132083610 = 294 steps, which gives 295
         * ids when both ends are counted.
         */
        @StringRes
        public static final int yss_app = 2132083904;
    }

    /**
     * Integer resource ids, eleven consecutive values from 2131558401 to 2131558411 in name order.
     * This range lies apart from the string and id ranges, so no value here equals one in another
     * nested class.
     */
    public final static class integer {

        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;

        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;

        @IntegerRes
        public static final int abc_max_action_buttons = 2131558403;

        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558404;

        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558405;

        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558406;

        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558407;

        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558408;

        @IntegerRes
        public static final int hide_password_duration = 2131558409;

        @IntegerRes
        public static final int show_password_duration = 2131558410;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558411;
    }

    /**
     * View id values, five consecutive entries from 2131492865 to 2131492869. Each value occurs
     * only once in this class, so two of these ids compare equal with == only when they are the
     * same field.
     */
    public final static class id {

        @IdRes
        public static final int BLOCK = 2131492865;

        @IdRes
        public static final int BOTTOM = 2131492866;

        /**
         * This comes after BOTTOM because uppercase letters sort before lowercase ones: 'O' (0x4F)
         * comes before 'a' (0x61) at the second character.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131492867;

        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131492868;

        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131492869;
    }
}
