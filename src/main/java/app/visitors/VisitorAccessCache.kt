/*
 * Keeps visitor accesses in active and inactive maps keyed by id, and republishes each map as an
 * item list through a BehaviorRelay, so new subscribers get the latest list. updateAccesses merges
 * a batch under a lock and re-emits both lists, while clearAccesses empties one side and emits an
 * empty list.
 */
package app.visitors

import com.jakewharton.rxrelay2.BehaviorRelay
import com.elleria.configs.Item
import com.elleria.persistence.VisitorAccess

class VisitorAccessCache {

    var hasMoreActive = false
    var hasMoreInactive = false

    val activeAccesses = HashMap<Long, VisitorAccess>()
    val inactiveAccesses = HashMap<Long, VisitorAccess>()

    val activeItems = BehaviorRelay.create<List<Item>>()
    val inactiveItems = BehaviorRelay.create<List<Item>>()

    /**
     * Null flags keep the stored hasMore values, so updates that pass only accesses leave
     * pagination state unchanged.
     */
    fun updateAccesses(
        accesses: List<VisitorAccess>,
        hasMoreActive: Boolean? = null,
        hasMoreInactive: Boolean? = null
    ) {
        synchronized(this) {
            accesses.forEach { access ->
                if (access.isActive) {
                    activeAccesses[access.id!!] = access
                } else {
                    // An access that became inactive is taken out of the active map, so the active
                    // list no longer shows it.
                    activeAccesses.remove(access.id!!)
                    inactiveAccesses[access.id!!] = access
                }
            }
            hasMoreActive?.also {
                this.hasMoreActive = it
            }
            hasMoreInactive?.also {
                this.hasMoreInactive = it
            }
            // A trailing load-more item is appended while further pages are available.
            val activeAccessesCopy =
                if (this.hasMoreActive && activeAccesses.isNotEmpty()) activeAccesses.values.sortedByDescending { it.id }
                    .map(Item::Data)
                    .plus(Item.LoadMore) else
                    activeAccesses.values.sortedByDescending { it.id }
                        .map(Item::Data)
            // Example: active ids 3, 7, 5 with hasMoreActive true emit Data(7), Data(5), Data(3),
            // LoadMore. An empty map emits an empty list even when more pages exist.
            this.activeItems.accept(activeAccessesCopy)
            val inactiveAccessesCopy =
                if (this.hasMoreInactive && inactiveAccesses.isNotEmpty()) inactiveAccesses.values.sortedByDescending { it.id }
                    .map(Item::Data)
                    .plus(Item.LoadMore) else
                    inactiveAccesses.values.sortedByDescending { it.id }
                        .map(Item::Data)
            this.inactiveItems.accept(inactiveAccessesCopy)
        }
    }

    fun clearAccesses(activeAccesses: Boolean) {
        if (activeAccesses) {
            this.activeAccesses.clear()
            this.activeItems.accept(emptyList())
        } else {
            this.inactiveAccesses.clear()
            this.inactiveItems.accept(emptyList())
        }
    }
}
