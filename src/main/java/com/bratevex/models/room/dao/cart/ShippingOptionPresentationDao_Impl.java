package com.bratevex.models.room.dao.cart;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.cart.ShippingOptionPresentation;
import com.bratevex.models.room.model.cart.ShippingOptionSummary;
import java.lang.Class;
import java.lang.Exception;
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
public final class ShippingOptionPresentationDao_Impl implements ShippingOptionPresentationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShippingOptionPresentation> __insertionAdapterOfShippingOptionPresentation;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetSelected;

  private final SharedSQLiteStatement __preparedStmtOfClearSelections;

  public ShippingOptionPresentationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShippingOptionPresentation = new EntityInsertionAdapter<ShippingOptionPresentation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `shippingoptionpresentation` (`sortOrder`,`id`,`displayName`,`isSelected`,`summary`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShippingOptionPresentation entity) {
        statement.bindLong(1, entity.getSortOrder());
        statement.bindLong(2, entity.getId());
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayName());
        }
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final String _tmp_1 = __modelTypeAdapters.fromShippingOptionSummary(entity.getSummary());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ShippingOptionPresentation";
        return _query;
      }
    };
    this.__preparedStmtOfSetSelected = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ShippingOptionPresentation SET isSelected = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSelections = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ShippingOptionPresentation SET isSelected = 0";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<ShippingOptionPresentation> shippingOptionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfShippingOptionPresentation.insertAndReturnIdsList(shippingOptionList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final List<ShippingOptionPresentation> shippingOptionList,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfShippingOptionPresentation.insertAndReturnIdsList(shippingOptionList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final ShippingOptionPresentation shippingOptionPresentation,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfShippingOptionPresentation.insertAndReturnId(shippingOptionPresentation);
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
  public int setSelected(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelected.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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
      __preparedStmtOfSetSelected.release(_stmt);
    }
  }

  @Override
  public int clearSelections() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelections.acquire();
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
      __preparedStmtOfClearSelections.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ShippingOptionPresentation>> getAll() {
    final String _sql = "SELECT * FROM ShippingOptionPresentation ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ShippingOptionPresentation"}, false, new Callable<List<ShippingOptionPresentation>>() {
      @Override
      @Nullable
      public List<ShippingOptionPresentation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final List<ShippingOptionPresentation> _result = new ArrayList<ShippingOptionPresentation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShippingOptionPresentation _item;
            _item = new ShippingOptionPresentation();
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item.setDisplayName(_tmpDisplayName);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _item.setSelected(_tmpIsSelected);
            final ShippingOptionSummary _tmpSummary;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSummary);
            }
            _tmpSummary = __modelTypeAdapters.toShippingOptionSummary(_tmp_1);
            _item.setSummary(_tmpSummary);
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
  public int clearAndSelect(final ShippingOptionPresentation shippingOptionPresentation) {
    __db.beginTransaction();
    try {
      final int _result = ShippingOptionPresentationDao.DefaultImpls.clearAndSelect(ShippingOptionPresentationDao_Impl.this, shippingOptionPresentation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertBackground(
      final List<ShippingOptionPresentation> shippingOptionPresentationList) {
    ShippingOptionPresentationDao.DefaultImpls.deleteAndInsertBackground(ShippingOptionPresentationDao_Impl.this, shippingOptionPresentationList);
  }

  @Override
  public Object deleteAndInsert(
      final List<ShippingOptionPresentation> shippingOptionPresentationList,
      final Continuation<? super Unit> $completion) {
    return ShippingOptionPresentationDao.DefaultImpls.deleteAndInsert(ShippingOptionPresentationDao_Impl.this, shippingOptionPresentationList, $completion);
  }

  @Override
  public Object deleteAndInsert(final ShippingOptionPresentation shippingOptionPresentation,
      final Continuation<? super Unit> $completion) {
    return ShippingOptionPresentationDao.DefaultImpls.deleteAndInsert(ShippingOptionPresentationDao_Impl.this, shippingOptionPresentation, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
