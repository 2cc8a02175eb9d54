package com.zalvolin.config;

public final class R {
    public static final class anim {
        public static final int addone_up = 0x7f040000;
        public static final int alpha_in = 0x7f040001;
        public static final int alpha_out = 0x7f040002;
        public static final int bottom_push_up_in = 0x7f040003;
        public static final int bottom_push_up_out = 0x7f040004;
        public static final int cycle_7 = 0x7f040005;
        public static final int head_in = 0x7f040007;
        public static final int head_out = 0x7f040008;
        public static final int keep_rotate = 0x7f040009;
        public static final int layout_animiation = 0x7f04000a;
        public static final int loading_bar_anim = 0x7f04000b;
        public static final int loading_dialog_anim = 0x7f04000c;
        public static final int nothing = 0x7f04000d;
        public static final int pull2refresh_slide_in_from_bottom = 0x7f04000e;
        public static final int pull2refresh_slide_in_from_top = 0x7f04000f;
        public static final int pull2refresh_slide_out_to_bottom = 0x7f040010;
        public static final int pull2refresh_slide_out_to_top = 0x7f040011;
        public static final int push_left_in = 0x7f040013;
        public static final int push_left_out = 0x7f040014;
        public static final int push_right_in = 0x7f040015;
        public static final int push_right_out = 0x7f040016;
        public static final int scale_big_by_top_to_down = 0x7f040017;
        public static final int scale_small_by_top_to_up = 0x7f040018;
        public static final int shake = 0x7f040019;
        public static final int splash_appear_in = 0x7f04001a;
        public static final int splash_bottom_in = 0x7f04001b;
        public static final int splash_disappear_out = 0x7f04001c;
        public static final int splash_left_out = 0x7f04001d;
        public static final int splash_right_in = 0x7f04001e;
        public static final int splash_scale = 0x7f04001f;
        public static final int splash_top_out = 0x7f040020;
        public static final int top_push_up_in = 0x7f040021;
        public static final int top_push_up_out = 0x7f040022;
    }
    public static final class attr {
        public static final int absListViewStyle = 0x7f010027;
        public static final int accessibilityFocusable = 0x7f01006d;
        public static final int adapterViewBackground = 0x7f010000;
        public static final int addStatesFromChildren = 0x7f010075;
        public static final int alpha = 0x7f01005d;
        public static final int alwaysDrawnWithCache = 0x7f010074;
        public static final int animateLayoutChanges = 0x7f01006e;
        public static final int animationCache = 0x7f010072;
        public static final int behindOffset = 0x7f010007;
        public static final int behindScrollScale = 0x7f010009;
        public static final int behindWidth = 0x7f010008;
        public static final int cacheColorHint = 0x7f01007e;
        public static final int choiceMode = 0x7f010081;
        public static final int clickable = 0x7f01004f;
        public static final int clipChildren = 0x7f01006f;
        public static final int clipToPadding = 0x7f010070;
        public static final int contentDescription = 0x7f01005a;
        public static final int descendantFocusability = 0x7f010076;
        public static final int dividerHeight = 0x7f010083;
        public static final int drawSelectorOnTop = 0x7f010079;
        public static final int drawingCacheQuality = 0x7f010053;
        public static final int duplicateParentState = 0x7f010055;
        public static final int fadeDegree = 0x7f01000f;
        public static final int fadeEnabled = 0x7f01000e;
        public static final int fadeScrollbars = 0x7f01003d;
        public static final int fadingEdge = 0x7f010047;
        public static final int fadingEdgeLength = 0x7f010049;
        public static final int fastScrollAlwaysVisible = 0x7f010082;
        public static final int fastScrollEnabled = 0x7f01007f;
        public static final int filterTouchesWhenObscured = 0x7f010052;
        public static final int fitsSystemWindows = 0x7f010039;
        public static final int focusable = 0x7f010036;
        public static final int focusableInTouchMode = 0x7f010037;
        public static final int footerDividersEnabled = 0x7f010085;
        public static final int hapticFeedbackEnabled = 0x7f010059;
        public static final int headerBackground = 0x7f010001;
        public static final int headerDividersEnabled = 0x7f010084;
        public static final int headerTextColor = 0x7f010002;
        public static final int hlv_absHListViewStyle = 0x7f010013;
        public static final int hlv_childDivider = 0x7f010020;
        public static final int hlv_childIndicator = 0x7f010022;
        public static final int hlv_childIndicatorGravity = 0x7f01001f;
        public static final int hlv_childIndicatorPaddingLeft = 0x7f010025;
        public static final int hlv_childIndicatorPaddingTop = 0x7f010026;
        public static final int hlv_dividerWidth = 0x7f010016;
        public static final int hlv_expandableListViewStyle = 0x7f010015;
        public static final int hlv_footerDividersEnabled = 0x7f010018;
        public static final int hlv_groupIndicator = 0x7f010021;
        public static final int hlv_headerDividersEnabled = 0x7f010017;
        public static final int hlv_indicatorGravity = 0x7f01001e;
        public static final int hlv_indicatorPaddingLeft = 0x7f010023;
        public static final int hlv_indicatorPaddingTop = 0x7f010024;
        public static final int hlv_listPreferredItemWidth = 0x7f010014;
        public static final int hlv_listViewStyle = 0x7f010012;
        public static final int hlv_measureWithChild = 0x7f01001b;
        public static final int hlv_overScrollFooter = 0x7f01001a;
        public static final int hlv_overScrollHeader = 0x7f010019;
        public static final int hlv_stackFromRight = 0x7f01001c;
        public static final int hlv_transcriptMode = 0x7f01001d;
        public static final int id = 0x7f01002d;
        public static final int importantForAccessibility = 0x7f01006c;
        public static final int isScrollContainer = 0x7f01003c;
        public static final int keepScreenOn = 0x7f010054;
        public static final int layerType = 0x7f010068;
        public static final int layoutAnimation = 0x7f010071;
        public static final int layoutDirection = 0x7f010069;
        public static final int listSelector = 0x7f010078;
        public static final int listViewStyle = 0x7f010028;
        public static final int longClickable = 0x7f010050;
        public static final int minHeight = 0x7f010056;
        public static final int minWidth = 0x7f010057;
        public static final int mode = 0x7f010003;
        public static final int nextFocusDown = 0x7f01004d;
        public static final int nextFocusForward = 0x7f01004e;
        public static final int nextFocusLeft = 0x7f01004a;
        public static final int nextFocusRight = 0x7f01004b;
        public static final int nextFocusUp = 0x7f01004c;
        public static final int onClick = 0x7f01005b;
        public static final int overScrollFooter = 0x7f010087;
        public static final int overScrollHeader = 0x7f010086;
        public static final int overScrollMode = 0x7f01005c;
        public static final int padding = 0x7f010031;
        public static final int paddingBottom = 0x7f010035;
        public static final int paddingLeft = 0x7f010032;
        public static final int paddingRight = 0x7f010034;
        public static final int paddingTop = 0x7f010033;
        public static final int persistentDrawingCache = 0x7f010073;
        public static final int plaColumnNumber = 0x7f010029;
        public static final int plaColumnPaddingLeft = 0x7f01002b;
        public static final int plaColumnPaddingRight = 0x7f01002c;
        public static final int plaLandscapeColumnNumber = 0x7f01002a;
        public static final int ptrAdapterViewBackground = 0x7f010098;
        public static final int ptrAnimationStyle = 0x7f010094;
        public static final int ptrDrawable = 0x7f01008e;
        public static final int ptrDrawableBottom = 0x7f01009a;
        public static final int ptrDrawableEnd = 0x7f010090;
        public static final int ptrDrawableStart = 0x7f01008f;
        public static final int ptrDrawableTop = 0x7f010099;
        public static final int ptrHeaderBackground = 0x7f010089;
        public static final int ptrHeaderSubTextColor = 0x7f01008b;
        public static final int ptrHeaderTextAppearance = 0x7f010092;
        public static final int ptrHeaderTextColor = 0x7f01008a;
        public static final int ptrListViewExtrasEnabled = 0x7f010096;
        public static final int ptrMode = 0x7f01008c;
        public static final int ptrOverScroll = 0x7f010091;
        public static final int ptrRefreshableViewBackground = 0x7f010088;
        public static final int ptrRotateDrawableWhilePulling = 0x7f010097;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010095;
        public static final int ptrShowIndicator = 0x7f01008d;
        public static final int ptrSubHeaderTextAppearance = 0x7f010093;
        public static final int requiresFadingEdge = 0x7f010048;
        public static final int rotation = 0x7f010062;
        public static final int rotationX = 0x7f010063;
        public static final int rotationY = 0x7f010064;
        public static final int saveEnabled = 0x7f010051;
        public static final int scaleX = 0x7f010065;
        public static final int scaleY = 0x7f010066;
        public static final int scrollX = 0x7f01002f;
        public static final int scrollY = 0x7f010030;
        public static final int scrollbarAlwaysDrawHorizontalTrack = 0x7f010045;
        public static final int scrollbarAlwaysDrawVerticalTrack = 0x7f010046;
        public static final int scrollbarDefaultDelayBeforeFade = 0x7f01003f;
        public static final int scrollbarFadeDuration = 0x7f01003e;
        public static final int scrollbarSize = 0x7f010040;
        public static final int scrollbarStyle = 0x7f01003b;
        public static final int scrollbarThumbHorizontal = 0x7f010041;
        public static final int scrollbarThumbVertical = 0x7f010042;
        public static final int scrollbarTrackHorizontal = 0x7f010043;
        public static final int scrollbarTrackVertical = 0x7f010044;
        public static final int scrollbars = 0x7f01003a;
        public static final int scrollingCache = 0x7f01007b;
        public static final int selectorDrawable = 0x7f010011;
        public static final int selectorEnabled = 0x7f010010;
        public static final int shadowDrawable = 0x7f01000c;
        public static final int shadowWidth = 0x7f01000d;
        public static final int smode = 0x7f010004;
        public static final int smoothScrollbar = 0x7f010080;
        public static final int soundEffectsEnabled = 0x7f010058;
        public static final int splitMotionEvents = 0x7f010077;
        public static final int stackFromBottom = 0x7f01007a;
        public static final int tag = 0x7f01002e;
        public static final int textAlignment = 0x7f01006b;
        public static final int textDirection = 0x7f01006a;
        public static final int textFilterEnabled = 0x7f01007c;
        public static final int touchModeAbove = 0x7f01000a;
        public static final int touchModeBehind = 0x7f01000b;
        public static final int transcriptMode = 0x7f01007d;
        public static final int transformPivotX = 0x7f010060;
        public static final int transformPivotY = 0x7f010061;
        public static final int translationX = 0x7f01005e;
        public static final int translationY = 0x7f01005f;
        public static final int verticalScrollbarPosition = 0x7f010067;
        public static final int viewAbove = 0x7f010005;
        public static final int viewBehind = 0x7f010006;
        public static final int visibility = 0x7f010038;
    }
    public static final class color {
        public static final int background = 0x7f05000d;
        public static final int black = 0x7f050002;
        public static final int blue_0799ea = 0x7f050011;
        public static final int blue_12b0e4 = 0x7f05000f;
        public static final int blue_bbeeff = 0x7f050010;
        public static final int brown_c97f00 = 0x7f050019;
        public static final int dark_gray_787878 = 0x7f050009;
        public static final int dark_gray_province_bg = 0x7f050008;
        public static final int dark_red = 0x7f050006;
        public static final int gray = 0x7f050003;
        public static final int gray_b4b4b4 = 0x7f05000e;
        public static final int gray_b5b5b5 = 0x7f050015;
        public static final int gray_city_bg = 0x7f050007;
        public static final int gray_dcdcdc = 0x7f050016;
        public static final int gray_dddddd = 0x7f05001a;
        public static final int gray_f2f2f2 = 0x7f050014;
        public static final int gray_f4f4f4 = 0x7f050012;
        public static final int light_blue = 0x7f05000a;
        public static final int light_gray = 0x7f05000c;
        public static final int loading_bar_color = 0x7f050013;
        public static final int new_guid_bg = 0x7f05000b;
        public static final int poplist_line = 0x7f050018;
        public static final int red = 0x7f050005;
        public static final int slide_left_bg = 0x7f050000;
        public static final int transparent = 0x7f050004;
        public static final int transparent_black = 0x7f050017;
        public static final int white = 0x7f050001;
    }
    public static final class dimen {
        public static final int header_footer_left_right_padding = 0x7f060008;
        public static final int header_footer_top_bottom_padding = 0x7f060009;
        public static final int indicator_corner_radius = 0x7f060006;
        public static final int indicator_internal_padding = 0x7f060007;
        public static final int indicator_right_padding = 0x7f060005;
        public static final int shadow_height = 0x7f060002;
        public static final int shadow_width = 0x7f060003;
        public static final int slide_left_width = 0x7f060000;
        public static final int slidingmenu_offset = 0x7f060004;
        public static final int top_right_and_left_w = 0x7f060001;
    }
    public static final class drawable {
        public static final int arrow_left = 0x7f020005;
        public static final int banner_bottom = 0x7f020008;
        public static final int banner_default = 0x7f020009;
        public static final int banner_indicator_focused = 0x7f02000a;
        public static final int banner_indicator_unfocused = 0x7f02000b;
        public static final int base_btn_return = 0x7f02000c;
        public static final int base_btn_return_normal = 0x7f02000d;
        public static final int base_btn_return_pressed = 0x7f02000e;
        public static final int base_top_bg = 0x7f02000f;
        public static final int bg_loading_progress = 0x7f020010;
        public static final int black_50 = 0x7f020130;
        public static final int blue_normal = 0x7f020128;
        public static final int blue_pressed = 0x7f020129;
        public static final int btn_blue_selector = 0x7f020013;
        public static final int btn_white_selector = 0x7f020018;
        public static final int btn_yellow_selector = 0x7f020019;
        public static final int dialog_bg_small = 0x7f020045;
        public static final int dialog_bg_small_shadow = 0x7f020046;
        public static final int dialog_bg_title = 0x7f020047;
        public static final int dialog_shadow = 0x7f020049;
        public static final int ic_footer_more = 0x7f02004f;
        public static final int ic_loading_more = 0x7f020051;
        public static final int icon_default = 0x7f020057;
        public static final int line = 0x7f020062;
        public static final int list_line = 0x7f020063;
        public static final int list_line_2 = 0x7f020064;
        public static final int loading1 = 0x7f020065;
        public static final int loading10 = 0x7f020066;
        public static final int loading11 = 0x7f020067;
        public static final int loading12 = 0x7f020068;
        public static final int loading2 = 0x7f020069;
        public static final int loading3 = 0x7f02006a;
        public static final int loading4 = 0x7f02006b;
        public static final int loading5 = 0x7f02006c;
        public static final int loading6 = 0x7f02006d;
        public static final int loading7 = 0x7f02006e;
        public static final int loading8 = 0x7f02006f;
        public static final int loading9 = 0x7f020070;
        public static final int pull2refresh_default_flip = 0x7f02008d;
        public static final int pull2refresh_default_rotate = 0x7f02008e;
        public static final int pull2refresh_indicator_arrow = 0x7f02008f;
        public static final int pull2refresh_indicator_bg_bottom = 0x7f020090;
        public static final int pull2refresh_indicator_bg_top = 0x7f020091;
        public static final int pulltorefresh_down_arrow = 0x7f020092;
        public static final int pulltorefresh_up_arrow = 0x7f020093;
        public static final int shadow = 0x7f02009c;
        public static final int titlebar_bg_shadow = 0x7f0200f1;
        public static final int toolbar_bg_shadow = 0x7f0200f2;
        public static final int toolbar_icon_refresh_available01 = 0x7f0200f3;
        public static final int toolbar_icon_refresh_available02 = 0x7f0200f4;
        public static final int toolbar_icon_refresh_available03 = 0x7f0200f5;
        public static final int toolbar_icon_refresh_available04 = 0x7f0200f6;
        public static final int toolbar_icon_refresh_available05 = 0x7f0200f7;
        public static final int toolbar_icon_refresh_available06 = 0x7f0200f8;
        public static final int toolbar_icon_refresh_available07 = 0x7f0200f9;
        public static final int toolbar_icon_refresh_available08 = 0x7f0200fa;
        public static final int transparent = 0x7f02012b;
        public static final int white_30 = 0x7f02012a;
        public static final int white_normal = 0x7f02012e;
        public static final int white_pressed = 0x7f02012f;
        public static final int widget_no_data_bg = 0x7f020125;
        public static final int yellow_normal = 0x7f02012c;
        public static final int yellow_pressed = 0x7f02012d;
    }
    public static final class id {
        public static final int afterDescendants = 0x7f08003f;
        public static final int all = 0x7f08003c;
        public static final int always = 0x7f080029;
        public static final int alwaysScroll = 0x7f08000d;
        public static final int animation = 0x7f08003d;
        public static final int anyRtl = 0x7f080033;
        public static final int auto = 0x7f080026;
        public static final int beforeDescendants = 0x7f080040;
        public static final int blocksDescendants = 0x7f080041;
        public static final int both = 0x7f080006;
        public static final int bottom = 0x7f080010;
        public static final int btn_top_return = 0x7f08011f;
        public static final int center = 0x7f080011;
        public static final int center_horizontal = 0x7f080012;
        public static final int center_vertical = 0x7f080013;
        public static final int clip_horizontal = 0x7f080014;
        public static final int clip_vertical = 0x7f080015;
        public static final int defaultPosition = 0x7f08002c;
        public static final int dialog_btn_cancle = 0x7f0800f4;
        public static final int dialog_btn_sure = 0x7f0800f3;
        public static final int dialog_content = 0x7f0800f2;
        public static final int dialog_title_name = 0x7f0800f1;
        public static final int disabled = 0x7f08000e;
        public static final int end = 0x7f080016;
        public static final int fill = 0x7f080017;
        public static final int fill_horizontal = 0x7f080018;
        public static final int fill_vertical = 0x7f080019;
        public static final int firstStrong = 0x7f080034;
        public static final int flip = 0x7f080048;
        public static final int fullscreen = 0x7f08000b;
        public static final int gone = 0x7f08001c;
        public static final int gravity = 0x7f080035;
        public static final int hardware = 0x7f08002d;
        public static final int high = 0x7f080027;
        public static final int horizontal = 0x7f08001f;
        public static final int ifContentScrolls = 0x7f08002a;
        public static final int inherit = 0x7f08002f;
        public static final int insideInset = 0x7f080022;
        public static final int insideOverlay = 0x7f080023;
        public static final int invisible = 0x7f08001d;
        public static final int left = 0x7f080009;
        public static final int leftMenu = 0x7f0800f0;
        public static final int listview = 0x7f080001;
        public static final int locale = 0x7f080030;
        public static final int low = 0x7f080028;
        public static final int ltr = 0x7f080031;
        public static final int mDrawerLayout = 0x7f0800ee;
        public static final int mainContent = 0x7f0800ef;
        public static final int manualOnly = 0x7f080045;
        public static final int margin = 0x7f08000c;
        public static final int mulit_list = 0x7f080002;
        public static final int multipleChoice = 0x7f080042;
        public static final int multipleChoiceModal = 0x7f080043;
        public static final int never = 0x7f08002b;
        public static final int no = 0x7f08003a;
        public static final int none = 0x7f080020;
        public static final int normal = 0x7f08000f;
        public static final int gridview = 0x7f080000;
        public static final int webview = 0x7f080004;
        public static final int loading_img = 0x7f080197;
        public static final int loading_text = 0x7f080198;
        public static final int pull_to_refresh_image = 0x7f08019a;
        public static final int pull_to_refresh_progress = 0x7f08019b;
        public static final int pull_to_refresh_text = 0x7f08019c;
        public static final int pull_to_refresh_sub_text = 0x7f08019d;
        public static final int fl_inner = 0x7f080199;
        public static final int pull_to_refresh_footer_more = 0x7f08019f;
        public static final int pull_to_refresh_footer_loading = 0x7f0801a1;
        public static final int pull_to_refresh_more_text = 0x7f0801a0;
        public static final int pull_to_refresh_more_loading_text = 0x7f0801a2;
        public static final int selected_view = 0x7f080003;
        public static final int outsideInset = 0x7f080024;
        public static final int outsideOverlay = 0x7f080025;
        public static final int pullDownFromTop = 0x7f080007;
        public static final int pullFromEnd = 0x7f080046;
        public static final int pullFromStart = 0x7f080047;
        public static final int pullUpFromBottom = 0x7f080008;
        public static final int rotate = 0x7f080049;
        public static final int right = 0x7f08000a;
        public static final int rtl = 0x7f080032;
        public static final int scrolling = 0x7f08003e;
        public static final int scrollview = 0x7f080005;
        public static final int singleChoice = 0x7f080044;
        public static final int software = 0x7f08002e;
        public static final int start = 0x7f08001a;
        public static final int textEnd = 0x7f080036;
        public static final int textStart = 0x7f080037;
        public static final int top = 0x7f08001b;
        public static final int viewEnd = 0x7f080038;
        public static final int viewStart = 0x7f080039;
        public static final int vertical = 0x7f080021;
        public static final int visible = 0x7f08001e;
        public static final int yes = 0x7f08003b;
        public static final int head_layout = 0x7f0801a3;
        public static final int loading_bar = 0x7f080124;
        public static final int loading_bar_img = 0x7f0801c4;
        public static final int loading_bar_tip = 0x7f0801c5;
        public static final int pull_to_refresh_footer = 0x7f08019e;
        public static final int top_layout = 0x7f08005c;
        public static final int top_title = 0x7f08005e;
        public static final int top_right_layer = 0x7f08005f;
        public static final int top_right_title = 0x7f080060;
        public static final int top_right = 0x7f080061;
        public static final int default_no_data_txt = 0x7f0801d4;
        public static final int nodata_pic = 0x7f0801d3;
    }
    public static final class layout {
        public static final int base_main = 0x7f03003c;
        public static final int dialog_basic = 0x7f03003d;
        public static final int inc_loading_bar = 0x7f03004b;
        public static final int inc_loading_bar_show = 0x7f03004c;
        public static final int loading_dialog = 0x7f03006d;
        public static final int pull2refresh_header_horizontal = 0x7f03006f;
        public static final int pull2refresh_header_vertical = 0x7f030070;
        public static final int pull_to_refresh_footer = 0x7f030071;
        public static final int pull_to_refresh_header = 0x7f030072;
        public static final int tool_bar_shadow = 0x7f030075;
        public static final int top = 0x7f030076;
        public static final int top_shadow = 0x7f030077;
        public static final int widget_loading_bar = 0x7f03007f;
        public static final int widget_no_data = 0x7f030082;
    }
    public static final class string {
        public static final int action_settings = 0x7f090016;
        public static final int app_name = 0x7f090014;
        public static final int bottom_more_refreshing = 0x7f090003;
        public static final int bottom_more_release = 0x7f090004;
        public static final int common_http_loading = 0x7f09000c;
        public static final int common_loading = 0x7f090009;
        public static final int goback = 0x7f09000a;
        public static final int btn_cancle = 0x7f09000f;
        public static final int btn_download = 0x7f090010;
        public static final int btn_no = 0x7f090012;
        public static final int btn_sure = 0x7f09000e;
        public static final int btn_yes = 0x7f090011;
        public static final int default_no_data = 0x7f09000b;
        public static final int dialog_title_default = 0x7f09000d;
        public static final int exit_platform = 0x7f090017;
        public static final int hello_world = 0x7f090015;
        public static final int hint_double_click_to_exit = 0x7f09001b;
        public static final int hint_empty_data = 0x7f09001c;
        public static final int hint_net_work_not_available = 0x7f09001a;
        public static final int hint_web_navigation_back_fail = 0x7f090018;
        public static final int hint_web_navigation_forward_fail = 0x7f090019;
        public static final int icity_return_title = 0x7f090013;
        public static final int pull_to_refresh_from_bottom_pull_label = 0x7f090005;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f090007;
        public static final int pull_to_refresh_from_bottom_release_label = 0x7f090006;
        public static final int pull_to_refresh_pull_label = 0x7f090000;
        public static final int pull_to_refresh_refreshing_label = 0x7f090002;
        public static final int pull_to_refresh_release_label = 0x7f090001;
        public static final int pull_to_refresh_tap_label = 0x7f090008;
    }
    public static final class style {
        public static final int AnimBigPic = 0x7f070041;
        public static final int FW2_Custom_Dialog = 0x7f070000;
        public static final int ImageScale = 0x7f070040;
        public static final int Theme = 0x7f07003a;
        public static final int background_color = 0x7f070001;
        public static final int black_title = 0x7f07002a;
        public static final int black_title_14sp = 0x7f07002b;
        public static final int black_title_16sp = 0x7f07002c;
        public static final int black_title_18sp = 0x7f07002d;
        public static final int black_title_20sp = 0x7f07002e;
        public static final int black_title_22sp = 0x7f07002f;
        public static final int black_title_24sp = 0x7f070030;
        public static final int blue_dark = 0x7f070033;
        public static final int blue_dark_14sp = 0x7f070034;
        public static final int blue_dark_16sp = 0x7f070035;
        public static final int brown_14sp = 0x7f070036;
        public static final int dialog_basic = 0x7f07003d;
        public static final int forget_password = 0x7f07001e;
        public static final int gray_b4b4b4 = 0x7f070007;
        public static final int gray_b4b4b4_12sp = 0x7f07000b;
        public static final int gray_b4b4b4_14sp = 0x7f07000a;
        public static final int gray_b4b4b4_16sp = 0x7f070009;
        public static final int gray_b4b4b4_22sp = 0x7f070008;
        public static final int gray_b5b5b5 = 0x7f07000c;
        public static final int gray_b5b5b5_12sp = 0x7f07000d;
        public static final int gray_b5b5b5_13sp = 0x7f07000e;
        public static final int gray_b5b5b5_14sp = 0x7f07000f;
        public static final int gray_b5b5b5_16sp = 0x7f070010;
        public static final int gray_b5b5b5_18sp = 0x7f070011;
        public static final int gray_b5b5b5_20sp = 0x7f070012;
        public static final int gray_background = 0x7f07001d;
        public static final int gray_title = 0x7f070013;
        public static final int gray_title_12sp = 0x7f07001c;
        public static final int gray_title_14sp = 0x7f07001b;
        public static final int gray_title_16sp = 0x7f07001a;
        public static final int gray_title_17sp = 0x7f070019;
        public static final int gray_title_18sp = 0x7f070018;
        public static final int gray_title_20sp = 0x7f070017;
        public static final int gray_title_22sp = 0x7f070016;
        public static final int gray_title_24sp = 0x7f070015;
        public static final int gray_title_26sp = 0x7f070014;
        public static final int icity_translucent_no_animation_theme = 0x7f07003c;
        public static final int input = 0x7f070037;
        public static final int input_18sp = 0x7f070038;
        public static final int light_blue = 0x7f070031;
        public static final int light_blue_14sp = 0x7f070032;
        public static final int light_gray_title = 0x7f070002;
        public static final int light_gray_title_12sp = 0x7f070003;
        public static final int light_gray_title_16sp = 0x7f070004;
        public static final int light_gray_title_18sp = 0x7f070005;
        public static final int light_gray_title_20sp = 0x7f070006;
        public static final int loading_bar_style = 0x7f070039;
        public static final int loading_dialog = 0x7f07003e;
        public static final int noAnimation = 0x7f07003b;
        public static final int popwinAnimation = 0x7f07003f;
        public static final int white_title = 0x7f07001f;
        public static final int white_title_10sp = 0x7f070020;
        public static final int white_title_12sp = 0x7f070021;
        public static final int white_title_13sp = 0x7f070022;
        public static final int white_title_14sp = 0x7f070023;
        public static final int white_title_16sp = 0x7f070024;
        public static final int white_title_18sp = 0x7f070025;
        public static final int white_title_20sp = 0x7f070026;
        public static final int white_title_22sp = 0x7f070027;
        public static final int white_title_26sp = 0x7f070028;
        public static final int white_title_30sp = 0x7f070029;
    }
    public static final class styleable {
        public static final int[] AbsHListView = {
            0x010100fb, 0x010100fc, 0x010100fe, 0x01010101,
            0x0101012b, 0x01010231, 0x7f01001c, 0x7f01001d
        };
        public static final int AbsHListView_android_cacheColorHint = 3;
        public static final int AbsHListView_android_choiceMode = 4;
        public static final int AbsHListView_android_drawSelectorOnTop = 1;
        public static final int AbsHListView_android_listSelector = 0;
        public static final int AbsHListView_android_scrollingCache = 2;
        public static final int AbsHListView_android_smoothScrollbar = 5;
        public static final int AbsHListView_hlv_stackFromRight = 6;
        public static final int AbsHListView_hlv_transcriptMode = 7;
        public static final int[] AbsListView = {
            0x7f010078, 0x7f010079, 0x7f01007a, 0x7f01007b,
            0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f,
            0x7f010080, 0x7f010081, 0x7f010082
        };
        public static final int AbsListView_cacheColorHint = 6;
        public static final int AbsListView_choiceMode = 9;
        public static final int AbsListView_drawSelectorOnTop = 1;
        public static final int AbsListView_fastScrollAlwaysVisible = 10;
        public static final int AbsListView_fastScrollEnabled = 7;
        public static final int AbsListView_listSelector = 0;
        public static final int AbsListView_scrollingCache = 3;
        public static final int AbsListView_smoothScrollbar = 8;
        public static final int AbsListView_stackFromBottom = 2;
        public static final int AbsListView_textFilterEnabled = 4;
        public static final int AbsListView_transcriptMode = 5;
        public static final int[] ExpandableHListView = {
            0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
            0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
            0x7f010026
        };
        public static final int ExpandableHListView_hlv_childDivider = 2;
        public static final int ExpandableHListView_hlv_childIndicator = 4;
        public static final int ExpandableHListView_hlv_childIndicatorGravity = 1;
        public static final int ExpandableHListView_hlv_childIndicatorPaddingLeft = 7;
        public static final int ExpandableHListView_hlv_childIndicatorPaddingTop = 8;
        public static final int ExpandableHListView_hlv_groupIndicator = 3;
        public static final int ExpandableHListView_hlv_indicatorGravity = 0;
        public static final int ExpandableHListView_hlv_indicatorPaddingLeft = 5;
        public static final int ExpandableHListView_hlv_indicatorPaddingTop = 6;
        public static final int[] HListView = {
            0x010100b2, 0x01010129, 0x7f010016, 0x7f010017,
            0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b
        };
        public static final int HListView_android_divider = 1;
        public static final int HListView_android_entries = 0;
        public static final int HListView_hlv_dividerWidth = 2;
        public static final int HListView_hlv_footerDividersEnabled = 4;
        public static final int HListView_hlv_headerDividersEnabled = 3;
        public static final int HListView_hlv_measureWithChild = 7;
        public static final int HListView_hlv_overScrollFooter = 6;
        public static final int HListView_hlv_overScrollHeader = 5;
        public static final int[] ListView = {
            0x7f010083, 0x7f010084, 0x7f010085, 0x7f010086,
            0x7f010087
        };
        public static final int ListView_dividerHeight = 0;
        public static final int ListView_footerDividersEnabled = 2;
        public static final int ListView_headerDividersEnabled = 1;
        public static final int ListView_overScrollFooter = 4;
        public static final int ListView_overScrollHeader = 3;
        public static final int[] PinterestLikeAdapterView = {
            0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c
        };
        public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
        public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
        public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
        public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
        public static final int[] PullToRefresh = {
            0x7f010088, 0x7f010089, 0x7f01008a, 0x7f01008b,
            0x7f01008c, 0x7f01008d, 0x7f01008e, 0x7f01008f,
            0x7f010090, 0x7f010091, 0x7f010092, 0x7f010093,
            0x7f010094, 0x7f010095, 0x7f010096, 0x7f010097,
            0x7f010098, 0x7f010099, 0x7f01009a
        };
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int[] SlidingMenu = {
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011
        };
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_fadeEnabled = 10;
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_smode = 0;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;
        public static final int[] View = {
            0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
            0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034,
            0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
            0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c,
            0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040,
            0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044,
            0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048,
            0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c,
            0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050,
            0x7f010051, 0x7f010052, 0x7f010053, 0x7f010054,
            0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058,
            0x7f010059, 0x7f01005a, 0x7f01005b, 0x7f01005c,
            0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060,
            0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064,
            0x7f010065, 0x7f010066, 0x7f010067, 0x7f010068,
            0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c,
            0x7f01006d
        };
        public static final int View_accessibilityFocusable = 64;
        public static final int View_alpha = 48;
        public static final int View_clickable = 34;
        public static final int View_contentDescription = 45;
        public static final int View_drawingCacheQuality = 38;
        public static final int View_duplicateParentState = 40;
        public static final int View_fadeScrollbars = 16;
        public static final int View_fadingEdge = 26;
        public static final int View_fadingEdgeLength = 28;
        public static final int View_filterTouchesWhenObscured = 37;
        public static final int View_fitsSystemWindows = 12;
        public static final int View_focusable = 9;
        public static final int View_focusableInTouchMode = 10;
        public static final int View_hapticFeedbackEnabled = 44;
        public static final int View_id = 0;
        public static final int View_importantForAccessibility = 63;
        public static final int View_isScrollContainer = 15;
        public static final int View_keepScreenOn = 39;
        public static final int View_layerType = 59;
        public static final int View_layoutDirection = 60;
        public static final int View_longClickable = 35;
        public static final int View_minHeight = 41;
        public static final int View_minWidth = 42;
        public static final int View_nextFocusDown = 32;
        public static final int View_nextFocusForward = 33;
        public static final int View_nextFocusLeft = 29;
        public static final int View_nextFocusRight = 30;
        public static final int View_nextFocusUp = 31;
        public static final int View_onClick = 46;
        public static final int View_overScrollMode = 47;
        public static final int View_padding = 4;
        public static final int View_paddingBottom = 8;
        public static final int View_paddingLeft = 5;
        public static final int View_paddingRight = 7;
        public static final int View_paddingTop = 6;
        public static final int View_requiresFadingEdge = 27;
        public static final int View_rotation = 53;
        public static final int View_rotationX = 54;
        public static final int View_rotationY = 55;
        public static final int View_saveEnabled = 36;
        public static final int View_scaleX = 56;
        public static final int View_scaleY = 57;
        public static final int View_scrollX = 2;
        public static final int View_scrollY = 3;
        public static final int View_scrollbarAlwaysDrawHorizontalTrack = 24;
        public static final int View_scrollbarAlwaysDrawVerticalTrack = 25;
        public static final int View_scrollbarDefaultDelayBeforeFade = 18;
        public static final int View_scrollbarFadeDuration = 17;
        public static final int View_scrollbarSize = 19;
        public static final int View_scrollbarStyle = 14;
        public static final int View_scrollbarThumbHorizontal = 20;
        public static final int View_scrollbarThumbVertical = 21;
        public static final int View_scrollbarTrackHorizontal = 22;
        public static final int View_scrollbarTrackVertical = 23;
        public static final int View_scrollbars = 13;
        public static final int View_soundEffectsEnabled = 43;
        public static final int View_tag = 1;
        public static final int View_textAlignment = 62;
        public static final int View_textDirection = 61;
        public static final int View_transformPivotX = 51;
        public static final int View_transformPivotY = 52;
        public static final int View_translationX = 49;
        public static final int View_translationY = 50;
        public static final int View_verticalScrollbarPosition = 58;
        public static final int View_visibility = 11;
        public static final int[] ViewGroup = {
            0x7f01006e, 0x7f01006f, 0x7f010070, 0x7f010071,
            0x7f010072, 0x7f010073, 0x7f010074, 0x7f010075,
            0x7f010076, 0x7f010077
        };
        public static final int ViewGroup_addStatesFromChildren = 7;
        public static final int ViewGroup_alwaysDrawnWithCache = 6;
        public static final int ViewGroup_animateLayoutChanges = 0;
        public static final int ViewGroup_animationCache = 4;
        public static final int ViewGroup_clipChildren = 1;
        public static final int ViewGroup_clipToPadding = 2;
        public static final int ViewGroup_descendantFocusability = 8;
        public static final int ViewGroup_layoutAnimation = 3;
        public static final int ViewGroup_persistentDrawingCache = 5;
        public static final int ViewGroup_splitMotionEvents = 9;
        public static final int[] news_pullToRefresh = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        public static final int news_pullToRefresh_adapterViewBackground = 0;
        public static final int news_pullToRefresh_headerBackground = 1;
        public static final int news_pullToRefresh_headerTextColor = 2;
        public static final int news_pullToRefresh_mode = 3;
    }
}
