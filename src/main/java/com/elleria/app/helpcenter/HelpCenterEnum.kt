package com.elleria.app.helpcenter

/**
 * Where a contact-admin request goes: to the backend's help-center API.
 */
enum class HelpCenterEnum {
    API
}
