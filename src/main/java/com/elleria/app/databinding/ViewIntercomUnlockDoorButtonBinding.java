/*
 * Exposes the progress bar and the custom-font unlock button of the
 * view_intercom_unlock_door_button layout. The static bind and inflate methods route through the
 * ViewDataBinding helpers with that layout resource. Forms without a component supply
 * DataBindingUtil's default, and the deprecated forms cast what comes back to this type. The
 * constructor stores the two views that a subclass has located in the inflated tree.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;

public abstract class ViewIntercomUnlockDoorButtonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ButtonCustomFont unlockButton;

  /**
   * _localFieldCount is forwarded to the base class unchanged; the subclass decides how many
   * observed fields it has.
   */
  public ViewIntercomUnlockDoorButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, ButtonCustomFont unlockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.unlockButton = unlockButton;
  }

  public static ViewIntercomUnlockDoorButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIntercomUnlockDoorButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view, so the view should come from this layout.
    return (ViewIntercomUnlockDoorButtonBinding)bind(component, view, R.layout.view_intercom_unlock_door_button);
  }

  @NonNull
  public static ViewIntercomUnlockDoorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the deprecated overload, which inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIntercomUnlockDoorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIntercomUnlockDoorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewIntercomUnlockDoorButtonBinding)inflateInternal(inflater, R.layout.view_intercom_unlock_door_button, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewIntercomUnlockDoorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return (ViewIntercomUnlockDoorButtonBinding)inflateInternal(inflater, R.layout.view_intercom_unlock_door_button, root, attachToRoot, component);
  }
}
