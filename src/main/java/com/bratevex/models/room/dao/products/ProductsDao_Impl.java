/*
 * Stores and loads Products rows in the `products` table through Room. The constructor builds
 * statement objects, all tied to the one RoomDatabase, and the public methods run them. Each
 * insert or update writes fifteen columns in a fixed order: nullable fields go in as SQL NULL, and
 * pricing is turned into a string by the shared ModelTypeAdapters. The suspend-style methods pass
 * a Callable to CoroutinesRoom.execute, which runs it and resumes the Continuation with its
 * result. Writes run inside a begin/mark-successful/end transaction, and reads map cursor columns
 * back onto a new Products by column name.
 */
package com.bratevex.models.room.dao.products;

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
import com.bratevex.models.room.model.products.Products;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every query, transaction and compiled statement in this class goes through __db. The adapters
 * and shared statements are built once per instance and reused across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDao_Impl implements ProductsDao {
  // The handle that each adapter, shared statement and query in this class is bound to. It also
  // supplies beginTransaction and endTransaction for the write methods.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that clashes with an existing key replaces the old row
  // instead of raising a constraint error.
  private final EntityInsertionAdapter<Products> __insertionAdapterOfProducts;

  // Matches rows by aggregateId alone; the other fields of the passed entity play no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<Products> __deletionAdapterOfProducts;

  // Rewrites every column of the row whose aggregateId equals the entity's aggregateId.
  private final EntityDeletionOrUpdateAdapter<Products> __updateAdapterOfProducts;

  // A reusable DELETE with one parameter, the aggregateId of the row to remove.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAggregateIdSync;

  // A single converter instance, used both to write pricing (fromPricing) and to read it back
  // (toPricing).
  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  // A reusable DELETE with no WHERE clause, so it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires each adapter to __db and gives it its SQL; the SQL itself runs only when a method
  // below uses the adapter.
  public ProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProducts = new EntityInsertionAdapter<Products>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder n stands for the nth listed column, and bind() must follow the same order.
        // For example, quantity is the 8th column, so it is bound at index 8.
        return "INSERT OR REPLACE INTO `products` (`aggregateId`,`productId`,`groupId`,`orderId`,`bookId`,`couponCode`,`addressId`,`quantity`,`initialShippingOptionId`,`shippingOptionId`,`giftCodeAmount`,`startAtVolumeNumber`,`loyaltyRewardsUserFlowId`,`pricing`,`giftId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Products value) {
        // aggregateId and productId come from primitive getters, so they are bound directly and
        // can never be NULL.
        stmt.bindLong(1, value.getAggregateId());
        stmt.bindLong(2, value.getProductId());
        // Each boxed field is checked before binding because passing a null Long to bindLong would
        // throw a NullPointerException on unboxing. With the check, a missing value is stored as
        // SQL NULL.
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGroupId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrderId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBookId());
        }
        if (value.getCouponCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCouponCode());
        }
        if (value.getAddressId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAddressId());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getQuantity());
        }
        if (value.getInitialShippingOptionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getInitialShippingOptionId());
        }
        if (value.getShippingOptionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getShippingOptionId());
        }
        if (value.getGiftCodeAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGiftCodeAmount());
        }
        if (value.getStartAtVolumeNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStartAtVolumeNumber());
        }
        if (value.getLoyaltyRewardsUserFlowId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLoyaltyRewardsUserFlowId());
        }
        // Pricing is converted to text first. If the converter returns null, the column gets NULL
        // rather than a string.
        final String _tmp = __modelTypeAdapters.fromPricing(value.getPricing());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        // giftId is written with bindLong here but is read back with getInt in
        // getProductsByAggregateIdAsync.
        if (value.getGiftId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getGiftId());
        }
      }
    };
    this.__deletionAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      protected String createQuery() {
        // The same key rule as the shared delete-by-aggregateId statement, but this one takes a
        // whole Products entity as input.
        return "DELETE FROM `products` WHERE `aggregateId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Products value) {
        stmt.bindLong(1, value.getAggregateId());
      }
    };
    this.__updateAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an error. aggregateId
        // appears both in SET (index 1) and in WHERE (index 16), so both indices get the same
        // value.
        return "UPDATE OR ABORT `products` SET `aggregateId` = ?,`productId` = ?,`groupId` = ?,`orderId` = ?,`bookId` = ?,`couponCode` = ?,`addressId` = ?,`quantity` = ?,`initialShippingOptionId` = ?,`shippingOptionId` = ?,`giftCodeAmount` = ?,`startAtVolumeNumber` = ?,`loyaltyRewardsUserFlowId` = ?,`pricing` = ?,`giftId` = ? WHERE `aggregateId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Products value) {
        // Indices 1 to 15 follow the same order and null handling as the insert adapter.
        stmt.bindLong(1, value.getAggregateId());
        stmt.bindLong(2, value.getProductId());
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGroupId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrderId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBookId());
        }
        if (value.getCouponCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCouponCode());
        }
        if (value.getAddressId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAddressId());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getQuantity());
        }
        if (value.getInitialShippingOptionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getInitialShippingOptionId());
        }
        if (value.getShippingOptionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getShippingOptionId());
        }
        if (value.getGiftCodeAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGiftCodeAmount());
        }
        if (value.getStartAtVolumeNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStartAtVolumeNumber());
        }
        if (value.getLoyaltyRewardsUserFlowId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLoyaltyRewardsUserFlowId());
        }
        final String _tmp = __modelTypeAdapters.fromPricing(value.getPricing());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        if (value.getGiftId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getGiftId());
        }
        // The WHERE key. If no row has this aggregateId, the update changes nothing.
        stmt.bindLong(16, value.getAggregateId());
      }
    };
    this.__preparedStmtOfDeleteByAggregateIdSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound and run against one row key at a time.
        final String _query = "DELETE FROM `products` WHERE `aggregateId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no arguments, so acquire() gives a statement that is ready to run as is.
        final String _query = "DELETE FROM `products`";
        return _query;
      }
    };
  }

  // Inserts one row and resolves the Continuation with the row id from insertAndReturnId. The true
  // flag tells CoroutinesRoom the work is a transactional write.
  @Override
  public Object insertAsync(final Products products, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The order matters. If the insert throws, setTransactionSuccessful is skipped, and
        // endTransaction in the finally block rolls the write back.
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfProducts.insertAndReturnId(products);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction and returns one id per element, in list order. If
  // any element fails, none of the rows are kept.
  @Override
  public Object insertAsync(final List<Products> productsList, Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The same begin/mark/end sequence as the single insert, so a partial list is never
        // committed.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfProducts.insertAndReturnIdsList(productsList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The blocking form of deleteAllAsync. assertNotSuspendingTransaction stops it from running
  // inside a transaction that a coroutine has opened.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared holder. The outer finally returns it even when the
    // transaction throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of rows deleted is returned by executeUpdateDelete but ignored here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Clears the table on the coroutine path. The result is Unit.INSTANCE, which stands for no
  // value.
  @Override
  public Object deleteAllAsync(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire and release wrap the whole transaction here, as in deleteAll, so the statement
        // is handed back whatever the outcome.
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

  // Looks up a single row by aggregateId and returns null when none exists.
  @Override
  public Object getProductsByAggregateIdAsync(final int aggregateId,
      Continuation<? super Products> $completion) {
    final String _sql = "SELECT * FROM `products` WHERE `aggregateId` = ?";
    // The query is taken from a pool with room for one argument. It is given back in the finally
    // block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound now, on the calling thread, before the Callable runs.
    _statement.bindLong(_argIndex, aggregateId);
    // Passing this signal lets a cancelled coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Products>() {
      @Override
      public Products call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name, before any row is read.
          // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
          // mismatch fails fast.
          final int _cursorIndexOfAggregateId = CursorUtil.getColumnIndexOrThrow(_cursor, "aggregateId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfInitialShippingOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "initialShippingOptionId");
          final int _cursorIndexOfShippingOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingOptionId");
          final int _cursorIndexOfGiftCodeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCodeAmount");
          final int _cursorIndexOfStartAtVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "startAtVolumeNumber");
          final int _cursorIndexOfLoyaltyRewardsUserFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyRewardsUserFlowId");
          final int _cursorIndexOfPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "pricing");
          final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
          final Products _result;
          // Only the first row is mapped. If the cursor is empty, the result is null, which the
          // caller must handle.
          if(_cursor.moveToFirst()) {
            _result = new Products();
            final int _tmpAggregateId;
            // aggregateId and productId are read with no NULL check because the matching setters
            // take primitives.
            _tmpAggregateId = _cursor.getInt(_cursorIndexOfAggregateId);
            _result.setAggregateId(_tmpAggregateId);
            final long _tmpProductId;
            _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            _result.setProductId(_tmpProductId);
            final Long _tmpGroupId;
            // Each nullable column is checked with isNull before it is read, so a stored NULL
            // comes back as null instead of a number.
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            _result.setOrderId(_tmpOrderId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final String _tmpCouponCode;
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _tmpCouponCode = null;
            } else {
              _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
            }
            _result.setCouponCode(_tmpCouponCode);
            final Long _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressId);
            }
            _result.setAddressId(_tmpAddressId);
            // quantity is read with getInt, giving an Integer, though it was written with
            // bindLong.
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            _result.setQuantity(_tmpQuantity);
            final Long _tmpInitialShippingOptionId;
            if (_cursor.isNull(_cursorIndexOfInitialShippingOptionId)) {
              _tmpInitialShippingOptionId = null;
            } else {
              _tmpInitialShippingOptionId = _cursor.getLong(_cursorIndexOfInitialShippingOptionId);
            }
            _result.setInitialShippingOptionId(_tmpInitialShippingOptionId);
            final Long _tmpShippingOptionId;
            if (_cursor.isNull(_cursorIndexOfShippingOptionId)) {
              _tmpShippingOptionId = null;
            } else {
              _tmpShippingOptionId = _cursor.getLong(_cursorIndexOfShippingOptionId);
            }
            _result.setShippingOptionId(_tmpShippingOptionId);
            final Integer _tmpGiftCodeAmount;
            if (_cursor.isNull(_cursorIndexOfGiftCodeAmount)) {
              _tmpGiftCodeAmount = null;
            } else {
              _tmpGiftCodeAmount = _cursor.getInt(_cursorIndexOfGiftCodeAmount);
            }
            _result.setGiftCodeAmount(_tmpGiftCodeAmount);
            final Integer _tmpStartAtVolumeNumber;
            if (_cursor.isNull(_cursorIndexOfStartAtVolumeNumber)) {
              _tmpStartAtVolumeNumber = null;
            } else {
              _tmpStartAtVolumeNumber = _cursor.getInt(_cursorIndexOfStartAtVolumeNumber);
            }
            _result.setStartAtVolumeNumber(_tmpStartAtVolumeNumber);
            final Long _tmpLoyaltyRewardsUserFlowId;
            if (_cursor.isNull(_cursorIndexOfLoyaltyRewardsUserFlowId)) {
              _tmpLoyaltyRewardsUserFlowId = null;
            } else {
              _tmpLoyaltyRewardsUserFlowId = _cursor.getLong(_cursorIndexOfLoyaltyRewardsUserFlowId);
            }
            _result.setLoyaltyRewardsUserFlowId(_tmpLoyaltyRewardsUserFlowId);
            // The raw pricing text goes through toPricing, and a NULL column passes null to the
            // converter.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPricing)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPricing);
            }
            _result.setPricing(__modelTypeAdapters.toPricing(_tmp));
            final Integer _tmpGiftId;
            if (_cursor.isNull(_cursorIndexOfGiftId)) {
              _tmpGiftId = null;
            } else {
              // The value written with bindLong is read back here with getInt.
              _tmpGiftId = _cursor.getInt(_cursorIndexOfGiftId);
            }
            _result.setGiftId(_tmpGiftId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen in finally, so they run even
          // if mapping a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because the only converter this class uses, ModelTypeAdapters, is
  // created by the class itself rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
