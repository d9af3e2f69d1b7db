package org.app.common;

public final class R {
    private R() {}

    public static final class anim {
        public static final int anim_list_fall_down = 2130771987;
        public static final int anim_list_slide_in = 2130771988;
        public static final int anim_slide_in_bottom = 2130771989;
        public static final int anim_slide_in_left = 2130771990;
        public static final int anim_slide_in_right = 2130771991;
        public static final int anim_slide_in_top = 2130771992;
        public static final int anim_slide_out_bottom = 2130771993;
        public static final int anim_slide_out_left = 2130771994;
        public static final int anim_slide_out_right = 2130771995;
        public static final int anim_slide_out_top = 2130771996;
        public static final int fade_in = 2130772013;
        public static final int fade_out = 2130772014;
        public static final int layout_list_fall_down_animation = 2130772018;
        public static final int layout_list_slide_in_animation = 2130772019;
        public static final int push_down_in = 2130772027;
        public static final int push_down_out = 2130772028;
        public static final int push_up_in = 2130772029;
        public static final int push_up_out = 2130772030;
        public static final int rotate_loadding = 2130772031;
        public static final int scale_in = 2130772032;
        public static final int scale_out = 2130772033;
        public static final int slide_down = 2130772034;
        public static final int slide_in_left = 2130772035;
        public static final int slide_in_right = 2130772036;
        public static final int slide_left_in = 2130772037;
        public static final int slide_left_out = 2130772038;
        public static final int slide_right_in = 2130772039;
        public static final int slide_right_out = 2130772040;
        public static final int slide_up = 2130772041;

        private anim() {}
    }

    public static final class attr {
        public static final int action_bar_center_label = 2130903077;
        public static final int action_bar_icon_left_color = 2130903078;
        public static final int action_bar_icon_right_color = 2130903079;
        public static final int action_bar_left_icon = 2130903080;
        public static final int action_bar_left_label = 2130903081;
        public static final int action_bar_right_icon = 2130903082;
        public static final int action_bar_text_color = 2130903083;
        public static final int apply_tint_for_menu_item = 2130903108;
        public static final int backIcon = 2130903121;
        public static final int colorDone = 2130903255;
        public static final int colorFail = 2130903257;
        public static final int colorProgressLoading = 2130903268;
        public static final int color_progress = 2130903274;
        public static final int cpb_background_progressbar_color = 2130903317;
        public static final int cpb_background_progressbar_color_direction = 2130903318;
        public static final int cpb_background_progressbar_color_end = 2130903319;
        public static final int cpb_background_progressbar_color_start = 2130903320;
        public static final int cpb_background_progressbar_width = 2130903321;
        public static final int cpb_indeterminate_mode = 2130903322;
        public static final int cpb_progress = 2130903323;
        public static final int cpb_progress_direction = 2130903324;
        public static final int cpb_progress_max = 2130903325;
        public static final int cpb_progressbar_color = 2130903326;
        public static final int cpb_progressbar_color_direction = 2130903327;
        public static final int cpb_progressbar_color_end = 2130903328;
        public static final int cpb_progressbar_color_start = 2130903329;
        public static final int cpb_progressbar_width = 2130903330;
        public static final int cpb_round_border = 2130903331;
        public static final int cpb_start_angle = 2130903332;
        public static final int drawableDone = 2130903372;
        public static final int drawableFail = 2130903374;
        public static final int enableEmoji = 2130903395;
        public static final int isLoadMore = 2130903523;
        public static final int isRefresh = 2130903525;
        public static final int padding_menu_item = 2130903768;
        public static final int rv_clip_to_padding = 2130903826;
        public static final int rv_need_to_show_placeholder = 2130903827;
        public static final int rv_padding = 2130903828;
        public static final int rv_padding_bottom = 2130903829;
        public static final int rv_padding_end = 2130903830;
        public static final int rv_padding_horizontal = 2130903831;
        public static final int rv_padding_start = 2130903832;
        public static final int rv_padding_top = 2130903833;
        public static final int rv_padding_vertical = 2130903834;
        public static final int rv_placeholder_text = 2130903835;
        public static final int rv_placeholder_text_size = 2130903836;
        public static final int rv_split_motion_events = 2130903837;
        public static final int text = 2130903973;
        public static final int text_color = 2130904004;
        public static final int text_content_empty = 2130904005;
        public static final int text_img_empty = 2130904006;
        public static final int text_size = 2130904007;
        public static final int text_title_empty = 2130904008;
        public static final int title = 2130904029;
        public static final int title_text_size = 2130904042;
        public static final int toolbar_tint_color = 2130904046;
        public static final int txt_number = 2130904072;
        public static final int txt_title = 2130904073;
        public static final int useShimmer = 2130904077;

