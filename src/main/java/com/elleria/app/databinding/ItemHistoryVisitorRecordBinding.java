/*
 * Keeps the views of the item_history_visitor_record layout, including the color image, door name
 * and the nested binding of the included load-more row, as final fields. It builds an instance by
 * inflating that layout or by binding a view inflated from it. Entry points without a component
 * forward DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's bind or inflateInternal with R.layout.item_history_visitor_record and cast the
 * returned binding.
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

public abstract class ItemHistoryVisitorRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView color;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewCustomFont doorName;

  @NonNull
  public final PorterShapeImageView image;

  /**
   * Nested binding of the included row; its views sit behind its own fields.
   */
  @NonNull
  public final ItemLoadMoreBinding loadMoreLayout;

  @NonNull
  public final TextViewCustomFont name;

  @NonNull
  public final TextViewCustomFont timestamp;

  /**
   * The subclass resolves each argument from the inflated views before calling this;
   * _localFieldCount is passed straight to the base class, which sizes its observed-field tracking
   * from it.
   */
  public ItemHistoryVisitorRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView color, ConstraintLayout contentLayout,
      TextViewCustomFont doorName, PorterShapeImageView image, ItemLoadMoreBinding loadMoreLayout,
      TextViewCustomFont name, TextViewCustomFont timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.contentLayout = contentLayout;
    this.doorName = doorName;
    this.image = image;
    this.loadMoreLayout = loadMoreLayout;
    this.name = name;
    this.timestamp = timestamp;
  }

  public static ItemHistoryVisitorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the new view becomes a child of root; if false, root is used only to
   * build layout parameters.
   */
  @NonNull
  public static ItemHistoryVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryVisitorRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHistoryVisitorRecordBinding)bind(component, view, R.layout.item_history_visitor_record);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryVisitorRecordBinding)inflateInternal(inflater, R.layout.item_history_visitor_record, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout attributes are dropped and must be set when
   * the view is attached elsewhere.
   */
  @NonNull
  public static ItemHistoryVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryVisitorRecordBinding)inflateInternal(inflater, R.layout.item_history_visitor_record, null, false, component);
  }
}
