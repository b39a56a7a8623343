/*
 * Gives typed access to the views of fragment_contact_admin that the code uses: four text inputs,
 * a file list, a scroll container, a loading view and two support texts, plus nested bindings for
 * three included layouts. The static inflate overloads build the tree from the fixed layout id,
 * and bind wraps a tree that is already inflated; all of them end in ViewDataBinding helpers.
 * Every field is final and is set once by the constructor.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentContactAdminBinding extends ViewDataBinding {
  /**
   * Nested binding for the included transparent action-button layout. Its own views are reached
   * through this object.
   */
  @NonNull
  public final ViewActionButtonTransparentBinding addFileButtonLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final EditTextCustomFont message;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final EditTextCustomFont phoneNumber;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final EditTextCustomFont subject;

  /**
   * Nested binding for the included standard action-button layout. It is separate from
   * addFileButtonLayout even though both are buttons.
   */
  @NonNull
  public final ViewActionButtonBinding submitButtonLayout;

  @NonNull
  public final TextViewCustomFont elleriaSupportDescription;

  @NonNull
  public final TextViewCustomFont elleriaSupportTitle;

  /**
   * Nested binding for the included title layout. It is invalidated and executed along with this
   * binding.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final EditTextCustomFont userEmail;

  /**
   * The arguments are stored in parameter order, which differs from slot order, so a subclass must
   * match this signature exactly.
   */
  public FragmentContactAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewActionButtonTransparentBinding addFileButtonLayout, LoadingView loadingView,
      EditTextCustomFont message, NestedScrollView nestedView, EditTextCustomFont phoneNumber,
      RecyclerView rvFile, EditTextCustomFont subject, ViewActionButtonBinding submitButtonLayout,
      TextViewCustomFont elleriaSupportDescription, TextViewCustomFont elleriaSupportTitle,
      ViewTitleBinding titleLayout, EditTextCustomFont userEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFileButtonLayout = addFileButtonLayout;
    this.loadingView = loadingView;
    this.message = message;
    this.nestedView = nestedView;
    this.phoneNumber = phoneNumber;
    this.rvFile = rvFile;
    this.subject = subject;
    this.submitButtonLayout = submitButtonLayout;
    this.elleriaSupportDescription = elleriaSupportDescription;
    this.elleriaSupportTitle = elleriaSupportTitle;
    this.titleLayout = titleLayout;
    this.userEmail = userEmail;
  }

  @NonNull
  public static FragmentContactAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactAdminBinding>inflateInternal(inflater, R.layout.fragment_contact_admin, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactAdminBinding>inflateInternal(inflater, R.layout.fragment_contact_admin, null, false, component);
  }

  public static FragmentContactAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactAdminBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactAdminBinding)bind(component, view, R.layout.fragment_contact_admin);
  }
}
