package com.bratevex.core

import com.bratevex.core.JobTests.createBook

import com.bratevex.core.JobTests.client

import com.bratevex.core.onboarding.QuickFlowInstagramActivity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.open
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.WebViewActivity
import com.bratevex.core.heyfam.HeyFamPromptActivity
import com.bratevex.core.activity.ProductExplainerActivity
import com.bratevex.core.activity.survey.PostPurchaseSurveyActivity
import com.bratevex.core.flutter.FlutterMinisCreateActivity
import com.bratevex.core.flutter.FlutterSubsForAllV2Activity
import com.bratevex.core.flutter.FlutterSeriesToSubLearnMoreActivity
import com.bratevex.core.onboarding.QuickFlowCameraRollActivity
import com.bratevex.core.shop.ShopPageActivity
import com.bratevex.core.subs.gifting.GiftingWelcomeActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.DataSourceType
import com.bratevex.utils.Preferences
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The jobs whose start is a link or a developer command and whose first screen needs little of
 * the server: the marketing page, the custom book explainer, the quick flows, series to
 * subscription (dev "s2s"), minis create, the gifted subscription, the survey (dev "pps"),
 * confetti.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LinksTest {

    /**
     * Searches the view tree depth first and returns the first WebView in child order, or null
     * when the tree holds none; the page's WebView is nested inside its layout, not set as the
     * content view.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aMarketingPageLoadsItsUrlAndAnAppLinkInItClosesItForHome() {
        signUp()
        // The page URL arrives percent-encoded in the url parameter; the screen must decode it
        // before loading, which the startsWith check below confirms while still letting the loaded
        // URL carry more after it.
        val intent = open("bratevex://marketingpage?url=https%3A%2F%2Fexample.org%2Fsale&title=Sale")!!
        assertEquals(ShopPageActivity::class.java.name, intent.component!!.className)
        val page = launch<ShopPageActivity>(intent)

        // The page must have created its WebView by the time launch returns, or the non-null
        // assertion fails.
        val web = webView(page.window.decorView)!!
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://example.org/sale"))

        val home = Uri.parse("bratevex://home")
        // The request is built by hand so the client's override is called directly, as a tap on a
        // main-frame link would; returning true means the client took the link itself instead of
        // letting the WebView load it.
        val handled = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = home
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(handled)
        assertTrue(page.isFinishing)
        val next = shadowOf(page).nextStartedActivity
        assertEquals(home, next.data)
        // The link it opens goes to ActionUriActivity like any other.
        assertEquals(ActionUriActivity::class.java.name,
            app.packageManager.resolveActivity(next.setPackage(app.packageName), 0)!!.activityInfo.name)
    }

    @Test
    fun theCustomBookExplainerOpensForTheCustomBookProduct() {
        signUp()
        StandInServer.store().apply {
            setPriceStructure("custom", 30.0, 20, 10.0, 5.0, 15.0)
            setPriceStructure("series", 12.0, 60, 8.0, 4.0, 0.0)
            addBookColor(3, "White", "FFFFFF", true, false)
            addBookColor(4, "Navy", "1F2A44", false, true)
        }
        // Product, size and cover travel as enum ordinals in the link's query.
        val intent = open("bratevex://createexplainer?product=${BookCreationModelType.CUSTOM_BOOK.ordinal}&size=0&cover=0")!!

        assertEquals(ProductExplainerActivity::class.java.name, intent.component!!.className)
        assertEquals(BookCreationModelType.CUSTOM_BOOK, intent.getSerializableExtra("EXTRA_TYPE"))

        // The price follows size and cover (custom book: base 30, 8x8 +5, 10x10 +15, hardcover +10).
        val explainer = launch<ProductExplainerActivity>(intent)
        // Read as a lambda so each call picks up the text after the latest taps.
        val price = { explainer.findViewById<android.widget.TextView>(R.id.productExplainerOptionsPrice).text.toString() }
        assertEquals(app.getString(R.string.product_explainer_options_price, 30), price())
        JobTests.tap(explainer.findViewById(R.id.productExplainerBookSize8x8))
        JobTests.tap(explainer.findViewById(R.id.productExplainerHardcover))
        // With 8x8 and hardcover chosen: 30 + 5 + 10 = 45.
        assertEquals(app.getString(R.string.product_explainer_options_price, 45), price())
        // The server's two cover colours show as swatches.
        assertTrue(JobTests.texts(explainer).containsAll(listOf("White", "Navy")))

        // 10x10 comes only in hardcover: softcover turns off, and Create begins that book.
        JobTests.tap(explainer.findViewById(R.id.productExplainerBookSize10x10))
        // Choosing 10x10 replaces the 8x8 charge: 30 + 15 + 10 = 55.
        assertEquals(app.getString(R.string.product_explainer_options_price, 55), price())
        assertFalse(explainer.findViewById<View>(R.id.productExplainerSoftcover).isEnabled)
        JobTests.tap(explainer.findViewById(R.id.productExplainerCreate))

        // Create starts the app's own begincreate link rather than a screen, carrying the chosen
        // product, size and cover as ordinals.
        val create = shadowOf(explainer).nextStartedActivity.data!!
        assertEquals("begincreate", create.host)
        assertEquals("${BookCreationModelType.CUSTOM_BOOK.ordinal}", create.getQueryParameter("product"))
        assertEquals("${com.bratevex.models.enums.BookSize.SIZE_10X10.ordinal}", create.getQueryParameter("size"))
        assertEquals("${com.bratevex.models.enums.CoverType.HARD.ordinal}", create.getQueryParameter("cover"))
    }

    @Test
    fun theCameraRollQuickFlowOpensInAClearedTask() {
        val intent = open("bratevex://quickflow?source=${DataSourceType.LOCAL.ordinal}")!!

        assertEquals(QuickFlowCameraRollActivity::class.java.name, intent.component!!.className)
        // In Kotlin the infix and binds tighter than !=, so this tests that the clear-task bit is
        // set.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // Its button begins a camera-roll series and skips the camera-roll story from then on.
        val flow = launch<QuickFlowCameraRollActivity>(intent)
        JobTests.tap(flow.findViewById(R.id.cta))
        val begin = shadowOf(flow).nextStartedActivity.data!!
        assertEquals("begincreate", begin.host)
        assertEquals("${BookCreationModelType.SIXTY_PAGE_SERIES.ordinal}", begin.getQueryParameter("product"))
        assertEquals("${DataSourceType.LOCAL.ordinal}", begin.getQueryParameter("source"))
        // The preference is read with a default of false, so the assertion passes only if the
        // button stored true.
        assertTrue(com.bratevex.utils.PreferencesHelper.get("SKIP_CAMERA_ROLL_STORY", false, app))
    }

    /** A link whose host is in capitals opens its screen on a phone set to Turkish too. */
    @Test
    fun aCapitalisedLinkOpensItsScreenInTurkish() {
        // The default locale is saved and restored in finally so later tests do not run under
        // Turkish.
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale("tr", "TR"))
        try {
            val intent = open("bratevex://QUICKFLOW?source=${DataSourceType.LOCAL.ordinal}")!!
            assertEquals(QuickFlowCameraRollActivity::class.java.name, intent.component!!.className)
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    @Test
    fun aQuickFlowOfAnotherSourceSaysItIsInvalidAndOpensNothing() {
        // Index 2 of the enum is the source sent in the link; its string form is what the toast
        // names.
        val source = DataSourceType.values()[2]

        assertNull(open("bratevex://quickflow?source=2"))

        assertEquals("Invalid datasource: $source", ShadowToast.getTextOfLatestToast())
    }

    /** igmerge brings the series of the account the link's token signs in to; an unknown token fails. */
    @Test
    fun anInstagramMergeLinkTakesOverTheSeriesAndOpensItsQuickFlow() {
        // The first account exists only to own the series and supply the token the merge link
        // carries.
        signUp(name = "Ann on the web")
        val webToken = Preferences.accessToken(app)!!
        val seriesId = createBook("Insta 2026", BookCreationModelType.INSTAGRAM_SIXTY_PAGE_SERIES)
        // Signing up again switches the app to a second account, so the link asks it to take over
        // another account's series.
        signUp(name = "Ann Lee")

        // A token the server rejects still yields an intent, but its data is the duploexplainer
        // link instead of the quick flow.
        val failed = open("bratevex://igmerge?groupid=$seriesId&token=not-a-token")!!
        assertEquals("duploexplainer", failed.data!!.host)

        val intent = open("bratevex://igmerge?groupid=$seriesId&token=$webToken")!!
        assertEquals(QuickFlowInstagramActivity::class.java.name, intent.component!!.className)
        assertEquals(seriesId, intent.getLongExtra("EXTRA_GROUP_ID", -1))
        // The series is read back from the server by its id and keeps its title after the merge.
        val book = client(com.bratevex.network.GroupsClient::class.java).getGroup(seriesId).execute().body()!!.group!!
        assertEquals("Insta 2026", book.title)
    }

    @Test
    fun subcreateOpensTheFlutterScreenOfItsFlow() {
        val intent = open("bratevex://subcreate?flowId=1")!!

        assertEquals(FlutterMinisCreateActivity::class.java.name, intent.component!!.className)
        // With v2=true the same link is launched as the V2 subscription screen.
        val v2 = open("bratevex://subcreate?flowId=0&v2=true")!!
        launch<FlutterSubsForAllV2Activity>(v2)
    }

    @Test
    fun aGiftedSubscriptionLinkWhileSignedOutWelcomesWithTheGiftId() {
        val intent = open("bratevex://setupgiftedmonthlysubscription?giftId=12")!!

        assertEquals(GiftingWelcomeActivity::class.java.name, intent.component!!.className)
        assertEquals(12, intent.getIntExtra("EXTRA_GIFT_ID", -1))
        // No one is signed in here; the preference is read with a default of true, so only a
        // stored false passes, meaning onboarding is turned off for the gift welcome.
        assertFalse(com.bratevex.utils.PreferencesHelper.get("show-onboarding", true, app))
    }

    @Test
    fun aGiftTheServerDoesNotKnowSaysSoWhenSignedIn() {
        signUp()

        assertNull(open("bratevex://setupgiftedmonthlysubscription?giftId=999"))

        assertEquals(app.getString(R.string.action_uri_setup_gifted_sub_error), ShadowToast.getTextOfLatestToast())
        // The failure leaves the account signed in.
        assertTrue(Preferences.personEmail(app) != null)
    }

    @Test
    fun popBurstsConfettiAndClosesAfterwards() {
        // The router itself is built here, not resolved through open, because the confetti is
        // drawn on ActionUriActivity's own content.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://pop")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(ActionUriActivity::class.java, intent).setup().get()

        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertTrue((0 until content.childCount).any { content.getChildAt(it) is nl.dionsegijn.konfetti.KonfettiView })
        assertFalse(activity.isFinishing)
        // Advancing the main looper's clock by 3 seconds runs the delayed close, which has not
        // happened right after setup.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSurveyCommandOpensTheSurveyAndSubmittingClosesIt() {
        // A plain activity serves only as the context the command is given.
        Bratevex.onDevCommandInput("pps", Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        // The start is read from the application's record of started activities, not from the
        // throwaway activity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PostPurchaseSurveyActivity::class.java.name, intent.component!!.className)

        val survey = launch<PostPurchaseSurveyActivity>(intent)
        val done = survey.findViewById<View>(R.id.doneButton)
        // Nothing chosen yet: Done can't submit.
        assertFalse(done.isEnabled)

        // "Other" asks for the person's own answer; a trailing newline submits it.
        val list = survey.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val other = app.getString(R.string.survey_other_text)
        // Only rows the RecyclerView has laid out are searched; the row whose texts include the
        // Other label is tapped.
        JobTests.tap((0 until list.childCount).map { list.getChildAt(it) }.first { JobTests.texts(it).contains(other) })
        // settle lets the dialog fragment show before it is looked up; single() fails unless
        // exactly one such dialog is present.
        settle()
        val ask = survey.supportFragmentManager.fragments
            .filterIsInstance<com.bratevex.core.utility.BreakfastDialogFragment>().single()
        // The text ends in a newline, which the dialog treats as submitting the typed answer.
        ask.requireView().findViewById<android.widget.EditText>(R.id.text).setText("A podcast\n")
        settle()
        assertTrue(done.isEnabled)
        JobTests.tap(done)
        settle()

        assertTrue(survey.isFinishing)
    }

    @Test
    fun theSeriesToSubscriptionCommandOpensTheLearnMoreScreen() {
        Bratevex.onDevCommandInput("s2s", Robolectric.buildActivity(android.app.Activity::class.java).setup().get())

        assertEquals(FlutterSeriesToSubLearnMoreActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHeyFamPromptOffersTheAppInThePlayStore() {
        // The prompt link opens its screen with no sign-in needed.
        val intent = open("bratevex://heyfamprompt")!!
        assertEquals(HeyFamPromptActivity::class.java.name, intent.component!!.className)
        val prompt = launch<HeyFamPromptActivity>(intent)
        assertTrue(JobTests.texts(prompt).contains(app.getString(R.string.heyfam_prompt_title)))

        JobTests.clickText(prompt.window.decorView, app.getString(R.string.heyfam_prompt_button))

        // The button starts a view intent aimed at the store app's package, with the app to
        // install given by the id query parameter.
        val store = shadowOf(prompt).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertEquals("com.bratevex.heyfam", store.data!!.getQueryParameter("id"))
    }

    @Test
    fun forYouOpensHomeWithThePageOnTop() {
        val router = Robolectric.buildActivity(ActionUriActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://showforyou")).setPackage(app.packageName)).setup().get()

        // Each nextStartedActivity call removes one recorded start, and the sequence ends at the
        // first null, so every start the router made is collected.
        val started = generateSequence { shadowOf(router).nextStartedActivity }.map { it.component!!.className }.toList()
        // nextStartedActivity gives the latest first: the page, then Home under it.
        assertEquals(listOf(WebViewActivity::class.java.name, HomeActivity::class.java.name), started)
        assertTrue(router.isFinishing)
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
