/*
 * Declares the app's Room database: the @Database annotation lists every table, the abstract
 * getters expose one DAO per listed entity in the same order, and ModelTypeAdapters supplies
 * column conversions for all of them. Room's annotation processor reads these declarations and
 * generates the concrete subclass, so nothing here runs SQL directly. The class is abstract, so an
 * instance has to come from Room's builder. Callers then reach tables only through the DAO
 * getters, and deleteAll is the one operation that spans every table at once. Any change to an
 * entity's columns changes the schema Room checks at open time, which ties every entity edit to
 * the version number.
 */
package com.bratevex.models.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bratevex.models.room.dao.app.StringValueDao
import com.bratevex.models.room.dao.blocks.BannerDao
import com.bratevex.models.room.dao.blocks.BlockDao
import com.bratevex.models.room.dao.books.AddressDao
import com.bratevex.models.room.dao.books.BookColorDao
import com.bratevex.models.room.dao.books.BookDao
import com.bratevex.models.room.dao.books.BookLayoutOptionsDao
import com.bratevex.models.room.dao.books.CoverUrlsDao
import com.bratevex.models.room.dao.cards.CardColorDao
import com.bratevex.models.room.dao.cards.CardColorSchemeDao
import com.bratevex.models.room.dao.cards.CardDao
import com.bratevex.models.room.dao.cards.CardTemplateDao
import com.bratevex.models.room.dao.cards.CardTemplateRemoteKeyDao
import com.bratevex.models.room.dao.cards.OrientationSwapInfoDao
import com.bratevex.models.room.dao.cards.TemplateCategoryDao
import com.bratevex.models.room.dao.cart.ShippingMessageDao
import com.bratevex.models.room.dao.cart.ShippingOptionPresentationDao
import com.bratevex.models.room.dao.cart.ShippingOptionSummaryDao
import com.bratevex.models.room.dao.cart.ShoppingCartDao
import com.bratevex.models.room.dao.cart.ShoppingCartItemDao
import com.bratevex.models.room.dao.chatfeed.ChatFeedDao
import com.bratevex.models.room.dao.chatfeed.ChatFeedPhotoDao
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao
import com.bratevex.models.room.dao.chatfeed.ChatFeedUserDao
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao
import com.bratevex.models.room.dao.codes.CouponCodeDao
import com.bratevex.models.room.dao.common.CallToActionDao
import com.bratevex.models.room.dao.common.ColorDao
import com.bratevex.models.room.dao.duplo.BaseTileDao
import com.bratevex.models.room.dao.duplo.DevAccountDao
import com.bratevex.models.room.dao.duplo.DuploBannerDao
import com.bratevex.models.room.dao.duplo.DuploCategoryDao
import com.bratevex.models.room.dao.duplo.DuploHomeBannerDao
import com.bratevex.models.room.dao.duplo.DuploPopulatedCategoryDao
import com.bratevex.models.room.dao.duplo.DuploSimplePopulatedCategoryDao
import com.bratevex.models.room.dao.duplo.DuploStringDao
import com.bratevex.models.room.dao.duplo.FeatureTileDao
import com.bratevex.models.room.dao.duplo.ProductTileDao
import com.bratevex.models.room.dao.duplo.SimpleFeatureTileDao
import com.bratevex.models.room.dao.duplo.SimpleProductTileDao
import com.bratevex.models.room.dao.facebook.FacebookAlbumDao
import com.bratevex.models.room.dao.facebook.FacebookPhotoDao
import com.bratevex.models.room.dao.googlephotos.AlbumDao
import com.bratevex.models.room.dao.googlephotos.BucketDao
import com.bratevex.models.room.dao.googlephotos.MediaItemDao
import com.bratevex.models.room.dao.groups.ContributorActionDao
import com.bratevex.models.room.dao.groups.CoverPreviewUrlDao
import com.bratevex.models.room.dao.groups.DownloadsDao
import com.bratevex.models.room.dao.groups.GroupContributorDao
import com.bratevex.models.room.dao.groups.GroupDao
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao
import com.bratevex.models.room.dao.groups.NextShipmentDao
import com.bratevex.models.room.dao.groups.NotificationDao
import com.bratevex.models.room.dao.groups.SeriesInfoDao
import com.bratevex.models.room.dao.groups.SeriesTimelineBookDao
import com.bratevex.models.room.dao.groups.SeriesTimelineDao
import com.bratevex.models.room.dao.groups.TitleOptionDao
import com.bratevex.models.room.dao.groups.UnreadNotificationsDao
import com.bratevex.models.room.dao.groups.home.HomeDraftDao
import com.bratevex.models.room.dao.groups.home.HomeGroupBaseDao
import com.bratevex.models.room.dao.groups.home.HomeSeriesGroupDao
import com.bratevex.models.room.dao.groups.home.HomeSubscriptionGroupDao
import com.bratevex.models.room.dao.groups.home.PreviousOrderHomeGroupDao
import com.bratevex.models.room.dao.instagram.HashtagDao
import com.bratevex.models.room.dao.instagram.InstagramPhotoDao
import com.bratevex.models.room.dao.instagramgraph.InstagramMediaIdDao
import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao
import com.bratevex.models.room.dao.media.MediaDao
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao
import com.bratevex.models.room.dao.minis.CoverColorSequenceDao
import com.bratevex.models.room.dao.minis.CoverColorSequencePaletteDao
import com.bratevex.models.room.dao.minis.SubBookDao
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao
import com.bratevex.models.room.dao.moments.CollageLayoutDao
import com.bratevex.models.room.dao.moments.MomentDao
import com.bratevex.models.room.dao.moments.MomentSkinnyDao
import com.bratevex.models.room.dao.moments.MomentUploadDao
import com.bratevex.models.room.dao.orders.CreditDao
import com.bratevex.models.room.dao.orders.OrderDao
import com.bratevex.models.room.dao.orders.OutstandingShippingSummaryDao
import com.bratevex.models.room.dao.orders.ShippingOptionDetailsDao
import com.bratevex.models.room.dao.orders.TransactionDao
import com.bratevex.models.room.dao.payment.PaymentMethodDao
import com.bratevex.models.room.dao.photos.PhotoPickerStateDao
import com.bratevex.models.room.dao.photos.RemoteAlbumDao
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao
import com.bratevex.models.room.dao.photos.RemoteKeyGroupIdDao
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.dao.products.PricesDao
import com.bratevex.models.room.dao.products.ProductDao
import com.bratevex.models.room.dao.products.ProductPropertiesDao
import com.bratevex.models.room.dao.products.ProductsDao
import com.bratevex.models.room.dao.promos.PromoTileDao
import com.bratevex.models.room.dao.settings.AbTestValueDao
import com.bratevex.models.room.dao.settings.CountryDao
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao
import com.bratevex.models.room.dao.sources.DataSourceDao
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao
import com.bratevex.models.room.dao.subs.SubHubRowDao
import com.bratevex.models.room.dao.users.PersonDao
import com.bratevex.models.room.dao.users.UserMarketDao
import com.bratevex.models.room.dao.users.UserStatsDao
import com.bratevex.models.room.dao.users.UserTargetDao
import com.bratevex.models.room.model.ModelTypeAdapters
import com.bratevex.models.room.model.app.StringValue
import com.bratevex.models.room.model.blocks.Banner
import com.bratevex.models.room.model.blocks.Block
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.books.BookLayoutOptions
import com.bratevex.models.room.model.books.CoverUrls
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardColor
import com.bratevex.models.room.model.cards.CardColorScheme
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.models.room.model.cards.CardTemplateRemoteKey
import com.bratevex.models.room.model.cards.OrientationSwapInfo
import com.bratevex.models.room.model.cards.TemplateCategory
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.models.room.model.cart.ShippingOptionPresentation
import com.bratevex.models.room.model.cart.ShippingOptionSummary
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.models.room.model.chatfeed.ChatFeedPostRemoteKey
import com.bratevex.models.room.model.chatfeed.ChatFeedUser
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.Color
import com.bratevex.models.room.model.duplo.BaseTile
import com.bratevex.models.room.model.duplo.DevAccount
import com.bratevex.models.room.model.duplo.DuploBanner
import com.bratevex.models.room.model.duplo.DuploCategory
import com.bratevex.models.room.model.duplo.DuploHomeBanner
import com.bratevex.models.room.model.duplo.DuploPopulatedCategory
import com.bratevex.models.room.model.duplo.DuploSimplePopulatedCategory
import com.bratevex.models.room.model.duplo.DuploString
import com.bratevex.models.room.model.duplo.FeatureTile
import com.bratevex.models.room.model.duplo.ProductTile
import com.bratevex.models.room.model.duplo.SimpleFeatureTile
import com.bratevex.models.room.model.duplo.SimpleProductTile
import com.bratevex.models.room.model.facebook.FacebookAlbum
import com.bratevex.models.room.model.facebook.FacebookPhoto
import com.bratevex.models.room.model.googlephotos.Album
import com.bratevex.models.room.model.googlephotos.Bucket
import com.bratevex.models.room.model.googlephotos.MediaItem
import com.bratevex.models.room.model.groups.ContributorAction
import com.bratevex.models.room.model.groups.CoverPreviewUrl
import com.bratevex.models.room.model.groups.Downloads
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupContributor
import com.bratevex.models.room.model.groups.GroupRemoteKey
import com.bratevex.models.room.model.groups.NextShipment
import com.bratevex.models.room.model.groups.Notification
import com.bratevex.models.room.model.groups.SeriesInfo
import com.bratevex.models.room.model.groups.SeriesTimeline
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.models.room.model.groups.TitleOption
import com.bratevex.models.room.model.groups.UnreadNotifications
import com.bratevex.models.room.model.groups.home.HomeDraft
import com.bratevex.models.room.model.groups.home.HomeGroupBase
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import com.bratevex.models.room.model.instagram.Hashtag
import com.bratevex.models.room.model.instagram.InstagramPhoto
import com.bratevex.models.room.model.instagramgraph.InstagramMediaId
import com.bratevex.models.room.model.loyalty.LoyaltyActivity
import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.loyalty.LoyaltyHistory
import com.bratevex.models.room.model.loyalty.LoyaltyHistoryRemoteKey
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.models.room.model.loyalty.LoyaltyStatus
import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.models.room.model.minis.CoverColorSequence
import com.bratevex.models.room.model.minis.CoverColorSequencePalette
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.moments.CollageLayout
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentSkinny
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.models.room.model.orders.Credit
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.OutstandingShippingSummary
import com.bratevex.models.room.model.orders.ShippingOptionDetails
import com.bratevex.models.room.model.orders.Transaction
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.photos.PhotoPickerState
import com.bratevex.models.room.model.photos.RemoteAlbum
import com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey
import com.bratevex.models.room.model.photos.RemoteKeyGroupId
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey
import com.bratevex.models.room.model.products.Prices
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.models.room.model.products.Products
import com.bratevex.models.room.model.promos.PromoTile
import com.bratevex.models.room.model.settings.AbTestValue
import com.bratevex.models.room.model.settings.Country
import com.bratevex.models.room.model.shotstack.CheckRenderResponse
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.models.room.model.subs.SubHubRow
import com.bratevex.models.room.model.users.Person
import com.bratevex.models.room.model.users.UserMarket
import com.bratevex.models.room.model.users.UserStats
import com.bratevex.models.room.model.users.UserTarget

