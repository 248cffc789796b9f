package com.bratevex.models.room.dao.moments;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.CaptionType;
import com.bratevex.models.enums.InteractiveMomentState;
import com.bratevex.models.enums.LocalFileMediaState;
import com.bratevex.models.enums.MediaSourceType;
import com.bratevex.models.enums.MomentItemType;
import com.bratevex.models.enums.PageLayoutType;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.media.Media;
import com.bratevex.models.room.model.moments.CollageMedia;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.models.room.model.moments.MomentLayout;
import com.bratevex.models.room.model.moments.SpreadPositionalData;
import com.bratevex.models.room.model.users.Person;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MomentDao_Impl implements MomentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Moment> __insertionAdapterOfMoment;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<Moment> __deletionAdapterOfMoment;

  private final EntityDeletionOrUpdateAdapter<Moment> __updateAdapterOfMoment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdAsync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMomentsForVolume;

  private final SharedSQLiteStatement __preparedStmtOfDeselectAll;

  private final SharedSQLiteStatement __preparedStmtOfSetSelected;

  public MomentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoment = new EntityInsertionAdapter<Moment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `moment` (`id`,`page_number`,`group_id`,`book_id`,`volume_number`,`mItemType`,`person`,`date`,`text`,`media_id`,`media`,`media_photo_uri`,`media_file_name`,`media_source`,`mIsInAutoBook`,`auto_page_id`,`is_locked`,`is_note`,`is_continuation`,`is_cover`,`mFullBleed`,`mLatitude`,`longitude`,`local_time`,`local_file_media_state`,`local_file_media_id`,`is_print`,`skewy_print_url`,`quantity`,`selected`,`excluded`,`position`,`page_layout_type`,`mSkewyPageUrl`,`mIsSpread`,`mIsCopiedToCdn`,`mCollageMediaItems`,`mContinuationMomentId`,`mPreviousMomentId`,`mLowResWarning`,`mCaptionType`,`mSimilarMomentIds`,`mPhotoSpreadPositionalData`,`mInteractiveMomentState`,`mCaptionHidden`,`page_layout_template`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Moment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.mPageNumber);
        if (entity.getGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getGroupId());
        }
        if (entity.getBookId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBookId());
        }
        if (entity.getVolumeNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getVolumeNumber());
        }
        if (entity.getItemType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __MomentItemType_enumToString(entity.getItemType()));
        }
        final String _tmp = __modelTypeAdapters.fromPerson(entity.getPerson());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromDate(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (entity.getText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getText());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getMediaId());
        }
        final String _tmp_2 = __modelTypeAdapters.fromMedia(entity.getMedia());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (entity.getMediaPhotoUri() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMediaPhotoUri());
        }
        if (entity.getMediaFileName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMediaFileName());
        }
        if (entity.getMediaSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, __MediaSourceType_enumToString(entity.getMediaSource()));
        }
        final int _tmp_3 = entity.getIsInAutoBook() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        if (entity.getAutoPageId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAutoPageId());
        }
        final int _tmp_4 = entity.getIsLocked() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        final int _tmp_5 = entity.getIsNote() ? 1 : 0;
        statement.bindLong(18, _tmp_5);
        final int _tmp_6 = entity.getIsContinuation() ? 1 : 0;
        statement.bindLong(19, _tmp_6);
        final int _tmp_7 = entity.getIsCover() ? 1 : 0;
        statement.bindLong(20, _tmp_7);
        final int _tmp_8 = entity.getFullBleed() ? 1 : 0;
        statement.bindLong(21, _tmp_8);
        if (entity.getLatitude() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getLongitude());
        }
        if (entity.getLocalTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getLocalTime());
        }
        if (entity.getLocalFileMediaState() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, __LocalFileMediaState_enumToString(entity.getLocalFileMediaState()));
        }
        if (entity.getLocalFileMediaId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getLocalFileMediaId());
        }
        final int _tmp_9 = entity.getIsPrint() ? 1 : 0;
        statement.bindLong(27, _tmp_9);
        if (entity.getSkewyPrintUrl() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getSkewyPrintUrl());
        }
        statement.bindLong(29, entity.getQuantity());
        final int _tmp_10 = entity.getSelected() ? 1 : 0;
        statement.bindLong(30, _tmp_10);
        final int _tmp_11 = entity.getExcluded() ? 1 : 0;
        statement.bindLong(31, _tmp_11);
        statement.bindLong(32, entity.getPosition());
        if (entity.getPageLayoutType() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, __PageLayoutType_enumToString(entity.getPageLayoutType()));
        }
        if (entity.getSkewyPageUrl() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getSkewyPageUrl());
        }
        final int _tmp_12 = entity.getIsSpread() ? 1 : 0;
        statement.bindLong(35, _tmp_12);
        final Integer _tmp_13 = entity.getIsCopiedToCdn() == null ? null : (entity.getIsCopiedToCdn() ? 1 : 0);
        if (_tmp_13 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_13);
        }
        final String _tmp_14 = __modelTypeAdapters.fromCollageMediaList(entity.getCollageMediaItems());
        if (_tmp_14 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_14);
        }
        if (entity.getContinuationMomentId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getContinuationMomentId());
        }
        if (entity.getPreviousMomentId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getPreviousMomentId());
        }
        final int _tmp_15 = entity.getLowResWarning() ? 1 : 0;
        statement.bindLong(40, _tmp_15);
        if (entity.getCaptionType() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, __CaptionType_enumToString(entity.getCaptionType()));
        }
        final String _tmp_16 = __modelTypeAdapters.fromLongList(entity.getSimilarMomentIds());
        if (_tmp_16 == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmp_16);
        }
        final String _tmp_17 = __modelTypeAdapters.fromSpreadPositionalData(entity.getPhotoSpreadPositionalData());
        if (_tmp_17 == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_17);
        }
        if (entity.getInteractiveMomentState() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, __InteractiveMomentState_enumToString(entity.getInteractiveMomentState()));
        }
        final int _tmp_18 = entity.getCaptionHidden() ? 1 : 0;
        statement.bindLong(45, _tmp_18);
        final String _tmp_19 = __modelTypeAdapters.fromMomentLayout(entity.getPageLayoutTemplate());
        if (_tmp_19 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_19);
        }
      }
    };
    this.__deletionAdapterOfMoment = new EntityDeletionOrUpdateAdapter<Moment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `moment` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Moment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfMoment = new EntityDeletionOrUpdateAdapter<Moment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `moment` SET `id` = ?,`page_number` = ?,`group_id` = ?,`book_id` = ?,`volume_number` = ?,`mItemType` = ?,`person` = ?,`date` = ?,`text` = ?,`media_id` = ?,`media` = ?,`media_photo_uri` = ?,`media_file_name` = ?,`media_source` = ?,`mIsInAutoBook` = ?,`auto_page_id` = ?,`is_locked` = ?,`is_note` = ?,`is_continuation` = ?,`is_cover` = ?,`mFullBleed` = ?,`mLatitude` = ?,`longitude` = ?,`local_time` = ?,`local_file_media_state` = ?,`local_file_media_id` = ?,`is_print` = ?,`skewy_print_url` = ?,`quantity` = ?,`selected` = ?,`excluded` = ?,`position` = ?,`page_layout_type` = ?,`mSkewyPageUrl` = ?,`mIsSpread` = ?,`mIsCopiedToCdn` = ?,`mCollageMediaItems` = ?,`mContinuationMomentId` = ?,`mPreviousMomentId` = ?,`mLowResWarning` = ?,`mCaptionType` = ?,`mSimilarMomentIds` = ?,`mPhotoSpreadPositionalData` = ?,`mInteractiveMomentState` = ?,`mCaptionHidden` = ?,`page_layout_template` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Moment entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.mPageNumber);
        if (entity.getGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getGroupId());
        }
        if (entity.getBookId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBookId());
        }
        if (entity.getVolumeNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getVolumeNumber());
        }
        if (entity.getItemType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __MomentItemType_enumToString(entity.getItemType()));
        }
        final String _tmp = __modelTypeAdapters.fromPerson(entity.getPerson());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromDate(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (entity.getText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getText());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getMediaId());
        }
        final String _tmp_2 = __modelTypeAdapters.fromMedia(entity.getMedia());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (entity.getMediaPhotoUri() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMediaPhotoUri());
        }
        if (entity.getMediaFileName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMediaFileName());
        }
        if (entity.getMediaSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, __MediaSourceType_enumToString(entity.getMediaSource()));
        }
        final int _tmp_3 = entity.getIsInAutoBook() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        if (entity.getAutoPageId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAutoPageId());
        }
        final int _tmp_4 = entity.getIsLocked() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        final int _tmp_5 = entity.getIsNote() ? 1 : 0;
        statement.bindLong(18, _tmp_5);
        final int _tmp_6 = entity.getIsContinuation() ? 1 : 0;
        statement.bindLong(19, _tmp_6);
        final int _tmp_7 = entity.getIsCover() ? 1 : 0;
        statement.bindLong(20, _tmp_7);
        final int _tmp_8 = entity.getFullBleed() ? 1 : 0;
        statement.bindLong(21, _tmp_8);
        if (entity.getLatitude() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getLongitude());
        }
        if (entity.getLocalTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getLocalTime());
        }
        if (entity.getLocalFileMediaState() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, __LocalFileMediaState_enumToString(entity.getLocalFileMediaState()));
        }
        if (entity.getLocalFileMediaId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getLocalFileMediaId());
        }
        final int _tmp_9 = entity.getIsPrint() ? 1 : 0;
        statement.bindLong(27, _tmp_9);
        if (entity.getSkewyPrintUrl() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getSkewyPrintUrl());
        }
        statement.bindLong(29, entity.getQuantity());
        final int _tmp_10 = entity.getSelected() ? 1 : 0;
        statement.bindLong(30, _tmp_10);
        final int _tmp_11 = entity.getExcluded() ? 1 : 0;
        statement.bindLong(31, _tmp_11);
        statement.bindLong(32, entity.getPosition());
        if (entity.getPageLayoutType() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, __PageLayoutType_enumToString(entity.getPageLayoutType()));
        }
        if (entity.getSkewyPageUrl() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getSkewyPageUrl());
        }
        final int _tmp_12 = entity.getIsSpread() ? 1 : 0;
        statement.bindLong(35, _tmp_12);
        final Integer _tmp_13 = entity.getIsCopiedToCdn() == null ? null : (entity.getIsCopiedToCdn() ? 1 : 0);
        if (_tmp_13 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_13);
        }
        final String _tmp_14 = __modelTypeAdapters.fromCollageMediaList(entity.getCollageMediaItems());
        if (_tmp_14 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_14);
        }
        if (entity.getContinuationMomentId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getContinuationMomentId());
        }
        if (entity.getPreviousMomentId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getPreviousMomentId());
        }
        final int _tmp_15 = entity.getLowResWarning() ? 1 : 0;
        statement.bindLong(40, _tmp_15);
        if (entity.getCaptionType() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, __CaptionType_enumToString(entity.getCaptionType()));
        }
        final String _tmp_16 = __modelTypeAdapters.fromLongList(entity.getSimilarMomentIds());
        if (_tmp_16 == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmp_16);
        }
        final String _tmp_17 = __modelTypeAdapters.fromSpreadPositionalData(entity.getPhotoSpreadPositionalData());
        if (_tmp_17 == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_17);
        }
        if (entity.getInteractiveMomentState() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, __InteractiveMomentState_enumToString(entity.getInteractiveMomentState()));
        }
        final int _tmp_18 = entity.getCaptionHidden() ? 1 : 0;
        statement.bindLong(45, _tmp_18);
        final String _tmp_19 = __modelTypeAdapters.fromMomentLayout(entity.getPageLayoutTemplate());
        if (_tmp_19 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_19);
        }
        if (entity.getId() == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `moment`";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdAsync = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `moment` WHERE `id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMomentsForVolume = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `moment` WHERE `group_id` = ? AND `volume_number` = ? AND (? OR `excluded` = 0)";
        return _query;
      }
    };
    this.__preparedStmtOfDeselectAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE `moment` SET `selected` = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetSelected = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE `moment` SET `selected` = ? WHERE `id` = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Moment item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMoment.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Moment> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMoment.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Moment item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMoment.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<? extends Moment> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMoment.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public int delete(final Moment moment) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfMoment.handle(moment);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Moment> moments) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMoment.handleMultiple(moments);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Moment moment) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMoment.handle(moment);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final Moment moment, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfMoment.handle(moment);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<? extends Moment> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MomentDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final Moment item, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MomentDao.super.deleteAndInsert(item, __cont), $completion);
  }

  @Override
  public void deleteMomentsForVolumeAndInsertNewMomentsForVolume(final long groupId,
      final int volumeNumber, final boolean includeExcluded, final List<? extends Moment> moments) {
    __db.beginTransaction();
    try {
      MomentDao.super.deleteMomentsForVolumeAndInsertNewMomentsForVolume(groupId, volumeNumber, includeExcluded, moments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteMomentsForVolumeAndInsertNewMomentsForVolumeAsync(final long groupId,
      final int volumeNumber, final boolean includeExcluded, final List<? extends Moment> moments,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MomentDao.super.deleteMomentsForVolumeAndInsertNewMomentsForVolumeAsync(groupId, volumeNumber, includeExcluded, moments, __cont), $completion);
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
  public Object deleteByIdAsync(final long momentId, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdAsync.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, momentId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByIdAsync.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public int deleteMomentsForVolume(final long groupId, final int volumeNumber,
      final boolean includeExcluded) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMomentsForVolume.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, volumeNumber);
    _argIndex = 3;
    final int _tmp = includeExcluded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfDeleteMomentsForVolume.release(_stmt);
    }
  }

  @Override
  public Object deleteMomentsForVolumeAsync(final long groupId, final int volumeNumber,
      final boolean includeExcluded, final Continuation<? super Integer> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMomentsForVolume.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, volumeNumber);
        _argIndex = 3;
        final int _tmp = includeExcluded ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMomentsForVolume.release(_stmt);
        }
      }
    }, arg3);
  }

  @Override
  public int deselectAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeselectAll.acquire();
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
      __preparedStmtOfDeselectAll.release(_stmt);
    }
  }

  @Override
  public int setSelected(final long momentId, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelected.acquire();
    int _argIndex = 1;
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, momentId);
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
  public Object getMomentAsync(final long momentId, final Continuation<? super Moment> arg1) {
    final String _sql = "SELECT * FROM `moment` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, momentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Moment>() {
      @Override
      @Nullable
      public Moment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
          final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
          final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
          final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
          final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
          final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
          final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
          final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
          final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
          final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
          final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
          final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
          final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
          final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
          final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
          final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
          final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
          final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
          final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
          final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
          final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
          final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
          final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
          final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
          final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
          final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
          final Moment _result;
          if (_cursor.moveToFirst()) {
            _result = new Moment();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _result.setId(_tmpMId);
            _result.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
            final Long _tmpMGroupId;
            if (_cursor.isNull(_cursorIndexOfMGroupId)) {
              _tmpMGroupId = null;
            } else {
              _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
            }
            _result.setGroupId(_tmpMGroupId);
            final String _tmpMBookId;
            if (_cursor.isNull(_cursorIndexOfMBookId)) {
              _tmpMBookId = null;
            } else {
              _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
            }
            _result.setBookId(_tmpMBookId);
            final Integer _tmpMVolumeNumber;
            if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
              _tmpMVolumeNumber = null;
            } else {
              _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
            }
            _result.setVolumeNumber(_tmpMVolumeNumber);
            final MomentItemType _tmpMItemType;
            if (_cursor.isNull(_cursorIndexOfMItemType)) {
              _tmpMItemType = null;
            } else {
              _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
            }
            _result.setItemType(_tmpMItemType);
            final Person _tmpMPerson;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMPerson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMPerson);
            }
            _tmpMPerson = __modelTypeAdapters.toPerson(_tmp);
            _result.setPerson(_tmpMPerson);
            final Date _tmpMDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMDate);
            }
            _tmpMDate = __modelTypeAdapters.toDate(_tmp_1);
            _result.setDate(_tmpMDate);
            final String _tmpMText;
            if (_cursor.isNull(_cursorIndexOfMText)) {
              _tmpMText = null;
            } else {
              _tmpMText = _cursor.getString(_cursorIndexOfMText);
            }
            _result.setText(_tmpMText);
            final Long _tmpMMediaId;
            if (_cursor.isNull(_cursorIndexOfMMediaId)) {
              _tmpMMediaId = null;
            } else {
              _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
            }
            _result.setMediaId(_tmpMMediaId);
            final Media _tmpMMedia;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMMedia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMMedia);
            }
            _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_2);
            _result.setMedia(_tmpMMedia);
            final String _tmpMMediaPhotoUri;
            if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
              _tmpMMediaPhotoUri = null;
            } else {
              _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
            }
            _result.setMediaPhotoUri(_tmpMMediaPhotoUri);
            final String _tmpMMediaFileName;
            if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
              _tmpMMediaFileName = null;
            } else {
              _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
            }
            _result.setMediaFileName(_tmpMMediaFileName);
            final MediaSourceType _tmpMMediaSource;
            if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
              _tmpMMediaSource = null;
            } else {
              _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
            }
            _result.setMediaSource(_tmpMMediaSource);
            final boolean _tmpMIsInAutoBook;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
            _tmpMIsInAutoBook = _tmp_3 != 0;
            _result.setIsInAutoBook(_tmpMIsInAutoBook);
            final String _tmpMAutoPageId;
            if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
              _tmpMAutoPageId = null;
            } else {
              _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
            }
            _result.setAutoPageId(_tmpMAutoPageId);
            final boolean _tmpMIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsLocked);
            _tmpMIsLocked = _tmp_4 != 0;
            _result.setIsLocked(_tmpMIsLocked);
            final boolean _tmpMIsNote;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMIsNote);
            _tmpMIsNote = _tmp_5 != 0;
            _result.setIsNote(_tmpMIsNote);
            final boolean _tmpMIsContinuation;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMIsContinuation);
            _tmpMIsContinuation = _tmp_6 != 0;
            _result.setIsContinuation(_tmpMIsContinuation);
            final boolean _tmpMIsCover;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMIsCover);
            _tmpMIsCover = _tmp_7 != 0;
            _result.setIsCover(_tmpMIsCover);
            final boolean _tmpMFullBleed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMFullBleed);
            _tmpMFullBleed = _tmp_8 != 0;
            _result.setFullBleed(_tmpMFullBleed);
            final Double _tmpMLatitude;
            if (_cursor.isNull(_cursorIndexOfMLatitude)) {
              _tmpMLatitude = null;
            } else {
              _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
            }
            _result.setLatitude(_tmpMLatitude);
            final Double _tmpMLongitude;
            if (_cursor.isNull(_cursorIndexOfMLongitude)) {
              _tmpMLongitude = null;
            } else {
              _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
            }
            _result.setLongitude(_tmpMLongitude);
            final String _tmpMLocalTime;
            if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
              _tmpMLocalTime = null;
            } else {
              _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
            }
            _result.setLocalTime(_tmpMLocalTime);
            final LocalFileMediaState _tmpMLocalFileMediaState;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
              _tmpMLocalFileMediaState = null;
            } else {
              _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
            }
            _result.setLocalFileMediaState(_tmpMLocalFileMediaState);
            final Long _tmpMLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
              _tmpMLocalFileMediaId = null;
            } else {
              _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
            }
            _result.setLocalFileMediaId(_tmpMLocalFileMediaId);
            final boolean _tmpMIsPrint;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMIsPrint);
            _tmpMIsPrint = _tmp_9 != 0;
            _result.setIsPrint(_tmpMIsPrint);
            final String _tmpMSkewyPrintUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
              _tmpMSkewyPrintUrl = null;
            } else {
              _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
            }
            _result.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
            final int _tmpMQuantity;
            _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
            _result.setQuantity(_tmpMQuantity);
            final boolean _tmpMSelected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_10 != 0;
            _result.setSelected(_tmpMSelected);
            final boolean _tmpMExcluded;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMExcluded);
            _tmpMExcluded = _tmp_11 != 0;
            _result.setExcluded(_tmpMExcluded);
            final int _tmpMPosition;
            _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
            _result.setPosition(_tmpMPosition);
            final PageLayoutType _tmpMPageLayoutType;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
              _tmpMPageLayoutType = null;
            } else {
              _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
            }
            _result.setPageLayoutType(_tmpMPageLayoutType);
            final String _tmpMSkewyPageUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
              _tmpMSkewyPageUrl = null;
            } else {
              _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
            }
            _result.setSkewyPageUrl(_tmpMSkewyPageUrl);
            final boolean _tmpMIsSpread;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMIsSpread);
            _tmpMIsSpread = _tmp_12 != 0;
            _result.setIsSpread(_tmpMIsSpread);
            final Boolean _tmpMIsCopiedToCdn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
            }
            _tmpMIsCopiedToCdn = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
            final List<CollageMedia> _tmpMCollageMediaItems;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
            }
            _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_14);
            _result.setCollageMediaItems(_tmpMCollageMediaItems);
            final Long _tmpMContinuationMomentId;
            if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
              _tmpMContinuationMomentId = null;
            } else {
              _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
            }
            _result.setContinuationMomentId(_tmpMContinuationMomentId);
            final Long _tmpMPreviousMomentId;
            if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
              _tmpMPreviousMomentId = null;
            } else {
              _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
            }
            _result.setPreviousMomentId(_tmpMPreviousMomentId);
            final boolean _tmpMLowResWarning;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfMLowResWarning);
            _tmpMLowResWarning = _tmp_15 != 0;
            _result.setLowResWarning(_tmpMLowResWarning);
            final CaptionType _tmpMCaptionType;
            if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
              _tmpMCaptionType = null;
            } else {
              _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
            }
            _result.setCaptionType(_tmpMCaptionType);
            final List<Long> _tmpMSimilarMomentIds;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
            }
            _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_16);
            _result.setSimilarMomentIds(_tmpMSimilarMomentIds);
            final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
            }
            _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_17);
            _result.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
            final InteractiveMomentState _tmpMInteractiveMomentState;
            if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
              _tmpMInteractiveMomentState = null;
            } else {
              _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
            }
            _result.setInteractiveMomentState(_tmpMInteractiveMomentState);
            final boolean _tmpMCaptionHidden;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
            _tmpMCaptionHidden = _tmp_18 != 0;
            _result.setCaptionHidden(_tmpMCaptionHidden);
            final MomentLayout _tmpMPageLayoutTemplate;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
            }
            _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_19);
            _result.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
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
  public Object getMomentByIdAsync(final long momentId, final Continuation<? super Moment> arg1) {
    final String _sql = "SELECT * FROM `moment` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, momentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Moment>() {
      @Override
      @Nullable
      public Moment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
          final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
          final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
          final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
          final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
          final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
          final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
          final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
          final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
          final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
          final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
          final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
          final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
          final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
          final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
          final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
          final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
          final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
          final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
          final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
          final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
          final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
          final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
          final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
          final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
          final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
          final Moment _result;
          if (_cursor.moveToFirst()) {
            _result = new Moment();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _result.setId(_tmpMId);
            _result.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
            final Long _tmpMGroupId;
            if (_cursor.isNull(_cursorIndexOfMGroupId)) {
              _tmpMGroupId = null;
            } else {
              _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
            }
            _result.setGroupId(_tmpMGroupId);
            final String _tmpMBookId;
            if (_cursor.isNull(_cursorIndexOfMBookId)) {
              _tmpMBookId = null;
            } else {
              _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
            }
            _result.setBookId(_tmpMBookId);
            final Integer _tmpMVolumeNumber;
            if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
              _tmpMVolumeNumber = null;
            } else {
              _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
            }
            _result.setVolumeNumber(_tmpMVolumeNumber);
            final MomentItemType _tmpMItemType;
            if (_cursor.isNull(_cursorIndexOfMItemType)) {
              _tmpMItemType = null;
            } else {
              _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
            }
            _result.setItemType(_tmpMItemType);
            final Person _tmpMPerson;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMPerson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMPerson);
            }
            _tmpMPerson = __modelTypeAdapters.toPerson(_tmp);
            _result.setPerson(_tmpMPerson);
            final Date _tmpMDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMDate);
            }
            _tmpMDate = __modelTypeAdapters.toDate(_tmp_1);
            _result.setDate(_tmpMDate);
            final String _tmpMText;
            if (_cursor.isNull(_cursorIndexOfMText)) {
              _tmpMText = null;
            } else {
              _tmpMText = _cursor.getString(_cursorIndexOfMText);
            }
            _result.setText(_tmpMText);
            final Long _tmpMMediaId;
            if (_cursor.isNull(_cursorIndexOfMMediaId)) {
              _tmpMMediaId = null;
            } else {
              _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
            }
            _result.setMediaId(_tmpMMediaId);
            final Media _tmpMMedia;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMMedia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMMedia);
            }
            _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_2);
            _result.setMedia(_tmpMMedia);
            final String _tmpMMediaPhotoUri;
            if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
              _tmpMMediaPhotoUri = null;
            } else {
              _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
            }
            _result.setMediaPhotoUri(_tmpMMediaPhotoUri);
            final String _tmpMMediaFileName;
            if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
              _tmpMMediaFileName = null;
            } else {
              _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
            }
            _result.setMediaFileName(_tmpMMediaFileName);
            final MediaSourceType _tmpMMediaSource;
            if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
              _tmpMMediaSource = null;
            } else {
              _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
            }
            _result.setMediaSource(_tmpMMediaSource);
            final boolean _tmpMIsInAutoBook;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
            _tmpMIsInAutoBook = _tmp_3 != 0;
            _result.setIsInAutoBook(_tmpMIsInAutoBook);
            final String _tmpMAutoPageId;
            if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
              _tmpMAutoPageId = null;
            } else {
              _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
            }
            _result.setAutoPageId(_tmpMAutoPageId);
            final boolean _tmpMIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsLocked);
            _tmpMIsLocked = _tmp_4 != 0;
            _result.setIsLocked(_tmpMIsLocked);
            final boolean _tmpMIsNote;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMIsNote);
            _tmpMIsNote = _tmp_5 != 0;
            _result.setIsNote(_tmpMIsNote);
            final boolean _tmpMIsContinuation;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMIsContinuation);
            _tmpMIsContinuation = _tmp_6 != 0;
            _result.setIsContinuation(_tmpMIsContinuation);
            final boolean _tmpMIsCover;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMIsCover);
            _tmpMIsCover = _tmp_7 != 0;
            _result.setIsCover(_tmpMIsCover);
            final boolean _tmpMFullBleed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMFullBleed);
            _tmpMFullBleed = _tmp_8 != 0;
            _result.setFullBleed(_tmpMFullBleed);
            final Double _tmpMLatitude;
            if (_cursor.isNull(_cursorIndexOfMLatitude)) {
              _tmpMLatitude = null;
            } else {
              _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
            }
            _result.setLatitude(_tmpMLatitude);
            final Double _tmpMLongitude;
            if (_cursor.isNull(_cursorIndexOfMLongitude)) {
              _tmpMLongitude = null;
            } else {
              _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
            }
            _result.setLongitude(_tmpMLongitude);
            final String _tmpMLocalTime;
            if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
              _tmpMLocalTime = null;
            } else {
              _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
            }
            _result.setLocalTime(_tmpMLocalTime);
            final LocalFileMediaState _tmpMLocalFileMediaState;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
              _tmpMLocalFileMediaState = null;
            } else {
              _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
            }
            _result.setLocalFileMediaState(_tmpMLocalFileMediaState);
            final Long _tmpMLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
              _tmpMLocalFileMediaId = null;
            } else {
              _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
            }
            _result.setLocalFileMediaId(_tmpMLocalFileMediaId);
            final boolean _tmpMIsPrint;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMIsPrint);
            _tmpMIsPrint = _tmp_9 != 0;
            _result.setIsPrint(_tmpMIsPrint);
            final String _tmpMSkewyPrintUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
              _tmpMSkewyPrintUrl = null;
            } else {
              _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
            }
            _result.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
            final int _tmpMQuantity;
            _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
            _result.setQuantity(_tmpMQuantity);
            final boolean _tmpMSelected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_10 != 0;
            _result.setSelected(_tmpMSelected);
            final boolean _tmpMExcluded;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMExcluded);
            _tmpMExcluded = _tmp_11 != 0;
            _result.setExcluded(_tmpMExcluded);
            final int _tmpMPosition;
            _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
            _result.setPosition(_tmpMPosition);
            final PageLayoutType _tmpMPageLayoutType;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
              _tmpMPageLayoutType = null;
            } else {
              _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
            }
            _result.setPageLayoutType(_tmpMPageLayoutType);
            final String _tmpMSkewyPageUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
              _tmpMSkewyPageUrl = null;
            } else {
              _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
            }
            _result.setSkewyPageUrl(_tmpMSkewyPageUrl);
            final boolean _tmpMIsSpread;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMIsSpread);
            _tmpMIsSpread = _tmp_12 != 0;
            _result.setIsSpread(_tmpMIsSpread);
            final Boolean _tmpMIsCopiedToCdn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
            }
            _tmpMIsCopiedToCdn = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
            final List<CollageMedia> _tmpMCollageMediaItems;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
            }
            _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_14);
            _result.setCollageMediaItems(_tmpMCollageMediaItems);
            final Long _tmpMContinuationMomentId;
            if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
              _tmpMContinuationMomentId = null;
            } else {
              _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
            }
            _result.setContinuationMomentId(_tmpMContinuationMomentId);
            final Long _tmpMPreviousMomentId;
            if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
              _tmpMPreviousMomentId = null;
            } else {
              _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
            }
            _result.setPreviousMomentId(_tmpMPreviousMomentId);
            final boolean _tmpMLowResWarning;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfMLowResWarning);
            _tmpMLowResWarning = _tmp_15 != 0;
            _result.setLowResWarning(_tmpMLowResWarning);
            final CaptionType _tmpMCaptionType;
            if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
              _tmpMCaptionType = null;
            } else {
              _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
            }
            _result.setCaptionType(_tmpMCaptionType);
            final List<Long> _tmpMSimilarMomentIds;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
            }
            _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_16);
            _result.setSimilarMomentIds(_tmpMSimilarMomentIds);
            final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
            }
            _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_17);
            _result.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
            final InteractiveMomentState _tmpMInteractiveMomentState;
            if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
              _tmpMInteractiveMomentState = null;
            } else {
              _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
            }
            _result.setInteractiveMomentState(_tmpMInteractiveMomentState);
            final boolean _tmpMCaptionHidden;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
            _tmpMCaptionHidden = _tmp_18 != 0;
            _result.setCaptionHidden(_tmpMCaptionHidden);
            final MomentLayout _tmpMPageLayoutTemplate;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
            }
            _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_19);
            _result.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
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
  public Object getMomentByIdSuspend(final long momentId, final Continuation<? super Moment> arg1) {
    final String _sql = "SELECT * FROM `moment` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, momentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Moment>() {
      @Override
      @Nullable
      public Moment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
          final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
          final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
          final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
          final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
          final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
          final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
          final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
          final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
          final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
          final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
          final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
          final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
          final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
          final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
          final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
          final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
          final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
          final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
          final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
          final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
          final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
          final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
          final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
          final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
          final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
          final Moment _result;
          if (_cursor.moveToFirst()) {
            _result = new Moment();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _result.setId(_tmpMId);
            _result.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
            final Long _tmpMGroupId;
            if (_cursor.isNull(_cursorIndexOfMGroupId)) {
              _tmpMGroupId = null;
            } else {
              _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
            }
            _result.setGroupId(_tmpMGroupId);
            final String _tmpMBookId;
            if (_cursor.isNull(_cursorIndexOfMBookId)) {
              _tmpMBookId = null;
            } else {
              _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
            }
            _result.setBookId(_tmpMBookId);
            final Integer _tmpMVolumeNumber;
            if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
              _tmpMVolumeNumber = null;
            } else {
              _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
            }
            _result.setVolumeNumber(_tmpMVolumeNumber);
            final MomentItemType _tmpMItemType;
            if (_cursor.isNull(_cursorIndexOfMItemType)) {
              _tmpMItemType = null;
            } else {
              _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
            }
            _result.setItemType(_tmpMItemType);
            final Person _tmpMPerson;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMPerson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMPerson);
            }
            _tmpMPerson = __modelTypeAdapters.toPerson(_tmp);
            _result.setPerson(_tmpMPerson);
            final Date _tmpMDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMDate);
            }
            _tmpMDate = __modelTypeAdapters.toDate(_tmp_1);
            _result.setDate(_tmpMDate);
            final String _tmpMText;
            if (_cursor.isNull(_cursorIndexOfMText)) {
              _tmpMText = null;
            } else {
              _tmpMText = _cursor.getString(_cursorIndexOfMText);
            }
            _result.setText(_tmpMText);
            final Long _tmpMMediaId;
            if (_cursor.isNull(_cursorIndexOfMMediaId)) {
              _tmpMMediaId = null;
            } else {
              _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
            }
            _result.setMediaId(_tmpMMediaId);
            final Media _tmpMMedia;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMMedia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMMedia);
            }
            _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_2);
            _result.setMedia(_tmpMMedia);
            final String _tmpMMediaPhotoUri;
            if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
              _tmpMMediaPhotoUri = null;
            } else {
              _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
            }
            _result.setMediaPhotoUri(_tmpMMediaPhotoUri);
            final String _tmpMMediaFileName;
            if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
              _tmpMMediaFileName = null;
            } else {
              _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
            }
            _result.setMediaFileName(_tmpMMediaFileName);
            final MediaSourceType _tmpMMediaSource;
            if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
              _tmpMMediaSource = null;
            } else {
              _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
            }
            _result.setMediaSource(_tmpMMediaSource);
            final boolean _tmpMIsInAutoBook;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
            _tmpMIsInAutoBook = _tmp_3 != 0;
            _result.setIsInAutoBook(_tmpMIsInAutoBook);
            final String _tmpMAutoPageId;
            if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
              _tmpMAutoPageId = null;
            } else {
              _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
            }
            _result.setAutoPageId(_tmpMAutoPageId);
            final boolean _tmpMIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsLocked);
            _tmpMIsLocked = _tmp_4 != 0;
            _result.setIsLocked(_tmpMIsLocked);
            final boolean _tmpMIsNote;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMIsNote);
            _tmpMIsNote = _tmp_5 != 0;
            _result.setIsNote(_tmpMIsNote);
            final boolean _tmpMIsContinuation;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMIsContinuation);
            _tmpMIsContinuation = _tmp_6 != 0;
            _result.setIsContinuation(_tmpMIsContinuation);
            final boolean _tmpMIsCover;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMIsCover);
            _tmpMIsCover = _tmp_7 != 0;
            _result.setIsCover(_tmpMIsCover);
            final boolean _tmpMFullBleed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMFullBleed);
            _tmpMFullBleed = _tmp_8 != 0;
            _result.setFullBleed(_tmpMFullBleed);
            final Double _tmpMLatitude;
            if (_cursor.isNull(_cursorIndexOfMLatitude)) {
              _tmpMLatitude = null;
            } else {
              _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
            }
            _result.setLatitude(_tmpMLatitude);
            final Double _tmpMLongitude;
            if (_cursor.isNull(_cursorIndexOfMLongitude)) {
              _tmpMLongitude = null;
            } else {
              _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
            }
            _result.setLongitude(_tmpMLongitude);
            final String _tmpMLocalTime;
            if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
              _tmpMLocalTime = null;
            } else {
              _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
            }
            _result.setLocalTime(_tmpMLocalTime);
            final LocalFileMediaState _tmpMLocalFileMediaState;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
              _tmpMLocalFileMediaState = null;
            } else {
              _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
            }
            _result.setLocalFileMediaState(_tmpMLocalFileMediaState);
            final Long _tmpMLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
              _tmpMLocalFileMediaId = null;
            } else {
              _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
            }
            _result.setLocalFileMediaId(_tmpMLocalFileMediaId);
            final boolean _tmpMIsPrint;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMIsPrint);
            _tmpMIsPrint = _tmp_9 != 0;
            _result.setIsPrint(_tmpMIsPrint);
            final String _tmpMSkewyPrintUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
              _tmpMSkewyPrintUrl = null;
            } else {
              _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
            }
            _result.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
            final int _tmpMQuantity;
            _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
            _result.setQuantity(_tmpMQuantity);
            final boolean _tmpMSelected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_10 != 0;
            _result.setSelected(_tmpMSelected);
            final boolean _tmpMExcluded;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMExcluded);
            _tmpMExcluded = _tmp_11 != 0;
            _result.setExcluded(_tmpMExcluded);
            final int _tmpMPosition;
            _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
            _result.setPosition(_tmpMPosition);
            final PageLayoutType _tmpMPageLayoutType;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
              _tmpMPageLayoutType = null;
            } else {
              _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
            }
            _result.setPageLayoutType(_tmpMPageLayoutType);
            final String _tmpMSkewyPageUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
              _tmpMSkewyPageUrl = null;
            } else {
              _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
            }
            _result.setSkewyPageUrl(_tmpMSkewyPageUrl);
            final boolean _tmpMIsSpread;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMIsSpread);
            _tmpMIsSpread = _tmp_12 != 0;
            _result.setIsSpread(_tmpMIsSpread);
            final Boolean _tmpMIsCopiedToCdn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
            }
            _tmpMIsCopiedToCdn = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
            final List<CollageMedia> _tmpMCollageMediaItems;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
            }
            _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_14);
            _result.setCollageMediaItems(_tmpMCollageMediaItems);
            final Long _tmpMContinuationMomentId;
            if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
              _tmpMContinuationMomentId = null;
            } else {
              _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
            }
            _result.setContinuationMomentId(_tmpMContinuationMomentId);
            final Long _tmpMPreviousMomentId;
            if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
              _tmpMPreviousMomentId = null;
            } else {
              _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
            }
            _result.setPreviousMomentId(_tmpMPreviousMomentId);
            final boolean _tmpMLowResWarning;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfMLowResWarning);
            _tmpMLowResWarning = _tmp_15 != 0;
            _result.setLowResWarning(_tmpMLowResWarning);
            final CaptionType _tmpMCaptionType;
            if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
              _tmpMCaptionType = null;
            } else {
              _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
            }
            _result.setCaptionType(_tmpMCaptionType);
            final List<Long> _tmpMSimilarMomentIds;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
            }
            _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_16);
            _result.setSimilarMomentIds(_tmpMSimilarMomentIds);
            final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
            }
            _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_17);
            _result.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
            final InteractiveMomentState _tmpMInteractiveMomentState;
            if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
              _tmpMInteractiveMomentState = null;
            } else {
              _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
            }
            _result.setInteractiveMomentState(_tmpMInteractiveMomentState);
            final boolean _tmpMCaptionHidden;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
            _tmpMCaptionHidden = _tmp_18 != 0;
            _result.setCaptionHidden(_tmpMCaptionHidden);
            final MomentLayout _tmpMPageLayoutTemplate;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
            }
            _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_19);
            _result.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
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
  public Moment getMomentByIdSync(final long momentId) {
    final String _sql = "SELECT * FROM `moment` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, momentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
      final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
      final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
      final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
      final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
      final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
      final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
      final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
      final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
      final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
      final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
      final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
      final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
      final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
      final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
      final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
      final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
      final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
      final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
      final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
      final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
      final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
      final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
      final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
      final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
      final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
      final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
      final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
      final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
      final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
      final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
      final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
      final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
      final Moment _result;
      if (_cursor.moveToFirst()) {
        _result = new Moment();
        final Long _tmpMId;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        }
        _result.setId(_tmpMId);
        _result.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
        final Long _tmpMGroupId;
        if (_cursor.isNull(_cursorIndexOfMGroupId)) {
          _tmpMGroupId = null;
        } else {
          _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
        }
        _result.setGroupId(_tmpMGroupId);
        final String _tmpMBookId;
        if (_cursor.isNull(_cursorIndexOfMBookId)) {
          _tmpMBookId = null;
        } else {
          _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
        }
        _result.setBookId(_tmpMBookId);
        final Integer _tmpMVolumeNumber;
        if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
          _tmpMVolumeNumber = null;
        } else {
          _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
        }
        _result.setVolumeNumber(_tmpMVolumeNumber);
        final MomentItemType _tmpMItemType;
        if (_cursor.isNull(_cursorIndexOfMItemType)) {
          _tmpMItemType = null;
        } else {
          _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
        }
        _result.setItemType(_tmpMItemType);
        final Person _tmpMPerson;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMPerson)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMPerson);
        }
        _tmpMPerson = __modelTypeAdapters.toPerson(_tmp);
        _result.setPerson(_tmpMPerson);
        final Date _tmpMDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMDate);
        }
        _tmpMDate = __modelTypeAdapters.toDate(_tmp_1);
        _result.setDate(_tmpMDate);
        final String _tmpMText;
        if (_cursor.isNull(_cursorIndexOfMText)) {
          _tmpMText = null;
        } else {
          _tmpMText = _cursor.getString(_cursorIndexOfMText);
        }
        _result.setText(_tmpMText);
        final Long _tmpMMediaId;
        if (_cursor.isNull(_cursorIndexOfMMediaId)) {
          _tmpMMediaId = null;
        } else {
          _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
        }
        _result.setMediaId(_tmpMMediaId);
        final Media _tmpMMedia;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMMedia)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMMedia);
        }
        _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_2);
        _result.setMedia(_tmpMMedia);
        final String _tmpMMediaPhotoUri;
        if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
          _tmpMMediaPhotoUri = null;
        } else {
          _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
        }
        _result.setMediaPhotoUri(_tmpMMediaPhotoUri);
        final String _tmpMMediaFileName;
        if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
          _tmpMMediaFileName = null;
        } else {
          _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
        }
        _result.setMediaFileName(_tmpMMediaFileName);
        final MediaSourceType _tmpMMediaSource;
        if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
          _tmpMMediaSource = null;
        } else {
          _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
        }
        _result.setMediaSource(_tmpMMediaSource);
        final boolean _tmpMIsInAutoBook;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
        _tmpMIsInAutoBook = _tmp_3 != 0;
        _result.setIsInAutoBook(_tmpMIsInAutoBook);
        final String _tmpMAutoPageId;
        if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
          _tmpMAutoPageId = null;
        } else {
          _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
        }
        _result.setAutoPageId(_tmpMAutoPageId);
        final boolean _tmpMIsLocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMIsLocked);
        _tmpMIsLocked = _tmp_4 != 0;
        _result.setIsLocked(_tmpMIsLocked);
        final boolean _tmpMIsNote;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMIsNote);
        _tmpMIsNote = _tmp_5 != 0;
        _result.setIsNote(_tmpMIsNote);
        final boolean _tmpMIsContinuation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMIsContinuation);
        _tmpMIsContinuation = _tmp_6 != 0;
        _result.setIsContinuation(_tmpMIsContinuation);
        final boolean _tmpMIsCover;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMIsCover);
        _tmpMIsCover = _tmp_7 != 0;
        _result.setIsCover(_tmpMIsCover);
        final boolean _tmpMFullBleed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMFullBleed);
        _tmpMFullBleed = _tmp_8 != 0;
        _result.setFullBleed(_tmpMFullBleed);
        final Double _tmpMLatitude;
        if (_cursor.isNull(_cursorIndexOfMLatitude)) {
          _tmpMLatitude = null;
        } else {
          _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
        }
        _result.setLatitude(_tmpMLatitude);
        final Double _tmpMLongitude;
        if (_cursor.isNull(_cursorIndexOfMLongitude)) {
          _tmpMLongitude = null;
        } else {
          _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
        }
        _result.setLongitude(_tmpMLongitude);
        final String _tmpMLocalTime;
        if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
          _tmpMLocalTime = null;
        } else {
          _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
        }
        _result.setLocalTime(_tmpMLocalTime);
        final LocalFileMediaState _tmpMLocalFileMediaState;
        if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
          _tmpMLocalFileMediaState = null;
        } else {
          _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
        }
        _result.setLocalFileMediaState(_tmpMLocalFileMediaState);
        final Long _tmpMLocalFileMediaId;
        if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
          _tmpMLocalFileMediaId = null;
        } else {
          _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
        }
        _result.setLocalFileMediaId(_tmpMLocalFileMediaId);
        final boolean _tmpMIsPrint;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMIsPrint);
        _tmpMIsPrint = _tmp_9 != 0;
        _result.setIsPrint(_tmpMIsPrint);
        final String _tmpMSkewyPrintUrl;
        if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
          _tmpMSkewyPrintUrl = null;
        } else {
          _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
        }
        _result.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
        final int _tmpMQuantity;
        _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
        _result.setQuantity(_tmpMQuantity);
        final boolean _tmpMSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMSelected);
        _tmpMSelected = _tmp_10 != 0;
        _result.setSelected(_tmpMSelected);
        final boolean _tmpMExcluded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfMExcluded);
        _tmpMExcluded = _tmp_11 != 0;
        _result.setExcluded(_tmpMExcluded);
        final int _tmpMPosition;
        _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
        _result.setPosition(_tmpMPosition);
        final PageLayoutType _tmpMPageLayoutType;
        if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
          _tmpMPageLayoutType = null;
        } else {
          _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
        }
        _result.setPageLayoutType(_tmpMPageLayoutType);
        final String _tmpMSkewyPageUrl;
        if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
          _tmpMSkewyPageUrl = null;
        } else {
          _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
        }
        _result.setSkewyPageUrl(_tmpMSkewyPageUrl);
        final boolean _tmpMIsSpread;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfMIsSpread);
        _tmpMIsSpread = _tmp_12 != 0;
        _result.setIsSpread(_tmpMIsSpread);
        final Boolean _tmpMIsCopiedToCdn;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
        }
        _tmpMIsCopiedToCdn = _tmp_13 == null ? null : _tmp_13 != 0;
        _result.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
        final List<CollageMedia> _tmpMCollageMediaItems;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
        }
        _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_14);
        _result.setCollageMediaItems(_tmpMCollageMediaItems);
        final Long _tmpMContinuationMomentId;
        if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
          _tmpMContinuationMomentId = null;
        } else {
          _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
        }
        _result.setContinuationMomentId(_tmpMContinuationMomentId);
        final Long _tmpMPreviousMomentId;
        if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
          _tmpMPreviousMomentId = null;
        } else {
          _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
        }
        _result.setPreviousMomentId(_tmpMPreviousMomentId);
        final boolean _tmpMLowResWarning;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfMLowResWarning);
        _tmpMLowResWarning = _tmp_15 != 0;
        _result.setLowResWarning(_tmpMLowResWarning);
        final CaptionType _tmpMCaptionType;
        if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
          _tmpMCaptionType = null;
        } else {
          _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
        }
        _result.setCaptionType(_tmpMCaptionType);
        final List<Long> _tmpMSimilarMomentIds;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
        }
        _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_16);
        _result.setSimilarMomentIds(_tmpMSimilarMomentIds);
        final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
        }
        _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_17);
        _result.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
        final InteractiveMomentState _tmpMInteractiveMomentState;
        if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
          _tmpMInteractiveMomentState = null;
        } else {
          _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
        }
        _result.setInteractiveMomentState(_tmpMInteractiveMomentState);
        final boolean _tmpMCaptionHidden;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
        _tmpMCaptionHidden = _tmp_18 != 0;
        _result.setCaptionHidden(_tmpMCaptionHidden);
        final MomentLayout _tmpMPageLayoutTemplate;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
        }
        _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_19);
        _result.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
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
  public LiveData<Moment> getMomentById(final long momentId) {
    final String _sql = "SELECT * FROM `moment` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, momentId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"moment"}, false, new Callable<Moment>() {
      @Override
      @Nullable
      public Moment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
          final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
          final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
          final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
          final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
          final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
          final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
          final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
          final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
          final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
          final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
          final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
          final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
          final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
          final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
          final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
          final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
          final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
          final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
          final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
          final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
          final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
          final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
          final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
          final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
          final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
          final Moment _result;
          if (_cursor.moveToFirst()) {
            _result = new Moment();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _result.setId(_tmpMId);
            _result.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
            final Long _tmpMGroupId;
            if (_cursor.isNull(_cursorIndexOfMGroupId)) {
              _tmpMGroupId = null;
            } else {
              _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
            }
            _result.setGroupId(_tmpMGroupId);
            final String _tmpMBookId;
            if (_cursor.isNull(_cursorIndexOfMBookId)) {
              _tmpMBookId = null;
            } else {
              _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
            }
            _result.setBookId(_tmpMBookId);
            final Integer _tmpMVolumeNumber;
            if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
              _tmpMVolumeNumber = null;
            } else {
              _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
            }
            _result.setVolumeNumber(_tmpMVolumeNumber);
            final MomentItemType _tmpMItemType;
            if (_cursor.isNull(_cursorIndexOfMItemType)) {
              _tmpMItemType = null;
            } else {
              _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
            }
            _result.setItemType(_tmpMItemType);
            final Person _tmpMPerson;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMPerson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMPerson);
            }
            _tmpMPerson = __modelTypeAdapters.toPerson(_tmp);
            _result.setPerson(_tmpMPerson);
            final Date _tmpMDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMDate);
            }
            _tmpMDate = __modelTypeAdapters.toDate(_tmp_1);
            _result.setDate(_tmpMDate);
            final String _tmpMText;
            if (_cursor.isNull(_cursorIndexOfMText)) {
              _tmpMText = null;
            } else {
              _tmpMText = _cursor.getString(_cursorIndexOfMText);
            }
            _result.setText(_tmpMText);
            final Long _tmpMMediaId;
            if (_cursor.isNull(_cursorIndexOfMMediaId)) {
              _tmpMMediaId = null;
            } else {
              _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
            }
            _result.setMediaId(_tmpMMediaId);
            final Media _tmpMMedia;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMMedia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMMedia);
            }
            _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_2);
            _result.setMedia(_tmpMMedia);
            final String _tmpMMediaPhotoUri;
            if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
              _tmpMMediaPhotoUri = null;
            } else {
              _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
            }
            _result.setMediaPhotoUri(_tmpMMediaPhotoUri);
            final String _tmpMMediaFileName;
            if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
              _tmpMMediaFileName = null;
            } else {
              _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
            }
            _result.setMediaFileName(_tmpMMediaFileName);
            final MediaSourceType _tmpMMediaSource;
            if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
              _tmpMMediaSource = null;
            } else {
              _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
            }
            _result.setMediaSource(_tmpMMediaSource);
            final boolean _tmpMIsInAutoBook;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
            _tmpMIsInAutoBook = _tmp_3 != 0;
            _result.setIsInAutoBook(_tmpMIsInAutoBook);
            final String _tmpMAutoPageId;
            if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
              _tmpMAutoPageId = null;
            } else {
              _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
            }
            _result.setAutoPageId(_tmpMAutoPageId);
            final boolean _tmpMIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsLocked);
            _tmpMIsLocked = _tmp_4 != 0;
            _result.setIsLocked(_tmpMIsLocked);
            final boolean _tmpMIsNote;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMIsNote);
            _tmpMIsNote = _tmp_5 != 0;
            _result.setIsNote(_tmpMIsNote);
            final boolean _tmpMIsContinuation;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMIsContinuation);
            _tmpMIsContinuation = _tmp_6 != 0;
            _result.setIsContinuation(_tmpMIsContinuation);
            final boolean _tmpMIsCover;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMIsCover);
            _tmpMIsCover = _tmp_7 != 0;
            _result.setIsCover(_tmpMIsCover);
            final boolean _tmpMFullBleed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMFullBleed);
            _tmpMFullBleed = _tmp_8 != 0;
            _result.setFullBleed(_tmpMFullBleed);
            final Double _tmpMLatitude;
            if (_cursor.isNull(_cursorIndexOfMLatitude)) {
              _tmpMLatitude = null;
            } else {
              _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
            }
            _result.setLatitude(_tmpMLatitude);
            final Double _tmpMLongitude;
            if (_cursor.isNull(_cursorIndexOfMLongitude)) {
              _tmpMLongitude = null;
            } else {
              _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
            }
            _result.setLongitude(_tmpMLongitude);
            final String _tmpMLocalTime;
            if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
              _tmpMLocalTime = null;
            } else {
              _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
            }
            _result.setLocalTime(_tmpMLocalTime);
            final LocalFileMediaState _tmpMLocalFileMediaState;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
              _tmpMLocalFileMediaState = null;
            } else {
              _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
            }
            _result.setLocalFileMediaState(_tmpMLocalFileMediaState);
            final Long _tmpMLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
              _tmpMLocalFileMediaId = null;
            } else {
              _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
            }
            _result.setLocalFileMediaId(_tmpMLocalFileMediaId);
            final boolean _tmpMIsPrint;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMIsPrint);
            _tmpMIsPrint = _tmp_9 != 0;
            _result.setIsPrint(_tmpMIsPrint);
            final String _tmpMSkewyPrintUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
              _tmpMSkewyPrintUrl = null;
            } else {
              _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
            }
            _result.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
            final int _tmpMQuantity;
            _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
            _result.setQuantity(_tmpMQuantity);
            final boolean _tmpMSelected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_10 != 0;
            _result.setSelected(_tmpMSelected);
            final boolean _tmpMExcluded;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMExcluded);
            _tmpMExcluded = _tmp_11 != 0;
            _result.setExcluded(_tmpMExcluded);
            final int _tmpMPosition;
            _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
            _result.setPosition(_tmpMPosition);
            final PageLayoutType _tmpMPageLayoutType;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
              _tmpMPageLayoutType = null;
            } else {
              _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
            }
            _result.setPageLayoutType(_tmpMPageLayoutType);
            final String _tmpMSkewyPageUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
              _tmpMSkewyPageUrl = null;
            } else {
              _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
            }
            _result.setSkewyPageUrl(_tmpMSkewyPageUrl);
            final boolean _tmpMIsSpread;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMIsSpread);
            _tmpMIsSpread = _tmp_12 != 0;
            _result.setIsSpread(_tmpMIsSpread);
            final Boolean _tmpMIsCopiedToCdn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
            }
            _tmpMIsCopiedToCdn = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
            final List<CollageMedia> _tmpMCollageMediaItems;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
            }
            _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_14);
            _result.setCollageMediaItems(_tmpMCollageMediaItems);
            final Long _tmpMContinuationMomentId;
            if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
              _tmpMContinuationMomentId = null;
            } else {
              _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
            }
            _result.setContinuationMomentId(_tmpMContinuationMomentId);
            final Long _tmpMPreviousMomentId;
            if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
              _tmpMPreviousMomentId = null;
            } else {
              _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
            }
            _result.setPreviousMomentId(_tmpMPreviousMomentId);
            final boolean _tmpMLowResWarning;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfMLowResWarning);
            _tmpMLowResWarning = _tmp_15 != 0;
            _result.setLowResWarning(_tmpMLowResWarning);
            final CaptionType _tmpMCaptionType;
            if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
              _tmpMCaptionType = null;
            } else {
              _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
            }
            _result.setCaptionType(_tmpMCaptionType);
            final List<Long> _tmpMSimilarMomentIds;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
            }
            _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_16);
            _result.setSimilarMomentIds(_tmpMSimilarMomentIds);
            final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
            }
            _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_17);
            _result.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
            final InteractiveMomentState _tmpMInteractiveMomentState;
            if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
              _tmpMInteractiveMomentState = null;
            } else {
              _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
            }
            _result.setInteractiveMomentState(_tmpMInteractiveMomentState);
            final boolean _tmpMCaptionHidden;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
            _tmpMCaptionHidden = _tmp_18 != 0;
            _result.setCaptionHidden(_tmpMCaptionHidden);
            final MomentLayout _tmpMPageLayoutTemplate;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
            }
            _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_19);
            _result.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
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
  public Flow<Moment> getMomentByIdFlow(final long momentId) {
    final String _sql = "SELECT * FROM `moment` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, momentId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"moment"}, new Callable<Moment>() {
      @Override
      @Nullable
      public Moment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
          final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
          final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
          final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
          final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
          final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
          final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
          final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
          final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
          final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
          final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
          final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
          final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
          final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
          final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
          final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
          final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
          final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
          final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
          final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
          final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
          final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
          final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
          final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
          final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
          final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
          final Moment _result;
          if (_cursor.moveToFirst()) {
            _result = new Moment();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _result.setId(_tmpMId);
            _result.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
            final Long _tmpMGroupId;
            if (_cursor.isNull(_cursorIndexOfMGroupId)) {
              _tmpMGroupId = null;
            } else {
              _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
            }
            _result.setGroupId(_tmpMGroupId);
            final String _tmpMBookId;
            if (_cursor.isNull(_cursorIndexOfMBookId)) {
              _tmpMBookId = null;
            } else {
              _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
            }
            _result.setBookId(_tmpMBookId);
            final Integer _tmpMVolumeNumber;
            if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
              _tmpMVolumeNumber = null;
            } else {
              _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
            }
            _result.setVolumeNumber(_tmpMVolumeNumber);
            final MomentItemType _tmpMItemType;
            if (_cursor.isNull(_cursorIndexOfMItemType)) {
              _tmpMItemType = null;
            } else {
              _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
            }
            _result.setItemType(_tmpMItemType);
            final Person _tmpMPerson;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMPerson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMPerson);
            }
            _tmpMPerson = __modelTypeAdapters.toPerson(_tmp);
            _result.setPerson(_tmpMPerson);
            final Date _tmpMDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMDate);
            }
            _tmpMDate = __modelTypeAdapters.toDate(_tmp_1);
            _result.setDate(_tmpMDate);
            final String _tmpMText;
            if (_cursor.isNull(_cursorIndexOfMText)) {
              _tmpMText = null;
            } else {
              _tmpMText = _cursor.getString(_cursorIndexOfMText);
            }
            _result.setText(_tmpMText);
            final Long _tmpMMediaId;
            if (_cursor.isNull(_cursorIndexOfMMediaId)) {
              _tmpMMediaId = null;
            } else {
              _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
            }
            _result.setMediaId(_tmpMMediaId);
            final Media _tmpMMedia;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMMedia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMMedia);
            }
            _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_2);
            _result.setMedia(_tmpMMedia);
            final String _tmpMMediaPhotoUri;
            if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
              _tmpMMediaPhotoUri = null;
            } else {
              _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
            }
            _result.setMediaPhotoUri(_tmpMMediaPhotoUri);
            final String _tmpMMediaFileName;
            if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
              _tmpMMediaFileName = null;
            } else {
              _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
            }
            _result.setMediaFileName(_tmpMMediaFileName);
            final MediaSourceType _tmpMMediaSource;
            if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
              _tmpMMediaSource = null;
            } else {
              _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
            }
            _result.setMediaSource(_tmpMMediaSource);
            final boolean _tmpMIsInAutoBook;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
            _tmpMIsInAutoBook = _tmp_3 != 0;
            _result.setIsInAutoBook(_tmpMIsInAutoBook);
            final String _tmpMAutoPageId;
            if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
              _tmpMAutoPageId = null;
            } else {
              _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
            }
            _result.setAutoPageId(_tmpMAutoPageId);
            final boolean _tmpMIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsLocked);
            _tmpMIsLocked = _tmp_4 != 0;
            _result.setIsLocked(_tmpMIsLocked);
            final boolean _tmpMIsNote;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMIsNote);
            _tmpMIsNote = _tmp_5 != 0;
            _result.setIsNote(_tmpMIsNote);
            final boolean _tmpMIsContinuation;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMIsContinuation);
            _tmpMIsContinuation = _tmp_6 != 0;
            _result.setIsContinuation(_tmpMIsContinuation);
            final boolean _tmpMIsCover;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMIsCover);
            _tmpMIsCover = _tmp_7 != 0;
            _result.setIsCover(_tmpMIsCover);
            final boolean _tmpMFullBleed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMFullBleed);
            _tmpMFullBleed = _tmp_8 != 0;
            _result.setFullBleed(_tmpMFullBleed);
            final Double _tmpMLatitude;
            if (_cursor.isNull(_cursorIndexOfMLatitude)) {
              _tmpMLatitude = null;
            } else {
              _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
            }
            _result.setLatitude(_tmpMLatitude);
            final Double _tmpMLongitude;
            if (_cursor.isNull(_cursorIndexOfMLongitude)) {
              _tmpMLongitude = null;
            } else {
              _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
            }
            _result.setLongitude(_tmpMLongitude);
            final String _tmpMLocalTime;
            if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
              _tmpMLocalTime = null;
            } else {
              _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
            }
            _result.setLocalTime(_tmpMLocalTime);
            final LocalFileMediaState _tmpMLocalFileMediaState;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
              _tmpMLocalFileMediaState = null;
            } else {
              _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
            }
            _result.setLocalFileMediaState(_tmpMLocalFileMediaState);
            final Long _tmpMLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
              _tmpMLocalFileMediaId = null;
            } else {
              _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
            }
            _result.setLocalFileMediaId(_tmpMLocalFileMediaId);
            final boolean _tmpMIsPrint;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMIsPrint);
            _tmpMIsPrint = _tmp_9 != 0;
            _result.setIsPrint(_tmpMIsPrint);
            final String _tmpMSkewyPrintUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
              _tmpMSkewyPrintUrl = null;
            } else {
              _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
            }
            _result.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
            final int _tmpMQuantity;
            _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
            _result.setQuantity(_tmpMQuantity);
            final boolean _tmpMSelected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_10 != 0;
            _result.setSelected(_tmpMSelected);
            final boolean _tmpMExcluded;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMExcluded);
            _tmpMExcluded = _tmp_11 != 0;
            _result.setExcluded(_tmpMExcluded);
            final int _tmpMPosition;
            _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
            _result.setPosition(_tmpMPosition);
            final PageLayoutType _tmpMPageLayoutType;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
              _tmpMPageLayoutType = null;
            } else {
              _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
            }
            _result.setPageLayoutType(_tmpMPageLayoutType);
            final String _tmpMSkewyPageUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
              _tmpMSkewyPageUrl = null;
            } else {
              _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
            }
            _result.setSkewyPageUrl(_tmpMSkewyPageUrl);
            final boolean _tmpMIsSpread;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMIsSpread);
            _tmpMIsSpread = _tmp_12 != 0;
            _result.setIsSpread(_tmpMIsSpread);
            final Boolean _tmpMIsCopiedToCdn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
            }
            _tmpMIsCopiedToCdn = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
            final List<CollageMedia> _tmpMCollageMediaItems;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
            }
            _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_14);
            _result.setCollageMediaItems(_tmpMCollageMediaItems);
            final Long _tmpMContinuationMomentId;
            if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
              _tmpMContinuationMomentId = null;
            } else {
              _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
            }
            _result.setContinuationMomentId(_tmpMContinuationMomentId);
            final Long _tmpMPreviousMomentId;
            if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
              _tmpMPreviousMomentId = null;
            } else {
              _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
            }
            _result.setPreviousMomentId(_tmpMPreviousMomentId);
            final boolean _tmpMLowResWarning;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfMLowResWarning);
            _tmpMLowResWarning = _tmp_15 != 0;
            _result.setLowResWarning(_tmpMLowResWarning);
            final CaptionType _tmpMCaptionType;
            if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
              _tmpMCaptionType = null;
            } else {
              _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
            }
            _result.setCaptionType(_tmpMCaptionType);
            final List<Long> _tmpMSimilarMomentIds;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
            }
            _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_16);
            _result.setSimilarMomentIds(_tmpMSimilarMomentIds);
            final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
            }
            _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_17);
            _result.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
            final InteractiveMomentState _tmpMInteractiveMomentState;
            if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
              _tmpMInteractiveMomentState = null;
            } else {
              _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
            }
            _result.setInteractiveMomentState(_tmpMInteractiveMomentState);
            final boolean _tmpMCaptionHidden;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
            _tmpMCaptionHidden = _tmp_18 != 0;
            _result.setCaptionHidden(_tmpMCaptionHidden);
            final MomentLayout _tmpMPageLayoutTemplate;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
            }
            _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_19);
            _result.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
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
  public Object getMomentForVolumeAsync(final String bookId, final int pageNumberStart,
      final boolean reversed, final Continuation<? super List<? extends Moment>> arg3) {
    final String _sql = "SELECT * FROM `moment` WHERE `book_id` = ? AND `page_number` >= ? ORDER BY CASE WHEN ? THEN `position` END DESC, `position`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageNumberStart);
    _argIndex = 3;
    final int _tmp = reversed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Moment>>() {
      @Override
      @NonNull
      public List<? extends Moment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
          final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
          final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
          final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
          final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
          final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
          final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
          final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
          final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
          final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
          final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
          final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
          final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
          final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
          final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
          final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
          final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
          final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
          final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
          final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
          final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
          final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
          final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
          final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
          final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
          final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
          final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Moment _item;
            _item = new Moment();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _item.setId(_tmpMId);
            _item.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
            final Long _tmpMGroupId;
            if (_cursor.isNull(_cursorIndexOfMGroupId)) {
              _tmpMGroupId = null;
            } else {
              _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
            }
            _item.setGroupId(_tmpMGroupId);
            final String _tmpMBookId;
            if (_cursor.isNull(_cursorIndexOfMBookId)) {
              _tmpMBookId = null;
            } else {
              _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
            }
            _item.setBookId(_tmpMBookId);
            final Integer _tmpMVolumeNumber;
            if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
              _tmpMVolumeNumber = null;
            } else {
              _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
            }
            _item.setVolumeNumber(_tmpMVolumeNumber);
            final MomentItemType _tmpMItemType;
            if (_cursor.isNull(_cursorIndexOfMItemType)) {
              _tmpMItemType = null;
            } else {
              _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
            }
            _item.setItemType(_tmpMItemType);
            final Person _tmpMPerson;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMPerson)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMPerson);
            }
            _tmpMPerson = __modelTypeAdapters.toPerson(_tmp_1);
            _item.setPerson(_tmpMPerson);
            final Date _tmpMDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMDate);
            }
            _tmpMDate = __modelTypeAdapters.toDate(_tmp_2);
            _item.setDate(_tmpMDate);
            final String _tmpMText;
            if (_cursor.isNull(_cursorIndexOfMText)) {
              _tmpMText = null;
            } else {
              _tmpMText = _cursor.getString(_cursorIndexOfMText);
            }
            _item.setText(_tmpMText);
            final Long _tmpMMediaId;
            if (_cursor.isNull(_cursorIndexOfMMediaId)) {
              _tmpMMediaId = null;
            } else {
              _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
            }
            _item.setMediaId(_tmpMMediaId);
            final Media _tmpMMedia;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMMedia)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMMedia);
            }
            _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_3);
            _item.setMedia(_tmpMMedia);
            final String _tmpMMediaPhotoUri;
            if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
              _tmpMMediaPhotoUri = null;
            } else {
              _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
            }
            _item.setMediaPhotoUri(_tmpMMediaPhotoUri);
            final String _tmpMMediaFileName;
            if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
              _tmpMMediaFileName = null;
            } else {
              _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
            }
            _item.setMediaFileName(_tmpMMediaFileName);
            final MediaSourceType _tmpMMediaSource;
            if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
              _tmpMMediaSource = null;
            } else {
              _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
            }
            _item.setMediaSource(_tmpMMediaSource);
            final boolean _tmpMIsInAutoBook;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
            _tmpMIsInAutoBook = _tmp_4 != 0;
            _item.setIsInAutoBook(_tmpMIsInAutoBook);
            final String _tmpMAutoPageId;
            if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
              _tmpMAutoPageId = null;
            } else {
              _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
            }
            _item.setAutoPageId(_tmpMAutoPageId);
            final boolean _tmpMIsLocked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMIsLocked);
            _tmpMIsLocked = _tmp_5 != 0;
            _item.setIsLocked(_tmpMIsLocked);
            final boolean _tmpMIsNote;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMIsNote);
            _tmpMIsNote = _tmp_6 != 0;
            _item.setIsNote(_tmpMIsNote);
            final boolean _tmpMIsContinuation;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMIsContinuation);
            _tmpMIsContinuation = _tmp_7 != 0;
            _item.setIsContinuation(_tmpMIsContinuation);
            final boolean _tmpMIsCover;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMIsCover);
            _tmpMIsCover = _tmp_8 != 0;
            _item.setIsCover(_tmpMIsCover);
            final boolean _tmpMFullBleed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMFullBleed);
            _tmpMFullBleed = _tmp_9 != 0;
            _item.setFullBleed(_tmpMFullBleed);
            final Double _tmpMLatitude;
            if (_cursor.isNull(_cursorIndexOfMLatitude)) {
              _tmpMLatitude = null;
            } else {
              _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
            }
            _item.setLatitude(_tmpMLatitude);
            final Double _tmpMLongitude;
            if (_cursor.isNull(_cursorIndexOfMLongitude)) {
              _tmpMLongitude = null;
            } else {
              _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
            }
            _item.setLongitude(_tmpMLongitude);
            final String _tmpMLocalTime;
            if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
              _tmpMLocalTime = null;
            } else {
              _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
            }
            _item.setLocalTime(_tmpMLocalTime);
            final LocalFileMediaState _tmpMLocalFileMediaState;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
              _tmpMLocalFileMediaState = null;
            } else {
              _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
            }
            _item.setLocalFileMediaState(_tmpMLocalFileMediaState);
            final Long _tmpMLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
              _tmpMLocalFileMediaId = null;
            } else {
              _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
            }
            _item.setLocalFileMediaId(_tmpMLocalFileMediaId);
            final boolean _tmpMIsPrint;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMIsPrint);
            _tmpMIsPrint = _tmp_10 != 0;
            _item.setIsPrint(_tmpMIsPrint);
            final String _tmpMSkewyPrintUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
              _tmpMSkewyPrintUrl = null;
            } else {
              _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
            }
            _item.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
            final int _tmpMQuantity;
            _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
            _item.setQuantity(_tmpMQuantity);
            final boolean _tmpMSelected;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_11 != 0;
            _item.setSelected(_tmpMSelected);
            final boolean _tmpMExcluded;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMExcluded);
            _tmpMExcluded = _tmp_12 != 0;
            _item.setExcluded(_tmpMExcluded);
            final int _tmpMPosition;
            _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
            _item.setPosition(_tmpMPosition);
            final PageLayoutType _tmpMPageLayoutType;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
              _tmpMPageLayoutType = null;
            } else {
              _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
            }
            _item.setPageLayoutType(_tmpMPageLayoutType);
            final String _tmpMSkewyPageUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
              _tmpMSkewyPageUrl = null;
            } else {
              _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
            }
            _item.setSkewyPageUrl(_tmpMSkewyPageUrl);
            final boolean _tmpMIsSpread;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfMIsSpread);
            _tmpMIsSpread = _tmp_13 != 0;
            _item.setIsSpread(_tmpMIsSpread);
            final Boolean _tmpMIsCopiedToCdn;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
            }
            _tmpMIsCopiedToCdn = _tmp_14 == null ? null : _tmp_14 != 0;
            _item.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
            final List<CollageMedia> _tmpMCollageMediaItems;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
            }
            _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_15);
            _item.setCollageMediaItems(_tmpMCollageMediaItems);
            final Long _tmpMContinuationMomentId;
            if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
              _tmpMContinuationMomentId = null;
            } else {
              _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
            }
            _item.setContinuationMomentId(_tmpMContinuationMomentId);
            final Long _tmpMPreviousMomentId;
            if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
              _tmpMPreviousMomentId = null;
            } else {
              _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
            }
            _item.setPreviousMomentId(_tmpMPreviousMomentId);
            final boolean _tmpMLowResWarning;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfMLowResWarning);
            _tmpMLowResWarning = _tmp_16 != 0;
            _item.setLowResWarning(_tmpMLowResWarning);
            final CaptionType _tmpMCaptionType;
            if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
              _tmpMCaptionType = null;
            } else {
              _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
            }
            _item.setCaptionType(_tmpMCaptionType);
            final List<Long> _tmpMSimilarMomentIds;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
            }
            _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_17);
            _item.setSimilarMomentIds(_tmpMSimilarMomentIds);
            final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
            }
            _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_18);
            _item.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
            final InteractiveMomentState _tmpMInteractiveMomentState;
            if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
              _tmpMInteractiveMomentState = null;
            } else {
              _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
            }
            _item.setInteractiveMomentState(_tmpMInteractiveMomentState);
            final boolean _tmpMCaptionHidden;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
            _tmpMCaptionHidden = _tmp_19 != 0;
            _item.setCaptionHidden(_tmpMCaptionHidden);
            final MomentLayout _tmpMPageLayoutTemplate;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
            }
            _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_20);
            _item.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  @Override
  public LiveData<List<Moment>> getMomentsForVolume(final long groupId, final int volumeNumber,
      final boolean includeExcluded) {
    final String _sql = "SELECT * FROM `moment` WHERE `group_id` = ? AND `volume_number` = ? AND (? OR `excluded` = 0) ORDER BY `position`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, volumeNumber);
    _argIndex = 3;
    final int _tmp = includeExcluded ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[] {"moment"}, false, new Callable<List<Moment>>() {
      @Override
      @Nullable
      public List<Moment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
          final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
          final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
          final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
          final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
          final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
          final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
          final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
          final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
          final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
          final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
          final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
          final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
          final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
          final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
          final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
          final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
          final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
          final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
          final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
          final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
          final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
          final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
          final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
          final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
          final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
          final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Moment _item;
            _item = new Moment();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _item.setId(_tmpMId);
            _item.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
            final Long _tmpMGroupId;
            if (_cursor.isNull(_cursorIndexOfMGroupId)) {
              _tmpMGroupId = null;
            } else {
              _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
            }
            _item.setGroupId(_tmpMGroupId);
            final String _tmpMBookId;
            if (_cursor.isNull(_cursorIndexOfMBookId)) {
              _tmpMBookId = null;
            } else {
              _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
            }
            _item.setBookId(_tmpMBookId);
            final Integer _tmpMVolumeNumber;
            if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
              _tmpMVolumeNumber = null;
            } else {
              _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
            }
            _item.setVolumeNumber(_tmpMVolumeNumber);
            final MomentItemType _tmpMItemType;
            if (_cursor.isNull(_cursorIndexOfMItemType)) {
              _tmpMItemType = null;
            } else {
              _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
            }
            _item.setItemType(_tmpMItemType);
            final Person _tmpMPerson;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMPerson)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMPerson);
            }
            _tmpMPerson = __modelTypeAdapters.toPerson(_tmp_1);
            _item.setPerson(_tmpMPerson);
            final Date _tmpMDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMDate);
            }
            _tmpMDate = __modelTypeAdapters.toDate(_tmp_2);
            _item.setDate(_tmpMDate);
            final String _tmpMText;
            if (_cursor.isNull(_cursorIndexOfMText)) {
              _tmpMText = null;
            } else {
              _tmpMText = _cursor.getString(_cursorIndexOfMText);
            }
            _item.setText(_tmpMText);
            final Long _tmpMMediaId;
            if (_cursor.isNull(_cursorIndexOfMMediaId)) {
              _tmpMMediaId = null;
            } else {
              _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
            }
            _item.setMediaId(_tmpMMediaId);
            final Media _tmpMMedia;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMMedia)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMMedia);
            }
            _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_3);
            _item.setMedia(_tmpMMedia);
            final String _tmpMMediaPhotoUri;
            if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
              _tmpMMediaPhotoUri = null;
            } else {
              _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
            }
            _item.setMediaPhotoUri(_tmpMMediaPhotoUri);
            final String _tmpMMediaFileName;
            if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
              _tmpMMediaFileName = null;
            } else {
              _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
            }
            _item.setMediaFileName(_tmpMMediaFileName);
            final MediaSourceType _tmpMMediaSource;
            if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
              _tmpMMediaSource = null;
            } else {
              _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
            }
            _item.setMediaSource(_tmpMMediaSource);
            final boolean _tmpMIsInAutoBook;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
            _tmpMIsInAutoBook = _tmp_4 != 0;
            _item.setIsInAutoBook(_tmpMIsInAutoBook);
            final String _tmpMAutoPageId;
            if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
              _tmpMAutoPageId = null;
            } else {
              _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
            }
            _item.setAutoPageId(_tmpMAutoPageId);
            final boolean _tmpMIsLocked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMIsLocked);
            _tmpMIsLocked = _tmp_5 != 0;
            _item.setIsLocked(_tmpMIsLocked);
            final boolean _tmpMIsNote;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMIsNote);
            _tmpMIsNote = _tmp_6 != 0;
            _item.setIsNote(_tmpMIsNote);
            final boolean _tmpMIsContinuation;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMIsContinuation);
            _tmpMIsContinuation = _tmp_7 != 0;
            _item.setIsContinuation(_tmpMIsContinuation);
            final boolean _tmpMIsCover;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMIsCover);
            _tmpMIsCover = _tmp_8 != 0;
            _item.setIsCover(_tmpMIsCover);
            final boolean _tmpMFullBleed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMFullBleed);
            _tmpMFullBleed = _tmp_9 != 0;
            _item.setFullBleed(_tmpMFullBleed);
            final Double _tmpMLatitude;
            if (_cursor.isNull(_cursorIndexOfMLatitude)) {
              _tmpMLatitude = null;
            } else {
              _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
            }
            _item.setLatitude(_tmpMLatitude);
            final Double _tmpMLongitude;
            if (_cursor.isNull(_cursorIndexOfMLongitude)) {
              _tmpMLongitude = null;
            } else {
              _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
            }
            _item.setLongitude(_tmpMLongitude);
            final String _tmpMLocalTime;
            if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
              _tmpMLocalTime = null;
            } else {
              _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
            }
            _item.setLocalTime(_tmpMLocalTime);
            final LocalFileMediaState _tmpMLocalFileMediaState;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
              _tmpMLocalFileMediaState = null;
            } else {
              _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
            }
            _item.setLocalFileMediaState(_tmpMLocalFileMediaState);
            final Long _tmpMLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
              _tmpMLocalFileMediaId = null;
            } else {
              _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
            }
            _item.setLocalFileMediaId(_tmpMLocalFileMediaId);
            final boolean _tmpMIsPrint;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMIsPrint);
            _tmpMIsPrint = _tmp_10 != 0;
            _item.setIsPrint(_tmpMIsPrint);
            final String _tmpMSkewyPrintUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
              _tmpMSkewyPrintUrl = null;
            } else {
              _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
            }
            _item.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
            final int _tmpMQuantity;
            _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
            _item.setQuantity(_tmpMQuantity);
            final boolean _tmpMSelected;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_11 != 0;
            _item.setSelected(_tmpMSelected);
            final boolean _tmpMExcluded;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMExcluded);
            _tmpMExcluded = _tmp_12 != 0;
            _item.setExcluded(_tmpMExcluded);
            final int _tmpMPosition;
            _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
            _item.setPosition(_tmpMPosition);
            final PageLayoutType _tmpMPageLayoutType;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
              _tmpMPageLayoutType = null;
            } else {
              _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
            }
            _item.setPageLayoutType(_tmpMPageLayoutType);
            final String _tmpMSkewyPageUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
              _tmpMSkewyPageUrl = null;
            } else {
              _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
            }
            _item.setSkewyPageUrl(_tmpMSkewyPageUrl);
            final boolean _tmpMIsSpread;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfMIsSpread);
            _tmpMIsSpread = _tmp_13 != 0;
            _item.setIsSpread(_tmpMIsSpread);
            final Boolean _tmpMIsCopiedToCdn;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
            }
            _tmpMIsCopiedToCdn = _tmp_14 == null ? null : _tmp_14 != 0;
            _item.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
            final List<CollageMedia> _tmpMCollageMediaItems;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
            }
            _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_15);
            _item.setCollageMediaItems(_tmpMCollageMediaItems);
            final Long _tmpMContinuationMomentId;
            if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
              _tmpMContinuationMomentId = null;
            } else {
              _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
            }
            _item.setContinuationMomentId(_tmpMContinuationMomentId);
            final Long _tmpMPreviousMomentId;
            if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
              _tmpMPreviousMomentId = null;
            } else {
              _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
            }
            _item.setPreviousMomentId(_tmpMPreviousMomentId);
            final boolean _tmpMLowResWarning;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfMLowResWarning);
            _tmpMLowResWarning = _tmp_16 != 0;
            _item.setLowResWarning(_tmpMLowResWarning);
            final CaptionType _tmpMCaptionType;
            if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
              _tmpMCaptionType = null;
            } else {
              _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
            }
            _item.setCaptionType(_tmpMCaptionType);
            final List<Long> _tmpMSimilarMomentIds;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
            }
            _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_17);
            _item.setSimilarMomentIds(_tmpMSimilarMomentIds);
            final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
            }
            _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_18);
            _item.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
            final InteractiveMomentState _tmpMInteractiveMomentState;
            if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
              _tmpMInteractiveMomentState = null;
            } else {
              _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
            }
            _item.setInteractiveMomentState(_tmpMInteractiveMomentState);
            final boolean _tmpMCaptionHidden;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
            _tmpMCaptionHidden = _tmp_19 != 0;
            _item.setCaptionHidden(_tmpMCaptionHidden);
            final MomentLayout _tmpMPageLayoutTemplate;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
            }
            _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_20);
            _item.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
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
  public List<Moment> collagePagesForGroupVolume(final long groupId, final int volumeNumber,
      final List<? extends PageLayoutType> layouts) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `moment` WHERE `group_id` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND `volume_number` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND `page_layout_type` IN (");
    final int _inputSize = layouts.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, volumeNumber);
    _argIndex = 3;
    for (PageLayoutType _item : layouts) {
      _statement.bindString(_argIndex, __PageLayoutType_enumToString(_item));
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
      final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
      final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
      final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
      final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
      final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
      final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
      final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
      final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
      final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
      final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
      final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
      final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
      final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
      final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
      final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
      final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
      final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
      final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
      final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
      final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
      final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
      final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
      final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
      final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
      final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
      final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
      final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
      final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
      final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
      final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
      final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
      final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
      final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Moment _item_1;
        _item_1 = new Moment();
        final Long _tmpMId;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        }
        _item_1.setId(_tmpMId);
        _item_1.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
        final Long _tmpMGroupId;
        if (_cursor.isNull(_cursorIndexOfMGroupId)) {
          _tmpMGroupId = null;
        } else {
          _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
        }
        _item_1.setGroupId(_tmpMGroupId);
        final String _tmpMBookId;
        if (_cursor.isNull(_cursorIndexOfMBookId)) {
          _tmpMBookId = null;
        } else {
          _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
        }
        _item_1.setBookId(_tmpMBookId);
        final Integer _tmpMVolumeNumber;
        if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
          _tmpMVolumeNumber = null;
        } else {
          _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
        }
        _item_1.setVolumeNumber(_tmpMVolumeNumber);
        final MomentItemType _tmpMItemType;
        if (_cursor.isNull(_cursorIndexOfMItemType)) {
          _tmpMItemType = null;
        } else {
          _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
        }
        _item_1.setItemType(_tmpMItemType);
        final Person _tmpMPerson;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMPerson)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMPerson);
        }
        _tmpMPerson = __modelTypeAdapters.toPerson(_tmp);
        _item_1.setPerson(_tmpMPerson);
        final Date _tmpMDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMDate);
        }
        _tmpMDate = __modelTypeAdapters.toDate(_tmp_1);
        _item_1.setDate(_tmpMDate);
        final String _tmpMText;
        if (_cursor.isNull(_cursorIndexOfMText)) {
          _tmpMText = null;
        } else {
          _tmpMText = _cursor.getString(_cursorIndexOfMText);
        }
        _item_1.setText(_tmpMText);
        final Long _tmpMMediaId;
        if (_cursor.isNull(_cursorIndexOfMMediaId)) {
          _tmpMMediaId = null;
        } else {
          _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
        }
        _item_1.setMediaId(_tmpMMediaId);
        final Media _tmpMMedia;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMMedia)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMMedia);
        }
        _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_2);
        _item_1.setMedia(_tmpMMedia);
        final String _tmpMMediaPhotoUri;
        if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
          _tmpMMediaPhotoUri = null;
        } else {
          _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
        }
        _item_1.setMediaPhotoUri(_tmpMMediaPhotoUri);
        final String _tmpMMediaFileName;
        if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
          _tmpMMediaFileName = null;
        } else {
          _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
        }
        _item_1.setMediaFileName(_tmpMMediaFileName);
        final MediaSourceType _tmpMMediaSource;
        if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
          _tmpMMediaSource = null;
        } else {
          _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
        }
        _item_1.setMediaSource(_tmpMMediaSource);
        final boolean _tmpMIsInAutoBook;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
        _tmpMIsInAutoBook = _tmp_3 != 0;
        _item_1.setIsInAutoBook(_tmpMIsInAutoBook);
        final String _tmpMAutoPageId;
        if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
          _tmpMAutoPageId = null;
        } else {
          _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
        }
        _item_1.setAutoPageId(_tmpMAutoPageId);
        final boolean _tmpMIsLocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMIsLocked);
        _tmpMIsLocked = _tmp_4 != 0;
        _item_1.setIsLocked(_tmpMIsLocked);
        final boolean _tmpMIsNote;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMIsNote);
        _tmpMIsNote = _tmp_5 != 0;
        _item_1.setIsNote(_tmpMIsNote);
        final boolean _tmpMIsContinuation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMIsContinuation);
        _tmpMIsContinuation = _tmp_6 != 0;
        _item_1.setIsContinuation(_tmpMIsContinuation);
        final boolean _tmpMIsCover;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMIsCover);
        _tmpMIsCover = _tmp_7 != 0;
        _item_1.setIsCover(_tmpMIsCover);
        final boolean _tmpMFullBleed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMFullBleed);
        _tmpMFullBleed = _tmp_8 != 0;
        _item_1.setFullBleed(_tmpMFullBleed);
        final Double _tmpMLatitude;
        if (_cursor.isNull(_cursorIndexOfMLatitude)) {
          _tmpMLatitude = null;
        } else {
          _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
        }
        _item_1.setLatitude(_tmpMLatitude);
        final Double _tmpMLongitude;
        if (_cursor.isNull(_cursorIndexOfMLongitude)) {
          _tmpMLongitude = null;
        } else {
          _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
        }
        _item_1.setLongitude(_tmpMLongitude);
        final String _tmpMLocalTime;
        if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
          _tmpMLocalTime = null;
        } else {
          _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
        }
        _item_1.setLocalTime(_tmpMLocalTime);
        final LocalFileMediaState _tmpMLocalFileMediaState;
        if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
          _tmpMLocalFileMediaState = null;
        } else {
          _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
        }
        _item_1.setLocalFileMediaState(_tmpMLocalFileMediaState);
        final Long _tmpMLocalFileMediaId;
        if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
          _tmpMLocalFileMediaId = null;
        } else {
          _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
        }
        _item_1.setLocalFileMediaId(_tmpMLocalFileMediaId);
        final boolean _tmpMIsPrint;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMIsPrint);
        _tmpMIsPrint = _tmp_9 != 0;
        _item_1.setIsPrint(_tmpMIsPrint);
        final String _tmpMSkewyPrintUrl;
        if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
          _tmpMSkewyPrintUrl = null;
        } else {
          _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
        }
        _item_1.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
        final int _tmpMQuantity;
        _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
        _item_1.setQuantity(_tmpMQuantity);
        final boolean _tmpMSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMSelected);
        _tmpMSelected = _tmp_10 != 0;
        _item_1.setSelected(_tmpMSelected);
        final boolean _tmpMExcluded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfMExcluded);
        _tmpMExcluded = _tmp_11 != 0;
        _item_1.setExcluded(_tmpMExcluded);
        final int _tmpMPosition;
        _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
        _item_1.setPosition(_tmpMPosition);
        final PageLayoutType _tmpMPageLayoutType;
        if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
          _tmpMPageLayoutType = null;
        } else {
          _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
        }
        _item_1.setPageLayoutType(_tmpMPageLayoutType);
        final String _tmpMSkewyPageUrl;
        if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
          _tmpMSkewyPageUrl = null;
        } else {
          _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
        }
        _item_1.setSkewyPageUrl(_tmpMSkewyPageUrl);
        final boolean _tmpMIsSpread;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfMIsSpread);
        _tmpMIsSpread = _tmp_12 != 0;
        _item_1.setIsSpread(_tmpMIsSpread);
        final Boolean _tmpMIsCopiedToCdn;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
        }
        _tmpMIsCopiedToCdn = _tmp_13 == null ? null : _tmp_13 != 0;
        _item_1.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
        final List<CollageMedia> _tmpMCollageMediaItems;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
        }
        _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_14);
        _item_1.setCollageMediaItems(_tmpMCollageMediaItems);
        final Long _tmpMContinuationMomentId;
        if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
          _tmpMContinuationMomentId = null;
        } else {
          _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
        }
        _item_1.setContinuationMomentId(_tmpMContinuationMomentId);
        final Long _tmpMPreviousMomentId;
        if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
          _tmpMPreviousMomentId = null;
        } else {
          _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
        }
        _item_1.setPreviousMomentId(_tmpMPreviousMomentId);
        final boolean _tmpMLowResWarning;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfMLowResWarning);
        _tmpMLowResWarning = _tmp_15 != 0;
        _item_1.setLowResWarning(_tmpMLowResWarning);
        final CaptionType _tmpMCaptionType;
        if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
          _tmpMCaptionType = null;
        } else {
          _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
        }
        _item_1.setCaptionType(_tmpMCaptionType);
        final List<Long> _tmpMSimilarMomentIds;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
        }
        _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_16);
        _item_1.setSimilarMomentIds(_tmpMSimilarMomentIds);
        final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
        }
        _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_17);
        _item_1.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
        final InteractiveMomentState _tmpMInteractiveMomentState;
        if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
          _tmpMInteractiveMomentState = null;
        } else {
          _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
        }
        _item_1.setInteractiveMomentState(_tmpMInteractiveMomentState);
        final boolean _tmpMCaptionHidden;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
        _tmpMCaptionHidden = _tmp_18 != 0;
        _item_1.setCaptionHidden(_tmpMCaptionHidden);
        final MomentLayout _tmpMPageLayoutTemplate;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
        }
        _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_19);
        _item_1.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object collagePagesForGroupVolumeAsync(final long groupId, final int volumeNumber,
      final List<? extends PageLayoutType> layouts,
      final Continuation<? super List<? extends Moment>> arg3) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `moment` WHERE `group_id` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND `volume_number` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND `page_layout_type` IN (");
    final int _inputSize = layouts.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, volumeNumber);
    _argIndex = 3;
    for (PageLayoutType _item : layouts) {
      _statement.bindString(_argIndex, __PageLayoutType_enumToString(_item));
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Moment>>() {
      @Override
      @NonNull
      public List<? extends Moment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
          final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
          final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
          final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
          final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
          final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
          final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
          final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
          final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
          final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
          final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
          final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
          final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
          final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
          final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
          final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
          final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
          final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
          final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
          final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
          final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
          final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
          final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
          final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
          final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
          final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
          final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Moment _item_1;
            _item_1 = new Moment();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _item_1.setId(_tmpMId);
            _item_1.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
            final Long _tmpMGroupId;
            if (_cursor.isNull(_cursorIndexOfMGroupId)) {
              _tmpMGroupId = null;
            } else {
              _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
            }
            _item_1.setGroupId(_tmpMGroupId);
            final String _tmpMBookId;
            if (_cursor.isNull(_cursorIndexOfMBookId)) {
              _tmpMBookId = null;
            } else {
              _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
            }
            _item_1.setBookId(_tmpMBookId);
            final Integer _tmpMVolumeNumber;
            if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
              _tmpMVolumeNumber = null;
            } else {
              _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
            }
            _item_1.setVolumeNumber(_tmpMVolumeNumber);
            final MomentItemType _tmpMItemType;
            if (_cursor.isNull(_cursorIndexOfMItemType)) {
              _tmpMItemType = null;
            } else {
              _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
            }
            _item_1.setItemType(_tmpMItemType);
            final Person _tmpMPerson;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMPerson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMPerson);
            }
            _tmpMPerson = __modelTypeAdapters.toPerson(_tmp);
            _item_1.setPerson(_tmpMPerson);
            final Date _tmpMDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMDate);
            }
            _tmpMDate = __modelTypeAdapters.toDate(_tmp_1);
            _item_1.setDate(_tmpMDate);
            final String _tmpMText;
            if (_cursor.isNull(_cursorIndexOfMText)) {
              _tmpMText = null;
            } else {
              _tmpMText = _cursor.getString(_cursorIndexOfMText);
            }
            _item_1.setText(_tmpMText);
            final Long _tmpMMediaId;
            if (_cursor.isNull(_cursorIndexOfMMediaId)) {
              _tmpMMediaId = null;
            } else {
              _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
            }
            _item_1.setMediaId(_tmpMMediaId);
            final Media _tmpMMedia;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMMedia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMMedia);
            }
            _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_2);
            _item_1.setMedia(_tmpMMedia);
            final String _tmpMMediaPhotoUri;
            if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
              _tmpMMediaPhotoUri = null;
            } else {
              _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
            }
            _item_1.setMediaPhotoUri(_tmpMMediaPhotoUri);
            final String _tmpMMediaFileName;
            if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
              _tmpMMediaFileName = null;
            } else {
              _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
            }
            _item_1.setMediaFileName(_tmpMMediaFileName);
            final MediaSourceType _tmpMMediaSource;
            if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
              _tmpMMediaSource = null;
            } else {
              _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
            }
            _item_1.setMediaSource(_tmpMMediaSource);
            final boolean _tmpMIsInAutoBook;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
            _tmpMIsInAutoBook = _tmp_3 != 0;
            _item_1.setIsInAutoBook(_tmpMIsInAutoBook);
            final String _tmpMAutoPageId;
            if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
              _tmpMAutoPageId = null;
            } else {
              _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
            }
            _item_1.setAutoPageId(_tmpMAutoPageId);
            final boolean _tmpMIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsLocked);
            _tmpMIsLocked = _tmp_4 != 0;
            _item_1.setIsLocked(_tmpMIsLocked);
            final boolean _tmpMIsNote;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMIsNote);
            _tmpMIsNote = _tmp_5 != 0;
            _item_1.setIsNote(_tmpMIsNote);
            final boolean _tmpMIsContinuation;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMIsContinuation);
            _tmpMIsContinuation = _tmp_6 != 0;
            _item_1.setIsContinuation(_tmpMIsContinuation);
            final boolean _tmpMIsCover;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMIsCover);
            _tmpMIsCover = _tmp_7 != 0;
            _item_1.setIsCover(_tmpMIsCover);
            final boolean _tmpMFullBleed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMFullBleed);
            _tmpMFullBleed = _tmp_8 != 0;
            _item_1.setFullBleed(_tmpMFullBleed);
            final Double _tmpMLatitude;
            if (_cursor.isNull(_cursorIndexOfMLatitude)) {
              _tmpMLatitude = null;
            } else {
              _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
            }
            _item_1.setLatitude(_tmpMLatitude);
            final Double _tmpMLongitude;
            if (_cursor.isNull(_cursorIndexOfMLongitude)) {
              _tmpMLongitude = null;
            } else {
              _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
            }
            _item_1.setLongitude(_tmpMLongitude);
            final String _tmpMLocalTime;
            if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
              _tmpMLocalTime = null;
            } else {
              _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
            }
            _item_1.setLocalTime(_tmpMLocalTime);
            final LocalFileMediaState _tmpMLocalFileMediaState;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
              _tmpMLocalFileMediaState = null;
            } else {
              _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
            }
            _item_1.setLocalFileMediaState(_tmpMLocalFileMediaState);
            final Long _tmpMLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
              _tmpMLocalFileMediaId = null;
            } else {
              _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
            }
            _item_1.setLocalFileMediaId(_tmpMLocalFileMediaId);
            final boolean _tmpMIsPrint;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMIsPrint);
            _tmpMIsPrint = _tmp_9 != 0;
            _item_1.setIsPrint(_tmpMIsPrint);
            final String _tmpMSkewyPrintUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
              _tmpMSkewyPrintUrl = null;
            } else {
              _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
            }
            _item_1.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
            final int _tmpMQuantity;
            _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
            _item_1.setQuantity(_tmpMQuantity);
            final boolean _tmpMSelected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_10 != 0;
            _item_1.setSelected(_tmpMSelected);
            final boolean _tmpMExcluded;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMExcluded);
            _tmpMExcluded = _tmp_11 != 0;
            _item_1.setExcluded(_tmpMExcluded);
            final int _tmpMPosition;
            _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
            _item_1.setPosition(_tmpMPosition);
            final PageLayoutType _tmpMPageLayoutType;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
              _tmpMPageLayoutType = null;
            } else {
              _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
            }
            _item_1.setPageLayoutType(_tmpMPageLayoutType);
            final String _tmpMSkewyPageUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
              _tmpMSkewyPageUrl = null;
            } else {
              _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
            }
            _item_1.setSkewyPageUrl(_tmpMSkewyPageUrl);
            final boolean _tmpMIsSpread;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMIsSpread);
            _tmpMIsSpread = _tmp_12 != 0;
            _item_1.setIsSpread(_tmpMIsSpread);
            final Boolean _tmpMIsCopiedToCdn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
            }
            _tmpMIsCopiedToCdn = _tmp_13 == null ? null : _tmp_13 != 0;
            _item_1.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
            final List<CollageMedia> _tmpMCollageMediaItems;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
            }
            _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_14);
            _item_1.setCollageMediaItems(_tmpMCollageMediaItems);
            final Long _tmpMContinuationMomentId;
            if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
              _tmpMContinuationMomentId = null;
            } else {
              _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
            }
            _item_1.setContinuationMomentId(_tmpMContinuationMomentId);
            final Long _tmpMPreviousMomentId;
            if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
              _tmpMPreviousMomentId = null;
            } else {
              _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
            }
            _item_1.setPreviousMomentId(_tmpMPreviousMomentId);
            final boolean _tmpMLowResWarning;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfMLowResWarning);
            _tmpMLowResWarning = _tmp_15 != 0;
            _item_1.setLowResWarning(_tmpMLowResWarning);
            final CaptionType _tmpMCaptionType;
            if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
              _tmpMCaptionType = null;
            } else {
              _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
            }
            _item_1.setCaptionType(_tmpMCaptionType);
            final List<Long> _tmpMSimilarMomentIds;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
            }
            _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_16);
            _item_1.setSimilarMomentIds(_tmpMSimilarMomentIds);
            final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
            }
            _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_17);
            _item_1.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
            final InteractiveMomentState _tmpMInteractiveMomentState;
            if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
              _tmpMInteractiveMomentState = null;
            } else {
              _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
            }
            _item_1.setInteractiveMomentState(_tmpMInteractiveMomentState);
            final boolean _tmpMCaptionHidden;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
            _tmpMCaptionHidden = _tmp_18 != 0;
            _item_1.setCaptionHidden(_tmpMCaptionHidden);
            final MomentLayout _tmpMPageLayoutTemplate;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
            }
            _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_19);
            _item_1.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  @Override
  public List<Moment> getSelectedMomentsSync(final long groupId) {
    final String _sql = "SELECT * FROM `moment` WHERE `group_id` = ? AND `selected` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
      final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
      final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
      final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
      final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
      final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
      final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
      final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
      final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
      final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
      final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
      final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
      final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
      final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
      final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
      final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
      final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
      final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
      final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
      final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
      final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
      final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
      final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
      final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
      final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
      final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
      final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
      final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
      final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
      final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
      final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
      final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
      final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
      final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Moment _item;
        _item = new Moment();
        final Long _tmpMId;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        }
        _item.setId(_tmpMId);
        _item.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
        final Long _tmpMGroupId;
        if (_cursor.isNull(_cursorIndexOfMGroupId)) {
          _tmpMGroupId = null;
        } else {
          _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
        }
        _item.setGroupId(_tmpMGroupId);
        final String _tmpMBookId;
        if (_cursor.isNull(_cursorIndexOfMBookId)) {
          _tmpMBookId = null;
        } else {
          _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
        }
        _item.setBookId(_tmpMBookId);
        final Integer _tmpMVolumeNumber;
        if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
          _tmpMVolumeNumber = null;
        } else {
          _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
        }
        _item.setVolumeNumber(_tmpMVolumeNumber);
        final MomentItemType _tmpMItemType;
        if (_cursor.isNull(_cursorIndexOfMItemType)) {
          _tmpMItemType = null;
        } else {
          _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
        }
        _item.setItemType(_tmpMItemType);
        final Person _tmpMPerson;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMPerson)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMPerson);
        }
        _tmpMPerson = __modelTypeAdapters.toPerson(_tmp);
        _item.setPerson(_tmpMPerson);
        final Date _tmpMDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMDate);
        }
        _tmpMDate = __modelTypeAdapters.toDate(_tmp_1);
        _item.setDate(_tmpMDate);
        final String _tmpMText;
        if (_cursor.isNull(_cursorIndexOfMText)) {
          _tmpMText = null;
        } else {
          _tmpMText = _cursor.getString(_cursorIndexOfMText);
        }
        _item.setText(_tmpMText);
        final Long _tmpMMediaId;
        if (_cursor.isNull(_cursorIndexOfMMediaId)) {
          _tmpMMediaId = null;
        } else {
          _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
        }
        _item.setMediaId(_tmpMMediaId);
        final Media _tmpMMedia;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMMedia)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMMedia);
        }
        _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_2);
        _item.setMedia(_tmpMMedia);
        final String _tmpMMediaPhotoUri;
        if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
          _tmpMMediaPhotoUri = null;
        } else {
          _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
        }
        _item.setMediaPhotoUri(_tmpMMediaPhotoUri);
        final String _tmpMMediaFileName;
        if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
          _tmpMMediaFileName = null;
        } else {
          _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
        }
        _item.setMediaFileName(_tmpMMediaFileName);
        final MediaSourceType _tmpMMediaSource;
        if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
          _tmpMMediaSource = null;
        } else {
          _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
        }
        _item.setMediaSource(_tmpMMediaSource);
        final boolean _tmpMIsInAutoBook;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
        _tmpMIsInAutoBook = _tmp_3 != 0;
        _item.setIsInAutoBook(_tmpMIsInAutoBook);
        final String _tmpMAutoPageId;
        if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
          _tmpMAutoPageId = null;
        } else {
          _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
        }
        _item.setAutoPageId(_tmpMAutoPageId);
        final boolean _tmpMIsLocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMIsLocked);
        _tmpMIsLocked = _tmp_4 != 0;
        _item.setIsLocked(_tmpMIsLocked);
        final boolean _tmpMIsNote;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMIsNote);
        _tmpMIsNote = _tmp_5 != 0;
        _item.setIsNote(_tmpMIsNote);
        final boolean _tmpMIsContinuation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMIsContinuation);
        _tmpMIsContinuation = _tmp_6 != 0;
        _item.setIsContinuation(_tmpMIsContinuation);
        final boolean _tmpMIsCover;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMIsCover);
        _tmpMIsCover = _tmp_7 != 0;
        _item.setIsCover(_tmpMIsCover);
        final boolean _tmpMFullBleed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMFullBleed);
        _tmpMFullBleed = _tmp_8 != 0;
        _item.setFullBleed(_tmpMFullBleed);
        final Double _tmpMLatitude;
        if (_cursor.isNull(_cursorIndexOfMLatitude)) {
          _tmpMLatitude = null;
        } else {
          _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
        }
        _item.setLatitude(_tmpMLatitude);
        final Double _tmpMLongitude;
        if (_cursor.isNull(_cursorIndexOfMLongitude)) {
          _tmpMLongitude = null;
        } else {
          _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
        }
        _item.setLongitude(_tmpMLongitude);
        final String _tmpMLocalTime;
        if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
          _tmpMLocalTime = null;
        } else {
          _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
        }
        _item.setLocalTime(_tmpMLocalTime);
        final LocalFileMediaState _tmpMLocalFileMediaState;
        if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
          _tmpMLocalFileMediaState = null;
        } else {
          _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
        }
        _item.setLocalFileMediaState(_tmpMLocalFileMediaState);
        final Long _tmpMLocalFileMediaId;
        if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
          _tmpMLocalFileMediaId = null;
        } else {
          _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
        }
        _item.setLocalFileMediaId(_tmpMLocalFileMediaId);
        final boolean _tmpMIsPrint;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMIsPrint);
        _tmpMIsPrint = _tmp_9 != 0;
        _item.setIsPrint(_tmpMIsPrint);
        final String _tmpMSkewyPrintUrl;
        if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
          _tmpMSkewyPrintUrl = null;
        } else {
          _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
        }
        _item.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
        final int _tmpMQuantity;
        _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
        _item.setQuantity(_tmpMQuantity);
        final boolean _tmpMSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMSelected);
        _tmpMSelected = _tmp_10 != 0;
        _item.setSelected(_tmpMSelected);
        final boolean _tmpMExcluded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfMExcluded);
        _tmpMExcluded = _tmp_11 != 0;
        _item.setExcluded(_tmpMExcluded);
        final int _tmpMPosition;
        _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
        _item.setPosition(_tmpMPosition);
        final PageLayoutType _tmpMPageLayoutType;
        if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
          _tmpMPageLayoutType = null;
        } else {
          _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
        }
        _item.setPageLayoutType(_tmpMPageLayoutType);
        final String _tmpMSkewyPageUrl;
        if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
          _tmpMSkewyPageUrl = null;
        } else {
          _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
        }
        _item.setSkewyPageUrl(_tmpMSkewyPageUrl);
        final boolean _tmpMIsSpread;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfMIsSpread);
        _tmpMIsSpread = _tmp_12 != 0;
        _item.setIsSpread(_tmpMIsSpread);
        final Boolean _tmpMIsCopiedToCdn;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
        }
        _tmpMIsCopiedToCdn = _tmp_13 == null ? null : _tmp_13 != 0;
        _item.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
        final List<CollageMedia> _tmpMCollageMediaItems;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
        }
        _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_14);
        _item.setCollageMediaItems(_tmpMCollageMediaItems);
        final Long _tmpMContinuationMomentId;
        if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
          _tmpMContinuationMomentId = null;
        } else {
          _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
        }
        _item.setContinuationMomentId(_tmpMContinuationMomentId);
        final Long _tmpMPreviousMomentId;
        if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
          _tmpMPreviousMomentId = null;
        } else {
          _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
        }
        _item.setPreviousMomentId(_tmpMPreviousMomentId);
        final boolean _tmpMLowResWarning;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfMLowResWarning);
        _tmpMLowResWarning = _tmp_15 != 0;
        _item.setLowResWarning(_tmpMLowResWarning);
        final CaptionType _tmpMCaptionType;
        if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
          _tmpMCaptionType = null;
        } else {
          _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
        }
        _item.setCaptionType(_tmpMCaptionType);
        final List<Long> _tmpMSimilarMomentIds;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
        }
        _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_16);
        _item.setSimilarMomentIds(_tmpMSimilarMomentIds);
        final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
        }
        _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_17);
        _item.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
        final InteractiveMomentState _tmpMInteractiveMomentState;
        if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
          _tmpMInteractiveMomentState = null;
        } else {
          _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
        }
        _item.setInteractiveMomentState(_tmpMInteractiveMomentState);
        final boolean _tmpMCaptionHidden;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
        _tmpMCaptionHidden = _tmp_18 != 0;
        _item.setCaptionHidden(_tmpMCaptionHidden);
        final MomentLayout _tmpMPageLayoutTemplate;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
        }
        _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_19);
        _item.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getSelectedMomentsAsync(final long groupId,
      final Continuation<? super List<? extends Moment>> arg1) {
    final String _sql = "SELECT * FROM `moment` WHERE `group_id` = ? AND `selected` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Moment>>() {
      @Override
      @NonNull
      public List<? extends Moment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
          final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
          final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
          final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
          final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
          final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
          final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
          final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
          final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
          final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
          final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
          final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
          final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
          final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
          final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
          final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
          final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
          final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
          final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
          final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
          final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
          final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
          final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
          final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
          final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
          final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
          final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Moment _item;
            _item = new Moment();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _item.setId(_tmpMId);
            _item.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
            final Long _tmpMGroupId;
            if (_cursor.isNull(_cursorIndexOfMGroupId)) {
              _tmpMGroupId = null;
            } else {
              _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
            }
            _item.setGroupId(_tmpMGroupId);
            final String _tmpMBookId;
            if (_cursor.isNull(_cursorIndexOfMBookId)) {
              _tmpMBookId = null;
            } else {
              _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
            }
            _item.setBookId(_tmpMBookId);
            final Integer _tmpMVolumeNumber;
            if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
              _tmpMVolumeNumber = null;
            } else {
              _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
            }
            _item.setVolumeNumber(_tmpMVolumeNumber);
            final MomentItemType _tmpMItemType;
            if (_cursor.isNull(_cursorIndexOfMItemType)) {
              _tmpMItemType = null;
            } else {
              _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
            }
            _item.setItemType(_tmpMItemType);
            final Person _tmpMPerson;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMPerson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMPerson);
            }
            _tmpMPerson = __modelTypeAdapters.toPerson(_tmp);
            _item.setPerson(_tmpMPerson);
            final Date _tmpMDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMDate);
            }
            _tmpMDate = __modelTypeAdapters.toDate(_tmp_1);
            _item.setDate(_tmpMDate);
            final String _tmpMText;
            if (_cursor.isNull(_cursorIndexOfMText)) {
              _tmpMText = null;
            } else {
              _tmpMText = _cursor.getString(_cursorIndexOfMText);
            }
            _item.setText(_tmpMText);
            final Long _tmpMMediaId;
            if (_cursor.isNull(_cursorIndexOfMMediaId)) {
              _tmpMMediaId = null;
            } else {
              _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
            }
            _item.setMediaId(_tmpMMediaId);
            final Media _tmpMMedia;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMMedia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMMedia);
            }
            _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_2);
            _item.setMedia(_tmpMMedia);
            final String _tmpMMediaPhotoUri;
            if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
              _tmpMMediaPhotoUri = null;
            } else {
              _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
            }
            _item.setMediaPhotoUri(_tmpMMediaPhotoUri);
            final String _tmpMMediaFileName;
            if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
              _tmpMMediaFileName = null;
            } else {
              _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
            }
            _item.setMediaFileName(_tmpMMediaFileName);
            final MediaSourceType _tmpMMediaSource;
            if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
              _tmpMMediaSource = null;
            } else {
              _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
            }
            _item.setMediaSource(_tmpMMediaSource);
            final boolean _tmpMIsInAutoBook;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
            _tmpMIsInAutoBook = _tmp_3 != 0;
            _item.setIsInAutoBook(_tmpMIsInAutoBook);
            final String _tmpMAutoPageId;
            if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
              _tmpMAutoPageId = null;
            } else {
              _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
            }
            _item.setAutoPageId(_tmpMAutoPageId);
            final boolean _tmpMIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsLocked);
            _tmpMIsLocked = _tmp_4 != 0;
            _item.setIsLocked(_tmpMIsLocked);
            final boolean _tmpMIsNote;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMIsNote);
            _tmpMIsNote = _tmp_5 != 0;
            _item.setIsNote(_tmpMIsNote);
            final boolean _tmpMIsContinuation;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMIsContinuation);
            _tmpMIsContinuation = _tmp_6 != 0;
            _item.setIsContinuation(_tmpMIsContinuation);
            final boolean _tmpMIsCover;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMIsCover);
            _tmpMIsCover = _tmp_7 != 0;
            _item.setIsCover(_tmpMIsCover);
            final boolean _tmpMFullBleed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMFullBleed);
            _tmpMFullBleed = _tmp_8 != 0;
            _item.setFullBleed(_tmpMFullBleed);
            final Double _tmpMLatitude;
            if (_cursor.isNull(_cursorIndexOfMLatitude)) {
              _tmpMLatitude = null;
            } else {
              _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
            }
            _item.setLatitude(_tmpMLatitude);
            final Double _tmpMLongitude;
            if (_cursor.isNull(_cursorIndexOfMLongitude)) {
              _tmpMLongitude = null;
            } else {
              _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
            }
            _item.setLongitude(_tmpMLongitude);
            final String _tmpMLocalTime;
            if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
              _tmpMLocalTime = null;
            } else {
              _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
            }
            _item.setLocalTime(_tmpMLocalTime);
            final LocalFileMediaState _tmpMLocalFileMediaState;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
              _tmpMLocalFileMediaState = null;
            } else {
              _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
            }
            _item.setLocalFileMediaState(_tmpMLocalFileMediaState);
            final Long _tmpMLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
              _tmpMLocalFileMediaId = null;
            } else {
              _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
            }
            _item.setLocalFileMediaId(_tmpMLocalFileMediaId);
            final boolean _tmpMIsPrint;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMIsPrint);
            _tmpMIsPrint = _tmp_9 != 0;
            _item.setIsPrint(_tmpMIsPrint);
            final String _tmpMSkewyPrintUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
              _tmpMSkewyPrintUrl = null;
            } else {
              _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
            }
            _item.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
            final int _tmpMQuantity;
            _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
            _item.setQuantity(_tmpMQuantity);
            final boolean _tmpMSelected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_10 != 0;
            _item.setSelected(_tmpMSelected);
            final boolean _tmpMExcluded;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMExcluded);
            _tmpMExcluded = _tmp_11 != 0;
            _item.setExcluded(_tmpMExcluded);
            final int _tmpMPosition;
            _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
            _item.setPosition(_tmpMPosition);
            final PageLayoutType _tmpMPageLayoutType;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
              _tmpMPageLayoutType = null;
            } else {
              _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
            }
            _item.setPageLayoutType(_tmpMPageLayoutType);
            final String _tmpMSkewyPageUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
              _tmpMSkewyPageUrl = null;
            } else {
              _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
            }
            _item.setSkewyPageUrl(_tmpMSkewyPageUrl);
            final boolean _tmpMIsSpread;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMIsSpread);
            _tmpMIsSpread = _tmp_12 != 0;
            _item.setIsSpread(_tmpMIsSpread);
            final Boolean _tmpMIsCopiedToCdn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
            }
            _tmpMIsCopiedToCdn = _tmp_13 == null ? null : _tmp_13 != 0;
            _item.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
            final List<CollageMedia> _tmpMCollageMediaItems;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
            }
            _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_14);
            _item.setCollageMediaItems(_tmpMCollageMediaItems);
            final Long _tmpMContinuationMomentId;
            if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
              _tmpMContinuationMomentId = null;
            } else {
              _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
            }
            _item.setContinuationMomentId(_tmpMContinuationMomentId);
            final Long _tmpMPreviousMomentId;
            if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
              _tmpMPreviousMomentId = null;
            } else {
              _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
            }
            _item.setPreviousMomentId(_tmpMPreviousMomentId);
            final boolean _tmpMLowResWarning;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfMLowResWarning);
            _tmpMLowResWarning = _tmp_15 != 0;
            _item.setLowResWarning(_tmpMLowResWarning);
            final CaptionType _tmpMCaptionType;
            if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
              _tmpMCaptionType = null;
            } else {
              _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
            }
            _item.setCaptionType(_tmpMCaptionType);
            final List<Long> _tmpMSimilarMomentIds;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
            }
            _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_16);
            _item.setSimilarMomentIds(_tmpMSimilarMomentIds);
            final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
            }
            _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_17);
            _item.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
            final InteractiveMomentState _tmpMInteractiveMomentState;
            if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
              _tmpMInteractiveMomentState = null;
            } else {
              _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
            }
            _item.setInteractiveMomentState(_tmpMInteractiveMomentState);
            final boolean _tmpMCaptionHidden;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
            _tmpMCaptionHidden = _tmp_18 != 0;
            _item.setCaptionHidden(_tmpMCaptionHidden);
            final MomentLayout _tmpMPageLayoutTemplate;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
            }
            _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_19);
            _item.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
            _result.add(_item);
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
  public List<Moment> getExcludedMomentsForGroupSync(final long groupId) {
    final String _sql = "SELECT * FROM `moment` WHERE `group_id` = ? AND `excluded` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
      final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
      final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
      final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
      final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
      final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
      final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
      final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
      final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
      final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
      final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
      final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
      final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
      final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
      final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
      final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
      final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
      final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
      final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
      final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
      final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
      final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
      final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
      final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
      final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
      final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
      final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
      final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
      final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
      final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
      final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
      final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
      final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
      final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Moment _item;
        _item = new Moment();
        final Long _tmpMId;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        }
        _item.setId(_tmpMId);
        _item.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
        final Long _tmpMGroupId;
        if (_cursor.isNull(_cursorIndexOfMGroupId)) {
          _tmpMGroupId = null;
        } else {
          _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
        }
        _item.setGroupId(_tmpMGroupId);
        final String _tmpMBookId;
        if (_cursor.isNull(_cursorIndexOfMBookId)) {
          _tmpMBookId = null;
        } else {
          _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
        }
        _item.setBookId(_tmpMBookId);
        final Integer _tmpMVolumeNumber;
        if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
          _tmpMVolumeNumber = null;
        } else {
          _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
        }
        _item.setVolumeNumber(_tmpMVolumeNumber);
        final MomentItemType _tmpMItemType;
        if (_cursor.isNull(_cursorIndexOfMItemType)) {
          _tmpMItemType = null;
        } else {
          _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
        }
        _item.setItemType(_tmpMItemType);
        final Person _tmpMPerson;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMPerson)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMPerson);
        }
        _tmpMPerson = __modelTypeAdapters.toPerson(_tmp);
        _item.setPerson(_tmpMPerson);
        final Date _tmpMDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMDate);
        }
        _tmpMDate = __modelTypeAdapters.toDate(_tmp_1);
        _item.setDate(_tmpMDate);
        final String _tmpMText;
        if (_cursor.isNull(_cursorIndexOfMText)) {
          _tmpMText = null;
        } else {
          _tmpMText = _cursor.getString(_cursorIndexOfMText);
        }
        _item.setText(_tmpMText);
        final Long _tmpMMediaId;
        if (_cursor.isNull(_cursorIndexOfMMediaId)) {
          _tmpMMediaId = null;
        } else {
          _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
        }
        _item.setMediaId(_tmpMMediaId);
        final Media _tmpMMedia;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMMedia)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMMedia);
        }
        _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_2);
        _item.setMedia(_tmpMMedia);
        final String _tmpMMediaPhotoUri;
        if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
          _tmpMMediaPhotoUri = null;
        } else {
          _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
        }
        _item.setMediaPhotoUri(_tmpMMediaPhotoUri);
        final String _tmpMMediaFileName;
        if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
          _tmpMMediaFileName = null;
        } else {
          _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
        }
        _item.setMediaFileName(_tmpMMediaFileName);
        final MediaSourceType _tmpMMediaSource;
        if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
          _tmpMMediaSource = null;
        } else {
          _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
        }
        _item.setMediaSource(_tmpMMediaSource);
        final boolean _tmpMIsInAutoBook;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
        _tmpMIsInAutoBook = _tmp_3 != 0;
        _item.setIsInAutoBook(_tmpMIsInAutoBook);
        final String _tmpMAutoPageId;
        if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
          _tmpMAutoPageId = null;
        } else {
          _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
        }
        _item.setAutoPageId(_tmpMAutoPageId);
        final boolean _tmpMIsLocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMIsLocked);
        _tmpMIsLocked = _tmp_4 != 0;
        _item.setIsLocked(_tmpMIsLocked);
        final boolean _tmpMIsNote;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMIsNote);
        _tmpMIsNote = _tmp_5 != 0;
        _item.setIsNote(_tmpMIsNote);
        final boolean _tmpMIsContinuation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMIsContinuation);
        _tmpMIsContinuation = _tmp_6 != 0;
        _item.setIsContinuation(_tmpMIsContinuation);
        final boolean _tmpMIsCover;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMIsCover);
        _tmpMIsCover = _tmp_7 != 0;
        _item.setIsCover(_tmpMIsCover);
        final boolean _tmpMFullBleed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMFullBleed);
        _tmpMFullBleed = _tmp_8 != 0;
        _item.setFullBleed(_tmpMFullBleed);
        final Double _tmpMLatitude;
        if (_cursor.isNull(_cursorIndexOfMLatitude)) {
          _tmpMLatitude = null;
        } else {
          _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
        }
        _item.setLatitude(_tmpMLatitude);
        final Double _tmpMLongitude;
        if (_cursor.isNull(_cursorIndexOfMLongitude)) {
          _tmpMLongitude = null;
        } else {
          _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
        }
        _item.setLongitude(_tmpMLongitude);
        final String _tmpMLocalTime;
        if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
          _tmpMLocalTime = null;
        } else {
          _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
        }
        _item.setLocalTime(_tmpMLocalTime);
        final LocalFileMediaState _tmpMLocalFileMediaState;
        if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
          _tmpMLocalFileMediaState = null;
        } else {
          _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
        }
        _item.setLocalFileMediaState(_tmpMLocalFileMediaState);
        final Long _tmpMLocalFileMediaId;
        if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
          _tmpMLocalFileMediaId = null;
        } else {
          _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
        }
        _item.setLocalFileMediaId(_tmpMLocalFileMediaId);
        final boolean _tmpMIsPrint;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMIsPrint);
        _tmpMIsPrint = _tmp_9 != 0;
        _item.setIsPrint(_tmpMIsPrint);
        final String _tmpMSkewyPrintUrl;
        if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
          _tmpMSkewyPrintUrl = null;
        } else {
          _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
        }
        _item.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
        final int _tmpMQuantity;
        _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
        _item.setQuantity(_tmpMQuantity);
        final boolean _tmpMSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMSelected);
        _tmpMSelected = _tmp_10 != 0;
        _item.setSelected(_tmpMSelected);
        final boolean _tmpMExcluded;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfMExcluded);
        _tmpMExcluded = _tmp_11 != 0;
        _item.setExcluded(_tmpMExcluded);
        final int _tmpMPosition;
        _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
        _item.setPosition(_tmpMPosition);
        final PageLayoutType _tmpMPageLayoutType;
        if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
          _tmpMPageLayoutType = null;
        } else {
          _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
        }
        _item.setPageLayoutType(_tmpMPageLayoutType);
        final String _tmpMSkewyPageUrl;
        if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
          _tmpMSkewyPageUrl = null;
        } else {
          _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
        }
        _item.setSkewyPageUrl(_tmpMSkewyPageUrl);
        final boolean _tmpMIsSpread;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfMIsSpread);
        _tmpMIsSpread = _tmp_12 != 0;
        _item.setIsSpread(_tmpMIsSpread);
        final Boolean _tmpMIsCopiedToCdn;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
        }
        _tmpMIsCopiedToCdn = _tmp_13 == null ? null : _tmp_13 != 0;
        _item.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
        final List<CollageMedia> _tmpMCollageMediaItems;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
        }
        _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_14);
        _item.setCollageMediaItems(_tmpMCollageMediaItems);
        final Long _tmpMContinuationMomentId;
        if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
          _tmpMContinuationMomentId = null;
        } else {
          _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
        }
        _item.setContinuationMomentId(_tmpMContinuationMomentId);
        final Long _tmpMPreviousMomentId;
        if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
          _tmpMPreviousMomentId = null;
        } else {
          _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
        }
        _item.setPreviousMomentId(_tmpMPreviousMomentId);
        final boolean _tmpMLowResWarning;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfMLowResWarning);
        _tmpMLowResWarning = _tmp_15 != 0;
        _item.setLowResWarning(_tmpMLowResWarning);
        final CaptionType _tmpMCaptionType;
        if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
          _tmpMCaptionType = null;
        } else {
          _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
        }
        _item.setCaptionType(_tmpMCaptionType);
        final List<Long> _tmpMSimilarMomentIds;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
        }
        _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_16);
        _item.setSimilarMomentIds(_tmpMSimilarMomentIds);
        final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
        }
        _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_17);
        _item.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
        final InteractiveMomentState _tmpMInteractiveMomentState;
        if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
          _tmpMInteractiveMomentState = null;
        } else {
          _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
        }
        _item.setInteractiveMomentState(_tmpMInteractiveMomentState);
        final boolean _tmpMCaptionHidden;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
        _tmpMCaptionHidden = _tmp_18 != 0;
        _item.setCaptionHidden(_tmpMCaptionHidden);
        final MomentLayout _tmpMPageLayoutTemplate;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
        }
        _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_19);
        _item.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Moment>> getExcludedMomentsForGroup(final long groupId) {
    final String _sql = "SELECT * FROM `moment` WHERE `group_id` = ? AND `excluded` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"moment"}, false, new Callable<List<Moment>>() {
      @Override
      @Nullable
      public List<Moment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
          final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
          final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
          final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
          final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
          final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
          final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
          final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
          final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
          final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
          final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
          final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
          final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
          final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
          final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
          final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
          final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
          final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
          final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
          final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
          final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
          final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
          final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
          final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
          final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
          final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
          final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Moment _item;
            _item = new Moment();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _item.setId(_tmpMId);
            _item.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
            final Long _tmpMGroupId;
            if (_cursor.isNull(_cursorIndexOfMGroupId)) {
              _tmpMGroupId = null;
            } else {
              _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
            }
            _item.setGroupId(_tmpMGroupId);
            final String _tmpMBookId;
            if (_cursor.isNull(_cursorIndexOfMBookId)) {
              _tmpMBookId = null;
            } else {
              _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
            }
            _item.setBookId(_tmpMBookId);
            final Integer _tmpMVolumeNumber;
            if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
              _tmpMVolumeNumber = null;
            } else {
              _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
            }
            _item.setVolumeNumber(_tmpMVolumeNumber);
            final MomentItemType _tmpMItemType;
            if (_cursor.isNull(_cursorIndexOfMItemType)) {
              _tmpMItemType = null;
            } else {
              _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
            }
            _item.setItemType(_tmpMItemType);
            final Person _tmpMPerson;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMPerson)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMPerson);
            }
            _tmpMPerson = __modelTypeAdapters.toPerson(_tmp);
            _item.setPerson(_tmpMPerson);
            final Date _tmpMDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMDate);
            }
            _tmpMDate = __modelTypeAdapters.toDate(_tmp_1);
            _item.setDate(_tmpMDate);
            final String _tmpMText;
            if (_cursor.isNull(_cursorIndexOfMText)) {
              _tmpMText = null;
            } else {
              _tmpMText = _cursor.getString(_cursorIndexOfMText);
            }
            _item.setText(_tmpMText);
            final Long _tmpMMediaId;
            if (_cursor.isNull(_cursorIndexOfMMediaId)) {
              _tmpMMediaId = null;
            } else {
              _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
            }
            _item.setMediaId(_tmpMMediaId);
            final Media _tmpMMedia;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMMedia)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMMedia);
            }
            _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_2);
            _item.setMedia(_tmpMMedia);
            final String _tmpMMediaPhotoUri;
            if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
              _tmpMMediaPhotoUri = null;
            } else {
              _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
            }
            _item.setMediaPhotoUri(_tmpMMediaPhotoUri);
            final String _tmpMMediaFileName;
            if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
              _tmpMMediaFileName = null;
            } else {
              _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
            }
            _item.setMediaFileName(_tmpMMediaFileName);
            final MediaSourceType _tmpMMediaSource;
            if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
              _tmpMMediaSource = null;
            } else {
              _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
            }
            _item.setMediaSource(_tmpMMediaSource);
            final boolean _tmpMIsInAutoBook;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
            _tmpMIsInAutoBook = _tmp_3 != 0;
            _item.setIsInAutoBook(_tmpMIsInAutoBook);
            final String _tmpMAutoPageId;
            if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
              _tmpMAutoPageId = null;
            } else {
              _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
            }
            _item.setAutoPageId(_tmpMAutoPageId);
            final boolean _tmpMIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsLocked);
            _tmpMIsLocked = _tmp_4 != 0;
            _item.setIsLocked(_tmpMIsLocked);
            final boolean _tmpMIsNote;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMIsNote);
            _tmpMIsNote = _tmp_5 != 0;
            _item.setIsNote(_tmpMIsNote);
            final boolean _tmpMIsContinuation;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMIsContinuation);
            _tmpMIsContinuation = _tmp_6 != 0;
            _item.setIsContinuation(_tmpMIsContinuation);
            final boolean _tmpMIsCover;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMIsCover);
            _tmpMIsCover = _tmp_7 != 0;
            _item.setIsCover(_tmpMIsCover);
            final boolean _tmpMFullBleed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMFullBleed);
            _tmpMFullBleed = _tmp_8 != 0;
            _item.setFullBleed(_tmpMFullBleed);
            final Double _tmpMLatitude;
            if (_cursor.isNull(_cursorIndexOfMLatitude)) {
              _tmpMLatitude = null;
            } else {
              _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
            }
            _item.setLatitude(_tmpMLatitude);
            final Double _tmpMLongitude;
            if (_cursor.isNull(_cursorIndexOfMLongitude)) {
              _tmpMLongitude = null;
            } else {
              _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
            }
            _item.setLongitude(_tmpMLongitude);
            final String _tmpMLocalTime;
            if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
              _tmpMLocalTime = null;
            } else {
              _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
            }
            _item.setLocalTime(_tmpMLocalTime);
            final LocalFileMediaState _tmpMLocalFileMediaState;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
              _tmpMLocalFileMediaState = null;
            } else {
              _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
            }
            _item.setLocalFileMediaState(_tmpMLocalFileMediaState);
            final Long _tmpMLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
              _tmpMLocalFileMediaId = null;
            } else {
              _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
            }
            _item.setLocalFileMediaId(_tmpMLocalFileMediaId);
            final boolean _tmpMIsPrint;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMIsPrint);
            _tmpMIsPrint = _tmp_9 != 0;
            _item.setIsPrint(_tmpMIsPrint);
            final String _tmpMSkewyPrintUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
              _tmpMSkewyPrintUrl = null;
            } else {
              _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
            }
            _item.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
            final int _tmpMQuantity;
            _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
            _item.setQuantity(_tmpMQuantity);
            final boolean _tmpMSelected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_10 != 0;
            _item.setSelected(_tmpMSelected);
            final boolean _tmpMExcluded;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMExcluded);
            _tmpMExcluded = _tmp_11 != 0;
            _item.setExcluded(_tmpMExcluded);
            final int _tmpMPosition;
            _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
            _item.setPosition(_tmpMPosition);
            final PageLayoutType _tmpMPageLayoutType;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
              _tmpMPageLayoutType = null;
            } else {
              _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
            }
            _item.setPageLayoutType(_tmpMPageLayoutType);
            final String _tmpMSkewyPageUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
              _tmpMSkewyPageUrl = null;
            } else {
              _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
            }
            _item.setSkewyPageUrl(_tmpMSkewyPageUrl);
            final boolean _tmpMIsSpread;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMIsSpread);
            _tmpMIsSpread = _tmp_12 != 0;
            _item.setIsSpread(_tmpMIsSpread);
            final Boolean _tmpMIsCopiedToCdn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
            }
            _tmpMIsCopiedToCdn = _tmp_13 == null ? null : _tmp_13 != 0;
            _item.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
            final List<CollageMedia> _tmpMCollageMediaItems;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
            }
            _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_14);
            _item.setCollageMediaItems(_tmpMCollageMediaItems);
            final Long _tmpMContinuationMomentId;
            if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
              _tmpMContinuationMomentId = null;
            } else {
              _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
            }
            _item.setContinuationMomentId(_tmpMContinuationMomentId);
            final Long _tmpMPreviousMomentId;
            if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
              _tmpMPreviousMomentId = null;
            } else {
              _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
            }
            _item.setPreviousMomentId(_tmpMPreviousMomentId);
            final boolean _tmpMLowResWarning;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfMLowResWarning);
            _tmpMLowResWarning = _tmp_15 != 0;
            _item.setLowResWarning(_tmpMLowResWarning);
            final CaptionType _tmpMCaptionType;
            if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
              _tmpMCaptionType = null;
            } else {
              _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
            }
            _item.setCaptionType(_tmpMCaptionType);
            final List<Long> _tmpMSimilarMomentIds;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
            }
            _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_16);
            _item.setSimilarMomentIds(_tmpMSimilarMomentIds);
            final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
            }
            _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_17);
            _item.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
            final InteractiveMomentState _tmpMInteractiveMomentState;
            if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
              _tmpMInteractiveMomentState = null;
            } else {
              _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
            }
            _item.setInteractiveMomentState(_tmpMInteractiveMomentState);
            final boolean _tmpMCaptionHidden;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
            _tmpMCaptionHidden = _tmp_18 != 0;
            _item.setCaptionHidden(_tmpMCaptionHidden);
            final MomentLayout _tmpMPageLayoutTemplate;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
            }
            _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_19);
            _item.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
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
  public Moment getMomentByGroupAndPosition(final long groupId, final int position,
      final boolean includeExcluded) {
    final String _sql = "SELECT * FROM `moment` WHERE `group_id` = ? AND `position` = ? AND (? OR `excluded` = 0) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, position);
    _argIndex = 3;
    final int _tmp = includeExcluded ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
      final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
      final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
      final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
      final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
      final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
      final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
      final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
      final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
      final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
      final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
      final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
      final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
      final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
      final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
      final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
      final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
      final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
      final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
      final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
      final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
      final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
      final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
      final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
      final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
      final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
      final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
      final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
      final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
      final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
      final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
      final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
      final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
      final Moment _result;
      if (_cursor.moveToFirst()) {
        _result = new Moment();
        final Long _tmpMId;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        }
        _result.setId(_tmpMId);
        _result.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
        final Long _tmpMGroupId;
        if (_cursor.isNull(_cursorIndexOfMGroupId)) {
          _tmpMGroupId = null;
        } else {
          _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
        }
        _result.setGroupId(_tmpMGroupId);
        final String _tmpMBookId;
        if (_cursor.isNull(_cursorIndexOfMBookId)) {
          _tmpMBookId = null;
        } else {
          _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
        }
        _result.setBookId(_tmpMBookId);
        final Integer _tmpMVolumeNumber;
        if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
          _tmpMVolumeNumber = null;
        } else {
          _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
        }
        _result.setVolumeNumber(_tmpMVolumeNumber);
        final MomentItemType _tmpMItemType;
        if (_cursor.isNull(_cursorIndexOfMItemType)) {
          _tmpMItemType = null;
        } else {
          _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
        }
        _result.setItemType(_tmpMItemType);
        final Person _tmpMPerson;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMPerson)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMPerson);
        }
        _tmpMPerson = __modelTypeAdapters.toPerson(_tmp_1);
        _result.setPerson(_tmpMPerson);
        final Date _tmpMDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMDate);
        }
        _tmpMDate = __modelTypeAdapters.toDate(_tmp_2);
        _result.setDate(_tmpMDate);
        final String _tmpMText;
        if (_cursor.isNull(_cursorIndexOfMText)) {
          _tmpMText = null;
        } else {
          _tmpMText = _cursor.getString(_cursorIndexOfMText);
        }
        _result.setText(_tmpMText);
        final Long _tmpMMediaId;
        if (_cursor.isNull(_cursorIndexOfMMediaId)) {
          _tmpMMediaId = null;
        } else {
          _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
        }
        _result.setMediaId(_tmpMMediaId);
        final Media _tmpMMedia;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMMedia)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMMedia);
        }
        _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_3);
        _result.setMedia(_tmpMMedia);
        final String _tmpMMediaPhotoUri;
        if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
          _tmpMMediaPhotoUri = null;
        } else {
          _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
        }
        _result.setMediaPhotoUri(_tmpMMediaPhotoUri);
        final String _tmpMMediaFileName;
        if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
          _tmpMMediaFileName = null;
        } else {
          _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
        }
        _result.setMediaFileName(_tmpMMediaFileName);
        final MediaSourceType _tmpMMediaSource;
        if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
          _tmpMMediaSource = null;
        } else {
          _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
        }
        _result.setMediaSource(_tmpMMediaSource);
        final boolean _tmpMIsInAutoBook;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
        _tmpMIsInAutoBook = _tmp_4 != 0;
        _result.setIsInAutoBook(_tmpMIsInAutoBook);
        final String _tmpMAutoPageId;
        if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
          _tmpMAutoPageId = null;
        } else {
          _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
        }
        _result.setAutoPageId(_tmpMAutoPageId);
        final boolean _tmpMIsLocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMIsLocked);
        _tmpMIsLocked = _tmp_5 != 0;
        _result.setIsLocked(_tmpMIsLocked);
        final boolean _tmpMIsNote;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMIsNote);
        _tmpMIsNote = _tmp_6 != 0;
        _result.setIsNote(_tmpMIsNote);
        final boolean _tmpMIsContinuation;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMIsContinuation);
        _tmpMIsContinuation = _tmp_7 != 0;
        _result.setIsContinuation(_tmpMIsContinuation);
        final boolean _tmpMIsCover;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMIsCover);
        _tmpMIsCover = _tmp_8 != 0;
        _result.setIsCover(_tmpMIsCover);
        final boolean _tmpMFullBleed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMFullBleed);
        _tmpMFullBleed = _tmp_9 != 0;
        _result.setFullBleed(_tmpMFullBleed);
        final Double _tmpMLatitude;
        if (_cursor.isNull(_cursorIndexOfMLatitude)) {
          _tmpMLatitude = null;
        } else {
          _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
        }
        _result.setLatitude(_tmpMLatitude);
        final Double _tmpMLongitude;
        if (_cursor.isNull(_cursorIndexOfMLongitude)) {
          _tmpMLongitude = null;
        } else {
          _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
        }
        _result.setLongitude(_tmpMLongitude);
        final String _tmpMLocalTime;
        if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
          _tmpMLocalTime = null;
        } else {
          _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
        }
        _result.setLocalTime(_tmpMLocalTime);
        final LocalFileMediaState _tmpMLocalFileMediaState;
        if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
          _tmpMLocalFileMediaState = null;
        } else {
          _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
        }
        _result.setLocalFileMediaState(_tmpMLocalFileMediaState);
        final Long _tmpMLocalFileMediaId;
        if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
          _tmpMLocalFileMediaId = null;
        } else {
          _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
        }
        _result.setLocalFileMediaId(_tmpMLocalFileMediaId);
        final boolean _tmpMIsPrint;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMIsPrint);
        _tmpMIsPrint = _tmp_10 != 0;
        _result.setIsPrint(_tmpMIsPrint);
        final String _tmpMSkewyPrintUrl;
        if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
          _tmpMSkewyPrintUrl = null;
        } else {
          _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
        }
        _result.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
        final int _tmpMQuantity;
        _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
        _result.setQuantity(_tmpMQuantity);
        final boolean _tmpMSelected;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfMSelected);
        _tmpMSelected = _tmp_11 != 0;
        _result.setSelected(_tmpMSelected);
        final boolean _tmpMExcluded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfMExcluded);
        _tmpMExcluded = _tmp_12 != 0;
        _result.setExcluded(_tmpMExcluded);
        final int _tmpMPosition;
        _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
        _result.setPosition(_tmpMPosition);
        final PageLayoutType _tmpMPageLayoutType;
        if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
          _tmpMPageLayoutType = null;
        } else {
          _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
        }
        _result.setPageLayoutType(_tmpMPageLayoutType);
        final String _tmpMSkewyPageUrl;
        if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
          _tmpMSkewyPageUrl = null;
        } else {
          _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
        }
        _result.setSkewyPageUrl(_tmpMSkewyPageUrl);
        final boolean _tmpMIsSpread;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfMIsSpread);
        _tmpMIsSpread = _tmp_13 != 0;
        _result.setIsSpread(_tmpMIsSpread);
        final Boolean _tmpMIsCopiedToCdn;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
        }
        _tmpMIsCopiedToCdn = _tmp_14 == null ? null : _tmp_14 != 0;
        _result.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
        final List<CollageMedia> _tmpMCollageMediaItems;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
        }
        _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_15);
        _result.setCollageMediaItems(_tmpMCollageMediaItems);
        final Long _tmpMContinuationMomentId;
        if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
          _tmpMContinuationMomentId = null;
        } else {
          _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
        }
        _result.setContinuationMomentId(_tmpMContinuationMomentId);
        final Long _tmpMPreviousMomentId;
        if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
          _tmpMPreviousMomentId = null;
        } else {
          _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
        }
        _result.setPreviousMomentId(_tmpMPreviousMomentId);
        final boolean _tmpMLowResWarning;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfMLowResWarning);
        _tmpMLowResWarning = _tmp_16 != 0;
        _result.setLowResWarning(_tmpMLowResWarning);
        final CaptionType _tmpMCaptionType;
        if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
          _tmpMCaptionType = null;
        } else {
          _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
        }
        _result.setCaptionType(_tmpMCaptionType);
        final List<Long> _tmpMSimilarMomentIds;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
        }
        _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_17);
        _result.setSimilarMomentIds(_tmpMSimilarMomentIds);
        final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
        }
        _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_18);
        _result.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
        final InteractiveMomentState _tmpMInteractiveMomentState;
        if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
          _tmpMInteractiveMomentState = null;
        } else {
          _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
        }
        _result.setInteractiveMomentState(_tmpMInteractiveMomentState);
        final boolean _tmpMCaptionHidden;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
        _tmpMCaptionHidden = _tmp_19 != 0;
        _result.setCaptionHidden(_tmpMCaptionHidden);
        final MomentLayout _tmpMPageLayoutTemplate;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
        }
        _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_20);
        _result.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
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
  public LiveData<List<Moment>> getSelectedMomentForVolume(final long groupId,
      final int volumeNumber, final boolean includeExcluded) {
    final String _sql = "SELECT * FROM `moment` WHERE `group_id` = ? AND `volume_number` = ? AND `selected` = 1 AND (? OR `excluded` = 0) ORDER BY `position`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, volumeNumber);
    _argIndex = 3;
    final int _tmp = includeExcluded ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[] {"moment"}, false, new Callable<List<Moment>>() {
      @Override
      @Nullable
      public List<Moment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
          final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
          final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
          final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
          final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
          final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
          final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
          final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
          final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
          final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
          final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
          final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
          final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
          final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
          final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
          final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
          final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
          final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
          final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
          final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
          final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
          final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
          final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
          final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
          final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
          final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
          final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
          final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
          final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
          final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
          final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
          final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
          final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
          final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Moment _item;
            _item = new Moment();
            final Long _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getLong(_cursorIndexOfMId);
            }
            _item.setId(_tmpMId);
            _item.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
            final Long _tmpMGroupId;
            if (_cursor.isNull(_cursorIndexOfMGroupId)) {
              _tmpMGroupId = null;
            } else {
              _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
            }
            _item.setGroupId(_tmpMGroupId);
            final String _tmpMBookId;
            if (_cursor.isNull(_cursorIndexOfMBookId)) {
              _tmpMBookId = null;
            } else {
              _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
            }
            _item.setBookId(_tmpMBookId);
            final Integer _tmpMVolumeNumber;
            if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
              _tmpMVolumeNumber = null;
            } else {
              _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
            }
            _item.setVolumeNumber(_tmpMVolumeNumber);
            final MomentItemType _tmpMItemType;
            if (_cursor.isNull(_cursorIndexOfMItemType)) {
              _tmpMItemType = null;
            } else {
              _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
            }
            _item.setItemType(_tmpMItemType);
            final Person _tmpMPerson;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMPerson)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMPerson);
            }
            _tmpMPerson = __modelTypeAdapters.toPerson(_tmp_1);
            _item.setPerson(_tmpMPerson);
            final Date _tmpMDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMDate);
            }
            _tmpMDate = __modelTypeAdapters.toDate(_tmp_2);
            _item.setDate(_tmpMDate);
            final String _tmpMText;
            if (_cursor.isNull(_cursorIndexOfMText)) {
              _tmpMText = null;
            } else {
              _tmpMText = _cursor.getString(_cursorIndexOfMText);
            }
            _item.setText(_tmpMText);
            final Long _tmpMMediaId;
            if (_cursor.isNull(_cursorIndexOfMMediaId)) {
              _tmpMMediaId = null;
            } else {
              _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
            }
            _item.setMediaId(_tmpMMediaId);
            final Media _tmpMMedia;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMMedia)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMMedia);
            }
            _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_3);
            _item.setMedia(_tmpMMedia);
            final String _tmpMMediaPhotoUri;
            if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
              _tmpMMediaPhotoUri = null;
            } else {
              _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
            }
            _item.setMediaPhotoUri(_tmpMMediaPhotoUri);
            final String _tmpMMediaFileName;
            if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
              _tmpMMediaFileName = null;
            } else {
              _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
            }
            _item.setMediaFileName(_tmpMMediaFileName);
            final MediaSourceType _tmpMMediaSource;
            if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
              _tmpMMediaSource = null;
            } else {
              _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
            }
            _item.setMediaSource(_tmpMMediaSource);
            final boolean _tmpMIsInAutoBook;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
            _tmpMIsInAutoBook = _tmp_4 != 0;
            _item.setIsInAutoBook(_tmpMIsInAutoBook);
            final String _tmpMAutoPageId;
            if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
              _tmpMAutoPageId = null;
            } else {
              _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
            }
            _item.setAutoPageId(_tmpMAutoPageId);
            final boolean _tmpMIsLocked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMIsLocked);
            _tmpMIsLocked = _tmp_5 != 0;
            _item.setIsLocked(_tmpMIsLocked);
            final boolean _tmpMIsNote;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMIsNote);
            _tmpMIsNote = _tmp_6 != 0;
            _item.setIsNote(_tmpMIsNote);
            final boolean _tmpMIsContinuation;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMIsContinuation);
            _tmpMIsContinuation = _tmp_7 != 0;
            _item.setIsContinuation(_tmpMIsContinuation);
            final boolean _tmpMIsCover;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMIsCover);
            _tmpMIsCover = _tmp_8 != 0;
            _item.setIsCover(_tmpMIsCover);
            final boolean _tmpMFullBleed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfMFullBleed);
            _tmpMFullBleed = _tmp_9 != 0;
            _item.setFullBleed(_tmpMFullBleed);
            final Double _tmpMLatitude;
            if (_cursor.isNull(_cursorIndexOfMLatitude)) {
              _tmpMLatitude = null;
            } else {
              _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
            }
            _item.setLatitude(_tmpMLatitude);
            final Double _tmpMLongitude;
            if (_cursor.isNull(_cursorIndexOfMLongitude)) {
              _tmpMLongitude = null;
            } else {
              _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
            }
            _item.setLongitude(_tmpMLongitude);
            final String _tmpMLocalTime;
            if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
              _tmpMLocalTime = null;
            } else {
              _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
            }
            _item.setLocalTime(_tmpMLocalTime);
            final LocalFileMediaState _tmpMLocalFileMediaState;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
              _tmpMLocalFileMediaState = null;
            } else {
              _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
            }
            _item.setLocalFileMediaState(_tmpMLocalFileMediaState);
            final Long _tmpMLocalFileMediaId;
            if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
              _tmpMLocalFileMediaId = null;
            } else {
              _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
            }
            _item.setLocalFileMediaId(_tmpMLocalFileMediaId);
            final boolean _tmpMIsPrint;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMIsPrint);
            _tmpMIsPrint = _tmp_10 != 0;
            _item.setIsPrint(_tmpMIsPrint);
            final String _tmpMSkewyPrintUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
              _tmpMSkewyPrintUrl = null;
            } else {
              _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
            }
            _item.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
            final int _tmpMQuantity;
            _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
            _item.setQuantity(_tmpMQuantity);
            final boolean _tmpMSelected;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMSelected);
            _tmpMSelected = _tmp_11 != 0;
            _item.setSelected(_tmpMSelected);
            final boolean _tmpMExcluded;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMExcluded);
            _tmpMExcluded = _tmp_12 != 0;
            _item.setExcluded(_tmpMExcluded);
            final int _tmpMPosition;
            _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
            _item.setPosition(_tmpMPosition);
            final PageLayoutType _tmpMPageLayoutType;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
              _tmpMPageLayoutType = null;
            } else {
              _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
            }
            _item.setPageLayoutType(_tmpMPageLayoutType);
            final String _tmpMSkewyPageUrl;
            if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
              _tmpMSkewyPageUrl = null;
            } else {
              _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
            }
            _item.setSkewyPageUrl(_tmpMSkewyPageUrl);
            final boolean _tmpMIsSpread;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfMIsSpread);
            _tmpMIsSpread = _tmp_13 != 0;
            _item.setIsSpread(_tmpMIsSpread);
            final Boolean _tmpMIsCopiedToCdn;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
            }
            _tmpMIsCopiedToCdn = _tmp_14 == null ? null : _tmp_14 != 0;
            _item.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
            final List<CollageMedia> _tmpMCollageMediaItems;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
            }
            _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_15);
            _item.setCollageMediaItems(_tmpMCollageMediaItems);
            final Long _tmpMContinuationMomentId;
            if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
              _tmpMContinuationMomentId = null;
            } else {
              _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
            }
            _item.setContinuationMomentId(_tmpMContinuationMomentId);
            final Long _tmpMPreviousMomentId;
            if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
              _tmpMPreviousMomentId = null;
            } else {
              _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
            }
            _item.setPreviousMomentId(_tmpMPreviousMomentId);
            final boolean _tmpMLowResWarning;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfMLowResWarning);
            _tmpMLowResWarning = _tmp_16 != 0;
            _item.setLowResWarning(_tmpMLowResWarning);
            final CaptionType _tmpMCaptionType;
            if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
              _tmpMCaptionType = null;
            } else {
              _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
            }
            _item.setCaptionType(_tmpMCaptionType);
            final List<Long> _tmpMSimilarMomentIds;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
            }
            _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_17);
            _item.setSimilarMomentIds(_tmpMSimilarMomentIds);
            final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
            }
            _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_18);
            _item.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
            final InteractiveMomentState _tmpMInteractiveMomentState;
            if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
              _tmpMInteractiveMomentState = null;
            } else {
              _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
            }
            _item.setInteractiveMomentState(_tmpMInteractiveMomentState);
            final boolean _tmpMCaptionHidden;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
            _tmpMCaptionHidden = _tmp_19 != 0;
            _item.setCaptionHidden(_tmpMCaptionHidden);
            final MomentLayout _tmpMPageLayoutTemplate;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
            }
            _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_20);
            _item.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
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
  public List<Moment> getSelectedMomentForVolumeSync(final long groupId, final int volumeNumber,
      final boolean includeExcluded) {
    final String _sql = "SELECT * FROM `moment` WHERE `group_id` = ? AND `volume_number` = ? AND `selected` = 1 AND (? OR `excluded` = 0) ORDER BY `position`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, volumeNumber);
    _argIndex = 3;
    final int _tmp = includeExcluded ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "page_number");
      final int _cursorIndexOfMGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfMVolumeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_number");
      final int _cursorIndexOfMItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemType");
      final int _cursorIndexOfMPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "person");
      final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfMMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfMMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfMMediaPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "media_photo_uri");
      final int _cursorIndexOfMMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_name");
      final int _cursorIndexOfMMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
      final int _cursorIndexOfMIsInAutoBook = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsInAutoBook");
      final int _cursorIndexOfMAutoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_page_id");
      final int _cursorIndexOfMIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
      final int _cursorIndexOfMIsNote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_note");
      final int _cursorIndexOfMIsContinuation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_continuation");
      final int _cursorIndexOfMIsCover = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cover");
      final int _cursorIndexOfMFullBleed = CursorUtil.getColumnIndexOrThrow(_cursor, "mFullBleed");
      final int _cursorIndexOfMLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
      final int _cursorIndexOfMLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfMLocalFileMediaState = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_state");
      final int _cursorIndexOfMLocalFileMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_media_id");
      final int _cursorIndexOfMIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
      final int _cursorIndexOfMSkewyPrintUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewy_print_url");
      final int _cursorIndexOfMQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfMSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfMExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded");
      final int _cursorIndexOfMPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMPageLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_type");
      final int _cursorIndexOfMSkewyPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mSkewyPageUrl");
      final int _cursorIndexOfMIsSpread = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsSpread");
      final int _cursorIndexOfMIsCopiedToCdn = CursorUtil.getColumnIndexOrThrow(_cursor, "mIsCopiedToCdn");
      final int _cursorIndexOfMCollageMediaItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mCollageMediaItems");
      final int _cursorIndexOfMContinuationMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mContinuationMomentId");
      final int _cursorIndexOfMPreviousMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviousMomentId");
      final int _cursorIndexOfMLowResWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "mLowResWarning");
      final int _cursorIndexOfMCaptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionType");
      final int _cursorIndexOfMSimilarMomentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mSimilarMomentIds");
      final int _cursorIndexOfMPhotoSpreadPositionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhotoSpreadPositionalData");
      final int _cursorIndexOfMInteractiveMomentState = CursorUtil.getColumnIndexOrThrow(_cursor, "mInteractiveMomentState");
      final int _cursorIndexOfMCaptionHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mCaptionHidden");
      final int _cursorIndexOfMPageLayoutTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "page_layout_template");
      final List<Moment> _result = new ArrayList<Moment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Moment _item;
        _item = new Moment();
        final Long _tmpMId;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        }
        _item.setId(_tmpMId);
        _item.mPageNumber = _cursor.getInt(_cursorIndexOfMPageNumber);
        final Long _tmpMGroupId;
        if (_cursor.isNull(_cursorIndexOfMGroupId)) {
          _tmpMGroupId = null;
        } else {
          _tmpMGroupId = _cursor.getLong(_cursorIndexOfMGroupId);
        }
        _item.setGroupId(_tmpMGroupId);
        final String _tmpMBookId;
        if (_cursor.isNull(_cursorIndexOfMBookId)) {
          _tmpMBookId = null;
        } else {
          _tmpMBookId = _cursor.getString(_cursorIndexOfMBookId);
        }
        _item.setBookId(_tmpMBookId);
        final Integer _tmpMVolumeNumber;
        if (_cursor.isNull(_cursorIndexOfMVolumeNumber)) {
          _tmpMVolumeNumber = null;
        } else {
          _tmpMVolumeNumber = _cursor.getInt(_cursorIndexOfMVolumeNumber);
        }
        _item.setVolumeNumber(_tmpMVolumeNumber);
        final MomentItemType _tmpMItemType;
        if (_cursor.isNull(_cursorIndexOfMItemType)) {
          _tmpMItemType = null;
        } else {
          _tmpMItemType = __MomentItemType_stringToEnum(_cursor.getString(_cursorIndexOfMItemType));
        }
        _item.setItemType(_tmpMItemType);
        final Person _tmpMPerson;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMPerson)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMPerson);
        }
        _tmpMPerson = __modelTypeAdapters.toPerson(_tmp_1);
        _item.setPerson(_tmpMPerson);
        final Date _tmpMDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMDate);
        }
        _tmpMDate = __modelTypeAdapters.toDate(_tmp_2);
        _item.setDate(_tmpMDate);
        final String _tmpMText;
        if (_cursor.isNull(_cursorIndexOfMText)) {
          _tmpMText = null;
        } else {
          _tmpMText = _cursor.getString(_cursorIndexOfMText);
        }
        _item.setText(_tmpMText);
        final Long _tmpMMediaId;
        if (_cursor.isNull(_cursorIndexOfMMediaId)) {
          _tmpMMediaId = null;
        } else {
          _tmpMMediaId = _cursor.getLong(_cursorIndexOfMMediaId);
        }
        _item.setMediaId(_tmpMMediaId);
        final Media _tmpMMedia;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMMedia)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMMedia);
        }
        _tmpMMedia = __modelTypeAdapters.toMedia(_tmp_3);
        _item.setMedia(_tmpMMedia);
        final String _tmpMMediaPhotoUri;
        if (_cursor.isNull(_cursorIndexOfMMediaPhotoUri)) {
          _tmpMMediaPhotoUri = null;
        } else {
          _tmpMMediaPhotoUri = _cursor.getString(_cursorIndexOfMMediaPhotoUri);
        }
        _item.setMediaPhotoUri(_tmpMMediaPhotoUri);
        final String _tmpMMediaFileName;
        if (_cursor.isNull(_cursorIndexOfMMediaFileName)) {
          _tmpMMediaFileName = null;
        } else {
          _tmpMMediaFileName = _cursor.getString(_cursorIndexOfMMediaFileName);
        }
        _item.setMediaFileName(_tmpMMediaFileName);
        final MediaSourceType _tmpMMediaSource;
        if (_cursor.isNull(_cursorIndexOfMMediaSource)) {
          _tmpMMediaSource = null;
        } else {
          _tmpMMediaSource = __MediaSourceType_stringToEnum(_cursor.getString(_cursorIndexOfMMediaSource));
        }
        _item.setMediaSource(_tmpMMediaSource);
        final boolean _tmpMIsInAutoBook;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMIsInAutoBook);
        _tmpMIsInAutoBook = _tmp_4 != 0;
        _item.setIsInAutoBook(_tmpMIsInAutoBook);
        final String _tmpMAutoPageId;
        if (_cursor.isNull(_cursorIndexOfMAutoPageId)) {
          _tmpMAutoPageId = null;
        } else {
          _tmpMAutoPageId = _cursor.getString(_cursorIndexOfMAutoPageId);
        }
        _item.setAutoPageId(_tmpMAutoPageId);
        final boolean _tmpMIsLocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfMIsLocked);
        _tmpMIsLocked = _tmp_5 != 0;
        _item.setIsLocked(_tmpMIsLocked);
        final boolean _tmpMIsNote;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMIsNote);
        _tmpMIsNote = _tmp_6 != 0;
        _item.setIsNote(_tmpMIsNote);
        final boolean _tmpMIsContinuation;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMIsContinuation);
        _tmpMIsContinuation = _tmp_7 != 0;
        _item.setIsContinuation(_tmpMIsContinuation);
        final boolean _tmpMIsCover;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfMIsCover);
        _tmpMIsCover = _tmp_8 != 0;
        _item.setIsCover(_tmpMIsCover);
        final boolean _tmpMFullBleed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfMFullBleed);
        _tmpMFullBleed = _tmp_9 != 0;
        _item.setFullBleed(_tmpMFullBleed);
        final Double _tmpMLatitude;
        if (_cursor.isNull(_cursorIndexOfMLatitude)) {
          _tmpMLatitude = null;
        } else {
          _tmpMLatitude = _cursor.getDouble(_cursorIndexOfMLatitude);
        }
        _item.setLatitude(_tmpMLatitude);
        final Double _tmpMLongitude;
        if (_cursor.isNull(_cursorIndexOfMLongitude)) {
          _tmpMLongitude = null;
        } else {
          _tmpMLongitude = _cursor.getDouble(_cursorIndexOfMLongitude);
        }
        _item.setLongitude(_tmpMLongitude);
        final String _tmpMLocalTime;
        if (_cursor.isNull(_cursorIndexOfMLocalTime)) {
          _tmpMLocalTime = null;
        } else {
          _tmpMLocalTime = _cursor.getString(_cursorIndexOfMLocalTime);
        }
        _item.setLocalTime(_tmpMLocalTime);
        final LocalFileMediaState _tmpMLocalFileMediaState;
        if (_cursor.isNull(_cursorIndexOfMLocalFileMediaState)) {
          _tmpMLocalFileMediaState = null;
        } else {
          _tmpMLocalFileMediaState = __LocalFileMediaState_stringToEnum(_cursor.getString(_cursorIndexOfMLocalFileMediaState));
        }
        _item.setLocalFileMediaState(_tmpMLocalFileMediaState);
        final Long _tmpMLocalFileMediaId;
        if (_cursor.isNull(_cursorIndexOfMLocalFileMediaId)) {
          _tmpMLocalFileMediaId = null;
        } else {
          _tmpMLocalFileMediaId = _cursor.getLong(_cursorIndexOfMLocalFileMediaId);
        }
        _item.setLocalFileMediaId(_tmpMLocalFileMediaId);
        final boolean _tmpMIsPrint;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMIsPrint);
        _tmpMIsPrint = _tmp_10 != 0;
        _item.setIsPrint(_tmpMIsPrint);
        final String _tmpMSkewyPrintUrl;
        if (_cursor.isNull(_cursorIndexOfMSkewyPrintUrl)) {
          _tmpMSkewyPrintUrl = null;
        } else {
          _tmpMSkewyPrintUrl = _cursor.getString(_cursorIndexOfMSkewyPrintUrl);
        }
        _item.setSkewyPrintUrl(_tmpMSkewyPrintUrl);
        final int _tmpMQuantity;
        _tmpMQuantity = _cursor.getInt(_cursorIndexOfMQuantity);
        _item.setQuantity(_tmpMQuantity);
        final boolean _tmpMSelected;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfMSelected);
        _tmpMSelected = _tmp_11 != 0;
        _item.setSelected(_tmpMSelected);
        final boolean _tmpMExcluded;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfMExcluded);
        _tmpMExcluded = _tmp_12 != 0;
        _item.setExcluded(_tmpMExcluded);
        final int _tmpMPosition;
        _tmpMPosition = _cursor.getInt(_cursorIndexOfMPosition);
        _item.setPosition(_tmpMPosition);
        final PageLayoutType _tmpMPageLayoutType;
        if (_cursor.isNull(_cursorIndexOfMPageLayoutType)) {
          _tmpMPageLayoutType = null;
        } else {
          _tmpMPageLayoutType = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfMPageLayoutType));
        }
        _item.setPageLayoutType(_tmpMPageLayoutType);
        final String _tmpMSkewyPageUrl;
        if (_cursor.isNull(_cursorIndexOfMSkewyPageUrl)) {
          _tmpMSkewyPageUrl = null;
        } else {
          _tmpMSkewyPageUrl = _cursor.getString(_cursorIndexOfMSkewyPageUrl);
        }
        _item.setSkewyPageUrl(_tmpMSkewyPageUrl);
        final boolean _tmpMIsSpread;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfMIsSpread);
        _tmpMIsSpread = _tmp_13 != 0;
        _item.setIsSpread(_tmpMIsSpread);
        final Boolean _tmpMIsCopiedToCdn;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfMIsCopiedToCdn)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfMIsCopiedToCdn);
        }
        _tmpMIsCopiedToCdn = _tmp_14 == null ? null : _tmp_14 != 0;
        _item.setIsCopiedToCdn(_tmpMIsCopiedToCdn);
        final List<CollageMedia> _tmpMCollageMediaItems;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfMCollageMediaItems)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfMCollageMediaItems);
        }
        _tmpMCollageMediaItems = __modelTypeAdapters.toCollageMediaList(_tmp_15);
        _item.setCollageMediaItems(_tmpMCollageMediaItems);
        final Long _tmpMContinuationMomentId;
        if (_cursor.isNull(_cursorIndexOfMContinuationMomentId)) {
          _tmpMContinuationMomentId = null;
        } else {
          _tmpMContinuationMomentId = _cursor.getLong(_cursorIndexOfMContinuationMomentId);
        }
        _item.setContinuationMomentId(_tmpMContinuationMomentId);
        final Long _tmpMPreviousMomentId;
        if (_cursor.isNull(_cursorIndexOfMPreviousMomentId)) {
          _tmpMPreviousMomentId = null;
        } else {
          _tmpMPreviousMomentId = _cursor.getLong(_cursorIndexOfMPreviousMomentId);
        }
        _item.setPreviousMomentId(_tmpMPreviousMomentId);
        final boolean _tmpMLowResWarning;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfMLowResWarning);
        _tmpMLowResWarning = _tmp_16 != 0;
        _item.setLowResWarning(_tmpMLowResWarning);
        final CaptionType _tmpMCaptionType;
        if (_cursor.isNull(_cursorIndexOfMCaptionType)) {
          _tmpMCaptionType = null;
        } else {
          _tmpMCaptionType = __CaptionType_stringToEnum(_cursor.getString(_cursorIndexOfMCaptionType));
        }
        _item.setCaptionType(_tmpMCaptionType);
        final List<Long> _tmpMSimilarMomentIds;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMSimilarMomentIds)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMSimilarMomentIds);
        }
        _tmpMSimilarMomentIds = __modelTypeAdapters.toLongList(_tmp_17);
        _item.setSimilarMomentIds(_tmpMSimilarMomentIds);
        final SpreadPositionalData _tmpMPhotoSpreadPositionalData;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfMPhotoSpreadPositionalData)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfMPhotoSpreadPositionalData);
        }
        _tmpMPhotoSpreadPositionalData = __modelTypeAdapters.toSpreadPositionalData(_tmp_18);
        _item.setPhotoSpreadPositionalData(_tmpMPhotoSpreadPositionalData);
        final InteractiveMomentState _tmpMInteractiveMomentState;
        if (_cursor.isNull(_cursorIndexOfMInteractiveMomentState)) {
          _tmpMInteractiveMomentState = null;
        } else {
          _tmpMInteractiveMomentState = __InteractiveMomentState_stringToEnum(_cursor.getString(_cursorIndexOfMInteractiveMomentState));
        }
        _item.setInteractiveMomentState(_tmpMInteractiveMomentState);
        final boolean _tmpMCaptionHidden;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfMCaptionHidden);
        _tmpMCaptionHidden = _tmp_19 != 0;
        _item.setCaptionHidden(_tmpMCaptionHidden);
        final MomentLayout _tmpMPageLayoutTemplate;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfMPageLayoutTemplate)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfMPageLayoutTemplate);
        }
        _tmpMPageLayoutTemplate = __modelTypeAdapters.toMomentLayout(_tmp_20);
        _item.setPageLayoutTemplate(_tmpMPageLayoutTemplate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getSelectedMomentForVolumeCount(final long groupId,
      final int volumeNumber) {
    final String _sql = "SELECT COUNT(*) FROM `moment` WHERE `group_id` = ? AND `volume_number` = ? AND `selected` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, volumeNumber);
    return __db.getInvalidationTracker().createLiveData(new String[] {"moment"}, false, new Callable<Integer>() {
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
  public LiveData<Integer> getMomentsCount(final long groupId, final int volumeNumber) {
    final String _sql = "SELECT COUNT(*) FROM `moment` WHERE `group_id` = ? AND `volume_number` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, volumeNumber);
    return __db.getInvalidationTracker().createLiveData(new String[] {"moment"}, false, new Callable<Integer>() {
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
  public LiveData<List<Moment>> getMomentForVolume(final long groupId, final int volumeNumber,
      final boolean includeExcluded) {
    return MomentDao.DefaultImpls.getMomentForVolume(MomentDao_Impl.this, groupId, volumeNumber, includeExcluded);
  }

  @Override
  public LiveData<List<Moment>> getMomentForVolumeSortDateAdded(final long groupId,
      final int volumeNumber, final boolean includeExcluded) {
    return MomentDao.DefaultImpls.getMomentForVolumeSortDateAdded(MomentDao_Impl.this, groupId, volumeNumber, includeExcluded);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __MomentItemType_enumToString(@NonNull final MomentItemType _value) {
    switch (_value) {
      case NORMAL: return "NORMAL";
      case SYSTEM: return "SYSTEM";
      case EVENT: return "EVENT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __MediaSourceType_enumToString(@NonNull final MediaSourceType _value) {
    switch (_value) {
      case NONE: return "NONE";
      case LOCAL: return "LOCAL";
      case INSTAGRAM: return "INSTAGRAM";
      case FACEBOOK: return "FACEBOOK";
      case GOOGLE: return "GOOGLE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __LocalFileMediaState_enumToString(@NonNull final LocalFileMediaState _value) {
    switch (_value) {
      case NONE: return "NONE";
      case LOCAL: return "LOCAL";
      case UPLOADED: return "UPLOADED";
      case ERROR_UPLOADING: return "ERROR_UPLOADING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __PageLayoutType_enumToString(@NonNull final PageLayoutType _value) {
    switch (_value) {
      case NORMAL: return "NORMAL";
      case FIT: return "FIT";
      case FULL: return "FULL";
      case STANDARD_SQUARE: return "STANDARD_SQUARE";
      case STANDARD_OR_FIT: return "STANDARD_OR_FIT";
      case TEXT_PAGE: return "TEXT_PAGE";
      case COLLAGE_TWO_LAND: return "COLLAGE_TWO_LAND";
      case COLLAGE_THREE_PORT: return "COLLAGE_THREE_PORT";
      case COLLAGE_FOUR_SQUARE: return "COLLAGE_FOUR_SQUARE";
      case COLLAGE_SIX_SQUARE: return "COLLAGE_SIX_SQUARE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __CaptionType_enumToString(@NonNull final CaptionType _value) {
    switch (_value) {
      case HIDDEN: return "HIDDEN";
      case PHOTO_CAPTION: return "PHOTO_CAPTION";
      case CAPTION_PAGE: return "CAPTION_PAGE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __InteractiveMomentState_enumToString(
      @NonNull final InteractiveMomentState _value) {
    switch (_value) {
      case NON_EDITABLE: return "NON_EDITABLE";
      case NEEDS_REPLACING: return "NEEDS_REPLACING";
      case HAS_BEEN_REPLACED: return "HAS_BEEN_REPLACED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private MomentItemType __MomentItemType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NORMAL": return MomentItemType.NORMAL;
      case "SYSTEM": return MomentItemType.SYSTEM;
      case "EVENT": return MomentItemType.EVENT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private MediaSourceType __MediaSourceType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NONE": return MediaSourceType.NONE;
      case "LOCAL": return MediaSourceType.LOCAL;
      case "INSTAGRAM": return MediaSourceType.INSTAGRAM;
      case "FACEBOOK": return MediaSourceType.FACEBOOK;
      case "GOOGLE": return MediaSourceType.GOOGLE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private LocalFileMediaState __LocalFileMediaState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NONE": return LocalFileMediaState.NONE;
      case "LOCAL": return LocalFileMediaState.LOCAL;
      case "UPLOADED": return LocalFileMediaState.UPLOADED;
      case "ERROR_UPLOADING": return LocalFileMediaState.ERROR_UPLOADING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private PageLayoutType __PageLayoutType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NORMAL": return PageLayoutType.NORMAL;
      case "FIT": return PageLayoutType.FIT;
      case "FULL": return PageLayoutType.FULL;
      case "STANDARD_SQUARE": return PageLayoutType.STANDARD_SQUARE;
      case "STANDARD_OR_FIT": return PageLayoutType.STANDARD_OR_FIT;
      case "TEXT_PAGE": return PageLayoutType.TEXT_PAGE;
      case "COLLAGE_TWO_LAND": return PageLayoutType.COLLAGE_TWO_LAND;
      case "COLLAGE_THREE_PORT": return PageLayoutType.COLLAGE_THREE_PORT;
      case "COLLAGE_FOUR_SQUARE": return PageLayoutType.COLLAGE_FOUR_SQUARE;
      case "COLLAGE_SIX_SQUARE": return PageLayoutType.COLLAGE_SIX_SQUARE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private CaptionType __CaptionType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "HIDDEN": return CaptionType.HIDDEN;
      case "PHOTO_CAPTION": return CaptionType.PHOTO_CAPTION;
      case "CAPTION_PAGE": return CaptionType.CAPTION_PAGE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private InteractiveMomentState __InteractiveMomentState_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "NON_EDITABLE": return InteractiveMomentState.NON_EDITABLE;
      case "NEEDS_REPLACING": return InteractiveMomentState.NEEDS_REPLACING;
      case "HAS_BEEN_REPLACED": return InteractiveMomentState.HAS_BEEN_REPLACED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
