package org.app.core;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int ad_advertiser = 2131296334;
        public static final int ad_app_icon = 2131296335;
        public static final int ad_body = 2131296336;
        public static final int ad_call_to_action = 2131296337;
        public static final int ad_headline = 2131296338;
        public static final int ad_media = 2131296339;
        public static final int ad_notification_view = 2131296340;
        public static final int ad_options_view = 2131296341;
        public static final int ad_rating = 2131296342;
        public static final int background = 2131296367;
        public static final int bru_app_title = 2131296389;
        public static final int bru_icon = 2131296390;
        public static final int bru_message = 2131296391;
        public static final int bru_title = 2131296392;
        public static final int bru_update = 2131296393;
        public static final int bru_version_name = 2131296394;
        public static final int btn_rate1 = 2131296400;
        public static final int btn_rate2 = 2131296401;
        public static final int btn_rate3 = 2131296402;
        public static final int btn_rate4 = 2131296403;
        public static final int btn_rate5 = 2131296404;
        public static final int comment = 2131296432;
        public static final int constraintLayout = 2131296435;
        public static final int content = 2131296438;
        public static final int headline = 2131296531;
        public static final int ic_ad = 2131296544;
        public static final int icon = 2131296545;
        public static final int layout_later = 2131296592;
        public static final int linear = 2131296599;
        public static final int loadingTv = 2131296608;
        public static final int lottieSwipe = 2131296612;
        public static final int middle = 2131296638;
        public static final int row_two = 2131296791;
        public static final int star_des = 2131296848;
        public static final int submit = 2131296859;
        public static final int tv_rating_description = 2131296944;
        public static final int tv_rating_title = 2131296945;

        private id() {
        }
    }

    public final static class raw {
        public static final int loading_ads = 2131755009;
        public static final int loading_open_ads = 2131755010;

        private raw() {
        }
    }
    public final static class font {
        public static final int product_sans_bold = 2131230720;
        public static final int product_sans_regular = 2131230721;

        private font() {
        }
    }

    public static final class color {
        public static final int ads_border_color = 2131034139;
        public static final int ads_btn_background_tint = 2131034140;
        public static final int ads_btn_ripple_color = 2131034141;
        public static final int ads_btn_text_color = 2131034142;
        public static final int ads_text_color = 2131034143;
        public static final int black = 2131034160;
        public static final int blue = 2131034161;
        public static final int blueDark = 2131034162;
        public static final int button_text_color_survey = 2131034175;
        public static final int button_tint_survey = 2131034176;
        public static final int colorAds = 2131034190;
        public static final int colorAdsButton = 2131034191;
        public static final int colorPrimary = 2131034198;
        public static final int color_main = 2131034202;
        public static final int lightTransparent = 2131034270;
        public static final int rating_button = 2131034368;
        public static final int rating_desc = 2131034369;
        public static final int rating_star = 2131034370;
        public static final int rating_title = 2131034371;
        public static final int shimmer_base_color = 2131034379;
        public static final int shimmer_highlight_color = 2131034380;
        public static final int survey_main_color = 2131034381;
        public static final int survey_secondary_color = 2131034382;
        public static final int text_des = 2131034391;
        public static final int white = 2131034396;
        public static final int yellow = 2131034397;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ads_app_icon_height = 2131099731;
        public static final int ads_app_icon_width = 2131099732;
        public static final int ads_border_radius = 2131099733;
        public static final int ads_btn_padding_bottom = 2131099734;
        public static final int ads_btn_padding_left = 2131099735;
        public static final int ads_btn_padding_right = 2131099736;
        public static final int ads_btn_padding_top = 2131099737;
        public static final int ads_btn_radius = 2131099738;
        public static final int ads_btn_width_max = 2131099739;
        public static final int ads_layout_margin = 2131099740;
        public static final int ads_media_height_min = 2131099741;
        public static final int ads_small_app_icon_height = 2131099742;
        public static final int ads_small_app_icon_width = 2131099743;
        public static final int ads_small_layout_margin = 2131099744;
        public static final int shimmer_medium_native_height = 2131100202;
        public static final int shimmer_native_height = 2131100203;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ads_icon = 2131165284;
        public static final int background_rating_edit = 2131165291;
        public static final int bg_ads = 2131165292;
        public static final int bg_button_dialog = 2131165298;
        public static final int bg_card_ads = 2131165301;
        public static final int bg_circle_white = 2131165303;
        public static final int bg_cta_button = 2131165304;
        public static final int bg_not_now = 2131165309;
        public static final int bg_rating_dialog = 2131165313;
        public static final int bg_submit = 2131165319;
        public static final int bg_text_survey = 2131165320;
        public static final int border_ads = 2131165327;
        public static final int gnt_rounded_corners_shape = 2131165414;
        public static final int heath = 2131165417;
        public static final int ic_click_star = 2131165429;
        public static final int ic_star_disable = 2131165481;
        public static final int ic_star_enable = 2131165482;
        public static final int rating_circle_pink = 2131165534;
        public static final int solid_10 = 2131165535;
        public static final int solid_30 = 2131165536;
        public static final int solid_bot_20 = 2131165537;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int _dialog_rating = 2131492864;
        public static final int ads_native_big_1 = 2131492900;
        public static final int ads_native_big_10 = 2131492901;
        public static final int ads_native_big_11 = 2131492902;
        public static final int ads_native_big_12 = 2131492903;
        public static final int ads_native_big_13 = 2131492904;
        public static final int ads_native_big_2 = 2131492905;
        public static final int ads_native_big_3 = 2131492906;
        public static final int ads_native_big_4 = 2131492907;
        public static final int ads_native_big_5 = 2131492908;
        public static final int ads_native_big_6 = 2131492909;
        public static final int ads_native_big_7 = 2131492910;
        public static final int ads_native_big_8 = 2131492911;
        public static final int ads_native_big_9 = 2131492912;
        public static final int ads_native_medium_21 = 2131492913;
        public static final int ads_native_medium_22 = 2131492914;
        public static final int ads_native_small_41 = 2131492915;
        public static final int ads_native_small_42 = 2131492916;
        public static final int ads_native_small_43 = 2131492917;
        public static final int ads_native_small_44 = 2131492918;
        public static final int bottom_remote_update = 2131492922;
        public static final int dialog_ads_loading = 2131492947;
        public static final int dialog_inter_open_ads_loading = 2131492950;
        public static final int shimmer_banner = 2131493054;
        public static final int shimmer_mrec = 2131493055;

        private layout() {
        }
    }

    public static final class string {
        public static final int _cancel = 2131820544;
        public static final int _excellent = 2131820545;
        public static final int _later = 2131820546;
        public static final int _loading_ads = 2131820547;
        public static final int _maybe_later = 2131820548;
        public static final int _not_good = 2131820549;
        public static final int _notify = 2131820550;
        public static final int _ok = 2131820551;
        public static final int _please_select_star = 2131820552;
        public static final int _quite_ok = 2131820553;
        public static final int _rating_comment_hint = 2131820554;
        public static final int _rating_des = 2131820555;
        public static final int _rating_title = 2131820556;
        public static final int _submit = 2131820557;
        public static final int _survey_not_now = 2131820558;
        public static final int _survey_noti_submit = 2131820559;
        public static final int _survey_submit = 2131820560;
        public static final int _thank_for_rating = 2131820561;
        public static final int _thanks = 2131820562;
        public static final int _very_bad = 2131820563;
        public static final int _very_good = 2131820564;
        public static final int app_display_name = 2131820595;
        public static final int app_name = 2131820596;
        public static final int welcome_back = 2131820892;

        private string() {
        }
    }

    public static final class style {
        public static final int AdAttribution = 2131886080;
        public static final int AppTheme_Ads = 2131886096;
        public static final int DefaultButtonAds = 2131886329;
        public static final int styleContentFont = 2131886850;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132017154;

        private xml() {
        }
    }
}
