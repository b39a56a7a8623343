/*
 * Binds the missed-call history layout, whose only dynamic content is the included title bar.
 * Construction walks the view tree once into a 12-slot array, hands the typed views to the parent
 * class and marks everything dirty. After that, invalidation, pending-state checks, the lifecycle
 * owner and execution are each passed on to titleLayout. Meanwhile dirtyFlags records whether this
 * binding itself needs a pass.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class ActivityHistoryMissedCallBindingImpl extends ActivityHistoryMissedCallBinding {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  static  {
    // Slot 0 is the root and slot 1 is the layout that includes view_title, whose binding lands in
    // slot 2. Views with ids fill slots 3 to 11, giving 12 in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
                new String[] {"view_title"},
                new int[] {2},
                new int[] {R.layout.view_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_guideline, 3);
    sViewsWithIds.put(R.id.right_guideline, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.status_icon, 6);
    sViewsWithIds.put(R.id.status_name, 7);
    sViewsWithIds.put(R.id.image, 8);
    sViewsWithIds.put(R.id.call_door_button, 9);
    sViewsWithIds.put(R.id.phone_call_icon, 10);
    sViewsWithIds.put(R.id.loading_view, 11);
  }
  
  /**
   * Bit 0x1 means the title binding reported a change and 0x2 means a full invalidation. The
   * starting value of -1 has every bit set until the constructor's invalidateAll replaces it with
   * 0x2.
   */
  public long dirtyFlags = -1;
  
  public ActivityHistoryMissedCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  
  private ActivityHistoryMissedCallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for titleLayout, the only case onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[9]
        , (PorterShapeImageView) bindings[8]
        , (Guideline) bindings[3]
        , (LoadingView) bindings[11]
        , (TextViewCustomFont) bindings[5]
        , (AppCompatImageView) bindings[10]
        , (Guideline) bindings[4]
        , (AppCompatImageView) bindings[6]
        , (TextViewCustomFont) bindings[7]
        , (ViewTitleBinding) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Links titleLayout to this binding as its container before the first invalidation runs.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Invalidating the nested binding as well makes a full refresh reach the title bar.
    titleLayout.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the title binding counts as pending here, even when dirtyFlags is 0.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  
  /**
   * No variables exist for this layout: every id is answered with true and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleLayout((ViewTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change to all properties (field id 0) sets bit 0x1 and returns true. Any other field id
   * leaves the flags alone and returns false.
   */
  private boolean onChangeTitleLayout(ViewTitleBinding TitleLayout, int fieldId) {
    // field id 0 means all properties changed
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
        // Flags are cleared and no expressions are evaluated here. The only work is running
        // titleLayout's own pending bindings.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
}
