package com.bratevex;
import com.bratevex.activity.BratevexActivity_MembersInjector;
import com.bratevex.contributor.InvitedContributorActivity;
import com.bratevex.contributor.InvitedContributorActivity_MembersInjector;
import com.bratevex.duplo.DuploProductDetailsActivity;
import com.bratevex.gdpr.activity.AppStringActivity;
import com.bratevex.gdpr.activity.AppStringActivity_MembersInjector;
import com.bratevex.loyalty.LoyaltyOptInActivity;
import com.bratevex.loyalty.activity.LoyaltyHistoryActivity;
import com.bratevex.loyalty.activity.LoyaltyHubActivity;
import com.bratevex.loyalty.activity.LoyaltyOnboardingActivity;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.onboarding.IntroActivity;
import com.bratevex.onboarding.JtbdCategoriesActivity;
import com.bratevex.onboarding.JtbdCategoryActivity;
import com.bratevex.onboarding.OnboardingMultiplayerActivity;
import com.bratevex.onboarding.OnboardingMultiplayerActivity_MembersInjector;
import com.bratevex.onboarding.OnboardingOfferActivity;
import com.bratevex.onboarding.QuickFlowCameraRollActivity;
import com.bratevex.onboarding.QuickFlowFacebookActivity;
import com.bratevex.onboarding.QuickFlowInstagramActivity;
import com.bratevex.orderhistory.activity.OrderHistoryActivity;
import com.bratevex.photosource.activity.GooglePhotosPrimerActivity;
import com.bratevex.photosource.activity.PhotoDetailActivity;
import com.bratevex.photosource.activity.UniversalPhotoPickerActivity;
import com.bratevex.series.activity.SeriesActivity;
import com.bratevex.strings.AppStringer;
import com.google.android.gms.wallet.PaymentsClient;

/**
 * Generated Dagger component. The activity injection helpers push the
 * singleton's shared clients and providers into individual activities.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * Self-reference handed to the nested component. That class is static, so it has no implicit
   * link to this instance, and every dependency an activity receives is reached through this
   * field.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-level component that keeps no dependencies of its own. Each inject method reads
   * straight from the singleton, so what an activity receives is decided by the singleton's
   * providers and factory methods, not by state in this class.
   */
  private static final class ActivityCImpl extends Bratevex_HiltComponents.ActivityC {
    /**
     * Must point at the enclosing singleton. Every inject method dereferences it, so a null here
     * would throw NullPointerException on the first injection.
     */
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * Fills the six base-activity members, then the invite-codes client declared by this activity.
     * Base members go first, matching the rule that supertype members are injected before subtype
     * ones, so keep that order if members are added. Returns the same instance it was given, now
     * populated.
     */
    private InvitedContributorActivity injectInvitedContributorActivity2(
        InvitedContributorActivity instance) {
      // The cast narrows the provider's result to the injector's parameter type. A binding of any
      // other type shows up here as a ClassCastException at injection time, not at build time.
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The users, groups and app-strings clients come from factory methods on the singleton
      // rather than from providers. Each inject method calls them again for every activity it
      // fills.
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      // The same cast rule applies to the payments client. get() runs once per injected activity,
      // so each activity receives whatever the provider yields at that moment.
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // Provider field name is used as it stands. Renaming it means changing this same line in
      // every inject method below.
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // Only this activity and the onboarding multiplayer activity receive an invite-codes client.
      // Every other activity here gets just the six base members.
      InvitedContributorActivity_MembersInjector.injectMInviteCodesClient(instance, singletonC.inviteCodesClient());
      return instance;
    }

    /**
     * This activity has no members beyond the base six, so the body is exactly the shared
     * sequence. The same holds for the loyalty, intro, category, offer, quick-flow, order history,
     * photo and series activities below.
     */
    private DuploProductDetailsActivity injectDuploProductDetailsActivity2(
        DuploProductDetailsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Base six members, then this activity's own app-strings client.
     */
    private AppStringActivity injectAppStringActivity2(AppStringActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // The base injection above already set an app-strings member. This call sets the subclass's
      // own member from a separate appStringsClient() call, so each field holds whatever its own
      // call returned.
      AppStringActivity_MembersInjector.injectAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private LoyaltyOptInActivity injectLoyaltyOptInActivity2(LoyaltyOptInActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private LoyaltyHistoryActivity injectLoyaltyHistoryActivity2(LoyaltyHistoryActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private LoyaltyHubActivity injectLoyaltyHubActivity2(LoyaltyHubActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private LoyaltyOnboardingActivity injectLoyaltyOnboardingActivity2(
        LoyaltyOnboardingActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private IntroActivity injectIntroActivity2(IntroActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private JtbdCategoriesActivity injectJtbdCategoriesActivity2(JtbdCategoriesActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private JtbdCategoryActivity injectJtbdCategoryActivity2(JtbdCategoryActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Base six members, then the invite-codes client declared on this activity.
     */
    private OnboardingMultiplayerActivity injectOnboardingMultiplayerActivity2(
        OnboardingMultiplayerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // Uses the same inviteCodesClient() source as the invited-contributor activity. Each call is
      // separate, as with the other factory methods.
      OnboardingMultiplayerActivity_MembersInjector.injectInviteCodesClient(instance, singletonC.inviteCodesClient());
      return instance;
    }

    private OnboardingOfferActivity injectOnboardingOfferActivity2(OnboardingOfferActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private QuickFlowCameraRollActivity injectQuickFlowCameraRollActivity2(
        QuickFlowCameraRollActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private QuickFlowFacebookActivity injectQuickFlowFacebookActivity2(
        QuickFlowFacebookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private QuickFlowInstagramActivity injectQuickFlowInstagramActivity2(
        QuickFlowInstagramActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private OrderHistoryActivity injectOrderHistoryActivity2(OrderHistoryActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private GooglePhotosPrimerActivity injectGooglePhotosPrimerActivity2(
        GooglePhotosPrimerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private PhotoDetailActivity injectPhotoDetailActivity2(PhotoDetailActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private UniversalPhotoPickerActivity injectUniversalPhotoPickerActivity2(
        UniversalPhotoPickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * A new activity on the shared base needs these same six calls in this order. Leaving one out
     * leaves that member unset on the instance.
     */
    private SeriesActivity injectSeriesActivity2(SeriesActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }
  }
}
