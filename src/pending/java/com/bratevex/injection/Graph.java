package com.bratevex.injection;

import com.bratevex.activity.AllStarsOptInActivity;
import com.bratevex.activity.AuthorizePhotoSourceActivity;
import com.bratevex.activity.BookInfoActivity;
import com.bratevex.activity.BookNameActivity;
import com.bratevex.activity.BookPreviewActivity;
import com.bratevex.activity.ChangePasswordActivity;
import com.bratevex.activity.ChatActivity;
import com.bratevex.activity.BratevexActivity;
import com.bratevex.activity.ChooseCoverActivity;
import com.bratevex.activity.ChooseCustomBookActivity;
import com.bratevex.activity.ChooseMomentActivity;
import com.bratevex.activity.CreateFlowActivity;
import com.bratevex.activity.CreditsAndReferralsActivity;
import com.bratevex.activity.DeepLinkActivity;
import com.bratevex.activity.EditBookActivity;
import com.bratevex.activity.ForgotPasswordActivity;
import com.bratevex.activity.GetStartedActivity;
import com.bratevex.activity.HomeActivity;
import com.bratevex.activity.InviteContributorActivity;
import com.bratevex.activity.MainActivity;
import com.bratevex.activity.ManageDataSourceActivity;
import com.bratevex.activity.ManageInstagramDataSourceActivity;
import com.bratevex.activity.ManageShippingActivity;
import com.bratevex.activity.OrderActivity;
import com.bratevex.activity.PageDetailsActivity;
import com.bratevex.activity.PaypalApprovalActivity;
import com.bratevex.activity.PrintsPreviewActivity;
import com.bratevex.activity.SeriesPrintsActivity;
import com.bratevex.activity.SeriesPrintsExplainerActivity;
import com.bratevex.activity.SettingsActivity;
import com.bratevex.activity.ShareActivity;
import com.bratevex.activity.ShipmentDetailActivity;
import com.bratevex.activity.SubscriptionsActivity;
import com.bratevex.activity.UpdatePaymentActivity;
import com.bratevex.adapter.AddressAdapter;
import com.bratevex.adapter.BookAdapter;
import com.bratevex.adapter.ChatMessageAdapter;
import com.bratevex.adapter.PageAdapter;
import com.bratevex.adapter.PaymentMethodAdapter;
import com.bratevex.adapter.SubscriptionAdapter;
import com.bratevex.adapter.VolumesMomentAdapter;
import com.bratevex.fragment.AddShippingInformationFragment;
import com.bratevex.fragment.AddStripeCardFragment;
import com.bratevex.fragment.AllStarsOnboardingFragment;
import com.bratevex.fragment.BookFragment;
import com.bratevex.fragment.BratevexFragment;
import com.bratevex.fragment.CouponCodesFragment;
import com.bratevex.fragment.CreateAccountAllStarsOnboardingFragment;
import com.bratevex.fragment.CreateAccountFragment;
import com.bratevex.fragment.CreateAccountHelpFragment;
import com.bratevex.fragment.CreateAccountJoinGroupFragment;
import com.bratevex.fragment.CreateAccountOrderFragment;
import com.bratevex.fragment.CreateFlowProductFragment;
import com.bratevex.fragment.CreditActivityFragment;
import com.bratevex.fragment.CreditsAndReferralsFragment;
import com.bratevex.fragment.CreditsFragment;
import com.bratevex.fragment.EarnAdditionalCreditFragment;
import com.bratevex.fragment.EnterCodeFragment;
import com.bratevex.fragment.HighlightsBookDetailsFragment;
import com.bratevex.fragment.IntroFragment;
import com.bratevex.fragment.LoginAllStarsOnboardingFragment;
import com.bratevex.fragment.LoginFragment;
import com.bratevex.fragment.LoginJoinGroupFragment;
import com.bratevex.fragment.LoginOrderFragment;
import com.bratevex.fragment.MyBooksFragment;
import com.bratevex.fragment.NotificationsFragment;
import com.bratevex.fragment.OfferDetailsFragment;
import com.bratevex.fragment.OngoingBookSeriesDetailsFragment;
import com.bratevex.fragment.OrderBookWizardFragment;
import com.bratevex.fragment.OrderHistoryFragment;
import com.bratevex.fragment.OrderWizardStepApproveLayoutFragment;
import com.bratevex.fragment.OrderWizardStepCoverFragment;
import com.bratevex.fragment.OrderWizardStepDetailsFragment;
import com.bratevex.fragment.OrderWizardStepPaymentFragment;
import com.bratevex.fragment.OrderWizardStepPriceEstimateFragment;
import com.bratevex.fragment.OrderWizardStepShipToFragment;
import com.bratevex.fragment.PaymentMethodsFragment;
import com.bratevex.fragment.ProfileFragment;
import com.bratevex.fragment.SeriesPrintsFragment;
import com.bratevex.fragment.ShippingInformationFragment;
import com.bratevex.fragment.ShippingOptionsFragment;
import com.bratevex.fragment.SubscriptionsFragment;
import com.bratevex.fragment.ThankYouForYourBookOrderFragment;
import com.bratevex.fragment.TransactionHistoryFragment;
import com.bratevex.fragment.UserInfoFragment;
import com.bratevex.fragment.VolumesFragment;
import com.bratevex.service.GetBooksService;
import com.bratevex.service.GetCouponCodesService;
import com.bratevex.service.GetDownloadsService;
import com.bratevex.service.GetGroupService;
import com.bratevex.service.GetGroupsService;
import com.bratevex.service.GetNotificationsService;
import com.bratevex.service.ManageUnUploadedPhotosService;
import com.bratevex.service.MomentUploadService;
import com.bratevex.service.QueueMomentUploadsService;
import com.bratevex.service.UpdateExcludedMomentsService;
import com.bratevex.service.UpdateOrderOptionsService;

