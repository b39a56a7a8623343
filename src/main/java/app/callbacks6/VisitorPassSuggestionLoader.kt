/*
 * Fetches visitor pass suggestions from the view model's service and posts them to its
 * visitorPassSuggestion live data.
 */
package app.callbacks6

import com.elleria.app.visitors.create.VisitorAccessCreateViewModel

class VisitorPassSuggestionLoader(val viewModel: VisitorAccessCreateViewModel) {
    suspend fun load() {
        viewModel.visitorPassSuggestion.postValue(
            viewModel.service.getVisitorPassSuggestions()
        )
    }
}
