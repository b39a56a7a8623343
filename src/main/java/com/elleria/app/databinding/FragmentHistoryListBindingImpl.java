/*
 * Builds the history list binding from a root view. A static table maps each view id to a slot
 * index, and mapBindings fills a 15-slot array in which slot 0 is the root ConstraintLayout. The
 * private constructor casts each slot into the parent's final fields. No variables are bound, so
 * the dirty flag only records that a rebind is pending, and executeBindings just clears it.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elleria.app.R;

public class FragmentHistoryListBindingImpl extends FragmentHistoryListBinding  {

    /**
     * Slot numbers must agree with the casts in the private constructor. For example,
     * R.id.email_me_button goes to slot 13, which is cast to SLActionButton and passed as
     * emailMeButton. Slot 0 is left out because the root occupies it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.empty_layout_inner, 2);
        sViewsWithIds.put(R.id.empty_icon, 3);
        sViewsWithIds.put(R.id.empty_title, 4);
        sViewsWithIds.put(R.id.empty_description, 5);
        sViewsWithIds.put(R.id.swipeContainer, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.group_upgrade_plan, 8);
        sViewsWithIds.put(R.id.ivUserBilling, 9);
        sViewsWithIds.put(R.id.upgrade_plan_background, 10);
        sViewsWithIds.put(R.id.restriction_title, 11);
        sViewsWithIds.put(R.id.restriction_subtitle, 12);
        sViewsWithIds.put(R.id.email_me_button, 13);
        sViewsWithIds.put(R.id.loading_view, 14);
    }

    public FragmentHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot (14, loading_view), so every mapped view fits. Null
        // means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which is why onFieldChange has nothing
        // to report.
        super(bindingComponent, root, 0
            , (com.elleria.app.utils.SLActionButton) bindings[13]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.elleria.app.utils.LoadingView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[12]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it; this
        // follows clearing the root's own tag above.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because the only pending work is a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers take, so a flag set by invalidateAll on
            // another thread is seen.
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
            // Clearing the flags is the whole rebind here; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
