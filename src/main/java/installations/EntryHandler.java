package installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * A handler that receives exceptions and installation entries.
 */
public interface EntryHandler {

    /**
     * Receives an exception.
     *
     * @param exception The exception.
     * @return true if the handler has handled the exception. false otherwise.
     */
    boolean handleException(Exception exception);

    /**
     * Receives an installation entry.
     *
     * @param persistedInstallationEntry The installation entry.
     * @return true if the handler has handled the entry. false otherwise.
     */
    boolean handleEntry(PersistedInstallationEntry persistedInstallationEntry);
}
