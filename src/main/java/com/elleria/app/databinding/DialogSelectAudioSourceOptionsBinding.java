/*
 * Gives typed access to the title, the RecyclerView and the cancel button of the
 * dialog_select_audio_source_options layout, along with static factories that inflate that layout
 * or bind to a view already inflated from it. Plain overloads add DataBindingUtil's default
 * component and delegate to deprecated overloads, which call ViewDataBinding's inflateInternal or
 * bind with the layout id fixed and cast the result to this type. The recyclerView field is
 * exposed as it stands; any adapter and layout manager have to be set by the caller.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class DialogSelectAudioSourceOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont cancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewCustomFont tvTitle;

  public DialogSelectAudioSourceOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustomFont cancel, RecyclerView recyclerView,
      TextViewCustomFont tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view already inflated from dialog_select_audio_source_options; the cast in the
   * overload it calls relies on that.
   */
  public static DialogSelectAudioSourceOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectAudioSourceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even with attachToRoot false, a non-null root lends its layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAudioSourceOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSelectAudioSourceOptionsBinding)bind(component, view, R.layout.dialog_select_audio_source_options);
  }

  @Deprecated
  @NonNull
  public static DialogSelectAudioSourceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the fixed layout inside inflateInternal, and the cast narrows the
    // result to this binding.
    return (DialogSelectAudioSourceOptionsBinding)inflateInternal(inflater, R.layout.dialog_select_audio_source_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAudioSourceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectAudioSourceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view without the root element's layout_ attributes
    // applied.
    return (DialogSelectAudioSourceOptionsBinding)inflateInternal(inflater, R.layout.dialog_select_audio_source_options, null, false, component);
  }
}
