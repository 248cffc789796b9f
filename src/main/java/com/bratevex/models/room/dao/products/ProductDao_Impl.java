package com.bratevex.models.room.dao.products;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.BookSize;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.products.Pricing;
import com.bratevex.models.room.model.products.Product;
import com.bratevex.models.room.model.users.Currency;
import java.lang.Boolean;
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
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `product` (`type`,`id`,`name`,`localizedName`,`price`,`currency`,`isSubscription`,`shortName`,`variableShippingDescription`,`isVariableShippingSpeed`,`frequency`,`bookbatchCount`,`pricing`,`attributes`,`includesPrints`,`selected`,`selectedExtraText`,`unselectedExtraText`,`isDefault`,`bookCreationModelType`,`bookSize`,`isHardcover`,`isMonthlyMinis`,`supportsGiftNotes`,`locale`,`sku`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        statement.bindLong(1, entity.getType());
        statement.bindLong(2, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getLocalizedName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocalizedName());
        }
        statement.bindDouble(5, entity.getPrice());
        final String _tmp = __modelTypeAdapters.fromCurrency(entity.getCurrency());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final int _tmp_1 = entity.isSubscription() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getShortName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getShortName());
        }
        if (entity.getVariableShippingDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVariableShippingDescription());
        }
        final int _tmp_2 = entity.isVariableShippingSpeed() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getFrequency() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFrequency());
        }
        statement.bindLong(12, entity.getBookbatchCount());
        final String _tmp_3 = __modelTypeAdapters.fromPricing(entity.getPricing());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        if (entity.getAttributes() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAttributes());
        }
        final int _tmp_4 = entity.getIncludesPrints() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
        final int _tmp_5 = entity.getSelected() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        if (entity.getSelectedExtraText() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSelectedExtraText());
        }
        if (entity.getUnselectedExtraText() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUnselectedExtraText());
        }
        final int _tmp_6 = entity.isDefault() ? 1 : 0;
        statement.bindLong(19, _tmp_6);
        final String _tmp_7 = __modelTypeAdapters.fromBookCreationModelType(entity.getBookCreationModelType());
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_7);
        }
        final String _tmp_8 = __modelTypeAdapters.fromBookSize(entity.getBookSize());
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_8);
        }
        final int _tmp_9 = entity.isHardcover() ? 1 : 0;
        statement.bindLong(22, _tmp_9);
        final int _tmp_10 = entity.isMonthlyMinis() ? 1 : 0;
        statement.bindLong(23, _tmp_10);
        final Integer _tmp_11 = entity.getSupportsGiftNotes() == null ? null : (entity.getSupportsGiftNotes() ? 1 : 0);
        if (_tmp_11 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_11);
        }
        if (entity.getLocale() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getLocale());
        }
        if (entity.getSku() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSku());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `product`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Product item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProduct.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Product> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfProduct.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Product item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfProduct.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<Product> list, final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfProduct.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<Product> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProductDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final Product item, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProductDao.super.deleteAndInsert(item, __cont), $completion);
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
  public Object getProductBySkuAsync(final String sku, final Continuation<? super Product> arg1) {
    final String _sql = "SELECT * FROM `product` WHERE `sku` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Product>() {
      @Override
      @Nullable
      public Product call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscription");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfVariableShippingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "variableShippingDescription");
          final int _cursorIndexOfIsVariableShippingSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariableShippingSpeed");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfBookbatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookbatchCount");
          final int _cursorIndexOfPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "pricing");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfIncludesPrints = CursorUtil.getColumnIndexOrThrow(_cursor, "includesPrints");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSelectedExtraText = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedExtraText");
          final int _cursorIndexOfUnselectedExtraText = CursorUtil.getColumnIndexOrThrow(_cursor, "unselectedExtraText");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfIsHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcover");
          final int _cursorIndexOfIsMonthlyMinis = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthlyMinis");
          final int _cursorIndexOfSupportsGiftNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsGiftNotes");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final Product _result;
          if (_cursor.moveToFirst()) {
            _result = new Product();
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLocalizedName;
            if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
              _tmpLocalizedName = null;
            } else {
              _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName);
            }
            _result.setLocalizedName(_tmpLocalizedName);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final Currency _tmpCurrency;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency);
            }
            _tmpCurrency = __modelTypeAdapters.toCurrency(_tmp);
            _result.setCurrency(_tmpCurrency);
            final boolean _tmpIsSubscription;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscription);
            _tmpIsSubscription = _tmp_1 != 0;
            _result.setSubscription(_tmpIsSubscription);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _result.setShortName(_tmpShortName);
            final String _tmpVariableShippingDescription;
            if (_cursor.isNull(_cursorIndexOfVariableShippingDescription)) {
              _tmpVariableShippingDescription = null;
            } else {
              _tmpVariableShippingDescription = _cursor.getString(_cursorIndexOfVariableShippingDescription);
            }
            _result.setVariableShippingDescription(_tmpVariableShippingDescription);
            final boolean _tmpIsVariableShippingSpeed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVariableShippingSpeed);
            _tmpIsVariableShippingSpeed = _tmp_2 != 0;
            _result.setVariableShippingSpeed(_tmpIsVariableShippingSpeed);
            final String _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            }
            _result.setFrequency(_tmpFrequency);
            final int _tmpBookbatchCount;
            _tmpBookbatchCount = _cursor.getInt(_cursorIndexOfBookbatchCount);
            _result.setBookbatchCount(_tmpBookbatchCount);
            final Pricing _tmpPricing;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPricing)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPricing);
            }
            _tmpPricing = __modelTypeAdapters.toPricing(_tmp_3);
            _result.setPricing(_tmpPricing);
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            _result.setAttributes(_tmpAttributes);
            final boolean _tmpIncludesPrints;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIncludesPrints);
            _tmpIncludesPrints = _tmp_4 != 0;
            _result.setIncludesPrints(_tmpIncludesPrints);
            final boolean _tmpSelected;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_5 != 0;
            _result.setSelected(_tmpSelected);
            final String _tmpSelectedExtraText;
            if (_cursor.isNull(_cursorIndexOfSelectedExtraText)) {
              _tmpSelectedExtraText = null;
            } else {
              _tmpSelectedExtraText = _cursor.getString(_cursorIndexOfSelectedExtraText);
            }
            _result.setSelectedExtraText(_tmpSelectedExtraText);
            final String _tmpUnselectedExtraText;
            if (_cursor.isNull(_cursorIndexOfUnselectedExtraText)) {
              _tmpUnselectedExtraText = null;
            } else {
              _tmpUnselectedExtraText = _cursor.getString(_cursorIndexOfUnselectedExtraText);
            }
            _result.setUnselectedExtraText(_tmpUnselectedExtraText);
            final boolean _tmpIsDefault;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_6 != 0;
            _result.setDefault(_tmpIsDefault);
            final BookCreationModelType _tmpBookCreationModelType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _tmpBookCreationModelType = __modelTypeAdapters.toBookCreationModelType(_tmp_7);
            _result.setBookCreationModelType(_tmpBookCreationModelType);
            final BookSize _tmpBookSize;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_8);
            _result.setBookSize(_tmpBookSize);
            final boolean _tmpIsHardcover;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsHardcover);
            _tmpIsHardcover = _tmp_9 != 0;
            _result.setHardcover(_tmpIsHardcover);
            final boolean _tmpIsMonthlyMinis;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsMonthlyMinis);
            _tmpIsMonthlyMinis = _tmp_10 != 0;
            _result.setMonthlyMinis(_tmpIsMonthlyMinis);
            final Boolean _tmpSupportsGiftNotes;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSupportsGiftNotes)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfSupportsGiftNotes);
            }
            _tmpSupportsGiftNotes = _tmp_11 == null ? null : _tmp_11 != 0;
            _result.setSupportsGiftNotes(_tmpSupportsGiftNotes);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _result.setLocale(_tmpLocale);
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            _result.setSku(_tmpSku);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getProductByTypeAndLocaleAsync(final BookCreationModelType type,
      final String locale, final Continuation<? super Product> arg2) {
    final String _sql = "SELECT * FROM `product` WHERE `type` = ? AND `locale` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __modelTypeAdapters.fromBookCreationModelType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Product>() {
      @Override
      @Nullable
      public Product call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscription");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfVariableShippingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "variableShippingDescription");
          final int _cursorIndexOfIsVariableShippingSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isVariableShippingSpeed");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfBookbatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookbatchCount");
          final int _cursorIndexOfPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "pricing");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfIncludesPrints = CursorUtil.getColumnIndexOrThrow(_cursor, "includesPrints");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfSelectedExtraText = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedExtraText");
          final int _cursorIndexOfUnselectedExtraText = CursorUtil.getColumnIndexOrThrow(_cursor, "unselectedExtraText");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfIsHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcover");
          final int _cursorIndexOfIsMonthlyMinis = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthlyMinis");
          final int _cursorIndexOfSupportsGiftNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsGiftNotes");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final Product _result;
          if (_cursor.moveToFirst()) {
            _result = new Product();
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLocalizedName;
            if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
              _tmpLocalizedName = null;
            } else {
              _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName);
            }
            _result.setLocalizedName(_tmpLocalizedName);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final Currency _tmpCurrency;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrency);
            }
            _tmpCurrency = __modelTypeAdapters.toCurrency(_tmp_1);
            _result.setCurrency(_tmpCurrency);
            final boolean _tmpIsSubscription;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscription);
            _tmpIsSubscription = _tmp_2 != 0;
            _result.setSubscription(_tmpIsSubscription);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _result.setShortName(_tmpShortName);
            final String _tmpVariableShippingDescription;
            if (_cursor.isNull(_cursorIndexOfVariableShippingDescription)) {
              _tmpVariableShippingDescription = null;
            } else {
              _tmpVariableShippingDescription = _cursor.getString(_cursorIndexOfVariableShippingDescription);
            }
            _result.setVariableShippingDescription(_tmpVariableShippingDescription);
            final boolean _tmpIsVariableShippingSpeed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVariableShippingSpeed);
            _tmpIsVariableShippingSpeed = _tmp_3 != 0;
            _result.setVariableShippingSpeed(_tmpIsVariableShippingSpeed);
            final String _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
            }
            _result.setFrequency(_tmpFrequency);
            final int _tmpBookbatchCount;
            _tmpBookbatchCount = _cursor.getInt(_cursorIndexOfBookbatchCount);
            _result.setBookbatchCount(_tmpBookbatchCount);
            final Pricing _tmpPricing;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPricing)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPricing);
            }
            _tmpPricing = __modelTypeAdapters.toPricing(_tmp_4);
            _result.setPricing(_tmpPricing);
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            _result.setAttributes(_tmpAttributes);
            final boolean _tmpIncludesPrints;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIncludesPrints);
            _tmpIncludesPrints = _tmp_5 != 0;
            _result.setIncludesPrints(_tmpIncludesPrints);
            final boolean _tmpSelected;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_6 != 0;
            _result.setSelected(_tmpSelected);
            final String _tmpSelectedExtraText;
            if (_cursor.isNull(_cursorIndexOfSelectedExtraText)) {
              _tmpSelectedExtraText = null;
            } else {
              _tmpSelectedExtraText = _cursor.getString(_cursorIndexOfSelectedExtraText);
            }
            _result.setSelectedExtraText(_tmpSelectedExtraText);
            final String _tmpUnselectedExtraText;
            if (_cursor.isNull(_cursorIndexOfUnselectedExtraText)) {
              _tmpUnselectedExtraText = null;
            } else {
              _tmpUnselectedExtraText = _cursor.getString(_cursorIndexOfUnselectedExtraText);
            }
            _result.setUnselectedExtraText(_tmpUnselectedExtraText);
            final boolean _tmpIsDefault;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_7 != 0;
            _result.setDefault(_tmpIsDefault);
            final BookCreationModelType _tmpBookCreationModelType;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _tmpBookCreationModelType = __modelTypeAdapters.toBookCreationModelType(_tmp_8);
            _result.setBookCreationModelType(_tmpBookCreationModelType);
            final BookSize _tmpBookSize;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_9);
            _result.setBookSize(_tmpBookSize);
            final boolean _tmpIsHardcover;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHardcover);
            _tmpIsHardcover = _tmp_10 != 0;
            _result.setHardcover(_tmpIsHardcover);
            final boolean _tmpIsMonthlyMinis;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsMonthlyMinis);
            _tmpIsMonthlyMinis = _tmp_11 != 0;
            _result.setMonthlyMinis(_tmpIsMonthlyMinis);
            final Boolean _tmpSupportsGiftNotes;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSupportsGiftNotes)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfSupportsGiftNotes);
            }
            _tmpSupportsGiftNotes = _tmp_12 == null ? null : _tmp_12 != 0;
            _result.setSupportsGiftNotes(_tmpSupportsGiftNotes);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            _result.setLocale(_tmpLocale);
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            _result.setSku(_tmpSku);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
