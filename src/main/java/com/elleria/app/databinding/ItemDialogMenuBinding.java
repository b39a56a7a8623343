/*
 * Holds typed references to the icon, title and divider views of the item_dialog_menu layout, plus
 * static factories that inflate that layout or attach to a view inflated from it. All factory
 * paths end in bind or inflateInternal with R.layout.item_dialog_menu, and the concrete subclass
 * supplies the views through the constructor.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemDialogMenuBinding extends ViewDataBinding {
  /**
   * Typed as a plain View; the subclass takes it from the slot mapped to R.id.divider_1.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivIcons;

  @NonNull
  public final TextViewCustomFont tvTitle;

  /**
   * Parameters follow alphabetical field order, so divider1 comes first even though it is the last
   * view mapped in the subclass's table.
   */
  public ItemDialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, ImageView ivIcons, TextViewCustomFont tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.ivIcons = ivIcons;
    this.tvTitle = tvTitle;
  }

  public static ItemDialogMenuBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogMenuBinding)bind(component, view, R.layout.item_dialog_menu);
  }

  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDialogMenuBinding)inflateInternal(inflater, R.layout.item_dialog_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return (ItemDialogMenuBinding)inflateInternal(inflater, R.layout.item_dialog_menu, null, false, component);
  }
}
