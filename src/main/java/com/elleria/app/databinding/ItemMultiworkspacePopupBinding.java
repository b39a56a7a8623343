/*
 * Wraps the item_multiworkspace_popup layout and exposes its two custom-font text views, tvIcon
 * and tvTitle. The static inflate methods build the tree from that layout and bind wraps one
 * already built; each overload without a component fills in DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one.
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

public abstract class ItemMultiworkspacePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont tvIcon;

  @NonNull
  public final TextViewCustomFont tvTitle;

  /**
   * Arguments come in the order tvIcon then tvTitle; both have the same type, so swapping them
   * compiles but fills the wrong fields.
   */
  public ItemMultiworkspacePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustomFont tvIcon, TextViewCustomFont tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMultiworkspacePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiworkspacePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the parent for layout parameters; only with attachToRoot true is the new tree
    // added to it.
    return ViewDataBinding.<ItemMultiworkspacePopupBinding>inflateInternal(inflater, R.layout.item_multiworkspace_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiworkspacePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiworkspacePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item is returned detached.
    return ViewDataBinding.<ItemMultiworkspacePopupBinding>inflateInternal(inflater, R.layout.item_multiworkspace_popup, null, false, component);
  }

  public static ItemMultiworkspacePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiworkspacePopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMultiworkspacePopupBinding)bind(component, view, R.layout.item_multiworkspace_popup);
  }
}
