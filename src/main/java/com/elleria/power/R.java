package com.elleria.power;

public final class R {
  public static final class attr {
    public static final int alpha = 2130968628;

    public static final int font = 2130969117;

    public static final int fontProviderAuthority = 2130969119;

    public static final int fontProviderCerts = 2130969120;

    public static final int fontProviderFallbackQuery = 2130969121;

    public static final int fontProviderFetchStrategy = 2130969122;

    public static final int fontProviderFetchTimeout = 2130969123;

    public static final int fontProviderPackage = 2130969124;

    public static final int fontProviderQuery = 2130969125;

    public static final int fontProviderSystemFontFamily = 2130969126;

    public static final int fontStyle = 2130969127;

    public static final int fontVariationSettings = 2130969128;

    public static final int fontWeight = 2130969129;

    public static final int lStar = 2130969248;

    public static final int nestedScrollViewStyle = 2130969489;

    public static final int queryPatterns = 2130969564;

    public static final int shortcutMatchRequired = 2130969648;

    public static final int ttcIndex = 2130969945;
  }

  public static final class color {
    public static final int androidx_core_ripple_material_light = 2131099675;

    public static final int androidx_core_secondary_text_default_material_light = 2131099676;

    public static final int call_notification_answer_color = 2131099698;

    public static final int call_notification_decline_color = 2131099699;

    public static final int notification_action_color_filter = 2131100489;

    public static final int notification_icon_bg_color = 2131100490;
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165284;

    public static final int compat_button_inset_vertical_material = 2131165285;

    public static final int compat_button_padding_horizontal_material = 2131165286;

    public static final int compat_button_padding_vertical_material = 2131165287;

    public static final int compat_control_corner_material = 2131165288;

    public static final int compat_notification_large_icon_max_height = 2131165289;

    public static final int compat_notification_large_icon_max_width = 2131165290;

    public static final int notification_action_icon_size = 2131166066;

    public static final int notification_action_text_size = 2131166067;

    public static final int notification_big_circle_margin = 2131166068;

    public static final int notification_content_margin_start = 2131166069;

    public static final int notification_large_icon_height = 2131166070;

    public static final int notification_large_icon_width = 2131166071;

    public static final int notification_main_column_padding_top = 2131166072;

    public static final int notification_media_narrow_margin = 2131166073;

    public static final int notification_right_icon_size = 2131166074;

    public static final int notification_right_side_padding_top = 2131166075;

    public static final int notification_small_icon_background_padding = 2131166076;

    public static final int notification_small_icon_size_as_large = 2131166077;

    public static final int notification_subtext_size = 2131166078;

    public static final int notification_top_pad = 2131166079;

    public static final int notification_top_pad_large_text = 2131166080;
  }

  public static final class drawable {
    public static final int ic_call_answer = 2131231017;

    public static final int ic_call_answer_low = 2131231018;

    public static final int ic_call_answer_video = 2131231019;

    public static final int ic_call_answer_video_low = 2131231020;

    public static final int ic_call_decline = 2131231021;

    public static final int ic_call_decline_low = 2131231022;

    public static final int notification_action_background = 2131231302;

    public static final int notification_bg = 2131231303;

    public static final int notification_bg_low = 2131231304;

    public static final int notification_bg_low_normal = 2131231305;

    public static final int notification_bg_low_pressed = 2131231306;

    public static final int notification_bg_normal = 2131231307;

    public static final int notification_bg_normal_pressed = 2131231308;

    public static final int notification_icon_background = 2131231310;

    public static final int notification_oversize_large_icon_bg = 2131231312;

    public static final int notification_template_icon_bg = 2131231313;

    public static final int notification_template_icon_low_bg = 2131231314;

    public static final int notification_tile_bg = 2131231315;

    public static final int notify_panel_notification_icon_bg = 2131231316;
  }

  public static final class id {
    public static final int accessibility_action_clickable_span = 2131361815;

    public static final int accessibility_custom_action_0 = 2131361816;

    public static final int accessibility_custom_action_1 = 2131361817;

    public static final int accessibility_custom_action_10 = 2131361818;

    public static final int accessibility_custom_action_11 = 2131361819;

    public static final int accessibility_custom_action_12 = 2131361820;

    public static final int accessibility_custom_action_13 = 2131361821;

    public static final int accessibility_custom_action_14 = 2131361822;

    public static final int accessibility_custom_action_15 = 2131361823;

    public static final int accessibility_custom_action_16 = 2131361824;

    public static final int accessibility_custom_action_17 = 2131361825;

    public static final int accessibility_custom_action_18 = 2131361826;

    public static final int accessibility_custom_action_19 = 2131361827;

    public static final int accessibility_custom_action_2 = 2131361828;

    public static final int accessibility_custom_action_20 = 2131361829;

    public static final int accessibility_custom_action_21 = 2131361830;

    public static final int accessibility_custom_action_22 = 2131361831;

    public static final int accessibility_custom_action_23 = 2131361832;