        private attr() {}
    }

    public static final class color {
        public static final int app_color_black = 2131034150;
        public static final int backgroundDarkGray = 2131034152;
        public static final int backgroundGray = 2131034153;
        public static final int backgroundProgress = 2131034154;
        public static final int black = 2131034160;
        public static final int blue = 2131034161;
        public static final int colorDarkGray = 2131034194;
        public static final int colorGray = 2131034197;
        public static final int colorPrimary = 2131034198;
        public static final int color_primary = 2131034203;
        public static final int color111111 = 2131034182;
        public static final int darkGray = 2131034215;
        public static final int gray = 2131034263;
        public static final int greenEnergy = 2131034265;
        public static final int lightBlack = 2131034268;
        public static final int lightGray = 2131034269;
        public static final int red = 2131034372;
        public static final int transparent = 2131034395;
        public static final int white = 2131034396;
        public static final int colorAccent = 2131034188;
        public static final int colorAccentDark = 2131034189;
        public static final int colorBlack = 2131034192;
        public static final int colorButtonDisable = 2131034193;
        public static final int colorF5F5F5 = 2131034195;
        public static final int colorPrimaryDark = 2131034199;
        public static final int colorWhite = 2131034200;
        public static final int color_3 = 2131034201;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_padding = 2131099730;
        public static final int btn_height = 2131099763;
        public static final int default_cpb_background_stroke_width = 2131099776;
        public static final int default_cpb_stroke_width = 2131099777;
        public static final int dimen1 = 2131099826;
        public static final int dimen10 = 2131099827;
        public static final int dimen100 = 2131099828;
        public static final int dimen110 = 2131099829;
        public static final int dimen12 = 2131099830;
        public static final int dimen120 = 2131099831;
        public static final int dimen13 = 2131099832;
        public static final int dimen130 = 2131099833;
        public static final int dimen14 = 2131099834;
        public static final int dimen150 = 2131099836;
        public static final int dimen16 = 2131099837;
        public static final int dimen18 = 2131099838;
        public static final int dimen180 = 2131099839;
        public static final int dimen2 = 2131099841;
        public static final int dimen20 = 2131099842;
        public static final int dimen200 = 2131099843;
        public static final int dimen21 = 2131099844;
        public static final int dimen220 = 2131099845;
        public static final int dimen24 = 2131099846;
        public static final int dimen25 = 2131099847;
        public static final int dimen250 = 2131099848;
        public static final int dimen26 = 2131099849;
        public static final int dimen28 = 2131099850;
        public static final int dimen280 = 2131099851;
        public static final int dimen3 = 2131099852;
        public static final int dimen30 = 2131099853;
        public static final int dimen300 = 2131099854;
        public static final int dimen32 = 2131099855;
        public static final int dimen320 = 2131099856;
        public static final int dimen34 = 2131099857;
        public static final int dimen350 = 2131099858;
        public static final int dimen36 = 2131099859;
        public static final int dimen4 = 2131099860;
        public static final int dimen40 = 2131099861;
        public static final int dimen45 = 2131099863;
        public static final int dimen46 = 2131099864;
        public static final int dimen5 = 2131099866;
        public static final int dimen50 = 2131099867;
        public static final int dimen56 = 2131099868;
        public static final int dimen6 = 2131099870;
        public static final int dimen60 = 2131099871;
        public static final int dimen65 = 2131099872;
        public static final int dimen7 = 2131099874;
        public static final int dimen70 = 2131099875;
        public static final int dimen8 = 2131099876;
        public static final int dimen80 = 2131099877;
        public static final int dimen9 = 2131099878;
        public static final int dimen90 = 2131099879;
        public static final int dimen_0_5 = 2131099880;
        public static final int dimen_1 = 2131099881;
        public static final int dimen_10 = 2131099882;
        public static final int dimen_100 = 2131099883;
        public static final int dimen_12 = 2131099884;
        public static final int dimen_128 = 2131099885;
        public static final int dimen_13 = 2131099886;
        public static final int dimen_134 = 2131099887;
        public static final int dimen_14 = 2131099888;
        public static final int dimen_140 = 2131099889;
        public static final int dimen_146 = 2131099890;
        public static final int dimen_15 = 2131099891;
        public static final int dimen_16 = 2131099892;
        public static final int dimen_17 = 2131099893;
        public static final int dimen_18 = 2131099894;
        public static final int dimen_19 = 2131099895;
        public static final int dimen_2 = 2131099896;
        public static final int dimen_20 = 2131099897;
        public static final int dimen_200 = 2131099898;
        public static final int dimen_203 = 2131099899;
        public static final int dimen_21 = 2131099900;
        public static final int dimen_22 = 2131099901;
        public static final int dimen_24 = 2131099902;
        public static final int dimen_25 = 2131099903;
        public static final int dimen_26 = 2131099904;
        public static final int dimen_28 = 2131099905;
        public static final int dimen_3 = 2131099906;
        public static final int dimen_30 = 2131099907;
        public static final int dimen_31 = 2131099908;
        public static final int dimen_32 = 2131099909;
        public static final int dimen_35 = 2131099910;
        public static final int dimen_36 = 2131099911;
        public static final int dimen_38 = 2131099912;
        public static final int dimen_4 = 2131099913;
        public static final int dimen_40 = 2131099914;
        public static final int dimen_41 = 2131099915;
        public static final int dimen_45 = 2131099916;
        public static final int dimen_47 = 2131099917;
        public static final int dimen_5 = 2131099918;
        public static final int dimen_50 = 2131099919;
        public static final int dimen_56 = 2131099920;
        public static final int dimen_59 = 2131099921;
        public static final int dimen_6 = 2131099922;
        public static final int dimen_61 = 2131099923;
        public static final int dimen_63 = 2131099924;
        public static final int dimen_7 = 2131099925;
        public static final int dimen_72 = 2131099926;
        public static final int dimen_8 = 2131099927;
        public static final int dimen_9 = 2131099928;
        public static final int dimen_94 = 2131099929;
        public static final int dimen_negative_12 = 2131099930;
        public static final int dimen_negative_13 = 2131099931;
        public static final int dimen_negative_14 = 2131099932;
        public static final int dimen_negative_5 = 2131099933;
        public static final int dimen_negative_6 = 2131099934;
        public static final int dimen_negative_65 = 2131099935;
        public static final int header_tab_bar_height = 2131099942;
        public static final int height_bottom_nav_menu = 2131099943;
        public static final int height_button_normal = 2131099944;
        public static final int icon_size = 2131099952;
        public static final int size_icon_header = 2131100204;
        public static final int tab_layout_text_size = 2131100211;
        public static final int text_button = 2131100224;
        public static final int text_content = 2131100225;
        public static final int text_message = 2131100226;
        public static final int text_size12 = 2131100227;
        public static final int text_size13 = 2131100228;
        public static final int text_size14 = 2131100229;
        public static final int text_size15 = 2131100230;
        public static final int text_size16 = 2131100231;
        public static final int text_size18 = 2131100232;
        public static final int text_size20 = 2131100233;
        public static final int text_size22 = 2131100234;
        public static final int text_size28 = 2131100235;
        public static final int text_size30 = 2131100236;
        public static final int text_size_1 = 2131100237;
        public static final int text_size_10 = 2131100238;
        public static final int text_size_11 = 2131100239;
        public static final int text_size_12 = 2131100240;
        public static final int text_size_13 = 2131100241;
        public static final int text_size_14 = 2131100242;
        public static final int text_size_15 = 2131100243;
        public static final int text_size_16 = 2131100244;
        public static final int text_size_17 = 2131100245;
        public static final int text_size_18 = 2131100246;
        public static final int text_size_2 = 2131100247;
        public static final int text_size_20 = 2131100248;
        public static final int text_size_22 = 2131100249;
        public static final int text_size_23 = 2131100250;
        public static final int text_size_24 = 2131100251;
        public static final int text_size_25 = 2131100252;
        public static final int text_size_26 = 2131100253;
        public static final int text_size_28 = 2131100254;
        public static final int text_size_30 = 2131100255;
        public static final int text_size_4 = 2131100256;
        public static final int text_size_6 = 2131100257;
        public static final int text_size_8 = 2131100258;
        public static final int text_size_input = 2131100259;
        public static final int text_title = 2131100260;
        public static final int text_title_dialog = 2131100261;
        public static final int text_title_nav = 2131100262;
        public static final int title_screen_size = 2131100263;
        public static final int tutorial_content = 2131100272;
        public static final int tutorial_title = 2131100273;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_ads_view = 2131165294;
        public static final int bg_banner_ads = 2131165295;
        public static final int bg_bottom_sheet_white = 2131165296;
        public static final int bg_button_ripple = 2131165300;
        public static final int bg_chooser_pop_up = 2131165302;
        public static final int bg_dialog_no_internet = 2131165305;
        public static final int bg_outline_pro_upgrade = 2131165310;
        public static final int bg_pretty_pop_up = 2131165311;
        public static final int bg_progress_dialog = 2131165312;
        public static final int bg_rounded_corner_top = 2131165315;
        public static final int bg_rounded_white = 2131165316;
        public static final int bg_white_top_radius = 2131165322;
        public static final int border_button = 2131165329;
        public static final int border_button_inactive = 2131165330;
        public static final int btn_action_chooser = 2131165334;
        public static final int btn_action_negative = 2131165335;
        public static final int btn_action_positive = 2131165336;
        public static final int file_download = 2131165370;
        public static final int ic_back = 2131165427;
        public static final int ic_close = 2131165431;
        public static final int ic_common_error = 2131165432;
        public static final int ic_menu_feedback = 2131165449;
        public static final int ic_menu_home = 2131165450;
        public static final int ic_menu_language = 2131165452;
        public static final int ic_menu_moreapp = 2131165453;
        public static final int ic_menu_premium = 2131165454;
        public static final int ic_menu_privacy = 2131165455;
        public static final int ic_menu_review = 2131165456;
        public static final int ic_no_internet = 2131165463;
        public static final int ic_pro_upgrade = 2131165474;
        public static final int ic_tick_correct = 2131165486;
        public static final int img_place_holder = 2131165494;

