package com.bratevex.models.room.dao.duplo;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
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
import com.bratevex.models.enums.TileWidth;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.duplo.ProductTile;
import com.bratevex.models.room.model.duplo.TileProperties;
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
public final class ProductTileDao_Impl implements ProductTileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductTile> __insertionAdapterOfProductTile;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<ProductTile> __updateAdapterOfProductTile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyAsync;

  public ProductTileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductTile = new EntityInsertionAdapter<ProductTile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `producttile` (`title`,`drawerTitle`,`tagline`,`info`,`detailTagline`,`actionUri`,`actionTitle`,`analyticsEvent`,`description`,`drawerSubTitle`,`layoutKey`,`categoryKey`,`imageUrls`,`altUrls`,`width`,`containsPriceData`,`id`,`isActive`,`parentKey`,`properties`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductTile entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getDrawerTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDrawerTitle());
        }
        if (entity.getTagline() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTagline());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
        if (entity.getDetailTagline() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDetailTagline());
        }
        if (entity.getActionUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getActionUri());
        }
        if (entity.getActionTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getActionTitle());
        }
        if (entity.getAnalyticsEvent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAnalyticsEvent());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        if (entity.getDrawerSubTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDrawerSubTitle());
        }
        if (entity.getLayoutKey() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLayoutKey());
        }
        if (entity.getCategoryKey() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCategoryKey());
        }
        final String _tmp = __modelTypeAdapters.fromStringList(entity.getImageUrls());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromStringList(entity.getAltUrls());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromTileWidth(entity.getWidth());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        if (entity.getContainsPriceData() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getContainsPriceData());
        }
        statement.bindLong(17, entity.getId());
        final int _tmp_3 = entity.isActive() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        if (entity.getParentKey() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getParentKey());
        }
        final String _tmp_4 = __modelTypeAdapters.fromTileProperties(entity.getProperties());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
      }
    };
    this.__updateAdapterOfProductTile = new EntityDeletionOrUpdateAdapter<ProductTile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `producttile` SET `title` = ?,`drawerTitle` = ?,`tagline` = ?,`info` = ?,`detailTagline` = ?,`actionUri` = ?,`actionTitle` = ?,`analyticsEvent` = ?,`description` = ?,`drawerSubTitle` = ?,`layoutKey` = ?,`categoryKey` = ?,`imageUrls` = ?,`altUrls` = ?,`width` = ?,`containsPriceData` = ?,`id` = ?,`isActive` = ?,`parentKey` = ?,`properties` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductTile entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getDrawerTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDrawerTitle());
        }
        if (entity.getTagline() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTagline());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInfo());
        }
        if (entity.getDetailTagline() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDetailTagline());
        }
        if (entity.getActionUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getActionUri());
        }
        if (entity.getActionTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getActionTitle());
        }
        if (entity.getAnalyticsEvent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAnalyticsEvent());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        if (entity.getDrawerSubTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDrawerSubTitle());
        }
        if (entity.getLayoutKey() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLayoutKey());
        }
        if (entity.getCategoryKey() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCategoryKey());
        }
        final String _tmp = __modelTypeAdapters.fromStringList(entity.getImageUrls());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromStringList(entity.getAltUrls());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromTileWidth(entity.getWidth());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        if (entity.getContainsPriceData() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getContainsPriceData());
        }
        statement.bindLong(17, entity.getId());
        final int _tmp_3 = entity.isActive() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        if (entity.getParentKey() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getParentKey());
        }
        final String _tmp_4 = __modelTypeAdapters.fromTileProperties(entity.getProperties());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        statement.bindLong(21, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `producttile`";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKeyAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `producttile` WHERE `parentKey` = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProductTile item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProductTile.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ProductTile> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfProductTile.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ProductTile item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfProductTile.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<ProductTile> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfProductTile.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateAsync(final List<ProductTile> list,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfProductTile.handleMultiple(list);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<ProductTile> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProductTileDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final ProductTile item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProductTileDao.super.deleteAndInsert(item, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final String key, final List<ProductTile> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProductTileDao.super.deleteAndInsert(key, list, __cont), $completion);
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
  public Object deleteByKeyAsync(final String key, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyAsync.acquire();
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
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
          __preparedStmtOfDeleteByKeyAsync.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<ProductTile>> allActiveByKeyFlow(final String key) {
    final String _sql = "SELECT * FROM `producttile` WHERE `parentKey` = ? AND `isActive` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"producttile"}, new Callable<List<ProductTile>>() {
      @Override
      @NonNull
      public List<ProductTile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDrawerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "drawerTitle");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfDetailTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "detailTagline");
          final int _cursorIndexOfActionUri = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUri");
          final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTitle");
          final int _cursorIndexOfAnalyticsEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsEvent");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDrawerSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "drawerSubTitle");
          final int _cursorIndexOfLayoutKey = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutKey");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryKey");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfAltUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "altUrls");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfContainsPriceData = CursorUtil.getColumnIndexOrThrow(_cursor, "containsPriceData");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final List<ProductTile> _result = new ArrayList<ProductTile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductTile _item;
            _item = new ProductTile();
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDrawerTitle;
            if (_cursor.isNull(_cursorIndexOfDrawerTitle)) {
              _tmpDrawerTitle = null;
            } else {
              _tmpDrawerTitle = _cursor.getString(_cursorIndexOfDrawerTitle);
            }
            _item.setDrawerTitle(_tmpDrawerTitle);
            final String _tmpTagline;
            if (_cursor.isNull(_cursorIndexOfTagline)) {
              _tmpTagline = null;
            } else {
              _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
            }
            _item.setTagline(_tmpTagline);
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            _item.setInfo(_tmpInfo);
            final String _tmpDetailTagline;
            if (_cursor.isNull(_cursorIndexOfDetailTagline)) {
              _tmpDetailTagline = null;
            } else {
              _tmpDetailTagline = _cursor.getString(_cursorIndexOfDetailTagline);
            }
            _item.setDetailTagline(_tmpDetailTagline);
            final String _tmpActionUri;
            if (_cursor.isNull(_cursorIndexOfActionUri)) {
              _tmpActionUri = null;
            } else {
              _tmpActionUri = _cursor.getString(_cursorIndexOfActionUri);
            }
            _item.setActionUri(_tmpActionUri);
            final String _tmpActionTitle;
            if (_cursor.isNull(_cursorIndexOfActionTitle)) {
              _tmpActionTitle = null;
            } else {
              _tmpActionTitle = _cursor.getString(_cursorIndexOfActionTitle);
            }
            _item.setActionTitle(_tmpActionTitle);
            final String _tmpAnalyticsEvent;
            if (_cursor.isNull(_cursorIndexOfAnalyticsEvent)) {
              _tmpAnalyticsEvent = null;
            } else {
              _tmpAnalyticsEvent = _cursor.getString(_cursorIndexOfAnalyticsEvent);
            }
            _item.setAnalyticsEvent(_tmpAnalyticsEvent);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpDrawerSubTitle;
            if (_cursor.isNull(_cursorIndexOfDrawerSubTitle)) {
              _tmpDrawerSubTitle = null;
            } else {
              _tmpDrawerSubTitle = _cursor.getString(_cursorIndexOfDrawerSubTitle);
            }
            _item.setDrawerSubTitle(_tmpDrawerSubTitle);
            final String _tmpLayoutKey;
            if (_cursor.isNull(_cursorIndexOfLayoutKey)) {
              _tmpLayoutKey = null;
            } else {
              _tmpLayoutKey = _cursor.getString(_cursorIndexOfLayoutKey);
            }
            _item.setLayoutKey(_tmpLayoutKey);
            final String _tmpCategoryKey;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategoryKey = null;
            } else {
              _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategoryKey(_tmpCategoryKey);
            final List<String> _tmpImageUrls;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImageUrls);
            }
            _tmpImageUrls = __modelTypeAdapters.toStringList(_tmp);
            _item.setImageUrls(_tmpImageUrls);
            final List<String> _tmpAltUrls;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAltUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAltUrls);
            }
            _tmpAltUrls = __modelTypeAdapters.toStringList(_tmp_1);
            _item.setAltUrls(_tmpAltUrls);
            final TileWidth _tmpWidth;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWidth);
            }
            _tmpWidth = __modelTypeAdapters.toTileWidth(_tmp_2);
            _item.setWidth(_tmpWidth);
            final String _tmpContainsPriceData;
            if (_cursor.isNull(_cursorIndexOfContainsPriceData)) {
              _tmpContainsPriceData = null;
            } else {
              _tmpContainsPriceData = _cursor.getString(_cursorIndexOfContainsPriceData);
            }
            _item.setContainsPriceData(_tmpContainsPriceData);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpParentKey;
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _tmpParentKey = null;
            } else {
              _tmpParentKey = _cursor.getString(_cursorIndexOfParentKey);
            }
            _item.setParentKey(_tmpParentKey);
            final TileProperties _tmpProperties;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toTileProperties(_tmp_4);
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
  public Flow<List<ProductTile>> allFlow(final String key) {
    final String _sql = "SELECT * FROM `producttile` WHERE `parentKey` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"producttile"}, new Callable<List<ProductTile>>() {
      @Override
      @NonNull
      public List<ProductTile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDrawerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "drawerTitle");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfDetailTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "detailTagline");
          final int _cursorIndexOfActionUri = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUri");
          final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTitle");
          final int _cursorIndexOfAnalyticsEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsEvent");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDrawerSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "drawerSubTitle");
          final int _cursorIndexOfLayoutKey = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutKey");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryKey");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfAltUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "altUrls");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfContainsPriceData = CursorUtil.getColumnIndexOrThrow(_cursor, "containsPriceData");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final List<ProductTile> _result = new ArrayList<ProductTile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductTile _item;
            _item = new ProductTile();
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDrawerTitle;
            if (_cursor.isNull(_cursorIndexOfDrawerTitle)) {
              _tmpDrawerTitle = null;
            } else {
              _tmpDrawerTitle = _cursor.getString(_cursorIndexOfDrawerTitle);
            }
            _item.setDrawerTitle(_tmpDrawerTitle);
            final String _tmpTagline;
            if (_cursor.isNull(_cursorIndexOfTagline)) {
              _tmpTagline = null;
            } else {
              _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
            }
            _item.setTagline(_tmpTagline);
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            _item.setInfo(_tmpInfo);
            final String _tmpDetailTagline;
            if (_cursor.isNull(_cursorIndexOfDetailTagline)) {
              _tmpDetailTagline = null;
            } else {
              _tmpDetailTagline = _cursor.getString(_cursorIndexOfDetailTagline);
            }
            _item.setDetailTagline(_tmpDetailTagline);
            final String _tmpActionUri;
            if (_cursor.isNull(_cursorIndexOfActionUri)) {
              _tmpActionUri = null;
            } else {
              _tmpActionUri = _cursor.getString(_cursorIndexOfActionUri);
            }
            _item.setActionUri(_tmpActionUri);
            final String _tmpActionTitle;
            if (_cursor.isNull(_cursorIndexOfActionTitle)) {
              _tmpActionTitle = null;
            } else {
              _tmpActionTitle = _cursor.getString(_cursorIndexOfActionTitle);
            }
            _item.setActionTitle(_tmpActionTitle);
            final String _tmpAnalyticsEvent;
            if (_cursor.isNull(_cursorIndexOfAnalyticsEvent)) {
              _tmpAnalyticsEvent = null;
            } else {
              _tmpAnalyticsEvent = _cursor.getString(_cursorIndexOfAnalyticsEvent);
            }
            _item.setAnalyticsEvent(_tmpAnalyticsEvent);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpDrawerSubTitle;
            if (_cursor.isNull(_cursorIndexOfDrawerSubTitle)) {
              _tmpDrawerSubTitle = null;
            } else {
              _tmpDrawerSubTitle = _cursor.getString(_cursorIndexOfDrawerSubTitle);
            }
            _item.setDrawerSubTitle(_tmpDrawerSubTitle);
            final String _tmpLayoutKey;
            if (_cursor.isNull(_cursorIndexOfLayoutKey)) {
              _tmpLayoutKey = null;
            } else {
              _tmpLayoutKey = _cursor.getString(_cursorIndexOfLayoutKey);
            }
            _item.setLayoutKey(_tmpLayoutKey);
            final String _tmpCategoryKey;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategoryKey = null;
            } else {
              _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategoryKey(_tmpCategoryKey);
            final List<String> _tmpImageUrls;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImageUrls);
            }
            _tmpImageUrls = __modelTypeAdapters.toStringList(_tmp);
            _item.setImageUrls(_tmpImageUrls);
            final List<String> _tmpAltUrls;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAltUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAltUrls);
            }
            _tmpAltUrls = __modelTypeAdapters.toStringList(_tmp_1);
            _item.setAltUrls(_tmpAltUrls);
            final TileWidth _tmpWidth;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWidth);
            }
            _tmpWidth = __modelTypeAdapters.toTileWidth(_tmp_2);
            _item.setWidth(_tmpWidth);
            final String _tmpContainsPriceData;
            if (_cursor.isNull(_cursorIndexOfContainsPriceData)) {
              _tmpContainsPriceData = null;
            } else {
              _tmpContainsPriceData = _cursor.getString(_cursorIndexOfContainsPriceData);
            }
            _item.setContainsPriceData(_tmpContainsPriceData);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpParentKey;
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _tmpParentKey = null;
            } else {
              _tmpParentKey = _cursor.getString(_cursorIndexOfParentKey);
            }
            _item.setParentKey(_tmpParentKey);
            final TileProperties _tmpProperties;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toTileProperties(_tmp_4);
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
  public Flow<List<ProductTile>> allActiveFlow(final String key) {
    final String _sql = "SELECT * FROM `producttile` WHERE `parentKey` = ? AND `isActive` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"producttile"}, new Callable<List<ProductTile>>() {
      @Override
      @NonNull
      public List<ProductTile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDrawerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "drawerTitle");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfDetailTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "detailTagline");
          final int _cursorIndexOfActionUri = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUri");
          final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTitle");
          final int _cursorIndexOfAnalyticsEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsEvent");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDrawerSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "drawerSubTitle");
          final int _cursorIndexOfLayoutKey = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutKey");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryKey");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfAltUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "altUrls");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfContainsPriceData = CursorUtil.getColumnIndexOrThrow(_cursor, "containsPriceData");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final List<ProductTile> _result = new ArrayList<ProductTile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductTile _item;
            _item = new ProductTile();
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDrawerTitle;
            if (_cursor.isNull(_cursorIndexOfDrawerTitle)) {
              _tmpDrawerTitle = null;
            } else {
              _tmpDrawerTitle = _cursor.getString(_cursorIndexOfDrawerTitle);
            }
            _item.setDrawerTitle(_tmpDrawerTitle);
            final String _tmpTagline;
            if (_cursor.isNull(_cursorIndexOfTagline)) {
              _tmpTagline = null;
            } else {
              _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
            }
            _item.setTagline(_tmpTagline);
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            _item.setInfo(_tmpInfo);
            final String _tmpDetailTagline;
            if (_cursor.isNull(_cursorIndexOfDetailTagline)) {
              _tmpDetailTagline = null;
            } else {
              _tmpDetailTagline = _cursor.getString(_cursorIndexOfDetailTagline);
            }
            _item.setDetailTagline(_tmpDetailTagline);
            final String _tmpActionUri;
            if (_cursor.isNull(_cursorIndexOfActionUri)) {
              _tmpActionUri = null;
            } else {
              _tmpActionUri = _cursor.getString(_cursorIndexOfActionUri);
            }
            _item.setActionUri(_tmpActionUri);
            final String _tmpActionTitle;
            if (_cursor.isNull(_cursorIndexOfActionTitle)) {
              _tmpActionTitle = null;
            } else {
              _tmpActionTitle = _cursor.getString(_cursorIndexOfActionTitle);
            }
            _item.setActionTitle(_tmpActionTitle);
            final String _tmpAnalyticsEvent;
            if (_cursor.isNull(_cursorIndexOfAnalyticsEvent)) {
              _tmpAnalyticsEvent = null;
            } else {
              _tmpAnalyticsEvent = _cursor.getString(_cursorIndexOfAnalyticsEvent);
            }
            _item.setAnalyticsEvent(_tmpAnalyticsEvent);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpDrawerSubTitle;
            if (_cursor.isNull(_cursorIndexOfDrawerSubTitle)) {
              _tmpDrawerSubTitle = null;
            } else {
              _tmpDrawerSubTitle = _cursor.getString(_cursorIndexOfDrawerSubTitle);
            }
            _item.setDrawerSubTitle(_tmpDrawerSubTitle);
            final String _tmpLayoutKey;
            if (_cursor.isNull(_cursorIndexOfLayoutKey)) {
              _tmpLayoutKey = null;
            } else {
              _tmpLayoutKey = _cursor.getString(_cursorIndexOfLayoutKey);
            }
            _item.setLayoutKey(_tmpLayoutKey);
            final String _tmpCategoryKey;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategoryKey = null;
            } else {
              _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategoryKey(_tmpCategoryKey);
            final List<String> _tmpImageUrls;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImageUrls);
            }
            _tmpImageUrls = __modelTypeAdapters.toStringList(_tmp);
            _item.setImageUrls(_tmpImageUrls);
            final List<String> _tmpAltUrls;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAltUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAltUrls);
            }
            _tmpAltUrls = __modelTypeAdapters.toStringList(_tmp_1);
            _item.setAltUrls(_tmpAltUrls);
            final TileWidth _tmpWidth;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWidth);
            }
            _tmpWidth = __modelTypeAdapters.toTileWidth(_tmp_2);
            _item.setWidth(_tmpWidth);
            final String _tmpContainsPriceData;
            if (_cursor.isNull(_cursorIndexOfContainsPriceData)) {
              _tmpContainsPriceData = null;
            } else {
              _tmpContainsPriceData = _cursor.getString(_cursorIndexOfContainsPriceData);
            }
            _item.setContainsPriceData(_tmpContainsPriceData);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpParentKey;
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _tmpParentKey = null;
            } else {
              _tmpParentKey = _cursor.getString(_cursorIndexOfParentKey);
            }
            _item.setParentKey(_tmpParentKey);
            final TileProperties _tmpProperties;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toTileProperties(_tmp_4);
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
  public Object allAsync(final Continuation<? super List<ProductTile>> arg0) {
    final String _sql = "SELECT * FROM `producttile`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductTile>>() {
      @Override
      @NonNull
      public List<ProductTile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDrawerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "drawerTitle");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfDetailTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "detailTagline");
          final int _cursorIndexOfActionUri = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUri");
          final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTitle");
          final int _cursorIndexOfAnalyticsEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsEvent");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDrawerSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "drawerSubTitle");
          final int _cursorIndexOfLayoutKey = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutKey");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryKey");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfAltUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "altUrls");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfContainsPriceData = CursorUtil.getColumnIndexOrThrow(_cursor, "containsPriceData");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final List<ProductTile> _result = new ArrayList<ProductTile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductTile _item;
            _item = new ProductTile();
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDrawerTitle;
            if (_cursor.isNull(_cursorIndexOfDrawerTitle)) {
              _tmpDrawerTitle = null;
            } else {
              _tmpDrawerTitle = _cursor.getString(_cursorIndexOfDrawerTitle);
            }
            _item.setDrawerTitle(_tmpDrawerTitle);
            final String _tmpTagline;
            if (_cursor.isNull(_cursorIndexOfTagline)) {
              _tmpTagline = null;
            } else {
              _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
            }
            _item.setTagline(_tmpTagline);
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            _item.setInfo(_tmpInfo);
            final String _tmpDetailTagline;
            if (_cursor.isNull(_cursorIndexOfDetailTagline)) {
              _tmpDetailTagline = null;
            } else {
              _tmpDetailTagline = _cursor.getString(_cursorIndexOfDetailTagline);
            }
            _item.setDetailTagline(_tmpDetailTagline);
            final String _tmpActionUri;
            if (_cursor.isNull(_cursorIndexOfActionUri)) {
              _tmpActionUri = null;
            } else {
              _tmpActionUri = _cursor.getString(_cursorIndexOfActionUri);
            }
            _item.setActionUri(_tmpActionUri);
            final String _tmpActionTitle;
            if (_cursor.isNull(_cursorIndexOfActionTitle)) {
              _tmpActionTitle = null;
            } else {
              _tmpActionTitle = _cursor.getString(_cursorIndexOfActionTitle);
            }
            _item.setActionTitle(_tmpActionTitle);
            final String _tmpAnalyticsEvent;
            if (_cursor.isNull(_cursorIndexOfAnalyticsEvent)) {
              _tmpAnalyticsEvent = null;
            } else {
              _tmpAnalyticsEvent = _cursor.getString(_cursorIndexOfAnalyticsEvent);
            }
            _item.setAnalyticsEvent(_tmpAnalyticsEvent);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpDrawerSubTitle;
            if (_cursor.isNull(_cursorIndexOfDrawerSubTitle)) {
              _tmpDrawerSubTitle = null;
            } else {
              _tmpDrawerSubTitle = _cursor.getString(_cursorIndexOfDrawerSubTitle);
            }
            _item.setDrawerSubTitle(_tmpDrawerSubTitle);
            final String _tmpLayoutKey;
            if (_cursor.isNull(_cursorIndexOfLayoutKey)) {
              _tmpLayoutKey = null;
            } else {
              _tmpLayoutKey = _cursor.getString(_cursorIndexOfLayoutKey);
            }
            _item.setLayoutKey(_tmpLayoutKey);
            final String _tmpCategoryKey;
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _tmpCategoryKey = null;
            } else {
              _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            _item.setCategoryKey(_tmpCategoryKey);
            final List<String> _tmpImageUrls;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImageUrls);
            }
            _tmpImageUrls = __modelTypeAdapters.toStringList(_tmp);
            _item.setImageUrls(_tmpImageUrls);
            final List<String> _tmpAltUrls;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAltUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAltUrls);
            }
            _tmpAltUrls = __modelTypeAdapters.toStringList(_tmp_1);
            _item.setAltUrls(_tmpAltUrls);
            final TileWidth _tmpWidth;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWidth);
            }
            _tmpWidth = __modelTypeAdapters.toTileWidth(_tmp_2);
            _item.setWidth(_tmpWidth);
            final String _tmpContainsPriceData;
            if (_cursor.isNull(_cursorIndexOfContainsPriceData)) {
              _tmpContainsPriceData = null;
            } else {
              _tmpContainsPriceData = _cursor.getString(_cursorIndexOfContainsPriceData);
            }
            _item.setContainsPriceData(_tmpContainsPriceData);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpParentKey;
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _tmpParentKey = null;
            } else {
              _tmpParentKey = _cursor.getString(_cursorIndexOfParentKey);
            }
            _item.setParentKey(_tmpParentKey);
            final TileProperties _tmpProperties;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toTileProperties(_tmp_4);
            _item.setProperties(_tmpProperties);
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
