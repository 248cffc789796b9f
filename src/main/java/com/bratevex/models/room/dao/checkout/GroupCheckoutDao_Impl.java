/*
 * Stores GroupCheckout objects in the `groupcheckout` table through Room and reads a single row
 * back as the current checkout. The constructor builds statement adapters on the shared
 * RoomDatabase. On writes, an adapter's bind method maps the entity's 24 fields to SQL parameters
 * in the column order of its query, turning nested objects into strings through one
 * ModelTypeAdapters instance. On reads, SELECT … LIMIT 1 resolves columns by name and rebuilds the
 * object with the reverse adapter calls, yielding null on an empty table. Writes come as blocking
 * calls, which must not run inside a suspending transaction, and as coroutine calls through
 * CoroutinesRoom; reads come as LiveData, blocking and suspending variants.
 */
package com.bratevex.models.room.dao.checkout;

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
import com.bratevex.models.room.model.checkout.GroupCheckout;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements GroupCheckoutDao. Each write below wraps its statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception thrown mid-write leaves the table
 * as it was.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupCheckoutDao_Impl implements GroupCheckoutDao {
  // Owns the connection, transactions and invalidation tracker. Every adapter and shared statement
  // below is bound to it, and getCurrent's LiveData is created through its tracker.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one GroupCheckout per execution. insert and
  // both insertAsync overloads go through it, so all inserts share the same column mapping.
  private final EntityInsertionAdapter<GroupCheckout> __insertionAdapterOfGroupCheckout;

  private final EntityDeletionOrUpdateAdapter<GroupCheckout> __deletionAdapterOfGroupCheckout;

  // Holds the full-row UPDATE keyed by id. It is used by update and updateAsync, whose returned
  // counts come from its handle method.
  private final EntityDeletionOrUpdateAdapter<GroupCheckout> __updateAdapterOfGroupCheckout;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdSync;

  // Shared statement that clears the table. Each acquire must be matched by a release, as
  // deleteAll and deleteAllAsync do in finally blocks, so the next caller can take the statement
  // again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns nested values (group, products, address, pricing and others) into strings for storage
  // and back into objects on read. This one instance serves every bind and every cursor mapping in
  // the class.
  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  // Builds the adapters eagerly. Their SQL is supplied through createQuery, and each adapter's
  // bind fills parameters by position for that SQL.
  public GroupCheckoutDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupCheckout = new EntityInsertionAdapter<GroupCheckout>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final GroupCheckout value) {
        // getId returns a primitive long, so it needs no null branch. An id of 0 is turned into
        // NULL by the nullif in createQuery below.
        stmt.bindLong(1, value.getId());
        // Boxed fields take the NULL branch when absent; otherwise they are bound by type. For
        // example, groupId 42 binds as integer 42 at parameter 2.
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGroupId());
        }
        final String _tmp;
        // group is read as a field rather than through a getter. The adapter's string goes to
        // parameter 3, the `group` column, and a null result becomes SQL NULL rather than an empty
        // string.
        _tmp = __modelTypeAdapters.fromGroup(value.group);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getBookId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBookId());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getQuantity());
        }
        final String _tmp_1;
        // The whole product list is stored as one string in a single column, so the list is
        // rewritten in full on every insert.
        _tmp_1 = __modelTypeAdapters.fromProductList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __modelTypeAdapters.fromProduct(value.product);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __modelTypeAdapters.fromSubBookList(value.getBooks());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __modelTypeAdapters.fromAddress(value.getShippingAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __modelTypeAdapters.fromShippingOptionDetails(value.getShippingOption());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __modelTypeAdapters.fromPaymentMethod(value.getPaymentMethod());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        if (value.getGiftNote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGiftNote());
        }
        final String _tmp_7;
        _tmp_7 = __modelTypeAdapters.fromCouponCode(value.getCouponCode());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __modelTypeAdapters.fromCoverBundleInfo(value.getCoverBundle());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __modelTypeAdapters.fromOrder(value.getSubscription());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __modelTypeAdapters.fromPricing(value.getPrice());
        if (_tmp_10 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_10);
        }
        // allBooksDiscount is a Float bound with bindDouble. Reads narrow it back with getFloat,
        // so 0.15f widens to about 0.1500000060 and returns as 0.15f.
        if (value.getAllBooksDiscount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getAllBooksDiscount());
        }
        final int _tmp_11;
        // Booleans are stored as 1 or 0. The read side treats any nonzero integer as true.
        _tmp_11 = value.getShowCatchUpTip() ? 1 : 0;
        stmt.bindLong(18, _tmp_11);
        if (value.getNickname() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNickname());
        }
        final int _tmp_12;
        _tmp_12 = value.isHardcover() ? 1 : 0;
        stmt.bindLong(20, _tmp_12);
        // startingVolume is a primitive int, so it has no null branch and is always bound, widened
        // to long.
        stmt.bindLong(21, value.getStartingVolume());
        if (value.getLoyaltyFlowId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getLoyaltyFlowId());
        }
        if (value.getColorName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getColorName());
        }
        final String _tmp_13;
        // Parameter 24 is the last one. Adding a column means adding a parameter here, a name in
        // createQuery, and matching lines in the update adapter and the three readers.
        _tmp_13 = __modelTypeAdapters.fromShoppingCartChargeEstimate(value.getChargeEstimateModel());
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_13);
        }
      }

      @Override
      protected String createQuery() {
        // bind's parameter numbers follow this column list: 1 is id, 3 is `group` (backticked
        // because GROUP is an SQL keyword), 24 is chargeEstimateModel. nullif(?, 0) sends NULL for
        // an id of 0, so a not-yet-saved entity gets its key from SQLite. A nonzero id is written
        // as given, and OR REPLACE deletes any row it conflicts with before inserting.
        return "INSERT OR REPLACE INTO `groupcheckout` (`id`,`groupId`,`group`,`bookId`,`quantity`,`products`,`product`,`books`,`shippingAddress`,`shippingOption`,`paymentMethod`,`giftNote`,`couponCode`,`coverBundle`,`subscription`,`price`,`allBooksDiscount`,`showCatchUpTip`,`nickname`,`isHardcover`,`startingVolume`,`loyaltyFlowId`,`colorName`,`chargeEstimateModel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfGroupCheckout = new EntityDeletionOrUpdateAdapter<GroupCheckout>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final GroupCheckout value) {
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `groupcheckout` WHERE `id` = ?";
      }
    };
    // Rewrites every column of the row matching the entity's id. Parameters 1–24 bind exactly as
    // in the insert adapter, and the id is bound again as parameter 25 for the WHERE clause.
    this.__updateAdapterOfGroupCheckout = new EntityDeletionOrUpdateAdapter<GroupCheckout>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final GroupCheckout value) {
        // Parameter 1 sets `id` to the same value used in the WHERE clause, so the row keeps its
        // key.
        stmt.bindLong(1, value.getId());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGroupId());
        }
        final String _tmp;
        _tmp = __modelTypeAdapters.fromGroup(value.group);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getBookId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBookId());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getQuantity());
        }
        final String _tmp_1;
        _tmp_1 = __modelTypeAdapters.fromProductList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __modelTypeAdapters.fromProduct(value.product);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __modelTypeAdapters.fromSubBookList(value.getBooks());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __modelTypeAdapters.fromAddress(value.getShippingAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __modelTypeAdapters.fromShippingOptionDetails(value.getShippingOption());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __modelTypeAdapters.fromPaymentMethod(value.getPaymentMethod());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        if (value.getGiftNote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGiftNote());
        }
        final String _tmp_7;
        _tmp_7 = __modelTypeAdapters.fromCouponCode(value.getCouponCode());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __modelTypeAdapters.fromCoverBundleInfo(value.getCoverBundle());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __modelTypeAdapters.fromOrder(value.getSubscription());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __modelTypeAdapters.fromPricing(value.getPrice());
        if (_tmp_10 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_10);
        }
        if (value.getAllBooksDiscount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getAllBooksDiscount());
        }
        final int _tmp_11;
        _tmp_11 = value.getShowCatchUpTip() ? 1 : 0;
        stmt.bindLong(18, _tmp_11);
        if (value.getNickname() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNickname());
        }
        final int _tmp_12;
        _tmp_12 = value.isHardcover() ? 1 : 0;
        stmt.bindLong(20, _tmp_12);
        stmt.bindLong(21, value.getStartingVolume());
        if (value.getLoyaltyFlowId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getLoyaltyFlowId());
        }
        if (value.getColorName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getColorName());
        }
        final String _tmp_13;
        _tmp_13 = __modelTypeAdapters.fromShoppingCartChargeEstimate(value.getChargeEstimateModel());
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_13);
        }
        // Parameter 25 feeds WHERE `id` = ?. With id 9, only row 9 is touched; if no row 9 exists,
        // nothing changes and handle reports 0.
        stmt.bindLong(25, value.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw from this statement. The throw skips the
        // caller's setTransactionSuccessful, so endTransaction rolls the transaction back.
        return "UPDATE OR ABORT `groupcheckout` SET `id` = ?,`groupId` = ?,`group` = ?,`bookId` = ?,`quantity` = ?,`products` = ?,`product` = ?,`books` = ?,`shippingAddress` = ?,`shippingOption` = ?,`paymentMethod` = ?,`giftNote` = ?,`couponCode` = ?,`coverBundle` = ?,`subscription` = ?,`price` = ?,`allBooksDiscount` = ?,`showCatchUpTip` = ?,`nickname` = ?,`isHardcover` = ?,`startingVolume` = ?,`loyaltyFlowId` = ?,`colorName` = ?,`chargeEstimateModel` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteByIdSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `groupcheckout` WHERE `id` = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so each execution removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `groupcheckout`";
        return _query;
      }
    };
  }

  // Blocking insert that returns the row id reported by insertAndReturnId. An id-0 entity receives
  // the key SQLite picks, while a nonzero id comes back unchanged after replacing any conflicting
  // row.
  @Override
  public long insert(final GroupCheckout groupCheckout) {
    // Throws when called inside a suspending Room transaction; coroutine callers should use
    // insertAsync instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw. The finally block then
    // commits, or rolls back when that step was skipped.
    try {
      final long _result = __insertionAdapterOfGroupCheckout.insertAndReturnId(groupCheckout);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending insert. CoroutinesRoom.execute with inTransaction true runs the callable on Room's
  // transaction dispatcher and resumes $completion with the row id. The Object return follows the
  // Kotlin suspend-function calling convention.
  @Override
  public Object insertAsync(final GroupCheckout groupCheckout,
      final Continuation<Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Unlike insert, this path runs no assertNotSuspendingTransaction check. Its explicit
        // transaction nests inside any withTransaction block already open.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGroupCheckout.insertAndReturnId(groupCheckout);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts every item in one transaction and returns their row ids in list order, for example
  // [11, 12] for two new entities. An empty list returns an empty list, and a failure on any item
  // rolls back the whole batch.
  @Override
  public Object insertAsync(final List<GroupCheckout> groupCheckoutList,
      final Continuation<List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfGroupCheckout.insertAndReturnIdsList(groupCheckoutList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking update that returns the number of rows changed, which is 0 when no row has the
  // entity's id.
  @Override
  public int update(final GroupCheckout groupCheckout) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle runs the UPDATE once and returns the affected-row count, which is added to a total
      // that starts at 0.
      _total +=__updateAdapterOfGroupCheckout.handle(groupCheckout);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Coroutine version of update, run on the transaction dispatcher, which resumes with the same
  // row count.
  @Override
  public Object updateAsync(final GroupCheckout groupCheckout,
      final Continuation<Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfGroupCheckout.handle(groupCheckout);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default deleteAndInsert with this DAO as receiver inside
  // RoomDatabaseKt.withTransaction. Every DAO call made by that body shares one transaction and is
  // committed or rolled back together.
  @Override
  public Object deleteAndInsert(final GroupCheckout item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> GroupCheckoutDao.DefaultImpls.deleteAndInsert(GroupCheckoutDao_Impl.this, item, __cont), $completion);
  }

  // List overload of the wrapper above: the interface's default body for the list runs inside a
  // single withTransaction block.
  @Override
  public Object deleteAndInsert(final List<GroupCheckout> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> GroupCheckoutDao.DefaultImpls.deleteAndInsert(GroupCheckoutDao_Impl.this, list, __cont), $completion);
  }

  // Blocking clear of the whole table. The statement is acquired before the transaction opens and
  // released in the outer finally, so it is returned even if the delete, the commit or
  // endTransaction throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete removes all rows. Its row count is discarded, so callers cannot tell
        // an empty table from a cleared one.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Coroutine version of deleteAll, run on the transaction dispatcher. It keeps the same acquire,
  // transaction and release nesting.
  @Override
  public Object deleteAllAsync(final Continuation<Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit.INSTANCE is the Kotlin Unit result that resumes the suspended caller.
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

  // Returns LiveData whose value is the first row, or null when the table is empty. The value is
  // recomputed after writes to `groupcheckout` while the LiveData has active observers.
  @Override
  public LiveData<GroupCheckout> getCurrent() {
    // Has no ORDER BY, so with several rows the one returned is whichever SQLite yields first.
    // Callers rely on the table holding the current checkout.
    final String _sql = "SELECT * FROM `groupcheckout` LIMIT 1";
    // The 0 means the query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which writes trigger a requery. For example,
    // insert, update or deleteAll on `groupcheckout` cause the callable below to run again. false
    // means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"groupcheckout"}, false, new Callable<GroupCheckout>() {
      @Override
      public GroupCheckout call() throws Exception {
        // No cancellation signal is passed, so a run that has started always completes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name, so the column order of SELECT * does not matter. A
          // missing column throws here, before moveToFirst, even when the table is empty.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
          final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingAddress");
          final int _cursorIndexOfShippingOption = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingOption");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfGiftNote = CursorUtil.getColumnIndexOrThrow(_cursor, "giftNote");
          final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
          final int _cursorIndexOfCoverBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "coverBundle");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfAllBooksDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "allBooksDiscount");
          final int _cursorIndexOfShowCatchUpTip = CursorUtil.getColumnIndexOrThrow(_cursor, "showCatchUpTip");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfIsHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcover");
          final int _cursorIndexOfStartingVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "startingVolume");
          final int _cursorIndexOfLoyaltyFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyFlowId");
          final int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "colorName");
          final int _cursorIndexOfChargeEstimateModel = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeEstimateModel");
          final GroupCheckout _result;
          // moveToFirst is false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            _result = new GroupCheckout();
            // id is read as a primitive long with no null check, mirroring how it is bound.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroup);
            }
            // group is assigned as a field, mirroring how bind reads value.group rather than a
            // getter.
            _result.group = __modelTypeAdapters.toGroup(_tmp);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            _result.setQuantity(_tmpQuantity);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
            }
            // The stored string, or null for a NULL column, is passed to the adapter, and whatever
            // it returns is set as the product list.
            _result.setProducts(__modelTypeAdapters.toProductList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProduct);
            }
            _result.product = __modelTypeAdapters.toProduct(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBooks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBooks);
            }
            _result.setBooks(__modelTypeAdapters.toSubBookList(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfShippingAddress);
            }
            _result.setShippingAddress(__modelTypeAdapters.toAddress(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShippingOption)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfShippingOption);
            }
            _result.setShippingOption(__modelTypeAdapters.toShippingOptionDetails(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _result.setPaymentMethod(__modelTypeAdapters.toPaymentMethod(_tmp_6));
            final String _tmpGiftNote;
            if (_cursor.isNull(_cursorIndexOfGiftNote)) {
              _tmpGiftNote = null;
            } else {
              _tmpGiftNote = _cursor.getString(_cursorIndexOfGiftNote);
            }
            _result.setGiftNote(_tmpGiftNote);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCouponCode);
            }
            _result.setCouponCode(__modelTypeAdapters.toCouponCode(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCoverBundle)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCoverBundle);
            }
            _result.setCoverBundle(__modelTypeAdapters.toCoverBundleInfo(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSubscription);
            }
            _result.setSubscription(__modelTypeAdapters.toOrder(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(__modelTypeAdapters.toPricing(_tmp_10));
            final Float _tmpAllBooksDiscount;
            if (_cursor.isNull(_cursorIndexOfAllBooksDiscount)) {
              _tmpAllBooksDiscount = null;
            } else {
              // The REAL column is narrowed to float to match the Float field.
              _tmpAllBooksDiscount = _cursor.getFloat(_cursorIndexOfAllBooksDiscount);
            }
            _result.setAllBooksDiscount(_tmpAllBooksDiscount);
            final boolean _tmpShowCatchUpTip;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShowCatchUpTip);
            // Any nonzero integer becomes true. For example, 1 reads as true and 0 as false.
            _tmpShowCatchUpTip = _tmp_11 != 0;
            _result.setShowCatchUpTip(_tmpShowCatchUpTip);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _result.setNickname(_tmpNickname);
            final boolean _tmpIsHardcover;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsHardcover);
            _tmpIsHardcover = _tmp_12 != 0;
            _result.setHardcover(_tmpIsHardcover);
            final int _tmpStartingVolume;
            _tmpStartingVolume = _cursor.getInt(_cursorIndexOfStartingVolume);
            _result.setStartingVolume(_tmpStartingVolume);
            final Long _tmpLoyaltyFlowId;
            if (_cursor.isNull(_cursorIndexOfLoyaltyFlowId)) {
              _tmpLoyaltyFlowId = null;
            } else {
              _tmpLoyaltyFlowId = _cursor.getLong(_cursorIndexOfLoyaltyFlowId);
            }
            _result.setLoyaltyFlowId(_tmpLoyaltyFlowId);
            final String _tmpColorName;
            if (_cursor.isNull(_cursorIndexOfColorName)) {
              _tmpColorName = null;
            } else {
              _tmpColorName = _cursor.getString(_cursorIndexOfColorName);
            }
            _result.setColorName(_tmpColorName);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfChargeEstimateModel)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfChargeEstimateModel);
            }
            _result.setChargeEstimateModel(__modelTypeAdapters.toShoppingCartChargeEstimate(_tmp_13));
          } else {
            // An empty table yields null, which the LiveData delivers to observers as its value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but _statement is kept because later reruns
          // reuse it.
          _cursor.close();
        }
      }

      // The same query object serves every rerun of this callable, so it is released only when the
      // callable is finalized, not at the end of each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the first row, with the same field mapping as getCurrent. It returns null on
  // an empty table and throws inside a suspending transaction.
  @Override
  public GroupCheckout getCurrentSync() {
    final String _sql = "SELECT * FROM `groupcheckout` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread without a cancellation signal, so the call blocks until the
    // cursor is filled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based lookups mirror getCurrent. Renaming a column requires changing this string and
      // the matching ones in the other two readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
      final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingAddress");
      final int _cursorIndexOfShippingOption = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingOption");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfGiftNote = CursorUtil.getColumnIndexOrThrow(_cursor, "giftNote");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
      final int _cursorIndexOfCoverBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "coverBundle");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfAllBooksDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "allBooksDiscount");
      final int _cursorIndexOfShowCatchUpTip = CursorUtil.getColumnIndexOrThrow(_cursor, "showCatchUpTip");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfIsHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcover");
      final int _cursorIndexOfStartingVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "startingVolume");
      final int _cursorIndexOfLoyaltyFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyFlowId");
      final int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "colorName");
      final int _cursorIndexOfChargeEstimateModel = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeEstimateModel");
      final GroupCheckout _result;
      // Only the first row is read, even if the cursor holds more.
      if (_cursor.moveToFirst()) {
        _result = new GroupCheckout();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroup);
        }
        // group is set directly on the field, the counterpart of bind's value.group.
        _result.group = __modelTypeAdapters.toGroup(_tmp);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBookId(_tmpBookId);
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        _result.setQuantity(_tmpQuantity);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        }
        _result.setProducts(__modelTypeAdapters.toProductList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProduct);
        }
        _result.product = __modelTypeAdapters.toProduct(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBooks)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBooks);
        }
        _result.setBooks(__modelTypeAdapters.toSubBookList(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfShippingAddress);
        }
        _result.setShippingAddress(__modelTypeAdapters.toAddress(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfShippingOption)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfShippingOption);
        }
        _result.setShippingOption(__modelTypeAdapters.toShippingOptionDetails(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        _result.setPaymentMethod(__modelTypeAdapters.toPaymentMethod(_tmp_6));
        final String _tmpGiftNote;
        if (_cursor.isNull(_cursorIndexOfGiftNote)) {
          _tmpGiftNote = null;
        } else {
          _tmpGiftNote = _cursor.getString(_cursorIndexOfGiftNote);
        }
        _result.setGiftNote(_tmpGiftNote);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _result.setCouponCode(__modelTypeAdapters.toCouponCode(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCoverBundle)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCoverBundle);
        }
        _result.setCoverBundle(__modelTypeAdapters.toCoverBundleInfo(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfSubscription);
        }
        _result.setSubscription(__modelTypeAdapters.toOrder(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.setPrice(__modelTypeAdapters.toPricing(_tmp_10));
        final Float _tmpAllBooksDiscount;
        if (_cursor.isNull(_cursorIndexOfAllBooksDiscount)) {
          _tmpAllBooksDiscount = null;
        } else {
          _tmpAllBooksDiscount = _cursor.getFloat(_cursorIndexOfAllBooksDiscount);
        }
        // A NULL column leaves allBooksDiscount null instead of 0, so callers can tell "no
        // discount stored" from a zero discount.
        _result.setAllBooksDiscount(_tmpAllBooksDiscount);
        final boolean _tmpShowCatchUpTip;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfShowCatchUpTip);
        _tmpShowCatchUpTip = _tmp_11 != 0;
        _result.setShowCatchUpTip(_tmpShowCatchUpTip);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmpNickname);
        final boolean _tmpIsHardcover;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsHardcover);
        _tmpIsHardcover = _tmp_12 != 0;
        _result.setHardcover(_tmpIsHardcover);
        final int _tmpStartingVolume;
        _tmpStartingVolume = _cursor.getInt(_cursorIndexOfStartingVolume);
        // startingVolume is read with getInt and no isNull check, matching its always-bound
        // primitive on the write side.
        _result.setStartingVolume(_tmpStartingVolume);
        final Long _tmpLoyaltyFlowId;
        if (_cursor.isNull(_cursorIndexOfLoyaltyFlowId)) {
          _tmpLoyaltyFlowId = null;
        } else {
          _tmpLoyaltyFlowId = _cursor.getLong(_cursorIndexOfLoyaltyFlowId);
        }
        _result.setLoyaltyFlowId(_tmpLoyaltyFlowId);
        final String _tmpColorName;
        if (_cursor.isNull(_cursorIndexOfColorName)) {
          _tmpColorName = null;
        } else {
          _tmpColorName = _cursor.getString(_cursorIndexOfColorName);
        }
        _result.setColorName(_tmpColorName);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfChargeEstimateModel)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfChargeEstimateModel);
        }
        _result.setChargeEstimateModel(__modelTypeAdapters.toShoppingCartChargeEstimate(_tmp_13));
      } else {
        // With no row the result is null, and the finally block still runs.
        _result = null;
      }
      return _result;
    } finally {
      // This query runs only once, so the cursor is closed and the statement handed back to
      // RoomSQLiteQuery's pool on every exit, including thrown exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending read of the first row. CoroutinesRoom.execute with inTransaction false runs it on
  // Room's query dispatcher and resumes $completion with the row or null.
  @Override
  public Object currentAsync(final Continuation<GroupCheckout> $completion) {
    final String _sql = "SELECT * FROM `groupcheckout` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine triggers this signal, which can interrupt the query while
    // it is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupCheckout>() {
      @Override
      public GroupCheckout call() throws Exception {
        // Passing the signal into the query is what lets cancellation stop a long-running query
        // instead of waiting for it to finish.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
          final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingAddress");
          final int _cursorIndexOfShippingOption = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingOption");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfGiftNote = CursorUtil.getColumnIndexOrThrow(_cursor, "giftNote");
          final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
          final int _cursorIndexOfCoverBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "coverBundle");
          final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfAllBooksDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "allBooksDiscount");
          final int _cursorIndexOfShowCatchUpTip = CursorUtil.getColumnIndexOrThrow(_cursor, "showCatchUpTip");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfIsHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcover");
          final int _cursorIndexOfStartingVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "startingVolume");
          final int _cursorIndexOfLoyaltyFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyFlowId");
          final int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "colorName");
          // Columns are resolved by name exactly as in the other two readers, and the three
          // mappings must be kept identical.
          final int _cursorIndexOfChargeEstimateModel = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeEstimateModel");
          final GroupCheckout _result;
          if (_cursor.moveToFirst()) {
            _result = new GroupCheckout();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroup);
            }
            _result.group = __modelTypeAdapters.toGroup(_tmp);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            _result.setQuantity(_tmpQuantity);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
            }
            _result.setProducts(__modelTypeAdapters.toProductList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProduct);
            }
            _result.product = __modelTypeAdapters.toProduct(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBooks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBooks);
            }
            _result.setBooks(__modelTypeAdapters.toSubBookList(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfShippingAddress);
            }
            _result.setShippingAddress(__modelTypeAdapters.toAddress(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShippingOption)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfShippingOption);
            }
            _result.setShippingOption(__modelTypeAdapters.toShippingOptionDetails(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _result.setPaymentMethod(__modelTypeAdapters.toPaymentMethod(_tmp_6));
            final String _tmpGiftNote;
            if (_cursor.isNull(_cursorIndexOfGiftNote)) {
              _tmpGiftNote = null;
            } else {
              _tmpGiftNote = _cursor.getString(_cursorIndexOfGiftNote);
            }
            _result.setGiftNote(_tmpGiftNote);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCouponCode);
            }
            _result.setCouponCode(__modelTypeAdapters.toCouponCode(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCoverBundle)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCoverBundle);
            }
            _result.setCoverBundle(__modelTypeAdapters.toCoverBundleInfo(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSubscription);
            }
            _result.setSubscription(__modelTypeAdapters.toOrder(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(__modelTypeAdapters.toPricing(_tmp_10));
            final Float _tmpAllBooksDiscount;
            if (_cursor.isNull(_cursorIndexOfAllBooksDiscount)) {
              _tmpAllBooksDiscount = null;
            } else {
              _tmpAllBooksDiscount = _cursor.getFloat(_cursorIndexOfAllBooksDiscount);
            }
            _result.setAllBooksDiscount(_tmpAllBooksDiscount);
            final boolean _tmpShowCatchUpTip;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfShowCatchUpTip);
            _tmpShowCatchUpTip = _tmp_11 != 0;
            _result.setShowCatchUpTip(_tmpShowCatchUpTip);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _result.setNickname(_tmpNickname);
            final boolean _tmpIsHardcover;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsHardcover);
            _tmpIsHardcover = _tmp_12 != 0;
            _result.setHardcover(_tmpIsHardcover);
            final int _tmpStartingVolume;
            _tmpStartingVolume = _cursor.getInt(_cursorIndexOfStartingVolume);
            _result.setStartingVolume(_tmpStartingVolume);
            final Long _tmpLoyaltyFlowId;
            if (_cursor.isNull(_cursorIndexOfLoyaltyFlowId)) {
              _tmpLoyaltyFlowId = null;
            } else {
              _tmpLoyaltyFlowId = _cursor.getLong(_cursorIndexOfLoyaltyFlowId);
            }
            _result.setLoyaltyFlowId(_tmpLoyaltyFlowId);
            final String _tmpColorName;
            if (_cursor.isNull(_cursorIndexOfColorName)) {
              _tmpColorName = null;
            } else {
              _tmpColorName = _cursor.getString(_cursorIndexOfColorName);
            }
            _result.setColorName(_tmpColorName);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfChargeEstimateModel)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfChargeEstimateModel);
            }
            // chargeEstimateModel is rebuilt from its string last, mirroring parameter 24 on the
            // write side.
            _result.setChargeEstimateModel(__modelTypeAdapters.toShoppingCartChargeEstimate(_tmp_13));
          } else {
            // An empty table resumes the coroutine with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released in the callable's finally block because this query runs once
          // per call, unlike getCurrent's LiveData query.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists the type converters Room must supply to this DAO from outside. The list is empty because
  // ModelTypeAdapters is constructed directly in the field initializer above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
