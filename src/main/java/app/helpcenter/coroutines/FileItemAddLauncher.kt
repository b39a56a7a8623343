/*
 * Runs FileItemAdder on Dispatchers.IO and suspends until the attachment has been appended to the
 * view model's item list.
 */
package app.helpcenter.coroutines

import com.elleria.app.helpcenter.HelpCenterViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileItemAddLauncher(
    private val isImage: Boolean,
    private val file: File,
    private val viewModel: HelpCenterViewModel,
    private val title: String,
) {

    suspend fun launch() {
        // The adder reads the whole file and may decode and compress an image, so this work is
        // kept off the caller's dispatcher.
        withContext(Dispatchers.IO) {
            FileItemAdder(
                isImage = isImage,
                file = file,
                viewModel = viewModel,
                title = title,
            ).add()
        }
    }
}
