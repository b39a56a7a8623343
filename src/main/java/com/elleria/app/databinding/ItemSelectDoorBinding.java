/*
 * Base binding for the item_select_door row, holding five views: address and name text views, a
 * checkbox, a color image view and a clickable view. Code obtains an instance by inflating
 * R.layout.item_select_door or by binding an already inflated view. The overloads that lack a
 * component argument supply DataBindingUtil's default and forward, so the layout id is used only
 * in the two component-taking inflate overloads and the component-taking bind.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemSelectDoorBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont address;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final View clickable;

  @NonNull
  public final ImageView color;

  @NonNull
  public final TextViewCustomFont name;

  /**
   * Views arrive already looked up, so the fields are assigned once here, and holders can read
   * binding.checkbox or binding.name directly instead of calling findViewById.
   */
  public ItemSelectDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont address, AppCompatCheckBox checkbox, View clickable, ImageView color,
      TextViewCustomFont name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.checkbox = checkbox;
    this.clickable = clickable;
    this.color = color;
    this.name = name;
  }

  @NonNull
  public static ItemSelectDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDoorBinding>inflateInternal(inflater, R.layout.item_select_door, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDoorBinding>inflateInternal(inflater, R.layout.item_select_door, null, false, component);
  }

  public static ItemSelectDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must be the root of an item_select_door layout for the cast to
    // succeed.
    return (ItemSelectDoorBinding)bind(component, view, R.layout.item_select_door);
  }
}
