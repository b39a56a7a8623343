/*
 * Property key and value that AnalyticsTracker uses to mark error events.
 */
@file:JvmName("AnalyticsTrackerKt")

package com.elleria.analytics

const val TYPE_KEY = "type"
const val ERROR_TYPE = "error"
const val ERROR_MSG_KEY = "error_msg"
