package com.bratevex.models.room.dao.codes;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.CouponCodeUse;
import com.bratevex.models.enums.DiscountMethod;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.codes.CouponCode;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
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
public final class CouponCodeDao_Impl implements CouponCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CouponCode> __insertionAdapterOfCouponCode;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CouponCodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCouponCode = new EntityInsertionAdapter<CouponCode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `couponcode` (`productFamilyType`,`id`,`code`,`description`,`amount`,`productId`,`percentDiscount`,`discountMethod`,`allowedUse`,`productFamily`,`selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponCode entity) {
        final String _tmp = __modelTypeAdapters.fromBookCreationModelType(entity.getProductFamilyType());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        statement.bindDouble(5, entity.getAmount());
        if (entity.getProductId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getProductId());
        }
        if (entity.getPercentDiscount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPercentDiscount());
        }
        if (entity.getDiscountMethod() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, __DiscountMethod_enumToString(entity.getDiscountMethod()));
        }
        if (entity.getAllowedUse() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, __CouponCodeUse_enumToString(entity.getAllowedUse()));
        }
        final String _tmp_1 = __modelTypeAdapters.fromProductFamily(entity.getProductFamily());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final int _tmp_2 = entity.getSelected() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `couponcode`";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final CouponCode code, final Continuation<Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCouponCode.insertAndReturnId(code);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<CouponCode> list, final Continuation<List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCouponCode.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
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
  public Object deleteAllAsync(final Continuation<Unit> arg0) {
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
  public Object deleteAndInsert(final CouponCode code,
      final Continuation<? super Unit> $completion) {
    return CouponCodeDao.DefaultImpls.deleteAndInsert(CouponCodeDao_Impl.this, code, $completion);
  }

  @Override
  public Object deleteAndInsert(final List<CouponCode> list,
      final Continuation<? super Unit> $completion) {
    return CouponCodeDao.DefaultImpls.deleteAndInsert(CouponCodeDao_Impl.this, list, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __DiscountMethod_enumToString(@NonNull final DiscountMethod _value) {
    switch (_value) {
      case FIRST_BOOK_FREE: return "FIRST_BOOK_FREE";
      case PERCENT: return "PERCENT";
      case FLAT_AMOUNT: return "FLAT_AMOUNT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __CouponCodeUse_enumToString(@NonNull final CouponCodeUse _value) {
    switch (_value) {
      case NONE: return "NONE";
      case ANY_PRODUCT: return "ANY_PRODUCT";
      case SINGLE_PRODUCT_FAMILY: return "SINGLE_PRODUCT_FAMILY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
