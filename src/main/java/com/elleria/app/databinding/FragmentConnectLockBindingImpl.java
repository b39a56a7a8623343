/*
 * Concrete binding for the connect-lock layout. One walk of the inflated tree fills a 7-slot
 * array, and its entries are cast into the parent's fields. There are no includes and no observed
 * fields, so mDirtyFlags carries a single bit that only requests the first refresh.
 * executeBindings does nothing beyond clearing that bit.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

public class FragmentConnectLockBindingImpl extends FragmentConnectLockBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the view ids map to slots 1 through 6. The constructor's casts
        // read these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyPlaceholder, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.title_top_divider, 3);
        sViewsWithIds.put(R.id.rvConnect, 4);
        sViewsWithIds.put(R.id.pbConnect, 5);
        sViewsWithIds.put(R.id.btnConnect, 6);
    }

    public FragmentConnectLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null is passed for the include table. The 7 is the slot count: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentConnectLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the only flag so that the first pass clears it. After that, hasPendingBindings
        // reports false until invalidateAll is called again.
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
            // Nothing is bound in this layout, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
