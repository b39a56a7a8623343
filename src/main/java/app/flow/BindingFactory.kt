/*
 * Runs one of many unrelated three-argument actions, chosen by the variant number fixed when the
 * object is built, so a single class can stand in for many lambdas of the same (Any, Any, Any) ->
 * Any shape. Most variants read arg1 as a LayoutInflater, arg2 as a ViewGroup and arg3 as an Int,
 * pass them to checkInflaterArgs, and then inflate an item view binding. A few variants instead
 * fill text into a binding that is already inflated and return Unit, build a DualSurfaceProcessor,
 * or pack their arguments into a Triple. The only state is the immutable variant, so one instance
 * can be invoked any number of times.
 */
package app.flow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.DynamicRange
import androidx.camera.core.CompositionSettings
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import com.elleria.app.databinding.ItemAnnouncementBinding
import com.elleria.app.databinding.ItemContactPersonBinding
import com.elleria.app.databinding.ItemDayBinding
import com.elleria.app.databinding.ItemDialogMenuBinding
import com.elleria.app.databinding.ItemDoorBinding
import com.elleria.app.databinding.ItemDoorPinListBinding
import com.elleria.app.databinding.ItemFaceScanBinding
import com.elleria.app.databinding.ItemFileBinding
import com.elleria.app.databinding.ItemHealthAccessSingleDayBinding
import com.elleria.app.databinding.ItemHealthHistoryBinding
import com.elleria.app.databinding.ItemLockConnectionBinding
import com.elleria.app.databinding.ItemLockPinBinding
import com.elleria.app.databinding.ItemRingtoneSettingBinding
import com.elleria.app.databinding.ItemScheduleBinding
import com.elleria.app.databinding.ItemScheduleDayWiseSlotBinding
import com.elleria.app.databinding.ItemScheduleTimeBinding
import com.elleria.app.databinding.ItemSelectDoorBinding
import com.elleria.app.databinding.ItemSelectFloorBinding
import com.elleria.app.databinding.ItemSelectSiteBinding
import com.elleria.app.databinding.ItemSelectTimezoneBinding
import com.elleria.app.databinding.ItemSelectUnitBinding
import com.elleria.app.databinding.ItemWorkspaceSwitchBinding
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.persistence.UserProfile
import com.elleria.utils.uiutils.UIUtils
import compose.checkInflaterArgs
import java.util.TimeZone

// The variant selects which item binding is inflated or bound.
class BindingFactory(val variant: Int) : (Any, Any, Any) -> Any {
    /**
     * Every argument is cast with `as`, so a caller that passes the wrong types for the chosen
     * variant gets a ClassCastException at the first mismatched cast; callers must also cast the
     * Any result back to the type that branch produces.
     */
    override fun invoke(arg1: Any, arg2: Any, arg3: Any): Any {
        // Each branch ends in its own return, so no branch falls through into another; any variant
        // without a branch of its own reaches the else branch.
        when (variant) {
            0 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                // arg3 is cast to Int before checkInflaterArgs is called, so in this and every
                // branch with the same call a non-Int third argument fails here, before anything
                // is inflated.
                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                // Passing false for attachToParent inflates the layout with the ViewGroup's layout
                // parameters but does not add the view to it; whoever receives the binding is
                // responsible for placing its root view.
                return ItemSelectUnitBinding.inflate(inflater, viewGroup, false)
            }

            // Same steps and same result type as variant 0, so variants 0, 1 and 2 are
            // interchangeable for a caller.
            1 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemSelectUnitBinding.inflate(inflater, viewGroup, false)
            }

