/*
 * Declares the typed view holder for the fragment_help_center layout. It holds a scroll view, its
 * content container, three linear sections with a separator, and the binding of an included title
 * layout. Unlike the plain views, titleLayout is itself a ViewTitleBinding, so the concrete
 * subclass keeps it bound along with this one. The static factories resolve the layout by id
 * through ViewDataBinding and cast the result, and the shorter overloads pass DataBindingUtil's
 * default component.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public abstract class FragmentHelpCenterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contactAdminContentLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final NestedScrollView nestedView;

    @NonNull
    public final View separator;

    @NonNull
    public final LinearLayout elleriaFaqContentLayout;

    @NonNull
    public final LinearLayout elleriaSupportContentLayout;

    /**
     * A child binding rather than a view; it gives access to the included layout's own fields.
     */
    @NonNull
    public final ViewTitleBinding titleLayout;

    /**
     * Forwards whatever local field count the subclass passes; each observed object, such as an
     * included binding, takes one local field.
     */
    public FragmentHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contactAdminContentLayout, ConstraintLayout contentLayout, NestedScrollView nestedView,
        View separator, LinearLayout elleriaFaqContentLayout, LinearLayout elleriaSupportContentLayout,
        ViewTitleBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactAdminContentLayout = contactAdminContentLayout;
        this.contentLayout = contentLayout;
        this.nestedView = nestedView;
        this.separator = separator;
        this.elleriaFaqContentLayout = elleriaFaqContentLayout;
        this.elleriaSupportContentLayout = elleriaSupportContentLayout;
        this.titleLayout = titleLayout;
    }

    public static FragmentHelpCenterBinding bind(@NonNull View view) {
        // Binds an existing tree from fragment_help_center with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes ViewDataBinding create this layout's binding for the view.
        return (FragmentHelpCenterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_help_center);
    }

    @Deprecated
    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the tree is added to root only when attachToRoot is
        // true.
        return (FragmentHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_center,
            root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return (FragmentHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_center,
            null, false, component);
    }
}
