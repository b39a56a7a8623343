/*
 * Exposes the views of activity_ml_kit_face_registration through final fields set once in the
 * constructor. registrationHelp is the nested binding of an included layout, and root is the top
 * ConstraintLayout. Static inflate and bind overloads supply DataBindingUtil's default component
 * when none is given. They hand the layout id to ViewDataBinding, which returns the binding for
 * that id.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ActivityMlKitDordaVelBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont errorView;

  @NonNull
  public final FrameLayout previewLayout;

  /**
   * A binding object for an included layout, not a View. The included views are reached through
   * its own fields.
   */
  @NonNull
  public final ViewDordaVelHelpBinding registrationHelp;

  /**
   * Filled from slot 0 of the mapped bindings, which is the layout's outermost ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView takenImage;

  /**
   * _localFieldCount counts the observed fields of the concrete subclass; the included binding
   * occupies one of them.
   */
  public ActivityMlKitDordaVelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustomFont errorView, FrameLayout previewLayout,
      ViewDordaVelHelpBinding registrationHelp, ConstraintLayout root,
      ImageView takenImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.previewLayout = previewLayout;
    this.registrationHelp = registrationHelp;
    this.root = root;
    this.takenImage = takenImage;
  }

  @NonNull
  public static ActivityMlKitDordaVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMlKitDordaVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from activity_ml_kit_face_registration. attachToRoot decides whether it is
    // added to root or root only supplies layout params.
    return ViewDataBinding.<ActivityMlKitDordaVelBinding>inflateInternal(inflater, R.layout.activity_ml_kit_face_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMlKitDordaVelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMlKitDordaVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree whose root can be given to
    // setContentView.
    return ViewDataBinding.<ActivityMlKitDordaVelBinding>inflateInternal(inflater, R.layout.activity_ml_kit_face_registration, null, false, component);
  }

  public static ActivityMlKitDordaVelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMlKitDordaVelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the lookup is keyed by activity_ml_kit_face_registration, the
    // same id used by the inflate overloads.
    return (ActivityMlKitDordaVelBinding)bind(component, view, R.layout.activity_ml_kit_face_registration);
  }
}
