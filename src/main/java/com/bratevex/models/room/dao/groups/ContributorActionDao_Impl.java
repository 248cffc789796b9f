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
import com.bratevex.models.enums.ContributorActionType;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.groups.ContributorAction;
import com.bratevex.models.room.model.users.Person;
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
public final class ContributorActionDao_Impl implements ContributorActionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContributorAction> __insertionAdapterOfContributorAction;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContributorActionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContributorAction = new EntityInsertionAdapter<ContributorAction>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `contributoraction` (`groupId`,`id`,`contributorActionType`,`date`,`groupBy`,`groupedMomentUrls`,`person`,`photoAddedCount`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContributorAction entity) {
        statement.bindLong(1, entity.getGroupId());
        statement.bindLong(2, entity.getId());
        if (entity.getContributorActionType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __ContributorActionType_enumToString(entity.getContributorActionType()));
        }
        final String _tmp = __modelTypeAdapters.fromDate(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getGroupBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGroupBy());
        }
        final String _tmp_1 = __modelTypeAdapters.fromStringList(entity.getGroupedMomentUrls());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromPerson(entity.getPerson());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        statement.bindLong(8, entity.getPhotoAddedCount());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `contributoraction`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ContributorAction item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfContributorAction.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ContributorAction> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfContributorAction.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ContributorAction item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfContributorAction.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<ContributorAction> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfContributorAction.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<ContributorAction> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContributorActionDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final ContributorAction item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContributorActionDao.super.deleteAndInsert(item, __cont), $completion);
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
  public LiveData<List<ContributorAction>> getContributorActionByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM `contributoraction` WHERE `groupId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"contributoraction"}, false, new Callable<List<ContributorAction>>() {
      @Override
      @Nullable
      public List<ContributorAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContributorActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorActionType");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfGroupBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupBy");
          final int _cursorIndexOfGroupedMomentUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "groupedMomentUrls");
          final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfPhotoAddedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoAddedCount");
          final List<ContributorAction> _result = new ArrayList<ContributorAction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContributorAction _item;
            _item = new ContributorAction();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final ContributorActionType _tmpContributorActionType;
            if (_cursor.isNull(_cursorIndexOfContributorActionType)) {
              _tmpContributorActionType = null;
            } else {
              _tmpContributorActionType = __ContributorActionType_stringToEnum(_cursor.getString(_cursorIndexOfContributorActionType));
            }
            _item.setContributorActionType(_tmpContributorActionType);
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = __modelTypeAdapters.toDate(_tmp);
            _item.setDate(_tmpDate);
            final String _tmpGroupBy;
            if (_cursor.isNull(_cursorIndexOfGroupBy)) {
              _tmpGroupBy = null;
            } else {
              _tmpGroupBy = _cursor.getString(_cursorIndexOfGroupBy);
            }
            _item.setGroupBy(_tmpGroupBy);
            final List<String> _tmpGroupedMomentUrls;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroupedMomentUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGroupedMomentUrls);
            }
            _tmpGroupedMomentUrls = __modelTypeAdapters.toStringList(_tmp_1);
            _item.setGroupedMomentUrls(_tmpGroupedMomentUrls);
            final Person _tmpPerson;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPerson)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPerson);
            }
            _tmpPerson = __modelTypeAdapters.toPerson(_tmp_2);
            _item.setPerson(_tmpPerson);
            final int _tmpPhotoAddedCount;
            _tmpPhotoAddedCount = _cursor.getInt(_cursorIndexOfPhotoAddedCount);
            _item.setPhotoAddedCount(_tmpPhotoAddedCount);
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

  private String __ContributorActionType_enumToString(@NonNull final ContributorActionType _value) {
    switch (_value) {
      case PHOTO_ADDED: return "PHOTO_ADDED";
      case USER_JOINED: return "USER_JOINED";
      case USER_LEFT: return "USER_LEFT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private ContributorActionType __ContributorActionType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PHOTO_ADDED": return ContributorActionType.PHOTO_ADDED;
      case "USER_JOINED": return ContributorActionType.USER_JOINED;
      case "USER_LEFT": return ContributorActionType.USER_LEFT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
