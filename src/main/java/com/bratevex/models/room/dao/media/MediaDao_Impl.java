package com.bratevex.models.room.dao.media;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.MediaSourceType;
import com.bratevex.models.enums.MediaUploadType;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.media.Media;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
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
public final class MediaDao_Impl implements MediaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MediaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `media` (`mMediaId`,`mPhoto`,`mDatePhotoTaken`,`mDownloadUrl`,`mFileName`,`mCaption`,`mInstagramId`,`mFacebookId`,`mGoogleId`,`mMediaSource`,`mMediaUploadType`,`mSelected`,`mPhotoFilter`,`mCropRect`,`mIsLandscape`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Media entity) {
        statement.bindLong(1, entity.getMediaId());
        final String _tmp = __modelTypeAdapters.fromImage(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromDate(entity.getDatePhotoTaken());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getDownloadUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDownloadUrl());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFileName());
        }
        if (entity.getCaption() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCaption());
        }
        if (entity.getInstagramId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInstagramId());
        }
        if (entity.getFacebookId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFacebookId());
        }
        if (entity.getGoogleId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getGoogleId());
        }
        if (entity.getMediaSource() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, __MediaSourceType_enumToString(entity.getMediaSource()));
        }
        if (entity.getMediaUploadType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __MediaUploadType_enumToString(entity.getMediaUploadType()));
        }
        final int _tmp_2 = entity.getSelected() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getPhotoFilter());
        final String _tmp_3 = __modelTypeAdapters.fromRect(entity.getCropRect());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_3);
        }
        final int _tmp_4 = entity.isLandscape() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from Media";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Media media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMedia.insertAndReturnId(media);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Media media, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMedia.insertAndReturnId(media);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<? extends Media> media,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMedia.insertAndReturnIdsList(media);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<? extends Media> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MediaDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final Media media, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MediaDao.super.deleteAndInsert(media, __cont), $completion);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __MediaSourceType_enumToString(@NonNull final MediaSourceType _value) {
    switch (_value) {
      case NONE: return "NONE";
      case LOCAL: return "LOCAL";
      case INSTAGRAM: return "INSTAGRAM";
      case FACEBOOK: return "FACEBOOK";
      case GOOGLE: return "GOOGLE";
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
}
