/*
 * Gives typed references to the views of the view_health_begin_check layout. Static inflate and
 * bind factories route to ViewDataBinding with that layout's resource ID. The subclass resolves
 * the views and passes them to the constructor, which stores each one in a public final field.
 * Apart from a begin button, a close icon and a header icon, title and subtitle, the views form
 * three icon/title/subtitle sets. This class sets no text or state, leaving callers to work with
 * the fields after obtaining an instance.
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

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract, so an instance always comes from a subclass that resolves the views. Each field is
 * final and assigned once.
 */
public abstract class ViewHealthBeginCheckBinding extends ViewDataBinding {
    @NonNull
    public final ButtonCustomFont begin;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView maintainPrivacyIcon;
    @NonNull
    public final TextViewCustomFont maintainPrivacySubTitle;
    @NonNull
    public final TextViewCustomFont maintainPrivacyTitle;
    @NonNull
    public final ImageView maintainSpacesIcon;
    @NonNull
    public final TextViewCustomFont maintainSpacesSubTitle;
    @NonNull
    public final TextViewCustomFont maintainSpacesTitle;
    @NonNull
    public final ImageView preventSpreadIcon;
    @NonNull
    public final TextViewCustomFont preventSpreadSubTitle;
    @NonNull
    public final TextViewCustomFont preventSpreadTitle;
    @NonNull
    public final TextViewCustomFont subTitle;
    @NonNull
    public final TextViewCustomFont title;

    /**
     * Passes the component, the root and the observed-field count to ViewDataBinding first.
     * Parameter order must match the order in which the subclass casts its bindings entries.
     * Swapping two TextViewCustomFont parameters still compiles but puts the wrong view in each
     * field.
     */
    public ViewHealthBeginCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonCustomFont begin, ImageView close, ImageView icon, ImageView maintainPrivacyIcon, TextViewCustomFont maintainPrivacySubTitle, TextViewCustomFont maintainPrivacyTitle, ImageView maintainSpacesIcon, TextViewCustomFont maintainSpacesSubTitle, TextViewCustomFont maintainSpacesTitle, ImageView preventSpreadIcon, TextViewCustomFont preventSpreadSubTitle, TextViewCustomFont preventSpreadTitle, TextViewCustomFont subTitle, TextViewCustomFont title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.begin = begin;
        this.close = close;
        this.icon = icon;
        this.maintainPrivacyIcon = maintainPrivacyIcon;
        this.maintainPrivacySubTitle = maintainPrivacySubTitle;
        this.maintainPrivacyTitle = maintainPrivacyTitle;
        this.maintainSpacesIcon = maintainSpacesIcon;
        this.maintainSpacesSubTitle = maintainSpacesSubTitle;
        this.maintainSpacesTitle = maintainSpacesTitle;
        this.preventSpreadIcon = preventSpreadIcon;
        this.preventSpreadSubTitle = preventSpreadSubTitle;
        this.preventSpreadTitle = preventSpreadTitle;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    public static ViewHealthBeginCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form. Every inflate path ends here or in the parentless variant, both
     * naming R.layout.view_health_begin_check.
     */
    @Deprecated
    @NonNull
    public static ViewHealthBeginCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHealthBeginCheckBinding>inflateInternal(inflater, R.layout.view_health_begin_check, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHealthBeginCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHealthBeginCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHealthBeginCheckBinding>inflateInternal(inflater, R.layout.view_health_begin_check, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating again.
     */
    public static ViewHealthBeginCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHealthBeginCheckBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHealthBeginCheckBinding)bind(component, view, R.layout.view_health_begin_check);
    }
}
