/*
 * Declares the typed handle for item_health_history: an included load-more binding and two text
 * views for status and timestamp. It also provides the static ways to get one, either by inflating
 * the layout or by binding a view already inflated from it. Overloads without a component add
 * DataBindingUtil's default component and forward to the ones that call ViewDataBinding's
 * inflateInternal or bind with this layout's id. The concrete subclass maps views into these
 * fields and handles change tracking.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHealthHistoryBinding extends ViewDataBinding {

    /**
     * A nested binding for the included item_load_more layout rather than a plain view, so its
     * views are reached through it.
     */
    @NonNull
    public final com.elleria.app.databinding.ItemLoadMoreBinding loadMoreLayout;
    @NonNull
    public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont status;
    @NonNull
    public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont timestamp;

    public ItemHealthHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elleria.app.databinding.ItemLoadMoreBinding loadMoreLayout
        , com.elleria.utils.uiutils.customfonts.TextViewCustomFont status
        , com.elleria.utils.uiutils.customfonts.TextViewCustomFont timestamp
        ) {
        // The parent is set up first; each field is final, so a binding never points to different
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreLayout = loadMoreLayout;
        this.status = status;
        this.timestamp = timestamp;
    }

    @NonNull
    public static ItemHealthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHealthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHealthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root; when attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemHealthHistoryBinding>inflateInternal(inflater, com.elleria.app.R.layout.item_health_history, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemHealthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return androidx.databinding.ViewDataBinding.<ItemHealthHistoryBinding>inflateInternal(inflater, com.elleria.app.R.layout.item_health_history, null, false, component);
    }
    public static ItemHealthHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHealthHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_health_history.
        return (ItemHealthHistoryBinding)bind(component, view, com.elleria.app.R.layout.item_health_history);
    }
}
