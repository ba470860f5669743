/*
 * Holds compile-time int constants that identify Android resources, with one nested class per
 * resource kind. No code runs here and no state is shared. Each field is a static final int set by
 * a literal, so javac treats it as a constant expression: it can appear in annotation elements and
 * switch labels, and its value is copied into every class that reads it. Each value follows the
 * resource id layout 0xPPTTEEEE: the package byte 0x7f, a type byte that stays the same within one
 * nested class and differs between classes, and a 16-bit entry number.
 */
package com.brabelor.library;

import android.support.annotation.StringRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.DimenRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * R2 has no members of its own besides the nested classes, so every reference takes the form
 * R2.kind.name; R2.string.app_name, for example, compiles straight to 0x7f150096. The class is
 * final, so nothing can add or shadow constants by subclassing it. A new constant goes into the
 * nested class of its kind and must carry that class's type byte, because the type byte tells the
 * resource table which kind of entry the number addresses.
 */
public final class R2 {
    /**
     * String ids, read through Resources.getString or Context.getString, which throw
     * Resources.NotFoundException when the packaged table has no string under the number. Along
     * the fields shown here, entry numbers rise in the ASCII order of the names. Every name that
     * starts with an uppercase letter therefore comes before every name that starts with a
     * lowercase letter: Whether_to_send is entry 0x006f and abc_action_bar_home_description, the
     * first lowercase name, is entry 0x0070.
     */
    public static final class string {
        /**
         * Worked decode of 0x7f150001: the top byte 0x7f is the package, the next byte 0x15 is the
         * string type, and the low 16 bits 0x0001 are the entry. The top byte is below 0x80, so
         * the int stays positive. Every value from 0x7f150000 to 0x7f15ffff carries the same 0x15
         * type byte, so this class can hold up to 0xffff more entries before the type byte would
         * have to change.
         */
        @StringRes
        public static final int Add_a_button_was_clicked = 0x7f150001;
        /**
         * Add_a_friend is 0x7f150002, one above Add_a_button_was_clicked. The two names first
         * differ at the seventh character, where 'b' (98) is below 'f' (102), so the button entry
         * gets the lower number. The pattern helps a maintainer predict where a name sits, but the
         * values are literals, and nothing renumbers the neighbours when a field is inserted or
         * removed.
         */
        @StringRes
        public static final int Add_a_friend = 0x7f150002;
        @StringRes
        public static final int Add_group_members_fail = 0x7f150003;
        /**
         * Agree_with_failure (0x7f150004) comes before Agreed_to_your_group_chat_application
         * (0x7f150005) because '_' (95) sorts below 'd' (100) after the shared stem "Agree". They
         * are separate entries, so passing one where the other is meant returns the other string
         * instead of failing.
         */
        @StringRes
        public static final int Agree_with_failure = 0x7f150004;
        @StringRes
        public static final int Agreed_to_your_group_chat_application = 0x7f150005;
        @StringRes
        public static final int Application_and_notify = 0x7f150006;
        @StringRes
        public static final int Apply_to_the_group_of = 0x7f150007;
        /**
         * Are_agree_with, Are_connected_to_each_other, Are_logged_out, Are_moving_to_blacklist and
         * Are_removed take entries 0x08 to 0x0c in that order. Their names differ only after the
         * shared "Are_" prefix, so the fifth character decides the order: 'a', 'c', 'l', 'm', 'r'.
         */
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
        /**
         * Change_the_group_name is 0x7f15000e. The lowercase change_the_group_name_failed_please
         * sits much further on, at 0x7f1500ba. Java names are case-sensitive and so is the
         * ordering, so the two stems never share an entry and are never next to each other, even
         * though they read alike.
         */
        @StringRes
        public static final int Change_the_group_name = 0x7f15000e;
        @StringRes
        public static final int Confirm_password_cannot_be_empty = 0x7f15000f;
        @StringRes
        public static final int Connection_failure = 0x7f150010;
        @StringRes
        public static final int Current_version = 0x7f150011;
        /**
         * Delete_failed (0x7f150012) and Delete_the_contact (0x7f150013) share only the first
         * letter's case with delete (0x7f1500cb) and delete_conversation (0x7f1500cc). The
         * uppercase "D" entries are grouped with the other uppercase-initial names, the lowercase
         * ones with the lowercase group, which is why their numbers are about 0xb9 apart.
         */
        @StringRes
        public static final int Delete_failed = 0x7f150012;
        @StringRes
        public static final int Delete_the_contact = 0x7f150013;
        @StringRes
        public static final int Did_not_download = 0x7f150014;
        @StringRes
        public static final int Dissolve_group_chat_tofail = 0x7f150015;
        /**
         * Download_the_pictures is 0x7f150016 and Download_the_pictures_new is 0x7f150017. A name
         * that extends another with a suffix always sorts right after it when no other name falls
         * in between, so the "_new" variant lands one entry higher here.
         */
        @StringRes
        public static final int Download_the_pictures = 0x7f150016;
        @StringRes
        public static final int Download_the_pictures_new = 0x7f150017;
        @StringRes
        public static final int Empty_the_chat_record = 0x7f150018;
        /**
         * Exit_the_group_chat (0x7f150019) and Exit_the_group_chat_failure (0x7f15001a) are
         * consecutive for the same prefix reason. The lowercase exit_group (0x7f1500e6) and
         * exit_group_hint (0x7f1500e7) form a separate pair, so four distinct ids have names built
         * around exiting a group.
         */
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
         * Group_chat is 0x7f150020, followed by Group_chat_information (0x21) and
         * Group_chat_profile (0x22). The lowercase group_chat is a different field with value
         * 0x7f1500ef. An import or autocomplete that silently changes the case of the first letter
         * changes which entry is read, without any compile error.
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
        @StringRes
        public static final int In_the_call = 0x7f15002b;
        /**
         * Into_the_blacklist (0x7f15002c) is one of several independent blacklist entries:
         * Are_moving_to_blacklist 0x0b, Is_moved_into_blacklist 0x31, Move_into_blacklist_failure
         * 0x3e, Move_into_blacklist_success 0x3f, Move_into_the_blacklist_new 0x40 and blacklist
         * 0xa9. Each has its own entry number, so choosing among them picks the text and does not
         * affect any behaviour here.
         */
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
         * Log_Upload_failed (0x7f150038) comes before Log_uploaded_successfully (0x7f150039)
         * because the uppercase 'U' (85) sorts below the lowercase 'u' (117). Ordering compares
         * character codes, not letters regardless of case.
         */
        @StringRes
        public static final int Log_Upload_failed = 0x7f150038;
        @StringRes
        public static final int Log_uploaded_successfully = 0x7f150039;
        /**
         * Login_failed is 0x7f15003a and Logoff_notification follows at 0x7f15003b, because 'i'
         * (105) is below 'o' (111). Log_Upload_failed sorts before both because '_' (95) is below
         * 'i'. The lowercase login_failure_failed is another entry, 0x7f150113.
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
        /**
         * Network_error (0x7f150041) is the only uppercase network entry. The lowercase ones run
         * in a block: network_anomalies 0x119, network_isnot_available 0x11a, network_unavailable
         * 0x11b and network_unstable 0x11c. Five ids describe network trouble, and each resolves
         * to its own string.
         */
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
        /**
         * Registered_successfully (0x7f15004a) comes before Registration_failed (0x7f15004b)
         * because the names first differ at the eighth character, where 'e' (101) is below 'r'
         * (114). The success and failure messages are therefore neighbours even though one name
         * reads as the opposite of the other.
         */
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
         * The_file_is_not_greater_than_10_m is 0x7f150057 and The_file_is_not_greater_than_1_m is
         * 0x7f150058. Names are compared character by character, and '0' (48) is below '_' (95),
         * so the "10" name comes first. Number-like suffixes in these names do not sort by numeric
         * value.
         */
        @StringRes
        public static final int The_file_is_not_greater_than_10_m = 0x7f150057;
        @StringRes
        public static final int The_file_is_not_greater_than_1_m = 0x7f150058;
        @StringRes
        public static final int The_new_group_chat = 0x7f150059;
        @StringRes
        public static final int The_other_is_hang_up = 0x7f15005a;
        /**
         * The_other_is_not_online (0x7f15005b) and The_other_party_is_not_online (0x7f150061) are
         * separate entries six apart. The_other_is_on_the_phone (0x5c) and
         * The_other_is_on_the_phone_please (0x5d) sit between them, together with the two
         * "did_not_answer" entries at 0x5e and 0x5f.
         */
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
        /**
         * The_other_party_has_refused_to (0x60), The_other_party_is_not_online (0x61) and
         * The_other_party_refused_to_accept (0x62) are ordered by the character after
         * "The_other_party_": 'h', 'i', 'r'. All three are separate from Refused at 0x7f150049.
         */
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
         * abc_action_bar_home_description is 0x7f150070, the first lowercase-initial string. Every
         * string constant in this class declared before it begins with an uppercase letter, and
         * every one after it begins with a lowercase letter.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f150070;
        /**
         * abc_action_bar_home_description_format (0x71) directly follows
         * abc_action_bar_home_description (0x70) because it extends that name. The subtitle
         * variant (0x72) follows next: "home_d" sorts below "home_s" at the differing character.
         */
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
        /**
         * abc_font_family_body_1_material through abc_font_family_title_material fill twelve
         * consecutive entries, 0x7a to 0x85. That follows from the twelve names sharing the prefix
         * "abc_font_family_" with no other string name sorting between them.
         */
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
        /**
         * app_name is 0x7f150096. In a switch over a string id, each case label such as
         * R2.string.app_name must be a constant expression, which this static final
         * literal-initialised int satisfies. Duplicate case values would be a compile error, so
         * two fields sharing a number would show up in a switch that lists both.
         */
        @StringRes
        public static final int app_name = 0x7f150096;
        /**
         * app_topbar (0x97), app_topbar2 (0x98), app_topbar_backbutton (0x99) and
         * app_topbar_search (0x9a) run in that order because the digit '2' (50) sorts below '_'
         * (95). appbar_scrolling_view_behavior (0x9b) follows because "app_" is below "appb".
         */
        @StringRes
        public static final int app_topbar = 0x7f150097;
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
        /**
         * back is 0x7f1500a5. A short name like this has the same standing as the long
         * sentence-like ones: the value alone identifies the entry, and renaming the Java field
         * without the matching resource still compiles but stops describing the number it carries.
         */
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
        /**
         * button_cancel (0x7f1500ad), cancel (0x7f1500b8) and dl_cancel (0x7f1500d8) are three
         * distinct cancel-like strings. Code that compares a string id against one of them, for
         * example in a switch, matches only that exact number, not the others.
         */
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
        /**
         * cancel is 0x7f1500b8. Because it is a compile-time constant, javac writes 0x7f1500b8
         * directly into each class that reads R2.string.cancel. If this value changes, those
         * classes keep the old number until they are recompiled too.
         */
        @StringRes
        public static final int cancel = 0x7f1500b8;
        @StringRes
        public static final int cant_find_pictures = 0x7f1500b9;
        @StringRes
        public static final int change_the_group_name_failed_please = 0x7f1500ba;
        /**
         * character_counter_pattern is 0x7f1500bb. Every field here is an int, so the constant
         * carries no hint about whether the string takes format arguments. That is settled only by
         * the resource text that the number resolves to.
         */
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
        /**
         * delete (0x7f1500cb) is followed by delete_conversation (0xcc),
         * delete_conversation_messages (0xcd), delete_message (0xce), delete_video (0xcf) and
         * delete_voice (0xd0). Each extends the bare "delete", which is why that name sorts first.
         */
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
        /**
         * dl_cancel through dl_waiting occupy eight consecutive entries, 0xd8 to 0xdf. Among them,
         * dl_ok (0xdb) is a different string from the plain ok at 0x7f15012a.
         */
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
        /**
         * ease_user_remove (0x7f1500e2) and em_user_remove (0x7f1500e3) sit next to each other
         * because "ea" is below "em". They are two independent entries with near-identical names,
         * and using the wrong prefix resolves the other string.
         */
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
        /**
         * gorup_not_found (0x7f1500ee) and group_not_existed (0x7f1500f4) are separate entries;
         * the first name is used exactly as it is spelled. It sorts before group_chat (0xef)
         * because the third characters differ, 'r' (114) against 'o' (111), with "gor" below
         * "gro".
         */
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
        /**
         * library_roundedimageview_author through library_roundedimageview_repositoryLink take
         * nine consecutive entries, 0x102 to 0x10a. Within the run, uppercase letters in the
         * suffix sort before lowercase ones: authorWebsite (0x103) comes after author (0x102) as a
         * longer name, not because of the 'W'.
         */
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
        /**
         * load_end (0x10c), load_failed (0x10d) and loading (0x10e) run in that order because '_'
         * (95) sorts below 'i' (105) at the fifth character. The two underscore names come before
         * the shorter "loading".
         */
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
        /**
         * network_isnot_available (0x11a), network_unavailable (0x11b) and network_unstable
         * (0x11c) differ after "network_" at 'i' and 'u'. The last two share "un" and are split at
         * the next differing character, 'a' before 's'.
         */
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
        /**
         * ok is 0x7f15012a and dl_ok is 0x7f1500db. Both are positive ints of the same type byte,
         * so the only thing telling them apart is their entry number, 0x12a against 0xdb.
         */
        @StringRes
        public static final int ok = 0x7f15012a;
        @StringRes
        public static final int password = 0x7f15012b;
        @StringRes
        public static final int password_toggle_content_description = 0x7f15012c;
        /**
         * path_password_eye through path_password_strike_through take entries 0x12d to 0x130.
         * path_password_eye comes first as the shortest prefix, its two "_mask_" extensions
         * follow, and "strike" after "eye" comes last.
         */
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
         * please_set_the_current is 0x7f150134, the last string written in hex. The next field,
         * str_please_input_word, is written in decimal and has entry 0x39a, so the entry numbers
         * do not continue one by one across this point; each field's value stands on its own and
         * is never computed from its neighbour.
         */
        @StringRes
        public static final int please_set_the_current = 0x7f150134;


        /**
         * Worked conversion of 2132083610 to hex: subtract 0x7f000000 (2130706432) to get 1377178,
         * subtract 0x15 << 16 (1376256) to get 922, which is 0x39a, so the value is 0x7f15039a. It
         * carries the same 0x15 string type as the hex fields above, and the decimal notation
         * changes nothing at run time. A decimal int literal must stay at or below 2147483647
         * (0x7fffffff), so any value with top byte 0x80 or more can only be written here in hex.
         */
        @StringRes
        public static final int str_please_input_word = 2132083610;

        /**
         * str_please_input_work is 2132083611 (0x7f15039b), one above str_please_input_word. The
         * names differ only in the last letter, 'd' (100) against 'k' (107). Typing one for the
         * other compiles and silently reads the other entry.
         */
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
         * str_popuplar_learning (0x7f1503a2) is used as spelled; the following
         * str_popuplar_learning_free (0x3a3) and str_popuplar_learning_title (0x3a4) extend it.
         * Any code referring to these must use the same spelling, since a corrected spelling would
         * name a field that does not exist here and fail to compile.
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

