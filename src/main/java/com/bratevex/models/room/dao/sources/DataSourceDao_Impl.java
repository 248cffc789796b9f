package com.bratevex.models.room.dao.sources;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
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
import com.bratevex.models.enums.DataSourceType;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.groups.Downloads;
import com.bratevex.models.room.model.sources.DataSource;
import com.bratevex.models.room.model.sources.DropboxDataSource;
import com.bratevex.models.room.model.sources.FacebookDataSource;
import com.bratevex.models.room.model.sources.GoogleDataSource;
import com.bratevex.models.room.model.sources.InstagramDataSource;
import com.bratevex.models.room.model.sources.InstagramGraphDataSource;
import com.bratevex.models.room.model.sources.LocalDataSource;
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
public final class DataSourceDao_Impl implements DataSourceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataSource> __insertionAdapterOfDataSource;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<DataSource> __deletionAdapterOfDataSource;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DataSourceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataSource = new EntityInsertionAdapter<DataSource>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `datasource` (`id`,`person`,`type`,`download`,`local`,`instagram`,`instagramGraph`,`facebook`,`google`,`dropbox`,`isAuthenticated`,`tags`,`groupId`,`lastSync`,`isActive`,`userDismissed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DataSource entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __modelTypeAdapters.fromPerson(entity.getPerson());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __DataSourceType_enumToString(entity.getType()));
        }
        final String _tmp_1 = __modelTypeAdapters.fromDownloads(entity.getDownload());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromLocalDataSource(entity.getLocal());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromInstagramDataSource(entity.getInstagram());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromInstagramGraphDataSource(entity.getInstagramGraph());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __modelTypeAdapters.fromFacebookDataSource(entity.getFacebook());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        final String _tmp_6 = __modelTypeAdapters.fromGoogleDataSource(entity.getGoogle());
        if (_tmp_6 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_6);
        }
        final String _tmp_7 = __modelTypeAdapters.fromDropboxDataSource(entity.getDropbox());
        if (_tmp_7 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_7);
        }
        final int _tmp_8 = entity.isAuthenticated() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        final String _tmp_9 = __modelTypeAdapters.fromStringList(entity.getTags());
        if (_tmp_9 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_9);
        }
        statement.bindLong(13, entity.getGroupId());
        final String _tmp_10 = __modelTypeAdapters.fromDate(entity.getLastSync());
        if (_tmp_10 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_10);
        }
        final int _tmp_11 = entity.isActive() ? 1 : 0;
        statement.bindLong(15, _tmp_11);
        final int _tmp_12 = entity.getUserDismissed() ? 1 : 0;
        statement.bindLong(16, _tmp_12);
      }
    };
    this.__deletionAdapterOfDataSource = new EntityDeletionOrUpdateAdapter<DataSource>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `datasource` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DataSource entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `datasource`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DataSource item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDataSource.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<DataSource> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDataSource.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final DataSource item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDataSource.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<DataSource> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDataSource.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public int delete(final DataSource dataSource) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfDataSource.handle(dataSource);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAndInsert(final List<DataSource> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DataSourceDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final DataSource item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DataSourceDao.super.deleteAndInsert(item, __cont), $completion);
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
  public Object getDataSourceByIdAsync(final long id, final Continuation<? super DataSource> arg1) {
    final String _sql = "SELECT * FROM `datasource` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DataSource>() {
      @Override
      @Nullable
      public DataSource call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
          final int _cursorIndexOfInstagramGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramGraph");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfGoogle = CursorUtil.getColumnIndexOrThrow(_cursor, "google");
          final int _cursorIndexOfDropbox = CursorUtil.getColumnIndexOrThrow(_cursor, "dropbox");
          final int _cursorIndexOfIsAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthenticated");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUserDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "userDismissed");
          final DataSource _result;
          if (_cursor.moveToFirst()) {
            _result = new DataSource();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Person _tmpPerson;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPerson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPerson);
            }
            _tmpPerson = __modelTypeAdapters.toPerson(_tmp);
            _result.setPerson(_tmpPerson);
            final DataSourceType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __DataSourceType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            _result.setType(_tmpType);
            final Downloads _tmpDownload;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownload)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownload);
            }
            _tmpDownload = __modelTypeAdapters.toDownloads(_tmp_1);
            _result.setDownload(_tmpDownload);
            final LocalDataSource _tmpLocal;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocal);
            }
            _tmpLocal = __modelTypeAdapters.toLocalDataSource(_tmp_2);
            _result.setLocal(_tmpLocal);
            final InstagramDataSource _tmpInstagram;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInstagram)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInstagram);
            }
            _tmpInstagram = __modelTypeAdapters.toInstagramDataSource(_tmp_3);
            _result.setInstagram(_tmpInstagram);
            final InstagramGraphDataSource _tmpInstagramGraph;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInstagramGraph)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInstagramGraph);
            }
            _tmpInstagramGraph = __modelTypeAdapters.toInstagramGraphDataSource(_tmp_4);
            _result.setInstagramGraph(_tmpInstagramGraph);
            final FacebookDataSource _tmpFacebook;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFacebook);
            }
            _tmpFacebook = __modelTypeAdapters.toFacebookDataSource(_tmp_5);
            _result.setFacebook(_tmpFacebook);
            final GoogleDataSource _tmpGoogle;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGoogle)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGoogle);
            }
            _tmpGoogle = __modelTypeAdapters.toGoogleDataSource(_tmp_6);
            _result.setGoogle(_tmpGoogle);
            final DropboxDataSource _tmpDropbox;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDropbox)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDropbox);
            }
            _tmpDropbox = __modelTypeAdapters.toDropboxDataSource(_tmp_7);
            _result.setDropbox(_tmpDropbox);
            final boolean _tmpIsAuthenticated;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAuthenticated);
            _tmpIsAuthenticated = _tmp_8 != 0;
            _result.setAuthenticated(_tmpIsAuthenticated);
            final List<String> _tmpTags;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_9);
            _result.setTags(_tmpTags);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final Date _tmpLastSync;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastSync)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastSync);
            }
            _tmpLastSync = __modelTypeAdapters.toDate(_tmp_10);
            _result.setLastSync(_tmpLastSync);
            final boolean _tmpIsActive;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_11 != 0;
            _result.setActive(_tmpIsActive);
            final boolean _tmpUserDismissed;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfUserDismissed);
            _tmpUserDismissed = _tmp_12 != 0;
            _result.setUserDismissed(_tmpUserDismissed);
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
  public LiveData<List<DataSource>> getDataSources(final Long groupId) {
    final String _sql = "SELECT * FROM `datasource` WHERE `groupId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"datasource"}, false, new Callable<List<DataSource>>() {
      @Override
      @Nullable
      public List<DataSource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
          final int _cursorIndexOfInstagramGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramGraph");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfGoogle = CursorUtil.getColumnIndexOrThrow(_cursor, "google");
          final int _cursorIndexOfDropbox = CursorUtil.getColumnIndexOrThrow(_cursor, "dropbox");
          final int _cursorIndexOfIsAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthenticated");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUserDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "userDismissed");
          final List<DataSource> _result = new ArrayList<DataSource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DataSource _item;
            _item = new DataSource();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Person _tmpPerson;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPerson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPerson);
            }
            _tmpPerson = __modelTypeAdapters.toPerson(_tmp);
            _item.setPerson(_tmpPerson);
            final DataSourceType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __DataSourceType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            _item.setType(_tmpType);
            final Downloads _tmpDownload;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownload)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownload);
            }
            _tmpDownload = __modelTypeAdapters.toDownloads(_tmp_1);
            _item.setDownload(_tmpDownload);
            final LocalDataSource _tmpLocal;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocal);
            }
            _tmpLocal = __modelTypeAdapters.toLocalDataSource(_tmp_2);
            _item.setLocal(_tmpLocal);
            final InstagramDataSource _tmpInstagram;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInstagram)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInstagram);
            }
            _tmpInstagram = __modelTypeAdapters.toInstagramDataSource(_tmp_3);
            _item.setInstagram(_tmpInstagram);
            final InstagramGraphDataSource _tmpInstagramGraph;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInstagramGraph)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInstagramGraph);
            }
            _tmpInstagramGraph = __modelTypeAdapters.toInstagramGraphDataSource(_tmp_4);
            _item.setInstagramGraph(_tmpInstagramGraph);
            final FacebookDataSource _tmpFacebook;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFacebook);
            }
            _tmpFacebook = __modelTypeAdapters.toFacebookDataSource(_tmp_5);
            _item.setFacebook(_tmpFacebook);
            final GoogleDataSource _tmpGoogle;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGoogle)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGoogle);
            }
            _tmpGoogle = __modelTypeAdapters.toGoogleDataSource(_tmp_6);
            _item.setGoogle(_tmpGoogle);
            final DropboxDataSource _tmpDropbox;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDropbox)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDropbox);
            }
            _tmpDropbox = __modelTypeAdapters.toDropboxDataSource(_tmp_7);
            _item.setDropbox(_tmpDropbox);
            final boolean _tmpIsAuthenticated;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAuthenticated);
            _tmpIsAuthenticated = _tmp_8 != 0;
            _item.setAuthenticated(_tmpIsAuthenticated);
            final List<String> _tmpTags;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_9);
            _item.setTags(_tmpTags);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Date _tmpLastSync;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastSync)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastSync);
            }
            _tmpLastSync = __modelTypeAdapters.toDate(_tmp_10);
            _item.setLastSync(_tmpLastSync);
            final boolean _tmpIsActive;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_11 != 0;
            _item.setActive(_tmpIsActive);
            final boolean _tmpUserDismissed;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfUserDismissed);
            _tmpUserDismissed = _tmp_12 != 0;
            _item.setUserDismissed(_tmpUserDismissed);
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
  public LiveData<List<DataSource>> getAll() {
    final String _sql = "SELECT * FROM `datasource`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"datasource"}, false, new Callable<List<DataSource>>() {
      @Override
      @Nullable
      public List<DataSource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
          final int _cursorIndexOfInstagramGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramGraph");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfGoogle = CursorUtil.getColumnIndexOrThrow(_cursor, "google");
          final int _cursorIndexOfDropbox = CursorUtil.getColumnIndexOrThrow(_cursor, "dropbox");
          final int _cursorIndexOfIsAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthenticated");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfUserDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "userDismissed");
          final List<DataSource> _result = new ArrayList<DataSource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DataSource _item;
            _item = new DataSource();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Person _tmpPerson;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPerson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPerson);
            }
            _tmpPerson = __modelTypeAdapters.toPerson(_tmp);
            _item.setPerson(_tmpPerson);
            final DataSourceType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = __DataSourceType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            _item.setType(_tmpType);
            final Downloads _tmpDownload;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownload)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownload);
            }
            _tmpDownload = __modelTypeAdapters.toDownloads(_tmp_1);
            _item.setDownload(_tmpDownload);
            final LocalDataSource _tmpLocal;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocal);
            }
            _tmpLocal = __modelTypeAdapters.toLocalDataSource(_tmp_2);
            _item.setLocal(_tmpLocal);
            final InstagramDataSource _tmpInstagram;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInstagram)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInstagram);
            }
            _tmpInstagram = __modelTypeAdapters.toInstagramDataSource(_tmp_3);
            _item.setInstagram(_tmpInstagram);
            final InstagramGraphDataSource _tmpInstagramGraph;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInstagramGraph)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInstagramGraph);
            }
            _tmpInstagramGraph = __modelTypeAdapters.toInstagramGraphDataSource(_tmp_4);
            _item.setInstagramGraph(_tmpInstagramGraph);
            final FacebookDataSource _tmpFacebook;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFacebook);
            }
            _tmpFacebook = __modelTypeAdapters.toFacebookDataSource(_tmp_5);
            _item.setFacebook(_tmpFacebook);
            final GoogleDataSource _tmpGoogle;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGoogle)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGoogle);
            }
            _tmpGoogle = __modelTypeAdapters.toGoogleDataSource(_tmp_6);
            _item.setGoogle(_tmpGoogle);
            final DropboxDataSource _tmpDropbox;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDropbox)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDropbox);
            }
            _tmpDropbox = __modelTypeAdapters.toDropboxDataSource(_tmp_7);
            _item.setDropbox(_tmpDropbox);
            final boolean _tmpIsAuthenticated;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAuthenticated);
            _tmpIsAuthenticated = _tmp_8 != 0;
            _item.setAuthenticated(_tmpIsAuthenticated);
            final List<String> _tmpTags;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_9);
            _item.setTags(_tmpTags);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Date _tmpLastSync;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastSync)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastSync);
            }
            _tmpLastSync = __modelTypeAdapters.toDate(_tmp_10);
            _item.setLastSync(_tmpLastSync);
            final boolean _tmpIsActive;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_11 != 0;
            _item.setActive(_tmpIsActive);
            final boolean _tmpUserDismissed;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfUserDismissed);
            _tmpUserDismissed = _tmp_12 != 0;
            _item.setUserDismissed(_tmpUserDismissed);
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

  private String __DataSourceType_enumToString(@NonNull final DataSourceType _value) {
    switch (_value) {
      case NONE: return "NONE";
      case LOCAL: return "LOCAL";
      case INSTAGRAM: return "INSTAGRAM";
      case FACEBOOK: return "FACEBOOK";
      case GOOGLE: return "GOOGLE";
      case DROPBOX: return "DROPBOX";
      case PUBLIC_INSTAGRAM: return "PUBLIC_INSTAGRAM";
      case INSTAGRAM_GRAPH: return "INSTAGRAM_GRAPH";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private DataSourceType __DataSourceType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NONE": return DataSourceType.NONE;
      case "LOCAL": return DataSourceType.LOCAL;
      case "INSTAGRAM": return DataSourceType.INSTAGRAM;
      case "FACEBOOK": return DataSourceType.FACEBOOK;
      case "GOOGLE": return DataSourceType.GOOGLE;
      case "DROPBOX": return DataSourceType.DROPBOX;
      case "PUBLIC_INSTAGRAM": return DataSourceType.PUBLIC_INSTAGRAM;
      case "INSTAGRAM_GRAPH": return DataSourceType.INSTAGRAM_GRAPH;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
