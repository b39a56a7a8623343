/*
 * Wires ProfileTabBinding's views and its two included-layout bindings to the inflated profile tab
 * and keeps them in step. Construction maps views and child bindings into a 14-slot array,
 * registers each child with setContainedBinding, records the binding on the root and calls
 * invalidateAll. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to both children. onFieldChange turns a change reported for a child into its own dirty
 * bit, and executeBindings clears every bit and runs the children's pending bindings.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileTabBindingImpl extends ProfileTabBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. setIncludes(0, …) puts the layout_workspace_header binding found
        // inside slot 0, the root, into slot 3. setIncludes(1, …) puts the view_profile_card
        // binding found inside slot 1 into slot 2. The id-mapped views take slots 4 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_workspace_header"},
            new int[] {3},
            new int[] {com.elleria.app.R.layout.layout_workspace_header});
        sIncludes.setIncludes(1, 
            new String[] {"view_profile_card"},
            new int[] {2},
            new int[] {com.elleria.app.R.layout.view_profile_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(com.elleria.app.R.id.tvAnnouncements, 5);
        sViewsWithIds.put(com.elleria.app.R.id.tvHealthCheck, 6);
        sViewsWithIds.put(com.elleria.app.R.id.scan_face_button, 7);
        sViewsWithIds.put(com.elleria.app.R.id.intercom_setting, 8);
        sViewsWithIds.put(com.elleria.app.R.id.contact_help_center, 9);
        sViewsWithIds.put(com.elleria.app.R.id.tvAdminCenter, 10);
        sViewsWithIds.put(com.elleria.app.R.id.view_item_bottom_barrier, 11);
        sViewsWithIds.put(com.elleria.app.R.id.logout_button, 12);
        sViewsWithIds.put(com.elleria.app.R.id.app_version, 13);
    }

    public ProfileTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the ids onFieldChange handles: 0 for profileCard and
        // 1 for workspaceHeader.
        super(bindingComponent, root, 2
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[13]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[12]
            , (com.elleria.app.databinding.ViewProfileCardBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[10]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.elleria.app.databinding.LayoutWorkspaceHeaderBinding) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Links the child to this binding so the child's rebind requests go through the parent.
        // This runs after super() because that is where the field is assigned.
        setContainedBinding(this.profileCard);
        this.profileTabView.setTag(null);
        setContainedBinding(this.workspaceHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next executeBindings pass, which runs them,
        // redoes their bindings in full.
        profileCard.invalidateAll();
        workspaceHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; if they are clear, a child with pending work
        // still makes this binding report pending.
        if (profileCard.hasPendingBindings()) {
            return true;
        }
        if (workspaceHeader.hasPendingBindings()) {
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
        // Forwarded so both included bindings use the same lifecycle owner as this one.
        profileCard.setLifecycleOwner(lifecycleOwner);
        workspaceHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileCard((com.elleria.app.databinding.ViewProfileCardBinding) object, fieldId);
            case 1 :
                return onChangeWorkspaceHeader((com.elleria.app.databinding.LayoutWorkspaceHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileCard(com.elleria.app.databinding.ViewProfileCardBinding ProfileCard, int fieldId) {
        // Only fieldId 0 marks the card dirty. It ORs 0x1 into the flags, so 0x0 becomes 0x1 and a
        // pending 0x4 becomes 0x5, and returns true. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkspaceHeader(com.elleria.app.databinding.LayoutWorkspaceHeaderBinding WorkspaceHeader, int fieldId) {
        // Same rule as onChangeProfileCard, with bit 0x2: flags of 0x1 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a change reported while they
            // execute sets a fresh bit and hasPendingBindings stays true.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings whichever bits were set, because the flags are
        // cleared without being read.
        executeBindingsOn(profileCard);
        executeBindingsOn(workspaceHeader);
    }
    // dirty flags: 0x1L profileCard, 0x2L workspaceHeader, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
