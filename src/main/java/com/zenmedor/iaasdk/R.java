package com.zenmedor.iaasdk;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int load_shape = 2131099851;

        public static final int btn_default_disabled_emui = 2131099745;
        public static final int btn_default_normal_emui = 2131099746;
        public static final int btn_default_pressed_emui = 2131099747;
        public static final int emui_button_select = 2131099762;

        public static final int ad_close = 2131099734;
        public static final int ad_close2 = 2131099735;
        public static final int ad_close3 = 2131099736;
        public static final int ad_close_small = 2131099737;
        public static final int app_banner = 2131099739;
        public static final int bicycle_rush = 2131099740;
        public static final int native_button_rounded_corners_shape = 2131099852;
        public static final int native_button_rounded_corners_shape_blue = 2131099853;
        public static final int native_flag_rounded_corners_shape = 2131099854;
        public static final int sdk_native_bg = 2131099867;
        public static final int subway_runner = 2131099868;
        public static final int transparent_button_shape = 2131099871;

        private drawable() {
        }
    }

    public static final class string {
        public static final int sdk_net_error = 2131558711;
        public static final int sdk_game_loading = 2131558710;
        public static final int dialog_loading = 2131558508;
        public static final int dialog_retry = 2131558511;
        public static final int dialog_accept = 2131558506;
        public static final int dialog_reject = 2131558510;
        public static final int splash_skip = 2131558716;
        public static final int dialog_exit = 2131558507;
        public static final int sdk_start_title = 2131558714;
        public static final int sdk_start_content1 = 2131558712;
        public static final int sdk_start_content2 = 2131558713;
        public static final int no_network_title = 2131558707;
        public static final int no_network_message = 2131558706;
        public static final int ad_not_readdy = 2131558428;
        public static final int dialog_login_failed = 2131558509;

        public static final int app_detail = 2131558490;
        public static final int app_permission = 2131558492;
        public static final int app_privacy = 2131558493;
        public static final int app_version = 2131558494;
        public static final int ad_flag = 2131558427;

        private string() {
        }
    }

    public static final class color {
        public static final int blue = 2130968607;
        public static final int black = 2130968606;
        public static final int white = 2130968790;
        public static final int dialog_title = 2130968620;
        public static final int colorPrimary = 2130968617;
        public static final int colorPrimaryDark = 2130968618;
        public static final int colorAccent = 2130968616;
        public static final int demo_20_percent_gray = 2130968619;

        private color() {
        }
    }

    public static final class id {
        public static final int avi = 2131165269;
        public static final int progressBar = 2131165532;
        public static final int sdk_start_title = 2131165554;
        public static final int sdk_start_content1 = 2131165552;
        public static final int sdk_start_content2 = 2131165553;
        public static final int bottom_view = 2131165288;
        public static final int left_bottom_view1 = 2131165501;
        public static final int center_view = 2131165299;
        public static final int center_view_flag = 2131165300;
        public static final int right_bottom_view3 = 2131165541;
        public static final int background = 2131165270;
        public static final int left_bottom_view = 2131165500;
        public static final int right_bottom_view = 2131165540;
        public static final int message = 2131165510;
        public static final int yes = 2131165656;
        public static final int no = 2131165523;
        public static final int left_bottom_layout = 2131165499;
        public static final int start_logo = 2131165594;
        public static final int progressBar1 = 2131165533;
        public static final int tv = 2131165635;
        public static final int right_bottom_layout = 2131165539;
        public static final int LinearLayout = 2131165187;
        public static final int background_flag = 2131165271;
        public static final int title = 2131165616;

        public static final int webview_privacy_policy = 2131165647;

        public static final int image_view_1 = 2131165488;
        public static final int image_view_2 = 2131165489;
        public static final int image_view_3 = 2131165490;
        public static final int app_download_btn = 2131165266;
        public static final int media_view = 2131165509;
        public static final int dialog_webview = 2131165330;
        public static final int dialog_click = 2131165327;
        public static final int dialog_title_text = 2131165329;
        public static final int dialog_message_text = 2131165328;
        public static final int web_view = 2131165646;
        public static final int ad_container = 2131165251;
        public static final int ad_close = 2131165250;
        public static final int ad_app_developer = 2131165247;
        public static final int ad_app_version = 2131165248;
        public static final int ad_permission = 2131165255;
        public static final int ad_privacy = 2131165256;
        public static final int ad_app_detail_layout = 2131165246;
        public static final int ad_detail = 2131165252;
        public static final int ad_call_to_action = 2131165249;
        public static final int ad_source = 2131165257;
        public static final int ad_title = 2131165258;
        public static final int ad_flag = 2131165253;
        public static final int ad_media = 2131165254;
        public static final int ad_video_view = 2131165259;
        public static final int native_app_download_button_view = 2131165515;
        public static final int native_image_only_view = 2131165516;
        public static final int native_medium_view = 2131165517;
        public static final int native_small_view = 2131165518;
        public static final int native_small_view_bth = 2131165519;
        public static final int native_three_images = 2131165520;
        public static final int native_three_images_bth = 2131165521;

        public static final int bth_inter_ad_view = 2131165291;
        public static final int bth_loadingView = 2131165292;
        public static final int banner = 2131165272;
        public static final int bth_ad_view = 2131165290;
        public static final int bth_ad_container = 2131165289;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_privacy_policy = 2131361833;

        public static final int no_title_dialog_layout = 2131361918;
        public static final int activity_dialog = 2131361820;
        public static final int native_ad_with_app_download_btn_template = 2131361894;
        public static final int native_ad_with_app_download_btn_template_land = 2131361895;
        public static final int native_ad_with_app_download_btn_template_larger = 2131361896;
        public static final int native_ad_with_app_download_btn_template_small = 2131361897;
        public static final int native_common_medium_template = 2131361898;
        public static final int native_common_medium_template2 = 2131361899;
        public static final int native_common_medium_template3 = 2131361900;
        public static final int native_common_medium_template_bth = 2131361902;
        public static final int native_common_medium_template_bth_d = 2131361903;
        public static final int native_common_medium_template_larger = 2131361904;
        public static final int native_common_medium_template_small = 2131361905;
        public static final int native_image_only_template = 2131361906;
        public static final int native_image_only_template_banner = 2131361907;
        public static final int native_image_only_template_bth = 2131361908;
        public static final int native_common_medium_template_banner = 2131361901;
        public static final int native_image_only_template_larger = 2131361909;
        public static final int native_image_only_template_samll = 2131361910;
        public static final int native_layout = 2131361911;
        public static final int native_small_image_template = 2131361912;
        public static final int native_small_image_template_bth = 2131361913;
        public static final int native_small_image_template_larger = 2131361914;
        public static final int native_small_image_template_small = 2131361915;
        public static final int native_three_images_template = 2131361916;
        public static final int native_three_images_template_bth = 2131361917;

        public static final int sdk_webview_dialog = 2131361928;
        public static final int sdk_common_dialog = 2131361926;
        public static final int sdk_login_load = 2131361927;
        public static final int sdk_activity_start = 2131361925;

        public static final int zenmedor_activity_webview = 2131361823;
        public static final int zenmedor_ad_layout = 2131361824;
        public static final int zenmedor_banner_layout = 2131361825;
        public static final int zenmedor_inter_layout = 2131361826;
        public static final int zenmedor_layout = 2131361827;
        public static final int zenmedor_loading_layout = 2131361828;

        private layout() {
        }
    }

    public static final class style {
        public static final int SDKDialogActivityTheme = 2131624150;

        public static final int BaseUnityTheme = 2131624103;
        public static final int UnityThemeSelector = 2131624237;
        public static final int UnityThemeSelector_Translucent = 2131624238;

        private style() {
        }
    }
}