/**
 * The app's Room database, file bratevexRoom.db. Room builds BratevexDatabase_Impl, which hands out one
 * instance of each DAO below.
 */
@Database(
    entities = [
        CallToAction::class,
        Color::class,
        StringValue::class,
        Block::class,
        Banner::class,
        Book::class,
        CoverUrls::class,
        Address::class,
        BookColor::class,
        BookLayoutOptions::class,
        Card::class,
        TemplateCategory::class,
        CardTemplate::class,
        OrientationSwapInfo::class,
        CardColor::class,
        CardColorScheme::class,
        CardTemplateRemoteKey::class,
        ShoppingCartItem::class,
        ShoppingCart::class,
        ShippingMessage::class,
        ShippingOptionPresentation::class,
        ShippingOptionSummary::class,
        ChatFeedUser::class,
        ChatFeed::class,
        ChatFeedPhoto::class,
        ChatFeedPost::class,
        ChatFeedPostRemoteKey::class,
        GroupCheckout::class,
        CouponCode::class,
        BaseTile::class,
        ProductTile::class,
        SimpleFeatureTile::class,
        DuploBanner::class,
        DuploHomeBanner::class,
        SimpleProductTile::class,
        FeatureTile::class,
        DuploCategory::class,
        DuploPopulatedCategory::class,
        DuploSimplePopulatedCategory::class,
        DuploString::class,
        DevAccount::class,
        FacebookAlbum::class,
        FacebookPhoto::class,
        Album::class,
        Bucket::class,
        MediaItem::class,
        Downloads::class,
        ContributorAction::class,
        Group::class,
        Notification::class,
        UnreadNotifications::class,
        CoverPreviewUrl::class,
        SeriesInfo::class,
        NextShipment::class,
        TitleOption::class,
        SeriesTimelineBook::class,
        SeriesTimeline::class,
        HomeGroupBase::class,
        HomeSeriesGroup::class,
        HomeSubscriptionGroup::class,
        HomeDraft::class,
        PreviousOrderHomeGroup::class,
        GroupContributor::class,
        GroupRemoteKey::class,
        InstagramMediaId::class,
        InstagramPhoto::class,
        Hashtag::class,
        LoyaltyActivity::class,
        LoyaltyFlow::class,
        LoyaltyStatus::class,
        LoyaltyReward::class,
        LoyaltyHistory::class,
        LoyaltyHistoryRemoteKey::class,
        Media::class,
        SubscriptionInfo::class,
        CoverColorSequenceCategory::class,
        BookCoverColorSequence::class,
        CoverColorSequence::class,
        CoverColorSequencePalette::class,
        SubBook::class,
        AutoPrintOptIn::class,
        MomentUpload::class,
        Moment::class,
        CollageLayout::class,
        MomentSkinny::class,
        Order::class,
        ShippingOptionDetails::class,
        Credit::class,
        Transaction::class,
        OutstandingShippingSummary::class,
        PaymentMethod::class,
        RemotePhoto::class,
        RemoteAlbum::class,
        PhotoPickerState::class,
        RemoteKeyGroupId::class,
        RemotePhotoRemoteKey::class,
        RemoteAlbumRemoteKey::class,
        Products::class,
        Product::class,
        Prices::class,
        ProductProperties::class,
        PromoTile::class,
        Country::class,
        AbTestValue::class,
        CheckRenderResponse::class,
        DataSource::class,
        SubHubRow::class,
        Person::class,
        UserTarget::class,
        UserMarket::class,
        UserStats::class
    ],
    version = 5,
    exportSchema = false
)
/**
 * Schema version 5 is stored in the database file, and Room compares a hash of the entity schema
 * on open. Editing any entity's columns, or adding or removing an entity, without raising the
 * version makes opening fail. Raising it then needs a migration or a destructive fallback on the
 * builder. exportSchema = false means no schema JSON is written, which also rules out Room's
 * AutoMigration. The converters in ModelTypeAdapters apply to every entity and DAO of this
 * database, so a field type Room can't store natively compiles only if a converter for it exists
 * there.
 */
