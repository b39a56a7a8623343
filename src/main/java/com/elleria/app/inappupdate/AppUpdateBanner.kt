/*
 * Shows a banner when an immediate app update is available and opens the update activity on tap.
 * The service is built in onAttach, which the fragment lifecycle runs before onViewCreated, so it
 * is ready when the check starts. The banner's visibility is set later, when the check reports
 * back.
 */
package com.elleria.app.inappupdate

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.elleria.app.R

class AppUpdateBanner: Fragment() {

    private lateinit var appUpdateService: AppUpdateService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        appUpdateService = AppUpdateService(context as Activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_app_update, container, false)
    }

    internal lateinit var banner: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        banner = view.findViewById<View>(R.id.banner)!!
        appUpdateService.checkAppStale { isStale -> banner.isVisible = isStale }
        banner.setOnSingleClickListener {
            AppUpdateStartingActivity.start(requireActivity())
        }
    }
}
