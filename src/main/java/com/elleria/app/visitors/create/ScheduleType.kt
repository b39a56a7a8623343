/*
 * Maps the backend's access_type value to one of the two schedule kinds and back.
 */
package com.elleria.app.visitors.create

/**
 * When a multiple-use access opens doors: at any time, or only on the scheduled days and times.
 * key is the backend's access_type.
 */
enum class ScheduleType(val key: String, val title: String) {
    ALWAYS("always", "Always access"),
    SCHEDULED("scheduled", "Scheduled access");

    companion object {
        /**
         * A key that matches neither value gives null.
         */
        fun fromKey(key: String): ScheduleType? = values().firstOrNull { it.key == key }
    }
}
