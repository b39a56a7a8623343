/*
 * Emits the stored current workspace id once to the given collector.
 */
package app.workspace.rx

import com.elleria.app.preference.PrefsImpl
import kotlinx.coroutines.flow.FlowCollector

class CurrentWorkspaceFlow (val prefs: PrefsImpl) {

     suspend fun collect(collector: FlowCollector<Long?>) {
         // -1 marks that no workspace is selected
         val currentWorkspace = prefs.currentWorkspace
         // Null and -1 both emit null; any other id, such as 5, emits 5.
         if(currentWorkspace == null || currentWorkspace != -1L) collector.emit(prefs.currentWorkspace) else collector.emit(null)
    }
}
