/*
 * Stores and reads SubBook records in the SQLite table subbook through Room. The constructor
 * prepares an insert adapter, a delete adapter, an update adapter and several reusable fixed-SQL
 * statements, and the write methods run these inside transactions. Reads bind a RoomSQLiteQuery,
 * run it through DBUtil and copy each cursor row into a new SubBook column by column. Dates,
 * credit status, auto print job, cover colour and book size pass through one shared
 * ModelTypeAdapters instance in both directions. Suspending variants hand a Callable to
 * CoroutinesRoom.execute, blocking ones run on the caller's thread, and the LiveData read re-runs
 * whenever the table changes.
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
import com.bratevex.models.room.model.minis.SubBook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each instance is bound to one RoomDatabase. Its adapters and shared statements compile their SQL
 * on first use and reuse the compiled statement afterwards, so one DAO object should be shared
 * rather than rebuilt for every operation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubBookDao_Impl implements SubBookDao {
  // The database behind every operation here: it opens and ends transactions, runs cursor queries
  // and supplies the invalidation tracker that drives the LiveData read.
  private final RoomDatabase __db;

  // Writes a whole SubBook as one row. Its 27 bind positions must follow the column list of its
  // INSERT statement exactly.
  private final EntityInsertionAdapter<SubBook> __insertionAdapterOfSubBook;

  // Removes the row whose groupId equals the entity's groupId. Every other field of the passed
  // object is ignored.
  private final EntityDeletionOrUpdateAdapter<SubBook> __deletionAdapterOfSubBook;

  // Overwrites all 27 columns of the row whose groupId equals the entity's own groupId.
  private final EntityDeletionOrUpdateAdapter<SubBook> __updateAdapterOfSubBook;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupIdSync;

  // Empties the whole table. deleteAll and deleteAllAsync both use it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Removes every row with the addOn flag set, whatever its other columns hold.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTempAddOns;

  // Removes rows that are neither add-ons nor locked. Locked rows and add-on rows survive.
  private final SharedSQLiteStatement __preparedStmtOfRemoveRealActiveBooks;

  // Sets one row's photoCount. It takes two parameters: the count first, then the groupId.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePhotoCount;

  // Sets the locked, goneToPrint and purchased flags together on one row.
  private final SharedSQLiteStatement __preparedStmtOfLockBook;

  // The one converter object used by every bind step (the from* calls) and every read step (the
  // to* calls). Each to* method must invert its from* counterpart, or a value written by insert
  // will not read back equal.
  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  public SubBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a SubBook into the INSERT below, one placeholder per column. Adding or reordering a
    // column means changing the SQL string, this bind method and the update adapter's bind method
    // together.
    this.__insertionAdapterOfSubBook = new EntityInsertionAdapter<SubBook>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that collides on a unique key (groupId among them) is deleted and
        // the new row takes its place. Inserting the same groupId twice therefore overwrites the
        // first row and does not throw.
        return "INSERT OR REPLACE INTO `subbook` (`groupId`,`parentGroupId`,`title`,`year`,`month`,`bookId`,`photoCount`,`photoLimit`,`syncingCount`,`previewUrl`,`purchased`,`goneToPrint`,`overriddenColorId`,`overriddenColor`,`activeAddOn`,`creditId`,`creditExpirationDate`,`isCreditExtendable`,`isCreditExpired`,`locked`,`creditStatus`,`autoPrintJob`,`free`,`addOn`,`orderProcessPending`,`coverColor`,`bookSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SubBook value) {
        // groupId and parentGroupId are primitive longs, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getParentGroupId());
        // Nullable text columns are checked first because bindString does not take null. A null
        // title becomes SQL NULL and reads back as null.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // Year and month are stored as given. No range check is made here, so a month of 13 would
        // be written unchanged.
        stmt.bindLong(4, value.getYear());
        stmt.bindLong(5, value.getMonth());
        if (value.getBookId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookId());
        }
        // Photo count, photo limit and syncing count are plain ints and are always written.
        // Nothing here checks that photoCount stays within photoLimit.
        stmt.bindLong(7, value.getPhotoCount());
        stmt.bindLong(8, value.getPhotoLimit());
        stmt.bindLong(9, value.getSyncingCount());
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreviewUrl());
        }
        // Primitive booleans are stored as integers: purchased true becomes 1 and false becomes 0.
        // The readers turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getPurchased() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getGoneToPrint() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // A nullable Long id binds NULL when absent, so "no override" stays distinct from an id of
        // 0.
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
        if (value.getCreditId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCreditId());
        }
        // The expiration date is turned into text by fromDate. When the converter gives null, for
        // example for a missing date, the column is bound as NULL.
        final String _tmp_3 = __modelTypeAdapters.fromDate(value.getCreditExpirationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        // The nullable Boolean keeps three states: null becomes NULL, true becomes 1 and false
        // becomes 0. This lets the readers tell "not known" apart from false.
        final Integer _tmp_4;
        final Boolean _tmp_5 = value.isCreditExtendable();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        // isCreditExpired follows the same three-state mapping into column 19.
        final Integer _tmp_6;
        final Boolean _tmp_7 = value.isCreditExpired();
        if (_tmp_7 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_7 ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        // locked is a primitive boolean, so it is always 0 or 1. removeRealActiveBooks,
        // getInProgress and the first-in-progress query all filter on it.
        final int _tmp_8;
        _tmp_8 = value.getLocked() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        // Credit status and auto print job are stored as the strings their converters produce,
        // with NULL when the converter returns null.
        final String _tmp_9 = __modelTypeAdapters.fromSubscriptionBookCreditStatus(value.getCreditStatus());
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_9);
        }
        final String _tmp_10 = __modelTypeAdapters.fromAutoPrintJob(value.getAutoPrintJob());
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_10);
        }
        // The addOn flag (column 24) marks the rows deleteTempAddOns removes. Several reads
        // exclude those rows with addOn = 0.
        final int _tmp_11;
        _tmp_11 = value.getFree() ? 1 : 0;
        stmt.bindLong(23, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getAddOn() ? 1 : 0;
        stmt.bindLong(24, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getOrderProcessPending() ? 1 : 0;
        stmt.bindLong(25, _tmp_13);
        // Cover colour and book size are also stored as converter strings. The read side passes
        // them back through toColor and toBookSize.
        final String _tmp_14 = __modelTypeAdapters.fromColor(value.getCoverColor());
        if (_tmp_14 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_14);
        }
        final String _tmp_15 = __modelTypeAdapters.fromBookSize(value.getBookSize());
        if (_tmp_15 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_15);
        }
      }
    };
    // Deletes by key only. handle() returns the number of rows removed, which is 0 when no row
    // carries the entity's groupId.
    this.__deletionAdapterOfSubBook = new EntityDeletionOrUpdateAdapter<SubBook>(__db) {
      @Override
      protected String createQuery() {
        // Same SQL as the shared delete-by-groupId statement, but here the key comes from an
        // entity object.
        return "DELETE FROM `subbook` WHERE `groupId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SubBook value) {
        // Only groupId is bound, so a stale or partly filled SubBook still deletes the row that
        // has its groupId.
        stmt.bindLong(1, value.getGroupId());
      }
    };
    // Updates an existing row from a full SubBook. Unlike insert, it never creates a row: when no
    // row matches, handle() returns 0.
    this.__updateAdapterOfSubBook = new EntityDeletionOrUpdateAdapter<SubBook>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation cancel this one statement, undo its changes and
        // throw. Because both SET groupId and the WHERE clause take the entity's groupId, the
        // update cannot move a row to a new key. An entity with groupId 42 only ever rewrites row
        // 42.
        return "UPDATE OR ABORT `subbook` SET `groupId` = ?,`parentGroupId` = ?,`title` = ?,`year` = ?,`month` = ?,`bookId` = ?,`photoCount` = ?,`photoLimit` = ?,`syncingCount` = ?,`previewUrl` = ?,`purchased` = ?,`goneToPrint` = ?,`overriddenColorId` = ?,`overriddenColor` = ?,`activeAddOn` = ?,`creditId` = ?,`creditExpirationDate` = ?,`isCreditExtendable` = ?,`isCreditExpired` = ?,`locked` = ?,`creditStatus` = ?,`autoPrintJob` = ?,`free` = ?,`addOn` = ?,`orderProcessPending` = ?,`coverColor` = ?,`bookSize` = ? WHERE `groupId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SubBook value) {
        // Placeholders 1 to 27 are bound exactly as in the insertion adapter. A change to either
        // list must be made in both.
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
        if (value.getCreditId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCreditId());
        }
        final String _tmp_3 = __modelTypeAdapters.fromDate(value.getCreditExpirationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final Integer _tmp_4;
        final Boolean _tmp_5 = value.isCreditExtendable();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Integer _tmp_6;
        final Boolean _tmp_7 = value.isCreditExpired();
        if (_tmp_7 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_7 ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        final int _tmp_8;
        _tmp_8 = value.getLocked() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        final String _tmp_9 = __modelTypeAdapters.fromSubscriptionBookCreditStatus(value.getCreditStatus());
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_9);
        }
        final String _tmp_10 = __modelTypeAdapters.fromAutoPrintJob(value.getAutoPrintJob());
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.getFree() ? 1 : 0;
        stmt.bindLong(23, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getAddOn() ? 1 : 0;
        stmt.bindLong(24, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getOrderProcessPending() ? 1 : 0;
        stmt.bindLong(25, _tmp_13);
        final String _tmp_14 = __modelTypeAdapters.fromColor(value.getCoverColor());
        if (_tmp_14 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_14);
        }
        final String _tmp_15 = __modelTypeAdapters.fromBookSize(value.getBookSize());
        if (_tmp_15 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_15);
        }
        // Placeholder 28 is the WHERE key. It repeats the value bound at position 1.
        stmt.bindLong(28, value.getGroupId());
      }
    };
    // Deletes one row by a bare groupId, binding a single long instead of taking an entity.
    this.__preparedStmtOfDeleteByGroupIdSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `subbook` WHERE `groupId` = ?";
        return _query;
      }
    };
    // The whole-table delete has no parameters, so one compiled statement serves every call
    // unchanged.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `subbook`";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTempAddOns = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so subBook here names the same table
        // as subbook elsewhere.
        final String _query = "DELETE FROM `subBook` WHERE `addOn` = 1";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveRealActiveBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: a row with addOn 0 and locked 0 is deleted, while a row with addOn 0 and locked
        // 1 and any row with addOn 1 are kept.
        final String _query = "DELETE FROM `subBook` WHERE `addOn` = 0 AND `locked` = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePhotoCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new count and placeholder 2 is the key. updatePhotoCount binds them
        // in that order.
        final String _query = "UPDATE `subBook` SET `photoCount` = ? WHERE `groupId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfLockBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets all three flags in one statement, so no reader ever sees a locked row that is not
        // also marked purchased and gone to print. Running it again is harmless, and an unknown
        // groupId changes nothing.
        final String _query = "UPDATE `subBook` SET `locked` = 1, `goneToPrint` = 1, `purchased` = 1  WHERE `groupId` = ?";
        return _query;
      }
    };
  }

  // Blocking insert that returns the new row id. It must not run inside a coroutine-held
  // transaction; the assertion below guards this.
  @Override
  public long insert(final SubBook newItem) {
    // Fails at once with an exception if the calling thread is inside a transaction opened through
    // Room's suspending transaction API, because a blocking write there could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the written row. Android's executeInsert
      // reports a failed insert as -1.
      long _result = __insertionAdapterOfSubBook.insertAndReturnId(newItem);
      // Marking success before endTransaction makes the insert commit. If an exception skips this
      // line, the finally block still ends the transaction, which then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending single insert. Passing true tells CoroutinesRoom to run the Callable on Room's
  // transaction executor. The returned Object follows the Kotlin convention of either the result
  // or the suspension marker.
  @Override
  public Object insertAsync(final SubBook newItem, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSubBook.insertAndReturnId(newItem);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending bulk insert. All items share one transaction, so if any item fails none of them are
  // committed. The returned ids follow the order of subBookList, and an empty list gives an empty
  // result.
  @Override
  public Object insertAsync(final List<SubBook> subBookList,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfSubBook.insertAndReturnIdsList(subBookList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete that returns how many rows were removed: 0 when the table has no row with the
  // entity's groupId.
  @Override
  public int delete(final SubBook subBookEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is summed rather than assigned so the same shape holds when handle() is called
      // for several entities. With one entity it equals that call's result.
      int _total = 0;
      _total += __deletionAdapterOfSubBook.handle(subBookEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending update that returns the number of rows rewritten. A result of 0 means no row had
  // the entity's groupId and nothing was inserted in its place.
  @Override
  public Object updateAsync(final SubBook subBookEntity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfSubBook.handle(subBookEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking full-table delete. The shared statement is acquired before the transaction starts and
  // released in the outer finally, so it goes back to its owner even if beginTransaction or the
  // delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the deleted-row count, but this method discards it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Suspending form of deleteAll with the same acquire, transaction and release nesting. It
  // returns Unit because the interface exposes no count.
  @Override
  public Object deleteAllAsync(final Continuation<? super Unit> continuation) {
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
    }, continuation);
  }

  // Suspending delete of every add-on row. Runs on the transaction executor like the other writes,
  // and returns once the delete has committed.
  @Override
  public Object deleteTempAddOns(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTempAddOns.acquire();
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
          __preparedStmtOfDeleteTempAddOns.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending delete of every row that is neither locked nor an add-on. Rows flagged by lockBook
  // are therefore protected from it.
  @Override
  public Object removeRealActiveBooks(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRealActiveBooks.acquire();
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
          __preparedStmtOfRemoveRealActiveBooks.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending update of one row's photo count. It returns the number of rows changed, which is 1
  // when the groupId exists and 0 otherwise.
  @Override
  public Object updatePhotoCount(final long groupId, final int photoCount,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhotoCount.acquire();
        int _argIndex = 1;
        // Bound before the transaction opens. The shared statement keeps these bindings until it
        // is released.
        _stmt.bindLong(_argIndex, photoCount);
        _argIndex = 2;
        // Example: updatePhotoCount(42, 10) binds 10 at position 1 and 42 at position 2, giving
        // SET photoCount = 10 WHERE groupId = 42.
        _stmt.bindLong(_argIndex, groupId);
        try {
          __db.beginTransaction();
          try {
            // The int count is boxed to Integer because the Callable and the continuation carry an
            // object result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally, so the shared statement becomes available again even
          // when the update throws.
          __preparedStmtOfUpdatePhotoCount.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending call that marks one row as locked, purchased and gone to print, using the shared
  // lock statement.
  @Override
  public Object lockBook(final long groupId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfLockBook.acquire();
        int _argIndex = 1;
        // The groupId is the only parameter. A groupId with no row runs without error and changes
        // nothing.
        _stmt.bindLong(_argIndex, groupId);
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
          __preparedStmtOfLockBook.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs the default deleteAndInsert body that SubBookDao supplies through DefaultImpls, wrapped
  // in one transaction. Any transaction the body opens through this DAO nests inside this one, so
  // nothing is committed until the outer setTransactionSuccessful and endTransaction.
  @Override
  public void deleteAndInsert(final int month, final int year, final SubBook book) {
    __db.beginTransaction();
    try {
      // Passing this DAO as the receiver makes the default body's own DAO calls reach the
      // implementations in this class, inside the transaction already open.
      SubBookDao.DefaultImpls.deleteAndInsert(SubBookDao_Impl.this, month, year, book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Observable read of one row by groupId. The LiveData reruns the query whenever the subbook
  // table changes and emits null when no row matches.
  @Override
  public LiveData<SubBook> getSubBookByGroupId(final long id) {
    final String _sql = "SELECT * FROM `subbook` WHERE `groupId` = ?";
    // Takes a pooled query object sized for one argument. Here it is bound once and kept for the
    // life of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Invalidation works per table: any write to subbook, even one to another groupId, makes the
    // LiveData run the query again. false means the recompute is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"subbook"}, false, new Callable<SubBook>() {
      @Override
      public SubBook call() throws Exception {
        // Each recompute opens a fresh cursor over the bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name before any row is read. A column missing from
          // the result throws here rather than producing a partly filled object.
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
          final int _cursorIndexOfCreditId = CursorUtil.getColumnIndexOrThrow(_cursor, "creditId");
          final int _cursorIndexOfCreditExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creditExpirationDate");
          final int _cursorIndexOfIsCreditExtendable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditExtendable");
          final int _cursorIndexOfIsCreditExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditExpired");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "creditStatus");
          final int _cursorIndexOfAutoPrintJob = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPrintJob");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addOn");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          final int _cursorIndexOfCoverColor = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColor");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final SubBook _result;
          // Only the first row is mapped. When the cursor is empty the result is null.
          if(_cursor.moveToFirst()) {
            _result = new SubBook();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final long _tmpParentGroupId;
            _tmpParentGroupId = _cursor.getLong(_cursorIndexOfParentGroupId);
            _result.setParentGroupId(_tmpParentGroupId);
            final String _tmpTitle;
            // A NULL title is kept as null and not turned into an empty string.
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
            // The stored integer becomes a boolean by comparison with 0. For example 1 and 2 both
            // read as true, and 0 reads as false.
            final boolean _tmpPurchased;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPurchased);
            _tmpPurchased = _tmp != 0;
            _result.setPurchased(_tmpPurchased);
            final boolean _tmpGoneToPrint;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGoneToPrint);
            _tmpGoneToPrint = _tmp_1 != 0;
            _result.setGoneToPrint(_tmpGoneToPrint);
            // NULL in overriddenColorId reads back as null, not as 0.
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
            final Long _tmpCreditId;
            if (_cursor.isNull(_cursorIndexOfCreditId)) {
              _tmpCreditId = null;
            } else {
              _tmpCreditId = _cursor.getLong(_cursorIndexOfCreditId);
            }
            _result.setCreditId(_tmpCreditId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreditExpirationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreditExpirationDate);
            }
            // toDate reverses the fromDate used on insert. A NULL column passes null to the
            // converter.
            _result.setCreditExpirationDate(__modelTypeAdapters.toDate(_tmp_3));
            // A nullable Boolean is read in two steps: NULL gives null, otherwise 0 gives false
            // and any other integer gives true.
            final Boolean _tmpIsCreditExtendable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsCreditExtendable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsCreditExtendable);
            }
            if (_tmp_4 == null) {
              _tmpIsCreditExtendable = null;
            } else {
              _tmpIsCreditExtendable = _tmp_4 != 0;
            }
            _result.setCreditExtendable(_tmpIsCreditExtendable);
            final Boolean _tmpIsCreditExpired;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsCreditExpired)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCreditExpired);
            }
            if (_tmp_5 == null) {
              _tmpIsCreditExpired = null;
            } else {
              _tmpIsCreditExpired = _tmp_5 != 0;
            }
            _result.setCreditExpired(_tmpIsCreditExpired);
            final boolean _tmpLocked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_6 != 0;
            _result.setLocked(_tmpLocked);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreditStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreditStatus);
            }
            // Text columns stored through converters are handed back to their matching to*
            // methods, null included.
            _result.setCreditStatus(__modelTypeAdapters.toSubscriptionBookCreditStatus(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAutoPrintJob)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAutoPrintJob);
            }
            _result.setAutoPrintJob(__modelTypeAdapters.toAutoPrintJob(_tmp_8));
            final boolean _tmpFree;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp_9 != 0;
            _result.setFree(_tmpFree);
            final boolean _tmpAddOn;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAddOn);
            _tmpAddOn = _tmp_10 != 0;
            _result.setAddOn(_tmpAddOn);
            final boolean _tmpOrderProcessPending;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_11 != 0;
            _result.setOrderProcessPending(_tmpOrderProcessPending);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCoverColor)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCoverColor);
            }
            _result.setCoverColor(__modelTypeAdapters.toColor(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _result.setBookSize(__modelTypeAdapters.toBookSize(_tmp_13));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when reading a column throws.
          _cursor.close();
        }
      }

      // The statement cannot be released after each run because the LiveData reruns it on every
      // invalidation. It goes back to the pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending read of one row by groupId. It returns the mapped row, or null when no row
  // matches.
  @Override
  public Object getSubBookByGroupIdAsync(final long id,
      final Continuation<? super SubBook> continuation) {
    final String _sql = "SELECT * FROM `subbook` WHERE `groupId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A cancellation signal is created and handed to CoroutinesRoom.execute, which can cancel it
    // when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the Callable outside a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubBook>() {
      @Override
      public SubBook call() throws Exception {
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
          final int _cursorIndexOfCreditId = CursorUtil.getColumnIndexOrThrow(_cursor, "creditId");
          final int _cursorIndexOfCreditExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creditExpirationDate");
          final int _cursorIndexOfIsCreditExtendable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditExtendable");
          final int _cursorIndexOfIsCreditExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditExpired");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "creditStatus");
          final int _cursorIndexOfAutoPrintJob = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPrintJob");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addOn");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          final int _cursorIndexOfCoverColor = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColor");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final SubBook _result;
          // Only the first row is mapped, as in the LiveData read. Null is returned when the
          // groupId is absent.
          if(_cursor.moveToFirst()) {
            _result = new SubBook();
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
            final Long _tmpCreditId;
            if (_cursor.isNull(_cursorIndexOfCreditId)) {
              _tmpCreditId = null;
            } else {
              _tmpCreditId = _cursor.getLong(_cursorIndexOfCreditId);
            }
            _result.setCreditId(_tmpCreditId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreditExpirationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreditExpirationDate);
            }
            _result.setCreditExpirationDate(__modelTypeAdapters.toDate(_tmp_3));
            final Boolean _tmpIsCreditExtendable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsCreditExtendable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsCreditExtendable);
            }
            if (_tmp_4 == null) {
              _tmpIsCreditExtendable = null;
            } else {
              _tmpIsCreditExtendable = _tmp_4 != 0;
            }
            _result.setCreditExtendable(_tmpIsCreditExtendable);
            final Boolean _tmpIsCreditExpired;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsCreditExpired)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCreditExpired);
            }
            if (_tmp_5 == null) {
              _tmpIsCreditExpired = null;
            } else {
              _tmpIsCreditExpired = _tmp_5 != 0;
            }
            _result.setCreditExpired(_tmpIsCreditExpired);
            final boolean _tmpLocked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_6 != 0;
            _result.setLocked(_tmpLocked);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreditStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreditStatus);
            }
            _result.setCreditStatus(__modelTypeAdapters.toSubscriptionBookCreditStatus(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAutoPrintJob)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAutoPrintJob);
            }
            _result.setAutoPrintJob(__modelTypeAdapters.toAutoPrintJob(_tmp_8));
            final boolean _tmpFree;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp_9 != 0;
            _result.setFree(_tmpFree);
            final boolean _tmpAddOn;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAddOn);
            _tmpAddOn = _tmp_10 != 0;
            _result.setAddOn(_tmpAddOn);
            final boolean _tmpOrderProcessPending;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_11 != 0;
            _result.setOrderProcessPending(_tmpOrderProcessPending);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCoverColor)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCoverColor);
            }
            _result.setCoverColor(__modelTypeAdapters.toColor(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _result.setBookSize(__modelTypeAdapters.toBookSize(_tmp_13));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData read, this statement serves exactly one run, so it is released
          // straight after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of every row with the given parentGroupId, newest first. It returns an empty
  // list, not null, when none match.
  @Override
  public Object getAllSubBooksByParentGroupIdAsync(final long parentId,
      final Continuation<? super List<SubBook>> continuation) {
    // Sorts by year then month, both descending. Example: (2024,1), (2023,12) and (2024,3) come
    // back as (2024,3), (2024,1), (2023,12).
    final String _sql = "SELECT * FROM `subBook` WHERE `parentGroupId` = ? ORDER BY `year` DESC, `month` DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubBook>>() {
      @Override
      public List<SubBook> call() throws Exception {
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
          final int _cursorIndexOfCreditId = CursorUtil.getColumnIndexOrThrow(_cursor, "creditId");
          final int _cursorIndexOfCreditExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creditExpirationDate");
          final int _cursorIndexOfIsCreditExtendable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditExtendable");
          final int _cursorIndexOfIsCreditExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditExpired");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "creditStatus");
          final int _cursorIndexOfAutoPrintJob = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPrintJob");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addOn");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          final int _cursorIndexOfCoverColor = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColor");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          // The list is sized from the cursor's row count, so adding the mapped rows does not
          // reallocate it.
          final List<SubBook> _result = new ArrayList<SubBook>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final SubBook _item;
            _item = new SubBook();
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
            final Long _tmpCreditId;
            if (_cursor.isNull(_cursorIndexOfCreditId)) {
              _tmpCreditId = null;
            } else {
              _tmpCreditId = _cursor.getLong(_cursorIndexOfCreditId);
            }
            _item.setCreditId(_tmpCreditId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreditExpirationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreditExpirationDate);
            }
            // The same converters as on insert turn stored text back into the date and other typed
            // values.
            _item.setCreditExpirationDate(__modelTypeAdapters.toDate(_tmp_3));
            final Boolean _tmpIsCreditExtendable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsCreditExtendable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsCreditExtendable);
            }
            if (_tmp_4 == null) {
              _tmpIsCreditExtendable = null;
            } else {
              _tmpIsCreditExtendable = _tmp_4 != 0;
            }
            _item.setCreditExtendable(_tmpIsCreditExtendable);
            final Boolean _tmpIsCreditExpired;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsCreditExpired)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCreditExpired);
            }
            if (_tmp_5 == null) {
              _tmpIsCreditExpired = null;
            } else {
              _tmpIsCreditExpired = _tmp_5 != 0;
            }
            _item.setCreditExpired(_tmpIsCreditExpired);
            final boolean _tmpLocked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_6 != 0;
            _item.setLocked(_tmpLocked);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreditStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreditStatus);
            }
            _item.setCreditStatus(__modelTypeAdapters.toSubscriptionBookCreditStatus(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAutoPrintJob)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAutoPrintJob);
            }
            _item.setAutoPrintJob(__modelTypeAdapters.toAutoPrintJob(_tmp_8));
            final boolean _tmpFree;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp_9 != 0;
            _item.setFree(_tmpFree);
            final boolean _tmpAddOn;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAddOn);
            _tmpAddOn = _tmp_10 != 0;
            _item.setAddOn(_tmpAddOn);
            final boolean _tmpOrderProcessPending;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_11 != 0;
            _item.setOrderProcessPending(_tmpOrderProcessPending);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCoverColor)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCoverColor);
            }
            _item.setCoverColor(__modelTypeAdapters.toColor(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _item.setBookSize(__modelTypeAdapters.toBookSize(_tmp_13));
            // Each row becomes its own new SubBook. No object is shared between list entries.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of one non-add-on row for a parent, filtered by the given locked state. It
  // returns null when nothing qualifies.
  @Override
  public Object getFirstInProgressSubBookByParentGroupIdAsync(final long parentId,
      final boolean locked, final Continuation<? super SubBook> continuation) {
    // Orders by year descending but month ascending, and LIMIT 1 keeps the top row: the latest
    // year, and within it the earliest month. Example: (2023,5), (2024,7) and (2024,2) give
    // (2024,2).
    final String _sql = "SELECT * FROM `subbook` WHERE `parentGroupId` = ? AND `locked` = ? AND `addOn` = 0 ORDER BY `year` DESC, `month` ASC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    // The boolean is turned into 1 or 0 so it compares equal to the stored integer form of locked.
    final int _tmp = locked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubBook>() {
      @Override
      public SubBook call() throws Exception {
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
          final int _cursorIndexOfCreditId = CursorUtil.getColumnIndexOrThrow(_cursor, "creditId");
          final int _cursorIndexOfCreditExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creditExpirationDate");
          final int _cursorIndexOfIsCreditExtendable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditExtendable");
          final int _cursorIndexOfIsCreditExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditExpired");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "creditStatus");
          final int _cursorIndexOfAutoPrintJob = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPrintJob");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addOn");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          final int _cursorIndexOfCoverColor = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColor");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final SubBook _result;
          // With LIMIT 1 the cursor holds at most one row, so moveToFirst either maps it or leaves
          // the result null.
          if(_cursor.moveToFirst()) {
            _result = new SubBook();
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPurchased);
            _tmpPurchased = _tmp_1 != 0;
            _result.setPurchased(_tmpPurchased);
            final boolean _tmpGoneToPrint;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfGoneToPrint);
            _tmpGoneToPrint = _tmp_2 != 0;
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActiveAddOn);
            _tmpActiveAddOn = _tmp_3 != 0;
            _result.setActiveAddOn(_tmpActiveAddOn);
            final Long _tmpCreditId;
            if (_cursor.isNull(_cursorIndexOfCreditId)) {
              _tmpCreditId = null;
            } else {
              _tmpCreditId = _cursor.getLong(_cursorIndexOfCreditId);
            }
            _result.setCreditId(_tmpCreditId);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreditExpirationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreditExpirationDate);
            }
            _result.setCreditExpirationDate(__modelTypeAdapters.toDate(_tmp_4));
            final Boolean _tmpIsCreditExtendable;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsCreditExtendable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCreditExtendable);
            }
            if (_tmp_5 == null) {
              _tmpIsCreditExtendable = null;
            } else {
              _tmpIsCreditExtendable = _tmp_5 != 0;
            }
            _result.setCreditExtendable(_tmpIsCreditExtendable);
            final Boolean _tmpIsCreditExpired;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsCreditExpired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsCreditExpired);
            }
            if (_tmp_6 == null) {
              _tmpIsCreditExpired = null;
            } else {
              _tmpIsCreditExpired = _tmp_6 != 0;
            }
            _result.setCreditExpired(_tmpIsCreditExpired);
            final boolean _tmpLocked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_7 != 0;
            _result.setLocked(_tmpLocked);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreditStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreditStatus);
            }
            _result.setCreditStatus(__modelTypeAdapters.toSubscriptionBookCreditStatus(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAutoPrintJob)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAutoPrintJob);
            }
            _result.setAutoPrintJob(__modelTypeAdapters.toAutoPrintJob(_tmp_9));
            final boolean _tmpFree;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp_10 != 0;
            _result.setFree(_tmpFree);
            final boolean _tmpAddOn;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAddOn);
            _tmpAddOn = _tmp_11 != 0;
            _result.setAddOn(_tmpAddOn);
            final boolean _tmpOrderProcessPending;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_12 != 0;
            _result.setOrderProcessPending(_tmpOrderProcessPending);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCoverColor)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCoverColor);
            }
            _result.setCoverColor(__modelTypeAdapters.toColor(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _result.setBookSize(__modelTypeAdapters.toBookSize(_tmp_14));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking read of every row for one parent in one exact month and year, for example parentId 7,
  // month 3, year 2024. There is no ORDER BY, so the row order is whatever SQLite returns, and an
  // empty list means no match.
  @Override
  public List<SubBook> getMiniByParentAndMonthYear(final long parentId, final int month,
      final int year) {
    final String _sql = "SELECT * FROM `subBook` WHERE `parentGroupId` = ? AND `month` = ? AND `year` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    // month and year are bound in the same order as the placeholders: parentGroupId, then month,
    // then year.
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    // Checked before the query runs, so a call from inside a coroutine-held transaction fails
    // before opening a cursor.
    __db.assertNotSuspendingTransaction();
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
      final int _cursorIndexOfCreditId = CursorUtil.getColumnIndexOrThrow(_cursor, "creditId");
      final int _cursorIndexOfCreditExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creditExpirationDate");
      final int _cursorIndexOfIsCreditExtendable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditExtendable");
      final int _cursorIndexOfIsCreditExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditExpired");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfCreditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "creditStatus");
      final int _cursorIndexOfAutoPrintJob = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPrintJob");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addOn");
      final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
      final int _cursorIndexOfCoverColor = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColor");
      final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
      // The list starts with capacity equal to the cursor's row count.
      final List<SubBook> _result = new ArrayList<SubBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubBook _item;
        _item = new SubBook();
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
        final Long _tmpCreditId;
        if (_cursor.isNull(_cursorIndexOfCreditId)) {
          _tmpCreditId = null;
        } else {
          _tmpCreditId = _cursor.getLong(_cursorIndexOfCreditId);
        }
        _item.setCreditId(_tmpCreditId);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreditExpirationDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreditExpirationDate);
        }
        _item.setCreditExpirationDate(__modelTypeAdapters.toDate(_tmp_3));
        final Boolean _tmpIsCreditExtendable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCreditExtendable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCreditExtendable);
        }
        if (_tmp_4 == null) {
          _tmpIsCreditExtendable = null;
        } else {
          _tmpIsCreditExtendable = _tmp_4 != 0;
        }
        _item.setCreditExtendable(_tmpIsCreditExtendable);
        final Boolean _tmpIsCreditExpired;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsCreditExpired)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsCreditExpired);
        }
        if (_tmp_5 == null) {
          _tmpIsCreditExpired = null;
        } else {
          _tmpIsCreditExpired = _tmp_5 != 0;
        }
        _item.setCreditExpired(_tmpIsCreditExpired);
        final boolean _tmpLocked;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_6 != 0;
        _item.setLocked(_tmpLocked);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreditStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCreditStatus);
        }
        _item.setCreditStatus(__modelTypeAdapters.toSubscriptionBookCreditStatus(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAutoPrintJob)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAutoPrintJob);
        }
        _item.setAutoPrintJob(__modelTypeAdapters.toAutoPrintJob(_tmp_8));
        final boolean _tmpFree;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFree);
        _tmpFree = _tmp_9 != 0;
        _item.setFree(_tmpFree);
        final boolean _tmpAddOn;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfAddOn);
        _tmpAddOn = _tmp_10 != 0;
        _item.setAddOn(_tmpAddOn);
        final boolean _tmpOrderProcessPending;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
        _tmpOrderProcessPending = _tmp_11 != 0;
        _item.setOrderProcessPending(_tmpOrderProcessPending);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCoverColor)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfCoverColor);
        }
        _item.setCoverColor(__modelTypeAdapters.toColor(_tmp_12));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfBookSize)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfBookSize);
        }
        _item.setBookSize(__modelTypeAdapters.toBookSize(_tmp_13));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves one blocking call, so it is returned to the pool in the same finally
      // that closes the cursor.
      _statement.release();
    }
  }

  // Suspending read of a parent's rows that are unlocked, are not add-ons and hold at least one
  // photo. A row with photoCount 0 is left out even when it is unlocked. There is no ORDER BY.
  @Override
  public Object getInProgress(final long parentId, final Continuation<? super List<SubBook>> continuation) {
    // The three fixed filters are literals in the SQL, so parentGroupId is the only bound
    // argument.
    final String _sql = "SELECT * FROM `subBook` WHERE `parentGroupId` = ? AND `locked` = 0 AND `addOn` = 0 AND `photoCount` > 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubBook>>() {
      @Override
      public List<SubBook> call() throws Exception {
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
          final int _cursorIndexOfCreditId = CursorUtil.getColumnIndexOrThrow(_cursor, "creditId");
          final int _cursorIndexOfCreditExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creditExpirationDate");
          final int _cursorIndexOfIsCreditExtendable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditExtendable");
          final int _cursorIndexOfIsCreditExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreditExpired");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "creditStatus");
          final int _cursorIndexOfAutoPrintJob = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPrintJob");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfAddOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addOn");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          final int _cursorIndexOfCoverColor = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColor");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          // An empty result gives an empty list, never null.
          final List<SubBook> _result = new ArrayList<SubBook>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubBook _item;
            _item = new SubBook();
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
            final Long _tmpCreditId;
            if (_cursor.isNull(_cursorIndexOfCreditId)) {
              _tmpCreditId = null;
            } else {
              _tmpCreditId = _cursor.getLong(_cursorIndexOfCreditId);
            }
            _item.setCreditId(_tmpCreditId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreditExpirationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreditExpirationDate);
            }
            _item.setCreditExpirationDate(__modelTypeAdapters.toDate(_tmp_3));
            final Boolean _tmpIsCreditExtendable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsCreditExtendable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsCreditExtendable);
            }
            if (_tmp_4 == null) {
              _tmpIsCreditExtendable = null;
            } else {
              _tmpIsCreditExtendable = _tmp_4 != 0;
            }
            _item.setCreditExtendable(_tmpIsCreditExtendable);
            final Boolean _tmpIsCreditExpired;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsCreditExpired)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsCreditExpired);
            }
            if (_tmp_5 == null) {
              _tmpIsCreditExpired = null;
            } else {
              _tmpIsCreditExpired = _tmp_5 != 0;
            }
            _item.setCreditExpired(_tmpIsCreditExpired);
            final boolean _tmpLocked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_6 != 0;
            _item.setLocked(_tmpLocked);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreditStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreditStatus);
            }
            _item.setCreditStatus(__modelTypeAdapters.toSubscriptionBookCreditStatus(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAutoPrintJob)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAutoPrintJob);
            }
            _item.setAutoPrintJob(__modelTypeAdapters.toAutoPrintJob(_tmp_8));
            final boolean _tmpFree;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp_9 != 0;
            _item.setFree(_tmpFree);
            final boolean _tmpAddOn;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAddOn);
            _tmpAddOn = _tmp_10 != 0;
            _item.setAddOn(_tmpAddOn);
            final boolean _tmpOrderProcessPending;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_11 != 0;
            _item.setOrderProcessPending(_tmpOrderProcessPending);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCoverColor)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCoverColor);
            }
            _item.setCoverColor(__modelTypeAdapters.toColor(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _item.setBookSize(__modelTypeAdapters.toBookSize(_tmp_13));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, like the other one-shot reads.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because this DAO needs no converters from the database: its
  // ModelTypeAdapters object is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
