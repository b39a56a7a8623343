/*
 * Declares the binding type for the announcement_option_bottom_sheet_dialog layout, with eight
 * view fields: a cancel button, a divider, two LinearLayout rows, and an icon and a label for each
 * row. Static inflate overloads build the layout, and bind overloads wrap a view that is already
 * inflated. Every inflate path reaches inflateInternal with the fixed layout id, and every bind
 * path reaches ViewDataBinding.bind. Overloads that take no component use the default from
 * DataBindingUtil. The view fields are final and set only in the constructor, so they stay fixed
 * for the life of the binding.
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
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class AnnouncementOptionBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont cancelButton;

  @NonNull
  public final View dividerOne;

  /**
   * Row container for the mark-as-read option; its icon and label are held in the two fields that
   * follow.
   */
  @NonNull
  public final LinearLayout markAsRead;

  @NonNull
  public final ImageView markAsReadIcon;

  @NonNull
  public final TextViewCustomFont markAsReadIconLabel;

  /**
   * Row container for the share option, paired with shareAnnouncementIcon and
   * shareAnnouncementLabel.
   */
  @NonNull
  public final LinearLayout shareAnnouncement;

  @NonNull
  public final ImageView shareAnnouncementIcon;

  @NonNull
  public final TextViewCustomFont shareAnnouncementLabel;

  /**
   * Subclasses must pass the views in this exact parameter order, because each one is assigned by
   * position after the base class is set up with the root and observed-field count.
   */
  public AnnouncementOptionBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustomFont cancelButton, View dividerOne, LinearLayout markAsRead,
      ImageView markAsReadIcon, TextViewCustomFont markAsReadIconLabel, LinearLayout shareAnnouncement,
      ImageView shareAnnouncementIcon, TextViewCustomFont shareAnnouncementLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.dividerOne = dividerOne;
    this.markAsRead = markAsRead;
    this.markAsReadIcon = markAsReadIcon;
    this.markAsReadIconLabel = markAsReadIconLabel;
    this.shareAnnouncement = shareAnnouncement;
    this.shareAnnouncementIcon = shareAnnouncementIcon;
    this.shareAnnouncementLabel = shareAnnouncementLabel;
  }

  @NonNull
  public static AnnouncementOptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnnouncementOptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnouncementOptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root at once or root only supplies
    // layout parameters.
    return (AnnouncementOptionBottomSheetDialogBinding)ViewDataBinding.<AnnouncementOptionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.announcement_option_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnnouncementOptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root view
    // itself.
    return (AnnouncementOptionBottomSheetDialogBinding)ViewDataBinding.<AnnouncementOptionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.announcement_option_bottom_sheet_dialog, null, false, component);
  }

  public static AnnouncementOptionBottomSheetDialogBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementOptionBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id with the view so the base class can build the matching binding.
    return (AnnouncementOptionBottomSheetDialogBinding)bind(component, view, R.layout.announcement_option_bottom_sheet_dialog);
  }
}
