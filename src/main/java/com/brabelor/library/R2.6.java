package com.brabelor.library;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds resource identifiers as public static final int constants. The values are compile-time
 * constants, so code can use them where Java requires constants, such as annotation arguments and
 * switch case labels. Each value must equal the identifier the resource compiler assigned to the
 * same name. A mismatched number still compiles but resolves to a different resource, or to none,
 * at run time.
 */
public final class R2 {
	/**
	 * Attribute identifiers, one per name, ascending by exactly one in the alphabetical order of
	 * the names. A new attribute cannot take the next free integer. It needs the identifier the
	 * resource compiler assigned, which can shift the numbers of every name sorted after it.
	 */
	public static final class attr
	{
		/**
		 * The AttrRes annotation lets lint flag an attribute identifier passed where another
		 * resource type is expected, or an arbitrary int passed where an attribute is expected. It
		 * does not change the value.
		 */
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
		/**
		 * A separate attribute from tabBackground. Both can be set at once and are read
		 * independently.
		 */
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
		/**
		 * The name is spelled as declared. A reference using any other spelling will not compile.
		 */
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
		 * A separate attribute from textAllCaps, with its own identifier. Reading one does not
		 * pick up a value set through the other.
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
		/**
		 * A separate attribute from titleRightIcon, with its own identifier and value.
		 */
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
		/**
		 * A separate attribute from textAllCaps and textAllCaps_. Each prefix family here has its
		 * own identifiers, even where the suffix matches an unprefixed name.
		 */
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
		/**
		 * A single-word name like this is still one attribute identifier. Any view reading it must
		 * look it up by this constant, not by a number written out by hand.
		 */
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
		@AttrRes
		public final static int windowNoTitle = 2130969392;
	}
	
	/**
	 * Array resource identifiers. They lie in a different numeric range from the attributes above
	 * and also ascend by one in name order. An array identifier passed where an attribute is
	 * expected fails lookup instead of being converted.
	 */
	public static final class array
	{
		/**
		 * The ArrayRes annotation lets lint check that this value is only passed where an array
		 * resource identifier is expected.
		 */
		@ArrayRes
		public final static int str_day_weeks = 2130903041;
		/**
		 * A separate array from str_day_weeks, with its own identifier. Code choosing between the
		 * two must reference each constant explicitly.
		 */
		@ArrayRes
		public final static int str_day_weeks2 = 2130903042;
		@ArrayRes
		public final static int str_education_type_array = 2130903043;
		@ArrayRes
		public final static int str_marry_array = 2130903044;
		@ArrayRes
		public final static int str_professor_array = 2130903045;
		/**
		 * The doctor and patient quick-input arrays are distinct resources. Swapping the constants
		 * compiles but loads the other list.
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
		@ArrayRes
		public final static int str_sex_array = 2130903052;
	}
}
