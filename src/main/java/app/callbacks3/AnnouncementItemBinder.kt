/*
 * Binds one row of the announcements list. A data item shows the content, picks an indicator tint
 * from the announcement's type and new flag, fills the texts, and colours the secondary texts by
 * read state. It then attaches click listeners that carry the announcement and fragment. A
 * LoadMore item hides the content and clears its click listener. The four tints come from the
 * caller; the fragment supplies the context for colour lookup.
 */
package app.callbacks3

import android.content.res.ColorStateList
import android.widget.setOnSingleClickListener
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.elleria.app.R
import com.elleria.app.announcement.data.model.Announcement
import com.elleria.app.databinding.ItemAnnouncementBinding
import com.elleria.configs.Item

class AnnouncementItemBinder(
    private val urgentNewTint: ColorStateList?,
    private val generalNewTint: ColorStateList?,
    private val urgentReadTint: ColorStateList?,
    private val defaultTint: ColorStateList?,
    private val fragment: com.elleria.app.announcement.presentation.list.AnnouncementsListFragment
) : (ItemAnnouncementBinding, Item, Int) -> Unit {

    override fun invoke(binding: ItemAnnouncementBinding, item: Item, position: Int) {
        binding.apply {
            when (item) {
                is Item.Data<*> -> apply {
                    contentLayout.isVisible = true
                    // Unchecked cast: a Data item holding anything other than an Announcement
                    // throws here.
                    val annonsement = item.value as Announcement
                    // Checks run in order. For example, type "URGENT" with isNew true gives
                    // urgentNewTint, and "GENERAL" already read gives defaultTint. Any other type
                    // string also falls to defaultTint.
                    val color = when {
                        annonsement.type == "URGENT" && annonsement.isNew -> {
                            urgentNewTint
                        }
                        annonsement.type == "GENERAL" && annonsement.isNew -> {
                            generalNewTint
                        }
                        annonsement.type == "URGENT" && !annonsement.isNew -> {
                            urgentReadTint
                        }
                        else -> {
                            defaultTint
                        }
                    }

                    date.text = annonsement.dateFormatted
                    site.text = annonsement.site
                    // "this." is needed because the local val color shadows the binding's color
                    // view.
                    this.color.imageTintList = color

                    title.text = annonsement.title
                    title.text = annonsement.title
                    description.text = annonsement.body
                    // New items use blue_002 and read items blue_003, applied to date, site and
                    // description but not to the title.
                    val tetiaryColorRes =
                        if (annonsement.isNew) R.color.blue_002 else R.color.blue_003

                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when the row is bound.
                    date.setTextColor(
                        ContextCompat.getColorStateList(
                            fragment.requireContext(),
                            tetiaryColorRes
                        )
                    )
                    site.setTextColor(
                        ContextCompat.getColorStateList(
                            fragment.requireContext(),
                            tetiaryColorRes
                        )
                    )
                    description.setTextColor(
                        ContextCompat.getColorStateList(
                            fragment.requireContext(),
                            tetiaryColorRes
                        )
                    )

                    // Kind 0 makes a tap on the row open details; kind 1 on the overflow button
                    // opens the options sheet.
                    contentLayout.setOnClickListener(
                        AnnouncementItemClickListener(
                            annonsement,
                            fragment,
                            0
                        )
                    )
                    menuOverflow.setOnSingleClickListener(
                        AnnouncementItemClickListener(
                            annonsement,
                            fragment,
                            1
                        )
                    )
                }
                // Clearing the listener stops a recycled row from still opening the announcement
                // it showed before.
                Item.LoadMore -> {
                    contentLayout.isVisible = false
                    contentLayout.setOnClickListener(null)
                }
            }
        }
    }
}
