/*
 * Makes each DAO of BratevexDatabase injectable on its own, so a class can ask for one DAO type
 * instead of taking the whole database. Every provider has the same shape. Dagger passes it the
 * database from that type's binding in the same graph, and the provider returns the matching
 * accessor's result unchanged. All providers except the CardDao one carry @Singleton, so Dagger
 * calls each of them at most once per component, on first request, and hands the stored result to
 * every later consumer. The providers never call one another, so the only order they need is that
 * the database is available before any DAO is requested.
 */
package com.bratevex.models.injection

import com.bratevex.models.room.dao.app.StringValueDao
import com.bratevex.models.room.dao.blocks.BannerDao
import com.bratevex.models.room.dao.blocks.BlockDao
import com.bratevex.models.room.dao.books.AddressDao
import com.bratevex.models.room.dao.books.BookColorDao
import com.bratevex.models.room.dao.books.BookDao
import com.bratevex.models.room.dao.books.BookLayoutOptionsDao
import com.bratevex.models.room.dao.books.CoverUrlsDao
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
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao
import com.bratevex.models.room.dao.common.CallToActionDao
import com.bratevex.models.room.dao.duplo.DevAccountDao
import com.bratevex.models.room.dao.duplo.DuploCategoryDao
import com.bratevex.models.room.dao.duplo.DuploPopulatedCategoryDao
import com.bratevex.models.room.dao.duplo.DuploSimplePopulatedCategoryDao
import com.bratevex.models.room.dao.duplo.DuploStringDao
import com.bratevex.models.room.dao.duplo.FeatureTileDao
import com.bratevex.models.room.dao.duplo.ProductTileDao
import com.bratevex.models.room.dao.duplo.SimpleFeatureTileDao
import com.bratevex.models.room.dao.duplo.SimpleProductTileDao
import com.bratevex.models.room.dao.googlephotos.BucketDao
import com.bratevex.models.room.dao.groups.ContributorActionDao
import com.bratevex.models.room.dao.groups.CoverPreviewUrlDao
import com.bratevex.models.room.dao.groups.DownloadsDao
import com.bratevex.models.room.dao.groups.GroupContributorDao
import com.bratevex.models.room.dao.groups.GroupDao
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao
import com.bratevex.models.room.dao.groups.NotificationDao
import com.bratevex.models.room.dao.groups.SeriesInfoDao
import com.bratevex.models.room.dao.groups.SeriesTimelineBookDao
import com.bratevex.models.room.dao.groups.SeriesTimelineDao
import com.bratevex.models.room.dao.groups.TitleOptionDao
import com.bratevex.models.room.dao.groups.home.HomeDraftDao
import com.bratevex.models.room.dao.groups.home.HomeSeriesGroupDao
import com.bratevex.models.room.dao.groups.home.HomeSubscriptionGroupDao
import com.bratevex.models.room.dao.groups.home.PreviousOrderHomeGroupDao
import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao
import com.bratevex.models.room.dao.media.MediaDao
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao
import com.bratevex.models.room.dao.minis.SubBookDao
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao
import com.bratevex.models.room.dao.moments.CollageLayoutDao
import com.bratevex.models.room.dao.moments.MomentDao
import com.bratevex.models.room.dao.moments.MomentUploadDao
import com.bratevex.models.room.dao.orders.CreditDao
import com.bratevex.models.room.dao.orders.OrderDao
import com.bratevex.models.room.dao.orders.OutstandingShippingSummaryDao
import com.bratevex.models.room.dao.payment.PaymentMethodDao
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
import com.bratevex.models.room.dao.users.UserMarketDao
import com.bratevex.models.room.dao.users.UserStatsDao
import com.bratevex.models.room.dao.users.UserTargetDao
import com.bratevex.models.room.database.BratevexDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger keys each binding by its return type, and no qualifiers are used here. So the graph can
 * hold only one provider per DAO type: a second provider for, say, BookDao in any module of the
 * same component stops compilation with a duplicate-binding error. The class has no constructor
 * parameters, so the component can create the module instance itself.
 */
@Module
class DaggerDaoModule {

	@Provides
	@Singleton
	internal fun provideCallToActionDao(database: BratevexDatabase): CallToActionDao {
		// The accessor runs lazily, on the first injection of CallToActionDao, and not when the
		// component is built. If nothing ever injects this type, the call never happens.
		return database.callToActionDao()
	}

