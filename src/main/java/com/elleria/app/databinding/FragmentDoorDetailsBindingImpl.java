/*
 * Builds the concrete binding for fragment_door_details. A static table gives each identified view
 * a slot in an array. mapBindings fills that array from the inflated view tree, and the
 * constructor passes the slots to FragmentDoorDetailsBinding in that class's parameter order. The
 * layout has no variables or observed fields, so the rebinding cycle only sets and clears
 * mDirtyFlags. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it,
 * and executeBindings clears it. Each access to mDirtyFlags in these methods happens under
 * synchronized(this).
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

public class FragmentDoorDetailsBindingImpl extends FragmentDoorDetailsBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * ConstraintLayout, so the numbering starts at 1. For example, R.id.door_name maps to 1,
     * mapBindings stores that view at bindings[1], and the private constructor passes it on as
     * doorName.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.door_name, 1);
        sViewsWithIds.put(R.id.address_top_divider, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.address_bottom_divider, 4);
        sViewsWithIds.put(R.id.face_recognition_icon, 5);
        sViewsWithIds.put(R.id.face_recognition_label, 6);
        sViewsWithIds.put(R.id.face_recognition_status, 7);
        sViewsWithIds.put(R.id.bt_icon, 8);
        sViewsWithIds.put(R.id.bt_label, 9);
        sViewsWithIds.put(R.id.bt_status, 10);
        sViewsWithIds.put(R.id.remote_icon, 11);
        sViewsWithIds.put(R.id.remote_label, 12);
        sViewsWithIds.put(R.id.remote_status, 13);
        sViewsWithIds.put(R.id.pin_icon, 14);
        sViewsWithIds.put(R.id.pin_label, 15);
        sViewsWithIds.put(R.id.pin_status, 16);
        sViewsWithIds.put(R.id.time_icon, 17);
        sViewsWithIds.put(R.id.time_label, 18);
        sViewsWithIds.put(R.id.time_status, 19);
        sViewsWithIds.put(R.id.stid_icon, 20);
        sViewsWithIds.put(R.id.stid_label, 21);
        sViewsWithIds.put(R.id.stid_status, 22);
        sViewsWithIds.put(R.id.ivDeviceStatus, 23);
        sViewsWithIds.put(R.id.tvDeviceStatus, 24);
        sViewsWithIds.put(R.id.tvDeviceStatusValue, 25);
        sViewsWithIds.put(R.id.access_schedule_top_divider, 26);
        sViewsWithIds.put(R.id.days, 27);
        sViewsWithIds.put(R.id.schedules, 28);
        sViewsWithIds.put(R.id.btnPinSettings, 29);
        sViewsWithIds.put(R.id.btnUnitLogs, 30);
        sViewsWithIds.put(R.id.liveViewLabel, 31);
        sViewsWithIds.put(R.id.liveViewInfo, 32);
        sViewsWithIds.put(R.id.liveViewImage, 33);
        sViewsWithIds.put(R.id.btnRefreshLiveView, 34);
        sViewsWithIds.put(R.id.liveViewLoader, 35);
        sViewsWithIds.put(R.id.callback_background, 36);
        sViewsWithIds.put(R.id.callback_textview, 37);
        sViewsWithIds.put(R.id.fav_icon, 38);
        sViewsWithIds.put(R.id.unlock_background, 39);
        sViewsWithIds.put(R.id.unlock_textview, 40);
        sViewsWithIds.put(R.id.progress_bar, 41);
    }

    public FragmentDoorDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 42 is the 41 mapped ids plus the root slot. Adding a view to the table
        // requires raising this size so that the new slot index stays within the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    /**
     * The arguments follow the parameter order of the base constructor, not the slot numbers. The
     * first argument is bindings[26] for accessScheduleTopDivider, and doorName comes from
     * bindings[1] much further down the list.
     */
    private FragmentDoorDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding registers no observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[26]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[10]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[29]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[34]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[23]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[33]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[32]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[31]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ImageView) bindings[14]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[15]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[16]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.ImageView) bindings[11]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[12]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[21]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[18]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[19]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[24]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[25]
            , (android.widget.ImageView) bindings[39]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[40]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root view's own tag is cleared just above. setRootTag then attaches this binding to
        // the root, so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty so that one binding pass is scheduled once construction
        // finishes.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and then calls requestRebind, which schedules
     * executeBindings instead of running it straight away.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time invalidateAll sets the flag until executeBindings clears it to 0.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so the pass only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs after super(...) returns and before the rest of the constructor
     * body. invalidateAll then replaces this all-ones value with 1, and executeBindings later sets
     * it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
