package app.syverel

import androidx.privacysandbox.ads.adservices.customaudience.JoinCustomAudienceRequest

class JoinSyveRelAction(
    private val repository: SyveRelHost,
    private val joinRequest: JoinCustomAudienceRequest
) {
    suspend operator fun invoke() {
        // The `!!` throws NullPointerException when the host has no syveRelManager.
        repository.syveRelManager!!.joinSyveRel(joinRequest)
    }
}
