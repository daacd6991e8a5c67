package com.syrerio.nokialauncher;

public final class R {

    public static final class color {

        public static final int background_button = 2131034141;
        public static final int black = 2131034146;
        public static final int number = 2131034729;
        public static final int purple_200 = 2131034738;
        public static final int purple_500 = 2131034739;
        public static final int purple_700 = 2131034740;
        public static final int screen = 2131034743;
        public static final int teal_200 = 2131034754;
        public static final int teal_700 = 2131034755;
        public static final int tranform = 2131034758;
        public static final int white = 2131034761;
    }

    public static final class dimen {

        public static final int fab_margin = 2131099801;
    }

    public static final class drawable {

        public static final int background_number = 2131165306;
        public static final int button_bumber_background = 2131165315;
        public static final int button_custom = 2131165316;
        public static final int button_custom_call = 2131165317;
        public static final int ic_battery_level = 2131165326;
        public static final int ic_launcher_background = 2131165331;
        public static final int ic_launcher_foreground = 2131165332;
        public static final int ic_left_black = 2131165333;
        public static final int ic_right_black = 2131165343;
        public static final int ic_signal_black = 2131165345;
        public static final int icon_airplanemode_dis = 2131165347;
        public static final int icon_airplant = 2131165348;
        public static final int icon_app_snake = 2131165349;
        public static final int icon_bluetooth = 2131165350;
        public static final int icon_bluetooth_connect = 2131165351;
        public static final int icon_bluetooth_disabled = 2131165352;
        public static final int icon_bluetooth_disconec = 2131165353;
        public static final int icon_bluetooth_on = 2131165354;
        public static final int icon_bright = 2131165355;
        public static final int icon_brightness_auto = 2131165356;
        public static final int icon_brightness_high = 2131165357;
        public static final int icon_button_down_24 = 2131165358;
        public static final int icon_button_up = 2131165359;
        public static final int icon_call = 2131165360;
        public static final int icon_camera = 2131165361;
        public static final int icon_charged_battery = 2131165362;
        public static final int icon_charging_battery = 2131165363;
        public static final int icon_close_3 = 2131165364;
        public static final int icon_close_6 = 2131165365;
        public static final int icon_close_hide = 2131165366;
        public static final int icon_data = 2131165367;
        public static final int icon_dis_connect = 2131165368;
        public static final int icon_dis_netword = 2131165369;
        public static final int icon_done = 2131165370;
        public static final int icon_done_2 = 2131165371;
        public static final int icon_empty_battery = 2131165372;
        public static final int icon_end_call = 2131165373;
        public static final int icon_end_call_2 = 2131165374;
        public static final int icon_facebook = 2131165375;
        public static final int icon_flash = 2131165376;
        public static final int icon_full_battery = 2131165377;
        public static final int icon_full_connection = 2131165378;
        public static final int icon_left_24 = 2131165379;
        public static final int icon_location = 2131165380;
        public static final int icon_location_off = 2131165381;
        public static final int icon_location_on = 2131165382;
        public static final int icon_low_battery = 2131165383;
        public static final int icon_low_connection = 2131165384;
        public static final int icon_mail = 2131165385;
        public static final int icon_media = 2131165386;
        public static final int icon_mesenger = 2131165387;
        public static final int icon_messenger = 2131165388;
        public static final int icon_misscall = 2131165389;
        public static final int icon_more = 2131165390;
        public static final int icon_more_app = 2131165391;
        public static final int icon_netword = 2131165392;
        public static final int icon_next = 2131165393;
        public static final int icon_no_connection = 2131165394;
        public static final int icon_nomal_connection = 2131165395;
        public static final int icon_nosim = 2131165396;
        public static final int icon_pause = 2131165397;
        public static final int icon_play = 2131165398;
        public static final int icon_priview = 2131165399;
        public static final int icon_right_24 = 2131165400;
        public static final int icon_ring = 2131165401;
        public static final int icon_signal_0 = 2131165402;
        public static final int icon_signal_1 = 2131165403;
        public static final int icon_signal_2 = 2131165404;
        public static final int icon_signal_3 = 2131165405;
        public static final int icon_silent = 2131165406;
        public static final int icon_sms = 2131165407;
        public static final int icon_sos = 2131165408;
        public static final int icon_sos_2 = 2131165409;
        public static final int icon_tamgiac = 2131165410;
        public static final int icon_vibrate = 2131165411;
        public static final int icon_volum_low = 2131165412;
        public static final int icon_volum_maxx = 2131165413;
        public static final int icon_volum_mute = 2131165414;
        public static final int icon_volum_nomal = 2131165415;
        public static final int icon_wifi = 2131165416;
        public static final int icon_wifi_off = 2131165417;
        public static final int icons_back_black = 2131165418;
        public static final int icons_blututooth = 2131165419;
        public static final int icons_expand = 2131165420;
        public static final int icons_forward_black = 2131165421;
        public static final int intro_setting = 2131165424;
        public static final int intro_setting_2 = 2131165425;
        public static final int intro_setting_3 = 2131165426;
        public static final int intro_setting_4 = 2131165427;
        public static final int intro_setting_5 = 2131165428;
        public static final int layout_button_background = 2131165429;
        public static final int logo = 2131165430;
        public static final int logo_laucher = 2131165431;
        public static final int logo_laucher_round = 2131165432;
        public static final int screen_background = 2131165504;
        public static final int volum_background = 2131165508;
    }

