package com.bratevex;

import android.content.SharedPreferences;
import com.bratevex.inappreview.di.InAppReviewProviders;
import com.bratevex.injection.AppModule_GetappStringsClientFactory;
import com.bratevex.injection.AppModule_GetbooksClientFactory;
import com.bratevex.injection.AppModule_GetdataSourcesClientFactory;
import com.bratevex.injection.AppModule_GetgroupsClientFactory;
import com.bratevex.injection.AppModule_GetinviteCodesClientFactory;
import com.bratevex.injection.AppModule_GetmediaClientFactory;
import com.bratevex.injection.AppModule_GetmomentsClientFactory;
import com.bratevex.injection.AppModule_GetproductsClientFactory;
import com.bratevex.injection.AppModule_GetreferralsClientFactory;
import com.bratevex.injection.AppModule_GetsettingsClientFactory;
import com.bratevex.injection.AppModule_GetusersClientFactory;
import com.bratevex.injection.DaggerDaoModule;
import com.bratevex.models.room.dao.app.StringValueDao;
import com.bratevex.models.room.dao.blocks.BannerDao;
import com.bratevex.models.room.dao.blocks.BlockDao;
import com.bratevex.models.room.dao.books.AddressDao;
import com.bratevex.models.room.dao.books.BookColorDao;
import com.bratevex.models.room.dao.books.BookDao;
import com.bratevex.models.room.dao.books.BookLayoutOptionsDao;
import com.bratevex.models.room.dao.books.CoverUrlsDao;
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
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao;
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao;
import com.bratevex.models.room.dao.common.CallToActionDao;
import com.bratevex.models.room.dao.duplo.DevAccountDao;
import com.bratevex.models.room.dao.duplo.DuploCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploStringDao;
import com.bratevex.models.room.dao.duplo.FeatureTileDao;
import com.bratevex.models.room.dao.duplo.ProductTileDao;
import com.bratevex.models.room.dao.googlephotos.BucketDao;
import com.bratevex.models.room.dao.groups.ContributorActionDao;
import com.bratevex.models.room.dao.groups.CoverPreviewUrlDao;
import com.bratevex.models.room.dao.groups.DownloadsDao;
import com.bratevex.models.room.dao.groups.GroupContributorDao;
import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao;
import com.bratevex.models.room.dao.groups.NotificationDao;
import com.bratevex.models.room.dao.groups.SeriesInfoDao;
import com.bratevex.models.room.dao.groups.SeriesTimelineBookDao;
import com.bratevex.models.room.dao.groups.SeriesTimelineDao;
import com.bratevex.models.room.dao.groups.TitleOptionDao;
import com.bratevex.models.room.dao.groups.home.HomeDraftDao;
import com.bratevex.models.room.dao.groups.home.HomeSeriesGroupDao;
import com.bratevex.models.room.dao.groups.home.HomeSubscriptionGroupDao;
import com.bratevex.models.room.dao.groups.home.PreviousOrderHomeGroupDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao;
import com.bratevex.models.room.dao.media.MediaDao;
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao;
import com.bratevex.models.room.dao.minis.SubBookDao;
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao;
import com.bratevex.models.room.dao.moments.CollageLayoutDao;
import com.bratevex.models.room.dao.moments.MomentDao;
import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.models.room.dao.orders.CreditDao;
import com.bratevex.models.room.dao.orders.OrderDao;
import com.bratevex.models.room.dao.orders.OutstandingShippingSummaryDao;
import com.bratevex.models.room.dao.payment.PaymentMethodDao;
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
import com.bratevex.models.room.dao.users.UserMarketDao;
import com.bratevex.models.room.dao.users.UserStatsDao;
import com.bratevex.models.room.dao.users.UserTargetDao;
import com.bratevex.models.room.database.BratevexDatabase;
import com.bratevex.network.AppStringsClient;
import com.bratevex.network.BooksClient;
import com.bratevex.network.DataSourcesClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.InviteCodesClient;
import com.bratevex.network.MediaClient;
import com.bratevex.network.MomentsClient;
import com.bratevex.network.ProductsClient;
import com.bratevex.network.ReferralsClient;
import com.bratevex.network.SettingsClient;
import com.bratevex.network.UsersClient;
import com.bratevex.strings.AppStringer;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.play.core.review.ReviewManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * The unchecked, rawtypes and cast warnings come from wiring Providers of many unrelated types in
 * one class. The deprecation warning is suppressed because some factory or module calls may be
 * marked deprecated.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  // Supplies the application Context to every client method in this class. Each method reads it
  // through ApplicationContextModule_ProvideContextFactory instead of keeping its own copy of the
  // Context.
  private final ApplicationContextModule applicationContextModule;

  // Kept as a field because DAO bindings are provided through this module instance. Replacing it
  // changes where every DAO Provider in this component gets its DAO from.
  private final DaggerDaoModule daggerDaoModule;

  // Module instance behind the in-app review bindings, which are the review SharedPreferences and
  // the ReviewManager Provider.
  private final InAppReviewProviders inAppReviewProviders;

  // Always this same instance. Holding the root as a typed field lets the component pass itself
  // explicitly to objects that need a reference back to it, instead of relying on an implicit
  // outer reference.
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  // The $bratevex_com_bratevex_prodRelease suffix is how Kotlin mangles the names of internal
  // members. It has to match the name of the compiled module that declares the DAO provider
  // methods, and calling those mangled members from Java is why the KotlinInternal warnings are
  // suppressed. Each DAO is reached through a Provider, so nothing is fetched until get() is
  // called.
  private Provider<AbTestValueDao> provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<AddressDao> provideAddressDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<AutoPrintOptInDao> provideAutoPrintOptInDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BannerDao> provideBannerDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BlockDao> provideBlockDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BookColorDao> provideBookColorDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BookCoverColorSequenceDao> provideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BookDao> provideBookDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BookLayoutOptionsDao> provideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BucketDao> provideBucketDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CallToActionDao> provideCallToActionDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CardDao> provideCardDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CardTemplateDao> provideCardTemplateDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CardTemplateRemoteKeyDao> provideCardTemplateRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ChatFeedDao> provideChatFeedDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ChatFeedPostDao> provideChatFeedPostDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ChatFeedPostRemoteKeyDao> provideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CheckRenderResponseDao> provideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CollageLayoutDao> provideCollageLayoutDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ContributorActionDao> provideContributorActionDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CountryDao> provideCountryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CoverColorSequenceCategoryDao> provideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CoverPreviewUrlDao> provideCoverPreviewUrlDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CoverUrlsDao> provideCoverUrlsDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CreditDao> provideCreditDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<DataSourceDao> provideDataSourceDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<DevAccountDao> provideDevAccountDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<DownloadsDao> provideDownloadsDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<DuploCategoryDao> provideDuploCategoryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<DuploStringDao> provideDuploStringDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<FeatureTileDao> provideFeatureTileDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<GroupCheckoutDao> provideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<GroupContributorDao> provideGroupContributorDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<GroupDao> provideGroupDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<GroupRemoteKeyDao> provideGroupRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<HomeDraftDao> provideHomeDraftDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<HomeSeriesGroupDao> provideHomeSeriesGroupDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<HomeSubscriptionGroupDao> provideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<LoyaltyActivityDao> provideLoyaltyActivityDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<LoyaltyFlowDao> provideLoyaltyFlowDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<LoyaltyHistoryDao> provideLoyaltyHistoryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<LoyaltyHistoryRemoteKeyDao> provideLoyaltyHistoryRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<LoyaltyRewardDao> provideLoyaltyRewardDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<LoyaltyStatusDao> provideLoyaltyStatusDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<MediaDao> provideMediaDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<MomentDao> provideMomentDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<MomentUploadDao> provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<NotificationDao> provideNotificationDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<OrderDao> provideOrderDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<OrientationSwapInfoDao> provideOrientationSwapInfoDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<OutstandingShippingSummaryDao> provideOutstandingShippingSummaryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<PaymentMethodDao> providePaymentMethodDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<PreviousOrderHomeGroupDao> providePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<PricesDao> providePricesDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ProductDao> provideProductDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ProductPropertiesDao> provideProductPropertiesDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ProductTileDao> provideProductTileDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ProductsDao> provideProductsDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<PromoTileDao> providePromoTileDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<RemoteAlbumDao> provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<RemoteAlbumRemoteKeyDao> provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<RemoteKeyGroupIdDao> provideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<RemotePhotoDao> provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<RemotePhotoRemoteKeyDao> provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SeriesInfoDao> provideSeriesInfoDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SeriesTimelineBookDao> provideSeriesTimelineBookDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SeriesTimelineDao> provideSeriesTimelineDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ShippingMessageDao> provideShippingMessageDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ShippingOptionPresentationDao> provideShippingOptionPresentationDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ShippingOptionSummaryDao> provideShippingOptionSummaryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ShoppingCartDao> provideShoppingCartDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ShoppingCartItemDao> provideShoppingCartItemDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<StringValueDao> provideStringValueDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SubBookDao> provideSubBookDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SubHubRowDao> provideSubHubRowDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SubscriptionInfoDao> provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<TemplateCategoryDao> provideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<TitleOptionDao> provideTitleOptionDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<UserMarketDao> provideUserMarketDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<UserStatsDao> provideUserStatsDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<UserTargetDao> provideUserTargetDao$bratevex_com_bratevex_prodReleaseProvider;

  // Shared string lookup. Wrapping it in a Provider defers creating it until the first get().
  private Provider<AppStringer> getAppStringerProvider;

  // Database binding. It is held as a Provider like the DAOs, so it is not opened while the
  // component is being built.
  private Provider<BratevexDatabase> provideBratevexDatabaseProvider;

  // Google Pay wallet client. The Provider delays creating it until payment code first asks for
  // it.
  private Provider<PaymentsClient> getPaymentsClientProvider;

  // SharedPreferences used by the in-app review bindings. Code that depends on these preferences
  // should take them from this binding, so that it reads the same store as the review logic.
  private Provider<SharedPreferences> provideInAppReviewPrefsProvider;

  // Play in-app review manager. Requests for it resolve through this Provider rather than building
  // a new manager at each injection site.
  private Provider<ReviewManager> provideReviewManagerProvider;

  // Private so that Builder is the only entry point. All three modules are required here, so
  // Builder has to resolve each one before it calls this constructor.
  private DaggerBratevex_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      DaggerDaoModule daggerDaoModuleParam,
      InAppReviewProviders inAppReviewProvidersParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.daggerDaoModule = daggerDaoModuleParam;
    this.inAppReviewProviders = inAppReviewProvidersParam;
    // The three module fields are assigned before this call, so anything set up here can already
    // read them. The Provider fields are not final and start out null, which is why the nullness
    // initialization warning is suppressed at class level. Any method that reads a Provider field
    // must not run before this call returns.
    initialize(applicationContextModuleParam, daggerDaoModuleParam, inAppReviewProvidersParam);

  }

  // Entry point for creating the component. Each call returns a new Builder, and therefore leads
  // to a separate component with its own Providers.
  public static Builder builder() {
    return new Builder();
  }

  // This method keeps no reference to the client it returns, so every call goes through the
  // factory again with the application Context. Whether callers share one instance depends on the
  // factory, not on this method. The other client methods below follow the same pattern.
  private UsersClient usersClient() {
    return AppModule_GetusersClientFactory.getusersClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Same pattern as usersClient(). Nothing caches the GroupsClient here, so each call makes a new
  // request to the factory.
  private GroupsClient groupsClient() {
    return AppModule_GetgroupsClientFactory.getgroupsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppStringsClient appStringsClient() {
    return AppModule_GetappStringsClientFactory.getappStringsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ReferralsClient referralsClient() {
    return AppModule_GetreferralsClientFactory.getreferralsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private DataSourcesClient dataSourcesClient() {
    return AppModule_GetdataSourcesClientFactory.getdataSourcesClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private MomentsClient momentsClient() {
    return AppModule_GetmomentsClientFactory.getmomentsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private MediaClient mediaClient() {
    return AppModule_GetmediaClientFactory.getmediaClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private SettingsClient settingsClient() {
    return AppModule_GetsettingsClientFactory.getsettingsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Same pattern as usersClient(). Nothing caches the BooksClient here, so each call makes a new
  // request to the factory.
  private BooksClient booksClient() {
    return AppModule_GetbooksClientFactory.getbooksClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Same pattern as usersClient(). Nothing caches the ProductsClient here, so each call makes a
  // new request to the factory.
  private ProductsClient productsClient() {
    return AppModule_GetproductsClientFactory.getproductsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Same pattern as usersClient(). Nothing caches the InviteCodesClient here, so each call makes a
  // new request to the factory.
  private InviteCodesClient inviteCodesClient() {
    return AppModule_GetinviteCodesClientFactory.getinviteCodesClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

}
