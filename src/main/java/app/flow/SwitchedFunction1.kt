/*
 * Packs many unrelated one-argument callbacks into one class: invoke casts target and p0 to the
 * types the chosen id expects, then runs that branch. Branches cover fragment and activity UI
 * updates, collection membership and string rendering helpers, Rx stream construction,
 * LaunchDarkly client setup, channel cancellation and future completion. Passing a target or
 * argument of the wrong type for an id fails with ClassCastException at the cast. Ids 0 to 28 have
 * their own branches, and every other id copies a Door with isNearby taken from target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import android.app.Activity
import android.content.Intent
import android.content.IntentCompat
import android.content.toast
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.elleria.app.R
import com.elleria.app.lanvelia.presentation.siteselection.SiteSelectionFragment
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.announcement.data.model.Announcement
import com.elleria.app.announcement.presentation.details.AnnouncementDetailsFragment
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragment
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel
import com.elleria.app.ble.BleLogger
import com.elleria.app.ble.refactoring.BlePermissionRequester
import com.elleria.app.databinding.ActivityHistoryMissedCallBinding
import com.elleria.app.doors.DoorDetailsFeatureRestrictedViewModel
import com.elleria.app.helpcenter.HelpCenterActivity
import com.elleria.app.login.fragments.WelcomeFragment
import com.elleria.app.missedcalldetail.MissedCallDetailActivity
import com.elleria.app.state.AppStateProvider
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.Door
import com.elleria.persistence.Site
import com.elleria.persistence.UserProfile
import com.elleria.persistence.UserProfileRepository
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.remoteconfig.RemoteConfigService
import com.elleria.utils.uiutils.UIUtils
import com.cynonex.connectivity.ConnectivityService
import app.callbacks.DispatchAdapter
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.models.events.CardUpdatedEvent
import io.intercom.android.sdk.models.events.ConfigUpdateEvent
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import app.callbacks3.RetryClickListener
import app.callbacks5.DomainMapper
import app.smsreceiver.support.ResultMapper
import alerts.DialogDismissListener
import app.rxfunctions.FlatMapAdapter

/**
 * Single-argument callback whose behaviour is selected by [id], acting on [target].
 */
