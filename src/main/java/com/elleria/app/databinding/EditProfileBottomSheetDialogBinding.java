/*
 * Exposes the seven views of the edit-profile bottom sheet layout as final fields and offers
 * static ways to build such a binding. Every inflate overload ends in inflateInternal with
 * R.layout.edit_profile_bottom_sheet_dialog, and the shorter overloads only fill in the default
 * component from DataBindingUtil. bind does the same for a view that is already inflated. A
 * subclass finds the views and supplies them through the constructor, which stores each one once.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class EditProfileBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont cancelButton;

  @NonNull
  public final TextViewCustomFont chooseLibrary;

  @NonNull
  public final TextViewCustomFont deleteProfilePhoto;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Group groupOptions;

  @NonNull
  public final TextViewCustomFont takePhoto;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * _localFieldCount goes to the parent unchanged and sets how many observable local fields the
   * subclass listens to. The subclass in this package passes 0.
   */
  public EditProfileBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustomFont cancelButton, TextViewCustomFont chooseLibrary,
      TextViewCustomFont deleteProfilePhoto, View dividerBottom, Group groupOptions,
      TextViewCustomFont takePhoto, TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.chooseLibrary = chooseLibrary;
    this.deleteProfilePhoto = deleteProfilePhoto;
    this.dividerBottom = dividerBottom;
    this.groupOptions = groupOptions;
    this.takePhoto = takePhoto;
    this.title = title;
  }

  @NonNull
  public static EditProfileBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the four-argument overload do the work. attachToRoot
    // follows the usual LayoutInflater rule: when true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditProfileBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileBottomSheetDialogBinding>inflateInternal(inflater, R.layout.edit_profile_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditProfileBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the inflated view comes back detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<EditProfileBottomSheetDialogBinding>inflateInternal(inflater, R.layout.edit_profile_bottom_sheet_dialog, null, false, component);
  }

  public static EditProfileBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the view and layout id, so the result is cast to
    // this type.
    return (EditProfileBottomSheetDialogBinding)bind(component, view, R.layout.edit_profile_bottom_sheet_dialog);
  }
}
