// Stand-in for the Pluto network plug-in (com.androidpluto.plugins:network is not served): it
// records no calls and its screen is empty.
package com.pluto.plugins.network

import androidx.fragment.app.Fragment
import com.pluto.plugin.Plugin
import com.pluto.plugin.PluginConfiguration

class PlutoNetworkPlugin : Plugin("network") {

    override fun getConfig() = PluginConfiguration("Network", android.R.drawable.stat_sys_download, "stand-in")

    override fun getView(): Fragment = Fragment()

    override fun onPluginInstalled() {
    }

    override fun onPluginDataCleared() {
    }
}
