/*
 * Declares the typed view fields for the workspace login layout and the static entry points that
 * create a binding for it. Each inflate overload ends in the library's inflateInternal with
 * R.layout.layout_login_workspace, and each bind overload ends in the library's bind for an
 * existing view; the overloads without a component pass DataBindingUtil's default component. A
 * concrete subclass supplies the views to the protected-style constructor, which stores them in
 * final fields that callers read directly.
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
 * Abstract because the work of locating views and handling rebinds is left to a generated subclass
 * such as LayoutLoginWorkspaceBindingImpl.
 */
public abstract class LayoutLoginWorkspaceBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLineView;
    @NonNull
    public final TextViewCustomFont dontKnowWorkspaceButton;
    @NonNull
    public final View focusFolderView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final EditTextCustomFont inputEditText;
    /**
     * The layout's root ConstraintLayout, also exposed here so callers can act on the whole
     * screen.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ProgressBar loginLoadingIndicator;
    @NonNull
    public final TextViewCustomFont statusText;
    @NonNull
    public final ButtonCustomFont submitButton;
    @NonNull
    public final TextViewCustomFont subtitle;
    @NonNull
    public final TextViewCustomFont title;
  /**
   * Uses the default component and inflates without a parent.
   */
  @NonNull
  public static LayoutLoginWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not added to any
   * ViewGroup and the caller must attach it.
   */
  @Deprecated
  @NonNull
  public static LayoutLoginWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginWorkspaceBinding>inflateInternal(inflater, R.layout.layout_login_workspace, null, false, component);
  }

  /**
   * Same as the next overload but with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static LayoutLoginWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as part of inflation.
   */
  @Deprecated
  @NonNull
  public static LayoutLoginWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginWorkspaceBinding>inflateInternal(inflater, R.layout.layout_login_workspace, root, attachToRoot, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static LayoutLoginWorkspaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginWorkspaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding, so it is cast to this type; the view must come
    // from layout_login_workspace.
    return (LayoutLoginWorkspaceBinding)bind(component, view, R.layout.layout_login_workspace);
  }

  /**
   * The int parameter is the number of observed local fields, passed on to ViewDataBinding; the
   * remaining arguments are stored as is, in declaration order.
   */
  public LayoutLoginWorkspaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLineView,
      TextViewCustomFont dontKnowWorkspaceButton, View focusFolderView, FrameLayout frameLayout,
      EditTextCustomFont inputEditText, ConstraintLayout layoutRoot, ProgressBar loginLoadingIndicator,
      TextViewCustomFont statusText, ButtonCustomFont submitButton, TextViewCustomFont subtitle,
      TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.dontKnowWorkspaceButton = dontKnowWorkspaceButton;
    this.focusFolderView = focusFolderView;
    this.frameLayout = frameLayout;
    this.inputEditText = inputEditText;
    this.layoutRoot = layoutRoot;
    this.loginLoadingIndicator = loginLoadingIndicator;
    this.statusText = statusText;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
  }
}
