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

/**
 * A row of the health contacts list: the contact's name and phone number.
 */
public abstract class ItemHealthContactBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont fullName;

  @NonNull
  public final TextViewCustomFont phone;

  public ItemHealthContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont fullName, TextViewCustomFont phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullName = fullName;
    this.phone = phone;
  }

  @NonNull
  public static ItemHealthContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHealthContactBinding)inflateInternal(inflater, R.layout.item_health_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHealthContactBinding)inflateInternal(inflater, R.layout.item_health_contact, null, false, component);
  }

  public static ItemHealthContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthContactBinding)bind(component, view, R.layout.item_health_contact);
  }
}
