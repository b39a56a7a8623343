/*
 * Declares the typed handle for item_health_question: a question text view and two answer buttons.
 * It also provides the static ways to get one, either by inflating the layout or by binding an
 * existing view from it. Overloads without a component add DataBindingUtil's default component and
 * forward to the ones that call ViewDataBinding's inflateInternal or bind with this layout's id.
 * The concrete subclass fills the fields from the mapped views.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHealthQuestionBinding extends ViewDataBinding {

    /**
     * First answer button, filled by the subclass from the view with id answer_0.
     */
    @NonNull
    public final com.elleria.utils.uiutils.customfonts.ButtonCustomFont answer0;
    /**
     * Second answer button, filled from id answer_1.
     */
    @NonNull
    public final com.elleria.utils.uiutils.customfonts.ButtonCustomFont answer1;
    /**
     * Filled from the view with id question.
     */
    @NonNull
    public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont question;

    public ItemHealthQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elleria.utils.uiutils.customfonts.ButtonCustomFont answer0
        , com.elleria.utils.uiutils.customfonts.ButtonCustomFont answer1
        , com.elleria.utils.uiutils.customfonts.TextViewCustomFont question
        ) {
        // The parent is set up before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.answer0 = answer0;
        this.answer1 = answer1;
        this.question = question;
    }

    @NonNull
    public static ItemHealthQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHealthQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHealthQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root; when attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemHealthQuestionBinding>inflateInternal(inflater, com.elleria.app.R.layout.item_health_question, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemHealthQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return androidx.databinding.ViewDataBinding.<ItemHealthQuestionBinding>inflateInternal(inflater, com.elleria.app.R.layout.item_health_question, null, false, component);
    }
    public static ItemHealthQuestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHealthQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_health_question.
        return (ItemHealthQuestionBinding)bind(component, view, com.elleria.app.R.layout.item_health_question);
    }
}