        private drawable() {}
    }

    public static final class font {
        public static final int roboto_bold = 2131230722;
        public static final int roboto_medium = 2131230723;
        public static final int roboto_regular = 2131230724;

        private font() {}
    }

    public static final class id {
        public static final int actionPopupContent = 2131296307;
        public static final int adsContainer = 2131296346;
        public static final int bottomSheetDivider = 2131296377;
        public static final int bsDivider = 2131296395;
        public static final int btn_close = 2131296399;
        public static final int divider = 2131296471;
        public static final int imgToast = 2131296558;
        public static final int img_back = 2131296559;
        public static final int iv_image = 2131296577;
        public static final int ll_item = 2131296605;
        public static final int ln_action = 2131296606;
        public static final int nativeAdsViewDialog = 2131296677;
        public static final int nativeAdsViewPopup = 2131296678;
        public static final int negative_btn_style_1 = 2131296692;
        public static final int negative_btn_style_2 = 2131296693;
        public static final int parent = 2131296724;
        public static final int placeHoldersBody = 2131296736;
        public static final int placeHoldersCtaButton = 2131296737;
        public static final int placeHoldersIcon = 2131296738;
        public static final int placeHoldersPreloadTextView = 2131296739;
        public static final int placeHoldersTitle = 2131296740;
        public static final int pop_up_container = 2131296742;
        public static final int positive_btn_style_1 = 2131296744;
        public static final int positive_btn_style_2 = 2131296745;
        public static final int proUpgradeIcon = 2131296748;
        public static final int proUpgradeSubtitle = 2131296749;
        public static final int proUpgradeTitle = 2131296750;
        public static final int progressBar1 = 2131296757;
        public static final int rb = 2131296767;
        public static final int recycler_view = 2131296776;
        public static final int rv_download = 2131296793;
        public static final int smallBanner = 2131296829;
        public static final int toastNoInternet = 2131296910;
        public static final int toolbar = 2131296912;
        public static final int tvContent = 2131296927;
        public static final int tv_content = 2131296938;
        public static final int tv_hint = 2131296941;
        public static final int tv_item = 2131296942;
        public static final int tv_place_holder = 2131296943;
        public static final int tv_title = 2131296946;
        public static final int txtAdsWarning = 2131296947;

