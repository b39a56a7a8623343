package com.elleria.app.ui.dialog

import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemDialogMenuBinding

/**
 * Rows inflate ItemDialogMenuBinding, and taps go to optionMenuClick.
 */
class MenuDialogAdapter(optionMenuClick: (MenuOptionModel) -> Unit)
    : GenericAdapter<ItemDialogMenuBinding, MenuOptionModel>(ItemDialogMenuBinding::inflate, optionMenuClick)
