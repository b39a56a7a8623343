/*
 * Callable that inserts one app-usage record tagged "unlock", holding the locked flag and weight,
 * through the repository's dao, then returns Unit.
 */
package app.persistence.mapping;

import com.elleria.persistence.AppUsageRepository;
import com.elleria.persistence.room.AppUsageRecordEntity;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UnlockRecordInsertTask implements Callable {
  public final AppUsageRepository repository;
  public final float weight;
  public final boolean locked;

  public UnlockRecordInsertTask(AppUsageRepository appUsageRepository, boolean locked, float weight) {
    this.repository = appUsageRepository;
    this.locked = locked;
    this.weight = weight;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    // The timestamp is taken when call executes, so a task queued for later records the time it
    // actually ran.
    this.repository.dao.insert(AppUsageRecordEntity.Companion.create(new Date(), "unlock", this.locked, this.weight));
    return Unit.INSTANCE;
  }
}
