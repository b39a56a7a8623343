/*
 * Provides the MenuDialog list adapter as a GenericAdapter with a single row type.
 */
package com.elleria.app.ui.dialog

import androidx.core.view.isVisible
import com.common.recyclerview.GenericAdapter
import com.common.recyclerview.item
import com.elleria.app.databinding.ItemDialogMenuBinding

/**
 * Rows inflate ItemDialogMenuBinding and show the option's title and icon; taps go to
 * optionMenuClick.
 */
class MenuDialogAdapter(optionMenuClick: (MenuOptionModel) -> Unit)
    : GenericAdapter<ItemDialogMenuBinding, MenuOptionModel>(
        item({ it.title }, ItemDialogMenuBinding::inflate) {
            bind { binding, option ->
                binding.tvTitle.text = option.title
                // The icon view is hidden for a null res and its image is set only when res is
                // present, so a recycled row never shows an earlier option's icon.
                binding.ivIcons.isVisible = option.res != null
                option.res?.let(binding.ivIcons::setImageResource)
            }
        },
        optionMenuClick
    )
