/*
 * Binds the visitor-access creation screen to its view model. Six text fields show LiveData
 * strings from the view model, five clickable rows pass taps to the view model's selection
 * methods, and two included layouts run as child bindings. A change notification only sets bits in
 * the shared mDirtyFlags word under the instance lock and requests a rebind. executeBindings later
 * snapshots and clears that word, re-reads just the LiveData whose bits are set, and pushes those
 * values into the views. Taps go through numbered OnClickListener objects back into
 * _internalCallbackOnClick, which reads the current view model at tap time.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click-callback listener interface lets each numbered OnClickListener made in
 * the constructor call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentVisitorAccessCreateBindingImpl extends FragmentVisitorAccessCreateBinding implements com.elleria.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included in the root (slot 0): view_title becomes slot 12 and
     * view_action_button slot 13 of the array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions onto slots 14 to 53, so mapBindings can
     * still hand those views to the base class constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 54 must equal the count passed to mapBindings in the public constructor. Slots
        // 0 to 11 are the views whose tags the constructor later clears, 12 and 13 are the
        // includes, and the rest come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_action_button"},
            new int[] {12, 13},
            new int[] {com.elleria.app.R.layout.view_title,
                com.elleria.app.R.layout.view_action_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.restriction_title, 14);
        sViewsWithIds.put(com.elleria.app.R.id.email_me_button, 15);
        sViewsWithIds.put(com.elleria.app.R.id.nestedView, 16);
        sViewsWithIds.put(com.elleria.app.R.id.visitor_type_selector, 17);
        sViewsWithIds.put(com.elleria.app.R.id.visitor_type_description, 18);
        sViewsWithIds.put(com.elleria.app.R.id.start_time_input_layout, 19);
        sViewsWithIds.put(com.elleria.app.R.id.start_time_value, 20);
        sViewsWithIds.put(com.elleria.app.R.id.end_time_input_layout, 21);
        sViewsWithIds.put(com.elleria.app.R.id.end_time_value, 22);
        sViewsWithIds.put(com.elleria.app.R.id.site_value, 23);
        sViewsWithIds.put(com.elleria.app.R.id.ivAccessRequired, 24);
        sViewsWithIds.put(com.elleria.app.R.id.access_points_value, 25);
        sViewsWithIds.put(com.elleria.app.R.id.floors_value, 26);
        sViewsWithIds.put(com.elleria.app.R.id.timezone_value, 27);
        sViewsWithIds.put(com.elleria.app.R.id.scheduleSectionHolder, 28);
        sViewsWithIds.put(com.elleria.app.R.id.tvScheduleSectionTitle, 29);
        sViewsWithIds.put(com.elleria.app.R.id.scheduleType, 30);
        sViewsWithIds.put(com.elleria.app.R.id.tvScheduleTypeTitle, 31);
        sViewsWithIds.put(com.elleria.app.R.id.llScheduleTypeSelected, 32);
        sViewsWithIds.put(com.elleria.app.R.id.scheduleDays, 33);
        sViewsWithIds.put(com.elleria.app.R.id.tvScheduleTypeDays, 34);
        sViewsWithIds.put(com.elleria.app.R.id.enableSameSchedule, 35);
        sViewsWithIds.put(com.elleria.app.R.id.scheduleSameTimeSwitch, 36);
        sViewsWithIds.put(com.elleria.app.R.id.dividerScheduleTime, 37);
        sViewsWithIds.put(com.elleria.app.R.id.tvScheduleTimeTitle, 38);
        sViewsWithIds.put(com.elleria.app.R.id.scheduleTime, 39);
        sViewsWithIds.put(com.elleria.app.R.id.tvScheduleTime, 40);
        sViewsWithIds.put(com.elleria.app.R.id.rvScheduleDayWiseTime, 41);
        sViewsWithIds.put(com.elleria.app.R.id.llOptionalHeaderVisibility, 42);
        sViewsWithIds.put(com.elleria.app.R.id.ivCollapse, 43);
        sViewsWithIds.put(com.elleria.app.R.id.flOptionalBody, 44);
        sViewsWithIds.put(com.elleria.app.R.id.tvSelectUnitHint, 45);
        sViewsWithIds.put(com.elleria.app.R.id.visitor_by_email, 46);
        sViewsWithIds.put(com.elleria.app.R.id.receive_notification, 47);
        sViewsWithIds.put(com.elleria.app.R.id.llCustomPinSwitchHolder, 48);
        sViewsWithIds.put(com.elleria.app.R.id.scCustomPin, 49);
        sViewsWithIds.put(com.elleria.app.R.id.llCustomPinHolder, 50);
        sViewsWithIds.put(com.elleria.app.R.id.tvErrorCustomPin, 51);
        sViewsWithIds.put(com.elleria.app.R.id.viewCustomPin, 52);
        sViewsWithIds.put(com.elleria.app.R.id.loading_view, 53);
    }
    /**
     * One click listener per selectable row. The source id passed in the constructor decides which
     * view-model method runs, not the suffix of the field name: for example, mCallback7 carries id
     * 2 and ends in onSelectAccessPoints.
     */
    @Nullable
    public final com.elleria.app.generated.callback.OnClickListener mCallback7;
    @Nullable
    public final com.elleria.app.generated.callback.OnClickListener mCallback11;
    @Nullable
    public final com.elleria.app.generated.callback.OnClickListener mCallback8;
    @Nullable
    public final com.elleria.app.generated.callback.OnClickListener mCallback10;
    @Nullable
    public final com.elleria.app.generated.callback.OnClickListener mCallback9;
    // listeners
    public final VisitorAccessInverseBindingListener descriptionValueandroidTextAttrChanged = new VisitorAccessInverseBindingListener(this, 0);
    /**
     * The second constructor argument tells the six edit-field listeners apart: 0 description, 1
     * custom PIN, 2 name, 3 visitor email, 4 visitor name, 5 visitor note. They are attached as
     * text-change listeners only on a full rebind.
     */
    public final VisitorAccessInverseBindingListener etCustomPinandroidTextAttrChanged = new VisitorAccessInverseBindingListener(this, 1);
    public final VisitorAccessInverseBindingListener nameValueandroidTextAttrChanged = new VisitorAccessInverseBindingListener(this, 2);
    public final VisitorAccessInverseBindingListener visitorEmailValueandroidTextAttrChanged = new VisitorAccessInverseBindingListener(this, 3);
    public final VisitorAccessInverseBindingListener visitorNameValueandroidTextAttrChanged = new VisitorAccessInverseBindingListener(this, 4);
    public final VisitorAccessInverseBindingListener visitorNoteValueandroidTextAttrChanged = new VisitorAccessInverseBindingListener(this, 5);
    /**
     * Bit map of pending work: 0x1 visitorName, 0x2 visitorNote, 0x4 description, 0x8 button
     * layout, 0x10 title layout, 0x20 customPin, 0x40 visitorEmail, 0x80 name, 0x100 new view
     * model, 0x200 full invalidation. The all-ones start value is overwritten with 0x200 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree once to collect the 54 slots, then hands the array
     * to the private constructor.
     */
    public FragmentVisitorAccessCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorAccessCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observed fields, matching cases 0 to 7 in onFieldChange.
        // Each argument after it casts one slot of the mapped array to the type the base class
        // expects at that position.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[25]
            , (com.elleria.app.databinding.ViewActionButtonBinding) bindings[13]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[2]
            , (android.view.View) bindings[37]
            , (com.elleria.app.utils.SLActionButton) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[22]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[11]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[43]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (com.elleria.app.utils.LoadingView) bindings[53]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[47]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.appcompat.widget.SwitchCompat) bindings[49]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[27]
            , (com.elleria.app.databinding.ViewTitleBinding) bindings[12]
            , (android.widget.TextView) bindings[51]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[29]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[40]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[38]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[34]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[31]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[45]
            , (android.view.View) bindings[52]
            , (androidx.appcompat.widget.SwitchCompat) bindings[46]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[10]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            );
        // Slots 0 to 11, including the root ConstraintLayout, have their tags reset to null so the
        // views carry no leftover tags from the inflated layout.
        this.accessPointsInputLayout.setTag(null);
        // Registers the included action-button binding as a child of this one, as is done for the
        // title layout below. Both are then invalidated, rebound and given the lifecycle owner
        // together with this binding.
        setContainedBinding(this.buttonLayout);
        this.descriptionValue.setTag(null);
        this.etCustomPin.setTag(null);
        this.floorsInputLayout.setTag(null);
        this.llUnitSelection.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameValue.setTag(null);
        this.siteInputLayout.setTag(null);
        this.timezoneInputLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        this.visitorEmailValue.setTag(null);
        this.visitorNameValue.setTag(null);
        this.visitorNoteValue.setTag(null);
        // Tags the root so the binding for this view can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.elleria.app.generated.callback.OnClickListener(this, 2);
        // The source ids 1 to 5 set here are the cases switched on in _internalCallbackOnClick: 1
        // site, 2 access points, 3 floors, 4 timezone, 5 unit.
        mCallback11 = new com.elleria.app.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.elleria.app.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.elleria.app.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.elleria.app.generated.callback.OnClickListener(this, 3);
        // Forces the first executeBindings to attach the listeners and read every view-model
        // value.
        invalidateAll();
    }

    /**
     * Assigning 0x200 instead of OR-ing it in is enough, because every mask tested in
     * executeBindings includes 0x200, so one full pass covers whatever bits were set before. Both
     * children are invalidated as well, and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        titleLayout.invalidateAll();
        buttonLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each included binding, so the answer covers the
     * whole screen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (buttonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2 (viewModel) is accepted. Any other id leaves the binding unchanged and
     * returns false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.elleria.app.visitors.create.VisitorAccessCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before 0x100 is set, so the scheduled pass reads the new one. That bit
     * is in all six LiveData masks, so executeBindings re-fetches and re-registers every LiveData
     * from the new model. notifyPropertyChanged(2) informs observers of this binding's own
     * viewModel property.
     */
    @Override
    public void setViewModel(@Nullable com.elleria.app.visitors.create.VisitorAccessCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot index used with updateLiveDataRegistration: 0 visitorName, 1
     * visitorNote, 2 description, 5 customPin, 6 visitorEmail, 7 name. Slots 3 and 4 are the
     * button and title bindings. A true return means a dirty bit was set and a rebind is wanted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisitorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisitorNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeButtonLayout((com.elleria.app.databinding.ViewActionButtonBinding) object, fieldId);
            case 4 :
                return onChangeTitleLayout((com.elleria.app.databinding.ViewTitleBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCustomPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVisitorEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All eight handlers follow the same rule: only field id 0, the id for a whole-object change
     * such as a new LiveData value, sets the bit. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelVisitorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisitorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisitorNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisitorNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x8 and 0x10 bits from the child layouts are in none of the masks tested in
     * executeBindings, so they only make hasPendingBindings true. The children themselves are
     * re-executed at the end of every pass.
     */
    private boolean onChangeButtonLayout(com.elleria.app.databinding.ViewActionButtonBinding ButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.elleria.app.databinding.ViewTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisitorEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisitorEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Both included bindings get the same owner, so their LiveData observation follows this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        buttonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives after this point
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelNameGetValue = null;
        java.lang.CharSequence viewModelVisitorNoteGetValue = null;
        java.lang.CharSequence viewModelDescriptionGetValue = null;
        // The model is read once into a local so that a setViewModel during the pass cannot swap
        // it halfway. With a null model every value below stays null and each field's text is set
        // to null.
        com.elleria.app.visitors.create.VisitorAccessCreateViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelCustomPinGetValue = null;
        java.lang.CharSequence viewModelVisitorEmailGetValue = null;
        java.lang.CharSequence viewModelVisitorNameGetValue = null;

        // 0x3e7 combines the six LiveData bits with 0x100 and 0x200, so this block is skipped when
        // only child-layout bits are set.
        if ((dirtyFlags & 0x3e7L) != 0) {

            // Mask 0x301 is the visitorName bit 0x1 plus 0x100 and 0x200, so the field is re-read
            // when its LiveData changed, the model changed, or everything was invalidated. The
            // other five masks follow the same pattern.
            if ((dirtyFlags & 0x301L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelVisitorName = null;
                    if (viewModel != null) {
                        // read viewModel.visitorName
                        viewModelVisitorName = viewModel.getVisitorName();
                    }
                    // Moves the observation in slot 0 to the LiveData just fetched, replacing any
                    // earlier one, so a later value change comes back through case 0 of
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelVisitorName);

                    // A null LiveData and a LiveData with no value yet both leave the text value
                    // null.
                    if (viewModelVisitorName != null) {
                        // read viewModel.visitorName.getValue()
                        viewModelVisitorNameGetValue = viewModelVisitorName.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelVisitorNote = null;
                    if (viewModel != null) {
                        // read viewModel.visitorNote
                        viewModelVisitorNote = viewModel.getVisitorNote();
                    }
                    updateLiveDataRegistration(1, viewModelVisitorNote);

                    if (viewModelVisitorNote != null) {
                        // read viewModel.visitorNote.getValue()
                        viewModelVisitorNoteGetValue = viewModelVisitorNote.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCustomPin = null;
                    if (viewModel != null) {
                        // read viewModel.customPin
                        viewModelCustomPin = viewModel.getCustomPin();
                    }
                    updateLiveDataRegistration(5, viewModelCustomPin);

                    if (viewModelCustomPin != null) {
                        // read viewModel.customPin.getValue()
                        viewModelCustomPinGetValue = viewModelCustomPin.getValue();
                    }
            }
            // Worked example: when only visitorEmail posts a value, dirtyFlags is 0x40. 0x40 &
            // 0x3e7 is nonzero, but of the six masks only 0x340 matches, so only slot 6 is
            // re-registered and only visitorEmailValue gets new text.
            if ((dirtyFlags & 0x340L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelVisitorEmail = null;
                    if (viewModel != null) {
                        // read viewModel.visitorEmail
                        viewModelVisitorEmail = viewModel.getVisitorEmail();
                    }
                    updateLiveDataRegistration(6, viewModelVisitorEmail);

                    if (viewModelVisitorEmail != null) {
                        // read viewModel.visitorEmail.getValue()
                        viewModelVisitorEmailGetValue = viewModelVisitorEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(7, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // Click listeners and text listeners do not depend on view-model values, because the click
        // path reads mViewModel at tap time. So they are attached only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            this.accessPointsInputLayout.setOnClickListener(mCallback7);
            this.llUnitSelection.setOnClickListener(mCallback11);
            this.siteInputLayout.setOnClickListener(mCallback8);
            this.timezoneInputLayout.setOnClickListener(mCallback10);
            this.floorsInputLayout.setOnClickListener(mCallback9);
            // The three explicit nulls leave no before, during or after text handlers, so the only
            // reaction to typing is the change listener in the last argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomPinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.visitorEmailValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, visitorEmailValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.visitorNameValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, visitorNameValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.visitorNoteValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, visitorNoteValueandroidTextAttrChanged);
        }
        // Each setText runs under the same mask that read its value, so a field never receives the
        // null default left by a branch that did not run.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionValue, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomPin, viewModelCustomPinGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitorEmailValue, viewModelVisitorEmailGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitorNameValue, viewModelVisitorNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitorNoteValue, viewModelVisitorNoteGetValue);
        }
        // The child bindings run after this layout's own views on every pass, whatever bits were
        // set.
        executeBindingsOn(titleLayout);
        executeBindingsOn(buttonLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elleria.app.visitors.create.VisitorAccessCreateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model, a tap is dropped silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The source id decides the action. For example, a tap on siteInputLayout goes through
            // mCallback8, created with id 1, and reaches onSelectSite. An id outside 1 to 5 does
            // nothing.
            switch(sourceId) {
                case 2: {
                    viewModel.onSelectAccessPoints();
                    break;
                }
                case 5: {
                    viewModel.onSelectUnit();
                    break;
                }
                case 1: {
                    viewModel.onSelectSite();
                    break;
                }
                case 4: {
                    viewModel.onSelectTimezone();
                    break;
                }
                case 3: {
                    viewModel.onSelectFloors();
                    break;
                }
            }
        }
    }
}
