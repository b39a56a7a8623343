/*
 * Renders the visitor pass form and keeps it in step with the activity-shared
 * VisitorAccessCreateViewModel. onViewCreated binds the layout to the view model, attaches input
 * listeners that write to it, and observes its LiveData to update views. Most handlers are
 * instances of VisitorAccessCreateObserver, VisitorAccessCreateClickListener,
 * VisitorAccessCheckedListener and CallbackDispatcher. Each is built with this fragment and an
 * integer, and reaches the form through the internal binding, viewModel and adapter members.
 * Everything is wired to viewLifecycleOwner, so observers stop when the view is destroyed and are
 * added again when it is recreated.
 */
package com.elleria.app.visitors.create

import app.callbacks6.CallbackDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.afterTextChanged
import android.widget.setOnSingleClickListener
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks6.LoadingStatusObserver
import app.callbacks6.VisitorAccessCheckedListener
import app.callbacks6.VisitorAccessCreateClickListener
import app.callbacks6.VisitorAccessCreateObserver
import app.callbacks6.VisitorAccessItemClickListener
import app.lanvelia.unitlock.FunctionObserver
import com.common.models.EventObserver
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessCreateBinding
import com.elleria.persistence.UnitModel
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.ValidateUtil
import io.sentry.android.core.SentryLogcatAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats a short weekday, day, short month and four-digit year, then 12-hour time with AM/PM.
 * Locale.US keeps the day and month names in English whatever the device locale. One shared
 * instance serves every caller of this property.
 */
internal val dateTimeFormat = SimpleDateFormat("EEE, d MMM yyyy - h:mm a", Locale.US)

class VisitorAccessCreateFragment : Fragment() {

    /**
     * Built lazily once per fragment instance, so the same adapter is reused when the view is
     * recreated. A tap on a day opens the time slots of that day.
     */
    internal val scheduleDayWiseSlotAdapter: ScheduleDayWiseSlotAdapter by lazy {
        ScheduleDayWiseSlotAdapter { item -> VisitorAccessCreateObserver(this, 25)(item) }
    }

