/*
 * Holds the four views of the onboarding_fragment layout as final fields and offers static ways to
 * get a binding: inflate builds the views from R.layout.onboarding_fragment, and bind wraps views
 * that are already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which are the
 * only ones that call into ViewDataBinding.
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

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class OnboardingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewOnboardingPhoto;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextViewCustomFont textViewDescription;
    @NonNull
    public final TextViewCustomFont textViewTitle;

    /**
     * Stores the views that a subclass found and cast. _localFieldCount tells ViewDataBinding how
     * many observed fields to track; OnboardingFragmentBindingImpl passes 0.
     */
    public OnboardingFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageViewOnboardingPhoto,
            ConstraintLayout root, TextViewCustomFont textViewDescription,
            TextViewCustomFont textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewOnboardingPhoto = imageViewOnboardingPhoto;
        this.root = root;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Passing a parent lets the inflater apply the parent's layout params to the root;
     * attachToRoot decides whether the root is also added to that parent.
     */
    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a container itself.
     */
    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (OnboardingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_fragment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OnboardingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that already holds the onboarding_fragment hierarchy instead of inflating a new
     * one.
     */
    public static OnboardingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OnboardingFragmentBinding)bind(bindingComponent, view, R.layout.onboarding_fragment);
    }
}
