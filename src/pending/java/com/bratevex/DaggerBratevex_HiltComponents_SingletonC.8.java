package com.bratevex;
import com.bratevex.models.room.dao.duplo.DevAccountDao;
import com.bratevex.models.room.dao.duplo.DuploCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploStringDao;
import com.bratevex.models.room.dao.duplo.FeatureTileDao;
import com.bratevex.models.room.dao.duplo.ProductTileDao;
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao;
import com.bratevex.models.room.dao.minis.SubBookDao;
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemoteKeyGroupIdDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;
import com.bratevex.models.room.dao.products.ProductDao;
import com.bratevex.models.room.dao.promos.PromoTileDao;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.models.room.dao.settings.CountryDao;
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao;
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao;
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao;
import com.bratevex.models.room.dao.users.UserMarketDao;
import com.bratevex.models.room.dao.users.UserStatsDao;
import com.bratevex.models.room.dao.users.UserTargetDao;
import com.bratevex.photosource.repository.BratevexPhotosRepository;
import com.bratevex.photosource.repository.BratevexPhotosRepository_Factory;
import com.bratevex.photosource.repository.FacebookPhotosRepository;
import com.bratevex.photosource.repository.FacebookPhotosRepository_Factory;
import com.bratevex.photosource.repository.GooglePhotosRepository;
import com.bratevex.photosource.repository.GooglePhotosRepository_Factory;
import com.bratevex.photosource.repository.InstagramPhotosRepository;
import com.bratevex.photosource.repository.InstagramPhotosRepository_Factory;
import com.bratevex.photosource.repository.LocalPhotosRepository;
import com.bratevex.photosource.repository.LocalPhotosRepository_Factory;
import com.bratevex.repository.DuploRepository;
import com.bratevex.repository.DuploRepository_Factory;
import com.bratevex.repository.InviteCodesRepository;
import com.bratevex.repository.InviteCodesRepository_Factory;
import com.bratevex.repository.PromosRepository;
import com.bratevex.repository.PromosRepository_Factory;
import com.bratevex.repository.SettingsRepository;
import com.bratevex.repository.SettingsRepository_Factory;
import com.bratevex.repository.ShotStackRepository;
import com.bratevex.repository.ShotStackRepository_Factory;
import com.bratevex.repository.UserRepository;
import com.bratevex.repository.UserRepository_Factory;
import com.bratevex.subs.SubsRepository;
import com.bratevex.subs.SubsRepository_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * Holds this instance under a fixed name so nested components refer to the singleton the same
   * way this class does.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * Builds the repositories for the view model component, taking their clients and DAOs from the
   * singleton component and passing each one through its injection method.
   */
  private static final class ViewModelCImpl extends Bratevex_HiltComponents.ViewModelC {
    /**
     * Source of every client and DAO provider used below; the repositories built here take their
     * shared dependencies only from this component.
     */
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * Each call builds a new repository; nothing here caches the result, so callers that need one
     * shared instance must hold onto it.
     */
    private BratevexPhotosRepository bratevexPhotosRepository() {
      // Arguments are positional and must match the order of the factory's newInstance parameters.
      // The casts fix each provider's value to the DAO type; a provider bound to another type
      // fails here with ClassCastException. Only this photo repository also gets the group-id key
      // DAO and the groups and books clients.
      return injectBratevexPhotosRepository(BratevexPhotosRepository_Factory.newInstance((RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumDao) singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumRemoteKeyDao) singletonC.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteKeyGroupIdDao) singletonC.provideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          singletonC.groupsClient(), singletonC.booksClient()));
    }

    /**
     * The same order rule applies: two clients first, then the five subscription DAOs.
     */
    private SubsRepository subsRepository() {
      return injectSubsRepository(SubsRepository_Factory.newInstance(singletonC.groupsClient(),
          singletonC.ordersClient(),
          (SubBookDao) singletonC.provideSubBookDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (SubscriptionInfoDao) singletonC.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (AutoPrintOptInDao) singletonC.provideAutoPrintOptInDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (CoverColorSequenceCategoryDao) singletonC.provideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (BookCoverColorSequenceDao) singletonC.provideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private UserRepository userRepository() {
      // Takes the application context from the module, so the repository never holds an activity
      // context.
      return injectUserRepository(UserRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule),
          singletonC.usersClient(),
          (UserTargetDao) singletonC.provideUserTargetDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (UserMarketDao) singletonC.provideUserMarketDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (UserStatsDao) singletonC.provideUserStatsDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * The settings client and the groups client are passed as separate arguments, each fetched by
     * its own call.
     */
    private SettingsRepository settingsRepository() {
      return injectSettingsRepository(SettingsRepository_Factory.newInstance(singletonC.settingsClient(),
          (CountryDao) singletonC.provideCountryDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          singletonC.groupsClient(),
          (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * The settings and user repositories passed last are built fresh by the local methods. They
     * are not the instances other callers of those methods receive, so state held in them is not
     * shared.
     */
    private DuploRepository duploRepository() {
      // Injection into the returned object runs only after the constructor, so members filled by
      // injectDuploRepository are not yet set while the constructor runs.
      return injectDuploRepository(DuploRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule),
          singletonC.duploClient(), singletonC.productsClient(),
          (ProductDao) singletonC.provideProductDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (DuploStringDao) singletonC.provideDuploStringDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (ProductTileDao) singletonC.provideProductTileDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (DevAccountDao) singletonC.provideDevAccountDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (FeatureTileDao) singletonC.provideFeatureTileDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (DuploCategoryDao) singletonC.provideDuploCategoryDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          settingsRepository(), userRepository()));
    }

    /**
     * Takes the same four photo and album DAOs as the local and Google repositories, but no
     * client.
     */
    private FacebookPhotosRepository facebookPhotosRepository() {
      return injectFacebookPhotosRepository(FacebookPhotosRepository_Factory.newInstance((RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumDao) singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumRemoteKeyDao) singletonC.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private GooglePhotosRepository googlePhotosRepository() {
      return injectGooglePhotosRepository(GooglePhotosRepository_Factory.newInstance(singletonC.googlePhotosClient(),
          (RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumDao) singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumRemoteKeyDao) singletonC.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private InstagramPhotosRepository instagramPhotosRepository() {
      // Gets only the photo and photo-key DAOs; no album DAOs are passed.
      return injectInstagramPhotosRepository(InstagramPhotosRepository_Factory.newInstance(singletonC.instagramGraphClient(),
          (RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private InviteCodesRepository inviteCodesRepository() {
      // Needs no DAO, so it takes only its client.
      return injectInviteCodesRepository(InviteCodesRepository_Factory.newInstance(singletonC.inviteCodesClient()));
    }

    private LocalPhotosRepository localPhotosRepository() {
      return injectLocalPhotosRepository(LocalPhotosRepository_Factory.newInstance((RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumDao) singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumRemoteKeyDao) singletonC.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private PromosRepository promosRepository() {
      return injectPromosRepository(PromosRepository_Factory.newInstance(singletonC.promosClient(),
          (PromoTileDao) singletonC.providePromoTileDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private ShotStackRepository shotStackRepository() {
      // Takes only the render-response DAO and no client.
      return injectShotStackRepository(ShotStackRepository_Factory.newInstance((CheckRenderResponseDao) singletonC.provideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }
  }
}
