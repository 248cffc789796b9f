package com.bratevex.core

import com.bratevex.core.JobTests.addToCart
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.clickText
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.texts
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.flutter.FlutterSeriesToSubsUpgradeActivity
import com.bratevex.core.series.activity.SeriesActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.AddressResponse
import com.bratevex.models.room.model.cart.PaymentMethodId
import com.bratevex.models.room.model.cart.ShippingAddressId
import com.bratevex.models.room.model.payment.PaypalKey
import com.bratevex.network.AddressesClient
import com.bratevex.network.PaymentMethodsClient
import com.bratevex.network.ShoppingCartClient
import com.bratevex.stubs.server.StandInServer
import com.haroldadmin.cnradapter.NetworkResponse
import io.flutter.embedding.engine.FlutterEngineCache
import kotlinx.coroutines.runBlocking
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The series to subscription upgrade (Flutter): a subscribed series on the old plan shows the
 * upgrade banner, which opens the upgrade screen; that screen hands its series to the Dart
 * side, and when Dart asks to open the series (the upgrade done) the series screen opens in its
 * place. The test plays the Dart side on the engine's channels.
 */
// The series screen's subscribe button sets a span that reads the paint's typeface, which the
// legacy graphics shadows drop when a paint is copied for measuring; the native ones keep it.
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SeriesUpgradeTest {

    @Test
    fun aSubscribedSeriesShowsTheUpgradeBanner() {
        signUp()
        StandInServer.store().addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        val seriesId = createBook("Our year", BookCreationModelType.SIXTY_PAGE_SERIES)
        val cartId = addToCart(21, seriesId)
        val address = runBlocking {
            client(AddressesClient::class.java).createAsync(Address("Ann Lee", "1 Main St", null, "Springfield", "IL", "62701", "US"))
        } as NetworkResponse.Success<AddressResponse, *>
        JobTests.send("PUT", "/shoppingCarts/$cartId/shippingAddress", ShippingAddressId(address.body.address!!.id))
        runBlocking { client(ShoppingCartClient::class.java).setCartShippingOption(cartId, 1) }
        StandInServer.store().setPaymentsAccepted(true)
        val method = client(PaymentMethodsClient::class.java).addPaypal(PaypalKey("paypal-agreement-2")).execute().body()!!.paymentMethod!!
        JobTests.send("PUT", "/shoppingCarts/$cartId/paymentMethod", PaymentMethodId(method.id))
        client(ShoppingCartClient::class.java).checkout(cartId).execute()
        StandInServer.store().setPaymentsAccepted(false)
        StandInServer.store().series().setOldPlan(seriesId)

        val series = launch<SeriesActivity>(SeriesActivity.newIntent(app, seriesId))
        assertTrue(texts(series).toString(), texts(series).contains("Upgrade to Pick Photos"))
        // Its deadline (none from the server here: July 31st) reads as the date to upgrade by.
        assertTrue(texts(series).toString(), texts(series).any { it.contains("upgrade by July 31st and") })
        clickText(series.window.decorView, "Upgrade to Pick Photos")
        assertEquals(seriesId, started(FlutterSeriesToSubsUpgradeActivity::class.java, series).getLongExtra("EXTRA_SERIES_GROUP_ID", -1))
    }

    @Test
    fun theUpgradeGetsTheSeriesAndOpensItWhenDartAsks() {
        signUp()
        val seriesId = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val intent = FlutterSeriesToSubsUpgradeActivity.newIntentWithEngine(app, seriesId)
        settle()
        val dart = FlutterEngineCache.getInstance().get("mainSeriesToSub")!!.dartExecutor
        val setUp = mutableListOf<Any?>()
        BasicMessageChannel(dart, "dev.flutter.pigeon.data.FlutterSeriesToSubApi.setupSeriesToSub", StandardMessageCodec())
            .setMessageHandler { message, reply -> setUp.add(message); reply.reply(null) }

        val upgrade = launch<FlutterSeriesToSubsUpgradeActivity>(intent)
        assertEquals(seriesId, ((setUp.single() as List<*>).single() as Number).toLong())

        var answer: Any? = "none"
        BasicMessageChannel(dart, "dev.flutter.pigeon.data.HostSeriesToSubApi.openSeries", StandardMessageCodec())
            .send(listOf(seriesId)) { answer = it }
        settle()

        assertEquals(listOf(null), answer)
        assertEquals(seriesId, started(SeriesActivity::class.java, upgrade).getLongExtra("EXTRA_GROUP_ID", -1))
        assertTrue(upgrade.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = JobTests.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = JobTests.stopServer()
    }
}
