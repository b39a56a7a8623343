/*
 * Holds typed references to the views of the dialog_elleria_android_style layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * ends in one of two ViewDataBinding helpers, inflateInternal or bind, with the layout id fixed,
 * so callers get this binding without looking views up by id. The shorter overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take an
 * explicit component.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class DialogElleriaAndroidStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextViewCustomFont message;

  @NonNull
  public final TextViewCustomFont negativeButton;

  @NonNull
  public final View negativeRightDivider;

  @NonNull
  public final TextViewCustomFont neutralButton;

  @NonNull
  public final View neutralRightDivider;

  @NonNull
  public final TextViewCustomFont positiveButton;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * Receives each view already found by the concrete subclass and stores it in a final field, so
   * the references cannot change after construction; _localFieldCount goes to ViewDataBinding,
   * which sizes its set of observed fields from it.
   */
  public DialogElleriaAndroidStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentLayout, ImageView icon, LinearLayout linearLayout,
      TextViewCustomFont message, TextViewCustomFont negativeButton, View negativeRightDivider,
      TextViewCustomFont neutralButton, View neutralRightDivider, TextViewCustomFont positiveButton,
      TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.message = message;
    this.negativeButton = negativeButton;
    this.negativeRightDivider = negativeRightDivider;
    this.neutralButton = neutralButton;
    this.neutralRightDivider = neutralRightDivider;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  /**
   * Attaches to a view that was inflated from this layout instead of inflating a new one; the cast
   * in the overload it calls assumes the view belongs to dialog_elleria_android_style.
   */
  public static DialogElleriaAndroidStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogElleriaAndroidStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached view, while a non-null root lends its
    // layout params even when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogElleriaAndroidStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogElleriaAndroidStyleBinding)bind(component, view, R.layout.dialog_elleria_android_style);
  }

  @Deprecated
  @NonNull
  public static DialogElleriaAndroidStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout through DataBindingUtil, and the cast narrows its
    // general ViewDataBinding result to this class.
    return (DialogElleriaAndroidStyleBinding)inflateInternal(inflater, R.layout.dialog_elleria_android_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogElleriaAndroidStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogElleriaAndroidStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout_ attributes on the layout's root element are not
    // applied and the view is returned unattached.
    return (DialogElleriaAndroidStyleBinding)inflateInternal(inflater, R.layout.dialog_elleria_android_style, null, false, component);
  }
}
