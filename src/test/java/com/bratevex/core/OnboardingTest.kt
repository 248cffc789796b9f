package com.bratevex.core

import android.app.Activity
import android.content.ContentValues
import android.view.View
import android.widget.TextView
import com.bratevex.core.Jobs.app
import com.bratevex.core.activity.EnterCodeActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.activity.MainActivity
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.onboarding.DefaultOnboardingFragment
import com.bratevex.core.onboarding.IntroActivity
import com.bratevex.core.onboarding.NotificationPrimerFragment
import com.bratevex.core.onboarding.OnboardingOfferActivity
import com.bratevex.core.onboarding.sso.SsoFragment
import com.bratevex.models.enums.SsoType
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.provider.BratevexProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Onboarding, as the launcher opens it while "show-onboarding" is set. "Get started" leads
 * to the onboarding offer when the offer is switched on (the app string
 * toggle_show_onboarding_offer) and worth something; accepting it is creating an account.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnboardingTest {

    @Before
    fun firstRun() {
        Jobs.guest()
        PreferencesHelper.set("show-onboarding", true, app)
    }

    /**
     * The offer switched on, as the strings downloaded from the server leave it, and worth the
     * amount of the server's A/B test AndroidOnboardingOfferV2.
     */
    private fun offerOn(amount: Int) {
        app.contentResolver.insert(BratevexProvider.STRINGVALUE_CONTENT_URI, ContentValues().apply {
            put("key", "android.toggle_show_onboarding_offer")
            put("value", "true")
        })
        StandInServer.store().setAbTest("Android", "AndroidOnboardingOfferV2", amount)
    }

    /** The launcher reads the A/B values and hands on to onboarding. */
    private fun intro(): IntroActivity {
        Jobs.start<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val intro = Jobs.next()!!
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
        shadowOf(app).clearNextStartedActivities()
        return Jobs.start<IntroActivity>(intro).get()
    }

    private fun IntroActivity.onboarding() =
        supportFragmentManager.fragments.single { it is DefaultOnboardingFragment } as DefaultOnboardingFragment

    @Test
    fun acceptingTheOfferIsSigningUpAndEndsOnboarding() {
        offerOn(15)
        val intro = intro()
        intro.onboarding().onGetStartedClick()

        val offerRequest = shadowOf(intro).nextStartedActivityForResult
        assertEquals(OnboardingOfferActivity::class.java.name, offerRequest.intent.component!!.className)
        assertEquals(IntroActivity.REQUEST_ONBOARDING_OFFER, offerRequest.requestCode)

        val offer = Jobs.start<OnboardingOfferActivity>(offerRequest.intent).get()
        assertEquals(offer.getString(R.string.onboarding_offer_details_label, "15"), offer.findViewById<TextView>(R.id.subTitle).text.toString())
        // The offer reads from the top: its title, the amount, then Accept and Decline.
        val y = { id: Int -> IntArray(2).also(offer.findViewById<View>(id)::getLocationOnScreen)[1] }
        assertTrue(y(R.id.title) < y(R.id.subTitle) && y(R.id.subTitle) < y(R.id.acceptOfferButton) && y(R.id.acceptOfferButton) < y(R.id.rejectOfferButton))
        JobTests.tap(offer.findViewById(R.id.acceptOfferButton))
        val login = shadowOf(offer).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(LoginFragment.LoginUIState.CREATE, login.getSerializableExtra(LoginActivity.EXTRA_UI_STATE))

        shadowOf(offer).receiveResult(login, Activity.RESULT_OK, null)
        assertTrue(offer.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(offer).resultCode)

        shadowOf(intro).receiveResult(offerRequest.intent, Activity.RESULT_OK, null)
        Jobs.settle()
        assertFalse(PreferencesHelper.get("show-onboarding", true, app))
        val primer = intro.supportFragmentManager.fragments.single { it is NotificationPrimerFragment } as NotificationPrimerFragment

        // The primer hands on to Home with the offer, which Home applies through its action URI:
        // the code screen that executes the offer's code.
        StandInServer.store().addCoupon(5, "WELCOME10", "10% off your first book", 0.0, 10)
        primer.goToShop()
        val home = shadowOf(intro).nextStartedActivity
        assertTrue(home.getBooleanExtra("EXTRA_INTRO_OFFER", false))
        Jobs.start<HomeActivity>(home)
        val offerLink = generateSequence { Jobs.next() }.first { it.data?.scheme == "bratevex" }
        val code = Jobs.open(offerLink.dataString!!)!!
        assertEquals(EnterCodeActivity::class.java.name, code.component!!.className)
        val details = Jobs.start<EnterCodeActivity>(code).get().supportFragmentManager.findFragmentByTag("code_details")!!
        assertEquals("WELCOME10", details.requireView().findViewById<TextView>(R.id.code).text.toString())
    }

    @Test
    fun decliningTheOfferCancels() {
        offerOn(15)
        val intro = intro()
        intro.onboarding().onGetStartedClick()
        val offer = Jobs.start<OnboardingOfferActivity>(shadowOf(intro).nextStartedActivityForResult.intent).get()

        JobTests.tap(offer.findViewById(R.id.rejectOfferButton))

        assertTrue(offer.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(offer).resultCode)
        assertTrue(PreferencesHelper.get("show-onboarding", false, app))
    }

    /**
     * The landing of a series feed's invite, as the launcher opens it for a person with no email:
     * its logo and pictures show, and "Sign in" opens the sign-in screen.
     */
    @Test
    fun theMultiplayerLandingShowsItsPicturesAndSignsIn() {
        val landing = Jobs.start<com.bratevex.core.onboarding.OnboardingMultiplayerActivity>(
            com.bratevex.core.onboarding.OnboardingMultiplayerActivity.newIntent(app, 7L, "feed7")).get()
        for (id in listOf(R.id.logo, R.id.bgBlob, R.id.illustration, R.id.illustration2)) {
            val picture = landing.findViewById<View>(id)
            assertTrue(picture.isShown && picture.width > 0 && picture.height > 0)
        }
        JobTests.tap(landing.findViewById(R.id.ctaSecondary))
        val login = shadowOf(landing).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(LoginFragment.LoginUIState.LOGIN, login.getSerializableExtra(LoginActivity.EXTRA_UI_STATE))
    }

    /** An offer worth nothing is not shown: "Get started" goes straight on. */
    @Test
    fun anOfferOfZeroIsSkipped() {
        offerOn(0)
        val intro = intro()
        intro.onboarding().onGetStartedClick()
        Jobs.settle()

        assertNull(shadowOf(intro).nextStartedActivityForResult)
        assertFalse(PreferencesHelper.get("show-onboarding", true, app))
        assertTrue(intro.supportFragmentManager.fragments.any { it is NotificationPrimerFragment })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("bratevex.server", StandInServer.start(0))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StandInServer.stop()
            System.clearProperty("bratevex.server")
        }
    }

    /**
     * The SSO screen opened for Google starts Google's sign-in, and so does a finger on its Google
     * button (the activity each opens for the result; no Google server answers here).
     */
    @Test
    fun theSsoScreenStartsGoogleSignIn() {
        val host = Jobs.start<LoginActivity>(LoginActivity.newIntent(app, LoginFragment.LoginUIState.CREATE)).get()
        val signIn = com.google.android.gms.auth.api.signin.internal.SignInHubActivity::class.java.name
        val sso = SsoFragment().apply { arguments = android.os.Bundle().apply { putSerializable("ARG_SSO_TYPE", SsoType.GOOGLE) } }
        host.supportFragmentManager.beginTransaction().replace(R.id.container, sso).commitNow()
        Jobs.settle()
        assertEquals(signIn, shadowOf(host).nextStartedActivityForResult?.intent?.component?.className)

        val google = sso.requireView().findViewById<View>(R.id.google)
        google.requestRectangleOnScreen(android.graphics.Rect(0, 0, google.width, google.height), true)
        Jobs.settle()
        JobTests.tap(google)
        assertEquals(signIn, shadowOf(host).nextStartedActivityForResult?.intent?.component?.className)
    }

    /** With the notification prompt seen on an earlier run, the primer's Continue still goes on to Home. */
    @Test
    fun thePrimersContinueGoesHomeOnceThePromptWasSeen() {
        offerOn(0)
        com.bratevex.utils.Preferences.setHasSeenNotifcationPrompt(app, true)
        val intro = intro()
        intro.onboarding().onGetStartedClick()
        Jobs.settle()

        JobTests.clickText(intro.window.decorView, app.getString(R.string.onboarding_notification_continue))

        assertEquals(HomeActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }
}