public interface Graph {
    // Entry points.
    void inject(MomentUploadService momentUploadService);
    /**
     * The services in this group need their dependencies from this graph before they handle any
     * work.
     */
    void inject(QueueMomentUploadsService queueMomentUploadsService);

    void inject(ManageUnUploadedPhotosService manageUnUploadedPhotoService);

    void inject(GetGroupsService getGroupsService);
    void inject(GetGroupService getGroupService);
    void inject(GetBooksService getBooksService);
    void inject(GetNotificationsService getNotificationsService);

    void inject(GetDownloadsService getDownloadsService);

    void inject(GetCouponCodesService getCouponCodesService);

    void inject(UpdateExcludedMomentsService updateExcludedMomentsService);

    void inject(UpdateOrderOptionsService updateOrderOptionsService);

    /**
     * Activities and fragments are created by the platform, not by the graph, so each one must
     * call its own inject method.
     */
    void inject(LoginFragment loginFragment);
    void inject(IntroFragment introFragment);
    void inject(NotificationsFragment notificationsFragment);
    void inject(ShareActivity shareActivity);
    void inject(DeepLinkActivity deepLinkActivity);
    void inject(MainActivity mainActivity);
    void inject(ShipmentDetailActivity shipmentDetailActivity);
    void inject(ManageShippingActivity manageShippingActivity);
    void inject(ShippingInformationFragment shippingInformationFragment);
    void inject(CreateAccountHelpFragment createAccountHelpFragment);
    void inject(OrderBookWizardFragment orderBookWizardFragment);
    void inject(ProfileFragment profileFragment);
    void inject(OrderHistoryFragment orderHistoryFragment);
    void inject(TransactionHistoryFragment transactionHistoryFragment);
    void inject(SubscriptionsFragment subscriptionsFragment);
    void inject(PaymentMethodsFragment paymentMethodsFragment);
    void inject(AddStripeCardFragment addStripeCardFragment);
    void inject(ShippingOptionsFragment shippingOptionsFragment);
    void inject(MyBooksFragment myBooksFragment);
    void inject(BookInfoActivity bookInfoActivity);
    void inject(BookNameActivity bookNameActivity);
    void inject(InviteContributorActivity inviteContributorActivity);
    void inject(BookPreviewActivity bookPreviewActivity);
    void inject(HomeActivity homeActivity);
    void inject(BratevexActivity bratevexActivity);
    void inject(OrderActivity orderActivity);
    void inject(GetStartedActivity getStartedActivity);
    void inject(BratevexFragment bratevexFragment);
    void inject(UserInfoFragment userInfoFragment);
    void inject(ForgotPasswordActivity forgotPasswordActivity);
    void inject(CreateAccountFragment createAccountFragment);
    void inject(CreateAccountJoinGroupFragment createAccountJoinGroupFragment);
    void inject(CreateAccountOrderFragment createAccountOrderFragment);
    void inject(LoginJoinGroupFragment loginJoinGroupFragment);
    void inject(LoginOrderFragment loginOrderFragment);
    void inject(OrderWizardStepPaymentFragment orderWizardStepPaymentFragment);
    void inject(OrderWizardStepShipToFragment orderWizardStepShipToFragment);
    void inject(OfferDetailsFragment offerDetailsFragment);
    void inject(OrderWizardStepCoverFragment orderWizardStepCoverFragment);
    void inject(PaypalApprovalActivity paypalApprovalActivity);
    void inject(PageDetailsActivity pageDetailsActivity);
    void inject(OrderWizardStepPriceEstimateFragment orderWizardStepPriceEstimateFragment);
    void inject(ThankYouForYourBookOrderFragment thankYouForYourBookOrderFragment);
    void inject(CreateFlowActivity createFlowActivity);

