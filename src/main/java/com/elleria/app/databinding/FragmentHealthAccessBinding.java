/*
 * Supplies a typed holder for the views of the fragment_health_access layout, with one final field
 * for each id'd view, assigned once in the constructor. Callers get an instance only from the
 * static inflate or bind methods. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which name this class's
 * layout id to the ViewDataBinding helpers and cast the result back.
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
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract: FragmentHealthAccessBindingImpl maps the views and callers hold this type; the root is
 * reached through getRoot(), not a field.
 */
public abstract class FragmentHealthAccessBinding extends ViewDataBinding {
  /**
   * leftGuideline and rightGuideline are ConstraintLayout positioning helpers and draw nothing.
   */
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

  @NonNull
  public final TextViewCustomFont title;

  /**
   * Stores the six views in parameter order, so the caller must supply them in that order and all
   * from one inflation.
   */
  public FragmentHealthAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftGuideline, LoadingView loadingView, RecyclerView recyclerView,
      Guideline rightGuideline, SwipeRefreshLayout swipeRefreshLayout, TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuideline = leftGuideline;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rightGuideline = rightGuideline;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  public static FragmentHealthAccessBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_health_access inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHealthAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHealthAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given being this class's own layout.
    return (FragmentHealthAccessBinding)bind(component, view, R.layout.fragment_health_access);
  }

  @Deprecated
  @NonNull
  public static FragmentHealthAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the result is added to root; with a non-null root and false,
    // root only supplies the layout params.
    return (FragmentHealthAccessBinding)inflateInternal(inflater, R.layout.fragment_health_access, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHealthAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return (FragmentHealthAccessBinding)inflateInternal(inflater, R.layout.fragment_health_access, null, false, component);
  }
}
