/*
 * Runs one prepared Room query against a DAO's database and turns each result row into a
 * UserProfileEntity, with the integer queryType choosing the shape of the result. Type 0 reads at
 * most the first row and returns a single entity or null. Type 1, and any other value, reads every
 * row into a list. The DAO supplies the RoomDatabase to query and the RoomConverters instance that
 * turns the subscription plan and gated feature text columns into objects. Each branch closes its
 * own cursor, while the shared statement is released only when finalize runs, so one instance can
 * run call more than once before then.
 */
package app.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elleria.persistence.GatedFeature;
import com.elleria.persistence.SubscriptionPlan;
import com.elleria.persistence.room.RoomConverters;
import com.elleria.persistence.room.UserProfileDao_Impl;
import com.elleria.persistence.room.UserProfileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call is declared to return Object. The caller must cast the
 * result by queryType: a UserProfileEntity (possibly null) for 0, and a List<UserProfileEntity>
 * for every other value. A wrong cast shows up only as a ClassCastException at the caller, not
 * here.
 */
public final class UserProfileQueryCallable implements Callable {

    /**
     * Selects the branch in call. 0 builds one entity from the first row, 1 builds a list, and any
     * other value, for example 2 or -1, also falls to the list-building default branch rather than
     * failing. finalize switches on it too.
     */
    public final int queryType;
    /**
     * Source of both the database and the converters. call reads dao.database and dao.converters
     * each time it runs rather than storing them in the constructor, so it sees whatever those
     * fields hold at that moment.
     */
    public final UserProfileDao_Impl dao;
    /**
     * Prepared query, with any arguments already bound, that every run of call passes to
     * DBUtil.query. This class does not rebind or change it. Its release is tied to finalize
     * rather than to the end of call, so repeated calls query the same statement.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three arguments as given, with no null or range checks. A null dao or statement
     * surfaces only later, when call dereferences it. The parameter order (dao, statement,
     * queryType) differs from the field declaration order, so callers must follow this signature.
     */
    public UserProfileQueryCallable(UserProfileDao_Impl dao, RoomSQLiteQuery statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Every branch follows the same steps. It opens a cursor with DBUtil.query, passing false for
     * the copy flag and no cancellation signal. It resolves every column index by name once, then
     * reads one row or all rows into entities, and closes the cursor in a finally block. Any
     * exception from the query, an index lookup or a converter propagates to the caller of call.
     */
    @Override
    public Object call() {
        // The case label decides only the result shape: one object versus a list. The
        // row-to-entity mapping is the same in all three branches, so a change to the entity's
        // columns or constructor must be made in each branch.
        switch (queryType) {
            case 0: {
                final UserProfileEntity _result;
                // The database and converters are taken from the DAO on entry to this branch. The
                // converters object is needed only for the two columns stored as text but exposed
                // as richer types.
                RoomDatabase __db = dao.database;
                RoomConverters __roomConverters = dao.converters;
                // The cursor is opened before the try block. If the query itself throws, there is
                // no cursor yet and nothing needs closing. From the next line on, the finally
                // block guarantees the close.
                Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // All 26 indices are looked up before any row is read. getColumnIndexOrThrow
                    // throws if a name is absent from the result set, so the query must select
                    // every one of these columns under exactly these names. The names mix
                    // camelCase and snake_case, for example firstName beside intercom_via_app.
                    // Renaming a column in the table without renaming it here fails at this point,
                    // before any data is mapped.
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
                    // Only the first row is ever read in this branch. If the query returns several
                    // rows, the rest are ignored. If it returns none, moveToFirst is false and the
                    // result becomes null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        // The id is read as a primitive long with no isNull check, so this code
                        // expects the id column never to be NULL. The same holds for workspaceId
                        // at the end of the row.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpFirstName;
                        // Nullable text columns follow one pattern: isNull is checked first, so a
                        // SQL NULL becomes a Java null instead of depending on what getString
                        // returns for NULL. The same pattern repeats for lastName, email, role,
                        // pin, imageUrl and the other String fields below.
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
                        // Boolean flags are stored as integers and mapped with != 0. A stored 1
                        // gives true, 0 gives false, and any other nonzero value such as 2 also
                        // gives true. There is no isNull check on these flag columns.
                        final boolean _tmpIsGeneratePinEnabled;
                        final int _tmp;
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
                        // The two intercom flags use the same integer-to-boolean rule, so each is
                        // true exactly when its stored value is nonzero.
                        final boolean _tmpIntercomViaApp;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIntercomViaApp);
                        _tmpIntercomViaApp = _tmp_1 != 0;
                        final boolean _tmpIntercomViaPhone;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIntercomViaPhone);
                        _tmpIntercomViaPhone = _tmp_2 != 0;
                        // The country code and phone number are read as independent nullable
                        // strings. Nothing here checks that they are both present or both absent,
                        // or that they agree with the intercom flags above.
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
                        // stid_enabled is a non-null flag, while stid_pid and stid_site_code below
                        // are each nullable. An enabled flag can therefore coexist with null
                        // companion values in the returned entity.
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
                        // The site code is a boxed Long so that a NULL column stays null rather
                        // than becoming a number. A stored 42 becomes Long 42, and NULL becomes
                        // null.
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
                        // The custom PIN digit limits are boxed Integers, keeping "no limit
                        // stored" (null) distinct from a stored 0. No check here compares the
                        // maximum with the minimum, so a row with max 4 and min 6 is passed
                        // through unchanged.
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
                        // The subscription plan is first read as raw text, with NULL kept as null,
                        // and only then handed to the converter. The converter therefore receives
                        // null for a NULL column, and what that yields is decided by
                        // RoomConverters.toSubscriptionPlan.
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSubscriptionPlan)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSubscriptionPlan);
                        }
                        final SubscriptionPlan _tmpSubscriptionPlan;
                        // The decoding from text to SubscriptionPlan happens inside the shared
                        // converters instance. A converter exception here escapes call after the
                        // finally block closes the cursor.
                        _tmpSubscriptionPlan = __roomConverters.toSubscriptionPlan(_tmp_6);
                        // The gated features list is stored in a single text column and rebuilt as
                        // a List<GatedFeature> by the converter. As with the plan, a NULL column
                        // is passed to the converter as null.
                        final List<GatedFeature> _tmpGatedFeatures;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfGatedFeatures)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfGatedFeatures);
                        }
                        _tmpGatedFeatures = __roomConverters.toGatedFeatures(_tmp_7);
                        // The visitor PIN maximum duration is a boxed Integer, so a NULL column
                        // stays null rather than becoming 0.
                        final Integer _tmpVisitorPinMaxDuration;
                        if (_cursor.isNull(_cursorIndexOfVisitorPinMaxDuration)) {
                            _tmpVisitorPinMaxDuration = null;
                        } else {
                            _tmpVisitorPinMaxDuration = _cursor.getInt(_cursorIndexOfVisitorPinMaxDuration);
                        }
                        // The subscription end date is a nullable long, read as stored with no
                        // conversion. Null means the column is NULL.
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
                        // workspaceId, like id, is read as a primitive long without a NULL check.
                        final long _tmpWorkspaceId;
                        _tmpWorkspaceId = _cursor.getLong(_cursorIndexOfWorkspaceId);
                        // The 26 values are passed positionally in the same order as the column
                        // lookups above. Several neighbours share a type: firstName, lastName,
                        // email and role are all Strings, and the Integer digit limits sit side by
                        // side. Swapping two such arguments would still compile but would silently
                        // store values in the wrong fields.
                        _result = new UserProfileEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpEmail, _tmpRole, _tmpIsGeneratePinEnabled, _tmpPin, _tmpImageUrl, _tmpIntercomViaApp, _tmpIntercomViaPhone, _tmpIntercomCountryCode, _tmpIntercomPhoneNumber, _tmpStidEnabled, _tmpStidPid, _tmpStidSiteCode, _tmpEnableCustomPin, _tmpMaxDigitsInCustomPin, _tmpMinDigitsInCustomPin, _tmpIsBillingEnabled, _tmpSubscriptionPlan, _tmpGatedFeatures, _tmpVisitorPinMaxDuration, _tmpSubscriptionEndDate, _tmpIsFaceScanEnabled, _tmpIsEmailDummy, _tmpWorkspaceId);
                    } else {
                        // The single-row branch signals "no matching row" with null rather than an
                        // exception, so a caller using queryType 0 must handle a null result.
                        _result = null;
                    }
                } finally {
                    // Runs whether mapping finished or threw, for example on a missing column or a
                    // failing converter, so the cursor is never left open by this branch.
                    _cursor.close();
                }
                // Returned after the cursor is closed. The entity holds only values copied out of
                // the row by the getters above, so it does not depend on the cursor still being
                // open.
                return _result;
            }

            // The list branch reads every row. Each row is mapped with exactly the same column
            // names, null handling, flag rule and converter calls as the single-row branch. Only
            // the iteration and result type differ.
            case 1: {
                final List<UserProfileEntity> _result_1;
                RoomDatabase __db_1 = dao.database;
                RoomConverters __roomConverters_1 = dao.converters;
                // Uses the same statement object as the other branches. The cursor opened here
                // belongs to this call alone and is closed in the finally block below.
                Cursor _cursor_1 = DBUtil.query(__db_1, statement, false, null);
                try {
                    // The indices are resolved once, before the loop, and reused for every row, so
                    // the per-row cost is only the value reads. A missing column throws here even
                    // when the result has no rows.
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
                    final int _cursorIndexOfFirstName_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "firstName");
                    final int _cursorIndexOfLastName_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lastName");
                    final int _cursorIndexOfEmail_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "email");
                    final int _cursorIndexOfRole_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "role");
                    final int _cursorIndexOfIsGeneratePinEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isGeneratePinEnabled");
                    final int _cursorIndexOfPin_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "pin");
                    final int _cursorIndexOfImageUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "imageUrl");
                    final int _cursorIndexOfIntercomViaApp_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "intercom_via_app");
                    final int _cursorIndexOfIntercomViaPhone_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "intercom_via_phone");
                    final int _cursorIndexOfIntercomCountryCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "intercom_country_code");
                    final int _cursorIndexOfIntercomPhoneNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "intercom_phone_number");
                    final int _cursorIndexOfStidEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "stid_enabled");
                    final int _cursorIndexOfStidPid_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "stid_pid");
                    final int _cursorIndexOfStidSiteCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "stid_site_code");
                    final int _cursorIndexOfEnableCustomPin_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "enableCustomPin");
                    final int _cursorIndexOfMaxDigitsInCustomPin_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "maxDigitsInCustomPin");
                    final int _cursorIndexOfMinDigitsInCustomPin_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "minDigitsInCustomPin");
                    final int _cursorIndexOfIsBillingEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isBillingEnabled");
                    final int _cursorIndexOfSubscriptionPlan_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "subscriptionPlan");
                    final int _cursorIndexOfGatedFeatures_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "gatedFeatures");
                    final int _cursorIndexOfVisitorPinMaxDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "visitor_pin_max_duration");
                    final int _cursorIndexOfSubscriptionEndDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "subscription_end_date");
                    final int _cursorIndexOfIsFaceScanEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isFaceScanEnabled");
                    final int _cursorIndexOfIsEmailDummy_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isEmailDummy");
                    final int _cursorIndexOfWorkspaceId_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "workspaceId");
                    // The list is presized to the cursor's row count. A query with no matches
                    // yields an empty list, never null, which is the main behavioural difference
                    // from queryType 0.
                    _result_1 = new ArrayList<UserProfileEntity>(_cursor_1.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once in the order the query returns them and stops when it returns
                    // false.
                    while (_cursor_1.moveToNext()) {
                        final UserProfileEntity _item;
                        final long _tmpId_1;
                        _tmpId_1 = _cursor_1.getLong(_cursorIndexOfId_1);
                        final String _tmpFirstName_1;
                        if (_cursor_1.isNull(_cursorIndexOfFirstName_1)) {
                            _tmpFirstName_1 = null;
                        } else {
                            _tmpFirstName_1 = _cursor_1.getString(_cursorIndexOfFirstName_1);
                        }
                        final String _tmpLastName_1;
                        if (_cursor_1.isNull(_cursorIndexOfLastName_1)) {
                            _tmpLastName_1 = null;
                        } else {
                            _tmpLastName_1 = _cursor_1.getString(_cursorIndexOfLastName_1);
                        }
                        final String _tmpEmail_1;
                        if (_cursor_1.isNull(_cursorIndexOfEmail_1)) {
                            _tmpEmail_1 = null;
                        } else {
                            _tmpEmail_1 = _cursor_1.getString(_cursorIndexOfEmail_1);
                        }
                        final String _tmpRole_1;
                        if (_cursor_1.isNull(_cursorIndexOfRole_1)) {
                            _tmpRole_1 = null;
                        } else {
                            _tmpRole_1 = _cursor_1.getString(_cursorIndexOfRole_1);
                        }
                        // Same flag rule as the single-row branch: any nonzero stored integer
                        // becomes true.
                        final boolean _tmpIsGeneratePinEnabled_1;
                        final int _tmp_10;
                        _tmp_10 = _cursor_1.getInt(_cursorIndexOfIsGeneratePinEnabled_1);
                        _tmpIsGeneratePinEnabled_1 = _tmp_10 != 0;
                        final String _tmpPin_1;
                        if (_cursor_1.isNull(_cursorIndexOfPin_1)) {
                            _tmpPin_1 = null;
                        } else {
                            _tmpPin_1 = _cursor_1.getString(_cursorIndexOfPin_1);
                        }
                        final String _tmpImageUrl_1;
                        if (_cursor_1.isNull(_cursorIndexOfImageUrl_1)) {
                            _tmpImageUrl_1 = null;
                        } else {
                            _tmpImageUrl_1 = _cursor_1.getString(_cursorIndexOfImageUrl_1);
                        }
                        final boolean _tmpIntercomViaApp_1;
                        final int _tmp_11;
                        _tmp_11 = _cursor_1.getInt(_cursorIndexOfIntercomViaApp_1);
                        _tmpIntercomViaApp_1 = _tmp_11 != 0;
                        final boolean _tmpIntercomViaPhone_1;
                        final int _tmp_12;
                        _tmp_12 = _cursor_1.getInt(_cursorIndexOfIntercomViaPhone_1);
                        _tmpIntercomViaPhone_1 = _tmp_12 != 0;
                        final String _tmpIntercomCountryCode_1;
                        if (_cursor_1.isNull(_cursorIndexOfIntercomCountryCode_1)) {
                            _tmpIntercomCountryCode_1 = null;
                        } else {
                            _tmpIntercomCountryCode_1 = _cursor_1.getString(_cursorIndexOfIntercomCountryCode_1);
                        }
                        final String _tmpIntercomPhoneNumber_1;
                        if (_cursor_1.isNull(_cursorIndexOfIntercomPhoneNumber_1)) {
                            _tmpIntercomPhoneNumber_1 = null;
                        } else {
                            _tmpIntercomPhoneNumber_1 = _cursor_1.getString(_cursorIndexOfIntercomPhoneNumber_1);
                        }
                        final boolean _tmpStidEnabled_1;
                        final int _tmp_13;
                        _tmp_13 = _cursor_1.getInt(_cursorIndexOfStidEnabled_1);
                        _tmpStidEnabled_1 = _tmp_13 != 0;
                        final String _tmpStidPid_1;
                        if (_cursor_1.isNull(_cursorIndexOfStidPid_1)) {
                            _tmpStidPid_1 = null;
                        } else {
                            _tmpStidPid_1 = _cursor_1.getString(_cursorIndexOfStidPid_1);
                        }
                        final Long _tmpStidSiteCode_1;
                        if (_cursor_1.isNull(_cursorIndexOfStidSiteCode_1)) {
                            _tmpStidSiteCode_1 = null;
                        } else {
                            _tmpStidSiteCode_1 = _cursor_1.getLong(_cursorIndexOfStidSiteCode_1);
                        }
                        final boolean _tmpEnableCustomPin_1;
                        final int _tmp_14;
                        _tmp_14 = _cursor_1.getInt(_cursorIndexOfEnableCustomPin_1);
                        _tmpEnableCustomPin_1 = _tmp_14 != 0;
                        final Integer _tmpMaxDigitsInCustomPin_1;
                        if (_cursor_1.isNull(_cursorIndexOfMaxDigitsInCustomPin_1)) {
                            _tmpMaxDigitsInCustomPin_1 = null;
                        } else {
                            _tmpMaxDigitsInCustomPin_1 = _cursor_1.getInt(_cursorIndexOfMaxDigitsInCustomPin_1);
                        }
                        final Integer _tmpMinDigitsInCustomPin_1;
                        if (_cursor_1.isNull(_cursorIndexOfMinDigitsInCustomPin_1)) {
                            _tmpMinDigitsInCustomPin_1 = null;
                        } else {
                            _tmpMinDigitsInCustomPin_1 = _cursor_1.getInt(_cursorIndexOfMinDigitsInCustomPin_1);
                        }
                        final boolean _tmpIsBillingEnabled_1;
                        final int _tmp_15;
                        _tmp_15 = _cursor_1.getInt(_cursorIndexOfIsBillingEnabled_1);
                        _tmpIsBillingEnabled_1 = _tmp_15 != 0;
                        final String _tmp_16;
                        if (_cursor_1.isNull(_cursorIndexOfSubscriptionPlan_1)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor_1.getString(_cursorIndexOfSubscriptionPlan_1);
                        }
                        final SubscriptionPlan _tmpSubscriptionPlan_1;
                        // The converter instance is shared by all rows of this result, so
                        // toSubscriptionPlan and toGatedFeatures are called once per row.
                        _tmpSubscriptionPlan_1 = __roomConverters_1.toSubscriptionPlan(_tmp_16);
                        final List<GatedFeature> _tmpGatedFeatures_1;
                        final String _tmp_17;
                        if (_cursor_1.isNull(_cursorIndexOfGatedFeatures_1)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor_1.getString(_cursorIndexOfGatedFeatures_1);
                        }
                        _tmpGatedFeatures_1 = __roomConverters_1.toGatedFeatures(_tmp_17);
                        final Integer _tmpVisitorPinMaxDuration_1;
                        if (_cursor_1.isNull(_cursorIndexOfVisitorPinMaxDuration_1)) {
                            _tmpVisitorPinMaxDuration_1 = null;
                        } else {
                            _tmpVisitorPinMaxDuration_1 = _cursor_1.getInt(_cursorIndexOfVisitorPinMaxDuration_1);
                        }
                        final Long _tmpSubscriptionEndDate_1;
                        if (_cursor_1.isNull(_cursorIndexOfSubscriptionEndDate_1)) {
                            _tmpSubscriptionEndDate_1 = null;
                        } else {
                            _tmpSubscriptionEndDate_1 = _cursor_1.getLong(_cursorIndexOfSubscriptionEndDate_1);
                        }
                        final boolean _tmpIsFaceScanEnabled_1;
                        final int _tmp_18;
                        _tmp_18 = _cursor_1.getInt(_cursorIndexOfIsFaceScanEnabled_1);
                        _tmpIsFaceScanEnabled_1 = _tmp_18 != 0;
                        final boolean _tmpIsEmailDummy_1;
                        final int _tmp_19;
                        _tmp_19 = _cursor_1.getInt(_cursorIndexOfIsEmailDummy_1);
                        _tmpIsEmailDummy_1 = _tmp_19 != 0;
                        final long _tmpWorkspaceId_1;
                        _tmpWorkspaceId_1 = _cursor_1.getLong(_cursorIndexOfWorkspaceId_1);
                        // The constructor argument order must stay in step with the single-row
                        // branch and with UserProfileEntity's constructor.
                        _item = new UserProfileEntity(_tmpId_1, _tmpFirstName_1, _tmpLastName_1, _tmpEmail_1, _tmpRole_1, _tmpIsGeneratePinEnabled_1, _tmpPin_1, _tmpImageUrl_1, _tmpIntercomViaApp_1, _tmpIntercomViaPhone_1, _tmpIntercomCountryCode_1, _tmpIntercomPhoneNumber_1, _tmpStidEnabled_1, _tmpStidPid_1, _tmpStidSiteCode_1, _tmpEnableCustomPin_1, _tmpMaxDigitsInCustomPin_1, _tmpMinDigitsInCustomPin_1, _tmpIsBillingEnabled_1, _tmpSubscriptionPlan_1, _tmpGatedFeatures_1, _tmpVisitorPinMaxDuration_1, _tmpSubscriptionEndDate_1, _tmpIsFaceScanEnabled_1, _tmpIsEmailDummy_1, _tmpWorkspaceId_1);
                        // Appending keeps the list in the cursor's row order, so any ORDER BY in
                        // the query carries through to the caller.
                        _result_1.add(_item);
                    }
                } finally {
                    // Closes the cursor even if a row in the middle fails to map. In that case the
                    // partly filled list is discarded and the exception propagates.
                    _cursor_1.close();
                }
                // The returned list holds one entity per row read. Row order matches the cursor.
                return _result_1;
            }

            // Reached for every queryType other than 0 and 1. It performs the same all-rows
            // mapping as case 1 and also returns a List<UserProfileEntity>, so unknown values are
            // treated as list queries rather than rejected.
            default: {
                final List<UserProfileEntity> _result_2;
                RoomDatabase __db_2 = dao.database;
                RoomConverters __roomConverters_2 = dao.converters;
                // The cursor is opened outside the try, so a failing query leaves nothing to
                // close, as in the other branches.
                Cursor _cursor_2 = DBUtil.query(__db_2, statement, false, null);
                try {
                    // Resolved once per call, before iteration. A result set missing any of these
                    // names throws before any entity is built.
                    final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "id");
                    final int _cursorIndexOfFirstName_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "firstName");
                    final int _cursorIndexOfLastName_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "lastName");
                    final int _cursorIndexOfEmail_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "email");
                    final int _cursorIndexOfRole_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "role");
                    final int _cursorIndexOfIsGeneratePinEnabled_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "isGeneratePinEnabled");
                    final int _cursorIndexOfPin_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "pin");
                    final int _cursorIndexOfImageUrl_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "imageUrl");
                    final int _cursorIndexOfIntercomViaApp_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "intercom_via_app");
                    final int _cursorIndexOfIntercomViaPhone_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "intercom_via_phone");
                    final int _cursorIndexOfIntercomCountryCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "intercom_country_code");
                    final int _cursorIndexOfIntercomPhoneNumber_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "intercom_phone_number");
                    final int _cursorIndexOfStidEnabled_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "stid_enabled");
                    final int _cursorIndexOfStidPid_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "stid_pid");
                    final int _cursorIndexOfStidSiteCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "stid_site_code");
                    final int _cursorIndexOfEnableCustomPin_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "enableCustomPin");
                    final int _cursorIndexOfMaxDigitsInCustomPin_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "maxDigitsInCustomPin");
                    final int _cursorIndexOfMinDigitsInCustomPin_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "minDigitsInCustomPin");
                    final int _cursorIndexOfIsBillingEnabled_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "isBillingEnabled");
                    final int _cursorIndexOfSubscriptionPlan_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "subscriptionPlan");
                    final int _cursorIndexOfGatedFeatures_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "gatedFeatures");
                    final int _cursorIndexOfVisitorPinMaxDuration_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "visitor_pin_max_duration");
                    final int _cursorIndexOfSubscriptionEndDate_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "subscription_end_date");
                    final int _cursorIndexOfIsFaceScanEnabled_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "isFaceScanEnabled");
                    final int _cursorIndexOfIsEmailDummy_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "isEmailDummy");
                    final int _cursorIndexOfWorkspaceId_2 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "workspaceId");
                    // Presized from getCount. An empty result returns an empty list.
                    _result_2 = new ArrayList<UserProfileEntity>(_cursor_2.getCount());
                    // Visits each row once, starting from before the first row.
                    while (_cursor_2.moveToNext()) {
                        final UserProfileEntity _item_1;
                        final long _tmpId_2;
                        _tmpId_2 = _cursor_2.getLong(_cursorIndexOfId_2);
                        final String _tmpFirstName_2;
                        if (_cursor_2.isNull(_cursorIndexOfFirstName_2)) {
                            _tmpFirstName_2 = null;
                        } else {
                            _tmpFirstName_2 = _cursor_2.getString(_cursorIndexOfFirstName_2);
                        }
                        final String _tmpLastName_2;
                        if (_cursor_2.isNull(_cursorIndexOfLastName_2)) {
                            _tmpLastName_2 = null;
                        } else {
                            _tmpLastName_2 = _cursor_2.getString(_cursorIndexOfLastName_2);
                        }
                        final String _tmpEmail_2;
                        if (_cursor_2.isNull(_cursorIndexOfEmail_2)) {
                            _tmpEmail_2 = null;
                        } else {
                            _tmpEmail_2 = _cursor_2.getString(_cursorIndexOfEmail_2);
                        }
                        final String _tmpRole_2;
                        if (_cursor_2.isNull(_cursorIndexOfRole_2)) {
                            _tmpRole_2 = null;
                        } else {
                            _tmpRole_2 = _cursor_2.getString(_cursorIndexOfRole_2);
                        }
                        final boolean _tmpIsGeneratePinEnabled_2;
                        final int _tmp_20;
                        _tmp_20 = _cursor_2.getInt(_cursorIndexOfIsGeneratePinEnabled_2);
                        _tmpIsGeneratePinEnabled_2 = _tmp_20 != 0;
                        final String _tmpPin_2;
                        if (_cursor_2.isNull(_cursorIndexOfPin_2)) {
                            _tmpPin_2 = null;
                        } else {
                            _tmpPin_2 = _cursor_2.getString(_cursorIndexOfPin_2);
                        }
                        final String _tmpImageUrl_2;
                        if (_cursor_2.isNull(_cursorIndexOfImageUrl_2)) {
                            _tmpImageUrl_2 = null;
                        } else {
                            _tmpImageUrl_2 = _cursor_2.getString(_cursorIndexOfImageUrl_2);
                        }
                        final boolean _tmpIntercomViaApp_2;
                        final int _tmp_21;
                        _tmp_21 = _cursor_2.getInt(_cursorIndexOfIntercomViaApp_2);
                        _tmpIntercomViaApp_2 = _tmp_21 != 0;
                        final boolean _tmpIntercomViaPhone_2;
                        final int _tmp_22;
                        _tmp_22 = _cursor_2.getInt(_cursorIndexOfIntercomViaPhone_2);
                        _tmpIntercomViaPhone_2 = _tmp_22 != 0;
                        final String _tmpIntercomCountryCode_2;
                        if (_cursor_2.isNull(_cursorIndexOfIntercomCountryCode_2)) {
                            _tmpIntercomCountryCode_2 = null;
                        } else {
                            _tmpIntercomCountryCode_2 = _cursor_2.getString(_cursorIndexOfIntercomCountryCode_2);
                        }
                        final String _tmpIntercomPhoneNumber_2;
                        if (_cursor_2.isNull(_cursorIndexOfIntercomPhoneNumber_2)) {
                            _tmpIntercomPhoneNumber_2 = null;
                        } else {
                            _tmpIntercomPhoneNumber_2 = _cursor_2.getString(_cursorIndexOfIntercomPhoneNumber_2);
                        }
                        final boolean _tmpStidEnabled_2;
                        final int _tmp_23;
                        _tmp_23 = _cursor_2.getInt(_cursorIndexOfStidEnabled_2);
                        _tmpStidEnabled_2 = _tmp_23 != 0;
                        final String _tmpStidPid_2;
                        if (_cursor_2.isNull(_cursorIndexOfStidPid_2)) {
                            _tmpStidPid_2 = null;
                        } else {
                            _tmpStidPid_2 = _cursor_2.getString(_cursorIndexOfStidPid_2);
                        }
                        final Long _tmpStidSiteCode_2;
                        if (_cursor_2.isNull(_cursorIndexOfStidSiteCode_2)) {
                            _tmpStidSiteCode_2 = null;
                        } else {
                            _tmpStidSiteCode_2 = _cursor_2.getLong(_cursorIndexOfStidSiteCode_2);
                        }
                        final boolean _tmpEnableCustomPin_2;
                        final int _tmp_24;
                        _tmp_24 = _cursor_2.getInt(_cursorIndexOfEnableCustomPin_2);
                        _tmpEnableCustomPin_2 = _tmp_24 != 0;
                        final Integer _tmpMaxDigitsInCustomPin_2;
                        if (_cursor_2.isNull(_cursorIndexOfMaxDigitsInCustomPin_2)) {
                            _tmpMaxDigitsInCustomPin_2 = null;
                        } else {
                            _tmpMaxDigitsInCustomPin_2 = _cursor_2.getInt(_cursorIndexOfMaxDigitsInCustomPin_2);
                        }
                        final Integer _tmpMinDigitsInCustomPin_2;
                        if (_cursor_2.isNull(_cursorIndexOfMinDigitsInCustomPin_2)) {
                            _tmpMinDigitsInCustomPin_2 = null;
                        } else {
                            _tmpMinDigitsInCustomPin_2 = _cursor_2.getInt(_cursorIndexOfMinDigitsInCustomPin_2);
                        }
                        final boolean _tmpIsBillingEnabled_2;
                        final int _tmp_25;
                        _tmp_25 = _cursor_2.getInt(_cursorIndexOfIsBillingEnabled_2);
                        _tmpIsBillingEnabled_2 = _tmp_25 != 0;
                        final String _tmp_26;
                        if (_cursor_2.isNull(_cursorIndexOfSubscriptionPlan_2)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _cursor_2.getString(_cursorIndexOfSubscriptionPlan_2);
                        }
                        final SubscriptionPlan _tmpSubscriptionPlan_2;
                        // Plan and gated-feature decoding go through the same converters as the
                        // other branches, so a change in RoomConverters affects all query types
                        // alike.
                        _tmpSubscriptionPlan_2 = __roomConverters_2.toSubscriptionPlan(_tmp_26);
                        final List<GatedFeature> _tmpGatedFeatures_2;
                        final String _tmp_27;
                        if (_cursor_2.isNull(_cursorIndexOfGatedFeatures_2)) {
                            _tmp_27 = null;
                        } else {
                            _tmp_27 = _cursor_2.getString(_cursorIndexOfGatedFeatures_2);
                        }
                        _tmpGatedFeatures_2 = __roomConverters_2.toGatedFeatures(_tmp_27);
                        final Integer _tmpVisitorPinMaxDuration_2;
                        if (_cursor_2.isNull(_cursorIndexOfVisitorPinMaxDuration_2)) {
                            _tmpVisitorPinMaxDuration_2 = null;
                        } else {
                            _tmpVisitorPinMaxDuration_2 = _cursor_2.getInt(_cursorIndexOfVisitorPinMaxDuration_2);
                        }
                        final Long _tmpSubscriptionEndDate_2;
                        if (_cursor_2.isNull(_cursorIndexOfSubscriptionEndDate_2)) {
                            _tmpSubscriptionEndDate_2 = null;
                        } else {
                            _tmpSubscriptionEndDate_2 = _cursor_2.getLong(_cursorIndexOfSubscriptionEndDate_2);
                        }
                        final boolean _tmpIsFaceScanEnabled_2;
                        final int _tmp_28;
                        _tmp_28 = _cursor_2.getInt(_cursorIndexOfIsFaceScanEnabled_2);
                        _tmpIsFaceScanEnabled_2 = _tmp_28 != 0;
                        final boolean _tmpIsEmailDummy_2;
                        final int _tmp_29;
                        _tmp_29 = _cursor_2.getInt(_cursorIndexOfIsEmailDummy_2);
                        _tmpIsEmailDummy_2 = _tmp_29 != 0;
                        final long _tmpWorkspaceId_2;
                        _tmpWorkspaceId_2 = _cursor_2.getLong(_cursorIndexOfWorkspaceId_2);
                        // Keeps the same positional argument order as the other two branches.
                        _item_1 = new UserProfileEntity(_tmpId_2, _tmpFirstName_2, _tmpLastName_2, _tmpEmail_2, _tmpRole_2, _tmpIsGeneratePinEnabled_2, _tmpPin_2, _tmpImageUrl_2, _tmpIntercomViaApp_2, _tmpIntercomViaPhone_2, _tmpIntercomCountryCode_2, _tmpIntercomPhoneNumber_2, _tmpStidEnabled_2, _tmpStidPid_2, _tmpStidSiteCode_2, _tmpEnableCustomPin_2, _tmpMaxDigitsInCustomPin_2, _tmpMinDigitsInCustomPin_2, _tmpIsBillingEnabled_2, _tmpSubscriptionPlan_2, _tmpGatedFeatures_2, _tmpVisitorPinMaxDuration_2, _tmpSubscriptionEndDate_2, _tmpIsFaceScanEnabled_2, _tmpIsEmailDummy_2, _tmpWorkspaceId_2);
                        // Rows are appended in cursor order.
                        _result_2.add(_item_1);
                    }
                } finally {
                    // Guarantees the cursor closes on every exit from this branch, normal or
                    // exceptional.
                    _cursor_2.close();
                }
                // Same list shape as case 1, so a caller cannot tell from the result whether
                // queryType was 1 or some other non-zero value.
                return _result_2;
            }
        }
    }

    /**
     * Overrides Object.finalize with public visibility and releases the shared statement. Every
     * branch of the switch makes the same release call, so queryType does not change what happens
     * here. Because the release runs only when finalize is invoked, the statement stays held for
     * as long as this object lives, which is what lets call run repeatedly on one instance.
     */
    @Override
    public void finalize() {
        switch (queryType) {
            case 0: {
                // The statement is released, so it should no longer be used by any further query
                // through this object.
                statement.release();
                break;
            }

            case 1: {
                statement.release();
                break;
            }

            default: {
                // Any queryType outside 0 and 1 reaches this branch and gets the same single
                // release as the other cases.
                statement.release();
                break;
            }
        }
    }
}
