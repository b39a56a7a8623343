/*
 * Removes a file item from the view model's list, recycling its thumbnail first, then emits the
 * copied list.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.FileViewItem
import com.elleria.app.helpcenter.HelpCenterViewModel

suspend fun HelpCenterViewModel.removeFileItemAction(item: FileViewItem) {
    // A null list ends the call without emitting anything.
    val list = viewItemsState.value?.toMutableList() ?: return
    if (list.contains(item)) {
        val thumbnail = item.thumbnail
        thumbnail?.recycle()
        list.remove(item)
    }
    viewItemsState.emit(list)
}
