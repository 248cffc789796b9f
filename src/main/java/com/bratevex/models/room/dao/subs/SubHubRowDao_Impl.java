package com.bratevex.models.room.dao.subs;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.SubHubRowType;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.subs.SubHubBook;
import com.bratevex.models.room.model.subs.SubHubFooter;
import com.bratevex.models.room.model.subs.SubHubHeader;
import com.bratevex.models.room.model.subs.SubHubRow;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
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
public final class SubHubRowDao_Impl implements SubHubRowDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubHubRow> __insertionAdapterOfSubHubRow;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubHubRowDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubHubRow = new EntityInsertionAdapter<SubHubRow>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `subhubrow` (`id`,`groupId`,`type`,`header`,`footer`,`book`,`sortOrder`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubHubRow entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGroupId());
        statement.bindString(3, __SubHubRowType_enumToString(entity.getType()));
        final String _tmp = __modelTypeAdapters.fromSubHubHeader(entity.getHeader());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromSubHubFooter(entity.getFooter());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromSubHubBook(entity.getBook());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        statement.bindLong(7, entity.getRow());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SubHubRow";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final List<SubHubRow> category,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSubHubRow.insertAndReturnIdsList(category);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final SubHubRow category, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSubHubRow.insertAndReturnId(category);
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
  public LiveData<List<SubHubRow>> allByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM SubHubRow WHERE groupId = ? ORDER BY sortOrder asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"SubHubRow"}, false, new Callable<List<SubHubRow>>() {
      @Override
      @Nullable
      public List<SubHubRow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
          final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final List<SubHubRow> _result = new ArrayList<SubHubRow>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubHubRow _item;
            _item = new SubHubRow();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final SubHubRowType _tmpType;
            _tmpType = __SubHubRowType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _item.setType(_tmpType);
            final SubHubHeader _tmpHeader;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHeader);
            }
            _tmpHeader = __modelTypeAdapters.toSubHubHeader(_tmp);
            _item.setHeader(_tmpHeader);
            final SubHubFooter _tmpFooter;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFooter)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFooter);
            }
            _tmpFooter = __modelTypeAdapters.toSubHubFooter(_tmp_1);
            _item.setFooter(_tmpFooter);
            final SubHubBook _tmpBook;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBook)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBook);
            }
            _tmpBook = __modelTypeAdapters.toSubHubBook(_tmp_2);
            _item.setBook(_tmpBook);
            final int _tmpRow;
            _tmpRow = _cursor.getInt(_cursorIndexOfRow);
            _item.setRow(_tmpRow);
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
  public Object deleteAndInsert(final List<SubHubRow> categories,
      final Continuation<? super Unit> $completion) {
    return SubHubRowDao.DefaultImpls.deleteAndInsert(SubHubRowDao_Impl.this, categories, $completion);
  }

  @Override
  public Object deleteAndInsert(final SubHubRow category,
      final Continuation<? super Unit> $completion) {
    return SubHubRowDao.DefaultImpls.deleteAndInsert(SubHubRowDao_Impl.this, category, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __SubHubRowType_enumToString(@NonNull final SubHubRowType _value) {
    switch (_value) {
      case HEADER: return "HEADER";
      case FOOTER: return "FOOTER";
      case BOOK: return "BOOK";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private SubHubRowType __SubHubRowType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "HEADER": return SubHubRowType.HEADER;
      case "FOOTER": return SubHubRowType.FOOTER;
      case "BOOK": return SubHubRowType.BOOK;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
