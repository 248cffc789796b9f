package com.bratevex.models.room.dao.loyalty;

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
import com.bratevex.models.enums.LoyaltyFlowType;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.loyalty.LoyaltyActivity;
import com.bratevex.models.room.model.loyalty.LoyaltyFlow;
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
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyFlowDao_Impl implements LoyaltyFlowDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoyaltyFlow> __insertionAdapterOfLoyaltyFlow;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoyaltyFlowDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyFlow = new EntityInsertionAdapter<LoyaltyFlow>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `loyaltyflow` (`id`,`userId`,`flowType`,`points`,`availableActivities`,`teaserActivities`,`associatedId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoyaltyFlow entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindString(3, __LoyaltyFlowType_enumToString(entity.getFlowType()));
        statement.bindLong(4, entity.getPoints());
        final String _tmp = __modelTypeAdapters.fromLoyaltyActivityList(entity.getAvailableActivities());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromLoyaltyActivityList(entity.getTeaserActivities());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getAssociatedId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAssociatedId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `loyaltyflow`";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final List<LoyaltyFlow> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLoyaltyFlow.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final LoyaltyFlow list, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLoyaltyFlow.insertAndReturnId(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public long insert(final LoyaltyFlow list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLoyaltyFlow.insertAndReturnId(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAndInsert(final List<LoyaltyFlow> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyFlowDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final LoyaltyFlow flow,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyFlowDao.super.deleteAndInsert(flow, __cont), $completion);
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
  public Object getLoyaltyFlowByIdAsync(final long id,
      final Continuation<? super LoyaltyFlow> arg1) {
    final String _sql = "Select * from `loyaltyflow` where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoyaltyFlow>() {
      @Override
      @Nullable
      public LoyaltyFlow call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFlowType = CursorUtil.getColumnIndexOrThrow(_cursor, "flowType");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfAvailableActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "availableActivities");
          final int _cursorIndexOfTeaserActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserActivities");
          final int _cursorIndexOfAssociatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedId");
          final LoyaltyFlow _result;
          if (_cursor.moveToFirst()) {
            _result = new LoyaltyFlow();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final LoyaltyFlowType _tmpFlowType;
            _tmpFlowType = __LoyaltyFlowType_stringToEnum(_cursor.getString(_cursorIndexOfFlowType));
            _result.setFlowType(_tmpFlowType);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            _result.setPoints(_tmpPoints);
            final List<LoyaltyActivity> _tmpAvailableActivities;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAvailableActivities)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAvailableActivities);
            }
            _tmpAvailableActivities = __modelTypeAdapters.toLoyaltyActivityList(_tmp);
            _result.setAvailableActivities(_tmpAvailableActivities);
            final List<LoyaltyActivity> _tmpTeaserActivities;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTeaserActivities)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTeaserActivities);
            }
            _tmpTeaserActivities = __modelTypeAdapters.toLoyaltyActivityList(_tmp_1);
            _result.setTeaserActivities(_tmpTeaserActivities);
            final Long _tmpAssociatedId;
            if (_cursor.isNull(_cursorIndexOfAssociatedId)) {
              _tmpAssociatedId = null;
            } else {
              _tmpAssociatedId = _cursor.getLong(_cursorIndexOfAssociatedId);
            }
            _result.setAssociatedId(_tmpAssociatedId);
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
  public Flow<LoyaltyFlow> getLoyaltyFlowResponseByIdFlow(final long id) {
    final String _sql = "Select * from `loyaltyflow` where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"loyaltyflow"}, new Callable<LoyaltyFlow>() {
      @Override
      @NonNull
      public LoyaltyFlow call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFlowType = CursorUtil.getColumnIndexOrThrow(_cursor, "flowType");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfAvailableActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "availableActivities");
          final int _cursorIndexOfTeaserActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserActivities");
          final int _cursorIndexOfAssociatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedId");
          final LoyaltyFlow _result;
          if (_cursor.moveToFirst()) {
            _result = new LoyaltyFlow();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final LoyaltyFlowType _tmpFlowType;
            _tmpFlowType = __LoyaltyFlowType_stringToEnum(_cursor.getString(_cursorIndexOfFlowType));
            _result.setFlowType(_tmpFlowType);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            _result.setPoints(_tmpPoints);
            final List<LoyaltyActivity> _tmpAvailableActivities;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAvailableActivities)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAvailableActivities);
            }
            _tmpAvailableActivities = __modelTypeAdapters.toLoyaltyActivityList(_tmp);
            _result.setAvailableActivities(_tmpAvailableActivities);
            final List<LoyaltyActivity> _tmpTeaserActivities;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTeaserActivities)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTeaserActivities);
            }
            _tmpTeaserActivities = __modelTypeAdapters.toLoyaltyActivityList(_tmp_1);
            _result.setTeaserActivities(_tmpTeaserActivities);
            final Long _tmpAssociatedId;
            if (_cursor.isNull(_cursorIndexOfAssociatedId)) {
              _tmpAssociatedId = null;
            } else {
              _tmpAssociatedId = _cursor.getLong(_cursorIndexOfAssociatedId);
            }
            _result.setAssociatedId(_tmpAssociatedId);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __LoyaltyFlowType_enumToString(@NonNull final LoyaltyFlowType _value) {
    switch (_value) {
      case CART: return "CART";
      case ORDER: return "ORDER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private LoyaltyFlowType __LoyaltyFlowType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CART": return LoyaltyFlowType.CART;
      case "ORDER": return LoyaltyFlowType.ORDER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
