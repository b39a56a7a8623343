/*
 * Acts as a single three-argument callback whose `kind`, fixed at construction, selects one of
 * several unrelated jobs. Most kinds bind a list row: `p1` is the row's view binding, `p2` the
 * item it shows, `owner` supplies the surrounding fragment, formatter or filter, and `state` is
 * passed on to the row's click listener. The other kinds release coroutine resources: kind 0 hands
 * back an undelivered element, and kinds 3 and 4 unlock a `MutexImpl`. Every cast assumes the
 * argument types that belong to the chosen kind, and a mismatch throws `ClassCastException`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lists

import android.content.Context
import android.view.View
import android.widget.setOnSingleClickListener
import androidx.core.content.ContextCompat
import androidx.media3.ui.VisitorAccessSelectionClickListener
import app.doors.ui.DayItem
import app.flow.ClickDispatcher
import app.health.check.LoadMoreClickListener
import app.history.bindings.DoorFilterClickListener
import com.elleria.app.R
import com.elleria.app.databinding.ItemDayBinding
import com.elleria.app.databinding.ItemHealthHistoryBinding
import com.elleria.app.databinding.ItemHistorySelectDoorBinding
import com.elleria.app.databinding.ItemSelectDoorBinding
import com.elleria.app.databinding.ItemSelectFloorBinding
import com.elleria.app.databinding.ItemSelectSiteBinding
import com.elleria.app.databinding.ItemSelectTimezoneBinding
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.app.health.HealthActivityFeedFragment
import com.elleria.app.history.HistoryService
import com.elleria.app.visitors.create.VisitorAccessSelectDoorsFragment
import com.elleria.app.visitors.create.VisitorAccessSelectFloorsFragment
import com.elleria.app.visitors.create.VisitorAccessSelectSiteFragment
import com.elleria.app.visitors.create.VisitorAccessSelectTimeZoneFragment
import com.elleria.configs.Item
import com.elleria.persistence.Door
import com.elleria.persistence.Floor
import com.elleria.persistence.Site
import com.elleria.persistence.TimeZone
import com.elleria.persistence.room.HealthCheckFeed
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.sync.MutexImpl

/**
 * Three-argument callback whose behaviour is chosen by [kind]: binds list items to their
 * views or releases resources when a coroutine operation is cancelled.
 */
