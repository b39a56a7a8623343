@file:JvmName("HealthViewPagerFragmentKt")

package com.elleria.app.health

import com.common.viewpager2.Page
import factories.ScreenFactory
import com.elleria.app.R

/**
 * The list order sets the tab order. Each title is paired with its screen.
 */
val pages = listOf(
    Page(R.string.health_check, ScreenFactory(24)),
    Page(R.string.contacts, ScreenFactory(25)),
    Page(R.string.access, ScreenFactory(26))
)
