/*
 * Looks up the five views of dialog_change_unit once, hands them to the parent in field order and
 * keeps one dirty flag for rebinds. Nothing is observed and no variable exists, so executeBindings
 * only resets the flag.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public class DialogChangeUnitBindingImpl extends DialogChangeUnitBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 5 come from these ids, and slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvWarningMsg, 2);
    // The id divider_1 fills slot 3, which becomes the divider1 field.
    sViewsWithIds.put(R.id.divider_1, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
    sViewsWithIds.put(R.id.btnSubmit, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogChangeUnitBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogChangeUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parent constructor's order: slot 4 is btnCancel, 5 is btnSubmit, 3
    // is divider1, 1 is tvTitle and 2 is tvWarningMsg.
    super(bindingComponent, root, 0
        , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[4]
        , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[5]
        , (android.view.View) bindings[3]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so setRootTag can put this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the one flag. The constructor's call sets it over the all-ones start value, and
        // requestRebind schedules executeBindings to clear it.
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
    // Reports every id as set without storing anything.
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
