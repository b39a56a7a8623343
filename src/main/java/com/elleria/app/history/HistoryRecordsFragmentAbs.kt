package com.elleria.app.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.setOnSingleClickListener
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.common.recyclerview.GenericAdapter
import com.elleria.configs.Item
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

/**
 * Base for the history list fragments; subclasses fill the list in bindData, which runs only after
 * the view exists and injection has finished.
 */
abstract class HistoryRecordsFragmentAbs : Fragment() {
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
        // clear() rather than dispose() keeps the container usable, so a recreated view can add
        // new subscriptions.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be OverviewActivity or the cast below throws; the injected fields stay
        // unset until that injection runs.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (requireActivity() as OverviewActivity).injector.inject(this)
        // Called after injection, so subclasses may use service, profileService and imageLoader
        // here.
        bindData()
        service.loadingStatus.observe(viewLifecycleOwner, FunctionObserver(HistoryFragmentObserver(this, 0)))
        profileService.getCurrentUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { HistoryFragmentObserver(this, 1)(it) }
            .subscribeDefault()
            .addTo(compositeDisposable)
    }

    internal fun showImage(url: String?) {
        url ?: return
        startActivity(ImageFullscreenActivity.create(requireContext(), url))
    }

    /**
     * A row's photo: disabled (a disabled view delivers no clicks) until the image has loaded,
     * then a tap opens it full screen. No photo keeps the row's layout with the view invisible.
     */
    internal fun bindPhoto(imageView: ImageView, image: String?) {
        if (image != null) {
            imageView.setOnSingleClickListener { showImage(image) }
            imageView.isEnabled = false
            imageLoader.load(ImageLoader.ImageRequest(image, imageView))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { imageView.isEnabled = true }
                .subscribeDefault()
                .addTo(compositeDisposable)
            imageView.isVisible = true
        } else {
            imageView.isInvisible = true
        }
    }

    /**
     * The row of an [Item]: Data rows are filled by [bindRecord]; the LoadMore row asks the
     * service for the next page through [loadNextPage].
     */
    internal fun bindRow(
        contentLayout: View,
        loadMoreRoot: View,
        loadMoreClickable: View,
        imageView: ImageView,
        item: Item,
        loadNextPage: () -> Unit,
        bindRecord: (Any?) -> Unit,
    ) {
        when (item) {
            is Item.Data<*> -> {
                loadMoreRoot.isVisible = false
                contentLayout.isVisible = true
                loadMoreClickable.setOnClickListener(null)
                bindRecord(item.value)
            }
            Item.LoadMore -> {
                loadMoreRoot.isVisible = true
                contentLayout.isVisible = false
                loadMoreClickable.setOnSingleClickListener { loadNextPage() }
                // A reused row must not open the photo it showed before.
                imageView.setOnClickListener(null)
            }
        }
    }

    /** The whole loaded list replaces the rows; the empty layout shows when there is none. */
    internal fun showRecords(adapter: GenericAdapter<*, Any?>, records: List<*>?) {
        val list = records.orEmpty()
        adapter.updateList(list)
        binding.emptyLayoutInner.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /** "Door - Site", or the door alone without a site name. */
    internal fun doorAndSite(door: String, site: String?): String =
        if (site.isNullOrEmpty()) door else "$door - $site"

    abstract fun bindData()

}
