/*
 * Exposes the eight custom-font text views of the item_lock_record layout, four pairs named for
 * name, status, access type and access time. The static inflate methods create the view tree from
 * that layout and return a subclass whose constructor fills the fields, while bind wraps a tree
 * that already exists. Each overload without a component asks DataBindingUtil for its default
 * component and forwards to the deprecated overload that accepts one.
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
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemLockRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont tvLogAccessTime;

  @NonNull
  public final TextViewCustomFont tvLogAccessTimeValue;

  @NonNull
  public final TextViewCustomFont tvLogAccessType;

  @NonNull
  public final TextViewCustomFont tvLogAccessTypeValue;

  @NonNull
  public final TextViewCustomFont tvLogName;

  @NonNull
  public final TextViewCustomFont tvLogNameValue;

  @NonNull
  public final TextViewCustomFont tvLogStatus;

  @NonNull
  public final TextViewCustomFont tvLogStatusValue;

  /**
   * Each field is assigned once here; argument order matters because all eight share one type, so
   * a caller that swaps two arguments still compiles.
   */
  public ItemLockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont tvLogAccessTime, TextViewCustomFont tvLogAccessTimeValue,
      TextViewCustomFont tvLogAccessType, TextViewCustomFont tvLogAccessTypeValue,
      TextViewCustomFont tvLogName, TextViewCustomFont tvLogNameValue,
      TextViewCustomFont tvLogStatus, TextViewCustomFont tvLogStatusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogAccessTime = tvLogAccessTime;
    this.tvLogAccessTimeValue = tvLogAccessTimeValue;
    this.tvLogAccessType = tvLogAccessType;
    this.tvLogAccessTypeValue = tvLogAccessTypeValue;
    this.tvLogName = tvLogName;
    this.tvLogNameValue = tvLogNameValue;
    this.tvLogStatus = tvLogStatus;
    this.tvLogStatusValue = tvLogStatusValue;
  }

  @NonNull
  public static ItemLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item stays detached
    // until the caller adds it.
    return ViewDataBinding.<ItemLockRecordBinding>inflateInternal(inflater, R.layout.item_lock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is never attached and no parent layout parameters apply.
    return ViewDataBinding.<ItemLockRecordBinding>inflateInternal(inflater, R.layout.item_lock_record, null, false, component);
  }

  public static ItemLockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLockRecordBinding)bind(component, view, R.layout.item_lock_record);
  }
}