        /**
         * str_pwd_2_nosame is 2132083633 (0x7f1503b1). The password group continues with
         * str_pwd_error_can_input_count (0x3b2), str_pwd_error_full_count (0x3b3),
         * str_pwd_format_error (0x3b4) and str_pwd_hint (0x3b5). The digit '2' sorts below every
         * letter, which puts this name first.
         */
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

        /**
         * str_pwd_new is 2132083638, that is 2132083610 plus 28, so entry 0x39a + 0x1c = 0x3b6.
         * The field after it, str_pwd_old, is 0x3b7. The two should not be confused with
         * str_reset_pwd, str_set_pwd or str_update_pwd, which sit much later.
         */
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

        /**
         * str_reg_card_index (0x7f1503c8) and str_reg_card_secord (0x7f1503c9) are used with the
         * names as spelled. They are the only two ids under the "str_reg_card_" prefix and are
         * consecutive because "i" sorts below "s".
         */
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

        /**
         * str_reg_success is 2132083673, which is 63 above 2132083610, so entry 0x39a + 0x3f =
         * 0x3d9. The "_toolip" variant that follows is 0x3da. Both are independent of
         * Registered_successfully at 0x7f15004a.
         */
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

        /**
         * str_search is 2132083710, exactly 100 above str_please_input_word, so its entry is 0x39a
         * + 0x64 = 0x3fe and its hex form is 0x7f1503fe. Fifteen more names beginning
         * "str_search_" follow it, each one entry higher than the last.
         */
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

        /**
         * str_search_user_1 (0x40b), str_search_user_2 (0x40c) and str_search_user_null (0x40d)
         * are consecutive because the digits '1' and '2' sort below any letter. The numbered
         * suffixes are part of the name only; nothing indexes into them.
         */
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

        /**
         * str_set_word_6 (0x7f150420) and str_set_word_6_20 (0x7f150421) are separate from
         * str_word_6_20, which is 2132083859 (0x7f150493). Three ids carry similar digit suffixes,
         * and only the exact field name tells them apart.
         */
        @StringRes
        public static final int str_set_word_6 = 2132083744;

        @StringRes
        public static final int str_set_word_6_20 = 2132083745;

        /**
         * str_setting is 2132083746, 136 (0x88) above the start of the decimal run, so entry 0x39a
         * + 0x88 = 0x422. Sixteen more "str_setting_" names follow it, before str_share at 0x42d.
         */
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

        /**
         * str_setting_time_1 to _3 are 0x42a to 0x42c. The similar str_time_1 to _3 sit at 0x453
         * to 0x455 (2132083795 to 2132083797). They are two separate triples, so code choosing
         * between "setting" and plain time labels must name the right prefix.
         */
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

        /**
         * str_share_popular (0x7f150432) and str_share_popular2 (0x7f150433) are consecutive. The
         * digit suffix sorts after the bare name because the bare name is a prefix of it, not
         * because of the digit's value.
         */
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

        /**
         * str_teacher (2132083787, 0x7f15044b) begins a block of seven "str_teacher" names running
         * to str_teacher_request_tooltip at 0x451. The bare name comes first and the underscored
         * extensions follow in ASCII order.
         */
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

        /**
         * str_un_popular is 2132083808 (0x7f150460), ahead of str_unbind (0x461) because '_' (95)
         * sorts below 'b' (98) after "str_un". It is not part of the str_popuplar_learning group,
         * whose names are spelled differently.
         */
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

        /**
         * str_usage (0x470), str_use (0x471) and str_use_2 (0x472) follow "usa" < "use", with the
         * bare str_use before its "_2" extension. All three are plain string ids with no
         * connection implied by the shared stem.
         */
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

        /**
         * str_video (0x7f150488) and str_video_2 (0x7f150489) are distinct from video
         * (0x7f1504b9), video_call (0x7f1504ba) and attach_video (0x7f1500a2). Five ids concern
         * video text, spread across both notations.
         */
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

        /**
         * str_withdraw is 2132083854, which is 244 (0xf4) above 2132083610, giving entry 0x48e.
         * The "_fail", "_pwd" and "_request_success" variants follow at 0x48f, 0x490 and 0x491.
         */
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

        /**
         * str_wx_pay is 2132083868 (0x7f15049c). The names str_wx_pay, str_zfb and str_zfb_account
         * are used exactly as written; their constants say nothing about what the strings contain
         * beyond their entry numbers.
         */
        @StringRes
        public static final int str_wx_pay = 2132083868;

        @StringRes
        public static final int str_xml = 2132083869;

        /**
         * str_zfb is 2132083870, giving entry 0x39a + 0x104 = 0x49e. str_zfb_account at 0x49f is
         * the last "str_" name; sure_to_empty_this follows at 0x4a0 because "st" sorts below "su".
         */
        @StringRes
        public static final int str_zfb = 2132083870;

        @StringRes
        public static final int str_zfb_account = 2132083871;

        /**
         * sure_to_empty_this (0x7f1504a0) comes after every "str_" field and before
         * temporary_does_not (0x4a1). The decimal run is ordered the same way as the hex run above
         * it, by ASCII comparison of the full names.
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

        /**
         * unable_to_connect (0x7f1504ad) and unable_to_get_loaction (0x7f1504ae) are consecutive;
         * the second name is used as spelled. They are distinct from
         * Is_not_yet_connected_to_the_server (0x32) and not_connect_to_server (0x125).
         */
        @StringRes
        public static final int unable_to_connect = 2132083885;

        @StringRes
        public static final int unable_to_get_loaction = 2132083886;

        /**
         * update_black_list (0x4af), update_black_list_failed (0x4b0), update_contact_list
         * (0x4b1), update_contact_list_failed (0x4b2), update_groups (0x4b3) and
         * update_groups_failed (0x4b4) come in pairs, each success name followed by its "_failed"
         * extension.
         */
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

        /**
         * user_name is 2132083895, entry 0x4b7. It is unrelated to User_name_cannot_be_empty
         * (0x7f15006a) and to str_reg_name or str_user_nickname, so a form label and its
         * validation message are found under different constants.
         */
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
         * yss_app is 2132083904 = 0x7f1504c0, the last string. The decimal run spans 0x39a to
         * 0x4c0, which is 0x126 + 1 = 295 consecutive entries, one per field from
         * str_please_input_word down to here.
         */
        @StringRes
        public static final int yss_app = 2132083904;
    }
    public final static class integer {


        /**
         * abc_config_activityDefaultDur (0x7f0d0001) comes before abc_config_activityShortDur
         * (0x7f0d0002) because 'D' (68) sorts below 'S' (83). The constants hold only the ids; the
         * durations themselves are read through getInteger at run time.
         */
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

        /**
         * config_tooltipAnimTime is 2131558407 (0x7f0d0007). Uppercase letters inside a name do
         * not affect its place among names with different prefixes; here "config" sorts after
         * "cancel" because 'o' is below... comparison stops at the second character, 'a' (97)
         * below 'o' (111).
         */
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558407;

        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558408;

        /**
         * hide_password_duration (0x7f0d0009) and show_password_duration (0x7f0d000a) are separate
         * integer entries. Each must be read under its own id; nothing here ties the two values
         * together or keeps them equal.
         */
        @IntegerRes
        public static final int hide_password_duration = 2131558409;

        @IntegerRes
        public static final int show_password_duration = 2131558410;

        /**
         * status_bar_notification_info_maxnum is 2131558411 = 0x7f0d000b, the eleventh and last
         * integer. The eleven fields take entries 0x01 to 0x0b with no break.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558411;
    }
    /**
     * View ids, for findViewById and for comparing against View.getId. Because each is a constant
     * expression, it can be used as a case label in a switch over a view id and as an element
     * value in an annotation, where a non-final field would be rejected at compile time.
     */
    public final static class id {


        /**
         * Worked conversion: 2131492865 minus 0x7f000000 is 786433 = 0xc0001, so BLOCK is
         * 0x7f0c0001, with type byte 0x0c. BOTTOM is 0x7f0c0002; the all-caps names sort first
         * because uppercase letters have the lowest codes among the characters used.
         */
        @IdRes
        public static final int BLOCK = 2131492865;

        @IdRes
        public static final int BOTTOM = 2131492866;

