/*
 * Connects the visitor access details layout to its views and nested bindings, and tracks when any
 * of them needs rebinding. The nested bindings are a title, an item row and three action buttons.
 * The static tables tell mapBindings which slot each included layout and each id'd view fills in
 * the bindings array. The private constructor casts those slots into fields, registers the
 * children, and calls invalidateAll. A child that reports a change sets one bit in mDirtyFlags;
 * executeBindings clears the mask and then flushes each child in turn.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elleria.app.BR;

public class FragmentVisitorAccessDetailsBindingImpl extends FragmentVisitorAccessDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eight slots, 0 to 7; the root layout is slot 0 and the container
        // holding the item row is slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The three arrays pair up by position: view_title fills slot 2, and the three
        // view_action_button includes fill slots 4, 5 and 6.
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_action_button", "view_action_button", "view_action_button"},
            new int[] {2, 4, 5, 6},
            new int[] {com.elleria.app.R.layout.view_title,
                com.elleria.app.R.layout.view_action_button,
                com.elleria.app.R.layout.view_action_button,
                com.elleria.app.R.layout.view_action_button});
        // The container at slot 1 holds the item_visitor_access include in slot 3, so that include
        // is nested one level below the root.
        sIncludes.setIncludes(1, 
            new String[] {"item_visitor_access"},
            new int[] {3},
            new int[] {com.elleria.app.R.layout.item_visitor_access});
        // Only loading_view is found by id; it takes slot 7, the last slot the count of 8 allows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.loading_view, 7);
    }
    // one bit per included binding; 0x40 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root view into the eight-slot array before delegating, so every cast in the private
     * constructor sees a filled slot.
     */
    public FragmentVisitorAccessDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorAccessDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per child binding, numbered 0 to 4 to
        // match the cases in onFieldChange. Each cast must match the type that mapBindings put in
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (com.elleria.app.databinding.ViewActionButtonBinding) bindings[4]
            , (com.elleria.app.databinding.ViewActionButtonBinding) bindings[6]
            , (com.elleria.app.databinding.ViewActionButtonBinding) bindings[5]
            , (com.elleria.app.databinding.ItemVisitorAccessBinding) bindings[3]
            , (com.elleria.app.utils.LoadingView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.elleria.app.databinding.ViewTitleBinding) bindings[2]
            );
        // Registers each child with this binding, so the child's rebinding is driven from here and
        // not on its own.
        setContainedBinding(this.btnRevoke);
        setContainedBinding(this.buttonDuplicate);
        setContainedBinding(this.buttonLayout);
        setContainedBinding(this.itemLayout);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag the layout used to locate this view during mapping.
        this.nestedView.setTag(null);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x40 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it in, so any child bits set earlier are dropped in favour of
     * one full rebind. It then invalidates all five children before requesting the rebind.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is guarded by this lock, because change callbacks
        // can set bits while a bind is running.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        titleLayout.invalidateAll();
        itemLayout.invalidateAll();
        btnRevoke.invalidateAll();
        buttonLayout.invalidateAll();
        buttonDuplicate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnRevoke.hasPendingBindings()) {
            return true;
        }
        if (buttonDuplicate.hasPendingBindings()) {
            return true;
        }
        if (buttonLayout.hasPendingBindings()) {
            return true;
        }
        if (itemLayout.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.elleria.app.visitors.create.VisitorAccessCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elleria.app.visitors.create.VisitorAccessCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        itemLayout.setLifecycleOwner(lifecycleOwner);
        btnRevoke.setLifecycleOwner(lifecycleOwner);
        buttonLayout.setLifecycleOwner(lifecycleOwner);
        buttonDuplicate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonLayout((com.elleria.app.databinding.ViewActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.elleria.app.databinding.ViewTitleBinding) object, fieldId);
            case 2 :
                return onChangeButtonDuplicate((com.elleria.app.databinding.ViewActionButtonBinding) object, fieldId);
            case 3 :
                return onChangeBtnRevoke((com.elleria.app.databinding.ViewActionButtonBinding) object, fieldId);
            case 4 :
                return onChangeItemLayout((com.elleria.app.databinding.ItemVisitorAccessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object change BR._all marks the binding dirty; any other field id returns
     * false. For example, an _all report from buttonLayout turns a mask of 0x0 into 0x1.
     */
    private boolean onChangeButtonLayout(com.elleria.app.databinding.ViewActionButtonBinding ButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.elleria.app.databinding.ViewTitleBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonDuplicate(com.elleria.app.databinding.ViewActionButtonBinding ButtonDuplicate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnRevoke(com.elleria.app.databinding.ViewActionButtonBinding BtnRevoke, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLayout(com.elleria.app.databinding.ItemVisitorAccessBinding ItemLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        executeBindingsOn(titleLayout);
        executeBindingsOn(itemLayout);
        executeBindingsOn(btnRevoke);
        executeBindingsOn(buttonLayout);
        executeBindingsOn(buttonDuplicate);
    }
}
