package com.bratevex.models.room.dao.cart;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bratevex.models.room.model.books.Address;
import com.bratevex.models.room.model.cart.ShippingOptionSummary;
import com.bratevex.models.room.model.cart.ShoppingCart;
import com.bratevex.models.room.model.cart.ShoppingCartItem;
import com.bratevex.models.room.model.codes.CouponCode;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.payment.PaymentMethod;
import com.bratevex.models.room.model.products.Pricing;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingCartDao_Impl implements ShoppingCartDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShoppingCart> __insertionAdapterOfShoppingCart;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<ShoppingCart> __updateAdapterOfShoppingCart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShoppingCartDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingCart = new EntityInsertionAdapter<ShoppingCart>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `shoppingcart` (`id`,`items`,`couponCode`,`giftNote`,`shippingGrade`,`shippingAddress`,`shippingOption`,`paymentMethod`,`price`,`usingGooglePay`,`usingCredit`,`loyaltyFlowId`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShoppingCart entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __modelTypeAdapters.fromShoppingCartItemList(entity.getItems());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromCouponCode(entity.getCouponCode());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getGiftNote() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGiftNote());
        }
        if (entity.getShippingGrade() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getShippingGrade());
        }
        final String _tmp_2 = __modelTypeAdapters.fromAddress(entity.getShippingAddress());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromShippingOptionSummary(entity.getShippingOption());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromPaymentMethod(entity.getPaymentMethod());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final String _tmp_5 = __modelTypeAdapters.fromPricing(entity.getPrice());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        final int _tmp_6 = entity.getUsingGooglePay() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = entity.getUsingCredit() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        if (entity.getLoyaltyFlowId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLoyaltyFlowId());
        }
        final String _tmp_8 = __modelTypeAdapters.fromDate(entity.getLastUpdated());
        if (_tmp_8 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_8);
        }
      }
    };
    this.__updateAdapterOfShoppingCart = new EntityDeletionOrUpdateAdapter<ShoppingCart>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `shoppingcart` SET `id` = ?,`items` = ?,`couponCode` = ?,`giftNote` = ?,`shippingGrade` = ?,`shippingAddress` = ?,`shippingOption` = ?,`paymentMethod` = ?,`price` = ?,`usingGooglePay` = ?,`usingCredit` = ?,`loyaltyFlowId` = ?,`lastUpdated` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShoppingCart entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __modelTypeAdapters.fromShoppingCartItemList(entity.getItems());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromCouponCode(entity.getCouponCode());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getGiftNote() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGiftNote());
        }
        if (entity.getShippingGrade() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getShippingGrade());
        }
        final String _tmp_2 = __modelTypeAdapters.fromAddress(entity.getShippingAddress());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromShippingOptionSummary(entity.getShippingOption());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromPaymentMethod(entity.getPaymentMethod());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final String _tmp_5 = __modelTypeAdapters.fromPricing(entity.getPrice());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        final int _tmp_6 = entity.getUsingGooglePay() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = entity.getUsingCredit() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        if (entity.getLoyaltyFlowId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLoyaltyFlowId());
        }
        final String _tmp_8 = __modelTypeAdapters.fromDate(entity.getLastUpdated());
        if (_tmp_8 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_8);
        }
        statement.bindLong(14, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `shoppingcart`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ShoppingCart item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfShoppingCart.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ShoppingCart> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfShoppingCart.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ShoppingCart item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfShoppingCart.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<ShoppingCart> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfShoppingCart.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public int update(final ShoppingCart cart) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfShoppingCart.handle(cart);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final ShoppingCart cart, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfShoppingCart.handle(cart);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<ShoppingCart> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShoppingCartDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final ShoppingCart item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShoppingCartDao.super.deleteAndInsert(item, __cont), $completion);
  }

  @Override
  public void deleteAndInsertBackground(final List<ShoppingCart> list) {
    __db.beginTransaction();
    try {
      ShoppingCartDao.super.deleteAndInsertBackground(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertBackground(final ShoppingCart item) {
    __db.beginTransaction();
    try {
      ShoppingCartDao.super.deleteAndInsertBackground(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public Object deleteAllAsync(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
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
  public Object current(final Continuation<? super ShoppingCart> arg0) {
    final String _sql = "SELECT * FROM `shoppingcart` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShoppingCart>() {
      @Override
      @Nullable
      public ShoppingCart call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
          final int _cursorIndexOfGiftNote = CursorUtil.getColumnIndexOrThrow(_cursor, "giftNote");
          final int _cursorIndexOfShippingGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingGrade");
          final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingAddress");
          final int _cursorIndexOfShippingOption = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingOption");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfUsingGooglePay = CursorUtil.getColumnIndexOrThrow(_cursor, "usingGooglePay");
          final int _cursorIndexOfUsingCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "usingCredit");
          final int _cursorIndexOfLoyaltyFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyFlowId");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final ShoppingCart _result;
          if (_cursor.moveToFirst()) {
            _result = new ShoppingCart();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final List<ShoppingCartItem> _tmpItems;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __modelTypeAdapters.toShoppingCartItemList(_tmp);
            _result.setItems(_tmpItems);
            final CouponCode _tmpCouponCode;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCouponCode);
            }
            _tmpCouponCode = __modelTypeAdapters.toCouponCode(_tmp_1);
            _result.setCouponCode(_tmpCouponCode);
            final String _tmpGiftNote;
            if (_cursor.isNull(_cursorIndexOfGiftNote)) {
              _tmpGiftNote = null;
            } else {
              _tmpGiftNote = _cursor.getString(_cursorIndexOfGiftNote);
            }
            _result.setGiftNote(_tmpGiftNote);
            final Integer _tmpShippingGrade;
            if (_cursor.isNull(_cursorIndexOfShippingGrade)) {
              _tmpShippingGrade = null;
            } else {
              _tmpShippingGrade = _cursor.getInt(_cursorIndexOfShippingGrade);
            }
            _result.setShippingGrade(_tmpShippingGrade);
            final Address _tmpShippingAddress;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfShippingAddress);
            }
            _tmpShippingAddress = __modelTypeAdapters.toAddress(_tmp_2);
            _result.setShippingAddress(_tmpShippingAddress);
            final ShippingOptionSummary _tmpShippingOption;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShippingOption)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfShippingOption);
            }
            _tmpShippingOption = __modelTypeAdapters.toShippingOptionSummary(_tmp_3);
            _result.setShippingOption(_tmpShippingOption);
            final PaymentMethod _tmpPaymentMethod;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _tmpPaymentMethod = __modelTypeAdapters.toPaymentMethod(_tmp_4);
            _result.setPaymentMethod(_tmpPaymentMethod);
            final Pricing _tmpPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = __modelTypeAdapters.toPricing(_tmp_5);
            _result.setPrice(_tmpPrice);
            final boolean _tmpUsingGooglePay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUsingGooglePay);
            _tmpUsingGooglePay = _tmp_6 != 0;
            _result.setUsingGooglePay(_tmpUsingGooglePay);
            final boolean _tmpUsingCredit;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfUsingCredit);
            _tmpUsingCredit = _tmp_7 != 0;
            _result.setUsingCredit(_tmpUsingCredit);
            final Long _tmpLoyaltyFlowId;
            if (_cursor.isNull(_cursorIndexOfLoyaltyFlowId)) {
              _tmpLoyaltyFlowId = null;
            } else {
              _tmpLoyaltyFlowId = _cursor.getLong(_cursorIndexOfLoyaltyFlowId);
            }
            _result.setLoyaltyFlowId(_tmpLoyaltyFlowId);
            final Date _tmpLastUpdated;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __modelTypeAdapters.toDate(_tmp_8);
            _result.setLastUpdated(_tmpLastUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public LiveData<ShoppingCart> currentLive() {
    final String _sql = "SELECT * FROM `shoppingcart` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"shoppingcart"}, false, new Callable<ShoppingCart>() {
      @Override
      @Nullable
      public ShoppingCart call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
          final int _cursorIndexOfGiftNote = CursorUtil.getColumnIndexOrThrow(_cursor, "giftNote");
          final int _cursorIndexOfShippingGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingGrade");
          final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingAddress");
          final int _cursorIndexOfShippingOption = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingOption");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfUsingGooglePay = CursorUtil.getColumnIndexOrThrow(_cursor, "usingGooglePay");
          final int _cursorIndexOfUsingCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "usingCredit");
          final int _cursorIndexOfLoyaltyFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyFlowId");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final ShoppingCart _result;
          if (_cursor.moveToFirst()) {
            _result = new ShoppingCart();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final List<ShoppingCartItem> _tmpItems;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __modelTypeAdapters.toShoppingCartItemList(_tmp);
            _result.setItems(_tmpItems);
            final CouponCode _tmpCouponCode;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCouponCode)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCouponCode);
            }
            _tmpCouponCode = __modelTypeAdapters.toCouponCode(_tmp_1);
            _result.setCouponCode(_tmpCouponCode);
            final String _tmpGiftNote;
            if (_cursor.isNull(_cursorIndexOfGiftNote)) {
              _tmpGiftNote = null;
            } else {
              _tmpGiftNote = _cursor.getString(_cursorIndexOfGiftNote);
            }
            _result.setGiftNote(_tmpGiftNote);
            final Integer _tmpShippingGrade;
            if (_cursor.isNull(_cursorIndexOfShippingGrade)) {
              _tmpShippingGrade = null;
            } else {
              _tmpShippingGrade = _cursor.getInt(_cursorIndexOfShippingGrade);
            }
            _result.setShippingGrade(_tmpShippingGrade);
            final Address _tmpShippingAddress;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfShippingAddress);
            }
            _tmpShippingAddress = __modelTypeAdapters.toAddress(_tmp_2);
            _result.setShippingAddress(_tmpShippingAddress);
            final ShippingOptionSummary _tmpShippingOption;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShippingOption)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfShippingOption);
            }
            _tmpShippingOption = __modelTypeAdapters.toShippingOptionSummary(_tmp_3);
            _result.setShippingOption(_tmpShippingOption);
            final PaymentMethod _tmpPaymentMethod;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _tmpPaymentMethod = __modelTypeAdapters.toPaymentMethod(_tmp_4);
            _result.setPaymentMethod(_tmpPaymentMethod);
            final Pricing _tmpPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = __modelTypeAdapters.toPricing(_tmp_5);
            _result.setPrice(_tmpPrice);
            final boolean _tmpUsingGooglePay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUsingGooglePay);
            _tmpUsingGooglePay = _tmp_6 != 0;
            _result.setUsingGooglePay(_tmpUsingGooglePay);
            final boolean _tmpUsingCredit;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfUsingCredit);
            _tmpUsingCredit = _tmp_7 != 0;
            _result.setUsingCredit(_tmpUsingCredit);
            final Long _tmpLoyaltyFlowId;
            if (_cursor.isNull(_cursorIndexOfLoyaltyFlowId)) {
              _tmpLoyaltyFlowId = null;
            } else {
              _tmpLoyaltyFlowId = _cursor.getLong(_cursorIndexOfLoyaltyFlowId);
            }
            _result.setLoyaltyFlowId(_tmpLoyaltyFlowId);
            final Date _tmpLastUpdated;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __modelTypeAdapters.toDate(_tmp_8);
            _result.setLastUpdated(_tmpLastUpdated);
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
        _statement.release();
      }
    });
  }

  @Override
  public ShoppingCart getCurrentSync() {
    final String _sql = "SELECT * FROM `shoppingcart` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
      final int _cursorIndexOfGiftNote = CursorUtil.getColumnIndexOrThrow(_cursor, "giftNote");
      final int _cursorIndexOfShippingGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingGrade");
      final int _cursorIndexOfShippingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingAddress");
      final int _cursorIndexOfShippingOption = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingOption");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfUsingGooglePay = CursorUtil.getColumnIndexOrThrow(_cursor, "usingGooglePay");
      final int _cursorIndexOfUsingCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "usingCredit");
      final int _cursorIndexOfLoyaltyFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyFlowId");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final ShoppingCart _result;
      if (_cursor.moveToFirst()) {
        _result = new ShoppingCart();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final List<ShoppingCartItem> _tmpItems;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __modelTypeAdapters.toShoppingCartItemList(_tmp);
        _result.setItems(_tmpItems);
        final CouponCode _tmpCouponCode;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _tmpCouponCode = __modelTypeAdapters.toCouponCode(_tmp_1);
        _result.setCouponCode(_tmpCouponCode);
        final String _tmpGiftNote;
        if (_cursor.isNull(_cursorIndexOfGiftNote)) {
          _tmpGiftNote = null;
        } else {
          _tmpGiftNote = _cursor.getString(_cursorIndexOfGiftNote);
        }
        _result.setGiftNote(_tmpGiftNote);
        final Integer _tmpShippingGrade;
        if (_cursor.isNull(_cursorIndexOfShippingGrade)) {
          _tmpShippingGrade = null;
        } else {
          _tmpShippingGrade = _cursor.getInt(_cursorIndexOfShippingGrade);
        }
        _result.setShippingGrade(_tmpShippingGrade);
        final Address _tmpShippingAddress;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfShippingAddress);
        }
        _tmpShippingAddress = __modelTypeAdapters.toAddress(_tmp_2);
        _result.setShippingAddress(_tmpShippingAddress);
        final ShippingOptionSummary _tmpShippingOption;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShippingOption)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfShippingOption);
        }
        _tmpShippingOption = __modelTypeAdapters.toShippingOptionSummary(_tmp_3);
        _result.setShippingOption(_tmpShippingOption);
        final PaymentMethod _tmpPaymentMethod;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        _tmpPaymentMethod = __modelTypeAdapters.toPaymentMethod(_tmp_4);
        _result.setPaymentMethod(_tmpPaymentMethod);
        final Pricing _tmpPrice;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPrice);
        }
        _tmpPrice = __modelTypeAdapters.toPricing(_tmp_5);
        _result.setPrice(_tmpPrice);
        final boolean _tmpUsingGooglePay;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUsingGooglePay);
        _tmpUsingGooglePay = _tmp_6 != 0;
        _result.setUsingGooglePay(_tmpUsingGooglePay);
        final boolean _tmpUsingCredit;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfUsingCredit);
        _tmpUsingCredit = _tmp_7 != 0;
        _result.setUsingCredit(_tmpUsingCredit);
        final Long _tmpLoyaltyFlowId;
        if (_cursor.isNull(_cursorIndexOfLoyaltyFlowId)) {
          _tmpLoyaltyFlowId = null;
        } else {
          _tmpLoyaltyFlowId = _cursor.getLong(_cursorIndexOfLoyaltyFlowId);
        }
        _result.setLoyaltyFlowId(_tmpLoyaltyFlowId);
        final Date _tmpLastUpdated;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = __modelTypeAdapters.toDate(_tmp_8);
        _result.setLastUpdated(_tmpLastUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
