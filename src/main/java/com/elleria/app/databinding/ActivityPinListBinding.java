/*
 * Declares the binding type for the activity_pin_list layout, which exposes that layout's
 * FragmentContainerView. Static factories either inflate the layout or attach to a view that is
 * already inflated. Every inflate overload ends in inflateInternal with the layout id, and both
 * bind overloads end in ViewDataBinding.bind; the shorter overloads only add the default component
 * from DataBindingUtil.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elleria.app.R;

public abstract class ActivityPinListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvLocksPin;

  /**
   * Sets the container field after the base class is built; _localFieldCount tells the base how
   * many observed fields to track.
   */
  public ActivityPinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvLocksPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvLocksPin = fcvLocksPin;
  }

  @NonNull
  public static ActivityPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPinListBinding)ViewDataBinding.<ActivityPinListBinding>inflateInternal(inflater, R.layout.activity_pin_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return (ActivityPinListBinding)ViewDataBinding.<ActivityPinListBinding>inflateInternal(inflater, R.layout.activity_pin_list, null, false, component);
  }

  public static ActivityPinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPinListBinding)bind(component, view, R.layout.activity_pin_list);
  }
}
