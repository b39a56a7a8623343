package com.elleria.app.visitors.create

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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.models.EventObserver
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.FragmentVisitorAccessCreateBinding
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.ValidateUtil
import io.sentry.android.core.SentryLogcatAdapter
import timber.log.Timber

class VisitorAccessCreateFragment : Fragment() {

    /**
     * Built lazily once per fragment instance, so the same adapter is reused when the view is
     * recreated. Its callback forwards the removed slot to the view model.
     */
    private val scheduleDayWiseSlotAdapter: ScheduleDayWiseSlotAdapter by lazy {
        ScheduleDayWiseSlotAdapter { item -> viewModel.removeScheduledSlot(item) }
    }

    /**
     * Scoped to the activity, so state set here is shared with other fragments in the same
     * activity, such as the access point selection screen.
     */
    private val viewModel by activityViewModels<VisitorAccessCreateViewModel>()
    private lateinit var binding: FragmentVisitorAccessCreateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVisitorAccessCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, including when returning from the back stack.
        AnalyticsTracker.trackAction(
            AnalyticsConstant.visitors,
            AnalyticsConstant.A_VISITORS_SHOW_CREATE_SINGLE_ACCESS
        )
        // Required so data-binding expressions observe LiveData on the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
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
                    // Spinner positions map to types by index: 0 is SINGLE, 1 is MULTI. Reordering
                    // the spinner entries changes the mapping. Any other position logs an error
                    // and falls back to NONE.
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

        // Created before the loading status observer below, which uses it.
        val loadingStateHandler =
            LoadingStateHandler(requireContext(), viewModel.loadingStatus, binding.loadingView)

        binding.startTimeInputLayout.setOnSingleClickListener {
            viewModel.pickDateOrTime(CreateVisitorRangeTimeField.START)
        }
        binding.endTimeInputLayout.setOnSingleClickListener {
            viewModel.pickDateOrTime(CreateVisitorRangeTimeField.END)
        }
        binding.buttonLayout.button.setOnSingleClickListener {
            viewModel.onVisitorAccessCreateClicked()
        }
        binding.emailMeButton.setOnSingleClickListener {
            viewModel.showActivationMailDialog()
        }

