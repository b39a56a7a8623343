/*
 * Exposes the views of layout_login_email as nineteen public final fields and provides static ways
 * to inflate that layout or bind to an already inflated root. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.layout_login_email. Both bind paths end in the
 * library's bind with the same id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass is expected to find the views and
 * hand them to the constructor, after which no field changes. Several fields are typed as plain
 * View, so callers can only use View methods on them without casting.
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

public abstract class LayoutLoginEmailBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ButtonCustomFont emailSubmitButton;

  @NonNull
  public final View focusFolderView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextViewCustomFont haveCodeButton;

  @NonNull
  public final EditTextCustomFont inputEditText;

  @NonNull
  public final View layoutAzure;

  @NonNull
  public final View layoutGoogle;

  @NonNull
  public final View layoutOkta;

  @NonNull
  public final View layoutPhone;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View leftOrView;

  @NonNull
  public final ProgressBar loginLoadingIndicator;

  @NonNull
  public final TextViewCustomFont noLoginOptions;

  @NonNull
  public final TextViewCustomFont or;

  @NonNull
  public final View rightOrView;

  @NonNull
  public final TextViewCustomFont statusText;

  @NonNull
  public final TextViewCustomFont subtitle;

  @NonNull
  public final TextViewCustomFont title;

  public LayoutLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineView, ButtonCustomFont emailSubmitButton, View focusFolderView,
      FrameLayout frameLayout, TextViewCustomFont haveCodeButton, EditTextCustomFont inputEditText,
      View layoutAzure, View layoutGoogle, View layoutOkta, View layoutPhone,
      ConstraintLayout layoutRoot, View leftOrView, ProgressBar loginLoadingIndicator,
      TextViewCustomFont noLoginOptions, TextViewCustomFont or, View rightOrView,
      TextViewCustomFont statusText, TextViewCustomFont subtitle, TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.emailSubmitButton = emailSubmitButton;
    this.focusFolderView = focusFolderView;
    this.frameLayout = frameLayout;
    this.haveCodeButton = haveCodeButton;
    this.inputEditText = inputEditText;
    this.layoutAzure = layoutAzure;
    this.layoutGoogle = layoutGoogle;
    this.layoutOkta = layoutOkta;
    this.layoutPhone = layoutPhone;
    this.layoutRoot = layoutRoot;
    this.leftOrView = leftOrView;
    this.loginLoadingIndicator = loginLoadingIndicator;
    this.noLoginOptions = noLoginOptions;
    this.or = or;
    this.rightOrView = rightOrView;
    this.statusText = statusText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LayoutLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both give the same
    // result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must place the returned
    // root in a container before it can be shown.
    return ViewDataBinding.<LayoutLoginEmailBinding>inflateInternal(inflater, R.layout.layout_login_email, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when false, root only supplies layout
    // parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutLoginEmailBinding>inflateInternal(inflater, R.layout.layout_login_email, root, attachToRoot, component);
  }

  public static LayoutLoginEmailBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, and the cast assumes view is the root of
    // layout_login_email.
    return (LayoutLoginEmailBinding)bind(component, view, R.layout.layout_login_email);
  }
}
