package com.bratevex.models.room.dao.orders;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.BookPrintStatusType;
import com.bratevex.models.enums.BookSize;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.orders.OutstandingShipmentSummaryLineItem;
import com.bratevex.models.room.model.orders.OutstandingShippingSummary;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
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
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class OutstandingShippingSummaryDao_Impl implements OutstandingShippingSummaryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OutstandingShippingSummary> __insertionAdapterOfOutstandingShippingSummary;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OutstandingShippingSummaryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutstandingShippingSummary = new EntityInsertionAdapter<OutstandingShippingSummary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `outstandingshippingsummary` (`orderId`,`shipmentId`,`groupId`,`groupTitle`,`productId`,`productName`,`shippingStatus`,`shippingOptionId`,`shipmentQuantity`,`printDaysEstimate`,`shipDaysEstimate`,`orderedDate`,`dateSentToPrint`,`dateShipped`,`estimatedDeliveryDate`,`deliveryDate`,`trackingNumber`,`trackingLink`,`previewUrl`,`lineItems`,`bookSize`,`bookCreationModelType`,`hardcoverPreview`,`userDismissed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OutstandingShippingSummary entity) {
        if (entity.getOrderId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getOrderId());
        }
        if (entity.getShipmentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getShipmentId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getGroupId());
        }
        if (entity.getGroupTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGroupTitle());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getProductId());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProductName());
        }
        statement.bindString(7, __BookPrintStatusType_enumToString(entity.getShippingStatus()));
        if (entity.getShippingOptionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getShippingOptionId());
        }
        if (entity.getShipmentQuantity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getShipmentQuantity());
        }
        statement.bindLong(10, entity.getPrintDaysEstimate());
        statement.bindLong(11, entity.getShipDaysEstimate());
        final String _tmp = __modelTypeAdapters.fromDate(entity.getOrderedDate());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final String _tmp_1 = __modelTypeAdapters.fromDate(entity.getDateSentToPrint());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromDate(entity.getDateShipped());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        final String _tmp_3 = __modelTypeAdapters.fromDate(entity.getEstimatedDeliveryDate());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromDate(entity.getDeliveryDate());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_4);
        }
        if (entity.getTrackingNumber() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTrackingNumber());
        }
        if (entity.getTrackingLink() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getTrackingLink());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPreviewUrl());
        }
        final String _tmp_5 = __modelTypeAdapters.fromOutstandingShipmentSummaryLineItemList(entity.getLineItems());
        if (_tmp_5 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_5);
        }
        final String _tmp_6 = __modelTypeAdapters.fromBookSize(entity.getBookSize());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_6);
        }
        final String _tmp_7 = __modelTypeAdapters.fromBookCreationModelType(entity.getBookCreationModelType());
        if (_tmp_7 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_7);
        }
        final Integer _tmp_8 = entity.getHardcoverPreview() == null ? null : (entity.getHardcoverPreview() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_8);
        }
        final int _tmp_9 = entity.getUserDismissed() ? 1 : 0;
        statement.bindLong(24, _tmp_9);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `outstandingshippingsummary`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OutstandingShippingSummary item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOutstandingShippingSummary.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<OutstandingShippingSummary> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfOutstandingShippingSummary.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final OutstandingShippingSummary item,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfOutstandingShippingSummary.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<OutstandingShippingSummary> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfOutstandingShippingSummary.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<OutstandingShippingSummary> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OutstandingShippingSummaryDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final OutstandingShippingSummary item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OutstandingShippingSummaryDao.super.deleteAndInsert(item, __cont), $completion);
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
  public Flow<List<OutstandingShippingSummary>> allActive() {
    final String _sql = "SELECT * FROM `outstandingshippingsummary` WHERE `userDismissed` = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"outstandingshippingsummary"}, new Callable<List<OutstandingShippingSummary>>() {
      @Override
      @NonNull
      public List<OutstandingShippingSummary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfShipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfShippingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingStatus");
          final int _cursorIndexOfShippingOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingOptionId");
          final int _cursorIndexOfShipmentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentQuantity");
          final int _cursorIndexOfPrintDaysEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "printDaysEstimate");
          final int _cursorIndexOfShipDaysEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipDaysEstimate");
          final int _cursorIndexOfOrderedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedDate");
          final int _cursorIndexOfDateSentToPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSentToPrint");
          final int _cursorIndexOfDateShipped = CursorUtil.getColumnIndexOrThrow(_cursor, "dateShipped");
          final int _cursorIndexOfEstimatedDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeliveryDate");
          final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
          final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
          final int _cursorIndexOfTrackingLink = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingLink");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfLineItems = CursorUtil.getColumnIndexOrThrow(_cursor, "lineItems");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfHardcoverPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "hardcoverPreview");
          final int _cursorIndexOfUserDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "userDismissed");
          final List<OutstandingShippingSummary> _result = new ArrayList<OutstandingShippingSummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OutstandingShippingSummary _item;
            _item = new OutstandingShippingSummary();
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            _item.setOrderId(_tmpOrderId);
            final Long _tmpShipmentId;
            if (_cursor.isNull(_cursorIndexOfShipmentId)) {
              _tmpShipmentId = null;
            } else {
              _tmpShipmentId = _cursor.getLong(_cursorIndexOfShipmentId);
            }
            _item.setShipmentId(_tmpShipmentId);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupTitle;
            if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
              _tmpGroupTitle = null;
            } else {
              _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            }
            _item.setGroupTitle(_tmpGroupTitle);
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final BookPrintStatusType _tmpShippingStatus;
            _tmpShippingStatus = __BookPrintStatusType_stringToEnum(_cursor.getString(_cursorIndexOfShippingStatus));
            _item.setShippingStatus(_tmpShippingStatus);
            final Long _tmpShippingOptionId;
            if (_cursor.isNull(_cursorIndexOfShippingOptionId)) {
              _tmpShippingOptionId = null;
            } else {
              _tmpShippingOptionId = _cursor.getLong(_cursorIndexOfShippingOptionId);
            }
            _item.setShippingOptionId(_tmpShippingOptionId);
            final Integer _tmpShipmentQuantity;
            if (_cursor.isNull(_cursorIndexOfShipmentQuantity)) {
              _tmpShipmentQuantity = null;
            } else {
              _tmpShipmentQuantity = _cursor.getInt(_cursorIndexOfShipmentQuantity);
            }
            _item.setShipmentQuantity(_tmpShipmentQuantity);
            final int _tmpPrintDaysEstimate;
            _tmpPrintDaysEstimate = _cursor.getInt(_cursorIndexOfPrintDaysEstimate);
            _item.setPrintDaysEstimate(_tmpPrintDaysEstimate);
            final int _tmpShipDaysEstimate;
            _tmpShipDaysEstimate = _cursor.getInt(_cursorIndexOfShipDaysEstimate);
            _item.setShipDaysEstimate(_tmpShipDaysEstimate);
            final Date _tmpOrderedDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOrderedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOrderedDate);
            }
            _tmpOrderedDate = __modelTypeAdapters.toDate(_tmp);
            _item.setOrderedDate(_tmpOrderedDate);
            final Date _tmpDateSentToPrint;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateSentToPrint)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateSentToPrint);
            }
            _tmpDateSentToPrint = __modelTypeAdapters.toDate(_tmp_1);
            _item.setDateSentToPrint(_tmpDateSentToPrint);
            final Date _tmpDateShipped;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateShipped)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateShipped);
            }
            _tmpDateShipped = __modelTypeAdapters.toDate(_tmp_2);
            _item.setDateShipped(_tmpDateShipped);
            final Date _tmpEstimatedDeliveryDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEstimatedDeliveryDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEstimatedDeliveryDate);
            }
            _tmpEstimatedDeliveryDate = __modelTypeAdapters.toDate(_tmp_3);
            _item.setEstimatedDeliveryDate(_tmpEstimatedDeliveryDate);
            final Date _tmpDeliveryDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDeliveryDate);
            }
            _tmpDeliveryDate = __modelTypeAdapters.toDate(_tmp_4);
            _item.setDeliveryDate(_tmpDeliveryDate);
            final String _tmpTrackingNumber;
            if (_cursor.isNull(_cursorIndexOfTrackingNumber)) {
              _tmpTrackingNumber = null;
            } else {
              _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
            }
            _item.setTrackingNumber(_tmpTrackingNumber);
            final String _tmpTrackingLink;
            if (_cursor.isNull(_cursorIndexOfTrackingLink)) {
              _tmpTrackingLink = null;
            } else {
              _tmpTrackingLink = _cursor.getString(_cursorIndexOfTrackingLink);
            }
            _item.setTrackingLink(_tmpTrackingLink);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            _item.setPreviewUrl(_tmpPreviewUrl);
            final List<OutstandingShipmentSummaryLineItem> _tmpLineItems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLineItems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLineItems);
            }
            _tmpLineItems = __modelTypeAdapters.toOutstandingShipmentSummaryLineItemList(_tmp_5);
            _item.setLineItems(_tmpLineItems);
            final BookSize _tmpBookSize;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_6);
            _item.setBookSize(_tmpBookSize);
            final BookCreationModelType _tmpBookCreationModelType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _tmpBookCreationModelType = __modelTypeAdapters.toBookCreationModelType(_tmp_7);
            _item.setBookCreationModelType(_tmpBookCreationModelType);
            final Boolean _tmpHardcoverPreview;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHardcoverPreview)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHardcoverPreview);
            }
            _tmpHardcoverPreview = _tmp_8 == null ? null : _tmp_8 != 0;
            _item.setHardcoverPreview(_tmpHardcoverPreview);
            final boolean _tmpUserDismissed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfUserDismissed);
            _tmpUserDismissed = _tmp_9 != 0;
            _item.setUserDismissed(_tmpUserDismissed);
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
  public Object getOutstandingShippingSummaryByShipmentIdAsync(final long shipmentId,
      final Continuation<? super OutstandingShippingSummary> arg1) {
    final String _sql = "SELECT * FROM `outstandingshippingsummary` WHERE `shipmentId` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OutstandingShippingSummary>() {
      @Override
      @Nullable
      public OutstandingShippingSummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfShipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfShippingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingStatus");
          final int _cursorIndexOfShippingOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingOptionId");
          final int _cursorIndexOfShipmentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentQuantity");
          final int _cursorIndexOfPrintDaysEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "printDaysEstimate");
          final int _cursorIndexOfShipDaysEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipDaysEstimate");
          final int _cursorIndexOfOrderedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedDate");
          final int _cursorIndexOfDateSentToPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSentToPrint");
          final int _cursorIndexOfDateShipped = CursorUtil.getColumnIndexOrThrow(_cursor, "dateShipped");
          final int _cursorIndexOfEstimatedDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeliveryDate");
          final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
          final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
          final int _cursorIndexOfTrackingLink = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingLink");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfLineItems = CursorUtil.getColumnIndexOrThrow(_cursor, "lineItems");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfBookCreationModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreationModelType");
          final int _cursorIndexOfHardcoverPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "hardcoverPreview");
          final int _cursorIndexOfUserDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "userDismissed");
          final OutstandingShippingSummary _result;
          if (_cursor.moveToFirst()) {
            _result = new OutstandingShippingSummary();
            final Long _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            _result.setOrderId(_tmpOrderId);
            final Long _tmpShipmentId;
            if (_cursor.isNull(_cursorIndexOfShipmentId)) {
              _tmpShipmentId = null;
            } else {
              _tmpShipmentId = _cursor.getLong(_cursorIndexOfShipmentId);
            }
            _result.setShipmentId(_tmpShipmentId);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final String _tmpGroupTitle;
            if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
              _tmpGroupTitle = null;
            } else {
              _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            }
            _result.setGroupTitle(_tmpGroupTitle);
            final Long _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _result.setProductName(_tmpProductName);
            final BookPrintStatusType _tmpShippingStatus;
            _tmpShippingStatus = __BookPrintStatusType_stringToEnum(_cursor.getString(_cursorIndexOfShippingStatus));
            _result.setShippingStatus(_tmpShippingStatus);
            final Long _tmpShippingOptionId;
            if (_cursor.isNull(_cursorIndexOfShippingOptionId)) {
              _tmpShippingOptionId = null;
            } else {
              _tmpShippingOptionId = _cursor.getLong(_cursorIndexOfShippingOptionId);
            }
            _result.setShippingOptionId(_tmpShippingOptionId);
            final Integer _tmpShipmentQuantity;
            if (_cursor.isNull(_cursorIndexOfShipmentQuantity)) {
              _tmpShipmentQuantity = null;
            } else {
              _tmpShipmentQuantity = _cursor.getInt(_cursorIndexOfShipmentQuantity);
            }
            _result.setShipmentQuantity(_tmpShipmentQuantity);
            final int _tmpPrintDaysEstimate;
            _tmpPrintDaysEstimate = _cursor.getInt(_cursorIndexOfPrintDaysEstimate);
            _result.setPrintDaysEstimate(_tmpPrintDaysEstimate);
            final int _tmpShipDaysEstimate;
            _tmpShipDaysEstimate = _cursor.getInt(_cursorIndexOfShipDaysEstimate);
            _result.setShipDaysEstimate(_tmpShipDaysEstimate);
            final Date _tmpOrderedDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOrderedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOrderedDate);
            }
            _tmpOrderedDate = __modelTypeAdapters.toDate(_tmp);
            _result.setOrderedDate(_tmpOrderedDate);
            final Date _tmpDateSentToPrint;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateSentToPrint)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateSentToPrint);
            }
            _tmpDateSentToPrint = __modelTypeAdapters.toDate(_tmp_1);
            _result.setDateSentToPrint(_tmpDateSentToPrint);
            final Date _tmpDateShipped;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateShipped)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDateShipped);
            }
            _tmpDateShipped = __modelTypeAdapters.toDate(_tmp_2);
            _result.setDateShipped(_tmpDateShipped);
            final Date _tmpEstimatedDeliveryDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEstimatedDeliveryDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEstimatedDeliveryDate);
            }
            _tmpEstimatedDeliveryDate = __modelTypeAdapters.toDate(_tmp_3);
            _result.setEstimatedDeliveryDate(_tmpEstimatedDeliveryDate);
            final Date _tmpDeliveryDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDeliveryDate);
            }
            _tmpDeliveryDate = __modelTypeAdapters.toDate(_tmp_4);
            _result.setDeliveryDate(_tmpDeliveryDate);
            final String _tmpTrackingNumber;
            if (_cursor.isNull(_cursorIndexOfTrackingNumber)) {
              _tmpTrackingNumber = null;
            } else {
              _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
            }
            _result.setTrackingNumber(_tmpTrackingNumber);
            final String _tmpTrackingLink;
            if (_cursor.isNull(_cursorIndexOfTrackingLink)) {
              _tmpTrackingLink = null;
            } else {
              _tmpTrackingLink = _cursor.getString(_cursorIndexOfTrackingLink);
            }
            _result.setTrackingLink(_tmpTrackingLink);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            _result.setPreviewUrl(_tmpPreviewUrl);
            final List<OutstandingShipmentSummaryLineItem> _tmpLineItems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLineItems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLineItems);
            }
            _tmpLineItems = __modelTypeAdapters.toOutstandingShipmentSummaryLineItemList(_tmp_5);
            _result.setLineItems(_tmpLineItems);
            final BookSize _tmpBookSize;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_6);
            _result.setBookSize(_tmpBookSize);
            final BookCreationModelType _tmpBookCreationModelType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBookCreationModelType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBookCreationModelType);
            }
            _tmpBookCreationModelType = __modelTypeAdapters.toBookCreationModelType(_tmp_7);
            _result.setBookCreationModelType(_tmpBookCreationModelType);
            final Boolean _tmpHardcoverPreview;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHardcoverPreview)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHardcoverPreview);
            }
            _tmpHardcoverPreview = _tmp_8 == null ? null : _tmp_8 != 0;
            _result.setHardcoverPreview(_tmpHardcoverPreview);
            final boolean _tmpUserDismissed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfUserDismissed);
            _tmpUserDismissed = _tmp_9 != 0;
            _result.setUserDismissed(_tmpUserDismissed);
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
  public Flow<List<OutstandingShippingSummary>> allFlowDesc() {
    return OutstandingShippingSummaryDao.DefaultImpls.allFlowDesc(OutstandingShippingSummaryDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __BookPrintStatusType_enumToString(@NonNull final BookPrintStatusType _value) {
    switch (_value) {
      case NONE: return "NONE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private BookPrintStatusType __BookPrintStatusType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NONE": return BookPrintStatusType.NONE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
