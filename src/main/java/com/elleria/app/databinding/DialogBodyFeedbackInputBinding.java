/*
 * Exposes the text input and the loading view of dialog_body_feedback_input as typed fields, plus
 * static inflate and bind entry points. Inflate builds the views from the layout and returns their
 * binding, and bind wraps a root that was inflated earlier. The overloads without a component hand
 * DataBindingUtil's default component to the ones that take it.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;

public abstract class DialogBodyFeedbackInputBinding extends ViewDataBinding {
  @NonNull
  public final EditTextCustomFont input;

  @NonNull
  public final LoadingView loader;

  /**
   * input and loader are stored as given. The Impl subclass passes them from slots 1 and 2 of its
   * view lookup.
   */
  public DialogBodyFeedbackInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextCustomFont input, LoadingView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.loader = loader;
  }

  @NonNull
  public static DialogBodyFeedbackInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout parameters. With true, the root is
    // added to parent immediately.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyFeedbackInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogBodyFeedbackInputBinding>inflateInternal(inflater, R.layout.dialog_body_feedback_input, parent, attachToParent, component);
  }

  @NonNull
  public static DialogBodyFeedbackInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyFeedbackInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root has no parent layout parameters until a caller adds it to a
    // container.
    return ViewDataBinding.<DialogBodyFeedbackInputBinding>inflateInternal(inflater, R.layout.dialog_body_feedback_input, null, false, component);
  }

  public static DialogBodyFeedbackInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyFeedbackInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a dialog_body_feedback_input inflation for this cast to hold.
    return (DialogBodyFeedbackInputBinding)bind(component, view, R.layout.dialog_body_feedback_input);
  }
}
