/*
 * Copies results from list and lookup streams onto the view model's LiveData, with action picking
 * the target. Actions 0, 1 and 3 and any value above 8 post Loading and return Unit. Action 2
 * returns the service's refreshHasArchived result. Actions 4 to 8 cast the argument and post it to
 * codeCount, the active list, the archived list, hasArchived or lorreViaAvailable.
 */
package app.visitors.access

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.lorrevia.data.model.PersonPinData
import com.elleria.app.visitors.list.VisitorAccessListViewModel
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus
import maps.MapBuilder

class VisitorAccessListLiveDataBinder(
    val model: VisitorAccessListViewModel,
    val action: Int
) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? {
        when (action) {
            0 -> {
                model.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
            1 -> {
                model.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
            2 -> {
                return model.service.refreshHasArchived()
            }
            3 -> {
                model.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
            4 -> {
                return model.codeCount.postValue((p1 as Pair<Int, Int>))
            }
            5 -> {
                return model.activeList.postValue((p1 as List<Item>))
            }
            6 -> {
                return model.archivedList.postValue((p1 as List<Item>))
            }
            7 -> {
                val i: Boolean = (p1 as Boolean)
                AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_HAS_ARCHIVED, MapBuilder.mapOf("data" to i))
                return model.hasArchived.postValue(i)
            }
            8 -> {
                val data: PersonPinData = (p1 as PersonPinData)
                val str: String? = data.pin
                // Availability is true when the PIN is non-empty or either flag is set. For
                // example, a null pin with enableCustomPin false and isGenerateEnabled true posts
                // true, while an empty pin with both flags false posts false.
                return model.lorreViaAvailable.postValue((!((str == null || str.isEmpty())))|| data.enableCustomPin || data.isGenerateEnabled)
            }
            else -> {
                model.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
        }
    }
}
