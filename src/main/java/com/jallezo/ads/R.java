package com.jallezo.ads;

public final class R {
    public static final class attr {
        public static final int adSize = 2130837504;
        public static final int adSizes = 2130837505;
        public static final int adUnitId = 2130837506;
        public static final int font = 2130837507;
        public static final int fontProviderAuthority = 2130837508;
        public static final int fontProviderCerts = 2130837509;
        public static final int fontProviderFetchStrategy = 2130837510;
        public static final int fontProviderFetchTimeout = 2130837511;
        public static final int fontProviderPackage = 2130837512;
        public static final int fontProviderQuery = 2130837513;
        public static final int fontStyle = 2130837514;
        public static final int fontWeight = 2130837515;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;

        private bool() {
        }
    }

    public static final class color {
        public static final int black = 2130968576;
        public static final int green = 2130968577;
        public static final int grey = 2130968578;
        public static final int notification_action_color_filter = 2130968579;
        public static final int notification_icon_bg_color = 2130968580;
        public static final int notification_material_background_media_default_color = 2130968581;
        public static final int primary_text_default_material_dark = 2130968582;
        public static final int red = 2130968583;
        public static final int ripple_material_light = 2130968584;
        public static final int secondary_text_default_material_dark = 2130968585;
        public static final int secondary_text_default_material_light = 2130968586;
        public static final int transparent = 2130968587;
        public static final int white = 2130968588;
        public static final int yellow = 2130968589;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034112;
        public static final int compat_button_inset_vertical_material = 2131034113;
        public static final int compat_button_padding_horizontal_material = 2131034114;
        public static final int compat_button_padding_vertical_material = 2131034115;
        public static final int compat_control_corner_material = 2131034116;
        public static final int notification_action_icon_size = 2131034117;
        public static final int notification_action_text_size = 2131034118;
        public static final int notification_big_circle_margin = 2131034119;
        public static final int notification_content_margin_start = 2131034120;
        public static final int notification_large_icon_height = 2131034121;
        public static final int notification_large_icon_width = 2131034122;
        public static final int notification_main_column_padding_top = 2131034123;
        public static final int notification_media_narrow_margin = 2131034124;
        public static final int notification_right_icon_size = 2131034125;
        public static final int notification_right_side_padding_top = 2131034126;
        public static final int notification_small_icon_background_padding = 2131034127;
        public static final int notification_small_icon_size_as_large = 2131034128;
        public static final int notification_subtext_size = 2131034129;
        public static final int notification_top_pad = 2131034130;
        public static final int notification_top_pad_large_text = 2131034131;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int brand_logo = 2131099648;
        public static final int btn_bg = 2131099649;
        public static final int btn_bg_off = 2131099650;
        public static final int btn_bg_on = 2131099651;
        public static final int btn_bg_over = 2131099652;
        public static final int btn_close = 2131099653;
        public static final int btn_launcher = 2131099654;
        public static final int btn_launcher_off = 2131099655;
        public static final int btn_launcher_on = 2131099656;
        public static final int btn_launcher_over = 2131099657;
        public static final int btn_sponsor = 2131099658;
        public static final int btn_sponsor_off = 2131099659;
        public static final int btn_sponsor_on = 2131099660;
        public static final int btn_sponsor_over = 2131099661;
        public static final int ic_appsbywasabi = 2131099662;
        public static final int ic_empty = 2131099663;
        public static final int ic_freeapps = 2131099664;
        public static final int ic_rateapp = 2131099665;
        public static final int ic_removead = 2131099666;
        public static final int ic_settings = 2131099667;
        public static final int ic_setwallpaper = 2131099668;
        public static final int ic_shareapp = 2131099669;
        public static final int ic_start = 2131099670;
        public static final int icon_android = 2131099672;
        public static final int icon_android2 = 2131099673;
        public static final int icon_arrow_down = 2131099674;
        public static final int icon_arrow_next = 2131099675;
        public static final int icon_arrow_prev = 2131099676;
        public static final int icon_arrow_up = 2131099677;
        public static final int icon_broken = 2131099678;
        public static final int icon_crack = 2131099679;
        public static final int icon_electricscreen = 2131099680;
        public static final int icon_horror = 2131099681;
        public static final int icon_linerunner = 2131099682;
        public static final int icon_lovescanner = 2131099683;
        public static final int icon_luckscanner = 2131099684;
        public static final int icon_moodscanner = 2131099685;
        public static final int icon_stayonline = 2131099686;
        public static final int icon_xmas = 2131099687;
        public static final int icon_xray = 2131099688;
        public static final int icon_zibo = 2131099689;
        public static final int notification_action_background = 2131099690;
        public static final int notification_bg = 2131099691;
        public static final int notification_bg_low = 2131099692;
        public static final int notification_bg_low_normal = 2131099693;
        public static final int notification_bg_low_pressed = 2131099694;
        public static final int notification_bg_normal = 2131099695;
        public static final int notification_bg_normal_pressed = 2131099696;
        public static final int notification_icon_background = 2131099697;
        public static final int notification_template_icon_bg = 2131099698;
        public static final int notification_template_icon_low_bg = 2131099699;
        public static final int notification_tile_bg = 2131099700;
        public static final int notify_panel_notification_icon_bg = 2131099701;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131165184;
        public static final int action_container = 2131165185;
        public static final int action_divider = 2131165186;
        public static final int action_image = 2131165187;
        public static final int action_text = 2131165188;
        public static final int actions = 2131165189;
        public static final int ad_description = 2131165191;
        public static final int ad_image = 2131165192;
        public static final int ad_list = 2131165193;
        public static final int ad_name = 2131165194;
        public static final int ad_root = 2131165195;
        public static final int ad_text = 2131165196;
        public static final int ad_title = 2131165197;
        public static final int async = 2131165201;
        public static final int blocking = 2131165202;
        public static final int bottom_panel = 2131165203;
        public static final int cancel_action = 2131165204;
        public static final int chronometer = 2131165205;
        public static final int close_btn = 2131165206;
        public static final int end_padder = 2131165207;
        public static final int forever = 2131165209;
        public static final int game_root = 2131165210;
        public static final int icon = 2131165211;
        public static final int icon_group = 2131165212;
        public static final int info = 2131165213;
        public static final int italic = 2131165214;
        public static final int line1 = 2131165216;
        public static final int line3 = 2131165217;
        public static final int media_actions = 2131165218;
        public static final int next_btn = 2131165219;
        public static final int normal = 2131165220;
        public static final int notification_background = 2131165221;
        public static final int notification_main_column = 2131165222;
        public static final int notification_main_column_container = 2131165223;
        public static final int prev_btn = 2131165224;
        public static final int right_icon = 2131165225;
        public static final int right_side = 2131165226;
        public static final int separator = 2131165227;
        public static final int status_bar_latest_event_content = 2131165230;
        public static final int text = 2131165231;
        public static final int text2 = 2131165232;
        public static final int time = 2131165233;
        public static final int title = 2131165234;
        public static final int top_panel = 2131165235;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230720;
        public static final int google_play_services_version = 2131230721;
        public static final int status_bar_notification_info_maxnum = 2131230722;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131296257;
        public static final int notification_action_tombstone = 2131296258;
        public static final int notification_media_action = 2131296259;
        public static final int notification_media_cancel_action = 2131296260;
        public static final int notification_template_big_media = 2131296261;
        public static final int notification_template_big_media_custom = 2131296262;
        public static final int notification_template_big_media_narrow = 2131296263;
        public static final int notification_template_big_media_narrow_custom = 2131296264;
        public static final int notification_template_custom_big = 2131296265;
        public static final int notification_template_icon_group = 2131296266;
        public static final int notification_template_lines_media = 2131296267;
        public static final int notification_template_media = 2131296268;
        public static final int notification_template_media_custom = 2131296269;
        public static final int notification_template_part_chronometer = 2131296270;
        public static final int notification_template_part_time = 2131296271;
        public static final int popup = 2131296272;
        public static final int popup2 = 2131296273;
        public static final int popup_ad = 2131296274;
        public static final int preference_ad = 2131296276;
        public static final int preference_ad2 = 2131296277;
        public static final int preference_ad3 = 2131296278;
        public static final int preference_ad4 = 2131296279;
        public static final int preference_morefreeapps = 2131296280;
        public static final int wall = 2131296281;
        public static final int wall2 = 2131296282;
        public static final int wall_activity = 2131296283;
        public static final int wall_activity_item = 2131296284;
        public static final int wall_item = 2131296285;

