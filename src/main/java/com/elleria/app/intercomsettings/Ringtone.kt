/*
 * Names the ringtones an intercom call can ring with, each with its display title.
 */
package com.elleria.app.intercomsettings

/**
 * A ringtone an intercom call can ring with; prefs keep its name. The sound of each is
 * IntercomSettingsViewModel.audioResId.
 */
enum class Ringtone(val title: String) {
    RING("Ring"),
}
