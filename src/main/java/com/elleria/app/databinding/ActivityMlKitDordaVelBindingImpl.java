/*
 * Concrete binding for activity_ml_kit_face_registration. It wires the root, three id'd views and
 * one included layout's binding into ActivityMlKitDordaVelBinding and keeps that inner binding in
 * step with this one. Invalidation, pending-work checks, lifecycle owner and executeBindings all
 * forward to registrationHelp, so callers only need to drive the outer binding. mDirtyFlags uses
 * bit 0x1 for a change reported by the included binding and bit 0x2 for a full invalidation.
 * executeBindings clears both bits at once.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class ActivityMlKitDordaVelBindingImpl extends ActivityMlKitDordaVelBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots are: root at 0, the include at 1, and the three id'd views at 2 to 4.
        // setIncludes(0, ...) says the include sits under the view in slot 0 and that slot 1
        // receives a binding for view_face_registration_help.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_face_registration_help"},
            new int[] {1},
            new int[] {R.layout.view_face_registration_help});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_layout, 2);
        sViewsWithIds.put(R.id.taken_image, 3);
        sViewsWithIds.put(R.id.error_view, 4);
    }

    public ActivityMlKitDordaVelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 passed to mapBindings must match the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMlKitDordaVelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for registrationHelp, which matches case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.elleria.app.databinding.ViewDordaVelHelpBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        this.root.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.registrationHelp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well means its views are also refreshed on the next
        // pass.
        registrationHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work pending when only the included binding is dirty, even if this binding's own
        // flags are clear.
        if (registrationHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding follows the same lifecycle as this
        // one.
        registrationHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other localFieldId falls through and
                // returns false.
                return registrationHelp((com.elleria.app.databinding.ViewDordaVelHelpBinding) object, fieldId);
        }
        return false;
    }
    private boolean registrationHelp(com.elleria.app.databinding.ViewDordaVelHelpBinding RegistrationHelp, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 so hasPendingBindings reports work until executeBindings clears
                    // it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the inner binding's pending work after this one's flags are reset, so a single
        // executeBindings on the outer binding also refreshes the included views.
        executeBindingsOn(registrationHelp);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
