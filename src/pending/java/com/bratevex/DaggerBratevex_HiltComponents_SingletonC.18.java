package com.bratevex;

import com.bratevex.activity.BratevexActivity_MembersInjector;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.series.activity.SeriesBooksActivity;
import com.bratevex.series.activity.SeriesBooksActivity_MembersInjector;
import com.bratevex.series.bruce.SeriesCatchUpActivity;
import com.bratevex.series.cameraroll.activity.CameraRollAddPhotosActivity;
import com.bratevex.series.cameraroll.activity.CameraRollSeriesActivity;
import com.bratevex.series.cameraroll.activity.CameraRollStoryActivity;
import com.bratevex.series.settings.activity.SeriesDeactivationSurveyActivity;
import com.bratevex.series.settings.activity.SeriesLayoutActivity;
import com.bratevex.series.settings.activity.SeriesOptionsActivity;
import com.bratevex.series.settings.activity.SeriesSettingsActivity;
import com.bratevex.series.settings.activity.SeriesSettingsActivity_MembersInjector;
import com.bratevex.series.sources.activity.SeriesSourcesActivity;
import com.bratevex.story.activity.StoryActivity;
import com.bratevex.strings.AppStringer;
import com.bratevex.subs.MinisAddPhotosActivity;
import com.bratevex.subs.MinisDeactivationSurveyActivity;
import com.bratevex.subs.MinisProductsActivity;
import com.bratevex.subs.MinisStatusActivity;
import com.bratevex.subs.MinisTextPageActivity;
import com.bratevex.subs.SubBookActivity;
import com.bratevex.subs.SubPaywallActivity;
import com.bratevex.subs.SubscriptionHubActivity;
import com.bratevex.subs.covers.SubCoverCategoriesActivity;
import com.google.android.gms.wallet.PaymentsClient;

/*
 * Injects members into activities by delegating to the singleton component's
 * providers and client accessors.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * Self-reference kept so nested components can be handed the singleton scope and read its
   * providers and client accessors through one field.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-level component. Every inject method here fills an activity's members from the
   * singleton scope only, so activities of every type share the singleton-scoped objects.
   */
  private static final class ActivityCImpl extends Bratevex_HiltComponents.ActivityC {
    /**
     * Back-reference to the owning singleton component. Every inject method dereferences it, so it
     * must be set before any injection runs.
     */
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * Fills the six members common to BratevexActivity, then the SeriesBooksActivity-specific
     * payments client. The instance is modified in place and returned as passed.
     */
    private SeriesBooksActivity injectSeriesBooksActivity2(SeriesBooksActivity instance) {
      // The common members are always injected in this order: app stringer, users, payments,
      // groups, app strings, A/B test DAO. Every other inject method in this class repeats the
      // sequence, so add a new base member to each of them.
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      // The provider result is cast to the member type. A binding of the wrong type fails here
      // with ClassCastException while injecting, not later when the field is first used.
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // The A/B test DAO comes from its own provider, like the app stringer and payments client.
      // The users, groups and app-strings clients come from accessor methods on the singleton
      // instead.
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // The PaymentsClient is fetched a second time, through a separate get() call, for the
      // subclass's own field. The two fields hold the same object only if that provider returns
      // one shared instance.
      SeriesBooksActivity_MembersInjector.injectPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      return instance;
    }

    /**
     * This method and the others that end after the A/B test DAO inject only the common members.
     * Their activity types add no injected fields of their own.
     */
    private SeriesCatchUpActivity injectSeriesCatchUpActivity2(SeriesCatchUpActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Only the BratevexActivity members are set. An injected field added to this activity's class
     * needs a matching injector call here.
     */
    private CameraRollAddPhotosActivity injectCameraRollAddPhotosActivity2(
        CameraRollAddPhotosActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CameraRollSeriesActivity injectCameraRollSeriesActivity2(
        CameraRollSeriesActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CameraRollStoryActivity injectCameraRollStoryActivity2(
        CameraRollStoryActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private SeriesDeactivationSurveyActivity injectSeriesDeactivationSurveyActivity2(
        SeriesDeactivationSurveyActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private SeriesLayoutActivity injectSeriesLayoutActivity2(SeriesLayoutActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private SeriesOptionsActivity injectSeriesOptionsActivity2(SeriesOptionsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * The common members come first, then the two SeriesSettingsActivity fields. Base-class
     * members are therefore set before the subclass members.
     */
    private SeriesSettingsActivity injectSeriesSettingsActivity2(SeriesSettingsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // groupsClient() is called a second time for the subclass field. The base and subclass
      // fields share one instance only if that accessor returns the same object on each call.
      SeriesSettingsActivity_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      // The products client is injected only into this activity type. None of the other inject
      // methods here reach the productsClient() accessor.
      SeriesSettingsActivity_MembersInjector.injectProductsClient(instance, singletonC.productsClient());
      return instance;
    }

    private SeriesSourcesActivity injectSeriesSourcesActivity2(SeriesSourcesActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private StoryActivity injectStoryActivity2(StoryActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Same common-member sequence as the series activities. The subscription-area activities below
     * receive no extra injected fields.
     */
    private MinisAddPhotosActivity injectMinisAddPhotosActivity2(MinisAddPhotosActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private MinisDeactivationSurveyActivity injectMinisDeactivationSurveyActivity2(
        MinisDeactivationSurveyActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private MinisProductsActivity injectMinisProductsActivity2(MinisProductsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private MinisStatusActivity injectMinisStatusActivity2(MinisStatusActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private MinisTextPageActivity injectMinisTextPageActivity2(MinisTextPageActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Only the common members are set. The returned reference is the argument itself, so callers
     * may ignore the return value.
     */
    private SubBookActivity injectSubBookActivity2(SubBookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private SubPaywallActivity injectSubPaywallActivity2(SubPaywallActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private SubscriptionHubActivity injectSubscriptionHubActivity2(SubscriptionHubActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private SubCoverCategoriesActivity injectSubCoverCategoriesActivity2(
        SubCoverCategoriesActivity instance) {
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
