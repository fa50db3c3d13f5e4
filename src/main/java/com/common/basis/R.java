package com.common.basis;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int popupwindow_showasdropdown_close = 2130772027;
        public static int popupwindow_showasdropdown_open = 2130772028;
        public static int popupwindow_showasdropup_close = 2130772029;
        public static int popupwindow_showasdropup_open = 2130772030;
        public static int slide_in_right = 2130772047;
        public static int slide_left_in = 2130772048;
        public static int slide_left_out = 2130772049;
        public static int slide_out_right = 2130772050;
        public static int slide_right_in = 2130772051;
        public static int slide_right_out = 2130772052;
    }

    public static final class attr {
        private attr() {}

        public static int backgroundColorSelected = 2130968650;
        public static int barChecked = 2130968677;
        public static int barImageDefaultAnim = 2130968678;
        public static int barImageHeight = 2130968679;
        public static int barImagePositive = 2130968680;
        public static int barImageResourceNormal = 2130968681;
        public static int barImageResourceSelect = 2130968682;
        public static int barImageWidth = 2130968683;
        public static int barPadding = 2130968685;
        public static int barText = 2130968686;
        public static int barTextBackground = 2130968687;
        public static int barTextDefaultAnim = 2130968688;
        public static int barTextNormalColor = 2130968689;
        public static int barTextSelectColor = 2130968690;
        public static int barTextSize = 2130968691;
        public static int bottomLineColor = 2130968715;
        public static int bottomShadowHeight = 2130968717;
        public static int centerCustomView = 2130968777;
        public static int centerSearchBg = 2130968779;
        public static int centerSearchEditable = 2130968780;
        public static int centerSearchRightType = 2130968781;
        public static int centerSubText = 2130968782;
        public static int centerSubTextColor = 2130968783;
        public static int centerSubTextSize = 2130968784;
        public static int centerText = 2130968785;
        public static int centerTextColor = 2130968786;
        public static int centerTextMarquee = 2130968787;
        public static int centerTextSize = 2130968788;
        public static int centerType = 2130968789;
        public static int columnStyle = 2130968964;
        public static int leftCustomView = 2130969433;
        public static int leftDrawable = 2130969434;
        public static int leftDrawablePadding = 2130969435;
        public static int leftImageResource = 2130969437;
        public static int leftText = 2130969438;
        public static int leftTextColor = 2130969439;
        public static int leftTextSize = 2130969440;
        public static int leftType = 2130969441;
        public static int maxHeight = 2130969526;
        public static int nodataimage = 2130969624;
        public static int nodatatext = 2130969625;
        public static int nodatavisibility = 2130969626;
        public static int pbhBgColorEnd = 2130969662;
        public static int pbhBgColorStart = 2130969663;
        public static int pbhBgLbRadius = 2130969664;
        public static int pbhBgLtRadius = 2130969665;
        public static int pbhBgRadius = 2130969666;
        public static int pbhBgRbRadius = 2130969667;
        public static int pbhBgRtRadius = 2130969668;
        public static int pbhBgSrc = 2130969669;
        public static int pbhCoverColorEnd = 2130969670;
        public static int pbhCoverColorStart = 2130969671;
        public static int pbhCoverLbRadius = 2130969672;
        public static int pbhCoverLtRadius = 2130969673;
        public static int pbhCoverRadius = 2130969674;
        public static int pbhCoverRbRadius = 2130969675;
        public static int pbhCoverRtRadius = 2130969676;
        public static int pbhCoverSrc = 2130969677;
        public static int pbhProgress = 2130969678;
        public static int pbhScaleType = 2130969679;
        public static int rightCustomView = 2130969731;
        public static int rightImageResource = 2130969733;
        public static int rightText = 2130969734;
        public static int rightTextColor = 2130969735;
        public static int rightTextSize = 2130969736;
        public static int rightType = 2130969737;
        public static int showBottomLine = 2130969790;
        public static int stl_clickable = 2130969896;
        public static int stl_customTabTextLayoutId = 2130969897;
        public static int stl_customTabTextViewId = 2130969898;
        public static int stl_defaultTabBackground = 2130969899;
        public static int stl_defaultTabTextAllCaps = 2130969900;
        public static int stl_defaultTabTextColor = 2130969901;
        public static int stl_defaultTabTextHorizontalPadding = 2130969902;
        public static int stl_defaultTabTextMinWidth = 2130969903;
        public static int stl_defaultTabTextSize = 2130969904;
        public static int stl_distributeEvenly = 2130969905;
        public static int stl_dividerColor = 2130969906;
        public static int stl_dividerColors = 2130969907;
        public static int stl_dividerThickness = 2130969908;
        public static int stl_drawDecorationAfterTab = 2130969909;
        public static int stl_indicatorAlwaysInCenter = 2130969910;
        public static int stl_indicatorColor = 2130969911;
        public static int stl_indicatorColors = 2130969912;
        public static int stl_indicatorCornerRadius = 2130969913;
        public static int stl_indicatorGravity = 2130969914;
        public static int stl_indicatorInFront = 2130969915;
        public static int stl_indicatorInterpolation = 2130969916;
        public static int stl_indicatorThickness = 2130969917;
        public static int stl_indicatorWidth = 2130969918;
        public static int stl_indicatorWithoutPadding = 2130969919;
        public static int stl_overlineColor = 2130969920;
        public static int stl_overlineThickness = 2130969921;
        public static int stl_titleOffset = 2130969922;
        public static int stl_underlineColor = 2130969923;
        public static int stl_underlineThickness = 2130969924;
        public static int tableColumnPadding = 2130969982;
        public static int tableDividerColor = 2130969983;
        public static int tableDividerSize = 2130969984;
        public static int tableMode = 2130969985;
        public static int tableRowHeight = 2130969986;
        public static int tableSelect = 2130969987;
        public static int tableTextColor = 2130969988;
        public static int tableTextColorSelected = 2130969989;
        public static int tableTextGravity = 2130969990;
        public static int tableTextSize = 2130969991;
        public static int titleBarColor = 2130970093;
        public static int titleBarDrawable = 2130970094;
        public static int titleBarHeight = 2130970095;
    }

    public static final class color {
        private color() {}

        public static int app_color_f6 = 2131099677;
        public static int color_f6 = 2131099806;
        public static int comm_titlebar_text_selector = 2131099807;
        public static int default_divider_color = 2131099912;
        public static int divider_color = 2131099956;
        public static int font_blue = 2131099962;
        public static int font_common_1 = 2131099963;
        public static int font_common_2 = 2131099964;
        public static int font_gray_b = 2131099965;
        public static int font_gray_bline = 2131099966;
        public static int font_green = 2131099967;
        public static int font_tab_0 = 2131099968;
        public static int font_tab_1 = 2131099969;
        public static int loading_dialog_bg = 2131099983;
        public static int loading_diver_bg = 2131099984;
        public static int login_text_focus = 2131099985;
        public static int picker_cancel_color = 2131100648;
        public static int picker_submit_color = 2131100649;
        public static int statusbar_color = 2131100735;
        public static int text_color = 2131100745;
        public static int text_grey_color = 2131100749;
        public static int text_grey_depart_color = 2131100750;
        public static int titlebar_bg = 2131100760;
        public static int titlebar_text_color = 2131100761;
        public static int toast_bg = 2131100762;
        public static int transparent = 2131100765;
        public static int white = 2131100801;
    }

    public static final class dimen {
        private dimen() {}

        public static int default_list_left_right = 2131165379;
        public static int default_round_corner = 2131165380;
        public static int recyclerview_column_width = 2131166114;
        public static int statusbar_view_height = 2131166139;
        public static int text_size_10 = 2131166149;
        public static int text_size_12 = 2131166150;
        public static int text_size_14 = 2131166151;
        public static int text_size_16 = 2131166152;
        public static int text_size_8 = 2131166153;
        public static int titlebar_height = 2131166154;
        public static int titlebar_text_size = 2131166155;
        public static int titlebar_title_size = 2131166156;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_dialog_left_white = 2131230847;
        public static int bg_dialog_right_white = 2131230848;
        public static int bg_round_white = 2131230849;
        public static int bg_tablayout_select = 2131230850;
        public static int bg_tablayout_unselect = 2131230851;
        public static int bg_title_white = 2131230852;
        public static int bg_toast_rang_white = 2131230853;
        public static int bg_toast_round_black = 2131230854;
        public static int bg_toast_round_white = 2131230855;
        public static int comm_titlebar_back_normal = 2131231048;
        public static int comm_titlebar_bottom_shadow = 2131231049;
        public static int comm_titlebar_delete_normal = 2131231050;
        public static int comm_titlebar_layout_selector = 2131231051;
        public static int comm_titlebar_progress_circular = 2131231052;
        public static int comm_titlebar_progress_draw = 2131231053;
        public static int comm_titlebar_reback_selector = 2131231054;
        public static int comm_titlebar_search_gray_shape = 2131231055;
        public static int comm_titlebar_search_normal = 2131231056;
        public static int comm_titlebar_search_white_shape = 2131231057;
        public static int comm_titlebar_voice = 2131231058;
        public static int dialog_round_bg = 2131231200;
        public static int ic_add = 2131231238;
        public static int ic_annex = 2131231239;
        public static int ic_image_play = 2131231254;
        public static int ic_img_delete = 2131231255;
        public static int ic_left_back = 2131231259;
        public static int ic_load_failure = 2131231260;
        public static int icon_failure = 2131231291;
        public static int icon_user = 2131231292;
        public static int image_failure = 2131231293;
        public static int loading_1 = 2131231301;
        public static int loading_10 = 2131231302;
        public static int loading_11 = 2131231303;
        public static int loading_12 = 2131231304;
        public static int loading_13 = 2131231305;
        public static int loading_14 = 2131231306;
        public static int loading_15 = 2131231307;
        public static int loading_16 = 2131231308;
        public static int loading_17 = 2131231309;
        public static int loading_18 = 2131231310;
        public static int loading_19 = 2131231311;
        public static int loading_2 = 2131231312;
        public static int loading_20 = 2131231313;
        public static int loading_21 = 2131231314;
        public static int loading_22 = 2131231315;
        public static int loading_23 = 2131231316;
        public static int loading_24 = 2131231317;
        public static int loading_25 = 2131231318;
        public static int loading_3 = 2131231319;
        public static int loading_4 = 2131231320;
        public static int loading_5 = 2131231321;
        public static int loading_6 = 2131231322;
        public static int loading_7 = 2131231323;
        public static int loading_8 = 2131231324;
        public static int loading_9 = 2131231325;
        public static int loading_anim = 2131231326;
        public static int loadings = 2131231327;
        public static int no_resource = 2131231407;
        public static int popupwindow_round_bg = 2131231436;
        public static int select_icon = 2131231510;
        public static int shape_bg_reload = 2131231515;
        public static int shape_loading = 2131231525;
        public static int statusbar_bg = 2131231554;
        public static int vp_image_loading_failure = 2131231607;
    }

    public static final class id {
        private id() {}

        public static int annexe_delete_icon = 2131296370;
        public static int annexe_icon = 2131296371;
        public static int annexe_line = 2131296372;
        public static int annexe_name = 2131296373;
        public static int auto = 2131296385;
        public static int auto_center = 2131296389;
        public static int base_dialog_button = 2131296397;
        public static int base_dialog_content = 2131296398;
        public static int base_dialog_title = 2131296399;
        public static int base_popupwindow_button = 2131296400;
        public static int base_popupwindow_content = 2131296401;
        public static int base_popupwindow_title = 2131296402;
        public static int bottom = 2131296412;
        public static int cancel = 2131296451;
        public static int center = 2131296506;
        public static int click = 2131296561;
        public static int content = 2131296584;
        public static int customView = 2131296633;
        public static int delete = 2131296648;
        public static int equallyDivide = 2131296722;
        public static int fade = 2131296761;
        public static int fake_statusbar_view = 2131296762;
        public static int fiv = 2131296795;
        public static int imageButton = 2131296990;
        public static int image_icon = 2131296993;
        public static int iv_del = 2131297065;
        public static int iv_no_data = 2131297072;
        public static int left = 2131297101;
        public static int leftCenter = 2131297102;
        public static int linear = 2131297124;
        public static int llToast = 2131297128;
        public static int llToastContent = 2131297129;
        public static int ll_no_data = 2131297133;
        public static int loadView = 2131297136;
        public static int match_parent = 2131297156;
        public static int move = 2131297258;
        public static int myloadView = 2131297307;
        public static int none = 2131297332;
        public static int progress_bar = 2131297533;
        public static int progress_text = 2131297537;
        public static int right = 2131297679;
        public static int rightCenter = 2131297681;
        public static int rotate = 2131297698;
        public static int scale = 2131297709;
        public static int searchView = 2131297723;
        public static int select = 2131297739;
        public static int smart = 2131297786;
        public static int statusbarutil_fake_status_bar_view = 2131297824;
        public static int statusbarutil_translucent_view = 2131297825;
        public static int submit = 2131297831;
        public static int textView = 2131297884;
        public static int title = 2131297918;
        public static int titlebar = 2131297925;
        public static int top = 2131297929;
        public static int tvTextToast = 2131297951;
        public static int tvTitleToast = 2131297953;
        public static int tv_duration = 2131297966;
        public static int tv_no_data = 2131297977;
        public static int txt_name = 2131297986;
        public static int txt_seat = 2131297987;
        public static int voice = 2131298051;
        public static int wrap_content = 2131298078;
    }

    public static final class layout {
        private layout() {}

        public static int annexe_item_layout = 2131492926;
        public static int base_dialog = 2131492927;
        public static int base_popupwindow = 2131492928;
        public static int base_toast = 2131492929;
        public static int dialog_common = 2131493083;
        public static int gv_filter_image = 2131493131;
        public static int layout_dialog_progress = 2131493164;
        public static int layout_mydialog_progress = 2131493166;
        public static int layout_no_data = 2131493167;
        public static int layout_no_data_view = 2131493168;
        public static int layout_titlebar = 2131493169;
        public static int layout_uploadfile_progress = 2131493170;
        public static int order_seat_item = 2131493287;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131886506;
        public static int connecterror = 2131886660;
        public static int order_table_order = 2131887076;
        public static int sockettimeout = 2131887262;
        public static int student_group = 2131887279;
        public static int titlebar_search_hint = 2131887299;
        public static int unknownhost = 2131887318;
    }

    public static final class style {
        private style() {}

        public static int BaseDialog = 2131951904;
        public static int CustomDialog = 2131951928;
        public static int CustomProgressDialog = 2131951929;
        public static int dialog = 2131952808;
        public static int progress_dialog = 2131952811;
        public static int showAsDropDown = 2131952812;
        public static int showAsDropUp = 2131952813;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] CommonTitleBar = {
            2130968715, 2130968717, 2130968777, 2130968779, 2130968780, 
            2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 
            2130968786, 2130968787, 2130968788, 2130968789, 2130969433, 
            2130969434, 2130969435, 2130969437, 2130969438, 2130969439, 
            2130969440, 2130969441, 2130969731, 2130969733, 2130969734, 
            2130969735, 2130969736, 2130969737, 2130969790, 2130970093, 
            2130970094, 2130970095
        };
        public static int CommonTitleBar_bottomLineColor = 0;
        public static int CommonTitleBar_bottomShadowHeight = 1;
        public static int CommonTitleBar_centerCustomView = 2;
        public static int CommonTitleBar_centerSearchBg = 3;
        public static int CommonTitleBar_centerSearchEditable = 4;
        public static int CommonTitleBar_centerSearchRightType = 5;
        public static int CommonTitleBar_centerSubText = 6;
        public static int CommonTitleBar_centerSubTextColor = 7;
        public static int CommonTitleBar_centerSubTextSize = 8;
        public static int CommonTitleBar_centerText = 9;
        public static int CommonTitleBar_centerTextColor = 10;
        public static int CommonTitleBar_centerTextMarquee = 11;
        public static int CommonTitleBar_centerTextSize = 12;
        public static int CommonTitleBar_centerType = 13;
        public static int CommonTitleBar_leftCustomView = 14;
        public static int CommonTitleBar_leftDrawable = 15;
        public static int CommonTitleBar_leftDrawablePadding = 16;
        public static int CommonTitleBar_leftImageResource = 17;
        public static int CommonTitleBar_leftText = 18;
        public static int CommonTitleBar_leftTextColor = 19;
        public static int CommonTitleBar_leftTextSize = 20;
        public static int CommonTitleBar_leftType = 21;
        public static int CommonTitleBar_rightCustomView = 22;
        public static int CommonTitleBar_rightImageResource = 23;
        public static int CommonTitleBar_rightText = 24;
        public static int CommonTitleBar_rightTextColor = 25;
        public static int CommonTitleBar_rightTextSize = 26;
        public static int CommonTitleBar_rightType = 27;
        public static int CommonTitleBar_showBottomLine = 28;
        public static int CommonTitleBar_titleBarColor = 29;
        public static int CommonTitleBar_titleBarDrawable = 30;
        public static int CommonTitleBar_titleBarHeight = 31;

        public static int[] CustomTabBar = {
            2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 
            2130968682, 2130968683, 2130968685, 2130968686, 2130968687, 
            2130968688, 2130968689, 2130968690, 2130968691
        };
        public static int CustomTabBar_barChecked = 0;
        public static int CustomTabBar_barImageDefaultAnim = 1;
        public static int CustomTabBar_barImageHeight = 2;
        public static int CustomTabBar_barImagePositive = 3;
        public static int CustomTabBar_barImageResourceNormal = 4;
        public static int CustomTabBar_barImageResourceSelect = 5;
        public static int CustomTabBar_barImageWidth = 6;
        public static int CustomTabBar_barPadding = 7;
        public static int CustomTabBar_barText = 8;
        public static int CustomTabBar_barTextBackground = 9;
        public static int CustomTabBar_barTextDefaultAnim = 10;
        public static int CustomTabBar_barTextNormalColor = 11;
        public static int CustomTabBar_barTextSelectColor = 12;
        public static int CustomTabBar_barTextSize = 13;

        public static int[] MaxRecyclerView = {
            2130969526
        };
        public static int MaxRecyclerView_maxHeight = 0;

        public static int[] NoDataView = {
            2130969624, 2130969625, 2130969626
        };
        public static int NoDataView_nodataimage = 0;
        public static int NoDataView_nodatatext = 1;
        public static int NoDataView_nodatavisibility = 2;

        public static int[] ProgressBarHorizontal = {
            2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 
            2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 
            2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 
            2130969677, 2130969678, 2130969679
        };
        public static int ProgressBarHorizontal_pbhBgColorEnd = 0;
        public static int ProgressBarHorizontal_pbhBgColorStart = 1;
        public static int ProgressBarHorizontal_pbhBgLbRadius = 2;
        public static int ProgressBarHorizontal_pbhBgLtRadius = 3;
        public static int ProgressBarHorizontal_pbhBgRadius = 4;
        public static int ProgressBarHorizontal_pbhBgRbRadius = 5;
        public static int ProgressBarHorizontal_pbhBgRtRadius = 6;
        public static int ProgressBarHorizontal_pbhBgSrc = 7;
        public static int ProgressBarHorizontal_pbhCoverColorEnd = 8;
        public static int ProgressBarHorizontal_pbhCoverColorStart = 9;
        public static int ProgressBarHorizontal_pbhCoverLbRadius = 10;
        public static int ProgressBarHorizontal_pbhCoverLtRadius = 11;
        public static int ProgressBarHorizontal_pbhCoverRadius = 12;
        public static int ProgressBarHorizontal_pbhCoverRbRadius = 13;
        public static int ProgressBarHorizontal_pbhCoverRtRadius = 14;
        public static int ProgressBarHorizontal_pbhCoverSrc = 15;
        public static int ProgressBarHorizontal_pbhProgress = 16;
        public static int ProgressBarHorizontal_pbhScaleType = 17;

        public static int[] TableLayout = {
            2130968650, 2130968964, 2130969982, 2130969983, 2130969984, 
            2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 
            2130969990, 2130969991
        };
        public static int TableLayout_backgroundColorSelected = 0;
        public static int TableLayout_columnStyle = 1;
        public static int TableLayout_tableColumnPadding = 2;
        public static int TableLayout_tableDividerColor = 3;
        public static int TableLayout_tableDividerSize = 4;
        public static int TableLayout_tableMode = 5;
        public static int TableLayout_tableRowHeight = 6;
        public static int TableLayout_tableSelect = 7;
        public static int TableLayout_tableTextColor = 8;
        public static int TableLayout_tableTextColorSelected = 9;
        public static int TableLayout_tableTextGravity = 10;
        public static int TableLayout_tableTextSize = 11;

        public static int[] stl_SmartTabLayout = {
            2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 
            2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 
            2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 
            2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 
            2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 
            2130969921, 2130969922, 2130969923, 2130969924
        };
        public static int stl_SmartTabLayout_stl_clickable = 0;
        public static int stl_SmartTabLayout_stl_customTabTextLayoutId = 1;
        public static int stl_SmartTabLayout_stl_customTabTextViewId = 2;
        public static int stl_SmartTabLayout_stl_defaultTabBackground = 3;
        public static int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 4;
        public static int stl_SmartTabLayout_stl_defaultTabTextColor = 5;
        public static int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 6;
        public static int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 7;
        public static int stl_SmartTabLayout_stl_defaultTabTextSize = 8;
        public static int stl_SmartTabLayout_stl_distributeEvenly = 9;
        public static int stl_SmartTabLayout_stl_dividerColor = 10;
        public static int stl_SmartTabLayout_stl_dividerColors = 11;
        public static int stl_SmartTabLayout_stl_dividerThickness = 12;
        public static int stl_SmartTabLayout_stl_drawDecorationAfterTab = 13;
        public static int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 14;
        public static int stl_SmartTabLayout_stl_indicatorColor = 15;
        public static int stl_SmartTabLayout_stl_indicatorColors = 16;
        public static int stl_SmartTabLayout_stl_indicatorCornerRadius = 17;
        public static int stl_SmartTabLayout_stl_indicatorGravity = 18;
        public static int stl_SmartTabLayout_stl_indicatorInFront = 19;
        public static int stl_SmartTabLayout_stl_indicatorInterpolation = 20;
        public static int stl_SmartTabLayout_stl_indicatorThickness = 21;
        public static int stl_SmartTabLayout_stl_indicatorWidth = 22;
        public static int stl_SmartTabLayout_stl_indicatorWithoutPadding = 23;
        public static int stl_SmartTabLayout_stl_overlineColor = 24;
        public static int stl_SmartTabLayout_stl_overlineThickness = 25;
        public static int stl_SmartTabLayout_stl_titleOffset = 26;
        public static int stl_SmartTabLayout_stl_underlineColor = 27;
        public static int stl_SmartTabLayout_stl_underlineThickness = 28;
    }
}
