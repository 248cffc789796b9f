package com.bratevex.models.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.bratevex.models.room.dao.app.StringValueDao;
import com.bratevex.models.room.dao.app.StringValueDao_Impl;
import com.bratevex.models.room.dao.blocks.BannerDao;
import com.bratevex.models.room.dao.blocks.BannerDao_Impl;
import com.bratevex.models.room.dao.blocks.BlockDao;
import com.bratevex.models.room.dao.blocks.BlockDao_Impl;
import com.bratevex.models.room.dao.books.AddressDao;
import com.bratevex.models.room.dao.books.AddressDao_Impl;
import com.bratevex.models.room.dao.books.BookColorDao;
import com.bratevex.models.room.dao.books.BookColorDao_Impl;
import com.bratevex.models.room.dao.books.BookDao;
import com.bratevex.models.room.dao.books.BookDao_Impl;
import com.bratevex.models.room.dao.books.BookLayoutOptionsDao;
import com.bratevex.models.room.dao.books.BookLayoutOptionsDao_Impl;
import com.bratevex.models.room.dao.books.CoverUrlsDao;
import com.bratevex.models.room.dao.books.CoverUrlsDao_Impl;
import com.bratevex.models.room.dao.cards.CardColorDao;
import com.bratevex.models.room.dao.cards.CardColorDao_Impl;
import com.bratevex.models.room.dao.cards.CardColorSchemeDao;
import com.bratevex.models.room.dao.cards.CardColorSchemeDao_Impl;
import com.bratevex.models.room.dao.cards.CardDao;
import com.bratevex.models.room.dao.cards.CardDao_Impl;
import com.bratevex.models.room.dao.cards.CardTemplateDao;
import com.bratevex.models.room.dao.cards.CardTemplateDao_Impl;
import com.bratevex.models.room.dao.cards.CardTemplateRemoteKeyDao;
import com.bratevex.models.room.dao.cards.CardTemplateRemoteKeyDao_Impl;
import com.bratevex.models.room.dao.cards.OrientationSwapInfoDao;
import com.bratevex.models.room.dao.cards.OrientationSwapInfoDao_Impl;
import com.bratevex.models.room.dao.cards.TemplateCategoryDao;
import com.bratevex.models.room.dao.cards.TemplateCategoryDao_Impl;
import com.bratevex.models.room.dao.cart.ShippingMessageDao;
import com.bratevex.models.room.dao.cart.ShippingMessageDao_Impl;
import com.bratevex.models.room.dao.cart.ShippingOptionPresentationDao;
import com.bratevex.models.room.dao.cart.ShippingOptionPresentationDao_Impl;
import com.bratevex.models.room.dao.cart.ShippingOptionSummaryDao;
import com.bratevex.models.room.dao.cart.ShippingOptionSummaryDao_Impl;
import com.bratevex.models.room.dao.cart.ShoppingCartDao;
import com.bratevex.models.room.dao.cart.ShoppingCartDao_Impl;
import com.bratevex.models.room.dao.cart.ShoppingCartItemDao;
import com.bratevex.models.room.dao.cart.ShoppingCartItemDao_Impl;
import com.bratevex.models.room.dao.chatfeed.ChatFeedDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedDao_Impl;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPhotoDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPhotoDao_Impl;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao_Impl;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao_Impl;
import com.bratevex.models.room.dao.chatfeed.ChatFeedUserDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedUserDao_Impl;
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao;
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao_Impl;
import com.bratevex.models.room.dao.codes.CouponCodeDao;
import com.bratevex.models.room.dao.codes.CouponCodeDao_Impl;
import com.bratevex.models.room.dao.common.CallToActionDao;
import com.bratevex.models.room.dao.common.CallToActionDao_Impl;
import com.bratevex.models.room.dao.common.ColorDao;
import com.bratevex.models.room.dao.common.ColorDao_Impl;
import com.bratevex.models.room.dao.duplo.BaseTileDao;
import com.bratevex.models.room.dao.duplo.BaseTileDao_Impl;
import com.bratevex.models.room.dao.duplo.DevAccountDao;
import com.bratevex.models.room.dao.duplo.DevAccountDao_Impl;
import com.bratevex.models.room.dao.duplo.DuploBannerDao;
import com.bratevex.models.room.dao.duplo.DuploBannerDao_Impl;
import com.bratevex.models.room.dao.duplo.DuploCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploCategoryDao_Impl;
import com.bratevex.models.room.dao.duplo.DuploHomeBannerDao;
import com.bratevex.models.room.dao.duplo.DuploHomeBannerDao_Impl;
import com.bratevex.models.room.dao.duplo.DuploPopulatedCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploPopulatedCategoryDao_Impl;
import com.bratevex.models.room.dao.duplo.DuploSimplePopulatedCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploSimplePopulatedCategoryDao_Impl;
import com.bratevex.models.room.dao.duplo.DuploStringDao;
import com.bratevex.models.room.dao.duplo.DuploStringDao_Impl;
import com.bratevex.models.room.dao.duplo.FeatureTileDao;
import com.bratevex.models.room.dao.duplo.FeatureTileDao_Impl;
import com.bratevex.models.room.dao.duplo.ProductTileDao;
import com.bratevex.models.room.dao.duplo.ProductTileDao_Impl;
import com.bratevex.models.room.dao.duplo.SimpleFeatureTileDao;
import com.bratevex.models.room.dao.duplo.SimpleFeatureTileDao_Impl;
import com.bratevex.models.room.dao.duplo.SimpleProductTileDao;
import com.bratevex.models.room.dao.duplo.SimpleProductTileDao_Impl;
import com.bratevex.models.room.dao.facebook.FacebookAlbumDao;
import com.bratevex.models.room.dao.facebook.FacebookAlbumDao_Impl;
import com.bratevex.models.room.dao.facebook.FacebookPhotoDao;
import com.bratevex.models.room.dao.facebook.FacebookPhotoDao_Impl;
import com.bratevex.models.room.dao.googlephotos.AlbumDao;
import com.bratevex.models.room.dao.googlephotos.AlbumDao_Impl;
import com.bratevex.models.room.dao.googlephotos.BucketDao;
import com.bratevex.models.room.dao.googlephotos.BucketDao_Impl;
import com.bratevex.models.room.dao.googlephotos.MediaItemDao;
import com.bratevex.models.room.dao.googlephotos.MediaItemDao_Impl;
import com.bratevex.models.room.dao.groups.ContributorActionDao;
import com.bratevex.models.room.dao.groups.ContributorActionDao_Impl;
import com.bratevex.models.room.dao.groups.CoverPreviewUrlDao;
import com.bratevex.models.room.dao.groups.CoverPreviewUrlDao_Impl;
import com.bratevex.models.room.dao.groups.DownloadsDao;
import com.bratevex.models.room.dao.groups.DownloadsDao_Impl;
import com.bratevex.models.room.dao.groups.GroupContributorDao;
import com.bratevex.models.room.dao.groups.GroupContributorDao_Impl;
import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.models.room.dao.groups.GroupDao_Impl;
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao;
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao_Impl;
import com.bratevex.models.room.dao.groups.NextShipmentDao;
import com.bratevex.models.room.dao.groups.NextShipmentDao_Impl;
import com.bratevex.models.room.dao.groups.NotificationDao;
import com.bratevex.models.room.dao.groups.NotificationDao_Impl;
import com.bratevex.models.room.dao.groups.SeriesInfoDao;
import com.bratevex.models.room.dao.groups.SeriesInfoDao_Impl;
import com.bratevex.models.room.dao.groups.SeriesTimelineBookDao;
import com.bratevex.models.room.dao.groups.SeriesTimelineBookDao_Impl;
import com.bratevex.models.room.dao.groups.SeriesTimelineDao;
import com.bratevex.models.room.dao.groups.SeriesTimelineDao_Impl;
import com.bratevex.models.room.dao.groups.TitleOptionDao;
import com.bratevex.models.room.dao.groups.TitleOptionDao_Impl;
import com.bratevex.models.room.dao.groups.UnreadNotificationsDao;
import com.bratevex.models.room.dao.groups.UnreadNotificationsDao_Impl;
import com.bratevex.models.room.dao.groups.home.HomeDraftDao;
import com.bratevex.models.room.dao.groups.home.HomeDraftDao_Impl;
import com.bratevex.models.room.dao.groups.home.HomeGroupBaseDao;
import com.bratevex.models.room.dao.groups.home.HomeGroupBaseDao_Impl;
import com.bratevex.models.room.dao.groups.home.HomeSeriesGroupDao;
import com.bratevex.models.room.dao.groups.home.HomeSeriesGroupDao_Impl;
import com.bratevex.models.room.dao.groups.home.HomeSubscriptionGroupDao;
import com.bratevex.models.room.dao.groups.home.HomeSubscriptionGroupDao_Impl;
import com.bratevex.models.room.dao.groups.home.PreviousOrderHomeGroupDao;
import com.bratevex.models.room.dao.groups.home.PreviousOrderHomeGroupDao_Impl;
import com.bratevex.models.room.dao.instagram.HashtagDao;
import com.bratevex.models.room.dao.instagram.HashtagDao_Impl;
import com.bratevex.models.room.dao.instagram.InstagramPhotoDao;
import com.bratevex.models.room.dao.instagram.InstagramPhotoDao_Impl;
import com.bratevex.models.room.dao.instagramgraph.InstagramMediaIdDao;
import com.bratevex.models.room.dao.instagramgraph.InstagramMediaIdDao_Impl;
import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao_Impl;
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao_Impl;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao_Impl;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao_Impl;
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao_Impl;
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao_Impl;
import com.bratevex.models.room.dao.media.MediaDao;
import com.bratevex.models.room.dao.media.MediaDao_Impl;
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao;
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao_Impl;
import com.bratevex.models.room.dao.minis.CoverColorSequenceDao;
import com.bratevex.models.room.dao.minis.CoverColorSequenceDao_Impl;
import com.bratevex.models.room.dao.minis.CoverColorSequencePaletteDao;
import com.bratevex.models.room.dao.minis.CoverColorSequencePaletteDao_Impl;
import com.bratevex.models.room.dao.minis.SubBookDao;
import com.bratevex.models.room.dao.minis.SubBookDao_Impl;
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao;
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao_Impl;
import com.bratevex.models.room.dao.moments.CollageLayoutDao;
import com.bratevex.models.room.dao.moments.CollageLayoutDao_Impl;
import com.bratevex.models.room.dao.moments.MomentDao;
import com.bratevex.models.room.dao.moments.MomentDao_Impl;
import com.bratevex.models.room.dao.moments.MomentSkinnyDao;
import com.bratevex.models.room.dao.moments.MomentSkinnyDao_Impl;
import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.models.room.dao.moments.MomentUploadDao_Impl;
import com.bratevex.models.room.dao.orders.CreditDao;
import com.bratevex.models.room.dao.orders.CreditDao_Impl;
import com.bratevex.models.room.dao.orders.OrderDao;
import com.bratevex.models.room.dao.orders.OrderDao_Impl;
import com.bratevex.models.room.dao.orders.OutstandingShippingSummaryDao;
import com.bratevex.models.room.dao.orders.OutstandingShippingSummaryDao_Impl;
import com.bratevex.models.room.dao.orders.ShippingOptionDetailsDao;
import com.bratevex.models.room.dao.orders.ShippingOptionDetailsDao_Impl;
import com.bratevex.models.room.dao.orders.TransactionDao;
import com.bratevex.models.room.dao.orders.TransactionDao_Impl;
import com.bratevex.models.room.dao.payment.PaymentMethodDao;
import com.bratevex.models.room.dao.payment.PaymentMethodDao_Impl;
import com.bratevex.models.room.dao.photos.PhotoPickerStateDao;
import com.bratevex.models.room.dao.photos.PhotoPickerStateDao_Impl;
import com.bratevex.models.room.dao.photos.RemoteAlbumDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumDao_Impl;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao_Impl;
import com.bratevex.models.room.dao.photos.RemoteKeyGroupIdDao;
import com.bratevex.models.room.dao.photos.RemoteKeyGroupIdDao_Impl;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao_Impl;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao_Impl;
import com.bratevex.models.room.dao.products.PricesDao;
import com.bratevex.models.room.dao.products.PricesDao_Impl;
import com.bratevex.models.room.dao.products.ProductDao;
import com.bratevex.models.room.dao.products.ProductDao_Impl;
import com.bratevex.models.room.dao.products.ProductPropertiesDao;
import com.bratevex.models.room.dao.products.ProductPropertiesDao_Impl;
import com.bratevex.models.room.dao.products.ProductsDao;
import com.bratevex.models.room.dao.products.ProductsDao_Impl;
import com.bratevex.models.room.dao.promos.PromoTileDao;
import com.bratevex.models.room.dao.promos.PromoTileDao_Impl;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.models.room.dao.settings.AbTestValueDao_Impl;
import com.bratevex.models.room.dao.settings.CountryDao;
import com.bratevex.models.room.dao.settings.CountryDao_Impl;
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao;
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao_Impl;
import com.bratevex.models.room.dao.sources.DataSourceDao;
import com.bratevex.models.room.dao.sources.DataSourceDao_Impl;
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao;
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao_Impl;
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao;
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao_Impl;
import com.bratevex.models.room.dao.subs.SubHubRowDao;
import com.bratevex.models.room.dao.subs.SubHubRowDao_Impl;
import com.bratevex.models.room.dao.users.PersonDao;
import com.bratevex.models.room.dao.users.PersonDao_Impl;
import com.bratevex.models.room.dao.users.UserMarketDao;
import com.bratevex.models.room.dao.users.UserMarketDao_Impl;
import com.bratevex.models.room.dao.users.UserStatsDao;
import com.bratevex.models.room.dao.users.UserStatsDao_Impl;
import com.bratevex.models.room.dao.users.UserTargetDao;
import com.bratevex.models.room.dao.users.UserTargetDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

