/*
 * Stores the single View that an ItemViewModel renders into. A later bindView replaces it, and
 * subclasses that override bindView call super so that getView keeps working.
 */
package com.elleria.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the view of an ItemViewModel. Subclasses look up their child views in bindView.
 */
public class ItemViewHolder {
    private View view;

    public void bindView(@NonNull View view) {
        this.view = view;
    }

    /**
     * The view given to bindView; null before it.
     */
    public View getView() {
        return view;
    }
}
