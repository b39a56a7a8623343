/*
 * Runs the source provider's getAdId as a suspend coroutine block, returning its result.
 */
package adid

import kotlinx.coroutines.CoroutineScope

internal class AdIdLambda(
        private val adIdSource: AdIdSource
) : suspend CoroutineScope.() -> Any? {

    override suspend operator fun invoke(p1: CoroutineScope): Any? =
            adIdSource.adIdProvider.getAdId()

}
