/*
 * Gives typed access to the seven views of the item_announcement layout: two ImageViews, the
 * ConstraintLayout contentLayout and four custom-font text views. The inflate overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated variants, which
 * inflate R.layout.item_announcement through ViewDataBinding.inflateInternal. The bind pair wraps
 * a view that is already inflated. The fields are final and set once, and
 * ItemAnnouncementBindingImpl fills them.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemAnnouncementBinding extends ViewDataBinding {

  @NonNull
  public final ImageView color;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewCustomFont date;

  @NonNull
  public final TextViewCustomFont description;

  @NonNull
  public final ImageView menuOverflow;

  @NonNull
  public final TextViewCustomFont site;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * The subclass passes the views in this parameter order. The Impl gives _localFieldCount as 0
   * because this layout has no observables.
   */
  public ItemAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView color, ConstraintLayout contentLayout, TextViewCustomFont date,
      TextViewCustomFont description, ImageView menuOverflow, TextViewCustomFont site,
      TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.contentLayout = contentLayout;
    this.date = date;
    this.description = description;
    this.menuOverflow = menuOverflow;
    this.site = site;
    this.title = title;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters, which suits inflating inside
    // an adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path lands here or in the parentless overload with the same layout id, so the
    // cast is consistent.
    return ViewDataBinding.<ItemAnnouncementBinding>inflateInternal(inflater, R.layout.item_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned view itself.
    return ViewDataBinding.<ItemAnnouncementBinding>inflateInternal(inflater, R.layout.item_announcement, null, false, component);
  }

  public static ItemAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class created for the view before the result is cast.
    return (ItemAnnouncementBinding)bind(component, view, R.layout.item_announcement);
  }
}
