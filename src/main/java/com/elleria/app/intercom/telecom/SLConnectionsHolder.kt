package com.elleria.app.intercom.telecom

/**
 * Keeps the connections created by the app so they can be found by call id.
 */
internal object SLConnectionsHolder {

    /**
     * add, find and remove lock on this object. add does not check for duplicates, and remove
     * drops only the first equal entry.
     */
    private val connections = ArrayList<SLConnection>()

    @Synchronized
    fun add(connection: SLConnection) {
        connections.add(connection)
    }

    fun all(): List<SLConnection> {
        // Returns a copy, so later adds and removes do not change the returned list.
        return connections.toList()
    }

    @Synchronized
    fun find(callId: String): SLConnection? {
        // Returns the first connection whose data id matches, or null.
        return connections.find { it.getData().id == callId }
    }

    @Synchronized
    fun remove(connection: SLConnection) {
        connections.remove(connection)
    }
}
