/*
 * Holds the form state behind creating, editing, duplicating and viewing a visitor access. init
 * injects the services once and starts the streams for the user's plan, the custom PIN setting and
 * the site list. setId or fillUnitAndSite then fill the form, either from a stored access or from
 * a door. The selection screens fill their lists of choices through load, which passes results to
 * callbacks chosen by number. Every form LiveData feeds resultValidated, and onPost turns the form
 * into a VisitorAccess through toVisitorAccess and sends it. Details, revoke and share use the
 * same instance and one details LiveData.
 */
package com.elleria.app.visitors.create

import app.callbacks6.CallbackDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.addDisposable
import androidx.lifecycle.viewModelScope
import app.callbacks6.AccessAnalyticsCallback
import app.callbacks6.ActivationEmailSender
import app.callbacks6.ErrorResultMapper
import app.callbacks6.LoadStatusUpdater
import app.callbacks6.SitesLoader
import app.callbacks6.VisitorAccessByIdCall
import app.callbacks6.VisitorAccessCreateCallback
import app.callbacks6.VisitorLoadCallback
import app.callbacks6.VisitorPassSuggestionLoader
import app.visitors.VisitorsMappingFunction
import com.common.extensions.lifecycle.postEvent
import com.common.models.Event
import com.elleria.app.DoorService
import com.elleria.app.FloorService
import com.elleria.app.TimeZoneService
import com.elleria.app.UnitLockService
import com.elleria.app.inappreview.InAppReviewService
import com.elleria.app.visitors.CreateVisitorPinModel
import com.elleria.app.visitors.ScheduleDayWiseSlotModel
import com.elleria.app.visitors.ScheduleTimeSlotModel
import com.elleria.app.visitors.VisitorsComponent
import com.elleria.app.visitors.VisitorsService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.configs.LoadingStatus
import com.elleria.http.ErrorMapper
import com.elleria.persistence.AppUsageRepository
import com.elleria.persistence.Door
import com.elleria.persistence.Floor
import com.elleria.persistence.GatedFeature
import com.elleria.persistence.SubscriptionPlan
import com.elleria.persistence.Site
import com.elleria.persistence.SiteRepository
import com.elleria.persistence.TimeZone
import com.elleria.persistence.UnitModel
import com.elleria.persistence.UserProfile
import com.elleria.persistence.VisitorAccess
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.utils.uiutils.ValidateUtil
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The whole state of the create / edit / duplicate / details screens of a visitor access; the
 * screens share it through the activity. init must run before anything else.
 */
class VisitorAccessCreateViewModel : ViewModel() {

    /**
     * These are filled by injector.inject in init; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var service: VisitorsService
    @Inject lateinit var prefs: IPrefs
    @Inject lateinit var doorService: DoorService
    @Inject lateinit var floorService: FloorService
    @Inject lateinit var timeZoneService: TimeZoneService
    @Inject lateinit var siteRepository: SiteRepository
    @Inject lateinit var errorMapper: ErrorMapper
    @Inject lateinit var appUsageRepository: AppUsageRepository
    @Inject lateinit var inAppReviewService: InAppReviewService
    @Inject lateinit var unitLockService: UnitLockService
    @Inject lateinit var iProfileService: IProfileService
    @Inject lateinit var iRemoteConfigHelper: IRemoteConfigHelper
    @Inject lateinit var prefsFactory: IPrefsFactory

    /**
     * Pass types as the backend names them.
     */
    enum class Type(val key: String) {
        SINGLE("single_use"),
        MULTI("multi_use"),
        NONE("");

        companion object {
            /**
             * NONE is skipped in the search, so a null or unknown passType falls through to the
             * NONE default: map("multi_use") gives MULTI and map(null) gives NONE.
             */
            fun map(passType: String?): Type = values().firstOrNull { it != NONE && it.key == passType } ?: NONE
        }
    }

    /**
     * A second init call returns at once, so the services are injected and the streams started
     * only once.
     */
    private var initialized = false
    internal val navigation = MutableLiveData<Event<VisitorNavigator.Screen>>()
    val loadingStatus = MutableLiveData<LoadingStatus>()

