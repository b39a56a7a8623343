/*
 * Implements the questions fragment binding for a layout with no bound variables. Construction
 * maps the seven id-marked views into an array in a single walk over the tree, casts each slot
 * into the parent's fields, then marks everything dirty. After that, a rebind only resets the
 * dirty flag, because no view receives a value.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class FragmentHealthQuestionsBindingImpl extends FragmentHealthQuestionsBinding {
    /**
     * Each id maps to its array slot. Slots start at 1 because slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Only bit 0x1 is ever set here, and only by invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.left_guideline, 2);
        viewIdMap.put(R.id.right_guideline, 3);
        viewIdMap.put(R.id.sub_title, 4);
        viewIdMap.put(R.id.recyclerView, 5);
        viewIdMap.put(R.id.loading_view, 6);
        viewIdMap.put(R.id.next, 7);
    }

    public FragmentHealthQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 8 is the array size: the root plus seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentHealthQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots through viewIdMap. For example, title maps to 1, so bindings[1]
        // becomes title, and sub_title maps to 4, so bindings[4] becomes subTitle.
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (LoadingView) bindings[6]
            , (ButtonCustomFont) bindings[7]
            , (RecyclerView) bindings[5]
            , (Guideline) bindings[3]
            , (TextViewCustomFont) bindings[4]
            , (TextViewCustomFont) bindings[1]
        );
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's own tag was just cleared and is replaced by the binding's tag, so the root
        // can be traced back to this binding.
        setRootTag(root);

        // Runs last so the rebind is requested only after the views and tags are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag ends the pending state that hasPendingBindings reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
