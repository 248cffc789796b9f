package com.bratevex;
import com.bratevex.activity.BratevexActivity_MembersInjector;
import com.bratevex.activity.ChoosePhotoActivity;
import com.bratevex.activity.CollagePickerActivity;
import com.bratevex.activity.CropActivity;
import com.bratevex.activity.CustomBookActivity;
import com.bratevex.activity.CustomBookSettingsActivity;
import com.bratevex.activity.CustomPrintsActivity;
import com.bratevex.activity.CustomSizeCoverPickerActivity;
import com.bratevex.activity.EditBookActivity;
import com.bratevex.activity.EditBookActivity_MembersInjector;
import com.bratevex.activity.EditCaptionActivity;
import com.bratevex.activity.EditCaptionActivity_MembersInjector;
import com.bratevex.activity.EditCoverActivity;
import com.bratevex.activity.EditCoverActivity_MembersInjector;
import com.bratevex.activity.EditCoverOptionsActivity;
import com.bratevex.activity.EnterCodeActivity;
import com.bratevex.activity.ExcludedActivity;
import com.bratevex.activity.ExcludedActivity_MembersInjector;
import com.bratevex.activity.FacebookAuthorizationActivity;
import com.bratevex.activity.FacebookAuthorizationActivity_MembersInjector;
import com.bratevex.activity.ForgotPasswordActivity;
import com.bratevex.activity.ForgotPasswordActivity_MembersInjector;
import com.bratevex.activity.GiftCardActivity;
import com.bratevex.activity.GooglePhotosAuthorizationActivity;
import com.bratevex.activity.GroupListActivity;
import com.bratevex.activity.GroupListActivity_MembersInjector;
import com.bratevex.activity.HangingWallPrintActivity;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.strings.AppStringer;
import com.google.android.gms.wallet.PaymentsClient;

/**
 * Application-wide component. Every activity helper below reads its shared clients and providers
 * from this one instance, so activities injected through it draw on the same provider fields.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * This is a self reference handed to nested helpers so they can reach the singleton's providers
   * and client factory methods. It always points at this object and never at another component.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /*
   * Activity members-injection helpers, which copy the singleton's shared clients and
   * providers into each activity instance.
   */
  private static final class ActivityCImpl extends Bratevex_HiltComponents.ActivityC {
    /**
     * This is the owning singleton. Every lookup in the inject methods below goes through it, and
     * none of them hold their own providers.
     */
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * Fills the six fields that every BratevexActivity subclass receives, then returns the same
     * instance so the caller can chain. Each value is fetched when this method runs, not when the
     * component is built. So an activity gets whatever the providers and factory methods yield at
     * injection time.
     */
    private ChoosePhotoActivity injectChoosePhotoActivity2(ChoosePhotoActivity instance) {
      // The cast narrows the provider result to the type the injector method takes. If a
      // provider's bound type changes without this cast, injection fails with ClassCastException
      // at runtime, not at compile time.
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * It takes the same six base fields as ChoosePhotoActivity and has no injected fields of its
     * own. The order and sources must stay in step with the other helpers.
     */
    private CollagePickerActivity injectCollagePickerActivity2(CollagePickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CropActivity injectCropActivity2(CropActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CustomBookActivity injectCustomBookActivity2(CustomBookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CustomBookSettingsActivity injectCustomBookSettingsActivity2(
        CustomBookSettingsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CustomPrintsActivity injectCustomPrintsActivity2(CustomPrintsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CustomSizeCoverPickerActivity injectCustomSizeCoverPickerActivity2(
        CustomSizeCoverPickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Base-class fields are set first, then EditBookActivity's own fields. Keep that order when
     * adding fields, so subclass members are always filled after the shared base members.
     */
    private EditBookActivity injectEditBookActivity2(EditBookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // This is a second payments client field, declared on EditBookActivity itself, filled by a
      // separate get() on the same provider as the base-class field above. Whether both fields
      // hold one object depends on that provider's scope.
      EditBookActivity_MembersInjector.injectPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      // Among these activities, only EditBookActivity receives a moments client.
      EditBookActivity_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      // This groups client is in addition to the base-class one. Each field comes from its own
      // groupsClient() call.
      EditBookActivity_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      return instance;
    }

    private EditCaptionActivity injectEditCaptionActivity2(EditCaptionActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // This field is separate from the base-class strings client. Both are filled by their own
      // appStringsClient() calls.
      EditCaptionActivity_MembersInjector.injectAppStrClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * It gets the six base fields, then three of its own. The media client is requested only here
     * among these activities.
     */
    private EditCoverActivity injectEditCoverActivity2(EditCoverActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      EditCoverActivity_MembersInjector.injectMediaClient(instance, singletonC.mediaClient());
      // This strings client is a subclass field filled alongside the base-class one. Removing
      // either call leaves the other field set but this one null.
      EditCoverActivity_MembersInjector.injectAppStringsClient(instance, singletonC.appStringsClient());
      EditCoverActivity_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      return instance;
    }

    private EditCoverOptionsActivity injectEditCoverOptionsActivity2(EditCoverOptionsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private EnterCodeActivity injectEnterCodeActivity2(EnterCodeActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields come first, then a books client and a second AppStringer. Only ExcludedActivity
     * receives a books client here.
     */
    private ExcludedActivity injectExcludedActivity2(ExcludedActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      ExcludedActivity_MembersInjector.injectBooksClient(instance, singletonC.booksClient());
      // AppStringer lands in two fields, the base-class one and this subclass one, each through
      // its own get() on the same provider.
      ExcludedActivity_MembersInjector.injectAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Unlike GooglePhotosAuthorizationActivity below, this activity also declares its own
     * AppStringer field, filled after the base fields.
     */
    private FacebookAuthorizationActivity injectFacebookAuthorizationActivity2(
        FacebookAuthorizationActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      FacebookAuthorizationActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Both the users client and the AppStringer are set twice, once on the base-class field and
     * once on this activity's own field.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // This is a separate usersClient() call from the base-class one above. Whether the two
      // fields share an instance depends on what that method returns on each call.
      ForgotPasswordActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      ForgotPasswordActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private GiftCardActivity injectGiftCardActivity2(GiftCardActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * It has no injected fields beyond the six base ones, even though
     * FacebookAuthorizationActivity adds its own.
     */
    private GooglePhotosAuthorizationActivity injectGooglePhotosAuthorizationActivity2(
        GooglePhotosAuthorizationActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private GroupListActivity injectGroupListActivity2(GroupListActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // This is a subclass AppStringer field, filled after the base one by its own get() call on
      // the same provider.
      GroupListActivity_MembersInjector.injectAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private HangingWallPrintActivity injectHangingWallPrintActivity2(
        HangingWallPrintActivity instance) {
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