	/**
	 * Method names mean nothing to Dagger; only the return type and annotations count. Renaming a
	 * provider therefore changes nothing for consumers. Changing the return type changes which
	 * injection sites it satisfies.
	 */
	@Provides
	@Singleton
	internal fun provideStringValueDao(database: BratevexDatabase): StringValueDao {
		return database.stringValueDao()
	}

	@Provides
	@Singleton
	internal fun provideBlockDao(database: BratevexDatabase): BlockDao {
		// This module neither creates nor caches the database object. Whether every provider here
		// receives the same instance depends on how BratevexDatabase itself is bound.
		return database.blockDao()
	}

	@Provides
	@Singleton
	internal fun provideBannerDao(database: BratevexDatabase): BannerDao {
		return database.bannerDao()
	}

	/**
	 * A new DAO needs two things: an accessor on BratevexDatabase and a provider here. Without the
	 * provider, any class that injects the new DAO type fails to compile with a missing-binding
	 * error.
	 */
	@Provides
	@Singleton
	internal fun provideBookDao(database: BratevexDatabase): BookDao {
		return database.bookDao()
	}

	@Provides
	@Singleton
	internal fun provideCoverUrlsDao(database: BratevexDatabase): CoverUrlsDao {
		return database.coverUrlsDao()
	}

	@Provides
	@Singleton
	internal fun provideAddressDao(database: BratevexDatabase): AddressDao {
		return database.addressDao()
	}

	@Provides
	@Singleton
	internal fun provideBookColorDao(database: BratevexDatabase): BookColorDao {
		return database.bookColorDao()
	}

	@Provides
	@Singleton
	internal fun provideBookLayoutOptionsDao(database: BratevexDatabase): BookLayoutOptionsDao {
		return database.bookLayoutOptionsDao()
	}

	@Provides
	internal fun provideCardDao(database: BratevexDatabase): CardDao {
		// The method adds no caching of its own. Repeated requests cost whatever a cardDao() call
		// costs on the database object.
		return database.cardDao()
	}

	@Provides
	@Singleton
	internal fun provideTemplateCategoryDao(database: BratevexDatabase): TemplateCategoryDao {
		// Scoping applies to each binding separately. TemplateCategoryDao is stored once per
		// component, while the CardDao binding above is fetched on every request.
		return database.templateCategoryDao()
	}

	@Provides
	@Singleton
	internal fun provideCardTemplateDao(database: BratevexDatabase): CardTemplateDao {
		return database.cardTemplateDao()
	}

	@Provides
	@Singleton
	internal fun provideOrientationSwapInfoDao(database: BratevexDatabase): OrientationSwapInfoDao {
		return database.orientationSwapInfoDao()
	}

	@Provides
	@Singleton
	internal fun provideCardTemplateRemoteKeyDao(database: BratevexDatabase): CardTemplateRemoteKeyDao {
		return database.cardTemplateRemoteKeyDao()
	}

	/**
	 * Each binding is independent. Injecting ShoppingCartItemDao never triggers creation of
	 * ShoppingCartDao, and the reverse holds too, even though both come from the same database
	 * object.
	 */
	@Provides
	@Singleton
	internal fun provideShoppingCartItemDao(database: BratevexDatabase): ShoppingCartItemDao {
		return database.shoppingCartItemDao()
	}

	@Provides
	@Singleton
	internal fun provideShoppingCartDao(database: BratevexDatabase): ShoppingCartDao {
		return database.shoppingCartDao()
	}

	@Provides
	@Singleton
	internal fun provideShippingMessageDao(database: BratevexDatabase): ShippingMessageDao {
		return database.shippingMessageDao()
	}

	@Provides
	@Singleton
	internal fun provideShippingOptionPresentationDao(database: BratevexDatabase): ShippingOptionPresentationDao {
		return database.shippingOptionPresentationDao()
	}

	@Provides
	@Singleton
	internal fun provideShippingOptionSummaryDao(database: BratevexDatabase): ShippingOptionSummaryDao {
		return database.shippingOptionSummaryDao()
	}

	/**
	 * Dagger backs each scoped binding with its own holder in the generated component. First
	 * requests arriving from several threads at once still end with a single stored ChatFeedDao.
	 */
	@Provides
	@Singleton
	internal fun provideChatFeedDao(database: BratevexDatabase): ChatFeedDao {
		return database.chatFeedDao()
	}

