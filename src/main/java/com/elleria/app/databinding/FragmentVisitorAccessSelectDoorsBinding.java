/*
 * Declares typed handles for the door-selection layout's views, plus static entry points to
 * inflate or bind that layout. The handles are two custom-font text views, a loading view, a list
 * and a nested title binding. The overloads without a component pass DataBindingUtil's default
 * component on to the overloads that take one. Those overloads hand the layout id
 * fragment_visitor_access_select_doors to the library and cast the result to this type.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract because the constructor only stores the handles; the concrete subclass supplies the
 * slot mapping and the dirty tracking.
 */
public abstract class FragmentVisitorAccessSelectDoorsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont description;

  @NonNull
  public final TextViewCustomFont done;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a binding object for an included layout, not a view, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  /**
   * _localFieldCount is the number of fields the subclass observes for changes; the door-selection
   * subclass passes 1, for the title.
   */
  public FragmentVisitorAccessSelectDoorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustomFont description, TextViewCustomFont done,
      LoadingView loadingView, RecyclerView recyclerView, ViewTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.done = done;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentVisitorAccessSelectDoorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitorAccessSelectDoorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorAccessSelectDoorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because this layout id is registered to this binding class.
    return (FragmentVisitorAccessSelectDoorsBinding)bind(component, view, R.layout.fragment_visitor_access_select_doors);
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorAccessSelectDoorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the usual LayoutInflater meaning: root supplies the layout
    // params, and true attaches the result to it.
    return (FragmentVisitorAccessSelectDoorsBinding)inflateInternal(inflater, R.layout.fragment_visitor_access_select_doors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorAccessSelectDoorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorAccessSelectDoorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is returned detached from any parent.
    return (FragmentVisitorAccessSelectDoorsBinding)inflateInternal(inflater, R.layout.fragment_visitor_access_select_doors, null, false, component);
  }
}
