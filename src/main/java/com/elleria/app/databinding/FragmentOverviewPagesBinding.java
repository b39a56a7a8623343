/*
 * Gives typed, final access to the sixteen views of fragment_overview_pages. These are a pager
 * plus five sections (doors, visitor pin, admin dashboard, history, profile), each made of a
 * LinearLayout container, an ImageView tab and a custom-font title. The static factories either
 * inflate that layout or bind an existing root from it. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones. Those in turn
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_overview_pages.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.NonSwipeableViewPager;
import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentOverviewPagesBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout adminDashboardLayout;

  @NonNull
  public final ImageView adminDashboardTab;

  @NonNull
  public final LinearLayout doorLayout;

  @NonNull
  public final ImageView doorsTab;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView historyTab;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final ImageView profileTab;

  @NonNull
  public final TextViewCustomFont tvTitleActivity;

  @NonNull
  public final TextViewCustomFont tvTitleAdmin;

  @NonNull
  public final TextViewCustomFont tvTitleDoors;

  @NonNull
  public final TextViewCustomFont tvTitleProfile;

  @NonNull
  public final TextViewCustomFont tvTitleVisitorPin;

  /**
   * Typed as NonSwipeableViewPager rather than a framework pager, so the view in the layout must
   * be of that class for the subclass cast to succeed.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  @NonNull
  public final LinearLayout visitorPinLayout;

  @NonNull
  public final ImageView visitorPinTab;

  /**
   * Takes sixteen views in field-declaration order, which is alphabetical, not grouped by section.
   * For example, adminDashboardLayout comes first and visitorPinTab comes last. The history
   * section's title arrives as tvTitleActivity.
   */
  public FragmentOverviewPagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adminDashboardLayout, ImageView adminDashboardTab,
      LinearLayout doorLayout, ImageView doorsTab, LinearLayout historyLayout, ImageView historyTab,
      LinearLayout profileLayout, ImageView profileTab, TextViewCustomFont tvTitleActivity,
      TextViewCustomFont tvTitleAdmin, TextViewCustomFont tvTitleDoors,
      TextViewCustomFont tvTitleProfile, TextViewCustomFont tvTitleVisitorPin,
      NonSwipeableViewPager viewPager, LinearLayout visitorPinLayout, ImageView visitorPinTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminDashboardLayout = adminDashboardLayout;
    this.adminDashboardTab = adminDashboardTab;
    this.doorLayout = doorLayout;
    this.doorsTab = doorsTab;
    this.historyLayout = historyLayout;
    this.historyTab = historyTab;
    this.profileLayout = profileLayout;
    this.profileTab = profileTab;
    this.tvTitleActivity = tvTitleActivity;
    this.tvTitleAdmin = tvTitleAdmin;
    this.tvTitleDoors = tvTitleDoors;
    this.tvTitleProfile = tvTitleProfile;
    this.tvTitleVisitorPin = tvTitleVisitorPin;
    this.viewPager = viewPager;
    this.visitorPinLayout = visitorPinLayout;
    this.visitorPinTab = visitorPinTab;
  }

  @NonNull
  public static FragmentOverviewPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches when attachToRoot is true, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverviewPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned unattached with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverviewPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated four-argument form is where both three-argument inflation and
    // explicit-component callers end up.
    return ViewDataBinding.<FragmentOverviewPagesBinding>inflateInternal(inflater, R.layout.fragment_overview_pages, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOverviewPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentOverviewPagesBinding>inflateInternal(inflater, R.layout.fragment_overview_pages, null, false, component);
  }

  public static FragmentOverviewPagesBinding bind(@NonNull View view) {
    // For a root view already inflated from fragment_overview_pages. It uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverviewPagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type without a null check.
    return (FragmentOverviewPagesBinding)bind(component, view, R.layout.fragment_overview_pages);
  }
}