@TypeConverters(ModelTypeAdapters::class)
abstract class BratevexDatabase : RoomDatabase() {
    // Each getter is abstract and takes no parameters, as Room requires, and the generated
    // subclass supplies the body. The getters follow the entities list one for one and in the same
    // order. A new table therefore means adding its class to that list and, if code needs to reach
    // it, adding a getter here whose return type is a @Dao type.
    abstract fun callToActionDao(): CallToActionDao

    abstract fun colorDao(): ColorDao

    // Obtaining a DAO does not open the database file; Room opens it on the first query or write
    // made through any DAO.
    abstract fun stringValueDao(): StringValueDao

    abstract fun blockDao(): BlockDao

    abstract fun bannerDao(): BannerDao

    // A DAO's queries are checked at compile time against the tables in this database's entities
    // list. Dropping Book or any other class from that list while its DAO still queries it breaks
    // the build rather than failing at runtime.
    abstract fun bookDao(): BookDao

    abstract fun coverUrlsDao(): CoverUrlsDao

    abstract fun addressDao(): AddressDao

    abstract fun bookColorDao(): BookColorDao

    abstract fun bookLayoutOptionsDao(): BookLayoutOptionsDao

    // Getters without a modifier are public, so any code holding the database instance can read
    // and write these tables; only the four internal getters further down narrow that.
    abstract fun cardDao(): CardDao

