package com.bratevex;

import com.bratevex.cart.fragment.PromoCodeBottomSheet;
import com.bratevex.cart.fragment.PromoCodeBottomSheet_MembersInjector;
import com.bratevex.chatfeed.fragment.ChatFeedFragment;
import com.bratevex.chatfeed.fragment.ChatFeedProductChooserFragment;
import com.bratevex.checkout.fragment.GiftCardBottomSheet;
import com.bratevex.checkout.fragment.GiftCardBottomSheet_MembersInjector;
import com.bratevex.checkout.fragment.PaymentMethodStepFragment;
import com.bratevex.checkout.fragment.PaymentProcessingFragment;
import com.bratevex.checkout.fragment.ReviewOrderStepFragment;
import com.bratevex.checkout.fragment.SeriesCoverTypeBottomSheet;
import com.bratevex.checkout.fragment.SeriesCoverTypeBottomSheet_MembersInjector;
import com.bratevex.checkout.fragment.SeriesStartingVolumeBottomSheet;
import com.bratevex.checkout.fragment.SeriesStartingVolumeBottomSheet_MembersInjector;
import com.bratevex.checkout.fragment.ShippingAddressStepFragment;
import com.bratevex.checkout.fragment.ShippingMethodStepFragment;
import com.bratevex.checkout.fragment.SubsSendToPrintBottomSheet;
import com.bratevex.checkout.fragment.SubsSendToPrintBottomSheet_MembersInjector;
import com.bratevex.contributor.ContributorFragment;
import com.bratevex.contributor.ContributorFragment_MembersInjector;
import com.bratevex.contributor.ContributorInfoFragment;
import com.bratevex.contributor.ContributorInfoFragment_MembersInjector;
import com.bratevex.contributor.ContributorUpdatesFragment;
import com.bratevex.duplo.DuploProductTilesFragment;
import com.bratevex.fragment.AcceptReferralFragment;
import com.bratevex.fragment.AcceptReferralFragment_MembersInjector;
import com.bratevex.fragment.AccountFragment;
import com.bratevex.fragment.AccountFragment_MembersInjector;
import com.bratevex.fragment.AllStarReferralsFragment;
import com.bratevex.fragment.AllStarReferralsFragment_MembersInjector;
import com.bratevex.fragment.BlockFragment;
import com.bratevex.fragment.BlockFragment_MembersInjector;
import com.bratevex.fragment.BookTitleFragment;
import com.bratevex.fragment.CardLayoutsBottomSheet;
import com.bratevex.fragment.CardLayoutsBottomSheet_MembersInjector;
import com.bratevex.fragment.BratevexBoundFragment_MembersInjector;
import com.bratevex.fragment.BratevexFragment;
import com.bratevex.fragment.BratevexFragment_MembersInjector;
import com.bratevex.fragment.ChinderExplainerFragment;
import com.bratevex.fragment.ChinderExplainerFragment_MembersInjector;
import com.bratevex.fragment.ChinderStartFragment;
import com.bratevex.fragment.ChinderStartFragment_MembersInjector;
import com.bratevex.fragment.CreditsFragment;
import com.bratevex.fragment.CustomBookFragment;
import com.bratevex.fragment.CustomBookFragment_MembersInjector;
import com.bratevex.fragment.EditBookFragment;
import com.bratevex.fragment.EditBookFragment_MembersInjector;
import com.bratevex.fragment.EditCustomBookFragment;
import com.bratevex.fragment.EditPrintsFragment;
import com.bratevex.fragment.EnterCodeFragment;
import com.bratevex.fragment.EnterCodeFragment_MembersInjector;
import com.bratevex.fragment.FilterBottomSheet;
import com.bratevex.fragment.FilterBottomSheet_MembersInjector;
import com.bratevex.fragment.HomeFragment;
import com.bratevex.fragment.HomeFragment_MembersInjector;
import com.bratevex.fragment.LocalPhotosFragment;
import com.bratevex.fragment.LoginFragment;
import com.bratevex.fragment.MyCodesFragment;
import com.bratevex.fragment.MyCodesFragment_MembersInjector;
import com.bratevex.fragment.NotificationsFragment;
import com.bratevex.fragment.NotificationsFragment_MembersInjector;
import com.bratevex.fragment.OfferDetailsFragment;
import com.bratevex.fragment.OfferDetailsFragment_MembersInjector;
import com.bratevex.fragment.PhotoSourceFragment;
import com.bratevex.fragment.ProfileFragment;
import com.bratevex.fragment.ReAuthContributorBottomSheet;
import com.bratevex.fragment.ReAuthContributorBottomSheet_MembersInjector;
import com.bratevex.fragment.ReAuthDialogFragment;
import com.bratevex.fragment.ReAuthDialogFragment_MembersInjector;
import com.bratevex.fragment.ReAuthLearnMoreBottomSheet;
import com.bratevex.fragment.ReAuthLearnMoreBottomSheet_MembersInjector;
import com.bratevex.fragment.TextPageFragment;
import com.bratevex.fragment.TextPageFragment_MembersInjector;
import com.bratevex.gdpr.fragment.GdprBottomSheet;
import com.bratevex.gdpr.fragment.GdprBottomSheet_MembersInjector;
import com.bratevex.giftcard.fragment.EmailAddressBottomSheet;
import com.bratevex.giftcard.fragment.EmailAddressBottomSheet_MembersInjector;
import com.bratevex.strings.AppStringer;
import com.google.android.gms.wallet.PaymentsClient;

