package com.bratevex.models.room.dao.products;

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
import com.bratevex.models.room.model.products.PriceStructure;
import com.bratevex.models.room.model.products.Prices;
import com.bratevex.models.room.model.users.UserMarket;
import java.lang.Class;
import java.lang.Exception;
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
public final class PricesDao_Impl implements PricesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Prices> __insertionAdapterOfPrices;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<Prices> __updateAdapterOfPrices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PricesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrices = new EntityInsertionAdapter<Prices>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `prices` (`id`,`series`,`custom`,`layflat`,`prints`,`monthbook`,`minis`,`monthbooksHardcover`,`monthbooksSoftcover`,`userMarket`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Prices entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __modelTypeAdapters.fromPriceStructure(entity.getSeries());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromPriceStructure(entity.getCustom());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromPriceStructure(entity.getLayflat());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromPriceStructure(entity.getPrints());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromPriceStructure(entity.getMonthbook());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        statement.bindDouble(7, entity.getMinis());
        statement.bindDouble(8, entity.getMonthbooksHardcover());
        statement.bindDouble(9, entity.getMonthbooksSoftcover());
        final String _tmp_5 = __modelTypeAdapters.fromUserMarket(entity.getUserMarket());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
      }
    };
    this.__updateAdapterOfPrices = new EntityDeletionOrUpdateAdapter<Prices>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `prices` SET `id` = ?,`series` = ?,`custom` = ?,`layflat` = ?,`prints` = ?,`monthbook` = ?,`minis` = ?,`monthbooksHardcover` = ?,`monthbooksSoftcover` = ?,`userMarket` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Prices entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __modelTypeAdapters.fromPriceStructure(entity.getSeries());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromPriceStructure(entity.getCustom());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromPriceStructure(entity.getLayflat());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromPriceStructure(entity.getPrints());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromPriceStructure(entity.getMonthbook());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        statement.bindDouble(7, entity.getMinis());
        statement.bindDouble(8, entity.getMonthbooksHardcover());
        statement.bindDouble(9, entity.getMonthbooksSoftcover());
        final String _tmp_5 = __modelTypeAdapters.fromUserMarket(entity.getUserMarket());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `prices`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Prices item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPrices.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Prices> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPrices.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Prices item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPrices.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<Prices> list, final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPrices.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public int update(final Prices prices) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPrices.handle(prices);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAndInsert(final List<Prices> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PricesDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final Prices item, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PricesDao.super.deleteAndInsert(item, __cont), $completion);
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
  public Object getPricesByIdAsync(final long id, final Continuation<? super Prices> arg1) {
    final String _sql = "SELECT * FROM `prices` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Prices>() {
      @Override
      @Nullable
      public Prices call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLayflat = CursorUtil.getColumnIndexOrThrow(_cursor, "layflat");
          final int _cursorIndexOfPrints = CursorUtil.getColumnIndexOrThrow(_cursor, "prints");
          final int _cursorIndexOfMonthbook = CursorUtil.getColumnIndexOrThrow(_cursor, "monthbook");
          final int _cursorIndexOfMinis = CursorUtil.getColumnIndexOrThrow(_cursor, "minis");
          final int _cursorIndexOfMonthbooksHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "monthbooksHardcover");
          final int _cursorIndexOfMonthbooksSoftcover = CursorUtil.getColumnIndexOrThrow(_cursor, "monthbooksSoftcover");
          final int _cursorIndexOfUserMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "userMarket");
          final Prices _result;
          if (_cursor.moveToFirst()) {
            _result = new Prices();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final PriceStructure _tmpSeries;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSeries)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSeries);
            }
            _tmpSeries = __modelTypeAdapters.toPriceStructure(_tmp);
            _result.setSeries(_tmpSeries);
            final PriceStructure _tmpCustom;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCustom)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCustom);
            }
            _tmpCustom = __modelTypeAdapters.toPriceStructure(_tmp_1);
            _result.setCustom(_tmpCustom);
            final PriceStructure _tmpLayflat;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLayflat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLayflat);
            }
            _tmpLayflat = __modelTypeAdapters.toPriceStructure(_tmp_2);
            _result.setLayflat(_tmpLayflat);
            final PriceStructure _tmpPrints;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPrints)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPrints);
            }
            _tmpPrints = __modelTypeAdapters.toPriceStructure(_tmp_3);
            _result.setPrints(_tmpPrints);
            final PriceStructure _tmpMonthbook;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMonthbook)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMonthbook);
            }
            _tmpMonthbook = __modelTypeAdapters.toPriceStructure(_tmp_4);
            _result.setMonthbook(_tmpMonthbook);
            final double _tmpMinis;
            _tmpMinis = _cursor.getDouble(_cursorIndexOfMinis);
            _result.setMinis(_tmpMinis);
            final double _tmpMonthbooksHardcover;
            _tmpMonthbooksHardcover = _cursor.getDouble(_cursorIndexOfMonthbooksHardcover);
            _result.setMonthbooksHardcover(_tmpMonthbooksHardcover);
            final double _tmpMonthbooksSoftcover;
            _tmpMonthbooksSoftcover = _cursor.getDouble(_cursorIndexOfMonthbooksSoftcover);
            _result.setMonthbooksSoftcover(_tmpMonthbooksSoftcover);
            final UserMarket _tmpUserMarket;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUserMarket)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUserMarket);
            }
            _tmpUserMarket = __modelTypeAdapters.toUserMarket(_tmp_5);
            _result.setUserMarket(_tmpUserMarket);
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
  public LiveData<Prices> getPricesById(final long id) {
    final String _sql = "SELECT * FROM `prices` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"prices"}, false, new Callable<Prices>() {
      @Override
      @Nullable
      public Prices call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfLayflat = CursorUtil.getColumnIndexOrThrow(_cursor, "layflat");
          final int _cursorIndexOfPrints = CursorUtil.getColumnIndexOrThrow(_cursor, "prints");
          final int _cursorIndexOfMonthbook = CursorUtil.getColumnIndexOrThrow(_cursor, "monthbook");
          final int _cursorIndexOfMinis = CursorUtil.getColumnIndexOrThrow(_cursor, "minis");
          final int _cursorIndexOfMonthbooksHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "monthbooksHardcover");
          final int _cursorIndexOfMonthbooksSoftcover = CursorUtil.getColumnIndexOrThrow(_cursor, "monthbooksSoftcover");
          final int _cursorIndexOfUserMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "userMarket");
          final Prices _result;
          if (_cursor.moveToFirst()) {
            _result = new Prices();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final PriceStructure _tmpSeries;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSeries)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSeries);
            }
            _tmpSeries = __modelTypeAdapters.toPriceStructure(_tmp);
            _result.setSeries(_tmpSeries);
            final PriceStructure _tmpCustom;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCustom)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCustom);
            }
            _tmpCustom = __modelTypeAdapters.toPriceStructure(_tmp_1);
            _result.setCustom(_tmpCustom);
            final PriceStructure _tmpLayflat;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLayflat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLayflat);
            }
            _tmpLayflat = __modelTypeAdapters.toPriceStructure(_tmp_2);
            _result.setLayflat(_tmpLayflat);
            final PriceStructure _tmpPrints;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPrints)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPrints);
            }
            _tmpPrints = __modelTypeAdapters.toPriceStructure(_tmp_3);
            _result.setPrints(_tmpPrints);
            final PriceStructure _tmpMonthbook;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMonthbook)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMonthbook);
            }
            _tmpMonthbook = __modelTypeAdapters.toPriceStructure(_tmp_4);
            _result.setMonthbook(_tmpMonthbook);
            final double _tmpMinis;
            _tmpMinis = _cursor.getDouble(_cursorIndexOfMinis);
            _result.setMinis(_tmpMinis);
            final double _tmpMonthbooksHardcover;
            _tmpMonthbooksHardcover = _cursor.getDouble(_cursorIndexOfMonthbooksHardcover);
            _result.setMonthbooksHardcover(_tmpMonthbooksHardcover);
            final double _tmpMonthbooksSoftcover;
            _tmpMonthbooksSoftcover = _cursor.getDouble(_cursorIndexOfMonthbooksSoftcover);
            _result.setMonthbooksSoftcover(_tmpMonthbooksSoftcover);
            final UserMarket _tmpUserMarket;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUserMarket)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUserMarket);
            }
            _tmpUserMarket = __modelTypeAdapters.toUserMarket(_tmp_5);
            _result.setUserMarket(_tmpUserMarket);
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
  public Prices getPricesByIdSync(final long id) {
    final String _sql = "SELECT * FROM `prices` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
      final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
      final int _cursorIndexOfLayflat = CursorUtil.getColumnIndexOrThrow(_cursor, "layflat");
      final int _cursorIndexOfPrints = CursorUtil.getColumnIndexOrThrow(_cursor, "prints");
      final int _cursorIndexOfMonthbook = CursorUtil.getColumnIndexOrThrow(_cursor, "monthbook");
      final int _cursorIndexOfMinis = CursorUtil.getColumnIndexOrThrow(_cursor, "minis");
      final int _cursorIndexOfMonthbooksHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "monthbooksHardcover");
      final int _cursorIndexOfMonthbooksSoftcover = CursorUtil.getColumnIndexOrThrow(_cursor, "monthbooksSoftcover");
      final int _cursorIndexOfUserMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "userMarket");
      final Prices _result;
      if (_cursor.moveToFirst()) {
        _result = new Prices();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final PriceStructure _tmpSeries;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSeries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSeries);
        }
        _tmpSeries = __modelTypeAdapters.toPriceStructure(_tmp);
        _result.setSeries(_tmpSeries);
        final PriceStructure _tmpCustom;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCustom)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCustom);
        }
        _tmpCustom = __modelTypeAdapters.toPriceStructure(_tmp_1);
        _result.setCustom(_tmpCustom);
        final PriceStructure _tmpLayflat;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLayflat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLayflat);
        }
        _tmpLayflat = __modelTypeAdapters.toPriceStructure(_tmp_2);
        _result.setLayflat(_tmpLayflat);
        final PriceStructure _tmpPrints;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrints)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPrints);
        }
        _tmpPrints = __modelTypeAdapters.toPriceStructure(_tmp_3);
        _result.setPrints(_tmpPrints);
        final PriceStructure _tmpMonthbook;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMonthbook)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMonthbook);
        }
        _tmpMonthbook = __modelTypeAdapters.toPriceStructure(_tmp_4);
        _result.setMonthbook(_tmpMonthbook);
        final double _tmpMinis;
        _tmpMinis = _cursor.getDouble(_cursorIndexOfMinis);
        _result.setMinis(_tmpMinis);
        final double _tmpMonthbooksHardcover;
        _tmpMonthbooksHardcover = _cursor.getDouble(_cursorIndexOfMonthbooksHardcover);
        _result.setMonthbooksHardcover(_tmpMonthbooksHardcover);
        final double _tmpMonthbooksSoftcover;
        _tmpMonthbooksSoftcover = _cursor.getDouble(_cursorIndexOfMonthbooksSoftcover);
        _result.setMonthbooksSoftcover(_tmpMonthbooksSoftcover);
        final UserMarket _tmpUserMarket;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUserMarket)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUserMarket);
        }
        _tmpUserMarket = __modelTypeAdapters.toUserMarket(_tmp_5);
        _result.setUserMarket(_tmpUserMarket);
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
