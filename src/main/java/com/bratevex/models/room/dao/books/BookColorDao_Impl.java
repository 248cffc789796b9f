package com.bratevex.models.room.dao.books;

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
import com.bratevex.models.room.model.books.BookColor;
import com.bratevex.models.room.model.common.Color;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookColorDao_Impl implements BookColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookColor> __insertionAdapterOfBookColor;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookColorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookColor = new EntityInsertionAdapter<BookColor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bookcolor` (`id`,`backgroundColor`,`textColor`,`isSoftcoverDefault`,`isHardcoverDefault`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookColor entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __modelTypeAdapters.fromColor(entity.getBackgroundColor());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromColor(entity.getTextColor());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final int _tmp_2 = entity.isSoftcoverDefault() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.isHardcoverDefault() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `bookcolor`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final BookColor item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBookColor.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<BookColor> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfBookColor.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final BookColor item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBookColor.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<BookColor> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBookColor.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<BookColor> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BookColorDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final BookColor item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BookColorDao.super.deleteAndInsert(item, __cont), $completion);
  }

  @Override
  public void deleteAndInsertBackground(final List<BookColor> list) {
    __db.beginTransaction();
    try {
      BookColorDao.super.deleteAndInsertBackground(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertBackground(final BookColor item) {
    __db.beginTransaction();
    try {
      BookColorDao.super.deleteAndInsertBackground(item);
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
  public Object allAsync(final Continuation<? super List<BookColor>> arg0) {
    final String _sql = "SELECT * FROM `bookcolor`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookColor>>() {
      @Override
      @NonNull
      public List<BookColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfIsSoftcoverDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftcoverDefault");
          final int _cursorIndexOfIsHardcoverDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcoverDefault");
          final List<BookColor> _result = new ArrayList<BookColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookColor _item;
            _item = new BookColor();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Color _tmpBackgroundColor;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _tmpBackgroundColor = __modelTypeAdapters.toColor(_tmp);
            _item.setBackgroundColor(_tmpBackgroundColor);
            final Color _tmpTextColor;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTextColor);
            }
            _tmpTextColor = __modelTypeAdapters.toColor(_tmp_1);
            _item.setTextColor(_tmpTextColor);
            final boolean _tmpIsSoftcoverDefault;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSoftcoverDefault);
            _tmpIsSoftcoverDefault = _tmp_2 != 0;
            _item.setSoftcoverDefault(_tmpIsSoftcoverDefault);
            final boolean _tmpIsHardcoverDefault;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHardcoverDefault);
            _tmpIsHardcoverDefault = _tmp_3 != 0;
            _item.setHardcoverDefault(_tmpIsHardcoverDefault);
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

  @Override
  public LiveData<List<BookColor>> getAll() {
    final String _sql = "SELECT * FROM `bookcolor`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"bookcolor"}, false, new Callable<List<BookColor>>() {
      @Override
      @Nullable
      public List<BookColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfIsSoftcoverDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftcoverDefault");
          final int _cursorIndexOfIsHardcoverDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcoverDefault");
          final List<BookColor> _result = new ArrayList<BookColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookColor _item;
            _item = new BookColor();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Color _tmpBackgroundColor;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _tmpBackgroundColor = __modelTypeAdapters.toColor(_tmp);
            _item.setBackgroundColor(_tmpBackgroundColor);
            final Color _tmpTextColor;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTextColor);
            }
            _tmpTextColor = __modelTypeAdapters.toColor(_tmp_1);
            _item.setTextColor(_tmpTextColor);
            final boolean _tmpIsSoftcoverDefault;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSoftcoverDefault);
            _tmpIsSoftcoverDefault = _tmp_2 != 0;
            _item.setSoftcoverDefault(_tmpIsSoftcoverDefault);
            final boolean _tmpIsHardcoverDefault;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHardcoverDefault);
            _tmpIsHardcoverDefault = _tmp_3 != 0;
            _item.setHardcoverDefault(_tmpIsHardcoverDefault);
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
  public List<BookColor> getAllSync() {
    final String _sql = "SELECT * FROM `bookcolor`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfIsSoftcoverDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftcoverDefault");
      final int _cursorIndexOfIsHardcoverDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcoverDefault");
      final List<BookColor> _result = new ArrayList<BookColor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookColor _item;
        _item = new BookColor();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Color _tmpBackgroundColor;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _tmpBackgroundColor = __modelTypeAdapters.toColor(_tmp);
        _item.setBackgroundColor(_tmpBackgroundColor);
        final Color _tmpTextColor;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTextColor);
        }
        _tmpTextColor = __modelTypeAdapters.toColor(_tmp_1);
        _item.setTextColor(_tmpTextColor);
        final boolean _tmpIsSoftcoverDefault;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSoftcoverDefault);
        _tmpIsSoftcoverDefault = _tmp_2 != 0;
        _item.setSoftcoverDefault(_tmpIsSoftcoverDefault);
        final boolean _tmpIsHardcoverDefault;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsHardcoverDefault);
        _tmpIsHardcoverDefault = _tmp_3 != 0;
        _item.setHardcoverDefault(_tmpIsHardcoverDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
