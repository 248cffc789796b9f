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
import com.bratevex.models.room.model.common.Color;
import com.bratevex.models.room.model.subs.BookCoverColorSequence;
import com.bratevex.models.room.model.subs.CoverPreviewValue;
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
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookCoverColorSequenceDao_Impl implements BookCoverColorSequenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookCoverColorSequence> __insertionAdapterOfBookCoverColorSequence;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeselectAll;

  private final SharedSQLiteStatement __preparedStmtOfSelectCategoryId;

  public BookCoverColorSequenceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookCoverColorSequence = new EntityInsertionAdapter<BookCoverColorSequence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bookcovercolorsequence` (`coverColorSequenceCategoryId`,`id`,`categoryId`,`paletteName`,`name`,`bookCreationModelType`,`bookSize`,`coverType`,`orderedColors`,`previewImageUrl`,`individualPreviewImages`,`coverPreviewValue`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookCoverColorSequence entity) {
        statement.bindLong(1, entity.getCoverColorSequenceCategoryId());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getCategoryId());
        if (entity.getPaletteName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPaletteName());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        final String _tmp = __modelTypeAdapters.fromBookCreationModelType(entity.getBookCreationModelType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromBookSize(entity.getBookSize());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromCoverType(entity.getCoverType());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromColorList(entity.getOrderedColors());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        if (entity.getPreviewImageUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPreviewImageUrl());
        }
        final String _tmp_4 = __modelTypeAdapters.fromStringList(entity.getIndividualPreviewImages());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __modelTypeAdapters.fromCoverPreviewValue(entity.getCoverPreviewValue());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        final int _tmp_6 = entity.isSelected() ? 1 : 0;
        statement.bindLong(13, _tmp_6);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BookCoverColorSequence";
        return _query;
      }
    };
    this.__preparedStmtOfDeselectAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE BookCoverColorSequence set isSelected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSelectCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE BookCoverColorSequence SET isSelected = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final List<BookCoverColorSequence> categories,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBookCoverColorSequence.insertAndReturnIdsList(categories);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final BookCoverColorSequence category,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBookCoverColorSequence.insertAndReturnId(category);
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
  public Flow<List<BookCoverColorSequence>> coversForCategory(final long categoryId) {
    final String _sql = "SELECT * FROM BookCoverColorSequence WHERE coverColorSequenceCategoryId = ? ORDER BY isSelected desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BookCoverColorSequence"}, new Callable<List<BookCoverColorSequence>>() {
      @Override
      @NonNull
      public List<BookCoverColorSequence> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCoverColorSequenceCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorSequenceCategoryId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfPaletteName = CursorUtil.getColumnIndexOrThrow(_cursor, "paletteName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
          final int _cursorIndexOfOrderedColors = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedColors");
          final int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageUrl");
          final int _cursorIndexOfIndividualPreviewImages = CursorUtil.getColumnIndexOrThrow(_cursor, "individualPreviewImages");
          final int _cursorIndexOfCoverPreviewValue = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPreviewValue");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final List<BookCoverColorSequence> _result = new ArrayList<BookCoverColorSequence>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookCoverColorSequence _item;
            _item = new BookCoverColorSequence();
            final long _tmpCoverColorSequenceCategoryId;
            _tmpCoverColorSequenceCategoryId = _cursor.getLong(_cursorIndexOfCoverColorSequenceCategoryId);
            _item.setCoverColorSequenceCategoryId(_tmpCoverColorSequenceCategoryId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpPaletteName;
            if (_cursor.isNull(_cursorIndexOfPaletteName)) {
              _tmpPaletteName = null;
            } else {
              _tmpPaletteName = _cursor.getString(_cursorIndexOfPaletteName);
            }
            _item.setPaletteName(_tmpPaletteName);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final BookCreationModelType _tmpBookCreationModelType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _tmpBookCreationModelType = __modelTypeAdapters.toBookCreationModelType(_tmp);
            _item.setBookCreationModelType(_tmpBookCreationModelType);
            final BookSize _tmpBookSize;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_1);
            _item.setBookSize(_tmpBookSize);
            final CoverType _tmpCoverType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCoverType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCoverType);
            }
            _tmpCoverType = __modelTypeAdapters.toCoverType(_tmp_2);
            _item.setCoverType(_tmpCoverType);
            final List<Color> _tmpOrderedColors;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOrderedColors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOrderedColors);
            }
            _tmpOrderedColors = __modelTypeAdapters.toColorList(_tmp_3);
            _item.setOrderedColors(_tmpOrderedColors);
            final String _tmpPreviewImageUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _tmpPreviewImageUrl = null;
            } else {
              _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            _item.setPreviewImageUrl(_tmpPreviewImageUrl);
            final List<String> _tmpIndividualPreviewImages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIndividualPreviewImages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIndividualPreviewImages);
            }
            _tmpIndividualPreviewImages = __modelTypeAdapters.toStringList(_tmp_4);
            _item.setIndividualPreviewImages(_tmpIndividualPreviewImages);
            final CoverPreviewValue _tmpCoverPreviewValue;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCoverPreviewValue)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCoverPreviewValue);
            }
            _tmpCoverPreviewValue = __modelTypeAdapters.toCoverPreviewValue(_tmp_5);
            _item.setCoverPreviewValue(_tmpCoverPreviewValue);
            final boolean _tmpIsSelected;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_6 != 0;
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
  public Object selectedSequenceByCategoryId(final long categoryId,
      final Continuation<? super BookCoverColorSequence> arg1) {
    final String _sql = "SELECT * FROM BookCoverColorSequence WHERE coverColorSequenceCategoryId = ? AND isSelected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookCoverColorSequence>() {
      @Override
      @Nullable
      public BookCoverColorSequence call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCoverColorSequenceCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorSequenceCategoryId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfPaletteName = CursorUtil.getColumnIndexOrThrow(_cursor, "paletteName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
          final int _cursorIndexOfOrderedColors = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedColors");
          final int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageUrl");
          final int _cursorIndexOfIndividualPreviewImages = CursorUtil.getColumnIndexOrThrow(_cursor, "individualPreviewImages");
          final int _cursorIndexOfCoverPreviewValue = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPreviewValue");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final BookCoverColorSequence _result;
          if (_cursor.moveToFirst()) {
            _result = new BookCoverColorSequence();
            final long _tmpCoverColorSequenceCategoryId;
            _tmpCoverColorSequenceCategoryId = _cursor.getLong(_cursorIndexOfCoverColorSequenceCategoryId);
            _result.setCoverColorSequenceCategoryId(_tmpCoverColorSequenceCategoryId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpPaletteName;
            if (_cursor.isNull(_cursorIndexOfPaletteName)) {
              _tmpPaletteName = null;
            } else {
              _tmpPaletteName = _cursor.getString(_cursorIndexOfPaletteName);
            }
            _result.setPaletteName(_tmpPaletteName);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final BookCreationModelType _tmpBookCreationModelType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _tmpBookCreationModelType = __modelTypeAdapters.toBookCreationModelType(_tmp);
            _result.setBookCreationModelType(_tmpBookCreationModelType);
            final BookSize _tmpBookSize;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_1);
            _result.setBookSize(_tmpBookSize);
            final CoverType _tmpCoverType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCoverType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCoverType);
            }
            _tmpCoverType = __modelTypeAdapters.toCoverType(_tmp_2);
            _result.setCoverType(_tmpCoverType);
            final List<Color> _tmpOrderedColors;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOrderedColors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOrderedColors);
            }
            _tmpOrderedColors = __modelTypeAdapters.toColorList(_tmp_3);
            _result.setOrderedColors(_tmpOrderedColors);
            final String _tmpPreviewImageUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _tmpPreviewImageUrl = null;
            } else {
              _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            _result.setPreviewImageUrl(_tmpPreviewImageUrl);
            final List<String> _tmpIndividualPreviewImages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIndividualPreviewImages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIndividualPreviewImages);
            }
            _tmpIndividualPreviewImages = __modelTypeAdapters.toStringList(_tmp_4);
            _result.setIndividualPreviewImages(_tmpIndividualPreviewImages);
            final CoverPreviewValue _tmpCoverPreviewValue;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCoverPreviewValue)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCoverPreviewValue);
            }
            _tmpCoverPreviewValue = __modelTypeAdapters.toCoverPreviewValue(_tmp_5);
            _result.setCoverPreviewValue(_tmpCoverPreviewValue);
            final boolean _tmpIsSelected;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_6 != 0;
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
  public Object getBookCoverColorSequenceByIdAsync(final long id,
      final Continuation<? super BookCoverColorSequence> arg1) {
    final String _sql = "SELECT * FROM BookCoverColorSequence WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookCoverColorSequence>() {
      @Override
      @NonNull
      public BookCoverColorSequence call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCoverColorSequenceCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorSequenceCategoryId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfPaletteName = CursorUtil.getColumnIndexOrThrow(_cursor, "paletteName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
          final int _cursorIndexOfOrderedColors = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedColors");
          final int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImageUrl");
          final int _cursorIndexOfIndividualPreviewImages = CursorUtil.getColumnIndexOrThrow(_cursor, "individualPreviewImages");
          final int _cursorIndexOfCoverPreviewValue = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPreviewValue");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final BookCoverColorSequence _result;
          if (_cursor.moveToFirst()) {
            _result = new BookCoverColorSequence();
            final long _tmpCoverColorSequenceCategoryId;
            _tmpCoverColorSequenceCategoryId = _cursor.getLong(_cursorIndexOfCoverColorSequenceCategoryId);
            _result.setCoverColorSequenceCategoryId(_tmpCoverColorSequenceCategoryId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpPaletteName;
            if (_cursor.isNull(_cursorIndexOfPaletteName)) {
              _tmpPaletteName = null;
            } else {
              _tmpPaletteName = _cursor.getString(_cursorIndexOfPaletteName);
            }
            _result.setPaletteName(_tmpPaletteName);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final BookCreationModelType _tmpBookCreationModelType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _tmpBookCreationModelType = __modelTypeAdapters.toBookCreationModelType(_tmp);
            _result.setBookCreationModelType(_tmpBookCreationModelType);
            final BookSize _tmpBookSize;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_1);
            _result.setBookSize(_tmpBookSize);
            final CoverType _tmpCoverType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCoverType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCoverType);
            }
            _tmpCoverType = __modelTypeAdapters.toCoverType(_tmp_2);
            _result.setCoverType(_tmpCoverType);
            final List<Color> _tmpOrderedColors;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOrderedColors)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOrderedColors);
            }
            _tmpOrderedColors = __modelTypeAdapters.toColorList(_tmp_3);
            _result.setOrderedColors(_tmpOrderedColors);
            final String _tmpPreviewImageUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _tmpPreviewImageUrl = null;
            } else {
              _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            _result.setPreviewImageUrl(_tmpPreviewImageUrl);
            final List<String> _tmpIndividualPreviewImages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIndividualPreviewImages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIndividualPreviewImages);
            }
            _tmpIndividualPreviewImages = __modelTypeAdapters.toStringList(_tmp_4);
            _result.setIndividualPreviewImages(_tmpIndividualPreviewImages);
            final CoverPreviewValue _tmpCoverPreviewValue;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCoverPreviewValue)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCoverPreviewValue);
            }
            _tmpCoverPreviewValue = __modelTypeAdapters.toCoverPreviewValue(_tmp_5);
            _result.setCoverPreviewValue(_tmpCoverPreviewValue);
            final boolean _tmpIsSelected;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_6 != 0;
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
    return BookCoverColorSequenceDao.DefaultImpls.changeSelection(BookCoverColorSequenceDao_Impl.this, categoryId, $completion);
  }

  @Override
  public Object deleteAndInsert(final List<BookCoverColorSequence> categories,
      final Continuation<? super Unit> $completion) {
    return BookCoverColorSequenceDao.DefaultImpls.deleteAndInsert(BookCoverColorSequenceDao_Impl.this, categories, $completion);
  }

  @Override
  public Object deleteAndInsert(final BookCoverColorSequence category,
      final Continuation<? super Unit> $completion) {
    return BookCoverColorSequenceDao.DefaultImpls.deleteAndInsert(BookCoverColorSequenceDao_Impl.this, category, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
