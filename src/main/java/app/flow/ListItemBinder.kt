/*
 * Fills one recycled list row from a model object, choosing the row layout and model type by the
 * viewType fixed at construction, so one instance serves one kind of list. It is itself a function
 * of binding, item and position, so a generic adapter can call it for each row without knowing the
 * row type. Each branch casts the binding and item, copies fields into views, sets visibility, and
 * attaches click listeners that call the two callbacks. In some branches selectionPredicate
 * reports whether a row is selected, in others it is a second click callback, while onItemClick
 * handles the main tap.
 */
package app.flow

import android.widget.setOnSingleClickListener
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.elleria.app.R
import com.elleria.app.lanvelia.data.model.AugustLockModel
import com.elleria.app.lanvelia.data.model.LockConnectionModel
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.app.databinding.ItemConnectLockBinding
import com.elleria.app.databinding.ItemDoorPinListBinding
import com.elleria.app.databinding.ItemFileBinding
import com.elleria.app.databinding.ItemLockConnectionBinding
import com.elleria.app.databinding.ItemLockPinBinding
import com.elleria.app.databinding.ItemRingtoneSettingBinding
import com.elleria.app.databinding.ItemSelectUnitBinding
import com.elleria.app.helpcenter.FileViewItem
import com.elleria.app.intercomsettings.Ringtone
import com.elleria.persistence.LockPinModel
import com.elleria.persistence.Site
import com.elleria.persistence.UnitModel
import com.elleria.persistence.VisitorAccess
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.extension.getString

/**
 * viewType must match the binding and item the caller passes, since a mismatch makes the casts in
 * invoke throw ClassCastException. Values 0 to 7 pick fixed layouts and any other value falls to
 * the lock-connect row.
 */
