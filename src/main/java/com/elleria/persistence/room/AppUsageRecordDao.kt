/*
 * Room queries over app_usage_records: the newest rows of one type filtered by success flag, and
 * row counts by type, optionally limited by success and by a start date.
 */
package com.elleria.persistence.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AppUsageRecordDao {

    /**
     * Newest first, at most size rows. The success filter uses SQL equality, so rows whose
     * isSuccessful is NULL never match.
     */
    @Query("SELECT * FROM app_usage_records " +
            "WHERE type = :type AND isSuccessful = :isSuccessful " +
            "ORDER BY date DESC LIMIT :size")
    fun getSuccessRecentItems(type: String, size: Int, isSuccessful: Boolean): List<AppUsageRecordEntity>

    @Query("SELECT COUNT(*) FROM app_usage_records WHERE type = :type")
    fun getCount(type: String): Int

    @Query("SELECT COUNT(*) FROM app_usage_records WHERE type = :type AND isSuccessful = :isSuccessful")
    fun getSuccessfulCount(type: String, isSuccessful: Boolean): Int

    /**
     * date is compared in epoch milliseconds and the bound is inclusive.
     */
    @Query("SELECT COUNT(*) FROM app_usage_records WHERE date >= :date and type = :type AND isSuccessful = :isSuccessful")
    fun getSuccessfulCountSince(date: Long, type: String, isSuccessful: Boolean): Int

    @Query("SELECT COUNT(*) FROM app_usage_records WHERE date >= :date AND type = :type")
    fun getCountSince(date: Long, type: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: AppUsageRecordEntity)
}
