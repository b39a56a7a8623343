/*
 * Builds the ItemContactPersonBinding fields from the inflated tree and keeps the included
 * item_load_more binding in step with this one. A flag word marks pending work: bit 0x1 is set
 * when the included binding changes, and bit 0x2 is set by invalidateAll. executeBindings clears
 * both bits and then runs the child's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the child.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class ItemContactPersonBindingImpl extends ItemContactPersonBinding {
  public static final IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdIndices;
  static {
    // Ten slots are used: slot 0 is the root FrameLayout, slot 1 is the item_load_more include
    // inside it, and slots 2 to 9 hold the views listed in viewIdIndices.
    includedLayouts = new IncludedLayouts(10);
    includedLayouts.setIncludes(0, 
            new String[] {"item_load_more"},
            new int[] {1},
            new int[] {R.layout.item_load_more});
    viewIdIndices = new SparseIntArray();
    viewIdIndices.put(R.id.content_layout, 2);
    viewIdIndices.put(R.id.left_guideline, 3);
    viewIdIndices.put(R.id.right_guideline, 4);
    viewIdIndices.put(R.id.full_name, 5);
    viewIdIndices.put(R.id.position, 6);
    viewIdIndices.put(R.id.phone, 7);
    viewIdIndices.put(R.id.email, 8);
    viewIdIndices.put(R.id.note, 9);
  }

  public long dirtyFlags = -1L;

  public ItemContactPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndices));
  }

  private ItemContactPersonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This reserves one observed-field slot, number 0, which onFieldChange routes to
    // onChangeLoadingLayout for the included binding.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (TextViewCustomFont) bindings[8], (TextViewCustomFont) bindings[5], (Guideline) bindings[3], (ItemLoadMoreBinding) bindings[1], (TextViewCustomFont) bindings[9], (TextViewCustomFont) bindings[7], (TextViewCustomFont) bindings[6], (Guideline) bindings[4]);
    // Ties the included binding to this one as its container.
    setContainedBinding(this.loadingLayout);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2L is the invalidate-all bit, kept apart from 0x1, which onChangeLoadingLayout sets. The
      // child is invalidated too, so both layouts rebind.
      dirtyFlags = 2L;
    }
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, even when this binding's own
    // flags are 0.
    if (loadingLayout.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes the same lifecycle as this one.
    loadingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Any other field id falls through to false, since slot 0 is the only observed field.
        return onChangeLoadingLayout((ItemLoadMoreBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingLayout(ItemLoadMoreBinding LoadingLayout, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
    // Runs after clearing the own flags, so the included layout's pending bindings execute in the
    // same pass.
    ViewDataBinding.executeBindingsOn(loadingLayout);
  }
}