    /** Set by setId: editing changes the access with [accessId]; a duplicate only copies one. */
    var isEdit = false
        private set
    /**
     * Null when creating or duplicating; onPost sends an edit only when it is set.
     */
    var accessId: Long? = null
    /**
     * Set by fillUnitAndSite; once it is true, setId no longer fills the form.
     */
    var isPrepopulated = false
    @JvmField
    var hasSingleSite = false
    /**
     * onPost sets it before a request starts; while it is true, further onPost calls return at
     * once.
     */
    internal val saveInProgress = AtomicBoolean(false)

    /** Start and end of the access, kept within the limits of the subscription plan. */
    val timeManager = VisitorAccessTimeManager()
    /**
     * These getters return the time manager's own LiveData on each read, so observers and writers
     * share one set of values.
     */
    val startTime: MutableLiveData<Date> get() = timeManager.startTime
    val endTime: MutableLiveData<Optional<Date>> get() = timeManager.endTime
    val maxStartTime: Date? get() = timeManager.maxStartTime
    val maxEndDate: Date? get() = timeManager.maxEndTime

    // Text fields of the form (two-way bound by the layout)
    val name = MutableLiveData("")
    val description = MutableLiveData("")
    val visitorName = MutableLiveData("")
    val visitorEmail = MutableLiveData("")
    val visitorNote = MutableLiveData("")
    val customPin = MutableLiveData("")

    val selectedType = MutableLiveData(Type.SINGLE)

    // What is chosen
    val selectedSites: MutableLiveData<List<Site>> = MutableLiveData(emptyList())
    val accessPoints = MutableLiveData<List<VisitorAccess.AccessPoint>>(emptyList())
    val floors = MutableLiveData<List<VisitorAccess.Floor>>(emptyList())
    val timeZone = MutableLiveData<VisitorAccess.TimeZone?>()
    val units = MutableLiveData<List<UnitModel>>(emptyList())
    val hasUnits = MutableLiveData(false)

    // What may be chosen, one list for each selection screen
    val sites = MutableLiveData<List<Site>>()
    val doors = MutableLiveData<List<Door>>()
    val availableFloors = MutableLiveData<List<Floor>>()
    val timeZones = MutableLiveData<List<TimeZone>>()
    val availableUnits = MutableLiveData<List<UnitModel>>()

    val visitorPinSendPassByEmail = MutableLiveData(false)
    val visitorPinReceiveNotification = MutableLiveData(false)
    val isOptionalSectionVisible = MutableLiveData(false)

    val customPinData = MutableLiveData<CustomPinData>()
    val isRestricted = MutableLiveData<Boolean>()
    val activateButtonText = MutableLiveData<String>()
    val activationMailConfirmation = MutableLiveData<Event<String?>>()
    val visitorPassSuggestion = MutableLiveData<List<String>?>()
    val errorMsg = MutableLiveData<Event<String>>()
    val selectSiteFirst = MutableLiveData<Event<Unit>>()

    // Schedule of a multiple-use access
    val scheduleTypeSelected = MutableLiveData(ScheduleType.ALWAYS)
    val isScheduled = MutableLiveData(false)
    val scheduledDays = MutableLiveData<Set<String>>(emptySet())
    val isDayWiseScheduleEnabled = MutableLiveData(false)
    /**
     * Holds the time slots that every chosen day shares. It starts with the default slot, so a new
     * schedule has one slot to show.
     */
    private var timeSlots: List<ScheduleTimeSlotModel> = listOf(ScheduleTimeSlotModel.defaultSlot)
    /**
     * Holds the slots of single days, keyed by backend weekday name; a day missing here uses
     * timeSlots.
     */
    private val daySlots = HashMap<String, List<ScheduleTimeSlotModel>>()
    val scheduleDayWiseTimeSlot = MutableLiveData<Map<String, List<ScheduleTimeSlotModel>>>(emptyMap())
    /**
     * timeSlots is declared above because this initializer reads it, and property initializers run
     * from top to bottom.
     */
    val scheduleTimeText = MutableLiveData<String?>(formatSlots(timeSlots))
    val scheduleDaysText = MutableLiveData<String?>()

