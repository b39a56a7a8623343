package com.elleria.app.helpcenter

import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

/**
 * Holds the view model so that a successful Intercom login can mark support chat as available.
 */
class LoadDataIntercomCallback(private val viewModel: HelpCenterViewModel) : IntercomStatusCallback {

    override fun onSuccess() {
        viewModel.intercomAvailable = true
    }

    override fun onFailure(intercomError: IntercomError) {
        // Intercom stays unavailable, so support contact falls back to e-mail
        intercomError.errorCode
        intercomError.errorMessage
    }
}
