/*
 * Holds typed, final references to the seventeen views of the activity_intercom_video layout and
 * offers static entry points that inflate or bind that layout into this binding type. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin. The twin hands R.layout.activity_intercom_video to ViewDataBinding,
 * which returns the binding registered for that layout id. The constructor lets ViewDataBinding
 * record the component, root and local field count, then stores each view it is given. Callers
 * then reach the views through the public fields instead of looking them up by id.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.app.intercom.IntercomUnlockDoorView;
import com.elleria.app.intercom.NetworkQualityView;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityIntercomVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont callDuration;

  @NonNull
  public final TextViewCustomFont doorName;

  @NonNull
  public final AppCompatImageButton endCallButton;

  @NonNull
  public final TextViewCustomFont endCallLabel;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final FrameLayout localVideoContainer;

  @NonNull
  public final AppCompatImageButton micButton;

  @NonNull
  public final TextViewCustomFont micLabel;

  @NonNull
  public final NetworkQualityView networkQuality;

  @NonNull
  public final CircleImageView preview;

  @NonNull
  public final FrameLayout remoteVideoContainer;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatImageButton speakerButton;

  @NonNull
  public final TextViewCustomFont speakerLabel;

  @NonNull
  public final IntercomUnlockDoorView unlockButton;

  @NonNull
  public final AppCompatImageButton videoButton;

  @NonNull
  public final TextViewCustomFont videoLabel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
   * tracks. Each view argument is stored exactly as passed, in the same order as the fields are
   * declared.
   */
  public ActivityIntercomVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont callDuration, TextViewCustomFont doorName,
      AppCompatImageButton endCallButton, TextViewCustomFont endCallLabel, Guideline leftGuideline,
      FrameLayout localVideoContainer, AppCompatImageButton micButton, TextViewCustomFont micLabel,
      NetworkQualityView networkQuality, CircleImageView preview,
      FrameLayout remoteVideoContainer, Guideline rightGuideline,
      AppCompatImageButton speakerButton, TextViewCustomFont speakerLabel,
      IntercomUnlockDoorView unlockButton, AppCompatImageButton videoButton,
      TextViewCustomFont videoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDuration = callDuration;
    this.doorName = doorName;
    this.endCallButton = endCallButton;
    this.endCallLabel = endCallLabel;
    this.leftGuideline = leftGuideline;
    this.localVideoContainer = localVideoContainer;
    this.micButton = micButton;
    this.micLabel = micLabel;
    this.networkQuality = networkQuality;
    this.preview = preview;
    this.remoteVideoContainer = remoteVideoContainer;
    this.rightGuideline = rightGuideline;
    this.speakerButton = speakerButton;
    this.speakerLabel = speakerLabel;
    this.unlockButton = unlockButton;
    this.videoButton = videoButton;
    this.videoLabel = videoLabel;
  }

  @NonNull
  public static ActivityIntercomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and the caller attaches the returned root view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntercomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the layout by id, so this binding type and
    // R.layout.activity_intercom_video must stay paired. Swapping the id would return a binding
    // for a different layout.
    return ViewDataBinding.<ActivityIntercomVideoBinding>inflateInternal(inflater, R.layout.activity_intercom_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntercomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntercomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and its root
    // has no layout params from a parent. An activity can then pass that root to setContentView.
    return ViewDataBinding.<ActivityIntercomVideoBinding>inflateInternal(inflater, R.layout.activity_intercom_video, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_intercom_video. Binding a view from another
   * layout does not yield this type.
   */
  public static ActivityIntercomVideoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntercomVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type. The cast only holds because the
    // lookup is keyed by this layout id.
    return (ActivityIntercomVideoBinding)bind(component, view, R.layout.activity_intercom_video);
  }
}
