/*
 * Groups front, left and right angle counters into one immutable value.
 */
package com.elleria.app.ui.dordavel

data class FaceAngleData(
    val frontAngleCounter: Int,
    val leftAngleCounter: Int,
    val rightAngleCounter: Int
)
