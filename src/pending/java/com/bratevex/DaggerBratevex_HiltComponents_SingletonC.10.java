package com.bratevex;
import com.bratevex.checkout.BaseCheckoutViewModel_MembersInjector;
import com.bratevex.photosource.repository.BratevexPhotosRepository;
import com.bratevex.photosource.repository.FacebookPhotosRepository;
import com.bratevex.photosource.repository.GooglePhotosRepository;
import com.bratevex.photosource.repository.InstagramPhotosRepository;
import com.bratevex.photosource.repository.LocalPhotosRepository;
import com.bratevex.photosource.viewModel.ChatFeedPhotosViewModel;
import com.bratevex.photosource.viewModel.BratevexPhotosViewModel;
import com.bratevex.photosource.viewModel.FacebookPhotosViewModel;
import com.bratevex.photosource.viewModel.GooglePhotosViewModel;
import com.bratevex.photosource.viewModel.InstagramPhotosViewModel;
import com.bratevex.photosource.viewModel.LocalPhotosViewModel;
import com.bratevex.photosource.viewModel.PhotosViewModel;
import com.bratevex.photosource.viewModel.PhotosViewModel_MembersInjector;
import com.bratevex.repository.AppExecutors;
import com.bratevex.repository.BaseRepository_MembersInjector;
import com.bratevex.repository.DuploRepository;
import com.bratevex.repository.InviteCodesRepository;
import com.bratevex.repository.PromosRepository;
import com.bratevex.repository.SettingsRepository;
import com.bratevex.repository.ShotStackRepository;
import com.bratevex.repository.UserRepository;
import com.bratevex.subs.SubsCheckoutViewModel;
import com.bratevex.subs.SubsRepository;
import com.bratevex.viewmodel.CheckoutViewModel;

import javax.inject.Provider;

/**
 * Root component for the whole app. Singleton-level providers and clients live here, and nested
 * components reach them through a singletonC reference.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * Self-reference under the same name the nested components use, so singleton lookups read the
   * same way at every level.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * View-model-level component. It fills the injected fields of view models and repositories from
   * its own bindings and from the singleton component.
   */
  private static final class ViewModelCImpl extends Bratevex_HiltComponents.ViewModelC {
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * Self-reference handed to each SwitchingProvider so a provider can resolve bindings owned by
     * this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider class serves many bindings. The id field, not the type parameter, tells which
     * binding an instance stands for.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBratevex_HiltComponents_SingletonC singletonC;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      // The activity-retained component is accepted but not kept by this provider.
      SwitchingProvider(DaggerBratevex_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        // Only the singleton and view-model components are kept, so a binding reached through this
        // provider cannot depend on activity-retained state.
        this.singletonC = singletonC;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }

    /**
     * Every photo-source view model gets the same three members: repo, dao and remoteKeyDao. A
     * member added to PhotosViewModel needs a line in each of the seven photo injectors.
     */
    private ChatFeedPhotosViewModel injectChatFeedPhotosViewModel(
        ChatFeedPhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      // The DAOs are singleton-level bindings, so they are read through singletonC. A new get()
      // call is made for every injection.
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Fields are set on an instance that already exists, so the repository's constructor runs
     * before appExecutors is assigned and cannot use it.
     */
    private BratevexPhotosRepository injectBratevexPhotosRepository(
        BratevexPhotosRepository instance) {
      // Each repository receives its own new AppExecutors. Two repositories never share an
      // instance through this injector.
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private BratevexPhotosViewModel injectBratevexPhotosViewModel(
        BratevexPhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private SubsRepository injectSubsRepository(SubsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private UserRepository injectUserRepository(UserRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * The checkout view model and the subscription checkout view model receive the same twelve
     * members in the same order. A field added to BaseCheckoutViewModel must be injected in both
     * methods.
     */
    private CheckoutViewModel injectCheckoutViewModel(CheckoutViewModel instance) {
      // All members are assigned after construction, so none of them is set while the view model's
      // constructor runs.
      BaseCheckoutViewModel_MembersInjector.injectGroupCheckoutDao(instance, singletonC.provideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // Clients come from the singleton component, while the order, product, cart and address
      // repositories are resolved in this component.
      BaseCheckoutViewModel_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      BaseCheckoutViewModel_MembersInjector.injectOrdersRepo(instance, ordersRepository());
      BaseCheckoutViewModel_MembersInjector.injectProductsRepo(instance, productsRepository());
      BaseCheckoutViewModel_MembersInjector.injectCartRepository(instance, cartRepository());
      BaseCheckoutViewModel_MembersInjector.injectAddressRepository(instance, addressRepository());
      BaseCheckoutViewModel_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      BaseCheckoutViewModel_MembersInjector.injectProductsClient(instance, singletonC.productsClient());
      BaseCheckoutViewModel_MembersInjector.injectPaymentMethodsClient(instance, singletonC.paymentMethodsClient());
      BaseCheckoutViewModel_MembersInjector.injectSubInfoDao(instance, singletonC.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectOrderDao(instance, singletonC.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectProductsDao(instance, singletonC.provideProductsDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private SettingsRepository injectSettingsRepository(SettingsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private DuploRepository injectDuploRepository(DuploRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private FacebookPhotosRepository injectFacebookPhotosRepository(
        FacebookPhotosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private FacebookPhotosViewModel injectFacebookPhotosViewModel(
        FacebookPhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private GooglePhotosRepository injectGooglePhotosRepository(
        GooglePhotosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private GooglePhotosViewModel injectGooglePhotosViewModel(GooglePhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private InstagramPhotosRepository injectInstagramPhotosRepository(
        InstagramPhotosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private InstagramPhotosViewModel injectInstagramPhotosViewModel(
        InstagramPhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private InviteCodesRepository injectInviteCodesRepository(InviteCodesRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private LocalPhotosRepository injectLocalPhotosRepository(LocalPhotosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private LocalPhotosViewModel injectLocalPhotosViewModel(LocalPhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private PhotosViewModel injectPhotosViewModel(PhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private PromosRepository injectPromosRepository(PromosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private ShotStackRepository injectShotStackRepository(ShotStackRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same member list and order as injectCheckoutViewModel. Keep the two methods in step.
     */
    private SubsCheckoutViewModel injectSubsCheckoutViewModel(SubsCheckoutViewModel instance) {
      BaseCheckoutViewModel_MembersInjector.injectGroupCheckoutDao(instance, singletonC.provideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      BaseCheckoutViewModel_MembersInjector.injectOrdersRepo(instance, ordersRepository());
      BaseCheckoutViewModel_MembersInjector.injectProductsRepo(instance, productsRepository());
      BaseCheckoutViewModel_MembersInjector.injectCartRepository(instance, cartRepository());
      BaseCheckoutViewModel_MembersInjector.injectAddressRepository(instance, addressRepository());
      BaseCheckoutViewModel_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      BaseCheckoutViewModel_MembersInjector.injectProductsClient(instance, singletonC.productsClient());
      BaseCheckoutViewModel_MembersInjector.injectPaymentMethodsClient(instance, singletonC.paymentMethodsClient());
      BaseCheckoutViewModel_MembersInjector.injectSubInfoDao(instance, singletonC.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectOrderDao(instance, singletonC.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectProductsDao(instance, singletonC.provideProductsDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }
  }
}