    /**
     * True while the form holds all that a save needs.
     */
    val resultValidated = MediatorLiveData<Boolean>().apply {
        // Each listed LiveData reruns updateSaveButton when it changes, so all of them must be
        // declared above this block. description is not listed; validateDescription covers it.
        listOf(name, selectedSites, accessPoints, units, timeZone, visitorEmail, customPin, selectedType, scheduleTypeSelected, scheduledDays)
            .forEach { source -> addSource(source) { updateSaveButton() } }
    }

    fun init(injector: VisitorsComponent) {
        if (initialized) return
        initialized = true
        // Injection comes first because the streams below read the injected services.
        injector.inject(this)

        // The plan of the user decides how far ahead an access may start and end, and whether
        // creating one is open at all.
        addDisposable(
            Observable.combineLatest(
                iRemoteConfigHelper.observeBillingEnabled(),
                iProfileService.observeCurrentUserProfile().filter { it.isPresent() }.map { it.get() },
                BiFunction { enabled: Boolean, profile: UserProfile -> enabled to profile }
            )
                .map { (enabled, profile) -> applyPlan(enabled, profile) }
                .doOnNext { isRestricted.postValue(it) }
                .subscribeDefault()
        )
        // combineLatest waits for both the profile and the remote flag and emits again whenever
        // either changes; profiles that are not present are filtered out first.
        addDisposable(
            Observable.combineLatest(
                iProfileService.observeCurrentUserProfile().filter { it.isPresent() }.map { it.get() },
                iRemoteConfigHelper.observeCustomPinEnabled(),
                BiFunction { profile: UserProfile, enabled: Boolean -> CustomPinData(profile, enabled) }
            )
                .doOnNext { customPinData.postValue(it) }
                .subscribeDefault()
        )
        // Reads the profile once and hands it to callback 16 on the main thread.
        addDisposable(
            iProfileService.getCurrentUserProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { VisitorAccessCreateCallback(this, 16)(it) }
                .subscribeDefault()
        )
        // A workspace with one site gets it chosen, and its only door too.
        addDisposable(
            Single.fromCallable(SitesLoader(this, 0))
                .flatMap { VisitorAccessCreateCallback(this, 10)(it) as Single<*> }
                .doOnSuccess { VisitorAccessCreateCallback(this, 11)(it) }
                .subscribeOn(Schedulers.io())
                .subscribeDefault()
        )
        // runCatching keeps a failing suggestion load from reaching the scope, and
        // visitorPassSuggestion then stays as it was.
        viewModelScope.launch { runCatching { VisitorPassSuggestionLoader(this@VisitorAccessCreateViewModel).load() } }
    }

    /**
     * With an id, the access is copied into the form (its dates only when it is edited).
     */
    fun setId(isEdit: Boolean, id: Long?) {
        // A form that already holds an access, or was filled from a door, is left unchanged, so
        // repeated calls do not load it again.
        if (accessId != null || isPrepopulated) return
        // Editing needs an id. With isEdit false and id 42 the access is a duplicate: its data is
        // loaded but accessId stays null, so onPost creates a new access.
        this.isEdit = isEdit && id != null
        accessId = if (this.isEdit) id else null
        if (id != null) {
            loadIntoForm(id)
        }
        // The create screen opens in every case, even before any loaded data arrives.
        navigation.postEvent(VisitorNavigator.Screen.Create)
    }

