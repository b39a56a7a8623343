/*
 * Holds the analytics event name logged when a selection is saved.
 */
@file:JvmName("UserSelectionFragmentKt")

package com.elleria.app.lanvelia.presentation.userselection

const val EVENT_SAVE_USER_SELECTION = "event_save_user_selection"
