/*
 * Exposes the views of layout_login_code as public final fields, along with static ways to inflate
 * that layout or attach to an existing view tree. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in the library's bind, both using
 * R.layout.layout_login_code. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). LayoutLoginCodeBindingImpl supplies the views through the
 * constructor, so each field is set once.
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

public abstract class LayoutLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ButtonCustomFont codeSubmitButton;

  @NonNull
  public final View focusFolderView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EditTextCustomFont inputEditText;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ProgressBar loginLoadingIndicator;

  @NonNull
  public final TextViewCustomFont resendCode;

  @NonNull
  public final TextViewCustomFont statusText;

  @NonNull
  public final TextViewCustomFont subtitle;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * Stores views that the subclass has already located and does no lookup itself. The concrete
   * subclass passes a local field count of zero, so the base class watches no observables.
   */
  public LayoutLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineView, ButtonCustomFont codeSubmitButton, View focusFolderView,
      FrameLayout frameLayout, EditTextCustomFont inputEditText, ConstraintLayout layoutRoot,
      ProgressBar loginLoadingIndicator, TextViewCustomFont resendCode, TextViewCustomFont statusText,
      TextViewCustomFont subtitle, TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.codeSubmitButton = codeSubmitButton;
    this.focusFolderView = focusFolderView;
    this.frameLayout = frameLayout;
    this.inputEditText = inputEditText;
    this.layoutRoot = layoutRoot;
    this.loginLoadingIndicator = loginLoadingIndicator;
    this.resendCode = resendCode;
    this.statusText = statusText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LayoutLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the two-argument overload called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<LayoutLoginCodeBinding>inflateInternal(inflater, R.layout.layout_login_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; otherwise root only provides layout
    // parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutLoginCodeBinding>inflateInternal(inflater, R.layout.layout_login_code, root, attachToRoot, component);
  }

  public static LayoutLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, which assumes view is the root of layout_login_code.
    return (LayoutLoginCodeBinding)bind(component, view, R.layout.layout_login_code);
  }
}
