package com.elleria.app.pin.data

/**
 * Page numbers sent to getValdaVo start at 1, as DEFAULT_PAGE shows.
 */
object PinConstants {
    const val ID = "id"
    const val EXTRA_LOCK_PIN_SCREEN = "extraLockPinScreen"
    const val ITEMS_PER_PAGE = 20
    const val DEFAULT_PAGE = 1
}
