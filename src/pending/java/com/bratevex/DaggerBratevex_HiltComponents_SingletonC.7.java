package com.bratevex;
import androidx.lifecycle.SavedStateHandle;
import com.bratevex.loyalty.LoyaltyRepository;
import com.bratevex.loyalty.LoyaltyRepository_Factory;
import com.bratevex.loyalty.LoyaltyViewModel;
import com.bratevex.photosource.repository.PhotosRepository;
import com.bratevex.photosource.repository.PhotosRepository_Factory;
import com.bratevex.photosource.viewModel.LocalPhotosViewModel;
import com.bratevex.photosource.viewModel.PhotosViewModel;
import com.bratevex.repository.AccessoryRepository;
import com.bratevex.repository.AccessoryRepository_Factory;
import com.bratevex.repository.AddressRepository;
import com.bratevex.repository.AddressRepository_Factory;
import com.bratevex.repository.AppStringRepository;
import com.bratevex.repository.AppStringRepository_Factory;
import com.bratevex.repository.BlockRepository;
import com.bratevex.repository.BlockRepository_Factory;
import com.bratevex.repository.BooksRepository;
import com.bratevex.repository.BooksRepository_Factory;
import com.bratevex.repository.CardsRepository;
import com.bratevex.repository.CardsRepository_Factory;
import com.bratevex.repository.CartRepository;
import com.bratevex.repository.CartRepository_Factory;
import com.bratevex.repository.ChatFeedRepository;
import com.bratevex.repository.ChatFeedRepository_Factory;
import com.bratevex.repository.GroupsRepository;
import com.bratevex.repository.GroupsRepository_Factory;
import com.bratevex.repository.MomentUploadRepository;
import com.bratevex.repository.MomentUploadRepository_Factory;
import com.bratevex.repository.MomentsRepository;
import com.bratevex.repository.MomentsRepository_Factory;
import com.bratevex.repository.OrdersRepository;
import com.bratevex.repository.OrdersRepository_Factory;
import com.bratevex.repository.ProductsRepository;
import com.bratevex.repository.ProductsRepository_Factory;
import com.bratevex.subs.SubsCheckoutViewModel;
import com.bratevex.subs.SubsViewModel;
import com.bratevex.viewmodel.InviteCodesViewModel;
import com.bratevex.viewmodel.LoginViewModel;
import com.bratevex.viewmodel.MediaViewModel;
import com.bratevex.viewmodel.MomentUploadViewModel;
import com.bratevex.viewmodel.OrderViewModel;
import com.bratevex.viewmodel.ProductsViewModel;
import com.bratevex.viewmodel.PromosViewModel;
import com.bratevex.viewmodel.SeriesViewModel;
import com.bratevex.viewmodel.SettingsViewModel;
import com.bratevex.viewmodel.ShotStackViewModel;
import com.bratevex.viewmodel.StartupViewModel;
import com.bratevex.viewmodel.UserViewModel;
import com.bratevex.viewmodel.VolumeViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Root object that every repository below draws its clients, DAOs and application context from.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * Self-reference handed to child objects so they can reach the root's providers and client
   * methods.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * Holds the view model providers for one view model scope. It is tied to a single root and a
   * single activity-retained parent, both fixed at construction.
   */
  private static final class ViewModelCImpl extends Bratevex_HiltComponents.ViewModelC {
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference that can be passed to providers built in initialize, so they can call back
     * into this instance's repository builders.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields are not final because they are assigned in initialize rather than in
     * the constructor. Until initialize runs, they are null.
     */
    private Provider<InviteCodesViewModel> inviteCodesViewModelProvider;

    private Provider<LocalPhotosViewModel> localPhotosViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<MediaViewModel> mediaViewModelProvider;

    private Provider<MomentUploadViewModel> momentUploadViewModelProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<PhotosViewModel> photosViewModelProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    private Provider<PromosViewModel> promosViewModelProvider;

    private Provider<SeriesViewModel> seriesViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShotStackViewModel> shotStackViewModelProvider;

    private Provider<StartupViewModel> startupViewModelProvider;

    private Provider<SubsCheckoutViewModel> subsCheckoutViewModelProvider;

    private Provider<SubsViewModel> subsViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<VolumeViewModel> volumeViewModelProvider;

    /**
     * The SavedStateHandle is not stored in a field. It is only passed on to initialize.
     */
    private ViewModelCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      // Both parent references must be assigned before initialize runs, because anything set up
      // there reads from them.
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must stay the last step, so every field it depends on is already in place.
      initialize(savedStateHandleParam);

    }

    /**
     * Nothing here caches the result. Each call runs the factory and injection again, so two
     * callers get separately built repositories over the same root-level DAO providers.
     */
    private AccessoryRepository accessoryRepository() {
      return injectAccessoryRepository(AccessoryRepository_Factory.newInstance(singletonC.productsClient(), singletonC.provideProductPropertiesDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Takes only clients, no DAO, unlike the other repository builders here.
     */
    private MomentUploadRepository momentUploadRepository() {
      return injectMomentUploadRepository(MomentUploadRepository_Factory.newInstance(singletonC.localFileMediaClient(), singletonC.momentsClient()));
    }

    /**
     * Arguments are passed by position and must follow the factory's parameter order. The three
     * DAO arguments come from separate root providers, read at call time with get().
     */
    private MomentsRepository momentsRepository() {
      return injectMomentsRepository(MomentsRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.booksClient(), singletonC.momentsClient(), singletonC.mediaClient(), singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideMediaDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCollageLayoutDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private AddressRepository addressRepository() {
      return injectAddressRepository(AddressRepository_Factory.newInstance(singletonC.provideAddressDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.addressesClient()));
    }

    private AppStringRepository appStringRepository() {
      return injectAppStringRepository(AppStringRepository_Factory.newInstance(singletonC.appStringsClient(), singletonC.provideStringValueDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Besides its own DAOs, this takes the payments client and the app stringer from root-level
     * providers. Those are read with get() each time the repository is built.
     */
    private OrdersRepository ordersRepository() {
      return injectOrdersRepository(OrdersRepository_Factory.newInstance(singletonC.ordersClient(), singletonC.paymentMethodsClient(), singletonC.getPaymentsClientProvider.get(), singletonC.codesClient(), singletonC.giftCodesClient(), singletonC.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.providePaymentMethodDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCreditDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideOutstandingShippingSummaryDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.getAppStringerProvider.get()));
    }

    private ProductsRepository productsRepository() {
      return injectProductsRepository(ProductsRepository_Factory.newInstance(singletonC.productsClient(), singletonC.provideProductDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideProductsDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Six DAOs are passed in a fixed order that must match the factory's parameters. Reordering
     * them would hand one DAO in place of another wherever their types line up.
     */
    private LoyaltyRepository loyaltyRepository() {
      return injectLoyaltyRepository(LoyaltyRepository_Factory.newInstance(singletonC.loyaltyClient(), singletonC.provideLoyaltyStatusDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideLoyaltyRewardDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideLoyaltyHistoryDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideLoyaltyFlowDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideLoyaltyHistoryRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideLoyaltyActivityDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * This calls loyaltyRepository() rather than reusing an existing one. Each cart repository
     * therefore gets its own loyalty repository, separate from any other built in this scope.
     */
    private CartRepository cartRepository() {
      return injectCartRepository(CartRepository_Factory.newInstance(singletonC.shoppingCartClient(), singletonC.provideShoppingCartDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideShoppingCartItemDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideShippingMessageDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCallToActionDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideShippingOptionSummaryDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideShippingOptionPresentationDao$bratevex_com_bratevex_prodReleaseProvider.get(), loyaltyRepository(), singletonC.codesClient(), singletonC.productsClient(), singletonC.getAppStringerProvider.get()));
    }

    private BlockRepository blockRepository() {
      return injectBlockRepository(BlockRepository_Factory.newInstance(singletonC.uIBlocksClient(), singletonC.provideBlockDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Reads the same book DAO provider as groupsRepository, so any state behind that provider is
     * shared between the two repositories.
     */
    private BooksRepository booksRepository() {
      return injectBooksRepository(BooksRepository_Factory.newInstance(singletonC.booksClient(), singletonC.groupsClient(), singletonC.productsClient(), singletonC.ordersClient(), singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCoverUrlsDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideSeriesInfoDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.providePricesDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBookColorDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideTitleOptionDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Takes the longest argument list here, seventeen DAOs plus three clients. Any change to the
     * factory's parameters has to be matched here in the same order.
     */
    private GroupsRepository groupsRepository() {
      return injectGroupsRepository(GroupsRepository_Factory.newInstance(singletonC.groupsClient(), singletonC.notificationsClient(), singletonC.dataSourcesClient(), singletonC.provideDownloadsDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideGroupRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideDataSourceDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBannerDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideSeriesTimelineDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideSeriesTimelineBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideContributorActionDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCoverPreviewUrlDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideHomeSeriesGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideHomeDraftDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.providePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideGroupContributorDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private CardsRepository cardsRepository() {
      return injectCardsRepository(CardsRepository_Factory.newInstance(singletonC.cardsClient(), singletonC.localFileMediaClient(), singletonC.mediaClient(), singletonC.groupsClient(), singletonC.momentsClient(), singletonC.provideCardDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideOrientationSwapInfoDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCardTemplateDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCardTemplateRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.getAppStringerProvider.get()));
    }

    /**
     * Shares the remote photo DAO and its remote key DAO providers with photosRepository. Changes
     * to either repository's use of those tables affect the other.
     */
    private ChatFeedRepository chatFeedRepository() {
      return injectChatFeedRepository(ChatFeedRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.chatFeedClient(), singletonC.provideChatFeedDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideChatFeedPostDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * The only builder here that takes no client, so it draws all its inputs from root-level DAO
     * providers.
     */
    private PhotosRepository photosRepository() {
      return injectPhotosRepository(PhotosRepository_Factory.newInstance(singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBucketDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }
  }
}
