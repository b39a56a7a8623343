package installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * A listener that completes the associated task with the installation ID once the entry allows it.
 **/
public final class InstallationIdTaskListener implements EntryHandler {
    public final TaskCompletionSource taskSource;

    public InstallationIdTaskListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean handleException(Exception exception) {
        // Exceptions are never handled here, so they always pass on to other handlers.
        return false;
    }

    /**
     * Sets the FID as the task result if the entry is unregistered, registered, or has errored.
     *
     * @param entry The PersistedInstallationEntry to take the FID from.
     * @return true if the entry has one of the listed states. false otherwise.
     */
    @Override
    public final boolean handleEntry(PersistedInstallationEntry entry) {
        // Any other state, such as not generated, returns false and leaves the task pending.
        if (!entry.isUnregistered() && !entry.isRegistered() && !entry.isErrored()) {
            return false;
        }
        // trySetResult does not throw if the task is already complete, so repeated matching
        // entries are harmless. Only the first result is kept.
        taskSource.trySetResult(entry.getFirebaseInstallationId());
        return true;
    }
}
