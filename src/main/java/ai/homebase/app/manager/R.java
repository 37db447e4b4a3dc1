package ai.homebase.app.manager;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int check_animation=0x7e010000;

    public static final int fade_in=0x7e010001;

    public static final int fade_in_250=0x7e010002;

    public static final int fade_in_delayed=0x7e010003;

    public static final int fade_in_split_screen=0x7e010004;

    public static final int fade_out=0x7e010005;

    public static final int fade_out_300=0x7e010006;

    public static final int fade_out_500=0x7e010007;

    public static final int fade_out_delay_300=0x7e010008;

    public static final int fade_slide_top=0x7e010009;

    public static final int hold=0x7e01000a;

    public static final int hold_300=0x7e01000b;

    public static final int hold_500=0x7e01000c;

    public static final int intercom_accelerate_interpolator=0x7e01000d;

    public static final int intercom_composer_slide_down=0x7e01000e;

    public static final int intercom_composer_slide_up=0x7e01000f;

    public static final int intercom_composer_stay=0x7e010010;

    public static final int intercom_conversation_slide_in=0x7e010011;

    public static final int intercom_home_card_slide_in=0x7e010012;

    public static final int intercom_home_header_slide_in=0x7e010013;

    public static final int intercom_home_layout_animator=0x7e010014;

    public static final int intercom_inbox_layout_animator=0x7e010015;

    public static final int intercom_inbox_slide_in=0x7e010016;

    public static final int intercom_profile_slide_in=0x7e010017;

    public static final int intercom_video_slide_out_down=0x7e010018;

    public static final int intercom_video_slide_up_in=0x7e010019;

    public static final int login_start_button=0x7e01001a;

    public static final int login_start_logo=0x7e01001b;

    public static final int login_start_message=0x7e01001c;

    public static final int nothing=0x7e01001d;

    public static final int shake=0x7e01001e;

    public static final int slide_down_to_bottom_delayed=0x7e01001f;

    public static final int slide_from_left_long=0x7e010020;

    public static final int slide_from_right_500=0x7e010021;

    public static final int slide_from_right_delayed=0x7e010022;

    public static final int slide_in_top=0x7e010023;

    public static final int slide_out_top=0x7e010024;

    public static final int slide_out_up_delayed=0x7e010025;

    public static final int slide_up_from_bottom_delayed=0x7e010026;
  }

  public static final class array {
    private array() {}

    public static final int engage_message_sub_titles=0x7e020000;

    public static final int engage_message_titles=0x7e020001;
  }

  public static final class attr {
    private attr() {}

    public static final int activeStateSize=0x7e030000;

    public static final int alignContent=0x7e030001;

    public static final int alignItems=0x7e030002;

    public static final int alphaSlider=0x7e030003;

    public static final int alphaSliderView=0x7e030004;

    public static final int avatarSize=0x7e030005;

    public static final int border=0x7e030006;

    public static final int density=0x7e030007;

    public static final int dividerDrawable=0x7e030008;

    public static final int dividerDrawableHorizontal=0x7e030009;

    public static final int dividerDrawableVertical=0x7e03000a;

    public static final int flexDirection=0x7e03000b;

    public static final int flexWrap=0x7e03000c;

    public static final int inVerticalOrientation=0x7e03000d;

    public static final int initialColor=0x7e03000e;

    public static final int intercomCanExpand=0x7e03000f;

    public static final int intercomExpanded=0x7e030010;

    public static final int intercomHeightLimit=0x7e030011;

    public static final int intercomInterceptTouch=0x7e030012;

    public static final int intercom_composer_actionButtonText=0x7e030013;

    public static final int intercom_composer_internalPaddingBottom=0x7e030014;

    public static final int intercom_composer_internalPaddingLeft=0x7e030015;

    public static final int intercom_composer_internalPaddingRight=0x7e030016;

    public static final int intercom_composer_internalPaddingTop=0x7e030017;

    public static final int intercom_composer_measure_type=0x7e030018;

    public static final int intercom_composer_subtitleText=0x7e030019;

    public static final int intercom_composer_titleText=0x7e03001a;

    public static final int iotButtonText=0x7e03001b;

    public static final int iotDarkStyle=0x7e03001c;

    public static final int iotHapticEnabled=0x7e03001d;

    public static final int iotLoading=0x7e03001e;

    public static final int iotStatusText=0x7e03001f;

    public static final int justifyContent=0x7e030020;

    public static final int layout_alignSelf=0x7e030021;

    public static final int layout_flexBasisPercent=0x7e030022;

    public static final int layout_flexGrow=0x7e030023;

    public static final int layout_flexShrink=0x7e030024;

    public static final int layout_maxHeight=0x7e030025;

    public static final int layout_maxWidth=0x7e030026;

    public static final int layout_minHeight=0x7e030027;

    public static final int layout_minWidth=0x7e030028;

    public static final int layout_order=0x7e030029;

    public static final int layout_wrapBefore=0x7e03002a;

    public static final int lightnessSlider=0x7e03002b;

    public static final int lightnessSliderView=0x7e03002c;

    public static final int maxLine=0x7e03002d;

    public static final int pickerButtonCancel=0x7e03002e;

    public static final int pickerButtonOk=0x7e03002f;

    public static final int pickerColorEdit=0x7e030030;

    public static final int pickerColorEditTextColor=0x7e030031;

    public static final int pickerTitle=0x7e030032;

    public static final int shimmer_auto_start=0x7e030033;

    public static final int shimmer_base_alpha=0x7e030034;

    public static final int shimmer_base_color=0x7e030035;

    public static final int shimmer_clip_to_children=0x7e030036;

    public static final int shimmer_colored=0x7e030037;

    public static final int shimmer_direction=0x7e030038;

    public static final int shimmer_dropoff=0x7e030039;

    public static final int shimmer_duration=0x7e03003a;

    public static final int shimmer_fixed_height=0x7e03003b;

    public static final int shimmer_fixed_width=0x7e03003c;

    public static final int shimmer_height_ratio=0x7e03003d;

    public static final int shimmer_highlight_alpha=0x7e03003e;

    public static final int shimmer_highlight_color=0x7e03003f;

    public static final int shimmer_intensity=0x7e030040;

    public static final int shimmer_repeat_count=0x7e030041;

    public static final int shimmer_repeat_delay=0x7e030042;

    public static final int shimmer_repeat_mode=0x7e030043;

    public static final int shimmer_shape=0x7e030044;

    public static final int shimmer_tilt=0x7e030045;

    public static final int shimmer_width_ratio=0x7e030046;

    public static final int showDivider=0x7e030047;

    public static final int showDividerHorizontal=0x7e030048;

    public static final int showDividerVertical=0x7e030049;

    public static final int wheelType=0x7e03004a;
  }

  public static final class bool {
    private bool() {}

    public static final int enable_system_alarm_service_default=0x7e040000;

    public static final int enable_system_foreground_service_default=0x7e040001;

    public static final int enable_system_job_service_default=0x7e040002;

    public static final int intercom_composer_fits_system_windows=0x7e040003;

    public static final int intercom_composer_keyboard_takes_full_screen_in_landscape=0x7e040004;

    public static final int workmanager_test_configuration=0x7e040005;
  }

  public static final class color {
    private color() {}

    public static final int bottom_navigation_selector=0x7e050000;

    public static final int colorAccent=0x7e050001;

    public static final int colorPrimary=0x7e050002;

    public static final int colorPrimaryDark=0x7e050003;

    public static final int colorSecondaryBlue=0x7e050004;

    public static final int dark_transparent=0x7e050005;

    public static final int homebase_background=0x7e050006;

    public static final int homebase_background2=0x7e050007;

    public static final int homebase_background3=0x7e050008;

    public static final int homebase_black=0x7e050009;

    public static final int homebase_blue=0x7e05000a;

    public static final int homebase_bottom_nav_selected=0x7e05000b;

    public static final int homebase_bottom_nav_unselected=0x7e05000c;

    public static final int homebase_button_dark=0x7e05000d;

    public static final int homebase_button_light=0x7e05000e;

    public static final int homebase_button_light_text=0x7e05000f;

    public static final int homebase_button_ripple=0x7e050010;

    public static final int homebase_dark_blue=0x7e050011;

    public static final int homebase_dark_blue_alpha_50=0x7e050012;

    public static final int homebase_dark_blue_light=0x7e050013;

    public static final int homebase_green=0x7e050014;

    public static final int homebase_light_blue=0x7e050015;

    public static final int homebase_light_gray=0x7e050016;

    public static final int homebase_orange=0x7e050017;

    public static final int homebase_red=0x7e050018;

    public static final int homebase_searchview_background=0x7e050019;

    public static final int homebase_separator_gray=0x7e05001a;

    public static final int homebase_separator_light_gray=0x7e05001b;

    public static final int homebase_splash_background=0x7e05001c;

    public static final int homebase_text=0x7e05001d;

    public static final int homebase_text_accent=0x7e05001e;

    public static final int homebase_text_accent2=0x7e05001f;

    public static final int homebase_text_black=0x7e050020;

    public static final int homebase_text_gray=0x7e050021;

    public static final int homebase_text_light=0x7e050022;

    public static final int homebase_text_red=0x7e050023;

    public static final int homebase_text_white=0x7e050024;

    public static final int homebase_transparent=0x7e050025;

    public static final int homebase_white=0x7e050026;

    public static final int intercom_accessibility_black=0x7e050027;

    public static final int intercom_accessibility_grey=0x7e050028;

    public static final int intercom_accessibility_grey_light=0x7e050029;

    public static final int intercom_active_state=0x7e05002a;

    public static final int intercom_admin_block_background=0x7e05002b;

    public static final int intercom_attribute_collector_error=0x7e05002c;

    public static final int intercom_attribute_input_hint=0x7e05002d;

    public static final int intercom_attribute_input_outline=0x7e05002e;

    public static final int intercom_attribute_input_text=0x7e05002f;

    public static final int intercom_attribute_selected_background=0x7e050030;

    public static final int intercom_away_state=0x7e050031;

    public static final int intercom_black=0x7e050032;

    public static final int intercom_black_20=0x7e050033;

    public static final int intercom_black_40=0x7e050034;

    public static final int intercom_black_50=0x7e050035;

    public static final int intercom_boolean_attribute_nonselected_text_selector=0x7e050036;

    public static final int intercom_boolean_attribute_selected_text_selector=0x7e050037;

    public static final int intercom_border_color=0x7e050038;

    public static final int intercom_carousel_grey=0x7e050039;

    public static final int intercom_carousel_grey_30=0x7e05003a;

    public static final int intercom_carousel_grey_80=0x7e05003b;

    public static final int intercom_composer_blue=0x7e05003c;

    public static final int intercom_composer_border=0x7e05003d;

    public static final int intercom_composer_empty_view_background=0x7e05003e;

    public static final int intercom_composer_empty_view_subtitle=0x7e05003f;

    public static final int intercom_composer_empty_view_title=0x7e050040;

    public static final int intercom_composer_full_screen_toolbar=0x7e050041;

    public static final int intercom_composer_ripple_dark=0x7e050042;

    public static final int intercom_composer_semi_transparent_black=0x7e050043;

    public static final int intercom_composer_status_bar=0x7e050044;

    public static final int intercom_composer_transparent=0x7e050045;

    public static final int intercom_composer_transparent_black_lightbox=0x7e050046;

    public static final int intercom_composer_white=0x7e050047;

    public static final int intercom_container_border=0x7e050048;

    public static final int intercom_conversation_card_summary_text=0x7e050049;

    public static final int intercom_conversation_ended_text=0x7e05004a;

    public static final int intercom_conversation_event_text_grey=0x7e05004b;

    public static final int intercom_conversation_rating_text=0x7e05004c;

    public static final int intercom_conversation_thread_grey=0x7e05004d;

    public static final int intercom_date_header_text=0x7e05004e;

    public static final int intercom_date_selected_background=0x7e05004f;

    public static final int intercom_disabled_button_color=0x7e050050;

    public static final int intercom_error_state_empty_avatar=0x7e050051;

    public static final int intercom_error_state_title=0x7e050052;

    public static final int intercom_full_transparent_full_black=0x7e050053;

    public static final int intercom_full_transparent_full_white=0x7e050054;

    public static final int intercom_grey_100=0x7e050055;

    public static final int intercom_grey_200=0x7e050056;

    public static final int intercom_grey_400=0x7e050057;

    public static final int intercom_grey_500=0x7e050058;

    public static final int intercom_grey_600=0x7e050059;

    public static final int intercom_grey_700=0x7e05005a;

    public static final int intercom_grey_800=0x7e05005b;

    public static final int intercom_grey_composer_divider=0x7e05005c;

    public static final int intercom_help_center_button_grey=0x7e05005d;

    public static final int intercom_help_center_grey=0x7e05005e;

    public static final int intercom_help_center_light_grey=0x7e05005f;

    public static final int intercom_help_center_text=0x7e050060;

    public static final int intercom_help_center_toolbar_divider=0x7e050061;

    public static final int intercom_image_preview_grey=0x7e050062;

    public static final int intercom_inbox_count_background=0x7e050063;

    public static final int intercom_input_default_color=0x7e050064;

    public static final int intercom_input_text_hint_color=0x7e050065;

    public static final int intercom_is_typing_grey=0x7e050066;

    public static final int intercom_link_text=0x7e050067;

    public static final int intercom_list_divider_grey=0x7e050068;

    public static final int intercom_main_blue=0x7e050069;

    public static final int intercom_note_grey=0x7e05006a;

    public static final int intercom_note_tint=0x7e05006b;

    public static final int intercom_note_title_grey=0x7e05006c;

    public static final int intercom_reaction_shadow=0x7e05006d;

    public static final int intercom_ripple_light=0x7e05006e;

    public static final int intercom_search_bg_grey=0x7e05006f;

    public static final int intercom_search_border_grey=0x7e050070;

    public static final int intercom_search_text_grey=0x7e050071;

    public static final int intercom_semi_transparent=0x7e050072;

    public static final int intercom_semi_transparent_black=0x7e050073;

    public static final int intercom_semi_transparent_white=0x7e050074;

    public static final int intercom_slate_grey_two=0x7e050075;

    public static final int intercom_text_grey=0x7e050076;

    public static final int intercom_text_primary=0x7e050077;

    public static final int intercom_text_secondary=0x7e050078;

    public static final int intercom_toolbar_hint=0x7e050079;

    public static final int intercom_transparent_black=0x7e05007a;

    public static final int intercom_transparent_black_lightbox=0x7e05007b;

    public static final int intercom_transparent_white=0x7e05007c;

    public static final int intercom_unread_dot=0x7e05007d;

    public static final int intercom_white=0x7e05007e;

    public static final int intercom_white_alpha_20=0x7e05007f;

    public static final int intercom_white_alpha_30=0x7e050080;

    public static final int intercom_white_alpha_80=0x7e050081;

    public static final int intercom_white_alpha_97=0x7e050082;
  }


    public static final class drawable {
        public static final int app_landing_bg_blur = 2114387973;
        public static final int background_device_item_bottom = 2114387974;
        public static final int background_device_item_mid = 2114387975;
        public static final int background_device_item_top = 2114387976;
        public static final int background_gradient_payment = 2114387977;
        public static final int background_gray = 2114387978;
        public static final int background_gray_rounded = 2114387979;
        public static final int background_mute_gray_rounded = 2114387980;
        public static final int background_transparent_border_blue = 2114387981;
        public static final int background_white_border_gray = 2114387982;
        public static final int background_white_round_top = 2114387983;
        public static final int background_white_rounded = 2114387984;
        public static final int background_white_rounded_top = 2114387985;
        public static final int baseline_check_circle_black_24 = 2114387986;
        public static final int baseline_radio_button_unchecked_black_24 = 2114387987;
        public static final int bg_step_circle_active = 2114387988;
        public static final int bg_step_circle_inactive = 2114387989;
        public static final int bolt = 2114387990;
        public static final int button_shape_message_gray = 2114387991;
        public static final int circle_background_blue = 2114387992;
        public static final int circle_background_gray_border = 2114387993;
        public static final int circle_background_light = 2114387994;
        public static final int circle_background_light_border = 2114387995;
        public static final int circle_check_mark = 2114387996;
        public static final int circle_cog = 2114387997;
        public static final int conversation_announcement = 2114387998;
        public static final int conversation_maintenance = 2114387999;
        public static final int conversation_payment = 2114388000;
        public static final int conversation_staci = 2114388001;
        public static final int dark_badge_bg = 2114388002;
        public static final int exclamation_circle = 2114388003;
        public static final int hb_logo_blue = 2114388004;
        public static final int hb_logo_white = 2114388005;
        public static final int hb_mm_logo = 2114388006;
        public static final int hb_resident_logo = 2114388007;
        public static final int headz = 2114388008;
        public static final int homebase_icon = 2114388009;
        public static final int homebase_nav_close_black = 2114388010;
        public static final int homebase_nav_close_white = 2114388011;
        public static final int homebase_navigation_back_black = 2114388012;
        public static final int homebase_navigation_back_white = 2114388013;
        public static final int ic_away = 2114388014;
        public static final int ic_background_climate_button = 2114388015;
        public static final int ic_checkmark = 2114388016;
        public static final int ic_circle_account = 2114388017;
        public static final int ic_circle_appliances = 2114388018;
        public static final int ic_circle_button = 2114388019;
        public static final int ic_circle_button_light = 2114388020;
        public static final int ic_circle_button_light2 = 2114388021;
        public static final int ic_circle_climate = 2114388022;
        public static final int ic_circle_door = 2114388023;
        public static final int ic_circle_events = 2114388024;
        public static final int ic_circle_hb_manager = 2114388025;
        public static final int ic_circle_light = 2114388026;
        public static final int ic_circle_location = 2114388027;
        public static final int ic_circle_lock = 2114388028;
        public static final int ic_circle_logout = 2114388029;
        public static final int ic_circle_maintenance = 2114388030;
        public static final int ic_circle_notifications = 2114388031;
        public static final int ic_circle_payment = 2114388032;
        public static final int ic_circle_payment_method = 2114388033;
        public static final int ic_circle_session = 2114388034;
        public static final int ic_circle_shield = 2114388035;
        public static final int ic_circle_stay_terms = 2114388036;
        public static final int ic_circle_wifi = 2114388037;
        public static final int ic_close = 2114388038;
        public static final int ic_control = 2114388039;
        public static final int ic_download = 2114388040;
        public static final int ic_drag_handle = 2114388041;
        public static final int ic_empty_chat = 2114388042;
        public static final int ic_empty_notification = 2114388043;
        public static final int ic_graph = 2114388044;
        public static final int ic_hex_square = 2114388045;
        public static final int ic_home = 2114388046;
        public static final int ic_inbox = 2114388047;
        public static final int ic_install_complete = 2114388048;
        public static final int ic_installer = 2114388049;
        public static final int ic_key = 2114388050;
        public static final int ic_key2 = 2114388051;
        public static final int ic_key_filled = 2114388052;
        public static final int ic_launcher_background = 2114388053;
        public static final int ic_location = 2114388054;
        public static final int ic_menu = 2114388055;
        public static final int ic_minus = 2114388056;
        public static final int ic_more = 2114388057;
        public static final int ic_night = 2114388058;
        public static final int ic_no_building_resource = 2114388059;
        public static final int ic_no_contact_resource = 2114388060;
        public static final int ic_no_key_updates_icon = 2114388061;
        public static final int ic_notification = 2114388062;
        public static final int ic_overflow_horizontal = 2114388063;
        public static final int ic_people = 2114388064;
        public static final int ic_phone = 2114388065;
        public static final int ic_plus = 2114388066;
        public static final int ic_power = 2114388067;
        public static final int ic_refresh = 2114388068;
        public static final int ic_refresh_24px = 2114388069;
        public static final int ic_refresh_large = 2114388070;
        public static final int ic_refresh_outlined = 2114388071;
        public static final int ic_reorder = 2114388072;
        public static final int ic_resource = 2114388073;
        public static final int ic_settings = 2114388074;
        public static final int ic_settings_cog = 2114388075;
        public static final int ic_star = 2114388076;
        public static final int ic_units2 = 2114388077;
        public static final int ic_wifi_large = 2114388078;
        public static final int icon_building_selected = 2114388079;
        public static final int icon_check = 2114388080;
        public static final int icon_close = 2114388081;
        public static final int icon_community_selelected = 2114388082;
        public static final int icon_install_selected = 2114388083;
        public static final int icon_navigation_back = 2114388084;
        public static final int icon_settings_pencil = 2114388085;
        public static final int icon_tickets_selected = 2114388086;
        public static final int image_auto_pay = 2114388087;
        public static final int img_awaiting_verificaiton = 2114388088;
        public static final int img_circle_nodevices = 2114388089;
        public static final int img_dishwasher_small = 2114388090;
        public static final int img_dryer_generic_small = 2114388091;
        public static final int img_error_circle = 2114388092;
        public static final int img_hex_check = 2114388093;
        public static final int img_no_payment_method = 2114388094;
        public static final int img_no_wifi_plan = 2114388095;
        public static final int img_refrigerator_generic = 2114388096;
        public static final int img_refrigerator_small2 = 2114388097;
        public static final int img_remotestart = 2114388098;
        public static final int img_verify_bank_action = 2114388099;
        public static final int img_verify_bank_intro = 2114388100;
        public static final int img_washer_small = 2114388101;
        public static final int intercom_article_webview_loading_state = 2114388102;
        public static final int intercom_attribute_date = 2114388103;
        public static final int intercom_attribute_spinner = 2114388104;
        public static final int intercom_attribute_spinner_rotate = 2114388105;
        public static final int intercom_attribute_submit_arrow = 2114388106;
        public static final int intercom_attribute_submit_button_background = 2114388107;
        public static final int intercom_attribute_submit_button_background_ripple = 2114388108;
        public static final int intercom_attribute_verified_tick = 2114388109;
        public static final int intercom_back = 2114388110;
        public static final int intercom_bio = 2114388111;
        public static final int intercom_boolean_attribute_left = 2114388112;
        public static final int intercom_boolean_attribute_left_background_ripple = 2114388113;
        public static final int intercom_boolean_attribute_right = 2114388114;
        public static final int intercom_boolean_attribute_right_background_ripple = 2114388115;
        public static final int intercom_border = 2114388116;
        public static final int intercom_bubble_background = 2114388117;
        public static final int intercom_bubble_background_admin_bottom = 2114388118;
        public static final int intercom_bubble_background_admin_middle = 2114388119;
        public static final int intercom_bubble_background_admin_top = 2114388120;
        public static final int intercom_bubble_background_user_bottom = 2114388121;
        public static final int intercom_bubble_background_user_middle = 2114388122;
        public static final int intercom_bubble_background_user_top = 2114388123;
        public static final int intercom_carousel_action_button_background = 2114388124;
        public static final int intercom_carousel_action_button_background_ripple = 2114388125;
        public static final int intercom_chat_bubble = 2114388126;
        public static final int intercom_check = 2114388127;
        public static final int intercom_circular_shadow = 2114388128;
        public static final int intercom_close = 2114388129;
        public static final int intercom_close_round = 2114388130;
        public static final int intercom_compose = 2114388131;
        public static final int intercom_composer_circular_ripple = 2114388132;
        public static final int intercom_composer_close_icon = 2114388133;
        public static final int intercom_composer_dark_circle = 2114388134;
        public static final int intercom_composer_gallery_expand = 2114388135;
        public static final int intercom_composer_ic_send = 2114388136;
        public static final int intercom_composer_progress_wheel = 2114388137;
        public static final int intercom_composer_send_background = 2114388138;
        public static final int intercom_composer_send_icon = 2114388139;
        public static final int intercom_composer_undo_icon = 2114388140;
        public static final int intercom_composer_white_circle = 2114388141;
        public static final int intercom_content_loading = 2114388142;
        public static final int intercom_conversation_card_background = 2114388143;
        public static final int intercom_conversation_card_question = 2114388144;
        public static final int intercom_conversation_card_with_top_border = 2114388145;
        public static final int intercom_default_avatar_icon = 2114388146;
        public static final int intercom_dot_selected_dark = 2114388147;
        public static final int intercom_dot_selected_light = 2114388148;
        public static final int intercom_dot_unselected_dark = 2114388149;
        public static final int intercom_dot_unselected_light = 2114388150;
        public static final int intercom_empty_state_fade = 2114388151;
        public static final int intercom_empty_tall_divider = 2114388152;
        public static final int intercom_expand_arrow = 2114388153;
        public static final int intercom_gif_search_icon = 2114388154;
        public static final int intercom_help_center_loading_state = 2114388155;
        public static final int intercom_home_composer_background_ripple = 2114388156;
        public static final int intercom_home_composer_button = 2114388157;
        public static final int intercom_ic_clock = 2114388158;
        public static final int intercom_icn_attachment = 2114388159;
        public static final int intercom_icn_fb = 2114388160;
        public static final int intercom_icn_twitter = 2114388161;
        public static final int intercom_image_load_failed = 2114388162;
        public static final int intercom_input_gallery = 2114388163;
        public static final int intercom_input_gif = 2114388164;
        public static final int intercom_input_text = 2114388165;
        public static final int intercom_is_typing_grey_dot = 2114388166;
        public static final int intercom_launcher_icon = 2114388167;
        public static final int intercom_link_bg = 2114388168;
        public static final int intercom_link_shadow = 2114388169;
        public static final int intercom_linkedin = 2114388170;
        public static final int intercom_list_arrow_down = 2114388171;
        public static final int intercom_list_divider = 2114388172;
        public static final int intercom_location = 2114388173;
        public static final int intercom_logo = 2114388174;
        public static final int intercom_message_error = 2114388175;
        public static final int intercom_new_conversation_send_button = 2114388176;
        public static final int intercom_note_background = 2114388177;
        public static final int intercom_open_help_center = 2114388178;
        public static final int intercom_part_fade_bottom = 2114388179;
        public static final int intercom_play_arrow = 2114388180;
        public static final int intercom_post_gradient = 2114388181;
        public static final int intercom_preview_pill = 2114388182;
        public static final int intercom_progress_wheel = 2114388183;
        public static final int intercom_push_icon = 2114388184;
        public static final int intercom_quick_reply_background = 2114388185;
        public static final int intercom_quick_reply_button_background = 2114388186;
        public static final int intercom_reaction_happy = 2114388187;
        public static final int intercom_reaction_neutral = 2114388188;
        public static final int intercom_reaction_sad = 2114388189;
        public static final int intercom_role = 2114388190;
        public static final int intercom_rounded_image_preview = 2114388191;
        public static final int intercom_rounded_rect = 2114388192;
        public static final int intercom_rounded_toast = 2114388193;
        public static final int intercom_search_icon = 2114388194;
        public static final int intercom_search_rect = 2114388195;
        public static final int intercom_send = 2114388196;
        public static final int intercom_shadow = 2114388197;
        public static final int intercom_snooze = 2114388198;
        public static final int intercom_solid_circle = 2114388199;
        public static final int intercom_spinner = 2114388200;
        public static final int intercom_square_image_preview = 2114388201;
        public static final int intercom_tab_dot_selector_dark = 2114388202;
        public static final int intercom_tab_dot_selector_light = 2114388203;
        public static final int intercom_text_attribute_input_background = 2114388204;
        public static final int intercom_top_shadow = 2114388205;
        public static final int intercom_transparent_dark_circle = 2114388206;
        public static final int intercom_transparent_light_circle = 2114388207;
        public static final int intercom_twitter = 2114388208;
        public static final int intercom_unread_dot = 2114388209;
        public static final int intercom_video_shadow = 2114388210;
        public static final int intercom_video_thumbnail_fallback = 2114388211;
        public static final int intercom_warning = 2114388212;
        public static final int intercom_warning_round = 2114388213;
        public static final int intercom_white_cursor = 2114388214;
        public static final int seekbar_thumb_white = 2114388215;
        public static final int splash = 2114388216;
        public static final int tab_layout_bg = 2114388217;
        public static final int tab_layout_gradient_bg = 2114388218;
        public static final int tab_layout_selected_bg = 2114388219;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int default_margin_top = 2114322432;
        public static final int default_padding_side = 2114322433;
        public static final int default_preview_height = 2114322434;
        public static final int default_preview_image_height = 2114322435;
        public static final int default_slider_bar_height = 2114322436;
        public static final int default_slider_handler_radius = 2114322437;
        public static final int default_slider_height = 2114322438;
        public static final int default_slider_margin = 2114322439;
        public static final int design_bottom_navigation_active_text_size = 2114322440;
        public static final int design_bottom_navigation_text_size = 2114322441;
        public static final int intercom_app_bar_shadow_height = 2114322442;
        public static final int intercom_article_dismiss_button_margin_bottom = 2114322443;
        public static final int intercom_article_dismiss_button_margin_top = 2114322444;
        public static final int intercom_article_margin_top = 2114322445;
        public static final int intercom_attribute_card_expanded_shadow_size = 2114322446;
        public static final int intercom_attribute_input_height = 2114322447;
        public static final int intercom_attribute_input_radius = 2114322448;
        public static final int intercom_attribute_margin = 2114322449;
        public static final int intercom_attribute_margin_top = 2114322450;
        public static final int intercom_attribute_part_expanded_vertical_padding = 2114322451;
        public static final int intercom_attribute_part_left_margin = 2114322452;
        public static final int intercom_attribute_radius = 2114322453;
        public static final int intercom_attribute_stroke_size = 2114322454;
        public static final int intercom_attribute_text_size = 2114322455;
        public static final int intercom_avatar_size = 2114322456;
        public static final int intercom_bottom_padding = 2114322457;
        public static final int intercom_bubble_concatenation_rounding = 2114322458;
        public static final int intercom_bubble_rounding = 2114322459;
        public static final int intercom_card_bottom_margin = 2114322460;
        public static final int intercom_card_shadow_bottom_margin = 2114322461;
        public static final int intercom_card_shadow_size = 2114322462;
        public static final int intercom_carousel_action_button_bottom_padding = 2114322463;
        public static final int intercom_carousel_action_button_radius = 2114322464;
        public static final int intercom_carousel_close_container = 2114322465;
        public static final int intercom_carousel_padding = 2114322466;
        public static final int intercom_cell_content_padding = 2114322467;
        public static final int intercom_cell_horizontal_padding = 2114322468;
        public static final int intercom_cell_padding_bottom = 2114322469;
        public static final int intercom_cell_padding_top = 2114322470;
        public static final int intercom_chat_bubble_bottom_margin = 2114322471;
        public static final int intercom_chat_full_top_margin = 2114322472;
        public static final int intercom_chat_head_bottom_margin = 2114322473;
        public static final int intercom_chat_overlay_padding_right = 2114322474;
        public static final int intercom_chat_overlay_text_margin_left = 2114322475;
        public static final int intercom_chat_overlay_text_padding_left = 2114322476;
        public static final int intercom_chat_overlay_text_padding_right = 2114322477;
        public static final int intercom_chat_overlay_width = 2114322478;
        public static final int intercom_collection_row_min_height = 2114322479;
        public static final int intercom_composer_activity_margin = 2114322480;
        public static final int intercom_composer_article_lightbox_horizontal_padding = 2114322481;
        public static final int intercom_composer_article_lightbox_vertical_padding = 2114322482;
        public static final int intercom_composer_divider_height = 2114322483;
        public static final int intercom_composer_editable_text_input_option_padding = 2114322484;
        public static final int intercom_composer_editable_text_input_option_padding_bottom = 2114322485;
        public static final int intercom_composer_fab = 2114322486;
        public static final int intercom_composer_height = 2114322487;
        public static final int intercom_composer_icon_bar_height = 2114322488;
        public static final int intercom_composer_icon_bar_left_spacing = 2114322489;
        public static final int intercom_composer_keyboard_landscape_height = 2114322490;
        public static final int intercom_composer_keyboard_portrait_height = 2114322491;
        public static final int intercom_composer_lightbox_padding = 2114322492;
        public static final int intercom_composer_send_button_fading_background_width = 2114322493;
        public static final int intercom_composer_toolbar_content_offset = 2114322494;
        public static final int intercom_composer_toolbar_height = 2114322495;
        public static final int intercom_composer_toolbar_with_status_bar_height = 2114322496;
        public static final int intercom_container_card_avatar_size = 2114322497;
        public static final int intercom_container_cell_padding = 2114322498;
        public static final int intercom_container_layout_margin = 2114322499;
        public static final int intercom_conversation_card_avatar_margin = 2114322500;
        public static final int intercom_conversation_card_avatar_size = 2114322501;
        public static final int intercom_conversation_card_padding = 2114322502;
        public static final int intercom_conversation_list_bottom_padding = 2114322503;
        public static final int intercom_conversation_rating_size = 2114322504;
        public static final int intercom_conversation_row_card_margin = 2114322505;
        public static final int intercom_conversation_row_icon_spacer = 2114322506;
        public static final int intercom_conversation_row_margin = 2114322507;
        public static final int intercom_group_conversations_banner_padding = 2114322508;
        public static final int intercom_header_text_alpha = 2114322509;
        public static final int intercom_home_app_card_min_height = 2114322510;
        public static final int intercom_home_button_stroke_size = 2114322511;
        public static final int intercom_home_card_margin = 2114322512;
        public static final int intercom_home_close_container = 2114322513;
        public static final int intercom_home_conversation_card_min_height = 2114322514;
        public static final int intercom_home_inbox_vertical_padding = 2114322515;
        public static final int intercom_home_new_conversation_button_margin = 2114322516;
        public static final int intercom_home_new_conversation_button_radius = 2114322517;
        public static final int intercom_home_screen_height = 2114322518;
        public static final int intercom_home_screen_overlap = 2114322519;
        public static final int intercom_home_toolbar_bottom_padding = 2114322520;
        public static final int intercom_image_rounded_corners = 2114322521;
        public static final int intercom_inbox_row_height = 2114322522;
        public static final int intercom_inbox_vertical_padding = 2114322523;
        public static final int intercom_intercom_container_radius = 2114322524;
        public static final int intercom_launcher_height = 2114322525;
        public static final int intercom_launcher_padding_bottom = 2114322526;
        public static final int intercom_launcher_padding_right = 2114322527;
        public static final int intercom_link_height = 2114322528;
        public static final int intercom_link_horizontal_padding = 2114322529;
        public static final int intercom_link_padding = 2114322530;
        public static final int intercom_link_reaction_height = 2114322531;
        public static final int intercom_link_text_padding = 2114322532;
        public static final int intercom_list_indentation = 2114322533;
        public static final int intercom_local_image_upload_size = 2114322534;
        public static final int intercom_navigation_dot_radius = 2114322535;
        public static final int intercom_new_conversation_avatar = 2114322536;
        public static final int intercom_note_cell_padding = 2114322537;
        public static final int intercom_note_layout_margin = 2114322538;
        public static final int intercom_notification_preview_height = 2114322539;
        public static final int intercom_office_hours_drawable_padding = 2114322540;
        public static final int intercom_office_hours_height = 2114322541;
        public static final int intercom_overlay_pill_bottom_margin = 2114322542;
        public static final int intercom_post_cell_padding = 2114322543;
        public static final int intercom_preview_chathead_avatar_diameter = 2114322544;
        public static final int intercom_quick_reply_button_radius = 2114322545;
        public static final int intercom_reaction_offset = 2114322546;
        public static final int intercom_reaction_size = 2114322547;
        public static final int intercom_reply_options_horizontal_padding = 2114322548;
        public static final int intercom_social_button_dimen = 2114322549;
        public static final int intercom_team_avatar_margin = 2114322550;
        public static final int intercom_team_avatar_size = 2114322551;
        public static final int intercom_team_profile_translation_y = 2114322552;
        public static final int intercom_teammate_active_state_size = 2114322553;
        public static final int intercom_teammate_avatar_size = 2114322554;
        public static final int intercom_teammate_avatar_size_with_boarder = 2114322555;
        public static final int intercom_teammate_help_avatar_size = 2114322556;
        public static final int intercom_teammate_profile_icon_dimen = 2114322557;
        public static final int intercom_toolbar_height = 2114322558;
        public static final int intercom_wallpaper_image_alpha = 2114322559;
        public static final int margin_5dp = 2114322560;

        private dimen() {
        }
    }


  public static final class layout {
    public static final int _activity_test = 0x7e0a0000;
    public static final int activity_base = 0x7e0a0001;
    public static final int activity_login = 0x7e0a0002;
    public static final int activity_splash = 0x7e0a0003;
    public static final int activity_startup_update = 0x7e0a0004;
    public static final int chat_badge_layout = 0x7e0a0005;
    public static final int color_edit = 0x7e0a0006;
    public static final int color_preview = 0x7e0a0007;
    public static final int color_selector = 0x7e0a0008;
    public static final int color_widget = 0x7e0a0009;
    public static final int content_device_info = 0x7e0a000a;
    public static final int cv_device_button = 0x7e0a000b;
    public static final int cv_device_button_climate = 0x7e0a000c;
    public static final int dialog_change_name = 0x7e0a000d;
    public static final int fragment_access = 0x7e0a000e;
    public static final int fragment_account = 0x7e0a000f;
    public static final int fragment_account_buildings = 0x7e0a0010;
    public static final int fragment_add_hub = 0x7e0a0011;
    public static final int fragment_telmetia_sync = 0x7e0a0012;
    public static final int fragment_application_settings = 0x7e0a0013;
    public static final int fragment_assign_select = 0x7e0a0014;
    public static final int fragment_climate = 0x7e0a0015;
    public static final int fragment_climate_shortcut = 0x7e0a0016;
    public static final int fragment_climate_shortcut_setup = 0x7e0a0017;
    public static final int fragment_device = 0x7e0a0018;
    public static final int fragment_device_access = 0x7e0a0019;
    public static final int fragment_device_list = 0x7e0a001a;
    public static final int fragment_device_log = 0x7e0a001b;
    public static final int fragment_dialog_rename_device = 0x7e0a001c;
    public static final int fragment_dialog_temperature_picker = 0x7e0a001d;
    public static final int fragment_dishwasher_control = 0x7e0a001e;
    public static final int fragment_dryer_control = 0x7e0a001f;
    public static final int fragment_edit_resident_info = 0x7e0a0020;
    public static final int fragment_firmware_list = 0x7e0a0021;
    public static final int fragment_install_complete = 0x7e0a0022;
    public static final int fragment_install_lock = 0x7e0a0023;
    public static final int fragment_install_lock_1 = 0x7e0a0024;
    public static final int fragment_install_lock_2 = 0x7e0a0025;
    public static final int fragment_install_lock_3 = 0x7e0a0026;
    public static final int fragment_lg_remote_bottom = 0x7e0a0027;
    public static final int fragment_light_control = 0x7e0a0028;
    public static final int fragment_light_control_color = 0x7e0a0029;
    public static final int fragment_location_info = 0x7e0a002a;
    public static final int fragment_location_setting = 0x7e0a002b;
    public static final int fragment_location_setting_configure = 0x7e0a002c;
    public static final int fragment_location_setting_list = 0x7e0a002d;
    public static final int fragment_lock_telmetia_bottom = 0x7e0a002e;
    public static final int fragment_lock_control = 0x7e0a002f;
    public static final int fragment_lock_control_schlage = 0x7e0a0030;
    public static final int fragment_lock_status_filter = 0x7e0a0031;
    public static final int fragment_login = 0x7e0a0032;
    public static final int fragment_main = 0x7e0a0033;
    public static final int fragment_main_building = 0x7e0a0034;
    public static final int fragment_menu_lock_support = 0x7e0a0035;
    public static final int fragment_menu_notification_edit_all = 0x7e0a0036;
    public static final int fragment_more = 0x7e0a0037;
    public static final int fragment_multi_show_hide_devices = 0x7e0a0038;
    public static final int fragment_multi_sync = 0x7e0a0039;
    public static final int fragment_notification = 0x7e0a003a;
    public static final int fragment_notification_filter = 0x7e0a003b;
    public static final int fragment_notification_settings = 0x7e0a003c;
    public static final int fragment_password_reset = 0x7e0a003d;
    public static final int fragment_people = 0x7e0a003e;
    public static final int fragment_people_archived_staff_information = 0x7e0a003f;
    public static final int fragment_people_item = 0x7e0a0040;
    public static final int fragment_people_resident_information = 0x7e0a0041;
    public static final int fragment_people_staff_information = 0x7e0a0042;
    public static final int fragment_recyclerview = 0x7e0a0043;
    public static final int fragment_recyclerview_admin = 0x7e0a0044;
    public static final int fragment_refrigerator_control = 0x7e0a0045;
    public static final int fragment_room = 0x7e0a0046;
    public static final int fragment_room_list = 0x7e0a0047;
    public static final int fragment_split_butterfly_auth_flow = 0x7e0a0048;
    public static final int fragment_split_butterfly_auth_info = 0x7e0a0049;
    public static final int fragment_split_butterfly_auth_login = 0x7e0a004a;
    public static final int fragment_split_butterfly_auth_result = 0x7e0a004b;
    public static final int fragment_split_device_options = 0x7e0a004c;
    public static final int fragment_split_dishwasher_operation = 0x7e0a004d;
    public static final int fragment_split_lock_sync_optional = 0x7e0a004e;
    public static final int fragment_split_login_help_menu = 0x7e0a004f;
    public static final int fragment_split_multi_sync_settings = 0x7e0a0050;
    public static final int fragment_ss_telmetia_install_menu = 0x7e0a0051;
    public static final int fragment_ss_firmware_update = 0x7e0a0052;
    public static final int fragment_user_debug = 0x7e0a0053;
    public static final int fragment_user_debug_ble_cred = 0x7e0a0054;
    public static final int fragment_user_info_edit = 0x7e0a0055;
    public static final int fragment_user_sessions = 0x7e0a0056;
    public static final int fragment_washer_control = 0x7e0a0057;
    public static final int fragment_widget_setup_step0 = 0x7e0a0058;
    public static final int fragment_widget_setup_step1 = 0x7e0a0059;
    public static final int fragment_widget_setup_step2 = 0x7e0a005a;
    public static final int intercom_activity_article_search = 0x7e0a005b;
    public static final int intercom_activity_carousel = 0x7e0a005c;
    public static final int intercom_activity_collections_list = 0x7e0a005d;
    public static final int intercom_activity_help_center_article = 0x7e0a005e;
    public static final int intercom_activity_lightbox = 0x7e0a005f;
    public static final int intercom_activity_messenger = 0x7e0a0060;
    public static final int intercom_activity_note = 0x7e0a0061;
    public static final int intercom_activity_post = 0x7e0a0062;
    public static final int intercom_activity_sheet = 0x7e0a0063;
    public static final int intercom_activity_video = 0x7e0a0064;
    public static final int intercom_admin_is_typing = 0x7e0a0065;
    public static final int intercom_admin_profile = 0x7e0a0066;
    public static final int intercom_article_list_item = 0x7e0a0067;
    public static final int intercom_article_search_card = 0x7e0a0068;
    public static final int intercom_article_search_result_item = 0x7e0a0069;
    public static final int intercom_attribute_error = 0x7e0a006a;
    public static final int intercom_attribute_name = 0x7e0a006b;
    public static final int intercom_blocks_admin_layout = 0x7e0a006c;
    public static final int intercom_blocks_article_layout = 0x7e0a006d;
    public static final int intercom_blocks_carousel_layout = 0x7e0a006e;
    public static final int intercom_blocks_container_card_layout = 0x7e0a006f;
    public static final int intercom_blocks_container_layout = 0x7e0a0070;
    public static final int intercom_blocks_note_layout = 0x7e0a0071;
    public static final int intercom_blocks_user_layout = 0x7e0a0072;
    public static final int intercom_card_list_block = 0x7e0a0073;
    public static final int intercom_carousel_action_button = 0x7e0a0074;
    public static final int intercom_carousel_action_button_tick = 0x7e0a0075;
    public static final int intercom_collection_full_help_center_item = 0x7e0a0076;
    public static final int intercom_collections_list_item = 0x7e0a0077;
    public static final int intercom_composer_activity_gallery_lightbox = 0x7e0a0078;
    public static final int intercom_composer_activity_input_full_screen = 0x7e0a0079;
    public static final int intercom_composer_edit_text = 0x7e0a007a;
    public static final int intercom_composer_empty_view = 0x7e0a007b;
    public static final int intercom_composer_empty_view_layout = 0x7e0a007c;
    public static final int intercom_composer_expanded_image_list_item = 0x7e0a007d;
    public static final int intercom_composer_fragment_composer_gallery = 0x7e0a007e;
    public static final int intercom_composer_fragment_composer_gallery_expanded = 0x7e0a007f;
    public static final int intercom_composer_fragment_empty = 0x7e0a0080;
    public static final int intercom_composer_gallery_lightbox_fragment = 0x7e0a0081;
    public static final int intercom_composer_holder = 0x7e0a0082;
    public static final int intercom_composer_image_list_item = 0x7e0a0083;
    public static final int intercom_composer_input_icon_view_layout = 0x7e0a0084;
    public static final int intercom_composer_layout = 0x7e0a0085;
    public static final int intercom_composer_loading_view = 0x7e0a0086;
    public static final int intercom_composer_media_item_layout = 0x7e0a0087;
    public static final int intercom_composer_view_layout = 0x7e0a0088;
    public static final int intercom_container_layout = 0x7e0a0089;
    public static final int intercom_conversation_coordinator = 0x7e0a008a;
    public static final int intercom_conversation_history_card = 0x7e0a008b;
    public static final int intercom_conversation_rating_block = 0x7e0a008c;
    public static final int intercom_day_divider = 0x7e0a008d;
    public static final int intercom_default_launcher = 0x7e0a008e;
    public static final int intercom_empty_screen = 0x7e0a008f;
    public static final int intercom_error_conversation = 0x7e0a0090;
    public static final int intercom_error_home_screen = 0x7e0a0091;
    public static final int intercom_error_inbox = 0x7e0a0092;
    public static final int intercom_error_sheet = 0x7e0a0093;
    public static final int intercom_expander_button = 0x7e0a0094;
    public static final int intercom_fake_composer = 0x7e0a0095;
    public static final int intercom_fragment_carousel_screen = 0x7e0a0096;
    public static final int intercom_fragment_conversation = 0x7e0a0097;
    public static final int intercom_fragment_help_center = 0x7e0a0098;
    public static final int intercom_fragment_help_center_article = 0x7e0a0099;
    public static final int intercom_fragment_home = 0x7e0a009a;
    public static final int intercom_fragment_inbox = 0x7e0a009b;
    public static final int intercom_gallery_input_toolbar = 0x7e0a009c;
    public static final int intercom_gif_input_search = 0x7e0a009d;
    public static final int intercom_gif_input_toolbar = 0x7e0a009e;
    public static final int intercom_home_toolbar = 0x7e0a009f;
    public static final int intercom_image_text_block = 0x7e0a00a0;
    public static final int intercom_link_block = 0x7e0a00a1;
    public static final int intercom_messenger_activity_layout = 0x7e0a00a2;
    public static final int intercom_messenger_app_card = 0x7e0a00a3;
    public static final int intercom_messenger_card_block = 0x7e0a00a4;
    public static final int intercom_new_conversation_card = 0x7e0a00a5;
    public static final int intercom_new_conversation_card_avatars = 0x7e0a00a6;
    public static final int intercom_notification_pill = 0x7e0a00a7;
    public static final int intercom_onboarding_layout = 0x7e0a00a8;
    public static final int intercom_preview_chat_full_overlay = 0x7e0a00a9;
    public static final int intercom_preview_chat_snippet_body = 0x7e0a00aa;
    public static final int intercom_preview_chat_snippet_overlay = 0x7e0a00ab;
    public static final int intercom_preview_notification = 0x7e0a00ac;
    public static final int intercom_progress_bar = 0x7e0a00ad;
    public static final int intercom_quick_reply_button = 0x7e0a00ae;
    public static final int intercom_quick_reply_layout = 0x7e0a00af;
    public static final int intercom_row_admin_part = 0x7e0a00b0;
    public static final int intercom_row_attribute_collector_part = 0x7e0a00b1;
    public static final int intercom_row_card_loading = 0x7e0a00b2;
    public static final int intercom_row_composer_suggestions_part = 0x7e0a00b3;
    public static final int intercom_row_conversation_rating = 0x7e0a00b4;
    public static final int intercom_row_event = 0x7e0a00b5;
    public static final int intercom_row_inbox = 0x7e0a00b6;
    public static final int intercom_row_link = 0x7e0a00b7;
    public static final int intercom_row_link_list = 0x7e0a00b8;
    public static final int intercom_row_link_reply = 0x7e0a00b9;
    public static final int intercom_row_loading = 0x7e0a00ba;
    public static final int intercom_row_note = 0x7e0a00bb;
    public static final int intercom_row_post = 0x7e0a00bc;
    public static final int intercom_row_quick_reply_part = 0x7e0a00bd;
    public static final int intercom_row_temporary_expectations = 0x7e0a00be;
    public static final int intercom_row_user_part = 0x7e0a00bf;
    public static final int intercom_section_list_item = 0x7e0a00c0;
    public static final int intercom_show_previous_conversation_card = 0x7e0a00c1;
    public static final int intercom_team_profile = 0x7e0a00c2;
    public static final int intercom_toolbar = 0x7e0a00c3;
    public static final int intercom_view_boolean_attribute = 0x7e0a00c4;
    public static final int intercom_view_conversation_card_avatar = 0x7e0a00c5;
    public static final int intercom_view_help_center_reaction = 0x7e0a00c6;
    public static final int intercom_view_help_center_team_help = 0x7e0a00c7;
    public static final int intercom_view_help_center_team_help_avatars = 0x7e0a00c8;
    public static final int intercom_view_list_attribute = 0x7e0a00c9;
    public static final int intercom_view_text_attribute = 0x7e0a00ca;
    public static final int intercom_webview_card_input = 0x7e0a00cb;
    public static final int item_account_building_list = 0x7e0a00cc;
    public static final int item_account_building_list_header = 0x7e0a00cd;
    public static final int item_base_header = 0x7e0a00ce;
    public static final int item_building_device = 0x7e0a00cf;
    public static final int item_building_device_header = 0x7e0a00d0;
    public static final int item_building_unit = 0x7e0a00d1;
    public static final int item_chat_conversation = 0x7e0a00d2;
    public static final int item_community_filter = 0x7e0a00d3;
    public static final int item_device_log_entry = 0x7e0a00d4;
    public static final int item_device_log_header = 0x7e0a00d5;
    public static final int item_device_visible_select = 0x7e0a00d6;
    public static final int item_firmware = 0x7e0a00d7;
    public static final int item_firmware_header = 0x7e0a00d8;
    public static final int item_global_header = 0x7e0a00d9;
    public static final int item_header = 0x7e0a00da;
    public static final int item_more = 0x7e0a00db;
    public static final int item_more_header = 0x7e0a00dc;
    public static final int item_multi_sync = 0x7e0a00dd;
    public static final int item_multi_sync_empty_footer = 0x7e0a00de;
    public static final int item_multi_sync_header = 0x7e0a00df;
    public static final int item_multi_sync_new = 0x7e0a00e0;
    public static final int item_notification = 0x7e0a00e1;
    public static final int item_notification_filter = 0x7e0a00e2;
    public static final int item_notification_header = 0x7e0a00e3;
    public static final int item_notification_loading = 0x7e0a00e4;
    public static final int item_notification_setting = 0x7e0a00e5;
    public static final int item_notification_setting_configure = 0x7e0a00e6;
    public static final int item_people = 0x7e0a00e7;
    public static final int item_people_empty = 0x7e0a00e8;
    public static final int item_people_header = 0x7e0a00e9;
    public static final int item_scan_telmetia = 0x7e0a00ea;
    public static final int item_session = 0x7e0a00eb;
    public static final int item_session_header = 0x7e0a00ec;
    public static final int item_setup_step0 = 0x7e0a00ed;
    public static final int item_setup_step0_header = 0x7e0a00ee;
    public static final int item_setup_step1 = 0x7e0a00ef;
    public static final int item_setup_step1_header = 0x7e0a00f0;
    public static final int item_setup_step2 = 0x7e0a00f1;
    public static final int item_setup_step2_header = 0x7e0a00f2;
    public static final int item_simple = 0x7e0a00f3;
    public static final int item_status_filter = 0x7e0a00f4;
    public static final int item_thermostat_value = 0x7e0a00f5;
    public static final int item_unit = 0x7e0a00f6;
    public static final int item_unit_access = 0x7e0a00f7;
    public static final int item_unit_select = 0x7e0a00f8;
    public static final int item_user_fob = 0x7e0a00f9;
    public static final int layout_picker = 0x7e0a00fa;
    public static final int menu_bottom_location_configure = 0x7e0a00fb;
    public static final int menu_bottom_location_info = 0x7e0a00fc;
    public static final int select_image_or_camera_dialog = 0x7e0a00fd;
    public static final int widget_item_community = 0x7e0a00fe;
    public static final int widget_item_lock = 0x7e0a00ff;
    public static final int widget_lock = 0x7e0a0100;
    public static final int widget_toolbar = 0x7e0a0101;

    private layout() {}
  }

  public static final class menu {
    public static final int intercom_help_center_menu = 0x7e0b0000;
    public static final int main_bottom_navigation_3 = 0x7e0b0001;
    public static final int menu_chat_info = 0x7e0b0002;
    public static final int menu_controls_wifi = 0x7e0b0003;
    public static final int menu_device_help = 0x7e0b0004;
    public static final int menu_empty = 0x7e0b0005;
    public static final int menu_login = 0x7e0b0006;
    public static final int menu_multi_sync = 0x7e0b0007;
    public static final int menu_next = 0x7e0b0008;
    public static final int menu_notification_filter = 0x7e0b0009;
    public static final int menu_notification_settings = 0x7e0b000a;
    public static final int menu_notifications_edit_all = 0x7e0b000b;
    public static final int multi_sync_device_filter = 0x7e0b000c;

    private menu() {}
  }

  public static final class raw {
    public static final int blob = 0x7e0c0000;
    public static final int blob_dark = 0x7e0c0001;
    public static final int brivo = 0x7e0c0002;
    public static final int gatt_profile = 0x7e0c0003;
    public static final int intercom_area_codes = 0x7e0c0004;
    public static final int intercom_failed = 0x7e0c0005;
    public static final int intercom_operator = 0x7e0c0006;
    public static final int intercom_received = 0x7e0c0007;
    public static final int intercom_sent = 0x7e0c0008;
    public static final int schlage = 0x7e0c0009;

    private raw() {}
  }

  public static final class string {
    public static final int access = 0x7e0d0000;
    public static final int account = 0x7e0d0001;
    public static final int account_activity_title = 0x7e0d0002;
    public static final int account_and_support = 0x7e0d0003;
    public static final int account_building_choose_label = 0x7e0d0004;
    public static final int account_building_header = 0x7e0d0005;
    public static final int account_building_list_header = 0x7e0d0006;
    public static final int account_building_list_header_error = 0x7e0d0007;
    public static final int account_building_name_default = 0x7e0d0008;
    public static final int account_fragment_exit_dialog_message = 0x7e0d0009;
    public static final int account_information_email_hint = 0x7e0d000a;
    public static final int account_information_email_label = 0x7e0d000b;
    public static final int account_information_first_name_hint = 0x7e0d000c;
    public static final int account_information_first_name_label = 0x7e0d000d;
    public static final int account_information_header = 0x7e0d000e;
    public static final int account_information_image_label = 0x7e0d000f;
    public static final int account_information_last_name_hint = 0x7e0d0010;
    public static final int account_information_last_name_label = 0x7e0d0011;
    public static final int account_information_phone_hint = 0x7e0d0012;
    public static final int account_information_phone_label = 0x7e0d0013;
    public static final int account_more_app_support_label = 0x7e0d0014;
    public static final int account_more_header = 0x7e0d0015;
    public static final int account_more_notification_settings = 0x7e0d0016;
    public static final int account_signout_label = 0x7e0d0017;
    public static final int account_update_profile_failure = 0x7e0d0018;
    public static final int account_update_profile_success = 0x7e0d0019;
    public static final int active_devices = 0x7e0d001a;
    public static final int activity_log = 0x7e0d001b;
    public static final int add_a_new_device = 0x7e0d001c;
    public static final int add_a_resource = 0x7e0d001d;
    public static final int add_telmetia_lock = 0x7e0d001e;
    public static final int add_another_device = 0x7e0d001f;
    public static final int add_contact_information = 0x7e0d0020;
    public static final int add_edit_device_details = 0x7e0d0021;
    public static final int add_resource = 0x7e0d0022;
    public static final int add_with_spaces = 0x7e0d0023;
    public static final int address = 0x7e0d0024;
    public static final int all_communities = 0x7e0d0025;
    public static final int all_fields_required = 0x7e0d0026;
    public static final int all_locks = 0x7e0d0027;
    public static final int telmetia = 0x7e0d0028;
    public static final int telmetia_firmware_default_description = 0x7e0d0029;
    public static final int telmetia_firmware_success_description = 0x7e0d002a;
    public static final int telmetia_lock = 0x7e0d002b;
    public static final int analytics_database_transfer_failed = 0x7e0d002c;
    public static final int analytics_database_transfer_success = 0x7e0d002d;
    public static final int analytics_engage_failed = 0x7e0d002e;
    public static final int analytics_engage_success = 0x7e0d002f;
    public static final int androidx_startup = 0x7e0d0030;
    public static final int app_name = 0x7e0d0031;
    public static final int appliance_complete_state = 0x7e0d0032;
    public static final int appliance_disconnected_state = 0x7e0d0033;
    public static final int appliance_dishwasher = 0x7e0d0034;
    public static final int appliance_dryer = 0x7e0d0035;
    public static final int appliance_error_state = 0x7e0d0036;
    public static final int appliance_in_progress_state = 0x7e0d0037;
    public static final int appliance_mini_washer = 0x7e0d0038;
    public static final int appliance_offline_status = 0x7e0d0039;
    public static final int appliance_paused_state = 0x7e0d003a;
    public static final int appliance_power_off_state = 0x7e0d003b;
    public static final int appliance_sleep_state = 0x7e0d003c;
    public static final int appliance_stand_by_state = 0x7e0d003d;
    public static final int appliance_start_cycle = 0x7e0d003e;
    public static final int appliance_washer = 0x7e0d003f;
    public static final int appliances = 0x7e0d0040;
    public static final int applink = 0x7e0d0041;
    public static final int archive = 0x7e0d0042;
    public static final int archive_staff_members = 0x7e0d0043;
    public static final int archived = 0x7e0d0044;
    public static final int archived_by = 0x7e0d0045;
    public static final int are_you_sure_you_want_continue_this_will_configure_your_widget_to_have_no_locks = 0x7e0d0046;
    public static final int are_you_sure_you_want_to_remove_this_item = 0x7e0d0047;
    public static final int are_you_sure_you_want_to_sign_out = 0x7e0d0048;
    public static final int attending = 0x7e0d0049;
    public static final int auto = 0x7e0d004a;
    public static final int battery = 0x7e0d004b;
    public static final int battery_cricital_alert_message = 0x7e0d004c;
    public static final int battery_critical = 0x7e0d004d;
    public static final int battery_critical_alert_title = 0x7e0d004e;
    public static final int battery_good = 0x7e0d004f;
    public static final int battery_info_icon = 0x7e0d0050;
    public static final int battery_low = 0x7e0d0051;
    public static final int battery_unknown = 0x7e0d0052;
    public static final int bluetooth_not_available_msg = 0x7e0d0053;
    public static final int bluetooth_required = 0x7e0d0054;
    public static final int bluetooth_service_not_enabled_msg = 0x7e0d0055;
    public static final int bluetooth_service_not_enabled_status_msg = 0x7e0d0056;
    public static final int buildings = 0x7e0d0057;
    public static final int button_get_started = 0x7e0d0058;
    public static final int button_power_off = 0x7e0d0059;
    public static final int button_save_settings = 0x7e0d005a;
    public static final int button_start_sync = 0x7e0d005b;
    public static final int call = 0x7e0d005c;
    public static final int cancel = 0x7e0d005d;
    public static final int change_password_logout_dialog_message = 0x7e0d005e;
    public static final int chat_view_title = 0x7e0d005f;
    public static final int checked_doors_will_appear_in_the_list = 0x7e0d0060;
    public static final int chevron_right = 0x7e0d0061;
    public static final int choose_a_lock_action = 0x7e0d0062;
    public static final int choose_to_show_or_hide_this_device_from_the_list = 0x7e0d0063;
    public static final int climate = 0x7e0d0064;
    public static final int climate_banner_failure = 0x7e0d0065;
    public static final int climate_banner_success = 0x7e0d0066;
    public static final int climate_cooling_to = 0x7e0d0067;
    public static final int climate_current_temperature = 0x7e0d0068;
    public static final int climate_disclaimer_bottom = 0x7e0d0069;
    public static final int climate_heating_to = 0x7e0d006a;
    public static final int climate_set_fan_speed_to = 0x7e0d006b;
    public static final int climate_set_to_auto = 0x7e0d006c;
    public static final int climate_set_to_cool = 0x7e0d006d;
    public static final int climate_set_to_heat = 0x7e0d006e;
    public static final int climate_set_to_off = 0x7e0d006f;
    public static final int climate_shortcuts = 0x7e0d0070;
    public static final int climate_turned_off = 0x7e0d0071;
    public static final int close = 0x7e0d0072;
    public static final int close_drawer = 0x7e0d0073;
    public static final int close_sheet = 0x7e0d0074;
    public static final int communities = 0x7e0d0075;
    public static final int community_event_deleted_message = 0x7e0d0076;
        public static final int youre_up_to_date_description = 2114782117;

        private string() {}
  }


    public static final class style {
        public static final int DialogWindowTheme = 2114846720;
        public static final int Homebase_TabLayout = 2114846721;
        public static final int Homebase_Theme_AlertDialog = 2114846722;
        public static final int Homebase_Widget_EditText = 2114846723;
        public static final int Homebase_Widget_EditText_Gray = 2114846724;
        public static final int Homebase_Widget_EditText_Transparent = 2114846725;
        public static final int Homebase_Widget_NumberPicker = 2114846726;
        public static final int Homebase_Widget_ProgressBar = 2114846727;
        public static final int Homebase_Widget_ProgressBar_Horizontal = 2114846728;
        public static final int Homebase_Widget_ProgressBar_NoBackground = 2114846729;
        public static final int Homebase_Widget_RadioButton_Blue = 2114846730;
        public static final int Homebase_Widget_SeekBar = 2114846731;
        public static final int Homebase_Widget_Switch_Blue = 2114846732;
        public static final int Homebase_Widget_Switch_Red = 2114846733;
        public static final int Homebase_Widget_TabLayout = 2114846734;
        public static final int Homebase_Widget_Toolbar = 2114846735;
        public static final int Intercom_BaseMaterial = 2114846736;
        public static final int Intercom_AttachmentTheme = 2114846737;
        public static final int Intercom_Buttons_RetryButton = 2114846738;
        public static final int Intercom_CarouselTheme = 2114846739;
        public static final int Intercom_DatePicker = 2114846740;
        public static final int Intercom_DatePickerStyle = 2114846741;
        public static final int Intercom_ImageAppearance_CircularAvatar = 2114846742;
        public static final int Intercom_LightBoxTheme = 2114846743;
        public static final int Intercom_ModalActivityTheme = 2114846744;
        public static final int Intercom_NoteTheme = 2114846745;
        public static final int Intercom_PanelTheme = 2114846746;
        public static final int Intercom_PostTheme = 2114846747;
        public static final int Intercom_ShapeAppearance_SmallComponent = 2114846748;
        public static final int Intercom_TextAppearance_Heading = 2114846749;
        public static final int Intercom_TextAppearance_ListBody = 2114846750;
        public static final int Intercom_TextAppearance_ListPrimary = 2114846751;
        public static final int Intercom_TextAppearance_Overline = 2114846752;
        public static final int PickerEditText = 2114846753;
        public static final int SheetDialog = 2114846754;
        public static final int TextInputLayoutBlack = 2114846755;
        public static final int Toolbar_Button_Navigation_Tinted = 2114846756;
        public static final int intercom_accessibility_toolbar_style = 2114846757;
        public static final int intercom_attribute_input_layout = 2114846758;
        public static final int intercom_card_with_border_and_shadow = 2114846759;
        public static final int intercom_composer_full_screen_theme = 2114846760;
        public static final int intercom_composer_tap_to_retry_button = 2114846761;
        public static final int intercom_container_card_app_name_style = 2114846762;
        public static final int intercom_container_card_author_style = 2114846763;
        public static final int intercom_floating_action_button_style = 2114846764;
        public static final int intercom_home_all_conversation_button = 2114846765;
        public static final int intercom_home_card_title = 2114846766;
        public static final int intercom_home_error_button = 2114846767;
        public static final int intercom_home_new_conversation_button = 2114846768;
        public static final int intercom_profile_team_avatar = 2114846769;
        public static final int intercom_profile_team_bio = 2114846770;
        public static final int intercom_profile_team_member_style = 2114846771;
        public static final int intercom_quick_reply_button = 2114846772;
        public static final int intercom_teammate_profile_text_layout_style = 2114846773;
        public static final int intercom_teammate_profile_text_style = 2114846774;
        public static final int intercom_toolbar_container_style = 2114846775;
        public static final int intercom_toolbar_inbox_title_style = 2114846776;
        public static final int intercom_toolbar_style = 2114846777;
        public static final int intercom_toolbar_subtitle_style = 2114846778;
        public static final int intercom_toolbar_title_style = 2114846779;
        public static final int intercom_wallpaper_image_style = 2114846780;

        private style() {}
    }

    public static final class styleable {
        public static final int AbsCustomSlider_inVerticalOrientation = 0;
        public static final int AuthorAvatarView_activeStateSize = 0;
        public static final int AuthorAvatarView_avatarSize = 1;
        public static final int ClimateButton_iotButtonText = 0;
        public static final int ClimateButton_iotHapticEnabled = 1;
        public static final int ClimateButton_iotLoading = 2;
        public static final int ClimateButton_iotStatusText = 3;
        public static final int ColorPickerPreference_alphaSlider = 0;
        public static final int ColorPickerPreference_alphaSliderView = 1;
        public static final int ColorPickerPreference_border = 2;
        public static final int ColorPickerPreference_density = 3;
        public static final int ColorPickerPreference_initialColor = 4;
        public static final int ColorPickerPreference_lightnessSlider = 5;
        public static final int ColorPickerPreference_lightnessSliderView = 6;
        public static final int ColorPickerPreference_pickerButtonCancel = 7;
        public static final int ColorPickerPreference_pickerButtonOk = 8;
        public static final int ColorPickerPreference_pickerColorEdit = 9;
        public static final int ColorPickerPreference_pickerColorEditTextColor = 10;
        public static final int ColorPickerPreference_pickerTitle = 11;
        public static final int ColorPickerPreference_wheelType = 12;
        public static final int DeviceButton_iotButtonText = 0;
        public static final int DeviceButton_iotDarkStyle = 1;
        public static final int DeviceButton_iotHapticEnabled = 2;
        public static final int DeviceButton_iotLoading = 3;
        public static final int ExpandableLayout_intercomCanExpand = 0;
        public static final int FlexboxLayout_Layout_layout_alignSelf = 0;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 1;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 2;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 3;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 4;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 5;
        public static final int FlexboxLayout_Layout_layout_minHeight = 6;
        public static final int FlexboxLayout_Layout_layout_minWidth = 7;
        public static final int FlexboxLayout_Layout_layout_order = 8;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 9;
        public static final int FlexboxLayout_alignContent = 0;
        public static final int FlexboxLayout_alignItems = 1;
        public static final int FlexboxLayout_dividerDrawable = 2;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 3;
        public static final int FlexboxLayout_dividerDrawableVertical = 4;
        public static final int FlexboxLayout_flexDirection = 5;
        public static final int FlexboxLayout_flexWrap = 6;
        public static final int FlexboxLayout_justifyContent = 7;
        public static final int FlexboxLayout_maxLine = 8;
        public static final int FlexboxLayout_showDivider = 9;
        public static final int FlexboxLayout_showDividerHorizontal = 10;
        public static final int FlexboxLayout_showDividerVertical = 11;
        public static final int LockableScrollView_intercomExpanded = 0;
        public static final int LockableScrollView_intercomHeightLimit = 1;
        public static final int LockableScrollView_intercomInterceptTouch = 2;
        public static final int ShimmerFrameLayout_shimmer_auto_start = 0;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 1;
        public static final int ShimmerFrameLayout_shimmer_base_color = 2;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 3;
        public static final int ShimmerFrameLayout_shimmer_colored = 4;
        public static final int ShimmerFrameLayout_shimmer_direction = 5;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 6;
        public static final int ShimmerFrameLayout_shimmer_duration = 7;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 8;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 9;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 10;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 11;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 12;
        public static final int ShimmerFrameLayout_shimmer_intensity = 13;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 14;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 15;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 16;
        public static final int ShimmerFrameLayout_shimmer_shape = 17;
        public static final int ShimmerFrameLayout_shimmer_tilt = 18;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 19;
        public static final int intercom_composer_empty_view_intercom_composer_actionButtonText = 0;
        public static final int intercom_composer_empty_view_intercom_composer_internalPaddingBottom = 1;
        public static final int intercom_composer_empty_view_intercom_composer_internalPaddingLeft = 2;
        public static final int intercom_composer_empty_view_intercom_composer_internalPaddingRight = 3;
        public static final int intercom_composer_empty_view_intercom_composer_internalPaddingTop = 4;
        public static final int intercom_composer_empty_view_intercom_composer_subtitleText = 5;
        public static final int intercom_composer_empty_view_intercom_composer_titleText = 6;
        public static final int intercom_composer_square_layout_intercom_composer_measure_type = 0;
        public static final int[] AbsCustomSlider = new int[] {
                2114125837
        };

        public static final int[] AuthorAvatarView = new int[] {
                2114125824, 2114125829
        };

        public static final int[] ClimateButton = new int[] {
                2114125851, 2114125853, 2114125854, 2114125855
        };

        public static final int[] ColorPickerPreference = new int[] {
                2114125827, 2114125828, 2114125830, 2114125831,
                2114125838, 2114125867, 2114125868, 2114125870,
                2114125871, 2114125872, 2114125873, 2114125874,
                2114125898
        };

        public static final int[] DeviceButton = new int[] {
                2114125851, 2114125852, 2114125853, 2114125854
        };

        public static final int[] ExpandableLayout = new int[] {
                2114125839
        };

        public static final int[] FlexboxLayout = new int[] {
                2114125825, 2114125826, 2114125832, 2114125833,
                2114125834, 2114125835, 2114125836, 2114125856,
                2114125869, 2114125895, 2114125896, 2114125897
        };

        public static final int[] FlexboxLayout_Layout = new int[] {
                2114125857, 2114125858, 2114125859, 2114125860, 2114125861,
                2114125862, 2114125863, 2114125864, 2114125865, 2114125866
        };

        public static final int[] LockableScrollView = new int[] {
                2114125840, 2114125841, 2114125842
        };

        public static final int[] ShimmerFrameLayout = new int[] {
                2114125875, 2114125876, 2114125877, 2114125878,
                2114125879, 2114125880, 2114125881, 2114125882,
                2114125883, 2114125884, 2114125885, 2114125886,
                2114125887, 2114125888, 2114125889, 2114125890,
                2114125891, 2114125892, 2114125893, 2114125894
        };

        public static final int[] intercom_composer_empty_view = new int[] {
                2114125843, 2114125844, 2114125845, 2114125846,
                2114125847, 2114125849, 2114125850
        };

        public static final int[] intercom_composer_square_layout = new int[] {
                2114125848
        };

        private styleable() {}
    }

    public static final class xml {
        public static final int backup_descriptor = 2114977792;
        public static final int backup_rules = 2114977793;
        public static final int example_widget_info = 2114977794;
        public static final int intercom_view_help_center_reaction_scene = 2114977795;

        private xml() {}
    }
}
