/*
 * Builds a value on each call, picked by the product code fixed at construction. The values
 * include onboarding and STID step fragments built from layout, string and drawable resources,
 * door list, health and history fragments, CompositeDisposable or OkHttpClient instances, and a
 * few plain values. Codes 2 and 11 return Unit, 13 returns 0 and 22 returns null, so callers must
 * cast the result to the type their code implies. The file-level suppression is what allows the
 * call into DebugProbesImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package factories

import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.doors.DoorListFragment
import com.elleria.app.health.HealthAccessFragment
import com.elleria.app.health.HealthActivityFeedFragment
import com.elleria.app.health.HealthContactsFragment
import com.elleria.app.history.IntercomRecordsFragment
import com.elleria.app.history.MissedCallsRecordsFragment
import com.elleria.app.history.VisitorRecordsFragment
import com.elleria.app.onboarding.OnboardingFragment
import com.elleria.app.stid.presentation.StidOnboardingStepFragment
import com.elleria.app.support.SupportUseCase
import app.login.listeners.WhitespaceInputFilter
import io.reactivex.disposables.CompositeDisposable
import okhttp3.OkHttpClient
import kotlin.text.CharDirectionality
import kotlinx.coroutines.debug.internal.DebugProbesImpl

class ScreenFactory(private val product: Int) : () -> Any? {
    override fun invoke(): Any? = when (product) {
        0 -> AnalyticsTracker()
        // Maps each CharDirectionality's value to its entry, and a new map is built on every call.
        1 -> CharDirectionality.entries.associateBy { it.value }
        2 -> Unit
        // The first STID step passes only its layout; steps 4 to 7 share one layout and differ
        // only in title, image and description.
        3 -> StidOnboardingStepFragment.create(
            R.layout.fragment_stid_onboarding_first
        )
        4 -> StidOnboardingStepFragment.create(
            R.layout.fragment_stid_onboarding_unlock_method,
            R.string.stid_nfc_unlock_title,
            R.drawable.stid_nfc_unlock,
            R.string.stid_nfc_unlock_description
        )
        5 -> StidOnboardingStepFragment.create(
            R.layout.fragment_stid_onboarding_unlock_method,
            R.string.stid_slide_title,
            R.drawable.stid_slide_unlock,
            R.string.stid_slide_unlock_description
        )
        6 -> StidOnboardingStepFragment.create(
            R.layout.fragment_stid_onboarding_unlock_method,
            R.string.stid_remote_unlock_title,
            R.drawable.stid_remote_unlock,
            R.string.stid_remote_unlock_description
        )
        7 -> StidOnboardingStepFragment.create(
            R.layout.fragment_stid_onboarding_unlock_method,
            R.string.stid_taptap_unlock_title,
            R.drawable.stid_taptap_unlock,
            R.string.stid_taptap_unlock_description
        )
        // Codes 8, 9, 21 and 23 each return a separate new CompositeDisposable.
        8 -> CompositeDisposable()
        9 -> CompositeDisposable()
        10 -> WhitespaceInputFilter()
        11 -> Unit
        12 -> {
            // The cleaning loop runs until the thread is interrupted, so code 12 blocks the
            // calling thread and only then returns Unit.
            DebugProbesImpl.callerInfoCache.runWeakRefQueueCleaningLoopUntilInterrupted()
            Unit
        }
        13 -> 0
        14 -> OnboardingFragment.newInstance(
            R.mipmap.img_onboarding_1,
            R.string.on_boarding_title_1,
            R.string.on_boarding_desc_1
        )
        15 -> OnboardingFragment.newInstance(
            R.mipmap.img_onboarding_2,
            R.string.on_boarding_title_2,
            R.string.on_boarding_desc_2
        )
        16 -> OnboardingFragment.newInstance(
            R.mipmap.img_onboarding_3,
            R.string.on_boarding_title_3,
            R.string.on_boarding_desc_3
        )
        17 -> SupportUseCase()
        // The Boolean flag is the only difference between codes 18 and 19.
        18 -> DoorListFragment.create(false)
        19 -> DoorListFragment.create(true)
        20 -> OkHttpClient()
        21 -> CompositeDisposable()
        22 -> null
        23 -> CompositeDisposable()
        24 -> HealthActivityFeedFragment()
        25 -> HealthContactsFragment()
        26 -> HealthAccessFragment()
        27 -> IntercomRecordsFragment()
        // Code 29 and every unlisted code, including negatives, yield VisitorRecordsFragment.
        28 -> MissedCallsRecordsFragment()
        else -> VisitorRecordsFragment()
    }
}
