/*
 * Declares the typed view holder for the floor selection item layout and the factory methods that
 * create it. Each inflate overload without a component fills in DataBindingUtil's default
 * component and delegates to a deprecated overload. That overload inflates item_select_floor
 * through ViewDataBinding.inflateInternal. bind wraps a view that is already inflated instead of
 * inflating a new one. The four final fields are set once by the constructor from views that a
 * subclass looks up.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemSelectFloorBinding extends ViewDataBinding {
    @NonNull
    public final TextViewCustomFont address;
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final View clickable;
    @NonNull
    public final TextViewCustomFont name;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored
     * unchanged in its field.
     */
    public ItemSelectFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewCustomFont address, AppCompatCheckBox checkbox, View clickable,
            TextViewCustomFont name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.checkbox = checkbox;
        this.clickable = clickable;
        this.name = name;
    }

    @NonNull
    public static ItemSelectFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attachToRoot are passed through, so with attachToRoot false the returned root
        // is not yet added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectFloorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root is attached nowhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectFloorBinding bind(@NonNull View view) {
        // Meant for a view that already holds the item_select_floor layout; the default component
        // is filled in as for inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, and both use the same layout id.
        return ViewDataBinding.<ItemSelectFloorBinding>inflateInternal(inflater, R.layout.item_select_floor, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSelectFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSelectFloorBinding>inflateInternal(inflater, R.layout.item_select_floor, null, false, component);
    }
    @Deprecated
    public static ItemSelectFloorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding that ViewDataBinding returns for this layout id to this type.
        return (ItemSelectFloorBinding)bind(component, view, R.layout.item_select_floor);
    }
}
