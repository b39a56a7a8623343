/*
 * Declares the typed view holder for the fragment_health_contacts layout. It keeps the layout's
 * loading view, list and swipe-to-refresh container as final fields and offers static bind and
 * inflate entry points. The short overloads pass DataBindingUtil's default component to the longer
 * ones. Those hand the layout id to ViewDataBinding and cast the binding it returns to this type.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;

public abstract class FragmentHealthContactsBinding extends ViewDataBinding {
    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Called by the concrete subclass with views it has already found in the tree. The local field
     * count goes unchanged to ViewDataBinding, which uses it to size its tracking of observed
     * fields.
     */
    public FragmentHealthContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingView loadingView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FragmentHealthContactsBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from fragment_health_contacts, using the
        // default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHealthContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the given view.
        return (FragmentHealthContactsBinding) ViewDataBinding.bind(component, view,
            R.layout.fragment_health_contacts);
    }

    @Deprecated
    @NonNull
    public static FragmentHealthContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new tree is
        // returned unattached.
        return (FragmentHealthContactsBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_health_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHealthContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHealthContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view has no parent layout
        // parameters until it is added somewhere.
        return (FragmentHealthContactsBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_health_contacts, null, false, component);
    }
}
