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
import com.bratevex.models.room.model.loyalty.LoyaltyHistoryRemoteKey;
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
public final class LoyaltyHistoryRemoteKeyDao_Impl implements LoyaltyHistoryRemoteKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoyaltyHistoryRemoteKey> __insertionAdapterOfLoyaltyHistoryRemoteKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAsync;

  public LoyaltyHistoryRemoteKeyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyHistoryRemoteKey = new EntityInsertionAdapter<LoyaltyHistoryRemoteKey>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `loyaltyhistoryremotekey` (`id`,`nextIndex`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoyaltyHistoryRemoteKey entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getNextIndex() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNextIndex());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `loyaltyhistoryremotekey`";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final LoyaltyHistoryRemoteKey model,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLoyaltyHistoryRemoteKey.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<LoyaltyHistoryRemoteKey> models,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLoyaltyHistoryRemoteKey.insertAndReturnIdsList(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<LoyaltyHistoryRemoteKey> models,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyHistoryRemoteKeyDao.super.deleteAndInsert(models, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final LoyaltyHistoryRemoteKey model,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyHistoryRemoteKeyDao.super.deleteAndInsert(model, __cont), $completion);
  }

  @Override
  public Object deleteAllAsync(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAsync.acquire();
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
          __preparedStmtOfDeleteAllAsync.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAsync.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllAsync.release(_stmt);
    }
  }

  @Override
  public Object latestAsync(final Continuation<? super LoyaltyHistoryRemoteKey> arg0) {
    final String _sql = "SELECT * FROM `loyaltyhistoryremotekey` ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoyaltyHistoryRemoteKey>() {
      @Override
      @Nullable
      public LoyaltyHistoryRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNextIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "nextIndex");
          final LoyaltyHistoryRemoteKey _result;
          if (_cursor.moveToFirst()) {
            _result = new LoyaltyHistoryRemoteKey();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Integer _tmpNextIndex;
            if (_cursor.isNull(_cursorIndexOfNextIndex)) {
              _tmpNextIndex = null;
            } else {
              _tmpNextIndex = _cursor.getInt(_cursorIndexOfNextIndex);
            }
            _result.setNextIndex(_tmpNextIndex);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
