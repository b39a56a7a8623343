/*
 * Holds typed references to the 43 views with ids in fragment_smart_locks_details: text views,
 * dividers, two image views, a guideline, a progress bar, an inner ConstraintLayout and a button.
 * The constructor takes them in one long positional list and assigns each to a final field. The
 * static inflate and bind factories call ViewDataBinding with this layout id and return the
 * concrete subclass that supplies the views. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentSmartLocksDetailsBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 43, the highest id slot in its view map.
   */
  @NonNull
  public final ButtonCustomFont btnUnlock;

  /**
   * This is a second ConstraintLayout, separate from the root. The subclass takes it from slot 4,
   * while the root sits in slot 0 and gets no field.
   */
  @NonNull
  public final ConstraintLayout cvDetails;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerAdminNotification;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextViewCustomFont emptyPlaceholder;

  /**
   * A ConstraintLayout Guideline that the subclass takes from slot 41.
   */
  @NonNull
  public final Guideline guidelineVertical;

  /**
   * The subclass passes slot 30 here and slot 29 to ivEyeBrabeLia, so field order does not follow
   * slot order.
   */
  @NonNull
  public final ImageView ivEditBrabeLia;

  @NonNull
  public final ImageView ivEyeBrabeLia;

  /**
   * The subclass takes this from slot 42, next to guidelineVertical and btnUnlock at the end of
   * its map.
   */
  @NonNull
  public final ProgressBar pbDetails;

  @NonNull
  public final View titleTopDivider;

  @NonNull
  public final TextViewCustomFont tvAddress;

  @NonNull
  public final TextViewCustomFont tvAddressValue;

  @NonNull
  public final TextViewCustomFont tvAdminNotification;

  @NonNull
  public final TextViewCustomFont tvAdminNotificationTitle;

  @NonNull
  public final TextViewCustomFont tvBattery;

  @NonNull
  public final TextViewCustomFont tvBatteryValue;

  @NonNull
  public final TextViewCustomFont tvHubStatus;

  @NonNull
  public final TextViewCustomFont tvHubStatusValue;

  @NonNull
  public final TextViewCustomFont tvLockHubId;

  @NonNull
  public final TextViewCustomFont tvLockHubIdValue;

  @NonNull
  public final TextViewCustomFont tvLockId;

  @NonNull
  public final TextViewCustomFont tvLockIdValue;

  @NonNull
  public final TextViewCustomFont tvLockModel;

  @NonNull
  public final TextViewCustomFont tvLockModelValue;

  @NonNull
  public final TextViewCustomFont tvLockName;

  @NonNull
  public final TextViewCustomFont tvLockNameValue;

  @NonNull
  public final TextViewCustomFont tvLockStatus;

  @NonNull
  public final TextViewCustomFont tvLockStatusValue;

  @NonNull
  public final TextViewCustomFont tvLockType;

  @NonNull
  public final TextViewCustomFont tvLockTypeValue;

  /**
   * This field sits after tvLockTypeValue, out of alphabetical order. The constructor keeps the
   * same sequence, and the subclass must pass its arguments to match it.
   */
  @NonNull
  public final TextViewCustomFont tvBrabeLiaTitle;

  @NonNull
  public final TextViewCustomFont tvBrabeLiaValue;

  @NonNull
  public final TextViewCustomFont tvSite;

  @NonNull
  public final TextViewCustomFont tvSiteValue;

  /**
   * The subclass takes this from slot 2, right after emptyPlaceholder at slot 1.
   */
  @NonNull
  public final TextViewCustomFont tvTitleToolbar;

  @NonNull
  public final TextViewCustomFont tvUnit;

  @NonNull
  public final TextViewCustomFont tvUnitValue;

  @NonNull
  public final TextViewCustomFont tvUsers;

  @NonNull
  public final TextViewCustomFont tvUsersValue;

  @NonNull
  public final View viewDividerFive;

  @NonNull
  public final View viewDividerFour;

  @NonNull
  public final View viewDividerSeven;

  @NonNull
  public final View viewDividerSix;

  /**
   * The 43 views arrive in field declaration order, which is neither alphabetical nor slot order.
   * Most parameters share the type TextViewCustomFont. Two of them passed in swapped order would
   * still compile and would put the wrong view in each field, so keep this list, the fields and
   * the subclass call aligned.
   */
  public FragmentSmartLocksDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustomFont btnUnlock, ConstraintLayout cvDetails,
      View dividerAdminNotification, View dividerOne, TextViewCustomFont emptyPlaceholder,
      Guideline guidelineVertical, ImageView ivEditBrabeLia, ImageView ivEyeBrabeLia,
      ProgressBar pbDetails, View titleTopDivider, TextViewCustomFont tvAddress,
      TextViewCustomFont tvAddressValue, TextViewCustomFont tvAdminNotification,
      TextViewCustomFont tvAdminNotificationTitle, TextViewCustomFont tvBattery,
      TextViewCustomFont tvBatteryValue, TextViewCustomFont tvHubStatus,
      TextViewCustomFont tvHubStatusValue, TextViewCustomFont tvLockHubId,
      TextViewCustomFont tvLockHubIdValue, TextViewCustomFont tvLockId,
      TextViewCustomFont tvLockIdValue, TextViewCustomFont tvLockModel,
      TextViewCustomFont tvLockModelValue, TextViewCustomFont tvLockName,
      TextViewCustomFont tvLockNameValue, TextViewCustomFont tvLockStatus,
      TextViewCustomFont tvLockStatusValue, TextViewCustomFont tvLockType,
      TextViewCustomFont tvLockTypeValue, TextViewCustomFont tvBrabeLiaTitle,
      TextViewCustomFont tvBrabeLiaValue, TextViewCustomFont tvSite, TextViewCustomFont tvSiteValue,
      TextViewCustomFont tvTitleToolbar, TextViewCustomFont tvUnit, TextViewCustomFont tvUnitValue,
      TextViewCustomFont tvUsers, TextViewCustomFont tvUsersValue, View viewDividerFive,
      View viewDividerFour, View viewDividerSeven, View viewDividerSix) {
    // ViewDataBinding sizes its array of field listeners from _localFieldCount. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    this.cvDetails = cvDetails;
    this.dividerAdminNotification = dividerAdminNotification;
    this.dividerOne = dividerOne;
    this.emptyPlaceholder = emptyPlaceholder;
    this.guidelineVertical = guidelineVertical;
    this.ivEditBrabeLia = ivEditBrabeLia;
    this.ivEyeBrabeLia = ivEyeBrabeLia;
    this.pbDetails = pbDetails;
    this.titleTopDivider = titleTopDivider;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvAdminNotification = tvAdminNotification;
    this.tvAdminNotificationTitle = tvAdminNotificationTitle;
    this.tvBattery = tvBattery;
    this.tvBatteryValue = tvBatteryValue;
    this.tvHubStatus = tvHubStatus;
    this.tvHubStatusValue = tvHubStatusValue;
    this.tvLockHubId = tvLockHubId;
    this.tvLockHubIdValue = tvLockHubIdValue;
    this.tvLockId = tvLockId;
    this.tvLockIdValue = tvLockIdValue;
    this.tvLockModel = tvLockModel;
    this.tvLockModelValue = tvLockModelValue;
    this.tvLockName = tvLockName;
    this.tvLockNameValue = tvLockNameValue;
    this.tvLockStatus = tvLockStatus;
    this.tvLockStatusValue = tvLockStatusValue;
    this.tvLockType = tvLockType;
    this.tvLockTypeValue = tvLockTypeValue;
    this.tvBrabeLiaTitle = tvBrabeLiaTitle;
    this.tvBrabeLiaValue = tvBrabeLiaValue;
    this.tvSite = tvSite;
    this.tvSiteValue = tvSiteValue;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvUnit = tvUnit;
    this.tvUnitValue = tvUnitValue;
    this.tvUsers = tvUsers;
    this.tvUsersValue = tvUsersValue;
    this.viewDividerFive = viewDividerFive;
    this.viewDividerFour = viewDividerFour;
    this.viewDividerSeven = viewDividerSeven;
    this.viewDividerSix = viewDividerSix;
  }

  @NonNull
  public static FragmentSmartLocksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the default component and continues through the deprecated two-argument
    // inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartLocksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no parent
    // layout params. The caller attaches it.
    return ViewDataBinding.<FragmentSmartLocksDetailsBinding>inflateInternal(inflater, R.layout.fragment_smart_locks_details, null, false, component);
  }

  @NonNull
  public static FragmentSmartLocksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component into the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartLocksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated hierarchy is added to root. root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentSmartLocksDetailsBinding>inflateInternal(inflater, R.layout.fragment_smart_locks_details, root, attachToRoot, component);
  }

  public static FragmentSmartLocksDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartLocksDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_smart_locks_details hierarchy. The cast holds because
    // the binding created for that layout id extends this class.
    return (FragmentSmartLocksDetailsBinding)bind(component, view, R.layout.fragment_smart_locks_details);
  }
}
