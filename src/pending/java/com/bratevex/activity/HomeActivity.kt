/*
 * Hosts the app's main screen: a bottom navigation bar whose home, create and cart items swap
 * fragments inside R.id.container, plus a toolbar, help and account buttons. onCreate only
 * restores the selected tab and registers with EventBus, then hands off to checkForUpdate, which
 * either launches an immediate Play update or calls onCreateNoUpdate to build the UI, possibly
 * later from a task listener. onCreateNoUpdate routes on intent extras, starts group creation or
 * editing, observes the cart count and may show the GDPR sheet. The uiInitialized flag tells
 * onResume, setupToolbar and startUpdateFlow whether that UI exists yet. selectTab owns
 * selectedTab and keeps it matched to the fragment tagged with the Tab name.
 */
package com.bratevex.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bratevex.Bratevex
import com.bratevex.R
import com.bratevex.activity.cards.CardActivity
import com.bratevex.activity.cards.CardInfoActivity
import com.bratevex.cart.fragment.CartFragment
import com.bratevex.databinding.ActivityHomeWithCartBinding
import com.bratevex.duplo.DuploProductTilesFragment
import com.bratevex.extension.buildIntent
import com.bratevex.extension.goneOrVisible
import com.bratevex.extension.toDisplayCase
import com.bratevex.extension.visibleOrGone
import com.bratevex.extension.bratevex.showUpdateRational
import com.bratevex.fragment.AccountFragment
import com.bratevex.fragment.BratevexFragment
import com.bratevex.fragment.HomeFragment
import com.bratevex.fragment.LoginFragment
import com.bratevex.gdpr.fragment.GdprBottomSheet
import com.bratevex.inappreview.InAppReviewManager
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.Environment
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utility.AbPreferences
import com.bratevex.utility.Analytics
import com.bratevex.utility.HttpUtils
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.viewmodel.CheckoutViewModel
import com.bratevex.viewmodel.DuploViewModel
import com.bratevex.viewmodel.GdprViewModel
import com.bratevex.viewmodel.GooglePayViewModel
import com.bratevex.viewmodel.GroupViewModel
import com.bratevex.viewmodel.SettingsViewModel
import com.bratevex.viewmodel.UserViewModel
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.helpshift.support.Support

