/*
 * Holds the clickable overlay, root ConstraintLayout and load-more text of the item_load_more
 * layout. It creates the binding by inflating that layout or by binding an existing view.
 * Component-free overloads forward DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding with R.layout.item_load_more and cast the result.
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

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final View clickable;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewCustomFont loadMore;

  /**
   * Fields are set once from views the subclass resolved; contentLayout is the layout's root view,
   * not a child.
   */
  public ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickable, ConstraintLayout contentLayout, TextViewCustomFont loadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickable = clickable;
    this.contentLayout = contentLayout;
    this.loadMore = loadMore;
  }

  public static ItemLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoadMoreBinding)bind(component, view, R.layout.item_load_more);
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLoadMoreBinding)inflateInternal(inflater, R.layout.item_load_more, root, attachToRoot, component);
  }

  /**
   * With a null parent the root element's layout attributes are ignored, so the caller sets
   * parameters on attach.
   */
  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLoadMoreBinding)inflateInternal(inflater, R.layout.item_load_more, null, false, component);
  }
}
