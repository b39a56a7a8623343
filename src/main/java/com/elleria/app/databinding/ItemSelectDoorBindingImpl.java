/*
 * Builds the concrete binding for the door selection item layout. A static id-to-slot table lets
 * mapBindings gather the layout's views into an array, and the constructor passes them to the
 * superclass and then marks the binding dirty. The class has no bound expressions or variables, so
 * a rebind only resets mDirtyFlags. Every method reads or writes that field under the instance
 * lock.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class ItemSelectDoorBindingImpl extends ItemSelectDoorBinding {

    /**
     * Slot 0 holds the root, so ids numbered 1 to 5 need the array size 6 given to mapBindings;
     * adding a view means adding a slot and raising that size.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.clickable, 5);
    }

    public ItemSelectDoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemSelectDoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in slot order 3, 4, 5, 1, 2, not in table order. A local
        // field count of 0 means no observable is ever registered.
        super(bindingComponent, root, 0
            , (TextViewCustomFont) bindings[3]
            , (AppCompatCheckBox) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[1]
            , (TextViewCustomFont) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that a later lookup from the view returns it.
        setRootTag(root);
        // Runs last, after every view is handed over, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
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
        // Reports true for any variableId and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
