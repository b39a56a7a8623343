/*
 * Presents the upstream Boolean flow re-emitting only its true values, by collecting it through
 * PermissionGrantedCollector.
 */
package com.elleria.app.intercom.telecom

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadPhoneStateFilteredFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PermissionGrantedCollector(collector))
    }
}
