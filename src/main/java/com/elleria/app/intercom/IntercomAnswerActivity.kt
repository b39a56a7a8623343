/*
 * Shows the ringing call and wires it to IntercomAnswerActivityViewModel. onCreate binds the
 * layout, turns the model's finish, start-activity and toast relays into activity calls, and sends
 * the three buttons to AnswerActivityObserver with codes 0, 1 and 2. Unlock first goes through the
 * model's onUnlock. onDestroy undoes the receiver and relay subscriptions that onCreate set up.
 */
package com.elleria.app.intercom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.toast
import android.os.Bundle
import android.widget.setOnSingleClickListener
import androidx.activity.viewModels
import androidx.appcompat.app.dismissKeyguard
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.intercom.tasks.AnswerActivityObserver
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.R
import com.elleria.app.databinding.ActivityIntercomAnswerBinding
import com.elleria.app.intercom.IntercomUtils.putExtras
import com.elleria.appcomponent.interfaces.model.IntercomData
import io.reactivex.disposables.CompositeDisposable

/**
 * The ringing call, shown from the call request notification: answer, decline, or open the door.
 * It closes when the call ends elsewhere (the "Intercom.CLOSE" broadcast).
 */
class IntercomAnswerActivity : BaseFragmentActivity() {

    lateinit var binding: ActivityIntercomAnswerBinding
    val viewModel: IntercomAnswerActivityViewModel by viewModels()
    private val disposables = CompositeDisposable()

    private val closeActivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intercom_answer)
        binding.lifecycleOwner = this
        dismissKeyguard(false)

        // This must run before the model is bound. data is lateinit, so if the layout read it
        // before setCall, the read would throw.
        viewModel.setCall(IntercomUtils.fromIntent(intent))
        binding.viewModel = viewModel

        // Not exported, so only this app's own broadcasts reach it. It is registered here and
        // unregistered in onDestroy, and the two calls must stay paired.
        ContextCompat.registerReceiver(
            this,
            closeActivityReceiver,
            IntentFilter(IntercomConstants.CLOSE_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // PublishRelay keeps no last value, so anything emitted before these subscriptions exist
        // is lost.
        disposables.add(viewModel.finishEmitter.subscribe { finish() })
        disposables.add(viewModel.startActivityEmitter.subscribe { startActivity(it) })
        disposables.add(viewModel.toastEmitter.subscribe { toast(it) })

        binding.acceptButton.setOnSingleClickListener { AnswerActivityObserver(0, this).invoke(null) }
        binding.declineButton.setOnSingleClickListener { AnswerActivityObserver(1, this).invoke(null) }
        binding.unlockButton.setOnSingleClickListener {
            // Hides the button before the request starts, and nothing here shows it again,
            // whatever the result.
            binding.unlockButton.hideAnimated()
            viewModel.onUnlock { AnswerActivityObserver(2, this).invoke(it as Object?) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The microphone asked for by the answer button: answer once it is granted.
        if (requestCode == 1) {
            // An empty grantResults means the permission request was interrupted, and that counts
            // as a refusal.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                viewModel.onAnswer()
            } else {
                toast(getString(R.string.mic_permission_needed))
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super keeps the close broadcast from calling finish on a destroyed
        // activity. clear disposes the subscriptions but leaves the composite usable.
        unregisterReceiver(closeActivityReceiver)
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * NEW_TASK lets the intent start from a context that is not an activity, such as a
         * notification.
         */
        fun createIntent(context: Context, data: IntercomData): Intent =
            Intent(context, IntercomAnswerActivity::class.java).apply {
                putExtras(data)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
