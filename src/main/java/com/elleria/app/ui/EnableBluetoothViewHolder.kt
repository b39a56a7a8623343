/*
 * Holds the views of the Bluetooth-enable prompt row, looking them up once when the row's view is
 * bound.
 */
package com.elleria.app.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.elleria.app.R
import com.elleria.recyclerview.ItemViewHolder

class EnableBluetoothViewHolder : ItemViewHolder() {
    lateinit var notNowText: TextView
    lateinit var enableText: TextView
    lateinit var progressBar: ProgressBar

    override fun bindView(view: View) {
        super.bindView(view)
        val title = view.findViewById<TextView>(R.id.title)
        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        // The !! assertions make bindView throw if the layout lacks these ids, so the lateinit
        // fields are set whenever it returns.
        notNowText = view.findViewById<TextView>(R.id.not_now)!!
        enableText = view.findViewById<TextView>(R.id.enable)!!
        progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)!!
    }
}
