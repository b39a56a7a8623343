/*
 * Declares the typed view holder for the fragment_health_questions layout. It holds the title and
 * subtitle text views, a list, a loading view, a next button and two guidelines as final fields.
 * Static bind and inflate overloads resolve the layout by its id through ViewDataBinding and cast
 * the result. The overloads without a component supply DataBindingUtil's default one, so both
 * paths take the same route.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentHealthQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final ButtonCustomFont next;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final TextViewCustomFont subTitle;

    @NonNull
    public final TextViewCustomFont title;

    /**
     * Fields are filled in constructor parameter order, and a concrete subclass must pass its
     * views in that same order. Swapping the two guidelines or the two text views would still
     * compile but would bind the wrong view.
     */
    public FragmentHealthQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline leftGuideline, LoadingView loadingView, ButtonCustomFont next, RecyclerView recyclerView
        , Guideline rightGuideline, TextViewCustomFont subTitle, TextViewCustomFont title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftGuideline = leftGuideline;
        this.loadingView = loadingView;
        this.next = next;
        this.recyclerView = recyclerView;
        this.rightGuideline = rightGuideline;
        this.subTitle = subTitle;
        this.title = title;
    }

    public static FragmentHealthQuestionsBinding bind(@NonNull View view) {
        // Binds an existing view tree inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHealthQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding creates for the view.
        return (FragmentHealthQuestionsBinding) ViewDataBinding.bind(component, view,
            R.layout.fragment_health_questions);
    }

    @Deprecated
    @NonNull
    public static FragmentHealthQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the inflated views their layout parameters; attachToRoot decides
        // whether the tree is also added to root.
        return (FragmentHealthQuestionsBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_health_questions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHealthQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload below, so the returned root is not attached to
        // anything.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHealthQuestionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attaching, so inflation can run before any container
        // exists.
        return (FragmentHealthQuestionsBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_health_questions, null, false, component);
    }
}
