/*
 * Lists the three states a STid card download can be in.
 */
package com.elleria.appcomponent.interfaces

/**
 * State of the STid card download for the user's pid.
 */
enum class StidCardsStatus {
    DOWNLOADING,
    DOWNLOAD_FAILED,
    READY
}
