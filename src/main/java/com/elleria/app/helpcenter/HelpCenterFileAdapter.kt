/*
 * Builds the adapter for attached files: each row shows the file name, and taps on the row or its
 * delete icon call the matching callback with that row's item.
 */
package com.elleria.app.helpcenter

import android.annotation.SuppressLint
import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemFileBinding

object HelpCenterFileAdapter {
    @SuppressLint("ClickableViewAccessibility")
    fun create(
        onFileClicked: (FileViewItem) -> Unit,
        onFileDeleteClicked: (FileViewItem) -> Unit
    ): GenericAdapter<ItemFileBinding, FileViewItem> = GenericAdapter(
        { inflater, parent, _ -> ItemFileBinding.inflate(inflater, parent, false) },
        { binding, item ->
            binding.fileName.text = item.name
            binding.root.setOnClickListener { onFileClicked(item) }
            binding.imageDelete.setOnClickListener { onFileDeleteClicked(item) }
        }
    )
}
