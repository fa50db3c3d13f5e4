package com.galtemex.renji;

/** Application resources (drawables, layouts, values, etc.). */
public final class R {
  private R() {}

  /** Array resources used by the application. */
  public static final class array {
    private array() {}

    public static int chinese_week_string_array = 2130903045;

    public static int english_week_string_array = 2130903046;
  }

  /** Attributes that can be used in layout XML files. */
  public static final class attr {
    private attr() {}

    public static int calendar_content_view_id = 2130968750;

    public static int calendar_height = 2130968751;

    public static int calendar_match_parent = 2130968752;

    public static int calendar_padding = 2130968753;

    public static int calendar_padding_left = 2130968754;

    public static int calendar_padding_right = 2130968755;

    public static int calendar_show_mode = 2130968756;

    public static int current_day_lunar_text_color = 2130969049;

    public static int current_day_text_color = 2130969050;

    public static int current_month_lunar_text_color = 2130969051;

    public static int current_month_text_color = 2130969052;

    public static int day_text_size = 2130969071;

    public static int default_status = 2130969078;

    public static int gesture_mode = 2130969251;

    public static int lunar_text_size = 2130969470;

    public static int max_multi_select_size = 2130969532;

    public static int max_select_range = 2130969533;

    public static int max_year = 2130969534;

    public static int max_year_day = 2130969535;

    public static int max_year_month = 2130969536;

    public static int min_select_range = 2130969551;

    public static int min_year = 2130969552;

    public static int min_year_day = 2130969553;

    public static int min_year_month = 2130969554;

    public static int month_view = 2130969561;

    public static int month_view_auto_select_day = 2130969562;

    public static int month_view_scrollable = 2130969563;

    public static int month_view_show_mode = 2130969564;

    public static int other_month_lunar_text_color = 2130969637;

    public static int other_month_text_color = 2130969638;

    public static int scheme_lunar_text_color = 2130969748;

    public static int scheme_month_text_color = 2130969749;

    public static int scheme_text = 2130969750;

    public static int scheme_text_color = 2130969751;

    public static int scheme_theme_color = 2130969752;

    public static int select_mode = 2130969762;

    public static int selected_lunar_text_color = 2130969765;

    public static int selected_text_color = 2130969766;

    public static int selected_theme_color = 2130969767;

    public static int week_background = 2130970205;

    public static int week_bar_height = 2130970206;

    public static int week_bar_view = 2130970207;

    public static int week_line_background = 2130970208;

    public static int week_line_margin = 2130970209;

    public static int week_start_with = 2130970210;

    public static int week_text_color = 2130970211;

    public static int week_text_size = 2130970212;

    public static int week_view = 2130970213;

    public static int week_view_scrollable = 2130970214;

    public static int year_view = 2130970243;

    public static int year_view_background = 2130970244;

    public static int year_view_current_day_text_color = 2130970245;

    public static int year_view_day_text_color = 2130970246;

    public static int year_view_day_text_size = 2130970247;

    public static int year_view_month_height = 2130970248;

    public static int year_view_month_padding_bottom = 2130970251;

    public static int year_view_month_padding_left = 2130970252;

    public static int year_view_month_padding_right = 2130970253;

    public static int year_view_month_padding_top = 2130970254;

    public static int year_view_month_text_color = 2130970255;

    public static int year_view_month_text_size = 2130970256;

    public static int year_view_padding = 2130970257;

    public static int year_view_padding_left = 2130970258;

    public static int year_view_padding_right = 2130970259;

    public static int year_view_scheme_color = 2130970260;

    public static int year_view_scrollable = 2130970261;

    public static int year_view_select_text_color = 2130970262;

    public static int year_view_week_height = 2130970263;

    public static int year_view_week_text_color = 2130970264;

    public static int year_view_week_text_size = 2130970265;
  }

  /** Color resources used in the application. */
  public static final class color {
    private color() {}

    public static int black = 2131099682;

    public static int black_half = 2131099684;

    public static int blue_4e = 2131099685;

    public static int color_001133 = 2131099785;

    public static int color_0082E6 = 2131099786;

    public static int color_161515 = 2131099787;

    public static int color_313F5B = 2131099788;

    public static int color_333333 = 2131099789;

    public static int color_36373B = 2131099790;

    public static int color_666666 = 2131099791;

    public static int color_888888 = 2131099792;

    public static int color_999999 = 2131099793;

    public static int color_9D9D9D = 2131099794;

    public static int color_9F9F9F = 2131099795;

    public static int color_AF48F7 = 2131099796;

    public static int color_CCCCCC = 2131099797;

    public static int color_E60F0F = 2131099798;

    public static int color_F0CCF3 = 2131099799;

    public static int color_F4F6F7 = 2131099800;

    public static int color_F5F5F5 = 2131099801;

    public static int color_F5F7FA = 2131099802;

    public static int color_F6F7FB = 2131099803;

    public static int color_F79436 = 2131099804;

    public static int color_FD0B06 = 2131099805;

    public static int ps_color_grey = 2131100702;

    public static int ps_color_white = 2131100710;

    public static int purple_200 = 2131100711;

    public static int purple_500 = 2131100712;

    public static int purple_700 = 2131100713;

    public static int select_item_color = 2131100728;

    public static int select_item_login_color = 2131100729;

    public static int select_item_login_v_color = 2131100730;

    public static int select_notice_item_color = 2131100731;

    public static int teal_200 = 2131100742;

    public static int teal_700 = 2131100743;

    public static int transparent = 2131100765;

    public static int white = 2131100801;

    public static int with_fifty_black_transparent = 2131100803;
  }

  /** Drawable resources used in the application. */
  public static final class drawable {
    private drawable() {}

    public static int default_bg = 2131231193;

    public static int ic_launcher_background = 2131231257;

    public static int ic_launcher_foreground = 2131231258;

    public static int level_tab_bg = 2131231299;

    public static int login_tab_selector = 2131231328;

    public static int main_tab_home = 2131231340;

    public static int main_tab_mine = 2131231341;

    public static int main_tab_msg = 2131231342;

