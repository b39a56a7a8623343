/*
 * Provides one shared function object that bundles an active flag and a user profile into a Pair.
 */
package app.callbacks6

import com.elleria.persistence.UserProfile

class PairFactory private constructor() : (Boolean, UserProfile) -> Pair<Boolean, UserProfile> {
    override fun invoke(isActive: Boolean, profile: UserProfile): Pair<Boolean, UserProfile> {
        return Pair(isActive, profile)
    }

    companion object {
        /**
         * Because the constructor is private, this is the only instance.
         */
        val PAIR_FACTORY: PairFactory = PairFactory()
    }

}