        private id() {}
    }

    public static final class layout {
        public static final int bsdf_download_selection = 2131492929;
        public static final int custom_toast = 2131492931;
        public static final int dialog_post_loading = 2131492952;
        public static final int item_chooser_action = 2131492965;
        public static final int item_load_more = 2131492969;
        public static final int layout_common_small_ad_placeholder = 2131492977;
        public static final int layout_placeholder_recyclerview = 2131492982;
        public static final int layout_small_ad_placeholder = 2131492984;
        public static final int layout_toolbar_view = 2131492986;
        public static final int pop_up_action_chooser = 2131493048;
        public static final int pretty_pop_up = 2131493049;
        public static final int progress_dialog = 2131493050;

        private layout() {}
    }

    public static final class string {
        public static final int action_close = 2131820592;
        public static final int agree = 2131820593;
        public static final int cancel = 2131820601;
        public static final int common_content_error_internet = 2131820608;
        public static final int common_title_error_internet = 2131820627;
        public static final int connection_error = 2131820629;
        public static final int dot = 2131820635;
        public static final int download = 2131820636;
        public static final int has_internet_connection_title = 2131820653;
        public static final int hide = 2131820655;
        public static final int list_empty = 2131820663;
        public static final int list_no_result = 2131820664;
        public static final int msg_notification_empty = 2131820688;
        public static final int next = 2131820729;
        public static final int no_data = 2131820730;
        public static final int no_internet = 2131820731;
        public static final int no_internet_connection_content = 2131820732;
        public static final int no_internet_connection_title = 2131820733;
        public static final int open_app = 2131820744;
        public static final int retry = 2131820755;
        public static final int some_error = 2131820769;
        public static final int txt_notice_user_show_ads = 2131820862;