    public static int main_tab_notice = 2131231343;

    public static int push = 2131231499;

    public static int push_small = 2131231501;

    public static int select_bg = 2131231509;

    public static int shape_bg_rectangle = 2131231514;

    public static int shape_card_select_bg_rectangle = 2131231516;

    public static int shape_card_unselect_bg_rectangle = 2131231517;

    public static int shape_cds_rectangle = 2131231518;

    public static int shape_corner_black_trans_bg = 2131231520;

    public static int shape_fifter1_bg_rectangle = 2131231522;

    public static int shape_fifter_bg_rectangle = 2131231523;

    public static int shape_image_bg = 2131231524;

    public static int shape_location_rectangle = 2131231526;

    public static int shape_mine_rectangle = 2131231527;

    public static int shape_notice_select_bg_rectangle = 2131231528;

    public static int shape_order_hui_15_rectangle = 2131231529;

    public static int shape_order_hui_22_rectangle = 2131231530;

    public static int shape_order_hui_rectangle = 2131231531;

    public static int shape_order_white_rectangle = 2131231532;

    public static int shape_red_circle = 2131231533;

    public static int shape_statement_bg = 2131231534;

    public static int shape_tab_line8_rectangle = 2131231535;

    public static int shape_tab_line_cicle_rectangle = 2131231536;

    public static int shape_tab_line_rectangle = 2131231537;

    public static int shape_tab_lineh_rectangle = 2131231538;

    public static int shape_tab_order_1_rectangle = 2131231539;

    public static int shape_tab_rectangle = 2131231540;

    public static int shape_tab_select1_rectangle = 2131231541;

    public static int shape_tab_select_0_rectangle = 2131231542;

    public static int shape_tab_select_16_rectangle = 2131231543;

    public static int shape_tab_select_rectangle = 2131231544;

    public static int shape_wallet_item_bg = 2131231545;

    public static int shape_wallet_rectangle = 2131231546;

    public static int shape_white_12_rectangle = 2131231547;

    public static int shape_white_15_rectangle = 2131231548;

    public static int shape_white_16_rectangle = 2131231549;

    public static int shape_white_circle = 2131231550;

    public static int shape_white_rectangle = 2131231551;

    public static int shape_white_rectangle_bottom = 2131231552;

    public static int swtich_selector = 2131231561;

    public static int tab_bg = 2131231562;

    public static int tab_login_bg = 2131231563;

    public static int tab_selector = 2131231564;
  }

  /** ID resources used by the application. */
  public static final class id {
    private id() {}

    public static int add_fee_ll = 2131296342;

    public static int add_fee_money = 2131296343;

    public static int add_sub = 2131296354;

    public static int agreement = 2131296361;

    public static int both_month_week_view = 2131296411;

    public static int bottom_ll = 2131296418;

    public static int btn_add = 2131296430;

    public static int btn_login = 2131296435;

    public static int btn_pay = 2131296438;

    public static int btn_pay_calculate = 2131296439;

    public static int btn_publish = 2131296441;

    public static int btn_submit = 2131296442;

    public static int btn_verify = 2131296443;

    public static int calendarView = 2131296446;

    public static int cancel = 2131296451;

    public static int card_back_radio = 2131296459;

    public static int card_bg = 2131296460;

    public static int card_bottom = 2131296461;

    public static int card_cyn = 2131296462;

    public static int card_cyn_et = 2131296463;

    public static int card_dec = 2131296464;

    public static int card_dianzan = 2131296465;

    public static int card_fufei = 2131296466;

    public static int card_hour_money = 2131296467;

    public static int card_hzsm_recy = 2131296468;

    public static int card_item = 2131296469;

    public static int card_jiage = 2131296470;

    public static int card_jianjie = 2131296471;

    public static int card_jiedan = 2131296472;

    public static int card_jiedan_recy = 2131296473;

    public static int card_jubao = 2131296474;

    public static int card_juli = 2131296475;

    public static int card_levels_tab = 2131296476;

    public static int card_location = 2131296477;

    public static int card_lx = 2131296478;

    public static int card_lxfs = 2131296479;

    public static int card_money = 2131296480;

    public static int card_money_lin = 2131296481;

    public static int card_ms = 2131296482;

    public static int card_name = 2131296483;

    public static int card_pic_recy = 2131296484;

    public static int card_pro = 2131296485;

    public static int card_prof_1 = 2131296486;

    public static int card_pub_name = 2131296487;

    public static int card_qbj = 2131296488;

    public static int card_qbj_lin = 2131296489;

    public static int card_recy = 2131296490;

    public static int card_res_time = 2131296491;

    public static int card_sex_age = 2131296492;

    public static int card_shiming = 2131296493;

    public static int card_shixin = 2131296494;

    public static int card_shoucang = 2131296495;

    public static int card_ss_lin = 2131296496;

    public static int card_time = 2131296497;

    public static int card_time_update = 2131296498;

    public static int card_title = 2131296499;

    public static int card_user_icon = 2131296500;

    public static int card_weiyue = 2131296501;

    public static int card_year = 2131296502;

    public static int card_zanxia = 2131296503;

    public static int chap_top = 2131296514;

    public static int chat_card = 2131296518;

    public static int chat_dianzan_count = 2131296520;

    public static int chat_fragment_container = 2131296521;

    public static int chat_jiedan_count = 2131296525;

    public static int chat_jubao = 2131296526;

    public static int chat_lin = 2131296528;

    public static int chat_notice = 2131296532;

    public static int chat_unread_clear = 2131296542;

    public static int chat_user_icon = 2131296543;

    public static int chat_user_name = 2131296544;

    public static int chat_user_peifu = 2131296545;

    public static int chat_user_prof = 2131296546;

    public static int chat_xiadan = 2131296549;

    public static int chat_xiadan_count = 2131296550;

    public static int chat_zanxia_count = 2131296551;

    public static int collect = 2131296569;

    public static int content = 2131296584;

    public static int conversationFrag = 2131296599;

    public static int data_card_recy = 2131296638;

