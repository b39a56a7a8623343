/*
 * Wires the dialog_elleria layout, with its three included view_action_button layouts, into
 * DialogElleriaBinding and forwards binding work to those nested bindings. mapBindings fills six
 * slots: the root, the three included bindings and two plain views. Each button binding is
 * registered as a contained binding and watched as a local field. A change in one of them
 * therefore sets its own dirty bit here through onFieldChange. executeBindings, invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to the three children, which keeps the
 * buttons in step with their parent.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class DialogElleriaBindingImpl extends DialogElleriaBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six entries, matching the six binding slots. setIncludes at index 0 places the three
        // includes directly under the root view, in slots 1, 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_action_button", "view_action_button", "view_action_button"},
            new int[] {1, 2, 3},
            new int[] {com.elleria.app.R.layout.view_action_button,
                com.elleria.app.R.layout.view_action_button,
                com.elleria.app.R.layout.view_action_button});
        // Views with ids take the slots after the includes: content_layout gets 4 and message gets
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.message, 5);
    }

    public DialogElleriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogElleriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, one per button binding, matching ids 0 to 2 in
        // onFieldChange. Slots reach the parent in its parameter order, so the negative button
        // gets slot 2, neutral gets slot 3 and positive gets slot 1.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (com.elleria.app.databinding.ViewActionButtonBinding) bindings[2]
            , (com.elleria.app.databinding.ViewActionButtonBinding) bindings[3]
            , (com.elleria.app.databinding.ViewActionButtonBinding) bindings[1]
            );
        linearLayout.setTag(null);
        // Makes this binding the container of each button binding, so a rebind request from a
        // child is routed through this one.
        setContainedBinding(this.negativeButtonLayout);
        setContainedBinding(this.neutralButtonLayout);
        setContainedBinding(this.positiveButtonLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // This binding clears its own flags first. Each child then runs its own pending
                // work, in positive, negative, neutral order.
                mDirtyFlags = 0;
        }
        executeBindingsOn(positiveButtonLayout);
        executeBindingsOn(negativeButtonLayout);
        executeBindingsOn(neutralButtonLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the binding-wide flag. Bits 0x1 to 0x4 stay clear because the
                // children are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        positiveButtonLayout.invalidateAll();
        negativeButtonLayout.invalidateAll();
        neutralButtonLayout.invalidateAll();
        // Comes after the children are invalidated, so a single rebind of this binding covers
        // them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any child still has work. The children are checked only
        // when this binding's own flags are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (positiveButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (negativeButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (neutralButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every button binding, so each child observes with its parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        positiveButtonLayout.setLifecycleOwner(lifecycleOwner);
        negativeButtonLayout.setLifecycleOwner(lifecycleOwner);
        neutralButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag order: 0 is positive, 1 negative and 2 neutral. Any other
        // id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePositiveButtonLayout((com.elleria.app.databinding.ViewActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeNegativeButtonLayout((com.elleria.app.databinding.ViewActionButtonBinding) object, fieldId);
            case 2 :
                return onChangeNeutralButtonLayout((com.elleria.app.databinding.ViewActionButtonBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangePositiveButtonLayout(com.elleria.app.databinding.ViewActionButtonBinding PositiveButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the positive case, but sets bit 0x2.
     */
    private boolean onChangeNegativeButtonLayout(com.elleria.app.databinding.ViewActionButtonBinding NegativeButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the positive case, but sets bit 0x4.
     */
    private boolean onChangeNeutralButtonLayout(com.elleria.app.databinding.ViewActionButtonBinding NeutralButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positiveButtonLayout
        flag 1 (0x2L): negativeButtonLayout
        flag 2 (0x4L): neutralButtonLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
