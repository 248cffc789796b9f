package com.bratevex;

import android.app.Service;
import com.bratevex.checkout.BaseCheckoutViewModel;
import com.bratevex.models.room.dao.blocks.BannerDao;
import com.bratevex.models.room.dao.books.BookColorDao;
import com.bratevex.models.room.dao.books.BookDao;
import com.bratevex.models.room.dao.books.BookLayoutOptionsDao;
import com.bratevex.models.room.dao.books.CoverUrlsDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao;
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
import com.bratevex.models.room.dao.moments.MomentDao;
import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;
import com.bratevex.models.room.dao.products.PricesDao;
import com.bratevex.models.room.dao.settings.CountryDao;
import com.bratevex.models.room.dao.sources.DataSourceDao;
import com.bratevex.photosource.viewModel.AddMediaViewModel;
import com.bratevex.photosource.viewModel.ChatFeedPhotosViewModel;
import com.bratevex.photosource.viewModel.BratevexPhotosViewModel;
import com.bratevex.photosource.viewModel.FacebookPhotosViewModel;
import com.bratevex.photosource.viewModel.FiltersViewModel;
import com.bratevex.photosource.viewModel.GooglePhotosViewModel;
import com.bratevex.photosource.viewModel.InstagramPhotosViewModel;
import com.bratevex.repository.AppExecutors;
import com.bratevex.repository.BaseRepository_MembersInjector;
import com.bratevex.repository.BooksRepository;
import com.bratevex.repository.BooksRepository_Factory;
import com.bratevex.repository.ChatFeedRepository;
import com.bratevex.repository.ChatFeedRepository_Factory;
import com.bratevex.repository.GroupsRepository;
import com.bratevex.repository.GroupsRepository_Factory;
import com.bratevex.service.AutoAddService;
import com.bratevex.service.AutoAddService_MembersInjector;
import com.bratevex.service.ChatFeedPushHandlerService;
import com.bratevex.service.ChatFeedPushHandlerService_MembersInjector;
import com.bratevex.service.BratevexFcmService;
import com.bratevex.service.BratevexFcmService_MembersInjector;
import com.bratevex.service.GetNotificationsService;
import com.bratevex.service.GetNotificationsService_MembersInjector;
import com.bratevex.service.ManageUnUploadedPhotosService;
import com.bratevex.service.ManageUnUploadedPhotosService_MembersInjector;
import com.bratevex.service.MomentUploadService;
import com.bratevex.service.MomentUploadService_MembersInjector;
import com.bratevex.service.QueueImagePathsService;
import com.bratevex.service.QueueImageUrisService;
import com.bratevex.service.QueueImageUrisService_MembersInjector;
import com.bratevex.service.QueueMomentUploadsService;
import com.bratevex.service.QueueMomentUploadsService_MembersInjector;
import com.bratevex.service.UpdateAppStringsService;
import com.bratevex.service.UpdateAppStringsService_MembersInjector;
import com.bratevex.service.UpdateOrderOptionsService;
import com.bratevex.service.UpdateOrderOptionsService_MembersInjector;
import com.bratevex.strings.AppStringer;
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

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Singleton-level component that child components hold a reference to. The DAO and client getters
 * they read live on this class. The suppressions cover the raw Provider fields, so every get()
 * result is cast back to its type at the call site.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "deprecation"
})
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  // Alias for this, so nested components can be handed the same reference they store under the
  // same field name.
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  // Injects fields into Android services. Each inject call resolves its dependencies at that
  // moment, so a service injected twice gets a fresh set of repositories.
  private static final class ServiceCImpl extends Bratevex_HiltComponents.ServiceC {
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * The service argument is not stored. Nothing in this component depends on the particular
     * service instance.
     */
    private ServiceCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC, Service service) {
      this.singletonC = singletonC;
    }

    /**
     * Builds a new ChatFeedRepository on every call, with nothing cached. The DAOs are whatever
     * the singleton providers return. Constructor arguments come first, then member injection adds
     * AppExecutors.
     */
    private ChatFeedRepository chatFeedRepository() {
      return injectChatFeedRepository(ChatFeedRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.chatFeedClient(), (ChatFeedDao) singletonC.provideChatFeedDao$bratevex_com_bratevex_prodReleaseProvider.get(), (ChatFeedPostDao) singletonC.provideChatFeedPostDao$bratevex_com_bratevex_prodReleaseProvider.get(), (ChatFeedPostRemoteKeyDao) singletonC.provideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), (RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(), (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Builds a new GroupsRepository per call. The argument order must match the factory's
     * newInstance parameters exactly, and several neighbouring arguments are DAOs of unrelated
     * types.
     */
    private GroupsRepository groupsRepository() {
      return injectGroupsRepository(GroupsRepository_Factory.newInstance(singletonC.groupsClient(), singletonC.notificationsClient(), singletonC.dataSourcesClient(), (DownloadsDao) singletonC.provideDownloadsDao$bratevex_com_bratevex_prodReleaseProvider.get(), (GroupDao) singletonC.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), (GroupRemoteKeyDao) singletonC.provideGroupRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), (BookDao) singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), (DataSourceDao) singletonC.provideDataSourceDao$bratevex_com_bratevex_prodReleaseProvider.get(), (BannerDao) singletonC.provideBannerDao$bratevex_com_bratevex_prodReleaseProvider.get(), (SeriesTimelineDao) singletonC.provideSeriesTimelineDao$bratevex_com_bratevex_prodReleaseProvider.get(), (SeriesTimelineBookDao) singletonC.provideSeriesTimelineBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), (ContributorActionDao) singletonC.provideContributorActionDao$bratevex_com_bratevex_prodReleaseProvider.get(), (CoverPreviewUrlDao) singletonC.provideCoverPreviewUrlDao$bratevex_com_bratevex_prodReleaseProvider.get(), (HomeSeriesGroupDao) singletonC.provideHomeSeriesGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), (HomeSubscriptionGroupDao) singletonC.provideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), (HomeDraftDao) singletonC.provideHomeDraftDao$bratevex_com_bratevex_prodReleaseProvider.get(), (PreviousOrderHomeGroupDao) singletonC.providePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), (GroupContributorDao) singletonC.provideGroupContributorDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Builds a new BooksRepository per call. BookDao comes from the same provider that
     * GroupsRepository and MomentUploadService read.
     */
    private BooksRepository booksRepository() {
      return injectBooksRepository(BooksRepository_Factory.newInstance(singletonC.booksClient(), singletonC.groupsClient(), singletonC.productsClient(), singletonC.ordersClient(), (BookDao) singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), (CoverUrlsDao) singletonC.provideCoverUrlsDao$bratevex_com_bratevex_prodReleaseProvider.get(), (SeriesInfoDao) singletonC.provideSeriesInfoDao$bratevex_com_bratevex_prodReleaseProvider.get(), (PricesDao) singletonC.providePricesDao$bratevex_com_bratevex_prodReleaseProvider.get(), (BookColorDao) singletonC.provideBookColorDao$bratevex_com_bratevex_prodReleaseProvider.get(), (TitleOptionDao) singletonC.provideTitleOptionDao$bratevex_com_bratevex_prodReleaseProvider.get(), (BookLayoutOptionsDao) singletonC.provideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    @Override
    public void injectAutoAddService(AutoAddService autoAddService) {
      // Each public inject method forwards to a private helper that sets the fields and returns
      // the instance. The return value is ignored here.
      injectAutoAddService2(autoAddService);
    }

    /**
     * QueueImagePathsService gets no fields from this component, so the body stays empty. Giving
     * it injected members means adding a matching helper call here.
     */
    @Override
    public void injectQueueImagePathsService(QueueImagePathsService queueImagePathsService) {
    }

    @Override
    public void injectChatFeedPushHandlerService(ChatFeedPushHandlerService chatFeedPushHandlerService) {
      injectChatFeedPushHandlerService2(chatFeedPushHandlerService);
    }

    @Override
    public void injectBratevexFcmService(BratevexFcmService bratevexFcmService) {
      injectBratevexFcmService2(bratevexFcmService);
    }

    @Override
    public void injectGetNotificationsService(GetNotificationsService getNotificationsService) {
      injectGetNotificationsService2(getNotificationsService);
    }

    @Override
    public void injectManageUnUploadedPhotosService(
        ManageUnUploadedPhotosService manageUnUploadedPhotosService) {
      injectManageUnUploadedPhotosService2(manageUnUploadedPhotosService);
    }

    @Override
    public void injectMomentUploadService(MomentUploadService momentUploadService) {
      injectMomentUploadService2(momentUploadService);
    }

    @Override
    public void injectQueueImageUrisService(QueueImageUrisService queueImageUrisService) {
      injectQueueImageUrisService2(queueImageUrisService);
    }

    @Override
    public void injectQueueMomentUploadsService(
        QueueMomentUploadsService queueMomentUploadsService) {
      injectQueueMomentUploadsService2(queueMomentUploadsService);
    }

    @Override
    public void injectUpdateAppStringsService(UpdateAppStringsService updateAppStringsService) {
      injectUpdateAppStringsService2(updateAppStringsService);
    }

    @Override
    public void injectUpdateOrderOptionsService(
        UpdateOrderOptionsService updateOrderOptionsService) {
      injectUpdateOrderOptionsService2(updateOrderOptionsService);
    }

    /**
     * Field setters run in this order, but none of them reads another's result, so the order
     * carries no meaning.
     */
    private AutoAddService injectAutoAddService2(AutoAddService instance) {
      AutoAddService_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      AutoAddService_MembersInjector.injectMGroupDao(instance, (GroupDao) singletonC.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * A new AppExecutors is created for each repository, so repositories do not share one executor
     * instance through this path.
     */
    private ChatFeedRepository injectChatFeedRepository(ChatFeedRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private GroupsRepository injectGroupsRepository(GroupsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private ChatFeedPushHandlerService injectChatFeedPushHandlerService2(
        ChatFeedPushHandlerService instance) {
      // Both repositories are built here, at injection time. Each ChatFeedPushHandlerService
      // therefore owns its own ChatFeedRepository and GroupsRepository.
      ChatFeedPushHandlerService_MembersInjector.injectChatFeedRepository(instance, chatFeedRepository());
      ChatFeedPushHandlerService_MembersInjector.injectGroupsRepository(instance, groupsRepository());
      ChatFeedPushHandlerService_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private BratevexFcmService injectBratevexFcmService2(BratevexFcmService instance) {
      BratevexFcmService_MembersInjector.injectFcmClient(instance, singletonC.fcmClient());
      return instance;
    }

    private GetNotificationsService injectGetNotificationsService2(
        GetNotificationsService instance) {
      GetNotificationsService_MembersInjector.injectMNotificationsClient(instance, singletonC.notificationsClient());
      GetNotificationsService_MembersInjector.injectDao(instance, (NotificationDao) singletonC.provideNotificationDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ManageUnUploadedPhotosService injectManageUnUploadedPhotosService2(
        ManageUnUploadedPhotosService instance) {
      ManageUnUploadedPhotosService_MembersInjector.injectMomentUploadDao(instance, (MomentUploadDao) singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());
      ManageUnUploadedPhotosService_MembersInjector.injectMLocalFileMediaClient(instance, singletonC.localFileMediaClient());
      ManageUnUploadedPhotosService_MembersInjector.injectMChatFeedClient(instance, singletonC.chatFeedClient());
      return instance;
    }

    private BooksRepository injectBooksRepository(BooksRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private MomentUploadService injectMomentUploadService2(MomentUploadService instance) {
      MomentUploadService_MembersInjector.injectLocalFileMediaClient(instance, singletonC.localFileMediaClient());
      MomentUploadService_MembersInjector.injectMomentUploadDao(instance, (MomentUploadDao) singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());
      MomentUploadService_MembersInjector.injectMomentDao(instance, (MomentDao) singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get());
      MomentUploadService_MembersInjector.injectBookDao(instance, (BookDao) singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // MomentUploadService receives a BooksRepository built just for it. Its BookDao comes from
      // the same provider as the BookDao injected on the line above.
      MomentUploadService_MembersInjector.injectBooksRepo(instance, booksRepository());
      MomentUploadService_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      MomentUploadService_MembersInjector.injectChatFeedClient(instance, singletonC.chatFeedClient());
      MomentUploadService_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private QueueImageUrisService injectQueueImageUrisService2(QueueImageUrisService instance) {
      QueueImageUrisService_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private QueueMomentUploadsService injectQueueMomentUploadsService2(
        QueueMomentUploadsService instance) {
      // The same MomentUploadDao provider backs MomentUploadService and
      // ManageUnUploadedPhotosService, so all three services see whatever instance that provider
      // yields.
      QueueMomentUploadsService_MembersInjector.injectMLocalFileMediaClient(instance, singletonC.localFileMediaClient());
      QueueMomentUploadsService_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      QueueMomentUploadsService_MembersInjector.injectMDao(instance, (MomentUploadDao) singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());
      QueueMomentUploadsService_MembersInjector.injectMMomentDao(instance, (MomentDao) singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get());
      QueueMomentUploadsService_MembersInjector.injectMGroupDao(instance, (GroupDao) singletonC.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private UpdateAppStringsService injectUpdateAppStringsService2(
        UpdateAppStringsService instance) {
      UpdateAppStringsService_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private UpdateOrderOptionsService injectUpdateOrderOptionsService2(
        UpdateOrderOptionsService instance) {
      UpdateOrderOptionsService_MembersInjector.injectMSettingsClient(instance, singletonC.settingsClient());
      UpdateOrderOptionsService_MembersInjector.injectMCountryDao(instance, (CountryDao) singletonC.provideCountryDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }
  }

  // Component kept across configuration changes of an activity. It creates activity components and
  // owns a single ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends Bratevex_HiltComponents.ActivityRetainedC {
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * singletonC must be assigned before initialize() runs. getActivityRetainedLifecycle would hit
     * a null provider if initialize were skipped.
     */
    private ActivityRetainedCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes the first get(), so every caller of getActivityRetainedLifecycle on
      // this component receives the same lifecycle object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder is returned on each call. Every activity component built from it shares this
      // retained component.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * One provider class serves all bindings, with the int id choosing which one to create. The id
     * passed at construction must have a matching case in get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      /**
       * Only the id is kept. The component references are accepted but not stored, because the
       * single binding needs neither.
       */
      SwitchingProvider(DaggerBratevex_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // id 0 creates a new lifecycle on each call. Single-instance behaviour comes only from the
        // DoubleCheck wrapper in initialize().
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id without a case is a programming error and fails immediately rather than
          // returning null. Adding a binding means adding both a case here and the id at the
          // construction site.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component scoped to view models, with one Provider field per view model type it can supply.
  private static final class ViewModelCImpl extends Bratevex_HiltComponents.ViewModelC {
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
  }
}
