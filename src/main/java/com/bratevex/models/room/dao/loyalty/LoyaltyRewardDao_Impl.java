package com.bratevex.models.room.dao.loyalty;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.room.model.loyalty.LoyaltyReward;
import java.lang.Class;
import java.lang.Exception;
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
public final class LoyaltyRewardDao_Impl implements LoyaltyRewardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoyaltyReward> __insertionAdapterOfLoyaltyReward;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAsync;

  public LoyaltyRewardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyReward = new EntityInsertionAdapter<LoyaltyReward>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `loyaltyreward` (`id`,`name`,`description`,`imageUrl`,`pointsRequired`,`actionText`,`actionUri`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoyaltyReward entity) {
        statement.bindLong(1, entity.getId());
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.description == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.description);
        }
        if (entity.imageUrl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.imageUrl);
        }
        statement.bindLong(5, entity.getPointsRequired());
        if (entity.actionText == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.actionText);
        }
        if (entity.actionUri == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.actionUri);
        }
      }
    };
    this.__preparedStmtOfDeleteAllAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `loyaltyreward`";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final LoyaltyReward model, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLoyaltyReward.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<LoyaltyReward> models,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLoyaltyReward.insertAndReturnIdsList(models);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<LoyaltyReward> models,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyRewardDao.super.deleteAndInsert(models, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final LoyaltyReward model,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyRewardDao.super.deleteAndInsert(model, __cont), $completion);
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
  public Object allAsync(final Continuation<? super List<LoyaltyReward>> arg0) {
    final String _sql = "SELECT * FROM `loyaltyreward`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LoyaltyReward>>() {
      @Override
      @NonNull
      public List<LoyaltyReward> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfPointsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsRequired");
          final int _cursorIndexOfActionText = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText");
          final int _cursorIndexOfActionUri = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUri");
          final List<LoyaltyReward> _result = new ArrayList<LoyaltyReward>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LoyaltyReward _item;
            _item = new LoyaltyReward();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item.imageUrl = null;
            } else {
              _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final int _tmpPointsRequired;
            _tmpPointsRequired = _cursor.getInt(_cursorIndexOfPointsRequired);
            _item.setPointsRequired(_tmpPointsRequired);
            if (_cursor.isNull(_cursorIndexOfActionText)) {
              _item.actionText = null;
            } else {
              _item.actionText = _cursor.getString(_cursorIndexOfActionText);
            }
            if (_cursor.isNull(_cursorIndexOfActionUri)) {
              _item.actionUri = null;
            } else {
              _item.actionUri = _cursor.getString(_cursorIndexOfActionUri);
            }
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
