package com.bratevex.models.room.dao.groups;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import com.bratevex.models.room.dao.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.BookSize;
import com.bratevex.models.enums.GroupCategory;
import com.bratevex.models.enums.PageLayoutType;
import com.bratevex.models.enums.PillColor;
import com.bratevex.models.enums.PillType;
import com.bratevex.models.room.model.ModelTypeAdapters;
import com.bratevex.models.room.model.books.Book;
import com.bratevex.models.room.model.common.Date;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.models.room.model.groups.Notification;
import com.bratevex.models.room.model.media.Media;
import com.bratevex.models.room.model.users.Person;
import com.google.gson.JsonObject;
import java.lang.Boolean;
import java.lang.Class;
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
public final class GroupDao_Impl implements GroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  private final ModelTypeAdapters __modelTypeAdapters = new ModelTypeAdapters();

  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContributorCount;

  public GroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `group` (`id`,`title`,`publicId`,`isCustomTitle`,`owner`,`people`,`isPushOn`,`book`,`coverMedia`,`coverUrl`,`skewyUrl`,`loadingSkewyUrl`,`bookInfoLoadingSkewyUrl`,`dateCreated`,`type`,`volumeCoverUrls`,`volumeCount`,`orderQuantity`,`downloadsId`,`totalPageCount`,`contributorCount`,`pagesPerVolume`,`groupCategory`,`isSuggested`,`isSubscribed`,`isSingleOrdered`,`excludedPageCount`,`isDisplayNameAndProfileImageOn`,`publicUrl`,`shareUrl`,`isDisplayCaptionOn`,`isDisplayDateOn`,`isDisplayTimeOn`,`isInstagramTagOn`,`isDisplayFrontTitleOn`,`isDisplayLocationOn`,`showOrderHistory`,`tags`,`inviteLink`,`lastNotification`,`customBookPageLimit`,`minimumPageCount`,`instagramToken`,`unreadCount`,`numberPhotosSyncing`,`numberPhotosErrored`,`isSyncing`,`isHardcoverPreviewOn`,`properties`,`lockedStatusText`,`hasPrintPack`,`hasCustomGuts`,`isEmpty`,`selected`,`position`,`booksRequested`,`pageIndex`,`notificationText`,`notificationDate`,`statusText`,`pillType`,`pillImageResource`,`pillText`,`pillPrice`,`pillColor`,`customCoverTemplateId`,`bookSize`,`activeCoverBundleId`,`activeCoverBundleName`,`firstUnlockedVolume`,`groupsOfSameCategoryCount`,`skinnyBook`,`defaultPageLayout`,`hardcover`,`coverColorId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Group entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getPublicId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPublicId());
        }
        final int _tmp = entity.isCustomTitle() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final String _tmp_1 = __modelTypeAdapters.fromPerson(entity.getOwner());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromPersonList(entity.getPeople());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final Integer _tmp_3 = entity.isPushOn() == null ? null : (entity.isPushOn() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromBook(entity.getBook());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final String _tmp_5 = __modelTypeAdapters.fromMedia(entity.getCoverMedia());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCoverUrl());
        }
        if (entity.getSkewyUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSkewyUrl());
        }
        if (entity.getLoadingSkewyUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLoadingSkewyUrl());
        }
        if (entity.getBookInfoLoadingSkewyUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBookInfoLoadingSkewyUrl());
        }
        final String _tmp_6 = __modelTypeAdapters.fromDate(entity.getDateCreated());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        final String _tmp_7 = __modelTypeAdapters.fromBookCreationModelType(entity.getType());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
        final String _tmp_8 = __modelTypeAdapters.fromStringList(entity.getVolumeCoverUrls());
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_8);
        }
        statement.bindLong(17, entity.getVolumeCount());
        statement.bindLong(18, entity.getOrderQuantity());
        if (entity.getDownloadsId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getDownloadsId());
        }
        if (entity.getTotalPageCount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getTotalPageCount());
        }
        statement.bindLong(21, entity.getContributorCount());
        if (entity.getPagesPerVolume() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getPagesPerVolume());
        }
        if (entity.getGroupCategory() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, __GroupCategory_enumToString(entity.getGroupCategory()));
        }
        final int _tmp_9 = entity.isSuggested() ? 1 : 0;
        statement.bindLong(24, _tmp_9);
        final Integer _tmp_10 = entity.isSubscribed() == null ? null : (entity.isSubscribed() ? 1 : 0);
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_10);
        }
        final Integer _tmp_11 = entity.isSingleOrdered() == null ? null : (entity.isSingleOrdered() ? 1 : 0);
        if (_tmp_11 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_11);
        }
        if (entity.getExcludedPageCount() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getExcludedPageCount());
        }
        final Integer _tmp_12 = entity.isDisplayNameAndProfileImageOn() == null ? null : (entity.isDisplayNameAndProfileImageOn() ? 1 : 0);
        if (_tmp_12 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_12);
        }
        if (entity.getPublicUrl() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getPublicUrl());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getShareUrl());
        }
        final Integer _tmp_13 = entity.isDisplayCaptionOn() == null ? null : (entity.isDisplayCaptionOn() ? 1 : 0);
        if (_tmp_13 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_13);
        }
        final Integer _tmp_14 = entity.isDisplayDateOn() == null ? null : (entity.isDisplayDateOn() ? 1 : 0);
        if (_tmp_14 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_14);
        }
        final Integer _tmp_15 = entity.isDisplayTimeOn() == null ? null : (entity.isDisplayTimeOn() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_15);
        }
        final Integer _tmp_16 = entity.isInstagramTagOn() == null ? null : (entity.isInstagramTagOn() ? 1 : 0);
        if (_tmp_16 == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp_16);
        }
        final Integer _tmp_17 = entity.isDisplayFrontTitleOn() == null ? null : (entity.isDisplayFrontTitleOn() ? 1 : 0);
        if (_tmp_17 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_17);
        }
        final Integer _tmp_18 = entity.isDisplayLocationOn() == null ? null : (entity.isDisplayLocationOn() ? 1 : 0);
        if (_tmp_18 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_18);
        }
        final Integer _tmp_19 = entity.getShowOrderHistory() == null ? null : (entity.getShowOrderHistory() ? 1 : 0);
        if (_tmp_19 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_19);
        }
        final String _tmp_20 = __modelTypeAdapters.fromStringList(entity.getTags());
        if (_tmp_20 == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmp_20);
        }
        if (entity.getInviteLink() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getInviteLink());
        }
        final String _tmp_21 = __modelTypeAdapters.fromNotification(entity.getLastNotification());
        if (_tmp_21 == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, _tmp_21);
        }
        if (entity.getCustomBookPageLimit() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getCustomBookPageLimit());
        }
        if (entity.getMinimumPageCount() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getMinimumPageCount());
        }
        if (entity.getInstagramToken() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getInstagramToken());
        }
        statement.bindLong(44, entity.getUnreadCount());
        statement.bindLong(45, entity.getNumberPhotosSyncing());
        statement.bindLong(46, entity.getNumberPhotosErrored());
        final int _tmp_22 = entity.isSyncing() ? 1 : 0;
        statement.bindLong(47, _tmp_22);
        final int _tmp_23 = entity.isHardcoverPreviewOn() ? 1 : 0;
        statement.bindLong(48, _tmp_23);
        final String _tmp_24 = __modelTypeAdapters.fromJsonObject(entity.getProperties());
        if (_tmp_24 == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, _tmp_24);
        }
        if (entity.getLockedStatusText() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getLockedStatusText());
        }
        final int _tmp_25 = entity.getHasPrintPack() ? 1 : 0;
        statement.bindLong(51, _tmp_25);
        final int _tmp_26 = entity.getHasCustomGuts() ? 1 : 0;
        statement.bindLong(52, _tmp_26);
        final int _tmp_27 = entity.isEmpty() ? 1 : 0;
        statement.bindLong(53, _tmp_27);
        final int _tmp_28 = entity.getSelected() ? 1 : 0;
        statement.bindLong(54, _tmp_28);
        statement.bindLong(55, entity.getPosition());
        final int _tmp_29 = entity.getBooksRequested() ? 1 : 0;
        statement.bindLong(56, _tmp_29);
        statement.bindLong(57, entity.getPageIndex());
        if (entity.getNotificationText() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getNotificationText());
        }
        if (entity.getNotificationDate() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getNotificationDate());
        }
        if (entity.getStatusText() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getStatusText());
        }
        statement.bindString(61, __PillType_enumToString(entity.getPillType()));
        statement.bindLong(62, entity.getPillImageResource());
        if (entity.getPillText() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getPillText());
        }
        if (entity.getPillPrice() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getPillPrice());
        }
        statement.bindString(65, __PillColor_enumToString(entity.getPillColor()));
        if (entity.getCustomCoverTemplateId() == null) {
          statement.bindNull(66);
        } else {
          statement.bindLong(66, entity.getCustomCoverTemplateId());
        }
        final String _tmp_30 = __modelTypeAdapters.fromBookSize(entity.getBookSize());
        if (_tmp_30 == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, _tmp_30);
        }
        if (entity.getActiveCoverBundleId() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, entity.getActiveCoverBundleId());
        }
        if (entity.getActiveCoverBundleName() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, entity.getActiveCoverBundleName());
        }
        statement.bindLong(70, entity.getFirstUnlockedVolume());
        statement.bindLong(71, entity.getGroupsOfSameCategoryCount());
        final String _tmp_31 = __modelTypeAdapters.fromBook(entity.getSkinnyBook());
        if (_tmp_31 == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, _tmp_31);
        }
        if (entity.getDefaultPageLayout() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, __PageLayoutType_enumToString(entity.getDefaultPageLayout()));
        }
        final Integer _tmp_32 = entity.getHardcover() == null ? null : (entity.getHardcover() ? 1 : 0);
        if (_tmp_32 == null) {
          statement.bindNull(74);
        } else {
          statement.bindLong(74, _tmp_32);
        }
        if (entity.getCoverColorId() == null) {
          statement.bindNull(75);
        } else {
          statement.bindLong(75, entity.getCoverColorId());
        }
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `group` SET `id` = ?,`title` = ?,`publicId` = ?,`isCustomTitle` = ?,`owner` = ?,`people` = ?,`isPushOn` = ?,`book` = ?,`coverMedia` = ?,`coverUrl` = ?,`skewyUrl` = ?,`loadingSkewyUrl` = ?,`bookInfoLoadingSkewyUrl` = ?,`dateCreated` = ?,`type` = ?,`volumeCoverUrls` = ?,`volumeCount` = ?,`orderQuantity` = ?,`downloadsId` = ?,`totalPageCount` = ?,`contributorCount` = ?,`pagesPerVolume` = ?,`groupCategory` = ?,`isSuggested` = ?,`isSubscribed` = ?,`isSingleOrdered` = ?,`excludedPageCount` = ?,`isDisplayNameAndProfileImageOn` = ?,`publicUrl` = ?,`shareUrl` = ?,`isDisplayCaptionOn` = ?,`isDisplayDateOn` = ?,`isDisplayTimeOn` = ?,`isInstagramTagOn` = ?,`isDisplayFrontTitleOn` = ?,`isDisplayLocationOn` = ?,`showOrderHistory` = ?,`tags` = ?,`inviteLink` = ?,`lastNotification` = ?,`customBookPageLimit` = ?,`minimumPageCount` = ?,`instagramToken` = ?,`unreadCount` = ?,`numberPhotosSyncing` = ?,`numberPhotosErrored` = ?,`isSyncing` = ?,`isHardcoverPreviewOn` = ?,`properties` = ?,`lockedStatusText` = ?,`hasPrintPack` = ?,`hasCustomGuts` = ?,`isEmpty` = ?,`selected` = ?,`position` = ?,`booksRequested` = ?,`pageIndex` = ?,`notificationText` = ?,`notificationDate` = ?,`statusText` = ?,`pillType` = ?,`pillImageResource` = ?,`pillText` = ?,`pillPrice` = ?,`pillColor` = ?,`customCoverTemplateId` = ?,`bookSize` = ?,`activeCoverBundleId` = ?,`activeCoverBundleName` = ?,`firstUnlockedVolume` = ?,`groupsOfSameCategoryCount` = ?,`skinnyBook` = ?,`defaultPageLayout` = ?,`hardcover` = ?,`coverColorId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Group entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getPublicId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPublicId());
        }
        final int _tmp = entity.isCustomTitle() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final String _tmp_1 = __modelTypeAdapters.fromPerson(entity.getOwner());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __modelTypeAdapters.fromPersonList(entity.getPeople());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final Integer _tmp_3 = entity.isPushOn() == null ? null : (entity.isPushOn() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        final String _tmp_4 = __modelTypeAdapters.fromBook(entity.getBook());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final String _tmp_5 = __modelTypeAdapters.fromMedia(entity.getCoverMedia());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCoverUrl());
        }
        if (entity.getSkewyUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSkewyUrl());
        }
        if (entity.getLoadingSkewyUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLoadingSkewyUrl());
        }
        if (entity.getBookInfoLoadingSkewyUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBookInfoLoadingSkewyUrl());
        }
        final String _tmp_6 = __modelTypeAdapters.fromDate(entity.getDateCreated());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        final String _tmp_7 = __modelTypeAdapters.fromBookCreationModelType(entity.getType());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
        final String _tmp_8 = __modelTypeAdapters.fromStringList(entity.getVolumeCoverUrls());
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_8);
        }
        statement.bindLong(17, entity.getVolumeCount());
        statement.bindLong(18, entity.getOrderQuantity());
        if (entity.getDownloadsId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getDownloadsId());
        }
        if (entity.getTotalPageCount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getTotalPageCount());
        }
        statement.bindLong(21, entity.getContributorCount());
        if (entity.getPagesPerVolume() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getPagesPerVolume());
        }
        if (entity.getGroupCategory() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, __GroupCategory_enumToString(entity.getGroupCategory()));
        }
        final int _tmp_9 = entity.isSuggested() ? 1 : 0;
        statement.bindLong(24, _tmp_9);
        final Integer _tmp_10 = entity.isSubscribed() == null ? null : (entity.isSubscribed() ? 1 : 0);
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_10);
        }
        final Integer _tmp_11 = entity.isSingleOrdered() == null ? null : (entity.isSingleOrdered() ? 1 : 0);
        if (_tmp_11 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_11);
        }
        if (entity.getExcludedPageCount() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getExcludedPageCount());
        }
        final Integer _tmp_12 = entity.isDisplayNameAndProfileImageOn() == null ? null : (entity.isDisplayNameAndProfileImageOn() ? 1 : 0);
        if (_tmp_12 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_12);
        }
        if (entity.getPublicUrl() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getPublicUrl());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getShareUrl());
        }
        final Integer _tmp_13 = entity.isDisplayCaptionOn() == null ? null : (entity.isDisplayCaptionOn() ? 1 : 0);
        if (_tmp_13 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_13);
        }
        final Integer _tmp_14 = entity.isDisplayDateOn() == null ? null : (entity.isDisplayDateOn() ? 1 : 0);
        if (_tmp_14 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_14);
        }
        final Integer _tmp_15 = entity.isDisplayTimeOn() == null ? null : (entity.isDisplayTimeOn() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_15);
        }
        final Integer _tmp_16 = entity.isInstagramTagOn() == null ? null : (entity.isInstagramTagOn() ? 1 : 0);
        if (_tmp_16 == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp_16);
        }
        final Integer _tmp_17 = entity.isDisplayFrontTitleOn() == null ? null : (entity.isDisplayFrontTitleOn() ? 1 : 0);
        if (_tmp_17 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_17);
        }
        final Integer _tmp_18 = entity.isDisplayLocationOn() == null ? null : (entity.isDisplayLocationOn() ? 1 : 0);
        if (_tmp_18 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_18);
        }
        final Integer _tmp_19 = entity.getShowOrderHistory() == null ? null : (entity.getShowOrderHistory() ? 1 : 0);
        if (_tmp_19 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_19);
        }
        final String _tmp_20 = __modelTypeAdapters.fromStringList(entity.getTags());
        if (_tmp_20 == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmp_20);
        }
        if (entity.getInviteLink() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getInviteLink());
        }
        final String _tmp_21 = __modelTypeAdapters.fromNotification(entity.getLastNotification());
        if (_tmp_21 == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, _tmp_21);
        }
        if (entity.getCustomBookPageLimit() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getCustomBookPageLimit());
        }
        if (entity.getMinimumPageCount() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getMinimumPageCount());
        }
        if (entity.getInstagramToken() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getInstagramToken());
        }
        statement.bindLong(44, entity.getUnreadCount());
        statement.bindLong(45, entity.getNumberPhotosSyncing());
        statement.bindLong(46, entity.getNumberPhotosErrored());
        final int _tmp_22 = entity.isSyncing() ? 1 : 0;
        statement.bindLong(47, _tmp_22);
        final int _tmp_23 = entity.isHardcoverPreviewOn() ? 1 : 0;
        statement.bindLong(48, _tmp_23);
        final String _tmp_24 = __modelTypeAdapters.fromJsonObject(entity.getProperties());
        if (_tmp_24 == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, _tmp_24);
        }
        if (entity.getLockedStatusText() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getLockedStatusText());
        }
        final int _tmp_25 = entity.getHasPrintPack() ? 1 : 0;
        statement.bindLong(51, _tmp_25);
        final int _tmp_26 = entity.getHasCustomGuts() ? 1 : 0;
        statement.bindLong(52, _tmp_26);
        final int _tmp_27 = entity.isEmpty() ? 1 : 0;
        statement.bindLong(53, _tmp_27);
        final int _tmp_28 = entity.getSelected() ? 1 : 0;
        statement.bindLong(54, _tmp_28);
        statement.bindLong(55, entity.getPosition());
        final int _tmp_29 = entity.getBooksRequested() ? 1 : 0;
        statement.bindLong(56, _tmp_29);
        statement.bindLong(57, entity.getPageIndex());
        if (entity.getNotificationText() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getNotificationText());
        }
        if (entity.getNotificationDate() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getNotificationDate());
        }
        if (entity.getStatusText() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getStatusText());
        }
        statement.bindString(61, __PillType_enumToString(entity.getPillType()));
        statement.bindLong(62, entity.getPillImageResource());
        if (entity.getPillText() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getPillText());
        }
        if (entity.getPillPrice() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getPillPrice());
        }
        statement.bindString(65, __PillColor_enumToString(entity.getPillColor()));
        if (entity.getCustomCoverTemplateId() == null) {
          statement.bindNull(66);
        } else {
          statement.bindLong(66, entity.getCustomCoverTemplateId());
        }
        final String _tmp_30 = __modelTypeAdapters.fromBookSize(entity.getBookSize());
        if (_tmp_30 == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, _tmp_30);
        }
        if (entity.getActiveCoverBundleId() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, entity.getActiveCoverBundleId());
        }
        if (entity.getActiveCoverBundleName() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, entity.getActiveCoverBundleName());
        }
        statement.bindLong(70, entity.getFirstUnlockedVolume());
        statement.bindLong(71, entity.getGroupsOfSameCategoryCount());
        final String _tmp_31 = __modelTypeAdapters.fromBook(entity.getSkinnyBook());
        if (_tmp_31 == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, _tmp_31);
        }
        if (entity.getDefaultPageLayout() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, __PageLayoutType_enumToString(entity.getDefaultPageLayout()));
        }
        final Integer _tmp_32 = entity.getHardcover() == null ? null : (entity.getHardcover() ? 1 : 0);
        if (_tmp_32 == null) {
          statement.bindNull(74);
        } else {
          statement.bindLong(74, _tmp_32);
        }
        if (entity.getCoverColorId() == null) {
          statement.bindNull(75);
        } else {
          statement.bindLong(75, entity.getCoverColorId());
        }
        statement.bindLong(76, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `group`";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContributorCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE `group` SET `contributorCount` = ? WHERE `id` = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Group item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGroup.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Group> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGroup.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final Group item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGroup.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAsync(final List<Group> list, final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfGroup.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object awaitInsert(final Group group, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGroup.insertAndReturnId(group);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public int update(final Group group) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfGroup.handle(group);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object awaitUpdateGroup(final Group group, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfGroup.handle(group);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final List<Group> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> GroupDao.super.deleteAndInsert(list, __cont), $completion);
  }

  @Override
  public Object deleteAndInsert(final Group item, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> GroupDao.super.deleteAndInsert(item, __cont), $completion);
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
  public Object updateContributorCount(final long groupId, final int contributorCount,
      final Continuation<? super Integer> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContributorCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contributorCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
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
          __preparedStmtOfUpdateContributorCount.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Flow<Group> getGroupByIdFlow(final long groupId) {
    final String _sql = "SELECT * FROM `group` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"group"}, new Callable<Group>() {
      @Override
      @NonNull
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
          final int _cursorIndexOfIsCustomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomTitle");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
          final int _cursorIndexOfIsPushOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushOn");
          final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfBookInfoLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookInfoLoadingSkewyUrl");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVolumeCoverUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCoverUrls");
          final int _cursorIndexOfVolumeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCount");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
          final int _cursorIndexOfDownloadsId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadsId");
          final int _cursorIndexOfTotalPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPageCount");
          final int _cursorIndexOfContributorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorCount");
          final int _cursorIndexOfPagesPerVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesPerVolume");
          final int _cursorIndexOfGroupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCategory");
          final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfIsSingleOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isSingleOrdered");
          final int _cursorIndexOfExcludedPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedPageCount");
          final int _cursorIndexOfIsDisplayNameAndProfileImageOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayNameAndProfileImageOn");
          final int _cursorIndexOfPublicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "publicUrl");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfIsDisplayCaptionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayCaptionOn");
          final int _cursorIndexOfIsDisplayDateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayDateOn");
          final int _cursorIndexOfIsDisplayTimeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayTimeOn");
          final int _cursorIndexOfIsInstagramTagOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstagramTagOn");
          final int _cursorIndexOfIsDisplayFrontTitleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayFrontTitleOn");
          final int _cursorIndexOfIsDisplayLocationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayLocationOn");
          final int _cursorIndexOfShowOrderHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrderHistory");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfInviteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteLink");
          final int _cursorIndexOfLastNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNotification");
          final int _cursorIndexOfCustomBookPageLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "customBookPageLimit");
          final int _cursorIndexOfMinimumPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPageCount");
          final int _cursorIndexOfInstagramToken = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramToken");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfNumberPhotosSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosSyncing");
          final int _cursorIndexOfNumberPhotosErrored = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosErrored");
          final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncing");
          final int _cursorIndexOfIsHardcoverPreviewOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcoverPreviewOn");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfLockedStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedStatusText");
          final int _cursorIndexOfHasPrintPack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrintPack");
          final int _cursorIndexOfHasCustomGuts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCustomGuts");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBooksRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "booksRequested");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfPillType = CursorUtil.getColumnIndexOrThrow(_cursor, "pillType");
          final int _cursorIndexOfPillImageResource = CursorUtil.getColumnIndexOrThrow(_cursor, "pillImageResource");
          final int _cursorIndexOfPillText = CursorUtil.getColumnIndexOrThrow(_cursor, "pillText");
          final int _cursorIndexOfPillPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pillPrice");
          final int _cursorIndexOfPillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pillColor");
          final int _cursorIndexOfCustomCoverTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "customCoverTemplateId");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfActiveCoverBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleId");
          final int _cursorIndexOfActiveCoverBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleName");
          final int _cursorIndexOfFirstUnlockedVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnlockedVolume");
          final int _cursorIndexOfGroupsOfSameCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsOfSameCategoryCount");
          final int _cursorIndexOfSkinnyBook = CursorUtil.getColumnIndexOrThrow(_cursor, "skinnyBook");
          final int _cursorIndexOfDefaultPageLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPageLayout");
          final int _cursorIndexOfHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "hardcover");
          final int _cursorIndexOfCoverColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorId");
          final Group _result;
          if (_cursor.moveToFirst()) {
            _result = new Group();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _result.setPublicId(_tmpPublicId);
            final boolean _tmpIsCustomTitle;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCustomTitle);
            _tmpIsCustomTitle = _tmp != 0;
            _result.setCustomTitle(_tmpIsCustomTitle);
            final Person _tmpOwner;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOwner);
            }
            _tmpOwner = __modelTypeAdapters.toPerson(_tmp_1);
            _result.setOwner(_tmpOwner);
            final List<? extends Person> _tmpPeople;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPeople)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPeople);
            }
            _tmpPeople = __modelTypeAdapters.toPersonList(_tmp_2);
            _result.setPeople(_tmpPeople);
            final Boolean _tmpIsPushOn;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPushOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPushOn);
            }
            _tmpIsPushOn = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setPushOn(_tmpIsPushOn);
            final Book _tmpBook;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBook)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBook);
            }
            _tmpBook = __modelTypeAdapters.toBook(_tmp_4);
            _result.setBook(_tmpBook);
            final Media _tmpCoverMedia;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp_5);
            _result.setCoverMedia(_tmpCoverMedia);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _result.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _result.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final String _tmpBookInfoLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfBookInfoLoadingSkewyUrl)) {
              _tmpBookInfoLoadingSkewyUrl = null;
            } else {
              _tmpBookInfoLoadingSkewyUrl = _cursor.getString(_cursorIndexOfBookInfoLoadingSkewyUrl);
            }
            _result.setBookInfoLoadingSkewyUrl(_tmpBookInfoLoadingSkewyUrl);
            final Date _tmpDateCreated;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = __modelTypeAdapters.toDate(_tmp_6);
            _result.setDateCreated(_tmpDateCreated);
            final BookCreationModelType _tmpType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_7);
            _result.setType(_tmpType);
            final List<String> _tmpVolumeCoverUrls;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVolumeCoverUrls)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVolumeCoverUrls);
            }
            _tmpVolumeCoverUrls = __modelTypeAdapters.toStringList(_tmp_8);
            _result.setVolumeCoverUrls(_tmpVolumeCoverUrls);
            final int _tmpVolumeCount;
            _tmpVolumeCount = _cursor.getInt(_cursorIndexOfVolumeCount);
            _result.setVolumeCount(_tmpVolumeCount);
            final int _tmpOrderQuantity;
            _tmpOrderQuantity = _cursor.getInt(_cursorIndexOfOrderQuantity);
            _result.setOrderQuantity(_tmpOrderQuantity);
            final Long _tmpDownloadsId;
            if (_cursor.isNull(_cursorIndexOfDownloadsId)) {
              _tmpDownloadsId = null;
            } else {
              _tmpDownloadsId = _cursor.getLong(_cursorIndexOfDownloadsId);
            }
            _result.setDownloadsId(_tmpDownloadsId);
            final Integer _tmpTotalPageCount;
            if (_cursor.isNull(_cursorIndexOfTotalPageCount)) {
              _tmpTotalPageCount = null;
            } else {
              _tmpTotalPageCount = _cursor.getInt(_cursorIndexOfTotalPageCount);
            }
            _result.setTotalPageCount(_tmpTotalPageCount);
            final int _tmpContributorCount;
            _tmpContributorCount = _cursor.getInt(_cursorIndexOfContributorCount);
            _result.setContributorCount(_tmpContributorCount);
            final Integer _tmpPagesPerVolume;
            if (_cursor.isNull(_cursorIndexOfPagesPerVolume)) {
              _tmpPagesPerVolume = null;
            } else {
              _tmpPagesPerVolume = _cursor.getInt(_cursorIndexOfPagesPerVolume);
            }
            _result.setPagesPerVolume(_tmpPagesPerVolume);
            final GroupCategory _tmpGroupCategory;
            if (_cursor.isNull(_cursorIndexOfGroupCategory)) {
              _tmpGroupCategory = null;
            } else {
              _tmpGroupCategory = __GroupCategory_stringToEnum(_cursor.getString(_cursorIndexOfGroupCategory));
            }
            _result.setGroupCategory(_tmpGroupCategory);
            final boolean _tmpIsSuggested;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSuggested);
            _tmpIsSuggested = _tmp_9 != 0;
            _result.setSuggested(_tmpIsSuggested);
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            _tmpIsSubscribed = _tmp_10 == null ? null : _tmp_10 != 0;
            _result.setSubscribed(_tmpIsSubscribed);
            final Boolean _tmpIsSingleOrdered;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsSingleOrdered)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsSingleOrdered);
            }
            _tmpIsSingleOrdered = _tmp_11 == null ? null : _tmp_11 != 0;
            _result.setSingleOrdered(_tmpIsSingleOrdered);
            final Integer _tmpExcludedPageCount;
            if (_cursor.isNull(_cursorIndexOfExcludedPageCount)) {
              _tmpExcludedPageCount = null;
            } else {
              _tmpExcludedPageCount = _cursor.getInt(_cursorIndexOfExcludedPageCount);
            }
            _result.setExcludedPageCount(_tmpExcludedPageCount);
            final Boolean _tmpIsDisplayNameAndProfileImageOn;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsDisplayNameAndProfileImageOn)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsDisplayNameAndProfileImageOn);
            }
            _tmpIsDisplayNameAndProfileImageOn = _tmp_12 == null ? null : _tmp_12 != 0;
            _result.setDisplayNameAndProfileImageOn(_tmpIsDisplayNameAndProfileImageOn);
            final String _tmpPublicUrl;
            if (_cursor.isNull(_cursorIndexOfPublicUrl)) {
              _tmpPublicUrl = null;
            } else {
              _tmpPublicUrl = _cursor.getString(_cursorIndexOfPublicUrl);
            }
            _result.setPublicUrl(_tmpPublicUrl);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _result.setShareUrl(_tmpShareUrl);
            final Boolean _tmpIsDisplayCaptionOn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsDisplayCaptionOn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsDisplayCaptionOn);
            }
            _tmpIsDisplayCaptionOn = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setDisplayCaptionOn(_tmpIsDisplayCaptionOn);
            final Boolean _tmpIsDisplayDateOn;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsDisplayDateOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsDisplayDateOn);
            }
            _tmpIsDisplayDateOn = _tmp_14 == null ? null : _tmp_14 != 0;
            _result.setDisplayDateOn(_tmpIsDisplayDateOn);
            final Boolean _tmpIsDisplayTimeOn;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsDisplayTimeOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsDisplayTimeOn);
            }
            _tmpIsDisplayTimeOn = _tmp_15 == null ? null : _tmp_15 != 0;
            _result.setDisplayTimeOn(_tmpIsDisplayTimeOn);
            final Boolean _tmpIsInstagramTagOn;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfIsInstagramTagOn)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsInstagramTagOn);
            }
            _tmpIsInstagramTagOn = _tmp_16 == null ? null : _tmp_16 != 0;
            _result.setInstagramTagOn(_tmpIsInstagramTagOn);
            final Boolean _tmpIsDisplayFrontTitleOn;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfIsDisplayFrontTitleOn)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfIsDisplayFrontTitleOn);
            }
            _tmpIsDisplayFrontTitleOn = _tmp_17 == null ? null : _tmp_17 != 0;
            _result.setDisplayFrontTitleOn(_tmpIsDisplayFrontTitleOn);
            final Boolean _tmpIsDisplayLocationOn;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsDisplayLocationOn)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsDisplayLocationOn);
            }
            _tmpIsDisplayLocationOn = _tmp_18 == null ? null : _tmp_18 != 0;
            _result.setDisplayLocationOn(_tmpIsDisplayLocationOn);
            final Boolean _tmpShowOrderHistory;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfShowOrderHistory)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfShowOrderHistory);
            }
            _tmpShowOrderHistory = _tmp_19 == null ? null : _tmp_19 != 0;
            _result.setShowOrderHistory(_tmpShowOrderHistory);
            final List<String> _tmpTags;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_20);
            _result.setTags(_tmpTags);
            final String _tmpInviteLink;
            if (_cursor.isNull(_cursorIndexOfInviteLink)) {
              _tmpInviteLink = null;
            } else {
              _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
            }
            _result.setInviteLink(_tmpInviteLink);
            final Notification _tmpLastNotification;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfLastNotification)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfLastNotification);
            }
            _tmpLastNotification = __modelTypeAdapters.toNotification(_tmp_21);
            _result.setLastNotification(_tmpLastNotification);
            final Integer _tmpCustomBookPageLimit;
            if (_cursor.isNull(_cursorIndexOfCustomBookPageLimit)) {
              _tmpCustomBookPageLimit = null;
            } else {
              _tmpCustomBookPageLimit = _cursor.getInt(_cursorIndexOfCustomBookPageLimit);
            }
            _result.setCustomBookPageLimit(_tmpCustomBookPageLimit);
            final Integer _tmpMinimumPageCount;
            if (_cursor.isNull(_cursorIndexOfMinimumPageCount)) {
              _tmpMinimumPageCount = null;
            } else {
              _tmpMinimumPageCount = _cursor.getInt(_cursorIndexOfMinimumPageCount);
            }
            _result.setMinimumPageCount(_tmpMinimumPageCount);
            final String _tmpInstagramToken;
            if (_cursor.isNull(_cursorIndexOfInstagramToken)) {
              _tmpInstagramToken = null;
            } else {
              _tmpInstagramToken = _cursor.getString(_cursorIndexOfInstagramToken);
            }
            _result.setInstagramToken(_tmpInstagramToken);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final int _tmpNumberPhotosSyncing;
            _tmpNumberPhotosSyncing = _cursor.getInt(_cursorIndexOfNumberPhotosSyncing);
            _result.setNumberPhotosSyncing(_tmpNumberPhotosSyncing);
            final int _tmpNumberPhotosErrored;
            _tmpNumberPhotosErrored = _cursor.getInt(_cursorIndexOfNumberPhotosErrored);
            _result.setNumberPhotosErrored(_tmpNumberPhotosErrored);
            final boolean _tmpIsSyncing;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfIsSyncing);
            _tmpIsSyncing = _tmp_22 != 0;
            _result.setSyncing(_tmpIsSyncing);
            final boolean _tmpIsHardcoverPreviewOn;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfIsHardcoverPreviewOn);
            _tmpIsHardcoverPreviewOn = _tmp_23 != 0;
            _result.setHardcoverPreviewOn(_tmpIsHardcoverPreviewOn);
            final JsonObject _tmpProperties;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toJsonObject(_tmp_24);
            _result.setProperties(_tmpProperties);
            final String _tmpLockedStatusText;
            if (_cursor.isNull(_cursorIndexOfLockedStatusText)) {
              _tmpLockedStatusText = null;
            } else {
              _tmpLockedStatusText = _cursor.getString(_cursorIndexOfLockedStatusText);
            }
            _result.setLockedStatusText(_tmpLockedStatusText);
            final boolean _tmpHasPrintPack;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfHasPrintPack);
            _tmpHasPrintPack = _tmp_25 != 0;
            _result.setHasPrintPack(_tmpHasPrintPack);
            final boolean _tmpHasCustomGuts;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfHasCustomGuts);
            _tmpHasCustomGuts = _tmp_26 != 0;
            _result.setHasCustomGuts(_tmpHasCustomGuts);
            final boolean _tmpIsEmpty;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfIsEmpty);
            _tmpIsEmpty = _tmp_27 != 0;
            _result.setEmpty(_tmpIsEmpty);
            final boolean _tmpSelected;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_28 != 0;
            _result.setSelected(_tmpSelected);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final boolean _tmpBooksRequested;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfBooksRequested);
            _tmpBooksRequested = _tmp_29 != 0;
            _result.setBooksRequested(_tmpBooksRequested);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _result.setPageIndex(_tmpPageIndex);
            final String _tmpNotificationText;
            if (_cursor.isNull(_cursorIndexOfNotificationText)) {
              _tmpNotificationText = null;
            } else {
              _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
            }
            _result.setNotificationText(_tmpNotificationText);
            final String _tmpNotificationDate;
            if (_cursor.isNull(_cursorIndexOfNotificationDate)) {
              _tmpNotificationDate = null;
            } else {
              _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
            }
            _result.setNotificationDate(_tmpNotificationDate);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _result.setStatusText(_tmpStatusText);
            final PillType _tmpPillType;
            _tmpPillType = __PillType_stringToEnum(_cursor.getString(_cursorIndexOfPillType));
            _result.setPillType(_tmpPillType);
            final int _tmpPillImageResource;
            _tmpPillImageResource = _cursor.getInt(_cursorIndexOfPillImageResource);
            _result.setPillImageResource(_tmpPillImageResource);
            final String _tmpPillText;
            if (_cursor.isNull(_cursorIndexOfPillText)) {
              _tmpPillText = null;
            } else {
              _tmpPillText = _cursor.getString(_cursorIndexOfPillText);
            }
            _result.setPillText(_tmpPillText);
            final String _tmpPillPrice;
            if (_cursor.isNull(_cursorIndexOfPillPrice)) {
              _tmpPillPrice = null;
            } else {
              _tmpPillPrice = _cursor.getString(_cursorIndexOfPillPrice);
            }
            _result.setPillPrice(_tmpPillPrice);
            final PillColor _tmpPillColor;
            _tmpPillColor = __PillColor_stringToEnum(_cursor.getString(_cursorIndexOfPillColor));
            _result.setPillColor(_tmpPillColor);
            final Long _tmpCustomCoverTemplateId;
            if (_cursor.isNull(_cursorIndexOfCustomCoverTemplateId)) {
              _tmpCustomCoverTemplateId = null;
            } else {
              _tmpCustomCoverTemplateId = _cursor.getLong(_cursorIndexOfCustomCoverTemplateId);
            }
            _result.setCustomCoverTemplateId(_tmpCustomCoverTemplateId);
            final BookSize _tmpBookSize;
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_30);
            _result.setBookSize(_tmpBookSize);
            final Long _tmpActiveCoverBundleId;
            if (_cursor.isNull(_cursorIndexOfActiveCoverBundleId)) {
              _tmpActiveCoverBundleId = null;
            } else {
              _tmpActiveCoverBundleId = _cursor.getLong(_cursorIndexOfActiveCoverBundleId);
            }
            _result.setActiveCoverBundleId(_tmpActiveCoverBundleId);
            final String _tmpActiveCoverBundleName;
            if (_cursor.isNull(_cursorIndexOfActiveCoverBundleName)) {
              _tmpActiveCoverBundleName = null;
            } else {
              _tmpActiveCoverBundleName = _cursor.getString(_cursorIndexOfActiveCoverBundleName);
            }
            _result.setActiveCoverBundleName(_tmpActiveCoverBundleName);
            final int _tmpFirstUnlockedVolume;
            _tmpFirstUnlockedVolume = _cursor.getInt(_cursorIndexOfFirstUnlockedVolume);
            _result.setFirstUnlockedVolume(_tmpFirstUnlockedVolume);
            final int _tmpGroupsOfSameCategoryCount;
            _tmpGroupsOfSameCategoryCount = _cursor.getInt(_cursorIndexOfGroupsOfSameCategoryCount);
            _result.setGroupsOfSameCategoryCount(_tmpGroupsOfSameCategoryCount);
            final Book _tmpSkinnyBook;
            final String _tmp_31;
            if (_cursor.isNull(_cursorIndexOfSkinnyBook)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getString(_cursorIndexOfSkinnyBook);
            }
            _tmpSkinnyBook = __modelTypeAdapters.toBook(_tmp_31);
            _result.setSkinnyBook(_tmpSkinnyBook);
            final PageLayoutType _tmpDefaultPageLayout;
            if (_cursor.isNull(_cursorIndexOfDefaultPageLayout)) {
              _tmpDefaultPageLayout = null;
            } else {
              _tmpDefaultPageLayout = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfDefaultPageLayout));
            }
            _result.setDefaultPageLayout(_tmpDefaultPageLayout);
            final Boolean _tmpHardcover;
            final Integer _tmp_32;
            if (_cursor.isNull(_cursorIndexOfHardcover)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getInt(_cursorIndexOfHardcover);
            }
            _tmpHardcover = _tmp_32 == null ? null : _tmp_32 != 0;
            _result.setHardcover(_tmpHardcover);
            final Integer _tmpCoverColorId;
            if (_cursor.isNull(_cursorIndexOfCoverColorId)) {
              _tmpCoverColorId = null;
            } else {
              _tmpCoverColorId = _cursor.getInt(_cursorIndexOfCoverColorId);
            }
            _result.setCoverColorId(_tmpCoverColorId);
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
  public LiveData<Group> getGroupById(final long groupId) {
    final String _sql = "SELECT * FROM `group` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"group"}, false, new Callable<Group>() {
      @Override
      @Nullable
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
          final int _cursorIndexOfIsCustomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomTitle");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
          final int _cursorIndexOfIsPushOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushOn");
          final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfBookInfoLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookInfoLoadingSkewyUrl");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVolumeCoverUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCoverUrls");
          final int _cursorIndexOfVolumeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCount");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
          final int _cursorIndexOfDownloadsId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadsId");
          final int _cursorIndexOfTotalPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPageCount");
          final int _cursorIndexOfContributorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorCount");
          final int _cursorIndexOfPagesPerVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesPerVolume");
          final int _cursorIndexOfGroupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCategory");
          final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfIsSingleOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isSingleOrdered");
          final int _cursorIndexOfExcludedPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedPageCount");
          final int _cursorIndexOfIsDisplayNameAndProfileImageOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayNameAndProfileImageOn");
          final int _cursorIndexOfPublicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "publicUrl");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfIsDisplayCaptionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayCaptionOn");
          final int _cursorIndexOfIsDisplayDateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayDateOn");
          final int _cursorIndexOfIsDisplayTimeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayTimeOn");
          final int _cursorIndexOfIsInstagramTagOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstagramTagOn");
          final int _cursorIndexOfIsDisplayFrontTitleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayFrontTitleOn");
          final int _cursorIndexOfIsDisplayLocationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayLocationOn");
          final int _cursorIndexOfShowOrderHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrderHistory");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfInviteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteLink");
          final int _cursorIndexOfLastNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNotification");
          final int _cursorIndexOfCustomBookPageLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "customBookPageLimit");
          final int _cursorIndexOfMinimumPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPageCount");
          final int _cursorIndexOfInstagramToken = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramToken");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfNumberPhotosSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosSyncing");
          final int _cursorIndexOfNumberPhotosErrored = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosErrored");
          final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncing");
          final int _cursorIndexOfIsHardcoverPreviewOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcoverPreviewOn");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfLockedStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedStatusText");
          final int _cursorIndexOfHasPrintPack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrintPack");
          final int _cursorIndexOfHasCustomGuts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCustomGuts");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBooksRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "booksRequested");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfPillType = CursorUtil.getColumnIndexOrThrow(_cursor, "pillType");
          final int _cursorIndexOfPillImageResource = CursorUtil.getColumnIndexOrThrow(_cursor, "pillImageResource");
          final int _cursorIndexOfPillText = CursorUtil.getColumnIndexOrThrow(_cursor, "pillText");
          final int _cursorIndexOfPillPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pillPrice");
          final int _cursorIndexOfPillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pillColor");
          final int _cursorIndexOfCustomCoverTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "customCoverTemplateId");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfActiveCoverBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleId");
          final int _cursorIndexOfActiveCoverBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleName");
          final int _cursorIndexOfFirstUnlockedVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnlockedVolume");
          final int _cursorIndexOfGroupsOfSameCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsOfSameCategoryCount");
          final int _cursorIndexOfSkinnyBook = CursorUtil.getColumnIndexOrThrow(_cursor, "skinnyBook");
          final int _cursorIndexOfDefaultPageLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPageLayout");
          final int _cursorIndexOfHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "hardcover");
          final int _cursorIndexOfCoverColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorId");
          final Group _result;
          if (_cursor.moveToFirst()) {
            _result = new Group();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _result.setPublicId(_tmpPublicId);
            final boolean _tmpIsCustomTitle;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCustomTitle);
            _tmpIsCustomTitle = _tmp != 0;
            _result.setCustomTitle(_tmpIsCustomTitle);
            final Person _tmpOwner;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOwner);
            }
            _tmpOwner = __modelTypeAdapters.toPerson(_tmp_1);
            _result.setOwner(_tmpOwner);
            final List<? extends Person> _tmpPeople;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPeople)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPeople);
            }
            _tmpPeople = __modelTypeAdapters.toPersonList(_tmp_2);
            _result.setPeople(_tmpPeople);
            final Boolean _tmpIsPushOn;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPushOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPushOn);
            }
            _tmpIsPushOn = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setPushOn(_tmpIsPushOn);
            final Book _tmpBook;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBook)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBook);
            }
            _tmpBook = __modelTypeAdapters.toBook(_tmp_4);
            _result.setBook(_tmpBook);
            final Media _tmpCoverMedia;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp_5);
            _result.setCoverMedia(_tmpCoverMedia);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _result.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _result.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final String _tmpBookInfoLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfBookInfoLoadingSkewyUrl)) {
              _tmpBookInfoLoadingSkewyUrl = null;
            } else {
              _tmpBookInfoLoadingSkewyUrl = _cursor.getString(_cursorIndexOfBookInfoLoadingSkewyUrl);
            }
            _result.setBookInfoLoadingSkewyUrl(_tmpBookInfoLoadingSkewyUrl);
            final Date _tmpDateCreated;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = __modelTypeAdapters.toDate(_tmp_6);
            _result.setDateCreated(_tmpDateCreated);
            final BookCreationModelType _tmpType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_7);
            _result.setType(_tmpType);
            final List<String> _tmpVolumeCoverUrls;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVolumeCoverUrls)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVolumeCoverUrls);
            }
            _tmpVolumeCoverUrls = __modelTypeAdapters.toStringList(_tmp_8);
            _result.setVolumeCoverUrls(_tmpVolumeCoverUrls);
            final int _tmpVolumeCount;
            _tmpVolumeCount = _cursor.getInt(_cursorIndexOfVolumeCount);
            _result.setVolumeCount(_tmpVolumeCount);
            final int _tmpOrderQuantity;
            _tmpOrderQuantity = _cursor.getInt(_cursorIndexOfOrderQuantity);
            _result.setOrderQuantity(_tmpOrderQuantity);
            final Long _tmpDownloadsId;
            if (_cursor.isNull(_cursorIndexOfDownloadsId)) {
              _tmpDownloadsId = null;
            } else {
              _tmpDownloadsId = _cursor.getLong(_cursorIndexOfDownloadsId);
            }
            _result.setDownloadsId(_tmpDownloadsId);
            final Integer _tmpTotalPageCount;
            if (_cursor.isNull(_cursorIndexOfTotalPageCount)) {
              _tmpTotalPageCount = null;
            } else {
              _tmpTotalPageCount = _cursor.getInt(_cursorIndexOfTotalPageCount);
            }
            _result.setTotalPageCount(_tmpTotalPageCount);
            final int _tmpContributorCount;
            _tmpContributorCount = _cursor.getInt(_cursorIndexOfContributorCount);
            _result.setContributorCount(_tmpContributorCount);
            final Integer _tmpPagesPerVolume;
            if (_cursor.isNull(_cursorIndexOfPagesPerVolume)) {
              _tmpPagesPerVolume = null;
            } else {
              _tmpPagesPerVolume = _cursor.getInt(_cursorIndexOfPagesPerVolume);
            }
            _result.setPagesPerVolume(_tmpPagesPerVolume);
            final GroupCategory _tmpGroupCategory;
            if (_cursor.isNull(_cursorIndexOfGroupCategory)) {
              _tmpGroupCategory = null;
            } else {
              _tmpGroupCategory = __GroupCategory_stringToEnum(_cursor.getString(_cursorIndexOfGroupCategory));
            }
            _result.setGroupCategory(_tmpGroupCategory);
            final boolean _tmpIsSuggested;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSuggested);
            _tmpIsSuggested = _tmp_9 != 0;
            _result.setSuggested(_tmpIsSuggested);
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            _tmpIsSubscribed = _tmp_10 == null ? null : _tmp_10 != 0;
            _result.setSubscribed(_tmpIsSubscribed);
            final Boolean _tmpIsSingleOrdered;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsSingleOrdered)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsSingleOrdered);
            }
            _tmpIsSingleOrdered = _tmp_11 == null ? null : _tmp_11 != 0;
            _result.setSingleOrdered(_tmpIsSingleOrdered);
            final Integer _tmpExcludedPageCount;
            if (_cursor.isNull(_cursorIndexOfExcludedPageCount)) {
              _tmpExcludedPageCount = null;
            } else {
              _tmpExcludedPageCount = _cursor.getInt(_cursorIndexOfExcludedPageCount);
            }
            _result.setExcludedPageCount(_tmpExcludedPageCount);
            final Boolean _tmpIsDisplayNameAndProfileImageOn;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsDisplayNameAndProfileImageOn)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsDisplayNameAndProfileImageOn);
            }
            _tmpIsDisplayNameAndProfileImageOn = _tmp_12 == null ? null : _tmp_12 != 0;
            _result.setDisplayNameAndProfileImageOn(_tmpIsDisplayNameAndProfileImageOn);
            final String _tmpPublicUrl;
            if (_cursor.isNull(_cursorIndexOfPublicUrl)) {
              _tmpPublicUrl = null;
            } else {
              _tmpPublicUrl = _cursor.getString(_cursorIndexOfPublicUrl);
            }
            _result.setPublicUrl(_tmpPublicUrl);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _result.setShareUrl(_tmpShareUrl);
            final Boolean _tmpIsDisplayCaptionOn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsDisplayCaptionOn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsDisplayCaptionOn);
            }
            _tmpIsDisplayCaptionOn = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setDisplayCaptionOn(_tmpIsDisplayCaptionOn);
            final Boolean _tmpIsDisplayDateOn;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsDisplayDateOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsDisplayDateOn);
            }
            _tmpIsDisplayDateOn = _tmp_14 == null ? null : _tmp_14 != 0;
            _result.setDisplayDateOn(_tmpIsDisplayDateOn);
            final Boolean _tmpIsDisplayTimeOn;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsDisplayTimeOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsDisplayTimeOn);
            }
            _tmpIsDisplayTimeOn = _tmp_15 == null ? null : _tmp_15 != 0;
            _result.setDisplayTimeOn(_tmpIsDisplayTimeOn);
            final Boolean _tmpIsInstagramTagOn;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfIsInstagramTagOn)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsInstagramTagOn);
            }
            _tmpIsInstagramTagOn = _tmp_16 == null ? null : _tmp_16 != 0;
            _result.setInstagramTagOn(_tmpIsInstagramTagOn);
            final Boolean _tmpIsDisplayFrontTitleOn;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfIsDisplayFrontTitleOn)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfIsDisplayFrontTitleOn);
            }
            _tmpIsDisplayFrontTitleOn = _tmp_17 == null ? null : _tmp_17 != 0;
            _result.setDisplayFrontTitleOn(_tmpIsDisplayFrontTitleOn);
            final Boolean _tmpIsDisplayLocationOn;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsDisplayLocationOn)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsDisplayLocationOn);
            }
            _tmpIsDisplayLocationOn = _tmp_18 == null ? null : _tmp_18 != 0;
            _result.setDisplayLocationOn(_tmpIsDisplayLocationOn);
            final Boolean _tmpShowOrderHistory;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfShowOrderHistory)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfShowOrderHistory);
            }
            _tmpShowOrderHistory = _tmp_19 == null ? null : _tmp_19 != 0;
            _result.setShowOrderHistory(_tmpShowOrderHistory);
            final List<String> _tmpTags;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_20);
            _result.setTags(_tmpTags);
            final String _tmpInviteLink;
            if (_cursor.isNull(_cursorIndexOfInviteLink)) {
              _tmpInviteLink = null;
            } else {
              _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
            }
            _result.setInviteLink(_tmpInviteLink);
            final Notification _tmpLastNotification;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfLastNotification)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfLastNotification);
            }
            _tmpLastNotification = __modelTypeAdapters.toNotification(_tmp_21);
            _result.setLastNotification(_tmpLastNotification);
            final Integer _tmpCustomBookPageLimit;
            if (_cursor.isNull(_cursorIndexOfCustomBookPageLimit)) {
              _tmpCustomBookPageLimit = null;
            } else {
              _tmpCustomBookPageLimit = _cursor.getInt(_cursorIndexOfCustomBookPageLimit);
            }
            _result.setCustomBookPageLimit(_tmpCustomBookPageLimit);
            final Integer _tmpMinimumPageCount;
            if (_cursor.isNull(_cursorIndexOfMinimumPageCount)) {
              _tmpMinimumPageCount = null;
            } else {
              _tmpMinimumPageCount = _cursor.getInt(_cursorIndexOfMinimumPageCount);
            }
            _result.setMinimumPageCount(_tmpMinimumPageCount);
            final String _tmpInstagramToken;
            if (_cursor.isNull(_cursorIndexOfInstagramToken)) {
              _tmpInstagramToken = null;
            } else {
              _tmpInstagramToken = _cursor.getString(_cursorIndexOfInstagramToken);
            }
            _result.setInstagramToken(_tmpInstagramToken);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final int _tmpNumberPhotosSyncing;
            _tmpNumberPhotosSyncing = _cursor.getInt(_cursorIndexOfNumberPhotosSyncing);
            _result.setNumberPhotosSyncing(_tmpNumberPhotosSyncing);
            final int _tmpNumberPhotosErrored;
            _tmpNumberPhotosErrored = _cursor.getInt(_cursorIndexOfNumberPhotosErrored);
            _result.setNumberPhotosErrored(_tmpNumberPhotosErrored);
            final boolean _tmpIsSyncing;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfIsSyncing);
            _tmpIsSyncing = _tmp_22 != 0;
            _result.setSyncing(_tmpIsSyncing);
            final boolean _tmpIsHardcoverPreviewOn;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfIsHardcoverPreviewOn);
            _tmpIsHardcoverPreviewOn = _tmp_23 != 0;
            _result.setHardcoverPreviewOn(_tmpIsHardcoverPreviewOn);
            final JsonObject _tmpProperties;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toJsonObject(_tmp_24);
            _result.setProperties(_tmpProperties);
            final String _tmpLockedStatusText;
            if (_cursor.isNull(_cursorIndexOfLockedStatusText)) {
              _tmpLockedStatusText = null;
            } else {
              _tmpLockedStatusText = _cursor.getString(_cursorIndexOfLockedStatusText);
            }
            _result.setLockedStatusText(_tmpLockedStatusText);
            final boolean _tmpHasPrintPack;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfHasPrintPack);
            _tmpHasPrintPack = _tmp_25 != 0;
            _result.setHasPrintPack(_tmpHasPrintPack);
            final boolean _tmpHasCustomGuts;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfHasCustomGuts);
            _tmpHasCustomGuts = _tmp_26 != 0;
            _result.setHasCustomGuts(_tmpHasCustomGuts);
            final boolean _tmpIsEmpty;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfIsEmpty);
            _tmpIsEmpty = _tmp_27 != 0;
            _result.setEmpty(_tmpIsEmpty);
            final boolean _tmpSelected;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_28 != 0;
            _result.setSelected(_tmpSelected);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final boolean _tmpBooksRequested;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfBooksRequested);
            _tmpBooksRequested = _tmp_29 != 0;
            _result.setBooksRequested(_tmpBooksRequested);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _result.setPageIndex(_tmpPageIndex);
            final String _tmpNotificationText;
            if (_cursor.isNull(_cursorIndexOfNotificationText)) {
              _tmpNotificationText = null;
            } else {
              _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
            }
            _result.setNotificationText(_tmpNotificationText);
            final String _tmpNotificationDate;
            if (_cursor.isNull(_cursorIndexOfNotificationDate)) {
              _tmpNotificationDate = null;
            } else {
              _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
            }
            _result.setNotificationDate(_tmpNotificationDate);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _result.setStatusText(_tmpStatusText);
            final PillType _tmpPillType;
            _tmpPillType = __PillType_stringToEnum(_cursor.getString(_cursorIndexOfPillType));
            _result.setPillType(_tmpPillType);
            final int _tmpPillImageResource;
            _tmpPillImageResource = _cursor.getInt(_cursorIndexOfPillImageResource);
            _result.setPillImageResource(_tmpPillImageResource);
            final String _tmpPillText;
            if (_cursor.isNull(_cursorIndexOfPillText)) {
              _tmpPillText = null;
            } else {
              _tmpPillText = _cursor.getString(_cursorIndexOfPillText);
            }
            _result.setPillText(_tmpPillText);
            final String _tmpPillPrice;
            if (_cursor.isNull(_cursorIndexOfPillPrice)) {
              _tmpPillPrice = null;
            } else {
              _tmpPillPrice = _cursor.getString(_cursorIndexOfPillPrice);
            }
            _result.setPillPrice(_tmpPillPrice);
            final PillColor _tmpPillColor;
            _tmpPillColor = __PillColor_stringToEnum(_cursor.getString(_cursorIndexOfPillColor));
            _result.setPillColor(_tmpPillColor);
            final Long _tmpCustomCoverTemplateId;
            if (_cursor.isNull(_cursorIndexOfCustomCoverTemplateId)) {
              _tmpCustomCoverTemplateId = null;
            } else {
              _tmpCustomCoverTemplateId = _cursor.getLong(_cursorIndexOfCustomCoverTemplateId);
            }
            _result.setCustomCoverTemplateId(_tmpCustomCoverTemplateId);
            final BookSize _tmpBookSize;
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_30);
            _result.setBookSize(_tmpBookSize);
            final Long _tmpActiveCoverBundleId;
            if (_cursor.isNull(_cursorIndexOfActiveCoverBundleId)) {
              _tmpActiveCoverBundleId = null;
            } else {
              _tmpActiveCoverBundleId = _cursor.getLong(_cursorIndexOfActiveCoverBundleId);
            }
            _result.setActiveCoverBundleId(_tmpActiveCoverBundleId);
            final String _tmpActiveCoverBundleName;
            if (_cursor.isNull(_cursorIndexOfActiveCoverBundleName)) {
              _tmpActiveCoverBundleName = null;
            } else {
              _tmpActiveCoverBundleName = _cursor.getString(_cursorIndexOfActiveCoverBundleName);
            }
            _result.setActiveCoverBundleName(_tmpActiveCoverBundleName);
            final int _tmpFirstUnlockedVolume;
            _tmpFirstUnlockedVolume = _cursor.getInt(_cursorIndexOfFirstUnlockedVolume);
            _result.setFirstUnlockedVolume(_tmpFirstUnlockedVolume);
            final int _tmpGroupsOfSameCategoryCount;
            _tmpGroupsOfSameCategoryCount = _cursor.getInt(_cursorIndexOfGroupsOfSameCategoryCount);
            _result.setGroupsOfSameCategoryCount(_tmpGroupsOfSameCategoryCount);
            final Book _tmpSkinnyBook;
            final String _tmp_31;
            if (_cursor.isNull(_cursorIndexOfSkinnyBook)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getString(_cursorIndexOfSkinnyBook);
            }
            _tmpSkinnyBook = __modelTypeAdapters.toBook(_tmp_31);
            _result.setSkinnyBook(_tmpSkinnyBook);
            final PageLayoutType _tmpDefaultPageLayout;
            if (_cursor.isNull(_cursorIndexOfDefaultPageLayout)) {
              _tmpDefaultPageLayout = null;
            } else {
              _tmpDefaultPageLayout = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfDefaultPageLayout));
            }
            _result.setDefaultPageLayout(_tmpDefaultPageLayout);
            final Boolean _tmpHardcover;
            final Integer _tmp_32;
            if (_cursor.isNull(_cursorIndexOfHardcover)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getInt(_cursorIndexOfHardcover);
            }
            _tmpHardcover = _tmp_32 == null ? null : _tmp_32 != 0;
            _result.setHardcover(_tmpHardcover);
            final Integer _tmpCoverColorId;
            if (_cursor.isNull(_cursorIndexOfCoverColorId)) {
              _tmpCoverColorId = null;
            } else {
              _tmpCoverColorId = _cursor.getInt(_cursorIndexOfCoverColorId);
            }
            _result.setCoverColorId(_tmpCoverColorId);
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
  public Object getGroupByIdAsync(final long groupId, final Continuation<? super Group> arg1) {
    final String _sql = "SELECT * FROM `group` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Group>() {
      @Override
      @Nullable
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
          final int _cursorIndexOfIsCustomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomTitle");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
          final int _cursorIndexOfIsPushOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushOn");
          final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfBookInfoLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookInfoLoadingSkewyUrl");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVolumeCoverUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCoverUrls");
          final int _cursorIndexOfVolumeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCount");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
          final int _cursorIndexOfDownloadsId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadsId");
          final int _cursorIndexOfTotalPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPageCount");
          final int _cursorIndexOfContributorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorCount");
          final int _cursorIndexOfPagesPerVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesPerVolume");
          final int _cursorIndexOfGroupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCategory");
          final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfIsSingleOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isSingleOrdered");
          final int _cursorIndexOfExcludedPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedPageCount");
          final int _cursorIndexOfIsDisplayNameAndProfileImageOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayNameAndProfileImageOn");
          final int _cursorIndexOfPublicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "publicUrl");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfIsDisplayCaptionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayCaptionOn");
          final int _cursorIndexOfIsDisplayDateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayDateOn");
          final int _cursorIndexOfIsDisplayTimeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayTimeOn");
          final int _cursorIndexOfIsInstagramTagOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstagramTagOn");
          final int _cursorIndexOfIsDisplayFrontTitleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayFrontTitleOn");
          final int _cursorIndexOfIsDisplayLocationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayLocationOn");
          final int _cursorIndexOfShowOrderHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrderHistory");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfInviteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteLink");
          final int _cursorIndexOfLastNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNotification");
          final int _cursorIndexOfCustomBookPageLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "customBookPageLimit");
          final int _cursorIndexOfMinimumPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPageCount");
          final int _cursorIndexOfInstagramToken = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramToken");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfNumberPhotosSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosSyncing");
          final int _cursorIndexOfNumberPhotosErrored = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosErrored");
          final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncing");
          final int _cursorIndexOfIsHardcoverPreviewOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcoverPreviewOn");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfLockedStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedStatusText");
          final int _cursorIndexOfHasPrintPack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrintPack");
          final int _cursorIndexOfHasCustomGuts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCustomGuts");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBooksRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "booksRequested");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfPillType = CursorUtil.getColumnIndexOrThrow(_cursor, "pillType");
          final int _cursorIndexOfPillImageResource = CursorUtil.getColumnIndexOrThrow(_cursor, "pillImageResource");
          final int _cursorIndexOfPillText = CursorUtil.getColumnIndexOrThrow(_cursor, "pillText");
          final int _cursorIndexOfPillPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pillPrice");
          final int _cursorIndexOfPillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pillColor");
          final int _cursorIndexOfCustomCoverTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "customCoverTemplateId");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfActiveCoverBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleId");
          final int _cursorIndexOfActiveCoverBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleName");
          final int _cursorIndexOfFirstUnlockedVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnlockedVolume");
          final int _cursorIndexOfGroupsOfSameCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsOfSameCategoryCount");
          final int _cursorIndexOfSkinnyBook = CursorUtil.getColumnIndexOrThrow(_cursor, "skinnyBook");
          final int _cursorIndexOfDefaultPageLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPageLayout");
          final int _cursorIndexOfHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "hardcover");
          final int _cursorIndexOfCoverColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorId");
          final Group _result;
          if (_cursor.moveToFirst()) {
            _result = new Group();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _result.setPublicId(_tmpPublicId);
            final boolean _tmpIsCustomTitle;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCustomTitle);
            _tmpIsCustomTitle = _tmp != 0;
            _result.setCustomTitle(_tmpIsCustomTitle);
            final Person _tmpOwner;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOwner);
            }
            _tmpOwner = __modelTypeAdapters.toPerson(_tmp_1);
            _result.setOwner(_tmpOwner);
            final List<? extends Person> _tmpPeople;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPeople)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPeople);
            }
            _tmpPeople = __modelTypeAdapters.toPersonList(_tmp_2);
            _result.setPeople(_tmpPeople);
            final Boolean _tmpIsPushOn;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPushOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPushOn);
            }
            _tmpIsPushOn = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setPushOn(_tmpIsPushOn);
            final Book _tmpBook;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBook)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBook);
            }
            _tmpBook = __modelTypeAdapters.toBook(_tmp_4);
            _result.setBook(_tmpBook);
            final Media _tmpCoverMedia;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp_5);
            _result.setCoverMedia(_tmpCoverMedia);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _result.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _result.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final String _tmpBookInfoLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfBookInfoLoadingSkewyUrl)) {
              _tmpBookInfoLoadingSkewyUrl = null;
            } else {
              _tmpBookInfoLoadingSkewyUrl = _cursor.getString(_cursorIndexOfBookInfoLoadingSkewyUrl);
            }
            _result.setBookInfoLoadingSkewyUrl(_tmpBookInfoLoadingSkewyUrl);
            final Date _tmpDateCreated;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = __modelTypeAdapters.toDate(_tmp_6);
            _result.setDateCreated(_tmpDateCreated);
            final BookCreationModelType _tmpType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_7);
            _result.setType(_tmpType);
            final List<String> _tmpVolumeCoverUrls;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVolumeCoverUrls)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVolumeCoverUrls);
            }
            _tmpVolumeCoverUrls = __modelTypeAdapters.toStringList(_tmp_8);
            _result.setVolumeCoverUrls(_tmpVolumeCoverUrls);
            final int _tmpVolumeCount;
            _tmpVolumeCount = _cursor.getInt(_cursorIndexOfVolumeCount);
            _result.setVolumeCount(_tmpVolumeCount);
            final int _tmpOrderQuantity;
            _tmpOrderQuantity = _cursor.getInt(_cursorIndexOfOrderQuantity);
            _result.setOrderQuantity(_tmpOrderQuantity);
            final Long _tmpDownloadsId;
            if (_cursor.isNull(_cursorIndexOfDownloadsId)) {
              _tmpDownloadsId = null;
            } else {
              _tmpDownloadsId = _cursor.getLong(_cursorIndexOfDownloadsId);
            }
            _result.setDownloadsId(_tmpDownloadsId);
            final Integer _tmpTotalPageCount;
            if (_cursor.isNull(_cursorIndexOfTotalPageCount)) {
              _tmpTotalPageCount = null;
            } else {
              _tmpTotalPageCount = _cursor.getInt(_cursorIndexOfTotalPageCount);
            }
            _result.setTotalPageCount(_tmpTotalPageCount);
            final int _tmpContributorCount;
            _tmpContributorCount = _cursor.getInt(_cursorIndexOfContributorCount);
            _result.setContributorCount(_tmpContributorCount);
            final Integer _tmpPagesPerVolume;
            if (_cursor.isNull(_cursorIndexOfPagesPerVolume)) {
              _tmpPagesPerVolume = null;
            } else {
              _tmpPagesPerVolume = _cursor.getInt(_cursorIndexOfPagesPerVolume);
            }
            _result.setPagesPerVolume(_tmpPagesPerVolume);
            final GroupCategory _tmpGroupCategory;
            if (_cursor.isNull(_cursorIndexOfGroupCategory)) {
              _tmpGroupCategory = null;
            } else {
              _tmpGroupCategory = __GroupCategory_stringToEnum(_cursor.getString(_cursorIndexOfGroupCategory));
            }
            _result.setGroupCategory(_tmpGroupCategory);
            final boolean _tmpIsSuggested;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSuggested);
            _tmpIsSuggested = _tmp_9 != 0;
            _result.setSuggested(_tmpIsSuggested);
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            _tmpIsSubscribed = _tmp_10 == null ? null : _tmp_10 != 0;
            _result.setSubscribed(_tmpIsSubscribed);
            final Boolean _tmpIsSingleOrdered;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsSingleOrdered)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsSingleOrdered);
            }
            _tmpIsSingleOrdered = _tmp_11 == null ? null : _tmp_11 != 0;
            _result.setSingleOrdered(_tmpIsSingleOrdered);
            final Integer _tmpExcludedPageCount;
            if (_cursor.isNull(_cursorIndexOfExcludedPageCount)) {
              _tmpExcludedPageCount = null;
            } else {
              _tmpExcludedPageCount = _cursor.getInt(_cursorIndexOfExcludedPageCount);
            }
            _result.setExcludedPageCount(_tmpExcludedPageCount);
            final Boolean _tmpIsDisplayNameAndProfileImageOn;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsDisplayNameAndProfileImageOn)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsDisplayNameAndProfileImageOn);
            }
            _tmpIsDisplayNameAndProfileImageOn = _tmp_12 == null ? null : _tmp_12 != 0;
            _result.setDisplayNameAndProfileImageOn(_tmpIsDisplayNameAndProfileImageOn);
            final String _tmpPublicUrl;
            if (_cursor.isNull(_cursorIndexOfPublicUrl)) {
              _tmpPublicUrl = null;
            } else {
              _tmpPublicUrl = _cursor.getString(_cursorIndexOfPublicUrl);
            }
            _result.setPublicUrl(_tmpPublicUrl);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _result.setShareUrl(_tmpShareUrl);
            final Boolean _tmpIsDisplayCaptionOn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsDisplayCaptionOn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsDisplayCaptionOn);
            }
            _tmpIsDisplayCaptionOn = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setDisplayCaptionOn(_tmpIsDisplayCaptionOn);
            final Boolean _tmpIsDisplayDateOn;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsDisplayDateOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsDisplayDateOn);
            }
            _tmpIsDisplayDateOn = _tmp_14 == null ? null : _tmp_14 != 0;
            _result.setDisplayDateOn(_tmpIsDisplayDateOn);
            final Boolean _tmpIsDisplayTimeOn;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsDisplayTimeOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsDisplayTimeOn);
            }
            _tmpIsDisplayTimeOn = _tmp_15 == null ? null : _tmp_15 != 0;
            _result.setDisplayTimeOn(_tmpIsDisplayTimeOn);
            final Boolean _tmpIsInstagramTagOn;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfIsInstagramTagOn)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsInstagramTagOn);
            }
            _tmpIsInstagramTagOn = _tmp_16 == null ? null : _tmp_16 != 0;
            _result.setInstagramTagOn(_tmpIsInstagramTagOn);
            final Boolean _tmpIsDisplayFrontTitleOn;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfIsDisplayFrontTitleOn)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfIsDisplayFrontTitleOn);
            }
            _tmpIsDisplayFrontTitleOn = _tmp_17 == null ? null : _tmp_17 != 0;
            _result.setDisplayFrontTitleOn(_tmpIsDisplayFrontTitleOn);
            final Boolean _tmpIsDisplayLocationOn;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsDisplayLocationOn)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsDisplayLocationOn);
            }
            _tmpIsDisplayLocationOn = _tmp_18 == null ? null : _tmp_18 != 0;
            _result.setDisplayLocationOn(_tmpIsDisplayLocationOn);
            final Boolean _tmpShowOrderHistory;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfShowOrderHistory)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfShowOrderHistory);
            }
            _tmpShowOrderHistory = _tmp_19 == null ? null : _tmp_19 != 0;
            _result.setShowOrderHistory(_tmpShowOrderHistory);
            final List<String> _tmpTags;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_20);
            _result.setTags(_tmpTags);
            final String _tmpInviteLink;
            if (_cursor.isNull(_cursorIndexOfInviteLink)) {
              _tmpInviteLink = null;
            } else {
              _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
            }
            _result.setInviteLink(_tmpInviteLink);
            final Notification _tmpLastNotification;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfLastNotification)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfLastNotification);
            }
            _tmpLastNotification = __modelTypeAdapters.toNotification(_tmp_21);
            _result.setLastNotification(_tmpLastNotification);
            final Integer _tmpCustomBookPageLimit;
            if (_cursor.isNull(_cursorIndexOfCustomBookPageLimit)) {
              _tmpCustomBookPageLimit = null;
            } else {
              _tmpCustomBookPageLimit = _cursor.getInt(_cursorIndexOfCustomBookPageLimit);
            }
            _result.setCustomBookPageLimit(_tmpCustomBookPageLimit);
            final Integer _tmpMinimumPageCount;
            if (_cursor.isNull(_cursorIndexOfMinimumPageCount)) {
              _tmpMinimumPageCount = null;
            } else {
              _tmpMinimumPageCount = _cursor.getInt(_cursorIndexOfMinimumPageCount);
            }
            _result.setMinimumPageCount(_tmpMinimumPageCount);
            final String _tmpInstagramToken;
            if (_cursor.isNull(_cursorIndexOfInstagramToken)) {
              _tmpInstagramToken = null;
            } else {
              _tmpInstagramToken = _cursor.getString(_cursorIndexOfInstagramToken);
            }
            _result.setInstagramToken(_tmpInstagramToken);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final int _tmpNumberPhotosSyncing;
            _tmpNumberPhotosSyncing = _cursor.getInt(_cursorIndexOfNumberPhotosSyncing);
            _result.setNumberPhotosSyncing(_tmpNumberPhotosSyncing);
            final int _tmpNumberPhotosErrored;
            _tmpNumberPhotosErrored = _cursor.getInt(_cursorIndexOfNumberPhotosErrored);
            _result.setNumberPhotosErrored(_tmpNumberPhotosErrored);
            final boolean _tmpIsSyncing;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfIsSyncing);
            _tmpIsSyncing = _tmp_22 != 0;
            _result.setSyncing(_tmpIsSyncing);
            final boolean _tmpIsHardcoverPreviewOn;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfIsHardcoverPreviewOn);
            _tmpIsHardcoverPreviewOn = _tmp_23 != 0;
            _result.setHardcoverPreviewOn(_tmpIsHardcoverPreviewOn);
            final JsonObject _tmpProperties;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toJsonObject(_tmp_24);
            _result.setProperties(_tmpProperties);
            final String _tmpLockedStatusText;
            if (_cursor.isNull(_cursorIndexOfLockedStatusText)) {
              _tmpLockedStatusText = null;
            } else {
              _tmpLockedStatusText = _cursor.getString(_cursorIndexOfLockedStatusText);
            }
            _result.setLockedStatusText(_tmpLockedStatusText);
            final boolean _tmpHasPrintPack;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfHasPrintPack);
            _tmpHasPrintPack = _tmp_25 != 0;
            _result.setHasPrintPack(_tmpHasPrintPack);
            final boolean _tmpHasCustomGuts;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfHasCustomGuts);
            _tmpHasCustomGuts = _tmp_26 != 0;
            _result.setHasCustomGuts(_tmpHasCustomGuts);
            final boolean _tmpIsEmpty;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfIsEmpty);
            _tmpIsEmpty = _tmp_27 != 0;
            _result.setEmpty(_tmpIsEmpty);
            final boolean _tmpSelected;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_28 != 0;
            _result.setSelected(_tmpSelected);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final boolean _tmpBooksRequested;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfBooksRequested);
            _tmpBooksRequested = _tmp_29 != 0;
            _result.setBooksRequested(_tmpBooksRequested);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _result.setPageIndex(_tmpPageIndex);
            final String _tmpNotificationText;
            if (_cursor.isNull(_cursorIndexOfNotificationText)) {
              _tmpNotificationText = null;
            } else {
              _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
            }
            _result.setNotificationText(_tmpNotificationText);
            final String _tmpNotificationDate;
            if (_cursor.isNull(_cursorIndexOfNotificationDate)) {
              _tmpNotificationDate = null;
            } else {
              _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
            }
            _result.setNotificationDate(_tmpNotificationDate);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _result.setStatusText(_tmpStatusText);
            final PillType _tmpPillType;
            _tmpPillType = __PillType_stringToEnum(_cursor.getString(_cursorIndexOfPillType));
            _result.setPillType(_tmpPillType);
            final int _tmpPillImageResource;
            _tmpPillImageResource = _cursor.getInt(_cursorIndexOfPillImageResource);
            _result.setPillImageResource(_tmpPillImageResource);
            final String _tmpPillText;
            if (_cursor.isNull(_cursorIndexOfPillText)) {
              _tmpPillText = null;
            } else {
              _tmpPillText = _cursor.getString(_cursorIndexOfPillText);
            }
            _result.setPillText(_tmpPillText);
            final String _tmpPillPrice;
            if (_cursor.isNull(_cursorIndexOfPillPrice)) {
              _tmpPillPrice = null;
            } else {
              _tmpPillPrice = _cursor.getString(_cursorIndexOfPillPrice);
            }
            _result.setPillPrice(_tmpPillPrice);
            final PillColor _tmpPillColor;
            _tmpPillColor = __PillColor_stringToEnum(_cursor.getString(_cursorIndexOfPillColor));
            _result.setPillColor(_tmpPillColor);
            final Long _tmpCustomCoverTemplateId;
            if (_cursor.isNull(_cursorIndexOfCustomCoverTemplateId)) {
              _tmpCustomCoverTemplateId = null;
            } else {
              _tmpCustomCoverTemplateId = _cursor.getLong(_cursorIndexOfCustomCoverTemplateId);
            }
            _result.setCustomCoverTemplateId(_tmpCustomCoverTemplateId);
            final BookSize _tmpBookSize;
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_30);
            _result.setBookSize(_tmpBookSize);
            final Long _tmpActiveCoverBundleId;
            if (_cursor.isNull(_cursorIndexOfActiveCoverBundleId)) {
              _tmpActiveCoverBundleId = null;
            } else {
              _tmpActiveCoverBundleId = _cursor.getLong(_cursorIndexOfActiveCoverBundleId);
            }
            _result.setActiveCoverBundleId(_tmpActiveCoverBundleId);
            final String _tmpActiveCoverBundleName;
            if (_cursor.isNull(_cursorIndexOfActiveCoverBundleName)) {
              _tmpActiveCoverBundleName = null;
            } else {
              _tmpActiveCoverBundleName = _cursor.getString(_cursorIndexOfActiveCoverBundleName);
            }
            _result.setActiveCoverBundleName(_tmpActiveCoverBundleName);
            final int _tmpFirstUnlockedVolume;
            _tmpFirstUnlockedVolume = _cursor.getInt(_cursorIndexOfFirstUnlockedVolume);
            _result.setFirstUnlockedVolume(_tmpFirstUnlockedVolume);
            final int _tmpGroupsOfSameCategoryCount;
            _tmpGroupsOfSameCategoryCount = _cursor.getInt(_cursorIndexOfGroupsOfSameCategoryCount);
            _result.setGroupsOfSameCategoryCount(_tmpGroupsOfSameCategoryCount);
            final Book _tmpSkinnyBook;
            final String _tmp_31;
            if (_cursor.isNull(_cursorIndexOfSkinnyBook)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getString(_cursorIndexOfSkinnyBook);
            }
            _tmpSkinnyBook = __modelTypeAdapters.toBook(_tmp_31);
            _result.setSkinnyBook(_tmpSkinnyBook);
            final PageLayoutType _tmpDefaultPageLayout;
            if (_cursor.isNull(_cursorIndexOfDefaultPageLayout)) {
              _tmpDefaultPageLayout = null;
            } else {
              _tmpDefaultPageLayout = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfDefaultPageLayout));
            }
            _result.setDefaultPageLayout(_tmpDefaultPageLayout);
            final Boolean _tmpHardcover;
            final Integer _tmp_32;
            if (_cursor.isNull(_cursorIndexOfHardcover)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getInt(_cursorIndexOfHardcover);
            }
            _tmpHardcover = _tmp_32 == null ? null : _tmp_32 != 0;
            _result.setHardcover(_tmpHardcover);
            final Integer _tmpCoverColorId;
            if (_cursor.isNull(_cursorIndexOfCoverColorId)) {
              _tmpCoverColorId = null;
            } else {
              _tmpCoverColorId = _cursor.getInt(_cursorIndexOfCoverColorId);
            }
            _result.setCoverColorId(_tmpCoverColorId);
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
  public Group getGroupByIdSync(final long groupId) {
    final String _sql = "SELECT * FROM `group` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
      final int _cursorIndexOfIsCustomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomTitle");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
      final int _cursorIndexOfIsPushOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushOn");
      final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
      final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
      final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
      final int _cursorIndexOfBookInfoLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookInfoLoadingSkewyUrl");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVolumeCoverUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCoverUrls");
      final int _cursorIndexOfVolumeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCount");
      final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
      final int _cursorIndexOfDownloadsId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadsId");
      final int _cursorIndexOfTotalPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPageCount");
      final int _cursorIndexOfContributorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorCount");
      final int _cursorIndexOfPagesPerVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesPerVolume");
      final int _cursorIndexOfGroupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCategory");
      final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      final int _cursorIndexOfIsSingleOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isSingleOrdered");
      final int _cursorIndexOfExcludedPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedPageCount");
      final int _cursorIndexOfIsDisplayNameAndProfileImageOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayNameAndProfileImageOn");
      final int _cursorIndexOfPublicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "publicUrl");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfIsDisplayCaptionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayCaptionOn");
      final int _cursorIndexOfIsDisplayDateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayDateOn");
      final int _cursorIndexOfIsDisplayTimeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayTimeOn");
      final int _cursorIndexOfIsInstagramTagOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstagramTagOn");
      final int _cursorIndexOfIsDisplayFrontTitleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayFrontTitleOn");
      final int _cursorIndexOfIsDisplayLocationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayLocationOn");
      final int _cursorIndexOfShowOrderHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrderHistory");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfInviteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteLink");
      final int _cursorIndexOfLastNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNotification");
      final int _cursorIndexOfCustomBookPageLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "customBookPageLimit");
      final int _cursorIndexOfMinimumPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPageCount");
      final int _cursorIndexOfInstagramToken = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramToken");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfNumberPhotosSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosSyncing");
      final int _cursorIndexOfNumberPhotosErrored = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosErrored");
      final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncing");
      final int _cursorIndexOfIsHardcoverPreviewOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcoverPreviewOn");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfLockedStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedStatusText");
      final int _cursorIndexOfHasPrintPack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrintPack");
      final int _cursorIndexOfHasCustomGuts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCustomGuts");
      final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfBooksRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "booksRequested");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
      final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
      final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
      final int _cursorIndexOfPillType = CursorUtil.getColumnIndexOrThrow(_cursor, "pillType");
      final int _cursorIndexOfPillImageResource = CursorUtil.getColumnIndexOrThrow(_cursor, "pillImageResource");
      final int _cursorIndexOfPillText = CursorUtil.getColumnIndexOrThrow(_cursor, "pillText");
      final int _cursorIndexOfPillPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pillPrice");
      final int _cursorIndexOfPillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pillColor");
      final int _cursorIndexOfCustomCoverTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "customCoverTemplateId");
      final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
      final int _cursorIndexOfActiveCoverBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleId");
      final int _cursorIndexOfActiveCoverBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleName");
      final int _cursorIndexOfFirstUnlockedVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnlockedVolume");
      final int _cursorIndexOfGroupsOfSameCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsOfSameCategoryCount");
      final int _cursorIndexOfSkinnyBook = CursorUtil.getColumnIndexOrThrow(_cursor, "skinnyBook");
      final int _cursorIndexOfDefaultPageLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPageLayout");
      final int _cursorIndexOfHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "hardcover");
      final int _cursorIndexOfCoverColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorId");
      final Group _result;
      if (_cursor.moveToFirst()) {
        _result = new Group();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpPublicId;
        if (_cursor.isNull(_cursorIndexOfPublicId)) {
          _tmpPublicId = null;
        } else {
          _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
        }
        _result.setPublicId(_tmpPublicId);
        final boolean _tmpIsCustomTitle;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCustomTitle);
        _tmpIsCustomTitle = _tmp != 0;
        _result.setCustomTitle(_tmpIsCustomTitle);
        final Person _tmpOwner;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOwner);
        }
        _tmpOwner = __modelTypeAdapters.toPerson(_tmp_1);
        _result.setOwner(_tmpOwner);
        final List<? extends Person> _tmpPeople;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPeople)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPeople);
        }
        _tmpPeople = __modelTypeAdapters.toPersonList(_tmp_2);
        _result.setPeople(_tmpPeople);
        final Boolean _tmpIsPushOn;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsPushOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPushOn);
        }
        _tmpIsPushOn = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setPushOn(_tmpIsPushOn);
        final Book _tmpBook;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBook)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBook);
        }
        _tmpBook = __modelTypeAdapters.toBook(_tmp_4);
        _result.setBook(_tmpBook);
        final Media _tmpCoverMedia;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCoverMedia);
        }
        _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp_5);
        _result.setCoverMedia(_tmpCoverMedia);
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _result.setCoverUrl(_tmpCoverUrl);
        final String _tmpSkewyUrl;
        if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
          _tmpSkewyUrl = null;
        } else {
          _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
        }
        _result.setSkewyUrl(_tmpSkewyUrl);
        final String _tmpLoadingSkewyUrl;
        if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
          _tmpLoadingSkewyUrl = null;
        } else {
          _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
        }
        _result.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
        final String _tmpBookInfoLoadingSkewyUrl;
        if (_cursor.isNull(_cursorIndexOfBookInfoLoadingSkewyUrl)) {
          _tmpBookInfoLoadingSkewyUrl = null;
        } else {
          _tmpBookInfoLoadingSkewyUrl = _cursor.getString(_cursorIndexOfBookInfoLoadingSkewyUrl);
        }
        _result.setBookInfoLoadingSkewyUrl(_tmpBookInfoLoadingSkewyUrl);
        final Date _tmpDateCreated;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDateCreated);
        }
        _tmpDateCreated = __modelTypeAdapters.toDate(_tmp_6);
        _result.setDateCreated(_tmpDateCreated);
        final BookCreationModelType _tmpType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_7);
        _result.setType(_tmpType);
        final List<String> _tmpVolumeCoverUrls;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVolumeCoverUrls)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfVolumeCoverUrls);
        }
        _tmpVolumeCoverUrls = __modelTypeAdapters.toStringList(_tmp_8);
        _result.setVolumeCoverUrls(_tmpVolumeCoverUrls);
        final int _tmpVolumeCount;
        _tmpVolumeCount = _cursor.getInt(_cursorIndexOfVolumeCount);
        _result.setVolumeCount(_tmpVolumeCount);
        final int _tmpOrderQuantity;
        _tmpOrderQuantity = _cursor.getInt(_cursorIndexOfOrderQuantity);
        _result.setOrderQuantity(_tmpOrderQuantity);
        final Long _tmpDownloadsId;
        if (_cursor.isNull(_cursorIndexOfDownloadsId)) {
          _tmpDownloadsId = null;
        } else {
          _tmpDownloadsId = _cursor.getLong(_cursorIndexOfDownloadsId);
        }
        _result.setDownloadsId(_tmpDownloadsId);
        final Integer _tmpTotalPageCount;
        if (_cursor.isNull(_cursorIndexOfTotalPageCount)) {
          _tmpTotalPageCount = null;
        } else {
          _tmpTotalPageCount = _cursor.getInt(_cursorIndexOfTotalPageCount);
        }
        _result.setTotalPageCount(_tmpTotalPageCount);
        final int _tmpContributorCount;
        _tmpContributorCount = _cursor.getInt(_cursorIndexOfContributorCount);
        _result.setContributorCount(_tmpContributorCount);
        final Integer _tmpPagesPerVolume;
        if (_cursor.isNull(_cursorIndexOfPagesPerVolume)) {
          _tmpPagesPerVolume = null;
        } else {
          _tmpPagesPerVolume = _cursor.getInt(_cursorIndexOfPagesPerVolume);
        }
        _result.setPagesPerVolume(_tmpPagesPerVolume);
        final GroupCategory _tmpGroupCategory;
        if (_cursor.isNull(_cursorIndexOfGroupCategory)) {
          _tmpGroupCategory = null;
        } else {
          _tmpGroupCategory = __GroupCategory_stringToEnum(_cursor.getString(_cursorIndexOfGroupCategory));
        }
        _result.setGroupCategory(_tmpGroupCategory);
        final boolean _tmpIsSuggested;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsSuggested);
        _tmpIsSuggested = _tmp_9 != 0;
        _result.setSuggested(_tmpIsSuggested);
        final Boolean _tmpIsSubscribed;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsSubscribed);
        }
        _tmpIsSubscribed = _tmp_10 == null ? null : _tmp_10 != 0;
        _result.setSubscribed(_tmpIsSubscribed);
        final Boolean _tmpIsSingleOrdered;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIsSingleOrdered)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsSingleOrdered);
        }
        _tmpIsSingleOrdered = _tmp_11 == null ? null : _tmp_11 != 0;
        _result.setSingleOrdered(_tmpIsSingleOrdered);
        final Integer _tmpExcludedPageCount;
        if (_cursor.isNull(_cursorIndexOfExcludedPageCount)) {
          _tmpExcludedPageCount = null;
        } else {
          _tmpExcludedPageCount = _cursor.getInt(_cursorIndexOfExcludedPageCount);
        }
        _result.setExcludedPageCount(_tmpExcludedPageCount);
        final Boolean _tmpIsDisplayNameAndProfileImageOn;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfIsDisplayNameAndProfileImageOn)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfIsDisplayNameAndProfileImageOn);
        }
        _tmpIsDisplayNameAndProfileImageOn = _tmp_12 == null ? null : _tmp_12 != 0;
        _result.setDisplayNameAndProfileImageOn(_tmpIsDisplayNameAndProfileImageOn);
        final String _tmpPublicUrl;
        if (_cursor.isNull(_cursorIndexOfPublicUrl)) {
          _tmpPublicUrl = null;
        } else {
          _tmpPublicUrl = _cursor.getString(_cursorIndexOfPublicUrl);
        }
        _result.setPublicUrl(_tmpPublicUrl);
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        _result.setShareUrl(_tmpShareUrl);
        final Boolean _tmpIsDisplayCaptionOn;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIsDisplayCaptionOn)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsDisplayCaptionOn);
        }
        _tmpIsDisplayCaptionOn = _tmp_13 == null ? null : _tmp_13 != 0;
        _result.setDisplayCaptionOn(_tmpIsDisplayCaptionOn);
        final Boolean _tmpIsDisplayDateOn;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfIsDisplayDateOn)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsDisplayDateOn);
        }
        _tmpIsDisplayDateOn = _tmp_14 == null ? null : _tmp_14 != 0;
        _result.setDisplayDateOn(_tmpIsDisplayDateOn);
        final Boolean _tmpIsDisplayTimeOn;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfIsDisplayTimeOn)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsDisplayTimeOn);
        }
        _tmpIsDisplayTimeOn = _tmp_15 == null ? null : _tmp_15 != 0;
        _result.setDisplayTimeOn(_tmpIsDisplayTimeOn);
        final Boolean _tmpIsInstagramTagOn;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfIsInstagramTagOn)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfIsInstagramTagOn);
        }
        _tmpIsInstagramTagOn = _tmp_16 == null ? null : _tmp_16 != 0;
        _result.setInstagramTagOn(_tmpIsInstagramTagOn);
        final Boolean _tmpIsDisplayFrontTitleOn;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfIsDisplayFrontTitleOn)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfIsDisplayFrontTitleOn);
        }
        _tmpIsDisplayFrontTitleOn = _tmp_17 == null ? null : _tmp_17 != 0;
        _result.setDisplayFrontTitleOn(_tmpIsDisplayFrontTitleOn);
        final Boolean _tmpIsDisplayLocationOn;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfIsDisplayLocationOn)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsDisplayLocationOn);
        }
        _tmpIsDisplayLocationOn = _tmp_18 == null ? null : _tmp_18 != 0;
        _result.setDisplayLocationOn(_tmpIsDisplayLocationOn);
        final Boolean _tmpShowOrderHistory;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfShowOrderHistory)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfShowOrderHistory);
        }
        _tmpShowOrderHistory = _tmp_19 == null ? null : _tmp_19 != 0;
        _result.setShowOrderHistory(_tmpShowOrderHistory);
        final List<String> _tmpTags;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __modelTypeAdapters.toStringList(_tmp_20);
        _result.setTags(_tmpTags);
        final String _tmpInviteLink;
        if (_cursor.isNull(_cursorIndexOfInviteLink)) {
          _tmpInviteLink = null;
        } else {
          _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
        }
        _result.setInviteLink(_tmpInviteLink);
        final Notification _tmpLastNotification;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfLastNotification)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfLastNotification);
        }
        _tmpLastNotification = __modelTypeAdapters.toNotification(_tmp_21);
        _result.setLastNotification(_tmpLastNotification);
        final Integer _tmpCustomBookPageLimit;
        if (_cursor.isNull(_cursorIndexOfCustomBookPageLimit)) {
          _tmpCustomBookPageLimit = null;
        } else {
          _tmpCustomBookPageLimit = _cursor.getInt(_cursorIndexOfCustomBookPageLimit);
        }
        _result.setCustomBookPageLimit(_tmpCustomBookPageLimit);
        final Integer _tmpMinimumPageCount;
        if (_cursor.isNull(_cursorIndexOfMinimumPageCount)) {
          _tmpMinimumPageCount = null;
        } else {
          _tmpMinimumPageCount = _cursor.getInt(_cursorIndexOfMinimumPageCount);
        }
        _result.setMinimumPageCount(_tmpMinimumPageCount);
        final String _tmpInstagramToken;
        if (_cursor.isNull(_cursorIndexOfInstagramToken)) {
          _tmpInstagramToken = null;
        } else {
          _tmpInstagramToken = _cursor.getString(_cursorIndexOfInstagramToken);
        }
        _result.setInstagramToken(_tmpInstagramToken);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final int _tmpNumberPhotosSyncing;
        _tmpNumberPhotosSyncing = _cursor.getInt(_cursorIndexOfNumberPhotosSyncing);
        _result.setNumberPhotosSyncing(_tmpNumberPhotosSyncing);
        final int _tmpNumberPhotosErrored;
        _tmpNumberPhotosErrored = _cursor.getInt(_cursorIndexOfNumberPhotosErrored);
        _result.setNumberPhotosErrored(_tmpNumberPhotosErrored);
        final boolean _tmpIsSyncing;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfIsSyncing);
        _tmpIsSyncing = _tmp_22 != 0;
        _result.setSyncing(_tmpIsSyncing);
        final boolean _tmpIsHardcoverPreviewOn;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfIsHardcoverPreviewOn);
        _tmpIsHardcoverPreviewOn = _tmp_23 != 0;
        _result.setHardcoverPreviewOn(_tmpIsHardcoverPreviewOn);
        final JsonObject _tmpProperties;
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfProperties);
        }
        _tmpProperties = __modelTypeAdapters.toJsonObject(_tmp_24);
        _result.setProperties(_tmpProperties);
        final String _tmpLockedStatusText;
        if (_cursor.isNull(_cursorIndexOfLockedStatusText)) {
          _tmpLockedStatusText = null;
        } else {
          _tmpLockedStatusText = _cursor.getString(_cursorIndexOfLockedStatusText);
        }
        _result.setLockedStatusText(_tmpLockedStatusText);
        final boolean _tmpHasPrintPack;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfHasPrintPack);
        _tmpHasPrintPack = _tmp_25 != 0;
        _result.setHasPrintPack(_tmpHasPrintPack);
        final boolean _tmpHasCustomGuts;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfHasCustomGuts);
        _tmpHasCustomGuts = _tmp_26 != 0;
        _result.setHasCustomGuts(_tmpHasCustomGuts);
        final boolean _tmpIsEmpty;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfIsEmpty);
        _tmpIsEmpty = _tmp_27 != 0;
        _result.setEmpty(_tmpIsEmpty);
        final boolean _tmpSelected;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_28 != 0;
        _result.setSelected(_tmpSelected);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final boolean _tmpBooksRequested;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfBooksRequested);
        _tmpBooksRequested = _tmp_29 != 0;
        _result.setBooksRequested(_tmpBooksRequested);
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final String _tmpNotificationText;
        if (_cursor.isNull(_cursorIndexOfNotificationText)) {
          _tmpNotificationText = null;
        } else {
          _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
        }
        _result.setNotificationText(_tmpNotificationText);
        final String _tmpNotificationDate;
        if (_cursor.isNull(_cursorIndexOfNotificationDate)) {
          _tmpNotificationDate = null;
        } else {
          _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
        }
        _result.setNotificationDate(_tmpNotificationDate);
        final String _tmpStatusText;
        if (_cursor.isNull(_cursorIndexOfStatusText)) {
          _tmpStatusText = null;
        } else {
          _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
        }
        _result.setStatusText(_tmpStatusText);
        final PillType _tmpPillType;
        _tmpPillType = __PillType_stringToEnum(_cursor.getString(_cursorIndexOfPillType));
        _result.setPillType(_tmpPillType);
        final int _tmpPillImageResource;
        _tmpPillImageResource = _cursor.getInt(_cursorIndexOfPillImageResource);
        _result.setPillImageResource(_tmpPillImageResource);
        final String _tmpPillText;
        if (_cursor.isNull(_cursorIndexOfPillText)) {
          _tmpPillText = null;
        } else {
          _tmpPillText = _cursor.getString(_cursorIndexOfPillText);
        }
        _result.setPillText(_tmpPillText);
        final String _tmpPillPrice;
        if (_cursor.isNull(_cursorIndexOfPillPrice)) {
          _tmpPillPrice = null;
        } else {
          _tmpPillPrice = _cursor.getString(_cursorIndexOfPillPrice);
        }
        _result.setPillPrice(_tmpPillPrice);
        final PillColor _tmpPillColor;
        _tmpPillColor = __PillColor_stringToEnum(_cursor.getString(_cursorIndexOfPillColor));
        _result.setPillColor(_tmpPillColor);
        final Long _tmpCustomCoverTemplateId;
        if (_cursor.isNull(_cursorIndexOfCustomCoverTemplateId)) {
          _tmpCustomCoverTemplateId = null;
        } else {
          _tmpCustomCoverTemplateId = _cursor.getLong(_cursorIndexOfCustomCoverTemplateId);
        }
        _result.setCustomCoverTemplateId(_tmpCustomCoverTemplateId);
        final BookSize _tmpBookSize;
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfBookSize)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfBookSize);
        }
        _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_30);
        _result.setBookSize(_tmpBookSize);
        final Long _tmpActiveCoverBundleId;
        if (_cursor.isNull(_cursorIndexOfActiveCoverBundleId)) {
          _tmpActiveCoverBundleId = null;
        } else {
          _tmpActiveCoverBundleId = _cursor.getLong(_cursorIndexOfActiveCoverBundleId);
        }
        _result.setActiveCoverBundleId(_tmpActiveCoverBundleId);
        final String _tmpActiveCoverBundleName;
        if (_cursor.isNull(_cursorIndexOfActiveCoverBundleName)) {
          _tmpActiveCoverBundleName = null;
        } else {
          _tmpActiveCoverBundleName = _cursor.getString(_cursorIndexOfActiveCoverBundleName);
        }
        _result.setActiveCoverBundleName(_tmpActiveCoverBundleName);
        final int _tmpFirstUnlockedVolume;
        _tmpFirstUnlockedVolume = _cursor.getInt(_cursorIndexOfFirstUnlockedVolume);
        _result.setFirstUnlockedVolume(_tmpFirstUnlockedVolume);
        final int _tmpGroupsOfSameCategoryCount;
        _tmpGroupsOfSameCategoryCount = _cursor.getInt(_cursorIndexOfGroupsOfSameCategoryCount);
        _result.setGroupsOfSameCategoryCount(_tmpGroupsOfSameCategoryCount);
        final Book _tmpSkinnyBook;
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfSkinnyBook)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfSkinnyBook);
        }
        _tmpSkinnyBook = __modelTypeAdapters.toBook(_tmp_31);
        _result.setSkinnyBook(_tmpSkinnyBook);
        final PageLayoutType _tmpDefaultPageLayout;
        if (_cursor.isNull(_cursorIndexOfDefaultPageLayout)) {
          _tmpDefaultPageLayout = null;
        } else {
          _tmpDefaultPageLayout = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfDefaultPageLayout));
        }
        _result.setDefaultPageLayout(_tmpDefaultPageLayout);
        final Boolean _tmpHardcover;
        final Integer _tmp_32;
        if (_cursor.isNull(_cursorIndexOfHardcover)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getInt(_cursorIndexOfHardcover);
        }
        _tmpHardcover = _tmp_32 == null ? null : _tmp_32 != 0;
        _result.setHardcover(_tmpHardcover);
        final Integer _tmpCoverColorId;
        if (_cursor.isNull(_cursorIndexOfCoverColorId)) {
          _tmpCoverColorId = null;
        } else {
          _tmpCoverColorId = _cursor.getInt(_cursorIndexOfCoverColorId);
        }
        _result.setCoverColorId(_tmpCoverColorId);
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
  public Object awaitGetGroup(final long groupId, final Continuation<? super Group> arg1) {
    final String _sql = "SELECT * FROM `group` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Group>() {
      @Override
      @Nullable
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
          final int _cursorIndexOfIsCustomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomTitle");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
          final int _cursorIndexOfIsPushOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushOn");
          final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfBookInfoLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookInfoLoadingSkewyUrl");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVolumeCoverUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCoverUrls");
          final int _cursorIndexOfVolumeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCount");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
          final int _cursorIndexOfDownloadsId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadsId");
          final int _cursorIndexOfTotalPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPageCount");
          final int _cursorIndexOfContributorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorCount");
          final int _cursorIndexOfPagesPerVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesPerVolume");
          final int _cursorIndexOfGroupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCategory");
          final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfIsSingleOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isSingleOrdered");
          final int _cursorIndexOfExcludedPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedPageCount");
          final int _cursorIndexOfIsDisplayNameAndProfileImageOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayNameAndProfileImageOn");
          final int _cursorIndexOfPublicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "publicUrl");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfIsDisplayCaptionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayCaptionOn");
          final int _cursorIndexOfIsDisplayDateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayDateOn");
          final int _cursorIndexOfIsDisplayTimeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayTimeOn");
          final int _cursorIndexOfIsInstagramTagOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstagramTagOn");
          final int _cursorIndexOfIsDisplayFrontTitleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayFrontTitleOn");
          final int _cursorIndexOfIsDisplayLocationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayLocationOn");
          final int _cursorIndexOfShowOrderHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrderHistory");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfInviteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteLink");
          final int _cursorIndexOfLastNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNotification");
          final int _cursorIndexOfCustomBookPageLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "customBookPageLimit");
          final int _cursorIndexOfMinimumPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPageCount");
          final int _cursorIndexOfInstagramToken = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramToken");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfNumberPhotosSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosSyncing");
          final int _cursorIndexOfNumberPhotosErrored = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosErrored");
          final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncing");
          final int _cursorIndexOfIsHardcoverPreviewOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcoverPreviewOn");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfLockedStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedStatusText");
          final int _cursorIndexOfHasPrintPack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrintPack");
          final int _cursorIndexOfHasCustomGuts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCustomGuts");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBooksRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "booksRequested");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfPillType = CursorUtil.getColumnIndexOrThrow(_cursor, "pillType");
          final int _cursorIndexOfPillImageResource = CursorUtil.getColumnIndexOrThrow(_cursor, "pillImageResource");
          final int _cursorIndexOfPillText = CursorUtil.getColumnIndexOrThrow(_cursor, "pillText");
          final int _cursorIndexOfPillPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pillPrice");
          final int _cursorIndexOfPillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pillColor");
          final int _cursorIndexOfCustomCoverTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "customCoverTemplateId");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfActiveCoverBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleId");
          final int _cursorIndexOfActiveCoverBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleName");
          final int _cursorIndexOfFirstUnlockedVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnlockedVolume");
          final int _cursorIndexOfGroupsOfSameCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsOfSameCategoryCount");
          final int _cursorIndexOfSkinnyBook = CursorUtil.getColumnIndexOrThrow(_cursor, "skinnyBook");
          final int _cursorIndexOfDefaultPageLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPageLayout");
          final int _cursorIndexOfHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "hardcover");
          final int _cursorIndexOfCoverColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorId");
          final Group _result;
          if (_cursor.moveToFirst()) {
            _result = new Group();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _result.setPublicId(_tmpPublicId);
            final boolean _tmpIsCustomTitle;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCustomTitle);
            _tmpIsCustomTitle = _tmp != 0;
            _result.setCustomTitle(_tmpIsCustomTitle);
            final Person _tmpOwner;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOwner);
            }
            _tmpOwner = __modelTypeAdapters.toPerson(_tmp_1);
            _result.setOwner(_tmpOwner);
            final List<? extends Person> _tmpPeople;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPeople)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPeople);
            }
            _tmpPeople = __modelTypeAdapters.toPersonList(_tmp_2);
            _result.setPeople(_tmpPeople);
            final Boolean _tmpIsPushOn;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPushOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPushOn);
            }
            _tmpIsPushOn = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setPushOn(_tmpIsPushOn);
            final Book _tmpBook;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBook)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBook);
            }
            _tmpBook = __modelTypeAdapters.toBook(_tmp_4);
            _result.setBook(_tmpBook);
            final Media _tmpCoverMedia;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp_5);
            _result.setCoverMedia(_tmpCoverMedia);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _result.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _result.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final String _tmpBookInfoLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfBookInfoLoadingSkewyUrl)) {
              _tmpBookInfoLoadingSkewyUrl = null;
            } else {
              _tmpBookInfoLoadingSkewyUrl = _cursor.getString(_cursorIndexOfBookInfoLoadingSkewyUrl);
            }
            _result.setBookInfoLoadingSkewyUrl(_tmpBookInfoLoadingSkewyUrl);
            final Date _tmpDateCreated;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = __modelTypeAdapters.toDate(_tmp_6);
            _result.setDateCreated(_tmpDateCreated);
            final BookCreationModelType _tmpType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_7);
            _result.setType(_tmpType);
            final List<String> _tmpVolumeCoverUrls;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVolumeCoverUrls)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVolumeCoverUrls);
            }
            _tmpVolumeCoverUrls = __modelTypeAdapters.toStringList(_tmp_8);
            _result.setVolumeCoverUrls(_tmpVolumeCoverUrls);
            final int _tmpVolumeCount;
            _tmpVolumeCount = _cursor.getInt(_cursorIndexOfVolumeCount);
            _result.setVolumeCount(_tmpVolumeCount);
            final int _tmpOrderQuantity;
            _tmpOrderQuantity = _cursor.getInt(_cursorIndexOfOrderQuantity);
            _result.setOrderQuantity(_tmpOrderQuantity);
            final Long _tmpDownloadsId;
            if (_cursor.isNull(_cursorIndexOfDownloadsId)) {
              _tmpDownloadsId = null;
            } else {
              _tmpDownloadsId = _cursor.getLong(_cursorIndexOfDownloadsId);
            }
            _result.setDownloadsId(_tmpDownloadsId);
            final Integer _tmpTotalPageCount;
            if (_cursor.isNull(_cursorIndexOfTotalPageCount)) {
              _tmpTotalPageCount = null;
            } else {
              _tmpTotalPageCount = _cursor.getInt(_cursorIndexOfTotalPageCount);
            }
            _result.setTotalPageCount(_tmpTotalPageCount);
            final int _tmpContributorCount;
            _tmpContributorCount = _cursor.getInt(_cursorIndexOfContributorCount);
            _result.setContributorCount(_tmpContributorCount);
            final Integer _tmpPagesPerVolume;
            if (_cursor.isNull(_cursorIndexOfPagesPerVolume)) {
              _tmpPagesPerVolume = null;
            } else {
              _tmpPagesPerVolume = _cursor.getInt(_cursorIndexOfPagesPerVolume);
            }
            _result.setPagesPerVolume(_tmpPagesPerVolume);
            final GroupCategory _tmpGroupCategory;
            if (_cursor.isNull(_cursorIndexOfGroupCategory)) {
              _tmpGroupCategory = null;
            } else {
              _tmpGroupCategory = __GroupCategory_stringToEnum(_cursor.getString(_cursorIndexOfGroupCategory));
            }
            _result.setGroupCategory(_tmpGroupCategory);
            final boolean _tmpIsSuggested;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSuggested);
            _tmpIsSuggested = _tmp_9 != 0;
            _result.setSuggested(_tmpIsSuggested);
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            _tmpIsSubscribed = _tmp_10 == null ? null : _tmp_10 != 0;
            _result.setSubscribed(_tmpIsSubscribed);
            final Boolean _tmpIsSingleOrdered;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsSingleOrdered)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsSingleOrdered);
            }
            _tmpIsSingleOrdered = _tmp_11 == null ? null : _tmp_11 != 0;
            _result.setSingleOrdered(_tmpIsSingleOrdered);
            final Integer _tmpExcludedPageCount;
            if (_cursor.isNull(_cursorIndexOfExcludedPageCount)) {
              _tmpExcludedPageCount = null;
            } else {
              _tmpExcludedPageCount = _cursor.getInt(_cursorIndexOfExcludedPageCount);
            }
            _result.setExcludedPageCount(_tmpExcludedPageCount);
            final Boolean _tmpIsDisplayNameAndProfileImageOn;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsDisplayNameAndProfileImageOn)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsDisplayNameAndProfileImageOn);
            }
            _tmpIsDisplayNameAndProfileImageOn = _tmp_12 == null ? null : _tmp_12 != 0;
            _result.setDisplayNameAndProfileImageOn(_tmpIsDisplayNameAndProfileImageOn);
            final String _tmpPublicUrl;
            if (_cursor.isNull(_cursorIndexOfPublicUrl)) {
              _tmpPublicUrl = null;
            } else {
              _tmpPublicUrl = _cursor.getString(_cursorIndexOfPublicUrl);
            }
            _result.setPublicUrl(_tmpPublicUrl);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _result.setShareUrl(_tmpShareUrl);
            final Boolean _tmpIsDisplayCaptionOn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsDisplayCaptionOn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsDisplayCaptionOn);
            }
            _tmpIsDisplayCaptionOn = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setDisplayCaptionOn(_tmpIsDisplayCaptionOn);
            final Boolean _tmpIsDisplayDateOn;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsDisplayDateOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsDisplayDateOn);
            }
            _tmpIsDisplayDateOn = _tmp_14 == null ? null : _tmp_14 != 0;
            _result.setDisplayDateOn(_tmpIsDisplayDateOn);
            final Boolean _tmpIsDisplayTimeOn;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsDisplayTimeOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsDisplayTimeOn);
            }
            _tmpIsDisplayTimeOn = _tmp_15 == null ? null : _tmp_15 != 0;
            _result.setDisplayTimeOn(_tmpIsDisplayTimeOn);
            final Boolean _tmpIsInstagramTagOn;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfIsInstagramTagOn)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsInstagramTagOn);
            }
            _tmpIsInstagramTagOn = _tmp_16 == null ? null : _tmp_16 != 0;
            _result.setInstagramTagOn(_tmpIsInstagramTagOn);
            final Boolean _tmpIsDisplayFrontTitleOn;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfIsDisplayFrontTitleOn)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfIsDisplayFrontTitleOn);
            }
            _tmpIsDisplayFrontTitleOn = _tmp_17 == null ? null : _tmp_17 != 0;
            _result.setDisplayFrontTitleOn(_tmpIsDisplayFrontTitleOn);
            final Boolean _tmpIsDisplayLocationOn;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsDisplayLocationOn)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsDisplayLocationOn);
            }
            _tmpIsDisplayLocationOn = _tmp_18 == null ? null : _tmp_18 != 0;
            _result.setDisplayLocationOn(_tmpIsDisplayLocationOn);
            final Boolean _tmpShowOrderHistory;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfShowOrderHistory)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfShowOrderHistory);
            }
            _tmpShowOrderHistory = _tmp_19 == null ? null : _tmp_19 != 0;
            _result.setShowOrderHistory(_tmpShowOrderHistory);
            final List<String> _tmpTags;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_20);
            _result.setTags(_tmpTags);
            final String _tmpInviteLink;
            if (_cursor.isNull(_cursorIndexOfInviteLink)) {
              _tmpInviteLink = null;
            } else {
              _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
            }
            _result.setInviteLink(_tmpInviteLink);
            final Notification _tmpLastNotification;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfLastNotification)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfLastNotification);
            }
            _tmpLastNotification = __modelTypeAdapters.toNotification(_tmp_21);
            _result.setLastNotification(_tmpLastNotification);
            final Integer _tmpCustomBookPageLimit;
            if (_cursor.isNull(_cursorIndexOfCustomBookPageLimit)) {
              _tmpCustomBookPageLimit = null;
            } else {
              _tmpCustomBookPageLimit = _cursor.getInt(_cursorIndexOfCustomBookPageLimit);
            }
            _result.setCustomBookPageLimit(_tmpCustomBookPageLimit);
            final Integer _tmpMinimumPageCount;
            if (_cursor.isNull(_cursorIndexOfMinimumPageCount)) {
              _tmpMinimumPageCount = null;
            } else {
              _tmpMinimumPageCount = _cursor.getInt(_cursorIndexOfMinimumPageCount);
            }
            _result.setMinimumPageCount(_tmpMinimumPageCount);
            final String _tmpInstagramToken;
            if (_cursor.isNull(_cursorIndexOfInstagramToken)) {
              _tmpInstagramToken = null;
            } else {
              _tmpInstagramToken = _cursor.getString(_cursorIndexOfInstagramToken);
            }
            _result.setInstagramToken(_tmpInstagramToken);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final int _tmpNumberPhotosSyncing;
            _tmpNumberPhotosSyncing = _cursor.getInt(_cursorIndexOfNumberPhotosSyncing);
            _result.setNumberPhotosSyncing(_tmpNumberPhotosSyncing);
            final int _tmpNumberPhotosErrored;
            _tmpNumberPhotosErrored = _cursor.getInt(_cursorIndexOfNumberPhotosErrored);
            _result.setNumberPhotosErrored(_tmpNumberPhotosErrored);
            final boolean _tmpIsSyncing;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfIsSyncing);
            _tmpIsSyncing = _tmp_22 != 0;
            _result.setSyncing(_tmpIsSyncing);
            final boolean _tmpIsHardcoverPreviewOn;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfIsHardcoverPreviewOn);
            _tmpIsHardcoverPreviewOn = _tmp_23 != 0;
            _result.setHardcoverPreviewOn(_tmpIsHardcoverPreviewOn);
            final JsonObject _tmpProperties;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toJsonObject(_tmp_24);
            _result.setProperties(_tmpProperties);
            final String _tmpLockedStatusText;
            if (_cursor.isNull(_cursorIndexOfLockedStatusText)) {
              _tmpLockedStatusText = null;
            } else {
              _tmpLockedStatusText = _cursor.getString(_cursorIndexOfLockedStatusText);
            }
            _result.setLockedStatusText(_tmpLockedStatusText);
            final boolean _tmpHasPrintPack;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfHasPrintPack);
            _tmpHasPrintPack = _tmp_25 != 0;
            _result.setHasPrintPack(_tmpHasPrintPack);
            final boolean _tmpHasCustomGuts;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfHasCustomGuts);
            _tmpHasCustomGuts = _tmp_26 != 0;
            _result.setHasCustomGuts(_tmpHasCustomGuts);
            final boolean _tmpIsEmpty;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfIsEmpty);
            _tmpIsEmpty = _tmp_27 != 0;
            _result.setEmpty(_tmpIsEmpty);
            final boolean _tmpSelected;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_28 != 0;
            _result.setSelected(_tmpSelected);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final boolean _tmpBooksRequested;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfBooksRequested);
            _tmpBooksRequested = _tmp_29 != 0;
            _result.setBooksRequested(_tmpBooksRequested);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _result.setPageIndex(_tmpPageIndex);
            final String _tmpNotificationText;
            if (_cursor.isNull(_cursorIndexOfNotificationText)) {
              _tmpNotificationText = null;
            } else {
              _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
            }
            _result.setNotificationText(_tmpNotificationText);
            final String _tmpNotificationDate;
            if (_cursor.isNull(_cursorIndexOfNotificationDate)) {
              _tmpNotificationDate = null;
            } else {
              _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
            }
            _result.setNotificationDate(_tmpNotificationDate);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _result.setStatusText(_tmpStatusText);
            final PillType _tmpPillType;
            _tmpPillType = __PillType_stringToEnum(_cursor.getString(_cursorIndexOfPillType));
            _result.setPillType(_tmpPillType);
            final int _tmpPillImageResource;
            _tmpPillImageResource = _cursor.getInt(_cursorIndexOfPillImageResource);
            _result.setPillImageResource(_tmpPillImageResource);
            final String _tmpPillText;
            if (_cursor.isNull(_cursorIndexOfPillText)) {
              _tmpPillText = null;
            } else {
              _tmpPillText = _cursor.getString(_cursorIndexOfPillText);
            }
            _result.setPillText(_tmpPillText);
            final String _tmpPillPrice;
            if (_cursor.isNull(_cursorIndexOfPillPrice)) {
              _tmpPillPrice = null;
            } else {
              _tmpPillPrice = _cursor.getString(_cursorIndexOfPillPrice);
            }
            _result.setPillPrice(_tmpPillPrice);
            final PillColor _tmpPillColor;
            _tmpPillColor = __PillColor_stringToEnum(_cursor.getString(_cursorIndexOfPillColor));
            _result.setPillColor(_tmpPillColor);
            final Long _tmpCustomCoverTemplateId;
            if (_cursor.isNull(_cursorIndexOfCustomCoverTemplateId)) {
              _tmpCustomCoverTemplateId = null;
            } else {
              _tmpCustomCoverTemplateId = _cursor.getLong(_cursorIndexOfCustomCoverTemplateId);
            }
            _result.setCustomCoverTemplateId(_tmpCustomCoverTemplateId);
            final BookSize _tmpBookSize;
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_30);
            _result.setBookSize(_tmpBookSize);
            final Long _tmpActiveCoverBundleId;
            if (_cursor.isNull(_cursorIndexOfActiveCoverBundleId)) {
              _tmpActiveCoverBundleId = null;
            } else {
              _tmpActiveCoverBundleId = _cursor.getLong(_cursorIndexOfActiveCoverBundleId);
            }
            _result.setActiveCoverBundleId(_tmpActiveCoverBundleId);
            final String _tmpActiveCoverBundleName;
            if (_cursor.isNull(_cursorIndexOfActiveCoverBundleName)) {
              _tmpActiveCoverBundleName = null;
            } else {
              _tmpActiveCoverBundleName = _cursor.getString(_cursorIndexOfActiveCoverBundleName);
            }
            _result.setActiveCoverBundleName(_tmpActiveCoverBundleName);
            final int _tmpFirstUnlockedVolume;
            _tmpFirstUnlockedVolume = _cursor.getInt(_cursorIndexOfFirstUnlockedVolume);
            _result.setFirstUnlockedVolume(_tmpFirstUnlockedVolume);
            final int _tmpGroupsOfSameCategoryCount;
            _tmpGroupsOfSameCategoryCount = _cursor.getInt(_cursorIndexOfGroupsOfSameCategoryCount);
            _result.setGroupsOfSameCategoryCount(_tmpGroupsOfSameCategoryCount);
            final Book _tmpSkinnyBook;
            final String _tmp_31;
            if (_cursor.isNull(_cursorIndexOfSkinnyBook)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getString(_cursorIndexOfSkinnyBook);
            }
            _tmpSkinnyBook = __modelTypeAdapters.toBook(_tmp_31);
            _result.setSkinnyBook(_tmpSkinnyBook);
            final PageLayoutType _tmpDefaultPageLayout;
            if (_cursor.isNull(_cursorIndexOfDefaultPageLayout)) {
              _tmpDefaultPageLayout = null;
            } else {
              _tmpDefaultPageLayout = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfDefaultPageLayout));
            }
            _result.setDefaultPageLayout(_tmpDefaultPageLayout);
            final Boolean _tmpHardcover;
            final Integer _tmp_32;
            if (_cursor.isNull(_cursorIndexOfHardcover)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getInt(_cursorIndexOfHardcover);
            }
            _tmpHardcover = _tmp_32 == null ? null : _tmp_32 != 0;
            _result.setHardcover(_tmpHardcover);
            final Integer _tmpCoverColorId;
            if (_cursor.isNull(_cursorIndexOfCoverColorId)) {
              _tmpCoverColorId = null;
            } else {
              _tmpCoverColorId = _cursor.getInt(_cursorIndexOfCoverColorId);
            }
            _result.setCoverColorId(_tmpCoverColorId);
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
  public LiveData<List<Group>> getGroupsExceptId(final List<String> idList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `group` WHERE `id` NOT IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY `position`");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"group"}, false, new Callable<List<Group>>() {
      @Override
      @Nullable
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
          final int _cursorIndexOfIsCustomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomTitle");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
          final int _cursorIndexOfIsPushOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushOn");
          final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfBookInfoLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookInfoLoadingSkewyUrl");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVolumeCoverUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCoverUrls");
          final int _cursorIndexOfVolumeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCount");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
          final int _cursorIndexOfDownloadsId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadsId");
          final int _cursorIndexOfTotalPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPageCount");
          final int _cursorIndexOfContributorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorCount");
          final int _cursorIndexOfPagesPerVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesPerVolume");
          final int _cursorIndexOfGroupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCategory");
          final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfIsSingleOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isSingleOrdered");
          final int _cursorIndexOfExcludedPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedPageCount");
          final int _cursorIndexOfIsDisplayNameAndProfileImageOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayNameAndProfileImageOn");
          final int _cursorIndexOfPublicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "publicUrl");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfIsDisplayCaptionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayCaptionOn");
          final int _cursorIndexOfIsDisplayDateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayDateOn");
          final int _cursorIndexOfIsDisplayTimeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayTimeOn");
          final int _cursorIndexOfIsInstagramTagOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstagramTagOn");
          final int _cursorIndexOfIsDisplayFrontTitleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayFrontTitleOn");
          final int _cursorIndexOfIsDisplayLocationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayLocationOn");
          final int _cursorIndexOfShowOrderHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrderHistory");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfInviteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteLink");
          final int _cursorIndexOfLastNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNotification");
          final int _cursorIndexOfCustomBookPageLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "customBookPageLimit");
          final int _cursorIndexOfMinimumPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPageCount");
          final int _cursorIndexOfInstagramToken = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramToken");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfNumberPhotosSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosSyncing");
          final int _cursorIndexOfNumberPhotosErrored = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosErrored");
          final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncing");
          final int _cursorIndexOfIsHardcoverPreviewOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcoverPreviewOn");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfLockedStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedStatusText");
          final int _cursorIndexOfHasPrintPack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrintPack");
          final int _cursorIndexOfHasCustomGuts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCustomGuts");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBooksRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "booksRequested");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfPillType = CursorUtil.getColumnIndexOrThrow(_cursor, "pillType");
          final int _cursorIndexOfPillImageResource = CursorUtil.getColumnIndexOrThrow(_cursor, "pillImageResource");
          final int _cursorIndexOfPillText = CursorUtil.getColumnIndexOrThrow(_cursor, "pillText");
          final int _cursorIndexOfPillPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pillPrice");
          final int _cursorIndexOfPillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pillColor");
          final int _cursorIndexOfCustomCoverTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "customCoverTemplateId");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfActiveCoverBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleId");
          final int _cursorIndexOfActiveCoverBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleName");
          final int _cursorIndexOfFirstUnlockedVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnlockedVolume");
          final int _cursorIndexOfGroupsOfSameCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsOfSameCategoryCount");
          final int _cursorIndexOfSkinnyBook = CursorUtil.getColumnIndexOrThrow(_cursor, "skinnyBook");
          final int _cursorIndexOfDefaultPageLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPageLayout");
          final int _cursorIndexOfHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "hardcover");
          final int _cursorIndexOfCoverColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorId");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item_1;
            _item_1 = new Group();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _item_1.setPublicId(_tmpPublicId);
            final boolean _tmpIsCustomTitle;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCustomTitle);
            _tmpIsCustomTitle = _tmp != 0;
            _item_1.setCustomTitle(_tmpIsCustomTitle);
            final Person _tmpOwner;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOwner);
            }
            _tmpOwner = __modelTypeAdapters.toPerson(_tmp_1);
            _item_1.setOwner(_tmpOwner);
            final List<? extends Person> _tmpPeople;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPeople)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPeople);
            }
            _tmpPeople = __modelTypeAdapters.toPersonList(_tmp_2);
            _item_1.setPeople(_tmpPeople);
            final Boolean _tmpIsPushOn;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPushOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPushOn);
            }
            _tmpIsPushOn = _tmp_3 == null ? null : _tmp_3 != 0;
            _item_1.setPushOn(_tmpIsPushOn);
            final Book _tmpBook;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBook)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBook);
            }
            _tmpBook = __modelTypeAdapters.toBook(_tmp_4);
            _item_1.setBook(_tmpBook);
            final Media _tmpCoverMedia;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp_5);
            _item_1.setCoverMedia(_tmpCoverMedia);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _item_1.setCoverUrl(_tmpCoverUrl);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _item_1.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _item_1.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final String _tmpBookInfoLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfBookInfoLoadingSkewyUrl)) {
              _tmpBookInfoLoadingSkewyUrl = null;
            } else {
              _tmpBookInfoLoadingSkewyUrl = _cursor.getString(_cursorIndexOfBookInfoLoadingSkewyUrl);
            }
            _item_1.setBookInfoLoadingSkewyUrl(_tmpBookInfoLoadingSkewyUrl);
            final Date _tmpDateCreated;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = __modelTypeAdapters.toDate(_tmp_6);
            _item_1.setDateCreated(_tmpDateCreated);
            final BookCreationModelType _tmpType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_7);
            _item_1.setType(_tmpType);
            final List<String> _tmpVolumeCoverUrls;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVolumeCoverUrls)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVolumeCoverUrls);
            }
            _tmpVolumeCoverUrls = __modelTypeAdapters.toStringList(_tmp_8);
            _item_1.setVolumeCoverUrls(_tmpVolumeCoverUrls);
            final int _tmpVolumeCount;
            _tmpVolumeCount = _cursor.getInt(_cursorIndexOfVolumeCount);
            _item_1.setVolumeCount(_tmpVolumeCount);
            final int _tmpOrderQuantity;
            _tmpOrderQuantity = _cursor.getInt(_cursorIndexOfOrderQuantity);
            _item_1.setOrderQuantity(_tmpOrderQuantity);
            final Long _tmpDownloadsId;
            if (_cursor.isNull(_cursorIndexOfDownloadsId)) {
              _tmpDownloadsId = null;
            } else {
              _tmpDownloadsId = _cursor.getLong(_cursorIndexOfDownloadsId);
            }
            _item_1.setDownloadsId(_tmpDownloadsId);
            final Integer _tmpTotalPageCount;
            if (_cursor.isNull(_cursorIndexOfTotalPageCount)) {
              _tmpTotalPageCount = null;
            } else {
              _tmpTotalPageCount = _cursor.getInt(_cursorIndexOfTotalPageCount);
            }
            _item_1.setTotalPageCount(_tmpTotalPageCount);
            final int _tmpContributorCount;
            _tmpContributorCount = _cursor.getInt(_cursorIndexOfContributorCount);
            _item_1.setContributorCount(_tmpContributorCount);
            final Integer _tmpPagesPerVolume;
            if (_cursor.isNull(_cursorIndexOfPagesPerVolume)) {
              _tmpPagesPerVolume = null;
            } else {
              _tmpPagesPerVolume = _cursor.getInt(_cursorIndexOfPagesPerVolume);
            }
            _item_1.setPagesPerVolume(_tmpPagesPerVolume);
            final GroupCategory _tmpGroupCategory;
            if (_cursor.isNull(_cursorIndexOfGroupCategory)) {
              _tmpGroupCategory = null;
            } else {
              _tmpGroupCategory = __GroupCategory_stringToEnum(_cursor.getString(_cursorIndexOfGroupCategory));
            }
            _item_1.setGroupCategory(_tmpGroupCategory);
            final boolean _tmpIsSuggested;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSuggested);
            _tmpIsSuggested = _tmp_9 != 0;
            _item_1.setSuggested(_tmpIsSuggested);
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            _tmpIsSubscribed = _tmp_10 == null ? null : _tmp_10 != 0;
            _item_1.setSubscribed(_tmpIsSubscribed);
            final Boolean _tmpIsSingleOrdered;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsSingleOrdered)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsSingleOrdered);
            }
            _tmpIsSingleOrdered = _tmp_11 == null ? null : _tmp_11 != 0;
            _item_1.setSingleOrdered(_tmpIsSingleOrdered);
            final Integer _tmpExcludedPageCount;
            if (_cursor.isNull(_cursorIndexOfExcludedPageCount)) {
              _tmpExcludedPageCount = null;
            } else {
              _tmpExcludedPageCount = _cursor.getInt(_cursorIndexOfExcludedPageCount);
            }
            _item_1.setExcludedPageCount(_tmpExcludedPageCount);
            final Boolean _tmpIsDisplayNameAndProfileImageOn;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsDisplayNameAndProfileImageOn)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsDisplayNameAndProfileImageOn);
            }
            _tmpIsDisplayNameAndProfileImageOn = _tmp_12 == null ? null : _tmp_12 != 0;
            _item_1.setDisplayNameAndProfileImageOn(_tmpIsDisplayNameAndProfileImageOn);
            final String _tmpPublicUrl;
            if (_cursor.isNull(_cursorIndexOfPublicUrl)) {
              _tmpPublicUrl = null;
            } else {
              _tmpPublicUrl = _cursor.getString(_cursorIndexOfPublicUrl);
            }
            _item_1.setPublicUrl(_tmpPublicUrl);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item_1.setShareUrl(_tmpShareUrl);
            final Boolean _tmpIsDisplayCaptionOn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsDisplayCaptionOn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsDisplayCaptionOn);
            }
            _tmpIsDisplayCaptionOn = _tmp_13 == null ? null : _tmp_13 != 0;
            _item_1.setDisplayCaptionOn(_tmpIsDisplayCaptionOn);
            final Boolean _tmpIsDisplayDateOn;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsDisplayDateOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsDisplayDateOn);
            }
            _tmpIsDisplayDateOn = _tmp_14 == null ? null : _tmp_14 != 0;
            _item_1.setDisplayDateOn(_tmpIsDisplayDateOn);
            final Boolean _tmpIsDisplayTimeOn;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsDisplayTimeOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsDisplayTimeOn);
            }
            _tmpIsDisplayTimeOn = _tmp_15 == null ? null : _tmp_15 != 0;
            _item_1.setDisplayTimeOn(_tmpIsDisplayTimeOn);
            final Boolean _tmpIsInstagramTagOn;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfIsInstagramTagOn)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsInstagramTagOn);
            }
            _tmpIsInstagramTagOn = _tmp_16 == null ? null : _tmp_16 != 0;
            _item_1.setInstagramTagOn(_tmpIsInstagramTagOn);
            final Boolean _tmpIsDisplayFrontTitleOn;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfIsDisplayFrontTitleOn)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfIsDisplayFrontTitleOn);
            }
            _tmpIsDisplayFrontTitleOn = _tmp_17 == null ? null : _tmp_17 != 0;
            _item_1.setDisplayFrontTitleOn(_tmpIsDisplayFrontTitleOn);
            final Boolean _tmpIsDisplayLocationOn;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsDisplayLocationOn)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsDisplayLocationOn);
            }
            _tmpIsDisplayLocationOn = _tmp_18 == null ? null : _tmp_18 != 0;
            _item_1.setDisplayLocationOn(_tmpIsDisplayLocationOn);
            final Boolean _tmpShowOrderHistory;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfShowOrderHistory)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfShowOrderHistory);
            }
            _tmpShowOrderHistory = _tmp_19 == null ? null : _tmp_19 != 0;
            _item_1.setShowOrderHistory(_tmpShowOrderHistory);
            final List<String> _tmpTags;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_20);
            _item_1.setTags(_tmpTags);
            final String _tmpInviteLink;
            if (_cursor.isNull(_cursorIndexOfInviteLink)) {
              _tmpInviteLink = null;
            } else {
              _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
            }
            _item_1.setInviteLink(_tmpInviteLink);
            final Notification _tmpLastNotification;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfLastNotification)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfLastNotification);
            }
            _tmpLastNotification = __modelTypeAdapters.toNotification(_tmp_21);
            _item_1.setLastNotification(_tmpLastNotification);
            final Integer _tmpCustomBookPageLimit;
            if (_cursor.isNull(_cursorIndexOfCustomBookPageLimit)) {
              _tmpCustomBookPageLimit = null;
            } else {
              _tmpCustomBookPageLimit = _cursor.getInt(_cursorIndexOfCustomBookPageLimit);
            }
            _item_1.setCustomBookPageLimit(_tmpCustomBookPageLimit);
            final Integer _tmpMinimumPageCount;
            if (_cursor.isNull(_cursorIndexOfMinimumPageCount)) {
              _tmpMinimumPageCount = null;
            } else {
              _tmpMinimumPageCount = _cursor.getInt(_cursorIndexOfMinimumPageCount);
            }
            _item_1.setMinimumPageCount(_tmpMinimumPageCount);
            final String _tmpInstagramToken;
            if (_cursor.isNull(_cursorIndexOfInstagramToken)) {
              _tmpInstagramToken = null;
            } else {
              _tmpInstagramToken = _cursor.getString(_cursorIndexOfInstagramToken);
            }
            _item_1.setInstagramToken(_tmpInstagramToken);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item_1.setUnreadCount(_tmpUnreadCount);
            final int _tmpNumberPhotosSyncing;
            _tmpNumberPhotosSyncing = _cursor.getInt(_cursorIndexOfNumberPhotosSyncing);
            _item_1.setNumberPhotosSyncing(_tmpNumberPhotosSyncing);
            final int _tmpNumberPhotosErrored;
            _tmpNumberPhotosErrored = _cursor.getInt(_cursorIndexOfNumberPhotosErrored);
            _item_1.setNumberPhotosErrored(_tmpNumberPhotosErrored);
            final boolean _tmpIsSyncing;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfIsSyncing);
            _tmpIsSyncing = _tmp_22 != 0;
            _item_1.setSyncing(_tmpIsSyncing);
            final boolean _tmpIsHardcoverPreviewOn;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfIsHardcoverPreviewOn);
            _tmpIsHardcoverPreviewOn = _tmp_23 != 0;
            _item_1.setHardcoverPreviewOn(_tmpIsHardcoverPreviewOn);
            final JsonObject _tmpProperties;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toJsonObject(_tmp_24);
            _item_1.setProperties(_tmpProperties);
            final String _tmpLockedStatusText;
            if (_cursor.isNull(_cursorIndexOfLockedStatusText)) {
              _tmpLockedStatusText = null;
            } else {
              _tmpLockedStatusText = _cursor.getString(_cursorIndexOfLockedStatusText);
            }
            _item_1.setLockedStatusText(_tmpLockedStatusText);
            final boolean _tmpHasPrintPack;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfHasPrintPack);
            _tmpHasPrintPack = _tmp_25 != 0;
            _item_1.setHasPrintPack(_tmpHasPrintPack);
            final boolean _tmpHasCustomGuts;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfHasCustomGuts);
            _tmpHasCustomGuts = _tmp_26 != 0;
            _item_1.setHasCustomGuts(_tmpHasCustomGuts);
            final boolean _tmpIsEmpty;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfIsEmpty);
            _tmpIsEmpty = _tmp_27 != 0;
            _item_1.setEmpty(_tmpIsEmpty);
            final boolean _tmpSelected;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_28 != 0;
            _item_1.setSelected(_tmpSelected);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item_1.setPosition(_tmpPosition);
            final boolean _tmpBooksRequested;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfBooksRequested);
            _tmpBooksRequested = _tmp_29 != 0;
            _item_1.setBooksRequested(_tmpBooksRequested);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _item_1.setPageIndex(_tmpPageIndex);
            final String _tmpNotificationText;
            if (_cursor.isNull(_cursorIndexOfNotificationText)) {
              _tmpNotificationText = null;
            } else {
              _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
            }
            _item_1.setNotificationText(_tmpNotificationText);
            final String _tmpNotificationDate;
            if (_cursor.isNull(_cursorIndexOfNotificationDate)) {
              _tmpNotificationDate = null;
            } else {
              _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
            }
            _item_1.setNotificationDate(_tmpNotificationDate);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _item_1.setStatusText(_tmpStatusText);
            final PillType _tmpPillType;
            _tmpPillType = __PillType_stringToEnum(_cursor.getString(_cursorIndexOfPillType));
            _item_1.setPillType(_tmpPillType);
            final int _tmpPillImageResource;
            _tmpPillImageResource = _cursor.getInt(_cursorIndexOfPillImageResource);
            _item_1.setPillImageResource(_tmpPillImageResource);
            final String _tmpPillText;
            if (_cursor.isNull(_cursorIndexOfPillText)) {
              _tmpPillText = null;
            } else {
              _tmpPillText = _cursor.getString(_cursorIndexOfPillText);
            }
            _item_1.setPillText(_tmpPillText);
            final String _tmpPillPrice;
            if (_cursor.isNull(_cursorIndexOfPillPrice)) {
              _tmpPillPrice = null;
            } else {
              _tmpPillPrice = _cursor.getString(_cursorIndexOfPillPrice);
            }
            _item_1.setPillPrice(_tmpPillPrice);
            final PillColor _tmpPillColor;
            _tmpPillColor = __PillColor_stringToEnum(_cursor.getString(_cursorIndexOfPillColor));
            _item_1.setPillColor(_tmpPillColor);
            final Long _tmpCustomCoverTemplateId;
            if (_cursor.isNull(_cursorIndexOfCustomCoverTemplateId)) {
              _tmpCustomCoverTemplateId = null;
            } else {
              _tmpCustomCoverTemplateId = _cursor.getLong(_cursorIndexOfCustomCoverTemplateId);
            }
            _item_1.setCustomCoverTemplateId(_tmpCustomCoverTemplateId);
            final BookSize _tmpBookSize;
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_30);
            _item_1.setBookSize(_tmpBookSize);
            final Long _tmpActiveCoverBundleId;
            if (_cursor.isNull(_cursorIndexOfActiveCoverBundleId)) {
              _tmpActiveCoverBundleId = null;
            } else {
              _tmpActiveCoverBundleId = _cursor.getLong(_cursorIndexOfActiveCoverBundleId);
            }
            _item_1.setActiveCoverBundleId(_tmpActiveCoverBundleId);
            final String _tmpActiveCoverBundleName;
            if (_cursor.isNull(_cursorIndexOfActiveCoverBundleName)) {
              _tmpActiveCoverBundleName = null;
            } else {
              _tmpActiveCoverBundleName = _cursor.getString(_cursorIndexOfActiveCoverBundleName);
            }
            _item_1.setActiveCoverBundleName(_tmpActiveCoverBundleName);
            final int _tmpFirstUnlockedVolume;
            _tmpFirstUnlockedVolume = _cursor.getInt(_cursorIndexOfFirstUnlockedVolume);
            _item_1.setFirstUnlockedVolume(_tmpFirstUnlockedVolume);
            final int _tmpGroupsOfSameCategoryCount;
            _tmpGroupsOfSameCategoryCount = _cursor.getInt(_cursorIndexOfGroupsOfSameCategoryCount);
            _item_1.setGroupsOfSameCategoryCount(_tmpGroupsOfSameCategoryCount);
            final Book _tmpSkinnyBook;
            final String _tmp_31;
            if (_cursor.isNull(_cursorIndexOfSkinnyBook)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getString(_cursorIndexOfSkinnyBook);
            }
            _tmpSkinnyBook = __modelTypeAdapters.toBook(_tmp_31);
            _item_1.setSkinnyBook(_tmpSkinnyBook);
            final PageLayoutType _tmpDefaultPageLayout;
            if (_cursor.isNull(_cursorIndexOfDefaultPageLayout)) {
              _tmpDefaultPageLayout = null;
            } else {
              _tmpDefaultPageLayout = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfDefaultPageLayout));
            }
            _item_1.setDefaultPageLayout(_tmpDefaultPageLayout);
            final Boolean _tmpHardcover;
            final Integer _tmp_32;
            if (_cursor.isNull(_cursorIndexOfHardcover)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getInt(_cursorIndexOfHardcover);
            }
            _tmpHardcover = _tmp_32 == null ? null : _tmp_32 != 0;
            _item_1.setHardcover(_tmpHardcover);
            final Integer _tmpCoverColorId;
            if (_cursor.isNull(_cursorIndexOfCoverColorId)) {
              _tmpCoverColorId = null;
            } else {
              _tmpCoverColorId = _cursor.getInt(_cursorIndexOfCoverColorId);
            }
            _item_1.setCoverColorId(_tmpCoverColorId);
            _result.add(_item_1);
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
  public Object getGroupsExceptIdAsync(final List<String> idList,
      final Continuation<? super List<Group>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `group` WHERE `id` NOT IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY `position`");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Group>>() {
      @Override
      @NonNull
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
          final int _cursorIndexOfIsCustomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomTitle");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "people");
          final int _cursorIndexOfIsPushOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushOn");
          final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book");
          final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMedia");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "skewyUrl");
          final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingSkewyUrl");
          final int _cursorIndexOfBookInfoLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookInfoLoadingSkewyUrl");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVolumeCoverUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCoverUrls");
          final int _cursorIndexOfVolumeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeCount");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "orderQuantity");
          final int _cursorIndexOfDownloadsId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadsId");
          final int _cursorIndexOfTotalPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPageCount");
          final int _cursorIndexOfContributorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorCount");
          final int _cursorIndexOfPagesPerVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesPerVolume");
          final int _cursorIndexOfGroupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCategory");
          final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfIsSingleOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isSingleOrdered");
          final int _cursorIndexOfExcludedPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedPageCount");
          final int _cursorIndexOfIsDisplayNameAndProfileImageOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayNameAndProfileImageOn");
          final int _cursorIndexOfPublicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "publicUrl");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfIsDisplayCaptionOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayCaptionOn");
          final int _cursorIndexOfIsDisplayDateOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayDateOn");
          final int _cursorIndexOfIsDisplayTimeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayTimeOn");
          final int _cursorIndexOfIsInstagramTagOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstagramTagOn");
          final int _cursorIndexOfIsDisplayFrontTitleOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayFrontTitleOn");
          final int _cursorIndexOfIsDisplayLocationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayLocationOn");
          final int _cursorIndexOfShowOrderHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrderHistory");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfInviteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteLink");
          final int _cursorIndexOfLastNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNotification");
          final int _cursorIndexOfCustomBookPageLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "customBookPageLimit");
          final int _cursorIndexOfMinimumPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPageCount");
          final int _cursorIndexOfInstagramToken = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramToken");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfNumberPhotosSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosSyncing");
          final int _cursorIndexOfNumberPhotosErrored = CursorUtil.getColumnIndexOrThrow(_cursor, "numberPhotosErrored");
          final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncing");
          final int _cursorIndexOfIsHardcoverPreviewOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isHardcoverPreviewOn");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfLockedStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedStatusText");
          final int _cursorIndexOfHasPrintPack = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrintPack");
          final int _cursorIndexOfHasCustomGuts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCustomGuts");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmpty");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfBooksRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "booksRequested");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationText");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
          final int _cursorIndexOfPillType = CursorUtil.getColumnIndexOrThrow(_cursor, "pillType");
          final int _cursorIndexOfPillImageResource = CursorUtil.getColumnIndexOrThrow(_cursor, "pillImageResource");
          final int _cursorIndexOfPillText = CursorUtil.getColumnIndexOrThrow(_cursor, "pillText");
          final int _cursorIndexOfPillPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pillPrice");
          final int _cursorIndexOfPillColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pillColor");
          final int _cursorIndexOfCustomCoverTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "customCoverTemplateId");
          final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSize");
          final int _cursorIndexOfActiveCoverBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleId");
          final int _cursorIndexOfActiveCoverBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCoverBundleName");
          final int _cursorIndexOfFirstUnlockedVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnlockedVolume");
          final int _cursorIndexOfGroupsOfSameCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupsOfSameCategoryCount");
          final int _cursorIndexOfSkinnyBook = CursorUtil.getColumnIndexOrThrow(_cursor, "skinnyBook");
          final int _cursorIndexOfDefaultPageLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPageLayout");
          final int _cursorIndexOfHardcover = CursorUtil.getColumnIndexOrThrow(_cursor, "hardcover");
          final int _cursorIndexOfCoverColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverColorId");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item_1;
            _item_1 = new Group();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpPublicId;
            if (_cursor.isNull(_cursorIndexOfPublicId)) {
              _tmpPublicId = null;
            } else {
              _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
            }
            _item_1.setPublicId(_tmpPublicId);
            final boolean _tmpIsCustomTitle;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCustomTitle);
            _tmpIsCustomTitle = _tmp != 0;
            _item_1.setCustomTitle(_tmpIsCustomTitle);
            final Person _tmpOwner;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOwner);
            }
            _tmpOwner = __modelTypeAdapters.toPerson(_tmp_1);
            _item_1.setOwner(_tmpOwner);
            final List<? extends Person> _tmpPeople;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPeople)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPeople);
            }
            _tmpPeople = __modelTypeAdapters.toPersonList(_tmp_2);
            _item_1.setPeople(_tmpPeople);
            final Boolean _tmpIsPushOn;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPushOn)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPushOn);
            }
            _tmpIsPushOn = _tmp_3 == null ? null : _tmp_3 != 0;
            _item_1.setPushOn(_tmpIsPushOn);
            final Book _tmpBook;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBook)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBook);
            }
            _tmpBook = __modelTypeAdapters.toBook(_tmp_4);
            _item_1.setBook(_tmpBook);
            final Media _tmpCoverMedia;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCoverMedia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCoverMedia);
            }
            _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp_5);
            _item_1.setCoverMedia(_tmpCoverMedia);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _item_1.setCoverUrl(_tmpCoverUrl);
            final String _tmpSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfSkewyUrl)) {
              _tmpSkewyUrl = null;
            } else {
              _tmpSkewyUrl = _cursor.getString(_cursorIndexOfSkewyUrl);
            }
            _item_1.setSkewyUrl(_tmpSkewyUrl);
            final String _tmpLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
              _tmpLoadingSkewyUrl = null;
            } else {
              _tmpLoadingSkewyUrl = _cursor.getString(_cursorIndexOfLoadingSkewyUrl);
            }
            _item_1.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
            final String _tmpBookInfoLoadingSkewyUrl;
            if (_cursor.isNull(_cursorIndexOfBookInfoLoadingSkewyUrl)) {
              _tmpBookInfoLoadingSkewyUrl = null;
            } else {
              _tmpBookInfoLoadingSkewyUrl = _cursor.getString(_cursorIndexOfBookInfoLoadingSkewyUrl);
            }
            _item_1.setBookInfoLoadingSkewyUrl(_tmpBookInfoLoadingSkewyUrl);
            final Date _tmpDateCreated;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = __modelTypeAdapters.toDate(_tmp_6);
            _item_1.setDateCreated(_tmpDateCreated);
            final BookCreationModelType _tmpType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_7);
            _item_1.setType(_tmpType);
            final List<String> _tmpVolumeCoverUrls;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVolumeCoverUrls)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVolumeCoverUrls);
            }
            _tmpVolumeCoverUrls = __modelTypeAdapters.toStringList(_tmp_8);
            _item_1.setVolumeCoverUrls(_tmpVolumeCoverUrls);
            final int _tmpVolumeCount;
            _tmpVolumeCount = _cursor.getInt(_cursorIndexOfVolumeCount);
            _item_1.setVolumeCount(_tmpVolumeCount);
            final int _tmpOrderQuantity;
            _tmpOrderQuantity = _cursor.getInt(_cursorIndexOfOrderQuantity);
            _item_1.setOrderQuantity(_tmpOrderQuantity);
            final Long _tmpDownloadsId;
            if (_cursor.isNull(_cursorIndexOfDownloadsId)) {
              _tmpDownloadsId = null;
            } else {
              _tmpDownloadsId = _cursor.getLong(_cursorIndexOfDownloadsId);
            }
            _item_1.setDownloadsId(_tmpDownloadsId);
            final Integer _tmpTotalPageCount;
            if (_cursor.isNull(_cursorIndexOfTotalPageCount)) {
              _tmpTotalPageCount = null;
            } else {
              _tmpTotalPageCount = _cursor.getInt(_cursorIndexOfTotalPageCount);
            }
            _item_1.setTotalPageCount(_tmpTotalPageCount);
            final int _tmpContributorCount;
            _tmpContributorCount = _cursor.getInt(_cursorIndexOfContributorCount);
            _item_1.setContributorCount(_tmpContributorCount);
            final Integer _tmpPagesPerVolume;
            if (_cursor.isNull(_cursorIndexOfPagesPerVolume)) {
              _tmpPagesPerVolume = null;
            } else {
              _tmpPagesPerVolume = _cursor.getInt(_cursorIndexOfPagesPerVolume);
            }
            _item_1.setPagesPerVolume(_tmpPagesPerVolume);
            final GroupCategory _tmpGroupCategory;
            if (_cursor.isNull(_cursorIndexOfGroupCategory)) {
              _tmpGroupCategory = null;
            } else {
              _tmpGroupCategory = __GroupCategory_stringToEnum(_cursor.getString(_cursorIndexOfGroupCategory));
            }
            _item_1.setGroupCategory(_tmpGroupCategory);
            final boolean _tmpIsSuggested;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSuggested);
            _tmpIsSuggested = _tmp_9 != 0;
            _item_1.setSuggested(_tmpIsSuggested);
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            _tmpIsSubscribed = _tmp_10 == null ? null : _tmp_10 != 0;
            _item_1.setSubscribed(_tmpIsSubscribed);
            final Boolean _tmpIsSingleOrdered;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsSingleOrdered)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsSingleOrdered);
            }
            _tmpIsSingleOrdered = _tmp_11 == null ? null : _tmp_11 != 0;
            _item_1.setSingleOrdered(_tmpIsSingleOrdered);
            final Integer _tmpExcludedPageCount;
            if (_cursor.isNull(_cursorIndexOfExcludedPageCount)) {
              _tmpExcludedPageCount = null;
            } else {
              _tmpExcludedPageCount = _cursor.getInt(_cursorIndexOfExcludedPageCount);
            }
            _item_1.setExcludedPageCount(_tmpExcludedPageCount);
            final Boolean _tmpIsDisplayNameAndProfileImageOn;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsDisplayNameAndProfileImageOn)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsDisplayNameAndProfileImageOn);
            }
            _tmpIsDisplayNameAndProfileImageOn = _tmp_12 == null ? null : _tmp_12 != 0;
            _item_1.setDisplayNameAndProfileImageOn(_tmpIsDisplayNameAndProfileImageOn);
            final String _tmpPublicUrl;
            if (_cursor.isNull(_cursorIndexOfPublicUrl)) {
              _tmpPublicUrl = null;
            } else {
              _tmpPublicUrl = _cursor.getString(_cursorIndexOfPublicUrl);
            }
            _item_1.setPublicUrl(_tmpPublicUrl);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item_1.setShareUrl(_tmpShareUrl);
            final Boolean _tmpIsDisplayCaptionOn;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsDisplayCaptionOn)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsDisplayCaptionOn);
            }
            _tmpIsDisplayCaptionOn = _tmp_13 == null ? null : _tmp_13 != 0;
            _item_1.setDisplayCaptionOn(_tmpIsDisplayCaptionOn);
            final Boolean _tmpIsDisplayDateOn;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsDisplayDateOn)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsDisplayDateOn);
            }
            _tmpIsDisplayDateOn = _tmp_14 == null ? null : _tmp_14 != 0;
            _item_1.setDisplayDateOn(_tmpIsDisplayDateOn);
            final Boolean _tmpIsDisplayTimeOn;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsDisplayTimeOn)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsDisplayTimeOn);
            }
            _tmpIsDisplayTimeOn = _tmp_15 == null ? null : _tmp_15 != 0;
            _item_1.setDisplayTimeOn(_tmpIsDisplayTimeOn);
            final Boolean _tmpIsInstagramTagOn;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfIsInstagramTagOn)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsInstagramTagOn);
            }
            _tmpIsInstagramTagOn = _tmp_16 == null ? null : _tmp_16 != 0;
            _item_1.setInstagramTagOn(_tmpIsInstagramTagOn);
            final Boolean _tmpIsDisplayFrontTitleOn;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfIsDisplayFrontTitleOn)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfIsDisplayFrontTitleOn);
            }
            _tmpIsDisplayFrontTitleOn = _tmp_17 == null ? null : _tmp_17 != 0;
            _item_1.setDisplayFrontTitleOn(_tmpIsDisplayFrontTitleOn);
            final Boolean _tmpIsDisplayLocationOn;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsDisplayLocationOn)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsDisplayLocationOn);
            }
            _tmpIsDisplayLocationOn = _tmp_18 == null ? null : _tmp_18 != 0;
            _item_1.setDisplayLocationOn(_tmpIsDisplayLocationOn);
            final Boolean _tmpShowOrderHistory;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfShowOrderHistory)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfShowOrderHistory);
            }
            _tmpShowOrderHistory = _tmp_19 == null ? null : _tmp_19 != 0;
            _item_1.setShowOrderHistory(_tmpShowOrderHistory);
            final List<String> _tmpTags;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __modelTypeAdapters.toStringList(_tmp_20);
            _item_1.setTags(_tmpTags);
            final String _tmpInviteLink;
            if (_cursor.isNull(_cursorIndexOfInviteLink)) {
              _tmpInviteLink = null;
            } else {
              _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
            }
            _item_1.setInviteLink(_tmpInviteLink);
            final Notification _tmpLastNotification;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfLastNotification)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfLastNotification);
            }
            _tmpLastNotification = __modelTypeAdapters.toNotification(_tmp_21);
            _item_1.setLastNotification(_tmpLastNotification);
            final Integer _tmpCustomBookPageLimit;
            if (_cursor.isNull(_cursorIndexOfCustomBookPageLimit)) {
              _tmpCustomBookPageLimit = null;
            } else {
              _tmpCustomBookPageLimit = _cursor.getInt(_cursorIndexOfCustomBookPageLimit);
            }
            _item_1.setCustomBookPageLimit(_tmpCustomBookPageLimit);
            final Integer _tmpMinimumPageCount;
            if (_cursor.isNull(_cursorIndexOfMinimumPageCount)) {
              _tmpMinimumPageCount = null;
            } else {
              _tmpMinimumPageCount = _cursor.getInt(_cursorIndexOfMinimumPageCount);
            }
            _item_1.setMinimumPageCount(_tmpMinimumPageCount);
            final String _tmpInstagramToken;
            if (_cursor.isNull(_cursorIndexOfInstagramToken)) {
              _tmpInstagramToken = null;
            } else {
              _tmpInstagramToken = _cursor.getString(_cursorIndexOfInstagramToken);
            }
            _item_1.setInstagramToken(_tmpInstagramToken);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item_1.setUnreadCount(_tmpUnreadCount);
            final int _tmpNumberPhotosSyncing;
            _tmpNumberPhotosSyncing = _cursor.getInt(_cursorIndexOfNumberPhotosSyncing);
            _item_1.setNumberPhotosSyncing(_tmpNumberPhotosSyncing);
            final int _tmpNumberPhotosErrored;
            _tmpNumberPhotosErrored = _cursor.getInt(_cursorIndexOfNumberPhotosErrored);
            _item_1.setNumberPhotosErrored(_tmpNumberPhotosErrored);
            final boolean _tmpIsSyncing;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfIsSyncing);
            _tmpIsSyncing = _tmp_22 != 0;
            _item_1.setSyncing(_tmpIsSyncing);
            final boolean _tmpIsHardcoverPreviewOn;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfIsHardcoverPreviewOn);
            _tmpIsHardcoverPreviewOn = _tmp_23 != 0;
            _item_1.setHardcoverPreviewOn(_tmpIsHardcoverPreviewOn);
            final JsonObject _tmpProperties;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __modelTypeAdapters.toJsonObject(_tmp_24);
            _item_1.setProperties(_tmpProperties);
            final String _tmpLockedStatusText;
            if (_cursor.isNull(_cursorIndexOfLockedStatusText)) {
              _tmpLockedStatusText = null;
            } else {
              _tmpLockedStatusText = _cursor.getString(_cursorIndexOfLockedStatusText);
            }
            _item_1.setLockedStatusText(_tmpLockedStatusText);
            final boolean _tmpHasPrintPack;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfHasPrintPack);
            _tmpHasPrintPack = _tmp_25 != 0;
            _item_1.setHasPrintPack(_tmpHasPrintPack);
            final boolean _tmpHasCustomGuts;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfHasCustomGuts);
            _tmpHasCustomGuts = _tmp_26 != 0;
            _item_1.setHasCustomGuts(_tmpHasCustomGuts);
            final boolean _tmpIsEmpty;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfIsEmpty);
            _tmpIsEmpty = _tmp_27 != 0;
            _item_1.setEmpty(_tmpIsEmpty);
            final boolean _tmpSelected;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_28 != 0;
            _item_1.setSelected(_tmpSelected);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item_1.setPosition(_tmpPosition);
            final boolean _tmpBooksRequested;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfBooksRequested);
            _tmpBooksRequested = _tmp_29 != 0;
            _item_1.setBooksRequested(_tmpBooksRequested);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _item_1.setPageIndex(_tmpPageIndex);
            final String _tmpNotificationText;
            if (_cursor.isNull(_cursorIndexOfNotificationText)) {
              _tmpNotificationText = null;
            } else {
              _tmpNotificationText = _cursor.getString(_cursorIndexOfNotificationText);
            }
            _item_1.setNotificationText(_tmpNotificationText);
            final String _tmpNotificationDate;
            if (_cursor.isNull(_cursorIndexOfNotificationDate)) {
              _tmpNotificationDate = null;
            } else {
              _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
            }
            _item_1.setNotificationDate(_tmpNotificationDate);
            final String _tmpStatusText;
            if (_cursor.isNull(_cursorIndexOfStatusText)) {
              _tmpStatusText = null;
            } else {
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
            }
            _item_1.setStatusText(_tmpStatusText);
            final PillType _tmpPillType;
            _tmpPillType = __PillType_stringToEnum(_cursor.getString(_cursorIndexOfPillType));
            _item_1.setPillType(_tmpPillType);
            final int _tmpPillImageResource;
            _tmpPillImageResource = _cursor.getInt(_cursorIndexOfPillImageResource);
            _item_1.setPillImageResource(_tmpPillImageResource);
            final String _tmpPillText;
            if (_cursor.isNull(_cursorIndexOfPillText)) {
              _tmpPillText = null;
            } else {
              _tmpPillText = _cursor.getString(_cursorIndexOfPillText);
            }
            _item_1.setPillText(_tmpPillText);
            final String _tmpPillPrice;
            if (_cursor.isNull(_cursorIndexOfPillPrice)) {
              _tmpPillPrice = null;
            } else {
              _tmpPillPrice = _cursor.getString(_cursorIndexOfPillPrice);
            }
            _item_1.setPillPrice(_tmpPillPrice);
            final PillColor _tmpPillColor;
            _tmpPillColor = __PillColor_stringToEnum(_cursor.getString(_cursorIndexOfPillColor));
            _item_1.setPillColor(_tmpPillColor);
            final Long _tmpCustomCoverTemplateId;
            if (_cursor.isNull(_cursorIndexOfCustomCoverTemplateId)) {
              _tmpCustomCoverTemplateId = null;
            } else {
              _tmpCustomCoverTemplateId = _cursor.getLong(_cursorIndexOfCustomCoverTemplateId);
            }
            _item_1.setCustomCoverTemplateId(_tmpCustomCoverTemplateId);
            final BookSize _tmpBookSize;
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfBookSize)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfBookSize);
            }
            _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_30);
            _item_1.setBookSize(_tmpBookSize);
            final Long _tmpActiveCoverBundleId;
            if (_cursor.isNull(_cursorIndexOfActiveCoverBundleId)) {
              _tmpActiveCoverBundleId = null;
            } else {
              _tmpActiveCoverBundleId = _cursor.getLong(_cursorIndexOfActiveCoverBundleId);
            }
            _item_1.setActiveCoverBundleId(_tmpActiveCoverBundleId);
            final String _tmpActiveCoverBundleName;
            if (_cursor.isNull(_cursorIndexOfActiveCoverBundleName)) {
              _tmpActiveCoverBundleName = null;
            } else {
              _tmpActiveCoverBundleName = _cursor.getString(_cursorIndexOfActiveCoverBundleName);
            }
            _item_1.setActiveCoverBundleName(_tmpActiveCoverBundleName);
            final int _tmpFirstUnlockedVolume;
            _tmpFirstUnlockedVolume = _cursor.getInt(_cursorIndexOfFirstUnlockedVolume);
            _item_1.setFirstUnlockedVolume(_tmpFirstUnlockedVolume);
            final int _tmpGroupsOfSameCategoryCount;
            _tmpGroupsOfSameCategoryCount = _cursor.getInt(_cursorIndexOfGroupsOfSameCategoryCount);
            _item_1.setGroupsOfSameCategoryCount(_tmpGroupsOfSameCategoryCount);
            final Book _tmpSkinnyBook;
            final String _tmp_31;
            if (_cursor.isNull(_cursorIndexOfSkinnyBook)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getString(_cursorIndexOfSkinnyBook);
            }
            _tmpSkinnyBook = __modelTypeAdapters.toBook(_tmp_31);
            _item_1.setSkinnyBook(_tmpSkinnyBook);
            final PageLayoutType _tmpDefaultPageLayout;
            if (_cursor.isNull(_cursorIndexOfDefaultPageLayout)) {
              _tmpDefaultPageLayout = null;
            } else {
              _tmpDefaultPageLayout = __PageLayoutType_stringToEnum(_cursor.getString(_cursorIndexOfDefaultPageLayout));
            }
            _item_1.setDefaultPageLayout(_tmpDefaultPageLayout);
            final Boolean _tmpHardcover;
            final Integer _tmp_32;
            if (_cursor.isNull(_cursorIndexOfHardcover)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getInt(_cursorIndexOfHardcover);
            }
            _tmpHardcover = _tmp_32 == null ? null : _tmp_32 != 0;
            _item_1.setHardcover(_tmpHardcover);
            final Integer _tmpCoverColorId;
            if (_cursor.isNull(_cursorIndexOfCoverColorId)) {
              _tmpCoverColorId = null;
            } else {
              _tmpCoverColorId = _cursor.getInt(_cursorIndexOfCoverColorId);
            }
            _item_1.setCoverColorId(_tmpCoverColorId);
            _result.add(_item_1);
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
  public PagingSource<Integer, Group> groupsForCategories(
      final List<? extends GroupCategory> categories,
      final List<? extends BookCreationModelType> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `group` WHERE `groupCategory` IN (");
    final int _inputSize = categories.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND `type` IN (");
    final int _inputSize_1 = types == null ? 1 : types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ORDER BY `position`");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (GroupCategory _item : categories) {
      _statement.bindString(_argIndex, __GroupCategory_enumToString(_item));
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (types == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (BookCreationModelType _item_1 : types) {
        final String _tmp = __modelTypeAdapters.fromBookCreationModelType(_item_1);
        if (_tmp == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _tmp);
        }
        _argIndex++;
      }
    }
    return new LimitOffsetPagingSource<Group>(_statement, __db, "group") {
      @Override
      @NonNull
      protected List<Group> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(cursor, "publicId");
        final int _cursorIndexOfIsCustomTitle = CursorUtil.getColumnIndexOrThrow(cursor, "isCustomTitle");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
        final int _cursorIndexOfPeople = CursorUtil.getColumnIndexOrThrow(cursor, "people");
        final int _cursorIndexOfIsPushOn = CursorUtil.getColumnIndexOrThrow(cursor, "isPushOn");
        final int _cursorIndexOfBook = CursorUtil.getColumnIndexOrThrow(cursor, "book");
        final int _cursorIndexOfCoverMedia = CursorUtil.getColumnIndexOrThrow(cursor, "coverMedia");
        final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
        final int _cursorIndexOfSkewyUrl = CursorUtil.getColumnIndexOrThrow(cursor, "skewyUrl");
        final int _cursorIndexOfLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(cursor, "loadingSkewyUrl");
        final int _cursorIndexOfBookInfoLoadingSkewyUrl = CursorUtil.getColumnIndexOrThrow(cursor, "bookInfoLoadingSkewyUrl");
        final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfVolumeCoverUrls = CursorUtil.getColumnIndexOrThrow(cursor, "volumeCoverUrls");
        final int _cursorIndexOfVolumeCount = CursorUtil.getColumnIndexOrThrow(cursor, "volumeCount");
        final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "orderQuantity");
        final int _cursorIndexOfDownloadsId = CursorUtil.getColumnIndexOrThrow(cursor, "downloadsId");
        final int _cursorIndexOfTotalPageCount = CursorUtil.getColumnIndexOrThrow(cursor, "totalPageCount");
        final int _cursorIndexOfContributorCount = CursorUtil.getColumnIndexOrThrow(cursor, "contributorCount");
        final int _cursorIndexOfPagesPerVolume = CursorUtil.getColumnIndexOrThrow(cursor, "pagesPerVolume");
        final int _cursorIndexOfGroupCategory = CursorUtil.getColumnIndexOrThrow(cursor, "groupCategory");
        final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(cursor, "isSuggested");
        final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscribed");
        final int _cursorIndexOfIsSingleOrdered = CursorUtil.getColumnIndexOrThrow(cursor, "isSingleOrdered");
        final int _cursorIndexOfExcludedPageCount = CursorUtil.getColumnIndexOrThrow(cursor, "excludedPageCount");
        final int _cursorIndexOfIsDisplayNameAndProfileImageOn = CursorUtil.getColumnIndexOrThrow(cursor, "isDisplayNameAndProfileImageOn");
        final int _cursorIndexOfPublicUrl = CursorUtil.getColumnIndexOrThrow(cursor, "publicUrl");
        final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
        final int _cursorIndexOfIsDisplayCaptionOn = CursorUtil.getColumnIndexOrThrow(cursor, "isDisplayCaptionOn");
        final int _cursorIndexOfIsDisplayDateOn = CursorUtil.getColumnIndexOrThrow(cursor, "isDisplayDateOn");
        final int _cursorIndexOfIsDisplayTimeOn = CursorUtil.getColumnIndexOrThrow(cursor, "isDisplayTimeOn");
        final int _cursorIndexOfIsInstagramTagOn = CursorUtil.getColumnIndexOrThrow(cursor, "isInstagramTagOn");
        final int _cursorIndexOfIsDisplayFrontTitleOn = CursorUtil.getColumnIndexOrThrow(cursor, "isDisplayFrontTitleOn");
        final int _cursorIndexOfIsDisplayLocationOn = CursorUtil.getColumnIndexOrThrow(cursor, "isDisplayLocationOn");
        final int _cursorIndexOfShowOrderHistory = CursorUtil.getColumnIndexOrThrow(cursor, "showOrderHistory");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int _cursorIndexOfInviteLink = CursorUtil.getColumnIndexOrThrow(cursor, "inviteLink");
        final int _cursorIndexOfLastNotification = CursorUtil.getColumnIndexOrThrow(cursor, "lastNotification");
        final int _cursorIndexOfCustomBookPageLimit = CursorUtil.getColumnIndexOrThrow(cursor, "customBookPageLimit");
        final int _cursorIndexOfMinimumPageCount = CursorUtil.getColumnIndexOrThrow(cursor, "minimumPageCount");
        final int _cursorIndexOfInstagramToken = CursorUtil.getColumnIndexOrThrow(cursor, "instagramToken");
        final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
        final int _cursorIndexOfNumberPhotosSyncing = CursorUtil.getColumnIndexOrThrow(cursor, "numberPhotosSyncing");
        final int _cursorIndexOfNumberPhotosErrored = CursorUtil.getColumnIndexOrThrow(cursor, "numberPhotosErrored");
        final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(cursor, "isSyncing");
        final int _cursorIndexOfIsHardcoverPreviewOn = CursorUtil.getColumnIndexOrThrow(cursor, "isHardcoverPreviewOn");
        final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(cursor, "properties");
        final int _cursorIndexOfLockedStatusText = CursorUtil.getColumnIndexOrThrow(cursor, "lockedStatusText");
        final int _cursorIndexOfHasPrintPack = CursorUtil.getColumnIndexOrThrow(cursor, "hasPrintPack");
        final int _cursorIndexOfHasCustomGuts = CursorUtil.getColumnIndexOrThrow(cursor, "hasCustomGuts");
        final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(cursor, "isEmpty");
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
        final int _cursorIndexOfBooksRequested = CursorUtil.getColumnIndexOrThrow(cursor, "booksRequested");
        final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pageIndex");
        final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndexOrThrow(cursor, "notificationText");
        final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(cursor, "notificationDate");
        final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(cursor, "statusText");
        final int _cursorIndexOfPillType = CursorUtil.getColumnIndexOrThrow(cursor, "pillType");
        final int _cursorIndexOfPillImageResource = CursorUtil.getColumnIndexOrThrow(cursor, "pillImageResource");
        final int _cursorIndexOfPillText = CursorUtil.getColumnIndexOrThrow(cursor, "pillText");
        final int _cursorIndexOfPillPrice = CursorUtil.getColumnIndexOrThrow(cursor, "pillPrice");
        final int _cursorIndexOfPillColor = CursorUtil.getColumnIndexOrThrow(cursor, "pillColor");
        final int _cursorIndexOfCustomCoverTemplateId = CursorUtil.getColumnIndexOrThrow(cursor, "customCoverTemplateId");
        final int _cursorIndexOfBookSize = CursorUtil.getColumnIndexOrThrow(cursor, "bookSize");
        final int _cursorIndexOfActiveCoverBundleId = CursorUtil.getColumnIndexOrThrow(cursor, "activeCoverBundleId");
        final int _cursorIndexOfActiveCoverBundleName = CursorUtil.getColumnIndexOrThrow(cursor, "activeCoverBundleName");
        final int _cursorIndexOfFirstUnlockedVolume = CursorUtil.getColumnIndexOrThrow(cursor, "firstUnlockedVolume");
        final int _cursorIndexOfGroupsOfSameCategoryCount = CursorUtil.getColumnIndexOrThrow(cursor, "groupsOfSameCategoryCount");
        final int _cursorIndexOfSkinnyBook = CursorUtil.getColumnIndexOrThrow(cursor, "skinnyBook");
        final int _cursorIndexOfDefaultPageLayout = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPageLayout");
        final int _cursorIndexOfHardcover = CursorUtil.getColumnIndexOrThrow(cursor, "hardcover");
        final int _cursorIndexOfCoverColorId = CursorUtil.getColumnIndexOrThrow(cursor, "coverColorId");
        final List<Group> _result = new ArrayList<Group>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Group _item_2;
          _item_2 = new Group();
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          _item_2.setId(_tmpId);
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          _item_2.setTitle(_tmpTitle);
          final String _tmpPublicId;
          if (cursor.isNull(_cursorIndexOfPublicId)) {
            _tmpPublicId = null;
          } else {
            _tmpPublicId = cursor.getString(_cursorIndexOfPublicId);
          }
          _item_2.setPublicId(_tmpPublicId);
          final boolean _tmpIsCustomTitle;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsCustomTitle);
          _tmpIsCustomTitle = _tmp_1 != 0;
          _item_2.setCustomTitle(_tmpIsCustomTitle);
          final Person _tmpOwner;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfOwner)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfOwner);
          }
          _tmpOwner = __modelTypeAdapters.toPerson(_tmp_2);
          _item_2.setOwner(_tmpOwner);
          final List<? extends Person> _tmpPeople;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfPeople)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfPeople);
          }
          _tmpPeople = __modelTypeAdapters.toPersonList(_tmp_3);
          _item_2.setPeople(_tmpPeople);
          final Boolean _tmpIsPushOn;
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfIsPushOn)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfIsPushOn);
          }
          _tmpIsPushOn = _tmp_4 == null ? null : _tmp_4 != 0;
          _item_2.setPushOn(_tmpIsPushOn);
          final Book _tmpBook;
          final String _tmp_5;
          if (cursor.isNull(_cursorIndexOfBook)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getString(_cursorIndexOfBook);
          }
          _tmpBook = __modelTypeAdapters.toBook(_tmp_5);
          _item_2.setBook(_tmpBook);
          final Media _tmpCoverMedia;
          final String _tmp_6;
          if (cursor.isNull(_cursorIndexOfCoverMedia)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfCoverMedia);
          }
          _tmpCoverMedia = __modelTypeAdapters.toMedia(_tmp_6);
          _item_2.setCoverMedia(_tmpCoverMedia);
          final String _tmpCoverUrl;
          if (cursor.isNull(_cursorIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = cursor.getString(_cursorIndexOfCoverUrl);
          }
          _item_2.setCoverUrl(_tmpCoverUrl);
          final String _tmpSkewyUrl;
          if (cursor.isNull(_cursorIndexOfSkewyUrl)) {
            _tmpSkewyUrl = null;
          } else {
            _tmpSkewyUrl = cursor.getString(_cursorIndexOfSkewyUrl);
          }
          _item_2.setSkewyUrl(_tmpSkewyUrl);
          final String _tmpLoadingSkewyUrl;
          if (cursor.isNull(_cursorIndexOfLoadingSkewyUrl)) {
            _tmpLoadingSkewyUrl = null;
          } else {
            _tmpLoadingSkewyUrl = cursor.getString(_cursorIndexOfLoadingSkewyUrl);
          }
          _item_2.setLoadingSkewyUrl(_tmpLoadingSkewyUrl);
          final String _tmpBookInfoLoadingSkewyUrl;
          if (cursor.isNull(_cursorIndexOfBookInfoLoadingSkewyUrl)) {
            _tmpBookInfoLoadingSkewyUrl = null;
          } else {
            _tmpBookInfoLoadingSkewyUrl = cursor.getString(_cursorIndexOfBookInfoLoadingSkewyUrl);
          }
          _item_2.setBookInfoLoadingSkewyUrl(_tmpBookInfoLoadingSkewyUrl);
          final Date _tmpDateCreated;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfDateCreated)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfDateCreated);
          }
          _tmpDateCreated = __modelTypeAdapters.toDate(_tmp_7);
          _item_2.setDateCreated(_tmpDateCreated);
          final BookCreationModelType _tmpType;
          final String _tmp_8;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getString(_cursorIndexOfType);
          }
          _tmpType = __modelTypeAdapters.toBookCreationModelType(_tmp_8);
          _item_2.setType(_tmpType);
          final List<String> _tmpVolumeCoverUrls;
          final String _tmp_9;
          if (cursor.isNull(_cursorIndexOfVolumeCoverUrls)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getString(_cursorIndexOfVolumeCoverUrls);
          }
          _tmpVolumeCoverUrls = __modelTypeAdapters.toStringList(_tmp_9);
          _item_2.setVolumeCoverUrls(_tmpVolumeCoverUrls);
          final int _tmpVolumeCount;
          _tmpVolumeCount = cursor.getInt(_cursorIndexOfVolumeCount);
          _item_2.setVolumeCount(_tmpVolumeCount);
          final int _tmpOrderQuantity;
          _tmpOrderQuantity = cursor.getInt(_cursorIndexOfOrderQuantity);
          _item_2.setOrderQuantity(_tmpOrderQuantity);
          final Long _tmpDownloadsId;
          if (cursor.isNull(_cursorIndexOfDownloadsId)) {
            _tmpDownloadsId = null;
          } else {
            _tmpDownloadsId = cursor.getLong(_cursorIndexOfDownloadsId);
          }
          _item_2.setDownloadsId(_tmpDownloadsId);
          final Integer _tmpTotalPageCount;
          if (cursor.isNull(_cursorIndexOfTotalPageCount)) {
            _tmpTotalPageCount = null;
          } else {
            _tmpTotalPageCount = cursor.getInt(_cursorIndexOfTotalPageCount);
          }
          _item_2.setTotalPageCount(_tmpTotalPageCount);
          final int _tmpContributorCount;
          _tmpContributorCount = cursor.getInt(_cursorIndexOfContributorCount);
          _item_2.setContributorCount(_tmpContributorCount);
          final Integer _tmpPagesPerVolume;
          if (cursor.isNull(_cursorIndexOfPagesPerVolume)) {
            _tmpPagesPerVolume = null;
          } else {
            _tmpPagesPerVolume = cursor.getInt(_cursorIndexOfPagesPerVolume);
          }
          _item_2.setPagesPerVolume(_tmpPagesPerVolume);
          final GroupCategory _tmpGroupCategory;
          if (cursor.isNull(_cursorIndexOfGroupCategory)) {
            _tmpGroupCategory = null;
          } else {
            _tmpGroupCategory = __GroupCategory_stringToEnum(cursor.getString(_cursorIndexOfGroupCategory));
          }
          _item_2.setGroupCategory(_tmpGroupCategory);
          final boolean _tmpIsSuggested;
          final int _tmp_10;
          _tmp_10 = cursor.getInt(_cursorIndexOfIsSuggested);
          _tmpIsSuggested = _tmp_10 != 0;
          _item_2.setSuggested(_tmpIsSuggested);
          final Boolean _tmpIsSubscribed;
          final Integer _tmp_11;
          if (cursor.isNull(_cursorIndexOfIsSubscribed)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = cursor.getInt(_cursorIndexOfIsSubscribed);
          }
          _tmpIsSubscribed = _tmp_11 == null ? null : _tmp_11 != 0;
          _item_2.setSubscribed(_tmpIsSubscribed);
          final Boolean _tmpIsSingleOrdered;
          final Integer _tmp_12;
          if (cursor.isNull(_cursorIndexOfIsSingleOrdered)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = cursor.getInt(_cursorIndexOfIsSingleOrdered);
          }
          _tmpIsSingleOrdered = _tmp_12 == null ? null : _tmp_12 != 0;
          _item_2.setSingleOrdered(_tmpIsSingleOrdered);
          final Integer _tmpExcludedPageCount;
          if (cursor.isNull(_cursorIndexOfExcludedPageCount)) {
            _tmpExcludedPageCount = null;
          } else {
            _tmpExcludedPageCount = cursor.getInt(_cursorIndexOfExcludedPageCount);
          }
          _item_2.setExcludedPageCount(_tmpExcludedPageCount);
          final Boolean _tmpIsDisplayNameAndProfileImageOn;
          final Integer _tmp_13;
          if (cursor.isNull(_cursorIndexOfIsDisplayNameAndProfileImageOn)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = cursor.getInt(_cursorIndexOfIsDisplayNameAndProfileImageOn);
          }
          _tmpIsDisplayNameAndProfileImageOn = _tmp_13 == null ? null : _tmp_13 != 0;
          _item_2.setDisplayNameAndProfileImageOn(_tmpIsDisplayNameAndProfileImageOn);
          final String _tmpPublicUrl;
          if (cursor.isNull(_cursorIndexOfPublicUrl)) {
            _tmpPublicUrl = null;
          } else {
            _tmpPublicUrl = cursor.getString(_cursorIndexOfPublicUrl);
          }
          _item_2.setPublicUrl(_tmpPublicUrl);
          final String _tmpShareUrl;
          if (cursor.isNull(_cursorIndexOfShareUrl)) {
            _tmpShareUrl = null;
          } else {
            _tmpShareUrl = cursor.getString(_cursorIndexOfShareUrl);
          }
          _item_2.setShareUrl(_tmpShareUrl);
          final Boolean _tmpIsDisplayCaptionOn;
          final Integer _tmp_14;
          if (cursor.isNull(_cursorIndexOfIsDisplayCaptionOn)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = cursor.getInt(_cursorIndexOfIsDisplayCaptionOn);
          }
          _tmpIsDisplayCaptionOn = _tmp_14 == null ? null : _tmp_14 != 0;
          _item_2.setDisplayCaptionOn(_tmpIsDisplayCaptionOn);
          final Boolean _tmpIsDisplayDateOn;
          final Integer _tmp_15;
          if (cursor.isNull(_cursorIndexOfIsDisplayDateOn)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = cursor.getInt(_cursorIndexOfIsDisplayDateOn);
          }
          _tmpIsDisplayDateOn = _tmp_15 == null ? null : _tmp_15 != 0;
          _item_2.setDisplayDateOn(_tmpIsDisplayDateOn);
          final Boolean _tmpIsDisplayTimeOn;
          final Integer _tmp_16;
          if (cursor.isNull(_cursorIndexOfIsDisplayTimeOn)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = cursor.getInt(_cursorIndexOfIsDisplayTimeOn);
          }
          _tmpIsDisplayTimeOn = _tmp_16 == null ? null : _tmp_16 != 0;
          _item_2.setDisplayTimeOn(_tmpIsDisplayTimeOn);
          final Boolean _tmpIsInstagramTagOn;
          final Integer _tmp_17;
          if (cursor.isNull(_cursorIndexOfIsInstagramTagOn)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = cursor.getInt(_cursorIndexOfIsInstagramTagOn);
          }
          _tmpIsInstagramTagOn = _tmp_17 == null ? null : _tmp_17 != 0;
          _item_2.setInstagramTagOn(_tmpIsInstagramTagOn);
          final Boolean _tmpIsDisplayFrontTitleOn;
          final Integer _tmp_18;
          if (cursor.isNull(_cursorIndexOfIsDisplayFrontTitleOn)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = cursor.getInt(_cursorIndexOfIsDisplayFrontTitleOn);
          }
          _tmpIsDisplayFrontTitleOn = _tmp_18 == null ? null : _tmp_18 != 0;
          _item_2.setDisplayFrontTitleOn(_tmpIsDisplayFrontTitleOn);
          final Boolean _tmpIsDisplayLocationOn;
          final Integer _tmp_19;
          if (cursor.isNull(_cursorIndexOfIsDisplayLocationOn)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = cursor.getInt(_cursorIndexOfIsDisplayLocationOn);
          }
          _tmpIsDisplayLocationOn = _tmp_19 == null ? null : _tmp_19 != 0;
          _item_2.setDisplayLocationOn(_tmpIsDisplayLocationOn);
          final Boolean _tmpShowOrderHistory;
          final Integer _tmp_20;
          if (cursor.isNull(_cursorIndexOfShowOrderHistory)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = cursor.getInt(_cursorIndexOfShowOrderHistory);
          }
          _tmpShowOrderHistory = _tmp_20 == null ? null : _tmp_20 != 0;
          _item_2.setShowOrderHistory(_tmpShowOrderHistory);
          final List<String> _tmpTags;
          final String _tmp_21;
          if (cursor.isNull(_cursorIndexOfTags)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = cursor.getString(_cursorIndexOfTags);
          }
          _tmpTags = __modelTypeAdapters.toStringList(_tmp_21);
          _item_2.setTags(_tmpTags);
          final String _tmpInviteLink;
          if (cursor.isNull(_cursorIndexOfInviteLink)) {
            _tmpInviteLink = null;
          } else {
            _tmpInviteLink = cursor.getString(_cursorIndexOfInviteLink);
          }
          _item_2.setInviteLink(_tmpInviteLink);
          final Notification _tmpLastNotification;
          final String _tmp_22;
          if (cursor.isNull(_cursorIndexOfLastNotification)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = cursor.getString(_cursorIndexOfLastNotification);
          }
          _tmpLastNotification = __modelTypeAdapters.toNotification(_tmp_22);
          _item_2.setLastNotification(_tmpLastNotification);
          final Integer _tmpCustomBookPageLimit;
          if (cursor.isNull(_cursorIndexOfCustomBookPageLimit)) {
            _tmpCustomBookPageLimit = null;
          } else {
            _tmpCustomBookPageLimit = cursor.getInt(_cursorIndexOfCustomBookPageLimit);
          }
          _item_2.setCustomBookPageLimit(_tmpCustomBookPageLimit);
          final Integer _tmpMinimumPageCount;
          if (cursor.isNull(_cursorIndexOfMinimumPageCount)) {
            _tmpMinimumPageCount = null;
          } else {
            _tmpMinimumPageCount = cursor.getInt(_cursorIndexOfMinimumPageCount);
          }
          _item_2.setMinimumPageCount(_tmpMinimumPageCount);
          final String _tmpInstagramToken;
          if (cursor.isNull(_cursorIndexOfInstagramToken)) {
            _tmpInstagramToken = null;
          } else {
            _tmpInstagramToken = cursor.getString(_cursorIndexOfInstagramToken);
          }
          _item_2.setInstagramToken(_tmpInstagramToken);
          final int _tmpUnreadCount;
          _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
          _item_2.setUnreadCount(_tmpUnreadCount);
          final int _tmpNumberPhotosSyncing;
          _tmpNumberPhotosSyncing = cursor.getInt(_cursorIndexOfNumberPhotosSyncing);
          _item_2.setNumberPhotosSyncing(_tmpNumberPhotosSyncing);
          final int _tmpNumberPhotosErrored;
          _tmpNumberPhotosErrored = cursor.getInt(_cursorIndexOfNumberPhotosErrored);
          _item_2.setNumberPhotosErrored(_tmpNumberPhotosErrored);
          final boolean _tmpIsSyncing;
          final int _tmp_23;
          _tmp_23 = cursor.getInt(_cursorIndexOfIsSyncing);
          _tmpIsSyncing = _tmp_23 != 0;
          _item_2.setSyncing(_tmpIsSyncing);
          final boolean _tmpIsHardcoverPreviewOn;
          final int _tmp_24;
          _tmp_24 = cursor.getInt(_cursorIndexOfIsHardcoverPreviewOn);
          _tmpIsHardcoverPreviewOn = _tmp_24 != 0;
          _item_2.setHardcoverPreviewOn(_tmpIsHardcoverPreviewOn);
          final JsonObject _tmpProperties;
          final String _tmp_25;
          if (cursor.isNull(_cursorIndexOfProperties)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = cursor.getString(_cursorIndexOfProperties);
          }
          _tmpProperties = __modelTypeAdapters.toJsonObject(_tmp_25);
          _item_2.setProperties(_tmpProperties);
          final String _tmpLockedStatusText;
          if (cursor.isNull(_cursorIndexOfLockedStatusText)) {
            _tmpLockedStatusText = null;
          } else {
            _tmpLockedStatusText = cursor.getString(_cursorIndexOfLockedStatusText);
          }
          _item_2.setLockedStatusText(_tmpLockedStatusText);
          final boolean _tmpHasPrintPack;
          final int _tmp_26;
          _tmp_26 = cursor.getInt(_cursorIndexOfHasPrintPack);
          _tmpHasPrintPack = _tmp_26 != 0;
          _item_2.setHasPrintPack(_tmpHasPrintPack);
          final boolean _tmpHasCustomGuts;
          final int _tmp_27;
          _tmp_27 = cursor.getInt(_cursorIndexOfHasCustomGuts);
          _tmpHasCustomGuts = _tmp_27 != 0;
          _item_2.setHasCustomGuts(_tmpHasCustomGuts);
          final boolean _tmpIsEmpty;
          final int _tmp_28;
          _tmp_28 = cursor.getInt(_cursorIndexOfIsEmpty);
          _tmpIsEmpty = _tmp_28 != 0;
          _item_2.setEmpty(_tmpIsEmpty);
          final boolean _tmpSelected;
          final int _tmp_29;
          _tmp_29 = cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmp_29 != 0;
          _item_2.setSelected(_tmpSelected);
          final int _tmpPosition;
          _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
          _item_2.setPosition(_tmpPosition);
          final boolean _tmpBooksRequested;
          final int _tmp_30;
          _tmp_30 = cursor.getInt(_cursorIndexOfBooksRequested);
          _tmpBooksRequested = _tmp_30 != 0;
          _item_2.setBooksRequested(_tmpBooksRequested);
          final int _tmpPageIndex;
          _tmpPageIndex = cursor.getInt(_cursorIndexOfPageIndex);
          _item_2.setPageIndex(_tmpPageIndex);
          final String _tmpNotificationText;
          if (cursor.isNull(_cursorIndexOfNotificationText)) {
            _tmpNotificationText = null;
          } else {
            _tmpNotificationText = cursor.getString(_cursorIndexOfNotificationText);
          }
          _item_2.setNotificationText(_tmpNotificationText);
          final String _tmpNotificationDate;
          if (cursor.isNull(_cursorIndexOfNotificationDate)) {
            _tmpNotificationDate = null;
          } else {
            _tmpNotificationDate = cursor.getString(_cursorIndexOfNotificationDate);
          }
          _item_2.setNotificationDate(_tmpNotificationDate);
          final String _tmpStatusText;
          if (cursor.isNull(_cursorIndexOfStatusText)) {
            _tmpStatusText = null;
          } else {
            _tmpStatusText = cursor.getString(_cursorIndexOfStatusText);
          }
          _item_2.setStatusText(_tmpStatusText);
          final PillType _tmpPillType;
          _tmpPillType = __PillType_stringToEnum(cursor.getString(_cursorIndexOfPillType));
          _item_2.setPillType(_tmpPillType);
          final int _tmpPillImageResource;
          _tmpPillImageResource = cursor.getInt(_cursorIndexOfPillImageResource);
          _item_2.setPillImageResource(_tmpPillImageResource);
          final String _tmpPillText;
          if (cursor.isNull(_cursorIndexOfPillText)) {
            _tmpPillText = null;
          } else {
            _tmpPillText = cursor.getString(_cursorIndexOfPillText);
          }
          _item_2.setPillText(_tmpPillText);
          final String _tmpPillPrice;
          if (cursor.isNull(_cursorIndexOfPillPrice)) {
            _tmpPillPrice = null;
          } else {
            _tmpPillPrice = cursor.getString(_cursorIndexOfPillPrice);
          }
          _item_2.setPillPrice(_tmpPillPrice);
          final PillColor _tmpPillColor;
          _tmpPillColor = __PillColor_stringToEnum(cursor.getString(_cursorIndexOfPillColor));
          _item_2.setPillColor(_tmpPillColor);
          final Long _tmpCustomCoverTemplateId;
          if (cursor.isNull(_cursorIndexOfCustomCoverTemplateId)) {
            _tmpCustomCoverTemplateId = null;
          } else {
            _tmpCustomCoverTemplateId = cursor.getLong(_cursorIndexOfCustomCoverTemplateId);
          }
          _item_2.setCustomCoverTemplateId(_tmpCustomCoverTemplateId);
          final BookSize _tmpBookSize;
          final String _tmp_31;
          if (cursor.isNull(_cursorIndexOfBookSize)) {
            _tmp_31 = null;
          } else {
            _tmp_31 = cursor.getString(_cursorIndexOfBookSize);
          }
          _tmpBookSize = __modelTypeAdapters.toBookSize(_tmp_31);
          _item_2.setBookSize(_tmpBookSize);
          final Long _tmpActiveCoverBundleId;
          if (cursor.isNull(_cursorIndexOfActiveCoverBundleId)) {
            _tmpActiveCoverBundleId = null;
          } else {
            _tmpActiveCoverBundleId = cursor.getLong(_cursorIndexOfActiveCoverBundleId);
          }
          _item_2.setActiveCoverBundleId(_tmpActiveCoverBundleId);
          final String _tmpActiveCoverBundleName;
          if (cursor.isNull(_cursorIndexOfActiveCoverBundleName)) {
            _tmpActiveCoverBundleName = null;
          } else {
            _tmpActiveCoverBundleName = cursor.getString(_cursorIndexOfActiveCoverBundleName);
          }
          _item_2.setActiveCoverBundleName(_tmpActiveCoverBundleName);
          final int _tmpFirstUnlockedVolume;
          _tmpFirstUnlockedVolume = cursor.getInt(_cursorIndexOfFirstUnlockedVolume);
          _item_2.setFirstUnlockedVolume(_tmpFirstUnlockedVolume);
          final int _tmpGroupsOfSameCategoryCount;
          _tmpGroupsOfSameCategoryCount = cursor.getInt(_cursorIndexOfGroupsOfSameCategoryCount);
          _item_2.setGroupsOfSameCategoryCount(_tmpGroupsOfSameCategoryCount);
          final Book _tmpSkinnyBook;
          final String _tmp_32;
          if (cursor.isNull(_cursorIndexOfSkinnyBook)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = cursor.getString(_cursorIndexOfSkinnyBook);
          }
          _tmpSkinnyBook = __modelTypeAdapters.toBook(_tmp_32);
          _item_2.setSkinnyBook(_tmpSkinnyBook);
          final PageLayoutType _tmpDefaultPageLayout;
          if (cursor.isNull(_cursorIndexOfDefaultPageLayout)) {
            _tmpDefaultPageLayout = null;
          } else {
            _tmpDefaultPageLayout = __PageLayoutType_stringToEnum(cursor.getString(_cursorIndexOfDefaultPageLayout));
          }
          _item_2.setDefaultPageLayout(_tmpDefaultPageLayout);
          final Boolean _tmpHardcover;
          final Integer _tmp_33;
          if (cursor.isNull(_cursorIndexOfHardcover)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = cursor.getInt(_cursorIndexOfHardcover);
          }
          _tmpHardcover = _tmp_33 == null ? null : _tmp_33 != 0;
          _item_2.setHardcover(_tmpHardcover);
          final Integer _tmpCoverColorId;
          if (cursor.isNull(_cursorIndexOfCoverColorId)) {
            _tmpCoverColorId = null;
          } else {
            _tmpCoverColorId = cursor.getInt(_cursorIndexOfCoverColorId);
          }
          _item_2.setCoverColorId(_tmpCoverColorId);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getGroupCount(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM `group`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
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
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public PagingSource<Integer, Group> getGroupsByCategoriesAndType(final List<String> categories,
      final List<String> types) {
    return GroupDao.DefaultImpls.getGroupsByCategoriesAndType(GroupDao_Impl.this, categories, types);
  }

  @Override
  public PagingSource<Integer, Group> getGroupsByCategories(final List<String> categories) {
    return GroupDao.DefaultImpls.getGroupsByCategories(GroupDao_Impl.this, categories);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __GroupCategory_enumToString(@NonNull final GroupCategory _value) {
    switch (_value) {
      case SUGGESTED: return "SUGGESTED";
      case SUBSCRIBED: return "SUBSCRIBED";
      case DRAFTS: return "DRAFTS";
      case RECENTLY_PURCHASED: return "RECENTLY_PURCHASED";
      case MY_SERIES: return "MY_SERIES";
      case MY_MINIS: return "MY_MINIS";
      case SUPPORT: return "SUPPORT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __PillType_enumToString(@NonNull final PillType _value) {
    switch (_value) {
      case NONE: return "NONE";
      case HAPPY: return "HAPPY";
      case ERROR: return "ERROR";
      case PRINT: return "PRINT";
      case PROMOTION: return "PROMOTION";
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

  private GroupCategory __GroupCategory_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SUGGESTED": return GroupCategory.SUGGESTED;
      case "SUBSCRIBED": return GroupCategory.SUBSCRIBED;
      case "DRAFTS": return GroupCategory.DRAFTS;
      case "RECENTLY_PURCHASED": return GroupCategory.RECENTLY_PURCHASED;
      case "MY_SERIES": return GroupCategory.MY_SERIES;
      case "MY_MINIS": return GroupCategory.MY_MINIS;
      case "SUPPORT": return GroupCategory.SUPPORT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private PillType __PillType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NONE": return PillType.NONE;
      case "HAPPY": return PillType.HAPPY;
      case "ERROR": return PillType.ERROR;
      case "PRINT": return PillType.PRINT;
      case "PROMOTION": return PillType.PROMOTION;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private PillColor __PillColor_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NONE": return PillColor.NONE;
      case "GREY": return PillColor.GREY;
      case "GREEN": return PillColor.GREEN;
      case "RED": return PillColor.RED;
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
}
