package app.ui.clicks;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Receives state changes and slide progress of a sheet.
 */
public interface SheetStateListener {
    /**
     * Called when the sheet changes its state.
     *
     * @param sheet The sheet view.
     * @param newState The new state.
     */
    void onStateChanged(@NonNull View sheet, int newState);

    /**
     * Called while the sheet is being dragged.
     *
     * @param sheet The sheet view.
     * @param slideOffset The new offset of this sheet within its range.
     */
    void onSlide(@NonNull View sheet, float slideOffset);
}
