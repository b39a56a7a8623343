/*
 * Runs one of two jobs on a FirebaseInstallations object, chosen by type. For 0 it forwards arg to
 * a(boolean). For any other type it treats arg as a force flag and refreshes the entry taken from
 * c(), which ends in exactly one report, through g or h. Along the way it notifies FidListeners of
 * a changed ID and stores a registered ID in j, touching both only while holding the installations
 * object's lock.
 */
package installations;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.HashSet;

/**
 * A task performing operations on the installations, depending on the value of the type argument.
 * <p>0 - calls a(boolean) on the installations.</p>
 * <p>any other - refreshes the installation entry, notifies the FID listeners when the ID changed
 * and reports the resulting state.</p>
 **/
public final class InstallationTask implements Runnable {
    public final int type;
    public final FirebaseInstallations installations;
    public final boolean arg;

    public InstallationTask(FirebaseInstallations installations, boolean arg, int type) {
        this.type = type;
        this.installations = installations;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    // static read of FirebaseInstallations.m; the value is unused
                    Object ignored = FirebaseInstallations.m;
                    installations.a(arg);
                    return;
                }
            default:
                {
                    FirebaseInstallations i = installations;
                    boolean forceRefresh = arg;
                    // static read of FirebaseInstallations.m; the value is unused
                    Object ignored = FirebaseInstallations.m;
                    PersistedInstallationEntry entry = i.c();
                    PersistedInstallationEntry persistedInstallationEntry;
                    try {
                        if (!entry.isErrored() && !entry.isUnregistered()) {
                            // A healthy entry is left alone unless forceRefresh is set or
                            // isAuthTokenExpired on d reports a stale token. For example,
                            // forceRefresh false with a fresh token returns here, so no listener,
                            // j write or report call happens.
                            if (!forceRefresh && !i.d.isAuthTokenExpired(entry)) {
                                return;
                            }
                            persistedInstallationEntry = i.b(entry);
                        } else {
                            // Errored and unregistered entries skip the token check and go to f.
                            persistedInstallationEntry = i.f(entry);
                        }
                    } catch (FirebaseInstallationsException e) {
                        // A FirebaseInstallationsException from b or f goes to g and ends the run
                        // before d, the listeners or j see anything.
                        i.g(e);
                        return;
                    }
                    i.d(persistedInstallationEntry);
                    synchronized (i) {
                        // Listeners hear only of a real ID change; TextUtils.equals also counts
                        // two null IDs as equal.
                        if (!i.k.isEmpty() && !TextUtils.equals(entry.getFirebaseInstallationId(), persistedInstallationEntry.getFirebaseInstallationId())) {
                            for (FidListener fidListener : (HashSet<FidListener>) i.k) {
                                fidListener.onFidChanged(persistedInstallationEntry.getFirebaseInstallationId());
                            }
                        }
                    }
                    // Only a registered result overwrites j, so an unregistered or errored outcome
                    // keeps the ID stored before.
                    if (persistedInstallationEntry.isRegistered()) {
                        String firebaseInstallationId = persistedInstallationEntry.getFirebaseInstallationId();
                        synchronized (i) {
                            i.j = firebaseInstallationId;
                        }
                    }
                    // An errored result becomes a BAD_CONFIG exception and a not-generated one
                    // becomes an IOException asking for a retry; anything else goes to h.
                    if (persistedInstallationEntry.isErrored()) {
                        i.g(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                        return;
                    } else if (persistedInstallationEntry.isNotGenerated()) {
                        i.g(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                        return;
                    } else {
                        i.h(persistedInstallationEntry);
                        return;
                    }
                }
        }
    }
}
