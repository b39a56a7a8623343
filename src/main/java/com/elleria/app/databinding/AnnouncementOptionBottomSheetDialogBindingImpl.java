/*
 * Fills the announcement options holder from an inflated view tree. The public constructor calls
 * mapBindings once to walk the tree, and sViewsWithIds tells it which array slot each view with a
 * known id goes into. The private constructor then passes those slots to the parent in the
 * parent's parameter order and registers itself on the root view. The layout has no variables or
 * observed fields, so the dirty flag only records whether a binding pass is pending.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class AnnouncementOptionBottomSheetDialogBindingImpl extends AnnouncementOptionBottomSheetDialogBinding  {

    /**
     * Maps view ids to slots in the mapBindings array; slot 0 holds the root. For example,
     * R.id.cancel_button maps to 8, so bindings[8] becomes cancelButton even though it is the
     * first view argument to super.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareAnnouncement, 1);
        sViewsWithIds.put(R.id.shareAnnouncementIcon, 2);
        sViewsWithIds.put(R.id.shareAnnouncementLabel, 3);
        sViewsWithIds.put(R.id.dividerOne, 4);
        sViewsWithIds.put(R.id.markAsRead, 5);
        sViewsWithIds.put(R.id.markAsReadIcon, 6);
        sViewsWithIds.put(R.id.markAsReadIconLabel, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
    }

    public AnnouncementOptionBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the root slot plus the eight mapped ids; null means the layout includes
        // no sub-layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AnnouncementOptionBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this holder in the root view's tag so the library can find the existing binding
        // from the root later.
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass sees a fully built
        // holder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this layout uses; while mDirtyFlags is non-zero,
                // hasPendingBindings reports true.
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a change to
     * react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
