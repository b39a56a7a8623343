/*
 * Acts as a Room insertion adapter for either the user_profile table or the unit_lock table,
 * chosen by the int passed to the constructor. Room's base class asks createQuery for the INSERT
 * OR REPLACE statement, then calls bind once for each entity to fill its placeholders. Both
 * methods branch on the same field, so the statement and the values bound into it always refer to
 * the same table. The dao object supplies the converters that turn enum and list fields into
 * strings, and it is cast to the DAO type that matches the branch.
 */
package app.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elleria.persistence.GatedFeature;
import com.elleria.persistence.room.UnitLockDao_Impl;
import com.elleria.persistence.room.UnitLockEntity;
import com.elleria.persistence.room.UserProfileDao_Impl;
import com.elleria.persistence.room.UserProfileEntity;

import java.util.List;

public final class MultiEntityInsertionAdapter extends EntityInsertionAdapter {
  // 0 inserts unit locks, any other value inserts user profiles
  public final int switching_field;

  /**
   * Typed as Object so it can hold either DAO; bind casts it to UserProfileDao_Impl for a nonzero
   * switching_field and to UnitLockDao_Impl for 0, and reads only its converters field.
   */
  public final Object dao;

  /**
   * The caller must keep switchingField, the dao type and the entities later passed to bind
   * consistent; a mismatch shows up only as a ClassCastException inside bind.
   */
  public MultiEntityInsertionAdapter(final Object dao, final RoomDatabase database, final int switchingField) {
    super(database);
    switching_field = switchingField;
    this.dao = dao;
  }

