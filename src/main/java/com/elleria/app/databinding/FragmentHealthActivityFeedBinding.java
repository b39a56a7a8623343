/*
 * Supplies a typed holder for the views of the fragment_health_activity_feed layout, with one
 * final field for each id'd view, set once in the constructor. The layout has the same guideline,
 * swipe-refresh, list and loading views as the health access binding, but a healthCheck button
 * takes the place of the title text. Instances come only from the static inflate or bind methods.
 * The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which cast the ViewDataBinding helpers' result to this type.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;

/**
 * Abstract: FragmentHealthActivityFeedBindingImpl maps the views, while callers hold this type.
 */
public abstract class FragmentHealthActivityFeedBinding extends ViewDataBinding {
  /**
   * The layout's only button, bound from slot 3.
   */
  @NonNull
  public final ButtonCustomFont healthCheck;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigns the six views in parameter order; the subclass passes 0 for _localFieldCount because
   * it observes no fields.
   */
  public FragmentHealthActivityFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustomFont healthCheck, Guideline leftGuideline,
      LoadingView loadingView, RecyclerView recyclerView, Guideline rightGuideline,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthCheck = healthCheck;
    this.leftGuideline = leftGuideline;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rightGuideline = rightGuideline;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentHealthActivityFeedBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_health_activity_feed inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHealthActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHealthActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthActivityFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed is this class's own layout.
    return (FragmentHealthActivityFeedBinding)bind(component, view, R.layout.fragment_health_activity_feed);
  }

  @Deprecated
  @NonNull
  public static FragmentHealthActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides the layout params.
    return (FragmentHealthActivityFeedBinding)inflateInternal(inflater, R.layout.fragment_health_activity_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHealthActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root whose XML layout params are not
    // applied until it is added to a parent.
    return (FragmentHealthActivityFeedBinding)inflateInternal(inflater, R.layout.fragment_health_activity_feed, null, false, component);
  }
}
