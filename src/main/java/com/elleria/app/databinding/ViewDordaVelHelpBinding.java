/*
 * Gives typed references to the views of the view_face_registration_help layout. Instances come
 * from inflating that layout or from attaching to a view already inflated from it. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout ID.
 * The subclass then looks up each view and passes it to the constructor, which stores it in a
 * public final field. Callers get an instance from a factory and work with the fields directly,
 * since this class sets no text, images or visibility itself.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract, so an instance always comes from a subclass that looks the views up. Each field is
 * assigned once in the constructor and cannot be reassigned afterwards.
 */
public abstract class ViewDordaVelHelpBinding extends ViewDataBinding {
    /**
     * Group fields refer to ConstraintLayout Group helpers. Changing a Group's visibility applies
     * to every view it references, so one field can show or hide a whole set of views at once.
     */
    @NonNull
    public final Group allDone;
    @NonNull
    public final View allDoneFilter;
    @NonNull
    public final Group bottom;
    @NonNull
    public final View bottomFilter;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final ImageView bottomIconBackground;
    @NonNull
    public final View bottomPosition;
    @NonNull
    public final TextViewCustomFont description;
    @NonNull
    public final ImageView doneIcon;
    @NonNull
    public final View finishingBackground;
    @NonNull
    public final ImageView finishingIcon;
    @NonNull
    public final Group left;
    @NonNull
    public final View leftFilter;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView leftIconBackground;
    @NonNull
    public final View leftPosition;
    @NonNull
    public final Group right;
    @NonNull
    public final View rightFilter;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView rightIconBackground;
    @NonNull
    public final View rightPosition;
    @NonNull
    public final TextViewCustomFont title;
    @NonNull
    public final Group top;
    @NonNull
    public final View topFilter;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final ImageView topIconBackground;
    @NonNull
    public final View topPosition;
    @NonNull
    public final Group uploading;
    @NonNull
    public final TextViewCustomFont uploadingDescription1;
    @NonNull
    public final TextViewCustomFont uploadingDescription2;
    @NonNull
    public final View uploadingFilter;
    @NonNull
    public final FrameLayout uploadingIconLayout;

    /**
     * Hands the component, the root and the observed-field count to ViewDataBinding before storing
     * the views. The parameter order must match the order in which the subclass casts entries of
     * its bindings array. Swapping two parameters of the same type still compiles but puts the
     * wrong view in each field.
     */
    public ViewDordaVelHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, Group allDone, View allDoneFilter, Group bottom, View bottomFilter, ImageView bottomIcon, ImageView bottomIconBackground, View bottomPosition, TextViewCustomFont description, ImageView doneIcon, View finishingBackground, ImageView finishingIcon, Group left, View leftFilter, ImageView leftIcon, ImageView leftIconBackground, View leftPosition, Group right, View rightFilter, ImageView rightIcon, ImageView rightIconBackground, View rightPosition, TextViewCustomFont title, Group top, View topFilter, ImageView topIcon, ImageView topIconBackground, View topPosition, Group uploading, TextViewCustomFont uploadingDescription1, TextViewCustomFont uploadingDescription2, View uploadingFilter, FrameLayout uploadingIconLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allDone = allDone;
        this.allDoneFilter = allDoneFilter;
        this.bottom = bottom;
        this.bottomFilter = bottomFilter;
        this.bottomIcon = bottomIcon;
        this.bottomIconBackground = bottomIconBackground;
        this.bottomPosition = bottomPosition;
        this.description = description;
        this.doneIcon = doneIcon;
        this.finishingBackground = finishingBackground;
        this.finishingIcon = finishingIcon;
        this.left = left;
        this.leftFilter = leftFilter;
        this.leftIcon = leftIcon;
        this.leftIconBackground = leftIconBackground;
        this.leftPosition = leftPosition;
        this.right = right;
        this.rightFilter = rightFilter;
        this.rightIcon = rightIcon;
        this.rightIconBackground = rightIconBackground;
        this.rightPosition = rightPosition;
        this.title = title;
        this.top = top;
        this.topFilter = topFilter;
        this.topIcon = topIcon;
        this.topIconBackground = topIconBackground;
        this.topPosition = topPosition;
        this.uploading = uploading;
        this.uploadingDescription1 = uploadingDescription1;
        this.uploadingDescription2 = uploadingDescription2;
        this.uploadingFilter = uploadingFilter;
        this.uploadingIconLayout = uploadingIconLayout;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true the
     * inflated view is added to root. With false, a non-null root only provides layout parameters,
     * and the caller adds the view later.
     */
    @NonNull
    public static ViewDordaVelHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.view_face_registration_help with an explicit component. Serving a
     * different layout means changing the ID here, in the parentless overload and in bind.
     */
    @Deprecated
    @NonNull
    public static ViewDordaVelHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDordaVelHelpBinding>inflateInternal(inflater, R.layout.view_face_registration_help, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until a container adds
     * it.
     */
    @NonNull
    public static ViewDordaVelHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDordaVelHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewDordaVelHelpBinding>inflateInternal(inflater, R.layout.view_face_registration_help, null, false, component);
    }

    /**
     * Wraps a view already inflated from the same layout instead of inflating a new one, using the
     * default component.
     */
    public static ViewDordaVelHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base result to this type. The view must come from view_face_registration_help,
     * because the base class picks the binding class from the layout ID given here.
     */
    @Deprecated
    public static ViewDordaVelHelpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDordaVelHelpBinding)bind(component, view, R.layout.view_face_registration_help);
    }
}
