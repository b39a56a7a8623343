/*
 * Holds one time zone's fields, all nullable; every field except name defaults to an empty string.
 */
package com.elleria.persistence

data class TimeZone(val abbreviation: String? = "", val name: String?, val offset: String? = "", val time_zone: String? = "")
