/*
 * Row of app_usage_records. create builds one from a Date, keeping its epoch milliseconds, with
 * the success flag and duration left null unless given.
 */
package com.elleria.persistence.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "app_usage_records")
data class AppUsageRecordEntity(@PrimaryKey(autoGenerate = true) val id: Long,
                                val date: Long,
                                val type: String,
                                val isSuccessful: Boolean?,
                                val duration: Float?) {

    companion object {
        fun create(date: Date,
                   type: String,
                   isSuccessful: Boolean? = null,
                   duration: Float? = null): AppUsageRecordEntity {

            return AppUsageRecordEntity(0, date.time, type, isSuccessful, duration)
        }
    }
}
