/*
 * Builds the binding for create_elleria_id_layout, including the nested binding of its included
 * view_title layout. The static tables tell mapBindings where each view and the include go in a
 * 14-slot array. The constructor hands those slots to the parent, registers the title binding as
 * its child and marks everything dirty. Invalidation, pending checks, the lifecycle owner and
 * binding execution are passed on to title, so both bindings rebind together.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public class CreateElleriaIdLayoutBindingImpl extends CreateElleriaIdLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots: 0 is the root scroll view, 1 the inner ConstraintLayout, 2 the included
    // title binding, and 3 to 13 the views listed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Inside the view at slot 1, the include tagged view_title is inflated from
    // R.layout.view_title, and its binding goes into slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"view_title"},
            new int[] {2},
            new int[] {R.layout.view_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.create_id_desc, 3);
    sViewsWithIds.put(R.id.face_image_view, 4);
    sViewsWithIds.put(R.id.face_image_pic, 5);
    sViewsWithIds.put(R.id.top_right_corner, 6);
    sViewsWithIds.put(R.id.bottom_right_corner, 7);
    sViewsWithIds.put(R.id.top_left_corner, 8);
    sViewsWithIds.put(R.id.bottom_left_corner, 9);
    sViewsWithIds.put(R.id.hint, 10);
    sViewsWithIds.put(R.id.dont_remind_again, 11);
    sViewsWithIds.put(R.id.btnFaceScans, 12);
    sViewsWithIds.put(R.id.create_now_button, 13);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public CreateElleriaIdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private CreateElleriaIdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the title binding, handled as local field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[12]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
        , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[13]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.elleria.app.databinding.ViewTitleBinding) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        );
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The root is the nested scroll view at slot 0. Its tag is cleared here before setRootTag
    // stores this binding on it.
    this.nestedView.setTag(null);
    // Makes this binding the container of title, so rebind requests from title go through this
    // binding's rebind cycle.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks the whole layout stale. Bit 0x1 is kept for changes reported by title.
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A rebind still waiting in the included title also counts as pending for this binding.
    if (title.hasPendingBindings()) {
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
    // Title gets the same owner, so anything it observes follows this lifecycle.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitle((com.elleria.app.databinding.ViewTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(com.elleria.app.databinding.ViewTitleBinding Title, int fieldId) {
    // field id 0 stands for a change of all fields
    if (fieldId == 0) {
        synchronized(this) {
                // For example, after invalidateAll the flags are 0x2. A full change in title sets
                // bit 0x1, giving 0x3, and executeBindings resets them to 0.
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
    // Runs title's pending bindings within this pass.
    executeBindingsOn(title);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
