package com.bratevex.models.room.dao.users;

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
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.users.Localization;
import com.bratevex.models.room.model.users.UserHistory;
import com.bratevex.models.room.model.users.UserTarget;
import com.bratevex.models.room.model.users.UserType;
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
public final class UserTargetDao_Impl implements UserTargetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserTarget> __insertionAdapterOfUserTarget;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityInsertionAdapter<UserTarget> __insertionAdapterOfUserTarget_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAsync;

  public UserTargetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTarget = new EntityInsertionAdapter<UserTarget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `usertarget` (`id`,`userType`,`localization`,`activePurchases`,`purchases`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserTarget entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __modelTypeAdapters.fromUserType(entity.getUserType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromLocalization(entity.getLocalization());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromUserHistory(entity.getActivePurchases());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromUserHistory(entity.getPurchases());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfUserTarget_1 = new EntityInsertionAdapter<UserTarget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `usertarget` (`id`,`userType`,`localization`,`activePurchases`,`purchases`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserTarget entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __modelTypeAdapters.fromUserType(entity.getUserType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromLocalization(entity.getLocalization());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromUserHistory(entity.getActivePurchases());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromUserHistory(entity.getPurchases());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteAllAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserTarget WHERE 1=1";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final UserTarget userTarget, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserTarget.insertAndReturnId(userTarget);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<UserTarget> userTargets,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfUserTarget_1.insertAndReturnIdsList(userTargets);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<UserTarget> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserTargetDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final UserTarget userTarget,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserTargetDao.super.deleteAndInsert(userTarget, __cont), $completion);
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
  public Object firstOrNullAsync(final Continuation<? super UserTarget> arg0) {
    final String _sql = "SELECT * FROM UserTarget WHERE 1=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserTarget>() {
      @Override
      @Nullable
      public UserTarget call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfLocalization = CursorUtil.getColumnIndexOrThrow(_cursor, "localization");
          final int _cursorIndexOfActivePurchases = CursorUtil.getColumnIndexOrThrow(_cursor, "activePurchases");
          final int _cursorIndexOfPurchases = CursorUtil.getColumnIndexOrThrow(_cursor, "purchases");
          final UserTarget _result;
          if (_cursor.moveToFirst()) {
            _result = new UserTarget();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final UserType _tmpUserType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUserType);
            }
            _tmpUserType = __modelTypeAdapters.toUserType(_tmp);
            _result.setUserType(_tmpUserType);
            final Localization _tmpLocalization;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocalization)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocalization);
            }
            _tmpLocalization = __modelTypeAdapters.toLocalization(_tmp_1);
            _result.setLocalization(_tmpLocalization);
            final UserHistory _tmpActivePurchases;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActivePurchases)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfActivePurchases);
            }
            _tmpActivePurchases = __modelTypeAdapters.toUserHistory(_tmp_2);
            _result.setActivePurchases(_tmpActivePurchases);
            final UserHistory _tmpPurchases;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPurchases)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPurchases);
            }
            _tmpPurchases = __modelTypeAdapters.toUserHistory(_tmp_3);
            _result.setPurchases(_tmpPurchases);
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
