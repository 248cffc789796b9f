/*
 * Builds the app's shared dependencies on request: the Room database, an AppStringer, the backend
 * service clients, a Google Pay client, and the chat, Instagram and Google Photos clients. Each
 * method takes a Context and returns a ready object, and AppModule itself holds no fields, so it
 * caches nothing it hands out. Most backend clients come from Api.getClient with a class token,
 * and those read Bratevex.logoutCallback when they are built, so code that relies on that callback
 * needs it set before it asks for a client. The rest come from Room, Wallet, or their own Api
 * factories.
 */
package com.bratevex.core

import android.content.Context
import androidx.room.Room
import com.bratevex.app.api.GooglePhotosApi
import com.bratevex.app.api.GooglePhotosClient
import com.bratevex.app.api.GooglePhotosPartnerClient
import com.bratevex.app.api.InstagramGraphApi
import com.bratevex.app.api.InstagramGraphClient
import com.bratevex.models.room.database.BratevexDatabase
import com.bratevex.network.AddressesClient
import com.bratevex.network.AppStringsClient
import com.bratevex.network.BooksClient
import com.bratevex.network.CallbackClient
import com.bratevex.network.CardsClient
import com.bratevex.network.CodesClient
import com.bratevex.network.DataSourcesClient
import com.bratevex.network.DuploClient
import com.bratevex.network.FcmClient
import com.bratevex.network.GdprClient
import com.bratevex.network.GiftCodesClient
import com.bratevex.network.GiftsClient
import com.bratevex.network.GroupsClient
import com.bratevex.network.InviteCodesClient
import com.bratevex.network.LocalFileMediaClient
import com.bratevex.network.LoyaltyClient
import com.bratevex.network.MediaClient
import com.bratevex.network.MomentsClient
import com.bratevex.network.NotificationsClient
import com.bratevex.network.OrdersClient
import com.bratevex.network.PaymentMethodsClient
import com.bratevex.network.ProductsClient
import com.bratevex.network.PromosClient
import com.bratevex.network.ReferralsClient
import com.bratevex.network.SettingsClient
import com.bratevex.network.ShoppingCartClient
import com.bratevex.network.TestClient
import com.bratevex.network.UIBlocksClient
import com.bratevex.network.UsersClient
import com.bratevex.network.api.Api
import com.bratevex.network.api.ChatFeedApi
import com.bratevex.network.api.ChatFeedClient
import com.bratevex.utils.strings.AppStringer
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

/**
 * Being an object, its methods are called as AppModule.getX(context) with no instance, and it
 * keeps no fields, so repeated calls get no shared copy from here.
 */
object AppModule {
    /**
     * Each call runs databaseBuilder().build() again and returns a new BratevexDatabase object
     * for the file "bratevexRoom.db". Renaming that file makes the app open a new, empty
     * database, leaving the old one unused on disk.
     */
    fun provideBratevexDatabase(context: Context): BratevexDatabase {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes and no matching Migration exists, instead of throwing. Stored rows are
        // lost on such an upgrade.
        return Room.databaseBuilder(
                context,
                BratevexDatabase::class.java,
                "bratevexRoom.db"
        )
                .fallbackToDestructiveMigration()
                .build()
    }

    /**
     * A new AppStringer is built on every call, so two callers never share one through this
     * method.
     */
    fun getAppStringer(context: Context): AppStringer {
        return AppStringer(context)
    }


    /**
     * Every client below follows this shape: the class passed to Api.getClient must match the type
     * in the "as" cast, or the cast throws ClassCastException at runtime. Bratevex.logoutCallback
     * is read at each call, so a client gets whatever callback is set at the moment it is created.
     */
    fun getAddressesClient(context: Context): AddressesClient {
        // Api.getClient takes the service interface as a Class token. Each getter below repeats
        // this one-line pattern, so adding a service means one more getter naming its class in
        // both the argument and the cast.
        return Api.getClient(context, AddressesClient::class.java, Bratevex.logoutCallback) as AddressesClient
    }

    /**
     * From here the getter names keep a lower-case letter after "get", as in getappStringsClient
     * and getuIBlocksClient, unlike getAddressesClient above. Callers must use these exact
     * spellings, and renaming one breaks every call site.
     */
    fun getappStringsClient(context: Context): AppStringsClient {
        return Api.getClient(context, AppStringsClient::class.java, Bratevex.logoutCallback) as AppStringsClient
    }

    fun getbooksClient(context: Context): BooksClient {
        return Api.getClient(context, BooksClient::class.java, Bratevex.logoutCallback) as BooksClient
    }

    fun getpaymentMethodsClient(context: Context): PaymentMethodsClient {
        return Api.getClient(context, PaymentMethodsClient::class.java, Bratevex.logoutCallback) as PaymentMethodsClient
    }

    fun getcardsClient(context: Context): CardsClient {
        return Api.getClient(context, CardsClient::class.java, Bratevex.logoutCallback) as CardsClient
    }

    fun getcodesClient(context: Context): CodesClient {
        return Api.getClient(context, CodesClient::class.java, Bratevex.logoutCallback) as CodesClient
    }

    fun getdataSourcesClient(context: Context): DataSourcesClient {
        return Api.getClient(context, DataSourcesClient::class.java, Bratevex.logoutCallback) as DataSourcesClient
    }

