package com.bratevex.injection;

import com.bratevex.activity.AllStarsOptInActivity;
import com.bratevex.activity.AllStarsOptInActivity_MembersInjector;
import com.bratevex.activity.AuthorizePhotoSourceActivity;
import com.bratevex.activity.AuthorizePhotoSourceActivity_MembersInjector;
import com.bratevex.activity.BookInfoActivity;
import com.bratevex.activity.BookInfoActivity_MembersInjector;
import com.bratevex.activity.BookNameActivity;
import com.bratevex.activity.BookNameActivity_MembersInjector;
import com.bratevex.activity.BookPreviewActivity;
import com.bratevex.activity.BookPreviewActivity_MembersInjector;
import com.bratevex.activity.ChangePasswordActivity;
import com.bratevex.activity.ChatActivity;
import com.bratevex.activity.ChatActivity_MembersInjector;
import com.bratevex.activity.BratevexActivity;
import com.bratevex.activity.BratevexActivity_MembersInjector;
import com.bratevex.activity.ChooseCoverActivity;
import com.bratevex.activity.ChooseCoverActivity_MembersInjector;
import com.bratevex.activity.ChooseCustomBookActivity;
import com.bratevex.activity.ChooseCustomBookActivity_MembersInjector;
import com.bratevex.activity.ChooseMomentActivity;
import com.bratevex.activity.ChooseMomentActivity_MembersInjector;
import com.bratevex.activity.CreateFlowActivity;
import com.bratevex.activity.CreateFlowActivity_MembersInjector;
import com.bratevex.activity.CreditsAndReferralsActivity;
import com.bratevex.activity.CropActivity;
import com.bratevex.activity.DeepLinkActivity;
import com.bratevex.activity.DeepLinkActivity_MembersInjector;
import com.bratevex.activity.EditBookActivity;
import com.bratevex.activity.EditBookActivity_MembersInjector;
import com.bratevex.activity.ForgotPasswordActivity;
import com.bratevex.activity.ForgotPasswordActivity_MembersInjector;
import com.bratevex.activity.GetStartedActivity;
import com.bratevex.activity.GetStartedActivity_MembersInjector;
import com.bratevex.activity.HomeActivity;
import com.bratevex.activity.HomeActivity_MembersInjector;
import com.bratevex.activity.InviteContributorActivity;
import com.bratevex.activity.InviteContributorActivity_MembersInjector;
import com.bratevex.activity.MainActivity;
import com.bratevex.activity.MainActivity_MembersInjector;
import com.bratevex.activity.ManageDataSourceActivity;
import com.bratevex.activity.ManageDataSourceActivity_MembersInjector;
import com.bratevex.activity.ManageInstagramDataSourceActivity;
import com.bratevex.activity.ManageShippingActivity;
import com.bratevex.activity.ManageShippingActivity_MembersInjector;
import com.bratevex.activity.OrderActivity;
import com.bratevex.activity.OrderActivity_MembersInjector;
import com.bratevex.activity.OrderHistoryActivity;
import com.bratevex.activity.PageDetailsActivity;
import com.bratevex.activity.PageDetailsActivity_MembersInjector;
import com.bratevex.activity.PaypalApprovalActivity;
import com.bratevex.activity.PaypalApprovalActivity_MembersInjector;
import com.bratevex.activity.PrintsPreviewActivity;
import com.bratevex.activity.PrintsPreviewActivity_MembersInjector;
import com.bratevex.activity.SeriesPrintsActivity;
import com.bratevex.activity.SeriesPrintsExplainerActivity;
import com.bratevex.activity.SeriesPrintsExplainerActivity_MembersInjector;
import com.bratevex.activity.SettingsActivity;
import com.bratevex.activity.SettingsActivity_MembersInjector;
import com.bratevex.activity.ShareActivity;
import com.bratevex.activity.ShareActivity_MembersInjector;
import com.bratevex.activity.ShipmentDetailActivity;
import com.bratevex.activity.ShipmentDetailActivity_MembersInjector;
import com.bratevex.activity.SubscriptionsActivity;
import com.bratevex.activity.SubscriptionsActivity_MembersInjector;
import com.bratevex.activity.UpdatePaymentActivity;
import com.bratevex.activity.UpdatePaymentActivity_MembersInjector;
import com.bratevex.adapter.AddressAdapter;
import com.bratevex.adapter.AddressAdapter_MembersInjector;
import com.bratevex.adapter.BookAdapter;
import com.bratevex.adapter.BookAdapter_MembersInjector;
import com.bratevex.adapter.ChatMessageAdapter;
import com.bratevex.adapter.ChatMessageAdapter_MembersInjector;
import com.bratevex.adapter.PageAdapter;
import com.bratevex.adapter.PageAdapter_MembersInjector;
import com.bratevex.adapter.PaymentMethodAdapter;
import com.bratevex.adapter.PaymentMethodAdapter_MembersInjector;
import com.bratevex.adapter.SubscriptionAdapter;
import com.bratevex.adapter.SubscriptionAdapter_MembersInjector;
import com.bratevex.adapter.VolumesMomentAdapter;
import com.bratevex.adapter.VolumesMomentAdapter_MembersInjector;
import com.bratevex.api.AddressesClient;
import com.bratevex.api.AppStringsClient;
import com.bratevex.api.BooksClient;
import com.bratevex.api.CampaignMonitorClient;
import com.bratevex.api.CodesClient;
import com.bratevex.api.DataSourcesClient;
import com.bratevex.api.GiftCodesClient;
import com.bratevex.api.GroupsClient;
import com.bratevex.api.InviteCodesClient;
import com.bratevex.api.LocalFileMediaClient;
import com.bratevex.api.MediaClient;
import com.bratevex.api.MomentsClient;
import com.bratevex.api.NotificationsClient;
import com.bratevex.api.OrdersClient;
import com.bratevex.api.PaymentMethodsClient;
import com.bratevex.api.ProductsClient;
import com.bratevex.api.ReferralsClient;
import com.bratevex.api.SettingsClient;
import com.bratevex.api.TestClient;
import com.bratevex.api.UsersClient;
import com.bratevex.fragment.AddShippingInformationFragment;
import com.bratevex.fragment.AddShippingInformationFragment_MembersInjector;
import com.bratevex.fragment.AddStripeCardFragment;
import com.bratevex.fragment.AddStripeCardFragment_MembersInjector;
import com.bratevex.fragment.AllStarsOnboardingFragment;
import com.bratevex.fragment.AllStarsOnboardingFragment_MembersInjector;
import com.bratevex.fragment.BookFragment;
import com.bratevex.fragment.BookFragment_MembersInjector;
import com.bratevex.fragment.BratevexFragment;
import com.bratevex.fragment.CouponCodesFragment;
import com.bratevex.fragment.CouponCodesFragment_MembersInjector;
import com.bratevex.fragment.CreateAccountAllStarsOnboardingFragment;
import com.bratevex.fragment.CreateAccountAllStarsOnboardingFragment_MembersInjector;
import com.bratevex.fragment.CreateAccountFragment;
import com.bratevex.fragment.CreateAccountFragment_MembersInjector;
import com.bratevex.fragment.CreateAccountHelpFragment;
import com.bratevex.fragment.CreateAccountJoinGroupFragment;
import com.bratevex.fragment.CreateAccountJoinGroupFragment_MembersInjector;
import com.bratevex.fragment.CreateAccountOrderFragment;
import com.bratevex.fragment.CreateFlowProductFragment;
import com.bratevex.fragment.CreateFlowProductFragment_MembersInjector;
import com.bratevex.fragment.CreditActivityFragment;
import com.bratevex.fragment.CreditActivityFragment_MembersInjector;
import com.bratevex.fragment.CreditsAndReferralsFragment;
import com.bratevex.fragment.CreditsAndReferralsFragment_MembersInjector;
import com.bratevex.fragment.CreditsFragment;
import com.bratevex.fragment.CreditsFragment_MembersInjector;
import com.bratevex.fragment.EarnAdditionalCreditFragment;
import com.bratevex.fragment.EarnAdditionalCreditFragment_MembersInjector;
import com.bratevex.fragment.EnterCodeFragment;
import com.bratevex.fragment.EnterCodeFragment_MembersInjector;
import com.bratevex.fragment.HighlightsBookDetailsFragment;
import com.bratevex.fragment.HighlightsBookDetailsFragment_MembersInjector;
import com.bratevex.fragment.IntroFragment;
import com.bratevex.fragment.IntroFragment_MembersInjector;
import com.bratevex.fragment.LoginAllStarsOnboardingFragment;
import com.bratevex.fragment.LoginAllStarsOnboardingFragment_MembersInjector;
import com.bratevex.fragment.LoginFragment;
import com.bratevex.fragment.LoginFragment_MembersInjector;
import com.bratevex.fragment.LoginJoinGroupFragment;
import com.bratevex.fragment.LoginJoinGroupFragment_MembersInjector;
import com.bratevex.fragment.LoginOrderFragment;
import com.bratevex.fragment.LoginOrderFragment_MembersInjector;
import com.bratevex.fragment.MyBooksFragment;
import com.bratevex.fragment.MyBooksFragment_MembersInjector;
import com.bratevex.fragment.NotificationsFragment;
import com.bratevex.fragment.NotificationsFragment_MembersInjector;
import com.bratevex.fragment.OfferDetailsFragment;
import com.bratevex.fragment.OfferDetailsFragment_MembersInjector;
import com.bratevex.fragment.OngoingBookSeriesDetailsFragment;
import com.bratevex.fragment.OngoingBookSeriesDetailsFragment_MembersInjector;
import com.bratevex.fragment.OrderBookWizardFragment;
import com.bratevex.fragment.OrderBookWizardFragment_MembersInjector;
import com.bratevex.fragment.OrderHistoryFragment;
import com.bratevex.fragment.OrderHistoryFragment_MembersInjector;
import com.bratevex.fragment.OrderWizardStepApproveLayoutFragment;
import com.bratevex.fragment.OrderWizardStepApproveLayoutFragment_MembersInjector;
import com.bratevex.fragment.OrderWizardStepCoverFragment;
import com.bratevex.fragment.OrderWizardStepCoverFragment_MembersInjector;
import com.bratevex.fragment.OrderWizardStepDetailsFragment;
import com.bratevex.fragment.OrderWizardStepDetailsFragment_MembersInjector;
import com.bratevex.fragment.OrderWizardStepPaymentFragment;
import com.bratevex.fragment.OrderWizardStepPaymentFragment_MembersInjector;
import com.bratevex.fragment.OrderWizardStepPriceEstimateFragment;
import com.bratevex.fragment.OrderWizardStepPriceEstimateFragment_MembersInjector;
import com.bratevex.fragment.OrderWizardStepShipToFragment;
import com.bratevex.fragment.OrderWizardStepShipToFragment_MembersInjector;
import com.bratevex.fragment.PaymentMethodsFragment;
import com.bratevex.fragment.PaymentMethodsFragment_MembersInjector;
import com.bratevex.fragment.ProfileFragment;
import com.bratevex.fragment.ProfileFragment_MembersInjector;
import com.bratevex.fragment.SeriesPrintsFragment;
import com.bratevex.fragment.SeriesPrintsFragment_MembersInjector;
import com.bratevex.fragment.ShippingInformationFragment;
import com.bratevex.fragment.ShippingInformationFragment_MembersInjector;
import com.bratevex.fragment.ShippingOptionsFragment;
import com.bratevex.fragment.ShippingOptionsFragment_MembersInjector;
import com.bratevex.fragment.SubscriptionsFragment;
import com.bratevex.fragment.SubscriptionsFragment_MembersInjector;
import com.bratevex.fragment.ThankYouForYourBookOrderFragment;
import com.bratevex.fragment.ThankYouForYourBookOrderFragment_MembersInjector;
import com.bratevex.fragment.TransactionHistoryFragment;
import com.bratevex.fragment.TransactionHistoryFragment_MembersInjector;
import com.bratevex.fragment.UserInfoFragment;
import com.bratevex.fragment.UserInfoFragment_MembersInjector;
import com.bratevex.fragment.VolumesFragment;
import com.bratevex.fragment.VolumesFragment_MembersInjector;
import com.bratevex.service.GetBooksService;
import com.bratevex.service.GetBooksService_MembersInjector;
import com.bratevex.service.GetCouponCodesService;
import com.bratevex.service.GetCouponCodesService_MembersInjector;
import com.bratevex.service.GetDownloadsService;
import com.bratevex.service.GetDownloadsService_MembersInjector;
import com.bratevex.service.GetGroupService;
import com.bratevex.service.GetGroupService_MembersInjector;
import com.bratevex.service.GetGroupsService;
import com.bratevex.service.GetGroupsService_MembersInjector;
import com.bratevex.service.GetNotificationsService;
import com.bratevex.service.GetNotificationsService_MembersInjector;
import com.bratevex.service.ManageUnUploadedPhotosService;
import com.bratevex.service.ManageUnUploadedPhotosService_MembersInjector;
import com.bratevex.service.MomentUploadService;
import com.bratevex.service.MomentUploadService_MembersInjector;
import com.bratevex.service.QueueMomentUploadsService;
import com.bratevex.service.QueueMomentUploadsService_MembersInjector;
import com.bratevex.service.UpdateExcludedMomentsService;
import com.bratevex.service.UpdateExcludedMomentsService_MembersInjector;
import com.bratevex.service.UpdateOrderOptionsService;
import com.bratevex.service.UpdateOrderOptionsService_MembersInjector;
import com.bratevex.utility.MomentsRequester;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Dagger component that builds every provider and members injector once, in the constructor, and
 * then hands each inject call to the matching injector. Injection fills fields on objects the
 * caller already created; it never constructs activities, fragments, services or adapters. Each
 * client comes from a factory bound to the one AppModule held by the Builder. Only the
 * MomentsRequester provider is wrapped in ScopedProvider, so any caching of the other clients is
 * left to AppModule.
 */
