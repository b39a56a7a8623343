/*
 * String keys named for the unit, lock and new unit ids.
 */
@file:JvmName("UnitSelectionFragmentViewModelKt")

package com.elleria.app.lanvelia.presentation.unitselection

const val UNIT_ID = "unit_id"
const val LOCK_ID = "lock_id"
const val NEW_UNIT_ID = "new_unit_id"
