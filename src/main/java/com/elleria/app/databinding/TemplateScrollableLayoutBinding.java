/*
 * Base type for the template scrollable layout. It exposes the scroll container and nine text
 * views as fields and holds the bindable model that drives them. Callers get an instance through
 * bind or inflate and then hand a model to setModel, which the subclass implements to mark the
 * binding dirty and schedule a rebind. getModel only reads back the last model set. The overloads
 * without a component argument use the library's default component.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.template.TemplateScrollableViewModel;

public abstract class TemplateScrollableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Written only through the subclass's setModel. It stays null until then, and null is accepted.
   */
  @Bindable
  protected TemplateScrollableViewModel.Model mModel;

  /**
   * The subclass must pass the views in exactly this order. Two TextViews given in swapped
   * positions would still compile but fill the wrong fields.
   */
  public TemplateScrollableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nestedView, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedView = nestedView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  @Nullable
  public TemplateScrollableViewModel.Model getModel() {
    return mModel;
  }

  /**
   * Implementations store the model in mModel and request a rebind so the views follow it.
   */
  public abstract void setModel(@Nullable TemplateScrollableViewModel.Model model);

  public static TemplateScrollableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateScrollableLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TemplateScrollableLayoutBinding)bind(component, view, R.layout.template_scrollable_layout);
  }

  @NonNull
  public static TemplateScrollableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot false lets root only contribute layout parameters. The caller adds the
   * view itself.
   */
  @NonNull
  public static TemplateScrollableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateScrollableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TemplateScrollableLayoutBinding)inflateInternal(inflater, R.layout.template_scrollable_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static TemplateScrollableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TemplateScrollableLayoutBinding)inflateInternal(inflater, R.layout.template_scrollable_layout, null, false, component);
  }
}
