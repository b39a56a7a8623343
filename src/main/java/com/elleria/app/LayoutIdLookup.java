/*
 * Fills one shared static table from data binding tag strings to layout resource ids, once, when
 * the class is initialized. The static block makes 71 putPair calls, each handing over the map and
 * two tag and id pairs, then adds the last two entries with direct puts, so the table reaches 144
 * keys. The class is abstract and has only static members, so it is read through the layoutIds
 * field alone. Callers look a tag up with get and receive the boxed id, or null when the tag is
 * absent.
 */
package com.elleria.app;

import java.util.HashMap;

import util.AnalyticsEvents;

/** Maps data binding layout tags to their layout resource ids. */
public abstract class LayoutIdLookup {
  /**
   * The capacity of 144 equals the entry count: 71 paired calls give 142 entries, and the two
   * puts at the end add two more. HashMap rounds 144 up to a 256-slot table. With its 0.75 load
   * factor that holds 192 entries before resizing, so loading this list never triggers a resize.
   * Growing past 192 only costs a resize, not a failure, but keep this number in step with the
   * list.
   */
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(144);

  static {
    // Argument order is fixed: first id, the map, the first id's tag, second id, then the second
    // id's tag. Each tag is the layout's resource name with a layout/ prefix and an _0 suffix, so
    // R.layout.activity_announcement goes with layout/activity_announcement_0. Swapping the ids or
    // the tags between the two slots still compiles, but it would pair each tag with the other
    // layout's id.
    AnalyticsEvents.putPair(R.layout.activity_announcement, layoutIds, "layout/activity_announcement_0", R.layout.activity_face_scans, "layout/activity_face_scans_0");
    AnalyticsEvents.putPair(R.layout.activity_history_missed_call, layoutIds, "layout/activity_history_missed_call_0", R.layout.activity_image_fullscreen, "layout/activity_image_fullscreen_0");
    AnalyticsEvents.putPair(R.layout.activity_intercom_answer, layoutIds, "layout/activity_intercom_answer_0", R.layout.activity_intercom_video, "layout/activity_intercom_video_0");
    AnalyticsEvents.putPair(R.layout.activity_ml_kit_face_registration, layoutIds, "layout/activity_ml_kit_face_registration_0", R.layout.activity_personal_pin, "layout/activity_personal_pin_0");
    AnalyticsEvents.putPair(R.layout.activity_pin_list, layoutIds, "layout/activity_pin_list_0", R.layout.activity_smart_lock, "layout/activity_smart_lock_0");
    // Only the exact key string matches, because lookups hash and compare the whole tag. A tag
    // written with a different suffix such as _1, or without the layout/ prefix, returns null even
    // though the layout is listed.
    AnalyticsEvents.putPair(R.layout.activity_sso_login, layoutIds, "layout/activity_sso_login_0", R.layout.activity_support_web, "layout/activity_support_web_0");
    AnalyticsEvents.putPair(R.layout.announcement_option_bottom_sheet_dialog, layoutIds, "layout/announcement_option_bottom_sheet_dialog_0", R.layout.bottomsheet_dialog_schedule_days, "layout/bottomsheet_dialog_schedule_days_0");
    AnalyticsEvents.putPair(R.layout.bottomsheet_dialog_schedule_time, layoutIds, "layout/bottomsheet_dialog_schedule_time_0", R.layout.bottomsheet_dialog_select_schedule_type, "layout/bottomsheet_dialog_select_schedule_type_0");
    // The tag text must match the layout's resource name character for character. The R.layout
    // field and the string are written separately in each call, and nothing checks that they
    // agree.
    AnalyticsEvents.putPair(R.layout.bottomsheet_swtich_workspace, layoutIds, "layout/bottomsheet_swtich_workspace_0", R.layout.create_elleria_id_layout, "layout/create_elleria_id_layout_0");
    AnalyticsEvents.putPair(R.layout.dialog_body_acknowledgement_of_internal_feedback, layoutIds, "layout/dialog_body_acknowledgement_of_internal_feedback_0", R.layout.dialog_body_feedback_input, "layout/dialog_body_feedback_input_0");
    AnalyticsEvents.putPair(R.layout.dialog_change_unit, layoutIds, "layout/dialog_change_unit_0", R.layout.dialog_fragment_personal_pin, "layout/dialog_fragment_personal_pin_0");
    AnalyticsEvents.putPair(R.layout.dialog_menu, layoutIds, "layout/dialog_menu_0", R.layout.dialog_new_lock_connection, "layout/dialog_new_lock_connection_0");
    AnalyticsEvents.putPair(R.layout.dialog_referral, layoutIds, "layout/dialog_referral_0", R.layout.dialog_remove_confirmation, "layout/dialog_remove_confirmation_0");
    AnalyticsEvents.putPair(R.layout.dialog_remove_face_scan, layoutIds, "layout/dialog_remove_face_scan_0", R.layout.dialog_remove_user, "layout/dialog_remove_user_0");
    // Keys that share a prefix, such as layout/dialog_elleria_0 here and
    // layout/dialog_elleria_android_style_0 in the next call, are still distinct, because HashMap
    // compares whole strings with equals.
    AnalyticsEvents.putPair(R.layout.dialog_select_audio_source_options, layoutIds, "layout/dialog_select_audio_source_options_0", R.layout.dialog_elleria, "layout/dialog_elleria_0");
    AnalyticsEvents.putPair(R.layout.dialog_elleria_android_style, layoutIds, "layout/dialog_elleria_android_style_0", R.layout.dialog_unlock_failed, "layout/dialog_unlock_failed_0");
    AnalyticsEvents.putPair(R.layout.dialog_visitor_access_options, layoutIds, "layout/dialog_visitor_access_options_0", R.layout.dialog_visitor_access_revoke_confirmation, "layout/dialog_visitor_access_revoke_confirmation_0");
    AnalyticsEvents.putPair(R.layout.edit_profile_bottom_sheet_dialog, layoutIds, "layout/edit_profile_bottom_sheet_dialog_0", R.layout.empty_view, "layout/empty_view_0");
    AnalyticsEvents.putPair(R.layout.fragment_announcement_fullscreen, layoutIds, "layout/fragment_announcement_fullscreen_0", R.layout.fragment_announcements_list, "layout/fragment_announcements_list_0");
    // A missing tag makes get return null rather than throw. Unboxing that null into an int throws
    // NullPointerException, so a caller must check for null before using the id.
    AnalyticsEvents.putPair(R.layout.fragment_call_settings, layoutIds, "layout/fragment_call_settings_0", R.layout.fragment_connect_lock, "layout/fragment_connect_lock_0");
    AnalyticsEvents.putPair(R.layout.fragment_contact_admin, layoutIds, "layout/fragment_contact_admin_0", R.layout.fragment_door_details, "layout/fragment_door_details_0");
    AnalyticsEvents.putPair(R.layout.fragment_door_details_feature_restricted, layoutIds, "layout/fragment_door_details_feature_restricted_0", R.layout.fragment_door_list, "layout/fragment_door_list_0");
    AnalyticsEvents.putPair(R.layout.fragment_doors_view_pager, layoutIds, "layout/fragment_doors_view_pager_0", R.layout.fragment_enter_phone_code, "layout/fragment_enter_phone_code_0");
    AnalyticsEvents.putPair(R.layout.fragment_health_access, layoutIds, "layout/fragment_health_access_0", R.layout.fragment_health_activity_feed, "layout/fragment_health_activity_feed_0");
    AnalyticsEvents.putPair(R.layout.fragment_health_contacts, layoutIds, "layout/fragment_health_contacts_0", R.layout.fragment_health_questions, "layout/fragment_health_questions_0");
    AnalyticsEvents.putPair(R.layout.fragment_health_view_pager, layoutIds, "layout/fragment_health_view_pager_0", R.layout.fragment_help_center, "layout/fragment_help_center_0");
    AnalyticsEvents.putPair(R.layout.fragment_history_list, layoutIds, "layout/fragment_history_list_0", R.layout.fragment_intercom_settings, "layout/fragment_intercom_settings_0");
    AnalyticsEvents.putPair(R.layout.fragment_lock_authentication, layoutIds, "layout/fragment_lock_authentication_0", R.layout.fragment_lock_records, "layout/fragment_lock_records_0");
    AnalyticsEvents.putPair(R.layout.fragment_locks_connection, layoutIds, "layout/fragment_locks_connection_0", R.layout.fragment_notification_setting, "layout/fragment_notification_setting_0");
    AnalyticsEvents.putPair(R.layout.fragment_overview_pages, layoutIds, "layout/fragment_overview_pages_0", R.layout.fragment_phone_enter, "layout/fragment_phone_enter_0");
    AnalyticsEvents.putPair(R.layout.fragment_pin_list, layoutIds, "layout/fragment_pin_list_0", R.layout.fragment_ringtone_setting, "layout/fragment_ringtone_setting_0");
    AnalyticsEvents.putPair(R.layout.fragment_set_master_pin, layoutIds, "layout/fragment_set_master_pin_0", R.layout.fragment_site_selection, "layout/fragment_site_selection_0");
    AnalyticsEvents.putPair(R.layout.fragment_smart_locks, layoutIds, "layout/fragment_smart_locks_0", R.layout.fragment_smart_locks_details, "layout/fragment_smart_locks_details_0");
    // After this call 34 putPair calls have run, so the map holds 68 entries if every tag so far
    // is unique.
    AnalyticsEvents.putPair(R.layout.fragment_temperature_check, layoutIds, "layout/fragment_temperature_check_0", R.layout.fragment_unit_selection, "layout/fragment_unit_selection_0");
    // A repeated tag would silently overwrite the earlier id, because HashMap.put replaces the
    // value, and the map would end up with fewer than 144 entries.
    AnalyticsEvents.putPair(R.layout.fragment_user_selection, layoutIds, "layout/fragment_user_selection_0", R.layout.fragment_visitor_access_active_list, "layout/fragment_visitor_access_active_list_0");
    // Entries are grouped loosely by name prefix, such as activity, dialog, fragment, item, layout
    // and view, which makes a repeat easier to spot by eye. HashMap keeps no order, so the
    // grouping has no effect on lookups.
    AnalyticsEvents.putPair(R.layout.fragment_visitor_access_archived_list, layoutIds, "layout/fragment_visitor_access_archived_list_0", R.layout.fragment_visitor_access_create, "layout/fragment_visitor_access_create_0");
    AnalyticsEvents.putPair(R.layout.fragment_visitor_access_details, layoutIds, "layout/fragment_visitor_access_details_0", R.layout.fragment_visitor_access_select_doors, "layout/fragment_visitor_access_select_doors_0");
    AnalyticsEvents.putPair(R.layout.fragment_visitor_access_select_floors, layoutIds, "layout/fragment_visitor_access_select_floors_0", R.layout.fragment_visitor_access_select_site, "layout/fragment_visitor_access_select_site_0");
    AnalyticsEvents.putPair(R.layout.fragment_visitor_access_select_timezone, layoutIds, "layout/fragment_visitor_access_select_timezone_0", R.layout.fragment_visitor_access_select_unit, "layout/fragment_visitor_access_select_unit_0");
    // The two layouts in one call need not be related. Pairing follows list position alone, so
    // history_tab shares this call with item_announcement, and item_workspace_switch later shares
    // one with layout_admin_dashboard.
    AnalyticsEvents.putPair(R.layout.history_tab, layoutIds, "layout/history_tab_0", R.layout.item_announcement, "layout/item_announcement_0");
    AnalyticsEvents.putPair(R.layout.item_connect_lock, layoutIds, "layout/item_connect_lock_0", R.layout.item_contact_person, "layout/item_contact_person_0");
    AnalyticsEvents.putPair(R.layout.item_day, layoutIds, "layout/item_day_0", R.layout.item_dialog_menu, "layout/item_dialog_menu_0");
    AnalyticsEvents.putPair(R.layout.item_door, layoutIds, "layout/item_door_0", R.layout.item_door_pin_list, "layout/item_door_pin_list_0");
    AnalyticsEvents.putPair(R.layout.item_face_scan, layoutIds, "layout/item_face_scan_0", R.layout.item_file, "layout/item_file_0");
    AnalyticsEvents.putPair(R.layout.item_floating_action, layoutIds, "layout/item_floating_action_0", R.layout.item_health_access, "layout/item_health_access_0");
    // Of the 144 keys, 142 come from putPair calls at two per call, so each new putPair call
    // raises by two the count that the capacity has to cover.
    AnalyticsEvents.putPair(R.layout.item_health_access_single_day, layoutIds, "layout/item_health_access_single_day_0", R.layout.item_health_history, "layout/item_health_history_0");
    AnalyticsEvents.putPair(R.layout.item_health_question, layoutIds, "layout/item_health_question_0", R.layout.item_history_intercom_record, "layout/item_history_intercom_record_0");
    AnalyticsEvents.putPair(R.layout.item_history_missed_call, layoutIds, "layout/item_history_missed_call_0", R.layout.item_history_select_door, "layout/item_history_select_door_0");
    AnalyticsEvents.putPair(R.layout.item_history_visitor_record, layoutIds, "layout/item_history_visitor_record_0", R.layout.item_load_more, "layout/item_load_more_0");
    AnalyticsEvents.putPair(R.layout.item_lock_connection, layoutIds, "layout/item_lock_connection_0", R.layout.item_lock_pin, "layout/item_lock_pin_0");
    // The ids are the int constants from R.layout, fixed when resources are compiled. If a layout
    // is removed from the resources, its R.layout field disappears, so this class stops compiling
    // instead of keeping a stale id.
    AnalyticsEvents.putPair(R.layout.item_lock_record, layoutIds, "layout/item_lock_record_0", R.layout.item_multiworkspace_popup, "layout/item_multiworkspace_popup_0");
    AnalyticsEvents.putPair(R.layout.item_ringtone_setting, layoutIds, "layout/item_ringtone_setting_0", R.layout.item_schedule, "layout/item_schedule_0");
    AnalyticsEvents.putPair(R.layout.item_schedule_day_wise_slot, layoutIds, "layout/item_schedule_day_wise_slot_0", R.layout.item_schedule_time, "layout/item_schedule_time_0");
    AnalyticsEvents.putPair(R.layout.item_select_audio_type, layoutIds, "layout/item_select_audio_type_0", R.layout.item_select_door, "layout/item_select_door_0");
    AnalyticsEvents.putPair(R.layout.item_select_floor, layoutIds, "layout/item_select_floor_0", R.layout.item_select_site, "layout/item_select_site_0");
    AnalyticsEvents.putPair(R.layout.item_select_timezone, layoutIds, "layout/item_select_timezone_0", R.layout.item_select_unit, "layout/item_select_unit_0");
    AnalyticsEvents.putPair(R.layout.item_smart_lock, layoutIds, "layout/item_smart_lock_0", R.layout.item_visitor_access, "layout/item_visitor_access_0");
    AnalyticsEvents.putPair(R.layout.item_workspace_switch, layoutIds, "layout/item_workspace_switch_0", R.layout.layout_admin_dashboard, "layout/layout_admin_dashboard_0");
    AnalyticsEvents.putPair(R.layout.layout_dont_know_workspace, layoutIds, "layout/layout_dont_know_workspace_0", R.layout.layout_health_page, "layout/layout_health_page_0");
    AnalyticsEvents.putPair(R.layout.layout_login_code, layoutIds, "layout/layout_login_code_0", R.layout.layout_login_email, "layout/layout_login_email_0");
    AnalyticsEvents.putPair(R.layout.layout_login_workspace, layoutIds, "layout/layout_login_workspace_0", R.layout.layout_workspace_header, "layout/layout_workspace_header_0");
    AnalyticsEvents.putPair(R.layout.login_welcome_layout, layoutIds, "layout/login_welcome_layout_0", R.layout.onboarding_activity, "layout/onboarding_activity_0");
    AnalyticsEvents.putPair(R.layout.onboarding_fragment, layoutIds, "layout/onboarding_fragment_0", R.layout.privacy_policy_layout, "layout/privacy_policy_layout_0");
    AnalyticsEvents.putPair(R.layout.profile_tab, layoutIds, "layout/profile_tab_0", R.layout.elleria_enabled_layout, "layout/elleria_enabled_layout_0");
    AnalyticsEvents.putPair(R.layout.template_scrollable_layout, layoutIds, "layout/template_scrollable_layout_0", R.layout.view_action_button, "layout/view_action_button_0");
    AnalyticsEvents.putPair(R.layout.view_action_button_transparent, layoutIds, "layout/view_action_button_transparent_0", R.layout.view_face_registration_help, "layout/view_face_registration_help_0");
    AnalyticsEvents.putPair(R.layout.view_health_begin_check, layoutIds, "layout/view_health_begin_check_0", R.layout.view_health_check_contact_hr, "layout/view_health_check_contact_hr_0");
    AnalyticsEvents.putPair(R.layout.view_health_check_passed, layoutIds, "layout/view_health_check_passed_0", R.layout.view_history_filter, "layout/view_history_filter_0");
    AnalyticsEvents.putPair(R.layout.view_intercom_unlock_door_button, layoutIds, "layout/view_intercom_unlock_door_button_0", R.layout.view_loading, "layout/view_loading_0");
    AnalyticsEvents.putPair(R.layout.view_network_quality, layoutIds, "layout/view_network_quality_0", R.layout.view_profile_card, "layout/view_profile_card_0");
    // This is the 71st and last paired call, bringing the map to 142 entries before the direct
    // puts.
    AnalyticsEvents.putPair(R.layout.view_sl_action_button, layoutIds, "layout/view_sl_action_button_0", R.layout.view_title, "layout/view_title_0");
    // The last two are added with direct puts: visitor_pin_tab, and item_health_contact, which came
    // later. Integer.valueOf boxes the id to match the map's value type.
    layoutIds.put("layout/visitor_pin_tab_0", Integer.valueOf(R.layout.visitor_pin_tab));
    // The whole static block runs once, during the JVM's class initialization, which completes
    // before any other thread can read layoutIds through this class. A put made later from
    // elsewhere would have no such ordering, since HashMap is not synchronized. After this line
    // the map holds 144 keys.
    layoutIds.put("layout/item_health_contact_0", Integer.valueOf(R.layout.item_health_contact));
  }
}
