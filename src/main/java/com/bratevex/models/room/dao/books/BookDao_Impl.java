package com.bratevex.models.room.dao.books;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.BookStatus;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.books.Book;
import com.bratevex.models.room.model.books.SpineOptions;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.media.Media;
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
public final class BookDao_Impl implements BookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<Book> __deletionAdapterOfBook;

  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `book` (`mediaId`,`status`,`volume`,`groupIds`,`ancestor`,`id`,`groupId`,`title`,`cover`,`backCover`,`skewyUrl`,`loadingSkewyUrl`,`coverMediaId`,`coverMedia`,`startDate`,`endDate`,`orderStatus`,`volumeNumber`,`bookLabel`,`pageCount`,`isLocked`,`type`,`spine`,`spineAlt`,`momentCount`,`spineOptions`,`pageIndex`,`statusText`,`bookStatus`,`isCenteredSpineTitle`,`skewyCover`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Book entity) {
        statement.bindLong(1, entity.getMediaId());
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __BookStatus_enumToString(entity.getStatus()));
        }
        statement.bindLong(3, entity.getVolume());
        if (entity.getGroupIds() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGroupIds());
        }
        statement.bindLong(5, entity.getAncestor());
        if (entity.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.id);
        }
        statement.bindLong(7, entity.getGroupId());
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        if (entity.getCover() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCover());
        }
        if (entity.getBackCover() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBackCover());
        }
        if (entity.getSkewyUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSkewyUrl());
        }
        if (entity.getLoadingSkewyUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLoadingSkewyUrl());
        }
        statement.bindLong(13, entity.getCoverMediaId());
        final String _tmp = __modelTypeAdapters.fromMedia(entity.getCoverMedia());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromDate(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromDate(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_2);
        }
        if (entity.getOrderStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOrderStatus());
        }
        statement.bindLong(18, entity.getVolumeNumber());
        if (entity.getBookLabel() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getBookLabel());
        }
        statement.bindLong(20, entity.getPageCount());
        final int _tmp_3 = entity.isLocked() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        final String _tmp_4 = __modelTypeAdapters.fromBookCreationModelType(entity.getType());
        if (_tmp_4 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_4);
        }
        if (entity.getSpine() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSpine());
        }
        if (entity.getSpineAlt() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSpineAlt());
        }
        statement.bindLong(25, entity.getMomentCount());
        final String _tmp_5 = __modelTypeAdapters.fromSpineOptions(entity.getSpineOptions());
        if (_tmp_5 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_5);
        }
        statement.bindLong(27, entity.getPageIndex());
        if (entity.getStatusText() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getStatusText());
        }
        if (entity.getBookStatus() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, __BookStatus_enumToString(entity.getBookStatus()));
        }
        final int _tmp_6 = entity.isCenteredSpineTitle() ? 1 : 0;
        statement.bindLong(30, _tmp_6);
        if (entity.getSkewyCover() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getSkewyCover());
        }
      }
    };
    this.__deletionAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `book` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Book entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `book` SET `mediaId` = ?,`status` = ?,`volume` = ?,`groupIds` = ?,`ancestor` = ?,`id` = ?,`groupId` = ?,`title` = ?,`cover` = ?,`backCover` = ?,`skewyUrl` = ?,`loadingSkewyUrl` = ?,`coverMediaId` = ?,`coverMedia` = ?,`startDate` = ?,`endDate` = ?,`orderStatus` = ?,`volumeNumber` = ?,`bookLabel` = ?,`pageCount` = ?,`isLocked` = ?,`type` = ?,`spine` = ?,`spineAlt` = ?,`momentCount` = ?,`spineOptions` = ?,`pageIndex` = ?,`statusText` = ?,`bookStatus` = ?,`isCenteredSpineTitle` = ?,`skewyCover` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Book entity) {
        statement.bindLong(1, entity.getMediaId());
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __BookStatus_enumToString(entity.getStatus()));
        }
        statement.bindLong(3, entity.getVolume());
        if (entity.getGroupIds() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGroupIds());
        }
        statement.bindLong(5, entity.getAncestor());
        if (entity.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.id);
        }
        statement.bindLong(7, entity.getGroupId());
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        if (entity.getCover() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCover());
        }
        if (entity.getBackCover() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBackCover());
        }
        if (entity.getSkewyUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSkewyUrl());
        }
        if (entity.getLoadingSkewyUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLoadingSkewyUrl());
        }
        statement.bindLong(13, entity.getCoverMediaId());
        final String _tmp = __modelTypeAdapters.fromMedia(entity.getCoverMedia());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromDate(entity.getStartDate());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromDate(entity.getEndDate());
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_2);
        }
        if (entity.getOrderStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getOrderStatus());
        }
        statement.bindLong(18, entity.getVolumeNumber());
        if (entity.getBookLabel() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getBookLabel());
        }
        statement.bindLong(20, entity.getPageCount());
        final int _tmp_3 = entity.isLocked() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        final String _tmp_4 = __modelTypeAdapters.fromBookCreationModelType(entity.getType());
        if (_tmp_4 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_4);
        }
        if (entity.getSpine() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSpine());
        }
        if (entity.getSpineAlt() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSpineAlt());
        }
        statement.bindLong(25, entity.getMomentCount());
        final String _tmp_5 = __modelTypeAdapters.fromSpineOptions(entity.getSpineOptions());
        if (_tmp_5 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_5);
        }
        statement.bindLong(27, entity.getPageIndex());
        if (entity.getStatusText() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getStatusText());
        }
        if (entity.getBookStatus() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, __BookStatus_enumToString(entity.getBookStatus()));
        }
        final int _tmp_6 = entity.isCenteredSpineTitle() ? 1 : 0;
        statement.bindLong(30, _tmp_6);
        if (entity.getSkewyCover() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getSkewyCover());
        }
        if (entity.id == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Book";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<Book> posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfBook.insertAndReturnIdsList(posts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Book book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBook.insertAndReturnId(book);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final List<Book> books, final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBook.insertAndReturnIdsList(books);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final Book book, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBook.insertAndReturnId(book);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object awaitInsert(final Book book, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBook.insertAndReturnId(book);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public int delete(final Book book) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfBook.handle(book);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Book book) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfBook.handle(book);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object awaitUpdate(final Book book, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfBook.handle(book);
          __db.setTransactionSuccessful();
          return _total;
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
  public LiveData<Book> getBookByNullable(final String id) {
    final String _sql = "SELECT * FROM Book WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Book"}, false, new Callable<Book>() {
      @Override
      @Nullable
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIds");
          final int _cursorIndexOfAncestor = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestor");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfBackCover = CursorUtil.getColumnIndexOrThrow(_cursor, "backCover");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfCoverMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMediaId");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeNumber");
          final int _cursorIndexOfBookLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLabel");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpine = CursorUtil.getColumnIndexOrThrow(_cursor, "spine");
          final int _cursorIndexOfSpineAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "spineAlt");
          final int _cursorIndexOfMomentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "momentCount");
          final int _cursorIndexOfSpineOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "spineOptions");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfIsCenteredSpineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCenteredSpineTitle");
          final int _cursorIndexOfSkewyCover = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyCover");
          final Book _result;
          if (_cursor.moveToFirst()) {
            _result = new Book();
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            _result.setMediaId(_tmpMediaId);
            final BookStatus _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            _result.setStatus(_tmpStatus);
            final int _tmpVolume;
            _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            _result.setVolume(_tmpVolume);
            final String _tmpGroupIds;
            if (_cursor.isNull(_cursorIndexOfGroupIds)) {
              _tmpGroupIds = null;
            } else {
              _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
            }
            _result.setGroupIds(_tmpGroupIds);
            final long _tmpAncestor;
            _tmpAncestor = _cursor.getLong(_cursorIndexOfAncestor);
            _result.setAncestor(_tmpAncestor);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final String _tmpBackCover;
            if (_cursor.isNull(_cursorIndexOfBackCover)) {
              _tmpBackCover = null;
            } else {
              _tmpBackCover = _cursor.getString(_cursorIndexOfBackCover);
            }
            _result.setBackCover(_tmpBackCover);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _result.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _result.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final long _tmpCoverMediaId;
            _tmpCoverMediaId = _cursor.getLong(_cursorIndexOfCoverMediaId);
            _result.setCoverMediaId(_tmpCoverMediaId);
            final Media _tmpCoverMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp);
            _result.setCoverMedia(_tmpCoverMedia);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __modelTypeAdapters.toDate(_tmp_1);
            _result.setStartDate(_tmpStartDate);
            final Date _tmpEndDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __modelTypeAdapters.toDate(_tmp_2);
            _result.setEndDate(_tmpEndDate);
            final String _tmpOrderStatus;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            _result.setOrderStatus(_tmpOrderStatus);
            final int _tmpVolumeNumber;
            _tmpVolumeNumber = _cursor.getInt(_cursorIndexOfVolumeNumber);
            _result.setVolumeNumber(_tmpVolumeNumber);
            final String _tmpBookLabel;
            if (_cursor.isNull(_cursorIndexOfBookLabel)) {
              _tmpBookLabel = null;
            } else {
              _tmpBookLabel = _cursor.getString(_cursorIndexOfBookLabel);
            }
            _result.setBookLabel(_tmpBookLabel);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            _result.setPageCount(_tmpPageCount);
            final boolean _tmpIsLocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_3 != 0;
            _result.setLocked(_tmpIsLocked);
            final BookCreationModelType _tmpType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_4);
            _result.setType(_tmpType);
            final String _tmpSpine;
            if (_cursor.isNull(_cursorIndexOfSpine)) {
              _tmpSpine = null;
            } else {
              _tmpSpine = _cursor.getString(_cursorIndexOfSpine);
            }
            _result.setSpine(_tmpSpine);
            final String _tmpSpineAlt;
            if (_cursor.isNull(_cursorIndexOfSpineAlt)) {
              _tmpSpineAlt = null;
            } else {
              _tmpSpineAlt = _cursor.getString(_cursorIndexOfSpineAlt);
            }
            _result.setSpineAlt(_tmpSpineAlt);
            final int _tmpMomentCount;
            _tmpMomentCount = _cursor.getInt(_cursorIndexOfMomentCount);
            _result.setMomentCount(_tmpMomentCount);
            final SpineOptions _tmpSpineOptions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSpineOptions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSpineOptions);
            }
            _tmpSpineOptions = __modelTypeAdapters.toSpineOptions(_tmp_5);
            _result.setSpineOptions(_tmpSpineOptions);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _result.setPageIndex(_tmpPageIndex);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _result.setStatusText(_tmpStatusText);
            final BookStatus _tmpBookStatus;
            if (_cursor.isNull(_cursorIndexOfBookStatus)) {
              _tmpBookStatus = null;
            } else {
              _tmpBookStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfBookStatus));
            }
            _result.setBookStatus(_tmpBookStatus);
            final boolean _tmpIsCenteredSpineTitle;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCenteredSpineTitle);
            _tmpIsCenteredSpineTitle = _tmp_6 != 0;
            _result.setCenteredSpineTitle(_tmpIsCenteredSpineTitle);
            final String _tmpSkewyCover;
            if (_cursor.isNull(_cursorIndexOfSkewyCover)) {
              _tmpSkewyCover = null;
            } else {
              _tmpSkewyCover = _cursor.getString(_cursorIndexOfSkewyCover);
            }
            _result.setSkewyCover(_tmpSkewyCover);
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
  public Book getBookByIdSync(final String id) {
    final String _sql = "SELECT * FROM Book WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIds");
      final int _cursorIndexOfAncestor = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestor");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfBackCover = CursorUtil.getColumnIndexOrThrow(_cursor, "backCover");
      final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
      final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
      final int _cursorIndexOfCoverMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMediaId");
      final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeNumber");
      final int _cursorIndexOfBookLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLabel");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSpine = CursorUtil.getColumnIndexOrThrow(_cursor, "spine");
      final int _cursorIndexOfSpineAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "spineAlt");
      final int _cursorIndexOfMomentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "momentCount");
      final int _cursorIndexOfSpineOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "spineOptions");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
      final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
      final int _cursorIndexOfIsCenteredSpineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCenteredSpineTitle");
      final int _cursorIndexOfSkewyCover = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyCover");
      final Book _result;
      if (_cursor.moveToFirst()) {
        _result = new Book();
        final long _tmpMediaId;
        _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        _result.setMediaId(_tmpMediaId);
        final BookStatus _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
        }
        _result.setStatus(_tmpStatus);
        final int _tmpVolume;
        _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        _result.setVolume(_tmpVolume);
        final String _tmpGroupIds;
        if (_cursor.isNull(_cursorIndexOfGroupIds)) {
          _tmpGroupIds = null;
        } else {
          _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
        }
        _result.setGroupIds(_tmpGroupIds);
        final long _tmpAncestor;
        _tmpAncestor = _cursor.getLong(_cursorIndexOfAncestor);
        _result.setAncestor(_tmpAncestor);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.setCover(_tmpCover);
        final String _tmpBackCover;
        if (_cursor.isNull(_cursorIndexOfBackCover)) {
          _tmpBackCover = null;
        } else {
          _tmpBackCover = _cursor.getString(_cursorIndexOfBackCover);
        }
        _result.setBackCover(_tmpBackCover);
        final String _tmpSkewyUrl;
        if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
          _tmpSkewyUrl = null;
        } else {
          _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
        }
        _result.setSkewyUrl(_tmpSkewyUrl);
        final String _tmpLoadingSkewyUrl;
        if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
          _tmpLoadingSkewyUrl = null;
        } else {
          _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
        }
        _result.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
        final long _tmpCoverMediaId;
        _tmpCoverMediaId = _cursor.getLong(_cursorIndexOfCoverMediaId);
        _result.setCoverMediaId(_tmpCoverMediaId);
        final Media _tmpCoverMedia;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCoverMedia);
        }
        _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp);
        _result.setCoverMedia(_tmpCoverMedia);
        final Date _tmpStartDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __modelTypeAdapters.toDate(_tmp_1);
        _result.setStartDate(_tmpStartDate);
        final Date _tmpEndDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __modelTypeAdapters.toDate(_tmp_2);
        _result.setEndDate(_tmpEndDate);
        final String _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        _result.setOrderStatus(_tmpOrderStatus);
        final int _tmpVolumeNumber;
        _tmpVolumeNumber = _cursor.getInt(_cursorIndexOfVolumeNumber);
        _result.setVolumeNumber(_tmpVolumeNumber);
        final String _tmpBookLabel;
        if (_cursor.isNull(_cursorIndexOfBookLabel)) {
          _tmpBookLabel = null;
        } else {
          _tmpBookLabel = _cursor.getString(_cursorIndexOfBookLabel);
        }
        _result.setBookLabel(_tmpBookLabel);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        _result.setPageCount(_tmpPageCount);
        final boolean _tmpIsLocked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_3 != 0;
        _result.setLocked(_tmpIsLocked);
        final BookCreationModelType _tmpType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_4);
        _result.setType(_tmpType);
        final String _tmpSpine;
        if (_cursor.isNull(_cursorIndexOfSpine)) {
          _tmpSpine = null;
        } else {
          _tmpSpine = _cursor.getString(_cursorIndexOfSpine);
        }
        _result.setSpine(_tmpSpine);
        final String _tmpSpineAlt;
        if (_cursor.isNull(_cursorIndexOfSpineAlt)) {
          _tmpSpineAlt = null;
        } else {
          _tmpSpineAlt = _cursor.getString(_cursorIndexOfSpineAlt);
        }
        _result.setSpineAlt(_tmpSpineAlt);
        final int _tmpMomentCount;
        _tmpMomentCount = _cursor.getInt(_cursorIndexOfMomentCount);
        _result.setMomentCount(_tmpMomentCount);
        final SpineOptions _tmpSpineOptions;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSpineOptions)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSpineOptions);
        }
        _tmpSpineOptions = __modelTypeAdapters.toSpineOptions(_tmp_5);
        _result.setSpineOptions(_tmpSpineOptions);
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final String _tmpStatusText;
        if (_cursor.isNull(_cursorIndexOfStatusText)) {
          _tmpStatusText = null;
        } else {
          _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
        }
        _result.setStatusText(_tmpStatusText);
        final BookStatus _tmpBookStatus;
        if (_cursor.isNull(_cursorIndexOfBookStatus)) {
          _tmpBookStatus = null;
        } else {
          _tmpBookStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfBookStatus));
        }
        _result.setBookStatus(_tmpBookStatus);
        final boolean _tmpIsCenteredSpineTitle;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsCenteredSpineTitle);
        _tmpIsCenteredSpineTitle = _tmp_6 != 0;
        _result.setCenteredSpineTitle(_tmpIsCenteredSpineTitle);
        final String _tmpSkewyCover;
        if (_cursor.isNull(_cursorIndexOfSkewyCover)) {
          _tmpSkewyCover = null;
        } else {
          _tmpSkewyCover = _cursor.getString(_cursorIndexOfSkewyCover);
        }
        _result.setSkewyCover(_tmpSkewyCover);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getBookByIdSuspend(final String id, final Continuation<? super Book> arg1) {
    final String _sql = "SELECT * FROM Book WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Book>() {
      @Override
      @NonNull
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIds");
          final int _cursorIndexOfAncestor = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestor");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfBackCover = CursorUtil.getColumnIndexOrThrow(_cursor, "backCover");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfCoverMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMediaId");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeNumber");
          final int _cursorIndexOfBookLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLabel");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpine = CursorUtil.getColumnIndexOrThrow(_cursor, "spine");
          final int _cursorIndexOfSpineAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "spineAlt");
          final int _cursorIndexOfMomentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "momentCount");
          final int _cursorIndexOfSpineOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "spineOptions");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfIsCenteredSpineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCenteredSpineTitle");
          final int _cursorIndexOfSkewyCover = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyCover");
          final Book _result;
          if (_cursor.moveToFirst()) {
            _result = new Book();
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            _result.setMediaId(_tmpMediaId);
            final BookStatus _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            _result.setStatus(_tmpStatus);
            final int _tmpVolume;
            _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            _result.setVolume(_tmpVolume);
            final String _tmpGroupIds;
            if (_cursor.isNull(_cursorIndexOfGroupIds)) {
              _tmpGroupIds = null;
            } else {
              _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
            }
            _result.setGroupIds(_tmpGroupIds);
            final long _tmpAncestor;
            _tmpAncestor = _cursor.getLong(_cursorIndexOfAncestor);
            _result.setAncestor(_tmpAncestor);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final String _tmpBackCover;
            if (_cursor.isNull(_cursorIndexOfBackCover)) {
              _tmpBackCover = null;
            } else {
              _tmpBackCover = _cursor.getString(_cursorIndexOfBackCover);
            }
            _result.setBackCover(_tmpBackCover);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _result.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _result.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final long _tmpCoverMediaId;
            _tmpCoverMediaId = _cursor.getLong(_cursorIndexOfCoverMediaId);
            _result.setCoverMediaId(_tmpCoverMediaId);
            final Media _tmpCoverMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp);
            _result.setCoverMedia(_tmpCoverMedia);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __modelTypeAdapters.toDate(_tmp_1);
            _result.setStartDate(_tmpStartDate);
            final Date _tmpEndDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __modelTypeAdapters.toDate(_tmp_2);
            _result.setEndDate(_tmpEndDate);
            final String _tmpOrderStatus;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            _result.setOrderStatus(_tmpOrderStatus);
            final int _tmpVolumeNumber;
            _tmpVolumeNumber = _cursor.getInt(_cursorIndexOfVolumeNumber);
            _result.setVolumeNumber(_tmpVolumeNumber);
            final String _tmpBookLabel;
            if (_cursor.isNull(_cursorIndexOfBookLabel)) {
              _tmpBookLabel = null;
            } else {
              _tmpBookLabel = _cursor.getString(_cursorIndexOfBookLabel);
            }
            _result.setBookLabel(_tmpBookLabel);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            _result.setPageCount(_tmpPageCount);
            final boolean _tmpIsLocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_3 != 0;
            _result.setLocked(_tmpIsLocked);
            final BookCreationModelType _tmpType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_4);
            _result.setType(_tmpType);
            final String _tmpSpine;
            if (_cursor.isNull(_cursorIndexOfSpine)) {
              _tmpSpine = null;
            } else {
              _tmpSpine = _cursor.getString(_cursorIndexOfSpine);
            }
            _result.setSpine(_tmpSpine);
            final String _tmpSpineAlt;
            if (_cursor.isNull(_cursorIndexOfSpineAlt)) {
              _tmpSpineAlt = null;
            } else {
              _tmpSpineAlt = _cursor.getString(_cursorIndexOfSpineAlt);
            }
            _result.setSpineAlt(_tmpSpineAlt);
            final int _tmpMomentCount;
            _tmpMomentCount = _cursor.getInt(_cursorIndexOfMomentCount);
            _result.setMomentCount(_tmpMomentCount);
            final SpineOptions _tmpSpineOptions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSpineOptions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSpineOptions);
            }
            _tmpSpineOptions = __modelTypeAdapters.toSpineOptions(_tmp_5);
            _result.setSpineOptions(_tmpSpineOptions);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _result.setPageIndex(_tmpPageIndex);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _result.setStatusText(_tmpStatusText);
            final BookStatus _tmpBookStatus;
            if (_cursor.isNull(_cursorIndexOfBookStatus)) {
              _tmpBookStatus = null;
            } else {
              _tmpBookStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfBookStatus));
            }
            _result.setBookStatus(_tmpBookStatus);
            final boolean _tmpIsCenteredSpineTitle;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCenteredSpineTitle);
            _tmpIsCenteredSpineTitle = _tmp_6 != 0;
            _result.setCenteredSpineTitle(_tmpIsCenteredSpineTitle);
            final String _tmpSkewyCover;
            if (_cursor.isNull(_cursorIndexOfSkewyCover)) {
              _tmpSkewyCover = null;
            } else {
              _tmpSkewyCover = _cursor.getString(_cursorIndexOfSkewyCover);
            }
            _result.setSkewyCover(_tmpSkewyCover);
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
  public Book bookByMediaId(final long mediaId) {
    final String _sql = "SELECT * FROM Book WHERE mediaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIds");
      final int _cursorIndexOfAncestor = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestor");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfBackCover = CursorUtil.getColumnIndexOrThrow(_cursor, "backCover");
      final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
      final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
      final int _cursorIndexOfCoverMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMediaId");
      final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeNumber");
      final int _cursorIndexOfBookLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLabel");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSpine = CursorUtil.getColumnIndexOrThrow(_cursor, "spine");
      final int _cursorIndexOfSpineAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "spineAlt");
      final int _cursorIndexOfMomentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "momentCount");
      final int _cursorIndexOfSpineOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "spineOptions");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
      final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
      final int _cursorIndexOfIsCenteredSpineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCenteredSpineTitle");
      final int _cursorIndexOfSkewyCover = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyCover");
      final Book _result;
      if (_cursor.moveToFirst()) {
        _result = new Book();
        final long _tmpMediaId;
        _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        _result.setMediaId(_tmpMediaId);
        final BookStatus _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
        }
        _result.setStatus(_tmpStatus);
        final int _tmpVolume;
        _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        _result.setVolume(_tmpVolume);
        final String _tmpGroupIds;
        if (_cursor.isNull(_cursorIndexOfGroupIds)) {
          _tmpGroupIds = null;
        } else {
          _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
        }
        _result.setGroupIds(_tmpGroupIds);
        final long _tmpAncestor;
        _tmpAncestor = _cursor.getLong(_cursorIndexOfAncestor);
        _result.setAncestor(_tmpAncestor);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.setCover(_tmpCover);
        final String _tmpBackCover;
        if (_cursor.isNull(_cursorIndexOfBackCover)) {
          _tmpBackCover = null;
        } else {
          _tmpBackCover = _cursor.getString(_cursorIndexOfBackCover);
        }
        _result.setBackCover(_tmpBackCover);
        final String _tmpSkewyUrl;
        if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
          _tmpSkewyUrl = null;
        } else {
          _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
        }
        _result.setSkewyUrl(_tmpSkewyUrl);
        final String _tmpLoadingSkewyUrl;
        if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
          _tmpLoadingSkewyUrl = null;
        } else {
          _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
        }
        _result.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
        final long _tmpCoverMediaId;
        _tmpCoverMediaId = _cursor.getLong(_cursorIndexOfCoverMediaId);
        _result.setCoverMediaId(_tmpCoverMediaId);
        final Media _tmpCoverMedia;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCoverMedia);
        }
        _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp);
        _result.setCoverMedia(_tmpCoverMedia);
        final Date _tmpStartDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __modelTypeAdapters.toDate(_tmp_1);
        _result.setStartDate(_tmpStartDate);
        final Date _tmpEndDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __modelTypeAdapters.toDate(_tmp_2);
        _result.setEndDate(_tmpEndDate);
        final String _tmpOrderStatus;
        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
          _tmpOrderStatus = null;
        } else {
          _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        }
        _result.setOrderStatus(_tmpOrderStatus);
        final int _tmpVolumeNumber;
        _tmpVolumeNumber = _cursor.getInt(_cursorIndexOfVolumeNumber);
        _result.setVolumeNumber(_tmpVolumeNumber);
        final String _tmpBookLabel;
        if (_cursor.isNull(_cursorIndexOfBookLabel)) {
          _tmpBookLabel = null;
        } else {
          _tmpBookLabel = _cursor.getString(_cursorIndexOfBookLabel);
        }
        _result.setBookLabel(_tmpBookLabel);
        final int _tmpPageCount;
        _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
        _result.setPageCount(_tmpPageCount);
        final boolean _tmpIsLocked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_3 != 0;
        _result.setLocked(_tmpIsLocked);
        final BookCreationModelType _tmpType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_4);
        _result.setType(_tmpType);
        final String _tmpSpine;
        if (_cursor.isNull(_cursorIndexOfSpine)) {
          _tmpSpine = null;
        } else {
          _tmpSpine = _cursor.getString(_cursorIndexOfSpine);
        }
        _result.setSpine(_tmpSpine);
        final String _tmpSpineAlt;
        if (_cursor.isNull(_cursorIndexOfSpineAlt)) {
          _tmpSpineAlt = null;
        } else {
          _tmpSpineAlt = _cursor.getString(_cursorIndexOfSpineAlt);
        }
        _result.setSpineAlt(_tmpSpineAlt);
        final int _tmpMomentCount;
        _tmpMomentCount = _cursor.getInt(_cursorIndexOfMomentCount);
        _result.setMomentCount(_tmpMomentCount);
        final SpineOptions _tmpSpineOptions;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSpineOptions)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSpineOptions);
        }
        _tmpSpineOptions = __modelTypeAdapters.toSpineOptions(_tmp_5);
        _result.setSpineOptions(_tmpSpineOptions);
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final String _tmpStatusText;
        if (_cursor.isNull(_cursorIndexOfStatusText)) {
          _tmpStatusText = null;
        } else {
          _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
        }
        _result.setStatusText(_tmpStatusText);
        final BookStatus _tmpBookStatus;
        if (_cursor.isNull(_cursorIndexOfBookStatus)) {
          _tmpBookStatus = null;
        } else {
          _tmpBookStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfBookStatus));
        }
        _result.setBookStatus(_tmpBookStatus);
        final boolean _tmpIsCenteredSpineTitle;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsCenteredSpineTitle);
        _tmpIsCenteredSpineTitle = _tmp_6 != 0;
        _result.setCenteredSpineTitle(_tmpIsCenteredSpineTitle);
        final String _tmpSkewyCover;
        if (_cursor.isNull(_cursorIndexOfSkewyCover)) {
          _tmpSkewyCover = null;
        } else {
          _tmpSkewyCover = _cursor.getString(_cursorIndexOfSkewyCover);
        }
        _result.setSkewyCover(_tmpSkewyCover);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Book>> getBooksForGroupAndStatus(final long groupId,
      final BookStatus status) {
    final String _sql = "SELECT * FROM Book WHERE groupId=? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __BookStatus_enumToString(status));
    return __db.getInvalidationTracker().createLiveData(new String[] {"Book"}, false, new Callable<List<Book>>() {
      @Override
      @Nullable
      public List<Book> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIds");
          final int _cursorIndexOfAncestor = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestor");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfBackCover = CursorUtil.getColumnIndexOrThrow(_cursor, "backCover");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfCoverMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMediaId");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeNumber");
          final int _cursorIndexOfBookLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLabel");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpine = CursorUtil.getColumnIndexOrThrow(_cursor, "spine");
          final int _cursorIndexOfSpineAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "spineAlt");
          final int _cursorIndexOfMomentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "momentCount");
          final int _cursorIndexOfSpineOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "spineOptions");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfIsCenteredSpineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCenteredSpineTitle");
          final int _cursorIndexOfSkewyCover = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyCover");
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Book _item;
            _item = new Book();
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            _item.setMediaId(_tmpMediaId);
            final BookStatus _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            _item.setStatus(_tmpStatus);
            final int _tmpVolume;
            _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            _item.setVolume(_tmpVolume);
            final String _tmpGroupIds;
            if (_cursor.isNull(_cursorIndexOfGroupIds)) {
              _tmpGroupIds = null;
            } else {
              _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
            }
            _item.setGroupIds(_tmpGroupIds);
            final long _tmpAncestor;
            _tmpAncestor = _cursor.getLong(_cursorIndexOfAncestor);
            _item.setAncestor(_tmpAncestor);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpBackCover;
            if (_cursor.isNull(_cursorIndexOfBackCover)) {
              _tmpBackCover = null;
            } else {
              _tmpBackCover = _cursor.getString(_cursorIndexOfBackCover);
            }
            _item.setBackCover(_tmpBackCover);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _item.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _item.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final long _tmpCoverMediaId;
            _tmpCoverMediaId = _cursor.getLong(_cursorIndexOfCoverMediaId);
            _item.setCoverMediaId(_tmpCoverMediaId);
            final Media _tmpCoverMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp);
            _item.setCoverMedia(_tmpCoverMedia);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __modelTypeAdapters.toDate(_tmp_1);
            _item.setStartDate(_tmpStartDate);
            final Date _tmpEndDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __modelTypeAdapters.toDate(_tmp_2);
            _item.setEndDate(_tmpEndDate);
            final String _tmpOrderStatus;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            _item.setOrderStatus(_tmpOrderStatus);
            final int _tmpVolumeNumber;
            _tmpVolumeNumber = _cursor.getInt(_cursorIndexOfVolumeNumber);
            _item.setVolumeNumber(_tmpVolumeNumber);
            final String _tmpBookLabel;
            if (_cursor.isNull(_cursorIndexOfBookLabel)) {
              _tmpBookLabel = null;
            } else {
              _tmpBookLabel = _cursor.getString(_cursorIndexOfBookLabel);
            }
            _item.setBookLabel(_tmpBookLabel);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            _item.setPageCount(_tmpPageCount);
            final boolean _tmpIsLocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_3 != 0;
            _item.setLocked(_tmpIsLocked);
            final BookCreationModelType _tmpType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_4);
            _item.setType(_tmpType);
            final String _tmpSpine;
            if (_cursor.isNull(_cursorIndexOfSpine)) {
              _tmpSpine = null;
            } else {
              _tmpSpine = _cursor.getString(_cursorIndexOfSpine);
            }
            _item.setSpine(_tmpSpine);
            final String _tmpSpineAlt;
            if (_cursor.isNull(_cursorIndexOfSpineAlt)) {
              _tmpSpineAlt = null;
            } else {
              _tmpSpineAlt = _cursor.getString(_cursorIndexOfSpineAlt);
            }
            _item.setSpineAlt(_tmpSpineAlt);
            final int _tmpMomentCount;
            _tmpMomentCount = _cursor.getInt(_cursorIndexOfMomentCount);
            _item.setMomentCount(_tmpMomentCount);
            final SpineOptions _tmpSpineOptions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSpineOptions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSpineOptions);
            }
            _tmpSpineOptions = __modelTypeAdapters.toSpineOptions(_tmp_5);
            _item.setSpineOptions(_tmpSpineOptions);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _item.setPageIndex(_tmpPageIndex);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _item.setStatusText(_tmpStatusText);
            final BookStatus _tmpBookStatus;
            if (_cursor.isNull(_cursorIndexOfBookStatus)) {
              _tmpBookStatus = null;
            } else {
              _tmpBookStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfBookStatus));
            }
            _item.setBookStatus(_tmpBookStatus);
            final boolean _tmpIsCenteredSpineTitle;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCenteredSpineTitle);
            _tmpIsCenteredSpineTitle = _tmp_6 != 0;
            _item.setCenteredSpineTitle(_tmpIsCenteredSpineTitle);
            final String _tmpSkewyCover;
            if (_cursor.isNull(_cursorIndexOfSkewyCover)) {
              _tmpSkewyCover = null;
            } else {
              _tmpSkewyCover = _cursor.getString(_cursorIndexOfSkewyCover);
            }
            _item.setSkewyCover(_tmpSkewyCover);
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
  public LiveData<List<Book>> getBooksForGroupAndStatusDesc(final long groupId,
      final BookStatus status) {
    final String _sql = "SELECT * FROM Book WHERE groupId LIKE ? AND status = ? ORDER BY ancestor DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindString(_argIndex, __BookStatus_enumToString(status));
    return __db.getInvalidationTracker().createLiveData(new String[] {"Book"}, false, new Callable<List<Book>>() {
      @Override
      @Nullable
      public List<Book> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIds");
          final int _cursorIndexOfAncestor = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestor");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfBackCover = CursorUtil.getColumnIndexOrThrow(_cursor, "backCover");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfCoverMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMediaId");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeNumber");
          final int _cursorIndexOfBookLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLabel");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpine = CursorUtil.getColumnIndexOrThrow(_cursor, "spine");
          final int _cursorIndexOfSpineAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "spineAlt");
          final int _cursorIndexOfMomentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "momentCount");
          final int _cursorIndexOfSpineOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "spineOptions");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfIsCenteredSpineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCenteredSpineTitle");
          final int _cursorIndexOfSkewyCover = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyCover");
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Book _item;
            _item = new Book();
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            _item.setMediaId(_tmpMediaId);
            final BookStatus _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            _item.setStatus(_tmpStatus);
            final int _tmpVolume;
            _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            _item.setVolume(_tmpVolume);
            final String _tmpGroupIds;
            if (_cursor.isNull(_cursorIndexOfGroupIds)) {
              _tmpGroupIds = null;
            } else {
              _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
            }
            _item.setGroupIds(_tmpGroupIds);
            final long _tmpAncestor;
            _tmpAncestor = _cursor.getLong(_cursorIndexOfAncestor);
            _item.setAncestor(_tmpAncestor);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpBackCover;
            if (_cursor.isNull(_cursorIndexOfBackCover)) {
              _tmpBackCover = null;
            } else {
              _tmpBackCover = _cursor.getString(_cursorIndexOfBackCover);
            }
            _item.setBackCover(_tmpBackCover);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _item.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _item.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final long _tmpCoverMediaId;
            _tmpCoverMediaId = _cursor.getLong(_cursorIndexOfCoverMediaId);
            _item.setCoverMediaId(_tmpCoverMediaId);
            final Media _tmpCoverMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp);
            _item.setCoverMedia(_tmpCoverMedia);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __modelTypeAdapters.toDate(_tmp_1);
            _item.setStartDate(_tmpStartDate);
            final Date _tmpEndDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __modelTypeAdapters.toDate(_tmp_2);
            _item.setEndDate(_tmpEndDate);
            final String _tmpOrderStatus;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            _item.setOrderStatus(_tmpOrderStatus);
            final int _tmpVolumeNumber;
            _tmpVolumeNumber = _cursor.getInt(_cursorIndexOfVolumeNumber);
            _item.setVolumeNumber(_tmpVolumeNumber);
            final String _tmpBookLabel;
            if (_cursor.isNull(_cursorIndexOfBookLabel)) {
              _tmpBookLabel = null;
            } else {
              _tmpBookLabel = _cursor.getString(_cursorIndexOfBookLabel);
            }
            _item.setBookLabel(_tmpBookLabel);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            _item.setPageCount(_tmpPageCount);
            final boolean _tmpIsLocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_3 != 0;
            _item.setLocked(_tmpIsLocked);
            final BookCreationModelType _tmpType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_4);
            _item.setType(_tmpType);
            final String _tmpSpine;
            if (_cursor.isNull(_cursorIndexOfSpine)) {
              _tmpSpine = null;
            } else {
              _tmpSpine = _cursor.getString(_cursorIndexOfSpine);
            }
            _item.setSpine(_tmpSpine);
            final String _tmpSpineAlt;
            if (_cursor.isNull(_cursorIndexOfSpineAlt)) {
              _tmpSpineAlt = null;
            } else {
              _tmpSpineAlt = _cursor.getString(_cursorIndexOfSpineAlt);
            }
            _item.setSpineAlt(_tmpSpineAlt);
            final int _tmpMomentCount;
            _tmpMomentCount = _cursor.getInt(_cursorIndexOfMomentCount);
            _item.setMomentCount(_tmpMomentCount);
            final SpineOptions _tmpSpineOptions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSpineOptions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSpineOptions);
            }
            _tmpSpineOptions = __modelTypeAdapters.toSpineOptions(_tmp_5);
            _item.setSpineOptions(_tmpSpineOptions);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _item.setPageIndex(_tmpPageIndex);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _item.setStatusText(_tmpStatusText);
            final BookStatus _tmpBookStatus;
            if (_cursor.isNull(_cursorIndexOfBookStatus)) {
              _tmpBookStatus = null;
            } else {
              _tmpBookStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfBookStatus));
            }
            _item.setBookStatus(_tmpBookStatus);
            final boolean _tmpIsCenteredSpineTitle;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCenteredSpineTitle);
            _tmpIsCenteredSpineTitle = _tmp_6 != 0;
            _item.setCenteredSpineTitle(_tmpIsCenteredSpineTitle);
            final String _tmpSkewyCover;
            if (_cursor.isNull(_cursorIndexOfSkewyCover)) {
              _tmpSkewyCover = null;
            } else {
              _tmpSkewyCover = _cursor.getString(_cursorIndexOfSkewyCover);
            }
            _item.setSkewyCover(_tmpSkewyCover);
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
  public LiveData<Book> getBookByVolume(final long groupId, final int volume) {
    final String _sql = "SELECT * FROM Book WHERE groupId = ? AND volume = ? AND groupIds NOT LIKE '[%-%]'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, volume);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Book"}, false, new Callable<Book>() {
      @Override
      @Nullable
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIds");
          final int _cursorIndexOfAncestor = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestor");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfBackCover = CursorUtil.getColumnIndexOrThrow(_cursor, "backCover");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfCoverMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMediaId");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeNumber");
          final int _cursorIndexOfBookLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLabel");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpine = CursorUtil.getColumnIndexOrThrow(_cursor, "spine");
          final int _cursorIndexOfSpineAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "spineAlt");
          final int _cursorIndexOfMomentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "momentCount");
          final int _cursorIndexOfSpineOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "spineOptions");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfIsCenteredSpineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCenteredSpineTitle");
          final int _cursorIndexOfSkewyCover = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyCover");
          final Book _result;
          if (_cursor.moveToFirst()) {
            _result = new Book();
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            _result.setMediaId(_tmpMediaId);
            final BookStatus _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            _result.setStatus(_tmpStatus);
            final int _tmpVolume;
            _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            _result.setVolume(_tmpVolume);
            final String _tmpGroupIds;
            if (_cursor.isNull(_cursorIndexOfGroupIds)) {
              _tmpGroupIds = null;
            } else {
              _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
            }
            _result.setGroupIds(_tmpGroupIds);
            final long _tmpAncestor;
            _tmpAncestor = _cursor.getLong(_cursorIndexOfAncestor);
            _result.setAncestor(_tmpAncestor);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final String _tmpBackCover;
            if (_cursor.isNull(_cursorIndexOfBackCover)) {
              _tmpBackCover = null;
            } else {
              _tmpBackCover = _cursor.getString(_cursorIndexOfBackCover);
            }
            _result.setBackCover(_tmpBackCover);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _result.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _result.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final long _tmpCoverMediaId;
            _tmpCoverMediaId = _cursor.getLong(_cursorIndexOfCoverMediaId);
            _result.setCoverMediaId(_tmpCoverMediaId);
            final Media _tmpCoverMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp);
            _result.setCoverMedia(_tmpCoverMedia);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __modelTypeAdapters.toDate(_tmp_1);
            _result.setStartDate(_tmpStartDate);
            final Date _tmpEndDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __modelTypeAdapters.toDate(_tmp_2);
            _result.setEndDate(_tmpEndDate);
            final String _tmpOrderStatus;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            _result.setOrderStatus(_tmpOrderStatus);
            final int _tmpVolumeNumber;
            _tmpVolumeNumber = _cursor.getInt(_cursorIndexOfVolumeNumber);
            _result.setVolumeNumber(_tmpVolumeNumber);
            final String _tmpBookLabel;
            if (_cursor.isNull(_cursorIndexOfBookLabel)) {
              _tmpBookLabel = null;
            } else {
              _tmpBookLabel = _cursor.getString(_cursorIndexOfBookLabel);
            }
            _result.setBookLabel(_tmpBookLabel);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            _result.setPageCount(_tmpPageCount);
            final boolean _tmpIsLocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_3 != 0;
            _result.setLocked(_tmpIsLocked);
            final BookCreationModelType _tmpType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_4);
            _result.setType(_tmpType);
            final String _tmpSpine;
            if (_cursor.isNull(_cursorIndexOfSpine)) {
              _tmpSpine = null;
            } else {
              _tmpSpine = _cursor.getString(_cursorIndexOfSpine);
            }
            _result.setSpine(_tmpSpine);
            final String _tmpSpineAlt;
            if (_cursor.isNull(_cursorIndexOfSpineAlt)) {
              _tmpSpineAlt = null;
            } else {
              _tmpSpineAlt = _cursor.getString(_cursorIndexOfSpineAlt);
            }
            _result.setSpineAlt(_tmpSpineAlt);
            final int _tmpMomentCount;
            _tmpMomentCount = _cursor.getInt(_cursorIndexOfMomentCount);
            _result.setMomentCount(_tmpMomentCount);
            final SpineOptions _tmpSpineOptions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSpineOptions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSpineOptions);
            }
            _tmpSpineOptions = __modelTypeAdapters.toSpineOptions(_tmp_5);
            _result.setSpineOptions(_tmpSpineOptions);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _result.setPageIndex(_tmpPageIndex);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _result.setStatusText(_tmpStatusText);
            final BookStatus _tmpBookStatus;
            if (_cursor.isNull(_cursorIndexOfBookStatus)) {
              _tmpBookStatus = null;
            } else {
              _tmpBookStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfBookStatus));
            }
            _result.setBookStatus(_tmpBookStatus);
            final boolean _tmpIsCenteredSpineTitle;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCenteredSpineTitle);
            _tmpIsCenteredSpineTitle = _tmp_6 != 0;
            _result.setCenteredSpineTitle(_tmpIsCenteredSpineTitle);
            final String _tmpSkewyCover;
            if (_cursor.isNull(_cursorIndexOfSkewyCover)) {
              _tmpSkewyCover = null;
            } else {
              _tmpSkewyCover = _cursor.getString(_cursorIndexOfSkewyCover);
            }
            _result.setSkewyCover(_tmpSkewyCover);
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
  public LiveData<List<Book>> getBooksForGroup(final long groupId) {
    final String _sql = "SELECT * FROM Book WHERE groupId = ? ORDER BY ancestor, volume";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Book"}, false, new Callable<List<Book>>() {
      @Override
      @Nullable
      public List<Book> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIds");
          final int _cursorIndexOfAncestor = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestor");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfBackCover = CursorUtil.getColumnIndexOrThrow(_cursor, "backCover");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfCoverMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMediaId");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeNumber");
          final int _cursorIndexOfBookLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLabel");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpine = CursorUtil.getColumnIndexOrThrow(_cursor, "spine");
          final int _cursorIndexOfSpineAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "spineAlt");
          final int _cursorIndexOfMomentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "momentCount");
          final int _cursorIndexOfSpineOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "spineOptions");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfIsCenteredSpineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCenteredSpineTitle");
          final int _cursorIndexOfSkewyCover = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyCover");
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Book _item;
            _item = new Book();
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            _item.setMediaId(_tmpMediaId);
            final BookStatus _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            _item.setStatus(_tmpStatus);
            final int _tmpVolume;
            _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            _item.setVolume(_tmpVolume);
            final String _tmpGroupIds;
            if (_cursor.isNull(_cursorIndexOfGroupIds)) {
              _tmpGroupIds = null;
            } else {
              _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
            }
            _item.setGroupIds(_tmpGroupIds);
            final long _tmpAncestor;
            _tmpAncestor = _cursor.getLong(_cursorIndexOfAncestor);
            _item.setAncestor(_tmpAncestor);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(_tmpCover);
            final String _tmpBackCover;
            if (_cursor.isNull(_cursorIndexOfBackCover)) {
              _tmpBackCover = null;
            } else {
              _tmpBackCover = _cursor.getString(_cursorIndexOfBackCover);
            }
            _item.setBackCover(_tmpBackCover);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _item.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _item.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final long _tmpCoverMediaId;
            _tmpCoverMediaId = _cursor.getLong(_cursorIndexOfCoverMediaId);
            _item.setCoverMediaId(_tmpCoverMediaId);
            final Media _tmpCoverMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp);
            _item.setCoverMedia(_tmpCoverMedia);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __modelTypeAdapters.toDate(_tmp_1);
            _item.setStartDate(_tmpStartDate);
            final Date _tmpEndDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __modelTypeAdapters.toDate(_tmp_2);
            _item.setEndDate(_tmpEndDate);
            final String _tmpOrderStatus;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            _item.setOrderStatus(_tmpOrderStatus);
            final int _tmpVolumeNumber;
            _tmpVolumeNumber = _cursor.getInt(_cursorIndexOfVolumeNumber);
            _item.setVolumeNumber(_tmpVolumeNumber);
            final String _tmpBookLabel;
            if (_cursor.isNull(_cursorIndexOfBookLabel)) {
              _tmpBookLabel = null;
            } else {
              _tmpBookLabel = _cursor.getString(_cursorIndexOfBookLabel);
            }
            _item.setBookLabel(_tmpBookLabel);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            _item.setPageCount(_tmpPageCount);
            final boolean _tmpIsLocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_3 != 0;
            _item.setLocked(_tmpIsLocked);
            final BookCreationModelType _tmpType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_4);
            _item.setType(_tmpType);
            final String _tmpSpine;
            if (_cursor.isNull(_cursorIndexOfSpine)) {
              _tmpSpine = null;
            } else {
              _tmpSpine = _cursor.getString(_cursorIndexOfSpine);
            }
            _item.setSpine(_tmpSpine);
            final String _tmpSpineAlt;
            if (_cursor.isNull(_cursorIndexOfSpineAlt)) {
              _tmpSpineAlt = null;
            } else {
              _tmpSpineAlt = _cursor.getString(_cursorIndexOfSpineAlt);
            }
            _item.setSpineAlt(_tmpSpineAlt);
            final int _tmpMomentCount;
            _tmpMomentCount = _cursor.getInt(_cursorIndexOfMomentCount);
            _item.setMomentCount(_tmpMomentCount);
            final SpineOptions _tmpSpineOptions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSpineOptions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSpineOptions);
            }
            _tmpSpineOptions = __modelTypeAdapters.toSpineOptions(_tmp_5);
            _item.setSpineOptions(_tmpSpineOptions);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _item.setPageIndex(_tmpPageIndex);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _item.setStatusText(_tmpStatusText);
            final BookStatus _tmpBookStatus;
            if (_cursor.isNull(_cursorIndexOfBookStatus)) {
              _tmpBookStatus = null;
            } else {
              _tmpBookStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfBookStatus));
            }
            _item.setBookStatus(_tmpBookStatus);
            final boolean _tmpIsCenteredSpineTitle;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCenteredSpineTitle);
            _tmpIsCenteredSpineTitle = _tmp_6 != 0;
            _item.setCenteredSpineTitle(_tmpIsCenteredSpineTitle);
            final String _tmpSkewyCover;
            if (_cursor.isNull(_cursorIndexOfSkewyCover)) {
              _tmpSkewyCover = null;
            } else {
              _tmpSkewyCover = _cursor.getString(_cursorIndexOfSkewyCover);
            }
            _item.setSkewyCover(_tmpSkewyCover);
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
  public Object awaitGetBook(final String id, final Continuation<? super Book> arg1) {
    final String _sql = "SELECT * FROM Book WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Book>() {
      @Override
      @NonNull
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIds");
          final int _cursorIndexOfAncestor = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestor");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfBackCover = CursorUtil.getColumnIndexOrThrow(_cursor, "backCover");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfCoverMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMediaId");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeNumber");
          final int _cursorIndexOfBookLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLabel");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpine = CursorUtil.getColumnIndexOrThrow(_cursor, "spine");
          final int _cursorIndexOfSpineAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "spineAlt");
          final int _cursorIndexOfMomentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "momentCount");
          final int _cursorIndexOfSpineOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "spineOptions");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfIsCenteredSpineTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCenteredSpineTitle");
          final int _cursorIndexOfSkewyCover = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyCover");
          final Book _result;
          if (_cursor.moveToFirst()) {
            _result = new Book();
            final long _tmpMediaId;
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            _result.setMediaId(_tmpMediaId);
            final BookStatus _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            }
            _result.setStatus(_tmpStatus);
            final int _tmpVolume;
            _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            _result.setVolume(_tmpVolume);
            final String _tmpGroupIds;
            if (_cursor.isNull(_cursorIndexOfGroupIds)) {
              _tmpGroupIds = null;
            } else {
              _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
            }
            _result.setGroupIds(_tmpGroupIds);
            final long _tmpAncestor;
            _tmpAncestor = _cursor.getLong(_cursorIndexOfAncestor);
            _result.setAncestor(_tmpAncestor);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final String _tmpBackCover;
            if (_cursor.isNull(_cursorIndexOfBackCover)) {
              _tmpBackCover = null;
            } else {
              _tmpBackCover = _cursor.getString(_cursorIndexOfBackCover);
            }
            _result.setBackCover(_tmpBackCover);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _result.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _result.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final long _tmpCoverMediaId;
            _tmpCoverMediaId = _cursor.getLong(_cursorIndexOfCoverMediaId);
            _result.setCoverMediaId(_tmpCoverMediaId);
            final Media _tmpCoverMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp);
            _result.setCoverMedia(_tmpCoverMedia);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __modelTypeAdapters.toDate(_tmp_1);
            _result.setStartDate(_tmpStartDate);
            final Date _tmpEndDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __modelTypeAdapters.toDate(_tmp_2);
            _result.setEndDate(_tmpEndDate);
            final String _tmpOrderStatus;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmpOrderStatus = null;
            } else {
              _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            _result.setOrderStatus(_tmpOrderStatus);
            final int _tmpVolumeNumber;
            _tmpVolumeNumber = _cursor.getInt(_cursorIndexOfVolumeNumber);
            _result.setVolumeNumber(_tmpVolumeNumber);
            final String _tmpBookLabel;
            if (_cursor.isNull(_cursorIndexOfBookLabel)) {
              _tmpBookLabel = null;
            } else {
              _tmpBookLabel = _cursor.getString(_cursorIndexOfBookLabel);
            }
            _result.setBookLabel(_tmpBookLabel);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            _result.setPageCount(_tmpPageCount);
            final boolean _tmpIsLocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_3 != 0;
            _result.setLocked(_tmpIsLocked);
            final BookCreationModelType _tmpType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_4);
            _result.setType(_tmpType);
            final String _tmpSpine;
            if (_cursor.isNull(_cursorIndexOfSpine)) {
              _tmpSpine = null;
            } else {
              _tmpSpine = _cursor.getString(_cursorIndexOfSpine);
            }
            _result.setSpine(_tmpSpine);
            final String _tmpSpineAlt;
            if (_cursor.isNull(_cursorIndexOfSpineAlt)) {
              _tmpSpineAlt = null;
            } else {
              _tmpSpineAlt = _cursor.getString(_cursorIndexOfSpineAlt);
            }
            _result.setSpineAlt(_tmpSpineAlt);
            final int _tmpMomentCount;
            _tmpMomentCount = _cursor.getInt(_cursorIndexOfMomentCount);
            _result.setMomentCount(_tmpMomentCount);
            final SpineOptions _tmpSpineOptions;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSpineOptions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSpineOptions);
            }
            _tmpSpineOptions = __modelTypeAdapters.toSpineOptions(_tmp_5);
            _result.setSpineOptions(_tmpSpineOptions);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _result.setPageIndex(_tmpPageIndex);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _result.setStatusText(_tmpStatusText);
            final BookStatus _tmpBookStatus;
            if (_cursor.isNull(_cursorIndexOfBookStatus)) {
              _tmpBookStatus = null;
            } else {
              _tmpBookStatus = __BookStatus_stringToEnum(_cursor.getString(_cursorIndexOfBookStatus));
            }
            _result.setBookStatus(_tmpBookStatus);
            final boolean _tmpIsCenteredSpineTitle;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCenteredSpineTitle);
            _tmpIsCenteredSpineTitle = _tmp_6 != 0;
            _result.setCenteredSpineTitle(_tmpIsCenteredSpineTitle);
            final String _tmpSkewyCover;
            if (_cursor.isNull(_cursorIndexOfSkewyCover)) {
              _tmpSkewyCover = null;
            } else {
              _tmpSkewyCover = _cursor.getString(_cursorIndexOfSkewyCover);
            }
            _result.setSkewyCover(_tmpSkewyCover);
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
  public Object deleteAndInsert(final Book book, final Continuation<? super Unit> $completion) {
    return BookDao.DefaultImpls.deleteAndInsert(BookDao_Impl.this, book, $completion);
  }

  @Override
  public Object deleteAndInsert(final List<Book> list,
      final Continuation<? super Unit> $completion) {
    return BookDao.DefaultImpls.deleteAndInsert(BookDao_Impl.this, list, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __BookStatus_enumToString(@NonNull final BookStatus _value) {
    switch (_value) {
      case READY_TO_PRINT: return "READY_TO_PRINT";
      case DELIVERED: return "DELIVERED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private BookStatus __BookStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "READY_TO_PRINT": return BookStatus.READY_TO_PRINT;
      case "DELIVERED": return BookStatus.DELIVERED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
