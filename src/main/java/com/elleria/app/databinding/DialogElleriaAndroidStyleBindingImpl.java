/*
 * Maps the views of an Android-style dialog into the fields of DialogElleriaAndroidStyleBinding
 * and keeps a one-bit dirty state. The static id table tells mapBindings which slot each view
 * lands in, and the private constructor casts those slots into the parent's fields. There are no
 * variables or observed fields, so a rebind only clears the dirty bit.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class DialogElleriaAndroidStyleBindingImpl extends DialogElleriaAndroidStyleBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * ids start at 1, and the 10 slots passed below cover 0 to 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.negative_button, 5);
        sViewsWithIds.put(R.id.negative_right_divider, 6);
        sViewsWithIds.put(R.id.neutral_button, 7);
        sViewsWithIds.put(R.id.neutral_right_divider, 8);
        sViewsWithIds.put(R.id.positive_button, 9);
    }

    public DialogElleriaAndroidStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogElleriaAndroidStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. The casts follow the parent constructor's
        // parameter order, not slot order: slot 3 (content_layout) goes first and slot 0, the root
        // LinearLayout, goes third.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (android.view.View) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            , (android.view.View) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            );
        linearLayout.setTag(null);
        // Records this binding on the root view, so a later bind of that view returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so a rebind only clears the flags.
                mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no local fields, so no change is ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
