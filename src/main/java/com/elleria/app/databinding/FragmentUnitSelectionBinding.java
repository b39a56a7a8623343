/*
 * Holds non-null, typed references to the five views of the unit-selection layout. It also offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_unit_selection. The overloads that take no component pass DataBindingUtil's
 * default component. A concrete subclass supplies the view references through the constructor.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentUnitSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont emptyPlaceholder;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvUnitSelection;

  @NonNull
  public final View titleTopDivider;

  @NonNull
  public final TextViewCustomFont tvTitleToolbar;

  /**
   * The subclass calls this with views already taken from the inflated tree. _localFieldCount is
   * the number of observed fields the subclass tracks.
   */
  public FragmentUnitSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont emptyPlaceholder, ProgressBar pbLoader, RecyclerView rvUnitSelection,
      View titleTopDivider, TextViewCustomFont tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPlaceholder = emptyPlaceholder;
    this.pbLoader = pbLoader;
    this.rvUnitSelection = rvUnitSelection;
    this.titleTopDivider = titleTopDivider;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static FragmentUnitSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that all inflation goes through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnitSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it receives the inflated tree only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentUnitSelectionBinding>inflateInternal(inflater, R.layout.fragment_unit_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUnitSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentUnitSelectionBinding>inflateInternal(inflater, R.layout.fragment_unit_selection, null, false, component);
  }

  public static FragmentUnitSelectionBinding bind(@NonNull View view) {
    // Uses the default component and works on a view that was inflated without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding registered for fragment_unit_selection. The cast holds only
    // if the view came from that layout.
    return (FragmentUnitSelectionBinding)bind(component, view, R.layout.fragment_unit_selection);
  }
}
