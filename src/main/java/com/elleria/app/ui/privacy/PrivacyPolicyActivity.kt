/*
 * Hosts the privacy policy screen. onCreate inflates the layout, finds the view pager and injects
 * both services through the generated Dagger component, so all of them must be ready before
 * onStart. Each onStart either asks the user to retry when no network is available or puts one
 * PrivacyPolicyViewModel page into the pager, and it also listens to the logout stream. Every exit
 * signal from the page and every logout completion ends in finish(). All those subscriptions share
 * one CompositeDisposable that onStop clears, so they are built again on each start.
 */
package com.elleria.app.ui.privacy

import android.content.DialogInterface
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.logout.LogoutService
import com.elleria.app.privacy.PrivacyPolicyService
import com.elleria.app.utils.NetworkUtils
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.recyclerview.ViewPagerAdapter
import com.elleria.utils.uiutils.customfonts.AlertDialogCustomFont
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PrivacyPolicyActivity: BaseFragmentActivity() {


    @Inject
    lateinit var privacyPolicyService: PrivacyPolicyService
    @Inject
    lateinit var  logoutService: LogoutService

    lateinit var viewPager: ViewPager
    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Cancel closes the screen. Retry calls setupViewModel straight away and does not check the
     * network a second time.
     */
    private fun showNoInternetDialog() {
        AlertDialogCustomFont.Builder(this)
                .setTitle(R.string.dialog_warting_title)
                .setMessage(R.string.no_internet_connection_error)
                .setNegativeButton(R.string.cancel_button_text,
                        DialogInterface.OnClickListener { _, _ -> finish() }
                )
                .setPositiveButton(R.string.retry_button_text,
                        DialogInterface.OnClickListener { _, _ -> setupViewModel() }
                )
                .show()
    }

    /**
     * Wraps a new view model in a one-item list for the shared ViewPagerAdapter, starting at
     * DEFAULT_POSITION. Its next-screen, finish-self and back signals all end in finish(). Only
     * the finish-self stream is moved to the main thread here.
     */
    private fun setupViewModel() {
        val bindingViewModel = PrivacyPolicyViewModel(privacyPolicyService, logoutService)
        val viewModels: MutableList<PrivacyPolicyViewModel> = ArrayList<PrivacyPolicyViewModel>()
        viewModels.add(bindingViewModel)
        val viewPagerAdapter = ViewPagerAdapter()
        viewPagerAdapter.setViewModels(viewPager, viewModels, DEFAULT_POSITION, false)
        val disposable: Disposable = bindingViewModel.onShowNextScreen().subscribe { finish() }
        disposables.add(bindingViewModel.getFinishSelf().observeOn(AndroidSchedulers.mainThread()).doOnNext { finish() }.subscribe())
        disposables.add(disposable)
        disposables.add(bindingViewModel.onBackButtonTapped().subscribe { finish() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        // setupViewModel hands this view to the adapter, and reading the lateinit property before
        // this assignment throws.
        viewPager = findViewById<ViewPager>(R.id.privacy_view_pager)!!
        DaggerPrivacyPolicyActivityComponent.builder()
                .withActivity(this)
                .withAppDependencies((application as IElleriaApplication).appDependencies)
                .build().inject(this)
    }



    override fun onStart() {
        super.onStart()
        if (!NetworkUtils.isNetworkAvailable(this)){
            showNoInternetDialog()
        } else {
            setupViewModel()
        }

        // doOnComplete closes the screen when the logout stream completes; any items it emits are
        // ignored.
        val disposable = logoutService.observeLoggedOut()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { finish() }
                .subscribe()
        disposables.add(disposable)
        AnalyticsTracker.trackPageView("policy.privacy_policy")
    }


    override fun onStop() {
        super.onStop()
        // clear() disposes the subscriptions but leaves the container usable, so the next onStart
        // can add to it again.
        disposables.clear()
    }
}
