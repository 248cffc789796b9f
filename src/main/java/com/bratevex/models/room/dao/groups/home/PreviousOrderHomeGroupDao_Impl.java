/*
 * Stores, deletes and reads PreviousOrderHomeGroup rows in the `previousorderhomegroup` table
 * through one RoomDatabase. The constructor prepares the insert, delete, update and two plain
 * delete statements once, and the methods reuse them. Every write runs inside a database
 * transaction; the suspend variants hand their work to CoroutinesRoom.execute and resume the
 * caller's Continuation with the result. On the way in, one shared ModelTypeAdapters instance
 * turns the nested objects into strings and booleans are stored as 0/1; allFlowLimit reverses both
 * when it rebuilds objects from a cursor. The flow it returns re-runs its query whenever Room
 * reports the table as changed.
 */
package com.bratevex.models.room.dao.groups.home;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreviousOrderHomeGroupDao_Impl implements PreviousOrderHomeGroupDao {
  // Every adapter and shared statement below is bound to this database, so all of them use its
  // connection and transactions.
  private final RoomDatabase __db;

  private final ModelTypeAdapters modelTypeAdapters = new ModelTypeAdapters();

  // Uses INSERT OR REPLACE, so a row that conflicts with an existing one replaces it instead of
  // failing.
  private final EntityInsertionAdapter<PreviousOrderHomeGroup> __insertionAdapterOfPreviousOrderHomeGroup;

  // Matches rows by groupId only, so deleting an object removes whatever row holds its groupId,
  // whatever its other fields contain.
  private final EntityDeletionOrUpdateAdapter<PreviousOrderHomeGroup> __deletionAdapterOfPreviousOrderHomeGroup;

  // Rewrites every column of the row whose groupId matches the object's groupId.
  private final EntityDeletionOrUpdateAdapter<PreviousOrderHomeGroup> __updateAdapterOfPreviousOrderHomeGroup;

  // Holds a parameterised DELETE by groupId that is acquired and released per use, apart from the
  // adapter above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupIdSync;

  // Shared by deleteAll and deleteAllAsync. Each caller must acquire it and release it when done
  // so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PreviousOrderHomeGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 15 follow the column order written in createQuery. Adding or reordering a
    // column means changing both places together.
    this.__insertionAdapterOfPreviousOrderHomeGroup = new EntityInsertionAdapter<PreviousOrderHomeGroup>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, PreviousOrderHomeGroup value) {
        // The converter may return null, and a null result is bound as SQL NULL instead of a
        // string.
        final String _tmp = modelTypeAdapters.fromSeriesDetails(value.getSeriesDetails());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = modelTypeAdapters.fromSubscriptionDetails(value.getSubscriptionDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2 = modelTypeAdapters.fromGroup(value.getGroup());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        // groupId is bound as a primitive long and never as NULL.
        stmt.bindLong(4, value.getGroupId());
        if (value.personId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.personId);
        }
        if (value.groupTitle == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.groupTitle);
        }
        final String _tmp_3 = modelTypeAdapters.fromBookCreationModelType(value.getBookCreationModelType());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = modelTypeAdapters.fromBookSize(value.getBookSize());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0.
        final int _tmp_5 = value.getHardcoverPreview() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6 = value.getHasActiveOrder() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final String _tmp_7 = modelTypeAdapters.fromContributorListList(value.getContributorList());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        if (value.groupSkewyUrl == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.groupSkewyUrl);
        }
        if (value.productDisplayName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.productDisplayName);
        }
        // sortOrder is a nullable Integer, so a missing order stays NULL. In SQLite, NULL sorts
        // before every number under the ASC ordering used by allFlowLimit.
        if (value.getSortOrder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSortOrder());
        }
        final int _tmp_8 = value.getShowAll() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
      }

      @Override
      protected String createQuery() {
        // If a row conflicts with an existing one, for example on its key, REPLACE deletes the old
        // row and inserts this one.
        return "INSERT OR REPLACE INTO `previousorderhomegroup` (`seriesDetails`,`subscriptionDetails`,`group`,`groupId`,`personId`,`groupTitle`,`bookCreationModelType`,`bookSize`,`hardcoverPreview`,`hasActiveOrder`,`contributorList`,`groupSkewyUrl`,`productDisplayName`,`sortOrder`,`showAll`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfPreviousOrderHomeGroup = new EntityDeletionOrUpdateAdapter<PreviousOrderHomeGroup>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, PreviousOrderHomeGroup value) {
        // Only the key is bound, filling the single placeholder in the DELETE.
        stmt.bindLong(1, value.getGroupId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `previousorderhomegroup` WHERE `groupId` = ?";
      }
    };
    this.__updateAdapterOfPreviousOrderHomeGroup = new EntityDeletionOrUpdateAdapter<PreviousOrderHomeGroup>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, PreviousOrderHomeGroup value) {
        // Positions 1 to 15 are bound exactly as in the insert adapter, and the two must be kept
        // in step.
        final String _tmp = modelTypeAdapters.fromSeriesDetails(value.getSeriesDetails());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = modelTypeAdapters.fromSubscriptionDetails(value.getSubscriptionDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2 = modelTypeAdapters.fromGroup(value.getGroup());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        stmt.bindLong(4, value.getGroupId());
        if (value.personId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.personId);
        }
        if (value.groupTitle == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.groupTitle);
        }
        final String _tmp_3 = modelTypeAdapters.fromBookCreationModelType(value.getBookCreationModelType());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = modelTypeAdapters.fromBookSize(value.getBookSize());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final int _tmp_5 = value.getHardcoverPreview() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6 = value.getHasActiveOrder() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final String _tmp_7 = modelTypeAdapters.fromContributorListList(value.getContributorList());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        if (value.groupSkewyUrl == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.groupSkewyUrl);
        }
        if (value.productDisplayName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.productDisplayName);
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSortOrder());
        }
        final int _tmp_8 = value.getShowAll() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        // Placeholder 16 is the WHERE groupId. Because it comes from the same getter as position
        // 4, the SET writes back the groupId the row already has.
        stmt.bindLong(16, value.getGroupId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. An object whose groupId
        // matches no row changes nothing.
        return "UPDATE OR ABORT `previousorderhomegroup` SET `seriesDetails` = ?,`subscriptionDetails` = ?,`group` = ?,`groupId` = ?,`personId` = ?,`groupTitle` = ?,`bookCreationModelType` = ?,`bookSize` = ?,`hardcoverPreview` = ?,`hasActiveOrder` = ?,`contributorList` = ?,`groupSkewyUrl` = ?,`productDisplayName` = ?,`sortOrder` = ?,`showAll` = ? WHERE `groupId` = ?";
      }
    };
    this.__preparedStmtOfDeleteByGroupIdSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Runs the same DELETE as the deletion adapter, but the caller binds the groupId.
        final String _query = "DELETE FROM `previousorderhomegroup` WHERE `groupId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM `previousorderhomegroup`";
        return _query;
      }
    };
  }

  // Returns the row id of the inserted row through the Continuation.
  @Override
  public Object insertAsync(final PreviousOrderHomeGroup item,
      Continuation<? super Long> completion) {
    // Passing true asks CoroutinesRoom to run the Callable on Room's transaction executor. When
    // already inside withTransaction, it joins that transaction instead.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPreviousOrderHomeGroup.insertAndReturnId(item);
          // Marked successful only after the insert returns. If insertAndReturnId throws,
          // endTransaction in the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  // Inserts the whole list in one transaction, so either every row is written or none is.
  @Override
  public Object insertAsync(final List<PreviousOrderHomeGroup> list,
      Continuation<? super List<Long>> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ids come back in the same order as the list. An empty list yields an empty id
          // list.
          final List<Long> _result = __insertionAdapterOfPreviousOrderHomeGroup.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  // A blocking delete of every row that runs on the calling thread.
  @Override
  public void deleteAll() {
    // Throws if called from inside a suspending transaction opened by withTransaction, where
    // blocking access on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it returns to the shared slot even when
    // the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public Object deleteAllAsync(Continuation<? super Unit> completion) {
    // Runs the same steps as deleteAll, but as a suspend call on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit.INSTANCE stands for the Kotlin Unit result that the suspend signature needs.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, completion);
  }

  @Override
  public Object deleteAndInsert(final List<PreviousOrderHomeGroup> values,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default deleteAndInsert body inside RoomDatabaseKt.withTransaction. Any
    // DAO writes that body makes share one transaction, so readers never see the table half
    // cleared, and a failure rolls back both the delete and the insert.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PreviousOrderHomeGroupDao.DefaultImpls.deleteAndInsert(PreviousOrderHomeGroupDao_Impl.this, values, __cont), $completion);
  }

  @Override
  public Flow<List<PreviousOrderHomeGroup>> allFlowLimit(final int limit) {
    // LIMIT takes the limit bound below. A limit of 0 returns no rows, and in SQLite a negative
    // limit means no limit.
    final String _sql = "SELECT * FROM `previousorderhomegroup` ORDER BY `sortOrder` ASC LIMIT ?";
    // The 1 tells acquire that the query has one bind argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound once when the Flow is built, so later emissions reuse the same value.
    _statement.bindLong(_argIndex, limit);
    // false means the query runs without a transaction. The table-name array makes any write to
    // previousorderhomegroup invalidate the Flow and re-run call, which emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"previousorderhomegroup"}, new Callable<List<PreviousOrderHomeGroup>>() {
      @Override
      public List<PreviousOrderHomeGroup> call() throws Exception {
        // Each re-run opens a new cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. getColumnIndexOrThrow throws if a
          // column is missing from the result.
          final int _cursorIndexOfSeriesDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesDetails");
          final int _cursorIndexOfSubscriptionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionDetails");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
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
          // The list is sized to the cursor's row count, so it does not grow while it is filled.
          final List<PreviousOrderHomeGroup> _result = new ArrayList<PreviousOrderHomeGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PreviousOrderHomeGroup _item;
            // Each row gets a new object, filled through setters and public fields in column
            // order.
            _item = new PreviousOrderHomeGroup();
            final String _tmp;
            // NULL columns are passed to the converters as null, so each to* method must accept
            // null.
            if (_cursor.isNull(_cursorIndexOfSeriesDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSeriesDetails);
            }
            _item.setSeriesDetails(modelTypeAdapters.toSeriesDetails(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSubscriptionDetails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSubscriptionDetails);
            }
            _item.setSubscriptionDetails(modelTypeAdapters.toSubscriptionDetails(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(modelTypeAdapters.toGroup(_tmp_2));
            final long _tmpGroupId;
            // groupId is read as a primitive long with no NULL check.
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _item.setBookCreationModelType(modelTypeAdapters.toBookCreationModelType(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _item.setBookSize(modelTypeAdapters.toBookSize(_tmp_4));
            final boolean _tmpHardcoverPreview;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHardcoverPreview);
            // Any non-zero stored value counts as true, for example 1 or 2 both give true and 0
            // gives false.
            _tmpHardcoverPreview = _tmp_5 != 0;
            _item.setHardcoverPreview(_tmpHardcoverPreview);
            final boolean _tmpHasActiveOrder;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasActiveOrder);
            _tmpHasActiveOrder = _tmp_6 != 0;
            _item.setHasActiveOrder(_tmpHasActiveOrder);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfContributorList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfContributorList);
            }
            _item.setContributorList(modelTypeAdapters.toContributorListList(_tmp_7));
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
            // sortOrder keeps NULL as a null Integer instead of turning it into 0.
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _item.setSortOrder(_tmpSortOrder);
            final boolean _tmpShowAll;
            final int _tmp_8;
            // showAll is decoded like the other flags: 0 gives false and any other value gives
            // true.
            _tmp_8 = _cursor.getInt(_cursorIndexOfShowAll);
            _tmpShowAll = _tmp_8 != 0;
            _item.setShowAll(_tmpShowAll);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, even when a converter throws partway through the
          // rows.
          _cursor.close();
        }
      }

      // The bound query is reused on every re-run of call. It is released to RoomSQLiteQuery's
      // pool only when this Callable is finalized, since the Flow can still be re-run until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because this DAO needs no converter instances supplied from outside; it
  // creates its own ModelTypeAdapters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
