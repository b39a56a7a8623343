/*
 * Concrete binding for dialog_select_audio_source_options, whose root is a LinearLayout: it scans
 * the inflated views once, picks out those in sViewsWithIds and hands them to the parent
 * constructor. With no layout variables, the dirty flag only marks a pending rebind. Construction
 * sets it and schedules one, and executeBindings clears it.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class DialogSelectAudioSourceOptionsBindingImpl extends DialogSelectAudioSourceOptionsBinding {

    // Maps each view id to its slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        // Numbering begins at 1 with slot 0 reserved for the root: tvTitle 1, recyclerView 2,
        // cancel 3.
        int bindingId = 1;
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tvTitle, bindingId++);
            sViewsWithIds.put(R.id.recyclerView, bindingId++);
            sViewsWithIds.put(R.id.cancel, bindingId++);
    }

    /**
     * All bits set, so the binding reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1;
    public DialogSelectAudioSourceOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 holds the three id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogSelectAudioSourceOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects cancel, recyclerView, tvTitle, taken from slots 3, 2 and 1.
        super(bindingComponent, root, 0
            , (ButtonCustomFont) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextViewCustomFont) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        // With the root's tag cleared, the binding is stored on the root view so it can be
        // retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, signals a rebind still to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and drops the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Since no view takes bound values, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
