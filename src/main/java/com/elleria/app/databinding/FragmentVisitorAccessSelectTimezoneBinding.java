/*
 * Gives typed access to the views of the fragment_visitor_access_select_timezone layout: two
 * custom-font text views, a loading view, a recycler view and the binding of an included title
 * layout. Every static factory ends in ViewDataBinding, which either inflates that one layout
 * resource or binds a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated siblings. This abstract class only
 * keeps the final view references set in the constructor, and
 * FragmentVisitorAccessSelectTimezoneBindingImpl supplies the binding logic.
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

public abstract class FragmentVisitorAccessSelectTimezoneBinding extends ViewDataBinding {

  @NonNull
  public final TextViewCustomFont description;

  @NonNull
  public final TextViewCustomFont done;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewTitleBinding titleLayout;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the base class tracks, and the Impl passes 1 for the title layout binding.
   */
  public FragmentVisitorAccessSelectTimezoneBinding(Object _bindingComponent, View _root,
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
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller still adds the returned root view.
   */
  @NonNull
  public static FragmentVisitorAccessSelectTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the parentless one below are the only two that inflate, and both pin the
   * same layout id, so the returned binding always matches these fields.
   */
  @Deprecated
  @NonNull
  public static FragmentVisitorAccessSelectTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorAccessSelectTimezoneBinding>inflateInternal(inflater, R.layout.fragment_visitor_access_select_timezone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorAccessSelectTimezoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * into a container itself.
   */
  @Deprecated
  @NonNull
  public static FragmentVisitorAccessSelectTimezoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorAccessSelectTimezoneBinding>inflateInternal(inflater, R.layout.fragment_visitor_access_select_timezone, null, false, component);
  }

  public static FragmentVisitorAccessSelectTimezoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the layout id picks the binding class created for it
   * before the result is cast.
   */
  @Deprecated
  public static FragmentVisitorAccessSelectTimezoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVisitorAccessSelectTimezoneBinding)bind(component, view, R.layout.fragment_visitor_access_select_timezone);
  }
}
