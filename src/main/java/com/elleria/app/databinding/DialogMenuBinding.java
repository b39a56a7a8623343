/*
 * Exposes the two views with ids in the dialog_menu layout, a RecyclerView and a custom-font
 * cancel button, as final fields, with static factories that inflate that layout or wrap an
 * existing view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_menu and casts the result, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). DialogMenuBindingImpl supplies the views to the
 * constructor.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;

public abstract class DialogMenuBinding extends ViewDataBinding {

    /**
     * The root ConstraintLayout has no field here; reach it through getRoot().
     */
    @NonNull
    public final ButtonCustomFont cancel;

    /**
     * This binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvOptions;

    /**
     * The subclass passes cancel first, then rvOptions, matching this order.
     */
    public DialogMenuBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, ButtonCustomFont cancel, RecyclerView rvOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.rvOptions = rvOptions;
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent.
        return (DialogMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_menu, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // Inflates detached, with no parent for layout params.
        return (DialogMenuBinding)ViewDataBinding.<DialogMenuBinding>inflateInternal(inflater, R.layout.dialog_menu, null, false, component);
    }

    public static DialogMenuBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_menu for this cast to hold.
        return (DialogMenuBinding)ViewDataBinding.bind(component, view, R.layout.dialog_menu);
    }
}
