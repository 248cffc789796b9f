package com.bratevex.models.room.dao.duplo;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.duplo.DuploBanner;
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
public final class DuploBannerDao_Impl implements DuploBannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DuploBanner> __insertionAdapterOfDuploBanner;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DuploBannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDuploBanner = new EntityInsertionAdapter<DuploBanner>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `duplobanner` (`headlineText`,`headlineColor`,`subheadlineText`,`subheadlineColor`,`backgroundColor`,`id`,`isActive`,`parentKey`,`properties`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DuploBanner entity) {
        if (entity.getHeadlineText() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHeadlineText());
        }
        if (entity.getHeadlineColor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHeadlineColor());
        }
        if (entity.getSubheadlineText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSubheadlineText());
        }
        if (entity.getSubheadlineColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSubheadlineColor());
        }
        if (entity.getBackgroundColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBackgroundColor());
        }
        statement.bindLong(6, entity.getId());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getParentKey() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getParentKey());
        }
        final String _tmp_1 = __modelTypeAdapters.fromTileProperties(entity.getProperties());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `duplobanner`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DuploBanner item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDuploBanner.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<DuploBanner> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfDuploBanner.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final DuploBanner item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDuploBanner.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<DuploBanner> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDuploBanner.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<DuploBanner> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DuploBannerDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final DuploBanner item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DuploBannerDao.super.deleteAndInsert(item, __cont), $completion);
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
}
