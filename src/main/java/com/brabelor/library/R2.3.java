package com.brabelor.library;

import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource ids as static final int constants. Each is a compile-time constant, so
 * javac copies the number into every class that references it. Changing a value here does not
 * reach already-compiled callers until they are rebuilt too. Being constant expressions, these
 * fields can also appear in annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Entries are in alphabetical order of name, and their ids rise by exactly one with no gaps.
     * The 232 fields run from 2131296609 to 2131296840, and 2131296840 - 2131296609 + 1 = 232. Any
     * arithmetic on these numbers holds only for the values as written here, so look a drawable up
     * by its field name rather than by offset from a neighbour.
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
        @DrawableRes
        public static final int notification_action_background = 2131296616;
        @DrawableRes
        public static final int notification_bg = 2131296617;
        /**
         * The notification background variants take six consecutive ids, 2131296617 through
         * 2131296622, in the order bg, bg_low, bg_low_normal, bg_low_pressed, bg_normal,
         * bg_normal_pressed.
         */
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
         * The plain and selected border ids are adjacent, 2131296632 and 2131296633, with the list
         * selector next at 2131296634.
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
        @DrawableRes
        public static final int ssdk_auth_title_back = 2131296657;
        @DrawableRes
        public static final int ssdk_back_arr = 2131296658;
        @DrawableRes
        public static final int ssdk_logo = 2131296659;
        /**
         * The two follow-checkbox states are adjacent ids: chd is 2131296660 and unc is
         * 2131296661.
         */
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
         * The plain logo run has 40 entries, from 2131296669 (alipay) to 2131296708 (youdao). Its
         * set of platforms is not the same as the skyblue set further down: laiwang appears only
         * here, and baidutieba, neteasemicroblog and sohumicroblog appear only there. A position
         * in one list therefore does not name the same platform in the other.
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
         * The skyblue logos come in pairs, each base id immediately followed by its _checked id,
         * so checked = base + 1. For example, ssdk_oks_skyblue_logo_qq is 2131296767 and its
         * checked form is 2131296768. The run covers 2131296719 through 2131296802, which is 84
         * ids, or 42 platform pairs.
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
        /**
         * One pair from the skyblue run: base 2131296767, checked 2131296768. The pairing holds
         * only because each _checked name sorts directly after its base name.
         */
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
         * These five platform-list states sit together at 2131296803 through 2131296807, in the
         * order checked, checked_disabled, list_item, list_item_selected, list_selector.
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
         * The seven numbered frames are consecutive, thesis_wav_1 = 2131296823 up to thesis_wav_7
         * = 2131296829. Their numeric suffix matches their order here only while the count stays
         * below 10, because ordering is by name: a thesis_wav_10 would sort between _1 and _2.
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
         * This is the last and highest id in the class, 2131296840.
         */
        @DrawableRes
        public static final int xsearch_loading = 2131296840;
    }

}
