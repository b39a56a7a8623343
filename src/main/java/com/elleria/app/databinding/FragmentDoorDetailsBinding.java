/*
 * Gives typed access to the views of the fragment_door_details layout, so fragment code can use
 * them without calling findViewById. The subclass FragmentDoorDetailsBindingImpl finds each view
 * and passes them all to this class's constructor, which stores them in public final fields. The
 * static bind and inflate methods are the only ways shown to get an instance. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * overloads that take one. Those overloads call ViewDataBinding's bind(component, view, layoutId)
 * or inflateInternal with R.layout.fragment_door_details and cast the result to this type.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract, so an instance comes from the bind and inflate factories rather than from new. The
 * fields are read-only handles; the binding holds no door data of its own.
 */
public abstract class FragmentDoorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View accessScheduleTopDivider;

  @NonNull
  public final TextViewCustomFont address;

  @NonNull
  public final View addressBottomDivider;

  @NonNull
  public final View addressTopDivider;

  @NonNull
  public final ImageView btIcon;

  @NonNull
  public final TextViewCustomFont btLabel;

  @NonNull
  public final TextViewCustomFont btStatus;

  @NonNull
  public final ButtonCustomFont btnPinSettings;

  @NonNull
  public final ButtonCustomFont btnRefreshLiveView;

  @NonNull
  public final ButtonCustomFont btnUnitLogs;

  @NonNull
  public final ImageView callbackBackground;

  @NonNull
  public final TextViewCustomFont callbackTextview;

  /**
   * days and schedules are RecyclerViews, so they show nothing until the fragment attaches an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView days;

  @NonNull
  public final TextViewCustomFont doorName;

  @NonNull
  public final ImageView faceRecognitionIcon;

  @NonNull
  public final TextViewCustomFont faceRecognitionLabel;

  @NonNull
  public final TextViewCustomFont faceRecognitionStatus;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final ImageView ivDeviceStatus;

  /**
   * liveViewImage is a PorterShapeImageView from the shapeimageview library, not a plain
   * ImageView, so code that sets images on it must go through that class.
   */
  @NonNull
  public final PorterShapeImageView liveViewImage;

  @NonNull
  public final TextViewCustomFont liveViewInfo;

  @NonNull
  public final TextViewCustomFont liveViewLabel;

  /**
   * liveViewLoader and progressBar are two separate ProgressBar views, so showing or hiding one
   * has no effect on the other.
   */
  @NonNull
  public final ProgressBar liveViewLoader;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final TextViewCustomFont pinLabel;

  @NonNull
  public final TextViewCustomFont pinStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView remoteIcon;

  @NonNull
  public final TextViewCustomFont remoteLabel;

  @NonNull
  public final TextViewCustomFont remoteStatus;

  @NonNull
  public final RecyclerView schedules;

  @NonNull
  public final ImageView stidIcon;

  @NonNull
  public final TextViewCustomFont stidLabel;

  @NonNull
  public final TextViewCustomFont stidStatus;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextViewCustomFont timeLabel;

  @NonNull
  public final TextViewCustomFont timeStatus;

  @NonNull
  public final TextViewCustomFont tvDeviceStatus;

  @NonNull
  public final TextViewCustomFont tvDeviceStatusValue;

  @NonNull
  public final ImageView unlockBackground;

  @NonNull
  public final TextViewCustomFont unlockTextview;

  /**
   * The parameters are matched to the subclass's arguments by position only. Many of them share
   * the type TextViewCustomFont, so swapping two of them still compiles but wires the wrong view
   * to a field. Any change to this list must be mirrored in the same order in
   * FragmentDoorDetailsBindingImpl.
   */
  public FragmentDoorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accessScheduleTopDivider, TextViewCustomFont address, View addressBottomDivider,
      View addressTopDivider, ImageView btIcon, TextViewCustomFont btLabel,
      TextViewCustomFont btStatus, ButtonCustomFont btnPinSettings,
      ButtonCustomFont btnRefreshLiveView, ButtonCustomFont btnUnitLogs,
      ImageView callbackBackground, TextViewCustomFont callbackTextview, RecyclerView days,
      TextViewCustomFont doorName, ImageView faceRecognitionIcon,
      TextViewCustomFont faceRecognitionLabel, TextViewCustomFont faceRecognitionStatus,
      ImageView favIcon, ImageView ivDeviceStatus, PorterShapeImageView liveViewImage,
      TextViewCustomFont liveViewInfo, TextViewCustomFont liveViewLabel,
      ProgressBar liveViewLoader, ImageView pinIcon, TextViewCustomFont pinLabel,
      TextViewCustomFont pinStatus, ProgressBar progressBar, ImageView remoteIcon,
      TextViewCustomFont remoteLabel, TextViewCustomFont remoteStatus, RecyclerView schedules,
      ImageView stidIcon, TextViewCustomFont stidLabel, TextViewCustomFont stidStatus,
      ImageView timeIcon, TextViewCustomFont timeLabel, TextViewCustomFont timeStatus,
      TextViewCustomFont tvDeviceStatus, TextViewCustomFont tvDeviceStatusValue,
      ImageView unlockBackground, TextViewCustomFont unlockTextview) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields. The subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessScheduleTopDivider = accessScheduleTopDivider;
    this.address = address;
    this.addressBottomDivider = addressBottomDivider;
    this.addressTopDivider = addressTopDivider;
    this.btIcon = btIcon;
    this.btLabel = btLabel;
    this.btStatus = btStatus;
    this.btnPinSettings = btnPinSettings;
    this.btnRefreshLiveView = btnRefreshLiveView;
    this.btnUnitLogs = btnUnitLogs;
    this.callbackBackground = callbackBackground;
    this.callbackTextview = callbackTextview;
    this.days = days;
    this.doorName = doorName;
    this.faceRecognitionIcon = faceRecognitionIcon;
    this.faceRecognitionLabel = faceRecognitionLabel;
    this.faceRecognitionStatus = faceRecognitionStatus;
    this.favIcon = favIcon;
    this.ivDeviceStatus = ivDeviceStatus;
    this.liveViewImage = liveViewImage;
    this.liveViewInfo = liveViewInfo;
    this.liveViewLabel = liveViewLabel;
    this.liveViewLoader = liveViewLoader;
    this.pinIcon = pinIcon;
    this.pinLabel = pinLabel;
    this.pinStatus = pinStatus;
    this.progressBar = progressBar;
    this.remoteIcon = remoteIcon;
    this.remoteLabel = remoteLabel;
    this.remoteStatus = remoteStatus;
    this.schedules = schedules;
    this.stidIcon = stidIcon;
    this.stidLabel = stidLabel;
    this.stidStatus = stidStatus;
    this.timeIcon = timeIcon;
    this.timeLabel = timeLabel;
    this.timeStatus = timeStatus;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceStatusValue = tvDeviceStatusValue;
    this.unlockBackground = unlockBackground;
    this.unlockTextview = unlockTextview;
  }

  /**
   * Binds a view that was already inflated from fragment_door_details, using the default
   * component.
   */
  public static FragmentDoorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into a new view tree. As with LayoutInflater, root supplies layout params,
   * and attachToRoot decides whether the new view is also added to root.
   */
  @NonNull
  public static FragmentDoorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind resolves the view against this layout id. The cast works because the
   * binding built for fragment_door_details is a FragmentDoorDetailsBinding.
   */
  @Deprecated
  public static FragmentDoorDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDoorDetailsBinding)bind(component, view, R.layout.fragment_door_details);
  }

  /**
   * Every inflate overload ends here or in the two-argument component variant below. Both pass the
   * same layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentDoorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDoorDetailsBinding)inflateInternal(inflater, R.layout.fragment_door_details, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root view's XML layout params are not applied, and the view stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentDoorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, which gives the result described above for
   * the single-argument inflate.
   */
  @Deprecated
  @NonNull
  public static FragmentDoorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDoorDetailsBinding)inflateInternal(inflater, R.layout.fragment_door_details, null, false, component);
  }
}