    // This instance is shared with the activity and ScheduleTypeBottomSheet. A type chosen in the
    // sheet comes back here through the scheduleTypeSelected observer.
    internal val viewModel by activityViewModels<VisitorAccessCreateViewModel>()
    // Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException,
    // and after the view is destroyed it still holds the old binding until the next onCreateView.
    internal lateinit var binding: FragmentVisitorAccessCreateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = FragmentVisitorAccessCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors,
            AnalyticsConstant.A_VISITORS_SHOW_CREATE_SINGLE_ACCESS
        )
        // The lifecycle owner lets LiveData-backed expressions in the layout refresh themselves,
        // and binding.viewModel exposes the view model to those expressions.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // isEdit is read once per view creation to pick the title and the action button text.
        if (viewModel.isEdit) {
            binding.titleLayout.title.setText(R.string.visitor_edit_title)
            binding.buttonLayout.button.setText(R.string.save)
        } else {
            binding.titleLayout.title.setText(R.string.visitor_pass_title)
            binding.buttonLayout.button.setText(R.string.visitor_create)
        }

        binding.visitorTypeSelector.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Maps spinner positions: 0 is SINGLE, 1 is MULTI, and any other position logs
                    // and stores NONE. A Spinner also reports its initial selection after layout,
                    // so this runs once without a tap. The stored type drives
                    // handleVisibilityForType through the selectedType observer.
                    viewModel.selectedType.value = when (position) {
                        0 -> VisitorAccessCreateViewModel.Type.SINGLE
                        1 -> VisitorAccessCreateViewModel.Type.MULTI
                        else -> {
                            SentryLogcatAdapter.e("TODO", "not supported visitor type selection")
                            VisitorAccessCreateViewModel.Type.NONE
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // no-op
                }
            }

        // The handler gets the loadingStatus LiveData and the loading view, and is fed from the
        // loadingStatus observer set below.
        val loadingStateHandler =
            LoadingStateHandler(requireContext(), viewModel.loadingStatus, binding.loadingView)

        // Each of the four click targets gets its own listener instance bound to this fragment;
        // the instances differ only by the integer passed.
        binding.startTimeInputLayout.setOnSingleClickListener(VisitorAccessCreateClickListener(this, 3))
        binding.endTimeInputLayout.setOnSingleClickListener(VisitorAccessCreateClickListener(this, 0))
        binding.buttonLayout.button.setOnSingleClickListener(VisitorAccessCreateClickListener(this, 4))
        binding.emailMeButton.setOnSingleClickListener(VisitorAccessCreateClickListener(this, 8))

        with(viewModel) {
            // When restricted, the schedule type title and days views stop taking clicks and
            // switch to disabled backgrounds; otherwise they get their selector backgrounds back.
            // A null value leaves the views unchanged.
            isRestricted.observe(viewLifecycleOwner) { isRestricted ->
                isRestricted?.let {
                    binding.apply {
                        tvScheduleTypeTitle.isClickable = !isRestricted
                        tvScheduleTypeDays.isClickable = !isRestricted
                        if (isRestricted) {
                            tvScheduleTypeTitle.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_single_line_m300_disabled, null)
                            tvScheduleTypeDays.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_btn_outline_pin_capsule_disabled, null)
                        } else {
                            tvScheduleTypeTitle.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_single_line_m300_selector, null)
                            tvScheduleTypeDays.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_btn_outline_pin_capsule_selector, null)
                        }
                    }
                }
            }
            // A second observer on the same LiveData, so every isRestricted change reaches both
            // the block above and this handler.
            isRestricted.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 16)))

            selectedType.observe(viewLifecycleOwner) { type ->
                handleVisibilityForType(type)
            }

            // From here on, each LiveData value is routed to a VisitorAccessCreateObserver bound
            // to this fragment. selectSiteFirst and errorMsg are wrapped in EventObserver, and the
            // rest in FunctionObserver.
            selectedSites.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 18)))
            selectSiteFirst.observe(viewLifecycleOwner, EventObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 27)))
            accessPoints.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 20)))
            startTime.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 21)))
            endTime.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 22)))
            floors.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 9)))
            timeZone.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 19)))

            resultValidated.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 26)))

            binding.visitorEmailValue.apply {
                // Inside apply, the this passed here is the email EditText, not the fragment; the
                // fragment is passed separately.
                afterTextChanged { CallbackDispatcher(0, this, this@VisitorAccessCreateFragment)(it) }
            }

            // A new LoadingStatusObserver is created for every emitted status and applied to the
            // shared loadingStateHandler.
            loadingStatus.observe(viewLifecycleOwner) { LoadingStatusObserver(loadingStateHandler, 0).invoke(it) }

            errorMsg.observe(viewLifecycleOwner, EventObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 7)))

            // A setChecked call made from code also fires these listeners, not only user taps.
            binding.visitorByEmail.setOnCheckedChangeListener(VisitorAccessCheckedListener(this@VisitorAccessCreateFragment, 2))
            binding.receiveNotification.setOnCheckedChangeListener(VisitorAccessCheckedListener(this@VisitorAccessCreateFragment, 3))
            visitorPinSendPassByEmail.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 0)))
            visitorPinReceiveNotification.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 1)))

            units.observe(viewLifecycleOwner) {
                refreshUnitsSpinnerView(it)
            }

            // The description is validated only when the field loses focus, not on every
            // keystroke.
            binding.descriptionValue.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus)
                    viewModel.validateDescription()
            }
            hasUnits.observe(viewLifecycleOwner) {
                handleOptionalLockLabels(it)
            }


            //Custom pin
            customPinData.observe(viewLifecycleOwner) { customPinData ->
                handleCustomPinViewVisibility(customPinData)
            }
            binding.scCustomPin.setOnCheckedChangeListener { _, isChecked ->
                onCustomPinToggleChanged(isChecked)
            }

            // Runs only while customPinData has a value. If the profile enables custom PINs, the
            // warning comes from ValidateUtil with the profile's minimum and maximum digits.
            // Otherwise a fixed hint is formatted with 4 and 8.
            binding.etCustomPin.addTextChangedListener(
                onTextChanged = {_,_,_,_ -> },
                afterTextChanged = { text ->
                    customPinData.value?.let {
                        val errorMaxLength = if (it.userProfile.enableCustomPin) {
                            val maxDigits = it.userProfile.maxDigitsInCustomPin
                            val minDigits = it.userProfile.minDigitsInCustomPin
                            ValidateUtil.checkAndGetWarning(minDigits, maxDigits, text.toString())
                        } else {
                            getString(R.string.personal_pin_hint_pincode_visitor, 4, 8)
                        }
                        // The text is always replaced; whether it shows depends only on the view
                        // model's isCustomPinValid.
                        binding.tvErrorCustomPin.text = errorMaxLength
                        binding.tvErrorCustomPin.isVisible = !isCustomPinValid
                    }
                }
            )
            binding.llOptionalHeaderVisibility.setOnClickListener {
                onOptionalSectionHeaderClicked()
            }
            // The switch has toggled itself before its click arrives.
            binding.ivCollapse.setOnClickListener(VisitorAccessCreateClickListener(this@VisitorAccessCreateFragment, 2))
            isOptionalSectionVisible.observe(viewLifecycleOwner) { isVisible ->
                handleCollapseOptionalSection(isVisible)
            }

            //Name auto complete
            binding.nameValue.apply {
                // Suggestions open once two characters are typed, and the dropdown is shifted down
                // by 16dp converted to pixels.
                threshold = 2
                setDropDownBackgroundResource(R.drawable.bg_rounded_4dp_filled)
                dropDownVerticalOffset = UIUtils.dpToPx(requireContext(), 16)
                // Suggestion taps go to a listener bound to this fragment.
                onItemClickListener = VisitorAccessItemClickListener(this@VisitorAccessCreateFragment)
            }
            visitorPassSuggestion.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 6)))

            // A null confirmation is turned into an empty string, then handled with the same
            // constructor arguments as errorMsg.
            activationMailConfirmation.observe(viewLifecycleOwner, EventObserver {
                VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 7)(it.orEmpty())
            })
            activateButtonText.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 15)))

            binding.tvScheduleTypeTitle.setOnSingleClickListener {
                // Clearing focus first makes a focused field lose focus; for the description field
                // this runs validateDescription before the selector opens.
                binding.root.findFocus()?.clearFocus()
                VisitorAccessCreateClickListener(this@VisitorAccessCreateFragment, 5).onClick(it)
            }
            binding.tvScheduleTypeDays.setOnSingleClickListener {
                binding.root.findFocus()?.clearFocus()
                VisitorAccessCreateClickListener(this@VisitorAccessCreateFragment, 6).onClick(it)
            }

            binding.scheduleSameTimeSwitch.setOnCheckedChangeListener(VisitorAccessCheckedListener(this@VisitorAccessCreateFragment, 1))

            isDayWiseScheduleEnabled.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 8)))

            // The lazily built adapter is reused across view recreation, while the layout manager
            // is created anew for each view.
            binding.rvScheduleDayWiseTime.adapter = scheduleDayWiseSlotAdapter
            binding.rvScheduleDayWiseTime.layoutManager = LinearLayoutManager(requireContext())

            binding.tvScheduleTime.setOnSingleClickListener {
                onFindTimeClicked()
            }

            // The schedule days, summary text, per-day slots, time text and selected type each get
            // their own handler instance.
            scheduledDays.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 10)))
            scheduleDaysText.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 13)))
            scheduleDayWiseTimeSlot.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 11)))
            scheduleTimeText.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 12)))
            scheduleTypeSelected.observe(viewLifecycleOwner, FunctionObserver(VisitorAccessCreateObserver(this@VisitorAccessCreateFragment, 14)))
        }
    }

    /** The schedule section and the type description follow the pass type. */
    internal fun handleVisibilityForType(type: VisitorAccessCreateViewModel.Type?) =
        VisitorAccessCreateObserver(this, 17)(type)

    // Runs on each units emission from the observer in onViewCreated.
    internal fun refreshUnitsSpinnerView(units: List<UnitModel>) = VisitorAccessCreateObserver(this, 2)(units)

    /** Doors are optional once a unit is chosen. */
    internal fun handleOptionalLockLabels(hasUnits: Boolean) = VisitorAccessCreateObserver(this, 3)(hasUnits)

    // Called with every customPinData value the observer receives.
    internal fun handleCustomPinViewVisibility(customPinData: CustomPinData) =
        VisitorAccessCreateObserver(this, 4)(customPinData)

    // Sends a code-driven call through the same checked-change path a real toggle takes, passing
    // scCustomPin as the button.
    internal fun onCustomPinToggleChanged(isChecked: Boolean) =
        VisitorAccessCheckedListener(this, 0).onCheckedChanged(binding.scCustomPin, isChecked)

    // Passes the header view as the clicked view, so header clicks take the normal click-listener
    // path.
    internal fun onOptionalSectionHeaderClicked() = VisitorAccessCreateClickListener(this, 1).onClick(binding.llOptionalHeaderVisibility)

    // Called on each isOptionalSectionVisible change.
    internal fun handleCollapseOptionalSection(isVisible: Boolean) = VisitorAccessCreateObserver(this, 5)(isVisible)

    // Passes tvScheduleTime as the clicked view, the same as a direct tap on that view.
    internal fun onFindTimeClicked() = VisitorAccessCreateClickListener(this, 7).onClick(binding.tvScheduleTime)
}
