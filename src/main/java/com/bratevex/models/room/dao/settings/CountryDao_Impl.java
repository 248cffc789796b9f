package com.bratevex.models.room.dao.settings;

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
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.settings.Country;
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
import org.json.JSONObject;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAsync;

  public CountryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `country` (`name`,`code`,`regionFieldName`,`postalCodeFieldName`,`regionFieldRequired`,`postalCodeFieldRequired`,`postalCodeRegex`,`postalCodeFormatExplainer`,`regions`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Country entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.code == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.code);
        }
        if (entity.getRegionFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRegionFieldName());
        }
        if (entity.getPostalCodeFieldName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPostalCodeFieldName());
        }
        final int _tmp = entity.getRegionFieldRequired() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getPostalCodeFieldRequired() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getPostalCodeRegex() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPostalCodeRegex());
        }
        if (entity.getPostalCodeFormatExplainer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPostalCodeFormatExplainer());
        }
        final String _tmp_2 = __modelTypeAdapters.fromJSONObject(entity.getRegions());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAllAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM country";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final Country country, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCountry.insertAndReturnId(country);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<Country> countries,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCountry.insertAndReturnIdsList(countries);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public List<Long> insert(final List<Country> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCountry.insertAndReturnIdsList(countries);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAndInsert(final List<Country> countries,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CountryDao.super.deleteAndInsert(countries, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final Country country,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CountryDao.super.deleteAndInsert(country, __cont), $completion);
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
  public LiveData<List<Country>> getAll() {
    final String _sql = "SELECT * FROM country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"country"}, false, new Callable<List<Country>>() {
      @Override
      @Nullable
      public List<Country> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfRegionFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionFieldName");
          final int _cursorIndexOfPostalCodeFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCodeFieldName");
          final int _cursorIndexOfRegionFieldRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "regionFieldRequired");
          final int _cursorIndexOfPostalCodeFieldRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCodeFieldRequired");
          final int _cursorIndexOfPostalCodeRegex = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCodeRegex");
          final int _cursorIndexOfPostalCodeFormatExplainer = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCodeFormatExplainer");
          final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "regions");
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Country _item;
            _item = new Country();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.code = null;
            } else {
              _item.code = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpRegionFieldName;
            if (_cursor.isNull(_cursorIndexOfRegionFieldName)) {
              _tmpRegionFieldName = null;
            } else {
              _tmpRegionFieldName = _cursor.getString(_cursorIndexOfRegionFieldName);
            }
            _item.setRegionFieldName(_tmpRegionFieldName);
            final String _tmpPostalCodeFieldName;
            if (_cursor.isNull(_cursorIndexOfPostalCodeFieldName)) {
              _tmpPostalCodeFieldName = null;
            } else {
              _tmpPostalCodeFieldName = _cursor.getString(_cursorIndexOfPostalCodeFieldName);
            }
            _item.setPostalCodeFieldName(_tmpPostalCodeFieldName);
            final boolean _tmpRegionFieldRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRegionFieldRequired);
            _tmpRegionFieldRequired = _tmp != 0;
            _item.setRegionFieldRequired(_tmpRegionFieldRequired);
            final boolean _tmpPostalCodeFieldRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPostalCodeFieldRequired);
            _tmpPostalCodeFieldRequired = _tmp_1 != 0;
            _item.setPostalCodeFieldRequired(_tmpPostalCodeFieldRequired);
            final String _tmpPostalCodeRegex;
            if (_cursor.isNull(_cursorIndexOfPostalCodeRegex)) {
              _tmpPostalCodeRegex = null;
            } else {
              _tmpPostalCodeRegex = _cursor.getString(_cursorIndexOfPostalCodeRegex);
            }
            _item.setPostalCodeRegex(_tmpPostalCodeRegex);
            final String _tmpPostalCodeFormatExplainer;
            if (_cursor.isNull(_cursorIndexOfPostalCodeFormatExplainer)) {
              _tmpPostalCodeFormatExplainer = null;
            } else {
              _tmpPostalCodeFormatExplainer = _cursor.getString(_cursorIndexOfPostalCodeFormatExplainer);
            }
            _item.setPostalCodeFormatExplainer(_tmpPostalCodeFormatExplainer);
            final JSONObject _tmpRegions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRegions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRegions);
            }
            _tmpRegions = __modelTypeAdapters.toJSONObject(_tmp_2);
            _item.setRegions(_tmpRegions);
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
  public Object allAsync(final Continuation<? super List<Country>> arg0) {
    final String _sql = "SELECT * FROM country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Country>>() {
      @Override
      @NonNull
      public List<Country> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfRegionFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionFieldName");
          final int _cursorIndexOfPostalCodeFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCodeFieldName");
          final int _cursorIndexOfRegionFieldRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "regionFieldRequired");
          final int _cursorIndexOfPostalCodeFieldRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCodeFieldRequired");
          final int _cursorIndexOfPostalCodeRegex = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCodeRegex");
          final int _cursorIndexOfPostalCodeFormatExplainer = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCodeFormatExplainer");
          final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "regions");
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Country _item;
            _item = new Country();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _item.code = null;
            } else {
              _item.code = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpRegionFieldName;
            if (_cursor.isNull(_cursorIndexOfRegionFieldName)) {
              _tmpRegionFieldName = null;
            } else {
              _tmpRegionFieldName = _cursor.getString(_cursorIndexOfRegionFieldName);
            }
            _item.setRegionFieldName(_tmpRegionFieldName);
            final String _tmpPostalCodeFieldName;
            if (_cursor.isNull(_cursorIndexOfPostalCodeFieldName)) {
              _tmpPostalCodeFieldName = null;
            } else {
              _tmpPostalCodeFieldName = _cursor.getString(_cursorIndexOfPostalCodeFieldName);
            }
            _item.setPostalCodeFieldName(_tmpPostalCodeFieldName);
            final boolean _tmpRegionFieldRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRegionFieldRequired);
            _tmpRegionFieldRequired = _tmp != 0;
            _item.setRegionFieldRequired(_tmpRegionFieldRequired);
            final boolean _tmpPostalCodeFieldRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPostalCodeFieldRequired);
            _tmpPostalCodeFieldRequired = _tmp_1 != 0;
            _item.setPostalCodeFieldRequired(_tmpPostalCodeFieldRequired);
            final String _tmpPostalCodeRegex;
            if (_cursor.isNull(_cursorIndexOfPostalCodeRegex)) {
              _tmpPostalCodeRegex = null;
            } else {
              _tmpPostalCodeRegex = _cursor.getString(_cursorIndexOfPostalCodeRegex);
            }
            _item.setPostalCodeRegex(_tmpPostalCodeRegex);
            final String _tmpPostalCodeFormatExplainer;
            if (_cursor.isNull(_cursorIndexOfPostalCodeFormatExplainer)) {
              _tmpPostalCodeFormatExplainer = null;
            } else {
              _tmpPostalCodeFormatExplainer = _cursor.getString(_cursorIndexOfPostalCodeFormatExplainer);
            }
            _item.setPostalCodeFormatExplainer(_tmpPostalCodeFormatExplainer);
            final JSONObject _tmpRegions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRegions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRegions);
            }
            _tmpRegions = __modelTypeAdapters.toJSONObject(_tmp_2);
            _item.setRegions(_tmpRegions);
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
