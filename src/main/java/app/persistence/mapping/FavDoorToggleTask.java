/*
 * Callable that marks a door as a favorite or removes that mark. It writes to either the door
 * repository's favorite DAO or the unit-lock repository's, and kind chooses which. When favorite
 * is true, it inserts a FavDoorEntity built from the door's id, company id, current time and
 * unit-lock flag; otherwise it deletes the row by door id. Both branches return Unit.
 */
package app.persistence.mapping;

import com.elleria.persistence.Door;
import com.elleria.persistence.DoorDataRepository;
import com.elleria.persistence.UnitLockRepository;
import com.elleria.persistence.room.FavDoorEntity;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FavDoorToggleTask implements Callable {
  public final boolean favorite;
  // 0: door repository; otherwise: unit lock repository.
  public final int kind;
  public final Door door;
  /**
   * The field is typed Object, so the later cast fails with ClassCastException if kind does not
   * match the repository that was passed in.
   */
  public final Object repository;

  public FavDoorToggleTask(boolean favorite, Object repository, Door door, int kind) {
    this.kind = kind;
    this.favorite = favorite;
    this.repository = repository;
    this.door = door;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.kind) {
      case 0:
        DoorDataRepository doorDataRepository = (DoorDataRepository) this.repository;
        Door door = this.door;
        if (this.favorite) {
          // The insert time is epoch milliseconds taken when call runs, not when the task was
          // built.
          doorDataRepository.favDoorDao.insert(new FavDoorEntity(door.getId(), door.getCompany_id(), new Date().getTime(), door.isUnitLock()));
        } else {
          doorDataRepository.favDoorDao.deleteById(door.getId());
        }
        return Unit.INSTANCE;
      default:
        UnitLockRepository unitLockRepository = (UnitLockRepository) this.repository;
        Door unitLockDoor = this.door;
        if (this.favorite) {
          unitLockRepository.unitLockFavDao.insert(new FavDoorEntity(unitLockDoor.getId(), unitLockDoor.getCompany_id(), new Date().getTime(), unitLockDoor.isUnitLock()));
        } else {
          // Removal goes by door id alone, so company id and unit-lock flag play no part in
          // choosing the row.
          unitLockRepository.unitLockFavDao.deleteById(unitLockDoor.getId());
        }
        return Unit.INSTANCE;
    }
  }
}
