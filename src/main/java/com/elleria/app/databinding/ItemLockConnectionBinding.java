/*
 * Holds typed references to the five views of the item_lock_connection layout and offers the
 * static entry points that create them. The inflate methods build the view tree from that layout
 * and return a concrete subclass with its fields already filled, while bind wraps a view tree that
 * already exists. Every overload without a component argument looks up DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one, so both paths differ only in
 * that argument.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemLockConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont btnAuthReAuth;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewCustomFont tvName;

  @NonNull
  public final TextViewCustomFont tvStatusValue;

  @NonNull
  public final TextViewCustomFont tvSubtitle;

  public ItemLockConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustomFont btnAuthReAuth, View divider, TextViewCustomFont tvName,
      TextViewCustomFont tvStatusValue, TextViewCustomFont tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthReAuth = btnAuthReAuth;
    this.divider = divider;
    this.tvName = tvName;
    this.tvStatusValue = tvStatusValue;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ItemLockConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLockConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the inflater use the parent's layout parameters
    // without adding the new view to it; with true the tree is added to root.
    return ViewDataBinding.<ItemLockConnectionBinding>inflateInternal(inflater, R.layout.item_lock_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLockConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is returned detached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ItemLockConnectionBinding>inflateInternal(inflater, R.layout.item_lock_connection, null, false, component);
  }

  public static ItemLockConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLockConnectionBinding)bind(component, view, R.layout.item_lock_connection);
  }
}
