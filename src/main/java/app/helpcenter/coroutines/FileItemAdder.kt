/*
 * Turns a picked file into a FileViewItem and appends it to the view model's item list, adding a
 * compressed thumbnail only for images.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.FileViewItem
import com.elleria.app.helpcenter.HelpCenterViewModel
import com.elleria.app.utils.ImageUtils
import java.io.File

class FileItemAdder(
    private val isImage: Boolean,
    private val file: File,
    private val viewModel: HelpCenterViewModel,
    private val title: String,
) {

    suspend fun add() {
        val imageBitmap = if (isImage) {
            // Only the bitmap from the returned pair is kept, then compressed with the arguments
            // 50 and 500.
            val bitmap = ImageUtils.getRotatedBitmap(file.readBytes()).first
            ImageUtils.compress(bitmap, 50, 500)
        } else {
            null
        }
        // A null state starts an empty list; copying means the published list is a new object.
        val items = viewModel.viewItemsState.value?.toMutableList() ?: mutableListOf()
        items += FileViewItem(
            name = file.name,
            ext = file.extension,
            mimeType = title,
            file = file,
            thumbnail = imageBitmap,
        )
        viewModel.viewItemsState.emit(items)
    }
}
