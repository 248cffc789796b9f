package com.bratevex.models.room.dao.duplo;

import android.database.Cursor;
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
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.duplo.DuploCategory;
import com.bratevex.models.room.model.duplo.TileProperties;
import java.lang.Boolean;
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
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DuploCategoryDao_Impl implements DuploCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DuploCategory> __insertionAdapterOfDuploCategory;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DuploCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDuploCategory = new EntityInsertionAdapter<DuploCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `duplocategory` (`title`,`key`,`hasGradientTag`,`tagline`,`backgroundURL`,`headerBackgroundColor`,`textColor`,`largeBanner`,`id`,`isActive`,`parentKey`,`properties`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DuploCategory entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        final int _tmp = entity.getHasGradientTag() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getTagline() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTagline());
        }
        if (entity.getBackgroundURL() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBackgroundURL());
        }
        if (entity.getHeaderBackgroundColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHeaderBackgroundColor());
        }
        if (entity.getTextColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTextColor());
        }
        final Integer _tmp_1 = entity.getLargeBanner() == null ? null : (entity.getLargeBanner() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getId());
        final int _tmp_2 = entity.isActive() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getParentKey() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getParentKey());
        }
        final String _tmp_3 = __modelTypeAdapters.fromTileProperties(entity.getProperties());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `duplocategory`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DuploCategory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDuploCategory.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<DuploCategory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDuploCategory.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final DuploCategory item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDuploCategory.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<DuploCategory> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDuploCategory.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<DuploCategory> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DuploCategoryDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final DuploCategory item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DuploCategoryDao.super.deleteAndInsert(item, __cont), $completion);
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
  public Flow<List<DuploCategory>> getAllFlow() {
    final String _sql = "SELECT * FROM `duplocategory`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"duplocategory"}, new Callable<List<DuploCategory>>() {
      @Override
      @NonNull
      public List<DuploCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfHasGradientTag = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGradientTag");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfBackgroundURL = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundURL");
          final int _cursorIndexOfHeaderBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerBackgroundColor");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfLargeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "largeBanner");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final List<DuploCategory> _result = new ArrayList<DuploCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DuploCategory _item;
            _item = new DuploCategory();
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final boolean _tmpHasGradientTag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasGradientTag);
            _tmpHasGradientTag = _tmp != 0;
            _item.setHasGradientTag(_tmpHasGradientTag);
            final String _tmpTagline;
            if (_cursor.isNull(_cursorIndexOfTagline)) {
              _tmpTagline = null;
            } else {
              _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
            }
            _item.setTagline(_tmpTagline);
            final String _tmpBackgroundURL;
            if (_cursor.isNull(_cursorIndexOfBackgroundURL)) {
              _tmpBackgroundURL = null;
            } else {
              _tmpBackgroundURL = _cursor.getString(_cursorIndexOfBackgroundURL);
            }
            _item.setBackgroundURL(_tmpBackgroundURL);
            final String _tmpHeaderBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfHeaderBackgroundColor)) {
              _tmpHeaderBackgroundColor = null;
            } else {
              _tmpHeaderBackgroundColor = _cursor.getString(_cursorIndexOfHeaderBackgroundColor);
            }
            _item.setHeaderBackgroundColor(_tmpHeaderBackgroundColor);
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            }
            _item.setTextColor(_tmpTextColor);
            final Boolean _tmpLargeBanner;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLargeBanner)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLargeBanner);
            }
            _tmpLargeBanner = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setLargeBanner(_tmpLargeBanner);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpParentKey;
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _tmpParentKey = null;
            } else {
              _tmpParentKey = _cursor.getString(_cursorIndexOfParentKey);
            }
            _item.setParentKey(_tmpParentKey);
            final TileProperties _tmpProperties;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toTileProperties(_tmp_3);
            _item.setProperties(_tmpProperties);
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
  public Flow<List<DuploCategory>> getAllActiveFlow() {
    final String _sql = "SELECT * FROM `duplocategory` WHERE `isActive` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"duplocategory"}, new Callable<List<DuploCategory>>() {
      @Override
      @NonNull
      public List<DuploCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfHasGradientTag = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGradientTag");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfBackgroundURL = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundURL");
          final int _cursorIndexOfHeaderBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerBackgroundColor");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfLargeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "largeBanner");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final List<DuploCategory> _result = new ArrayList<DuploCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DuploCategory _item;
            _item = new DuploCategory();
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final boolean _tmpHasGradientTag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasGradientTag);
            _tmpHasGradientTag = _tmp != 0;
            _item.setHasGradientTag(_tmpHasGradientTag);
            final String _tmpTagline;
            if (_cursor.isNull(_cursorIndexOfTagline)) {
              _tmpTagline = null;
            } else {
              _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
            }
            _item.setTagline(_tmpTagline);
            final String _tmpBackgroundURL;
            if (_cursor.isNull(_cursorIndexOfBackgroundURL)) {
              _tmpBackgroundURL = null;
            } else {
              _tmpBackgroundURL = _cursor.getString(_cursorIndexOfBackgroundURL);
            }
            _item.setBackgroundURL(_tmpBackgroundURL);
            final String _tmpHeaderBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfHeaderBackgroundColor)) {
              _tmpHeaderBackgroundColor = null;
            } else {
              _tmpHeaderBackgroundColor = _cursor.getString(_cursorIndexOfHeaderBackgroundColor);
            }
            _item.setHeaderBackgroundColor(_tmpHeaderBackgroundColor);
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            }
            _item.setTextColor(_tmpTextColor);
            final Boolean _tmpLargeBanner;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLargeBanner)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLargeBanner);
            }
            _tmpLargeBanner = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setLargeBanner(_tmpLargeBanner);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpParentKey;
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _tmpParentKey = null;
            } else {
              _tmpParentKey = _cursor.getString(_cursorIndexOfParentKey);
            }
            _item.setParentKey(_tmpParentKey);
            final TileProperties _tmpProperties;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toTileProperties(_tmp_3);
            _item.setProperties(_tmpProperties);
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
