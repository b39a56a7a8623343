/*
 * Converts doors between domain objects and stored entities, passing Gson to DoorEntity's mappers,
 * and keeps favourites in a separate table addressed by door id. Stored doors carry an order
 * number taken from their list position, and update keeps that number. Favourite lists and counts
 * come from the favourites DAO rather than the door DAO. Deletes, refreshes and updates run on the
 * calling thread, read methods return Flowables that re-map each emission, and only setIsFav moves
 * its work to the io scheduler.
 */
package com.elleria.persistence

import com.google.gson.Gson
import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.persistence.room.DoorDao
import com.elleria.persistence.room.DoorEntity
import com.elleria.persistence.room.FavDoorDao
import com.elleria.persistence.room.FavDoorEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.Date

class DoorDataRepository(private val doorDao: DoorDao, @JvmField internal val favDoorDao: FavDoorDao, internal val gson: Gson) {

    /**
     * Both tables are cleared so that no favourite row is left for a door removed from the
     * workspace.
     */
    fun deleteAllInWorkspace(workspaceId: Long) {
        doorDao.deleteAllInWorkspace(workspaceId)
        favDoorDao.deleteAllInWorkspace(workspaceId)
    }

    fun getDoorById(id: Long): Optional<Door> {
        // A null from the mapping becomes an empty Optional here, whereas the observe methods use
        // !! and throw.
        return Optional.ofNullable(DoorEntity.fromEntity(doorDao.getDoorById(id), gson))
    }

    fun observeAllCount(companyId: Long, isFavorite: Boolean): Flowable<Int> {
        return if (isFavorite) {
            favDoorDao.observeAllFavCount(companyId)
        } else {
            doorDao.observeAllCount(companyId)
        }
    }

    fun observeDoorById(id: Long): Flowable<Optional<Door>> {
        return doorDao.observeDoorById(id).map {
            // An empty result emits an empty Optional, so observers see the door disappear.
            // Otherwise only the first row is used.
            if (it.isEmpty()) Optional.empty() else Optional.of(DoorEntity.fromEntity(it.first(), gson)!!)
        }
    }

    fun observeDoorsBySiteIds(workspaceId: Long, siteIds: List<Long>): Flowable<List<Door>> {
        return doorDao.observeDoorsBySiteIds(workspaceId, siteIds).map { doorEntities ->
            doorEntities.map { DoorEntity.fromEntity(it, gson)!! }
        }
    }

    fun observeDoorsInWorkspaceOrdered(companyId: Long, isFavourite: Boolean): Flowable<List<Door>> {
        return if (isFavourite) {
            favDoorDao.observeAllOrderedByAdding(companyId)
        } else {
            doorDao.observeAllDoorsInWorkspaceOrdered(companyId)
        }.map { doorEntities -> doorEntities.map { DoorEntity.fromEntity(it, gson)!! } }
    }

    fun observeIsFav(doorId: Long): Flowable<Boolean> {
        // Emits true while any favourites row exists for the id, and re-checks on each emission
        // from the table.
        return favDoorDao.observeById(doorId).map { it.isNotEmpty() }
    }

    fun refreshDoorsInWorkspace(companyId: Long, list: List<Door>) {
        // The list index becomes each door's order number, so the third door gets 2. update later
        // reuses that number.
        val doorEntities = list.mapIndexed { index, door -> DoorEntity.toEntity(door, index, gson) }
        doorDao.refreshDoorsInWorkspace(companyId, doorEntities)
    }

    fun setIsFav(door: Door, isFav: Boolean): Completable = Completable
        .fromCallable {
            if (isFav) {
                // Stores the current epoch milliseconds with the door's id, company id and
                // unit-lock flag.
                favDoorDao.insert(FavDoorEntity(door.id, door.company_id, Date().time, door.isUnitLock))
            } else {
                favDoorDao.deleteById(door.id)
            }
        }
        .subscribeOn(Schedulers.io())

    fun update(door: Door) {
        // Keeps the stored order number: a door saved at 4 is rewritten with 4, and a door not yet
        // stored gets 0.
        val orderNum = doorDao.getDoorById(door.id)?.order_num
        doorDao.insertAll(listOf(DoorEntity.toEntity(door, orderNum ?: 0, gson)))
    }
}
