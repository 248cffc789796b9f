package com.bratevex.models.room.dao.orders;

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
import com.bratevex.models.room.model.orders.Order;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements OrderDao against the RoomDatabase passed to the constructor. Every adapter and shared
 * statement created there is tied to that same database, and the read methods query it directly.
 */
@SuppressWarnings("unchecked")
public final class OrderDao_Impl implements OrderDao {
  /**
   * Database every method runs against. It supplies transactions, raw queries and the invalidation
   * tracker behind the LiveData query, and it is the target CoroutinesRoom uses when choosing a
   * thread for the suspend methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Order rows with INSERT OR REPLACE. All four insert methods use it, blocking and
   * suspend, for a single order or a list.
   */
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  /**
   * One converter instance shared by the insert and update binders and by every reader. Each
   * structured Order field passes through a from* method on the way in and a to* method on the way
   * out, so these calls run on whichever thread executes the query.
   */
  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<Order> __deletionAdapterOfOrder;

  /**
   * Rewrites every column of the row whose id equals the Order's id. Its handle() call returns how
   * many rows changed, and the update methods pass that count to their callers.
   */
  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdSync;

  /**
   * Compiled DELETE with no WHERE clause, reused between calls. acquire() hands out the statement,
   * and release() must follow so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the write adapters and shared statements once. Nothing is run against the database
   * here: each object compiles its SQL from createQuery() when it is first acquired.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      protected String createQuery() {
        // The table name is quoted with backticks because order is an SQL keyword. OR REPLACE
        // means a row that clashes with an existing one on a unique or primary-key constraint
        // replaces it instead of failing the insert. The 27 columns listed match the 27
        // placeholders, and their 1-based positions are the indexes used in bind() below.
        return "INSERT OR REPLACE INTO `order` (`id`,`group_id`,`book_id`,`group_title`,`shipping_address`,`product`,`payment_method`,`status`,`status_text`,`short_status_text`,`date`,`gift_code`,`coupon_code`,`last_notification`,`shipping_option`,`order_date`,`list_item_type`,`recent`,`group_skewy_url`,`tracking_url`,`bratevex_tracking_url`,`position`,`product_properties`,`quantity`,`gift_note`,`userMarket`,`subscriptionBillingPlan`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 27 placeholders in column order. Strings and converted values bind NULL when
      // they are null. The primitive fields (id, group id, order date, recent, position and
      // quantity) always get a number, so this path never stores NULL in those columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Order value) {
        // Position 1 is id. It is bound as the caller set it; no value is generated or substituted
        // here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        // Nullable strings follow one pattern: null becomes SQL NULL through bindNull, and any
        // other value is stored as text unchanged.
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          // bindString is reached only for a non-null value, which is why every string column has
          // the null check first.
          stmt.bindString(3, value.getBookId());
        }
        if (value.getGroupTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupTitle());
        }
        // Structured fields are turned into text by the shared converters before binding. A null
        // result, whether the field was null or the converter chose null, is written as NULL, and
        // the reader cannot tell those two cases apart.
        final String _tmp;
        _tmp = __modelTypeAdapters.fromAddress(value.getShippingAddress());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __modelTypeAdapters.fromProduct(value.getProduct());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __modelTypeAdapters.fromPaymentMethod(value.getPaymentMethod());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        // What lands in the status column is whatever text fromOrderStatusType produces. The
        // readers decode that same column with toOrderStatusType, so changing one of the pair
        // without the other breaks status round trips.
        _tmp_3 = __modelTypeAdapters.fromOrderStatusType(value.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // status_text and short_status_text are plain strings stored as given. They are separate
        // from the converted status in column 8 and are not derived from it here.
        if (value.getStatusText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusText());
        }
        if (value.getShortStatusText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShortStatusText());
        }
        final String _tmp_4;
        // The date field is stored as converter text in column 11, while order_date at position 16
        // is a raw long. They are separate columns, and neither is computed from the other in this
        // class.
        _tmp_4 = __modelTypeAdapters.fromDate(value.getDate());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        // Gift code is an object turned into text by fromGiftCode. Coupon code at position 13 is a
        // plain string stored as given, so only the former depends on ModelTypeAdapters.
        _tmp_5 = __modelTypeAdapters.fromGiftCode(value.getGiftCode());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        if (value.getCouponCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCouponCode());
        }
        final String _tmp_6;
        // The last notification is converted with fromNotification and read back with
        // toNotification. As with other converted columns, a stored NULL reaches toNotification as
        // null.
        _tmp_6 = __modelTypeAdapters.fromNotification(value.getLastNotification());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7;
        // The shipping option is converted the same way and lands in column 15, right before the
        // raw order_date.
        _tmp_7 = __modelTypeAdapters.fromShippingOption(value.getShippingOption());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        // order_date is bound directly with bindLong, with no conversion and no null check.
        stmt.bindLong(16, value.getOrderDate());
        if (value.getListItemType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getListItemType());
        }
        final int _tmp_8;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers turn
        // any non-zero value back into true.
        _tmp_8 = value.getRecent() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        if (value.getGroupSkewyUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGroupSkewyUrl());
        }
        if (value.getTrackingUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTrackingUrl());
        }
        if (value.getBratevexTrackingUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBratevexTrackingUrl());
        }
        // position and quantity at 22 and 24 are bound with bindLong. The readers fetch them back
        // with getInt.
        stmt.bindLong(22, value.getPosition());
        final String _tmp_9;
        // Product properties have their own column and converter, separate from the product in
        // column 6. Each is written and read independently.
        _tmp_9 = __modelTypeAdapters.fromProductProperties(value.getProductProperties());
        if (_tmp_9 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_9);
        }
        stmt.bindLong(24, value.getQuantity());
        if (value.getGiftNote() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGiftNote());
        }
        // The last two columns use the camelCase names userMarket and subscriptionBillingPlan,
        // unlike the snake_case names before them. The readers look them up by exactly these
        // names, so a rename must change the SQL strings and the cursor lookups together.
        final String _tmp_10;
        _tmp_10 = __modelTypeAdapters.fromUserMarket(value.getUserMarket());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_10);
        }
        final String _tmp_11;
        // Position 27 is the last placeholder. A new column would need an entry in the column
        // list, a bind here with the next index, the same in the update adapter, and a lookup in
        // every reader.
        _tmp_11 = __modelTypeAdapters.fromSubscriptionBillingPlan(value.getSubscriptionBillingPlan());
        if (_tmp_11 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_11);
        }
      }
    };
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `order` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Order value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter; the same binding as insert plus a trailing id for the WHERE clause.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The calling method
        // then ends its transaction without marking it successful, which rolls it back. The 27 SET
        // placeholders mirror the insert order, and placeholder 28 in the WHERE clause selects the
        // row.
        return "UPDATE OR ABORT `order` SET `id` = ?,`group_id` = ?,`book_id` = ?,`group_title` = ?,`shipping_address` = ?,`product` = ?,`payment_method` = ?,`status` = ?,`status_text` = ?,`short_status_text` = ?,`date` = ?,`gift_code` = ?,`coupon_code` = ?,`last_notification` = ?,`shipping_option` = ?,`order_date` = ?,`list_item_type` = ?,`recent` = ?,`group_skewy_url` = ?,`tracking_url` = ?,`bratevex_tracking_url` = ?,`position` = ?,`product_properties` = ?,`quantity` = ?,`gift_note` = ?,`userMarket` = ?,`subscriptionBillingPlan` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Order value) {
        // Positions 1 to 27 are bound exactly as in the insert adapter, so a change to one binder
        // must be copied to the other or columns will receive the wrong values.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookId());
        }
        // Same null handling as insert: a null group title clears the stored value to NULL rather
        // than leaving the old text in place, because every column is rewritten.
        if (value.getGroupTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupTitle());
        }
        // Converted fields are re-encoded on every update even if unchanged, so each update calls
        // all eleven from* converters.
        final String _tmp;
        _tmp = __modelTypeAdapters.fromAddress(value.getShippingAddress());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __modelTypeAdapters.fromProduct(value.getProduct());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __modelTypeAdapters.fromPaymentMethod(value.getPaymentMethod());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __modelTypeAdapters.fromOrderStatusType(value.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getStatusText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusText());
        }
        if (value.getShortStatusText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShortStatusText());
        }
        final String _tmp_4;
        _tmp_4 = __modelTypeAdapters.fromDate(value.getDate());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __modelTypeAdapters.fromGiftCode(value.getGiftCode());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        if (value.getCouponCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCouponCode());
        }
        final String _tmp_6;
        _tmp_6 = __modelTypeAdapters.fromNotification(value.getLastNotification());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __modelTypeAdapters.fromShippingOption(value.getShippingOption());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        stmt.bindLong(16, value.getOrderDate());
        if (value.getListItemType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getListItemType());
        }
        final int _tmp_8;
        // recent is written again as 1 or 0. An update always sets this column, because a
        // primitive has no null case.
        _tmp_8 = value.getRecent() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        if (value.getGroupSkewyUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGroupSkewyUrl());
        }
        if (value.getTrackingUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTrackingUrl());
        }
        if (value.getBratevexTrackingUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBratevexTrackingUrl());
        }
        // position and quantity are overwritten unconditionally, so an Order built with defaults
        // resets them in the stored row.
        stmt.bindLong(22, value.getPosition());
        final String _tmp_9;
        _tmp_9 = __modelTypeAdapters.fromProductProperties(value.getProductProperties());
        if (_tmp_9 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_9);
        }
        stmt.bindLong(24, value.getQuantity());
        if (value.getGiftNote() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGiftNote());
        }
        final String _tmp_10;
        _tmp_10 = __modelTypeAdapters.fromUserMarket(value.getUserMarket());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __modelTypeAdapters.fromSubscriptionBillingPlan(value.getSubscriptionBillingPlan());
        if (_tmp_11 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_11);
        }
        // Placeholder 28 takes the same getId() as placeholder 1. An update therefore matches the
        // row by the Order's current id and writes that same id back; it cannot move a row to a
        // new id. Example: an Order with id 42 produces SET id = 42 … WHERE id = 42, and changes
        // zero rows if no row 42 exists.
        stmt.bindLong(28, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByIdSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `order` WHERE `id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `order`";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one order in its own transaction and returns the row id from
   * insertAndReturnId. The insert is committed only if setTransactionSuccessful runs. If the
   * insert throws, endTransaction in the finally block rolls it back and the exception reaches the
   * caller. Room rejects such blocking calls on the main thread unless the database allows it.
   */
  @Override
  public long insert(final Order order) {
    // Throws when this blocking call runs in a coroutine context inherited from a suspending Room
    // transaction but outside that transaction's own thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOrder.insertAndReturnId(order);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every order in one transaction and returns their row ids in list order. If
   * any row fails, none of the list is kept. Example: with three orders where the third throws,
   * endTransaction rolls back the first two as well.
   */
  @Override
  public List<Long> insert(final List<Order> orderList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfOrder.insertAndReturnIdsList(orderList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend form of the single insert, seen from Java. It returns either the row id or the
   * coroutine suspension marker, and the id is delivered through $completion. Passing true to
   * CoroutinesRoom.execute makes Room run the Callable on its transaction executor unless the
   * database is already in a transaction on this thread, in which case it is called directly.
   */
  @Override
  public Object insertAsync(final Order order, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The Callable opens its own transaction with the same commit-or-rollback shape as the
        // blocking insert. The row id is boxed to Long for the Callable's return type.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfOrder.insertAndReturnId(order);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same all-or-nothing list insert as the blocking overload, run through CoroutinesRoom. The list
   * of ids arrives through $completion.
   */
  @Override
  public Object insertAsync(final List<Order> orderList, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfOrder.insertAndReturnIdsList(orderList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates the rows whose id matches the Order and returns the count that handle() reports.
   * _total starts at 0 and is only added to, so 0 means no row had that id rather than an error.
   */
  @Override
  public int update(final Order order) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle() binds the Order through the update adapter and executes the statement once. A
      // constraint failure throws here, skipping setTransactionSuccessful.
      _total +=__updateAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend form of update. The changed-row count is boxed to Integer and delivered through
   * $completion, with rollback on failure as in update.
   */
  @Override
  public Object updateAsync(final Order order, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfOrder.handle(order);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every row of `order` in one transaction and returns nothing. The count from
   * executeUpdateDelete is not kept.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the outer
    // finally. That returns it for reuse even if beginTransaction or the delete throws, and the
    // inner finally ends the transaction before the release.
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

  /**
   * Suspend form of deleteAll. It returns Unit.INSTANCE because a Kotlin suspend function with no
   * result still completes with Unit.
   */
  @Override
  public Object deleteAllAsync(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the same shared statement as deleteAll, with the same acquire, transaction and
        // release order, but inside the Callable on Room's transaction executor.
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

  /**
   * Loads the order with the given id on the calling thread, or returns null when no row matches.
   * If several rows shared the id, only the first row SQLite returns would be mapped.
   */
  @Override
  public Order getOrderByIdSync(final long id) {
    // SELECT * returns columns by name. Each index is looked up below, so column order in the
    // table does not matter, but every named column must exist.
    final String _sql = "SELECT * FROM `order` WHERE `id` = ?";
    // Takes a pooled query object with one argument slot. The finally block gives it back with
    // release() after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are 1-based: slot 1 fills the single ? in the WHERE clause.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query on this thread with no cancellation signal and with cursor copying turned
    // off.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once before any row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is missing, so a renamed column fails here instead of
      // reading the wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title");
      final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_address");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
      final int _cursorIndexOfShortStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "short_status_text");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_code");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_code");
      final int _cursorIndexOfLastNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification");
      final int _cursorIndexOfShippingOption = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_option");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfListItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "list_item_type");
      final int _cursorIndexOfRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "recent");
      final int _cursorIndexOfGroupSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "group_skewy_url");
      final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_url");
      final int _cursorIndexOfBratevexTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bratevex_tracking_url");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfProductProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "product_properties");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfGiftNote = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_note");
      final int _cursorIndexOfUserMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "userMarket");
      final int _cursorIndexOfSubscriptionBillingPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionBillingPlan");
      final Order _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. Otherwise
      // one Order is filled from the first row.
      if(_cursor.moveToFirst()) {
        _result = new Order();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final String _tmpBookId;
        // Nullable text columns are checked with isNull first, so SQL NULL becomes a Java null
        // before reaching the setter.
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        // The setter receives the value or null as read. Every nullable string field is copied
        // this way, with no defaulting.
        _result.setBookId(_tmpBookId);
        final String _tmpGroupTitle;
        if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
          _tmpGroupTitle = null;
        } else {
          _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
        }
        _result.setGroupTitle(_tmpGroupTitle);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfShippingAddress);
        }
        // Converted columns read the raw text, or null, and pass it to the matching to* method.
        // The value set on the Order is whatever toAddress makes of that input, including null.
        _result.setShippingAddress(__modelTypeAdapters.toAddress(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProduct);
        }
        _result.setProduct(__modelTypeAdapters.toProduct(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        _result.setPaymentMethod(__modelTypeAdapters.toPaymentMethod(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(__modelTypeAdapters.toOrderStatusType(_tmp_3));
        final String _tmpStatusText;
        if (_cursor.isNull(_cursorIndexOfStatusText)) {
          _tmpStatusText = null;
        } else {
          _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
        }
        // status_text is copied as plain text, independent of the status object decoded just
        // above.
        _result.setStatusText(_tmpStatusText);
        final String _tmpShortStatusText;
        if (_cursor.isNull(_cursorIndexOfShortStatusText)) {
          _tmpShortStatusText = null;
        } else {
          _tmpShortStatusText = _cursor.getString(_cursorIndexOfShortStatusText);
        }
        _result.setShortStatusText(_tmpShortStatusText);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDate);
        }
        // The date column is decoded from text by toDate, unlike order_date further down, which is
        // read as a long.
        _result.setDate(__modelTypeAdapters.toDate(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGiftCode)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGiftCode);
        }
        // gift_code goes through toGiftCode, while coupon_code just below is read with getString
        // only, mirroring how each is written.
        _result.setGiftCode(__modelTypeAdapters.toGiftCode(_tmp_5));
        final String _tmpCouponCode;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmpCouponCode = null;
        } else {
          _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _result.setCouponCode(_tmpCouponCode);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastNotification)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastNotification);
        }
        // toNotification rebuilds the last notification; a NULL column reaches it as null.
        _result.setLastNotification(__modelTypeAdapters.toNotification(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfShippingOption)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfShippingOption);
        }
        _result.setShippingOption(__modelTypeAdapters.toShippingOption(_tmp_7));
        final long _tmpOrderDate;
        // order_date is read with getLong and set directly, with no isNull check because the field
        // is a primitive.
        _tmpOrderDate = _cursor.getLong(_cursorIndexOfOrderDate);
        _result.setOrderDate(_tmpOrderDate);
        final String _tmpListItemType;
        if (_cursor.isNull(_cursorIndexOfListItemType)) {
          _tmpListItemType = null;
        } else {
          _tmpListItemType = _cursor.getString(_cursorIndexOfListItemType);
        }
        _result.setListItemType(_tmpListItemType);
        final boolean _tmpRecent;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfRecent);
        // recent is true for any non-zero integer, so 1 written by this class, and also 2 or -1
        // written elsewhere, all read as true. Only 0 reads as false.
        _tmpRecent = _tmp_8 != 0;
        _result.setRecent(_tmpRecent);
        final String _tmpGroupSkewyUrl;
        if (_cursor.isNull(_cursorIndexOfGroupSkewyUrl)) {
          _tmpGroupSkewyUrl = null;
        } else {
          _tmpGroupSkewyUrl = _cursor.getString(_cursorIndexOfGroupSkewyUrl);
        }
        _result.setGroupSkewyUrl(_tmpGroupSkewyUrl);
        final String _tmpTrackingUrl;
        if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
          _tmpTrackingUrl = null;
        } else {
          _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
        }
        _result.setTrackingUrl(_tmpTrackingUrl);
        final String _tmpBratevexTrackingUrl;
        if (_cursor.isNull(_cursorIndexOfBratevexTrackingUrl)) {
          _tmpBratevexTrackingUrl = null;
        } else {
          _tmpBratevexTrackingUrl = _cursor.getString(_cursorIndexOfBratevexTrackingUrl);
        }
        _result.setBratevexTrackingUrl(_tmpBratevexTrackingUrl);
        final int _tmpPosition;
        // position and quantity are read with getInt, matching the int setters.
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductProperties)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductProperties);
        }
        _result.setProductProperties(__modelTypeAdapters.toProductProperties(_tmp_9));
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final String _tmpGiftNote;
        if (_cursor.isNull(_cursorIndexOfGiftNote)) {
          _tmpGiftNote = null;
        } else {
          _tmpGiftNote = _cursor.getString(_cursorIndexOfGiftNote);
        }
        _result.setGiftNote(_tmpGiftNote);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUserMarket)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUserMarket);
        }
        _result.setUserMarket(__modelTypeAdapters.toUserMarket(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfSubscriptionBillingPlan)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfSubscriptionBillingPlan);
        }
        // The last converted column; all eleven to* converters run for every row read.
        _result.setSubscriptionBillingPlan(__modelTypeAdapters.toSubscriptionBillingPlan(_tmp_11));
      } else {
        // No matching row: the method returns null, so callers must handle a missing order.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released. Both happen even if a converter
      // or setter throws midway.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend form of getOrderByIdSync, returning the same Order or null through $completion. The
   * query object is bound on the calling thread before execute, and the cursor work runs inside
   * the Callable.
   */
  @Override
  public Object getOrderByIdAsync(final long id, final Continuation<? super Order> $completion) {
    final String _sql = "SELECT * FROM `order` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A cancellation signal is created for CoroutinesRoom.execute, which ties it to the
    // coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed, so Room runs the Callable on its query executor rather
    // than its transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Order>() {
      @Override
      public Order call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title");
          final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_address");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
          final int _cursorIndexOfShortStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "short_status_text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfGiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_code");
          final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_code");
          final int _cursorIndexOfLastNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification");
          final int _cursorIndexOfShippingOption = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_option");
          final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
          final int _cursorIndexOfListItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "list_item_type");
          final int _cursorIndexOfRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "recent");
          final int _cursorIndexOfGroupSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "group_skewy_url");
          final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_url");
          final int _cursorIndexOfBratevexTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bratevex_tracking_url");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProductProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "product_properties");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfGiftNote = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_note");
          final int _cursorIndexOfUserMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "userMarket");
          final int _cursorIndexOfSubscriptionBillingPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionBillingPlan");
          final Order _result;
          // Same row-to-Order mapping as getOrderByIdSync. Both must change together whenever a
          // column is added, removed or renamed.
          if(_cursor.moveToFirst()) {
            _result = new Order();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final String _tmpGroupTitle;
            if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
              _tmpGroupTitle = null;
            } else {
              _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            }
            _result.setGroupTitle(_tmpGroupTitle);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShippingAddress);
            }
            _result.setShippingAddress(__modelTypeAdapters.toAddress(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProduct);
            }
            _result.setProduct(__modelTypeAdapters.toProduct(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _result.setPaymentMethod(__modelTypeAdapters.toPaymentMethod(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(__modelTypeAdapters.toOrderStatusType(_tmp_3));
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _result.setStatusText(_tmpStatusText);
            final String _tmpShortStatusText;
            if (_cursor.isNull(_cursorIndexOfShortStatusText)) {
              _tmpShortStatusText = null;
            } else {
              _tmpShortStatusText = _cursor.getString(_cursorIndexOfShortStatusText);
            }
            _result.setShortStatusText(_tmpShortStatusText);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(__modelTypeAdapters.toDate(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGiftCode)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGiftCode);
            }
            _result.setGiftCode(__modelTypeAdapters.toGiftCode(_tmp_5));
            final String _tmpCouponCode;
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _tmpCouponCode = null;
            } else {
              _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
            }
            _result.setCouponCode(_tmpCouponCode);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastNotification)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastNotification);
            }
            _result.setLastNotification(__modelTypeAdapters.toNotification(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfShippingOption)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfShippingOption);
            }
            _result.setShippingOption(__modelTypeAdapters.toShippingOption(_tmp_7));
            final long _tmpOrderDate;
            _tmpOrderDate = _cursor.getLong(_cursorIndexOfOrderDate);
            _result.setOrderDate(_tmpOrderDate);
            final String _tmpListItemType;
            if (_cursor.isNull(_cursorIndexOfListItemType)) {
              _tmpListItemType = null;
            } else {
              _tmpListItemType = _cursor.getString(_cursorIndexOfListItemType);
            }
            _result.setListItemType(_tmpListItemType);
            final boolean _tmpRecent;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_8 != 0;
            _result.setRecent(_tmpRecent);
            final String _tmpGroupSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfGroupSkewyUrl)) {
              _tmpGroupSkewyUrl = null;
            } else {
              _tmpGroupSkewyUrl = _cursor.getString(_cursorIndexOfGroupSkewyUrl);
            }
            _result.setGroupSkewyUrl(_tmpGroupSkewyUrl);
            final String _tmpTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
              _tmpTrackingUrl = null;
            } else {
              _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
            }
            _result.setTrackingUrl(_tmpTrackingUrl);
            final String _tmpBratevexTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfBratevexTrackingUrl)) {
              _tmpBratevexTrackingUrl = null;
            } else {
              _tmpBratevexTrackingUrl = _cursor.getString(_cursorIndexOfBratevexTrackingUrl);
            }
            _result.setBratevexTrackingUrl(_tmpBratevexTrackingUrl);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfProductProperties)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfProductProperties);
            }
            _result.setProductProperties(__modelTypeAdapters.toProductProperties(_tmp_9));
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _result.setQuantity(_tmpQuantity);
            final String _tmpGiftNote;
            if (_cursor.isNull(_cursorIndexOfGiftNote)) {
              _tmpGiftNote = null;
            } else {
              _tmpGiftNote = _cursor.getString(_cursorIndexOfGiftNote);
            }
            _result.setGiftNote(_tmpGiftNote);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUserMarket)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUserMarket);
            }
            _result.setUserMarket(__modelTypeAdapters.toUserMarket(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSubscriptionBillingPlan)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSubscriptionBillingPlan);
            }
            _result.setSubscriptionBillingPlan(__modelTypeAdapters.toSubscriptionBillingPlan(_tmp_11));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The pooled query is released after this single run, because this Callable is not run
          // again, unlike the LiveData one.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a LiveData that re-queries all orders with the given group id whenever the `order`
   * table changes. The query object is bound once here and reused by every re-run, so it is
   * released only in finalize rather than after each query.
   */
  @Override
  public LiveData<List<Order>> getOrdersByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM `order` WHERE `group_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // Naming `order` in the table list means any write to that table, including those in this
    // class, invalidates the LiveData and triggers a new run. false means each re-run executes
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order"}, false, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        // Runs on Room's background executor each time the LiveData recomputes. It reads the
        // pooled query bound above, so groupId stays fixed for the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title");
          final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_address");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
          final int _cursorIndexOfShortStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "short_status_text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfGiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_code");
          final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_code");
          final int _cursorIndexOfLastNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification");
          final int _cursorIndexOfShippingOption = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_option");
          final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
          final int _cursorIndexOfListItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "list_item_type");
          final int _cursorIndexOfRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "recent");
          final int _cursorIndexOfGroupSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "group_skewy_url");
          final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_url");
          final int _cursorIndexOfBratevexTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bratevex_tracking_url");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProductProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "product_properties");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfGiftNote = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_note");
          final int _cursorIndexOfUserMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "userMarket");
          final int _cursorIndexOfSubscriptionBillingPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionBillingPlan");
          // The list is sized from getCount and filled by moveToNext, so a group with no orders
          // yields an empty list rather than null. Rows are added in the order SQLite returns
          // them; the query has no ORDER BY.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            _item = new Order();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpGroupTitle;
            if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
              _tmpGroupTitle = null;
            } else {
              _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            }
            _item.setGroupTitle(_tmpGroupTitle);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShippingAddress);
            }
            _item.setShippingAddress(__modelTypeAdapters.toAddress(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProduct);
            }
            _item.setProduct(__modelTypeAdapters.toProduct(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _item.setPaymentMethod(__modelTypeAdapters.toPaymentMethod(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(__modelTypeAdapters.toOrderStatusType(_tmp_3));
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _item.setStatusText(_tmpStatusText);
            final String _tmpShortStatusText;
            if (_cursor.isNull(_cursorIndexOfShortStatusText)) {
              _tmpShortStatusText = null;
            } else {
              _tmpShortStatusText = _cursor.getString(_cursorIndexOfShortStatusText);
            }
            _item.setShortStatusText(_tmpShortStatusText);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(__modelTypeAdapters.toDate(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGiftCode)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGiftCode);
            }
            _item.setGiftCode(__modelTypeAdapters.toGiftCode(_tmp_5));
            final String _tmpCouponCode;
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _tmpCouponCode = null;
            } else {
              _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
            }
            _item.setCouponCode(_tmpCouponCode);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastNotification)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastNotification);
            }
            _item.setLastNotification(__modelTypeAdapters.toNotification(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfShippingOption)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfShippingOption);
            }
            _item.setShippingOption(__modelTypeAdapters.toShippingOption(_tmp_7));
            final long _tmpOrderDate;
            _tmpOrderDate = _cursor.getLong(_cursorIndexOfOrderDate);
            _item.setOrderDate(_tmpOrderDate);
            final String _tmpListItemType;
            if (_cursor.isNull(_cursorIndexOfListItemType)) {
              _tmpListItemType = null;
            } else {
              _tmpListItemType = _cursor.getString(_cursorIndexOfListItemType);
            }
            _item.setListItemType(_tmpListItemType);
            final boolean _tmpRecent;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_8 != 0;
            _item.setRecent(_tmpRecent);
            final String _tmpGroupSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfGroupSkewyUrl)) {
              _tmpGroupSkewyUrl = null;
            } else {
              _tmpGroupSkewyUrl = _cursor.getString(_cursorIndexOfGroupSkewyUrl);
            }
            _item.setGroupSkewyUrl(_tmpGroupSkewyUrl);
            final String _tmpTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
              _tmpTrackingUrl = null;
            } else {
              _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
            }
            _item.setTrackingUrl(_tmpTrackingUrl);
            final String _tmpBratevexTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfBratevexTrackingUrl)) {
              _tmpBratevexTrackingUrl = null;
            } else {
              _tmpBratevexTrackingUrl = _cursor.getString(_cursorIndexOfBratevexTrackingUrl);
            }
            _item.setBratevexTrackingUrl(_tmpBratevexTrackingUrl);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfProductProperties)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfProductProperties);
            }
            _item.setProductProperties(__modelTypeAdapters.toProductProperties(_tmp_9));
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final String _tmpGiftNote;
            if (_cursor.isNull(_cursorIndexOfGiftNote)) {
              _tmpGiftNote = null;
            } else {
              _tmpGiftNote = _cursor.getString(_cursorIndexOfGiftNote);
            }
            _item.setGiftNote(_tmpGiftNote);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUserMarket)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUserMarket);
            }
            _item.setUserMarket(__modelTypeAdapters.toUserMarket(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSubscriptionBillingPlan)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSubscriptionBillingPlan);
            }
            _item.setSubscriptionBillingPlan(__modelTypeAdapters.toSubscriptionBillingPlan(_tmp_11));
            // Each mapped row is appended before the cursor moves on. A failure in any row throws
            // out of call(), and no partial list is returned.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query object must survive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable itself is garbage-collected, the point after
      // which no re-run can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend, one-shot version of getOrdersByGroupId. It runs the same query once and delivers the
   * list through $completion, without watching later changes.
   */
  @Override
  public Object getOrdersByGroupIdAsync(final long groupId, final Continuation<? super List<Order>> $completion) {
    final String _sql = "SELECT * FROM `order` WHERE `group_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same executor choice as getOrderByIdAsync: false sends the Callable to Room's query
    // executor, and the signal is linked to the coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title");
          final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_address");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "status_text");
          final int _cursorIndexOfShortStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "short_status_text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfGiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_code");
          final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_code");
          final int _cursorIndexOfLastNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification");
          final int _cursorIndexOfShippingOption = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_option");
          final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
          final int _cursorIndexOfListItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "list_item_type");
          final int _cursorIndexOfRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "recent");
          final int _cursorIndexOfGroupSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "group_skewy_url");
          final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_url");
          final int _cursorIndexOfBratevexTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bratevex_tracking_url");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProductProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "product_properties");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfGiftNote = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_note");
          final int _cursorIndexOfUserMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "userMarket");
          final int _cursorIndexOfSubscriptionBillingPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionBillingPlan");
          // Pre-sized from getCount like the LiveData version; mapping is identical, so both loops
          // must change together with the schema.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            _item = new Order();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpGroupTitle;
            if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
              _tmpGroupTitle = null;
            } else {
              _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            }
            _item.setGroupTitle(_tmpGroupTitle);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShippingAddress);
            }
            _item.setShippingAddress(__modelTypeAdapters.toAddress(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProduct);
            }
            _item.setProduct(__modelTypeAdapters.toProduct(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _item.setPaymentMethod(__modelTypeAdapters.toPaymentMethod(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(__modelTypeAdapters.toOrderStatusType(_tmp_3));
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _item.setStatusText(_tmpStatusText);
            final String _tmpShortStatusText;
            if (_cursor.isNull(_cursorIndexOfShortStatusText)) {
              _tmpShortStatusText = null;
            } else {
              _tmpShortStatusText = _cursor.getString(_cursorIndexOfShortStatusText);
            }
            _item.setShortStatusText(_tmpShortStatusText);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(__modelTypeAdapters.toDate(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGiftCode)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGiftCode);
            }
            _item.setGiftCode(__modelTypeAdapters.toGiftCode(_tmp_5));
            final String _tmpCouponCode;
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _tmpCouponCode = null;
            } else {
              _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
            }
            _item.setCouponCode(_tmpCouponCode);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastNotification)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastNotification);
            }
            _item.setLastNotification(__modelTypeAdapters.toNotification(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfShippingOption)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfShippingOption);
            }
            _item.setShippingOption(__modelTypeAdapters.toShippingOption(_tmp_7));
            final long _tmpOrderDate;
            _tmpOrderDate = _cursor.getLong(_cursorIndexOfOrderDate);
            _item.setOrderDate(_tmpOrderDate);
            final String _tmpListItemType;
            if (_cursor.isNull(_cursorIndexOfListItemType)) {
              _tmpListItemType = null;
            } else {
              _tmpListItemType = _cursor.getString(_cursorIndexOfListItemType);
            }
            _item.setListItemType(_tmpListItemType);
            final boolean _tmpRecent;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_8 != 0;
            _item.setRecent(_tmpRecent);
            final String _tmpGroupSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfGroupSkewyUrl)) {
              _tmpGroupSkewyUrl = null;
            } else {
              _tmpGroupSkewyUrl = _cursor.getString(_cursorIndexOfGroupSkewyUrl);
            }
            _item.setGroupSkewyUrl(_tmpGroupSkewyUrl);
            final String _tmpTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
              _tmpTrackingUrl = null;
            } else {
              _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
            }
            _item.setTrackingUrl(_tmpTrackingUrl);
            final String _tmpBratevexTrackingUrl;
            if (_cursor.isNull(_cursorIndexOfBratevexTrackingUrl)) {
              _tmpBratevexTrackingUrl = null;
            } else {
              _tmpBratevexTrackingUrl = _cursor.getString(_cursorIndexOfBratevexTrackingUrl);
            }
            _item.setBratevexTrackingUrl(_tmpBratevexTrackingUrl);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfProductProperties)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfProductProperties);
            }
            _item.setProductProperties(__modelTypeAdapters.toProductProperties(_tmp_9));
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final String _tmpGiftNote;
            if (_cursor.isNull(_cursorIndexOfGiftNote)) {
              _tmpGiftNote = null;
            } else {
              _tmpGiftNote = _cursor.getString(_cursorIndexOfGiftNote);
            }
            _item.setGiftNote(_tmpGiftNote);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUserMarket)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUserMarket);
            }
            _item.setUserMarket(__modelTypeAdapters.toUserMarket(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSubscriptionBillingPlan)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSubscriptionBillingPlan);
            }
            _item.setSubscriptionBillingPlan(__modelTypeAdapters.toSubscriptionBillingPlan(_tmp_11));
            _result.add(_item);
          }
          // Returns an empty list when the group has no orders.
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, because this Callable is used only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reports no converters that the database builder must supply. ModelTypeAdapters is created
   * directly by this class with new, so nothing has to be passed in for it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
