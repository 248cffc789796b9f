package com.bratevex.models.room.dao.users;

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
import com.bratevex.models.room.model.users.Currency;
import com.bratevex.models.room.model.users.UserMarket;
import java.lang.Class;
import java.lang.Exception;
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
public final class UserMarketDao_Impl implements UserMarketDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserMarket> __insertionAdapterOfUserMarket;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<UserMarket> __updateAdapterOfUserMarket;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAsync;

  public UserMarketDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMarket = new EntityInsertionAdapter<UserMarket>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `usermarket` (`isCurrent`,`id`,`name`,`flagEmoji`,`culture`,`currency`,`isSystemMarket`,`isLocalMarket`,`isPreferredMarket`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMarket entity) {
        final int _tmp = entity.isCurrent() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getFlagEmoji() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFlagEmoji());
        }
        if (entity.getCulture() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCulture());
        }
        final String _tmp_1 = __modelTypeAdapters.fromCurrency(entity.getCurrency());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final Integer _tmp_2 = entity.isSystemMarket == null ? null : (entity.isSystemMarket ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3 = entity.isLocalMarket == null ? null : (entity.isLocalMarket ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Integer _tmp_4 = entity.isPreferredMarket == null ? null : (entity.isPreferredMarket ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
      }
    };
    this.__updateAdapterOfUserMarket = new EntityDeletionOrUpdateAdapter<UserMarket>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `usermarket` SET `isCurrent` = ?,`id` = ?,`name` = ?,`flagEmoji` = ?,`culture` = ?,`currency` = ?,`isSystemMarket` = ?,`isLocalMarket` = ?,`isPreferredMarket` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMarket entity) {
        final int _tmp = entity.isCurrent() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getFlagEmoji() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFlagEmoji());
        }
        if (entity.getCulture() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCulture());
        }
        final String _tmp_1 = __modelTypeAdapters.fromCurrency(entity.getCurrency());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final Integer _tmp_2 = entity.isSystemMarket == null ? null : (entity.isSystemMarket ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3 = entity.isLocalMarket == null ? null : (entity.isLocalMarket ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        final Integer _tmp_4 = entity.isPreferredMarket == null ? null : (entity.isPreferredMarket ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_4);
        }
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserMarket WHERE 1=1";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final UserMarket market, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserMarket.insertAndReturnId(market);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<UserMarket> markets,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfUserMarket.insertAndReturnIdsList(markets);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public List<Long> insert(final List<UserMarket> markets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserMarket.insertAndReturnIdsList(markets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final List<UserMarket> markets,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfUserMarket.handleMultiple(markets);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<UserMarket> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserMarketDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final UserMarket userMarket,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserMarketDao.super.deleteAndInsert(userMarket, __cont), $completion);
  }

  @Override
  public void deleteAndInsert(final List<UserMarket> list) {
    __db.beginTransaction();
    try {
      UserMarketDao.super.deleteAndInsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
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
  public LiveData<List<UserMarket>> getAll() {
    final String _sql = "SELECT * FROM UserMarket WHERE 1=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"UserMarket"}, false, new Callable<List<UserMarket>>() {
      @Override
      @Nullable
      public List<UserMarket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFlagEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "flagEmoji");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsSystemMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemMarket");
          final int _cursorIndexOfIsLocalMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalMarket");
          final int _cursorIndexOfIsPreferredMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredMarket");
          final List<UserMarket> _result = new ArrayList<UserMarket>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserMarket _item;
            _item = new UserMarket();
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp != 0;
            _item.setCurrent(_tmpIsCurrent);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpFlagEmoji;
            if (_cursor.isNull(_cursorIndexOfFlagEmoji)) {
              _tmpFlagEmoji = null;
            } else {
              _tmpFlagEmoji = _cursor.getString(_cursorIndexOfFlagEmoji);
            }
            _item.setFlagEmoji(_tmpFlagEmoji);
            final String _tmpCulture;
            if (_cursor.isNull(_cursorIndexOfCulture)) {
              _tmpCulture = null;
            } else {
              _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            }
            _item.setCulture(_tmpCulture);
            final Currency _tmpCurrency;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrency);
            }
            _tmpCurrency = __modelTypeAdapters.toCurrency(_tmp_1);
            _item.setCurrency(_tmpCurrency);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSystemMarket)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemMarket);
            }
            _item.isSystemMarket = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsLocalMarket)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalMarket);
            }
            _item.isLocalMarket = _tmp_3 == null ? null : _tmp_3 != 0;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsPreferredMarket)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPreferredMarket);
            }
            _item.isPreferredMarket = _tmp_4 == null ? null : _tmp_4 != 0;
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
  public Object selectedUserMarket(final Continuation<? super UserMarket> arg0) {
    final String _sql = "SELECT * FROM UserMarket WHERE isCurrent = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserMarket>() {
      @Override
      @Nullable
      public UserMarket call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFlagEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "flagEmoji");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsSystemMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemMarket");
          final int _cursorIndexOfIsLocalMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalMarket");
          final int _cursorIndexOfIsPreferredMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredMarket");
          final UserMarket _result;
          if (_cursor.moveToFirst()) {
            _result = new UserMarket();
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp != 0;
            _result.setCurrent(_tmpIsCurrent);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpFlagEmoji;
            if (_cursor.isNull(_cursorIndexOfFlagEmoji)) {
              _tmpFlagEmoji = null;
            } else {
              _tmpFlagEmoji = _cursor.getString(_cursorIndexOfFlagEmoji);
            }
            _result.setFlagEmoji(_tmpFlagEmoji);
            final String _tmpCulture;
            if (_cursor.isNull(_cursorIndexOfCulture)) {
              _tmpCulture = null;
            } else {
              _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            }
            _result.setCulture(_tmpCulture);
            final Currency _tmpCurrency;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrency);
            }
            _tmpCurrency = __modelTypeAdapters.toCurrency(_tmp_1);
            _result.setCurrency(_tmpCurrency);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSystemMarket)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemMarket);
            }
            _result.isSystemMarket = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsLocalMarket)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalMarket);
            }
            _result.isLocalMarket = _tmp_3 == null ? null : _tmp_3 != 0;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsPreferredMarket)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPreferredMarket);
            }
            _result.isPreferredMarket = _tmp_4 == null ? null : _tmp_4 != 0;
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

  @Override
  public Object getUserMarketByIdAsync(final int id, final Continuation<? super UserMarket> arg1) {
    final String _sql = "SELECT * FROM UserMarket WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserMarket>() {
      @Override
      @Nullable
      public UserMarket call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFlagEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "flagEmoji");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsSystemMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemMarket");
          final int _cursorIndexOfIsLocalMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalMarket");
          final int _cursorIndexOfIsPreferredMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredMarket");
          final UserMarket _result;
          if (_cursor.moveToFirst()) {
            _result = new UserMarket();
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp != 0;
            _result.setCurrent(_tmpIsCurrent);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpFlagEmoji;
            if (_cursor.isNull(_cursorIndexOfFlagEmoji)) {
              _tmpFlagEmoji = null;
            } else {
              _tmpFlagEmoji = _cursor.getString(_cursorIndexOfFlagEmoji);
            }
            _result.setFlagEmoji(_tmpFlagEmoji);
            final String _tmpCulture;
            if (_cursor.isNull(_cursorIndexOfCulture)) {
              _tmpCulture = null;
            } else {
              _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            }
            _result.setCulture(_tmpCulture);
            final Currency _tmpCurrency;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrency);
            }
            _tmpCurrency = __modelTypeAdapters.toCurrency(_tmp_1);
            _result.setCurrency(_tmpCurrency);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSystemMarket)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemMarket);
            }
            _result.isSystemMarket = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsLocalMarket)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalMarket);
            }
            _result.isLocalMarket = _tmp_3 == null ? null : _tmp_3 != 0;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsPreferredMarket)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPreferredMarket);
            }
            _result.isPreferredMarket = _tmp_4 == null ? null : _tmp_4 != 0;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
