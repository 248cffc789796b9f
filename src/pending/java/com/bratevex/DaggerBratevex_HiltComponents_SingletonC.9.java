package com.bratevex;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.bratevex.checkout.BaseCheckoutViewModel;
import com.bratevex.checkout.BaseCheckoutViewModel_MembersInjector;
import com.bratevex.loyalty.LoyaltyRepository;
import com.bratevex.loyalty.LoyaltyViewModel;
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao;
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao;
import com.bratevex.models.room.dao.orders.OrderDao;
import com.bratevex.models.room.dao.products.ProductsDao;
import com.bratevex.photosource.repository.PhotosRepository;
import com.bratevex.photosource.viewModel.AddMediaViewModel;
import com.bratevex.photosource.viewModel.ChatFeedPhotosViewModel;
import com.bratevex.photosource.viewModel.BratevexPhotosViewModel;
import com.bratevex.photosource.viewModel.FacebookPhotosViewModel;
import com.bratevex.photosource.viewModel.FiltersViewModel;
import com.bratevex.photosource.viewModel.GooglePhotosViewModel;
import com.bratevex.photosource.viewModel.InstagramPhotosViewModel;
import com.bratevex.photosource.viewModel.LocalPhotosViewModel;
import com.bratevex.photosource.viewModel.PhotosViewModel;
import com.bratevex.repository.AccessoryRepository;
import com.bratevex.repository.AddressRepository;
import com.bratevex.repository.AppExecutors;
import com.bratevex.repository.AppStringRepository;
import com.bratevex.repository.BaseRepository_MembersInjector;
import com.bratevex.repository.BlockRepository;
import com.bratevex.repository.BooksRepository;
import com.bratevex.repository.CardsRepository;
import com.bratevex.repository.CartRepository;
import com.bratevex.repository.ChatFeedRepository;
import com.bratevex.repository.GroupsRepository;
import com.bratevex.repository.MomentUploadRepository;
import com.bratevex.repository.MomentsRepository;
import com.bratevex.repository.OrdersRepository;
import com.bratevex.repository.ProductsRepository;
import com.bratevex.subs.SubsCheckoutViewModel;
import com.bratevex.subs.SubsViewModel;
import com.bratevex.viewmodel.AccessoryViewModel;
import com.bratevex.viewmodel.AddressViewModel;
import com.bratevex.viewmodel.AppStringViewModel;
import com.bratevex.viewmodel.BlockViewModel;
import com.bratevex.viewmodel.BookInfoViewModel;
import com.bratevex.viewmodel.CardsViewModel;
import com.bratevex.viewmodel.ChatFeedViewModel;
import com.bratevex.viewmodel.CheckoutViewModel;
import com.bratevex.viewmodel.ContactViewModel;
import com.bratevex.viewmodel.CustomBookViewModel;
import com.bratevex.viewmodel.DuploViewModel;
import com.bratevex.viewmodel.GdprViewModel;
import com.bratevex.viewmodel.GooglePayViewModel;
import com.bratevex.viewmodel.GroupViewModel;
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
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * Singleton-level component. Its provider fields, such as the DAO providers, are reached from the
 * nested view model component below.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * Self reference, so nested components and providers can receive the singleton component as an
   * ordinary argument.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * View model component holding one lazily switching provider per view model class. It takes its
   * longer-lived dependencies from the singleton and activity-retained components it stores.
   */
  private static final class ViewModelCImpl extends Bratevex_HiltComponents.ViewModelC {
    /**
     * Self reference, so this component can be passed explicitly to the providers it creates, just
     * as singletonC is.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The forty provider fields below are assigned only in initialize and are read by
     * getHiltViewModelMap.
     */
    private Provider<AccessoryViewModel> accessoryViewModelProvider;

    private Provider<AddMediaViewModel> addMediaViewModelProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<AppStringViewModel> appStringViewModelProvider;

    private Provider<BaseCheckoutViewModel> baseCheckoutViewModelProvider;

    private Provider<BlockViewModel> blockViewModelProvider;

    private Provider<BookInfoViewModel> bookInfoViewModelProvider;

    private Provider<CardsViewModel> cardsViewModelProvider;

    private Provider<ChatFeedPhotosViewModel> chatFeedPhotosViewModelProvider;

    private Provider<ChatFeedViewModel> chatFeedViewModelProvider;

    private Provider<BratevexPhotosViewModel> bratevexPhotosViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<CustomBookViewModel> customBookViewModelProvider;

    private Provider<DuploViewModel> duploViewModelProvider;

    private Provider<FacebookPhotosViewModel> facebookPhotosViewModelProvider;

    private Provider<FiltersViewModel> filtersViewModelProvider;

    private Provider<GdprViewModel> gdprViewModelProvider;

    private Provider<GooglePayViewModel> googlePayViewModelProvider;

    private Provider<GooglePhotosViewModel> googlePhotosViewModelProvider;

    private Provider<GroupViewModel> groupViewModelProvider;

    private Provider<InstagramPhotosViewModel> instagramPhotosViewModelProvider;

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
     * Must run before getHiltViewModelMap is read, since the map copies these fields and would
     * otherwise hold nulls.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Each provider gets a distinct index, here 0 to 39 with one per view model field. The
      // index, not the field name, tells the shared SwitchingProvider which type to produce, so
      // reusing or shifting a number would hand out the wrong view model under a correctly typed
      // field. Nothing is constructed in this method; only the providers are created.
      this.accessoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.addMediaViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.appStringViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.baseCheckoutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.blockViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.bookInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.cardsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.chatFeedPhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.chatFeedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.bratevexPhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.contactViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.customBookViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.duploViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.facebookPhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.filtersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.gdprViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.googlePayViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.googlePhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.groupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.instagramPhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.inviteCodesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.localPhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.loyaltyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.mediaViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.momentUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.orderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.photosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.promosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.seriesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.shotStackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.startupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.subsCheckoutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.subsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.userViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.volumeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds the map the view model factory uses to look a view model up by its fully qualified
      // class name. Each key must equal the class's getName() exactly, for example
      // "com.bratevex.loyalty.LoyaltyViewModel"; a typo leaves that view model unreachable. The
      // raw (Provider) casts are needed because Provider<AccessoryViewModel> is not a
      // Provider<ViewModel> under Java's invariant generics. Guava's ImmutableMap rejects
      // duplicate keys at build(), so registering one class twice fails here rather than letting
      // one entry win silently. The expected size of 40 matches the 40 entries; it only pre-sizes
      // the builder. Insertion order is kept, and a new map is built on every call, but its values
      // are the same provider fields each time.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(40).put("com.bratevex.viewmodel.AccessoryViewModel", ((Provider) accessoryViewModelProvider)).put("com.bratevex.photosource.viewModel.AddMediaViewModel", ((Provider) addMediaViewModelProvider)).put("com.bratevex.viewmodel.AddressViewModel", ((Provider) addressViewModelProvider)).put("com.bratevex.viewmodel.AppStringViewModel", ((Provider) appStringViewModelProvider)).put("com.bratevex.checkout.BaseCheckoutViewModel", ((Provider) baseCheckoutViewModelProvider)).put("com.bratevex.viewmodel.BlockViewModel", ((Provider) blockViewModelProvider)).put("com.bratevex.viewmodel.BookInfoViewModel", ((Provider) bookInfoViewModelProvider)).put("com.bratevex.viewmodel.CardsViewModel", ((Provider) cardsViewModelProvider)).put("com.bratevex.photosource.viewModel.ChatFeedPhotosViewModel", ((Provider) chatFeedPhotosViewModelProvider)).put("com.bratevex.viewmodel.ChatFeedViewModel", ((Provider) chatFeedViewModelProvider)).put("com.bratevex.photosource.viewModel.BratevexPhotosViewModel", ((Provider) bratevexPhotosViewModelProvider)).put("com.bratevex.viewmodel.CheckoutViewModel", ((Provider) checkoutViewModelProvider)).put("com.bratevex.viewmodel.ContactViewModel", ((Provider) contactViewModelProvider)).put("com.bratevex.viewmodel.CustomBookViewModel", ((Provider) customBookViewModelProvider)).put("com.bratevex.viewmodel.DuploViewModel", ((Provider) duploViewModelProvider)).put("com.bratevex.photosource.viewModel.FacebookPhotosViewModel", ((Provider) facebookPhotosViewModelProvider)).put("com.bratevex.photosource.viewModel.FiltersViewModel", ((Provider) filtersViewModelProvider)).put("com.bratevex.viewmodel.GdprViewModel", ((Provider) gdprViewModelProvider)).put("com.bratevex.viewmodel.GooglePayViewModel", ((Provider) googlePayViewModelProvider)).put("com.bratevex.photosource.viewModel.GooglePhotosViewModel", ((Provider) googlePhotosViewModelProvider)).put("com.bratevex.viewmodel.GroupViewModel", ((Provider) groupViewModelProvider)).put("com.bratevex.photosource.viewModel.InstagramPhotosViewModel", ((Provider) instagramPhotosViewModelProvider)).put("com.bratevex.viewmodel.InviteCodesViewModel", ((Provider) inviteCodesViewModelProvider)).put("com.bratevex.photosource.viewModel.LocalPhotosViewModel", ((Provider) localPhotosViewModelProvider)).put("com.bratevex.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.bratevex.loyalty.LoyaltyViewModel", ((Provider) loyaltyViewModelProvider)).put("com.bratevex.viewmodel.MediaViewModel", ((Provider) mediaViewModelProvider)).put("com.bratevex.viewmodel.MomentUploadViewModel", ((Provider) momentUploadViewModelProvider)).put("com.bratevex.viewmodel.OrderViewModel", ((Provider) orderViewModelProvider)).put("com.bratevex.photosource.viewModel.PhotosViewModel", ((Provider) photosViewModelProvider)).put("com.bratevex.viewmodel.ProductsViewModel", ((Provider) productsViewModelProvider)).put("com.bratevex.viewmodel.PromosViewModel", ((Provider) promosViewModelProvider)).put("com.bratevex.viewmodel.SeriesViewModel", ((Provider) seriesViewModelProvider)).put("com.bratevex.viewmodel.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.bratevex.viewmodel.ShotStackViewModel", ((Provider) shotStackViewModelProvider)).put("com.bratevex.viewmodel.StartupViewModel", ((Provider) startupViewModelProvider)).put("com.bratevex.subs.SubsCheckoutViewModel", ((Provider) subsCheckoutViewModelProvider)).put("com.bratevex.subs.SubsViewModel", ((Provider) subsViewModelProvider)).put("com.bratevex.viewmodel.UserViewModel", ((Provider) userViewModelProvider)).put("com.bratevex.viewmodel.VolumeViewModel", ((Provider) volumeViewModelProvider)).build();
    }

    /**
     * Applies the field injection declared on the repository base class to an already constructed
     * AccessoryRepository and returns that same object. Only the executors member is set here.
     */
    private AccessoryRepository injectAccessoryRepository(AccessoryRepository instance) {
      // A new AppExecutors is created for each repository injected, so repositories built here
      // never share an AppExecutors instance. The same pattern is repeated in every
      // injectXRepository method below.
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a MomentUploadRepository.
     */
    private MomentUploadRepository injectMomentUploadRepository(MomentUploadRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a MomentsRepository.
     */
    private MomentsRepository injectMomentsRepository(MomentsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to an AddressRepository.
     */
    private AddressRepository injectAddressRepository(AddressRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to an AppStringRepository.
     */
    private AppStringRepository injectAppStringRepository(AppStringRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to an OrdersRepository.
     */
    private OrdersRepository injectOrdersRepository(OrdersRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a ProductsRepository.
     */
    private ProductsRepository injectProductsRepository(ProductsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a LoyaltyRepository.
     */
    private LoyaltyRepository injectLoyaltyRepository(LoyaltyRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a CartRepository.
     */
    private CartRepository injectCartRepository(CartRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Fills the checkout view model's injected members after construction, in the order listed.
     * The three DAOs come from providers held on the singleton component, so every checkout view
     * model receives whatever those shared providers return. The casts are needed because those
     * provider fields hand back an untyped value. The repositories come from this view model
     * component, and the clients come from the singleton component. The same instance is returned,
     * so the call can wrap a constructor expression.
     */
    private BaseCheckoutViewModel injectBaseCheckoutViewModel(BaseCheckoutViewModel instance) {
      BaseCheckoutViewModel_MembersInjector.injectGroupCheckoutDao(instance, (GroupCheckoutDao) singletonC.provideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      BaseCheckoutViewModel_MembersInjector.injectOrdersRepo(instance, ordersRepository());
      BaseCheckoutViewModel_MembersInjector.injectProductsRepo(instance, productsRepository());
      BaseCheckoutViewModel_MembersInjector.injectCartRepository(instance, cartRepository());
      BaseCheckoutViewModel_MembersInjector.injectAddressRepository(instance, addressRepository());
      BaseCheckoutViewModel_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      BaseCheckoutViewModel_MembersInjector.injectProductsClient(instance, singletonC.productsClient());
      BaseCheckoutViewModel_MembersInjector.injectPaymentMethodsClient(instance, singletonC.paymentMethodsClient());
      BaseCheckoutViewModel_MembersInjector.injectSubInfoDao(instance, (SubscriptionInfoDao) singletonC.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectOrderDao(instance, (OrderDao) singletonC.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectProductsDao(instance, (ProductsDao) singletonC.provideProductsDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a BlockRepository.
     */
    private BlockRepository injectBlockRepository(BlockRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a BooksRepository.
     */
    private BooksRepository injectBooksRepository(BooksRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a GroupsRepository.
     */
    private GroupsRepository injectGroupsRepository(GroupsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a CardsRepository.
     */
    private CardsRepository injectCardsRepository(CardsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a ChatFeedRepository.
     */
    private ChatFeedRepository injectChatFeedRepository(ChatFeedRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a PhotosRepository.
     */
    private PhotosRepository injectPhotosRepository(PhotosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }
  }
}
