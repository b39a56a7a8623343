/*
 * Concrete binding for fragment_smart_locks_details. It locates the layout's 43 views with ids and
 * passes them to the base constructor. The public constructor has mapBindings walk the root into a
 * 44-slot array using sViewsWithIds. The private constructor casts each slot to its parameter
 * type, clears the root's layout tag, stores this binding on the root and schedules a first
 * rebind. There are no variables or observable fields, so a rebind does nothing but reset
 * mDirtyFlags under the instance lock.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class FragmentSmartLocksDetailsBindingImpl extends FragmentSmartLocksDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 43 in the order listed. Slot 0 stays for the root, which
        // mapBindings places by its layout tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyPlaceholder, 1);
        sViewsWithIds.put(R.id.tvTitleToolbar, 2);
        sViewsWithIds.put(R.id.title_top_divider, 3);
        sViewsWithIds.put(R.id.cvDetails, 4);
        sViewsWithIds.put(R.id.tvLockName, 5);
        sViewsWithIds.put(R.id.tvLockNameValue, 6);
        sViewsWithIds.put(R.id.tvLockType, 7);
        sViewsWithIds.put(R.id.tvLockTypeValue, 8);
        sViewsWithIds.put(R.id.tvLockModel, 9);
        sViewsWithIds.put(R.id.tvLockModelValue, 10);
        sViewsWithIds.put(R.id.tvLockStatus, 11);
        sViewsWithIds.put(R.id.tvLockStatusValue, 12);
        sViewsWithIds.put(R.id.tvLockHubId, 13);
        sViewsWithIds.put(R.id.tvLockHubIdValue, 14);
        sViewsWithIds.put(R.id.tvHubStatus, 15);
        sViewsWithIds.put(R.id.tvHubStatusValue, 16);
        sViewsWithIds.put(R.id.tvAddress, 17);
        sViewsWithIds.put(R.id.tvAddressValue, 18);
        sViewsWithIds.put(R.id.tvBattery, 19);
        sViewsWithIds.put(R.id.tvBatteryValue, 20);
        sViewsWithIds.put(R.id.tvLockId, 21);
        sViewsWithIds.put(R.id.tvLockIdValue, 22);
        sViewsWithIds.put(R.id.dividerAdminNotification, 23);
        sViewsWithIds.put(R.id.tvAdminNotificationTitle, 24);
        sViewsWithIds.put(R.id.tvAdminNotification, 25);
        sViewsWithIds.put(R.id.dividerOne, 26);
        sViewsWithIds.put(R.id.tvBrabeLiaTitle, 27);
        sViewsWithIds.put(R.id.tvBrabeLiaValue, 28);
        // The eye view is at 29 and the edit view at 30. That is the reverse of the base class's
        // field order, which the constructor call below follows.
        sViewsWithIds.put(R.id.ivEyeBrabeLia, 29);
        sViewsWithIds.put(R.id.ivEditBrabeLia, 30);
        sViewsWithIds.put(R.id.viewDividerFour, 31);
        sViewsWithIds.put(R.id.tvSite, 32);
        sViewsWithIds.put(R.id.tvSiteValue, 33);
        sViewsWithIds.put(R.id.viewDividerFive, 34);
        sViewsWithIds.put(R.id.tvUnit, 35);
        sViewsWithIds.put(R.id.tvUnitValue, 36);
        sViewsWithIds.put(R.id.viewDividerSix, 37);
        sViewsWithIds.put(R.id.tvUsers, 38);
        sViewsWithIds.put(R.id.tvUsersValue, 39);
        sViewsWithIds.put(R.id.viewDividerSeven, 40);
        sViewsWithIds.put(R.id.guidelineVertical, 41);
        sViewsWithIds.put(R.id.pbDetails, 42);
        // 43 is the highest slot, so the array passed to mapBindings needs at least 44 entries.
        sViewsWithIds.put(R.id.btnUnlock, 43);
    }

    public FragmentSmartLocksDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 44 slots are the root at 0 plus the 43 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentSmartLocksDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // btnUnlock comes first from bindings[43], then cvDetails from bindings[4]. Each index
        // must equal that id's value in sViewsWithIds. 0 declares no observable local fields,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ButtonCustomFont) bindings[43]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[23]
            , (View) bindings[26]
            , (TextViewCustomFont) bindings[1]
            , (Guideline) bindings[41]
            , (ImageView) bindings[30]
            , (ImageView) bindings[29]
            , (ProgressBar) bindings[42]
            , (View) bindings[3]
            , (TextViewCustomFont) bindings[17]
            , (TextViewCustomFont) bindings[18]
            , (TextViewCustomFont) bindings[25]
            , (TextViewCustomFont) bindings[24]
            , (TextViewCustomFont) bindings[19]
            , (TextViewCustomFont) bindings[20]
            , (TextViewCustomFont) bindings[15]
            , (TextViewCustomFont) bindings[16]
            , (TextViewCustomFont) bindings[13]
            , (TextViewCustomFont) bindings[14]
            , (TextViewCustomFont) bindings[21]
            , (TextViewCustomFont) bindings[22]
            , (TextViewCustomFont) bindings[9]
            , (TextViewCustomFont) bindings[10]
            , (TextViewCustomFont) bindings[5]
            , (TextViewCustomFont) bindings[6]
            , (TextViewCustomFont) bindings[11]
            , (TextViewCustomFont) bindings[12]
            , (TextViewCustomFont) bindings[7]
            , (TextViewCustomFont) bindings[8]
            , (TextViewCustomFont) bindings[27]
            , (TextViewCustomFont) bindings[28]
            , (TextViewCustomFont) bindings[32]
            , (TextViewCustomFont) bindings[33]
            , (TextViewCustomFont) bindings[2]
            , (TextViewCustomFont) bindings[35]
            , (TextViewCustomFont) bindings[36]
            , (TextViewCustomFont) bindings[38]
            , (TextViewCustomFont) bindings[39]
            , (View) bindings[34]
            , (View) bindings[31]
            , (View) bindings[40]
            , (View) bindings[37]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain layout tag has just been cleared. This then stores the binding on the
        // root, so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules executeBindings, so hasPendingBindings reads true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the rebind rather than running it here. executePendingBindings
        // can force it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so
            // every thread sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so the value is ignored and true is returned for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requires a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
