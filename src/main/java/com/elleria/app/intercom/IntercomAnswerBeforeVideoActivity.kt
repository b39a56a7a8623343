/*
 * Answers the call as soon as the activity is created, without showing a screen of its own. It
 * reads the call from the launch intent and sends the answer request with the device type. The
 * result goes to AnswerBeforeVideoHandler on the main thread, with code 0 for success and 1 for an
 * error.
 */
package com.elleria.app.intercom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.intercom.tasks.AnswerBeforeVideoHandler
import com.elleria.app.intercom.IntercomUtils.putExtras
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.utils.uiutils.UIUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Opened by the Answer button of the call request notification: answers the call with the backend,
 * then opens the call screen, or says why the call can't be taken and turns it down.
 */
class IntercomAnswerBeforeVideoActivity : AppCompatActivity() {

    @Inject
    lateinit var networkService: IntercomNetworkService

    lateinit var data: IntercomData
        private set

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the request, because the request needs networkService.
        DaggerIntercomComponent.builder()
            .withContext(this)
            .withAppDependencies((application as IElleriaApplication).appDependencies)
            .build()
            .inject(this)

        data = IntercomUtils.fromIntent(intent)
        disposables.add(
            networkService.answer(UIUtils.getDeviceType(this), data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { AnswerBeforeVideoHandler(0, this).invoke(it as Object) },
                    { AnswerBeforeVideoHandler(1, this).invoke(it as Object) },
                )
        )
    }

    override fun onDestroy() {
        // Once the activity is destroyed, the answer subscription is dropped, so a result that
        // arrives later is never handled.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context, data: IntercomData): Intent =
            Intent(context, IntercomAnswerBeforeVideoActivity::class.java).apply {
                // NEW_TASK allows this activity to start from a notification action, which has no
                // activity task of its own.
                putExtras(data)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
