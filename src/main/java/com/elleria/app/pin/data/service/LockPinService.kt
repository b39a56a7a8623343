/*
 * Wraps ILockPinApi for deleting a PIN and fetching a page of a lock's PINs, and passes failures
 * through errorMapper so callers see mapped errors.
 */
package com.elleria.app.pin.data.service

import com.common.models.PaginatedDataModel
import com.elleria.app.pin.data.remote.api.ILockPinApi
import com.elleria.http.ErrorMapper
import com.elleria.persistence.LockPinModel
import app.pin.mapping.LockPinListMapper
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class LockPinService(
    private val api: ILockPinApi,
    internal val errorMapper: ErrorMapper
) {

    /**
     * Holds day name, day, month abbreviation, year and 24-hour time, read and written in GMT.
     * Locale.US keeps the day and month names in English whatever the device locale is.
     */
    internal val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }

    fun deleteById(id: Long): Single<Unit> =
        api.deletePin(id)
            .onErrorResumeNext { error ->
                Single.error(errorMapper.map(error))
            }
            .map { Unit }

    /**
     * The error handler comes after map, so a failure inside LockPinListMapper is mapped too.
     */
    fun syncWithBackend(
        lockId: Long,
        perPage: Int,
        page: Int
    ): Single<PaginatedDataModel<LockPinModel>> =
        api.getValdaVo(lockId, perPage, page)
            .map { response -> LockPinListMapper(this, 2)(response) as PaginatedDataModel<LockPinModel> }
            .doOnSuccess { }
            .onErrorResumeNext { error ->
                Single.error(errorMapper.map(error))
            }
}
