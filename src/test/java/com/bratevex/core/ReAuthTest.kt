package com.bratevex.core

import com.bratevex.core.activity.InstagramAuthorizationActivity

import com.bratevex.app.api.InstagramAuthorization

import android.webkit.WebView

import org.robolectric.shadows.ShadowToast

import org.robolectric.Robolectric

import com.bratevex.network.DataSourcesClient

import com.bratevex.models.enums.DataSourceType

import com.bratevex.core.activity.AuthorizePhotoSourceActivity

import com.bratevex.core.activity.ActionUriActivity

import com.bratevex.core.JobTests.client

import android.net.Uri

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.view.View
import com.bratevex.core.JobTests.app
import com.bratevex.core.JobTests.clickText
import com.bratevex.core.JobTests.createBook
import com.bratevex.core.JobTests.launch
import com.bratevex.core.JobTests.settle
import com.bratevex.core.JobTests.signUp
import com.bratevex.core.JobTests.tap
import com.bratevex.core.JobTests.texts
import com.bratevex.core.activity.FacebookAuthorizationActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.fragment.ReAuthContributorBottomSheet
import com.bratevex.core.fragment.ReAuthDialogFragment
import com.bratevex.core.series.activity.SeriesActivity
import com.bratevex.core.series.adapter.SeriesRowType
import com.bratevex.core.series.fragment.SeriesFragment
import com.bratevex.models.room.model.invitations.JoinGroup
import com.bratevex.network.InviteCodesClient
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.utils.provider.BratevexProvider
import com.bratevex.stubs.server.StandInServer
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A photo source whose authorization lapsed is re-authorized from Home: the banner's
 * "Reconnect" (or "Learn more", then its sheet's button) opens the re-auth dialog with the source,
 * its row signs in to Facebook again, and the new token goes to the server.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ReAuthTest {

    /** A finger's tap on the view, once the sheet's scrolling content has brought it into view. */
    private fun reachAndTap(view: View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        settle()
        tap(view)
    }

    // The sheet (70% of the screen's height) scrolls to its decline view below its sources and "Later".
    @Test
    fun aLapsedFacebookSourceIsReconnectedFromHome() {
        val personId = signUp()
        // The re-auth banner switched on, as the strings downloaded from the server leave it.
        app.contentResolver.insert(BratevexProvider.STRINGVALUE_CONTENT_URI, ContentValues().apply {
            put("key", "android.toggle_show_insta_reauth")
            put("value", "true")
        })
        StandInServer.store().series().addDataSource(personId, JsonObject().apply {
            addProperty("ID", 77)
            addProperty("Type", "3")
            addProperty("IsAuthenticated", false)
            addProperty("IsActive", true)
            add("Facebook", JsonObject().apply {
                addProperty("ID", 5)
                addProperty("FacebookId", 1234)
                addProperty("Name", "Ann's Facebook")
            })
        })
        // A book of theirs, so Home shows its lists and banners rather than the empty home.
        createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java)).also(JobTests::consent)
        assertTrue(texts(home).toString(), texts(home).contains("Reconnect"))

        // "Learn more" explains it in a sheet with the Instagram icon; its button goes on to the
        // re-auth dialog with the source.
        clickText(home.window.decorView, "Learn more")
        val learnMore = home.supportFragmentManager.findFragmentByTag(com.bratevex.core.fragment.ReAuthLearnMoreBottomSheet::class.java.simpleName)!!
        val icon = learnMore.requireView().findViewById<View>(R.id.icInsta)
        assertTrue(icon.isShown && icon.width > 0 && icon.height > 0)
        tap(learnMore.requireView().findViewById(R.id.cta))
        assertTrue(!learnMore.isAdded)

        val dialog = home.supportFragmentManager.findFragmentByTag(ReAuthDialogFragment::class.java.simpleName) as ReAuthDialogFragment
        assertTrue(texts(dialog.requireView()).toString(), texts(dialog.requireView()).contains("Ann's Facebook"))

        // "Later": the decline view, whose products each open their explainer.
        val sheet = dialog.requireView()
        reachAndTap(sheet.findViewById(R.id.later))
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.icBratevex).visibility)
        for ((button, key) in listOf(R.id.miniButton to "products.minis", R.id.monthBookButton to "products.monthbooks",
                R.id.wallTileButton to "products.gallerywalltile")) {
            shadowOf(app).clearNextStartedActivities()
            reachAndTap(sheet.findViewById(button))
            assertEquals("bratevex://duploexplainer?key=$key", JobTests.nextStarted(home)!!.data.toString())
        }

        reachAndTap(dialog.requireView().findViewById(R.id.reconnect))
        val signIn = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(FacebookAuthorizationActivity::class.java.name, signIn.component!!.className)
        assertEquals(77L, signIn.getLongExtra("EXTRA_DATA_SOURCE_ID", -1))
        // Facebook's login answers as FacebookAuthorizationActivity hands it back: the same account.
        shadowOf(home).receiveResult(signIn, Activity.RESULT_OK, Intent()
            .putExtra("EXTRA_ACCESS_TOKEN", "fb-token-2")
            .putExtra("EXTRA_FACEBOOK_USER_ID_NEW", "1234")
            .putExtra("EXTRA_FACEBOOK_USER_ID_SOURCE", signIn.getLongExtra("EXTRA_FACEBOOK_USER_ID_SOURCE", -1))
            .putExtra("EXTRA_DATA_SOURCE_ID", 77L))
        settle()

        assertEquals("fb-token-2", StandInServer.store().series().reconnectedToken(77))
    }

    /**
     * Two lapsed Instagram sources reconnected from Home's re-auth dialog: the sign-in comes back
     * with a token of the person's own account, whose handle (Instagram's /me) is the first source's,
     * so that one gets the new token; for the second (another handle) the dialog asks before
     * replacing the account, and "Cancel" leaves it lapsed.
     */
    @Test
    fun aLapsedInstagramSourceIsReconnectedWhenTheAccountIsTheSame() {
        val personId = signUp()
        app.contentResolver.insert(BratevexProvider.STRINGVALUE_CONTENT_URI, ContentValues().apply {
            put("key", "android.toggle_show_insta_reauth")
            put("value", "true")
        })
        for ((id, name) in listOf(81L to "Ann Lee", 82L to "lake.house")) {
            StandInServer.store().series().addDataSource(personId, JsonObject().apply {
                addProperty("ID", id)
                addProperty("Type", "7")
                addProperty("IsAuthenticated", false)
                addProperty("IsActive", true)
                add("InstagramGraphApi", JsonObject().apply {
                    addProperty("ID", id)
                    addProperty("Name", name)
                })
            })
        }
        createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val home = launch<HomeActivity>(Intent(app, HomeActivity::class.java)).also(JobTests::consent)
        clickText(home.window.decorView, "Reconnect")
        val dialog = home.supportFragmentManager.findFragmentByTag(ReAuthDialogFragment::class.java.simpleName) as ReAuthDialogFragment

        // The source's row, "reconnect", and Instagram's sign-in page redirecting with a code.
        fun reconnect(name: String, code: String) {
            var row = ArrayList<View>().also { dialog.requireView().findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.first()
            while (row.findViewById<View>(R.id.reconnect) == null) row = row.parent as View
            reachAndTap(row.findViewById(R.id.reconnect))
            val signIn = shadowOf(home).nextStartedActivityForResult.intent
            assertEquals(InstagramAuthorizationActivity::class.java.name, signIn.component!!.className)
            val page = launch<InstagramAuthorizationActivity>(signIn)
            val web = page.findViewById<WebView>(R.id.webView)
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, InstagramAuthorization.clientRedirectUri(page) + "?code=$code")
            settle()
            shadowOf(home).receiveResult(signIn, shadowOf(page).resultCode, shadowOf(page).resultIntent)
            settle()
        }
        reconnect("Ann Lee", "ig-code-2")
        assertTrue(StandInServer.store().series().reconnectedToken(81)!!.startsWith("ig-"))

        reconnect("lake.house", "ig-code-3")
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(texts(ask.window!!.decorView).contains(app.getString(R.string.reauth_modal_instagram_replace, "lake.house", "Ann Lee")))
        tap(ask.getButton(android.content.DialogInterface.BUTTON_NEGATIVE))
        assertEquals(null, StandInServer.store().series().reconnectedToken(82))
    }

    /**
     * A series shared with a contributor: the owner's Instagram source of the series lapsed. The
     * contributor, in the series, taps its reconnect row; the re-auth dialog lists the owner's source,
     * and its "reconnect" opens the contributor sheet with that source, which the owner must reconnect.
     */
    @Test
    fun aContributorMeetsTheOwnersLapsedSourceOnTheContributorSheet() {
        val ownerId = signUp(name = "Ada Lovelace")
        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val code = client(InviteCodesClient::class.java).linkForGroup(id).execute().body()!!.link!!.substringAfterLast('/')
        StandInServer.store().series().addDataSource(ownerId, JsonObject().apply {
            addProperty("ID", 91)
            addProperty("Type", "7")
            addProperty("IsAuthenticated", false)
            addProperty("IsActive", true)
            addProperty("ChatgroupId", id)
            add("InstagramGraphApi", JsonObject().apply {
                addProperty("ID", 91)
                addProperty("Name", "ada.moments")
            })
        })
        signUp(name = "Grace Hopper")
        client(InviteCodesClient::class.java).joinGroup(JoinGroup(code)).execute()

        val series = launch<SeriesActivity>(JobTests.started(SeriesActivity::class.java, launch<HomeActivity>(JobTests.open("bratevex://bookinfo?groupid=$id")!!)))
        val list = series.supportFragmentManager.fragments.filterIsInstance<SeriesFragment>().single()
            .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val row = (0 until list.adapter!!.itemCount).single { list.adapter!!.getItemViewType(it) == SeriesRowType.REAUTH.ordinal }
        list.scrollToPosition(row)
        settle()
        tap(list.findViewHolderForAdapterPosition(row)!!.itemView)
        val dialog = series.supportFragmentManager.findFragmentByTag(ReAuthDialogFragment::class.java.simpleName) as ReAuthDialogFragment
        assertTrue(texts(dialog.requireView()).toString(), texts(dialog.requireView()).contains("ada.moments"))
        reachAndTap(dialog.requireView().findViewById(R.id.reconnect))
        val sheet = series.supportFragmentManager.findFragmentByTag(ReAuthContributorBottomSheet::class.java.simpleName) as ReAuthContributorBottomSheet
        assertTrue(texts(sheet.requireView()).toString(), texts(sheet.requireView()).contains("ada.moments"))
    }

    /**
     * Connecting a source from begincreate: the sign-in's answer makes the series and attaches the
     * source (Facebook, then Instagram for a second series); a Facebook sign-in without a token is
     * refused.
     */
    @Test
    fun aFacebookAndAnInstagramSeriesGetTheirSources() {
        signUp()
        fun connect(source: DataSourceType, signInResult: (Intent) -> Intent): AuthorizePhotoSourceActivity {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=1&source=${source.ordinal}"))
                .setPackage(app.packageName)
            val router = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
            settle()
            val authorize = launch<AuthorizePhotoSourceActivity>(shadowOf(router).nextStartedActivityForResult.intent)
            val signIn = shadowOf(authorize).nextStartedActivityForResult
            shadowOf(authorize).receiveResult(signIn.intent, Activity.RESULT_OK, signInResult(signIn.intent))
            settle()
            return authorize
        }
        val sources = client(DataSourcesClient::class.java)

        // Facebook's login answers as FacebookAuthorizationActivity hands it back.
        val facebook = connect(DataSourceType.FACEBOOK) { Intent().putExtra("EXTRA_ACCESS_TOKEN", "fb-token-1") }
        assertEquals(Activity.RESULT_OK, shadowOf(facebook).resultCode)
        val facebookSeries = shadowOf(facebook).resultIntent.getLongExtra("EXTRA_GROUP_ID", -1)
        assertEquals(DataSourceType.FACEBOOK, sources.getDataSources(facebookSeries).execute().body()!!.dataSources!!.single().type)

        // Instagram's sign-in page redirects with its code; the app trades it for a long-lived token.
        val instagram = connect(DataSourceType.INSTAGRAM_GRAPH) { signIn ->
            val page = launch<InstagramAuthorizationActivity>(signIn)
            val web = page.findViewById<WebView>(R.id.webView)
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, InstagramAuthorization.clientRedirectUri(page) + "?code=ig-code-1")
            settle()
            assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
            shadowOf(page).resultIntent
        }
        val instagramSeries = shadowOf(instagram).resultIntent.getLongExtra("EXTRA_GROUP_ID", -1)
        assertEquals(DataSourceType.INSTAGRAM_GRAPH, sources.getDataSources(instagramSeries).execute().body()!!.dataSources!!.single().type)
        assertEquals(2, sources.getDataSources(null).execute().body()!!.dataSources!!.size)

        val refused = connect(DataSourceType.FACEBOOK) { Intent() }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).resultCode)
        assertEquals("The sign-in did not give a token.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * A phone folder connected from a series' sources (which hands its book over), then Google Photos
     * from begincreate: the chooser's or the sign-in's answer attaches the source and is returned.
     */
    @Test
    fun aPhoneFolderAndAGooglePhotosSourceAreAttached() {
        signUp()
        val sources = client(DataSourcesClient::class.java)
        fun answer(authorize: AuthorizePhotoSourceActivity, result: Intent): Long {
            shadowOf(authorize).receiveResult(shadowOf(authorize).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
            settle()
            assertEquals(Activity.RESULT_OK, shadowOf(authorize).resultCode)
            return shadowOf(authorize).resultIntent.getLongExtra("EXTRA_GROUP_ID", -1)
        }

        val id = createBook("Everyday moments", BookCreationModelType.SIXTY_PAGE_SERIES)
        val book = client(com.bratevex.network.GroupsClient::class.java).getGroup(id).execute().body()!!.group!!
        assertEquals(id, answer(launch(Intent(app, AuthorizePhotoSourceActivity::class.java)
            .putExtra("EXTRA_GROUP", book).putExtra("EXTRA_DATA_SOURCE_TYPE", DataSourceType.LOCAL)), Intent()))
        assertEquals(DataSourceType.LOCAL, sources.getDataSources(id).execute().body()!!.dataSources!!.single().type)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://begincreate?product=1&source=${DataSourceType.GOOGLE.ordinal}"))
            .setPackage(app.packageName)
        val router = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
        settle()
        val series = answer(launch(shadowOf(router).nextStartedActivityForResult.intent), Intent().putExtra("EXTRA_SERVER_AUTH_CODE", "google-code-1"))
        assertEquals(DataSourceType.GOOGLE, sources.getDataSources(series).execute().body()!!.dataSources!!.single().type)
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
