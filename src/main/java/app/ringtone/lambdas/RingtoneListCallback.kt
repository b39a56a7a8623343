/*
 * Two observers on the fragment's adapter: kind 0 ignores its argument and refreshes every row,
 * and kind 1 replaces the adapter's list with the received ringtones.
 */
package app.ringtone.lambdas

import com.elleria.app.intercomsettings.Ringtone
import com.elleria.app.intercomsettings.ringtone.RingtoneSettingFragment

/**
 * Observers that refresh the adapter of [RingtoneSettingFragment].
 *
 * @param kind selects which callback runs.
 */
class RingtoneListCallback(
    private val fragment: RingtoneSettingFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                fragment.adapter.notifyDataSetChanged()
            }
            else /* 1 */ -> {
                // A null list throws NullPointerException at the !! assertion.
                @Suppress("UNCHECKED_CAST")
                val ringtones = arg as List<Ringtone>?
                fragment.adapter.updateList(ringtones!!)
            }
        }
    }
}