        with(viewModel) {
            // A null value is ignored. A true value makes both schedule type views unclickable and
            // gives them disabled backgrounds.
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

            selectedType.observe(viewLifecycleOwner) { type ->
                handleVisibilityForType(type)
            }

            selectedSite.observe(viewLifecycleOwner) { site ->
                binding.accessPointSelect.advanceLayout.apply {
                    // A null or empty site disables the row and swaps in a no-op listener. This
                    // replaces a navigation listener left from an earlier site.
                    if (site.isNullOrEmpty()) {
                        isEnabled = false
                        advanceClickListener = View.OnClickListener { }
                    } else {
                        isEnabled = true
                        // The listener captures the site from this emission, which is non-empty in
                        // this branch.
                        advanceClickListener = View.OnClickListener {
                            findNavController().navigate(
                                VisitorAccessCreateFragmentDirections.visitorAccessSelectAccessPoint(
                                    site!!
                                )
                            )
                        }
                    }
                }
            }
            accessPoints.observe(viewLifecycleOwner) { Timber.d("Select access point from $it") }

            startTime.observe(viewLifecycleOwner) { time ->
                binding.controlTimeHeader.text = time.visitorPassNameLabel(requireContext()).upperCase()
                binding.endTimeLabel.text = time.visitorPassExpire(requireContext())
            }

            // An observer with an empty body still keeps these LiveData active while the view is
            // started.
            endTime.observe(viewLifecycleOwner) { }
            floors.observe(viewLifecycleOwner) { }
            timeZone.observe(viewLifecycleOwner) { }

            resultValidated.observe(viewLifecycleOwner) { }

            binding.visitorEmailValue.apply {
                // Validation runs on every text change, not only when focus is lost.
                afterTextChanged { viewModel.validateEmail(text.toString()) }
            }

            loadingStatus.observe(viewLifecycleOwner) { loadingStateHandler.handle(it) }

            errorMsg.observe(viewLifecycleOwner, EventObserver {
                UIUtils.setErrorStyleOnInputField(
                    inputContainer = binding.tilBuildingHolder,
                    errorTextView = binding.tvBuildingError,
                    errorText = it
                )
            })

            binding.visitorByEmail.setOnCheckedChangeListener { _, isChecked ->
                viewModel.enableEmailVisitor(isChecked)
            }
            binding.receiveNotification.setOnCheckedChangeListener { _, isChecked ->
                viewModel.enableNotifications(isChecked)
            }
            visitorPinSendPassByEmail.observe(viewLifecycleOwner) {
                binding.rlRecieveVisitorEmailValueHolder.isVisible = it
            }

            visitorPinReceiveNotification.observe(viewLifecycleOwner) {
                binding.receiveNotification.isChecked = it
            }

            units.observe(viewLifecycleOwner) {
                refreshUnitsSpinnerView(it)
            }

            binding.descriptionValue.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus)
                    viewModel.validateDescription()
            }
            accessPointOptional.observe(viewLifecycleOwner) {
                handleOptionalLockLabels(it)
            }


            //Custom pin
            customPinData.observe(viewLifecycleOwner) { customPinData ->
                handleCustomPinViewVisibility(customPinData)
            }
            binding.scCustomPin.setOnCheckedChangeListener { _, isChecked ->
                onCustomPinToggleChanged(isChecked)
            }

            binding.etCustomPin.addTextChangedListener(
                onTextChanged = {_,_,_,_ -> },
                afterTextChanged = { text ->
                    customPinData.value?.let {
                        // The warning text is always set. With custom PINs enabled it comes from
                        // the profile's min and max digits; otherwise the hint uses fixed bounds
                        // of 4 and 8. Whether it shows depends only on isCustomPinValid.
                        val errorMaxLength = if (it.userProfile.enableCustomPin) {
                            val maxDigits = it.userProfile.maxDigitsInCustomPin
                            val minDigits = it.userProfile.minDigitsInCustomPin
                            ValidateUtil.checkAndGetWarning(minDigits, maxDigits, text.toString())
                        } else {
                            getString(R.string.personal_pin_hint_pincode_visitor, 4, 8)
                        }
                        binding.tvErrorCustomPin.text = errorMaxLength
                        binding.tvErrorCustomPin.isVisible = !isCustomPinValid
                    }
                }
            )
            binding.llOptionalHeaderVisibility.setOnClickListener {
                onOptionalSectionHeaderClicked()
            }
            binding.ivCollapse.setOnClickListener {
                onOptionalSectionHeaderClicked()
            }
            isOptionalSectionVisible.observe(viewLifecycleOwner) { isVisible ->
                handleCollapseOptionalSection(isVisible)
            }

            //Name auto complete
            binding.nameValue.apply {
                // Suggestions appear only after at least two characters are typed.
                threshold = 2
                setDropDownBackgroundResource(R.drawable.bg_rounded_4dp_filled)
                dropDownVerticalOffset = UIUtils.dpToPx(requireContext(), 16)
                setOnItemClickListener { parent, _, position, _ ->
                    val selected = parent?.getItemAtPosition(position) as? VisitorPassSuggestionData
                    selected?.let { viewModel.handleSelectedSuggestion(it) }
                }
            }
            visitorPassSuggestion.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    val nameAdapter = VisitorPassNameAdapter(requireContext(), data.data)
                    binding.nameValue.setAdapter(nameAdapter)
                }
            }

            activationMailConfirmation.observe(viewLifecycleOwner, EventObserver {
                if (it) requireActivity().showAlertDialog(R.string.email_me_activation_send_email_text)
            })

            binding.tvScheduleTypeTitle.setOnSingleClickListener {
                // Clearing focus first fires any pending focus-loss handlers before the selection
                // opens, such as the description validation below.
                binding.root.findFocus()?.clearFocus()
                viewModel.showTypeScheduleSelection()
            }
            binding.tvScheduleTypeDays.setOnSingleClickListener {
                binding.root.findFocus()?.clearFocus()
                viewModel.showTypeScheduleSelection(true)
            }

            binding.scheduleSameTimeSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onSwitchTimeSameAllDaysChange(isChecked)
            }

            isDayWiseScheduleEnabled.observe(viewLifecycleOwner) { enable ->
                binding.llScheduleDayWiseTimeHolder.isVisible = enable
                // The button text changes only for a one-time schedule opened from the visitor PIN
                // dialog. In every other case the current text is kept.
                if (viewModel.scheduleTypeSelected.value?.isOneTime() == true) {
                    val isDialogType = viewModel.typeDialogSelection.value == VisitorAccessCreateViewModel.TypeDialogSelection.VISITOR_PINS_DIALOG
                    if (enable && isDialogType)
                        binding.completeSchedulingBtnText.text = getString(R.string.schedule_visitor_pin_complete_scheduling_btn)
                    else if (!enable && isDialogType) binding.completeSchedulingBtnText.text =
                        getString(R.string.schedule_visitor_pin_complete_scheduling_btn_less_than_seventh)
                }

            }

            binding.rvScheduleDayWiseTime.adapter = scheduleDayWiseSlotAdapter
            binding.rvScheduleDayWiseTime.layoutManager = LinearLayoutManager(requireContext())

            binding.tvScheduleTime.setOnSingleClickListener {
                onFindTimeClicked()
            }

            scheduledDays.observe(viewLifecycleOwner) {
                handleTimeSlotsVisibility()
            }

            scheduleDayWiseTimeSlot.observe(viewLifecycleOwner) {
                // The emitted value is ignored; a fresh list from createTimeSlots() is submitted
                // on each change.
                scheduleDayWiseSlotAdapter.submitList(viewModel.createTimeSlots())
            }

            scheduledTimeDefault.observe(viewLifecycleOwner) { setting ->
                toggleCompleteSchedulingButtonEnabled(setting != null)

                // In edit mode no Clear All listener is attached here. Otherwise it is replaced on
                // each emission so it uses the latest title, with a null setting passing "".
                if (!viewModel.isEdit)
                    binding.labelClearAll.setOnSingleClickListener {
                        viewModel.onClearAllClicked(setting?.title ?: "")
                    }
            }

            scheduledDayDefault.observe(viewLifecycleOwner) {
                // This and the time default observer both toggle the same button, so whichever
                // emits last decides whether it is enabled.
                toggleCompleteSchedulingButtonEnabled(it != null)
            }

            scheduleTypeSelected.observe(viewLifecycleOwner) { type ->
                if (!viewModel.isEdit) {
                    // In edit mode the scheduling button's visibility is left as it is.
                    if (type?.isRootWeek() == true) binding.llSchedulingBtn.show()
                    else binding.llSchedulingBtn.gone()
                }
            }

            restrictedButtonText.observe(viewLifecycleOwner) { res ->
                binding.buttonLayout.button.text = res
            }
        }
    }
}
