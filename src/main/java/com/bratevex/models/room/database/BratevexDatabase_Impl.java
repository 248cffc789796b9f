package com.bratevex.models.room.database;

import com.bratevex.models.room.dao.app.StringValueDao;
import com.bratevex.models.room.dao.blocks.BannerDao;
import com.bratevex.models.room.dao.blocks.BlockDao;
import com.bratevex.models.room.dao.books.AddressDao;
import com.bratevex.models.room.dao.books.BookColorDao;
import com.bratevex.models.room.dao.books.BookDao;
import com.bratevex.models.room.dao.books.BookLayoutOptionsDao;
import com.bratevex.models.room.dao.books.CoverUrlsDao;
import com.bratevex.models.room.dao.cards.CardColorDao;
import com.bratevex.models.room.dao.cards.CardColorSchemeDao;
import com.bratevex.models.room.dao.cards.CardDao;
import com.bratevex.models.room.dao.cards.CardTemplateDao;
import com.bratevex.models.room.dao.cards.CardTemplateRemoteKeyDao;
import com.bratevex.models.room.dao.cards.OrientationSwapInfoDao;
import com.bratevex.models.room.dao.cards.TemplateCategoryDao;
import com.bratevex.models.room.dao.cart.ShippingMessageDao;
import com.bratevex.models.room.dao.cart.ShippingOptionPresentationDao;
import com.bratevex.models.room.dao.cart.ShippingOptionSummaryDao;
import com.bratevex.models.room.dao.cart.ShoppingCartDao;
import com.bratevex.models.room.dao.cart.ShoppingCartItemDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPhotoDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedUserDao;
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao;
import com.bratevex.models.room.dao.codes.CouponCodeDao;
import com.bratevex.models.room.dao.common.CallToActionDao;
import com.bratevex.models.room.dao.common.ColorDao;
import com.bratevex.models.room.dao.duplo.BaseTileDao;
import com.bratevex.models.room.dao.duplo.DevAccountDao;
import com.bratevex.models.room.dao.duplo.DuploBannerDao;
import com.bratevex.models.room.dao.duplo.DuploCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploHomeBannerDao;
import com.bratevex.models.room.dao.duplo.DuploPopulatedCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploSimplePopulatedCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploStringDao;
import com.bratevex.models.room.dao.duplo.FeatureTileDao;
import com.bratevex.models.room.dao.duplo.ProductTileDao;
import com.bratevex.models.room.dao.duplo.SimpleFeatureTileDao;
import com.bratevex.models.room.dao.duplo.SimpleProductTileDao;
import com.bratevex.models.room.dao.facebook.FacebookAlbumDao;
import com.bratevex.models.room.dao.facebook.FacebookPhotoDao;
import com.bratevex.models.room.dao.googlephotos.AlbumDao;
import com.bratevex.models.room.dao.googlephotos.BucketDao;
import com.bratevex.models.room.dao.googlephotos.MediaItemDao;
import com.bratevex.models.room.dao.groups.ContributorActionDao;
import com.bratevex.models.room.dao.groups.CoverPreviewUrlDao;
import com.bratevex.models.room.dao.groups.DownloadsDao;
import com.bratevex.models.room.dao.groups.GroupContributorDao;
import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao;
import com.bratevex.models.room.dao.groups.NextShipmentDao;
import com.bratevex.models.room.dao.groups.NotificationDao;
import com.bratevex.models.room.dao.groups.SeriesInfoDao;
import com.bratevex.models.room.dao.groups.SeriesTimelineBookDao;
import com.bratevex.models.room.dao.groups.SeriesTimelineDao;
import com.bratevex.models.room.dao.groups.TitleOptionDao;
import com.bratevex.models.room.dao.groups.UnreadNotificationsDao;
import com.bratevex.models.room.dao.groups.home.HomeDraftDao;
import com.bratevex.models.room.dao.groups.home.HomeGroupBaseDao;
import com.bratevex.models.room.dao.groups.home.HomeSeriesGroupDao;
import com.bratevex.models.room.dao.groups.home.HomeSubscriptionGroupDao;
import com.bratevex.models.room.dao.groups.home.PreviousOrderHomeGroupDao;
import com.bratevex.models.room.dao.instagram.HashtagDao;
import com.bratevex.models.room.dao.instagram.InstagramPhotoDao;
import com.bratevex.models.room.dao.instagramgraph.InstagramMediaIdDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao;
import com.bratevex.models.room.dao.media.MediaDao;
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao;
import com.bratevex.models.room.dao.minis.CoverColorSequenceDao;
import com.bratevex.models.room.dao.minis.CoverColorSequencePaletteDao;
import com.bratevex.models.room.dao.minis.SubBookDao;
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao;
import com.bratevex.models.room.dao.moments.CollageLayoutDao;
import com.bratevex.models.room.dao.moments.MomentDao;
import com.bratevex.models.room.dao.moments.MomentSkinnyDao;
import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.models.room.dao.orders.CreditDao;
import com.bratevex.models.room.dao.orders.OrderDao;
import com.bratevex.models.room.dao.orders.OutstandingShippingSummaryDao;
import com.bratevex.models.room.dao.orders.ShippingOptionDetailsDao;
import com.bratevex.models.room.dao.orders.TransactionDao;
import com.bratevex.models.room.dao.payment.PaymentMethodDao;
import com.bratevex.models.room.dao.photos.PhotoPickerStateDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemoteKeyGroupIdDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;
import com.bratevex.models.room.dao.products.PricesDao;
import com.bratevex.models.room.dao.products.ProductDao;
import com.bratevex.models.room.dao.products.ProductPropertiesDao;
import com.bratevex.models.room.dao.products.ProductsDao;
import com.bratevex.models.room.dao.promos.PromoTileDao;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.models.room.dao.settings.CountryDao;
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao;
import com.bratevex.models.room.dao.sources.DataSourceDao;
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao;
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao;
import com.bratevex.models.room.dao.subs.SubHubRowDao;
import com.bratevex.models.room.dao.users.PersonDao;
import com.bratevex.models.room.dao.users.UserMarketDao;
import com.bratevex.models.room.dao.users.UserStatsDao;
import com.bratevex.models.room.dao.users.UserTargetDao;

