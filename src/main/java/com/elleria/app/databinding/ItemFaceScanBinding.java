/*
 * Holds the three views of a face scan item, a checkbox, a masked image and its holder, and gives
 * static inflate and bind entry points for the item_face_scan layout. Every path ends in the data
 * binding runtime, which builds the concrete binding; the overloads without a component pass the
 * default one.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.elleria.app.R;

public abstract class ItemFaceScanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final PorterShapeImageView image;

  /**
   * In ItemFaceScanBindingImpl this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout imageHolder;

  /**
   * Stores each view as given; _localFieldCount goes to the base class as the number of observed
   * fields, 0 in ItemFaceScanBindingImpl.
   */
  public ItemFaceScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, PorterShapeImageView image, ConstraintLayout imageHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.image = image;
    this.imageHolder = imageHolder;
  }

  /**
   * When root is non-null it provides layout parameters, and attachToRoot decides whether the item
   * is also added to it.
   */
  @NonNull
  public static ItemFaceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaceScanBinding>inflateInternal(inflater, R.layout.item_face_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaceScanBinding>inflateInternal(inflater, R.layout.item_face_scan, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_face_scan, using the default component.
   */
  public static ItemFaceScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaceScanBinding)bind(component, view, R.layout.item_face_scan);
  }
}
