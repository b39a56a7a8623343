/*
 * Implements one three-argument function whose behaviour is chosen by the integer kind, with
 * target holding the object each branch acts on. Kinds 0, 3 and 4 work with coroutine primitives:
 * they build a channel select clause, build a mutex binder, or release one semaphore permit. The
 * other kinds fill in list-row view bindings for health contacts, selectable units and three kinds
 * of history record, and wire their clicks back to the target fragment or activity. Paged rows
 * switch between a content layout for Item.Data and a loading layout for Item.LoadMore. History
 * rows load record images through the fragment's imageLoader and tie each subscription to its
 * compositeDisposable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.lists

import android.app.Activity
import android.widget.setOnSingleClickListener

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.elleria.app.R
import com.elleria.app.api.HealthEmergencyContactDTO
import com.elleria.app.databinding.ItemContactPersonBinding
import com.elleria.app.databinding.ItemHistoryIntercomRecordBinding
import com.elleria.app.databinding.ItemHistoryMissedCallBinding
import com.elleria.app.databinding.ItemHistoryVisitorRecordBinding
import com.elleria.app.databinding.ItemSelectUnitBinding
import com.elleria.app.health.HealthContactsFragment
import com.elleria.app.history.HistoryRecordsFragmentAbs
import com.elleria.app.history.HistoryService
import com.elleria.app.history.IntercomRecordsFragment
import com.elleria.app.history.MissedCallsRecordsFragment
import com.elleria.app.history.VisitorRecordsFragment
import com.elleria.app.visitors.create.VisitorAccessSelectUnitFragment
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.Item
import com.elleria.imageloader.ImageLoader
import com.elleria.persistence.UnitModel
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.extension.isTrue
import app.health.check.ContactClickListener
import app.health.check.ContactActionClickListener
import app.ui.clicks.ClickDispatcher
import app.callbacks5.UiActionCallback
import app.history.bindings.ConsumerDispatcher
import app.history.bindings.MissedCallClickListener
import app.history.bindings.ActionCallback
import app.callbacks6.ScreenClickListener

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreImpl

/**
 * The kind is fixed at construction, so one instance always runs the same branch. The target must
 * match the type that branch casts it to, or the cast throws ClassCastException.
 */
