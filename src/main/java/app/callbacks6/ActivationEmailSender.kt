/*
 * Requests an activation email from the view model's profile service and passes the reply to
 * event() on activationMailConfirmation.
 */
package app.callbacks6

import com.common.extensions.lifecycle.event
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel

class ActivationEmailSender(
    private val viewModel: VisitorAccessCreateViewModel
) {


    suspend fun send() {
        viewModel.activationMailConfirmation.event(viewModel.iProfileService.sendMeActivationEmail())
    }
}