    void inject(ChooseMomentActivity chooseMomentActivity);

    void inject(OrderWizardStepDetailsFragment orderWizardStepDetailsFragment);

    void inject(OngoingBookSeriesDetailsFragment ongoingBookSeriesDetailsFragment);
    void inject(HighlightsBookDetailsFragment highlightsBookDetailsFragment);
    void inject(ChooseCoverActivity chooseCoverActivity);
    void inject(CreditsFragment creditsFragment);
    void inject(CreditActivityFragment creditActivityFragment);
    void inject(CouponCodesFragment couponCodesFragment);
    void inject(PrintsPreviewActivity printsPreviewActivity);
    void inject(CreateFlowProductFragment createFlowProductFragment);
    void inject(ChooseCustomBookActivity chooseCustomBookActivity);
    void inject(EnterCodeFragment enterCodeFragment);
    void inject(CreditsAndReferralsActivity creditsAndReferralsActivity);
    void inject(CreditsAndReferralsFragment creditsAndReferralsFragment);
    void inject(EarnAdditionalCreditFragment earnAdditionalCreditFragment);
    void inject(LoginAllStarsOnboardingFragment loginAllStarsOnboardingFragment);
    void inject(CreateAccountAllStarsOnboardingFragment createAccountAllStarsOnboardingFragment);
    void inject(AllStarsOnboardingFragment allStarsOnboardingFragment);
    void inject(AllStarsOptInActivity allStarsOptInActivity);
    void inject(SeriesPrintsFragment seriesPrintsFragment);
    void inject(SeriesPrintsActivity seriesPrintsActivity);
    void inject(SeriesPrintsExplainerActivity seriesPrintsExplainerActivity);

    /**
     * Adapters are listed because they hold injected fields while being constructed outside the
     * graph.
     */
    void inject(PaymentMethodAdapter paymentMethodAdapter);
    void inject(AddressAdapter addressAdapter);
    void inject(BookAdapter bookAdapter);
    void inject(PageAdapter pageAdapter);
    void inject(VolumesMomentAdapter volumesMomentAdapter);
    void inject(ChatMessageAdapter chatMessageAdapter);

    void inject(UpdatePaymentActivity updatePaymentActivity);
    void inject(BookFragment bookFragment);
    void inject(VolumesFragment volumesFragment);

    void inject(SubscriptionsActivity subscriptionsActivity);
    void inject(SubscriptionAdapter subscriptionAdapter);

    void inject(AddShippingInformationFragment addShippingInformationFragment);
    void inject(ManageDataSourceActivity manageDataSourceActivity);
    void inject(ChangePasswordActivity changePasswordActivity);
    void inject(OrderWizardStepApproveLayoutFragment orderWizardStepApproveLayoutFragment);
    void inject(EditBookActivity editBookActivity);
    void inject(SettingsActivity settingsActivity);
    void inject(ManageInstagramDataSourceActivity manageInstagramDataSourceActivity);
    void inject(AuthorizePhotoSourceActivity authorizePhotoSourceActivity);
    void inject(ChatActivity chatActivity);
}
