/*
 * Exposes the views of layout_dont_know_workspace as public final fields and provides static
 * factories that return a binding for that layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and all bind overloads end in the library's
 * bind with the same id. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the longer ones. LayoutDontKnowWorkspaceBindingImpl calls the constructor with the
 * views it located, so each field is assigned once and then stays fixed.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class LayoutDontKnowWorkspaceBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final View focusFolderView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EditTextCustomFont inputEditText;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ProgressBar loginLoadingIndicator;

  @NonNull
  public final TextViewCustomFont statusText;

  @NonNull
  public final ButtonCustomFont submitButton;

  @NonNull
  public final TextViewCustomFont subtitle;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * Only stores views that the subclass has already found. _localFieldCount tells the base class
   * how many observable fields it watches, and the concrete subclass passes zero for it.
   */
  public LayoutDontKnowWorkspaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLineView, View focusFolderView, FrameLayout frameLayout,
      EditTextCustomFont inputEditText, ConstraintLayout layoutRoot,
      ProgressBar loginLoadingIndicator, TextViewCustomFont statusText,
      ButtonCustomFont submitButton, TextViewCustomFont subtitle, TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.focusFolderView = focusFolderView;
    this.frameLayout = frameLayout;
    this.inputEditText = inputEditText;
    this.layoutRoot = layoutRoot;
    this.loginLoadingIndicator = loginLoadingIndicator;
    this.statusText = statusText;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LayoutDontKnowWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDontKnowWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDontKnowWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to
    // anything and the caller must add it to a container.
    return ViewDataBinding.<LayoutDontKnowWorkspaceBinding>inflateInternal(inflater, R.layout.layout_dont_know_workspace, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDontKnowWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new view, following LayoutInflater's rules.
    return ViewDataBinding.<LayoutDontKnowWorkspaceBinding>inflateInternal(inflater, R.layout.layout_dont_know_workspace, root, attachToRoot, component);
  }

  public static LayoutDontKnowWorkspaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDontKnowWorkspaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_dont_know_workspace. The layout id tells the
    // library which binding class to build.
    return (LayoutDontKnowWorkspaceBinding)bind(component, view, R.layout.layout_dont_know_workspace);
  }
}