    public static int data_notice_recy = 2131296639;

    public static int default_mode = 2131296647;

    public static int delete = 2131296648;

    public static int deposit_recy = 2131296654;

    public static int disabled = 2131296671;

    public static int down = 2131296675;

    public static int edit = 2131296692;

    public static int edit_birth = 2131296693;

    public static int edit_card_name = 2131296695;

    public static int edit_card_pro = 2131296696;

    public static int edit_card_sexage = 2131296697;

    public static int edit_icon = 2131296701;

    public static int edit_name = 2131296702;

    public static int edit_pro = 2131296703;

    public static int edit_sex = 2131296705;

    public static int edit_shenGao = 2131296706;

    public static int edit_tizhong = 2131296709;

    public static int et_code = 2131296724;

    public static int et_content = 2131296725;

    public static int et_end_age = 2131296726;

    public static int et_end_height = 2131296727;

    public static int et_end_money = 2131296728;

    public static int et_end_weight = 2131296729;

    public static int et_exp = 2131296730;

    public static int et_name = 2131296731;

    public static int et_number = 2131296732;

    public static int et_phone = 2131296733;

    public static int et_search = 2131296734;

    public static int et_start_age = 2131296735;

    public static int et_start_height = 2131296736;

    public static int et_start_money = 2131296737;

    public static int et_start_weight = 2131296738;

    public static int expand = 2131296740;

    public static int filter_content = 2131296784;

    public static int first_day_of_month = 2131296786;

    public static int fistlocation = 2131296789;

    public static int fl_body = 2131296797;

    public static int fragment_map = 2131296834;

    public static int fragment_preview_first_frame = 2131296835;

    public static int fragment_preview_play_img = 2131296836;

    public static int fragment_preview_video = 2131296837;

    public static int getui_big_bigtext_defaultView = 2131296856;

    public static int getui_big_bigview_defaultView = 2131296857;

    public static int getui_big_defaultView = 2131296858;

    public static int getui_big_default_Content = 2131296859;

    public static int getui_big_imageView_headsup = 2131296860;

    public static int getui_big_imageView_headsup2 = 2131296861;

    public static int getui_big_notification = 2131296862;

    public static int getui_big_notification_content = 2131296863;

    public static int getui_big_notification_date = 2131296864;

    public static int getui_big_notification_icon = 2131296865;

    public static int getui_big_notification_icon2 = 2131296866;

    public static int getui_big_notification_title = 2131296867;

    public static int getui_big_notification_title_center = 2131296868;

    public static int getui_big_text_headsup = 2131296869;

    public static int getui_bigview_banner = 2131296870;

    public static int getui_bigview_expanded = 2131296871;

    public static int getui_headsup_banner = 2131296872;

    public static int getui_icon_headsup = 2131296873;

    public static int getui_message_headsup = 2131296874;

    public static int getui_notification__style2_title = 2131296875;

    public static int getui_notification_bg = 2131296876;

    public static int getui_notification_date = 2131296877;

    public static int getui_notification_download_content = 2131296878;

    public static int getui_notification_download_progressbar = 2131296879;

    public static int getui_notification_headsup = 2131296880;

    public static int getui_notification_icon = 2131296881;

    public static int getui_notification_icon2 = 2131296882;

    public static int getui_notification_style1 = 2131296883;

    public static int getui_notification_style1_content = 2131296884;

    public static int getui_notification_style1_title = 2131296885;

    public static int getui_notification_style2 = 2131296886;

    public static int getui_notification_style3 = 2131296887;

    public static int getui_notification_style3_content = 2131296888;

    public static int getui_notification_style4 = 2131296889;

    public static int getui_time_headsup = 2131296890;

    public static int getui_title_headsup = 2131296891;

    public static int goChat = 2131296895;

    public static int goHome = 2131296896;

    public static int hezuo = 2131296967;

    public static int hezuo_delete = 2131296968;

    public static int home_item_icon = 2131296976;

    public static int imageview = 2131297008;

    public static int item_card = 2131297027;

    public static int item_card_content = 2131297028;

    public static int item_line = 2131297034;

    public static int item_msg_ni = 2131297036;

    public static int item_msg_time = 2131297037;

    public static int item_msg_title = 2131297038;

    public static int item_msg_uicon = 2131297039;

    public static int item_msg_uname = 2131297040;

    public static int item_notice_content = 2131297041;

    public static int item_notice_gz_time = 2131297042;

    public static int item_notice_jubao = 2131297043;

    public static int item_notice_location = 2131297044;

    public static int item_notice_money = 2131297045;

    public static int item_notice_money_time = 2131297046;

    public static int item_notice_prof = 2131297047;

    public static int item_notice_shiming = 2131297048;

    public static int item_notice_time = 2131297049;

    public static int item_notice_title = 2131297050;

    public static int item_notice_uicon = 2131297051;

    public static int item_notice_uname = 2131297052;

    public static int item_notice_yaoqiu = 2131297053;

    public static int ivPoint = 2131297062;

    public static int iv_back = 2131297063;

    public static int iv_close = 2131297064;

    public static int iv_delete = 2131297066;

    public static int iv_des = 2131297067;

    public static int iv_face = 2131297068;

    public static int iv_fuwu = 2131297069;

    public static int iv_img = 2131297070;

    public static int iv_left = 2131297071;

    public static int iv_play = 2131297074;

    public static int iv_renli = 2131297078;

    public static int iv_right = 2131297079;

    public static int iv_selected = 2131297080;

    public static int jiage_lin = 2131297081;

    public static int jiedan_ll = 2131297082;

    public static int kips = 2131297089;

    public static int last_select_day = 2131297091;

    public static int last_select_day_ignore_current = 2131297092;

    public static int layout_recycle_container = 2131297098;

    public static int left_iv = 2131297105;

    public static int left_menu = 2131297107;

    public static int left_text = 2131297109;

    public static int level = 2131297113;

    public static int lin = 2131297116;

    public static int lin_1 = 2131297117;

    public static int lin_2 = 2131297118;

    public static int ll_city = 2131297132;

