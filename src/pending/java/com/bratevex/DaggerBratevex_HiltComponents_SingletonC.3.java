package com.bratevex;

import android.content.SharedPreferences;
import com.bratevex.inappreview.di.InAppReviewProviders;
import com.bratevex.injection.DaggerDaoModule;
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
import com.bratevex.models.room.dao.chatfeed.ChatFeedDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao;
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao;
import com.bratevex.models.room.dao.common.CallToActionDao;
import com.bratevex.models.room.dao.duplo.DevAccountDao;
import com.bratevex.models.room.dao.duplo.DuploCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploStringDao;
import com.bratevex.models.room.dao.duplo.FeatureTileDao;
import com.bratevex.models.room.dao.googlephotos.BucketDao;
import com.bratevex.models.room.dao.groups.ContributorActionDao;
import com.bratevex.models.room.dao.groups.CoverPreviewUrlDao;
import com.bratevex.models.room.dao.groups.DownloadsDao;
import com.bratevex.models.room.dao.groups.GroupContributorDao;
import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao;
import com.bratevex.models.room.dao.groups.home.HomeDraftDao;
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao;
import com.bratevex.models.room.dao.moments.CollageLayoutDao;
import com.bratevex.models.room.dao.orders.CreditDao;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.models.room.dao.settings.CountryDao;
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao;
import com.bratevex.models.room.dao.sources.DataSourceDao;
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao;
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao;
import com.bratevex.models.room.database.BratevexDatabase;
import com.bratevex.strings.AppStringer;
import com.google.android.gms.wallet.PaymentsClient;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Generated singleton component. Holds the singleton-scoped providers for the component's DAOs and
 * services, each wrapped in a DoubleCheck and backed by a SwitchingProvider id.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
    /**
     * Each field holds the DoubleCheck wrapper set in initialize, not an instance. Callers keep
     * the wrapper and call get() on it, so nothing is created until that binding is first needed.
     */
    private Provider<AppStringer> getAppStringerProvider;

    private Provider<PaymentsClient> getPaymentsClientProvider;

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

    /**
     * This is a single DoubleCheck-backed provider, so every get() after the first returns the
     * same BratevexDatabase object for the life of the component.
     */
    private Provider<BratevexDatabase> provideBratevexDatabaseProvider;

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

    /**
     * After first use, one SharedPreferences instance is handed to every holder of this provider,
     * so writes made through it are visible to all of them.
     */
    private Provider<SharedPreferences> provideInAppReviewPrefsProvider;

    /**
     * Fills every singleton provider field. Until this method has run, each field below is null,
     * so a get() on any of them throws NullPointerException. Each field is written exactly once
     * here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
            final DaggerDaoModule daggerDaoModuleParam,
            final InAppReviewProviders inAppReviewProvidersParam) {
        // DoubleCheck.provider builds nothing at this point. The first get() creates the instance
        // under a lock, and every later get() returns that same object. That is what makes these
        // bindings singletons for the component. Concurrent first calls from several threads still
        // end with one instance.
        this.getAppStringerProvider = DoubleCheck.provider(new SwitchingProvider<AppStringer>(singletonC, 0));
        // If the wrapped provider throws on the first get(), nothing is cached and the next get()
        // tries again. A binding whose construction re-enters this same wrapper and ends up with a
        // different object fails with IllegalStateException instead of keeping two instances.
        this.getPaymentsClientProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsClient>(singletonC, 1));
        // Id 3 is wired before id 2. No instance is built during initialize, so construction order
        // comes from the first get() calls, not from the order of these lines. Reordering the
        // assignments changes nothing at runtime as long as each field keeps its own id.
        this.provideBratevexDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<BratevexDatabase>(singletonC, 3));
        // All of these SwitchingProviders receive the same singletonC, so the integer is the only
        // thing that tells them apart. If two fields were given the same id, they would both yield
        // whatever that id produces. The type argument is erased at runtime, so a mismatched id
        // still compiles and only fails when the returned object is used as the field's type.
        this.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AbTestValueDao>(singletonC, 2));
        // In the diamond form, the type argument is inferred from the field's declared type.
        // Unchecked conversions like these are why the method carries
        // @SuppressWarnings("unchecked").
        this.provideReviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 4));
        this.provideInAppReviewPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 5));
        this.provideProductPropertiesDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 6));
        this.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 7));
        this.provideMediaDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 8));
        this.provideCollageLayoutDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CollageLayoutDao>(singletonC, 9));
        this.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 10));
        this.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 11));
        this.provideAddressDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AddressDao>(singletonC, 12));
        this.provideStringValueDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 13));
        this.provideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GroupCheckoutDao>(singletonC, 14));
        this.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 15));
        this.providePaymentMethodDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 16));
        this.provideCreditDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CreditDao>(singletonC, 17));
        this.provideOutstandingShippingSummaryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 18));
        this.provideProductDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 19));
        this.provideProductsDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 20));
        this.provideShoppingCartDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 21));
        this.provideShoppingCartItemDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 22));
        this.provideShippingMessageDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 23));
        this.provideCallToActionDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CallToActionDao>(singletonC, 24));
        this.provideShippingOptionSummaryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 25));
        this.provideShippingOptionPresentationDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 26));
        this.provideLoyaltyStatusDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 27));
        this.provideLoyaltyRewardDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 28));
        this.provideLoyaltyHistoryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 29));
        this.provideLoyaltyFlowDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 30));
        this.provideLoyaltyHistoryRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 31));
        this.provideLoyaltyActivityDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 32));
        this.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 33));
        this.provideBlockDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BlockDao>(singletonC, 34));
        this.provideBookDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BookDao>(singletonC, 35));
        this.provideCoverUrlsDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CoverUrlsDao>(singletonC, 36));
        this.provideSeriesInfoDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 37));
        this.providePricesDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 38));
        this.provideBookColorDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BookColorDao>(singletonC, 39));
        this.provideTitleOptionDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 40));
        this.provideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BookLayoutOptionsDao>(singletonC, 41));
        this.provideDownloadsDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DownloadsDao>(singletonC, 42));
        this.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GroupDao>(singletonC, 43));
        this.provideGroupRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GroupRemoteKeyDao>(singletonC, 44));
        this.provideDataSourceDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DataSourceDao>(singletonC, 45));
        this.provideBannerDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BannerDao>(singletonC, 46));
        this.provideSeriesTimelineDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 47));
        this.provideSeriesTimelineBookDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 48));
        this.provideContributorActionDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ContributorActionDao>(singletonC, 49));
        this.provideCoverPreviewUrlDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CoverPreviewUrlDao>(singletonC, 50));
        this.provideHomeSeriesGroupDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 51));
        this.provideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 52));
        this.provideHomeDraftDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<HomeDraftDao>(singletonC, 53));
        this.providePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 54));
        this.provideGroupContributorDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GroupContributorDao>(singletonC, 55));
        this.provideCardDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CardDao>(singletonC, 56));
        this.provideOrientationSwapInfoDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 57));
        this.provideCardTemplateDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CardTemplateDao>(singletonC, 58));
        this.provideCardTemplateRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CardTemplateRemoteKeyDao>(singletonC, 59));
        this.provideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 60));
        this.provideChatFeedDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ChatFeedDao>(singletonC, 61));
        this.provideChatFeedPostDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ChatFeedPostDao>(singletonC, 62));
        this.provideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ChatFeedPostRemoteKeyDao>(singletonC, 63));
        this.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 64));
        this.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 65));
        this.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 66));
        this.provideBucketDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BucketDao>(singletonC, 67));
        this.provideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 68));
        this.provideSubBookDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 69));
        this.provideAutoPrintOptInDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AutoPrintOptInDao>(singletonC, 70));
        this.provideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CoverColorSequenceCategoryDao>(singletonC, 71));
        this.provideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BookCoverColorSequenceDao>(singletonC, 72));
        this.provideUserTargetDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 73));
        this.provideUserMarketDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 74));
        this.provideUserStatsDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 75));
        this.provideDuploStringDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DuploStringDao>(singletonC, 76));
        this.provideProductTileDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 77));
        this.provideDevAccountDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DevAccountDao>(singletonC, 78));
        this.provideFeatureTileDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FeatureTileDao>(singletonC, 79));
        this.provideDuploCategoryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DuploCategoryDao>(singletonC, 80));
        this.provideCountryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CountryDao>(singletonC, 81));
        this.providePromoTileDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 82));
        this.provideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CheckRenderResponseDao>(singletonC, 83));
        this.provideSubHubRowDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 84));
        // Ids here run from 0 through 85 with no gaps or repeats, one for each of the 86
        // providers. Id 85 is the highest one assigned.
        this.provideNotificationDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 85));
    }

}
