/*
 * Exposes typed references to the views of the item_contact_person layout, including two
 * guidelines and the binding of an included item_load_more layout. It also provides static
 * factories that inflate the layout or attach to an existing view of it. Every factory path ends
 * in bind or inflateInternal with R.layout.item_contact_person, and the concrete subclass supplies
 * the field values through the constructor.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemContactPersonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewCustomFont email;

  @NonNull
  public final TextViewCustomFont fullName;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Unlike the other fields, this one holds a whole child binding rather than a view. Its own
   * views are reached through it, and the subclass drives its invalidation and execution.
   */
  @NonNull
  public final ItemLoadMoreBinding loadingLayout;

  @NonNull
  public final TextViewCustomFont note;

  @NonNull
  public final TextViewCustomFont phone;

  @NonNull
  public final TextViewCustomFont position;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The arguments follow alphabetical field order, not layout order, so the subclass must pick its
   * array slots to match. For example, email comes from slot 8 and fullName comes from slot 5.
   */
  public ItemContactPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextViewCustomFont email, TextViewCustomFont fullName,
      Guideline leftGuideline, ItemLoadMoreBinding loadingLayout, TextViewCustomFont note,
      TextViewCustomFont phone, TextViewCustomFont position, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.email = email;
    this.fullName = fullName;
    this.leftGuideline = leftGuideline;
    this.loadingLayout = loadingLayout;
    this.note = note;
    this.phone = phone;
    this.position = position;
    this.rightGuideline = rightGuideline;
  }

  public static ItemContactPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemContactPersonBinding)bind(component, view, R.layout.item_contact_person);
  }

  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemContactPersonBinding)inflateInternal(inflater, R.layout.item_contact_person, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the cast relies on the layout id selecting
    // this binding type.
    return (ItemContactPersonBinding)inflateInternal(inflater, R.layout.item_contact_person, null, false, component);
  }
}
