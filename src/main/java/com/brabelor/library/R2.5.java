package com.brabelor.library;

/**
 * Holds integer resource ids, grouped by resource type in nested classes. Every field is static
 * final with a literal value, so each one is a compile-time constant. That lets it appear in
 * annotation arguments and switch case labels. It also means javac copies the number into every
 * class that reads it, so a changed value reaches callers only after they are recompiled.
 */
public final class R2 {
    /**
     * Attribute ids, for calls that take an attribute reference, such as theme attribute
     * resolution or styled-attribute lookups. Each id follows the Android 0xPPTTEEEE layout: a
     * package byte, a type byte, then a 16-bit entry index. For example, 2130968577 is 0x7F040001,
     * which is package 0x7F, type 0x04, entry 1.
     */
    public static final class attr {
        /**
         * The ids in this class run one apart in alphabetical order of field name. They go from
         * 2130968577 (entry 0x0001) up to 2130968862 (entry 0x011E), 286 entries in all. A number
         * out of that sequence, or shared by two fields, would make a lookup by this name resolve
         * to some other attribute. The AttrRes annotation lets lint flag an int of another
         * resource type passed where an attribute id is expected.
         */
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
        @android.support.annotation.AttrRes
        public static final int borderRadius = 2130968650;
        @android.support.annotation.AttrRes
        public static final int borderWidth = 2130968651;
        @android.support.annotation.AttrRes
        public static final int border_color = 2130968652;
        /**
         * border_width and borderWidth above are separate attributes with separate ids, 2130968653
         * and 2130968651. A value set for one is not seen by code that reads the other.
         */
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
         * dividerPadding_ is its own attribute, with id 2130968746, one above dividerPadding at
         * 2130968745. The trailing underscore is part of the name, so the two fields refer to
         * different entries and are not interchangeable.
         */
        @android.support.annotation.AttrRes
        public static final int dividerPadding_ = 2130968746;
        @android.support.annotation.AttrRes
        public static final int dividerVertical = 2130968747;
        @android.support.annotation.AttrRes
        public static final int dividerWidth = 2130968748;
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
        @android.support.annotation.AttrRes
        public static final int inner_scan_speed = 2130968862;
    }
    /**
     * Boolean resource ids, for calls that read a boolean resource value. They use the same
     * 0xPPTTEEEE layout with type byte 0x05: 2131034113 is 0x7F050001. Because the type byte
     * differs from the 0x04 used in attr, no id in this class can equal an id in attr.
     */
    public static final class bool {
        /**
         * Eight entries, 0x0001 through 0x0008, again one apart in name order. The BoolRes
         * annotation lets lint reject an attribute id or any other non-boolean id passed where a
         * boolean resource is expected.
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
        @android.support.annotation.BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034120;
    }
}
