/*
 * Concrete binding for activity_intercom_video that maps the layout's views into the fields of
 * ActivityIntercomVideoBinding. It has no variables or observed fields to keep in sync. The public
 * constructor walks the view tree once with mapBindings, placing each view with an id at a fixed
 * array slot from sViewsWithIds. The private constructor then casts those slots into the
 * superclass fields. mDirtyFlags, read and written under this object's lock, marks whether a
 * rebind is pending, and executeBindings only clears it.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class ActivityIntercomVideoBindingImpl extends ActivityIntercomVideoBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * ConstraintLayout, so the ids use slots 1 through 17.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 1);
        sViewsWithIds.put(R.id.right_guideline, 2);
        sViewsWithIds.put(R.id.preview, 3);
        sViewsWithIds.put(R.id.remote_video_container, 4);
        sViewsWithIds.put(R.id.network_quality, 5);
        sViewsWithIds.put(R.id.local_video_container, 6);
        sViewsWithIds.put(R.id.door_name, 7);
        sViewsWithIds.put(R.id.call_duration, 8);
        sViewsWithIds.put(R.id.speaker_button, 9);
        sViewsWithIds.put(R.id.speaker_label, 10);
        sViewsWithIds.put(R.id.video_button, 11);
        sViewsWithIds.put(R.id.video_label, 12);
        sViewsWithIds.put(R.id.mic_button, 13);
        sViewsWithIds.put(R.id.mic_label, 14);
        sViewsWithIds.put(R.id.end_call_button, 15);
        sViewsWithIds.put(R.id.end_call_label, 16);
        sViewsWithIds.put(R.id.unlock_button, 17);
    }

    public ActivityIntercomVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 is the root slot plus 17 id'd views and must exceed the highest
        // slot in sViewsWithIds. The includes argument is null because this layout embeds no other
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityIntercomVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // Each cast index must match sViewsWithIds; for example, call_duration maps to 8, so
        // bindings[8] becomes callDuration.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[14]
            , (com.elleria.app.intercom.NetworkQualityView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[10]
            , (com.elleria.app.intercom.IntercomUnlockDoorView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view so a later bind on the same view can find this binding again.
        setRootTag(root);
        // Starts in the dirty state so that one rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class sets. Any nonzero value means work is pending,
                // as checked by hasPendingBindings.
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
        // No variables exist in this layout, yet true is returned for every variableId and the
        // value is ignored.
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
            // Clearing the flags is all the binding work there is, since no expressions reference
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
