/*
 * Gives typed access to the six identified views of the fragment_door_details_feature_restricted
 * layout. FragmentDoorDetailsFeatureRestrictedBindingImpl finds the views and passes them to the
 * constructor, which stores them in final fields. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with this layout's id and cast the result.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.app.utils.SLActionButton;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentDoorDetailsFeatureRestrictedBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont address;

  @NonNull
  public final View addressBottomDivider;

  @NonNull
  public final View addressTopDivider;

  @NonNull
  public final TextViewCustomFont doorName;

  /**
   * emailMeButton has the app's own SLActionButton type, so code that handles its clicks or state
   * depends on that class.
   */
  @NonNull
  public final SLActionButton emailMeButton;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * Parameters are matched to the subclass's arguments by position. Three of them are
   * TextViewCustomFont, so changing their order silently swaps address, doorName and title.
   */
  public FragmentDoorDetailsFeatureRestrictedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustomFont address, View addressBottomDivider,
      View addressTopDivider, TextViewCustomFont doorName, SLActionButton emailMeButton,
      TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressBottomDivider = addressBottomDivider;
    this.addressTopDivider = addressTopDivider;
    this.doorName = doorName;
    this.emailMeButton = emailMeButton;
    this.title = title;
  }

  public static FragmentDoorDetailsFeatureRestrictedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDoorDetailsFeatureRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorDetailsFeatureRestrictedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the view against this layout id, and the result is cast to
    // this type.
    return (FragmentDoorDetailsFeatureRestrictedBinding)bind(component, view, R.layout.fragment_door_details_feature_restricted);
  }

  @Deprecated
  @NonNull
  public static FragmentDoorDetailsFeatureRestrictedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it only when attachToRoot is
    // true.
    return (FragmentDoorDetailsFeatureRestrictedBinding)inflateInternal(inflater, R.layout.fragment_door_details_feature_restricted, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoorDetailsFeatureRestrictedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoorDetailsFeatureRestrictedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the root view's XML layout params are
    // not applied and the view stays detached.
    return (FragmentDoorDetailsFeatureRestrictedBinding)inflateInternal(inflater, R.layout.fragment_door_details_feature_restricted, null, false, component);
  }
}
