package com.bratevex.models.room.dao.duplo;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.duplo.DuploHomeBanner;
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
public final class DuploHomeBannerDao_Impl implements DuploHomeBannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DuploHomeBanner> __insertionAdapterOfDuploHomeBanner;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAsync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DuploHomeBannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDuploHomeBanner = new EntityInsertionAdapter<DuploHomeBanner>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `duplohomebanner` (`imageURL`,`aspectRatio`,`actionURI`,`aspectRatioFloat`,`id`,`isActive`,`parentKey`,`properties`) VALUES (?,?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DuploHomeBanner entity) {
        if (entity.getImageURL() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getImageURL());
        }
        if (entity.getAspectRatio() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAspectRatio());
        }
        if (entity.getActionURI() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getActionURI());
        }
        if (entity.getAspectRatioFloat() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getAspectRatioFloat());
        }
        statement.bindLong(5, entity.getId());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getParentKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getParentKey());
        }
        final String _tmp_1 = __modelTypeAdapters.fromTileProperties(entity.getProperties());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAllAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DuploHomeBanner";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from DuploHomeBanner";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final DuploHomeBanner banner, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDuploHomeBanner.insertAndReturnId(banner);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<DuploHomeBanner> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDuploHomeBanner.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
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
  public Object deleteAndInsert(final List<DuploHomeBanner> list,
      final Continuation<? super Unit> $completion) {
    return DuploHomeBannerDao.DefaultImpls.deleteAndInsert(DuploHomeBannerDao_Impl.this, list, $completion);
  }

  @Override
  public Object deleteAndInsert(final DuploHomeBanner banner,
      final Continuation<? super Unit> $completion) {
    return DuploHomeBannerDao.DefaultImpls.deleteAndInsert(DuploHomeBannerDao_Impl.this, banner, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
