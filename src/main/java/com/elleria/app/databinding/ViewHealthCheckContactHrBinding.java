/*
 * Gives typed references to the views of the view_health_check_contact_hr layout: an icon, a
 * title, a subtitle, a RecyclerView and a submit button. Static inflate and bind factories route
 * to ViewDataBinding with that layout ID. Nothing here sets an adapter on the list, so it shows
 * items only once a caller supplies one.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract, so instances come from a subclass that resolves the views. Each final field is set
 * once.
 */
public abstract class ViewHealthCheckContactHrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextViewCustomFont subTitle;
    @NonNull
    public final ButtonCustomFont submit;
    @NonNull
    public final TextViewCustomFont title;

    /**
     * Parameter order must match the order in which the subclass casts its bindings entries. The
     * two TextViewCustomFont parameters could be swapped without a compile error.
     */
    public ViewHealthCheckContactHrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, RecyclerView list, TextViewCustomFont subTitle, ButtonCustomFont submit, TextViewCustomFont title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.list = list;
        this.subTitle = subTitle;
        this.submit = submit;
        this.title = title;
    }

    @NonNull
    public static ViewHealthCheckContactHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHealthCheckContactHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHealthCheckContactHrBinding>inflateInternal(inflater, R.layout.view_health_check_contact_hr, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHealthCheckContactHrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHealthCheckContactHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHealthCheckContactHrBinding>inflateInternal(inflater, R.layout.view_health_check_contact_hr, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout.
     */
    public static ViewHealthCheckContactHrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHealthCheckContactHrBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHealthCheckContactHrBinding)bind(component, view, R.layout.view_health_check_contact_hr);
    }
}
