/*
 * Holds final references to six views of the fragment_connect_lock layout, among them a
 * RecyclerView, a ProgressBar and a button. The layout has no included layouts, so there are no
 * nested bindings. Instances come from the inflate overloads, which build the tree from the fixed
 * layout id, or from bind, which wraps a tree that is already inflated. The constructor is for a
 * subclass that has already found the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentConnectLockBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont btnConnect;

  @NonNull
  public final TextViewCustomFont emptyPlaceholder;

  @NonNull
  public final ProgressBar pbConnect;

  @NonNull
  public final RecyclerView rvConnect;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleTopDivider;

  @NonNull
  public final TextViewCustomFont tvTitle;

  /**
   * The arguments are stored in parameter order, so a subclass must pass the views in exactly this
   * order.
   */
  public FragmentConnectLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustomFont btnConnect, TextViewCustomFont emptyPlaceholder, ProgressBar pbConnect,
      RecyclerView rvConnect, View titleTopDivider, TextViewCustomFont tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.emptyPlaceholder = emptyPlaceholder;
    this.pbConnect = pbConnect;
    this.rvConnect = rvConnect;
    this.titleTopDivider = titleTopDivider;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentConnectLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectLockBinding>inflateInternal(inflater, R.layout.fragment_connect_lock, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConnectLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectLockBinding>inflateInternal(inflater, R.layout.fragment_connect_lock, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_connect_lock layout, because the
   * two-argument overload casts the result to this type.
   */
  public static FragmentConnectLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConnectLockBinding)bind(component, view, R.layout.fragment_connect_lock);
  }
}
