/*
 * Binds item_health_question, a ConstraintLayout root with a question text and two answer buttons,
 * and has no includes or variables. The id table gives mapBindings a slot for each view, and the
 * constructor casts those slots into the parent's fields. Its only state is one dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHealthQuestionBindingImpl extends ItemHealthQuestionBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the question text and the two answers, and slot 0 is the root; there
        // are no includes, so mapBindings gets null for that table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.question, 1);
        sViewsWithIds.put(com.elleria.app.R.id.answer_0, 2);
        sViewsWithIds.put(com.elleria.app.R.id.answer_1, 3);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ItemHealthQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemHealthQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: answer0 comes from
        // slot 2, answer1 from slot 3 and question from slot 1. A field count of 0 means nothing
        // is observed.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no values are bound.
            mDirtyFlags = 0;
        }
    }
}
