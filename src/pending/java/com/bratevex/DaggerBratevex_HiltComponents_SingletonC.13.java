package com.bratevex;
import com.bratevex.activity.AccountActivity;
import com.bratevex.activity.ActionUriActivity;
import com.bratevex.activity.AddPhotosActivity;
import com.bratevex.activity.AddSharedImagesActivity;
import com.bratevex.activity.AllStarsOptInActivity;
import com.bratevex.activity.AllStarsOptInActivity_MembersInjector;
import com.bratevex.activity.AuthorizePhotoSourceActivity;
import com.bratevex.activity.AuthorizePhotoSourceActivity_MembersInjector;
import com.bratevex.activity.BlockActivity;
import com.bratevex.activity.BookColorPickerActivity;
import com.bratevex.activity.BookTitleActivity;
import com.bratevex.activity.ChangePasswordActivity;
import com.bratevex.activity.BratevexActivity;
import com.bratevex.activity.BratevexActivity_MembersInjector;
import com.bratevex.activity.ChinderActivity;
import com.bratevex.activity.ChinderActivity_MembersInjector;
import com.bratevex.activity.ChinderSimilarPhotosActivity;
import com.bratevex.activity.ChooseBookActivity;
import com.bratevex.activity.ChooseBookActivity_MembersInjector;
import com.bratevex.activity.ChooseBratevexCoverActivity;
import com.bratevex.activity.ChooseBratevexCoverActivity_MembersInjector;
import com.bratevex.activity.ChooseCoverActivity;
import com.bratevex.activity.ChooseCoverActivity_MembersInjector;
import com.bratevex.activity.ChooseLocalPhotosFolderActivity;
import com.bratevex.activity.ChooseMomentActivity;
import com.bratevex.activity.ChooseMomentActivity_MembersInjector;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.strings.AppStringer;
import com.google.android.gms.wallet.PaymentsClient;

/**
 * Singleton-level component for the application. Activity components are nested inside it and
 * resolve every binding through it, so anything reachable from here is shared across all
 * activities that read the same providers.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * Self-reference kept under the same field name that nested components use, so binding lookups
   * read the same way at every level.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-level component. It holds no providers of its own in these methods: every dependency
   * comes from the enclosing singleton component, so activities share whatever scoping that
   * component gives each binding.
   */
  private static final class ActivityCImpl extends Bratevex_HiltComponents.ActivityC {
    /**
     * Back-reference through which all bindings below are looked up. It must be set before any
     * inject method runs, or the first provider access throws NullPointerException.
     */
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * Fills the BratevexActivity base-class members and hands back the same instance, so a caller
     * can inject and use the activity in one expression. No new object is ever created here.
     */
    private AccountActivity injectAccountActivity2(AccountActivity instance) {
      // Each provider get() call is a separate request. Whether two calls return the same
      // AppStringer depends on the binding's scope in the singleton component, not on this method.
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      // The cast narrows the provider's result to the parameter type. A provider bound to some
      // other type fails here with ClassCastException when the activity is injected, not at
      // startup.
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // Must keep the same order as in every other inject method. All of them write the same six
      // base fields, so a new BratevexActivity dependency has to be added to each method.
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Only the base members, because this activity declares no injectable fields of its own. If it
     * gains one, its own injector calls belong after these six lines.
     */
    private ActionUriActivity injectActionUriActivity2(ActionUriActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private AddPhotosActivity injectAddPhotosActivity2(AddPhotosActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private AddSharedImagesActivity injectAddSharedImagesActivity2(AddSharedImagesActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private AllStarsOptInActivity injectAllStarsOptInActivity2(AllStarsOptInActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // Subclass members come after all base-class members, following Dagger's rule that supertype
      // members are injected before subtype members. The app-strings client and AppStringer are
      // requested again here, separately from the base-class requests above.
      AllStarsOptInActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      AllStarsOptInActivity_MembersInjector.injectMReferralsClient(instance, singletonC.referralsClient());
      AllStarsOptInActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private AuthorizePhotoSourceActivity injectAuthorizePhotoSourceActivity2(
        AuthorizePhotoSourceActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // The groups client is requested twice for this activity, once for the base class and once
      // here. Both results come from groupsClient(), so whether they are one object depends on
      // that method.
      AuthorizePhotoSourceActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      AuthorizePhotoSourceActivity_MembersInjector.injectMDataSourcesClient(instance, singletonC.dataSourcesClient());
      AuthorizePhotoSourceActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private BlockActivity injectBlockActivity2(BlockActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private BookColorPickerActivity injectBookColorPickerActivity2(BookColorPickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private BookTitleActivity injectBookTitleActivity2(BookTitleActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private BratevexActivity injectBratevexActivity2(BratevexActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ChinderActivity injectChinderActivity2(ChinderActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // Same ordering rule: these subclass members are set only after the six base-class members.
      // The AppStringer injected below is a separate provider request from the one on the first
      // line of this method.
      ChinderActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      ChinderActivity_MembersInjector.injectMDataSourcesClient(instance, singletonC.dataSourcesClient());
      ChinderActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ChinderSimilarPhotosActivity injectChinderSimilarPhotosActivity2(
        ChinderSimilarPhotosActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ChooseBookActivity injectChooseBookActivity2(ChooseBookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // Subclass members follow the base-class block. The groups client below is a second request,
      // independent of the base-class one.
      ChooseBookActivity_MembersInjector.injectMMomentsClient(instance, singletonC.momentsClient());
      ChooseBookActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      ChooseBookActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ChooseBratevexCoverActivity injectChooseBratevexCoverActivity2(
        ChooseBratevexCoverActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // The media client and AppStringer here are the only additions over the base block. A
      // cover-related dependency for this activity goes into this tail, not into the shared base
      // sequence.
      ChooseBratevexCoverActivity_MembersInjector.injectMMediaClient(instance, singletonC.mediaClient());
      ChooseBratevexCoverActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ChooseCoverActivity injectChooseCoverActivity2(ChooseCoverActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // This activity adds five members after the base block. The groups and app-strings clients
      // are each requested a second time, so both the base field and the subclass field are set,
      // each from its own call.
      ChooseCoverActivity_MembersInjector.injectMSettingsClient(instance, singletonC.settingsClient());
      ChooseCoverActivity_MembersInjector.injectMMediaClient(instance, singletonC.mediaClient());
      ChooseCoverActivity_MembersInjector.injectMBooksClient(instance, singletonC.booksClient());
      ChooseCoverActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      ChooseCoverActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChooseLocalPhotosFolderActivity injectChooseLocalPhotosFolderActivity2(
        ChooseLocalPhotosFolderActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ChooseMomentActivity injectChooseMomentActivity2(ChooseMomentActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // Only the AppStringer is added past the base block, and it comes from a separate provider
      // request.
      ChooseMomentActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }
  }
}
