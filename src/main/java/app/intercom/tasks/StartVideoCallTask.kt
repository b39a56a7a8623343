/*
 * Acts as a no-argument function that posts a start-video-call request for the call id with the
 * access point's bearer token and blocks until the response body arrives.
 */
package app.intercom.tasks

import com.elleria.app.api.StartVideoCallRequestDTO
import com.elleria.app.intercom.IntercomNetworkService
import okhttp3.ResponseBody

/** Starts a video call for [callId] through the intercom API. */
class StartVideoCallTask(
    private val accessPointId: Long,
    private val withVideo: Boolean?,
    private val networkService: IntercomNetworkService,
    private val callId: String,
) : () -> ResponseBody {

    override fun invoke(): ResponseBody {
        val intercomApi = networkService.intercomApi
        val token = networkService.bearerTokenFor(accessPointId)
        // A null withVideo throws NullPointerException here, before any request.
        val request = StartVideoCallRequestDTO(withVideo!!)
        return intercomApi.postStartVideoCall(callId, token, request).blockingGet()
    }
}
