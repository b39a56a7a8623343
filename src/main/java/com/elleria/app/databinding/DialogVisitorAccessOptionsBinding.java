/*
 * Holds the views of the dialog_visitor_access_options layout: share, duplicate, revoke and edit
 * rows, each a TextViewCustomFont label with an ImageView icon, three divider views and a cancel
 * button. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_visitor_access_options. Every bind overload ends in ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() supplied when no component is given.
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
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class DialogVisitorAccessOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont cancel;

  /**
   * The dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextViewCustomFont duplicate;

  @NonNull
  public final ImageView duplicateIcon;

  @NonNull
  public final TextViewCustomFont edit;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextViewCustomFont revoke;

  @NonNull
  public final ImageView revokeIcon;

  @NonNull
  public final TextViewCustomFont share;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Parameters come in alphabetical order of field name, from cancel to shareIcon, rather than in
   * layout order. A caller must therefore match this order, as
   * DialogVisitorAccessOptionsBindingImpl does with its shuffled slot numbers.
   */
  public DialogVisitorAccessOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustomFont cancel, View divider1, View divider2, View divider3,
      TextViewCustomFont duplicate, ImageView duplicateIcon, TextViewCustomFont edit,
      ImageView editIcon, TextViewCustomFont revoke, ImageView revokeIcon, TextViewCustomFont share,
      ImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.duplicate = duplicate;
    this.duplicateIcon = duplicateIcon;
    this.edit = edit;
    this.editIcon = editIcon;
    this.revoke = revoke;
    this.revokeIcon = revokeIcon;
    this.share = share;
    this.shareIcon = shareIcon;
  }

  @NonNull
  public static DialogVisitorAccessOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVisitorAccessOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Relies on R.layout.dialog_visitor_access_options mapping to a
    // DialogVisitorAccessOptionsBinding subclass.
    return ViewDataBinding.<DialogVisitorAccessOptionsBinding>inflateInternal(inflater, R.layout.dialog_visitor_access_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVisitorAccessOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVisitorAccessOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<DialogVisitorAccessOptionsBinding>inflateInternal(inflater, R.layout.dialog_visitor_access_options, null, false, component);
  }

  public static DialogVisitorAccessOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVisitorAccessOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_visitor_access_options layout for the cast to hold.
    return (DialogVisitorAccessOptionsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_visitor_access_options);
  }
}
