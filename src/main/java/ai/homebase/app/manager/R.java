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
}
