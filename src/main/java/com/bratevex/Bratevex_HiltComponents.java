/*
 * Declares the Dagger component tree that Hilt uses for the app. There is one singleton root
 * holding the two modules, plus one scoped subcomponent for each kind of Android owner: service,
 * retained activity state, ViewModel, activity, fragment, view, and view inside a fragment. Each
 * component class gathers, only by inheriting interfaces, the injector methods of the classes it
 * serves and the entry points the Hilt managers cast it to. A parent hands control down by
 * exposing its children's builder entry points: root to retained and service, retained to
 * activity, activity to fragment and view, fragment to view-with-fragment.
 */
package com.bratevex;

import com.bratevex.models.injection.DaggerDaoModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component interfaces that DaggerBratevex_HiltComponents_SingletonC implements. Each nested
 * class lists the injectors of the main classes it serves and the Hilt entry points the runtime
 * casts to.
 */
public final class Bratevex_HiltComponents {
  /**
   * Private and empty, so the outer class is never instantiated; it only groups the nested static
   * component classes, which are used through their class objects and the component instances
   * Dagger builds from them.
   */
  private Bratevex_HiltComponents() {
  }

  @dagger.Component(
      modules = {
          ApplicationContextModule.class,
          DaggerDaoModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      com.bratevex.core.receiver.AutoAddReceiver_GeneratedInjector,
      com.bratevex.core.receiver.BootCompletedReceiver_GeneratedInjector,
      com.bratevex.core.receiver.ConnectivityChangeReceiver_GeneratedInjector,
      com.bratevex.core.receiver.LocaleChangeReceiver_GeneratedInjector,
      com.bratevex.core.widgets.BratevexWidgetProvider_GeneratedInjector,
      com.bratevex.core.Bratevex_GeneratedInjector {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements com.bratevex.core.service.AutoAddService_GeneratedInjector,
      com.bratevex.core.service.QueueImagePathsService_GeneratedInjector,
      com.bratevex.core.service.ChatFeedPushHandlerService_GeneratedInjector,
      com.bratevex.core.service.BratevexFcmService_GeneratedInjector,
      com.bratevex.core.service.GetNotificationsService_GeneratedInjector,
      com.bratevex.core.service.ManageUnUploadedPhotosService_GeneratedInjector,
      com.bratevex.core.service.MomentUploadService_GeneratedInjector,
      com.bratevex.core.service.QueueImageUrisService_GeneratedInjector,
      com.bratevex.core.service.QueueMomentUploadsService_GeneratedInjector,
      com.bratevex.core.service.UpdateAppStringsService_GeneratedInjector,
      com.bratevex.core.service.UpdateOrderOptionsService_GeneratedInjector,
      com.bratevex.core.service.ManageUnUploadedPhotosJobService_GeneratedInjector,
      com.bratevex.core.service.MomentUploadJobService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The manager obtains this builder from SingletonC through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint. It adds no methods of its own;
     * ServiceComponentBuilder supplies the call that takes the service instance and the call that
     * builds. Because it is a Dagger subcomponent builder of the root, every ServiceC sees all
     * singleton bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Reached from SingletonC through the retained-component builder entry point that the root
     * implements. It adds no methods beyond ActivityRetainedComponentBuilder, so creating a
     * retained component needs nothing from the caller except that builder call.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * The ViewModel factory obtains this builder through the activity-creator entry point that
     * ActivityC implements, not through any interface on this class. All of its methods come from
     * ViewModelComponentBuilder; none are added here.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One instance per activity. Each listed injector gives one activity class its inject method,
   * and that activity's Hilt base casts this component to the interface, so a new injected
   * activity must appear here for the cast to succeed. The activities see activity, retained and
   * singleton bindings. DefaultViewModelFactories.ActivityEntryPoint and the activity-creator
   * entry point back the activity's default ViewModel factory. The fragment and view builder entry
   * points make this component the parent of every FragmentC and ViewC built for the activity.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements com.bratevex.core.share.ShareToBookActivity_GeneratedInjector,
      com.bratevex.core.activity.AccountActivity_GeneratedInjector,
      com.bratevex.core.activity.AddPhotosActivity_GeneratedInjector,
      com.bratevex.core.activity.AcceptReferralActivity_GeneratedInjector,
      com.bratevex.core.activity.ActionUriActivity_GeneratedInjector,
      com.bratevex.core.accessories.activity.AccessoryActivity_GeneratedInjector,
      com.bratevex.core.accessories.activity.AccessoriesActivity_GeneratedInjector,
      com.bratevex.core.photosource.activity.GooglePhotosPrimerActivity_GeneratedInjector,
      com.bratevex.core.photosource.activity.PhotoDetailActivity_GeneratedInjector,
      com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity_GeneratedInjector,
      com.bratevex.core.series.activity.SeriesActivity_GeneratedInjector,
      com.bratevex.core.series.activity.SeriesBooksActivity_GeneratedInjector,
      com.bratevex.core.series.bruce.SeriesCatchUpActivity_GeneratedInjector,
      com.bratevex.core.series.cameraroll.activity.CameraRollAddPhotosActivity_GeneratedInjector,
      com.bratevex.core.series.cameraroll.activity.CameraRollSeriesActivity_GeneratedInjector,
      com.bratevex.core.series.cameraroll.activity.CameraRollStoryActivity_GeneratedInjector,
      com.bratevex.core.series.settings.activity.SeriesDeactivationSurveyActivity_GeneratedInjector,
      com.bratevex.core.series.settings.activity.SeriesLayoutActivity_GeneratedInjector,
      com.bratevex.core.series.settings.activity.SeriesOptionsActivity_GeneratedInjector,
      com.bratevex.core.series.settings.activity.SeriesSettingsActivity_GeneratedInjector,
      com.bratevex.core.series.sources.activity.SeriesSourcesActivity_GeneratedInjector,
      com.bratevex.core.story.activity.StoryActivity_GeneratedInjector,
      com.bratevex.core.subs.MinisAddPhotosActivity_GeneratedInjector,
      com.bratevex.core.subs.MinisDeactivationSurveyActivity_GeneratedInjector,
      com.bratevex.core.subs.MinisProductsActivity_GeneratedInjector,
      com.bratevex.core.subs.MinisStatusActivity_GeneratedInjector,
      com.bratevex.core.subs.MinisTextPageActivity_GeneratedInjector,
      com.bratevex.core.subs.SubBookActivity_GeneratedInjector,
      com.bratevex.core.subs.SubscriptionHubActivity_GeneratedInjector,
      com.bratevex.core.subs.covers.SubCoverCategoriesActivity_GeneratedInjector,
      com.bratevex.core.subs.covers.SubCoverDesignerPickerActivity_GeneratedInjector,
      com.bratevex.core.subs.covers.SubCoverPickerActivity_GeneratedInjector,
      com.bratevex.core.updatesubscriptions.activity.UpdateSubscriptionsActivity_GeneratedInjector,
      com.bratevex.core.walltile.WallTileActivity_GeneratedInjector,
      com.bratevex.core.walltile.WallTileCropActivity_GeneratedInjector,
      com.bratevex.core.widgets.BratevexWidgetConfigureActivity_GeneratedInjector,
      com.bratevex.core.activity.AllStarsOptInActivity_GeneratedInjector,
      com.bratevex.core.activity.AuthorizePhotoSourceActivity_GeneratedInjector,
      com.bratevex.core.activity.BlockActivity_GeneratedInjector,
      com.bratevex.core.activity.BookColorPickerActivity_GeneratedInjector,
      com.bratevex.core.activity.BookTitleActivity_GeneratedInjector,
      com.bratevex.core.activity.BratevexActivity_GeneratedInjector,
      com.bratevex.core.activity.ChangePasswordActivity_GeneratedInjector,
      com.bratevex.core.activity.ChinderActivity_GeneratedInjector,
      com.bratevex.core.series.activity.ChinderExplainerActivity_GeneratedInjector,
      com.bratevex.duplo.DuploProductDetailsActivity_GeneratedInjector,
      com.bratevex.core.activity.ChinderSimilarPhotosActivity_GeneratedInjector,
      com.bratevex.core.activity.ChooseBookActivity_GeneratedInjector,
      com.bratevex.core.activity.ChooseBratevexCoverActivity_GeneratedInjector,
      com.bratevex.core.activity.ChooseCoverActivity_GeneratedInjector,
      com.bratevex.core.activity.ChooseLocalPhotosFolderActivity_GeneratedInjector,
      com.bratevex.core.activity.ChooseMomentActivity_GeneratedInjector,
      com.bratevex.core.activity.ChoosePhotoActivity_GeneratedInjector,
      com.bratevex.core.activity.CollagePickerActivity_GeneratedInjector,
      com.bratevex.core.activity.CropActivity_GeneratedInjector,
      com.bratevex.core.activity.CustomBookSettingsActivity_GeneratedInjector,
      com.bratevex.core.activity.CustomSizeCoverPickerActivity_GeneratedInjector,
      com.bratevex.core.activity.EditCaptionActivity_GeneratedInjector,
      com.bratevex.core.activity.EditCoverActivity_GeneratedInjector,
      com.bratevex.core.activity.EditCoverOptionsActivity_GeneratedInjector,
      com.bratevex.core.activity.EnterCodeActivity_GeneratedInjector,
      com.bratevex.core.activity.ExcludedActivity_GeneratedInjector,
      com.bratevex.core.activity.FacebookAuthorizationActivity_GeneratedInjector,
      com.bratevex.core.activity.ForgotPasswordActivity_GeneratedInjector,
      com.bratevex.core.activity.GiftCardActivity_GeneratedInjector,
      com.bratevex.core.activity.GooglePhotosAuthorizationActivity_GeneratedInjector,
      com.bratevex.core.activity.GroupListActivity_GeneratedInjector,
      com.bratevex.core.activity.HangingWallPrintActivity_GeneratedInjector,
      com.bratevex.core.activity.PreviewImageActivity_GeneratedInjector,
      com.bratevex.core.activity.ProductCompareActivity_GeneratedInjector,
      com.bratevex.core.activity.ProductExplainerActivity_GeneratedInjector,
      com.bratevex.core.activity.SeriesBookActivity_GeneratedInjector,
      com.bratevex.core.activity.SimpleEditorActivity_GeneratedInjector,
      com.bratevex.core.activity.SupportActivity_GeneratedInjector,
      com.bratevex.core.activity.TestBedActivity_GeneratedInjector,
      com.bratevex.core.activity.UploadStatusActivity_GeneratedInjector,
      com.bratevex.core.activity.cards.CardActivity_GeneratedInjector,
      com.bratevex.core.activity.cards.CardCaptionActivity_GeneratedInjector,
      com.bratevex.core.activity.cards.CardEnvelopeActivity_GeneratedInjector,
      com.bratevex.core.activity.cards.CardInfoActivity_GeneratedInjector,
      com.bratevex.core.activity.cards.CardTemplateCategoriesActivity_GeneratedInjector,
      com.bratevex.core.activity.cards.CardTemplatePickerActivity_GeneratedInjector,
      com.bratevex.core.activity.cards.CardsProductExplainerActivity_GeneratedInjector,
      com.bratevex.core.activity.cards.EditCardActivity_GeneratedInjector,
      com.bratevex.core.activity.survey.PostPurchaseSurveyActivity_GeneratedInjector,
      com.bratevex.core.bookcover.CustomCoverTemplateActivity_GeneratedInjector,
      com.bratevex.core.chatfeed.activity.ChatFeedInvitationReceivedActivity_GeneratedInjector,
      com.bratevex.core.chatfeed.activity.ChatFeedInviteActivity_GeneratedInjector,
      com.bratevex.core.chatfeed.activity.ChatFeedPostDetailsActivity_GeneratedInjector,
      com.bratevex.core.chatfeed.activity.ChatFeedProductActivity_GeneratedInjector,
      com.bratevex.core.checkout.activity.AddCreditCardActivity_GeneratedInjector,
      com.bratevex.core.checkout.activity.CheckoutActivity_GeneratedInjector,
      com.bratevex.core.checkout.activity.ChooseDefaultShippingAddressActivity_GeneratedInjector,
      com.bratevex.core.checkout.activity.ChoosePaymentMethodActivity_GeneratedInjector,
      com.bratevex.core.checkout.activity.ChooseShippingAddressActivity_GeneratedInjector,
      com.bratevex.core.checkout.activity.ChooseShippingMethodActivity_GeneratedInjector,
      com.bratevex.core.checkout.activity.EditAddressActivity_GeneratedInjector,
      com.bratevex.core.checkout.activity.PaymentProcessingActivity_GeneratedInjector,
      com.bratevex.core.checkout.giftsub.GiftCheckoutActivity_GeneratedInjector,
      com.bratevex.core.checkout.giftsub.GiftSubPickerActivity_GeneratedInjector,
      com.bratevex.core.checkout.subs.SubAddPaymentActivity_GeneratedInjector,
      com.bratevex.core.checkout.subs.SubCheckoutActivity_GeneratedInjector,
      com.bratevex.core.confirmation.activity.OrderConfirmationActivity_GeneratedInjector,
      com.bratevex.core.contributor.ContributorActivity_GeneratedInjector,
      com.bratevex.core.contributor.InvitedContributorActivity_GeneratedInjector,
      com.bratevex.core.editbook.CustomBookActivity_GeneratedInjector,
      com.bratevex.core.editbook.CustomPrintsActivity_GeneratedInjector,
      com.bratevex.core.editbook.LayflatBookActivity_GeneratedInjector,
      com.bratevex.core.flutter.FlutterBaseActivity_GeneratedInjector,
      com.bratevex.core.gdpr.activity.AppStringActivity_GeneratedInjector,
      com.bratevex.core.onboarding.IntroActivity_GeneratedInjector,
      com.bratevex.core.onboarding.JtbdCategoriesActivity_GeneratedInjector,
      com.bratevex.core.onboarding.JtbdCategoryActivity_GeneratedInjector,
      com.bratevex.core.onboarding.OnboardingMultiplayerActivity_GeneratedInjector,
      com.bratevex.core.onboarding.OnboardingOfferActivity_GeneratedInjector,
      com.bratevex.core.onboarding.QuickFlowCameraRollActivity_GeneratedInjector,
      com.bratevex.core.onboarding.QuickFlowFacebookActivity_GeneratedInjector,
      com.bratevex.core.onboarding.QuickFlowInstagramActivity_GeneratedInjector,
      com.bratevex.core.orderhistory.activity.OrderHistoryActivity_GeneratedInjector,
      com.bratevex.core.series.activity.SeriesCreditActivity_GeneratedInjector,
      com.bratevex.core.activity.HomeActivity_GeneratedInjector,
      com.bratevex.core.activity.InstagramAuthorizationActivity_GeneratedInjector,
      com.bratevex.core.activity.LoginActivity_GeneratedInjector,
      com.bratevex.core.activity.PageDetailsActivity_GeneratedInjector,
      com.bratevex.core.activity.PageLayoutPickerActivity_GeneratedInjector,
      com.bratevex.core.activity.PreviewActivity_GeneratedInjector,
      com.bratevex.core.loyalty.LoyaltyOptInActivity_GeneratedInjector,
      com.bratevex.core.loyalty.activity.LoyaltyHistoryActivity_GeneratedInjector,
      com.bratevex.core.loyalty.activity.LoyaltyHubActivity_GeneratedInjector,
      com.bratevex.core.loyalty.activity.LoyaltyOnboardingActivity_GeneratedInjector,
      com.bratevex.core.activity.MainActivity_GeneratedInjector,
      com.bratevex.core.activity.NewEditCaptionActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained through ActivityComponentManager.ActivityComponentBuilderEntryPoint on
    // ActivityRetainedC, never from SingletonC directly. So every ActivityC is a child of one
    // retained component, and recreating an activity builds a new ActivityC under the same
    // retained parent, keeping retained-scoped objects. ActivityComponentBuilder supplies the
    // calls that take the activity and build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements com.bratevex.core.accessories.fragment.AccessoryColorBottomSheet_GeneratedInjector,
      com.bratevex.core.accessories.fragment.RecommendedAccessoryBottomSheet_GeneratedInjector,
      com.bratevex.core.account.MarketCurrencyFragment_GeneratedInjector,
      com.bratevex.core.editbook.CustomPrintsFragment_GeneratedInjector,
      com.bratevex.core.editbook.LayflatBookFragment_GeneratedInjector,
      com.bratevex.core.cart.fragment.CartFragment_GeneratedInjector,
      com.bratevex.core.cart.fragment.GiftNoteBottomSheet_GeneratedInjector,
      com.bratevex.core.cart.fragment.PromoCodeBottomSheet_GeneratedInjector,
      com.bratevex.core.chatfeed.fragment.ChatFeedFragment_GeneratedInjector,
      com.bratevex.core.chatfeed.fragment.ChatFeedProductChooserFragment_GeneratedInjector,
      com.bratevex.core.checkout.fragment.GiftCardBottomSheet_GeneratedInjector,
      com.bratevex.core.checkout.fragment.PaymentMethodStepFragment_GeneratedInjector,
      com.bratevex.core.checkout.fragment.PaymentProcessingFragment_GeneratedInjector,
      com.bratevex.core.checkout.fragment.ReviewOrderStepFragment_GeneratedInjector,
      com.bratevex.core.checkout.fragment.SeriesCoverTypeBottomSheet_GeneratedInjector,
      com.bratevex.core.checkout.fragment.SeriesStartingVolumeBottomSheet_GeneratedInjector,
      com.bratevex.core.checkout.fragment.ShippingAddressStepFragment_GeneratedInjector,
      com.bratevex.core.checkout.fragment.ShippingMethodStepFragment_GeneratedInjector,
      com.bratevex.core.checkout.fragment.SubsSendToPrintBottomSheet_GeneratedInjector,
      com.bratevex.core.contributor.ContributorFragment_GeneratedInjector,
      com.bratevex.core.contributor.ContributorInfoFragment_GeneratedInjector,
      com.bratevex.core.contributor.ContributorUpdatesFragment_GeneratedInjector,
      com.bratevex.core.fragment.AcceptReferralFragment_GeneratedInjector,
      com.bratevex.core.fragment.AccountFragment_GeneratedInjector,
      com.bratevex.core.fragment.AllStarReferralsFragment_GeneratedInjector,
      com.bratevex.core.fragment.BlockFragment_GeneratedInjector,
      com.bratevex.core.fragment.BookTitleFragment_GeneratedInjector,
      com.bratevex.core.fragment.CardLayoutsBottomSheet_GeneratedInjector,
      com.bratevex.core.fragment.BratevexFragment_GeneratedInjector,
      com.bratevex.core.fragment.ChinderExplainerFragment_GeneratedInjector,
      com.bratevex.core.fragment.ChinderStartFragment_GeneratedInjector,
      com.bratevex.core.fragment.CreditsFragment_GeneratedInjector,
      com.bratevex.core.editbook.CustomBookFragment_GeneratedInjector,
      com.bratevex.core.editbook.EditCustomBookFragment_GeneratedInjector,
      com.bratevex.core.editbook.EditPrintsFragment_GeneratedInjector,
      com.bratevex.core.fragment.EnterCodeFragment_GeneratedInjector,
      com.bratevex.core.fragment.FilterBottomSheet_GeneratedInjector,
      com.bratevex.core.fragment.HomeFragment_GeneratedInjector,
      com.bratevex.core.fragment.LocalPhotosFragment_GeneratedInjector,
      com.bratevex.core.photosource.activity.LocalPhotosFragment_GeneratedInjector,
      com.bratevex.core.fragment.LoginFragment_GeneratedInjector,
      com.bratevex.core.fragment.MyCodesFragment_GeneratedInjector,
      com.bratevex.core.fragment.NotificationsFragment_GeneratedInjector,
      com.bratevex.core.fragment.OfferDetailsFragment_GeneratedInjector,
      com.bratevex.core.fragment.PhotoSourceFragment_GeneratedInjector,
      com.bratevex.core.fragment.ProfileFragment_GeneratedInjector,
      com.bratevex.core.fragment.ReAuthContributorBottomSheet_GeneratedInjector,
      com.bratevex.core.fragment.ReAuthDialogFragment_GeneratedInjector,
      com.bratevex.core.fragment.ReAuthLearnMoreBottomSheet_GeneratedInjector,
      com.bratevex.core.fragment.TextPageFragment_GeneratedInjector,
      com.bratevex.core.gdpr.fragment.GdprBottomSheet_GeneratedInjector,
      com.bratevex.core.giftcard.fragment.EmailAddressBottomSheet_GeneratedInjector,
      com.bratevex.core.giftcard.fragment.GiftCardFragment_GeneratedInjector,
      com.bratevex.core.onboarding.DefaultOnboardingFragment_GeneratedInjector,
      com.bratevex.core.onboarding.SmsFragment_GeneratedInjector,
      com.bratevex.core.onboarding.sso.AddPasswordSsoFragment_GeneratedInjector,
      com.bratevex.core.onboarding.sso.SsoFragment_GeneratedInjector,
      com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsFragment_GeneratedInjector,
      com.bratevex.core.orderhistory.fragment.OrderHistoryFragment_GeneratedInjector,
      com.bratevex.core.photosource.LocalPhotosFoldersFragment_GeneratedInjector,
      com.bratevex.core.photosource.MinisLocalPhotosFragment_GeneratedInjector,
      com.bratevex.core.photosource.PhotoSourceBottomSheet_GeneratedInjector,
      com.bratevex.core.photosource.SimilarRemotePhotoBottomSheet_GeneratedInjector,
      com.bratevex.core.photosource.activity.ChatFeedPhotosFragment_GeneratedInjector,
      com.bratevex.core.photosource.activity.BratevexPhotosFragment_GeneratedInjector,
      com.bratevex.core.photosource.activity.FacebookPhotosFragment_GeneratedInjector,
      com.bratevex.core.photosource.activity.GooglePhotosFragment_GeneratedInjector,
      com.bratevex.core.photosource.activity.GroupPhotosFragment_GeneratedInjector,
      com.bratevex.core.photosource.activity.InstagramGraphPhotosFragment_GeneratedInjector,
      com.bratevex.core.photosource.activity.PhotosFragment_GeneratedInjector,
      com.bratevex.core.series.cameraroll.fragment.CameraRollAddPhotosFragment_GeneratedInjector,
      com.bratevex.core.series.cameraroll.fragment.SeriesFirstBooksFragment_GeneratedInjector,
      com.bratevex.core.series.cameraroll.fragment.SeriesStartFragment_GeneratedInjector,
      com.bratevex.core.series.fragment.SeriesFragment_GeneratedInjector,
      com.bratevex.core.series.fragment.SeriesPrintNowBottomSheet_GeneratedInjector,
      com.bratevex.core.series.sources.fragment.AutoAddBottomSheet_GeneratedInjector,
      com.bratevex.core.subs.AutoSendToPrintBottomSheet_GeneratedInjector,
      com.bratevex.core.subs.CoversPreviewBottomSheet_GeneratedInjector,
      com.bratevex.core.editbook.EditMiniBookFragment_GeneratedInjector,
      com.bratevex.core.editbook.EditMonthbookFragment_GeneratedInjector,
      com.bratevex.core.subs.SubBookFragment_GeneratedInjector,
      com.bratevex.core.fragment.BratevexBottomSheet_GeneratedInjector,
      com.bratevex.core.activity.cards.CardTextItemListDialogFragment_GeneratedInjector,
      com.bratevex.core.bookcover.CoverFilterDialog_GeneratedInjector,
      com.bratevex.core.loyalty.fragment.LoyaltyJoinDialogFragment_GeneratedInjector,
      com.bratevex.core.loyalty.fragment.LoyaltyRewardsDialogFragment_GeneratedInjector,
      com.bratevex.core.subs.SubsInProgressBottomSheet_GeneratedInjector,
      com.bratevex.core.account.MarketCurrencyBottomSheet_GeneratedInjector,
      com.bratevex.core.checkout.giftsub.SubGiftCodeBottomSheet_GeneratedInjector,
      com.bratevex.core.checkout.subs.CouponCodeBottomSheet_GeneratedInjector,
      com.bratevex.core.checkout.view.GuestAddPasswordBottomSheet_GeneratedInjector,
      com.bratevex.core.fragment.AdditionalSubscriptionBottomSheet_GeneratedInjector,
      com.bratevex.core.fragment.DeleteAccountFragment_GeneratedInjector,
      com.bratevex.core.fragment.EditSeriesBookFragment_GeneratedInjector,
      com.bratevex.core.onboarding.IgBasicOnboardingFragment_GeneratedInjector,
      com.bratevex.core.onboarding.NotificationPrimerFragment_GeneratedInjector,
      com.bratevex.core.onboarding.OnboardingIllustratedFragment_GeneratedInjector,
      com.bratevex.core.onboarding.ProductQuizLandingFragment_GeneratedInjector,
      com.bratevex.core.onboarding.ProductQuizQuestionFragment_GeneratedInjector,
      com.bratevex.core.onboarding.SimpleProductPickerBottomSheet_GeneratedInjector,
      com.bratevex.core.onboarding.ThisOrThatOnboardingFragment_GeneratedInjector,
      com.bratevex.core.photosource.activity.ExcludedPhotosFragment_GeneratedInjector,
      com.bratevex.core.share.ShareToBookDialogFragment_GeneratedInjector,
      com.bratevex.core.subs.AutoShipDelayBottomSheet_GeneratedInjector,
      com.bratevex.core.cart.view.CartGuaranteeBottomSheet_GeneratedInjector,
      com.bratevex.core.fragment.BratevexBoundFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained through FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC.
    // Each fragment therefore sees the bindings of the activity hosting it, on top of the retained
    // and singleton ones. FragmentComponentBuilder supplies the methods.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Serves custom views, one component instance per view. It is built from ActivityC's
   * ViewComponentBuilderEntryPoint, so these views see activity-level bindings but never
   * fragment-scoped ones, even when they sit inside a fragment's layout. Each listed injector adds
   * the inject method for one view class. No builder entry point is implemented, so a view has no
   * child component.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements com.bratevex.core.accessories.view.AccessoryView_GeneratedInjector,
      com.bratevex.core.loyalty.view.LoyaltyRewardsView_GeneratedInjector,
      com.bratevex.core.story.view.StoryProgressView_StoryProgressSectionView_GeneratedInjector,
      com.bratevex.core.account.MarketSelectorView_GeneratedInjector,
      com.bratevex.core.checkout.view.AddressFormView_GeneratedInjector,
      com.bratevex.core.checkout.view.AddressesView_GeneratedInjector,
      com.bratevex.core.checkout.view.PaymentMethodsView_GeneratedInjector,
      com.bratevex.core.checkout.view.ShippingMethodsView_GeneratedInjector,
      com.bratevex.core.gdpr.view.GdprView_GeneratedInjector,
      com.bratevex.core.orderhistory.view.OrderView_GeneratedInjector,
      com.bratevex.core.checkout.view.SimpleOrderItemView_GeneratedInjector,
      com.bratevex.core.photosource.view.AlbumTypeSelectorView_GeneratedInjector,
      com.bratevex.core.photosource.view.PhotoSourceView_GeneratedInjector,
      com.bratevex.core.story.view.StoryProgressView_GeneratedInjector,
      com.bratevex.core.view.CategoryFilterView_GeneratedInjector,
      com.bratevex.core.view.ContributorExplainerView_GeneratedInjector,
      com.bratevex.core.view.DateFilterView_GeneratedInjector,
      com.bratevex.core.view.EnhanceFilterView_GeneratedInjector,
      com.bratevex.core.view.LargeEmptyState_GeneratedInjector,
      com.bratevex.core.view.ProductQuizLoadingView_GeneratedInjector,
      com.bratevex.core.view.QualityFilterView_GeneratedInjector,
      com.bratevex.core.widget.OrderButton_GeneratedInjector,
      com.bratevex.core.view.AlbumFilterView_GeneratedInjector,
      com.bratevex.core.view.BreakfastTextInputView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    // Obtained through ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC.
    // ViewComponentBuilder supplies the call taking the view instance and the build call.
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
     * FragmentC implements. ViewWithFragmentComponentBuilder supplies all of its methods.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
