package com.elleria.app.ui

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.widget.setOnSingleClickListener
import androidx.activity.result.ActivityResultLauncher
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.R
import com.elleria.recyclerview.ItemViewModel
import io.reactivex.Observable

class EnableBluetoothViewModel(
    private val bluetoothEnabler: ActivityResultLauncher<Intent>,
    private val checkAndRequestPermissionIfNeed: () -> Boolean,
) : ItemViewModel<EnableBluetoothViewHolder> {

    val skipAsking = PublishRelay.create<Unit>()

    override fun getLayoutId(): Int = R.layout.enable_bluetooth_layout
    override fun createViewHolder(): EnableBluetoothViewHolder = EnableBluetoothViewHolder()
    override fun bind(holder: EnableBluetoothViewHolder) {
        // skipAsking fires before the next-screen signal, so subscribers can record the skip
        // before navigation starts.
        holder.notNowText.setOnClickListener {
            skipAsking.accept(Unit)
            launchNextScreenRelay.accept(Unit)
        }
        holder.enableText.setOnSingleClickListener {
            // A false result means no enable request on this tap.
            if (checkAndRequestPermissionIfNeed()) {
                bluetoothEnabler.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        }
    }

    override fun unbind(holder: EnableBluetoothViewHolder) {
        holder.notNowText.setOnClickListener(null)
    }

    private val launchNextScreenRelay = PublishRelay.create<Unit>()

    /**
     * hide() exposes only the Observable, so callers cannot push into the relay.
     */
    fun onLaunchNextScreen(): Observable<Unit> = launchNextScreenRelay.hide()
}
