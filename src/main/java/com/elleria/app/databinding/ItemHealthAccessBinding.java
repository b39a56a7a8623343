/*
 * Exposes the views of a health access item: a container, a title, a RecyclerView and the binding
 * of a nested load-more layout. Static inflate and bind methods produce an instance for
 * item_health_access through the data binding runtime, with the default component filled in by the
 * overloads that omit it.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemHealthAccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A whole binding rather than a view, so the nested layout's own views are reached through it,
   * for example loadingLayout.getRoot() for its top view.
   */
  @NonNull
  public final ItemLoadMoreBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * Keeps each argument in its field; the nested binding is passed in ready-made, not created
   * here.
   */
  public ItemHealthAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ItemLoadMoreBinding loadingLayout, RecyclerView recyclerView,
      TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot decides if the item is also added to
   * root.
   */
  @NonNull
  public static ItemHealthAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthAccessBinding>inflateInternal(inflater, R.layout.item_health_access, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHealthAccessBinding>inflateInternal(inflater, R.layout.item_health_access, null, false, component);
  }

  /**
   * Works only for a view inflated from item_health_access, since the result is cast to this type.
   */
  public static ItemHealthAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthAccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthAccessBinding)bind(component, view, R.layout.item_health_access);
  }
}