public final class DaggerBratevexComponent implements BratevexComponent {
  private Provider<UsersClient> getUsersClientProvider;
  private MembersInjector<BratevexActivity> bratevexActivityMembersInjector;
  private Provider<AppStringsClient> getAppStringsClientProvider;
  private Provider<ReferralsClient> getReferralsClientProvider;
  private MembersInjector<AllStarsOptInActivity> allStarsOptInActivityMembersInjector;
  private Provider<DataSourcesClient> getDataSourcesClientProvider;
  private MembersInjector<AuthorizePhotoSourceActivity> authorizePhotoSourceActivityMembersInjector;
  private Provider<MomentsClient> getMomentsClientProvider;
  private Provider<MomentsRequester> getMomentsRequesterProvider;
  private MembersInjector<BookInfoActivity> bookInfoActivityMembersInjector;
  private Provider<GroupsClient> getGroupsClientProvider;
  private MembersInjector<BookNameActivity> bookNameActivityMembersInjector;
  private Provider<BooksClient> getBooksClientProvider;
  private MembersInjector<BookPreviewActivity> bookPreviewActivityMembersInjector;
  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;
  private Provider<MediaClient> getMediaClientProvider;
  private MembersInjector<ChatActivity> chatActivityMembersInjector;
  private Provider<SettingsClient> getSettingsClientProvider;
  private MembersInjector<ChooseCoverActivity> chooseCoverActivityMembersInjector;
  private MembersInjector<ChooseMomentActivity> chooseMomentActivityMembersInjector;
  private MembersInjector<ChooseCustomBookActivity> chooseCustomBookActivityMembersInjector;
  private MembersInjector<CreateFlowActivity> createFlowActivityMembersInjector;
  private MembersInjector<CreditsAndReferralsActivity> creditsAndReferralsActivityMembersInjector;
  private MembersInjector<CropActivity> cropActivityMembersInjector;
  private Provider<NotificationsClient> getNotificationsClientProvider;
  private Provider<CodesClient> getCodesClientProvider;
  private Provider<InviteCodesClient> getInviteCodesClientProvider;
  private MembersInjector<DeepLinkActivity> deepLinkActivityMembersInjector;
  private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;
  private MembersInjector<GetStartedActivity> getStartedActivityMembersInjector;
  private MembersInjector<InviteContributorActivity> inviteContributorActivityMembersInjector;
  private Provider<AddressesClient> getAddressesClientProvider;
  private Provider<PaymentMethodsClient> getPaymentMethodsClientProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<ManageDataSourceActivity> manageDataSourceActivityMembersInjector;
  private MembersInjector<ManageInstagramDataSourceActivity> manageInstagramDataSourceActivityMembersInjector;
  private MembersInjector<ManageShippingActivity> manageShippingActivityMembersInjector;
  private MembersInjector<HomeActivity> homeActivityMembersInjector;
  private Provider<ProductsClient> getProductsClientProvider;
  private MembersInjector<OrderActivity> orderActivityMembersInjector;
  private MembersInjector<OrderHistoryActivity> orderHistoryActivityMembersInjector;
  private MembersInjector<PageDetailsActivity> pageDetailsActivityMembersInjector;
  private MembersInjector<PaypalApprovalActivity> paypalApprovalActivityMembersInjector;
  private MembersInjector<PrintsPreviewActivity> printsPreviewActivityMembersInjector;
  private MembersInjector<EditBookActivity> editBookActivityMembersInjector;
  private MembersInjector<SeriesPrintsActivity> seriesPrintsActivityMembersInjector;
  private Provider<OrdersClient> getOrdersClientProvider;
  private MembersInjector<SeriesPrintsExplainerActivity> seriesPrintsExplainerActivityMembersInjector;
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
  private MembersInjector<ShareActivity> shareActivityMembersInjector;
  private MembersInjector<ShipmentDetailActivity> shipmentDetailActivityMembersInjector;
  private MembersInjector<SubscriptionsActivity> subscriptionsActivityMembersInjector;
  private MembersInjector<UpdatePaymentActivity> updatePaymentActivityMembersInjector;
  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;
  private Provider<TestClient> getTestClientProvider;
  private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;
  private MembersInjector<OrderHistoryFragment> orderHistoryFragmentMembersInjector;
  private MembersInjector<AddStripeCardFragment> addStripeCardFragmentMembersInjector;
  private MembersInjector<AddShippingInformationFragment> addShippingInformationFragmentMembersInjector;
  private MembersInjector<AllStarsOnboardingFragment> allStarsOnboardingFragmentMembersInjector;
  private MembersInjector<BookFragment> bookFragmentMembersInjector;
  private MembersInjector<CreditsFragment> creditsFragmentMembersInjector;
  private MembersInjector<CreditsAndReferralsFragment> creditsAndReferralsFragmentMembersInjector;
  private MembersInjector<MyBooksFragment> myBooksFragmentMembersInjector;
  private MembersInjector<CouponCodesFragment> couponCodesFragmentMembersInjector;
  private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;
  private MembersInjector<CreateAccountAllStarsOnboardingFragment> createAccountAllStarsOnboardingFragmentMembersInjector;
  private MembersInjector<CreateAccountHelpFragment> createAccountHelpFragmentMembersInjector;
  private MembersInjector<CreateAccountJoinGroupFragment> createAccountJoinGroupFragmentMembersInjector;
  private MembersInjector<CreateAccountOrderFragment> createAccountOrderFragmentMembersInjector;
  private MembersInjector<CreditActivityFragment> creditActivityFragmentMembersInjector;
  private MembersInjector<EarnAdditionalCreditFragment> earnAdditionalCreditFragmentMembersInjector;
  private MembersInjector<EnterCodeFragment> enterCodeFragmentMembersInjector;
  private MembersInjector<HighlightsBookDetailsFragment> highlightsBookDetailsFragmentMembersInjector;
  private MembersInjector<IntroFragment> introFragmentMembersInjector;
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;
  private MembersInjector<LoginAllStarsOnboardingFragment> loginAllStarsOnboardingFragmentMembersInjector;
  private MembersInjector<LoginJoinGroupFragment> loginJoinGroupFragmentMembersInjector;
  private MembersInjector<LoginOrderFragment> loginOrderFragmentMembersInjector;
  private Provider<GiftCodesClient> getGiftCodesClientProvider;
  private MembersInjector<OfferDetailsFragment> offerDetailsFragmentMembersInjector;
  private MembersInjector<OngoingBookSeriesDetailsFragment> ongoingBookSeriesDetailsFragmentMembersInjector;
  private Provider<CampaignMonitorClient> getCampaignMonitorClientProvider;
  private MembersInjector<OrderBookWizardFragment> orderBookWizardFragmentMembersInjector;
  private MembersInjector<OrderWizardStepApproveLayoutFragment> orderWizardStepApproveLayoutFragmentMembersInjector;
  private MembersInjector<OrderWizardStepCoverFragment> orderWizardStepCoverFragmentMembersInjector;
  private MembersInjector<OrderWizardStepDetailsFragment> orderWizardStepDetailsFragmentMembersInjector;
  private MembersInjector<OrderWizardStepPriceEstimateFragment> orderWizardStepPriceEstimateFragmentMembersInjector;
  private MembersInjector<OrderWizardStepPaymentFragment> orderWizardStepPaymentFragmentMembersInjector;
  private MembersInjector<OrderWizardStepShipToFragment> orderWizardStepShipToFragmentMembersInjector;
  private MembersInjector<PaymentMethodsFragment> paymentMethodsFragmentMembersInjector;
  private MembersInjector<CreateFlowProductFragment> createFlowProductFragmentMembersInjector;
  private MembersInjector<SeriesPrintsFragment> seriesPrintsFragmentMembersInjector;
  private MembersInjector<ShippingInformationFragment> shippingInformationFragmentMembersInjector;
  private MembersInjector<ShippingOptionsFragment> shippingOptionsFragmentMembersInjector;
  private MembersInjector<SubscriptionsFragment> subscriptionsFragmentMembersInjector;
  private MembersInjector<ThankYouForYourBookOrderFragment> thankYouForYourBookOrderFragmentMembersInjector;
  private MembersInjector<TransactionHistoryFragment> transactionHistoryFragmentMembersInjector;
  private MembersInjector<UserInfoFragment> userInfoFragmentMembersInjector;
  private MembersInjector<VolumesFragment> volumesFragmentMembersInjector;
  private MembersInjector<GetBooksService> getBooksServiceMembersInjector;
  private MembersInjector<GetCouponCodesService> getCouponCodesServiceMembersInjector;
  private MembersInjector<GetDownloadsService> getDownloadsServiceMembersInjector;
  private MembersInjector<GetGroupService> getGroupServiceMembersInjector;
  private MembersInjector<GetGroupsService> getGroupsServiceMembersInjector;
  private MembersInjector<GetNotificationsService> getNotificationsServiceMembersInjector;
  private Provider<LocalFileMediaClient> getLocalFileMediaClientProvider;
  private MembersInjector<ManageUnUploadedPhotosService> manageUnUploadedPhotosServiceMembersInjector;
  private MembersInjector<MomentUploadService> momentUploadServiceMembersInjector;
  private MembersInjector<QueueMomentUploadsService> queueMomentUploadsServiceMembersInjector;
  private MembersInjector<UpdateOrderOptionsService> updateOrderOptionsServiceMembersInjector;
  private MembersInjector<UpdateExcludedMomentsService> updateExcludedMomentsServiceMembersInjector;
  private MembersInjector<AddressAdapter> addressAdapterMembersInjector;
  private MembersInjector<BookAdapter> bookAdapterMembersInjector;
  private MembersInjector<PaymentMethodAdapter> paymentMethodAdapterMembersInjector;
  private MembersInjector<ChatMessageAdapter> chatMessageAdapterMembersInjector;
  private MembersInjector<PageAdapter> pageAdapterMembersInjector;
  private MembersInjector<SubscriptionAdapter> subscriptionAdapterMembersInjector;
  private MembersInjector<VolumesMomentAdapter> volumesMomentAdapterMembersInjector;

