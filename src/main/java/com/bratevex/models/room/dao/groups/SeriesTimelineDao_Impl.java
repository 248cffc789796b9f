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
import com.bratevex.models.enums.OrderStatusType;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.groups.SeriesTimeline;
import com.bratevex.models.room.model.groups.SeriesTimelineBook;
import com.bratevex.models.room.model.groups.SeriesTimelineOrder;
import java.lang.Class;
import java.lang.Exception;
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
public final class SeriesTimelineDao_Impl implements SeriesTimelineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SeriesTimeline> __insertionAdapterOfSeriesTimeline;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAsync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupIdSync;

  public SeriesTimelineDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeriesTimeline = new EntityInsertionAdapter<SeriesTimeline>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `seriestimeline` (`privateBookGroupId`,`orderId`,`groupId`,`orderStatus`,`syncingPhotoCount`,`erroredPhotoCount`,`orderDelayedForSyncing`,`totalVolumeCount`,`orderProcessPending`,`forcedToOrderProcessor`,`books`,`otherOrders`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SeriesTimeline entity) {
        statement.bindLong(1, entity.getPrivateBookGroupId());
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOrderId());
        }
        statement.bindLong(3, entity.getGroupId());
        final String _tmp = __modelTypeAdapters.fromOrderStatusType(entity.getOrderStatus());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.getSyncingPhotoCount());
        statement.bindLong(6, entity.getErroredPhotoCount());
        final int _tmp_1 = entity.getOrderDelayedForSyncing() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getTotalVolumeCount());
        final int _tmp_2 = entity.getOrderProcessPending() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.getForcedToOrderProcessor() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final String _tmp_4 = __modelTypeAdapters.fromSeriesTimelineBookList(entity.getBooks());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __modelTypeAdapters.fromSeriesTimelineOrderList(entity.getOtherOrders());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteAllAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `seriestimeline`";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupIdSync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `seriestimeline` WHERE privateBookGroupId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final List<SeriesTimeline> timeline,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSeriesTimeline.insertAndReturnIdsList(timeline);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final SeriesTimeline timeline, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSeriesTimeline.insertAndReturnId(timeline);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public long insert(final SeriesTimeline timeline) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSeriesTimeline.insertAndReturnId(timeline);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final long groupId, final SeriesTimeline timeline) {
    __db.beginTransaction();
    try {
      SeriesTimelineDao.super.replace(groupId, timeline);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAndInsert(final List<SeriesTimeline> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeriesTimelineDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final SeriesTimeline timeline,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeriesTimelineDao.super.deleteAndInsert(timeline, __cont), $completion);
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
  public int deleteByGroupIdSync(final long groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupIdSync.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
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
      __preparedStmtOfDeleteByGroupIdSync.release(_stmt);
    }
  }

  @Override
  public LiveData<SeriesTimeline> getSeriesTimelineByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM `seriestimeline` WHERE privateBookGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"seriestimeline"}, false, new Callable<SeriesTimeline>() {
      @Override
      @Nullable
      public SeriesTimeline call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrivateBookGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "privateBookGroupId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfSyncingPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "syncingPhotoCount");
          final int _cursorIndexOfErroredPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "erroredPhotoCount");
          final int _cursorIndexOfOrderDelayedForSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDelayedForSyncing");
          final int _cursorIndexOfTotalVolumeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVolumeCount");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          final int _cursorIndexOfForcedToOrderProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedToOrderProcessor");
          final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
          final int _cursorIndexOfOtherOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOrders");
          final SeriesTimeline _result;
          if (_cursor.moveToFirst()) {
            _result = new SeriesTimeline();
            final long _tmpPrivateBookGroupId;
            _tmpPrivateBookGroupId = _cursor.getLong(_cursorIndexOfPrivateBookGroupId);
            _result.setPrivateBookGroupId(_tmpPrivateBookGroupId);
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            _result.setOrderId(_tmpOrderId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final OrderStatusType _tmpOrderStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            _tmpOrderStatus = __modelTypeAdapters.toOrderStatusType(_tmp);
            _result.setOrderStatus(_tmpOrderStatus);
            final int _tmpSyncingPhotoCount;
            _tmpSyncingPhotoCount = _cursor.getInt(_cursorIndexOfSyncingPhotoCount);
            _result.setSyncingPhotoCount(_tmpSyncingPhotoCount);
            final int _tmpErroredPhotoCount;
            _tmpErroredPhotoCount = _cursor.getInt(_cursorIndexOfErroredPhotoCount);
            _result.setErroredPhotoCount(_tmpErroredPhotoCount);
            final boolean _tmpOrderDelayedForSyncing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOrderDelayedForSyncing);
            _tmpOrderDelayedForSyncing = _tmp_1 != 0;
            _result.setOrderDelayedForSyncing(_tmpOrderDelayedForSyncing);
            final int _tmpTotalVolumeCount;
            _tmpTotalVolumeCount = _cursor.getInt(_cursorIndexOfTotalVolumeCount);
            _result.setTotalVolumeCount(_tmpTotalVolumeCount);
            final boolean _tmpOrderProcessPending;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_2 != 0;
            _result.setOrderProcessPending(_tmpOrderProcessPending);
            final boolean _tmpForcedToOrderProcessor;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForcedToOrderProcessor);
            _tmpForcedToOrderProcessor = _tmp_3 != 0;
            _result.setForcedToOrderProcessor(_tmpForcedToOrderProcessor);
            final List<SeriesTimelineBook> _tmpBooks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBooks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBooks);
            }
            _tmpBooks = __modelTypeAdapters.toSeriesTimelineBookList(_tmp_4);
            _result.setBooks(_tmpBooks);
            final List<SeriesTimelineOrder> _tmpOtherOrders;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOtherOrders)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOtherOrders);
            }
            _tmpOtherOrders = __modelTypeAdapters.toSeriesTimelineOrderList(_tmp_5);
            _result.setOtherOrders(_tmpOtherOrders);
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
  public LiveData<SeriesTimeline> getTimelineByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM `seriestimeline` WHERE privateBookGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"seriestimeline"}, false, new Callable<SeriesTimeline>() {
      @Override
      @Nullable
      public SeriesTimeline call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrivateBookGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "privateBookGroupId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfSyncingPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "syncingPhotoCount");
          final int _cursorIndexOfErroredPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "erroredPhotoCount");
          final int _cursorIndexOfOrderDelayedForSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDelayedForSyncing");
          final int _cursorIndexOfTotalVolumeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVolumeCount");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          final int _cursorIndexOfForcedToOrderProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedToOrderProcessor");
          final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
          final int _cursorIndexOfOtherOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOrders");
          final SeriesTimeline _result;
          if (_cursor.moveToFirst()) {
            _result = new SeriesTimeline();
            final long _tmpPrivateBookGroupId;
            _tmpPrivateBookGroupId = _cursor.getLong(_cursorIndexOfPrivateBookGroupId);
            _result.setPrivateBookGroupId(_tmpPrivateBookGroupId);
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            _result.setOrderId(_tmpOrderId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final OrderStatusType _tmpOrderStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            _tmpOrderStatus = __modelTypeAdapters.toOrderStatusType(_tmp);
            _result.setOrderStatus(_tmpOrderStatus);
            final int _tmpSyncingPhotoCount;
            _tmpSyncingPhotoCount = _cursor.getInt(_cursorIndexOfSyncingPhotoCount);
            _result.setSyncingPhotoCount(_tmpSyncingPhotoCount);
            final int _tmpErroredPhotoCount;
            _tmpErroredPhotoCount = _cursor.getInt(_cursorIndexOfErroredPhotoCount);
            _result.setErroredPhotoCount(_tmpErroredPhotoCount);
            final boolean _tmpOrderDelayedForSyncing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOrderDelayedForSyncing);
            _tmpOrderDelayedForSyncing = _tmp_1 != 0;
            _result.setOrderDelayedForSyncing(_tmpOrderDelayedForSyncing);
            final int _tmpTotalVolumeCount;
            _tmpTotalVolumeCount = _cursor.getInt(_cursorIndexOfTotalVolumeCount);
            _result.setTotalVolumeCount(_tmpTotalVolumeCount);
            final boolean _tmpOrderProcessPending;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_2 != 0;
            _result.setOrderProcessPending(_tmpOrderProcessPending);
            final boolean _tmpForcedToOrderProcessor;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForcedToOrderProcessor);
            _tmpForcedToOrderProcessor = _tmp_3 != 0;
            _result.setForcedToOrderProcessor(_tmpForcedToOrderProcessor);
            final List<SeriesTimelineBook> _tmpBooks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBooks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBooks);
            }
            _tmpBooks = __modelTypeAdapters.toSeriesTimelineBookList(_tmp_4);
            _result.setBooks(_tmpBooks);
            final List<SeriesTimelineOrder> _tmpOtherOrders;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOtherOrders)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOtherOrders);
            }
            _tmpOtherOrders = __modelTypeAdapters.toSeriesTimelineOrderList(_tmp_5);
            _result.setOtherOrders(_tmpOtherOrders);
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
  public LiveData<SeriesTimeline> getSeriesTimelineByGroupIdOrderId(final long groupId,
      final Long orderId) {
    final String _sql = "SELECT * FROM `seriestimeline` WHERE privateBookGroupId = ? AND orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"seriestimeline"}, false, new Callable<SeriesTimeline>() {
      @Override
      @Nullable
      public SeriesTimeline call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrivateBookGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "privateBookGroupId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
          final int _cursorIndexOfSyncingPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "syncingPhotoCount");
          final int _cursorIndexOfErroredPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "erroredPhotoCount");
          final int _cursorIndexOfOrderDelayedForSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDelayedForSyncing");
          final int _cursorIndexOfTotalVolumeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVolumeCount");
          final int _cursorIndexOfOrderProcessPending = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProcessPending");
          final int _cursorIndexOfForcedToOrderProcessor = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedToOrderProcessor");
          final int _cursorIndexOfBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
          final int _cursorIndexOfOtherOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOrders");
          final SeriesTimeline _result;
          if (_cursor.moveToFirst()) {
            _result = new SeriesTimeline();
            final long _tmpPrivateBookGroupId;
            _tmpPrivateBookGroupId = _cursor.getLong(_cursorIndexOfPrivateBookGroupId);
            _result.setPrivateBookGroupId(_tmpPrivateBookGroupId);
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            _result.setOrderId(_tmpOrderId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final OrderStatusType _tmpOrderStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOrderStatus);
            }
            _tmpOrderStatus = __modelTypeAdapters.toOrderStatusType(_tmp);
            _result.setOrderStatus(_tmpOrderStatus);
            final int _tmpSyncingPhotoCount;
            _tmpSyncingPhotoCount = _cursor.getInt(_cursorIndexOfSyncingPhotoCount);
            _result.setSyncingPhotoCount(_tmpSyncingPhotoCount);
            final int _tmpErroredPhotoCount;
            _tmpErroredPhotoCount = _cursor.getInt(_cursorIndexOfErroredPhotoCount);
            _result.setErroredPhotoCount(_tmpErroredPhotoCount);
            final boolean _tmpOrderDelayedForSyncing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOrderDelayedForSyncing);
            _tmpOrderDelayedForSyncing = _tmp_1 != 0;
            _result.setOrderDelayedForSyncing(_tmpOrderDelayedForSyncing);
            final int _tmpTotalVolumeCount;
            _tmpTotalVolumeCount = _cursor.getInt(_cursorIndexOfTotalVolumeCount);
            _result.setTotalVolumeCount(_tmpTotalVolumeCount);
            final boolean _tmpOrderProcessPending;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOrderProcessPending);
            _tmpOrderProcessPending = _tmp_2 != 0;
            _result.setOrderProcessPending(_tmpOrderProcessPending);
            final boolean _tmpForcedToOrderProcessor;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForcedToOrderProcessor);
            _tmpForcedToOrderProcessor = _tmp_3 != 0;
            _result.setForcedToOrderProcessor(_tmpForcedToOrderProcessor);
            final List<SeriesTimelineBook> _tmpBooks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBooks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBooks);
            }
            _tmpBooks = __modelTypeAdapters.toSeriesTimelineBookList(_tmp_4);
            _result.setBooks(_tmpBooks);
            final List<SeriesTimelineOrder> _tmpOtherOrders;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOtherOrders)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOtherOrders);
            }
            _tmpOtherOrders = __modelTypeAdapters.toSeriesTimelineOrderList(_tmp_5);
            _result.setOtherOrders(_tmpOtherOrders);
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
}
