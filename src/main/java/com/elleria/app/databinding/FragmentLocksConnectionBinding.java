/*
 * Keeps typed, final references to the six views of the fragment_locks_connection layout: two
 * custom-font texts, a create-connection image, a divider, a RecyclerView and a progress bar.
 * Static factories build the binding either by inflating that layout or by attaching to a root
 * view already inflated from it. Every overload that omits a binding component passes
 * DataBindingUtil.getDefaultComponent() on to its component-taking twin. As a result, all
 * inflation ends in ViewDataBinding.inflateInternal and all binding ends in ViewDataBinding.bind,
 * both keyed by R.layout.fragment_locks_connection.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentLocksConnectionBinding extends ViewDataBinding {

  @NonNull
  public final TextViewCustomFont emptyPlaceholder;

  @NonNull
  public final ImageView ivCreateConnection;

  @NonNull
  public final ProgressBar pbLocks;

  @NonNull
  public final RecyclerView rvConnections;

  @NonNull
  public final View titleTopDivider;

  @NonNull
  public final TextViewCustomFont tvTitle;

  /**
   * Subclasses pass in the views they located. Because the fields are final, each reference is
   * fixed for the life of the binding, and _localFieldCount goes straight to the base class
   * unchanged.
   */
  public FragmentLocksConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont emptyPlaceholder, ImageView ivCreateConnection, ProgressBar pbLocks,
      RecyclerView rvConnections, View titleTopDivider, TextViewCustomFont tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPlaceholder = emptyPlaceholder;
    this.ivCreateConnection = ivCreateConnection;
    this.pbLocks = pbLocks;
    this.rvConnections = rvConnections;
    this.titleTopDivider = titleTopDivider;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLocksConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, the top
    // element's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocksConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form inflates with a null parent and attachToRoot false, so the result is
    // not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocksConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked @Deprecated. The non-component overloads reach it with the default
    // component, and inflateInternal does the actual inflation for this layout id.
    return ViewDataBinding.<FragmentLocksConnectionBinding>inflateInternal(inflater, R.layout.fragment_locks_connection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLocksConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocksConnectionBinding>inflateInternal(inflater, R.layout.fragment_locks_connection, null, false, component);
  }

  public static FragmentLocksConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocksConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_locks_connection. The base bind result is
    // cast to this type with no null check.
    return (FragmentLocksConnectionBinding)bind(component, view, R.layout.fragment_locks_connection);
  }
}
