package com.bratevex.core

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.bratevex.core.Jobs.app
import com.bratevex.core.activity.AccountActivity
import com.bratevex.core.activity.ChangePasswordActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.MainActivity
import com.bratevex.core.checkout.activity.ChooseDefaultShippingAddressActivity
import com.bratevex.core.checkout.activity.ChoosePaymentMethodActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.bratevex.core.fragment.DeleteAccountFragment
import com.bratevex.core.fragment.AccountFragment
import com.bratevex.core.fragment.NotificationsFragment
import com.bratevex.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J33: the account hub. The notify link reaches the notifications through Home; the account's
 * password row changes the password on the server. J34: its Delete row deletes the account.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theNotifyLinkOpensTheAccountOnItsNotifications() {
        Jobs.member("Grace Hopper", "notify@example.org", "cobol-1959")

        val home = Jobs.open("bratevex://notify")!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.getBooleanExtra("EXTRA_SHOW_NOTIFICATIONS", false))

        Jobs.start<HomeActivity>(home)
        val account = Jobs.next()!!
        assertEquals(AccountActivity::class.java.name, account.component!!.className)
        assertEquals(AccountFragment.AccountSection.NOTIFICATIONS, account.getSerializableExtra("EXTRA_ACCOUNT_SECTION"))

        val screen = Jobs.start<AccountActivity>(account).get()
        assertTrue(screen.supportFragmentManager.fragments.any { it is NotificationsFragment })
    }

    /** The address book and the wallet open their choosers (screens with their own toolbar). */
    @Test
    fun theAddressBookAndTheWalletOpenTheirChoosers() {
        Jobs.member("Grace Hopper", "book@example.org", "cobol-1959")
        val account = Jobs.start<AccountActivity>(
            AccountActivity.newIntent(app, AccountFragment.AccountSection.DEFAULT, true)
        ).get()

        account.findViewById<android.view.View>(R.id.addressBackground).performClick()
        val book = Jobs.start<ChooseDefaultShippingAddressActivity>(Jobs.next()!!).get()
        assertTrue(JobTests.texts(book).contains(app.getString(R.string.choose_default_shipping_address_title)))
        account.findViewById<android.view.View>(R.id.paymentBackground).performClick()
        Jobs.settle()
        val wallet = Jobs.start<ChoosePaymentMethodActivity>(Jobs.next()!!).get()
        assertTrue(JobTests.texts(wallet).contains(app.getString(R.string.choose_payment_method_title)))
    }

    private fun changePassword(): ChangePasswordActivity {
        val account = Jobs.start<AccountActivity>(
            AccountActivity.newIntent(app, AccountFragment.AccountSection.DEFAULT, true)
        ).get()
        account.findViewById<android.view.View>(R.id.passwordBackground).performClick()
        val intent: Intent = Jobs.next()!!
        assertEquals(ChangePasswordActivity::class.java.name, intent.component!!.className)
        return Jobs.start<ChangePasswordActivity>(intent).get()
    }

    private fun ChangePasswordActivity.type(current: String, new1: String, new2: String) {
        findViewById<EditText>(R.id.currentPasswordEditText).setText(current)
        findViewById<EditText>(R.id.newPassword1EditText).setText(new1)
        findViewById<EditText>(R.id.newPassword2EditText).setText(new2)
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedByTheServer() {
        Jobs.member("Grace Hopper", "wrongpw@example.org", "cobol-1959")
        val screen = changePassword()

        screen.type("fortran-1957", "compiler-1952", "compiler-1952")
        screen.findViewById<Button>(R.id.cta).performClick()
        Jobs.settle()

        assertEquals("The current password is incorrect.", Jobs.toast())
        assertFalse(screen.isFinishing)
        assertTrue(Jobs.canLogIn("wrongpw@example.org", "cobol-1959"))
    }

    @Test
    fun theRightCurrentPasswordChangesIt() {
        Jobs.member("Grace Hopper", "rightpw@example.org", "cobol-1959")
        val screen = changePassword()

        screen.type("cobol-1959", "compiler-1952", "compiler-1952")
        screen.findViewById<Button>(R.id.cta).performClick()
        Jobs.settle()

        assertTrue(screen.isFinishing)
        assertTrue(Jobs.canLogIn("rightpw@example.org", "compiler-1952"))
        assertFalse(Jobs.canLogIn("rightpw@example.org", "cobol-1959"))
    }

    /** The screen checks the new password before sending: repeated differently, Save stays off. */
    @Test
    fun aMismatchedRepeatKeepsSaveOff() {
        Jobs.member("Grace Hopper", "mismatch@example.org", "cobol-1959")
        val screen = changePassword()

        screen.type("cobol-1959", "compiler-1952", "compiler-1953")

        assertFalse(screen.findViewById<Button>(R.id.cta).isEnabled)
        assertEquals(screen.getString(R.string.passwords_do_not_match), screen.findViewById<TextView>(R.id.feedback).text.toString())
    }

    /**
     * J34 (the flag for the Flutter deletion off, as it starts): Delete opens the warning, whose
     * button waits for the tick; confirmed, the server deletes the account and the app signs out
     * to the launcher.
     */
    @Test
    fun deletingTheAccountSignsOutToTheLauncher() {
        Jobs.member("Grace Hopper", "delete@example.org", "cobol-1959")
        val account = Jobs.start<AccountActivity>(
            AccountActivity.newIntent(app, AccountFragment.AccountSection.DEFAULT, true)
        ).get()

        account.findViewById<android.view.View>(R.id.delete).performClick()
        Jobs.settle()
        assertTrue(account.supportFragmentManager.findFragmentByTag("delete") is DeleteAccountFragment)
        val confirm = compose.onNodeWithText(account.getString(R.string.delete_account_warning_cta))
        confirm.assertIsNotEnabled()
        // The screen is taller than the test's window: the taps go to the nodes' click actions.
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        confirm.assertIsEnabled()
        confirm.performSemanticsAction(SemanticsActions.OnClick)
        Jobs.settle()

        assertEquals(MainActivity::class.java.name, Jobs.next()!!.component!!.className)
        assertTrue(account.isFinishing)
        assertFalse(Jobs.canLogIn("delete@example.org", "cobol-1959"))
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
