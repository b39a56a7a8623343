/*
 * Holds typed references to the image and loader views of the activity_image_fullscreen layout,
 * with static bind and inflate entry points. Each overload ends in the base class's bind or
 * inflateInternal with that layout id. Those without a component pass DataBindingUtil's default
 * one.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;

public abstract class ActivityImageFullscreenBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatImageView image;
  
  @NonNull
  public final LoadingView loader;
  
  /**
   * The subclass supplies both views from its walk of the layout. The local field count is passed
   * straight to the base class.
   */
  public ActivityImageFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, LoadingView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.loader = loader;
  }
  
  /**
   * Attaches to an already inflated view of this layout, using the default component.
   */
  public static ActivityImageFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityImageFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build this layout's binding, which the cast depends on.
    return (ActivityImageFullscreenBinding)bind(component, view, R.layout.activity_image_fullscreen);
  }
  
  @Deprecated
  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImageFullscreenBinding)inflateInternal(inflater, R.layout.activity_image_fullscreen, root, attachToRoot, component);
  }
  
  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so the result is never attached to a container here.
    return (ActivityImageFullscreenBinding)inflateInternal(inflater, R.layout.activity_image_fullscreen, null, false, component);
  }
}
