/*
 * Finds the views of bottomsheet_swtich_workspace once, hands them to the abstract parent and
 * keeps one dirty-flag word for scheduling rebinds. The binding holds no variables and observes
 * nothing, so executeBindings only clears the flags and writes nothing to a view.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public class BottomsheetSwtichWorkspaceBindingImpl extends BottomsheetSwtichWorkspaceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 9 are filled from these ids,
   * and slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.search, 3);
    sViewsWithIds.put(R.id.cancelSearch, 4);
    sViewsWithIds.put(R.id.searchGroup, 5);
    sViewsWithIds.put(R.id.workspaceGroup, 6);
    sViewsWithIds.put(R.id.workspaceList, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.addWorkspace, 9);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public BottomsheetSwtichWorkspaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root FrameLayout at 0 plus the nine ids above. A view whose id is not in
    // sViewsWithIds is not captured.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BottomsheetSwtichWorkspaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields. The casts must use the slot numbers given in sViewsWithIds; for
    // example, slot 9 is addWorkspace.
    super(bindingComponent, root, 0
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[9]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[8]
        , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag so that setRootTag below can store this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and marks the whole binding stale. The constructor's call replaces
        // the all-ones initial value of mDirtyFlags with this, because field initializers run
        // before the constructor body.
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
    // No value is stored, yet true comes back for every id.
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
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
