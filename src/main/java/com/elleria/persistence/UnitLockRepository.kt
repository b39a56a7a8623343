/*
 * Gives callers Door objects backed by two DAOs: one holds every unit lock per company, the other
 * holds favourite doors. Read methods return Flowables, and the favourite flag picks which DAO
 * feeds them. Entities are converted with UnitLockEntity.fromEntity on the way out and toEntity on
 * the way in. Lock-table writes run on the caller's thread, while favourite changes are deferred
 * into a Completable on the io scheduler.
 */
package com.elleria.persistence

import com.elleria.persistence.backward_compatibility.Optional
import com.elleria.persistence.room.UnitLockDao
import com.elleria.persistence.room.UnitLockEntity
import com.elleria.persistence.room.UnitLockFavDao
import com.elleria.persistence.room.FavDoorEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.Date

class UnitLockRepository(
        private val unitLockDao: UnitLockDao,
        @JvmField internal val unitLockFavDao: UnitLockFavDao
) {


    fun observeAllCount(companyId: Long, isFavorite: Boolean): Flowable<Int> {
        return if (isFavorite) {
            unitLockFavDao.observeAllFavCount(companyId)
        } else {
            unitLockDao.observeAllCount(companyId)
        }
    }

    /**
     * Wraps fromEntity's result so that a null becomes an empty Optional, since RxJava 2 streams
     * cannot emit null.
     */
    fun observeById(id: Long): Flowable<Optional<Door>> {
        return unitLockDao.observeById(id)
                .map { Optional.ofNullable(UnitLockEntity.fromEntity(it)) }

    }

    fun observeInWorkspace(companyId: Long, isFavourite: Boolean): Flowable<List<Door>> {
        return (if (isFavourite) unitLockFavDao.observeAllOrderedByAdding(companyId)
        else unitLockDao.observeAllInWorkspaceOrdered(companyId))
                .map { list -> list.map { UnitLockEntity.fromEntity(it)!! } }
    }

    fun refreshInWorkspace(companyId: Long, list: List<Door>) {
        unitLockDao.refreshInWorkspace(
                companyId,
                list.map { UnitLockEntity.toEntity(it) }
        )
    }

    /**
     * This is true when the favourite DAO returns at least one row for the door id.
     */
    fun observeIsFav(doorId: Long): Flowable<Boolean> {
        return unitLockFavDao.observeById(doorId)
                .map { it.isNotEmpty() }
    }

    fun setIsFav(door: Door, isFav: Boolean): Completable {
        // Adds or removes the door from favourites on the io scheduler
        return Completable.fromCallable {
            if (isFav) {
                // Stamps the favourite with the current time in epoch milliseconds.
                unitLockFavDao.insert(FavDoorEntity(door.id, door.company_id, Date().time, door.isUnitLock))
            } else {
                unitLockFavDao.deleteById(door.id)
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Deletes both the workspace's locks and its favourite rows.
     */
    fun clearBy(workspaceId: Long) {
        unitLockDao.deleteAllInWorkspace(workspaceId)
        unitLockFavDao.deleteAllInWorkspace(workspaceId)
    }

}
