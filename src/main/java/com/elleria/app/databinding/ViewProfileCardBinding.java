/*
 * Holds typed references to the views of the view_profile_card layout and provides the static ways
 * to obtain them. Callers either inflate the layout through an inflate overload, every one of
 * which ends in ViewDataBinding.inflateInternal with R.layout.view_profile_card, or wrap an
 * already inflated view with bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating, so the two kinds of call differ only in
 * that argument. ViewProfileCardBindingImpl supplies the view instances to the constructor, and
 * every field is then fixed for the life of the binding.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView editProfileImageButton;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together with one call.
   */
  @NonNull
  public final Group groupPin;

  /**
   * The same kind of Group as groupPin, for the stid views.
   */
  @NonNull
  public final Group groupStid;

  @NonNull
  public final TextViewCustomFont profileEmail;

  /**
   * A CircleImageView from the de.hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final View profileImageBottomRightDot;

  @NonNull
  public final ImageView profileImageEditOverlay;

  @NonNull
  public final ProgressBar profileImageLoadingIndicator;

  @NonNull
  public final ImageView profileImagePlaceholder;

  @NonNull
  public final ImageView profileImagePlaceholderBackground;

  @NonNull
  public final TextViewCustomFont profileName;

  @NonNull
  public final TextViewCustomFont profilePhone;

  @NonNull
  public final TextViewCustomFont profilePin;

  @NonNull
  public final ImageView profilePinActionButton;

  @NonNull
  public final TextViewCustomFont profilePinLabel;

  @NonNull
  public final ImageView stidActionButton;

  @NonNull
  public final TextViewCustomFont stidLabel;

  @NonNull
  public final TextViewCustomFont stidStatus;

  @NonNull
  public final TextViewCustomFont subscriptionPlan;

  /**
   * Takes the binding component, root view and number of observed local fields for
   * ViewDataBinding, then one argument per view in field order. The subclass passes these by
   * position from its mapped array, so swapping two parameters of the same type would silently
   * bind the wrong view.
   */
  public ViewProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView editProfileImageButton, Group groupPin, Group groupStid,
      TextViewCustomFont profileEmail, CircleImageView profileImage,
      View profileImageBottomRightDot, ImageView profileImageEditOverlay,
      ProgressBar profileImageLoadingIndicator, ImageView profileImagePlaceholder,
      ImageView profileImagePlaceholderBackground, TextViewCustomFont profileName,
      TextViewCustomFont profilePhone, TextViewCustomFont profilePin,
      ImageView profilePinActionButton, TextViewCustomFont profilePinLabel,
      ImageView stidActionButton, TextViewCustomFont stidLabel, TextViewCustomFont stidStatus,
      TextViewCustomFont subscriptionPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.editProfileImageButton = editProfileImageButton;
    this.groupPin = groupPin;
    this.groupStid = groupStid;
    this.profileEmail = profileEmail;
    this.profileImage = profileImage;
    this.profileImageBottomRightDot = profileImageBottomRightDot;
    this.profileImageEditOverlay = profileImageEditOverlay;
    this.profileImageLoadingIndicator = profileImageLoadingIndicator;
    this.profileImagePlaceholder = profileImagePlaceholder;
    this.profileImagePlaceholderBackground = profileImagePlaceholderBackground;
    this.profileName = profileName;
    this.profilePhone = profilePhone;
    this.profilePin = profilePin;
    this.profilePinActionButton = profilePinActionButton;
    this.profilePinLabel = profilePinLabel;
    this.stidActionButton = stidActionButton;
    this.stidLabel = stidLabel;
    this.stidStatus = stidStatus;
    this.subscriptionPlan = subscriptionPlan;
  }

  /**
   * Inflates into the given parent with the default component; with attachToRoot false, the parent
   * only supplies layout params.
   */
  @NonNull
  public static ViewProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ViewProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this class to view_profile_card; inflateInternal
    // inflates that layout and returns its binding.
    return ViewDataBinding.<ViewProfileCardBinding>inflateInternal(inflater, R.layout.view_profile_card, root, attachToRoot, component);
  }

  /**
   * The same as the overload above, with the parent set to null and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static ViewProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileCardBinding>inflateInternal(inflater, R.layout.view_profile_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_profile_card, using the default component.
   */
  public static ViewProfileCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup returns a general ViewDataBinding, which is cast here to this type.
    return (ViewProfileCardBinding)bind(component, view, R.layout.view_profile_card);
  }
}
