/*
 * Exposes typed fields for the history_tab layout: a divider, a filter image, a TabLayout, the
 * included title binding and a ViewPager2. The inflate and bind factories without a component pass
 * the default component to their deprecated counterparts. Those hand this layout's id to
 * ViewDataBinding and cast the result. The fields are final, and HistoryTabBindingImpl creates and
 * tracks them.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elleria.app.R;

public abstract class HistoryTabBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive from the subclass in this order. _localFieldCount is the count of observables
   * the base watches, which is 1 here.
   */
  public HistoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView filter, TabLayout tabLayout, ViewTitleBinding titleLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.filter = filter;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating overloads use R.layout.history_tab, so the cast always matches this class.
    return ViewDataBinding.<HistoryTabBinding>inflateInternal(inflater, R.layout.history_tab, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<HistoryTabBinding>inflateInternal(inflater, R.layout.history_tab, null, false, component);
  }

  public static HistoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class wraps the view.
    return (HistoryTabBinding)bind(component, view, R.layout.history_tab);
  }
}
