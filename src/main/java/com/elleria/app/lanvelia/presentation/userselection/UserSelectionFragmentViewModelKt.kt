/*
 * Declares a top-level Long constant of 500 for this package.
 */
@file:JvmName("UserSelectionFragmentViewModelKt")

package com.elleria.app.lanvelia.presentation.userselection

const val SEARCH_DEBOUNCE = 500L
