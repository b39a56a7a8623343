/*
 * Joins Unit and a UserProfile into one Pair, through a single shared pairFactory instance.
 */
package overview

import com.elleria.persistence.UserProfile

internal class UserProfilePairFunction : (Unit, UserProfile) -> Pair<Unit, UserProfile> {

    override fun invoke(
        unit: Unit,
        userProfile: UserProfile,
    ): Pair<Unit, UserProfile> = (unit to userProfile)

    companion object {
        val pairFactory = UserProfilePairFunction()
    }
}
