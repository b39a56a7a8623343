/*
 * Builds the concrete binding for the health-check layout and tracks whether a rebind is pending.
 * The constructor walks the root view with mapBindings, which uses sViewsWithIds to put each view
 * with an id into a slot of a five-element array. It then passes those slots to the parent
 * constructor in that constructor's own parameter order. The layout binds no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear dirtyFlags under
 * the object's lock.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elleria.app.R;

public class ViewHealthCheckPassedBindingImpl extends ViewHealthCheckPassedBinding {

    /**
     * Maps view ids to array slots, leaving slot 0 for the root; for example R.id.sub_title lands
     * in bindings[3], which the private constructor passes on as subTitle.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sub_title, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    public ViewHealthCheckPassedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four mapped ids; there are no included layouts, so the
        // includes argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: title sits in bindings[2] but is the last argument,
     * while subTitle is bindings[3] and comes second. Zero local fields are declared because
     * nothing here is observed.
     */
    private ViewHealthCheckPassedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so it can be retrieved from that view. invalidateAll runs
        // after the field initialisers, so it replaces the all-ones dirtyFlags with 0x1 and
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no view values depend on variables.
            this.dirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending; all bits set before the first bind
    public long dirtyFlags = 0xffffffffffffffffL;
}
