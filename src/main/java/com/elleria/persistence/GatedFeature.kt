/*
 * Lists the plan-gated features, each paired with the lowercase text that is persisted in place of
 * the enum name.
 */
package com.elleria.persistence

/**
 * Features that a billing plan unlocks. text is what the user_profile row stores (a JSON list of
 * these texts, see RoomConverters); UserDataDTO maps the server's names onto these entries.
 */
enum class GatedFeature(val text: String) {
    CREATE_PIN("create_pin"),
    PIN_LOGS("pin_logs"),
    INTERCOM_LOGS("intercom_logs"),
    LIVE_VIEW("live_view"),
    INTERCOM_CALLBACK("intercom_callback")
}
