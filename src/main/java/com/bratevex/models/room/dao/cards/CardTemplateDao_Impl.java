package com.bratevex.models.room.dao.cards;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import com.bratevex.models.room.dao.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.CardType;
import com.bratevex.models.enums.EdgeType;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.cards.CardColor;
import com.bratevex.models.room.model.cards.CardColorScheme;
import com.bratevex.models.room.model.cards.CardTemplate;
import com.bratevex.models.room.model.cards.TemplateCategory;
import com.bratevex.models.room.model.media.Rect;
import com.bratevex.models.room.model.moments.MomentLayout;
import java.lang.Boolean;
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
public final class CardTemplateDao_Impl implements CardTemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CardTemplate> __insertionAdapterOfCardTemplate;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CardTemplateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardTemplate = new EntityInsertionAdapter<CardTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `cardtemplate` (`category`,`hasPatternedBack`,`id`,`name`,`isLandscape`,`isFront`,`active`,`isPatternedBack`,`isUploadYourOwn`,`numImages`,`height`,`width`,`bleedRect`,`templateCategories`,`colors`,`colorSchemes`,`layout`,`overlayImageUrl`,`overlayImageLayer`,`patternImageUrl`,`bgColorImageUrl`,`bgColorImageLayer`,`permanentBackAccentColor`,`fontColor`,`logoColor`,`sortOrder`,`customLogoId`,`defaultCardEdgeType`,`cardType`,`isSmartTemplate`,`backFontFamily`,`previewUrl`,`supportsPatternBack`,`supportsFoil`,`backColorForPickerIsWhite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CardTemplate entity) {
        if (entity.getCategory() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCategory());
        }
        final int _tmp = entity.hasPatternedBack ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        final int _tmp_1 = entity.isLandscape() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.isFront() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.getActive() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.isPatternedBack() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = entity.isUploadYourOwn() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        statement.bindLong(10, entity.getNumImages());
        if (entity.getHeight() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getHeight());
        }
        if (entity.getWidth() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getWidth());
        }
        final String _tmp_6 = __modelTypeAdapters.fromRect(entity.getBleedRect());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_6);
        }
        final String _tmp_7 = __modelTypeAdapters.fromTemplateCategoryList(entity.getTemplateCategories());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_7);
        }
        final String _tmp_8 = __modelTypeAdapters.fromCardColorList(entity.getColors());
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_8);
        }
        final String _tmp_9 = __modelTypeAdapters.fromCardColorSchemeList(entity.getColorSchemes());
        if (_tmp_9 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_9);
        }
        final String _tmp_10 = __modelTypeAdapters.fromMomentLayout(entity.getLayout());
        if (_tmp_10 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_10);
        }
        if (entity.getOverlayImageUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getOverlayImageUrl());
        }
        if (entity.getOverlayImageLayer() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getOverlayImageLayer());
        }
        if (entity.getPatternImageUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPatternImageUrl());
        }
        if (entity.getBgColorImageUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getBgColorImageUrl());
        }
        if (entity.getBgColorImageLayer() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getBgColorImageLayer());
        }
        final String _tmp_11 = __modelTypeAdapters.fromCardColor(entity.getPermanentBackAccentColor());
        if (_tmp_11 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_11);
        }
        final String _tmp_12 = __modelTypeAdapters.fromCardColor(entity.getFontColor());
        if (_tmp_12 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_12);
        }
        final String _tmp_13 = __modelTypeAdapters.fromCardColor(entity.getLogoColor());
        if (_tmp_13 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_13);
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getSortOrder());
        }
        if (entity.getCustomLogoId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getCustomLogoId());
        }
        final String _tmp_14 = __modelTypeAdapters.fromEdgeType(entity.getDefaultCardEdgeType());
        if (_tmp_14 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_14);
        }
        final String _tmp_15 = __modelTypeAdapters.fromCardType(entity.getCardType());
        if (_tmp_15 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_15);
        }
        final int _tmp_16 = entity.isSmartTemplate() ? 1 : 0;
        statement.bindLong(30, _tmp_16);
        if (entity.getBackFontFamily() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getBackFontFamily());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getPreviewUrl());
        }
        final Integer _tmp_17 = entity.getSupportsPatternBack() == null ? null : (entity.getSupportsPatternBack() ? 1 : 0);
        if (_tmp_17 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_17);
        }
        final int _tmp_18 = entity.getSupportsFoil() ? 1 : 0;
        statement.bindLong(34, _tmp_18);
        final int _tmp_19 = entity.getBackColorForPickerIsWhite() ? 1 : 0;
        statement.bindLong(35, _tmp_19);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `cardtemplate`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CardTemplate item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCardTemplate.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<CardTemplate> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCardTemplate.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final CardTemplate item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCardTemplate.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<CardTemplate> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCardTemplate.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<CardTemplate> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CardTemplateDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final CardTemplate item,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CardTemplateDao.super.deleteAndInsert(item, __cont), $completion);
  }

  @Override
  public void deleteAndInsertBackground(final List<CardTemplate> list) {
    __db.beginTransaction();
    try {
      CardTemplateDao.super.deleteAndInsertBackground(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertBackground(final CardTemplate item) {
    __db.beginTransaction();
    try {
      CardTemplateDao.super.deleteAndInsertBackground(item);
      __db.setTransactionSuccessful();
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
  public LiveData<List<CardTemplate>> getCardTemplates(final boolean patternedBack,
      final boolean landscape) {
    final String _sql = "SELECT * FROM `cardtemplate` WHERE `isPatternedBack` = ? AND `isLandscape` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = patternedBack ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = landscape ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return __db.getInvalidationTracker().createLiveData(new String[] {"cardtemplate"}, false, new Callable<List<CardTemplate>>() {
      @Override
      @Nullable
      public List<CardTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfHasPatternedBack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPatternedBack");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "isLandscape");
          final int _cursorIndexOfIsFront = CursorUtil.getColumnIndexOrThrow(_cursor, "isFront");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIsPatternedBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isPatternedBack");
          final int _cursorIndexOfIsUploadYourOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadYourOwn");
          final int _cursorIndexOfNumImages = CursorUtil.getColumnIndexOrThrow(_cursor, "numImages");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfBleedRect = CursorUtil.getColumnIndexOrThrow(_cursor, "bleedRect");
          final int _cursorIndexOfTemplateCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCategories");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfColorSchemes = CursorUtil.getColumnIndexOrThrow(_cursor, "colorSchemes");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfOverlayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayImageUrl");
          final int _cursorIndexOfOverlayImageLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayImageLayer");
          final int _cursorIndexOfPatternImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "patternImageUrl");
          final int _cursorIndexOfBgColorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColorImageUrl");
          final int _cursorIndexOfBgColorImageLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColorImageLayer");
          final int _cursorIndexOfPermanentBackAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "permanentBackAccentColor");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfLogoColor = CursorUtil.getColumnIndexOrThrow(_cursor, "logoColor");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCustomLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "customLogoId");
          final int _cursorIndexOfDefaultCardEdgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCardEdgeType");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfIsSmartTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmartTemplate");
          final int _cursorIndexOfBackFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "backFontFamily");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfSupportsPatternBack = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsPatternBack");
          final int _cursorIndexOfSupportsFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsFoil");
          final int _cursorIndexOfBackColorForPickerIsWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "backColorForPickerIsWhite");
          final List<CardTemplate> _result = new ArrayList<CardTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CardTemplate _item;
            _item = new CardTemplate();
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasPatternedBack);
            _item.hasPatternedBack = _tmp_2 != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpIsLandscape;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLandscape);
            _tmpIsLandscape = _tmp_3 != 0;
            _item.setLandscape(_tmpIsLandscape);
            final boolean _tmpIsFront;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFront);
            _tmpIsFront = _tmp_4 != 0;
            _item.setFront(_tmpIsFront);
            final boolean _tmpActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_5 != 0;
            _item.setActive(_tmpActive);
            final boolean _tmpIsPatternedBack;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPatternedBack);
            _tmpIsPatternedBack = _tmp_6 != 0;
            _item.setPatternedBack(_tmpIsPatternedBack);
            final boolean _tmpIsUploadYourOwn;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsUploadYourOwn);
            _tmpIsUploadYourOwn = _tmp_7 != 0;
            _item.setUploadYourOwn(_tmpIsUploadYourOwn);
            final int _tmpNumImages;
            _tmpNumImages = _cursor.getInt(_cursorIndexOfNumImages);
            _item.setNumImages(_tmpNumImages);
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            _item.setHeight(_tmpHeight);
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            _item.setWidth(_tmpWidth);
            final Rect _tmpBleedRect;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBleedRect)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBleedRect);
            }
            _tmpBleedRect = __modelTypeAdapters.toRect(_tmp_8);
            _item.setBleedRect(_tmpBleedRect);
            final List<TemplateCategory> _tmpTemplateCategories;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTemplateCategories)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTemplateCategories);
            }
            _tmpTemplateCategories = __modelTypeAdapters.toTemplateCategoryList(_tmp_9);
            _item.setTemplateCategories(_tmpTemplateCategories);
            final List<CardColor> _tmpColors;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfColors)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfColors);
            }
            _tmpColors = __modelTypeAdapters.toCardColorList(_tmp_10);
            _item.setColors(_tmpColors);
            final List<CardColorScheme> _tmpColorSchemes;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfColorSchemes)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfColorSchemes);
            }
            _tmpColorSchemes = __modelTypeAdapters.toCardColorSchemeList(_tmp_11);
            _item.setColorSchemes(_tmpColorSchemes);
            final MomentLayout _tmpLayout;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLayout);
            }
            _tmpLayout = __modelTypeAdapters.toMomentLayout(_tmp_12);
            _item.setLayout(_tmpLayout);
            final String _tmpOverlayImageUrl;
            if (_cursor.isNull(_cursorIndexOfOverlayImageUrl)) {
              _tmpOverlayImageUrl = null;
            } else {
              _tmpOverlayImageUrl = _cursor.getString(_cursorIndexOfOverlayImageUrl);
            }
            _item.setOverlayImageUrl(_tmpOverlayImageUrl);
            final Integer _tmpOverlayImageLayer;
            if (_cursor.isNull(_cursorIndexOfOverlayImageLayer)) {
              _tmpOverlayImageLayer = null;
            } else {
              _tmpOverlayImageLayer = _cursor.getInt(_cursorIndexOfOverlayImageLayer);
            }
            _item.setOverlayImageLayer(_tmpOverlayImageLayer);
            final String _tmpPatternImageUrl;
            if (_cursor.isNull(_cursorIndexOfPatternImageUrl)) {
              _tmpPatternImageUrl = null;
            } else {
              _tmpPatternImageUrl = _cursor.getString(_cursorIndexOfPatternImageUrl);
            }
            _item.setPatternImageUrl(_tmpPatternImageUrl);
            final String _tmpBgColorImageUrl;
            if (_cursor.isNull(_cursorIndexOfBgColorImageUrl)) {
              _tmpBgColorImageUrl = null;
            } else {
              _tmpBgColorImageUrl = _cursor.getString(_cursorIndexOfBgColorImageUrl);
            }
            _item.setBgColorImageUrl(_tmpBgColorImageUrl);
            final Integer _tmpBgColorImageLayer;
            if (_cursor.isNull(_cursorIndexOfBgColorImageLayer)) {
              _tmpBgColorImageLayer = null;
            } else {
              _tmpBgColorImageLayer = _cursor.getInt(_cursorIndexOfBgColorImageLayer);
            }
            _item.setBgColorImageLayer(_tmpBgColorImageLayer);
            final CardColor _tmpPermanentBackAccentColor;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPermanentBackAccentColor)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPermanentBackAccentColor);
            }
            _tmpPermanentBackAccentColor = __modelTypeAdapters.toCardColor(_tmp_13);
            _item.setPermanentBackAccentColor(_tmpPermanentBackAccentColor);
            final CardColor _tmpFontColor;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfFontColor);
            }
            _tmpFontColor = __modelTypeAdapters.toCardColor(_tmp_14);
            _item.setFontColor(_tmpFontColor);
            final CardColor _tmpLogoColor;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLogoColor)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLogoColor);
            }
            _tmpLogoColor = __modelTypeAdapters.toCardColor(_tmp_15);
            _item.setLogoColor(_tmpLogoColor);
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _item.setSortOrder(_tmpSortOrder);
            final Integer _tmpCustomLogoId;
            if (_cursor.isNull(_cursorIndexOfCustomLogoId)) {
              _tmpCustomLogoId = null;
            } else {
              _tmpCustomLogoId = _cursor.getInt(_cursorIndexOfCustomLogoId);
            }
            _item.setCustomLogoId(_tmpCustomLogoId);
            final EdgeType _tmpDefaultCardEdgeType;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfDefaultCardEdgeType)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfDefaultCardEdgeType);
            }
            _tmpDefaultCardEdgeType = __modelTypeAdapters.toEdgeType(_tmp_16);
            _item.setDefaultCardEdgeType(_tmpDefaultCardEdgeType);
            final CardType _tmpCardType;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCardType);
            }
            _tmpCardType = __modelTypeAdapters.toCardType(_tmp_17);
            _item.setCardType(_tmpCardType);
            final boolean _tmpIsSmartTemplate;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsSmartTemplate);
            _tmpIsSmartTemplate = _tmp_18 != 0;
            _item.setSmartTemplate(_tmpIsSmartTemplate);
            final String _tmpBackFontFamily;
            if (_cursor.isNull(_cursorIndexOfBackFontFamily)) {
              _tmpBackFontFamily = null;
            } else {
              _tmpBackFontFamily = _cursor.getString(_cursorIndexOfBackFontFamily);
            }
            _item.setBackFontFamily(_tmpBackFontFamily);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            _item.setPreviewUrl(_tmpPreviewUrl);
            final Boolean _tmpSupportsPatternBack;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSupportsPatternBack)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfSupportsPatternBack);
            }
            _tmpSupportsPatternBack = _tmp_19 == null ? null : _tmp_19 != 0;
            _item.setSupportsPatternBack(_tmpSupportsPatternBack);
            final boolean _tmpSupportsFoil;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfSupportsFoil);
            _tmpSupportsFoil = _tmp_20 != 0;
            _item.setSupportsFoil(_tmpSupportsFoil);
            final boolean _tmpBackColorForPickerIsWhite;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfBackColorForPickerIsWhite);
            _tmpBackColorForPickerIsWhite = _tmp_21 != 0;
            _item.setBackColorForPickerIsWhite(_tmpBackColorForPickerIsWhite);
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
  public LiveData<List<CardTemplate>> getCardTemplatesExcludePatternedBack(
      final boolean patternedBack, final boolean landscape) {
    final String _sql = "SELECT * FROM `cardtemplate` WHERE `isPatternedBack` = ? AND `isLandscape` = ? AND `hasPatternedBack` = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = patternedBack ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = landscape ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return __db.getInvalidationTracker().createLiveData(new String[] {"cardtemplate"}, false, new Callable<List<CardTemplate>>() {
      @Override
      @Nullable
      public List<CardTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfHasPatternedBack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPatternedBack");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "isLandscape");
          final int _cursorIndexOfIsFront = CursorUtil.getColumnIndexOrThrow(_cursor, "isFront");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIsPatternedBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isPatternedBack");
          final int _cursorIndexOfIsUploadYourOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadYourOwn");
          final int _cursorIndexOfNumImages = CursorUtil.getColumnIndexOrThrow(_cursor, "numImages");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfBleedRect = CursorUtil.getColumnIndexOrThrow(_cursor, "bleedRect");
          final int _cursorIndexOfTemplateCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCategories");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfColorSchemes = CursorUtil.getColumnIndexOrThrow(_cursor, "colorSchemes");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfOverlayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayImageUrl");
          final int _cursorIndexOfOverlayImageLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayImageLayer");
          final int _cursorIndexOfPatternImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "patternImageUrl");
          final int _cursorIndexOfBgColorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColorImageUrl");
          final int _cursorIndexOfBgColorImageLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColorImageLayer");
          final int _cursorIndexOfPermanentBackAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "permanentBackAccentColor");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfLogoColor = CursorUtil.getColumnIndexOrThrow(_cursor, "logoColor");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCustomLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "customLogoId");
          final int _cursorIndexOfDefaultCardEdgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCardEdgeType");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfIsSmartTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmartTemplate");
          final int _cursorIndexOfBackFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "backFontFamily");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfSupportsPatternBack = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsPatternBack");
          final int _cursorIndexOfSupportsFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsFoil");
          final int _cursorIndexOfBackColorForPickerIsWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "backColorForPickerIsWhite");
          final List<CardTemplate> _result = new ArrayList<CardTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CardTemplate _item;
            _item = new CardTemplate();
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasPatternedBack);
            _item.hasPatternedBack = _tmp_2 != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpIsLandscape;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLandscape);
            _tmpIsLandscape = _tmp_3 != 0;
            _item.setLandscape(_tmpIsLandscape);
            final boolean _tmpIsFront;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFront);
            _tmpIsFront = _tmp_4 != 0;
            _item.setFront(_tmpIsFront);
            final boolean _tmpActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_5 != 0;
            _item.setActive(_tmpActive);
            final boolean _tmpIsPatternedBack;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPatternedBack);
            _tmpIsPatternedBack = _tmp_6 != 0;
            _item.setPatternedBack(_tmpIsPatternedBack);
            final boolean _tmpIsUploadYourOwn;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsUploadYourOwn);
            _tmpIsUploadYourOwn = _tmp_7 != 0;
            _item.setUploadYourOwn(_tmpIsUploadYourOwn);
            final int _tmpNumImages;
            _tmpNumImages = _cursor.getInt(_cursorIndexOfNumImages);
            _item.setNumImages(_tmpNumImages);
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            _item.setHeight(_tmpHeight);
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            _item.setWidth(_tmpWidth);
            final Rect _tmpBleedRect;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBleedRect)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBleedRect);
            }
            _tmpBleedRect = __modelTypeAdapters.toRect(_tmp_8);
            _item.setBleedRect(_tmpBleedRect);
            final List<TemplateCategory> _tmpTemplateCategories;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTemplateCategories)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTemplateCategories);
            }
            _tmpTemplateCategories = __modelTypeAdapters.toTemplateCategoryList(_tmp_9);
            _item.setTemplateCategories(_tmpTemplateCategories);
            final List<CardColor> _tmpColors;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfColors)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfColors);
            }
            _tmpColors = __modelTypeAdapters.toCardColorList(_tmp_10);
            _item.setColors(_tmpColors);
            final List<CardColorScheme> _tmpColorSchemes;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfColorSchemes)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfColorSchemes);
            }
            _tmpColorSchemes = __modelTypeAdapters.toCardColorSchemeList(_tmp_11);
            _item.setColorSchemes(_tmpColorSchemes);
            final MomentLayout _tmpLayout;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLayout);
            }
            _tmpLayout = __modelTypeAdapters.toMomentLayout(_tmp_12);
            _item.setLayout(_tmpLayout);
            final String _tmpOverlayImageUrl;
            if (_cursor.isNull(_cursorIndexOfOverlayImageUrl)) {
              _tmpOverlayImageUrl = null;
            } else {
              _tmpOverlayImageUrl = _cursor.getString(_cursorIndexOfOverlayImageUrl);
            }
            _item.setOverlayImageUrl(_tmpOverlayImageUrl);
            final Integer _tmpOverlayImageLayer;
            if (_cursor.isNull(_cursorIndexOfOverlayImageLayer)) {
              _tmpOverlayImageLayer = null;
            } else {
              _tmpOverlayImageLayer = _cursor.getInt(_cursorIndexOfOverlayImageLayer);
            }
            _item.setOverlayImageLayer(_tmpOverlayImageLayer);
            final String _tmpPatternImageUrl;
            if (_cursor.isNull(_cursorIndexOfPatternImageUrl)) {
              _tmpPatternImageUrl = null;
            } else {
              _tmpPatternImageUrl = _cursor.getString(_cursorIndexOfPatternImageUrl);
            }
            _item.setPatternImageUrl(_tmpPatternImageUrl);
            final String _tmpBgColorImageUrl;
            if (_cursor.isNull(_cursorIndexOfBgColorImageUrl)) {
              _tmpBgColorImageUrl = null;
            } else {
              _tmpBgColorImageUrl = _cursor.getString(_cursorIndexOfBgColorImageUrl);
            }
            _item.setBgColorImageUrl(_tmpBgColorImageUrl);
            final Integer _tmpBgColorImageLayer;
            if (_cursor.isNull(_cursorIndexOfBgColorImageLayer)) {
              _tmpBgColorImageLayer = null;
            } else {
              _tmpBgColorImageLayer = _cursor.getInt(_cursorIndexOfBgColorImageLayer);
            }
            _item.setBgColorImageLayer(_tmpBgColorImageLayer);
            final CardColor _tmpPermanentBackAccentColor;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPermanentBackAccentColor)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPermanentBackAccentColor);
            }
            _tmpPermanentBackAccentColor = __modelTypeAdapters.toCardColor(_tmp_13);
            _item.setPermanentBackAccentColor(_tmpPermanentBackAccentColor);
            final CardColor _tmpFontColor;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfFontColor);
            }
            _tmpFontColor = __modelTypeAdapters.toCardColor(_tmp_14);
            _item.setFontColor(_tmpFontColor);
            final CardColor _tmpLogoColor;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLogoColor)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLogoColor);
            }
            _tmpLogoColor = __modelTypeAdapters.toCardColor(_tmp_15);
            _item.setLogoColor(_tmpLogoColor);
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _item.setSortOrder(_tmpSortOrder);
            final Integer _tmpCustomLogoId;
            if (_cursor.isNull(_cursorIndexOfCustomLogoId)) {
              _tmpCustomLogoId = null;
            } else {
              _tmpCustomLogoId = _cursor.getInt(_cursorIndexOfCustomLogoId);
            }
            _item.setCustomLogoId(_tmpCustomLogoId);
            final EdgeType _tmpDefaultCardEdgeType;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfDefaultCardEdgeType)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfDefaultCardEdgeType);
            }
            _tmpDefaultCardEdgeType = __modelTypeAdapters.toEdgeType(_tmp_16);
            _item.setDefaultCardEdgeType(_tmpDefaultCardEdgeType);
            final CardType _tmpCardType;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCardType);
            }
            _tmpCardType = __modelTypeAdapters.toCardType(_tmp_17);
            _item.setCardType(_tmpCardType);
            final boolean _tmpIsSmartTemplate;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsSmartTemplate);
            _tmpIsSmartTemplate = _tmp_18 != 0;
            _item.setSmartTemplate(_tmpIsSmartTemplate);
            final String _tmpBackFontFamily;
            if (_cursor.isNull(_cursorIndexOfBackFontFamily)) {
              _tmpBackFontFamily = null;
            } else {
              _tmpBackFontFamily = _cursor.getString(_cursorIndexOfBackFontFamily);
            }
            _item.setBackFontFamily(_tmpBackFontFamily);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            _item.setPreviewUrl(_tmpPreviewUrl);
            final Boolean _tmpSupportsPatternBack;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSupportsPatternBack)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfSupportsPatternBack);
            }
            _tmpSupportsPatternBack = _tmp_19 == null ? null : _tmp_19 != 0;
            _item.setSupportsPatternBack(_tmpSupportsPatternBack);
            final boolean _tmpSupportsFoil;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfSupportsFoil);
            _tmpSupportsFoil = _tmp_20 != 0;
            _item.setSupportsFoil(_tmpSupportsFoil);
            final boolean _tmpBackColorForPickerIsWhite;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfBackColorForPickerIsWhite);
            _tmpBackColorForPickerIsWhite = _tmp_21 != 0;
            _item.setBackColorForPickerIsWhite(_tmpBackColorForPickerIsWhite);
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
  public PagingSource<Integer, CardTemplate> getAllCardTemplates() {
    final String _sql = "SELECT * FROM `cardtemplate`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<CardTemplate>(_statement, __db, "cardtemplate") {
      @Override
      @NonNull
      protected List<CardTemplate> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
        final int _cursorIndexOfHasPatternedBack = CursorUtil.getColumnIndexOrThrow(cursor, "hasPatternedBack");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfIsLandscape = CursorUtil.getColumnIndexOrThrow(cursor, "isLandscape");
        final int _cursorIndexOfIsFront = CursorUtil.getColumnIndexOrThrow(cursor, "isFront");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
        final int _cursorIndexOfIsPatternedBack = CursorUtil.getColumnIndexOrThrow(cursor, "isPatternedBack");
        final int _cursorIndexOfIsUploadYourOwn = CursorUtil.getColumnIndexOrThrow(cursor, "isUploadYourOwn");
        final int _cursorIndexOfNumImages = CursorUtil.getColumnIndexOrThrow(cursor, "numImages");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
        final int _cursorIndexOfBleedRect = CursorUtil.getColumnIndexOrThrow(cursor, "bleedRect");
        final int _cursorIndexOfTemplateCategories = CursorUtil.getColumnIndexOrThrow(cursor, "templateCategories");
        final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(cursor, "colors");
        final int _cursorIndexOfColorSchemes = CursorUtil.getColumnIndexOrThrow(cursor, "colorSchemes");
        final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(cursor, "layout");
        final int _cursorIndexOfOverlayImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "overlayImageUrl");
        final int _cursorIndexOfOverlayImageLayer = CursorUtil.getColumnIndexOrThrow(cursor, "overlayImageLayer");
        final int _cursorIndexOfPatternImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "patternImageUrl");
        final int _cursorIndexOfBgColorImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "bgColorImageUrl");
        final int _cursorIndexOfBgColorImageLayer = CursorUtil.getColumnIndexOrThrow(cursor, "bgColorImageLayer");
        final int _cursorIndexOfPermanentBackAccentColor = CursorUtil.getColumnIndexOrThrow(cursor, "permanentBackAccentColor");
        final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(cursor, "fontColor");
        final int _cursorIndexOfLogoColor = CursorUtil.getColumnIndexOrThrow(cursor, "logoColor");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
        final int _cursorIndexOfCustomLogoId = CursorUtil.getColumnIndexOrThrow(cursor, "customLogoId");
        final int _cursorIndexOfDefaultCardEdgeType = CursorUtil.getColumnIndexOrThrow(cursor, "defaultCardEdgeType");
        final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "cardType");
        final int _cursorIndexOfIsSmartTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "isSmartTemplate");
        final int _cursorIndexOfBackFontFamily = CursorUtil.getColumnIndexOrThrow(cursor, "backFontFamily");
        final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(cursor, "previewUrl");
        final int _cursorIndexOfSupportsPatternBack = CursorUtil.getColumnIndexOrThrow(cursor, "supportsPatternBack");
        final int _cursorIndexOfSupportsFoil = CursorUtil.getColumnIndexOrThrow(cursor, "supportsFoil");
        final int _cursorIndexOfBackColorForPickerIsWhite = CursorUtil.getColumnIndexOrThrow(cursor, "backColorForPickerIsWhite");
        final List<CardTemplate> _result = new ArrayList<CardTemplate>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CardTemplate _item;
          _item = new CardTemplate();
          final String _tmpCategory;
          if (cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = cursor.getString(_cursorIndexOfCategory);
          }
          _item.setCategory(_tmpCategory);
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfHasPatternedBack);
          _item.hasPatternedBack = _tmp != 0;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final boolean _tmpIsLandscape;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsLandscape);
          _tmpIsLandscape = _tmp_1 != 0;
          _item.setLandscape(_tmpIsLandscape);
          final boolean _tmpIsFront;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsFront);
          _tmpIsFront = _tmp_2 != 0;
          _item.setFront(_tmpIsFront);
          final boolean _tmpActive;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp_3 != 0;
          _item.setActive(_tmpActive);
          final boolean _tmpIsPatternedBack;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsPatternedBack);
          _tmpIsPatternedBack = _tmp_4 != 0;
          _item.setPatternedBack(_tmpIsPatternedBack);
          final boolean _tmpIsUploadYourOwn;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfIsUploadYourOwn);
          _tmpIsUploadYourOwn = _tmp_5 != 0;
          _item.setUploadYourOwn(_tmpIsUploadYourOwn);
          final int _tmpNumImages;
          _tmpNumImages = cursor.getInt(_cursorIndexOfNumImages);
          _item.setNumImages(_tmpNumImages);
          final Integer _tmpHeight;
          if (cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
          }
          _item.setHeight(_tmpHeight);
          final Integer _tmpWidth;
          if (cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
          }
          _item.setWidth(_tmpWidth);
          final Rect _tmpBleedRect;
          final String _tmp_6;
          if (cursor.isNull(_cursorIndexOfBleedRect)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfBleedRect);
          }
          _tmpBleedRect = __modelTypeAdapters.toRect(_tmp_6);
          _item.setBleedRect(_tmpBleedRect);
          final List<TemplateCategory> _tmpTemplateCategories;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfTemplateCategories)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfTemplateCategories);
          }
          _tmpTemplateCategories = __modelTypeAdapters.toTemplateCategoryList(_tmp_7);
          _item.setTemplateCategories(_tmpTemplateCategories);
          final List<CardColor> _tmpColors;
          final String _tmp_8;
          if (cursor.isNull(_cursorIndexOfColors)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getString(_cursorIndexOfColors);
          }
          _tmpColors = __modelTypeAdapters.toCardColorList(_tmp_8);
          _item.setColors(_tmpColors);
          final List<CardColorScheme> _tmpColorSchemes;
          final String _tmp_9;
          if (cursor.isNull(_cursorIndexOfColorSchemes)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getString(_cursorIndexOfColorSchemes);
          }
          _tmpColorSchemes = __modelTypeAdapters.toCardColorSchemeList(_tmp_9);
          _item.setColorSchemes(_tmpColorSchemes);
          final MomentLayout _tmpLayout;
          final String _tmp_10;
          if (cursor.isNull(_cursorIndexOfLayout)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getString(_cursorIndexOfLayout);
          }
          _tmpLayout = __modelTypeAdapters.toMomentLayout(_tmp_10);
          _item.setLayout(_tmpLayout);
          final String _tmpOverlayImageUrl;
          if (cursor.isNull(_cursorIndexOfOverlayImageUrl)) {
            _tmpOverlayImageUrl = null;
          } else {
            _tmpOverlayImageUrl = cursor.getString(_cursorIndexOfOverlayImageUrl);
          }
          _item.setOverlayImageUrl(_tmpOverlayImageUrl);
          final Integer _tmpOverlayImageLayer;
          if (cursor.isNull(_cursorIndexOfOverlayImageLayer)) {
            _tmpOverlayImageLayer = null;
          } else {
            _tmpOverlayImageLayer = cursor.getInt(_cursorIndexOfOverlayImageLayer);
          }
          _item.setOverlayImageLayer(_tmpOverlayImageLayer);
          final String _tmpPatternImageUrl;
          if (cursor.isNull(_cursorIndexOfPatternImageUrl)) {
            _tmpPatternImageUrl = null;
          } else {
            _tmpPatternImageUrl = cursor.getString(_cursorIndexOfPatternImageUrl);
          }
          _item.setPatternImageUrl(_tmpPatternImageUrl);
          final String _tmpBgColorImageUrl;
          if (cursor.isNull(_cursorIndexOfBgColorImageUrl)) {
            _tmpBgColorImageUrl = null;
          } else {
            _tmpBgColorImageUrl = cursor.getString(_cursorIndexOfBgColorImageUrl);
          }
          _item.setBgColorImageUrl(_tmpBgColorImageUrl);
          final Integer _tmpBgColorImageLayer;
          if (cursor.isNull(_cursorIndexOfBgColorImageLayer)) {
            _tmpBgColorImageLayer = null;
          } else {
            _tmpBgColorImageLayer = cursor.getInt(_cursorIndexOfBgColorImageLayer);
          }
          _item.setBgColorImageLayer(_tmpBgColorImageLayer);
          final CardColor _tmpPermanentBackAccentColor;
          final String _tmp_11;
          if (cursor.isNull(_cursorIndexOfPermanentBackAccentColor)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = cursor.getString(_cursorIndexOfPermanentBackAccentColor);
          }
          _tmpPermanentBackAccentColor = __modelTypeAdapters.toCardColor(_tmp_11);
          _item.setPermanentBackAccentColor(_tmpPermanentBackAccentColor);
          final CardColor _tmpFontColor;
          final String _tmp_12;
          if (cursor.isNull(_cursorIndexOfFontColor)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = cursor.getString(_cursorIndexOfFontColor);
          }
          _tmpFontColor = __modelTypeAdapters.toCardColor(_tmp_12);
          _item.setFontColor(_tmpFontColor);
          final CardColor _tmpLogoColor;
          final String _tmp_13;
          if (cursor.isNull(_cursorIndexOfLogoColor)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = cursor.getString(_cursorIndexOfLogoColor);
          }
          _tmpLogoColor = __modelTypeAdapters.toCardColor(_tmp_13);
          _item.setLogoColor(_tmpLogoColor);
          final Integer _tmpSortOrder;
          if (cursor.isNull(_cursorIndexOfSortOrder)) {
            _tmpSortOrder = null;
          } else {
            _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
          }
          _item.setSortOrder(_tmpSortOrder);
          final Integer _tmpCustomLogoId;
          if (cursor.isNull(_cursorIndexOfCustomLogoId)) {
            _tmpCustomLogoId = null;
          } else {
            _tmpCustomLogoId = cursor.getInt(_cursorIndexOfCustomLogoId);
          }
          _item.setCustomLogoId(_tmpCustomLogoId);
          final EdgeType _tmpDefaultCardEdgeType;
          final String _tmp_14;
          if (cursor.isNull(_cursorIndexOfDefaultCardEdgeType)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = cursor.getString(_cursorIndexOfDefaultCardEdgeType);
          }
          _tmpDefaultCardEdgeType = __modelTypeAdapters.toEdgeType(_tmp_14);
          _item.setDefaultCardEdgeType(_tmpDefaultCardEdgeType);
          final CardType _tmpCardType;
          final String _tmp_15;
          if (cursor.isNull(_cursorIndexOfCardType)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = cursor.getString(_cursorIndexOfCardType);
          }
          _tmpCardType = __modelTypeAdapters.toCardType(_tmp_15);
          _item.setCardType(_tmpCardType);
          final boolean _tmpIsSmartTemplate;
          final int _tmp_16;
          _tmp_16 = cursor.getInt(_cursorIndexOfIsSmartTemplate);
          _tmpIsSmartTemplate = _tmp_16 != 0;
          _item.setSmartTemplate(_tmpIsSmartTemplate);
          final String _tmpBackFontFamily;
          if (cursor.isNull(_cursorIndexOfBackFontFamily)) {
            _tmpBackFontFamily = null;
          } else {
            _tmpBackFontFamily = cursor.getString(_cursorIndexOfBackFontFamily);
          }
          _item.setBackFontFamily(_tmpBackFontFamily);
          final String _tmpPreviewUrl;
          if (cursor.isNull(_cursorIndexOfPreviewUrl)) {
            _tmpPreviewUrl = null;
          } else {
            _tmpPreviewUrl = cursor.getString(_cursorIndexOfPreviewUrl);
          }
          _item.setPreviewUrl(_tmpPreviewUrl);
          final Boolean _tmpSupportsPatternBack;
          final Integer _tmp_17;
          if (cursor.isNull(_cursorIndexOfSupportsPatternBack)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = cursor.getInt(_cursorIndexOfSupportsPatternBack);
          }
          _tmpSupportsPatternBack = _tmp_17 == null ? null : _tmp_17 != 0;
          _item.setSupportsPatternBack(_tmpSupportsPatternBack);
          final boolean _tmpSupportsFoil;
          final int _tmp_18;
          _tmp_18 = cursor.getInt(_cursorIndexOfSupportsFoil);
          _tmpSupportsFoil = _tmp_18 != 0;
          _item.setSupportsFoil(_tmpSupportsFoil);
          final boolean _tmpBackColorForPickerIsWhite;
          final int _tmp_19;
          _tmp_19 = cursor.getInt(_cursorIndexOfBackColorForPickerIsWhite);
          _tmpBackColorForPickerIsWhite = _tmp_19 != 0;
          _item.setBackColorForPickerIsWhite(_tmpBackColorForPickerIsWhite);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, CardTemplate> getCardTemplatesByCategory(final String category) {
    final String _sql = "SELECT * FROM `cardtemplate` WHERE `templateCategories` LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    return new LimitOffsetPagingSource<CardTemplate>(_statement, __db, "cardtemplate") {
      @Override
      @NonNull
      protected List<CardTemplate> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
        final int _cursorIndexOfHasPatternedBack = CursorUtil.getColumnIndexOrThrow(cursor, "hasPatternedBack");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfIsLandscape = CursorUtil.getColumnIndexOrThrow(cursor, "isLandscape");
        final int _cursorIndexOfIsFront = CursorUtil.getColumnIndexOrThrow(cursor, "isFront");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
        final int _cursorIndexOfIsPatternedBack = CursorUtil.getColumnIndexOrThrow(cursor, "isPatternedBack");
        final int _cursorIndexOfIsUploadYourOwn = CursorUtil.getColumnIndexOrThrow(cursor, "isUploadYourOwn");
        final int _cursorIndexOfNumImages = CursorUtil.getColumnIndexOrThrow(cursor, "numImages");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
        final int _cursorIndexOfBleedRect = CursorUtil.getColumnIndexOrThrow(cursor, "bleedRect");
        final int _cursorIndexOfTemplateCategories = CursorUtil.getColumnIndexOrThrow(cursor, "templateCategories");
        final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(cursor, "colors");
        final int _cursorIndexOfColorSchemes = CursorUtil.getColumnIndexOrThrow(cursor, "colorSchemes");
        final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(cursor, "layout");
        final int _cursorIndexOfOverlayImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "overlayImageUrl");
        final int _cursorIndexOfOverlayImageLayer = CursorUtil.getColumnIndexOrThrow(cursor, "overlayImageLayer");
        final int _cursorIndexOfPatternImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "patternImageUrl");
        final int _cursorIndexOfBgColorImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "bgColorImageUrl");
        final int _cursorIndexOfBgColorImageLayer = CursorUtil.getColumnIndexOrThrow(cursor, "bgColorImageLayer");
        final int _cursorIndexOfPermanentBackAccentColor = CursorUtil.getColumnIndexOrThrow(cursor, "permanentBackAccentColor");
        final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(cursor, "fontColor");
        final int _cursorIndexOfLogoColor = CursorUtil.getColumnIndexOrThrow(cursor, "logoColor");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
        final int _cursorIndexOfCustomLogoId = CursorUtil.getColumnIndexOrThrow(cursor, "customLogoId");
        final int _cursorIndexOfDefaultCardEdgeType = CursorUtil.getColumnIndexOrThrow(cursor, "defaultCardEdgeType");
        final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "cardType");
        final int _cursorIndexOfIsSmartTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "isSmartTemplate");
        final int _cursorIndexOfBackFontFamily = CursorUtil.getColumnIndexOrThrow(cursor, "backFontFamily");
        final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(cursor, "previewUrl");
        final int _cursorIndexOfSupportsPatternBack = CursorUtil.getColumnIndexOrThrow(cursor, "supportsPatternBack");
        final int _cursorIndexOfSupportsFoil = CursorUtil.getColumnIndexOrThrow(cursor, "supportsFoil");
        final int _cursorIndexOfBackColorForPickerIsWhite = CursorUtil.getColumnIndexOrThrow(cursor, "backColorForPickerIsWhite");
        final List<CardTemplate> _result = new ArrayList<CardTemplate>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CardTemplate _item;
          _item = new CardTemplate();
          final String _tmpCategory;
          if (cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = cursor.getString(_cursorIndexOfCategory);
          }
          _item.setCategory(_tmpCategory);
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfHasPatternedBack);
          _item.hasPatternedBack = _tmp != 0;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final boolean _tmpIsLandscape;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsLandscape);
          _tmpIsLandscape = _tmp_1 != 0;
          _item.setLandscape(_tmpIsLandscape);
          final boolean _tmpIsFront;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsFront);
          _tmpIsFront = _tmp_2 != 0;
          _item.setFront(_tmpIsFront);
          final boolean _tmpActive;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp_3 != 0;
          _item.setActive(_tmpActive);
          final boolean _tmpIsPatternedBack;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsPatternedBack);
          _tmpIsPatternedBack = _tmp_4 != 0;
          _item.setPatternedBack(_tmpIsPatternedBack);
          final boolean _tmpIsUploadYourOwn;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfIsUploadYourOwn);
          _tmpIsUploadYourOwn = _tmp_5 != 0;
          _item.setUploadYourOwn(_tmpIsUploadYourOwn);
          final int _tmpNumImages;
          _tmpNumImages = cursor.getInt(_cursorIndexOfNumImages);
          _item.setNumImages(_tmpNumImages);
          final Integer _tmpHeight;
          if (cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
          }
          _item.setHeight(_tmpHeight);
          final Integer _tmpWidth;
          if (cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
          }
          _item.setWidth(_tmpWidth);
          final Rect _tmpBleedRect;
          final String _tmp_6;
          if (cursor.isNull(_cursorIndexOfBleedRect)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfBleedRect);
          }
          _tmpBleedRect = __modelTypeAdapters.toRect(_tmp_6);
          _item.setBleedRect(_tmpBleedRect);
          final List<TemplateCategory> _tmpTemplateCategories;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfTemplateCategories)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfTemplateCategories);
          }
          _tmpTemplateCategories = __modelTypeAdapters.toTemplateCategoryList(_tmp_7);
          _item.setTemplateCategories(_tmpTemplateCategories);
          final List<CardColor> _tmpColors;
          final String _tmp_8;
          if (cursor.isNull(_cursorIndexOfColors)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getString(_cursorIndexOfColors);
          }
          _tmpColors = __modelTypeAdapters.toCardColorList(_tmp_8);
          _item.setColors(_tmpColors);
          final List<CardColorScheme> _tmpColorSchemes;
          final String _tmp_9;
          if (cursor.isNull(_cursorIndexOfColorSchemes)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getString(_cursorIndexOfColorSchemes);
          }
          _tmpColorSchemes = __modelTypeAdapters.toCardColorSchemeList(_tmp_9);
          _item.setColorSchemes(_tmpColorSchemes);
          final MomentLayout _tmpLayout;
          final String _tmp_10;
          if (cursor.isNull(_cursorIndexOfLayout)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getString(_cursorIndexOfLayout);
          }
          _tmpLayout = __modelTypeAdapters.toMomentLayout(_tmp_10);
          _item.setLayout(_tmpLayout);
          final String _tmpOverlayImageUrl;
          if (cursor.isNull(_cursorIndexOfOverlayImageUrl)) {
            _tmpOverlayImageUrl = null;
          } else {
            _tmpOverlayImageUrl = cursor.getString(_cursorIndexOfOverlayImageUrl);
          }
          _item.setOverlayImageUrl(_tmpOverlayImageUrl);
          final Integer _tmpOverlayImageLayer;
          if (cursor.isNull(_cursorIndexOfOverlayImageLayer)) {
            _tmpOverlayImageLayer = null;
          } else {
            _tmpOverlayImageLayer = cursor.getInt(_cursorIndexOfOverlayImageLayer);
          }
          _item.setOverlayImageLayer(_tmpOverlayImageLayer);
          final String _tmpPatternImageUrl;
          if (cursor.isNull(_cursorIndexOfPatternImageUrl)) {
            _tmpPatternImageUrl = null;
          } else {
            _tmpPatternImageUrl = cursor.getString(_cursorIndexOfPatternImageUrl);
          }
          _item.setPatternImageUrl(_tmpPatternImageUrl);
          final String _tmpBgColorImageUrl;
          if (cursor.isNull(_cursorIndexOfBgColorImageUrl)) {
            _tmpBgColorImageUrl = null;
          } else {
            _tmpBgColorImageUrl = cursor.getString(_cursorIndexOfBgColorImageUrl);
          }
          _item.setBgColorImageUrl(_tmpBgColorImageUrl);
          final Integer _tmpBgColorImageLayer;
          if (cursor.isNull(_cursorIndexOfBgColorImageLayer)) {
            _tmpBgColorImageLayer = null;
          } else {
            _tmpBgColorImageLayer = cursor.getInt(_cursorIndexOfBgColorImageLayer);
          }
          _item.setBgColorImageLayer(_tmpBgColorImageLayer);
          final CardColor _tmpPermanentBackAccentColor;
          final String _tmp_11;
          if (cursor.isNull(_cursorIndexOfPermanentBackAccentColor)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = cursor.getString(_cursorIndexOfPermanentBackAccentColor);
          }
          _tmpPermanentBackAccentColor = __modelTypeAdapters.toCardColor(_tmp_11);
          _item.setPermanentBackAccentColor(_tmpPermanentBackAccentColor);
          final CardColor _tmpFontColor;
          final String _tmp_12;
          if (cursor.isNull(_cursorIndexOfFontColor)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = cursor.getString(_cursorIndexOfFontColor);
          }
          _tmpFontColor = __modelTypeAdapters.toCardColor(_tmp_12);
          _item.setFontColor(_tmpFontColor);
          final CardColor _tmpLogoColor;
          final String _tmp_13;
          if (cursor.isNull(_cursorIndexOfLogoColor)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = cursor.getString(_cursorIndexOfLogoColor);
          }
          _tmpLogoColor = __modelTypeAdapters.toCardColor(_tmp_13);
          _item.setLogoColor(_tmpLogoColor);
          final Integer _tmpSortOrder;
          if (cursor.isNull(_cursorIndexOfSortOrder)) {
            _tmpSortOrder = null;
          } else {
            _tmpSortOrder = cursor.getInt(_cursorIndexOfSortOrder);
          }
          _item.setSortOrder(_tmpSortOrder);
          final Integer _tmpCustomLogoId;
          if (cursor.isNull(_cursorIndexOfCustomLogoId)) {
            _tmpCustomLogoId = null;
          } else {
            _tmpCustomLogoId = cursor.getInt(_cursorIndexOfCustomLogoId);
          }
          _item.setCustomLogoId(_tmpCustomLogoId);
          final EdgeType _tmpDefaultCardEdgeType;
          final String _tmp_14;
          if (cursor.isNull(_cursorIndexOfDefaultCardEdgeType)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = cursor.getString(_cursorIndexOfDefaultCardEdgeType);
          }
          _tmpDefaultCardEdgeType = __modelTypeAdapters.toEdgeType(_tmp_14);
          _item.setDefaultCardEdgeType(_tmpDefaultCardEdgeType);
          final CardType _tmpCardType;
          final String _tmp_15;
          if (cursor.isNull(_cursorIndexOfCardType)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = cursor.getString(_cursorIndexOfCardType);
          }
          _tmpCardType = __modelTypeAdapters.toCardType(_tmp_15);
          _item.setCardType(_tmpCardType);
          final boolean _tmpIsSmartTemplate;
          final int _tmp_16;
          _tmp_16 = cursor.getInt(_cursorIndexOfIsSmartTemplate);
          _tmpIsSmartTemplate = _tmp_16 != 0;
          _item.setSmartTemplate(_tmpIsSmartTemplate);
          final String _tmpBackFontFamily;
          if (cursor.isNull(_cursorIndexOfBackFontFamily)) {
            _tmpBackFontFamily = null;
          } else {
            _tmpBackFontFamily = cursor.getString(_cursorIndexOfBackFontFamily);
          }
          _item.setBackFontFamily(_tmpBackFontFamily);
          final String _tmpPreviewUrl;
          if (cursor.isNull(_cursorIndexOfPreviewUrl)) {
            _tmpPreviewUrl = null;
          } else {
            _tmpPreviewUrl = cursor.getString(_cursorIndexOfPreviewUrl);
          }
          _item.setPreviewUrl(_tmpPreviewUrl);
          final Boolean _tmpSupportsPatternBack;
          final Integer _tmp_17;
          if (cursor.isNull(_cursorIndexOfSupportsPatternBack)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = cursor.getInt(_cursorIndexOfSupportsPatternBack);
          }
          _tmpSupportsPatternBack = _tmp_17 == null ? null : _tmp_17 != 0;
          _item.setSupportsPatternBack(_tmpSupportsPatternBack);
          final boolean _tmpSupportsFoil;
          final int _tmp_18;
          _tmp_18 = cursor.getInt(_cursorIndexOfSupportsFoil);
          _tmpSupportsFoil = _tmp_18 != 0;
          _item.setSupportsFoil(_tmpSupportsFoil);
          final boolean _tmpBackColorForPickerIsWhite;
          final int _tmp_19;
          _tmp_19 = cursor.getInt(_cursorIndexOfBackColorForPickerIsWhite);
          _tmpBackColorForPickerIsWhite = _tmp_19 != 0;
          _item.setBackColorForPickerIsWhite(_tmpBackColorForPickerIsWhite);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public LiveData<CardTemplate> getCardTemplateById(final int id) {
    final String _sql = "SELECT * FROM `cardtemplate` WHERE `id` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"cardtemplate"}, false, new Callable<CardTemplate>() {
      @Override
      @Nullable
      public CardTemplate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfHasPatternedBack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPatternedBack");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "isLandscape");
          final int _cursorIndexOfIsFront = CursorUtil.getColumnIndexOrThrow(_cursor, "isFront");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIsPatternedBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isPatternedBack");
          final int _cursorIndexOfIsUploadYourOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadYourOwn");
          final int _cursorIndexOfNumImages = CursorUtil.getColumnIndexOrThrow(_cursor, "numImages");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfBleedRect = CursorUtil.getColumnIndexOrThrow(_cursor, "bleedRect");
          final int _cursorIndexOfTemplateCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCategories");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfColorSchemes = CursorUtil.getColumnIndexOrThrow(_cursor, "colorSchemes");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfOverlayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayImageUrl");
          final int _cursorIndexOfOverlayImageLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayImageLayer");
          final int _cursorIndexOfPatternImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "patternImageUrl");
          final int _cursorIndexOfBgColorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColorImageUrl");
          final int _cursorIndexOfBgColorImageLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColorImageLayer");
          final int _cursorIndexOfPermanentBackAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "permanentBackAccentColor");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfLogoColor = CursorUtil.getColumnIndexOrThrow(_cursor, "logoColor");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCustomLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "customLogoId");
          final int _cursorIndexOfDefaultCardEdgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCardEdgeType");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfIsSmartTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmartTemplate");
          final int _cursorIndexOfBackFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "backFontFamily");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfSupportsPatternBack = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsPatternBack");
          final int _cursorIndexOfSupportsFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsFoil");
          final int _cursorIndexOfBackColorForPickerIsWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "backColorForPickerIsWhite");
          final CardTemplate _result;
          if (_cursor.moveToFirst()) {
            _result = new CardTemplate();
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _result.setCategory(_tmpCategory);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPatternedBack);
            _result.hasPatternedBack = _tmp != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final boolean _tmpIsLandscape;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLandscape);
            _tmpIsLandscape = _tmp_1 != 0;
            _result.setLandscape(_tmpIsLandscape);
            final boolean _tmpIsFront;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFront);
            _tmpIsFront = _tmp_2 != 0;
            _result.setFront(_tmpIsFront);
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            _result.setActive(_tmpActive);
            final boolean _tmpIsPatternedBack;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPatternedBack);
            _tmpIsPatternedBack = _tmp_4 != 0;
            _result.setPatternedBack(_tmpIsPatternedBack);
            final boolean _tmpIsUploadYourOwn;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsUploadYourOwn);
            _tmpIsUploadYourOwn = _tmp_5 != 0;
            _result.setUploadYourOwn(_tmpIsUploadYourOwn);
            final int _tmpNumImages;
            _tmpNumImages = _cursor.getInt(_cursorIndexOfNumImages);
            _result.setNumImages(_tmpNumImages);
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            _result.setHeight(_tmpHeight);
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            _result.setWidth(_tmpWidth);
            final Rect _tmpBleedRect;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBleedRect)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBleedRect);
            }
            _tmpBleedRect = __modelTypeAdapters.toRect(_tmp_6);
            _result.setBleedRect(_tmpBleedRect);
            final List<TemplateCategory> _tmpTemplateCategories;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTemplateCategories)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTemplateCategories);
            }
            _tmpTemplateCategories = __modelTypeAdapters.toTemplateCategoryList(_tmp_7);
            _result.setTemplateCategories(_tmpTemplateCategories);
            final List<CardColor> _tmpColors;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfColors)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfColors);
            }
            _tmpColors = __modelTypeAdapters.toCardColorList(_tmp_8);
            _result.setColors(_tmpColors);
            final List<CardColorScheme> _tmpColorSchemes;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfColorSchemes)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfColorSchemes);
            }
            _tmpColorSchemes = __modelTypeAdapters.toCardColorSchemeList(_tmp_9);
            _result.setColorSchemes(_tmpColorSchemes);
            final MomentLayout _tmpLayout;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLayout);
            }
            _tmpLayout = __modelTypeAdapters.toMomentLayout(_tmp_10);
            _result.setLayout(_tmpLayout);
            final String _tmpOverlayImageUrl;
            if (_cursor.isNull(_cursorIndexOfOverlayImageUrl)) {
              _tmpOverlayImageUrl = null;
            } else {
              _tmpOverlayImageUrl = _cursor.getString(_cursorIndexOfOverlayImageUrl);
            }
            _result.setOverlayImageUrl(_tmpOverlayImageUrl);
            final Integer _tmpOverlayImageLayer;
            if (_cursor.isNull(_cursorIndexOfOverlayImageLayer)) {
              _tmpOverlayImageLayer = null;
            } else {
              _tmpOverlayImageLayer = _cursor.getInt(_cursorIndexOfOverlayImageLayer);
            }
            _result.setOverlayImageLayer(_tmpOverlayImageLayer);
            final String _tmpPatternImageUrl;
            if (_cursor.isNull(_cursorIndexOfPatternImageUrl)) {
              _tmpPatternImageUrl = null;
            } else {
              _tmpPatternImageUrl = _cursor.getString(_cursorIndexOfPatternImageUrl);
            }
            _result.setPatternImageUrl(_tmpPatternImageUrl);
            final String _tmpBgColorImageUrl;
            if (_cursor.isNull(_cursorIndexOfBgColorImageUrl)) {
              _tmpBgColorImageUrl = null;
            } else {
              _tmpBgColorImageUrl = _cursor.getString(_cursorIndexOfBgColorImageUrl);
            }
            _result.setBgColorImageUrl(_tmpBgColorImageUrl);
            final Integer _tmpBgColorImageLayer;
            if (_cursor.isNull(_cursorIndexOfBgColorImageLayer)) {
              _tmpBgColorImageLayer = null;
            } else {
              _tmpBgColorImageLayer = _cursor.getInt(_cursorIndexOfBgColorImageLayer);
            }
            _result.setBgColorImageLayer(_tmpBgColorImageLayer);
            final CardColor _tmpPermanentBackAccentColor;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPermanentBackAccentColor)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPermanentBackAccentColor);
            }
            _tmpPermanentBackAccentColor = __modelTypeAdapters.toCardColor(_tmp_11);
            _result.setPermanentBackAccentColor(_tmpPermanentBackAccentColor);
            final CardColor _tmpFontColor;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfFontColor);
            }
            _tmpFontColor = __modelTypeAdapters.toCardColor(_tmp_12);
            _result.setFontColor(_tmpFontColor);
            final CardColor _tmpLogoColor;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfLogoColor)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfLogoColor);
            }
            _tmpLogoColor = __modelTypeAdapters.toCardColor(_tmp_13);
            _result.setLogoColor(_tmpLogoColor);
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            _result.setSortOrder(_tmpSortOrder);
            final Integer _tmpCustomLogoId;
            if (_cursor.isNull(_cursorIndexOfCustomLogoId)) {
              _tmpCustomLogoId = null;
            } else {
              _tmpCustomLogoId = _cursor.getInt(_cursorIndexOfCustomLogoId);
            }
            _result.setCustomLogoId(_tmpCustomLogoId);
            final EdgeType _tmpDefaultCardEdgeType;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfDefaultCardEdgeType)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfDefaultCardEdgeType);
            }
            _tmpDefaultCardEdgeType = __modelTypeAdapters.toEdgeType(_tmp_14);
            _result.setDefaultCardEdgeType(_tmpDefaultCardEdgeType);
            final CardType _tmpCardType;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCardType);
            }
            _tmpCardType = __modelTypeAdapters.toCardType(_tmp_15);
            _result.setCardType(_tmpCardType);
            final boolean _tmpIsSmartTemplate;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsSmartTemplate);
            _tmpIsSmartTemplate = _tmp_16 != 0;
            _result.setSmartTemplate(_tmpIsSmartTemplate);
            final String _tmpBackFontFamily;
            if (_cursor.isNull(_cursorIndexOfBackFontFamily)) {
              _tmpBackFontFamily = null;
            } else {
              _tmpBackFontFamily = _cursor.getString(_cursorIndexOfBackFontFamily);
            }
            _result.setBackFontFamily(_tmpBackFontFamily);
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            _result.setPreviewUrl(_tmpPreviewUrl);
            final Boolean _tmpSupportsPatternBack;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfSupportsPatternBack)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfSupportsPatternBack);
            }
            _tmpSupportsPatternBack = _tmp_17 == null ? null : _tmp_17 != 0;
            _result.setSupportsPatternBack(_tmpSupportsPatternBack);
            final boolean _tmpSupportsFoil;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfSupportsFoil);
            _tmpSupportsFoil = _tmp_18 != 0;
            _result.setSupportsFoil(_tmpSupportsFoil);
            final boolean _tmpBackColorForPickerIsWhite;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfBackColorForPickerIsWhite);
            _tmpBackColorForPickerIsWhite = _tmp_19 != 0;
            _result.setBackColorForPickerIsWhite(_tmpBackColorForPickerIsWhite);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
