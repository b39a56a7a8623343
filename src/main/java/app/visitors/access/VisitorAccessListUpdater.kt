/*
 * Pushes a new list into the adapter, logs a display event, and only then tells the handler that
 * the update finished. Action 0 tags the event with IS_ACTIVE true, and any other action tags it
 * with IS_ACTIVE false.
 */
package app.visitors.access

import com.common.recyclerview.GenericAdapter
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.list.UpdateStateHandler
import com.elleria.configs.Item
import maps.MapUtils

class VisitorAccessListUpdater(val adapter: GenericAdapter<*, Item>, val handler: UpdateStateHandler, val action: Int) : Function1<List<@kotlin.jvm.JvmSuppressWildcards Any>, Unit> {

    override fun invoke(p1: List<Any>) {
        when (action) {
            0 -> {
                // The number counts only Item.Data entries, so a list of one other item and three
                // Item.Data entries reports 3.
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_LIST_DISPLAYED, MapUtils.mapOf(AnalyticsConstant.IS_ACTIVE to true, Pair("number", (p1.filter { s -> s is Item.Data<*> }.size))))
                adapter.updateList(p1 as List<Item>)
                handler.onUpdated()
            }
            else -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_LIST_DISPLAYED, MapUtils.mapOf(AnalyticsConstant.IS_ACTIVE to false, Pair("number", (p1.filter { s -> s is Item.Data<*> }.size))))
                adapter.updateList(p1 as List<Item>)
                handler.onUpdated()
            }
        }
    }
}
