/*
 * Hosts the app's main screen, a bottom navigation bar that swaps the home, shop and cart
 * fragments into one container, plus a toolbar with help, account and debug controls. onCreate
 * restores the selected tab and then runs onCreateNoUpdate, which builds the UI, acts on launch
 * extras (routing, new book creation, group opening) and starts the cart, GDPR and guest-password
 * checks. The tab listener from setupTabs and selectTab share selectedTab, which is saved in
 * onSaveInstanceState and re-applied in onResume. Results from sign-in and Google Pay come back
 * through onActivityResult, and permission events arrive over the EventBus registered in onCreate.
 */
package com.bratevex.core.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.cards.CardInfoActivity
import com.bratevex.core.cart.fragment.CartFragment
import com.bratevex.core.checkout.view.GuestAddPasswordBottomSheet
import com.bratevex.core.databinding.ActivityHomeWithCartBinding
import com.bratevex.core.extension.buildIntent
import com.bratevex.core.flutter.FlutterAccountActivity
import com.bratevex.core.fragment.AccountFragment
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.core.fragment.HomeFragment
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.gdpr.fragment.GdprBottomSheet
import com.bratevex.core.shop.ShopFragment
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.utility.HttpUtils
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.DuploViewModel
import com.bratevex.core.viewmodel.GdprViewModel
import com.bratevex.core.viewmodel.GooglePayViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.HomeViewModel
import com.bratevex.core.viewmodel.SettingsViewModel
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.Environment
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import io.intercom.android.sdk.Intercom