    public static final class font {

        public static final int ariom_bold = 2131230720;
        public static final int ariom_regular = 2131230721;
        public static final int utm_nokia = 2131230722;
    }

    public static final class id {

        public static final int action_Next = 2131296307;
        public static final int action_Play = 2131296308;
        public static final int action_Previous = 2131296309;
        public static final int action_close = 2131296317;
        public static final int appclose = 2131296342;
        public static final int appicon = 2131296343;
        public static final int btn_0 = 2131296365;
        public static final int btn_1 = 2131296366;
        public static final int btn_1_quickapp = 2131296367;
        public static final int btn_2 = 2131296368;
        public static final int btn_2_quickapp = 2131296369;
        public static final int btn_3 = 2131296370;
        public static final int btn_3_quickapp = 2131296371;
        public static final int btn_4 = 2131296372;
        public static final int btn_4_quickapp = 2131296373;
        public static final int btn_5 = 2131296374;
        public static final int btn_5_quickapp = 2131296375;
        public static final int btn_6 = 2131296376;
        public static final int btn_6_quickapp = 2131296377;
        public static final int btn_7 = 2131296378;
        public static final int btn_7_quickapp = 2131296379;
        public static final int btn_8 = 2131296380;
        public static final int btn_8_quickapp = 2131296381;
        public static final int btn_9 = 2131296382;
        public static final int btn_9_quickapp = 2131296383;
        public static final int btn_call = 2131296384;
        public static final int btn_end_call = 2131296385;
        public static final int btn_sao = 2131296386;
        public static final int btn_thang = 2131296387;
        public static final int checkbox_grid = 2131296402;
        public static final int checkbox_hide_lable = 2131296403;
        public static final int checkbox_icon_black = 2131296404;
        public static final int checkbox_icon_color = 2131296405;
        public static final int checkbox_list = 2131296406;
        public static final int checkbox_mute = 2131296407;
        public static final int checkbox_ring = 2131296408;
        public static final int checkbox_show_lable = 2131296409;
        public static final int checkbox_vibrate = 2131296410;
        public static final int edit_name_phone = 2131296474;
        public static final int image_airplant_goto = 2131296523;
        public static final int image_audio = 2131296524;
        public static final int image_auto_bright = 2131296525;
        public static final int image_background = 2131296526;
        public static final int image_battery = 2131296527;
        public static final int image_bluetooth = 2131296528;
        public static final int image_bluetooth_goto = 2131296529;
        public static final int image_button_down = 2131296530;
        public static final int image_button_left = 2131296531;
        public static final int image_button_right = 2131296532;
        public static final int image_button_up = 2131296533;
        public static final int image_call = 2131296534;
        public static final int image_close_wapple = 2131296535;
        public static final int image_expand_quick_number = 2131296536;
        public static final int image_flash = 2131296537;
        public static final int image_hot_notification = 2131296538;
        public static final int image_icon_app = 2131296539;
        public static final int image_icon_app1 = 2131296540;
        public static final int image_icon_app2 = 2131296541;
        public static final int image_left = 2131296542;
        public static final int image_location = 2131296543;
        public static final int image_location_goto = 2131296544;
        public static final int image_media = 2131296545;
        public static final int image_netword = 2131296546;
        public static final int image_netword_goto = 2131296547;
        public static final int image_notifi = 2131296548;
        public static final int image_right = 2131296549;
        public static final int image_set_namephone = 2131296550;
        public static final int image_signal = 2131296551;
        public static final int image_volum = 2131296552;
        public static final int image_wifi = 2131296553;
        public static final int image_wifi_goto = 2131296554;
        public static final int include_layout_goto = 2131296556;
        public static final int include_layout_home = 2131296557;
        public static final int include_layout_key_number = 2131296558;
        public static final int include_layout_menu = 2131296559;
        public static final int include_layout_notifi = 2131296560;
        public static final int include_layout_option = 2131296561;
        public static final int layout_goto = 2131296576;
        public static final int layout_grid_list = 2131296577;
        public static final int layout_home = 2131296578;
        public static final int layout_home_start = 2131296579;
        public static final int layout_hot_notification = 2131296580;
        public static final int layout_list_app = 2131296581;
        public static final int layout_main = 2131296582;
        public static final int layout_media_control = 2131296583;
        public static final int layout_media_time = 2131296584;
        public static final int layout_menu = 2131296585;
        public static final int layout_notifi = 2131296586;
        public static final int layout_opption = 2131296587;
        public static final int layout_persion = 2131296588;
        public static final int layout_phone = 2131296589;
        public static final int layout_popup = 2131296590;
        public static final int layout_quicknumber = 2131296591;
        public static final int layout_volum = 2131296592;
        public static final int ll_chang_launcher = 2131296601;
        public static final int ll_chang_wapple = 2131296602;
        public static final int ll_hide_app = 2131296603;
        public static final int ll_home_call = 2131296604;
        public static final int ll_home_notifi = 2131296605;
        public static final int ll_lockscreen = 2131296606;
        public static final int ll_more_app = 2131296607;
        public static final int ll_remove_ads = 2131296608;
        public static final int ll_updatecontact = 2131296609;
        public static final int loadingAd = 2131296610;
        public static final int main_layout = 2131296615;
        public static final int menu_1 = 2131296641;
        public static final int menu_1_button = 2131296642;
        public static final int menu_2_button = 2131296643;
        public static final int menu_2_screen = 2131296644;
        public static final int name_app = 2131296680;
        public static final int number_notification = 2131296702;
        public static final int recyclerApp = 2131296730;
        public static final int recyclerNotifiView = 2131296731;
        public static final int rl_clock = 2131296739;
        public static final int sapce_layout = 2131296743;
        public static final int scroolviewoption = 2131296754;
        public static final int seekbar_media = 2131296779;
        public static final int seekbar_number_bright = 2131296780;
        public static final int set_vibrate = 2131296784;
        public static final int switch_vibrate = 2131296826;
        public static final int text_call = 2131296848;
        public static final int text_clock = 2131296849;
        public static final int text_date = 2131296850;
        public static final int text_hide_app = 2131296851;
        public static final int text_hot_notification = 2131296852;
        public static final int text_ime = 2131296853;
        public static final int text_logo_carriers = 2131296857;
        public static final int text_model = 2131296858;
        public static final int text_name_app = 2131296859;
        public static final int text_name_number = 2131296860;
        public static final int text_name_phone = 2131296861;
        public static final int text_number = 2131296862;
        public static final int text_number1 = 2131296863;
        public static final int text_number2 = 2131296864;
        public static final int text_number3 = 2131296865;
        public static final int text_number4 = 2131296866;
        public static final int text_number5 = 2131296867;
        public static final int text_number6 = 2131296868;
        public static final int text_number7 = 2131296869;
        public static final int text_number8 = 2131296870;
        public static final int text_number9 = 2131296871;
        public static final int text_number_batterry = 2131296872;
        public static final int text_numberphone = 2131296873;
        public static final int text_persion = 2131296874;
        public static final int text_status_call = 2131296875;
        public static final int text_time_media_end = 2131296876;
        public static final int text_time_media_start = 2131296877;
        public static final int text_un_app = 2131296878;
        public static final int text_volum = 2131296879;
    }

