/*
 * Declares the views of the onboarding screen and the static ways to obtain a binding for it. Four
 * inflate overloads end in the library's inflateInternal with R.layout.onboarding_activity, and
 * two bind overloads wrap a view that is already inflated; the versions without a component use
 * DataBindingUtil's default component. A generated subclass passes the next and skip controls, the
 * root ConstraintLayout and the ViewPager2 to the constructor, which stores them in final fields
 * for callers to use directly.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract so that a generated subclass can locate the views and handle rebinding.
 */
public abstract class OnboardingActivityBinding extends ViewDataBinding {
    @NonNull
    public final ButtonCustomFont buttonNext;
    @NonNull
    public final TextViewCustomFont buttonSkip;
    /**
     * The layout's root container, exposed so the whole screen can be reached.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutRoot;
    /**
     * The pager that holds the onboarding pages; its adapter is set by the caller, not here.
     */
    @NonNull
    public final ViewPager2 viewPagerOnboarding;
  /**
   * Inflates with the default component and no parent.
   */
  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the caller must attach the returned root.
   */
  @Deprecated
  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.onboarding_activity, null, false, component);
  }

  /**
   * Delegates to the next overload with DataBindingUtil's default component.
   */
  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, inflation also adds the layout to root.
   */
  @Deprecated
  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.onboarding_activity, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from onboarding_activity.
   */
  public static OnboardingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from onboarding_activity.
    return (OnboardingActivityBinding)bind(component, view, R.layout.onboarding_activity);
  }

  /**
   * The int is the observed-field count handed to ViewDataBinding; the four views are stored as
   * given.
   */
  public OnboardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustomFont buttonNext, TextViewCustomFont buttonSkip,
      ConstraintLayout constraintLayoutRoot, ViewPager2 viewPagerOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }
}
