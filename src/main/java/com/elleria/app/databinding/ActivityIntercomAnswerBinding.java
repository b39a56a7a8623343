/*
 * Holds typed references to the views of the activity_intercom_answer screen, together with the
 * IntercomAnswerActivityViewModel that feeds them. The static bind and inflate overloads all end
 * in the base class's bind or inflateInternal with that layout id, using DataBindingUtil's default
 * component when none is given. The view model is kept in mViewModel and read through
 * getViewModel. Setting it is left to the concrete subclass, which also marks the binding dirty
 * and schedules a rebind.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.app.intercom.IntercomAnswerActivityViewModel;
import com.elleria.app.intercom.IntercomUnlockDoorView;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ActivityIntercomAnswerBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatImageButton acceptButton;
  
  @NonNull
  public final TextViewCustomFont acceptLabel;
  
  @NonNull
  public final AppCompatImageView backgroundPreview;
  
  @NonNull
  public final View centerView;
  
  @NonNull
  public final AppCompatImageButton declineButton;
  
  @NonNull
  public final TextViewCustomFont declineLabel;
  
  @NonNull
  public final TextViewCustomFont doorName;
  
  @NonNull
  public final Guideline leftGuideline;
  
  @NonNull
  public final Guideline rightGuideline;
  
  @NonNull
  public final TextViewCustomFont siteName;
  
  @NonNull
  public final IntercomUnlockDoorView unlockButton;
  
  @Bindable
  protected IntercomAnswerActivityViewModel mViewModel;
  
  /**
   * The subclass passes the views found while walking the layout. The three that show view-model
   * data (backgroundPreview, doorName, siteName) are filled by its executeBindings.
   */
  public ActivityIntercomAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton acceptButton, TextViewCustomFont acceptLabel,
      AppCompatImageView backgroundPreview, View centerView, AppCompatImageButton declineButton,
      TextViewCustomFont declineLabel, TextViewCustomFont doorName, Guideline leftGuideline,
      Guideline rightGuideline, TextViewCustomFont siteName, IntercomUnlockDoorView unlockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.acceptLabel = acceptLabel;
    this.backgroundPreview = backgroundPreview;
    this.centerView = centerView;
    this.declineButton = declineButton;
    this.declineLabel = declineLabel;
    this.doorName = doorName;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.siteName = siteName;
    this.unlockButton = unlockButton;
  }
  
  /**
   * Attaches to an already inflated view of this layout, using the default component.
   */
  public static ActivityIntercomAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityIntercomAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityIntercomAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntercomAnswerBinding)bind(component, view, R.layout.activity_intercom_answer);
  }
  
  @Deprecated
  @NonNull
  public static ActivityIntercomAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIntercomAnswerBinding)inflateInternal(inflater, R.layout.activity_intercom_answer, root, attachToRoot, component);
  }
  
  @NonNull
  public static ActivityIntercomAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityIntercomAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to a container here.
    return (ActivityIntercomAnswerBinding)inflateInternal(inflater, R.layout.activity_intercom_answer, null, false, component);
  }
  
  /**
   * Gets the viewModel
   */
  @Nullable
  public IntercomAnswerActivityViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }
  
  /**
   * Sets the viewModel
   */
  public abstract void setViewModel(@Nullable IntercomAnswerActivityViewModel viewModel);
}
