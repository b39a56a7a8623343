/*
 * Declares the typed view holder for the fragment_health_view_pager layout. It exposes the tab
 * strip, a divider kept as a plain View, and a ViewPager2 as final fields. The bind and inflate
 * factories route through ViewDataBinding with that layout id and cast what it returns. The
 * simpler overloads fill in DataBindingUtil's default component.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elleria.app.R;

public abstract class FragmentHealthViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views in the order the concrete subclass supplies them and forwards the local
     * field count unchanged.
     */
    public FragmentHealthViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * For a view already inflated from this layout; it looks up the existing views rather than
     * creating new ones.
     */
    public static FragmentHealthViewPagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHealthViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding uses the layout id to decide which binding to build for the view.
        return (FragmentHealthViewPagerBinding) ViewDataBinding.bind(component, view,
            R.layout.fragment_health_view_pager);
    }

    @Deprecated
    @NonNull
    public static FragmentHealthViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Root, when given, supplies layout parameters; attachToRoot decides whether the inflated
        // tree is also added to it.
        return (FragmentHealthViewPagerBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_health_view_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHealthViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below with the default component filled in.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHealthViewPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a container
        // itself.
        return (FragmentHealthViewPagerBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_health_view_pager, null, false, component);
    }
}
