/*
 * Holds non-null, typed references to the eight views of the user-selection layout, including a
 * search card, its text field and a clear icon beside the list. Its static factories either
 * inflate R.layout.fragment_user_selection or attach to an existing view tree, and all of them
 * reach ViewDataBinding's inflateInternal or bind. The overloads without a component fill in
 * DataBindingUtil's default component. The references themselves come from a concrete subclass
 * through the constructor, so this class never searches the tree.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentUserSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearchHolder;

  @NonNull
  public final TextViewCustomFont emptyPlaceholder;

  @NonNull
  public final EditTextCustomFont etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvUserSelection;

  @NonNull
  public final View titleTopDivider;

  @NonNull
  public final TextViewCustomFont tvTitleToolbar;

  /**
   * The subclass supplies each view already cast to the type declared here. _localFieldCount tells
   * the base class how many observed fields to track.
   */
  public FragmentUserSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSearchHolder, TextViewCustomFont emptyPlaceholder,
      EditTextCustomFont etSearch, ImageView ivClear, ProgressBar pbLoader,
      RecyclerView rvUserSelection, View titleTopDivider, TextViewCustomFont tvTitleToolbar) {
    // The base class must be set up with the root before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearchHolder = cvSearchHolder;
    this.emptyPlaceholder = emptyPlaceholder;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.pbLoader = pbLoader;
    this.rvUserSelection = rvUserSelection;
    this.titleTopDivider = titleTopDivider;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static FragmentUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that inflation has a single path through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserSelectionBinding>inflateInternal(inflater, R.layout.fragment_user_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it.
    return ViewDataBinding.<FragmentUserSelectionBinding>inflateInternal(inflater, R.layout.fragment_user_selection, null, false, component);
  }

  public static FragmentUserSelectionBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for fragment_user_selection. The cast assumes the view came
    // from that layout.
    return (FragmentUserSelectionBinding)bind(component, view, R.layout.fragment_user_selection);
  }
}
