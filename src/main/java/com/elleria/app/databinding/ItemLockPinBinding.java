/*
 * Gives typed access to the twelve views of the item_lock_pin layout: one ImageView, ten
 * custom-font text views and a divider View. Callers either inflate the layout through the static
 * methods, which return a filled subclass instance, or call bind on a tree already built from that
 * layout. Overloads that take no component fetch DataBindingUtil's default component and forward
 * to their deprecated counterpart, so the deprecated overloads are the only ones that reach
 * ViewDataBinding.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemLockPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThreeDots;

  @NonNull
  public final TextViewCustomFont tvName;

  @NonNull
  public final TextViewCustomFont tvOwnerLabel;

  @NonNull
  public final TextViewCustomFont tvPinLabel;

  @NonNull
  public final TextViewCustomFont tvPinOwnerValue;

  @NonNull
  public final TextViewCustomFont tvPinType;

  @NonNull
  public final TextViewCustomFont tvPinTypeValue;

  @NonNull
  public final TextViewCustomFont tvPinValue;

  @NonNull
  public final TextViewCustomFont tvStatusLabel;

  @NonNull
  public final TextViewCustomFont tvStatusValue;

  @NonNull
  public final TextViewCustomFont tvSubtitle;

  @NonNull
  public final View viewDividerFour;

  /**
   * Views arrive in alphabetical order of field name, so the subclass must pass them in exactly
   * this order; since ten share one type, swapping two text views still compiles and fills the
   * wrong fields.
   */
  public ItemLockPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThreeDots, TextViewCustomFont tvName, TextViewCustomFont tvOwnerLabel,
      TextViewCustomFont tvPinLabel, TextViewCustomFont tvPinOwnerValue,
      TextViewCustomFont tvPinType, TextViewCustomFont tvPinTypeValue,
      TextViewCustomFont tvPinValue, TextViewCustomFont tvStatusLabel,
      TextViewCustomFont tvStatusValue, TextViewCustomFont tvSubtitle, View viewDividerFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThreeDots = ivThreeDots;
    this.tvName = tvName;
    this.tvOwnerLabel = tvOwnerLabel;
    this.tvPinLabel = tvPinLabel;
    this.tvPinOwnerValue = tvPinOwnerValue;
    this.tvPinType = tvPinType;
    this.tvPinTypeValue = tvPinTypeValue;
    this.tvPinValue = tvPinValue;
    this.tvStatusLabel = tvStatusLabel;
    this.tvStatusValue = tvStatusValue;
    this.tvSubtitle = tvSubtitle;
    this.viewDividerFour = viewDividerFour;
  }

  @NonNull
  public static ItemLockPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLockPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; either way the result is the
    // binding for the item layout itself.
    return ViewDataBinding.<ItemLockPinBinding>inflateInternal(inflater, R.layout.item_lock_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLockPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLockPinBinding>inflateInternal(inflater, R.layout.item_lock_pin, null, false, component);
  }

  public static ItemLockPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree built from item_lock_pin, since the layout ID passed
    // here selects which binding type is made.
    return (ItemLockPinBinding)bind(component, view, R.layout.item_lock_pin);
  }
}
