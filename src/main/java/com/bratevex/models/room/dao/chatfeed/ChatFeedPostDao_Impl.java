package com.bratevex.models.room.dao.chatfeed;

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
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import com.bratevex.models.room.dao.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.ChatFeedPostType;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto;
import com.bratevex.models.room.model.chatfeed.ChatFeedPost;
import com.bratevex.models.room.model.chatfeed.ChatFeedPostComment;
import com.bratevex.models.room.model.chatfeed.ChatFeedPostReaction;
import com.bratevex.models.room.model.chatfeed.ChatFeedUser;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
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
public final class ChatFeedPostDao_Impl implements ChatFeedPostDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatFeedPost> __insertionAdapterOfChatFeedPost;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<ChatFeedPost> __updateAdapterOfChatFeedPost;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAsync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdAsync;

  public ChatFeedPostDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatFeedPost = new EntityInsertionAdapter<ChatFeedPost>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `chatfeedpost` (`Page_id`,`id`,`date`,`dateString`,`dateLong`,`feedId`,`userId`,`users`,`type`,`photos`,`caption`,`reactions`,`comments`,`backgroundColor`,`captionTextColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatFeedPost entity) {
        statement.bindLong(1, entity.getPageId());
        statement.bindLong(2, entity.getId());
        final String _tmp = __modelTypeAdapters.fromUtilDate(entity.date);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getDateString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateString());
        }
        statement.bindLong(5, entity.getDateLong());
        statement.bindLong(6, entity.getFeedId());
        statement.bindLong(7, entity.getUserId());
        final String _tmp_1 = __modelTypeAdapters.fromChatFeedUserList(entity.getUsers());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        statement.bindString(9, __ChatFeedPostType_enumToString(entity.getType()));
        final String _tmp_2 = __modelTypeAdapters.fromChatFeedPhotoList(entity.getPhotos());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        if (entity.getCaption() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCaption());
        }
        final String _tmp_3 = __modelTypeAdapters.fromChatFeedPostReactionList(entity.getReactions());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromChatFeedPostCommentList(entity.getComments());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        statement.bindLong(14, entity.getBackgroundColor());
        statement.bindLong(15, entity.getCaptionTextColor());
      }
    };
    this.__updateAdapterOfChatFeedPost = new EntityDeletionOrUpdateAdapter<ChatFeedPost>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `chatfeedpost` SET `Page_id` = ?,`id` = ?,`date` = ?,`dateString` = ?,`dateLong` = ?,`feedId` = ?,`userId` = ?,`users` = ?,`type` = ?,`photos` = ?,`caption` = ?,`reactions` = ?,`comments` = ?,`backgroundColor` = ?,`captionTextColor` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatFeedPost entity) {
        statement.bindLong(1, entity.getPageId());
        statement.bindLong(2, entity.getId());
        final String _tmp = __modelTypeAdapters.fromUtilDate(entity.date);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getDateString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateString());
        }
        statement.bindLong(5, entity.getDateLong());
        statement.bindLong(6, entity.getFeedId());
        statement.bindLong(7, entity.getUserId());
        final String _tmp_1 = __modelTypeAdapters.fromChatFeedUserList(entity.getUsers());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        statement.bindString(9, __ChatFeedPostType_enumToString(entity.getType()));
        final String _tmp_2 = __modelTypeAdapters.fromChatFeedPhotoList(entity.getPhotos());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        if (entity.getCaption() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCaption());
        }
        final String _tmp_3 = __modelTypeAdapters.fromChatFeedPostReactionList(entity.getReactions());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromChatFeedPostCommentList(entity.getComments());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        statement.bindLong(14, entity.getBackgroundColor());
        statement.bindLong(15, entity.getCaptionTextColor());
        statement.bindLong(16, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatFeedPost";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatFeedPost WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final ChatFeedPost post, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfChatFeedPost.insertAndReturnId(post);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<ChatFeedPost> post,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfChatFeedPost.insertAndReturnIdsList(post);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateAsync(final ChatFeedPost post, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfChatFeedPost.handle(post);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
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
  public LiveData<ChatFeedPost> getChatFeedPostById(final int id) {
    final String _sql = "SELECT * FROM ChatFeedPost WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ChatFeedPost"}, false, new Callable<ChatFeedPost>() {
      @Override
      @Nullable
      public ChatFeedPost call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "Page_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLong");
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfCaptionTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "captionTextColor");
          final ChatFeedPost _result;
          if (_cursor.moveToFirst()) {
            _result = new ChatFeedPost();
            final int _tmpPageId;
            _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
            _result.setPageId(_tmpPageId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _result.date = __modelTypeAdapters.toUtilDate(_tmp);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _result.setDateString(_tmpDateString);
            final long _tmpDateLong;
            _tmpDateLong = _cursor.getLong(_cursorIndexOfDateLong);
            _result.setDateLong(_tmpDateLong);
            final int _tmpFeedId;
            _tmpFeedId = _cursor.getInt(_cursorIndexOfFeedId);
            _result.setFeedId(_tmpFeedId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final List<ChatFeedUser> _tmpUsers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __modelTypeAdapters.toChatFeedUserList(_tmp_1);
            _result.setUsers(_tmpUsers);
            final ChatFeedPostType _tmpType;
            _tmpType = __ChatFeedPostType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _result.setType(_tmpType);
            final List<ChatFeedPhoto> _tmpPhotos;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = __modelTypeAdapters.toChatFeedPhotoList(_tmp_2);
            _result.setPhotos(_tmpPhotos);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _result.setCaption(_tmpCaption);
            final List<ChatFeedPostReaction> _tmpReactions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __modelTypeAdapters.toChatFeedPostReactionList(_tmp_3);
            _result.setReactions(_tmpReactions);
            final List<ChatFeedPostComment> _tmpComments;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfComments);
            }
            _tmpComments = __modelTypeAdapters.toChatFeedPostCommentList(_tmp_4);
            _result.setComments(_tmpComments);
            final int _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
            _result.setBackgroundColor(_tmpBackgroundColor);
            final int _tmpCaptionTextColor;
            _tmpCaptionTextColor = _cursor.getInt(_cursorIndexOfCaptionTextColor);
            _result.setCaptionTextColor(_tmpCaptionTextColor);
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
  public Object getChatFeedPostByIdAsync(final int id,
      final Continuation<? super ChatFeedPost> arg1) {
    final String _sql = "SELECT * FROM ChatFeedPost WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatFeedPost>() {
      @Override
      @Nullable
      public ChatFeedPost call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "Page_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLong");
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfCaptionTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "captionTextColor");
          final ChatFeedPost _result;
          if (_cursor.moveToFirst()) {
            _result = new ChatFeedPost();
            final int _tmpPageId;
            _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
            _result.setPageId(_tmpPageId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _result.date = __modelTypeAdapters.toUtilDate(_tmp);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _result.setDateString(_tmpDateString);
            final long _tmpDateLong;
            _tmpDateLong = _cursor.getLong(_cursorIndexOfDateLong);
            _result.setDateLong(_tmpDateLong);
            final int _tmpFeedId;
            _tmpFeedId = _cursor.getInt(_cursorIndexOfFeedId);
            _result.setFeedId(_tmpFeedId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final List<ChatFeedUser> _tmpUsers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __modelTypeAdapters.toChatFeedUserList(_tmp_1);
            _result.setUsers(_tmpUsers);
            final ChatFeedPostType _tmpType;
            _tmpType = __ChatFeedPostType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _result.setType(_tmpType);
            final List<ChatFeedPhoto> _tmpPhotos;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = __modelTypeAdapters.toChatFeedPhotoList(_tmp_2);
            _result.setPhotos(_tmpPhotos);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _result.setCaption(_tmpCaption);
            final List<ChatFeedPostReaction> _tmpReactions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __modelTypeAdapters.toChatFeedPostReactionList(_tmp_3);
            _result.setReactions(_tmpReactions);
            final List<ChatFeedPostComment> _tmpComments;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfComments);
            }
            _tmpComments = __modelTypeAdapters.toChatFeedPostCommentList(_tmp_4);
            _result.setComments(_tmpComments);
            final int _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
            _result.setBackgroundColor(_tmpBackgroundColor);
            final int _tmpCaptionTextColor;
            _tmpCaptionTextColor = _cursor.getInt(_cursorIndexOfCaptionTextColor);
            _result.setCaptionTextColor(_tmpCaptionTextColor);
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
  public PagingSource<Integer, ChatFeedPost> allPaged(final int id) {
    final String _sql = "SELECT * FROM ChatFeedPost WHERE Page_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new LimitOffsetPagingSource<ChatFeedPost>(_statement, __db, "ChatFeedPost") {
      @Override
      @NonNull
      protected List<ChatFeedPost> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(cursor, "Page_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(cursor, "dateString");
        final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(cursor, "dateLong");
        final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(cursor, "feedId");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(cursor, "photos");
        final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(cursor, "caption");
        final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
        final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
        final int _cursorIndexOfCaptionTextColor = CursorUtil.getColumnIndexOrThrow(cursor, "captionTextColor");
        final List<ChatFeedPost> _result = new ArrayList<ChatFeedPost>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ChatFeedPost _item;
          _item = new ChatFeedPost();
          final int _tmpPageId;
          _tmpPageId = cursor.getInt(_cursorIndexOfPageId);
          _item.setPageId(_tmpPageId);
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDate);
          }
          _item.date = __modelTypeAdapters.toUtilDate(_tmp);
          final String _tmpDateString;
          if (cursor.isNull(_cursorIndexOfDateString)) {
            _tmpDateString = null;
          } else {
            _tmpDateString = cursor.getString(_cursorIndexOfDateString);
          }
          _item.setDateString(_tmpDateString);
          final long _tmpDateLong;
          _tmpDateLong = cursor.getLong(_cursorIndexOfDateLong);
          _item.setDateLong(_tmpDateLong);
          final int _tmpFeedId;
          _tmpFeedId = cursor.getInt(_cursorIndexOfFeedId);
          _item.setFeedId(_tmpFeedId);
          final int _tmpUserId;
          _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          _item.setUserId(_tmpUserId);
          final List<ChatFeedUser> _tmpUsers;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfUsers)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfUsers);
          }
          _tmpUsers = __modelTypeAdapters.toChatFeedUserList(_tmp_1);
          _item.setUsers(_tmpUsers);
          final ChatFeedPostType _tmpType;
          _tmpType = __ChatFeedPostType_stringToEnum(cursor.getString(_cursorIndexOfType));
          _item.setType(_tmpType);
          final List<ChatFeedPhoto> _tmpPhotos;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfPhotos)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfPhotos);
          }
          _tmpPhotos = __modelTypeAdapters.toChatFeedPhotoList(_tmp_2);
          _item.setPhotos(_tmpPhotos);
          final String _tmpCaption;
          if (cursor.isNull(_cursorIndexOfCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = cursor.getString(_cursorIndexOfCaption);
          }
          _item.setCaption(_tmpCaption);
          final List<ChatFeedPostReaction> _tmpReactions;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfReactions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfReactions);
          }
          _tmpReactions = __modelTypeAdapters.toChatFeedPostReactionList(_tmp_3);
          _item.setReactions(_tmpReactions);
          final List<ChatFeedPostComment> _tmpComments;
          final String _tmp_4;
          if (cursor.isNull(_cursorIndexOfComments)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getString(_cursorIndexOfComments);
          }
          _tmpComments = __modelTypeAdapters.toChatFeedPostCommentList(_tmp_4);
          _item.setComments(_tmpComments);
          final int _tmpBackgroundColor;
          _tmpBackgroundColor = cursor.getInt(_cursorIndexOfBackgroundColor);
          _item.setBackgroundColor(_tmpBackgroundColor);
          final int _tmpCaptionTextColor;
          _tmpCaptionTextColor = cursor.getInt(_cursorIndexOfCaptionTextColor);
          _item.setCaptionTextColor(_tmpCaptionTextColor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object mostRecent(final int id, final Continuation<? super ChatFeedPost> arg1) {
    final String _sql = "SELECT * FROM ChatFeedPost WHERE Page_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatFeedPost>() {
      @Override
      @NonNull
      public ChatFeedPost call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "Page_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "dateLong");
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfCaptionTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "captionTextColor");
          final ChatFeedPost _result;
          if (_cursor.moveToFirst()) {
            _result = new ChatFeedPost();
            final int _tmpPageId;
            _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
            _result.setPageId(_tmpPageId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _result.date = __modelTypeAdapters.toUtilDate(_tmp);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _result.setDateString(_tmpDateString);
            final long _tmpDateLong;
            _tmpDateLong = _cursor.getLong(_cursorIndexOfDateLong);
            _result.setDateLong(_tmpDateLong);
            final int _tmpFeedId;
            _tmpFeedId = _cursor.getInt(_cursorIndexOfFeedId);
            _result.setFeedId(_tmpFeedId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final List<ChatFeedUser> _tmpUsers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __modelTypeAdapters.toChatFeedUserList(_tmp_1);
            _result.setUsers(_tmpUsers);
            final ChatFeedPostType _tmpType;
            _tmpType = __ChatFeedPostType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _result.setType(_tmpType);
            final List<ChatFeedPhoto> _tmpPhotos;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = __modelTypeAdapters.toChatFeedPhotoList(_tmp_2);
            _result.setPhotos(_tmpPhotos);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _result.setCaption(_tmpCaption);
            final List<ChatFeedPostReaction> _tmpReactions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __modelTypeAdapters.toChatFeedPostReactionList(_tmp_3);
            _result.setReactions(_tmpReactions);
            final List<ChatFeedPostComment> _tmpComments;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfComments);
            }
            _tmpComments = __modelTypeAdapters.toChatFeedPostCommentList(_tmp_4);
            _result.setComments(_tmpComments);
            final int _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
            _result.setBackgroundColor(_tmpBackgroundColor);
            final int _tmpCaptionTextColor;
            _tmpCaptionTextColor = _cursor.getInt(_cursorIndexOfCaptionTextColor);
            _result.setCaptionTextColor(_tmpCaptionTextColor);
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

  private String __ChatFeedPostType_enumToString(@NonNull final ChatFeedPostType _value) {
    switch (_value) {
      case PHOTOS: return "PHOTOS";
      case NOTE: return "NOTE";
      case WELCOME: return "WELCOME";
      case MANAGE_CONNECTIONS: return "MANAGE_CONNECTIONS";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private ChatFeedPostType __ChatFeedPostType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PHOTOS": return ChatFeedPostType.PHOTOS;
      case "NOTE": return ChatFeedPostType.NOTE;
      case "WELCOME": return ChatFeedPostType.WELCOME;
      case "MANAGE_CONNECTIONS": return ChatFeedPostType.MANAGE_CONNECTIONS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
