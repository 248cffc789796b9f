package com.bratevex.models.room.dao.groups.home;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.groups.home.HomeGroupBase;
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
public final class HomeGroupBaseDao_Impl implements HomeGroupBaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeGroupBase> __insertionAdapterOfHomeGroupBase;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomeGroupBaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeGroupBase = new EntityInsertionAdapter<HomeGroupBase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `homegroupbase` (`groupId`,`personId`,`groupTitle`,`bookCreationModelType`,`bookSize`,`hardcoverPreview`,`hasActiveOrder`,`contributorList`,`groupSkewyUrl`,`productDisplayName`,`sortOrder`,`showAll`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HomeGroupBase entity) {
        statement.bindLong(1, entity.getGroupId());
        if (entity.personId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.personId);
        }
        if (entity.groupTitle == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.groupTitle);
        }
        final String _tmp = __modelTypeAdapters.fromBookCreationModelType(entity.getBookCreationModelType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromBookSize(entity.getBookSize());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final int _tmp_2 = entity.getHardcoverPreview() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.getHasActiveOrder() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final String _tmp_4 = __modelTypeAdapters.fromContributorListList(entity.getContributorList());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        if (entity.groupSkewyUrl == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.groupSkewyUrl);
        }
        if (entity.productDisplayName == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.productDisplayName);
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSortOrder());
        }
        final int _tmp_5 = entity.getShowAll() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `homegroupbase`";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final HomeGroupBase group, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHomeGroupBase.insertAndReturnId(group);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<? extends HomeGroupBase> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHomeGroupBase.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final HomeGroupBase group,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> HomeGroupBaseDao.super.deleteAndInsert(group, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final List<? extends HomeGroupBase> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> HomeGroupBaseDao.super.deleteAndInsert(list, __cont), $completion);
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
