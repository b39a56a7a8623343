/*
 * Turns API responses into app domain objects, unwraps optional values and records analytics
 * events, all through one function object whose integer kind picks the branch that runs. Every
 * branch first casts its untyped input with as, so a value of the wrong type ends in a
 * ClassCastException rather than a mapped result. Some branches call others by building a new
 * DomainMapper with a different kind: door mapping (4) uses schedule mapping (5) for each user
 * group, and optional door adjustment (20) uses kind 21. Instances keep no state beyond kind, so a
 * mapper can be reused for any number of calls.
 */
package app.callbacks5

import android.graphics.Color
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.DoorDTO
import com.elleria.app.api.DoorsResponseDTO
import com.elleria.app.api.FloorsResponseDTO
import com.elleria.app.api.RequestLiveViewRespDTO
import com.elleria.app.api.TimeZoneResponseDTO
import com.elleria.app.api.UnitsResponseDTO
import com.elleria.app.dateFormat
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.app.toDomainObjects
import com.elleria.http.UploadResponseDTO
import com.elleria.persistence.Door
import com.elleria.persistence.LockType
import com.elleria.persistence.Site
import com.elleria.persistence.UnitModel
import com.elleria.persistence.UserProfile
import com.elleria.persistence.backward_compatibility.Optional
import helpers.OptionalHelpers

/**
 * Mapping and analytics callbacks; [kind] selects which one runs.
 */
