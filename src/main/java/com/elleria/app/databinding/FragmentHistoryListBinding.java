/*
 * Gives a fragment typed references to every view with an id in the fragment_history_list layout:
 * the empty-state block, the swipe-to-refresh list, the upgrade-plan restriction views and the
 * loading view. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id. The bind overloads wrap a view that was already inflated from that layout. Either
 * way, a concrete subclass constructor supplies the views that fill the final fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers rarely need
 * to pick a component themselves.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.app.utils.SLActionButton;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Every view field is final and assigned once in the constructor, so a subclass must provide all
 * views when it is built and none can be swapped afterwards.
 */
public abstract class FragmentHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final SLActionButton emailMeButton;

  @NonNull
  public final TextViewCustomFont emptyDescription;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final LinearLayout emptyLayoutInner;

  @NonNull
  public final TextViewCustomFont emptyTitle;

  /**
   * A ConstraintLayout Group, so one visibility change on it shows or hides all of the views it
   * references together.
   */
  @NonNull
  public final Group groupUpgradePlan;

  @NonNull
  public final ImageView ivUserBilling;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewCustomFont restrictionSubtitle;

  @NonNull
  public final TextViewCustomFont restrictionTitle;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final View upgradePlanBackground;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are assigned by position, so a subclass must pass them in exactly this order or fields get the
   * wrong views.
   */
  public FragmentHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SLActionButton emailMeButton, TextViewCustomFont emptyDescription, ImageView emptyIcon,
      FrameLayout emptyLayout, LinearLayout emptyLayoutInner, TextViewCustomFont emptyTitle,
      Group groupUpgradePlan, ImageView ivUserBilling, LoadingView loadingView,
      RecyclerView recyclerView, TextViewCustomFont restrictionSubtitle,
      TextViewCustomFont restrictionTitle, SwipeRefreshLayout swipeContainer,
      View upgradePlanBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailMeButton = emailMeButton;
    this.emptyDescription = emptyDescription;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutInner = emptyLayoutInner;
    this.emptyTitle = emptyTitle;
    this.groupUpgradePlan = groupUpgradePlan;
    this.ivUserBilling = ivUserBilling;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.restrictionSubtitle = restrictionSubtitle;
    this.restrictionTitle = restrictionTitle;
    this.swipeContainer = swipeContainer;
    this.upgradePlanBackground = upgradePlanBackground;
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component: no parent, nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, no container layout params are applied and the
    // caller must add the returned root to a view tree itself.
    return ViewDataBinding.<FragmentHistoryListBinding>inflateInternal(inflater, R.layout.fragment_history_list, null, false, component);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component so the caller only decides on parent and attaching.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent immediately; passing false
    // leaves adding it to the caller while still using parent for layout params.
    return ViewDataBinding.<FragmentHistoryListBinding>inflateInternal(inflater, R.layout.fragment_history_list, parent, attachToParent, component);
  }

  public static FragmentHistoryListBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_history_list inflation, since the lookup below is
    // keyed to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, which only holds for views of this layout.
    return (FragmentHistoryListBinding)bind(component, view, R.layout.fragment_history_list);
  }
}
