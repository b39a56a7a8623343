/*
 * Suspends while collecting the helper's ringtoneFlow into a MultiSourceCollector built over the
 * same helper with argument 9.
 */
package app.ringtone.lambdas

import app.flow.MultiSourceCollector
import com.elleria.app.intercomsettings.ringtone.RingtoneSettingsHelper

/**
 * Collects the ringtone flow of [RingtoneSettingsHelper].
 */
class RingtoneSettingsCollector(
    private val helper: RingtoneSettingsHelper
) {

    suspend fun collectRingtones() {
        helper.ringtoneFlow.collect(MultiSourceCollector(helper, 9))
    }
}
