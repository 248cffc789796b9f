package com.bratevex.models.room.dao.photos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import com.bratevex.models.room.dao.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.MediaUploadType;
import com.bratevex.models.enums.QualityScore;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.photos.RemotePhoto;
import com.bratevex.models.room.model.photos.RemotePhotoUrl;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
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
public final class RemotePhotoDao_Impl implements RemotePhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemotePhoto> __insertionAdapterOfRemotePhoto;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<RemotePhoto> __deletionAdapterOfRemotePhoto;

  private final EntityDeletionOrUpdateAdapter<RemotePhoto> __updateAdapterOfRemotePhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAsync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdSync;

  public RemotePhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemotePhoto = new EntityInsertionAdapter<RemotePhoto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `remotephoto` (`bucketName`,`dateTaken`,`isFakePhotoProvider`,`baseUri`,`id`,`width`,`height`,`date`,`urlLowRes`,`urlThumbnail`,`latitude`,`longitude`,`caption`,`tags`,`isSelected`,`position`,`qualityScore`,`similarPhotoIds`,`isDisplayPhoto`,`isFake`,`urlStandardRes`,`isInAlbum`,`isInSuggestedAlbum`,`isRelated`,`albumName`,`isLocal`,`mediaUploadType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemotePhoto entity) {
        if (entity.getBucketName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBucketName());
        }
        statement.bindLong(2, entity.getDateTaken());
        final int _tmp = entity.isFakePhotoProvider() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getBaseUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBaseUri());
        }
        if (entity.id == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.id);
        }
        statement.bindLong(6, entity.getWidth());
        statement.bindLong(7, entity.getHeight());
        if (entity.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDate());
        }
        final String _tmp_1 = __modelTypeAdapters.fromRemotePhotoUrl(entity.getUrlLowRes());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromRemotePhotoUrl(entity.getUrlThumbnail());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getLongitude());
        }
        if (entity.getCaption() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCaption());
        }
        final String _tmp_3 = __modelTypeAdapters.fromStringList(entity.getTags());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_3);
        }
        final int _tmp_4 = entity.isSelected() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
        statement.bindLong(16, entity.getPosition());
        if (entity.getQualityScore() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, __QualityScore_enumToString(entity.getQualityScore()));
        }
        final String _tmp_5 = __modelTypeAdapters.fromStringList(entity.getSimilarPhotoIds());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_5);
        }
        final int _tmp_6 = entity.isDisplayPhoto() ? 1 : 0;
        statement.bindLong(19, _tmp_6);
        final int _tmp_7 = entity.isFake() ? 1 : 0;
        statement.bindLong(20, _tmp_7);
        final String _tmp_8 = __modelTypeAdapters.fromRemotePhotoUrl(entity.urlStandardRes);
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_8);
        }
        final int _tmp_9 = entity.isInAlbum() ? 1 : 0;
        statement.bindLong(22, _tmp_9);
        final int _tmp_10 = entity.isInSuggestedAlbum() ? 1 : 0;
        statement.bindLong(23, _tmp_10);
        final int _tmp_11 = entity.isRelated() ? 1 : 0;
        statement.bindLong(24, _tmp_11);
        if (entity.getAlbumName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getAlbumName());
        }
        final int _tmp_12 = entity.isLocal() ? 1 : 0;
        statement.bindLong(26, _tmp_12);
        if (entity.getMediaUploadType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, __MediaUploadType_enumToString(entity.getMediaUploadType()));
        }
      }
    };
    this.__deletionAdapterOfRemotePhoto = new EntityDeletionOrUpdateAdapter<RemotePhoto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `remotephoto` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemotePhoto entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfRemotePhoto = new EntityDeletionOrUpdateAdapter<RemotePhoto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `remotephoto` SET `bucketName` = ?,`dateTaken` = ?,`isFakePhotoProvider` = ?,`baseUri` = ?,`id` = ?,`width` = ?,`height` = ?,`date` = ?,`urlLowRes` = ?,`urlThumbnail` = ?,`latitude` = ?,`longitude` = ?,`caption` = ?,`tags` = ?,`isSelected` = ?,`position` = ?,`qualityScore` = ?,`similarPhotoIds` = ?,`isDisplayPhoto` = ?,`isFake` = ?,`urlStandardRes` = ?,`isInAlbum` = ?,`isInSuggestedAlbum` = ?,`isRelated` = ?,`albumName` = ?,`isLocal` = ?,`mediaUploadType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemotePhoto entity) {
        if (entity.getBucketName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBucketName());
        }
        statement.bindLong(2, entity.getDateTaken());
        final int _tmp = entity.isFakePhotoProvider() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getBaseUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBaseUri());
        }
        if (entity.id == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.id);
        }
        statement.bindLong(6, entity.getWidth());
        statement.bindLong(7, entity.getHeight());
        if (entity.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDate());
        }
        final String _tmp_1 = __modelTypeAdapters.fromRemotePhotoUrl(entity.getUrlLowRes());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromRemotePhotoUrl(entity.getUrlThumbnail());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getLongitude());
        }
        if (entity.getCaption() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCaption());
        }
        final String _tmp_3 = __modelTypeAdapters.fromStringList(entity.getTags());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_3);
        }
        final int _tmp_4 = entity.isSelected() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
        statement.bindLong(16, entity.getPosition());
        if (entity.getQualityScore() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, __QualityScore_enumToString(entity.getQualityScore()));
        }
        final String _tmp_5 = __modelTypeAdapters.fromStringList(entity.getSimilarPhotoIds());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_5);
        }
        final int _tmp_6 = entity.isDisplayPhoto() ? 1 : 0;
        statement.bindLong(19, _tmp_6);
        final int _tmp_7 = entity.isFake() ? 1 : 0;
        statement.bindLong(20, _tmp_7);
        final String _tmp_8 = __modelTypeAdapters.fromRemotePhotoUrl(entity.urlStandardRes);
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_8);
        }
        final int _tmp_9 = entity.isInAlbum() ? 1 : 0;
        statement.bindLong(22, _tmp_9);
        final int _tmp_10 = entity.isInSuggestedAlbum() ? 1 : 0;
        statement.bindLong(23, _tmp_10);
        final int _tmp_11 = entity.isRelated() ? 1 : 0;
        statement.bindLong(24, _tmp_11);
        if (entity.getAlbumName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getAlbumName());
        }
        final int _tmp_12 = entity.isLocal() ? 1 : 0;
        statement.bindLong(26, _tmp_12);
        if (entity.getMediaUploadType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, __MediaUploadType_enumToString(entity.getMediaUploadType()));
        }
        if (entity.id == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAllAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `remotephoto`";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdSync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `remotephoto` WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final RemotePhoto photo, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRemotePhoto.insertAndReturnId(photo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<RemotePhoto> photo,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRemotePhoto.insertAndReturnIdsList(photo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public long insert(final RemotePhoto photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRemotePhoto.insertAndReturnId(photo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<RemotePhoto> photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRemotePhoto.insertAndReturnIdsList(photo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RemotePhoto remotePhoto) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfRemotePhoto.handle(remotePhoto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final List<RemotePhoto> list,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfRemotePhoto.handleMultiple(list);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public int update(final RemotePhoto remotePhoto) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfRemotePhoto.handle(remotePhoto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAndInsertList(final List<RemotePhoto> fakeRemotePhoto,
      final List<RemotePhoto> remotePhotos, final boolean deleteFakes) {
    __db.beginTransaction();
    try {
      RemotePhotoDao.super.removeAndInsertList(fakeRemotePhoto, remotePhotos, deleteFakes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAndInsert(final List<RemotePhoto> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RemotePhotoDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final RemotePhoto photo,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RemotePhotoDao.super.deleteAndInsert(photo, __cont), $completion);
  }

  @Override
  public Object deleteLoadingAsync(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RemotePhotoDao.super.deleteLoadingAsync(__cont), $completion);
  }

  @Override
  public Object deleteLoadingAndInsertAsync(final List<RemotePhoto> list,
      final Continuation<? super List<Long>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RemotePhotoDao.super.deleteLoadingAndInsertAsync(list, __cont), $completion);
  }

  @Override
  public Object deleteAllAsync(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAsync.acquire();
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
          __preparedStmtOfDeleteAllAsync.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public int deleteByIdSync(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdSync.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByIdSync.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAsync.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllAsync.release(_stmt);
    }
  }

  @Override
  public int deleteAllLiveData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAsync.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllAsync.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RemotePhoto>> getRemotePhotosIn(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `remotephoto` WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"remotephoto"}, false, new Callable<List<RemotePhoto>>() {
      @Override
      @Nullable
      public List<RemotePhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBucketName = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketName");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTaken");
          final int _cursorIndexOfIsFakePhotoProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "isFakePhotoProvider");
          final int _cursorIndexOfBaseUri = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUri");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUrlLowRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlLowRes");
          final int _cursorIndexOfUrlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThumbnail");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfQualityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityScore");
          final int _cursorIndexOfSimilarPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarPhotoIds");
          final int _cursorIndexOfIsDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayPhoto");
          final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(_cursor, "isFake");
          final int _cursorIndexOfUrlStandardRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStandardRes");
          final int _cursorIndexOfIsInAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInAlbum");
          final int _cursorIndexOfIsInSuggestedAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSuggestedAlbum");
          final int _cursorIndexOfIsRelated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelated");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfMediaUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUploadType");
          final List<RemotePhoto> _result = new ArrayList<RemotePhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RemotePhoto _item_1;
            _item_1 = new RemotePhoto();
            final String _tmpBucketName;
            if (_cursor.isNull(_cursorIndexOfBucketName)) {
              _tmpBucketName = null;
            } else {
              _tmpBucketName = _cursor.getString(_cursorIndexOfBucketName);
            }
            _item_1.setBucketName(_tmpBucketName);
            final long _tmpDateTaken;
            _tmpDateTaken = _cursor.getLong(_cursorIndexOfDateTaken);
            _item_1.setDateTaken(_tmpDateTaken);
            final boolean _tmpIsFakePhotoProvider;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFakePhotoProvider);
            _tmpIsFakePhotoProvider = _tmp != 0;
            _item_1.setFakePhotoProvider(_tmpIsFakePhotoProvider);
            final String _tmpBaseUri;
            if (_cursor.isNull(_cursorIndexOfBaseUri)) {
              _tmpBaseUri = null;
            } else {
              _tmpBaseUri = _cursor.getString(_cursorIndexOfBaseUri);
            }
            _item_1.setBaseUri(_tmpBaseUri);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item_1.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item_1.setHeight(_tmpHeight);
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _item_1.setDate(_tmpDate);
            final RemotePhotoUrl _tmpUrlLowRes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUrlLowRes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUrlLowRes);
            }
            _tmpUrlLowRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_1);
            _item_1.setUrlLowRes(_tmpUrlLowRes);
            final RemotePhotoUrl _tmpUrlThumbnail;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUrlThumbnail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUrlThumbnail);
            }
            _tmpUrlThumbnail = __modelTypeAdapters.toRemotePhotoUrl(_tmp_2);
            _item_1.setUrlThumbnail(_tmpUrlThumbnail);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item_1.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item_1.setLongitude(_tmpLongitude);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item_1.setCaption(_tmpCaption);
            final List<String> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_3);
            _item_1.setTags(_tmpTags);
            final boolean _tmpIsSelected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_4 != 0;
            _item_1.setSelected(_tmpIsSelected);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item_1.setPosition(_tmpPosition);
            final QualityScore _tmpQualityScore;
            if (_cursor.isNull(_cursorIndexOfQualityScore)) {
              _tmpQualityScore = null;
            } else {
              _tmpQualityScore = __QualityScore_stringToEnum(_cursor.getString(_cursorIndexOfQualityScore));
            }
            _item_1.setQualityScore(_tmpQualityScore);
            final List<String> _tmpSimilarPhotoIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSimilarPhotoIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSimilarPhotoIds);
            }
            _tmpSimilarPhotoIds = __modelTypeAdapters.toStringList(_tmp_5);
            _item_1.setSimilarPhotoIds(_tmpSimilarPhotoIds);
            final boolean _tmpIsDisplayPhoto;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDisplayPhoto);
            _tmpIsDisplayPhoto = _tmp_6 != 0;
            _item_1.setDisplayPhoto(_tmpIsDisplayPhoto);
            final boolean _tmpIsFake;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFake);
            _tmpIsFake = _tmp_7 != 0;
            _item_1.setFake(_tmpIsFake);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUrlStandardRes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUrlStandardRes);
            }
            _item_1.urlStandardRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_8);
            final boolean _tmpIsInAlbum;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsInAlbum);
            _tmpIsInAlbum = _tmp_9 != 0;
            _item_1.setInAlbum(_tmpIsInAlbum);
            final boolean _tmpIsInSuggestedAlbum;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsInSuggestedAlbum);
            _tmpIsInSuggestedAlbum = _tmp_10 != 0;
            _item_1.setInSuggestedAlbum(_tmpIsInSuggestedAlbum);
            final boolean _tmpIsRelated;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsRelated);
            _tmpIsRelated = _tmp_11 != 0;
            _item_1.setRelated(_tmpIsRelated);
            final String _tmpAlbumName;
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _tmpAlbumName = null;
            } else {
              _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            }
            _item_1.setAlbumName(_tmpAlbumName);
            final boolean _tmpIsLocal;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp_12 != 0;
            _item_1.setLocal(_tmpIsLocal);
            final MediaUploadType _tmpMediaUploadType;
            if (_cursor.isNull(_cursorIndexOfMediaUploadType)) {
              _tmpMediaUploadType = null;
            } else {
              _tmpMediaUploadType = __MediaUploadType_stringToEnum(_cursor.getString(_cursorIndexOfMediaUploadType));
            }
            _item_1.setMediaUploadType(_tmpMediaUploadType);
            _result.add(_item_1);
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
  public PagingSource<Integer, RemotePhoto> allAsPagingSource() {
    final String _sql = "SELECT * FROM `remotephoto`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<RemotePhoto>(_statement, __db, "remotephoto") {
      @Override
      @NonNull
      protected List<RemotePhoto> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfBucketName = CursorUtil.getColumnIndexOrThrow(cursor, "bucketName");
        final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(cursor, "dateTaken");
        final int _cursorIndexOfIsFakePhotoProvider = CursorUtil.getColumnIndexOrThrow(cursor, "isFakePhotoProvider");
        final int _cursorIndexOfBaseUri = CursorUtil.getColumnIndexOrThrow(cursor, "baseUri");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        final int _cursorIndexOfUrlLowRes = CursorUtil.getColumnIndexOrThrow(cursor, "urlLowRes");
        final int _cursorIndexOfUrlThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "urlThumbnail");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
        final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(cursor, "caption");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
        final int _cursorIndexOfQualityScore = CursorUtil.getColumnIndexOrThrow(cursor, "qualityScore");
        final int _cursorIndexOfSimilarPhotoIds = CursorUtil.getColumnIndexOrThrow(cursor, "similarPhotoIds");
        final int _cursorIndexOfIsDisplayPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "isDisplayPhoto");
        final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(cursor, "isFake");
        final int _cursorIndexOfUrlStandardRes = CursorUtil.getColumnIndexOrThrow(cursor, "urlStandardRes");
        final int _cursorIndexOfIsInAlbum = CursorUtil.getColumnIndexOrThrow(cursor, "isInAlbum");
        final int _cursorIndexOfIsInSuggestedAlbum = CursorUtil.getColumnIndexOrThrow(cursor, "isInSuggestedAlbum");
        final int _cursorIndexOfIsRelated = CursorUtil.getColumnIndexOrThrow(cursor, "isRelated");
        final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
        final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(cursor, "isLocal");
        final int _cursorIndexOfMediaUploadType = CursorUtil.getColumnIndexOrThrow(cursor, "mediaUploadType");
        final List<RemotePhoto> _result = new ArrayList<RemotePhoto>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RemotePhoto _item;
          _item = new RemotePhoto();
          final String _tmpBucketName;
          if (cursor.isNull(_cursorIndexOfBucketName)) {
            _tmpBucketName = null;
          } else {
            _tmpBucketName = cursor.getString(_cursorIndexOfBucketName);
          }
          _item.setBucketName(_tmpBucketName);
          final long _tmpDateTaken;
          _tmpDateTaken = cursor.getLong(_cursorIndexOfDateTaken);
          _item.setDateTaken(_tmpDateTaken);
          final boolean _tmpIsFakePhotoProvider;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsFakePhotoProvider);
          _tmpIsFakePhotoProvider = _tmp != 0;
          _item.setFakePhotoProvider(_tmpIsFakePhotoProvider);
          final String _tmpBaseUri;
          if (cursor.isNull(_cursorIndexOfBaseUri)) {
            _tmpBaseUri = null;
          } else {
            _tmpBaseUri = cursor.getString(_cursorIndexOfBaseUri);
          }
          _item.setBaseUri(_tmpBaseUri);
          if (cursor.isNull(_cursorIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = cursor.getString(_cursorIndexOfId);
          }
          final int _tmpWidth;
          _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
          _item.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
          _item.setHeight(_tmpHeight);
          final Long _tmpDate;
          if (cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = cursor.getLong(_cursorIndexOfDate);
          }
          _item.setDate(_tmpDate);
          final RemotePhotoUrl _tmpUrlLowRes;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfUrlLowRes)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfUrlLowRes);
          }
          _tmpUrlLowRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_1);
          _item.setUrlLowRes(_tmpUrlLowRes);
          final RemotePhotoUrl _tmpUrlThumbnail;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfUrlThumbnail)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfUrlThumbnail);
          }
          _tmpUrlThumbnail = __modelTypeAdapters.toRemotePhotoUrl(_tmp_2);
          _item.setUrlThumbnail(_tmpUrlThumbnail);
          final Double _tmpLatitude;
          if (cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
          }
          _item.setLatitude(_tmpLatitude);
          final Double _tmpLongitude;
          if (cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
          }
          _item.setLongitude(_tmpLongitude);
          final String _tmpCaption;
          if (cursor.isNull(_cursorIndexOfCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = cursor.getString(_cursorIndexOfCaption);
          }
          _item.setCaption(_tmpCaption);
          final List<String> _tmpTags;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfTags)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfTags);
          }
          _tmpTags = __modelTypeAdapters.toStringList(_tmp_3);
          _item.setTags(_tmpTags);
          final boolean _tmpIsSelected;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_4 != 0;
          _item.setSelected(_tmpIsSelected);
          final int _tmpPosition;
          _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
          _item.setPosition(_tmpPosition);
          final QualityScore _tmpQualityScore;
          if (cursor.isNull(_cursorIndexOfQualityScore)) {
            _tmpQualityScore = null;
          } else {
            _tmpQualityScore = __QualityScore_stringToEnum(cursor.getString(_cursorIndexOfQualityScore));
          }
          _item.setQualityScore(_tmpQualityScore);
          final List<String> _tmpSimilarPhotoIds;
          final String _tmp_5;
          if (cursor.isNull(_cursorIndexOfSimilarPhotoIds)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getString(_cursorIndexOfSimilarPhotoIds);
          }
          _tmpSimilarPhotoIds = __modelTypeAdapters.toStringList(_tmp_5);
          _item.setSimilarPhotoIds(_tmpSimilarPhotoIds);
          final boolean _tmpIsDisplayPhoto;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfIsDisplayPhoto);
          _tmpIsDisplayPhoto = _tmp_6 != 0;
          _item.setDisplayPhoto(_tmpIsDisplayPhoto);
          final boolean _tmpIsFake;
          final int _tmp_7;
          _tmp_7 = cursor.getInt(_cursorIndexOfIsFake);
          _tmpIsFake = _tmp_7 != 0;
          _item.setFake(_tmpIsFake);
          final String _tmp_8;
          if (cursor.isNull(_cursorIndexOfUrlStandardRes)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getString(_cursorIndexOfUrlStandardRes);
          }
          _item.urlStandardRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_8);
          final boolean _tmpIsInAlbum;
          final int _tmp_9;
          _tmp_9 = cursor.getInt(_cursorIndexOfIsInAlbum);
          _tmpIsInAlbum = _tmp_9 != 0;
          _item.setInAlbum(_tmpIsInAlbum);
          final boolean _tmpIsInSuggestedAlbum;
          final int _tmp_10;
          _tmp_10 = cursor.getInt(_cursorIndexOfIsInSuggestedAlbum);
          _tmpIsInSuggestedAlbum = _tmp_10 != 0;
          _item.setInSuggestedAlbum(_tmpIsInSuggestedAlbum);
          final boolean _tmpIsRelated;
          final int _tmp_11;
          _tmp_11 = cursor.getInt(_cursorIndexOfIsRelated);
          _tmpIsRelated = _tmp_11 != 0;
          _item.setRelated(_tmpIsRelated);
          final String _tmpAlbumName;
          if (cursor.isNull(_cursorIndexOfAlbumName)) {
            _tmpAlbumName = null;
          } else {
            _tmpAlbumName = cursor.getString(_cursorIndexOfAlbumName);
          }
          _item.setAlbumName(_tmpAlbumName);
          final boolean _tmpIsLocal;
          final int _tmp_12;
          _tmp_12 = cursor.getInt(_cursorIndexOfIsLocal);
          _tmpIsLocal = _tmp_12 != 0;
          _item.setLocal(_tmpIsLocal);
          final MediaUploadType _tmpMediaUploadType;
          if (cursor.isNull(_cursorIndexOfMediaUploadType)) {
            _tmpMediaUploadType = null;
          } else {
            _tmpMediaUploadType = __MediaUploadType_stringToEnum(cursor.getString(_cursorIndexOfMediaUploadType));
          }
          _item.setMediaUploadType(_tmpMediaUploadType);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public List<RemotePhoto> getSelected() {
    final String _sql = "SELECT * FROM `remotephoto` WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBucketName = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketName");
      final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTaken");
      final int _cursorIndexOfIsFakePhotoProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "isFakePhotoProvider");
      final int _cursorIndexOfBaseUri = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUri");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUrlLowRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlLowRes");
      final int _cursorIndexOfUrlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThumbnail");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfQualityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityScore");
      final int _cursorIndexOfSimilarPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarPhotoIds");
      final int _cursorIndexOfIsDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayPhoto");
      final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(_cursor, "isFake");
      final int _cursorIndexOfUrlStandardRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStandardRes");
      final int _cursorIndexOfIsInAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInAlbum");
      final int _cursorIndexOfIsInSuggestedAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSuggestedAlbum");
      final int _cursorIndexOfIsRelated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelated");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfMediaUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUploadType");
      final List<RemotePhoto> _result = new ArrayList<RemotePhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RemotePhoto _item;
        _item = new RemotePhoto();
        final String _tmpBucketName;
        if (_cursor.isNull(_cursorIndexOfBucketName)) {
          _tmpBucketName = null;
        } else {
          _tmpBucketName = _cursor.getString(_cursorIndexOfBucketName);
        }
        _item.setBucketName(_tmpBucketName);
        final long _tmpDateTaken;
        _tmpDateTaken = _cursor.getLong(_cursorIndexOfDateTaken);
        _item.setDateTaken(_tmpDateTaken);
        final boolean _tmpIsFakePhotoProvider;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFakePhotoProvider);
        _tmpIsFakePhotoProvider = _tmp != 0;
        _item.setFakePhotoProvider(_tmpIsFakePhotoProvider);
        final String _tmpBaseUri;
        if (_cursor.isNull(_cursorIndexOfBaseUri)) {
          _tmpBaseUri = null;
        } else {
          _tmpBaseUri = _cursor.getString(_cursorIndexOfBaseUri);
        }
        _item.setBaseUri(_tmpBaseUri);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final RemotePhotoUrl _tmpUrlLowRes;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUrlLowRes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUrlLowRes);
        }
        _tmpUrlLowRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_1);
        _item.setUrlLowRes(_tmpUrlLowRes);
        final RemotePhotoUrl _tmpUrlThumbnail;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUrlThumbnail)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUrlThumbnail);
        }
        _tmpUrlThumbnail = __modelTypeAdapters.toRemotePhotoUrl(_tmp_2);
        _item.setUrlThumbnail(_tmpUrlThumbnail);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final List<String> _tmpTags;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __modelTypeAdapters.toStringList(_tmp_3);
        _item.setTags(_tmpTags);
        final boolean _tmpIsSelected;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_4 != 0;
        _item.setSelected(_tmpIsSelected);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final QualityScore _tmpQualityScore;
        if (_cursor.isNull(_cursorIndexOfQualityScore)) {
          _tmpQualityScore = null;
        } else {
          _tmpQualityScore = __QualityScore_stringToEnum(_cursor.getString(_cursorIndexOfQualityScore));
        }
        _item.setQualityScore(_tmpQualityScore);
        final List<String> _tmpSimilarPhotoIds;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSimilarPhotoIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSimilarPhotoIds);
        }
        _tmpSimilarPhotoIds = __modelTypeAdapters.toStringList(_tmp_5);
        _item.setSimilarPhotoIds(_tmpSimilarPhotoIds);
        final boolean _tmpIsDisplayPhoto;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDisplayPhoto);
        _tmpIsDisplayPhoto = _tmp_6 != 0;
        _item.setDisplayPhoto(_tmpIsDisplayPhoto);
        final boolean _tmpIsFake;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFake);
        _tmpIsFake = _tmp_7 != 0;
        _item.setFake(_tmpIsFake);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUrlStandardRes)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfUrlStandardRes);
        }
        _item.urlStandardRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_8);
        final boolean _tmpIsInAlbum;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsInAlbum);
        _tmpIsInAlbum = _tmp_9 != 0;
        _item.setInAlbum(_tmpIsInAlbum);
        final boolean _tmpIsInSuggestedAlbum;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsInSuggestedAlbum);
        _tmpIsInSuggestedAlbum = _tmp_10 != 0;
        _item.setInSuggestedAlbum(_tmpIsInSuggestedAlbum);
        final boolean _tmpIsRelated;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsRelated);
        _tmpIsRelated = _tmp_11 != 0;
        _item.setRelated(_tmpIsRelated);
        final String _tmpAlbumName;
        if (_cursor.isNull(_cursorIndexOfAlbumName)) {
          _tmpAlbumName = null;
        } else {
          _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        }
        _item.setAlbumName(_tmpAlbumName);
        final boolean _tmpIsLocal;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp_12 != 0;
        _item.setLocal(_tmpIsLocal);
        final MediaUploadType _tmpMediaUploadType;
        if (_cursor.isNull(_cursorIndexOfMediaUploadType)) {
          _tmpMediaUploadType = null;
        } else {
          _tmpMediaUploadType = __MediaUploadType_stringToEnum(_cursor.getString(_cursorIndexOfMediaUploadType));
        }
        _item.setMediaUploadType(_tmpMediaUploadType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getSelectedAsync(final Continuation<? super List<RemotePhoto>> arg0) {
    final String _sql = "SELECT * FROM `remotephoto` WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RemotePhoto>>() {
      @Override
      @NonNull
      public List<RemotePhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBucketName = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketName");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTaken");
          final int _cursorIndexOfIsFakePhotoProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "isFakePhotoProvider");
          final int _cursorIndexOfBaseUri = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUri");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUrlLowRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlLowRes");
          final int _cursorIndexOfUrlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThumbnail");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfQualityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityScore");
          final int _cursorIndexOfSimilarPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarPhotoIds");
          final int _cursorIndexOfIsDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayPhoto");
          final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(_cursor, "isFake");
          final int _cursorIndexOfUrlStandardRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStandardRes");
          final int _cursorIndexOfIsInAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInAlbum");
          final int _cursorIndexOfIsInSuggestedAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSuggestedAlbum");
          final int _cursorIndexOfIsRelated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelated");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfMediaUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUploadType");
          final List<RemotePhoto> _result = new ArrayList<RemotePhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RemotePhoto _item;
            _item = new RemotePhoto();
            final String _tmpBucketName;
            if (_cursor.isNull(_cursorIndexOfBucketName)) {
              _tmpBucketName = null;
            } else {
              _tmpBucketName = _cursor.getString(_cursorIndexOfBucketName);
            }
            _item.setBucketName(_tmpBucketName);
            final long _tmpDateTaken;
            _tmpDateTaken = _cursor.getLong(_cursorIndexOfDateTaken);
            _item.setDateTaken(_tmpDateTaken);
            final boolean _tmpIsFakePhotoProvider;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFakePhotoProvider);
            _tmpIsFakePhotoProvider = _tmp != 0;
            _item.setFakePhotoProvider(_tmpIsFakePhotoProvider);
            final String _tmpBaseUri;
            if (_cursor.isNull(_cursorIndexOfBaseUri)) {
              _tmpBaseUri = null;
            } else {
              _tmpBaseUri = _cursor.getString(_cursorIndexOfBaseUri);
            }
            _item.setBaseUri(_tmpBaseUri);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final RemotePhotoUrl _tmpUrlLowRes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUrlLowRes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUrlLowRes);
            }
            _tmpUrlLowRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_1);
            _item.setUrlLowRes(_tmpUrlLowRes);
            final RemotePhotoUrl _tmpUrlThumbnail;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUrlThumbnail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUrlThumbnail);
            }
            _tmpUrlThumbnail = __modelTypeAdapters.toRemotePhotoUrl(_tmp_2);
            _item.setUrlThumbnail(_tmpUrlThumbnail);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final List<String> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_3);
            _item.setTags(_tmpTags);
            final boolean _tmpIsSelected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_4 != 0;
            _item.setSelected(_tmpIsSelected);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final QualityScore _tmpQualityScore;
            if (_cursor.isNull(_cursorIndexOfQualityScore)) {
              _tmpQualityScore = null;
            } else {
              _tmpQualityScore = __QualityScore_stringToEnum(_cursor.getString(_cursorIndexOfQualityScore));
            }
            _item.setQualityScore(_tmpQualityScore);
            final List<String> _tmpSimilarPhotoIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSimilarPhotoIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSimilarPhotoIds);
            }
            _tmpSimilarPhotoIds = __modelTypeAdapters.toStringList(_tmp_5);
            _item.setSimilarPhotoIds(_tmpSimilarPhotoIds);
            final boolean _tmpIsDisplayPhoto;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDisplayPhoto);
            _tmpIsDisplayPhoto = _tmp_6 != 0;
            _item.setDisplayPhoto(_tmpIsDisplayPhoto);
            final boolean _tmpIsFake;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFake);
            _tmpIsFake = _tmp_7 != 0;
            _item.setFake(_tmpIsFake);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUrlStandardRes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUrlStandardRes);
            }
            _item.urlStandardRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_8);
            final boolean _tmpIsInAlbum;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsInAlbum);
            _tmpIsInAlbum = _tmp_9 != 0;
            _item.setInAlbum(_tmpIsInAlbum);
            final boolean _tmpIsInSuggestedAlbum;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsInSuggestedAlbum);
            _tmpIsInSuggestedAlbum = _tmp_10 != 0;
            _item.setInSuggestedAlbum(_tmpIsInSuggestedAlbum);
            final boolean _tmpIsRelated;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsRelated);
            _tmpIsRelated = _tmp_11 != 0;
            _item.setRelated(_tmpIsRelated);
            final String _tmpAlbumName;
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _tmpAlbumName = null;
            } else {
              _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            }
            _item.setAlbumName(_tmpAlbumName);
            final boolean _tmpIsLocal;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp_12 != 0;
            _item.setLocal(_tmpIsLocal);
            final MediaUploadType _tmpMediaUploadType;
            if (_cursor.isNull(_cursorIndexOfMediaUploadType)) {
              _tmpMediaUploadType = null;
            } else {
              _tmpMediaUploadType = __MediaUploadType_stringToEnum(_cursor.getString(_cursorIndexOfMediaUploadType));
            }
            _item.setMediaUploadType(_tmpMediaUploadType);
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
  public Object getRemoteSelectedAsync(final Continuation<? super List<RemotePhoto>> arg0) {
    final String _sql = "SELECT * FROM `remotephoto` WHERE isSelected = 1 AND baseUri IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RemotePhoto>>() {
      @Override
      @NonNull
      public List<RemotePhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBucketName = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketName");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTaken");
          final int _cursorIndexOfIsFakePhotoProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "isFakePhotoProvider");
          final int _cursorIndexOfBaseUri = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUri");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUrlLowRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlLowRes");
          final int _cursorIndexOfUrlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThumbnail");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfQualityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityScore");
          final int _cursorIndexOfSimilarPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarPhotoIds");
          final int _cursorIndexOfIsDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayPhoto");
          final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(_cursor, "isFake");
          final int _cursorIndexOfUrlStandardRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStandardRes");
          final int _cursorIndexOfIsInAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInAlbum");
          final int _cursorIndexOfIsInSuggestedAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSuggestedAlbum");
          final int _cursorIndexOfIsRelated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelated");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfMediaUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUploadType");
          final List<RemotePhoto> _result = new ArrayList<RemotePhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RemotePhoto _item;
            _item = new RemotePhoto();
            final String _tmpBucketName;
            if (_cursor.isNull(_cursorIndexOfBucketName)) {
              _tmpBucketName = null;
            } else {
              _tmpBucketName = _cursor.getString(_cursorIndexOfBucketName);
            }
            _item.setBucketName(_tmpBucketName);
            final long _tmpDateTaken;
            _tmpDateTaken = _cursor.getLong(_cursorIndexOfDateTaken);
            _item.setDateTaken(_tmpDateTaken);
            final boolean _tmpIsFakePhotoProvider;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFakePhotoProvider);
            _tmpIsFakePhotoProvider = _tmp != 0;
            _item.setFakePhotoProvider(_tmpIsFakePhotoProvider);
            final String _tmpBaseUri;
            if (_cursor.isNull(_cursorIndexOfBaseUri)) {
              _tmpBaseUri = null;
            } else {
              _tmpBaseUri = _cursor.getString(_cursorIndexOfBaseUri);
            }
            _item.setBaseUri(_tmpBaseUri);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final RemotePhotoUrl _tmpUrlLowRes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUrlLowRes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUrlLowRes);
            }
            _tmpUrlLowRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_1);
            _item.setUrlLowRes(_tmpUrlLowRes);
            final RemotePhotoUrl _tmpUrlThumbnail;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUrlThumbnail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUrlThumbnail);
            }
            _tmpUrlThumbnail = __modelTypeAdapters.toRemotePhotoUrl(_tmp_2);
            _item.setUrlThumbnail(_tmpUrlThumbnail);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final List<String> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_3);
            _item.setTags(_tmpTags);
            final boolean _tmpIsSelected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_4 != 0;
            _item.setSelected(_tmpIsSelected);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final QualityScore _tmpQualityScore;
            if (_cursor.isNull(_cursorIndexOfQualityScore)) {
              _tmpQualityScore = null;
            } else {
              _tmpQualityScore = __QualityScore_stringToEnum(_cursor.getString(_cursorIndexOfQualityScore));
            }
            _item.setQualityScore(_tmpQualityScore);
            final List<String> _tmpSimilarPhotoIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSimilarPhotoIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSimilarPhotoIds);
            }
            _tmpSimilarPhotoIds = __modelTypeAdapters.toStringList(_tmp_5);
            _item.setSimilarPhotoIds(_tmpSimilarPhotoIds);
            final boolean _tmpIsDisplayPhoto;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDisplayPhoto);
            _tmpIsDisplayPhoto = _tmp_6 != 0;
            _item.setDisplayPhoto(_tmpIsDisplayPhoto);
            final boolean _tmpIsFake;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFake);
            _tmpIsFake = _tmp_7 != 0;
            _item.setFake(_tmpIsFake);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUrlStandardRes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUrlStandardRes);
            }
            _item.urlStandardRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_8);
            final boolean _tmpIsInAlbum;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsInAlbum);
            _tmpIsInAlbum = _tmp_9 != 0;
            _item.setInAlbum(_tmpIsInAlbum);
            final boolean _tmpIsInSuggestedAlbum;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsInSuggestedAlbum);
            _tmpIsInSuggestedAlbum = _tmp_10 != 0;
            _item.setInSuggestedAlbum(_tmpIsInSuggestedAlbum);
            final boolean _tmpIsRelated;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsRelated);
            _tmpIsRelated = _tmp_11 != 0;
            _item.setRelated(_tmpIsRelated);
            final String _tmpAlbumName;
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _tmpAlbumName = null;
            } else {
              _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            }
            _item.setAlbumName(_tmpAlbumName);
            final boolean _tmpIsLocal;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp_12 != 0;
            _item.setLocal(_tmpIsLocal);
            final MediaUploadType _tmpMediaUploadType;
            if (_cursor.isNull(_cursorIndexOfMediaUploadType)) {
              _tmpMediaUploadType = null;
            } else {
              _tmpMediaUploadType = __MediaUploadType_stringToEnum(_cursor.getString(_cursorIndexOfMediaUploadType));
            }
            _item.setMediaUploadType(_tmpMediaUploadType);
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
  public Object getLocalSelectedAsync(final Continuation<? super List<RemotePhoto>> arg0) {
    final String _sql = "SELECT * FROM `remotephoto` WHERE isSelected = 1 AND baseUri IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RemotePhoto>>() {
      @Override
      @NonNull
      public List<RemotePhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBucketName = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketName");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTaken");
          final int _cursorIndexOfIsFakePhotoProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "isFakePhotoProvider");
          final int _cursorIndexOfBaseUri = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUri");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUrlLowRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlLowRes");
          final int _cursorIndexOfUrlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThumbnail");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfQualityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityScore");
          final int _cursorIndexOfSimilarPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarPhotoIds");
          final int _cursorIndexOfIsDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayPhoto");
          final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(_cursor, "isFake");
          final int _cursorIndexOfUrlStandardRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStandardRes");
          final int _cursorIndexOfIsInAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInAlbum");
          final int _cursorIndexOfIsInSuggestedAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSuggestedAlbum");
          final int _cursorIndexOfIsRelated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelated");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfMediaUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUploadType");
          final List<RemotePhoto> _result = new ArrayList<RemotePhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RemotePhoto _item;
            _item = new RemotePhoto();
            final String _tmpBucketName;
            if (_cursor.isNull(_cursorIndexOfBucketName)) {
              _tmpBucketName = null;
            } else {
              _tmpBucketName = _cursor.getString(_cursorIndexOfBucketName);
            }
            _item.setBucketName(_tmpBucketName);
            final long _tmpDateTaken;
            _tmpDateTaken = _cursor.getLong(_cursorIndexOfDateTaken);
            _item.setDateTaken(_tmpDateTaken);
            final boolean _tmpIsFakePhotoProvider;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFakePhotoProvider);
            _tmpIsFakePhotoProvider = _tmp != 0;
            _item.setFakePhotoProvider(_tmpIsFakePhotoProvider);
            final String _tmpBaseUri;
            if (_cursor.isNull(_cursorIndexOfBaseUri)) {
              _tmpBaseUri = null;
            } else {
              _tmpBaseUri = _cursor.getString(_cursorIndexOfBaseUri);
            }
            _item.setBaseUri(_tmpBaseUri);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final RemotePhotoUrl _tmpUrlLowRes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUrlLowRes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUrlLowRes);
            }
            _tmpUrlLowRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_1);
            _item.setUrlLowRes(_tmpUrlLowRes);
            final RemotePhotoUrl _tmpUrlThumbnail;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUrlThumbnail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUrlThumbnail);
            }
            _tmpUrlThumbnail = __modelTypeAdapters.toRemotePhotoUrl(_tmp_2);
            _item.setUrlThumbnail(_tmpUrlThumbnail);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final List<String> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_3);
            _item.setTags(_tmpTags);
            final boolean _tmpIsSelected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_4 != 0;
            _item.setSelected(_tmpIsSelected);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final QualityScore _tmpQualityScore;
            if (_cursor.isNull(_cursorIndexOfQualityScore)) {
              _tmpQualityScore = null;
            } else {
              _tmpQualityScore = __QualityScore_stringToEnum(_cursor.getString(_cursorIndexOfQualityScore));
            }
            _item.setQualityScore(_tmpQualityScore);
            final List<String> _tmpSimilarPhotoIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSimilarPhotoIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSimilarPhotoIds);
            }
            _tmpSimilarPhotoIds = __modelTypeAdapters.toStringList(_tmp_5);
            _item.setSimilarPhotoIds(_tmpSimilarPhotoIds);
            final boolean _tmpIsDisplayPhoto;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDisplayPhoto);
            _tmpIsDisplayPhoto = _tmp_6 != 0;
            _item.setDisplayPhoto(_tmpIsDisplayPhoto);
            final boolean _tmpIsFake;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFake);
            _tmpIsFake = _tmp_7 != 0;
            _item.setFake(_tmpIsFake);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUrlStandardRes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUrlStandardRes);
            }
            _item.urlStandardRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_8);
            final boolean _tmpIsInAlbum;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsInAlbum);
            _tmpIsInAlbum = _tmp_9 != 0;
            _item.setInAlbum(_tmpIsInAlbum);
            final boolean _tmpIsInSuggestedAlbum;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsInSuggestedAlbum);
            _tmpIsInSuggestedAlbum = _tmp_10 != 0;
            _item.setInSuggestedAlbum(_tmpIsInSuggestedAlbum);
            final boolean _tmpIsRelated;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsRelated);
            _tmpIsRelated = _tmp_11 != 0;
            _item.setRelated(_tmpIsRelated);
            final String _tmpAlbumName;
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _tmpAlbumName = null;
            } else {
              _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            }
            _item.setAlbumName(_tmpAlbumName);
            final boolean _tmpIsLocal;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp_12 != 0;
            _item.setLocal(_tmpIsLocal);
            final MediaUploadType _tmpMediaUploadType;
            if (_cursor.isNull(_cursorIndexOfMediaUploadType)) {
              _tmpMediaUploadType = null;
            } else {
              _tmpMediaUploadType = __MediaUploadType_stringToEnum(_cursor.getString(_cursorIndexOfMediaUploadType));
            }
            _item.setMediaUploadType(_tmpMediaUploadType);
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
  public Object getRemotePhotoByIdAsync(final String id,
      final Continuation<? super RemotePhoto> arg1) {
    final String _sql = "SELECT * FROM `remotephoto` WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemotePhoto>() {
      @Override
      @NonNull
      public RemotePhoto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBucketName = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketName");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTaken");
          final int _cursorIndexOfIsFakePhotoProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "isFakePhotoProvider");
          final int _cursorIndexOfBaseUri = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUri");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUrlLowRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlLowRes");
          final int _cursorIndexOfUrlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThumbnail");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfQualityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityScore");
          final int _cursorIndexOfSimilarPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarPhotoIds");
          final int _cursorIndexOfIsDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayPhoto");
          final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(_cursor, "isFake");
          final int _cursorIndexOfUrlStandardRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStandardRes");
          final int _cursorIndexOfIsInAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInAlbum");
          final int _cursorIndexOfIsInSuggestedAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSuggestedAlbum");
          final int _cursorIndexOfIsRelated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelated");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfMediaUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUploadType");
          final RemotePhoto _result;
          if (_cursor.moveToFirst()) {
            _result = new RemotePhoto();
            final String _tmpBucketName;
            if (_cursor.isNull(_cursorIndexOfBucketName)) {
              _tmpBucketName = null;
            } else {
              _tmpBucketName = _cursor.getString(_cursorIndexOfBucketName);
            }
            _result.setBucketName(_tmpBucketName);
            final long _tmpDateTaken;
            _tmpDateTaken = _cursor.getLong(_cursorIndexOfDateTaken);
            _result.setDateTaken(_tmpDateTaken);
            final boolean _tmpIsFakePhotoProvider;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFakePhotoProvider);
            _tmpIsFakePhotoProvider = _tmp != 0;
            _result.setFakePhotoProvider(_tmpIsFakePhotoProvider);
            final String _tmpBaseUri;
            if (_cursor.isNull(_cursorIndexOfBaseUri)) {
              _tmpBaseUri = null;
            } else {
              _tmpBaseUri = _cursor.getString(_cursorIndexOfBaseUri);
            }
            _result.setBaseUri(_tmpBaseUri);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _result.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final RemotePhotoUrl _tmpUrlLowRes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUrlLowRes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUrlLowRes);
            }
            _tmpUrlLowRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_1);
            _result.setUrlLowRes(_tmpUrlLowRes);
            final RemotePhotoUrl _tmpUrlThumbnail;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUrlThumbnail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUrlThumbnail);
            }
            _tmpUrlThumbnail = __modelTypeAdapters.toRemotePhotoUrl(_tmp_2);
            _result.setUrlThumbnail(_tmpUrlThumbnail);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _result.setCaption(_tmpCaption);
            final List<String> _tmpTags;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_3);
            _result.setTags(_tmpTags);
            final boolean _tmpIsSelected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_4 != 0;
            _result.setSelected(_tmpIsSelected);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final QualityScore _tmpQualityScore;
            if (_cursor.isNull(_cursorIndexOfQualityScore)) {
              _tmpQualityScore = null;
            } else {
              _tmpQualityScore = __QualityScore_stringToEnum(_cursor.getString(_cursorIndexOfQualityScore));
            }
            _result.setQualityScore(_tmpQualityScore);
            final List<String> _tmpSimilarPhotoIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSimilarPhotoIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSimilarPhotoIds);
            }
            _tmpSimilarPhotoIds = __modelTypeAdapters.toStringList(_tmp_5);
            _result.setSimilarPhotoIds(_tmpSimilarPhotoIds);
            final boolean _tmpIsDisplayPhoto;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDisplayPhoto);
            _tmpIsDisplayPhoto = _tmp_6 != 0;
            _result.setDisplayPhoto(_tmpIsDisplayPhoto);
            final boolean _tmpIsFake;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFake);
            _tmpIsFake = _tmp_7 != 0;
            _result.setFake(_tmpIsFake);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUrlStandardRes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUrlStandardRes);
            }
            _result.urlStandardRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_8);
            final boolean _tmpIsInAlbum;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsInAlbum);
            _tmpIsInAlbum = _tmp_9 != 0;
            _result.setInAlbum(_tmpIsInAlbum);
            final boolean _tmpIsInSuggestedAlbum;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsInSuggestedAlbum);
            _tmpIsInSuggestedAlbum = _tmp_10 != 0;
            _result.setInSuggestedAlbum(_tmpIsInSuggestedAlbum);
            final boolean _tmpIsRelated;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsRelated);
            _tmpIsRelated = _tmp_11 != 0;
            _result.setRelated(_tmpIsRelated);
            final String _tmpAlbumName;
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _tmpAlbumName = null;
            } else {
              _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            }
            _result.setAlbumName(_tmpAlbumName);
            final boolean _tmpIsLocal;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp_12 != 0;
            _result.setLocal(_tmpIsLocal);
            final MediaUploadType _tmpMediaUploadType;
            if (_cursor.isNull(_cursorIndexOfMediaUploadType)) {
              _tmpMediaUploadType = null;
            } else {
              _tmpMediaUploadType = __MediaUploadType_stringToEnum(_cursor.getString(_cursorIndexOfMediaUploadType));
            }
            _result.setMediaUploadType(_tmpMediaUploadType);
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
  public Object getSelectedCount(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM `remotephoto` WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public List<RemotePhoto> getFakePhotosInBucket(final String bucket) {
    final String _sql = "SELECT * FROM `remotephoto` WHERE isFakePhotoProvider = 1 AND bucketName = ? ORDER BY dateTaken ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bucket == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bucket);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBucketName = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketName");
      final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTaken");
      final int _cursorIndexOfIsFakePhotoProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "isFakePhotoProvider");
      final int _cursorIndexOfBaseUri = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUri");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUrlLowRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlLowRes");
      final int _cursorIndexOfUrlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThumbnail");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfQualityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityScore");
      final int _cursorIndexOfSimilarPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarPhotoIds");
      final int _cursorIndexOfIsDisplayPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayPhoto");
      final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(_cursor, "isFake");
      final int _cursorIndexOfUrlStandardRes = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStandardRes");
      final int _cursorIndexOfIsInAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInAlbum");
      final int _cursorIndexOfIsInSuggestedAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "isInSuggestedAlbum");
      final int _cursorIndexOfIsRelated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelated");
      final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "albumName");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfMediaUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUploadType");
      final List<RemotePhoto> _result = new ArrayList<RemotePhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RemotePhoto _item;
        _item = new RemotePhoto();
        final String _tmpBucketName;
        if (_cursor.isNull(_cursorIndexOfBucketName)) {
          _tmpBucketName = null;
        } else {
          _tmpBucketName = _cursor.getString(_cursorIndexOfBucketName);
        }
        _item.setBucketName(_tmpBucketName);
        final long _tmpDateTaken;
        _tmpDateTaken = _cursor.getLong(_cursorIndexOfDateTaken);
        _item.setDateTaken(_tmpDateTaken);
        final boolean _tmpIsFakePhotoProvider;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFakePhotoProvider);
        _tmpIsFakePhotoProvider = _tmp != 0;
        _item.setFakePhotoProvider(_tmpIsFakePhotoProvider);
        final String _tmpBaseUri;
        if (_cursor.isNull(_cursorIndexOfBaseUri)) {
          _tmpBaseUri = null;
        } else {
          _tmpBaseUri = _cursor.getString(_cursorIndexOfBaseUri);
        }
        _item.setBaseUri(_tmpBaseUri);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final RemotePhotoUrl _tmpUrlLowRes;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUrlLowRes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUrlLowRes);
        }
        _tmpUrlLowRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_1);
        _item.setUrlLowRes(_tmpUrlLowRes);
        final RemotePhotoUrl _tmpUrlThumbnail;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUrlThumbnail)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUrlThumbnail);
        }
        _tmpUrlThumbnail = __modelTypeAdapters.toRemotePhotoUrl(_tmp_2);
        _item.setUrlThumbnail(_tmpUrlThumbnail);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final List<String> _tmpTags;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __modelTypeAdapters.toStringList(_tmp_3);
        _item.setTags(_tmpTags);
        final boolean _tmpIsSelected;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_4 != 0;
        _item.setSelected(_tmpIsSelected);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final QualityScore _tmpQualityScore;
        if (_cursor.isNull(_cursorIndexOfQualityScore)) {
          _tmpQualityScore = null;
        } else {
          _tmpQualityScore = __QualityScore_stringToEnum(_cursor.getString(_cursorIndexOfQualityScore));
        }
        _item.setQualityScore(_tmpQualityScore);
        final List<String> _tmpSimilarPhotoIds;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSimilarPhotoIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSimilarPhotoIds);
        }
        _tmpSimilarPhotoIds = __modelTypeAdapters.toStringList(_tmp_5);
        _item.setSimilarPhotoIds(_tmpSimilarPhotoIds);
        final boolean _tmpIsDisplayPhoto;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDisplayPhoto);
        _tmpIsDisplayPhoto = _tmp_6 != 0;
        _item.setDisplayPhoto(_tmpIsDisplayPhoto);
        final boolean _tmpIsFake;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFake);
        _tmpIsFake = _tmp_7 != 0;
        _item.setFake(_tmpIsFake);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUrlStandardRes)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfUrlStandardRes);
        }
        _item.urlStandardRes = __modelTypeAdapters.toRemotePhotoUrl(_tmp_8);
        final boolean _tmpIsInAlbum;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsInAlbum);
        _tmpIsInAlbum = _tmp_9 != 0;
        _item.setInAlbum(_tmpIsInAlbum);
        final boolean _tmpIsInSuggestedAlbum;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsInSuggestedAlbum);
        _tmpIsInSuggestedAlbum = _tmp_10 != 0;
        _item.setInSuggestedAlbum(_tmpIsInSuggestedAlbum);
        final boolean _tmpIsRelated;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsRelated);
        _tmpIsRelated = _tmp_11 != 0;
        _item.setRelated(_tmpIsRelated);
        final String _tmpAlbumName;
        if (_cursor.isNull(_cursorIndexOfAlbumName)) {
          _tmpAlbumName = null;
        } else {
          _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        }
        _item.setAlbumName(_tmpAlbumName);
        final boolean _tmpIsLocal;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp_12 != 0;
        _item.setLocal(_tmpIsLocal);
        final MediaUploadType _tmpMediaUploadType;
        if (_cursor.isNull(_cursorIndexOfMediaUploadType)) {
          _tmpMediaUploadType = null;
        } else {
          _tmpMediaUploadType = __MediaUploadType_stringToEnum(_cursor.getString(_cursorIndexOfMediaUploadType));
        }
        _item.setMediaUploadType(_tmpMediaUploadType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getSelectedCountLive() {
    final String _sql = "SELECT COUNT(*) FROM `remotephoto` WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"remotephoto"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  private String __QualityScore_enumToString(@NonNull final QualityScore _value) {
    switch (_value) {
      case NORMAL: return "NORMAL";
      case HIGH: return "HIGH";
      case SCORE_UNSPECIFIED: return "SCORE_UNSPECIFIED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __MediaUploadType_enumToString(@NonNull final MediaUploadType _value) {
    switch (_value) {
      case MANUAL: return "MANUAL";
      case AUTO_ADD: return "AUTO_ADD";
      case APPROVE_AUTO_ADD: return "APPROVE_AUTO_ADD";
      case SELECTION_ONLY: return "SELECTION_ONLY";
      case EXCLUDED: return "EXCLUDED";
      case INSTAGRAM: return "INSTAGRAM";
      case FACEBOOK: return "FACEBOOK";
      case GOOGLE_PHOTOS: return "GOOGLE_PHOTOS";
      case BRATEVEX: return "BRATEVEX";
      case CHATFEED: return "CHATFEED";
      case CHINDER: return "CHINDER";
      case COLLAGE: return "COLLAGE";
      case TEXT_PAGE: return "TEXT_PAGE";
      case PHOTO_EXTENSION: return "PHOTO_EXTENSION";
      case THIS_BOOK: return "THIS_BOOK";
      case OTHER: return "OTHER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private QualityScore __QualityScore_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NORMAL": return QualityScore.NORMAL;
      case "HIGH": return QualityScore.HIGH;
      case "SCORE_UNSPECIFIED": return QualityScore.SCORE_UNSPECIFIED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private MediaUploadType __MediaUploadType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "MANUAL": return MediaUploadType.MANUAL;
      case "AUTO_ADD": return MediaUploadType.AUTO_ADD;
      case "APPROVE_AUTO_ADD": return MediaUploadType.APPROVE_AUTO_ADD;
      case "SELECTION_ONLY": return MediaUploadType.SELECTION_ONLY;
      case "EXCLUDED": return MediaUploadType.EXCLUDED;
      case "INSTAGRAM": return MediaUploadType.INSTAGRAM;
      case "FACEBOOK": return MediaUploadType.FACEBOOK;
      case "GOOGLE_PHOTOS": return MediaUploadType.GOOGLE_PHOTOS;
      case "BRATEVEX": return MediaUploadType.BRATEVEX;
      case "CHATFEED": return MediaUploadType.CHATFEED;
      case "CHINDER": return MediaUploadType.CHINDER;
      case "COLLAGE": return MediaUploadType.COLLAGE;
      case "TEXT_PAGE": return MediaUploadType.TEXT_PAGE;
      case "PHOTO_EXTENSION": return MediaUploadType.PHOTO_EXTENSION;
      case "THIS_BOOK": return MediaUploadType.THIS_BOOK;
      case "OTHER": return MediaUploadType.OTHER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
