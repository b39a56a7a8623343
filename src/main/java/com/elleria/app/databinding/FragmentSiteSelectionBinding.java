/*
 * Declares the four typed view handles of R.layout.fragment_site_selection, with static factories
 * that inflate that layout or bind to a view already inflated from it. Overloads that use the
 * default component fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding. Views arrive through the constructor
 * from the concrete subclass and are kept in final fields.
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
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentSiteSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont emptyPlaceholder;

  @NonNull
  public final RecyclerView rvSiteSelection;

  @NonNull
  public final View titleTopDivider;

  @NonNull
  public final TextViewCustomFont tvTitleToolbar;

  /**
   * View arguments must come in this order to reach the right fields;
   * FragmentSiteSelectionBindingImpl passes a local field count of 0.
   */
  public FragmentSiteSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont emptyPlaceholder, RecyclerView rvSiteSelection, View titleTopDivider,
      TextViewCustomFont tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPlaceholder = emptyPlaceholder;
    this.rvSiteSelection = rvSiteSelection;
    this.titleTopDivider = titleTopDivider;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static FragmentSiteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it provides layout params; attachToRoot decides whether the inflated
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteSelectionBinding>inflateInternal(inflater, R.layout.fragment_site_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSiteSelectionBinding)ViewDataBinding.<FragmentSiteSelectionBinding>inflateInternal(inflater, R.layout.fragment_site_selection, null, false, component);
  }

  public static FragmentSiteSelectionBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_site_selection, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (FragmentSiteSelectionBinding)bind(component, view, R.layout.fragment_site_selection);
  }
}
