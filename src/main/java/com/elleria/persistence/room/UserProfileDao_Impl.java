/*
 * Stores, deletes and reads rows of user_profile, with single-profile lookups filtered by
 * workspaceId. Writes go through a MultiEntityInsertionAdapter or a reused prepared delete
 * statement, each inside its own transaction on the shared RoomDatabase. Blocking reads look up
 * cursor columns by name and map them into UserProfileEntity. While doing so they turn SQLite
 * integers into booleans, keep NULL for nullable numbers, and decode the plan and gated-feature
 * text through one RoomConverters instance. Live reads pass a pooled query and a
 * UserProfileQueryCallable to RxRoom or CoroutinesRoom, which re-run it each time user_profile
 * changes.
 */
package com.elleria.persistence.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.room.MultiEntityInsertionAdapter;
import app.room.SharedQueryStatement;
import app.room.UserProfileQueryCallable;

import com.elleria.persistence.GatedFeature;
import com.elleria.persistence.SubscriptionPlan;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed UserProfileDao over user_profile. The plan and the gated features go through
 * RoomConverters; the observe methods re-query whenever user_profile changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDao_Impl implements UserProfileDao {
  public final RoomDatabase database;

  public final MultiEntityInsertionAdapter __insertionAdapterOfUserProfileEntity;

  // getCurrentUserProfile and getUserProfileList both use this single instance to turn the stored
  // subscriptionPlan and gatedFeatures text into objects, so both read paths decode values the
  // same way.
  public final RoomConverters converters = new RoomConverters();

  public final SharedQueryStatement __preparedStmtOfDelete;

  // The insertion adapter and the delete statement are built once per DAO and reused by every
  // call. The adapter also receives this DAO, not only the database.
  public UserProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfUserProfileEntity = new MultiEntityInsertionAdapter(this, __db, 1);
    this.__preparedStmtOfDelete = new SharedQueryStatement(__db, 10);
  }

  @Override
  public void insert(final UserProfileEntity userProfile) {
    final RoomDatabase _db = database;
    // Room throws here if the call comes from inside a suspending transaction, since this blocking
    // insert would otherwise run outside it.
    _db.assertNotSuspendingTransaction();
    _db.beginTransaction();
    try {
      __insertionAdapterOfUserProfileEntity.insert(userProfile);
      // The commit happens only if insert returns normally. On an exception endTransaction runs
      // without the success flag and rolls back, so no partial profile row is left behind.
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  @Override
  public void delete(final long workspaceId) {
    final RoomDatabase _db = database;
    _db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDelete;
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    // The workspaceId goes into the first placeholder of the shared delete statement before the
    // transaction starts. The outer finally hands the statement back even if the delete throws, so
    // the next caller can reuse it.
    _stmt.bindLong(1, workspaceId);
    try {
      _db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        _db.setTransactionSuccessful();
      } finally {
        _db.endTransaction();
      }
    } finally {
      _preparedStmt.release(_stmt);
    }
  }

  @Override
  public Flowable<List<UserProfileEntity>> observeUserProfile(final long workspaceId) {
    // With limit 1, if several rows share a workspaceId only one is read, and this query does not
    // set which one because there is no ORDER BY.
    final String _sql = "SELECT * from user_profile WHERE workspaceId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, workspaceId);
    // Room tracks invalidation per table, so the query re-runs after any write to user_profile,
    // including writes for other workspaces.
    return RxRoom.createFlowable(database, new String[] {"user_profile"}, new UserProfileQueryCallable(this, _statement, 1));
  }

  @Override
  public UserProfileEntity getCurrentUserProfile(final long workspaceId) {
    // This is the same query as observeUserProfile, but it runs once and blocks the calling thread
    // until the row is mapped.
    final String _sql = "SELECT * from user_profile  WHERE workspaceId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, workspaceId);
    final RoomDatabase _db = database;
    _db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null means no cancellation signal; the finally below
    // closes the cursor whatever happens.
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * works whatever order the table's columns are in. A
      // column missing from the result throws here, before any row is read, instead of producing a
      // default value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfIsGeneratePinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isGeneratePinEnabled");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIntercomViaApp = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom_via_app");
      final int _cursorIndexOfIntercomViaPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom_via_phone");
      final int _cursorIndexOfIntercomCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom_country_code");
      final int _cursorIndexOfIntercomPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom_phone_number");
      final int _cursorIndexOfStidEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stid_enabled");
      final int _cursorIndexOfStidPid = CursorUtil.getColumnIndexOrThrow(_cursor, "stid_pid");
      final int _cursorIndexOfStidSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stid_site_code");
      final int _cursorIndexOfEnableCustomPin = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomPin");
      final int _cursorIndexOfMaxDigitsInCustomPin = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDigitsInCustomPin");
      final int _cursorIndexOfMinDigitsInCustomPin = CursorUtil.getColumnIndexOrThrow(_cursor, "minDigitsInCustomPin");
      final int _cursorIndexOfIsBillingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBillingEnabled");
      final int _cursorIndexOfSubscriptionPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionPlan");
      final int _cursorIndexOfGatedFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "gatedFeatures");
      final int _cursorIndexOfVisitorPinMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_pin_max_duration");
      final int _cursorIndexOfSubscriptionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_end_date");
      final int _cursorIndexOfIsFaceScanEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isFaceScanEnabled");
      final int _cursorIndexOfIsEmailDummy = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailDummy");
      final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceId");
      final UserProfileEntity _result;
      // moveToFirst is false when no row matches, so an unknown workspaceId gives a null result
      // instead of an exception.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // id is read as a primitive long, without the isNull check that the nullable text columns
        // get.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final boolean _tmpIsGeneratePinEnabled;
        final int _tmp;
        // SQLite stores booleans as integers. A stored 0 becomes false, and any other value, such
        // as 1, becomes true; the same rule applies to every boolean column below.
        _tmp = _cursor.getInt(_cursorIndexOfIsGeneratePinEnabled);
        _tmpIsGeneratePinEnabled = _tmp != 0;
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final boolean _tmpIntercomViaApp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIntercomViaApp);
        _tmpIntercomViaApp = _tmp_1 != 0;
        final boolean _tmpIntercomViaPhone;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIntercomViaPhone);
        _tmpIntercomViaPhone = _tmp_2 != 0;
        final String _tmpIntercomCountryCode;
        if (_cursor.isNull(_cursorIndexOfIntercomCountryCode)) {
          _tmpIntercomCountryCode = null;
        } else {
          _tmpIntercomCountryCode = _cursor.getString(_cursorIndexOfIntercomCountryCode);
        }
        final String _tmpIntercomPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfIntercomPhoneNumber)) {
          _tmpIntercomPhoneNumber = null;
        } else {
          _tmpIntercomPhoneNumber = _cursor.getString(_cursorIndexOfIntercomPhoneNumber);
        }
        final boolean _tmpStidEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStidEnabled);
        _tmpStidEnabled = _tmp_3 != 0;
        final String _tmpStidPid;
        if (_cursor.isNull(_cursorIndexOfStidPid)) {
          _tmpStidPid = null;
        } else {
          _tmpStidPid = _cursor.getString(_cursorIndexOfStidPid);
        }
        // Nullable numbers need the isNull check, because a primitive getLong or getInt cannot
        // express NULL. Without the check, a missing stid_site_code would turn into a number.
        final Long _tmpStidSiteCode;
        if (_cursor.isNull(_cursorIndexOfStidSiteCode)) {
          _tmpStidSiteCode = null;
        } else {
          _tmpStidSiteCode = _cursor.getLong(_cursorIndexOfStidSiteCode);
        }
        final boolean _tmpEnableCustomPin;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnableCustomPin);
        _tmpEnableCustomPin = _tmp_4 != 0;
        // Both custom-PIN digit bounds are passed through as stored, with no range check here. An
        // unset bound stays null rather than becoming a number.
        final Integer _tmpMaxDigitsInCustomPin;
        if (_cursor.isNull(_cursorIndexOfMaxDigitsInCustomPin)) {
          _tmpMaxDigitsInCustomPin = null;
        } else {
          _tmpMaxDigitsInCustomPin = _cursor.getInt(_cursorIndexOfMaxDigitsInCustomPin);
        }
        final Integer _tmpMinDigitsInCustomPin;
        if (_cursor.isNull(_cursorIndexOfMinDigitsInCustomPin)) {
          _tmpMinDigitsInCustomPin = null;
        } else {
          _tmpMinDigitsInCustomPin = _cursor.getInt(_cursorIndexOfMinDigitsInCustomPin);
        }
        final boolean _tmpIsBillingEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBillingEnabled);
        _tmpIsBillingEnabled = _tmp_5 != 0;
        final SubscriptionPlan _tmpSubscriptionPlan;
        final String _tmp_6;
        // The raw text, or null, goes to converters.toSubscriptionPlan, and that converter decides
        // what a null or unrecognised value becomes.
        if (_cursor.isNull(_cursorIndexOfSubscriptionPlan)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSubscriptionPlan);
        }
        _tmpSubscriptionPlan = converters.toSubscriptionPlan(_tmp_6);
        final List<GatedFeature> _tmpGatedFeatures;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGatedFeatures)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfGatedFeatures);
        }
        // gatedFeatures lives in a single text column that the converter expands into a List, so
        // one row carries the whole feature list.
        _tmpGatedFeatures = converters.toGatedFeatures(_tmp_7);
        final Integer _tmpVisitorPinMaxDuration;
        if (_cursor.isNull(_cursorIndexOfVisitorPinMaxDuration)) {
          _tmpVisitorPinMaxDuration = null;
        } else {
          _tmpVisitorPinMaxDuration = _cursor.getInt(_cursorIndexOfVisitorPinMaxDuration);
        }
        final Long _tmpSubscriptionEndDate;
        if (_cursor.isNull(_cursorIndexOfSubscriptionEndDate)) {
          _tmpSubscriptionEndDate = null;
        } else {
          _tmpSubscriptionEndDate = _cursor.getLong(_cursorIndexOfSubscriptionEndDate);
        }
        final boolean _tmpIsFaceScanEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFaceScanEnabled);
        _tmpIsFaceScanEnabled = _tmp_8 != 0;
        final boolean _tmpIsEmailDummy;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEmailDummy);
        _tmpIsEmailDummy = _tmp_9 != 0;
        final long _tmpWorkspaceId;
        // Because the query filters on workspaceId, a returned entity always carries the
        // workspaceId that was bound.
        _tmpWorkspaceId = _cursor.getLong(_cursorIndexOfWorkspaceId);
        // The constructor arguments are positional and must follow UserProfileEntity's parameter
        // order. Swapping two values of the same type, such as the two intercom booleans, would
        // still compile but mix the fields up.
        _result = new UserProfileEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpRole,_tmpIsGeneratePinEnabled,_tmpPin,_tmpImageUrl,_tmpIntercomViaApp,_tmpIntercomViaPhone,_tmpIntercomCountryCode,_tmpIntercomPhoneNumber,_tmpStidEnabled,_tmpStidPid,_tmpStidSiteCode,_tmpEnableCustomPin,_tmpMaxDigitsInCustomPin,_tmpMinDigitsInCustomPin,_tmpIsBillingEnabled,_tmpSubscriptionPlan,_tmpGatedFeatures,_tmpVisitorPinMaxDuration,_tmpSubscriptionEndDate,_tmpIsFaceScanEnabled,_tmpIsEmailDummy,_tmpWorkspaceId);
      } else {
        // Null means no profile exists for this workspaceId, so callers have to check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean hasUserProfile() {
    // EXISTS yields a single row holding 1 or 0. It is 1 when user_profile has any row at all,
    // whatever that row's workspaceId.
    final String _sql = "SELECT EXISTS(SELECT * from user_profile)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final RoomDatabase _db = database;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the only column of the EXISTS result; a stored 1 becomes true.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserProfileEntity> getUserProfileList() {
    // Reads every profile across all workspaces, in no order set by this query.
    final String _sql = "SELECT * from user_profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final RoomDatabase _db = database;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      // This column lookup and the row mapping below mirror getCurrentUserProfile. A new
      // user_profile column must be added to both paths, and to the UserProfileEntity constructor
      // call, in the same position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfIsGeneratePinEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isGeneratePinEnabled");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIntercomViaApp = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom_via_app");
      final int _cursorIndexOfIntercomViaPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom_via_phone");
      final int _cursorIndexOfIntercomCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom_country_code");
      final int _cursorIndexOfIntercomPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom_phone_number");
      final int _cursorIndexOfStidEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "stid_enabled");
      final int _cursorIndexOfStidPid = CursorUtil.getColumnIndexOrThrow(_cursor, "stid_pid");
      final int _cursorIndexOfStidSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stid_site_code");
      final int _cursorIndexOfEnableCustomPin = CursorUtil.getColumnIndexOrThrow(_cursor, "enableCustomPin");
      final int _cursorIndexOfMaxDigitsInCustomPin = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDigitsInCustomPin");
      final int _cursorIndexOfMinDigitsInCustomPin = CursorUtil.getColumnIndexOrThrow(_cursor, "minDigitsInCustomPin");
      final int _cursorIndexOfIsBillingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBillingEnabled");
      final int _cursorIndexOfSubscriptionPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionPlan");
      final int _cursorIndexOfGatedFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "gatedFeatures");
      final int _cursorIndexOfVisitorPinMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_pin_max_duration");
      final int _cursorIndexOfSubscriptionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_end_date");
      final int _cursorIndexOfIsFaceScanEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isFaceScanEnabled");
      final int _cursorIndexOfIsEmailDummy = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailDummy");
      final int _cursorIndexOfWorkspaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "workspaceId");
      // The list is sized from the row count so it does not need to grow. An empty table returns
      // an empty list, never null.
      final List<UserProfileEntity> _result = new ArrayList<UserProfileEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop body runs exactly getCount times.
      while (_cursor.moveToNext()) {
        final UserProfileEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final boolean _tmpIsGeneratePinEnabled;
        final int _tmp;
        // The same integer-to-boolean rule as the single-row read applies here: 0 gives false and
        // any non-zero value gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsGeneratePinEnabled);
        _tmpIsGeneratePinEnabled = _tmp != 0;
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final boolean _tmpIntercomViaApp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIntercomViaApp);
        _tmpIntercomViaApp = _tmp_1 != 0;
        final boolean _tmpIntercomViaPhone;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIntercomViaPhone);
        _tmpIntercomViaPhone = _tmp_2 != 0;
        final String _tmpIntercomCountryCode;
        if (_cursor.isNull(_cursorIndexOfIntercomCountryCode)) {
          _tmpIntercomCountryCode = null;
        } else {
          _tmpIntercomCountryCode = _cursor.getString(_cursorIndexOfIntercomCountryCode);
        }
        final String _tmpIntercomPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfIntercomPhoneNumber)) {
          _tmpIntercomPhoneNumber = null;
        } else {
          _tmpIntercomPhoneNumber = _cursor.getString(_cursorIndexOfIntercomPhoneNumber);
        }
        final boolean _tmpStidEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStidEnabled);
        _tmpStidEnabled = _tmp_3 != 0;
        final String _tmpStidPid;
        if (_cursor.isNull(_cursorIndexOfStidPid)) {
          _tmpStidPid = null;
        } else {
          _tmpStidPid = _cursor.getString(_cursorIndexOfStidPid);
        }
        final Long _tmpStidSiteCode;
        if (_cursor.isNull(_cursorIndexOfStidSiteCode)) {
          _tmpStidSiteCode = null;
        } else {
          // stid_site_code keeps NULL as null here too; reading it with getLong alone would lose
          // the difference between an unset value and a number.
          _tmpStidSiteCode = _cursor.getLong(_cursorIndexOfStidSiteCode);
        }
        final boolean _tmpEnableCustomPin;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnableCustomPin);
        _tmpEnableCustomPin = _tmp_4 != 0;
        final Integer _tmpMaxDigitsInCustomPin;
        if (_cursor.isNull(_cursorIndexOfMaxDigitsInCustomPin)) {
          _tmpMaxDigitsInCustomPin = null;
        } else {
          _tmpMaxDigitsInCustomPin = _cursor.getInt(_cursorIndexOfMaxDigitsInCustomPin);
        }
        final Integer _tmpMinDigitsInCustomPin;
        if (_cursor.isNull(_cursorIndexOfMinDigitsInCustomPin)) {
          _tmpMinDigitsInCustomPin = null;
        } else {
          _tmpMinDigitsInCustomPin = _cursor.getInt(_cursorIndexOfMinDigitsInCustomPin);
        }
        final boolean _tmpIsBillingEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBillingEnabled);
        _tmpIsBillingEnabled = _tmp_5 != 0;
        final SubscriptionPlan _tmpSubscriptionPlan;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSubscriptionPlan)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSubscriptionPlan);
        }
        // Each row is decoded through the same converters instance as the single-row read, so both
        // paths agree on plan and feature values.
        _tmpSubscriptionPlan = converters.toSubscriptionPlan(_tmp_6);
        final List<GatedFeature> _tmpGatedFeatures;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGatedFeatures)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfGatedFeatures);
        }
        _tmpGatedFeatures = converters.toGatedFeatures(_tmp_7);
        final Integer _tmpVisitorPinMaxDuration;
        if (_cursor.isNull(_cursorIndexOfVisitorPinMaxDuration)) {
          _tmpVisitorPinMaxDuration = null;
        } else {
          _tmpVisitorPinMaxDuration = _cursor.getInt(_cursorIndexOfVisitorPinMaxDuration);
        }
        final Long _tmpSubscriptionEndDate;
        if (_cursor.isNull(_cursorIndexOfSubscriptionEndDate)) {
          _tmpSubscriptionEndDate = null;
        } else {
          _tmpSubscriptionEndDate = _cursor.getLong(_cursorIndexOfSubscriptionEndDate);
        }
        final boolean _tmpIsFaceScanEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFaceScanEnabled);
        _tmpIsFaceScanEnabled = _tmp_8 != 0;
        final boolean _tmpIsEmailDummy;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEmailDummy);
        _tmpIsEmailDummy = _tmp_9 != 0;
        final long _tmpWorkspaceId;
        _tmpWorkspaceId = _cursor.getLong(_cursorIndexOfWorkspaceId);
        // Each cursor row becomes its own UserProfileEntity, added in the order the cursor returns
        // rows.
        _item = new UserProfileEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpRole,_tmpIsGeneratePinEnabled,_tmpPin,_tmpImageUrl,_tmpIntercomViaApp,_tmpIntercomViaPhone,_tmpIntercomCountryCode,_tmpIntercomPhoneNumber,_tmpStidEnabled,_tmpStidPid,_tmpStidSiteCode,_tmpEnableCustomPin,_tmpMaxDigitsInCustomPin,_tmpMinDigitsInCustomPin,_tmpIsBillingEnabled,_tmpSubscriptionPlan,_tmpGatedFeatures,_tmpVisitorPinMaxDuration,_tmpSubscriptionEndDate,_tmpIsFaceScanEnabled,_tmpIsEmailDummy,_tmpWorkspaceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both success and exception. release
      // returns the RoomSQLiteQuery to Room's shared pool, so it must not be touched after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<UserProfileEntity> currentFlow(final long workspaceId) {
    // This is the Kotlin Flow counterpart of getCurrentUserProfile. The false argument means the
    // callable does not run inside a transaction, and the flow emits again after every change to
    // user_profile.
    final String _sql = "SELECT * from user_profile  WHERE workspaceId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, workspaceId);
    return CoroutinesRoom.createFlow(database, false, new String[] {"user_profile"}, new UserProfileQueryCallable(this, _statement, 0));
  }

  @Override
  public Flow<List<UserProfileEntity>> allFlow() {
    final String _sql = "SELECT * from user_profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No argument is bound, so the query is acquired with zero parameters; like currentFlow, it
    // re-runs after any write to user_profile.
    return CoroutinesRoom.createFlow(database, false, new String[] {"user_profile"}, new UserProfileQueryCallable(this, _statement, 2));
  }

  // Empty even though there is a RoomConverters field, because this class builds that instance
  // itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