class ItemBindingFunction(val target: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The arguments are untyped, so each branch casts p1, p2 and p3 to the types it needs and
     * returns either a built object or Unit. Any kind other than 0 through 7, including a negative
     * value, falls into the visitor-record branch.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Builds a select clause over the target channel from p3, the fixed 0 and the select
            // instance taken from p1; p2 plays no part here.
            0 -> {
                val select = p1 as SelectInstance<*>
                return ChannelSelectClause(p3, target as BufferedChannel<*>, 0, select)
            }
            1 -> {
                val bindingInner = p1 as ItemContactPersonBinding
                val item = p2 as Item
                when (item) {
                    is Item.Data<*> -> {
                        // A Data row hides the loading panel and shows the contact details. The
                        // loading panel's listener is cleared so a click there cannot fire the
                        // load action attached when this same binding last showed a LoadMore item.
                        bindingInner.loadingLayout.contentLayout.isVisible = false
                        bindingInner.contentLayout.isVisible = true
                        bindingInner.loadingLayout.clickable.setOnClickListener(null)
                        val contact = item.value as HealthEmergencyContactDTO
                        bindingInner.fullName.text = "${contact.first_name} ${contact.last_name}"
                        bindingInner.position.text = contact.title
                        bindingInner.phone.text = contact.phone_number
                        bindingInner.email.text = contact.user_email
                        // Phone and email get separate listeners on the same fragment and row
                        // binding; the trailing 0 and 1 are the only difference between them.
                        bindingInner.phone.setOnClickListener(
                            ContactClickListener(
                                target as HealthContactsFragment,
                                bindingInner,
                                0
                            )
                        )
                        bindingInner.email.setOnClickListener(
                            ContactClickListener(
                                target as HealthContactsFragment,
                                bindingInner,
                                1
                            )
                        )
                    }
                    // A LoadMore row shows only the loading panel and routes clicks on it to the
                    // contacts fragment.
                    Item.LoadMore -> {
                        bindingInner.contentLayout.isVisible = false
                        bindingInner.loadingLayout.contentLayout.isVisible = true
                        bindingInner.loadingLayout.clickable.setOnClickListener(
                            ClickDispatcher(
                                target as HealthContactsFragment,
                                25
                            )
                        )
                    }
                }
                return Unit
            }
            // Binds a single contact without paging. It fills the same four text fields as kind 1,
            // but clicks go to listeners built on an Activity target instead of the contacts
            // fragment.
            2 -> {
                val bindingInner = p1 as ItemContactPersonBinding
                val contact = p2 as HealthEmergencyContactDTO
                bindingInner.fullName.text = "${contact.first_name} ${contact.last_name}"
                bindingInner.position.text = contact.title
                bindingInner.phone.text = contact.phone_number
                bindingInner.email.text = contact.user_email
                bindingInner.phone.setOnClickListener(
                    ContactActionClickListener(
                        target as Activity,
                        bindingInner,
                        0
                    )
                )
                bindingInner.email.setOnClickListener(
                    ContactActionClickListener(
                        target as Activity,
                        bindingInner,
                        1
                    )
                )
                return Unit
            }
            // Returns a binder built from code 3, the mutex target and p2.
            3 -> {
                val select = p1 as SelectInstance<*>
                return ItemBinder(3, target as MutexImpl, p2)
            }
            // Releases one permit on the target semaphore on every call; the cause, segment and
            // context arguments do not change what happens.
            4 -> {
                val cause = p1 as Throwable
                val segment = p2 as Unit
                val context = p3 as CoroutineContext
                (target as SemaphoreImpl).release()
                return Unit
            }
            5 -> {
                val bindingInner = p1 as ItemSelectUnitBinding
                val unit = p2 as UnitModel
                bindingInner.name.text = unit.name
                bindingInner.address.text = unit.description
                // An empty description hides the address line entirely (gone, not just invisible),
                // so a unit with only a name takes less height.
                bindingInner.address.isVisible = unit.description.isNotEmpty()
                // The checkbox mirrors the view model's current selection. It is checked when any
                // selected unit has this unit's id, and unchecked when there is no match or the
                // list value is still null.
                bindingInner.checkbox.isChecked = (target as VisitorAccessSelectUnitFragment).viewModel.units.value?.any { it.id == unit.id } ?: false
                // The row click is set through setOnSingleClickListener, with a dispatcher
                // carrying the fragment, this binding, code 6 and the unit being shown.
                bindingInner.clickable.setOnSingleClickListener(app.ui.actions.ClickDispatcher(target!!, bindingInner, 6, unit))
                return Unit
            }
            6 -> {
                val bindingInner = p1 as ItemHistoryIntercomRecordBinding
                val item = p2 as Item
                val fragment: HistoryRecordsFragmentAbs = target as IntercomRecordsFragment
                when (item) {
                    is Item.Data<*> -> {
                        bindingInner.loadMoreLayout.root.isVisible = false
                        bindingInner.contentLayout.isVisible = true
                        bindingInner.loadMoreLayout.clickable.setOnClickListener(null)
                        val record = item.value as HistoryService.IntercomRecord
                        // The title joins door and site with a dash only when the site name is
                        // non-null and non-empty. Door Lobby with site North gives Lobby - North,
                        // while a null or empty site gives just Lobby.
                        bindingInner.name.text = "${record.doorName}${if ((record.siteName?.let { it.length > 0 }).isTrue()) " - " else ""}${record.siteName.orEmpty()}"
                        // Answered records get the accepted label and icon; every other record is
                        // shown as missed.
                        bindingInner.statusName.text = if (record.answered) "Accepted call" else "Missed call"
                        bindingInner.statusIcon.setImageResource(if (record.answered) R.drawable.ic_answered else R.drawable.ic_missed)
                        // The time text is written only when a timestamp exists. Otherwise older
                        // text may remain, but the next line hides the view, so a stale time is
                        // not shown.
                        record.timestamp?.let { bindingInner.timestamp.text = UIUtils.formatDateToTime(it, "dd MMM yy hh:mm a") }
                        bindingInner.timestamp.isVisible = record.timestamp != null
                        bindingInner.answeredByName.text = record.answeredBy
                        // The answered-by label and its value are shown or hidden together, and
                        // both are hidden for a null or empty name.
                        bindingInner.answeredByName.isVisible = !record.answeredBy.isNullOrEmpty()
                        bindingInner.answeredBy.isVisible = !record.answeredBy.isNullOrEmpty()
                        // With an image, the view gets a click handler for this record and is
                        // disabled before the load starts. The result is observed on the Android
                        // main thread so the success callback can touch views. Because it is added
                        // to the fragment's compositeDisposable, disposing that composite also
                        // stops the load.
                        if (record.image != null) {
                            bindingInner.image.setOnSingleClickListener(app.flow.ClickDispatcher(22, fragment, record))
                            bindingInner.image.isEnabled = false
                            fragment.compositeDisposable.add(fragment.imageLoader.load(ImageLoader.ImageRequest(record.image, bindingInner.image)).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(ConsumerDispatcher(UiActionCallback(bindingInner, 27), 21)).subscribeDefault())
                            bindingInner.image.isVisible = true
                        } else {
                            // Without an image the view becomes invisible rather than gone, so the
                            // row keeps the same layout space as rows that have one.
                            bindingInner.image.isInvisible = true
                        }
                    }
                    Item.LoadMore -> {
                        bindingInner.loadMoreLayout.root.isVisible = true
                        bindingInner.contentLayout.isVisible = false
                        bindingInner.loadMoreLayout.clickable.setOnSingleClickListener(ScreenClickListener(fragment, 7))
                        // Clearing the image listener drops the handler that still holds the
                        // record this binding showed before.
                        bindingInner.image.setOnClickListener(null)
                    }
                }
                return Unit
            }
            7 -> {
                val bindingInner = p1 as ItemHistoryMissedCallBinding
                val item = p2 as Item
                val fragment = target as MissedCallsRecordsFragment
                when (item) {
                    is Item.Data<*> -> {
                        bindingInner.loadMoreLayout.root.isVisible = false
                        bindingInner.contentLayout.isVisible = true
                        bindingInner.loadMoreLayout.clickable.setOnClickListener(null)
                        val record = item.value as HistoryService.MissedCallRecord
                        // A record whose roomId equals the fragment's statusFilter gets the red
                        // card background and the primary_3 name colour; all others get the plain
                        // card and blue_002.
                        val isSubscribed = record.roomId == fragment.statusFilter
                        bindingInner.contentLayout.background = ContextCompat.getDrawable(fragment.requireContext(), if (isSubscribed) R.drawable.bg_rounded_corners_red_card else R.drawable.bg_rounded_corners_card)
                        bindingInner.name.setTextColor(ContextCompat.getColorStateList(fragment.requireContext(), if (isSubscribed) R.color.primary_3 else R.color.blue_002))
                        bindingInner.name.text = "${record.doorName}${if ((record.siteName?.let { it.length > 0 }).isTrue()) " - " else ""}${record.siteName.orEmpty()}"
                        record.timestamp?.let { bindingInner.timestamp.text = UIUtils.formatDateToTime(it, "dd MMM yy hh:mm a") }
                        bindingInner.timestamp.isVisible = record.timestamp != null
                        if (record.image != null) {
                            // Image taps and taps on the whole card use two separate listeners
                            // over the same fragment and record, told apart by the trailing 1 and
                            // 0.
                            bindingInner.image.setOnSingleClickListener(MissedCallClickListener(fragment, record, 1))
                            bindingInner.image.isEnabled = false
                            fragment.compositeDisposable.add(fragment.imageLoader.load(ImageLoader.ImageRequest(record.image, bindingInner.image)).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(ConsumerDispatcher(UiActionCallback(bindingInner, 28), 23)).subscribeDefault())
                            bindingInner.image.isVisible = true
                        } else {
                            bindingInner.image.isInvisible = true
                        }
                        // The card listener is set on every Data row, with or without an image, so
                        // it replaces the record the binding held before.
                        bindingInner.contentLayout.setOnSingleClickListener(MissedCallClickListener(fragment, record, 0))
                    }
                    Item.LoadMore -> {
                        bindingInner.loadMoreLayout.root.isVisible = true
                        bindingInner.contentLayout.isVisible = false
                        // The missed-call LoadMore row passes code 8 to the fragment's listener,
                        // where the intercom list uses 7 and the visitor list uses 9.
                        bindingInner.loadMoreLayout.clickable.setOnSingleClickListener(ScreenClickListener(fragment, 8))
                        bindingInner.image.setOnClickListener(null)
                    }
                }
                return Unit
            }
            else -> {
                // This fallback branch handles visitor records. It puts record.name rather than
                // the door name in the title, and shows the door name on its own line.
                val bindingInner = p1 as ItemHistoryVisitorRecordBinding
                val item = p2 as Item
                val fragment: HistoryRecordsFragmentAbs = target as VisitorRecordsFragment
                when (item) {
                    is Item.Data<*> -> {
                        bindingInner.loadMoreLayout.root.isVisible = false
                        bindingInner.contentLayout.isVisible = true
                        bindingInner.loadMoreLayout.clickable.setOnClickListener(null)
                        val record = item.value as HistoryService.VisitorRecord
                        bindingInner.name.text = "${record.name}${if ((record.siteName?.let { it.length > 0 }).isTrue()) " - " else ""}${record.siteName.orEmpty()}"
                        bindingInner.doorName.text = record.doorName
                        record.timestamp?.let { bindingInner.timestamp.text = UIUtils.formatDateToTime(it, "dd MMM yy hh:mm a") }
                        bindingInner.timestamp.isVisible = record.timestamp != null
                        if (record.color != null) {
                            // force a fully opaque alpha channel
                            bindingInner.color.setColorFilter((record.color.toLong() or 0xFF000000L).toInt())
                            bindingInner.color.isVisible = true
                        } else {
                            bindingInner.color.isVisible = false
                        }
                        if (record.image != null) {
                            bindingInner.image.setOnSingleClickListener(app.flow.ClickDispatcher(23, fragment, record))
                            bindingInner.image.isEnabled = false
                            // This uses the same image flow as the other history lists, but the
                            // success callback wraps ActionCallback with code 0 under dispatcher
                            // code 24.
                            fragment.compositeDisposable.add(fragment.imageLoader.load(ImageLoader.ImageRequest(record.image, bindingInner.image)).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(ConsumerDispatcher(ActionCallback(bindingInner, 0), 24)).subscribeDefault())
                            bindingInner.image.isVisible = true
                        } else {
                            bindingInner.image.isInvisible = true
                        }
                    }
                    // Visitor LoadMore rows work like the other history lists: the loading panel
                    // is shown, the content is hidden and the stale image listener is removed.
                    Item.LoadMore -> {
                        bindingInner.loadMoreLayout.root.isVisible = true
                        bindingInner.contentLayout.isVisible = false
                        bindingInner.loadMoreLayout.clickable.setOnSingleClickListener(ScreenClickListener(fragment, 9))
                        bindingInner.image.setOnClickListener(null)
                    }
                }
                return Unit
            }
        }
    }
}
