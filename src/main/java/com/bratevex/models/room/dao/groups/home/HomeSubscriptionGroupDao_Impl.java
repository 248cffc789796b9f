/*
 * Stores HomeSubscriptionGroup objects in the homesubscriptiongroup table of a RoomDatabase, and
 * reads them back. On the way in, each object becomes thirteen bound SQL parameters; on the way
 * out, each object is rebuilt column by column from a cursor. The constructor prepares the insert,
 * update, delete and delete-all statement objects once. The methods reuse them: inserts go through
 * the insertion adapter, bulk deletes go through a shared prepared statement, and reads go through
 * pooled RoomSQLiteQuery objects. Subscription details, book creation model type, book size and
 * the contributor list pass through one ModelTypeAdapters instance as strings, and booleans are
 * stored as 1 or 0. Suspending methods hand a Callable to CoroutinesRoom, deleteAll blocks the
 * calling thread, and allFlowLimit returns a Flow that queries again whenever the table changes.
 */
package com.bratevex.models.room.dao.groups.home;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * All fields are final and set in the constructor, so one instance is bound to a single database
 * and one set of prepared statement objects for its whole life.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeSubscriptionGroupDao_Impl implements HomeSubscriptionGroupDao {
  // Database that every statement here compiles against and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting a group whose key collides with an existing row
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<HomeSubscriptionGroup> __insertionAdapterOfHomeSubscriptionGroup;

  // Deletes the row matched by groupId; no other field of the passed object is read.
  private final EntityDeletionOrUpdateAdapter<HomeSubscriptionGroup> __deletionAdapterOfHomeSubscriptionGroup;

  // Rewrites all thirteen columns of the row whose groupId equals the passed object's groupId.
  private final EntityDeletionOrUpdateAdapter<HomeSubscriptionGroup> __updateAdapterOfHomeSubscriptionGroup;

  // Holds the same DELETE-by-groupId SQL as the deletion adapter, but it is bound with a raw id
  // rather than an entity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupIdSync;

  // Shared statement that empties the table; each use must acquire it and release it again so it
  // goes back to its owner.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Single converter instance used by every bind and every read; it is created here, which is why
  // getRequiredConverters reports nothing.
  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  public HomeSubscriptionGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeSubscriptionGroup = new EntityInsertionAdapter<HomeSubscriptionGroup>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the parameter indexes used in bind: 1 is
        // subscriptionDetails, 2 is groupId, and so on up to 13 for showAll. Reordering one side
        // without the other stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `homesubscriptiongroup` (`subscriptionDetails`,`groupId`,`personId`,`groupTitle`,`bookCreationModelType`,`bookSize`,`hardcoverPreview`,`hasActiveOrder`,`contributorList`,`groupSkewyUrl`,`productDisplayName`,`sortOrder`,`showAll`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HomeSubscriptionGroup value) {
        // A converter may return null; each nullable string is checked and written with bindNull,
        // so bindString only ever gets a real string.
        final String _tmp = __modelTypeAdapters.fromSubscriptionDetails(value.getSubscriptionDetails());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // groupId is a primitive long, so it is bound with no null check.
        stmt.bindLong(2, value.getGroupId());
        if (value.personId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.personId);
        }
        if (value.groupTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.groupTitle);
        }
        final String _tmp_1 = __modelTypeAdapters.fromBookCreationModelType(value.getBookCreationModelType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromBookSize(value.getBookSize());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Booleans are stored as 1 or 0; the read paths treat any non-zero integer as true.
        final int _tmp_3 = value.getHardcoverPreview() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4 = value.getHasActiveOrder() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final String _tmp_5 = __modelTypeAdapters.fromContributorListList(value.getContributorList());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        if (value.groupSkewyUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.groupSkewyUrl);
        }
        if (value.productDisplayName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.productDisplayName);
        }
        // sortOrder is a nullable Integer; null stays NULL in the column rather than becoming 0,
        // which matters for the ascending sort in allFlowLimit.
        if (value.getSortOrder() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSortOrder());
        }
        final int _tmp_6 = value.getShowAll() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
      }
    };
    this.__deletionAdapterOfHomeSubscriptionGroup = new EntityDeletionOrUpdateAdapter<HomeSubscriptionGroup>(__db) {
      @Override
      protected String createQuery() {
        // Only the key column is bound, so the other fields of the passed object have no effect on
        // which row is removed.
        return "DELETE FROM `homesubscriptiongroup` WHERE `groupId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HomeSubscriptionGroup value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfHomeSubscriptionGroup = new EntityDeletionOrUpdateAdapter<HomeSubscriptionGroup>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an error instead of
        // replacing other rows the way the insert does.
        return "UPDATE OR ABORT `homesubscriptiongroup` SET `subscriptionDetails` = ?,`groupId` = ?,`personId` = ?,`groupTitle` = ?,`bookCreationModelType` = ?,`bookSize` = ?,`hardcoverPreview` = ?,`hasActiveOrder` = ?,`contributorList` = ?,`groupSkewyUrl` = ?,`productDisplayName` = ?,`sortOrder` = ?,`showAll` = ? WHERE `groupId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HomeSubscriptionGroup value) {
        final String _tmp = __modelTypeAdapters.fromSubscriptionDetails(value.getSubscriptionDetails());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // groupId is bound here in the SET list and again as the WHERE argument at index 14, both
        // times from the same getter. An update through this adapter therefore never moves a row
        // to a new groupId.
        stmt.bindLong(2, value.getGroupId());
        if (value.personId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.personId);
        }
        if (value.groupTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.groupTitle);
        }
        final String _tmp_1 = __modelTypeAdapters.fromBookCreationModelType(value.getBookCreationModelType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromBookSize(value.getBookSize());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final int _tmp_3 = value.getHardcoverPreview() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4 = value.getHasActiveOrder() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final String _tmp_5 = __modelTypeAdapters.fromContributorListList(value.getContributorList());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        if (value.groupSkewyUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.groupSkewyUrl);
        }
        if (value.productDisplayName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.productDisplayName);
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSortOrder());
        }
        final int _tmp_6 = value.getShowAll() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        // The fourteenth parameter is the WHERE key. It lies outside the thirteen-column list,
        // which is the only way this bind differs from the insert bind.
        stmt.bindLong(14, value.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteByGroupIdSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL text as the deletion adapter; as a SharedSQLiteStatement it is compiled once
        // and lent out through acquire and release.
        final String _query = "DELETE FROM `homesubscriptiongroup` WHERE `groupId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no parameters, so the statement can be reused without any rebinding.
        final String _query = "DELETE FROM `homesubscriptiongroup`";
        return _query;
      }
    };
  }

  // Runs the insert as a suspending call through CoroutinesRoom. The explicit transaction means a
  // failure in bind or in the insert leaves the table unchanged. The result is the SQLite row id
  // of the row that was written.
  @Override
  public Object insertAsync(final HomeSubscriptionGroup homeSubscriptionGroup,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHomeSubscriptionGroup.insertAndReturnId(homeSubscriptionGroup);
          // setTransactionSuccessful has to run before endTransaction commits. If bind or the
          // insert throws, this line is skipped and endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so either every row is written or none is, and the
  // ids come back one per element in list order. Because of OR REPLACE, two elements with groupId
  // 5 leave one row holding the second element's values.
  @Override
  public Object insertAsync(final List<HomeSubscriptionGroup> homeSubscriptionGroupList,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfHomeSubscriptionGroup.insertAndReturnIdsList(homeSubscriptionGroupList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    // As the blocking variant, it first asserts that the current thread is not inside a suspending
    // transaction, before it touches the database.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally.
    // It therefore goes back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deleting from an empty table is not an error; the statement simply affects zero rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object deleteAllAsync(final Continuation<? super Unit> $completion) {
    // Coroutine version of deleteAll: the same acquire, transaction and release order, but run
    // through CoroutinesRoom instead of blocking the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // The Callable returns Unit.INSTANCE as the result for a suspending function that has
            // no value.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object allAsync(final Continuation<? super List<HomeSubscriptionGroup>> $completion) {
    final String _sql = "SELECT * FROM `homesubscriptiongroup`";
    // The query has zero bound arguments. The pooled object taken here is handed back by the
    // release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passes false for inTransaction, so this read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HomeSubscriptionGroup>>() {
      @Override
      public List<HomeSubscriptionGroup> call() throws Exception {
        // The cursor reads straight from the database and is closed in the finally block whether
        // row mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name rather than for each row, so SELECT *
          // works whatever the physical column order is. A missing column throws before any row is
          // read.
          final int _cursorIndexOfSubscriptionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionDetails");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfHardcoverPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "hardcoverPreview");
          final int _cursorIndexOfHasActiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "hasActiveOrder");
          final int _cursorIndexOfContributorList = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorList");
          final int _cursorIndexOfGroupSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "groupSkewyUrl");
          final int _cursorIndexOfProductDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "productDisplayName");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfShowAll = CursorUtil.getColumnIndexOrThrow(_cursor, "showAll");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<HomeSubscriptionGroup> _result = new ArrayList<HomeSubscriptionGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HomeSubscriptionGroup _item;
            _item = new HomeSubscriptionGroup();
            final String _tmp;
            // Nullable text columns are checked with isNull before getString, so a NULL reaches
            // the converter as a Java null.
            if (_cursor.isNull(_cursorIndexOfSubscriptionDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubscriptionDetails);
            }
            // The converter's return value is stored as it comes, including null when the column
            // was NULL.
            _item.setSubscriptionDetails(__modelTypeAdapters.toSubscriptionDetails(_tmp));
            final long _tmpGroupId;
            // groupId is read with no isNull check, straight into a primitive long.
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _item.personId = null;
            } else {
              _item.personId = _cursor.getString(_cursorIndexOfPersonId);
            }
            if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
              _item.groupTitle = null;
            } else {
              _item.groupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _item.setBookCreationModelType(__modelTypeAdapters.toBookCreationModelType(_tmp_2));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _item.setBookSize(__modelTypeAdapters.toBookSize(_tmp_4));
            final boolean _tmpHardcoverPreview;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHardcoverPreview);
            // Any non-zero stored value counts as true: 1 and 2 both read as true, and only 0
            // reads as false.
            _tmpHardcoverPreview = _tmp_6 != 0;
            _item.setHardcoverPreview(_tmpHardcoverPreview);
            final boolean _tmpHasActiveOrder;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasActiveOrder);
            _tmpHasActiveOrder = _tmp_7 != 0;
            _item.setHasActiveOrder(_tmpHasActiveOrder);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfContributorList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfContributorList);
            }
            // contributorList goes through the same ModelTypeAdapters pair that bind uses.
            // Changing the string format on one side breaks rows already stored in the other
            // format.
            _item.setContributorList(__modelTypeAdapters.toContributorListList(_tmp_8));
            if (_cursor.isNull(_cursorIndexOfGroupSkewyUrl)) {
              _item.groupSkewyUrl = null;
            } else {
              _item.groupSkewyUrl = _cursor.getString(_cursorIndexOfGroupSkewyUrl);
            }
            if (_cursor.isNull(_cursorIndexOfProductDisplayName)) {
              _item.productDisplayName = null;
            } else {
              _item.productDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
            }
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              // getInt reads the value as int to match the Integer field; a NULL stays null
              // instead of turning into 0.
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _item.setSortOrder(_tmpSortOrder);
            final boolean _tmpShowAll;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfShowAll);
            _tmpShowAll = _tmp_10 != 0;
            _item.setShowAll(_tmpShowAll);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released after this one run, together with closing the cursor, and
          // is not used again afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<HomeSubscriptionGroup>> allFlowLimit(final int limit) {
    // In SQLite, ascending order puts NULL sortOrder rows first, then numbered rows from lowest
    // up. For example, sort orders 3, NULL and 1 with limit 2 return the NULL row and then the row
    // with 1. A negative limit means no upper bound in SQLite, and 0 gives an empty list.
    final String _sql = "SELECT * FROM `homesubscriptiongroup` ORDER BY `sortOrder` ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is bound only once, here. Every later run of the Flow reuses this binding, so a
    // different limit needs a new Flow.
    _statement.bindLong(_argIndex, limit);
    // The Flow runs the Callable when it is collected and again each time a write invalidates the
    // homesubscriptiongroup table, emitting a fresh list each time. No transaction wraps the read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"homesubscriptiongroup"}, new Callable<List<HomeSubscriptionGroup>>() {
      @Override
      public List<HomeSubscriptionGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same mapping as allAsync: indexes are looked up by name once per run, and every
          // emission builds a new list of new objects.
          final int _cursorIndexOfSubscriptionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionDetails");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfHardcoverPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "hardcoverPreview");
          final int _cursorIndexOfHasActiveOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "hasActiveOrder");
          final int _cursorIndexOfContributorList = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorList");
          final int _cursorIndexOfGroupSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "groupSkewyUrl");
          final int _cursorIndexOfProductDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "productDisplayName");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfShowAll = CursorUtil.getColumnIndexOrThrow(_cursor, "showAll");
          final List<HomeSubscriptionGroup> _result = new ArrayList<HomeSubscriptionGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HomeSubscriptionGroup _item;
            _item = new HomeSubscriptionGroup();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubscriptionDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubscriptionDetails);
            }
            // Values pass through the same converter instance as allAsync, so both read paths
            // build equal objects from the same row.
            _item.setSubscriptionDetails(__modelTypeAdapters.toSubscriptionDetails(_tmp));
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _item.personId = null;
            } else {
              _item.personId = _cursor.getString(_cursorIndexOfPersonId);
            }
            if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
              _item.groupTitle = null;
            } else {
              _item.groupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _item.setBookCreationModelType(__modelTypeAdapters.toBookCreationModelType(_tmp_2));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _item.setBookSize(__modelTypeAdapters.toBookSize(_tmp_4));
            final boolean _tmpHardcoverPreview;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHardcoverPreview);
            _tmpHardcoverPreview = _tmp_6 != 0;
            _item.setHardcoverPreview(_tmpHardcoverPreview);
            final boolean _tmpHasActiveOrder;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasActiveOrder);
            _tmpHasActiveOrder = _tmp_7 != 0;
            _item.setHasActiveOrder(_tmpHasActiveOrder);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfContributorList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfContributorList);
            }
            _item.setContributorList(__modelTypeAdapters.toContributorListList(_tmp_8));
            if (_cursor.isNull(_cursorIndexOfGroupSkewyUrl)) {
              _item.groupSkewyUrl = null;
            } else {
              _item.groupSkewyUrl = _cursor.getString(_cursorIndexOfGroupSkewyUrl);
            }
            if (_cursor.isNull(_cursorIndexOfProductDisplayName)) {
              _item.productDisplayName = null;
            } else {
              _item.productDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
            }
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              // NULL sortOrder values are kept as null here too, and they come first in each
              // emitted list because of the ORDER BY.
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _item.setSortOrder(_tmpSortOrder);
            final boolean _tmpShowAll;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfShowAll);
            _tmpShowAll = _tmp_10 != 0;
            _item.setShowAll(_tmpShowAll);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound query stays alive for later runs
          // of the Flow.
          _cursor.close();
        }
      }

      // The query object is released only when this Callable is finalized, because the Flow may
      // run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns no converter classes, because the only converter in use is created internally by the
  // __modelTypeAdapters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
