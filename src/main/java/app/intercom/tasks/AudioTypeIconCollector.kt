/*
 * Feeds the service's current audio type flow into a MultiSourceCollector bound to the button;
 * nothing happens while the service is null.
 */
package app.intercom.tasks

import androidx.appcompat.widget.AppCompatImageButton
import app.flow.MultiSourceCollector
import com.elleria.app.intercom.IntercomVideoActivity

internal class AudioTypeIconCollector(
  private val activity: IntercomVideoActivity,
  private val button: AppCompatImageButton,
) {

  suspend fun collect() {
    val service = activity.service
    service?.currentAudioType()?.collect(MultiSourceCollector(button, 29))
  }
}
