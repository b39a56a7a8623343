/*
 * Binds the item_announcement layout, which has no variables, no includes and no observables, so
 * it only maps views and tracks one dirty bit. sViewsWithIds gives mapBindings a seven-slot array:
 * slot 0 is the root, which also serves as contentLayout, and slots 1 to 6 hold the views with
 * ids. invalidateAll sets 0x1 and schedules a rebind, and executeBindings just clears the flags.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class ItemAnnouncementBindingImpl extends ItemAnnouncementBinding {

    /**
     * Slot numbers must agree with the casts in the private constructor, for example color is 1
     * and description is 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color, 1);
        sViewsWithIds.put(R.id.site, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.menuOverflow, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
    }

    public ItemAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used, and null is passed because this layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables. Slot 0, the root, becomes contentLayout, and the other slots follow the
        // super constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            );
        // Clears the tag the layout carried on the root before setRootTag stores this binding
        // there.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and means rebind everything.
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
        // No variables exist; any id yields true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change is ever recorded.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; this layout has no expressions to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) = all
    */
}
