/*
 * Binds template_scrollable_layout as a list item. Every bind sets a Model with isVisibleTv2 false
 * and overwrites tv1's text, and unbinding does nothing.
 */
package com.elleria.template

import com.elleria.app.R
import com.elleria.app.databinding.TemplateScrollableLayoutBinding
import com.elleria.recyclerview.ItemViewModelAbs

class TemplateScrollableViewModel :
        ItemViewModelAbs<TemplateScrollableLayoutBinding>(R.layout.template_scrollable_layout) {

    override fun bindInternal(binding: TemplateScrollableLayoutBinding) {
        binding.model = TemplateScrollableViewModel.Model(false)
        binding.tv1.text = "updated text"
    }

    override fun unbindInternal(binding: TemplateScrollableLayoutBinding) {
    }

    data class  Model(val isVisibleTv2 : Boolean)
}