	@Provides
	@Singleton
	internal fun provideChatFeedPostDao(database: BratevexDatabase): ChatFeedPostDao {
		return database.chatFeedPostDao()
	}

	@Provides
	@Singleton
	internal fun provideChatFeedPostRemoteKeyDao(database: BratevexDatabase): ChatFeedPostRemoteKeyDao {
		return database.chatFeedPostRemoteKeyDao()
	}

	@Provides
	@Singleton
	internal fun provideGroupCheckoutDao(database: BratevexDatabase): GroupCheckoutDao {
		return database.groupCheckoutDao()
	}

	@Provides
	@Singleton
	internal fun provideProductTileDao(database: BratevexDatabase): ProductTileDao {
		return database.productTileDao()
	}

	@Provides
	@Singleton
	internal fun provideFeatureTileDao(database: BratevexDatabase): FeatureTileDao {
		return database.featureTileDao()
	}

	@Provides
	@Singleton
	internal fun provideDuploCategoryDao(database: BratevexDatabase): DuploCategoryDao {
		return database.duploCategoryDao()
	}

	/**
	 * The populated and simple populated category DAOs are distinct types, so each needs its own
	 * provider even though both come from one database. Injecting one type where the other is
	 * expected does not compile.
	 */
	@Provides
	@Singleton
	internal fun provideDuploPopulatedCategoryDao(database: BratevexDatabase): DuploPopulatedCategoryDao {
		return database.duploPopulatedCategoryDao()
	}

	@Provides
	@Singleton
	internal fun provideDuploSimplePopulatedCategoryDao(database: BratevexDatabase): DuploSimplePopulatedCategoryDao {
		return database.duploSimplePopulatedCategoryDao()
	}

	@Provides
	@Singleton
	internal fun provideSimpleProductTileDao(database: BratevexDatabase): SimpleProductTileDao {
		return database.simpleProductTileDao()
	}

	@Provides
	@Singleton
	internal fun provideSimpleFeatureTileDao(database: BratevexDatabase): SimpleFeatureTileDao {
		return database.simpleFeatureTileDao()
	}

	@Provides
	@Singleton
	internal fun provideDuploStringDao(database: BratevexDatabase): DuploStringDao {
		return database.duploStringDao()
	}

	@Provides
	@Singleton
	internal fun provideDevAccountDao(database: BratevexDatabase): DevAccountDao {
		return database.devAccountDao()
	}

	/**
	 * The database is the only parameter. Adding another parameter to a provider would make the
	 * DAO's creation wait on that binding as well, and fail compilation if no binding for it
	 * exists.
	 */
	@Provides
	@Singleton
	internal fun provideBucketDao(database: BratevexDatabase): BucketDao {
		return database.bucketDao()
	}

	@Provides
	@Singleton
	internal fun provideDownloadsDao(database: BratevexDatabase): DownloadsDao {
		return database.downloadsDao()
	}

	@Provides
	@Singleton
	internal fun provideContributorActionDao(database: BratevexDatabase): ContributorActionDao {
		return database.contributorActionDao()
	}

	/**
	 * Consumers that need both GroupDao and GroupRemoteKeyDao get two separate bindings. The graph
	 * does not bundle them, so each must be injected by its own type.
	 */
	@Provides
	@Singleton
	internal fun provideGroupDao(database: BratevexDatabase): GroupDao {
		return database.groupDao()
	}

	@Provides
	@Singleton
	internal fun provideNotificationDao(database: BratevexDatabase): NotificationDao {
		return database.notificationDao()
	}

	@Provides
	@Singleton
	internal fun provideCoverPreviewUrlDao(database: BratevexDatabase): CoverPreviewUrlDao {
		return database.coverPreviewUrlDao()
	}

	@Provides
	@Singleton
	internal fun provideSeriesInfoDao(database: BratevexDatabase): SeriesInfoDao {
		return database.seriesInfoDao()
	}

	@Provides
	@Singleton
	internal fun provideTitleOptionDao(database: BratevexDatabase): TitleOptionDao {
		return database.titleOptionDao()
	}

	@Provides
	@Singleton
	internal fun provideSeriesTimelineBookDao(database: BratevexDatabase): SeriesTimelineBookDao {
		return database.seriesTimelineBookDao()
	}

	@Provides
	@Singleton
	internal fun provideSeriesTimelineDao(database: BratevexDatabase): SeriesTimelineDao {
		return database.seriesTimelineDao()
	}