        private string() {}
    }

    public static final class style {
        public static final int AnimationContentFont = 2131886095;
        public static final int AppTheme_Custom_Progress = 2131886097;
        public static final int BottomSheetCustomDialog = 2131886318;
        public static final int ChooserDialogAnimation = 2131886322;
        public static final int ChooserDialogBoldFont = 2131886323;
        public static final int ChooserDialogRegularFont = 2131886324;
        public static final int ClickAnimation = 2131886326;
        public static final int ClickAnimationCircle = 2131886327;
        public static final int CustomDialogAnimation = 2131886328;
        public static final int PrettyDialogAnimation = 2131886356;
        public static final int PrettyDialogBoldFont = 2131886357;
        public static final int PrettyDialogRegularFont = 2131886358;
        public static final int SheetDialog = 2131886397;
        public static final int Text400 = 2131886411;
        public static final int Text500 = 2131886412;
        public static final int TextBoldFont = 2131886503;
        public static final int TextMediumFont = 2131886504;
        public static final int TextRegularFont = 2131886505;
        public static final int Theme_AppTheme = 2131886528;
        public static final int TutorialContentFont = 2131886636;
        public static final int TutorialTitleFont = 2131886637;
        public static final int styleBottomSheet = 2131886847;
        public static final int styleCommonActiveButton = 2131886848;
        public static final int styleCommonInactiveButton = 2131886849;
        public static final int styleDrawerHeaderProDesc = 2131886852;
        public static final int styleDrawerHeaderProTitle = 2131886853;
        public static final int style_button_back = 2131886855;
        public static final int style_title_screeen = 2131886856;

        private style() {}
    }

