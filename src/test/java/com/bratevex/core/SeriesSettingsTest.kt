package com.bratevex.core

import org.robolectric.annotation.GraphicsMode

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.bratevex.network.GroupsClient
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bratevex.core.JobTests.addToCart
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.client
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.started
import com.bratevex.core.JobTests.texts
import com.bratevex.core.checkout.activity.ChooseShippingAddressActivity
import com.bratevex.core.series.activity.SeriesActivity
import com.bratevex.core.series.settings.activity.SeriesDeactivationSurveyActivity
import com.bratevex.core.series.settings.activity.SeriesLayoutActivity
import com.bratevex.core.series.settings.activity.SeriesOptionsActivity
import com.bratevex.core.series.settings.activity.SeriesSettingsActivity
import com.bratevex.core.series.sources.activity.SeriesSourcesActivity
import com.bratevex.models.room.model.sources.AddFacebookDataSource
import com.bratevex.network.DataSourcesClient
import org.robolectric.shadows.ShadowToast
import com.bratevex.core.dialog.Dialog
import com.bratevex.core.extension.bratevex.getLabelResource
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.PageLayoutType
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
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Series settings from the series screen's gear: the settings show the series' options and
 * subscription (its market's flag and currency); a layout change is sent to the server and shown; a cover bundle chosen in the options
 * is kept and shown; the sources screen syncs a Facebook source's new photos into the series; the address row opens the address chooser; deactivating through the survey leaves the subscription inactive.
 */
// The series screen's subscribe button sets a span that reads the paint's typeface; the legacy
// graphics shadows drop the typeface when a paint is copied for measuring, the native ones keep it.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SeriesSettingsTest {

    /** A series whose first volume was checked out: the order is the series' subscription. */
    private fun subscribedSeries(title: String): Long {
        signUp()
        StandInServer.store().addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        val seriesId = createBook(title, BookCreationModelType.SIXTY_PAGE_SERIES)
        val cartId = addToCart(21, seriesId)
        val cart = client(ShoppingCartClient::class.java)
        val created = runBlocking {
            client(AddressesClient::class.java).createAsync(Address("Ann Lee", "1 Main St", null, "Springfield", "IL", "62701", "US"))
        }
        val address = (created as NetworkResponse.Success<AddressResponse, *>).body.address!!
        JobTests.send("PUT", "/shoppingCarts/$cartId/shippingAddress", ShippingAddressId(address.id))
        runBlocking { cart.setCartShippingOption(cartId, 1) }
        StandInServer.store().setPaymentsAccepted(true)
        val method = client(PaymentMethodsClient::class.java).addPaypal(PaypalKey("paypal-agreement-1")).execute().body()!!.paymentMethod!!
        JobTests.send("PUT", "/shoppingCarts/$cartId/paymentMethod", PaymentMethodId(method.id))
        cart.checkout(cartId).execute()
        StandInServer.store().setPaymentsAccepted(false)
        return seriesId
    }

    /** Taps the Compose image with the content description (the toolbar's gear is "icon"). */
    private fun tapIcon(activity: Activity, description: String) {
        fun find(view: View): SemanticsNode? = when {
            view is RootForTest -> {
                fun search(n: SemanticsNode): SemanticsNode? =
                    if (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) n
                    else n.children.firstNotNullOfOrNull(::search)
                search(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var node = find(activity.window.decorView) ?: throw AssertionError("no \"$description\"")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun <T : View> View.findViewsWithClass(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this))
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findViewsWithClass(type) }
        else -> emptyList()
    }

    /** The dialog the settings show last (the app's own Dialog fragment). */
    private fun dialog(settings: SeriesSettingsActivity): View =
        settings.supportFragmentManager.fragments.filterIsInstance<Dialog>().last { it.isAdded }.requireView()

    /** The view under the root that shows the text, or its clickable parent, tapped as a finger does. */
    private fun tapText(root: View, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root) ?: throw AssertionError("\"$text\" is not shown in ${texts(root)}")
        while (!view.isClickable) view = view.parent as View
        JobTests.tap(view)
    }

    /**
     * The currency row's sheet: the market picked is the subscription's on the server, and the row
     * shows it; the options' hardcover card makes the series hardcover, its subscription's product too.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCurrencyAndACoverPickedAreTheSubscriptionsOnTheServer() {
        val seriesId = subscribedSeries("Everyday moments")
        StandInServer.store().addProduct(22, "SERIES-6X6-HARD", "Series Book 6x6, hardcover", 24.99, "USD")
        val series = launch<SeriesActivity>(SeriesActivity.newIntent(app, seriesId))
        tapIcon(series, "icon")
        val settings = launch<SeriesSettingsActivity>(started(SeriesSettingsActivity::class.java, series))
        fun subscription() = client(com.bratevex.network.OrdersClient::class.java).getSubscriptionOrders(seriesId).execute().body()!!.orders!!.single()

        tapText(settings.window.decorView, "\uD83C\uDDFA\uD83C\uDDF8 USD")
        val sheet = settings.supportFragmentManager.fragments.filterIsInstance<com.bratevex.core.account.MarketCurrencyBottomSheet>().single().requireView()
        tapText(sheet, "Canadian Dollar")
        JobTests.tap(sheet.findViewById(R.id.save))
        assertEquals(2, subscription().userMarket!!.id)
        assertTrue(texts(settings).toString(), texts(settings).contains("\uD83C\uDDE8\uD83C\uDDE6 CAD"))

        tapText(settings.window.decorView, app.getString(R.string.series_settings_options))
        val options = launch<SeriesOptionsActivity>(started(SeriesOptionsActivity::class.java, settings))
        JobTests.tap(options.findViewById(R.id.buttonHardcover))
        // The subscription's warning first.
        JobTests.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(client(GroupsClient::class.java).getGroup(seriesId).execute().body()!!.group!!.isHardcoverPreviewOn)
        assertEquals("SERIES-6X6-HARD", subscription().product!!.sku)
        assertEquals(Activity.RESULT_OK, shadowOf(options).resultCode)
    }

    /** The prices the series screen asks for its subscription's market are that market's. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun thePricesAskedForAMarketAreThatMarkets() {
        val series = launch<SeriesActivity>(SeriesActivity.newIntent(app, subscribedSeries("Everyday moments")))
        var prices: com.bratevex.models.room.model.products.Prices? = null
        androidx.lifecycle.ViewModelProvider(series)[com.bratevex.core.viewmodel.BookInfoViewModel::class.java]
            .getPricesAsync(2L) { prices = it }
        settle()

        assertEquals(2, prices!!.userMarket!!.id)
    }

    /** On a phone, each step tapped as a finger does. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theSettingsShowTheSeriesAndSendALayoutChangeAndADeactivation() {
        val seriesId = subscribedSeries("Everyday moments")
        com.bratevex.stubs.server.StandInServer.store().addBookColor(1, "Navy", "1F2D54", true, true)
        // A Facebook source of the series, with two photos posted on its account since.
        val source = client(DataSourcesClient::class.java).addFacebook(AddFacebookDataSource(seriesId, null, "fb-token")).execute().body()!!.dataSource!!
        for (name in listOf("lake", "dock")) StandInServer.store().series().postPhoto(source.id, StandInServer.baseUrl() + "facebook/$name.jpg", 1200, 900)
        val series = launch<SeriesActivity>(SeriesActivity.newIntent(app, seriesId))
        tapIcon(series, "icon")
        val settings = launch<SeriesSettingsActivity>(started(SeriesSettingsActivity::class.java, series))

        val shown = texts(settings)
        assertTrue(shown.toString(), shown.contains("Everyday moments"))
        assertTrue(shown.contains(app.getString(PageLayoutType.NORMAL.getLabelResource())))
        assertTrue(shown.contains(app.getString(R.string.series_settings_active_button)))
        // The options row stands once the server's cover colors are in.
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.series_settings_options)))
        // The currency row: the market's flag and its currency.
        assertTrue(shown.toString(), shown.contains("\uD83C\uDDFA\uD83C\uDDF8 USD"))
        // The address and payment rows read their title over its subtitle: street over city, "PayPal" over the e-mail.
        val titles = settings.window.decorView.findViewsWithClass(TextView::class.java).filter { it.id == R.id.title }.associateBy { it.text.toString() }
        for ((title, subtitle) in listOf("1 Main St" to "Springfield", "PayPal" to com.bratevex.utils.Preferences.personEmail(app))) {
            val top = titles.getValue(title)
            val under = (top.parent as View).findViewById<TextView>(R.id.subtitle)
            fun y(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]
            assertTrue("$title at ${y(top)}, ${under.text} at ${y(under)}", under.text.toString() == subtitle && under.isShown && y(top) + top.height <= y(under))
        }

        // The subscription's nickname: the dialog's field, then its save button; the server keeps it
        // in the series' timeline (the app keeps its first copy of the timeline).
        tapText(settings.window.decorView, "Everyday moments" + app.getString(R.string.subscription_nickname_format, 1))
        dialog(settings).findViewsWithClass(EditText::class.java).single().setText("Lake days")
        tapText(dialog(settings), app.getString(R.string.series_change_nickname_dialog_primary_button))
        val timeline = java.net.URL(System.getProperty("bratevex.server") + "groups/$seriesId/seriestimeline").openConnection()
            .apply { setRequestProperty("Access-Token", com.bratevex.utils.Preferences.accessToken(app)) }.getInputStream().reader().readText()
        assertTrue(timeline, timeline.contains("\"Nickname\":\"Lake days\""))

        // Layout: fit the photos to the page instead of leaving room for captions.
        tapText(settings.window.decorView, app.getString(R.string.series_settings_layout))
        val layoutIntent = started(SeriesLayoutActivity::class.java, settings)
        val layout = launch<SeriesLayoutActivity>(layoutIntent)
        JobTests.tap(layout.findViewById(R.id.fitButton))
        // No dates, no places under the photos.
        JobTests.tap(layout.findViewById(R.id.showDateSwitch))
        JobTests.tap(layout.findViewById(R.id.showLocationSwitch))
        JobTests.tap(layout.findViewById(R.id.applyButton))
        assertEquals(PageLayoutType.FIT.ordinal, StandInServer.store().series().pageLayout(seriesId))
        val onServer = client(GroupsClient::class.java).getGroup(seriesId).execute().body()!!.group!!
        assertEquals(false, onServer.isDisplayDateOn)
        assertEquals(false, onServer.isDisplayLocationOn)
        shadowOf(settings).receiveResult(layoutIntent, shadowOf(layout).resultCode, null)
        settle()
        assertTrue(texts(settings).contains(app.getString(PageLayoutType.FIT.getLabelResource())))

        // Options: of the two cover bundles on offer, the second, at its surcharge; the server keeps it
        // and the settings then show its name.
        StandInServer.store().series().addCoverBundle(7, "Watercolor covers", 5.0, 1, 4)
        StandInServer.store().series().addCoverBundle(8, "Linen covers", 3.0, 1, 4)
        tapText(settings.window.decorView, app.getString(R.string.series_settings_options))
        val optionsIntent = started(SeriesOptionsActivity::class.java, settings)
        val optionsScreen = launch<SeriesOptionsActivity>(optionsIntent)
        val bundles = optionsScreen.findViewById<ViewGroup>(R.id.coversLayout)
        // A photo from the camera roll (which the series options leave alone), then the two bundles.
        assertEquals(3, bundles.childCount)
        // The second bundle, below the screen's end: scrolled into view as a finger does, then tapped.
        bundles.getChildAt(2).let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
        settle()
        JobTests.tap(bundles.getChildAt(2))
        JobTests.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(8L, StandInServer.store().series().coverBundle(seriesId))
        shadowOf(settings).receiveResult(optionsIntent, shadowOf(optionsScreen).resultCode, null)
        settle()
        val withBundle = texts(settings)
        assertTrue(withBundle.toString(), withBundle.contains("Linen covers") && !withBundle.contains("Watercolor covers"))

        // Sources: syncing the Facebook source brings its two new photos into the series; a second
        // sync finds nothing new.
        tapText(settings.window.decorView, app.getString(R.string.series_settings_sources))
        val sources = launch<SeriesSourcesActivity>(started(SeriesSourcesActivity::class.java, settings))
        val pages = StandInServer.store().books().pageIds(seriesId).size
        for (toast in listOf(app.getString(R.string.series_sources_photos_synced, 2), app.getString(R.string.series_sources_already_synced))) {
            tapText(sources.window.decorView, app.getString(R.string.series_sources_sync_now_button))
            val end = System.currentTimeMillis() + 10_000
            while (ShadowToast.getTextOfLatestToast() != toast && System.currentTimeMillis() < end) settle()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertEquals(pages + 2, StandInServer.store().books().pageIds(seriesId).size)
        }

        // Shipping address: the chooser opens on the person's addresses.
        tapText(settings.window.decorView, app.getString(R.string.series_settings_shipping_address))
        val addresses = launch<ChooseShippingAddressActivity>(started(ChooseShippingAddressActivity::class.java, settings))
        val shownAddresses = texts(addresses)
        assertTrue(shownAddresses.contains(app.getString(R.string.choose_shipping_address_title)))
        assertTrue(shownAddresses.toString(), shownAddresses.any { it.contains("1 Main St") })

        // Deactivate: the status, its deactivate button, then the confirmation's.
        JobTests.tap(settings.findViewById(R.id.activeButton))
        tapText(dialog(settings), app.getString(R.string.series_subscription_status_deactivate_button))
        tapText(dialog(settings), app.getString(R.string.series_subscription_status_deactivate_button))
        val surveyIntent = started(SeriesDeactivationSurveyActivity::class.java, settings)
        val survey = launch<SeriesDeactivationSurveyActivity>(surveyIntent)
        val options = survey.findViewById<RecyclerView>(R.id.recyclerView)
        // Its options are the server's strings (none here) and "Other": a reason typed in its dialog, and Done.
        JobTests.tap(options.getChildAt(0))
        val other = survey.supportFragmentManager.findFragmentByTag("other option") as androidx.fragment.app.DialogFragment
        other.requireView().findViewById<EditText>(R.id.text).setText("Too many photos")
        JobTests.tap(other.requireView().findViewById(R.id.btn_positive))
        JobTests.tap(survey.findViewById(R.id.doneButton))
        shadowOf(settings).receiveResult(surveyIntent, shadowOf(survey).resultCode, null)
        settle()

        assertTrue(StandInServer.store().series().isPaused(settings.subscriptionId!!))
        assertTrue(texts(settings).contains(app.getString(R.string.series_settings_inactive_button)))
        assertTrue(texts(dialog(settings)).contains(app.getString(R.string.series_subscription_deactivated_title)))
    }

    /** Layout: fit applied, then the captions card again: Apply is offered and sends the captions layout back. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aLayoutAppliedCanBeTurnedBackAndAppliedAgain() {
        val seriesId = subscribedSeries("Lake days")
        val series = launch<SeriesActivity>(SeriesActivity.newIntent(app, seriesId))
        tapIcon(series, "icon")
        val settings = launch<SeriesSettingsActivity>(started(SeriesSettingsActivity::class.java, series))
        tapText(settings.window.decorView, app.getString(R.string.series_settings_layout))
        val layout = launch<SeriesLayoutActivity>(started(SeriesLayoutActivity::class.java, settings))
        JobTests.tap(layout.findViewById(R.id.fitButton))
        JobTests.tap(layout.findViewById(R.id.applyButton))
        assertEquals(PageLayoutType.FIT.ordinal, StandInServer.store().series().pageLayout(seriesId))

        JobTests.tap(layout.findViewById(R.id.captionButton))
        assertTrue(layout.findViewById<View>(R.id.applyButton).isEnabled)
        JobTests.tap(layout.findViewById(R.id.applyButton))
        assertEquals(PageLayoutType.NORMAL.ordinal, StandInServer.store().series().pageLayout(seriesId))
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
