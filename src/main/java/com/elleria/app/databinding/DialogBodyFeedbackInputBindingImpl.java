/*
 * Finds the two views of dialog_body_feedback_input once, passes them to the parent and tracks a
 * single dirty flag. With no variables or observed fields, executeBindings writes nothing to the
 * views.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public class DialogBodyFeedbackInputBindingImpl extends DialogBodyFeedbackInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * input goes to slot 1 and loader to slot 2. Slot 0 is the root FrameLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input, 1);
    sViewsWithIds.put(R.id.loader, 2);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogBodyFeedbackInputBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogBodyFeedbackInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields. The casts pick the slots listed in sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[1]
        , (com.elleria.app.utils.LoadingView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag so setRootTag can store this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 marks the binding stale, and it overwrites the all-ones initial
        // value on the constructor's call. requestRebind schedules executeBindings, which sets the
        // flag back to 0.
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
    // Returns true for every id, though nothing is stored.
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
