/*
 * Maps audio route types to icons and shows a dialog for choosing the audio route. A pick is
 * passed to the caller's callback and then closes the dialog, while the cancel button only closes
 * it.
 */
package com.elleria.app.intercom

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.setOnSingleClickListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.elleria.app.R
import com.elleria.app.databinding.DialogSelectAudioSourceOptionsBinding
import com.elleria.app.intercom.telecom.SLAudioType

object IntercomUiHelper {

    /**
     * Any SLAudioType not listed falls back to the speaker icon.
     */
    fun iconResId(type: SLAudioType) =
        when (type) {
            SLAudioType.EARPIECE -> R.drawable.ic_audio_earpiece
            SLAudioType.SPEAKER -> R.drawable.ic_audio_speaker
            SLAudioType.WIRED_HEADSET -> R.drawable.ic_audio_headset
            SLAudioType.BLUETOOTH -> R.drawable.ic_audio_bluetooth
            else -> R.drawable.ic_audio_speaker
        }

    fun showSelectAudioSourceDialog(
        context: Context,
        items: List<SLAudioType>,
        selected: SLAudioType,
        onCompete: (SLAudioType) -> Unit
    ) {
        val binding =
            DialogSelectAudioSourceOptionsBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        // The callback runs before dismiss, so the choice is delivered even though the dialog
        // closes. It captures dialog, which is why the dialog is built first.
        val audioTypeAdapter = AudioSourceAdapter { audioType ->
            onCompete(audioType)
            dialog.dismiss()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = audioTypeAdapter

        // Only items equal to selected are marked. If selected is not in items, nothing is marked.
        audioTypeAdapter.updateList(
            items.map {
                AudioSourceModel(
                    type = it,
                    selected = it == selected
                )
            }
        )

        binding.cancel.setOnSingleClickListener {
            dialog.dismiss()
        }

        // A transparent window background lets the layout's own background show without the
        // default dialog frame. It is set before show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.show()
    }
}