        /**
         * BaseQuickAdapter_databinding_support (0x7f0c0003) follows BOTTOM because the second
         * characters are compared: 'O' (79) is below 'a' (97). The dragging and swiping variants
         * follow at 0x04 and 0x05.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131492867;

        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131492868;

        /**
         * BaseQuickAdapter_swiping_support is 2131492869 = 0x7f0c0005. The next field, written in
         * hex, is 0x7f0c0006, so the decimal and hex declarations form one unbroken run of entries
         * 0x01 to 0x9e.
         */
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131492869;
        // Ids that the @BindView/@OnClick arguments name and that no piece held.
        @IdRes public static final int activity_case_demo_detail = 0x7f0c0006;
        /**
         * activity_case_expert_detail (0x7f0c0007) follows activity_case_demo_detail (0x06)
         * because 'd' (100) is below 'e' (101). Names beginning with a lowercase letter come after
         * every uppercase-initial id.
         */
        @IdRes public static final int activity_case_expert_detail = 0x7f0c0007;
        @IdRes public static final int cropImageView = 0x7f0c0008;
        @IdRes public static final int item_listview_medicine = 0x7f0c0009;
        @IdRes public static final int item_record_diagnose_result = 0x7f0c000a;
        @IdRes public static final int item_tv_content_diagnose_result = 0x7f0c000b;
        /**
         * layoutTitleView is 0x7f0c000c and layout_title_view is 0x7f0c0063. Despite the similar
         * wording they are different ids, so a lookup with one never finds a view tagged with the
         * other. layoutTitleView sorts before every "layout_" name because 'T' (84) is below '_'
         * (95).
         */
        @IdRes public static final int layoutTitleView = 0x7f0c000c;
        @IdRes public static final int layout_add_group = 0x7f0c000d;
        @IdRes public static final int layout_agree = 0x7f0c000e;
        @IdRes public static final int layout_bottom_view = 0x7f0c000f;
        @IdRes public static final int layout_btn_add = 0x7f0c0010;
        @IdRes public static final int layout_btn_add_attention = 0x7f0c0011;
        @IdRes public static final int layout_btn_buy = 0x7f0c0012;
        @IdRes public static final int layout_btn_check = 0x7f0c0013;
        @IdRes public static final int layout_btn_opened = 0x7f0c0014;
        @IdRes public static final int layout_btn_send = 0x7f0c0015;
        @IdRes public static final int layout_btn_subscribe = 0x7f0c0016;
        @IdRes public static final int layout_buttons = 0x7f0c0017;
        @IdRes public static final int layout_case_item_desc = 0x7f0c0018;
        @IdRes public static final int layout_case_item_doc = 0x7f0c0019;
        @IdRes public static final int layout_case_item_result = 0x7f0c001a;
        @IdRes public static final int layout_checkbox = 0x7f0c001b;
        @IdRes public static final int layout_collect = 0x7f0c001c;
        @IdRes public static final int layout_commentView = 0x7f0c001d;
        @IdRes public static final int layout_delete = 0x7f0c001e;
        @IdRes public static final int layout_diagnose_result = 0x7f0c001f;
        @IdRes public static final int layout_doctor_desc = 0x7f0c0020;
        @IdRes public static final int layout_download_control = 0x7f0c0021;
        @IdRes public static final int layout_drugshop_content = 0x7f0c0022;
        @IdRes public static final int layout_et_content = 0x7f0c0023;
        /**
         * layout_et_mobile (0x24), layout_et_mobile_new (0x25) and layout_et_mobile_old (0x26) are
         * three separate views. The same three-way pattern repeats for layout_et_valid,
         * layout_get_validcode and layout_tv_valid_second, each with its own numbers.
         */
        @IdRes public static final int layout_et_mobile = 0x7f0c0024;
        @IdRes public static final int layout_et_mobile_new = 0x7f0c0025;
        @IdRes public static final int layout_et_mobile_old = 0x7f0c0026;
        @IdRes public static final int layout_et_msg = 0x7f0c0027;
        @IdRes public static final int layout_et_no = 0x7f0c0028;
        @IdRes public static final int layout_et_pwd = 0x7f0c0029;
        @IdRes public static final int layout_et_valid = 0x7f0c002a;
        @IdRes public static final int layout_et_valid_message = 0x7f0c002b;
        @IdRes public static final int layout_et_valid_new = 0x7f0c002c;
        @IdRes public static final int layout_et_valid_old = 0x7f0c002d;
        @IdRes public static final int layout_et_valid_remark = 0x7f0c002e;
        @IdRes public static final int layout_filter = 0x7f0c002f;
        @IdRes public static final int layout_fragment_root = 0x7f0c0030;
        /**
         * layout_get_validcode (0x31), its "_new" (0x32) and its "_old" (0x33) follow one another
         * because "new" sorts below "old". Handlers keyed on these ids must list each one;
         * matching the bare id does not cover the variants.
         */
        @IdRes public static final int layout_get_validcode = 0x7f0c0031;
        @IdRes public static final int layout_get_validcode_new = 0x7f0c0032;
        @IdRes public static final int layout_get_validcode_old = 0x7f0c0033;
        /**
         * layout_gridView is 0x7f0c0034 and layout_gridview is 0x7f0c0035. The case of one letter,
         * 'V' (86) against 'v' (118), makes these two separate ids. Referring to the wrong one
         * compiles but looks up a different view.
         */
        @IdRes public static final int layout_gridView = 0x7f0c0034;
        @IdRes public static final int layout_gridview = 0x7f0c0035;
        @IdRes public static final int layout_group = 0x7f0c0036;
        @IdRes public static final int layout_igore = 0x7f0c0037;
        @IdRes public static final int layout_img_collect = 0x7f0c0038;
        @IdRes public static final int layout_img_desc = 0x7f0c0039;
        @IdRes public static final int layout_img_download = 0x7f0c003a;
        @IdRes public static final int layout_img_group = 0x7f0c003b;
        @IdRes public static final int layout_img_head = 0x7f0c003c;
        @IdRes public static final int layout_img_like = 0x7f0c003d;
        @IdRes public static final int layout_img_player = 0x7f0c003e;
        @IdRes public static final int layout_img_right = 0x7f0c003f;
        @IdRes public static final int layout_img_share = 0x7f0c0040;
        @IdRes public static final int layout_img_type = 0x7f0c0041;
        @IdRes public static final int layout_img_user = 0x7f0c0042;
        @IdRes public static final int layout_index_setting = 0x7f0c0043;
        @IdRes public static final int layout_info_view = 0x7f0c0044;
        /**
         * layout_like (0x45), layout_like_view (0x46), layout_like_view_img (0x47) and
         * layout_likes (0x48) run in that order because '_' (95) sorts below 's' (115).
         * layout_img_like (0x3d) and layout_tv_like (0x73) are separate ids again.
         */
        @IdRes public static final int layout_like = 0x7f0c0045;
        @IdRes public static final int layout_like_view = 0x7f0c0046;
        @IdRes public static final int layout_like_view_img = 0x7f0c0047;
        @IdRes public static final int layout_likes = 0x7f0c0048;
        /**
         * layout_line (0x49), layout_line1 (0x4a), layout_line2 (0x4b), layout_line3 (0x4c) and
         * layout_line_bottom_center (0x4d) are ordered by the character after "layout_line": end
         * of name first, then digits, then '_'.
         */
        @IdRes public static final int layout_line = 0x7f0c0049;
        @IdRes public static final int layout_line1 = 0x7f0c004a;
        @IdRes public static final int layout_line2 = 0x7f0c004b;
        @IdRes public static final int layout_line3 = 0x7f0c004c;
        @IdRes public static final int layout_line_bottom_center = 0x7f0c004d;
        /**
         * layout_listView is 0x7f0c004e and layout_listview is 0x7f0c004f, another pair that
         * differs only in the case of one letter. Both ids exist independently, so each layout and
         * each binding must agree on which of the two it uses.
         */
        @IdRes public static final int layout_listView = 0x7f0c004e;
        @IdRes public static final int layout_listview = 0x7f0c004f;
        @IdRes public static final int layout_login = 0x7f0c0050;
        @IdRes public static final int layout_medicines = 0x7f0c0051;
        @IdRes public static final int layout_navigation_menu = 0x7f0c0052;
        @IdRes public static final int layout_null_data_view = 0x7f0c0053;
        @IdRes public static final int layout_photoview = 0x7f0c0054;
        @IdRes public static final int layout_progress_bar = 0x7f0c0055;
        @IdRes public static final int layout_recommend_drugshop = 0x7f0c0056;
        @IdRes public static final int layout_recyclerView = 0x7f0c0057;
        @IdRes public static final int layout_relation = 0x7f0c0058;
        @IdRes public static final int layout_save_photo = 0x7f0c0059;
        /**
         * layout_scrollView (0x5a), layout_scroll_view (0x5b) and layout_scrollview (0x5c) are
         * three distinct ids, ordered 'V' (86) < '_' (95) < 'v' (118). Using a different spelling
         * from the layout's means the lookup resolves some other view or none.
         */
        @IdRes public static final int layout_scrollView = 0x7f0c005a;
        @IdRes public static final int layout_scroll_view = 0x7f0c005b;
        @IdRes public static final int layout_scrollview = 0x7f0c005c;
        @IdRes public static final int layout_search = 0x7f0c005d;
        @IdRes public static final int layout_send_qq = 0x7f0c005e;
        @IdRes public static final int layout_send_request = 0x7f0c005f;
        @IdRes public static final int layout_send_weixin = 0x7f0c0060;
        @IdRes public static final int layout_share_to = 0x7f0c0061;
        @IdRes public static final int layout_source = 0x7f0c0062;
        @IdRes public static final int layout_title_view = 0x7f0c0063;
        @IdRes public static final int layout_tv_buy_count = 0x7f0c0064;
        @IdRes public static final int layout_tv_case_title = 0x7f0c0065;
        @IdRes public static final int layout_tv_collect = 0x7f0c0066;
        @IdRes public static final int layout_tv_contact_customer = 0x7f0c0067;
        @IdRes public static final int layout_tv_date = 0x7f0c0068;
        @IdRes public static final int layout_tv_desc_title = 0x7f0c0069;
        @IdRes public static final int layout_tv_download = 0x7f0c006a;
        @IdRes public static final int layout_tv_drugshop = 0x7f0c006b;
        @IdRes public static final int layout_tv_drugshop_tooltip = 0x7f0c006c;
        @IdRes public static final int layout_tv_end_time = 0x7f0c006d;
        @IdRes public static final int layout_tv_findpwd = 0x7f0c006e;
        @IdRes public static final int layout_tv_group = 0x7f0c006f;
        @IdRes public static final int layout_tv_group_choice = 0x7f0c0070;
        @IdRes public static final int layout_tv_group_left = 0x7f0c0071;
        @IdRes public static final int layout_tv_hospital = 0x7f0c0072;
        @IdRes public static final int layout_tv_like = 0x7f0c0073;
        @IdRes public static final int layout_tv_like_count = 0x7f0c0074;
        @IdRes public static final int layout_tv_look = 0x7f0c0075;
        @IdRes public static final int layout_tv_name = 0x7f0c0076;
        @IdRes public static final int layout_tv_newfriend = 0x7f0c0077;
        @IdRes public static final int layout_tv_next_page = 0x7f0c0078;
        @IdRes public static final int layout_tv_nickname = 0x7f0c0079;
        @IdRes public static final int layout_tv_pager = 0x7f0c007a;
        @IdRes public static final int layout_tv_previous_page = 0x7f0c007b;
        @IdRes public static final int layout_tv_recipel_no = 0x7f0c007c;
        @IdRes public static final int layout_tv_register = 0x7f0c007d;
        @IdRes public static final int layout_tv_relation_content = 0x7f0c007e;
        @IdRes public static final int layout_tv_relation_title = 0x7f0c007f;
        @IdRes public static final int layout_tv_search_tooltip = 0x7f0c0080;
        @IdRes public static final int layout_tv_share_title = 0x7f0c0081;
        @IdRes public static final int layout_tv_source_content = 0x7f0c0082;
        @IdRes public static final int layout_tv_source_title = 0x7f0c0083;
        @IdRes public static final int layout_tv_start_time = 0x7f0c0084;
        @IdRes public static final int layout_tv_state = 0x7f0c0085;
        @IdRes public static final int layout_tv_subscribe_count = 0x7f0c0086;
        @IdRes public static final int layout_tv_time_department = 0x7f0c0087;
        @IdRes public static final int layout_tv_title = 0x7f0c0088;
        @IdRes public static final int layout_tv_type = 0x7f0c0089;
        @IdRes public static final int layout_tv_update = 0x7f0c008a;
        @IdRes public static final int layout_tv_update_content = 0x7f0c008b;
        @IdRes public static final int layout_tv_userinfo = 0x7f0c008c;
        @IdRes public static final int layout_tv_valid_left = 0x7f0c008d;
        @IdRes public static final int layout_tv_valid_message = 0x7f0c008e;
        /**
         * layout_tv_valid_second (0x8f), layout_tv_valid_second_new (0x90) and
         * layout_tv_valid_second_old (0x91) follow the same prefix ordering as the other new and
         * old triples. Each constant maps to exactly one entry number.
         */
        @IdRes public static final int layout_tv_valid_second = 0x7f0c008f;
        @IdRes public static final int layout_tv_valid_second_new = 0x7f0c0090;
        @IdRes public static final int layout_tv_valid_second_old = 0x7f0c0091;
        @IdRes public static final int layout_tv_voice_length = 0x7f0c0092;
        @IdRes public static final int layout_tv_voice_title = 0x7f0c0093;
        @IdRes public static final int layout_update = 0x7f0c0094;
        @IdRes public static final int layout_userinfo = 0x7f0c0095;
        @IdRes public static final int layout_valid = 0x7f0c0096;
        @IdRes public static final int layout_viewStub = 0x7f0c0097;
        @IdRes public static final int layout_viewpager = 0x7f0c0098;
        @IdRes public static final int layout_voices = 0x7f0c0099;
        @IdRes public static final int layout_webView = 0x7f0c009a;
        @IdRes public static final int layout_wx_login = 0x7f0c009b;
        /**
         * pager is 0x7f0c009c. Names without the "layout_" prefix sort after all the "layout_"
         * names because 'p' (112) is above 'l' (108). It is separate from layout_viewpager (0x98)
         * and layout_tv_pager (0x7a).
         */
        @IdRes public static final int pager = 0x7f0c009c;
        /**
         * recyclerView is 0x7f0c009d, distinct from layout_recyclerView at 0x7f0c0057. The shared
         * suffix does not link the two; code that finds one does not reach the other.
         */
        @IdRes public static final int recyclerView = 0x7f0c009d;
        /**
         * tabs is 0x7f0c009e, the last id. Entries 0x01 to 0x9e are all in use, one per field from
         * BLOCK down to here, so a new id placed by name order would collide with an existing
         * number unless it is given an unused entry.
         */
        @IdRes public static final int tabs = 0x7f0c009e;
    }
    /**
     * Drawable ids, for Resources.getDrawable or ContextCompat.getDrawable. Worked conversion:
     * 2131296609 minus 0x7f000000 is 590177; subtracting 0x9 << 16 (589824) leaves 353 = 0x161, so
     * the first value is 0x7f090161, with type byte 0x09. Entries in this class start at 0x161,
     * not at 1.
     */
    public final static class drawable {

