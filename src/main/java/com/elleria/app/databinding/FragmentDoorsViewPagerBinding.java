/*
 * Supplies a typed holder for the views of the fragment_doors_view_pager layout, with one final
 * field for each view that has an id there, all set once by the constructor. Callers get an
 * instance from the static inflate or bind methods. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those give this class's
 * layout id to the ViewDataBinding helpers and cast the result back to this type.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract: instances come from FragmentDoorsViewPagerBindingImpl, which maps the views, while
 * callers hold this type and read its fields.
 */
public abstract class FragmentDoorsViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView appUpdateView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewCustomFont error;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final LinearLayout referralLayout;

  @NonNull
  public final TextViewCustomFont referralText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextViewCustomFont warning;

  /**
   * Stores each view as passed and in parameter order, so every argument must come from the same
   * inflated layout; _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  public FragmentDoorsViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView appUpdateView, Barrier barrier, View divider,
      TextViewCustomFont error, ProgressBar loadingProgressbar, LinearLayout referralLayout,
      TextViewCustomFont referralText, TabLayout tabLayout, ViewPager2 viewPager,
      TextViewCustomFont warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appUpdateView = appUpdateView;
    this.barrier = barrier;
    this.divider = divider;
    this.error = error;
    this.loadingProgressbar = loadingProgressbar;
    this.referralLayout = referralLayout;
    this.referralText = referralText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.warning = warning;
  }

  public static FragmentDoorsViewPagerBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_doors_view_pager inflation, because the delegate
    // binds it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDoorsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDoorsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorsViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed being this class's own layout, so the helper builds
    // a binding of this type.
    return (FragmentDoorsViewPagerBinding)bind(component, view, R.layout.fragment_doors_view_pager);
  }

  @Deprecated
  @NonNull
  public static FragmentDoorsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDoorsViewPagerBinding)inflateInternal(inflater, R.layout.fragment_doors_view_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDoorsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, and LayoutInflater
    // ignores its layout params until it is added to a parent.
    return (FragmentDoorsViewPagerBinding)inflateInternal(inflater, R.layout.fragment_doors_view_pager, null, false, component);
  }
}