    public static final class layout {

        public static final int activity_main = 2131492892;
        public static final int app_intro1 = 2131492894;
        public static final int app_intro2 = 2131492895;
        public static final int app_intro3 = 2131492896;
        public static final int app_intro4 = 2131492897;
        public static final int app_intro5 = 2131492898;
        public static final int app_intro6 = 2131492899;
        public static final int grid_item_layout = 2131492920;
        public static final int grid_item_notification = 2131492921;
        public static final int layout_home = 2131492924;
        public static final int layout_home_goto = 2131492925;
        public static final int layout_key_number = 2131492926;
        public static final int layout_menu = 2131492927;
        public static final int layout_notifi = 2131492928;
        public static final int layout_option = 2131492929;
    }

    public static final class mipmap {

        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;
    }

    public static final class string {

        public static final int _0_0 = 2131755008;
        public static final int _5_b_n_c_th_b_t_t_t_nhanh_c_c_ch_c_n_ng_h_th_ng = 2131755009;
        public static final int agree = 2131755037;
        public static final int airplane = 2131755038;
        public static final int app_name = 2131755040;
        public static final int audio = 2131755042;
        public static final int auto = 2131755043;
        public static final int black = 2131755044;
        public static final int bluetooth = 2131755045;
        public static final int check_ime2 = 2131755055;
        public static final int check_ime_1 = 2131755056;
        public static final int color = 2131755060;
        public static final int content_home = 2131755062;
        public static final int data = 2131755063;
        public static final int f_1 = 2131755073;
        public static final int f_10 = 2131755074;
        public static final int f_11 = 2131755075;
        public static final int f_12 = 2131755076;
        public static final int f_13 = 2131755077;
        public static final int f_14 = 2131755078;
        public static final int f_15 = 2131755079;
        public static final int f_16 = 2131755080;
        public static final int f_2 = 2131755081;
        public static final int f_3 = 2131755082;
        public static final int f_4 = 2131755083;
        public static final int f_5 = 2131755084;
        public static final int f_6 = 2131755085;
        public static final int f_7 = 2131755086;
        public static final int f_8 = 2131755087;
        public static final int f_9 = 2131755088;
        public static final int f_all = 2131755089;
        public static final int flash = 2131755092;
        public static final int hello = 2131755093;
        public static final int hide = 2131755094;
        public static final int hotspot = 2131755096;
        public static final int intro2 = 2131755100;
        public static final int intro3 = 2131755101;
        public static final int intro4 = 2131755102;
        public static final int intro_5 = 2131755103;
        public static final int loading_ads = 2131755124;
        public static final int location = 2131755125;
        public static final int lockscreen = 2131755126;
        public static final int logo = 2131755127;
        public static final int menu = 2131755161;
        public static final int more_app = 2131755162;
        public static final int mute = 2131755225;
        public static final int name_phone = 2131755226;
        public static final int no_hidden = 2131755230;
        public static final int number_0 = 2131755232;
        public static final int number_1 = 2131755233;
        public static final int number_10 = 2131755234;
        public static final int number_11 = 2131755235;
        public static final int number_2 = 2131755236;
        public static final int number_3 = 2131755237;
        public static final int number_4 = 2131755238;
        public static final int number_5 = 2131755239;
        public static final int number_6 = 2131755240;
        public static final int number_7 = 2131755241;
        public static final int number_8 = 2131755242;
        public static final int number_9 = 2131755243;
        public static final int oke = 2131755245;
        public static final int remove_ads = 2131755254;
        public static final int ring = 2131755255;
        public static final int rotate = 2131755256;
        public static final int show = 2131755262;
        public static final int show_again = 2131755263;
        public static final int show_name_app = 2131755264;
        public static final int string_danhsach = 2131755269;
        public static final int string_luoi = 2131755270;
        public static final int sync_contacts = 2131755272;
        public static final int text_Back = 2131755275;
        public static final int text_Clear = 2131755276;
        public static final int text_Delete = 2131755277;
        public static final int text_No = 2131755278;
        public static final int text_Option = 2131755279;
        public static final int text_Yes = 2131755280;
        public static final int text_button = 2131755281;
        public static final int text_change_wallpaper = 2131755282;
        public static final int text_exit = 2131755283;
        public static final int text_goto = 2131755284;
        public static final int text_hide_app = 2131755285;
        public static final int text_lock_app = 2131755286;
        public static final int text_menu1 = 2131755287;
        public static final int text_menu2 = 2131755288;
        public static final int text_menu3 = 2131755289;
        public static final int text_menu4 = 2131755290;
        public static final int text_menu5 = 2131755291;
        public static final int text_menu6 = 2131755292;
        public static final int text_number1 = 2131755293;
        public static final int text_number2 = 2131755294;
        public static final int text_number3 = 2131755295;
        public static final int text_number4 = 2131755296;
        public static final int text_number5 = 2131755297;
        public static final int text_number6 = 2131755298;
        public static final int text_number7 = 2131755299;
        public static final int text_number8 = 2131755300;
        public static final int text_number9 = 2131755301;
        public static final int text_persion = 2131755302;
        public static final int text_save = 2131755303;
        public static final int text_un_app = 2131755304;
        public static final int textpopupquicksetting = 2131755305;
        public static final int theme = 2131755306;
        public static final int title_home = 2131755307;
        public static final int toast_contact = 2131755308;
        public static final int todo = 2131755309;
        public static final int vibrate = 2131755310;
        public static final int wifi = 2131755311;
    }

    public static final class style {

        public static final int MySeekBar = 2131820857;
        public static final int Theme_NokiaLauncher = 2131821165;
        public static final int Theme_NokiaLauncher_AppBarOverlay = 2131821166;
        public static final int Theme_NokiaLauncher_NoActionBar = 2131821167;
        public static final int Theme_NokiaLauncher_PopupOverlay = 2131821168;
    }

    public static final class xml {

        public static final int data_extraction_rules = 2131951616;
        public static final int network_security_config = 2131951617;
    }
}
