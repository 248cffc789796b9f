package com.bratevex.core

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.ListView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import com.bratevex.models.room.model.referrals.Referrer
import com.bratevex.network.ReferralsClient
import org.robolectric.annotation.Config
import com.bratevex.core.Jobs.app
import com.bratevex.core.activity.AccountActivity
import com.bratevex.core.activity.ActionUriActivity
import com.bratevex.core.onboarding.SmsFragment
import com.bratevex.network.UsersClient
import com.bratevex.utils.Preferences
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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
import com.bratevex.core.fragment.ProfileFragment
import com.bratevex.core.flutter.FlutterAccountCreditOrdersActivity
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
 * The account hub. The notify link reaches the notifications through Home; the account's
 * password row changes the password on the server; credits, referrals and currency show the
 * server's. Its Delete row deletes the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccountTest {

    /**
     * Finds Compose nodes in whichever activity the test has started; only the deletion test reads
     * it, because its warning is built in Compose.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theNotifyLinkOpensTheAccountOnItsNotifications() {
        // Each test signs up under its own email, since one server holds the members of every test
        // in the class.
        Jobs.member("Grace Hopper", "notify@example.org", "cobol-1959")
        // The signed-in person's numeric id, under which both notifications are filed.
        val me = Preferences.personLongId(app)
        // The returned handle is kept so the test can check later that tapping the first row marks
        // this notification read.
        val printing = StandInServer.store().sync().addNotification(me, "3", "Your book is printing")
        StandInServer.store().sync().addNotification(me, "4", "Your book has shipped")

        // The link resolves to Home, flagged to show the notifications, rather than straight to
        // the account.
        val home = Jobs.open("bratevex://notify")!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.getBooleanExtra("EXTRA_SHOW_NOTIFICATIONS", false))

        // Starting Home with that flag makes it start the account. The started intent names the
        // notifications section in its extra.
        Jobs.start<HomeActivity>(home)
        val account = Jobs.next()!!
        assertEquals(AccountActivity::class.java.name, account.component!!.className)
        assertEquals(AccountFragment.AccountSection.NOTIFICATIONS, account.getSerializableExtra("EXTRA_ACCOUNT_SECTION"))

        val screen = Jobs.start<AccountActivity>(account).get()
        // single fails unless the account holds exactly one notifications fragment.
        val notifications = screen.supportFragmentManager.fragments.single { it is NotificationsFragment }
        // The list the fragment's GetNotificationsService fetched and stored.
        JobTests.runQueuedWork()
        val list = notifications.requireView().findViewById<ListView>(R.id.list_view)
        // Builds the adapter's rows as child views, so their text and getChildAt can be read
        // without a layout pass.
        shadowOf(list).populateItems()
        // Joined into one string, so a failed check prints every text the list shows.
        val shown = Jobs.texts(list).joinToString("\n")
        assertTrue(shown, shown.contains("Your book is printing") && shown.contains("Your book has shipped"))

        // The check below expects this first row to be the printing notification.
        JobTests.tap(list.getChildAt(0))
        // A list runs the row's click once its pressed state has shown.
        Jobs.pass(android.view.ViewConfiguration.getPressedStateDuration().toLong())
        assertTrue(StandInServer.store().sync().isRead(printing))
    }

    /**
     * bratevex://smsprompt: the SMS sign-up in the link's own screen, its legal text
     * linking the terms and the privacy policy; a number too short keeps Submit off, a real one
     * is stored on the server with its "+1", and saving the account's SMS preferences as they
     * read keeps it the same.
     */
    @Test
    fun theSmsPromptLinkSignsUpANumber() {
        Jobs.member("Grace Hopper", "sms@example.org", "cobol-1959")
        // setPackage restricts the view intent to this app, so resolveActivity names this app's
        // handler for the link.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://smsprompt")).setPackage(app.packageName)
        assertEquals(ActionUriActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // The link's host is built straight from the intent; settling lets it add the SMS
        // fragment, which is then found by its "sms" tag.
        val host = Robolectric.buildActivity(ActionUriActivity::class.java, link).setup().get()
        Jobs.settle()
        val sms = (host.supportFragmentManager.findFragmentByTag("sms") as SmsFragment).requireView()

        val legal = sms.findViewById<TextView>(R.id.termsAndPrivacy).text as Spanned
        // Exactly two clickable spans in the legal text: one links the terms, the other the
        // privacy policy.
        assertEquals(2, legal.getSpans(0, legal.length, ClickableSpan::class.java).size)

        // The box is ticked before typing, so a disabled Submit with six digits points to the
        // number being too short.
        JobTests.tap(sms.findViewById<CheckBox>(R.id.preferenceCheckBox))
        sms.findViewById<EditText>(R.id.smsEditText).setText("555123")
        assertFalse(sms.findViewById<Button>(R.id.cta).isEnabled)
        // Ten digits and no country picked: the server should hold them behind +1, as
        // +15551234567.
        sms.findViewById<EditText>(R.id.smsEditText).setText("5551234567")
        JobTests.tap(sms.findViewById<Button>(R.id.cta))

        // Success shows as a toast. The suspending client call is run with runBlocking to read the
        // number the server holds.
        assertEquals(app.getString(R.string.sms_fragment_update_success), Jobs.toast())
        val stored = runBlocking { JobTests.client(UsersClient::class.java).getUserSmsNumber() }.phoneNumber
        assertEquals("+15551234567", stored)

        // The account's SMS preferences show the number under +1; saved as it reads, it stays.
        val account = Jobs.start<AccountActivity>(
            AccountActivity.newIntent(app, AccountFragment.AccountSection.DEFAULT, true)
        ).get()
        // The SMS row swaps the SMS fragment into fragment_layout in the same activity, which is
        // why it is read by container id.
        JobTests.tap(account.findViewById(R.id.smsBackground))
        Jobs.settle()
        val prefs = (account.supportFragmentManager.findFragmentById(R.id.fragment_layout) as SmsFragment).requireView()
        // The stored number is split back into the country code field and the local digits.
        assertEquals("+1", prefs.findViewById<EditText>(R.id.countryText).text.toString())
        assertEquals("5551234567", prefs.findViewById<EditText>(R.id.smsEditText).text.toString())
        // Counts toasts before saving, so exactly one new toast shows that the save ran once.
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        JobTests.tap(prefs.findViewById<Button>(R.id.cta))
        Jobs.settle()
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.sms_fragment_update_success), Jobs.toast())
        // The same +15551234567 after the save shows that re-saving the form as it reads left the
        // number unchanged.
        assertEquals("+15551234567", runBlocking { JobTests.client(UsersClient::class.java).getUserSmsNumber() }.phoneNumber)
    }

    /**
     * bratevex://smsprompt by finger: the form hides what lies behind the link's see-through
     * window, its number field carries its label, a country is picked from the spinner, the
     * worded box ticked, and Submit stores the number with that country's code.
     */
    @Test
    fun theSmsPromptTakesANumberInAPickedCountry() {
        Jobs.member("Grace Hopper", "sms-uk@example.org", "cobol-1959")
        val host = Robolectric.buildActivity(ActionUriActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://smsprompt")).setPackage(app.packageName)).setup().get()
        Jobs.settle()
        val sms = (host.supportFragmentManager.findFragmentByTag("sms") as SmsFragment).requireView()
        // An opaque background is what keeps the link's see-through window from showing the screen
        // behind the form.
        assertEquals(android.graphics.PixelFormat.OPAQUE, sms.background.opacity)
        val number = sms.findViewById<EditText>(R.id.smsEditText)
        // The number field must be the one inside the labelled layout, so the layout's hint serves
        // as the field's label.
        assertEquals(number, sms.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.smsLayout).editText)
        assertEquals(app.getString(R.string.sms_hint), sms.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.smsLayout).hint)

        // The country is picked from the spinner's drop-down, and its code fills the code field.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // With the property set, Robolectric's spinner opens a real drop-down popup; finally
        // clears it so later tests get the default spinner again.
        try {
            JobTests.tap(sms.findViewById(R.id.countrySpinner))
            // The drop-down is the app's latest popup window, and its content is the list of
            // countries.
            val countries = shadowOf(app).latestPopupWindow!!.contentView as ListView
            // Gives the popup time to lay out its rows before they are read.
            Jobs.pass(100)
            val rows = (0 until countries.childCount).map { countries.getChildAt(it) as TextView }
            // The first row is the United States with +1, the code used when no country is picked.
            assertEquals("United States +1", rows[0].text.toString())
            // single fails unless exactly one row reads exactly this text.
            JobTests.tap(rows.single { it.text.toString() == "United Kingdom +44" })
            // Waits past the pressed-state duration plus more time, so the click has run before
            // the code field is read.
            Jobs.pass(android.view.ViewConfiguration.getPressedStateDuration().toLong() + 500)
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        // Picking the row fills the code field with that country's code.
        assertEquals("+44", sms.findViewById<EditText>(R.id.countryText).text.toString())

        val box = sms.findViewById<CheckBox>(R.id.preferenceCheckBox)
        // Both the section heading and the box's wording are visible text on the form.
        assertTrue(JobTests.texts(sms).containsAll(listOf(app.getString(R.string.sms_preferences), box.text.toString())))
        assertEquals(app.getString(R.string.sms_notifications_updates), box.text.toString())
        JobTests.tap(box)
        // The field is tapped to take focus, as a finger would, before the number is set.
        JobTests.tap(number)
        // The space is typed as a person might; the server should hold +447700900123, with the
        // space dropped and +44 in front.
        number.setText("7700 900123")
        JobTests.tap(sms.findViewById<Button>(R.id.cta))

        assertEquals(app.getString(R.string.sms_fragment_update_success), Jobs.toast())
        assertEquals("+447700900123", runBlocking { JobTests.client(UsersClient::class.java).getUserSmsNumber() }.phoneNumber)
    }

    /**
     * The hub's rows, tapped as a finger does: the address book and the wallet open their choosers
     * (screens with their own toolbar; the empty wallet's card opens the card screen), the name and
     * the profile rows the profile, the SMS row the SMS preferences and the subscription credits
     * their Flutter screen.
     */
    @Test
    fun theHubsRowsOpenTheirScreens() {
        Jobs.member("Grace Hopper", "book@example.org", "cobol-1959")
        val account = Jobs.start<AccountActivity>(
            AccountActivity.newIntent(app, AccountFragment.AccountSection.DEFAULT, true)
        ).get()

        // Each background view is a row's tap target. The chooser it starts is launched so its
        // title can be checked.
        JobTests.tap(account.findViewById(R.id.addressBackground))
        val book = Jobs.start<ChooseDefaultShippingAddressActivity>(Jobs.next()!!).get()
        assertTrue(JobTests.texts(book).contains(app.getString(R.string.choose_default_shipping_address_title)))
        JobTests.tap(account.findViewById(R.id.paymentBackground))
        val wallet = Jobs.start<ChoosePaymentMethodActivity>(Jobs.next()!!).get()
        assertTrue(JobTests.texts(wallet).contains(app.getString(R.string.choose_payment_method_title)))
        // With no saved method, the wallet's only card is the empty one, which opens the card screen.
        assertTrue(JobTests.texts(wallet).contains(app.getString(R.string.payment_methods_empty_add)))
        JobTests.tap(wallet.findViewById<View>(R.id.emptyCardLayout))
        // Only the lookup of the card screen the wallet started matters here; the intent it
        // returns is not used.
        JobTests.started(com.bratevex.core.checkout.activity.AddCreditCardActivity::class.java, wallet)

        // The name and profile rows both lead to the profile fragment. Back pops it, so the hub's
        // next row is on screen again before it is tapped.
        for (row in listOf(R.id.nameBackground, R.id.profileBackground)) {
            JobTests.tap(account.findViewById(row))
            assertTrue(account.supportFragmentManager.findFragmentById(R.id.fragment_layout) is ProfileFragment)
            account.onBackPressedDispatcher.onBackPressed()
            Jobs.settle()
        }
        // The SMS row follows the same pattern. The subscription credits row then starts a
        // separate Flutter activity instead of swapping a fragment.
        JobTests.tap(account.findViewById(R.id.smsBackground))
        assertTrue(account.supportFragmentManager.findFragmentById(R.id.fragment_layout) is SmsFragment)
        account.onBackPressedDispatcher.onBackPressed()
        Jobs.settle()
        JobTests.tap(account.findViewById(R.id.subCreditBackground))
        assertEquals(FlutterAccountCreditOrdersActivity::class.java.name, Jobs.next()!!.component!!.className)
    }

    /** The wallet names what each method pays: under a second PayPal account, the series it pays. */
    @Test
    fun theWalletNamesTheSeriesAMethodPays() {
        Jobs.member("Grace Hopper", "wallet@example.org", "cobol-1959")
        StandInServer.store().setPaymentsAccepted(true)
        JobTests.client(com.bratevex.network.PaymentMethodsClient::class.java)
            .addPaypal(com.bratevex.models.room.model.payment.PaypalKey("paypal-agreement-0")).execute()
        // A series product with id 21, which the order below pairs with a sixty-page series book.
        StandInServer.store().addProduct(21, "SERIES-6X6-SOFT", "Series Book 6x6", 14.99, "USD")
        // placeOrder takes product-id-to-book pairs; the order gives the wallet a series to name
        // under the method.
        JobTests.placeOrder(21L to JobTests.createBook("Everyday moments", com.bratevex.models.enums.BookCreationModelType.SIXTY_PAGE_SERIES))
        val account = Jobs.start<AccountActivity>(
            AccountActivity.newIntent(app, AccountFragment.AccountSection.DEFAULT, true)
        ).get()

        JobTests.tap(account.findViewById(R.id.paymentBackground))
        val wallet = Jobs.start<ChoosePaymentMethodActivity>(Jobs.next()!!).get()
        // Walks the view tree depth first and collects every RecyclerView in it; the wallet's list
        // is then picked by its adapter's type.
        fun lists(view: View): List<androidx.recyclerview.widget.RecyclerView> =
            (if (view is androidx.recyclerview.widget.RecyclerView) listOf(view) else emptyList()) +
                ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        val methods = lists(wallet.window.decorView)
            .single { it.adapter is com.bratevex.core.checkout.viewholder.PaymentMethodRecyclerViewAdapter }
        // Scrolling and settling ensure the holder at position 1, the second card, is bound before
        // it is read.
        methods.scrollToPosition(1)
        Jobs.settle()
        val second = methods.findViewHolderForAdapterPosition(1)!!.itemView
        // footer labels what the method pays for, and footerDetails names the product.
        assertEquals(app.getString(R.string.payment_method_products_label), second.findViewById<TextView>(R.id.footer).text.toString())
        assertEquals("Series Book 6x6", second.findViewById<TextView>(R.id.footerDetails).text.toString())
    }

    /**
     * Credits, referrals and currency from the referrals link and the account's rows: each shows
     * what the server holds, and a currency picked is kept there.
     */
    @Test
    fun theMoneyPagesShowTheServersCreditsReferralsAndMarkets() {
        // The member signed up last stays signed in, so Preferences.person reads that member's id
        // and referral code.
        Jobs.member("Bea Stone", "bea@example.org", "lovelace-1")
        Jobs.member("Ada Byron", "ada@example.org", "engine-1843")
        val ada = Preferences.person(app)
        // A lambda, so each call builds a client for whoever is signed in at that moment.
        val referrals = { JobTests.client(ReferralsClient::class.java) }
        // The signed-in member opts into referrals before being invited against.
        runBlocking { referrals().optIn() }
        Jobs.signIn("bea@example.org", "lovelace-1")
        // Signed in as the other member, the test accepts the invitation with the first member's
        // id and referral code.
        runBlocking { referrals().acceptInvitation(Referrer(ada.id, ada.referralCode)) }
        Jobs.signIn("ada@example.org", "engine-1843")
        // Two entries, 10.00 earned and 4.50 spent, leave the 5.50 balance that the hub shows
        // below.
        StandInServer.store().addCredit(ada.longId!!, 2, "Referral: Bea Stone", 10.0)
        StandInServer.store().addCredit(ada.longId!!, 1, "Used on an order", -4.5)

        // The referrals link goes through Home, which starts the account on its referrals. The
        // account must not finish straight away.
        Jobs.start<HomeActivity>(Jobs.open("bratevex://referrals")!!)
        val account = Jobs.start<AccountActivity>(Jobs.next()!!).get()
        assertFalse(account.isFinishing)
        // The referral list shows the invited member by name, with the Accepted status.
        assertTrue(JobTests.texts(account).toString(), JobTests.texts(account).containsAll(listOf("Bea Stone", "Accepted")))

        // Back returns from the referrals to the hub, whose credit row shows the 5.50 balance.
        account.onBackPressedDispatcher.onBackPressed()
        Jobs.settle()
        assertTrue(JobTests.texts(account).toString(), JobTests.texts(account).contains("$5.50 USD"))
        JobTests.tap(account.findViewById(R.id.creditBackground))
        val credits = JobTests.texts(account)
        // The history lists both entries with their signs and their labels: the referral credit
        // and the purchase.
        assertTrue(credits.toString(), credits.containsAll(listOf("$10.00 USD", app.getString(R.string.customer_referral),
            "-$4.50 USD", app.getString(R.string.purchase))))

        account.onBackPressedDispatcher.onBackPressed()
        Jobs.settle()
        // The currency row lists the markets; after Canadian Dollar is picked and saved, the
        // server's stored market for the member is checked.
        JobTests.tap(account.findViewById(R.id.currency))
        assertTrue(JobTests.texts(account).toString(), JobTests.texts(account).containsAll(listOf("US Dollar", "Canadian Dollar", "British Pound")))
        clickText(account.window.decorView, "Canadian Dollar")
        JobTests.tap(account.findViewById(R.id.save))
        assertEquals(2, StandInServer.store().marketOf(ada.longId!!))
    }

    /**
     * The profile's photo: a gallery picture chosen for it is uploaded and becomes the person's
     * profile image, on the server and in the app.
     */
    @Test
    fun aGalleryPictureBecomesTheProfilePhoto() {
        Jobs.member("Grace Hopper", "avatar@example.org", "cobol-1959")
        // Installs the test media store; insertPhoto returns the URI that is handed back below as
        // the gallery's result.
        TestMediaStore.install()
        // Both the older storage permission and the newer images permission are granted before the
        // picker is opened.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES)
        val picture = TestMediaStore.insertPhoto("me", TestMediaStore.colors[1], System.currentTimeMillis())
        val screen = Jobs.start<AccountActivity>(AccountActivity.newIntent(app, AccountFragment.AccountSection.PROFILE, true)).get()
        val profile = screen.supportFragmentManager.fragments.single { it is com.bratevex.core.fragment.ProfileFragment }
        JobTests.tap(profile.requireView().findViewById(R.id.profileImage))
        // "Choose from gallery", the chooser's second row.
        val rows = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        JobTests.tap(rows.getChildAt(1))
        // Waits out the pressed state so the list runs the click and the picker is started for a
        // result.
        Jobs.pass(android.view.ViewConfiguration.getPressedStateDuration().toLong())
        val forPicture = shadowOf(screen).nextStartedActivityForResult
        // The picker must be a GET_CONTENT request. Its result is delivered as the gallery would
        // deliver it, with the photo's URI as data.
        assertEquals(Intent.ACTION_GET_CONTENT, forPicture.intent.action)
        shadowOf(screen).receiveResult(forPicture.intent, android.app.Activity.RESULT_OK, Intent().setData(picture))

        val me = Preferences.personLongId(app).toString()
        // Reads the profile image URL the server holds for the member; any missing part fails with
        // a null-pointer exception.
        fun onServer() = JobTests.client(com.bratevex.network.UsersClient::class.java).getUser(me).execute().body()!!.person!!.profileImage!!.fullUrl
        // Polls up to 50 times, 100 ms apart, settling each time; once the URL points under
        // /media/, the remaining passes do nothing.
        repeat(50) { if (onServer()?.contains("/media/") != true) { Thread.sleep(100); Jobs.settle() } }
        assertTrue(onServer(), onServer()!!.contains("/media/"))
        // The app's stored person must carry the same URL as the server.
        assertEquals(onServer(), Preferences.person(app)!!.profileImage!!.fullUrl)
    }

    /**
     * Taps the first shown view whose text equals the given text exactly. The search goes depth
     * first and skips hidden subtrees.
     */
    private fun clickText(root: View, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root) ?: throw AssertionError("\"$text\" is not shown")
        // A text inside a row is often not clickable itself, so the walk climbs to the first
        // clickable ancestor, which takes the tap.
        while (!view.isClickable) view = view.parent as View
        // Asks the scrolling parents to bring the whole view on screen at once, so the tap lands
        // on a visible view.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        Jobs.settle()
        JobTests.tap(view)
    }

    /**
     * Opens the hub, taps the password row and launches the screen it started, after checking that
     * it is the change-password activity.
     */
    private fun changePassword(): ChangePasswordActivity {
        val account = Jobs.start<AccountActivity>(
            AccountActivity.newIntent(app, AccountFragment.AccountSection.DEFAULT, true)
        ).get()
        JobTests.tap(account.findViewById(R.id.passwordBackground))
        val intent: Intent = Jobs.next()!!
        assertEquals(ChangePasswordActivity::class.java.name, intent.component!!.className)
        return Jobs.start<ChangePasswordActivity>(intent).get()
    }

    /**
     * Fills the current, new and repeated password with setText, without focusing the fields.
     */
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
        JobTests.tap(screen.findViewById<Button>(R.id.cta))

        // The refusal's message reaches the person as a toast. The screen stays open and the old
        // password still logs in.
        assertEquals("The current password is incorrect.", Jobs.toast())
        assertFalse(screen.isFinishing)
        assertTrue(Jobs.canLogIn("wrongpw@example.org", "cobol-1959"))
    }

    @Test
    fun theRightCurrentPasswordChangesIt() {
        Jobs.member("Grace Hopper", "rightpw@example.org", "cobol-1959")
        val screen = changePassword()

        screen.type("cobol-1959", "compiler-1952", "compiler-1952")
        JobTests.tap(screen.findViewById<Button>(R.id.cta))

        // A successful change closes the screen; afterwards only the new password logs in.
        assertTrue(screen.isFinishing)
        assertTrue(Jobs.canLogIn("rightpw@example.org", "compiler-1952"))
        assertFalse(Jobs.canLogIn("rightpw@example.org", "cobol-1959"))
    }

    /**
     * Each password field shows its own label (its layout's hint); a person taps each
     * field by its label and types, and Save changes the password. No spinner turns
     * before Save.
     */
    @Test
    fun eachPasswordFieldShowsItsOwnLabel() {
        Jobs.member("Grace Hopper", "labels@example.org", "cobol-1959")
        val screen = changePassword()
        // The labels are in field order: current, new, repeated.
        val labels = listOf(R.string.current_password, R.string.new_password, R.string.repeat_new_password).map { screen.getString(it) }
        val fields = listOf(R.id.currentPasswordEditText, R.id.newPassword1EditText, R.id.newPassword2EditText)
            .map { screen.findViewById<EditText>(it) }
        // Each field's hint must equal its label, in the same order.
        assertEquals(labels, fields.map { it.hint?.toString() })

        // Each field is found by its label and tapped to take focus. Its text is then appended one
        // character at a time, as a keyboard would.
        for ((label, typed) in labels.zip(listOf("cobol-1959", "compiler-1952", "compiler-1952"))) {
            val field = fields.single { it.hint?.toString() == label }
            JobTests.tap(field)
            assertTrue(label, field.hasFocus())
            typed.forEach { field.append(it.toString()) }
        }
        // isShown is false if the bar or any parent is hidden, so no spinner may be visible before
        // Save.
        assertFalse("no spinner before Save", screen.findViewById<View>(R.id.progressBar).isShown)
        JobTests.tap(screen.findViewById<Button>(R.id.cta))

        assertTrue(screen.isFinishing)
        assertTrue(Jobs.canLogIn("labels@example.org", "compiler-1952"))
    }

    /** The screen checks the new password before sending: repeated differently, Save stays off. */
    @Test
    fun aMismatchedRepeatKeepsSaveOff() {
        Jobs.member("Grace Hopper", "mismatch@example.org", "cobol-1959")
        val screen = changePassword()

        screen.type("cobol-1959", "compiler-1952", "compiler-1953")

        // The mismatch is caught without any tap: Save is off and the feedback shows the message.
        assertFalse(screen.findViewById<Button>(R.id.cta).isEnabled)
        assertEquals(screen.getString(R.string.passwords_do_not_match), screen.findViewById<TextView>(R.id.feedback).text.toString())
    }

    /**
     * Account deletion (the flag for the Flutter deletion off, as it starts): Delete opens the warning, whose
     * button waits for the tick; confirmed, the server deletes the account and the app signs out
     * to the launcher.
     */
    @Test
    fun deletingTheAccountSignsOutToTheLauncher() {
        Jobs.member("Grace Hopper", "delete@example.org", "cobol-1959")
        val account = Jobs.start<AccountActivity>(
            AccountActivity.newIntent(app, AccountFragment.AccountSection.DEFAULT, true)
        ).get()

        // The Delete row adds the deletion fragment under the "delete" tag.
        JobTests.tap(account.findViewById(R.id.delete))
        assertTrue(account.supportFragmentManager.findFragmentByTag("delete") is DeleteAccountFragment)
        // The confirm button is found by its label; it starts disabled until the box is ticked.
        val confirm = compose.onNodeWithText(account.getString(R.string.delete_account_warning_cta))
        confirm.assertIsNotEnabled()
        // The screen is taller than the test's window: the taps go to the nodes' click actions.
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        confirm.assertIsEnabled()
        // The confirm is also sent as a click action rather than a touch, for the same reason as
        // the box.
        confirm.performSemanticsAction(SemanticsActions.OnClick)
        Jobs.settle()

        // After deletion the app starts the launcher activity and finishes the account, and the
        // old credentials no longer log in.
        assertEquals(MainActivity::class.java.name, Jobs.next()!!.component!!.className)
        assertTrue(account.isFinishing)
        assertFalse(Jobs.canLogIn("delete@example.org", "cobol-1959"))
    }

    /** A saved method's card in the wallet shows the method, with the empty card's add prompt hidden on it. */
    @Test
    fun aSavedMethodsCardShowsNoEmptyCardOverIt() {
        Jobs.member("Grace Hopper", "covered@example.org", "cobol-1959")
        StandInServer.store().setPaymentsAccepted(true)
        JobTests.client(com.bratevex.network.PaymentMethodsClient::class.java)
            .addPaypal(com.bratevex.models.room.model.payment.PaypalKey("paypal-agreement-0")).execute()
        val account = Jobs.start<AccountActivity>(
            AccountActivity.newIntent(app, AccountFragment.AccountSection.DEFAULT, true)
        ).get()

        JobTests.tap(account.findViewById(R.id.paymentBackground))
        val wallet = Jobs.start<ChoosePaymentMethodActivity>(Jobs.next()!!).get()
        fun lists(view: View): List<androidx.recyclerview.widget.RecyclerView> =
            (if (view is androidx.recyclerview.widget.RecyclerView) listOf(view) else emptyList()) +
                ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        // Position 0 holds the only saved method, the PayPal account.
        val paypal = lists(wallet.window.decorView)
            .single { it.adapter is com.bratevex.core.checkout.viewholder.PaymentMethodRecyclerViewAdapter }
            .findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(R.string.payment_method_type_paypal), paypal.findViewById<TextView>(R.id.name).text.toString())
        // The empty card's layout sits in the same row and must not show over a real method.
        assertFalse(paypal.findViewById<View>(R.id.emptyCardLayout).isShown)
    }

    /** A wallet row that showed a card about to expire, shown again for a PayPal account, looks as a fresh row for it. */
    @Test
    fun aRowThatShowedAnExpiringCardShowsAPaypalAccountWithoutItsRed() {
        Jobs.member("Grace Hopper", "recycled@example.org", "cobol-1959")
        val account = Jobs.start<AccountActivity>(
            AccountActivity.newIntent(app, AccountFragment.AccountSection.DEFAULT, true)
        ).get()
        JobTests.tap(account.findViewById(R.id.paymentBackground))
        val wallet = Jobs.start<ChoosePaymentMethodActivity>(Jobs.next()!!).get()
        fun lists(view: View): List<androidx.recyclerview.widget.RecyclerView> =
            (if (view is androidx.recyclerview.widget.RecyclerView) listOf(view) else emptyList()) +
                ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        val list = lists(wallet.window.decorView)
            .single { it.adapter is com.bratevex.core.checkout.viewholder.PaymentMethodRecyclerViewAdapter }
        val adapter = list.adapter as com.bratevex.core.checkout.viewholder.PaymentMethodRecyclerViewAdapter
        // Feeds the adapter a card and a PayPal account directly, without going through the
        // server.
        adapter.submitList(listOf(
            com.bratevex.models.room.model.payment.PaymentMethod().apply {
                id = 1L; type = com.bratevex.models.enums.PaymentMethodType.STRIPE; stripeCardLast4 = "4242"
                // The card's expiry is set to now, so it shows as a card about to expire.
                stripeCardExpirationDate = com.bratevex.models.room.model.common.Date().apply { date = System.currentTimeMillis().toString() }
            },
            com.bratevex.models.room.model.payment.PaymentMethod().apply {
                id = 2L; type = com.bratevex.models.enums.PaymentMethodType.PAYPAL; email = "grace@example.org"
            }))
        Jobs.settle()
        // A row's look: the text colours of name, remove and details, plus whether the card layout
        // has no background.
        fun look(row: View) = listOf(R.id.name, R.id.remove, R.id.details).map { row.findViewById<TextView>(it).currentTextColor } +
            listOf(row.findViewById<View>(R.id.cardLayout).background == null)
        // A holder bound only to the PayPal account gives the reference look.
        val fresh = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 1) }
        // A second holder is first bound to the expiring card and then rebound to PayPal, as a
        // recycled row would be.
        val recycled = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 0) }
        val red = look(recycled.itemView)
        adapter.onBindViewHolder(recycled, 1)
        // The expiring card must look different from PayPal; otherwise the equality below would
        // prove nothing.
        assertTrue(red != look(fresh.itemView))
        // Rebinding must reset every colour and the background to what a fresh PayPal row shows.
        assertEquals(look(fresh.itemView), look(recycled.itemView))
    }

    /** The wallet's add-a-method card after the saved methods shows its add prompt and no method card. */
    @Test
    fun theWalletsAddCardShowsNoMethodCard() {
        Jobs.member("Grace Hopper", "adding@example.org", "cobol-1959")
        StandInServer.store().setPaymentsAccepted(true)
        JobTests.client(com.bratevex.network.PaymentMethodsClient::class.java)
            .addPaypal(com.bratevex.models.room.model.payment.PaypalKey("paypal-agreement-0")).execute()
        val account = Jobs.start<AccountActivity>(
            AccountActivity.newIntent(app, AccountFragment.AccountSection.DEFAULT, true)
        ).get()

        JobTests.tap(account.findViewById(R.id.paymentBackground))
        val wallet = Jobs.start<ChoosePaymentMethodActivity>(Jobs.next()!!).get()
        fun lists(view: View): List<androidx.recyclerview.widget.RecyclerView> =
            (if (view is androidx.recyclerview.widget.RecyclerView) listOf(view) else emptyList()) +
                ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        val methods = lists(wallet.window.decorView)
            .single { it.adapter is com.bratevex.core.checkout.viewholder.PaymentMethodRecyclerViewAdapter }
        // Position 1, after the single saved method, is the add card.
        methods.scrollToPosition(1)
        Jobs.settle()
        val add = methods.findViewHolderForAdapterPosition(1)!!.itemView
        // The add row shows its empty layout and hides the method card layout.
        assertTrue(add.findViewById<View>(R.id.emptyCardLayout).isShown)
        assertFalse(add.findViewById<View>(R.id.cardLayout).isShown)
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
            // Stops the server and clears the property, so later test classes see no stale
            // address.
            StandInServer.stop()
            System.clearProperty("bratevex.server")
        }
    }
}