        @DrawableRes
        public static final int message_speaker_on = 2131296609;
        @DrawableRes
        public static final int message_video_on = 2131296610;
        @DrawableRes
        public static final int message_video_turn = 2131296611;
        @DrawableRes
        public static final int mm_title_functionframe_line = 2131296612;
        @DrawableRes
        public static final int music_play_anim = 2131296613;
        @DrawableRes
        public static final int navigation_empty_icon = 2131296614;
        @DrawableRes
        public static final int normal_bg = 2131296615;
        /**
         * notification_action_background is 0x7f090168, and the notification_bg family follows:
         * notification_bg 0x169, _low 0x16a, _low_normal 0x16b, _low_pressed 0x16c, _normal 0x16d,
         * _normal_pressed 0x16e. Each state has its own drawable id; nothing here derives one from
         * another.
         */
        @DrawableRes
        public static final int notification_action_background = 2131296616;
        @DrawableRes
        public static final int notification_bg = 2131296617;
        @DrawableRes
        public static final int notification_bg_low = 2131296618;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131296619;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131296620;
        @DrawableRes
        public static final int notification_bg_normal = 2131296621;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131296622;
        @DrawableRes
        public static final int notification_icon_background = 2131296623;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131296624;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131296625;
        @DrawableRes
        public static final int notification_tile_bg = 2131296626;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131296627;
        @DrawableRes
        public static final int po_seekbar = 2131296628;
        @DrawableRes
        public static final int popup_arrow = 2131296629;
        @DrawableRes
        public static final int process_bg = 2131296630;
        @DrawableRes
        public static final int pwd_bg_numbers_layout = 2131296631;
        /**
         * pwd_item_border (0x7f090178) and pwd_item_border_selected (0x7f090179) are separate
         * drawables. The constants only identify them; any pairing between the two comes from
         * where the ids are used, not from anything here.
         */
        @DrawableRes
        public static final int pwd_item_border = 2131296632;
        @DrawableRes
        public static final int pwd_item_border_selected = 2131296633;
        @DrawableRes
        public static final int pwd_list_selector = 2131296634;
        @DrawableRes
        public static final int radiobutton_ok_style = 2131296635;
        @DrawableRes
        public static final int radiobutton_style = 2131296636;
        @DrawableRes
        public static final int recording_hint_bg = 2131296637;
        @DrawableRes
        public static final int rect_layout_border = 2131296638;
        @DrawableRes
        public static final int rect_layout_border_ccc = 2131296639;
        @DrawableRes
        public static final int rect_layout_border_style = 2131296640;
        @DrawableRes
        public static final int red_circle = 2131296641;
        @DrawableRes
        public static final int repeat_bg = 2131296642;
        @DrawableRes
        public static final int right = 2131296643;
        /**
         * sample_footer_loading is 2131296644, which is 0x161 + 35 = 0x184, and
         * sample_footer_loading_progress follows at 0x185. Both are plain drawable ids of the same
         * type byte 0x09.
         */
        @DrawableRes
        public static final int sample_footer_loading = 2131296644;
        @DrawableRes
        public static final int sample_footer_loading_progress = 2131296645;
        @DrawableRes
        public static final int scan_green = 2131296646;
        @DrawableRes
        public static final int scan_light = 2131296647;
        @DrawableRes
        public static final int selector_adapter_item_bg = 2131296648;
        @DrawableRes
        public static final int selector_remote_views_action_background = 2131296649;
        @DrawableRes
        public static final int selector_transparent2gray = 2131296650;
        @DrawableRes
        public static final int shape_progressbar_mini = 2131296651;
        @DrawableRes
        public static final int share_icon_link = 2131296652;
        @DrawableRes
        public static final int share_icon_more = 2131296653;
        @DrawableRes
        public static final int share_icon_msg = 2131296654;
        @DrawableRes
        public static final int share_like = 2131296655;
        @DrawableRes
        public static final int sleep = 2131296656;
        /**
         * ssdk_auth_title_back (0x7f090191), ssdk_oks_auth_title_back (0x7f090196) and
         * ssdk_oks_title_back (0x7f090228) are three distinct drawables with near-identical names.
         * A reference must name the exact one; the shared words do not make them interchangeable.
         */
        @DrawableRes
        public static final int ssdk_auth_title_back = 2131296657;
        @DrawableRes
        public static final int ssdk_back_arr = 2131296658;
        /**
         * ssdk_logo is 2131296659, which is 50 above the first drawable, so entry 0x161 + 0x32 =
         * 0x193. It sorts before every "ssdk_oks_" name because 'l' (108) is below 'o' (111).
         */
        @DrawableRes
        public static final int ssdk_logo = 2131296659;
        @DrawableRes
        public static final int ssdk_oks_auth_follow_cb_chd = 2131296660;
        @DrawableRes
        public static final int ssdk_oks_auth_follow_cb_unc = 2131296661;
        @DrawableRes
        public static final int ssdk_oks_auth_title_back = 2131296662;
        @DrawableRes
        public static final int ssdk_oks_blue_point = 2131296663;
        @DrawableRes
        public static final int ssdk_oks_btn_back_nor = 2131296664;
        @DrawableRes
        public static final int ssdk_oks_classic_platform_corners_bg = 2131296665;
        @DrawableRes
        public static final int ssdk_oks_edittext_back = 2131296666;
        @DrawableRes
        public static final int ssdk_oks_img_cancel = 2131296667;
        @DrawableRes
        public static final int ssdk_oks_light_blue_point = 2131296668;
        /**
         * This starts a run of forty "ssdk_oks_logo_" drawables, 2131296669 to 2131296708, which
         * is entries 0x19d to 0x1c4. The platform part of each name decides its place
         * alphabetically, so the entries have no meaning as an index beyond that order.
         */
        @DrawableRes
        public static final int ssdk_oks_logo_alipay = 2131296669;
        @DrawableRes
        public static final int ssdk_oks_logo_bluetooth = 2131296670;
        @DrawableRes
        public static final int ssdk_oks_logo_douban = 2131296671;
        @DrawableRes
        public static final int ssdk_oks_logo_dropbox = 2131296672;
        @DrawableRes
        public static final int ssdk_oks_logo_email = 2131296673;
        @DrawableRes
        public static final int ssdk_oks_logo_evernote = 2131296674;
        @DrawableRes
        public static final int ssdk_oks_logo_facebook = 2131296675;
        @DrawableRes
        public static final int ssdk_oks_logo_facebookmessenger = 2131296676;
        @DrawableRes
        public static final int ssdk_oks_logo_flickr = 2131296677;
        @DrawableRes
        public static final int ssdk_oks_logo_foursquare = 2131296678;
        @DrawableRes
        public static final int ssdk_oks_logo_googleplus = 2131296679;
        @DrawableRes
        public static final int ssdk_oks_logo_instagram = 2131296680;
        @DrawableRes
        public static final int ssdk_oks_logo_instapaper = 2131296681;
        @DrawableRes
        public static final int ssdk_oks_logo_kaixin = 2131296682;
        @DrawableRes
        public static final int ssdk_oks_logo_kakaostory = 2131296683;
        @DrawableRes
        public static final int ssdk_oks_logo_kakaotalk = 2131296684;
        @DrawableRes
        public static final int ssdk_oks_logo_laiwang = 2131296685;
        @DrawableRes
        public static final int ssdk_oks_logo_laiwangmoments = 2131296686;
        @DrawableRes
        public static final int ssdk_oks_logo_line = 2131296687;
        @DrawableRes
        public static final int ssdk_oks_logo_linkedin = 2131296688;
        @DrawableRes
        public static final int ssdk_oks_logo_mingdao = 2131296689;
        @DrawableRes
        public static final int ssdk_oks_logo_pinterest = 2131296690;
        @DrawableRes
        public static final int ssdk_oks_logo_pocket = 2131296691;
        @DrawableRes
        public static final int ssdk_oks_logo_qq = 2131296692;
        @DrawableRes
        public static final int ssdk_oks_logo_qzone = 2131296693;
        @DrawableRes
        public static final int ssdk_oks_logo_renren = 2131296694;
        @DrawableRes
        public static final int ssdk_oks_logo_shortmessage = 2131296695;
        @DrawableRes
        public static final int ssdk_oks_logo_sinaweibo = 2131296696;
        @DrawableRes
        public static final int ssdk_oks_logo_sohusuishenkan = 2131296697;
        @DrawableRes
        public static final int ssdk_oks_logo_tencentweibo = 2131296698;
        @DrawableRes
        public static final int ssdk_oks_logo_tumblr = 2131296699;
        @DrawableRes
        public static final int ssdk_oks_logo_twitter = 2131296700;
        @DrawableRes
        public static final int ssdk_oks_logo_vkontakte = 2131296701;
        @DrawableRes
        public static final int ssdk_oks_logo_wechat = 2131296702;
        @DrawableRes
        public static final int ssdk_oks_logo_wechatfavorite = 2131296703;
        @DrawableRes
        public static final int ssdk_oks_logo_wechatmoments = 2131296704;
        @DrawableRes
        public static final int ssdk_oks_logo_whatsapp = 2131296705;
        @DrawableRes
        public static final int ssdk_oks_logo_yixin = 2131296706;
        @DrawableRes
        public static final int ssdk_oks_logo_yixinmoments = 2131296707;
        @DrawableRes
        public static final int ssdk_oks_logo_youdao = 2131296708;
        @DrawableRes
        public static final int ssdk_oks_pin = 2131296709;
        @DrawableRes
        public static final int ssdk_oks_ptr_ptr = 2131296710;
        @DrawableRes
        public static final int ssdk_oks_shake_to_share_back = 2131296711;
        @DrawableRes
        public static final int ssdk_oks_skyblue_actionbar_back_btn = 2131296712;
        @DrawableRes
        public static final int ssdk_oks_skyblue_actionbar_ok_btn = 2131296713;
        @DrawableRes
        public static final int ssdk_oks_skyblue_editpage_bg = 2131296714;
        @DrawableRes
        public static final int ssdk_oks_skyblue_editpage_close = 2131296715;
        @DrawableRes
        public static final int ssdk_oks_skyblue_editpage_divider = 2131296716;
        @DrawableRes
        public static final int ssdk_oks_skyblue_editpage_image_bg = 2131296717;
        @DrawableRes
        public static final int ssdk_oks_skyblue_editpage_image_remove = 2131296718;
        /**
         * This begins forty-two pairs of "ssdk_oks_skyblue_logo_" drawables, 2131296719 to
         * 2131296802. In each pair the "_checked" name sorts directly after the bare name, so the
         * checked drawable is always the bare one's value plus one, for example 0x7f0901cf and
         * 0x7f0901d0 for this first pair.
         */
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_alipayshare = 2131296719;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_alipayshare_checked = 2131296720;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_baidutieba = 2131296721;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_baidutieba_checked = 2131296722;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_bluetooth = 2131296723;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_bluetooth_checked = 2131296724;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_douban = 2131296725;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_douban_checked = 2131296726;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_dropbox = 2131296727;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_dropbox_checked = 2131296728;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_email = 2131296729;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_email_checked = 2131296730;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_evernote = 2131296731;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_evernote_checked = 2131296732;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_facebook = 2131296733;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_facebook_checked = 2131296734;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_facebookmessenger = 2131296735;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_facebookmessenger_checked = 2131296736;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_flickr = 2131296737;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_flickr_checked = 2131296738;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_foursquare = 2131296739;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_foursquare_checked = 2131296740;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_googleplus = 2131296741;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_googleplus_checked = 2131296742;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_instagram = 2131296743;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_instagram_checked = 2131296744;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_instapaper = 2131296745;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_instapaper_checked = 2131296746;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_kaixin = 2131296747;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_kaixin_checked = 2131296748;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_kakaostory = 2131296749;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_kakaostory_checked = 2131296750;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_kakaotalk = 2131296751;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_kakaotalk_checked = 2131296752;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_laiwangmoments = 2131296753;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_laiwangmoments_checked = 2131296754;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_line = 2131296755;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_line_checked = 2131296756;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_linkedin = 2131296757;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_linkedin_checked = 2131296758;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_mingdao = 2131296759;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_mingdao_checked = 2131296760;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_neteasemicroblog = 2131296761;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_neteasemicroblog_checked = 2131296762;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_pinterest = 2131296763;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_pinterest_checked = 2131296764;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_pocket = 2131296765;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_pocket_checked = 2131296766;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_qq = 2131296767;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_qq_checked = 2131296768;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_qzone = 2131296769;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_qzone_checked = 2131296770;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_renren = 2131296771;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_renren_checked = 2131296772;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_shortmessage = 2131296773;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_shortmessage_checked = 2131296774;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_sinaweibo = 2131296775;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_sinaweibo_checked = 2131296776;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_sohumicroblog = 2131296777;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_sohumicroblog_checked = 2131296778;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_sohusuishenkan = 2131296779;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_sohusuishenkan_checked = 2131296780;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_tencentweibo = 2131296781;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_tencentweibo_checked = 2131296782;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_tumblr = 2131296783;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_tumblr_checked = 2131296784;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_twitter = 2131296785;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_twitter_checked = 2131296786;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_vkontakte = 2131296787;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_vkontakte_checked = 2131296788;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_wechat = 2131296789;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_wechat_checked = 2131296790;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_wechatfavorite = 2131296791;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_wechatfavorite_checked = 2131296792;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_wechatmoments = 2131296793;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_wechatmoments_checked = 2131296794;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_whatsapp = 2131296795;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_whatsapp_checked = 2131296796;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_yixin = 2131296797;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_yixin_checked = 2131296798;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_yixinmoments = 2131296799;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_yixinmoments_checked = 2131296800;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_youdao = 2131296801;
        @DrawableRes
        public static final int ssdk_oks_skyblue_logo_youdao_checked = 2131296802;
        /**
         * ssdk_oks_skyblue_platform_checked (0x7f090203) comes before
         * ssdk_oks_skyblue_platform_checked_disabled (0x7f090204), followed by the list item, list
         * item selected and list selector drawables at 0x205 to 0x207.
         */
        @DrawableRes
        public static final int ssdk_oks_skyblue_platform_checked = 2131296803;
        @DrawableRes
        public static final int ssdk_oks_skyblue_platform_checked_disabled = 2131296804;
        @DrawableRes
        public static final int ssdk_oks_skyblue_platform_list_item = 2131296805;
        @DrawableRes
        public static final int ssdk_oks_skyblue_platform_list_item_selected = 2131296806;
        @DrawableRes
        public static final int ssdk_oks_skyblue_platform_list_selector = 2131296807;
        @DrawableRes
        public static final int ssdk_oks_title_back = 2131296808;
        @DrawableRes
        public static final int ssdk_oks_title_shadow = 2131296809;
        @DrawableRes
        public static final int ssdk_oks_yaoyiyao = 2131296810;
        @DrawableRes
        public static final int ssdk_title_div = 2131296811;
        /**
         * switch_thumb is 2131296812, entry 0x161 + 0xcb = 0x22c, and switch_track follows at
         * 0x22d. They are not linked to any switch attribute ids in the attr class; those are
         * separate numbers of type 0x04.
         */
        @DrawableRes
        public static final int switch_thumb = 2131296812;
        @DrawableRes
        public static final int switch_track = 2131296813;
        @DrawableRes
        public static final int table_gray_bg = 2131296814;
        @DrawableRes
        public static final int text_bg_line = 2131296815;
        @DrawableRes
        public static final int text_bg_pink = 2131296816;
        @DrawableRes
        public static final int text_bg_yellow = 2131296817;
        @DrawableRes
        public static final int text_flow_style = 2131296818;
        @DrawableRes
        public static final int text_gray_style = 2131296819;
        @DrawableRes
        public static final int text_praise_style = 2131296820;
        @DrawableRes
        public static final int text_style = 2131296821;
        @DrawableRes
        public static final int text_white_style = 2131296822;
        /**
         * thesis_wav_1 to thesis_wav_7 are 2131296823 to 2131296829, entries 0x237 to 0x23d with
         * no gap. The consecutive numbering follows from the names differing only in the last
         * digit.
         */
        @DrawableRes
        public static final int thesis_wav_1 = 2131296823;
        @DrawableRes
        public static final int thesis_wav_2 = 2131296824;
        @DrawableRes
        public static final int thesis_wav_3 = 2131296825;
        @DrawableRes
        public static final int thesis_wav_4 = 2131296826;
        @DrawableRes
        public static final int thesis_wav_5 = 2131296827;
        @DrawableRes
        public static final int thesis_wav_6 = 2131296828;
        @DrawableRes
        public static final int thesis_wav_7 = 2131296829;
        @DrawableRes
        public static final int thumb_seekbar = 2131296830;
        @DrawableRes
        public static final int title_function_bg = 2131296831;
        @DrawableRes
        public static final int tooltip_frame_dark = 2131296832;
        @DrawableRes
        public static final int tooltip_frame_light = 2131296833;
        @DrawableRes
        public static final int vertical_scrollview_traack = 2131296834;
        @DrawableRes
        public static final int voice_from_icon = 2131296835;
        @DrawableRes
        public static final int voice_play_white = 2131296836;
        @DrawableRes
        public static final int voice_to_icon = 2131296837;
        @DrawableRes
        public static final int wheel_bg = 2131296838;
        @DrawableRes
        public static final int wheel_val = 2131296839;
        /**
         * xsearch_loading is 2131296840 = 0x7f090248, the last drawable. The drawable entries
         * shown span 0x161 to 0x248.
         */
        @DrawableRes
        public static final int xsearch_loading = 2131296840;
    }
    /**
     * Dimension ids, for Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset.
     * Every value in this class has type byte 0x07, from 0x7f070001 at the first field to
     * 0x7f07011a at the last, and each is written in hex.
     */
    public static final class dimen {

        /**
         * Worked decode of 0x7f070001: package 0x7f, type 0x07 for dimensions, entry 0x0001.
         * Passing this id to getString would throw Resources.NotFoundException, because no string
         * entry exists under a number whose type byte is 0x07.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f070001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f070003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f070004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f070005;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f070006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f070008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f070009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f07000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f07000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000e;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f07000f;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f070010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f070011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f070012;
        /**
         * abc_alert_dialog_button_dimen is 0x7f070013 and the next field,
         * abc_button_inset_horizontal_material, is 0x7f070014. Blank lines between declarations
         * have no effect; the entry numbers continue one by one.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 0x7f070013;

        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f070014;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f070015;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f070016;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f070017;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f070018;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f070019;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f07001a;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f07001b;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f07001c;
        /**
         * abc_dialog_fixed_height_major (0x7f07001d) and the plain dialog_fixed_height_major
         * (0x7f0700d0) are two different dimensions. The four abc_dialog_fixed_* and four
         * dialog_fixed_* ids are independent, so a value read under one is not the value under the
         * other.
         */
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f07001d;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f07001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f07001f;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f070020;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070021;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f070022;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0x7f070023;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f070024;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f070025;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f070026;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f070027;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f070028;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f070029;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f07002a;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f07002b;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f07002c;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f07002d;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f07002e;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f07002f;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f070030;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f070031;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f070032;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f070033;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f070034;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f070035;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f070036;
        @DimenRes
        public static final int abc_search_view_text_min_width = 0x7f070037;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f070038;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f070039;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f07003a;
        @DimenRes
        public static final int abc_switch_padding = 0x7f07003b;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f07003c;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f07003d;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f07003e;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f07003f;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f070040;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f070041;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f070042;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f070043;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f070044;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f070045;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f070046;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f070047;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f070048;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f070049;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f07004a;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004b;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f07004c;
        /**
         * abc_text_size_title_material_toolbar is 0x7f07004d. The doc comment before the next
         * field does not change numbering: activity_bottom_bar continues at 0x7f07004e.
         */
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f07004d;

        /**
         * activity
         */

        @DimenRes
        public static final int activity_bottom_bar = 0x7f07004e;
        @DimenRes
        public static final int activity_button_chat_height = 0x7f07004f;
        @DimenRes
        public static final int activity_button_drug_height = 0x7f070050;
        @DimenRes
        public static final int activity_button_drug_width = 0x7f070051;
        @DimenRes
        public static final int activity_button_height = 0x7f070052;
        @DimenRes
        public static final int activity_button_height_normal = 0x7f070053;
        @DimenRes
        public static final int activity_button_height_small = 0x7f070054;
        @DimenRes
        public static final int activity_button_heighter = 0x7f070055;
        @DimenRes
        public static final int activity_button_width_small = 0x7f070056;
        @DimenRes
        public static final int activity_chat_toolbar = 0x7f070057;
        /**
         * activity_font_12 (0x58), 13 (0x59), 25 (0x5a), 30 (0x5b) and 40 (0x5c) happen to rise
         * with their numbers because the digit strings compare that way. After them come the
         * worded sizes: big 0x5d, middle 0x5e, minimum 0x5f, small 0x60, smaller 0x61 and top
         * 0x62.
         */
        @DimenRes
        public static final int activity_font_12 = 0x7f070058;
        @DimenRes
        public static final int activity_font_13 = 0x7f070059;
        @DimenRes
        public static final int activity_font_25 = 0x7f07005a;
        @DimenRes
        public static final int activity_font_30 = 0x7f07005b;
        @DimenRes
        public static final int activity_font_40 = 0x7f07005c;
        @DimenRes
        public static final int activity_font_big = 0x7f07005d;
        @DimenRes
        public static final int activity_font_middle = 0x7f07005e;
        @DimenRes
        public static final int activity_font_minimum = 0x7f07005f;
        @DimenRes
        public static final int activity_font_small = 0x7f070060;
        @DimenRes
        public static final int activity_font_smaller = 0x7f070061;
        @DimenRes
        public static final int activity_font_top = 0x7f070062;
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f070063;
        @DimenRes
        public static final int activity_icon_height = 0x7f070064;
        /**
         * activity_img_100 is 0x7f070065 and comes before activity_img_40 (0x66) because names
         * compare by character: '1' (49) is below '4' (52). Entry order therefore says nothing
         * about the size the name suggests.
         */
        @DimenRes
        public static final int activity_img_100 = 0x7f070065;
        @DimenRes
        public static final int activity_img_40 = 0x7f070066;
        @DimenRes
        public static final int activity_img_48 = 0x7f070067;
        @DimenRes
        public static final int activity_img_72 = 0x7f070068;
        @DimenRes
        public static final int activity_img_84 = 0x7f070069;
        /**arrow**/
        @DimenRes
        public static final int activity_img_arrow = 0x7f07006a;
        @DimenRes
        public static final int activity_img_arrow_2 = 0x7f07006b;
        @DimenRes
        public static final int activity_img_arrow_3 = 0x7f07006c;
        @DimenRes
        public static final int activity_img_back = 0x7f07006d;
        @DimenRes
        public static final int activity_img_big = 0x7f07006e;
        @DimenRes
        public static final int activity_img_face = 0x7f07006f;
        @DimenRes
        public static final int activity_img_group = 0x7f070070;
        @DimenRes
        public static final int activity_img_group_chat = 0x7f070071;
        @DimenRes
        public static final int activity_img_head = 0x7f070072;
        @DimenRes
        public static final int activity_img_hexon = 0x7f070073;
        @DimenRes
        public static final int activity_img_mine = 0x7f070074;
        @DimenRes
        public static final int activity_img_no_data = 0x7f070075;
        @DimenRes
        public static final int activity_img_normal = 0x7f070076;
        @DimenRes
        public static final int activity_img_normal_big = 0x7f070077;
        @DimenRes
        public static final int activity_img_popular = 0x7f070078;
        @DimenRes
        public static final int activity_img_qrcode = 0x7f070079;
        @DimenRes
        public static final int activity_img_small = 0x7f07007a;
        @DimenRes
        public static final int activity_img_smallest = 0x7f07007b;
        @DimenRes
        public static final int activity_img_talk = 0x7f07007c;

