/*
 * Gives typed access to the views of the dialog_referral layout: an icon, a title, a message,
 * three custom-font text views named as buttons, and the root LinearLayout. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_referral
 * and casts the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). DialogReferralBindingImpl locates the views and hands
 * them to the constructor, which assigns each one once to a final field.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract so that a subclass supplies the located views; it declares no binding variables.
 */
public abstract class DialogReferralBinding extends ViewDataBinding {

    /**
     * Typed as TextViewCustomFont, not a button class, as are composeButton and shareButton.
     */
    @NonNull
    public final TextViewCustomFont closeButton;

    @NonNull
    public final TextViewCustomFont composeButton;

    @NonNull
    public final ImageView icon;

    /**
     * The layout's root view, which the subclass takes from slot 0 of its bindings array.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextViewCustomFont message;

    @NonNull
    public final TextViewCustomFont shareButton;

    @NonNull
    public final TextViewCustomFont title;

    /**
     * Five parameters share the TextViewCustomFont type, so an ordering slip here or in the
     * subclass call would compile and swap text views silently.
     */
    public DialogReferralBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, TextViewCustomFont closeButton,
                                    TextViewCustomFont composeButton, ImageView icon, LinearLayout linearLayout,
                                    TextViewCustomFont message, TextViewCustomFont shareButton,
                                    TextViewCustomFont title) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.composeButton = composeButton;
        this.icon = icon;
        this.linearLayout = linearLayout;
        this.message = message;
        this.shareButton = shareButton;
        this.title = title;
    }

    @NonNull
    public static DialogReferralBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReferralBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent.
        return (DialogReferralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_referral, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReferralBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null root with attachToRoot false leaves the view detached.
        return (DialogReferralBinding)ViewDataBinding.<DialogReferralBinding>inflateInternal(inflater, R.layout.dialog_referral, null, false, component);
    }

    public static DialogReferralBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReferralBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_referral for the cast to hold.
        return (DialogReferralBinding)ViewDataBinding.bind(component, view, R.layout.dialog_referral);
    }
}
