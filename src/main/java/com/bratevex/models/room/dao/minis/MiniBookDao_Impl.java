/*
 * Stores and loads MiniBook objects in the SQLite table `minibook` through the androidx Room
 * runtime, with `groupId` as the column that single-row deletes, updates and lookups match on. The
 * constructor binds reusable insert, delete, update and bulk-delete statements to one
 * RoomDatabase. Every write runs inside a begin, mark-successful, end transaction, so an exception
 * before the success mark rolls the change back. Blocking methods run on the caller's thread,
 * while methods taking a Continuation hand a Callable to CoroutinesRoom.execute and suspend the
 * caller. Read methods bind arguments and copy each cursor row into a new MiniBook, turning 0/1
 * integers into booleans and credit-status text into its model value through ModelTypeAdapters.
 */
package com.bratevex.models.room.dao.minis;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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
import com.bratevex.models.room.model.minis.MiniBook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Silences unchecked-generic and deprecation warnings for the whole class, including the Room
 * calls and the finalize overrides below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MiniBookDao_Impl implements MiniBookDao {
  // The one database this DAO works against; every adapter, shared statement, query and
  // transaction below uses it, so callers must not close it while this object is still in use.
  private final RoomDatabase __db;

  // Writes all twenty columns of a MiniBook. Because the SQL says OR REPLACE, a row that clashes
  // with an existing row on a unique or primary-key constraint is deleted and the new one is
  // written, instead of the insert failing.
  private final EntityInsertionAdapter<MiniBook> __insertionAdapterOfMiniBook;

  // A single converter instance shared by the insert and update bind code and by every read path,
  // so credit status is turned to text and back the same way everywhere; getRequiredConverters
  // returns an empty list, so the database never supplies one.
  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  // Deletes by `groupId` alone; no other field of the MiniBook passed in affects which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<MiniBook> __deletionAdapterOfMiniBook;

  // Rewrites every column of the row whose `groupId` matches the object's own `groupId`; OR ABORT
  // makes a constraint clash throw and undo only this statement.
  private final EntityDeletionOrUpdateAdapter<MiniBook> __updateAdapterOfMiniBook;

  // Reusable statement that empties the table; deleteAll acquires it and hands it back each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement for deleteTempAddOns; it removes only rows flagged `addOn` = 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTempAddOns;

  // Reusable statement for removeRealActiveBooks; it removes rows whose `addOn` and `locked` are
  // both 0.
  private final SharedSQLiteStatement __preparedStmtOfRemoveRealActiveBooks;

  // Only builds the adapters and statement holders; the SQL each one returns from createQuery is
  // compiled against the database when it is first used, not here.
  public MiniBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMiniBook = new EntityInsertionAdapter<MiniBook>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the parameter numbers used by bind below: placeholder 1 is
        // `groupId` and placeholder 20 is `orderProcessPending`, so adding or moving a column
        // means changing both lists together.
        return "INSERT OR REPLACE INTO `minibook` (`groupId`,`parentGroupId`,`title`,`year`,`month`,`bookId`,`photoCount`,`photoLimit`,`syncingCount`,`previewUrl`,`purchased`,`goneToPrint`,`overriddenColorId`,`overriddenColor`,`activeAddOn`,`locked`,`creditStatus`,`free`,`addOn`,`orderProcessPending`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiniBook value) {
        // The two ids are primitive longs and are always bound as numbers; they never become NULL.
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getParentGroupId());
        // Nullable text fields are bound as SQL NULL rather than as an empty string, and the read
        // paths turn NULL back into Java null, so null survives the round trip.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // Year and month are stored as plain integers exactly as the object holds them; no range
        // check is applied, so a month of 0 or 13 is written as given.
        stmt.bindLong(4, value.getYear());
        stmt.bindLong(5, value.getMonth());
        if (value.getBookId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookId());
        }
        // Photo count, photo limit and syncing count are stored unchanged as integers; nothing
        // here checks that the count stays within the limit.
        stmt.bindLong(7, value.getPhotoCount());
        stmt.bindLong(8, value.getPhotoLimit());
        stmt.bindLong(9, value.getSyncingCount());
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreviewUrl());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, for example purchased true gives 1; the queries below
        // filter on these same values with `= 1` and `= 0`.
        _tmp = value.getPurchased() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getGoneToPrint() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // The colour id is a boxed Long, so unlike the primitive ids it can be null and is then
        // bound as NULL.
        if (value.getOverriddenColorId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOverriddenColorId());
        }
        // The overridden colour is text and follows the same null rule as the other strings.
        if (value.getOverriddenColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOverriddenColor());
        }
        final int _tmp_2;
        // Same 1/0 encoding as purchased; getMiniBooksByParentGroupId sorts on this column, so the
        // 0 rows come first there.
        _tmp_2 = value.getActiveAddOn() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        // The locked flag written here is what the locked filters in the list queries and
        // removeRealActiveBooks compare against.
        _tmp_3 = value.getLocked() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final String _tmp_4;
        // The credit status goes through the shared converter first; whatever text it returns is
        // stored, and a null result is stored as NULL.
        _tmp_4 = __modelTypeAdapters.fromSubscriptionBookCreditStatus(value.getCreditStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getFree() ? 1 : 0;
        // The last three flags are encoded 1/0 like the others; `addOn` decides which list query
        // returns the row and which bulk delete removes it.
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getAddOn() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getOrderProcessPending() ? 1 : 0;
        stmt.bindLong(20, _tmp_7);
      }
    };
    // Deletes exactly the rows whose `groupId` equals the given object's; if none match, nothing
    // changes and delete reports 0.
    this.__deletionAdapterOfMiniBook = new EntityDeletionOrUpdateAdapter<MiniBook>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `minibook` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiniBook value) {
        // Only the key is bound, so a MiniBook holding just the right `groupId` is enough to
        // delete its row.
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfMiniBook = new EntityDeletionOrUpdateAdapter<MiniBook>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one placeholders: the first twenty set the columns in the same order as the
        // insert, and the twenty-first is the WHERE key.
        return "UPDATE OR ABORT `minibook` SET `groupId` = ?,`parentGroupId` = ?,`title` = ?,`year` = ?,`month` = ?,`bookId` = ?,`photoCount` = ?,`photoLimit` = ?,`syncingCount` = ?,`previewUrl` = ?,`purchased` = ?,`goneToPrint` = ?,`overriddenColorId` = ?,`overriddenColor` = ?,`activeAddOn` = ?,`locked` = ?,`creditStatus` = ?,`free` = ?,`addOn` = ?,`orderProcessPending` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiniBook value) {
        // Parameters 1 to 20 mirror the insert bind exactly, so the same null and 1/0 rules apply
        // to updated rows.
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getParentGroupId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getYear());
        stmt.bindLong(5, value.getMonth());
        if (value.getBookId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookId());
        }
        stmt.bindLong(7, value.getPhotoCount());
        stmt.bindLong(8, value.getPhotoLimit());
        stmt.bindLong(9, value.getSyncingCount());
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreviewUrl());
        }
        final int _tmp;
        _tmp = value.getPurchased() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getGoneToPrint() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getOverriddenColorId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOverriddenColorId());
        }
        if (value.getOverriddenColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOverriddenColor());
        }
        final int _tmp_2;
        _tmp_2 = value.getActiveAddOn() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getLocked() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __modelTypeAdapters.fromSubscriptionBookCreditStatus(value.getCreditStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getFree() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getAddOn() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getOrderProcessPending() ? 1 : 0;
        stmt.bindLong(20, _tmp_7);
        // The WHERE key is read from the same object as the new `groupId`, so both sides carry one
        // value. For a book with groupId 42 the statement is SET `groupId` = 42 ... WHERE
        // `groupId` = 42; if no row has 42, zero rows change and nothing is inserted.
        stmt.bindLong(21, value.getGroupId());
      }
    };
    // Statement is built but never stored
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `minibook` WHERE `groupId` = ?";
        return _query;
      }
    };
    // Holder for a statement with no WHERE clause; when it runs, every row of the table is
    // removed, add-on and locked rows included.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `minibook`";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTempAddOns = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only rows stored with `addOn` 1, which is what the insert writes for a true
        // add-on flag.
        final String _query = "DELETE FROM `minibook` WHERE `addOn` = 1";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveRealActiveBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so `miniBook` here is the same table
        // as `minibook`. A row is deleted only when both flags are 0: a row with addOn 0 and
        // locked 1 stays, and so does any add-on row.
        final String _query = "DELETE FROM `miniBook` WHERE `addOn` = 0 AND `locked` = 0";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the inserted or replacing row; with OR REPLACE a clash replaces
  // the old row, so the call does not fail on a duplicate key.
  @Override
  public long insert(final MiniBook miniBook) {
    // Room check that rejects this blocking call while a coroutine-based transaction is active,
    // where running it could block or interleave with that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMiniBook.insertAndReturnId(miniBook);
      // Marking success before endTransaction is what commits; if insertAndReturnId throws, this
      // step is skipped and the finally block ends the transaction without a commit, rolling back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final MiniBook miniBook, Continuation<? super Long> arg1) {
    // The true argument makes CoroutinesRoom.execute run the callable inside a transaction on
    // Room's executor; the caller suspends and the row id comes back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Same insert and commit sequence as the blocking insert, but without the
          // suspending-transaction check, since this already runs under CoroutinesRoom.
          long _result = __insertionAdapterOfMiniBook.insertAndReturnId(miniBook);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<MiniBook> miniBookList,
      Continuation<? super List<Long>> arg1) {
    // All books in the list are inserted in one transaction, so either every row is written or, if
    // one insert throws, none is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in the same order as the input list, one per book; an empty list yields
          // an empty list of ids.
          List<Long> _result = __insertionAdapterOfMiniBook.insertAndReturnIdsList(miniBookList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Returns the number of rows removed, which is 0 when no row has the book's `groupId`; _total
  // adds up the adapter's row counts.
  @Override
  public int delete(final MiniBook miniBook) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE, returning how many rows it affected.
      _total +=__deletionAdapterOfMiniBook.handle(miniBook);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspends until the update commits and yields the number of rows changed: 0 when no row has the
  // book's `groupId`, in which case the table is left as it was.
  @Override
  public Object updateAsync(final MiniBook miniBook, Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // An OR ABORT constraint failure throws out of handle, skips the success mark and rolls
          // back through the finally block.
          _total +=__updateAdapterOfMiniBook.handle(miniBook);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Blocking bulk delete with no result; it empties the table in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and returned in the finally
    // block after it ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Suspending bulk delete of every `addOn` = 1 row, run in a transaction on Room's executor; it
  // completes with Unit.
  @Override
  public Object deleteTempAddOns(Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire and release bracket the transaction the same way as in deleteAll, keeping the
        // shared statement available for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTempAddOns.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTempAddOns.release(_stmt);
        }
      }
    }, arg0);
  }

  // Suspending bulk delete of rows with `addOn` and `locked` both 0; add-on rows and locked rows
  // survive it.
  @Override
  public Object removeRealActiveBooks(Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is released only after endTransaction, so it stays in use until the delete
        // is committed or rolled back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRealActiveBooks.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveRealActiveBooks.release(_stmt);
        }
      }
    }, arg0);
  }

  // Runs the interface's own default deleteAndInsert body inside one transaction, so all database
  // work it does commits together or rolls back together; the three arguments pass through
  // unchanged. Unlike the other blocking writes, it does not call assertNotSuspendingTransaction
  // first.
  @Override
  public void deleteAndInsert(final int parentGroupId, final int month, final MiniBook miniBook) {
    __db.beginTransaction();
    try {
      MiniBookDao.DefaultImpls.deleteAndInsert(MiniBookDao_Impl.this, parentGroupId, month, miniBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a LiveData that re-runs the lookup each time the `minibook` table is invalidated while
  // it has active observers; it emits null while no row has the given `groupId`.
  @Override
  public LiveData<MiniBook> getMiniBookByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM `minibook` WHERE `groupId` = ?";
    // The query and its bound `groupId` are made once and reused by every re-run of the callable
    // below, so the statement cannot be released at the end of one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // Watching the table name "minibook" means any write to that table, through this DAO or any
    // other, triggers a new query; the false argument runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"minibook"}, false, new Callable<MiniBook>() {
      @Override
      public MiniBook call() throws Exception {
        // The false argument asks for the cursor as returned, not a copied one, and null means no
        // cancellation signal; the cursor is closed in the finally block each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and reused for the row; a missing
          // column makes getColumnIndexOrThrow throw instead of reading the wrong column.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfPhotoLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "photoLimit");
          final int _cursorIndexOfSyncingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "syncingCount");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
          final int _cursorIndexOfGoneToPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "goneToPrint");
          final int _cursorIndexOfOverriddenColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "overriddenColorId");
          final int _cursorIndexOfOverriddenColor = CursorUtil.getColumnIndexOrThrow(_cursor, "overriddenColor");
          final int _cursorIndexOfActiveAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "activeAddOn");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "creditStatus");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addOn");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          final MiniBook _result;
          // Only the first row is read; if several rows ever shared a `groupId`, the rest would be
          // ignored.
          if (_cursor.moveToFirst()) {
            _result = new MiniBook();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final long _tmpParentGroupId;
            _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
            _result.setParentGroupId(_tmpParentGroupId);
            final String _tmpTitle;
            // Text columns are checked for NULL first so a stored NULL becomes Java null rather
            // than relying on what getString returns.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _result.setYear(_tmpYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _result.setMonth(_tmpMonth);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final int _tmpPhotoCount;
            _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            _result.setPhotoCount(_tmpPhotoCount);
            final int _tmpPhotoLimit;
            _tmpPhotoLimit = _cursor.getInt(_cursorIndexOfPhotoLimit);
            _result.setPhotoLimit(_tmpPhotoLimit);
            final int _tmpSyncingCount;
            _tmpSyncingCount = _cursor.getInt(_cursorIndexOfSyncingCount);
            _result.setSyncingCount(_tmpSyncingCount);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            _result.setPreviewUrl(_tmpPreviewUrl);
            final boolean _tmpPurchased;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPurchased);
            // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives
            // false.
            _tmpPurchased = _tmp != 0;
            _result.setPurchased(_tmpPurchased);
            final boolean _tmpGoneToPrint;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGoneToPrint);
            _tmpGoneToPrint = _tmp_1 != 0;
            _result.setGoneToPrint(_tmpGoneToPrint);
            final Long _tmpOverriddenColorId;
            // The colour id is checked for NULL so it stays null; calling getLong on a NULL would
            // give a number instead.
            if (_cursor.isNull(_cursorIndexOfOverriddenColorId)) {
              _tmpOverriddenColorId = null;
            } else {
              _tmpOverriddenColorId = _cursor.getLong(_cursorIndexOfOverriddenColorId);
            }
            _result.setOverriddenColorId(_tmpOverriddenColorId);
            final String _tmpOverriddenColor;
            if (_cursor.isNull(_cursorIndexOfOverriddenColor)) {
              _tmpOverriddenColor = null;
            } else {
              _tmpOverriddenColor = _cursor.getString(_cursorIndexOfOverriddenColor);
            }
            _result.setOverriddenColor(_tmpOverriddenColor);
            final boolean _tmpActiveAddOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActiveAddOn);
            _tmpActiveAddOn = _tmp_2 != 0;
            _result.setActiveAddOn(_tmpActiveAddOn);
            final boolean _tmpLocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_3 != 0;
            _result.setLocked(_tmpLocked);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreditStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreditStatus);
            }
            // The stored text, or null, goes through the shared converter to rebuild the credit
            // status; what it does with null depends on ModelTypeAdapters.
            _result.setCreditStatus(__modelTypeAdapters.toSubscriptionBookCreditStatus(_tmp_4));
            final boolean _tmpFree;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp_5 != 0;
            _result.setFree(_tmpFree);
            final boolean _tmpAddOn;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAddOn);
            _tmpAddOn = _tmp_6 != 0;
            _result.setAddOn(_tmpAddOn);
            final boolean _tmpOrderProcessPending;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_7 != 0;
            _result.setOrderProcessPending(_tmpOrderProcessPending);
          } else {
            // No matching row yields null, which is what the LiveData emits.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement has to survive for the next
          // invalidation-driven run.
          _cursor.close();
        }
      }

      // Releases the shared query statement only when this callable is finalized, because the
      // LiveData may run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending form of getMiniBookByGroupId: it reads once and returns the book, or null
  // when no row matches, without watching the table.
  @Override
  public Object getMiniBookByGroupIdAsync(final long groupId,
      Continuation<? super MiniBook> arg1) {
    final String _sql = "SELECT * FROM `minibook` WHERE `groupId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read without a transaction; the cancellation signal is passed
    // alongside the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MiniBook>() {
      @Override
      public MiniBook call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfPhotoLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "photoLimit");
          final int _cursorIndexOfSyncingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "syncingCount");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
          final int _cursorIndexOfGoneToPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "goneToPrint");
          final int _cursorIndexOfOverriddenColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "overriddenColorId");
          final int _cursorIndexOfOverriddenColor = CursorUtil.getColumnIndexOrThrow(_cursor, "overriddenColor");
          final int _cursorIndexOfActiveAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "activeAddOn");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "creditStatus");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addOn");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          final MiniBook _result;
          // As in the LiveData version, only the first matching row becomes the result and an
          // empty cursor gives null.
          if (_cursor.moveToFirst()) {
            _result = new MiniBook();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final long _tmpParentGroupId;
            _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
            _result.setParentGroupId(_tmpParentGroupId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _result.setYear(_tmpYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _result.setMonth(_tmpMonth);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final int _tmpPhotoCount;
            _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            _result.setPhotoCount(_tmpPhotoCount);
            final int _tmpPhotoLimit;
            _tmpPhotoLimit = _cursor.getInt(_cursorIndexOfPhotoLimit);
            _result.setPhotoLimit(_tmpPhotoLimit);
            final int _tmpSyncingCount;
            _tmpSyncingCount = _cursor.getInt(_cursorIndexOfSyncingCount);
            _result.setSyncingCount(_tmpSyncingCount);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            _result.setPreviewUrl(_tmpPreviewUrl);
            final boolean _tmpPurchased;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPurchased);
            // Same non-zero-is-true rule as every other flag read in this class.
            _tmpPurchased = _tmp != 0;
            _result.setPurchased(_tmpPurchased);
            final boolean _tmpGoneToPrint;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGoneToPrint);
            _tmpGoneToPrint = _tmp_1 != 0;
            _result.setGoneToPrint(_tmpGoneToPrint);
            final Long _tmpOverriddenColorId;
            if (_cursor.isNull(_cursorIndexOfOverriddenColorId)) {
              _tmpOverriddenColorId = null;
            } else {
              _tmpOverriddenColorId = _cursor.getLong(_cursorIndexOfOverriddenColorId);
            }
            _result.setOverriddenColorId(_tmpOverriddenColorId);
            final String _tmpOverriddenColor;
            if (_cursor.isNull(_cursorIndexOfOverriddenColor)) {
              _tmpOverriddenColor = null;
            } else {
              _tmpOverriddenColor = _cursor.getString(_cursorIndexOfOverriddenColor);
            }
            _result.setOverriddenColor(_tmpOverriddenColor);
            final boolean _tmpActiveAddOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActiveAddOn);
            _tmpActiveAddOn = _tmp_2 != 0;
            _result.setActiveAddOn(_tmpActiveAddOn);
            final boolean _tmpLocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_3 != 0;
            _result.setLocked(_tmpLocked);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreditStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreditStatus);
            }
            // Credit status is converted by the same shared converter used when the row was
            // written.
            _result.setCreditStatus(__modelTypeAdapters.toSubscriptionBookCreditStatus(_tmp_4));
            final boolean _tmpFree;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp_5 != 0;
            _result.setFree(_tmpFree);
            final boolean _tmpAddOn;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAddOn);
            _tmpAddOn = _tmp_6 != 0;
            _result.setAddOn(_tmpAddOn);
            final boolean _tmpOrderProcessPending;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_7 != 0;
            _result.setOrderProcessPending(_tmpOrderProcessPending);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This query runs only once, so both the cursor and the statement are released here
          // right after the read, whether it succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Live list of non-add-on books of one parent with the given locked state. Rows sort with
  // `activeAddOn` 0 first, then newest year, then month ascending: rows (0, 2023, 5), (0, 2024, 1)
  // and (1, 2024, 2) come out as 2024/1, 2023/5, then 2024/2.
  @Override
  public LiveData<List<MiniBook>> getMiniBooksByParentGroupId(final long parentGroupId,
      final boolean locked) {
    // The `addOn` = 0 filter is fixed in the SQL; only the parent id and the locked flag come from
    // the caller.
    final String _sql = "SELECT * FROM `minibook` WHERE `parentGroupId` = ? AND `locked` = ? AND `addOn` = 0 ORDER BY `activeAddOn` ASC, `year` DESC, `month` ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentGroupId);
    _argIndex = 2;
    final int _tmp;
    // The boolean argument is turned into the same 1/0 form the insert stores, so `locked` = ?
    // matches exactly.
    _tmp = locked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Re-runs whenever the `minibook` table changes while the LiveData is observed and emits the
    // freshly built list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"minibook"}, false, new Callable<List<MiniBook>>() {
      @Override
      public List<MiniBook> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfPhotoLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "photoLimit");
          final int _cursorIndexOfSyncingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "syncingCount");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
          final int _cursorIndexOfGoneToPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "goneToPrint");
          final int _cursorIndexOfOverriddenColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "overriddenColorId");
          final int _cursorIndexOfOverriddenColor = CursorUtil.getColumnIndexOrThrow(_cursor, "overriddenColor");
          final int _cursorIndexOfActiveAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "activeAddOn");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "creditStatus");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addOn");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          // The list is sized from the cursor's row count; no matches give an empty list, never
          // null.
          final List<MiniBook> _result = new ArrayList<MiniBook>(_cursor.getCount());
          // The cursor starts before the first row, so each moveToNext steps to the next row and
          // the loop ends after the last, keeping the SQL sort order in the list.
          while (_cursor.moveToNext()) {
            final MiniBook _item;
            _item = new MiniBook();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final long _tmpParentGroupId;
            _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
            _item.setParentGroupId(_tmpParentGroupId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final int _tmpPhotoCount;
            _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            _item.setPhotoCount(_tmpPhotoCount);
            final int _tmpPhotoLimit;
            _tmpPhotoLimit = _cursor.getInt(_cursorIndexOfPhotoLimit);
            _item.setPhotoLimit(_tmpPhotoLimit);
            final int _tmpSyncingCount;
            _tmpSyncingCount = _cursor.getInt(_cursorIndexOfSyncingCount);
            _item.setSyncingCount(_tmpSyncingCount);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            _item.setPreviewUrl(_tmpPreviewUrl);
            final boolean _tmpPurchased;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPurchased);
            // Each row gets its own MiniBook; the flags use the non-zero-is-true rule.
            _tmpPurchased = _tmp != 0;
            _item.setPurchased(_tmpPurchased);
            final boolean _tmpGoneToPrint;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGoneToPrint);
            _tmpGoneToPrint = _tmp_1 != 0;
            _item.setGoneToPrint(_tmpGoneToPrint);
            final Long _tmpOverriddenColorId;
            if (_cursor.isNull(_cursorIndexOfOverriddenColorId)) {
              _tmpOverriddenColorId = null;
            } else {
              _tmpOverriddenColorId = _cursor.getLong(_cursorIndexOfOverriddenColorId);
            }
            _item.setOverriddenColorId(_tmpOverriddenColorId);
            final String _tmpOverriddenColor;
            if (_cursor.isNull(_cursorIndexOfOverriddenColor)) {
              _tmpOverriddenColor = null;
            } else {
              _tmpOverriddenColor = _cursor.getString(_cursorIndexOfOverriddenColor);
            }
            _item.setOverriddenColor(_tmpOverriddenColor);
            final boolean _tmpActiveAddOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActiveAddOn);
            _tmpActiveAddOn = _tmp_2 != 0;
            _item.setActiveAddOn(_tmpActiveAddOn);
            final boolean _tmpLocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_3 != 0;
            _item.setLocked(_tmpLocked);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreditStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreditStatus);
            }
            // Same converter call as the single-row reads, applied once per row.
            _item.setCreditStatus(__modelTypeAdapters.toSubscriptionBookCreditStatus(_tmp_4));
            final boolean _tmpFree;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp_5 != 0;
            _item.setFree(_tmpFree);
            final boolean _tmpAddOn;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAddOn);
            _tmpAddOn = _tmp_6 != 0;
            _item.setAddOn(_tmpAddOn);
            final boolean _tmpOrderProcessPending;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_7 != 0;
            _item.setOrderProcessPending(_tmpOrderProcessPending);
            // Rows are added in cursor order, so the list keeps the ORDER BY from the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the single-book LiveData, the bound statement is released only when this callable
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of add-on books of one parent for one year and locked state. Since the year is fixed
  // by the filter, `year` DESC never reorders anything and rows come out by month ascending.
  @Override
  public LiveData<List<MiniBook>> getAddOnMiniBooksByParentGroupId(final long parentGroupId,
      final int year, final boolean locked) {
    // `addOn` = 1 is fixed in the SQL, the reverse of the filter in getMiniBooksByParentGroupId,
    // so a row appears in at most one of the two lists.
    final String _sql = "SELECT * FROM `minibook` WHERE `parentGroupId` = ? AND `year` = ? AND `locked` = ? AND `addOn` = 1 ORDER BY `year` DESC, `month` ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    _argIndex = 3;
    final int _tmp;
    _tmp = locked ? 1 : 0;
    // The locked argument becomes 1 or 0 before binding, matching how the flag is stored.
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"minibook"}, false, new Callable<List<MiniBook>>() {
      @Override
      public List<MiniBook> call() throws Exception {
        // Each run opens a fresh cursor on the shared bound statement and closes it in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfPhotoLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "photoLimit");
          final int _cursorIndexOfSyncingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "syncingCount");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
          final int _cursorIndexOfGoneToPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "goneToPrint");
          final int _cursorIndexOfOverriddenColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "overriddenColorId");
          final int _cursorIndexOfOverriddenColor = CursorUtil.getColumnIndexOrThrow(_cursor, "overriddenColor");
          final int _cursorIndexOfActiveAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "activeAddOn");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "creditStatus");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addOn");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          // As in the other list query, an empty result gives an empty list.
          final List<MiniBook> _result = new ArrayList<MiniBook>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MiniBook _item;
            _item = new MiniBook();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final long _tmpParentGroupId;
            _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
            _item.setParentGroupId(_tmpParentGroupId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final int _tmpPhotoCount;
            _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            _item.setPhotoCount(_tmpPhotoCount);
            final int _tmpPhotoLimit;
            _tmpPhotoLimit = _cursor.getInt(_cursorIndexOfPhotoLimit);
            _item.setPhotoLimit(_tmpPhotoLimit);
            final int _tmpSyncingCount;
            _tmpSyncingCount = _cursor.getInt(_cursorIndexOfSyncingCount);
            _item.setSyncingCount(_tmpSyncingCount);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            _item.setPreviewUrl(_tmpPreviewUrl);
            final boolean _tmpPurchased;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPurchased);
            _tmpPurchased = _tmp != 0;
            // Row mapping here is the same as in every other read, so a change to a column means
            // changing each copy.
            _item.setPurchased(_tmpPurchased);
            final boolean _tmpGoneToPrint;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGoneToPrint);
            _tmpGoneToPrint = _tmp_1 != 0;
            _item.setGoneToPrint(_tmpGoneToPrint);
            final Long _tmpOverriddenColorId;
            if (_cursor.isNull(_cursorIndexOfOverriddenColorId)) {
              _tmpOverriddenColorId = null;
            } else {
              _tmpOverriddenColorId = _cursor.getLong(_cursorIndexOfOverriddenColorId);
            }
            _item.setOverriddenColorId(_tmpOverriddenColorId);
            final String _tmpOverriddenColor;
            if (_cursor.isNull(_cursorIndexOfOverriddenColor)) {
              _tmpOverriddenColor = null;
            } else {
              _tmpOverriddenColor = _cursor.getString(_cursorIndexOfOverriddenColor);
            }
            _item.setOverriddenColor(_tmpOverriddenColor);
            final boolean _tmpActiveAddOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActiveAddOn);
            _tmpActiveAddOn = _tmp_2 != 0;
            _item.setActiveAddOn(_tmpActiveAddOn);
            final boolean _tmpLocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_3 != 0;
            _item.setLocked(_tmpLocked);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreditStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreditStatus);
            }
            // Credit status text is rebuilt through the shared converter here as well.
            _item.setCreditStatus(__modelTypeAdapters.toSubscriptionBookCreditStatus(_tmp_4));
            final boolean _tmpFree;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp_5 != 0;
            _item.setFree(_tmpFree);
            final boolean _tmpAddOn;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAddOn);
            _tmpAddOn = _tmp_6 != 0;
            _item.setAddOn(_tmpAddOn);
            final boolean _tmpOrderProcessPending;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_7 != 0;
            _item.setOrderProcessPending(_tmpOrderProcessPending);
            // Rows are appended in month order, as sorted by the SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each run and is handed back only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of every row for one parent, month and year, with both add-on and non-add-on
  // rows and both locked states; the rows come in whatever order SQLite returns, since there is no
  // ORDER BY.
  @Override
  public List<MiniBook> getMiniByParentAndMonthYear(final long parentGroupId, final int month,
      final int year) {
    final String _sql = "SELECT * FROM `minibook` WHERE `parentGroupId` = ? AND `month` = ? AND `year` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentGroupId);
    _argIndex = 2;
    // Parameters bind in placeholder order: parent id, then month, then year; swapping month and
    // year here would silently match different rows.
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    // The suspending-transaction check runs after binding but before the query, so a rejected call
    // never opens a cursor.
    __db.assertNotSuspendingTransaction();
    // The query runs on the caller's thread and returns a list, not a LiveData, so later table
    // changes are not reflected in it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfParentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentGroupId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
      final int _cursorIndexOfPhotoLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "photoLimit");
      final int _cursorIndexOfSyncingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "syncingCount");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfGoneToPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "goneToPrint");
      final int _cursorIndexOfOverriddenColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "overriddenColorId");
      final int _cursorIndexOfOverriddenColor = CursorUtil.getColumnIndexOrThrow(_cursor, "overriddenColor");
      final int _cursorIndexOfActiveAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "activeAddOn");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfCreditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "creditStatus");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addOn");
      final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
      // Zero matches give an empty list, never null.
      final List<MiniBook> _result = new ArrayList<MiniBook>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MiniBook _item;
        _item = new MiniBook();
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final long _tmpParentGroupId;
        _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
        _item.setParentGroupId(_tmpParentGroupId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final int _tmpPhotoCount;
        _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
        _item.setPhotoCount(_tmpPhotoCount);
        final int _tmpPhotoLimit;
        _tmpPhotoLimit = _cursor.getInt(_cursorIndexOfPhotoLimit);
        _item.setPhotoLimit(_tmpPhotoLimit);
        final int _tmpSyncingCount;
        _tmpSyncingCount = _cursor.getInt(_cursorIndexOfSyncingCount);
        _item.setSyncingCount(_tmpSyncingCount);
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        _item.setPreviewUrl(_tmpPreviewUrl);
        final boolean _tmpPurchased;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPurchased);
        // Flags read here follow the same non-zero-is-true rule as the asynchronous and LiveData
        // readers.
        _tmpPurchased = _tmp != 0;
        _item.setPurchased(_tmpPurchased);
        final boolean _tmpGoneToPrint;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfGoneToPrint);
        _tmpGoneToPrint = _tmp_1 != 0;
        _item.setGoneToPrint(_tmpGoneToPrint);
        final Long _tmpOverriddenColorId;
        if (_cursor.isNull(_cursorIndexOfOverriddenColorId)) {
          _tmpOverriddenColorId = null;
        } else {
          _tmpOverriddenColorId = _cursor.getLong(_cursorIndexOfOverriddenColorId);
        }
        _item.setOverriddenColorId(_tmpOverriddenColorId);
        final String _tmpOverriddenColor;
        if (_cursor.isNull(_cursorIndexOfOverriddenColor)) {
          _tmpOverriddenColor = null;
        } else {
          _tmpOverriddenColor = _cursor.getString(_cursorIndexOfOverriddenColor);
        }
        _item.setOverriddenColor(_tmpOverriddenColor);
        final boolean _tmpActiveAddOn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActiveAddOn);
        _tmpActiveAddOn = _tmp_2 != 0;
        _item.setActiveAddOn(_tmpActiveAddOn);
        final boolean _tmpLocked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_3 != 0;
        _item.setLocked(_tmpLocked);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreditStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreditStatus);
        }
        // Credit status again goes through the shared converter instance held in the field.
        _item.setCreditStatus(__modelTypeAdapters.toSubscriptionBookCreditStatus(_tmp_4));
        final boolean _tmpFree;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFree);
        _tmpFree = _tmp_5 != 0;
        _item.setFree(_tmpFree);
        final boolean _tmpAddOn;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAddOn);
        _tmpAddOn = _tmp_6 != 0;
        _item.setAddOn(_tmpAddOn);
        final boolean _tmpOrderProcessPending;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
        _tmpOrderProcessPending = _tmp_7 != 0;
        _item.setOrderProcessPending(_tmpOrderProcessPending);
        // Each row becomes a separate MiniBook appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are both released in the finally block, since this query is used only
      // once.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, meaning the database is asked for no converter instances for this DAO;
  // the ModelTypeAdapters field is constructed here instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
