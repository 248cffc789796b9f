package com.bratevex.models.room.dao.blocks;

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
import com.bratevex.models.enums.BlockSize;
import com.bratevex.models.enums.BlockType;
import com.bratevex.models.enums.ContainerLayout;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.blocks.Block;
import java.lang.Class;
import java.lang.Double;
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
import org.json.JSONObject;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockDao_Impl implements BlockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Block> __insertionAdapterOfBlock;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BlockDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlock = new EntityInsertionAdapter<Block>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `block` (`id`,`parentId`,`type`,`imageUrl`,`title`,`subHeader`,`children`,`size`,`containerLayout`,`actionUri`,`aspectRatio`,`text`,`attributes`,`price`,`avatarUrl`,`pageName`,`rootTitle`,`analyticsScreen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Block entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getParentId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __BlockType_enumToString(entity.getType()));
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getSubHeader() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubHeader());
        }
        final String _tmp = __modelTypeAdapters.fromBlockList(entity.getChildren());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getSize() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, __BlockSize_enumToString(entity.getSize()));
        }
        if (entity.getContainerLayout() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, __ContainerLayout_enumToString(entity.getContainerLayout()));
        }
        if (entity.getActionUri() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getActionUri());
        }
        if (entity.getAspectRatio() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getAspectRatio());
        }
        if (entity.getText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getText());
        }
        final String _tmp_1 = __modelTypeAdapters.fromJSONObject(entity.getAttributes());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        if (entity.getPrice() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPrice());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAvatarUrl());
        }
        if (entity.getPageName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPageName());
        }
        if (entity.getRootTitle() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getRootTitle());
        }
        if (entity.getAnalyticsScreen() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAnalyticsScreen());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `block`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Block item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBlock.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Block> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfBlock.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Block item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBlock.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<Block> list, final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBlock.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<Block> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BlockDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final Block item, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BlockDao.super.deleteAndInsert(item, __cont), $completion);
  }

  @Override
  public void deleteAndInsertBackground(final List<Block> list) {
    __db.beginTransaction();
    try {
      BlockDao.super.deleteAndInsertBackground(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertBackground(final Block item) {
    __db.beginTransaction();
    try {
      BlockDao.super.deleteAndInsertBackground(item);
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
  public LiveData<Block> getBlockByPageName(final String pageName) {
    final String _sql = "SELECT * FROM `block` WHERE `pageName` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"block"}, false, new Callable<Block>() {
      @Override
      @Nullable
      public Block call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeader");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfContainerLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "containerLayout");
          final int _cursorIndexOfActionUri = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUri");
          final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "aspectRatio");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
          final int _cursorIndexOfRootTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "rootTitle");
          final int _cursorIndexOfAnalyticsScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsScreen");
          final Block _result;
          if (_cursor.moveToFirst()) {
            _result = new Block();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
            final BlockType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __BlockType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            _result.setType(_tmpType);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpSubHeader;
            if (_cursor.isNull(_cursorIndexOfSubHeader)) {
              _tmpSubHeader = null;
            } else {
              _tmpSubHeader = _cursor.getString(_cursorIndexOfSubHeader);
            }
            _result.setSubHeader(_tmpSubHeader);
            final List<Block> _tmpChildren;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildren);
            }
            _tmpChildren = __modelTypeAdapters.toBlockList(_tmp);
            _result.setChildren(_tmpChildren);
            final BlockSize _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = __BlockSize_stringToEnum(_cursor.getString(_cursorIndexOfSize));
            }
            _result.setSize(_tmpSize);
            final ContainerLayout _tmpContainerLayout;
            if (_cursor.isNull(_cursorIndexOfContainerLayout)) {
              _tmpContainerLayout = null;
            } else {
              _tmpContainerLayout = __ContainerLayout_stringToEnum(_cursor.getString(_cursorIndexOfContainerLayout));
            }
            _result.setContainerLayout(_tmpContainerLayout);
            final String _tmpActionUri;
            if (_cursor.isNull(_cursorIndexOfActionUri)) {
              _tmpActionUri = null;
            } else {
              _tmpActionUri = _cursor.getString(_cursorIndexOfActionUri);
            }
            _result.setActionUri(_tmpActionUri);
            final Double _tmpAspectRatio;
            if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
              _tmpAspectRatio = null;
            } else {
              _tmpAspectRatio = _cursor.getDouble(_cursorIndexOfAspectRatio);
            }
            _result.setAspectRatio(_tmpAspectRatio);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.setText(_tmpText);
            final JSONObject _tmpAttributes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttributes);
            }
            _tmpAttributes = __modelTypeAdapters.toJSONObject(_tmp_1);
            _result.setAttributes(_tmpAttributes);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            _result.setAvatarUrl(_tmpAvatarUrl);
            final String _tmpPageName;
            if (_cursor.isNull(_cursorIndexOfPageName)) {
              _tmpPageName = null;
            } else {
              _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
            }
            _result.setPageName(_tmpPageName);
            final String _tmpRootTitle;
            if (_cursor.isNull(_cursorIndexOfRootTitle)) {
              _tmpRootTitle = null;
            } else {
              _tmpRootTitle = _cursor.getString(_cursorIndexOfRootTitle);
            }
            _result.setRootTitle(_tmpRootTitle);
            final String _tmpAnalyticsScreen;
            if (_cursor.isNull(_cursorIndexOfAnalyticsScreen)) {
              _tmpAnalyticsScreen = null;
            } else {
              _tmpAnalyticsScreen = _cursor.getString(_cursorIndexOfAnalyticsScreen);
            }
            _result.setAnalyticsScreen(_tmpAnalyticsScreen);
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

  private String __BlockType_enumToString(@NonNull final BlockType _value) {
    switch (_value) {
      case IMAGE: return "IMAGE";
      case BUTTON: return "BUTTON";
      case SECTION_LABEL: return "SECTION_LABEL";
      case CREATE_NO_IMAGE: return "CREATE_NO_IMAGE";
      case TEXT: return "TEXT";
      case EXPLAINER: return "EXPLAINER";
      case CREATE_CATEGORY: return "CREATE_CATEGORY";
      case CONTAINER: return "CONTAINER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __BlockSize_enumToString(@NonNull final BlockSize _value) {
    switch (_value) {
      case SQUARE: return "SQUARE";
      case HALF_HEIGHT: return "HALF_HEIGHT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __ContainerLayout_enumToString(@NonNull final ContainerLayout _value) {
    switch (_value) {
      case FOOTER: return "FOOTER";
      case SCROLL_HORIZONTAL: return "SCROLL_HORIZONTAL";
      case TILE: return "TILE";
      case SCROLL_VERTICAL: return "SCROLL_VERTICAL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private BlockType __BlockType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "IMAGE": return BlockType.IMAGE;
      case "BUTTON": return BlockType.BUTTON;
      case "SECTION_LABEL": return BlockType.SECTION_LABEL;
      case "CREATE_NO_IMAGE": return BlockType.CREATE_NO_IMAGE;
      case "TEXT": return BlockType.TEXT;
      case "EXPLAINER": return BlockType.EXPLAINER;
      case "CREATE_CATEGORY": return BlockType.CREATE_CATEGORY;
      case "CONTAINER": return BlockType.CONTAINER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private BlockSize __BlockSize_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SQUARE": return BlockSize.SQUARE;
      case "HALF_HEIGHT": return BlockSize.HALF_HEIGHT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private ContainerLayout __ContainerLayout_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "FOOTER": return ContainerLayout.FOOTER;
      case "SCROLL_HORIZONTAL": return ContainerLayout.SCROLL_HORIZONTAL;
      case "TILE": return ContainerLayout.TILE;
      case "SCROLL_VERTICAL": return ContainerLayout.SCROLL_VERTICAL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