    fun getgiftCodesClient(context: Context): GiftCodesClient {
        return Api.getClient(context, GiftCodesClient::class.java, Bratevex.logoutCallback) as GiftCodesClient
    }

    fun getgroupsClient(context: Context): GroupsClient {
        return Api.getClient(context, GroupsClient::class.java, Bratevex.logoutCallback) as GroupsClient
    }

    fun getinviteCodesClient(context: Context): InviteCodesClient {
        return Api.getClient(context, InviteCodesClient::class.java, Bratevex.logoutCallback) as InviteCodesClient
    }

    fun getlocalFileMediaClient(context: Context): LocalFileMediaClient {
        return Api.getClient(context, LocalFileMediaClient::class.java, Bratevex.logoutCallback) as LocalFileMediaClient
    }

    fun getmediaClient(context: Context): MediaClient {
        return Api.getClient(context, MediaClient::class.java, Bratevex.logoutCallback) as MediaClient
    }

    fun getmomentsClient(context: Context): MomentsClient {
        return Api.getClient(context, MomentsClient::class.java, Bratevex.logoutCallback) as MomentsClient
    }

    fun getnotificationsClient(context: Context): NotificationsClient {
        return Api.getClient(context, NotificationsClient::class.java, Bratevex.logoutCallback) as NotificationsClient
    }

    fun getfcmClient(context: Context): FcmClient {
        return Api.getClient(context, FcmClient::class.java, Bratevex.logoutCallback) as FcmClient
    }

    fun getordersClient(context: Context): OrdersClient {
        return Api.getClient(context, OrdersClient::class.java, Bratevex.logoutCallback) as OrdersClient
    }

    fun getproductsClient(context: Context): ProductsClient {
        return Api.getClient(context, ProductsClient::class.java, Bratevex.logoutCallback) as ProductsClient
    }

    fun getsettingsClient(context: Context): SettingsClient {
        return Api.getClient(context, SettingsClient::class.java, Bratevex.logoutCallback) as SettingsClient
    }

    fun gettestClient(context: Context): TestClient {
        return Api.getClient(context, TestClient::class.java, Bratevex.logoutCallback) as TestClient
    }

    fun getusersClient(context: Context): UsersClient {
        return Api.getClient(context, UsersClient::class.java, Bratevex.logoutCallback) as UsersClient
    }

    fun getreferralsClient(context: Context): ReferralsClient {
        return Api.getClient(context, ReferralsClient::class.java, Bratevex.logoutCallback) as ReferralsClient
    }

    fun getuIBlocksClient(context: Context): UIBlocksClient {
        return Api.getClient(context, UIBlocksClient::class.java, Bratevex.logoutCallback) as UIBlocksClient
    }

    fun getshoppingCartClient(context: Context): ShoppingCartClient {
        return Api.getClient(context, ShoppingCartClient::class.java, Bratevex.logoutCallback) as ShoppingCartClient
    }

    fun getgdprClient(context: Context): GdprClient {
        return Api.getClient(context, GdprClient::class.java, Bratevex.logoutCallback) as GdprClient
    }

    fun getpromosClient(context: Context): PromosClient {
        return Api.getClient(context, PromosClient::class.java, Bratevex.logoutCallback) as PromosClient
    }

    fun getcallbackClient(context: Context): CallbackClient {
        return Api.getClient(context, CallbackClient::class.java, Bratevex.logoutCallback) as CallbackClient
    }

    fun getduploClient(context: Context): DuploClient {
        return Api.getClient(context, DuploClient::class.java, Bratevex.logoutCallback) as DuploClient
    }

    fun getloyaltyClient(context: Context): LoyaltyClient {
        return Api.getClient(context, LoyaltyClient::class.java, Bratevex.logoutCallback) as LoyaltyClient
    }

    /**
     * The environment is fixed to production here with no parameter to change it, so every caller
     * gets a Google Pay client that works against real payment data.
     */
    fun getPaymentsClient(context: Context): PaymentsClient {
        return Wallet.getPaymentsClient(
                context,
                Wallet.WalletOptions
                        .Builder()
                        .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                        .build()
        )
    }

    /**
     * This client and the Instagram and Google Photos clients below come from their own factories
     * and are not given Bratevex.logoutCallback, unlike the Api.getClient clients above.
     */
    fun getChatFeedClient(context: Context): ChatFeedClient {
        return ChatFeedApi.getClient(context)
    }

    /**
     * These factories take only the Context, so any base address, headers or other setup they use
     * lives in their own Api objects and not in this module.
     */
    fun getInstagramPhotosClient(context: Context): InstagramGraphClient {
        return InstagramGraphApi.getClient(context)
    }

    fun getGooglePhotosClient(context: Context): GooglePhotosClient {
        return GooglePhotosApi.getClient(context)
    }

    /**
     * getPartnerClient is a separate factory call on the same GooglePhotosApi and returns a
     * different type from getClient above, so the two Google Photos clients are not
     * interchangeable.
     */
    fun getGooglePhotosPartnerClient(context: Context): GooglePhotosPartnerClient {
        return GooglePhotosApi.getPartnerClient(context)
    }

    /**
     * Unlike the four factory-built clients just above it, GiftsClient is made through
     * Api.getClient, so it does receive Bratevex.logoutCallback as read at the moment of the call.
     */
    fun getGiftingClient(context: Context): GiftsClient {
        return Api.getClient(context, GiftsClient::class.java, Bratevex.logoutCallback) as GiftsClient
    }
}