    abstract fun templateCategoryDao(): TemplateCategoryDao

    abstract fun cardTemplateDao(): CardTemplateDao

    abstract fun orientationSwapInfoDao(): OrientationSwapInfoDao

    abstract fun cardColorDao(): CardColorDao

    abstract fun cardColorSchemeDao(): CardColorSchemeDao

    abstract fun cardTemplateRemoteKeyDao(): CardTemplateRemoteKeyDao

    // Blocking DAO methods, meaning those that are neither suspend nor observable, throw when
    // called on the main thread unless the builder allows main-thread queries.
    abstract fun shoppingCartItemDao(): ShoppingCartItemDao

    abstract fun shoppingCartDao(): ShoppingCartDao

    abstract fun shippingMessageDao(): ShippingMessageDao

    abstract fun shippingOptionPresentationDao(): ShippingOptionPresentationDao

    abstract fun shippingOptionSummaryDao(): ShippingOptionSummaryDao

    // Each DAO call commits on its own. Writes that must land together across several of these
    // DAOs have to run inside one Room transaction, such as runInTransaction or withTransaction on
    // this instance.
    abstract fun chatFeedUserDao(): ChatFeedUserDao

    abstract fun chatFeedDao(): ChatFeedDao

    abstract fun chatFeedPhotoDao(): ChatFeedPhotoDao

