package ai.homebase.lockwidget;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    public static final int check_animation = 2113994752;

    public static final int fade_in = 2113994753;

    public static final int fade_in_250 = 2113994754;

    public static final int fade_in_delayed = 2113994755;

    public static final int fade_in_split_screen = 2113994756;

    public static final int fade_out = 2113994757;

    public static final int fade_out_300 = 2113994758;

    public static final int fade_out_500 = 2113994759;

    public static final int fade_out_delay_300 = 2113994760;

    public static final int fade_slide_top = 2113994761;

    public static final int hold = 2113994762;

    public static final int hold_300 = 2113994763;

    public static final int hold_500 = 2113994764;

    public static final int intercom_accelerate_interpolator = 2113994765;

    public static final int intercom_composer_slide_down = 2113994766;

    public static final int intercom_composer_slide_up = 2113994767;

    public static final int intercom_composer_stay = 2113994768;

    public static final int intercom_conversation_slide_in = 2113994769;

    public static final int intercom_home_card_slide_in = 2113994770;

    public static final int intercom_home_header_slide_in = 2113994771;

    public static final int intercom_home_layout_animator = 2113994772;

    public static final int intercom_inbox_layout_animator = 2113994773;

    public static final int intercom_inbox_slide_in = 2113994774;

    public static final int intercom_profile_slide_in = 2113994775;

    public static final int intercom_video_slide_out_down = 2113994776;

    public static final int intercom_video_slide_up_in = 2113994777;

    public static final int login_start_button = 2113994778;

    public static final int login_start_logo = 2113994779;

    public static final int login_start_message = 2113994780;

    public static final int nothing = 2113994781;

    public static final int shake = 2113994782;

    public static final int slide_down_to_bottom_delayed = 2113994783;

    public static final int slide_from_left_long = 2113994784;

    public static final int slide_from_right_500 = 2113994785;

    public static final int slide_from_right_delayed = 2113994786;

    public static final int slide_in_top = 2113994787;

    public static final int slide_out_top = 2113994788;

    public static final int slide_out_up_delayed = 2113994789;

    public static final int slide_up_from_bottom_delayed = 2113994790;
  }

  public static final class attr {
    private attr() {
    }

    public static final int activeStateSize = 2114125824;

    public static final int alignContent = 2114125825;

    public static final int alignItems = 2114125826;

    public static final int avatarSize = 2114125829;

    public static final int dividerDrawable = 2114125832;

    public static final int dividerDrawableHorizontal = 2114125833;

    public static final int dividerDrawableVertical = 2114125834;

    public static final int flexDirection = 2114125835;

    public static final int flexWrap = 2114125836;

    public static final int intercomCanExpand = 2114125839;

    public static final int intercomExpanded = 2114125840;

    public static final int intercomHeightLimit = 2114125841;

    public static final int intercomInterceptTouch = 2114125842;

    public static final int intercom_composer_actionButtonText = 2114125843;

    public static final int intercom_composer_internalPaddingBottom = 2114125844;

    public static final int intercom_composer_internalPaddingLeft = 2114125845;

    public static final int intercom_composer_internalPaddingRight = 2114125846;

    public static final int intercom_composer_internalPaddingTop = 2114125847;

    public static final int intercom_composer_measure_type = 2114125848;

    public static final int intercom_composer_subtitleText = 2114125849;

    public static final int intercom_composer_titleText = 2114125850;

    public static final int justifyContent = 2114125856;

    public static final int layout_alignSelf = 2114125857;

    public static final int layout_flexBasisPercent = 2114125858;

    public static final int layout_flexGrow = 2114125859;

    public static final int layout_flexShrink = 2114125860;

    public static final int layout_maxHeight = 2114125861;

    public static final int layout_maxWidth = 2114125862;

    public static final int layout_minHeight = 2114125863;

    public static final int layout_minWidth = 2114125864;

    public static final int layout_order = 2114125865;

    public static final int layout_wrapBefore = 2114125866;

    public static final int maxLine = 2114125869;

    public static final int shimmer_auto_start = 2114125875;

    public static final int shimmer_base_alpha = 2114125876;

    public static final int shimmer_base_color = 2114125877;

    public static final int shimmer_clip_to_children = 2114125878;

    public static final int shimmer_colored = 2114125879;

    public static final int shimmer_direction = 2114125880;

    public static final int shimmer_dropoff = 2114125881;

    public static final int shimmer_duration = 2114125882;

    public static final int shimmer_fixed_height = 2114125883;

    public static final int shimmer_fixed_width = 2114125884;

    public static final int shimmer_height_ratio = 2114125885;

    public static final int shimmer_highlight_alpha = 2114125886;

    public static final int shimmer_highlight_color = 2114125887;

    public static final int shimmer_intensity = 2114125888;

    public static final int shimmer_repeat_count = 2114125889;

    public static final int shimmer_repeat_delay = 2114125890;

    public static final int shimmer_repeat_mode = 2114125891;

    public static final int shimmer_shape = 2114125892;

    public static final int shimmer_tilt = 2114125893;

    public static final int shimmer_width_ratio = 2114125894;

    public static final int showDivider = 2114125895;

    public static final int showDividerHorizontal = 2114125896;

    public static final int showDividerVertical = 2114125897;
  }

  public static final class bool {
    private bool() {
    }

    public static final int enable_system_alarm_service_default = 2114191360;

    public static final int enable_system_foreground_service_default = 2114191361;

    public static final int enable_system_job_service_default = 2114191362;

    public static final int intercom_composer_fits_system_windows = 2114191363;

    public static final int intercom_composer_keyboard_takes_full_screen_in_landscape = 2114191364;

    public static final int workmanager_test_configuration = 2114191365;
  }

  public static final class color {
    private color() {
    }

    public static final int bottom_navigation_selector = 2114256896;

    public static final int colorAccent = 2114256897;

    public static final int colorPrimary = 2114256898;

    public static final int colorPrimaryDark = 2114256899;

    public static final int colorSecondaryBlue = 2114256900;

    public static final int dark_transparent = 2114256901;

    public static final int homebase_background = 2114256902;

    public static final int homebase_background2 = 2114256903;

    public static final int homebase_background3 = 2114256904;

    public static final int homebase_black = 2114256905;

    public static final int homebase_blue = 2114256906;

    public static final int homebase_bottom_nav_selected = 2114256907;

    public static final int homebase_bottom_nav_unselected = 2114256908;

    public static final int homebase_button_dark = 2114256909;

    public static final int homebase_button_light = 2114256910;

    public static final int homebase_button_light_text = 2114256911;

    public static final int homebase_button_ripple = 2114256912;

    public static final int homebase_dark_blue = 2114256913;

    public static final int homebase_dark_blue_alpha_50 = 2114256914;

    public static final int homebase_dark_blue_light = 2114256915;

    public static final int homebase_green = 2114256916;

    public static final int homebase_light_blue = 2114256917;

    public static final int homebase_light_gray = 2114256918;

    public static final int homebase_orange = 2114256919;

    public static final int homebase_red = 2114256920;

    public static final int homebase_searchview_background = 2114256921;

    public static final int homebase_separator_gray = 2114256922;

    public static final int homebase_separator_light_gray = 2114256923;

    public static final int homebase_splash_background = 2114256924;

    public static final int homebase_text = 2114256925;

    public static final int homebase_text_accent = 2114256926;

    public static final int homebase_text_accent2 = 2114256927;

    public static final int homebase_text_black = 2114256928;

    public static final int homebase_text_gray = 2114256929;

    public static final int homebase_text_light = 2114256930;

    public static final int homebase_text_red = 2114256931;

    public static final int homebase_text_white = 2114256932;

    public static final int homebase_transparent = 2114256933;

    public static final int homebase_white = 2114256934;

    public static final int intercom_accessibility_black = 2114256935;

    public static final int intercom_accessibility_grey = 2114256936;

    public static final int intercom_accessibility_grey_light = 2114256937;

    public static final int intercom_active_state = 2114256938;

    public static final int intercom_admin_block_background = 2114256939;

    public static final int intercom_attribute_collector_error = 2114256940;

    public static final int intercom_attribute_input_hint = 2114256941;

    public static final int intercom_attribute_input_outline = 2114256942;

    public static final int intercom_attribute_input_text = 2114256943;

    public static final int intercom_attribute_selected_background = 2114256944;

    public static final int intercom_away_state = 2114256945;

    public static final int intercom_black = 2114256946;

    public static final int intercom_black_20 = 2114256947;

    public static final int intercom_black_40 = 2114256948;

    public static final int intercom_black_50 = 2114256949;

    public static final int intercom_boolean_attribute_nonselected_text_selector = 2114256950;

    public static final int intercom_boolean_attribute_selected_text_selector = 2114256951;

    public static final int intercom_border_color = 2114256952;

    public static final int intercom_carousel_grey = 2114256953;

    public static final int intercom_carousel_grey_30 = 2114256954;

    public static final int intercom_carousel_grey_80 = 2114256955;

    public static final int intercom_composer_blue = 2114256956;

    public static final int intercom_composer_border = 2114256957;

    public static final int intercom_composer_empty_view_background = 2114256958;

    public static final int intercom_composer_empty_view_subtitle = 2114256959;

    public static final int intercom_composer_empty_view_title = 2114256960;

    public static final int intercom_composer_full_screen_toolbar = 2114256961;

    public static final int intercom_composer_ripple_dark = 2114256962;

    public static final int intercom_composer_semi_transparent_black = 2114256963;

    public static final int intercom_composer_status_bar = 2114256964;

    public static final int intercom_composer_transparent = 2114256965;

    public static final int intercom_composer_transparent_black_lightbox = 2114256966;

    public static final int intercom_composer_white = 2114256967;

    public static final int intercom_container_border = 2114256968;

    public static final int intercom_conversation_card_summary_text = 2114256969;

    public static final int intercom_conversation_ended_text = 2114256970;

    public static final int intercom_conversation_event_text_grey = 2114256971;

    public static final int intercom_conversation_rating_text = 2114256972;

    public static final int intercom_conversation_thread_grey = 2114256973;

    public static final int intercom_date_header_text = 2114256974;

    public static final int intercom_date_selected_background = 2114256975;

    public static final int intercom_disabled_button_color = 2114256976;

    public static final int intercom_error_state_empty_avatar = 2114256977;

    public static final int intercom_error_state_title = 2114256978;

    public static final int intercom_full_transparent_full_black = 2114256979;

    public static final int intercom_full_transparent_full_white = 2114256980;

    public static final int intercom_grey_100 = 2114256981;

    public static final int intercom_grey_200 = 2114256982;

    public static final int intercom_grey_400 = 2114256983;

    public static final int intercom_grey_500 = 2114256984;

    public static final int intercom_grey_600 = 2114256985;

    public static final int intercom_grey_700 = 2114256986;

    public static final int intercom_grey_800 = 2114256987;

    public static final int intercom_grey_composer_divider = 2114256988;

    public static final int intercom_help_center_button_grey = 2114256989;

    public static final int intercom_help_center_grey = 2114256990;

    public static final int intercom_help_center_light_grey = 2114256991;

    public static final int intercom_help_center_text = 2114256992;

    public static final int intercom_help_center_toolbar_divider = 2114256993;

    public static final int intercom_image_preview_grey = 2114256994;

    public static final int intercom_inbox_count_background = 2114256995;

    public static final int intercom_input_default_color = 2114256996;

    public static final int intercom_input_text_hint_color = 2114256997;

    public static final int intercom_is_typing_grey = 2114256998;

    public static final int intercom_link_text = 2114256999;

    public static final int intercom_list_divider_grey = 2114257000;

    public static final int intercom_main_blue = 2114257001;

    public static final int intercom_note_grey = 2114257002;

    public static final int intercom_note_tint = 2114257003;

    public static final int intercom_note_title_grey = 2114257004;

    public static final int intercom_reaction_shadow = 2114257005;

    public static final int intercom_ripple_light = 2114257006;

    public static final int intercom_search_bg_grey = 2114257007;

    public static final int intercom_search_border_grey = 2114257008;

    public static final int intercom_search_text_grey = 2114257009;

    public static final int intercom_semi_transparent = 2114257010;

    public static final int intercom_semi_transparent_black = 2114257011;

    public static final int intercom_semi_transparent_white = 2114257012;

    public static final int intercom_slate_grey_two = 2114257013;

    public static final int intercom_text_grey = 2114257014;

    public static final int intercom_text_primary = 2114257015;

    public static final int intercom_text_secondary = 2114257016;

    public static final int intercom_toolbar_hint = 2114257017;

    public static final int intercom_transparent_black = 2114257018;

    public static final int intercom_transparent_black_lightbox = 2114257019;

    public static final int intercom_transparent_white = 2114257020;

    public static final int intercom_unread_dot = 2114257021;

    public static final int intercom_white = 2114257022;

    public static final int intercom_white_alpha_20 = 2114257023;

    public static final int intercom_white_alpha_30 = 2114257024;

    public static final int intercom_white_alpha_80 = 2114257025;

    public static final int intercom_white_alpha_97 = 2114257026;
  }

  public static final class dimen {
    private dimen() {
    }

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
  }

  public static final class drawable {
    public static final int homebase_navigation_back_black = 2114388012;

    private drawable() {
    }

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

    public static final int bolt = 2114387990;

    public static final int button_shape_message_gray = 2114387991;

    public static final int circle_check_mark = 2114387996;

    public static final int dark_badge_bg = 2114388002;

    public static final int exclamation_circle = 2114388003;

    public static final int hb_mm_logo = 2114388006;

    public static final int hb_resident_logo = 2114388007;

    public static final int headz = 2114388008;

    public static final int homebase_nav_close_black = 2114388010;

    public static final int homebase_nav_close_white = 2114388011;

    public static final int homebase_navigation_back_white = 2114388013;

    public static final int ic_checkmark = 2114388016;

    public static final int ic_circle_account = 2114388017;

    public static final int ic_circle_appliances = 2114388018;

    public static final int ic_circle_climate = 2114388022;

    public static final int ic_circle_events = 2114388024;

    public static final int ic_circle_light = 2114388026;

    public static final int ic_circle_location = 2114388027;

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

    public static final int ic_drag_handle = 2114388041;

    public static final int ic_empty_chat = 2114388042;

    public static final int ic_empty_notification = 2114388043;

    public static final int ic_graph = 2114388044;

    public static final int ic_hex_square = 2114388045;

    public static final int ic_inbox = 2114388047;

    public static final int ic_install_complete = 2114388048;

    public static final int ic_installer = 2114388049;

    public static final int ic_key = 2114388050;

    public static final int ic_key2 = 2114388051;

    public static final int ic_key_filled = 2114388052;

    public static final int ic_location = 2114388054;

    public static final int ic_menu = 2114388055;

    public static final int ic_more = 2114388057;

    public static final int ic_no_building_resource = 2114388059;

    public static final int ic_no_contact_resource = 2114388060;

    public static final int ic_notification = 2114388062;

    public static final int ic_overflow_horizontal = 2114388063;

    public static final int ic_phone = 2114388065;

    public static final int ic_refresh = 2114388068;

    public static final int ic_refresh_24px = 2114388069;

    public static final int ic_reorder = 2114388072;

    public static final int ic_resource = 2114388073;

    public static final int ic_settings = 2114388074;

    public static final int ic_settings_cog = 2114388075;

    public static final int ic_wifi_large = 2114388078;

    public static final int icon_settings_pencil = 2114388085;

    public static final int image_auto_pay = 2114388087;

    public static final int img_awaiting_verificaiton = 2114388088;

    public static final int img_circle_nodevices = 2114388089;

    public static final int img_error_circle = 2114388092;

    public static final int img_hex_check = 2114388093;

    public static final int img_no_payment_method = 2114388094;

    public static final int img_no_wifi_plan = 2114388095;

    public static final int img_verify_bank_action = 2114388099;

    public static final int img_verify_bank_intro = 2114388100;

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

    public static final int tab_layout_bg = 2114388217;

    public static final int tab_layout_gradient_bg = 2114388218;

    public static final int tab_layout_selected_bg = 2114388219;
  }

  public static final class id {
    public static final int buttonEmptyCommCancel = 2114453592;

    public static final int buttonEmptyConfigure = 2114453593;

    public static final int buttonNext = 2114453607;

    public static final int buttonSave = 2114453615;

    public static final int cbSelect = 2114453626;

    public static final int emptyState = 2114453701;

    public static final int glLeft = 2114453748;

    public static final int glRight = 2114453749;

    public static final int ivComplete = 2114453971;

    public static final int ivKey = 2114453975;

    public static final int ivLogo = 2114453977;

    public static final int ivOptions = 2114453979;

    public static final int ivSelect = 2114453983;

    public static final int llBuildingSelector = 2114454031;

    public static final int pillEdit = 2114454096;

    public static final int progressBar = 2114454110;

    public static final int progressWrapper = 2114454113;

    public static final int rlEmpty = 2114454129;

    public static final int rlEmptyComm = 2114454130;

    public static final int rlHeader = 2114454131;

    public static final int rvCommunities = 2114454141;

    public static final int rvLocks = 2114454146;

    public static final int rvParent = 2114454148;

    public static final int tvAction = 2114454252;

    public static final int tvCommunity = 2114454263;

    public static final int tvEmpty = 2114454268;

    public static final int tvEmptyComm = 2114454269;

    public static final int tvLocks = 2114454283;

    public static final int tvName = 2114454285;

    public static final int wButtonCancel = 2114454323;

    private id() {
    }

    public static final int accessibility_custom_action_0 = 2114453506;

    public static final int accessibility_custom_action_1 = 2114453507;

    public static final int accessibility_custom_action_10 = 2114453508;

    public static final int accessibility_custom_action_11 = 2114453509;

    public static final int accessibility_custom_action_12 = 2114453510;

    public static final int accessibility_custom_action_13 = 2114453511;

    public static final int accessibility_custom_action_14 = 2114453512;

    public static final int accessibility_custom_action_15 = 2114453513;

    public static final int accessibility_custom_action_16 = 2114453514;

    public static final int accessibility_custom_action_17 = 2114453515;

    public static final int accessibility_custom_action_18 = 2114453516;

    public static final int accessibility_custom_action_19 = 2114453517;

    public static final int accessibility_custom_action_2 = 2114453518;

    public static final int accessibility_custom_action_20 = 2114453519;

    public static final int accessibility_custom_action_21 = 2114453520;

    public static final int accessibility_custom_action_22 = 2114453521;

    public static final int accessibility_custom_action_23 = 2114453522;

    public static final int accessibility_custom_action_24 = 2114453523;

    public static final int accessibility_custom_action_25 = 2114453524;

    public static final int accessibility_custom_action_26 = 2114453525;

    public static final int accessibility_custom_action_27 = 2114453526;

    public static final int accessibility_custom_action_28 = 2114453527;

    public static final int accessibility_custom_action_29 = 2114453528;

    public static final int accessibility_custom_action_3 = 2114453529;

    public static final int accessibility_custom_action_30 = 2114453530;

    public static final int accessibility_custom_action_31 = 2114453531;

    public static final int accessibility_custom_action_4 = 2114453532;

    public static final int accessibility_custom_action_5 = 2114453533;

    public static final int accessibility_custom_action_6 = 2114453534;

    public static final int accessibility_custom_action_7 = 2114453535;

    public static final int accessibility_custom_action_8 = 2114453536;

    public static final int accessibility_custom_action_9 = 2114453537;

    public static final int action_button = 2114453539;

    public static final int androidx_compose_ui_view_composition_context = 2114453540;

    public static final int app_bar_layout = 2114453541;

    public static final int article_card_avatars = 2114453542;

    public static final int article_card_avatars_layout = 2114453543;

    public static final int article_container = 2114453544;

    public static final int article_contents = 2114453545;

    public static final int article_error_text_view = 2114453546;

    public static final int article_error_views = 2114453547;

    public static final int article_loading_view = 2114453548;

    public static final int article_reactions = 2114453549;

    public static final int article_retry_button = 2114453550;

    public static final int article_scrollview = 2114453551;

    public static final int article_search_button = 2114453552;

    public static final int article_search_card_layout = 2114453553;

    public static final int article_search_title = 2114453554;

    public static final int article_team_help = 2114453555;

    public static final int article_toolbar = 2114453556;

    public static final int article_web_view = 2114453557;

    public static final int attribute_input = 2114453558;

    public static final int attribute_name = 2114453559;

    public static final int attribute_submit = 2114453560;

    public static final int attribute_verified_tick = 2114453561;

    public static final int attribution = 2114453562;

    public static final int author = 2114453563;

    public static final int auto = 2114453564;

    public static final int avatar = 2114453565;

    public static final int avatarView = 2114453567;

    public static final int avatar_view = 2114453568;

    public static final int background = 2114453570;

    public static final int badge_frame_layout = 2114453571;

    public static final int baseline = 2114453572;

    public static final int bot_expectation_title = 2114453574;

    public static final int bottom_padding = 2114453577;

    public static final int bottom_to_top = 2114453578;

    public static final int buttonAction = 2114453579;

    public static final int buttonCancelImageDialog = 2114453585;

    public static final int buttonChooseCamera = 2114453586;

    public static final int buttonChooseImage = 2114453587;

    public static final int buttonClear = 2114453588;

    public static final int buttonFetch = 2114453596;

    public static final int buttonRefresh = 2114453612;

    public static final int buttonSignOutAll = 2114453618;

    public static final int card_links = 2114453624;

    public static final int card_list = 2114453625;

    public static final int cellLayout = 2114453627;

    public static final int cell_content = 2114453628;

    public static final int center = 2114453629;

    public static final int chat_avatar_container = 2114453630;

    public static final int chat_full_body = 2114453631;

    public static final int chat_overlay_overflow_fade = 2114453632;

    public static final int chathead_avatar = 2114453633;

    public static final int chathead_root = 2114453634;

    public static final int chathead_text_body = 2114453635;

    public static final int chathead_text_container = 2114453636;

    public static final int chathead_text_header = 2114453637;

    public static final int checkbox = 2114453638;

    public static final int clContent = 2114453640;

    public static final int clParent = 2114453643;

    public static final int clear_search = 2114453647;

    public static final int close_button = 2114453649;

    public static final int coil_request_manager = 2114453650;

    public static final int collection_description = 2114453651;

    public static final int collection_list_error_text_view = 2114453652;

    public static final int collection_list_error_views = 2114453653;

    public static final int collection_list_loading_view = 2114453654;

    public static final int collection_list_recycler_view = 2114453655;

    public static final int collection_list_retry_button = 2114453656;

    public static final int collection_list_toolbar = 2114453657;

    public static final int collection_title = 2114453658;

    public static final int column = 2114453660;

    public static final int column_reverse = 2114453661;

    public static final int compose_view_saveable_id_tag = 2114453662;

    public static final int composer_container = 2114453663;

    public static final int composer_edit_text_layout = 2114453664;

    public static final int composer_holder = 2114453665;

    public static final int composer_holder_divider = 2114453666;

    public static final int composer_input_icons_recycler_view = 2114453667;

    public static final int composer_input_view = 2114453668;

    public static final int composer_lower_border = 2114453669;

    public static final int composer_upper_border = 2114453670;

    public static final int composer_view_pager = 2114453671;

    public static final int constraintParent = 2114453679;

    public static final int conversation_coordinator = 2114453683;

    public static final int conversation_coordinator_layout = 2114453684;

    public static final int conversation_ended_label = 2114453685;

    public static final int conversation_fragment_root = 2114453686;

    public static final int conversation_list = 2114453687;

    public static final int conversations_list_root = 2114453688;

    public static final int darkModeOff = 2114453689;

    public static final int darkModeOn = 2114453690;

    public static final int darkModeSystem = 2114453691;

    public static final int description = 2114453693;

    public static final int disabled_view = 2114453695;

    public static final int divider = 2114453696;

    public static final int dot1 = 2114453698;

    public static final int dot2 = 2114453699;

    public static final int dot3 = 2114453700;

    public static final int emptyStateUserEdit = 2114453706;

    public static final int empty_action_button = 2114453707;

    public static final int empty_text_subtitle = 2114453708;

    public static final int empty_text_title = 2114453709;

    public static final int empty_view_layout = 2114453710;

    public static final int end = 2114453711;

    public static final int error_layout_conversation = 2114453714;

    public static final int error_layout_empty_screen = 2114453715;

    public static final int error_layout_home_screen = 2114453716;

    public static final int error_layout_inbox = 2114453717;

    public static final int error_layout_sheet = 2114453718;

    public static final int error_text = 2114453719;

    public static final int event_name = 2114453721;

    public static final int expand_arrow = 2114453722;

    public static final int expanded_fragment = 2114453723;

    public static final int expectation_layout = 2114453724;

    public static final int file_name = 2114453726;

    public static final int flLogoutAll = 2114453728;

    public static final int flag_view = 2114453729;

    public static final int flex_end = 2114453730;

    public static final int flex_start = 2114453731;

    public static final int fragment = 2114453732;

    public static final int fragment_container = 2114453733;

    public static final int full_image = 2114453738;

    public static final int fullscreen_video_layout = 2114453739;

    public static final int gallery_content_layout = 2114453740;

    public static final int gallery_empty_view = 2114453741;

    public static final int gallery_expand_button = 2114453742;

    public static final int gallery_recycler_view = 2114453743;

    public static final int gallery_root_view = 2114453744;

    public static final int glide_tag = 2114453750;

    public static final int guidelineLeft = 2114453753;

    public static final int guidelineRight = 2114453754;

    public static final int guidelineSeparator = 2114453755;

    public static final int happy_end = 2114453757;

    public static final int hapticOff = 2114453758;

    public static final int hapticOn = 2114453759;

    public static final int hbdlCancel = 2114453769;

    public static final int hbdlEmail = 2114453771;

    public static final int hbdlForgotEmail = 2114453773;

    public static final int hbdlItem = 2114453774;

    public static final int hbdlName = 2114453776;

    public static final int hbdlOff = 2114453777;

    public static final int hbdlOn = 2114453778;

    public static final int hbdlPassword = 2114453779;

    public static final int hbdlPhone = 2114453780;

    public static final int hbdlResetPassword = 2114453783;

    public static final int hbdlSupport = 2114453784;

    public static final int hbilConfirmPass = 2114453787;

    public static final int hbilCurrentPass = 2114453788;

    public static final int hbilInfo = 2114453791;

    public static final int hbilInfoConfirm = 2114453792;

    public static final int hbilNewPass = 2114453793;

    public static final int hbilPassword = 2114453794;

    public static final int height = 2114453797;

    public static final int help_center_article_avatar1 = 2114453798;

    public static final int help_center_article_avatar2 = 2114453799;

    public static final int help_center_article_avatar3 = 2114453800;

    public static final int help_center_article_avatars = 2114453801;

    public static final int help_center_article_contact_divider = 2114453802;

    public static final int help_center_article_contact_title = 2114453803;

    public static final int help_center_article_send_message = 2114453804;

    public static final int help_center_root = 2114453805;

    public static final int hide_in_inspector_tag = 2114453806;

    public static final int home_coordinator_layout = 2114453807;

    public static final int icon = 2114453808;

    public static final int imageView = 2114453810;

    public static final int image_holder = 2114453815;

    public static final int inbox_fragment = 2114453817;

    public static final int inbox_layout = 2114453818;

    public static final int inbox_recycler_view = 2114453819;

    public static final int input = 2114453820;

    public static final int input_icon_image_view = 2114453828;

    public static final int input_text = 2114453829;

    public static final int inspection_slot_table_set = 2114453830;

    public static final int intercom_article_title = 2114453831;

    public static final int intercom_author_avatar = 2114453832;

    public static final int intercom_avatar_spacer = 2114453833;

    public static final int intercom_bio_icon = 2114453834;

    public static final int intercom_bottom_spacer = 2114453835;

    public static final int intercom_bubble = 2114453836;

    public static final int intercom_carousel_action_layout = 2114453837;

    public static final int intercom_carousel_close_container = 2114453838;

    public static final int intercom_carousel_content_container = 2114453839;

    public static final int intercom_carousel_fragment_root = 2114453840;

    public static final int intercom_carousel_gradient = 2114453841;

    public static final int intercom_carousel_root = 2114453842;

    public static final int intercom_carousel_scroll_view = 2114453843;

    public static final int intercom_close = 2114453844;

    public static final int intercom_close_background = 2114453845;

    public static final int intercom_collapsing_bio = 2114453846;

    public static final int intercom_collapsing_bio_layout = 2114453847;

    public static final int intercom_collapsing_location = 2114453848;

    public static final int intercom_collapsing_location_layout = 2114453849;

    public static final int intercom_collapsing_office_hours = 2114453850;

    public static final int intercom_collapsing_role = 2114453851;

    public static final int intercom_collapsing_role_layout = 2114453852;

    public static final int intercom_collapsing_subtitle = 2114453853;

    public static final int intercom_collapsing_team_avatar1 = 2114453854;

    public static final int intercom_collapsing_team_avatar2 = 2114453855;

    public static final int intercom_collapsing_team_avatar3 = 2114453856;

    public static final int intercom_collapsing_team_bio = 2114453857;

    public static final int intercom_collapsing_team_name_1 = 2114453858;

    public static final int intercom_collapsing_team_name_2 = 2114453859;

    public static final int intercom_collapsing_team_name_3 = 2114453860;

    public static final int intercom_collapsing_teammate_active_state = 2114453861;

    public static final int intercom_collapsing_teammate_avatar1 = 2114453862;

    public static final int intercom_collapsing_teammate_avatar2 = 2114453863;

    public static final int intercom_collapsing_teammate_avatar3 = 2114453864;

    public static final int intercom_collapsing_title = 2114453865;

    public static final int intercom_collapsing_title_name_only = 2114453866;

    public static final int intercom_container_card_title = 2114453867;

    public static final int intercom_container_fade_view = 2114453868;

    public static final int intercom_group_avatar_holder = 2114453869;

    public static final int intercom_group_conversations_banner = 2114453870;

    public static final int intercom_group_conversations_banner_title = 2114453871;

    public static final int intercom_help_center_webview = 2114453872;

    public static final int intercom_home_close_container = 2114453873;

    public static final int intercom_home_empty = 2114453874;

    public static final int intercom_home_error = 2114453875;

    public static final int intercom_home_link_container = 2114453876;

    public static final int intercom_home_link_shadow = 2114453877;

    public static final int intercom_home_loader = 2114453878;

    public static final int intercom_inbox_content = 2114453879;

    public static final int intercom_inbox_row_layout = 2114453880;

    public static final int intercom_left_item_layout = 2114453881;

    public static final int intercom_link = 2114453882;

    public static final int intercom_location_icon = 2114453883;

    public static final int intercom_message_summary = 2114453884;

    public static final int intercom_messenger_card_webview = 2114453885;

    public static final int intercom_overlay_root = 2114453886;

    public static final int intercom_page_navigation_layout = 2114453887;

    public static final int intercom_rating_options_layout = 2114453888;

    public static final int intercom_rating_tell_us_more_button = 2114453889;

    public static final int intercom_reaction_happy = 2114453890;

    public static final int intercom_reaction_neutral = 2114453891;

    public static final int intercom_reaction_sad = 2114453892;

    public static final int intercom_reaction_title = 2114453893;

    public static final int intercom_reply_options = 2114453894;

    public static final int intercom_role_icon = 2114453895;

    public static final int intercom_section_title = 2114453896;

    public static final int intercom_sheet_webview = 2114453897;

    public static final int intercom_state_container = 2114453898;

    public static final int intercom_team_profile = 2114453899;

    public static final int intercom_team_profiles_layout = 2114453900;

    public static final int intercom_teammate_group_separator = 2114453901;

    public static final int intercom_teammate_profile_container_view = 2114453902;

    public static final int intercom_temporary_message = 2114453903;

    public static final int intercom_temporary_message_image = 2114453904;

    public static final int intercom_textview_see_previous = 2114453905;

    public static final int intercom_time_stamp = 2114453906;

    public static final int intercom_toolbar = 2114453907;

    public static final int intercom_toolbar_avatar = 2114453908;

    public static final int intercom_toolbar_avatar_active_state = 2114453909;

    public static final int intercom_toolbar_close = 2114453910;

    public static final int intercom_toolbar_divider = 2114453911;

    public static final int intercom_toolbar_greeting = 2114453912;

    public static final int intercom_toolbar_inbox = 2114453913;

    public static final int intercom_toolbar_intro = 2114453914;

    public static final int intercom_toolbar_logo = 2114453915;

    public static final int intercom_toolbar_subtitle = 2114453916;

    public static final int intercom_toolbar_title = 2114453917;

    public static final int intercom_toolbar_title_container = 2114453918;

    public static final int intercom_unread_dot = 2114453919;

    public static final int intercom_user_name = 2114453920;

    public static final int intercom_video_thumbnail = 2114453921;

    public static final int intercom_video_thumbnail_play_button = 2114453922;

    public static final int intercom_view_pager = 2114453923;

    public static final int intercom_you_rated_image_view = 2114453924;

    public static final int intercom_you_rated_layout = 2114453925;

    public static final int itemCancel = 2114453933;

    public static final int itemReorder = 2114453957;

    public static final int itemShowHide = 2114453962;

    public static final int ivChevron = 2114453969;

    public static final int ivIcon = 2114453974;

    public static final int label = 2114453987;

    public static final int labelDarkMode = 2114453994;

    public static final int labelFirstSignIn = 2114453997;

    public static final int labelHaptic = 2114453998;

    public static final int labelHeader = 2114453999;

    public static final int labelLastActive = 2114454001;

    public static final int launcher_badge_count = 2114454008;

    public static final int launcher_icon = 2114454009;

    public static final int launcher_root = 2114454010;

    public static final int layout = 2114454011;

    public static final int left_to_right = 2114454012;

    public static final int lightbox_button_layout = 2114454015;

    public static final int lightbox_close_button = 2114454016;

    public static final int lightbox_image = 2114454017;

    public static final int lightbox_send_button = 2114454018;

    public static final int lineBadgeNumber = 2114454020;

    public static final int lineItem = 2114454024;

    public static final int linePayload = 2114454027;

    public static final int linear = 2114454028;

    public static final int linkedin_button = 2114454030;

    public static final int llTextWrapper = 2114454034;

    public static final int loading_layout = 2114454035;

    public static final int loading_view = 2114454036;

    public static final int lvLocks = 2114454037;

    public static final int menuChatInfo = 2114454042;

    public static final int menuControlsWifi = 2114454043;

    public static final int menuDeviceHelp = 2114454044;

    public static final int menuLogin2 = 2114454045;

    public static final int menuLogin3 = 2114454046;

    public static final int menuLoginHelp = 2114454047;

    public static final int menuNotificationClearAll = 2114454049;

    public static final int menuNotificationEditAll = 2114454050;

    public static final int menuNotificationSettings = 2114454051;

    public static final int menuSyncSetting = 2114454052;

    public static final int menu_search = 2114454054;

    public static final int messenger_card_layout = 2114454055;

    public static final int messenger_container = 2114454056;

    public static final int metadata = 2114454057;

    public static final int middle = 2114454058;

    public static final int motionLayout = 2114454059;

    public static final int multi_attribute_label = 2114454061;

    public static final int myInformationLabel = 2114454062;

    public static final int neutral_end = 2114454064;

    public static final int new_conversation_button = 2114454065;

    public static final int new_conversation_card_avatars = 2114454066;

    public static final int new_conversation_card_bottom_barrier = 2114454067;

    public static final int new_conversation_card_expectation_hours = 2114454068;

    public static final int new_conversation_card_expectation_title = 2114454069;

    public static final int new_conversation_card_layout = 2114454070;

    public static final int new_conversation_card_title = 2114454071;

    public static final int new_conversation_container = 2114454072;

    public static final int new_conversation_divider = 2114454073;

    public static final int new_conversation_see_previous = 2114454074;

    public static final int new_conversation_teammate_elements = 2114454075;

    public static final int no = 2114454076;

    public static final int none = 2114454077;

    public static final int note_composer_container = 2114454078;

    public static final int note_layout = 2114454079;

    public static final int note_touch_target = 2114454080;

    public static final int note_view = 2114454081;

    public static final int notification_pill = 2114454082;

    public static final int notification_root = 2114454083;

    public static final int nowrap = 2114454084;

    public static final int parent = 2114454089;

    public static final int post_container = 2114454102;

    public static final int post_touch_target = 2114454103;

    public static final int post_view = 2114454104;

    public static final int preview_avatar = 2114454105;

    public static final int preview_name = 2114454106;

    public static final int preview_summary = 2114454107;

    public static final int profile_toolbar = 2114454108;

    public static final int profile_toolbar_coordinator = 2114454109;

    public static final int progress_bar = 2114454114;

    public static final int progressbar = 2114454115;

    public static final int prompt_text = 2114454116;

    public static final int quick_reply_layout = 2114454117;

    public static final int radial = 2114454118;

    public static final int rate_your_conversation_text_view = 2114454119;

    public static final int reaction_input_view = 2114454120;

    public static final int recent_conversation_card_layout = 2114454121;

    public static final int recent_conversation_header = 2114454122;

    public static final int reply_options = 2114454124;

    public static final int restart = 2114454125;

    public static final int reverse = 2114454126;

    public static final int right_to_left = 2114454127;

    public static final int rlLockList = 2114454132;

    public static final int rlUserData = 2114454133;

    public static final int root_view = 2114454135;

    public static final int row = 2114454136;

    public static final int row_reverse = 2114454137;

    public static final int rv = 2114454138;

    public static final int rvSessions = 2114454153;

    public static final int sad_end = 2114454157;

    public static final int scrollViewAccountParent = 2114454160;

    public static final int search_bar = 2114454162;

    public static final int search_error = 2114454163;

    public static final int search_error_team_help = 2114454164;

    public static final int search_errors = 2114454165;

    public static final int search_result_recycler_view = 2114454166;

    public static final int see_all_layout = 2114454167;

    public static final int see_previous = 2114454168;

    public static final int see_previous_layout = 2114454169;

    public static final int send_button = 2114454170;

    public static final int send_button_fading_background = 2114454171;

    public static final int separatorBottom = 2114454180;

    public static final int separatorTop = 2114454181;

    public static final int sheet_root = 2114454182;

    public static final int sheet_view = 2114454183;

    public static final int social_button_layout = 2114454187;

    public static final int space_around = 2114454188;

    public static final int space_between = 2114454189;

    public static final int space_evenly = 2114454190;

    public static final int start = 2114454191;

    public static final int stretch = 2114454193;

    public static final int summary = 2114454194;

    public static final int team_wallpaper_image = 2114454199;

    public static final int teammate_title = 2114454200;

    public static final int teammate_wallpaper_image = 2114454201;

    public static final int text = 2114454202;

    public static final int textViewDescription = 2114454214;

    public static final int textViewThermostatGoalValue = 2114454232;

    public static final int thumbnail = 2114454237;

    public static final int title = 2114454238;

    public static final int toolbar = 2114454240;

    public static final int toolbarLogo = 2114454241;

    public static final int toolbarSubtitle = 2114454242;

    public static final int toolbarTitle = 2114454243;

    public static final int toolbar_content_container = 2114454244;

    public static final int toolbar_divider = 2114454245;

    public static final int toolbar_progress_bar = 2114454246;

    public static final int toolbar_shadow = 2114454247;

    public static final int toolbar_title = 2114454248;

    public static final int top_border = 2114454249;

    public static final int top_padding = 2114454250;

    public static final int top_to_bottom = 2114454251;

    public static final int tvChatBadge = 2114454261;

    public static final int tvDescription = 2114454265;

    public static final int tvFirstActive = 2114454272;

    public static final int tvHeader = 2114454275;

    public static final int tvHeaderSub = 2114454276;

    public static final int tvInfo = 2114454278;

    public static final int tvLastActive = 2114454279;

    public static final int tvMessage = 2114454284;

    public static final int tvTime = 2114454296;

    public static final int tvTitle = 2114454297;

    public static final int twitter_button = 2114454302;

    public static final int vBottom = 2114454303;

    public static final int vTop = 2114454305;

    public static final int video_details_layout = 2114454308;

    public static final int video_duration = 2114454309;

    public static final int video_duration_shadow = 2114454310;

    public static final int video_view = 2114454311;

    public static final int video_view_overlay = 2114454312;

    public static final int viewForcedBottomPadding = 2114454314;

    public static final int wallpaper_image = 2114454324;

    public static final int width = 2114454326;

    public static final int wrap = 2114454327;

    public static final int wrap_reverse = 2114454328;

    public static final int wrapped_composition_tag = 2114454329;

    public static final int yes = 2114454330;
  }

  public static final class integer {
    private integer() {
    }

    public static final int intercom_card_slide_in_time = 2114519040;

    public static final int intercom_composer_expanded_column_count = 2114519041;

    public static final int intercom_composer_slide_up_time = 2114519042;

    public static final int intercom_conversation_slide_in_delay = 2114519043;

    public static final int intercom_conversation_slide_in_time = 2114519044;

    public static final int intercom_header_slide_in_time = 2114519045;

    public static final int intercom_max_composer_lines = 2114519046;

    public static final int intercom_profile_offset_px = 2114519047;

    public static final int intercom_profile_slide_in_time = 2114519048;

    public static final int intercom_reaction_grow_time = 2114519049;
  }

  public static final class layout {
    private layout() {
    }

    public static final int chat_badge_layout = 2114584581;

    public static final int fragment_account = 2114584591;

    public static final int fragment_application_settings = 2114584595;

    public static final int fragment_menu_notification_edit_all = 2114584630;

    public static final int fragment_notification_settings = 2114584636;

    public static final int fragment_password_reset = 2114584637;

    public static final int fragment_recyclerview = 2114584643;

    public static final int fragment_split_device_options = 2114584652;

    public static final int fragment_split_login_help_menu = 2114584655;

    public static final int fragment_user_debug = 2114584659;

    public static final int fragment_user_debug_ble_cred = 2114584660;

    public static final int fragment_user_info_edit = 2114584661;

    public static final int fragment_user_sessions = 2114584662;

    public static final int intercom_activity_article_search = 2114584667;

    public static final int intercom_activity_carousel = 2114584668;

    public static final int intercom_activity_collections_list = 2114584669;

    public static final int intercom_activity_help_center_article = 2114584670;

    public static final int intercom_activity_lightbox = 2114584671;

    public static final int intercom_activity_messenger = 2114584672;

    public static final int intercom_activity_note = 2114584673;

    public static final int intercom_activity_post = 2114584674;

    public static final int intercom_activity_sheet = 2114584675;

    public static final int intercom_activity_video = 2114584676;

    public static final int intercom_admin_is_typing = 2114584677;

    public static final int intercom_admin_profile = 2114584678;

    public static final int intercom_article_list_item = 2114584679;

    public static final int intercom_article_search_card = 2114584680;

    public static final int intercom_article_search_result_item = 2114584681;

    public static final int intercom_attribute_error = 2114584682;

    public static final int intercom_attribute_name = 2114584683;

    public static final int intercom_blocks_admin_layout = 2114584684;

    public static final int intercom_blocks_article_layout = 2114584685;

    public static final int intercom_blocks_carousel_layout = 2114584686;

    public static final int intercom_blocks_container_card_layout = 2114584687;

    public static final int intercom_blocks_container_layout = 2114584688;

    public static final int intercom_blocks_note_layout = 2114584689;

    public static final int intercom_blocks_user_layout = 2114584690;

    public static final int intercom_card_list_block = 2114584691;

    public static final int intercom_carousel_action_button = 2114584692;

    public static final int intercom_carousel_action_button_tick = 2114584693;

    public static final int intercom_collection_full_help_center_item = 2114584694;

    public static final int intercom_collections_list_item = 2114584695;

    public static final int intercom_composer_activity_gallery_lightbox = 2114584696;

    public static final int intercom_composer_activity_input_full_screen = 2114584697;

    public static final int intercom_composer_edit_text = 2114584698;

    public static final int intercom_composer_empty_view = 2114584699;

    public static final int intercom_composer_empty_view_layout = 2114584700;

    public static final int intercom_composer_expanded_image_list_item = 2114584701;

    public static final int intercom_composer_fragment_composer_gallery = 2114584702;

    public static final int intercom_composer_fragment_composer_gallery_expanded = 2114584703;

    public static final int intercom_composer_fragment_empty = 2114584704;

    public static final int intercom_composer_gallery_lightbox_fragment = 2114584705;

    public static final int intercom_composer_holder = 2114584706;

    public static final int intercom_composer_image_list_item = 2114584707;

    public static final int intercom_composer_input_icon_view_layout = 2114584708;

    public static final int intercom_composer_layout = 2114584709;

    public static final int intercom_composer_loading_view = 2114584710;

    public static final int intercom_composer_media_item_layout = 2114584711;

    public static final int intercom_composer_view_layout = 2114584712;

    public static final int intercom_container_layout = 2114584713;

    public static final int intercom_conversation_coordinator = 2114584714;

    public static final int intercom_conversation_history_card = 2114584715;

    public static final int intercom_conversation_rating_block = 2114584716;

    public static final int intercom_day_divider = 2114584717;

    public static final int intercom_default_launcher = 2114584718;

    public static final int intercom_empty_screen = 2114584719;

    public static final int intercom_error_conversation = 2114584720;

    public static final int intercom_error_home_screen = 2114584721;

    public static final int intercom_error_inbox = 2114584722;

    public static final int intercom_error_sheet = 2114584723;

    public static final int intercom_expander_button = 2114584724;

    public static final int intercom_fake_composer = 2114584725;

    public static final int intercom_fragment_carousel_screen = 2114584726;

    public static final int intercom_fragment_conversation = 2114584727;

    public static final int intercom_fragment_help_center = 2114584728;

    public static final int intercom_fragment_help_center_article = 2114584729;

    public static final int intercom_fragment_home = 2114584730;

    public static final int intercom_fragment_inbox = 2114584731;

    public static final int intercom_gallery_input_toolbar = 2114584732;

    public static final int intercom_gif_input_search = 2114584733;

    public static final int intercom_gif_input_toolbar = 2114584734;

    public static final int intercom_home_toolbar = 2114584735;

    public static final int intercom_image_text_block = 2114584736;

    public static final int intercom_link_block = 2114584737;

    public static final int intercom_messenger_activity_layout = 2114584738;

    public static final int intercom_messenger_app_card = 2114584739;

    public static final int intercom_messenger_card_block = 2114584740;

    public static final int intercom_new_conversation_card = 2114584741;

    public static final int intercom_new_conversation_card_avatars = 2114584742;

    public static final int intercom_notification_pill = 2114584743;

    public static final int intercom_onboarding_layout = 2114584744;

    public static final int intercom_preview_chat_full_overlay = 2114584745;

    public static final int intercom_preview_chat_snippet_body = 2114584746;

    public static final int intercom_preview_chat_snippet_overlay = 2114584747;

    public static final int intercom_preview_notification = 2114584748;

    public static final int intercom_progress_bar = 2114584749;

    public static final int intercom_quick_reply_button = 2114584750;

    public static final int intercom_quick_reply_layout = 2114584751;

    public static final int intercom_row_admin_part = 2114584752;

    public static final int intercom_row_attribute_collector_part = 2114584753;

    public static final int intercom_row_card_loading = 2114584754;

    public static final int intercom_row_composer_suggestions_part = 2114584755;

    public static final int intercom_row_conversation_rating = 2114584756;

    public static final int intercom_row_event = 2114584757;

    public static final int intercom_row_inbox = 2114584758;

    public static final int intercom_row_link = 2114584759;

    public static final int intercom_row_link_list = 2114584760;

    public static final int intercom_row_link_reply = 2114584761;

    public static final int intercom_row_loading = 2114584762;

    public static final int intercom_row_note = 2114584763;

    public static final int intercom_row_post = 2114584764;

    public static final int intercom_row_quick_reply_part = 2114584765;

    public static final int intercom_row_temporary_expectations = 2114584766;

    public static final int intercom_row_user_part = 2114584767;

    public static final int intercom_section_list_item = 2114584768;

    public static final int intercom_show_previous_conversation_card = 2114584769;

    public static final int intercom_team_profile = 2114584770;

    public static final int intercom_toolbar = 2114584771;

    public static final int intercom_view_boolean_attribute = 2114584772;

    public static final int intercom_view_conversation_card_avatar = 2114584773;

    public static final int intercom_view_help_center_reaction = 2114584774;

    public static final int intercom_view_help_center_team_help = 2114584775;

    public static final int intercom_view_help_center_team_help_avatars = 2114584776;

    public static final int intercom_view_list_attribute = 2114584777;

    public static final int intercom_view_text_attribute = 2114584778;

    public static final int intercom_webview_card_input = 2114584779;

    public static final int item_notification = 2114584801;

    public static final int item_notification_header = 2114584803;

    public static final int item_notification_loading = 2114584804;

    public static final int item_notification_setting = 2114584805;

    public static final int item_notification_setting_configure = 2114584806;

    public static final int item_session = 2114584811;

    public static final int item_session_header = 2114584812;

    public static final int item_simple = 2114584819;

    public static final int item_thermostat_value = 2114584821;

    public static final int select_image_or_camera_dialog = 2114584829;

    public static final int widget_toolbar = 2114584833;

    public static final int fragment_widget_setup_step0 = 2114584664;

    public static final int item_setup_step0 = 2114584813;

    public static final int item_setup_step0_header = 2114584814;

    public static final int fragment_widget_setup_step1 = 2114584665;

    public static final int item_setup_step1 = 2114584815;

    public static final int item_setup_step1_header = 2114584816;

    public static final int fragment_widget_setup_step2 = 2114584666;

    public static final int item_setup_step2 = 2114584817;

    public static final int item_setup_step2_header = 2114584818;

    public static final int widget_item_community = 2114584830;

    public static final int widget_item_lock = 2114584831;

    public static final int widget_lock = 2114584832;
  }

  public static final class menu {
    private menu() {
    }

    public static final int intercom_help_center_menu = 2114650112;

    public static final int menu_chat_info = 2114650114;

    public static final int menu_controls_wifi = 2114650115;

    public static final int menu_device_help = 2114650116;

    public static final int menu_empty = 2114650117;

    public static final int menu_login = 2114650118;

    public static final int menu_multi_sync = 2114650119;

    public static final int menu_notification_filter = 2114650121;

    public static final int menu_notification_settings = 2114650122;

    public static final int menu_notifications_edit_all = 2114650123;
  }

  public static final class raw {
    private raw() {
    }

    public static final int blob = 2114715648;

    public static final int blob_dark = 2114715649;

    public static final int brivo = 2114715650;

    public static final int intercom_area_codes = 2114715652;

    public static final int intercom_failed = 2114715653;

    public static final int intercom_operator = 2114715654;

    public static final int intercom_received = 2114715655;

    public static final int intercom_sent = 2114715656;

    public static final int schlage = 2114715657;
  }

  public static final class string {
    public static final int cancel = 2114781277;

    public static final int close = 2114781298;

    public static final int done = 2114781360;

    public static final int failed_to_engage = 2114781418;

    public static final int formatted_int_locks = 2114781450;

    public static final int locks = 2114781767;

    public static final int widget_setup = 2114782110;

    private string() {
    }

    public static final int active_devices = 2114781210;

    public static final int all_fields_required = 2114781222;

    public static final int androidx_startup = 2114781232;

    public static final int app_name = 2114781233;

    public static final int are_you_sure_you_want_continue_this_will_configure_your_widget_to_have_no_locks = 2114781254;

    public static final int attending = 2114781257;

    public static final int bluetooth_required = 2114781268;

    public static final int button_get_started = 2114781272;

    public static final int change_password_logout_dialog_message = 2114781278;

    public static final int close_drawer = 2114781299;

    public static final int close_sheet = 2114781300;

    public static final int community_event_deleted_message = 2114781302;

    public static final int community_event_deleted_title = 2114781303;

    public static final int configure = 2114781308;

    public static final int confirm_password = 2114781309;

    public static final int connection_error = 2114781314;

    public static final int contact = 2114781315;

    public static final int contact_homebase_support = 2114781316;

    public static final int contact_support = 2114781318;

    public static final int critical = 2114781324;

    public static final int current_password = 2114781327;

    public static final int dark_mode = 2114781329;

    public static final int default_error_message = 2114781333;

    public static final int dialog_message_error_logging_out = 2114781350;

    public static final int dialog_title_error = 2114781351;

    public static final int do_you_want_to_sign_out = 2114781358;

    public static final int do_you_want_to_sign_out_of_all_devices = 2114781359;

    public static final int doors = 2114781363;

    public static final int drag_locks_into_the_order_you_want_them_to_appear_in_your_widget = 2114781365;

    public static final int edit = 2114781366;

    public static final int edit_all = 2114781367;

    public static final int email = 2114781369;

    public static final int email_regex = 2114781371;

    public static final int empty = 2114781372;

    public static final int enable_bluetooth_to_engage = 2114781373;

    public static final int enable_location_services = 2114781374;

    public static final int enter_current_password = 2114781398;

    public static final int enter_new_password = 2114781403;

    public static final int failed_sign_out_all_sessions_try_again = 2114781414;

    public static final int fcm_fallback_notification_channel_label = 2114781426;

    public static final int fees = 2114781427;

    public static final int first_sign_in = 2114781433;

    public static final int formatted_copied_str = 2114781446;

    public static final int formatted_str = 2114781464;

    public static final int formatted_str_comma_str = 2114781465;

    public static final int formatted_str_dash_str = 2114781466;

    public static final int formatted_str_dot_str = 2114781467;

    public static final int formatted_str_newline_str_dash_str = 2114781468;

    public static final int formatted_str_of_the_month = 2114781469;

    public static final int formatted_unit_number_building_name = 2114781472;

    public static final int fragment_title_notification_settings = 2114781483;

    public static final int good = 2114781494;

    public static final int got_it = 2114781495;

    public static final int haptic = 2114781496;

    public static final int hide = 2114781502;

    public static final int homebase_support = 2114781507;

    public static final int i_agree = 2114781510;

    public static final int i_dont_know_my_email = 2114781511;

    public static final int in_progress = 2114781512;

    public static final int indeterminate = 2114781514;

    public static final int information = 2114781515;

    public static final int intercom_access_background_location_message = 2114781521;

    public static final int intercom_access_background_location_title = 2114781522;

    public static final int intercom_access_photos = 2114781523;

    public static final int intercom_active_15m_ago = 2114781524;

    public static final int intercom_active_day_ago = 2114781525;

    public static final int intercom_active_hour_ago = 2114781526;

    public static final int intercom_active_minute_ago = 2114781527;

    public static final int intercom_active_state = 2114781528;

    public static final int intercom_active_week_ago = 2114781529;

    public static final int intercom_allow_access = 2114781530;

    public static final int intercom_allow_storage_access = 2114781531;

    public static final int intercom_also_in_this_conversation = 2114781532;

    public static final int intercom_android_activated_message = 2114781533;

    public static final int intercom_app_settings = 2114781534;

    public static final int intercom_article_load_error = 2114781535;

    public static final int intercom_article_question = 2114781536;

    public static final int intercom_article_response = 2114781537;

    public static final int intercom_article_search_hint_text = 2114781538;

    public static final int intercom_ask_a_question = 2114781539;

    public static final int intercom_asked_about = 2114781540;

    public static final int intercom_attribute_collector_negative = 2114781541;

    public static final int intercom_attribute_collector_positive = 2114781542;

    public static final int intercom_away_state = 2114781543;

    public static final int intercom_bot = 2114781544;

    public static final int intercom_bot_expectation_text = 2114781545;

    public static final int intercom_browse_all_help_topics = 2114781546;

    public static final int intercom_browse_collections = 2114781547;

    public static final int intercom_cancel = 2114781548;

    public static final int intercom_choose_one = 2114781549;

    public static final int intercom_choose_the_date = 2114781550;

    public static final int intercom_clear = 2114781551;

    public static final int intercom_close = 2114781552;

    public static final int intercom_composer_send = 2114781553;

    public static final int intercom_composer_send_button_content_description = 2114781554;

    public static final int intercom_composer_tap_to_send = 2114781555;

    public static final int intercom_congratulations = 2114781556;

    public static final int intercom_connected = 2114781557;

    public static final int intercom_continue_the_conversation = 2114781558;

    public static final int intercom_conversation_card_office_hours_header = 2114781559;

    public static final int intercom_conversation_card_reply_time_header = 2114781560;

    public static final int intercom_conversation_has_ended = 2114781561;

    public static final int intercom_conversations = 2114781562;

    public static final int intercom_conversations_with_app = 2114781563;

    public static final int intercom_copied_to_clipboard = 2114781564;

    public static final int intercom_couldnt_complete_action = 2114781565;

    public static final int intercom_couldnt_load_apps = 2114781566;

    public static final int intercom_couldnt_load_content = 2114781567;

    public static final int intercom_couldnt_load_messenger = 2114781568;

    public static final int intercom_delivered = 2114781569;

    public static final int intercom_disappointed_face_emoji = 2114781570;

    public static final int intercom_dismiss = 2114781571;

    public static final int intercom_empty_conversations = 2114781572;

    public static final int intercom_error_loading_conversation = 2114781573;

    public static final int intercom_expected_response_delay_10800 = 2114781574;

    public static final int intercom_expected_response_delay_1200 = 2114781575;

    public static final int intercom_expected_response_delay_14400 = 2114781576;

    public static final int intercom_expected_response_delay_172800 = 2114781577;

    public static final int intercom_expected_response_delay_1800 = 2114781578;

    public static final int intercom_expected_response_delay_18000 = 2114781579;

    public static final int intercom_expected_response_delay_21600 = 2114781580;

    public static final int intercom_expected_response_delay_300 = 2114781581;

    public static final int intercom_expected_response_delay_3600 = 2114781582;

    public static final int intercom_expected_response_delay_600 = 2114781583;

    public static final int intercom_expected_response_delay_604800 = 2114781584;

    public static final int intercom_expected_response_delay_7200 = 2114781585;

    public static final int intercom_expected_response_delay_86400 = 2114781586;

    public static final int intercom_facebook_like = 2114781587;

    public static final int intercom_failed_delivery = 2114781588;

    public static final int intercom_failed_to_load_conversation = 2114781589;

    public static final int intercom_failed_to_send = 2114781590;

    public static final int intercom_file_access_failed = 2114781591;

    public static final int intercom_file_too_big = 2114781592;

    public static final int intercom_gcm_sender_id = 2114781593;

    public static final int intercom_get_help = 2114781594;

    public static final int intercom_gif_attribution = 2114781595;

    public static final int intercom_gifs_load_error = 2114781596;

    public static final int intercom_give_it_another_try = 2114781597;

    public static final int intercom_go_to_device_settings = 2114781598;

    public static final int intercom_grinning_face_with_big_eyes_emoji = 2114781599;

    public static final int intercom_help_center = 2114781600;

    public static final int intercom_how_can_we_help = 2114781601;

    public static final int intercom_image_attached = 2114781602;

    public static final int intercom_inbox_error_state_title = 2114781603;

    public static final int intercom_loading = 2114781604;

    public static final int intercom_message_failed_try_again = 2114781605;

    public static final int intercom_message_seen = 2114781606;

    public static final int intercom_message_state_sending = 2114781607;

    public static final int intercom_message_unseen = 2114781608;

    public static final int intercom_name_and_1_other = 2114781609;

    public static final int intercom_name_and_x_others = 2114781610;

    public static final int intercom_navigation_back = 2114781611;

    public static final int intercom_neutral_face_emoji = 2114781612;

    public static final int intercom_new_conversation = 2114781613;

    public static final int intercom_new_message = 2114781614;

    public static final int intercom_new_messages = 2114781615;

    public static final int intercom_new_notifications = 2114781616;

    public static final int intercom_no_articles_to_display = 2114781617;

    public static final int intercom_no_conversations = 2114781618;

    public static final int intercom_no_gifs_found = 2114781619;

    public static final int intercom_no_gifs_matching_query = 2114781620;

    public static final int intercom_no_messages_from_the_team = 2114781621;

    public static final int intercom_no_network_connection = 2114781622;

    public static final int intercom_no_photos = 2114781623;

    public static final int intercom_no_photos_on_device = 2114781624;

    public static final int intercom_no_results_for_searchterm = 2114781625;

    public static final int intercom_not_now = 2114781626;

    public static final int intercom_nothing_to_see_here_yet = 2114781627;

    public static final int intercom_notification_channel_actions_description = 2114781628;

    public static final int intercom_notification_channel_actions_title = 2114781629;

    public static final int intercom_notification_channel_chat_replies_description = 2114781630;

    public static final int intercom_notification_channel_chat_replies_title = 2114781631;

    public static final int intercom_notification_channel_new_chats_description = 2114781632;

    public static final int intercom_notification_channel_new_chats_title = 2114781633;

    public static final int intercom_number_is_incorrect = 2114781634;

    public static final int intercom_one_new_message = 2114781635;

    public static final int intercom_page_not_found = 2114781636;

    public static final int intercom_permission_denied = 2114781637;

    public static final int intercom_photo_access_denied = 2114781638;

    public static final int intercom_plus_x_more = 2114781639;

    public static final int intercom_profile_location = 2114781640;

    public static final int intercom_rate_your_conversation = 2114781641;

    public static final int intercom_reload = 2114781642;

    public static final int intercom_reply = 2114781643;

    public static final int intercom_reply_from_admin = 2114781644;

    public static final int intercom_reply_to_conversation = 2114781645;

    public static final int intercom_retry = 2114781646;

    public static final int intercom_search_browse_empty_state_text = 2114781647;

    public static final int intercom_search_for_help = 2114781648;

    public static final int intercom_search_gif = 2114781649;

    public static final int intercom_search_help_articles = 2114781650;

    public static final int intercom_see_all = 2114781651;

    public static final int intercom_see_all_conversations = 2114781652;

    public static final int intercom_see_past_conversations = 2114781653;

    public static final int intercom_see_previous_conversations = 2114781654;

    public static final int intercom_send = 2114781655;

    public static final int intercom_send_us_a_message = 2114781656;

    public static final int intercom_some_things_failed_to_load = 2114781657;

    public static final int intercom_something_went_wrong_try_again = 2114781658;

    public static final int intercom_start_a_conversation = 2114781659;

    public static final int intercom_start_another_conversation = 2114781660;

    public static final int intercom_start_conversation = 2114781661;

    public static final int intercom_storage_access_request = 2114781662;

    public static final int intercom_string_is_incorrect = 2114781663;

    public static final int intercom_submit = 2114781664;

    public static final int intercom_tap_to_send_image = 2114781665;

    public static final int intercom_team_name_custom_response_delay_2 = 2114781666;

    public static final int intercom_team_name_proactive_expected_response_delay_one_business_day = 2114781667;

    public static final int intercom_team_name_proactive_expected_response_delay_two_business_days = 2114781668;

    public static final int intercom_teammate_from_company = 2114781669;

    public static final int intercom_tell_us_more = 2114781670;

    public static final int intercom_tell_us_what_you_need = 2114781671;

    public static final int intercom_thanks_custom_response_delay_one_business_day = 2114781672;

    public static final int intercom_thanks_custom_response_delay_two_business_days = 2114781673;

    public static final int intercom_thanks_for_letting_us_know = 2114781674;

    public static final int intercom_thanks_proactive_expected_response_delay_unknown = 2114781675;

    public static final int intercom_that_country_code_doesnt_look_quite_right = 2114781676;

    public static final int intercom_that_email_address_doesnt_look_quite_right = 2114781677;

    public static final int intercom_that_number_doesnt_look_quite_right = 2114781678;

    public static final int intercom_that_number_has_too_many_digits = 2114781679;

    public static final int intercom_that_number_is_missing_a_few_digits = 2114781680;

    public static final int intercom_that_number_needs_a_prefix = 2114781681;

    public static final int intercom_the_team_can_help_if_needed = 2114781682;

    public static final int intercom_the_team_typically_replies_in_hours = 2114781683;

    public static final int intercom_the_team_typically_replies_in_one_business_day = 2114781684;

    public static final int intercom_the_team_typically_replies_in_two_business_days = 2114781685;

    public static final int intercom_time_day_ago = 2114781686;

    public static final int intercom_time_future_1h = 2114781687;

    public static final int intercom_time_future_2h = 2114781688;

    public static final int intercom_time_future_30m = 2114781689;

    public static final int intercom_time_future_3h = 2114781690;

    public static final int intercom_time_future_day_0 = 2114781691;

    public static final int intercom_time_future_day_1 = 2114781692;

    public static final int intercom_time_future_day_2 = 2114781693;

    public static final int intercom_time_future_day_3 = 2114781694;

    public static final int intercom_time_future_day_4 = 2114781695;

    public static final int intercom_time_future_day_5 = 2114781696;

    public static final int intercom_time_future_day_6 = 2114781697;

    public static final int intercom_time_future_later_today = 2114781698;

    public static final int intercom_time_future_next_week = 2114781699;

    public static final int intercom_time_future_tomorrow = 2114781700;

    public static final int intercom_time_hour_ago = 2114781701;

    public static final int intercom_time_just_now = 2114781702;

    public static final int intercom_time_minute_ago = 2114781703;

    public static final int intercom_time_week_ago = 2114781704;

    public static final int intercom_time_yesterday = 2114781705;

    public static final int intercom_try_again = 2114781706;

    public static final int intercom_try_again_minute = 2114781707;

    public static final int intercom_try_use_different_keywords = 2114781708;

    public static final int intercom_twitter_follow = 2114781709;

    public static final int intercom_two_business_days = 2114781710;

    public static final int intercom_type_a_number = 2114781711;

    public static final int intercom_typically_replies_in_one_business_day = 2114781712;

    public static final int intercom_typically_replies_in_two_business_days = 2114781713;

    public static final int intercom_upfront_collection_form_close_out = 2114781714;

    public static final int intercom_upfront_collection_form_introduction = 2114781715;

    public static final int intercom_upfront_collection_form_submission_confirmation = 2114781716;

    public static final int intercom_upfront_collection_form_subtitle = 2114781717;

    public static final int intercom_upfront_collection_form_subtitle_submitted = 2114781718;

    public static final int intercom_upfront_collection_form_title = 2114781719;

    public static final int intercom_upfront_collection_form_title_submitted = 2114781720;

    public static final int intercom_we_run_on_intercom = 2114781721;

    public static final int intercom_you = 2114781722;

    public static final int intercom_you_rated_the_conversation = 2114781723;

    public static final int intercom_your_conversations = 2114781724;

    public static final int key_update_recommended = 2114781733;

    public static final int last_active = 2114781737;

    public static final int location_services_required = 2114781752;

    public static final int locations_are_approximate_based_on_ip_address = 2114781754;

    public static final int lock_status_ble_range_required = 2114781761;

    public static final int low = 2114781780;

    public static final int manage_all = 2114781791;

    public static final int message_error_emails_must_match = 2114781793;

    public static final int message_error_phone_must_be_length = 2114781794;

    public static final int message_error_phone_must_match = 2114781795;

    public static final int message_success_user_info_update = 2114781796;

    public static final int name = 2114781815;

    public static final int navigation_menu = 2114781816;

    public static final int new_password = 2114781818;

    public static final int new_passwords_must_match = 2114781819;

    public static final int next = 2114781820;

    public static final int no = 2114781821;

    public static final int no_notifications = 2114781831;

    public static final int not_selected = 2114781839;

    public static final int notification_access = 2114781841;

    public static final int notification_announcement = 2114781842;

    public static final int notification_appliance_alerts = 2114781843;

    public static final int notification_appliance_recommendation = 2114781844;

    public static final int notification_chat = 2114781845;

    public static final int notification_device = 2114781846;

    public static final int notification_event = 2114781847;

    public static final int notification_maintenance = 2114781851;

    public static final int notification_payment = 2114781852;

    public static final int notification_setting_email_description = 2114781853;

    public static final int notification_setting_push_description = 2114781854;

    public static final int notification_settings_save_failed = 2114781856;

    public static final int notification_settings_saved = 2114781857;

    public static final int notification_stay = 2114781858;

    public static final int now = 2114781860;

    public static final int off = 2114781861;

    public static final int okay = 2114781863;

    public static final int on = 2114781864;

    public static final int oops_try_again = 2114781866;

    public static final int oops_try_again_later = 2114781867;

    public static final int password = 2114781871;

    public static final int password_dots = 2114781872;

    public static final int password_must_meet_constraints = 2114781873;

    public static final int password_regex = 2114781874;

    public static final int password_requirements = 2114781875;

    public static final int password_successfully_updated = 2114781876;

    public static final int payment_amount = 2114781879;

    public static final int pending = 2114781880;

    public static final int people = 2114781881;

    public static final int phone_number = 2114781886;

    public static final int placeholder = 2114781888;

    public static final int placeholder_extra_long = 2114781889;

    public static final int placeholder_long = 2114781890;

    public static final int placeholder_medium = 2114781891;

    public static final int please_configure_widget = 2114781892;

    public static final int reorder_devices = 2114781910;

    public static final int require_all_devices_to_sign_in_again_with_new_password = 2114781912;

    public static final int resources = 2114781920;

    public static final int retry = 2114781921;

    public static final int review_payment = 2114781922;

    public static final int save = 2114781924;

    public static final int selected = 2114781943;

    public static final int sessions_current_device_header = 2114781948;

    public static final int sessions_other_devices_header = 2114781949;

    public static final int settings = 2114781951;

    public static final int show = 2114781952;

    public static final int show_all = 2114781953;

    public static final int show_or_hide_devices = 2114781955;

    public static final int sign_out_all = 2114781956;

    public static final int sign_out_device = 2114781957;

    public static final int sign_out_of_all_devices = 2114781958;

    public static final int single_dot = 2114781959;

    public static final int something_went_wrong = 2114781960;

    public static final int something_went_wrong_try_again = 2114781961;

    public static final int status_schlage_failure = 2114781971;

    public static final int tab = 2114781978;

    public static final int template_percent = 2114781980;

    public static final int text_change_password = 2114781992;

    public static final int text_email = 2114781995;

    public static final int text_error_code = 2114781996;

    public static final int text_go_to_login = 2114781997;

    public static final int text_new = 2114782005;

    public static final int text_no_log_activity = 2114782010;

    public static final int text_no_log_activity_secondary = 2114782011;

    public static final int text_no_payment_method = 2114782012;

    public static final int text_notifications = 2114782013;

    public static final int text_off = 2114782014;

    public static final int text_older = 2114782015;

    public static final int text_push = 2114782018;

    public static final int text_push_email = 2114782019;

    public static final int text_save = 2114782021;

    public static final int text_this_month = 2114782027;

    public static final int text_this_week = 2114782028;

    public static final int text_this_year = 2114782029;

    public static final int text_today = 2114782030;

    public static final int text_type_something = 2114782031;

    public static final int text_yesterday = 2114782038;

    public static final int text_you_currently_do_not_have_any_payment_methods_added_tap_the_button_below_to_get_started = 2114782039;

    public static final int there_was_a_problem_loading_widget_setup = 2114782040;

    public static final int this_event_has_been_deleted = 2114782043;

    public static final int time_split_days_ago = 2114782044;

    public static final int time_split_hours_ago = 2114782045;

    public static final int time_split_just_now = 2114782046;

    public static final int time_split_mins_ago = 2114782047;

    public static final int time_split_months_ago = 2114782048;

    public static final int time_split_weeks_ago = 2114782049;

    public static final int title_display_and_haptic = 2114782050;

    public static final int title_sessions_fragment = 2114782053;

    public static final int total = 2114782054;

    public static final int turn_all_of = 2114782055;

    public static final int turn_all_on = 2114782056;

    public static final int unknown = 2114782068;

    public static final int update_key_fob_activity = 2114782077;

    public static final int user_edit_email_confirm_info_hint = 2114782079;

    public static final int user_edit_email_confirm_info_label = 2114782080;

    public static final int user_edit_email_description = 2114782081;

    public static final int user_edit_email_info_hint = 2114782082;

    public static final int user_edit_email_info_label = 2114782083;

    public static final int user_edit_email_title = 2114782084;

    public static final int user_edit_phone_confirm_info_hint = 2114782085;

    public static final int user_edit_phone_confirm_info_label = 2114782086;

    public static final int user_edit_phone_description = 2114782087;

    public static final int user_edit_phone_info_hint = 2114782088;

    public static final int user_edit_phone_info_label = 2114782089;

    public static final int user_edit_phone_title = 2114782090;

    public static final int user_update_email_info_message = 2114782091;

    public static final int yes = 2114782111;
  }

  public static final class style {
    private style() {
    }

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

    public static final int Homebase_Widget_Toolbar = 2114846735;

    public static final int Intercom_AttachmentTheme = 2114846737;

    public static final int Intercom_BaseMaterial = 2114846736;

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

    public static final int SheetDialog = 2114846754;

    public static final int TextInputLayoutBlack = 2114846755;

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
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int AuthorAvatarView_activeStateSize = 0;

    public static final int AuthorAvatarView_avatarSize = 1;

    public static final int ExpandableLayout_intercomCanExpand = 0;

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

    public static final int[] AuthorAvatarView = {
      2114125824, 2114125829
    };

    public static final int[] ExpandableLayout = {
      2114125839
    };

    public static final int[] FlexboxLayout = {
      2114125825, 2114125826, 2114125832, 2114125833, 2114125834, 2114125835, 2114125836, 2114125856, 2114125869, 2114125895, 2114125896, 2114125897
    };

    public static final int[] FlexboxLayout_Layout = {
      2114125857, 2114125858, 2114125859, 2114125860, 2114125861, 2114125862, 2114125863, 2114125864, 2114125865, 2114125866
    };

    public static final int[] LockableScrollView = {
      2114125840, 2114125841, 2114125842
    };

    public static final int[] ShimmerFrameLayout = {
      2114125875, 2114125876, 2114125877, 2114125878, 2114125879, 2114125880, 2114125881, 2114125882, 2114125883, 2114125884, 2114125885, 2114125886, 2114125887, 2114125888, 2114125889, 2114125890, 2114125891, 2114125892, 2114125893, 2114125894
    };

    public static final int[] intercom_composer_empty_view = {
      2114125843, 2114125844, 2114125845, 2114125846, 2114125847, 2114125849, 2114125850
    };

    public static final int[] intercom_composer_square_layout = {
      2114125848
    };
  }

  public static final class xml {
    private xml() {
    }

    public static final int backup_rules = 2114977793;

    public static final int example_widget_info = 2114977794;

    public static final int intercom_view_help_center_reaction_scene = 2114977795;
  }
}
