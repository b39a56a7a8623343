/*
 * Declares the view holder for the smart lock item layout and the factories that inflate or bind
 * it. Overloads without a component fill in DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads pass the item_smart_lock layout id to ViewDataBinding. The
 * holder exposes five final views, two ButtonCustomFont and three TextViewCustomFont, set once by
 * the constructor that a subclass calls.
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
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemSmartLockBinding extends ViewDataBinding {
    @NonNull
    public final ButtonCustomFont btnPins;
    @NonNull
    public final TextViewCustomFont tvName;
    @NonNull
    public final TextViewCustomFont tvStatusValue;
    @NonNull
    public final TextViewCustomFont tvSubtitle;
    @NonNull
    public final ButtonCustomFont unlock;

    /**
     * Hands _localFieldCount to ViewDataBinding and stores the five views in parameter order.
     */
    public ItemSmartLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonCustomFont btnPins, TextViewCustomFont tvName, TextViewCustomFont tvStatusValue,
            TextViewCustomFont tvSubtitle, ButtonCustomFont unlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPins = btnPins;
        this.tvName = tvName;
        this.tvStatusValue = tvStatusValue;
        this.tvSubtitle = tvSubtitle;
        this.unlock = unlock;
    }

    @NonNull
    public static ItemSmartLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attachToRoot are passed through; attachToRoot false returns a root not yet
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSmartLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSmartLockBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_smart_lock, filling in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSmartLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads reach inflateInternal with this layout id.
        return ViewDataBinding.<ItemSmartLockBinding>inflateInternal(inflater, R.layout.item_smart_lock, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSmartLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSmartLockBinding>inflateInternal(inflater, R.layout.item_smart_lock, null, false, component);
    }
    @Deprecated
    public static ItemSmartLockBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for the layout id to this holder type.
        return (ItemSmartLockBinding)bind(component, view, R.layout.item_smart_lock);
    }
}
