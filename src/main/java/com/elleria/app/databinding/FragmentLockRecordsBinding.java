/*
 * Gives a fragment typed references to the fragment_lock_records views: a title, a divider under
 * it, a RecyclerView, a progress bar and an empty-state placeholder. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap an existing
 * root. In both cases the concrete subclass constructor supplies the five views. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * All view fields are final and assigned once in the constructor, so a subclass must pass all five
 * views together.
 */
public abstract class FragmentLockRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont emptyPlaceholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View titleTopDivider;

  @NonNull
  public final TextViewCustomFont tvTitle;

  /**
   * The views are assigned by position, so a subclass must pass emptyPlaceholder, progressBar,
   * recycleView, titleTopDivider and tvTitle in exactly this order.
   */
  public FragmentLockRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont emptyPlaceholder, ProgressBar progressBar, RecyclerView recycleView,
      View titleTopDivider, TextViewCustomFont tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPlaceholder = emptyPlaceholder;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.titleTopDivider = titleTopDivider;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLockRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives no container layout params, so the caller must add the root to a view
    // tree.
    return ViewDataBinding.<FragmentLockRecordsBinding>inflateInternal(inflater, R.layout.fragment_lock_records, null, false, component);
  }

  @NonNull
  public static FragmentLockRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent at once; false only uses it for layout params.
    return ViewDataBinding.<FragmentLockRecordsBinding>inflateInternal(inflater, R.layout.fragment_lock_records, parent, attachToParent, component);
  }

  public static FragmentLockRecordsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_lock_records inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed to this layout id.
    return (FragmentLockRecordsBinding)bind(component, view, R.layout.fragment_lock_records);
  }
}
