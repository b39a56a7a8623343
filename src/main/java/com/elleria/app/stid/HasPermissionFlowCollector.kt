/*
 * Turns each Unit tick from upstream into a fresh location-permission check on the service's
 * context, and forwards the true or false result downstream.
 */
package com.elleria.app.stid

import com.common.permissions.StidLocationPermissionManager
import kotlinx.coroutines.flow.FlowCollector

class HasPermissionFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val service: StidService
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val hasPermission = StidLocationPermissionManager.isGranted(service.context)
        collector.emit(hasPermission)
    }
}
