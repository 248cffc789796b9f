/*
 * Persists HomeSeriesGroup records in the SQLite table homeseriesgroup through Room and reads them
 * back, mapping each object field to a column and back. One ModelTypeAdapters instance turns the
 * structured fields (series details, book creation model type, book size, contributor list) into
 * strings for storage and back into objects on read. Writes go through insertion, deletion and
 * update adapters or shared delete statements, each wrapped in a begin/setSuccessful/end
 * transaction. Reads either run once as a suspending call or as a Flow that re-queries whenever
 * the table changes. Suspending methods hand their work to CoroutinesRoom, which completes the
 * passed Continuation with the result.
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
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeSeriesGroupDao_Impl implements HomeSeriesGroupDao {
  // The database every adapter, statement and query in this class is bound to; all transactions
  // begin and end on it.
  private final RoomDatabase __db;

  // Shared by writes and reads, so each from* conversion used when binding must be undone by the
  // matching to* conversion when reading, or stored rows will not load back into equal objects.
  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  // Writes all thirteen columns; it is built once in the constructor and reused for every insert
  // call.
  private final EntityInsertionAdapter<HomeSeriesGroup> __insertionAdapterOfHomeSeriesGroup;

  // Deletes a row matched only by the object's groupId, so the other field values of the passed
  // object play no part.
  private final EntityDeletionOrUpdateAdapter<HomeSeriesGroup> __deletionAdapterOfHomeSeriesGroup;

  // Rewrites every column of the row whose groupId equals the object's groupId.
  private final EntityDeletionOrUpdateAdapter<HomeSeriesGroup> __updateAdapterOfHomeSeriesGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupIdSync;

  // Compiled once and shared; each use must acquire it and release it afterwards so later callers
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all adapters and statements up front; their SQL text is fetched from createQuery when
  // they are used.
  public HomeSeriesGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeSeriesGroup = new EntityInsertionAdapter<HomeSeriesGroup>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a key or unique constraint
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `homeseriesgroup` (`seriesDetails`,`groupId`,`personId`,`groupTitle`,`bookCreationModelType`,`bookSize`,`hardcoverPreview`,`hasActiveOrder`,`contributorList`,`groupSkewyUrl`,`productDisplayName`,`sortOrder`,`showAll`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HomeSeriesGroup value) {
        // A null string from the converter is stored as SQL NULL rather than as text; the same
        // null check repeats for every nullable column below.
        final String _tmp = __modelTypeAdapters.fromSeriesDetails(value.getSeriesDetails());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // groupId is a primitive long, so it is always bound and can never be NULL.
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
        // Booleans are stored as integers, true as 1 and false as 0; the read path treats any
        // non-zero value as true.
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
        // sortOrder is a boxed Integer, so a missing order becomes NULL; otherwise it is unboxed
        // and bound as a long.
        if (value.getSortOrder() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSortOrder());
        }
        final int _tmp_6 = value.getShowAll() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
      }
    };
    this.__deletionAdapterOfHomeSeriesGroup = new EntityDeletionOrUpdateAdapter<HomeSeriesGroup>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `homeseriesgroup` WHERE `groupId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HomeSeriesGroup value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfHomeSeriesGroup = new EntityDeletionOrUpdateAdapter<HomeSeriesGroup>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint clash cancel this statement and raise an error instead of
        // overwriting another row.
        return "UPDATE OR ABORT `homeseriesgroup` SET `seriesDetails` = ?,`groupId` = ?,`personId` = ?,`groupTitle` = ?,`bookCreationModelType` = ?,`bookSize` = ?,`hardcoverPreview` = ?,`hasActiveOrder` = ?,`contributorList` = ?,`groupSkewyUrl` = ?,`productDisplayName` = ?,`sortOrder` = ?,`showAll` = ? WHERE `groupId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HomeSeriesGroup value) {
        final String _tmp = __modelTypeAdapters.fromSeriesDetails(value.getSeriesDetails());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // groupId is written back with its own value, so the key never changes; the same value is
        // bound again for the WHERE clause at the end.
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
        // The fourteenth placeholder is the WHERE groupId match, which picks the single row to
        // overwrite.
        stmt.bindLong(14, value.getGroupId());
      }
    };
    // Holds the same per-groupId delete as the deletion adapter, but it takes a bare id instead of
    // a whole object.
    this.__preparedStmtOfDeleteByGroupIdSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `homeseriesgroup` WHERE `groupId` = ?";
        return _query;
      }
    };
    // Has no placeholders, so nothing is bound before it runs and every row in the table is
    // removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `homeseriesgroup`";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final HomeSeriesGroup homeSeriesGroup,
      Continuation<? super Long> arg1) {
    // Passing true makes CoroutinesRoom run the callable as a transactional write off the caller's
    // thread, and the id reaches the caller through the Continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the inserted row; when REPLACE removes a clashing row, the
          // new row's id is returned.
          final Long _result = __insertionAdapterOfHomeSeriesGroup.insertAndReturnId(homeSeriesGroup);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<HomeSeriesGroup> homeSeriesGroupList,
      Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the items one by one inside a single transaction and returns one id per item
          // in list order. If any insert throws, setTransactionSuccessful is skipped and the whole
          // batch rolls back.
          final List<Long> _result = __insertionAdapterOfHomeSeriesGroup.insertAndReturnIdsList(homeSeriesGroupList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<HomeSeriesGroup> items,
      Continuation<? super Unit> arg1) {
    // Runs the interface's own deleteAndInsert logic inside one suspending Room transaction, so
    // its steps commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> HomeSeriesGroupDao.DefaultImpls.deleteAndInsert(HomeSeriesGroupDao_Impl.this, items, __cont), arg1);
  }

  @Override
  public void deleteAll() {
    // Throws if called on a thread that is inside a suspending withTransaction, because a blocking
    // transaction there could deadlock with it.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction so that the outer finally always releases
    // it, even if beginning or ending the transaction fails.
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
  public Object deleteAllAsync(Continuation<? super Unit> arg0) {
    // This is the suspending twin of deleteAll. Instead of the thread check, it runs on Room's
    // transaction dispatch, and it returns Unit once the commit is done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
    }, arg0);
  }

  @Override
  public Object allAsync(Continuation<? super List<HomeSeriesGroup>> arg0) {
    // Has no ORDER BY, so rows come back in whatever order SQLite returns them, not by sortOrder.
    final String _sql = "SELECT * FROM `homeseriesgroup`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets a cancelled coroutine interrupt the running query through the cursor.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HomeSeriesGroup>>() {
      @Override
      public List<HomeSeriesGroup> call() throws Exception {
        // Passing false means the cursor is not copied into memory first; rows are read straight
        // from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found once by name before the loop. A missing column throws at
          // this point instead of producing half-filled objects.
          final int _cursorIndexOfSeriesDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesDetails");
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
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfShowAll = CursorUtil.getColumnIndexOrThrow(_cursor, "showAll");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<HomeSeriesGroup> _result = new ArrayList<HomeSeriesGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeSeriesGroup _item;
            _item = new HomeSeriesGroup();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSeriesDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSeriesDetails);
            }
            _item.setSeriesDetails(__modelTypeAdapters.toSeriesDetails(_tmp));
            final long _tmpGroupId;
            // groupId is read with no null check because it is a primitive; a NULL in this column
            // would read as 0.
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _item.setBookCreationModelType(__modelTypeAdapters.toBookCreationModelType(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _item.setBookSize(__modelTypeAdapters.toBookSize(_tmp_2));
            final boolean _tmpHardcoverPreview;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHardcoverPreview);
            // Any non-zero integer maps to true. For example, 1 gives true and 0 gives false,
            // matching the 1/0 written by the bind code.
            _tmpHardcoverPreview = _tmp_3 != 0;
            _item.setHardcoverPreview(_tmpHardcoverPreview);
            final boolean _tmpHasActiveOrder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasActiveOrder);
            _tmpHasActiveOrder = _tmp_4 != 0;
            _item.setHasActiveOrder(_tmpHasActiveOrder);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfContributorList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfContributorList);
            }
            _item.setContributorList(__modelTypeAdapters.toContributorListList(_tmp_5));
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
            // A NULL sortOrder stays null instead of becoming 0, so "no order" and "order 0"
            // remain distinct.
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item.setSortOrder(_tmpOrder);
            final boolean _tmpShowAll;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowAll);
            _tmpShowAll = _tmp_6 != 0;
            _item.setShowAll(_tmpShowAll);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The one-shot query can return its pooled statement as soon as the single read
          // finishes.
          _statement.release();
        }
      }
    }, arg0);
  }

  // The returned Flow emits a fresh list each time the homeseriesgroup table is written, capped at
  // limit rows.
  @Override
  public Flow<List<HomeSeriesGroup>> allFlowLimit(final int limit) {
    // In SQLite, ascending order puts NULL first. For example, rows with sortOrder 2, null and 1
    // and a limit of 2 yield the null row, then the row with 1. A limit of 0 yields an empty list,
    // and a negative limit means no cap.
    final String _sql = "SELECT * FROM `homeseriesgroup` ORDER BY `sortOrder` ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound once here, before the Flow exists, so every re-run of the query uses the
    // same cap.
    _statement.bindLong(_argIndex, limit);
    // The table name array tells Room which table's changes should trigger a new query and a new
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"homeseriesgroup"}, new Callable<List<HomeSeriesGroup>>() {
      @Override
      public List<HomeSeriesGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeriesDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesDetails");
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
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfShowAll = CursorUtil.getColumnIndexOrThrow(_cursor, "showAll");
          final List<HomeSeriesGroup> _result = new ArrayList<HomeSeriesGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeSeriesGroup _item;
            _item = new HomeSeriesGroup();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSeriesDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSeriesDetails);
            }
            _item.setSeriesDetails(__modelTypeAdapters.toSeriesDetails(_tmp));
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _item.setBookCreationModelType(__modelTypeAdapters.toBookCreationModelType(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _item.setBookSize(__modelTypeAdapters.toBookSize(_tmp_2));
            final boolean _tmpHardcoverPreview;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHardcoverPreview);
            _tmpHardcoverPreview = _tmp_3 != 0;
            _item.setHardcoverPreview(_tmpHardcoverPreview);
            final boolean _tmpHasActiveOrder;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasActiveOrder);
            _tmpHasActiveOrder = _tmp_4 != 0;
            _item.setHasActiveOrder(_tmpHasActiveOrder);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfContributorList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfContributorList);
            }
            _item.setContributorList(__modelTypeAdapters.toContributorListList(_tmp_5));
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
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item.setSortOrder(_tmpOrder);
            final boolean _tmpShowAll;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowAll);
            _tmpShowAll = _tmp_6 != 0;
            _item.setShowAll(_tmpShowAll);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement must stay alive because
          // the same callable runs again on every table change.
          _cursor.close();
        }
      }

      // The shared statement is released only when the callable itself is reclaimed, which lets
      // every emission reuse the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns no converter classes because the type adapters are created inside this class instead
  // of being supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
