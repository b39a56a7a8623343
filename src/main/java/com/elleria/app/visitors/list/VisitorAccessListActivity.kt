/*
 * Hosts the visitor access list screens. On creation it takes the activity-scoped view model,
 * initialises it with a visitors component built from this activity and the application's
 * dependencies, and passes navigation events to VisitorNavigator.
 */
package com.elleria.app.visitors.list

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.common.models.EventObserver
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.ApplicationComponent
import com.elleria.app.visitors.DaggerVisitorsComponent
import com.elleria.appcomponent.IElleriaApplication

class VisitorAccessListActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so fragments using activityViewModels get the same instance.
        val viewModel: VisitorAccessListViewModel by viewModels()

        viewModel.init(
            DaggerVisitorsComponent.builder()
                .withActivity(this)
                .withAppDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
                .build()
        )

        viewModel.observeNavigation().observe(this, EventObserver { VisitorNavigator.navigate(this, it) })
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