  /**
   * Placeholder indexes are 1-based and follow the column order written in createQuery for the
   * same branch, so adding or moving a column means editing both methods together.
   */
  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    if (switching_field != 0) {
      UserProfileEntity userProfileEntity = (UserProfileEntity) value;
      statement.bindLong(1, userProfileEntity.getId());
      // Nullable text columns are written with an explicit bindNull instead of passing null into
      // bindString.
      if (userProfileEntity.getFirstName() == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, userProfileEntity.getFirstName());
      }
      if (userProfileEntity.getLastName() == null) {
        statement.bindNull(3);
      } else {
        statement.bindString(3, userProfileEntity.getLastName());
      }
      if (userProfileEntity.getEmail() == null) {
        statement.bindNull(4);
      } else {
        statement.bindString(4, userProfileEntity.getEmail());
      }
      if (userProfileEntity.getRole() == null) {
        statement.bindNull(5);
      } else {
        statement.bindString(5, userProfileEntity.getRole());
      }
      // Booleans are stored as SQLite integers: true binds 1 and false binds 0, so a profile with
      // generate-pin switched on puts 1 in slot 6.
      statement.bindLong(6, userProfileEntity.isGeneratePinEnabled() ? 1L : 0L);
      if (userProfileEntity.getPin() == null) {
        statement.bindNull(7);
      } else {
        statement.bindString(7, userProfileEntity.getPin());
      }
      if (userProfileEntity.getImageUrl() == null) {
        statement.bindNull(8);
      } else {
        statement.bindString(8, userProfileEntity.getImageUrl());
      }
      statement.bindLong(9, userProfileEntity.getIntercom_via_app() ? 1L : 0L);
      statement.bindLong(10, userProfileEntity.getIntercom_via_phone() ? 1L : 0L);
      if (userProfileEntity.getIntercom_country_code() == null) {
        statement.bindNull(11);
      } else {
        statement.bindString(11, userProfileEntity.getIntercom_country_code());
      }
      if (userProfileEntity.getIntercom_phone_number() == null) {
        statement.bindNull(12);
      } else {
        statement.bindString(12, userProfileEntity.getIntercom_phone_number());
      }
      statement.bindLong(13, userProfileEntity.getStid_enabled() ? 1L : 0L);
      if (userProfileEntity.getStid_pid() == null) {
        statement.bindNull(14);
      } else {
        statement.bindString(14, userProfileEntity.getStid_pid());
      }
      if (userProfileEntity.getStid_site_code() == null) {
        statement.bindNull(15);
      } else {
        // The null check runs before the boxed site code is unboxed for bindLong, so a missing
        // code becomes SQL NULL instead of throwing.
        statement.bindLong(15, userProfileEntity.getStid_site_code());
      }
      statement.bindLong(16, userProfileEntity.getEnableCustomPin() ? 1L : 0L);
      if (userProfileEntity.getMaxDigitsInCustomPin() == null) {
        statement.bindNull(17);
      } else {
        // intValue() is widened to long for bindLong; a max of 6 digits binds 6 in slot 17.
        statement.bindLong(17, userProfileEntity.getMaxDigitsInCustomPin().intValue());
      }
      if (userProfileEntity.getMinDigitsInCustomPin() == null) {
        statement.bindNull(18);
      } else {
        statement.bindLong(18, userProfileEntity.getMinDigitsInCustomPin().intValue());
      }
      statement.bindLong(19, userProfileEntity.isBillingEnabled() ? 1L : 0L);
      UserProfileDao_Impl userProfileDao = (UserProfileDao_Impl) dao;
      // The plan is turned into its stored string by the DAO's converters, and a null result is
      // written as SQL NULL.
      String subscriptionPlan = userProfileDao.converters.fromSubscriptionPlan(userProfileEntity.getSubscriptionPlan());
      if (subscriptionPlan == null) {
        statement.bindNull(20);
      } else {
        statement.bindString(20, subscriptionPlan);
      }
      List<GatedFeature> gatedFeatures = userProfileEntity.getGatedFeatures();
      // The whole feature list goes into one text column, converted by the same converters
      // instance.
      String gatedFeaturesValue = userProfileDao.converters.fromGatedFeatures(gatedFeatures);
      if (gatedFeaturesValue == null) {
        statement.bindNull(21);
      } else {
        statement.bindString(21, gatedFeaturesValue);
      }
      if (userProfileEntity.getVisitor_pin_max_duration() == null) {
        statement.bindNull(22);
      } else {
        statement.bindLong(22, userProfileEntity.getVisitor_pin_max_duration().intValue());
      }
      if (userProfileEntity.getSubscription_end_date() == null) {
        statement.bindNull(23);
      } else {
        statement.bindLong(23, userProfileEntity.getSubscription_end_date());
      }
      statement.bindLong(24, userProfileEntity.isFaceScanEnabled() ? 1L : 0L);
      statement.bindLong(25, userProfileEntity.isEmailDummy() ? 1L : 0L);
      statement.bindLong(26, userProfileEntity.getWorkspaceId());
      // Returning here keeps the unit lock binding below for switching_field 0 only.
      return;
    }
    // The value must be a UnitLockEntity in this branch, otherwise the cast throws.
    UnitLockEntity entity = (UnitLockEntity) value;
    statement.bindLong(1, entity.getId());
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getAddress() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getAddress());
    }
    // company_id, siteId and unitId are read as primitive values and bound with no null branch.
    statement.bindLong(4, entity.getCompany_id());
    statement.bindLong(5, entity.getSiteId());
    if (entity.getSiteName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getSiteName());
    }
    if (entity.getSiteAddress() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getSiteAddress());
    }
    // The lock type is converted by the unit lock DAO's converters, so dao must be a
    // UnitLockDao_Impl whenever switching_field is 0.
    String lockType = ((UnitLockDao_Impl) dao).converters.fromDoorLockType(entity.getType());
    if (lockType == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, lockType);
    }
    statement.bindLong(9, entity.getUnitId());
    if (entity.getTimezone() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getTimezone());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getStatus());
    }
    if (entity.getLockStatus() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getLockStatus());
    }
  }

  /**
   * OR REPLACE makes an incoming row that breaks a uniqueness constraint replace the conflicting
   * row instead of failing. The profile statement names 26 columns with 26 placeholders and the
   * unit lock statement names 12 with 12, matching the highest index bound in each branch of bind.
   */
  @Override
  public final String createQuery() {
    if (switching_field != 0) {
      return "INSERT OR REPLACE INTO `user_profile` (`id`,`firstName`,`lastName`,`email`,`role`,`isGeneratePinEnabled`,`pin`,`imageUrl`,`intercom_via_app`,`intercom_via_phone`,`intercom_country_code`,`intercom_phone_number`,`stid_enabled`,`stid_pid`,`stid_site_code`,`enableCustomPin`,`maxDigitsInCustomPin`,`minDigitsInCustomPin`,`isBillingEnabled`,`subscriptionPlan`,`gatedFeatures`,`visitor_pin_max_duration`,`subscription_end_date`,`isFaceScanEnabled`,`isEmailDummy`,`workspaceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    return "INSERT OR REPLACE INTO `unit_lock` (`id`,`name`,`address`,`company_id`,`siteId`,`siteName`,`siteAddress`,`type`,`unitId`,`timezone`,`status`,`lockStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
