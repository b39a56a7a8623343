package com.elleria.app.overview

/**
 * With id as the only property, equality and hashCode depend only on id.
 */
data class HistoryData(val id: String)
