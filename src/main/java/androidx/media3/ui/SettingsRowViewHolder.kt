package androidx.media3.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a PlayerControlView's settings list; d is the control view it belongs to.
 */
class SettingsRowViewHolder(itemView: View, @JvmField val d: PlayerControlView) : RecyclerView.ViewHolder(itemView)
