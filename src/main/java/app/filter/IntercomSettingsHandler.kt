/*
 * Acts as one callback whose behaviour is picked by the product code given at construction, and
 * feeds results into the intercom settings view model. Code 0 turns a positive Long into a phone
 * string, code 1 applies a loaded profile, and code 2 reports a load failure. Any other code
 * returns a Boolean from saved prefs. Every branch casts p1 without checking, so a wrong input
 * type throws ClassCastException.
 */
package app.filter

import com.common.models.Event
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.intercomsettings.IntercomSettingsViewModel
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.UserProfile

class IntercomSettingsHandler(
    private val viewModel: IntercomSettingsViewModel,
    private val product: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (product) {
        0 -> {
            (p1 as Long).let {
                if (it > 0) {
                    // A value of 5551234 becomes "+15551234"; zero or negative values post
                    // nothing.
                    val newPhone = "+1$it"
                    viewModel.formattedPhoneNumber = newPhone
                    viewModel.formattedPhoneEvent.postValue(Event(newPhone))
                }
                Unit
            }
        }
        1 -> {
            val user = p1 as UserProfile
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "settings_loaded")

            viewModel.loadingStatus.postValue(LoadingStatus.Loaded)

            user.let {
                // Routing and phone data are posted only when both the country code and the number
                // are non-null; otherwise only the analytics event and the Loaded status go out.
                if (it.intercomCountryCode != null && it.intercomPhoneNumber != null) {
                    val value = if (it.intercomViaPhone) {
                        IntercomSettingsViewModel.RoutingType.VIA_PHONE
                    } else {
                        IntercomSettingsViewModel.RoutingType.VIA_APP
                    }

                    viewModel.routingType.postValue(value)

                    viewModel.phoneNumberData.postValue(
                        IntercomSettingsViewModel.PhoneNumber(
                            it.intercomCountryCode!!,
                            it.intercomPhoneNumber!!
                        )
                    )
                }
            }

            Unit
        }
        2 -> {
            val e = (p1 as Throwable)
            AnalyticsTracker.trackErrorAction(AnalyticsConstant.intercom, "settings_loaded", e.message)
            with(viewModel.loadingStatus) { postValue(LoadingStatus.Failed(e.message ?: "")) }
        }

        else -> {
            (p1 as Long).let {
                !viewModel.prefs.isElleriaContactSaved
            }
        }
    }

}
