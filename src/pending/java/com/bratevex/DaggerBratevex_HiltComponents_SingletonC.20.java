package com.bratevex;
import com.bratevex.accessories.fragment.AccessoryColorBottomSheet;
import com.bratevex.accessories.fragment.AccessoryColorBottomSheet_MembersInjector;
import com.bratevex.accessories.fragment.RecommendedAccessoryBottomSheet;
import com.bratevex.accessories.fragment.RecommendedAccessoryBottomSheet_MembersInjector;
import com.bratevex.account.MarketCurrencyFragment;
import com.bratevex.activity.CustomPrintsFragment;
import com.bratevex.activity.LayflatBookFragment;
import com.bratevex.cart.fragment.CartFragment;
import com.bratevex.cart.fragment.GiftNoteBottomSheet;
import com.bratevex.cart.fragment.GiftNoteBottomSheet_MembersInjector;
import com.bratevex.checkout.fragment.SeriesCoverTypeBottomSheet;
import com.bratevex.checkout.fragment.SeriesStartingVolumeBottomSheet;
import com.bratevex.checkout.fragment.ShippingAddressStepFragment;
import com.bratevex.checkout.fragment.ShippingMethodStepFragment;
import com.bratevex.checkout.fragment.SubsSendToPrintBottomSheet;
import com.bratevex.contributor.ContributorFragment;
import com.bratevex.contributor.ContributorInfoFragment;
import com.bratevex.contributor.ContributorUpdatesFragment;
import com.bratevex.duplo.DuploProductTilesFragment;
import com.bratevex.fragment.AcceptReferralFragment;
import com.bratevex.fragment.AccountFragment;
import com.bratevex.fragment.AllStarReferralsFragment;
import com.bratevex.fragment.BlockFragment;
import com.bratevex.fragment.BookTitleFragment;
import com.bratevex.fragment.CardLayoutsBottomSheet;
import com.bratevex.fragment.BratevexFragment;
import com.bratevex.fragment.BratevexFragment_MembersInjector;
import com.bratevex.fragment.ChinderExplainerFragment;
import com.bratevex.fragment.ChinderStartFragment;
import com.bratevex.fragment.CreditsFragment;
import com.bratevex.fragment.CustomBookFragment;
import com.bratevex.fragment.CustomBookFragment_MembersInjector;
import com.bratevex.fragment.EditBookFragment;
import com.bratevex.fragment.EditCustomBookFragment;
import com.bratevex.fragment.EditPrintsFragment;
import com.bratevex.fragment.EnterCodeFragment;
import com.bratevex.fragment.FilterBottomSheet;
import com.bratevex.fragment.HomeFragment;
import com.bratevex.fragment.LocalPhotosFragment;
import com.bratevex.fragment.LoginFragment;
import com.bratevex.fragment.MyCodesFragment;
import com.bratevex.fragment.NotificationsFragment;
import com.bratevex.fragment.OfferDetailsFragment;
import com.bratevex.fragment.PhotoSourceFragment;
import com.bratevex.fragment.ProfileFragment;
import com.bratevex.fragment.ReAuthContributorBottomSheet;
import com.bratevex.fragment.ReAuthDialogFragment;
import com.bratevex.fragment.ReAuthLearnMoreBottomSheet;
import com.bratevex.fragment.TextPageFragment;
import com.bratevex.gdpr.fragment.GdprBottomSheet;
import com.bratevex.giftcard.fragment.EmailAddressBottomSheet;
import com.bratevex.giftcard.fragment.GiftCardFragment;
import com.bratevex.onboarding.DefaultOnboardingFragment;
import com.bratevex.onboarding.SmsFragment;
import com.bratevex.onboarding.sso.AddPasswordSsoFragment;
import com.bratevex.onboarding.sso.SsoFragment;
import com.bratevex.orderhistory.fragment.OrderHistoryDetailsFragment;
import com.bratevex.orderhistory.fragment.OrderHistoryFragment;
import com.bratevex.photosource.LocalPhotosFoldersFragment;
import com.bratevex.photosource.MinisLocalPhotosFragment;
import com.bratevex.photosource.PhotoSourceBottomSheet;
import com.bratevex.photosource.SimilarRemotePhotoBottomSheet;
import com.bratevex.photosource.activity.ChatFeedPhotosFragment;
import com.bratevex.photosource.activity.BratevexPhotosFragment;
import com.bratevex.photosource.activity.FacebookPhotosFragment;
import com.bratevex.photosource.activity.GooglePhotosFragment;
import com.bratevex.photosource.activity.GroupPhotosFragment;
import com.bratevex.photosource.activity.InstagramGraphPhotosFragment;
import com.bratevex.photosource.activity.PhotosFragment;
import com.bratevex.series.cameraroll.fragment.CameraRollAddPhotosFragment;
import com.bratevex.series.cameraroll.fragment.SeriesFirstBooksFragment;
import com.bratevex.series.cameraroll.fragment.SeriesStartFragment;
import com.bratevex.series.fragment.SeriesFragment;
import com.bratevex.series.fragment.SeriesPrintNowBottomSheet;
import com.bratevex.series.sources.fragment.AutoAddBottomSheet;
import com.bratevex.strings.AppStringer;
import com.bratevex.subs.AutoSendToPrintBottomSheet;
import com.bratevex.subs.CoversPreviewBottomSheet;
import com.bratevex.subs.EditMiniBookFragment;
import com.bratevex.subs.EditMonthbookFragment;
import com.bratevex.subs.SubBookFragment;
import com.google.android.gms.wallet.PaymentsClient;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Root component for the application. Every nested component below holds a reference back to this
 * instance, so singleton-level providers and client factories are reached through it, never
 * re-created per screen.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * Self-reference handed to nested components so they all reach the same root instance.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * Fragment-level component. It keeps final references to the singleton, activity-retained and
   * activity components it was built under, so each injection can draw on any ancestor scope. Its
   * lifetime is bound to the activity component it holds.
   */
  private static final class FragmentCImpl extends Bratevex_HiltComponents.FragmentC {
    /**
     * Self-reference passed on to view components created from this fragment component, so they
     * can reach it as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Each public inject method forwards to a private helper of the same name with a numeric
     * suffix. The public methods return nothing, while the helpers return the instance they filled
     * in.
     */
    @Override
    public void injectSeriesCoverTypeBottomSheet(SeriesCoverTypeBottomSheet seriesCoverTypeBottomSheet) {
      injectSeriesCoverTypeBottomSheet2(seriesCoverTypeBottomSheet);
    }

    @Override
    public void injectSeriesStartingVolumeBottomSheet(
        SeriesStartingVolumeBottomSheet seriesStartingVolumeBottomSheet) {
      injectSeriesStartingVolumeBottomSheet2(seriesStartingVolumeBottomSheet);
    }

    @Override
    public void injectShippingAddressStepFragment(
        ShippingAddressStepFragment shippingAddressStepFragment) {
      injectShippingAddressStepFragment2(shippingAddressStepFragment);
    }

    @Override
    public void injectShippingMethodStepFragment(
        ShippingMethodStepFragment shippingMethodStepFragment) {
      injectShippingMethodStepFragment2(shippingMethodStepFragment);
    }

    @Override
    public void injectSubsSendToPrintBottomSheet(
        SubsSendToPrintBottomSheet subsSendToPrintBottomSheet) {
      injectSubsSendToPrintBottomSheet2(subsSendToPrintBottomSheet);
    }

    @Override
    public void injectContributorFragment(ContributorFragment contributorFragment) {
      injectContributorFragment2(contributorFragment);
    }

    @Override
    public void injectContributorInfoFragment(ContributorInfoFragment contributorInfoFragment) {
      injectContributorInfoFragment2(contributorInfoFragment);
    }

    @Override
    public void injectContributorUpdatesFragment(
        ContributorUpdatesFragment contributorUpdatesFragment) {
      injectContributorUpdatesFragment2(contributorUpdatesFragment);
    }

    @Override
    public void injectDuploProductTilesFragment(
        DuploProductTilesFragment duploProductTilesFragment) {
      injectDuploProductTilesFragment2(duploProductTilesFragment);
    }

    @Override
    public void injectAcceptReferralFragment(AcceptReferralFragment acceptReferralFragment) {
      injectAcceptReferralFragment2(acceptReferralFragment);
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectAllStarReferralsFragment(
        AllStarReferralsFragment allStarReferralsFragment) {
      injectAllStarReferralsFragment2(allStarReferralsFragment);
    }

    @Override
    public void injectBlockFragment(BlockFragment blockFragment) {
      injectBlockFragment2(blockFragment);
    }

    @Override
    public void injectBookTitleFragment(BookTitleFragment bookTitleFragment) {
      injectBookTitleFragment2(bookTitleFragment);
    }

    @Override
    public void injectCardLayoutsBottomSheet(CardLayoutsBottomSheet cardLayoutsBottomSheet) {
      injectCardLayoutsBottomSheet2(cardLayoutsBottomSheet);
    }

    @Override
    public void injectBratevexFragment(BratevexFragment bratevexFragment) {
      injectBratevexFragment2(bratevexFragment);
    }

    @Override
    public void injectChinderExplainerFragment(ChinderExplainerFragment chinderExplainerFragment) {
      injectChinderExplainerFragment2(chinderExplainerFragment);
    }

    @Override
    public void injectChinderStartFragment(ChinderStartFragment chinderStartFragment) {
      injectChinderStartFragment2(chinderStartFragment);
    }

    @Override
    public void injectCreditsFragment(CreditsFragment creditsFragment) {
      injectCreditsFragment2(creditsFragment);
    }

    @Override
    public void injectCustomBookFragment(CustomBookFragment customBookFragment) {
      injectCustomBookFragment2(customBookFragment);
    }

    @Override
    public void injectEditBookFragment(EditBookFragment editBookFragment) {
      injectEditBookFragment2(editBookFragment);
    }

    @Override
    public void injectEditCustomBookFragment(EditCustomBookFragment editCustomBookFragment) {
      injectEditCustomBookFragment2(editCustomBookFragment);
    }

    @Override
    public void injectEditPrintsFragment(EditPrintsFragment editPrintsFragment) {
      injectEditPrintsFragment2(editPrintsFragment);
    }

    @Override
    public void injectEnterCodeFragment(EnterCodeFragment enterCodeFragment) {
      injectEnterCodeFragment2(enterCodeFragment);
    }

    @Override
    public void injectFilterBottomSheet(FilterBottomSheet filterBottomSheet) {
      injectFilterBottomSheet2(filterBottomSheet);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectLocalPhotosFragment(LocalPhotosFragment localPhotosFragment) {
      injectLocalPhotosFragment2(localPhotosFragment);
    }

    /**
     * Two LocalPhotosFragment classes with the same simple name exist in different packages. This
     * overload takes the photosource one by its full name, and its helper carries the suffix 3
     * because the suffix 2 already belongs to the other class's helper.
     */
    @Override
    public void injectLocalPhotosFragment(
        com.bratevex.photosource.activity.LocalPhotosFragment localPhotosFragment) {
      injectLocalPhotosFragment3(localPhotosFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectMyCodesFragment(MyCodesFragment myCodesFragment) {
      injectMyCodesFragment2(myCodesFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectOfferDetailsFragment(OfferDetailsFragment offerDetailsFragment) {
      injectOfferDetailsFragment2(offerDetailsFragment);
    }

    @Override
    public void injectPhotoSourceFragment(PhotoSourceFragment photoSourceFragment) {
      injectPhotoSourceFragment2(photoSourceFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectReAuthContributorBottomSheet(
        ReAuthContributorBottomSheet reAuthContributorBottomSheet) {
      injectReAuthContributorBottomSheet2(reAuthContributorBottomSheet);
    }

    @Override
    public void injectReAuthDialogFragment(ReAuthDialogFragment reAuthDialogFragment) {
      injectReAuthDialogFragment2(reAuthDialogFragment);
    }

    @Override
    public void injectReAuthLearnMoreBottomSheet(
        ReAuthLearnMoreBottomSheet reAuthLearnMoreBottomSheet) {
      injectReAuthLearnMoreBottomSheet2(reAuthLearnMoreBottomSheet);
    }

    @Override
    public void injectTextPageFragment(TextPageFragment textPageFragment) {
      injectTextPageFragment2(textPageFragment);
    }

    @Override
    public void injectGdprBottomSheet(GdprBottomSheet gdprBottomSheet) {
      injectGdprBottomSheet2(gdprBottomSheet);
    }

    @Override
    public void injectEmailAddressBottomSheet(EmailAddressBottomSheet emailAddressBottomSheet) {
      injectEmailAddressBottomSheet2(emailAddressBottomSheet);
    }

    @Override
    public void injectGiftCardFragment(GiftCardFragment giftCardFragment) {
      injectGiftCardFragment2(giftCardFragment);
    }

    @Override
    public void injectDefaultOnboardingFragment(
        DefaultOnboardingFragment defaultOnboardingFragment) {
      injectDefaultOnboardingFragment2(defaultOnboardingFragment);
    }

    @Override
    public void injectSmsFragment(SmsFragment smsFragment) {
      injectSmsFragment2(smsFragment);
    }

    @Override
    public void injectAddPasswordSsoFragment(AddPasswordSsoFragment addPasswordSsoFragment) {
      injectAddPasswordSsoFragment2(addPasswordSsoFragment);
    }

    @Override
    public void injectSsoFragment(SsoFragment ssoFragment) {
      injectSsoFragment2(ssoFragment);
    }

    @Override
    public void injectOrderHistoryDetailsFragment(
        OrderHistoryDetailsFragment orderHistoryDetailsFragment) {
      injectOrderHistoryDetailsFragment2(orderHistoryDetailsFragment);
    }

    @Override
    public void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment) {
      injectOrderHistoryFragment2(orderHistoryFragment);
    }

    @Override
    public void injectLocalPhotosFoldersFragment(
        LocalPhotosFoldersFragment localPhotosFoldersFragment) {
      injectLocalPhotosFoldersFragment2(localPhotosFoldersFragment);
    }

    @Override
    public void injectMinisLocalPhotosFragment(MinisLocalPhotosFragment minisLocalPhotosFragment) {
      injectMinisLocalPhotosFragment2(minisLocalPhotosFragment);
    }

    @Override
    public void injectPhotoSourceBottomSheet(PhotoSourceBottomSheet photoSourceBottomSheet) {
      injectPhotoSourceBottomSheet2(photoSourceBottomSheet);
    }

    @Override
    public void injectSimilarRemotePhotoBottomSheet(
        SimilarRemotePhotoBottomSheet similarRemotePhotoBottomSheet) {
      injectSimilarRemotePhotoBottomSheet2(similarRemotePhotoBottomSheet);
    }

    @Override
    public void injectChatFeedPhotosFragment(ChatFeedPhotosFragment chatFeedPhotosFragment) {
      injectChatFeedPhotosFragment2(chatFeedPhotosFragment);
    }

    @Override
    public void injectBratevexPhotosFragment(BratevexPhotosFragment bratevexPhotosFragment) {
      injectBratevexPhotosFragment2(bratevexPhotosFragment);
    }

    @Override
    public void injectFacebookPhotosFragment(FacebookPhotosFragment facebookPhotosFragment) {
      injectFacebookPhotosFragment2(facebookPhotosFragment);
    }

    @Override
    public void injectGooglePhotosFragment(GooglePhotosFragment googlePhotosFragment) {
      injectGooglePhotosFragment2(googlePhotosFragment);
    }

    @Override
    public void injectGroupPhotosFragment(GroupPhotosFragment groupPhotosFragment) {
      injectGroupPhotosFragment2(groupPhotosFragment);
    }

    @Override
    public void injectInstagramGraphPhotosFragment(
        InstagramGraphPhotosFragment instagramGraphPhotosFragment) {
      injectInstagramGraphPhotosFragment2(instagramGraphPhotosFragment);
    }

    @Override
    public void injectPhotosFragment(PhotosFragment photosFragment) {
      injectPhotosFragment2(photosFragment);
    }

    @Override
    public void injectCameraRollAddPhotosFragment(
        CameraRollAddPhotosFragment cameraRollAddPhotosFragment) {
      injectCameraRollAddPhotosFragment2(cameraRollAddPhotosFragment);
    }

    @Override
    public void injectSeriesFirstBooksFragment(
        SeriesFirstBooksFragment seriesFirstBooksFragment) {
      injectSeriesFirstBooksFragment2(seriesFirstBooksFragment);
    }

    @Override
    public void injectSeriesStartFragment(SeriesStartFragment seriesStartFragment) {
      injectSeriesStartFragment2(seriesStartFragment);
    }

    @Override
    public void injectSeriesFragment(SeriesFragment seriesFragment) {
      injectSeriesFragment2(seriesFragment);
    }

    @Override
    public void injectSeriesPrintNowBottomSheet(
        SeriesPrintNowBottomSheet seriesPrintNowBottomSheet) {
      injectSeriesPrintNowBottomSheet2(seriesPrintNowBottomSheet);
    }

    @Override
    public void injectAutoAddBottomSheet(AutoAddBottomSheet autoAddBottomSheet) {
      injectAutoAddBottomSheet2(autoAddBottomSheet);
    }

    @Override
    public void injectAutoSendToPrintBottomSheet(
        AutoSendToPrintBottomSheet autoSendToPrintBottomSheet) {
      injectAutoSendToPrintBottomSheet2(autoSendToPrintBottomSheet);
    }

    @Override
    public void injectCoversPreviewBottomSheet(CoversPreviewBottomSheet coversPreviewBottomSheet) {
      injectCoversPreviewBottomSheet2(coversPreviewBottomSheet);
    }

    @Override
    public void injectEditMiniBookFragment(EditMiniBookFragment editMiniBookFragment) {
      injectEditMiniBookFragment2(editMiniBookFragment);
    }

    @Override
    public void injectEditMonthbookFragment(EditMonthbookFragment editMonthbookFragment) {
      injectEditMonthbookFragment2(editMonthbookFragment);
    }

    @Override
    public void injectSubBookFragment(SubBookFragment subBookFragment) {
      injectSubBookFragment2(subBookFragment);
    }

    /**
     * Fragments take their view-model factory from the enclosing activity component rather than
     * building one, so fragments and their activity share one factory source.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder is returned on every call. It carries all four ancestors so a view component
      // built inside a fragment can resolve bindings from any of those scopes.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets only the AppStringer member, through the sheet's own injector. The provider's result is
     * cast to AppStringer, so a provider yielding another type would fail here with a
     * ClassCastException rather than later.
     */
    private AccessoryColorBottomSheet injectAccessoryColorBottomSheet2(
        AccessoryColorBottomSheet instance) {
      AccessoryColorBottomSheet_MembersInjector.injectApp(instance,
          (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Same single-member injection as the accessory color sheet, through this sheet's own
     * injector.
     */
    private RecommendedAccessoryBottomSheet injectRecommendedAccessoryBottomSheet2(
        RecommendedAccessoryBottomSheet instance) {
      RecommendedAccessoryBottomSheet_MembersInjector.injectApp(instance,
          (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * This fragment has no injector of its own in use here. Its app member is set through the
     * BratevexFragment injector, so the instance must be usable wherever that injector expects a
     * BratevexFragment.
     */
    private MarketCurrencyFragment injectMarketCurrencyFragment2(MarketCurrencyFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Members declared in BratevexFragment are set first, then the four client members through
     * the CustomBookFragment injector. Keep this order if members are added: base-class fields
     * before subclass fields.
     */
    private CustomPrintsFragment injectCustomPrintsFragment2(CustomPrintsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The groups, orders and moments clients come from factory methods on the root component,
      // not from providers held in fields. Whether each call returns a shared or a new client
      // depends on those methods.
      CustomBookFragment_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      CustomBookFragment_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      CustomBookFragment_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      // The payments client is the only one of these clients taken from a stored provider, and it
      // is cast like the AppStringer above.
      CustomBookFragment_MembersInjector.injectPaymentsClient(instance,
          (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      return instance;
    }

    /**
     * Gets the same five members in the same order as CustomPrintsFragment. A change to the
     * CustomBookFragment member set has to be made in both helpers, and in any other helper using
     * that injector.
     */
    private LayflatBookFragment injectLayflatBookFragment2(LayflatBookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      CustomBookFragment_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      CustomBookFragment_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      CustomBookFragment_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      CustomBookFragment_MembersInjector.injectPaymentsClient(instance,
          (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      return instance;
    }

    /**
     * Only the BratevexFragment app member is set here. Any member CartFragment declares itself
     * is not filled by this helper.
     */
    private CartFragment injectCartFragment2(CartFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Uses GiftNoteBottomSheet's own injector for its app member rather than the BratevexFragment
     * one.
     */
    private GiftNoteBottomSheet injectGiftNoteBottomSheet2(GiftNoteBottomSheet instance) {
      GiftNoteBottomSheet_MembersInjector.injectApp(instance,
          (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }
  }
}