	/**
	 * The home group DAOs come from their own package but are provided the same way. Only the
	 * imports at the top tie each type to its package, so moving a DAO class means updating the
	 * import, not the binding.
	 */
	@Provides
	@Singleton
	internal fun provideHomeSeriesGroupDao(database: BratevexDatabase): HomeSeriesGroupDao {
		return database.homeSeriesGroupDao()
	}

	@Provides
	@Singleton
	internal fun provideHomeSubscriptionGroupDao(database: BratevexDatabase): HomeSubscriptionGroupDao {
		return database.homeSubscriptionGroupDao()
	}

	@Provides
	@Singleton
	internal fun provideHomeDraftDao(database: BratevexDatabase): HomeDraftDao {
		return database.homeDraftDao()
	}

	@Provides
	@Singleton
	internal fun providePreviousOrderHomeGroupDao(database: BratevexDatabase): PreviousOrderHomeGroupDao {
		return database.previousOrderHomeGroupDao()
	}

	@Provides
	@Singleton
	internal fun provideGroupContributorDao(database: BratevexDatabase): GroupContributorDao {
		return database.groupContributorDao()
	}

	@Provides
	@Singleton
	internal fun provideGroupRemoteKeyDao(database: BratevexDatabase): GroupRemoteKeyDao {
		return database.groupRemoteKeyDao()
	}

	@Provides
	@Singleton
	internal fun provideLoyaltyActivityDao(database: BratevexDatabase): LoyaltyActivityDao {
		return database.loyaltyActivityDao()
	}

	@Provides
	@Singleton
	internal fun provideLoyaltyFlowDao(database: BratevexDatabase): LoyaltyFlowDao {
		return database.loyaltyFlowDao()
	}

	@Provides
	@Singleton
	internal fun provideLoyaltyStatusDao(database: BratevexDatabase): LoyaltyStatusDao {
		return database.loyaltyStatusDao()
	}

	@Provides
	@Singleton
	internal fun provideLoyaltyRewardDao(database: BratevexDatabase): LoyaltyRewardDao {
		return database.loyaltyRewardDao()
	}

	@Provides
	@Singleton
	internal fun provideLoyaltyHistoryDao(database: BratevexDatabase): LoyaltyHistoryDao {
		return database.loyaltyHistoryDao()
	}

	@Provides
	@Singleton
	internal fun provideLoyaltyHistoryRemoteKeyDao(database: BratevexDatabase): LoyaltyHistoryRemoteKeyDao {
		return database.loyaltyHistoryRemoteKeyDao()
	}

	/**
	 * The result is returned exactly as the accessor gives it. Any wrapping or decoration a
	 * consumer needs has to happen outside this module, or every injection site of MediaDao would
	 * see the change.
	 */
	@Provides
	@Singleton
	internal fun provideMediaDao(database: BratevexDatabase): MediaDao {
		return database.mediaDao()
	}

	@Provides
	@Singleton
	internal fun provideSubscriptionInfoDao(database: BratevexDatabase): SubscriptionInfoDao {
		return database.subscriptionInfoDao()
	}

	@Provides
	@Singleton
	internal fun provideCoverColorSequenceCategoryDao(database: BratevexDatabase): CoverColorSequenceCategoryDao {
		return database.coverColorSequenceCategoryDao()
	}

	@Provides
	@Singleton
	internal fun provideBookCoverColorSequenceDao(database: BratevexDatabase): BookCoverColorSequenceDao {
		return database.bookCoverColorSequenceDao()
	}

	@Provides
	@Singleton
	internal fun provideSubBookDao(database: BratevexDatabase): SubBookDao {
		return database.subBookDao()
	}

	@Provides
	@Singleton
	internal fun provideAutoPrintOptInDao(database: BratevexDatabase): AutoPrintOptInDao {
		return database.autoPrintOptInDao()
	}

	@Provides
	@Singleton
	internal fun provideMomentUploadDao(database: BratevexDatabase): MomentUploadDao {
		return database.momentUploadDao()
	}

	@Provides
	@Singleton
	internal fun provideMomentDao(database: BratevexDatabase): MomentDao {
		return database.momentDao()
	}

	@Provides
	@Singleton
	internal fun provideCollageLayoutDao(database: BratevexDatabase): CollageLayoutDao {
		return database.collageLayoutDao()
	}

	/**
	 * Because the binding is scoped, a class that injects OrderDao and a class that injects
	 * Provider<OrderDao> both end up with the same stored object within one component.
	 */
	@Provides
	@Singleton
	internal fun provideOrderDao(database: BratevexDatabase): OrderDao {
		return database.orderDao()
	}

