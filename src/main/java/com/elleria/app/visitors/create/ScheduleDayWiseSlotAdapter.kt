/*
 * Renders each ScheduleDayWiseSlotModel as a row showing its day and formatted time, and passes a
 * tapped row's item to onClick.
 */
package com.elleria.app.visitors.create

import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemScheduleDayWiseSlotBinding
import com.elleria.app.visitors.ScheduleDayWiseSlotModel

class ScheduleDayWiseSlotAdapter(val onClick: (ScheduleDayWiseSlotModel)-> Unit) : GenericAdapter<ItemScheduleDayWiseSlotBinding, ScheduleDayWiseSlotModel>(
    ItemScheduleDayWiseSlotBinding::inflate,
    { binding, item ->
        binding.tvDayTitle.text = item.day
        binding.tvScheduleTime.text = item.formattedTime
        /**
         * Set on every bind, so a recycled row reports its current item.
         */
        binding.root.setOnClickListener { onClick(item) }
    }
)
