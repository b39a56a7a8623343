/*
 * Implements the binding for the timezone selection layout, which declares no variables and whose
 * only dynamic part is the included title layout. The two static tables tell mapBindings where
 * each view goes in a six-slot array: slot 0 is the root, slot 1 the title binding, and slots 2 to
 * 5 the views with ids. mDirtyFlags tracks changes. Bit 0 is set when the title binding reports a
 * whole change, and 0x2 means rebind everything. invalidateAll sets 0x2, and executeBindings
 * clears the flags and then flushes the title binding.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public class FragmentVisitorAccessSelectTimezoneBindingImpl extends FragmentVisitorAccessSelectTimezoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array holds six slots. Under the root in slot 0, the included view_title layout gets
        // its binding stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.elleria.app.R.layout.view_title});
        // Each id maps to its slot, for example done to 2 and description to 3. The casts in the
        // private constructor read these exact slots, so changing a number here without changing
        // the matching cast hands the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
    }

    public FragmentVisitorAccessSelectTimezoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 6-element array using the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorAccessSelectTimezoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable count, reserved for the title binding. The arguments
        // follow the super constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (com.elleria.app.utils.LoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.elleria.app.databinding.ViewTitleBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
// Registers the title binding as a child of this one, so its changes reach this binding through
// onFieldChange.
setContainedBinding(this.titleLayout);
        // Stores this binding on the root view, so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the bit for everything, so any title bit set
                // earlier is dropped.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock guards only this binding's flags. The title binding is asked separately, so
        // work pending in either one counts.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared; any id returns true and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title binding. Any other id returns false, meaning no change was
     * recorded.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.elleria.app.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0. A change to a single field of the title
     * binding returns false and leaves the flags alone.
     */
    private boolean onChangeTitleLayout(com.elleria.app.databinding.ViewTitleBinding TitleLayout, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child is flushed, so a change that
            // arrives meanwhile sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Nothing here reads the flags; the only work is running the title binding's pending
        // bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = titleLayout
        flag 1 (0x2L) = all
    */
}
