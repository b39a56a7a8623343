/*
 * Base binding for dialog_body_acknowledgement_of_internal_feedback; it declares no view fields.
 * The inflate overloads build the layout and return its binding, and bind wraps a root that was
 * inflated earlier. The overloads without a component forward DataBindingUtil's default component
 * to those that take one.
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

public abstract class DialogBodyAcknowledgementOfInternalFeedbackBinding extends ViewDataBinding {
  /**
   * Only passes its arguments on. The subclass decides how many local fields are observed, and it
   * passes zero.
   */
  public DialogBodyAcknowledgementOfInternalFeedbackBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBodyAcknowledgementOfInternalFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters. With true, the root is
    // added to it at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyAcknowledgementOfInternalFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBodyAcknowledgementOfInternalFeedbackBinding>inflateInternal(inflater, R.layout.dialog_body_acknowledgement_of_internal_feedback, parent, attachToParent, component);
  }

  @NonNull
  public static DialogBodyAcknowledgementOfInternalFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyAcknowledgementOfInternalFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root has no parent layout parameters until it is added to one.
    return ViewDataBinding.<DialogBodyAcknowledgementOfInternalFeedbackBinding>inflateInternal(inflater, R.layout.dialog_body_acknowledgement_of_internal_feedback, null, false, component);
  }

  public static DialogBodyAcknowledgementOfInternalFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyAcknowledgementOfInternalFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (DialogBodyAcknowledgementOfInternalFeedbackBinding)bind(component, view, R.layout.dialog_body_acknowledgement_of_internal_feedback);
  }
}