    abstract fun chatFeedPostDao(): ChatFeedPostDao

    abstract fun chatFeedPostRemoteKeyDao(): ChatFeedPostRemoteKeyDao

    abstract fun groupCheckoutDao(): GroupCheckoutDao

    abstract fun couponCodeDao(): CouponCodeDao

    // Because the converters are declared on the database rather than on single entities, query
    // parameters in these DAOs can use the same converted types as entity fields without declaring
    // a converter of their own.
    abstract fun baseTileDao(): BaseTileDao

    abstract fun productTileDao(): ProductTileDao

    abstract fun simpleFeatureTileDao(): SimpleFeatureTileDao

    abstract fun duploBannerDao(): DuploBannerDao

    abstract fun duploHomeBannerDao(): DuploHomeBannerDao

    abstract fun simpleProductTileDao(): SimpleProductTileDao

    abstract fun featureTileDao(): FeatureTileDao

    abstract fun duploCategoryDao(): DuploCategoryDao

    abstract fun duploPopulatedCategoryDao(): DuploPopulatedCategoryDao

    abstract fun duploSimplePopulatedCategoryDao(): DuploSimplePopulatedCategoryDao

    abstract fun duploStringDao(): DuploStringDao

    abstract fun devAccountDao(): DevAccountDao

    // DAO queries that return Flow or LiveData re-run when Room's invalidation tracker sees a
    // write to a table they read. This includes writes made through a different DAO of the same
    // database instance.
    abstract fun facebookAlbumDao(): FacebookAlbumDao

    abstract fun facebookPhotoDao(): FacebookPhotoDao

    abstract fun albumDao(): AlbumDao

    abstract fun bucketDao(): BucketDao

    abstract fun mediaItemDao(): MediaItemDao

    abstract fun downloadsDao(): DownloadsDao

    abstract fun contributorActionDao(): ContributorActionDao

    // Group, like Order and Transaction further down, is an SQL keyword. Room quotes table names
    // in the SQL it generates, but a hand-written @Query in the DAO must quote such a name itself
    // if the table keeps the class name, or the compile-time query check rejects it.
    abstract fun groupDao(): GroupDao

    abstract fun notificationDao(): NotificationDao

    // internal limits this getter to the Kotlin module that declares the database, so code in
    // other modules can't obtain this DAO from the database instance.
    internal abstract fun unreadNotificationsDao(): UnreadNotificationsDao

    abstract fun coverPreviewUrlDao(): CoverPreviewUrlDao

    // Also internal: the modifier changes who may call the getter, not what Room generates for it.
    internal abstract fun seriesInfoDao(): SeriesInfoDao

    abstract fun nextShipmentDao(): NextShipmentDao

    abstract fun titleOptionDao(): TitleOptionDao

    // Module-only like seriesInfoDao; making it public would let other modules reach this table
    // directly through the database.
    internal abstract fun seriesTimelineBookDao(): SeriesTimelineBookDao

    // Internal as well, so both series timeline DAOs share the same module-only reach.
    internal abstract fun seriesTimelineDao(): SeriesTimelineDao

    abstract fun homeGroupBaseDao(): HomeGroupBaseDao

    abstract fun homeSeriesGroupDao(): HomeSeriesGroupDao

    abstract fun homeSubscriptionGroupDao(): HomeSubscriptionGroupDao

    abstract fun homeDraftDao(): HomeDraftDao

