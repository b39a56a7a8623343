/*
 * Forwards false for an empty set of pids and true for any other set.
 */
package com.elleria.app.stid

import kotlinx.coroutines.flow.FlowCollector

class HasPidsFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        collector.emit(value.isNotEmpty())
    }
}
