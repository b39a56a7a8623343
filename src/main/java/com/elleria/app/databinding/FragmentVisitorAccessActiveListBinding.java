/*
 * Exposes the views of the visitor-access list layout. There are fifteen plain views and two
 * nested bindings for included layouts, a title and an action button. Three ConstraintLayout
 * Groups cover the empty, list and loading states. The list sits inside a SwipeRefreshLayout, and
 * a TabLayout holds two tab items. Static factories inflate
 * R.layout.fragment_visitor_access_active_list or attach to an existing tree through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one. A
 * concrete subclass fills every field through the constructor.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentVisitorAccessActiveListBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a single view. Its own views are reached through
   * its fields.
   */
  @NonNull
  public final ViewActionButtonBinding actionButtonLayout;

  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final AppCompatImageView archive;

  @NonNull
  public final TextViewCustomFont emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextViewCustomFont emptyTitle;

  /**
   * Each Group is a ConstraintLayout helper whose visibility applies to all of the views it
   * references at once.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupList;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatImageView pinCodes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabItem tabActiveCode;

  @NonNull
  public final TabItem tabInActiveCode;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the included title layout. Like actionButtonLayout, it has its own dirty
   * state and pending bindings.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  /**
   * The subclass passes each view and each nested binding already cast. _localFieldCount counts
   * the observed fields, including the two nested bindings.
   */
  public FragmentVisitorAccessActiveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewActionButtonBinding actionButtonLayout, FloatingActionButton add,
      AppCompatImageView archive, TextViewCustomFont emptyDescription, ImageView emptyImage,
      TextViewCustomFont emptyTitle, Group groupEmpty, Group groupList, Group groupLoading,
      LoadingView loadingView, AppCompatImageView pinCodes, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TabItem tabActiveCode, TabItem tabInActiveCode,
      TabLayout tabLayout, ViewTitleBinding titleLayout) {
    // The base class is set up with the root and field count before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLayout = actionButtonLayout;
    this.add = add;
    this.archive = archive;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.groupEmpty = groupEmpty;
    this.groupList = groupList;
    this.groupLoading = groupLoading;
    this.loadingView = loadingView;
    this.pinCodes = pinCodes;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabActiveCode = tabActiveCode;
    this.tabInActiveCode = tabInActiveCode;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentVisitorAccessActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that all inflation runs through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitorAccessActiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorAccessActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the tree is added to it only if attachToRoot is true.
    return ViewDataBinding.<FragmentVisitorAccessActiveListBinding>inflateInternal(inflater, R.layout.fragment_visitor_access_active_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorAccessActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentVisitorAccessActiveListBinding>inflateInternal(inflater, R.layout.fragment_visitor_access_active_list, null, false, component);
  }

  public static FragmentVisitorAccessActiveListBinding bind(@NonNull View view) {
    // Binds a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorAccessActiveListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding registered for this layout. The cast holds only if the view came from
    // it.
    return (FragmentVisitorAccessActiveListBinding)bind(component, view, R.layout.fragment_visitor_access_active_list);
  }
}
