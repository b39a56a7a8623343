/*
 * Holds the single floating action button of a one-view layout and gives static inflate and bind
 * methods for item_floating_action. Each overload delegates to the data binding runtime with that
 * layout id; the ones without a component use the default component, and the deprecated ones
 * accept it.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elleria.app.R;

public abstract class ItemFloatingActionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton sendZendeskSupport;

  /**
   * Stores the button; _localFieldCount is forwarded to the base class for its observed fields.
   */
  public ItemFloatingActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton sendZendeskSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendZendeskSupport = sendZendeskSupport;
  }

  /**
   * attachToRoot true adds the inflated layout to root; a non-null root also supplies its layout
   * parameters.
   */
  @NonNull
  public static ItemFloatingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloatingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFloatingActionBinding>inflateInternal(inflater, R.layout.item_floating_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloatingActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloatingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFloatingActionBinding>inflateInternal(inflater, R.layout.item_floating_action, null, false, component);
  }

  public static ItemFloatingActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the runtime returns a binding for item_floating_action, so view
   * should come from that layout.
   */
  @Deprecated
  public static ItemFloatingActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFloatingActionBinding)bind(component, view, R.layout.item_floating_action);
  }
}
