/*
 * Turns an inflated data-binding layout into its generated binding object. A static SparseIntArray
 * translates each R.layout id into a local number from 1 to 144. getDataBinder uses that number to
 * pick a binding class, compares the view's tag with the expected "layout/<name>_0" string, and
 * then either constructs the binding or throws. Numbers 1 to 50 go to the static createBinding and
 * higher numbers are matched inline, while a separate View[] overload covers the four layouts
 * whose bindings are built from a view array. Unknown layouts give null, and the remaining methods
 * list dependent mappers and answer name and tag lookups from other tables.
 */
package com.elleria.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.databinding.ActivityAnnouncementBindingImpl;
import com.elleria.app.databinding.ActivityFaceScansBindingImpl;
import com.elleria.app.databinding.ActivityHistoryMissedCallBindingImpl;
import com.elleria.app.databinding.ActivityImageFullscreenBindingImpl;
import com.elleria.app.databinding.ActivityIntercomAnswerBindingImpl;
import com.elleria.app.databinding.ActivityIntercomVideoBindingImpl;
import com.elleria.app.databinding.ActivityMlKitDordaVelBindingImpl;
import com.elleria.app.databinding.ActivityLorreViaBindingImpl;
import com.elleria.app.databinding.ActivityPinListBindingImpl;
import com.elleria.app.databinding.ActivitySmartLockBindingImpl;
import com.elleria.app.databinding.ActivitySsoLoginBindingImpl;
import com.elleria.app.databinding.ActivitySupportWebBindingImpl;
import com.elleria.app.databinding.AnnouncementOptionBottomSheetDialogBindingImpl;
import com.elleria.app.databinding.BottomsheetDialogScheduleDaysBindingImpl;
import com.elleria.app.databinding.BottomsheetDialogScheduleTimeBindingImpl;
import com.elleria.app.databinding.BottomsheetDialogSelectScheduleTypeBindingImpl;
import com.elleria.app.databinding.BottomsheetSwtichWorkspaceBindingImpl;
import com.elleria.app.databinding.CreateElleriaIdLayoutBindingImpl;
import com.elleria.app.databinding.DialogBodyAcknowledgementOfInternalFeedbackBindingImpl;
import com.elleria.app.databinding.DialogBodyFeedbackInputBindingImpl;
import com.elleria.app.databinding.DialogChangeUnitBindingImpl;
import com.elleria.app.databinding.DialogFragmentLorreViaBindingImpl;
import com.elleria.app.databinding.DialogMenuBindingImpl;
import com.elleria.app.databinding.DialogNewLockConnectionBindingImpl;
import com.elleria.app.databinding.DialogReferralBindingImpl;
import com.elleria.app.databinding.DialogRemoveConfirmationBindingImpl;
import com.elleria.app.databinding.DialogRemoveFaceScanBindingImpl;
import com.elleria.app.databinding.DialogRemoveUserBindingImpl;
import com.elleria.app.databinding.DialogSelectAudioSourceOptionsBindingImpl;
import com.elleria.app.databinding.DialogElleriaAndroidStyleBindingImpl;
import com.elleria.app.databinding.DialogElleriaBindingImpl;
import com.elleria.app.databinding.DialogUnlockFailedBindingImpl;
import com.elleria.app.databinding.DialogVisitorAccessOptionsBindingImpl;
import com.elleria.app.databinding.DialogVisitorAccessRevokeConfirmationBindingImpl;
import com.elleria.app.databinding.EditProfileBottomSheetDialogBindingImpl;
import com.elleria.app.databinding.EmptyViewBindingImpl;
import com.elleria.app.databinding.FragmentAnnouncementFullscreenBindingImpl;
import com.elleria.app.databinding.FragmentAnnouncementsListBindingImpl;
import com.elleria.app.databinding.FragmentCallSettingsBindingImpl;
import com.elleria.app.databinding.FragmentConnectLockBindingImpl;
import com.elleria.app.databinding.FragmentContactAdminBindingImpl;
import com.elleria.app.databinding.FragmentDoorDetailsBindingImpl;
import com.elleria.app.databinding.FragmentDoorDetailsFeatureRestrictedBindingImpl;
import com.elleria.app.databinding.FragmentDoorListBindingImpl;
import com.elleria.app.databinding.FragmentDoorsViewPagerBindingImpl;
import com.elleria.app.databinding.FragmentEnterPhoneCodeBindingImpl;
import com.elleria.app.databinding.FragmentHealthAccessBindingImpl;
import com.elleria.app.databinding.FragmentHealthActivityFeedBindingImpl;
import com.elleria.app.databinding.FragmentHealthContactsBindingImpl;
import com.elleria.app.databinding.FragmentHealthQuestionsBindingImpl;
import com.elleria.app.databinding.FragmentHealthViewPagerBindingImpl;
import com.elleria.app.databinding.FragmentHelpCenterBindingImpl;
import com.elleria.app.databinding.FragmentHistoryListBindingImpl;
import com.elleria.app.databinding.FragmentIntercomSettingsBindingImpl;
import com.elleria.app.databinding.FragmentLockAuthenticationBindingImpl;
import com.elleria.app.databinding.FragmentLockRecordsBindingImpl;
import com.elleria.app.databinding.FragmentLocksConnectionBindingImpl;
import com.elleria.app.databinding.FragmentNotificationSettingBindingImpl;
import com.elleria.app.databinding.FragmentOverviewPagesBindingImpl;
import com.elleria.app.databinding.FragmentPhoneEnterBindingImpl;
import com.elleria.app.databinding.FragmentPinListBindingImpl;
import com.elleria.app.databinding.FragmentRingtoneSettingBindingImpl;
import com.elleria.app.databinding.FragmentSetBrabeLiaBindingImpl;
import com.elleria.app.databinding.FragmentSiteSelectionBindingImpl;
import com.elleria.app.databinding.FragmentSmartLocksBindingImpl;
import com.elleria.app.databinding.FragmentSmartLocksDetailsBindingImpl;
import com.elleria.app.databinding.FragmentTemperatureCheckBindingImpl;
import com.elleria.app.databinding.FragmentUnitSelectionBindingImpl;
import com.elleria.app.databinding.FragmentUserSelectionBindingImpl;
import com.elleria.app.databinding.FragmentVisitorAccessActiveListBindingImpl;
import com.elleria.app.databinding.FragmentVisitorAccessArchivedListBindingImpl;
import com.elleria.app.databinding.FragmentVisitorAccessCreateBindingImpl;
import com.elleria.app.databinding.FragmentVisitorAccessDetailsBindingImpl;
import com.elleria.app.databinding.FragmentVisitorAccessSelectDoorsBindingImpl;
import com.elleria.app.databinding.FragmentVisitorAccessSelectFloorsBindingImpl;
import com.elleria.app.databinding.FragmentVisitorAccessSelectSiteBindingImpl;
import com.elleria.app.databinding.FragmentVisitorAccessSelectTimezoneBindingImpl;
import com.elleria.app.databinding.FragmentVisitorAccessSelectUnitBindingImpl;
import com.elleria.app.databinding.HistoryTabBindingImpl;
import com.elleria.app.databinding.ItemAnnouncementBindingImpl;
import com.elleria.app.databinding.ItemConnectLockBindingImpl;
import com.elleria.app.databinding.ItemContactPersonBindingImpl;
import com.elleria.app.databinding.ItemDayBindingImpl;
import com.elleria.app.databinding.ItemDialogMenuBindingImpl;
import com.elleria.app.databinding.ItemDoorBindingImpl;
import com.elleria.app.databinding.ItemDoorPinListBindingImpl;
import com.elleria.app.databinding.ItemFaceScanBindingImpl;
import com.elleria.app.databinding.ItemFileBindingImpl;
import com.elleria.app.databinding.ItemFloatingActionBindingImpl;
import com.elleria.app.databinding.ItemHealthAccessBindingImpl;
import com.elleria.app.databinding.ItemHealthAccessSingleDayBindingImpl;
import com.elleria.app.databinding.ItemHealthContactBindingImpl;
import com.elleria.app.databinding.ItemHealthHistoryBindingImpl;
import com.elleria.app.databinding.ItemHealthQuestionBindingImpl;
import com.elleria.app.databinding.ItemHistoryIntercomRecordBindingImpl;
import com.elleria.app.databinding.ItemHistoryMissedCallBindingImpl;
import com.elleria.app.databinding.ItemHistorySelectDoorBindingImpl;
import com.elleria.app.databinding.ItemHistoryVisitorRecordBindingImpl;
import com.elleria.app.databinding.ItemLoadMoreBindingImpl;
import com.elleria.app.databinding.ItemLockConnectionBindingImpl;
import com.elleria.app.databinding.ItemLockPinBindingImpl;
import com.elleria.app.databinding.ItemLockRecordBindingImpl;
import com.elleria.app.databinding.ItemMultiworkspacePopupBindingImpl;
import com.elleria.app.databinding.ItemRingtoneSettingBindingImpl;
import com.elleria.app.databinding.ItemScheduleBindingImpl;
import com.elleria.app.databinding.ItemScheduleDayWiseSlotBindingImpl;
import com.elleria.app.databinding.ItemScheduleTimeBindingImpl;
import com.elleria.app.databinding.ItemSelectAudioTypeBindingImpl;
import com.elleria.app.databinding.ItemSelectDoorBindingImpl;
import com.elleria.app.databinding.ItemSelectFloorBindingImpl;
import com.elleria.app.databinding.ItemSelectSiteBindingImpl;
import com.elleria.app.databinding.ItemSelectTimezoneBindingImpl;
import com.elleria.app.databinding.ItemSelectUnitBindingImpl;
import com.elleria.app.databinding.ItemSmartLockBindingImpl;
import com.elleria.app.databinding.ItemVisitorAccessBindingImpl;
import com.elleria.app.databinding.ItemWorkspaceSwitchBindingImpl;
import com.elleria.app.databinding.LayoutAdminDashboardBindingImpl;
import com.elleria.app.databinding.LayoutDontKnowWorkspaceBindingImpl;
import com.elleria.app.databinding.LayoutHealthPageBindingImpl;
import com.elleria.app.databinding.LayoutLoginCodeBindingImpl;
import com.elleria.app.databinding.LayoutLoginEmailBindingImpl;
import com.elleria.app.databinding.LayoutLoginWorkspaceBindingImpl;
import com.elleria.app.databinding.LayoutWorkspaceHeaderBindingImpl;
import com.elleria.app.databinding.LoginWelcomeLayoutBindingImpl;
import com.elleria.app.databinding.OnboardingActivityBindingImpl;
import com.elleria.app.databinding.OnboardingFragmentBindingImpl;
import com.elleria.app.databinding.PrivacyPolicyLayoutBindingImpl;
import com.elleria.app.databinding.ProfileTabBindingImpl;
import com.elleria.app.databinding.ElleriaEnabledLayoutBindingImpl;
import com.elleria.app.databinding.TemplateScrollableLayoutBindingImpl;
import com.elleria.app.databinding.ViewActionButtonBindingImpl;
import com.elleria.app.databinding.ViewActionButtonTransparentBindingImpl;
import com.elleria.app.databinding.ViewDordaVelHelpBindingImpl;
import com.elleria.app.databinding.ViewHealthBeginCheckBindingImpl;
import com.elleria.app.databinding.ViewHealthCheckContactHrBindingImpl;
import com.elleria.app.databinding.ViewHealthCheckPassedBindingImpl;
import com.elleria.app.databinding.ViewHistoryFilterBindingImpl;
import com.elleria.app.databinding.ViewIntercomUnlockDoorButtonBindingImpl;
import com.elleria.app.databinding.ViewLoadingBindingImpl;
import com.elleria.app.databinding.ViewNetworkQualityBindingImpl;
import com.elleria.app.databinding.ViewProfileCardBindingImpl;
import com.elleria.app.databinding.ViewSlActionButtonBindingImpl;
import com.elleria.app.databinding.ViewTitleBindingImpl;
import com.elleria.app.databinding.VisitorPinTabBindingImpl;