        private layout() {
        }
    }

    public static final class string {
        public static final int antialiasing_title_label = 2131361792;
        public static final int app_wall2_title_label = 2131361794;
        public static final int app_wall3_title_label = 2131361795;
        public static final int app_wall4_title_label = 2131361796;
        public static final int app_wall_title_label = 2131361797;
        public static final int app_wasabi_title_label = 2131361798;
        public static final int auto_title_label = 2131361800;
        public static final int background_title_label = 2131361801;
        public static final int broken = 2131361802;
        public static final int bugs_title_label = 2131361803;
        public static final int christmas_title_label = 2131361805;
        public static final int color_black_label = 2131361806;
        public static final int color_blue_label = 2131361807;
        public static final int color_gold_label = 2131361808;
        public static final int color_green_label = 2131361809;
        public static final int color_orange_label = 2131361810;
        public static final int color_pink_label = 2131361811;
        public static final int color_purple_label = 2131361812;
        public static final int color_red_label = 2131361813;
        public static final int color_silver_label = 2131361814;
        public static final int color_title_label = 2131361815;
        public static final int color_white_label = 2131361816;
        public static final int color_yellow_label = 2131361817;
        public static final int common_google_play_services_unknown_issue = 2131361818;
        public static final int countdown_title_label = 2131361819;
        public static final int crack = 2131361820;
        public static final int crack_title_label = 2131361821;
        public static final int custom_color_title_label = 2131361822;
        public static final int custom_date_title_label = 2131361823;
        public static final int custom_title_label = 2131361824;
        public static final int customize_title_label = 2131361825;
        public static final int damping_title_label = 2131361826;
        public static final int direction_title_label = 2131361828;
        public static final int displacement_title_label = 2131361829;
        public static final int download_title_label = 2131361830;
        public static final int dragging_title_label = 2131361831;
        public static final int electricscreen = 2131361832;
        public static final int facebook_title_label = 2131361833;
        public static final int fading_title_label = 2131361834;
        public static final int feather_title_label = 2131361835;
        public static final int flip_title_label = 2131361836;
        public static final int flower_title_label = 2131361837;
        public static final int fps_title_label = 2131361838;
        public static final int free_game_title_label = 2131361839;
        public static final int gap_title_label = 2131361840;
        public static final int horror = 2131361841;
        public static final int leaf_title_label = 2131361842;
        public static final int left_foot_title_label = 2131361843;
        public static final int left_hand_title_label = 2131361844;
        public static final int light_title_label = 2131361845;
        public static final int linerunner = 2131361846;
        public static final int load_custom_title_label = 2131361847;
        public static final int lovescanner = 2131361848;
        public static final int luckscanner = 2131361849;
        public static final int mode_title_label = 2131361850;
        public static final int moodscanner = 2131361851;
        public static final int more_app_title_label = 2131361852;
        public static final int more_title_label = 2131361853;
        public static final int nail_title_label = 2131361854;
        public static final int new_app_title_label = 2131361855;
        public static final int new_year_title_label = 2131361856;
        public static final int nothing_title_label = 2131361857;
        public static final int object_title_label = 2131361858;
        public static final int ok_title_label = 2131361859;
        public static final int opacity_title_label = 2131361860;
        public static final int parallax_title_label = 2131361861;
        public static final int particle_title_label = 2131361862;
        public static final int partner_title_label = 2131361863;
        public static final int quantity_less_label = 2131361864;
        public static final int quantity_more_label = 2131361865;
        public static final int quantity_normal_label = 2131361866;
        public static final int quantity_title_label = 2131361867;
        public static final int recommended_title_label = 2131361868;
        public static final int remove_ads_title_label = 2131361869;
        public static final int right_foot_title_label = 2131361870;
        public static final int right_hand_title_label = 2131361871;
        public static final int rotation_title_label = 2131361872;
        public static final int s1 = 2131361873;
        public static final int s2 = 2131361874;
        public static final int s3 = 2131361875;
        public static final int s4 = 2131361876;
        public static final int s5 = 2131361877;
        public static final int s6 = 2131361878;
        public static final int s7 = 2131361879;
        public static final int scrolling_title_label = 2131361880;
        public static final int select_color_title_label = 2131361881;
        public static final int select_date_title_label = 2131361882;
        public static final int select_time_title_label = 2131361883;
        public static final int set_wallpaper_title_label = 2131361885;
        public static final int setting_title_label = 2131361886;
        public static final int share_app_title_label = 2131361888;
        public static final int size_large_label = 2131361889;
        public static final int size_medium_label = 2131361890;
        public static final int size_small_label = 2131361891;
        public static final int size_title_label = 2131361892;
        public static final int skip_title_label = 2131361893;
        public static final int skull_title_label = 2131361894;
        public static final int snow_title_label = 2131361895;
        public static final int sound_title_label = 2131361896;
        public static final int speed_fast_label = 2131361897;
        public static final int speed_normal_label = 2131361898;
        public static final int speed_slow_label = 2131361899;
        public static final int speed_title_label = 2131361900;
        public static final int spider_title_label = 2131361901;
        public static final int sponsor_title_label = 2131361902;
        public static final int star_title_label = 2131361903;
        public static final int start_title_label = 2131361904;
        public static final int status_bar_notification_info_overflow = 2131361905;
        public static final int stayonline = 2131361906;
        public static final int touch_title_label = 2131361907;
        public static final int transparency_title_label = 2131361908;
        public static final int twitter_title_label = 2131361909;
        public static final int type_title_label = 2131361910;
        public static final int upgrade_pro_title_label = 2131361911;
        public static final int upgrade_title_label = 2131361912;
        public static final int vertical_title_label = 2131361913;
        public static final int vibration_title_label = 2131361914;
        public static final int water_drop_title_label = 2131361915;
        public static final int wolverine_title_label = 2131361916;
        public static final int xmas = 2131361917;
        public static final int xray = 2131361918;
        public static final int year_title_label = 2131361919;
        public static final int zibo = 2131361920;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131427328;
        public static final int TextAppearance_Compat_Notification_Info = 2131427329;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131427330;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427331;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131427332;
        public static final int TextAppearance_Compat_Notification_Media = 2131427333;
        public static final int TextAppearance_Compat_Notification_Time = 2131427334;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131427335;
        public static final int TextAppearance_Compat_Notification_Title = 2131427336;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131427337;
        public static final int Theme_IAPTheme = 2131427338;
        public static final int Theme_Transparent = 2131427339;
        public static final int Widget_Compat_NotificationActionContainer = 2131427340;
        public static final int Widget_Compat_NotificationActionText = 2131427341;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {com.jallezo.ads.R.attr.adSize, com.jallezo.ads.R.attr.adSizes, com.jallezo.ads.R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {com.jallezo.ads.R.attr.fontProviderAuthority, com.jallezo.ads.R.attr.fontProviderCerts, com.jallezo.ads.R.attr.fontProviderFetchStrategy, com.jallezo.ads.R.attr.fontProviderFetchTimeout, com.jallezo.ads.R.attr.fontProviderPackage, com.jallezo.ads.R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {com.jallezo.ads.R.attr.font, com.jallezo.ads.R.attr.fontStyle, com.jallezo.ads.R.attr.fontWeight};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }

    private R() {
    }
}
