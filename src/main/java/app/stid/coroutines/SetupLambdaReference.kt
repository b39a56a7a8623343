/*
 * Packs the individual-PID flag, PID list and user profile into one Triple, returned as Any.
 */
package app.stid.coroutines

import com.elleria.persistence.UserProfile

internal object SetupLambdaReference {
    val INSTANCE: suspend (Boolean, List<*>, UserProfile?) -> Any? =
        { allowIndividualPids, pids, profile ->
            Triple(allowIndividualPids, pids, profile)
        }
}
