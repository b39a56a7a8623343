/*
 * Holds typed references to the six views with ids in the dialog_new_lock_connection layout: two
 * custom-font buttons, a divider, two custom-font edit texts and a title. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_new_lock_connection and casts the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it explicitly.
 * DialogNewLockConnectionBindingImpl locates the views and hands them to the constructor.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract so that a subclass supplies the located views; it declares no binding variables.
 */
public abstract class DialogNewLockConnectionBinding extends ViewDataBinding {

    @NonNull
    public final ButtonCustomFont btnCancel;

    @NonNull
    public final ButtonCustomFont btnSubmit;

    /**
     * A plain View; the subclass finds it under R.id.divider_1.
     */
    @NonNull
    public final View divider1;

    /**
     * Both edit texts share one type and differ only by id, so read each from its own field.
     */
    @NonNull
    public final EditTextCustomFont etConnectionDescription;

    @NonNull
    public final EditTextCustomFont etConnectionName;

    @NonNull
    public final TextViewCustomFont tvTitle;

    /**
     * btnCancel and btnSubmit share a type, as do the two edit texts, so swapping either pair here
     * or in the subclass call would still compile but bind the wrong views.
     */
    public DialogNewLockConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonCustomFont btnCancel, ButtonCustomFont btnSubmit, View divider1, EditTextCustomFont etConnectionDescription, EditTextCustomFont etConnectionName, TextViewCustomFont tvTitle) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.divider1 = divider1;
        this.etConnectionDescription = etConnectionDescription;
        this.etConnectionName = etConnectionName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogNewLockConnectionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewLockConnectionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent.
        return (DialogNewLockConnectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_lock_connection, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewLockConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewLockConnectionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // A null root with attachToRoot false leaves the view detached.
        return (DialogNewLockConnectionBinding)ViewDataBinding.<DialogNewLockConnectionBinding>inflateInternal(inflater, R.layout.dialog_new_lock_connection, null, false, component);
    }

    public static DialogNewLockConnectionBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewLockConnectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_new_lock_connection for the cast to hold.
        return (DialogNewLockConnectionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_new_lock_connection);
    }
}
