/*
 * Wraps a downstream collector, forwarding only true values and silently dropping every false
 * emission.
 */
package com.elleria.app.intercom.telecom

import kotlinx.coroutines.flow.FlowCollector

class PermissionGrantedCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
