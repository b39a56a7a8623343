/*
 * Room row for a unit lock, with converters to and from the shared Door model so one type serves
 * both locks and doors. fromEntity fills fields that have no column with fixed values, and
 * toEntity replaces a missing site address and unit id with defaults.
 */
package com.elleria.persistence.room

import android.graphics.Color
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elleria.persistence.Door
import com.elleria.persistence.LockType
import com.elleria.persistence.Site

@Entity(tableName = "unit_lock")
data class UnitLockEntity(
    @PrimaryKey val id: Long,
    val name: String,
    val address: String,
    val company_id: Long,
    val siteId: Long,
    val siteName: String,
    val siteAddress: String,
    val type: LockType?,
    val unitId: Long,
    val timezone: String? = null,
    val status: String? = null,
    val lockStatus: String? = null,
) {
    companion object {
        /**
         * A null entity gives null. Otherwise the positional flags, empty live view, black color
         * and empty list are constants, not stored data.
         */
        fun fromEntity(entity: UnitLockEntity?): Door? {
            return entity?.run {
                Door(
                    id,
                    name,
                    address,
                    false,
                    true,
                    false,
                    true,
                    false,
                    false,
                    Door.LiveViewData(),
                    company_id,
                    Color.BLACK, // opaque black
                    Site(siteId, siteName, siteAddress),
                    emptyList(),
                    type,
                    unitId,
                    timezone,
                    status,
                    lockStatus
                )
            }
        }

        /**
         * The round trip is lossy: a Door with a null unitId and a null site address stores 0 and
         * "", and comes back with unitId 0 and address "".
         */
        fun toEntity(model: Door) = UnitLockEntity(
            id = model.id,
            company_id = model.company_id,
            name = model.name,
            address = model.address,
            siteId = model.site.id,
            siteName = model.site.name,
            siteAddress = model.site.address ?: "",
            type = model.type,
            unitId = model.unitId ?: 0,
            timezone = model.timezone,
            status = model.status,
            lockStatus = model.lockStatus,
        )
    }
}
