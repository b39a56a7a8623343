/*
 * Holds typed references to the views of the activity_history_missed_call layout and offers static
 * entry points that create them. Every bind and inflate overload ends in the base class's bind or
 * inflateInternal with that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. The title bar is held as its own nested ViewTitleBinding
 * rather than as a plain view, so its bindings run through that object.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ActivityHistoryMissedCallBinding extends ViewDataBinding {
  
  @NonNull
  public final LinearLayout callDoorButton;
  
  @NonNull
  public final PorterShapeImageView image;
  
  @NonNull
  public final Guideline leftGuideline;
  
  @NonNull
  public final LoadingView loadingView;
  
  @NonNull
  public final TextViewCustomFont name;
  
  @NonNull
  public final AppCompatImageView phoneCallIcon;
  
  @NonNull
  public final Guideline rightGuideline;
  
  @NonNull
  public final AppCompatImageView statusIcon;
  
  @NonNull
  public final TextViewCustomFont statusName;
  
  /**
   * Nested binding for the included title bar. The subclass keeps it in step by invalidating and
   * executing it together with this binding.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;
  
  /**
   * _localFieldCount tells the base class how many observable slots to track. The concrete
   * subclass passes in the views it found while walking the layout.
   */
  public ActivityHistoryMissedCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout callDoorButton, PorterShapeImageView image,
      Guideline leftGuideline, LoadingView loadingView, TextViewCustomFont name,
      AppCompatImageView phoneCallIcon, Guideline rightGuideline, AppCompatImageView statusIcon,
      TextViewCustomFont statusName, ViewTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDoorButton = callDoorButton;
    this.image = image;
    this.leftGuideline = leftGuideline;
    this.loadingView = loadingView;
    this.name = name;
    this.phoneCallIcon = phoneCallIcon;
    this.rightGuideline = rightGuideline;
    this.statusIcon = statusIcon;
    this.statusName = statusName;
    this.titleLayout = titleLayout;
  }
  
  /**
   * Attaches to a view already inflated from this layout, using the default binding component.
   */
  public static ActivityHistoryMissedCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityHistoryMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityHistoryMissedCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id makes the base class build the binding for this layout, and the
    // cast relies on that.
    return (ActivityHistoryMissedCallBinding)bind(component, view, R.layout.activity_history_missed_call);
  }
  
  @Deprecated
  @NonNull
  public static ActivityHistoryMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHistoryMissedCallBinding)inflateInternal(inflater, R.layout.activity_history_missed_call, root, attachToRoot, component);
  }
  
  @NonNull
  public static ActivityHistoryMissedCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below that passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityHistoryMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHistoryMissedCallBinding)inflateInternal(inflater, R.layout.activity_history_missed_call, null, false, component);
  }
}
