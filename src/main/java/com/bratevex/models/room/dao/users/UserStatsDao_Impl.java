package com.bratevex.models.room.dao.users;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.users.UserStats;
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
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserStatsDao_Impl implements UserStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserStats> __insertionAdapterOfUserStats;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserStatsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStats = new EntityInsertionAdapter<UserStats>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `userstats` (`personId`,`booksPrinted`,`photosPrinted`,`joinedDate`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserStats entity) {
        statement.bindLong(1, entity.getPersonId());
        if (entity.getBooksPrinted() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBooksPrinted());
        }
        if (entity.getPhotosPrinted() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPhotosPrinted());
        }
        final String _tmp = __modelTypeAdapters.fromDate(entity.getJoinedDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserStats WHERE 1=1";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final UserStats userStats, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserStats.insertAndReturnId(userStats);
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
  public Flow<UserStats> getUserStatsByPersonIdFlowAsync(final long personId) {
    final String _sql = "SELECT * FROM UserStats WHERE personId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserStats"}, new Callable<UserStats>() {
      @Override
      @Nullable
      public UserStats call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfBooksPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "booksPrinted");
          final int _cursorIndexOfPhotosPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "photosPrinted");
          final int _cursorIndexOfJoinedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedDate");
          final UserStats _result;
          if (_cursor.moveToFirst()) {
            _result = new UserStats();
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            _result.setPersonId(_tmpPersonId);
            final Integer _tmpBooksPrinted;
            if (_cursor.isNull(_cursorIndexOfBooksPrinted)) {
              _tmpBooksPrinted = null;
            } else {
              _tmpBooksPrinted = _cursor.getInt(_cursorIndexOfBooksPrinted);
            }
            _result.setBooksPrinted(_tmpBooksPrinted);
            final Integer _tmpPhotosPrinted;
            if (_cursor.isNull(_cursorIndexOfPhotosPrinted)) {
              _tmpPhotosPrinted = null;
            } else {
              _tmpPhotosPrinted = _cursor.getInt(_cursorIndexOfPhotosPrinted);
            }
            _result.setPhotosPrinted(_tmpPhotosPrinted);
            final Date _tmpJoinedDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfJoinedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfJoinedDate);
            }
            _tmpJoinedDate = __modelTypeAdapters.toDate(_tmp);
            _result.setJoinedDate(_tmpJoinedDate);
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
}
