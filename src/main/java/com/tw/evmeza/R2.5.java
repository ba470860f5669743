package com.tw.evmeza;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Nested resource-ID classes for colors, booleans and attributes,
 * each field being a constant resource ID.
 */
public final class R2 {

  /** Colors */
  public static final class color {
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark=0x7f060001;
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
    /**
     * Short names such as cc, ccc and cor1 are referenced exactly as written. Renaming a field
     * breaks every caller that uses it, even though the ID value would be unchanged.
     */
    @ColorRes
    public static final int cc=0x7f060049;
    @ColorRes
    public static final int ccc=0x7f06004a;
    @ColorRes
    public static final int colorAccent=0x7f06004b;
    @ColorRes
    public static final int colorPrimary=0x7f06004c;
    @ColorRes
    public static final int colorPrimaryDark=0x7f06004d;
    @ColorRes
    public static final int color_232323=0x7f06004e;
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
    /**
     * Entries are ordered by name and their indices rise in the same order. Adding or removing a
     * name before another shifts every later ID by one. Any inlined copy of an old number then
     * points at a neighbouring color.
     */
    @ColorRes
    public static final int cor1=0x7f060082;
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
     * Ordering is by character, not by numeric suffix. So cor2 (0x7f06008d) comes after cor19
     * (0x7f06008c) and before cor20 (0x7f06008e). The cor1 to cor21 series runs 1, 10 to 19, 2,
     * 20, 21, 3 to 9 in index order.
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
     * This is the last color. Its index 0x124 is 292, and the entries run 0x001 to 0x124 with no
     * gaps, so there are exactly 292 colors. A new color added at the end of this order would take
     * 0x7f060125.
     */
    @ColorRes
    public static final int white=0x7f060124;
  }

  /** Booleans */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs=0x7f050001;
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
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050008;
  }

  /** Attributes */
  public static final class attr {
    /**
     * Attribute IDs use type byte 04, with entries 0x001 to 0x003. An attribute ID names a theme
     * slot rather than a value. Resolve it through the current theme, for example
     * Theme.resolveAttribute or obtainStyledAttributes. The same attribute can yield different
     * resources under different themes. Passing it straight to Resources.getColor or a similar
     * getter does not resolve the slot.
     */
    @AttrRes
    public static final int actionBarDivider=0x7f040001;
    @AttrRes
    public static final int actionBarItemBackground=0x7f040002;
    @AttrRes
    public static final int actionBarPopupTheme=0x7f040003;
  }
}
