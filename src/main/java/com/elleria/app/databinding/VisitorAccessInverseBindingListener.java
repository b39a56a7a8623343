/*
 * Pushes text typed into the visitor-access form back into the view model, the reverse direction
 * of data binding. Each listener is tied to one form field by its sourceIndex. On every change,
 * onChange reads that field's current text and stores it in the matching MutableLiveData of the
 * binding's view model. If no view model is bound yet, or its LiveData getter returns null, the
 * edit is dropped instead of failing.
 */
package com.elleria.app.databinding;

import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;

public final class VisitorAccessInverseBindingListener implements androidx.databinding.InverseBindingListener {

    /**
     * Binding whose views supply the text and whose view model receives it.
     */
    public final FragmentVisitorAccessCreateBindingImpl binding;
    /**
     * Selects the field: 0 description, 1 custom PIN, 2 name, 3 visitor email, 4 visitor name, and
     * any other value the visitor note.
     */
    public final int sourceIndex;

    public VisitorAccessInverseBindingListener(FragmentVisitorAccessCreateBindingImpl binding, int sourceIndex) {
        this.binding = binding;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public final void onChange() {
        // The index is fixed at construction, so a listener always takes the same branch; for
        // example, an index of 7 falls to default and updates the visitor note.
        switch (sourceIndex) {
            case 0: {
                FragmentVisitorAccessCreateBinding binding = this.binding;
                // getTextString turns the view's current text into a String, so the LiveData holds
                // plain text rather than the view's text object.
                java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.descriptionValue);
                // The view model is read when the change happens, not cached, so a model bound or
                // replaced after this listener was made still receives the text.
                VisitorAccessCreateViewModel mViewModel = binding.mViewModel;
                if (mViewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> description = mViewModel.getDescription();
                    if (description != null) {
                        // setValue notifies observers synchronously and, under LiveData's rules,
                        // must be called on the main thread.
                        description.setValue(textString);
                    }
                }
                break;
            }
            case 1: {
                FragmentVisitorAccessCreateBinding binding = this.binding;
                java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.etCustomPin);
                VisitorAccessCreateViewModel mViewModel = binding.mViewModel;
                if (mViewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> customPin = mViewModel.getCustomPin();
                    if (customPin != null) {
                        customPin.setValue(textString);
                    }
                }
                break;
            }
            case 2: {
                FragmentVisitorAccessCreateBinding binding = this.binding;
                java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.nameValue);
                VisitorAccessCreateViewModel mViewModel = binding.mViewModel;
                if (mViewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> name = mViewModel.getName();
                    if (name != null) {
                        name.setValue(textString);
                    }
                }
                break;
            }
            case 3: {
                FragmentVisitorAccessCreateBinding binding = this.binding;
                java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.visitorEmailValue);
                VisitorAccessCreateViewModel mViewModel = binding.mViewModel;
                if (mViewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> visitorEmail = mViewModel.getVisitorEmail();
                    if (visitorEmail != null) {
                        visitorEmail.setValue(textString);
                    }
                }
                break;
            }
            case 4: {
                FragmentVisitorAccessCreateBinding binding = this.binding;
                java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.visitorNameValue);
                VisitorAccessCreateViewModel mViewModel = binding.mViewModel;
                if (mViewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> visitorName = mViewModel.getVisitorName();
                    if (visitorName != null) {
                        visitorName.setValue(textString);
                    }
                }
                break;
            }
            // Catch-all branch: any index outside 0 to 4, negatives included, writes to the
            // visitor note.
            default: {
                FragmentVisitorAccessCreateBinding binding = this.binding;
                java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.visitorNoteValue);
                VisitorAccessCreateViewModel mViewModel = binding.mViewModel;
                if (mViewModel != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> visitorNote = mViewModel.getVisitorNote();
                    if (visitorNote != null) {
                        visitorNote.setValue(textString);
                    }
                }
                break;
            }
        }
    }
}
