/*
 * Acts as a two-mode mapping function for starting an intercom video call. In "callService" mode
 * it turns a Boolean into a refresh-aware request that runs StartVideoCallTask. In "onResponse"
 * mode it parses a ResponseBody into call data, logs a "call" analytics action and returns
 * Result.success(data). The public constructor that is called fixes the mode. In the first mode
 * the network field holds the IntercomNetworkService, and in the second it holds a String.
 */
package app.intercom.tasks

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercom.IntercomNetworkService
import com.elleria.app.intercom.parseIntercomData
import okhttp3.ResponseBody

class IntercomCallMapper private constructor(
    private val type: String,
    private val doorId: String,
    private val workspaceId: Long,
    private val network: Any?,
) : (Any) -> Any {

    constructor(service: IntercomNetworkService, workspaceId: Long, doorId: String) : this(
        "callService", doorId, workspaceId, service
    )

    constructor(doorId: String, workspaceId: Long, straightForward: String) : this(
        "onResponse", doorId, workspaceId, straightForward
    )

    override fun invoke(value: Any): Any {
        return when (type) {
            "callService" -> {
                value as Boolean
                val service = network as IntercomNetworkService
                service.apiWithRefreshHandler.executeSingle(
                    workspaceId,
                    StartVideoCallTask(workspaceId, value, service, doorId)
                )
            }
            else -> {
                val body = value as ResponseBody

                // The string given to the onResponse constructor is stored in network, and here it
                // is cast back to String for parseIntercomData. The call data's id and type then
                // feed the analytics map below.
                val data = parseIntercomData(
                    body,
                    doorId,
                    workspaceId,
                    null,
                    null,
                    "",
                    "",
                    network as String,
                    "",
                )

                AnalyticsTracker.trackAction(
                    AnalyticsConstant.intercom,
                    "call",
                    mapOf(
                        "call_id" to data.id,
                        "provider_type" to data.type,
                        "door_id" to doorId,
                        "workspace_id" to workspaceId,
                    )
                )

                Result.success(data)
            }
        }
    }
}
