/*
 * Acts as a function whose kind picks the mapping: 0 yields an active flag after tracking the
 * status check, any other value yields call data from a response body.
 */
package app.intercom.tasks

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.IntercomCallStatusResponseDTO
import com.elleria.app.intercom.toData
import com.elleria.appcomponent.interfaces.model.IntercomData
import okhttp3.ResponseBody

/** Maps a call status response to its active flag, or a response body to call data. */
class CallStatusMapper(
    private val data: IntercomData,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(response: Any?): Any = when (kind) {
        0 -> {
            // A response of any other type, or null, makes this cast throw.
            val resp = response as IntercomCallStatusResponseDTO
            // Active needs both: not answered and status exactly "active", so an answered active
            // call maps to false.
            val isActive = !resp.data.is_answered && resp.data.status == "active"
            val params = mapOf(
                AnalyticsConstant.IS_ACTIVE to isActive,
                "call_id" to data.id, "provider_type" to data.type,
                "resp_data" to resp.toString(), "call_status" to resp.data.status,
                "is_answered" to resp.data.is_answered,
            )
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "check_call_status", params)
            isActive
        }
        else -> {
            val rt = response as ResponseBody
            rt.toData(data)
        }
    }
}
