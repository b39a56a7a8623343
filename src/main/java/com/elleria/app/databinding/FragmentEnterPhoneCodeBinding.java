/*
 * Supplies a typed holder for the views of the fragment_enter_phone_code layout, with one final
 * field for each id'd view, set once by the constructor. Unlike the other bindings here, it also
 * exposes the layout's root as a field. Instances come from the static inflate or bind methods.
 * The short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass this class's layout id to the ViewDataBinding helpers and cast the result.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract: FragmentEnterPhoneCodeBindingImpl supplies the views, while callers hold and read this
 * type.
 */
public abstract class FragmentEnterPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final View dividerPhoneNumber;

  @NonNull
  public final View focusFolderView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Comes from slot 0 of the bindings array, so it is the inflated root itself and the same object
   * the binding was built on, not a child of it.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ButtonCustomFont loginWithPhone;

  @NonNull
  public final TextViewCustomFont resendCode;

  @NonNull
  public final TextViewCustomFont subtitle;

  @NonNull
  public final TextViewCustomFont title;

  @NonNull
  public final EditTextCustomFont verificationCodeInput;

  /**
   * Assigns each view in parameter order, so the caller must pass them in that order and all from
   * one inflation; the subclass passes 0 for _localFieldCount.
   */
  public FragmentEnterPhoneCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerPhoneNumber, View focusFolderView, FrameLayout frameLayout,
      ConstraintLayout layoutRoot, ProgressBar loadingIndicator, ButtonCustomFont loginWithPhone,
      TextViewCustomFont resendCode, TextViewCustomFont subtitle, TextViewCustomFont title,
      EditTextCustomFont verificationCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPhoneNumber = dividerPhoneNumber;
    this.focusFolderView = focusFolderView;
    this.frameLayout = frameLayout;
    this.layoutRoot = layoutRoot;
    this.loadingIndicator = loadingIndicator;
    this.loginWithPhone = loginWithPhone;
    this.resendCode = resendCode;
    this.subtitle = subtitle;
    this.title = title;
    this.verificationCodeInput = verificationCodeInput;
  }

  public static FragmentEnterPhoneCodeBinding bind(@NonNull View view) {
    // The view must be the root of this layout; binding it uses the fragment_enter_phone_code id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnterPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnterPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this class's own layout.
    return (FragmentEnterPhoneCodeBinding)bind(component, view, R.layout.fragment_enter_phone_code);
  }

  @Deprecated
  @NonNull
  public static FragmentEnterPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEnterPhoneCodeBinding)inflateInternal(inflater, R.layout.fragment_enter_phone_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEnterPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root whose XML layout params are not
    // applied until it is added to a parent.
    return (FragmentEnterPhoneCodeBinding)inflateInternal(inflater, R.layout.fragment_enter_phone_code, null, false, component);
  }
}
