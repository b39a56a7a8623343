/*
 * Concrete binding for view_sl_action_button, built from an array of root views rather than a
 * single root. mapBindings fills a one-slot array whose slot 0 holds the button. The first root is
 * given to the parent as its root, and every root is tagged with this binding. invalidateAll sets
 * dirty bit 0x1 and requests a rebind, and executeBindings only clears it.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;

public class ViewSlActionButtonBindingImpl extends ViewSlActionButtonBinding  {

    public ViewSlActionButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Passes 1 as the slot count, since only the button is mapped, with no include table or id
        // table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
    }
    private ViewSlActionButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ButtonCustomFont) bindings[0]
            );
        // The button sits in slot 0, so it is the mapped view whose tag is cleared; setRootTag
        // then tags each root with this binding.
        this.button.setTag(null);
        setRootTag(roots);
        invalidateAll();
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
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work done here; the button is not touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