/**
 * Hilt injects the view models declared with by viewModels(); the class extends the Hilt-generated
 * base, so the annotation and that superclass must stay together.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    companion object {
        /**
         * Request codes that onActivityResult compares against; REQUEST_ACCOUNT_SIGN_IN is used
         * both by the account button and by the resume-cart route.
         */
        private const val REQUEST_ACCOUNT_SIGN_IN = 1
        private const val REQUEST_GOOGLE_PAY = 2
    }

    /**
     * The older screens' title for the home screen, posted on the EventBus when they come to the front
     * (a null title: the default). Written from its posters (the legacy version's fragments).
     */
    class HomeTitleEvent(@JvmField val title: String?)

    /**
     * Each constant holds the bottom navigation menu item id it maps to, and selectTab stores that
     * id in selectedTab and uses the constant's name as the fragment and back stack tag.
     */
    enum class Tab(val value: Int) {
        HOME(R.id.action_nav_home),
        CREATE(R.id.action_nav_create),
        ACCOUNT(R.id.action_nav_account),
        CART(R.id.action_nav_cart);

        companion object {
            /**
             * Reverse lookup from a menu item id; any id not listed returns null, which
             * showIntercom does not tolerate because it applies !! to the result.
             */
            fun fromValue(value: Int): Tab? = when (value) {
                R.id.action_nav_home -> HOME
                R.id.action_nav_create -> CREATE
                R.id.action_nav_account -> ACCOUNT
                R.id.action_nav_cart -> CART
                else -> null
            }
        }
    }

    /**
     * Badge TextView inflated into the cart tab in setupTabs; it stays null until then, and
     * setCartItemCount does nothing while it is null.
     */
    private var mTabBadgeCount: TextView? = null
    // reference to google pay view model
    private var mGooglePayViewModel: GooglePayViewModel? = null
    /**
     * Set before the async recent-order check starts, so the rate-app check runs at most once per
     * activity instance; the flag is not saved, so a recreated activity checks again.
     */
    private var hasPromptedForReview = false

    private val settingsViewModel: SettingsViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val duploViewModel: DuploViewModel by viewModels()
    private val gdprViewModel: GdprViewModel by viewModels()
    private val checkoutViewModel: CheckoutViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    private val binding by lazy { ActivityHomeWithCartBinding.inflate(layoutInflater) }

    /**
     * Guards onResume, which runs before the binding is set up in some paths; it is set true
     * before setupTabs so the later manual onResume call can touch the views.
     */
    private var uiInitialized = false
    /**
     * Holds a menu item id (a Tab value), not an index; it starts on HOME and is overwritten from
     * the saved bundle when the activity is recreated.
     */
    private var selectedTab = Tab.HOME.value

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the key written in onSaveInstanceState; on a fresh launch the bundle is null
        // and the HOME default is kept.
        selectedTab = savedInstanceState?.getInt("EXTRA_SELECTED_TAB", selectedTab) ?: selectedTab
        onCreateNoUpdate(savedInstanceState)
        // Registration happens after the UI is built, and onDestroy unregisters; onEvent is only
        // delivered between these two calls.
        EventBus.getDefault().register(this)
    }

    private fun onCreateNoUpdate(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        uiInitialized = true

        setupTabs()

        setEnvironmentColor()

        // The HomeFragment is added only when no route was taken and there is no saved state;
        // after recreation the fragment manager restores the existing fragment. The card route
        // returns false, so for template 3 with colour 5 the card screen opens and, because
        // showCardInfo replaced the intent, a HomeFragment with isCreatingNewBook false is still
        // placed underneath.
        if (!routeIfNeeded()) {
            if (savedInstanceState == null) {
                val fm = supportFragmentManager
                // Skips the transaction if the fragment manager is already destroyed, since
                // committing then would throw.
                if (!fm.isDestroyed) {
                    val fragment = HomeFragment.newInstance(isCreatingNewBook)
                    fm.beginTransaction()
                        .replace(R.id.fragment_layout, fragment, "HOME")
                        .commit()
                }
            }
        }

        setSupportActionBar(findViewById(R.id.toolbar))
        val bar = supportActionBar
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(false)
            bar.setDisplayShowCustomEnabled(true)
            bar.setDisplayShowTitleEnabled(false)
        }

        binding.helpButton.setOnClickListener { showIntercom() }
        binding.accountButton.setOnClickListener {
            // A stored email means the person is known, so the account screen opens directly;
            // otherwise the login screen opens in create mode and its OK result selects the home
            // tab in onActivityResult.
            if (Preferences.personEmail(this) != null) {
                startActivity(Intent(this, AccountActivity::class.java))
            } else {
                startActivityForResult(LoginActivity.newIntent(this, LoginFragment.LoginUIState.CREATE), REQUEST_ACCOUNT_SIGN_IN)
            }
        }

        initDebugMenu()

        //=== Check for A/B tests ===//
        val abTestsLiveData = settingsViewModel.getAbTests(true, "Android")
        abTestsLiveData.observe(this, { abTestListResponse ->
        })

        // Localized product SKUs depend on the user target, so the fetch waits for this callback
        // and is moved to the UI thread because the callback may arrive elsewhere.
        userViewModel.updateUserTarget(this) {
            // fetch products for user target id
            runOnUiThread { duploViewModel.fetchProductSkusLocalized() }
        }

        // Only warns when offline; the rest of onCreate still runs.
        if (!HttpUtils.hasInternetConnection(this)) {
            Toast.makeText(this, app.str("you_must_be_connected", R.string.you_must_be_connected), Toast.LENGTH_LONG).show()
        }

        // checking for launch parameters
        val groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1)
        val modelId = intent.getLongExtra("EXTRA_CHILD_GROUP_ID", -1)
        val photoId = intent.getLongExtra("EXTRA_PHOTO_ID", -1)
        val openOnPhoto = intent.getBooleanExtra("EXTRA_SHOULD_PRESELECT_PHOTO", false)

        // Settings from the shared group creation manager, read once so the group branch below can
        // use the chosen book type, source and cover.
        val cmgr = Bratevex.groupCreationManager
        val creationType = cmgr.type
        val creationDataSource = cmgr.dataSource
        val creationHardcover = cmgr.isHardcover

        // The three launch branches are exclusive, and new-book creation takes priority over
        // opening an existing group.
        if (isCreatingNewBook) {
            val title = intent.getStringExtra("EXTRA_TITLE")
            // A non-cancelable spinner blocks the screen while the group is created, and both
            // callbacks below dismiss it.
            val dialog: ProgressDialog = ProgressDialog(this)
            dialog.setMessage(app.str("creating_", R.string.creating_))
            dialog.isIndeterminate = true
            dialog.setCancelable(false)
            dialog.show()
            val groupViewModel: GroupViewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
            // EXTRA_TITLE must be present when EXTRA_IS_NEW_BOOK is set, or the !! throws. The
            // first lambda handles failure by logging and toasting on the UI thread; the second
            // receives the intent for the created group.
            groupViewModel.createGroup(this, intent, title!!, Bratevex.groupCreationManager, {
                dialog.dismiss()
                ExceptionUtils.logException(IllegalStateException("Failed to create group"))
                runOnUiThread { Toast.makeText(this, app.str("failed_to_create_product", R.string.failed_to_create_product), Toast.LENGTH_SHORT).show() }
            }, { group, intent ->
                run {
                    // Dismisses before starting the next screen so the dialog does not outlive
                    // this activity's window.
                    dialog.dismiss()
                    startActivity(intent)
                }
            })

        } else if (groupId != -1L) {
            // Stores the hardcover choice for this group, with -1 meaning no subscription, before
            // the group screen opens.
            Preferences.setHardcoverForGroupAndSubscription(this, groupId, -1, creationHardcover)
            // Null when the creation manager has no data source or download; buildIntent receives
            // the null as it is.
            val subscriptionId = creationDataSource?.download?.id
            val childGroupIntent = groupId.buildIntent(this, creationType, modelId, subscriptionId, photoId, openOnPhoto)
            // Launch extras are forwarded to the group screen so it sees the same photo and flags
            // this activity received.
            val extras = this.intent.extras
            if (extras != null) {
                childGroupIntent.putExtras(extras)
            }
            // Clearing the extras stops the same group from reopening when this intent is read
            // again, for example by isCreatingNewBook or the listener.
            this.intent.replaceExtras(Bundle())
            startActivity(childGroupIntent)

        } else if (intent.getBooleanExtra("EXTRA_OPEN_AUTO_ADD_GROUP", false)) {
            // open the auto add group
            val childGroupIntent = Preferences.autoAddGroupId(this).buildIntent(this, BookCreationModelType.SIXTY_PAGE_SERIES, null, null, photoId, openOnPhoto)
            // Copies every extra from the launching intent onto the auto-add group intent before
            // this activity's own extras are cleared.
            childGroupIntent.putExtras(intent)
            this.intent.replaceExtras(Bundle())
            startActivity(childGroupIntent)
        }

        // Not part of the exclusive chain above, so it can fire together with a group launch; it
        // opens a second HomeActivity whose routeIfNeeded switches to the shop tab.
        if (intent.getBooleanExtra("EXTRA_SHOW_PRODUCT_CHOOSER", false)) {
            // start to build a new group/product
            val createBook = Intent(this, HomeActivity::class.java)
            createBook.putExtra("EXTRA_SHOW_CREATE", true)
            startActivity(createBook)
        }

        // Resumes the cart, and on each emission subscribes to the item count so the cart badge
        // follows it through setCartItemCount.
        val cartObserver = checkoutViewModel.resumeCart(true, true)
        cartObserver.observe(this, androidx.lifecycle.Observer {
            val countLiveData = checkoutViewModel.getCartItemsCount()
            countLiveData.observe(this, androidx.lifecycle.Observer { count ->
                setCartItemCount(count)
            })
        })

        // Setup google pay view model
        mGooglePayViewModel = ViewModelProvider(this).get(GooglePayViewModel::class.java)

        // Partner onboarding skips the GDPR check entirely; otherwise the bottom sheet appears
        // only when the status callback reports false.
        if (!PreferencesHelper.get("partner-onboarding", false, this)) {
            // fetch gdpr status, and only show dialog if not yet set
            gdprViewModel.getStatus(this) { success ->
                if (!success) {
                    GdprBottomSheet.newInstance()
                        .show(supportFragmentManager, GdprBottomSheet::class.java.simpleName)
                }
            }
        }

        // The guest-password prompt needs all four conditions: a guest with an access token, not a
        // full user, who has not seen the prompt today.
        if (Preferences.person(this).isGuest && Preferences.accessToken(this) != null && !Preferences.person(this).isFullUser && !Preferences.hasSeenGuestPasswordModalToday(this)) {
            GuestAddPasswordBottomSheet.newInstance()
                .show(supportFragmentManager, GuestAddPasswordBottomSheet::class.java.simpleName)
        }
        // onResume is called directly so tab selection, the support badge and the rate-app check
        // also run at the end of creation.
        onResume()
    }

    private fun initDebugMenu() {
        // Taps on the logo or title open the debug dialog; a long press shows the options dialog
        // instead.
        val showDebugDialog = {
            Bratevex.logoClicked(this, layoutInflater)
        }
        binding.logo.setOnClickListener { showDebugDialog() }
        binding.title.setOnClickListener { showDebugDialog() }
        // Returning false leaves the long press unconsumed, so the tap handler can still run when
        // the finger lifts.
        binding.logo.setOnLongClickListener { Bratevex.showOptionsAlertDialog(this); false }
        binding.title.setOnLongClickListener { Bratevex.showOptionsAlertDialog(this); false }
    }

    /**
     * Called from the cart count observer. A count of 3 shows the badge reading "3", while 0 hides
     * it and still sets the text to "0".
     */
    fun setCartItemCount(count: Int) {
        if (mTabBadgeCount != null) {
            mTabBadgeCount!!.visibility = if (count > 0) View.VISIBLE else View.GONE
            val newCountText = count.toString()
            // Writes the text only when it differs, which avoids a relayout when the count
            // repeats.
            if (mTabBadgeCount!!.text != newCountText) {
                mTabBadgeCount!!.text = newCountText
            }
        }
    }

    /**
     * Returns true when the intent chose a destination, which tells onCreateNoUpdate not to add
     * the default HomeFragment. Only the first matching extra in this order is honoured.
     */
    private fun routeIfNeeded(): Boolean {
        intent?.let {
            val templateId = it.getIntExtra("EXTRA_TEMPLATE_ID", -1)
            val colorId = it.getIntExtra("EXTRA_ACCENT_COLOR_ID", -1)
            // Both ids must be set; if only one is, the card route is skipped and the later extras
            // are checked.
            if (templateId != -1 && colorId != -1) {
                showCardInfo(templateId, colorId)
            } else if (it.getBooleanExtra("EXTRA_ALL_STARS", false)) {
                showAccountSection(AccountFragment.AccountSection.REFERRALS)
                return true
            } else if (it.getBooleanExtra("EXTRA_SHOW_PROFILE", false)) {
                showAccountSection(AccountFragment.AccountSection.PROFILE)
                return true
            } else if (it.getBooleanExtra("EXTRA_SHOW_NOTIFICATIONS", false)) {
                showAccountSection(AccountFragment.AccountSection.NOTIFICATIONS)
                return true
            } else if (it.getBooleanExtra("EXTRA_SHOW_CREATE", false)) {
                // Setting selectedItemId runs the tab listener, which builds or reuses the shop
                // fragment.
                binding.bottomNavigation.selectedItemId = R.id.action_nav_create
                return true
            } else if (it.getBooleanExtra("EXTRA_SHOW_CART", false)) {
                binding.bottomNavigation.selectedItemId = R.id.action_nav_cart
                return true
            } else if (it.getBooleanExtra("EXTRA_TRY_RESUME_CART", false)) {
                // The shop tab is shown behind the login screen; after an OK result
                // onActivityResult sees the same extra and starts cart checkout.
                binding.bottomNavigation.selectedItemId = R.id.action_nav_create
                startActivityForResult(LoginActivity.newIntent(this, LoginFragment.LoginUIState.LOGIN, Preferences.personEmail(this)), REQUEST_ACCOUNT_SIGN_IN)
                return true
            } else if (it.getBooleanExtra("EXTRA_INTRO_OFFER", false)) {
                binding.bottomNavigation.selectedItemId = R.id.action_nav_create
                resolveIntroOffer()
                return true
            }
        }
        return false
    }

    private fun showCardInfo(templateId: Int, accentColorId: Int) {
        // Replace the intent to drop the card extras
        intent = Intent()
        // The card screen is started after the intent is replaced, so any later extra checks in
        // onCreate read defaults.
        startActivity(CardInfoActivity.newIntentCreateCard(this, templateId, accentColorId))
    }

    private fun showAccountSection(section: AccountFragment.AccountSection) {
        startActivity(AccountActivity.newIntent(this, section, false))
    }

    fun onAccountClick() {
        // The feature flag chooses between the Flutter account screen with its engine and the
        // native account screen in its default section.
        if (FeatureFlag.FLUTTER_ACCOUNT_ACTIVITY.isOn()) {
            startActivity(FlutterAccountActivity.newIntentWithEngine(this))
        } else {
            startActivity(AccountActivity.newIntent(this, AccountFragment.AccountSection.DEFAULT, true))
        }
    }

    fun onSettingsClick() {
        // Full users go to the account screen; anyone else is sent to the account creation flow.
        if (Preferences.person(this).isFullUser) {
            onAccountClick()
        } else {
            launchCreateAccount()
        }
    }

    fun launchCreateAccount() {
        // Full users reaching this go to the profile section; others open the login screen in
        // create mode without expecting a result.
        if (Preferences.person(this).isFullUser) {
            onProfileClick()
        } else {
            startActivity(LoginActivity.newIntent(this, LoginFragment.LoginUIState.CREATE))
        }
    }

    fun onProfileClick() {
        // Records the profile tap for analytics before opening the profile section.
        Analytics.log(this, Analytics.Event.screen.tapped(
                properties = hashMapOf("button_action" to "profile", "screen" to "account")))
        startActivity(AccountActivity.newIntent(this, AccountFragment.AccountSection.PROFILE, true))
    }

    override fun onResume() {
        super.onResume()
        if (uiInitialized) {
            // Re-applies the stored tab so the bar matches selectedTab after recreation; if the
            // listener fires for the tab already stored, selectTab returns early and the fragment
            // is not replaced.
            binding.bottomNavigation.selectedItemId = selectedTab

            checkForSupportNotifications()
            // Only the first resume of this instance starts the recent-order check.
            if (!hasPromptedForReview) {
                checkShouldShowRateApp()
            }
        }
    }

    fun showReviewFlow() {
        Log.d("HomeActivity", "showReviewFlow")
        showRateApp()
    }

    private fun showRateApp() {
        val dialog = BreakfastDialogFragment()
        dialog.setTitle(app.str(R.string.home_rate_app_title))
        dialog.setMessage(app.str(R.string.home_rate_app_message))
        dialog.setPositiveButton(app.str(R.string.home_rate_app_action_button_text)) {
            val intent = Intent(Intent.ACTION_VIEW)
            // Points at the store listing; the intent is started only if some installed app can
            // handle it, so a device without a store does nothing on tap.
            intent.data = Uri.parse("market://details?id=com.bratevex")
            if (intent.resolveActivity(packageManager) != null) {
                dialog.startActivity(intent)
            }
        }
        dialog.setNegativeButton(app.str(R.string.home_rate_app_close_button_text)) {
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "rate_app")
    }

    private fun checkShouldShowRateApp() {
        // The flag is set before the callback, so even a check that never calls back counts as the
        // single prompt.
        hasPromptedForReview = true
        homeViewModel.checkForNewRecentOrders(this) {
            showReviewFlow()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkForSupportNotifications() {
        val intercom = Intercom.client()
        val unreadCount = intercom.unreadConversationCount
        // The help button badge shows Intercom's unread conversation count and hides at zero.
        binding.navigationBadgeCount.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        binding.navigationBadgeCount.text = unreadCount.toString()
    }

    private fun setEnvironmentColor() {
        // Tints the navigation icons and labels by backend environment so non-production builds
        // are visible at a glance; any other environment gets the standard colours.
        if (Preferences.environment(this) == Environment.STAGING) {
            binding.bottomNavigation.itemIconTintList = ContextCompat.getColorStateList(this, R.color.nav_color_states_staging)
            binding.bottomNavigation.itemTextColor = ContextCompat.getColorStateList(this, R.color.nav_color_states_staging)
        } else if (Preferences.environment(this) == Environment.DEV) {
            binding.bottomNavigation.itemIconTintList = ContextCompat.getColorStateList(this, R.color.nav_color_states_dev)
            binding.bottomNavigation.itemTextColor = ContextCompat.getColorStateList(this, R.color.nav_color_states_dev)
        } else if (Preferences.environment(this) == Environment.DEV_LINUX) {
            binding.bottomNavigation.itemIconTintList = ContextCompat.getColorStateList(this, R.color.yellow_primary)
            binding.bottomNavigation.itemTextColor = ContextCompat.getColorStateList(this, R.color.yellow_primary)
        } else {
            binding.bottomNavigation.itemIconTintList = ContextCompat.getColorStateList(this, R.color.nav_color_states)
            binding.bottomNavigation.itemTextColor = ContextCompat.getColorStateList(this, R.color.nav_color_states)
        }
    }

    fun showIntercom() {
        // The lowercased tab name becomes the analytics screen value, for example CREATE gives
        // "create" and CART gives "cart".
        var buttonAction = Tab.fromValue(selectedTab)!!.name.lowercase()

        if (selectedTab == Tab.CART.value) {
            buttonAction = "cart"
        }
        Analytics.log(this, Analytics.Event.screen.tapped(
                properties = hashMapOf("button_action" to "help", "screen" to buttonAction)))
        startActivity(SupportActivity.newIntent(this))
    }

    private fun setupTabs() {
        // Access MenuItems
        val menuItems = binding.bottomNavigation.menu
        // Menu positions 0, 1 and 2 are taken to be home, shop and cart; the badge goes into the
        // child view at position 2, so reordering the menu moves the badge too.
        val homeItem = menuItems.getItem(0)
        val createItem = menuItems.getItem(1)
        val cartItem = menuItems.getItem(2)

        val bottomNavigationMenuView = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val cartItemView = bottomNavigationMenuView.getChildAt(2) as BottomNavigationItemView

        // Attaching the badge layout inside the cart item view keeps it drawn over that tab's
        // icon.
        mTabBadgeCount = LayoutInflater.from(this)
                .inflate(R.layout.view_tab_badge, cartItemView, true)
                .findViewById(R.id.badge)

        // Every selection first resets all three items to their unselected icons and titles, then
        // marks the chosen one. Returning true lets the bar show the item as selected even when
        // create() stays put while offline.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            // Deselect all items
            homeItem.setIcon(R.drawable.ic_my_books)
            homeItem.setTitle(app.str(R.string.my_books))
            createItem.setIcon(R.drawable.ic_shop)
            createItem.setTitle(app.str(R.string.shop))
            cartItem.setIcon(R.drawable.ic_cart)
            cartItem.setTitle(app.str(R.string.cart))

            when (item.itemId) {
                R.id.action_nav_home -> {
                    // Select home
                    homeItem.setIcon(R.drawable.ic_my_books_selected)
                    selectTab(Tab.HOME, getHomeFragment(isCreatingNewBook), false)
                }
                R.id.action_nav_create -> {
                    // Select create
                    createItem.setIcon(R.drawable.ic_shop_selected)
                    create()
                }
                R.id.action_nav_cart -> {
                    // Select cart
                    cartItem.setIcon(R.drawable.ic_cart_selected)
                    selectTab(Tab.CART, getCartFragment(), false)
                }
            }

            // Consume the show-cart extra
            intent.removeExtra("EXTRA_SHOW_CART")

            // Removing EXTRA_SHOW_CART here means a later look at the intent will not switch to
            // the cart again.
            true
        }
    }

    private fun getHomeFragment(isNewBook: Boolean): BratevexFragment {
        // Reuses the fragment tagged HOME, either the initial one or one added by selectTab under
        // Tab.HOME's name, so returning to the tab keeps its state.
        val homeFragment = supportFragmentManager.findFragmentByTag("HOME")
        return homeFragment as? HomeFragment ?: HomeFragment.newInstance(isNewBook)
    }

    private fun getCartFragment(): CartFragment = CartFragment.newInstance()

    /**
     * Read from the current intent each time, so it becomes false once showCardInfo replaces the
     * intent.
     */
    private val isCreatingNewBook: Boolean
        get() = intent.getBooleanExtra("EXTRA_IS_NEW_BOOK", false)

    private fun create() {
        // While offline the shop fragment is not shown and selectedTab keeps its old value.
        if (!HttpUtils.hasInternetConnection(this)) {
            Toast.makeText(this, app.str(R.string.you_must_be_connected), Toast.LENGTH_LONG).show()
        } else {
            val shopFragment = supportFragmentManager.findFragmentByTag("CREATE")
            if (shopFragment is ShopFragment) {
                selectTab(Tab.CREATE, shopFragment, false)
            } else {
                selectTab(Tab.CREATE, ShopFragment.newInstance(), false)
            }
        }
    }

    /**
     * Returns early when the tab is already selected unless singleChoice is true. Each switch
     * replaces the container, tags the fragment with the tab name, pushes a back stack entry and
     * commits with state loss allowed, so it also works when called after state has been saved,
     * such as from onActivityResult.
     */
    private fun selectTab(type: Tab, fragment: BratevexFragment, singleChoice: Boolean) {
        // Don't reload the fragment if the tab is already selected
        if (type.value == selectedTab && !singleChoice) return

        selectedTab = type.value

        supportFragmentManager.beginTransaction()
            .setCustomAnimations(com.bratevex.R.anim.fade_in, com.bratevex.R.anim.fade_out)
            .replace(R.id.fragment_layout, fragment, type.name)
            .addToBackStack(type.name)
            .commitAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the key that onCreate reads, so recreation restores the tab.
        outState.putInt("EXTRA_SELECTED_TAB", selectedTab)
    }

    override fun onStart() {
        super.onStart()
        // Records this screen as the last activity on every start.
        Preferences.setLastActivity(this, HomeActivity::class.java.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onCreate so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
        // Clearing the support action bar as well as hiding the view stops the toolbar from
        // handling menu items.
        setSupportActionBar(null)
    }

    fun showCart() {
        binding.bottomNavigation.selectedItemId = R.id.action_nav_cart
    }

    fun resolveIntroOffer() {
        userViewModel.getOnboardingPromo(this, app) { success ->
            if (!success) {
                Toast.makeText(this, app.str(R.string.onboarding_offer_generic_error), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onBackPressed() {
        // finish is requested before the default back handling runs, so back closes this screen.
        finish()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow pops one fragment entry, then the default handling still runs.
            supportFragmentManager.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both requests.
        if (resultCode == RESULT_OK) {
            // A successful sign-in returns to the home tab and, when the launch asked to resume
            // the cart, starts checkout.
            if (requestCode == REQUEST_ACCOUNT_SIGN_IN) {
                binding.bottomNavigation.selectedItemId = R.id.action_nav_home
                // Check if cart needs to be resumed
                if (intent.getBooleanExtra("EXTRA_TRY_RESUME_CART", false)) {
                    // Resume cart
                    checkoutViewModel.startCartCheckout(this, this)
                }
            } else if (requestCode == REQUEST_GOOGLE_PAY && data != null) {
                // Get response from google pay window
                val paymentData = PaymentData.getFromIntent(data)
                // Posting the payment data to the Google Pay view model's LiveData hands it to
                // whatever observes it, and posting is safe from any thread.
                if (paymentData != null) {
                    // Post payment data
                    mGooglePayViewModel!!.paymentData.postValue(paymentData)
                }
            }
        }
    }

    /**
     * The EventBus delivers permission events to this method by its onEvent name; a granted camera
     * permission opens the still-image camera.
     */
    fun onEvent(event: BratevexActivity.PermissionEvent) {
        if ((event.identifer == "BRATEVEX_APPLICATION_PERMISSION_IDENTIFIER_CAMERA"
                        && event.isGranted)) {
            startActivity(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA))
        }
    }
}
