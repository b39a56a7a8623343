/*
 * Exposes the views of the privacy_policy_layout screen as final fields of a ViewDataBinding: a
 * WebView, a ProgressBar, two SwitchCompat toggles, a plain Button, a ButtonCustomFont and several
 * custom-font text views. Callers get an instance through inflate, which builds the hierarchy from
 * R.layout.privacy_policy_layout, or through bind, which wraps a hierarchy that already exists.
 * Every overload without a component passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload, which is the one that calls ViewDataBinding.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class PrivacyPolicyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextViewCustomFont backButton;
    @NonNull
    public final ButtonCustomFont buttonAccept;
    @NonNull
    public final WebView privacyPolicyContentText;
    @NonNull
    public final TextViewCustomFont privacyText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextViewCustomFont reviewPolicyTitle;
    @NonNull
    public final Button scrollButton;
    @NonNull
    public final SwitchCompat switchPrivacy;
    @NonNull
    public final SwitchCompat switchTerms;
    @NonNull
    public final TextViewCustomFont termsAcceptanceText;

    /**
     * Takes the ten views in alphabetical field order, which differs from their slot numbers, so a
     * subclass must cast each bindings slot to the matching parameter. The fields are final and
     * are set only here.
     */
    public PrivacyPolicyLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewCustomFont backButton,
            ButtonCustomFont buttonAccept, WebView privacyPolicyContentText,
            TextViewCustomFont privacyText, ProgressBar progressBar,
            TextViewCustomFont reviewPolicyTitle, Button scrollButton,
            SwitchCompat switchPrivacy, SwitchCompat switchTerms,
            TextViewCustomFont termsAcceptanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonAccept = buttonAccept;
        this.privacyPolicyContentText = privacyPolicyContentText;
        this.privacyText = privacyText;
        this.progressBar = progressBar;
        this.reviewPolicyTitle = reviewPolicyTitle;
        this.scrollButton = scrollButton;
        this.switchPrivacy = switchPrivacy;
        this.switchTerms = switchTerms;
        this.termsAcceptanceText = termsAcceptanceText;
    }

    /**
     * Passing a parent lets the inflater apply the parent's layout params to the root;
     * attachToRoot decides whether the root is also added to that parent.
     */
    @NonNull
    public static PrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root's layout params from XML are not applied until the
     * caller adds the root to a container.
     */
    @NonNull
    public static PrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (PrivacyPolicyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.privacy_policy_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PrivacyPolicyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.privacy_policy_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a privacy_policy_layout hierarchy that is already inflated instead of creating new
     * views.
     */
    public static PrivacyPolicyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivacyPolicyLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PrivacyPolicyLayoutBinding)bind(bindingComponent, view, R.layout.privacy_policy_layout);
    }
}
