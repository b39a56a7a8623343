package app.ui.clicks;

import androidx.annotation.NonNull;

import com.google.android.material.motion.MaterialBackHandler;

/**
 * A sheet that handles back gestures and reports its state to {@link SheetStateListener}s.
 */
public interface SideSheetBackHandler extends MaterialBackHandler {
    /** Adds a new {@link SheetStateListener}. */
    void addCallback(@NonNull SheetStateListener listener);

    /**
     * Reports the current state as an int code, the same kind of value setState takes.
     */
    int getState();

    /**
     * Changes the state of the sheet.
     */
    void setState(int state);
}
