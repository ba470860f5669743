package com.tw.evmeza;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field in this class is a static final int set from a literal, so each one is a
 * compile-time constant. That lets it appear as an annotation argument or a switch case label,
 * which a non-final field could not. The class is final and holds only nested constant classes, so
 * it runs no code of its own.
 */
public final class R2 {

    /**
     * Attribute ids. Each value must stay unique within this class. If two names shared a number,
     * their annotation and switch uses could not be told apart, and two case labels with the same
     * value would not compile.
     */
    public final static class attr {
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
        /**
         * show_mode and the tl_ and wheel names mix naming styles, but each name is used exactly
         * as spelled. Renaming one breaks every reference to it at compile time.
         */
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
        /**
         * tabBackground2 is its own id, one above tabBackground (0x7f04029f vs 0x7f04029e), not an
         * alias for it.
         */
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
         * textAllCaps_ is a separate id from textAllCaps (0x7f0402b4 vs 0x7f0402b3). The trailing
         * underscore is part of the name, so the two must not be merged.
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
         * theme, style and type are plain field names here. Being constants in their own nested
         * class, they do not clash with same-named members elsewhere.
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
        @AttrRes
        public static final int windowNoTitle = 0x7f040335;
    }

    /**
     * Array ids, in a run of their own from 0x7f030001 to 0x7f03000c, one step per name in the
     * same byte order as above. This range does not overlap the attr values, which lie between
     * 0x7f040261 and 0x7f040335, so a number alone shows which nested class it belongs to.
     */
    public static final class array {
        @ArrayRes
        public static final int str_day_weeks = 0x7f030001;
        /**
         * str_day_weeks2 is a distinct id, one above str_day_weeks, not another name for it.
         */
        @ArrayRes
        public static final int str_day_weeks2 = 0x7f030002;
        @ArrayRes
        public static final int str_education_type_array = 0x7f030003;
        @ArrayRes
        public static final int str_marry_array = 0x7f030004;
        @ArrayRes
        public static final int str_professor_array = 0x7f030005;
        /**
         * The str_quick_input names sort by byte order of the full name, so array_doctor and
         * array_patient come before condition, and diagnose_info sits right after diagnose. Their
         * values follow that same order.
         */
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
        @ArrayRes
        public static final int str_sex_array = 0x7f03000c;
    }
}
