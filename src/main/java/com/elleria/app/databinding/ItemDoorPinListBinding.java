/*
 * Declares the views of a door PIN list item as public final fields and offers static ways to get
 * an instance for that layout. The inflate overloads inflate item_door_pin_list through the data
 * binding runtime, while bind wraps a view that was already inflated from it. The overloads
 * without a component fill in the default component, and the deprecated ones take it explicitly;
 * the concrete subclass decides how each view is found.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemDoorPinListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextViewCustomFont description;

  @NonNull
  public final View doorsBottomSeparator;

  @NonNull
  public final TextViewCustomFont doorsLabel;

  @NonNull
  public final TextViewCustomFont doorsValue;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextViewCustomFont name;

  @NonNull
  public final TextViewCustomFont pinLabel;

  @NonNull
  public final TextViewCustomFont pinValue;

  @NonNull
  public final TextViewCustomFont site;

  @NonNull
  public final TextViewCustomFont typeLabel;

  @NonNull
  public final TextViewCustomFont typeValue;

  /**
   * Stores the views it is given in parameter order; _localFieldCount goes to the base class as
   * the number of observable fields the subclass tracks.
   */
  public ItemDoorPinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextViewCustomFont description, View doorsBottomSeparator,
      TextViewCustomFont doorsLabel, TextViewCustomFont doorsValue, ImageView more, TextViewCustomFont name,
      TextViewCustomFont pinLabel, TextViewCustomFont pinValue, TextViewCustomFont site,
      TextViewCustomFont typeLabel, TextViewCustomFont typeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.description = description;
    this.doorsBottomSeparator = doorsBottomSeparator;
    this.doorsLabel = doorsLabel;
    this.doorsValue = doorsValue;
    this.more = more;
    this.name = name;
    this.pinLabel = pinLabel;
    this.pinValue = pinValue;
    this.site = site;
    this.typeLabel = typeLabel;
    this.typeValue = typeValue;
  }

  /**
   * With attachToRoot true the inflated item is added to root; whenever root is non-null it also
   * supplies the layout parameters for the item's top view.
   */
  @NonNull
  public static ItemDoorPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoorPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoorPinListBinding>inflateInternal(inflater, R.layout.item_door_pin_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from the layout file, since
   * there is no parent to build them from.
   */
  @NonNull
  public static ItemDoorPinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoorPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDoorPinListBinding>inflateInternal(inflater, R.layout.item_door_pin_list, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_door_pin_list; the cast assumes the
   * view came from that layout.
   */
  public static ItemDoorPinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoorPinListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoorPinListBinding)bind(component, view, R.layout.item_door_pin_list);
  }
}