import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    private val settingsViewModel by viewModels<SettingsViewModel>()
    private val userViewModel: UserViewModel by viewModels()
    private val duploViewModel: DuploViewModel by viewModels()
    private val gdprViewModel: GdprViewModel by viewModels()
    /**
     * Inflated on first access, but only attached to the window by setContentView in
     * onCreateNoUpdate; before that its views exist but are not shown.
     */
    private val binding by lazy { ActivityHomeWithCartBinding.inflate(layoutInflater) }
    /**
     * Stays null until setupTabs inflates the badge onto the cart item, so setCartItemCount does
     * nothing before then.
     */
    private var mTabBadgeCount: TextView? = null
    /**
     * Holds a bottom-navigation menu id (Tab.value), not an ordinal; HOME is the default, restored
     * in onCreate and written back in onSaveInstanceState.
     */
    private var selectedTab = HomeActivity.Tab.HOME.value
    /**
     * Set only after setContentView in onCreateNoUpdate; stays false for the whole life of an
     * instance that went straight into an immediate update.
     */
    private var uiInitialized = false
    /**
     * Assigned near the end of onCreateNoUpdate; onActivityResult dereferences it with !! when a
     * payment result arrives.
     */
    private var mGooglePayViewModel: GooglePayViewModel? = null

    /**
     * Used only by showReviewFlow to check eligibility and launch the in-app review.
     */
    @Inject
    lateinit var manager: InAppReviewManager
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved bundle, or no saved key, the field keeps its default HOME id.
        selectedTab = savedInstanceState?.getInt("EXTRA_SELECTED_TAB", selectedTab) ?: selectedTab
        // All remaining setup is delegated here; when the toggle forces an update check,
        // onCreateNoUpdate runs inside a Play task listener after onCreate has already returned.
        checkForUpdate(savedInstanceState)
        // Needed so EventBus delivers PermissionEvent to onEvent; onDestroy unregisters the same
        // instance.
        EventBus.getDefault().register(this)
    }

    /**
     * Created in checkForUpdate; checkForStalledUpdate returns early while this is still null.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Kept so that startUpdateFlow can still build the UI with the original bundle if launching
     * the update fails.
     */
    private var pendingSavedInstanceState: Bundle? = null
    /**
     * Builds the actual screen. setupTabs must run before routeIfNeeded, because routing sets
     * bottomNavigation.selectedItemId and that only reaches selectTab through the listener
     * setupTabs installs.
     */
    private fun onCreateNoUpdate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        uiInitialized = true
        setupTabs()
        setEnvironmentColor()

        // A fresh launch with no routing extra gets a HomeFragment. After recreation the
        // FragmentManager restores its own fragments, so nothing is added to avoid stacking a
        // second copy.
        if (!routeIfNeeded()) {
            if (savedInstanceState == null) {
                val fm = supportFragmentManager
                // This method can run from an update-info listener after the activity is gone, and
                // committing on a destroyed FragmentManager throws.
                if (!fm.isDestroyed) {
                    fm.beginTransaction()
                        .replace(
                            R.id.container,
                            HomeFragment.newInstance(isCreatingNewBook()),
                            HomeActivity.Tab.HOME.name
                        )
                        .commit()
                }
            }
        }

        // Uses the layout toolbar with a custom view and no default title; setupToolbar re-sets
        // the action bar later with per-screen options.
        setSupportActionBar(findViewById(R.id.toolbar))
        //hide default title
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)



        // Help opens the support screen after logging analytics for the current tab, see
        // showHelpShift.
        binding.helpButton.setOnClickListener {
            showHelpShift()
        }

        // A missing stored email means nobody is signed in: login opens with request code 1, and
        // onActivityResult switches to the home tab on RESULT_OK.
        binding.accountButton.setOnClickListener {
            when (Preferences.personEmail(this@HomeActivity)) {
                null -> startActivityForResult(LoginActivity.newIntent(this@HomeActivity, LoginFragment.LoginUIState.CREATE), 1)
                else -> {
                    Analytics.logEventWithScreen(this, "Home", "Account")
                    startActivity(Intent(this, AccountActivity::class.java))
                }
            }
        }

        // Wires the logo and title taps to the Bratevex debug helpers.
        initDebugMenu()

        // The empty Observer only keeps the returned LiveData observed for this activity's
        // lifecycle; its values are not read here.
        settingsViewModel.getAbTests(true, "Android")
            .observe(this, Observer {})

        // The callback is moved to the main thread before the localized SKU fetch is triggered.
        userViewModel.updateUserTarget(this) {
            runOnUiThread {
                duploViewModel.fetchProductSkusLocalized()
            }
        }

        // Only a warning: setup continues offline, while create() refuses to open the create tab
        // without a connection.
        if (!HttpUtils.hasInternetConnection(this)) {
            Toast.makeText(this, app.str("you_must_be_connected", R.string.you_must_be_connected), Toast.LENGTH_LONG).show()
        }

        // -1L means the extra is absent; the next branches test against it.
        val groupIdToBeUsed = intent.getLongExtra("EXTRA_GROUP_ID", -1L)
        val subscriptionIdToBeUsed = intent.getLongExtra("EXTRA_CHILD_GROUP_ID", -1L)
        val preSelectedPhotoId = intent.getLongExtra("EXTRA_PHOTO_ID", -1L)
        val shouldPreselectPhoto = intent.getBooleanExtra("EXTRA_SHOULD_PRESELECT_PHOTO", false)

        // Type, data source and hardcover flag come from the shared Bratevex creation manager, not
        // from this intent.
        val bookCreationManager = Bratevex.groupCreationManager
        val groupType = bookCreationManager.getType()
        val dataSource = bookCreationManager.getDataSource()
        val isHardcover = bookCreationManager.isHardcover

        // At most one of these runs, in this priority: create a new book, reopen an existing
        // group, or open the auto-add group.
        if (isCreatingNewBook()) {
            val title = intent.getStringExtra("EXTRA_TITLE")
            // Not cancelable, so the user waits until one of the createGroup callbacks dismisses
            // it.
            val dialog = ProgressDialog(this)
            dialog.setMessage(app.str("creating_", R.string.creating_))
            dialog.isIndeterminate = true
            dialog.setCancelable(false)
            dialog.show()

            // EXTRA_TITLE is a precondition whenever EXTRA_IS_NEW_BOOK is true; title!! throws
            // without it. On success the returned intent is started as is.
            ViewModelProvider(this)[GroupViewModel::class.java].createGroup(this, intent, title!!, Bratevex.groupCreationManager,
                onFailure = {
                    dialog.dismiss()
                    ExceptionUtils.logException(IllegalStateException("Failed to create group"))
                    runOnUiThread {
                        // The failure callback shows its toast through runOnUiThread.
                        Toast.makeText(this, app.str("failed_to_create_product", R.string.failed_to_create_product), Toast.LENGTH_SHORT).show()
                    }
                },
                onSuccess = { group: Group, intentOut: Intent ->
                    dialog.dismiss()
                    startActivity(intentOut)
                }
            )
        } else if (groupIdToBeUsed != -1L) {
            // Stores the hardcover flag for this group with -1L as the subscription id.
            Preferences.setHardcoverForGroupAndSubscription(this, groupIdToBeUsed, -1L, isHardcover)
            // Null when either the data source or its download is null; buildIntent receives that
            // null.
            val definitionId = dataSource?.download?.id
            val editAgainIntent = groupIdToBeUsed.buildIntent(
                this@HomeActivity,
                groupType,
                subscriptionIdToBeUsed,
                definitionId,
                preSelectedPhotoId,
                shouldPreselectPhoto
            )
            // Clears the extras on this activity's intent so that later reads in this instance,
            // such as isCreatingNewBook or the tab listener, no longer see the group id.
            intent.replaceExtras(Bundle())
            startActivity(editAgainIntent)
        } else if (intent.getBooleanExtra("EXTRA_OPEN_AUTO_ADD_GROUP", false)) {
            // Always opens as SIXTY_PAGE_SERIES with no subscription or definition id, using the
            // stored auto-add group id.
            val intentAuto = Preferences.autoAddGroupId(this@HomeActivity).buildIntent(
                this@HomeActivity,
                BookCreationModelType.SIXTY_PAGE_SERIES,
                null,
                null,
                preSelectedPhotoId,
                shouldPreselectPhoto
            )
            // Copies every original extra onto the editor intent before this intent is cleared.
            intentAuto.putExtras(intent)
            intent.replaceExtras(Bundle())
            startActivity(intentAuto)
        }

        // Independent of the branches above. It starts another HomeActivity whose routeIfNeeded
        // turns EXTRA_SHOW_CREATE into selecting the create tab.
        if (intent.getBooleanExtra("EXTRA_SHOW_PRODUCT_CHOOSER", false)) {
            val newIntent = Intent(this, HomeActivity::class.java)
            newIntent.putExtra("EXTRA_SHOW_CREATE", true)
            startActivity(newIntent)
        }

        val checkoutViewModel = ViewModelProvider(this@HomeActivity).get(CheckoutViewModel::class.java)

        // Cart counting starts only after resumeCart emits; every later count then updates the
        // badge through setCartItemCount.
        checkoutViewModel.resumeCart(true, true).observe(this) {
            checkoutViewModel.cartItemsCount.observe(this) { count -> setCartItemCount(count) }
        }
        mGooglePayViewModel = ViewModelProvider(this).get(GooglePayViewModel::class.java)

        // The GDPR sheet appears only when the partner-onboarding flag is false and the stored
        // status is not accepted.
        if (!PreferencesHelper.get("partner-onboarding", false, this)) {
            gdprViewModel.getStatus(this) { isAccepted ->
                if (!isAccepted) {
                    GdprBottomSheet.newInstance().show(
                        supportFragmentManager,
                        GdprBottomSheet::class.java.simpleName
                    )
                }
            }
        }

        // uiInitialized is true now, so this runs the tab reselection, Helpshift badge and
        // rate-app checks that the system's earlier onResume skipped if setup finished
        // asynchronously.
        onResume()
    }

    /**
     * Logo and title share the same handlers, since setupToolbar shows one or the other.
     */
    private fun initDebugMenu() {
        binding.logo.setOnClickListener {
            Bratevex.logoClicked(this, layoutInflater)
        }

        binding.title.setOnClickListener {
            Bratevex.logoClicked(this, layoutInflater)
        }

        binding.logo.setOnLongClickListener {
            Bratevex.showOptionsAlertDialog(this, binding.logo)
            // Returning false reports the long click as not handled.
            false
        }

        binding.title.setOnLongClickListener {
            Bratevex.showOptionsAlertDialog(this, binding.title)
            false
        }
    }

    /**
     * Resumes an immediate update that is already marked in progress, for example when the user
     * left during the update screen. Runs on every onResume.
     */
    private fun checkForStalledUpdate() {
        val appUpdateManager = appUpdateManager ?: return
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    // Uses request code 2, the same code as startUpdateFlow.
                    appUpdateManager. startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        // The current activity making the update request.
                        this,
                        // Request code.
                        2
                    );
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The decision runs in this order: the force-update toggle, then Play's update info, then the
     * optional rationale. Every path that does not launch the update ends in onCreateNoUpdate.
     */
    private fun checkForUpdate(savedInstanceState: Bundle?) {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        pendingSavedInstanceState = savedInstanceState
        // When app.tog returns false for this resource, no update info is requested at all.
        val shouldForceUpdate = app.tog(R.string.app_update_force_update_toggle)
        if (shouldForceUpdate) {
            Log.d("HomeActivity", "checkForUpdate: Force update if there is one")
            // Non-null here because it was assigned two lines above.
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                Log.d("HomeActivity", "checkForUpdate: priority: ${appUpdateInfo.updatePriority()}")
                Log.d("HomeActivity", "checkForUpdate: updateAvailability: ${appUpdateInfo.updateAvailability()}")
                // All three must hold: an update is available, its priority is zero or more, and
                // the IMMEDIATE type is allowed. Otherwise the screen is built normally.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.updatePriority() >= 0 &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    Log.d("HomeActivity", "checkForUpdate: update available")
                    val showRational = app.tog(R.string.app_update_show_rational_toggle)
                    if (showRational) {
                        // With the rationale toggle on, the update starts only from the
                        // showUpdateRational callback. Until then the UI is never built.
                        showUpdateRational {
                            startUpdateFlow(appUpdateInfo)
                        }
                    } else {
                        startUpdateFlow(appUpdateInfo)
                    }
                } else {
                    // There's no significant update available. Let the user continue.
                    Log.d("HomeActivity", "checkForUpdate: no update available, or not supported")
                    // Runs inside the success listener, so the screen appears only after Play
                    // answers.
                    onCreateNoUpdate(savedInstanceState)
                }
            }
            // If Play cannot return update info, the screen is built rather than blocking the
            // user.
            appUpdateInfoTask.addOnFailureListener {
                Log.d("HomeActivity", "checkForUpdate: update info unavailable")
                onCreateNoUpdate(savedInstanceState)
            }
        } else {
            Log.d("HomeActivity", "checkForUpdate: Don't force an update")
            // Begin normal app flow
            onCreateNoUpdate(savedInstanceState)
        }
    }

    // Pass a new intent, of type IMMEDIATE (you can also create a FLEXIBLE
    // type, and take on some additional work). Fire off an intent to handle
    // showing the update UI.
    internal fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        // Launching the immediate update leaves this instance without its UI; Play's update screen
        // takes over.
        try {
            appUpdateManager!!.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                // The current activity making the update request.
                this,
                // Request code.
                2
            );
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            // Builds the screen only if it was never built. This keeps a failed launch from
            // leaving a blank activity and keeps a second call from inflating everything twice.
            if (!uiInitialized) {
                onCreateNoUpdate(pendingSavedInstanceState)
            }
        }
    }

    /**
     * Hides the badge for zero or less. For example, 3 shows "3" and 0 hides it; the text is
     * reassigned only when it changed.
     */
    private fun setCartItemCount(total: Int) {
        mTabBadgeCount?.apply {
            visibility = if (total > 0) View.VISIBLE else View.GONE
            val totalText = total.toString()
            if (text != totalText) text = total.toString()
        }
    }

    /**
     * Checks extras in a fixed order and stops at the first match. The card route needs both ids
     * other than -1, so a template id with no accent color falls through to the account checks.
     */
    private fun routeIfNeeded(): Boolean {
        var routed = false
        val intent = intent
        if (intent != null) {
            val templateId = intent.getIntExtra("EXTRA_TEMPLATE_ID", -1)
            val accentColorId = intent.getIntExtra("EXTRA_ACCENT_COLOR_ID", -1)

            if (templateId != -1 && accentColorId != -1) {
                showCardInfo(templateId, accentColorId)
                routed = true
            } else if (intent.getBooleanExtra("EXTRA_ALL_STARS", false)) {
                showAccountSection(AccountFragment.AccountSection.REFERRALS)
                routed = true
            } else if (intent.getBooleanExtra("EXTRA_SHOW_PROFILE", false)) {
                showAccountSection(AccountFragment.AccountSection.PROFILE)
                routed = true
            } else if (intent.getBooleanExtra("EXTRA_SHOW_NOTIFICATIONS", false)) {
                showAccountSection(AccountFragment.AccountSection.NOTIFICATIONS)
                routed = true
            } else if (intent.getBooleanExtra("EXTRA_SHOW_CREATE", false)) {
                // Setting selectedItemId goes through the setupTabs listener, which calls
                // create(); the home fragment is then not added by onCreateNoUpdate.
                binding.bottomNavigation.selectedItemId = R.id.navigation_create
                routed = true
            } else if (intent.getBooleanExtra("EXTRA_SHOW_CART", false)) {
                binding.bottomNavigation.selectedItemId = R.id.navigation_cart
                routed = true
            }
        }
        return routed
    }

    private fun showCardInfo(templateId: Int, accentColorId: Int) {
        // Swaps in an empty intent so the template and accent extras cannot route again, and every
        // later intent read in this instance sees no extras.
        intent = Intent()
        // The AndroidNewCards flag chooses between the two card screens.
        if (AbPreferences.get(this, "AndroidNewCards")) {
            startActivity(CardActivity.newIntentCreate(this, templateId, accentColorId))
        } else {
            startActivity(CardInfoActivity.newIntentCreateCard(this, templateId, accentColorId))
        }
    }

    private fun showAccountSection(section: AccountFragment.AccountSection) {
        startActivity(AccountActivity.newIntent(this, section, false))
    }

    /**
     * Everything that touches views is skipped until uiInitialized is set; the stalled-update
     * check runs either way.
     */
    override fun onResume() {
        super.onResume()

        if (uiInitialized) {
            // Reapplies the stored tab through the navigation listener; selectTab skips the
            // fragment swap when the id already matches selectedTab.
            binding.bottomNavigation.selectedItemId = selectedTab


            checkForHelpshiftNotifications()
            checkShouldShowRateApp()
        }

        checkForStalledUpdate()
    }

    /**
     * Counts review attempts for this activity instance; it is never reset, so at most four
     * attempts happen per instance.
     */
    private var attemptShowReview = 0
    /**
     * Falls back to the Helpshift rate prompt when in-app review is switched off, not eligible, or
     * the manager is still uninitialized after the last retry.
     */
    fun showReviewFlow() {
        Log.d("HomeActivity", "showReviewFlow")
        if (AbPreferences.get(this, "AndroidEnableInAppReview") && manager.isEligibleForReview()) {
            attemptShowReview += 1

            if (manager.isInitialized()) {
                Log.d("HomeActivity", "showReviewFlow: startReview")
                manager.startReview(this)
            } else {
                // The delay grows with each attempt: attempt 1 waits 1000 ms, attempt 2 waits 2000
                // ms, attempt 3 waits 3000 ms, and attempt 4 goes to the Helpshift prompt.
                if (attemptShowReview < 4) {
                    Log.d("HomeActivity", "showReviewFlow: manager not initialized, attempt: $attemptShowReview")
                    // The no-argument Handler posts to the current thread's looper, here the main
                    // thread.
                    Handler().postDelayed({
                        showReviewFlow()
                    }, 1000*attemptShowReview.toLong())
                } else {
                    showHelpShiftRateApp()
                }
            }
        } else {
            showHelpShiftRateApp()
        }
    }

    private fun showHelpShiftRateApp() {
        // The callback logs attribute "1" for code 0 and "0" for every other code.
        Support.showAlertToRateApp("market://details?id=com.bratevex") {
                code ->
            if (code == 0) {
                Analytics.logEvent(this, "RateAppPopup", object : Analytics.Map() { init { addAttribute("1") } })
            } else {
                Analytics.logEvent(this, "RateAppPopup", object : Analytics.Map() { init { addAttribute("0") } })
            }
        }
    }

    /**
     * The flag is cleared before the flow starts, so the prompt is offered at most once per set
     * flag.
     */
    private fun checkShouldShowRateApp() {
        if (Preferences.shouldShowRateApp(this)) {
            Preferences.setShouldShowRateApp(this, false)
            showReviewFlow()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkForHelpshiftNotifications() {
        // The count arrives as a Bundle in message.obj under "value". The badge is updated on the
        // UI thread, and returning true marks the message handled.
        Support.getNotificationCount(Handler { message ->
            val count = message.obj as Bundle
            val supportCount = count.getInt("value")
            runOnUiThread {
                binding.navigationBadgeCount.visibility = if (supportCount > 0) View.VISIBLE else View.GONE
                binding.navigationBadgeCount.text = "$supportCount"
            }
            true
        }, Handler())
    }

    /**
     * Tints the navigation icons by environment: staging and dev get their own color lists, and
     * every other value gets the default list.
     */
    private fun setEnvironmentColor() {
        if (Preferences.environment(this) == Environment.STAGING) {
            binding.bottomNavigation.itemIconTintList =
                ContextCompat.getColorStateList(this, R.color.nav_color_states_staging)
        } else if (Preferences.environment(this) == Environment.DEV) {
            binding.bottomNavigation.itemIconTintList =
                ContextCompat.getColorStateList(this, R.color.nav_color_states_dev)
        } else {
            binding.bottomNavigation.itemIconTintList =
                ContextCompat.getColorStateList(this, R.color.nav_color_states)
        }
    }

    /**
     * fromValue(...)!! requires selectedTab to be the id of a Tab.
     */
    private fun showHelpShift() {
        val selectedTab = HomeActivity.Tab.fromValue(selectedTab)!!
        // this.selectedTab is the Int field; the local selectedTab declared above shadows it as a
        // Tab.
        val screenName = when (this.selectedTab) {
            HomeActivity.Tab.CART.value -> "ShoppingCart"
            else -> selectedTab.name.toDisplayCase()
        }
        Analytics.logEventWithScreen(this, screenName, "Help")
        startActivity(SupportActivity.newIntent(this))
    }

    /**
     * Assumes the menu order home, create, cart, and that the navigation view's first child is its
     * menu view. The badge goes into item view index 2, the cart.
     */
    private fun setupTabs() {
        val homeItem = binding.bottomNavigation.menu.getItem(0)
        val createItem = binding.bottomNavigation.menu.getItem(1)
        val cartItem = binding.bottomNavigation.menu.getItem(2)

        val view = binding.bottomNavigation.getChildAt(0)
        val itemView = (view as BottomNavigationMenuView).getChildAt(2) as BottomNavigationItemView
        val badge = LayoutInflater.from(this)
            .inflate(R.layout.view_tab_badge, itemView, true)
        mTabBadgeCount = badge.findViewById(R.id.cart_items_count)

        // Resets all three icons, then sets the selected one, so exactly one tab shows a selected
        // icon.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item: MenuItem ->
            Preferences.personEmail(this)
            homeItem.setIcon(R.drawable.ic_home)
            createItem.setIcon(R.drawable.ic_create)
            cartItem.setIcon(R.drawable.ic_cart)

            val currentTab = selectedTab
            when(item.itemId) {
                R.id.navigation_home -> {
                    homeItem.setIcon(R.drawable.ic_home_selected)
                    selectTab(HomeActivity.Tab.HOME, getHomeFragment(isCreatingNewBook()))
                }
                R.id.navigation_cart -> {
                    cartItem.setIcon(R.drawable.ic_cart_selected)
                    selectTab(HomeActivity.Tab.CART, getCartFragment())
                }
                R.id.navigation_create -> {
                    createItem.setIcon(R.drawable.ic_create_selected)
                    create()
                }
            }

            // Logs a tab change only when selectedTab actually changed and the change did not come
            // from EXTRA_SHOW_CART routing.
            if (selectedTab != currentTab && !intent.getBooleanExtra("EXTRA_SHOW_CART", false)) {
                val selectedTab = HomeActivity.Tab.fromValue(selectedTab)!!
                Analytics.logEventWithScreen(this@HomeActivity, "Tab",
                    selectedTab.name.toDisplayCase())
            }
            // Removed after the first selection, so later manual cart selections are logged.
            intent.removeExtra("EXTRA_SHOW_CART")
            true
        }
    }

    /**
     * Reuses the HomeFragment already tagged HOME; isNewBook only matters when a new one has to be
     * created.
     */
    private fun getHomeFragment(isNewBook: Boolean): HomeFragment {
        val fm = supportFragmentManager

        fm.findFragmentByTag(HomeActivity.Tab.HOME.name).let {
            return if (it is HomeFragment) it else HomeFragment.newInstance(isNewBook)
        }
    }

    /**
     * Every cart selection gets a new CartFragment instance.
     */
    private fun getCartFragment(): CartFragment { return CartFragment.newInstance() }
    private fun isCreatingNewBook(): Boolean { return intent.getBooleanExtra("EXTRA_IS_NEW_BOOK", false) }

    /**
     * Offline, nothing is swapped and selectedTab keeps its previous value; only a toast is shown.
     */
    private fun create() {
        if (HttpUtils.hasInternetConnection(this)) {
            Analytics.logEventWithScreen(this, "Home", "CreateNew")
            val fm = supportFragmentManager
            val fragment = fm.findFragmentByTag(HomeActivity.Tab.CREATE.name)
            if (fragment is DuploProductTilesFragment) {
                selectTab(HomeActivity.Tab.CREATE, fragment)
            } else {
                selectTab(HomeActivity.Tab.CREATE, DuploProductTilesFragment.newInstance(false, true))
            }
        } else {
            Toast.makeText(this, app.str(R.string.you_must_be_connected), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Replaces the container only when the tab changes or force is true. Each swap is pushed to
     * the back stack under the tab name, which is what the up button pops. commitAllowingStateLoss
     * avoids the exception a plain commit throws after state is saved, at the cost of possibly
     * losing that transaction.
     */
    private fun selectTab(tab: HomeActivity.Tab, fragment: BratevexFragment, force: Boolean = false) {
        if (tab.value != selectedTab || force) {
            selectedTab = tab.value
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(R.id.container, fragment, tab.name).addToBackStack(tab.name)
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Saves the menu id read back in onCreate under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("EXTRA_SELECTED_TAB", selectedTab)
    }

    /**
     * Records this screen's class name as the last activity on every start.
     */
    override fun onStart() {
        super.onStart()

        Preferences.setLastActivity(this, HomeActivity::class.java.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Does nothing until uiInitialized is set. An empty or null title shows the logo instead, and
     * the overflow button is shown only when a listener is given.
     */
    fun setupToolbar(title: String?, homeEnabled: Boolean, showButtons: Boolean, listener: View.OnClickListener?) {
        if (uiInitialized) {
            window.statusBarColor = Color.WHITE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // Dark icons on the light status bar
            binding.appBarLayout.visibility = View.VISIBLE

            if (title.isNullOrEmpty()) {
                binding.title.visibility = View.GONE
                binding.logo.visibility = View.VISIBLE
            } else {
                binding.title.text = title
                binding.title.visibility = View.VISIBLE
                binding.logo.visibility = View.GONE
            }

            binding.overflow.visibility = if (listener != null) View.VISIBLE else View.GONE

            binding.overflow.setOnClickListener(listener)
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(homeEnabled)
            supportActionBar?.setDisplayShowHomeEnabled(homeEnabled)

            // Both buttons follow the same showButtons flag through the goneOrVisible and
            // visibleOrGone extensions.
            binding.accountButton.goneOrVisible(showButtons)
            binding.helpButton.visibleOrGone(showButtons)
        }
    }

    /**
     * Clears the action bar so that the next setupToolbar call sets it again.
     */
    fun hideToolbar() {
        binding.appBarLayout.visibility = View.GONE
        setSupportActionBar(null)
    }

    /**
     * Goes through the navigation listener, so the cart fragment is swapped in by selectTab.
     */
    fun showCart() {
        binding.bottomNavigation.selectedItemId = R.id.navigation_cart
    }

    /**
     * Back closes the activity instead of popping the fragments that selectTab pushed.
     */
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow pops one selectTab transaction; super still handles the item
            // afterwards.
            android.R.id.home -> supportFragmentManager.popBackStack()
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only RESULT_OK is handled. Code 1 comes from the login flow, and code 2 results that carry
     * PaymentData are posted to the Google Pay view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                binding.bottomNavigation.selectedItemId = R.id.navigation_home
            } else if (requestCode == 2) {
                if (data != null) {
                    val paymentData = PaymentData.getFromIntent(data)

                    if (paymentData != null) {
                        mGooglePayViewModel!!.paymentData.postValue(paymentData)
                    }
                }
            }
        }
    }

    /**
     * value is the bottom-navigation menu id; the ids are what is saved and compared, never the
     * ordinals.
     */
    private enum class Tab(val value: Int) {
        HOME(R.id.navigation_home),
        CREATE(R.id.navigation_create),
        ACCOUNT(R.id.navigation_account),
        CART(R.id.navigation_cart);

        companion object {
            /**
             * Rebuilds the id map on every call; it returns null for an id that no Tab uses, and
             * callers unwrap the result with !!.
             */
            fun fromValue(value: Int): Tab? = values().associateBy { it.value }[value]
        }
    }

    /**
     * EventBus calls this by its onEvent name. Only a granted camera-permission event opens the
     * still-image camera.
     */
    fun onEvent(e: BratevexActivity.PermissionEvent) {
        if (e.getIdentifer() == "BRATEVEX_APPLICATION_PERMISSION_IDENTIFIER_CAMERA" && e.isGranted()) {
            startActivity(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA))
        }
    }

    companion object {
        /**
         * Sets both extras that routeIfNeeded needs, so the new HomeActivity goes straight to
         * showCardInfo.
         */
        fun routeToCreateNewCard(context: Context, templateId: Int, accentColorId: Int): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("EXTRA_TEMPLATE_ID", templateId)
            intent.putExtra("EXTRA_ACCENT_COLOR_ID", accentColorId)
            return intent
        }
    }
}
