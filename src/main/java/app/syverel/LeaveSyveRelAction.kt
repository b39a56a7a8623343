package app.syverel

import androidx.privacysandbox.ads.adservices.customaudience.LeaveCustomAudienceRequest

class LeaveSyveRelAction(
    private val repository: SyveRelHost,
    private val leaveRequest: LeaveCustomAudienceRequest
) {
    suspend operator fun invoke() {
        // The `!!` throws NullPointerException when the host has no syveRelManager.
        repository.syveRelManager!!.leaveSyveRel(leaveRequest)
    }
}
