/*
 * Declares typed handles for the views of the dialog_fragment_personal_pin layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id and
 * casts the result. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one explicitly. DialogFragmentLorreViaBindingImpl is the
 * subclass that locates the views and passes them to the constructor, which stores each one once
 * in a final field.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract, so only a subclass can supply the located views; it declares view references only and
 * no binding variables.
 */
public abstract class DialogFragmentLorreViaBinding extends ViewDataBinding {

    /**
     * A plain View rather than a widget subclass; the subclass finds it under
     * R.id.bottom_line_view.
     */
    @NonNull
    public final View bottomLineView;

    /**
     * EditText subclass with a custom font, and the only editable field in this binding.
     */
    @NonNull
    public final EditTextCustomFont etCustomPin;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextViewCustomFont subtitle;

    @NonNull
    public final TextViewCustomFont title;

    @NonNull
    public final TextViewCustomFont tvAutoGenerateCode;

    /**
     * Typed as ButtonCustomFont despite the tv prefix, so button APIs apply; the same holds for
     * tvCodeSubmit.
     */
    @NonNull
    public final ButtonCustomFont tvCodeRevoke;

    @NonNull
    public final ButtonCustomFont tvCodeSubmit;

    /**
     * The only field typed as a plain TextView rather than TextViewCustomFont.
     */
    @NonNull
    public final TextView tvErrorCustomPin;

    @NonNull
    public final TextViewCustomFont tvOrLabel;

    @NonNull
    public final View viewEdit;

    /**
     * The subclass passes views cast from its bindings array in exactly this parameter order;
     * swapping two parameters of the same type, such as subtitle and title, would still compile
     * but silently mix up the views.
     */
    public DialogFragmentLorreViaBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, View bottomLineView, EditTextCustomFont etCustomPin,
                                               FrameLayout frameLayout, ImageView ivClose, ConstraintLayout layoutRoot,
                                               TextViewCustomFont subtitle, TextViewCustomFont title,
                                               TextViewCustomFont tvAutoGenerateCode, ButtonCustomFont tvCodeRevoke,
                                               ButtonCustomFont tvCodeSubmit, TextView tvErrorCustomPin,
                                               TextViewCustomFont tvOrLabel, View viewEdit) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLineView = bottomLineView;
        this.etCustomPin = etCustomPin;
        this.frameLayout = frameLayout;
        this.ivClose = ivClose;
        this.layoutRoot = layoutRoot;
        this.subtitle = subtitle;
        this.title = title;
        this.tvAutoGenerateCode = tvAutoGenerateCode;
        this.tvCodeRevoke = tvCodeRevoke;
        this.tvCodeSubmit = tvCodeSubmit;
        this.tvErrorCustomPin = tvErrorCustomPin;
        this.tvOrLabel = tvOrLabel;
        this.viewEdit = viewEdit;
    }

    @NonNull
    public static DialogFragmentLorreViaBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentLorreViaBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params for the inflated view and, when attachToRoot is true,
        // becomes its parent.
        return (DialogFragmentLorreViaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_personal_pin, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentLorreViaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentLorreViaBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null root with attachToRoot false leaves the view detached, and its root layout params
        // are not resolved against any parent.
        return (DialogFragmentLorreViaBinding)ViewDataBinding.<DialogFragmentLorreViaBinding>inflateInternal(inflater, R.layout.dialog_fragment_personal_pin, null, false, component);
    }

    public static DialogFragmentLorreViaBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentLorreViaBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as the inflate overloads, so the view passed in must come from
        // dialog_fragment_personal_pin.
        return (DialogFragmentLorreViaBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fragment_personal_pin);
    }
}
