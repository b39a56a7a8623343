/*
 * Converts between the Door domain model and a flat Room row in the "door" table. toEntity
 * flattens the nested live-view data and site into columns, stores the schedule list as a Gson
 * JSON string, and takes the display order from the caller rather than from the model. fromEntity
 * reverses this by rebuilding LiveViewData, a Site and the schedule list. The same Gson setup
 * should serve both directions so that the stored JSON parses back.
 */
package com.elleria.persistence.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elleria.persistence.Door
import com.elleria.persistence.Site

@Entity(tableName = "door")
data class DoorEntity (
    @PrimaryKey
    val id: Long,
    val name: String,
    val address: String,
    var isNearby: Boolean,
    val company_id: Long,
    val remote_unlock: Boolean,
    val dordaVelEnabled: Boolean,
    val visitorEnterPinEnabled: Boolean,
    val stidEnabled: Boolean,
    val isLiveViewAndCallbackEnabled: Boolean,
    val lastLiveViewUpdatedAt: Long?,
    val livePhotoUrl: String?,
    val order_num: Int,
    val color: Int,
    val siteId: Long,
    val siteName: String,
    val schedule: String,
    val timezone: String?,
    val status: String?,
    val lockStatus: String?
) {
    companion object {
        /**
         * orderNum fills order_num, remoteUnlockEnabled goes into remote_unlock, and
         * faceRecognitionEnabled goes into the dordaVelEnabled column.
         */
        fun toEntity(model: Door, orderNum: Int, gson: Gson) = DoorEntity(
            model.id,
            model.name,
            model.address,
            model.isNearby,
            model.company_id,
            model.remoteUnlockEnabled,
            model.faceRecognitionEnabled,
            model.visitorEnterPinEnabled,
            model.stidUnlockEnabled,
            model.isLiveViewAndCallbackEnabled,
            model.liveViewData.lastUpdatedAt,
            model.liveViewData.photoUrl,
            orderNum,
            model.color,
            model.site.id,
            model.site.name,
            gson.toJson(model.schedule),
            model.timezone,
            model.status,
            model.lockStatus
        )

        /**
         * A null entity yields a null Door. order_num is not carried back into the model, and the
         * Site is rebuilt from siteId, siteName and the door's own address.
         */
        fun fromEntity(doorEntity: DoorEntity?, gson: Gson) = doorEntity?.run {
            Door(
                id,
                name,
                address,
                isNearby,
                remote_unlock,
                dordaVelEnabled,
                visitorEnterPinEnabled,
                stidEnabled,
                isLiveViewAndCallbackEnabled,
                Door.LiveViewData(
                    lastLiveViewUpdatedAt,
                    livePhotoUrl
                ),
                company_id,
                color,
                Site(
                    siteId, siteName, address
                ),
                gson.fromJson(schedule, object : TypeToken<List<Door.Schedule>>() {}.type),
                // the two parameters after the schedule keep their defaults
                timezone = timezone,
                status = status,
                lockStatus = lockStatus
            )
        }
    }
}
