/*
 * Declares typed references to the views of create_elleria_id_layout and the static ways to
 * produce them. The inflate overloads inflate the layout and return its binding, and bind wraps a
 * tree that was inflated earlier. The overloads without a component forward DataBindingUtil's
 * default component. A concrete subclass finds the views and passes them to the constructor, which
 * only stores them.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Holds typed references for create_elleria_id_layout. title is not a view: it is the binding of
 * an included layout and has its own rebinds and lifecycle.
 */
public abstract class CreateElleriaIdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomLeftCorner;

  @NonNull
  public final ImageView bottomRightCorner;

  @NonNull
  public final ButtonCustomFont btnFaceScans;

  @NonNull
  public final TextViewCustomFont createIdDesc;

  @NonNull
  public final ButtonCustomFont createNowButton;

  @NonNull
  public final TextViewCustomFont dontRemindAgain;

  @NonNull
  public final ImageView faceImagePic;

  @NonNull
  public final FrameLayout faceImageView;

  @NonNull
  public final TextViewCustomFont hint;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final ImageView topLeftCorner;

  @NonNull
  public final ImageView topRightCorner;

  /**
   * Arguments are stored in the fields with matching names, so they must come in this order.
   * Several parameters share a type, such as the four corner ImageViews, so a call with two of
   * them swapped still compiles but wires the wrong views.
   */
  public CreateElleriaIdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomLeftCorner, ImageView bottomRightCorner, ButtonCustomFont btnFaceScans,
      TextViewCustomFont createIdDesc, ButtonCustomFont createNowButton,
      TextViewCustomFont dontRemindAgain, ImageView faceImagePic, FrameLayout faceImageView,
      TextViewCustomFont hint, NestedScrollView nestedView, ViewTitleBinding title,
      ImageView topLeftCorner, ImageView topRightCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLeftCorner = bottomLeftCorner;
    this.bottomRightCorner = bottomRightCorner;
    this.btnFaceScans = btnFaceScans;
    this.createIdDesc = createIdDesc;
    this.createNowButton = createNowButton;
    this.dontRemindAgain = dontRemindAgain;
    this.faceImagePic = faceImagePic;
    this.faceImageView = faceImageView;
    this.hint = hint;
    this.nestedView = nestedView;
    this.title = title;
    this.topLeftCorner = topLeftCorner;
    this.topRightCorner = topRightCorner;
  }

  @NonNull
  public static CreateElleriaIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only provides layout parameters for the root. With
    // true, the root is added to the parent at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateElleriaIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates the layout and builds its binding, using component for any binding
    // adapters the layout needs.
    return ViewDataBinding.<CreateElleriaIdLayoutBinding>inflateInternal(inflater, R.layout.create_elleria_id_layout, parent, attachToParent, component);
  }

  @NonNull
  public static CreateElleriaIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout parameters until the caller adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateElleriaIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<CreateElleriaIdLayoutBinding>inflateInternal(inflater, R.layout.create_elleria_id_layout, null, false, component);
  }

  public static CreateElleriaIdLayoutBinding bind(@NonNull View view) {
    // Uses the default component. The view has to be the root of this layout, as the overload
    // below requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateElleriaIdLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a create_elleria_id_layout inflation, or the cast to this
    // type does not hold.
    return (CreateElleriaIdLayoutBinding)bind(component, view, R.layout.create_elleria_id_layout);
  }
}
