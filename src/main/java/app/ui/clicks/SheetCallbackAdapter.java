/*
 * Carries one target object and one int into whichever callback interface the caller registers it
 * as. Each interface method casts target to its own type and passes value along. Only invoke reads
 * kind, choosing between two sources of the timeline. The other methods ignore kind, so the caller
 * must pair the adapter with a target that matches the interface it is handed to.
 */
package app.ui.clicks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.common.util.concurrent.ValueDispatchRunnable;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import playback.PlaybackSnapshot;

/**
 * Adapts an int-carrying callback to several interfaces; {@code kind} selects the variant where it matters.
 */
public final class SheetCallbackAdapter implements AccessibilityViewCommand, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback, io.sentry.instrumentation.file.a_2, CallbackToFutureAdapter.Resolver {

    /**
     * Read only by invoke; 1 selects SimpleBasePlayer.State and any other value selects
     * PlaybackSnapshot.
     */
    public final int kind;
    public final Object target;
    /**
     * Its meaning depends on the interface method used: an exposure index, a value written to a
     * stream, a timeline-change argument, a track type, or a sheet state.
     */
    public final int value;

    public SheetCallbackAdapter(Object obj, int value, int kind) {
        this.kind = kind;
        this.target = obj;
        this.value = value;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ExposureControl exposureControl = (ExposureControl) this.target;
        exposureControl.getClass();
        int index = this.value;
        // The change is queued on the control's executor c together with the completer; the
        // returned string is only the future's debug label.
        exposureControl.c.execute(new ValueDispatchRunnable(exposureControl, completer, index, 12));
        String str = "setExposureCompensationIndex[" + index + "]";
        return str;
    }

    @Override
    public final Object call() throws IOException {
        ((SentryFileOutputStream) this.target).e.write(this.value);
        // Writes value through the stream's e field and returns 1 as the callable's result.
        return 1;
    }

    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                ((Player.Listener) obj).onTimelineChanged(((SimpleBasePlayer.State) this.target).timeline, this.value);
                return;
            default:
                ((Player.Listener) obj).onTimelineChanged(((PlaybackSnapshot) this.target).timeline, this.value);
                return;
        }
    }

    @Override
    public void onTracksSelected(boolean disabled, Map map) {
        Player player = (Player) this.target;
        // When the player does not offer command 29, the dialog's result is dropped without any
        // feedback.
        if (!player.isCommandAvailable(29)) {
            return;
        }
        TrackSelectionParameters.Builder buildUpon = player.getTrackSelectionParameters().buildUpon();
        int trackType = this.value;
        // For the track type held in value, this applies the disabled flag, removes every existing
        // override of that type, and then adds each override from the map. The dialog's choice
        // therefore replaces, rather than merges with, earlier overrides of that type.
        buildUpon.setTrackTypeDisabled(trackType, disabled);
        buildUpon.clearOverridesOfType(trackType);
        Iterator iterator = map.values().iterator();
        while (iterator.hasNext()) {
            buildUpon.addOverride((TrackSelectionOverride) iterator.next());
        }
        player.setTrackSelectionParameters(buildUpon.build());
    }

    @Override
    public boolean perform(@NonNull View view, @Nullable AccessibilityViewCommand.CommandArguments commandArguments) {
        ((SideSheetBehavior) this.target).setState(this.value);
        return true;
    }
}
