/*
 * Declares typed handles for the views of R.layout.fragment_pin_list, plus static entry points
 * that inflate that layout or bind an already inflated view to it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload. That overload hands the layout id to ViewDataBinding.inflateInternal or bind. A
 * concrete subclass looks the views up and passes them to the constructor, which keeps them in
 * final fields.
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

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentPinListBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont emptyPlaceholder;

  @NonNull
  public final ImageView ivCreatePin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View titleTopDivider;

  @NonNull
  public final TextViewCustomFont tvTitle;

  public FragmentPinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont emptyPlaceholder, ImageView ivCreatePin, ProgressBar progressBar,
      RecyclerView recycleView, View titleTopDivider, TextViewCustomFont tvTitle) {
    // _localFieldCount sizes the superclass's table of observed fields; FragmentPinListBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPlaceholder = emptyPlaceholder;
    this.ivCreatePin = ivCreatePin;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.titleTopDivider = titleTopDivider;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params for the inflated root; attachToRoot decides
    // whether the root is also added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPinListBinding>inflateInternal(inflater, R.layout.fragment_pin_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached; the caller adds it
    // to a container.
    return (FragmentPinListBinding)ViewDataBinding.<FragmentPinListBinding>inflateInternal(inflater, R.layout.fragment_pin_list, null, false, component);
  }

  public static FragmentPinListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_pin_list; the cast in the overload below assumes
    // the binding for that layout is this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPinListBinding)bind(component, view, R.layout.fragment_pin_list);
  }
}