    public static final int accessibility_custom_action_24 = 2131361833;

    public static final int accessibility_custom_action_25 = 2131361834;

    public static final int accessibility_custom_action_26 = 2131361835;

    public static final int accessibility_custom_action_27 = 2131361836;

    public static final int accessibility_custom_action_28 = 2131361837;

    public static final int accessibility_custom_action_29 = 2131361838;

    public static final int accessibility_custom_action_3 = 2131361839;

    public static final int accessibility_custom_action_30 = 2131361840;

    public static final int accessibility_custom_action_31 = 2131361841;

    public static final int accessibility_custom_action_4 = 2131361842;

    public static final int accessibility_custom_action_5 = 2131361843;

    public static final int accessibility_custom_action_6 = 2131361844;

    public static final int accessibility_custom_action_7 = 2131361845;

    public static final int accessibility_custom_action_8 = 2131361846;

    public static final int accessibility_custom_action_9 = 2131361847;

    public static final int action_container = 2131361862;

    public static final int action_divider = 2131361864;

    public static final int action_image = 2131361865;

    public static final int action_text = 2131361884;

    public static final int actions = 2131361886;

    public static final int async = 2131361940;

    public static final int blocking = 2131361963;

    public static final int chronometer = 2131362046;

    public static final int dialog_button = 2131362134;

    public static final int edit_text_id = 2131362187;

    public static final int forever = 2131362322;

    public static final int hide_ime_id = 2131362354;

    public static final int icon = 2131362374;

    public static final int icon_group = 2131362375;

    public static final int info = 2131362393;

    public static final int italic = 2131362440;

    public static final int line1 = 2131362491;

    public static final int line3 = 2131362492;

    public static final int normal = 2131362636;

    public static final int notification_background = 2131362646;

    public static final int notification_main_column = 2131362647;

    public static final int notification_main_column_container = 2131362648;

    public static final int right_icon = 2131362787;

    public static final int right_side = 2131362791;

    public static final int tag_accessibility_actions = 2131362960;

    public static final int tag_accessibility_clickable_spans = 2131362961;

    public static final int tag_accessibility_heading = 2131362962;

    public static final int tag_accessibility_pane_title = 2131362963;

    public static final int tag_on_apply_window_listener = 2131362964;

    public static final int tag_on_receive_content_listener = 2131362965;

    public static final int tag_on_receive_content_mime_types = 2131362966;

    public static final int tag_screen_reader_focusable = 2131362967;

    public static final int tag_state_description = 2131362968;

    public static final int tag_transition_group = 2131362969;

    public static final int tag_unhandled_key_event_manager = 2131362970;

    public static final int tag_unhandled_key_listeners = 2131362971;

    public static final int tag_window_insets_animation_callback = 2131362972;

    public static final int text = 2131362979;

    public static final int text2 = 2131362980;

    public static final int time = 2131363002;

    public static final int title = 2131363019;

    public static final int view_tree_lifecycle_owner = 2131363201;
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131427415;
  }

  public static final class layout {
    public static final int custom_dialog = 2131558454;

    public static final int ime_base_split_test_activity = 2131558547;

    public static final int ime_secondary_split_test_activity = 2131558548;

    public static final int notification_action = 2131558684;

    public static final int notification_action_tombstone = 2131558685;

    public static final int notification_template_custom_big = 2131558692;

    public static final int notification_template_icon_group = 2131558693;

    public static final int notification_template_part_chronometer = 2131558697;

    public static final int notification_template_part_time = 2131558698;
  }

  public static final class string {
    public static final int app_name = 2131951660;

    public static final int call_notification_answer_action = 2131951724;

    public static final int call_notification_answer_video_action = 2131951725;

    public static final int call_notification_decline_action = 2131951726;

    public static final int call_notification_hang_up_action = 2131951727;

    public static final int call_notification_incoming_text = 2131951728;

    public static final int call_notification_ongoing_text = 2131951729;

    public static final int call_notification_screening_text = 2131951730;

    public static final int status_bar_notification_info_overflow = 2131952702;
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2132017673;

    public static final int TextAppearance_Compat_Notification_Info = 2132017674;

    public static final int TextAppearance_Compat_Notification_Line2 = 2132017676;

    public static final int TextAppearance_Compat_Notification_Time = 2132017679;

    public static final int TextAppearance_Compat_Notification_Title = 2132017681;

    public static final int Widget_Compat_NotificationActionContainer = 2132018044;

    public static final int Widget_Compat_NotificationActionText = 2132018045;
  }

  public static final class styleable {
    public static final int[] Capability = { 2130969564, 2130969648 };

    public static final int Capability_queryPatterns = 0;

    public static final int Capability_shortcutMatchRequired = 1;

    public static final int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968628, 2130969248 };

    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

    public static final int[] FontFamily = { 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126 };

    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969117, 2130969127, 2130969128, 2130969129, 2130969945 };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static final int[] GradientColorItem = { 16843173, 16844052 };

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;
  }
}
