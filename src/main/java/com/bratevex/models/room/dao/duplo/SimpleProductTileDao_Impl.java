/*
 * Stores and reads SimpleProductTile rows in the `simpleproducttile` SQLite table through Room.
 * The constructor only builds adapters and shared statements around the database; the public
 * methods supply the entities and arguments. Each write is a suspend method that runs a Callable
 * through CoroutinesRoom.execute, except the blocking deleteAll. Each of those Callables opens its
 * own transaction and commits it only if no exception is thrown. The two readers map every cursor
 * row back into a new entity. One ModelTypeAdapters instance turns width, textGradient and
 * properties into single text columns on write and back on read. Both deleteAndInsert overloads
 * run the interface's default body inside one Room transaction, so the calls it makes commit or
 * roll back together.
 */
package com.bratevex.models.room.dao.duplo;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import com.bratevex.models.room.model.duplo.SimpleProductTile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SimpleProductTileDao_Impl implements SimpleProductTileDao {
  // The database that every adapter, shared statement, query and transaction in this class runs
  // against.
  private final RoomDatabase __db;

  // Runs an INSERT OR REPLACE, so under SQLite rules a uniqueness or primary-key conflict replaces
  // the existing row instead of failing the insert.
  private final EntityInsertionAdapter<SimpleProductTile> __insertionAdapterOfSimpleProductTile;

  // Shared by both bind methods and both readers, so each pair must round-trip:
  // fromTileWidth/toTileWidth, fromStringList/toStringList and
  // fromTileProperties/toTileProperties. If one direction changes format, rows written earlier may
  // no longer decode.
  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  // Matches rows by `id` alone, so every other field of the passed entity is ignored when
  // deleting.
  private final EntityDeletionOrUpdateAdapter<SimpleProductTile> __deletionAdapterOfSimpleProductTile;

  // UPDATE OR ABORT makes a constraint violation throw; inside updateAsync that exception skips
  // setTransactionSuccessful, so the whole batch rolls back.
  private final EntityDeletionOrUpdateAdapter<SimpleProductTile> __updateAdapterOfSimpleProductTile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdSync;

  // One compiled statement shared by deleteAll and deleteAllAsync; every acquire must be matched
  // by a release, which both methods do in an outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes by parentKey; the key is bound fresh on each acquire in deleteByKeyAsync.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyAsync;

  // Nothing touches the database here: each adapter and shared statement only supplies its SQL
  // and, for entities, the code that binds one instance.
  public SimpleProductTileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The 22 placeholders follow the column list exactly, so bind must use indexes 1 to 22 in the
    // same order; adding a column means changing this SQL, both bind methods, the update SQL and
    // both cursor readers together.
    this.__insertionAdapterOfSimpleProductTile = new EntityInsertionAdapter<SimpleProductTile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign a new id when the entity's id is 0
        return "INSERT OR REPLACE INTO `simpleproducttile` (`actionUri`,`imageUrl`,`title`,`tagline`,`info`,`infoDescriptor`,`layoutKey`,`categoryKey`,`analyticsEvent`,`width`,`tileColor`,`textColor`,`priceTextColor`,`flagText`,`flagColor`,`flagTextColor`,`containsPriceData`,`textGradient`,`id`,`isActive`,`parentKey`,`properties`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      // Each nullable text field becomes either SQL NULL or its string. Field values are read
      // through public fields or getters as the entity exposes them; converted fields go through
      // ModelTypeAdapters first.
      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleProductTile value) {
        if (value.actionUri == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.actionUri);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageUrl);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.tagline == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.tagline);
        }
        if (value.info == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.info);
        }
        if (value.getInfoDescriptor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInfoDescriptor());
        }
        if (value.layoutKey == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.layoutKey);
        }
        if (value.categoryKey == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.categoryKey);
        }
        if (value.getAnalyticsEvent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAnalyticsEvent());
        }
        final String _tmp;
        // Width has no direct SQLite type, so it is stored as the string fromTileWidth returns; a
        // null result is written as NULL rather than passed to bindString.
        _tmp = __modelTypeAdapters.fromTileWidth(value.getWidth());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getTileColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTileColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTextColor());
        }
        if (value.getPriceTextColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPriceTextColor());
        }
        if (value.getFlagText() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFlagText());
        }
        if (value.getFlagColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFlagColor());
        }
        if (value.getFlagTextColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFlagTextColor());
        }
        if (value.containsPriceData == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.containsPriceData);
        }
        final String _tmp_1;
        // The gradient list is flattened into one text column; toStringList reverses it when
        // reading.
        _tmp_1 = __modelTypeAdapters.fromStringList(value.getTextGradient());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        // With the nullif wrapper, an entity whose id is 0 gets a fresh id, which insertAsync
        // hands back as the row id SQLite reports; an id such as 42 is written as 42.
        stmt.bindLong(19, value.getId());
        final int _tmp_2;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. allActiveByKeyAsync
        // filters on `isActive` = 1, so true must keep mapping to exactly 1.
        _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (value.getParentKey() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getParentKey());
        }
        final String _tmp_3;
        // Properties are serialized to one text column; a null result from the adapter is stored
        // as NULL.
        _tmp_3 = __modelTypeAdapters.fromTileProperties(value.getProperties());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
      }
    };
    // Delete adapter used through the entity's id only.
    this.__deletionAdapterOfSimpleProductTile = new EntityDeletionOrUpdateAdapter<SimpleProductTile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `simpleproducttile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleProductTile value) {
        // Only the id is bound; a tile whose id is not in the table deletes nothing and adds 0 to
        // the adapter's count.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter keyed by id; it rewrites every column of the matching row.
    this.__updateAdapterOfSimpleProductTile = new EntityDeletionOrUpdateAdapter<SimpleProductTile>(__db) {
      @Override
      public String createQuery() {
        // `id` appears both in SET and in WHERE, and both get the same value, so an update never
        // moves a row to another id.
        return "UPDATE OR ABORT `simpleproducttile` SET `actionUri` = ?,`imageUrl` = ?,`title` = ?,`tagline` = ?,`info` = ?,`infoDescriptor` = ?,`layoutKey` = ?,`categoryKey` = ?,`analyticsEvent` = ?,`width` = ?,`tileColor` = ?,`textColor` = ?,`priceTextColor` = ?,`flagText` = ?,`flagColor` = ?,`flagTextColor` = ?,`containsPriceData` = ?,`textGradient` = ?,`id` = ?,`isActive` = ?,`parentKey` = ?,`properties` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleProductTile value) {
        // Indexes 1 to 22 mirror the insertion binding exactly; keep the two methods in step with
        // their SQL strings.
        if (value.actionUri == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.actionUri);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageUrl);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.tagline == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.tagline);
        }
        if (value.info == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.info);
        }
        if (value.getInfoDescriptor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInfoDescriptor());
        }
        if (value.layoutKey == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.layoutKey);
        }
        if (value.categoryKey == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.categoryKey);
        }
        if (value.getAnalyticsEvent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAnalyticsEvent());
        }
        final String _tmp;
        _tmp = __modelTypeAdapters.fromTileWidth(value.getWidth());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getTileColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTileColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTextColor());
        }
        if (value.getPriceTextColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPriceTextColor());
        }
        if (value.getFlagText() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFlagText());
        }
        if (value.getFlagColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFlagColor());
        }
        if (value.getFlagTextColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFlagTextColor());
        }
        if (value.containsPriceData == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.containsPriceData);
        }
        final String _tmp_1;
        _tmp_1 = __modelTypeAdapters.fromStringList(value.getTextGradient());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        // Index 19 is the SET value for `id`; it is bound to the entity's current id, which the
        // WHERE at index 23 also uses.
        stmt.bindLong(19, value.getId());
        final int _tmp_2;
        _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (value.getParentKey() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getParentKey());
        }
        final String _tmp_3;
        _tmp_3 = __modelTypeAdapters.fromTileProperties(value.getProperties());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        // Index 23 fills the WHERE clause. Example: a tile with id 7 runs SET `id` = 7 … WHERE
        // `id` = 7, so only row 7 changes and keeps id 7.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByIdSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `simpleproducttile` WHERE `id` = ?";
        return _query;
      }
    };
    // No WHERE clause, so this empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `simpleproducttile`";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKeyAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `simpleproducttile` WHERE `parentKey` = ?";
        return _query;
      }
    };
  }

  // The true argument makes CoroutinesRoom.execute run the Callable on Room's transaction
  // executor; the caller suspends until the insert finishes and receives the row id.
  @Override
  public Object insertAsync(final SimpleProductTile simpleProductTile,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally rolls the insert back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfSimpleProductTile.insertAndReturnId(simpleProductTile);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All tiles are inserted inside one transaction, so one failing row rolls back every row of the
  // call. The returned ids follow the order of the input list.
  @Override
  public Object insertAsync(final List<SimpleProductTile> simpleProductTileList,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfSimpleProductTile.insertAndReturnIdsList(simpleProductTileList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handleMultiple runs the UPDATE once per tile and sums the rows each one changed. Example:
  // three tiles where one id is missing from the table yield 2.
  @Override
  public Object updateAsync(final List<SimpleProductTile> simpleProductTileList,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfSimpleProductTile.handleMultiple(simpleProductTileList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The default body is called with this DAO inside withTransaction, so every DAO call it makes
  // joins one transaction and is undone together if it throws.
  @Override
  public Object deleteAndInsert(final List<SimpleProductTile> items,
      Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SimpleProductTileDao.DefaultImpls.deleteAndInsert(SimpleProductTileDao_Impl.this, items, __cont), $completion);
  }

  // Blocking variant of deleteAllAsync that runs on the caller's thread rather than through a
  // coroutine.
  @Override
  public void deleteAll() {
    // Room check that throws rather than letting this blocking call run outside a suspending
    // transaction that owns the current coroutine context.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // goes back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned by executeUpdateDelete but discarded; the method
        // reports nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Same delete as deleteAll, but run through CoroutinesRoom.execute, which picks the thread, so
  // no assertNotSuspendingTransaction call is made here.
  @Override
  public Object deleteAllAsync(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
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
    }, $completion);
  }

  // Deletes every row whose parentKey equals the given key, inside its own transaction on Room's
  // transaction executor.
  @Override
  public Object deleteByKeyAsync(final String parentKey, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyAsync.acquire();
        int _argIndex = 1;
        // A null key is bound as SQL NULL, and `parentKey` = NULL is never true in SQL, so a null
        // key deletes no rows, not even rows whose parentKey is NULL.
        if (parentKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, parentKey);
        }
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
          __preparedStmtOfDeleteByKeyAsync.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads the whole table. The false argument runs the query outside a transaction; the
  // cancellation signal is handed to CoroutinesRoom.execute along with the query.
  @Override
  public Object allAsync(Continuation<? super List<SimpleProductTile>> $completion) {
    final String _sql = "SELECT * FROM `simpleproducttile`";
    // Pooled query with zero arguments, acquired outside the Callable; it must be released exactly
    // once, which the finally inside the Callable does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SimpleProductTile>>() {
      @Override
      public List<SimpleProductTile> call() throws Exception {
        // The false argument reads rows straight from the database cursor without copying them
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, so the result does not
          // depend on the column order of SELECT *. A missing column throws here instead of
          // filling wrong fields.
          final int _cursorIndexOfActionUri = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUri");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfInfoDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "infoDescriptor");
          final int _cursorIndexOfLayoutKey = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutKey");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryKey");
          final int _cursorIndexOfAnalyticsEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsEvent");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfTileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tileColor");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfPriceTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTextColor");
          final int _cursorIndexOfFlagText = CursorUtil.getColumnIndexOrThrow(_cursor, "flagText");
          final int _cursorIndexOfFlagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "flagColor");
          final int _cursorIndexOfFlagTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "flagTextColor");
          final int _cursorIndexOfContainsPriceData = CursorUtil.getColumnIndexOrThrow(_cursor, "containsPriceData");
          final int _cursorIndexOfTextGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "textGradient");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<SimpleProductTile> _result = new ArrayList<SimpleProductTile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SimpleProductTile _item;
            // Each row gets a fresh entity built with the no-argument constructor, then filled
            // field by field through public fields or setters.
            _item = new SimpleProductTile();
            if (_cursor.isNull(_cursorIndexOfActionUri)) {
              _item.actionUri = null;
            } else {
              _item.actionUri = _cursor.getString(_cursorIndexOfActionUri);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item.imageUrl = null;
            } else {
              _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfTagline)) {
              _item.tagline = null;
            } else {
              _item.tagline = _cursor.getString(_cursorIndexOfTagline);
            }
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _item.info = null;
            } else {
              _item.info = _cursor.getString(_cursorIndexOfInfo);
            }
            if (_cursor.isNull(_cursorIndexOfInfoDescriptor)) {
              _item.setInfoDescriptor(null);
            } else {
              _item.setInfoDescriptor(_cursor.getString(_cursorIndexOfInfoDescriptor));
            }
            if (_cursor.isNull(_cursorIndexOfLayoutKey)) {
              _item.layoutKey = null;
            } else {
              _item.layoutKey = _cursor.getString(_cursorIndexOfLayoutKey);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _item.categoryKey = null;
            } else {
              _item.categoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            if (_cursor.isNull(_cursorIndexOfAnalyticsEvent)) {
              _item.setAnalyticsEvent(null);
            } else {
              _item.setAnalyticsEvent(_cursor.getString(_cursorIndexOfAnalyticsEvent));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWidth);
            }
            // A NULL width still reaches toTileWidth as null, so the converter alone decides what
            // a missing width becomes.
            _item.setWidth(__modelTypeAdapters.toTileWidth(_tmp));
            if (_cursor.isNull(_cursorIndexOfTileColor)) {
              _item.setTileColor(null);
            } else {
              _item.setTileColor(_cursor.getString(_cursorIndexOfTileColor));
            }
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _item.setTextColor(null);
            } else {
              _item.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            }
            if (_cursor.isNull(_cursorIndexOfPriceTextColor)) {
              _item.setPriceTextColor(null);
            } else {
              _item.setPriceTextColor(_cursor.getString(_cursorIndexOfPriceTextColor));
            }
            if (_cursor.isNull(_cursorIndexOfFlagText)) {
              _item.setFlagText(null);
            } else {
              _item.setFlagText(_cursor.getString(_cursorIndexOfFlagText));
            }
            if (_cursor.isNull(_cursorIndexOfFlagColor)) {
              _item.setFlagColor(null);
            } else {
              _item.setFlagColor(_cursor.getString(_cursorIndexOfFlagColor));
            }
            if (_cursor.isNull(_cursorIndexOfFlagTextColor)) {
              _item.setFlagTextColor(null);
            } else {
              _item.setFlagTextColor(_cursor.getString(_cursorIndexOfFlagTextColor));
            }
            if (_cursor.isNull(_cursorIndexOfContainsPriceData)) {
              _item.containsPriceData = null;
            } else {
              _item.containsPriceData = _cursor.getString(_cursorIndexOfContainsPriceData);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTextGradient)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTextGradient);
            }
            // The stored text is split back into a list by the converter; NULL is passed through
            // as null for it to handle.
            _item.setTextGradient(__modelTypeAdapters.toStringList(_tmp_1));
            // The id is read as a long with no null check, matching bindLong on write.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            // Any nonzero stored value reads as true. Example: 1 gives true, 0 gives false.
            _item.setActive(_tmp_2 != 0);
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _item.setParentKey(null);
            } else {
              _item.setParentKey(_cursor.getString(_cursorIndexOfParentKey));
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProperties);
            }
            // Properties are rebuilt from their stored text; the converter also handles NULL.
            _item.setProperties(__modelTypeAdapters.toTileProperties(_tmp_3));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in this order even if mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns only rows with `isActive` = 1 and the given parentKey. Because the SQL uses `=`, a
  // null key matches no rows. The mapping below is identical to allAsync.
  @Override
  public Object allActiveByKeyAsync(final String parentKey,
      Continuation<? super List<SimpleProductTile>> $completion) {
    final String _sql = "SELECT * FROM `simpleproducttile` WHERE `isActive` = 1 AND `parentKey` = ?";
    // One placeholder; the key is bound here, on the calling thread, before the Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SimpleProductTile>>() {
      @Override
      public List<SimpleProductTile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActionUri = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUri");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfInfoDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "infoDescriptor");
          final int _cursorIndexOfLayoutKey = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutKey");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryKey");
          final int _cursorIndexOfAnalyticsEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsEvent");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfTileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tileColor");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfPriceTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTextColor");
          final int _cursorIndexOfFlagText = CursorUtil.getColumnIndexOrThrow(_cursor, "flagText");
          final int _cursorIndexOfFlagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "flagColor");
          final int _cursorIndexOfFlagTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "flagTextColor");
          final int _cursorIndexOfContainsPriceData = CursorUtil.getColumnIndexOrThrow(_cursor, "containsPriceData");
          final int _cursorIndexOfTextGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "textGradient");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          // Capacity comes from the filtered row count, so no matches give an empty list.
          final List<SimpleProductTile> _result = new ArrayList<SimpleProductTile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SimpleProductTile _item;
            _item = new SimpleProductTile();
            if (_cursor.isNull(_cursorIndexOfActionUri)) {
              _item.actionUri = null;
            } else {
              _item.actionUri = _cursor.getString(_cursorIndexOfActionUri);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item.imageUrl = null;
            } else {
              _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfTagline)) {
              _item.tagline = null;
            } else {
              _item.tagline = _cursor.getString(_cursorIndexOfTagline);
            }
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _item.info = null;
            } else {
              _item.info = _cursor.getString(_cursorIndexOfInfo);
            }
            if (_cursor.isNull(_cursorIndexOfInfoDescriptor)) {
              _item.setInfoDescriptor(null);
            } else {
              _item.setInfoDescriptor(_cursor.getString(_cursorIndexOfInfoDescriptor));
            }
            if (_cursor.isNull(_cursorIndexOfLayoutKey)) {
              _item.layoutKey = null;
            } else {
              _item.layoutKey = _cursor.getString(_cursorIndexOfLayoutKey);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _item.categoryKey = null;
            } else {
              _item.categoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            if (_cursor.isNull(_cursorIndexOfAnalyticsEvent)) {
              _item.setAnalyticsEvent(null);
            } else {
              _item.setAnalyticsEvent(_cursor.getString(_cursorIndexOfAnalyticsEvent));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWidth);
            }
            _item.setWidth(__modelTypeAdapters.toTileWidth(_tmp));
            if (_cursor.isNull(_cursorIndexOfTileColor)) {
              _item.setTileColor(null);
            } else {
              _item.setTileColor(_cursor.getString(_cursorIndexOfTileColor));
            }
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _item.setTextColor(null);
            } else {
              _item.setTextColor(_cursor.getString(_cursorIndexOfTextColor));
            }
            if (_cursor.isNull(_cursorIndexOfPriceTextColor)) {
              _item.setPriceTextColor(null);
            } else {
              _item.setPriceTextColor(_cursor.getString(_cursorIndexOfPriceTextColor));
            }
            if (_cursor.isNull(_cursorIndexOfFlagText)) {
              _item.setFlagText(null);
            } else {
              _item.setFlagText(_cursor.getString(_cursorIndexOfFlagText));
            }
            if (_cursor.isNull(_cursorIndexOfFlagColor)) {
              _item.setFlagColor(null);
            } else {
              _item.setFlagColor(_cursor.getString(_cursorIndexOfFlagColor));
            }
            if (_cursor.isNull(_cursorIndexOfFlagTextColor)) {
              _item.setFlagTextColor(null);
            } else {
              _item.setFlagTextColor(_cursor.getString(_cursorIndexOfFlagTextColor));
            }
            if (_cursor.isNull(_cursorIndexOfContainsPriceData)) {
              _item.containsPriceData = null;
            } else {
              _item.containsPriceData = _cursor.getString(_cursorIndexOfContainsPriceData);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTextGradient)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTextGradient);
            }
            _item.setTextGradient(__modelTypeAdapters.toStringList(_tmp_1));
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            // Any nonzero stored value becomes true, though the WHERE clause already limits rows
            // to 1.
            _item.setActive(_tmp_2 != 0);
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _item.setParentKey(null);
            } else {
              _item.setParentKey(_cursor.getString(_cursorIndexOfParentKey));
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProperties);
            }
            _item.setProperties(__modelTypeAdapters.toTileProperties(_tmp_3));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Keyed overload: the interface default body receives this DAO, the key and the items, and runs
  // inside one withTransaction so its calls commit or roll back as a unit.
  @Override
  public Object deleteAndInsert(final String parentKey, final List<SimpleProductTile> items,
      Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SimpleProductTileDao.DefaultImpls.deleteAndInsert(SimpleProductTileDao_Impl.this, parentKey, items, __cont), $completion);
  }

  // Room reads this list to find converters that must be supplied to the database builder. It is
  // empty because ModelTypeAdapters is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
