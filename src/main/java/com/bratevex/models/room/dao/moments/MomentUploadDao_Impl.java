/*
 * Stores and reads upload records for moments in the SQLite table `momentupload`, mapping each
 * MomentUpload field to one of 26 columns and back. Writes go through three entity adapters
 * (insert-or-replace, delete by id, update by id), a set of shared delete statements and one
 * delete whose SQL is built per call. Each write runs inside a database transaction that commits
 * only if marked successful. Reads select every column and rebuild MomentUpload objects, with
 * status and api turned to and from text by one ModelTypeAdapters instance. Methods come as
 * blocking calls, suspending variants run through CoroutinesRoom, and LiveData queries that rerun
 * whenever the table is written. Several queries compare status with the literal words PENDING,
 * ERROR, UPLOADED and ABORTED, so they depend on the converter storing exactly that text.
 */
package com.bratevex.models.room.dao.moments;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.moments.MomentUpload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements MomentUploadDao over the single RoomDatabase given to the constructor. Every adapter
 * and shared statement is created once there and kept in a final field, so one instance can serve
 * many calls and each call reuses already prepared SQL instead of preparing it again. All methods
 * read and write only the `momentupload` table.
 */
public final class MomentUploadDao_Impl implements MomentUploadDao {
  /**
   * The database that every adapter, shared statement and query here runs against. It also
   * supplies the begin, mark-successful and end calls that wrap each write, and the invalidation
   * tracker that drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR REPLACE with all 26 columns bound from one MomentUpload. It is shared by
   * insert, both insertAsync overloads and awaitInsert, so a change to its column order or to how
   * a field is bound affects every insert path at once.
   */
  private final EntityInsertionAdapter<MomentUpload> __insertionAdapterOfMomentUpload;

  /**
   * Deletes one row by id. The delete method uses it, and its bind step reads nothing but getId,
   * so the other fields of the passed object play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<MomentUpload> __deletionAdapterOfMomentUpload;

  /**
   * Runs UPDATE OR ABORT over all columns, matching the row by id. It is used by update,
   * updateAsync and awaitUpdate, which differ only in threading and in whether they hand the
   * changed-row count back to the caller.
   */
  private final EntityDeletionOrUpdateAdapter<MomentUpload> __updateAdapterOfMomentUpload;

  private final SharedSQLiteStatement __deleteByIdSyncStatement;

  /**
   * DELETE with no WHERE clause, emptying the table. It is shared by deleteAll and deleteAllAsync;
   * each caller acquires it, executes it and must release it afterwards so later calls can reuse
   * the prepared statement.
   */
  private final SharedSQLiteStatement __deleteAllStatement;

  /**
   * Deletes rows matching both a group id and a uri; its two parameters are the group at index 1
   * and the uri at index 2, bound in deleteMomentUploadByUri.
   */
  private final SharedSQLiteStatement __deleteMomentUploadByUriStatement;

  /**
   * Deletes every row whose status text is UPLOADED, across all groups; it takes no parameters, so
   * nothing is bound before it runs.
   */
  private final SharedSQLiteStatement __deleteUploadedMomentsStatement;

  /**
   * Deletes the rows of one group whose status is PENDING or ERROR; the group id is its only
   * parameter.
   */
  private final SharedSQLiteStatement __deletePendingUploadsStatement;

  /**
   * Converts the status and api fields to and from the text stored in their columns. One instance
   * serves every bind and every read in this class, so the to-text and from-text directions must
   * agree for a value to survive a write followed by a read.
   */
  private final ModelTypeAdapters modelTypeAdapters = new ModelTypeAdapters();