class ListItemBinder(
    private val selectionPredicate: (Any) -> Boolean,
    private val onItemClick: (Any) -> Unit,
    private val viewType: Int,
) : (ViewBinding, Any, Int) -> Unit {
    /**
     * position is not read. Every listener is set again on each bind, replacing the one left by
     * the row's previous item, so callbacks get the item now shown.
     */
    override fun invoke(binding: ViewBinding, item: Any, position: Int) {
        when (viewType) {
            // Branches 0, 1 and 2 share the select-unit layout and differ only in which model
            // field feeds the secondary line.
            0 -> {
                binding as ItemSelectUnitBinding
                item as Site
                binding.address.text = item.address
                binding.name.text = item.name

                // Hidden as GONE when the address is null or empty, so the name row collapses
                // instead of keeping a blank line.
                binding.address.isVisible = !item.address.isNullOrEmpty()
                binding.checkbox.isChecked = selectionPredicate(item)

                binding.clickable.setOnSingleClickListener {
                    onItemClick(item)
                }
            }

            1 -> {
                binding as ItemSelectUnitBinding
                item as UnitModel
                binding.address.text = item.description
                binding.name.text = item.name

                binding.address.isVisible = item.description.isNotEmpty()
                binding.checkbox.isChecked = selectionPredicate(item)

                binding.clickable.setOnSingleClickListener {
                    onItemClick(item)
                }
            }

            2 -> {
                binding as ItemSelectUnitBinding
                item as UserSelectionModel
                binding.address.text = item.description
                binding.name.text = item.name

                binding.address.isVisible = item.description.isNotEmpty()
                binding.checkbox.isChecked = selectionPredicate(item)

                binding.clickable.setOnSingleClickListener {
                    onItemClick(item)
                }
            }

            3 -> {
                binding as ItemRingtoneSettingBinding
                item as Ringtone
                binding.checkbox.isChecked = selectionPredicate(item)
                binding.name.text = item.title

                // The checkbox gets its own listener too, because a clickable checkbox takes its
                // own taps and the root listener would not fire for them.
                binding.root.setOnClickListener {
                    onItemClick(item)
                }

                binding.checkbox.setOnClickListener {
                    onItemClick(item)
                }
            }

            4 -> {
                binding as ItemDoorPinListBinding
                item as VisitorAccess

                // Several sites show as one comma-separated line, for example "North, South".
                binding.site.text = item.sites.joinToString(", ") { it.name }
                binding.name.text = item.name
                binding.description.text = item.description
                val units = item.units?.joinToString(separator = " ", transform = UnitModel::name)
                val addresses = item.accessPoints.joinToString(separator = " ", transform = { it.name })
                // Access points come first, then units. Trimming drops stray spaces when either is
                // empty or units is null, so addresses "Gate" with null units give "Gate ",
                // trimmed to "Gate".
                binding.doorsValue.text = "$addresses ${(units ?: "").trim()}".trim()

                // isInvisible keeps the space of the pin views when there is no pin, while the
                // more button below is removed as GONE.
                binding.pinLabel.isInvisible = item.pin.isNullOrEmpty()
                binding.pinValue.isInvisible = item.pin.isNullOrEmpty()
                binding.pinValue.text = item.pin ?: ""
                binding.more.isVisible = !item.pin.isNullOrEmpty()

                // Here selectionPredicate acts as a click callback and its Boolean result is
                // discarded.
                binding.more.setOnSingleClickListener {
                    selectionPredicate(item)
                }

                binding.pinValue.setOnSingleClickListener {
                    onItemClick(item)
                }
            }

            5 -> {
                binding as ItemFileBinding
                item as FileViewItem
                binding.fileName.text = item.name

                // Tapping the row calls selectionPredicate, and tapping the delete icon calls
                // onItemClick.
                binding.root.setOnSingleClickListener {
                    selectionPredicate(item)
                }

                binding.imageDelete.setOnSingleClickListener {
                    onItemClick(item)
                }

                // A file without a thumbnail shows the placeholder drawable, which also replaces
                // any image left from a recycled row.
                val bitmap = item.thumbnail
                if (bitmap != null) {
                    binding.fileImage.setImageBitmap(bitmap)
                } else {
                    binding.fileImage.setImageResource(R.drawable.ic_file_placeholder)
                }
            }

            6 -> {
                binding as ItemLockPinBinding
                item as LockPinModel

                // Falls back to creator details when the pin has no name or description of its
                // own.
                val title = if (item.pinName.isNullOrEmpty()) {
                    item.nameOfCreator
                } else {
                    item.pinName
                }

                val subtitle = if (item.pinDescription.isNullOrEmpty()) {
                    item.emailOfCreator
                } else {
                    item.pinDescription
                }

                binding.tvName.text = title
                // A visitor name takes the place of the subtitle. With pinName "", pinDescription
                // "Front" and pinVisitorName "Ann", the row shows the creator name over "Ann".
                binding.tvSubtitle.text = if (item.pinVisitorName.isNullOrEmpty()) subtitle else item.pinVisitorName

                binding.tvStatusValue.text = item.status
                binding.tvPinOwnerValue.text = item.nameOfCreator
                binding.tvPinValue.text = item.pin.toString()
                // A pin of 0 means no pin: the text is set to "0" above but both pin views are
                // hidden.
                binding.tvPinValue.isVisible = item.pin != 0
                binding.tvPinLabel.isVisible = item.pin != 0
                // The owner line appears only when userType is exactly "visitor", compared with
                // case, though the type label below is lowercased first.
                binding.tvPinOwnerValue.isVisible = item.userType == "visitor"
                binding.tvOwnerLabel.isVisible = item.userType == "visitor"
                // The menu shows for any row with a pin, and for admins even without one. An
                // isAdmin that is not true counts as false.
                binding.ivThreeDots.isVisible = item.pin != 0 || item.isAdmin == true
                binding.tvPinTypeValue.text = UIUtils.capitalizeText(item.userType.lowercase())

                binding.tvPinValue.setOnSingleClickListener {
                    selectionPredicate(item)
                }

                binding.ivThreeDots.setOnSingleClickListener {
                    onItemClick(item)
                }
            }

            7 -> {
                binding as ItemLockConnectionBinding
                item as LockConnectionModel

                binding.tvName.text = item.name
                binding.tvSubtitle.text = item.desc
                binding.tvStatusValue.text = item.status

                // Only the exact status "Active" gets the re-auth label. Any other status,
                // including other casing, gets the second string.
                binding.btnAuthReAuth.text = if (item.status == "Active") {
                    binding.getString(R.string.august_lock_btn_re_auth)
                } else {
                    binding.getString(R.string.august_lock_btn_authenticated)
                }
                // Uses a plain click listener, unlike the root, and sends the button tap to
                // selectionPredicate with its result ignored.
                binding.btnAuthReAuth.setOnClickListener {
                    selectionPredicate(item)
                }

                binding.root.setOnSingleClickListener {
                    onItemClick(item)
                }
            }

            else -> {
                // Default branch for every viewType outside 0 to 7.
                binding as ItemConnectLockBinding
                item as AugustLockModel
                binding.tvName.text = item.name
                binding.tvSubtitle.text = item.houseName
                binding.tvStatusValue.text = if (item.isAdded) binding.getString(R.string.august_lock_status_connected) else binding.getString(R.string.august_lock_status_not_connected)

                // The selection state picks the row's border: selected rows get the stroked blue
                // overlay, others the plain rounded background.
                val overlayResId = if (selectionPredicate(item)) {
                    R.drawable.bg_rounded_blue_overlay_stroked
                } else {
                    R.drawable.bg_rounded_corners_button
                }
                binding.clOverlay.setBackgroundResource(overlayResId)
                binding.root.setOnSingleClickListener {
                    onItemClick(item)
                }
            }
        }
    }

}
