/*
 * Stores Card objects in the card table of a Room database and reads them back. Every write runs
 * through an adapter or shared statement built once in the constructor, inside a begin,
 * setTransactionSuccessful and endTransaction sequence, so an error thrown mid-write rolls the
 * change back. Blocking methods run on the caller's thread, while each Async variant hands the
 * same work to CoroutinesRoom.execute and resumes the coroutine with its result. Reads select by
 * groupId, map only the first matching row into a new Card, and yield null when no row matches.
 * Moment lists, caption lists, accent colour, edge type, card type and foil option go through the
 * one ModelTypeAdapters instance on write and again on read.
 */
package com.bratevex.models.room.dao.cards;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.cards.Card;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardDao_Impl implements CardDao {
  // Database that every statement, transaction and invalidation-tracker call in this class goes
  // through; it is supplied by the caller and never replaced.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by insert and by both insertAsync
  // overloads, so one adapter serves single cards and lists alike.
  private final EntityInsertionAdapter<Card> __insertionAdapterOfCard;

  private final EntityDeletionOrUpdateAdapter<Card> __deletionAdapterOfCard;

  // Binds a whole Card into an UPDATE whose WHERE clause matches on groupId; used by update and
  // updateAsync.
  private final EntityDeletionOrUpdateAdapter<Card> __updateAdapterOfCard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupIdSync;

  // Shared DELETE of every row in card, acquired and released around each deleteAll call so one
  // compiled statement is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converters for columns SQLite cannot hold directly, shared by every bind and every read. A
  // value only survives a write and a later read if each to... method undoes the matching from...
  // method.
  private final ModelTypeAdapters modelTypeAdapters = new ModelTypeAdapters();

  // Wires every adapter and shared statement to the same database, so they share its connection
  // and its transactions.
  public CardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCard = new EntityInsertionAdapter<Card>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that a row which would break a uniqueness or primary-key constraint is
        // removed and this one inserted in its place, instead of the insert failing. The twenty
        // placeholders are filled in column order by bind below.
        return "INSERT OR REPLACE INTO `card` (`id`,`groupId`,`bookId`,`isLocked`,`frontPreviewUrl`,`backPreviewUrl`,`envelopePreviewUrl`,`frontMoments`,`backMoments`,`frontCaptions`,`backCaptions`,`frontTemplateId`,`backTemplateId`,`accentColor`,`cardEdgeType`,`returnAddress`,`printReturnAddress`,`cardType`,`foilOption`,`versionSignature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Card value) {
        // Positions are one-based and must match the column list in createQuery: id is 1 and
        // versionSignature is 20. Adding or moving a column means shifting every later index here
        // and in the update adapter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        // Nullable text columns bind SQL NULL rather than a string, so a missing book id is still
        // null when read back.
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers turn any
        // nonzero value back into true.
        _tmp = value.isLocked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getFrontPreviewUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFrontPreviewUrl());
        }
        if (value.getBackPreviewUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackPreviewUrl());
        }
        if (value.getEnvelopePreviewUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnvelopePreviewUrl());
        }
        // The converter flattens the moment list into one string. If it returns null the column is
        // set to NULL, and on read that NULL is handed back to toMomentList as null.
        final String _tmp_1 = modelTypeAdapters.fromMomentList(value.getFrontMoments());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = modelTypeAdapters.fromMomentList(value.getBackMoments());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // Caption lists use the string-list converter, with the same null handling as the moment
        // columns.
        final String _tmp_3 = modelTypeAdapters.fromStringList(value.getFrontCaptions());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4 = modelTypeAdapters.fromStringList(value.getBackCaptions());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // Template ids are nullable Integers, so an absent id is stored as NULL rather than 0 and
        // comes back as null.
        if (value.getFrontTemplateId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFrontTemplateId());
        }
        if (value.getBackTemplateId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBackTemplateId());
        }
        // Accent colour, edge type, card type and foil option are each reduced to a string by
        // their own converter before binding; a null result becomes NULL.
        final String _tmp_5 = modelTypeAdapters.fromCardColor(value.getAccentColor());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final String _tmp_6 = modelTypeAdapters.fromEdgeType(value.getCardEdgeType());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        if (value.getReturnAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReturnAddress());
        }
        final int _tmp_7;
        // Same 1 or 0 encoding as isLocked, decoded on read by the same nonzero test.
        _tmp_7 = value.getPrintReturnAddress() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final String _tmp_8 = modelTypeAdapters.fromCardType(value.getCardType());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        final String _tmp_9 = modelTypeAdapters.fromFoilOption(value.getFoilOption());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
        // versionSignature has no null check, so it is always bound as a number.
        stmt.bindLong(20, value.getVersionSignature());
      }
    };
    this.__deletionAdapterOfCard = new EntityDeletionOrUpdateAdapter<Card>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `card` WHERE `groupId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Card value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfCard = new EntityDeletionOrUpdateAdapter<Card>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint conflict and undoes its own
        // changes, and the exception then reaches the enclosing transaction. The WHERE clause
        // matches on groupId, so every row that shares the card's groupId receives all twenty new
        // values, id included.
        return "UPDATE OR ABORT `card` SET `id` = ?,`groupId` = ?,`bookId` = ?,`isLocked` = ?,`frontPreviewUrl` = ?,`backPreviewUrl` = ?,`envelopePreviewUrl` = ?,`frontMoments` = ?,`backMoments` = ?,`frontCaptions` = ?,`backCaptions` = ?,`frontTemplateId` = ?,`backTemplateId` = ?,`accentColor` = ?,`cardEdgeType` = ?,`returnAddress` = ?,`printReturnAddress` = ?,`cardType` = ?,`foilOption` = ?,`versionSignature` = ? WHERE `groupId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Card value) {
        // Positions 1 to 20 follow the same order and encoding as the insert bind, so a schema
        // change has to be mirrored in both places.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookId());
        }
        final int _tmp;
        _tmp = value.isLocked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getFrontPreviewUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFrontPreviewUrl());
        }
        if (value.getBackPreviewUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackPreviewUrl());
        }
        if (value.getEnvelopePreviewUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnvelopePreviewUrl());
        }
        final String _tmp_1 = modelTypeAdapters.fromMomentList(value.getFrontMoments());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = modelTypeAdapters.fromMomentList(value.getBackMoments());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = modelTypeAdapters.fromStringList(value.getFrontCaptions());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4 = modelTypeAdapters.fromStringList(value.getBackCaptions());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getFrontTemplateId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFrontTemplateId());
        }
        if (value.getBackTemplateId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBackTemplateId());
        }
        final String _tmp_5 = modelTypeAdapters.fromCardColor(value.getAccentColor());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final String _tmp_6 = modelTypeAdapters.fromEdgeType(value.getCardEdgeType());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        if (value.getReturnAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReturnAddress());
        }
        final int _tmp_7;
        _tmp_7 = value.getPrintReturnAddress() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final String _tmp_8 = modelTypeAdapters.fromCardType(value.getCardType());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        final String _tmp_9 = modelTypeAdapters.fromFoilOption(value.getFoilOption());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
        stmt.bindLong(20, value.getVersionSignature());
        // Position 21 fills the WHERE clause. For a card with groupId 7, positions 2 and 21 are
        // both bound to 7, so the targeted rows are those with groupId 7 and they keep that
        // groupId.
        stmt.bindLong(21, value.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteByGroupIdSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `card` WHERE `groupId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `card`";
        return _query;
      }
    };
  }

  // Runs the insertion in its own transaction on the calling thread and returns the row id that
  // SQLite reports for the new row. The assertion first checks that this blocking call is not made
  // from inside a coroutine-driven transaction, which Room rejects by throwing.
  @Override
  public long insert(final Card card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the card through the adapter above and executes it; under OR
      // REPLACE a replacement still yields the id of the newly written row.
      long _result = __insertionAdapterOfCard.insertAndReturnId(card);
      // Marking the transaction successful before endTransaction is what commits it. If the insert
      // throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of insert. The same transaction is passed to CoroutinesRoom.execute with
  // inTransaction set to true, and the coroutine resumes with the new row id.
  @Override
  public Object insertAsync(final Card card, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfCard.insertAndReturnId(card);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts every card of the list in one transaction and resumes with their row ids in the list's
  // order. If any insert throws, none of the list is kept; an empty list runs no insert at all.
  @Override
  public Object insertAsync(final List<Card> cardList,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList reuses one compiled statement for every element, rebinding it
          // for each card.
          List<Long> _result = __insertionAdapterOfCard.insertAndReturnIdsList(cardList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns how many rows the UPDATE changed: 0 when no row has the card's groupId, more than 1
  // when several rows share it. If handle throws, the exception propagates after the rollback and
  // no count is returned.
  @Override
  public int update(final Card card) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the card into the update statement, executes it and adds the number of
      // affected rows to _total.
      _total += __updateAdapterOfCard.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Same update and row count as update, run through CoroutinesRoom.execute in a transaction. The
  // count is returned from inside the try, so the commit in finally happens before the coroutine
  // resumes.
  @Override
  public Object updateAsync(final Card card, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfCard.handle(card);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the card table. The shared statement is acquired before the transaction and released
  // in the outer finally, so it is handed back even when the delete or the commit throws, and the
  // next deleteAll can reuse it.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which this method discards.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Coroutine form of deleteAll with the same acquire, transaction and release nesting.
  // Unit.INSTANCE is what the suspended caller receives, because there is no result.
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

  // Returns a LiveData that re-runs the query whenever Room's invalidation tracker reports a
  // change to the card table, so observers see the card for this groupId appear, change or vanish.
  // The query is bound once here and reused by every re-run; the false argument keeps each run out
  // of a transaction.
  @Override
  public LiveData<Card> getCardByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM `card` WHERE `groupId` = ?";
    // Acquires a pooled query with room for one argument; binding index 1 fills the groupId
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The table-name array tells the tracker which table's changes trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"card"}, false, new Callable<Card>() {
      @Override
      public Card call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, while the bound statement stays
        // alive for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so they do not depend on the table's column
          // order; a missing column throws instead of reading the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfFrontPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPreviewUrl");
          final int _cursorIndexOfBackPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backPreviewUrl");
          final int _cursorIndexOfEnvelopePreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "envelopePreviewUrl");
          final int _cursorIndexOfFrontMoments = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMoments");
          final int _cursorIndexOfBackMoments = CursorUtil.getColumnIndexOrThrow(_cursor, "backMoments");
          final int _cursorIndexOfFrontCaptions = CursorUtil.getColumnIndexOrThrow(_cursor, "frontCaptions");
          final int _cursorIndexOfBackCaptions = CursorUtil.getColumnIndexOrThrow(_cursor, "backCaptions");
          final int _cursorIndexOfFrontTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontTemplateId");
          final int _cursorIndexOfBackTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "backTemplateId");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accentColor");
          final int _cursorIndexOfCardEdgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardEdgeType");
          final int _cursorIndexOfReturnAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "returnAddress");
          final int _cursorIndexOfPrintReturnAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "printReturnAddress");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfFoilOption = CursorUtil.getColumnIndexOrThrow(_cursor, "foilOption");
          final int _cursorIndexOfVersionSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "versionSignature");
          final Card _result;
          // Only the first matching row is mapped and any further rows with the same groupId are
          // ignored; with no rows, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read as an int and groupId as a long, matching the Card setters they feed.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            final boolean _tmpIsLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
            // Any nonzero stored value counts as locked: 1 gives true and 0 gives false.
            _tmpIsLocked = _tmp != 0;
            final String _tmpFrontPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfFrontPreviewUrl)) {
              _tmpFrontPreviewUrl = null;
            } else {
              _tmpFrontPreviewUrl = _cursor.getString(_cursorIndexOfFrontPreviewUrl);
            }
            final String _tmpBackPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfBackPreviewUrl)) {
              _tmpBackPreviewUrl = null;
            } else {
              _tmpBackPreviewUrl = _cursor.getString(_cursorIndexOfBackPreviewUrl);
            }
            final String _tmpEnvelopePreviewUrl;
            if (_cursor.isNull(_cursorIndexOfEnvelopePreviewUrl)) {
              _tmpEnvelopePreviewUrl = null;
            } else {
              _tmpEnvelopePreviewUrl = _cursor.getString(_cursorIndexOfEnvelopePreviewUrl);
            }
            // Moment and caption columns are read here as raw strings and only converted when the
            // Card is filled in below.
            final String _tmpFrontMoments;
            if (_cursor.isNull(_cursorIndexOfFrontMoments)) {
              _tmpFrontMoments = null;
            } else {
              _tmpFrontMoments = _cursor.getString(_cursorIndexOfFrontMoments);
            }
            final String _tmpBackMoments;
            if (_cursor.isNull(_cursorIndexOfBackMoments)) {
              _tmpBackMoments = null;
            } else {
              _tmpBackMoments = _cursor.getString(_cursorIndexOfBackMoments);
            }
            final String _tmpFrontCaptions;
            if (_cursor.isNull(_cursorIndexOfFrontCaptions)) {
              _tmpFrontCaptions = null;
            } else {
              _tmpFrontCaptions = _cursor.getString(_cursorIndexOfFrontCaptions);
            }
            final String _tmpBackCaptions;
            if (_cursor.isNull(_cursorIndexOfBackCaptions)) {
              _tmpBackCaptions = null;
            } else {
              _tmpBackCaptions = _cursor.getString(_cursorIndexOfBackCaptions);
            }
            // A NULL template id becomes null instead of the 0 that getInt would return.
            final Integer _tmpFrontTemplateId;
            if (_cursor.isNull(_cursorIndexOfFrontTemplateId)) {
              _tmpFrontTemplateId = null;
            } else {
              _tmpFrontTemplateId = _cursor.getInt(_cursorIndexOfFrontTemplateId);
            }
            final Integer _tmpBackTemplateId;
            if (_cursor.isNull(_cursorIndexOfBackTemplateId)) {
              _tmpBackTemplateId = null;
            } else {
              _tmpBackTemplateId = _cursor.getInt(_cursorIndexOfBackTemplateId);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAccentColor)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAccentColor);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCardEdgeType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCardEdgeType);
            }
            final String _tmpReturnAddress;
            if (_cursor.isNull(_cursorIndexOfReturnAddress)) {
              _tmpReturnAddress = null;
            } else {
              _tmpReturnAddress = _cursor.getString(_cursorIndexOfReturnAddress);
            }
            // printReturnAddress gets the same nonzero-means-true decoding as isLocked.
            final boolean _tmpPrintReturnAddress;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPrintReturnAddress);
            _tmpPrintReturnAddress = _tmp_3 != 0;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCardType);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFoilOption)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFoilOption);
            }
            // versionSignature is read with getInt and never null-checked, matching how it is
            // always bound as a number on write.
            final int _tmpVersionSignature;
            _tmpVersionSignature = _cursor.getInt(_cursorIndexOfVersionSignature);
            // Card is built through its no-argument constructor and setters, so every column needs
            // a matching setter.
            _result = new Card();
            _result.setId(_tmpId);
            _result.setGroupId(_tmpGroupId);
            _result.setBookId(_tmpBookId);
            _result.setLocked(_tmpIsLocked);
            _result.setFrontPreviewUrl(_tmpFrontPreviewUrl);
            _result.setBackPreviewUrl(_tmpBackPreviewUrl);
            _result.setEnvelopePreviewUrl(_tmpEnvelopePreviewUrl);
            // The converters rebuild the lists, colour, edge type, card type and foil option from
            // their stored strings, and receive null for NULL columns.
            _result.setFrontMoments(modelTypeAdapters.toMomentList(_tmpFrontMoments));
            _result.setBackMoments(modelTypeAdapters.toMomentList(_tmpBackMoments));
            _result.setFrontCaptions(modelTypeAdapters.toStringList(_tmpFrontCaptions));
            _result.setBackCaptions(modelTypeAdapters.toStringList(_tmpBackCaptions));
            _result.setFrontTemplateId(_tmpFrontTemplateId);
            _result.setBackTemplateId(_tmpBackTemplateId);
            _result.setAccentColor(modelTypeAdapters.toCardColor(_tmp_1));
            _result.setCardEdgeType(modelTypeAdapters.toEdgeType(_tmp_2));
            _result.setReturnAddress(_tmpReturnAddress);
            _result.setPrintReturnAddress(_tmpPrintReturnAddress);
            _result.setCardType(modelTypeAdapters.toCardType(_tmp_4));
            _result.setFoilOption(modelTypeAdapters.toFoilOption(_tmp_5));
            _result.setVersionSignature(_tmpVersionSignature);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is finalized, because the LiveData may
      // re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-time read of the first card with the given groupId, or null when none exists. The
  // assertion comes after binding but before the query, so a call from inside a suspending
  // transaction fails before the table is read.
  @Override
  public Card getCardByGroupIdSync(final long groupId) {
    final String _sql = "SELECT * FROM `card` WHERE `groupId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so this read runs to completion once it has started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfFrontPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPreviewUrl");
      final int _cursorIndexOfBackPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backPreviewUrl");
      final int _cursorIndexOfEnvelopePreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "envelopePreviewUrl");
      final int _cursorIndexOfFrontMoments = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMoments");
      final int _cursorIndexOfBackMoments = CursorUtil.getColumnIndexOrThrow(_cursor, "backMoments");
      final int _cursorIndexOfFrontCaptions = CursorUtil.getColumnIndexOrThrow(_cursor, "frontCaptions");
      final int _cursorIndexOfBackCaptions = CursorUtil.getColumnIndexOrThrow(_cursor, "backCaptions");
      final int _cursorIndexOfFrontTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontTemplateId");
      final int _cursorIndexOfBackTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "backTemplateId");
      final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accentColor");
      final int _cursorIndexOfCardEdgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardEdgeType");
      final int _cursorIndexOfReturnAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "returnAddress");
      final int _cursorIndexOfPrintReturnAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "printReturnAddress");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfFoilOption = CursorUtil.getColumnIndexOrThrow(_cursor, "foilOption");
      final int _cursorIndexOfVersionSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "versionSignature");
      final Card _result;
      // The mapping below mirrors getCardByGroupId: NULL text and template columns become null,
      // and the 1 or 0 flags become booleans.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final boolean _tmpIsLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp != 0;
        final String _tmpFrontPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfFrontPreviewUrl)) {
          _tmpFrontPreviewUrl = null;
        } else {
          _tmpFrontPreviewUrl = _cursor.getString(_cursorIndexOfFrontPreviewUrl);
        }
        final String _tmpBackPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfBackPreviewUrl)) {
          _tmpBackPreviewUrl = null;
        } else {
          _tmpBackPreviewUrl = _cursor.getString(_cursorIndexOfBackPreviewUrl);
        }
        final String _tmpEnvelopePreviewUrl;
        if (_cursor.isNull(_cursorIndexOfEnvelopePreviewUrl)) {
          _tmpEnvelopePreviewUrl = null;
        } else {
          _tmpEnvelopePreviewUrl = _cursor.getString(_cursorIndexOfEnvelopePreviewUrl);
        }
        final String _tmpFrontMoments;
        if (_cursor.isNull(_cursorIndexOfFrontMoments)) {
          _tmpFrontMoments = null;
        } else {
          _tmpFrontMoments = _cursor.getString(_cursorIndexOfFrontMoments);
        }
        final String _tmpBackMoments;
        if (_cursor.isNull(_cursorIndexOfBackMoments)) {
          _tmpBackMoments = null;
        } else {
          _tmpBackMoments = _cursor.getString(_cursorIndexOfBackMoments);
        }
        final String _tmpFrontCaptions;
        if (_cursor.isNull(_cursorIndexOfFrontCaptions)) {
          _tmpFrontCaptions = null;
        } else {
          _tmpFrontCaptions = _cursor.getString(_cursorIndexOfFrontCaptions);
        }
        final String _tmpBackCaptions;
        if (_cursor.isNull(_cursorIndexOfBackCaptions)) {
          _tmpBackCaptions = null;
        } else {
          _tmpBackCaptions = _cursor.getString(_cursorIndexOfBackCaptions);
        }
        final Integer _tmpFrontTemplateId;
        if (_cursor.isNull(_cursorIndexOfFrontTemplateId)) {
          _tmpFrontTemplateId = null;
        } else {
          _tmpFrontTemplateId = _cursor.getInt(_cursorIndexOfFrontTemplateId);
        }
        final Integer _tmpBackTemplateId;
        if (_cursor.isNull(_cursorIndexOfBackTemplateId)) {
          _tmpBackTemplateId = null;
        } else {
          _tmpBackTemplateId = _cursor.getInt(_cursorIndexOfBackTemplateId);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAccentColor)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAccentColor);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardEdgeType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardEdgeType);
        }
        final String _tmpReturnAddress;
        if (_cursor.isNull(_cursorIndexOfReturnAddress)) {
          _tmpReturnAddress = null;
        } else {
          _tmpReturnAddress = _cursor.getString(_cursorIndexOfReturnAddress);
        }
        final boolean _tmpPrintReturnAddress;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPrintReturnAddress);
        _tmpPrintReturnAddress = _tmp_3 != 0;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCardType);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFoilOption)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfFoilOption);
        }
        final int _tmpVersionSignature;
        _tmpVersionSignature = _cursor.getInt(_cursorIndexOfVersionSignature);
        _result = new Card();
        _result.setId(_tmpId);
        _result.setGroupId(_tmpGroupId);
        _result.setBookId(_tmpBookId);
        _result.setLocked(_tmpIsLocked);
        _result.setFrontPreviewUrl(_tmpFrontPreviewUrl);
        _result.setBackPreviewUrl(_tmpBackPreviewUrl);
        _result.setEnvelopePreviewUrl(_tmpEnvelopePreviewUrl);
        _result.setFrontMoments(modelTypeAdapters.toMomentList(_tmpFrontMoments));
        _result.setBackMoments(modelTypeAdapters.toMomentList(_tmpBackMoments));
        _result.setFrontCaptions(modelTypeAdapters.toStringList(_tmpFrontCaptions));
        _result.setBackCaptions(modelTypeAdapters.toStringList(_tmpBackCaptions));
        _result.setFrontTemplateId(_tmpFrontTemplateId);
        _result.setBackTemplateId(_tmpBackTemplateId);
        _result.setAccentColor(modelTypeAdapters.toCardColor(_tmp_1));
        _result.setCardEdgeType(modelTypeAdapters.toEdgeType(_tmp_2));
        _result.setReturnAddress(_tmpReturnAddress);
        _result.setPrintReturnAddress(_tmpPrintReturnAddress);
        _result.setCardType(modelTypeAdapters.toCardType(_tmp_4));
        _result.setFoilOption(modelTypeAdapters.toFoilOption(_tmp_5));
        _result.setVersionSignature(_tmpVersionSignature);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData read, the statement is used only once here, so it is released together
      // with the cursor as soon as the row is mapped or the read fails.
      _statement.release();
    }
  }

  // Suspending one-time read. CoroutinesRoom.execute runs the callable with inTransaction set to
  // false and resumes the caller with the mapped Card or null; a cancellation signal is created
  // and passed to execute along with the callable.
  @Override
  public Object getCardByGroupIdAsync(final long groupId, Continuation<? super Card> $completion) {
    final String _sql = "SELECT * FROM `card` WHERE `groupId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Card>() {
      @Override
      public Card call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved on each call, because each execution gets its own cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfFrontPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPreviewUrl");
          final int _cursorIndexOfBackPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backPreviewUrl");
          final int _cursorIndexOfEnvelopePreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "envelopePreviewUrl");
          final int _cursorIndexOfFrontMoments = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMoments");
          final int _cursorIndexOfBackMoments = CursorUtil.getColumnIndexOrThrow(_cursor, "backMoments");
          final int _cursorIndexOfFrontCaptions = CursorUtil.getColumnIndexOrThrow(_cursor, "frontCaptions");
          final int _cursorIndexOfBackCaptions = CursorUtil.getColumnIndexOrThrow(_cursor, "backCaptions");
          final int _cursorIndexOfFrontTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontTemplateId");
          final int _cursorIndexOfBackTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "backTemplateId");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accentColor");
          final int _cursorIndexOfCardEdgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardEdgeType");
          final int _cursorIndexOfReturnAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "returnAddress");
          final int _cursorIndexOfPrintReturnAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "printReturnAddress");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfFoilOption = CursorUtil.getColumnIndexOrThrow(_cursor, "foilOption");
          final int _cursorIndexOfVersionSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "versionSignature");
          final Card _result;
          // When no row matches, the coroutine resumes with null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            final boolean _tmpIsLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp != 0;
            final String _tmpFrontPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfFrontPreviewUrl)) {
              _tmpFrontPreviewUrl = null;
            } else {
              _tmpFrontPreviewUrl = _cursor.getString(_cursorIndexOfFrontPreviewUrl);
            }
            final String _tmpBackPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfBackPreviewUrl)) {
              _tmpBackPreviewUrl = null;
            } else {
              _tmpBackPreviewUrl = _cursor.getString(_cursorIndexOfBackPreviewUrl);
            }
            final String _tmpEnvelopePreviewUrl;
            if (_cursor.isNull(_cursorIndexOfEnvelopePreviewUrl)) {
              _tmpEnvelopePreviewUrl = null;
            } else {
              _tmpEnvelopePreviewUrl = _cursor.getString(_cursorIndexOfEnvelopePreviewUrl);
            }
            final String _tmpFrontMoments;
            if (_cursor.isNull(_cursorIndexOfFrontMoments)) {
              _tmpFrontMoments = null;
            } else {
              _tmpFrontMoments = _cursor.getString(_cursorIndexOfFrontMoments);
            }
            final String _tmpBackMoments;
            if (_cursor.isNull(_cursorIndexOfBackMoments)) {
              _tmpBackMoments = null;
            } else {
              _tmpBackMoments = _cursor.getString(_cursorIndexOfBackMoments);
            }
            final String _tmpFrontCaptions;
            if (_cursor.isNull(_cursorIndexOfFrontCaptions)) {
              _tmpFrontCaptions = null;
            } else {
              _tmpFrontCaptions = _cursor.getString(_cursorIndexOfFrontCaptions);
            }
            final String _tmpBackCaptions;
            if (_cursor.isNull(_cursorIndexOfBackCaptions)) {
              _tmpBackCaptions = null;
            } else {
              _tmpBackCaptions = _cursor.getString(_cursorIndexOfBackCaptions);
            }
            final Integer _tmpFrontTemplateId;
            if (_cursor.isNull(_cursorIndexOfFrontTemplateId)) {
              _tmpFrontTemplateId = null;
            } else {
              _tmpFrontTemplateId = _cursor.getInt(_cursorIndexOfFrontTemplateId);
            }
            final Integer _tmpBackTemplateId;
            if (_cursor.isNull(_cursorIndexOfBackTemplateId)) {
              _tmpBackTemplateId = null;
            } else {
              _tmpBackTemplateId = _cursor.getInt(_cursorIndexOfBackTemplateId);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAccentColor)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAccentColor);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCardEdgeType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCardEdgeType);
            }
            final String _tmpReturnAddress;
            if (_cursor.isNull(_cursorIndexOfReturnAddress)) {
              _tmpReturnAddress = null;
            } else {
              _tmpReturnAddress = _cursor.getString(_cursorIndexOfReturnAddress);
            }
            final boolean _tmpPrintReturnAddress;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPrintReturnAddress);
            _tmpPrintReturnAddress = _tmp_3 != 0;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCardType);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFoilOption)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFoilOption);
            }
            final int _tmpVersionSignature;
            _tmpVersionSignature = _cursor.getInt(_cursorIndexOfVersionSignature);
            _result = new Card();
            _result.setId(_tmpId);
            _result.setGroupId(_tmpGroupId);
            _result.setBookId(_tmpBookId);
            _result.setLocked(_tmpIsLocked);
            _result.setFrontPreviewUrl(_tmpFrontPreviewUrl);
            _result.setBackPreviewUrl(_tmpBackPreviewUrl);
            _result.setEnvelopePreviewUrl(_tmpEnvelopePreviewUrl);
            _result.setFrontMoments(modelTypeAdapters.toMomentList(_tmpFrontMoments));
            _result.setBackMoments(modelTypeAdapters.toMomentList(_tmpBackMoments));
            _result.setFrontCaptions(modelTypeAdapters.toStringList(_tmpFrontCaptions));
            _result.setBackCaptions(modelTypeAdapters.toStringList(_tmpBackCaptions));
            _result.setFrontTemplateId(_tmpFrontTemplateId);
            _result.setBackTemplateId(_tmpBackTemplateId);
            _result.setAccentColor(modelTypeAdapters.toCardColor(_tmp_1));
            _result.setCardEdgeType(modelTypeAdapters.toEdgeType(_tmp_2));
            _result.setReturnAddress(_tmpReturnAddress);
            _result.setPrintReturnAddress(_tmpPrintReturnAddress);
            _result.setCardType(modelTypeAdapters.toCardType(_tmp_4));
            _result.setFoilOption(modelTypeAdapters.toFoilOption(_tmp_5));
            _result.setVersionSignature(_tmpVersionSignature);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor and the pooled statement are both released in finally, so a failed read
          // still hands them back.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports no converter classes that must be supplied from outside, because the only converter
  // used, ModelTypeAdapters, is created by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
