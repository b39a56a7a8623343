/*
 * Declares the five typed view handles of R.layout.fragment_set_master_pin, plus static factories
 * that inflate that layout or bind an existing view to it, returned as FragmentSetBrabeLiaBinding.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal or
 * bind. The constructor keeps the views handed in by the concrete subclass in final fields.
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

import com.google.android.material.textfield.TextInputLayout;
import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentSetBrabeLiaBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont btnSave;

  /**
   * Holds the TextInputLayout wrapper, not the text field inside it; the inner EditText is reached
   * through getEditText().
   */
  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final View titleTopDivider;

  @NonNull
  public final TextViewCustomFont tvTitleToolbar;

  /**
   * The order of the view parameters fixes which field gets which view.
   * FragmentSetBrabeLiaBindingImpl passes them in this order with a local field count of 0.
   */
  public FragmentSetBrabeLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustomFont btnSave, TextInputLayout etPasswordLayout, ProgressBar pbLoader,
      View titleTopDivider, TextViewCustomFont tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etPasswordLayout = etPasswordLayout;
    this.pbLoader = pbLoader;
    this.titleTopDivider = titleTopDivider;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static FragmentSetBrabeLiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the layout is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetBrabeLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root; with attachToRoot true the root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetBrabeLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetBrabeLiaBinding>inflateInternal(inflater, R.layout.fragment_set_master_pin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSetBrabeLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back without a parent.
    return (FragmentSetBrabeLiaBinding)ViewDataBinding.<FragmentSetBrabeLiaBinding>inflateInternal(inflater, R.layout.fragment_set_master_pin, null, false, component);
  }

  public static FragmentSetBrabeLiaBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_set_master_pin, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetBrabeLiaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding bound for this layout id is this type.
    return (FragmentSetBrabeLiaBinding)bind(component, view, R.layout.fragment_set_master_pin);
  }
}
