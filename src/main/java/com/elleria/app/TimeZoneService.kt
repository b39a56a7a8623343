/*
 * Fetches the time-zone list from the remote API on the io scheduler and turns each response entry
 * into a persistence TimeZone, keeping the response order.
 */
package com.elleria.app

import com.elleria.app.api.ITimeZoneApi
import com.elleria.app.api.TimeZoneResponseDTO
import com.elleria.http.ErrorMapper
import com.elleria.persistence.TimeZone
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class TimeZoneService(private val timeZoneApi: ITimeZoneApi, errorMapper: ErrorMapper) {

    fun fetchTimeZones(): Single<List<TimeZone>> {
        return timeZoneApi.getTimeZones()
                .map { it.toDomainObjects() }
                .subscribeOn(Schedulers.io())
    }
}

/**
 * An empty timezones list gives an empty result, and each entry's fields are passed positionally
 * to the TimeZone constructor.
 */
internal fun TimeZoneResponseDTO.toDomainObjects(): List<TimeZone> {
    val timeZones = ArrayList<TimeZone>()
    for (dto in timezones) {
        timeZones.add(TimeZone(dto.abbreviation, dto.name, dto.offset, dto.time_zone))
    }
    return timeZones
}
