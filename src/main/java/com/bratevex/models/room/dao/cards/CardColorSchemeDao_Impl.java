package com.bratevex.models.room.dao.cards;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.cards.CardColorScheme;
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
public final class CardColorSchemeDao_Impl implements CardColorSchemeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CardColorScheme> __insertionAdapterOfCardColorScheme;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CardColorSchemeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardColorScheme = new EntityInsertionAdapter<CardColorScheme>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `cardcolorscheme` (`id`,`cardTemplateId`,`sortOrder`,`backgroundColor`,`previewImageUrl`,`overlayImageUrl`,`patternImageUrl`,`backPreviewImageUrl`,`bgColorImageUrl`,`permanentBackFontColor`,`permanentBackAccentColor`,`fontColor`,`logoColor`,`fillColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CardColorScheme entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCardTemplateId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCardTemplateId());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSortOrder());
        }
        final String _tmp = __modelTypeAdapters.fromCardColor(entity.getBackgroundColor());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getPreviewImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPreviewImageUrl());
        }
        if (entity.getOverlayImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOverlayImageUrl());
        }
        if (entity.getPatternImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPatternImageUrl());
        }
        if (entity.getBackPreviewImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBackPreviewImageUrl());
        }
        if (entity.getBgColorImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBgColorImageUrl());
        }
        final String _tmp_1 = __modelTypeAdapters.fromCardColor(entity.getPermanentBackFontColor());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromCardColor(entity.getPermanentBackAccentColor());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromCardColor(entity.getFontColor());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromCardColor(entity.getLogoColor());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __modelTypeAdapters.fromCardColor(entity.getFillColor());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `cardcolorscheme`";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final CardColorScheme scheme, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCardColorScheme.insertAndReturnId(scheme);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<CardColorScheme> schemes,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCardColorScheme.insertAndReturnIdsList(schemes);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<CardColorScheme> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CardColorSchemeDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final CardColorScheme scheme,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CardColorSchemeDao.super.deleteAndInsert(scheme, __cont), $completion);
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
