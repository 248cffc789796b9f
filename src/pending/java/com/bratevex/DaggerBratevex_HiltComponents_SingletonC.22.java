package com.bratevex;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.bratevex.account.MarketCurrencyBottomSheet;
import com.bratevex.activity.cards.CardTextItemListDialogFragment;
import com.bratevex.bookcover.CoverFilterDialog;
import com.bratevex.fragment.BratevexBottomSheet;
import com.bratevex.fragment.BratevexBoundFragment_MembersInjector;
import com.bratevex.fragment.BratevexFragment_MembersInjector;
import com.bratevex.fragment.CustomBookFragment_MembersInjector;
import com.bratevex.giftcard.fragment.GiftCardFragment;
import com.bratevex.inappreview.di.InAppReviewProviders;
import com.bratevex.injection.DaggerDaoModule;
import com.bratevex.loyalty.fragment.LoyaltyJoinDialogFragment;
import com.bratevex.loyalty.fragment.LoyaltyRewardDialogFragment;
import com.bratevex.onboarding.DefaultOnboardingFragment;
import com.bratevex.onboarding.SmsFragment;
import com.bratevex.onboarding.sso.AddPasswordSsoFragment;
import com.bratevex.onboarding.sso.SsoFragment;
import com.bratevex.orderhistory.fragment.OrderHistoryDetailsFragment;
import com.bratevex.orderhistory.fragment.OrderHistoryFragment;
import com.bratevex.photosource.LocalPhotosFoldersFragment;
import com.bratevex.photosource.MinisLocalPhotosFragment;
import com.bratevex.photosource.PhotoSourceBottomSheet;
import com.bratevex.photosource.PhotoSourceBottomSheet_MembersInjector;
import com.bratevex.photosource.SimilarRemotePhotoBottomSheet;
import com.bratevex.photosource.SimilarRemotePhotoBottomSheet_MembersInjector;
import com.bratevex.photosource.activity.ChatFeedPhotosFragment;
import com.bratevex.photosource.activity.BratevexPhotosFragment;
import com.bratevex.photosource.activity.FacebookPhotosFragment;
import com.bratevex.photosource.activity.GooglePhotosFragment;
import com.bratevex.photosource.activity.GroupPhotosFragment;
import com.bratevex.photosource.activity.InstagramGraphPhotosFragment;
import com.bratevex.photosource.activity.InstagramGraphPhotosFragment_MembersInjector;
import com.bratevex.photosource.activity.PhotosFragment;
import com.bratevex.series.cameraroll.fragment.CameraRollAddPhotosFragment;
import com.bratevex.series.cameraroll.fragment.SeriesFirstBooksFragment;
import com.bratevex.series.cameraroll.fragment.SeriesStartFragment;
import com.bratevex.series.fragment.SeriesFragment;
import com.bratevex.series.fragment.SeriesFragment_MembersInjector;
import com.bratevex.series.fragment.SeriesPrintNowBottomSheet;
import com.bratevex.series.fragment.SeriesPrintNowBottomSheet_MembersInjector;
import com.bratevex.series.sources.fragment.AutoAddBottomSheet;
import com.bratevex.series.sources.fragment.AutoAddBottomSheet_MembersInjector;
import com.bratevex.strings.AppStringer;
import com.bratevex.subs.AutoSendToPrintBottomSheet;
import com.bratevex.subs.AutoSendToPrintBottomSheet_MembersInjector;
import com.bratevex.subs.CoversPreviewBottomSheet;
import com.bratevex.subs.CoversPreviewBottomSheet_MembersInjector;
import com.bratevex.subs.EditMiniBookFragment;
import com.bratevex.subs.EditMonthbookFragment;
import com.bratevex.subs.SubBookFragment;
import com.bratevex.subs.SubsInProgressBottomSheet;
import com.google.android.gms.wallet.PaymentsClient;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {

  private final ApplicationContextModule applicationContextModule;

  /**
   * The component passes itself to every child component and builder so that they all read
   * singleton bindings, such as the AppStringer and PaymentsClient providers, from this one
   * instance.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  private final DaggerDaoModule daggerDaoModule;

  private final InAppReviewProviders inAppReviewProviders;

  private static final class ViewWithFragmentCImpl extends Bratevex_HiltComponents.ViewWithFragmentC {
    /**
     * This component keeps no state. The parent components and the view are accepted but none are
     * stored.
     */
    private ViewWithFragmentCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {


    }
  }

  private static final class FragmentCImpl extends Bratevex_HiltComponents.FragmentC {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * Only the singleton is kept, because every binding this component hands out is read from
     * singletonC.
     */
    private FragmentCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;


    }

    /**
     * These overrides have empty bodies, so nothing is injected into these types. The methods
     * exist only to satisfy the FragmentC contract.
     */
    @Override
    public void injectBratevexBottomSheet(
        BratevexBottomSheet bratevexBottomSheet) {
    }

    @Override
    public void injectCardTextItemListDialogFragment(
        CardTextItemListDialogFragment cardTextItemListDialogFragment) {
    }

    @Override
    public void injectCoverFilterDialog(CoverFilterDialog coverFilterDialog) {
    }

    @Override
    public void injectLoyaltyJoinDialogFragment(LoyaltyJoinDialogFragment loyaltyJoinDialogFragment) {
    }

    @Override
    public void injectLoyaltyRewardDialogFragment(LoyaltyRewardDialogFragment loyaltyRewardDialogFragment) {
    }

    @Override
    public void injectSubsInProgressBottomSheet(SubsInProgressBottomSheet subsInProgressBottomSheet) {
    }

    @Override
    public void injectMarketCurrencyBottomSheet(MarketCurrencyBottomSheet marketCurrencyBottomSheet) {
    }

    /**
     * Each helper fills the given instance in place and returns that same object, so a call can be
     * chained or assigned.
     */
    private GiftCardFragment injectGiftCardFragment2(GiftCardFragment instance) {
      // Every fragment below pulls AppStringer from the same singleton provider, so they all see
      // the same stringer that singletonC hands out.
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private DefaultOnboardingFragment injectDefaultOnboardingFragment2(
        DefaultOnboardingFragment instance) {
      // Unlike its siblings, this fragment gets app through
      // BratevexBoundFragment_MembersInjector. Moving it to the BratevexFragment injector
      // changes which code sets the field.
      BratevexBoundFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SmsFragment injectSmsFragment2(SmsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private AddPasswordSsoFragment injectAddPasswordSsoFragment2(AddPasswordSsoFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SsoFragment injectSsoFragment2(SsoFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private OrderHistoryDetailsFragment injectOrderHistoryDetailsFragment2(
        OrderHistoryDetailsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private OrderHistoryFragment injectOrderHistoryFragment2(OrderHistoryFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private LocalPhotosFoldersFragment injectLocalPhotosFoldersFragment2(
        LocalPhotosFoldersFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private MinisLocalPhotosFragment injectMinisLocalPhotosFragment2(
        MinisLocalPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private PhotoSourceBottomSheet injectPhotoSourceBottomSheet2(PhotoSourceBottomSheet instance) {
      // Bottom sheets take app through their own injector class rather than
      // BratevexFragment_MembersInjector. A new sheet needs its own matching injector call.
      PhotoSourceBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SimilarRemotePhotoBottomSheet injectSimilarRemotePhotoBottomSheet2(
        SimilarRemotePhotoBottomSheet instance) {
      SimilarRemotePhotoBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ChatFeedPhotosFragment injectChatFeedPhotosFragment2(ChatFeedPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private BratevexPhotosFragment injectBratevexPhotosFragment2(
        BratevexPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private FacebookPhotosFragment injectFacebookPhotosFragment2(FacebookPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private GooglePhotosFragment injectGooglePhotosFragment2(GooglePhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private GroupPhotosFragment injectGroupPhotosFragment2(GroupPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private InstagramGraphPhotosFragment injectInstagramGraphPhotosFragment2(
        InstagramGraphPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // app is set first, then the data sources client. This fragment is the only photo source
      // here that receives a client.
      InstagramGraphPhotosFragment_MembersInjector.injectDataSourcesClient(instance, singletonC.dataSourcesClient());
      return instance;
    }

    private PhotosFragment injectPhotosFragment2(PhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private CameraRollAddPhotosFragment injectCameraRollAddPhotosFragment2(
        CameraRollAddPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SeriesFirstBooksFragment injectSeriesFirstBooksFragment2(
        SeriesFirstBooksFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SeriesStartFragment injectSeriesStartFragment2(SeriesStartFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SeriesFragment injectSeriesFragment2(SeriesFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // SeriesFragment gets a groups client and a PaymentsClient on top of app. The two come from
      // different sources: a method call versus a shared provider.
      SeriesFragment_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      SeriesFragment_MembersInjector.injectPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      return instance;
    }

    private SeriesPrintNowBottomSheet injectSeriesPrintNowBottomSheet2(
        SeriesPrintNowBottomSheet instance) {
      SeriesPrintNowBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private AutoAddBottomSheet injectAutoAddBottomSheet2(AutoAddBottomSheet instance) {
      AutoAddBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private AutoSendToPrintBottomSheet injectAutoSendToPrintBottomSheet2(
        AutoSendToPrintBottomSheet instance) {
      AutoSendToPrintBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private CoversPreviewBottomSheet injectCoversPreviewBottomSheet2(
        CoversPreviewBottomSheet instance) {
      CoversPreviewBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private EditMiniBookFragment injectEditMiniBookFragment2(EditMiniBookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private EditMonthbookFragment injectEditMonthbookFragment2(EditMonthbookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SubBookFragment injectSubBookFragment2(SubBookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // Base-class members (app) are set before the CustomBookFragment members, so supertype
      // fields are filled first. Keep that order if more injectors are added.
      CustomBookFragment_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      CustomBookFragment_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      CustomBookFragment_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      // PaymentsClient comes from a shared provider, while the three clients above come from
      // method calls on singletonC.
      CustomBookFragment_MembersInjector.injectPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      return instance;
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * The parent retained component is fixed at construction. Each builder yields components under
     * that one parent.
     */
    private ActivityCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected at once, not deferred to build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.ActivityC build() {
      // build throws if activity() was never called. Each call creates a new ActivityCImpl bound
      // to the stored activity and the retained component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here, and build below throws if service() was never called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public Bratevex_HiltComponents.ActivityRetainedC build() {
      // The retained component needs no seed object, only the singleton, so build can never fail
      // on a missing input.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * Both ancestors are fixed when the builder is made. Only the view is supplied afterwards.
     */
    private ViewCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view is rejected at once, and build throws if view() was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.ViewC build() {
      // The view component is tied to the activity chain (retained and activity components) but
      // not to any fragment.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A ViewModel component cannot be built without its SavedStateHandle. Null is rejected here,
      // and a missing handle makes build throw.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // The ViewModel component hangs off the retained component, not an activity, so it has no
      // ActivityCImpl.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * The activity and retained components are fixed here, so every fragment component from this
     * builder shares the same ancestors.
     */
    private FragmentCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected at once, and build throws if fragment() was never called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment component is built beneath the given retained and activity components, which
      // must belong to the same chain.
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The whole ancestor chain (singleton, retained, activity, fragment) is fixed here. Only the
     * view varies per build.
     */
    private ViewWithFragmentCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here, and build throws if view() was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // This view component sits under a fragment component, so all three ancestors are passed
      // along.
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DaggerDaoModule daggerDaoModule;

    private InAppReviewProviders inAppReviewProviders;

    private Builder() {
    }

    /**
     * checkNotNull makes a null module fail at this call rather than later in build.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Bratevex_HiltComponents.SingletonC build() {
      // The application context module is the only required input. If applicationContextModule()
      // was never called, build throws before any module is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Builder has no setter for daggerDaoModule or inAppReviewProviders, and nothing else in
      // Builder assigns them, so build always creates fresh instances of both here.
      if (daggerDaoModule == null) {
        this.daggerDaoModule = new DaggerDaoModule();
      }
      if (inAppReviewProviders == null) {
        this.inAppReviewProviders = new InAppReviewProviders();
      }
      return new DaggerBratevex_HiltComponents_SingletonC(applicationContextModule, daggerDaoModule, inAppReviewProviders);
    }
  }
}
