/*
 * Exposes the nine views of fragment_notification_setting as final, non-null fields. These are a
 * toolbar title, admin and resident notification labels with their SwitchMaterial toggles, three
 * plain divider views and a progress bar. Callers obtain an instance through the static inflate or
 * bind factories. The overloads without a component argument supply DataBindingUtil's default
 * component and defer to the component-taking forms, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_notification_setting.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerResidentNotification;

  @NonNull
  public final ProgressBar pbDetails;

  @NonNull
  public final SwitchMaterial scAdminNotification;

  @NonNull
  public final SwitchMaterial scResidentNotification;

  @NonNull
  public final View titleTopDivider;

  @NonNull
  public final TextViewCustomFont tvAdminNotification;

  @NonNull
  public final TextViewCustomFont tvResidentNotification;

  @NonNull
  public final TextViewCustomFont tvTitleToolbar;

  /**
   * Arguments after _localFieldCount arrive in field-declaration order. Three of them share the
   * View type, so a subclass that swaps two dividers would still compile but would wire the wrong
   * views.
   */
  public FragmentNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerBottom, View dividerResidentNotification,
      ProgressBar pbDetails, SwitchMaterial scAdminNotification,
      SwitchMaterial scResidentNotification, View titleTopDivider,
      TextViewCustomFont tvAdminNotification, TextViewCustomFont tvResidentNotification,
      TextViewCustomFont tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBottom = dividerBottom;
    this.dividerResidentNotification = dividerResidentNotification;
    this.pbDetails = pbDetails;
    this.scAdminNotification = scAdminNotification;
    this.scResidentNotification = scResidentNotification;
    this.titleTopDivider = titleTopDivider;
    this.tvAdminNotification = tvAdminNotification;
    this.tvResidentNotification = tvResidentNotification;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, and uses the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated entry does the inflation for the three-argument form. inflateInternal is
    // given the layout id, parent, attach flag and component unchanged.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, component);
  }

  public static FragmentNotificationSettingBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from fragment_notification_setting. It uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast without a null check, so a null return passes through
    // unchanged.
    return (FragmentNotificationSettingBinding)bind(component, view, R.layout.fragment_notification_setting);
  }
}
