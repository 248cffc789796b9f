package com.bratevex.models.room.dao.cart;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.cart.ShoppingCartGiftDetails;
import com.bratevex.models.room.model.cart.ShoppingCartItem;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.models.room.model.products.Pricing;
import com.bratevex.models.room.model.products.Product;
import java.lang.Class;
import java.lang.Exception;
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
public final class ShoppingCartItemDao_Impl implements ShoppingCartItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShoppingCartItem> __insertionAdapterOfShoppingCartItem;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<ShoppingCartItem> __updateAdapterOfShoppingCartItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShoppingCartItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingCartItem = new EntityInsertionAdapter<ShoppingCartItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `shoppingcartitem` (`id`,`created`,`lastUpdated`,`product`,`quantity`,`gift`,`groupId`,`bookId`,`price`,`group`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShoppingCartItem entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __modelTypeAdapters.fromDate(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromDate(entity.getLastUpdated());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromProduct(entity.getProduct());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        statement.bindLong(5, entity.getQuantity());
        final String _tmp_3 = __modelTypeAdapters.fromShoppingCartGiftDetails(entity.getGift());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getGroupId());
        }
        if (entity.getBookId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBookId());
        }
        final String _tmp_4 = __modelTypeAdapters.fromPricing(entity.getPrice());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        final String _tmp_5 = __modelTypeAdapters.fromGroup(entity.getGroup());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
      }
    };
    this.__updateAdapterOfShoppingCartItem = new EntityDeletionOrUpdateAdapter<ShoppingCartItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `shoppingcartitem` SET `id` = ?,`created` = ?,`lastUpdated` = ?,`product` = ?,`quantity` = ?,`gift` = ?,`groupId` = ?,`bookId` = ?,`price` = ?,`group` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShoppingCartItem entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __modelTypeAdapters.fromDate(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromDate(entity.getLastUpdated());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromProduct(entity.getProduct());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        statement.bindLong(5, entity.getQuantity());
        final String _tmp_3 = __modelTypeAdapters.fromShoppingCartGiftDetails(entity.getGift());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getGroupId());
        }
        if (entity.getBookId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBookId());
        }
        final String _tmp_4 = __modelTypeAdapters.fromPricing(entity.getPrice());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        final String _tmp_5 = __modelTypeAdapters.fromGroup(entity.getGroup());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ShoppingCartItem";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ShoppingCartItem shoppingCartItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfShoppingCartItem.insertAndReturnId(shoppingCartItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ShoppingCartItem> shoppingCartItemList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfShoppingCartItem.insertAndReturnIdsList(shoppingCartItemList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ShoppingCartItem shoppingCartItem,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfShoppingCartItem.insertAndReturnId(shoppingCartItem);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<ShoppingCartItem> shoppingCartItemList,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfShoppingCartItem.insertAndReturnIdsList(shoppingCartItemList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public int update(final ShoppingCartItem shoppingCartItem) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfShoppingCartItem.handle(shoppingCartItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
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
  public LiveData<List<ShoppingCartItem>> getAll() {
    final String _sql = "SELECT * FROM ShoppingCartItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ShoppingCartItem"}, false, new Callable<List<ShoppingCartItem>>() {
      @Override
      @Nullable
      public List<ShoppingCartItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final List<ShoppingCartItem> _result = new ArrayList<ShoppingCartItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingCartItem _item;
            _item = new ShoppingCartItem();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Date _tmpCreated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreated);
            }
            _tmpCreated = __modelTypeAdapters.toDate(_tmp);
            _item.setCreated(_tmpCreated);
            final Date _tmpLastUpdated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __modelTypeAdapters.toDate(_tmp_1);
            _item.setLastUpdated(_tmpLastUpdated);
            final Product _tmpProduct;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProduct);
            }
            _tmpProduct = __modelTypeAdapters.toProduct(_tmp_2);
            _item.setProduct(_tmpProduct);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final ShoppingCartGiftDetails _tmpGift;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGift);
            }
            _tmpGift = __modelTypeAdapters.toShoppingCartGiftDetails(_tmp_3);
            _item.setGift(_tmpGift);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Pricing _tmpPrice;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = __modelTypeAdapters.toPricing(_tmp_4);
            _item.setPrice(_tmpPrice);
            final Group _tmpGroup;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGroup);
            }
            _tmpGroup = __modelTypeAdapters.toGroup(_tmp_5);
            _item.setGroup(_tmpGroup);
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
  public LiveData<Integer> allCount() {
    final String _sql = "SELECT COUNT(*) from ShoppingCartItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ShoppingCartItem"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public LiveData<ShoppingCartItem> getShoppingCartItemWithGroup(final long id) {
    final String _sql = "SELECT * FROM ShoppingCartItem WHERE groupId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ShoppingCartItem"}, false, new Callable<ShoppingCartItem>() {
      @Override
      @Nullable
      public ShoppingCartItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final ShoppingCartItem _result;
          if (_cursor.moveToFirst()) {
            _result = new ShoppingCartItem();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpCreated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreated);
            }
            _tmpCreated = __modelTypeAdapters.toDate(_tmp);
            _result.setCreated(_tmpCreated);
            final Date _tmpLastUpdated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __modelTypeAdapters.toDate(_tmp_1);
            _result.setLastUpdated(_tmpLastUpdated);
            final Product _tmpProduct;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProduct);
            }
            _tmpProduct = __modelTypeAdapters.toProduct(_tmp_2);
            _result.setProduct(_tmpProduct);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _result.setQuantity(_tmpQuantity);
            final ShoppingCartGiftDetails _tmpGift;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGift);
            }
            _tmpGift = __modelTypeAdapters.toShoppingCartGiftDetails(_tmp_3);
            _result.setGift(_tmpGift);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final Pricing _tmpPrice;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = __modelTypeAdapters.toPricing(_tmp_4);
            _result.setPrice(_tmpPrice);
            final Group _tmpGroup;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGroup);
            }
            _tmpGroup = __modelTypeAdapters.toGroup(_tmp_5);
            _result.setGroup(_tmpGroup);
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
  public ShoppingCartItem getShoppingCartItemByIdSync(final long id) {
    final String _sql = "SELECT * FROM ShoppingCartItem WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final ShoppingCartItem _result;
      if (_cursor.moveToFirst()) {
        _result = new ShoppingCartItem();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Date _tmpCreated;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreated);
        }
        _tmpCreated = __modelTypeAdapters.toDate(_tmp);
        _result.setCreated(_tmpCreated);
        final Date _tmpLastUpdated;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = __modelTypeAdapters.toDate(_tmp_1);
        _result.setLastUpdated(_tmpLastUpdated);
        final Product _tmpProduct;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProduct);
        }
        _tmpProduct = __modelTypeAdapters.toProduct(_tmp_2);
        _result.setProduct(_tmpProduct);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final ShoppingCartGiftDetails _tmpGift;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGift)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGift);
        }
        _tmpGift = __modelTypeAdapters.toShoppingCartGiftDetails(_tmp_3);
        _result.setGift(_tmpGift);
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBookId(_tmpBookId);
        final Pricing _tmpPrice;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
        }
        _tmpPrice = __modelTypeAdapters.toPricing(_tmp_4);
        _result.setPrice(_tmpPrice);
        final Group _tmpGroup;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGroup);
        }
        _tmpGroup = __modelTypeAdapters.toGroup(_tmp_5);
        _result.setGroup(_tmpGroup);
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
  public LiveData<ShoppingCartItem> getShoppingCartItemWithGroupAndBook(final long id,
      final String bookId) {
    final String _sql = "SELECT * FROM ShoppingCartItem WHERE groupId = ? AND bookId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"ShoppingCartItem"}, false, new Callable<ShoppingCartItem>() {
      @Override
      @Nullable
      public ShoppingCartItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final ShoppingCartItem _result;
          if (_cursor.moveToFirst()) {
            _result = new ShoppingCartItem();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpCreated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreated);
            }
            _tmpCreated = __modelTypeAdapters.toDate(_tmp);
            _result.setCreated(_tmpCreated);
            final Date _tmpLastUpdated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __modelTypeAdapters.toDate(_tmp_1);
            _result.setLastUpdated(_tmpLastUpdated);
            final Product _tmpProduct;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProduct);
            }
            _tmpProduct = __modelTypeAdapters.toProduct(_tmp_2);
            _result.setProduct(_tmpProduct);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _result.setQuantity(_tmpQuantity);
            final ShoppingCartGiftDetails _tmpGift;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGift);
            }
            _tmpGift = __modelTypeAdapters.toShoppingCartGiftDetails(_tmp_3);
            _result.setGift(_tmpGift);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final Pricing _tmpPrice;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = __modelTypeAdapters.toPricing(_tmp_4);
            _result.setPrice(_tmpPrice);
            final Group _tmpGroup;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGroup);
            }
            _tmpGroup = __modelTypeAdapters.toGroup(_tmp_5);
            _result.setGroup(_tmpGroup);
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
  public Object getShoppingCartItemByIdAsync(final long id,
      final Continuation<? super ShoppingCartItem> arg1) {
    final String _sql = "SELECT * FROM ShoppingCartItem WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShoppingCartItem>() {
      @Override
      @Nullable
      public ShoppingCartItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final ShoppingCartItem _result;
          if (_cursor.moveToFirst()) {
            _result = new ShoppingCartItem();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpCreated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreated);
            }
            _tmpCreated = __modelTypeAdapters.toDate(_tmp);
            _result.setCreated(_tmpCreated);
            final Date _tmpLastUpdated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __modelTypeAdapters.toDate(_tmp_1);
            _result.setLastUpdated(_tmpLastUpdated);
            final Product _tmpProduct;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProduct);
            }
            _tmpProduct = __modelTypeAdapters.toProduct(_tmp_2);
            _result.setProduct(_tmpProduct);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _result.setQuantity(_tmpQuantity);
            final ShoppingCartGiftDetails _tmpGift;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGift);
            }
            _tmpGift = __modelTypeAdapters.toShoppingCartGiftDetails(_tmp_3);
            _result.setGift(_tmpGift);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final Pricing _tmpPrice;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = __modelTypeAdapters.toPricing(_tmp_4);
            _result.setPrice(_tmpPrice);
            final Group _tmpGroup;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGroup);
            }
            _tmpGroup = __modelTypeAdapters.toGroup(_tmp_5);
            _result.setGroup(_tmpGroup);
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
  public Object allAsync(final Continuation<? super List<ShoppingCartItem>> arg0) {
    final String _sql = "SELECT * FROM ShoppingCartItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShoppingCartItem>>() {
      @Override
      @NonNull
      public List<ShoppingCartItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfGift = CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final List<ShoppingCartItem> _result = new ArrayList<ShoppingCartItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingCartItem _item;
            _item = new ShoppingCartItem();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Date _tmpCreated;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreated);
            }
            _tmpCreated = __modelTypeAdapters.toDate(_tmp);
            _item.setCreated(_tmpCreated);
            final Date _tmpLastUpdated;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __modelTypeAdapters.toDate(_tmp_1);
            _item.setLastUpdated(_tmpLastUpdated);
            final Product _tmpProduct;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProduct);
            }
            _tmpProduct = __modelTypeAdapters.toProduct(_tmp_2);
            _item.setProduct(_tmpProduct);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final ShoppingCartGiftDetails _tmpGift;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGift);
            }
            _tmpGift = __modelTypeAdapters.toShoppingCartGiftDetails(_tmp_3);
            _item.setGift(_tmpGift);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Pricing _tmpPrice;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = __modelTypeAdapters.toPricing(_tmp_4);
            _item.setPrice(_tmpPrice);
            final Group _tmpGroup;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGroup);
            }
            _tmpGroup = __modelTypeAdapters.toGroup(_tmp_5);
            _item.setGroup(_tmpGroup);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public void deleteAndInsertBackground(final List<ShoppingCartItem> list) {
    ShoppingCartItemDao.DefaultImpls.deleteAndInsertBackground(ShoppingCartItemDao_Impl.this, list);
  }

  @Override
  public Object deleteAndInsert(final List<ShoppingCartItem> shoppingCartItemList,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShoppingCartItemDao.DefaultImpls.deleteAndInsert(ShoppingCartItemDao_Impl.this, shoppingCartItemList, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final ShoppingCartItem shoppingCartItem,
      final Continuation<? super Unit> $completion) {
    return ShoppingCartItemDao.DefaultImpls.deleteAndInsert(ShoppingCartItemDao_Impl.this, shoppingCartItem, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
