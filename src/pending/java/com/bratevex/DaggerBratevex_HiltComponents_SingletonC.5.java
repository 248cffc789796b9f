package com.bratevex;
import com.bratevex.inappreview.di.InAppReviewProviders_ProvideInAppReviewPrefsFactory;
import com.bratevex.inappreview.di.InAppReviewProviders_ProvideReviewManagerFactory;
import com.bratevex.injection.AppModule_GetAppStringerFactory;
import com.bratevex.injection.AppModule_GetPaymentsClientFactory;
import com.bratevex.injection.AppModule_ProvideBratevexDatabaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideAbTestValueDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideAddressDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideAutoPrintOptInDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideBannerDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideBlockDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideBookColorDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideBookDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideBucketDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideCallToActionDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideCardDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideCardTemplateDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideCardTemplateRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideChatFeedDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideChatFeedPostDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideCollageLayoutDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideContributorActionDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideCountryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideCoverPreviewUrlDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideCoverUrlsDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideCreditDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideDataSourceDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideDevAccountDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideDownloadsDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideDuploCategoryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideDuploStringDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideFeatureTileDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideGroupContributorDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideGroupDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideGroupRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideHomeDraftDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideHomeSeriesGroupDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideLoyaltyActivityDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideLoyaltyFlowDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideLoyaltyHistoryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideLoyaltyHistoryRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideLoyaltyRewardDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideLoyaltyStatusDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideMediaDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideMomentDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideMomentUploadDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideNotificationDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideOrderDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideOrientationSwapInfoDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideOutstandingShippingSummaryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvidePaymentMethodDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvidePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvidePricesDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideProductDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideProductPropertiesDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideProductTileDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideProductsDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvidePromoTileDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideRemotePhotoDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideSeriesInfoDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideSeriesTimelineBookDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideSeriesTimelineDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideShippingMessageDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideShippingOptionPresentationDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideShippingOptionSummaryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideShoppingCartDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideShoppingCartItemDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideStringValueDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideSubBookDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideSubHubRowDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideTitleOptionDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideUserMarketDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideUserStatsDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.injection.DaggerDaoModule_ProvideUserTargetDao$bratevex_com_bratevex_prodReleaseFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Every branch of get() casts its result to the type parameter T, which the compiler cannot check,
 * so "unchecked" is suppressed once here instead of on each return.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  // This keeps a named reference to this component, so nested provider objects can be handed the
  // component that owns the modules and the database provider.
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  // Creates each singleton binding by its numeric id.
  @SuppressWarnings("unchecked")
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The provider class is static and holds no implicit outer reference, so every module and
     * provider that get() reads is reached through this field. It must point at a fully built
     * component before get() is first called, or the field reads in get() fail.
     */
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * This selects the switch branch in get(). It is fixed at construction, so one provider
     * instance always yields the same kind of binding. Valid values are 0 through 85; any other
     * value passes construction and fails only when get() runs.
     */
    private final int id;

    /**
     * Nothing is checked here: neither a null component nor an out-of-range id is rejected. Both
     * problems surface on the first get() call instead.
     */
    SwitchingProvider(DaggerBratevex_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Each call runs the chosen factory again, and this method keeps no copy of the result.
     * Whether callers share one instance depends on how this provider is wrapped where it is used,
     * not on this code.
     */
    @Override
    public T get() {
      // Ids must match the order used where providers are created. Renumbering a case, or
      // inserting one in the middle, silently changes which object every later id returns. The
      // casts are erased, so a mismatch does not fail here. It shows up as a ClassCastException
      // where the caller assigns the result to its expected type.
      switch (id) {
        // The application Context is looked up through the context module on every call rather
        // than held in a field. Cases 0, 1, 3, 4 and 5 all depend on it being available when get()
        // runs.
        case 0:
        return (T) AppModule_GetAppStringerFactory.getAppStringer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Like case 0, this passes only the application Context and no module instance. The
        // factory is reached purely through a static call.
        case 1:
        return (T) AppModule_GetPaymentsClientFactory.getPaymentsClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // The database is fetched through provideBratevexDatabaseProvider at call time, not built
        // inline. So this case can sit before the database case in the numbering: case order says
        // nothing about construction order. The same holds for every DAO case from here through
        // 85.
        case 2:
        return (T) DaggerDaoModule_ProvideAbTestValueDao$bratevex_com_bratevex_prodReleaseFactory.provideAbTestValueDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        // This branch builds the database straight from the Context and returns it. Any reuse of
        // one database across calls is decided by provideBratevexDatabaseProvider, not by this
        // switch.
        case 3:
        return (T) AppModule_ProvideBratevexDatabaseFactory.provideBratevexDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Unlike the AppModule cases, the in-app review factories take a module instance as their
        // first argument. The inAppReviewProviders field must therefore be set on the component
        // before this id is requested.
        case 4:
        return (T) InAppReviewProviders_ProvideReviewManagerFactory.provideReviewManager(singletonC.inAppReviewProviders, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // This takes the same module instance and Context as case 4, but through a separate
        // factory. The two ids are independent, and neither calls the other.
        case 5:
        return (T) InAppReviewProviders_ProvideInAppReviewPrefsFactory.provideInAppReviewPrefs(singletonC.inAppReviewProviders, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // From here on, each DAO branch passes daggerDaoModule and the current database and
        // returns what that factory yields. Adding a DAO means adding a case with the next free
        // id, 86, and a provider built with that id. The default branch rejects it until both
        // exist.
        case 6:
        return (T) DaggerDaoModule_ProvideProductPropertiesDao$bratevex_com_bratevex_prodReleaseFactory.provideProductPropertiesDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 7:
        return (T) DaggerDaoModule_ProvideMomentDao$bratevex_com_bratevex_prodReleaseFactory.provideMomentDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 8:
        return (T) DaggerDaoModule_ProvideMediaDao$bratevex_com_bratevex_prodReleaseFactory.provideMediaDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 9:
        return (T) DaggerDaoModule_ProvideCollageLayoutDao$bratevex_com_bratevex_prodReleaseFactory.provideCollageLayoutDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 10:
        return (T) DaggerDaoModule_ProvideRemotePhotoDao$bratevex_com_bratevex_prodReleaseFactory.provideRemotePhotoDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 11:
        return (T) DaggerDaoModule_ProvideMomentUploadDao$bratevex_com_bratevex_prodReleaseFactory.provideMomentUploadDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 12:
        // The address, order, payment and cart DAOs in cases 12 to 26 all use the same database
        // provider as the others. Getting one of them never builds another DAO.
        return (T) DaggerDaoModule_ProvideAddressDao$bratevex_com_bratevex_prodReleaseFactory.provideAddressDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 13:
        return (T) DaggerDaoModule_ProvideStringValueDao$bratevex_com_bratevex_prodReleaseFactory.provideStringValueDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 14:
        return (T) DaggerDaoModule_ProvideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseFactory.provideGroupCheckoutDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 15:
        return (T) DaggerDaoModule_ProvideOrderDao$bratevex_com_bratevex_prodReleaseFactory.provideOrderDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 16:
        return (T) DaggerDaoModule_ProvidePaymentMethodDao$bratevex_com_bratevex_prodReleaseFactory.providePaymentMethodDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 17:
        return (T) DaggerDaoModule_ProvideCreditDao$bratevex_com_bratevex_prodReleaseFactory.provideCreditDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 18:
        return (T) DaggerDaoModule_ProvideOutstandingShippingSummaryDao$bratevex_com_bratevex_prodReleaseFactory.provideOutstandingShippingSummaryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 19:
        return (T) DaggerDaoModule_ProvideProductDao$bratevex_com_bratevex_prodReleaseFactory.provideProductDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 20:
        return (T) DaggerDaoModule_ProvideProductsDao$bratevex_com_bratevex_prodReleaseFactory.provideProductsDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 21:
        return (T) DaggerDaoModule_ProvideShoppingCartDao$bratevex_com_bratevex_prodReleaseFactory.provideShoppingCartDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 22:
        return (T) DaggerDaoModule_ProvideShoppingCartItemDao$bratevex_com_bratevex_prodReleaseFactory.provideShoppingCartItemDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 23:
        return (T) DaggerDaoModule_ProvideShippingMessageDao$bratevex_com_bratevex_prodReleaseFactory.provideShippingMessageDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 24:
        return (T) DaggerDaoModule_ProvideCallToActionDao$bratevex_com_bratevex_prodReleaseFactory.provideCallToActionDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 25:
        return (T) DaggerDaoModule_ProvideShippingOptionSummaryDao$bratevex_com_bratevex_prodReleaseFactory.provideShippingOptionSummaryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 26:
        return (T) DaggerDaoModule_ProvideShippingOptionPresentationDao$bratevex_com_bratevex_prodReleaseFactory.provideShippingOptionPresentationDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 27:
        return (T) DaggerDaoModule_ProvideLoyaltyStatusDao$bratevex_com_bratevex_prodReleaseFactory.provideLoyaltyStatusDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 28:
        return (T) DaggerDaoModule_ProvideLoyaltyRewardDao$bratevex_com_bratevex_prodReleaseFactory.provideLoyaltyRewardDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 29:
        return (T) DaggerDaoModule_ProvideLoyaltyHistoryDao$bratevex_com_bratevex_prodReleaseFactory.provideLoyaltyHistoryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 30:
        return (T) DaggerDaoModule_ProvideLoyaltyFlowDao$bratevex_com_bratevex_prodReleaseFactory.provideLoyaltyFlowDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 31:
        // Remote-key DAOs, such as this one and cases 44, 59, 63, 64 and 66, are separate bindings
        // from the DAOs they sit beside. Each is requested by its own id.
        return (T) DaggerDaoModule_ProvideLoyaltyHistoryRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory.provideLoyaltyHistoryRemoteKeyDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 32:
        return (T) DaggerDaoModule_ProvideLoyaltyActivityDao$bratevex_com_bratevex_prodReleaseFactory.provideLoyaltyActivityDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 33:
        return (T) DaggerDaoModule_ProvideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseFactory.provideSubscriptionInfoDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 34:
        return (T) DaggerDaoModule_ProvideBlockDao$bratevex_com_bratevex_prodReleaseFactory.provideBlockDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 35:
        return (T) DaggerDaoModule_ProvideBookDao$bratevex_com_bratevex_prodReleaseFactory.provideBookDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 36:
        return (T) DaggerDaoModule_ProvideCoverUrlsDao$bratevex_com_bratevex_prodReleaseFactory.provideCoverUrlsDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 37:
        return (T) DaggerDaoModule_ProvideSeriesInfoDao$bratevex_com_bratevex_prodReleaseFactory.provideSeriesInfoDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 38:
        return (T) DaggerDaoModule_ProvidePricesDao$bratevex_com_bratevex_prodReleaseFactory.providePricesDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 39:
        return (T) DaggerDaoModule_ProvideBookColorDao$bratevex_com_bratevex_prodReleaseFactory.provideBookColorDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 40:
        return (T) DaggerDaoModule_ProvideTitleOptionDao$bratevex_com_bratevex_prodReleaseFactory.provideTitleOptionDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 41:
        return (T) DaggerDaoModule_ProvideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseFactory.provideBookLayoutOptionsDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 42:
        return (T) DaggerDaoModule_ProvideDownloadsDao$bratevex_com_bratevex_prodReleaseFactory.provideDownloadsDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 43:
        return (T) DaggerDaoModule_ProvideGroupDao$bratevex_com_bratevex_prodReleaseFactory.provideGroupDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 44:
        return (T) DaggerDaoModule_ProvideGroupRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory.provideGroupRemoteKeyDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 45:
        return (T) DaggerDaoModule_ProvideDataSourceDao$bratevex_com_bratevex_prodReleaseFactory.provideDataSourceDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 46:
        return (T) DaggerDaoModule_ProvideBannerDao$bratevex_com_bratevex_prodReleaseFactory.provideBannerDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 47:
        return (T) DaggerDaoModule_ProvideSeriesTimelineDao$bratevex_com_bratevex_prodReleaseFactory.provideSeriesTimelineDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 48:
        return (T) DaggerDaoModule_ProvideSeriesTimelineBookDao$bratevex_com_bratevex_prodReleaseFactory.provideSeriesTimelineBookDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 49:
        return (T) DaggerDaoModule_ProvideContributorActionDao$bratevex_com_bratevex_prodReleaseFactory.provideContributorActionDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 50:
        return (T) DaggerDaoModule_ProvideCoverPreviewUrlDao$bratevex_com_bratevex_prodReleaseFactory.provideCoverPreviewUrlDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 51:
        return (T) DaggerDaoModule_ProvideHomeSeriesGroupDao$bratevex_com_bratevex_prodReleaseFactory.provideHomeSeriesGroupDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 52:
        return (T) DaggerDaoModule_ProvideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodReleaseFactory.provideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 53:
        return (T) DaggerDaoModule_ProvideHomeDraftDao$bratevex_com_bratevex_prodReleaseFactory.provideHomeDraftDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 54:
        return (T) DaggerDaoModule_ProvidePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodReleaseFactory.providePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 55:
        return (T) DaggerDaoModule_ProvideGroupContributorDao$bratevex_com_bratevex_prodReleaseFactory.provideGroupContributorDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 56:
        return (T) DaggerDaoModule_ProvideCardDao$bratevex_com_bratevex_prodReleaseFactory.provideCardDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 57:
        return (T) DaggerDaoModule_ProvideOrientationSwapInfoDao$bratevex_com_bratevex_prodReleaseFactory.provideOrientationSwapInfoDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 58:
        return (T) DaggerDaoModule_ProvideCardTemplateDao$bratevex_com_bratevex_prodReleaseFactory.provideCardTemplateDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 59:
        return (T) DaggerDaoModule_ProvideCardTemplateRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory.provideCardTemplateRemoteKeyDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 60:
        return (T) DaggerDaoModule_ProvideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseFactory.provideTemplateCategoryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 61:
        return (T) DaggerDaoModule_ProvideChatFeedDao$bratevex_com_bratevex_prodReleaseFactory.provideChatFeedDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 62:
        return (T) DaggerDaoModule_ProvideChatFeedPostDao$bratevex_com_bratevex_prodReleaseFactory.provideChatFeedPostDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 63:
        return (T) DaggerDaoModule_ProvideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory.provideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 64:
        return (T) DaggerDaoModule_ProvideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 65:
        return (T) DaggerDaoModule_ProvideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseFactory.provideRemoteAlbumDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 66:
        return (T) DaggerDaoModule_ProvideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 67:
        return (T) DaggerDaoModule_ProvideBucketDao$bratevex_com_bratevex_prodReleaseFactory.provideBucketDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 68:
        return (T) DaggerDaoModule_ProvideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodReleaseFactory.provideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 69:
        return (T) DaggerDaoModule_ProvideSubBookDao$bratevex_com_bratevex_prodReleaseFactory.provideSubBookDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 70:
        return (T) DaggerDaoModule_ProvideAutoPrintOptInDao$bratevex_com_bratevex_prodReleaseFactory.provideAutoPrintOptInDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 71:
        return (T) DaggerDaoModule_ProvideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseFactory.provideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 72:
        return (T) DaggerDaoModule_ProvideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseFactory.provideBookCoverColorSequenceDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 73:
        return (T) DaggerDaoModule_ProvideUserTargetDao$bratevex_com_bratevex_prodReleaseFactory.provideUserTargetDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 74:
        return (T) DaggerDaoModule_ProvideUserMarketDao$bratevex_com_bratevex_prodReleaseFactory.provideUserMarketDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 75:
        return (T) DaggerDaoModule_ProvideUserStatsDao$bratevex_com_bratevex_prodReleaseFactory.provideUserStatsDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 76:
        return (T) DaggerDaoModule_ProvideDuploStringDao$bratevex_com_bratevex_prodReleaseFactory.provideDuploStringDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 77:
        return (T) DaggerDaoModule_ProvideProductTileDao$bratevex_com_bratevex_prodReleaseFactory.provideProductTileDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 78:
        return (T) DaggerDaoModule_ProvideDevAccountDao$bratevex_com_bratevex_prodReleaseFactory.provideDevAccountDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 79:
        return (T) DaggerDaoModule_ProvideFeatureTileDao$bratevex_com_bratevex_prodReleaseFactory.provideFeatureTileDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 80:
        return (T) DaggerDaoModule_ProvideDuploCategoryDao$bratevex_com_bratevex_prodReleaseFactory.provideDuploCategoryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 81:
        return (T) DaggerDaoModule_ProvideCountryDao$bratevex_com_bratevex_prodReleaseFactory.provideCountryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 82:
        return (T) DaggerDaoModule_ProvidePromoTileDao$bratevex_com_bratevex_prodReleaseFactory.providePromoTileDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 83:
        return (T) DaggerDaoModule_ProvideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseFactory.provideCheckRenderResponseDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 84:
        return (T) DaggerDaoModule_ProvideSubHubRowDao$bratevex_com_bratevex_prodReleaseFactory.provideSubHubRowDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 85:
        return (T) DaggerDaoModule_ProvideNotificationDao$bratevex_com_bratevex_prodReleaseFactory.provideNotificationDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        // This is reached only for an id outside 0..85. The id is passed as the error's detail
        // message, so the failing value is shown directly. It is an Error rather than an
        // exception, so ordinary catch blocks for Exception will not swallow it.
        default:
        throw new AssertionError(id);
      }
    }
  }
}
