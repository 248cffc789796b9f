/*
 * Stores HomeDraft rows in the homedraft SQLite table through Room and reads them back as
 * HomeDraft objects. On writes, an insertion adapter flattens each draft into fifteen columns:
 * nested objects become strings through ModelTypeAdapters, booleans become 1 or 0, and nulls
 * become SQL NULL. On reads, a cursor is walked and each conversion is reversed column by column.
 * Suspending methods hand their work to CoroutinesRoom, which resumes the caller's Continuation
 * with the result. allFlowLimit instead returns a Flow that re-runs its query whenever homedraft
 * changes.
 */
package com.bratevex.models.room.dao.groups.home;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import com.bratevex.models.room.model.groups.home.HomeDraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDraftDao_Impl implements HomeDraftDao {
  // Database every statement, cursor and transaction in this class runs against; the adapters and
  // shared statements are built from it in the constructor.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE statement once and rebinds it for each draft, so both
  // insertAsync overloads reuse the same column mapping.
  private final EntityInsertionAdapter<HomeDraft> __insertionAdapterOfHomeDraft;

  private final EntityDeletionOrUpdateAdapter<HomeDraft> __deletionAdapterOfHomeDraft;

  private final EntityDeletionOrUpdateAdapter<HomeDraft> __updateAdapterOfHomeDraft;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupIdSync;

  // Parameterless DELETE of every homedraft row, reused by both deleteAll and deleteAllAsync; each
  // caller must acquire it and hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance shared by the insert binding and by both read paths, so a value written
  // by a from... method is read back by the matching to... method.
  private final ModelTypeAdapters modelTypeAdapters = new ModelTypeAdapters();

  // Builds the adapters and shared statements once per DAO; each compiles its SQL lazily from
  // createQuery when it is first used.
  public HomeDraftDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeDraft = new EntityInsertionAdapter<HomeDraft>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final HomeDraft value) {
        // The converter result decides the binding: a null string binds SQL NULL, and any other
        // value is stored as text in column 1.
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
        // groupId is a primitive long, so it is always bound and never NULL, unlike the nullable
        // columns around it.
        stmt.bindLong(4, value.getGroupId());
        // personId, groupTitle, groupSkewyUrl and productDisplayName are read and written as
        // fields rather than through accessors, so they must stay visible to this package.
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
        // SQLite has no boolean type, so true is stored as 1 and false as 0; for example
        // hardcoverPreview true binds 1 at index 9.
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
        // sortOrder is a nullable Integer: null binds SQL NULL, and otherwise the value is unboxed
        // and widened to long, so 7 binds as 7L.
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
        // The fifteen placeholders are filled by position, so the column order here must match
        // indices 1 to 15 in bind above. OR REPLACE makes a row that collides on a unique or
        // primary key be replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `homedraft` (`seriesDetails`,`subscriptionDetails`,`group`,`groupId`,`personId`,`groupTitle`,`bookCreationModelType`,`bookSize`,`hardcoverPreview`,`hasActiveOrder`,`contributorList`,`groupSkewyUrl`,`productDisplayName`,`sortOrder`,`showAll`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfHomeDraft = new EntityDeletionOrUpdateAdapter<HomeDraft>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final HomeDraft value) {
        stmt.bindLong(1, value.getGroupId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `homedraft` WHERE `groupId` = ?";
      }
    };
    this.__updateAdapterOfHomeDraft = new EntityDeletionOrUpdateAdapter<HomeDraft>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final HomeDraft value) {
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
        stmt.bindLong(16, value.getGroupId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `homedraft` SET `seriesDetails` = ?,`subscriptionDetails` = ?,`group` = ?,`groupId` = ?,`personId` = ?,`groupTitle` = ?,`bookCreationModelType` = ?,`bookSize` = ?,`hardcoverPreview` = ?,`hasActiveOrder` = ?,`contributorList` = ?,`groupSkewyUrl` = ?,`productDisplayName` = ?,`sortOrder` = ?,`showAll` = ? WHERE `groupId` = ?";
      }
    };
    this.__preparedStmtOfDeleteByGroupIdSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `homedraft` WHERE `groupId` = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so one execution empties the table; executeUpdateDelete reports how
    // many rows went, but the callers below ignore that count.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `homedraft`";
        return _query;
      }
    };
  }

  // The true flag asks CoroutinesRoom to run the callable as a write transaction off the caller's
  // thread, and the Continuation then receives the new row id.
  @Override
  public Object insertAsync(final HomeDraft homeDraft, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Opens the transaction before the insert, so a failing bind or insert leaves nothing
        // behind.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHomeDraft.insertAndReturnId(homeDraft);
          // Marks the work to be committed; if the insert throws, this line is skipped, and
          // endTransaction in the finally block rolls back instead.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All drafts are inserted inside one transaction, so either every row is written or none is. The
  // returned ids follow the order of homeDraftList, one per item, so an input of three drafts
  // yields three ids.
  @Override
  public Object insertAsync(final List<HomeDraft> homeDraftList,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHomeDraft.insertAndReturnIdsList(homeDraftList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's own deleteAndInsert body inside RoomDatabaseKt.withTransaction, so
  // whatever suspending DAO calls that body makes commit together or roll back together.
  @Override
  public Object deleteAndInsert(final List<HomeDraft> items,
      final Continuation<? super Unit> completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> HomeDraftDao.DefaultImpls.deleteAndInsert(HomeDraftDao_Impl.this, items, __cont), completion);
  }

  // Blocking variant that must not run on the main thread under Room's default checks. It wraps
  // the shared DELETE in its own transaction.
  @Override
  public void deleteAll() {
    // Room throws here if this blocking call is made while a suspending transaction is active,
    // such as inside deleteAndInsert's withTransaction block; use deleteAllAsync there.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer try guarantees it is returned even when the
    // transaction fails.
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
      // Released after endTransaction so the statement is handed back only once the transaction is
      // closed, whether it committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Same DELETE as deleteAll, but run through CoroutinesRoom as a write transaction, so it is the
  // variant to call from coroutines and from inside withTransaction.
  @Override
  public Object deleteAllAsync(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire and release bracket the whole transaction, as in deleteAll, so the shared
        // statement is never left checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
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

  // Reads every row once with no ORDER BY, so the list order is whatever SQLite returns and should
  // not be relied on. An empty table yields an empty list, not null.
  @Override
  public Object allAsync(final Continuation<? super List<HomeDraft>> $completion) {
    final String _sql = "SELECT * FROM `homedraft`";
    // Zero arguments because the query has no placeholders; the pooled query object must be
    // released after one use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets CoroutinesRoom cancel the running SQLite query if the calling coroutine is cancelled,
    // instead of letting it finish unobserved.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, since a single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HomeDraft>>() {
      @Override
      public List<HomeDraft> call() throws Exception {
        // false skips the lock Room takes for queries that span several tables; the null signal
        // here differs from the one handed to execute above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of columns in SELECT * does not matter. A
          // missing column throws at once, before any row is read.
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
          // Sized from the row count so the list does not grow while rows are appended.
          final List<HomeDraft> _result = new ArrayList<HomeDraft>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HomeDraft _item;
            _item = new HomeDraft();
            final String _tmp;
            // Each nullable text column is checked before reading, so SQL NULL reaches the
            // converter as a Java null rather than as a string.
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
            // groupId has no null check because it is stored as a primitive long, matching how the
            // insert always binds it.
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
            // Any nonzero integer reads back as true, so a stored 1 gives true and a stored 0
            // gives false.
            _tmp_5 = _cursor.getInt(_cursorIndexOfHardcoverPreview);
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
            // sortOrder keeps NULL as a null Integer instead of collapsing it to 0, so rows
            // without an order stay distinguishable from rows ordered at 0.
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _item.setSortOrder(_tmpSortOrder);
            final boolean _tmpShowAll;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfShowAll);
            _tmpShowAll = _tmp_8 != 0;
            _item.setShowAll(_tmpShowAll);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even if a converter throws
          // while reading a row.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The limit is bound once when the Flow is created, so changing it means calling this method
  // again for a new Flow. SQLite puts NULL first in ascending order: with sortOrder values null,
  // 5, 1, 2 and a limit of 3, the rows come back as null, 1, 2. A limit of 0 gives an empty list,
  // and a negative limit removes the bound.
  @Override
  public Flow<List<HomeDraft>> allFlowLimit(final int limit) {
    final String _sql = "SELECT * FROM `homedraft` ORDER BY `sortOrder` ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the limit to the single placeholder; the int is widened to long for SQLite.
    _statement.bindLong(_argIndex, limit);
    // Table names to watch. Any write Room records on homedraft, including this DAO's inserts and
    // deletes, makes the Flow re-run the callable and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"homedraft"}, new Callable<List<HomeDraft>>() {
      @Override
      public List<HomeDraft> call() throws Exception {
        // The same bound statement is reused for each re-run, so this finally block closes only
        // the cursor and leaves the statement in place.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<HomeDraft> _result = new ArrayList<HomeDraft>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HomeDraft _item;
            _item = new HomeDraft();
            final String _tmp;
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
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _item.setSortOrder(_tmpSortOrder);
            final boolean _tmpShowAll;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfShowAll);
            _tmpShowAll = _tmp_8 != 0;
            _item.setShowAll(_tmpShowAll);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the callable itself is finalized, since every
      // emission of the Flow needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so the database supplies no converter instances to this DAO; the
  // conversions come from the modelTypeAdapters field created inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
