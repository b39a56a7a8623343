/*
 * Gives typed, final access to the fifteen views of fragment_phone_enter. Among them are a
 * country-code spinner, a phone-number edit text, custom-font buttons for sending a verification
 * code and for email login, a progress bar, title and subtitle texts, and several plain divider
 * views. Instances are built by the static inflate and bind factories. Those without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the component-taking overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_phone_enter.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentPhoneEnterBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatSpinner countryCodePicker;

  @NonNull
  public final View dividerCountryCode;

  @NonNull
  public final View dividerPhoneNumber;

  @NonNull
  public final View focusFolderView;

  @NonNull
  public final LinearLayout frameLayout;

  /**
   * A ConstraintLayout reference held as its own field, separate from the binding's root view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View leftOrView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ButtonCustomFont loginWithEmailButton;

  @NonNull
  public final TextViewCustomFont or;

  @NonNull
  public final EditTextCustomFont phoneNumberInput;

  @NonNull
  public final View rightOrView;

  @NonNull
  public final ButtonCustomFont sendVerificationCode;

  @NonNull
  public final TextViewCustomFont subtitle;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * Takes fifteen views in field-declaration order. Five of them share the plain View type
   * (dividerCountryCode, dividerPhoneNumber, focusFolderView, leftOrView, rightOrView), so the
   * compiler cannot catch a swapped pair among them. Each is stored once in a final field.
   */
  public FragmentPhoneEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner countryCodePicker, View dividerCountryCode, View dividerPhoneNumber,
      View focusFolderView, LinearLayout frameLayout, ConstraintLayout layoutRoot, View leftOrView,
      ProgressBar loadingIndicator, ButtonCustomFont loginWithEmailButton, TextViewCustomFont or,
      EditTextCustomFont phoneNumberInput, View rightOrView, ButtonCustomFont sendVerificationCode,
      TextViewCustomFont subtitle, TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodePicker = countryCodePicker;
    this.dividerCountryCode = dividerCountryCode;
    this.dividerPhoneNumber = dividerPhoneNumber;
    this.focusFolderView = focusFolderView;
    this.frameLayout = frameLayout;
    this.layoutRoot = layoutRoot;
    this.leftOrView = leftOrView;
    this.loadingIndicator = loadingIndicator;
    this.loginWithEmailButton = loginWithEmailButton;
    this.or = or;
    this.phoneNumberInput = phoneNumberInput;
    this.rightOrView = rightOrView;
    this.sendVerificationCode = sendVerificationCode;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentPhoneEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true, using the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form does the inflation that the three-argument overload delegates to. It
    // passes the layout id, parent, attach flag and component straight to inflateInternal.
    return ViewDataBinding.<FragmentPhoneEnterBinding>inflateInternal(inflater, R.layout.fragment_phone_enter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false. The
    // no-component inflate overload reaches it.
    return ViewDataBinding.<FragmentPhoneEnterBinding>inflateInternal(inflater, R.layout.fragment_phone_enter, null, false, component);
  }

  public static FragmentPhoneEnterBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_phone_enter, such as an existing fragment root. It
    // uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type with no null check, so a null result is returned
    // as null.
    return (FragmentPhoneEnterBinding)bind(component, view, R.layout.fragment_phone_enter);
  }
}
