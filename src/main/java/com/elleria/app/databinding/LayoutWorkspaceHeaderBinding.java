/*
 * Declares the views of the workspace header layout and the static ways to get a binding for it.
 * Callers either inflate the layout through one of four inflate overloads, all ending in the
 * library's inflateInternal with R.layout.layout_workspace_header, or wrap an existing view
 * through bind. Overloads without a component use DataBindingUtil's default one. A generated
 * subclass supplies the four views to the constructor, which keeps them in final fields.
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

/**
 * Abstract so that a generated subclass can locate the views and handle rebinding.
 */
public abstract class LayoutWorkspaceHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ImageView ivGoTo;
    @NonNull
    public final TextViewCustomFont title;
    @NonNull
    public final TextViewCustomFont tvIcon;
  /**
   * Inflates with the default component and no parent.
   */
  @NonNull
  public static LayoutWorkspaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the root detached; the caller adds it to a
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static LayoutWorkspaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkspaceHeaderBinding>inflateInternal(inflater, R.layout.layout_workspace_header, null, false, component);
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutWorkspaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated header is added to root.
   */
  @Deprecated
  @NonNull
  public static LayoutWorkspaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkspaceHeaderBinding>inflateInternal(inflater, R.layout.layout_workspace_header, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static LayoutWorkspaceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkspaceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_workspace_header for the cast to this type to hold.
    return (LayoutWorkspaceHeaderBinding)bind(component, view, R.layout.layout_workspace_header);
  }

  /**
   * Stores the four views as given; the root view itself gets no field.
   */
  public LayoutWorkspaceHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, ImageView ivGoTo, TextViewCustomFont title,
      TextViewCustomFont tvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.ivGoTo = ivGoTo;
    this.title = title;
    this.tvIcon = tvIcon;
  }
}
