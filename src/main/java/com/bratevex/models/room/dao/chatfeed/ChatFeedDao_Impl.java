package com.bratevex.models.room.dao.chatfeed;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bratevex.models.room.model.chatfeed.ChatFeed;
import com.bratevex.models.room.model.chatfeed.ChatFeedGroupData;
import com.bratevex.models.room.model.chatfeed.ChatFeedUser;
import com.google.gson.JsonObject;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatFeedDao_Impl implements ChatFeedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatFeed> __insertionAdapterOfChatFeed;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdAsync;

  public ChatFeedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatFeed = new EntityInsertionAdapter<ChatFeed>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `chatfeed` (`id`,`ownerId`,`name`,`photoCount`,`created`,`updated`,`inviteCode`,`inviteUrl`,`subscribers`,`properties`,`groupData`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatFeed entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getOwnerId());
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        statement.bindLong(4, entity.getPhotoCount());
        final String _tmp = __modelTypeAdapters.fromUtilDate(entity.created);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromUtilDate(entity.updated);
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.inviteCode == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.inviteCode);
        }
        if (entity.inviteUrl == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.inviteUrl);
        }
        final String _tmp_2 = __modelTypeAdapters.fromChatFeedUserList(entity.getSubscribers());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromJsonObject(entity.getProperties());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromChatFeedGroupData(entity.getGroupData());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatFeed";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatFeed WHERE ID = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final ChatFeed feed, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfChatFeed.insertAndReturnId(feed);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<ChatFeed> feed,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfChatFeed.insertAndReturnIdsList(feed);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<ChatFeed> feed,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChatFeedDao.super.deleteAndInsert(feed, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final ChatFeed feed, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChatFeedDao.super.deleteAndInsert(feed, __cont), $completion);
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
  public Object deleteByIdAsync(final int id, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdAsync.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByIdAsync.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object allAsync(final Continuation<? super List<ChatFeed>> arg0) {
    final String _sql = "SELECT * FROM ChatFeed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatFeed>>() {
      @Override
      @NonNull
      public List<ChatFeed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
          final int _cursorIndexOfInviteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteUrl");
          final int _cursorIndexOfSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribers");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfGroupData = CursorUtil.getColumnIndexOrThrow(_cursor, "groupData");
          final List<ChatFeed> _result = new ArrayList<ChatFeed>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatFeed _item;
            _item = new ChatFeed();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            _item.setOwnerId(_tmpOwnerId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPhotoCount;
            _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            _item.setPhotoCount(_tmpPhotoCount);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreated);
            }
            _item.created = __modelTypeAdapters.toUtilDate(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
            }
            _item.updated = __modelTypeAdapters.toUtilDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _item.inviteCode = null;
            } else {
              _item.inviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            if (_cursor.isNull(_cursorIndexOfInviteUrl)) {
              _item.inviteUrl = null;
            } else {
              _item.inviteUrl = _cursor.getString(_cursorIndexOfInviteUrl);
            }
            final List<ChatFeedUser> _tmpSubscribers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubscribers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubscribers);
            }
            _tmpSubscribers = __modelTypeAdapters.toChatFeedUserList(_tmp_2);
            _item.setSubscribers(_tmpSubscribers);
            final JsonObject _tmpProperties;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toJsonObject(_tmp_3);
            _item.setProperties(_tmpProperties);
            final ChatFeedGroupData _tmpGroupData;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGroupData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGroupData);
            }
            _tmpGroupData = __modelTypeAdapters.toChatFeedGroupData(_tmp_4);
            _item.setGroupData(_tmpGroupData);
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
  public Object getChatFeedByIdAsync(final int id, final Continuation<? super ChatFeed> arg1) {
    final String _sql = "SELECT * FROM ChatFeed WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatFeed>() {
      @Override
      @Nullable
      public ChatFeed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
          final int _cursorIndexOfInviteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteUrl");
          final int _cursorIndexOfSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribers");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfGroupData = CursorUtil.getColumnIndexOrThrow(_cursor, "groupData");
          final ChatFeed _result;
          if (_cursor.moveToFirst()) {
            _result = new ChatFeed();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            _result.setOwnerId(_tmpOwnerId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPhotoCount;
            _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            _result.setPhotoCount(_tmpPhotoCount);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreated);
            }
            _result.created = __modelTypeAdapters.toUtilDate(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
            }
            _result.updated = __modelTypeAdapters.toUtilDate(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _result.inviteCode = null;
            } else {
              _result.inviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            if (_cursor.isNull(_cursorIndexOfInviteUrl)) {
              _result.inviteUrl = null;
            } else {
              _result.inviteUrl = _cursor.getString(_cursorIndexOfInviteUrl);
            }
            final List<ChatFeedUser> _tmpSubscribers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubscribers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubscribers);
            }
            _tmpSubscribers = __modelTypeAdapters.toChatFeedUserList(_tmp_2);
            _result.setSubscribers(_tmpSubscribers);
            final JsonObject _tmpProperties;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toJsonObject(_tmp_3);
            _result.setProperties(_tmpProperties);
            final ChatFeedGroupData _tmpGroupData;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGroupData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGroupData);
            }
            _tmpGroupData = __modelTypeAdapters.toChatFeedGroupData(_tmp_4);
            _result.setGroupData(_tmpGroupData);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