/**
 * Room database implementation; caches the DAO instances it hands out.
 */
public final class BratevexDatabase_Impl extends BratevexDatabase {
  /**
   * Every field below holds one DAO instance and starts as null, which is the Java default for an
   * object field with no initializer. A field stays null until something in this class assigns it,
   * so any reader has to handle null. Each field is volatile, so once one thread writes a
   * reference, any thread that reads the field afterwards sees that reference. It also sees
   * everything that was written to the object before the field was set. No lock is needed for
   * that.
   */
  private volatile UserMarketDao _userMarketDao;

  private volatile UserTargetDao _userTargetDao;

  private volatile UserStatsDao _userStatsDao;

  private volatile StringValueDao _stringValueDao;

  private volatile PersonDao _personDao;

  private volatile LoyaltyStatusDao _loyaltyStatusDao;

  private volatile LoyaltyActivityDao _loyaltyActivityDao;

  private volatile LoyaltyRewardDao _loyaltyRewardDao;

  private volatile LoyaltyHistoryDao _loyaltyHistoryDao;

  /**
   * Each field has its own type, so a field for one DAO can never hold an instance of a
   * similar-looking DAO. For example, LoyaltyHistoryRemoteKeyDao and LoyaltyHistoryDao are
   * separate fields of unrelated types here.
   */
  private volatile LoyaltyHistoryRemoteKeyDao _loyaltyHistoryRemoteKeyDao;

  private volatile LoyaltyFlowDao _loyaltyFlowDao;

  private volatile NextShipmentDao _nextShipmentDao;

  private volatile CallToActionDao _callToActionDao;

  private volatile SeriesInfoDao _seriesInfoDao;

  private volatile SeriesTimelineDao _seriesTimelineDao;

  private volatile SeriesTimelineBookDao _seriesTimelineBookDao;

  private volatile SubscriptionInfoDao _subscriptionInfoDao;

  private volatile TitleOptionDao _titleOptionDao;

  private volatile HomeGroupBaseDao _homeGroupBaseDao;

  private volatile HomeSeriesGroupDao _homeSeriesGroupDao;

  private volatile HomeSubscriptionGroupDao _homeSubscriptionGroupDao;

  private volatile HomeDraftDao _homeDraftDao;

  private volatile PreviousOrderHomeGroupDao _previousOrderHomeGroupDao;

  private volatile GroupDao _groupDao;

  private volatile GroupContributorDao _groupContributorDao;

  private volatile OutstandingShippingSummaryDao _outstandingShippingSummaryDao;

  private volatile ShippingOptionDetailsDao _shippingOptionDetailsDao;

  private volatile ShippingOptionSummaryDao _shippingOptionSummaryDao;

  private volatile ShippingOptionPresentationDao _shippingOptionPresentationDao;

  private volatile ShippingMessageDao _shippingMessageDao;

  private volatile BookDao _bookDao;

  private volatile BookLayoutOptionsDao _bookLayoutOptionsDao;

  /**
   * GroupRemoteKeyDao lives in the groups package while GroupDao sits just above it. Both still
   * get separate volatile fields, so caching one leaves the other untouched.
   */
  private volatile GroupRemoteKeyDao _groupRemoteKeyDao;

  private volatile NotificationDao _notificationDao;

  private volatile UnreadNotificationsDao _unreadNotificationsDao;

  private volatile ContributorActionDao _contributorActionDao;

  private volatile SubHubRowDao _subHubRowDao;

