package com.bratevex.models.room.dao.payment;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.CyberSourcePaymentType;
import com.bratevex.models.enums.PaymentMethodType;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.payment.Customer;
import com.bratevex.models.room.model.payment.PaymentMethod;
import com.bratevex.models.room.model.payment.StripeCard;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentMethodDao_Impl implements PaymentMethodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentMethod> __insertionAdapterOfPaymentMethod;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdAsync;

  private final SharedSQLiteStatement __preparedStmtOfDeselectAll;

  private final SharedSQLiteStatement __preparedStmtOfSelect;

  private final SharedSQLiteStatement __preparedStmtOfSetProductsStringAsync;

  public PaymentMethodDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentMethod = new EntityInsertionAdapter<PaymentMethod>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `paymentmethod` (`id`,`type`,`active`,`stripe_card`,`stripe_card_id`,`stripe_card_type`,`stripe_card_token`,`stripe_card_last_4`,`stripe_card_expiration_date`,`paypal_preauthorization_key`,`customer`,`is_default`,`selected`,`mHidden`,`mCyberSourcePaymentType`,`mEmail`,`products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PaymentMethod entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __PaymentMethodType_enumToString(entity.getType()));
        }
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = __modelTypeAdapters.fromStripeCard(entity.getStripeCard());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getStripeCardId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStripeCardId());
        }
        if (entity.getStripeCardType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStripeCardType());
        }
        if (entity.getStripeCardToken() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStripeCardToken());
        }
        if (entity.getStripeCardLast4() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStripeCardLast4());
        }
        final String _tmp_2 = __modelTypeAdapters.fromDate(entity.getStripeCardExpirationDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        if (entity.getPaypalPreauthorizationKey() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPaypalPreauthorizationKey());
        }
        final String _tmp_3 = __modelTypeAdapters.fromCustomer(entity.getCustomer());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final int _tmp_4 = entity.getIsDefault() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        final int _tmp_5 = entity.getSelected() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        final int _tmp_6 = entity.getHidden() ? 1 : 0;
        statement.bindLong(14, _tmp_6);
        if (entity.getCyberSourcePaymentType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, __CyberSourcePaymentType_enumToString(entity.getCyberSourcePaymentType()));
        }
        if (entity.getEmail() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEmail());
        }
        if (entity.getProductsString() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getProductsString());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `paymentmethod`";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `paymentmethod` WHERE `id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeselectAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE `paymentmethod` SET `selected` = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSelect = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE `paymentmethod` SET `selected` = 1 WHERE `id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetProductsStringAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE `paymentmethod` SET `products` = ? WHERE `id` = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PaymentMethod item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPaymentMethod.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends PaymentMethod> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPaymentMethod.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final PaymentMethod item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPaymentMethod.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<? extends PaymentMethod> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPaymentMethod.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<? extends PaymentMethod> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PaymentMethodDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final PaymentMethod item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PaymentMethodDao.super.deleteAndInsert(item, __cont), $completion);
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
  public Object deleteByIdAsync(final long id, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdAsync.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByIdAsync.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdAsync.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByIdAsync.release(_stmt);
    }
  }

  @Override
  public int deselectAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeselectAll.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeselectAll.release(_stmt);
    }
  }

  @Override
  public Object deselectAllAsync(final Continuation<? super Integer> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeselectAll.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeselectAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public int select(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelect.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSelect.release(_stmt);
    }
  }

  @Override
  public Object selectAsync(final long id, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSelect.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSelect.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object setProductsStringAsync(final long paymentMethodId, final String products,
      final Continuation<? super Integer> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetProductsStringAsync.acquire();
        int _argIndex = 1;
        if (products == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, products);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, paymentMethodId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetProductsStringAsync.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object allAsync(final Continuation<? super List<? extends PaymentMethod>> arg0) {
    final String _sql = "SELECT * FROM `paymentmethod`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends PaymentMethod>>() {
      @Override
      @NonNull
      public List<? extends PaymentMethod> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfMStripeCard = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card");
          final int _cursorIndexOfMStripeCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_id");
          final int _cursorIndexOfMStripeCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_type");
          final int _cursorIndexOfMStripeCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_token");
          final int _cursorIndexOfMStripeCardLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_last_4");
          final int _cursorIndexOfMStripeCardExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_expiration_date");
          final int _cursorIndexOfMPaypalPreauthorizationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "paypal_preauthorization_key");
          final int _cursorIndexOfMCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfMIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mHidden");
          final int _cursorIndexOfMCyberSourcePaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCyberSourcePaymentType");
          final int _cursorIndexOfMEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "mEmail");
          final int _cursorIndexOfMProductsString = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PaymentMethod _item;
            _item = new PaymentMethod();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _item.setId(_tmpMId);
            final PaymentMethodType _tmpMType;
            if (_cursor.isNull(_cursorIndexOfMType)) {
              _tmpMType = null;
            } else {
              _tmpMType = __PaymentMethodType_stringToEnum(_cursor.getString(_cursorIndexOfMType));
            }
            _item.setType(_tmpMType);
            final boolean _tmpMActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMActive);
            _tmpMActive = _tmp != 0;
            _item.setActive(_tmpMActive);
            final StripeCard _tmpMStripeCard;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMStripeCard)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMStripeCard);
            }
            _tmpMStripeCard = __modelTypeAdapters.toStripeCard(_tmp_1);
            _item.setStripeCard(_tmpMStripeCard);
            final String _tmpMStripeCardId;
            if (_cursor.isNull(_cursorIndexOfMStripeCardId)) {
              _tmpMStripeCardId = null;
            } else {
              _tmpMStripeCardId = _cursor.getString(_cursorIndexOfMStripeCardId);
            }
            _item.setStripeCardId(_tmpMStripeCardId);
            final String _tmpMStripeCardType;
            if (_cursor.isNull(_cursorIndexOfMStripeCardType)) {
              _tmpMStripeCardType = null;
            } else {
              _tmpMStripeCardType = _cursor.getString(_cursorIndexOfMStripeCardType);
            }
            _item.setStripeCardType(_tmpMStripeCardType);
            final String _tmpMStripeCardToken;
            if (_cursor.isNull(_cursorIndexOfMStripeCardToken)) {
              _tmpMStripeCardToken = null;
            } else {
              _tmpMStripeCardToken = _cursor.getString(_cursorIndexOfMStripeCardToken);
            }
            _item.setStripeCardToken(_tmpMStripeCardToken);
            final String _tmpMStripeCardLast4;
            if (_cursor.isNull(_cursorIndexOfMStripeCardLast4)) {
              _tmpMStripeCardLast4 = null;
            } else {
              _tmpMStripeCardLast4 = _cursor.getString(_cursorIndexOfMStripeCardLast4);
            }
            _item.setStripeCardLast4(_tmpMStripeCardLast4);
            final Date _tmpMStripeCardExpirationDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMStripeCardExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMStripeCardExpirationDate);
            }
            _tmpMStripeCardExpirationDate = __modelTypeAdapters.toDate(_tmp_2);
            _item.setStripeCardExpirationDate(_tmpMStripeCardExpirationDate);
            final String _tmpMPaypalPreauthorizationKey;
            if (_cursor.isNull(_cursorIndexOfMPaypalPreauthorizationKey)) {
              _tmpMPaypalPreauthorizationKey = null;
            } else {
              _tmpMPaypalPreauthorizationKey = _cursor.getString(_cursorIndexOfMPaypalPreauthorizationKey);
            }
            _item.setPaypalPreauthorizationKey(_tmpMPaypalPreauthorizationKey);
            final Customer _tmpMCustomer;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMCustomer)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMCustomer);
            }
            _tmpMCustomer = __modelTypeAdapters.toCustomer(_tmp_3);
            _item.setCustomer(_tmpMCustomer);
            final boolean _tmpMIsDefault;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsDefault);
            _tmpMIsDefault = _tmp_4 != 0;
            _item.setIsDefault(_tmpMIsDefault);
            final boolean _tmpMSelected;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_5 != 0;
            _item.setSelected(_tmpMSelected);
            final boolean _tmpMHidden;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMHidden);
            _tmpMHidden = _tmp_6 != 0;
            _item.setHidden(_tmpMHidden);
            final CyberSourcePaymentType _tmpMCyberSourcePaymentType;
            if (_cursor.isNull(_cursorIndexOfMCyberSourcePaymentType)) {
              _tmpMCyberSourcePaymentType = null;
            } else {
              _tmpMCyberSourcePaymentType = __CyberSourcePaymentType_stringToEnum(_cursor.getString(_cursorIndexOfMCyberSourcePaymentType));
            }
            _item.setCyberSourcePaymentType(_tmpMCyberSourcePaymentType);
            final String _tmpMEmail;
            if (_cursor.isNull(_cursorIndexOfMEmail)) {
              _tmpMEmail = null;
            } else {
              _tmpMEmail = _cursor.getString(_cursorIndexOfMEmail);
            }
            _item.setEmail(_tmpMEmail);
            final String _tmpMProductsString;
            if (_cursor.isNull(_cursorIndexOfMProductsString)) {
              _tmpMProductsString = null;
            } else {
              _tmpMProductsString = _cursor.getString(_cursorIndexOfMProductsString);
            }
            _item.setProductsString(_tmpMProductsString);
            _result.add(_item);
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
  public LiveData<List<PaymentMethod>> getAll() {
    final String _sql = "SELECT * FROM `paymentmethod`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"paymentmethod"}, false, new Callable<List<PaymentMethod>>() {
      @Override
      @Nullable
      public List<PaymentMethod> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfMStripeCard = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card");
          final int _cursorIndexOfMStripeCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_id");
          final int _cursorIndexOfMStripeCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_type");
          final int _cursorIndexOfMStripeCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_token");
          final int _cursorIndexOfMStripeCardLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_last_4");
          final int _cursorIndexOfMStripeCardExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_expiration_date");
          final int _cursorIndexOfMPaypalPreauthorizationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "paypal_preauthorization_key");
          final int _cursorIndexOfMCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfMIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mHidden");
          final int _cursorIndexOfMCyberSourcePaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCyberSourcePaymentType");
          final int _cursorIndexOfMEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "mEmail");
          final int _cursorIndexOfMProductsString = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PaymentMethod _item;
            _item = new PaymentMethod();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _item.setId(_tmpMId);
            final PaymentMethodType _tmpMType;
            if (_cursor.isNull(_cursorIndexOfMType)) {
              _tmpMType = null;
            } else {
              _tmpMType = __PaymentMethodType_stringToEnum(_cursor.getString(_cursorIndexOfMType));
            }
            _item.setType(_tmpMType);
            final boolean _tmpMActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMActive);
            _tmpMActive = _tmp != 0;
            _item.setActive(_tmpMActive);
            final StripeCard _tmpMStripeCard;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMStripeCard)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMStripeCard);
            }
            _tmpMStripeCard = __modelTypeAdapters.toStripeCard(_tmp_1);
            _item.setStripeCard(_tmpMStripeCard);
            final String _tmpMStripeCardId;
            if (_cursor.isNull(_cursorIndexOfMStripeCardId)) {
              _tmpMStripeCardId = null;
            } else {
              _tmpMStripeCardId = _cursor.getString(_cursorIndexOfMStripeCardId);
            }
            _item.setStripeCardId(_tmpMStripeCardId);
            final String _tmpMStripeCardType;
            if (_cursor.isNull(_cursorIndexOfMStripeCardType)) {
              _tmpMStripeCardType = null;
            } else {
              _tmpMStripeCardType = _cursor.getString(_cursorIndexOfMStripeCardType);
            }
            _item.setStripeCardType(_tmpMStripeCardType);
            final String _tmpMStripeCardToken;
            if (_cursor.isNull(_cursorIndexOfMStripeCardToken)) {
              _tmpMStripeCardToken = null;
            } else {
              _tmpMStripeCardToken = _cursor.getString(_cursorIndexOfMStripeCardToken);
            }
            _item.setStripeCardToken(_tmpMStripeCardToken);
            final String _tmpMStripeCardLast4;
            if (_cursor.isNull(_cursorIndexOfMStripeCardLast4)) {
              _tmpMStripeCardLast4 = null;
            } else {
              _tmpMStripeCardLast4 = _cursor.getString(_cursorIndexOfMStripeCardLast4);
            }
            _item.setStripeCardLast4(_tmpMStripeCardLast4);
            final Date _tmpMStripeCardExpirationDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMStripeCardExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMStripeCardExpirationDate);
            }
            _tmpMStripeCardExpirationDate = __modelTypeAdapters.toDate(_tmp_2);
            _item.setStripeCardExpirationDate(_tmpMStripeCardExpirationDate);
            final String _tmpMPaypalPreauthorizationKey;
            if (_cursor.isNull(_cursorIndexOfMPaypalPreauthorizationKey)) {
              _tmpMPaypalPreauthorizationKey = null;
            } else {
              _tmpMPaypalPreauthorizationKey = _cursor.getString(_cursorIndexOfMPaypalPreauthorizationKey);
            }
            _item.setPaypalPreauthorizationKey(_tmpMPaypalPreauthorizationKey);
            final Customer _tmpMCustomer;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMCustomer)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMCustomer);
            }
            _tmpMCustomer = __modelTypeAdapters.toCustomer(_tmp_3);
            _item.setCustomer(_tmpMCustomer);
            final boolean _tmpMIsDefault;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsDefault);
            _tmpMIsDefault = _tmp_4 != 0;
            _item.setIsDefault(_tmpMIsDefault);
            final boolean _tmpMSelected;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_5 != 0;
            _item.setSelected(_tmpMSelected);
            final boolean _tmpMHidden;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMHidden);
            _tmpMHidden = _tmp_6 != 0;
            _item.setHidden(_tmpMHidden);
            final CyberSourcePaymentType _tmpMCyberSourcePaymentType;
            if (_cursor.isNull(_cursorIndexOfMCyberSourcePaymentType)) {
              _tmpMCyberSourcePaymentType = null;
            } else {
              _tmpMCyberSourcePaymentType = __CyberSourcePaymentType_stringToEnum(_cursor.getString(_cursorIndexOfMCyberSourcePaymentType));
            }
            _item.setCyberSourcePaymentType(_tmpMCyberSourcePaymentType);
            final String _tmpMEmail;
            if (_cursor.isNull(_cursorIndexOfMEmail)) {
              _tmpMEmail = null;
            } else {
              _tmpMEmail = _cursor.getString(_cursorIndexOfMEmail);
            }
            _item.setEmail(_tmpMEmail);
            final String _tmpMProductsString;
            if (_cursor.isNull(_cursorIndexOfMProductsString)) {
              _tmpMProductsString = null;
            } else {
              _tmpMProductsString = _cursor.getString(_cursorIndexOfMProductsString);
            }
            _item.setProductsString(_tmpMProductsString);
            _result.add(_item);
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
  public LiveData<PaymentMethod> selectedPaymentMethod() {
    final String _sql = "SELECT * FROM `paymentmethod` WHERE `selected` = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"paymentmethod"}, false, new Callable<PaymentMethod>() {
      @Override
      @Nullable
      public PaymentMethod call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfMStripeCard = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card");
          final int _cursorIndexOfMStripeCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_id");
          final int _cursorIndexOfMStripeCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_type");
          final int _cursorIndexOfMStripeCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_token");
          final int _cursorIndexOfMStripeCardLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_last_4");
          final int _cursorIndexOfMStripeCardExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_expiration_date");
          final int _cursorIndexOfMPaypalPreauthorizationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "paypal_preauthorization_key");
          final int _cursorIndexOfMCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfMIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mHidden");
          final int _cursorIndexOfMCyberSourcePaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCyberSourcePaymentType");
          final int _cursorIndexOfMEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "mEmail");
          final int _cursorIndexOfMProductsString = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final PaymentMethod _result;
          if (_cursor.moveToFirst()) {
            _result = new PaymentMethod();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _result.setId(_tmpMId);
            final PaymentMethodType _tmpMType;
            if (_cursor.isNull(_cursorIndexOfMType)) {
              _tmpMType = null;
            } else {
              _tmpMType = __PaymentMethodType_stringToEnum(_cursor.getString(_cursorIndexOfMType));
            }
            _result.setType(_tmpMType);
            final boolean _tmpMActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMActive);
            _tmpMActive = _tmp != 0;
            _result.setActive(_tmpMActive);
            final StripeCard _tmpMStripeCard;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMStripeCard)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMStripeCard);
            }
            _tmpMStripeCard = __modelTypeAdapters.toStripeCard(_tmp_1);
            _result.setStripeCard(_tmpMStripeCard);
            final String _tmpMStripeCardId;
            if (_cursor.isNull(_cursorIndexOfMStripeCardId)) {
              _tmpMStripeCardId = null;
            } else {
              _tmpMStripeCardId = _cursor.getString(_cursorIndexOfMStripeCardId);
            }
            _result.setStripeCardId(_tmpMStripeCardId);
            final String _tmpMStripeCardType;
            if (_cursor.isNull(_cursorIndexOfMStripeCardType)) {
              _tmpMStripeCardType = null;
            } else {
              _tmpMStripeCardType = _cursor.getString(_cursorIndexOfMStripeCardType);
            }
            _result.setStripeCardType(_tmpMStripeCardType);
            final String _tmpMStripeCardToken;
            if (_cursor.isNull(_cursorIndexOfMStripeCardToken)) {
              _tmpMStripeCardToken = null;
            } else {
              _tmpMStripeCardToken = _cursor.getString(_cursorIndexOfMStripeCardToken);
            }
            _result.setStripeCardToken(_tmpMStripeCardToken);
            final String _tmpMStripeCardLast4;
            if (_cursor.isNull(_cursorIndexOfMStripeCardLast4)) {
              _tmpMStripeCardLast4 = null;
            } else {
              _tmpMStripeCardLast4 = _cursor.getString(_cursorIndexOfMStripeCardLast4);
            }
            _result.setStripeCardLast4(_tmpMStripeCardLast4);
            final Date _tmpMStripeCardExpirationDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMStripeCardExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMStripeCardExpirationDate);
            }
            _tmpMStripeCardExpirationDate = __modelTypeAdapters.toDate(_tmp_2);
            _result.setStripeCardExpirationDate(_tmpMStripeCardExpirationDate);
            final String _tmpMPaypalPreauthorizationKey;
            if (_cursor.isNull(_cursorIndexOfMPaypalPreauthorizationKey)) {
              _tmpMPaypalPreauthorizationKey = null;
            } else {
              _tmpMPaypalPreauthorizationKey = _cursor.getString(_cursorIndexOfMPaypalPreauthorizationKey);
            }
            _result.setPaypalPreauthorizationKey(_tmpMPaypalPreauthorizationKey);
            final Customer _tmpMCustomer;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMCustomer)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMCustomer);
            }
            _tmpMCustomer = __modelTypeAdapters.toCustomer(_tmp_3);
            _result.setCustomer(_tmpMCustomer);
            final boolean _tmpMIsDefault;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsDefault);
            _tmpMIsDefault = _tmp_4 != 0;
            _result.setIsDefault(_tmpMIsDefault);
            final boolean _tmpMSelected;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_5 != 0;
            _result.setSelected(_tmpMSelected);
            final boolean _tmpMHidden;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMHidden);
            _tmpMHidden = _tmp_6 != 0;
            _result.setHidden(_tmpMHidden);
            final CyberSourcePaymentType _tmpMCyberSourcePaymentType;
            if (_cursor.isNull(_cursorIndexOfMCyberSourcePaymentType)) {
              _tmpMCyberSourcePaymentType = null;
            } else {
              _tmpMCyberSourcePaymentType = __CyberSourcePaymentType_stringToEnum(_cursor.getString(_cursorIndexOfMCyberSourcePaymentType));
            }
            _result.setCyberSourcePaymentType(_tmpMCyberSourcePaymentType);
            final String _tmpMEmail;
            if (_cursor.isNull(_cursorIndexOfMEmail)) {
              _tmpMEmail = null;
            } else {
              _tmpMEmail = _cursor.getString(_cursorIndexOfMEmail);
            }
            _result.setEmail(_tmpMEmail);
            final String _tmpMProductsString;
            if (_cursor.isNull(_cursorIndexOfMProductsString)) {
              _tmpMProductsString = null;
            } else {
              _tmpMProductsString = _cursor.getString(_cursorIndexOfMProductsString);
            }
            _result.setProductsString(_tmpMProductsString);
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
  public PaymentMethod getSelectedPaymentMethod() {
    final String _sql = "SELECT * FROM `paymentmethod` WHERE `selected` = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfMStripeCard = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card");
      final int _cursorIndexOfMStripeCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_id");
      final int _cursorIndexOfMStripeCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_type");
      final int _cursorIndexOfMStripeCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_token");
      final int _cursorIndexOfMStripeCardLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_last_4");
      final int _cursorIndexOfMStripeCardExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_expiration_date");
      final int _cursorIndexOfMPaypalPreauthorizationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "paypal_preauthorization_key");
      final int _cursorIndexOfMCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
      final int _cursorIndexOfMIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfMHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mHidden");
      final int _cursorIndexOfMCyberSourcePaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCyberSourcePaymentType");
      final int _cursorIndexOfMEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "mEmail");
      final int _cursorIndexOfMProductsString = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final PaymentMethod _result;
      if (_cursor.moveToFirst()) {
        _result = new PaymentMethod();
        final Long _tmpMId;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        }
        _result.setId(_tmpMId);
        final PaymentMethodType _tmpMType;
        if (_cursor.isNull(_cursorIndexOfMType)) {
          _tmpMType = null;
        } else {
          _tmpMType = __PaymentMethodType_stringToEnum(_cursor.getString(_cursorIndexOfMType));
        }
        _result.setType(_tmpMType);
        final boolean _tmpMActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMActive);
        _tmpMActive = _tmp != 0;
        _result.setActive(_tmpMActive);
        final StripeCard _tmpMStripeCard;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMStripeCard)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMStripeCard);
        }
        _tmpMStripeCard = __modelTypeAdapters.toStripeCard(_tmp_1);
        _result.setStripeCard(_tmpMStripeCard);
        final String _tmpMStripeCardId;
        if (_cursor.isNull(_cursorIndexOfMStripeCardId)) {
          _tmpMStripeCardId = null;
        } else {
          _tmpMStripeCardId = _cursor.getString(_cursorIndexOfMStripeCardId);
        }
        _result.setStripeCardId(_tmpMStripeCardId);
        final String _tmpMStripeCardType;
        if (_cursor.isNull(_cursorIndexOfMStripeCardType)) {
          _tmpMStripeCardType = null;
        } else {
          _tmpMStripeCardType = _cursor.getString(_cursorIndexOfMStripeCardType);
        }
        _result.setStripeCardType(_tmpMStripeCardType);
        final String _tmpMStripeCardToken;
        if (_cursor.isNull(_cursorIndexOfMStripeCardToken)) {
          _tmpMStripeCardToken = null;
        } else {
          _tmpMStripeCardToken = _cursor.getString(_cursorIndexOfMStripeCardToken);
        }
        _result.setStripeCardToken(_tmpMStripeCardToken);
        final String _tmpMStripeCardLast4;
        if (_cursor.isNull(_cursorIndexOfMStripeCardLast4)) {
          _tmpMStripeCardLast4 = null;
        } else {
          _tmpMStripeCardLast4 = _cursor.getString(_cursorIndexOfMStripeCardLast4);
        }
        _result.setStripeCardLast4(_tmpMStripeCardLast4);
        final Date _tmpMStripeCardExpirationDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMStripeCardExpirationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMStripeCardExpirationDate);
        }
        _tmpMStripeCardExpirationDate = __modelTypeAdapters.toDate(_tmp_2);
        _result.setStripeCardExpirationDate(_tmpMStripeCardExpirationDate);
        final String _tmpMPaypalPreauthorizationKey;
        if (_cursor.isNull(_cursorIndexOfMPaypalPreauthorizationKey)) {
          _tmpMPaypalPreauthorizationKey = null;
        } else {
          _tmpMPaypalPreauthorizationKey = _cursor.getString(_cursorIndexOfMPaypalPreauthorizationKey);
        }
        _result.setPaypalPreauthorizationKey(_tmpMPaypalPreauthorizationKey);
        final Customer _tmpMCustomer;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMCustomer)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMCustomer);
        }
        _tmpMCustomer = __modelTypeAdapters.toCustomer(_tmp_3);
        _result.setCustomer(_tmpMCustomer);
        final boolean _tmpMIsDefault;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMIsDefault);
        _tmpMIsDefault = _tmp_4 != 0;
        _result.setIsDefault(_tmpMIsDefault);
        final boolean _tmpMSelected;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMSelected);
        _tmpMSelected = _tmp_5 != 0;
        _result.setSelected(_tmpMSelected);
        final boolean _tmpMHidden;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMHidden);
        _tmpMHidden = _tmp_6 != 0;
        _result.setHidden(_tmpMHidden);
        final CyberSourcePaymentType _tmpMCyberSourcePaymentType;
        if (_cursor.isNull(_cursorIndexOfMCyberSourcePaymentType)) {
          _tmpMCyberSourcePaymentType = null;
        } else {
          _tmpMCyberSourcePaymentType = __CyberSourcePaymentType_stringToEnum(_cursor.getString(_cursorIndexOfMCyberSourcePaymentType));
        }
        _result.setCyberSourcePaymentType(_tmpMCyberSourcePaymentType);
        final String _tmpMEmail;
        if (_cursor.isNull(_cursorIndexOfMEmail)) {
          _tmpMEmail = null;
        } else {
          _tmpMEmail = _cursor.getString(_cursorIndexOfMEmail);
        }
        _result.setEmail(_tmpMEmail);
        final String _tmpMProductsString;
        if (_cursor.isNull(_cursorIndexOfMProductsString)) {
          _tmpMProductsString = null;
        } else {
          _tmpMProductsString = _cursor.getString(_cursorIndexOfMProductsString);
        }
        _result.setProductsString(_tmpMProductsString);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaymentMethod getDefaultPaymentMethod() {
    final String _sql = "SELECT * FROM `paymentmethod` WHERE `is_default` = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfMStripeCard = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card");
      final int _cursorIndexOfMStripeCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_id");
      final int _cursorIndexOfMStripeCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_type");
      final int _cursorIndexOfMStripeCardToken = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_token");
      final int _cursorIndexOfMStripeCardLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_last_4");
      final int _cursorIndexOfMStripeCardExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_card_expiration_date");
      final int _cursorIndexOfMPaypalPreauthorizationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "paypal_preauthorization_key");
      final int _cursorIndexOfMCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
      final int _cursorIndexOfMIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfMHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mHidden");
      final int _cursorIndexOfMCyberSourcePaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCyberSourcePaymentType");
      final int _cursorIndexOfMEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "mEmail");
      final int _cursorIndexOfMProductsString = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final PaymentMethod _result;
      if (_cursor.moveToFirst()) {
        _result = new PaymentMethod();
        final Long _tmpMId;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        }
        _result.setId(_tmpMId);
        final PaymentMethodType _tmpMType;
        if (_cursor.isNull(_cursorIndexOfMType)) {
          _tmpMType = null;
        } else {
          _tmpMType = __PaymentMethodType_stringToEnum(_cursor.getString(_cursorIndexOfMType));
        }
        _result.setType(_tmpMType);
        final boolean _tmpMActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMActive);
        _tmpMActive = _tmp != 0;
        _result.setActive(_tmpMActive);
        final StripeCard _tmpMStripeCard;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMStripeCard)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMStripeCard);
        }
        _tmpMStripeCard = __modelTypeAdapters.toStripeCard(_tmp_1);
        _result.setStripeCard(_tmpMStripeCard);
        final String _tmpMStripeCardId;
        if (_cursor.isNull(_cursorIndexOfMStripeCardId)) {
          _tmpMStripeCardId = null;
        } else {
          _tmpMStripeCardId = _cursor.getString(_cursorIndexOfMStripeCardId);
        }
        _result.setStripeCardId(_tmpMStripeCardId);
        final String _tmpMStripeCardType;
        if (_cursor.isNull(_cursorIndexOfMStripeCardType)) {
          _tmpMStripeCardType = null;
        } else {
          _tmpMStripeCardType = _cursor.getString(_cursorIndexOfMStripeCardType);
        }
        _result.setStripeCardType(_tmpMStripeCardType);
        final String _tmpMStripeCardToken;
        if (_cursor.isNull(_cursorIndexOfMStripeCardToken)) {
          _tmpMStripeCardToken = null;
        } else {
          _tmpMStripeCardToken = _cursor.getString(_cursorIndexOfMStripeCardToken);
        }
        _result.setStripeCardToken(_tmpMStripeCardToken);
        final String _tmpMStripeCardLast4;
        if (_cursor.isNull(_cursorIndexOfMStripeCardLast4)) {
          _tmpMStripeCardLast4 = null;
        } else {
          _tmpMStripeCardLast4 = _cursor.getString(_cursorIndexOfMStripeCardLast4);
        }
        _result.setStripeCardLast4(_tmpMStripeCardLast4);
        final Date _tmpMStripeCardExpirationDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMStripeCardExpirationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMStripeCardExpirationDate);
        }
        _tmpMStripeCardExpirationDate = __modelTypeAdapters.toDate(_tmp_2);
        _result.setStripeCardExpirationDate(_tmpMStripeCardExpirationDate);
        final String _tmpMPaypalPreauthorizationKey;
        if (_cursor.isNull(_cursorIndexOfMPaypalPreauthorizationKey)) {
          _tmpMPaypalPreauthorizationKey = null;
        } else {
          _tmpMPaypalPreauthorizationKey = _cursor.getString(_cursorIndexOfMPaypalPreauthorizationKey);
        }
        _result.setPaypalPreauthorizationKey(_tmpMPaypalPreauthorizationKey);
        final Customer _tmpMCustomer;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMCustomer)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMCustomer);
        }
        _tmpMCustomer = __modelTypeAdapters.toCustomer(_tmp_3);
        _result.setCustomer(_tmpMCustomer);
        final boolean _tmpMIsDefault;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMIsDefault);
        _tmpMIsDefault = _tmp_4 != 0;
        _result.setIsDefault(_tmpMIsDefault);
        final boolean _tmpMSelected;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMSelected);
        _tmpMSelected = _tmp_5 != 0;
        _result.setSelected(_tmpMSelected);
        final boolean _tmpMHidden;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMHidden);
        _tmpMHidden = _tmp_6 != 0;
        _result.setHidden(_tmpMHidden);
        final CyberSourcePaymentType _tmpMCyberSourcePaymentType;
        if (_cursor.isNull(_cursorIndexOfMCyberSourcePaymentType)) {
          _tmpMCyberSourcePaymentType = null;
        } else {
          _tmpMCyberSourcePaymentType = __CyberSourcePaymentType_stringToEnum(_cursor.getString(_cursorIndexOfMCyberSourcePaymentType));
        }
        _result.setCyberSourcePaymentType(_tmpMCyberSourcePaymentType);
        final String _tmpMEmail;
        if (_cursor.isNull(_cursorIndexOfMEmail)) {
          _tmpMEmail = null;
        } else {
          _tmpMEmail = _cursor.getString(_cursorIndexOfMEmail);
        }
        _result.setEmail(_tmpMEmail);
        final String _tmpMProductsString;
        if (_cursor.isNull(_cursorIndexOfMProductsString)) {
          _tmpMProductsString = null;
        } else {
          _tmpMProductsString = _cursor.getString(_cursorIndexOfMProductsString);
        }
        _result.setProductsString(_tmpMProductsString);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int delete(final PaymentMethod item) {
    return PaymentMethodDao.DefaultImpls.delete(PaymentMethodDao_Impl.this, item);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __PaymentMethodType_enumToString(@NonNull final PaymentMethodType _value) {
    switch (_value) {
      case STRIPE: return "STRIPE";
      case PAYPAL: return "PAYPAL";
      case BRAINTREE_CREDIT_CARD: return "BRAINTREE_CREDIT_CARD";
      case PAYPAL_BRAINTREE: return "PAYPAL_BRAINTREE";
      case CYBER_SOURCE: return "CYBER_SOURCE";
      case GOOGLE_PAY: return "GOOGLE_PAY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __CyberSourcePaymentType_enumToString(
      @NonNull final CyberSourcePaymentType _value) {
    switch (_value) {
      case CREDIT_CARD: return "CREDIT_CARD";
      case GOOGLE_PAY: return "GOOGLE_PAY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private PaymentMethodType __PaymentMethodType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "STRIPE": return PaymentMethodType.STRIPE;
      case "PAYPAL": return PaymentMethodType.PAYPAL;
      case "BRAINTREE_CREDIT_CARD": return PaymentMethodType.BRAINTREE_CREDIT_CARD;
      case "PAYPAL_BRAINTREE": return PaymentMethodType.PAYPAL_BRAINTREE;
      case "CYBER_SOURCE": return PaymentMethodType.CYBER_SOURCE;
      case "GOOGLE_PAY": return PaymentMethodType.GOOGLE_PAY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private CyberSourcePaymentType __CyberSourcePaymentType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "CREDIT_CARD": return CyberSourcePaymentType.CREDIT_CARD;
      case "GOOGLE_PAY": return CyberSourcePaymentType.GOOGLE_PAY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
