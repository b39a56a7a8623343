/*
 * Holds typed references to the views of the fragment_visitor_access_select_unit layout: a
 * description text view, a loading view, a recycler view, the included title binding and the
 * tvDone text view. The inflate overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with this layout's resource id, and the bind pair maps an
 * existing view the same way. The fields are final and set once in the constructor, while
 * FragmentVisitorAccessSelectUnitBindingImpl does the tracking work.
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

public abstract class FragmentVisitorAccessSelectUnitBinding extends ViewDataBinding {

  @NonNull
  public final TextViewCustomFont description;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final TextViewCustomFont tvDone;

  /**
   * The subclass supplies the views in this parameter order. _localFieldCount tells the base class
   * how many observables it watches, and the Impl passes 1.
   */
  public FragmentVisitorAccessSelectUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustomFont description, LoadingView loadingView,
      RecyclerView recyclerView, ViewTitleBinding titleLayout, TextViewCustomFont tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvDone = tvDone;
  }

  @NonNull
  public static FragmentVisitorAccessSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only lends layout parameters and the caller attaches
    // the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorAccessSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the parentless one below with the same layout id, so
    // the cast result always fits these fields.
    return ViewDataBinding.<FragmentVisitorAccessSelectUnitBinding>inflateInternal(inflater, R.layout.fragment_visitor_access_select_unit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorAccessSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorAccessSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root view has no layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentVisitorAccessSelectUnitBinding>inflateInternal(inflater, R.layout.fragment_visitor_access_select_unit, null, false, component);
  }

  public static FragmentVisitorAccessSelectUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorAccessSelectUnitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here selects which binding class is built for the view before the cast.
    return (FragmentVisitorAccessSelectUnitBinding)bind(component, view, R.layout.fragment_visitor_access_select_unit);
  }
}
