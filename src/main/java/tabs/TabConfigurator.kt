/*
 * Configures nothing: onConfigureTab is empty, so every tab keeps what the mediator gave it and
 * gets no text or icon here.
 */
package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The tab configuration of a pager whose adapter sets the tab titles itself (com.common.viewpager2
 * .Adapter): leaves each tab as it is.
 */
class TabConfigurator(private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
