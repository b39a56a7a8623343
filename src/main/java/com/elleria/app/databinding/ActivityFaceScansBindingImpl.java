/*
 * Concrete binding for activity_face_scans with no variables or expressions, so it only resolves
 * views and tracks a pending-rebind flag. A static table assigns each view id a slot in the array
 * that mapBindings builds. The private constructor casts each slot to its field type and passes
 * the views to the superclass. It then marks the binding dirty, so the first pass only clears the
 * flag.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class ActivityFaceScansBindingImpl extends ActivityFaceScansBinding {

    /**
     * Maps view ids to slots 1 through 13. Slot 0 is the root, which is why the constructor asks
     * mapBindings for 14 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.titleToolbar, 2);
        sViewsWithIds.put(R.id.btnSelectCancel, 3);
        sViewsWithIds.put(R.id.btnDeleteAll, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.rvFaceScans, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
        sViewsWithIds.put(R.id.emptyFaceScans, 8);
        sViewsWithIds.put(R.id.ivFaceScanIcon, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.subtitle, 11);
        sViewsWithIds.put(R.id.create_now_button, 12);
        sViewsWithIds.put(R.id.buttonCreateNow, 13);
    }

    /**
     * Starts at -1, with all bits set, so the binding reports pending work until the first
     * executeBindings. invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1;

    public ActivityFaceScansBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
        // mapBindings walks the view tree once and fills the array using sViewsWithIds. A null
        // include table means only the root and the 13 listed ids are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityFaceScansBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order, so each
        // index must match its field. For example, bindings[4] goes first as btnDeleteAll because
        // R.id.btnDeleteAll maps to 4 above, and bindings[1] goes last as toolbar.
        super(bindingComponent, root, 0
              , (TextViewCustomFont) bindings[4]
              , (TextViewCustomFont) bindings[3]
              , (ButtonCustomFont) bindings[13]
              , (ButtonCustomFont) bindings[12]
              , (ConstraintLayout) bindings[8]
              , (ImageView) bindings[9]
              , (LoadingView) bindings[7]
              , (RecyclerView) bindings[6]
              , (TextViewCustomFont) bindings[11]
              , (SwipeRefreshLayout) bindings[5]
              , (TextViewCustomFont) bindings[10]
              , (TextViewCustomFont) bindings[2]
              , (ConstraintLayout) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Starts the first rebind pass. Because there are no expressions, that pass only resets
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // check made during a rebind sees a consistent value.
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
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
