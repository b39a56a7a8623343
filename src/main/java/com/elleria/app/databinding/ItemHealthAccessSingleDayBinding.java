/*
 * Declares the typed handle for item_health_access_single_day, which exposes its only text view,
 * and the static ways to get one: inflating the layout fresh or binding a view already inflated
 * from it. The short overloads fill in DataBindingUtil's default component and forward to the
 * overloads that take a component. Those call ViewDataBinding's inflateInternal or bind with this
 * layout's resource id, and a concrete subclass supplies the binding logic.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHealthAccessSingleDayBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the mapped views; being final, it always refers to the same
     * view.
     */
    @NonNull
    public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont textView;

    public ItemHealthAccessSingleDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elleria.utils.uiutils.customfonts.TextViewCustomFont textView
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track, and the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ItemHealthAccessSingleDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHealthAccessSingleDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHealthAccessSingleDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root; when attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemHealthAccessSingleDayBinding>inflateInternal(inflater, com.elleria.app.R.layout.item_health_access_single_day, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemHealthAccessSingleDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return androidx.databinding.ViewDataBinding.<ItemHealthAccessSingleDayBinding>inflateInternal(inflater, com.elleria.app.R.layout.item_health_access_single_day, null, false, component);
    }
    public static ItemHealthAccessSingleDayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHealthAccessSingleDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_health_access_single_day.
        return (ItemHealthAccessSingleDayBinding)bind(component, view, com.elleria.app.R.layout.item_health_access_single_day);
    }
}
