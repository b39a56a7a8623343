/*
 * Gives typed access to the six views with ids in the fragment_smart_locks layout. The constructor
 * sets each final field once. The static inflate and bind factories pass this layout id to
 * ViewDataBinding and return the concrete subclass that finds those views. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSmartLocksBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont emptyPlaceholder;

  @NonNull
  public final ImageView ivCreateConnection;

  @NonNull
  public final ProgressBar pbLocks;

  @NonNull
  public final RecyclerView rvSmartLocks;

  @NonNull
  public final View titleTopDivider;

  @NonNull
  public final TextViewCustomFont tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view is assigned once, from views the
   * subclass has already found.
   */
  public FragmentSmartLocksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont emptyPlaceholder, ImageView ivCreateConnection, ProgressBar pbLocks,
      RecyclerView rvSmartLocks, View titleTopDivider, TextViewCustomFont tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPlaceholder = emptyPlaceholder;
    this.ivCreateConnection = ivCreateConnection;
    this.pbLocks = pbLocks;
    this.rvSmartLocks = rvSmartLocks;
    this.titleTopDivider = titleTopDivider;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSmartLocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent and no layout params
    // from one. The caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentSmartLocksBinding>inflateInternal(inflater, R.layout.fragment_smart_locks, null, false, component);
  }

  @NonNull
  public static FragmentSmartLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentSmartLocksBinding>inflateInternal(inflater, R.layout.fragment_smart_locks, root, attachToRoot, component);
  }

  public static FragmentSmartLocksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartLocksBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_smart_locks hierarchy. The cast holds because the
    // binding for that layout id extends this class.
    return (FragmentSmartLocksBinding)bind(component, view, R.layout.fragment_smart_locks);
  }
}
