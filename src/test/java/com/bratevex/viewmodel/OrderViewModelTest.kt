package com.bratevex.viewmodel

import android.widget.TextView
import com.bratevex.core.JobTests
import com.bratevex.core.JobTests.app
import com.bratevex.core.R
import com.bratevex.core.activity.AccountActivity
import com.bratevex.core.fragment.AccountFragment
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.stubs.server.StandInServer
import com.bratevex.viewmodel.ViewModelTests.model
import com.bratevex.viewmodel.ViewModelTests.settled
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account's credit balance through OrderViewModel.getBalance, as the account screen shows it:
 * the server's balance in the person's market; a server error brings no balance (the screen keeps
 * its row empty rather than reading a balance that is not there).
 */
@RunWith(RobolectricTestRunner::class)
class OrderViewModelTest {

    private fun account(): AccountActivity {
        JobTests.signUp()
        return JobTests.launch(AccountActivity.newIntent(app, AccountFragment.AccountSection.DEFAULT, true))
    }

    @Test
    fun theAccountShowsTheServersBalance() {
        val screen = account()

        assertEquals(0.0, screen.model<OrderViewModel>().getBalance().settled()!!.balance)
        assertEquals("$0.00 USD", screen.findViewById<TextView>(R.id.creditValue).text.toString())
    }

    @Test
    fun aServerErrorBringsNoBalance() {
        StandInServer.fail("/credits/localized/balance", 500, "Internal Server Error")
        val screen = account()

        assertNull(screen.model<OrderViewModel>().getBalance().settled())
        assertEquals("", screen.findViewById<TextView>(R.id.creditValue).text.toString())
    }

    @After
    fun serverBack() = ViewModelTests.serverBack()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ViewModelTests.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ViewModelTests.stopServer()
    }
}
