/*
 * Holds a schedule entry's title and its list of schedule strings.
 */
package com.elleria.app.health

data class HealthAccess(
  val title: String,
  val scheduleList: List<String>
)
