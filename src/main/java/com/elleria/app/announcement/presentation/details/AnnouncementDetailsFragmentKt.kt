/*
 * Holds the argument key for the details fragment's announcement.
 */
package com.elleria.app.announcement.presentation.details

const val EXTRA_ITEM = "extraItem"
