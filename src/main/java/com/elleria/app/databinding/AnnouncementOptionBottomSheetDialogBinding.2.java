/*
 * Gives typed access to the views of the announcement options bottom sheet: public final fields
 * hold the share row, the mark-as-read row, the divider and the cancel button, and static
 * factories build an instance from the layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.announcement_option_bottom_sheet_dialog. Both bind
 * overloads go through ViewDataBinding.bind with that same layout id. The data binding library
 * uses the id to choose the concrete subclass that actually fills the fields. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

/**
 * Abstract because a subclass pulls the views out of the inflated tree; callers can reach every
 * view through these fields without knowing which subclass built them.
 */
@SuppressWarnings("unchecked")
public abstract class AnnouncementOptionBottomSheetDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.elleria.utils.uiutils.customfonts.ButtonCustomFont cancelButton;

  @NonNull
  public final android.view.View dividerOne;

  @NonNull
  public final android.widget.LinearLayout markAsRead;

  @NonNull
  public final android.widget.ImageView markAsReadIcon;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont markAsReadIconLabel;

  @NonNull
  public final android.widget.LinearLayout shareAnnouncement;

  @NonNull
  public final android.widget.ImageView shareAnnouncementIcon;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont shareAnnouncementLabel;

  /**
   * Protected, so only subclasses create instances; each view is stored exactly as passed, and
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected AnnouncementOptionBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.elleria.utils.uiutils.customfonts.ButtonCustomFont cancelButton,
      android.view.View dividerOne, android.widget.LinearLayout markAsRead,
      android.widget.ImageView markAsReadIcon,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont markAsReadIconLabel,
      android.widget.LinearLayout shareAnnouncement, android.widget.ImageView shareAnnouncementIcon,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont shareAnnouncementLabel) {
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
  public static AnnouncementOptionBottomSheetDialogBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element have no
    // container to turn into LayoutParams until the view is added somewhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnouncementOptionBottomSheetDialogBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Null root with attachToRoot false returns a detached tree; the caller decides where the root
    // view goes.
    return androidx.databinding.ViewDataBinding.<AnnouncementOptionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.announcement_option_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static AnnouncementOptionBottomSheetDialogBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the root element's layout_ attributes
    // become LayoutParams, without adding the view to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnouncementOptionBottomSheetDialogBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AnnouncementOptionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.announcement_option_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * The view should be the root of an already inflated announcement_option_bottom_sheet_dialog
   * layout; binding works from that root rather than from any child.
   */
  public static AnnouncementOptionBottomSheetDialogBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementOptionBottomSheetDialogBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (AnnouncementOptionBottomSheetDialogBinding)bind(component, view, R.layout.announcement_option_bottom_sheet_dialog);
  }
}
