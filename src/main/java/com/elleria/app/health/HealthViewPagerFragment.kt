/*
 * Health section screen with a tab bar over a ViewPager2. A TabLayoutMediator links the tabs to
 * the pages, and the pages come from the top-level pages list.
 */
package com.elleria.app.health

import android.os.Bundle
import android.view.View
import tabs.TabConfigurator
import com.common.BaseBindingFragment
import com.common.viewpager2.Adapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elleria.app.R
import com.elleria.app.databinding.FragmentHealthViewPagerBinding

class HealthViewPagerFragment :
    BaseBindingFragment<HealthViewPagerFragmentViewModel, FragmentHealthViewPagerBinding>
        (HealthViewPagerFragmentViewModel::class.java, R.layout.fragment_health_view_pager) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = Adapter(requireActivity(), binding.tabLayout)
        binding.viewPager.adapter = adapter
        // The mediator is attached before the pages are assigned, and MODE_SCROLLABLE lets the
        // tabs scroll rather than squeeze into the bar's width.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator(10)).attach()
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        adapter.list = pages
    }

}
