/*
 * Hands out per-workspace preference objects and reacts to preference events from construction
 * onward. The constructor subscribes to the current-workspace stream and to the database migration
 * stream. For each emission it runs PrefsMigrationFunction, passing this factory. Workspace prefs
 * are opened by workspace id through SharedPreferenceFactory on each request.
 */
package com.elleria.app.preference

import android.content.Context
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IWorkspacePrefs
import app.workspace.rx.PrefsMigrationFunction
import com.elleria.persistence.DatabaseMigrationCallback
import java.util.concurrent.atomic.AtomicReference

internal class PrefsFactory(
    private val context: Context,
    dbMigrationCallback: DatabaseMigrationCallback,
    appPrefs: IPrefs
) : IPrefsFactory {

    /**
     * Starts null, so getCurrWorkspacePrefs returns null until something sets it; this class only
     * reads it.
     */
    internal val currentWorkspaceRef: AtomicReference<IWorkspacePrefs?> = AtomicReference(null)
    /**
     * Throws ClassCastException during construction if appPrefs is any IPrefs other than
     * PrefsImpl.
     */
    internal val prefsImpl = (appPrefs as PrefsImpl)

    override fun getCurrWorkspacePrefs(): IWorkspacePrefs? = currentWorkspaceRef.get()

    /**
     * Declared after both fields because observeCurrentWorkspace starts with the stored workspace,
     * so the first PrefsMigrationFunction call runs synchronously inside the constructor and needs
     * them initialized.
     */
    init {
        appPrefs.observeCurrentWorkspace
                .doOnNext { PrefsMigrationFunction(this, 0).invoke(it) }
                .subscribe()

        dbMigrationCallback.observe()
                .doOnNext {
                    // Forwards each migration version to the app prefs so stale keys are dropped;
                    // version 27 first copies the app-wide keys into the workspace's prefs.
                    PrefsMigrationFunction(this, 1).invoke(it)
                }
                .subscribe()

        // the subscriptions are never disposed
    }


    /**
     * Nothing is cached: each call returns a new WorkspacePrefsImpl.
     */
    override fun getWorkspacePrefs(workspaceId: Long): IWorkspacePrefs {
        return WorkspacePrefsImpl(
            SharedPreferenceFactory.createWorkspace(context, workspaceId),
            workspaceId
        )
    }

    override fun deleteWorkspacePrefs(workspaceId: Long) {
        SharedPreferenceFactory.deleteWorkspace(context, workspaceId)
    }
}