class SwitchedFunction1(val target: Any?, val id: Int) :
    (Any?) -> Any? {
    /**
     * Side-effect branches return Unit, while the others return a Boolean, String, Single,
     * Observable, element or Door, so a caller must know which id it holds to use the result.
     */
    override fun invoke(p0: Any?): Any? {
        return when (id) {
            0 -> {
                // The adapter gets the list first, then the placeholder follows its size, e.g.
                // zero sites make emptyPlaceholder VISIBLE and three sites make it GONE.
                val sites = p0 as List<Site>
                val fragment = target as SiteSelectionFragment
                fragment.adapter.updateList(sites)
                fragment.binding.emptyPlaceholder.visibility =
                    if (sites.isEmpty()) View.VISIBLE else View.GONE
                Unit
            }
            1 -> {
                (target as View).visibility = View.VISIBLE
                Unit
            }
            // Class.isInstance returns false for a null p0, so nulls never pass this type filter.
            2 -> (target as Class<*>)
                .isInstance(p0)

            // Non-null elements pass through unchanged; the first null stops consumption with an
            // IllegalArgumentException that names the sequence.
            3 -> p0 ?: throw IllegalArgumentException("null element found in " + (target as Sequence<*>) + ".")

            4 -> {
                // Adapts a two-argument (index, value) predicate to indexed elements, e.g.
                // IndexedValue(2, "a") calls target(2, "a").
                val indexedValue = p0 as IndexedValue<*>
                (target as (Int, Any?) -> Boolean).invoke(
                    indexedValue.index,
                    indexedValue.value
                )
            }

            // Ids 5 to 7 test membership of p0 in an array, collection or list target, using
            // equals.
            5 -> (target as Array<Any?>).contains(p0)

            6 -> (target as Collection<Any?>).contains(p0)

            7 -> (target as List<Any?>).contains(p0)

            8 -> {
                val upProfile = p0 as Boolean

                // true fetches the current profile and maps it through the adapter; false yields a
                // Single of an empty Optional without touching the profile service.
                val rsp2: Single<*> = if (upProfile) {
                    (target as AppStateProvider).profileService.getCurrentUserProfile()
                        .map(FlatMapAdapter(ResultMapper(9), 2))
                } else {
                    Single.just<Optional<UserProfile>>(Optional.empty())
                }

                rsp2
            }

            // Looks up a regex match group by its index; MatchGroupCollection.get returns null for
            // a group that did not take part in the match.
            9 -> (target as MatchGroupCollection)
                .get(p0 as Int)

            10 -> {
                val announcement = p0 as Announcement
                val fragment = target as AnnouncementDetailsFragment
                // Fills the three detail text fields straight from the Announcement's formatted
                // date, title and body.
                fragment.binding.date.text = announcement.dateFormatted
                fragment.binding.titleAnnouncement.text = announcement.title
                fragment.binding.description.text = announcement.body
                Unit
            }

            11 -> {
                val loadingStatus = p0 as LoadingStatus
                val fragment = target as AnnouncementsListFragment
                // Loading shows the spinner and Loaded hides it; Failed also hides it, and any
                // other status leaves visibility unchanged.
                if (loadingStatus == LoadingStatus.Loading) {
                    fragment.binding.loadingView.visibility = View.VISIBLE
                } else if (loadingStatus == LoadingStatus.Loaded) {
                    fragment.binding.loadingView.visibility = View.GONE
                } else if (loadingStatus is LoadingStatus.Failed) {
                    fragment.binding.loadingView.visibility = View.GONE
                    val orNull2 = loadingStatus.getOrNull()
                    // A Failed status without a payload only hides the spinner; with one, a dialog
                    // shows its errMsg and a Retry button whose listener receives that payload.
                    if (orNull2 != null) {
                        AlertDialog.Builder(fragment.requireContext())
                            .setMessage("Error: " + orNull2.errMsg)
                            .setPositiveButton(
                                "Retry",
                                RetryClickListener(orNull2, 0)
                            )
                            .setNegativeButton("Cancel", null)
                            .show()
                    }
                }
                Unit
            }

            // p0 is ignored; the view model's loadingStatus always receives Loading through
            // postValue.
            12 -> {
                (target as AnnouncementsListFragmentViewModel).loadingStatus.postValue(
                    LoadingStatus.Loading
                )
                Unit
            }

            13 -> {
                val service = target as RemoteConfigService
                val context2 = p0 as LDContext

                // Locking on the service keeps creation and re-identification apart, so two
                // concurrent calls cannot both see a null client and initialise it twice.
                synchronized(service) {
                    val client = service.ldClient
                    if (client == null) {
                        // The first context creates the client with the service's mobile key; the
                        // last argument is the start wait in seconds, so 0 means init does not
                        // block waiting for flags.
                        service.ldClient = LDClient.init(
                            service.application,
                            LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
                                .mobileKey(service.key)
                                .build(),
                            context2,
                            0
                        )
                        // Extra work is run on the io scheduler, and its disposable is kept in
                        // service.disposables so it can be disposed along with the service's other
                        // subscriptions.
                        val disposable = Completable.create(DispatchAdapter(service, 28))
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                        service.disposables.add(disposable)
                        // The flag listener is registered only when the client is created, so
                        // later contexts do not add a second registration.
                        service.ldClient!!.registerAllFlagsListener(service.changeListener)
                    } else {
                        // Later contexts switch the existing client to the new context and flush
                        // any queued events.
                        client.identify(context2)
                        service.ldClient?.flush()
                    }
                }

                Unit
            }

            14 -> {
                val shouldShow = p0 as Boolean
                val fragment = target as WelcomeFragment
                // true shows the help-center contact entry and false removes it from layout.
                fragment.binding.contactHelpCenter.visibility =
                    if (shouldShow) View.VISIBLE else View.GONE
                Unit
            }

            // Renders one element for a collection's text form, substituting a marker when the
            // element is the collection itself, so a self-containing collection does not recurse
            // into its own toString.
            15 -> if (p0 === (target as kotlin.collections.AbstractCollection<*>)) "(this Collection)" else p0.toString()

            16 -> {
                val entry = p0 as Map.Entry<*, *>
                val map = target as kotlin.collections.AbstractMap<*, *>
                val key = entry.key
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                // Key and value are each checked against the map, e.g. an entry whose value is the
                // map renders as k=(this Map).
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            17 -> {
                val exception = p0 as Throwable?
                val channels = target as Array<ReceiveChannel<*>>
                // Every channel is cancelled even if some throw; the first failure is rethrown
                // after the loop with later ones attached as suppressed, e.g. three channels with
                // two failures throw the first error carrying one suppressed.
                var error: Throwable? = null
                for (channel in channels) {
                    try {
                        channel.cancelConsumed(exception)
                    } catch (e: Throwable) {
                        if (error == null) {
                            error = e
                        } else {
                            error.addSuppressed(e)
                        }
                    }
                }
                if (error != null) {
                    throw error
                }
                Unit
            }

            // The incoming Intercom event is only cast; the card view always receives a new
            // CardUpdatedEvent.
            18 -> (target as CardWebView).onCardUpdated(CardUpdatedEvent()).also { p0 as IntercomEvent }

            // Likewise the AppConfig argument is only cast, and the presenter receives a new
            // ConfigUpdateEvent.
            19 -> (target as OverlayPresenter).configUpdated(ConfigUpdateEvent()).also { p0 as AppConfig }

            20 -> {
                val isGranted = p0 as Boolean
                // The one grant flag drives both the log text and the analytics action name.
                BleLogger.log(
                    "MANAGER: permissions " + (if (isGranted) "granted" else "denied")
                )
                (target as BlePermissionRequester).tracker.trackAction(
                    AnalyticsConstant.ble,
                    if (isGranted) "permissions_granted" else "permissions_denied"
                )
                Unit
            }

            21 -> {
                (target as ActivityHistoryMissedCallBinding).image.isEnabled = true
                Unit
            }

            22 -> {
                val result = p0 as Result<IntercomData>
                val missedCallDetailActivity = target as MissedCallDetailActivity
                // Both outcomes hide the loading view and re-enable the call button; success then
                // shows a snackbar and passes the IntercomData to intercomManager, while failure
                // tracks the message and shows an alert.
                if (result.isSuccess) {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.intercom,
                        "missed_call_detail_call_success"
                    )
                    missedCallDetailActivity.binding.loadingView.visibility = View.GONE
                    missedCallDetailActivity.binding.callDoorButton.isEnabled = true
                    Snackbar.make(
                        missedCallDetailActivity.binding.loadingView,
                        missedCallDetailActivity.getString(R.string.missed_call_call_door_success),
                        Snackbar.LENGTH_SHORT
                    ).show()

                    val data = result.getOrThrow()
                    missedCallDetailActivity.intercomManager.onStartCall(data)
                } else if (result.isFailure) {
                    // A null exception message is tracked as an empty string through orEmpty but
                    // is handed to the alert as null.
                    val message: String? = result.exceptionOrNull()?.message
                    AnalyticsTracker.trackErrorAction(
                        AnalyticsConstant.intercom,
                        "missed_call_detail_call_failed",
                        message.orEmpty()
                    )
                    missedCallDetailActivity.binding.loadingView.visibility = View.GONE
                    missedCallDetailActivity.binding.callDoorButton.isEnabled = true

                    UIUtils.showAlertWithOkButton(
                        missedCallDetailActivity,
                        message,
                        missedCallDetailActivity.getString(R.string.missed_call_call_door),
                        DialogDismissListener(2)
                    )
                }
                Unit
            }

            23 -> {
                // Stores the latest connectivity flag in the service's connected holder.
                val isConnected = p0 as Boolean
                (target as ConnectivityService).connected.set(isConnected)
                Unit
            }

            24 -> {
                val projection = p0 as KTypeProjection

                // A null variance marks a star projection and renders as *; otherwise the type
                // text gets a variance prefix, e.g. an OUT projection renders as "out " followed
                // by the type text.
                if (projection.variance == null) {
                    "*"
                } else {
                    // TypeReference types render through asString(true); any other KType falls
                    // back to its toString.
                    val reference = projection.type as? TypeReference
                    val reflectType: String =
                        reference?.asString(true) ?: projection.type.toString()

                    when (projection.variance) {
                        KVariance.INVARIANT -> reflectType
                        KVariance.IN -> "in " + reflectType
                        KVariance.OUT -> "out " + reflectType
                        null -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            25 -> {
                val thr = p0 as Throwable?
                val future = target as CompletableFuture<Unit>

                // Bridges a completion callback to a CompletableFuture: a null throwable completes
                // it normally with Unit, and any throwable completes it exceptionally.
                if (thr == null) {
                    future.complete(Unit)
                } else {
                    future.completeExceptionally(thr)
                }
                Unit
            }

            26 -> {
                // Forwards the profile to the view model's userProfile through accept.
                val profile = p0 as UserProfile
                (target as DoorDetailsFeatureRestrictedViewModel).userProfile.accept(profile)
                Unit
            }

            27 -> {
                val optional = p0 as Optional<Long>

                // A present id switches to observing that user's profile, mapped through the
                // adapter; an absent id emits one empty Optional. The id is read through
                // Number.toLong, so any boxed numeric value works.
                if (optional.isPresent()) {
                    val userId = (optional.get() as Number).toLong()
                    (target as UserProfileRepository).observeUserProfile(userId)
                        .map(FlatMapAdapter(DomainMapper(0), 25))
                } else {
                    Observable.just<Optional<UserProfile>>(Optional.empty())
                }
            }

            28 -> {
                val weGotHelpCenter = p0 as Boolean
                val activity = target as Activity
                // true opens HelpCenterActivity; false tries to start an email app with the
                // support subject and shows a toast when none is available.
                if (weGotHelpCenter) {
                    val helpCenterIntent = Intent(
                        activity,
                        HelpCenterActivity::class.java
                    )
                    activity.startActivity(helpCenterIntent)
                } else {
                    val emailSubject: String =
                        activity.getString(R.string.contact_support_subject)
                    val supportEmail: String = "support@company.example"
                    val emailAppIsAvailable: Boolean =
                        IntentCompat.startSendEmailApp(
                            activity,
                            supportEmail,
                            emailSubject
                        )
                    if (!emailAppIsAvailable) {
                        val emailNotAvailable = activity.getString(R.string.email_not_available)
                        activity.toast(emailNotAvailable)
                    }
                }
                Unit
            }

            else -> {
                // Fallback for every id above 28: returns door.copy with isNearby set from the
                // Boolean target.
                val door = p0 as Door
                val nearby = target as Boolean
                door.copy(isNearby = nearby)
            }
        }
    }
}
