package com.brabelor.library;
import android.support.annotation.DimenRes;

/**
 * Holds resource IDs as compile-time constants. Every field is public static final int with a
 * literal value, so the compiler copies the number into each class that reads it. A changed value
 * reaches a caller only after that caller is recompiled, so a stale class can keep looking up an
 * old ID.
 */
public final class R2 {

    /**
     * Every entry shares the high bytes 0x7f07 and differs only in the low 16 bits. Under the
     * Android resource ID layout 0xPPTTEEEE, that is one package byte, one type byte and an entry
     * index. A value with a different high half would be looked up as a different resource type or
     * package.
     */
    public static final class dimen {
        /**
         * Marks each int as a dimension resource reference. Lint can then flag code that passes
         * one of these where another resource type, or a raw pixel value, is expected. Dropping
         * the annotation only removes that check; the value stays the same.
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
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f07004d;

        /**
         * activity
         */

        @DimenRes
        public static final int activity_bottom_bar = 0x7f07004e;
        /**
         * Ordering is by plain character comparison. That is why activity_button_chat_height sorts
         * before activity_button_drug_height, and activity_button_heighter sorts after
         * activity_button_height_small.
         */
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
         * The numbers in names such as activity_font_12 and activity_font_40 are part of the name
         * only. The constant itself is an ID, and the dimension it points to is read at run time
         * from resources, not taken from the name.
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
         * activity_layout_heght_36, activity_layout_heght_40 and activity_layout_heght_48 sort
         * before activity_layout_height because "heg" comes before "hei" character by character.
         * Renaming any of them would change its position, and with it its index and the indices
         * that follow.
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
         * Within activity_margin_, the numeric suffixes sort as text rather than as numbers. So
         * activity_margin_8 comes after activity_margin_48, at 0x7f070090.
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
        /**
         * def_height sits between compat_control_corner_material and design_appbar_elevation
         * purely by character order. Its index is 0x00a9.
         */
        @DimenRes
        public static final int def_height = 0x7f0700a9;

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
         * dp_10 sorts before dp_4, and dp_40 before dp_72, because the suffixes compare as text:
         * "1" comes before "4", and "4" before "7". The IDs follow that order: dp_10 is 0x7f0700d6
         * and dp_4 is 0x7f0700d7.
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

        /**
         * margin_chat_activity starts the block after item_touch_helper_swipe_escape_velocity at
         * index 0x00f2, one past that entry's 0x00f1.
         */
        @DimenRes
        public static final int margin_chat_activity = 0x7f0700f2;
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
        /**
         * sp_12, sp_14 and sp_16 are IDs like every other entry. Whether each dimension is stored
         * in sp or dp is decided by the resource it refers to, not by this class.
         */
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
         * Last entry, at index 0x011a. A name sorting after tooltip_y_offset_touch would take
         * 0x7f07011b and leave every existing value unchanged.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f07011a;
    }
}
