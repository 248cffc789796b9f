package com.bratevex.models.room.dao.groups;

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
import com.bratevex.models.room.model.groups.CoverPreviewUrl;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Float;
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
public final class CoverPreviewUrlDao_Impl implements CoverPreviewUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoverPreviewUrl> __insertionAdapterOfCoverPreviewUrl;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CoverPreviewUrlDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoverPreviewUrl = new EntityInsertionAdapter<CoverPreviewUrl>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `coverpreviewurl` (`id`,`name`,`designer`,`isDefault`,`surcharge`,`previewUrl`,`skewyUrl`,`skewyMyBooksUrl`,`occasions`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CoverPreviewUrl entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDesigner() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDesigner());
        }
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getSurcharge() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getSurcharge());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPreviewUrl());
        }
        if (entity.getSkewyUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSkewyUrl());
        }
        if (entity.getSkewyMyBooksUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSkewyMyBooksUrl());
        }
        final String _tmp_1 = __modelTypeAdapters.fromStringList(entity.getOccasions());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `coverpreviewurl`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CoverPreviewUrl item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCoverPreviewUrl.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<CoverPreviewUrl> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCoverPreviewUrl.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final CoverPreviewUrl item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCoverPreviewUrl.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<CoverPreviewUrl> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCoverPreviewUrl.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<CoverPreviewUrl> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CoverPreviewUrlDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final CoverPreviewUrl item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CoverPreviewUrlDao.super.deleteAndInsert(item, __cont), $completion);
  }

  @Override
  public void deleteAndInsertBackground(final List<CoverPreviewUrl> list) {
    __db.beginTransaction();
    try {
      CoverPreviewUrlDao.super.deleteAndInsertBackground(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertBackground(final CoverPreviewUrl item) {
    __db.beginTransaction();
    try {
      CoverPreviewUrlDao.super.deleteAndInsertBackground(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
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
  public LiveData<List<CoverPreviewUrl>> getAll() {
    final String _sql = "SELECT * FROM `coverpreviewurl`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"coverpreviewurl"}, false, new Callable<List<CoverPreviewUrl>>() {
      @Override
      @Nullable
      public List<CoverPreviewUrl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesigner = CursorUtil.getColumnIndexOrThrow(_cursor, "designer");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfSurcharge = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfSkewyMyBooksUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyMyBooksUrl");
          final int _cursorIndexOfOccasions = CursorUtil.getColumnIndexOrThrow(_cursor, "occasions");
          final List<CoverPreviewUrl> _result = new ArrayList<CoverPreviewUrl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CoverPreviewUrl _item;
            _item = new CoverPreviewUrl();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDesigner;
            if (_cursor.isNull(_cursorIndexOfDesigner)) {
              _tmpDesigner = null;
            } else {
              _tmpDesigner = _cursor.getString(_cursorIndexOfDesigner);
            }
            _item.setDesigner(_tmpDesigner);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            _item.setDefault(_tmpIsDefault);
            final Float _tmpSurcharge;
            if (_cursor.isNull(_cursorIndexOfSurcharge)) {
              _tmpSurcharge = null;
            } else {
              _tmpSurcharge = _cursor.getFloat(_cursorIndexOfSurcharge);
            }
            _item.setSurcharge(_tmpSurcharge);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            _item.setPreviewUrl(_tmpPreviewUrl);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _item.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpSkewyMyBooksUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyMyBooksUrl)) {
              _tmpSkewyMyBooksUrl = null;
            } else {
              _tmpSkewyMyBooksUrl = _cursor.getString(_cursorIndexOfSkewyMyBooksUrl);
            }
            _item.setSkewyMyBooksUrl(_tmpSkewyMyBooksUrl);
            final List<String> _tmpOccasions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOccasions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOccasions);
            }
            _tmpOccasions = __modelTypeAdapters.toStringList(_tmp_1);
            _item.setOccasions(_tmpOccasions);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
