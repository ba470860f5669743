package com.brabelor.library;
import android.support.annotation.StringRes;

/**
 * Holds int ids for string resources as compile-time constants. Every field is static final with a
 * literal value, so javac copies the number into each class that reads it. A changed value only
 * takes effect in code compiled again against this class. The class is final and has no instance
 * members; it only serves as a namespace for the nested holder.
 */
public final class R2 {
    /**
     * The nested class name is lower case, so references read R2.string.name. All 308 fields share
     * the high half 0x7f15 and count up by one in the low half, from 0x0001 to 0x0134, with no
     * gaps or repeats. For example, 0x7f150134 minus 0x7f150000 is 0x134, which is 308, the number
     * of fields.
     */
    public static final class string {
        @StringRes
        public static final int Add_a_button_was_clicked = 0x7f150001;
        @StringRes
        public static final int Add_a_friend = 0x7f150002;
        @StringRes
        public static final int Add_group_members_fail = 0x7f150003;
        @StringRes
        public static final int Agree_with_failure = 0x7f150004;
        @StringRes
        public static final int Agreed_to_your_group_chat_application = 0x7f150005;
        @StringRes
        public static final int Application_and_notify = 0x7f150006;
        @StringRes
        public static final int Apply_to_the_group_of = 0x7f150007;
        @StringRes
        public static final int Are_agree_with = 0x7f150008;
        @StringRes
        public static final int Are_connected_to_each_other = 0x7f150009;
        @StringRes
        public static final int Are_logged_out = 0x7f15000a;
        @StringRes
        public static final int Are_moving_to_blacklist = 0x7f15000b;
        @StringRes
        public static final int Are_removed = 0x7f15000c;
        @StringRes
        public static final int Cant_chat_with_yourself = 0x7f15000d;
        @StringRes
        public static final int Change_the_group_name = 0x7f15000e;
        @StringRes
        public static final int Confirm_password_cannot_be_empty = 0x7f15000f;
        @StringRes
        public static final int Connection_failure = 0x7f150010;
        @StringRes
        public static final int Current_version = 0x7f150011;
        @StringRes
        public static final int Delete_failed = 0x7f150012;
        @StringRes
        public static final int Delete_the_contact = 0x7f150013;
        @StringRes
        public static final int Did_not_download = 0x7f150014;
        @StringRes
        public static final int Dissolve_group_chat_tofail = 0x7f150015;
        @StringRes
        public static final int Download_the_pictures = 0x7f150016;
        /**
         * The _new suffix makes a separate field with its own id: 0x7f150017 here against
         * 0x7f150016 for Download_the_pictures. Code that reads one never gets the other.
         * The_other_party_did_not_answer_new and Move_into_the_blacklist_new likewise have their
         * own ids.
         */
        @StringRes
        public static final int Download_the_pictures_new = 0x7f150017;
        @StringRes
        public static final int Empty_the_chat_record = 0x7f150018;
        @StringRes
        public static final int Exit_the_group_chat = 0x7f150019;
        @StringRes
        public static final int Exit_the_group_chat_failure = 0x7f15001a;
        @StringRes
        public static final int Failed_to_create_groups = 0x7f15001b;
        @StringRes
        public static final int Failed_to_download_file = 0x7f15001c;
        @StringRes
        public static final int Failed_to_get_group_chat_information = 0x7f15001d;
        @StringRes
        public static final int Failed_to_join_the_group_chat = 0x7f15001e;
        @StringRes
        public static final int File_does_not_exist = 0x7f15001f;
        /**
         * Group_chat and group_chat (0x7f1500ef) differ only in letter case. Java names are
         * case-sensitive, so both exist side by side with different ids. Folding one name into the
         * other would make a duplicate field and stop compilation.
         */
        @StringRes
        public static final int Group_chat = 0x7f150020;
        @StringRes
        public static final int Group_chat_information = 0x7f150021;
        @StringRes
        public static final int Group_chat_profile = 0x7f150022;
        @StringRes
        public static final int Group_name_cannot_be_empty = 0x7f150023;
        @StringRes
        public static final int Group_of_Lord = 0x7f150024;
        @StringRes
        public static final int Hands_free = 0x7f150025;
        @StringRes
        public static final int Has_agreed_to = 0x7f150026;
        @StringRes
        public static final int Has_agreed_to_your_friend_request = 0x7f150027;
        @StringRes
        public static final int Has_been_cancelled = 0x7f150028;
        @StringRes
        public static final int Has_refused_to = 0x7f150029;
        @StringRes
        public static final int Have_downloaded = 0x7f15002a;
        /**
         * Add_a_friend (0x7f150002) and add_friend (0x7f15008f) are distinct fields with distinct
         * ids, even though their names are close. A reference must use the exact spelling and
         * case.
         */
        @StringRes
        public static final int In_the_call = 0x7f15002b;
        @StringRes
        public static final int Into_the_blacklist = 0x7f15002c;
        @StringRes
        public static final int Introduction = 0x7f15002d;
        @StringRes
        public static final int Invite_you_to_join_a_group_chat = 0x7f15002e;
        @StringRes
        public static final int Is_download_voice_click_later = 0x7f15002f;
        @StringRes
        public static final int Is_landing = 0x7f150030;
        @StringRes
        public static final int Is_moved_into_blacklist = 0x7f150031;
        @StringRes
        public static final int Is_not_yet_connected_to_the_server = 0x7f150032;
        @StringRes
        public static final int Is_sending_a_request = 0x7f150033;
        @StringRes
        public static final int Is_the_registered = 0x7f150034;
        @StringRes
        public static final int Is_to_create_a_group_chat = 0x7f150035;
        @StringRes
        public static final int Is_unblock = 0x7f150036;
        @StringRes
        public static final int Join_the_group_chat = 0x7f150037;
        /**
         * Log_Upload_failed precedes Log_uploaded_successfully because 'U' (0x55) is below 'u'
         * (0x75). The order compares character codes and is not case-insensitive.
         */
        @StringRes
        public static final int Log_Upload_failed = 0x7f150038;
        @StringRes
        public static final int Log_uploaded_successfully = 0x7f150039;
        /**
         * Login_failed follows Log_uploaded_successfully because '_' (0x5F) is below 'i' (0x69),
         * so names with an underscore after "Log" come first.
         */
        @StringRes
        public static final int Login_failed = 0x7f15003a;
        @StringRes
        public static final int Logoff_notification = 0x7f15003b;
        @StringRes
        public static final int Making_sure_your_location = 0x7f15003c;
        @StringRes
        public static final int Modify_the_group_name_successful = 0x7f15003d;
        @StringRes
        public static final int Move_into_blacklist_failure = 0x7f15003e;
        @StringRes
        public static final int Move_into_blacklist_success = 0x7f15003f;
        @StringRes
        public static final int Move_into_the_blacklist_new = 0x7f150040;
        @StringRes
        public static final int Network_error = 0x7f150041;
        @StringRes
        public static final int Not_Set = 0x7f150042;
        @StringRes
        public static final int Open_group_chat = 0x7f150043;
        @StringRes
        public static final int Open_group_members_invited = 0x7f150044;
        @StringRes
        public static final int Open_the_equipment_failure = 0x7f150045;
        @StringRes
        public static final int Password_cannot_be_empty = 0x7f150046;
        @StringRes
        public static final int Please_enter_a_username = 0x7f150047;
        @StringRes
        public static final int Recording_without_permission = 0x7f150048;
        @StringRes
        public static final int Refused = 0x7f150049;
        @StringRes
        public static final int Registered_successfully = 0x7f15004a;
        @StringRes
        public static final int Registration_failed = 0x7f15004b;
        @StringRes
        public static final int Remove_the_notification = 0x7f15004c;
        @StringRes
        public static final int Removed_from_the_failure = 0x7f15004d;
        @StringRes
        public static final int Request_add_buddy_failure = 0x7f15004e;
        @StringRes
        public static final int Request_to_add_you_as_a_friend = 0x7f15004f;
        @StringRes
        public static final int Request_to_join = 0x7f150050;
        @StringRes
        public static final int Select_the_contact = 0x7f150051;
        @StringRes
        public static final int Send_the_following_pictures = 0x7f150052;
        @StringRes
        public static final int Send_voice_need_sdcard_support = 0x7f150053;
        @StringRes
        public static final int Shielding_of_the_message = 0x7f150054;
        @StringRes
        public static final int Sync_Groups_From_Server = 0x7f150055;
        @StringRes
        public static final int The_delete_button_is_clicked = 0x7f150056;
        /**
         * The 10_m name comes before the 1_m name because, after the shared "1", '0' (0x30) is
         * below '_' (0x5F).
         */
        @StringRes
        public static final int The_file_is_not_greater_than_10_m = 0x7f150057;
        @StringRes
        public static final int The_file_is_not_greater_than_1_m = 0x7f150058;
        @StringRes
        public static final int The_new_group_chat = 0x7f150059;
        @StringRes
        public static final int The_other_is_hang_up = 0x7f15005a;
        @StringRes
        public static final int The_other_is_not_online = 0x7f15005b;
        @StringRes
        public static final int The_other_is_on_the_phone = 0x7f15005c;
        @StringRes
        public static final int The_other_is_on_the_phone_please = 0x7f15005d;
        @StringRes
        public static final int The_other_party_did_not_answer = 0x7f15005e;
        @StringRes
        public static final int The_other_party_did_not_answer_new = 0x7f15005f;
        @StringRes
        public static final int The_other_party_has_refused_to = 0x7f150060;
        @StringRes
        public static final int The_other_party_is_not_online = 0x7f150061;
        @StringRes
        public static final int The_other_party_refused_to_accept = 0x7f150062;
        @StringRes
        public static final int The_recording_time_is_too_short = 0x7f150063;
        @StringRes
        public static final int The_video_to_start = 0x7f150064;
        @StringRes
        public static final int This_user_is_already_your_friend = 0x7f150065;
        @StringRes
        public static final int To_join_the_chat = 0x7f150066;
        @StringRes
        public static final int Two_input_password = 0x7f150067;
        @StringRes
        public static final int Upload_the_log = 0x7f150068;
        @StringRes
        public static final int User_already_exists = 0x7f150069;
        @StringRes
        public static final int User_name_cannot_be_empty = 0x7f15006a;
        @StringRes
        public static final int Version_number_is_wrong = 0x7f15006b;
        @StringRes
        public static final int Video_footage = 0x7f15006c;
        @StringRes
        public static final int Whether_the_public = 0x7f15006d;
        @StringRes
        public static final int Whether_to_empty_all_chats = 0x7f15006e;
        @StringRes
        public static final int Whether_to_send = 0x7f15006f;
        /**
         * This is the first lower-case name, so it follows Whether_to_send because 'a' (0x61) is
         * above 'W' (0x57). Its low half, 0x0070, is 112, one past the 111 capitalised names
         * before it.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f150070;
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f150071;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f150072;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f150073;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f150074;
        @StringRes
        public static final int abc_action_mode_done = 0x7f150075;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f150076;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f150077;
        @StringRes
        public static final int abc_capital_off = 0x7f150078;
        @StringRes
        public static final int abc_capital_on = 0x7f150079;
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f15007a;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f15007b;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f15007c;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f15007d;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f15007e;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f15007f;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f150080;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f150081;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f150082;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f150083;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f150084;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f150085;
        @StringRes
        public static final int abc_search_hint = 0x7f150086;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f150087;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f150088;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f150089;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f15008a;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f15008b;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f15008c;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f15008d;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f15008e;
        @StringRes
        public static final int add_friend = 0x7f15008f;
        @StringRes
        public static final int add_public_chat_room = 0x7f150090;
        @StringRes
        public static final int add_public_group_chat = 0x7f150091;
        @StringRes
        public static final int address_book = 0x7f150092;
        @StringRes
        public static final int agree = 0x7f150093;
        @StringRes
        public static final int android_auto_update_download_progress = 0x7f150094;
        @StringRes
        public static final int answer = 0x7f150095;
        @StringRes
        public static final int app_name = 0x7f150096;
        @StringRes
        public static final int app_topbar = 0x7f150097;
        /**
         * app_topbar2 sits between app_topbar and app_topbar_backbutton. A shorter prefix sorts
         * first, and '2' (0x32) is below '_' (0x5F).
         */
        @StringRes
        public static final int app_topbar2 = 0x7f150098;
        @StringRes
        public static final int app_topbar_backbutton = 0x7f150099;
        @StringRes
        public static final int app_topbar_search = 0x7f15009a;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f15009b;
        @StringRes
        public static final int are_empty_group_of_news = 0x7f15009c;
        @StringRes
        public static final int attach_file = 0x7f15009d;
        @StringRes
        public static final int attach_location = 0x7f15009e;
        @StringRes
        public static final int attach_picture = 0x7f15009f;
        @StringRes
        public static final int attach_smile = 0x7f1500a0;
        @StringRes
        public static final int attach_take_pic = 0x7f1500a1;
        @StringRes
        public static final int attach_video = 0x7f1500a2;
        @StringRes
        public static final int attach_video_call = 0x7f1500a3;
        @StringRes
        public static final int attach_voice_call = 0x7f1500a4;
        @StringRes
        public static final int back = 0x7f1500a5;
        @StringRes
        public static final int be_removing = 0x7f1500a6;
        @StringRes
        public static final int being_added = 0x7f1500a7;
        @StringRes
        public static final int black_item = 0x7f1500a8;
        @StringRes
        public static final int blacklist = 0x7f1500a9;
        @StringRes
        public static final int book_black = 0x7f1500aa;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f1500ab;
        @StringRes
        public static final int button_add = 0x7f1500ac;
        @StringRes
        public static final int button_cancel = 0x7f1500ad;
        @StringRes
        public static final int button_logout = 0x7f1500ae;
        @StringRes
        public static final int button_pushtotalk = 0x7f1500af;
        @StringRes
        public static final int button_save = 0x7f1500b0;
        @StringRes
        public static final int button_search = 0x7f1500b1;
        @StringRes
        public static final int button_send = 0x7f1500b2;
        @StringRes
        public static final int button_uploadlog = 0x7f1500b3;
        @StringRes
        public static final int calendar = 0x7f1500b4;
        @StringRes
        public static final int call_duration = 0x7f1500b5;
        @StringRes
        public static final int call_version_inconsistent = 0x7f1500b6;
        @StringRes
        public static final int can_not_connect_chat_server_connection = 0x7f1500b7;
        @StringRes
        public static final int cancel = 0x7f1500b8;
        @StringRes
        public static final int cant_find_pictures = 0x7f1500b9;
        @StringRes
        public static final int change_the_group_name_failed_please = 0x7f1500ba;
        @StringRes
        public static final int character_counter_pattern = 0x7f1500bb;
        @StringRes
        public static final int chat_room = 0x7f1500bc;
        @StringRes
        public static final int chatroom_allow_owner_leave = 0x7f1500bd;
        @StringRes
        public static final int chatset = 0x7f1500be;
        @StringRes
        public static final int chatting_is_dissolution = 0x7f1500bf;
        @StringRes
        public static final int clear_all_records = 0x7f1500c0;
        @StringRes
        public static final int clear_records = 0x7f1500c1;
        @StringRes
        public static final int confirm_forward_to = 0x7f1500c2;
        @StringRes
        public static final int confirm_resend = 0x7f1500c3;
        @StringRes
        public static final int confirm_the_members = 0x7f1500c4;
        @StringRes
        public static final int confirmpassword = 0x7f1500c5;
        @StringRes
        public static final int connect_conflict = 0x7f1500c6;
        @StringRes
        public static final int connect_failuer_toast = 0x7f1500c7;
        @StringRes
        public static final int copy = 0x7f1500c8;
        @StringRes
        public static final int copy_message = 0x7f1500c9;
        @StringRes
        public static final int define_roundedimageview = 0x7f1500ca;
        @StringRes
        public static final int delete = 0x7f1500cb;
        @StringRes
        public static final int delete_conversation = 0x7f1500cc;
        @StringRes
        public static final int delete_conversation_messages = 0x7f1500cd;
        @StringRes
        public static final int delete_message = 0x7f1500ce;
        @StringRes
        public static final int delete_video = 0x7f1500cf;
        @StringRes
        public static final int delete_voice = 0x7f1500d0;
        @StringRes
        public static final int deleting = 0x7f1500d1;
        @StringRes
        public static final int diagnose = 0x7f1500d2;
        @StringRes
        public static final int dialog_title_system_msg = 0x7f1500d3;
        @StringRes
        public static final int did_not_answer = 0x7f1500d4;
        @StringRes
        public static final int direct_call = 0x7f1500d5;
        @StringRes
        public static final int dismiss_group = 0x7f1500d6;
        @StringRes
        public static final int dissolution_group_hint = 0x7f1500d7;
        @StringRes
        public static final int dl_cancel = 0x7f1500d8;
        @StringRes
        public static final int dl_msg_local_upload = 0x7f1500d9;
        @StringRes
        public static final int dl_msg_take_photo = 0x7f1500da;
        @StringRes
        public static final int dl_ok = 0x7f1500db;
        @StringRes
        public static final int dl_title_upload_photo = 0x7f1500dc;
        @StringRes
        public static final int dl_update_nick = 0x7f1500dd;
        @StringRes
        public static final int dl_update_photo = 0x7f1500de;
        @StringRes
        public static final int dl_waiting = 0x7f1500df;
        @StringRes
        public static final int downwaiting = 0x7f1500e0;
        @StringRes
        public static final int dynamic_expression = 0x7f1500e1;
        @StringRes
        public static final int ease_user_remove = 0x7f1500e2;
        @StringRes
        public static final int em_user_remove = 0x7f1500e3;
        @StringRes
        public static final int error_send_invalid_content = 0x7f1500e4;
        @StringRes
        public static final int error_send_not_in_the_group = 0x7f1500e5;
        @StringRes
        public static final int exit_group = 0x7f1500e6;
        @StringRes
        public static final int exit_group_hint = 0x7f1500e7;
        @StringRes
        public static final int expression = 0x7f1500e8;
        @StringRes
        public static final int failed_to_load_data = 0x7f1500e9;
        @StringRes
        public static final int failed_to_move_into = 0x7f1500ea;
        @StringRes
        public static final int file = 0x7f1500eb;
        @StringRes
        public static final int forward = 0x7f1500ec;
        @StringRes
        public static final int get_failed_please_check = 0x7f1500ed;
        @StringRes
        public static final int gorup_not_found = 0x7f1500ee;
        @StringRes
        public static final int group_chat = 0x7f1500ef;
        @StringRes
        public static final int group_id = 0x7f1500f0;
        @StringRes
        public static final int group_is_blocked = 0x7f1500f1;
        @StringRes
        public static final int group_name = 0x7f1500f2;
        @StringRes
        public static final int group_nick = 0x7f1500f3;
        @StringRes
        public static final int group_not_existed = 0x7f1500f4;
        @StringRes
        public static final int group_of_shielding = 0x7f1500f5;
        @StringRes
        public static final int group_owner = 0x7f1500f6;
        @StringRes
        public static final int group_search_failed = 0x7f1500f7;
        @StringRes
        public static final int hang_up = 0x7f1500f8;
        @StringRes
        public static final int hanging_up = 0x7f1500f9;
        @StringRes
        public static final int have_connected_with = 0x7f1500fa;
        @StringRes
        public static final int have_you_removed = 0x7f1500fb;
        @StringRes
        public static final int hello_blank_fragment = 0x7f1500fc;
        @StringRes
        public static final int illegal_user_name = 0x7f1500fd;
        @StringRes
        public static final int input_new_nick_hint = 0x7f1500fe;
        @StringRes
        public static final int is_down_please_wait = 0x7f1500ff;
        @StringRes
        public static final int is_modify_the_group_name = 0x7f150100;
        @StringRes
        public static final int is_quit_the_group_chat = 0x7f150101;
        @StringRes
        public static final int library_roundedimageview_author = 0x7f150102;
        @StringRes
        public static final int library_roundedimageview_authorWebsite = 0x7f150103;
        @StringRes
        public static final int library_roundedimageview_isOpenSource = 0x7f150104;
        @StringRes
        public static final int library_roundedimageview_libraryDescription = 0x7f150105;
        @StringRes
        public static final int library_roundedimageview_libraryName = 0x7f150106;
        @StringRes
        public static final int library_roundedimageview_libraryVersion = 0x7f150107;
        @StringRes
        public static final int library_roundedimageview_libraryWebsite = 0x7f150108;
        @StringRes
        public static final int library_roundedimageview_licenseId = 0x7f150109;
        @StringRes
        public static final int library_roundedimageview_repositoryLink = 0x7f15010a;
        @StringRes
        public static final int list_is_for = 0x7f15010b;
        @StringRes
        public static final int load_end = 0x7f15010c;
        @StringRes
        public static final int load_failed = 0x7f15010d;
        @StringRes
        public static final int loading = 0x7f15010e;
        @StringRes
        public static final int location_message = 0x7f15010f;
        @StringRes
        public static final int location_prefix = 0x7f150110;
        @StringRes
        public static final int location_recv = 0x7f150111;
        @StringRes
        public static final int login = 0x7f150112;
        @StringRes
        public static final int login_failure_failed = 0x7f150113;
        @StringRes
        public static final int logout = 0x7f150114;
        @StringRes
        public static final int logout_hint = 0x7f150115;
        @StringRes
        public static final int move_out_backlist = 0x7f150116;
        @StringRes
        public static final int move_up_to_cancel = 0x7f150117;
        @StringRes
        public static final int mute = 0x7f150118;
        @StringRes
        public static final int network_anomalies = 0x7f150119;
        @StringRes
        public static final int network_isnot_available = 0x7f15011a;
        @StringRes
        public static final int network_unavailable = 0x7f15011b;
        @StringRes
        public static final int network_unstable = 0x7f15011c;
        @StringRes
        public static final int newchat = 0x7f15011d;
        @StringRes
        public static final int newnotify = 0x7f15011e;
        @StringRes
        public static final int next = 0x7f15011f;
        @StringRes
        public static final int nickname = 0x7f150120;
        @StringRes
        public static final int nickname_description = 0x7f150121;
        @StringRes
        public static final int no_call_data = 0x7f150122;
        @StringRes
        public static final int no_more_messages = 0x7f150123;
        @StringRes
        public static final int not_add_myself = 0x7f150124;
        @StringRes
        public static final int not_connect_to_server = 0x7f150125;
        @StringRes
        public static final int not_delete_myself = 0x7f150126;
        @StringRes
        public static final int not_download = 0x7f150127;
        @StringRes
        public static final int notify = 0x7f150128;
        @StringRes
        public static final int now_refresh_list = 0x7f150129;
        @StringRes
        public static final int ok = 0x7f15012a;
        @StringRes
        public static final int password = 0x7f15012b;
        @StringRes
        public static final int password_toggle_content_description = 0x7f15012c;
        @StringRes
        public static final int path_password_eye = 0x7f15012d;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f15012e;
        @StringRes
        public static final int path_password_eye_mask_visible = 0x7f15012f;
        @StringRes
        public static final int path_password_strike_through = 0x7f150130;
        @StringRes
        public static final int people = 0x7f150131;
        @StringRes
        public static final int picture = 0x7f150132;
        @StringRes
        public static final int please_check = 0x7f150133;
        /**
         * This is the last field, with low half 0x0134. The values are plain ints, so a number
         * saved or passed elsewhere matches a field here only while that field keeps the same
         * value.
         */
        @StringRes
        public static final int please_set_the_current = 0x7f150134;
    }
}