    public static int ll_week = 2131297135;

    public static int main_jixuxuexi = 2131297145;

    public static int map_view = 2131297148;

    public static int mine_about = 2131297208;

    public static int mine_card = 2131297209;

    public static int mine_card_count = 2131297210;

    public static int mine_class = 2131297211;

    public static int mine_collect = 2131297212;

    public static int mine_dianz = 2131297213;

    public static int mine_jubao = 2131297214;

    public static int mine_jygz = 2131297215;

    public static int mine_liulan = 2131297216;

    public static int mine_lxkf = 2131297217;

    public static int mine_notice = 2131297218;

    public static int mine_notice_count = 2131297219;

    public static int mine_order_jie = 2131297220;

    public static int mine_order_tui = 2131297221;

    public static int mine_order_xia = 2131297222;

    public static int mine_out = 2131297223;

    public static int mine_schedule = 2131297224;

    public static int mine_sfjs = 2131297225;

    public static int mine_smrz = 2131297226;

    public static int mine_user_edit = 2131297227;

    public static int mine_user_icon = 2131297228;

    public static int mine_user_name = 2131297229;

    public static int mine_user_prof = 2131297230;

    public static int mine_user_shimi = 2131297231;

    public static int mine_wallet = 2131297232;

    public static int mine_wallet_count = 2131297233;

    public static int mine_xix = 2131297234;

    public static int mine_yhxy = 2131297235;

    public static int mine_yinsi = 2131297236;

    public static int mine_zhuxiao = 2131297237;

    public static int mode_all = 2131297239;

    public static int mode_fix = 2131297240;

    public static int mode_only_current = 2131297241;

    public static int mon = 2131297242;

    public static int multi_mode = 2131297301;

    public static int my_card_liulan = 2131297304;

    public static int my_card_no = 2131297305;

    public static int my_card_refresh = 2131297306;

    public static int notice_beizhu = 2131297339;

    public static int notice_bottom = 2131297340;

    public static int notice_canyin = 2131297341;

    public static int notice_chujia = 2131297342;

    public static int notice_chujia_shu = 2131297343;

    public static int notice_cjgd = 2131297344;

    public static int notice_dianzan = 2131297347;

    public static int notice_dizhi = 2131297348;

    public static int notice_dizhi_rel = 2131297349;

    public static int notice_gzsj = 2131297350;

    public static int notice_jiaotongbuzhu = 2131297351;

    public static int notice_jiedan = 2131297352;

    public static int notice_jubaotie = 2131297353;

    public static int notice_juli = 2131297354;

    public static int notice_liulan = 2131297356;

    public static int notice_lxfs = 2131297357;

    public static int notice_recy = 2131297360;

    public static int notice_time = 2131297362;

    public static int notice_time_money = 2131297363;

    public static int notice_time_xiajia = 2131297364;

    public static int notice_title = 2131297365;

    public static int notice_xiadan = 2131297369;

    public static int notice_yaoqou = 2131297370;

    public static int notice_zanxia = 2131297371;

    public static int only_month_view = 2131297382;

    public static int only_week_view = 2131297383;

    public static int order_add_money = 2131297403;

    public static int order_beizhu = 2131297404;

    public static int order_beizhu_lin = 2131297405;

    public static int order_cb_money = 2131297406;

    public static int order_chart = 2131297407;

    public static int order_code = 2131297408;

    public static int order_d_code = 2131297409;

    public static int order_d_status = 2131297410;

    public static int order_detail = 2131297412;

    public static int order_detail_lin = 2131297413;

    public static int order_finish_time = 2131297414;

    public static int order_finish_time_ll = 2131297415;

    public static int order_handle = 2131297416;

    public static int order_handle_rel = 2131297417;

    public static int order_heji_money = 2131297418;

    public static int order_icon = 2131297419;

    public static int order_input_code = 2131297420;

    public static int order_jt_money = 2131297421;

    public static int order_lin = 2131297422;

    public static int order_lin_pp = 2131297423;

    public static int order_menu = 2131297424;

    public static int order_money = 2131297425;

    public static int order_name = 2131297426;

    public static int order_p_uz = 2131297427;

    public static int order_p_z = 2131297428;

    public static int order_platform = 2131297429;

    public static int order_pro = 2131297431;

    public static int order_rel = 2131297432;

    public static int order_rj = 2131297433;

    public static int order_rj_money = 2131297434;

    public static int order_search = 2131297435;

    public static int order_start_time = 2131297436;

    public static int order_status = 2131297437;

    public static int order_time = 2131297438;

    public static int order_time_money = 2131297439;

    public static int order_way = 2131297441;

    public static int order_weiyue = 2131297442;

    public static int pay_agree = 2131297466;

    public static int pay_alipay = 2131297467;

    public static int pay_beizhu = 2131297468;

    public static int pay_csmoney = 2131297469;

    public static int pay_cytg_recy = 2131297470;

    public static int pay_handle = 2131297471;

    public static int pay_icon = 2131297472;

    public static int pay_money = 2131297473;

    public static int pay_name = 2131297474;

    public static int pay_pro = 2131297475;

    public static int pay_rj_money = 2131297476;

    public static int pay_rj_radio = 2131297477;

    public static int pay_tab_jtbz = 2131297478;

    public static int pay_time = 2131297479;

    public static int pay_total_money = 2131297480;

    public static int pay_wechat = 2131297481;

    public static int pay_weiyue = 2131297482;

    public static int pay_zj_text = 2131297483;

    public static int phone_delete = 2131297490;

    public static int place_add_fee = 2131297495;

    public static int place_apply_peifu = 2131297496;

    public static int place_cancel_apply = 2131297497;

    public static int place_cancel_order = 2131297498;

    public static int place_cancel_peifu = 2131297499;

    public static int place_cancel_tuikuan = 2131297500;

    public static int place_go_pay = 2131297501;

    public static int place_start_tuikuan = 2131297502;

    public static int place_sure_finish = 2131297503;

    public static int pop_age = 2131297507;

    public static int pop_baojia = 2131297508;

