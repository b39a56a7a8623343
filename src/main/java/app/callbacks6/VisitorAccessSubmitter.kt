/*
 * Serves two steps of saving a visitor access, chosen by mode. Mode 0 ignores the content of its
 * input and reads the view model's form fields to build a VisitorAccess, using the label given to
 * the constructor. Any other mode takes a VisitorAccess and returns the view model's service call
 * for it. That call is edit when the view model has an accessId and create otherwise. Success and
 * error callbacks are attached, but nothing subscribes here.
 */
package app.callbacks6

import com.elleria.app.visitors.ScheduleTimeSlotModel
import com.elleria.app.visitors.create.ScheduleType
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.persistence.VisitorAccess
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.persistence.backward_compatibility.getOrNull
import com.elleria.utils.uiutils.extension.isTrue

class VisitorAccessSubmitter(private val viewModel: VisitorAccessCreateViewModel, private val label: String, private val mode: Int) : Function1<Any?, Any?> {

  override operator fun invoke(o: Any?) : Any? {
    return when (mode) {
      0 -> {
        // The cast only checks the type; it throws ClassCastException for anything else, and the
        // value is not used afterwards.
        o as Optional<*>
        with(viewModel) {
          // Fields read with !! are required. A null there throws NullPointerException and nothing
          // is built.
          val user = recipientInput.value!!
          val createrId = createrIdInput.value!!
          val units = selectedUnits.value!!
          val allDoors = selectedDoors.value ?: emptyList()
          val timeZone = selectedTimeZone.value!!
          // The termination time is taken from the optional date as millis, or null when the date
          // is empty.
          val terminateTime = getOrNull(terminateDate.value)?.time
          // An empty note becomes null, so "" and a missing note are sent the same way.
          val note = noteInput.value?.ifEmpty { null }
          val sites = selectedSites.value!!
          val startTime = startDate.value?.time
          val visitorCompanyId = companyIdInput.value
          val visitorName = nameInput.value
          val visitorEmail = emailInput.value
          val sendEmail = sendEmailEnabled.value!!
          val showQrCodeInEmail = showQrCodeEnabled.value!!
          val customFields = customFieldValues.value ?: emptyList()

          //schedule
          val scheduleType = if (type.value == VisitorAccessCreateViewModel.Type.SINGLE) null else selectedScheduleType.value?.key

          // Schedules stay null for a SINGLE access or the ALWAYS schedule type; otherwise one
          // entry is built per selected day. If selectedDays is null, the result is an empty list.
          val schedules = if (type.value != VisitorAccessCreateViewModel.Type.SINGLE && selectedScheduleType.value != ScheduleType.ALWAYS) {
            // With per-day slots on, each day uses its own slots or the default slot. For days
            // [MON, TUE] where only MON has slots, TUE gets a single default slot.
            if(customSlotsPerDay.value.isTrue && daySlots.value?.isNotEmpty().isTrue) {
              selectedDays.value?.map { day ->
                VisitorAccess.ScheduleDetails(day, (daySlots.value?.get(day) ?: listOf(ScheduleTimeSlotModel.defaultSlot)).map { VisitorAccessCreateViewModel.toTimeSlotDetails(it) })
              } ?: emptyList()
            } else {
              // Otherwise every day shares timeSlots, falling back to one default slot when that
              // list is empty.
              selectedDays.value?.map { day -> VisitorAccess.ScheduleDetails(day, timeSlots.map { VisitorAccessCreateViewModel.toTimeSlotDetails(it) }.ifEmpty { listOf(VisitorAccessCreateViewModel.toTimeSlotDetails(ScheduleTimeSlotModel.defaultSlot)) }) } ?: emptyList()
            }
          } else {
            null
          }

          //create an object
          VisitorAccess(
            accessId = null,
            recipient = user,
            createrId = createrId,
            createdAt = -1L,
            units = units,
            allDoors = allDoors,
            timeZone = timeZone,
            terminateTime = terminateTime,
            label = label,
            note = note,
            sites = sites,
            startTime = startTime,
            duration = "",
            visitorCompanyId = visitorCompanyId,
            visitorName = visitorName,
            visitorEmail = visitorEmail,
            sendEmail = sendEmail,
            showQrCodeInEmail = showQrCodeInEmail,
            customFields = customFields,
            schedules = schedules,
            scheduleType = scheduleType
          )
        }
      }
      else -> {
        // In this mode the input must already be a VisitorAccess, such as the one mode 0 returns.
        val access = o as VisitorAccess
        with(viewModel) {
          // editing an existing access when its id is known, otherwise creating a new one
          val single = if (accessId != null) {
            // Only the create path gets ViewModelResultCallback with code 5; an edit skips it.
            service.edit(accessId!!, access)
          } else {
            service.create(access).doOnSuccess(ViewModelResultCallback(this, 5))
          }
          // Both paths get AccessResultCallback with the same label and access, with flag 0 on
          // success and 1 on error.
          single.doOnSuccess(AccessResultCallback(label, access, 0)).doOnError(AccessResultCallback(label, access, 1))
        }
      }
    }
  }
}
