/*
 * RxJava mapping function with two behaviours. Action 1 ignores its input and loads the first list
 * page with true. Any other action turns a Throwable into a failed Result whose exception carries
 * the mapped error message.
 */
package app.visitors.access

import com.elleria.app.visitors.list.VisitorAccessListViewModel
import io.reactivex.functions.Function

class VisitorAccessListPageLoader(
    val model: VisitorAccessListViewModel,
    val action: Int
) : Function<Any, Any> {

    override fun apply(p1: Any): Any {
        return when (action) {
            0 -> {
                Result.failure<Any>(Exception(model.errorMapper.mapError(p1 as Throwable)))
            }
            1 -> model.service.loadListFirstPage(true)
            else -> Result.failure<Any>(Exception(model.errorMapper.mapError(p1 as Throwable)))
        }
    }
}
