package com.bratevex.models.room.dao.books;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.books.BookColor;
import com.bratevex.models.room.model.books.BookLayoutOptions;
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookLayoutOptionsDao_Impl implements BookLayoutOptionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookLayoutOptions> __insertionAdapterOfBookLayoutOptions;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<BookLayoutOptions> __updateAdapterOfBookLayoutOptions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookLayoutOptionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookLayoutOptions = new EntityInsertionAdapter<BookLayoutOptions>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `booklayoutoptions` (`groupId`,`pageLayoutVersion`,`coverLayoutVersion`,`coverColorId`,`bookCoverColorPair`,`bookCoverTitleOption`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookLayoutOptions entity) {
        statement.bindLong(1, entity.getGroupId());
        statement.bindLong(2, entity.getPageLayoutVersion());
        statement.bindLong(3, entity.getCoverLayoutVersion());
        if (entity.getCoverColorId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCoverColorId());
        }
        final String _tmp = __modelTypeAdapters.fromBookColor(entity.getBookCoverColorPair());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getBookCoverTitleOption() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBookCoverTitleOption());
        }
      }
    };
    this.__updateAdapterOfBookLayoutOptions = new EntityDeletionOrUpdateAdapter<BookLayoutOptions>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `booklayoutoptions` SET `groupId` = ?,`pageLayoutVersion` = ?,`coverLayoutVersion` = ?,`coverColorId` = ?,`bookCoverColorPair` = ?,`bookCoverTitleOption` = ? WHERE `groupId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookLayoutOptions entity) {
        statement.bindLong(1, entity.getGroupId());
        statement.bindLong(2, entity.getPageLayoutVersion());
        statement.bindLong(3, entity.getCoverLayoutVersion());
        if (entity.getCoverColorId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCoverColorId());
        }
        final String _tmp = __modelTypeAdapters.fromBookColor(entity.getBookCoverColorPair());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getBookCoverTitleOption() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBookCoverTitleOption());
        }
        statement.bindLong(7, entity.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BookLayoutOptions";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BookLayoutOptions options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBookLayoutOptions.insertAndReturnId(options);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final BookLayoutOptions options,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBookLayoutOptions.insertAndReturnId(options);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<BookLayoutOptions> options,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBookLayoutOptions.insertAndReturnIdsList(options);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public int update(final BookLayoutOptions options) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfBookLayoutOptions.handle(options);
      __db.setTransactionSuccessful();
      return _total;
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
  public LiveData<BookLayoutOptions> getBookLayoutOptionsByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM BookLayoutOptions WHERE groupId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"BookLayoutOptions"}, false, new Callable<BookLayoutOptions>() {
      @Override
      @Nullable
      public BookLayoutOptions call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfPageLayoutVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pageLayoutVersion");
          final int _cursorIndexOfCoverLayoutVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "coverLayoutVersion");
          final int _cursorIndexOfCoverColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorId");
          final int _cursorIndexOfBookCoverColorPair = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverColorPair");
          final int _cursorIndexOfBookCoverTitleOption = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverTitleOption");
          final BookLayoutOptions _result;
          if (_cursor.moveToFirst()) {
            _result = new BookLayoutOptions();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final int _tmpPageLayoutVersion;
            _tmpPageLayoutVersion = _cursor.getInt(_cursorIndexOfPageLayoutVersion);
            _result.setPageLayoutVersion(_tmpPageLayoutVersion);
            final int _tmpCoverLayoutVersion;
            _tmpCoverLayoutVersion = _cursor.getInt(_cursorIndexOfCoverLayoutVersion);
            _result.setCoverLayoutVersion(_tmpCoverLayoutVersion);
            final Integer _tmpCoverColorId;
            if (_cursor.isNull(_cursorIndexOfCoverColorId)) {
              _tmpCoverColorId = null;
            } else {
              _tmpCoverColorId = _cursor.getInt(_cursorIndexOfCoverColorId);
            }
            _result.setCoverColorId(_tmpCoverColorId);
            final BookColor _tmpBookCoverColorPair;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBookCoverColorPair)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBookCoverColorPair);
            }
            _tmpBookCoverColorPair = __modelTypeAdapters.toBookColor(_tmp);
            _result.setBookCoverColorPair(_tmpBookCoverColorPair);
            final Integer _tmpBookCoverTitleOption;
            if (_cursor.isNull(_cursorIndexOfBookCoverTitleOption)) {
              _tmpBookCoverTitleOption = null;
            } else {
              _tmpBookCoverTitleOption = _cursor.getInt(_cursorIndexOfBookCoverTitleOption);
            }
            _result.setBookCoverTitleOption(_tmpBookCoverTitleOption);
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

  @Override
  public BookLayoutOptions getBookLayoutOptionsByGroupIdSync(final long groupId) {
    final String _sql = "SELECT * FROM BookLayoutOptions WHERE groupId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPageLayoutVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pageLayoutVersion");
      final int _cursorIndexOfCoverLayoutVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "coverLayoutVersion");
      final int _cursorIndexOfCoverColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorId");
      final int _cursorIndexOfBookCoverColorPair = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverColorPair");
      final int _cursorIndexOfBookCoverTitleOption = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverTitleOption");
      final BookLayoutOptions _result;
      if (_cursor.moveToFirst()) {
        _result = new BookLayoutOptions();
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpPageLayoutVersion;
        _tmpPageLayoutVersion = _cursor.getInt(_cursorIndexOfPageLayoutVersion);
        _result.setPageLayoutVersion(_tmpPageLayoutVersion);
        final int _tmpCoverLayoutVersion;
        _tmpCoverLayoutVersion = _cursor.getInt(_cursorIndexOfCoverLayoutVersion);
        _result.setCoverLayoutVersion(_tmpCoverLayoutVersion);
        final Integer _tmpCoverColorId;
        if (_cursor.isNull(_cursorIndexOfCoverColorId)) {
          _tmpCoverColorId = null;
        } else {
          _tmpCoverColorId = _cursor.getInt(_cursorIndexOfCoverColorId);
        }
        _result.setCoverColorId(_tmpCoverColorId);
        final BookColor _tmpBookCoverColorPair;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBookCoverColorPair)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBookCoverColorPair);
        }
        _tmpBookCoverColorPair = __modelTypeAdapters.toBookColor(_tmp);
        _result.setBookCoverColorPair(_tmpBookCoverColorPair);
        final Integer _tmpBookCoverTitleOption;
        if (_cursor.isNull(_cursorIndexOfBookCoverTitleOption)) {
          _tmpBookCoverTitleOption = null;
        } else {
          _tmpBookCoverTitleOption = _cursor.getInt(_cursorIndexOfBookCoverTitleOption);
        }
        _result.setBookCoverTitleOption(_tmpBookCoverTitleOption);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object deleteAndInsert(final BookLayoutOptions options,
      final Continuation<? super Unit> $completion) {
    return BookLayoutOptionsDao.DefaultImpls.deleteAndInsert(BookLayoutOptionsDao_Impl.this, options, $completion);
  }

  @Override
  public Object deleteAndInsert(final List<BookLayoutOptions> list,
      final Continuation<? super Unit> $completion) {
    return BookLayoutOptionsDao.DefaultImpls.deleteAndInsert(BookLayoutOptionsDao_Impl.this, list, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
