package com.bratevex;

import android.app.Activity;

import com.bratevex.accessories.activity.AccessoriesActivity;
import com.bratevex.accessories.activity.AccessoryActivity;
import com.bratevex.activity.AcceptReferralActivity;
import com.bratevex.activity.AccountActivity;
import com.bratevex.activity.ActionUriActivity;
import com.bratevex.activity.AddPhotosActivity;
import com.bratevex.activity.AddSharedImagesActivity;
import com.bratevex.checkout.BaseCheckoutViewModel_Factory;
import com.bratevex.inappreview.InAppReviewManager;
import com.bratevex.inappreview.preferences.InAppReviewPreferences;
import com.bratevex.loyalty.LoyaltyViewModel;
import com.bratevex.models.room.dao.books.BookDao;
import com.bratevex.models.room.dao.cards.CardDao;
import com.bratevex.models.room.dao.cards.CardTemplateDao;
import com.bratevex.models.room.dao.cards.TemplateCategoryDao;
import com.bratevex.models.room.dao.groups.ContributorActionDao;
import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.models.room.dao.media.MediaDao;
import com.bratevex.models.room.dao.minis.SubBookDao;
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao;
import com.bratevex.models.room.dao.moments.MomentDao;
import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.models.room.dao.orders.OrderDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.products.ProductDao;
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao;
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao;
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao;
import com.bratevex.models.room.dao.subs.SubHubRowDao;
import com.bratevex.photosource.viewModel.AddMediaViewModel;
import com.bratevex.photosource.viewModel.ChatFeedPhotosViewModel_Factory;
import com.bratevex.photosource.viewModel.BratevexPhotosViewModel_Factory;
import com.bratevex.photosource.viewModel.FacebookPhotosViewModel_Factory;
import com.bratevex.photosource.viewModel.FiltersViewModel;
import com.bratevex.photosource.viewModel.GooglePhotosViewModel_Factory;
import com.bratevex.photosource.viewModel.InstagramPhotosViewModel_Factory;
import com.bratevex.photosource.viewModel.LocalPhotosViewModel_Factory;
import com.bratevex.photosource.viewModel.PhotosViewModel_Factory;
import com.bratevex.strings.AppStringer;
import com.bratevex.subs.SubsCheckoutViewModel_Factory;
import com.bratevex.subs.SubsViewModel;
import com.bratevex.viewmodel.AccessoryViewModel;
import com.bratevex.viewmodel.AddressViewModel;
import com.bratevex.viewmodel.AppStringViewModel;
import com.bratevex.viewmodel.BlockViewModel;
import com.bratevex.viewmodel.BookInfoViewModel;
import com.bratevex.viewmodel.CardsViewModel;
import com.bratevex.viewmodel.ChatFeedViewModel;
import com.bratevex.viewmodel.CheckoutViewModel_Factory;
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
import com.google.android.gms.wallet.PaymentsClient;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * Source of the application Context. It is used for the checkout view model and the in-app
   * review manager instead of any Activity context.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Read only by the GooglePayViewModel branch.
   */
  private Provider<PaymentsClient> getPaymentsClientProvider;

  private Provider<AppStringer> getAppStringerProvider;

  /**
   * One provider field per DAO type. Each view model branch pulls the DAOs it needs through these
   * fields.
   */
  private Provider<BookDao> provideBookDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CardDao> provideCardDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ContributorActionDao> provideContributorActionDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<GroupDao> provideGroupDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<MediaDao> provideMediaDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<MomentDao> provideMomentDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<MomentUploadDao> provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<OrderDao> provideOrderDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ProductDao> provideProductDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SubBookDao> provideSubBookDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SubscriptionInfoDao> provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CardTemplateDao> provideCardTemplateDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<TemplateCategoryDao> provideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SubHubRowDao> provideSubHubRowDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BookCoverColorSequenceDao> provideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CoverColorSequenceCategoryDao> provideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<RemotePhotoDao> provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CheckRenderResponseDao> provideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseProvider;

  /**
   * Lets nested components and providers hold the root component under the same name used inside
   * it.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * The class is static, so it has no implicit outer instance. The singleton component reference
   * is kept explicitly and passed to each SwitchingProvider.
   */
  private static final class ViewModelCImpl extends Bratevex_HiltComponents.ViewModelC {
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ViewModelCImpl viewModelCImpl = this;

    // Builds the view model selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Gives access to app-wide clients and the DAO providers. Those are read through get() each
       * time a view model is built, not captured once.
       */
      private final DaggerBratevex_HiltComponents_SingletonC singletonC;

      /**
       * Supplies the repository methods used as constructor arguments and the inject methods for
       * member injection.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Picks the branch in get(). One provider class serves every view model, so each view model
       * needs no class of its own.
       */
      private final int id;

      /**
       * The cast is unchecked. If a provider's id does not match the T it was declared with, the
       * error shows up as a ClassCastException where the caller uses the value, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 39 follow the alphabetical order of the view model class names, from
        // AccessoryViewModel to VolumeViewModel. An id with no case falls to the default and
        // throws AssertionError carrying that id, so adding a view model needs both a new case and
        // a matching id.
        switch (id) {
          case 0:
          // Every call to get() runs a constructor. Repeated calls on one provider give distinct
          // view model instances.
          return (T) new AccessoryViewModel(viewModelCImpl.accessoryRepository(), singletonC.productsClient());

          case 1:
          return (T) new AddMediaViewModel(viewModelCImpl.momentUploadRepository(), viewModelCImpl.momentsRepository(), singletonC.getAppStringerProvider.get(), singletonC.momentsClient(), singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 2:
          return (T) new AddressViewModel(viewModelCImpl.addressRepository());

          case 3:
          return (T) new AppStringViewModel(viewModelCImpl.appStringRepository());

          case 4:
          // For view models built through a factory and then an inject method, the constructor
          // runs first and member fields are set afterwards. A constructor must therefore not rely
          // on injected fields, and the object is returned only after injection has finished.
          return (T) viewModelCImpl.injectBaseCheckoutViewModel(BaseCheckoutViewModel_Factory.newInstance(singletonC.getAppStringerProvider.get()));

          case 5:
          return (T) new BlockViewModel(viewModelCImpl.blockRepository());

          case 6:
          return (T) new BookInfoViewModel(viewModelCImpl.booksRepository(), viewModelCImpl.groupsRepository(), singletonC.groupsClient(), singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 7:
          return (T) new CardsViewModel(viewModelCImpl.cardsRepository(), viewModelCImpl.momentsRepository(), singletonC.provideCardDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCardTemplateDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 8:
          return (T) viewModelCImpl.injectChatFeedPhotosViewModel(ChatFeedPhotosViewModel_Factory.newInstance(viewModelCImpl.chatFeedRepository()));

          case 9:
          return (T) new ChatFeedViewModel(viewModelCImpl.chatFeedRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.groupsRepository(), singletonC.inviteCodesClient());

          case 10:
          return (T) viewModelCImpl.injectBratevexPhotosViewModel(BratevexPhotosViewModel_Factory.newInstance(viewModelCImpl.bratevexPhotosRepository()));

          case 11:
          // Only the application context from ApplicationContextModule is passed, never the
          // Activity. The checkout view model therefore holds no reference to any single screen.
          return (T) viewModelCImpl.injectCheckoutViewModel(CheckoutViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.accessoryRepository(), viewModelCImpl.booksRepository(), viewModelCImpl.subsRepository(), viewModelCImpl.groupsRepository(), viewModelCImpl.userRepository(), singletonC.getAppStringerProvider.get(), singletonC.codesClient(), singletonC.promosClient(), singletonC.provideProductDao$bratevex_com_bratevex_prodReleaseProvider.get()));

          case 12:
          return (T) new ContactViewModel();

          case 13:
          return (T) new CustomBookViewModel(viewModelCImpl.booksRepository(), viewModelCImpl.groupsRepository(), viewModelCImpl.momentsRepository(), viewModelCImpl.cartRepository(), singletonC.getAppStringerProvider.get(), singletonC.appStringsClient(), singletonC.groupsClient());

          case 14:
          return (T) new DuploViewModel(viewModelCImpl.duploRepository(), viewModelCImpl.userRepository());

          case 15:
          return (T) viewModelCImpl.injectFacebookPhotosViewModel(FacebookPhotosViewModel_Factory.newInstance(viewModelCImpl.facebookPhotosRepository()));

          case 16:
          return (T) new FiltersViewModel();

          case 17:
          return (T) new GdprViewModel(singletonC.gdprClient());

          case 18:
          return (T) new GooglePayViewModel(singletonC.getPaymentsClientProvider.get());

          case 19:
          return (T) viewModelCImpl.injectGooglePhotosViewModel(GooglePhotosViewModel_Factory.newInstance(viewModelCImpl.googlePhotosRepository()));

          case 20:
          return (T) new GroupViewModel(viewModelCImpl.groupsRepository(), viewModelCImpl.booksRepository(), viewModelCImpl.subsRepository(), viewModelCImpl.momentsRepository(), viewModelCImpl.instagramPhotosRepository(), singletonC.getAppStringerProvider.get(), singletonC.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCardDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideContributorActionDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.dataSourcesClient(), singletonC.groupsClient(), singletonC.appStringsClient());

          case 21:
          return (T) viewModelCImpl.injectInstagramPhotosViewModel(InstagramPhotosViewModel_Factory.newInstance(viewModelCImpl.instagramPhotosRepository()));

          case 22:
          return (T) new InviteCodesViewModel(viewModelCImpl.inviteCodesRepository());

          case 23:
          return (T) viewModelCImpl.injectLocalPhotosViewModel(LocalPhotosViewModel_Factory.newInstance(viewModelCImpl.localPhotosRepository()));

          case 24:
          return (T) new LoginViewModel(singletonC.gdprClient());

          case 25:
          return (T) new LoyaltyViewModel(viewModelCImpl.loyaltyRepository());

          case 26:
          return (T) new MediaViewModel(viewModelCImpl.momentsRepository(), singletonC.getAppStringerProvider.get(), singletonC.mediaClient(), singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 27:
          return (T) new MomentUploadViewModel(viewModelCImpl.momentUploadRepository(), singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 28:
          return (T) new OrderViewModel(viewModelCImpl.ordersRepository(), singletonC.getAppStringerProvider.get(), viewModelCImpl.groupsRepository(), singletonC.paymentMethodsClient(), singletonC.ordersClient(), singletonC.shoppingCartClient(), singletonC.groupsClient(), singletonC.productsClient());

          case 29:
          return (T) viewModelCImpl.injectPhotosViewModel(PhotosViewModel_Factory.newInstance());

          case 30:
          return (T) new ProductsViewModel(viewModelCImpl.productsRepository());

          case 31:
          return (T) new PromosViewModel(viewModelCImpl.promosRepository());

          case 32:
          return (T) new SeriesViewModel(singletonC.groupsClient());

          case 33:
          return (T) new SettingsViewModel(viewModelCImpl.settingsRepository(), viewModelCImpl.groupsRepository(), viewModelCImpl.booksRepository());

          case 34:
          return (T) new ShotStackViewModel(viewModelCImpl.shotStackRepository(), viewModelCImpl.booksRepository(), viewModelCImpl.momentsRepository(), viewModelCImpl.duploRepository(), singletonC.provideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 35:
          return (T) new StartupViewModel(singletonC.usersClient(), singletonC.settingsClient(), viewModelCImpl.inviteCodesRepository(), singletonC.codesClient(), viewModelCImpl.chatFeedRepository(), singletonC.callbackClient());

          case 36:
          return (T) viewModelCImpl.injectSubsCheckoutViewModel(SubsCheckoutViewModel_Factory.newInstance(viewModelCImpl.subsRepository(), singletonC.getAppStringerProvider.get()));

          case 37:
          return (T) new SubsViewModel(viewModelCImpl.subsRepository(), viewModelCImpl.groupsRepository(), viewModelCImpl.duploRepository(), singletonC.getAppStringerProvider.get(), singletonC.provideSubBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideSubHubRowDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.groupsClient(), singletonC.provideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 38:
          return (T) new UserViewModel(viewModelCImpl.userRepository(), viewModelCImpl.duploRepository(), viewModelCImpl.booksRepository(), singletonC.usersClient(), singletonC.mediaClient(), singletonC.settingsClient(), singletonC.codesClient());

          case 39:
          return (T) new VolumeViewModel(viewModelCImpl.momentsRepository(), viewModelCImpl.booksRepository(), viewModelCImpl.momentsRepository(), singletonC.booksClient(), singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideMediaDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get());

          // The message is the raw id, which is the only clue to which provider was misconfigured.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects the listed activities. Each public inject method hands off to a private method of the
   * same name ending in 2, which does the actual injection.
   */
  private static final class ActivityCImpl extends Bratevex_HiltComponents.ActivityC {
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The component keeps the singleton component and the activity-retained component.
     * Dependencies it builds come from one of those two.
     */
    private ActivityCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectAddSharedImagesActivity(AddSharedImagesActivity addSharedImagesActivity) {
      injectAddSharedImagesActivity2(addSharedImagesActivity);
    }

    @Override
    public void injectAccountActivity(AccountActivity accountActivity) {
      injectAccountActivity2(accountActivity);
    }

    @Override
    public void injectAddPhotosActivity(AddPhotosActivity addPhotosActivity) {
      injectAddPhotosActivity2(addPhotosActivity);
    }

    @Override
    public void injectAcceptReferralActivity(AcceptReferralActivity acceptReferralActivity) {
      injectAcceptReferralActivity2(acceptReferralActivity);
    }

    @Override
    public void injectActionUriActivity(ActionUriActivity actionUriActivity) {
      injectActionUriActivity2(actionUriActivity);
    }

    @Override
    public void injectAccessoryActivity(AccessoryActivity accessoryActivity) {
      injectAccessoryActivity2(accessoryActivity);
    }

    @Override
    public void injectAccessoriesActivity(AccessoriesActivity accessoriesActivity) {
      injectAccessoriesActivity2(accessoriesActivity);
    }

    /**
     * A new InAppReviewPreferences is made on every call. It wraps whatever the singleton's
     * preferences provider returns at that moment.
     */
    private InAppReviewPreferences inAppReviewPreferences() {
      return new InAppReviewPreferences(singletonC.provideInAppReviewPrefsProvider.get());
    }

    /**
     * Each call builds a new manager with the application context, the review manager from the
     * singleton component and a new preferences wrapper. Instances are not shared between calls.
     */
    private InAppReviewManager inAppReviewManager() {
      return new InAppReviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideReviewManagerProvider.get(), inAppReviewPreferences());
    }
  }
}