  /**
   * Does no database work itself: it stores the database and builds the adapter and statement
   * objects, each of which prepares its SQL only when a method below first acquires it.
   */
  public MomentUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Fills the insert statement from one MomentUpload. Each bind position must match the column
    // list in createQuery below, from position 1 for id to 26 for api; adding or moving a column
    // means changing both places together, or values are written into the wrong columns.
    this.__insertionAdapterOfMomentUpload = new EntityInsertionAdapter<MomentUpload>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, MomentUpload value) {
        // The id is bound as a plain number even when it is 0; the nullif in the SQL, not this
        // code, decides what a zero id turns into.
        statement.bindLong(1, value.getId());
        // Boxed fields are tested for null first because bindLong, bindDouble and bindString need
        // a real value; a null here binds SQL NULL, while passing it straight on would unbox it
        // and throw NullPointerException.
        if (value.getLocalFileMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getLocalFileMediaId());
        }
        // Group and moment ids have no null branch, so these two columns always receive a number
        // taken from the object.
        statement.bindLong(3, value.getGroupId());
        statement.bindLong(4, value.getMomentId());
        // Text fields from caption through localTime share one rule: null becomes SQL NULL, and
        // anything else, an empty string included, is stored exactly as given.
        if (value.getCaption() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCaption());
        }
        if (value.getUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUri());
        }
        if (value.getUploadUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getUploadUrl());
        }
        if (value.getS3Key() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getS3Key());
        }
        if (value.getFilename() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFilename());
        }
        if (value.getDateTaken() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDateTaken());
        }
        if (value.getLocalTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getLocalTime());
        }
        // Coordinates are bound as REAL; a missing latitude or longitude stays NULL rather than
        // becoming 0.0, so readers can tell a point at zero from a record with no location.
        if (value.getLatitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, value.getLongitude());
        }
        // Width and height are bound as numbers with no null branch, unlike maxDimension and
        // compression just below, which may be stored as NULL.
        statement.bindLong(14, value.getWidth());
        statement.bindLong(15, value.getHeight());
        if (value.getMaxDimension() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getMaxDimension());
        }
        if (value.getCompression() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getCompression());
        }
        // Size is bound as REAL and read back later with getDouble, so fractional values are kept.
        if (value.getSize() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, value.getSize());
        }
        // Status is turned into text by the shared converter before binding. The delete and select
        // statements in this class compare this column with the literals PENDING, ERROR, UPLOADED
        // and ABORTED, so those filters find a row only when the stored text is exactly one of
        // those words. A null result from the converter binds NULL, which none of those filters
        // match.
        final String _tmp = modelTypeAdapters.fromMomentUploadStatus(value.getStatus());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp);
        }
        // The attempt count is stored as the object holds it; nothing in this class increments it,
        // so callers set it on the object before writing.
        statement.bindLong(20, value.getAttempts());
        // Booleans become 1 or 0 because SQLite has no boolean type; for example isAutoAdd true
        // binds 1 and false binds 0. Every reader below turns any non-zero value back into true.
        final int _tmp_1 = value.isAutoAdd() ? 1 : 0;
        statement.bindLong(21, _tmp_1);
        final int _tmp_2 = value.getFileExists() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        if (value.getUploadLog() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getUploadLog());
        }
        final int _tmp_3 = value.getUseFullResolution() ? 1 : 0;
        statement.bindLong(24, _tmp_3);
        final int _tmp_4 = value.getNeedsRotation() ? 1 : 0;
        statement.bindLong(25, _tmp_4);
        // Api goes through the same converter as status; a null result binds NULL at position 26,
        // the last column.
        final String _tmp_5 = modelTypeAdapters.fromUploadApi(value.getApi());
        if (_tmp_5 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_5);
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means that inserting a row whose key already exists removes the old row and
        // writes the new one instead of failing. nullif(?, 0) turns an id of 0 into NULL, so an
        // object whose id was never set is not written with a literal key of 0; for example id 0
        // binds NULL while id 42 binds 42.
        return "INSERT OR REPLACE INTO `momentupload` (`id`,`local_file_media_id`,`group_id`,`moment_id`,`caption`,`uri`,`upload_url`,`s3_key`,`filename`,`date_taken`,`local_time`,`latitude`,`longitude`,`width`,`height`,`maxDimension`,`compression`,`size`,`status`,`attempts`,`isAutoAdd`,`fileExists`,`uploadLog`,`useFullResolution`,`needsRotation`,`api`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletion adapter: its statement has one parameter, so the id is the only value taken from
    // the object.
    this.__deletionAdapterOfMomentUpload = new EntityDeletionOrUpdateAdapter<MomentUpload>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, MomentUpload value) {
        // Binding the id alone means the row is removed even when the object's other fields are
        // out of date.
        statement.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `momentupload` WHERE `id` = ?";
      }
    };
    // Update adapter: binds 27 parameters, 26 for the SET list plus the id once more for the WHERE
    // clause.
    this.__updateAdapterOfMomentUpload = new EntityDeletionOrUpdateAdapter<MomentUpload>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, MomentUpload value) {
        // The SET list rewrites id with the same value that position 27 uses in WHERE, so the key
        // of a row never changes through this adapter.
        statement.bindLong(1, value.getId());
        // Nullable fields follow the same null-to-NULL rule and the same positions 2 to 26 as the
        // insert adapter, so both adapters must change together whenever a column is added or
        // reordered.
        if (value.getLocalFileMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getLocalFileMediaId());
        }
        statement.bindLong(3, value.getGroupId());
        statement.bindLong(4, value.getMomentId());
        if (value.getCaption() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCaption());
        }
        if (value.getUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUri());
        }
        if (value.getUploadUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getUploadUrl());
        }
        if (value.getS3Key() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getS3Key());
        }
        if (value.getFilename() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFilename());
        }
        if (value.getDateTaken() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDateTaken());
        }
        if (value.getLocalTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getLocalTime());
        }
        if (value.getLatitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, value.getLongitude());
        }
        statement.bindLong(14, value.getWidth());
        statement.bindLong(15, value.getHeight());
        if (value.getMaxDimension() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getMaxDimension());
        }
        if (value.getCompression() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getCompression());
        }
        if (value.getSize() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, value.getSize());
        }
        // Same status conversion as the insert path, so an updated status is stored in the text
        // form that the status filters in this class compare against.
        final String _tmp = modelTypeAdapters.fromMomentUploadStatus(value.getStatus());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp);
        }
        statement.bindLong(20, value.getAttempts());
        final int _tmp_1 = value.isAutoAdd() ? 1 : 0;
        statement.bindLong(21, _tmp_1);
        final int _tmp_2 = value.getFileExists() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        if (value.getUploadLog() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getUploadLog());
        }
        final int _tmp_3 = value.getUseFullResolution() ? 1 : 0;
        statement.bindLong(24, _tmp_3);
        final int _tmp_4 = value.getNeedsRotation() ? 1 : 0;
        statement.bindLong(25, _tmp_4);
        final String _tmp_5 = modelTypeAdapters.fromUploadApi(value.getApi());
        if (_tmp_5 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_5);
        }
        // Position 27 fills WHERE `id` = ? from getId, so the row updated is the one whose id
        // equals the object's id. If no row has that id, nothing changes and no error is raised;
        // the count of 0 is the only sign.
        statement.bindLong(27, value.getId());
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement, undo its own change and throw;
        // the exception then skips setTransactionSuccessful in the calling method, so the
        // surrounding transaction rolls back. The SET order must mirror the bind positions above.
        return "UPDATE OR ABORT `momentupload` SET `id` = ?,`local_file_media_id` = ?,`group_id` = ?,`moment_id` = ?,`caption` = ?,`uri` = ?,`upload_url` = ?,`s3_key` = ?,`filename` = ?,`date_taken` = ?,`local_time` = ?,`latitude` = ?,`longitude` = ?,`width` = ?,`height` = ?,`maxDimension` = ?,`compression` = ?,`size` = ?,`status` = ?,`attempts` = ?,`isAutoAdd` = ?,`fileExists` = ?,`uploadLog` = ?,`useFullResolution` = ?,`needsRotation` = ?,`api` = ? WHERE `id` = ?";
      }
    };
    this.__deleteByIdSyncStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `momentupload` WHERE `id` = ?";
        return _query;
      }
    };
    // Statement for deleteAll and deleteAllAsync; it has no parameters, so it runs as acquired.
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `momentupload`";
        return _query;
      }
    };
    // Matches on group and uri together. When the uri is bound as NULL, `uri = NULL` is never true
    // in SQL, so a null uri deletes nothing, even rows whose stored uri is NULL.
    this.__deleteMomentUploadByUriStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `momentupload` WHERE `group_id` = ? AND uri = ?";
        return _query;
      }
    };
    // Removes finished uploads by literal status text; rows whose status is NULL or any other word
    // are kept.
    this.__deleteUploadedMomentsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `momentupload` WHERE `status` = 'UPLOADED'";
        return _query;
      }
    };
    // The parentheses are required: AND binds tighter than OR, so without them a call for group 7
    // would also delete ERROR rows from every other group. As written, only the PENDING and ERROR
    // rows of group 7 are removed.
    this.__deletePendingUploadsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `momentupload` WHERE `group_id` = ? AND (`status` = 'PENDING' OR `status` = 'ERROR')";
        return _query;
      }
    };
  }

  /**
   * Blocking insert of one record, committed in its own transaction; returns the row id the
   * database gives the written row.
   */
  @Override
  public long insert(final MomentUpload momentUpload) {
    // Fails fast if called from inside a suspending transaction, since this method blocks the
    // calling thread while it writes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; when OR REPLACE hits an existing key, that is the id
      // of the replacing row.
      final long _result = __insertionAdapterOfMomentUpload.insertAndReturnId(momentUpload);
      // Marking success before returning is what makes endTransaction commit; if insertAndReturnId
      // throws, this line is skipped and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on both the normal and the exception path, so the transaction is
      // always closed, either committed or rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Inserts a whole list in one transaction, so either every row is written or, if any insert
   * throws, none are. The returned ids follow the order of the input list, one per element.
   */
  @Override
  public List<Long> insert(final List<MomentUpload> moments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMomentUpload.insertAndReturnIdsList(moments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of the single insert. Passing true asks CoroutinesRoom to use the database's
   * transaction executor for the callable, and the caller resumes with the new row id. No
   * assertNotSuspendingTransaction is made here because the caller's coroutine suspends instead of
   * blocking.
   */
  @Override
  public Object insertAsync(final MomentUpload momentUpload,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The callable still opens its own transaction around the insert, so a failure rolls it
        // back exactly as in the blocking insert and the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMomentUpload.insertAndReturnId(momentUpload);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending list insert: all rows commit together or none do, and the ids come back in the same
   * order as the list.
   */
  @Override
  public Object insertAsync(final List<MomentUpload> moments,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMomentUpload.insertAndReturnIdsList(moments);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same as the list insertAsync except that the row ids are dropped and Unit is returned, for
   * callers that only need to wait until the rows are written.
   */
  @Override
  public Object awaitInsert(final List<MomentUpload> momentUploads,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert, unlike insertAndReturnIdsList, does not collect ids, so no result list is
          // built.
          __insertionAdapterOfMomentUpload.insert(momentUploads);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete by the object's id. Returns how many rows matched that id, so a result of 0
   * tells the caller the record was already gone.
   */
  @Override
  public int delete(final MomentUpload momentUpload) {
    __db.assertNotSuspendingTransaction();
    // handle returns the changed-row count; adding it to a running total that starts at 0 gives
    // the value returned.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfMomentUpload.handle(momentUpload);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking full-row update by id; returns the number of rows changed, 0 when no row has that id.
   */
  @Override
  public int update(final MomentUpload momentUpload) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // If OR ABORT hits a constraint, handle throws, setTransactionSuccessful is skipped and the
      // update is rolled back before the exception reaches the caller.
      _total +=__updateAdapterOfMomentUpload.handle(momentUpload);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending update that resumes with the changed-row count; like the other suspending writes it
   * asks for the transaction executor.
   */
  @Override
  public Object updateAsync(final MomentUpload momentUpload,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfMomentUpload.handle(momentUpload);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Like updateAsync but discards the count and resumes with Unit, so callers cannot tell from the
   * result whether any row matched.
   */
  @Override
  public Object awaitUpdate(final MomentUpload momentUpload,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMomentUpload.handle(momentUpload);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every row. The shared statement is acquired before the transaction and released in the
   * outer finally, so it is handed back even when beginning or running the transaction throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is computed by executeUpdateDelete but not kept; deleteAll
        // gives the caller nothing back.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Suspending form of deleteAll using the same shared statement; acquire and release both happen
   * inside the callable, on whichever thread runs it.
   */
  @Override
  public Object deleteAllAsync(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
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
          __deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the records of one group whose uri equals momentUrl; the parameter is bound to the uri
   * column. Passing null removes nothing, because a comparison with NULL in the WHERE clause is
   * never true.
   */
  @Override
  public void deleteMomentUploadByUri(final long groupId, final String momentUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteMomentUploadByUriStatement.acquire();
    int _argIndex = 1;
    // Binding happens before the try block, so both parameters are set on the acquired statement
    // before any transaction starts; index 1 is the group and index 2 the uri, matching the
    // placeholder order in the SQL.
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    if (momentUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, momentUrl);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteMomentUploadByUriStatement.release(_stmt);
    }
  }

  /**
   * Deletes all UPLOADED rows in every group and returns how many went; for example, with three
   * such rows in the table the result is 3, and with none it is 0.
   */
  @Override
  public int deleteUploadedMoments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteUploadedMomentsStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        // Unlike deleteAll, this keeps the count from executeUpdateDelete and returns it after the
        // commit is marked.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteUploadedMomentsStatement.release(_stmt);
    }
  }

  /**
   * Suspending delete of one group's PENDING and ERROR rows, run in a transaction through the
   * transaction executor; resumes with Unit and reports no count.
   */
  @Override
  public Object deletePendingUploads(final long groupId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deletePendingUploadsStatement.acquire();
        int _argIndex = 1;
        // The group id is bound outside the try, before the transaction begins; it fills the
        // statement's only parameter.
        _stmt.bindLong(_argIndex, groupId);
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
          __deletePendingUploadsStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a LiveData over the whole table. The query runs when the LiveData gets an active
   * observer and again whenever the momentupload table is written, each time building and emitting
   * a new list.
   */
  @Override
  public LiveData<List<MomentUpload>> getAll() {
    final String _sql = "SELECT * FROM `momentupload`";
    // Borrows a query object with room for zero parameters from RoomSQLiteQuery's pool; it is kept
    // for the LiveData's lifetime and handed back only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name passed here tells the invalidation tracker which writes trigger a rerun;
    // false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"momentupload"}, false, new Callable<List<MomentUpload>>() {
      @Override
      public List<MomentUpload> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first, and null means no
        // cancellation signal is attached to this read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop;
          // getColumnIndexOrThrow throws if a column is missing, so a table without one of these
          // 26 columns fails here instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
          final int _cursorIndexOfS3Key = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_key");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
          final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfMaxDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDimension");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          final int _cursorIndexOfIsAutoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAdd");
          final int _cursorIndexOfFileExists = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
          final int _cursorIndexOfUploadLog = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLog");
          final int _cursorIndexOfUseFullResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "useFullResolution");
          final int _cursorIndexOfNeedsRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRotation");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          // The cursor's row count only sizes the list up front; an empty table yields an empty
          // list, never null.
          final List<MomentUpload> _result = new ArrayList<MomentUpload>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and does
          // nothing at all on an empty cursor.
          while(_cursor.moveToNext()) {
            final MomentUpload _item;
            _item = new MomentUpload();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpLocalFileMediaId;
            // Nullable columns are tested with isNull before reading, so a NULL becomes a null
            // field rather than a number such as 0, keeping a missing local media id distinct from
            // a real one.
            if (_cursor.isNull(_cursorIndexOfLocalFileMediaId)) {
              _tmpLocalFileMediaId = null;
            } else {
              _tmpLocalFileMediaId = _cursor.getLong(_cursorIndexOfLocalFileMediaId);
            }
            _item.setLocalFileMediaId(_tmpLocalFileMediaId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final long _tmpMomentId;
            _tmpMomentId = _cursor.getLong(_cursorIndexOfMomentId);
            _item.setMomentId(_tmpMomentId);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            _item.setUri(_tmpUri);
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            _item.setUploadUrl(_tmpUploadUrl);
            final String _tmpS3Key;
            if (_cursor.isNull(_cursorIndexOfS3Key)) {
              _tmpS3Key = null;
            } else {
              _tmpS3Key = _cursor.getString(_cursorIndexOfS3Key);
            }
            _item.setS3Key(_tmpS3Key);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _item.setFilename(_tmpFilename);
            final String _tmpDateTaken;
            if (_cursor.isNull(_cursorIndexOfDateTaken)) {
              _tmpDateTaken = null;
            } else {
              _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
            }
            _item.setDateTaken(_tmpDateTaken);
            final String _tmpLocalTime;
            if (_cursor.isNull(_cursorIndexOfLocalTime)) {
              _tmpLocalTime = null;
            } else {
              _tmpLocalTime = _cursor.getString(_cursorIndexOfLocalTime);
            }
            _item.setLocalTime(_tmpLocalTime);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final Integer _tmpMaxDimension;
            if (_cursor.isNull(_cursorIndexOfMaxDimension)) {
              _tmpMaxDimension = null;
            } else {
              _tmpMaxDimension = _cursor.getInt(_cursorIndexOfMaxDimension);
            }
            _item.setMaxDimension(_tmpMaxDimension);
            final Integer _tmpCompression;
            if (_cursor.isNull(_cursorIndexOfCompression)) {
              _tmpCompression = null;
            } else {
              _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            }
            _item.setCompression(_tmpCompression);
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // Status text is converted back by toMomentUploadStatus; whatever it returns for NULL
            // or for unrecognised text is what the object receives.
            _item.setStatus(modelTypeAdapters.toMomentUploadStatus(_tmp));
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            _item.setAttempts(_tmpAttempts);
            final boolean _tmpIsAutoAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoAdd);
            // Any non-zero value reads as true, not only 1; for example a stored 2 gives true and
            // 0 gives false.
            _tmpIsAutoAdd = _tmp_1 != 0;
            _item.setAutoAdd(_tmpIsAutoAdd);
            final boolean _tmpFileExists;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFileExists);
            _tmpFileExists = _tmp_2 != 0;
            _item.setFileExists(_tmpFileExists);
            final String _tmpUploadLog;
            if (_cursor.isNull(_cursorIndexOfUploadLog)) {
              _tmpUploadLog = null;
            } else {
              _tmpUploadLog = _cursor.getString(_cursorIndexOfUploadLog);
            }
            _item.setUploadLog(_tmpUploadLog);
            final boolean _tmpUseFullResolution;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUseFullResolution);
            _tmpUseFullResolution = _tmp_3 != 0;
            _item.setUseFullResolution(_tmpUseFullResolution);
            final boolean _tmpNeedsRotation;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNeedsRotation);
            _tmpNeedsRotation = _tmp_4 != 0;
            _item.setNeedsRotation(_tmpNeedsRotation);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfApi);
            }
            _item.setApi(modelTypeAdapters.toUploadApi(_tmp_5));
            // Rows are added in cursor order; the SQL has no ORDER BY, so this query promises no
            // particular order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object must stay usable for later
          // reruns.
          _cursor.close();
        }
      }

      // Releases the pooled query when this callable is garbage collected. The LiveData may rerun
      // the query at any time until then, so releasing it earlier would hand a query that is still
      // in use back to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one record by group and uri. Returns the first matching row, or null when
   * none matches; with several matches, which one comes first is not fixed, since the SQL has no
   * ORDER BY.
   */
  @Override
  public MomentUpload getMomentUploadByGroupIdUri(final long groupId, final String uri) {
    final String _sql = "SELECT * FROM `momentupload` WHERE `group_id` = ? AND uri = ?";
    // The pool is asked for a query with two parameter slots, filled below by index 1 with the
    // group and index 2 with the uri.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    // The assertion comes after binding but before the query runs, so it still stops this blocking
    // read from starting inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
      final int _cursorIndexOfS3Key = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_key");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
      final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMaxDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDimension");
      final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final int _cursorIndexOfIsAutoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAdd");
      final int _cursorIndexOfFileExists = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
      final int _cursorIndexOfUploadLog = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLog");
      final int _cursorIndexOfUseFullResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "useFullResolution");
      final int _cursorIndexOfNeedsRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRotation");
      final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
      final MomentUpload _result;
      // moveToFirst returns false on an empty result, which leads to the null branch; only the
      // first row is ever read.
      if(_cursor.moveToFirst()) {
        _result = new MomentUpload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpLocalFileMediaId;
        if (_cursor.isNull(_cursorIndexOfLocalFileMediaId)) {
          _tmpLocalFileMediaId = null;
        } else {
          _tmpLocalFileMediaId = _cursor.getLong(_cursorIndexOfLocalFileMediaId);
        }
        _result.setLocalFileMediaId(_tmpLocalFileMediaId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        // By the WHERE clause, the group id read here always equals the groupId argument.
        _result.setGroupId(_tmpGroupId);
        final long _tmpMomentId;
        _tmpMomentId = _cursor.getLong(_cursorIndexOfMomentId);
        _result.setMomentId(_tmpMomentId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _result.setCaption(_tmpCaption);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        // Likewise the uri read here equals the uri argument, because a null argument matches no
        // row and never reaches this point.
        _result.setUri(_tmpUri);
        final String _tmpUploadUrl;
        if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
          _tmpUploadUrl = null;
        } else {
          _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
        }
        _result.setUploadUrl(_tmpUploadUrl);
        final String _tmpS3Key;
        if (_cursor.isNull(_cursorIndexOfS3Key)) {
          _tmpS3Key = null;
        } else {
          _tmpS3Key = _cursor.getString(_cursorIndexOfS3Key);
        }
        _result.setS3Key(_tmpS3Key);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _result.setFilename(_tmpFilename);
        final String _tmpDateTaken;
        if (_cursor.isNull(_cursorIndexOfDateTaken)) {
          _tmpDateTaken = null;
        } else {
          _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
        }
        _result.setDateTaken(_tmpDateTaken);
        final String _tmpLocalTime;
        if (_cursor.isNull(_cursorIndexOfLocalTime)) {
          _tmpLocalTime = null;
        } else {
          _tmpLocalTime = _cursor.getString(_cursorIndexOfLocalTime);
        }
        _result.setLocalTime(_tmpLocalTime);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final Integer _tmpMaxDimension;
        if (_cursor.isNull(_cursorIndexOfMaxDimension)) {
          _tmpMaxDimension = null;
        } else {
          _tmpMaxDimension = _cursor.getInt(_cursorIndexOfMaxDimension);
        }
        _result.setMaxDimension(_tmpMaxDimension);
        final Integer _tmpCompression;
        if (_cursor.isNull(_cursorIndexOfCompression)) {
          _tmpCompression = null;
        } else {
          _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
        }
        _result.setCompression(_tmpCompression);
        final Double _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
        }
        _result.setSize(_tmpSize);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(modelTypeAdapters.toMomentUploadStatus(_tmp));
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _result.setAttempts(_tmpAttempts);
        final boolean _tmpIsAutoAdd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoAdd);
        _tmpIsAutoAdd = _tmp_1 != 0;
        _result.setAutoAdd(_tmpIsAutoAdd);
        final boolean _tmpFileExists;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFileExists);
        _tmpFileExists = _tmp_2 != 0;
        _result.setFileExists(_tmpFileExists);
        final String _tmpUploadLog;
        if (_cursor.isNull(_cursorIndexOfUploadLog)) {
          _tmpUploadLog = null;
        } else {
          _tmpUploadLog = _cursor.getString(_cursorIndexOfUploadLog);
        }
        _result.setUploadLog(_tmpUploadLog);
        final boolean _tmpUseFullResolution;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUseFullResolution);
        _tmpUseFullResolution = _tmp_3 != 0;
        _result.setUseFullResolution(_tmpUseFullResolution);
        final boolean _tmpNeedsRotation;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNeedsRotation);
        _tmpNeedsRotation = _tmp_4 != 0;
        _result.setNeedsRotation(_tmpNeedsRotation);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfApi)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfApi);
        }
        _result.setApi(modelTypeAdapters.toUploadApi(_tmp_5));
      } else {
        // No matching row gives null rather than an empty object, so callers must check the result
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen in finally, so an
      // exception while reading still returns the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a record by uri alone, across all groups; returns the first match or null. The
   * argument is named momentUrl but is compared with the uri column.
   */
  @Override
  public MomentUpload getMomentUploadByUri(final String momentUrl) {
    final String _sql = "SELECT * FROM `momentupload` WHERE uri = ?";
    // One parameter slot, filled with momentUrl or with NULL; a NULL binding finds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (momentUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, momentUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
      final int _cursorIndexOfS3Key = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_key");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
      final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMaxDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDimension");
      final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final int _cursorIndexOfIsAutoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAdd");
      final int _cursorIndexOfFileExists = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
      final int _cursorIndexOfUploadLog = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLog");
      final int _cursorIndexOfUseFullResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "useFullResolution");
      final int _cursorIndexOfNeedsRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRotation");
      final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
      final MomentUpload _result;
      // Only the first row is mapped; if one uri appears in several groups, the other rows are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new MomentUpload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpLocalFileMediaId;
        if (_cursor.isNull(_cursorIndexOfLocalFileMediaId)) {
          _tmpLocalFileMediaId = null;
        } else {
          _tmpLocalFileMediaId = _cursor.getLong(_cursorIndexOfLocalFileMediaId);
        }
        _result.setLocalFileMediaId(_tmpLocalFileMediaId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final long _tmpMomentId;
        _tmpMomentId = _cursor.getLong(_cursorIndexOfMomentId);
        _result.setMomentId(_tmpMomentId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _result.setCaption(_tmpCaption);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        _result.setUri(_tmpUri);
        final String _tmpUploadUrl;
        if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
          _tmpUploadUrl = null;
        } else {
          _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
        }
        _result.setUploadUrl(_tmpUploadUrl);
        final String _tmpS3Key;
        if (_cursor.isNull(_cursorIndexOfS3Key)) {
          _tmpS3Key = null;
        } else {
          _tmpS3Key = _cursor.getString(_cursorIndexOfS3Key);
        }
        _result.setS3Key(_tmpS3Key);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _result.setFilename(_tmpFilename);
        final String _tmpDateTaken;
        if (_cursor.isNull(_cursorIndexOfDateTaken)) {
          _tmpDateTaken = null;
        } else {
          _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
        }
        _result.setDateTaken(_tmpDateTaken);
        final String _tmpLocalTime;
        if (_cursor.isNull(_cursorIndexOfLocalTime)) {
          _tmpLocalTime = null;
        } else {
          _tmpLocalTime = _cursor.getString(_cursorIndexOfLocalTime);
        }
        _result.setLocalTime(_tmpLocalTime);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final Integer _tmpMaxDimension;
        if (_cursor.isNull(_cursorIndexOfMaxDimension)) {
          _tmpMaxDimension = null;
        } else {
          _tmpMaxDimension = _cursor.getInt(_cursorIndexOfMaxDimension);
        }
        _result.setMaxDimension(_tmpMaxDimension);
        final Integer _tmpCompression;
        if (_cursor.isNull(_cursorIndexOfCompression)) {
          _tmpCompression = null;
        } else {
          _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
        }
        _result.setCompression(_tmpCompression);
        final Double _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
        }
        _result.setSize(_tmpSize);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        // A uri lookup does not filter on status, so the text converted here may be any stored
        // value, UPLOADED and NULL included.
        _result.setStatus(modelTypeAdapters.toMomentUploadStatus(_tmp));
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _result.setAttempts(_tmpAttempts);
        final boolean _tmpIsAutoAdd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoAdd);
        _tmpIsAutoAdd = _tmp_1 != 0;
        _result.setAutoAdd(_tmpIsAutoAdd);
        final boolean _tmpFileExists;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFileExists);
        _tmpFileExists = _tmp_2 != 0;
        _result.setFileExists(_tmpFileExists);
        final String _tmpUploadLog;
        if (_cursor.isNull(_cursorIndexOfUploadLog)) {
          _tmpUploadLog = null;
        } else {
          _tmpUploadLog = _cursor.getString(_cursorIndexOfUploadLog);
        }
        _result.setUploadLog(_tmpUploadLog);
        final boolean _tmpUseFullResolution;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUseFullResolution);
        _tmpUseFullResolution = _tmp_3 != 0;
        _result.setUseFullResolution(_tmpUseFullResolution);
        final boolean _tmpNeedsRotation;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNeedsRotation);
        _tmpNeedsRotation = _tmp_4 != 0;
        _result.setNeedsRotation(_tmpNeedsRotation);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfApi)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfApi);
        }
        _result.setApi(modelTypeAdapters.toUploadApi(_tmp_5));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending form of getMomentUploadByUri. The query object is bound on the caller's thread
   * before suspending, then read and released inside the callable.
   */
  @Override
  public Object getMomentUploadByUriAsync(final String momentUrl,
      final Continuation<? super MomentUpload> $completion) {
    final String _sql = "SELECT * FROM `momentupload` WHERE uri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (momentUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, momentUrl);
    }
    // A cancellation signal is created here and handed to CoroutinesRoom.execute together with the
    // continuation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read is not wrapped in a transaction; the mapped object, or null, is what
    // the coroutine resumes with.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MomentUpload>() {
      @Override
      public MomentUpload call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
          final int _cursorIndexOfS3Key = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_key");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
          final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfMaxDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDimension");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          final int _cursorIndexOfIsAutoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAdd");
          final int _cursorIndexOfFileExists = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
          final int _cursorIndexOfUploadLog = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLog");
          final int _cursorIndexOfUseFullResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "useFullResolution");
          final int _cursorIndexOfNeedsRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRotation");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final MomentUpload _result;
          if(_cursor.moveToFirst()) {
            _result = new MomentUpload();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfLocalFileMediaId)) {
              _tmpLocalFileMediaId = null;
            } else {
              _tmpLocalFileMediaId = _cursor.getLong(_cursorIndexOfLocalFileMediaId);
            }
            _result.setLocalFileMediaId(_tmpLocalFileMediaId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final long _tmpMomentId;
            _tmpMomentId = _cursor.getLong(_cursorIndexOfMomentId);
            _result.setMomentId(_tmpMomentId);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _result.setCaption(_tmpCaption);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            _result.setUri(_tmpUri);
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            _result.setUploadUrl(_tmpUploadUrl);
            final String _tmpS3Key;
            if (_cursor.isNull(_cursorIndexOfS3Key)) {
              _tmpS3Key = null;
            } else {
              _tmpS3Key = _cursor.getString(_cursorIndexOfS3Key);
            }
            _result.setS3Key(_tmpS3Key);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _result.setFilename(_tmpFilename);
            final String _tmpDateTaken;
            if (_cursor.isNull(_cursorIndexOfDateTaken)) {
              _tmpDateTaken = null;
            } else {
              _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
            }
            _result.setDateTaken(_tmpDateTaken);
            final String _tmpLocalTime;
            if (_cursor.isNull(_cursorIndexOfLocalTime)) {
              _tmpLocalTime = null;
            } else {
              _tmpLocalTime = _cursor.getString(_cursorIndexOfLocalTime);
            }
            _result.setLocalTime(_tmpLocalTime);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _result.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final Integer _tmpMaxDimension;
            if (_cursor.isNull(_cursorIndexOfMaxDimension)) {
              _tmpMaxDimension = null;
            } else {
              _tmpMaxDimension = _cursor.getInt(_cursorIndexOfMaxDimension);
            }
            _result.setMaxDimension(_tmpMaxDimension);
            final Integer _tmpCompression;
            if (_cursor.isNull(_cursorIndexOfCompression)) {
              _tmpCompression = null;
            } else {
              _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            }
            _result.setCompression(_tmpCompression);
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            _result.setSize(_tmpSize);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(modelTypeAdapters.toMomentUploadStatus(_tmp));
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            _result.setAttempts(_tmpAttempts);
            final boolean _tmpIsAutoAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoAdd);
            _tmpIsAutoAdd = _tmp_1 != 0;
            _result.setAutoAdd(_tmpIsAutoAdd);
            final boolean _tmpFileExists;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFileExists);
            _tmpFileExists = _tmp_2 != 0;
            _result.setFileExists(_tmpFileExists);
            final String _tmpUploadLog;
            if (_cursor.isNull(_cursorIndexOfUploadLog)) {
              _tmpUploadLog = null;
            } else {
              _tmpUploadLog = _cursor.getString(_cursorIndexOfUploadLog);
            }
            _result.setUploadLog(_tmpUploadLog);
            final boolean _tmpUseFullResolution;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUseFullResolution);
            _tmpUseFullResolution = _tmp_3 != 0;
            _result.setUseFullResolution(_tmpUseFullResolution);
            final boolean _tmpNeedsRotation;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNeedsRotation);
            _tmpNeedsRotation = _tmp_4 != 0;
            _result.setNeedsRotation(_tmpNeedsRotation);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfApi);
            }
            _result.setApi(modelTypeAdapters.toUploadApi(_tmp_5));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Unlike the LiveData queries, the query object is released right after its single run,
          // in the callable's finally.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of every record whose status text is PENDING or ERROR, across all groups;
   * returns an empty list when there are none.
   */
  @Override
  public List<MomentUpload> getPendingMomentUploads() {
    final String _sql = "SELECT * FROM `momentupload` WHERE `status` = 'PENDING' OR `status` = 'ERROR'";
    // No parameters: the statuses are literals in the SQL, so they only match rows where the
    // converter stored exactly that text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
      final int _cursorIndexOfS3Key = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_key");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
      final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMaxDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDimension");
      final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final int _cursorIndexOfIsAutoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAdd");
      final int _cursorIndexOfFileExists = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
      final int _cursorIndexOfUploadLog = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLog");
      final int _cursorIndexOfUseFullResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "useFullResolution");
      final int _cursorIndexOfNeedsRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRotation");
      final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
      final List<MomentUpload> _result = new ArrayList<MomentUpload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MomentUpload _item;
        _item = new MomentUpload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpLocalFileMediaId;
        if (_cursor.isNull(_cursorIndexOfLocalFileMediaId)) {
          _tmpLocalFileMediaId = null;
        } else {
          _tmpLocalFileMediaId = _cursor.getLong(_cursorIndexOfLocalFileMediaId);
        }
        _item.setLocalFileMediaId(_tmpLocalFileMediaId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final long _tmpMomentId;
        _tmpMomentId = _cursor.getLong(_cursorIndexOfMomentId);
        _item.setMomentId(_tmpMomentId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        _item.setUri(_tmpUri);
        final String _tmpUploadUrl;
        if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
          _tmpUploadUrl = null;
        } else {
          _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
        }
        _item.setUploadUrl(_tmpUploadUrl);
        final String _tmpS3Key;
        if (_cursor.isNull(_cursorIndexOfS3Key)) {
          _tmpS3Key = null;
        } else {
          _tmpS3Key = _cursor.getString(_cursorIndexOfS3Key);
        }
        _item.setS3Key(_tmpS3Key);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpDateTaken;
        if (_cursor.isNull(_cursorIndexOfDateTaken)) {
          _tmpDateTaken = null;
        } else {
          _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
        }
        _item.setDateTaken(_tmpDateTaken);
        final String _tmpLocalTime;
        if (_cursor.isNull(_cursorIndexOfLocalTime)) {
          _tmpLocalTime = null;
        } else {
          _tmpLocalTime = _cursor.getString(_cursorIndexOfLocalTime);
        }
        _item.setLocalTime(_tmpLocalTime);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final Integer _tmpMaxDimension;
        if (_cursor.isNull(_cursorIndexOfMaxDimension)) {
          _tmpMaxDimension = null;
        } else {
          _tmpMaxDimension = _cursor.getInt(_cursorIndexOfMaxDimension);
        }
        _item.setMaxDimension(_tmpMaxDimension);
        final Integer _tmpCompression;
        if (_cursor.isNull(_cursorIndexOfCompression)) {
          _tmpCompression = null;
        } else {
          _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
        }
        _item.setCompression(_tmpCompression);
        final Double _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        // Every row reaching this point had status text PENDING or ERROR, so the converted status
        // comes from one of those two words.
        _item.setStatus(modelTypeAdapters.toMomentUploadStatus(_tmp));
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        final boolean _tmpIsAutoAdd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoAdd);
        _tmpIsAutoAdd = _tmp_1 != 0;
        _item.setAutoAdd(_tmpIsAutoAdd);
        final boolean _tmpFileExists;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFileExists);
        _tmpFileExists = _tmp_2 != 0;
        _item.setFileExists(_tmpFileExists);
        final String _tmpUploadLog;
        if (_cursor.isNull(_cursorIndexOfUploadLog)) {
          _tmpUploadLog = null;
        } else {
          _tmpUploadLog = _cursor.getString(_cursorIndexOfUploadLog);
        }
        _item.setUploadLog(_tmpUploadLog);
        final boolean _tmpUseFullResolution;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUseFullResolution);
        _tmpUseFullResolution = _tmp_3 != 0;
        _item.setUseFullResolution(_tmpUseFullResolution);
        final boolean _tmpNeedsRotation;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNeedsRotation);
        _tmpNeedsRotation = _tmp_4 != 0;
        _item.setNeedsRotation(_tmpNeedsRotation);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfApi)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfApi);
        }
        _item.setApi(modelTypeAdapters.toUploadApi(_tmp_5));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending form of getPendingMomentUploads; it runs the same SQL outside a transaction and
   * resumes with the list.
   */
  @Override
  public Object getPendingMomentUploadsAsync(
      final Continuation<? super List<MomentUpload>> $completion) {
    final String _sql = "SELECT * FROM `momentupload` WHERE `status` = 'PENDING' OR `status` = 'ERROR'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query object is prepared before suspending and released in the callable's finally after
    // its one run.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MomentUpload>>() {
      @Override
      public List<MomentUpload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
          final int _cursorIndexOfS3Key = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_key");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
          final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfMaxDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDimension");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          final int _cursorIndexOfIsAutoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAdd");
          final int _cursorIndexOfFileExists = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
          final int _cursorIndexOfUploadLog = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLog");
          final int _cursorIndexOfUseFullResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "useFullResolution");
          final int _cursorIndexOfNeedsRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRotation");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          // As in the blocking version, nothing pending yields an empty list rather than null.
          final List<MomentUpload> _result = new ArrayList<MomentUpload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MomentUpload _item;
            _item = new MomentUpload();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfLocalFileMediaId)) {
              _tmpLocalFileMediaId = null;
            } else {
              _tmpLocalFileMediaId = _cursor.getLong(_cursorIndexOfLocalFileMediaId);
            }
            _item.setLocalFileMediaId(_tmpLocalFileMediaId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final long _tmpMomentId;
            _tmpMomentId = _cursor.getLong(_cursorIndexOfMomentId);
            _item.setMomentId(_tmpMomentId);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            _item.setUri(_tmpUri);
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            _item.setUploadUrl(_tmpUploadUrl);
            final String _tmpS3Key;
            if (_cursor.isNull(_cursorIndexOfS3Key)) {
              _tmpS3Key = null;
            } else {
              _tmpS3Key = _cursor.getString(_cursorIndexOfS3Key);
            }
            _item.setS3Key(_tmpS3Key);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _item.setFilename(_tmpFilename);
            final String _tmpDateTaken;
            if (_cursor.isNull(_cursorIndexOfDateTaken)) {
              _tmpDateTaken = null;
            } else {
              _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
            }
            _item.setDateTaken(_tmpDateTaken);
            final String _tmpLocalTime;
            if (_cursor.isNull(_cursorIndexOfLocalTime)) {
              _tmpLocalTime = null;
            } else {
              _tmpLocalTime = _cursor.getString(_cursorIndexOfLocalTime);
            }
            _item.setLocalTime(_tmpLocalTime);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final Integer _tmpMaxDimension;
            if (_cursor.isNull(_cursorIndexOfMaxDimension)) {
              _tmpMaxDimension = null;
            } else {
              _tmpMaxDimension = _cursor.getInt(_cursorIndexOfMaxDimension);
            }
            _item.setMaxDimension(_tmpMaxDimension);
            final Integer _tmpCompression;
            if (_cursor.isNull(_cursorIndexOfCompression)) {
              _tmpCompression = null;
            } else {
              _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            }
            _item.setCompression(_tmpCompression);
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(modelTypeAdapters.toMomentUploadStatus(_tmp));
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            _item.setAttempts(_tmpAttempts);
            final boolean _tmpIsAutoAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoAdd);
            _tmpIsAutoAdd = _tmp_1 != 0;
            _item.setAutoAdd(_tmpIsAutoAdd);
            final boolean _tmpFileExists;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFileExists);
            _tmpFileExists = _tmp_2 != 0;
            _item.setFileExists(_tmpFileExists);
            final String _tmpUploadLog;
            if (_cursor.isNull(_cursorIndexOfUploadLog)) {
              _tmpUploadLog = null;
            } else {
              _tmpUploadLog = _cursor.getString(_cursorIndexOfUploadLog);
            }
            _item.setUploadLog(_tmpUploadLog);
            final boolean _tmpUseFullResolution;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUseFullResolution);
            _tmpUseFullResolution = _tmp_3 != 0;
            _item.setUseFullResolution(_tmpUseFullResolution);
            final boolean _tmpNeedsRotation;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNeedsRotation);
            _tmpNeedsRotation = _tmp_4 != 0;
            _item.setNeedsRotation(_tmpNeedsRotation);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfApi);
            }
            _item.setApi(modelTypeAdapters.toUploadApi(_tmp_5));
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

  /**
   * LiveData form of the pending query: it reruns whenever momentupload is written, so a record
   * whose status moves away from PENDING or ERROR drops out of the next emitted list.
   */
  @Override
  public LiveData<List<MomentUpload>> getPendingMomentUploadsLive() {
    final String _sql = "SELECT * FROM `momentupload` WHERE `status` = 'PENDING' OR `status` = 'ERROR'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"momentupload"}, false, new Callable<List<MomentUpload>>() {
      @Override
      public List<MomentUpload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
          final int _cursorIndexOfS3Key = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_key");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
          final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfMaxDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDimension");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          final int _cursorIndexOfIsAutoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAdd");
          final int _cursorIndexOfFileExists = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
          final int _cursorIndexOfUploadLog = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLog");
          final int _cursorIndexOfUseFullResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "useFullResolution");
          final int _cursorIndexOfNeedsRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRotation");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          // Each rerun builds new objects from scratch; objects from an earlier emission are
          // neither reused nor updated in place.
          final List<MomentUpload> _result = new ArrayList<MomentUpload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MomentUpload _item;
            _item = new MomentUpload();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfLocalFileMediaId)) {
              _tmpLocalFileMediaId = null;
            } else {
              _tmpLocalFileMediaId = _cursor.getLong(_cursorIndexOfLocalFileMediaId);
            }
            _item.setLocalFileMediaId(_tmpLocalFileMediaId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final long _tmpMomentId;
            _tmpMomentId = _cursor.getLong(_cursorIndexOfMomentId);
            _item.setMomentId(_tmpMomentId);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            _item.setUri(_tmpUri);
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            _item.setUploadUrl(_tmpUploadUrl);
            final String _tmpS3Key;
            if (_cursor.isNull(_cursorIndexOfS3Key)) {
              _tmpS3Key = null;
            } else {
              _tmpS3Key = _cursor.getString(_cursorIndexOfS3Key);
            }
            _item.setS3Key(_tmpS3Key);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _item.setFilename(_tmpFilename);
            final String _tmpDateTaken;
            if (_cursor.isNull(_cursorIndexOfDateTaken)) {
              _tmpDateTaken = null;
            } else {
              _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
            }
            _item.setDateTaken(_tmpDateTaken);
            final String _tmpLocalTime;
            if (_cursor.isNull(_cursorIndexOfLocalTime)) {
              _tmpLocalTime = null;
            } else {
              _tmpLocalTime = _cursor.getString(_cursorIndexOfLocalTime);
            }
            _item.setLocalTime(_tmpLocalTime);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final Integer _tmpMaxDimension;
            if (_cursor.isNull(_cursorIndexOfMaxDimension)) {
              _tmpMaxDimension = null;
            } else {
              _tmpMaxDimension = _cursor.getInt(_cursorIndexOfMaxDimension);
            }
            _item.setMaxDimension(_tmpMaxDimension);
            final Integer _tmpCompression;
            if (_cursor.isNull(_cursorIndexOfCompression)) {
              _tmpCompression = null;
            } else {
              _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            }
            _item.setCompression(_tmpCompression);
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(modelTypeAdapters.toMomentUploadStatus(_tmp));
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            _item.setAttempts(_tmpAttempts);
            final boolean _tmpIsAutoAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoAdd);
            _tmpIsAutoAdd = _tmp_1 != 0;
            _item.setAutoAdd(_tmpIsAutoAdd);
            final boolean _tmpFileExists;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFileExists);
            _tmpFileExists = _tmp_2 != 0;
            _item.setFileExists(_tmpFileExists);
            final String _tmpUploadLog;
            if (_cursor.isNull(_cursorIndexOfUploadLog)) {
              _tmpUploadLog = null;
            } else {
              _tmpUploadLog = _cursor.getString(_cursorIndexOfUploadLog);
            }
            _item.setUploadLog(_tmpUploadLog);
            final boolean _tmpUseFullResolution;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUseFullResolution);
            _tmpUseFullResolution = _tmp_3 != 0;
            _item.setUseFullResolution(_tmpUseFullResolution);
            final boolean _tmpNeedsRotation;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNeedsRotation);
            _tmpNeedsRotation = _tmp_4 != 0;
            _item.setNeedsRotation(_tmpNeedsRotation);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfApi);
            }
            _item.setApi(modelTypeAdapters.toUploadApi(_tmp_5));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, for the same reason as in getAll.
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of all ABORTED records in every group; the query object is released once the
   * list is built.
   */
  @Override
  public List<MomentUpload> getAbortedUploads() {
    final String _sql = "SELECT * FROM `momentupload` WHERE `status` = 'ABORTED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs on the calling thread, so this method blocks until every ABORTED row has
    // been read and mapped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
      final int _cursorIndexOfS3Key = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_key");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
      final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfMaxDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDimension");
      final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final int _cursorIndexOfIsAutoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAdd");
      final int _cursorIndexOfFileExists = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
      final int _cursorIndexOfUploadLog = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLog");
      final int _cursorIndexOfUseFullResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "useFullResolution");
      final int _cursorIndexOfNeedsRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRotation");
      final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
      final List<MomentUpload> _result = new ArrayList<MomentUpload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MomentUpload _item;
        _item = new MomentUpload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpLocalFileMediaId;
        if (_cursor.isNull(_cursorIndexOfLocalFileMediaId)) {
          _tmpLocalFileMediaId = null;
        } else {
          _tmpLocalFileMediaId = _cursor.getLong(_cursorIndexOfLocalFileMediaId);
        }
        _item.setLocalFileMediaId(_tmpLocalFileMediaId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final long _tmpMomentId;
        _tmpMomentId = _cursor.getLong(_cursorIndexOfMomentId);
        _item.setMomentId(_tmpMomentId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        _item.setUri(_tmpUri);
        final String _tmpUploadUrl;
        if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
          _tmpUploadUrl = null;
        } else {
          _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
        }
        _item.setUploadUrl(_tmpUploadUrl);
        final String _tmpS3Key;
        if (_cursor.isNull(_cursorIndexOfS3Key)) {
          _tmpS3Key = null;
        } else {
          _tmpS3Key = _cursor.getString(_cursorIndexOfS3Key);
        }
        _item.setS3Key(_tmpS3Key);
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        _item.setFilename(_tmpFilename);
        final String _tmpDateTaken;
        if (_cursor.isNull(_cursorIndexOfDateTaken)) {
          _tmpDateTaken = null;
        } else {
          _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
        }
        _item.setDateTaken(_tmpDateTaken);
        final String _tmpLocalTime;
        if (_cursor.isNull(_cursorIndexOfLocalTime)) {
          _tmpLocalTime = null;
        } else {
          _tmpLocalTime = _cursor.getString(_cursorIndexOfLocalTime);
        }
        _item.setLocalTime(_tmpLocalTime);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final Integer _tmpMaxDimension;
        if (_cursor.isNull(_cursorIndexOfMaxDimension)) {
          _tmpMaxDimension = null;
        } else {
          _tmpMaxDimension = _cursor.getInt(_cursorIndexOfMaxDimension);
        }
        _item.setMaxDimension(_tmpMaxDimension);
        final Integer _tmpCompression;
        if (_cursor.isNull(_cursorIndexOfCompression)) {
          _tmpCompression = null;
        } else {
          _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
        }
        _item.setCompression(_tmpCompression);
        final Double _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        // Every row here has status text ABORTED, by the WHERE clause.
        _item.setStatus(modelTypeAdapters.toMomentUploadStatus(_tmp));
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        final boolean _tmpIsAutoAdd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoAdd);
        _tmpIsAutoAdd = _tmp_1 != 0;
        _item.setAutoAdd(_tmpIsAutoAdd);
        final boolean _tmpFileExists;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFileExists);
        _tmpFileExists = _tmp_2 != 0;
        _item.setFileExists(_tmpFileExists);
        final String _tmpUploadLog;
        if (_cursor.isNull(_cursorIndexOfUploadLog)) {
          _tmpUploadLog = null;
        } else {
          _tmpUploadLog = _cursor.getString(_cursorIndexOfUploadLog);
        }
        _item.setUploadLog(_tmpUploadLog);
        final boolean _tmpUseFullResolution;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUseFullResolution);
        _tmpUseFullResolution = _tmp_3 != 0;
        _item.setUseFullResolution(_tmpUseFullResolution);
        final boolean _tmpNeedsRotation;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNeedsRotation);
        _tmpNeedsRotation = _tmp_4 != 0;
        _item.setNeedsRotation(_tmpNeedsRotation);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfApi)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfApi);
        }
        _item.setApi(modelTypeAdapters.toUploadApi(_tmp_5));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live list of one group's PENDING records. Unlike getPendingMomentUploads and
   * deletePendingUploads, ERROR rows are not included.
   */
  @Override
  public LiveData<List<MomentUpload>> getPendingMomentUploadsByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM `momentupload` WHERE `group_id` = ? AND `status` = 'PENDING'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The group id is bound once here, before the LiveData is built, so every rerun queries the
    // same group; another group needs another call.
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"momentupload"}, false, new Callable<List<MomentUpload>>() {
      @Override
      public List<MomentUpload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
          final int _cursorIndexOfS3Key = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_key");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
          final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfMaxDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDimension");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          final int _cursorIndexOfIsAutoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAdd");
          final int _cursorIndexOfFileExists = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
          final int _cursorIndexOfUploadLog = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLog");
          final int _cursorIndexOfUseFullResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "useFullResolution");
          final int _cursorIndexOfNeedsRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRotation");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final List<MomentUpload> _result = new ArrayList<MomentUpload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MomentUpload _item;
            _item = new MomentUpload();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfLocalFileMediaId)) {
              _tmpLocalFileMediaId = null;
            } else {
              _tmpLocalFileMediaId = _cursor.getLong(_cursorIndexOfLocalFileMediaId);
            }
            _item.setLocalFileMediaId(_tmpLocalFileMediaId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            // The group id read here equals the bound groupId for every row, by the WHERE clause.
            _item.setGroupId(_tmpGroupId);
            final long _tmpMomentId;
            _tmpMomentId = _cursor.getLong(_cursorIndexOfMomentId);
            _item.setMomentId(_tmpMomentId);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            _item.setUri(_tmpUri);
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            _item.setUploadUrl(_tmpUploadUrl);
            final String _tmpS3Key;
            if (_cursor.isNull(_cursorIndexOfS3Key)) {
              _tmpS3Key = null;
            } else {
              _tmpS3Key = _cursor.getString(_cursorIndexOfS3Key);
            }
            _item.setS3Key(_tmpS3Key);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _item.setFilename(_tmpFilename);
            final String _tmpDateTaken;
            if (_cursor.isNull(_cursorIndexOfDateTaken)) {
              _tmpDateTaken = null;
            } else {
              _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
            }
            _item.setDateTaken(_tmpDateTaken);
            final String _tmpLocalTime;
            if (_cursor.isNull(_cursorIndexOfLocalTime)) {
              _tmpLocalTime = null;
            } else {
              _tmpLocalTime = _cursor.getString(_cursorIndexOfLocalTime);
            }
            _item.setLocalTime(_tmpLocalTime);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final Integer _tmpMaxDimension;
            if (_cursor.isNull(_cursorIndexOfMaxDimension)) {
              _tmpMaxDimension = null;
            } else {
              _tmpMaxDimension = _cursor.getInt(_cursorIndexOfMaxDimension);
            }
            _item.setMaxDimension(_tmpMaxDimension);
            final Integer _tmpCompression;
            if (_cursor.isNull(_cursorIndexOfCompression)) {
              _tmpCompression = null;
            } else {
              _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            }
            _item.setCompression(_tmpCompression);
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(modelTypeAdapters.toMomentUploadStatus(_tmp));
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            _item.setAttempts(_tmpAttempts);
            final boolean _tmpIsAutoAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoAdd);
            _tmpIsAutoAdd = _tmp_1 != 0;
            _item.setAutoAdd(_tmpIsAutoAdd);
            final boolean _tmpFileExists;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFileExists);
            _tmpFileExists = _tmp_2 != 0;
            _item.setFileExists(_tmpFileExists);
            final String _tmpUploadLog;
            if (_cursor.isNull(_cursorIndexOfUploadLog)) {
              _tmpUploadLog = null;
            } else {
              _tmpUploadLog = _cursor.getString(_cursorIndexOfUploadLog);
            }
            _item.setUploadLog(_tmpUploadLog);
            final boolean _tmpUseFullResolution;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUseFullResolution);
            _tmpUseFullResolution = _tmp_3 != 0;
            _item.setUseFullResolution(_tmpUseFullResolution);
            final boolean _tmpNeedsRotation;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNeedsRotation);
            _tmpNeedsRotation = _tmp_4 != 0;
            _item.setNeedsRotation(_tmpNeedsRotation);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfApi);
            }
            _item.setApi(modelTypeAdapters.toUploadApi(_tmp_5));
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

  /**
   * Live list of every record in one group, whatever its status, UPLOADED and NULL-status rows
   * included.
   */
  @Override
  public LiveData<List<MomentUpload>> getMomentUploadsByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM `momentupload` WHERE `group_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, so all reruns of this LiveData use the same groupId.
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"momentupload"}, false, new Callable<List<MomentUpload>>() {
      @Override
      public List<MomentUpload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
          final int _cursorIndexOfS3Key = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_key");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
          final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfMaxDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDimension");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          final int _cursorIndexOfIsAutoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAdd");
          final int _cursorIndexOfFileExists = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
          final int _cursorIndexOfUploadLog = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLog");
          final int _cursorIndexOfUseFullResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "useFullResolution");
          final int _cursorIndexOfNeedsRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRotation");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final List<MomentUpload> _result = new ArrayList<MomentUpload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MomentUpload _item;
            _item = new MomentUpload();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfLocalFileMediaId)) {
              _tmpLocalFileMediaId = null;
            } else {
              _tmpLocalFileMediaId = _cursor.getLong(_cursorIndexOfLocalFileMediaId);
            }
            _item.setLocalFileMediaId(_tmpLocalFileMediaId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final long _tmpMomentId;
            _tmpMomentId = _cursor.getLong(_cursorIndexOfMomentId);
            _item.setMomentId(_tmpMomentId);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            _item.setUri(_tmpUri);
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            _item.setUploadUrl(_tmpUploadUrl);
            final String _tmpS3Key;
            if (_cursor.isNull(_cursorIndexOfS3Key)) {
              _tmpS3Key = null;
            } else {
              _tmpS3Key = _cursor.getString(_cursorIndexOfS3Key);
            }
            _item.setS3Key(_tmpS3Key);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _item.setFilename(_tmpFilename);
            final String _tmpDateTaken;
            if (_cursor.isNull(_cursorIndexOfDateTaken)) {
              _tmpDateTaken = null;
            } else {
              _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
            }
            _item.setDateTaken(_tmpDateTaken);
            final String _tmpLocalTime;
            if (_cursor.isNull(_cursorIndexOfLocalTime)) {
              _tmpLocalTime = null;
            } else {
              _tmpLocalTime = _cursor.getString(_cursorIndexOfLocalTime);
            }
            _item.setLocalTime(_tmpLocalTime);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final Integer _tmpMaxDimension;
            if (_cursor.isNull(_cursorIndexOfMaxDimension)) {
              _tmpMaxDimension = null;
            } else {
              _tmpMaxDimension = _cursor.getInt(_cursorIndexOfMaxDimension);
            }
            _item.setMaxDimension(_tmpMaxDimension);
            final Integer _tmpCompression;
            if (_cursor.isNull(_cursorIndexOfCompression)) {
              _tmpCompression = null;
            } else {
              _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            }
            _item.setCompression(_tmpCompression);
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // Status here may be any stored text, since this query filters only on group.
            _item.setStatus(modelTypeAdapters.toMomentUploadStatus(_tmp));
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            _item.setAttempts(_tmpAttempts);
            final boolean _tmpIsAutoAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoAdd);
            _tmpIsAutoAdd = _tmp_1 != 0;
            _item.setAutoAdd(_tmpIsAutoAdd);
            final boolean _tmpFileExists;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFileExists);
            _tmpFileExists = _tmp_2 != 0;
            _item.setFileExists(_tmpFileExists);
            final String _tmpUploadLog;
            if (_cursor.isNull(_cursorIndexOfUploadLog)) {
              _tmpUploadLog = null;
            } else {
              _tmpUploadLog = _cursor.getString(_cursorIndexOfUploadLog);
            }
            _item.setUploadLog(_tmpUploadLog);
            final boolean _tmpUseFullResolution;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUseFullResolution);
            _tmpUseFullResolution = _tmp_3 != 0;
            _item.setUseFullResolution(_tmpUseFullResolution);
            final boolean _tmpNeedsRotation;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNeedsRotation);
            _tmpNeedsRotation = _tmp_4 != 0;
            _item.setNeedsRotation(_tmpNeedsRotation);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfApi);
            }
            _item.setApi(modelTypeAdapters.toUploadApi(_tmp_5));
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

  /**
   * Live list of one group's records whose status is not UPLOADED. A row with NULL status is left
   * out as well, because `NULL != 'UPLOADED'` is not true in SQL.
   */
  @Override
  public LiveData<List<MomentUpload>> getInProgressMomentUploadsByGroupId(final long groupId) {
    final String _sql = "SELECT * FROM `momentupload` WHERE `group_id` = ? AND `status` != 'UPLOADED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"momentupload"}, false, new Callable<List<MomentUpload>>() {
      @Override
      public List<MomentUpload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
          final int _cursorIndexOfS3Key = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_key");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
          final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfMaxDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDimension");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          final int _cursorIndexOfIsAutoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAdd");
          final int _cursorIndexOfFileExists = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
          final int _cursorIndexOfUploadLog = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLog");
          final int _cursorIndexOfUseFullResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "useFullResolution");
          final int _cursorIndexOfNeedsRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRotation");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final List<MomentUpload> _result = new ArrayList<MomentUpload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MomentUpload _item;
            _item = new MomentUpload();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfLocalFileMediaId)) {
              _tmpLocalFileMediaId = null;
            } else {
              _tmpLocalFileMediaId = _cursor.getLong(_cursorIndexOfLocalFileMediaId);
            }
            _item.setLocalFileMediaId(_tmpLocalFileMediaId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final long _tmpMomentId;
            _tmpMomentId = _cursor.getLong(_cursorIndexOfMomentId);
            _item.setMomentId(_tmpMomentId);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            _item.setUri(_tmpUri);
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            _item.setUploadUrl(_tmpUploadUrl);
            final String _tmpS3Key;
            if (_cursor.isNull(_cursorIndexOfS3Key)) {
              _tmpS3Key = null;
            } else {
              _tmpS3Key = _cursor.getString(_cursorIndexOfS3Key);
            }
            _item.setS3Key(_tmpS3Key);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _item.setFilename(_tmpFilename);
            final String _tmpDateTaken;
            if (_cursor.isNull(_cursorIndexOfDateTaken)) {
              _tmpDateTaken = null;
            } else {
              _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
            }
            _item.setDateTaken(_tmpDateTaken);
            final String _tmpLocalTime;
            if (_cursor.isNull(_cursorIndexOfLocalTime)) {
              _tmpLocalTime = null;
            } else {
              _tmpLocalTime = _cursor.getString(_cursorIndexOfLocalTime);
            }
            _item.setLocalTime(_tmpLocalTime);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final Integer _tmpMaxDimension;
            if (_cursor.isNull(_cursorIndexOfMaxDimension)) {
              _tmpMaxDimension = null;
            } else {
              _tmpMaxDimension = _cursor.getInt(_cursorIndexOfMaxDimension);
            }
            _item.setMaxDimension(_tmpMaxDimension);
            final Integer _tmpCompression;
            if (_cursor.isNull(_cursorIndexOfCompression)) {
              _tmpCompression = null;
            } else {
              _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            }
            _item.setCompression(_tmpCompression);
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // No row here has UPLOADED or NULL status text; any other stored text, such as
            // PENDING, ERROR or ABORTED, passes the filter.
            _item.setStatus(modelTypeAdapters.toMomentUploadStatus(_tmp));
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            _item.setAttempts(_tmpAttempts);
            final boolean _tmpIsAutoAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoAdd);
            _tmpIsAutoAdd = _tmp_1 != 0;
            _item.setAutoAdd(_tmpIsAutoAdd);
            final boolean _tmpFileExists;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFileExists);
            _tmpFileExists = _tmp_2 != 0;
            _item.setFileExists(_tmpFileExists);
            final String _tmpUploadLog;
            if (_cursor.isNull(_cursorIndexOfUploadLog)) {
              _tmpUploadLog = null;
            } else {
              _tmpUploadLog = _cursor.getString(_cursorIndexOfUploadLog);
            }
            _item.setUploadLog(_tmpUploadLog);
            final boolean _tmpUseFullResolution;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUseFullResolution);
            _tmpUseFullResolution = _tmp_3 != 0;
            _item.setUseFullResolution(_tmpUseFullResolution);
            final boolean _tmpNeedsRotation;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNeedsRotation);
            _tmpNeedsRotation = _tmp_4 != 0;
            _item.setNeedsRotation(_tmpNeedsRotation);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfApi);
            }
            _item.setApi(modelTypeAdapters.toUploadApi(_tmp_5));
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

  /**
   * Suspending form of getMomentUploadByGroupIdUri: resumes with the first row matching both group
   * and uri, or null when none does.
   */
  @Override
  public Object awaitGetMomentUploadByGroupIdUri(final long groupId, final String uri,
      final Continuation<? super MomentUpload> $completion) {
    final String _sql = "SELECT * FROM `momentupload` WHERE `group_id` = ? AND uri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    // A null uri binds NULL, so the coroutine resumes with null whatever the table holds.
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MomentUpload>() {
      @Override
      public MomentUpload call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_url");
          final int _cursorIndexOfS3Key = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_key");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
          final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfMaxDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDimension");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          final int _cursorIndexOfIsAutoAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoAdd");
          final int _cursorIndexOfFileExists = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
          final int _cursorIndexOfUploadLog = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadLog");
          final int _cursorIndexOfUseFullResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "useFullResolution");
          final int _cursorIndexOfNeedsRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRotation");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final MomentUpload _result;
          // As in the blocking version, only the first row is mapped and any further matches are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new MomentUpload();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Long _tmpLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfLocalFileMediaId)) {
              _tmpLocalFileMediaId = null;
            } else {
              _tmpLocalFileMediaId = _cursor.getLong(_cursorIndexOfLocalFileMediaId);
            }
            _result.setLocalFileMediaId(_tmpLocalFileMediaId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final long _tmpMomentId;
            _tmpMomentId = _cursor.getLong(_cursorIndexOfMomentId);
            _result.setMomentId(_tmpMomentId);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _result.setCaption(_tmpCaption);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            _result.setUri(_tmpUri);
            final String _tmpUploadUrl;
            if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
              _tmpUploadUrl = null;
            } else {
              _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            }
            _result.setUploadUrl(_tmpUploadUrl);
            final String _tmpS3Key;
            if (_cursor.isNull(_cursorIndexOfS3Key)) {
              _tmpS3Key = null;
            } else {
              _tmpS3Key = _cursor.getString(_cursorIndexOfS3Key);
            }
            _result.setS3Key(_tmpS3Key);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            _result.setFilename(_tmpFilename);
            final String _tmpDateTaken;
            if (_cursor.isNull(_cursorIndexOfDateTaken)) {
              _tmpDateTaken = null;
            } else {
              _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
            }
            _result.setDateTaken(_tmpDateTaken);
            final String _tmpLocalTime;
            if (_cursor.isNull(_cursorIndexOfLocalTime)) {
              _tmpLocalTime = null;
            } else {
              _tmpLocalTime = _cursor.getString(_cursorIndexOfLocalTime);
            }
            _result.setLocalTime(_tmpLocalTime);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _result.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final Integer _tmpMaxDimension;
            if (_cursor.isNull(_cursorIndexOfMaxDimension)) {
              _tmpMaxDimension = null;
            } else {
              _tmpMaxDimension = _cursor.getInt(_cursorIndexOfMaxDimension);
            }
            _result.setMaxDimension(_tmpMaxDimension);
            final Integer _tmpCompression;
            if (_cursor.isNull(_cursorIndexOfCompression)) {
              _tmpCompression = null;
            } else {
              _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            }
            _result.setCompression(_tmpCompression);
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            _result.setSize(_tmpSize);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // Converted by the same adapter as the blocking lookup, so both versions build equal
            // objects from the same row.
            _result.setStatus(modelTypeAdapters.toMomentUploadStatus(_tmp));
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            _result.setAttempts(_tmpAttempts);
            final boolean _tmpIsAutoAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoAdd);
            _tmpIsAutoAdd = _tmp_1 != 0;
            _result.setAutoAdd(_tmpIsAutoAdd);
            final boolean _tmpFileExists;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFileExists);
            _tmpFileExists = _tmp_2 != 0;
            _result.setFileExists(_tmpFileExists);
            final String _tmpUploadLog;
            if (_cursor.isNull(_cursorIndexOfUploadLog)) {
              _tmpUploadLog = null;
            } else {
              _tmpUploadLog = _cursor.getString(_cursorIndexOfUploadLog);
            }
            _result.setUploadLog(_tmpUploadLog);
            final boolean _tmpUseFullResolution;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUseFullResolution);
            _tmpUseFullResolution = _tmp_3 != 0;
            _result.setUseFullResolution(_tmpUseFullResolution);
            final boolean _tmpNeedsRotation;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNeedsRotation);
            _tmpNeedsRotation = _tmp_4 != 0;
            _result.setNeedsRotation(_tmpNeedsRotation);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfApi);
            }
            _result.setApi(modelTypeAdapters.toUploadApi(_tmp_5));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after its one run, inside the callable.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every record whose moment id is in momentIds, in one transaction, asking for the
   * transaction executor. The SQL is built on each call because the number of placeholders depends
   * on the size of the list.
   */
  @Override
  public Object deleteSelectedMomentUploads(final List<Long> momentIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Builds text such as `... in (?,?)` for a two-element list: StringUtil.appendPlaceholders
        // adds one comma-separated placeholder per element.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `momentupload` WHERE `moment_id` in (");
        final int _inputSize = momentIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is prepared fresh on each call instead of being a shared statement, since
        // its parameter count changes with the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Elements are bound in list order starting at index 1; for momentIds [5, 9], 5 goes to
        // index 1 and 9 to index 2. A null element binds NULL, which matches no moment id.
        for (Long _item : momentIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The deleted-row count is not kept; the coroutine resumes with Unit once the
          // transaction commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reports that this class needs no converter supplied from outside: it creates its own
   * ModelTypeAdapters instance in a field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
