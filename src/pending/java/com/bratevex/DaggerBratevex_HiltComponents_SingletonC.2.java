package com.bratevex;

import com.bratevex.injection.AppModule_GetAddressesClientFactory;
import com.bratevex.injection.AppModule_GetChatFeedClientFactory;
import com.bratevex.injection.AppModule_GetGooglePhotosClientFactory;
import com.bratevex.injection.AppModule_GetInstagramPhotosClientFactory;
import com.bratevex.injection.AppModule_GetcallbackClientFactory;
import com.bratevex.injection.AppModule_GetcardsClientFactory;
import com.bratevex.injection.AppModule_GetcodesClientFactory;
import com.bratevex.injection.AppModule_GetduploClientFactory;
import com.bratevex.injection.AppModule_GetfcmClientFactory;
import com.bratevex.injection.AppModule_GetgdprClientFactory;
import com.bratevex.injection.AppModule_GetgiftCodesClientFactory;
import com.bratevex.injection.AppModule_GetlocalFileMediaClientFactory;
import com.bratevex.injection.AppModule_GetloyaltyClientFactory;
import com.bratevex.injection.AppModule_GetnotificationsClientFactory;
import com.bratevex.injection.AppModule_GetordersClientFactory;
import com.bratevex.injection.AppModule_GetpaymentMethodsClientFactory;
import com.bratevex.injection.AppModule_GetpromosClientFactory;
import com.bratevex.injection.AppModule_GetshoppingCartClientFactory;
import com.bratevex.injection.AppModule_GettestClientFactory;
import com.bratevex.injection.AppModule_GetuIBlocksClientFactory;
import com.bratevex.network.AddressesClient;
import com.bratevex.network.CallbackClient;
import com.bratevex.network.CardsClient;
import com.bratevex.network.CodesClient;
import com.bratevex.network.DuploClient;
import com.bratevex.network.FcmClient;
import com.bratevex.network.GdprClient;
import com.bratevex.network.GiftCodesClient;
import com.bratevex.network.LocalFileMediaClient;
import com.bratevex.network.LoyaltyClient;
import com.bratevex.network.NotificationsClient;
import com.bratevex.network.OrdersClient;
import com.bratevex.network.PaymentMethodsClient;
import com.bratevex.network.PromosClient;
import com.bratevex.network.ShoppingCartClient;
import com.bratevex.network.TestClient;
import com.bratevex.network.UIBlocksClient;
import com.bratevex.network.api.ChatFeedClient;
import com.bratevex.photosource.api.GooglePhotosClient;
import com.bratevex.photosource.api.InstagramGraphClient;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Accessors that build the network clients from the application context.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  /**
   * This is the only state the accessors read, and it is final, so it stays the same for the life
   * of this component. Every client below is built from the context it provides.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Nothing here caches the returned client, so every call goes back to the factory. Whether two
   * calls share one instance depends on that factory, not on this class.
   */
  private OrdersClient ordersClient() {
    return AppModule_GetordersClientFactory.getordersClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private CodesClient codesClient() {
    return AppModule_GetcodesClientFactory.getcodesClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private NotificationsClient notificationsClient() {
    return AppModule_GetnotificationsClientFactory.getnotificationsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private TestClient testClient() {
    return AppModule_GettestClientFactory.gettestClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private GiftCodesClient giftCodesClient() {
    return AppModule_GetgiftCodesClientFactory.getgiftCodesClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private LocalFileMediaClient localFileMediaClient() {
    return AppModule_GetlocalFileMediaClientFactory.getlocalFileMediaClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AddressesClient addressesClient() {
    return AppModule_GetAddressesClientFactory.getAddressesClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private PaymentMethodsClient paymentMethodsClient() {
    return AppModule_GetpaymentMethodsClientFactory.getpaymentMethodsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ShoppingCartClient shoppingCartClient() {
    return AppModule_GetshoppingCartClientFactory.getshoppingCartClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private LoyaltyClient loyaltyClient() {
    return AppModule_GetloyaltyClientFactory.getloyaltyClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private UIBlocksClient uIBlocksClient() {
    return AppModule_GetuIBlocksClientFactory.getuIBlocksClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private CardsClient cardsClient() {
    return AppModule_GetcardsClientFactory.getcardsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * ChatFeedClient comes from network.api, and the photo clients come from photosource.api rather
   * than network. The factory still receives only the application context.
   */
  private ChatFeedClient chatFeedClient() {
    return AppModule_GetChatFeedClientFactory.getChatFeedClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private PromosClient promosClient() {
    return AppModule_GetpromosClientFactory.getpromosClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private DuploClient duploClient() {
    return AppModule_GetduploClientFactory.getduploClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private GdprClient gdprClient() {
    return AppModule_GetgdprClientFactory.getgdprClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * As with every accessor here, the application context is the factory's only input. Any other
   * setting this client needs has to come from that factory.
   */
  private GooglePhotosClient googlePhotosClient() {
    return AppModule_GetGooglePhotosClientFactory.getGooglePhotosClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The factory method is named for Instagram photos, but its result is typed as
   * InstagramGraphClient. If either side is renamed or retyped, the two must still match or this
   * accessor stops compiling.
   */
  private InstagramGraphClient instagramGraphClient() {
    return AppModule_GetInstagramPhotosClientFactory.getInstagramPhotosClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private CallbackClient callbackClient() {
    return AppModule_GetcallbackClientFactory.getcallbackClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * A new client follows the same pattern: a private accessor that fetches the context from the
   * module and passes it to its own AppModule factory.
   */
  private FcmClient fcmClient() {
    return AppModule_GetfcmClientFactory.getfcmClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }
}