        /**
         * activity_layout_heght_36, _40 and _48 (0x7d to 0x7f) come before activity_layout_height
         * (0x80) because "heg" sorts below "hei". The names are used as spelled, and the heght and
         * height groups are separate ids.
         */
        @DimenRes
        public static final int activity_layout_heght_36 = 0x7f07007d;
        @DimenRes
        public static final int activity_layout_heght_40 = 0x7f07007e;
        @DimenRes
        public static final int activity_layout_heght_48 = 0x7f07007f;
        @DimenRes
        public static final int activity_layout_height = 0x7f070080;
        @DimenRes
        public static final int activity_layout_height_32 = 0x7f070081;
        @DimenRes
        public static final int activity_layout_height_80 = 0x7f070082;
        @DimenRes
        public static final int activity_layout_height_normal = 0x7f070083;
        /**line**/
        @DimenRes
        public static final int activity_line = 0x7f070084;
        @DimenRes
        public static final int activity_line_2 = 0x7f070085;
        @DimenRes
        public static final int activity_line_4 = 0x7f070086;
        @DimenRes
        public static final int activity_line_normal = 0x7f070087;

        /**
         * activity_margin_10 is 0x7f070088, and the numbered margins run up to activity_margin_48
         * at 0x8f. activity_margin_8 follows at 0x90 because '8' (56) is above '4' (52), so the
         * smallest-sounding margin has the highest entry of the numbered group.
         */
        @DimenRes
        public static final int activity_margin_10 = 0x7f070088;
        @DimenRes
        public static final int activity_margin_12 = 0x7f070089;
        @DimenRes
        public static final int activity_margin_16 = 0x7f07008a;
        @DimenRes
        public static final int activity_margin_24 = 0x7f07008b;
        @DimenRes
        public static final int activity_margin_28 = 0x7f07008c;
        @DimenRes
        public static final int activity_margin_32 = 0x7f07008d;
        @DimenRes
        public static final int activity_margin_40 = 0x7f07008e;
        @DimenRes
        public static final int activity_margin_48 = 0x7f07008f;
        @DimenRes
        public static final int activity_margin_8 = 0x7f070090;
        @DimenRes
        public static final int activity_margin_less = 0x7f070091;
        @DimenRes
        public static final int activity_margin_shin = 0x7f070092;
        @DimenRes
        public static final int activity_normal_margin = 0x7f070093;
        @DimenRes
        public static final int activity_padding = 0x7f070094;
        @DimenRes
        public static final int activity_padding_middle = 0x7f070095;
        @DimenRes
        public static final int activity_padding_small = 0x7f070096;
        /**
         * activity_polygon_image (0x97), _2 (0x98), _3 (0x99) and _80 (0x9a) follow the
         * bare-name-first rule and then compare digits character by character. '8' is above '3',
         * so _80 comes last.
         */
        @DimenRes
        public static final int activity_polygon_image = 0x7f070097;
        @DimenRes
        public static final int activity_polygon_image_2 = 0x7f070098;
        @DimenRes
        public static final int activity_polygon_image_3 = 0x7f070099;
        @DimenRes
        public static final int activity_polygon_image_80 = 0x7f07009a;
        @DimenRes
        public static final int activity_status_bar = 0x7f07009b;
        /**table**/
        @DimenRes
        public static final int activity_table_item = 0x7f07009c;

        @DimenRes
        public static final int activity_top_bar = 0x7f07009d;
        @DimenRes
        public static final int activity_vertical_margin = 0x7f07009e;
        /**
         * call_button_padding_left (0x9f), call_button_padding_right (0xa0) and
         * call_button_padding_vertical (0xa1) are three independent dimensions. The constants do
         * not tie left to right; each must be read under its own id.
         */
        @DimenRes
        public static final int call_button_padding_left = 0x7f07009f;
        @DimenRes
        public static final int call_button_padding_right = 0x7f0700a0;
        @DimenRes
        public static final int call_button_padding_vertical = 0x7f0700a1;
        @DimenRes
        public static final int chat_nick_margin_left = 0x7f0700a2;
        @DimenRes
        public static final int chat_nick_text_size = 0x7f0700a3;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f0700a4;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f0700a5;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f0700a6;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f0700a7;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f0700a8;
        @DimenRes
        public static final int def_height = 0x7f0700a9;

        /**
         * The design_ dimensions run from design_appbar_elevation (0xaa) to
         * design_tab_text_size_2line (0xcf), thirty-eight consecutive entries. Each one a caller
         * reads must be named individually, since no grouping exists here beyond the shared
         * prefix.
         */
        @DimenRes
        public static final int design_appbar_elevation = 0x7f0700aa;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f0700ab;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f0700ac;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f0700ad;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f0700ae;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f0700af;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f0700b0;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f0700b1;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f0700b2;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f0700b3;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f0700b4;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f0700b5;
        @DimenRes
        public static final int design_fab_border_width = 0x7f0700b6;
        @DimenRes
        public static final int design_fab_elevation = 0x7f0700b7;
        @DimenRes
        public static final int design_fab_image_size = 0x7f0700b8;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f0700b9;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f0700ba;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f0700bb;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f0700bc;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f0700bd;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f0700be;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f0700bf;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f0700c0;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f0700c1;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f0700c2;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f0700c3;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f0700c4;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700c5;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f0700c6;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f0700c7;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f0700c8;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f0700c9;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0700ca;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0700cb;
        @DimenRes
        public static final int design_tab_max_width = 0x7f0700cc;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0700cd;
        @DimenRes
        public static final int design_tab_text_size = 0x7f0700ce;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0700cf;
        /**
         * dialog_fixed_height_major is 0x7f0700d0; the minor height and the major and minor widths
         * follow at 0xd1 to 0xd3. They have the same suffixes as the abc_dialog_fixed_* entries at
         * 0x1d to 0x20 but are separate numbers.
         */
        @DimenRes
        public static final int dialog_fixed_height_major = 0x7f0700d0;
        @DimenRes
        public static final int dialog_fixed_height_minor = 0x7f0700d1;
        @DimenRes
        public static final int dialog_fixed_width_major = 0x7f0700d2;
        @DimenRes
        public static final int dialog_fixed_width_minor = 0x7f0700d3;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0700d4;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0700d5;
        /**
         * dp_10 (0xd6), dp_4 (0xd7), dp_40 (0xd8) and dp_72 (0xd9) are ordered by character:
         * "dp_1" < "dp_4", and "dp_4" is a prefix of "dp_40", so it comes first. The numbers in
         * the names are text, not values this code reads.
         */
        @DimenRes
        public static final int dp_10 = 0x7f0700d6;
        @DimenRes
        public static final int dp_4 = 0x7f0700d7;
        @DimenRes
        public static final int dp_40 = 0x7f0700d8;
        @DimenRes
        public static final int dp_72 = 0x7f0700d9;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f0700da;
        @DimenRes
        public static final int fastscroll_margin = 0x7f0700db;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f0700dc;
        @DimenRes
        public static final int field_margin_right = 0x7f0700dd;
        @DimenRes
        public static final int field_textsize = 0x7f0700de;
        @DimenRes
        public static final int header_footer_left_right_padding = 0x7f0700df;
        @DimenRes
        public static final int header_footer_top_bottom_padding = 0x7f0700e0;
        @DimenRes
        public static final int height_row_weixin = 0x7f0700e1;
        @DimenRes
        public static final int height_top_bar = 0x7f0700e2;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0700e3;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0700e4;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0700e5;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0700e6;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0700e7;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0700e8;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0700e9;
        @DimenRes
        public static final int image_thumbnail_size = 0x7f0700ea;
        @DimenRes
        public static final int image_thumbnail_spacing = 0x7f0700eb;
        @DimenRes
        public static final int indicator_corner_radius = 0x7f0700ec;
        @DimenRes
        public static final int indicator_internal_padding = 0x7f0700ed;
        @DimenRes
        public static final int indicator_right_padding = 0x7f0700ee;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700ef;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700f0;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700f1;

        @DimenRes
        public static final int margin_chat_activity = 0x7f0700f2;
        /**
         * normal_five (0xf3), normal_font_12 (0xf4), normal_font_14 (0xf5), normal_one (0xf6),
         * normal_ten (0xf7) and normal_two (0xf8) follow alphabetical order of the spelled words.
         * Entry order does not follow the sizes the words describe.
         */
        @DimenRes
        public static final int normal_five = 0x7f0700f3;
        @DimenRes
        public static final int normal_font_12 = 0x7f0700f4;
        @DimenRes
        public static final int normal_font_14 = 0x7f0700f5;
        @DimenRes
        public static final int normal_one = 0x7f0700f6;
        @DimenRes
        public static final int normal_ten = 0x7f0700f7;
        @DimenRes
        public static final int normal_two = 0x7f0700f8;
        /**
         * normal_width_100 through normal_width_200 are entries 0xf9 to 0xfc. Here the three-digit
         * suffixes of equal length do compare in numeric order, because character order and
         * numeric order agree when the digit counts match.
         */
        @DimenRes
        public static final int normal_width_100 = 0x7f0700f9;
        @DimenRes
        public static final int normal_width_120 = 0x7f0700fa;
        @DimenRes
        public static final int normal_width_160 = 0x7f0700fb;
        @DimenRes
        public static final int normal_width_200 = 0x7f0700fc;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f0700fd;
        @DimenRes
        public static final int notification_action_text_size = 0x7f0700fe;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0700ff;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f070100;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f070101;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f070102;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f070103;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f070104;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f070105;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f070106;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f070107;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f070108;
        @DimenRes
        public static final int notification_subtext_size = 0x7f070109;
        @DimenRes
        public static final int notification_top_pad = 0x7f07010a;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f07010b;

        @DimenRes
        public static final int padding_search_bar = 0x7f07010c;

