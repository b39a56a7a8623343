/*
 * Gives per-workspace preferences by id; the current-workspace lookup may return null.
 */
package com.elleria.appcomponent.interfaces

interface IPrefsFactory {
    fun getWorkspacePrefs(workspaceId: Long): IWorkspacePrefs
    fun getCurrWorkspacePrefs(): IWorkspacePrefs?
    fun deleteWorkspacePrefs(workspaceId: Long)
}
