/*
 * Hosts the visitor access flow for creating, editing, prefilling from a unit, or jumping straight
 * to details. onCreate builds a Dagger component and hands it to the view model, then configures
 * the view model from intent extras. It then forwards the view model's navigation events to
 * VisitorNavigator. The companion factories decide which extras are set, and so which onCreate
 * branches run.
 */
package com.elleria.app.visitors.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.common.models.EventObserver
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.ApplicationComponent
import com.elleria.app.visitors.CreateVisitorPinModel
import com.elleria.app.visitors.DaggerVisitorsComponent
import com.elleria.appcomponent.IElleriaApplication

class VisitorAccessCreateActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the activity-scoped instance, the same one the fragments get through
        // activityViewModels. It survives recreation, so the calls below run again on the same
        // instance after a rotation.
        val viewModel by viewModels<VisitorAccessCreateViewModel>()
        // init is the first view model call in onCreate and runs ahead of setId and the branches
        // below.
        viewModel.init(
            DaggerVisitorsComponent.builder()
                .withActivity(this)
                .withAppDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
                .build()
        )

        // The hasExtra check separates a missing id from 0. create() with no parent_id and
        // createWithPrefilledData give a null id, while edit() and openDetails() give their id.
        // Only edit() sets isEdit to true.
        viewModel.setId(
            isEdit = intent.getBooleanExtra(EXTRA_IS_EDIT, false),
            id = if (intent.hasExtra(EXTRA_ID)) intent.getLongExtra(EXTRA_ID, 0) else null
        )

        if (intent.getBooleanExtra(IS_CREATE_WITH_UNIT, false)) {
            // The parcelable is passed as read from the intent, and is null if the extra is
            // missing.
            viewModel.fillUnitAndSite(intent.getParcelableExtra<CreateVisitorPinModel>(EXTRA_CREATE_PIN))
        }

        if (intent.getBooleanExtra(EXTRA_OPEN_DETAILS, false)) {
            // openDetails() always puts EXTRA_ID, so the default 0 is used only if the flag is set
            // without an id.
            viewModel.navigateToDetails(intent.getLongExtra(EXTRA_ID, 0))
        }

        viewModel.observeNavigation()
            .observe(this, EventObserver(this::navigateTo))
    }

    private fun navigateTo(screen: VisitorNavigator.Screen) {
        VisitorNavigator.navigate(this, screen)
    }

    companion object {
        /**
         * EXTRA_ID and EXTRA_OPEN_DETAILS are public so other code can read or build these extras
         * directly. The other keys are only set through the factories below.
         */
        const val EXTRA_ID = "id"

        const val EXTRA_OPEN_DETAILS = "open_details"

        private const val EXTRA_IS_EDIT = "is_edit"

        private const val EXTRA_CREATE_PIN = "extraCreatePin"

        private const val IS_CREATE_WITH_UNIT = "isCreateWithUnit"

        /**
         * EXTRA_ID is added only when parent_id is non-null. With no id, onCreate passes null to
         * setId, not 0.
         */
        fun create(context: Context, parent_id: Long? = null): Intent {
            val intent = Intent(context, VisitorAccessCreateActivity::class.java)
            if (parent_id != null) {
                intent.putExtra(EXTRA_ID, parent_id)
            }
            return intent
        }

        fun createWithPrefilledData(
            context: Context,
            createVisitorPinModel: CreateVisitorPinModel
        ): Intent {
            return Intent(context, VisitorAccessCreateActivity::class.java).apply {
                putExtra(IS_CREATE_WITH_UNIT, true)
                putExtra(EXTRA_CREATE_PIN, createVisitorPinModel)
            }
        }

        /**
         * Setting both EXTRA_ID and EXTRA_IS_EDIT puts the view model into edit mode for that id.
         */
        fun edit(context: Context, id: Long): Intent {
            val intent = Intent(context, VisitorAccessCreateActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            intent.putExtra(EXTRA_IS_EDIT, true)
            return intent
        }

        /**
         * EXTRA_IS_EDIT is not set here, so setId gets isEdit false with this id before
         * navigateToDetails runs.
         */
        fun openDetails(context: Context, id: Long): Intent {
            val intent = Intent(context, VisitorAccessCreateActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            intent.putExtra(EXTRA_OPEN_DETAILS, true)
            return intent
        }
    }
}
