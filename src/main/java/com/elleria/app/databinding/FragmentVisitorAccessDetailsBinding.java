/*
 * Declares the binding type for the visitor-access details layout. It holds that layout's views
 * and included bindings plus a nullable VisitorAccessCreateViewModel, and leaves setViewModel to a
 * concrete subclass. Every inflate and bind overload ends in the data binding library with the
 * fixed layout fragment_visitor_access_details.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;

public abstract class FragmentVisitorAccessDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewActionButtonBinding btnRevoke;

  @NonNull
  public final ViewActionButtonBinding buttonDuplicate;

  @NonNull
  public final ViewActionButtonBinding buttonLayout;

  @NonNull
  public final ItemVisitorAccessBinding itemLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ViewTitleBinding titleLayout;

  @Bindable
  protected VisitorAccessCreateViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class; each view and included binding is stored
   * unchanged in its final field.
   */
  public FragmentVisitorAccessDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewActionButtonBinding btnRevoke,
      ViewActionButtonBinding buttonDuplicate, ViewActionButtonBinding buttonLayout,
      ItemVisitorAccessBinding itemLayout, LoadingView loadingView, NestedScrollView nestedView,
      ViewTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRevoke = btnRevoke;
    this.buttonDuplicate = buttonDuplicate;
    this.buttonLayout = buttonLayout;
    this.itemLayout = itemLayout;
    this.loadingView = loadingView;
    this.nestedView = nestedView;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable VisitorAccessCreateViewModel viewModel);

  @Nullable
  public VisitorAccessCreateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentVisitorAccessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorAccessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorAccessDetailsBinding>inflateInternal(inflater, R.layout.fragment_visitor_access_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorAccessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentVisitorAccessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorAccessDetailsBinding>inflateInternal(inflater, R.layout.fragment_visitor_access_details, null, false, component);
  }

  public static FragmentVisitorAccessDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from this layout.
   */
  @Deprecated
  public static FragmentVisitorAccessDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVisitorAccessDetailsBinding)bind(component, view, R.layout.fragment_visitor_access_details);
  }
}
