package com.bratevex.models.room.dao.groups;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.NotificationDisplayType;
import com.bratevex.models.enums.NotificationIconType;
import com.bratevex.models.enums.NotificationType;
import com.bratevex.models.enums.PillColor;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.groups.Notification;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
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
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `notification` (`id`,`shipment_id`,`mDisplayType`,`icon`,`mDate`,`date_milliseconds`,`lines`,`notification_order`,`shipment`,`transaction`,`book`,`notification_group`,`offer`,`data`,`text`,`html`,`image_url`,`link_url`,`type`,`data_source`,`pill_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Notification entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getShipmentId());
        if (entity.getDisplayType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __NotificationDisplayType_enumToString(entity.getDisplayType()));
        }
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __NotificationIconType_enumToString(entity.getIcon()));
        }
        final String _tmp = __modelTypeAdapters.fromDate(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, entity.getDateMilliseconds());
        final String _tmp_1 = __modelTypeAdapters.fromStringList(entity.getLines());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromOrder(entity.getNotificationOrder());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromShipment(entity.getShipment());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromTransaction(entity.getTransaction());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __modelTypeAdapters.fromBook(entity.getBook());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final String _tmp_6 = __modelTypeAdapters.fromGroup(entity.getNotificationGroup());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        final String _tmp_7 = __modelTypeAdapters.fromOffer(entity.getOffer());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
        if (entity.getData() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getData());
        }
        if (entity.getText() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getText());
        }
        if (entity.getHtml() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getHtml());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getImageUrl());
        }
        if (entity.getLinkUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLinkUrl());
        }
        if (entity.getType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, __NotificationType_enumToString(entity.getType()));
        }
        final String _tmp_8 = __modelTypeAdapters.fromDataSource(entity.getDataSource());
        if (_tmp_8 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_8);
        }
        if (entity.getPillColor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, __PillColor_enumToString(entity.getPillColor()));
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `notification`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Notification contribution) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNotification.insertAndReturnId(contribution);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final List<? extends Notification> book,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfNotification.insertAndReturnIdsList(book);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final Notification book, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfNotification.insertAndReturnId(book);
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
  public Object deleteAndInsert(final List<? extends Notification> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> NotificationDao.DefaultImpls.deleteAndInsert(NotificationDao_Impl.this, list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final Notification book,
      final Continuation<? super Unit> $completion) {
    return NotificationDao.DefaultImpls.deleteAndInsert(NotificationDao_Impl.this, book, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __NotificationDisplayType_enumToString(
      @NonNull final NotificationDisplayType _value) {
    switch (_value) {
      case NONE: return "NONE";
      case NAME_VALUE_LINES: return "NAME_VALUE_LINES";
      case ONE_LINE: return "ONE_LINE";
      case TWO_LINES: return "TWO_LINES";
      case THREE_LINES: return "THREE_LINES";
      case ONE_LINE_AND_DATE: return "ONE_LINE_AND_DATE";
      case TEXT_AND_IMAGE: return "TEXT_AND_IMAGE";
      case HTML: return "HTML";
      case HTML_AND_IMAGE: return "HTML_AND_IMAGE";
      case OFFER_BANNER_IMAGE: return "OFFER_BANNER_IMAGE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __NotificationIconType_enumToString(@NonNull final NotificationIconType _value) {
    switch (_value) {
      case NONE: return "NONE";
      case SLOW: return "SLOW";
      case MEDIUM: return "MEDIUM";
      case FAST: return "FAST";
      case FASTER: return "FASTER";
      case INTERNATIONAL_SLOW: return "INTERNATIONAL_SLOW";
      case INTERNATIONAL_MEDIUM: return "INTERNATIONAL_MEDIUM";
      case INTERNATIONAL_FAST: return "INTERNATIONAL_FAST";
      case INTERNATIONAL_FASTER: return "INTERNATIONAL_FASTER";
      case PENDING: return "PENDING";
      case SYNCING: return "SYNCING";
      case ERROR: return "ERROR";
      case OFFER: return "OFFER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __NotificationType_enumToString(@NonNull final NotificationType _value) {
    switch (_value) {
      case ORDER_SUBMITTED: return "ORDER_SUBMITTED";
      case VOLUME_PENDING: return "VOLUME_PENDING";
      case PRINTING: return "PRINTING";
      case SHIPPED: return "SHIPPED";
      case SHIPPING_UPDATE: return "SHIPPING_UPDATE";
      case DELIVERED: return "DELIVERED";
      case ORDER_CANCELED: return "ORDER_CANCELED";
      case SHIPMENT_CANCELED: return "SHIPMENT_CANCELED";
      case DATA_SOURCE_ERROR: return "DATA_SOURCE_ERROR";
      case CREDIT_CARD_ERROR: return "CREDIT_CARD_ERROR";
      case OFFER: return "OFFER";
      case SYNCING_PHOTOS: return "SYNCING_PHOTOS";
      case BANNER_OFFER: return "BANNER_OFFER";
      case LINK_URL: return "LINK_URL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __PillColor_enumToString(@NonNull final PillColor _value) {
    switch (_value) {
      case NONE: return "NONE";
      case GREY: return "GREY";
      case GREEN: return "GREEN";
      case RED: return "RED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
