/*
 * Supplies ViewPager2 with fragments built from a list of Page entries and keeps an optional
 * TabLayout's titles in step with them. Assigning list refreshes the pager and then gives every
 * existing tab a newly inflated TextView holding its title. updateTabLayoutText and setLabel later
 * rewrite that view's text, so they rely on updateTabLayoutTexts having run first.
 */
package com.common.viewpager2

import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.elleria.app.R
import com.elleria.configs.History

class Adapter(fa: FragmentActivity, private val tabLayout: TabLayout?) : FragmentStateAdapter(fa) {

  var list = listOf<Page>()
    set(value) {
      field = value
      notifyDataSetChanged()
      updateTabLayoutTexts(list.map { it.titleResId })
    }

  override fun getItemCount(): Int {
    return list.size
  }

  override fun createFragment(position: Int): Fragment {
    return list[position].createFragment()
  }

  fun updateTabLayoutText(title: String, position: Int) {
    if (tabLayout == null) return
    // A position at or past tabCount is ignored rather than failing.
    if (tabLayout.tabCount <= position) {
      return
    }
    tabLayout.getTabAt(position)?.apply {
      (this.customView as TextView).text = title
      this.setTabLabelVisibility(TabLayout.TAB_LABEL_VISIBILITY_LABELED)
    }

  }

  /**
   * The name and count on the tab of a history page, e.g. "Missed calls 4"; the tab's ordinal is its page.
   */
  fun setLabel(count: Int, tab: History.Tab) {
    val context = tabLayout?.context ?: return
    val name = when (tab) {
      History.Tab.INTERCOM -> R.string.history_tab_intercom
      History.Tab.MISSED_CALLS -> R.string.history_tab_missed_calls
      History.Tab.VISITOR_RECORDS -> R.string.history_tab_visitor_records
    }
    // The enum ordinal doubles as the tab index, so the tabs must appear in the same order as
    // History.Tab's constants.
    updateTabLayoutText("${context.getString(name)} $count", tab.ordinal)
  }

  fun updateTabLayoutTexts(titles: List<Int>) {
    if (tabLayout == null) return
    repeat(tabLayout.tabCount) { tabPosition ->
      tabLayout.getTabAt(tabPosition)
        ?.apply {
          // each tab gets its own inflated title view
          (LayoutInflater.from(tabLayout.context).inflate(R.layout.item_health_tab, tabLayout, false) as TextView).apply {
            // Titles are looked up by tab position, so the TabLayout must not hold more tabs than
            // there are titles.
            setText(titles[tabPosition])
            setCustomView(this)
          }
        }
    }
  }

}