class ItemBinder(private val kind: Int, private val owner: Any?, private val state: Any?) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * The result is always `Unit`. `p3` is used only by kind 0, where it is the coroutine context,
     * and by the fallback branch, where it is the row position.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // `owner` is the one-argument undelivered-element handler and `state` is the element
            // that was never received. `p1` and `p2` are ignored here.
            0 -> {
                // Hands an element that never reached its receiver back to the undelivered-element handler.
                @Suppress("UNCHECKED_CAST")
                (owner as (Any?) -> Unit).callUndeliveredElement(state, p3 as CoroutineContext)
            }
            1 -> {
                val binding = p1 as ItemDayBinding
                val item = p2 as DayItem
                binding.textView.text = item.day.label
                val context = owner as Context
                // A selected day gets a blue filled background with white text, and its click
                // listener is removed further down.
                if (item.isSelected) {
                    binding.textView.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.sl_blue)
                    binding.textView.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                } else {
                    // An unselected day keeps a transparent background. Its text is blue when the
                    // day has records and black when it has none, so only days that can be picked
                    // stand out.
                    binding.textView.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.transparent)
                    val textColor = if (item.hasRecords) R.color.sl_blue else R.color.black
                    binding.textView.setTextColor(ContextCompat.getColorStateList(context, textColor))
                }
                // Only available days that are not already selected can be picked.
                if (!item.isSelected && item.hasRecords) {
                    binding.textView.setOnSingleClickListener(
                        ClickDispatcher(11, state as DoorDetailsViewModel, item)
                    )
                } else {
                    // Clearing the listener matters because a rebound binding would otherwise keep
                    // the listener set for an earlier item.
                    binding.textView.setOnClickListener(null)
                }
            }
            2 -> {
                val binding = p1 as ItemHealthHistoryBinding
                // The row switches between two layouts: the load-more footer or a single
                // health-check result.
                when (val item = p2 as Item) {
                    Item.LoadMore -> {
                        // A load-more row shows only the footer layout, and tapping it hands
                        // control to the feed fragment passed as `state`.
                        binding.loadMoreLayout.contentLayout.visibility = View.VISIBLE
                        binding.status.visibility = View.GONE
                        binding.timestamp.visibility = View.GONE
                        binding.loadMoreLayout.clickable.setOnClickListener(
                            LoadMoreClickListener(state as HealthActivityFeedFragment, 1)
                        )
                    }
                    is Item.Data<*> -> {
                        // For a data row, `owner` must be the `SimpleDateFormat` that renders the
                        // check time.
                        val feed = item.value as HealthCheckFeed
                        binding.loadMoreLayout.contentLayout.visibility = View.GONE
                        binding.status.visibility = View.VISIBLE
                        binding.timestamp.visibility = View.VISIBLE
                        binding.status.text = if (feed.isSuccess) "Check Completed" else "Check Failed"
                        binding.timestamp.text = (owner as SimpleDateFormat).format(feed.time)
                        // The footer listener is removed so that a data row reusing this binding
                        // cannot trigger loading more.
                        binding.loadMoreLayout.clickable.setOnClickListener(null)
                    }
                }
            }
            // `state` is the owner token passed to `unlock`, and all three call arguments are
            // ignored.
            3 -> (owner as MutexImpl).unlock(state)
            4 -> {
                // `state` is the waiting continuation that carries the owner the lock was granted
                // to, and `owner` is the mutex itself.
                val continuation = state as MutexImpl.CancellableContinuationWithOwner
                val mutex = owner as MutexImpl
                // Restores the owner before releasing the lock on its behalf.
                mutex.owner.value = continuation.owner
                mutex.unlock(continuation.owner)
            }
            5 -> {
                val binding = p1 as ItemSelectDoorBinding
                val door = p2 as Door
                // ORing in 0xff000000 forces the alpha byte to full, so an RGB value stored
                // without alpha is drawn opaque. For example, 0x336699 becomes 0xFF336699.
                binding.color.setColorFilter((0xff000000L or door.color.toLong()).toInt())
                binding.name.text = door.name
                binding.address.text = door.site.name
                // `INVISIBLE` rather than `GONE` keeps the row height the same when the site name
                // is empty.
                binding.address.visibility =
                    if (door.site.name.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                val fragment = owner as VisitorAccessSelectDoorsFragment
                // The box is checked when a door with the same id is already in the view model's
                // list. A null list leaves it unchecked.
                binding.checkbox.isChecked =
                    fragment.viewModel.accessPoints.value?.any { it.id == door.id } ?: false
                // The shared `Ref.ObjectRef` from `state` goes to the listener together with the
                // fragment, binding and door, so clicks can update the selection.
                binding.clickable.setOnSingleClickListener(
                    VisitorAccessSelectionClickListener(1, fragment, binding, door, state as Ref.ObjectRef<*>)
                )
            }
            6 -> {
                val binding = p1 as ItemSelectFloorBinding
                val floor = p2 as Floor
                binding.name.text = floor.name
                binding.address.text = floor.site.name
                binding.address.visibility =
                    if (floor.site.name.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                val fragment = owner as VisitorAccessSelectFloorsFragment
                // Floors are matched against the selected floors by id, the same way doors are,
                // and a null list counts as nothing selected.
                binding.checkbox.isChecked =
                    fragment.viewModel.floors.value?.any { it.id == floor.id } ?: false
                binding.clickable.setOnSingleClickListener(
                    VisitorAccessSelectionClickListener(2, fragment, binding, floor, state as Ref.ObjectRef<*>)
                )
            }
            7 -> {
                val binding = p1 as ItemSelectSiteBinding
                val site = p2 as Site
                binding.name.text = site.name
                binding.address.text = site.address
                // Unlike doors and floors, a site shows its own address, which may be null. A null
                // or blank address hides the line but keeps its space.
                binding.address.visibility =
                    if (!site.address.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
                val fragment = owner as VisitorAccessSelectSiteFragment
                binding.checkbox.isChecked =
                    fragment.viewModel.selectedSites.value?.any { it.id == site.id } ?: false
                binding.clickable.setOnSingleClickListener(
                    VisitorAccessSelectionClickListener(3, fragment, binding, site, state as Ref.ObjectRef<*>)
                )
            }
            8 -> {
                val binding = p1 as ItemSelectTimezoneBinding
                val zone = p2 as TimeZone
                // With offset "+05:30", time_zone "Asia/Kolkata" and name "IST", the label reads
                // "(+05:30) Asia/Kolkata - IST".
                binding.name.text = String.format(
                    Locale.getDefault(),
                    "(%s) %s - %s",
                    zone.offset,
                    zone.time_zone,
                    zone.name
                )
                val fragment = owner as VisitorAccessSelectTimeZoneFragment
                // Time zones are matched by name, not by id, and only one zone can be the current
                // selection. When no zone is selected the left side is null, so the box is
                // unchecked for any zone with a non-null name.
                binding.checkbox.isChecked = fragment.viewModel.timeZone.value?.name == zone.name
                binding.clickable.setOnSingleClickListener(
                    app.ui.actions.ClickDispatcher(fragment, zone, 5, state as Ref.ObjectRef<*>)
                )
            }
            else -> {
                val binding = p1 as ItemHistorySelectDoorBinding
                val door = p2 as Door
                // The fallback branch is the only one that reads `p3`, which must be an `Int` row
                // position passed on to the listener.
                val position = p3 as Int
                binding.color.setColorFilter((0xff000000L or door.color.toLong()).toInt())
                binding.name.text = door.name
                val filter = owner as HistoryService.Filter
                // Whether the box is checked comes from the history filter's door ids, not from a
                // view model.
                binding.checkbox.isChecked = filter.doorIds.contains(door.id)
                // This branch uses a plain click listener instead of the single-click variant used
                // by the selection rows above.
                binding.clickable.setOnClickListener(
                    DoorFilterClickListener(binding, filter, door, state as Ref.ObjectRef<*>, position)
                )
            }
        }
        // No branch produces a value, so callers always get `Unit`.
        return Unit
    }
}
