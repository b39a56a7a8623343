/*
 * Binds one list row per mode, filling the binding in p1 from the data in p2. Mode 0 draws a door
 * with its features, color and unlock button state, mode 1 a face-scan image with its selection
 * checkbox, and any other mode a visitor-access entry or a load-more footer. It returns Unit.
 */
package app.doors.ui

import android.view.View
import android.widget.setOnSingleClickListener
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.elleria.app.R
import com.elleria.app.databinding.ItemDoorBinding
import com.elleria.app.databinding.ItemFaceScanBinding
import com.elleria.app.databinding.ItemVisitorAccessBinding
import com.elleria.app.facescan.data.model.FaceScanModel
import com.elleria.app.visitors.list.VisitorAccessListListHelper
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.bluetoothapi.Unlock
import com.elleria.configs.Item
import com.elleria.imageloader.ImageLoader
import com.elleria.persistence.Door
import com.elleria.persistence.VisitorAccess
import io.reactivex.disposables.CompositeDisposable

/**
 * unlockAlphaAnimation and successIcon are untyped so each mode can cast them: two drawables in
 * mode 0, an ImageLoader and a CompositeDisposable in mode 1, and the load-more and pin callbacks
 * in mode 2.
 */
@Suppress("RestrictedApi", "UNCHECKED_CAST")
class ListItemBinder(
    private val unlockAlphaAnimation: Any?,
    private val successIcon: Any?,
    private val onPrimaryClick: (Any?) -> Any?,
    private val onSecondaryClick: (Any?) -> Any?,
    private val mode: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Stores onLoadMore and onPinClick in the first two slots and fixes the mode at 2.
     */
    constructor(
        onPrimaryClick: (Any?) -> Any?,
        onSecondaryClick: (Any?) -> Any?,
        onLoadMore: () -> Any?,
        onPinClick: (Any?) -> Any?,
    ) : this(onLoadMore, onPinClick, onPrimaryClick, onSecondaryClick, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (mode) {
            0 -> {
                val binding = p1 as ItemDoorBinding
                val (door, unlock) = p2 as Pair<Door, Unlock>
                binding.name.text = door.name
                binding.address.text = door.site.address
                // Visibility follows the site name, not the address; INVISIBLE keeps the row's
                // spacing.
                binding.address.visibility = if (door.site.name.isNotBlank()) View.VISIBLE else View.INVISIBLE
                // A door that is not nearby dims the Bluetooth icon to 25% opacity instead of
                // hiding it.
                binding.featureBluetooth.alpha = if (door.isNearby) 1F else 0.25F
                binding.featureFaceId.visibility = if (door.faceRecognitionEnabled) View.VISIBLE else View.GONE
                binding.featureRemote.visibility = if (door.remoteUnlockEnabled) View.VISIBLE else View.GONE
                binding.featureStid.visibility = if (door.stidUnlockEnabled) View.VISIBLE else View.GONE

                // Door colors are stored without alpha, force them opaque
                val color = (door.color.toLong() or 0xFF000000L).toInt()
                // For example, 0x3366CC becomes 0xFF3366CC before it is applied as the filter.
                binding.color.setColorFilter(color)

                binding.root.setOnSingleClickListener(DoorClickListener(onPrimaryClick, door, 0))

                // Defaults describe an idle button: it stays invisible unless unlocking is enabled
                // and the status is not PROCESSING.
                var unlockBackground = unlockAlphaAnimation as VectorDrawableCompat
                var unlockText = "Press to\nUnlock"
                var unlockTextColor = R.color.white
                var unlockVisibility = View.INVISIBLE
                // A val with no initializer, so the compiler checks that every branch below
                // assigns it exactly once.
                val progressVisibility: Int

                if (door.isUnlockEnabled) {
                    binding.unlock.setOnSingleClickListener(DoorClickListener(onSecondaryClick, door, 1))

                    // Giving the progress bar a listener makes it consume taps, so they do not
                    // fall through to the views beneath.
                    binding.progressBar.setOnClickListener(NoOpClickListener())

                    when (unlock.status) {
                        Unlock.Status.SUCCESS -> {
                            unlockBackground = successIcon as VectorDrawableCompat
                            unlockText = "Door\nUnlocked"
                            unlockTextColor = R.color.success_color
                            unlockVisibility = View.VISIBLE
                            progressVisibility = View.GONE
                        }
                        Unlock.Status.PROCESSING -> progressVisibility = View.VISIBLE
                        else -> {
                            unlockVisibility = View.VISIBLE
                            progressVisibility = View.GONE
                        }
                    }
                } else {
                    // Disabled doors clear both listeners, because this binding may have held an
                    // enabled door's listeners before.
                    binding.unlock.setOnClickListener(null)
                    binding.progressBar.setOnClickListener(null)
                    progressVisibility = View.GONE
                }

                binding.unlock.also {
                    it.background = unlockBackground
                    it.setTextColor(ContextCompat.getColorStateList(binding.root.context, unlockTextColor))
                    it.text = unlockText
                    it.visibility = unlockVisibility
                }

                binding.progressBar.visibility = progressVisibility

                // The time icon shows when at least one schedule entry is non-empty; an empty
                // schedule hides it.
                binding.featureTime.visibility = if (door.schedule.any { it.isNotEmpty }) View.VISIBLE else View.GONE
            }
            1 -> {
                val binding = p1 as ItemFaceScanBinding
                val model = p2 as FaceScanModel
                val request = ImageLoader.ImageRequest(
                    model.url,
                    binding.image,
                    R.drawable.bg_rounded_grey_stroked_white_background
                )
                // The load's disposable joins the shared CompositeDisposable, so its owner can
                // cancel pending image loads.
                val disposable = (unlockAlphaAnimation as ImageLoader).load(request).subscribeDefault()
                (successIcon as CompositeDisposable).add(disposable)
                // Here onPrimaryClick acts as a query for whether the model is selected, while
                // onSecondaryClick handles taps on the image.
                binding.checkbox.isChecked = onPrimaryClick(model) as Boolean
                binding.imageHolder.setOnClickListener { onSecondaryClick(model) }
            }
            else -> {
                val binding = p1 as ItemVisitorAccessBinding
                val item = p2 as Item
                when (item) {
                    // The footer hides the content and wires only the footer click; binding a data
                    // item to this row later clears that listener.
                    Item.LoadMore -> {
                        binding.contentLayout.visibility = View.GONE
                        val onLoadMore = unlockAlphaAnimation as Function0<*>
                        binding.loadMoreLayout.clickable.setOnSingleClickListener { onLoadMore() }
                    }
                    is Item.Data<*> -> {
                        binding.contentLayout.visibility = View.VISIBLE
                        binding.loadMoreLayout.clickable.setOnSingleClickListener(null)
                        val access = item.value as VisitorAccess
                        VisitorAccessListListHelper.bind(binding, access)
                        // Type, time, collapse and notification sections are hidden for each data
                        // row, while details stay visible.
                        binding.typeLabel.visibility = View.GONE
                        binding.typeValue.visibility = View.GONE
                        binding.timeLayout.visibility = View.GONE
                        binding.timeBottomSeparator.visibility = View.GONE
                        binding.collapseLayout.visibility = View.GONE
                        binding.details.visibility = View.VISIBLE
                        binding.layoutReceiveNotification.visibility = View.GONE
                        binding.contentLayout.setOnSingleClickListener { onPrimaryClick(access) }
                        binding.more.setOnSingleClickListener { onSecondaryClick(access) }
                        // The pin callback comes from the successIcon slot, which the
                        // four-callback constructor fills.
                        val onPinClick = successIcon as (Any?) -> Any?
                        binding.pinValue.setOnClickListener { onPinClick(access) }
                    }
                }
            }
        }
        return Unit
    }
}
