/*
 * Shows one image full screen. create puts the URL in the "url" intent extra, onCreate reads it
 * back, and the injected image loader draws it into the layout's image view. Dagger injection must
 * run before the load starts. The load's subscription is kept so that onDestroy can dispose it.
 */
package com.elleria.app.imagefullscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.App
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.ActivityImageFullscreenBinding
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ImageFullscreenActivity : BaseFragmentActivity() {

    /**
     * Set by inject at the builder call; reading it before then throws.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityImageFullscreenBinding =
            ActivityImageFullscreenBinding.inflate(
                layoutInflater,
                null,
                false
            )
        setContentView(binding.root)

        AnalyticsTracker.trackPageView("profile.overview")

        val appDependencies = (application as App).appDependencies
        DaggerImageFullscreenActivityComponent.builder()
            .withAppDependencies(appDependencies)
            .build()
            .inject(this)

        // Same key that create writes, so both must change together.
        val extra = intent.getStringExtra("url")

        if (extra != null) {
            disposable = imageLoader.load(
                ImageLoader.ImageRequest(
                    extra,
                    binding.image
                )
            ).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // Hides the progress view only on a successful load; otherwise it stays shown.
                    binding.loader.isVisible = false
                }.subscribeDefault()
        } else {
            // Without a URL there is nothing to show, so the screen closes at once and disposable
            // stays null.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    companion object {
        fun create(context: Context, imageUrl: String) =
            Intent(context, ImageFullscreenActivity::class.java).apply {
                putExtra("url", imageUrl)
            }
    }
}