class DomainMapper(val kind: Int) : (Any?) -> Any?{
    /**
     * Dispatches on kind, and each branch returns a value whose type depends on that branch, so
     * callers must cast the result to what their kind produces. Any kind outside 0 to 28 falls
     * through to the last branch, which reads a Door.
     */
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val profile: Optional<UserProfile> = it as Optional<UserProfile>
                // A present profile becomes its id paired with its workspaceId, and an absent one
                // stays empty rather than failing.
                return if (profile.isPresent()) Optional.of(Pair(profile.get().id, profile.get().workspaceId))
                else Optional.empty<Pair<Long, Long>>()
            }
            1 -> {
                // Only checks that the input is a List and ignores its contents; kinds 3 and 18
                // behave the same way.
                it as List<*>
                return Unit
            }
            2 -> {
                val liveViewData = it as RequestLiveViewRespDTO
                // Wraps only the nested message of the live view response in a success Result and
                // drops the rest of the DTO.
                return Result.success(liveViewData.data.msg)
            }
            3 -> {
                it as List<*>
                return Unit
            }
            4 -> {
                // Builds one Door per access point, so three access points give three doors, each
                // starting with isNearby false.
                val data = (it as DoorsResponseDTO).data
                return data.access_points.map {
                    Door(
                        id = it.id,
                        name = it.short_name,
                        address = it.address,
                        isNearby = false,
                        remoteUnlockEnabled = it.remote_unlock,
                        faceRecognitionEnabled = it.settings.enable_face_recognition == "on",
                        visitorEnterPinEnabled = it.settings.enable_visitor_enter_pin == "on",
                        stidUnlockEnabled = it.has_stid_reader,
                        isLiveViewAndCallbackEnabled = it.is_live_view_and_call_back,
                        liveViewData = Door.LiveViewData(
                            lastUpdatedAt = it.last_live_view_updated_at?.let { dateFormat.parse(it) }?.time,
                            photoUrl = it.photo_path
                        ),
                        company_id = it.company_id,
                        color = try {
                            // A missing colour gives 0xffffff, and so does a string that
                            // parseColor rejects, because any exception is caught here.
                            it.color?.let { Color.parseColor(it) } ?: 0xffffff
                        } catch (e: Exception) {
                            0xffffff
                        },
                        site = Site(id = it.site_id, name = it.site_name, address = it.address),
                        // Schedules are kept only when every group has a standard schedule
                        schedule = when {
                            // This isNotEmpty check is needed because all returns true on an empty
                            // list, so a door with no groups also gets an empty schedule list.
                            it.user_groups_with_schedule.isNotEmpty()
                                    && it.user_groups_with_schedule.all { it.schedule?.standard_schedule != null } -> {
                                // One mapper of kind 5 is created per door and reused for each of
                                // its groups.
                                DomainMapper(5).let { mapper ->
                                    it.user_groups_with_schedule.map { group -> mapper(group) as Door.Schedule }
                                }
                            }
                            else -> {
                                emptyList()
                            }
                        },
                        timezone = it.timezone,
                        status = it.status,
                        lockStatus = it.lock_status
                    )
                }
            }
            5 -> {
                // Turns one user group's schedule into a Door.Schedule; each weekday is filled
                // only when the DTO has that day, so absent days keep the defaults of
                // Door.Schedule.
                val schedule = (it as DoorDTO.UserGroupScheduleDTO)
                return Door.Schedule().apply {
                    // If the group has no standard schedule, nothing below runs, and the schedule
                    // is returned with its defaults and no time zone set.
                    schedule.schedule?.standard_schedule?.let { standardSchedule ->
                        standardSchedule.Sunday?.let { day ->
                            sunday = day.slots.map {
                                // Each slot copies start hour, start minutes, end hour and end
                                // minutes in that order, and the six weekday blocks below repeat
                                // this pattern.
                                Door.Slot(
                                    it.start_hour,
                                    it.start_minutes,
                                    it.end_hour,
                                    it.end_minutes
                                )
                            }
                        }
                        standardSchedule.Monday?.let { day ->
                            monday = day.slots.map {
                                Door.Slot(
                                    it.start_hour,
                                    it.start_minutes,
                                    it.end_hour,
                                    it.end_minutes
                                )
                            }
                        }
                        standardSchedule.Tuesday?.let { day ->
                            tuesday = day.slots.map {
                                Door.Slot(
                                    it.start_hour,
                                    it.start_minutes,
                                    it.end_hour,
                                    it.end_minutes
                                )
                            }
                        }
                        standardSchedule.Wednesday?.let { day ->
                            wednesday = day.slots.map {
                                Door.Slot(
                                    it.start_hour,
                                    it.start_minutes,
                                    it.end_hour,
                                    it.end_minutes
                                )
                            }
                        }
                        standardSchedule.Thursday?.let { day ->
                            thursday = day.slots.map {
                                Door.Slot(
                                    it.start_hour,
                                    it.start_minutes,
                                    it.end_hour,
                                    it.end_minutes
                                )
                            }
                        }
                        standardSchedule.Friday?.let { day ->
                            friday = day.slots.map {
                                Door.Slot(
                                    it.start_hour,
                                    it.start_minutes,
                                    it.end_hour,
                                    it.end_minutes
                                )
                            }
                        }
                        standardSchedule.Saturday?.let { day ->
                            saturday = day.slots.map {
                                Door.Slot(
                                    it.start_hour,
                                    it.start_minutes,
                                    it.end_hour,
                                    it.end_minutes
                                )
                            }
                        }
                        // Set inside the standard schedule block, so the time zone is copied only
                        // when a standard schedule exists.
                        timeZone = schedule.schedule.timezone
                    }
                }
            }
            6 -> {
                return toDomainObjects(it as FloorsResponseDTO)
            }
            7 -> {
                val error = it as Throwable
                // Logs a face scan photo upload failure with the error's message, which may be
                // null.
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.faceScan, "photo_upload_fail", error.message)
                return Unit
            }
            8 -> {
                // A null upload response is accepted here, and the success event is tracked either
                // way.
                it as UploadResponseDTO?
                AnalyticsTracker.trackAction(AnalyticsConstant.faceScan, "photo_upload_success")
                return Unit
            }
            9 -> {
                // Unlike kind 8, this cast is non-null, and no analytics event is sent.
                it as UploadResponseDTO
                return Result.success(Unit)
            }

            // Kinds 14, 15 and 26 delegate to the same OptionalHelpers.evaluate call with the
            // label "it".
            10 -> return OptionalHelpers.evaluate(it as Optional<*>, "it")
            11 -> {
                val opt1 = it as Optional<Long>
                // Unwraps the Long with get and does not check for presence first; kind 16 does
                // the same.
                return opt1.get()
            }
            12 -> {
                it as UserProfile
                // Any UserProfile gives true, whatever its fields hold.
                return true
            }
            13 -> {
                it as UserProfile
                return Result.success(Unit)
            }
            14 -> return OptionalHelpers.evaluate(it as Optional<*>, "it")
            15 -> return OptionalHelpers.evaluate(it as Optional<*>, "it")
            16 -> {
                return (it as Optional<Long>).get()
            }
            17 -> {
                return (it as TimeZoneResponseDTO).toDomainObjects()
            }
            18 -> {
                it as List<*>
                return Unit
            }
            19 -> {
                (it as List<*>).size
                return Unit
            }
            // A present door is passed through kind 21, and an empty Optional is handed to
            // mapOptional unchanged.
            20 -> return (it as Optional<Door>).mapOptional { door -> DomainMapper(21)(door) as Door }
            21 -> {
                val door = it as Door
                // copy returns a new Door that differs only in having STID unlock disabled.
                return door.copy(stidUnlockEnabled = false)
            }
            22 -> {
                it as List<*>?
                AnalyticsTracker.trackAction(AnalyticsConstant.units, "skip_fetch_list_feature_disabled")
                return Unit
            }
            23 -> {
                val unitModels = (it as UnitsResponseDTO)
                // A null unit_list gives an empty list; otherwise each unit becomes a UnitModel of
                // its name, its site's name, its id and its site's id, in that order.
                return if (unitModels.data.unit_list != null)
                    unitModels.data.unit_list.map { UnitModel(it.name, it.site.name, it.id, it.site.id) }
                else emptyList<UnitModel>()
            }
            24 -> {
                // Flattens every unit's locks into doors, so a unit with three locks and another
                // with two give five doors, each named after its unit.
                val domainDoors: List<Door> = (it as UnitsResponseDTO)
                        .data.unit_list?.let { units ->
                    val domainDoors: MutableList<Door> = ArrayList()
                    // Each lock door takes its address, site, time zone, status and colour from
                    // its unit, but its id, type and lock status from the lock.
                    units.forEach { unit ->
                        domainDoors.addAll(
                            unit.locks.map { lock ->
                                Door(id = lock.id,
                                    name = unit.name,
                                    address = unit.site.address,
                                    isNearby = false,
                                    remoteUnlockEnabled = true,
                                    faceRecognitionEnabled = false,
                                    visitorEnterPinEnabled = true,
                                    stidUnlockEnabled = false,
                                    isLiveViewAndCallbackEnabled = false,
                                    liveViewData = Door.LiveViewData(),
                                    company_id = unit.company_id,
                                    color = try {
                                        // A missing or unparsable unit colour falls back to
                                        // Color.BLACK, and only IllegalArgumentException is caught
                                        // here, unlike kind 4.
                                        unit.color?.let { Color.parseColor(it) } ?: Color.BLACK
                                    } catch (e: IllegalArgumentException) {
                                        Color.BLACK
                                    },
                                    site = Site(id = unit.site.id,
                                        name = unit.site.name,
                                        address = unit.site.address),
                                    schedule = emptyList(),
                                    unitId = unit.id,
                                    type = LockType.from(lock.type),
                                    timezone = unit.site.timezone,
                                    status = unit.status,
                                    lockStatus = lock.status
                                )
                            }
                        )
                    }
                    domainDoors
                } ?: emptyList<Door>()
                return domainDoors
            }
            25 -> {
                val id = it as Long
                // Treats -1 as having no id, so -1 gives false and 7 gives true.
                return id != -1L
            }
            26 -> return OptionalHelpers.evaluate(it as Optional<*>, "it")
            27 -> {
                val opt1 = it as Optional<UserProfile>
                // Unwraps the profile with get and does not check for presence first.
                return opt1.get()
            }
            28 -> {
                val result = it as Result<*>
                // A Result is either a success or a failure, so exactly one of these events is
                // tracked per call.
                if (result.isSuccess) {
                    AnalyticsTracker.trackAction(AnalyticsConstant.doorDetails, "on_live_view_request_success")
                } else if (result.isFailure) {
                    // The failure event carries the exception's message, or null if there is none.
                    AnalyticsTracker.trackErrorAction(AnalyticsConstant.doorDetails, "on_live_view_request_failure", result.exceptionOrNull()?.message)
                }
                return Unit
            }
            else -> {
                // Default branch for any kind not matched above, and it expects a Door.
                val door: Door = it as Door

                // Gathers only Sunday slots across all schedules, each paired with its own
                // schedule's time zone, so schedules with two and one Sunday slots give three
                // entries.
                return door.schedule.flatMap { schedule ->
                    schedule.sunday.map { DoorDetailsViewModel.SlotWithTimezone(it, schedule.timeZone) }
                }
            }
        }
    }
}
