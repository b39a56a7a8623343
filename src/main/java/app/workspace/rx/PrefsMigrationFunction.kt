/*
 * Performs preference side effects chosen by the step fixed at construction. Step 0 points the
 * factory's current-workspace reference at the preferences of the workspace in the Optional. Every
 * other step handles a database migration. For a target version of exactly 27, it copies a fixed
 * set of keys from the shared context preferences into the preferences of the workspace stored
 * under selected_workspace_id_key. It then notifies prefsImpl of the target version. Both paths
 * return Unit, so callers get only the side effects.
 */
package app.workspace.rx

import com.elleria.app.preference.PrefsFactory
import com.elleria.app.preference.WorkspacePrefsImpl
import com.elleria.app.preference.copyToIfExist
import com.elleria.persistence.DatabaseMigrationCallback
import com.elleria.persistence.backward_compatibility.Optional

internal class PrefsMigrationFunction(
    val factory: PrefsFactory,
    val step: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (step) {
            0 -> {
                (p1 as Optional<Long>).apply {
                    // An empty Optional leaves workspacePrefs null, so the reference is set to
                    // null rather than left unchanged.
                    val workspacePrefs = if (isPresent()) {
                        val workspaceId = get()
                        factory.getWorkspacePrefs(workspaceId)
                    } else {
                        null
                    }
                    factory.currentWorkspaceRef.set(
                        workspacePrefs
                    )

                    getOrNull().toString()
                }
            }
            else -> {
                (p1 as DatabaseMigrationCallback.MigrationVersions).apply {

                    // Only a migration whose target is 27 copies keys; every other target goes
                    // straight to onMigrate.
                    if (to == 27)  {
                        //copy data from context prefs to default workspace
                        val context_prefs = factory.prefsImpl.prefs
                        val default_workspace_id =
                            factory.prefsImpl.prefs.getLong("selected_workspace_id_key", -1)
                        if(default_workspace_id != -1L) {
                            val default_workspace_prefs = factory.getWorkspacePrefs(default_workspace_id)
                            // This cast throws if getWorkspacePrefs returns a different type.
                            // After it, Kotlin smart-casts the val, so the following lines reach
                            // .prefs without casting again.
                            context_prefs.copyToIfExist("login_type", (default_workspace_prefs as WorkspacePrefsImpl).prefs)
                            context_prefs.copyToIfExist("face_registration_completed_key", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("version_privacy_policy_accepted_key", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("privacy_policy_accepted_key", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("version_biometric_policy_accepted_key", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("biometric_policy_accepted_key", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("version_terms_accepted_key", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("terms_accepted_key", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("skip_show_elleria_enabled_without_description_key", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("face_registration_skipped_key", (default_workspace_prefs).prefs)
                            // Key material and the access and refresh tokens on the lines below
                            // are copied to the workspace along with the consent and registration
                            // flags.
                            context_prefs.copyToIfExist("RSA_PUBLIC_KEY", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("PUBLIC_KEY_UPLOADED_KEY", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("pending_announcement_notification", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("email_address_key", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("REFRESH_TOKEN_KEY", (default_workspace_prefs).prefs)
                            context_prefs.copyToIfExist("ACCESS_TOKEN_KEY", (default_workspace_prefs).prefs)
                        }
                    }
                    // Runs for every migration target, after the copy when the target is 27.
                    factory.prefsImpl.onMigrate(to)
                }
            }
        }
        return Unit
    }

}