    /** Reads the access with [id] into the form. */
    private fun loadIntoForm(id: Long) {
        // VisitorAccessByIdCall is read first as an Optional, and the service is asked only when
        // it is empty. On failure, the offered retry runs this method again for the same id.
        addDisposable(
            Maybe.fromCallable(VisitorAccessByIdCall(this, id))
                .map { it as Optional<*> }
                .flatMapSingle { cached ->
                    if (cached.isPresent()) Single.just(cached.get() as VisitorAccess) else service.loadById(id)
                }
                .doOnSubscribe { VisitorAccessCreateCallback(this, 12)(null) }
                .doOnSuccess { VisitorAccessCreateCallback(this, 6)(it) }
                .doOnError { loadingStatus.postValue(LoadingStatus.Failed(errorMapper.mapError(it)) { loadIntoForm(id) }) }
                .subscribeOn(Schedulers.io())
                .subscribeDefault()
        )
    }

    /**
     * The site, unit, door and time zone that the unit details screen hands over.
     */
    /**
     * The user's plan sets the time limits (none when billing is off: the plan counts as NONE;
     * 15 days when the profile names no maximum). True when creating is restricted: billing on
     * and the plan gates CREATE_PIN.
     */
    private fun applyPlan(billingEnabled: Boolean, profile: UserProfile): Boolean {
        // With billing on in remote config but off in the profile, billing is false: the plan
        // counts as NONE and the result is false whatever the gated features.
        val billing = billingEnabled && profile.isBillingEnabled
        val plan = if (billing) profile.subscriptionPlan else SubscriptionPlan.NONE
        timeManager.setSubscriptionPlan(plan, profile.subscriptionEndDate?.let { Date(it) }, profile.visitorPinMaxDurationInDays ?: 15)
        return billing && profile.gatedFeatures.contains(GatedFeature.CREATE_PIN)
    }

    fun fillUnitAndSite(model: CreateVisitorPinModel?) {
        // A null model changes nothing.
        model ?: return
        // This is set before the form is filled, so a later setId call leaves the form alone.
        isPrepopulated = true
        // The pass is prefilled from a door (or a unit): its site, unit, time zone and door.
        CallbackDispatcher(1, model, this)(listOfNotNull(model.site))
    }

    fun navigateToDetails(id: Long) {
        navigation.postEvent(VisitorNavigator.Screen.Details(id))
    }

    fun observeNavigation(): LiveData<Event<VisitorNavigator.Screen>> = navigation

    // ---- selection screens ----

    fun onSelectSite() {
        // Sites and time zones can be chosen with nothing selected before them.
        loadSites(sites)
        navigation.postEvent(VisitorNavigator.Screen.SelectSite)
    }

    fun onSelectAccessPoints() {
        // Doors, floors and units depend on the chosen sites. Without a site, only the
        // selectSiteFirst event is posted and no screen opens.
        if (selectedSites.value.isNullOrEmpty()) {
            selectSiteFirst.postEvent(Unit)
            return
        }
        loadAccessPoints(doors)
        navigation.postEvent(VisitorNavigator.Screen.SelectAccessPoints)
    }

    fun onSelectFloors() {
        if (selectedSites.value.isNullOrEmpty()) {
            selectSiteFirst.postEvent(Unit)
            return
        }
        loadFloors(availableFloors)
        navigation.postEvent(VisitorNavigator.Screen.SelectFloors)
    }

    fun onSelectTimezone() {
        loadTimeZones(timeZones)
        navigation.postEvent(VisitorNavigator.Screen.SelectTimeZone)
    }

    fun onSelectUnit() {
        if (selectedSites.value.isNullOrEmpty()) {
            selectSiteFirst.postEvent(Unit)
            return
        }
        loadUnits(availableUnits)
        navigation.postEvent(VisitorNavigator.Screen.UnitScreen)
    }

    /**
     * Throws IllegalStateException when there is no current workspace. Callers use it inside
     * Single.defer, so the throw becomes the Single's error.
     */
    private fun workspaceId(): Long =
        prefsFactory.getCurrWorkspacePrefs()?.id ?: throw IllegalStateException("workspaceId is null")

    /**
     * Gives an empty list when no site is chosen.
     */
    private fun selectedSiteIds(): List<Long> = selectedSites.value.orEmpty().map { it.id }

