/*
 * Runs a three-page onboarding pager and ends it in one of two ways: the next button on the last
 * page, or the skip button. Either way it records completion in the injected preferences and
 * closes with a slide transition. onCreate binds the layout, builds the Dagger component and
 * injects prefs. It then installs the page adapter and a page-change callback that relabels the
 * next button. onNext and onSkip share the completion path, and prefs must be injected before
 * either runs.
 */
package com.elleria.app.onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.common.mvvm.BaseFragmentActivity
import com.common.viewpager2.Adapter
import com.common.viewpager2.Page
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.OnboardingActivityBinding
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IPrefs
import factories.ScreenFactory
import javax.inject.Inject

class OnboardingActivity : BaseFragmentActivity() {

    @Inject
    lateinit var prefs: IPrefs

    private lateinit var binding: OnboardingActivityBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.onboarding_activity)

        // The application must implement IElleriaApplication, or this cast throws. Injecting here
        // fills prefs before any click handler can read it.
        val onboardingActivityComponent = DaggerOnboardingActivityComponent.builder()
            .withActivity(this)
            .withAppDependencies((application as IElleriaApplication).appDependencies)
            .build()
        onboardingActivityComponent.inject(this)

        val adapter = Adapter(this, null)
        binding.viewPagerOnboarding.adapter = adapter
        val fragments: List<Page> = listOf(
            // ScreenFactory 14 to 16 build the three slides.
            Page(-1) { ScreenFactory(14).invoke() as Fragment },
            Page(-1) { ScreenFactory(15).invoke() as Fragment },
            Page(-1) { ScreenFactory(16).invoke() as Fragment }
        )
        adapter.list = fragments
        // The button reads get started on the last index and next otherwise. With three pages,
        // positions 0 and 1 show next and position 2 shows get started. The adapter is set above,
        // so the non-null assertion holds.
        binding.viewPagerOnboarding.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.buttonNext.setText(
                        if (position == binding.viewPagerOnboarding.adapter!!.itemCount - 1)
                            R.string.app_common_get_started
                        else R.string.app_common_next
                    )
                }
            }
        )

        AnalyticsTracker.trackPageView("onboarding")
    }

    fun onNext(view: View) {
        // Below the last index the pager moves ahead one page. On the last page (index 2 of 3),
        // the same tap completes onboarding exactly as skip does.
        if (binding.viewPagerOnboarding.currentItem < binding.viewPagerOnboarding.adapter!!.itemCount - 1) {
            AnalyticsTracker.trackAction(AnalyticsConstant.onboarding, "clicked_next_button")
            binding.viewPagerOnboarding.currentItem = binding.viewPagerOnboarding.currentItem + 1
        } else {
            AnalyticsTracker.trackAction(AnalyticsConstant.onboarding, "clicked_get_started_button")
            prefs.registerOnboardingCompleted()
            finish()
            // Called right after finish so the closing activity uses these slide animations
            // instead of the default transition.
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
        }
    }

    fun onSkip(view: View) {
        AnalyticsTracker.trackAction(AnalyticsConstant.onboarding, "clicked_skip_button")
        prefs.registerOnboardingCompleted()
        finish()
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    companion object {
        @JvmField
        val initialPageIndex = 0
    }
}
