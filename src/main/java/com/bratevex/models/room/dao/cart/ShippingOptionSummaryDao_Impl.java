package com.bratevex.models.room.dao.cart;

import android.database.Cursor;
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
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.cart.ShippingOptionSummary;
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
public final class ShippingOptionSummaryDao_Impl implements ShippingOptionSummaryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShippingOptionSummary> __insertionAdapterOfShippingOptionSummary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  public ShippingOptionSummaryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShippingOptionSummary = new EntityInsertionAdapter<ShippingOptionSummary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `shippingoptionsummary` (`id`,`displayName`,`costText`,`estimatedArrival`,`holidayArrival`,`trackingText`,`includesTracking`,`selected`,`isDefault`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShippingOptionSummary entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        if (entity.getCostText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCostText());
        }
        final String _tmpEstimatedArrival = __modelTypeAdapters.fromDateRange(entity.getEstimatedArrival());
        if (_tmpEstimatedArrival == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpEstimatedArrival);
        }
        final String _tmpHolidayArrival = __modelTypeAdapters.fromShippingMessage(entity.getHolidayArrival());
        if (_tmpHolidayArrival == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpHolidayArrival);
        }
        if (entity.getTrackingText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTrackingText());
        }
        final int _tmp = entity.getIncludesTracking() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getSelected() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.isDefault() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ShippingOptionSummary";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final ShippingOptionSummary shippingOptionSummary,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfShippingOptionSummary.insertAndReturnId(shippingOptionSummary);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<ShippingOptionSummary> shippingOptionList,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfShippingOptionSummary.insertAndReturnIdsList(shippingOptionList);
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
  public LiveData<ShippingOptionSummary> getSelectedShippingOptionSummary() {
    final String _sql = "SELECT * FROM ShippingOptionSummary LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ShippingOptionSummary"}, false, new Callable<ShippingOptionSummary>() {
      @Override
      @Nullable
      public ShippingOptionSummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfCostText = CursorUtil.getColumnIndexOrThrow(_cursor, "costText");
          final int _cursorIndexOfEstimatedArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedArrival");
          final int _cursorIndexOfHolidayArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayArrival");
          final int _cursorIndexOfTrackingText = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingText");
          final int _cursorIndexOfIncludesTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "includesTracking");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final ShippingOptionSummary _result;
          if (_cursor.moveToFirst()) {
            _result = new ShippingOptionSummary();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmpCostText;
            if (_cursor.isNull(_cursorIndexOfCostText)) {
              _tmpCostText = null;
            } else {
              _tmpCostText = _cursor.getString(_cursorIndexOfCostText);
            }
            _result.setCostText(_tmpCostText);
            final String _tmpEstimatedArrival;
            if (_cursor.isNull(_cursorIndexOfEstimatedArrival)) {
              _tmpEstimatedArrival = null;
            } else {
              _tmpEstimatedArrival = _cursor.getString(_cursorIndexOfEstimatedArrival);
            }
            _result.setEstimatedArrival(__modelTypeAdapters.toDateRange(_tmpEstimatedArrival));
            final String _tmpHolidayArrival;
            if (_cursor.isNull(_cursorIndexOfHolidayArrival)) {
              _tmpHolidayArrival = null;
            } else {
              _tmpHolidayArrival = _cursor.getString(_cursorIndexOfHolidayArrival);
            }
            _result.setHolidayArrival(__modelTypeAdapters.toShippingMessage(_tmpHolidayArrival));
            final String _tmpTrackingText;
            if (_cursor.isNull(_cursorIndexOfTrackingText)) {
              _tmpTrackingText = null;
            } else {
              _tmpTrackingText = _cursor.getString(_cursorIndexOfTrackingText);
            }
            _result.setTrackingText(_tmpTrackingText);
            final boolean _tmpIncludesTracking;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIncludesTracking);
            _tmpIncludesTracking = _tmp != 0;
            _result.setIncludesTracking(_tmpIncludesTracking);
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            _result.setSelected(_tmpSelected);
            final boolean _tmpIsDefault;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_2 != 0;
            _result.setDefault(_tmpIsDefault);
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
  public Object deleteAndInsert(final List<ShippingOptionSummary> shippingOptionList,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShippingOptionSummaryDao.DefaultImpls.deleteAndInsert(ShippingOptionSummaryDao_Impl.this, shippingOptionList, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final ShippingOptionSummary shippingOptionSummary,
      final Continuation<? super Unit> $completion) {
    return ShippingOptionSummaryDao.DefaultImpls.deleteAndInsert(ShippingOptionSummaryDao_Impl.this, shippingOptionSummary, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
