/*
 * Holds typed references to the four views of the item_connect_lock layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory path ends in the base class's bind or inflateInternal with R.layout.item_connect_lock,
 * and the concrete subclass fills the final fields through the constructor.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemConnectLockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOverlay;

  @NonNull
  public final TextViewCustomFont tvName;

  @NonNull
  public final TextViewCustomFont tvStatusValue;

  @NonNull
  public final TextViewCustomFont tvSubtitle;

  /**
   * The fields are final and set only here, so each view reference stays fixed for the binding's
   * lifetime. The view arguments come in alphabetical field order, and the subclass must pass its
   * array slots in that same order.
   */
  public ItemConnectLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOverlay, TextViewCustomFont tvName, TextViewCustomFont tvStatusValue,
      TextViewCustomFont tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOverlay = clOverlay;
    this.tvName = tvName;
    this.tvStatusValue = tvStatusValue;
    this.tvSubtitle = tvSubtitle;
  }

  public static ItemConnectLockBinding bind(@NonNull View view) {
    // Delegates to the component-taking overload with DataBindingUtil's default component, so
    // callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConnectLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemConnectLockBinding)bind(component, view, R.layout.item_connect_lock);
  }

  @NonNull
  public static ItemConnectLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only to build layout parameters, and the new
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConnectLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConnectLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemConnectLockBinding)inflateInternal(inflater, R.layout.item_connect_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConnectLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until a caller adds it somewhere.
    return (ItemConnectLockBinding)inflateInternal(inflater, R.layout.item_connect_lock, null, false, component);
  }
}
