/*
 * Typed data-binding class for the activity_face_scans layout. It holds direct references to the
 * toolbar, list, loading, pull-to-refresh and empty-state views. The constructor receives every
 * view already resolved and stores each one in a final field, so callers read them without
 * findViewById. All inflate overloads converge on ViewDataBinding.inflateInternal with the layout
 * id, and use the default binding component when none is passed. bind wraps a view that was
 * already inflated from that layout.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ActivityFaceScansBinding extends ViewDataBinding {

    @NonNull
    public final TextViewCustomFont btnDeleteAll;

    @NonNull
    public final TextViewCustomFont btnSelectCancel;

    /**
     * buttonCreateNow and createNowButton are distinct views. The implementation maps them from
     * R.id.buttonCreateNow and R.id.create_now_button, to slots 13 and 12.
     */
    @NonNull
    public final ButtonCustomFont buttonCreateNow;

    @NonNull
    public final ButtonCustomFont createNowButton;

    @NonNull
    public final ConstraintLayout emptyFaceScans;

    @NonNull
    public final ImageView ivFaceScanIcon;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView rvFaceScans;

    @NonNull
    public final TextViewCustomFont subtitle;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextViewCustomFont title;

    @NonNull
    public final TextViewCustomFont titleToolbar;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Views arrive in alphabetical order of field name, from btnDeleteAll to toolbar. The subclass
     * must supply them argument by argument in that order, and the cast on each one decides
     * whether construction succeeds.
     */
    public ActivityFaceScansBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextViewCustomFont btnDeleteAll, TextViewCustomFont btnSelectCancel,
          ButtonCustomFont buttonCreateNow, ButtonCustomFont createNowButton,
          ConstraintLayout emptyFaceScans, ImageView ivFaceScanIcon, LoadingView loadingView,
          RecyclerView rvFaceScans, TextViewCustomFont subtitle,
          SwipeRefreshLayout swipeRefreshLayout, TextViewCustomFont title,
          TextViewCustomFont titleToolbar, ConstraintLayout toolbar
    ) {
        // _localFieldCount is the number of observables the binding tracks.
        // ActivityFaceScansBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteAll = btnDeleteAll;
        this.btnSelectCancel = btnSelectCancel;
        this.buttonCreateNow = buttonCreateNow;
        this.createNowButton = createNowButton;
        this.emptyFaceScans = emptyFaceScans;
        this.ivFaceScanIcon = ivFaceScanIcon;
        this.loadingView = loadingView;
        this.rvFaceScans = rvFaceScans;
        this.subtitle = subtitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFaceScansBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaceScansBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root parameters are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFaceScansBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // The view is created detached because root is null and attachToRoot is false. The caller
        // attaches it, for example through setContentView.
        return ViewDataBinding.<ActivityFaceScansBinding>inflateInternal(inflater, R.layout.activity_face_scans, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFaceScansBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root right away. The binding is still
        // returned for the inflated layout, not for root.
        return ViewDataBinding.<ActivityFaceScansBinding>inflateInternal(inflater, R.layout.activity_face_scans, root, attachToRoot, component);
    }

    public static ActivityFaceScansBinding bind(@NonNull View view) {
        // The view passed in must have been inflated from activity_face_scans, or the binding
        // looked up by that layout id will not fit the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceScansBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFaceScansBinding)bind(component, view, R.layout.activity_face_scans);
    }
}