    abstract fun previousOrderHomeGroupDao(): PreviousOrderHomeGroupDao

    abstract fun groupContributorDao(): GroupContributorDao

    abstract fun groupRemoteKeyDao(): GroupRemoteKeyDao

    abstract fun instagramMediaIdDao(): InstagramMediaIdDao

    abstract fun instagramPhotoDao(): InstagramPhotoDao

    abstract fun hashtagDao(): HashtagDao

    // Suspend DAO methods run on Room's query executor, so unlike blocking methods they may be
    // awaited from a coroutine on the main thread.
    abstract fun loyaltyActivityDao(): LoyaltyActivityDao

    abstract fun loyaltyFlowDao(): LoyaltyFlowDao

    abstract fun loyaltyStatusDao(): LoyaltyStatusDao

    abstract fun loyaltyRewardDao(): LoyaltyRewardDao

    abstract fun loyaltyHistoryDao(): LoyaltyHistoryDao

    abstract fun loyaltyHistoryRemoteKeyDao(): LoyaltyHistoryRemoteKeyDao

    abstract fun mediaDao(): MediaDao

    abstract fun subscriptionInfoDao(): SubscriptionInfoDao

    abstract fun coverColorSequenceCategoryDao(): CoverColorSequenceCategoryDao

    abstract fun bookCoverColorSequenceDao(): BookCoverColorSequenceDao

    abstract fun coverColorSequenceDao(): CoverColorSequenceDao

    abstract fun coverColorSequencePaletteDao(): CoverColorSequencePaletteDao

    abstract fun subBookDao(): SubBookDao

    abstract fun autoPrintOptInDao(): AutoPrintOptInDao

    // These rows live in the same file as every other table, so deleteAll at the bottom wipes them
    // too. Anything that must survive that call can't be kept in this database.
    abstract fun momentUploadDao(): MomentUploadDao

    abstract fun momentDao(): MomentDao

    abstract fun collageLayoutDao(): CollageLayoutDao

    abstract fun momentSkinnyDao(): MomentSkinnyDao

    abstract fun orderDao(): OrderDao

    abstract fun shippingOptionDetailsDao(): ShippingOptionDetailsDao

    abstract fun creditDao(): CreditDao

    abstract fun transactionDao(): TransactionDao

    abstract fun outstandingShippingSummaryDao(): OutstandingShippingSummaryDao

    abstract fun paymentMethodDao(): PaymentMethodDao

    abstract fun remotePhotoDao(): RemotePhotoDao

    abstract fun remoteAlbumDao(): RemoteAlbumDao

    abstract fun photoPickerStateDao(): PhotoPickerStateDao

    abstract fun remoteKeyGroupIdDao(): RemoteKeyGroupIdDao

    abstract fun remotePhotoRemoteKeyDao(): RemotePhotoRemoteKeyDao

    abstract fun remoteAlbumRemoteKeyDao(): RemoteAlbumRemoteKeyDao

    abstract fun productsDao(): ProductsDao

    abstract fun productDao(): ProductDao

    abstract fun pricesDao(): PricesDao

    abstract fun productPropertiesDao(): ProductPropertiesDao

    abstract fun promoTileDao(): PromoTileDao

    abstract fun countryDao(): CountryDao

    abstract fun abTestValueDao(): AbTestValueDao

    abstract fun checkRenderResponseDao(): CheckRenderResponseDao

    abstract fun dataSourceDao(): DataSourceDao

    abstract fun subHubRowDao(): SubHubRowDao

    abstract fun personDao(): PersonDao

    abstract fun userTargetDao(): UserTargetDao

    abstract fun userMarketDao(): UserMarketDao

    // Room does not require a getter for every entity. Without one, a table is still created and
    // cleared, but no typed DAO reaches it.
    abstract fun userStatsDao(): UserStatsDao

    /**
     * Empties every table in one transaction. Room refuses this on the main thread.
     */
    fun deleteAll() {
        // Delegates straight to Room's clearAllTables, which deletes the rows of each table in the
        // entities list. The schema, version and converters are left as they are, so the database
        // opens as before and tables refill only through later DAO writes. The call blocks the
        // calling thread until it finishes and adds no dispatching of its own, so coroutine
        // callers must switch to a background context first. Observed queries then re-run and see
        // empty tables.
        clearAllTables()
    }
}