            2 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemSelectUnitBinding.inflate(inflater, viewGroup, false)
            }

            // This branch returns no binding. arg1 must be a DynamicRange and arg2 and arg3
            // CompositionSettings, passed to the factory in that order.
            3 -> {
                return DualSurfaceProcessor.Factory.newInstance(
                    arg1 as DynamicRange,
                    arg2 as CompositionSettings,
                    arg3 as CompositionSettings
                )
            }

            // Same inflate pattern as the other binding branches; the checkInflaterArgs call is
            // only spread over several lines, its arguments match the rest.
            4 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(
                    arg3 as Int,
                    inflater,
                    "inflater",
                    viewGroup,
                    "viewGroup"
                );

                return ItemRingtoneSettingBinding.inflate(inflater, viewGroup, false)
            }

            5 -> {
                // Only casts and packs the three values, in argument order, into a Triple; if any
                // cast fails, no Triple is built.
                return Triple(arg1 as Boolean, arg2 as UserProfile, arg3 as Boolean)
            }

            // Unlike most inflate branches, this one never reads arg3 and skips checkInflaterArgs,
            // so the third argument may be of any type, including one that is not an Int.
            6 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                return ItemAnnouncementBinding.inflate(inflater, viewGroup, false)
            }

            7 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemDialogMenuBinding.inflate(inflater, viewGroup, false)
            }

            8 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemDoorBinding.inflate(inflater, viewGroup, false)
            }

            9 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemDayBinding.inflate(inflater, viewGroup, false)
            }

            10 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemScheduleBinding.inflate(inflater, viewGroup, false)
            }

            11 -> {
                // This branch binds rather than inflates: arg1 must already be an
                // ItemScheduleBinding, and arg3 is ignored.
                val viewBinding = arg1 as ItemScheduleBinding
                val pairModel = arg2 as DoorDetailsViewModel.SlotWithTimezone

                // Builds "start - end (zone)" from the slot's start and end hour and minute fields
                // and the pair's timezone ID. TimeZone.getTimeZone falls back to GMT for an ID it
                // does not recognize, so an unknown ID shows as "(GMT)" instead of failing.
                // getDisplayName(false, SHORT) asks for the standard-time short name, so the label
                // does not switch to the daylight-time name while daylight saving is in effect.
                viewBinding.time.text = "${
                    UIUtils.formatHours24AndMinutes(
                        pairModel.slot.startHour, pairModel.slot.startMinutes
                    )
                } - ${
                    UIUtils.formatHours24AndMinutes(
                        pairModel.slot.endHour, pairModel.slot.endMinutes
                    )
                } (${TimeZone.getTimeZone(pairModel.timezone).getDisplayName(false, TimeZone.SHORT)})"

                // Returns Unit because the work here is the side effect on the bound view, not a
                // new object.
                return Unit
            }

            12 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemWorkspaceSwitchBinding.inflate(inflater, viewGroup, false)
            }

            13 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "view");

                return ItemFaceScanBinding.inflate(inflater, viewGroup, false)
            }

            14 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemHealthAccessSingleDayBinding.inflate(inflater, viewGroup, false)
            }

            15 -> {
                // Binding branch for the binding that variant 14 inflates; arg1 must be that
                // binding, arg2 the text to show, and arg3 is ignored.
                val binding = arg1 as ItemHealthAccessSingleDayBinding
                val item = arg2 as String

                // Whatever the String holds, including an empty one, replaces the previous text,
                // so a recycled binding never keeps an earlier item's label.
                binding.textView.text = item

                return Unit
            }

            16 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemHealthHistoryBinding.inflate(inflater, viewGroup, false)
            }

            17 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemContactPersonBinding.inflate(inflater, viewGroup, false)
            }

            // Produces the same binding type as variant 17, so either number gives a caller an
            // ItemContactPersonBinding.
            18 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemContactPersonBinding.inflate(inflater, viewGroup, false)
            }

            19 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemDoorPinListBinding.inflate(inflater, viewGroup, false)
            }

            20 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemFileBinding.inflate(inflater, viewGroup, false)
            }

            21 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                // Inflates ItemLockPinBinding, a different type from the ItemDoorPinListBinding of
                // variant 19, so callers of the two must cast the result differently.
                return ItemLockPinBinding.inflate(inflater, viewGroup, false)
            }

            22 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemScheduleDayWiseSlotBinding.inflate(inflater, viewGroup, false)
            }

            23 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemScheduleTimeBinding.inflate(inflater, viewGroup, false)
            }

            24 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemSelectDoorBinding.inflate(inflater, viewGroup, false)
            }

            25 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemSelectFloorBinding.inflate(inflater, viewGroup, false)
            }

            26 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemSelectSiteBinding.inflate(inflater, viewGroup, false)
            }

            27 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemSelectTimezoneBinding.inflate(inflater, viewGroup, false)
            }

            // Like variant 6, this branch neither casts arg3 nor calls checkInflaterArgs, though
            // it returns the same binding type as variants 0 to 2.
            28 -> {
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                return ItemSelectUnitBinding.inflate(inflater, viewGroup, false)
            }

            else -> {
                // Reached by every variant number without its own branch, including negative
                // numbers and anything above 28, so an unexpected variant quietly produces an
                // ItemLockConnectionBinding instead of raising an error.
                val inflater = arg1 as LayoutInflater
                val viewGroup = arg2 as ViewGroup

                checkInflaterArgs(arg3 as Int, inflater, "inflater", viewGroup, "viewGroup");

                return ItemLockConnectionBinding.inflate(inflater, viewGroup, false)
            }
        }
    }
}
