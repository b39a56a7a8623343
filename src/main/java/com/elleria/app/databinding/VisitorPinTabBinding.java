/*
 * Holds typed references for the visitor_pin_tab layout: two nested bindings for included layouts,
 * plus plain views such as emptyImage, llError, pbLoader and tvTitleError. Creation goes through
 * the static inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.visitor_pin_tab, or through bind for a view that is already inflated. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class VisitorPinTabBinding extends ViewDataBinding {
  /**
   * This is the binding of an included view_action_button layout, not a view; its own fields reach
   * that layout's views.
   */
  @NonNull
  public final ViewActionButtonBinding actionButtonLayout;

  @NonNull
  public final ImageView emptyImage;

  /**
   * This is the binding of the included fragment_visitor_access_active_list layout. The subclass
   * registers it as a contained binding, so its rebinding is driven from this one.
   */
  @NonNull
  public final FragmentVisitorAccessActiveListBinding layoutActive;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextViewCustomFont tvTitleError;

  /**
   * Receives the two nested bindings and four views from the subclass, where _localFieldCount is
   * 2: one field per nested binding.
   */
  public VisitorPinTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewActionButtonBinding actionButtonLayout, ImageView emptyImage,
      FragmentVisitorAccessActiveListBinding layoutActive, LinearLayout llError,
      ProgressBar pbLoader, TextViewCustomFont tvTitleError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLayout = actionButtonLayout;
    this.emptyImage = emptyImage;
    this.layoutActive = layoutActive;
    this.llError = llError;
    this.pbLoader = pbLoader;
    this.tvTitleError = tvTitleError;
  }

  /**
   * attachToRoot false means the parent only supplies layout params.
   */
  @NonNull
  public static VisitorPinTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, without attaching.
   */
  @NonNull
  public static VisitorPinTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitorPinTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisitorPinTabBinding>inflateInternal(inflater, R.layout.visitor_pin_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VisitorPinTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VisitorPinTabBinding>inflateInternal(inflater, R.layout.visitor_pin_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from visitor_pin_tab, using the default component.
   */
  public static VisitorPinTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorPinTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (VisitorPinTabBinding)bind(component, view, R.layout.visitor_pin_tab);
  }
}