    public static int pop_content = 2131297509;

    public static int pop_location = 2131297511;

    public static int pop_pay_rg = 2131297515;

    public static int pop_root = 2131297516;

    public static int pop_sex = 2131297517;

    public static int pop_subscribe = 2131297518;

    public static int progressbar = 2131297538;

    public static int pub_card_dizhi = 2131297555;

    public static int pub_card_dizhi_q = 2131297556;

    public static int pub_card_dizhi_sw = 2131297557;

    public static int pub_card_ffgt = 2131297558;

    public static int pub_card_ffgt_et = 2131297559;

    public static int pub_card_ffgt_sw = 2131297560;

    public static int pub_card_ffgt_txt = 2131297561;

    public static int pub_card_lxfs = 2131297562;

    public static int pub_card_lxfs_et = 2131297563;

    public static int pub_card_lxfs_sw = 2131297564;

    public static int pub_card_ms = 2131297565;

    public static int pub_card_ms_size = 2131297566;

    public static int pub_card_qbj = 2131297567;

    public static int pub_card_qbj_et = 2131297568;

    public static int pub_card_qbj_sw = 2131297569;

    public static int pub_card_title = 2131297570;

    public static int pub_card_txt = 2131297571;

    public static int pub_card_zdy = 2131297572;

    public static int pub_card_zdybq_save = 2131297573;

    public static int pub_n_ages = 2131297574;

    public static int pub_n_chujia = 2131297575;

    public static int pub_n_dizhi = 2131297576;

    public static int pub_n_dizhi_q = 2131297577;

    public static int pub_n_dizhi_sw = 2131297578;

    public static int pub_n_gztime = 2131297579;

    public static int pub_n_lxfs = 2131297580;

    public static int pub_n_lxfs_et = 2131297581;

    public static int pub_n_lxfs_sw = 2131297582;

    public static int pub_n_ms = 2131297583;

    public static int pub_n_ms_size = 2131297584;

    public static int pub_n_recy = 2131297585;

    public static int pub_n_shichang = 2131297586;

    public static int pub_n_shixin = 2131297587;

    public static int pub_n_title = 2131297588;

    public static int pub_name = 2131297589;

    public static int pub_name_et = 2131297590;

    public static int pub_ntab_canyin = 2131297591;

    public static int pub_ntab_jiaotong = 2131297592;

    public static int pub_ntab_sex = 2131297593;

    public static int pub_ntab_xiajia = 2131297594;

    public static int pub_post = 2131297595;

    public static int pub_post_et = 2131297596;

    public static int publish_card = 2131297597;

    public static int publish_notice = 2131297598;

    public static int radio_1 = 2131297620;

    public static int radio_2 = 2131297621;

    public static int radio_3 = 2131297622;

    public static int radio_frame_1 = 2131297623;

    public static int radio_frame_2 = 2131297624;

    public static int radio_frame_3 = 2131297625;

    public static int range_mode = 2131297626;

    public static int recy = 2131297641;

    public static int refreshLayout = 2131297644;

    public static int refund_dis = 2131297645;

    public static int refund_money = 2131297646;

    public static int renji_class_recy = 2131297655;

    public static int renji_text = 2131297656;

    public static int report_jubao = 2131297673;

    public static int report_recy = 2131297674;

    public static int report_text = 2131297675;

    public static int right_iv = 2131297686;

    public static int right_menu = 2131297687;

    public static int right_text = 2131297689;

    public static int right_text_1 = 2131297690;

    public static int rv_level = 2131297703;

    public static int sat = 2131297705;

    public static int schedule_lin = 2131297711;

    public static int schedule_status = 2131297712;

    public static int search = 2131297722;

    public static int service_agreement = 2131297760;

    public static int share = 2131297769;

    public static int shrink = 2131297779;

    public static int single_mode = 2131297781;

    public static int splash_container = 2131297798;

    public static int sub_recy = 2131297829;

    public static int submit = 2131297831;

    public static int subscribe_recy = 2131297833;

    public static int sun = 2131297834;

    public static int tab_filter = 2131297839;

    public static int tab_gender = 2131297840;

    public static int tab_layout = 2131297843;

    public static int tab_notice_filter = 2131297844;

    public static int tab_notice_rel = 2131297845;

    public static int tab_text = 2131297846;

    public static int taking_apply_finish = 2131297862;

    public static int taking_arrive = 2131297863;

    public static int taking_cancel_jiedan = 2131297864;

    public static int taking_no = 2131297865;

    public static int taking_no_peifu = 2131297866;

    public static int taking_no_tuikuan = 2131297867;

    public static int taking_start = 2131297868;

    public static int taking_tuidan_peifu = 2131297869;

    public static int taking_yes = 2131297870;

    public static int taking_yes_peifu = 2131297871;

    public static int taking_yes_tuikuan = 2131297872;

    public static int title = 2131297918;

    public static int title_bar = 2131297920;

    public static int top = 2131297929;

    public static int top_fiflter = 2131297932;

    public static int tv_address = 2131297954;

    public static int tv_beianhao = 2131297956;

    public static int tv_cancel = 2131297957;

    public static int tv_city = 2131297958;

    public static int tv_commit = 2131297959;

    public static int tv_dangverson = 2131297963;

    public static int tv_detail = 2131297965;

    public static int tv_edit = 2131297967;

    public static int tv_end_time = 2131297968;

    public static int tv_filter = 2131297969;

    public static int tv_go_set = 2131297971;

    public static int tv_kips = 2131297972;

    public static int tv_label = 2131297973;

    public static int tv_label1 = 2131297974;

    public static int tv_label2 = 2131297975;

    public static int tv_no_data = 2131297977;

    public static int tv_page = 2131297978;

    public static int tv_start_time = 2131297981;

    public static int tv_street = 2131297982;

    public static int tv_year = 2131297985;

    public static int update_progress = 2131298003;

    public static int user_agreement = 2131298005;

    public static int vciv_code = 2131298019;

    public static int verify_delete = 2131298021;

    public static int viewpager = 2131298048;

    public static int wallet_dec = 2131298059;

