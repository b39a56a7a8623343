/*
 * Adapts one FlowCollector to three unrelated sinks: a door service, a failure relay and a paging
 * producer. The suppressions let this file name declarations the paging library hides from other
 * modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ble.connection

import androidx.paging.PagingData
import androidx.paging.SimpleProducerScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.elleria.app.ble.refactoring.FailureType
import com.elleria.bluetoothapi.IBleDoorService
import kotlinx.coroutines.flow.FlowCollector

// Forwards each emitted value to one of three sinks, selected by kind.
internal data class FlowAdapter(
  private val kind: Int,
  private val target: Any
) : FlowCollector<Any?> {

  /**
   * The casts are unchecked, so a kind paired with the wrong target fails with ClassCastException
   * on the first emit, and the generic element types inside the casts are never checked.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> (target as IBleDoorService).updateConnectedDoors(value as Set<Long>)
      1 -> (target as BehaviorRelay<FailureType>).accept(value as FailureType)
      else -> (target as SimpleProducerScope<Any?>).send(value as PagingData<Any?>)
    }
  }
}
