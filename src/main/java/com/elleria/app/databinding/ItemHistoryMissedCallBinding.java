/*
 * Holds typed references to the views of the item_history_missed_call layout, plus the nested
 * binding of its included load-more row, and offers static entry points that either inflate that
 * layout or bind a view already inflated from it. Each entry point without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. That twin passes the
 * layout id to ViewDataBinding's bind or inflateInternal and casts the result to this type.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemHistoryMissedCallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PorterShapeImageView image;

  /**
   * This is a binding, not a view: the included row's own views are reached through its fields.
   */
  @NonNull
  public final ItemLoadMoreBinding loadMoreLayout;

  @NonNull
  public final TextViewCustomFont name;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextViewCustomFont statusName;

  @NonNull
  public final TextViewCustomFont timestamp;

  /**
   * Takes views already resolved from the inflated hierarchy by the subclass, so every field is
   * set once here and never reassigned; _localFieldCount tells the base class how many observable
   * local fields it tracks.
   */
  public ItemHistoryMissedCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, PorterShapeImageView image, ItemLoadMoreBinding loadMoreLayout,
      TextViewCustomFont name, ImageView statusIcon, TextViewCustomFont statusName,
      TextViewCustomFont timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.image = image;
    this.loadMoreLayout = loadMoreLayout;
    this.name = name;
    this.statusIcon = statusIcon;
    this.statusName = statusName;
    this.timestamp = timestamp;
  }

  public static ItemHistoryMissedCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters for the layout's root element.
   */
  @NonNull
  public static ItemHistoryMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryMissedCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHistoryMissedCallBinding)bind(component, view, R.layout.item_history_missed_call);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryMissedCallBinding)inflateInternal(inflater, R.layout.item_history_missed_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root element's layout attributes and
   * the caller must give layout parameters when adding the view.
   */
  @NonNull
  public static ItemHistoryMissedCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryMissedCallBinding)inflateInternal(inflater, R.layout.item_history_missed_call, null, false, component);
  }
}