    public static int wallet_jyaj = 2131298060;

    public static int wallet_kyye = 2131298061;

    public static int wallet_kyye_shu = 2131298062;

    public static int wallet_money = 2131298063;

    public static int wallet_thyj = 2131298064;

    public static int wallet_time = 2131298065;

    public static int wallet_title = 2131298066;

    public static int wallet_tixian = 2131298067;

    public static int wallet_yajin = 2131298068;

    public static int wallet_yajin_shu = 2131298069;
  }

  /** Layout resources used by the application. */
  public static final class layout {
    private layout() {}

    public static int activity_base_h5 = 2131492892;

    public static int activity_base_title = 2131492893;

    public static int activity_card_detail = 2131492894;

    public static int activity_certificate = 2131492895;

    public static int activity_chat = 2131492896;

    public static int activity_chat_service = 2131492897;

    public static int activity_collect = 2131492898;

    public static int activity_edit_res = 2131492899;

    public static int activity_filings = 2131492901;

    public static int activity_find_poi = 2131492902;

    public static int activity_image_video_play = 2131492905;

    public static int activity_login = 2131492906;

    public static int activity_main = 2131492907;

    public static int activity_map_container = 2131492908;

    public static int activity_my_card = 2131492910;

    public static int activity_my_notice = 2131492911;

    public static int activity_notice_detail = 2131492912;

    public static int activity_order_list = 2131492913;

    public static int activity_order_pay = 2131492914;

    public static int activity_order_place_details = 2131492915;

    public static int activity_order_taking_details = 2131492916;

    public static int activity_publish_card = 2131492917;

    public static int activity_publish_notice = 2131492918;

    public static int activity_renji_class = 2131492919;

    public static int activity_schedule = 2131492920;

    public static int activity_show_location = 2131492922;

    public static int activity_splash = 2131492923;

    public static int activity_wallet = 2131492924;

    public static int common_viewpager_layout = 2131492988;

    public static int custom_week_bar = 2131493065;

    public static int dialog_go_setting = 2131493084;

    public static int dialog_order = 2131493085;

    public static int dialog_service = 2131493086;

    public static int dialog_sub = 2131493087;

    public static int fragment_home = 2131493093;

    public static int fragment_image = 2131493094;

    public static int fragment_mine = 2131493095;

    public static int fragment_msg = 2131493096;

    public static int fragment_notice = 2131493097;

    public static int fragment_video_layout = 2131493098;

    public static int getui_notification = 2131493099;

    public static int include_top_view = 2131493139;

    public static int item_detail_img = 2131493140;

    public static int item_detail_img_card = 2131493141;

    public static int item_hezuo = 2131493143;

    public static int item_home = 2131493144;

    public static int item_level = 2131493145;

    public static int item_location = 2131493146;

    public static int item_msg = 2131493147;

    public static int item_my_card = 2131493148;

    public static int item_my_notice = 2131493149;

    public static int item_notice = 2131493150;

    public static int item_order = 2131493151;

    public static int item_pub_add = 2131493152;

    public static int item_pub_add1 = 2131493153;

    public static int item_pub_img = 2131493154;

    public static int item_pub_img1 = 2131493155;

    public static int item_pub_video = 2131493156;

    public static int item_pub_video1 = 2131493157;

    public static int item_report = 2131493158;

    public static int item_sub = 2131493159;

    public static int item_subsd = 2131493160;

    public static int item_tab = 2131493161;

    public static int item_wallet = 2131493162;

    public static int pop_addfee = 2131493293;

    public static int pop_apply_refund = 2131493294;

    public static int pop_cancel_order = 2131493295;

    public static int pop_deposit = 2131493296;

    public static int pop_fiflter = 2131493298;

    public static int pop_location = 2131493299;

    public static int pop_pay_way = 2131493301;

    public static int pop_payfee = 2131493302;

    public static int pop_publish = 2131493303;

    public static int pop_report = 2131493304;

    public static int pop_selelct = 2131493305;

    public static int pop_share = 2131493306;

    public static int pop_start_code = 2131493307;

    public static int softupdate_progress = 2131493344;

    public static int view_login_protocol = 2131493368;
  }

  /** Mipmap resources used by the application. */
  public static final class mipmap {
    private mipmap() {}

    public static int app_logo = 2131689472;

    public static int app_logo_hint = 2131689473;

    public static int ic_add_fiflter = 2131689474;

    public static int ic_delete_fiflter = 2131689483;

    public static int ic_icon_add_icon = 2131689484;

    public static int ic_icon_add_img = 2131689485;

    public static int ic_icon_alipay = 2131689486;

    public static int ic_icon_arrow = 2131689487;

    public static int ic_icon_back_arrow = 2131689488;

    public static int ic_icon_bg_s = 2131689489;

    public static int ic_icon_card1 = 2131689490;

    public static int ic_icon_card2 = 2131689491;

    public static int ic_icon_card3 = 2131689492;

    public static int ic_icon_chujd = 2131689493;

    public static int ic_icon_class = 2131689494;

    public static int ic_icon_clear = 2131689495;

    public static int ic_icon_collect_line = 2131689496;

    public static int ic_icon_collected = 2131689497;

    public static int ic_icon_copy = 2131689498;

    public static int ic_icon_copy_h = 2131689499;

    public static int ic_icon_d_test = 2131689500;

    public static int ic_icon_dangqi = 2131689501;

    public static int ic_icon_del = 2131689502;

    public static int ic_icon_delete = 2131689503;

    public static int ic_icon_delete_img = 2131689504;

    public static int ic_icon_edit = 2131689505;

    public static int ic_icon_edit_arrow = 2131689506;

    public static int ic_icon_edit_n = 2131689507;

    public static int ic_icon_filter = 2131689508;

    public static int ic_icon_gohome = 2131689509;

    public static int ic_icon_goutong = 2131689510;

    public static int ic_icon_gps = 2131689511;

    public static int ic_icon_jiedan = 2131689512;

    public static int ic_icon_jubao = 2131689513;

    public static int ic_icon_jyj = 2131689514;

