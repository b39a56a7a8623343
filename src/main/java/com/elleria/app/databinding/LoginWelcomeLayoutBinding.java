/*
 * Declares the views of the login welcome layout and the static factory methods that produce a
 * binding for it. Inflate overloads end in the library's inflateInternal with
 * R.layout.login_welcome_layout, and bind overloads wrap a view that is already inflated; the
 * overloads without a component use DataBindingUtil's default one. A generated subclass supplies
 * seven views, including the scroll container and the inner root, to the constructor, which keeps
 * them in final fields.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract because locating views and handling rebinds is left to a generated subclass.
 */
public abstract class LoginWelcomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ButtonCustomFont contactHelpCenter;
    @NonNull
    public final ImageView imageView;
    /**
     * The ConstraintLayout inside nestedView, separate from the outer scroll view.
     */
    @NonNull
    public final ConstraintLayout layoutLoginWelcomeRoot;
    /**
     * The outermost view of the layout in LoginWelcomeLayoutBindingImpl, where it is slot 0.
     */
    @NonNull
    public final NestedScrollView nestedView;
    @NonNull
    public final ButtonCustomFont signInButton;
    @NonNull
    public final TextViewCustomFont subtitleTextView;
    @NonNull
    public final TextViewCustomFont titleTextView;
  /**
   * Inflates with the default component and without a parent.
   */
  @NonNull
  public static LoginWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the root is returned detached.
   */
  @Deprecated
  @NonNull
  public static LoginWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginWelcomeLayoutBinding>inflateInternal(inflater, R.layout.login_welcome_layout, null, false, component);
  }

  /**
   * Delegates to the next overload with DataBindingUtil's default component.
   */
  @NonNull
  public static LoginWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, inflation also adds the layout to root.
   */
  @Deprecated
  @NonNull
  public static LoginWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginWelcomeLayoutBinding>inflateInternal(inflater, R.layout.login_welcome_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from login_welcome_layout.
   */
  public static LoginWelcomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginWelcomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from login_welcome_layout.
    return (LoginWelcomeLayoutBinding)bind(component, view, R.layout.login_welcome_layout);
  }

  /**
   * Stores each view in the field of the same name; the int is the observed-field count passed to
   * ViewDataBinding.
   */
  public LoginWelcomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustomFont contactHelpCenter, ImageView imageView,
      ConstraintLayout layoutLoginWelcomeRoot, NestedScrollView nestedView,
      ButtonCustomFont signInButton, TextViewCustomFont subtitleTextView,
      TextViewCustomFont titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactHelpCenter = contactHelpCenter;
    this.imageView = imageView;
    this.layoutLoginWelcomeRoot = layoutLoginWelcomeRoot;
    this.nestedView = nestedView;
    this.signInButton = signInButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }
}
