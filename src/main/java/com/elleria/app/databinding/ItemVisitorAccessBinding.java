/*
 * Declares typed view holders for the visitor-access item layout and the static entry points that
 * inflate or attach that layout and return a binding of this type. Every public field is final and
 * set once by the constructor, which a concrete subclass calls after locating the views. Every
 * inflate and bind route resolves to the library's inflateInternal or bind with
 * R.layout.item_visitor_access, so each yields a binding for that one layout. The overloads
 * without a component pass DataBindingUtil's default component into the deprecated overloads that
 * take one explicitly.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Holds one field per view with an id, plus the nested binding of the included load-more layout.
 */
public abstract class ItemVisitorAccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collapseLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextViewCustomFont description;

  @NonNull
  public final TextViewCustomFont details;

  @NonNull
  public final View doorsBottomSeparator;

  @NonNull
  public final TextViewCustomFont doorsLabel;

  @NonNull
  public final TextViewCustomFont doorsValue;

  @NonNull
  public final LinearLayout layoutReceiveNotification;

  /**
   * A binding, not a view: the included layout's own binding, which the subclass invalidates,
   * executes and gives its lifecycle owner along with this one.
   */
  @NonNull
  public final ItemLoadMoreBinding loadMoreLayout;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextViewCustomFont name;

  @NonNull
  public final TextViewCustomFont pinLabel;

  @NonNull
  public final TextViewCustomFont pinValue;

  @NonNull
  public final TextViewCustomFont receiveNotificationStatus;

  @NonNull
  public final TextViewCustomFont site;

  @NonNull
  public final View timeBottomSeparator;

  @NonNull
  public final View timeDividerView;

  @NonNull
  public final TextViewCustomFont timeEndDateValue;

  @NonNull
  public final TextViewCustomFont timeEndLabel;

  @NonNull
  public final TextViewCustomFont timeEndTimeValue;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextViewCustomFont timeStartDateValue;

  @NonNull
  public final TextViewCustomFont timeStartLabel;

  @NonNull
  public final TextViewCustomFont timeStartTimeValue;

  @NonNull
  public final TextViewCustomFont typeLabel;

  @NonNull
  public final TextViewCustomFont typeValue;

  /**
   * _localFieldCount tells the base class how many observed objects this binding tracks. Arguments
   * arrive in alphabetical field order and are stored unchanged, and many share the type
   * TextViewCustomFont, so a swapped order still compiles but points fields at the wrong views.
   */
  public ItemVisitorAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout collapseLayout, LinearLayout contentLayout,
      TextViewCustomFont description, TextViewCustomFont details, View doorsBottomSeparator,
      TextViewCustomFont doorsLabel, TextViewCustomFont doorsValue,
      LinearLayout layoutReceiveNotification, ItemLoadMoreBinding loadMoreLayout, ImageView more,
      TextViewCustomFont name, TextViewCustomFont pinLabel, TextViewCustomFont pinValue,
      TextViewCustomFont receiveNotificationStatus, TextViewCustomFont site,
      View timeBottomSeparator, View timeDividerView, TextViewCustomFont timeEndDateValue,
      TextViewCustomFont timeEndLabel, TextViewCustomFont timeEndTimeValue, LinearLayout timeLayout,
      TextViewCustomFont timeStartDateValue, TextViewCustomFont timeStartLabel,
      TextViewCustomFont timeStartTimeValue, TextViewCustomFont typeLabel,
      TextViewCustomFont typeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseLayout = collapseLayout;
    this.contentLayout = contentLayout;
    this.description = description;
    this.details = details;
    this.doorsBottomSeparator = doorsBottomSeparator;
    this.doorsLabel = doorsLabel;
    this.doorsValue = doorsValue;
    this.layoutReceiveNotification = layoutReceiveNotification;
    this.loadMoreLayout = loadMoreLayout;
    this.more = more;
    this.name = name;
    this.pinLabel = pinLabel;
    this.pinValue = pinValue;
    this.receiveNotificationStatus = receiveNotificationStatus;
    this.site = site;
    this.timeBottomSeparator = timeBottomSeparator;
    this.timeDividerView = timeDividerView;
    this.timeEndDateValue = timeEndDateValue;
    this.timeEndLabel = timeEndLabel;
    this.timeEndTimeValue = timeEndTimeValue;
    this.timeLayout = timeLayout;
    this.timeStartDateValue = timeStartDateValue;
    this.timeStartLabel = timeStartLabel;
    this.timeStartTimeValue = timeStartTimeValue;
    this.typeLabel = typeLabel;
    this.typeValue = typeValue;
  }

  @NonNull
  public static ItemVisitorAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitorAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return inflateInternal(inflater, R.layout.item_visitor_access, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitorAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitorAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return inflateInternal(inflater, R.layout.item_visitor_access, null, false, component);
  }

  public static ItemVisitorAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorAccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from item_visitor_access; the cast expects
    // that layout.
    return (ItemVisitorAccessBinding) bind(component, view, R.layout.item_visitor_access);
  }
}