	@Provides
	@Singleton
	internal fun provideCreditDao(database: BratevexDatabase): CreditDao {
		return database.creditDao()
	}

	@Provides
	@Singleton
	internal fun provideOutstandingShippingSummaryDao(database: BratevexDatabase): OutstandingShippingSummaryDao {
		return database.outstandingShippingSummaryDao()
	}

	@Provides
	@Singleton
	internal fun providePaymentMethodDao(database: BratevexDatabase): PaymentMethodDao {
		return database.paymentMethodDao()
	}

	@Provides
	@Singleton
	internal fun provideRemotePhotoDao(database: BratevexDatabase): RemotePhotoDao {
		return database.remotePhotoDao()
	}

	@Provides
	@Singleton
	internal fun provideRemoteAlbumDao(database: BratevexDatabase): RemoteAlbumDao {
		return database.remoteAlbumDao()
	}

	@Provides
	@Singleton
	internal fun provideRemoteKeyGroupIdDao(database: BratevexDatabase): RemoteKeyGroupIdDao {
		return database.remoteKeyGroupIdDao()
	}

	@Provides
	@Singleton
	internal fun provideRemotePhotoRemoteKeyDao(database: BratevexDatabase): RemotePhotoRemoteKeyDao {
		return database.remotePhotoRemoteKeyDao()
	}

	@Provides
	@Singleton
	internal fun provideRemoteAlbumRemoteKeyDao(database: BratevexDatabase): RemoteAlbumRemoteKeyDao {
		return database.remoteAlbumRemoteKeyDao()
	}

	@Provides
	@Singleton
	internal fun provideProductsDao(database: BratevexDatabase): ProductsDao {
		return database.productsDao()
	}

	/**
	 * The declared return type must match the accessor's type. If this method called productsDao()
	 * instead of productDao(), the compiler would report it here, because ProductsDao and
	 * ProductDao are separate types.
	 */
	@Provides
	@Singleton
	internal fun provideProductDao(database: BratevexDatabase): ProductDao {
		return database.productDao()
	}

	@Provides
	@Singleton
	internal fun providePricesDao(database: BratevexDatabase): PricesDao {
		return database.pricesDao()
	}

	@Provides
	@Singleton
	internal fun provideProductPropertiesDao(database: BratevexDatabase): ProductPropertiesDao {
		return database.productPropertiesDao()
	}

	@Provides
	@Singleton
	internal fun providePromoTileDao(database: BratevexDatabase): PromoTileDao {
		return database.promoTileDao()
	}

	@Provides
	@Singleton
	internal fun provideCountryDao(database: BratevexDatabase): CountryDao {
		return database.countryDao()
	}

	/**
	 * Scoping here fixes only the DAO object, not the data it reads. Each query made through
	 * AbTestValueDao still goes to the database when it is called.
	 */
	@Provides
	@Singleton
	internal fun provideAbTestValueDao(database: BratevexDatabase): AbTestValueDao {
		return database.abTestValueDao()
	}

	@Provides
	@Singleton
	internal fun provideCheckRenderResponseDao(database: BratevexDatabase): CheckRenderResponseDao {
		return database.checkRenderResponseDao()
	}

	/**
	 * Cycles cannot arise from this module: no provider here takes a DAO as a parameter, so the
	 * DAO bindings depend only on the database.
	 */
	@Provides
	@Singleton
	internal fun provideDataSourceDao(database: BratevexDatabase): DataSourceDao {
		return database.dataSourceDao()
	}

	@Provides
	@Singleton
	internal fun provideSubHubRowDao(database: BratevexDatabase): SubHubRowDao {
		return database.subHubRowDao()
	}

	@Provides
	@Singleton
	internal fun provideUserTargetDao(database: BratevexDatabase): UserTargetDao {
		return database.userTargetDao()
	}

	@Provides
	@Singleton
	internal fun provideUserMarketDao(database: BratevexDatabase): UserMarketDao {
		return database.userMarketDao()
	}

	/**
	 * The order of providers in the class has no effect on Dagger, which resolves bindings by
	 * type. A new provider can go anywhere in the class body.
	 */
	@Provides
	@Singleton
	internal fun provideUserStatsDao(database: BratevexDatabase): UserStatsDao {
		return database.userStatsDao()
	}
}
