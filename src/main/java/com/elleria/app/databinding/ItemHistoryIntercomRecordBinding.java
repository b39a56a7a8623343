/*
 * Declares the typed handle for item_history_intercom_record: a content ConstraintLayout, name,
 * status, timestamp and answered-by texts, a status icon, a shaped image and an included load-more
 * layout. It also provides the static ways to get one, either by inflating the layout or by
 * binding an existing view from it. Overloads without a component add DataBindingUtil's default
 * component and forward to the ones that call ViewDataBinding's inflateInternal or bind with this
 * layout's id. The concrete subclass maps the views into these final fields.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryIntercomRecordBinding extends ViewDataBinding {

    /**
     * Filled from the view with id answered_by; answeredByName comes from answered_by_name.
     */
    @NonNull
    public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont answeredBy;
    @NonNull
    public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont answeredByName;
    /**
     * Filled from id content_layout, the container inside the FrameLayout root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Typed as the library's PorterShapeImageView, so its own setters can be reached without a
     * cast.
     */
    @NonNull
    public final com.github.siyamed.shapeimageview.mask.PorterShapeImageView image;
    /**
     * A nested binding for the included item_load_more layout rather than a plain view.
     */
    @NonNull
    public final com.elleria.app.databinding.ItemLoadMoreBinding loadMoreLayout;
    @NonNull
    public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont name;
    /**
     * A plain ImageView, unlike the custom-font text views around it.
     */
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont statusName;
    @NonNull
    public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont timestamp;

    public ItemHistoryIntercomRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elleria.utils.uiutils.customfonts.TextViewCustomFont answeredBy
        , com.elleria.utils.uiutils.customfonts.TextViewCustomFont answeredByName
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.github.siyamed.shapeimageview.mask.PorterShapeImageView image
        , com.elleria.app.databinding.ItemLoadMoreBinding loadMoreLayout
        , com.elleria.utils.uiutils.customfonts.TextViewCustomFont name
        , android.widget.ImageView statusIcon
        , com.elleria.utils.uiutils.customfonts.TextViewCustomFont statusName
        , com.elleria.utils.uiutils.customfonts.TextViewCustomFont timestamp
        ) {
        // The parent is set up before the nine final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.answeredBy = answeredBy;
        this.answeredByName = answeredByName;
        this.contentLayout = contentLayout;
        this.image = image;
        this.loadMoreLayout = loadMoreLayout;
        this.name = name;
        this.statusIcon = statusIcon;
        this.statusName = statusName;
        this.timestamp = timestamp;
    }

    @NonNull
    public static ItemHistoryIntercomRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryIntercomRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoryIntercomRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root; when attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemHistoryIntercomRecordBinding>inflateInternal(inflater, com.elleria.app.R.layout.item_history_intercom_record, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemHistoryIntercomRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root.
        return androidx.databinding.ViewDataBinding.<ItemHistoryIntercomRecordBinding>inflateInternal(inflater, com.elleria.app.R.layout.item_history_intercom_record, null, false, component);
    }
    public static ItemHistoryIntercomRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHistoryIntercomRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_history_intercom_record.
        return (ItemHistoryIntercomRecordBinding)bind(component, view, com.elleria.app.R.layout.item_history_intercom_record);
    }
}
