package com.bratevex.models.room.dao.chatfeed;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.ChatFeedPhotoState;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto;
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
public final class ChatFeedPhotoDao_Impl implements ChatFeedPhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatFeedPhoto> __insertionAdapterOfChatFeedPhoto;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatFeedPhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatFeedPhoto = new EntityInsertionAdapter<ChatFeedPhoto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `chatfeedphoto` (`id`,`userId`,`date`,`mediaDate`,`latitude`,`longitude`,`width`,`height`,`path`,`smallWidth`,`smallHeight`,`smallPath`,`mediumWidth`,`mediumHeight`,`mediumPath`,`remotePath`,`localIdentifier`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatFeedPhoto entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        final String _tmp = __modelTypeAdapters.fromUtilDate(entity.date);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromUtilDate(entity.mediaDate);
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        statement.bindLong(7, entity.getWidth());
        statement.bindLong(8, entity.getHeight());
        if (entity.getPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPath());
        }
        if (entity.getSmallWidth() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSmallWidth());
        }
        if (entity.getSmallHeight() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSmallHeight());
        }
        if (entity.getSmallPath() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSmallPath());
        }
        if (entity.getMediumWidth() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getMediumWidth());
        }
        if (entity.getMediumHeight() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getMediumHeight());
        }
        if (entity.getMediumPath() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMediumPath());
        }
        if (entity.getRemotePath() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRemotePath());
        }
        if (entity.getLocalIdentifier() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLocalIdentifier());
        }
        statement.bindString(18, __ChatFeedPhotoState_enumToString(entity.getState()));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatFeedPhoto";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final ChatFeedPhoto photo, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfChatFeedPhoto.insertAndReturnId(photo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<ChatFeedPhoto> photo,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfChatFeedPhoto.insertAndReturnIdsList(photo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<ChatFeedPhoto> photo,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChatFeedPhotoDao.super.deleteAndInsert(photo, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final ChatFeedPhoto photo,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChatFeedPhotoDao.super.deleteAndInsert(photo, __cont), $completion);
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

  private String __ChatFeedPhotoState_enumToString(@NonNull final ChatFeedPhotoState _value) {
    switch (_value) {
      case NONE: return "NONE";
      case LOCAL: return "LOCAL";
      case REMOTE: return "REMOTE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
