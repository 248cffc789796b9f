package com.bratevex;

import com.bratevex.activity.BratevexActivity_MembersInjector;
import com.bratevex.activity.HomeActivity;
import com.bratevex.activity.HomeActivity_MembersInjector;
import com.bratevex.activity.InstagramAuthorizationActivity;
import com.bratevex.activity.InstagramAuthorizationActivity_MembersInjector;
import com.bratevex.activity.LayflatBookActivity;
import com.bratevex.activity.LoginActivity;
import com.bratevex.activity.MainActivity;
import com.bratevex.activity.NewEditCaptionActivity;
import com.bratevex.activity.PageDetailsActivity;
import com.bratevex.activity.PageDetailsActivity_MembersInjector;
import com.bratevex.activity.PageLayoutPickerActivity;
import com.bratevex.activity.PreviewActivity;
import com.bratevex.activity.PreviewImageActivity;
import com.bratevex.activity.ProductCompareActivity;
import com.bratevex.activity.ProductExplainerActivity;
import com.bratevex.activity.SimpleEditorActivity;
import com.bratevex.activity.SupportActivity;
import com.bratevex.activity.SupportActivity_MembersInjector;
import com.bratevex.activity.TestBedActivity;
import com.bratevex.activity.UploadStatusActivity;
import com.bratevex.activity.cards.CardActivity;
import com.bratevex.activity.cards.CardCaptionActivity;
import com.bratevex.activity.cards.CardEnvelopeActivity;
import com.bratevex.activity.cards.CardInfoActivity;
import com.bratevex.activity.cards.CardInfoActivity_MembersInjector;

/**
 * Singleton-level component for the app. Its provider fields and client methods are the single
 * source for every activity injection below, so activities share whatever scoping those members
 * apply.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * Self-reference under the same name the nested components use. Code in this class and in the
   * nested classes can then read singleton members as singletonC.x either way.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-level component. It is a static nested class, so it has no implicit link to the
   * enclosing instance and reaches singleton members only through its own singletonC field.
   */
  private static final class ActivityCImpl extends Bratevex_HiltComponents.ActivityC {
    /**
     * Every inject method below dereferences this field, so it must be set before any injection
     * runs.
     */
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * Fills the six BratevexActivity members first, then the HomeActivity member. Base-class
     * fields come first and subclass fields after. Keep that order so a subclass write is never
     * overwritten by a base-class write.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      // App strings come from a provider and are fetched with get() on each injection. The clients
      // on the next lines come from direct method calls on the singleton component instead.
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // The provider field name is used exactly as it is declared on the singleton component.
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // inAppReviewManager() is called on this activity component, not on singletonC. The review
      // manager is therefore resolved at activity level, unlike every other dependency here.
      HomeActivity_MembersInjector.injectManager(instance, inAppReviewManager());
      // The same instance that was passed in is returned, after it has been mutated in place.
      return instance;
    }

    /**
     * Six base members, then the data-sources client that only this activity declares.
     */
    private InstagramAuthorizationActivity injectInstagramAuthorizationActivity2(
        InstagramAuthorizationActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      InstagramAuthorizationActivity_MembersInjector.injectDataSourcesClient(instance, singletonC.dataSourcesClient());
      return instance;
    }

    private LayflatBookActivity injectLayflatBookActivity2(LayflatBookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private NewEditCaptionActivity injectNewEditCaptionActivity2(NewEditCaptionActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Six base members, then five PageDetailsActivity members. The groups client and the app
     * stringer are each injected twice, once through the base injector and once through the
     * PageDetailsActivity injector.
     */
    private PageDetailsActivity injectPageDetailsActivity2(PageDetailsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PageDetailsActivity_MembersInjector.injectMMomentsClient(instance, singletonC.momentsClient());
      PageDetailsActivity_MembersInjector.injectMBooksClient(instance, singletonC.booksClient());
      PageDetailsActivity_MembersInjector.injectMMediaClient(instance, singletonC.mediaClient());
      // groupsClient() is called again here rather than reusing the value from the base-class
      // call. Nothing in this method makes the two fields hold the same instance.
      PageDetailsActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      // Reads the same provider as the injectApp call above, through a second get().
      PageDetailsActivity_MembersInjector.injectMAppStringer(instance, singletonC.getAppStringerProvider.get());
      return instance;
    }

    private PageLayoutPickerActivity injectPageLayoutPickerActivity2(PageLayoutPickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private PreviewActivity injectPreviewActivity2(PreviewActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private PreviewImageActivity injectPreviewImageActivity2(PreviewImageActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ProductCompareActivity injectProductCompareActivity2(ProductCompareActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ProductExplainerActivity injectProductExplainerActivity2(ProductExplainerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private SimpleEditorActivity injectSimpleEditorActivity2(SimpleEditorActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Six base members, then SupportActivity's own users and strings clients.
     */
    private SupportActivity injectSupportActivity2(SupportActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // The users client and the strings client are fetched by new calls, separate from the
      // base-class ones. Whether both fields refer to one object depends on how those methods
      // scope their results.
      SupportActivity_MembersInjector.injectUsersClient(instance, singletonC.usersClient());
      SupportActivity_MembersInjector.injectStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private TestBedActivity injectTestBedActivity2(TestBedActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private UploadStatusActivity injectUploadStatusActivity2(UploadStatusActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CardActivity injectCardActivity2(CardActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CardCaptionActivity injectCardCaptionActivity2(CardCaptionActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CardEnvelopeActivity injectCardEnvelopeActivity2(CardEnvelopeActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Six base members, then CardInfoActivity's groups and products clients. The groups client is
     * requested twice, as in PageDetailsActivity.
     */
    private CardInfoActivity injectCardInfoActivity2(CardInfoActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      CardInfoActivity_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      CardInfoActivity_MembersInjector.injectProductsClient(instance, singletonC.productsClient());
      return instance;
    }
  }
}
