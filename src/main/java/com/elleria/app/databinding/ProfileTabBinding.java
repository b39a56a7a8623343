/*
 * Declares the profile tab's binding: eleven views of profile_tab as final fields, plus the
 * bindings of two included layouts, ViewProfileCardBinding and LayoutWorkspaceHeaderBinding,
 * through which callers reach the included views. Static inflate overloads build the hierarchy
 * from R.layout.profile_tab, and bind overloads wrap one that is already inflated. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms that call ViewDataBinding.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ProfileTabBinding extends ViewDataBinding {
    @NonNull
    public final TextViewCustomFont appVersion;
    @NonNull
    public final TextViewCustomFont contactHelpCenter;
    @NonNull
    public final TextViewCustomFont intercomSetting;
    @NonNull
    public final TextViewCustomFont logoutButton;
    /**
     * Binding of an included layout rather than a View; the included views are reached through its
     * own fields.
     */
    @NonNull
    public final ViewProfileCardBinding profileCard;
    @NonNull
    public final LinearLayout profileTabView;
    @NonNull
    public final TextViewCustomFont scanFaceButton;
    /**
     * Nothing in this binding sets its refresh listener or refreshing state.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextViewCustomFont tvAdminCenter;
    @NonNull
    public final TextViewCustomFont tvAnnouncements;
    @NonNull
    public final TextViewCustomFont tvHealthCheck;
    /**
     * A ConstraintLayout Barrier, a helper view that places a constraint edge beside the views it
     * references and draws nothing.
     */
    @NonNull
    public final Barrier viewItemBottomBarrier;
    /**
     * Second included-layout binding. Like profileCard, it is a child binding whose pending state
     * the subclass checks along with its own.
     */
    @NonNull
    public final LayoutWorkspaceHeaderBinding workspaceHeader;

    /**
     * _localFieldCount counts observed fields; ProfileTabBindingImpl passes 2, one for each
     * included binding.
     */
    public ProfileTabBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewCustomFont appVersion,
            TextViewCustomFont contactHelpCenter, TextViewCustomFont intercomSetting,
            TextViewCustomFont logoutButton, ViewProfileCardBinding profileCard,
            LinearLayout profileTabView, TextViewCustomFont scanFaceButton,
            SwipeRefreshLayout swipeRefreshLayout, TextViewCustomFont tvAdminCenter,
            TextViewCustomFont tvAnnouncements, TextViewCustomFont tvHealthCheck,
            Barrier viewItemBottomBarrier,
            LayoutWorkspaceHeaderBinding workspaceHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersion = appVersion;
        this.contactHelpCenter = contactHelpCenter;
        this.intercomSetting = intercomSetting;
        this.logoutButton = logoutButton;
        this.profileCard = profileCard;
        this.profileTabView = profileTabView;
        this.scanFaceButton = scanFaceButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAdminCenter = tvAdminCenter;
        this.tvAnnouncements = tvAnnouncements;
        this.tvHealthCheck = tvHealthCheck;
        this.viewItemBottomBarrier = viewItemBottomBarrier;
        this.workspaceHeader = workspaceHeader;
    }

    @NonNull
    public static ProfileTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
     * itself.
     */
    @NonNull
    public static ProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ProfileTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_tab, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ProfileTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProfileTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_tab, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view hierarchy already inflated from profile_tab instead of inflating a new one.
     */
    public static ProfileTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProfileTabBinding)bind(bindingComponent, view, R.layout.profile_tab);
    }
}
