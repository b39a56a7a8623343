package com.elleria.app.helpcenter

/**
 * The rows of the help center.
 */
enum class HelpCenterItemEnum {
    ELLERIA_FAQ,
    ELLERIA_SUPPORT,
    CONTACT_ADMIN
}
