/*
 * Defines the three health tabs in order, each with a title resource and a lambda that builds its
 * fragment through ScreenFactory.
 */
@file:JvmName("HealthViewPagerFragmentKt")

package com.elleria.app.health

import androidx.fragment.app.Fragment
import com.common.viewpager2.Page
import factories.ScreenFactory
import com.elleria.app.R

val pages = listOf(
    Page(R.string.health_check) { ScreenFactory(24).invoke() as Fragment },
    Page(R.string.contacts) { ScreenFactory(25).invoke() as Fragment },
    Page(R.string.access) { ScreenFactory(26).invoke() as Fragment }
)