    public static final class styleable {
        public static final int ActionBarView_action_bar_center_label = 0;
        public static final int ActionBarView_action_bar_icon_left_color = 1;
        public static final int ActionBarView_action_bar_icon_right_color = 2;
        public static final int ActionBarView_action_bar_left_icon = 3;
        public static final int ActionBarView_action_bar_left_label = 4;
        public static final int ActionBarView_action_bar_right_icon = 5;
        public static final int ActionBarView_action_bar_text_color = 6;
        public static final int CircularProgressBar_cpb_background_progressbar_color = 0;
        public static final int CircularProgressBar_cpb_background_progressbar_color_direction = 1;
        public static final int CircularProgressBar_cpb_background_progressbar_color_end = 2;
        public static final int CircularProgressBar_cpb_background_progressbar_color_start = 3;
        public static final int CircularProgressBar_cpb_background_progressbar_width = 4;
        public static final int CircularProgressBar_cpb_indeterminate_mode = 5;
        public static final int CircularProgressBar_cpb_progress = 6;
        public static final int CircularProgressBar_cpb_progress_direction = 7;
        public static final int CircularProgressBar_cpb_progress_max = 8;
        public static final int CircularProgressBar_cpb_progressbar_color = 9;
        public static final int CircularProgressBar_cpb_progressbar_color_direction = 10;
        public static final int CircularProgressBar_cpb_progressbar_color_end = 11;
        public static final int CircularProgressBar_cpb_progressbar_color_start = 12;
        public static final int CircularProgressBar_cpb_progressbar_width = 13;
        public static final int CircularProgressBar_cpb_round_border = 14;
        public static final int CircularProgressBar_cpb_start_angle = 15;
        public static final int CustomTextInputEdittext_enableEmoji = 0;
        public static final int LoadingAVLViewButton_color_progress = 0;
        public static final int LoadingAVLViewButton_text = 1;
        public static final int LoadingAVLViewButton_text_color = 2;
        public static final int LoadingAVLViewButton_text_size = 3;
        public static final int LoadingButton_colorDone = 0;
        public static final int LoadingButton_colorFail = 1;
        public static final int LoadingButton_colorProgressLoading = 2;
        public static final int LoadingButton_drawableDone = 3;
        public static final int LoadingButton_drawableFail = 4;
        public static final int MyCustomRecyclerView_rv_clip_to_padding = 0;
        public static final int MyCustomRecyclerView_rv_need_to_show_placeholder = 1;
        public static final int MyCustomRecyclerView_rv_padding = 2;
        public static final int MyCustomRecyclerView_rv_padding_bottom = 3;
        public static final int MyCustomRecyclerView_rv_padding_end = 4;
        public static final int MyCustomRecyclerView_rv_padding_horizontal = 5;
        public static final int MyCustomRecyclerView_rv_padding_start = 6;
        public static final int MyCustomRecyclerView_rv_padding_top = 7;
        public static final int MyCustomRecyclerView_rv_padding_vertical = 8;
        public static final int MyCustomRecyclerView_rv_placeholder_text = 9;
        public static final int MyCustomRecyclerView_rv_placeholder_text_size = 10;
        public static final int MyCustomRecyclerView_rv_split_motion_events = 11;
        public static final int MyCustomRecyclerView_useShimmer = 12;
        public static final int RecyclerViewPullRefresh_isLoadMore = 0;
        public static final int RecyclerViewPullRefresh_isRefresh = 1;
        public static final int TextViewCustomer_txt_number = 0;
        public static final int TextViewCustomer_txt_title = 1;
        public static final int ToolBar_android_gravity = 0;
        public static final int ToolBar_apply_tint_for_menu_item = 1;
        public static final int ToolBar_backIcon = 2;
        public static final int ToolBar_padding_menu_item = 3;
        public static final int ToolBar_title = 4;
        public static final int ToolBar_title_text_size = 5;
        public static final int ToolBar_toolbar_tint_color = 6;
        public static final int ViewGroupHandlerLayout_text_content_empty = 0;
        public static final int ViewGroupHandlerLayout_text_img_empty = 1;
        public static final int ViewGroupHandlerLayout_text_title_empty = 2;
        public static final int[] ActionBarView = {2130903077, 2130903078, 2130903079, 2130903080, 2130903081, 2130903082, 2130903083};
        public static final int[] CircularProgressBar = {2130903317, 2130903318, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324, 2130903325, 2130903326, 2130903327, 2130903328, 2130903329, 2130903330, 2130903331, 2130903332};
        public static final int[] CustomTextInputEdittext = {2130903395};
        public static final int[] LoadingAVLViewButton = {2130903274, 2130903973, 2130904004, 2130904007};
        public static final int[] LoadingButton = {2130903255, 2130903257, 2130903268, 2130903372, 2130903374};
        public static final int[] MyCustomRecyclerView = {2130903826, 2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903835, 2130903836, 2130903837, 2130904077};
        public static final int[] RecyclerViewPullRefresh = {2130903523, 2130903525};
        public static final int[] TextViewCustomer = {2130904072, 2130904073};
        public static final int[] ToolBar = {16842927, 2130903108, 2130903121, 2130903768, 2130904029, 2130904042, 2130904046};
        public static final int[] ViewGroupHandlerLayout = {2130904005, 2130904006, 2130904008};

        private styleable() {}
    }

    public static final class xml {
        public static final int network_security_config = 2132017154;

        private xml() {}
    }
}
