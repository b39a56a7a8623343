/*
 * Builds the pin-list binding. Six id-tagged views and the root ConstraintLayout are found, cast
 * and passed to FragmentPinListBinding's constructor. It binds no variables or observable fields;
 * its single dirty bit only records that a rebind is due, and executeBindings clears it without
 * updating any view.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class FragmentPinListBindingImpl extends FragmentPinListBinding  {

    /**
     * Slot numbers follow the view ids, and slot 0 is the root, so the array given to mapBindings
     * has 7 entries. Example: R.id.recycleView goes to slot 5 and is cast to RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyPlaceholder, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCreatePin, 3);
        sViewsWithIds.put(R.id.title_top_divider, 4);
        sViewsWithIds.put(R.id.recycleView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public FragmentPinListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null: this layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentPinListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are reordered from slot order into the superclass parameter order. Swapping two
        // entries would put a view in the wrong field or fail the cast with a ClassCastException.
        super(bindingComponent, root, 0
            , (TextViewCustomFont) bindings[1]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[5]
            , (View) bindings[4]
            , (TextViewCustomFont) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag lets the binding be found from its root view; invalidateAll then sets the
        // dirty bit and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assignment replaces any earlier value.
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
        // Accepts any variable id and returns true, storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no change ever reaches here to be handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the rebind just resets the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