    public static int ic_icon_line = 2131689515;

    public static int ic_icon_ll_s_g = 2131689516;

    public static int ic_icon_login_delete = 2131689517;

    public static int ic_icon_mine_arrow = 2131689518;

    public static int ic_icon_mine_arrow0 = 2131689519;

    public static int ic_icon_notice_order = 2131689520;

    public static int ic_icon_notice_switch = 2131689521;

    public static int ic_icon_pay_add_bg = 2131689522;

    public static int ic_icon_pay_bg = 2131689523;

    public static int ic_icon_pp = 2131689524;

    public static int ic_icon_ppp = 2131689525;

    public static int ic_icon_refresh = 2131689526;

    public static int ic_icon_search = 2131689527;

    public static int ic_icon_selected = 2131689528;

    public static int ic_icon_share = 2131689529;

    public static int ic_icon_shoucang = 2131689530;

    public static int ic_icon_sw_n = 2131689531;

    public static int ic_icon_sw_s = 2131689532;

    public static int ic_icon_test = 2131689533;

    public static int ic_icon_times = 2131689534;

    public static int ic_icon_tuikuan = 2131689535;

    public static int ic_icon_unselect = 2131689536;

    public static int ic_icon_unzan = 2131689537;

    public static int ic_icon_v = 2131689538;

    public static int ic_icon_weixin = 2131689539;

    public static int ic_icon_xiadan = 2131689540;

    public static int ic_icon_xiajia = 2131689541;

    public static int ic_icon_zan = 2131689542;

    public static int ic_launcher = 2131689543;

    public static int ic_launcher_round = 2131689544;

    public static int ic_login_bg = 2131689545;

    public static int ic_menu_add = 2131689546;

    public static int ic_menu_home = 2131689547;

    public static int ic_menu_home_select = 2131689548;

    public static int ic_menu_mine = 2131689549;

    public static int ic_menu_mine_select = 2131689550;

    public static int ic_menu_msg = 2131689551;

    public static int ic_menu_msg_select = 2131689552;

    public static int ic_menu_notice = 2131689553;

    public static int ic_menu_notice_selecr = 2131689554;

    public static int ic_mine_dd = 2131689555;

    public static int ic_order_chat = 2131689556;

    public static int ic_order_left = 2131689557;

    public static int ic_pay_bg = 2131689558;

    public static int ic_sch_left = 2131689559;

    public static int ic_sch_right = 2131689560;

    public static int ic_shc_select_bg = 2131689561;

    public static int rj_camera = 2131689562;

    public static int rj_iden_back = 2131689563;

    public static int rj_iden_face = 2131689564;
  }

  /** Raw resources used by the application. */
  public static final class raw {
    private raw() {}

    public static int news = 2131820545;
  }

  /** String resources used by the application. */
  public static final class string {
    private string() {}

    public static int app_name = 2131886506;

    public static int close = 2131886636;

    public static int confirm = 2131886659;

    public static int default_web_client_id = 2131886735;

    public static int down_finish = 2131886746;

    public static int file_exists = 2131886769;

    public static int firebase_database_url = 2131886771;

    public static int gcm_defaultSenderId = 2131886795;

    public static int google_api_key = 2131886797;

    public static int google_app_id = 2131886798;

    public static int google_crash_reporting_api_key = 2131886799;

    public static int google_storage_bucket = 2131886800;

    public static int private_confirm_end = 2131887101;

    public static int private_confirm_middle = 2131887102;

    public static int private_confirm_private = 2131887103;

    public static int private_confirm_protocol = 2131887104;

    public static int private_confirm_start = 2131887105;

    public static int project_id = 2131887116;

    public static int prompt = 2131887117;

    public static int prompt_set = 2131887118;

    public static int save_to_sdcard = 2131887239;

    public static int soft_update_cancel = 2131887263;

    public static int soft_update_later = 2131887264;

    public static int soft_update_title = 2131887265;

    public static int soft_update_updatebtn = 2131887266;

    public static int soft_updating = 2131887267;

    public static int update_get_write_sdcard = 2131887321;

    public static int write_external_storage = 2131887354;
  }

  /** Style resources used by the application. */
  public static final class style {
    private style() {}

    public static int CircleStyle = 2131951919;

    public static int CornerStyle = 2131951924;

    public static int CornerStyle2 = 2131951925;

    public static int CornerStyle3 = 2131951926;

    public static int CornerStyle_9 = 2131951927;

    public static int FullScreenDialogStyle = 2131951932;

    public static int TextStyle = 2131952197;

    public static int TextStyle1 = 2131952198;

    public static int Theme_RenJi = 2131952304;

    public static int spc_checkbox_style = 2131952814;
  }

  /** Styleable resources used by the application. */
  public static final class styleable {
    private styleable() {}

    public static int[] CalendarLayout = {
      R.attr.calendar_content_view_id,
      R.attr.calendar_show_mode,
      R.attr.default_status,
      R.attr.gesture_mode
    };

    public static int CalendarLayout_calendar_content_view_id = 0x0;

    public static int CalendarLayout_calendar_show_mode = 0x1;

    public static int CalendarLayout_default_status = 0x2;

    public static int CalendarLayout_gesture_mode = 0x3;