        @DimenRes
        public static final int sidebar_text_size = 0x7f07010d;
        @DimenRes
        public static final int size_avatar = 0x7f07010e;
        @DimenRes
        public static final int sp_12 = 0x7f07010f;
        @DimenRes
        public static final int sp_14 = 0x7f070110;
        @DimenRes
        public static final int sp_16 = 0x7f070111;
        @DimenRes
        public static final int swipe_progress_bar_height = 0x7f070112;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f070113;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f070114;
        @DimenRes
        public static final int tooltip_margin = 0x7f070115;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f070116;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f070117;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f070118;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f070119;
        /**
         * tooltip_y_offset_touch is 0x7f07011a, the last dimension. The dimension entries run
         * 0x001 to 0x11a, which is 282 consecutive values, one per field.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f07011a;
    }
    /**
     * Attribute ids, named in styleables and passed to Theme.resolveAttribute or
     * obtainStyledAttributes; an attribute id names an attribute, not its value. Worked
     * conversion: 2130968577 minus 0x7f000000 is 262145 = 0x40001, so the first value is
     * 0x7f040001, with type byte 0x04.
     */
    public static final class attr {
        @android.support.annotation.AttrRes
        public static final int actionBarDivider = 2130968577;
        @android.support.annotation.AttrRes
        public static final int actionBarItemBackground = 2130968578;
        @android.support.annotation.AttrRes
        public static final int actionBarPopupTheme = 2130968579;
        @android.support.annotation.AttrRes
        public static final int actionBarSize = 2130968580;
        @android.support.annotation.AttrRes
        public static final int actionBarSplitStyle = 2130968581;
        @android.support.annotation.AttrRes
        public static final int actionBarStyle = 2130968582;
        @android.support.annotation.AttrRes
        public static final int actionBarTabBarStyle = 2130968583;
        @android.support.annotation.AttrRes
        public static final int actionBarTabStyle = 2130968584;
        @android.support.annotation.AttrRes
        public static final int actionBarTabTextStyle = 2130968585;
        @android.support.annotation.AttrRes
        public static final int actionBarTheme = 2130968586;
        @android.support.annotation.AttrRes
        public static final int actionBarWidgetTheme = 2130968587;
        @android.support.annotation.AttrRes
        public static final int actionButtonStyle = 2130968588;
        @android.support.annotation.AttrRes
        public static final int actionDropDownStyle = 2130968589;
        @android.support.annotation.AttrRes
        public static final int actionLayout = 2130968590;
        @android.support.annotation.AttrRes
        public static final int actionMenuTextAppearance = 2130968591;
        @android.support.annotation.AttrRes
        public static final int actionMenuTextColor = 2130968592;
        @android.support.annotation.AttrRes
        public static final int actionModeBackground = 2130968593;
        @android.support.annotation.AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;
        @android.support.annotation.AttrRes
        public static final int actionModeCloseDrawable = 2130968595;
        @android.support.annotation.AttrRes
        public static final int actionModeCopyDrawable = 2130968596;
        @android.support.annotation.AttrRes
        public static final int actionModeCutDrawable = 2130968597;
        @android.support.annotation.AttrRes
        public static final int actionModeFindDrawable = 2130968598;
        @android.support.annotation.AttrRes
        public static final int actionModePasteDrawable = 2130968599;
        @android.support.annotation.AttrRes
        public static final int actionModePopupWindowStyle = 2130968600;
        @android.support.annotation.AttrRes
        public static final int actionModeSelectAllDrawable = 2130968601;
        @android.support.annotation.AttrRes
        public static final int actionModeShareDrawable = 2130968602;
        @android.support.annotation.AttrRes
        public static final int actionModeSplitBackground = 2130968603;
        @android.support.annotation.AttrRes
        public static final int actionModeStyle = 2130968604;
        @android.support.annotation.AttrRes
        public static final int actionModeWebSearchDrawable = 2130968605;
        @android.support.annotation.AttrRes
        public static final int actionOverflowButtonStyle = 2130968606;
        @android.support.annotation.AttrRes
        public static final int actionOverflowMenuStyle = 2130968607;
        @android.support.annotation.AttrRes
        public static final int actionProviderClass = 2130968608;
        @android.support.annotation.AttrRes
        public static final int actionViewClass = 2130968609;
        @android.support.annotation.AttrRes
        public static final int activeColor = 2130968610;
        @android.support.annotation.AttrRes
        public static final int activeRadius = 2130968611;
        @android.support.annotation.AttrRes
        public static final int activeType = 2130968612;
        @android.support.annotation.AttrRes
        public static final int activityChooserViewStyle = 2130968613;
        /**
         * addLast is 2130968614, entry 0x26. It sorts after activityChooserViewStyle (0x25)
         * because 'd' (100) is above 'c' (99), and before alertDialogButtonGroupStyle because 'd'
         * is below 'l'.
         */
        @android.support.annotation.AttrRes
        public static final int addLast = 2130968614;
        @android.support.annotation.AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968615;
        @android.support.annotation.AttrRes
        public static final int alertDialogCenterButtons = 2130968616;
        @android.support.annotation.AttrRes
        public static final int alertDialogStyle = 2130968617;
        @android.support.annotation.AttrRes
        public static final int alertDialogTheme = 2130968618;
        @android.support.annotation.AttrRes
        public static final int allowStacking = 2130968619;
        @android.support.annotation.AttrRes
        public static final int alpha = 2130968620;
        @android.support.annotation.AttrRes
        public static final int alphabeticModifiers = 2130968621;
        @android.support.annotation.AttrRes
        public static final int arrowHeadLength = 2130968622;
        @android.support.annotation.AttrRes
        public static final int arrowShaftLength = 2130968623;
        @android.support.annotation.AttrRes
        public static final int autoCompleteTextViewStyle = 2130968624;
        @android.support.annotation.AttrRes
        public static final int autoSizeMaxTextSize = 2130968625;
        @android.support.annotation.AttrRes
        public static final int autoSizeMinTextSize = 2130968626;
        @android.support.annotation.AttrRes
        public static final int autoSizePresetSizes = 2130968627;
        @android.support.annotation.AttrRes
        public static final int autoSizeStepGranularity = 2130968628;
        @android.support.annotation.AttrRes
        public static final int autoSizeTextType = 2130968629;
        /**
         * auto_select_effect (0x7f040036) comes after autoSizeTextType (0x7f040035) because, after
         * "auto", 'S' (83) sorts below '_' (95). Mixed camel case and underscores thus share one
         * ordering by character code.
         */
        @android.support.annotation.AttrRes
        public static final int auto_select_effect = 2130968630;
        @android.support.annotation.AttrRes
        public static final int background = 2130968631;
        @android.support.annotation.AttrRes
        public static final int backgroundColor = 2130968632;
        @android.support.annotation.AttrRes
        public static final int backgroundSplit = 2130968633;
        @android.support.annotation.AttrRes
        public static final int backgroundStacked = 2130968634;
        @android.support.annotation.AttrRes
        public static final int backgroundTint = 2130968635;
        @android.support.annotation.AttrRes
        public static final int backgroundTintMode = 2130968636;
        @android.support.annotation.AttrRes
        public static final int barLength = 2130968637;
        @android.support.annotation.AttrRes
        public static final int barrierAllowsGoneWidgets = 2130968638;
        @android.support.annotation.AttrRes
        public static final int barrierDirection = 2130968639;
        @android.support.annotation.AttrRes
        public static final int behavior_autoHide = 2130968640;
        @android.support.annotation.AttrRes
        public static final int behavior_hideable = 2130968641;
        @android.support.annotation.AttrRes
        public static final int behavior_overlapTop = 2130968642;
        @android.support.annotation.AttrRes
        public static final int behavior_peekHeight = 2130968643;
        @android.support.annotation.AttrRes
        public static final int behavior_skipCollapsed = 2130968644;
        @android.support.annotation.AttrRes
        public static final int behindOffset = 2130968645;
        @android.support.annotation.AttrRes
        public static final int behindScrollScale = 2130968646;
        @android.support.annotation.AttrRes
        public static final int behindWidth = 2130968647;
        @android.support.annotation.AttrRes
        public static final int bigEmojiconRows = 2130968648;
        @android.support.annotation.AttrRes
        public static final int blankSpacingSum = 2130968649;
        /**
         * borderRadius (0x4a), borderWidth (0x4b), border_color (0x4c), border_width (0x4d) and
         * borderlessButtonStyle (0x4e) are five distinct attributes ordered 'R' < 'W' < '_' < 'l'.
         * borderWidth and border_width look alike but are separate ids.
         */
        @android.support.annotation.AttrRes
        public static final int borderRadius = 2130968650;
        @android.support.annotation.AttrRes
        public static final int borderWidth = 2130968651;
        @android.support.annotation.AttrRes
        public static final int border_color = 2130968652;
        @android.support.annotation.AttrRes
        public static final int border_width = 2130968653;
        @android.support.annotation.AttrRes
        public static final int borderlessButtonStyle = 2130968654;
        @android.support.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 2130968655;
        @android.support.annotation.AttrRes
        public static final int bottomSheetStyle = 2130968656;
        @android.support.annotation.AttrRes
        public static final int buttonBarButtonStyle = 2130968657;
        @android.support.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968658;
        @android.support.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968659;
        @android.support.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968660;
        @android.support.annotation.AttrRes
        public static final int buttonBarStyle = 2130968661;
        @android.support.annotation.AttrRes
        public static final int buttonGravity = 2130968662;
        @android.support.annotation.AttrRes
        public static final int buttonIconDimen = 2130968663;
        @android.support.annotation.AttrRes
        public static final int buttonImageIcon = 2130968664;
        @android.support.annotation.AttrRes
        public static final int buttonName = 2130968665;
        @android.support.annotation.AttrRes
        public static final int buttonPanelSideLayout = 2130968666;
        @android.support.annotation.AttrRes
        public static final int buttonStyle = 2130968667;
        @android.support.annotation.AttrRes
        public static final int buttonStyleSmall = 2130968668;
        @android.support.annotation.AttrRes
        public static final int buttonTint = 2130968669;
        @android.support.annotation.AttrRes
        public static final int buttonTintMode = 2130968670;
        @android.support.annotation.AttrRes
        public static final int centered = 2130968671;
        @android.support.annotation.AttrRes
        public static final int chainUseRtl = 2130968672;
        @android.support.annotation.AttrRes
        public static final int checkLeftColor = 2130968673;
        @android.support.annotation.AttrRes
        public static final int checkLeftIcon = 2130968674;
        @android.support.annotation.AttrRes
        public static final int checkLeftImageMarginRight = 2130968675;
        @android.support.annotation.AttrRes
        public static final int checkLeftImageWidth = 2130968676;
        @android.support.annotation.AttrRes
        public static final int checkLeftTextSize = 2130968677;
        @android.support.annotation.AttrRes
        public static final int checkLeftTitle = 2130968678;
        @android.support.annotation.AttrRes
        public static final int checkLeftTitleMsg = 2130968679;
        @android.support.annotation.AttrRes
        public static final int checkLeftTitleMsgColor = 2130968680;
        @android.support.annotation.AttrRes
        public static final int checkLeftTitleMsgTextSize = 2130968681;
        @android.support.annotation.AttrRes
        public static final int checkMarginLeft = 2130968682;
        @android.support.annotation.AttrRes
        public static final int checkRadioChecked = 2130968683;
        @android.support.annotation.AttrRes
        public static final int checkRightColor = 2130968684;
        @android.support.annotation.AttrRes
        public static final int checkRightDrawable = 2130968685;
        @android.support.annotation.AttrRes
        public static final int checkRightTextGravity = 2130968686;
        @android.support.annotation.AttrRes
        public static final int checkRightValue = 2130968687;
        @android.support.annotation.AttrRes
        public static final int checkboxStyle = 2130968688;
        @android.support.annotation.AttrRes
        public static final int checkedTextViewStyle = 2130968689;
        @android.support.annotation.AttrRes
        public static final int circleSeparation = 2130968690;
        @android.support.annotation.AttrRes
        public static final int click_remove_id = 2130968691;
        @android.support.annotation.AttrRes
        public static final int closeIcon = 2130968692;
        @android.support.annotation.AttrRes
        public static final int closeItemLayout = 2130968693;
        @android.support.annotation.AttrRes
        public static final int collapseContentDescription = 2130968694;
        @android.support.annotation.AttrRes
        public static final int collapseIcon = 2130968695;
        @android.support.annotation.AttrRes
        public static final int collapsedTitleGravity = 2130968696;
        @android.support.annotation.AttrRes
        public static final int collapsedTitleTextAppearance = 2130968697;
        @android.support.annotation.AttrRes
        public static final int collapsed_height = 2130968698;
        /**
         * color is 2130968699, entry 0x7b, and colorAccent follows at 0x7c. A bare name sorts
         * directly before its extensions, so the "color" attributes form one consecutive block up
         * to colorSwitchThumbNormal at 0x86.
         */
        @android.support.annotation.AttrRes
        public static final int color = 2130968699;
        @android.support.annotation.AttrRes
        public static final int colorAccent = 2130968700;
        @android.support.annotation.AttrRes
        public static final int colorBackgroundFloating = 2130968701;
        @android.support.annotation.AttrRes
        public static final int colorButtonNormal = 2130968702;
        @android.support.annotation.AttrRes
        public static final int colorControlActivated = 2130968703;
        @android.support.annotation.AttrRes
        public static final int colorControlHighlight = 2130968704;
        @android.support.annotation.AttrRes
        public static final int colorControlNormal = 2130968705;
        @android.support.annotation.AttrRes
        public static final int colorError = 2130968706;
        @android.support.annotation.AttrRes
        public static final int colorPrimary = 2130968707;
        @android.support.annotation.AttrRes
        public static final int colorPrimaryDark = 2130968708;
        @android.support.annotation.AttrRes
        public static final int colorSwitchThumbNormal = 2130968709;
        @android.support.annotation.AttrRes
        public static final int commitIcon = 2130968710;
        @android.support.annotation.AttrRes
        public static final int constraintSet = 2130968711;
        @android.support.annotation.AttrRes
        public static final int constraint_referenced_ids = 2130968712;
        @android.support.annotation.AttrRes
        public static final int contactItemImage = 2130968713;
        @android.support.annotation.AttrRes
        public static final int contactItemName = 2130968714;
        @android.support.annotation.AttrRes
        public static final int content = 2130968715;
        @android.support.annotation.AttrRes
        public static final int contentDescription = 2130968716;
        @android.support.annotation.AttrRes
        public static final int contentInsetEnd = 2130968717;
        @android.support.annotation.AttrRes
        public static final int contentInsetEndWithActions = 2130968718;
        @android.support.annotation.AttrRes
        public static final int contentInsetLeft = 2130968719;
        @android.support.annotation.AttrRes
        public static final int contentInsetRight = 2130968720;
        @android.support.annotation.AttrRes
        public static final int contentInsetStart = 2130968721;
        @android.support.annotation.AttrRes
        public static final int contentInsetStartWithNavigation = 2130968722;
        @android.support.annotation.AttrRes
        public static final int contentScrim = 2130968723;
        @android.support.annotation.AttrRes
        public static final int controlBackground = 2130968724;
        @android.support.annotation.AttrRes
        public static final int coordinatorLayoutStyle = 2130968725;
        @android.support.annotation.AttrRes
        public static final int counterEnabled = 2130968726;
        @android.support.annotation.AttrRes
        public static final int counterMaxLength = 2130968727;
        @android.support.annotation.AttrRes
        public static final int counterOverflowTextAppearance = 2130968728;
        @android.support.annotation.AttrRes
        public static final int counterTextAppearance = 2130968729;
        @android.support.annotation.AttrRes
        public static final int cropEnabled = 2130968730;
        @android.support.annotation.AttrRes
        public static final int cropMode = 2130968731;
        @android.support.annotation.AttrRes
        public static final int ctsListInitialLetterBg = 2130968732;
        @android.support.annotation.AttrRes
        public static final int ctsListInitialLetterColor = 2130968733;
        @android.support.annotation.AttrRes
        public static final int ctsListPrimaryTextColor = 2130968734;
        @android.support.annotation.AttrRes
        public static final int ctsListPrimaryTextSize = 2130968735;
        @android.support.annotation.AttrRes
        public static final int ctsListShowSiderBar = 2130968736;
        @android.support.annotation.AttrRes
        public static final int customNavigationLayout = 2130968737;
        @android.support.annotation.AttrRes
        public static final int defaultQueryHint = 2130968738;
        @android.support.annotation.AttrRes
        public static final int dialogPreferredPadding = 2130968739;
        @android.support.annotation.AttrRes
        public static final int dialogTheme = 2130968740;
        @android.support.annotation.AttrRes
        public static final int displayOptions = 2130968741;
        @android.support.annotation.AttrRes
        public static final int divider = 2130968742;
        @android.support.annotation.AttrRes
        public static final int dividerColor = 2130968743;
        @android.support.annotation.AttrRes
        public static final int dividerHorizontal = 2130968744;
        @android.support.annotation.AttrRes
        public static final int dividerPadding = 2130968745;
        /**
         * dividerPadding is 0x7f0400a9 and dividerPadding_ is 0x7f0400aa. The trailing underscore
         * makes a separate attribute id, so reading one through a styleable index never returns
         * the other's value.
         */
        @android.support.annotation.AttrRes
        public static final int dividerPadding_ = 2130968746;
        @android.support.annotation.AttrRes
        public static final int dividerVertical = 2130968747;
        @android.support.annotation.AttrRes
        public static final int dividerWidth = 2130968748;
        /**
         * drag_edge, drag_enabled, drag_handle_id, drag_scroll_start and drag_start_mode take
         * entries 0xad to 0xb1. Their names are compared after "drag_" at 'e', 'e', 'h', 's', 's',
         * with the second characters settling ties.
         */
        @android.support.annotation.AttrRes
        public static final int drag_edge = 2130968749;
        @android.support.annotation.AttrRes
        public static final int drag_enabled = 2130968750;
        @android.support.annotation.AttrRes
        public static final int drag_handle_id = 2130968751;
        @android.support.annotation.AttrRes
        public static final int drag_scroll_start = 2130968752;
        @android.support.annotation.AttrRes
        public static final int drag_start_mode = 2130968753;
        @android.support.annotation.AttrRes
        public static final int drawableSize = 2130968754;
        @android.support.annotation.AttrRes
        public static final int drawerArrowStyle = 2130968755;
        @android.support.annotation.AttrRes
        public static final int dropDownListViewStyle = 2130968756;
        @android.support.annotation.AttrRes
        public static final int drop_animation_duration = 2130968757;
        @android.support.annotation.AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968758;
        @android.support.annotation.AttrRes
        public static final int editTextBackground = 2130968759;
        @android.support.annotation.AttrRes
        public static final int editTextColor = 2130968760;
        @android.support.annotation.AttrRes
        public static final int editTextStyle = 2130968761;
        @android.support.annotation.AttrRes
        public static final int elevation = 2130968762;
        @android.support.annotation.AttrRes
        public static final int emojiconColumns = 2130968763;
        @android.support.annotation.AttrRes
        public static final int emptyVisibility = 2130968764;
        @android.support.annotation.AttrRes
        public static final int errorEnabled = 2130968765;
        @android.support.annotation.AttrRes
        public static final int errorTextAppearance = 2130968766;
        @android.support.annotation.AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968767;
        @android.support.annotation.AttrRes
        public static final int expanded = 2130968768;
        @android.support.annotation.AttrRes
        public static final int expandedTitleGravity = 2130968769;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMargin = 2130968770;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginBottom = 2130968771;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginEnd = 2130968772;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginStart = 2130968773;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginTop = 2130968774;
        @android.support.annotation.AttrRes
        public static final int expandedTitleTextAppearance = 2130968775;
        @android.support.annotation.AttrRes
        public static final int fabCustomSize = 2130968776;
        @android.support.annotation.AttrRes
        public static final int fabSize = 2130968777;
        @android.support.annotation.AttrRes
        public static final int fadeDegree = 2130968778;
        @android.support.annotation.AttrRes
        public static final int fadeEnabled = 2130968779;
        @android.support.annotation.AttrRes
        public static final int fadeOut = 2130968780;
        @android.support.annotation.AttrRes
        public static final int fastScrollEnabled = 2130968781;
        @android.support.annotation.AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968782;
        @android.support.annotation.AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968783;
        @android.support.annotation.AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968784;
        @android.support.annotation.AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968785;
        @android.support.annotation.AttrRes
        public static final int fling_handle_id = 2130968786;
        @android.support.annotation.AttrRes
        public static final int float_alpha = 2130968787;
        @android.support.annotation.AttrRes
        public static final int float_background_color = 2130968788;
        @android.support.annotation.AttrRes
        public static final int font = 2130968789;
        @android.support.annotation.AttrRes
        public static final int fontFamily = 2130968790;
        @android.support.annotation.AttrRes
        public static final int fontProviderAuthority = 2130968791;
        @android.support.annotation.AttrRes
        public static final int fontProviderCerts = 2130968792;
        @android.support.annotation.AttrRes
        public static final int fontProviderFetchStrategy = 2130968793;
        @android.support.annotation.AttrRes
        public static final int fontProviderFetchTimeout = 2130968794;
        @android.support.annotation.AttrRes
        public static final int fontProviderPackage = 2130968795;
        @android.support.annotation.AttrRes
        public static final int fontProviderQuery = 2130968796;
        @android.support.annotation.AttrRes
        public static final int fontStyle = 2130968797;
        @android.support.annotation.AttrRes
        public static final int fontWeight = 2130968798;
        @android.support.annotation.AttrRes
        public static final int foregroundInsidePadding = 2130968799;
        @android.support.annotation.AttrRes
        public static final int frameColor = 2130968800;
        @android.support.annotation.AttrRes
        public static final int frameStrokeWeight = 2130968801;
        @android.support.annotation.AttrRes
        public static final int freezesAnimation = 2130968802;
        @android.support.annotation.AttrRes
        public static final int gapBetweenBars = 2130968803;
        @android.support.annotation.AttrRes
        public static final int gifSource = 2130968804;
        @android.support.annotation.AttrRes
        public static final int goIcon = 2130968805;
        @android.support.annotation.AttrRes
        public static final int gpvGridColor = 2130968806;
        @android.support.annotation.AttrRes
        public static final int gpvLineColor = 2130968807;
        @android.support.annotation.AttrRes
        public static final int gpvLineWidth = 2130968808;
        /**
         * gpvPasswordLength is 2130968809, entry 0xe9. The gpv group runs from gpvGridColor (0xe6)
         * to gpvTextSize (0xed), eight attributes whose order is settled by the letter after
         * "gpv".
         */
        @android.support.annotation.AttrRes
        public static final int gpvPasswordLength = 2130968809;
        @android.support.annotation.AttrRes
        public static final int gpvPasswordTransformation = 2130968810;
        @android.support.annotation.AttrRes
        public static final int gpvPasswordType = 2130968811;
        @android.support.annotation.AttrRes
        public static final int gpvTextColor = 2130968812;
        @android.support.annotation.AttrRes
        public static final int gpvTextSize = 2130968813;
        @android.support.annotation.AttrRes
        public static final int gravity = 2130968814;
        @android.support.annotation.AttrRes
        public static final int guideColor = 2130968815;
        @android.support.annotation.AttrRes
        public static final int guideShowMode = 2130968816;
        @android.support.annotation.AttrRes
        public static final int guideStrokeWeight = 2130968817;
        @android.support.annotation.AttrRes
        public static final int handleColor = 2130968818;
        @android.support.annotation.AttrRes
        public static final int handleShowMode = 2130968819;
        @android.support.annotation.AttrRes
        public static final int handleSize = 2130968820;
        @android.support.annotation.AttrRes
        public static final int headerLayout = 2130968821;
        @android.support.annotation.AttrRes
        public static final int height = 2130968822;
        @android.support.annotation.AttrRes
        public static final int hideOnContentScroll = 2130968823;
        @android.support.annotation.AttrRes
        public static final int hintAnimationEnabled = 2130968824;
        @android.support.annotation.AttrRes
        public static final int hintEnabled = 2130968825;
        @android.support.annotation.AttrRes
        public static final int hintTextAppearance = 2130968826;
        @android.support.annotation.AttrRes
        public static final int homeAsUpIndicator = 2130968827;
        @android.support.annotation.AttrRes
        public static final int homeLayout = 2130968828;
        @android.support.annotation.AttrRes
        public static final int horizontalSwipeOffset = 2130968829;
        @android.support.annotation.AttrRes
        public static final int hourLineColor = 2130968830;
        @android.support.annotation.AttrRes
        public static final int hourLineHeight = 2130968831;
        @android.support.annotation.AttrRes
        public static final int hourPadding = 2130968832;
        @android.support.annotation.AttrRes
        public static final int hourSelectTextColor = 2130968833;
        @android.support.annotation.AttrRes
        public static final int hourTextColor = 2130968834;
        @android.support.annotation.AttrRes
        public static final int hourTextSize = 2130968835;
        @android.support.annotation.AttrRes
        public static final int icon = 2130968836;
        @android.support.annotation.AttrRes
        public static final int iconTint = 2130968837;
        @android.support.annotation.AttrRes
        public static final int iconTintMode = 2130968838;
        @android.support.annotation.AttrRes
        public static final int iconifiedByDefault = 2130968839;
        /**
         * ifi_check_image is 2130968840, entry 0x108. Lowercase names with underscores such as
         * this one sort after "iconifiedByDefault" (0x107) because 'f' (102) is above 'c' (99).
         */
        @android.support.annotation.AttrRes
        public static final int ifi_check_image = 2130968840;
        @android.support.annotation.AttrRes
        public static final int ifi_default_image = 2130968841;
        @android.support.annotation.AttrRes
        public static final int ifi_item_check_width = 2130968842;
        @android.support.annotation.AttrRes
        public static final int ifi_item_height = 2130968843;
        @android.support.annotation.AttrRes
        public static final int ifi_item_margin = 2130968844;
        @android.support.annotation.AttrRes
        public static final int ifi_item_width = 2130968845;
        @android.support.annotation.AttrRes
        public static final int imageButtonStyle = 2130968846;
        @android.support.annotation.AttrRes
        public static final int imgSrc = 2130968847;
        @android.support.annotation.AttrRes
        public static final int inactiveColor = 2130968848;
        @android.support.annotation.AttrRes
        public static final int inactiveType = 2130968849;
        @android.support.annotation.AttrRes
        public static final int indeterminateProgressStyle = 2130968850;
        @android.support.annotation.AttrRes
        public static final int indicatorColor = 2130968851;
        @android.support.annotation.AttrRes
        public static final int indicatorHeight = 2130968852;
        @android.support.annotation.AttrRes
        public static final int init_lazy_item_offset = 2130968853;
        @android.support.annotation.AttrRes
        public static final int initialActivityCount = 2130968854;
        @android.support.annotation.AttrRes
        public static final int initialFrameScale = 2130968855;
        @android.support.annotation.AttrRes
        public static final int inner_corner_color = 2130968856;
        @android.support.annotation.AttrRes
        public static final int inner_corner_length = 2130968857;
        @android.support.annotation.AttrRes
        public static final int inner_corner_width = 2130968858;
        @android.support.annotation.AttrRes
        public static final int inner_height = 2130968859;
        @android.support.annotation.AttrRes
        public static final int inner_margintop = 2130968860;
        @android.support.annotation.AttrRes
        public static final int inner_scan_bitmap = 2130968861;
        /**
         * inner_scan_speed is 2130968862 = 0x7f04011e. The next field, riv_mutate_background, is
         * 0x7f04023d, so the entry numbers jump by 0x11f here; each constant stands on its own
         * value and none is computed from its predecessor.
         */
        @android.support.annotation.AttrRes
        public static final int inner_scan_speed = 2130968862;
		@AttrRes
		public final static int riv_mutate_background = 2130969149;
		@AttrRes
		public final static int riv_oval = 2130969150;
		@AttrRes
		public final static int riv_tile_mode = 2130969151;
		@AttrRes
		public final static int riv_tile_mode_x = 2130969152;
		@AttrRes
		public final static int riv_tile_mode_y = 2130969153;
		@AttrRes
		public final static int roundColor = 2130969154;
		@AttrRes
		public final static int roundMax = 2130969155;
		@AttrRes
		public final static int roundProgressColor = 2130969156;
		@AttrRes
		public final static int roundTextColor = 2130969157;
		@AttrRes
		public final static int roundTextSize = 2130969158;
		@AttrRes
		public final static int roundWidth = 2130969159;
		@AttrRes
		public final static int rv_backgroundColor = 2130969160;
		@AttrRes
		public final static int rv_backgroundPressColor = 2130969161;
		@AttrRes
		public final static int rv_cornerRadius = 2130969162;
		/**
		 * rv_cornerRadius is 0x7f04024a and its corner variants follow: _BL 0x24b, _BR 0x24c, _TL
		 * 0x24d, _TR 0x24e. The uppercase suffixes compare 'B' (66) before 'T' (84), then 'L' (76)
		 * before 'R' (82).
		 */
		@AttrRes
		public final static int rv_cornerRadius_BL = 2130969163;
		@AttrRes
		public final static int rv_cornerRadius_BR = 2130969164;
		@AttrRes
		public final static int rv_cornerRadius_TL = 2130969165;
		@AttrRes
		public final static int rv_cornerRadius_TR = 2130969166;
		@AttrRes
		public final static int rv_isRadiusHalfHeight = 2130969167;
		@AttrRes
		public final static int rv_isRippleEnable = 2130969168;
		@AttrRes
		public final static int rv_isWidthHeightEqual = 2130969169;
		@AttrRes
		public final static int rv_strokeColor = 2130969170;
		@AttrRes
		public final static int rv_strokePressColor = 2130969171;
		@AttrRes
		public final static int rv_strokeWidth = 2130969172;
		@AttrRes
		public final static int rv_textPressColor = 2130969173;
		@AttrRes
		public final static int scrimAnimationDuration = 2130969174;
		@AttrRes
		public final static int scrimVisibleHeightTrigger = 2130969175;
		@AttrRes
		public final static int scrollOffset = 2130969176;
		@AttrRes
		public final static int scrollbarStyle = 2130969177;
		@AttrRes
		public final static int searchButtonColor = 2130969178;
		@AttrRes
		public final static int searchHintIcon = 2130969179;
		@AttrRes
		public final static int searchIcon = 2130969180;
		@AttrRes
		public final static int searchImageIcon = 2130969181;
		@AttrRes
		public final static int searchNullTooltip = 2130969182;
		@AttrRes
		public final static int searchTipViewBackground = 2130969183;
		@AttrRes
		public final static int searchTipViewIcon = 2130969184;
		@AttrRes
		public final static int searchTipViewTextSize = 2130969185;
		@AttrRes
		public final static int searchTipViewTooltip = 2130969186;
		@AttrRes
		public final static int searchTooltip = 2130969187;
		@AttrRes
		public final static int searchType = 2130969188;
		@AttrRes
		public final static int searchViewStyle = 2130969189;
		@AttrRes
		public final static int seekBarStyle = 2130969190;
		@AttrRes
		public final static int selectableItemBackground = 2130969191;
		@AttrRes
		public final static int selectableItemBackgroundBorderless = 2130969192;
		@AttrRes
		public final static int selectedTextColor = 2130969193;
		@AttrRes
		public final static int selectorDrawable = 2130969194;
		@AttrRes
		public final static int selectorEnabled = 2130969195;
		@AttrRes
		public final static int shadowDrawable = 2130969196;
		@AttrRes
		public final static int shadowWidth = 2130969197;
		@AttrRes
		public final static int shouldExpand = 2130969198;
		@AttrRes
		public final static int showAsAction = 2130969199;
		@AttrRes
		public final static int showDividers = 2130969200;
		@AttrRes
		public final static int showLines = 2130969201;
		@AttrRes
		public final static int showNewsTip = 2130969202;
		@AttrRes
		public final static int showStatus = 2130969203;
		@AttrRes
		public final static int showText = 2130969204;
		@AttrRes
		public final static int showTitle = 2130969205;
		@AttrRes
		public final static int show_mode = 2130969206;
		@AttrRes
		public final static int sidebuffer = 2130969207;
		@AttrRes
		public final static int singleChoiceItemLayout = 2130969208;
		@AttrRes
		public final static int slide_shuffle_speed = 2130969209;
		@AttrRes
		public final static int sort_enabled = 2130969210;
		@AttrRes
		public final static int spanCount = 2130969211;
		@AttrRes
		public final static int spinBars = 2130969212;
		@AttrRes
		public final static int spinnerDropDownItemStyle = 2130969213;
		@AttrRes
		public final static int spinnerStyle = 2130969214;
		@AttrRes
		public final static int splitTrack = 2130969215;
		@AttrRes
		public final static int src = 2130969216;
		@AttrRes
		public final static int srcCompat = 2130969217;
		@AttrRes
		public final static int stackFromEnd = 2130969218;
		@AttrRes
		public final static int state_above_anchor = 2130969219;
		@AttrRes
		public final static int state_collapsed = 2130969220;
		@AttrRes
		public final static int state_collapsible = 2130969221;
		@AttrRes
		public final static int statusBarBackground = 2130969222;
		@AttrRes
		public final static int statusBarScrim = 2130969223;
		@AttrRes
		public final static int style = 2130969224;
		@AttrRes
		public final static int subMenuArrow = 2130969225;
		@AttrRes
		public final static int submitBackground = 2130969226;
		@AttrRes
		public final static int subtitle = 2130969227;
		@AttrRes
		public final static int subtitleTextAppearance = 2130969228;
		@AttrRes
		public final static int subtitleTextColor = 2130969229;
		@AttrRes
		public final static int subtitleTextStyle = 2130969230;
		@AttrRes
		public final static int suggestionRowLayout = 2130969231;
		@AttrRes
		public final static int switchMinWidth = 2130969232;
		@AttrRes
		public final static int switchPadding = 2130969233;
		@AttrRes
		public final static int switchStyle = 2130969234;
		@AttrRes
		public final static int switchTextAppearance = 2130969235;
		@AttrRes
		public final static int switchTitle = 2130969236;
		@AttrRes
		public final static int switchTitleColor = 2130969237;
		@AttrRes
		public final static int switchTooltip = 2130969238;
		@AttrRes
		public final static int switchTooltipColor = 2130969239;
		@AttrRes
		public final static int switchTooltipGravity = 2130969240;
		@AttrRes
		public final static int switchValue = 2130969241;
		@AttrRes
		public final static int tabBackground = 2130969242;
		@AttrRes
		public final static int tabBackground2 = 2130969243;
		@AttrRes
		public final static int tabContentStart = 2130969244;
		@AttrRes
		public final static int tabGravity = 2130969245;
		@AttrRes
		public final static int tabIndicatorColor = 2130969246;
		@AttrRes
		public final static int tabIndicatorHeight = 2130969247;
		@AttrRes
		public final static int tabMaxWidth = 2130969248;
		@AttrRes
		public final static int tabMinWidth = 2130969249;
		@AttrRes
		public final static int tabMode = 2130969250;
		@AttrRes
		public final static int tabPadding = 2130969251;
		@AttrRes
		public final static int tabPaddingBottom = 2130969252;
		@AttrRes
		public final static int tabPaddingEnd = 2130969253;
		@AttrRes
		public final static int tabPaddingLeftRight = 2130969254;
		@AttrRes
		public final static int tabPaddingStart = 2130969255;
		@AttrRes
		public final static int tabPaddingTop = 2130969256;
		@AttrRes
		public final static int tabPagerIndicatorColor = 2130969257;
		@AttrRes
		public final static int tabPagerNormalTexColor = 2130969258;
		@AttrRes
		public final static int tabPagerSelectedTextColor = 2130969259;
		@AttrRes
		public final static int tabSelectedTextColor = 2130969260;
		@AttrRes
		public final static int tabTextAppearance = 2130969261;
		@AttrRes
		public final static int tabTextColor = 2130969262;
		@AttrRes
		public final static int textAllCaps = 2130969263;
		/**
		 * textAllCaps (0x7f0402af) and textAllCaps_ (0x7f0402b0) are two attributes differing only
		 * by a trailing underscore, like dividerPadding and dividerPadding_. tl_textAllCaps
		 * further down is a third, unrelated id.
		 */
		@AttrRes
		public final static int textAllCaps_ = 2130969264;
		@AttrRes
		public final static int textAppearanceLargePopupMenu = 2130969265;
		@AttrRes
		public final static int textAppearanceListItem = 2130969266;
		@AttrRes
		public final static int textAppearanceListItemSecondary = 2130969267;
		@AttrRes
		public final static int textAppearanceListItemSmall = 2130969268;
		@AttrRes
		public final static int textAppearancePopupMenuHeader = 2130969269;
		@AttrRes
		public final static int textAppearanceSearchResultSubtitle = 2130969270;
		@AttrRes
		public final static int textAppearanceSearchResultTitle = 2130969271;
		@AttrRes
		public final static int textAppearanceSmallPopupMenu = 2130969272;
		@AttrRes
		public final static int textColor = 2130969273;
		@AttrRes
		public final static int textColorAlertDialogListItem = 2130969274;
		@AttrRes
		public final static int textColorError = 2130969275;
		@AttrRes
		public final static int textColorSearchUrl = 2130969276;
		@AttrRes
		public final static int textGravity = 2130969277;
		@AttrRes
		public final static int textImageBackground = 2130969278;
		@AttrRes
		public final static int textImageMarginLeft = 2130969279;
		@AttrRes
		public final static int textImageMarginRight = 2130969280;
		@AttrRes
		public final static int textIsDisplayable = 2130969281;
		@AttrRes
		public final static int textTitle = 2130969282;
		@AttrRes
		public final static int theme = 2130969283;
		@AttrRes
		public final static int thickness = 2130969284;
		@AttrRes
		public final static int thumbTextPadding = 2130969285;
		@AttrRes
		public final static int thumbTint = 2130969286;
		@AttrRes
		public final static int thumbTintMode = 2130969287;
		@AttrRes
		public final static int tickMark = 2130969288;
		@AttrRes
		public final static int tickMarkTint = 2130969289;
		@AttrRes
		public final static int tickMarkTintMode = 2130969290;
		@AttrRes
		public final static int tint = 2130969291;
		@AttrRes
		public final static int tintMode = 2130969292;
		/**
		 * title is 2130969293, which is 144 (0x90) above riv_mutate_background, so entry 0x23d +
		 * 0x90 = 0x2cd. The bare name sorts first, before titleBackground at 0x2ce.
		 */
		@AttrRes
		public final static int title = 2130969293;
		@AttrRes
		public final static int titleBackground = 2130969294;
		@AttrRes
		public final static int titleBottomLineVisible = 2130969295;
		@AttrRes
		public final static int titleColor = 2130969296;
		@AttrRes
		public final static int titleEnabled = 2130969297;
		@AttrRes
		public final static int titleLeftIcon = 2130969298;
		@AttrRes
		public final static int titleMargin = 2130969299;
		@AttrRes
		public final static int titleMarginBottom = 2130969300;
		@AttrRes
		public final static int titleMarginEnd = 2130969301;
		@AttrRes
		public final static int titleMarginStart = 2130969302;
		@AttrRes
		public final static int titleMarginTop = 2130969303;
		@AttrRes
		public final static int titleMargins = 2130969304;
		@AttrRes
		public final static int titleName = 2130969305;
		@AttrRes
		public final static int titleRightColor = 2130969306;
		@AttrRes
		public final static int titleRightIcon = 2130969307;
		@AttrRes
		public final static int titleRightIcon2 = 2130969308;
		@AttrRes
		public final static int titleRightText = 2130969309;
		@AttrRes
		public final static int titleTextAppearance = 2130969310;
		@AttrRes
		public final static int titleTextColor = 2130969311;
		@AttrRes
		public final static int titleTextGravity = 2130969312;
		@AttrRes
		public final static int titleTextStyle = 2130969313;
		/**
		 * tl_bar_color (0x7f0402e2) starts thirty-six consecutive "tl_" attributes running to
		 * tl_underline_height at 0x305. Within the run, underscores and camel case mix, for
		 * example tl_iconGravity (0x2e8) before tl_indicator_anim_duration (0x2ed).
		 */
		@AttrRes
		public final static int tl_bar_color = 2130969314;
		@AttrRes
		public final static int tl_bar_stroke_color = 2130969315;
		@AttrRes
		public final static int tl_bar_stroke_width = 2130969316;
		@AttrRes
		public final static int tl_divider_color = 2130969317;
		@AttrRes
		public final static int tl_divider_padding = 2130969318;
		@AttrRes
		public final static int tl_divider_width = 2130969319;
		@AttrRes
		public final static int tl_iconGravity = 2130969320;
		@AttrRes
		public final static int tl_iconHeight = 2130969321;
		@AttrRes
		public final static int tl_iconMargin = 2130969322;
		@AttrRes
		public final static int tl_iconVisible = 2130969323;
		@AttrRes
		public final static int tl_iconWidth = 2130969324;
		@AttrRes
		public final static int tl_indicator_anim_duration = 2130969325;
		@AttrRes
		public final static int tl_indicator_anim_enable = 2130969326;
		@AttrRes
		public final static int tl_indicator_bounce_enable = 2130969327;
		@AttrRes
		public final static int tl_indicator_color = 2130969328;
		@AttrRes
		public final static int tl_indicator_corner_radius = 2130969329;
		@AttrRes
		public final static int tl_indicator_gravity = 2130969330;
		@AttrRes
		public final static int tl_indicator_height = 2130969331;
		@AttrRes
		public final static int tl_indicator_margin_bottom = 2130969332;
		@AttrRes
		public final static int tl_indicator_margin_left = 2130969333;
		@AttrRes
		public final static int tl_indicator_margin_right = 2130969334;
		@AttrRes
		public final static int tl_indicator_margin_top = 2130969335;
		@AttrRes
		public final static int tl_indicator_style = 2130969336;
		@AttrRes
		public final static int tl_indicator_width = 2130969337;
		@AttrRes
		public final static int tl_indicator_width_equal_title = 2130969338;
		@AttrRes
		public final static int tl_tab_padding = 2130969339;
		@AttrRes
		public final static int tl_tab_space_equal = 2130969340;
		@AttrRes
		public final static int tl_tab_width = 2130969341;
		@AttrRes
		public final static int tl_textAllCaps = 2130969342;
		@AttrRes
		public final static int tl_textBold = 2130969343;
		@AttrRes
		public final static int tl_textSelectColor = 2130969344;
		@AttrRes
		public final static int tl_textUnselectColor = 2130969345;
		@AttrRes
		public final static int tl_textsize = 2130969346;
		@AttrRes
		public final static int tl_underline_color = 2130969347;
		@AttrRes
		public final static int tl_underline_gravity = 2130969348;
		@AttrRes
		public final static int tl_underline_height = 2130969349;
		@AttrRes
		public final static int toolbarId = 2130969350;
		@AttrRes
		public final static int toolbarNavigationButtonStyle = 2130969351;
		@AttrRes
		public final static int toolbarStyle = 2130969352;
		@AttrRes
		public final static int tooltipForegroundColor = 2130969353;
		@AttrRes
		public final static int tooltipFrameBackground = 2130969354;
		@AttrRes
		public final static int tooltipText = 2130969355;
		@AttrRes
		public final static int touchModeAbove = 2130969356;
		@AttrRes
		public final static int touchModeBehind = 2130969357;
		@AttrRes
		public final static int touchPadding = 2130969358;
		@AttrRes
		public final static int track = 2130969359;
		@AttrRes
		public final static int trackTint = 2130969360;
		@AttrRes
		public final static int trackTintMode = 2130969361;
		@AttrRes
		public final static int track_drag_sort = 2130969362;
		@AttrRes
		public final static int type = 2130969363;
		@AttrRes
		public final static int underlineColor = 2130969364;
		@AttrRes
		public final static int underlineHeight = 2130969365;
		@AttrRes
		public final static int useCompatPadding = 2130969366;
		@AttrRes
		public final static int use_default_controller = 2130969367;
		@AttrRes
		public final static int verticalSwipeOffset = 2130969368;
		@AttrRes
		public final static int viewAbove = 2130969369;
		@AttrRes
		public final static int viewBehind = 2130969370;
		@AttrRes
		public final static int viewInflaterClass = 2130969371;
		@AttrRes
		public final static int voiceIcon = 2130969372;
		@AttrRes
		public final static int wheelFullDateTime = 2130969373;
		@AttrRes
		public final static int wheelLineColor = 2130969374;
		@AttrRes
		public final static int wheelLineHeight = 2130969375;
		@AttrRes
		public final static int wheelMinYear = 2130969376;
		@AttrRes
		public final static int wheelPadding = 2130969377;
		@AttrRes
		public final static int wheelPaddingYear = 2130969378;
		@AttrRes
		public final static int wheelSelectTextColor = 2130969379;
		@AttrRes
		public final static int wheelTextColor = 2130969380;
		@AttrRes
		public final static int wheelTextSize = 2130969381;
		@AttrRes
		public final static int wheelYearOrder = 2130969382;
		@AttrRes
		public final static int windowActionBar = 2130969383;
		@AttrRes
		public final static int windowActionBarOverlay = 2130969384;
		@AttrRes
		public final static int windowActionModeOverlay = 2130969385;
		@AttrRes
		public final static int windowFixedHeightMajor = 2130969386;
		@AttrRes
		public final static int windowFixedHeightMinor = 2130969387;
		@AttrRes
		public final static int windowFixedWidthMajor = 2130969388;
		@AttrRes
		public final static int windowFixedWidthMinor = 2130969389;
		@AttrRes
		public final static int windowMinWidthMajor = 2130969390;
		@AttrRes
		public final static int windowMinWidthMinor = 2130969391;
		/**
		 * windowNoTitle is 2130969392 = 0x7f040330, the last attribute. The later part of this
		 * class runs without a break from 0x23d to 0x330.
		 */
		@AttrRes
		public final static int windowNoTitle = 2130969392;
    }
    public static final class bool {
        /**
         * Worked conversion: 2131034113 minus 0x7f000000 is 327681 = 0x50001, so
         * abc_action_bar_embed_tabs is 0x7f050001, with type byte 0x05.
         * abc_action_bar_embed_tabs_pre_jb follows at 0x7f050002 as its suffixed extension.
         */
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131034114;
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131034115;
        @android.support.annotation.BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034116;
        @android.support.annotation.BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034117;
        @android.support.annotation.BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131034118;
        @android.support.annotation.BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034119;
        /**
         * abc_config_showMenuShortcutsWhenKeyboardPresent is 2131034120 = 0x7f050008, the eighth
         * and last boolean. The eight entries run 0x01 to 0x08.
         */
        @android.support.annotation.BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034120;
    }
	/**
	 * Array ids, for Resources.getStringArray, getIntArray or obtainTypedArray. Worked conversion:
	 * 2130903041 minus 0x7f000000 is 196609 = 0x30001, so the first value is 0x7f030001, with type
	 * byte 0x03.
	 */
	public static final class array {
	
