/*
 * Runs the callbacks of the visitor access creation view model through one function object, where
 * the constructor's Int picks the branch that each invoke runs. Most branches react to a stage of
 * a load or save: they post Loading, Loaded or Failed to loadingStatus, push a navigation event,
 * send an analytics action carrying a list size, or refresh the save button. One branch copies an
 * existing VisitorAccess into the model's LiveData fields, and two branches return the result of
 * another call instead of Unit. Branches that read the argument cast it unchecked, so a wrong
 * argument type throws ClassCastException.
 */
package app.callbacks6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.addDisposable
import com.common.extensions.lifecycle.postEvent
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.visitors.ScheduleTimeSlotModel
import com.elleria.app.visitors.create.ScheduleType
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.app.visitors.create.VisitorNavigator
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.Door
import com.elleria.persistence.Site
import com.elleria.persistence.UnitModel
import com.elleria.persistence.UserProfile
import com.elleria.persistence.VisitorAccess
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.utils.uiutils.extension.isTrue
import io.reactivex.Single
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Calendar
import java.util.Date

/**
 * Shared callback for the visitor access creation screen; [kind] selects which
 * reaction to run against [viewModel].
 */
class VisitorAccessCreateCallback(val viewModel: VisitorAccessCreateViewModel, val kind: Int) :
    (Any?) -> Any? {
    /**
     * Branches 10 and 28 return a value from another call, and every other branch returns Unit, so
     * only callers built with those two kinds can use the result.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Takes no data from the argument; it only marks the screen as busy through
                // postValue, which is safe to call from a background thread.
                viewModel.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
            1 -> {
                // Expects a kotlin Result from the save. On failure, the Failed status carries a
                // lambda that calls save() again, so the UI can offer a retry.
                val result = p1 as Result<*>
                if (result.isSuccess) {
                    viewModel.loadingStatus.postValue(LoadingStatus.Loaded)
                } else if (result.isFailure) {
                    viewModel.loadingStatus.postValue(LoadingStatus.Failed(result) { viewModel.save() })
                }
                // Runs on both success and failure, so the save flag is cleared however the save
                // ends.
                viewModel.saveInProgress.set(false)
                return Unit
            }
            2 -> {
                // The argument must be a boxed Long id. That id is wrapped in a one-shot
                // navigation event that opens the details screen for the saved access.
                val id = p1 as Long
                viewModel.navigation.postEvent(VisitorNavigator.Screen.Details(id))
                return Unit
            }
            3 -> {
                // Joins the selected site ids with a comma and space; for example, ids 4 and 7
                // give "4, 7". When no site list has been posted yet, the value is null, and 0L is
                // sent instead.
                val sites = viewModel.selectedSites.value?.map { it.id }?.joinToString(", ")
                AnalyticsTracker.Companion.trackAction(
                    AnalyticsConstant.visitors,
                    (AnalyticsConstant.A_VISITORS_LOAD_TIMEZONE),
                    mapOf(
                        "number" to (p1 as List<VisitorAccess.TimeZone>).size,
                        "ID" to (sites ?: 0L),
                    )
                )
                return Unit
            }
            4 -> {
                viewModel.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
            5 -> {
                // Thanks to andThen, the review wizard subscription starts only after the usage
                // record completes and is skipped if that record fails. The disposable is attached
                // to the view model.
                val completable = viewModel.appUsageRepository.insertVisitorAccessCreated()
                    .andThen(viewModel.inAppReviewService.startAppReviewWizardIfNeed())
                viewModel.addDisposable(completable.subscribeDefault())
                return Unit
            }
            6 -> {
                val access: VisitorAccess = p1 as VisitorAccess
                // Throws when no workspace is selected, before any field is posted, so the screen
                // is left untouched.
                val prefs = viewModel.prefsFactory.getCurrWorkspacePrefs()
                    ?: throw IllegalStateException("No workspace selected")
                val siteHostCode = prefs.id
                viewModel.loadingStatus.postValue(LoadingStatus.Loaded)
                // Set before the fields are posted, so observers that check isPrepopulated during
                // the updates see it as true.
                viewModel.isPrepopulated = true
                val type = VisitorAccessCreateViewModel.Type.Companion.map(access.passType)
                if (VisitorAccessCreateViewModel.Type.NONE == type) {
                    // An unmapped backend pass type is only logged; NONE is still posted as the
                    // selected type.
                    SentryLogcatAdapter.e("TODO", "prepopulateFrom: unsupported backend pass type: ${access.passType}")
                }
                viewModel.selectedType.postValue(type)
                // Keeps the workspace's sites whose id appears among the access's sites. If the
                // access lists ids 2 and 5 and the workspace holds 1, 2 and 3, only site 2 is
                // kept; ids missing from the workspace are dropped.
                val list = viewModel.siteRepository.getSitesIn(siteHostCode).filter { site ->
                    access.sites.map { it.id }.contains(site.id)
                }
                (viewModel.selectedSites as MutableLiveData<List<Site>>).postValue(list)
                viewModel.name.postValue(access.name)
                viewModel.description.postValue(access.description)
                // Start and end times are copied only when accessId is set. Otherwise the time
                // fields keep their current values.
                if (viewModel.accessId != null) {
                    viewModel.startTime.postValue(access.startDateTime?.let { Date(it) })
                    viewModel.endTime.postValue(Optional.ofNullable(access.endDateTime?.let { Date(it) }))
                }
                // Copies are posted so that later changes to the posted lists don't reach the
                // access object. A null floor list becomes an empty list.
                viewModel.accessPoints.postValue(ArrayList(access.accessPoints))
                viewModel.floors.postValue(ArrayList(access.floors ?: emptyList<VisitorAccess.Floor>()))
                viewModel.timeZone.postValue(access.timeZone)
                viewModel.visitorName.postValue(access.visitorName)
                viewModel.visitorEmail.postValue(access.visitorEmail)
                viewModel.visitorNote.postValue(access.notes)
                viewModel.visitorPinReceiveNotification.postValue(access.receiveUsageNotification)
                viewModel.visitorPinSendPassByEmail.postValue(access.sendEmail)
                viewModel.units.postValue(access.units ?: emptyList<UnitModel>())
                viewModel.hasUnits.postValue(access.units?.isNotEmpty().isTrue())
                // Schedule data is read only for the MULTI type. An unknown or null accessType
                // leaves the schedule type unchanged, because fromKey gets an empty key and
                // returns null.
                if (type == VisitorAccessCreateViewModel.Type.MULTI) {
                    val scheduleType = ScheduleType.Companion.fromKey(access.accessType ?: "")
                    if (scheduleType != null) {
                        viewModel.setScheduleType(scheduleType)
                    }
                    if (access.accessType == ScheduleType.SCHEDULED.key) {
                        viewModel.isScheduled.postValue(true)
                        val scheduleDays =
                            access.scheduleDetails?.map { it.day }?.toSet() ?: emptySet()
                        viewModel.updateScheduleDays(scheduleDays)
                        access.scheduleDetails?.forEach { details ->
                            val selectedScheduleTimeSlot =
                                details.slots.map { timeSlotDetails ->
                                    val startTime =
                                        Calendar.getInstance().also { calendar ->
                                            calendar[Calendar.HOUR_OF_DAY] = timeSlotDetails.startHour
                                            // Only the hour and minute are set; date, seconds and
                                            // milliseconds come from the current time. For
                                            // example, startHour 9 and startMinutes 30 give today
                                            // at 09:30 plus the seconds at the moment of the call.
                                            calendar[Calendar.MINUTE] = timeSlotDetails.startMinutes
                                        }.time
                                    val endTime =
                                        Calendar.getInstance().also { calendar ->
                                            calendar[Calendar.HOUR_OF_DAY] = timeSlotDetails.endHour
                                            calendar[Calendar.MINUTE] = timeSlotDetails.endMinutes
                                        }.time
                                    ScheduleTimeSlotModel(startTime, endTime)
                                }
                            // Called once per schedule entry. If two entries share a day, the
                            // later call receives that day's slots last.
                            viewModel.updateScheduleTimeSlots(
                                details.day,
                                selectedScheduleTimeSlot
                            )
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val sites = viewModel.selectedSites.value?.map { it.id }?.joinToString(", ")
                AnalyticsTracker.Companion.trackAction(
                    AnalyticsConstant.visitors,
                    (AnalyticsConstant.A_VISITORS_LOAD_UNITS_IN_SITE),
                    mapOf(
                        "number" to (p1 as List<UnitModel>).size,
                        "ID" to (sites ?: 0L),
                    )
                )
                return Unit
            }
            8 -> {
                viewModel.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
            9 -> {
                // Same flow as the save result, but the retry lambda calls delete(), and
                // saveInProgress is not touched.
                val result = p1 as Result<*>
                if (result.isSuccess) {
                    viewModel.loadingStatus.postValue(LoadingStatus.Loaded)
                } else if (result.isFailure) {
                    viewModel.loadingStatus.postValue(
                        LoadingStatus.Failed(result) { viewModel.delete() }
                    )
                }
                return Unit
            }
            10 -> {
                // Loads doors only when a site list is present. An absent Optional yields a Single
                // of an empty list, so the downstream chain still gets one value.
                return if ((p1 as Optional<List<Site>>).isPresent()) viewModel.loadDoorsForSites(p1.get()
                    .map { it.id }) else Single.just(emptyList<Site>())
            }
            11 -> {
                // Selects an access point automatically only when exactly one door is returned.
                // With zero or several doors, accessPoints is left as it is.
                if ((p1 as List<Door>).size == 1) {
                    val door = p1.first()
                    val accessPoint: VisitorAccess.AccessPoint = VisitorAccess.AccessPoint(
                        door.id,
                        door.name,
                        door.site.id,
                        door.company_id
                    )
                    viewModel.accessPoints.postValue(listOf(accessPoint))
                }
                return Unit
            }
            12 -> {
                viewModel.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
            13 -> {
                viewModel.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
            14 -> {
                viewModel.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
            15 -> {
                viewModel.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
            16 -> {
                // Uses setValue instead of postValue, so this branch must run on the main thread.
                // The label switches to a text-message wording when the profile's email is a
                // dummy.
                viewModel.activateButtonText.value =
                    if ((p1 as UserProfile).isEmailDummy) "Text Me Ways to Activate" else "Email Me Ways to Activate"
                return Unit
            }
            17 -> {
                // Recomputes the save button state; kinds 17 to 23 all do only this.
                viewModel.updateSaveButton()
                return Unit
            }
            18 -> {
                viewModel.updateSaveButton()
                return Unit
            }
            19 -> {
                viewModel.updateSaveButton()
                return Unit
            }
            20 -> {
                viewModel.updateSaveButton()
                return Unit
            }
            21 -> {
                viewModel.updateSaveButton()
                return Unit
            }
            22 -> {
                viewModel.updateSaveButton()
                return Unit
            }
            23 -> {
                viewModel.updateSaveButton()
                return Unit
            }
            24 -> {
                // Records how many floors were loaded, using the same site-id string rule as the
                // time zone analytics.
                val sites = viewModel.selectedSites.value?.map { it.id }?.joinToString(", ")
                AnalyticsTracker.Companion.trackAction(
                    AnalyticsConstant.visitors,
                    (AnalyticsConstant.A_VISITORS_LOAD_FLOORS_IN_SITE),
                    mapOf(
                        "number" to (p1 as List<VisitorAccess.Floor>).size,
                        "ID" to (sites ?: 0L),
                    )
                )
                return Unit
            }
            25 -> {
                viewModel.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
            26 -> {
                // Records how many doors were loaded for the selected sites.
                val sites = viewModel.selectedSites.value?.map { it.id }?.joinToString(", ")
                AnalyticsTracker.Companion.trackAction(
                    AnalyticsConstant.visitors,
                    (AnalyticsConstant.A_VISITORS_LOAD_DOORS_IN_SITE),
                    mapOf(
                        "number" to (p1 as List<Door>).size,
                        "ID" to (sites ?: 0L),
                    )
                )
                return Unit
            }
            27 -> {
                viewModel.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
            28 -> {
                // Returns whatever refreshHasArchived produces, so the caller can chain or
                // subscribe to it.
                return viewModel.service.refreshHasArchived()
            }
            else -> {
                // Any kind not listed above, including a negative one, falls here and only posts
                // Loading.
                viewModel.loadingStatus.postValue(LoadingStatus.Loading)
                return Unit
            }
        }
    }
}
