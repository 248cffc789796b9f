package com.bratevex.models.room.dao.groups;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.room.model.groups.GroupContributor;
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
public final class GroupContributorDao_Impl implements GroupContributorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupContributor> __insertionAdapterOfGroupContributor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final EntityUpsertionAdapter<GroupContributor> __upsertionAdapterOfGroupContributor;

  public GroupContributorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupContributor = new EntityInsertionAdapter<GroupContributor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `groupcontributor` (`id`,`group_id`,`personId`,`name`,`email`,`thumbnailImageUrl`,`isOwner`,`last_updated`,`personDescriptor`,`canBeRemoved`,`position`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupContributor entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGroupId());
        if (entity.getPersonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPersonId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getThumbnailImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbnailImageUrl());
        }
        final int _tmp = entity.isOwner() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getLastUpdated() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLastUpdated());
        }
        if (entity.getPersonDescriptor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPersonDescriptor());
        }
        final int _tmp_1 = entity.getCanBeRemoved() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        statement.bindLong(11, entity.getPosition());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `groupcontributor`";
        return _query;
      }
    };
    this.__upsertionAdapterOfGroupContributor = new EntityUpsertionAdapter<GroupContributor>(new EntityInsertionAdapter<GroupContributor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `groupcontributor` (`id`,`group_id`,`personId`,`name`,`email`,`thumbnailImageUrl`,`isOwner`,`last_updated`,`personDescriptor`,`canBeRemoved`,`position`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupContributor entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGroupId());
        if (entity.getPersonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPersonId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getThumbnailImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbnailImageUrl());
        }
        final int _tmp = entity.isOwner() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getLastUpdated() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLastUpdated());
        }
        if (entity.getPersonDescriptor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPersonDescriptor());
        }
        final int _tmp_1 = entity.getCanBeRemoved() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        statement.bindLong(11, entity.getPosition());
      }
    }, new EntityDeletionOrUpdateAdapter<GroupContributor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `groupcontributor` SET `id` = ?,`group_id` = ?,`personId` = ?,`name` = ?,`email` = ?,`thumbnailImageUrl` = ?,`isOwner` = ?,`last_updated` = ?,`personDescriptor` = ?,`canBeRemoved` = ?,`position` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupContributor entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGroupId());
        if (entity.getPersonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPersonId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getThumbnailImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbnailImageUrl());
        }
        final int _tmp = entity.isOwner() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getLastUpdated() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLastUpdated());
        }
        if (entity.getPersonDescriptor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPersonDescriptor());
        }
        final int _tmp_1 = entity.getCanBeRemoved() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        statement.bindLong(11, entity.getPosition());
        statement.bindLong(12, entity.getId());
      }
    });
  }

  @Override
  public Object insertAsync(final List<GroupContributor> book,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfGroupContributor.insertAndReturnIdsList(book);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final GroupContributor book, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGroupContributor.insertAndReturnId(book);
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
  public Object upsert(final GroupContributor contributor, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfGroupContributor.upsert(contributor);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<GroupContributor>> allFlowForGroupId(final long groupId) {
    final String _sql = "SELECT * FROM `groupcontributor` WHERE group_id = ? ORDER BY last_updated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"groupcontributor"}, new Callable<List<GroupContributor>>() {
      @Override
      @NonNull
      public List<GroupContributor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfThumbnailImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfPersonDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "personDescriptor");
          final int _cursorIndexOfCanBeRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeRemoved");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final List<GroupContributor> _result = new ArrayList<GroupContributor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupContributor _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpThumbnailImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailImageUrl)) {
              _tmpThumbnailImageUrl = null;
            } else {
              _tmpThumbnailImageUrl = _cursor.getString(_cursorIndexOfThumbnailImageUrl);
            }
            final boolean _tmpIsOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmp != 0;
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final String _tmpPersonDescriptor;
            if (_cursor.isNull(_cursorIndexOfPersonDescriptor)) {
              _tmpPersonDescriptor = null;
            } else {
              _tmpPersonDescriptor = _cursor.getString(_cursorIndexOfPersonDescriptor);
            }
            final boolean _tmpCanBeRemoved;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanBeRemoved);
            _tmpCanBeRemoved = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item = new GroupContributor(_tmpId,_tmpGroupId,_tmpPersonId,_tmpName,_tmpEmail,_tmpThumbnailImageUrl,_tmpIsOwner,_tmpLastUpdated,_tmpPersonDescriptor,_tmpCanBeRemoved,_tmpPosition);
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
  public Flow<List<GroupContributor>> getContributorsForGroup(final long groupId) {
    final String _sql = "SELECT * FROM `groupcontributor` WHERE group_id = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"groupcontributor"}, new Callable<List<GroupContributor>>() {
      @Override
      @NonNull
      public List<GroupContributor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfThumbnailImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfPersonDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "personDescriptor");
          final int _cursorIndexOfCanBeRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeRemoved");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final List<GroupContributor> _result = new ArrayList<GroupContributor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupContributor _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpPersonId;
            if (_cursor.isNull(_cursorIndexOfPersonId)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpThumbnailImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailImageUrl)) {
              _tmpThumbnailImageUrl = null;
            } else {
              _tmpThumbnailImageUrl = _cursor.getString(_cursorIndexOfThumbnailImageUrl);
            }
            final boolean _tmpIsOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmp != 0;
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final String _tmpPersonDescriptor;
            if (_cursor.isNull(_cursorIndexOfPersonDescriptor)) {
              _tmpPersonDescriptor = null;
            } else {
              _tmpPersonDescriptor = _cursor.getString(_cursorIndexOfPersonDescriptor);
            }
            final boolean _tmpCanBeRemoved;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanBeRemoved);
            _tmpCanBeRemoved = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item = new GroupContributor(_tmpId,_tmpGroupId,_tmpPersonId,_tmpName,_tmpEmail,_tmpThumbnailImageUrl,_tmpIsOwner,_tmpLastUpdated,_tmpPersonDescriptor,_tmpCanBeRemoved,_tmpPosition);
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
  public Object deleteAndInsert(final List<GroupContributor> list,
      final Continuation<? super Unit> $completion) {
    return GroupContributorDao.DefaultImpls.deleteAndInsert(GroupContributorDao_Impl.this, list, $completion);
  }

  @Override
  public Object deleteAndInsert(final GroupContributor book,
      final Continuation<? super Unit> $completion) {
    return GroupContributorDao.DefaultImpls.deleteAndInsert(GroupContributorDao_Impl.this, book, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
