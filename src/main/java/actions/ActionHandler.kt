/*
 * Casts the target to the restriction page's view model and pushes the given value, cast to
 * UserProfile, into its userProfile consumer.
 */
package actions

import com.elleria.app.doors.DoorDetailsFeatureRestrictedViewModel
import com.elleria.persistence.UserProfile

/**
 * Callback of the overview screen; kind 26 hands the current profile to the feature-restriction
 * page (its button offers a text or an e-mail by it).
 */
class ActionHandler(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        (target as DoorDetailsFeatureRestrictedViewModel).userProfile.accept(value as UserProfile)
        // Unit is returned because the callback's type needs an Any? result.
        return Unit
    }
}
