/*
 * Gives typed access to the views of the visitor access creation form, including two nested
 * bindings, buttonLayout and titleLayout. It also holds a bindable VisitorAccessCreateViewModel. A
 * subclass stores that model through the abstract setViewModel, and getViewModel reads it back.
 * The constructor stores the view instances a subclass passes in, in a fixed parameter order, as
 * public final fields. Static inflate and bind overloads build or attach the
 * fragment_visitor_access_create layout. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.app.utils.SLActionButton;
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentVisitorAccessCreateBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout accessPointsInputLayout;

  @NonNull
  public final TextViewCustomFont accessPointsValue;

  /**
   * A nested binding for an included layout, not a View. The included button's views are reached
   * through this object.
   */
  @NonNull
  public final ViewActionButtonBinding buttonLayout;

  @NonNull
  public final EditTextCustomFont descriptionValue;

  /**
   * Typed only as View, so only generic View methods such as visibility changes are available on
   * it.
   */
  @NonNull
  public final View dividerScheduleTime;

  /**
   * A custom SLActionButton, so its API comes from that class rather than a standard Android
   * button.
   */
  @NonNull
  public final SLActionButton emailMeButton;

  @NonNull
  public final LinearLayout enableSameSchedule;

  @NonNull
  public final LinearLayout endTimeInputLayout;

  @NonNull
  public final TextViewCustomFont endTimeValue;

  @NonNull
  public final EditTextCustomFont etCustomPin;

  @NonNull
  public final LinearLayout flOptionalBody;

  @NonNull
  public final LinearLayout floorsInputLayout;

  @NonNull
  public final TextViewCustomFont floorsValue;

  @NonNull
  public final ImageView ivAccessRequired;

  /**
   * Despite the prefix, this is a SwitchCompat, not an ImageView. Read or change it through its
   * checked state and its checked-change listener.
   */
  @NonNull
  public final SwitchCompat ivCollapse;

  @NonNull
  public final LinearLayout llCustomPinHolder;

  @NonNull
  public final LinearLayout llCustomPinSwitchHolder;

  @NonNull
  public final LinearLayout llOptionalHeaderVisibility;

  @NonNull
  public final LinearLayout llScheduleTypeSelected;

  @NonNull
  public final LinearLayout llUnitSelection;

  @NonNull
  public final LoadingView loadingView;

  /**
   * An AutoCompleteTextView, which offers suggestions from whatever adapter is set on it. It is a
   * separate view from visitorNameValue.
   */
  @NonNull
  public final AutoCompleteTextView nameValue;

  /**
   * A NestedScrollView, which cooperates with nested scrolling children such as RecyclerView.
   */
  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final SwitchCompat receiveNotification;

  @NonNull
  public final TextViewCustomFont restrictionTitle;

  /**
   * Shows no rows until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView rvScheduleDayWiseTime;

  /**
   * SwitchCompat: its on/off value is read with isChecked and observed with
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final SwitchCompat scCustomPin;

  @NonNull
  public final LinearLayout scheduleDays;

  @NonNull
  public final SwitchCompat scheduleSameTimeSwitch;

  @NonNull
  public final LinearLayout scheduleSectionHolder;

  @NonNull
  public final LinearLayout scheduleTime;

  @NonNull
  public final LinearLayout scheduleType;

  @NonNull
  public final LinearLayout siteInputLayout;

  @NonNull
  public final TextViewCustomFont siteValue;

  @NonNull
  public final LinearLayout startTimeInputLayout;

  @NonNull
  public final TextViewCustomFont startTimeValue;

  @NonNull
  public final LinearLayout timezoneInputLayout;

  @NonNull
  public final TextViewCustomFont timezoneValue;

  @NonNull
  public final ViewTitleBinding titleLayout;

  /**
   * A plain TextView, unlike most labels here, which use TextViewCustomFont.
   */
  @NonNull
  public final TextView tvErrorCustomPin;

  @NonNull
  public final TextViewCustomFont tvScheduleSectionTitle;

  @NonNull
  public final TextViewCustomFont tvScheduleTime;

  @NonNull
  public final TextViewCustomFont tvScheduleTimeTitle;

  @NonNull
  public final TextViewCustomFont tvScheduleTypeDays;

  @NonNull
  public final TextViewCustomFont tvScheduleTypeTitle;

  @NonNull
  public final TextViewCustomFont tvSelectUnitHint;

  /**
   * Typed only as View, like dividerScheduleTime.
   */
  @NonNull
  public final View viewCustomPin;

  @NonNull
  public final SwitchCompat visitorByEmail;

  @NonNull
  public final EditTextCustomFont visitorEmailValue;

  @NonNull
  public final EditTextCustomFont visitorNameValue;

  @NonNull
  public final EditTextCustomFont visitorNoteValue;

  @NonNull
  public final TextViewCustomFont visitorTypeDescription;

  /**
   * An AppCompatSpinner, which lists nothing until a SpinnerAdapter is set on it.
   */
  @NonNull
  public final AppCompatSpinner visitorTypeSelector;

  /**
   * Null until a subclass stores a model through setViewModel. It is protected so that only
   * subclasses and this package write it directly.
   */
  @Bindable
  protected VisitorAccessCreateViewModel mViewModel;

  /**
   * Each argument lands in the field of the same name with no null check. A subclass must pass the
   * views in exactly this order, because several parameters share a type and a swap would still
   * compile.
   */
  public FragmentVisitorAccessCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accessPointsInputLayout,
      TextViewCustomFont accessPointsValue, ViewActionButtonBinding buttonLayout,
      EditTextCustomFont descriptionValue, View dividerScheduleTime, SLActionButton emailMeButton,
      LinearLayout enableSameSchedule, LinearLayout endTimeInputLayout,
      TextViewCustomFont endTimeValue, EditTextCustomFont etCustomPin, LinearLayout flOptionalBody,
      LinearLayout floorsInputLayout, TextViewCustomFont floorsValue, ImageView ivAccessRequired,
      SwitchCompat ivCollapse, LinearLayout llCustomPinHolder, LinearLayout llCustomPinSwitchHolder,
      LinearLayout llOptionalHeaderVisibility, LinearLayout llScheduleTypeSelected,
      LinearLayout llUnitSelection, LoadingView loadingView, AutoCompleteTextView nameValue,
      NestedScrollView nestedView, SwitchCompat receiveNotification,
      TextViewCustomFont restrictionTitle, RecyclerView rvScheduleDayWiseTime,
      SwitchCompat scCustomPin, LinearLayout scheduleDays, SwitchCompat scheduleSameTimeSwitch,
      LinearLayout scheduleSectionHolder, LinearLayout scheduleTime, LinearLayout scheduleType,
      LinearLayout siteInputLayout, TextViewCustomFont siteValue, LinearLayout startTimeInputLayout,
      TextViewCustomFont startTimeValue, LinearLayout timezoneInputLayout,
      TextViewCustomFont timezoneValue, ViewTitleBinding titleLayout, TextView tvErrorCustomPin,
      TextViewCustomFont tvScheduleSectionTitle, TextViewCustomFont tvScheduleTime,
      TextViewCustomFont tvScheduleTimeTitle, TextViewCustomFont tvScheduleTypeDays,
      TextViewCustomFont tvScheduleTypeTitle, TextViewCustomFont tvSelectUnitHint,
      View viewCustomPin, SwitchCompat visitorByEmail, EditTextCustomFont visitorEmailValue,
      EditTextCustomFont visitorNameValue, EditTextCustomFont visitorNoteValue,
      TextViewCustomFont visitorTypeDescription, AppCompatSpinner visitorTypeSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPointsInputLayout = accessPointsInputLayout;
    this.accessPointsValue = accessPointsValue;
    this.buttonLayout = buttonLayout;
    this.descriptionValue = descriptionValue;
    this.dividerScheduleTime = dividerScheduleTime;
    this.emailMeButton = emailMeButton;
    this.enableSameSchedule = enableSameSchedule;
    this.endTimeInputLayout = endTimeInputLayout;
    this.endTimeValue = endTimeValue;
    this.etCustomPin = etCustomPin;
    this.flOptionalBody = flOptionalBody;
    this.floorsInputLayout = floorsInputLayout;
    this.floorsValue = floorsValue;
    this.ivAccessRequired = ivAccessRequired;
    this.ivCollapse = ivCollapse;
    this.llCustomPinHolder = llCustomPinHolder;
    this.llCustomPinSwitchHolder = llCustomPinSwitchHolder;
    this.llOptionalHeaderVisibility = llOptionalHeaderVisibility;
    this.llScheduleTypeSelected = llScheduleTypeSelected;
    this.llUnitSelection = llUnitSelection;
    this.loadingView = loadingView;
    this.nameValue = nameValue;
    this.nestedView = nestedView;
    this.receiveNotification = receiveNotification;
    this.restrictionTitle = restrictionTitle;
    this.rvScheduleDayWiseTime = rvScheduleDayWiseTime;
    this.scCustomPin = scCustomPin;
    this.scheduleDays = scheduleDays;
    this.scheduleSameTimeSwitch = scheduleSameTimeSwitch;
    this.scheduleSectionHolder = scheduleSectionHolder;
    this.scheduleTime = scheduleTime;
    this.scheduleType = scheduleType;
    this.siteInputLayout = siteInputLayout;
    this.siteValue = siteValue;
    this.startTimeInputLayout = startTimeInputLayout;
    this.startTimeValue = startTimeValue;
    this.timezoneInputLayout = timezoneInputLayout;
    this.timezoneValue = timezoneValue;
    this.titleLayout = titleLayout;
    this.tvErrorCustomPin = tvErrorCustomPin;
    this.tvScheduleSectionTitle = tvScheduleSectionTitle;
    this.tvScheduleTime = tvScheduleTime;
    this.tvScheduleTimeTitle = tvScheduleTimeTitle;
    this.tvScheduleTypeDays = tvScheduleTypeDays;
    this.tvScheduleTypeTitle = tvScheduleTypeTitle;
    this.tvSelectUnitHint = tvSelectUnitHint;
    this.viewCustomPin = viewCustomPin;
    this.visitorByEmail = visitorByEmail;
    this.visitorEmailValue = visitorEmailValue;
    this.visitorNameValue = visitorNameValue;
    this.visitorNoteValue = visitorNoteValue;
    this.visitorTypeDescription = visitorTypeDescription;
    this.visitorTypeSelector = visitorTypeSelector;
  }

  /**
   * Abstract: the subclass decides how the model is stored and what gets rebound when it changes.
   */
  public abstract void setViewModel(@Nullable VisitorAccessCreateViewModel viewModel);

  @Nullable
  public VisitorAccessCreateViewModel getViewModel() {
    // Returns null if setViewModel has not yet been called or was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentVisitorAccessCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitorAccessCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true the inflated root is added to root. A non-null root also supplies
    // the root's layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorAccessCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast relies on inflateInternal returning a binding of this type for this layout id.
    return (FragmentVisitorAccessCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visitor_access_create, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorAccessCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument overload with a null parent and no attachment.
    return (FragmentVisitorAccessCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visitor_access_create, null, false, component);
  }

  public static FragmentVisitorAccessCreateBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_visitor_access_create layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorAccessCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, and casts the result to this
    // type.
    return (FragmentVisitorAccessCreateBinding) bind(component, view, R.layout.fragment_visitor_access_create);
  }
}
