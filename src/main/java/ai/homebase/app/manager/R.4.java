package ai.homebase.app.manager;

public final class R {

    public static final class string {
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
