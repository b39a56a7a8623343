/*
 * Typed data-binding class for the activity_announcement layout, which exposes its
 * FragmentContainerView as announcementNavigation. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and uses the default binding component when
 * none is given. bind wraps a view that was already inflated from the layout. The class is
 * abstract; ActivityAnnouncementBindingImpl resolves the views and calls this constructor.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elleria.app.R;

public abstract class ActivityAnnouncementBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView announcementNavigation;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and it is passed
     * straight to ViewDataBinding.
     */
    public ActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
          , FragmentContainerView announcementNavigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementNavigation = announcementNavigation;
    }

    @NonNull
    public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Passing a null root and attachToRoot false creates the view detached, so the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, root, attachToRoot, component);
    }

    /**
     * The view must come from activity_announcement. bind looks up the binding by that layout id,
     * and the cast relies on the match.
     */
    public static ActivityAnnouncementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAnnouncementBinding)bind(component, view, R.layout.activity_announcement);
    }
}
