/*
 * Wraps a flow of nullable search queries and passes on only those whose isNotEmpty check is true,
 * unwrapped to non-null strings. For example, "ann" is emitted unchanged, while a null query is
 * dropped.
 */
package com.elleria.app.lanvelia.presentation.userselection

import com.elleria.utils.uiutils.extension.isTrue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The user search's query filter (the view model's `filter { it?.isNotEmpty().isTrue() }`): only
 * non-empty queries go on to a search.
 */
class ViewModelSearchFilter(private val upstream: Flow<String?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { if (it?.isNotEmpty().isTrue()) collector.emit(it!!) }
    }
}
