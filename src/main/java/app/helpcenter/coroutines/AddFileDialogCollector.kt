/*
 * Suspends while passing each value of the add-file dialog flow to a MultiSourceCollector built on
 * the activity.
 */
package app.helpcenter.coroutines

import app.flow.MultiSourceCollector
import com.elleria.app.helpcenter.HelpCenterActivity
import com.elleria.app.helpcenter.HelpCenterViewModel

suspend fun HelpCenterViewModel.addFileDialogCollector(activity: HelpCenterActivity) {
    addFileDialog.collect(MultiSourceCollector(activity, 21))
}