  private volatile OrderDao _orderDao;

  private volatile CoverUrlsDao _coverUrlsDao;

  private volatile AddressDao _addressDao;

  private volatile BannerDao _bannerDao;

  private volatile SubBookDao _subBookDao;

  private volatile CoverColorSequenceCategoryDao _coverColorSequenceCategoryDao;

  private volatile CouponCodeDao _couponCodeDao;

  private volatile PaymentMethodDao _paymentMethodDao;

  private volatile ProductsDao _productsDao;

  private volatile TransactionDao _transactionDao;

  private volatile CountryDao _countryDao;

  private volatile CoverColorSequenceDao _coverColorSequenceDao;

  private volatile AutoPrintOptInDao _autoPrintOptInDao;

  private volatile BookColorDao _bookColorDao;

  private volatile BookCoverColorSequenceDao _bookCoverColorSequenceDao;

  private volatile CreditDao _creditDao;

  private volatile BlockDao _blockDao;

  private volatile PricesDao _pricesDao;

  private volatile ProductPropertiesDao _productPropertiesDao;

  private volatile ShoppingCartDao _shoppingCartDao;

  private volatile ShoppingCartItemDao _shoppingCartItemDao;

  private volatile CollageLayoutDao _collageLayoutDao;

  private volatile GroupCheckoutDao _groupCheckoutDao;

  private volatile CardTemplateDao _cardTemplateDao;

  private volatile CardTemplateRemoteKeyDao _cardTemplateRemoteKeyDao;

  private volatile MediaDao _mediaDao;

  private volatile TemplateCategoryDao _templateCategoryDao;

  private volatile CardColorSchemeDao _cardColorSchemeDao;

  private volatile CardColorDao _cardColorDao;

  private volatile CardDao _cardDao;

  private volatile ColorDao _colorDao;

  private volatile CoverColorSequencePaletteDao _coverColorSequencePaletteDao;

  private volatile OrientationSwapInfoDao _orientationSwapInfoDao;

  private volatile DevAccountDao _devAccountDao;

  private volatile DuploBannerDao _duploBannerDao;

  private volatile DuploCategoryDao _duploCategoryDao;

  private volatile DuploHomeBannerDao _duploHomeBannerDao;

  private volatile DuploPopulatedCategoryDao _duploPopulatedCategoryDao;

  private volatile DuploSimplePopulatedCategoryDao _duploSimplePopulatedCategoryDao;

  private volatile DuploStringDao _duploStringDao;

  private volatile PromoTileDao _promoTileDao;

  private volatile ProductTileDao _productTileDao;

  private volatile SimpleProductTileDao _simpleProductTileDao;

  private volatile FeatureTileDao _featureTileDao;

  private volatile SimpleFeatureTileDao _simpleFeatureTileDao;

  private volatile BaseTileDao _baseTileDao;

  private volatile DownloadsDao _downloadsDao;

  private volatile InstagramPhotoDao _instagramPhotoDao;

  private volatile HashtagDao _hashtagDao;

  private volatile CoverPreviewUrlDao _coverPreviewUrlDao;

  private volatile FacebookPhotoDao _facebookPhotoDao;

  private volatile FacebookAlbumDao _facebookAlbumDao;

  private volatile DataSourceDao _dataSourceDao;

  private volatile MomentDao _momentDao;

  private volatile MomentSkinnyDao _momentSkinnyDao;

  private volatile ChatFeedPostDao _chatFeedPostDao;

  private volatile ChatFeedPhotoDao _chatFeedPhotoDao;

  private volatile ChatFeedUserDao _chatFeedUserDao;

  private volatile ChatFeedDao _chatFeedDao;

  private volatile MomentUploadDao _momentUploadDao;

  private volatile ChatFeedPostRemoteKeyDao _chatFeedPostRemoteKeyDao;

  private volatile RemotePhotoDao _remotePhotoDao;

  private volatile RemoteAlbumDao _remoteAlbumDao;

  private volatile PhotoPickerStateDao _photoPickerStateDao;

  private volatile RemotePhotoRemoteKeyDao _remotePhotoRemoteKeyDao;

  private volatile InstagramMediaIdDao _instagramMediaIdDao;

  private volatile RemoteKeyGroupIdDao _remoteKeyGroupIdDao;

  private volatile RemoteAlbumRemoteKeyDao _remoteAlbumRemoteKeyDao;

  private volatile CheckRenderResponseDao _checkRenderResponseDao;

  private volatile BucketDao _bucketDao;

  private volatile MediaItemDao _mediaItemDao;

  private volatile ProductDao _productDao;

  private volatile AlbumDao _albumDao;

  /**
   * This is the last cached DAO field. The class is final, so no subclass can add to this set or
   * shadow these fields. Any new DAO needs a field declared in this class itself.
   */
  private volatile AbTestValueDao _abTestValueDao;
}