/**
 * Singleton component. Its fragment implementation holds the injection helpers
 * that copy the app-wide dependencies into each fragment and bottom sheet instance.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * The component keeps a reference to itself so that nested implementations can be handed the
   * singleton scope explicitly.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * This is a static nested class, so it has no implicit link to the outer component. Every
   * app-wide dependency is reached through the singletonC field. Each inject method fills the
   * members of one fragment or bottom sheet type and returns the same instance it was given, so a
   * caller can inject and use it in one expression.
   */
  private static final class FragmentCImpl extends Bratevex_HiltComponents.FragmentC {
    /**
     * Every inject method dereferences this on its first line, so it must be set before any of
     * them runs.
     */
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * This bottom sheet gets app through its own injector rather than the BratevexFragment one.
     * The injector used always follows the class that declares the field.
     */
    private PromoCodeBottomSheet injectPromoCodeBottomSheet2(PromoCodeBottomSheet instance) {
      PromoCodeBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * A BratevexFragment subclass that declares no injected fields of its own only needs the
     * inherited app field.
     */
    private ChatFeedFragment injectChatFeedFragment2(ChatFeedFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ChatFeedProductChooserFragment injectChatFeedProductChooserFragment2(
        ChatFeedProductChooserFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private GiftCardBottomSheet injectGiftCardBottomSheet2(GiftCardBottomSheet instance) {
      GiftCardBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private PaymentMethodStepFragment injectPaymentMethodStepFragment2(
        PaymentMethodStepFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * The BratevexBoundFragment injector is used here, because app for this type is declared on
     * that base and not on BratevexFragment.
     */
    private PaymentProcessingFragment injectPaymentProcessingFragment2(
        PaymentProcessingFragment instance) {
      BratevexBoundFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ReviewOrderStepFragment injectReviewOrderStepFragment2(ReviewOrderStepFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SeriesCoverTypeBottomSheet injectSeriesCoverTypeBottomSheet2(
        SeriesCoverTypeBottomSheet instance) {
      SeriesCoverTypeBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SeriesStartingVolumeBottomSheet injectSeriesStartingVolumeBottomSheet2(
        SeriesStartingVolumeBottomSheet instance) {
      SeriesStartingVolumeBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ShippingAddressStepFragment injectShippingAddressStepFragment2(
        ShippingAddressStepFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ShippingMethodStepFragment injectShippingMethodStepFragment2(
        ShippingMethodStepFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SubsSendToPrintBottomSheet injectSubsSendToPrintBottomSheet2(
        SubsSendToPrintBottomSheet instance) {
      SubsSendToPrintBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * The inherited field is filled first, then the fields declared on the subclass. Every
     * multi-field method below keeps this base-then-subclass order.
     */
    private ContributorFragment injectContributorFragment2(ContributorFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The client comes from a component method called once per field. Whether each call builds a
      // new object depends on that method, not on this one.
      ContributorFragment_MembersInjector.injectMInviteCodesClient(instance, singletonC.inviteCodesClient());
      return instance;
    }

    private ContributorInfoFragment injectContributorInfoFragment2(ContributorInfoFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The setter is named injectClient here but injectMInviteCodesClient on ContributorFragment.
      // Each name follows the field in its own class, and both receive inviteCodesClient().
      ContributorInfoFragment_MembersInjector.injectClient(instance, singletonC.inviteCodesClient());
      return instance;
    }

    private ContributorUpdatesFragment injectContributorUpdatesFragment2(
        ContributorUpdatesFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private DuploProductTilesFragment injectDuploProductTilesFragment2(
        DuploProductTilesFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Two clients are set on this fragment, each from its own component call. The order between
     * them does not matter, since neither setter reads the other field.
     */
    private AcceptReferralFragment injectAcceptReferralFragment2(AcceptReferralFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      AcceptReferralFragment_MembersInjector.injectMReferralsClient(instance, singletonC.referralsClient());
      AcceptReferralFragment_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      return instance;
    }

    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      AccountFragment_MembersInjector.injectMReferralsClient(instance, singletonC.referralsClient());
      return instance;
    }

    /**
     * Two different injectors both write app here: the BratevexFragment one first and the class's
     * own one last. Each takes a separate get() from the same provider.
     */
    private AllStarReferralsFragment injectAllStarReferralsFragment2(
        AllStarReferralsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      AllStarReferralsFragment_MembersInjector.injectMReferralsClient(instance, singletonC.referralsClient());
      AllStarReferralsFragment_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      AllStarReferralsFragment_MembersInjector.injectMOrdersClient(instance, singletonC.ordersClient());
      AllStarReferralsFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * The base app field and this class's appStringer field are filled by separate get() calls on
     * the same provider. Whether both end up holding one object depends on that provider's scope.
     */
    private BlockFragment injectBlockFragment2(BlockFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BlockFragment_MembersInjector.injectAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private BookTitleFragment injectBookTitleFragment2(BookTitleFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private CardLayoutsBottomSheet injectCardLayoutsBottomSheet2(CardLayoutsBottomSheet instance) {
      CardLayoutsBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private BratevexFragment injectBratevexFragment2(BratevexFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ChinderExplainerFragment injectChinderExplainerFragment2(
        ChinderExplainerFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The strings client and the AppStringer are separate dependencies. The client comes from a
      // component method, the AppStringer from the provider.
      ChinderExplainerFragment_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      ChinderExplainerFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ChinderStartFragment injectChinderStartFragment2(ChinderStartFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      ChinderStartFragment_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      ChinderStartFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private CreditsFragment injectCreditsFragment2(CreditsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * This fragment needs the widest mix of sources: three clients from component methods and the
     * PaymentsClient from a provider field.
     */
    private CustomBookFragment injectCustomBookFragment2(CustomBookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      CustomBookFragment_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      CustomBookFragment_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      CustomBookFragment_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      // Like AppStringer, PaymentsClient is read through a provider field rather than a component
      // method, which sets it apart from the other clients here.
      CustomBookFragment_MembersInjector.injectPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      return instance;
    }

    private EditBookFragment injectEditBookFragment2(EditBookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      EditBookFragment_MembersInjector.injectAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      EditBookFragment_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      return instance;
    }

    private EditCustomBookFragment injectEditCustomBookFragment2(EditCustomBookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private EditPrintsFragment injectEditPrintsFragment2(EditPrintsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private EnterCodeFragment injectEnterCodeFragment2(EnterCodeFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      EnterCodeFragment_MembersInjector.injectMCodesClient(instance, singletonC.codesClient());
      EnterCodeFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private FilterBottomSheet injectFilterBottomSheet2(FilterBottomSheet instance) {
      FilterBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      HomeFragment_MembersInjector.injectStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private LocalPhotosFragment injectLocalPhotosFragment2(LocalPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * This class has the same simple name as the imported
     * com.bratevex.fragment.LocalPhotosFragment. It is therefore fully qualified, and its method
     * carries the suffix 3 to stay distinct from the one above.
     */
    private com.bratevex.photosource.activity.LocalPhotosFragment injectLocalPhotosFragment3(
        com.bratevex.photosource.activity.LocalPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private MyCodesFragment injectMyCodesFragment2(MyCodesFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      MyCodesFragment_MembersInjector.injectMCodesClient(instance, singletonC.codesClient());
      MyCodesFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Five clients and an AppStringer are set after the inherited field. Each comes from its own
     * call on the singleton component, so adding a field here means adding a call in this list.
     */
    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      NotificationsFragment_MembersInjector.injectMNotificationsClient(instance, singletonC.notificationsClient());
      NotificationsFragment_MembersInjector.injectMDataSourcesClient(instance, singletonC.dataSourcesClient());
      NotificationsFragment_MembersInjector.injectMTestClient(instance, singletonC.testClient());
      NotificationsFragment_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      NotificationsFragment_MembersInjector.injectMCodesClient(instance, singletonC.codesClient());
      NotificationsFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private OfferDetailsFragment injectOfferDetailsFragment2(OfferDetailsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The codes, gift codes and invite codes clients are three separate dependencies, each
      // pulled from its own component method.
      OfferDetailsFragment_MembersInjector.injectMCodesClient(instance, singletonC.codesClient());
      OfferDetailsFragment_MembersInjector.injectMGiftCodesClient(instance, singletonC.giftCodesClient());
      OfferDetailsFragment_MembersInjector.injectMInviteCodesClient(instance, singletonC.inviteCodesClient());
      OfferDetailsFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private PhotoSourceFragment injectPhotoSourceFragment2(PhotoSourceFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Like PaymentProcessingFragment, this fragment takes app through the BratevexBoundFragment
     * injector.
     */
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BratevexBoundFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ReAuthContributorBottomSheet injectReAuthContributorBottomSheet2(
        ReAuthContributorBottomSheet instance) {
      ReAuthContributorBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * The dialog fragment fills app through its own injector, the same way the bottom sheets do.
     */
    private ReAuthDialogFragment injectReAuthDialogFragment2(ReAuthDialogFragment instance) {
      ReAuthDialogFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ReAuthLearnMoreBottomSheet injectReAuthLearnMoreBottomSheet2(
        ReAuthLearnMoreBottomSheet instance) {
      ReAuthLearnMoreBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * As with BlockFragment, the inherited app field and the class's own AppStringer field each
     * get a separate provider call.
     */
    private TextPageFragment injectTextPageFragment2(TextPageFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      TextPageFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private GdprBottomSheet injectGdprBottomSheet2(GdprBottomSheet instance) {
      GdprBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private EmailAddressBottomSheet injectEmailAddressBottomSheet2(EmailAddressBottomSheet instance) {
      EmailAddressBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }
  }
}
