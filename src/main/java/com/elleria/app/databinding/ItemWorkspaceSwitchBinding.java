/*
 * Holds typed references to the four views with ids in the workspace switch item and offers
 * inflate and bind routes that all end at R.layout.item_workspace_switch. The constructor only
 * stores its arguments. The short overloads fill in DataBindingUtil's default component before
 * delegating to the deprecated ones that take a component.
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

public abstract class ItemWorkspaceSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont icon;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextViewCustomFont subTitle;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * Arguments come in alphabetical field order, and three share the type TextViewCustomFont, so a
   * swapped order still compiles but points fields at the wrong views.
   */
  public ItemWorkspaceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont icon, ImageView selectedIcon, TextViewCustomFont subTitle,
      TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.selectedIcon = selectedIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemWorkspaceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkspaceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return inflateInternal(inflater, R.layout.item_workspace_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkspaceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkspaceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is created without layout parameters from a container.
    return inflateInternal(inflater, R.layout.item_workspace_switch, null, false, component);
  }

  public static ItemWorkspaceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkspaceSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from item_workspace_switch.
    return (ItemWorkspaceSwitchBinding) bind(component, view, R.layout.item_workspace_switch);
  }
}
