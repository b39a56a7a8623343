/*
 * Holds a door's access flags, live-view snapshot and weekly schedules, and maps it onto
 * access-point, site and unit models. LiveViewData redefines equality so that snapshots differing
 * only in the signed part of the photo URL match.
 */
package com.elleria.persistence

data class Door(
    val id: Long,
    val name: String,
    val address: String,
    val isNearby: Boolean,
    val remoteUnlockEnabled: Boolean,
    val faceRecognitionEnabled: Boolean,
    val visitorEnterPinEnabled: Boolean,
    val stidUnlockEnabled: Boolean,
    val isLiveViewAndCallbackEnabled: Boolean,
    val liveViewData: LiveViewData,
    val company_id: Long,
    val color: Int,
    val site: Site,
    val schedule: List<Schedule>,
    val type: LockType? = null,
    val unitId: Long? = null,
    val timezone: String? = null,
    val status: String? = null,
    val lockStatus: String? = null
) {
    /**
     * A null type counts as not a unit lock.
     */
    val isUnitLock: Boolean
        get() = type == LockType.ALFRED_LOCKS || type == LockType.AUGUST_LOCKS

    /**
     * Face recognition and visitor PIN do not count toward this flag.
     */
    val isUnlockEnabled: Boolean
        get() = isNearby || remoteUnlockEnabled || stidUnlockEnabled

    fun toAccessPointModel() = VisitorAccess.AccessPoint(id, name, site.id, 0L)

    fun toSiteModel(): Site = Site(site.id, site.name, site.address)

    /**
     * A door with no unitId maps to unit id 0.
     */
    fun toUnitModel(): UnitModel = UnitModel(name, site.name, id = unitId ?: 0L, siteId = site.id)

    data class LiveViewData(
        val lastUpdatedAt: Long? = null,
        val photoUrl: String? = null

    ) {
        // Photo URL without its signed query, so re-signed URLs of the same photo compare equal
        fun photoUrlWithoutQuery(): String? = photoUrl?.let {
            // Cuts at the first "?AWSAccessKeyId", so "a/p.jpg?AWSAccessKeyId=K" becomes
            // "a/p.jpg"; a URL without that marker is returned unchanged.
            val index = it.indexOf("?AWSAccessKeyId")
            if (index >= 0) it.substring(0, index) else it
        }

        override fun equals(other: Any?): Boolean {
            if (other !is LiveViewData) return false
            if (lastUpdatedAt != other.lastUpdatedAt) return false
            return photoUrlWithoutQuery() == other.photoUrlWithoutQuery()
        }

        // Hashes the stripped URL so that objects equal under equals also share a hash code.
        override fun hashCode(): Int =
            (lastUpdatedAt?.hashCode() ?: 0) * 31 + (photoUrlWithoutQuery()?.hashCode() ?: 0)
    }

    data class Schedule(
        var sunday: List<Slot> = listOf(),
        var monday: List<Slot> = listOf(),
        var tuesday: List<Slot> = listOf(),
        var wednesday: List<Slot> = listOf(),
        var thursday: List<Slot> = listOf(),
        var friday: List<Slot> = listOf(),
        var saturday: List<Slot> = listOf(),
        var timeZone: String = ""
    ) {
        /**
         * Looks only at the seven day lists; timeZone alone does not make a schedule non-empty.
         */
        val isNotEmpty
            get() = sunday.isNotEmpty() || monday.isNotEmpty() || tuesday.isNotEmpty() || wednesday.isNotEmpty() || thursday.isNotEmpty() || friday.isNotEmpty() || saturday.isNotEmpty()
    }

    data class Slot(val startHour: Int, val startMinutes: Int, val endHour: Int, val endMinutes: Int)

}
