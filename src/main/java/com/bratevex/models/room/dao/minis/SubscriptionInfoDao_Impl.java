/*
 * Stores, updates, deletes and reads SubscriptionInfo rows in the Room table `subscriptioninfo`,
 * implementing SubscriptionInfoDao on a single RoomDatabase. The constructor builds the insert,
 * update and delete adapters and the shared delete statements once, and every write method then
 * runs one of them inside a database transaction. Most writes go through CoroutinesRoom.execute,
 * which suspends the caller until the Callable has run on Room's executor. Columns holding objects
 * pass through the shared __modelTypeAdapters: its from* methods turn field values into text
 * before binding, and its to* methods turn stored text back into field values on read. There are
 * two reads. One is LiveData that reruns the query whenever the table changes, and the other is a
 * one-shot suspend call; both yield only the first matching row, or null.
 */
package com.bratevex.models.room.dao.minis;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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
import com.bratevex.models.room.model.minis.SubscriptionInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SubscriptionInfoDao_Impl implements SubscriptionInfoDao {
  /**
   * Database that every adapter and statement below is bound to; it also supplies the
   * transactions, the invalidation tracker behind the LiveData query, and the executors that
   * CoroutinesRoom.execute uses.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a SubscriptionInfo that collides with an existing row on
   * a constraint overwrites that row instead of throwing.
   */
  private final EntityInsertionAdapter<SubscriptionInfo> __insertionAdapterOfSubscriptionInfo;

  /**
   * Deletes by matching `groupId` only; every other field of the object passed in is ignored when
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<SubscriptionInfo> __deletionAdapterOfSubscriptionInfo;

  /**
   * UPDATE OR ABORT adapter that rewrites all 17 columns of the row whose groupId equals the
   * object's own groupId.
   */
  private final EntityDeletionOrUpdateAdapter<SubscriptionInfo> __updateAdapterOfSubscriptionInfo;

  /**
   * Shared compiled statement that deletes the rows whose `groupId` equals its single bound
   * argument; callers bind a raw long rather than passing an object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupIdSync;

  /**
   * Shared compiled statement that clears the whole table; it must be acquired before use and
   * released afterwards, as deleteAll and deleteAllAsync do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Single converter instance used by every bind and every read in this class, for the enum, list,
   * date and settings fields that are stored as text.
   */
  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  /**
   * Builds the adapters and shared statements against the given database; each one later runs the
   * SQL returned by its createQuery.
   */
  public SubscriptionInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionInfo = new EntityInsertionAdapter<SubscriptionInfo>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 17 follow the column order written here, and bind fills them by the
        // same numbers. Adding or moving a column therefore means changing this list and every
        // bind index after it.
        return "INSERT OR REPLACE INTO `subscriptioninfo` (`groupId`,`ownerId`,`subscribed`,`orderStatus`,`bookCreationModelType`,`bookSize`,`coverType`,`coverColorSequence`,`activeBooks`,`prePurchasedBooks`,`completedBooks`,`subFreeBook`,`subNextPayment`,`orderProcessPending`,`willReactChargeImmediately`,`otherOrders`,`autoSettings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SubscriptionInfo value) {
        // groupId and ownerId are primitive longs, so they are bound directly and never become
        // NULL.
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getOwnerId());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.getSubscribed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1;
        // When the converter returns null, the column is bound as SQL NULL rather than passing
        // null to bindString. Every converted column below repeats this check with its own
        // placeholder number.
        _tmp_1 = __modelTypeAdapters.fromOrderStatusType(value.getOrderStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __modelTypeAdapters.fromBookCreationModelType(value.getBookCreationModelType());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __modelTypeAdapters.fromBookSize(value.getBookSize());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __modelTypeAdapters.fromCoverType(value.getCoverType());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __modelTypeAdapters.fromCoverColorSequence(value.getCoverColorSequence());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6;
        // Placeholders 9, 10 and 11 all go through fromSubBookList, so the active, pre-purchased
        // and completed lists share one stored text format.
        _tmp_6 = __modelTypeAdapters.fromSubBookList(value.getActiveBooks());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __modelTypeAdapters.fromSubBookList(value.getPrePurchasedBooks());
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __modelTypeAdapters.fromSubBookList(value.getCompletedBooks());
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __modelTypeAdapters.fromSubFreeBook(value.getSubFreeBook());
        if (_tmp_9 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_9);
        }
        final String _tmp_10;
        // The next-payment date is stored as the text that fromDate produces; a null result gives
        // NULL in column 13.
        _tmp_10 = __modelTypeAdapters.fromDate(value.getSubNextPayment());
        if (_tmp_10 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_10);
        }
        final int _tmp_11;
        // Placeholders 14 and 15 use the same 1/0 encoding as `subscribed` at placeholder 3.
        _tmp_11 = value.getOrderProcessPending() ? 1 : 0;
        stmt.bindLong(14, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getWillReactChargeImmediately() ? 1 : 0;
        stmt.bindLong(15, _tmp_12);
        final String _tmp_13;
        _tmp_13 = __modelTypeAdapters.fromMonthlyMiniOrderList(value.getOtherOrders());
        if (_tmp_13 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = __modelTypeAdapters.fromAutoShipSetting(value.getAutoSettings());
        if (_tmp_14 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_14);
        }
      }
    };
    this.__deletionAdapterOfSubscriptionInfo = new EntityDeletionOrUpdateAdapter<SubscriptionInfo>(__db) {
      @Override
      protected String createQuery() {
        // handle on this adapter returns the number of rows removed, which is 0 when no row has
        // the object's groupId.
        return "DELETE FROM `subscriptioninfo` WHERE `groupId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SubscriptionInfo value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfSubscriptionInfo = new EntityDeletionOrUpdateAdapter<SubscriptionInfo>(__db) {
      @Override
      protected String createQuery() {
        // There are eighteen placeholders: 1 to 17 carry the new values in the insert column
        // order, and 18 is the groupId used in the WHERE. OR ABORT makes a constraint failure
        // throw and undo this statement, where the insert would replace the row.
        return "UPDATE OR ABORT `subscriptioninfo` SET `groupId` = ?,`ownerId` = ?,`subscribed` = ?,`orderStatus` = ?,`bookCreationModelType` = ?,`bookSize` = ?,`coverType` = ?,`coverColorSequence` = ?,`activeBooks` = ?,`prePurchasedBooks` = ?,`completedBooks` = ?,`subFreeBook` = ?,`subNextPayment` = ?,`orderProcessPending` = ?,`willReactChargeImmediately` = ?,`otherOrders` = ?,`autoSettings` = ? WHERE `groupId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SubscriptionInfo value) {
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getOwnerId());
        final int _tmp;
        _tmp = value.getSubscribed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1;
        _tmp_1 = __modelTypeAdapters.fromOrderStatusType(value.getOrderStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __modelTypeAdapters.fromBookCreationModelType(value.getBookCreationModelType());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __modelTypeAdapters.fromBookSize(value.getBookSize());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __modelTypeAdapters.fromCoverType(value.getCoverType());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __modelTypeAdapters.fromCoverColorSequence(value.getCoverColorSequence());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __modelTypeAdapters.fromSubBookList(value.getActiveBooks());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __modelTypeAdapters.fromSubBookList(value.getPrePurchasedBooks());
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __modelTypeAdapters.fromSubBookList(value.getCompletedBooks());
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __modelTypeAdapters.fromSubFreeBook(value.getSubFreeBook());
        if (_tmp_9 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __modelTypeAdapters.fromDate(value.getSubNextPayment());
        if (_tmp_10 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.getOrderProcessPending() ? 1 : 0;
        stmt.bindLong(14, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getWillReactChargeImmediately() ? 1 : 0;
        stmt.bindLong(15, _tmp_12);
        final String _tmp_13;
        _tmp_13 = __modelTypeAdapters.fromMonthlyMiniOrderList(value.getOtherOrders());
        if (_tmp_13 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = __modelTypeAdapters.fromAutoShipSetting(value.getAutoSettings());
        if (_tmp_14 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_14);
        }
        // Placeholder 18 repeats the object's own groupId, so the update can only target the row
        // that already has that groupId. For example, an object with groupId 7 rewrites only the
        // row with groupId 7, and if that row does not exist nothing changes.
        stmt.bindLong(18, value.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteByGroupIdSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the deletion adapter, but bound with a plain groupId value instead of a
        // SubscriptionInfo.
        final String _query = "DELETE FROM `subscriptioninfo` WHERE `groupId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM `subscriptioninfo`";
        return _query;
      }
    };
  }

  /**
   * Suspends until the row is written and returns the new row id that insertAndReturnId gives. The
   * true argument has CoroutinesRoom run the Callable on Room's transaction executor.
   */
  @Override
  public Object insertAsync(final SubscriptionInfo item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If bind or the insert throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the write back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSubscriptionInfo.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts every item in one transaction and returns their row ids in list order. If any item
   * throws, the whole batch rolls back, so a list is never half stored.
   */
  @Override
  public Object insertAsync(final List<SubscriptionInfo> list,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSubscriptionInfo.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Completes with the count that handle reports. That count is 0 when no row has info's groupId,
   * and in that case no row is created, unlike insertAsync.
   */
  @Override
  public Object updateAsync(final SubscriptionInfo info,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // _total starts at 0 and gets the single handle result added to it, so it equals the
          // number of rows this update matched.
          _total +=__updateAdapterOfSubscriptionInfo.handle(info);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndInsert(final SubscriptionInfo info,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's own deleteAndInsert body inside RoomDatabaseKt.withTransaction. The DAO
    // calls that body makes on this instance therefore commit together, or roll back together if
    // one of them throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SubscriptionInfoDao.DefaultImpls.deleteAndInsert(SubscriptionInfoDao_Impl.this, info, __cont), $completion);
  }

  /**
   * Blocking version of the table clear: it runs on the calling thread and returns only after the
   * delete has committed or thrown.
   */
  @Override
  public void deleteAll() {
    // Throws when called inside a suspending Room transaction, such as a withTransaction block,
    // where a blocking transaction on this thread cannot take part; deleteAllAsync is the variant
    // for that case.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the outer try, so the finally block only releases a
    // statement that was actually obtained. The release runs even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded; callers get no count back.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Does the same table clear as deleteAll, but suspends the caller while CoroutinesRoom runs it,
   * so it can be used from coroutines.
   */
  @Override
  public Object deleteAllAsync(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit.INSTANCE is returned inside the transaction so the suspend call completes only
            // after setTransactionSuccessful has been reached.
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

  /**
   * Returns LiveData that runs the query when observed and again whenever the `subscriptioninfo`
   * table is invalidated. The value it delivers is the matching row, or null when none exists.
   */
  @Override
  public LiveData<SubscriptionInfo> getSubscriptionInfoByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM `subscriptioninfo` WHERE `groupId` = ?";
    // The statement is bound once here and reused on every rerun, so the groupId stays fixed for
    // the life of this LiveData; watching another group needs another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The false argument means each rerun of the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"subscriptioninfo"}, false, new Callable<SubscriptionInfo>() {
      @Override
      public SubscriptionInfo call() throws Exception {
        // The cursor is closed in finally on every run, but _statement is not released here
        // because later reruns need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name, so the column order in the table does not
          // matter. A column missing from the result makes getColumnIndexOrThrow throw before any
          // row is read.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
          final int _cursorIndexOfCoverColorSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorSequence");
          final int _cursorIndexOfActiveBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBooks");
          final int _cursorIndexOfPrePurchasedBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "prePurchasedBooks");
          final int _cursorIndexOfCompletedBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "completedBooks");
          final int _cursorIndexOfSubFreeBook = CursorUtil.getColumnIndexOrThrow(_cursor, "subFreeBook");
          final int _cursorIndexOfSubNextPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "subNextPayment");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          final int _cursorIndexOfWillReactChargeImmediately = CursorUtil.getColumnIndexOrThrow(_cursor, "willReactChargeImmediately");
          final int _cursorIndexOfOtherOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOrders");
          final int _cursorIndexOfAutoSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "autoSettings");
          final SubscriptionInfo _result;
          // Only the first row is read. With no matching row the result is null, and the LiveData
          // delivers null as its value.
          if(_cursor.moveToFirst()) {
            _result = new SubscriptionInfo();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final long _tmpOwnerId;
            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            _result.setOwnerId(_tmpOwnerId);
            final boolean _tmpSubscribed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubscribed);
            // Any nonzero integer reads as true. For example, a stored 1 gives true and a stored 0
            // gives false, which mirrors the 1/0 encoding in bind.
            _tmpSubscribed = _tmp != 0;
            _result.setSubscribed(_tmpSubscribed);
            final String _tmpOrderStatus;
            // The NULL check comes first so the converter receives null for a NULL column; every
            // text column below follows the same pattern.
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            _result.setOrderStatus(__modelTypeAdapters.toOrderStatusType(_tmpOrderStatus));
            final String _tmpBookCreationModelType;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmpBookCreationModelType = null;
            } else {
              _tmpBookCreationModelType = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _result.setBookCreationModelType(__modelTypeAdapters.toBookCreationModelType(_tmpBookCreationModelType));
            final String _tmpBookSize;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmpBookSize = null;
            } else {
              _tmpBookSize = _cursor.getString(_cursorIndexOfBookSize);
            }
            _result.setBookSize(__modelTypeAdapters.toBookSize(_tmpBookSize));
            final String _tmpCoverType;
            if (_cursor.isNull(_cursorIndexOfCoverType)) {
              _tmpCoverType = null;
            } else {
              _tmpCoverType = _cursor.getString(_cursorIndexOfCoverType);
            }
            _result.setCoverType(__modelTypeAdapters.toCoverType(_tmpCoverType));
            final String _tmpCoverColorSequence;
            if (_cursor.isNull(_cursorIndexOfCoverColorSequence)) {
              _tmpCoverColorSequence = null;
            } else {
              _tmpCoverColorSequence = _cursor.getString(_cursorIndexOfCoverColorSequence);
            }
            _result.setCoverColorSequence(__modelTypeAdapters.toCoverColorSequence(_tmpCoverColorSequence));
            final String _tmpActiveBooks;
            if (_cursor.isNull(_cursorIndexOfActiveBooks)) {
              _tmpActiveBooks = null;
            } else {
              _tmpActiveBooks = _cursor.getString(_cursorIndexOfActiveBooks);
            }
            // toSubBookList reverses fromSubBookList and is used for all three book lists.
            _result.setActiveBooks(__modelTypeAdapters.toSubBookList(_tmpActiveBooks));
            final String _tmpPrePurchasedBooks;
            if (_cursor.isNull(_cursorIndexOfPrePurchasedBooks)) {
              _tmpPrePurchasedBooks = null;
            } else {
              _tmpPrePurchasedBooks = _cursor.getString(_cursorIndexOfPrePurchasedBooks);
            }
            _result.setPrePurchasedBooks(__modelTypeAdapters.toSubBookList(_tmpPrePurchasedBooks));
            final String _tmpCompletedBooks;
            if (_cursor.isNull(_cursorIndexOfCompletedBooks)) {
              _tmpCompletedBooks = null;
            } else {
              _tmpCompletedBooks = _cursor.getString(_cursorIndexOfCompletedBooks);
            }
            _result.setCompletedBooks(__modelTypeAdapters.toSubBookList(_tmpCompletedBooks));
            final String _tmpSubFreeBook;
            if (_cursor.isNull(_cursorIndexOfSubFreeBook)) {
              _tmpSubFreeBook = null;
            } else {
              _tmpSubFreeBook = _cursor.getString(_cursorIndexOfSubFreeBook);
            }
            _result.setSubFreeBook(__modelTypeAdapters.toSubFreeBook(_tmpSubFreeBook));
            final String _tmpSubNextPayment;
            if (_cursor.isNull(_cursorIndexOfSubNextPayment)) {
              _tmpSubNextPayment = null;
            } else {
              _tmpSubNextPayment = _cursor.getString(_cursorIndexOfSubNextPayment);
            }
            // toDate turns the text that fromDate wrote back into the next-payment value.
            _result.setSubNextPayment(__modelTypeAdapters.toDate(_tmpSubNextPayment));
            final boolean _tmpOrderProcessPending;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_1 != 0;
            // orderProcessPending and willReactChargeImmediately are decoded with the same nonzero
            // test as `subscribed`.
            _result.setOrderProcessPending(_tmpOrderProcessPending);
            final boolean _tmpWillReactChargeImmediately;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWillReactChargeImmediately);
            _tmpWillReactChargeImmediately = _tmp_2 != 0;
            _result.setWillReactChargeImmediately(_tmpWillReactChargeImmediately);
            final String _tmpOtherOrders;
            if (_cursor.isNull(_cursorIndexOfOtherOrders)) {
              _tmpOtherOrders = null;
            } else {
              _tmpOtherOrders = _cursor.getString(_cursorIndexOfOtherOrders);
            }
            _result.setOtherOrders(__modelTypeAdapters.toMonthlyMiniOrderList(_tmpOtherOrders));
            final String _tmpAutoSettings;
            if (_cursor.isNull(_cursorIndexOfAutoSettings)) {
              _tmpAutoSettings = null;
            } else {
              _tmpAutoSettings = _cursor.getString(_cursorIndexOfAutoSettings);
            }
            _result.setAutoSettings(__modelTypeAdapters.toAutoShipSetting(_tmpAutoSettings));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this Callable is finalized, which keeps it
        // available for every rerun until then.
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspend read that maps the first matching row exactly as the LiveData query does and
   * returns it, or null when no row has this groupId.
   */
  @Override
  public Object getSubscriptionInfoByGroupIdAsync(final long groupId,
      final Continuation<? super SubscriptionInfo> $completion) {
    final String _sql = "SELECT * FROM `subscriptioninfo` WHERE `groupId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The signal lets a running query be abandoned if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, since this Callable only reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubscriptionInfo>() {
      @Override
      public SubscriptionInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
          final int _cursorIndexOfCoverColorSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorSequence");
          final int _cursorIndexOfActiveBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "activeBooks");
          final int _cursorIndexOfPrePurchasedBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "prePurchasedBooks");
          final int _cursorIndexOfCompletedBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "completedBooks");
          final int _cursorIndexOfSubFreeBook = CursorUtil.getColumnIndexOrThrow(_cursor, "subFreeBook");
          final int _cursorIndexOfSubNextPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "subNextPayment");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          final int _cursorIndexOfWillReactChargeImmediately = CursorUtil.getColumnIndexOrThrow(_cursor, "willReactChargeImmediately");
          final int _cursorIndexOfOtherOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOrders");
          final int _cursorIndexOfAutoSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "autoSettings");
          final SubscriptionInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new SubscriptionInfo();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final long _tmpOwnerId;
            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            _result.setOwnerId(_tmpOwnerId);
            final boolean _tmpSubscribed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubscribed);
            _tmpSubscribed = _tmp != 0;
            _result.setSubscribed(_tmpSubscribed);
            final String _tmpOrderStatus;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            _result.setOrderStatus(__modelTypeAdapters.toOrderStatusType(_tmpOrderStatus));
            final String _tmpBookCreationModelType;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmpBookCreationModelType = null;
            } else {
              _tmpBookCreationModelType = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _result.setBookCreationModelType(__modelTypeAdapters.toBookCreationModelType(_tmpBookCreationModelType));
            final String _tmpBookSize;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmpBookSize = null;
            } else {
              _tmpBookSize = _cursor.getString(_cursorIndexOfBookSize);
            }
            _result.setBookSize(__modelTypeAdapters.toBookSize(_tmpBookSize));
            final String _tmpCoverType;
            if (_cursor.isNull(_cursorIndexOfCoverType)) {
              _tmpCoverType = null;
            } else {
              _tmpCoverType = _cursor.getString(_cursorIndexOfCoverType);
            }
            _result.setCoverType(__modelTypeAdapters.toCoverType(_tmpCoverType));
            final String _tmpCoverColorSequence;
            if (_cursor.isNull(_cursorIndexOfCoverColorSequence)) {
              _tmpCoverColorSequence = null;
            } else {
              _tmpCoverColorSequence = _cursor.getString(_cursorIndexOfCoverColorSequence);
            }
            _result.setCoverColorSequence(__modelTypeAdapters.toCoverColorSequence(_tmpCoverColorSequence));
            final String _tmpActiveBooks;
            if (_cursor.isNull(_cursorIndexOfActiveBooks)) {
              _tmpActiveBooks = null;
            } else {
              _tmpActiveBooks = _cursor.getString(_cursorIndexOfActiveBooks);
            }
            _result.setActiveBooks(__modelTypeAdapters.toSubBookList(_tmpActiveBooks));
            final String _tmpPrePurchasedBooks;
            if (_cursor.isNull(_cursorIndexOfPrePurchasedBooks)) {
              _tmpPrePurchasedBooks = null;
            } else {
              _tmpPrePurchasedBooks = _cursor.getString(_cursorIndexOfPrePurchasedBooks);
            }
            _result.setPrePurchasedBooks(__modelTypeAdapters.toSubBookList(_tmpPrePurchasedBooks));
            final String _tmpCompletedBooks;
            if (_cursor.isNull(_cursorIndexOfCompletedBooks)) {
              _tmpCompletedBooks = null;
            } else {
              _tmpCompletedBooks = _cursor.getString(_cursorIndexOfCompletedBooks);
            }
            _result.setCompletedBooks(__modelTypeAdapters.toSubBookList(_tmpCompletedBooks));
            final String _tmpSubFreeBook;
            if (_cursor.isNull(_cursorIndexOfSubFreeBook)) {
              _tmpSubFreeBook = null;
            } else {
              _tmpSubFreeBook = _cursor.getString(_cursorIndexOfSubFreeBook);
            }
            _result.setSubFreeBook(__modelTypeAdapters.toSubFreeBook(_tmpSubFreeBook));
            final String _tmpSubNextPayment;
            if (_cursor.isNull(_cursorIndexOfSubNextPayment)) {
              _tmpSubNextPayment = null;
            } else {
              _tmpSubNextPayment = _cursor.getString(_cursorIndexOfSubNextPayment);
            }
            _result.setSubNextPayment(__modelTypeAdapters.toDate(_tmpSubNextPayment));
            final boolean _tmpOrderProcessPending;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_1 != 0;
            _result.setOrderProcessPending(_tmpOrderProcessPending);
            final boolean _tmpWillReactChargeImmediately;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWillReactChargeImmediately);
            _tmpWillReactChargeImmediately = _tmp_2 != 0;
            _result.setWillReactChargeImmediately(_tmpWillReactChargeImmediately);
            final String _tmpOtherOrders;
            if (_cursor.isNull(_cursorIndexOfOtherOrders)) {
              _tmpOtherOrders = null;
            } else {
              _tmpOtherOrders = _cursor.getString(_cursorIndexOfOtherOrders);
            }
            _result.setOtherOrders(__modelTypeAdapters.toMonthlyMiniOrderList(_tmpOtherOrders));
            final String _tmpAutoSettings;
            if (_cursor.isNull(_cursorIndexOfAutoSettings)) {
              _tmpAutoSettings = null;
            } else {
              _tmpAutoSettings = _cursor.getString(_cursorIndexOfAutoSettings);
            }
            _result.setAutoSettings(__modelTypeAdapters.toAutoShipSetting(_tmpAutoSettings));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData query, the statement is released right after this single run
          // because it is never reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because the only converters this class uses are the ModelTypeAdapters it
   * creates in __modelTypeAdapters, so none has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
