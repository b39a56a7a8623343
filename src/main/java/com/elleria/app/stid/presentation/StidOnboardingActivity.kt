/*
 * Shows a five-page onboarding pager and keeps the two bottom buttons matched to the selected
 * page. onCreate binds the views, registers the page callback and fills the pager from pages. Each
 * page selection logs the page number, hides Skip on the last page and sets both labels from
 * buttonLabels at the same index, so the two lists must stay in the same order and length.
 */
package com.elleria.app.stid.presentation

import android.os.Bundle
import android.view.View
import android.widget.setOnSingleClickListener
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.stid.onboarding.OnboardingClickListener
import com.common.permissions.StidLocationPermissionManager
import com.common.viewpager2.Adapter
import com.common.viewpager2.Page
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.utils.SLActionButton

/**
 * Each page passes only a layout, so the step fragment sets no title, image or description on top
 * of it.
 */
internal val pages = listOf(
    Page(-1) { StidOnboardingStepFragment.create(R.layout.fragment_stid_onboarding_step_1) },
    Page(-1) { StidOnboardingStepFragment.create(R.layout.fragment_stid_onboarding_step_2) },
    Page(-1) { StidOnboardingStepFragment.create(R.layout.fragment_stid_onboarding_step_3) },
    Page(-1) { StidOnboardingStepFragment.create(R.layout.fragment_stid_onboarding_step_4) },
    Page(-1) { StidOnboardingStepFragment.create(R.layout.fragment_stid_onboarding_step_5) },
)

// Labels of the next and skip buttons for each page
private val buttonLabels = listOf(
    "Learn More" to "Later",
    "Next" to "Later",
    "Next" to "Later",
    "Next" to "Later",
    "Finish" to "",
)

class StidOnboardingActivity : AppCompatActivity(R.layout.activity_stid_onboarding) {
    internal lateinit var viewPager: ViewPager2
    private lateinit var buttonPlaceholder: SLActionButton
    private lateinit var nextButton: SLActionButton
    private lateinit var skipButton: SLActionButton

    // Fragments get this same instance through activityViewModels, because both are scoped to this
    // activity.
    val viewModel: StidOnboardingViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    internal val locationPermissionManager = StidLocationPermissionManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super<AppCompatActivity>.onCreate(savedInstanceState)
        // The layout given to the constructor is inflated in super.onCreate, so these lookups must
        // come after that call; the !! makes a missing id fail here.
        viewPager = findViewById(R.id.view_pager)!!
        buttonPlaceholder = findViewById(R.id.button_placeholder)!!
        nextButton = findViewById(R.id.next_button)!!
        skipButton = findViewById(R.id.skip_button)!!

        // pageChangedCallback is declared further down, but it is a property initialized when the
        // activity is constructed, so it is already set here.
        viewPager.registerOnPageChangeCallback(pageChangedCallback)

        val adapter = Adapter(this, null).apply {
            list = pages
        }

        viewPager.adapter = adapter

        // Next advances; on the last page ("Finish") and on Skip the location permission is asked
        // for, then completion or the skip is recorded and the screen closes.
        nextButton.setOnSingleClickListener(OnboardingClickListener(this, 0))
        skipButton.setOnSingleClickListener(OnboardingClickListener(this, 1))

        // This is logged on every onCreate, so a recreated activity logs it again, just as each
        // onDestroy logs the finish event.
        AnalyticsTracker.trackAction(AnalyticsConstant.stid, "on_show_onboarding")
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPager.unregisterOnPageChangeCallback(pageChangedCallback)
        AnalyticsTracker.trackAction(AnalyticsConstant.stid, "on_finish_onboarding")
    }

    private val pageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            AnalyticsTracker.trackAction(AnalyticsConstant.stid, "on_change_onboarding_page", mapOf("number" to position))

            // With five pages the last index is 4, so only position 4 counts as the last page.
            val isLastPage = position >= pages.size - 1
            // Hide Skip button on last page
            skipButton.visibility = if (!isLastPage) View.VISIBLE else View.GONE
            // The placeholder keeps the Skip button's space while it is hidden
            buttonPlaceholder.visibility = if (skipButton.visibility == View.VISIBLE) View.GONE else View.INVISIBLE

            // Position 0 gives "Learn More" and "Later"; position 4 gives "Finish" and an empty
            // Skip label, which is hidden anyway.
            val (positiveText, negativeText) = buttonLabels[position]
            nextButton.text = positiveText
            skipButton.text = negativeText
        }
    }
}
