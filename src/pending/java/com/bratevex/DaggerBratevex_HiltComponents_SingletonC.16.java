package com.bratevex;
import com.bratevex.activity.BratevexActivity_MembersInjector;
import com.bratevex.activity.cards.CardTemplateCategoriesActivity;
import com.bratevex.activity.cards.CardTemplatePickerActivity;
import com.bratevex.activity.cards.CardsProductExplainerActivity;
import com.bratevex.activity.cards.CardsProductExplainerActivity_MembersInjector;
import com.bratevex.activity.cards.EditCardActivity;
import com.bratevex.activity.survey.PostPurchaseSurveyActivity;
import com.bratevex.bookcover.CustomCoverTemplateActivity;
import com.bratevex.chatfeed.activity.ChatFeedInvitationReceivedActivity;
import com.bratevex.chatfeed.activity.ChatFeedInviteActivity;
import com.bratevex.chatfeed.activity.ChatFeedPostDetailsActivity;
import com.bratevex.chatfeed.activity.ChatFeedProductActivity;
import com.bratevex.checkout.activity.AddCreditCardActivity;
import com.bratevex.checkout.activity.CheckoutActivity;
import com.bratevex.checkout.activity.ChooseDefaultShippingAddressActivity;
import com.bratevex.checkout.activity.ChoosePaymentMethodActivity;
import com.bratevex.checkout.activity.ChooseShippingAddressActivity;
import com.bratevex.checkout.activity.ChooseShippingMethodActivity;
import com.bratevex.checkout.activity.EditAddressActivity;
import com.bratevex.checkout.activity.PaymentProcessingActivity;
import com.bratevex.confirmation.activity.OrderConfirmationActivity;
import com.bratevex.contributor.ContributorActivity;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.strings.AppStringer;
import com.google.android.gms.wallet.PaymentsClient;

/**
 * This is the singleton-scoped component. The providers and client methods read by the activity
 * component below all live on this class.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * The component keeps a reference to itself under the name singletonC, so code here and in
   * nested classes reaches its bindings through one field name.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * This is the per-activity component. Each inject method fills the same six BratevexActivity
   * fields in a fixed order: app, users client, payments client, groups client, app strings
   * client, AB test DAO. It then returns the object it received.
   */
  private static final class ActivityCImpl extends Bratevex_HiltComponents.ActivityC {
    /**
     * ActivityCImpl is a static nested class and has no implicit outer instance, so it holds its
     * own final reference to the singleton component. Every binding below is read through it.
     */
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private CardTemplateCategoriesActivity injectCardTemplateCategoriesActivity2(
        CardTemplateCategoriesActivity instance) {
      // The cast narrows what the provider returns to the parameter type. A provider yielding any
      // other type fails here with ClassCastException, during injection rather than later inside
      // the activity.
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // usersClient(), groupsClient() and appStringsClient() are methods on the component rather
      // than Provider fields. Each is called once per injected activity.
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      // The PaymentsClient is from the Google Play services wallet API. It is injected through the
      // base class into every activity here, not only the checkout screens.
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // This is the last of the six base fields. The same expression is repeated in every method
      // below, so a change to how the DAO is supplied must be made in all of them alike.
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // Returns the argument itself, so the caller keeps using the activity object it passed in.
      return instance;
    }

    /**
     * Template picker activity: only the six base fields, in the same order as above.
     */
    private CardTemplatePickerActivity injectCardTemplatePickerActivity2(
        CardTemplatePickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CardsProductExplainerActivity injectCardsProductExplainerActivity2(
        CardsProductExplainerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // CardsProductExplainerActivity is the only activity here with a field of its own, so it
      // alone gets a second injector call. That call comes after the six base-class calls, so
      // every inherited field is already set when the subclass field is assigned. A new
      // subclass-only field belongs in this same trailing position, for that activity only.
      CardsProductExplainerActivity_MembersInjector.injectAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Card editing activity: no fields of its own beyond the base six.
     */
    private EditCardActivity injectEditCardActivity2(EditCardActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Survey activity: base fields only. The AB test DAO is supplied here as in every other
     * activity.
     */
    private PostPurchaseSurveyActivity injectPostPurchaseSurveyActivity2(
        PostPurchaseSurveyActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Custom cover activity: the six base fields only.
     */
    private CustomCoverTemplateActivity injectCustomCoverTemplateActivity2(
        CustomCoverTemplateActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Invitation-received activity: base fields only. The users and groups clients come from the
     * component methods, as elsewhere.
     */
    private ChatFeedInvitationReceivedActivity injectChatFeedInvitationReceivedActivity2(
        ChatFeedInvitationReceivedActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ChatFeedInviteActivity injectChatFeedInviteActivity2(ChatFeedInviteActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ChatFeedPostDetailsActivity injectChatFeedPostDetailsActivity2(
        ChatFeedPostDetailsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ChatFeedProductActivity injectChatFeedProductActivity2(ChatFeedProductActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Credit card entry activity: base fields only. Payment handling relies on the same
     * PaymentsClient every activity receives.
     */
    private AddCreditCardActivity injectAddCreditCardActivity2(AddCreditCardActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Checkout activity: no checkout-specific field is injected. It gets the same six as the other
     * activities.
     */
    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ChooseDefaultShippingAddressActivity injectChooseDefaultShippingAddressActivity2(
        ChooseDefaultShippingAddressActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ChoosePaymentMethodActivity injectChoosePaymentMethodActivity2(
        ChoosePaymentMethodActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ChooseShippingAddressActivity injectChooseShippingAddressActivity2(
        ChooseShippingAddressActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ChooseShippingMethodActivity injectChooseShippingMethodActivity2(
        ChooseShippingMethodActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private EditAddressActivity injectEditAddressActivity2(EditAddressActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Payment processing activity: base fields only, in the standard order.
     */
    private PaymentProcessingActivity injectPaymentProcessingActivity2(
        PaymentProcessingActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Order confirmation activity: base fields only.
     */
    private OrderConfirmationActivity injectOrderConfirmationActivity2(
        OrderConfirmationActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Contributor activity: base fields only. Any field added to BratevexActivity must also be
     * added here and in every method above.
     */
    private ContributorActivity injectContributorActivity2(ContributorActivity instance) {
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
