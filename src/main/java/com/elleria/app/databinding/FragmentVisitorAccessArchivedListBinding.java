/*
 * Gives typed access to the views of the archived visitor-access list layout, so callers reach
 * them without looking up ids. Static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach to a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * one that takes it. A concrete subclass must pass the actual view instances to the constructor,
 * which stores them in public final fields.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentVisitorAccessArchivedListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextViewCustomFont emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextViewCustomFont emptyTitle;

  /**
   * ConstraintLayout Group: changing this group's visibility changes every view it references
   * together, which is how the empty, list and loading states can be swapped as units.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupList;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatImageView pinCodes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding for an included layout rather than a View, so its child views are reached
   * through this object.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  public FragmentVisitorAccessArchivedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, TextViewCustomFont emptyDescription,
      ImageView emptyImage, TextViewCustomFont emptyTitle, Group groupEmpty, Group groupList,
      Group groupLoading, LoadingView loadingView, AppCompatImageView pinCodes,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      ViewTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.groupEmpty = groupEmpty;
    this.groupList = groupList;
    this.groupLoading = groupLoading;
    this.loadingView = loadingView;
    this.pinCodes = pinCodes;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentVisitorAccessArchivedListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitorAccessArchivedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true the inflated root is added to root. A non-null root is also used to
    // build the root's layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorAccessArchivedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on inflateInternal returning a binding of this type for this layout id.
    return (FragmentVisitorAccessArchivedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visitor_access_archived_list, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorAccessArchivedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentVisitorAccessArchivedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visitor_access_archived_list, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_visitor_access_archived_list layout.
   */
  public static FragmentVisitorAccessArchivedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorAccessArchivedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, and casts the result.
    return (FragmentVisitorAccessArchivedListBinding) bind(component, view, R.layout.fragment_visitor_access_archived_list);
  }
}
