/*
 * Stores, updates, deletes and reads `SimpleFeatureTile` rows in the `simplefeaturetile` table on
 * top of a Room `RoomDatabase`. Writes go through reusable statement adapters and shared
 * statements, each wrapped in an explicit transaction so that a batch either commits whole or
 * rolls back. Tile fields of list, width and property types pass through one `ModelTypeAdapters`
 * instance, which turns them into text on the way in and back into objects on the way out. Most
 * methods suspend through `CoroutinesRoom`; `deleteAll` blocks the caller, and
 * `getSimpleFeatureTileFirstActive` returns LiveData that re-queries whenever the table changes.
 */
package com.bratevex.models.room.dao.duplo;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import com.bratevex.models.room.model.duplo.SimpleFeatureTile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SimpleFeatureTileDao_Impl implements SimpleFeatureTileDao {
  // Database every statement, transaction and query here runs against; it also supplies the
  // invalidation tracker behind the LiveData query.
  private final RoomDatabase __db;

  // Compiled INSERT OR REPLACE for one tile, reused by both `insertAsync` overloads; it binds all
  // 26 columns in the order of its column list.
  private final EntityInsertionAdapter<SimpleFeatureTile> __insertionAdapterOfSimpleFeatureTile;

  // One converter instance shared by writes and reads, so a value written through a `from...`
  // method is read back through the matching `to...` method of the same object.
  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  // Deletes one tile row by matching its `id`; only the id is bound, so the other fields of the
  // passed tile play no part.
  private final EntityDeletionOrUpdateAdapter<SimpleFeatureTile> __deletionAdapterOfSimpleFeatureTile;

  // Rewrites every column of the row whose `id` equals the tile's id; `updateAsync` uses it for
  // each tile of a list.
  private final EntityDeletionOrUpdateAdapter<SimpleFeatureTile> __updateAdapterOfSimpleFeatureTile;

  // Shared statement that removes the row with one given `id`, bound at position 1 after it is
  // acquired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdSync;

  // Shared statement that empties the whole table; `deleteAll` and `deleteAllAsync` acquire it and
  // release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and shared statement up front against the given database; each only holds
  // its SQL text here, and the statement itself is compiled when it is first used.
  public SimpleFeatureTileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimpleFeatureTile = new EntityInsertionAdapter<SimpleFeatureTile>(__db) {
      @Override
      protected String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into SQL NULL, so a new tile with id 0 gets a key chosen
        // by SQLite for an integer primary key, while a tile with id 7 keeps 7. OR REPLACE makes a
        // row that clashes on a unique key, such as an existing id 7, be removed and replaced by
        // the new values instead of failing.
        return "INSERT OR REPLACE INTO `simplefeaturetile` (`actionUri`,`actionTitle`,`imageUrl`,`title`,`tagline`,`info`,`layoutKey`,`categoryKey`,`analyticsEvent`,`width`,`tileColor`,`buttonTextColor`,`highlightColor`,`buttonBackgroundColor`,`buttonText`,`headlineText`,`priceTextColor`,`textColor`,`subheadLineText`,`containsPriceData`,`featureDetails`,`textGradient`,`id`,`isActive`,`parentKey`,`properties`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      // Fills the 26 placeholders from one tile; position numbers must stay in step with the
      // column list of `createQuery`, or values land in the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, SimpleFeatureTile value) {
        // Each nullable text column uses the same branch: a Java null binds SQL NULL, because
        // `bindString` does not accept null; a non-null value is stored as given.
        if (value.actionUri == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.actionUri);
        }
        if (value.getActionTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActionTitle());
        }
        if (value.imageUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageUrl);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.tagline == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tagline);
        }
        if (value.info == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.info);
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
        // Width is stored as the text that `fromTileWidth` returns; if the converter yields null
        // the column gets NULL, and reads pass that null back to `toTileWidth`.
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
        if (value.getButtonTextColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getButtonTextColor());
        }
        if (value.getHighlightColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHighlightColor());
        }
        if (value.getButtonBackgroundColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getButtonBackgroundColor());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getButtonText());
        }
        if (value.getHeadlineText() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHeadlineText());
        }
        if (value.getPriceTextColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPriceTextColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTextColor());
        }
        if (value.getSubheadLineText() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSubheadLineText());
        }
        if (value.containsPriceData == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.containsPriceData);
        }
        final String _tmp_1;
        // Feature details are flattened to a single text value by the shared converter; the read
        // side rebuilds them with `toFeatureDetailList`.
        _tmp_1 = __modelTypeAdapters.fromFeatureDetailList(value.getFeatureDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        final String _tmp_2;
        // The gradient list is kept as one text column; `toStringList` reverses it when rows are
        // read.
        _tmp_2 = __modelTypeAdapters.fromStringList(value.getTextGradient());
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_2);
        }
        // The id is a primitive long, so it is always bound and never NULL here; a value of 0 is
        // turned into NULL only by `nullif` in the SQL.
        stmt.bindLong(23, value.getId());
        final int _tmp_3;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; reads
        // treat any nonzero value as true.
        _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        if (value.getParentKey() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getParentKey());
        }
        final String _tmp_4;
        // Properties are stored as the converter's text form, or NULL when it returns null.
        _tmp_4 = __modelTypeAdapters.fromTileProperties(value.getProperties());
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_4);
        }
      }
    };
    // Binds only the id for the WHERE clause, so a tile object carrying just the right id is
    // enough to select its row.
    this.__deletionAdapterOfSimpleFeatureTile = new EntityDeletionOrUpdateAdapter<SimpleFeatureTile>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `simplefeaturetile` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SimpleFeatureTile value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // OR ABORT makes a constraint clash stop the statement with an error instead of replacing
    // rows; inside `updateAsync` that error skips `setTransactionSuccessful`, so the whole batch
    // is rolled back.
    this.__updateAdapterOfSimpleFeatureTile = new EntityDeletionOrUpdateAdapter<SimpleFeatureTile>(__db) {
      @Override
      protected String createQuery() {
        // The id appears twice: as `id = ?` in SET at position 23 and in WHERE at position 27,
        // both bound from the same `getId()`, so the key itself is rewritten to its own value.
        return "UPDATE OR ABORT `simplefeaturetile` SET `actionUri` = ?,`actionTitle` = ?,`imageUrl` = ?,`title` = ?,`tagline` = ?,`info` = ?,`layoutKey` = ?,`categoryKey` = ?,`analyticsEvent` = ?,`width` = ?,`tileColor` = ?,`buttonTextColor` = ?,`highlightColor` = ?,`buttonBackgroundColor` = ?,`buttonText` = ?,`headlineText` = ?,`priceTextColor` = ?,`textColor` = ?,`subheadLineText` = ?,`containsPriceData` = ?,`featureDetails` = ?,`textGradient` = ?,`id` = ?,`isActive` = ?,`parentKey` = ?,`properties` = ? WHERE `id` = ?";
      }

      // Positions 1 to 26 mirror the insert binding exactly; position 27 is the extra WHERE id.
      @Override
      protected void bind(SupportSQLiteStatement stmt, SimpleFeatureTile value) {
        if (value.actionUri == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.actionUri);
        }
        if (value.getActionTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActionTitle());
        }
        if (value.imageUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageUrl);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.tagline == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tagline);
        }
        if (value.info == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.info);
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
        if (value.getButtonTextColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getButtonTextColor());
        }
        if (value.getHighlightColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHighlightColor());
        }
        if (value.getButtonBackgroundColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getButtonBackgroundColor());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getButtonText());
        }
        if (value.getHeadlineText() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHeadlineText());
        }
        if (value.getPriceTextColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPriceTextColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTextColor());
        }
        if (value.getSubheadLineText() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSubheadLineText());
        }
        if (value.containsPriceData == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.containsPriceData);
        }
        final String _tmp_1;
        _tmp_1 = __modelTypeAdapters.fromFeatureDetailList(value.getFeatureDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __modelTypeAdapters.fromStringList(value.getTextGradient());
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_2);
        }
        stmt.bindLong(23, value.getId());
        final int _tmp_3;
        _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        if (value.getParentKey() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getParentKey());
        }
        final String _tmp_4;
        _tmp_4 = __modelTypeAdapters.fromTileProperties(value.getProperties());
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_4);
        }
        // A tile whose id matches no row changes nothing and adds 0 to the count returned by
        // `updateAsync`.
        stmt.bindLong(27, value.getId());
      }
    };
    // Its single placeholder is the id of the row to delete.
    this.__preparedStmtOfDeleteByIdSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `simplefeaturetile` WHERE `id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `simplefeaturetile`";
        return _query;
      }
    };
  }

  // Inserts one tile and resumes the coroutine with its row id; passing true makes Room run the
  // block on its transaction executor.
  @Override
  public Object insertAsync(final SimpleFeatureTile simpleFeatureTile,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction means a failing insert commits nothing, since `endTransaction`
        // without `setTransactionSuccessful` rolls back.
        __db.beginTransaction();
        try {
          // Returns the row id of the written row; with id 0 it is the key SQLite picked,
          // otherwise the tile's own id.
          final Long _result = __insertionAdapterOfSimpleFeatureTile.insertAndReturnId(simpleFeatureTile);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts a list as one unit and returns one row id per tile in list order; for two tiles with
  // ids 0 and 4 the result could be the chosen key and then 4.
  @Override
  public Object insertAsync(final List<SimpleFeatureTile> simpleFeatureTile,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // If any tile fails, the exception leaves before `setTransactionSuccessful`, so tiles
          // already written in this call are rolled back as well.
          final List<Long> _result = __insertionAdapterOfSimpleFeatureTile.insertAndReturnIdsList(simpleFeatureTile);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates each tile of the list by id and returns the total number of rows changed; three tiles
  // of which one has no matching row give 2.
  @Override
  public Object updateAsync(final List<SimpleFeatureTile> simpleFeatureTile,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // `handleMultiple` runs the update once per tile and sums the affected row counts into
          // `_total`.
          _total +=__updateAdapterOfSimpleFeatureTile.handleMultiple(simpleFeatureTile);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default `deleteAndInsert` body inside `withTransaction`, so every DAO
  // call that body makes shares one transaction and commits or rolls back together.
  @Override
  public Object deleteAndInsert(final List<SimpleFeatureTile> tiles,
      Continuation<? super Unit> $completion) {
    // The lambda passes this instance as the DAO, so the calls made by the default body land on
    // the methods of this class.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SimpleFeatureTileDao.DefaultImpls.deleteAndInsert(SimpleFeatureTileDao_Impl.this, tiles, __cont), $completion);
  }

  // Blocking variant of emptying the table; it runs on the calling thread and returns only after
  // the delete has committed.
  @Override
  public void deleteAll() {
    // Makes Room refuse this blocking call when it is made inside a suspending transaction on this
    // thread, where it would run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and handed back in the outer finally, even when the
    // delete throws.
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
      // Releasing returns the compiled statement for reuse by the next `deleteAll` or
      // `deleteAllAsync` call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Suspending form of `deleteAll`; the same shared statement is used, but on Room's transaction
  // executor, and it resumes with `Unit` once the delete commits.
  @Override
  public Object deleteAllAsync(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire and release bracket the transaction, so the statement is freed whether the
        // delete commits or throws.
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

  // Reads every tile row and resumes with them as a list, which is empty when the table has no
  // rows; the query can be cancelled through the signal made below.
  @Override
  public Object allAsync(Continuation<? super List<SimpleFeatureTile>> $completion) {
    final String _sql = "SELECT * FROM `simplefeaturetile`";
    // The query takes no arguments, hence 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the coroutine triggers this signal, which stops the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction around it, unlike the writes in this class.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SimpleFeatureTile>>() {
      @Override
      public List<SimpleFeatureTile> call() throws Exception {
        // Column indexes are looked up by name below, so the column order of `SELECT *` does not
        // matter; a missing column makes `getColumnIndexOrThrow` throw instead of reading the
        // wrong data.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfActionUri = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUri");
          final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTitle");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfLayoutKey = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutKey");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryKey");
          final int _cursorIndexOfAnalyticsEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsEvent");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfTileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tileColor");
          final int _cursorIndexOfButtonTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTextColor");
          final int _cursorIndexOfHighlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightColor");
          final int _cursorIndexOfButtonBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonBackgroundColor");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfHeadlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineText");
          final int _cursorIndexOfPriceTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTextColor");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfSubheadLineText = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadLineText");
          final int _cursorIndexOfContainsPriceData = CursorUtil.getColumnIndexOrThrow(_cursor, "containsPriceData");
          final int _cursorIndexOfFeatureDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDetails");
          final int _cursorIndexOfTextGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "textGradient");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          // The list is sized to the row count up front; each cursor row then becomes one new tile
          // object.
          final List<SimpleFeatureTile> _result = new ArrayList<SimpleFeatureTile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimpleFeatureTile _item;
            _item = new SimpleFeatureTile();
            // Some fields are written directly and others through setters, but every text column
            // follows one rule: SQL NULL becomes Java null, anything else is read as a string.
            if (_cursor.isNull(_cursorIndexOfActionUri)) {
              _item.actionUri = null;
            } else {
              _item.actionUri = _cursor.getString(_cursorIndexOfActionUri);
            }
            final String _tmp_actionTitle;
            if (_cursor.isNull(_cursorIndexOfActionTitle)) {
              _tmp_actionTitle = null;
            } else {
              _tmp_actionTitle = _cursor.getString(_cursorIndexOfActionTitle);
            }
            _item.setActionTitle(_tmp_actionTitle);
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
            final String _tmp_analyticsEvent;
            if (_cursor.isNull(_cursorIndexOfAnalyticsEvent)) {
              _tmp_analyticsEvent = null;
            } else {
              _tmp_analyticsEvent = _cursor.getString(_cursorIndexOfAnalyticsEvent);
            }
            _item.setAnalyticsEvent(_tmp_analyticsEvent);
            final String _tmp;
            // A NULL width is passed to `toTileWidth` as null, so the converter decides what a
            // missing width becomes.
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWidth);
            }
            _item.setWidth(__modelTypeAdapters.toTileWidth(_tmp));
            final String _tmp_tileColor;
            if (_cursor.isNull(_cursorIndexOfTileColor)) {
              _tmp_tileColor = null;
            } else {
              _tmp_tileColor = _cursor.getString(_cursorIndexOfTileColor);
            }
            _item.setTileColor(_tmp_tileColor);
            final String _tmp_buttonTextColor;
            if (_cursor.isNull(_cursorIndexOfButtonTextColor)) {
              _tmp_buttonTextColor = null;
            } else {
              _tmp_buttonTextColor = _cursor.getString(_cursorIndexOfButtonTextColor);
            }
            _item.setButtonTextColor(_tmp_buttonTextColor);
            final String _tmp_highlightColor;
            if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
              _tmp_highlightColor = null;
            } else {
              _tmp_highlightColor = _cursor.getString(_cursorIndexOfHighlightColor);
            }
            _item.setHighlightColor(_tmp_highlightColor);
            final String _tmp_buttonBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfButtonBackgroundColor)) {
              _tmp_buttonBackgroundColor = null;
            } else {
              _tmp_buttonBackgroundColor = _cursor.getString(_cursorIndexOfButtonBackgroundColor);
            }
            _item.setButtonBackgroundColor(_tmp_buttonBackgroundColor);
            final String _tmp_buttonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmp_buttonText = null;
            } else {
              _tmp_buttonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            _item.setButtonText(_tmp_buttonText);
            final String _tmp_headlineText;
            if (_cursor.isNull(_cursorIndexOfHeadlineText)) {
              _tmp_headlineText = null;
            } else {
              _tmp_headlineText = _cursor.getString(_cursorIndexOfHeadlineText);
            }
            _item.setHeadlineText(_tmp_headlineText);
            final String _tmp_priceTextColor;
            if (_cursor.isNull(_cursorIndexOfPriceTextColor)) {
              _tmp_priceTextColor = null;
            } else {
              _tmp_priceTextColor = _cursor.getString(_cursorIndexOfPriceTextColor);
            }
            _item.setPriceTextColor(_tmp_priceTextColor);
            final String _tmp_textColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmp_textColor = null;
            } else {
              _tmp_textColor = _cursor.getString(_cursorIndexOfTextColor);
            }
            _item.setTextColor(_tmp_textColor);
            final String _tmp_subheadLineText;
            if (_cursor.isNull(_cursorIndexOfSubheadLineText)) {
              _tmp_subheadLineText = null;
            } else {
              _tmp_subheadLineText = _cursor.getString(_cursorIndexOfSubheadLineText);
            }
            _item.setSubheadLineText(_tmp_subheadLineText);
            if (_cursor.isNull(_cursorIndexOfContainsPriceData)) {
              _item.containsPriceData = null;
            } else {
              _item.containsPriceData = _cursor.getString(_cursorIndexOfContainsPriceData);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFeatureDetails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFeatureDetails);
            }
            // The stored text, or null, is turned back into the feature detail list by the same
            // converter instance that flattened it.
            _item.setFeatureDetails(__modelTypeAdapters.toFeatureDetailList(_tmp_1));
            final List<String> _tmp_textGradient;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTextGradient)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTextGradient);
            }
            // `toStringList` receives null when the column is NULL and rebuilds the gradient list
            // otherwise.
            _tmp_textGradient = __modelTypeAdapters.toStringList(_tmp_2);
            _item.setTextGradient(_tmp_textGradient);
            final long _tmp_id;
            // `getLong` is read without a null check; the id column is taken to hold a value in
            // every row.
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmp_id);
            final boolean _tmp_isActive;
            final int _tmp_3;
            // Any nonzero integer counts as active, so a stored 1, or even 2, reads back as true
            // and only 0 as false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmp_isActive = _tmp_3 != 0;
            _item.setActive(_tmp_isActive);
            final String _tmp_parentKey;
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _tmp_parentKey = null;
            } else {
              _tmp_parentKey = _cursor.getString(_cursorIndexOfParentKey);
            }
            _item.setParentKey(_tmp_parentKey);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfProperties);
            }
            // Properties are rebuilt from text by the converter, including the null case.
            _item.setProperties(__modelTypeAdapters.toTileProperties(_tmp_4));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object returned to Room's pool after this single
          // run, so `_statement` must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable query for the active tile with the highest id, re-run by Room each time the
  // `simplefeaturetile` table is invalidated by a write.
  @Override
  public LiveData<SimpleFeatureTile> getSimpleFeatureTileFirstActive() {
    // `ORDER BY id DESC LIMIT 1` picks one row: with active ids 3 and 9 and inactive id 12, the
    // result is tile 9.
    final String _sql = "SELECT * FROM `simplefeaturetile` WHERE `isActive` = 1 ORDER BY `id` DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes trigger a re-query; false
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"simplefeaturetile"}, false, new Callable<SimpleFeatureTile>() {
      @Override
      public SimpleFeatureTile call() throws Exception {
        // No cancellation signal is passed here; the LiveData machinery controls when this
        // callable runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActionUri = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUri");
          final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTitle");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfLayoutKey = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutKey");
          final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryKey");
          final int _cursorIndexOfAnalyticsEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsEvent");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfTileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tileColor");
          final int _cursorIndexOfButtonTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTextColor");
          final int _cursorIndexOfHighlightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightColor");
          final int _cursorIndexOfButtonBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonBackgroundColor");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfHeadlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "headlineText");
          final int _cursorIndexOfPriceTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTextColor");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfSubheadLineText = CursorUtil.getColumnIndexOrThrow(_cursor, "subheadLineText");
          final int _cursorIndexOfContainsPriceData = CursorUtil.getColumnIndexOrThrow(_cursor, "containsPriceData");
          final int _cursorIndexOfFeatureDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDetails");
          final int _cursorIndexOfTextGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "textGradient");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final SimpleFeatureTile _result;
          // Only the first row is read; with `LIMIT 1` there is at most one anyway.
          if(_cursor.moveToFirst()) {
            _result = new SimpleFeatureTile();
            if (_cursor.isNull(_cursorIndexOfActionUri)) {
              _result.actionUri = null;
            } else {
              _result.actionUri = _cursor.getString(_cursorIndexOfActionUri);
            }
            final String _tmp_actionTitle;
            if (_cursor.isNull(_cursorIndexOfActionTitle)) {
              _tmp_actionTitle = null;
            } else {
              _tmp_actionTitle = _cursor.getString(_cursorIndexOfActionTitle);
            }
            _result.setActionTitle(_tmp_actionTitle);
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _result.imageUrl = null;
            } else {
              _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.title = null;
            } else {
              _result.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfTagline)) {
              _result.tagline = null;
            } else {
              _result.tagline = _cursor.getString(_cursorIndexOfTagline);
            }
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _result.info = null;
            } else {
              _result.info = _cursor.getString(_cursorIndexOfInfo);
            }
            if (_cursor.isNull(_cursorIndexOfLayoutKey)) {
              _result.layoutKey = null;
            } else {
              _result.layoutKey = _cursor.getString(_cursorIndexOfLayoutKey);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
              _result.categoryKey = null;
            } else {
              _result.categoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
            }
            final String _tmp_analyticsEvent;
            if (_cursor.isNull(_cursorIndexOfAnalyticsEvent)) {
              _tmp_analyticsEvent = null;
            } else {
              _tmp_analyticsEvent = _cursor.getString(_cursorIndexOfAnalyticsEvent);
            }
            _result.setAnalyticsEvent(_tmp_analyticsEvent);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWidth);
            }
            _result.setWidth(__modelTypeAdapters.toTileWidth(_tmp));
            final String _tmp_tileColor;
            if (_cursor.isNull(_cursorIndexOfTileColor)) {
              _tmp_tileColor = null;
            } else {
              _tmp_tileColor = _cursor.getString(_cursorIndexOfTileColor);
            }
            _result.setTileColor(_tmp_tileColor);
            final String _tmp_buttonTextColor;
            if (_cursor.isNull(_cursorIndexOfButtonTextColor)) {
              _tmp_buttonTextColor = null;
            } else {
              _tmp_buttonTextColor = _cursor.getString(_cursorIndexOfButtonTextColor);
            }
            _result.setButtonTextColor(_tmp_buttonTextColor);
            final String _tmp_highlightColor;
            if (_cursor.isNull(_cursorIndexOfHighlightColor)) {
              _tmp_highlightColor = null;
            } else {
              _tmp_highlightColor = _cursor.getString(_cursorIndexOfHighlightColor);
            }
            _result.setHighlightColor(_tmp_highlightColor);
            final String _tmp_buttonBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfButtonBackgroundColor)) {
              _tmp_buttonBackgroundColor = null;
            } else {
              _tmp_buttonBackgroundColor = _cursor.getString(_cursorIndexOfButtonBackgroundColor);
            }
            _result.setButtonBackgroundColor(_tmp_buttonBackgroundColor);
            final String _tmp_buttonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmp_buttonText = null;
            } else {
              _tmp_buttonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            _result.setButtonText(_tmp_buttonText);
            final String _tmp_headlineText;
            if (_cursor.isNull(_cursorIndexOfHeadlineText)) {
              _tmp_headlineText = null;
            } else {
              _tmp_headlineText = _cursor.getString(_cursorIndexOfHeadlineText);
            }
            _result.setHeadlineText(_tmp_headlineText);
            final String _tmp_priceTextColor;
            if (_cursor.isNull(_cursorIndexOfPriceTextColor)) {
              _tmp_priceTextColor = null;
            } else {
              _tmp_priceTextColor = _cursor.getString(_cursorIndexOfPriceTextColor);
            }
            _result.setPriceTextColor(_tmp_priceTextColor);
            final String _tmp_textColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmp_textColor = null;
            } else {
              _tmp_textColor = _cursor.getString(_cursorIndexOfTextColor);
            }
            _result.setTextColor(_tmp_textColor);
            final String _tmp_subheadLineText;
            if (_cursor.isNull(_cursorIndexOfSubheadLineText)) {
              _tmp_subheadLineText = null;
            } else {
              _tmp_subheadLineText = _cursor.getString(_cursorIndexOfSubheadLineText);
            }
            _result.setSubheadLineText(_tmp_subheadLineText);
            if (_cursor.isNull(_cursorIndexOfContainsPriceData)) {
              _result.containsPriceData = null;
            } else {
              _result.containsPriceData = _cursor.getString(_cursorIndexOfContainsPriceData);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFeatureDetails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFeatureDetails);
            }
            _result.setFeatureDetails(__modelTypeAdapters.toFeatureDetailList(_tmp_1));
            final List<String> _tmp_textGradient;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTextGradient)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTextGradient);
            }
            _tmp_textGradient = __modelTypeAdapters.toStringList(_tmp_2);
            _result.setTextGradient(_tmp_textGradient);
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmp_id);
            final boolean _tmp_isActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmp_isActive = _tmp_3 != 0;
            _result.setActive(_tmp_isActive);
            final String _tmp_parentKey;
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _tmp_parentKey = null;
            } else {
              _tmp_parentKey = _cursor.getString(_cursorIndexOfParentKey);
            }
            _result.setParentKey(_tmp_parentKey);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfProperties);
            }
            _result.setProperties(__modelTypeAdapters.toTileProperties(_tmp_4));
          } else {
            // When no active tile exists, observers receive null instead of an object.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays alive because the same
          // query is re-run on every invalidation.
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when this callable is garbage collected, which is
      // when no further re-queries can happen.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters that the database builder must supply, since `ModelTypeAdapters` is
  // instantiated by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