    public static int[] CalendarView = {
      R.attr.calendar_height,
      R.attr.calendar_match_parent,
      R.attr.calendar_padding,
      R.attr.calendar_padding_left,
      R.attr.calendar_padding_right,
      R.attr.current_day_lunar_text_color,
      R.attr.current_day_text_color,
      R.attr.current_month_lunar_text_color,
      R.attr.current_month_text_color,
      R.attr.day_text_size,
      R.attr.lunar_text_size,
      R.attr.max_multi_select_size,
      R.attr.max_select_range,
      R.attr.max_year,
      R.attr.max_year_day,
      R.attr.max_year_month,
      R.attr.min_select_range,
      R.attr.min_year,
      R.attr.min_year_day,
      R.attr.min_year_month,
      R.attr.month_view,
      R.attr.month_view_auto_select_day,
      R.attr.month_view_scrollable,
      R.attr.month_view_show_mode,
      R.attr.other_month_lunar_text_color,
      R.attr.other_month_text_color,
      R.attr.scheme_lunar_text_color,
      R.attr.scheme_month_text_color,
      R.attr.scheme_text,
      R.attr.scheme_text_color,
      R.attr.scheme_theme_color,
      R.attr.select_mode,
      R.attr.selected_lunar_text_color,
      R.attr.selected_text_color,
      R.attr.selected_theme_color,
      R.attr.week_background,
      R.attr.week_bar_height,
      R.attr.week_bar_view,
      R.attr.week_line_background,
      R.attr.week_line_margin,
      R.attr.week_start_with,
      R.attr.week_text_color,
      R.attr.week_text_size,
      R.attr.week_view,
      R.attr.week_view_scrollable,
      R.attr.year_view,
      R.attr.year_view_background,
      R.attr.year_view_current_day_text_color,
      R.attr.year_view_day_text_color,
      R.attr.year_view_day_text_size,
      R.attr.year_view_month_height,
      2130970249,
      2130970250,
      R.attr.year_view_month_padding_bottom,
      R.attr.year_view_month_padding_left,
      R.attr.year_view_month_padding_right,
      R.attr.year_view_month_padding_top,
      R.attr.year_view_month_text_color,
      R.attr.year_view_month_text_size,
      R.attr.year_view_padding,
      R.attr.year_view_padding_left,
      R.attr.year_view_padding_right,
      R.attr.year_view_scheme_color,
      R.attr.year_view_scrollable,
      R.attr.year_view_select_text_color,
      R.attr.year_view_week_height,
      R.attr.year_view_week_text_color,
      R.attr.year_view_week_text_size
    };

    public static int CalendarView_calendar_height = 0x0;

    public static int CalendarView_calendar_match_parent = 0x1;

    public static int CalendarView_calendar_padding = 0x2;

    public static int CalendarView_calendar_padding_left = 0x3;

    public static int CalendarView_calendar_padding_right = 0x4;

    public static int CalendarView_current_day_lunar_text_color = 0x5;

    public static int CalendarView_current_day_text_color = 0x6;

    public static int CalendarView_current_month_lunar_text_color = 0x7;

    public static int CalendarView_current_month_text_color = 0x8;

    public static int CalendarView_day_text_size = 0x9;

    public static int CalendarView_lunar_text_size = 0xa;

    public static int CalendarView_max_multi_select_size = 0xb;

    public static int CalendarView_max_select_range = 0xc;

    public static int CalendarView_max_year = 0xd;

    public static int CalendarView_max_year_day = 0xe;

    public static int CalendarView_max_year_month = 0xf;

    public static int CalendarView_min_select_range = 0x10;

    public static int CalendarView_min_year = 0x11;

    public static int CalendarView_min_year_day = 0x12;

    public static int CalendarView_min_year_month = 0x13;

    public static int CalendarView_month_view = 0x14;

    public static int CalendarView_month_view_auto_select_day = 0x15;

    public static int CalendarView_month_view_scrollable = 0x16;

    public static int CalendarView_month_view_show_mode = 0x17;

    public static int CalendarView_other_month_lunar_text_color = 0x18;

    public static int CalendarView_other_month_text_color = 0x19;

    public static int CalendarView_scheme_lunar_text_color = 0x1a;

    public static int CalendarView_scheme_month_text_color = 0x1b;

    public static int CalendarView_scheme_text = 0x1c;

    public static int CalendarView_scheme_text_color = 0x1d;

    public static int CalendarView_scheme_theme_color = 0x1e;

    public static int CalendarView_select_mode = 0x1f;

    public static int CalendarView_selected_lunar_text_color = 0x20;

    public static int CalendarView_selected_text_color = 0x21;

    public static int CalendarView_selected_theme_color = 0x22;

    public static int CalendarView_week_background = 0x23;

    public static int CalendarView_week_bar_height = 0x24;

    public static int CalendarView_week_bar_view = 0x25;

    public static int CalendarView_week_line_background = 0x26;

    public static int CalendarView_week_line_margin = 0x27;

    public static int CalendarView_week_start_with = 0x28;

    public static int CalendarView_week_text_color = 0x29;

    public static int CalendarView_week_text_size = 0x2a;

    public static int CalendarView_week_view = 0x2b;

    public static int CalendarView_week_view_scrollable = 0x2c;

    public static int CalendarView_year_view = 0x2d;

    public static int CalendarView_year_view_background = 0x2e;

    public static int CalendarView_year_view_current_day_text_color = 0x2f;

    public static int CalendarView_year_view_day_text_color = 0x30;

    public static int CalendarView_year_view_day_text_size = 0x31;

    public static int CalendarView_year_view_month_height = 0x32;

    public static int CalendarView_year_view_month_margin_bottom = 0x33;

    public static int CalendarView_year_view_month_margin_top = 0x34;

    public static int CalendarView_year_view_month_padding_bottom = 0x35;

    public static int CalendarView_year_view_month_padding_left = 0x36;

    public static int CalendarView_year_view_month_padding_right = 0x37;

    public static int CalendarView_year_view_month_padding_top = 0x38;

    public static int CalendarView_year_view_month_text_color = 0x39;

    public static int CalendarView_year_view_month_text_size = 0x3a;

    public static int CalendarView_year_view_padding = 0x3b;

    public static int CalendarView_year_view_padding_left = 0x3c;

    public static int CalendarView_year_view_padding_right = 0x3d;

    public static int CalendarView_year_view_scheme_color = 0x3e;

    public static int CalendarView_year_view_scrollable = 0x3f;

    public static int CalendarView_year_view_select_text_color = 0x40;

    public static int CalendarView_year_view_week_height = 0x41;

    public static int CalendarView_year_view_week_text_color = 0x42;

    public static int CalendarView_year_view_week_text_size = 0x43;
  }

  /** XML resources used by the application. */
  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int network_config = 2132082692;

    public static int provider_paths = 2132082693;
  }
}
