package com.bratevex.core

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.bratevex.core.Jobs.app
import com.bratevex.core.activity.ForgotPasswordActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.gdpr.view.GdprView
import com.bratevex.core.onboarding.sso.SsoMergeData
import com.bratevex.core.view.BreakfastTextInputView
import com.bratevex.models.enums.SsoType
import com.bratevex.stubs.server.StandInServer
import com.bratevex.utils.Preferences
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign in, create an account, forgot password, from the createaccount link and the screens
 * it opens, against the stand-in server's accounts.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LoginTest {

    private fun loginScreen(): LoginActivity {
        val intent = Jobs.open("bratevex://createaccount")!!
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        return Jobs.start<LoginActivity>(intent).get()
    }

    private fun LoginActivity.field(id: Int) = findViewById<BreakfastTextInputView>(id)
    private val LoginActivity.signIn get() = findViewById<Button>(R.id.signInButton)

    /**
     * Types the text into the field a key at a time, as a person does: the screen checks its
     * fields on their changes (the app's watcher runs on every other change of a field).
     */
    private fun LoginActivity.type(id: Int, text: String) {
        val edit = Jobs.find(field(id), EditText::class.java)!!
        text.forEach { edit.append(it.toString()) }
    }

    /** A guest signs up: the button waits for the consent box; the account is then theirs. */
    @Test
    fun theCreateAccountLinkSignsTheGuestUpWithConsent() {
        Jobs.guest()
        val screen = loginScreen()
        assertEquals(
            LoginFragment.LoginUIState.CREATE,
            screen.intent.getSerializableExtra(LoginActivity.EXTRA_UI_STATE)
        )

        screen.field(R.id.ssoNameLayout).text = "Ada Lovelace"
        screen.field(R.id.emailAddressLayout).text = "ada@example.org"
        screen.field(R.id.passwordLayout).text = "engine-1843"
        assertFalse(screen.signIn.isEnabled)

        Jobs.find(screen.findViewById<GdprView>(R.id.gdprView), CheckBox::class.java)!!.isChecked = true
        assertTrue(screen.signIn.isEnabled)
        JobTests.tap(screen.signIn)
        Jobs.settle()

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("ada@example.org", Preferences.personEmail(app))
        assertNotNull(Preferences.personId(app))
        assertTrue(Jobs.canLogIn("ada@example.org", "engine-1843"))
    }

    /**
     * On a phone the Facebook and Google buttons are in reach: each tap starts its SDK's sign-in
     * (the activity it opens for the result; no SDK server answers here).
     */
    @Test
    fun theFacebookAndGoogleButtonsStartTheirSignIn() {
        Jobs.guest()
        val screen = loginScreen()

        JobTests.tap(screen.findViewById(R.id.facebook))
        assertEquals(com.facebook.FacebookActivity::class.java.name,
            shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
        JobTests.tap(screen.findViewById(R.id.google))
        assertEquals(com.google.android.gms.auth.api.signin.internal.SignInHubActivity::class.java.name,
            shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }

    /**
     * Signing up with the email of an account made with Google (no password): the dialog offers to
     * add a password to it, with no Facebook button; its other button clears the email to try another.
     */
    @Test
    fun anEmailOfAGoogleAccountIsOfferedAPasswordWithoutFacebook() {
        JobTests.send("POST", "/welcome/createuser", mapOf("name" to "Alan Turing", "email" to "alan@example.org",
            "token" to "google-token", "singleSignOnType" to "0"))
        Jobs.guest()
        val screen = loginScreen()
        screen.field(R.id.ssoNameLayout).text = "Alan Turing"
        screen.field(R.id.emailAddressLayout).text = "alan@example.org"
        screen.field(R.id.passwordLayout).text = "enigma-1940"
        Jobs.find(screen.findViewById<GdprView>(R.id.gdprView), CheckBox::class.java)!!.isChecked = true
        JobTests.tap(screen.signIn)
        Jobs.settle()

        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(JobTests.texts(dialog.window!!.decorView).contains(app.getString(R.string.dialog_sso_add_password_body, "Google")))
        assertEquals(android.view.View.GONE, dialog.findViewById<android.view.View>(R.id.facebook).visibility)
        JobTests.tap(dialog.findViewById(R.id.secondaryCta))
        assertFalse(dialog.isShowing)
        assertTrue(screen.field(R.id.emailAddressLayout).text.isNullOrEmpty())
    }

    /**
     * The login that the SSO merge dialog opens (its email's account takes the SSO account once
     * the password is right) offers no Facebook or Google sign-in.
     */
    @Test
    fun theMergeLoginOffersNoSsoButtons() {
        Jobs.guest()
        val screen = Jobs.start<LoginActivity>(LoginActivity.newIntentMergeSso(app,
            SsoMergeData("alan@example.org", "google-token", SsoType.GOOGLE))).get()

        assertEquals(android.view.View.GONE, screen.findViewById<android.view.View>(R.id.ssoFooterLayout).visibility)
    }

    /** Logging in with a wrong password shows the server's error and keeps the screen open. */
    @Test
    fun aWrongPasswordShowsTheErrorAndStays() {
        StandInServer.store().addAccount("Grace Hopper", "grace@example.org", "cobol-1959")
        Jobs.guest()
        val screen = loginScreen()
        JobTests.tap(screen.findViewById<TextView>(R.id.alreadyOrForgotButton))

        screen.type(R.id.emailAddressLayout, "grace@example.org")
        screen.type(R.id.passwordLayout, "fortran")
        JobTests.tap(screen.signIn)
        Jobs.settle()

        assertEquals("The email or password is incorrect.", Jobs.toast())
        assertFalse(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }

    /** Logging in with the right password ends the screen with the account stored. */
    @Test
    fun theRightPasswordLogsIn() {
        StandInServer.store().addAccount("Grace Hopper", "grace2@example.org", "cobol-1959")
        Jobs.guest()
        val screen = loginScreen()
        JobTests.tap(screen.findViewById<TextView>(R.id.alreadyOrForgotButton))

        screen.type(R.id.emailAddressLayout, "grace2@example.org")
        screen.type(R.id.passwordLayout, "cobol-1959")
        JobTests.tap(screen.signIn)
        Jobs.settle()

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("grace2@example.org", Preferences.person(app).email)
    }

    /** The forgot-password form of the sign-in screen says so when no account has the email. */
    @Test
    fun forgotPasswordForAnUnknownEmailSaysItWasNotFound() {
        Jobs.guest()
        val screen = loginScreen()
        JobTests.tap(screen.findViewById<TextView>(R.id.alreadyOrForgotButton))
        JobTests.tap(screen.findViewById<TextView>(R.id.forgotPassword))

        screen.type(R.id.emailAddressLayout, "nobody@example.org")
        JobTests.tap(screen.signIn)
        Jobs.settle()

        assertEquals(screen.getString(R.string.login_password_reset_email_not_found), Jobs.toast())
    }

    /** ForgotPasswordActivity (from Change password): a known email → "sent", closed after 2 s. */
    @Test
    fun forgotPasswordSendsTheResetAndClosesAfterTwoSeconds() {
        StandInServer.store().addAccount("Grace Hopper", "grace3@example.org", "cobol-1959")
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val send = screen.findViewById<Button>(R.id.send)
        val email = screen.findViewById<EditText>(R.id.email_address)

        email.setText("grace3@example")
        assertFalse(send.isEnabled)
        email.setText("grace3@example.org")
        JobTests.tap(send)
        Jobs.settle()

        assertEquals(screen.getString(R.string.email_sent), send.text.toString())
        assertFalse(screen.isFinishing)
        Jobs.pass(2000)
        assertTrue(screen.isFinishing)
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
}
