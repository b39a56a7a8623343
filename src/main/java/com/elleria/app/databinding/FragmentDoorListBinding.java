/*
 * Gives typed access to the three identified views of the fragment_door_list layout: a placeholder
 * text view, a RecyclerView and a SwipeRefreshLayout. FragmentDoorListBindingImpl passes them to
 * the constructor, which stores them in final fields. The bind and inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Every path calls ViewDataBinding's bind or
 * inflateInternal with R.layout.fragment_door_list and casts the result.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentDoorListBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont emptyPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SwipeRefreshLayout triggers nothing unless the fragment sets a refresh listener on it. Its
   * refreshing indicator also stays on until the code turns it off.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * recyclerView and swipeContainer have different types, so a mistake in their order would not
   * compile. emptyPlaceholder is the only TextViewCustomFont parameter.
   */
  public FragmentDoorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont emptyPlaceholder, RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPlaceholder = emptyPlaceholder;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  public static FragmentDoorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params, and attachToRoot decides whether the
    // new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDoorListBinding)bind(component, view, R.layout.fragment_door_list);
  }

  @Deprecated
  @NonNull
  public static FragmentDoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDoorListBinding)inflateInternal(inflater, R.layout.fragment_door_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and false, so the view stays detached and its XML
    // layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDoorListBinding)inflateInternal(inflater, R.layout.fragment_door_list, null, false, component);
  }
}