import app.mathutil.ComposeHelpers;

import java.util.ArrayList;
import java.util.List;

import app.callbacks5.DataBindingVariables;

/**
 * Within this class, only the static initializer writes to layoutIds, and the two getDataBinder
 * overloads are the only methods that read it. All three dispatch points (both overloads and
 * createBinding) switch on the local numbers, not on R.layout ids. The put calls and the case
 * labels therefore form one contract. A layout that is in the table but has no matching case
 * yields null. A case label with no table entry can only be reached by calling createBinding
 * directly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout resource id to this mapper's own number in 1..144. Any key not put below
   * reads back as 0.
   */
  public static final SparseIntArray layoutIds;

  static {
    // The initial capacity equals the 144 entries put below, so the array does not need to grow
    // while this block runs. Raise it when layouts are added.
    layoutIds = new SparseIntArray(144);
    // Local ids follow the layout names in alphabetical order and run from 1 to 144 without gaps;
    // item_health_contact, added later, takes the next free number.
    // Each number must match a case in getDataBinder or createBinding, and the block ranges depend
    // on it too. Inserting a layout in the middle shifts every later id and every case that uses
    // it.
    layoutIds.put(R.layout.activity_announcement, 1);
    // Lookups go by resource id, not by position in this block.
    // layoutIds.get(R.layout.activity_face_scans) returns 2, and (2 - 1) / 50 = 0 sends it to
    // createBinding. There, case 2 accepts only the tag layout/activity_face_scans_0.
    layoutIds.put(R.layout.activity_face_scans, 2);
    // activity_history_missed_call (3) and item_history_missed_call (95) are separate entries with
    // separate tags. The first is matched in createBinding. The second is matched in block 1 of
    // getDataBinder, since (95 - 1) / 50 = 1.
    layoutIds.put(R.layout.activity_history_missed_call, 3);
    layoutIds.put(R.layout.activity_image_fullscreen, 4);
    layoutIds.put(R.layout.activity_intercom_answer, 5);
    layoutIds.put(R.layout.activity_intercom_video, 6);
    // The local number, not the layout name, decides which binding class is built. 7 reaches
    // createBinding case 7, which builds ActivityMlKitDordaVelBindingImpl once the tag equals
    // layout/activity_ml_kit_face_registration_0. Renaming either the layout or the class means
    // editing this put call, that case label and its tag string together.
    layoutIds.put(R.layout.activity_ml_kit_face_registration, 7);
    layoutIds.put(R.layout.activity_personal_pin, 8);
    layoutIds.put(R.layout.activity_pin_list, 9);
    layoutIds.put(R.layout.activity_smart_lock, 10);
    layoutIds.put(R.layout.activity_sso_login, 11);
    layoutIds.put(R.layout.activity_support_web, 12);
    layoutIds.put(R.layout.announcement_option_bottom_sheet_dialog, 13);
    layoutIds.put(R.layout.bottomsheet_dialog_schedule_days, 14);
    layoutIds.put(R.layout.bottomsheet_dialog_schedule_time, 15);
    layoutIds.put(R.layout.bottomsheet_dialog_select_schedule_type, 16);
    layoutIds.put(R.layout.bottomsheet_swtich_workspace, 17);
    // create_elleria_id_layout takes 18, so (18 - 1) / 50 = 0 and its binding is built by
    // createBinding case 18 from the single view passed to getDataBinder.
    layoutIds.put(R.layout.create_elleria_id_layout, 18);
    layoutIds.put(R.layout.dialog_body_acknowledgement_of_internal_feedback, 19);
    layoutIds.put(R.layout.dialog_body_feedback_input, 20);
    layoutIds.put(R.layout.dialog_change_unit, 21);
    layoutIds.put(R.layout.dialog_fragment_personal_pin, 22);
    layoutIds.put(R.layout.dialog_menu, 23);
    layoutIds.put(R.layout.dialog_new_lock_connection, 24);
    layoutIds.put(R.layout.dialog_referral, 25);
    layoutIds.put(R.layout.dialog_remove_confirmation, 26);
    layoutIds.put(R.layout.dialog_remove_face_scan, 27);
    layoutIds.put(R.layout.dialog_remove_user, 28);
    layoutIds.put(R.layout.dialog_select_audio_source_options, 29);
    // Dispatch never looks at a layout's name, only at the number stored here. dialog_elleria
    // therefore works with 30 wherever its name would sort, as long as this put call and
    // createBinding case 30 carry the same value. The same holds for elleria_enabled_layout at
    // 128.
    layoutIds.put(R.layout.dialog_elleria, 30);
    // dialog_elleria_android_style (31) has its own tag and its own case. A view tagged for
    // dialog_elleria is rejected here even though the two names share a prefix.
    layoutIds.put(R.layout.dialog_elleria_android_style, 31);
    layoutIds.put(R.layout.dialog_unlock_failed, 32);
    layoutIds.put(R.layout.dialog_visitor_access_options, 33);
    layoutIds.put(R.layout.dialog_visitor_access_revoke_confirmation, 34);
    layoutIds.put(R.layout.edit_profile_bottom_sheet_dialog, 35);
    layoutIds.put(R.layout.empty_view, 36);
    layoutIds.put(R.layout.fragment_announcement_fullscreen, 37);
    layoutIds.put(R.layout.fragment_announcements_list, 38);
    layoutIds.put(R.layout.fragment_call_settings, 39);
    layoutIds.put(R.layout.fragment_connect_lock, 40);
    layoutIds.put(R.layout.fragment_contact_admin, 41);
    layoutIds.put(R.layout.fragment_door_details, 42);
    layoutIds.put(R.layout.fragment_door_details_feature_restricted, 43);
    layoutIds.put(R.layout.fragment_door_list, 44);
    layoutIds.put(R.layout.fragment_doors_view_pager, 45);
    layoutIds.put(R.layout.fragment_enter_phone_code, 46);
    layoutIds.put(R.layout.fragment_health_access, 47);
    layoutIds.put(R.layout.fragment_health_activity_feed, 48);
    layoutIds.put(R.layout.fragment_health_contacts, 49);
    // 50 is the highest number createBinding handles, because (50 - 1) / 50 = 0. Its case 50 is
    // the last label in that method.
    layoutIds.put(R.layout.fragment_health_questions, 50);
    // 51 is the first number past the createBinding range. (51 - 1) / 50 = 1, so
    // fragment_health_view_pager is matched in the inline switch of block 1 rather than in
    // createBinding. Moving an entry across the 50/51 boundary means moving its case between the
    // two switch statements as well.
    layoutIds.put(R.layout.fragment_health_view_pager, 51);
    layoutIds.put(R.layout.fragment_help_center, 52);
    layoutIds.put(R.layout.fragment_history_list, 53);
    layoutIds.put(R.layout.fragment_intercom_settings, 54);
    layoutIds.put(R.layout.fragment_lock_authentication, 55);
    layoutIds.put(R.layout.fragment_lock_records, 56);
    layoutIds.put(R.layout.fragment_locks_connection, 57);
    layoutIds.put(R.layout.fragment_notification_setting, 58);
    layoutIds.put(R.layout.fragment_overview_pages, 59);
    layoutIds.put(R.layout.fragment_phone_enter, 60);
    layoutIds.put(R.layout.fragment_pin_list, 61);
    layoutIds.put(R.layout.fragment_ringtone_setting, 62);
    // fragment_set_master_pin gets 63. Block 1 case 63 checks the tag
    // layout/fragment_set_master_pin_0 and constructs FragmentSetBrabeLiaBindingImpl. Only the
    // constructor call carries the class name; the tag and the message use the layout name.
    layoutIds.put(R.layout.fragment_set_master_pin, 63);
    layoutIds.put(R.layout.fragment_site_selection, 64);
    layoutIds.put(R.layout.fragment_smart_locks, 65);
    layoutIds.put(R.layout.fragment_smart_locks_details, 66);
    layoutIds.put(R.layout.fragment_temperature_check, 67);
    layoutIds.put(R.layout.fragment_unit_selection, 68);
    layoutIds.put(R.layout.fragment_user_selection, 69);
    layoutIds.put(R.layout.fragment_visitor_access_active_list, 70);
    layoutIds.put(R.layout.fragment_visitor_access_archived_list, 71);
    layoutIds.put(R.layout.fragment_visitor_access_create, 72);
    layoutIds.put(R.layout.fragment_visitor_access_details, 73);
    layoutIds.put(R.layout.fragment_visitor_access_select_doors, 74);
    layoutIds.put(R.layout.fragment_visitor_access_select_floors, 75);
    layoutIds.put(R.layout.fragment_visitor_access_select_site, 76);
    layoutIds.put(R.layout.fragment_visitor_access_select_timezone, 77);
    layoutIds.put(R.layout.fragment_visitor_access_select_unit, 78);
    // history_tab at 79 gives (79 - 1) / 50 = 1. It is matched inline in block 1 like the fragment
    // layouts around it, not in a block of its own.
    layoutIds.put(R.layout.history_tab, 79);
    layoutIds.put(R.layout.item_announcement, 80);
    layoutIds.put(R.layout.item_connect_lock, 81);
    layoutIds.put(R.layout.item_contact_person, 82);
    layoutIds.put(R.layout.item_day, 83);
    layoutIds.put(R.layout.item_dialog_menu, 84);
    layoutIds.put(R.layout.item_door, 85);
    layoutIds.put(R.layout.item_door_pin_list, 86);
    layoutIds.put(R.layout.item_face_scan, 87);
    layoutIds.put(R.layout.item_file, 88);
    layoutIds.put(R.layout.item_floating_action, 89);
    layoutIds.put(R.layout.item_health_access, 90);
    layoutIds.put(R.layout.item_health_access_single_day, 91);
    layoutIds.put(R.layout.item_health_history, 92);
    layoutIds.put(R.layout.item_health_question, 93);
    layoutIds.put(R.layout.item_history_intercom_record, 94);
    layoutIds.put(R.layout.item_history_missed_call, 95);
    layoutIds.put(R.layout.item_history_select_door, 96);
    layoutIds.put(R.layout.item_history_visitor_record, 97);
    layoutIds.put(R.layout.item_load_more, 98);
    layoutIds.put(R.layout.item_lock_connection, 99);
    // (100 - 1) / 50 = 1 keeps item_lock_pin in block 1 as that block's last label.
    // item_lock_record at 101 gives (101 - 1) / 50 = 2, so it lands in the second inline switch.
    layoutIds.put(R.layout.item_lock_pin, 100);
    layoutIds.put(R.layout.item_lock_record, 101);
    layoutIds.put(R.layout.item_multiworkspace_popup, 102);
    layoutIds.put(R.layout.item_ringtone_setting, 103);
    layoutIds.put(R.layout.item_schedule, 104);
    layoutIds.put(R.layout.item_schedule_day_wise_slot, 105);
    layoutIds.put(R.layout.item_schedule_time, 106);
    layoutIds.put(R.layout.item_select_audio_type, 107);
    layoutIds.put(R.layout.item_select_door, 108);
    layoutIds.put(R.layout.item_select_floor, 109);
    layoutIds.put(R.layout.item_select_site, 110);
    layoutIds.put(R.layout.item_select_timezone, 111);
    layoutIds.put(R.layout.item_select_unit, 112);
    layoutIds.put(R.layout.item_smart_lock, 113);
    layoutIds.put(R.layout.item_visitor_access, 114);
    layoutIds.put(R.layout.item_workspace_switch, 115);
    layoutIds.put(R.layout.layout_admin_dashboard, 116);
    layoutIds.put(R.layout.layout_dont_know_workspace, 117);
    layoutIds.put(R.layout.layout_health_page, 118);
    layoutIds.put(R.layout.layout_login_code, 119);
    layoutIds.put(R.layout.layout_login_email, 120);
    layoutIds.put(R.layout.layout_login_workspace, 121);
    layoutIds.put(R.layout.layout_workspace_header, 122);
    layoutIds.put(R.layout.login_welcome_layout, 123);
    layoutIds.put(R.layout.onboarding_activity, 124);
    layoutIds.put(R.layout.onboarding_fragment, 125);
    layoutIds.put(R.layout.privacy_policy_layout, 126);
    layoutIds.put(R.layout.profile_tab, 127);
    layoutIds.put(R.layout.elleria_enabled_layout, 128);
    layoutIds.put(R.layout.template_scrollable_layout, 129);
    layoutIds.put(R.layout.view_action_button, 130);
    layoutIds.put(R.layout.view_action_button_transparent, 131);
    // view_face_registration_help takes 132, and block 2 case 132 constructs
    // ViewDordaVelHelpBindingImpl once the tag is layout/view_face_registration_help_0.
    layoutIds.put(R.layout.view_face_registration_help, 132);
    layoutIds.put(R.layout.view_health_begin_check, 133);
    layoutIds.put(R.layout.view_health_check_contact_hr, 134);
    layoutIds.put(R.layout.view_health_check_passed, 135);
    layoutIds.put(R.layout.view_history_filter, 136);
    // view_intercom_unlock_door_button (137), view_loading (138), view_network_quality (139) and
    // view_sl_action_button (141) are the four numbers whose bindings are constructed from a
    // View[]. They are the only ones handled in the array overload of getDataBinder. A new layout
    // of that kind needs a case there as well as in the single-view overload.
    layoutIds.put(R.layout.view_intercom_unlock_door_button, 137);
    layoutIds.put(R.layout.view_loading, 138);
    layoutIds.put(R.layout.view_network_quality, 139);
    // view_profile_card at 140 sits between the array-built layouts, but its binding is
    // constructed from a single View. It has a case only in the single-view overload.
    layoutIds.put(R.layout.view_profile_card, 140);
    layoutIds.put(R.layout.view_sl_action_button, 141);
    layoutIds.put(R.layout.view_title, 142);
    layoutIds.put(R.layout.visitor_pin_tab, 143);
    // As the highest number, 144 fixes the table's size. (144 - 1) / 50 = 2 puts it in block 2,
    // where case 144 is the last label. Numbers from 151 would give a block index of 3, which the
    // outer switch in getDataBinder has no case for, so such a layout would return null until a
    // block is added.
    layoutIds.put(R.layout.item_health_contact, 144);
  }

  /**
   * Resolves an R.layout id and its inflated view into a binding. Ids absent from layoutIds read
   * as 0 and go straight to the final return null, so the view is never touched. A null view with
   * an unknown id therefore returns null, while a null view with a known id fails at getTag. For a
   * known id, the tag must equal that layout's layout/<name>_0 string. A null tag raises
   * RuntimeException, any other mismatch raises IllegalArgumentException, and a match returns a
   * new binding built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with one argument returns 0 for a missing key, so 0 is the not-found
    // value here. The table's numbers start at 1 so that no real layout is confused with a miss.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The test is > 0 rather than != 0, so a negative value would also be treated as unknown. The
    // static block stores only 1 to 144.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison below. Each comparison calls equals on
      // the string literal, not on the tag. A tag of any type is therefore compared without a
      // cast, and a non-String tag simply fails to match.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so no case ever sees null. This error is a
      // plain RuntimeException, distinct from the IllegalArgumentException thrown for a tag that
      // is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // localized ids are split into blocks of 50
      switch((localizedLayoutId-1) / 50) {
        // Block 0 holds numbers 1 to 50 and is not switched inline. The local number and the
        // already-read tag are passed to createBinding, and whatever it returns, including null,
        // becomes this method's result.
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds 51 to 100. Example: fragment_ringtone_setting maps to 62, and (62 - 1) /
        // 50 = 1, so the inner switch picks case 62 and builds FragmentRingtoneSettingBindingImpl
        // when the tag is layout/fragment_ringtone_setting_0.
        case 1: {
          // The inner switch uses the full local number, not its offset within the block. Each
          // label therefore carries the same value as the matching put call in the static block.
          switch(localizedLayoutId) {
            // Every case has the same shape: compare the tag with one fixed string, return a new
            // binding on a match, otherwise throw. Because a mismatch throws, a known layout with
            // a wrong tag never falls through to another case or to null.
            case 51: {
              if ("layout/fragment_health_view_pager_0".equals(tag)) {
                return new FragmentHealthViewPagerBindingImpl(component, view);
              }
              // The received tag and a fixed text naming the layout are passed to
              // ComposeHelpers.concatObject, and its result becomes the exception message. The
              // failure then carries both the expected layout and the tag that was found.
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_health_view_pager is invalid. Received: "));
            }
            case 52: {
              if ("layout/fragment_help_center_0".equals(tag)) {
                return new FragmentHelpCenterBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_help_center is invalid. Received: "));
            }
            case 53: {
              if ("layout/fragment_history_list_0".equals(tag)) {
                return new FragmentHistoryListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_history_list is invalid. Received: "));
            }
            case 54: {
              if ("layout/fragment_intercom_settings_0".equals(tag)) {
                return new FragmentIntercomSettingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_intercom_settings is invalid. Received: "));
            }
            case 55: {
              if ("layout/fragment_lock_authentication_0".equals(tag)) {
                return new FragmentLockAuthenticationBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_lock_authentication is invalid. Received: "));
            }
            case 56: {
              if ("layout/fragment_lock_records_0".equals(tag)) {
                return new FragmentLockRecordsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_lock_records is invalid. Received: "));
            }
            case 57: {
              if ("layout/fragment_locks_connection_0".equals(tag)) {
                return new FragmentLocksConnectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_locks_connection is invalid. Received: "));
            }
            case 58: {
              if ("layout/fragment_notification_setting_0".equals(tag)) {
                return new FragmentNotificationSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_notification_setting is invalid. Received: "));
            }
            case 59: {
              if ("layout/fragment_overview_pages_0".equals(tag)) {
                return new FragmentOverviewPagesBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_overview_pages is invalid. Received: "));
            }
            case 60: {
              if ("layout/fragment_phone_enter_0".equals(tag)) {
                return new FragmentPhoneEnterBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_phone_enter is invalid. Received: "));
            }
            case 61: {
              if ("layout/fragment_pin_list_0".equals(tag)) {
                return new FragmentPinListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_pin_list is invalid. Received: "));
            }
            case 62: {
              if ("layout/fragment_ringtone_setting_0".equals(tag)) {
                return new FragmentRingtoneSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_ringtone_setting is invalid. Received: "));
            }
            // The tag string and the message follow the layout name fragment_set_master_pin, while
            // the constructor names FragmentSetBrabeLiaBindingImpl. A rename of either side must
            // keep the two in step, and the put call for 63 as well.
            case 63: {
              if ("layout/fragment_set_master_pin_0".equals(tag)) {
                return new FragmentSetBrabeLiaBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_set_master_pin is invalid. Received: "));
            }
            case 64: {
              if ("layout/fragment_site_selection_0".equals(tag)) {
                return new FragmentSiteSelectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_site_selection is invalid. Received: "));
            }
            case 65: {
              if ("layout/fragment_smart_locks_0".equals(tag)) {
                return new FragmentSmartLocksBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_smart_locks is invalid. Received: "));
            }
            case 66: {
              if ("layout/fragment_smart_locks_details_0".equals(tag)) {
                return new FragmentSmartLocksDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_smart_locks_details is invalid. Received: "));
            }
            case 67: {
              if ("layout/fragment_temperature_check_0".equals(tag)) {
                return new FragmentTemperatureCheckBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_temperature_check is invalid. Received: "));
            }
            case 68: {
              if ("layout/fragment_unit_selection_0".equals(tag)) {
                return new FragmentUnitSelectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_unit_selection is invalid. Received: "));
            }
            case 69: {
              if ("layout/fragment_user_selection_0".equals(tag)) {
                return new FragmentUserSelectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_user_selection is invalid. Received: "));
            }
            case 70: {
              if ("layout/fragment_visitor_access_active_list_0".equals(tag)) {
                return new FragmentVisitorAccessActiveListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_visitor_access_active_list is invalid. Received: "));
            }
            case 71: {
              if ("layout/fragment_visitor_access_archived_list_0".equals(tag)) {
                return new FragmentVisitorAccessArchivedListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_visitor_access_archived_list is invalid. Received: "));
            }
            case 72: {
              if ("layout/fragment_visitor_access_create_0".equals(tag)) {
                return new FragmentVisitorAccessCreateBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_visitor_access_create is invalid. Received: "));
            }
            case 73: {
              if ("layout/fragment_visitor_access_details_0".equals(tag)) {
                return new FragmentVisitorAccessDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_visitor_access_details is invalid. Received: "));
            }
            case 74: {
              if ("layout/fragment_visitor_access_select_doors_0".equals(tag)) {
                return new FragmentVisitorAccessSelectDoorsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_visitor_access_select_doors is invalid. Received: "));
            }
            case 75: {
              if ("layout/fragment_visitor_access_select_floors_0".equals(tag)) {
                return new FragmentVisitorAccessSelectFloorsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_visitor_access_select_floors is invalid. Received: "));
            }
            case 76: {
              if ("layout/fragment_visitor_access_select_site_0".equals(tag)) {
                return new FragmentVisitorAccessSelectSiteBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_visitor_access_select_site is invalid. Received: "));
            }
            case 77: {
              if ("layout/fragment_visitor_access_select_timezone_0".equals(tag)) {
                return new FragmentVisitorAccessSelectTimezoneBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_visitor_access_select_timezone is invalid. Received: "));
            }
            case 78: {
              if ("layout/fragment_visitor_access_select_unit_0".equals(tag)) {
                return new FragmentVisitorAccessSelectUnitBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_visitor_access_select_unit is invalid. Received: "));
            }
            case 79: {
              if ("layout/history_tab_0".equals(tag)) {
                return new HistoryTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for history_tab is invalid. Received: "));
            }
            case 80: {
              if ("layout/item_announcement_0".equals(tag)) {
                return new ItemAnnouncementBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_announcement is invalid. Received: "));
            }
            case 81: {
              if ("layout/item_connect_lock_0".equals(tag)) {
                return new ItemConnectLockBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_connect_lock is invalid. Received: "));
            }
            case 82: {
              if ("layout/item_contact_person_0".equals(tag)) {
                return new ItemContactPersonBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_contact_person is invalid. Received: "));
            }
            case 83: {
              if ("layout/item_day_0".equals(tag)) {
                return new ItemDayBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_day is invalid. Received: "));
            }
            case 84: {
              if ("layout/item_dialog_menu_0".equals(tag)) {
                return new ItemDialogMenuBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_dialog_menu is invalid. Received: "));
            }
            // equals compares whole strings, so a view tagged layout/item_door_pin_list_0 does not
            // satisfy this case for item_door even though it begins with the same text. It is only
            // accepted by case 86.
            case 85: {
              if ("layout/item_door_0".equals(tag)) {
                return new ItemDoorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_door is invalid. Received: "));
            }
            case 86: {
              if ("layout/item_door_pin_list_0".equals(tag)) {
                return new ItemDoorPinListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_door_pin_list is invalid. Received: "));
            }
            case 87: {
              if ("layout/item_face_scan_0".equals(tag)) {
                return new ItemFaceScanBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_face_scan is invalid. Received: "));
            }
            case 88: {
              if ("layout/item_file_0".equals(tag)) {
                return new ItemFileBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_file is invalid. Received: "));
            }
            case 89: {
              if ("layout/item_floating_action_0".equals(tag)) {
                return new ItemFloatingActionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_floating_action is invalid. Received: "));
            }
            // item_health_access (90) and item_health_access_single_day (91) are told apart only
            // by their local numbers and exact tags. A view inflated from one layout and handed in
            // with the other's id throws here.
            case 90: {
              if ("layout/item_health_access_0".equals(tag)) {
                return new ItemHealthAccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_health_access is invalid. Received: "));
            }
            case 91: {
              if ("layout/item_health_access_single_day_0".equals(tag)) {
                return new ItemHealthAccessSingleDayBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_health_access_single_day is invalid. Received: "));
            }
            case 92: {
              if ("layout/item_health_history_0".equals(tag)) {
                return new ItemHealthHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_health_history is invalid. Received: "));
            }
            case 93: {
              if ("layout/item_health_question_0".equals(tag)) {
                return new ItemHealthQuestionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_health_question is invalid. Received: "));
            }
            case 94: {
              if ("layout/item_history_intercom_record_0".equals(tag)) {
                return new ItemHistoryIntercomRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_history_intercom_record is invalid. Received: "));
            }
            case 95: {
              if ("layout/item_history_missed_call_0".equals(tag)) {
                return new ItemHistoryMissedCallBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_history_missed_call is invalid. Received: "));
            }
            case 96: {
              if ("layout/item_history_select_door_0".equals(tag)) {
                return new ItemHistorySelectDoorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_history_select_door is invalid. Received: "));
            }
            case 97: {
              if ("layout/item_history_visitor_record_0".equals(tag)) {
                return new ItemHistoryVisitorRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_history_visitor_record is invalid. Received: "));
            }
            case 98: {
              if ("layout/item_load_more_0".equals(tag)) {
                return new ItemLoadMoreBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_load_more is invalid. Received: "));
            }
            case 99: {
              if ("layout/item_lock_connection_0".equals(tag)) {
                return new ItemLockConnectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_lock_connection is invalid. Received: "));
            }
            // Last label of block 1. Any value from 51 to 100 produced by the table has a case
            // above, so each returns or throws before reaching the default.
            case 100: {
              if ("layout/item_lock_pin_0".equals(tag)) {
                return new ItemLockPinBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_lock_pin is invalid. Received: "));
            }
            // Left empty, so a number inside 51 to 100 without a label reaches the break below
            // instead of failing.
            default: {
            }
          }
          // Leaves the outer switch; nothing else runs inside it, so control reaches the final
          // return null.
          break;
        }
        // Ids 101..150. The table stops at 144, so 145..150 have no case and end in the default
        // branch.
        case 2: {
          // Same dispatch for 101 to 144. Example: view_title is 142, and (142 - 1) / 50 = 2, so
          // case 142 builds ViewTitleBindingImpl from the single view once the tag is
          // layout/view_title_0.
          switch(localizedLayoutId) {
            // First label of block 2, matching the put call for item_lock_record. Its tag check
            // and throw follow the same pattern as block 1.
            case 101: {
              if ("layout/item_lock_record_0".equals(tag)) {
                return new ItemLockRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_lock_record is invalid. Received: "));
            }
            case 102: {
              if ("layout/item_multiworkspace_popup_0".equals(tag)) {
                return new ItemMultiworkspacePopupBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_multiworkspace_popup is invalid. Received: "));
            }
            case 103: {
              if ("layout/item_ringtone_setting_0".equals(tag)) {
                return new ItemRingtoneSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_ringtone_setting is invalid. Received: "));
            }
            case 104: {
              if ("layout/item_schedule_0".equals(tag)) {
                return new ItemScheduleBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_schedule is invalid. Received: "));
            }
            case 105: {
              if ("layout/item_schedule_day_wise_slot_0".equals(tag)) {
                return new ItemScheduleDayWiseSlotBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_schedule_day_wise_slot is invalid. Received: "));
            }
            case 106: {
              if ("layout/item_schedule_time_0".equals(tag)) {
                return new ItemScheduleTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_schedule_time is invalid. Received: "));
            }
            case 107: {
              if ("layout/item_select_audio_type_0".equals(tag)) {
                return new ItemSelectAudioTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_select_audio_type is invalid. Received: "));
            }
            case 108: {
              if ("layout/item_select_door_0".equals(tag)) {
                return new ItemSelectDoorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_select_door is invalid. Received: "));
            }
            case 109: {
              if ("layout/item_select_floor_0".equals(tag)) {
                return new ItemSelectFloorBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_select_floor is invalid. Received: "));
            }
            case 110: {
              if ("layout/item_select_site_0".equals(tag)) {
                return new ItemSelectSiteBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_select_site is invalid. Received: "));
            }
            case 111: {
              if ("layout/item_select_timezone_0".equals(tag)) {
                return new ItemSelectTimezoneBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_select_timezone is invalid. Received: "));
            }
            case 112: {
              if ("layout/item_select_unit_0".equals(tag)) {
                return new ItemSelectUnitBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_select_unit is invalid. Received: "));
            }
            case 113: {
              if ("layout/item_smart_lock_0".equals(tag)) {
                return new ItemSmartLockBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_smart_lock is invalid. Received: "));
            }
            case 114: {
              if ("layout/item_visitor_access_0".equals(tag)) {
                return new ItemVisitorAccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_visitor_access is invalid. Received: "));
            }
            case 115: {
              if ("layout/item_workspace_switch_0".equals(tag)) {
                return new ItemWorkspaceSwitchBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_workspace_switch is invalid. Received: "));
            }
            case 116: {
              if ("layout/layout_admin_dashboard_0".equals(tag)) {
                return new LayoutAdminDashboardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for layout_admin_dashboard is invalid. Received: "));
            }
            case 117: {
              if ("layout/layout_dont_know_workspace_0".equals(tag)) {
                return new LayoutDontKnowWorkspaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for layout_dont_know_workspace is invalid. Received: "));
            }
            case 118: {
              if ("layout/layout_health_page_0".equals(tag)) {
                return new LayoutHealthPageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for layout_health_page is invalid. Received: "));
            }
            case 119: {
              if ("layout/layout_login_code_0".equals(tag)) {
                return new LayoutLoginCodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for layout_login_code is invalid. Received: "));
            }
            case 120: {
              if ("layout/layout_login_email_0".equals(tag)) {
                return new LayoutLoginEmailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for layout_login_email is invalid. Received: "));
            }
            case 121: {
              if ("layout/layout_login_workspace_0".equals(tag)) {
                return new LayoutLoginWorkspaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for layout_login_workspace is invalid. Received: "));
            }
            case 122: {
              if ("layout/layout_workspace_header_0".equals(tag)) {
                return new LayoutWorkspaceHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for layout_workspace_header is invalid. Received: "));
            }
            case 123: {
              if ("layout/login_welcome_layout_0".equals(tag)) {
                return new LoginWelcomeLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for login_welcome_layout is invalid. Received: "));
            }
            // onboarding_activity (124) and onboarding_fragment (125) are separate layouts. Each
            // accepts only its own layout/<name>_0 tag, so a view from one cannot be bound as the
            // other.
            case 124: {
              if ("layout/onboarding_activity_0".equals(tag)) {
                return new OnboardingActivityBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for onboarding_activity is invalid. Received: "));
            }
            case 125: {
              if ("layout/onboarding_fragment_0".equals(tag)) {
                return new OnboardingFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for onboarding_fragment is invalid. Received: "));
            }
            case 126: {
              if ("layout/privacy_policy_layout_0".equals(tag)) {
                return new PrivacyPolicyLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for privacy_policy_layout is invalid. Received: "));
            }
            case 127: {
              if ("layout/profile_tab_0".equals(tag)) {
                return new ProfileTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for profile_tab is invalid. Received: "));
            }
            case 128: {
              if ("layout/elleria_enabled_layout_0".equals(tag)) {
                return new ElleriaEnabledLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for elleria_enabled_layout is invalid. Received: "));
            }
            case 129: {
              if ("layout/template_scrollable_layout_0".equals(tag)) {
                return new TemplateScrollableLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for template_scrollable_layout is invalid. Received: "));
            }
            case 130: {
              if ("layout/view_action_button_0".equals(tag)) {
                return new ViewActionButtonBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_action_button is invalid. Received: "));
            }
            case 131: {
              if ("layout/view_action_button_transparent_0".equals(tag)) {
                return new ViewActionButtonTransparentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_action_button_transparent is invalid. Received: "));
            }
            case 132: {
              if ("layout/view_face_registration_help_0".equals(tag)) {
                return new ViewDordaVelHelpBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_face_registration_help is invalid. Received: "));
            }
            case 133: {
              if ("layout/view_health_begin_check_0".equals(tag)) {
                return new ViewHealthBeginCheckBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_health_begin_check is invalid. Received: "));
            }
            case 134: {
              if ("layout/view_health_check_contact_hr_0".equals(tag)) {
                return new ViewHealthCheckContactHrBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_health_check_contact_hr is invalid. Received: "));
            }
            case 135: {
              if ("layout/view_health_check_passed_0".equals(tag)) {
                return new ViewHealthCheckPassedBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_health_check_passed is invalid. Received: "));
            }
            case 136: {
              if ("layout/view_history_filter_0".equals(tag)) {
                return new ViewHistoryFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_history_filter is invalid. Received: "));
            }
            // For this number and for 138, 139 and 141, the single view is wrapped in a
            // one-element array, because these constructors are called with a View[]. The array
            // overload of getDataBinder calls the same constructors with the caller's own array.
            case 137: {
              if ("layout/view_intercom_unlock_door_button_0".equals(tag)) {
                // The new array holds only this view, so a binding built here receives exactly one
                // root view.
                return new ViewIntercomUnlockDoorButtonBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_intercom_unlock_door_button is invalid. Received: "));
            }
            case 138: {
              if ("layout/view_loading_0".equals(tag)) {
                return new ViewLoadingBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_loading is invalid. Received: "));
            }
            case 139: {
              if ("layout/view_network_quality_0".equals(tag)) {
                return new ViewNetworkQualityBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_network_quality is invalid. Received: "));
            }
            // view_profile_card is built from a single View. Unlike its neighbours 139 and 141, it
            // has no case in the array overload.
            case 140: {
              if ("layout/view_profile_card_0".equals(tag)) {
                return new ViewProfileCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_profile_card is invalid. Received: "));
            }
            case 141: {
              if ("layout/view_sl_action_button_0".equals(tag)) {
                return new ViewSlActionButtonBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_sl_action_button is invalid. Received: "));
            }
            case 142: {
              if ("layout/view_title_0".equals(tag)) {
                return new ViewTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_title is invalid. Received: "));
            }
            case 143: {
              if ("layout/visitor_pin_tab_0".equals(tag)) {
                return new VisitorPinTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for visitor_pin_tab is invalid. Received: "));
            }
            // Last label, matching the highest number put in the static block. Like every other
            // case here, it either returns a binding or throws.
            case 144: {
              if ("layout/item_health_contact_0".equals(tag)) {
                return new ItemHealthContactBindingImpl(component, view);
              }
              throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for item_health_contact is invalid. Received: "));
            }
            default: {
            }
          }
          // After this break nothing else runs in the outer switch, so the method ends at return
          // null.
          break;
        }
      }
    }
    // Reached for ids missing from layoutIds, for a block index with no case (3 or higher), and
    // for a number in a block that has no label of its own. Returning null rather than throwing
    // leaves the caller free to try another mapper, such as those listed by collectDependencies.
    return null;
  }

  /**
   * Builds a binding for a layout whose root is given as several views. Only local numbers 137,
   * 138, 139 and 141 have cases; every other known id returns null here, including those the
   * single-view overload handles. The tag rules match the single-view method: a null tag throws
   * RuntimeException, a wrong tag throws IllegalArgumentException, and a match returns a binding
   * built from the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so that index cannot throw
    // NullPointerException or ArrayIndexOutOfBoundsException. The layout id is not looked up in
    // that case.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the resource id is not in the table,
    // and the method goes straight to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag. The tags of any later views in the array are not checked
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block split here: with only four cases, the switch uses the local number directly.
      // Example: view_loading maps to 138, so case 138 passes the caller's array to
      // ViewLoadingBindingImpl.
      switch(localizedLayoutId) {
        case 137: {
          if ("layout/view_intercom_unlock_door_button_0".equals(tag)) {
            // The caller's array is passed to the constructor as received, so the binding gets
            // every view the caller supplied, not just the first.
            return new ViewIntercomUnlockDoorButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_intercom_unlock_door_button is invalid. Received: "));
        }
        case 138: {
          if ("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBindingImpl(component, views);
          }
          throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_loading is invalid. Received: "));
        }
        case 139: {
          if ("layout/view_network_quality_0".equals(tag)) {
            return new ViewNetworkQualityBindingImpl(component, views);
          }
          throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_network_quality is invalid. Received: "));
        }
        // Number 140 sits between these labels but has none here, since its binding is constructed
        // from one view. It and every other number fall out of this switch, which has no default,
        // and return null.
        case 141: {
          if ("layout/view_sl_action_button_0".equals(tag)) {
            return new ViewSlActionButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for view_sl_action_button is invalid. Received: "));
        }
      }
    }
    // Reached for an unknown resource id, or for a known layout with no array case.
    return null;
  }

  /**
   * Handles local numbers 1 to 50 on behalf of getDataBinder. It takes the local number, not an
   * R.layout id, so a direct caller must translate through layoutIds first. It relies on its
   * caller to have rejected a null tag: called directly with null, no equals test matches and the
   * case throws IllegalArgumentException rather than RuntimeException. A number outside 1 to 50
   * matches no case and returns null.
   */
  public static ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Example: activity_support_web maps to 12. getDataBinder computes (12 - 1) / 50 = 0 and calls
    // this method with 12, which selects case 12.
    switch(layoutId) {
      // As in getDataBinder, each case accepts exactly one tag string. A mismatch throws instead
      // of falling through, so the order of the cases has no effect on the result.
      case 1: {
        if ("layout/activity_announcement_0".equals(tag)) {
          return new ActivityAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for activity_announcement is invalid. Received: "));
      }
      case 2: {
        if ("layout/activity_face_scans_0".equals(tag)) {
          return new ActivityFaceScansBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for activity_face_scans is invalid. Received: "));
      }
      case 3: {
        if ("layout/activity_history_missed_call_0".equals(tag)) {
          return new ActivityHistoryMissedCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for activity_history_missed_call is invalid. Received: "));
      }
      case 4: {
        if ("layout/activity_image_fullscreen_0".equals(tag)) {
          return new ActivityImageFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for activity_image_fullscreen is invalid. Received: "));
      }
      case 5: {
        if ("layout/activity_intercom_answer_0".equals(tag)) {
          return new ActivityIntercomAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for activity_intercom_answer is invalid. Received: "));
      }
      case 6: {
        if ("layout/activity_intercom_video_0".equals(tag)) {
          return new ActivityIntercomVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for activity_intercom_video is invalid. Received: "));
      }
      case 7: {
        if ("layout/activity_ml_kit_face_registration_0".equals(tag)) {
          return new ActivityMlKitDordaVelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for activity_ml_kit_face_registration is invalid. Received: "));
      }
      // The tag checked is layout/activity_personal_pin_0 and the class built is
      // ActivityLorreViaBindingImpl. Case 22 likewise pairs dialog_fragment_personal_pin with
      // DialogFragmentLorreViaBindingImpl. The tag, the message and the put call all use the
      // layout name, so renaming a layout touches all three.
      case 8: {
        if ("layout/activity_personal_pin_0".equals(tag)) {
          return new ActivityLorreViaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for activity_personal_pin is invalid. Received: "));
      }
      case 9: {
        if ("layout/activity_pin_list_0".equals(tag)) {
          return new ActivityPinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for activity_pin_list is invalid. Received: "));
      }
      case 10: {
        if ("layout/activity_smart_lock_0".equals(tag)) {
          return new ActivitySmartLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for activity_smart_lock is invalid. Received: "));
      }
      case 11: {
        if ("layout/activity_sso_login_0".equals(tag)) {
          return new ActivitySsoLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for activity_sso_login is invalid. Received: "));
      }
      case 12: {
        if ("layout/activity_support_web_0".equals(tag)) {
          return new ActivitySupportWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for activity_support_web is invalid. Received: "));
      }
      case 13: {
        if ("layout/announcement_option_bottom_sheet_dialog_0".equals(tag)) {
          return new AnnouncementOptionBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for announcement_option_bottom_sheet_dialog is invalid. Received: "));
      }
      case 14: {
        if ("layout/bottomsheet_dialog_schedule_days_0".equals(tag)) {
          return new BottomsheetDialogScheduleDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for bottomsheet_dialog_schedule_days is invalid. Received: "));
      }
      case 15: {
        if ("layout/bottomsheet_dialog_schedule_time_0".equals(tag)) {
          return new BottomsheetDialogScheduleTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for bottomsheet_dialog_schedule_time is invalid. Received: "));
      }
      case 16: {
        if ("layout/bottomsheet_dialog_select_schedule_type_0".equals(tag)) {
          return new BottomsheetDialogSelectScheduleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for bottomsheet_dialog_select_schedule_type is invalid. Received: "));
      }
      case 17: {
        if ("layout/bottomsheet_swtich_workspace_0".equals(tag)) {
          return new BottomsheetSwtichWorkspaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for bottomsheet_swtich_workspace is invalid. Received: "));
      }
      case 18: {
        if ("layout/create_elleria_id_layout_0".equals(tag)) {
          return new CreateElleriaIdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for create_elleria_id_layout is invalid. Received: "));
      }
      case 19: {
        if ("layout/dialog_body_acknowledgement_of_internal_feedback_0".equals(tag)) {
          return new DialogBodyAcknowledgementOfInternalFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_body_acknowledgement_of_internal_feedback is invalid. Received: "));
      }
      case 20: {
        if ("layout/dialog_body_feedback_input_0".equals(tag)) {
          return new DialogBodyFeedbackInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_body_feedback_input is invalid. Received: "));
      }
      case 21: {
        if ("layout/dialog_change_unit_0".equals(tag)) {
          return new DialogChangeUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_change_unit is invalid. Received: "));
      }
      case 22: {
        if ("layout/dialog_fragment_personal_pin_0".equals(tag)) {
          return new DialogFragmentLorreViaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_fragment_personal_pin is invalid. Received: "));
      }
      case 23: {
        if ("layout/dialog_menu_0".equals(tag)) {
          return new DialogMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_menu is invalid. Received: "));
      }
      case 24: {
        if ("layout/dialog_new_lock_connection_0".equals(tag)) {
          return new DialogNewLockConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_new_lock_connection is invalid. Received: "));
      }
      case 25: {
        if ("layout/dialog_referral_0".equals(tag)) {
          return new DialogReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_referral is invalid. Received: "));
      }
      case 26: {
        if ("layout/dialog_remove_confirmation_0".equals(tag)) {
          return new DialogRemoveConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_remove_confirmation is invalid. Received: "));
      }
      case 27: {
        if ("layout/dialog_remove_face_scan_0".equals(tag)) {
          return new DialogRemoveFaceScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_remove_face_scan is invalid. Received: "));
      }
      case 28: {
        if ("layout/dialog_remove_user_0".equals(tag)) {
          return new DialogRemoveUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_remove_user is invalid. Received: "));
      }
      case 29: {
        if ("layout/dialog_select_audio_source_options_0".equals(tag)) {
          return new DialogSelectAudioSourceOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_select_audio_source_options is invalid. Received: "));
      }
      // dialog_elleria and dialog_elleria_android_style (case 31) share a prefix but not a tag.
      // Because equals compares the whole string, a view from one layout is rejected by the
      // other's case.
      case 30: {
        if ("layout/dialog_elleria_0".equals(tag)) {
          return new DialogElleriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_elleria is invalid. Received: "));
      }
      case 31: {
        if ("layout/dialog_elleria_android_style_0".equals(tag)) {
          return new DialogElleriaAndroidStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_elleria_android_style is invalid. Received: "));
      }
      case 32: {
        if ("layout/dialog_unlock_failed_0".equals(tag)) {
          return new DialogUnlockFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_unlock_failed is invalid. Received: "));
      }
      case 33: {
        if ("layout/dialog_visitor_access_options_0".equals(tag)) {
          return new DialogVisitorAccessOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_visitor_access_options is invalid. Received: "));
      }
      case 34: {
        if ("layout/dialog_visitor_access_revoke_confirmation_0".equals(tag)) {
          return new DialogVisitorAccessRevokeConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for dialog_visitor_access_revoke_confirmation is invalid. Received: "));
      }
      case 35: {
        if ("layout/edit_profile_bottom_sheet_dialog_0".equals(tag)) {
          return new EditProfileBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for edit_profile_bottom_sheet_dialog is invalid. Received: "));
      }
      case 36: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for empty_view is invalid. Received: "));
      }
      case 37: {
        if ("layout/fragment_announcement_fullscreen_0".equals(tag)) {
          return new FragmentAnnouncementFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_announcement_fullscreen is invalid. Received: "));
      }
      case 38: {
        if ("layout/fragment_announcements_list_0".equals(tag)) {
          return new FragmentAnnouncementsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_announcements_list is invalid. Received: "));
      }
      case 39: {
        if ("layout/fragment_call_settings_0".equals(tag)) {
          return new FragmentCallSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_call_settings is invalid. Received: "));
      }
      case 40: {
        if ("layout/fragment_connect_lock_0".equals(tag)) {
          return new FragmentConnectLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_connect_lock is invalid. Received: "));
      }
      case 41: {
        if ("layout/fragment_contact_admin_0".equals(tag)) {
          return new FragmentContactAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_contact_admin is invalid. Received: "));
      }
      // fragment_door_details (42) and fragment_door_details_feature_restricted (43) need their
      // exact tags. The longer tag does not satisfy this case, even though the shorter layout name
      // is part of it.
      case 42: {
        if ("layout/fragment_door_details_0".equals(tag)) {
          return new FragmentDoorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_door_details is invalid. Received: "));
      }
      case 43: {
        if ("layout/fragment_door_details_feature_restricted_0".equals(tag)) {
          return new FragmentDoorDetailsFeatureRestrictedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_door_details_feature_restricted is invalid. Received: "));
      }
      case 44: {
        if ("layout/fragment_door_list_0".equals(tag)) {
          return new FragmentDoorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_door_list is invalid. Received: "));
      }
      case 45: {
        if ("layout/fragment_doors_view_pager_0".equals(tag)) {
          return new FragmentDoorsViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_doors_view_pager is invalid. Received: "));
      }
      case 46: {
        if ("layout/fragment_enter_phone_code_0".equals(tag)) {
          return new FragmentEnterPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_enter_phone_code is invalid. Received: "));
      }
      case 47: {
        if ("layout/fragment_health_access_0".equals(tag)) {
          return new FragmentHealthAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_health_access is invalid. Received: "));
      }
      case 48: {
        if ("layout/fragment_health_activity_feed_0".equals(tag)) {
          return new FragmentHealthActivityFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_health_activity_feed is invalid. Received: "));
      }
      case 49: {
        if ("layout/fragment_health_contacts_0".equals(tag)) {
          return new FragmentHealthContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_health_contacts is invalid. Received: "));
      }
      // Last label here. Numbers 51 and above are dispatched inline in getDataBinder and would
      // return null if passed to this method.
      case 50: {
        if ("layout/fragment_health_questions_0".equals(tag)) {
          return new FragmentHealthQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeHelpers.concatObject(tag, "The tag for fragment_health_questions is invalid. Received: "));
      }
    }
    // Reached only for numbers with no case, because every case either returns or throws.
    return null;
  }

  /**
   * Lists the mappers this one depends on: the base adapters mapper from
   * androidx.databinding.library and the mapper in the com.elleria.recyclerview package. Each call
   * creates a new list holding new instances, sized for its two entries, with the base adapters
   * mapper first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified names are required because both classes share the simple name
    // DataBinderMapperImpl with this class, and an unqualified name would resolve to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elleria.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding variable id into its name by reading DataBindingVariables.variableNames
   * at that id. No check of its own is added, so an id that collection does not hold gives
   * whatever the lookup returns.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    return DataBindingVariables.variableNames.get(localizedId);
  }

  /**
   * Maps a tag string to a layout id through LayoutIdLookup.layoutIds, a table keyed by strings
   * and separate from the SparseIntArray above. A null tag and a tag absent from the lookup both
   * give 0, the same not-found value getDataBinder uses for its own table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns here, so the lookup is never called with a null key.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that an absent key shows up as null instead of a number.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The null test must come first, because unboxing a null Integer in the ternary would throw
    // NullPointerException. Example: for a tag not in the lookup, tmpVal is null and the method
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }
}