  /**
   * The order of the two calls matters. initialize1 reads provider fields that only initialize
   * assigns (groups, products, orders, codes, moments, books, settings and others). Running it
   * first would pass nulls into those injectors.
   */
  private DaggerBratevexComponent(Builder builder) {  
    // Only build() calls this constructor, and it passes its own Builder, so this holds on every
    // path shown. The check runs only when assertions are enabled.
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Use this as the entry point: builder().appModule(module).build(). build() refuses to run until
   * appModule has been set.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * First half of the wiring. Inside each method, every provider is assigned before any injector
   * that takes it. Java passes the field's current value at the call, so moving an injector above
   * its provider would freeze a null into it. The same rule holds for injectors used as a base by
   * later ones. The raw (MembersInjector) casts let the untyped no-op injector fit each injectee's
   * parameter type, and they are why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The users client provider must exist before the BratevexActivity injector below, which
    // takes it.
    this.getUsersClientProvider = AppModule_GetUsersClientFactory.create(builder.appModule);
    // Root of the activity chain. The no-op base means nothing above BratevexActivity is
    // injected. Almost every activity injector below takes this one as its first argument, so it
    // must be assigned before any of them.
    this.bratevexActivityMembersInjector =
        BratevexActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getUsersClientProvider);
    // Assigned here, ahead of AllStarsOptInActivity, which is the first injector to take it. Later
    // injectors in both methods reuse the same field.
    this.getAppStringsClientProvider =
        AppModule_GetAppStringsClientFactory.create(builder.appModule);
    this.getReferralsClientProvider =
        AppModule_GetReferralsClientFactory.create(builder.appModule);
    // The first argument is the base injector for inherited members. Injecting an
    // AllStarsOptInActivity therefore also fills the members the BratevexActivity injector
    // handles, then adds the app strings and referrals clients.
    this.allStarsOptInActivityMembersInjector =
        AllStarsOptInActivity_MembersInjector.create(
            bratevexActivityMembersInjector,
            getAppStringsClientProvider,
            getReferralsClientProvider);
    this.getDataSourcesClientProvider =
        AppModule_GetDataSourcesClientFactory.create(builder.appModule);
    this.authorizePhotoSourceActivityMembersInjector =
        AuthorizePhotoSourceActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getDataSourcesClientProvider);
    // The moments client provider is shared by many injectors in both methods, so it has to be set
    // here before BookInfoActivity uses it.
    this.getMomentsClientProvider = AppModule_GetMomentsClientFactory.create(builder.appModule);
    // The only scoped provider in this component. ScopedProvider keeps the first MomentsRequester
    // it gets and returns that same instance from then on. Every class injected through this
    // component instance therefore shares one requester. A second component from a new build()
    // gets its own.
    this.getMomentsRequesterProvider =
        ScopedProvider.create(AppModule_GetMomentsRequesterFactory.create(builder.appModule));
    this.bookInfoActivityMembersInjector =
        BookInfoActivity_MembersInjector.create(
            bratevexActivityMembersInjector,
            getMomentsClientProvider,
            getDataSourcesClientProvider,
            getMomentsRequesterProvider);
    this.getGroupsClientProvider = AppModule_GetGroupsClientFactory.create(builder.appModule);
    this.bookNameActivityMembersInjector =
        BookNameActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getGroupsClientProvider);
    this.getBooksClientProvider = AppModule_GetBooksClientFactory.create(builder.appModule);
    this.bookPreviewActivityMembersInjector =
        BookPreviewActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getBooksClientProvider);
    // delegatingTo adds no fields of its own. A ChangePasswordActivity gets only what the
    // BratevexActivity injector sets.
    this.changePasswordActivityMembersInjector =
        MembersInjectors.delegatingTo(bratevexActivityMembersInjector);
    this.getMediaClientProvider = AppModule_GetMediaClientFactory.create(builder.appModule);
    this.chatActivityMembersInjector =
        ChatActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getMomentsClientProvider, getMediaClientProvider);
    this.getSettingsClientProvider = AppModule_GetSettingsClientFactory.create(builder.appModule);
    this.chooseCoverActivityMembersInjector =
        ChooseCoverActivity_MembersInjector.create(
            bratevexActivityMembersInjector,
            getSettingsClientProvider,
            getMediaClientProvider,
            getBooksClientProvider);
    // Receives the shared scoped MomentsRequester rather than a fresh one.
    this.chooseMomentActivityMembersInjector =
        ChooseMomentActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getMomentsRequesterProvider);
    this.chooseCustomBookActivityMembersInjector =
        ChooseCustomBookActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getMomentsClientProvider);
    this.createFlowActivityMembersInjector =
        CreateFlowActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getAppStringsClientProvider);
    // Same pattern as ChangePasswordActivity. Only the base activity members are filled.
    this.creditsAndReferralsActivityMembersInjector =
        MembersInjectors.delegatingTo(bratevexActivityMembersInjector);
    // Same pattern. CropActivity receives only the members the BratevexActivity injector sets.
    this.cropActivityMembersInjector = MembersInjectors.delegatingTo(bratevexActivityMembersInjector);
    // The notifications, codes and invite codes providers are grouped here because
    // DeepLinkActivity, just below, needs all three. They must come before it.
    this.getNotificationsClientProvider =
        AppModule_GetNotificationsClientFactory.create(builder.appModule);
    this.getCodesClientProvider = AppModule_GetCodesClientFactory.create(builder.appModule);
    this.getInviteCodesClientProvider =
        AppModule_GetInviteCodesClientFactory.create(builder.appModule);
    // Takes four clients on top of the base activity members. Adding another dependency means its
    // provider must be assigned above this point.
    this.deepLinkActivityMembersInjector =
        DeepLinkActivity_MembersInjector.create(
            bratevexActivityMembersInjector,
            getGroupsClientProvider,
            getNotificationsClientProvider,
            getCodesClientProvider,
            getInviteCodesClientProvider);
    this.forgotPasswordActivityMembersInjector =
        ForgotPasswordActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getUsersClientProvider);
    this.getStartedActivityMembersInjector =
        GetStartedActivity_MembersInjector.create(
            bratevexActivityMembersInjector,
            getGroupsClientProvider,
            getDataSourcesClientProvider);
    this.inviteContributorActivityMembersInjector =
        InviteContributorActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getInviteCodesClientProvider);
    // Both the addresses and payment methods providers must be set before MainActivity, which is
    // their first consumer.
    this.getAddressesClientProvider = AppModule_GetAddressesClientFactory.create(builder.appModule);
    this.getPaymentMethodsClientProvider =
        AppModule_GetPaymentMethodsClientFactory.create(builder.appModule);
    // The argument order follows the injector's create signature. Swapping two providers of
    // different types will not compile, and every provider here is a different type.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            bratevexActivityMembersInjector,
            getAddressesClientProvider,
            getPaymentMethodsClientProvider,
            getSettingsClientProvider,
            getAppStringsClientProvider);
    // Must be assigned before line 450, which uses it as a base.
    this.manageDataSourceActivityMembersInjector =
        ManageDataSourceActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getDataSourcesClientProvider);
    // Chains from ManageDataSourceActivity's injector, not from the BratevexActivity one. A
    // ManageInstagramDataSourceActivity gets the data sources client plus the base activity
    // members, and nothing more.
    this.manageInstagramDataSourceActivityMembersInjector =
        MembersInjectors.delegatingTo(manageDataSourceActivityMembersInjector);
    this.manageShippingActivityMembersInjector =
        ManageShippingActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getAddressesClientProvider);
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getSettingsClientProvider, getGroupsClientProvider);
    // The products provider is first needed by OrderActivity. initialize1 also reads it for
    // several order wizard and adapter injectors.
    this.getProductsClientProvider = AppModule_GetProductsClientFactory.create(builder.appModule);
    this.orderActivityMembersInjector =
        OrderActivity_MembersInjector.create(
            bratevexActivityMembersInjector,
            getProductsClientProvider,
            getGroupsClientProvider,
            getSettingsClientProvider);
    // Only the base activity members are filled for OrderHistoryActivity.
    this.orderHistoryActivityMembersInjector =
        MembersInjectors.delegatingTo(bratevexActivityMembersInjector);
    this.pageDetailsActivityMembersInjector =
        PageDetailsActivity_MembersInjector.create(
            bratevexActivityMembersInjector,
            getMomentsClientProvider,
            getBooksClientProvider,
            getMediaClientProvider,
            getMomentsRequesterProvider);
    // Receives only the payment methods client beyond the base activity members.
    this.paypalApprovalActivityMembersInjector =
        PaypalApprovalActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getPaymentMethodsClientProvider);
    this.printsPreviewActivityMembersInjector =
        PrintsPreviewActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getMomentsRequesterProvider);
    this.editBookActivityMembersInjector =
        EditBookActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getBooksClientProvider, getGroupsClientProvider);
    // SeriesPrintsActivity adds no fields of its own. It is injected through the BratevexActivity
    // injector alone.
    this.seriesPrintsActivityMembersInjector =
        MembersInjectors.delegatingTo(bratevexActivityMembersInjector);
    // The orders provider must precede SeriesPrintsExplainerActivity below. The profile, credits
    // and wizard fragment injectors also read it later.
    this.getOrdersClientProvider = AppModule_GetOrdersClientFactory.create(builder.appModule);
    this.seriesPrintsExplainerActivityMembersInjector =
        SeriesPrintsExplainerActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getOrdersClientProvider);
    // Chains from BookNameActivity's injector, not directly from BratevexActivity's. A
    // SettingsActivity gets the groups client from that level, then the data sources and groups
    // clients from its own. Because of this, line 382 must stay above this line.
    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(
            bookNameActivityMembersInjector, getDataSourcesClientProvider, getGroupsClientProvider);
    this.shareActivityMembersInjector =
        ShareActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getMomentsClientProvider);
    this.shipmentDetailActivityMembersInjector =
        ShipmentDetailActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getNotificationsClientProvider);
    this.subscriptionsActivityMembersInjector =
        SubscriptionsActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getOrdersClientProvider, getPaymentMethodsClientProvider);
    this.updatePaymentActivityMembersInjector =
        UpdatePaymentActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getPaymentMethodsClientProvider);
    // Fragment injectors start from a no-op base, so no inherited members are injected through
    // these chains. ProfileFragment takes the most clients of any injector here, ten in all.
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getMediaClientProvider,
            getCodesClientProvider,
            getAddressesClientProvider,
            getPaymentMethodsClientProvider,
            getUsersClientProvider,
            getSettingsClientProvider,
            getReferralsClientProvider,
            getAppStringsClientProvider,
            getOrdersClientProvider);
    // NotificationsFragment is the only injector in this component that takes the test client.
    this.getTestClientProvider = AppModule_GetTestClientFactory.create(builder.appModule);
    // Reads the codes and groups providers assigned earlier in this method. It must stay below
    // them.
    this.notificationsFragmentMembersInjector =
        NotificationsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getNotificationsClientProvider,
            getDataSourcesClientProvider,
            getTestClientProvider,
            getGroupsClientProvider,
            getCodesClientProvider);
    this.orderHistoryFragmentMembersInjector =
        OrderHistoryFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getOrdersClientProvider);
    this.addStripeCardFragmentMembersInjector =
        AddStripeCardFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getPaymentMethodsClientProvider);
    this.addShippingInformationFragmentMembersInjector =
        AddShippingInformationFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAddressesClientProvider);
    this.allStarsOnboardingFragmentMembersInjector =
        AllStarsOnboardingFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getAppStringsClientProvider,
            getReferralsClientProvider,
            getUsersClientProvider);
    // Books client only, on top of the no-op base.
    this.bookFragmentMembersInjector =
        BookFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getBooksClientProvider);
    this.creditsFragmentMembersInjector =
        CreditsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getOrdersClientProvider);
    this.creditsAndReferralsFragmentMembersInjector =
        CreditsAndReferralsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getReferralsClientProvider,
            getAppStringsClientProvider,
            getOrdersClientProvider);
    // Uses five providers that are all assigned above. The referrals and app strings providers
    // come from lines 358 and 360.
    this.myBooksFragmentMembersInjector =
        MyBooksFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getGroupsClientProvider,
            getCodesClientProvider,
            getNotificationsClientProvider,
            getReferralsClientProvider,
            getAppStringsClientProvider);
    this.couponCodesFragmentMembersInjector =
        CouponCodesFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getCodesClientProvider);
    // Base for the CreateAccount* fragment injectors below, so it must be assigned before them.
    this.createAccountFragmentMembersInjector =
        CreateAccountFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getUsersClientProvider);
    // Inherits the users client through the CreateAccountFragment injector, then adds app strings.
    this.createAccountAllStarsOnboardingFragmentMembersInjector =
        CreateAccountAllStarsOnboardingFragment_MembersInjector.create(
            createAccountFragmentMembersInjector, getAppStringsClientProvider);
    // A CreateAccountHelpFragment gets only what CreateAccountFragment's injector sets.
    this.createAccountHelpFragmentMembersInjector =
        MembersInjectors.delegatingTo(createAccountFragmentMembersInjector);
    // Adds the invite codes client on top of the CreateAccountFragment members.
    this.createAccountJoinGroupFragmentMembersInjector =
        CreateAccountJoinGroupFragment_MembersInjector.create(
            createAccountFragmentMembersInjector, getInviteCodesClientProvider);
    // Same pattern as the help fragment. Only CreateAccountFragment's members are filled.
    this.createAccountOrderFragmentMembersInjector =
        MembersInjectors.delegatingTo(createAccountFragmentMembersInjector);
    this.creditActivityFragmentMembersInjector =
        CreditActivityFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getOrdersClientProvider);
    // Orders and users clients on a no-op base.
    this.earnAdditionalCreditFragmentMembersInjector =
        EarnAdditionalCreditFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getOrdersClientProvider, getUsersClientProvider);
    this.enterCodeFragmentMembersInjector =
        EnterCodeFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getCodesClientProvider);
    this.highlightsBookDetailsFragmentMembersInjector =
        HighlightsBookDetailsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAppStringsClientProvider);
    this.introFragmentMembersInjector =
        IntroFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getUsersClientProvider, getSettingsClientProvider);
    // Base for the three Login* fragment injectors that follow, so it must come first.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getUsersClientProvider, getSettingsClientProvider);
    // Through its base, a LoginAllStarsOnboardingFragment gets the users and settings clients as
    // well as app strings.
    this.loginAllStarsOnboardingFragmentMembersInjector =
        LoginAllStarsOnboardingFragment_MembersInjector.create(
            loginFragmentMembersInjector, getAppStringsClientProvider);
    this.loginJoinGroupFragmentMembersInjector =
        LoginJoinGroupFragment_MembersInjector.create(
            loginFragmentMembersInjector, getInviteCodesClientProvider);
    // The login order flow also gets the addresses and payment methods clients, on top of the
    // LoginFragment members.
    this.loginOrderFragmentMembersInjector =
        LoginOrderFragment_MembersInjector.create(
            loginFragmentMembersInjector, getAddressesClientProvider, getPaymentMethodsClientProvider);
    // The gift codes provider is used only by OfferDetailsFragment, just below.
    this.getGiftCodesClientProvider = AppModule_GetGiftCodesClientFactory.create(builder.appModule);
    this.offerDetailsFragmentMembersInjector =
        OfferDetailsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getCodesClientProvider,
            getGiftCodesClientProvider,
            getInviteCodesClientProvider);
    this.ongoingBookSeriesDetailsFragmentMembersInjector =
        OngoingBookSeriesDetailsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getGroupsClientProvider);
    // The campaign monitor provider is used only by OrderBookWizardFragment, just below.
    this.getCampaignMonitorClientProvider =
        AppModule_GetCampaignMonitorClientFactory.create(builder.appModule);
    this.orderBookWizardFragmentMembersInjector =
        OrderBookWizardFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getCampaignMonitorClientProvider);
  }

  /**
   * Second half of the wiring. It must run after initialize because nearly every injector here
   * takes a provider assigned there. The same ordering rule applies within this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {  
    // Reads getGroupsClientProvider from initialize. The field would still be null if this method
    // ran first.
    this.orderWizardStepApproveLayoutFragmentMembersInjector =
        OrderWizardStepApproveLayoutFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getGroupsClientProvider);
    this.orderWizardStepCoverFragmentMembersInjector =
        OrderWizardStepCoverFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getGroupsClientProvider, getProductsClientProvider);
    this.orderWizardStepDetailsFragmentMembersInjector =
        OrderWizardStepDetailsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getProductsClientProvider,
            getOrdersClientProvider);
    // Must be assigned before line 636, which uses it as a base.
    this.orderWizardStepPriceEstimateFragmentMembersInjector =
        OrderWizardStepPriceEstimateFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getProductsClientProvider);
    // Chains from the price estimate step. A payment step fragment gets the products client from
    // that level plus the codes client from its own.
    this.orderWizardStepPaymentFragmentMembersInjector =
        OrderWizardStepPaymentFragment_MembersInjector.create(
            orderWizardStepPriceEstimateFragmentMembersInjector, getCodesClientProvider);
    this.orderWizardStepShipToFragmentMembersInjector =
        OrderWizardStepShipToFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getOrdersClientProvider);
    this.paymentMethodsFragmentMembersInjector =
        PaymentMethodsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getPaymentMethodsClientProvider);
    this.createFlowProductFragmentMembersInjector =
        CreateFlowProductFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getProductsClientProvider, getGroupsClientProvider);
    // Takes the shared scoped MomentsRequester along with the media and books clients.
    this.seriesPrintsFragmentMembersInjector =
        SeriesPrintsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getMomentsRequesterProvider,
            getMediaClientProvider,
            getBooksClientProvider);
    this.shippingInformationFragmentMembersInjector =
        ShippingInformationFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAddressesClientProvider);
    this.shippingOptionsFragmentMembersInjector =
        ShippingOptionsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getOrdersClientProvider);
    this.subscriptionsFragmentMembersInjector =
        SubscriptionsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getOrdersClientProvider);
    this.thankYouForYourBookOrderFragmentMembersInjector =
        ThankYouForYourBookOrderFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getUsersClientProvider);
    this.transactionHistoryFragmentMembersInjector =
        TransactionHistoryFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getOrdersClientProvider);
    this.userInfoFragmentMembersInjector =
        UserInfoFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getUsersClientProvider);
    // Receives the same MomentsRequester instance as every other holder of that provider in this
    // component.
    this.volumesFragmentMembersInjector =
        VolumesFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getMomentsClientProvider,
            getBooksClientProvider,
            getMomentsRequesterProvider);
    this.getBooksServiceMembersInjector =
        GetBooksService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getBooksClientProvider);
    this.getCouponCodesServiceMembersInjector =
        GetCouponCodesService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getCodesClientProvider);
    this.getDownloadsServiceMembersInjector =
        GetDownloadsService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getGroupsClientProvider);
    this.getGroupServiceMembersInjector =
        GetGroupService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getGroupsClientProvider, getDataSourcesClientProvider);
    this.getGroupsServiceMembersInjector =
        GetGroupsService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getGroupsClientProvider);
    this.getNotificationsServiceMembersInjector =
        GetNotificationsService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getNotificationsClientProvider);
    // Declared at the start of its group because four injectors below use it:
    // ManageUnUploadedPhotosService, MomentUploadService, QueueMomentUploadsService and
    // VolumesMomentAdapter.
    this.getLocalFileMediaClientProvider =
        AppModule_GetLocalFileMediaClientFactory.create(builder.appModule);
    this.manageUnUploadedPhotosServiceMembersInjector =
        ManageUnUploadedPhotosService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getLocalFileMediaClientProvider);
    // Needs both the local file media provider (just above) and the moments provider (from
    // initialize).
    this.momentUploadServiceMembersInjector =
        MomentUploadService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getLocalFileMediaClientProvider,
            getMomentsClientProvider);
    this.queueMomentUploadsServiceMembersInjector =
        QueueMomentUploadsService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getLocalFileMediaClientProvider);
    this.updateOrderOptionsServiceMembersInjector =
        UpdateOrderOptionsService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getSettingsClientProvider);
    this.updateExcludedMomentsServiceMembersInjector =
        UpdateExcludedMomentsService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getBooksClientProvider);
    // Adapters follow the same no-op based pattern as the fragments and services. Each one gets
    // only its own listed clients.
    this.addressAdapterMembersInjector =
        AddressAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAddressesClientProvider);
    // BookAdapter also gets the scoped MomentsRequester, so it shares the instance used by
    // activities and fragments.
    this.bookAdapterMembersInjector =
        BookAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getMomentsRequesterProvider);
    this.paymentMethodAdapterMembersInjector =
        PaymentMethodAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getPaymentMethodsClientProvider);
    this.chatMessageAdapterMembersInjector =
        ChatMessageAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getMomentsClientProvider, getBooksClientProvider);
    this.pageAdapterMembersInjector =
        PageAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getMomentsClientProvider);
    this.subscriptionAdapterMembersInjector =
        SubscriptionAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getProductsClientProvider);
    // This adapter and the three services above are the consumers of the local file media
    // provider.
    this.volumesMomentAdapterMembersInjector =
        VolumesMomentAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getBooksClientProvider,
            getLocalFileMediaClientProvider);
  }

  /**
   * Each inject method hands the object to the injector for that exact class, which sets the
   * fields listed there and those of its base chain. Overload resolution picks the method from the
   * argument's static type. Passing a subclass through a base-class reference therefore fills only
   * the base class's fields.
   */
  @Override
  public void inject(AllStarsOptInActivity allStarsOptInActivity) {  
    allStarsOptInActivityMembersInjector.injectMembers(allStarsOptInActivity);
  }

  @Override
  public void inject(AuthorizePhotoSourceActivity authorizePhotoSourceActivity) {  
    authorizePhotoSourceActivityMembersInjector.injectMembers(authorizePhotoSourceActivity);
  }

  @Override
  public void inject(BookInfoActivity bookInfoActivity) {  
    bookInfoActivityMembersInjector.injectMembers(bookInfoActivity);
  }

  @Override
  public void inject(BookNameActivity bookNameActivity) {  
    bookNameActivityMembersInjector.injectMembers(bookNameActivity);
  }

  @Override
  public void inject(BookPreviewActivity bookPreviewActivity) {  
    bookPreviewActivityMembersInjector.injectMembers(bookPreviewActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {  
    changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
  }

  @Override
  public void inject(ChatActivity chatActivity) {  
    chatActivityMembersInjector.injectMembers(chatActivity);
  }

  @Override
  public void inject(BratevexActivity bratevexActivity) {  
    // Uses the root activity injector directly. Only the users client is set, with nothing from
    // above.
    bratevexActivityMembersInjector.injectMembers(bratevexActivity);
  }

  @Override
  public void inject(ChooseCoverActivity chooseCoverActivity) {  
    chooseCoverActivityMembersInjector.injectMembers(chooseCoverActivity);
  }

  @Override
  public void inject(ChooseMomentActivity chooseMomentActivity) {  
    chooseMomentActivityMembersInjector.injectMembers(chooseMomentActivity);
  }

  @Override
  public void inject(ChooseCustomBookActivity chooseCustomBookActivity) {  
    chooseCustomBookActivityMembersInjector.injectMembers(chooseCustomBookActivity);
  }

  @Override
  public void inject(CreateFlowActivity createFlowActivity) {  
    createFlowActivityMembersInjector.injectMembers(createFlowActivity);
  }

  @Override
  public void inject(CreditsAndReferralsActivity creditsAndReferralsActivity) {  
    creditsAndReferralsActivityMembersInjector.injectMembers(creditsAndReferralsActivity);
  }

  @Override
  public void inject(DeepLinkActivity deepLinkActivity) {  
    deepLinkActivityMembersInjector.injectMembers(deepLinkActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {  
    forgotPasswordActivityMembersInjector.injectMembers(forgotPasswordActivity);
  }

  @Override
  public void inject(GetStartedActivity getStartedActivity) {  
    getStartedActivityMembersInjector.injectMembers(getStartedActivity);
  }

  @Override
  public void inject(InviteContributorActivity inviteContributorActivity) {  
    inviteContributorActivityMembersInjector.injectMembers(inviteContributorActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(ManageDataSourceActivity manageDataSourceActivity) {  
    manageDataSourceActivityMembersInjector.injectMembers(manageDataSourceActivity);
  }

  @Override
  public void inject(ManageInstagramDataSourceActivity manageInstagramDataSourceActivity) {  
    // Goes through the delegating injector, so the result is the same as injecting a
    // ManageDataSourceActivity.
    manageInstagramDataSourceActivityMembersInjector.injectMembers(manageInstagramDataSourceActivity);
  }

  @Override
  public void inject(ManageShippingActivity manageShippingActivity) {  
    manageShippingActivityMembersInjector.injectMembers(manageShippingActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {  
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(OrderActivity orderActivity) {  
    orderActivityMembersInjector.injectMembers(orderActivity);
  }

  @Override
  public void inject(PageDetailsActivity pageDetailsActivity) {  
    pageDetailsActivityMembersInjector.injectMembers(pageDetailsActivity);
  }

  @Override
  public void inject(PaypalApprovalActivity paypalApprovalActivity) {  
    paypalApprovalActivityMembersInjector.injectMembers(paypalApprovalActivity);
  }

  @Override
  public void inject(PrintsPreviewActivity printsPreviewActivity) {  
    printsPreviewActivityMembersInjector.injectMembers(printsPreviewActivity);
  }

  @Override
  public void inject(EditBookActivity editBookActivity) {  
    editBookActivityMembersInjector.injectMembers(editBookActivity);
  }

  @Override
  public void inject(SeriesPrintsActivity seriesPrintsActivity) {  
    seriesPrintsActivityMembersInjector.injectMembers(seriesPrintsActivity);
  }

  @Override
  public void inject(SeriesPrintsExplainerActivity seriesPrintsExplainerActivity) {  
    seriesPrintsExplainerActivityMembersInjector.injectMembers(seriesPrintsExplainerActivity);
  }

  /**
   * Fields from both the BookNameActivity and BratevexActivity levels are set here, because of
   * how the injector at 489 is chained.
   */
  @Override
  public void inject(SettingsActivity settingsActivity) {  
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(ShareActivity shareActivity) {  
    shareActivityMembersInjector.injectMembers(shareActivity);
  }

  @Override
  public void inject(ShipmentDetailActivity shipmentDetailActivity) {  
    shipmentDetailActivityMembersInjector.injectMembers(shipmentDetailActivity);
  }

  @Override
  public void inject(SubscriptionsActivity subscriptionsActivity) {  
    subscriptionsActivityMembersInjector.injectMembers(subscriptionsActivity);
  }

  @Override
  public void inject(UpdatePaymentActivity updatePaymentActivity) {  
    updatePaymentActivityMembersInjector.injectMembers(updatePaymentActivity);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {  
    profileFragmentMembersInjector.injectMembers(profileFragment);
  }

  @Override
  public void inject(NotificationsFragment notificationsFragment) {  
    notificationsFragmentMembersInjector.injectMembers(notificationsFragment);
  }

  @Override
  public void inject(OrderHistoryFragment orderHistoryFragment) {  
    orderHistoryFragmentMembersInjector.injectMembers(orderHistoryFragment);
  }

  @Override
  public void inject(AddStripeCardFragment addStripeCardFragment) {  
    addStripeCardFragmentMembersInjector.injectMembers(addStripeCardFragment);
  }

  @Override
  public void inject(AddShippingInformationFragment addShippingInformationFragment) {  
    addShippingInformationFragmentMembersInjector.injectMembers(addShippingInformationFragment);
  }

  @Override
  public void inject(AllStarsOnboardingFragment allStarsOnboardingFragment) {  
    allStarsOnboardingFragmentMembersInjector.injectMembers(allStarsOnboardingFragment);
  }

  @Override
  public void inject(BookFragment bookFragment) {  
    bookFragmentMembersInjector.injectMembers(bookFragment);
  }

  /**
   * No injector field exists for BratevexFragment. The call goes to a no-op injector and sets no
   * fields.
   */
  @Override
  public void inject(BratevexFragment bratevexFragment) {  
    MembersInjectors.<BratevexFragment>noOp().injectMembers(bratevexFragment);
  }

  @Override
  public void inject(CreditsFragment creditsFragment) {  
    creditsFragmentMembersInjector.injectMembers(creditsFragment);
  }

  @Override
  public void inject(CreditsAndReferralsFragment creditsAndReferralsFragment) {  
    creditsAndReferralsFragmentMembersInjector.injectMembers(creditsAndReferralsFragment);
  }

  @Override
  public void inject(MyBooksFragment myBooksFragment) {  
    myBooksFragmentMembersInjector.injectMembers(myBooksFragment);
  }

  @Override
  public void inject(CouponCodesFragment couponCodesFragment) {  
    couponCodesFragmentMembersInjector.injectMembers(couponCodesFragment);
  }

  @Override
  public void inject(CreateAccountFragment createAccountFragment) {  
    createAccountFragmentMembersInjector.injectMembers(createAccountFragment);
  }

  @Override
  public void inject(CreateAccountAllStarsOnboardingFragment createAccountAllStarsOnboardingFragment) {  
    createAccountAllStarsOnboardingFragmentMembersInjector.injectMembers(createAccountAllStarsOnboardingFragment);
  }

  @Override
  public void inject(CreateAccountHelpFragment createAccountHelpFragment) {  
    createAccountHelpFragmentMembersInjector.injectMembers(createAccountHelpFragment);
  }

  @Override
  public void inject(CreateAccountJoinGroupFragment createAccountJoinGroupFragment) {  
    createAccountJoinGroupFragmentMembersInjector.injectMembers(createAccountJoinGroupFragment);
  }

  @Override
  public void inject(CreateAccountOrderFragment createAccountOrderFragment) {  
    createAccountOrderFragmentMembersInjector.injectMembers(createAccountOrderFragment);
  }

  @Override
  public void inject(CreditActivityFragment creditActivityFragment) {  
    creditActivityFragmentMembersInjector.injectMembers(creditActivityFragment);
  }

  @Override
  public void inject(EarnAdditionalCreditFragment earnAdditionalCreditFragment) {  
    earnAdditionalCreditFragmentMembersInjector.injectMembers(earnAdditionalCreditFragment);
  }

  @Override
  public void inject(EnterCodeFragment enterCodeFragment) {  
    enterCodeFragmentMembersInjector.injectMembers(enterCodeFragment);
  }

  @Override
  public void inject(HighlightsBookDetailsFragment highlightsBookDetailsFragment) {  
    highlightsBookDetailsFragmentMembersInjector.injectMembers(highlightsBookDetailsFragment);
  }

  @Override
  public void inject(IntroFragment introFragment) {  
    introFragmentMembersInjector.injectMembers(introFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {  
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(LoginAllStarsOnboardingFragment loginAllStarsOnboardingFragment) {  
    loginAllStarsOnboardingFragmentMembersInjector.injectMembers(loginAllStarsOnboardingFragment);
  }

  @Override
  public void inject(LoginJoinGroupFragment loginJoinGroupFragment) {  
    loginJoinGroupFragmentMembersInjector.injectMembers(loginJoinGroupFragment);
  }

  @Override
  public void inject(LoginOrderFragment loginOrderFragment) {  
    loginOrderFragmentMembersInjector.injectMembers(loginOrderFragment);
  }

  @Override
  public void inject(OfferDetailsFragment offerDetailsFragment) {  
    offerDetailsFragmentMembersInjector.injectMembers(offerDetailsFragment);
  }

  @Override
  public void inject(OngoingBookSeriesDetailsFragment ongoingBookSeriesDetailsFragment) {  
    ongoingBookSeriesDetailsFragmentMembersInjector.injectMembers(ongoingBookSeriesDetailsFragment);
  }

  @Override
  public void inject(OrderBookWizardFragment orderBookWizardFragment) {  
    orderBookWizardFragmentMembersInjector.injectMembers(orderBookWizardFragment);
  }

  @Override
  public void inject(OrderWizardStepApproveLayoutFragment orderWizardStepApproveLayoutFragment) {  
    orderWizardStepApproveLayoutFragmentMembersInjector.injectMembers(orderWizardStepApproveLayoutFragment);
  }

  @Override
  public void inject(OrderWizardStepCoverFragment orderWizardStepCoverFragment) {  
    orderWizardStepCoverFragmentMembersInjector.injectMembers(orderWizardStepCoverFragment);
  }

  @Override
  public void inject(OrderWizardStepDetailsFragment orderWizardStepDetailsFragment) {  
    orderWizardStepDetailsFragmentMembersInjector.injectMembers(orderWizardStepDetailsFragment);
  }

  @Override
  public void inject(OrderWizardStepPriceEstimateFragment orderWizardStepPriceEstimateFragment) {  
    orderWizardStepPriceEstimateFragmentMembersInjector.injectMembers(orderWizardStepPriceEstimateFragment);
  }

  /**
   * Fills the price estimate step's products client as well as the codes client.
   */
  @Override
  public void inject(OrderWizardStepPaymentFragment orderWizardStepPaymentFragment) {  
    orderWizardStepPaymentFragmentMembersInjector.injectMembers(orderWizardStepPaymentFragment);
  }

  @Override
  public void inject(OrderWizardStepShipToFragment orderWizardStepShipToFragment) {  
    orderWizardStepShipToFragmentMembersInjector.injectMembers(orderWizardStepShipToFragment);
  }

  @Override
  public void inject(PaymentMethodsFragment paymentMethodsFragment) {  
    paymentMethodsFragmentMembersInjector.injectMembers(paymentMethodsFragment);
  }

  @Override
  public void inject(CreateFlowProductFragment createFlowProductFragment) {  
    createFlowProductFragmentMembersInjector.injectMembers(createFlowProductFragment);
  }

  @Override
  public void inject(SeriesPrintsFragment seriesPrintsFragment) {  
    seriesPrintsFragmentMembersInjector.injectMembers(seriesPrintsFragment);
  }

  @Override
  public void inject(ShippingInformationFragment shippingInformationFragment) {  
    shippingInformationFragmentMembersInjector.injectMembers(shippingInformationFragment);
  }

  @Override
  public void inject(ShippingOptionsFragment shippingOptionsFragment) {  
    shippingOptionsFragmentMembersInjector.injectMembers(shippingOptionsFragment);
  }

  @Override
  public void inject(SubscriptionsFragment subscriptionsFragment) {  
    subscriptionsFragmentMembersInjector.injectMembers(subscriptionsFragment);
  }

  @Override
  public void inject(ThankYouForYourBookOrderFragment thankYouForYourBookOrderFragment) {  
    thankYouForYourBookOrderFragmentMembersInjector.injectMembers(thankYouForYourBookOrderFragment);
  }

  @Override
  public void inject(TransactionHistoryFragment transactionHistoryFragment) {  
    transactionHistoryFragmentMembersInjector.injectMembers(transactionHistoryFragment);
  }

  @Override
  public void inject(UserInfoFragment userInfoFragment) {  
    userInfoFragmentMembersInjector.injectMembers(userInfoFragment);
  }

  @Override
  public void inject(VolumesFragment volumesFragment) {  
    volumesFragmentMembersInjector.injectMembers(volumesFragment);
  }

  @Override
  public void inject(GetBooksService getBooksService) {  
    getBooksServiceMembersInjector.injectMembers(getBooksService);
  }

  @Override
  public void inject(GetCouponCodesService getCouponCodesService) {  
    getCouponCodesServiceMembersInjector.injectMembers(getCouponCodesService);
  }

  @Override
  public void inject(GetDownloadsService getDownloadsService) {  
    getDownloadsServiceMembersInjector.injectMembers(getDownloadsService);
  }

  @Override
  public void inject(GetGroupService getGroupService) {  
    getGroupServiceMembersInjector.injectMembers(getGroupService);
  }

  @Override
  public void inject(GetGroupsService getGroupsService) {  
    getGroupsServiceMembersInjector.injectMembers(getGroupsService);
  }

  @Override
  public void inject(GetNotificationsService getNotificationsService) {  
    getNotificationsServiceMembersInjector.injectMembers(getNotificationsService);
  }

  @Override
  public void inject(ManageUnUploadedPhotosService manageUnUploadedPhotosService) {  
    manageUnUploadedPhotosServiceMembersInjector.injectMembers(manageUnUploadedPhotosService);
  }

  @Override
  public void inject(MomentUploadService momentUploadService) {  
    momentUploadServiceMembersInjector.injectMembers(momentUploadService);
  }

  @Override
  public void inject(QueueMomentUploadsService queueMomentUploadsService) {  
    queueMomentUploadsServiceMembersInjector.injectMembers(queueMomentUploadsService);
  }

  @Override
  public void inject(UpdateOrderOptionsService updateOrderOptionsService) {  
    updateOrderOptionsServiceMembersInjector.injectMembers(updateOrderOptionsService);
  }

  @Override
  public void inject(UpdateExcludedMomentsService updateExcludedMomentsService) {  
    updateExcludedMomentsServiceMembersInjector.injectMembers(updateExcludedMomentsService);
  }

  @Override
  public void inject(AddressAdapter addressAdapter) {  
    addressAdapterMembersInjector.injectMembers(addressAdapter);
  }

  @Override
  public void inject(BookAdapter bookAdapter) {  
    bookAdapterMembersInjector.injectMembers(bookAdapter);
  }

  @Override
  public void inject(PaymentMethodAdapter paymentMethodAdapter) {  
    paymentMethodAdapterMembersInjector.injectMembers(paymentMethodAdapter);
  }

  @Override
  public void inject(ChatMessageAdapter chatMessageAdapter) {  
    chatMessageAdapterMembersInjector.injectMembers(chatMessageAdapter);
  }

  @Override
  public void inject(PageAdapter pageAdapter) {  
    pageAdapterMembersInjector.injectMembers(pageAdapter);
  }

  @Override
  public void inject(SubscriptionAdapter subscriptionAdapter) {  
    subscriptionAdapterMembersInjector.injectMembers(subscriptionAdapter);
  }

  @Override
  public void inject(VolumesMomentAdapter volumesMomentAdapter) {  
    volumesMomentAdapterMembersInjector.injectMembers(volumesMomentAdapter);
  }

  /**
   * Collects the single module this component needs. Calling appModule is required before build.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called. build() checks for that.
     */
    private AppModule appModule;
  
    private Builder() {
    }
  
    /**
     * Fails fast when the module was never set. This keeps the constructor from creating factories
     * with a null module.
     */
    public BratevexComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      // Each call builds a new component with a new provider graph and its own scoped
      // MomentsRequester. Two components built from one Builder share the same AppModule instance.
      return new DaggerBratevexComponent(this);
    }
  
    /**
     * Rejects null at once with a NullPointerException. Calling it again replaces the module, so
     * the last call before build() wins.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