    @Suppress("UNCHECKED_CAST")
    private fun <T> load(
        data: MutableLiveData<Any?>,
        source: Single<T>,
        loaded: Int,
        errorMode: Int,
        updaterMode: Int
    ) {
        // Every outcome ends as a Result. On success, the loaded callback runs and the value is
        // posted to data. On failure, onErrorReturn builds a failure Result through
        // ErrorResultMapper. Either way, the LoadStatusUpdater at the end runs. The chain runs on
        // the io thread, which is why postValue is used. The three mode numbers are passed through
        // unchanged.
        addDisposable(
            source
                .doOnSuccess { VisitorAccessCreateCallback(this, loaded)(it) }
                .doOnSuccess { data.postValue(it) }
                .map { Result.success<Any?>(it) }
                .onErrorReturn(ErrorResultMapper(this, errorMode))
                .doOnSubscribe { VisitorAccessCreateCallback(this, 25)(null) }
                .subscribeOn(Schedulers.io())
                .doOnSuccess(LoadStatusUpdater(this, data, updaterMode))
                .subscribeDefault()
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun loadSites(data: MutableLiveData<*>) {
        // Follows the same steps as load, except that the sites also pass through
        // VisitorsMappingFunction(15) before they are posted.
        addDisposable(
            Single.fromCallable(SitesLoader(this, 1))
                .doOnSuccess { VisitorsMappingFunction(15)(it) }
                .doOnSuccess { (data as MutableLiveData<Any?>).postValue(it) }
                .map { Result.success<Any?>(it) }
                .onErrorReturn(ErrorResultMapper(this, 4))
                .doOnSubscribe { VisitorAccessCreateCallback(this, 27)(null) }
                .subscribeOn(Schedulers.io())
                .doOnSuccess(LoadStatusUpdater(this, data as MutableLiveData<Any?>, 3))
                .subscribeDefault()
        )
    }

    /**
     * The site ids are read when this is called, not when the Single runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadAccessPoints(data: MutableLiveData<*>) =
        load(data as MutableLiveData<Any?>, loadDoorsForSites(selectedSiteIds()), 26, 6, 1)

    /**
     * defer reads the workspace and the chosen sites only when the load starts, on the io thread,
     * and firstOrError keeps just the first emission of the floor stream.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadFloors(data: MutableLiveData<*>) = load(
        data as MutableLiveData<Any?>,
        Single.defer { floorService.observeFloorsBySiteIds(workspaceId(), selectedSiteIds()).firstOrError() },
        24, 5, 0
    )

    @Suppress("UNCHECKED_CAST")
    fun loadUnits(data: MutableLiveData<*>) = load(
        data as MutableLiveData<Any?>,
        Single.defer { unitLockService.getUnitBySiteId(selectedSiteIds(), workspaceId()) },
        7, 3, 4
    )

    @Suppress("UNCHECKED_CAST")
    fun loadTimeZones(data: MutableLiveData<*>) =
        load(data as MutableLiveData<Any?>, timeZoneService.fetchTimeZones(), 3, 0, 2)

    /**
     * firstOrError turns the door stream into one value; a stream that completes without one gives
     * NoSuchElementException.
     */
    fun loadDoorsForSites(siteIds: List<Long>): Single<List<Door>> =
        Single.defer { doorService.observeDoorsBySiteIds(workspaceId(), siteIds).firstOrError() }

    // ---- the form ----

    fun onSelectStartTime(date: Date) {
        // The value is set, not posted, so this must run on the main thread.
        startTime.value = date
    }

    fun onSelectEndTime(date: Date) {
        endTime.value = Optional.of(date)
    }

    fun setScheduleType(type: ScheduleType) {
        // postValue lets this run from any thread; isScheduled is true only for SCHEDULED.
        scheduleTypeSelected.postValue(type)
        isScheduled.postValue(type == ScheduleType.SCHEDULED)
    }

    fun updateScheduleDays(days: Set<String>) {
        // The days are copied, and the text lists them in BackendWeekdays order. A set of Friday
        // and Monday reads Monday first, with each day passed through VisitorsMappingFunction(17).
        scheduledDays.postValue(days.toSet())
        scheduleDaysText.postValue(BackendWeekdays.filter { it in days }.joinToString(", ") { VisitorsMappingFunction(17)(it) as String })
        // A copy of daySlots is posted, so later changes to the map don't alter the value that
        // observers already received.
        scheduleDayWiseTimeSlot.postValue(HashMap(daySlots))
    }

    /**
     * An empty day stands for the time that every chosen day shares.
     */
    fun updateScheduleTimeSlots(day: String, slots: List<ScheduleTimeSlotModel>) {
        if (day.isEmpty()) {
            timeSlots = slots.toList()
            scheduleTimeText.postValue(formatSlots(timeSlots))
        } else {
            // A day's own slots replace any earlier ones for that day, and the shared text is left
            // alone.
            daySlots[day] = slots.toList()
        }
        scheduleDayWiseTimeSlot.postValue(HashMap(daySlots))
    }

    /**
     * A day with no slots of its own gets the shared ones, and an empty result becomes the default
     * slot. With no Monday entry and shared slots of 9 to 12, Monday gives 9 to 12.
     */
    fun getScheduledTimeSlots(day: String): List<ScheduleTimeSlotModel> =
        (if (day.isEmpty()) timeSlots else daySlots[day] ?: timeSlots).ifEmpty { listOf(ScheduleTimeSlotModel.defaultSlot) }

    /**
     * One row per chosen day, in week order, with its time slots.
     */
    val dayWiseTimeSlot: List<ScheduleDayWiseSlotModel>
        get() = BackendWeekdays.filter { it in scheduledDays.value.orEmpty() }
            .map { day -> ScheduleDayWiseSlotModel(day, formatSlots(getScheduledTimeSlots(day))) }

    private fun formatSlots(slots: List<ScheduleTimeSlotModel>): String =
        slots.joinToString(", ") { VisitorsMappingFunction(2)(it) as String }

    /**
     * True only once the custom PIN data has arrived with the remote flag on.
     */
    fun showCustomPinHolder(): Boolean = customPinData.value?.customPinRemoteEnabled == true

    /**
     * An empty PIN lets the backend make one; a given one has the digits the profile allows.
     */
    val isCustomPinValid: Boolean
        get() {
            val pin = customPin.value.orEmpty()
            if (pin.isEmpty()) return true
            val profile = customPinData.value?.userProfile
            // The profile's limits apply only while it enables custom PINs; otherwise a PIN needs
            // 4 to 8 digits. With those defaults 1234 passes, 123 is too short and 12a4 fails the
            // digit check.
            val min = if (profile?.enableCustomPin == true) profile.minDigitsInCustomPin ?: 4 else 4
            val max = if (profile?.enableCustomPin == true) profile.maxDigitsInCustomPin ?: 8 else 8
            return pin.all { it.isDigit() } && pin.length in min..max
        }

    fun validateDescription() {
        updateSaveButton()
    }

    fun updateSaveButton() {
        val email = visitorEmail.value.orEmpty()
        // Only a multi-use access with the SCHEDULED type needs chosen days; every other
        // combination counts as complete.
        val scheduleComplete = selectedType.value != Type.MULTI || scheduleTypeSelected.value != ScheduleType.SCHEDULED ||
            scheduledDays.value.orEmpty().isNotEmpty()
        // Setting value needs the main thread. The form passes with a non-blank name, a site, at
        // least one door or unit, no email or a valid one, and a valid PIN.
        resultValidated.value = name.value.orEmpty().isNotBlank() &&
            selectedSites.value.orEmpty().isNotEmpty() &&
            (accessPoints.value.orEmpty().isNotEmpty() || units.value.orEmpty().isNotEmpty()) &&
            (email.isEmpty() || ValidateUtil.isValidEmail(email)) &&
            isCustomPinValid && scheduleComplete
    }

    /**
     * The access as the form describes it.
     */
    fun toVisitorAccess(): VisitorAccess {
        val type = selectedType.value ?: Type.SINGLE
        // A single-use pass sends no access type and no schedule.
        val scheduleType = if (type == Type.MULTI) scheduleTypeSelected.value ?: ScheduleType.ALWAYS else null
        val schedules = if (scheduleType == ScheduleType.SCHEDULED) {
            BackendWeekdays.filter { it in scheduledDays.value.orEmpty() }.map { day ->
                val slots = if (isDayWiseScheduleEnabled.value == true) getScheduledTimeSlots(day) else getScheduledTimeSlots("")
                VisitorAccess.ScheduleDetails(day, slots.map(::toTimeSlotDetails))
            }
        } else null
        // Empty texts become null, the name is trimmed, and a missing time zone becomes an empty
        // VisitorAccess.TimeZone; status is always Active here.
        return VisitorAccess(
            id = accessId,
            name = name.value.orEmpty().trim(),
            description = description.value.orEmpty(),
            updateAt = System.currentTimeMillis(),
            accessPoints = accessPoints.value.orEmpty(),
            floors = floors.value,
            timeZone = timeZone.value ?: VisitorAccess.TimeZone(),
            endDateTime = endTime.value?.getOrNull()?.time,
            passType = type.key,
            pin = customPin.value?.takeIf { it.isNotEmpty() },
            sites = selectedSites.value.orEmpty(),
            startDateTime = startTime.value?.time,
            status = "Active",
            visitorEmail = visitorEmail.value?.takeIf { it.isNotEmpty() },
            visitorName = visitorName.value?.takeIf { it.isNotEmpty() },
            notes = visitorNote.value?.takeIf { it.isNotEmpty() },
            sendEmail = visitorPinSendPassByEmail.value == true,
            receiveUsageNotification = visitorPinReceiveNotification.value == true,
            units = units.value,
            scheduleDetails = schedules,
            accessType = scheduleType?.key
        )
    }

    /**
     * Creates the access, or saves the edited one; the details of the result open next.
     */
    fun onPost() {
        // Only the call that flips the flag from false to true goes on, so a double tap sends one
        // request.
        if (!saveInProgress.compareAndSet(false, true)) return
        val access = toVisitorAccess()
        val id = accessId
        // With an accessId the access is edited; otherwise it is created, and callback 5 receives
        // the new access.
        val request = if (id != null) service.edit(id, access)
        else service.create(access).doOnSuccess { VisitorAccessCreateCallback(this, 5)(it) }
        // Tracked with the access's sites, doors, floors, units, zone and times.
        val label = if (id != null) "visitors_edit" else "visitors_create"
        // Analytics runs before the result callbacks. onErrorReturn turns a failure into a Result
        // holding the mapped message, so callback 1 at the end gets every outcome, on the io
        // thread.
        addDisposable(
            request
                .doOnSuccess { AccessAnalyticsCallback(label, access, 0)(it) }
                .doOnError { AccessAnalyticsCallback(label, access, 1)(it) }
                .doOnSuccess { VisitorAccessCreateCallback(this, 2)(it) }
                .map { Result.success<Any?>(it) }
                .onErrorReturn { Result.failure(Exception(errorMapper.mapError(it))) }
                .doOnSubscribe { VisitorAccessCreateCallback(this, 0)(null) }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { VisitorAccessCreateCallback(this, 1)(it) }
                .subscribeDefault()
        )
    }

    /**
     * Does the same as onPost.
     */
    fun save() = onPost()

    /**
     * Revokes the access that the details screen shows (the retry of a failed revoke).
     */
    fun delete() {
        // Without loaded details nothing happens, and the success action is empty.
        details.value?.let { onRevoke(it) {} }
    }

    fun reload() {
        // Only the site list is loaded again.
        loadSites(sites)
    }

    fun sendMeActivationEmail() {
        viewModelScope.launch {
            // A failing send is caught by runCatching and dropped.
            runCatching { ActivationEmailSender(this@VisitorAccessCreateViewModel).send() }
        }
    }

    // ---- details ----

    private val details = MutableLiveData<VisitorAccess?>()

    @Suppress("UNCHECKED_CAST")
    fun loadCreatedItem(id: Long): LiveData<VisitorAccess> {
        // The returned LiveData is details itself, so loadDetails and a revoke update what it
        // shows.
        loadAccess(id, details)
        return details as LiveData<VisitorAccess>
    }

    fun loadDetails(id: Long) = loadAccess(id, details)

    @Suppress("UNCHECKED_CAST")
    fun loadAccess(id: Long, data: MutableLiveData<*>) {
        // data goes to VisitorLoadCallback for success and for failure alike.
        val liveData = data as MutableLiveData<VisitorAccess?>
        addDisposable(
            service.loadById(id)
                .doOnSubscribe { VisitorAccessCreateCallback(this, 13)(null) }
                .doOnSuccess { VisitorLoadCallback(id, liveData, this)(it) }
                .doOnError { VisitorLoadCallback(this, id, liveData)(it) }
                .subscribeOn(Schedulers.io())
                .subscribeDefault()
        )
    }

    /**
     * Hands the access, as it is now, to [callback] on the main thread.
     */
    fun share(id: Long, callback: (VisitorAccess) -> Any?) {
        // A missing access leaves the Maybe empty, so callback is never called.
        addDisposable(
            Maybe.fromCallable(VisitorAccessByIdCall(this, id))
                .map { it as Optional<*> }
                .filter { it.isPresent() }
                .map { it.get() as VisitorAccess }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { callback(it) }
                .subscribe()
        )
    }

    /**
     * Deactivates the access and reads it again; [onSuccess] runs once that worked.
     */
    fun onRevoke(access: VisitorAccess, onSuccess: () -> Unit) {
        // access.id must be set: each !! throws NullPointerException otherwise, the first one
        // while this method builds the chain. The access is read again after the deactivation so
        // that details holds its stored state.
        addDisposable(
            service.deactivateById(access.id!!)
                .flatMap { service.loadById(access.id!!) }
                .doOnSuccess { details.postValue(it) }
                .doOnSubscribe { VisitorAccessCreateCallback(this, 8)(null) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // As dispatch3's CallbackDispatcher 8: tracked, Loaded, then onSuccess; a failure
                // only reports Failed.
                .doOnSuccess {
                    // This runs on the main thread after observeOn, so onSuccess may touch the UI.
                    AnalyticsTracker.trackAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_REVOKE, mapOf("ID" to access.id!!))
                    loadingStatus.postValue(LoadingStatus.Loaded)
                    onSuccess()
                }
                .doOnError {
                    val message = errorMapper.mapError(it)
                    AnalyticsTracker.trackErrorAction(AnalyticsConstant.visitors, AnalyticsConstant.A_VISITORS_REVOKE, message, mapOf("ID" to access.id!!))
                    // The retry calls delete, which revokes the access held in details at that
                    // moment.
                    loadingStatus.postValue(LoadingStatus.Failed(message) { delete() })
                }
                .subscribeDefault()
        )
    }

    companion object {
        /** Weekdays as the backend names them, in the order the screens list them. */
        val BackendWeekdays = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")

        /**
         * Only the hour and minute of each date count, read in the device's default time zone. A
         * slot from 09:30 to 17:00 gives (9, 17, 30, 0), hours first.
         */
        fun toTimeSlotDetails(slot: ScheduleTimeSlotModel): VisitorAccess.TimeSlotDetails {
            val start = java.util.Calendar.getInstance().apply { time = slot.startDate }
            val end = java.util.Calendar.getInstance().apply { time = slot.endDate }
            return VisitorAccess.TimeSlotDetails(
                start[java.util.Calendar.HOUR_OF_DAY],
                end[java.util.Calendar.HOUR_OF_DAY],
                start[java.util.Calendar.MINUTE],
                end[java.util.Calendar.MINUTE]
            )
        }
    }
}
