package com.google.accompanist.systemuicontroller

import androidx.compose.ui.graphics.Color

/**
 * The scrim that SystemBarColorOverlay lays over a system bar colour: black at 30% alpha.
 */
internal val BlackScrim = Color(0f, 0f, 0f, 0.3f)