/**
 * Room database implementation; caches the DAO instances it hands out.
 *
 * Room database implementation that lists every table for change tracking and can wipe them all in
 * one step.
 *
 * Concrete BratevexDatabase that tells Room which type converter classes each DAO depends on.
 * Keys are DAO interface classes, and each value is the list returned by the static
 * getRequiredConverters of the matching _Impl class, so the two halves of every entry must name
 * the same DAO.
 *
 * Database implementation with lazily created DAO accessors and the
 * auto-migration hooks.
 *
 * Concrete BratevexDatabase that hands out one DAO of each type. Each DAO is created on first
 * request and then reused for the life of this instance. The getters are written so several
 * threads may call them at once.
 *
 * Hands out one DAO per type. Each is created on its first request and then reused for the life of
 * this database object. Every getter locks on this same instance, so a first call to one getter
 * can briefly block first calls to the others. Calls that find their field already set never wait.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BratevexDatabase_Impl extends BratevexDatabase {
  // Every DAO field below is volatile because its accessor reads it without holding the lock.
  // Under the Java memory model, a thread that sees a non-null value through a volatile read also
  // sees everything the DAO constructor wrote before the assignment. Without volatile, the
  // unlocked fast path could hand out a DAO whose fields are not yet visible to the reading
  // thread. This holds per field: dropping volatile from one field affects only that field's
  // accessor.
  private volatile CallToActionDao _callToActionDao;

  private volatile ColorDao _colorDao;

  private volatile StringValueDao _stringValueDao;

  private volatile BlockDao _blockDao;

  private volatile BannerDao _bannerDao;

  private volatile BookDao _bookDao;

  private volatile CoverUrlsDao _coverUrlsDao;

  private volatile AddressDao _addressDao;

  private volatile BookColorDao _bookColorDao;

  private volatile BookLayoutOptionsDao _bookLayoutOptionsDao;

  private volatile CardDao _cardDao;

  private volatile TemplateCategoryDao _templateCategoryDao;

  private volatile CardTemplateDao _cardTemplateDao;

  private volatile OrientationSwapInfoDao _orientationSwapInfoDao;

  private volatile CardColorDao _cardColorDao;

  private volatile CardColorSchemeDao _cardColorSchemeDao;

  private volatile CardTemplateRemoteKeyDao _cardTemplateRemoteKeyDao;

  private volatile ShoppingCartItemDao _shoppingCartItemDao;

  private volatile ShoppingCartDao _shoppingCartDao;

  private volatile ShippingMessageDao _shippingMessageDao;

  private volatile ShippingOptionPresentationDao _shippingOptionPresentationDao;

  private volatile ShippingOptionSummaryDao _shippingOptionSummaryDao;

  private volatile ChatFeedUserDao _chatFeedUserDao;

  private volatile ChatFeedDao _chatFeedDao;

  private volatile ChatFeedPhotoDao _chatFeedPhotoDao;

  private volatile ChatFeedPostDao _chatFeedPostDao;

  private volatile ChatFeedPostRemoteKeyDao _chatFeedPostRemoteKeyDao;

  private volatile GroupCheckoutDao _groupCheckoutDao;

  private volatile CouponCodeDao _couponCodeDao;

  private volatile BaseTileDao _baseTileDao;

  private volatile ProductTileDao _productTileDao;

  private volatile SimpleFeatureTileDao _simpleFeatureTileDao;

  private volatile DuploBannerDao _duploBannerDao;

  private volatile DuploHomeBannerDao _duploHomeBannerDao;

  private volatile SimpleProductTileDao _simpleProductTileDao;

  private volatile FeatureTileDao _featureTileDao;

  private volatile DuploCategoryDao _duploCategoryDao;

  // Every DAO field is volatile because the getters read it outside any lock. Without volatile, a
  // thread on the unlocked fast path could see a non-null reference before the constructor's
  // writes are visible, and use a half-built DAO. The same applies to each field below.
  private volatile DuploPopulatedCategoryDao _duploPopulatedCategoryDao;

  private volatile DuploSimplePopulatedCategoryDao _duploSimplePopulatedCategoryDao;

  private volatile DuploStringDao _duploStringDao;

  private volatile DevAccountDao _devAccountDao;

  private volatile FacebookAlbumDao _facebookAlbumDao;

  private volatile FacebookPhotoDao _facebookPhotoDao;

  private volatile AlbumDao _albumDao;

  private volatile BucketDao _bucketDao;

  private volatile MediaItemDao _mediaItemDao;

  private volatile DownloadsDao _downloadsDao;

  private volatile ContributorActionDao _contributorActionDao;

  private volatile GroupDao _groupDao;

  private volatile NotificationDao _notificationDao;

  private volatile UnreadNotificationsDao _unreadNotificationsDao;

  private volatile CoverPreviewUrlDao _coverPreviewUrlDao;

  private volatile SeriesInfoDao _seriesInfoDao;

  private volatile NextShipmentDao _nextShipmentDao;

  private volatile TitleOptionDao _titleOptionDao;

  private volatile SeriesTimelineBookDao _seriesTimelineBookDao;

  private volatile SeriesTimelineDao _seriesTimelineDao;

  private volatile HomeGroupBaseDao _homeGroupBaseDao;

  private volatile HomeSeriesGroupDao _homeSeriesGroupDao;

  private volatile HomeSubscriptionGroupDao _homeSubscriptionGroupDao;

  private volatile HomeDraftDao _homeDraftDao;

  private volatile PreviousOrderHomeGroupDao _previousOrderHomeGroupDao;

  private volatile GroupContributorDao _groupContributorDao;

  /**
   * GroupRemoteKeyDao lives in the groups package while GroupDao sits just above it. Both still
   * get separate volatile fields, so caching one leaves the other untouched.
   */
  private volatile GroupRemoteKeyDao _groupRemoteKeyDao;

  private volatile InstagramMediaIdDao _instagramMediaIdDao;

  private volatile InstagramPhotoDao _instagramPhotoDao;

  private volatile HashtagDao _hashtagDao;

  private volatile LoyaltyActivityDao _loyaltyActivityDao;

  private volatile LoyaltyFlowDao _loyaltyFlowDao;

  private volatile LoyaltyStatusDao _loyaltyStatusDao;

  private volatile LoyaltyRewardDao _loyaltyRewardDao;

  private volatile LoyaltyHistoryDao _loyaltyHistoryDao;

  /**
   * Each field has its own type, so a field for one DAO can never hold an instance of a
   * similar-looking DAO. For example, LoyaltyHistoryRemoteKeyDao and LoyaltyHistoryDao are
   * separate fields of unrelated types here.
   */
  private volatile LoyaltyHistoryRemoteKeyDao _loyaltyHistoryRemoteKeyDao;

  // Each DAO field is null until its first request and must stay volatile. The unlocked null check
  // in its getter relies on this: a thread that reads a non-null reference also sees the object's
  // construction as finished. Without volatile, a getter could return a DAO that another thread
  // has not finished building.
  private volatile MediaDao _mediaDao;

  private volatile SubscriptionInfoDao _subscriptionInfoDao;

  private volatile CoverColorSequenceCategoryDao _coverColorSequenceCategoryDao;

  private volatile BookCoverColorSequenceDao _bookCoverColorSequenceDao;

  private volatile CoverColorSequenceDao _coverColorSequenceDao;

  private volatile CoverColorSequencePaletteDao _coverColorSequencePaletteDao;

  private volatile SubBookDao _subBookDao;

  private volatile AutoPrintOptInDao _autoPrintOptInDao;

  private volatile MomentUploadDao _momentUploadDao;

  private volatile MomentDao _momentDao;

  private volatile CollageLayoutDao _collageLayoutDao;

  private volatile MomentSkinnyDao _momentSkinnyDao;

  private volatile OrderDao _orderDao;

  private volatile ShippingOptionDetailsDao _shippingOptionDetailsDao;

  private volatile CreditDao _creditDao;

  private volatile TransactionDao _transactionDao;

  private volatile OutstandingShippingSummaryDao _outstandingShippingSummaryDao;

  private volatile PaymentMethodDao _paymentMethodDao;

  private volatile RemotePhotoDao _remotePhotoDao;

  private volatile RemoteAlbumDao _remoteAlbumDao;

  private volatile PhotoPickerStateDao _photoPickerStateDao;

  private volatile RemoteKeyGroupIdDao _remoteKeyGroupIdDao;

  private volatile RemotePhotoRemoteKeyDao _remotePhotoRemoteKeyDao;

  private volatile RemoteAlbumRemoteKeyDao _remoteAlbumRemoteKeyDao;

  private volatile ProductsDao _productsDao;

  private volatile ProductDao _productDao;

  private volatile PricesDao _pricesDao;

  private volatile ProductPropertiesDao _productPropertiesDao;

  private volatile PromoTileDao _promoTileDao;

  private volatile CountryDao _countryDao;

  /**
   * This is the last cached DAO field. The class is final, so no subclass can add to this set or
   * shadow these fields. Any new DAO needs a field declared in this class itself.
   */
  private volatile AbTestValueDao _abTestValueDao;

  private volatile CheckRenderResponseDao _checkRenderResponseDao;

  private volatile DataSourceDao _dataSourceDao;

  private volatile SubHubRowDao _subHubRowDao;

  private volatile PersonDao _personDao;

  private volatile UserTargetDao _userTargetDao;

  /**
   * Every field below holds one DAO instance and starts as null, which is the Java default for an
   * object field with no initializer. A field stays null until something in this class assigns it,
   * so any reader has to handle null. Each field is volatile, so once one thread writes a
   * reference, any thread that reads the field afterwards sees that reference. It also sees
   * everything that was written to the object before the field was set. No lock is needed for
   * that.
   */
  private volatile UserMarketDao _userMarketDao;

  private volatile UserStatsDao _userStatsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `calltoaction` (`displayText` TEXT, `actionUri` TEXT, PRIMARY KEY(`actionUri`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `color` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `red` INTEGER, `green` INTEGER, `blue` INTEGER, `cyan` INTEGER, `magenta` INTEGER, `yellow` INTEGER, `k` INTEGER, `hex` TEXT, `hasRgbValue` INTEGER NOT NULL, `hasCmykValue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stringvalue` (`mId` INTEGER NOT NULL, `mLanguage` TEXT, `mKey` TEXT, `mValue` TEXT, PRIMARY KEY(`mId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `block` (`id` INTEGER, `parentId` INTEGER, `type` TEXT, `imageUrl` TEXT, `title` TEXT, `subHeader` TEXT, `children` TEXT, `size` TEXT, `containerLayout` TEXT, `actionUri` TEXT, `aspectRatio` REAL, `text` TEXT, `attributes` TEXT, `price` TEXT, `avatarUrl` TEXT, `pageName` TEXT, `rootTitle` TEXT, `analyticsScreen` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `banner` (`id` INTEGER NOT NULL, `name` TEXT, `pageId` INTEGER, `startDate` TEXT, `endDate` TEXT, `active` INTEGER NOT NULL, `dismissOnTap` INTEGER NOT NULL, `container` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `book` (`mediaId` INTEGER NOT NULL, `status` TEXT, `volume` INTEGER NOT NULL, `groupIds` TEXT, `ancestor` INTEGER NOT NULL, `id` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `title` TEXT, `cover` TEXT, `backCover` TEXT, `skewyUrl` TEXT, `loadingSkewyUrl` TEXT, `coverMediaId` INTEGER NOT NULL, `coverMedia` TEXT, `startDate` TEXT, `endDate` TEXT, `orderStatus` TEXT, `volumeNumber` INTEGER NOT NULL, `bookLabel` TEXT, `pageCount` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `type` TEXT, `spine` TEXT, `spineAlt` TEXT, `momentCount` INTEGER NOT NULL, `spineOptions` TEXT, `pageIndex` INTEGER NOT NULL, `statusText` TEXT, `bookStatus` TEXT, `isCenteredSpineTitle` INTEGER NOT NULL, `skewyCover` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `coverurls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coverSkewyUrls` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`name` TEXT, `street1` TEXT, `street2` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `id` INTEGER NOT NULL, `postalCode` TEXT, `isDefault` INTEGER NOT NULL, `formatted` TEXT, `selected` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookcolor` (`id` INTEGER NOT NULL, `backgroundColor` TEXT, `textColor` TEXT, `isSoftcoverDefault` INTEGER NOT NULL, `isHardcoverDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `booklayoutoptions` (`groupId` INTEGER NOT NULL, `pageLayoutVersion` INTEGER NOT NULL, `coverLayoutVersion` INTEGER NOT NULL, `coverColorId` INTEGER, `bookCoverColorPair` TEXT, `bookCoverTitleOption` INTEGER, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `card` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `bookId` TEXT, `isLocked` INTEGER NOT NULL, `frontPreviewUrl` TEXT, `backPreviewUrl` TEXT, `envelopePreviewUrl` TEXT, `frontMoments` TEXT, `backMoments` TEXT, `frontCaptions` TEXT, `backCaptions` TEXT, `frontTemplateId` INTEGER, `backTemplateId` INTEGER, `accentColor` TEXT, `cardEdgeType` TEXT NOT NULL, `returnAddress` TEXT, `printReturnAddress` INTEGER NOT NULL, `cardType` TEXT, `foilOption` TEXT NOT NULL, `versionSignature` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `templatecategory` (`id` INTEGER NOT NULL, `name` TEXT, `data` TEXT, `categoryType` TEXT, `sort_id` INTEGER, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cardtemplate` (`category` TEXT, `hasPatternedBack` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `isLandscape` INTEGER NOT NULL, `isFront` INTEGER NOT NULL, `active` INTEGER NOT NULL, `isPatternedBack` INTEGER NOT NULL, `isUploadYourOwn` INTEGER NOT NULL, `numImages` INTEGER NOT NULL, `height` INTEGER, `width` INTEGER, `bleedRect` TEXT, `templateCategories` TEXT, `colors` TEXT, `colorSchemes` TEXT, `layout` TEXT, `overlayImageUrl` TEXT, `overlayImageLayer` INTEGER, `patternImageUrl` TEXT, `bgColorImageUrl` TEXT, `bgColorImageLayer` INTEGER, `permanentBackAccentColor` TEXT, `fontColor` TEXT, `logoColor` TEXT, `sortOrder` INTEGER, `customLogoId` INTEGER, `defaultCardEdgeType` TEXT NOT NULL, `cardType` TEXT, `isSmartTemplate` INTEGER NOT NULL, `backFontFamily` TEXT, `previewUrl` TEXT, `supportsPatternBack` INTEGER, `supportsFoil` INTEGER NOT NULL, `backColorForPickerIsWhite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `orientationswapinfo` (`groupId` INTEGER NOT NULL, `versionSignature` TEXT, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cardcolor` (`id` INTEGER NOT NULL, `name` TEXT, `previewImageUrl` TEXT, `red` INTEGER, `green` INTEGER, `blue` INTEGER, `data` TEXT, `attributeType` TEXT, `sortOrder` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cardcolorscheme` (`id` INTEGER NOT NULL, `cardTemplateId` INTEGER, `sortOrder` INTEGER, `backgroundColor` TEXT, `previewImageUrl` TEXT, `overlayImageUrl` TEXT, `patternImageUrl` TEXT, `backPreviewImageUrl` TEXT, `bgColorImageUrl` TEXT, `permanentBackFontColor` TEXT, `permanentBackAccentColor` TEXT, `fontColor` TEXT, `logoColor` TEXT, `fillColor` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cardtemplateremotekey` (`nextIndex` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shoppingcartitem` (`id` INTEGER NOT NULL, `created` TEXT, `lastUpdated` TEXT, `product` TEXT, `quantity` INTEGER NOT NULL, `gift` TEXT, `groupId` INTEGER, `bookId` TEXT, `price` TEXT, `group` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shoppingcart` (`id` INTEGER NOT NULL, `items` TEXT, `couponCode` TEXT, `giftNote` TEXT, `shippingGrade` INTEGER, `shippingAddress` TEXT, `shippingOption` TEXT, `paymentMethod` TEXT, `price` TEXT, `usingGooglePay` INTEGER NOT NULL, `usingCredit` INTEGER NOT NULL, `loyaltyFlowId` INTEGER, `lastUpdated` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shippingmessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `iconUrl` TEXT, `severity` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shippingoptionpresentation` (`sortOrder` INTEGER NOT NULL, `id` INTEGER NOT NULL, `displayName` TEXT, `isSelected` INTEGER NOT NULL, `summary` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shippingoptionsummary` (`id` INTEGER NOT NULL, `displayName` TEXT, `costText` TEXT, `estimatedArrival` TEXT, `holidayArrival` TEXT, `trackingText` TEXT, `includesTracking` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatfeeduser` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatfeed` (`id` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `name` TEXT NOT NULL, `photoCount` INTEGER NOT NULL, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `inviteCode` TEXT NOT NULL, `inviteUrl` TEXT NOT NULL, `subscribers` TEXT, `properties` TEXT, `groupData` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatfeedphoto` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `date` TEXT NOT NULL, `mediaDate` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `path` TEXT, `smallWidth` INTEGER, `smallHeight` INTEGER, `smallPath` TEXT, `mediumWidth` INTEGER, `mediumHeight` INTEGER, `mediumPath` TEXT, `remotePath` TEXT, `localIdentifier` TEXT, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatfeedpost` (`Page_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `date` TEXT NOT NULL, `dateString` TEXT, `dateLong` INTEGER NOT NULL, `feedId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `users` TEXT, `type` TEXT NOT NULL, `photos` TEXT, `caption` TEXT, `reactions` TEXT, `comments` TEXT, `backgroundColor` INTEGER NOT NULL, `captionTextColor` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatfeedpostremotekey` (`nextIndex` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `groupcheckout` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER, `group` TEXT NOT NULL, `bookId` TEXT, `quantity` INTEGER, `products` TEXT, `product` TEXT NOT NULL, `books` TEXT, `shippingAddress` TEXT, `shippingOption` TEXT, `paymentMethod` TEXT, `giftNote` TEXT, `couponCode` TEXT, `coverBundle` TEXT, `subscription` TEXT, `price` TEXT, `allBooksDiscount` REAL, `showCatchUpTip` INTEGER NOT NULL, `nickname` TEXT, `isHardcover` INTEGER NOT NULL, `startingVolume` INTEGER NOT NULL, `loyaltyFlowId` INTEGER, `colorName` TEXT, `chargeEstimateModel` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `couponcode` (`productFamilyType` TEXT NOT NULL, `id` INTEGER NOT NULL, `code` TEXT, `description` TEXT, `amount` REAL NOT NULL, `productId` INTEGER, `percentDiscount` INTEGER, `discountMethod` TEXT, `allowedUse` TEXT, `productFamily` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `basetile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActive` INTEGER NOT NULL, `parentKey` TEXT, `properties` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `producttile` (`title` TEXT NOT NULL, `drawerTitle` TEXT NOT NULL, `tagline` TEXT NOT NULL, `info` TEXT NOT NULL, `detailTagline` TEXT NOT NULL, `actionUri` TEXT NOT NULL, `actionTitle` TEXT, `analyticsEvent` TEXT NOT NULL, `description` TEXT NOT NULL, `drawerSubTitle` TEXT NOT NULL, `layoutKey` TEXT NOT NULL, `categoryKey` TEXT NOT NULL, `imageUrls` TEXT, `altUrls` TEXT, `width` TEXT NOT NULL, `containsPriceData` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActive` INTEGER NOT NULL, `parentKey` TEXT, `properties` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `simplefeaturetile` (`containsPriceData` TEXT NOT NULL, `subheadLineText` TEXT, `buttonText` TEXT, `textColor` TEXT, `headlineText` TEXT, `priceTextColor` TEXT, `buttonBackgroundColor` TEXT, `actionUri` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `tagline` TEXT NOT NULL, `info` TEXT NOT NULL, `layoutKey` TEXT NOT NULL, `categoryKey` TEXT NOT NULL, `width` TEXT NOT NULL, `actionTitle` TEXT, `analyticsEvent` TEXT, `tileColor` TEXT, `buttonTextColor` TEXT, `highlightColor` TEXT, `textGradient` TEXT, `featureDetails` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActive` INTEGER NOT NULL, `parentKey` TEXT, `properties` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `duplobanner` (`headlineText` TEXT, `headlineColor` TEXT, `subheadlineText` TEXT, `subheadlineColor` TEXT, `backgroundColor` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActive` INTEGER NOT NULL, `parentKey` TEXT, `properties` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `duplohomebanner` (`imageURL` TEXT, `aspectRatio` TEXT, `actionURI` TEXT, `aspectRatioFloat` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActive` INTEGER NOT NULL, `parentKey` TEXT, `properties` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `simpleproducttile` (`categoryKey` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `actionUri` TEXT NOT NULL, `title` TEXT NOT NULL, `tagline` TEXT NOT NULL, `info` TEXT NOT NULL, `layoutKey` TEXT NOT NULL, `width` TEXT NOT NULL, `infoDescriptor` TEXT, `analyticsEvent` TEXT, `tileColor` TEXT, `textColor` TEXT, `priceTextColor` TEXT, `flagText` TEXT, `flagColor` TEXT, `flagTextColor` TEXT, `textGradient` TEXT, `containsPriceData` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActive` INTEGER NOT NULL, `parentKey` TEXT, `properties` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `featuretile` (`actionUri` TEXT, `imageUrl` TEXT, `aspectRatio` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActive` INTEGER NOT NULL, `parentKey` TEXT, `properties` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `duplocategory` (`title` TEXT, `key` TEXT, `hasGradientTag` INTEGER NOT NULL, `tagline` TEXT, `backgroundURL` TEXT, `headerBackgroundColor` TEXT, `textColor` TEXT, `largeBanner` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActive` INTEGER NOT NULL, `parentKey` TEXT, `properties` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `duplopopulatedcategory` (`id` INTEGER NOT NULL, `category` TEXT, `productTiles` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `duplosimplepopulatedcategory` (`id` INTEGER NOT NULL, `category` TEXT, `productTiles` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `duplostring` (`id` INTEGER, `key` TEXT, `version` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `devaccount` (`username` TEXT NOT NULL, `password` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `environment` TEXT, PRIMARY KEY(`username`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `facebookalbum` (`id` TEXT NOT NULL, `after_cursor` TEXT, `name` TEXT, `cover_photo_url` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `facebookphoto` (`id` TEXT NOT NULL, `album_id` TEXT, `after_cursor` TEXT, `mImages` TEXT, `created_time` TEXT, `image_url` TEXT, `selected` INTEGER NOT NULL, `raw_json` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `album` (`id` TEXT, `title` TEXT, `mediaItemsCount` TEXT, `coverPhotoBaseUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bucket` (`key` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mediaitem` (`id` TEXT NOT NULL, `baseUrl` TEXT, `mimeType` TEXT, `filename` TEXT, `mediaMetadata` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `mState` TEXT, `total` INTEGER NOT NULL, `current` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `contributoraction` (`groupId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `contributorActionType` TEXT, `date` TEXT, `groupBy` TEXT, `groupedMomentUrls` TEXT, `person` TEXT, `photoAddedCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `group` (`id` INTEGER NOT NULL, `title` TEXT, `publicId` TEXT, `isCustomTitle` INTEGER NOT NULL, `owner` TEXT, `people` TEXT, `isPushOn` INTEGER, `book` TEXT, `coverMedia` TEXT, `coverUrl` TEXT, `skewyUrl` TEXT, `loadingSkewyUrl` TEXT, `bookInfoLoadingSkewyUrl` TEXT, `dateCreated` TEXT, `type` TEXT, `volumeCoverUrls` TEXT, `volumeCount` INTEGER NOT NULL, `orderQuantity` INTEGER NOT NULL, `downloadsId` INTEGER, `totalPageCount` INTEGER, `contributorCount` INTEGER NOT NULL, `pagesPerVolume` INTEGER, `groupCategory` TEXT, `isSuggested` INTEGER NOT NULL, `isSubscribed` INTEGER, `isSingleOrdered` INTEGER, `excludedPageCount` INTEGER, `isDisplayNameAndProfileImageOn` INTEGER, `publicUrl` TEXT, `shareUrl` TEXT, `isDisplayCaptionOn` INTEGER, `isDisplayDateOn` INTEGER, `isDisplayTimeOn` INTEGER, `isInstagramTagOn` INTEGER, `isDisplayFrontTitleOn` INTEGER, `isDisplayLocationOn` INTEGER, `showOrderHistory` INTEGER, `tags` TEXT, `inviteLink` TEXT, `lastNotification` TEXT, `customBookPageLimit` INTEGER, `minimumPageCount` INTEGER, `instagramToken` TEXT, `unreadCount` INTEGER NOT NULL, `numberPhotosSyncing` INTEGER NOT NULL, `numberPhotosErrored` INTEGER NOT NULL, `isSyncing` INTEGER NOT NULL, `isHardcoverPreviewOn` INTEGER NOT NULL, `properties` TEXT, `lockedStatusText` TEXT, `hasPrintPack` INTEGER NOT NULL, `hasCustomGuts` INTEGER NOT NULL, `isEmpty` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `position` INTEGER NOT NULL, `booksRequested` INTEGER NOT NULL, `pageIndex` INTEGER NOT NULL, `notificationText` TEXT, `notificationDate` TEXT, `statusText` TEXT, `pillType` TEXT NOT NULL, `pillImageResource` INTEGER NOT NULL, `pillText` TEXT, `pillPrice` TEXT, `pillColor` TEXT NOT NULL, `customCoverTemplateId` INTEGER, `bookSize` TEXT, `activeCoverBundleId` INTEGER, `activeCoverBundleName` TEXT, `firstUnlockedVolume` INTEGER NOT NULL, `groupsOfSameCategoryCount` INTEGER NOT NULL, `skinnyBook` TEXT, `defaultPageLayout` TEXT, `hardcover` INTEGER, `coverColorId` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `shipment_id` INTEGER NOT NULL, `mDisplayType` TEXT, `icon` TEXT, `mDate` TEXT, `date_milliseconds` INTEGER NOT NULL, `lines` TEXT, `notification_order` TEXT, `shipment` TEXT, `transaction` TEXT, `book` TEXT, `notification_group` TEXT, `offer` TEXT, `data` TEXT, `text` TEXT, `html` TEXT, `image_url` TEXT, `link_url` TEXT, `type` TEXT, `data_source` TEXT, `pill_color` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `unreadnotifications` (`count` INTEGER NOT NULL, PRIMARY KEY(`count`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `coverpreviewurl` (`id` INTEGER NOT NULL, `name` TEXT, `designer` TEXT, `isDefault` INTEGER NOT NULL, `surcharge` REAL, `previewUrl` TEXT, `skewyUrl` TEXT, `skewyMyBooksUrl` TEXT, `occasions` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `seriesinfo` (`orderId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `orderStatus` TEXT, `address` TEXT, `product` TEXT, `nextShipment` TEXT, `inTransitShipments` TEXT, `readyToPrintBooks` TEXT, `readyToPrintCount` INTEGER NOT NULL, `inProgressBooks` TEXT, `deliveredBooks` TEXT, `deliveredCount` INTEGER NOT NULL, `otherOrders` TEXT, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `nextshipment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `bookId` TEXT, `date` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `titleoption` (`id` INTEGER NOT NULL, `name` TEXT, `staticPreviewUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `seriestimelinebook` (`id` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `volumeNumber` INTEGER NOT NULL, `bookLabel` TEXT, `pageCount` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `coverUrl` TEXT NOT NULL, `endDate` TEXT, `isEmpty` INTEGER NOT NULL, `shipmentInfo` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `seriestimeline` (`privateBookGroupId` INTEGER NOT NULL, `orderId` INTEGER, `groupId` INTEGER NOT NULL, `orderStatus` TEXT, `syncingPhotoCount` INTEGER NOT NULL, `erroredPhotoCount` INTEGER NOT NULL, `orderDelayedForSyncing` INTEGER NOT NULL, `totalVolumeCount` INTEGER NOT NULL, `orderProcessPending` INTEGER NOT NULL, `forcedToOrderProcessor` INTEGER NOT NULL, `books` TEXT, `otherOrders` TEXT, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `homegroupbase` (`groupId` INTEGER NOT NULL, `personId` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `bookCreationModelType` TEXT NOT NULL, `bookSize` TEXT, `hardcoverPreview` INTEGER NOT NULL, `hasActiveOrder` INTEGER NOT NULL, `contributorList` TEXT, `groupSkewyUrl` TEXT NOT NULL, `productDisplayName` TEXT NOT NULL, `sortOrder` INTEGER, `showAll` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `homeseriesgroup` (`seriesDetails` TEXT, `groupId` INTEGER NOT NULL, `personId` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `bookCreationModelType` TEXT NOT NULL, `bookSize` TEXT, `hardcoverPreview` INTEGER NOT NULL, `hasActiveOrder` INTEGER NOT NULL, `contributorList` TEXT, `groupSkewyUrl` TEXT NOT NULL, `productDisplayName` TEXT NOT NULL, `sortOrder` INTEGER, `showAll` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `homesubscriptiongroup` (`subscriptionDetails` TEXT, `groupId` INTEGER NOT NULL, `personId` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `bookCreationModelType` TEXT NOT NULL, `bookSize` TEXT, `hardcoverPreview` INTEGER NOT NULL, `hasActiveOrder` INTEGER NOT NULL, `contributorList` TEXT, `groupSkewyUrl` TEXT NOT NULL, `productDisplayName` TEXT NOT NULL, `sortOrder` INTEGER, `showAll` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `homedraft` (`seriesDetails` TEXT, `subscriptionDetails` TEXT, `group` TEXT, `groupId` INTEGER NOT NULL, `personId` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `bookCreationModelType` TEXT NOT NULL, `bookSize` TEXT, `hardcoverPreview` INTEGER NOT NULL, `hasActiveOrder` INTEGER NOT NULL, `contributorList` TEXT, `groupSkewyUrl` TEXT NOT NULL, `productDisplayName` TEXT NOT NULL, `sortOrder` INTEGER, `showAll` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `previousorderhomegroup` (`seriesDetails` TEXT, `subscriptionDetails` TEXT, `group` TEXT, `groupId` INTEGER NOT NULL, `personId` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `bookCreationModelType` TEXT NOT NULL, `bookSize` TEXT, `hardcoverPreview` INTEGER NOT NULL, `hasActiveOrder` INTEGER NOT NULL, `contributorList` TEXT, `groupSkewyUrl` TEXT NOT NULL, `productDisplayName` TEXT NOT NULL, `sortOrder` INTEGER, `showAll` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `groupcontributor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `personId` TEXT, `name` TEXT NOT NULL, `email` TEXT, `thumbnailImageUrl` TEXT, `isOwner` INTEGER NOT NULL, `last_updated` TEXT, `personDescriptor` TEXT, `canBeRemoved` INTEGER NOT NULL, `position` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `groupremotekey` (`nextIndex` INTEGER, `timestamp` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `instagrammediaid` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `instagramphoto` (`id` TEXT NOT NULL, `type` TEXT, `tags` TEXT, `tagsString` TEXT, `image` TEXT, `carouselImages` TEXT, `createdTime` INTEGER NOT NULL, `location` TEXT, `caption` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hashtag` (`media_count` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `loyaltyactivity` (`Id` INTEGER NOT NULL, `InFlight` INTEGER NOT NULL, `ActivityTemplate` TEXT NOT NULL, `isAvailable` INTEGER, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `loyaltyflow` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `flowType` TEXT NOT NULL, `points` INTEGER NOT NULL, `availableActivities` TEXT, `teaserActivities` TEXT, `associatedId` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `loyaltystatus` (`id` INTEGER NOT NULL, `membership` TEXT NOT NULL, `points` INTEGER NOT NULL, `rewards` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `loyaltyreward` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `pointsRequired` INTEGER NOT NULL, `actionText` TEXT NOT NULL, `actionUri` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `loyaltyhistory` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `isCredit` INTEGER NOT NULL, `date` TEXT NOT NULL, `points` INTEGER NOT NULL, `notes` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `loyaltyhistoryremotekey` (`id` INTEGER NOT NULL, `nextIndex` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`mMediaId` INTEGER NOT NULL, `mPhoto` TEXT, `mDatePhotoTaken` TEXT, `mDownloadUrl` TEXT, `mFileName` TEXT, `mCaption` TEXT, `mInstagramId` TEXT, `mFacebookId` TEXT, `mGoogleId` TEXT, `mMediaSource` TEXT, `mMediaUploadType` TEXT, `mSelected` INTEGER NOT NULL, `mPhotoFilter` INTEGER NOT NULL, `mCropRect` TEXT, `mIsLandscape` INTEGER NOT NULL, PRIMARY KEY(`mMediaId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscriptioninfo` (`groupId` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `subscribed` INTEGER NOT NULL, `orderStatus` TEXT, `bookCreationModelType` TEXT, `bookSize` TEXT, `coverType` TEXT, `coverColorSequence` TEXT, `activeBooks` TEXT, `prePurchasedBooks` TEXT, `completedBooks` TEXT, `subFreeBook` TEXT, `subNextPayment` TEXT, `orderProcessPending` INTEGER NOT NULL, `willReactChargeImmediately` INTEGER NOT NULL, `otherOrders` TEXT, `autoSettings` TEXT, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `covercolorsequencecategory` (`sortId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `displayName` TEXT, `previewImageUrl` TEXT, `sortOrder` INTEGER, `showColorPreviews` INTEGER NOT NULL, `bookCreationModelType` TEXT, `bookSize` TEXT, `coverType` TEXT, `coverPreviewValues` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookcovercolorsequence` (`coverColorSequenceCategoryId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `paletteName` TEXT, `name` TEXT, `bookCreationModelType` TEXT NOT NULL, `bookSize` TEXT NOT NULL, `coverType` TEXT NOT NULL, `orderedColors` TEXT, `previewImageUrl` TEXT, `individualPreviewImages` TEXT, `coverPreviewValue` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `covercolorsequence` (`id` INTEGER NOT NULL, `name` TEXT, `bookCreationModelType` TEXT, `bookSize` TEXT, `coverType` TEXT, `orderedColors` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `covercolorsequencepalette` (`id` INTEGER NOT NULL, `name` TEXT, `bookCreationModelType` TEXT, `bookSize` TEXT, `coverType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `subbook` (`groupId` INTEGER NOT NULL, `parentGroupId` INTEGER NOT NULL, `title` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `bookId` TEXT, `photoCount` INTEGER NOT NULL, `photoLimit` INTEGER NOT NULL, `syncingCount` INTEGER NOT NULL, `previewUrl` TEXT, `purchased` INTEGER NOT NULL, `goneToPrint` INTEGER NOT NULL, `overriddenColorId` INTEGER, `overriddenColor` TEXT, `activeAddOn` INTEGER NOT NULL, `creditId` INTEGER, `creditExpirationDate` TEXT, `isCreditExtendable` INTEGER, `isCreditExpired` INTEGER, `locked` INTEGER NOT NULL, `creditStatus` TEXT, `autoPrintJob` TEXT, `free` INTEGER NOT NULL, `addOn` INTEGER NOT NULL, `orderProcessPending` INTEGER NOT NULL, `coverColor` TEXT, `bookSize` TEXT, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `autoprintoptin` (`id` INTEGER, `personId` INTEGER, `orderId` INTEGER NOT NULL, `optIn` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `momentupload` (`status` TEXT NOT NULL, `fileExists` INTEGER NOT NULL, `api` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `local_file_media_id` INTEGER, `group_id` INTEGER NOT NULL, `moment_id` INTEGER NOT NULL, `caption` TEXT, `uri` TEXT, `upload_url` TEXT, `s3_key` TEXT, `filename` TEXT, `date_taken` TEXT, `local_time` TEXT, `latitude` REAL, `longitude` REAL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `maxDimension` INTEGER, `compression` INTEGER, `size` REAL, `attempts` INTEGER NOT NULL, `isAutoAdd` INTEGER NOT NULL, `uploadLog` TEXT, `useFullResolution` INTEGER NOT NULL, `needsRotation` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `moment` (`id` INTEGER, `page_number` INTEGER NOT NULL, `group_id` INTEGER, `book_id` TEXT, `volume_number` INTEGER, `mItemType` TEXT, `person` TEXT, `date` TEXT, `text` TEXT, `media_id` INTEGER, `media` TEXT, `media_photo_uri` TEXT, `media_file_name` TEXT, `media_source` TEXT, `mIsInAutoBook` INTEGER NOT NULL, `auto_page_id` TEXT, `is_locked` INTEGER NOT NULL, `is_note` INTEGER NOT NULL, `is_continuation` INTEGER NOT NULL, `is_cover` INTEGER NOT NULL, `mFullBleed` INTEGER NOT NULL, `mLatitude` REAL, `longitude` REAL, `local_time` TEXT, `local_file_media_state` TEXT, `local_file_media_id` INTEGER, `is_print` INTEGER NOT NULL, `skewy_print_url` TEXT, `quantity` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `excluded` INTEGER NOT NULL, `position` INTEGER NOT NULL, `page_layout_type` TEXT, `mSkewyPageUrl` TEXT, `mIsSpread` INTEGER NOT NULL, `mIsCopiedToCdn` INTEGER, `mCollageMediaItems` TEXT, `mContinuationMomentId` INTEGER, `mPreviousMomentId` INTEGER, `mLowResWarning` INTEGER NOT NULL, `mCaptionType` TEXT, `mSimilarMomentIds` TEXT, `mPhotoSpreadPositionalData` TEXT, `mInteractiveMomentState` TEXT, `mCaptionHidden` INTEGER NOT NULL, `page_layout_template` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `collagelayout` (`id` INTEGER NOT NULL, `layoutModel` TEXT, `previewUrl` TEXT, `moments` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `momentskinny` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `order` (`id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `book_id` TEXT, `group_title` TEXT, `tracking_url` TEXT, `bratevex_tracking_url` TEXT, `date` TEXT, `shipping_address` TEXT, `product` TEXT, `payment_method` TEXT, `status` TEXT, `status_text` TEXT, `short_status_text` TEXT, `gift_code` TEXT, `coupon_code` TEXT, `last_notification` TEXT, `shipping_option` TEXT, `order_date` INTEGER NOT NULL, `list_item_type` TEXT, `recent` INTEGER NOT NULL, `group_skewy_url` TEXT, `position` INTEGER NOT NULL, `product_properties` TEXT, `quantity` INTEGER NOT NULL, `gift_note` TEXT, `userMarket` TEXT, `subscriptionBillingPlan` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shippingoptiondetails` (`id` INTEGER NOT NULL, `shippingOption` TEXT, `price` REAL NOT NULL, `estimatedArrivalStart` TEXT, `estimatedArrivalEnd` TEXT, `estimatedRange` TEXT, `isRecommended` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `notAvailableReason` TEXT, `priceText` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `credit` (`id` INTEGER NOT NULL, `description` TEXT, `amount` REAL NOT NULL, `mDate` TEXT, `mType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `transaction` (`id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `mDate` TEXT, `amount_charged` REAL NOT NULL, `credit_card_last_4` TEXT, `shipments` TEXT, `gift_code` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `outstandingshippingsummary` (`orderId` INTEGER, `shipmentId` INTEGER, `groupId` INTEGER, `groupTitle` TEXT, `productId` INTEGER, `productName` TEXT, `shippingStatus` TEXT NOT NULL, `shippingOptionId` INTEGER, `shipmentQuantity` INTEGER, `printDaysEstimate` INTEGER NOT NULL, `shipDaysEstimate` INTEGER NOT NULL, `orderedDate` TEXT, `dateSentToPrint` TEXT, `dateShipped` TEXT, `estimatedDeliveryDate` TEXT, `deliveryDate` TEXT, `trackingNumber` TEXT, `trackingLink` TEXT, `previewUrl` TEXT, `lineItems` TEXT, `bookSize` TEXT NOT NULL, `bookCreationModelType` TEXT NOT NULL, `hardcoverPreview` INTEGER, `userDismissed` INTEGER NOT NULL, PRIMARY KEY(`shipmentId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `paymentmethod` (`id` INTEGER, `type` TEXT, `active` INTEGER NOT NULL, `stripe_card` TEXT, `stripe_card_id` TEXT, `stripe_card_type` TEXT, `stripe_card_token` TEXT, `stripe_card_last_4` TEXT, `stripe_card_expiration_date` TEXT, `paypal_preauthorization_key` TEXT, `customer` TEXT, `is_default` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `mHidden` INTEGER NOT NULL, `mCyberSourcePaymentType` TEXT, `mEmail` TEXT, `products` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remotephoto` (`bucketName` TEXT, `dateTaken` INTEGER NOT NULL, `isFakePhotoProvider` INTEGER NOT NULL, `baseUri` TEXT, `id` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `date` INTEGER, `urlLowRes` TEXT, `urlThumbnail` TEXT, `latitude` REAL, `longitude` REAL, `caption` TEXT, `tags` TEXT, `isSelected` INTEGER NOT NULL, `position` INTEGER NOT NULL, `qualityScore` TEXT, `similarPhotoIds` TEXT, `isDisplayPhoto` INTEGER NOT NULL, `isFake` INTEGER NOT NULL, `urlStandardRes` TEXT NOT NULL, `isInAlbum` INTEGER NOT NULL, `isInSuggestedAlbum` INTEGER NOT NULL, `isRelated` INTEGER NOT NULL, `albumName` TEXT, `isLocal` INTEGER NOT NULL, `mediaUploadType` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remotealbum` (`id` TEXT NOT NULL, `title` TEXT, `count` INTEGER NOT NULL, `type` TEXT, `photo` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `photopickerstate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `selectedIds` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remotekeygroupid` (`groupId` INTEGER NOT NULL, `bookType` INTEGER, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remotephotoremotekey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `next` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remotealbumremotekey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `next` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`productId` INTEGER NOT NULL, `groupId` INTEGER, `bookId` TEXT, `couponCode` TEXT, `addressId` INTEGER, `quantity` INTEGER, `initialShippingOptionId` INTEGER, `shippingOptionId` INTEGER, `giftCodeAmount` INTEGER, `orderId` INTEGER, `startAtVolumeNumber` INTEGER, `loyaltyRewardsUserFlowId` INTEGER, `giftId` INTEGER, `aggregateId` INTEGER NOT NULL, `pricing` TEXT, PRIMARY KEY(`aggregateId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`type` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `localizedName` TEXT, `price` REAL NOT NULL, `currency` TEXT, `isSubscription` INTEGER NOT NULL, `shortName` TEXT, `variableShippingDescription` TEXT, `isVariableShippingSpeed` INTEGER NOT NULL, `frequency` TEXT, `bookbatchCount` INTEGER NOT NULL, `pricing` TEXT, `attributes` TEXT, `includesPrints` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `selectedExtraText` TEXT, `unselectedExtraText` TEXT, `isDefault` INTEGER NOT NULL, `bookCreationModelType` TEXT, `bookSize` TEXT, `isHardcover` INTEGER NOT NULL, `isMonthlyMinis` INTEGER NOT NULL, `supportsGiftNotes` INTEGER, `locale` TEXT, `sku` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `prices` (`id` INTEGER NOT NULL, `series` TEXT, `custom` TEXT, `layflat` TEXT, `prints` TEXT, `monthbook` TEXT, `minis` REAL NOT NULL, `monthbooksHardcover` REAL NOT NULL, `monthbooksSoftcover` REAL NOT NULL, `userMarket` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `productproperties` (`id` INTEGER NOT NULL, `sku` TEXT, `price` REAL NOT NULL, `currency` TEXT, `imageUrls` TEXT, `family` TEXT, `color` TEXT, `relatedProducts` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `promotile` (`id` INTEGER NOT NULL, `tag` TEXT NOT NULL, `title` TEXT NOT NULL, `banner` TEXT, `redeemed` TEXT, `contexts` TEXT, `contextInt` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`name` TEXT, `code` TEXT NOT NULL, `regionFieldName` TEXT, `postalCodeFieldName` TEXT, `regionFieldRequired` INTEGER NOT NULL, `postalCodeFieldRequired` INTEGER NOT NULL, `postalCodeRegex` TEXT, `postalCodeFormatExplainer` TEXT, `regions` TEXT, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `abtestvalue` (`name` TEXT NOT NULL, `namespace` TEXT, `value` INTEGER NOT NULL, `valueInt` INTEGER, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `checkrenderresponse` (`id` TEXT NOT NULL, `owner` TEXT NOT NULL, `plan` TEXT NOT NULL, `status` TEXT NOT NULL, `url` TEXT, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `bookId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `datasource` (`id` INTEGER NOT NULL, `person` TEXT, `type` TEXT, `download` TEXT, `local` TEXT, `instagram` TEXT, `instagramGraph` TEXT, `facebook` TEXT, `google` TEXT, `dropbox` TEXT, `isAuthenticated` INTEGER NOT NULL, `tags` TEXT, `groupId` INTEGER NOT NULL, `lastSync` TEXT, `isActive` INTEGER NOT NULL, `userDismissed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `subhubrow` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `type` TEXT NOT NULL, `header` TEXT, `footer` TEXT, `book` TEXT, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `person` (`group_id` INTEGER, `mName` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `mProfileImage` TEXT, `id` TEXT NOT NULL, `long_id` INTEGER, `phone` TEXT, `password` TEXT, `referral_code` TEXT, `is_allstar` INTEGER NOT NULL, `is_full_user` INTEGER NOT NULL, `mIsGuest` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `usertarget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userType` TEXT, `localization` TEXT, `activePurchases` TEXT, `purchases` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `usermarket` (`isCurrent` INTEGER NOT NULL, `id` INTEGER, `name` TEXT, `flagEmoji` TEXT, `culture` TEXT, `currency` TEXT, `isSystemMarket` INTEGER, `isLocalMarket` INTEGER, `isPreferredMarket` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `userstats` (`personId` INTEGER NOT NULL, `booksPrinted` INTEGER, `photosPrinted` INTEGER, `joinedDate` TEXT, PRIMARY KEY(`personId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '565d4e65986c49ed5c5462723d62c772')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `calltoaction`");
        db.execSQL("DROP TABLE IF EXISTS `color`");
        db.execSQL("DROP TABLE IF EXISTS `stringvalue`");
        db.execSQL("DROP TABLE IF EXISTS `block`");
        db.execSQL("DROP TABLE IF EXISTS `banner`");
        db.execSQL("DROP TABLE IF EXISTS `book`");
        db.execSQL("DROP TABLE IF EXISTS `coverurls`");
        db.execSQL("DROP TABLE IF EXISTS `address`");
        db.execSQL("DROP TABLE IF EXISTS `bookcolor`");
        db.execSQL("DROP TABLE IF EXISTS `booklayoutoptions`");
        db.execSQL("DROP TABLE IF EXISTS `card`");
        db.execSQL("DROP TABLE IF EXISTS `templatecategory`");
        db.execSQL("DROP TABLE IF EXISTS `cardtemplate`");
        db.execSQL("DROP TABLE IF EXISTS `orientationswapinfo`");
        db.execSQL("DROP TABLE IF EXISTS `cardcolor`");
        db.execSQL("DROP TABLE IF EXISTS `cardcolorscheme`");
        db.execSQL("DROP TABLE IF EXISTS `cardtemplateremotekey`");
        db.execSQL("DROP TABLE IF EXISTS `shoppingcartitem`");
        db.execSQL("DROP TABLE IF EXISTS `shoppingcart`");
        db.execSQL("DROP TABLE IF EXISTS `shippingmessage`");
        db.execSQL("DROP TABLE IF EXISTS `shippingoptionpresentation`");
        db.execSQL("DROP TABLE IF EXISTS `shippingoptionsummary`");
        db.execSQL("DROP TABLE IF EXISTS `chatfeeduser`");
        db.execSQL("DROP TABLE IF EXISTS `chatfeed`");
        db.execSQL("DROP TABLE IF EXISTS `chatfeedphoto`");
        db.execSQL("DROP TABLE IF EXISTS `chatfeedpost`");
        db.execSQL("DROP TABLE IF EXISTS `chatfeedpostremotekey`");
        db.execSQL("DROP TABLE IF EXISTS `groupcheckout`");
        db.execSQL("DROP TABLE IF EXISTS `couponcode`");
        db.execSQL("DROP TABLE IF EXISTS `basetile`");
        db.execSQL("DROP TABLE IF EXISTS `producttile`");
        db.execSQL("DROP TABLE IF EXISTS `simplefeaturetile`");
        db.execSQL("DROP TABLE IF EXISTS `duplobanner`");
        db.execSQL("DROP TABLE IF EXISTS `duplohomebanner`");
        db.execSQL("DROP TABLE IF EXISTS `simpleproducttile`");
        db.execSQL("DROP TABLE IF EXISTS `featuretile`");
        db.execSQL("DROP TABLE IF EXISTS `duplocategory`");
        db.execSQL("DROP TABLE IF EXISTS `duplopopulatedcategory`");
        db.execSQL("DROP TABLE IF EXISTS `duplosimplepopulatedcategory`");
        db.execSQL("DROP TABLE IF EXISTS `duplostring`");
        db.execSQL("DROP TABLE IF EXISTS `devaccount`");
        db.execSQL("DROP TABLE IF EXISTS `facebookalbum`");
        db.execSQL("DROP TABLE IF EXISTS `facebookphoto`");
        db.execSQL("DROP TABLE IF EXISTS `album`");
        db.execSQL("DROP TABLE IF EXISTS `bucket`");
        db.execSQL("DROP TABLE IF EXISTS `mediaitem`");
        db.execSQL("DROP TABLE IF EXISTS `downloads`");
        db.execSQL("DROP TABLE IF EXISTS `contributoraction`");
        db.execSQL("DROP TABLE IF EXISTS `group`");
        db.execSQL("DROP TABLE IF EXISTS `notification`");
        db.execSQL("DROP TABLE IF EXISTS `unreadnotifications`");
        db.execSQL("DROP TABLE IF EXISTS `coverpreviewurl`");
        db.execSQL("DROP TABLE IF EXISTS `seriesinfo`");
        db.execSQL("DROP TABLE IF EXISTS `nextshipment`");
        db.execSQL("DROP TABLE IF EXISTS `titleoption`");
        db.execSQL("DROP TABLE IF EXISTS `seriestimelinebook`");
        db.execSQL("DROP TABLE IF EXISTS `seriestimeline`");
        db.execSQL("DROP TABLE IF EXISTS `homegroupbase`");
        db.execSQL("DROP TABLE IF EXISTS `homeseriesgroup`");
        db.execSQL("DROP TABLE IF EXISTS `homesubscriptiongroup`");
        db.execSQL("DROP TABLE IF EXISTS `homedraft`");
        db.execSQL("DROP TABLE IF EXISTS `previousorderhomegroup`");
        db.execSQL("DROP TABLE IF EXISTS `groupcontributor`");
        db.execSQL("DROP TABLE IF EXISTS `groupremotekey`");
        db.execSQL("DROP TABLE IF EXISTS `instagrammediaid`");
        db.execSQL("DROP TABLE IF EXISTS `instagramphoto`");
        db.execSQL("DROP TABLE IF EXISTS `hashtag`");
        db.execSQL("DROP TABLE IF EXISTS `loyaltyactivity`");
        db.execSQL("DROP TABLE IF EXISTS `loyaltyflow`");
        db.execSQL("DROP TABLE IF EXISTS `loyaltystatus`");
        db.execSQL("DROP TABLE IF EXISTS `loyaltyreward`");
        db.execSQL("DROP TABLE IF EXISTS `loyaltyhistory`");
        db.execSQL("DROP TABLE IF EXISTS `loyaltyhistoryremotekey`");
        db.execSQL("DROP TABLE IF EXISTS `media`");
        db.execSQL("DROP TABLE IF EXISTS `subscriptioninfo`");
        db.execSQL("DROP TABLE IF EXISTS `covercolorsequencecategory`");
        db.execSQL("DROP TABLE IF EXISTS `bookcovercolorsequence`");
        db.execSQL("DROP TABLE IF EXISTS `covercolorsequence`");
        db.execSQL("DROP TABLE IF EXISTS `covercolorsequencepalette`");
        db.execSQL("DROP TABLE IF EXISTS `subbook`");
        db.execSQL("DROP TABLE IF EXISTS `autoprintoptin`");
        db.execSQL("DROP TABLE IF EXISTS `momentupload`");
        db.execSQL("DROP TABLE IF EXISTS `moment`");
        db.execSQL("DROP TABLE IF EXISTS `collagelayout`");
        db.execSQL("DROP TABLE IF EXISTS `momentskinny`");
        db.execSQL("DROP TABLE IF EXISTS `order`");
        db.execSQL("DROP TABLE IF EXISTS `shippingoptiondetails`");
        db.execSQL("DROP TABLE IF EXISTS `credit`");
        db.execSQL("DROP TABLE IF EXISTS `transaction`");
        db.execSQL("DROP TABLE IF EXISTS `outstandingshippingsummary`");
        db.execSQL("DROP TABLE IF EXISTS `paymentmethod`");
        db.execSQL("DROP TABLE IF EXISTS `remotephoto`");
        db.execSQL("DROP TABLE IF EXISTS `remotealbum`");
        db.execSQL("DROP TABLE IF EXISTS `photopickerstate`");
        db.execSQL("DROP TABLE IF EXISTS `remotekeygroupid`");
        db.execSQL("DROP TABLE IF EXISTS `remotephotoremotekey`");
        db.execSQL("DROP TABLE IF EXISTS `remotealbumremotekey`");
        db.execSQL("DROP TABLE IF EXISTS `products`");
        db.execSQL("DROP TABLE IF EXISTS `product`");
        db.execSQL("DROP TABLE IF EXISTS `prices`");
        db.execSQL("DROP TABLE IF EXISTS `productproperties`");
        db.execSQL("DROP TABLE IF EXISTS `promotile`");
        db.execSQL("DROP TABLE IF EXISTS `country`");
        db.execSQL("DROP TABLE IF EXISTS `abtestvalue`");
        db.execSQL("DROP TABLE IF EXISTS `checkrenderresponse`");
        db.execSQL("DROP TABLE IF EXISTS `datasource`");
        db.execSQL("DROP TABLE IF EXISTS `subhubrow`");
        db.execSQL("DROP TABLE IF EXISTS `person`");
        db.execSQL("DROP TABLE IF EXISTS `usertarget`");
        db.execSQL("DROP TABLE IF EXISTS `usermarket`");
        db.execSQL("DROP TABLE IF EXISTS `userstats`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCalltoaction = new HashMap<String, TableInfo.Column>(2);
        _columnsCalltoaction.put("displayText", new TableInfo.Column("displayText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalltoaction.put("actionUri", new TableInfo.Column("actionUri", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalltoaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalltoaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalltoaction = new TableInfo("calltoaction", _columnsCalltoaction, _foreignKeysCalltoaction, _indicesCalltoaction);
        final TableInfo _existingCalltoaction = TableInfo.read(db, "calltoaction");
        if (!_infoCalltoaction.equals(_existingCalltoaction)) {
          return new RoomOpenHelper.ValidationResult(false, "calltoaction(com.bratevex.models.room.model.common.CallToAction).\n"
                  + " Expected:\n" + _infoCalltoaction + "\n"
                  + " Found:\n" + _existingCalltoaction);
        }
        final HashMap<String, TableInfo.Column> _columnsColor = new HashMap<String, TableInfo.Column>(12);
        _columnsColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("red", new TableInfo.Column("red", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("green", new TableInfo.Column("green", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("blue", new TableInfo.Column("blue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("cyan", new TableInfo.Column("cyan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("magenta", new TableInfo.Column("magenta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("yellow", new TableInfo.Column("yellow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("k", new TableInfo.Column("k", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("hex", new TableInfo.Column("hex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("hasRgbValue", new TableInfo.Column("hasRgbValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("hasCmykValue", new TableInfo.Column("hasCmykValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColor = new TableInfo("color", _columnsColor, _foreignKeysColor, _indicesColor);
        final TableInfo _existingColor = TableInfo.read(db, "color");
        if (!_infoColor.equals(_existingColor)) {
          return new RoomOpenHelper.ValidationResult(false, "color(com.bratevex.models.room.model.common.Color).\n"
                  + " Expected:\n" + _infoColor + "\n"
                  + " Found:\n" + _existingColor);
        }
        final HashMap<String, TableInfo.Column> _columnsStringvalue = new HashMap<String, TableInfo.Column>(4);
        _columnsStringvalue.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStringvalue.put("mLanguage", new TableInfo.Column("mLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStringvalue.put("mKey", new TableInfo.Column("mKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStringvalue.put("mValue", new TableInfo.Column("mValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStringvalue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStringvalue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStringvalue = new TableInfo("stringvalue", _columnsStringvalue, _foreignKeysStringvalue, _indicesStringvalue);
        final TableInfo _existingStringvalue = TableInfo.read(db, "stringvalue");
        if (!_infoStringvalue.equals(_existingStringvalue)) {
          return new RoomOpenHelper.ValidationResult(false, "stringvalue(com.bratevex.models.room.model.app.StringValue).\n"
                  + " Expected:\n" + _infoStringvalue + "\n"
                  + " Found:\n" + _existingStringvalue);
        }
        final HashMap<String, TableInfo.Column> _columnsBlock = new HashMap<String, TableInfo.Column>(18);
        _columnsBlock.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("subHeader", new TableInfo.Column("subHeader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("containerLayout", new TableInfo.Column("containerLayout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("actionUri", new TableInfo.Column("actionUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("aspectRatio", new TableInfo.Column("aspectRatio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("pageName", new TableInfo.Column("pageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("rootTitle", new TableInfo.Column("rootTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("analyticsScreen", new TableInfo.Column("analyticsScreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlock = new TableInfo("block", _columnsBlock, _foreignKeysBlock, _indicesBlock);
        final TableInfo _existingBlock = TableInfo.read(db, "block");
        if (!_infoBlock.equals(_existingBlock)) {
          return new RoomOpenHelper.ValidationResult(false, "block(com.bratevex.models.room.model.blocks.Block).\n"
                  + " Expected:\n" + _infoBlock + "\n"
                  + " Found:\n" + _existingBlock);
        }
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(8);
        _columnsBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("pageId", new TableInfo.Column("pageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("dismissOnTap", new TableInfo.Column("dismissOnTap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("container", new TableInfo.Column("container", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final TableInfo _existingBanner = TableInfo.read(db, "banner");
        if (!_infoBanner.equals(_existingBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "banner(com.bratevex.models.room.model.blocks.Banner).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(31);
        _columnsBook.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("volume", new TableInfo.Column("volume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("groupIds", new TableInfo.Column("groupIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("ancestor", new TableInfo.Column("ancestor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("backCover", new TableInfo.Column("backCover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("skewyUrl", new TableInfo.Column("skewyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("loadingSkewyUrl", new TableInfo.Column("loadingSkewyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("coverMediaId", new TableInfo.Column("coverMediaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("coverMedia", new TableInfo.Column("coverMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("orderStatus", new TableInfo.Column("orderStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("volumeNumber", new TableInfo.Column("volumeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("bookLabel", new TableInfo.Column("bookLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("spine", new TableInfo.Column("spine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("spineAlt", new TableInfo.Column("spineAlt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("momentCount", new TableInfo.Column("momentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("spineOptions", new TableInfo.Column("spineOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("statusText", new TableInfo.Column("statusText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("bookStatus", new TableInfo.Column("bookStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("isCenteredSpineTitle", new TableInfo.Column("isCenteredSpineTitle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("skewyCover", new TableInfo.Column("skewyCover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBook = new TableInfo("book", _columnsBook, _foreignKeysBook, _indicesBook);
        final TableInfo _existingBook = TableInfo.read(db, "book");
        if (!_infoBook.equals(_existingBook)) {
          return new RoomOpenHelper.ValidationResult(false, "book(com.bratevex.models.room.model.books.Book).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        final HashMap<String, TableInfo.Column> _columnsCoverurls = new HashMap<String, TableInfo.Column>(2);
        _columnsCoverurls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoverurls.put("coverSkewyUrls", new TableInfo.Column("coverSkewyUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoverurls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoverurls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoverurls = new TableInfo("coverurls", _columnsCoverurls, _foreignKeysCoverurls, _indicesCoverurls);
        final TableInfo _existingCoverurls = TableInfo.read(db, "coverurls");
        if (!_infoCoverurls.equals(_existingCoverurls)) {
          return new RoomOpenHelper.ValidationResult(false, "coverurls(com.bratevex.models.room.model.books.CoverUrls).\n"
                  + " Expected:\n" + _infoCoverurls + "\n"
                  + " Found:\n" + _existingCoverurls);
        }
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(12);
        _columnsAddress.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("street1", new TableInfo.Column("street1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("street2", new TableInfo.Column("street2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("formatted", new TableInfo.Column("formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final TableInfo _existingAddress = TableInfo.read(db, "address");
        if (!_infoAddress.equals(_existingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "address(com.bratevex.models.room.model.books.Address).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsBookcolor = new HashMap<String, TableInfo.Column>(5);
        _columnsBookcolor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcolor.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcolor.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcolor.put("isSoftcoverDefault", new TableInfo.Column("isSoftcoverDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcolor.put("isHardcoverDefault", new TableInfo.Column("isHardcoverDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookcolor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookcolor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookcolor = new TableInfo("bookcolor", _columnsBookcolor, _foreignKeysBookcolor, _indicesBookcolor);
        final TableInfo _existingBookcolor = TableInfo.read(db, "bookcolor");
        if (!_infoBookcolor.equals(_existingBookcolor)) {
          return new RoomOpenHelper.ValidationResult(false, "bookcolor(com.bratevex.models.room.model.books.BookColor).\n"
                  + " Expected:\n" + _infoBookcolor + "\n"
                  + " Found:\n" + _existingBookcolor);
        }
        final HashMap<String, TableInfo.Column> _columnsBooklayoutoptions = new HashMap<String, TableInfo.Column>(6);
        _columnsBooklayoutoptions.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooklayoutoptions.put("pageLayoutVersion", new TableInfo.Column("pageLayoutVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooklayoutoptions.put("coverLayoutVersion", new TableInfo.Column("coverLayoutVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooklayoutoptions.put("coverColorId", new TableInfo.Column("coverColorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooklayoutoptions.put("bookCoverColorPair", new TableInfo.Column("bookCoverColorPair", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooklayoutoptions.put("bookCoverTitleOption", new TableInfo.Column("bookCoverTitleOption", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooklayoutoptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooklayoutoptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooklayoutoptions = new TableInfo("booklayoutoptions", _columnsBooklayoutoptions, _foreignKeysBooklayoutoptions, _indicesBooklayoutoptions);
        final TableInfo _existingBooklayoutoptions = TableInfo.read(db, "booklayoutoptions");
        if (!_infoBooklayoutoptions.equals(_existingBooklayoutoptions)) {
          return new RoomOpenHelper.ValidationResult(false, "booklayoutoptions(com.bratevex.models.room.model.books.BookLayoutOptions).\n"
                  + " Expected:\n" + _infoBooklayoutoptions + "\n"
                  + " Found:\n" + _existingBooklayoutoptions);
        }
        final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(20);
        _columnsCard.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("frontPreviewUrl", new TableInfo.Column("frontPreviewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("backPreviewUrl", new TableInfo.Column("backPreviewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("envelopePreviewUrl", new TableInfo.Column("envelopePreviewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("frontMoments", new TableInfo.Column("frontMoments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("backMoments", new TableInfo.Column("backMoments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("frontCaptions", new TableInfo.Column("frontCaptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("backCaptions", new TableInfo.Column("backCaptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("frontTemplateId", new TableInfo.Column("frontTemplateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("backTemplateId", new TableInfo.Column("backTemplateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("accentColor", new TableInfo.Column("accentColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("cardEdgeType", new TableInfo.Column("cardEdgeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("returnAddress", new TableInfo.Column("returnAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("printReturnAddress", new TableInfo.Column("printReturnAddress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("foilOption", new TableInfo.Column("foilOption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("versionSignature", new TableInfo.Column("versionSignature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCard = new TableInfo("card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.read(db, "card");
        if (!_infoCard.equals(_existingCard)) {
          return new RoomOpenHelper.ValidationResult(false, "card(com.bratevex.models.room.model.cards.Card).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplatecategory = new HashMap<String, TableInfo.Column>(6);
        _columnsTemplatecategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplatecategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplatecategory.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplatecategory.put("categoryType", new TableInfo.Column("categoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplatecategory.put("sort_id", new TableInfo.Column("sort_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplatecategory.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplatecategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplatecategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplatecategory = new TableInfo("templatecategory", _columnsTemplatecategory, _foreignKeysTemplatecategory, _indicesTemplatecategory);
        final TableInfo _existingTemplatecategory = TableInfo.read(db, "templatecategory");
        if (!_infoTemplatecategory.equals(_existingTemplatecategory)) {
          return new RoomOpenHelper.ValidationResult(false, "templatecategory(com.bratevex.models.room.model.cards.TemplateCategory).\n"
                  + " Expected:\n" + _infoTemplatecategory + "\n"
                  + " Found:\n" + _existingTemplatecategory);
        }
        final HashMap<String, TableInfo.Column> _columnsCardtemplate = new HashMap<String, TableInfo.Column>(35);
        _columnsCardtemplate.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("hasPatternedBack", new TableInfo.Column("hasPatternedBack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("isLandscape", new TableInfo.Column("isLandscape", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("isFront", new TableInfo.Column("isFront", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("isPatternedBack", new TableInfo.Column("isPatternedBack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("isUploadYourOwn", new TableInfo.Column("isUploadYourOwn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("numImages", new TableInfo.Column("numImages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("bleedRect", new TableInfo.Column("bleedRect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("templateCategories", new TableInfo.Column("templateCategories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("colors", new TableInfo.Column("colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("colorSchemes", new TableInfo.Column("colorSchemes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("overlayImageUrl", new TableInfo.Column("overlayImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("overlayImageLayer", new TableInfo.Column("overlayImageLayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("patternImageUrl", new TableInfo.Column("patternImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("bgColorImageUrl", new TableInfo.Column("bgColorImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("bgColorImageLayer", new TableInfo.Column("bgColorImageLayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("permanentBackAccentColor", new TableInfo.Column("permanentBackAccentColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("fontColor", new TableInfo.Column("fontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("logoColor", new TableInfo.Column("logoColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("customLogoId", new TableInfo.Column("customLogoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("defaultCardEdgeType", new TableInfo.Column("defaultCardEdgeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("isSmartTemplate", new TableInfo.Column("isSmartTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("backFontFamily", new TableInfo.Column("backFontFamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("supportsPatternBack", new TableInfo.Column("supportsPatternBack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("supportsFoil", new TableInfo.Column("supportsFoil", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplate.put("backColorForPickerIsWhite", new TableInfo.Column("backColorForPickerIsWhite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardtemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardtemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardtemplate = new TableInfo("cardtemplate", _columnsCardtemplate, _foreignKeysCardtemplate, _indicesCardtemplate);
        final TableInfo _existingCardtemplate = TableInfo.read(db, "cardtemplate");
        if (!_infoCardtemplate.equals(_existingCardtemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "cardtemplate(com.bratevex.models.room.model.cards.CardTemplate).\n"
                  + " Expected:\n" + _infoCardtemplate + "\n"
                  + " Found:\n" + _existingCardtemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsOrientationswapinfo = new HashMap<String, TableInfo.Column>(2);
        _columnsOrientationswapinfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrientationswapinfo.put("versionSignature", new TableInfo.Column("versionSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrientationswapinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrientationswapinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrientationswapinfo = new TableInfo("orientationswapinfo", _columnsOrientationswapinfo, _foreignKeysOrientationswapinfo, _indicesOrientationswapinfo);
        final TableInfo _existingOrientationswapinfo = TableInfo.read(db, "orientationswapinfo");
        if (!_infoOrientationswapinfo.equals(_existingOrientationswapinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "orientationswapinfo(com.bratevex.models.room.model.cards.OrientationSwapInfo).\n"
                  + " Expected:\n" + _infoOrientationswapinfo + "\n"
                  + " Found:\n" + _existingOrientationswapinfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCardcolor = new HashMap<String, TableInfo.Column>(9);
        _columnsCardcolor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolor.put("previewImageUrl", new TableInfo.Column("previewImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolor.put("red", new TableInfo.Column("red", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolor.put("green", new TableInfo.Column("green", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolor.put("blue", new TableInfo.Column("blue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolor.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolor.put("attributeType", new TableInfo.Column("attributeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolor.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardcolor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardcolor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardcolor = new TableInfo("cardcolor", _columnsCardcolor, _foreignKeysCardcolor, _indicesCardcolor);
        final TableInfo _existingCardcolor = TableInfo.read(db, "cardcolor");
        if (!_infoCardcolor.equals(_existingCardcolor)) {
          return new RoomOpenHelper.ValidationResult(false, "cardcolor(com.bratevex.models.room.model.cards.CardColor).\n"
                  + " Expected:\n" + _infoCardcolor + "\n"
                  + " Found:\n" + _existingCardcolor);
        }
        final HashMap<String, TableInfo.Column> _columnsCardcolorscheme = new HashMap<String, TableInfo.Column>(14);
        _columnsCardcolorscheme.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("cardTemplateId", new TableInfo.Column("cardTemplateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("previewImageUrl", new TableInfo.Column("previewImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("overlayImageUrl", new TableInfo.Column("overlayImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("patternImageUrl", new TableInfo.Column("patternImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("backPreviewImageUrl", new TableInfo.Column("backPreviewImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("bgColorImageUrl", new TableInfo.Column("bgColorImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("permanentBackFontColor", new TableInfo.Column("permanentBackFontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("permanentBackAccentColor", new TableInfo.Column("permanentBackAccentColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("fontColor", new TableInfo.Column("fontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("logoColor", new TableInfo.Column("logoColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardcolorscheme.put("fillColor", new TableInfo.Column("fillColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardcolorscheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardcolorscheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardcolorscheme = new TableInfo("cardcolorscheme", _columnsCardcolorscheme, _foreignKeysCardcolorscheme, _indicesCardcolorscheme);
        final TableInfo _existingCardcolorscheme = TableInfo.read(db, "cardcolorscheme");
        if (!_infoCardcolorscheme.equals(_existingCardcolorscheme)) {
          return new RoomOpenHelper.ValidationResult(false, "cardcolorscheme(com.bratevex.models.room.model.cards.CardColorScheme).\n"
                  + " Expected:\n" + _infoCardcolorscheme + "\n"
                  + " Found:\n" + _existingCardcolorscheme);
        }
        final HashMap<String, TableInfo.Column> _columnsCardtemplateremotekey = new HashMap<String, TableInfo.Column>(2);
        _columnsCardtemplateremotekey.put("nextIndex", new TableInfo.Column("nextIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardtemplateremotekey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardtemplateremotekey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardtemplateremotekey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardtemplateremotekey = new TableInfo("cardtemplateremotekey", _columnsCardtemplateremotekey, _foreignKeysCardtemplateremotekey, _indicesCardtemplateremotekey);
        final TableInfo _existingCardtemplateremotekey = TableInfo.read(db, "cardtemplateremotekey");
        if (!_infoCardtemplateremotekey.equals(_existingCardtemplateremotekey)) {
          return new RoomOpenHelper.ValidationResult(false, "cardtemplateremotekey(com.bratevex.models.room.model.cards.CardTemplateRemoteKey).\n"
                  + " Expected:\n" + _infoCardtemplateremotekey + "\n"
                  + " Found:\n" + _existingCardtemplateremotekey);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingcartitem = new HashMap<String, TableInfo.Column>(10);
        _columnsShoppingcartitem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcartitem.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcartitem.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcartitem.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcartitem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcartitem.put("gift", new TableInfo.Column("gift", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcartitem.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcartitem.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcartitem.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcartitem.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingcartitem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingcartitem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingcartitem = new TableInfo("shoppingcartitem", _columnsShoppingcartitem, _foreignKeysShoppingcartitem, _indicesShoppingcartitem);
        final TableInfo _existingShoppingcartitem = TableInfo.read(db, "shoppingcartitem");
        if (!_infoShoppingcartitem.equals(_existingShoppingcartitem)) {
          return new RoomOpenHelper.ValidationResult(false, "shoppingcartitem(com.bratevex.models.room.model.cart.ShoppingCartItem).\n"
                  + " Expected:\n" + _infoShoppingcartitem + "\n"
                  + " Found:\n" + _existingShoppingcartitem);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingcart = new HashMap<String, TableInfo.Column>(13);
        _columnsShoppingcart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcart.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcart.put("couponCode", new TableInfo.Column("couponCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcart.put("giftNote", new TableInfo.Column("giftNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcart.put("shippingGrade", new TableInfo.Column("shippingGrade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcart.put("shippingAddress", new TableInfo.Column("shippingAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcart.put("shippingOption", new TableInfo.Column("shippingOption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcart.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcart.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcart.put("usingGooglePay", new TableInfo.Column("usingGooglePay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcart.put("usingCredit", new TableInfo.Column("usingCredit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcart.put("loyaltyFlowId", new TableInfo.Column("loyaltyFlowId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingcart.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingcart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingcart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingcart = new TableInfo("shoppingcart", _columnsShoppingcart, _foreignKeysShoppingcart, _indicesShoppingcart);
        final TableInfo _existingShoppingcart = TableInfo.read(db, "shoppingcart");
        if (!_infoShoppingcart.equals(_existingShoppingcart)) {
          return new RoomOpenHelper.ValidationResult(false, "shoppingcart(com.bratevex.models.room.model.cart.ShoppingCart).\n"
                  + " Expected:\n" + _infoShoppingcart + "\n"
                  + " Found:\n" + _existingShoppingcart);
        }
        final HashMap<String, TableInfo.Column> _columnsShippingmessage = new HashMap<String, TableInfo.Column>(4);
        _columnsShippingmessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingmessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingmessage.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingmessage.put("severity", new TableInfo.Column("severity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShippingmessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShippingmessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShippingmessage = new TableInfo("shippingmessage", _columnsShippingmessage, _foreignKeysShippingmessage, _indicesShippingmessage);
        final TableInfo _existingShippingmessage = TableInfo.read(db, "shippingmessage");
        if (!_infoShippingmessage.equals(_existingShippingmessage)) {
          return new RoomOpenHelper.ValidationResult(false, "shippingmessage(com.bratevex.models.room.model.cart.ShippingMessage).\n"
                  + " Expected:\n" + _infoShippingmessage + "\n"
                  + " Found:\n" + _existingShippingmessage);
        }
        final HashMap<String, TableInfo.Column> _columnsShippingoptionpresentation = new HashMap<String, TableInfo.Column>(5);
        _columnsShippingoptionpresentation.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptionpresentation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptionpresentation.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptionpresentation.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptionpresentation.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShippingoptionpresentation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShippingoptionpresentation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShippingoptionpresentation = new TableInfo("shippingoptionpresentation", _columnsShippingoptionpresentation, _foreignKeysShippingoptionpresentation, _indicesShippingoptionpresentation);
        final TableInfo _existingShippingoptionpresentation = TableInfo.read(db, "shippingoptionpresentation");
        if (!_infoShippingoptionpresentation.equals(_existingShippingoptionpresentation)) {
          return new RoomOpenHelper.ValidationResult(false, "shippingoptionpresentation(com.bratevex.models.room.model.cart.ShippingOptionPresentation).\n"
                  + " Expected:\n" + _infoShippingoptionpresentation + "\n"
                  + " Found:\n" + _existingShippingoptionpresentation);
        }
        final HashMap<String, TableInfo.Column> _columnsShippingoptionsummary = new HashMap<String, TableInfo.Column>(9);
        _columnsShippingoptionsummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptionsummary.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptionsummary.put("costText", new TableInfo.Column("costText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptionsummary.put("estimatedArrival", new TableInfo.Column("estimatedArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptionsummary.put("holidayArrival", new TableInfo.Column("holidayArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptionsummary.put("trackingText", new TableInfo.Column("trackingText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptionsummary.put("includesTracking", new TableInfo.Column("includesTracking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptionsummary.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptionsummary.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShippingoptionsummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShippingoptionsummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShippingoptionsummary = new TableInfo("shippingoptionsummary", _columnsShippingoptionsummary, _foreignKeysShippingoptionsummary, _indicesShippingoptionsummary);
        final TableInfo _existingShippingoptionsummary = TableInfo.read(db, "shippingoptionsummary");
        if (!_infoShippingoptionsummary.equals(_existingShippingoptionsummary)) {
          return new RoomOpenHelper.ValidationResult(false, "shippingoptionsummary(com.bratevex.models.room.model.cart.ShippingOptionSummary).\n"
                  + " Expected:\n" + _infoShippingoptionsummary + "\n"
                  + " Found:\n" + _existingShippingoptionsummary);
        }
        final HashMap<String, TableInfo.Column> _columnsChatfeeduser = new HashMap<String, TableInfo.Column>(3);
        _columnsChatfeeduser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeeduser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeeduser.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatfeeduser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatfeeduser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatfeeduser = new TableInfo("chatfeeduser", _columnsChatfeeduser, _foreignKeysChatfeeduser, _indicesChatfeeduser);
        final TableInfo _existingChatfeeduser = TableInfo.read(db, "chatfeeduser");
        if (!_infoChatfeeduser.equals(_existingChatfeeduser)) {
          return new RoomOpenHelper.ValidationResult(false, "chatfeeduser(com.bratevex.models.room.model.chatfeed.ChatFeedUser).\n"
                  + " Expected:\n" + _infoChatfeeduser + "\n"
                  + " Found:\n" + _existingChatfeeduser);
        }
        final HashMap<String, TableInfo.Column> _columnsChatfeed = new HashMap<String, TableInfo.Column>(11);
        _columnsChatfeed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeed.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeed.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeed.put("photoCount", new TableInfo.Column("photoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeed.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeed.put("updated", new TableInfo.Column("updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeed.put("inviteCode", new TableInfo.Column("inviteCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeed.put("inviteUrl", new TableInfo.Column("inviteUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeed.put("subscribers", new TableInfo.Column("subscribers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeed.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeed.put("groupData", new TableInfo.Column("groupData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatfeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatfeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatfeed = new TableInfo("chatfeed", _columnsChatfeed, _foreignKeysChatfeed, _indicesChatfeed);
        final TableInfo _existingChatfeed = TableInfo.read(db, "chatfeed");
        if (!_infoChatfeed.equals(_existingChatfeed)) {
          return new RoomOpenHelper.ValidationResult(false, "chatfeed(com.bratevex.models.room.model.chatfeed.ChatFeed).\n"
                  + " Expected:\n" + _infoChatfeed + "\n"
                  + " Found:\n" + _existingChatfeed);
        }
        final HashMap<String, TableInfo.Column> _columnsChatfeedphoto = new HashMap<String, TableInfo.Column>(18);
        _columnsChatfeedphoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("mediaDate", new TableInfo.Column("mediaDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("smallWidth", new TableInfo.Column("smallWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("smallHeight", new TableInfo.Column("smallHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("smallPath", new TableInfo.Column("smallPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("mediumWidth", new TableInfo.Column("mediumWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("mediumHeight", new TableInfo.Column("mediumHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("mediumPath", new TableInfo.Column("mediumPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("remotePath", new TableInfo.Column("remotePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("localIdentifier", new TableInfo.Column("localIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedphoto.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatfeedphoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatfeedphoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatfeedphoto = new TableInfo("chatfeedphoto", _columnsChatfeedphoto, _foreignKeysChatfeedphoto, _indicesChatfeedphoto);
        final TableInfo _existingChatfeedphoto = TableInfo.read(db, "chatfeedphoto");
        if (!_infoChatfeedphoto.equals(_existingChatfeedphoto)) {
          return new RoomOpenHelper.ValidationResult(false, "chatfeedphoto(com.bratevex.models.room.model.chatfeed.ChatFeedPhoto).\n"
                  + " Expected:\n" + _infoChatfeedphoto + "\n"
                  + " Found:\n" + _existingChatfeedphoto);
        }
        final HashMap<String, TableInfo.Column> _columnsChatfeedpost = new HashMap<String, TableInfo.Column>(15);
        _columnsChatfeedpost.put("Page_id", new TableInfo.Column("Page_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("dateString", new TableInfo.Column("dateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("dateLong", new TableInfo.Column("dateLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("feedId", new TableInfo.Column("feedId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("reactions", new TableInfo.Column("reactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpost.put("captionTextColor", new TableInfo.Column("captionTextColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatfeedpost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatfeedpost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatfeedpost = new TableInfo("chatfeedpost", _columnsChatfeedpost, _foreignKeysChatfeedpost, _indicesChatfeedpost);
        final TableInfo _existingChatfeedpost = TableInfo.read(db, "chatfeedpost");
        if (!_infoChatfeedpost.equals(_existingChatfeedpost)) {
          return new RoomOpenHelper.ValidationResult(false, "chatfeedpost(com.bratevex.models.room.model.chatfeed.ChatFeedPost).\n"
                  + " Expected:\n" + _infoChatfeedpost + "\n"
                  + " Found:\n" + _existingChatfeedpost);
        }
        final HashMap<String, TableInfo.Column> _columnsChatfeedpostremotekey = new HashMap<String, TableInfo.Column>(2);
        _columnsChatfeedpostremotekey.put("nextIndex", new TableInfo.Column("nextIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatfeedpostremotekey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatfeedpostremotekey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatfeedpostremotekey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatfeedpostremotekey = new TableInfo("chatfeedpostremotekey", _columnsChatfeedpostremotekey, _foreignKeysChatfeedpostremotekey, _indicesChatfeedpostremotekey);
        final TableInfo _existingChatfeedpostremotekey = TableInfo.read(db, "chatfeedpostremotekey");
        if (!_infoChatfeedpostremotekey.equals(_existingChatfeedpostremotekey)) {
          return new RoomOpenHelper.ValidationResult(false, "chatfeedpostremotekey(com.bratevex.models.room.model.chatfeed.ChatFeedPostRemoteKey).\n"
                  + " Expected:\n" + _infoChatfeedpostremotekey + "\n"
                  + " Found:\n" + _existingChatfeedpostremotekey);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupcheckout = new HashMap<String, TableInfo.Column>(24);
        _columnsGroupcheckout.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("product", new TableInfo.Column("product", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("books", new TableInfo.Column("books", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("shippingAddress", new TableInfo.Column("shippingAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("shippingOption", new TableInfo.Column("shippingOption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("giftNote", new TableInfo.Column("giftNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("couponCode", new TableInfo.Column("couponCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("coverBundle", new TableInfo.Column("coverBundle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("subscription", new TableInfo.Column("subscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("allBooksDiscount", new TableInfo.Column("allBooksDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("showCatchUpTip", new TableInfo.Column("showCatchUpTip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("isHardcover", new TableInfo.Column("isHardcover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("startingVolume", new TableInfo.Column("startingVolume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("loyaltyFlowId", new TableInfo.Column("loyaltyFlowId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("colorName", new TableInfo.Column("colorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcheckout.put("chargeEstimateModel", new TableInfo.Column("chargeEstimateModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupcheckout = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupcheckout = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupcheckout = new TableInfo("groupcheckout", _columnsGroupcheckout, _foreignKeysGroupcheckout, _indicesGroupcheckout);
        final TableInfo _existingGroupcheckout = TableInfo.read(db, "groupcheckout");
        if (!_infoGroupcheckout.equals(_existingGroupcheckout)) {
          return new RoomOpenHelper.ValidationResult(false, "groupcheckout(com.bratevex.models.room.model.checkout.GroupCheckout).\n"
                  + " Expected:\n" + _infoGroupcheckout + "\n"
                  + " Found:\n" + _existingGroupcheckout);
        }
        final HashMap<String, TableInfo.Column> _columnsCouponcode = new HashMap<String, TableInfo.Column>(11);
        _columnsCouponcode.put("productFamilyType", new TableInfo.Column("productFamilyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponcode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponcode.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponcode.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponcode.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponcode.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponcode.put("percentDiscount", new TableInfo.Column("percentDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponcode.put("discountMethod", new TableInfo.Column("discountMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponcode.put("allowedUse", new TableInfo.Column("allowedUse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponcode.put("productFamily", new TableInfo.Column("productFamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponcode.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCouponcode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCouponcode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCouponcode = new TableInfo("couponcode", _columnsCouponcode, _foreignKeysCouponcode, _indicesCouponcode);
        final TableInfo _existingCouponcode = TableInfo.read(db, "couponcode");
        if (!_infoCouponcode.equals(_existingCouponcode)) {
          return new RoomOpenHelper.ValidationResult(false, "couponcode(com.bratevex.models.room.model.codes.CouponCode).\n"
                  + " Expected:\n" + _infoCouponcode + "\n"
                  + " Found:\n" + _existingCouponcode);
        }
        final HashMap<String, TableInfo.Column> _columnsBasetile = new HashMap<String, TableInfo.Column>(4);
        _columnsBasetile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasetile.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasetile.put("parentKey", new TableInfo.Column("parentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasetile.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasetile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasetile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasetile = new TableInfo("basetile", _columnsBasetile, _foreignKeysBasetile, _indicesBasetile);
        final TableInfo _existingBasetile = TableInfo.read(db, "basetile");
        if (!_infoBasetile.equals(_existingBasetile)) {
          return new RoomOpenHelper.ValidationResult(false, "basetile(com.bratevex.models.room.model.duplo.BaseTile).\n"
                  + " Expected:\n" + _infoBasetile + "\n"
                  + " Found:\n" + _existingBasetile);
        }
        final HashMap<String, TableInfo.Column> _columnsProducttile = new HashMap<String, TableInfo.Column>(20);
        _columnsProducttile.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("drawerTitle", new TableInfo.Column("drawerTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("tagline", new TableInfo.Column("tagline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("detailTagline", new TableInfo.Column("detailTagline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("actionUri", new TableInfo.Column("actionUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("actionTitle", new TableInfo.Column("actionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("analyticsEvent", new TableInfo.Column("analyticsEvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("drawerSubTitle", new TableInfo.Column("drawerSubTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("layoutKey", new TableInfo.Column("layoutKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("categoryKey", new TableInfo.Column("categoryKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("altUrls", new TableInfo.Column("altUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("width", new TableInfo.Column("width", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("containsPriceData", new TableInfo.Column("containsPriceData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("parentKey", new TableInfo.Column("parentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducttile.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducttile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducttile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducttile = new TableInfo("producttile", _columnsProducttile, _foreignKeysProducttile, _indicesProducttile);
        final TableInfo _existingProducttile = TableInfo.read(db, "producttile");
        if (!_infoProducttile.equals(_existingProducttile)) {
          return new RoomOpenHelper.ValidationResult(false, "producttile(com.bratevex.models.room.model.duplo.ProductTile).\n"
                  + " Expected:\n" + _infoProducttile + "\n"
                  + " Found:\n" + _existingProducttile);
        }
        final HashMap<String, TableInfo.Column> _columnsSimplefeaturetile = new HashMap<String, TableInfo.Column>(26);
        _columnsSimplefeaturetile.put("containsPriceData", new TableInfo.Column("containsPriceData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("subheadLineText", new TableInfo.Column("subheadLineText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("headlineText", new TableInfo.Column("headlineText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("priceTextColor", new TableInfo.Column("priceTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("buttonBackgroundColor", new TableInfo.Column("buttonBackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("actionUri", new TableInfo.Column("actionUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("tagline", new TableInfo.Column("tagline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("layoutKey", new TableInfo.Column("layoutKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("categoryKey", new TableInfo.Column("categoryKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("width", new TableInfo.Column("width", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("actionTitle", new TableInfo.Column("actionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("analyticsEvent", new TableInfo.Column("analyticsEvent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("tileColor", new TableInfo.Column("tileColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("buttonTextColor", new TableInfo.Column("buttonTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("highlightColor", new TableInfo.Column("highlightColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("textGradient", new TableInfo.Column("textGradient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("featureDetails", new TableInfo.Column("featureDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("parentKey", new TableInfo.Column("parentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimplefeaturetile.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimplefeaturetile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimplefeaturetile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimplefeaturetile = new TableInfo("simplefeaturetile", _columnsSimplefeaturetile, _foreignKeysSimplefeaturetile, _indicesSimplefeaturetile);
        final TableInfo _existingSimplefeaturetile = TableInfo.read(db, "simplefeaturetile");
        if (!_infoSimplefeaturetile.equals(_existingSimplefeaturetile)) {
          return new RoomOpenHelper.ValidationResult(false, "simplefeaturetile(com.bratevex.models.room.model.duplo.SimpleFeatureTile).\n"
                  + " Expected:\n" + _infoSimplefeaturetile + "\n"
                  + " Found:\n" + _existingSimplefeaturetile);
        }
        final HashMap<String, TableInfo.Column> _columnsDuplobanner = new HashMap<String, TableInfo.Column>(9);
        _columnsDuplobanner.put("headlineText", new TableInfo.Column("headlineText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplobanner.put("headlineColor", new TableInfo.Column("headlineColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplobanner.put("subheadlineText", new TableInfo.Column("subheadlineText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplobanner.put("subheadlineColor", new TableInfo.Column("subheadlineColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplobanner.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplobanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplobanner.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplobanner.put("parentKey", new TableInfo.Column("parentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplobanner.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDuplobanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDuplobanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDuplobanner = new TableInfo("duplobanner", _columnsDuplobanner, _foreignKeysDuplobanner, _indicesDuplobanner);
        final TableInfo _existingDuplobanner = TableInfo.read(db, "duplobanner");
        if (!_infoDuplobanner.equals(_existingDuplobanner)) {
          return new RoomOpenHelper.ValidationResult(false, "duplobanner(com.bratevex.models.room.model.duplo.DuploBanner).\n"
                  + " Expected:\n" + _infoDuplobanner + "\n"
                  + " Found:\n" + _existingDuplobanner);
        }
        final HashMap<String, TableInfo.Column> _columnsDuplohomebanner = new HashMap<String, TableInfo.Column>(8);
        _columnsDuplohomebanner.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplohomebanner.put("aspectRatio", new TableInfo.Column("aspectRatio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplohomebanner.put("actionURI", new TableInfo.Column("actionURI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplohomebanner.put("aspectRatioFloat", new TableInfo.Column("aspectRatioFloat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplohomebanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplohomebanner.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplohomebanner.put("parentKey", new TableInfo.Column("parentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplohomebanner.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDuplohomebanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDuplohomebanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDuplohomebanner = new TableInfo("duplohomebanner", _columnsDuplohomebanner, _foreignKeysDuplohomebanner, _indicesDuplohomebanner);
        final TableInfo _existingDuplohomebanner = TableInfo.read(db, "duplohomebanner");
        if (!_infoDuplohomebanner.equals(_existingDuplohomebanner)) {
          return new RoomOpenHelper.ValidationResult(false, "duplohomebanner(com.bratevex.models.room.model.duplo.DuploHomeBanner).\n"
                  + " Expected:\n" + _infoDuplohomebanner + "\n"
                  + " Found:\n" + _existingDuplohomebanner);
        }
        final HashMap<String, TableInfo.Column> _columnsSimpleproducttile = new HashMap<String, TableInfo.Column>(22);
        _columnsSimpleproducttile.put("categoryKey", new TableInfo.Column("categoryKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("actionUri", new TableInfo.Column("actionUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("tagline", new TableInfo.Column("tagline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("layoutKey", new TableInfo.Column("layoutKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("width", new TableInfo.Column("width", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("infoDescriptor", new TableInfo.Column("infoDescriptor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("analyticsEvent", new TableInfo.Column("analyticsEvent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("tileColor", new TableInfo.Column("tileColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("priceTextColor", new TableInfo.Column("priceTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("flagText", new TableInfo.Column("flagText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("flagColor", new TableInfo.Column("flagColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("flagTextColor", new TableInfo.Column("flagTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("textGradient", new TableInfo.Column("textGradient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("containsPriceData", new TableInfo.Column("containsPriceData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("parentKey", new TableInfo.Column("parentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleproducttile.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimpleproducttile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimpleproducttile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimpleproducttile = new TableInfo("simpleproducttile", _columnsSimpleproducttile, _foreignKeysSimpleproducttile, _indicesSimpleproducttile);
        final TableInfo _existingSimpleproducttile = TableInfo.read(db, "simpleproducttile");
        if (!_infoSimpleproducttile.equals(_existingSimpleproducttile)) {
          return new RoomOpenHelper.ValidationResult(false, "simpleproducttile(com.bratevex.models.room.model.duplo.SimpleProductTile).\n"
                  + " Expected:\n" + _infoSimpleproducttile + "\n"
                  + " Found:\n" + _existingSimpleproducttile);
        }
        final HashMap<String, TableInfo.Column> _columnsFeaturetile = new HashMap<String, TableInfo.Column>(7);
        _columnsFeaturetile.put("actionUri", new TableInfo.Column("actionUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturetile.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturetile.put("aspectRatio", new TableInfo.Column("aspectRatio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturetile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturetile.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturetile.put("parentKey", new TableInfo.Column("parentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturetile.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturetile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturetile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturetile = new TableInfo("featuretile", _columnsFeaturetile, _foreignKeysFeaturetile, _indicesFeaturetile);
        final TableInfo _existingFeaturetile = TableInfo.read(db, "featuretile");
        if (!_infoFeaturetile.equals(_existingFeaturetile)) {
          return new RoomOpenHelper.ValidationResult(false, "featuretile(com.bratevex.models.room.model.duplo.FeatureTile).\n"
                  + " Expected:\n" + _infoFeaturetile + "\n"
                  + " Found:\n" + _existingFeaturetile);
        }
        final HashMap<String, TableInfo.Column> _columnsDuplocategory = new HashMap<String, TableInfo.Column>(12);
        _columnsDuplocategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplocategory.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplocategory.put("hasGradientTag", new TableInfo.Column("hasGradientTag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplocategory.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplocategory.put("backgroundURL", new TableInfo.Column("backgroundURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplocategory.put("headerBackgroundColor", new TableInfo.Column("headerBackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplocategory.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplocategory.put("largeBanner", new TableInfo.Column("largeBanner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplocategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplocategory.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplocategory.put("parentKey", new TableInfo.Column("parentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplocategory.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDuplocategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDuplocategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDuplocategory = new TableInfo("duplocategory", _columnsDuplocategory, _foreignKeysDuplocategory, _indicesDuplocategory);
        final TableInfo _existingDuplocategory = TableInfo.read(db, "duplocategory");
        if (!_infoDuplocategory.equals(_existingDuplocategory)) {
          return new RoomOpenHelper.ValidationResult(false, "duplocategory(com.bratevex.models.room.model.duplo.DuploCategory).\n"
                  + " Expected:\n" + _infoDuplocategory + "\n"
                  + " Found:\n" + _existingDuplocategory);
        }
        final HashMap<String, TableInfo.Column> _columnsDuplopopulatedcategory = new HashMap<String, TableInfo.Column>(3);
        _columnsDuplopopulatedcategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplopopulatedcategory.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplopopulatedcategory.put("productTiles", new TableInfo.Column("productTiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDuplopopulatedcategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDuplopopulatedcategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDuplopopulatedcategory = new TableInfo("duplopopulatedcategory", _columnsDuplopopulatedcategory, _foreignKeysDuplopopulatedcategory, _indicesDuplopopulatedcategory);
        final TableInfo _existingDuplopopulatedcategory = TableInfo.read(db, "duplopopulatedcategory");
        if (!_infoDuplopopulatedcategory.equals(_existingDuplopopulatedcategory)) {
          return new RoomOpenHelper.ValidationResult(false, "duplopopulatedcategory(com.bratevex.models.room.model.duplo.DuploPopulatedCategory).\n"
                  + " Expected:\n" + _infoDuplopopulatedcategory + "\n"
                  + " Found:\n" + _existingDuplopopulatedcategory);
        }
        final HashMap<String, TableInfo.Column> _columnsDuplosimplepopulatedcategory = new HashMap<String, TableInfo.Column>(3);
        _columnsDuplosimplepopulatedcategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplosimplepopulatedcategory.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplosimplepopulatedcategory.put("productTiles", new TableInfo.Column("productTiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDuplosimplepopulatedcategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDuplosimplepopulatedcategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDuplosimplepopulatedcategory = new TableInfo("duplosimplepopulatedcategory", _columnsDuplosimplepopulatedcategory, _foreignKeysDuplosimplepopulatedcategory, _indicesDuplosimplepopulatedcategory);
        final TableInfo _existingDuplosimplepopulatedcategory = TableInfo.read(db, "duplosimplepopulatedcategory");
        if (!_infoDuplosimplepopulatedcategory.equals(_existingDuplosimplepopulatedcategory)) {
          return new RoomOpenHelper.ValidationResult(false, "duplosimplepopulatedcategory(com.bratevex.models.room.model.duplo.DuploSimplePopulatedCategory).\n"
                  + " Expected:\n" + _infoDuplosimplepopulatedcategory + "\n"
                  + " Found:\n" + _existingDuplosimplepopulatedcategory);
        }
        final HashMap<String, TableInfo.Column> _columnsDuplostring = new HashMap<String, TableInfo.Column>(4);
        _columnsDuplostring.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplostring.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplostring.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDuplostring.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDuplostring = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDuplostring = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDuplostring = new TableInfo("duplostring", _columnsDuplostring, _foreignKeysDuplostring, _indicesDuplostring);
        final TableInfo _existingDuplostring = TableInfo.read(db, "duplostring");
        if (!_infoDuplostring.equals(_existingDuplostring)) {
          return new RoomOpenHelper.ValidationResult(false, "duplostring(com.bratevex.models.room.model.duplo.DuploString).\n"
                  + " Expected:\n" + _infoDuplostring + "\n"
                  + " Found:\n" + _existingDuplostring);
        }
        final HashMap<String, TableInfo.Column> _columnsDevaccount = new HashMap<String, TableInfo.Column>(4);
        _columnsDevaccount.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevaccount.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevaccount.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevaccount.put("environment", new TableInfo.Column("environment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevaccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevaccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevaccount = new TableInfo("devaccount", _columnsDevaccount, _foreignKeysDevaccount, _indicesDevaccount);
        final TableInfo _existingDevaccount = TableInfo.read(db, "devaccount");
        if (!_infoDevaccount.equals(_existingDevaccount)) {
          return new RoomOpenHelper.ValidationResult(false, "devaccount(com.bratevex.models.room.model.duplo.DevAccount).\n"
                  + " Expected:\n" + _infoDevaccount + "\n"
                  + " Found:\n" + _existingDevaccount);
        }
        final HashMap<String, TableInfo.Column> _columnsFacebookalbum = new HashMap<String, TableInfo.Column>(5);
        _columnsFacebookalbum.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacebookalbum.put("after_cursor", new TableInfo.Column("after_cursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacebookalbum.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacebookalbum.put("cover_photo_url", new TableInfo.Column("cover_photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacebookalbum.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacebookalbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacebookalbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacebookalbum = new TableInfo("facebookalbum", _columnsFacebookalbum, _foreignKeysFacebookalbum, _indicesFacebookalbum);
        final TableInfo _existingFacebookalbum = TableInfo.read(db, "facebookalbum");
        if (!_infoFacebookalbum.equals(_existingFacebookalbum)) {
          return new RoomOpenHelper.ValidationResult(false, "facebookalbum(com.bratevex.models.room.model.facebook.FacebookAlbum).\n"
                  + " Expected:\n" + _infoFacebookalbum + "\n"
                  + " Found:\n" + _existingFacebookalbum);
        }
        final HashMap<String, TableInfo.Column> _columnsFacebookphoto = new HashMap<String, TableInfo.Column>(8);
        _columnsFacebookphoto.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacebookphoto.put("album_id", new TableInfo.Column("album_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacebookphoto.put("after_cursor", new TableInfo.Column("after_cursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacebookphoto.put("mImages", new TableInfo.Column("mImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacebookphoto.put("created_time", new TableInfo.Column("created_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacebookphoto.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacebookphoto.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacebookphoto.put("raw_json", new TableInfo.Column("raw_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacebookphoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacebookphoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacebookphoto = new TableInfo("facebookphoto", _columnsFacebookphoto, _foreignKeysFacebookphoto, _indicesFacebookphoto);
        final TableInfo _existingFacebookphoto = TableInfo.read(db, "facebookphoto");
        if (!_infoFacebookphoto.equals(_existingFacebookphoto)) {
          return new RoomOpenHelper.ValidationResult(false, "facebookphoto(com.bratevex.models.room.model.facebook.FacebookPhoto).\n"
                  + " Expected:\n" + _infoFacebookphoto + "\n"
                  + " Found:\n" + _existingFacebookphoto);
        }
        final HashMap<String, TableInfo.Column> _columnsAlbum = new HashMap<String, TableInfo.Column>(4);
        _columnsAlbum.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("mediaItemsCount", new TableInfo.Column("mediaItemsCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbum.put("coverPhotoBaseUrl", new TableInfo.Column("coverPhotoBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbum = new TableInfo("album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum);
        final TableInfo _existingAlbum = TableInfo.read(db, "album");
        if (!_infoAlbum.equals(_existingAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "album(com.bratevex.models.room.model.googlephotos.Album).\n"
                  + " Expected:\n" + _infoAlbum + "\n"
                  + " Found:\n" + _existingAlbum);
        }
        final HashMap<String, TableInfo.Column> _columnsBucket = new HashMap<String, TableInfo.Column>(2);
        _columnsBucket.put("key", new TableInfo.Column("key", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBucket.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBucket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBucket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBucket = new TableInfo("bucket", _columnsBucket, _foreignKeysBucket, _indicesBucket);
        final TableInfo _existingBucket = TableInfo.read(db, "bucket");
        if (!_infoBucket.equals(_existingBucket)) {
          return new RoomOpenHelper.ValidationResult(false, "bucket(com.bratevex.models.room.model.googlephotos.Bucket).\n"
                  + " Expected:\n" + _infoBucket + "\n"
                  + " Found:\n" + _existingBucket);
        }
        final HashMap<String, TableInfo.Column> _columnsMediaitem = new HashMap<String, TableInfo.Column>(5);
        _columnsMediaitem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaitem.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaitem.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaitem.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaitem.put("mediaMetadata", new TableInfo.Column("mediaMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaitem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaitem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaitem = new TableInfo("mediaitem", _columnsMediaitem, _foreignKeysMediaitem, _indicesMediaitem);
        final TableInfo _existingMediaitem = TableInfo.read(db, "mediaitem");
        if (!_infoMediaitem.equals(_existingMediaitem)) {
          return new RoomOpenHelper.ValidationResult(false, "mediaitem(com.bratevex.models.room.model.googlephotos.MediaItem).\n"
                  + " Expected:\n" + _infoMediaitem + "\n"
                  + " Found:\n" + _existingMediaitem);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloads = new HashMap<String, TableInfo.Column>(5);
        _columnsDownloads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("mState", new TableInfo.Column("mState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloads = new TableInfo("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
        final TableInfo _existingDownloads = TableInfo.read(db, "downloads");
        if (!_infoDownloads.equals(_existingDownloads)) {
          return new RoomOpenHelper.ValidationResult(false, "downloads(com.bratevex.models.room.model.groups.Downloads).\n"
                  + " Expected:\n" + _infoDownloads + "\n"
                  + " Found:\n" + _existingDownloads);
        }
        final HashMap<String, TableInfo.Column> _columnsContributoraction = new HashMap<String, TableInfo.Column>(8);
        _columnsContributoraction.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributoraction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributoraction.put("contributorActionType", new TableInfo.Column("contributorActionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributoraction.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributoraction.put("groupBy", new TableInfo.Column("groupBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributoraction.put("groupedMomentUrls", new TableInfo.Column("groupedMomentUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributoraction.put("person", new TableInfo.Column("person", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributoraction.put("photoAddedCount", new TableInfo.Column("photoAddedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContributoraction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContributoraction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContributoraction = new TableInfo("contributoraction", _columnsContributoraction, _foreignKeysContributoraction, _indicesContributoraction);
        final TableInfo _existingContributoraction = TableInfo.read(db, "contributoraction");
        if (!_infoContributoraction.equals(_existingContributoraction)) {
          return new RoomOpenHelper.ValidationResult(false, "contributoraction(com.bratevex.models.room.model.groups.ContributorAction).\n"
                  + " Expected:\n" + _infoContributoraction + "\n"
                  + " Found:\n" + _existingContributoraction);
        }
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(75);
        _columnsGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("publicId", new TableInfo.Column("publicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isCustomTitle", new TableInfo.Column("isCustomTitle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("people", new TableInfo.Column("people", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isPushOn", new TableInfo.Column("isPushOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("book", new TableInfo.Column("book", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("coverMedia", new TableInfo.Column("coverMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("skewyUrl", new TableInfo.Column("skewyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("loadingSkewyUrl", new TableInfo.Column("loadingSkewyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("bookInfoLoadingSkewyUrl", new TableInfo.Column("bookInfoLoadingSkewyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("volumeCoverUrls", new TableInfo.Column("volumeCoverUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("volumeCount", new TableInfo.Column("volumeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("orderQuantity", new TableInfo.Column("orderQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("downloadsId", new TableInfo.Column("downloadsId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("totalPageCount", new TableInfo.Column("totalPageCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("contributorCount", new TableInfo.Column("contributorCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("pagesPerVolume", new TableInfo.Column("pagesPerVolume", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupCategory", new TableInfo.Column("groupCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isSuggested", new TableInfo.Column("isSuggested", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isSingleOrdered", new TableInfo.Column("isSingleOrdered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("excludedPageCount", new TableInfo.Column("excludedPageCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isDisplayNameAndProfileImageOn", new TableInfo.Column("isDisplayNameAndProfileImageOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("publicUrl", new TableInfo.Column("publicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isDisplayCaptionOn", new TableInfo.Column("isDisplayCaptionOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isDisplayDateOn", new TableInfo.Column("isDisplayDateOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isDisplayTimeOn", new TableInfo.Column("isDisplayTimeOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isInstagramTagOn", new TableInfo.Column("isInstagramTagOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isDisplayFrontTitleOn", new TableInfo.Column("isDisplayFrontTitleOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isDisplayLocationOn", new TableInfo.Column("isDisplayLocationOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("showOrderHistory", new TableInfo.Column("showOrderHistory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("inviteLink", new TableInfo.Column("inviteLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("lastNotification", new TableInfo.Column("lastNotification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("customBookPageLimit", new TableInfo.Column("customBookPageLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("minimumPageCount", new TableInfo.Column("minimumPageCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("instagramToken", new TableInfo.Column("instagramToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("numberPhotosSyncing", new TableInfo.Column("numberPhotosSyncing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("numberPhotosErrored", new TableInfo.Column("numberPhotosErrored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isSyncing", new TableInfo.Column("isSyncing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isHardcoverPreviewOn", new TableInfo.Column("isHardcoverPreviewOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("lockedStatusText", new TableInfo.Column("lockedStatusText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("hasPrintPack", new TableInfo.Column("hasPrintPack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("hasCustomGuts", new TableInfo.Column("hasCustomGuts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isEmpty", new TableInfo.Column("isEmpty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("booksRequested", new TableInfo.Column("booksRequested", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("notificationText", new TableInfo.Column("notificationText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("notificationDate", new TableInfo.Column("notificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("statusText", new TableInfo.Column("statusText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("pillType", new TableInfo.Column("pillType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("pillImageResource", new TableInfo.Column("pillImageResource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("pillText", new TableInfo.Column("pillText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("pillPrice", new TableInfo.Column("pillPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("pillColor", new TableInfo.Column("pillColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("customCoverTemplateId", new TableInfo.Column("customCoverTemplateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("bookSize", new TableInfo.Column("bookSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("activeCoverBundleId", new TableInfo.Column("activeCoverBundleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("activeCoverBundleName", new TableInfo.Column("activeCoverBundleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("firstUnlockedVolume", new TableInfo.Column("firstUnlockedVolume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("groupsOfSameCategoryCount", new TableInfo.Column("groupsOfSameCategoryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("skinnyBook", new TableInfo.Column("skinnyBook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("defaultPageLayout", new TableInfo.Column("defaultPageLayout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("hardcover", new TableInfo.Column("hardcover", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("coverColorId", new TableInfo.Column("coverColorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroup = new TableInfo("group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(db, "group");
        if (!_infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "group(com.bratevex.models.room.model.groups.Group).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(21);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("shipment_id", new TableInfo.Column("shipment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("mDisplayType", new TableInfo.Column("mDisplayType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("mDate", new TableInfo.Column("mDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("date_milliseconds", new TableInfo.Column("date_milliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("lines", new TableInfo.Column("lines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notification_order", new TableInfo.Column("notification_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("shipment", new TableInfo.Column("shipment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("transaction", new TableInfo.Column("transaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("book", new TableInfo.Column("book", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notification_group", new TableInfo.Column("notification_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("offer", new TableInfo.Column("offer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("data_source", new TableInfo.Column("data_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("pill_color", new TableInfo.Column("pill_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.bratevex.models.room.model.groups.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsUnreadnotifications = new HashMap<String, TableInfo.Column>(1);
        _columnsUnreadnotifications.put("count", new TableInfo.Column("count", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnreadnotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnreadnotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnreadnotifications = new TableInfo("unreadnotifications", _columnsUnreadnotifications, _foreignKeysUnreadnotifications, _indicesUnreadnotifications);
        final TableInfo _existingUnreadnotifications = TableInfo.read(db, "unreadnotifications");
        if (!_infoUnreadnotifications.equals(_existingUnreadnotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "unreadnotifications(com.bratevex.models.room.model.groups.UnreadNotifications).\n"
                  + " Expected:\n" + _infoUnreadnotifications + "\n"
                  + " Found:\n" + _existingUnreadnotifications);
        }
        final HashMap<String, TableInfo.Column> _columnsCoverpreviewurl = new HashMap<String, TableInfo.Column>(9);
        _columnsCoverpreviewurl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoverpreviewurl.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoverpreviewurl.put("designer", new TableInfo.Column("designer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoverpreviewurl.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoverpreviewurl.put("surcharge", new TableInfo.Column("surcharge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoverpreviewurl.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoverpreviewurl.put("skewyUrl", new TableInfo.Column("skewyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoverpreviewurl.put("skewyMyBooksUrl", new TableInfo.Column("skewyMyBooksUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoverpreviewurl.put("occasions", new TableInfo.Column("occasions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoverpreviewurl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoverpreviewurl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoverpreviewurl = new TableInfo("coverpreviewurl", _columnsCoverpreviewurl, _foreignKeysCoverpreviewurl, _indicesCoverpreviewurl);
        final TableInfo _existingCoverpreviewurl = TableInfo.read(db, "coverpreviewurl");
        if (!_infoCoverpreviewurl.equals(_existingCoverpreviewurl)) {
          return new RoomOpenHelper.ValidationResult(false, "coverpreviewurl(com.bratevex.models.room.model.groups.CoverPreviewUrl).\n"
                  + " Expected:\n" + _infoCoverpreviewurl + "\n"
                  + " Found:\n" + _existingCoverpreviewurl);
        }
        final HashMap<String, TableInfo.Column> _columnsSeriesinfo = new HashMap<String, TableInfo.Column>(13);
        _columnsSeriesinfo.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesinfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesinfo.put("orderStatus", new TableInfo.Column("orderStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesinfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesinfo.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesinfo.put("nextShipment", new TableInfo.Column("nextShipment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesinfo.put("inTransitShipments", new TableInfo.Column("inTransitShipments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesinfo.put("readyToPrintBooks", new TableInfo.Column("readyToPrintBooks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesinfo.put("readyToPrintCount", new TableInfo.Column("readyToPrintCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesinfo.put("inProgressBooks", new TableInfo.Column("inProgressBooks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesinfo.put("deliveredBooks", new TableInfo.Column("deliveredBooks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesinfo.put("deliveredCount", new TableInfo.Column("deliveredCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesinfo.put("otherOrders", new TableInfo.Column("otherOrders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriesinfo = new TableInfo("seriesinfo", _columnsSeriesinfo, _foreignKeysSeriesinfo, _indicesSeriesinfo);
        final TableInfo _existingSeriesinfo = TableInfo.read(db, "seriesinfo");
        if (!_infoSeriesinfo.equals(_existingSeriesinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "seriesinfo(com.bratevex.models.room.model.groups.SeriesInfo).\n"
                  + " Expected:\n" + _infoSeriesinfo + "\n"
                  + " Found:\n" + _existingSeriesinfo);
        }
        final HashMap<String, TableInfo.Column> _columnsNextshipment = new HashMap<String, TableInfo.Column>(4);
        _columnsNextshipment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextshipment.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextshipment.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextshipment.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNextshipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNextshipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNextshipment = new TableInfo("nextshipment", _columnsNextshipment, _foreignKeysNextshipment, _indicesNextshipment);
        final TableInfo _existingNextshipment = TableInfo.read(db, "nextshipment");
        if (!_infoNextshipment.equals(_existingNextshipment)) {
          return new RoomOpenHelper.ValidationResult(false, "nextshipment(com.bratevex.models.room.model.groups.NextShipment).\n"
                  + " Expected:\n" + _infoNextshipment + "\n"
                  + " Found:\n" + _existingNextshipment);
        }
        final HashMap<String, TableInfo.Column> _columnsTitleoption = new HashMap<String, TableInfo.Column>(3);
        _columnsTitleoption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitleoption.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitleoption.put("staticPreviewUrl", new TableInfo.Column("staticPreviewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTitleoption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTitleoption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTitleoption = new TableInfo("titleoption", _columnsTitleoption, _foreignKeysTitleoption, _indicesTitleoption);
        final TableInfo _existingTitleoption = TableInfo.read(db, "titleoption");
        if (!_infoTitleoption.equals(_existingTitleoption)) {
          return new RoomOpenHelper.ValidationResult(false, "titleoption(com.bratevex.models.room.model.groups.TitleOption).\n"
                  + " Expected:\n" + _infoTitleoption + "\n"
                  + " Found:\n" + _existingTitleoption);
        }
        final HashMap<String, TableInfo.Column> _columnsSeriestimelinebook = new HashMap<String, TableInfo.Column>(10);
        _columnsSeriestimelinebook.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimelinebook.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimelinebook.put("volumeNumber", new TableInfo.Column("volumeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimelinebook.put("bookLabel", new TableInfo.Column("bookLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimelinebook.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimelinebook.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimelinebook.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimelinebook.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimelinebook.put("isEmpty", new TableInfo.Column("isEmpty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimelinebook.put("shipmentInfo", new TableInfo.Column("shipmentInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriestimelinebook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriestimelinebook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriestimelinebook = new TableInfo("seriestimelinebook", _columnsSeriestimelinebook, _foreignKeysSeriestimelinebook, _indicesSeriestimelinebook);
        final TableInfo _existingSeriestimelinebook = TableInfo.read(db, "seriestimelinebook");
        if (!_infoSeriestimelinebook.equals(_existingSeriestimelinebook)) {
          return new RoomOpenHelper.ValidationResult(false, "seriestimelinebook(com.bratevex.models.room.model.groups.SeriesTimelineBook).\n"
                  + " Expected:\n" + _infoSeriestimelinebook + "\n"
                  + " Found:\n" + _existingSeriestimelinebook);
        }
        final HashMap<String, TableInfo.Column> _columnsSeriestimeline = new HashMap<String, TableInfo.Column>(12);
        _columnsSeriestimeline.put("privateBookGroupId", new TableInfo.Column("privateBookGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimeline.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimeline.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimeline.put("orderStatus", new TableInfo.Column("orderStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimeline.put("syncingPhotoCount", new TableInfo.Column("syncingPhotoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimeline.put("erroredPhotoCount", new TableInfo.Column("erroredPhotoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimeline.put("orderDelayedForSyncing", new TableInfo.Column("orderDelayedForSyncing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimeline.put("totalVolumeCount", new TableInfo.Column("totalVolumeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimeline.put("orderProcessPending", new TableInfo.Column("orderProcessPending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimeline.put("forcedToOrderProcessor", new TableInfo.Column("forcedToOrderProcessor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimeline.put("books", new TableInfo.Column("books", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriestimeline.put("otherOrders", new TableInfo.Column("otherOrders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriestimeline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriestimeline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriestimeline = new TableInfo("seriestimeline", _columnsSeriestimeline, _foreignKeysSeriestimeline, _indicesSeriestimeline);
        final TableInfo _existingSeriestimeline = TableInfo.read(db, "seriestimeline");
        if (!_infoSeriestimeline.equals(_existingSeriestimeline)) {
          return new RoomOpenHelper.ValidationResult(false, "seriestimeline(com.bratevex.models.room.model.groups.SeriesTimeline).\n"
                  + " Expected:\n" + _infoSeriestimeline + "\n"
                  + " Found:\n" + _existingSeriestimeline);
        }
        RoomOpenHelper.ValidationResult _result;
        _result = onValidateSchema2(db);
        if (!_result.isValid) {
          return _result;
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema2(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsHomegroupbase = new HashMap<String, TableInfo.Column>(12);
        _columnsHomegroupbase.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomegroupbase.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomegroupbase.put("groupTitle", new TableInfo.Column("groupTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomegroupbase.put("bookCreationModelType", new TableInfo.Column("bookCreationModelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomegroupbase.put("bookSize", new TableInfo.Column("bookSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomegroupbase.put("hardcoverPreview", new TableInfo.Column("hardcoverPreview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomegroupbase.put("hasActiveOrder", new TableInfo.Column("hasActiveOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomegroupbase.put("contributorList", new TableInfo.Column("contributorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomegroupbase.put("groupSkewyUrl", new TableInfo.Column("groupSkewyUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomegroupbase.put("productDisplayName", new TableInfo.Column("productDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomegroupbase.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomegroupbase.put("showAll", new TableInfo.Column("showAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomegroupbase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomegroupbase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomegroupbase = new TableInfo("homegroupbase", _columnsHomegroupbase, _foreignKeysHomegroupbase, _indicesHomegroupbase);
        final TableInfo _existingHomegroupbase = TableInfo.read(db, "homegroupbase");
        if (!_infoHomegroupbase.equals(_existingHomegroupbase)) {
          return new RoomOpenHelper.ValidationResult(false, "homegroupbase(com.bratevex.models.room.model.groups.home.HomeGroupBase).\n"
                  + " Expected:\n" + _infoHomegroupbase + "\n"
                  + " Found:\n" + _existingHomegroupbase);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeseriesgroup = new HashMap<String, TableInfo.Column>(13);
        _columnsHomeseriesgroup.put("seriesDetails", new TableInfo.Column("seriesDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeseriesgroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeseriesgroup.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeseriesgroup.put("groupTitle", new TableInfo.Column("groupTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeseriesgroup.put("bookCreationModelType", new TableInfo.Column("bookCreationModelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeseriesgroup.put("bookSize", new TableInfo.Column("bookSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeseriesgroup.put("hardcoverPreview", new TableInfo.Column("hardcoverPreview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeseriesgroup.put("hasActiveOrder", new TableInfo.Column("hasActiveOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeseriesgroup.put("contributorList", new TableInfo.Column("contributorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeseriesgroup.put("groupSkewyUrl", new TableInfo.Column("groupSkewyUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeseriesgroup.put("productDisplayName", new TableInfo.Column("productDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeseriesgroup.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeseriesgroup.put("showAll", new TableInfo.Column("showAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeseriesgroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeseriesgroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeseriesgroup = new TableInfo("homeseriesgroup", _columnsHomeseriesgroup, _foreignKeysHomeseriesgroup, _indicesHomeseriesgroup);
        final TableInfo _existingHomeseriesgroup = TableInfo.read(db, "homeseriesgroup");
        if (!_infoHomeseriesgroup.equals(_existingHomeseriesgroup)) {
          return new RoomOpenHelper.ValidationResult(false, "homeseriesgroup(com.bratevex.models.room.model.groups.home.HomeSeriesGroup).\n"
                  + " Expected:\n" + _infoHomeseriesgroup + "\n"
                  + " Found:\n" + _existingHomeseriesgroup);
        }
        final HashMap<String, TableInfo.Column> _columnsHomesubscriptiongroup = new HashMap<String, TableInfo.Column>(13);
        _columnsHomesubscriptiongroup.put("subscriptionDetails", new TableInfo.Column("subscriptionDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomesubscriptiongroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomesubscriptiongroup.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomesubscriptiongroup.put("groupTitle", new TableInfo.Column("groupTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomesubscriptiongroup.put("bookCreationModelType", new TableInfo.Column("bookCreationModelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomesubscriptiongroup.put("bookSize", new TableInfo.Column("bookSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomesubscriptiongroup.put("hardcoverPreview", new TableInfo.Column("hardcoverPreview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomesubscriptiongroup.put("hasActiveOrder", new TableInfo.Column("hasActiveOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomesubscriptiongroup.put("contributorList", new TableInfo.Column("contributorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomesubscriptiongroup.put("groupSkewyUrl", new TableInfo.Column("groupSkewyUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomesubscriptiongroup.put("productDisplayName", new TableInfo.Column("productDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomesubscriptiongroup.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomesubscriptiongroup.put("showAll", new TableInfo.Column("showAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomesubscriptiongroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomesubscriptiongroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomesubscriptiongroup = new TableInfo("homesubscriptiongroup", _columnsHomesubscriptiongroup, _foreignKeysHomesubscriptiongroup, _indicesHomesubscriptiongroup);
        final TableInfo _existingHomesubscriptiongroup = TableInfo.read(db, "homesubscriptiongroup");
        if (!_infoHomesubscriptiongroup.equals(_existingHomesubscriptiongroup)) {
          return new RoomOpenHelper.ValidationResult(false, "homesubscriptiongroup(com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup).\n"
                  + " Expected:\n" + _infoHomesubscriptiongroup + "\n"
                  + " Found:\n" + _existingHomesubscriptiongroup);
        }
        final HashMap<String, TableInfo.Column> _columnsHomedraft = new HashMap<String, TableInfo.Column>(15);
        _columnsHomedraft.put("seriesDetails", new TableInfo.Column("seriesDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("subscriptionDetails", new TableInfo.Column("subscriptionDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("groupTitle", new TableInfo.Column("groupTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("bookCreationModelType", new TableInfo.Column("bookCreationModelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("bookSize", new TableInfo.Column("bookSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("hardcoverPreview", new TableInfo.Column("hardcoverPreview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("hasActiveOrder", new TableInfo.Column("hasActiveOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("contributorList", new TableInfo.Column("contributorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("groupSkewyUrl", new TableInfo.Column("groupSkewyUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("productDisplayName", new TableInfo.Column("productDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomedraft.put("showAll", new TableInfo.Column("showAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomedraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomedraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomedraft = new TableInfo("homedraft", _columnsHomedraft, _foreignKeysHomedraft, _indicesHomedraft);
        final TableInfo _existingHomedraft = TableInfo.read(db, "homedraft");
        if (!_infoHomedraft.equals(_existingHomedraft)) {
          return new RoomOpenHelper.ValidationResult(false, "homedraft(com.bratevex.models.room.model.groups.home.HomeDraft).\n"
                  + " Expected:\n" + _infoHomedraft + "\n"
                  + " Found:\n" + _existingHomedraft);
        }
        final HashMap<String, TableInfo.Column> _columnsPreviousorderhomegroup = new HashMap<String, TableInfo.Column>(15);
        _columnsPreviousorderhomegroup.put("seriesDetails", new TableInfo.Column("seriesDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("subscriptionDetails", new TableInfo.Column("subscriptionDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("groupTitle", new TableInfo.Column("groupTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("bookCreationModelType", new TableInfo.Column("bookCreationModelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("bookSize", new TableInfo.Column("bookSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("hardcoverPreview", new TableInfo.Column("hardcoverPreview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("hasActiveOrder", new TableInfo.Column("hasActiveOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("contributorList", new TableInfo.Column("contributorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("groupSkewyUrl", new TableInfo.Column("groupSkewyUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("productDisplayName", new TableInfo.Column("productDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousorderhomegroup.put("showAll", new TableInfo.Column("showAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreviousorderhomegroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreviousorderhomegroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreviousorderhomegroup = new TableInfo("previousorderhomegroup", _columnsPreviousorderhomegroup, _foreignKeysPreviousorderhomegroup, _indicesPreviousorderhomegroup);
        final TableInfo _existingPreviousorderhomegroup = TableInfo.read(db, "previousorderhomegroup");
        if (!_infoPreviousorderhomegroup.equals(_existingPreviousorderhomegroup)) {
          return new RoomOpenHelper.ValidationResult(false, "previousorderhomegroup(com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup).\n"
                  + " Expected:\n" + _infoPreviousorderhomegroup + "\n"
                  + " Found:\n" + _existingPreviousorderhomegroup);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupcontributor = new HashMap<String, TableInfo.Column>(11);
        _columnsGroupcontributor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcontributor.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcontributor.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcontributor.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcontributor.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcontributor.put("thumbnailImageUrl", new TableInfo.Column("thumbnailImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcontributor.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcontributor.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcontributor.put("personDescriptor", new TableInfo.Column("personDescriptor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcontributor.put("canBeRemoved", new TableInfo.Column("canBeRemoved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupcontributor.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupcontributor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupcontributor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupcontributor = new TableInfo("groupcontributor", _columnsGroupcontributor, _foreignKeysGroupcontributor, _indicesGroupcontributor);
        final TableInfo _existingGroupcontributor = TableInfo.read(db, "groupcontributor");
        if (!_infoGroupcontributor.equals(_existingGroupcontributor)) {
          return new RoomOpenHelper.ValidationResult(false, "groupcontributor(com.bratevex.models.room.model.groups.GroupContributor).\n"
                  + " Expected:\n" + _infoGroupcontributor + "\n"
                  + " Found:\n" + _existingGroupcontributor);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupremotekey = new HashMap<String, TableInfo.Column>(3);
        _columnsGroupremotekey.put("nextIndex", new TableInfo.Column("nextIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupremotekey.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupremotekey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupremotekey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupremotekey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupremotekey = new TableInfo("groupremotekey", _columnsGroupremotekey, _foreignKeysGroupremotekey, _indicesGroupremotekey);
        final TableInfo _existingGroupremotekey = TableInfo.read(db, "groupremotekey");
        if (!_infoGroupremotekey.equals(_existingGroupremotekey)) {
          return new RoomOpenHelper.ValidationResult(false, "groupremotekey(com.bratevex.models.room.model.groups.GroupRemoteKey).\n"
                  + " Expected:\n" + _infoGroupremotekey + "\n"
                  + " Found:\n" + _existingGroupremotekey);
        }
        final HashMap<String, TableInfo.Column> _columnsInstagrammediaid = new HashMap<String, TableInfo.Column>(1);
        _columnsInstagrammediaid.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstagrammediaid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstagrammediaid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstagrammediaid = new TableInfo("instagrammediaid", _columnsInstagrammediaid, _foreignKeysInstagrammediaid, _indicesInstagrammediaid);
        final TableInfo _existingInstagrammediaid = TableInfo.read(db, "instagrammediaid");
        if (!_infoInstagrammediaid.equals(_existingInstagrammediaid)) {
          return new RoomOpenHelper.ValidationResult(false, "instagrammediaid(com.bratevex.models.room.model.instagramgraph.InstagramMediaId).\n"
                  + " Expected:\n" + _infoInstagrammediaid + "\n"
                  + " Found:\n" + _existingInstagrammediaid);
        }
        final HashMap<String, TableInfo.Column> _columnsInstagramphoto = new HashMap<String, TableInfo.Column>(10);
        _columnsInstagramphoto.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstagramphoto.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstagramphoto.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstagramphoto.put("tagsString", new TableInfo.Column("tagsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstagramphoto.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstagramphoto.put("carouselImages", new TableInfo.Column("carouselImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstagramphoto.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstagramphoto.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstagramphoto.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstagramphoto.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstagramphoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstagramphoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstagramphoto = new TableInfo("instagramphoto", _columnsInstagramphoto, _foreignKeysInstagramphoto, _indicesInstagramphoto);
        final TableInfo _existingInstagramphoto = TableInfo.read(db, "instagramphoto");
        if (!_infoInstagramphoto.equals(_existingInstagramphoto)) {
          return new RoomOpenHelper.ValidationResult(false, "instagramphoto(com.bratevex.models.room.model.instagram.InstagramPhoto).\n"
                  + " Expected:\n" + _infoInstagramphoto + "\n"
                  + " Found:\n" + _existingInstagramphoto);
        }
        final HashMap<String, TableInfo.Column> _columnsHashtag = new HashMap<String, TableInfo.Column>(2);
        _columnsHashtag.put("media_count", new TableInfo.Column("media_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHashtag.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHashtag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHashtag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHashtag = new TableInfo("hashtag", _columnsHashtag, _foreignKeysHashtag, _indicesHashtag);
        final TableInfo _existingHashtag = TableInfo.read(db, "hashtag");
        if (!_infoHashtag.equals(_existingHashtag)) {
          return new RoomOpenHelper.ValidationResult(false, "hashtag(com.bratevex.models.room.model.instagram.Hashtag).\n"
                  + " Expected:\n" + _infoHashtag + "\n"
                  + " Found:\n" + _existingHashtag);
        }
        final HashMap<String, TableInfo.Column> _columnsLoyaltyactivity = new HashMap<String, TableInfo.Column>(4);
        _columnsLoyaltyactivity.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyactivity.put("InFlight", new TableInfo.Column("InFlight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyactivity.put("ActivityTemplate", new TableInfo.Column("ActivityTemplate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyactivity.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyactivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyactivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyactivity = new TableInfo("loyaltyactivity", _columnsLoyaltyactivity, _foreignKeysLoyaltyactivity, _indicesLoyaltyactivity);
        final TableInfo _existingLoyaltyactivity = TableInfo.read(db, "loyaltyactivity");
        if (!_infoLoyaltyactivity.equals(_existingLoyaltyactivity)) {
          return new RoomOpenHelper.ValidationResult(false, "loyaltyactivity(com.bratevex.models.room.model.loyalty.LoyaltyActivity).\n"
                  + " Expected:\n" + _infoLoyaltyactivity + "\n"
                  + " Found:\n" + _existingLoyaltyactivity);
        }
        final HashMap<String, TableInfo.Column> _columnsLoyaltyflow = new HashMap<String, TableInfo.Column>(7);
        _columnsLoyaltyflow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyflow.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyflow.put("flowType", new TableInfo.Column("flowType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyflow.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyflow.put("availableActivities", new TableInfo.Column("availableActivities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyflow.put("teaserActivities", new TableInfo.Column("teaserActivities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyflow.put("associatedId", new TableInfo.Column("associatedId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyflow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyflow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyflow = new TableInfo("loyaltyflow", _columnsLoyaltyflow, _foreignKeysLoyaltyflow, _indicesLoyaltyflow);
        final TableInfo _existingLoyaltyflow = TableInfo.read(db, "loyaltyflow");
        if (!_infoLoyaltyflow.equals(_existingLoyaltyflow)) {
          return new RoomOpenHelper.ValidationResult(false, "loyaltyflow(com.bratevex.models.room.model.loyalty.LoyaltyFlow).\n"
                  + " Expected:\n" + _infoLoyaltyflow + "\n"
                  + " Found:\n" + _existingLoyaltyflow);
        }
        final HashMap<String, TableInfo.Column> _columnsLoyaltystatus = new HashMap<String, TableInfo.Column>(4);
        _columnsLoyaltystatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltystatus.put("membership", new TableInfo.Column("membership", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltystatus.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltystatus.put("rewards", new TableInfo.Column("rewards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltystatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltystatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltystatus = new TableInfo("loyaltystatus", _columnsLoyaltystatus, _foreignKeysLoyaltystatus, _indicesLoyaltystatus);
        final TableInfo _existingLoyaltystatus = TableInfo.read(db, "loyaltystatus");
        if (!_infoLoyaltystatus.equals(_existingLoyaltystatus)) {
          return new RoomOpenHelper.ValidationResult(false, "loyaltystatus(com.bratevex.models.room.model.loyalty.LoyaltyStatus).\n"
                  + " Expected:\n" + _infoLoyaltystatus + "\n"
                  + " Found:\n" + _existingLoyaltystatus);
        }
        final HashMap<String, TableInfo.Column> _columnsLoyaltyreward = new HashMap<String, TableInfo.Column>(7);
        _columnsLoyaltyreward.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyreward.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyreward.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyreward.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyreward.put("pointsRequired", new TableInfo.Column("pointsRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyreward.put("actionText", new TableInfo.Column("actionText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyreward.put("actionUri", new TableInfo.Column("actionUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyreward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyreward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyreward = new TableInfo("loyaltyreward", _columnsLoyaltyreward, _foreignKeysLoyaltyreward, _indicesLoyaltyreward);
        final TableInfo _existingLoyaltyreward = TableInfo.read(db, "loyaltyreward");
        if (!_infoLoyaltyreward.equals(_existingLoyaltyreward)) {
          return new RoomOpenHelper.ValidationResult(false, "loyaltyreward(com.bratevex.models.room.model.loyalty.LoyaltyReward).\n"
                  + " Expected:\n" + _infoLoyaltyreward + "\n"
                  + " Found:\n" + _existingLoyaltyreward);
        }
        final HashMap<String, TableInfo.Column> _columnsLoyaltyhistory = new HashMap<String, TableInfo.Column>(7);
        _columnsLoyaltyhistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyhistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyhistory.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyhistory.put("isCredit", new TableInfo.Column("isCredit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyhistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyhistory.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyhistory.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyhistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyhistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyhistory = new TableInfo("loyaltyhistory", _columnsLoyaltyhistory, _foreignKeysLoyaltyhistory, _indicesLoyaltyhistory);
        final TableInfo _existingLoyaltyhistory = TableInfo.read(db, "loyaltyhistory");
        if (!_infoLoyaltyhistory.equals(_existingLoyaltyhistory)) {
          return new RoomOpenHelper.ValidationResult(false, "loyaltyhistory(com.bratevex.models.room.model.loyalty.LoyaltyHistory).\n"
                  + " Expected:\n" + _infoLoyaltyhistory + "\n"
                  + " Found:\n" + _existingLoyaltyhistory);
        }
        final HashMap<String, TableInfo.Column> _columnsLoyaltyhistoryremotekey = new HashMap<String, TableInfo.Column>(2);
        _columnsLoyaltyhistoryremotekey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyhistoryremotekey.put("nextIndex", new TableInfo.Column("nextIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyhistoryremotekey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyhistoryremotekey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyhistoryremotekey = new TableInfo("loyaltyhistoryremotekey", _columnsLoyaltyhistoryremotekey, _foreignKeysLoyaltyhistoryremotekey, _indicesLoyaltyhistoryremotekey);
        final TableInfo _existingLoyaltyhistoryremotekey = TableInfo.read(db, "loyaltyhistoryremotekey");
        if (!_infoLoyaltyhistoryremotekey.equals(_existingLoyaltyhistoryremotekey)) {
          return new RoomOpenHelper.ValidationResult(false, "loyaltyhistoryremotekey(com.bratevex.models.room.model.loyalty.LoyaltyHistoryRemoteKey).\n"
                  + " Expected:\n" + _infoLoyaltyhistoryremotekey + "\n"
                  + " Found:\n" + _existingLoyaltyhistoryremotekey);
        }
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(15);
        _columnsMedia.put("mMediaId", new TableInfo.Column("mMediaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mPhoto", new TableInfo.Column("mPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mDatePhotoTaken", new TableInfo.Column("mDatePhotoTaken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mDownloadUrl", new TableInfo.Column("mDownloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mFileName", new TableInfo.Column("mFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mCaption", new TableInfo.Column("mCaption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mInstagramId", new TableInfo.Column("mInstagramId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mFacebookId", new TableInfo.Column("mFacebookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mGoogleId", new TableInfo.Column("mGoogleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mMediaSource", new TableInfo.Column("mMediaSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mMediaUploadType", new TableInfo.Column("mMediaUploadType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mSelected", new TableInfo.Column("mSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mPhotoFilter", new TableInfo.Column("mPhotoFilter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mCropRect", new TableInfo.Column("mCropRect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("mIsLandscape", new TableInfo.Column("mIsLandscape", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(db, "media");
        if (!_infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "media(com.bratevex.models.room.model.media.Media).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscriptioninfo = new HashMap<String, TableInfo.Column>(17);
        _columnsSubscriptioninfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("orderStatus", new TableInfo.Column("orderStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("bookCreationModelType", new TableInfo.Column("bookCreationModelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("bookSize", new TableInfo.Column("bookSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("coverType", new TableInfo.Column("coverType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("coverColorSequence", new TableInfo.Column("coverColorSequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("activeBooks", new TableInfo.Column("activeBooks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("prePurchasedBooks", new TableInfo.Column("prePurchasedBooks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("completedBooks", new TableInfo.Column("completedBooks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("subFreeBook", new TableInfo.Column("subFreeBook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("subNextPayment", new TableInfo.Column("subNextPayment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("orderProcessPending", new TableInfo.Column("orderProcessPending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("willReactChargeImmediately", new TableInfo.Column("willReactChargeImmediately", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("otherOrders", new TableInfo.Column("otherOrders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptioninfo.put("autoSettings", new TableInfo.Column("autoSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptioninfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptioninfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptioninfo = new TableInfo("subscriptioninfo", _columnsSubscriptioninfo, _foreignKeysSubscriptioninfo, _indicesSubscriptioninfo);
        final TableInfo _existingSubscriptioninfo = TableInfo.read(db, "subscriptioninfo");
        if (!_infoSubscriptioninfo.equals(_existingSubscriptioninfo)) {
          return new RoomOpenHelper.ValidationResult(false, "subscriptioninfo(com.bratevex.models.room.model.minis.SubscriptionInfo).\n"
                  + " Expected:\n" + _infoSubscriptioninfo + "\n"
                  + " Found:\n" + _existingSubscriptioninfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCovercolorsequencecategory = new HashMap<String, TableInfo.Column>(12);
        _columnsCovercolorsequencecategory.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencecategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencecategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencecategory.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencecategory.put("previewImageUrl", new TableInfo.Column("previewImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencecategory.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencecategory.put("showColorPreviews", new TableInfo.Column("showColorPreviews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencecategory.put("bookCreationModelType", new TableInfo.Column("bookCreationModelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencecategory.put("bookSize", new TableInfo.Column("bookSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencecategory.put("coverType", new TableInfo.Column("coverType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencecategory.put("coverPreviewValues", new TableInfo.Column("coverPreviewValues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencecategory.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCovercolorsequencecategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCovercolorsequencecategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCovercolorsequencecategory = new TableInfo("covercolorsequencecategory", _columnsCovercolorsequencecategory, _foreignKeysCovercolorsequencecategory, _indicesCovercolorsequencecategory);
        final TableInfo _existingCovercolorsequencecategory = TableInfo.read(db, "covercolorsequencecategory");
        if (!_infoCovercolorsequencecategory.equals(_existingCovercolorsequencecategory)) {
          return new RoomOpenHelper.ValidationResult(false, "covercolorsequencecategory(com.bratevex.models.room.model.subs.CoverColorSequenceCategory).\n"
                  + " Expected:\n" + _infoCovercolorsequencecategory + "\n"
                  + " Found:\n" + _existingCovercolorsequencecategory);
        }
        final HashMap<String, TableInfo.Column> _columnsBookcovercolorsequence = new HashMap<String, TableInfo.Column>(13);
        _columnsBookcovercolorsequence.put("coverColorSequenceCategoryId", new TableInfo.Column("coverColorSequenceCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcovercolorsequence.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcovercolorsequence.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcovercolorsequence.put("paletteName", new TableInfo.Column("paletteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcovercolorsequence.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcovercolorsequence.put("bookCreationModelType", new TableInfo.Column("bookCreationModelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcovercolorsequence.put("bookSize", new TableInfo.Column("bookSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcovercolorsequence.put("coverType", new TableInfo.Column("coverType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcovercolorsequence.put("orderedColors", new TableInfo.Column("orderedColors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcovercolorsequence.put("previewImageUrl", new TableInfo.Column("previewImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcovercolorsequence.put("individualPreviewImages", new TableInfo.Column("individualPreviewImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcovercolorsequence.put("coverPreviewValue", new TableInfo.Column("coverPreviewValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookcovercolorsequence.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookcovercolorsequence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookcovercolorsequence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookcovercolorsequence = new TableInfo("bookcovercolorsequence", _columnsBookcovercolorsequence, _foreignKeysBookcovercolorsequence, _indicesBookcovercolorsequence);
        final TableInfo _existingBookcovercolorsequence = TableInfo.read(db, "bookcovercolorsequence");
        if (!_infoBookcovercolorsequence.equals(_existingBookcovercolorsequence)) {
          return new RoomOpenHelper.ValidationResult(false, "bookcovercolorsequence(com.bratevex.models.room.model.subs.BookCoverColorSequence).\n"
                  + " Expected:\n" + _infoBookcovercolorsequence + "\n"
                  + " Found:\n" + _existingBookcovercolorsequence);
        }
        final HashMap<String, TableInfo.Column> _columnsCovercolorsequence = new HashMap<String, TableInfo.Column>(6);
        _columnsCovercolorsequence.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequence.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequence.put("bookCreationModelType", new TableInfo.Column("bookCreationModelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequence.put("bookSize", new TableInfo.Column("bookSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequence.put("coverType", new TableInfo.Column("coverType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequence.put("orderedColors", new TableInfo.Column("orderedColors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCovercolorsequence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCovercolorsequence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCovercolorsequence = new TableInfo("covercolorsequence", _columnsCovercolorsequence, _foreignKeysCovercolorsequence, _indicesCovercolorsequence);
        final TableInfo _existingCovercolorsequence = TableInfo.read(db, "covercolorsequence");
        if (!_infoCovercolorsequence.equals(_existingCovercolorsequence)) {
          return new RoomOpenHelper.ValidationResult(false, "covercolorsequence(com.bratevex.models.room.model.minis.CoverColorSequence).\n"
                  + " Expected:\n" + _infoCovercolorsequence + "\n"
                  + " Found:\n" + _existingCovercolorsequence);
        }
        final HashMap<String, TableInfo.Column> _columnsCovercolorsequencepalette = new HashMap<String, TableInfo.Column>(5);
        _columnsCovercolorsequencepalette.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencepalette.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencepalette.put("bookCreationModelType", new TableInfo.Column("bookCreationModelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencepalette.put("bookSize", new TableInfo.Column("bookSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovercolorsequencepalette.put("coverType", new TableInfo.Column("coverType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCovercolorsequencepalette = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCovercolorsequencepalette = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCovercolorsequencepalette = new TableInfo("covercolorsequencepalette", _columnsCovercolorsequencepalette, _foreignKeysCovercolorsequencepalette, _indicesCovercolorsequencepalette);
        final TableInfo _existingCovercolorsequencepalette = TableInfo.read(db, "covercolorsequencepalette");
        if (!_infoCovercolorsequencepalette.equals(_existingCovercolorsequencepalette)) {
          return new RoomOpenHelper.ValidationResult(false, "covercolorsequencepalette(com.bratevex.models.room.model.minis.CoverColorSequencePalette).\n"
                  + " Expected:\n" + _infoCovercolorsequencepalette + "\n"
                  + " Found:\n" + _existingCovercolorsequencepalette);
        }
        final HashMap<String, TableInfo.Column> _columnsSubbook = new HashMap<String, TableInfo.Column>(27);
        _columnsSubbook.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("parentGroupId", new TableInfo.Column("parentGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("photoCount", new TableInfo.Column("photoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("photoLimit", new TableInfo.Column("photoLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("syncingCount", new TableInfo.Column("syncingCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("goneToPrint", new TableInfo.Column("goneToPrint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("overriddenColorId", new TableInfo.Column("overriddenColorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("overriddenColor", new TableInfo.Column("overriddenColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("activeAddOn", new TableInfo.Column("activeAddOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("creditId", new TableInfo.Column("creditId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("creditExpirationDate", new TableInfo.Column("creditExpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("isCreditExtendable", new TableInfo.Column("isCreditExtendable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("isCreditExpired", new TableInfo.Column("isCreditExpired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("creditStatus", new TableInfo.Column("creditStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("autoPrintJob", new TableInfo.Column("autoPrintJob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("free", new TableInfo.Column("free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("addOn", new TableInfo.Column("addOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("orderProcessPending", new TableInfo.Column("orderProcessPending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("coverColor", new TableInfo.Column("coverColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubbook.put("bookSize", new TableInfo.Column("bookSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubbook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubbook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubbook = new TableInfo("subbook", _columnsSubbook, _foreignKeysSubbook, _indicesSubbook);
        final TableInfo _existingSubbook = TableInfo.read(db, "subbook");
        if (!_infoSubbook.equals(_existingSubbook)) {
          return new RoomOpenHelper.ValidationResult(false, "subbook(com.bratevex.models.room.model.minis.SubBook).\n"
                  + " Expected:\n" + _infoSubbook + "\n"
                  + " Found:\n" + _existingSubbook);
        }
        final HashMap<String, TableInfo.Column> _columnsAutoprintoptin = new HashMap<String, TableInfo.Column>(4);
        _columnsAutoprintoptin.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoprintoptin.put("personId", new TableInfo.Column("personId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoprintoptin.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoprintoptin.put("optIn", new TableInfo.Column("optIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoprintoptin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoprintoptin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoprintoptin = new TableInfo("autoprintoptin", _columnsAutoprintoptin, _foreignKeysAutoprintoptin, _indicesAutoprintoptin);
        final TableInfo _existingAutoprintoptin = TableInfo.read(db, "autoprintoptin");
        if (!_infoAutoprintoptin.equals(_existingAutoprintoptin)) {
          return new RoomOpenHelper.ValidationResult(false, "autoprintoptin(com.bratevex.models.room.model.minis.AutoPrintOptIn).\n"
                  + " Expected:\n" + _infoAutoprintoptin + "\n"
                  + " Found:\n" + _existingAutoprintoptin);
        }
        final HashMap<String, TableInfo.Column> _columnsMomentupload = new HashMap<String, TableInfo.Column>(26);
        _columnsMomentupload.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("fileExists", new TableInfo.Column("fileExists", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("api", new TableInfo.Column("api", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("local_file_media_id", new TableInfo.Column("local_file_media_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("moment_id", new TableInfo.Column("moment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("upload_url", new TableInfo.Column("upload_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("s3_key", new TableInfo.Column("s3_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("date_taken", new TableInfo.Column("date_taken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("local_time", new TableInfo.Column("local_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("maxDimension", new TableInfo.Column("maxDimension", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("compression", new TableInfo.Column("compression", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("size", new TableInfo.Column("size", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("isAutoAdd", new TableInfo.Column("isAutoAdd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("uploadLog", new TableInfo.Column("uploadLog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("useFullResolution", new TableInfo.Column("useFullResolution", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentupload.put("needsRotation", new TableInfo.Column("needsRotation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMomentupload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMomentupload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMomentupload = new TableInfo("momentupload", _columnsMomentupload, _foreignKeysMomentupload, _indicesMomentupload);
        final TableInfo _existingMomentupload = TableInfo.read(db, "momentupload");
        if (!_infoMomentupload.equals(_existingMomentupload)) {
          return new RoomOpenHelper.ValidationResult(false, "momentupload(com.bratevex.models.room.model.moments.MomentUpload).\n"
                  + " Expected:\n" + _infoMomentupload + "\n"
                  + " Found:\n" + _existingMomentupload);
        }
        final HashMap<String, TableInfo.Column> _columnsMoment = new HashMap<String, TableInfo.Column>(46);
        _columnsMoment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("page_number", new TableInfo.Column("page_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("book_id", new TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("volume_number", new TableInfo.Column("volume_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mItemType", new TableInfo.Column("mItemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("person", new TableInfo.Column("person", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("media_id", new TableInfo.Column("media_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("media_photo_uri", new TableInfo.Column("media_photo_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("media_file_name", new TableInfo.Column("media_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("media_source", new TableInfo.Column("media_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mIsInAutoBook", new TableInfo.Column("mIsInAutoBook", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("auto_page_id", new TableInfo.Column("auto_page_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("is_locked", new TableInfo.Column("is_locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("is_note", new TableInfo.Column("is_note", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("is_continuation", new TableInfo.Column("is_continuation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("is_cover", new TableInfo.Column("is_cover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mFullBleed", new TableInfo.Column("mFullBleed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mLatitude", new TableInfo.Column("mLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("local_time", new TableInfo.Column("local_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("local_file_media_state", new TableInfo.Column("local_file_media_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("local_file_media_id", new TableInfo.Column("local_file_media_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("is_print", new TableInfo.Column("is_print", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("skewy_print_url", new TableInfo.Column("skewy_print_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("excluded", new TableInfo.Column("excluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("page_layout_type", new TableInfo.Column("page_layout_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mSkewyPageUrl", new TableInfo.Column("mSkewyPageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mIsSpread", new TableInfo.Column("mIsSpread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mIsCopiedToCdn", new TableInfo.Column("mIsCopiedToCdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mCollageMediaItems", new TableInfo.Column("mCollageMediaItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mContinuationMomentId", new TableInfo.Column("mContinuationMomentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mPreviousMomentId", new TableInfo.Column("mPreviousMomentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mLowResWarning", new TableInfo.Column("mLowResWarning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mCaptionType", new TableInfo.Column("mCaptionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mSimilarMomentIds", new TableInfo.Column("mSimilarMomentIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mPhotoSpreadPositionalData", new TableInfo.Column("mPhotoSpreadPositionalData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mInteractiveMomentState", new TableInfo.Column("mInteractiveMomentState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("mCaptionHidden", new TableInfo.Column("mCaptionHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("page_layout_template", new TableInfo.Column("page_layout_template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoment = new TableInfo("moment", _columnsMoment, _foreignKeysMoment, _indicesMoment);
        final TableInfo _existingMoment = TableInfo.read(db, "moment");
        if (!_infoMoment.equals(_existingMoment)) {
          return new RoomOpenHelper.ValidationResult(false, "moment(com.bratevex.models.room.model.moments.Moment).\n"
                  + " Expected:\n" + _infoMoment + "\n"
                  + " Found:\n" + _existingMoment);
        }
        final HashMap<String, TableInfo.Column> _columnsCollagelayout = new HashMap<String, TableInfo.Column>(4);
        _columnsCollagelayout.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollagelayout.put("layoutModel", new TableInfo.Column("layoutModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollagelayout.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollagelayout.put("moments", new TableInfo.Column("moments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollagelayout = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollagelayout = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollagelayout = new TableInfo("collagelayout", _columnsCollagelayout, _foreignKeysCollagelayout, _indicesCollagelayout);
        final TableInfo _existingCollagelayout = TableInfo.read(db, "collagelayout");
        if (!_infoCollagelayout.equals(_existingCollagelayout)) {
          return new RoomOpenHelper.ValidationResult(false, "collagelayout(com.bratevex.models.room.model.moments.CollageLayout).\n"
                  + " Expected:\n" + _infoCollagelayout + "\n"
                  + " Found:\n" + _existingCollagelayout);
        }
        final HashMap<String, TableInfo.Column> _columnsMomentskinny = new HashMap<String, TableInfo.Column>(2);
        _columnsMomentskinny.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentskinny.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMomentskinny = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMomentskinny = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMomentskinny = new TableInfo("momentskinny", _columnsMomentskinny, _foreignKeysMomentskinny, _indicesMomentskinny);
        final TableInfo _existingMomentskinny = TableInfo.read(db, "momentskinny");
        if (!_infoMomentskinny.equals(_existingMomentskinny)) {
          return new RoomOpenHelper.ValidationResult(false, "momentskinny(com.bratevex.models.room.model.moments.MomentSkinny).\n"
                  + " Expected:\n" + _infoMomentskinny + "\n"
                  + " Found:\n" + _existingMomentskinny);
        }
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(27);
        _columnsOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("book_id", new TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("group_title", new TableInfo.Column("group_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("tracking_url", new TableInfo.Column("tracking_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("bratevex_tracking_url", new TableInfo.Column("bratevex_tracking_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("shipping_address", new TableInfo.Column("shipping_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("payment_method", new TableInfo.Column("payment_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("status_text", new TableInfo.Column("status_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("short_status_text", new TableInfo.Column("short_status_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("gift_code", new TableInfo.Column("gift_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("coupon_code", new TableInfo.Column("coupon_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("last_notification", new TableInfo.Column("last_notification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("shipping_option", new TableInfo.Column("shipping_option", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_date", new TableInfo.Column("order_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("list_item_type", new TableInfo.Column("list_item_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("recent", new TableInfo.Column("recent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("group_skewy_url", new TableInfo.Column("group_skewy_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("product_properties", new TableInfo.Column("product_properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("gift_note", new TableInfo.Column("gift_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("userMarket", new TableInfo.Column("userMarket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("subscriptionBillingPlan", new TableInfo.Column("subscriptionBillingPlan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(db, "order");
        if (!_infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "order(com.bratevex.models.room.model.orders.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsShippingoptiondetails = new HashMap<String, TableInfo.Column>(12);
        _columnsShippingoptiondetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptiondetails.put("shippingOption", new TableInfo.Column("shippingOption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptiondetails.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptiondetails.put("estimatedArrivalStart", new TableInfo.Column("estimatedArrivalStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptiondetails.put("estimatedArrivalEnd", new TableInfo.Column("estimatedArrivalEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptiondetails.put("estimatedRange", new TableInfo.Column("estimatedRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptiondetails.put("isRecommended", new TableInfo.Column("isRecommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptiondetails.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptiondetails.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptiondetails.put("notAvailableReason", new TableInfo.Column("notAvailableReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptiondetails.put("priceText", new TableInfo.Column("priceText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingoptiondetails.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShippingoptiondetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShippingoptiondetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShippingoptiondetails = new TableInfo("shippingoptiondetails", _columnsShippingoptiondetails, _foreignKeysShippingoptiondetails, _indicesShippingoptiondetails);
        final TableInfo _existingShippingoptiondetails = TableInfo.read(db, "shippingoptiondetails");
        if (!_infoShippingoptiondetails.equals(_existingShippingoptiondetails)) {
          return new RoomOpenHelper.ValidationResult(false, "shippingoptiondetails(com.bratevex.models.room.model.orders.ShippingOptionDetails).\n"
                  + " Expected:\n" + _infoShippingoptiondetails + "\n"
                  + " Found:\n" + _existingShippingoptiondetails);
        }
        final HashMap<String, TableInfo.Column> _columnsCredit = new HashMap<String, TableInfo.Column>(5);
        _columnsCredit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("mDate", new TableInfo.Column("mDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredit.put("mType", new TableInfo.Column("mType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCredit = new TableInfo("credit", _columnsCredit, _foreignKeysCredit, _indicesCredit);
        final TableInfo _existingCredit = TableInfo.read(db, "credit");
        if (!_infoCredit.equals(_existingCredit)) {
          return new RoomOpenHelper.ValidationResult(false, "credit(com.bratevex.models.room.model.orders.Credit).\n"
                  + " Expected:\n" + _infoCredit + "\n"
                  + " Found:\n" + _existingCredit);
        }
        final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(7);
        _columnsTransaction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("mDate", new TableInfo.Column("mDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("amount_charged", new TableInfo.Column("amount_charged", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("credit_card_last_4", new TableInfo.Column("credit_card_last_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("shipments", new TableInfo.Column("shipments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("gift_code", new TableInfo.Column("gift_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransaction = new TableInfo("transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        final TableInfo _existingTransaction = TableInfo.read(db, "transaction");
        if (!_infoTransaction.equals(_existingTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "transaction(com.bratevex.models.room.model.orders.Transaction).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsOutstandingshippingsummary = new HashMap<String, TableInfo.Column>(24);
        _columnsOutstandingshippingsummary.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("shipmentId", new TableInfo.Column("shipmentId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("groupTitle", new TableInfo.Column("groupTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("shippingStatus", new TableInfo.Column("shippingStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("shippingOptionId", new TableInfo.Column("shippingOptionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("shipmentQuantity", new TableInfo.Column("shipmentQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("printDaysEstimate", new TableInfo.Column("printDaysEstimate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("shipDaysEstimate", new TableInfo.Column("shipDaysEstimate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("orderedDate", new TableInfo.Column("orderedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("dateSentToPrint", new TableInfo.Column("dateSentToPrint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("dateShipped", new TableInfo.Column("dateShipped", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("estimatedDeliveryDate", new TableInfo.Column("estimatedDeliveryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("deliveryDate", new TableInfo.Column("deliveryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("trackingNumber", new TableInfo.Column("trackingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("trackingLink", new TableInfo.Column("trackingLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("lineItems", new TableInfo.Column("lineItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("bookSize", new TableInfo.Column("bookSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("bookCreationModelType", new TableInfo.Column("bookCreationModelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("hardcoverPreview", new TableInfo.Column("hardcoverPreview", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutstandingshippingsummary.put("userDismissed", new TableInfo.Column("userDismissed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutstandingshippingsummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutstandingshippingsummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutstandingshippingsummary = new TableInfo("outstandingshippingsummary", _columnsOutstandingshippingsummary, _foreignKeysOutstandingshippingsummary, _indicesOutstandingshippingsummary);
        final TableInfo _existingOutstandingshippingsummary = TableInfo.read(db, "outstandingshippingsummary");
        if (!_infoOutstandingshippingsummary.equals(_existingOutstandingshippingsummary)) {
          return new RoomOpenHelper.ValidationResult(false, "outstandingshippingsummary(com.bratevex.models.room.model.orders.OutstandingShippingSummary).\n"
                  + " Expected:\n" + _infoOutstandingshippingsummary + "\n"
                  + " Found:\n" + _existingOutstandingshippingsummary);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentmethod = new HashMap<String, TableInfo.Column>(17);
        _columnsPaymentmethod.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("stripe_card", new TableInfo.Column("stripe_card", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("stripe_card_id", new TableInfo.Column("stripe_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("stripe_card_type", new TableInfo.Column("stripe_card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("stripe_card_token", new TableInfo.Column("stripe_card_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("stripe_card_last_4", new TableInfo.Column("stripe_card_last_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("stripe_card_expiration_date", new TableInfo.Column("stripe_card_expiration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("paypal_preauthorization_key", new TableInfo.Column("paypal_preauthorization_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("customer", new TableInfo.Column("customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("mHidden", new TableInfo.Column("mHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("mCyberSourcePaymentType", new TableInfo.Column("mCyberSourcePaymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("mEmail", new TableInfo.Column("mEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentmethod.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentmethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentmethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentmethod = new TableInfo("paymentmethod", _columnsPaymentmethod, _foreignKeysPaymentmethod, _indicesPaymentmethod);
        final TableInfo _existingPaymentmethod = TableInfo.read(db, "paymentmethod");
        if (!_infoPaymentmethod.equals(_existingPaymentmethod)) {
          return new RoomOpenHelper.ValidationResult(false, "paymentmethod(com.bratevex.models.room.model.payment.PaymentMethod).\n"
                  + " Expected:\n" + _infoPaymentmethod + "\n"
                  + " Found:\n" + _existingPaymentmethod);
        }
        final HashMap<String, TableInfo.Column> _columnsRemotephoto = new HashMap<String, TableInfo.Column>(27);
        _columnsRemotephoto.put("bucketName", new TableInfo.Column("bucketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("dateTaken", new TableInfo.Column("dateTaken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("isFakePhotoProvider", new TableInfo.Column("isFakePhotoProvider", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("baseUri", new TableInfo.Column("baseUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("urlLowRes", new TableInfo.Column("urlLowRes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("urlThumbnail", new TableInfo.Column("urlThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("qualityScore", new TableInfo.Column("qualityScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("similarPhotoIds", new TableInfo.Column("similarPhotoIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("isDisplayPhoto", new TableInfo.Column("isDisplayPhoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("isFake", new TableInfo.Column("isFake", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("urlStandardRes", new TableInfo.Column("urlStandardRes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("isInAlbum", new TableInfo.Column("isInAlbum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("isInSuggestedAlbum", new TableInfo.Column("isInSuggestedAlbum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("isRelated", new TableInfo.Column("isRelated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephoto.put("mediaUploadType", new TableInfo.Column("mediaUploadType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemotephoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemotephoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemotephoto = new TableInfo("remotephoto", _columnsRemotephoto, _foreignKeysRemotephoto, _indicesRemotephoto);
        final TableInfo _existingRemotephoto = TableInfo.read(db, "remotephoto");
        if (!_infoRemotephoto.equals(_existingRemotephoto)) {
          return new RoomOpenHelper.ValidationResult(false, "remotephoto(com.bratevex.models.room.model.photos.RemotePhoto).\n"
                  + " Expected:\n" + _infoRemotephoto + "\n"
                  + " Found:\n" + _existingRemotephoto);
        }
        final HashMap<String, TableInfo.Column> _columnsRemotealbum = new HashMap<String, TableInfo.Column>(5);
        _columnsRemotealbum.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotealbum.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotealbum.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotealbum.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotealbum.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemotealbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemotealbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemotealbum = new TableInfo("remotealbum", _columnsRemotealbum, _foreignKeysRemotealbum, _indicesRemotealbum);
        final TableInfo _existingRemotealbum = TableInfo.read(db, "remotealbum");
        if (!_infoRemotealbum.equals(_existingRemotealbum)) {
          return new RoomOpenHelper.ValidationResult(false, "remotealbum(com.bratevex.models.room.model.photos.RemoteAlbum).\n"
                  + " Expected:\n" + _infoRemotealbum + "\n"
                  + " Found:\n" + _existingRemotealbum);
        }
        final HashMap<String, TableInfo.Column> _columnsPhotopickerstate = new HashMap<String, TableInfo.Column>(3);
        _columnsPhotopickerstate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotopickerstate.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotopickerstate.put("selectedIds", new TableInfo.Column("selectedIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotopickerstate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotopickerstate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotopickerstate = new TableInfo("photopickerstate", _columnsPhotopickerstate, _foreignKeysPhotopickerstate, _indicesPhotopickerstate);
        final TableInfo _existingPhotopickerstate = TableInfo.read(db, "photopickerstate");
        if (!_infoPhotopickerstate.equals(_existingPhotopickerstate)) {
          return new RoomOpenHelper.ValidationResult(false, "photopickerstate(com.bratevex.models.room.model.photos.PhotoPickerState).\n"
                  + " Expected:\n" + _infoPhotopickerstate + "\n"
                  + " Found:\n" + _existingPhotopickerstate);
        }
        final HashMap<String, TableInfo.Column> _columnsRemotekeygroupid = new HashMap<String, TableInfo.Column>(2);
        _columnsRemotekeygroupid.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotekeygroupid.put("bookType", new TableInfo.Column("bookType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemotekeygroupid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemotekeygroupid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemotekeygroupid = new TableInfo("remotekeygroupid", _columnsRemotekeygroupid, _foreignKeysRemotekeygroupid, _indicesRemotekeygroupid);
        final TableInfo _existingRemotekeygroupid = TableInfo.read(db, "remotekeygroupid");
        if (!_infoRemotekeygroupid.equals(_existingRemotekeygroupid)) {
          return new RoomOpenHelper.ValidationResult(false, "remotekeygroupid(com.bratevex.models.room.model.photos.RemoteKeyGroupId).\n"
                  + " Expected:\n" + _infoRemotekeygroupid + "\n"
                  + " Found:\n" + _existingRemotekeygroupid);
        }
        final HashMap<String, TableInfo.Column> _columnsRemotephotoremotekey = new HashMap<String, TableInfo.Column>(2);
        _columnsRemotephotoremotekey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotephotoremotekey.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemotephotoremotekey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemotephotoremotekey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemotephotoremotekey = new TableInfo("remotephotoremotekey", _columnsRemotephotoremotekey, _foreignKeysRemotephotoremotekey, _indicesRemotephotoremotekey);
        final TableInfo _existingRemotephotoremotekey = TableInfo.read(db, "remotephotoremotekey");
        if (!_infoRemotephotoremotekey.equals(_existingRemotephotoremotekey)) {
          return new RoomOpenHelper.ValidationResult(false, "remotephotoremotekey(com.bratevex.models.room.model.photos.RemotePhotoRemoteKey).\n"
                  + " Expected:\n" + _infoRemotephotoremotekey + "\n"
                  + " Found:\n" + _existingRemotephotoremotekey);
        }
        final HashMap<String, TableInfo.Column> _columnsRemotealbumremotekey = new HashMap<String, TableInfo.Column>(2);
        _columnsRemotealbumremotekey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotealbumremotekey.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemotealbumremotekey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemotealbumremotekey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemotealbumremotekey = new TableInfo("remotealbumremotekey", _columnsRemotealbumremotekey, _foreignKeysRemotealbumremotekey, _indicesRemotealbumremotekey);
        final TableInfo _existingRemotealbumremotekey = TableInfo.read(db, "remotealbumremotekey");
        if (!_infoRemotealbumremotekey.equals(_existingRemotealbumremotekey)) {
          return new RoomOpenHelper.ValidationResult(false, "remotealbumremotekey(com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey).\n"
                  + " Expected:\n" + _infoRemotealbumremotekey + "\n"
                  + " Found:\n" + _existingRemotealbumremotekey);
        }
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(15);
        _columnsProducts.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("couponCode", new TableInfo.Column("couponCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("addressId", new TableInfo.Column("addressId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("initialShippingOptionId", new TableInfo.Column("initialShippingOptionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("shippingOptionId", new TableInfo.Column("shippingOptionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("giftCodeAmount", new TableInfo.Column("giftCodeAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("startAtVolumeNumber", new TableInfo.Column("startAtVolumeNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("loyaltyRewardsUserFlowId", new TableInfo.Column("loyaltyRewardsUserFlowId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("giftId", new TableInfo.Column("giftId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("aggregateId", new TableInfo.Column("aggregateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("pricing", new TableInfo.Column("pricing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(db, "products");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(com.bratevex.models.room.model.products.Products).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(26);
        _columnsProduct.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("localizedName", new TableInfo.Column("localizedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isSubscription", new TableInfo.Column("isSubscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("variableShippingDescription", new TableInfo.Column("variableShippingDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isVariableShippingSpeed", new TableInfo.Column("isVariableShippingSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bookbatchCount", new TableInfo.Column("bookbatchCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("pricing", new TableInfo.Column("pricing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("includesPrints", new TableInfo.Column("includesPrints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("selectedExtraText", new TableInfo.Column("selectedExtraText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("unselectedExtraText", new TableInfo.Column("unselectedExtraText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bookCreationModelType", new TableInfo.Column("bookCreationModelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bookSize", new TableInfo.Column("bookSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isHardcover", new TableInfo.Column("isHardcover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("isMonthlyMinis", new TableInfo.Column("isMonthlyMinis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("supportsGiftNotes", new TableInfo.Column("supportsGiftNotes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(db, "product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(com.bratevex.models.room.model.products.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsPrices = new HashMap<String, TableInfo.Column>(10);
        _columnsPrices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("series", new TableInfo.Column("series", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("custom", new TableInfo.Column("custom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("layflat", new TableInfo.Column("layflat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("prints", new TableInfo.Column("prints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("monthbook", new TableInfo.Column("monthbook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("minis", new TableInfo.Column("minis", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("monthbooksHardcover", new TableInfo.Column("monthbooksHardcover", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("monthbooksSoftcover", new TableInfo.Column("monthbooksSoftcover", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("userMarket", new TableInfo.Column("userMarket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrices = new TableInfo("prices", _columnsPrices, _foreignKeysPrices, _indicesPrices);
        final TableInfo _existingPrices = TableInfo.read(db, "prices");
        if (!_infoPrices.equals(_existingPrices)) {
          return new RoomOpenHelper.ValidationResult(false, "prices(com.bratevex.models.room.model.products.Prices).\n"
                  + " Expected:\n" + _infoPrices + "\n"
                  + " Found:\n" + _existingPrices);
        }
        final HashMap<String, TableInfo.Column> _columnsProductproperties = new HashMap<String, TableInfo.Column>(8);
        _columnsProductproperties.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductproperties.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductproperties.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductproperties.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductproperties.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductproperties.put("family", new TableInfo.Column("family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductproperties.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductproperties.put("relatedProducts", new TableInfo.Column("relatedProducts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductproperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductproperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductproperties = new TableInfo("productproperties", _columnsProductproperties, _foreignKeysProductproperties, _indicesProductproperties);
        final TableInfo _existingProductproperties = TableInfo.read(db, "productproperties");
        if (!_infoProductproperties.equals(_existingProductproperties)) {
          return new RoomOpenHelper.ValidationResult(false, "productproperties(com.bratevex.models.room.model.products.ProductProperties).\n"
                  + " Expected:\n" + _infoProductproperties + "\n"
                  + " Found:\n" + _existingProductproperties);
        }
        final HashMap<String, TableInfo.Column> _columnsPromotile = new HashMap<String, TableInfo.Column>(7);
        _columnsPromotile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotile.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotile.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotile.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotile.put("redeemed", new TableInfo.Column("redeemed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotile.put("contexts", new TableInfo.Column("contexts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotile.put("contextInt", new TableInfo.Column("contextInt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotile = new TableInfo("promotile", _columnsPromotile, _foreignKeysPromotile, _indicesPromotile);
        final TableInfo _existingPromotile = TableInfo.read(db, "promotile");
        if (!_infoPromotile.equals(_existingPromotile)) {
          return new RoomOpenHelper.ValidationResult(false, "promotile(com.bratevex.models.room.model.promos.PromoTile).\n"
                  + " Expected:\n" + _infoPromotile + "\n"
                  + " Found:\n" + _existingPromotile);
        }
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(9);
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("regionFieldName", new TableInfo.Column("regionFieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("postalCodeFieldName", new TableInfo.Column("postalCodeFieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("regionFieldRequired", new TableInfo.Column("regionFieldRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("postalCodeFieldRequired", new TableInfo.Column("postalCodeFieldRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("postalCodeRegex", new TableInfo.Column("postalCodeRegex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("postalCodeFormatExplainer", new TableInfo.Column("postalCodeFormatExplainer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("regions", new TableInfo.Column("regions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.bratevex.models.room.model.settings.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, TableInfo.Column> _columnsAbtestvalue = new HashMap<String, TableInfo.Column>(4);
        _columnsAbtestvalue.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbtestvalue.put("namespace", new TableInfo.Column("namespace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbtestvalue.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbtestvalue.put("valueInt", new TableInfo.Column("valueInt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAbtestvalue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAbtestvalue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbtestvalue = new TableInfo("abtestvalue", _columnsAbtestvalue, _foreignKeysAbtestvalue, _indicesAbtestvalue);
        final TableInfo _existingAbtestvalue = TableInfo.read(db, "abtestvalue");
        if (!_infoAbtestvalue.equals(_existingAbtestvalue)) {
          return new RoomOpenHelper.ValidationResult(false, "abtestvalue(com.bratevex.models.room.model.settings.AbTestValue).\n"
                  + " Expected:\n" + _infoAbtestvalue + "\n"
                  + " Found:\n" + _existingAbtestvalue);
        }
        final HashMap<String, TableInfo.Column> _columnsCheckrenderresponse = new HashMap<String, TableInfo.Column>(8);
        _columnsCheckrenderresponse.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckrenderresponse.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckrenderresponse.put("plan", new TableInfo.Column("plan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckrenderresponse.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckrenderresponse.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckrenderresponse.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckrenderresponse.put("updated", new TableInfo.Column("updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckrenderresponse.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckrenderresponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckrenderresponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckrenderresponse = new TableInfo("checkrenderresponse", _columnsCheckrenderresponse, _foreignKeysCheckrenderresponse, _indicesCheckrenderresponse);
        final TableInfo _existingCheckrenderresponse = TableInfo.read(db, "checkrenderresponse");
        if (!_infoCheckrenderresponse.equals(_existingCheckrenderresponse)) {
          return new RoomOpenHelper.ValidationResult(false, "checkrenderresponse(com.bratevex.models.room.model.shotstack.CheckRenderResponse).\n"
                  + " Expected:\n" + _infoCheckrenderresponse + "\n"
                  + " Found:\n" + _existingCheckrenderresponse);
        }
        final HashMap<String, TableInfo.Column> _columnsDatasource = new HashMap<String, TableInfo.Column>(16);
        _columnsDatasource.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("person", new TableInfo.Column("person", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("download", new TableInfo.Column("download", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("local", new TableInfo.Column("local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("instagramGraph", new TableInfo.Column("instagramGraph", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("google", new TableInfo.Column("google", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("dropbox", new TableInfo.Column("dropbox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("isAuthenticated", new TableInfo.Column("isAuthenticated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("lastSync", new TableInfo.Column("lastSync", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatasource.put("userDismissed", new TableInfo.Column("userDismissed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatasource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatasource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatasource = new TableInfo("datasource", _columnsDatasource, _foreignKeysDatasource, _indicesDatasource);
        final TableInfo _existingDatasource = TableInfo.read(db, "datasource");
        if (!_infoDatasource.equals(_existingDatasource)) {
          return new RoomOpenHelper.ValidationResult(false, "datasource(com.bratevex.models.room.model.sources.DataSource).\n"
                  + " Expected:\n" + _infoDatasource + "\n"
                  + " Found:\n" + _existingDatasource);
        }
        final HashMap<String, TableInfo.Column> _columnsSubhubrow = new HashMap<String, TableInfo.Column>(7);
        _columnsSubhubrow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubhubrow.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubhubrow.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubhubrow.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubhubrow.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubhubrow.put("book", new TableInfo.Column("book", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubhubrow.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubhubrow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubhubrow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubhubrow = new TableInfo("subhubrow", _columnsSubhubrow, _foreignKeysSubhubrow, _indicesSubhubrow);
        final TableInfo _existingSubhubrow = TableInfo.read(db, "subhubrow");
        if (!_infoSubhubrow.equals(_existingSubhubrow)) {
          return new RoomOpenHelper.ValidationResult(false, "subhubrow(com.bratevex.models.room.model.subs.SubHubRow).\n"
                  + " Expected:\n" + _infoSubhubrow + "\n"
                  + " Found:\n" + _existingSubhubrow);
        }
        final HashMap<String, TableInfo.Column> _columnsPerson = new HashMap<String, TableInfo.Column>(14);
        _columnsPerson.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("mName", new TableInfo.Column("mName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("mProfileImage", new TableInfo.Column("mProfileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("long_id", new TableInfo.Column("long_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("referral_code", new TableInfo.Column("referral_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("is_allstar", new TableInfo.Column("is_allstar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("is_full_user", new TableInfo.Column("is_full_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("mIsGuest", new TableInfo.Column("mIsGuest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerson = new TableInfo("person", _columnsPerson, _foreignKeysPerson, _indicesPerson);
        final TableInfo _existingPerson = TableInfo.read(db, "person");
        if (!_infoPerson.equals(_existingPerson)) {
          return new RoomOpenHelper.ValidationResult(false, "person(com.bratevex.models.room.model.users.Person).\n"
                  + " Expected:\n" + _infoPerson + "\n"
                  + " Found:\n" + _existingPerson);
        }
        final HashMap<String, TableInfo.Column> _columnsUsertarget = new HashMap<String, TableInfo.Column>(5);
        _columnsUsertarget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsertarget.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsertarget.put("localization", new TableInfo.Column("localization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsertarget.put("activePurchases", new TableInfo.Column("activePurchases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsertarget.put("purchases", new TableInfo.Column("purchases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsertarget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsertarget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsertarget = new TableInfo("usertarget", _columnsUsertarget, _foreignKeysUsertarget, _indicesUsertarget);
        final TableInfo _existingUsertarget = TableInfo.read(db, "usertarget");
        if (!_infoUsertarget.equals(_existingUsertarget)) {
          return new RoomOpenHelper.ValidationResult(false, "usertarget(com.bratevex.models.room.model.users.UserTarget).\n"
                  + " Expected:\n" + _infoUsertarget + "\n"
                  + " Found:\n" + _existingUsertarget);
        }
        final HashMap<String, TableInfo.Column> _columnsUsermarket = new HashMap<String, TableInfo.Column>(9);
        _columnsUsermarket.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsermarket.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsermarket.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsermarket.put("flagEmoji", new TableInfo.Column("flagEmoji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsermarket.put("culture", new TableInfo.Column("culture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsermarket.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsermarket.put("isSystemMarket", new TableInfo.Column("isSystemMarket", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsermarket.put("isLocalMarket", new TableInfo.Column("isLocalMarket", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsermarket.put("isPreferredMarket", new TableInfo.Column("isPreferredMarket", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsermarket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsermarket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsermarket = new TableInfo("usermarket", _columnsUsermarket, _foreignKeysUsermarket, _indicesUsermarket);
        final TableInfo _existingUsermarket = TableInfo.read(db, "usermarket");
        if (!_infoUsermarket.equals(_existingUsermarket)) {
          return new RoomOpenHelper.ValidationResult(false, "usermarket(com.bratevex.models.room.model.users.UserMarket).\n"
                  + " Expected:\n" + _infoUsermarket + "\n"
                  + " Found:\n" + _existingUsermarket);
        }
        final HashMap<String, TableInfo.Column> _columnsUserstats = new HashMap<String, TableInfo.Column>(4);
        _columnsUserstats.put("personId", new TableInfo.Column("personId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserstats.put("booksPrinted", new TableInfo.Column("booksPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserstats.put("photosPrinted", new TableInfo.Column("photosPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserstats.put("joinedDate", new TableInfo.Column("joinedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserstats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserstats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserstats = new TableInfo("userstats", _columnsUserstats, _foreignKeysUserstats, _indicesUserstats);
        final TableInfo _existingUserstats = TableInfo.read(db, "userstats");
        if (!_infoUserstats.equals(_existingUserstats)) {
          return new RoomOpenHelper.ValidationResult(false, "userstats(com.bratevex.models.room.model.users.UserStats).\n"
                  + " Expected:\n" + _infoUserstats + "\n"
                  + " Found:\n" + _existingUserstats);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "565d4e65986c49ed5c5462723d62c772", "090aca36e8fc98a55633a88a8fbaea1f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text tables have shadow tables to map back to their parent table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no views are declared, so no view has to be mapped to the tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here are watched for changes. A table left out of this list never notifies
    // its observers, so it must match the tables deleted in clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "calltoaction","color","stringvalue","block","banner","book","coverurls","address","bookcolor","booklayoutoptions","card","templatecategory","cardtemplate","orientationswapinfo","cardcolor","cardcolorscheme","cardtemplateremotekey","shoppingcartitem","shoppingcart","shippingmessage","shippingoptionpresentation","shippingoptionsummary","chatfeeduser","chatfeed","chatfeedphoto","chatfeedpost","chatfeedpostremotekey","groupcheckout","couponcode","basetile","producttile","simplefeaturetile","duplobanner","duplohomebanner","simpleproducttile","featuretile","duplocategory","duplopopulatedcategory","duplosimplepopulatedcategory","duplostring","devaccount","facebookalbum","facebookphoto","album","bucket","mediaitem","downloads","contributoraction","group","notification","unreadnotifications","coverpreviewurl","seriesinfo","nextshipment","titleoption","seriestimelinebook","seriestimeline","homegroupbase","homeseriesgroup","homesubscriptiongroup","homedraft","previousorderhomegroup","groupcontributor","groupremotekey","instagrammediaid","instagramphoto","hashtag","loyaltyactivity","loyaltyflow","loyaltystatus","loyaltyreward","loyaltyhistory","loyaltyhistoryremotekey","media","subscriptioninfo","covercolorsequencecategory","bookcovercolorsequence","covercolorsequence","covercolorsequencepalette","subbook","autoprintoptin","momentupload","moment","collagelayout","momentskinny","order","shippingoptiondetails","credit","transaction","outstandingshippingsummary","paymentmethod","remotephoto","remotealbum","photopickerstate","remotekeygroupid","remotephotoremotekey","remotealbumremotekey","products","product","prices","productproperties","promotile","country","abtestvalue","checkrenderresponse","datasource","subhubrow","person","usertarget","usermarket","userstats");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, because deleting every table and then
    // vacuuming can block for a long time.
    super.assertNotMainThread();
    // The same handle is reused after the transaction ends for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so observers see a single change and a failure part way
      // leaves every table untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `calltoaction`");
      _db.execSQL("DELETE FROM `color`");
      _db.execSQL("DELETE FROM `stringvalue`");
      _db.execSQL("DELETE FROM `block`");
      _db.execSQL("DELETE FROM `banner`");
      _db.execSQL("DELETE FROM `book`");
      _db.execSQL("DELETE FROM `coverurls`");
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `bookcolor`");
      _db.execSQL("DELETE FROM `booklayoutoptions`");
      _db.execSQL("DELETE FROM `card`");
      _db.execSQL("DELETE FROM `templatecategory`");
      _db.execSQL("DELETE FROM `cardtemplate`");
      _db.execSQL("DELETE FROM `orientationswapinfo`");
      _db.execSQL("DELETE FROM `cardcolor`");
      _db.execSQL("DELETE FROM `cardcolorscheme`");
      _db.execSQL("DELETE FROM `cardtemplateremotekey`");
      _db.execSQL("DELETE FROM `shoppingcartitem`");
      _db.execSQL("DELETE FROM `shoppingcart`");
      _db.execSQL("DELETE FROM `shippingmessage`");
      _db.execSQL("DELETE FROM `shippingoptionpresentation`");
      _db.execSQL("DELETE FROM `shippingoptionsummary`");
      _db.execSQL("DELETE FROM `chatfeeduser`");
      _db.execSQL("DELETE FROM `chatfeed`");
      _db.execSQL("DELETE FROM `chatfeedphoto`");
      _db.execSQL("DELETE FROM `chatfeedpost`");
      _db.execSQL("DELETE FROM `chatfeedpostremotekey`");
      _db.execSQL("DELETE FROM `groupcheckout`");
      _db.execSQL("DELETE FROM `couponcode`");
      _db.execSQL("DELETE FROM `basetile`");
      _db.execSQL("DELETE FROM `producttile`");
      _db.execSQL("DELETE FROM `simplefeaturetile`");
      _db.execSQL("DELETE FROM `duplobanner`");
      _db.execSQL("DELETE FROM `duplohomebanner`");
      _db.execSQL("DELETE FROM `simpleproducttile`");
      _db.execSQL("DELETE FROM `featuretile`");
      _db.execSQL("DELETE FROM `duplocategory`");
      _db.execSQL("DELETE FROM `duplopopulatedcategory`");
      _db.execSQL("DELETE FROM `duplosimplepopulatedcategory`");
      _db.execSQL("DELETE FROM `duplostring`");
      _db.execSQL("DELETE FROM `devaccount`");
      _db.execSQL("DELETE FROM `facebookalbum`");
      _db.execSQL("DELETE FROM `facebookphoto`");
      _db.execSQL("DELETE FROM `album`");
      _db.execSQL("DELETE FROM `bucket`");
      _db.execSQL("DELETE FROM `mediaitem`");
      _db.execSQL("DELETE FROM `downloads`");
      _db.execSQL("DELETE FROM `contributoraction`");
      // Backticks are required because group, order and transaction are SQL keywords and would not
      // parse as table names.
      _db.execSQL("DELETE FROM `group`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `unreadnotifications`");
      _db.execSQL("DELETE FROM `coverpreviewurl`");
      _db.execSQL("DELETE FROM `seriesinfo`");
      _db.execSQL("DELETE FROM `nextshipment`");
      _db.execSQL("DELETE FROM `titleoption`");
      _db.execSQL("DELETE FROM `seriestimelinebook`");
      _db.execSQL("DELETE FROM `seriestimeline`");
      _db.execSQL("DELETE FROM `homegroupbase`");
      _db.execSQL("DELETE FROM `homeseriesgroup`");
      _db.execSQL("DELETE FROM `homesubscriptiongroup`");
      _db.execSQL("DELETE FROM `homedraft`");
      _db.execSQL("DELETE FROM `previousorderhomegroup`");
      _db.execSQL("DELETE FROM `groupcontributor`");
      _db.execSQL("DELETE FROM `groupremotekey`");
      _db.execSQL("DELETE FROM `instagrammediaid`");
      _db.execSQL("DELETE FROM `instagramphoto`");
      _db.execSQL("DELETE FROM `hashtag`");
      _db.execSQL("DELETE FROM `loyaltyactivity`");
      _db.execSQL("DELETE FROM `loyaltyflow`");
      _db.execSQL("DELETE FROM `loyaltystatus`");
      _db.execSQL("DELETE FROM `loyaltyreward`");
      _db.execSQL("DELETE FROM `loyaltyhistory`");
      _db.execSQL("DELETE FROM `loyaltyhistoryremotekey`");
      _db.execSQL("DELETE FROM `media`");
      _db.execSQL("DELETE FROM `subscriptioninfo`");
      _db.execSQL("DELETE FROM `covercolorsequencecategory`");
      _db.execSQL("DELETE FROM `bookcovercolorsequence`");
      _db.execSQL("DELETE FROM `covercolorsequence`");
      _db.execSQL("DELETE FROM `covercolorsequencepalette`");
      _db.execSQL("DELETE FROM `subbook`");
      _db.execSQL("DELETE FROM `autoprintoptin`");
      _db.execSQL("DELETE FROM `momentupload`");
      _db.execSQL("DELETE FROM `moment`");
      _db.execSQL("DELETE FROM `collagelayout`");
      _db.execSQL("DELETE FROM `momentskinny`");
      _db.execSQL("DELETE FROM `order`");
      _db.execSQL("DELETE FROM `shippingoptiondetails`");
      _db.execSQL("DELETE FROM `credit`");
      _db.execSQL("DELETE FROM `transaction`");
      _db.execSQL("DELETE FROM `outstandingshippingsummary`");
      _db.execSQL("DELETE FROM `paymentmethod`");
      _db.execSQL("DELETE FROM `remotephoto`");
      _db.execSQL("DELETE FROM `remotealbum`");
      _db.execSQL("DELETE FROM `photopickerstate`");
      _db.execSQL("DELETE FROM `remotekeygroupid`");
      _db.execSQL("DELETE FROM `remotephotoremotekey`");
      _db.execSQL("DELETE FROM `remotealbumremotekey`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `prices`");
      _db.execSQL("DELETE FROM `productproperties`");
      _db.execSQL("DELETE FROM `promotile`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `abtestvalue`");
      _db.execSQL("DELETE FROM `checkrenderresponse`");
      _db.execSQL("DELETE FROM `datasource`");
      _db.execSQL("DELETE FROM `subhubrow`");
      _db.execSQL("DELETE FROM `person`");
      _db.execSQL("DELETE FROM `usertarget`");
      _db.execSQL("DELETE FROM `usermarket`");
      _db.execSQL("DELETE FROM `userstats`");
      // Reached only if every DELETE succeeded. An exception skips it, so endTransaction rolls the
      // whole wipe back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so the transaction is never left open.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file first, so the VACUUM below
      // can shrink the file. The returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the space is not reclaimed and the rows stay deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room calls this while the database is being set up. For every key it looks for each listed
   * converter class among the instances given to the builder through addTypeConverter. A listed
   * class with no instance makes set-up throw IllegalArgumentException, and an instance that no
   * list names is also rejected. Adding or removing a provided converter therefore has to match
   * the registrations on the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A HashMap does not keep the order of the put calls below. Nothing may depend on the order in
    // which DAOs are listed; the grouping by package is only for reading. A fresh map is built on
    // each call, so changes a caller makes to one result do not carry into the next.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO should appear once, because a second put with the same key replaces the earlier
    // list instead of merging the two. An empty list is allowed and simply leaves nothing to check
    // for that DAO. Pairing a key with another DAO's _Impl would check the wrong converter set,
    // and no error would point to the mix-up.
    _typeConvertersMap.put(CallToActionDao.class, CallToActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColorDao.class, ColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StringValueDao.class, StringValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BlockDao.class, BlockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerDao.class, BannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoverUrlsDao.class, CoverUrlsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookColorDao.class, BookColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookLayoutOptionsDao.class, BookLayoutOptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardDao.class, CardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateCategoryDao.class, TemplateCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardTemplateDao.class, CardTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrientationSwapInfoDao.class, OrientationSwapInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardColorDao.class, CardColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardColorSchemeDao.class, CardColorSchemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardTemplateRemoteKeyDao.class, CardTemplateRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingCartItemDao.class, ShoppingCartItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingCartDao.class, ShoppingCartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShippingMessageDao.class, ShippingMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShippingOptionPresentationDao.class, ShippingOptionPresentationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShippingOptionSummaryDao.class, ShippingOptionSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatFeedUserDao.class, ChatFeedUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatFeedDao.class, ChatFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatFeedPhotoDao.class, ChatFeedPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatFeedPostDao.class, ChatFeedPostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatFeedPostRemoteKeyDao.class, ChatFeedPostRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupCheckoutDao.class, GroupCheckoutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponCodeDao.class, CouponCodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BaseTileDao.class, BaseTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductTileDao.class, ProductTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimpleFeatureTileDao.class, SimpleFeatureTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DuploBannerDao.class, DuploBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DuploHomeBannerDao.class, DuploHomeBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimpleProductTileDao.class, SimpleProductTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureTileDao.class, FeatureTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DuploCategoryDao.class, DuploCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DuploPopulatedCategoryDao.class, DuploPopulatedCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DuploSimplePopulatedCategoryDao.class, DuploSimplePopulatedCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DuploStringDao.class, DuploStringDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DevAccountDao.class, DevAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FacebookAlbumDao.class, FacebookAlbumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FacebookPhotoDao.class, FacebookPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlbumDao.class, AlbumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BucketDao.class, BucketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaItemDao.class, MediaItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadsDao.class, DownloadsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContributorActionDao.class, ContributorActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnreadNotificationsDao.class, UnreadNotificationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoverPreviewUrlDao.class, CoverPreviewUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeriesInfoDao.class, SeriesInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NextShipmentDao.class, NextShipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TitleOptionDao.class, TitleOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeriesTimelineBookDao.class, SeriesTimelineBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeriesTimelineDao.class, SeriesTimelineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeGroupBaseDao.class, HomeGroupBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeSeriesGroupDao.class, HomeSeriesGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeSubscriptionGroupDao.class, HomeSubscriptionGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeDraftDao.class, HomeDraftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreviousOrderHomeGroupDao.class, PreviousOrderHomeGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupContributorDao.class, GroupContributorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupRemoteKeyDao.class, GroupRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InstagramMediaIdDao.class, InstagramMediaIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InstagramPhotoDao.class, InstagramPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HashtagDao.class, HashtagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyActivityDao.class, LoyaltyActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyFlowDao.class, LoyaltyFlowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyStatusDao.class, LoyaltyStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyRewardDao.class, LoyaltyRewardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyHistoryDao.class, LoyaltyHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyHistoryRemoteKeyDao.class, LoyaltyHistoryRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionInfoDao.class, SubscriptionInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoverColorSequenceCategoryDao.class, CoverColorSequenceCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookCoverColorSequenceDao.class, BookCoverColorSequenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoverColorSequenceDao.class, CoverColorSequenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoverColorSequencePaletteDao.class, CoverColorSequencePaletteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubBookDao.class, SubBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AutoPrintOptInDao.class, AutoPrintOptInDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MomentUploadDao.class, MomentUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MomentDao.class, MomentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollageLayoutDao.class, CollageLayoutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MomentSkinnyDao.class, MomentSkinnyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShippingOptionDetailsDao.class, ShippingOptionDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditDao.class, CreditDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutstandingShippingSummaryDao.class, OutstandingShippingSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodDao.class, PaymentMethodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemotePhotoDao.class, RemotePhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteAlbumDao.class, RemoteAlbumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoPickerStateDao.class, PhotoPickerStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeyGroupIdDao.class, RemoteKeyGroupIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemotePhotoRemoteKeyDao.class, RemotePhotoRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteAlbumRemoteKeyDao.class, RemoteAlbumRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsDao.class, ProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PricesDao.class, PricesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductPropertiesDao.class, ProductPropertiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromoTileDao.class, PromoTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbTestValueDao.class, AbTestValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckRenderResponseDao.class, CheckRenderResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataSourceDao.class, DataSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubHubRowDao.class, SubHubRowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonDao.class, PersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserTargetDao.class, UserTargetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMarketDao.class, UserMarketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserStatsDao.class, UserStatsDao_Impl.getRequiredConverters());
    // A DAO left out of this map still compiles and opens, but its provided converters are not
    // checked when the database is set up. A missing builder registration would then not be caught
    // at that point, so every DAO added to BratevexDatabase needs its own line here.
    return _typeConvertersMap;
  }

  // No automatic migration here needs a spec class, so the set is empty. A new set is created on
  // every call, so callers get a fresh, independent instance each time. If an automatic migration
  // with a spec is added, its spec class must be listed here. That lets the map passed to
  // getAutoMigrations contain an instance of it.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so this database contributes no automatic migrations between schema
  // versions. Each call builds a new list.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Any automatic migration added later belongs in this list. A migration that depends on a spec
    // should take it from the map argument, keyed by the spec class declared in
    // getRequiredAutoMigrationSpecs.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // All DAO accessors here use the same double-checked pattern. The first null test skips locking
  // once the DAO exists. The second test, inside the lock, stops two threads that both saw null
  // from each building an instance. The result is at most one DAO per database object, created on
  // first request. A DAO that is never requested is never constructed. When editing any accessor,
  // keep the unlocked test, the lock, the recheck and the assignment together and in this order.
  @Override
  public CallToActionDao callToActionDao() {
    // Lock-free fast path taken on every call after the first. It is correct only because the
    // field is volatile.
    if (_callToActionDao != null) {
      return _callToActionDao;
    } else {
      // The monitor is the database object itself, shared by every accessor in this class.
      // First-time creation of different DAOs is therefore serialised. Any other code that
      // synchronises on this database instance contends for the same monitor.
      synchronized(this) {
        // Rechecked under the lock because another thread may have assigned the field between the
        // unlocked test above and acquiring the monitor. Without this check a second DAO would be
        // built and would overwrite the first. Callers that already received the first one would
        // then hold a different instance.
        if(_callToActionDao == null) {
          // The constructor finishes before the volatile write, so no reader can observe the field
          // set to an incomplete object. The DAO receives this database, so it belongs to this
          // instance only. Another database object builds its own DAOs.
          _callToActionDao = new CallToActionDao_Impl(this);
        }
        // Returns the field rather than a local copy. This is consistent because the field is
        // written only inside this synchronized block and never reset to null.
        return _callToActionDao;
      }
    }
  }

  // Same lazy, single-instance pattern as callToActionDao. The null check, the lock on this
  // database and the recheck must stay together.
  @Override
  public ColorDao colorDao() {
    if (_colorDao != null) {
      return _colorDao;
    } else {
      synchronized(this) {
        if(_colorDao == null) {
          _colorDao = new ColorDao_Impl(this);
        }
        return _colorDao;
      }
    }
  }

  @Override
  public StringValueDao stringValueDao() {
    if (_stringValueDao != null) {
      return _stringValueDao;
    } else {
      synchronized(this) {
        if(_stringValueDao == null) {
          _stringValueDao = new StringValueDao_Impl(this);
        }
        return _stringValueDao;
      }
    }
  }

  @Override
  public BlockDao blockDao() {
    if (_blockDao != null) {
      return _blockDao;
    } else {
      synchronized(this) {
        if(_blockDao == null) {
          _blockDao = new BlockDao_Impl(this);
        }
        return _blockDao;
      }
    }
  }

  @Override
  public BannerDao bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  @Override
  public BookDao bookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public CoverUrlsDao coverUrlsDao() {
    if (_coverUrlsDao != null) {
      return _coverUrlsDao;
    } else {
      synchronized(this) {
        if(_coverUrlsDao == null) {
          _coverUrlsDao = new CoverUrlsDao_Impl(this);
        }
        return _coverUrlsDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public BookColorDao bookColorDao() {
    if (_bookColorDao != null) {
      return _bookColorDao;
    } else {
      synchronized(this) {
        if(_bookColorDao == null) {
          _bookColorDao = new BookColorDao_Impl(this);
        }
        return _bookColorDao;
      }
    }
  }

  @Override
  public BookLayoutOptionsDao bookLayoutOptionsDao() {
    if (_bookLayoutOptionsDao != null) {
      return _bookLayoutOptionsDao;
    } else {
      synchronized(this) {
        if(_bookLayoutOptionsDao == null) {
          _bookLayoutOptionsDao = new BookLayoutOptionsDao_Impl(this);
        }
        return _bookLayoutOptionsDao;
      }
    }
  }

  @Override
  public CardDao cardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if(_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }

  @Override
  public TemplateCategoryDao templateCategoryDao() {
    if (_templateCategoryDao != null) {
      return _templateCategoryDao;
    } else {
      synchronized(this) {
        if(_templateCategoryDao == null) {
          _templateCategoryDao = new TemplateCategoryDao_Impl(this);
        }
        return _templateCategoryDao;
      }
    }
  }

  @Override
  public CardTemplateDao cardTemplateDao() {
    if (_cardTemplateDao != null) {
      return _cardTemplateDao;
    } else {
      synchronized(this) {
        if(_cardTemplateDao == null) {
          _cardTemplateDao = new CardTemplateDao_Impl(this);
        }
        return _cardTemplateDao;
      }
    }
  }

  @Override
  public OrientationSwapInfoDao orientationSwapInfoDao() {
    if (_orientationSwapInfoDao != null) {
      return _orientationSwapInfoDao;
    } else {
      synchronized(this) {
        if(_orientationSwapInfoDao == null) {
          _orientationSwapInfoDao = new OrientationSwapInfoDao_Impl(this);
        }
        return _orientationSwapInfoDao;
      }
    }
  }

  @Override
  public CardColorDao cardColorDao() {
    if (_cardColorDao != null) {
      return _cardColorDao;
    } else {
      synchronized(this) {
        if(_cardColorDao == null) {
          _cardColorDao = new CardColorDao_Impl(this);
        }
        return _cardColorDao;
      }
    }
  }

  @Override
  public CardColorSchemeDao cardColorSchemeDao() {
    if (_cardColorSchemeDao != null) {
      return _cardColorSchemeDao;
    } else {
      synchronized(this) {
        if(_cardColorSchemeDao == null) {
          _cardColorSchemeDao = new CardColorSchemeDao_Impl(this);
        }
        return _cardColorSchemeDao;
      }
    }
  }

  @Override
  public CardTemplateRemoteKeyDao cardTemplateRemoteKeyDao() {
    if (_cardTemplateRemoteKeyDao != null) {
      return _cardTemplateRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_cardTemplateRemoteKeyDao == null) {
          _cardTemplateRemoteKeyDao = new CardTemplateRemoteKeyDao_Impl(this);
        }
        return _cardTemplateRemoteKeyDao;
      }
    }
  }

  // The cart item DAO and the cart DAO are separate lazy instances. Requesting one never creates
  // the other.
  @Override
  public ShoppingCartItemDao shoppingCartItemDao() {
    if (_shoppingCartItemDao != null) {
      return _shoppingCartItemDao;
    } else {
      synchronized(this) {
        if(_shoppingCartItemDao == null) {
          _shoppingCartItemDao = new ShoppingCartItemDao_Impl(this);
        }
        return _shoppingCartItemDao;
      }
    }
  }

  @Override
  public ShoppingCartDao shoppingCartDao() {
    if (_shoppingCartDao != null) {
      return _shoppingCartDao;
    } else {
      synchronized(this) {
        if(_shoppingCartDao == null) {
          _shoppingCartDao = new ShoppingCartDao_Impl(this);
        }
        return _shoppingCartDao;
      }
    }
  }

  @Override
  public ShippingMessageDao shippingMessageDao() {
    if (_shippingMessageDao != null) {
      return _shippingMessageDao;
    } else {
      synchronized(this) {
        if(_shippingMessageDao == null) {
          _shippingMessageDao = new ShippingMessageDao_Impl(this);
        }
        return _shippingMessageDao;
      }
    }
  }

  @Override
  public ShippingOptionPresentationDao shippingOptionPresentationDao() {
    if (_shippingOptionPresentationDao != null) {
      return _shippingOptionPresentationDao;
    } else {
      synchronized(this) {
        if(_shippingOptionPresentationDao == null) {
          _shippingOptionPresentationDao = new ShippingOptionPresentationDao_Impl(this);
        }
        return _shippingOptionPresentationDao;
      }
    }
  }

  @Override
  public ShippingOptionSummaryDao shippingOptionSummaryDao() {
    if (_shippingOptionSummaryDao != null) {
      return _shippingOptionSummaryDao;
    } else {
      synchronized(this) {
        if(_shippingOptionSummaryDao == null) {
          _shippingOptionSummaryDao = new ShippingOptionSummaryDao_Impl(this);
        }
        return _shippingOptionSummaryDao;
      }
    }
  }

  @Override
  public ChatFeedUserDao chatFeedUserDao() {
    if (_chatFeedUserDao != null) {
      return _chatFeedUserDao;
    } else {
      synchronized(this) {
        if(_chatFeedUserDao == null) {
          _chatFeedUserDao = new ChatFeedUserDao_Impl(this);
        }
        return _chatFeedUserDao;
      }
    }
  }

  @Override
  public ChatFeedDao chatFeedDao() {
    if (_chatFeedDao != null) {
      return _chatFeedDao;
    } else {
      synchronized(this) {
        if(_chatFeedDao == null) {
          _chatFeedDao = new ChatFeedDao_Impl(this);
        }
        return _chatFeedDao;
      }
    }
  }

  @Override
  public ChatFeedPhotoDao chatFeedPhotoDao() {
    if (_chatFeedPhotoDao != null) {
      return _chatFeedPhotoDao;
    } else {
      synchronized(this) {
        if(_chatFeedPhotoDao == null) {
          _chatFeedPhotoDao = new ChatFeedPhotoDao_Impl(this);
        }
        return _chatFeedPhotoDao;
      }
    }
  }

  @Override
  public ChatFeedPostDao chatFeedPostDao() {
    if (_chatFeedPostDao != null) {
      return _chatFeedPostDao;
    } else {
      synchronized(this) {
        if(_chatFeedPostDao == null) {
          _chatFeedPostDao = new ChatFeedPostDao_Impl(this);
        }
        return _chatFeedPostDao;
      }
    }
  }

  // Like the card template remote key DAO, this is created only when first requested. Its field
  // follows the same volatile rule as the others.
  @Override
  public ChatFeedPostRemoteKeyDao chatFeedPostRemoteKeyDao() {
    if (_chatFeedPostRemoteKeyDao != null) {
      return _chatFeedPostRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_chatFeedPostRemoteKeyDao == null) {
          _chatFeedPostRemoteKeyDao = new ChatFeedPostRemoteKeyDao_Impl(this);
        }
        return _chatFeedPostRemoteKeyDao;
      }
    }
  }

  @Override
  public GroupCheckoutDao groupCheckoutDao() {
    if (_groupCheckoutDao != null) {
      return _groupCheckoutDao;
    } else {
      synchronized(this) {
        if(_groupCheckoutDao == null) {
          _groupCheckoutDao = new GroupCheckoutDao_Impl(this);
        }
        return _groupCheckoutDao;
      }
    }
  }

  @Override
  public CouponCodeDao couponCodeDao() {
    if (_couponCodeDao != null) {
      return _couponCodeDao;
    } else {
      synchronized(this) {
        if(_couponCodeDao == null) {
          _couponCodeDao = new CouponCodeDao_Impl(this);
        }
        return _couponCodeDao;
      }
    }
  }

  // The tile, banner and category DAOs from here to the end follow the same pattern. Each is
  // created independently on first request under the shared database lock.
  @Override
  public BaseTileDao baseTileDao() {
    if (_baseTileDao != null) {
      return _baseTileDao;
    } else {
      synchronized(this) {
        if(_baseTileDao == null) {
          _baseTileDao = new BaseTileDao_Impl(this);
        }
        return _baseTileDao;
      }
    }
  }

  @Override
  public ProductTileDao productTileDao() {
    if (_productTileDao != null) {
      return _productTileDao;
    } else {
      synchronized(this) {
        if(_productTileDao == null) {
          _productTileDao = new ProductTileDao_Impl(this);
        }
        return _productTileDao;
      }
    }
  }

  @Override
  public SimpleFeatureTileDao simpleFeatureTileDao() {
    if (_simpleFeatureTileDao != null) {
      return _simpleFeatureTileDao;
    } else {
      synchronized(this) {
        if(_simpleFeatureTileDao == null) {
          _simpleFeatureTileDao = new SimpleFeatureTileDao_Impl(this);
        }
        return _simpleFeatureTileDao;
      }
    }
  }

  @Override
  public DuploBannerDao duploBannerDao() {
    if (_duploBannerDao != null) {
      return _duploBannerDao;
    } else {
      synchronized(this) {
        if(_duploBannerDao == null) {
          _duploBannerDao = new DuploBannerDao_Impl(this);
        }
        return _duploBannerDao;
      }
    }
  }

  @Override
  public DuploHomeBannerDao duploHomeBannerDao() {
    if (_duploHomeBannerDao != null) {
      return _duploHomeBannerDao;
    } else {
      synchronized(this) {
        if(_duploHomeBannerDao == null) {
          _duploHomeBannerDao = new DuploHomeBannerDao_Impl(this);
        }
        return _duploHomeBannerDao;
      }
    }
  }

  @Override
  public SimpleProductTileDao simpleProductTileDao() {
    if (_simpleProductTileDao != null) {
      return _simpleProductTileDao;
    } else {
      synchronized(this) {
        if(_simpleProductTileDao == null) {
          _simpleProductTileDao = new SimpleProductTileDao_Impl(this);
        }
        return _simpleProductTileDao;
      }
    }
  }

  @Override
  public FeatureTileDao featureTileDao() {
    if (_featureTileDao != null) {
      return _featureTileDao;
    } else {
      synchronized(this) {
        if(_featureTileDao == null) {
          _featureTileDao = new FeatureTileDao_Impl(this);
        }
        return _featureTileDao;
      }
    }
  }

  @Override
  public DuploCategoryDao duploCategoryDao() {
    if (_duploCategoryDao != null) {
      return _duploCategoryDao;
    } else {
      synchronized(this) {
        if(_duploCategoryDao == null) {
          _duploCategoryDao = new DuploCategoryDao_Impl(this);
        }
        return _duploCategoryDao;
      }
    }
  }

  // Returns the single DuploPopulatedCategoryDao. The comments inside this getter explain the
  // pattern the others share.
  @Override
  public DuploPopulatedCategoryDao duploPopulatedCategoryDao() {
    // Fast path. Nothing in this class clears the field once it is set, so every later call
    // returns here without locking.
    if (_duploPopulatedCategoryDao != null) {
      return _duploPopulatedCategoryDao;
    } else {
      // All getters lock on this same database object. First-time creation of any DAO therefore
      // blocks first-time creation of every other one, and any other code that synchronizes on
      // this instance. Later calls never reach this lock.
      synchronized(this) {
        // The field is checked again under the lock because two threads can both see null on the
        // fast path. Without this second check, the later thread would build a second DAO and
        // overwrite the field, and callers would hold different instances.
        if(_duploPopulatedCategoryDao == null) {
          // The DAO receives this database and is built at most once per database instance. Every
          // getter below repeats this create-once pattern.
          _duploPopulatedCategoryDao = new DuploPopulatedCategoryDao_Impl(this);
        }
        // The value returned is the field read under the lock: either the DAO this thread just
        // stored or the one an earlier thread stored. It is never null here.
        return _duploPopulatedCategoryDao;
      }
    }
  }

  // Returns the single DuploSimplePopulatedCategoryDao, built on first call.
  @Override
  public DuploSimplePopulatedCategoryDao duploSimplePopulatedCategoryDao() {
    if (_duploSimplePopulatedCategoryDao != null) {
      return _duploSimplePopulatedCategoryDao;
    } else {
      synchronized(this) {
        if(_duploSimplePopulatedCategoryDao == null) {
          _duploSimplePopulatedCategoryDao = new DuploSimplePopulatedCategoryDao_Impl(this);
        }
        return _duploSimplePopulatedCategoryDao;
      }
    }
  }

  // Returns the single DuploStringDao, built on first call.
  @Override
  public DuploStringDao duploStringDao() {
    if (_duploStringDao != null) {
      return _duploStringDao;
    } else {
      synchronized(this) {
        if(_duploStringDao == null) {
          _duploStringDao = new DuploStringDao_Impl(this);
        }
        return _duploStringDao;
      }
    }
  }

  // Returns the single DevAccountDao, built on first call.
  @Override
  public DevAccountDao devAccountDao() {
    if (_devAccountDao != null) {
      return _devAccountDao;
    } else {
      synchronized(this) {
        if(_devAccountDao == null) {
          _devAccountDao = new DevAccountDao_Impl(this);
        }
        return _devAccountDao;
      }
    }
  }

  // Returns the single FacebookAlbumDao, built on first call.
  @Override
  public FacebookAlbumDao facebookAlbumDao() {
    if (_facebookAlbumDao != null) {
      return _facebookAlbumDao;
    } else {
      synchronized(this) {
        if(_facebookAlbumDao == null) {
          _facebookAlbumDao = new FacebookAlbumDao_Impl(this);
        }
        return _facebookAlbumDao;
      }
    }
  }

  // Returns the single FacebookPhotoDao, built on first call.
  @Override
  public FacebookPhotoDao facebookPhotoDao() {
    if (_facebookPhotoDao != null) {
      return _facebookPhotoDao;
    } else {
      synchronized(this) {
        if(_facebookPhotoDao == null) {
          _facebookPhotoDao = new FacebookPhotoDao_Impl(this);
        }
        return _facebookPhotoDao;
      }
    }
  }

  // Returns the single AlbumDao, built on first call.
  @Override
  public AlbumDao albumDao() {
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDao_Impl(this);
        }
        return _albumDao;
      }
    }
  }

  // Returns the single BucketDao, built on first call.
  @Override
  public BucketDao bucketDao() {
    if (_bucketDao != null) {
      return _bucketDao;
    } else {
      synchronized(this) {
        if(_bucketDao == null) {
          _bucketDao = new BucketDao_Impl(this);
        }
        return _bucketDao;
      }
    }
  }

  // Returns the single MediaItemDao, built on first call.
  @Override
  public MediaItemDao mediaItemDao() {
    if (_mediaItemDao != null) {
      return _mediaItemDao;
    } else {
      synchronized(this) {
        if(_mediaItemDao == null) {
          _mediaItemDao = new MediaItemDao_Impl(this);
        }
        return _mediaItemDao;
      }
    }
  }

  // Returns the single DownloadsDao, built on first call.
  @Override
  public DownloadsDao downloadsDao() {
    if (_downloadsDao != null) {
      return _downloadsDao;
    } else {
      synchronized(this) {
        if(_downloadsDao == null) {
          _downloadsDao = new DownloadsDao_Impl(this);
        }
        return _downloadsDao;
      }
    }
  }

  // Returns the single ContributorActionDao, built on first call.
  @Override
  public ContributorActionDao contributorActionDao() {
    if (_contributorActionDao != null) {
      return _contributorActionDao;
    } else {
      synchronized(this) {
        if(_contributorActionDao == null) {
          _contributorActionDao = new ContributorActionDao_Impl(this);
        }
        return _contributorActionDao;
      }
    }
  }

  // Returns the single GroupDao, built on first call.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Returns the single NotificationDao, built on first call.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Returns the single UnreadNotificationsDao, built on first call.
  @Override
  public UnreadNotificationsDao unreadNotificationsDao$bratevex_com_bratevex_prodRelease() {
    if (_unreadNotificationsDao != null) {
      return _unreadNotificationsDao;
    } else {
      synchronized(this) {
        if(_unreadNotificationsDao == null) {
          _unreadNotificationsDao = new UnreadNotificationsDao_Impl(this);
        }
        return _unreadNotificationsDao;
      }
    }
  }

  // Returns the single CoverPreviewUrlDao, built on first call.
  @Override
  public CoverPreviewUrlDao coverPreviewUrlDao() {
    if (_coverPreviewUrlDao != null) {
      return _coverPreviewUrlDao;
    } else {
      synchronized(this) {
        if(_coverPreviewUrlDao == null) {
          _coverPreviewUrlDao = new CoverPreviewUrlDao_Impl(this);
        }
        return _coverPreviewUrlDao;
      }
    }
  }

  // Returns the single SeriesInfoDao, built on first call.
  @Override
  public SeriesInfoDao seriesInfoDao$bratevex_com_bratevex_prodRelease() {
    if (_seriesInfoDao != null) {
      return _seriesInfoDao;
    } else {
      synchronized(this) {
        if(_seriesInfoDao == null) {
          _seriesInfoDao = new SeriesInfoDao_Impl(this);
        }
        return _seriesInfoDao;
      }
    }
  }

  // Returns the single NextShipmentDao, built on first call.
  @Override
  public NextShipmentDao nextShipmentDao() {
    if (_nextShipmentDao != null) {
      return _nextShipmentDao;
    } else {
      synchronized(this) {
        if(_nextShipmentDao == null) {
          _nextShipmentDao = new NextShipmentDao_Impl(this);
        }
        return _nextShipmentDao;
      }
    }
  }

  // Returns the single TitleOptionDao, built on first call.
  @Override
  public TitleOptionDao titleOptionDao() {
    if (_titleOptionDao != null) {
      return _titleOptionDao;
    } else {
      synchronized(this) {
        if(_titleOptionDao == null) {
          _titleOptionDao = new TitleOptionDao_Impl(this);
        }
        return _titleOptionDao;
      }
    }
  }

  // Returns the single SeriesTimelineBookDao, built on first call.
  @Override
  public SeriesTimelineBookDao seriesTimelineBookDao$bratevex_com_bratevex_prodRelease() {
    if (_seriesTimelineBookDao != null) {
      return _seriesTimelineBookDao;
    } else {
      synchronized(this) {
        if(_seriesTimelineBookDao == null) {
          _seriesTimelineBookDao = new SeriesTimelineBookDao_Impl(this);
        }
        return _seriesTimelineBookDao;
      }
    }
  }

  // Returns the single SeriesTimelineDao, built on first call.
  @Override
  public SeriesTimelineDao seriesTimelineDao$bratevex_com_bratevex_prodRelease() {
    if (_seriesTimelineDao != null) {
      return _seriesTimelineDao;
    } else {
      synchronized(this) {
        if(_seriesTimelineDao == null) {
          _seriesTimelineDao = new SeriesTimelineDao_Impl(this);
        }
        return _seriesTimelineDao;
      }
    }
  }

  // Returns the single HomeGroupBaseDao, built on first call.
  @Override
  public HomeGroupBaseDao homeGroupBaseDao() {
    if (_homeGroupBaseDao != null) {
      return _homeGroupBaseDao;
    } else {
      synchronized(this) {
        if(_homeGroupBaseDao == null) {
          _homeGroupBaseDao = new HomeGroupBaseDao_Impl(this);
        }
        return _homeGroupBaseDao;
      }
    }
  }

  // Returns the single HomeSeriesGroupDao, built on first call.
  @Override
  public HomeSeriesGroupDao homeSeriesGroupDao() {
    if (_homeSeriesGroupDao != null) {
      return _homeSeriesGroupDao;
    } else {
      synchronized(this) {
        if(_homeSeriesGroupDao == null) {
          _homeSeriesGroupDao = new HomeSeriesGroupDao_Impl(this);
        }
        return _homeSeriesGroupDao;
      }
    }
  }

  // Returns the single HomeSubscriptionGroupDao, built on first call.
  @Override
  public HomeSubscriptionGroupDao homeSubscriptionGroupDao() {
    if (_homeSubscriptionGroupDao != null) {
      return _homeSubscriptionGroupDao;
    } else {
      synchronized(this) {
        if(_homeSubscriptionGroupDao == null) {
          _homeSubscriptionGroupDao = new HomeSubscriptionGroupDao_Impl(this);
        }
        return _homeSubscriptionGroupDao;
      }
    }
  }

  // Returns the single HomeDraftDao, built on first call.
  @Override
  public HomeDraftDao homeDraftDao() {
    if (_homeDraftDao != null) {
      return _homeDraftDao;
    } else {
      synchronized(this) {
        if(_homeDraftDao == null) {
          _homeDraftDao = new HomeDraftDao_Impl(this);
        }
        return _homeDraftDao;
      }
    }
  }

  // Returns the single PreviousOrderHomeGroupDao, built on first call.
  @Override
  public PreviousOrderHomeGroupDao previousOrderHomeGroupDao() {
    if (_previousOrderHomeGroupDao != null) {
      return _previousOrderHomeGroupDao;
    } else {
      synchronized(this) {
        if(_previousOrderHomeGroupDao == null) {
          _previousOrderHomeGroupDao = new PreviousOrderHomeGroupDao_Impl(this);
        }
        return _previousOrderHomeGroupDao;
      }
    }
  }

  // Returns the single GroupContributorDao, built on first call.
  @Override
  public GroupContributorDao groupContributorDao() {
    if (_groupContributorDao != null) {
      return _groupContributorDao;
    } else {
      synchronized(this) {
        if(_groupContributorDao == null) {
          _groupContributorDao = new GroupContributorDao_Impl(this);
        }
        return _groupContributorDao;
      }
    }
  }

  // Returns the single GroupRemoteKeyDao, built on first call.
  @Override
  public GroupRemoteKeyDao groupRemoteKeyDao() {
    if (_groupRemoteKeyDao != null) {
      return _groupRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_groupRemoteKeyDao == null) {
          _groupRemoteKeyDao = new GroupRemoteKeyDao_Impl(this);
        }
        return _groupRemoteKeyDao;
      }
    }
  }

  // Returns the single InstagramMediaIdDao, built on first call.
  @Override
  public InstagramMediaIdDao instagramMediaIdDao() {
    if (_instagramMediaIdDao != null) {
      return _instagramMediaIdDao;
    } else {
      synchronized(this) {
        if(_instagramMediaIdDao == null) {
          _instagramMediaIdDao = new InstagramMediaIdDao_Impl(this);
        }
        return _instagramMediaIdDao;
      }
    }
  }

  // Returns the single InstagramPhotoDao, built on first call.
  @Override
  public InstagramPhotoDao instagramPhotoDao() {
    if (_instagramPhotoDao != null) {
      return _instagramPhotoDao;
    } else {
      synchronized(this) {
        if(_instagramPhotoDao == null) {
          _instagramPhotoDao = new InstagramPhotoDao_Impl(this);
        }
        return _instagramPhotoDao;
      }
    }
  }

  // Returns the single HashtagDao, built on first call.
  @Override
  public HashtagDao hashtagDao() {
    if (_hashtagDao != null) {
      return _hashtagDao;
    } else {
      synchronized(this) {
        if(_hashtagDao == null) {
          _hashtagDao = new HashtagDao_Impl(this);
        }
        return _hashtagDao;
      }
    }
  }

  // Returns the single LoyaltyActivityDao, built on first call.
  @Override
  public LoyaltyActivityDao loyaltyActivityDao() {
    if (_loyaltyActivityDao != null) {
      return _loyaltyActivityDao;
    } else {
      synchronized(this) {
        if(_loyaltyActivityDao == null) {
          _loyaltyActivityDao = new LoyaltyActivityDao_Impl(this);
        }
        return _loyaltyActivityDao;
      }
    }
  }

  // Returns the single LoyaltyFlowDao, built on first call.
  @Override
  public LoyaltyFlowDao loyaltyFlowDao() {
    if (_loyaltyFlowDao != null) {
      return _loyaltyFlowDao;
    } else {
      synchronized(this) {
        if(_loyaltyFlowDao == null) {
          _loyaltyFlowDao = new LoyaltyFlowDao_Impl(this);
        }
        return _loyaltyFlowDao;
      }
    }
  }

  // Returns the single LoyaltyStatusDao, built on first call.
  @Override
  public LoyaltyStatusDao loyaltyStatusDao() {
    if (_loyaltyStatusDao != null) {
      return _loyaltyStatusDao;
    } else {
      synchronized(this) {
        if(_loyaltyStatusDao == null) {
          _loyaltyStatusDao = new LoyaltyStatusDao_Impl(this);
        }
        return _loyaltyStatusDao;
      }
    }
  }

  // Returns the single LoyaltyRewardDao, built on first call.
  @Override
  public LoyaltyRewardDao loyaltyRewardDao() {
    if (_loyaltyRewardDao != null) {
      return _loyaltyRewardDao;
    } else {
      synchronized(this) {
        if(_loyaltyRewardDao == null) {
          _loyaltyRewardDao = new LoyaltyRewardDao_Impl(this);
        }
        return _loyaltyRewardDao;
      }
    }
  }

  // Returns the single LoyaltyHistoryDao, built on first call.
  @Override
  public LoyaltyHistoryDao loyaltyHistoryDao() {
    if (_loyaltyHistoryDao != null) {
      return _loyaltyHistoryDao;
    } else {
      synchronized(this) {
        if(_loyaltyHistoryDao == null) {
          _loyaltyHistoryDao = new LoyaltyHistoryDao_Impl(this);
        }
        return _loyaltyHistoryDao;
      }
    }
  }

  // Returns the single LoyaltyHistoryRemoteKeyDao, built on first call.
  @Override
  public LoyaltyHistoryRemoteKeyDao loyaltyHistoryRemoteKeyDao() {
    if (_loyaltyHistoryRemoteKeyDao != null) {
      return _loyaltyHistoryRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_loyaltyHistoryRemoteKeyDao == null) {
          _loyaltyHistoryRemoteKeyDao = new LoyaltyHistoryRemoteKeyDao_Impl(this);
        }
        return _loyaltyHistoryRemoteKeyDao;
      }
    }
  }

  // Lazily creates and caches one MediaDao_Impl. The other getters below follow the same steps.
  @Override
  public MediaDao mediaDao() {
    // Fast path with no lock. Nothing in this class clears or replaces a field once it is set, so
    // a non-null read can be returned as is.
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      // Two threads racing on the first call could otherwise each build their own MediaDao_Impl.
      // Callers would then hold different objects for the same DAO type.
      synchronized(this) {
        // Check again under the lock. Another thread may have created the DAO between the unlocked
        // check and taking the monitor.
        if(_mediaDao == null) {
          // The DAO is built against this database instance, not a shared one.
          _mediaDao = new MediaDao_Impl(this);
        }
        // Returning inside the block hands back the instance that every later call will also get.
        return _mediaDao;
      }
    }
  }

  // Same lazy, double-checked creation as mediaDao(), for SubscriptionInfoDao_Impl.
  @Override
  public SubscriptionInfoDao subscriptionInfoDao() {
    if (_subscriptionInfoDao != null) {
      return _subscriptionInfoDao;
    } else {
      synchronized(this) {
        if(_subscriptionInfoDao == null) {
          _subscriptionInfoDao = new SubscriptionInfoDao_Impl(this);
        }
        return _subscriptionInfoDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CoverColorSequenceCategoryDao_Impl.
  @Override
  public CoverColorSequenceCategoryDao coverColorSequenceCategoryDao() {
    if (_coverColorSequenceCategoryDao != null) {
      return _coverColorSequenceCategoryDao;
    } else {
      synchronized(this) {
        if(_coverColorSequenceCategoryDao == null) {
          _coverColorSequenceCategoryDao = new CoverColorSequenceCategoryDao_Impl(this);
        }
        return _coverColorSequenceCategoryDao;
      }
    }
  }

  // Same lazy, double-checked creation, for BookCoverColorSequenceDao_Impl.
  @Override
  public BookCoverColorSequenceDao bookCoverColorSequenceDao() {
    if (_bookCoverColorSequenceDao != null) {
      return _bookCoverColorSequenceDao;
    } else {
      synchronized(this) {
        if(_bookCoverColorSequenceDao == null) {
          _bookCoverColorSequenceDao = new BookCoverColorSequenceDao_Impl(this);
        }
        return _bookCoverColorSequenceDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CoverColorSequenceDao_Impl.
  @Override
  public CoverColorSequenceDao coverColorSequenceDao() {
    if (_coverColorSequenceDao != null) {
      return _coverColorSequenceDao;
    } else {
      synchronized(this) {
        if(_coverColorSequenceDao == null) {
          _coverColorSequenceDao = new CoverColorSequenceDao_Impl(this);
        }
        return _coverColorSequenceDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CoverColorSequencePaletteDao_Impl.
  @Override
  public CoverColorSequencePaletteDao coverColorSequencePaletteDao() {
    if (_coverColorSequencePaletteDao != null) {
      return _coverColorSequencePaletteDao;
    } else {
      synchronized(this) {
        if(_coverColorSequencePaletteDao == null) {
          _coverColorSequencePaletteDao = new CoverColorSequencePaletteDao_Impl(this);
        }
        return _coverColorSequencePaletteDao;
      }
    }
  }

  // Same lazy, double-checked creation, for SubBookDao_Impl.
  @Override
  public SubBookDao subBookDao() {
    if (_subBookDao != null) {
      return _subBookDao;
    } else {
      synchronized(this) {
        if(_subBookDao == null) {
          _subBookDao = new SubBookDao_Impl(this);
        }
        return _subBookDao;
      }
    }
  }

  // Same lazy, double-checked creation, for AutoPrintOptInDao_Impl.
  @Override
  public AutoPrintOptInDao autoPrintOptInDao() {
    if (_autoPrintOptInDao != null) {
      return _autoPrintOptInDao;
    } else {
      synchronized(this) {
        if(_autoPrintOptInDao == null) {
          _autoPrintOptInDao = new AutoPrintOptInDao_Impl(this);
        }
        return _autoPrintOptInDao;
      }
    }
  }

  // Same lazy, double-checked creation, for MomentUploadDao_Impl.
  @Override
  public MomentUploadDao momentUploadDao() {
    if (_momentUploadDao != null) {
      return _momentUploadDao;
    } else {
      synchronized(this) {
        if(_momentUploadDao == null) {
          _momentUploadDao = new MomentUploadDao_Impl(this);
        }
        return _momentUploadDao;
      }
    }
  }

  // Same lazy, double-checked creation, for MomentDao_Impl.
  @Override
  public MomentDao momentDao() {
    if (_momentDao != null) {
      return _momentDao;
    } else {
      synchronized(this) {
        if(_momentDao == null) {
          _momentDao = new MomentDao_Impl(this);
        }
        return _momentDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CollageLayoutDao_Impl.
  @Override
  public CollageLayoutDao collageLayoutDao() {
    if (_collageLayoutDao != null) {
      return _collageLayoutDao;
    } else {
      synchronized(this) {
        if(_collageLayoutDao == null) {
          _collageLayoutDao = new CollageLayoutDao_Impl(this);
        }
        return _collageLayoutDao;
      }
    }
  }

  // Same lazy, double-checked creation, for MomentSkinnyDao_Impl.
  @Override
  public MomentSkinnyDao momentSkinnyDao() {
    if (_momentSkinnyDao != null) {
      return _momentSkinnyDao;
    } else {
      synchronized(this) {
        if(_momentSkinnyDao == null) {
          _momentSkinnyDao = new MomentSkinnyDao_Impl(this);
        }
        return _momentSkinnyDao;
      }
    }
  }

  // Same lazy, double-checked creation, for OrderDao_Impl.
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  // Same lazy, double-checked creation, for ShippingOptionDetailsDao_Impl.
  @Override
  public ShippingOptionDetailsDao shippingOptionDetailsDao() {
    if (_shippingOptionDetailsDao != null) {
      return _shippingOptionDetailsDao;
    } else {
      synchronized(this) {
        if(_shippingOptionDetailsDao == null) {
          _shippingOptionDetailsDao = new ShippingOptionDetailsDao_Impl(this);
        }
        return _shippingOptionDetailsDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CreditDao_Impl.
  @Override
  public CreditDao creditDao() {
    if (_creditDao != null) {
      return _creditDao;
    } else {
      synchronized(this) {
        if(_creditDao == null) {
          _creditDao = new CreditDao_Impl(this);
        }
        return _creditDao;
      }
    }
  }

  // Same lazy, double-checked creation, for TransactionDao_Impl.
  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  // Same lazy, double-checked creation, for OutstandingShippingSummaryDao_Impl.
  @Override
  public OutstandingShippingSummaryDao outstandingShippingSummaryDao() {
    if (_outstandingShippingSummaryDao != null) {
      return _outstandingShippingSummaryDao;
    } else {
      synchronized(this) {
        if(_outstandingShippingSummaryDao == null) {
          _outstandingShippingSummaryDao = new OutstandingShippingSummaryDao_Impl(this);
        }
        return _outstandingShippingSummaryDao;
      }
    }
  }

  // Same lazy, double-checked creation, for PaymentMethodDao_Impl.
  @Override
  public PaymentMethodDao paymentMethodDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDao_Impl(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  // Same lazy, double-checked creation, for RemotePhotoDao_Impl.
  @Override
  public RemotePhotoDao remotePhotoDao() {
    if (_remotePhotoDao != null) {
      return _remotePhotoDao;
    } else {
      synchronized(this) {
        if(_remotePhotoDao == null) {
          _remotePhotoDao = new RemotePhotoDao_Impl(this);
        }
        return _remotePhotoDao;
      }
    }
  }

  // Same lazy, double-checked creation, for RemoteAlbumDao_Impl.
  @Override
  public RemoteAlbumDao remoteAlbumDao() {
    if (_remoteAlbumDao != null) {
      return _remoteAlbumDao;
    } else {
      synchronized(this) {
        if(_remoteAlbumDao == null) {
          _remoteAlbumDao = new RemoteAlbumDao_Impl(this);
        }
        return _remoteAlbumDao;
      }
    }
  }

  // Same lazy, double-checked creation, for PhotoPickerStateDao_Impl.
  @Override
  public PhotoPickerStateDao photoPickerStateDao() {
    if (_photoPickerStateDao != null) {
      return _photoPickerStateDao;
    } else {
      synchronized(this) {
        if(_photoPickerStateDao == null) {
          _photoPickerStateDao = new PhotoPickerStateDao_Impl(this);
        }
        return _photoPickerStateDao;
      }
    }
  }

  // Same lazy, double-checked creation, for RemoteKeyGroupIdDao_Impl.
  @Override
  public RemoteKeyGroupIdDao remoteKeyGroupIdDao() {
    if (_remoteKeyGroupIdDao != null) {
      return _remoteKeyGroupIdDao;
    } else {
      synchronized(this) {
        if(_remoteKeyGroupIdDao == null) {
          _remoteKeyGroupIdDao = new RemoteKeyGroupIdDao_Impl(this);
        }
        return _remoteKeyGroupIdDao;
      }
    }
  }

  // Same lazy, double-checked creation, for RemotePhotoRemoteKeyDao_Impl.
  @Override
  public RemotePhotoRemoteKeyDao remotePhotoRemoteKeyDao() {
    if (_remotePhotoRemoteKeyDao != null) {
      return _remotePhotoRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_remotePhotoRemoteKeyDao == null) {
          _remotePhotoRemoteKeyDao = new RemotePhotoRemoteKeyDao_Impl(this);
        }
        return _remotePhotoRemoteKeyDao;
      }
    }
  }

  // Same lazy, double-checked creation, for RemoteAlbumRemoteKeyDao_Impl.
  @Override
  public RemoteAlbumRemoteKeyDao remoteAlbumRemoteKeyDao() {
    if (_remoteAlbumRemoteKeyDao != null) {
      return _remoteAlbumRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_remoteAlbumRemoteKeyDao == null) {
          _remoteAlbumRemoteKeyDao = new RemoteAlbumRemoteKeyDao_Impl(this);
        }
        return _remoteAlbumRemoteKeyDao;
      }
    }
  }

  // Same lazy, double-checked creation, for ProductsDao_Impl, which is separate from productDao().
  @Override
  public ProductsDao productsDao() {
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  // Same lazy, double-checked creation, for ProductDao_Impl, which is separate from productsDao().
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Same lazy, double-checked creation, for PricesDao_Impl.
  @Override
  public PricesDao pricesDao() {
    if (_pricesDao != null) {
      return _pricesDao;
    } else {
      synchronized(this) {
        if(_pricesDao == null) {
          _pricesDao = new PricesDao_Impl(this);
        }
        return _pricesDao;
      }
    }
  }

  // Same lazy, double-checked creation, for ProductPropertiesDao_Impl.
  @Override
  public ProductPropertiesDao productPropertiesDao() {
    if (_productPropertiesDao != null) {
      return _productPropertiesDao;
    } else {
      synchronized(this) {
        if(_productPropertiesDao == null) {
          _productPropertiesDao = new ProductPropertiesDao_Impl(this);
        }
        return _productPropertiesDao;
      }
    }
  }

  // Same lazy, double-checked creation, for PromoTileDao_Impl.
  @Override
  public PromoTileDao promoTileDao() {
    if (_promoTileDao != null) {
      return _promoTileDao;
    } else {
      synchronized(this) {
        if(_promoTileDao == null) {
          _promoTileDao = new PromoTileDao_Impl(this);
        }
        return _promoTileDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CountryDao_Impl.
  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  // Same lazy, double-checked creation, for AbTestValueDao_Impl.
  @Override
  public AbTestValueDao abTestValueDao() {
    if (_abTestValueDao != null) {
      return _abTestValueDao;
    } else {
      synchronized(this) {
        if(_abTestValueDao == null) {
          _abTestValueDao = new AbTestValueDao_Impl(this);
        }
        return _abTestValueDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CheckRenderResponseDao_Impl.
  @Override
  public CheckRenderResponseDao checkRenderResponseDao() {
    if (_checkRenderResponseDao != null) {
      return _checkRenderResponseDao;
    } else {
      synchronized(this) {
        if(_checkRenderResponseDao == null) {
          _checkRenderResponseDao = new CheckRenderResponseDao_Impl(this);
        }
        return _checkRenderResponseDao;
      }
    }
  }

  // Same lazy, double-checked creation, for DataSourceDao_Impl.
  @Override
  public DataSourceDao dataSourceDao() {
    if (_dataSourceDao != null) {
      return _dataSourceDao;
    } else {
      synchronized(this) {
        if(_dataSourceDao == null) {
          _dataSourceDao = new DataSourceDao_Impl(this);
        }
        return _dataSourceDao;
      }
    }
  }

  // Same lazy, double-checked creation, for SubHubRowDao_Impl.
  @Override
  public SubHubRowDao subHubRowDao() {
    if (_subHubRowDao != null) {
      return _subHubRowDao;
    } else {
      synchronized(this) {
        if(_subHubRowDao == null) {
          _subHubRowDao = new SubHubRowDao_Impl(this);
        }
        return _subHubRowDao;
      }
    }
  }

  // Same lazy, double-checked creation, for PersonDao_Impl.
  @Override
  public PersonDao personDao() {
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  // Same lazy, double-checked creation, for UserTargetDao_Impl.
  @Override
  public UserTargetDao userTargetDao() {
    if (_userTargetDao != null) {
      return _userTargetDao;
    } else {
      synchronized(this) {
        if(_userTargetDao == null) {
          _userTargetDao = new UserTargetDao_Impl(this);
        }
        return _userTargetDao;
      }
    }
  }

  // Same lazy, double-checked creation, for UserMarketDao_Impl.
  @Override
  public UserMarketDao userMarketDao() {
    if (_userMarketDao != null) {
      return _userMarketDao;
    } else {
      synchronized(this) {
        if(_userMarketDao == null) {
          _userMarketDao = new UserMarketDao_Impl(this);
        }
        return _userMarketDao;
      }
    }
  }

  // Same lazy, double-checked creation, for UserStatsDao_Impl.
  @Override
  public UserStatsDao userStatsDao() {
    if (_userStatsDao != null) {
      return _userStatsDao;
    } else {
      synchronized(this) {
        if(_userStatsDao == null) {
          _userStatsDao = new UserStatsDao_Impl(this);
        }
        return _userStatsDao;
      }
    }
  }
}
