package com.bratevex.models.room.dao.common;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.room.model.common.Color;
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
public final class ColorDao_Impl implements ColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Color> __insertionAdapterOfColor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColor = new EntityInsertionAdapter<Color>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `color` (`id`,`name`,`red`,`green`,`blue`,`cyan`,`magenta`,`yellow`,`k`,`hex`,`hasRgbValue`,`hasCmykValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Color entity) {
        statement.bindLong(1, entity.getId());
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.getRed() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRed());
        }
        if (entity.getGreen() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getGreen());
        }
        if (entity.getBlue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getBlue());
        }
        if (entity.getCyan() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCyan());
        }
        if (entity.getMagenta() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMagenta());
        }
        if (entity.getYellow() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getYellow());
        }
        if (entity.getK() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getK());
        }
        if (entity.getHex() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getHex());
        }
        final int _tmp = entity.getHasRgbValue() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.getHasCmykValue() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `color`";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final Color color, final Continuation<Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfColor.insertAndReturnId(color);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<Color> list, final Continuation<List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfColor.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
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
  public Object deleteAllAsync(final Continuation<Unit> arg0) {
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
  public Object deleteAndInsert(final Color color, final Continuation<? super Unit> $completion) {
    return ColorDao.DefaultImpls.deleteAndInsert(ColorDao_Impl.this, color, $completion);
  }

  @Override
  public Object deleteAndInsert(final List<Color> list,
      final Continuation<? super Unit> $completion) {
    return ColorDao.DefaultImpls.deleteAndInsert(ColorDao_Impl.this, list, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
