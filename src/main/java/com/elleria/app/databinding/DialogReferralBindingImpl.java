/*
 * Concrete binding for dialog_referral: one tree walk fills a seven-slot array, with the root
 * LinearLayout in slot 0 and six views with ids after it, and all seven go to the parent
 * constructor. dirtyFlags, guarded by synchronized(this), is the only state: invalidateAll sets it
 * to 1 and schedules a rebind, and executeBindings clears it without writing to any view.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

public class DialogReferralBindingImpl extends DialogReferralBinding  {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndexById;
    static {
        // Index 0 is kept for the root, so the six ids take 1 to 6 and mapBindings gets a size of
        // 7.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.icon, 1);
        viewIndexById.put(R.id.title, 2);
        viewIndexById.put(R.id.message, 3);
        viewIndexById.put(R.id.compose_button, 4);
        viewIndexById.put(R.id.share_button, 5);
        viewIndexById.put(R.id.close_button, 6);
    }

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public DialogReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts are mapped, hence the null argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexById));
    }
    private DialogReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: bindings[6], R.id.close_button, becomes
        // closeButton, bindings[4] composeButton, bindings[1] icon, bindings[0] linearLayout,
        // bindings[3] message, bindings[5] shareButton and bindings[2] title.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            );
        // Clears the plain tag on the root once mapping is done.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any non-zero value means pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings and again after each invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 local fields were given.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag only.
            this.dirtyFlags = 0;
        }
    }
}
