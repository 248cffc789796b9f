package com.bratevex.models.room.database;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
  public UnreadNotificationsDao unreadNotificationsDao() {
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
  public SeriesInfoDao seriesInfoDao() {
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
  public SeriesTimelineBookDao seriesTimelineBookDao() {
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
  public SeriesTimelineDao seriesTimelineDao() {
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
