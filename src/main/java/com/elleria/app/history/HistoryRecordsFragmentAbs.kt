/*
 * Base fragment for the history record lists. onCreateView inflates the list layout. onViewCreated
 * sets a vertical layout manager, injects through the hosting OverviewActivity and lets the
 * subclass bind its data. It then sends the service's loading status and the current user profile
 * to HistoryFragmentObserver, using variants 0 and 1. Injection must run before bindData, because
 * subclasses read the injected fields there. Profile subscriptions last until the view is
 * destroyed.
 */
package com.elleria.app.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.history.bindings.HistoryFragmentObserver
import app.lanvelia.unitlock.FunctionObserver
import com.elleria.app.databinding.FragmentHistoryListBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import com.elleria.app.imagefullscreen.ImageFullscreenActivity
import com.elleria.app.overview.OverviewActivity
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.imageloader.ImageLoader
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

abstract class HistoryRecordsFragmentAbs : Fragment() {
    /**
     * clear(), not dispose(), runs on view destruction, so the container stays usable when the
     * view is created again.
     */
    internal val compositeDisposable = CompositeDisposable()
    internal lateinit var binding: FragmentHistoryListBinding

    @Inject
    lateinit var service: HistoryService

    @Inject
    lateinit var profileService: IProfileService

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (requireActivity() as OverviewActivity).injector.inject(this)
        bindData()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view subscribes anew.
        service.loadingStatus.observe(viewLifecycleOwner, FunctionObserver(HistoryFragmentObserver(this, 0)))
        // The profile is handled on the main thread because the observer works with this
        // fragment's views.
        profileService.getCurrentUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { HistoryFragmentObserver(this, 1)(it) }
            .subscribeDefault()
            .addTo(compositeDisposable)
    }

    internal fun showImage(url: String?) {
        // With a null url, nothing opens.
        url ?: return
        startActivity(ImageFullscreenActivity.create(requireContext(), url))
    }

    abstract fun bindData()

}
