/*
 * A recycler item for the prompt that asks the user to turn Bluetooth on. It wires the row's two
 * text views to BluetoothPromptClickListener, passing 0 for not now and 1 for enable. It also
 * exposes a relay-backed stream for moving to the next screen.
 */
package com.elleria.app.ui

import app.ui.actions.BluetoothPromptClickListener
import android.content.Intent
import android.widget.setOnSingleClickListener
import androidx.activity.result.ActivityResultLauncher
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.R
import com.elleria.recyclerview.ItemViewModel
import io.reactivex.Observable

class EnableBluetoothViewModel(
    internal val bluetoothEnabler: ActivityResultLauncher<Intent>,
    internal val checkAndRequestPermissionIfNeed: () -> Boolean,
) : ItemViewModel<EnableBluetoothViewHolder> {

    val skipAskingRelay = PublishRelay.create<Unit>()

    override fun getLayoutId(): Int = R.layout.enable_bluetooth_layout
    override fun createViewHolder(): EnableBluetoothViewHolder = EnableBluetoothViewHolder()
    override fun bind(holder: EnableBluetoothViewHolder) {
        holder.notNowText.setOnClickListener(BluetoothPromptClickListener(this, 0))
        holder.enableText.setOnSingleClickListener(BluetoothPromptClickListener(this, 1))
    }

    override fun unbind(holder: EnableBluetoothViewHolder) {
        holder.notNowText.setOnClickListener(null)
    }

    private val launchNextScreenRelay = PublishRelay.create<Unit>()

    /**
     * hide() exposes the relay only as an Observable, so subscribers cannot push events into it.
     */
    fun onLaunchNextScreen(): Observable<Unit> = launchNextScreenRelay.hide()
}
