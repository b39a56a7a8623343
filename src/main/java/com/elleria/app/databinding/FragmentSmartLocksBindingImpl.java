/*
 * Concrete binding for fragment_smart_locks that finds the layout's views and hands them to the
 * base constructor. The public constructor walks the root with mapBindings into a seven-slot
 * array. The private constructor casts each slot into place, tags the root and requests a first
 * rebind. The layout has no variables or observed fields, so a rebind only clears mDirtyFlags.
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

public class FragmentSmartLocksBindingImpl extends FragmentSmartLocksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyPlaceholder, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCreateConnection, 3);
        sViewsWithIds.put(R.id.title_top_divider, 4);
        sViewsWithIds.put(R.id.rvSmartLocks, 5);
        sViewsWithIds.put(R.id.pbLocks, 6);
    }

    public FragmentSmartLocksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slot 0 for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSmartLocksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position. For example, tvTitle's id maps to 2, so bindings[2] is the
        // last argument. A change to a slot here must match the map above.
        super(bindingComponent, root, 0
            , (TextViewCustomFont) bindings[1]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[5]
            , (View) bindings[4]
            , (TextViewCustomFont) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the plain layout tag has been cleared, this stores the binding on the root so it
        // can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit makes hasPendingBindings true until executeBindings runs.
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
            // No variables exist, so the value is ignored and true is returned for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