		/**
		 * str_day_weeks (0x7f030001) and str_day_weeks2 (0x7f030002) are separate arrays. Whether
		 * they have the same length or order is settled only by the resources the numbers resolve
		 * to, not by anything here.
		 */
		@ArrayRes
		public final static int str_day_weeks = 2130903041;
		@ArrayRes
		public final static int str_day_weeks2 = 2130903042;
		@ArrayRes
		public final static int str_education_type_array = 2130903043;
		@ArrayRes
		public final static int str_marry_array = 2130903044;
		@ArrayRes
		public final static int str_professor_array = 2130903045;
		/**
		 * str_quick_input_array_doctor (0x06) and str_quick_input_array_patient (0x07) are
		 * followed by str_quick_input_condition (0x08), _diagnose (0x09), _diagnose_info (0x0a)
		 * and _doctor_advice (0x0b). Each is a separate array id.
		 */
		@ArrayRes
		public final static int str_quick_input_array_doctor = 2130903046;
		@ArrayRes
		public final static int str_quick_input_array_patient = 2130903047;
		@ArrayRes
		public final static int str_quick_input_condition = 2130903048;
		@ArrayRes
		public final static int str_quick_input_diagnose = 2130903049;
		@ArrayRes
		public final static int str_quick_input_diagnose_info = 2130903050;
		@ArrayRes
		public final static int str_quick_input_doctor_advice = 2130903051;
		/**
		 * str_sex_array is 2130903052 = 0x7f03000c, the twelfth and last array. The entries run
		 * 0x01 to 0x0c with no break, ordered by name: str_quick_input_* before str_sex_array
		 * because 'q' is below 's'.
		 */
		@ArrayRes
		public final static int str_sex_array = 2130903052;
    }

}
