/*
 * Argument key for the lock's current unit id, plus an analytics event name.
 */
@file:JvmName("UnitSelectionFragmentKt")

package com.elleria.app.lanvelia.presentation.unitselection

const val EXTRA_UNIT_ID = "extraUnitId"

const val EVENT_SAVE_UNIT_SELECTION = "event_save_unit_selection"
