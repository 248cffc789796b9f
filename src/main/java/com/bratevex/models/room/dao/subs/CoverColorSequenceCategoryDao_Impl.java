package com.bratevex.models.room.dao.subs;

import android.database.Cursor;
import android.os.CancellationSignal;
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
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.BookSize;
import com.bratevex.models.enums.CoverType;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory;
import com.bratevex.models.room.model.subs.CoverPreviewValue;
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
public final class CoverColorSequenceCategoryDao_Impl implements CoverColorSequenceCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoverColorSequenceCategory> __insertionAdapterOfCoverColorSequenceCategory;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeselectAll;

  private final SharedSQLiteStatement __preparedStmtOfSelectCategoryId;

  public CoverColorSequenceCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoverColorSequenceCategory = new EntityInsertionAdapter<CoverColorSequenceCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `covercolorsequencecategory` (`sortId`,`id`,`name`,`displayName`,`previewImageUrl`,`sortOrder`,`showColorPreviews`,`bookCreationModelType`,`bookSize`,`coverType`,`coverPreviewValues`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CoverColorSequenceCategory entity) {
        statement.bindLong(1, entity.getSortId());
        statement.bindLong(2, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDisplayName());
        }
        if (entity.getPreviewImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPreviewImageUrl());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSortOrder());
        }
        final int _tmp = entity.getShowColorPreviews() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final String _tmp_1 = __modelTypeAdapters.fromBookCreationModelType(entity.getBookCreationModelType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromBookSize(entity.getBookSize());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromCoverType(entity.getCoverType());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromCoverPreviewValueList(entity.getCoverPreviewValues());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        final int _tmp_5 = entity.isSelected() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CoverColorSequenceCategory";
        return _query;
      }
    };
    this.__preparedStmtOfDeselectAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE CoverColorSequenceCategory set isSelected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSelectCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE CoverColorSequenceCategory SET isSelected = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final List<CoverColorSequenceCategory> categories,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCoverColorSequenceCategory.insertAndReturnIdsList(categories);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final CoverColorSequenceCategory category,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCoverColorSequenceCategory.insertAndReturnId(category);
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
  public Object deselectAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeselectAll.acquire();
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
          __preparedStmtOfDeselectAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object selectCategoryId(final long id, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSelectCategoryId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfSelectCategoryId.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<CoverColorSequenceCategory>> getCoverColorCategories(final BookSize bookSize,
      final CoverType coverType) {
    final String _sql = "SELECT * FROM CoverColorSequenceCategory WHERE bookSize = ? AND coverType = ? ORDER BY sortId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __modelTypeAdapters.fromBookSize(bookSize);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __modelTypeAdapters.fromCoverType(coverType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CoverColorSequenceCategory"}, new Callable<List<CoverColorSequenceCategory>>() {
      @Override
      @NonNull
      public List<CoverColorSequenceCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageUrl");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfShowColorPreviews = CursorUtil.getColumnIndexOrThrow(_cursor, "showColorPreviews");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
          final int _cursorIndexOfCoverPreviewValues = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPreviewValues");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final List<CoverColorSequenceCategory> _result = new ArrayList<CoverColorSequenceCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CoverColorSequenceCategory _item;
            _item = new CoverColorSequenceCategory();
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            _item.setSortId(_tmpSortId);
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
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpPreviewImageUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _tmpPreviewImageUrl = null;
            } else {
              _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            _item.setPreviewImageUrl(_tmpPreviewImageUrl);
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _item.setSortOrder(_tmpSortOrder);
            final boolean _tmpShowColorPreviews;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowColorPreviews);
            _tmpShowColorPreviews = _tmp_2 != 0;
            _item.setShowColorPreviews(_tmpShowColorPreviews);
            final BookCreationModelType _tmpBookCreationModelType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _tmpBookCreationModelType = __modelTypeAdapters.toBookCreationModelType(_tmp_3);
            _item.setBookCreationModelType(_tmpBookCreationModelType);
            final BookSize _tmpBookSize;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_4);
            _item.setBookSize(_tmpBookSize);
            final CoverType _tmpCoverType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCoverType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCoverType);
            }
            _tmpCoverType = __modelTypeAdapters.toCoverType(_tmp_5);
            _item.setCoverType(_tmpCoverType);
            final List<CoverPreviewValue> _tmpCoverPreviewValues;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCoverPreviewValues)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCoverPreviewValues);
            }
            _tmpCoverPreviewValues = __modelTypeAdapters.toCoverPreviewValueList(_tmp_6);
            _item.setCoverPreviewValues(_tmpCoverPreviewValues);
            final boolean _tmpIsSelected;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_7 != 0;
            _item.setSelected(_tmpIsSelected);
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
  public Object getSelectedSequence(final Continuation<? super CoverColorSequenceCategory> arg0) {
    final String _sql = "SELECT * FROM CoverColorSequenceCategory WHERE isSelected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CoverColorSequenceCategory>() {
      @Override
      @Nullable
      public CoverColorSequenceCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageUrl");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfShowColorPreviews = CursorUtil.getColumnIndexOrThrow(_cursor, "showColorPreviews");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
          final int _cursorIndexOfCoverPreviewValues = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPreviewValues");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final CoverColorSequenceCategory _result;
          if (_cursor.moveToFirst()) {
            _result = new CoverColorSequenceCategory();
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            _result.setSortId(_tmpSortId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmpPreviewImageUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _tmpPreviewImageUrl = null;
            } else {
              _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            _result.setPreviewImageUrl(_tmpPreviewImageUrl);
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _result.setSortOrder(_tmpSortOrder);
            final boolean _tmpShowColorPreviews;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowColorPreviews);
            _tmpShowColorPreviews = _tmp != 0;
            _result.setShowColorPreviews(_tmpShowColorPreviews);
            final BookCreationModelType _tmpBookCreationModelType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _tmpBookCreationModelType = __modelTypeAdapters.toBookCreationModelType(_tmp_1);
            _result.setBookCreationModelType(_tmpBookCreationModelType);
            final BookSize _tmpBookSize;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_2);
            _result.setBookSize(_tmpBookSize);
            final CoverType _tmpCoverType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCoverType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCoverType);
            }
            _tmpCoverType = __modelTypeAdapters.toCoverType(_tmp_3);
            _result.setCoverType(_tmpCoverType);
            final List<CoverPreviewValue> _tmpCoverPreviewValues;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCoverPreviewValues)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCoverPreviewValues);
            }
            _tmpCoverPreviewValues = __modelTypeAdapters.toCoverPreviewValueList(_tmp_4);
            _result.setCoverPreviewValues(_tmpCoverPreviewValues);
            final boolean _tmpIsSelected;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_5 != 0;
            _result.setSelected(_tmpIsSelected);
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
  public Object getCoverColorSequenceCategoryByIdAsync(final long id,
      final Continuation<? super CoverColorSequenceCategory> arg1) {
    final String _sql = "SELECT * FROM CoverColorSequenceCategory WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CoverColorSequenceCategory>() {
      @Override
      @NonNull
      public CoverColorSequenceCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageUrl");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfShowColorPreviews = CursorUtil.getColumnIndexOrThrow(_cursor, "showColorPreviews");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
          final int _cursorIndexOfCoverPreviewValues = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPreviewValues");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final CoverColorSequenceCategory _result;
          if (_cursor.moveToFirst()) {
            _result = new CoverColorSequenceCategory();
            final int _tmpSortId;
            _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
            _result.setSortId(_tmpSortId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmpPreviewImageUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _tmpPreviewImageUrl = null;
            } else {
              _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            _result.setPreviewImageUrl(_tmpPreviewImageUrl);
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _result.setSortOrder(_tmpSortOrder);
            final boolean _tmpShowColorPreviews;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowColorPreviews);
            _tmpShowColorPreviews = _tmp != 0;
            _result.setShowColorPreviews(_tmpShowColorPreviews);
            final BookCreationModelType _tmpBookCreationModelType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _tmpBookCreationModelType = __modelTypeAdapters.toBookCreationModelType(_tmp_1);
            _result.setBookCreationModelType(_tmpBookCreationModelType);
            final BookSize _tmpBookSize;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_2);
            _result.setBookSize(_tmpBookSize);
            final CoverType _tmpCoverType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCoverType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCoverType);
            }
            _tmpCoverType = __modelTypeAdapters.toCoverType(_tmp_3);
            _result.setCoverType(_tmpCoverType);
            final List<CoverPreviewValue> _tmpCoverPreviewValues;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCoverPreviewValues)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCoverPreviewValues);
            }
            _tmpCoverPreviewValues = __modelTypeAdapters.toCoverPreviewValueList(_tmp_4);
            _result.setCoverPreviewValues(_tmpCoverPreviewValues);
            final boolean _tmpIsSelected;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_5 != 0;
            _result.setSelected(_tmpIsSelected);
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

  @Override
  public Object changeSelection(final long categoryId,
      final Continuation<? super Unit> $completion) {
    return CoverColorSequenceCategoryDao.DefaultImpls.changeSelection(CoverColorSequenceCategoryDao_Impl.this, categoryId, $completion);
  }

  @Override
  public Object deleteAndInsert(final List<CoverColorSequenceCategory> categories,
      final Continuation<? super Unit> $completion) {
    return CoverColorSequenceCategoryDao.DefaultImpls.deleteAndInsert(CoverColorSequenceCategoryDao_Impl.this, categories, $completion);
  }

  @Override
  public Object deleteAndInsert(final CoverColorSequenceCategory category,
      final Continuation<? super Unit> $completion) {
    return CoverColorSequenceCategoryDao.DefaultImpls.deleteAndInsert(CoverColorSequenceCategoryDao_Impl.this, category, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
