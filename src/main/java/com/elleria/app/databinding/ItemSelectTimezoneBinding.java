/*
 * Declares the view holder for the timezone selection item layout together with its inflate and
 * bind factories. Calls without a component receive DataBindingUtil's default component and
 * continue to the deprecated overloads. Those overloads pass the item_select_timezone layout id to
 * ViewDataBinding. Unlike the other selection holders, it keeps three views, with no address
 * field. A subclass supplies them once through the constructor.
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

public abstract class ItemSelectTimezoneBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final View clickable;
    @NonNull
    public final TextViewCustomFont name;

    /**
     * _localFieldCount is handed to ViewDataBinding, and the three views are stored as passed.
     */
    public ItemSelectTimezoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkbox, View clickable, TextViewCustomFont name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.clickable = clickable;
        this.name = name;
    }

    @NonNull
    public static ItemSelectTimezoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attachToRoot pass through unchanged, so attachToRoot false leaves the root
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectTimezoneBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_select_timezone.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectTimezoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads call inflateInternal with this layout id.
        return ViewDataBinding.<ItemSelectTimezoneBinding>inflateInternal(inflater, R.layout.item_select_timezone, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSelectTimezoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSelectTimezoneBinding>inflateInternal(inflater, R.layout.item_select_timezone, null, false, component);
    }
    @Deprecated
    public static ItemSelectTimezoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the library bind to this holder type.
        return (ItemSelectTimezoneBinding)bind(component, view, R.layout.item_select_timezone);
    }
}
