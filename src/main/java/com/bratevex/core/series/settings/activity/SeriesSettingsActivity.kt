/*
 * Runs the settings screen for a series, where eight pieces of data are loaded in parallel and
 * then turned into a list of rows in a RecyclerView. reloadData shows a spinner and can fetch the
 * group again first; doRestOfStuff then starts each load, or marks the already-cached ones as
 * loaded at once. Each finished load sets its flag in seriesSettingsLoaded and calls
 * updateLoading, which rebuilds the rows only when every flag is true. Row actions open other
 * activities with numeric request codes, and onActivityResult maps each code to a reload with
 * matching refresh flags. The subscription dialogs chain into one another: status, deactivate,
 * survey, deactivated, reactivate.
 */
package com.bratevex.core.series.settings.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.account.MarketCurrencyBottomSheet
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.SupportActivity
import com.bratevex.core.checkout.activity.ChoosePaymentMethodActivity
import com.bratevex.core.checkout.activity.ChooseShippingAddressActivity
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.contributor.ContributorActivity
import com.bratevex.core.databinding.ActivitySeriesSettingsBinding
import com.bratevex.core.dialog.Dialog
import com.bratevex.core.dialog.DialogComponent
import com.bratevex.core.dialog.DialogComponentButton
import com.bratevex.core.dialog.DialogComponentButtonActionBlock
import com.bratevex.core.dialog.DialogComponentButtonActionDismiss
import com.bratevex.core.dialog.DialogComponentButtonStyle
import com.bratevex.core.dialog.DialogComponentEditText
import com.bratevex.core.dialog.DialogComponentLabel
import com.bratevex.core.dialog.DialogComponentTextStyle
import com.bratevex.core.extension.bratevex.getLocale
import com.bratevex.core.extension.bratevex.showEditTitleDialog
import com.bratevex.core.series.settings.adapter.SeriesSettingContributors
import com.bratevex.core.series.settings.adapter.SeriesSettingLayout
import com.bratevex.core.series.settings.adapter.SeriesSettingOptions
import com.bratevex.core.series.settings.adapter.SeriesSettingSources
import com.bratevex.core.series.settings.adapter.SeriesSettingTitle
import com.bratevex.core.series.settings.adapter.SeriesSettingsHeaderRow
import com.bratevex.core.series.settings.adapter.SeriesSettingsRow
import com.bratevex.core.series.settings.adapter.SeriesSettingsPriceRow
import com.bratevex.core.series.settings.adapter.SeriesSettingsRowAdapter
import com.bratevex.core.series.settings.adapter.SeriesSettingsSettingRow
import com.bratevex.core.series.sources.activity.SeriesSourcesActivity
import com.bratevex.core.series.sundry.SeriesProductPicker
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.books.BookLayoutOptions
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimeline
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.products.Prices
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.ProductFilter
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.network.GroupsClient
import com.bratevex.network.ProductsClient
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject

/**
 * Settings page for a series.
 */
@AndroidEntryPoint
class SeriesSettingsActivity : Hilt_SeriesSettingsActivity() {

    @Inject lateinit var productsClient: ProductsClient
    @Inject lateinit var groupsClient: GroupsClient

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later use shares that one view tree.
     */
    internal val binding by lazy { ActivitySeriesSettingsBinding.inflate(layoutInflater) }

    /**
     * Read from the intent in onCreate, and replaced whenever a reload with reloadGroup returns a
     * non-null group.
     */
    lateinit var group: Group

    /**
     * Created in onCreate through ViewModelProvider before reloadData runs, because doRestOfStuff
     * uses it at once.
     */
    lateinit var orderViewModel: OrderViewModel

    private val groupViewModel: GroupViewModel by viewModels()
    internal val userViewModel: UserViewModel by viewModels()
    private lateinit var bookInfoViewModel: BookInfoViewModel
    internal val checkoutViewModel: CheckoutViewModel by viewModels()

    /**
     * A null value here makes doRestOfStuff fetch the subscription orders; once set, they are
     * refetched only when refreshSubscriptions is passed.
     */
    internal var subscriptions: List<Order>? = null
    internal var dataSources: List<DataSource>? = null
    /**
     * Its orderId is the fallback id for the timeline fetch. It is also the key that
     * updateShippingAddress and updatePaymentMethod use to pick an order.
     */
    internal var seriesTimeline: SeriesTimeline? = null
    /**
     * Like prices, products and layoutOptions, this is a cache: while it is null, the next
     * doRestOfStuff fetches it.
     */
    private var coverColors: List<BookColor>? = null
    private var coverBundle: CoverBundleInfo? = null
    private var products: List<Product>? = null
    private var adapter: SeriesSettingsRowAdapter? = null
    internal var prices: Prices? = null
    private var layoutOptions: BookLayoutOptions? = null
    /**
     * Selects which subscription order the rows, catch-up plan and activation calls act on. It is
     * null when the intent did not carry one.
     */
    internal var subscriptionId: Long? = null
    /**
     * Null when the spinner's background is not an AnimationDrawable; in that case the start and
     * stop calls do nothing.
     */
    internal var spinnerAnimation: AnimationDrawable? = null
    private var shouldShowContributorRow = true

    /**
     * Holds one flag per load started in doRestOfStuff, and the rows are built only once all of
     * them are set.
     */
    data class SeriesSettingsLoaded(
        var prices: Boolean = false,
        var layoutOptions: Boolean = false,
        var coverColors: Boolean = false,
        var seriesTimeline: Boolean = false,
        var subscription: Boolean = false,
        var datasources: Boolean = false,
        var products: Boolean = false,
        var coverBundle: Boolean = false,
    ) {
        /**
         * Returns true only when all eight flags are true. For example, seven true flags with
         * coverBundle still false give false, so the spinner stays up.
         */
        fun isLoaded(): Boolean {
            return prices && layoutOptions && coverColors && seriesTimeline
                    && subscription && datasources && products && coverBundle
        }
    }
    /**
     * Created once in onCreate and never reset. On later reloads all flags are already true, so
     * each result that arrives rebuilds the rows at once.
     */
    internal lateinit var seriesSettingsLoaded: SeriesSettingsLoaded

    /**
     * Set just before the reactivation checkout starts, so that coming back to this screen
     * refetches the subscription orders.
     */
    private var reloadSubscriptionsOnResume = false

    /**
     * The order matters: the flags and view models must exist before reloadData, because its loads
     * write to them and call them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, app.str(R.string.series_settings_title), R.drawable.ic_core_close)

        // nonNullOrBust is given an empty Group() as its fallback value.
        group = intent.getParcelableExtra<Group>(EXTRA_GROUP).nonNullOrBust("group must not be null", this, Group())
        // The safe cast yields null when the extra is absent or is not a Long.
        subscriptionId = intent.getSerializableExtra(EXTRA_SUBSCRIPTION_ID) as? Long
        // This extra is read under a literal key, not a companion constant. True hides the
        // contributors row.
        shouldShowContributorRow = !intent.getBooleanExtra("EXTRA_HIDE_CONTRIBUTOR", false)

        Analytics.log(this, Analytics.Event.screen.viewed(group.id, properties = hashMapOf("screen" to "seriessettings")))

        seriesSettingsLoaded = SeriesSettingsLoaded()

        bookInfoViewModel = ViewModelProvider(this)[BookInfoViewModel::class.java]
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]

        spinnerAnimation = binding.spinner.background as? AnimationDrawable
        reloadData()

        // Sets a cancelled result by default; nothing shown here ever replaces it.
        setResult(RESULT_CANCELED)
    }

    override fun onResume() {
        super.onResume()

        if (reloadSubscriptionsOnResume) {
            // The flag is cleared before the reload, so a later resume does not reload again
            // unless the flag is set anew.
            reloadSubscriptionsOnResume = false
            reloadData(refreshSubscriptions = true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    // Shows the rows only once every part of the settings has loaded.
    internal fun updateLoading(completion: (() -> Unit)?) {
        if (seriesSettingsLoaded.isLoaded()) {
            // The completion runs before the rows are rebuilt. Because the flags are never reset,
            // it runs on every call once all are set.
            completion?.invoke()
            updateRows()
        }
    }

    /**
     * Starts all eight loads; finished loads call updateLoading in whatever order they complete.
     * Prices, cover colours and products are fetched only while null. Layout options,
     * subscriptions and data sources are also refetched when their refresh flag is passed. The
     * series timeline and the cover bundle are refetched on every call.
     */
    fun doRestOfStuff(refreshLayout: Boolean = false, refreshSubscriptions: Boolean = false, refreshDataSources: Boolean = false, completion: (() -> Unit)? = null) {
        if (prices == null) {
            checkoutViewModel.getPricesAsync {
                prices = it
                seriesSettingsLoaded.prices = true
                updateLoading(completion)
            }
        } else {
            seriesSettingsLoaded.prices = true
            updateLoading(completion)
        }

        if (layoutOptions == null || refreshLayout) {
            bookInfoViewModel.getBookLayoutOptions(group.id) {
                // A null result keeps the previous options but still marks the layout as loaded,
                // so the screen is not held back.
                it?.let { layoutOptions = it }
                seriesSettingsLoaded.layoutOptions = true
                updateLoading(completion)
            }
        } else {
            seriesSettingsLoaded.layoutOptions = true
            updateLoading(completion)
        }

        if (coverColors == null) {
            bookInfoViewModel.getBookColors(true) { colors ->
                colors?.let {
                    coverColors = colors
                }
                seriesSettingsLoaded.coverColors = true
                updateLoading(completion)
            }
        } else {
            seriesSettingsLoaded.coverColors = true
            updateLoading(completion)
        }

        // Prefers subscriptionId over the orderId from the previously loaded timeline. On a first
        // load with no subscription id, both are null.
        groupViewModel.getSeriesTimeline(group.id, subscriptionId ?: seriesTimeline?.orderId).observeResourceOnce(this) { resource ->
            resource.process(SeriesTimelineLoadedCallback(this, completion))
        }

        if (subscriptions == null || refreshSubscriptions) {
            // The orders are handled by SubscriptionsLoadedCallback, which receives this activity
            // and the completion.
            orderViewModel.getSubscriptionOrders(group.id).observeResourceOnce(this) { resource ->
                resource.process(
                    SubscriptionsLoadedCallback(this, completion)
                )
            }
        } else {
            seriesSettingsLoaded.subscription = true
            updateLoading(completion)
        }

        if (dataSources == null || refreshDataSources) {
            groupViewModel.getDataSources(this, group.id, true).observeResourceOnce(this) {
                it.process(DataSourcesLoadedCallback(this, completion))
            }
        } else {
            seriesSettingsLoaded.datasources = true
            updateLoading(completion)
        }

        if (products == null) {
            // The filter is built from the group's hardcover flag and false. It is serialised to
            // JSON with its Gson type adapter and then URL-encoded as UTF-8 so it can travel in
            // the request.
            val filterAdapter: TypeAdapter<ProductFilter> = ProductFilter.GsonTypeAdapter(Gson())
            val productFilter = ProductFilter(group.isHardcover(this), false)
            val productFilterJson = filterAdapter.toJson(productFilter)
            val encodedFilters = URLEncoder.encode(productFilterJson, "UTF-8")

            checkoutViewModel.getSeriesProducts(group.id, null, encodedFilters) {
                // A null response leaves products null, so the next doRestOfStuff fetches them
                // again, while this load still counts as done.
                products = it?.products
                seriesSettingsLoaded.products = true
                updateLoading(completion)
            }
        } else {
            seriesSettingsLoaded.products = true
            updateLoading(completion)
        }

        // The flag is set even when the bundle comes back null, which simply means the options and
        // price rows get no bundle.
        groupViewModel.getCurrentCoverBundle(group.id) {
            coverBundle = it
            seriesSettingsLoaded.coverBundle = true
            updateLoading(completion)
        }
    }

    /**
     * Shows the spinner and posts an Animator so the animation starts from the view's message
     * queue. Calling AnimationDrawable.start() directly while the view is not yet attached may not
     * animate. With reloadGroup set, the group is fetched first so that later loads, such as the
     * product filter's hardcover check, see the new group.
     */
    internal fun reloadData(reloadGroup: Boolean = false, refreshLayout: Boolean = false, refreshSubscriptions: Boolean = false, refreshDataSources: Boolean = false) {
        binding.spinner.visible()
        binding.spinner.post(Animator())
        if (reloadGroup) {
            groupViewModel.getGroup(group.id) {
                // A null group from the fetch keeps the current one, and the other loads go ahead
                // anyway.
                it?.let { group = it }
                doRestOfStuff(refreshLayout, refreshSubscriptions = refreshSubscriptions, refreshDataSources = refreshDataSources)
            }
        } else {
            doRestOfStuff(refreshLayout, refreshSubscriptions = refreshSubscriptions, refreshDataSources = refreshDataSources)
        }
    }

    @SuppressLint("DefaultLocale")
    internal fun updateRows() {
        val rows = ArrayList<SeriesSettingsRow>()
        prices?.let { prices ->

            val coverString = when {
                group.customCoverTemplateId != null -> {
                    when {
                        group.isHardcoverPreviewOn -> app.str(R.string.series_settings_hardcover_premium)
                        else -> app.str(R.string.series_settings_softcover_premium)
                    }
                }
                else -> {
                    when {
                        group.isHardcoverPreviewOn -> app.str(R.string.series_settings_hardcover)
                        else -> app.str(R.string.series_settings_softcover)
                    }
                }
            }.lowercase(Locale.getDefault())
            val sizeString = when (group.bookSize) {
                // 5x5 books share the 6x6 label, and any other size, including null, gives an
                // empty string in the details text.
                BookSize.SIZE_6X6, BookSize.SIZE_5X5 -> app.str(R.string.series_settings_size_6x6)
                BookSize.SIZE_8X8 -> app.str(R.string.series_settings_size_8x8)
                BookSize.SIZE_10X10 -> app.str(R.string.series_settings_size_10x10)
                else -> ""
            }.lowercase(Locale.getDefault())
            // Prices the group as a sixty-page series, treating a null book size as 6x6. The cover
            // type comes from group.isHardcover, while the label above uses isHardcoverPreviewOn.
            // The result is formatted for the locale of the user market carried by prices.
            val priceInfo = prices.calculatePrice(BookCreationModelType.SIXTY_PAGE_SERIES, group.bookSize
                    ?: BookSize.SIZE_6X6, if (group.isHardcover(this)) CoverType.HARD else CoverType.SOFT, coverBundle, null)
                .priceString(prices.userMarket.getLocale(this))
            rows.add(
                SeriesSettingsPriceRow(
                priceInfo,
                app.str(R.string.series_settings_price_details_format, group.pagesPerVolume, sizeString,
                    coverString)))
        }

        // This is null when the subscriptions are not loaded or when no order id equals
        // subscriptionId. SubscriptionRowsBuilder receives the order, the timeline, the rows list
        // and this activity.
        val selectedOrder = subscriptions?.find { it.id == subscriptionId }
        Pair(selectedOrder, seriesTimeline).let(SubscriptionRowsBuilder(rows, this))

        dataSources?.let { dataSources ->
            val rowModel = SeriesSettingSources(dataSources)
            rows.add(SeriesSettingsSettingRow(rowModel))
        }

        rows.add(SeriesSettingsHeaderRow(app.str(R.string.series_settings_product_header)))
        rows.add(SeriesSettingsSettingRow(SeriesSettingTitle(group.title ?: "")))
        coverColors?.let { colors ->
            rows.add(SeriesSettingsSettingRow(SeriesSettingOptions(group, coverBundle, colors)))
        }
        rows.add(SeriesSettingsSettingRow(SeriesSettingLayout(group)))
        if (shouldShowContributorRow) {
            // A null people list counts as zero contributors.
            val contributorCount = group.people?.size ?: 0
            rows.add(SeriesSettingsSettingRow(SeriesSettingContributors(contributorCount)))
        }
        // runOnUiThread runs the block at once on the main thread, and otherwise posts it there,
        // so the spinner and adapter are only touched from the UI thread.
        runOnUiThread {
            spinnerAnimation?.stop()
            binding.spinner.gone()

            // The first build creates the adapter and layout manager. Later builds swap in the new
            // list and notify a full data change, so every row is bound again.
            adapter?.let {
                it.rows = rows
                it.notifyDataSetChanged()
            } ?: kotlin.run {
                val imageStore = app
                val supportANavigator = SettingClickHandler(this)
                val seriesSettingsLifecycleCallbacks = SettingsAdapterCallback(this, this)
                adapter = SeriesSettingsRowAdapter(rows, imageStore, supportANavigator, seriesSettingsLifecycleCallbacks)
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.recyclerView.adapter = adapter
            }
        }
    }

    internal fun manageContributors() {
        // The request codes 9, 6, 5, 4, 2 and 3 used by these launchers are matched in
        // onActivityResult to decide what to reload.
        startActivityForResult(ContributorActivity.newIntent(this, group.id, false), 9)
    }

    internal fun manageLayout() {
        startActivityForResult(SeriesLayoutActivity.newIntent(this, group), 6)
    }

    internal fun manageOptions() {
        // Does nothing until the cover colours have loaded. It passes whether a cover bundle
        // exists and the current cover colour id from the layout options.
        coverColors?.let { colors ->
            startActivityForResult(SeriesOptionsActivity.newIntent(this, group, subscriptionId, coverBundle != null, ArrayList(colors), layoutOptions?.coverColorId), 5)
        }
    }

    internal fun updateTitle() {
        val app = app
        group.showEditTitleDialog(this, app, null, null) { newTitle ->
            binding.spinner.visible()
            binding.spinner.post(Animator())
            // The spinner started here is stopped only when rows are rebuilt; what happens after
            // the update is up to TitleUpdated.
            groupViewModel.updateTitle(group, newTitle, TitleUpdated(this, newTitle), {})
        }
    }

    internal fun manageSources() {
        dataSources?.let { dataSources ->
            startActivityForResult(SeriesSourcesActivity.newIntent(this, group, ArrayList(dataSources)), 4)
        }
    }

    internal fun updateCurrency() {
        // Uses the first subscription order's market, not the selected one. With no orders loaded,
        // a null market id and a null order are passed on.
        val order = subscriptions?.firstOrNull()
        val userMarketId = order?.userMarket?.id

        val userMarketSheet = MarketCurrencyBottomSheet.newInstance(false)
        userMarketSheet.initAction(CurrencyMarketSelector(userMarketId, this, order))
        userMarketSheet.show(supportFragmentManager, null)
    }

    internal fun showSurvey() {
        val intent = Intent(this, SeriesDeactivationSurveyActivity::class.java)
        // onActivityResult shows the deactivated dialog and reloads the subscriptions for this
        // code, whatever result the survey returns.
        startActivityForResult(intent, SERIES_CANCELLATION_ACTIVITY_REQUEST_CODE)
    }

    private fun showDeactivatedModal() {
        val components = arrayListOf<DialogComponent>()

        components.add(
            DialogComponentLabel(
                app.str(R.string.series_subscription_deactivated_title),
                DialogComponentTextStyle.title
            )
        )
        components.add(
            DialogComponentLabel(
                app.str(R.string.series_subscription_deactivated_message, group.title),
                DialogComponentTextStyle(16f, textColor = resources.getColor(R.color.gray_700))
            )
        )
        // Reactivates directly through activateSubscription(false), with no checkout, and then
        // reloads the subscriptions.
        components.add(DialogComponentButton(
            app.str(R.string.series_subscription_deactivated_reactivate_button),
            DialogComponentButtonStyle.POSITIVE,
            DialogComponentButtonActionBlock { activateSubscription(false) }
        ))
        components.add(
            DialogComponentButton(
                app.str(R.string.series_subscription_status_done_button),
                DialogComponentButtonStyle.STANDARD,
                DialogComponentButtonActionBlock(DeactivatedModalCallback)
            )
        )

        Dialog.show(this, components)
    }

    internal fun updateShippingAddress() {
        // Finds the order by the timeline's orderId, but the chosen address is saved under
        // subscriptionId in onActivityResult. No match passes a null current address.
        val order = subscriptions?.find { it.id == seriesTimeline?.orderId }
        val currentAddress = order?.shippingAddress

        startActivityForResult(
            ChooseShippingAddressActivity.newIntent(
                this,
                currentAddress,
                CheckoutType.NONE,
                null
            ), 2
        )
    }

    internal fun updatePaymentMethod() {
        // Like the shipping address, the order is found by the timeline's orderId, and the chosen
        // payment method is saved under subscriptionId.
        val order = subscriptions?.find { it.id == seriesTimeline?.orderId }
        val currentPaymentOption = order?.paymentMethod

        startActivityForResult(
            ChoosePaymentMethodActivity.newIntent(
                this,
                currentPaymentOption,
                CheckoutType.NONE,
                null
            ), 3
        )
    }

    internal fun updateCatchUpPlan() {
        val products = products
        val selectedOrder = subscriptions?.find { it.id == subscriptionId }

        // Does nothing until both the products and an order matching subscriptionId are loaded.
        if (products != null && selectedOrder != null) {
            SeriesProductPicker.pick(this, products, selectedOrder.product, app) {
                CatchUpPlanProductPicked(this, selectedOrder).invoke(it)
            }
        }
    }

    internal fun showActiveSubscriptionStatusModal() {
        val components = arrayListOf<DialogComponent>()

        components.add(DialogComponentLabel(app.str(R.string.series_subscription_status_title), DialogComponentTextStyle.title))
        components.add(
            DialogComponentLabel(app.str(R.string.series_subscription_status_active), DialogComponentTextStyle(
                22f,
                textColor = resources.getColor(R.color.brand_primary),
                fontResourceId = R.font.circular_pro_bold
            ))
        )
        // A group without pagesPerVolume is described as having 60 pages per volume.
        val pagesPerVolume = (group.pagesPerVolume ?: 60)
        components.add(
            DialogComponentLabel(
                app.str(R.string.series_subscription_status_active_message_format, pagesPerVolume),
                DialogComponentTextStyle(16f, textColor = resources.getColor(R.color.gray_700))
            )
        )
        components.add(
            DialogComponentButton(
                app.str(R.string.series_subscription_status_deactivate_button),
                DialogComponentButtonStyle.DESTRUCTIVE,
                DialogComponentButtonActionBlock { showDeactivateModal() }
            )
        )
        components.add(DialogComponentButton(
            app.str(R.string.series_subscription_status_done_button),
            DialogComponentButtonStyle.PRIMARY,
            DialogComponentButtonActionBlock(ActiveSubscriptionStatusModalCallback)
        ))

        Dialog.show(this, components)
    }

    internal fun showInactiveSubscriptionStatusModal() {
        val components = arrayListOf<DialogComponent>()

        components.add(
            DialogComponentLabel(
                app.str(R.string.series_subscription_status_title),
                DialogComponentTextStyle.title
            )
        )
        components.add(
            DialogComponentLabel(
                app.str(R.string.series_subscription_status_inactive),
                DialogComponentTextStyle(
                    22f,
                    textColor = resources.getColor(R.color.red_primary),
                    fontResourceId = R.font.circular_pro_bold
                )
            )
        )

        components.add(
            DialogComponentLabel(
                app.str(R.string.series_subscription_status_inactive_message_format, group.title),
                DialogComponentTextStyle(16f, textColor = resources.getColor(R.color.gray_700))
            )
        )
        components.add(
            DialogComponentButton(
                app.str(R.string.series_subscription_status_reactivate_button),
                DialogComponentButtonStyle.POSITIVE,
                DialogComponentButtonActionBlock {
                    // This reactivation goes through the checkout flow, unlike the one in the
                    // deactivated dialog.
                    activateSubscription(true)
                }
            )
        )
        components.add(
            DialogComponentButton(
                app.str(R.string.series_subscription_status_done_button),
                DialogComponentButtonStyle.STANDARD,
                DialogComponentButtonActionBlock(InactiveSubscriptionStatusModalCallback)
            )
        )

        Dialog.show(this, components)
    }

    internal fun changeNickname(group: Group, orderId: Long, seriesTimeline: SeriesTimeline) {
        // Uses the stored nickname if there is one; otherwise builds the group title plus a
        // 1-based position. For example, the second entry in otherOrders gives index 1 and the
        // number 2. An order that is missing from the list gives -1 + 1 = 0, and a null list gives
        // 0 + 1 = 1.
        val existingNickname = seriesTimeline.otherOrders?.firstOrNull { it.orderId == orderId }?.nickname ?:
            "${group.title}${app.str(R.string.subscription_nickname_format, (seriesTimeline.otherOrders?.indexOfFirst { it.orderId == orderId } ?: 0) + 1)}"
        val components = arrayListOf<DialogComponent>()
        components.add(
            DialogComponentLabel(
                app.str(R.string.series_change_nickname_dialog_title),
                DialogComponentTextStyle.title
            )
        )
        components.add(
            DialogComponentEditText(
                existingNickname,
                app.str(R.string.series_nickname_placeholder)
            )
        )
        components.add(
            DialogComponentLabel(
                app.str(R.string.series_change_nickname_dialog_message),
                DialogComponentTextStyle.message
            )
        )
        components.add(
            DialogComponentButton(
                app.str(R.string.series_change_nickname_dialog_primary_button),
                DialogComponentButtonStyle.PRIMARY,
                DialogComponentButtonActionBlock(NicknameChangeHandler(existingNickname, this, orderId))
            )
        )
        components.add(
            DialogComponentButton(
                app.str(R.string.series_change_nickname_dialog_secondary_button),
                DialogComponentButtonStyle.STANDARD_TINTED,
                DialogComponentButtonActionDismiss()
            )
        )

        Dialog.show(this, components)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The survey code is handled before the RESULT_OK check, so any survey result shows the
        // deactivated dialog. Every other code is acted on only when the result is RESULT_OK.
        if (requestCode == SERIES_CANCELLATION_ACTIVITY_REQUEST_CODE) {
            showDeactivatedModal()
            reloadData(refreshSubscriptions = true)
        } else if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                // Nothing happens when no address came back or when there is no subscriptionId to
                // apply it to.
                val changedAddress = data?.getParcelableExtra<Address>("EXTRA_SELECTED_OPTION")
                subscriptionId?.let {
                    if (changedAddress != null) {
                        binding.spinner.visible()
                        binding.spinner.post(Animator())
                        checkoutViewModel.setShippingAddress(this, CheckoutType.NONE, changedAddress, it, ActivityResultReloadCallbackOne(this))
                    }
                }
            } else if (requestCode == 3) {
                val changedPaymentMethod = data?.getParcelableExtra<PaymentMethod>("EXTRA_SELECTED_OPTION")
                subscriptionId?.let {
                    if (changedPaymentMethod != null) {
                        binding.spinner.visible()
                        binding.spinner.post(Animator())
                        checkoutViewModel.setPaymentMethod(this, CheckoutType.NONE, changedPaymentMethod, it, ActivityResultReloadCallbackTwo(this))
                    }
                }
            } else if (requestCode == 4) {
                // Sources refresh only the data sources. Options reload the group and the layout
                // options. Layout and contributors reload only the group.
                reloadData(refreshDataSources = true)
            } else if (requestCode == 5) {
                reloadData(reloadGroup = true, refreshLayout = true)
            } else if (requestCode == 6) {
                reloadData(reloadGroup = true)
            } else if (requestCode == 9) {
                reloadData(reloadGroup = true)
            }
        }
    }

    companion object {
        private const val EXTRA_GROUP = "EXTRA_GROUP"
        private const val EXTRA_SUBSCRIPTION_ID = "EXTRA_SUBSCRIPTION_ID"

        /**
         * The only named request code; the others are literals 2–6 and 9, so new codes must not
         * reuse any of these.
         */
        private const val SERIES_CANCELLATION_ACTIVITY_REQUEST_CODE = 1

        /**
         * @param context The activity context to launch from.
         * @param group The [Group] to manage the options for.
         * @param subscriptionId The selected [Order.id] that's represented in the group.
         */
        fun newIntent(context: Context, group: Group, subscriptionId: Long?) = Intent(context, SeriesSettingsActivity::class.java).apply {
            putExtra(EXTRA_GROUP, group)
            subscriptionId?.let { putExtra(EXTRA_SUBSCRIPTION_ID, it) }
        }
    }

    /**
     * Offers three choices: open support, continue to the deactivation survey, or cancel.
     */
    private fun showDeactivateModal() {
        val components = arrayListOf<DialogComponent>()

        components.add(
            DialogComponentLabel(
                app.str(R.string.series_subscription_deactivate_title),
                DialogComponentTextStyle.title
            )
        )
        components.add(
            DialogComponentLabel(
                app.str(R.string.series_subscription_deactivate_message),
                DialogComponentTextStyle(16f, textColor = resources.getColor(R.color.gray_700))
            )
        )
        components.add(
            DialogComponentButton(
                app.str(R.string.series_subscription_deactivate_get_help),
                DialogComponentButtonStyle.PRIMARY,
                DialogComponentButtonActionBlock {
                    val intent = SupportActivity.newIntent(this)
                    startActivity(intent)
                }
            )
        )
        components.add(
            DialogComponentButton(
                app.str(R.string.series_subscription_status_deactivate_button),
                DialogComponentButtonStyle.DESTRUCTIVE_TINTED,
                DialogComponentButtonActionBlock { DeactivateSurveyCallback(this).invoke() }
            )
        )
        components.add(
            DialogComponentButton(
                app.str(R.string.series_subscription_status_deactivate_cancel_button),
                DialogComponentButtonStyle.STANDARD,
                DialogComponentButtonActionBlock(DeactivateModalCallbackOne)
            )
        )
        Dialog.show(this, components)
    }

    /**
     * With goToSummary true, the reload flag is set before the reactivation checkout starts, so
     * that onResume refetches the subscriptions on return. This happens only if the selected order
     * is found among the loaded subscriptions. Otherwise, the subscription is activated directly
     * and the subscriptions are reloaded when that finishes; nothing happens if subscriptionId is
     * null.
     */
    private fun activateSubscription(goToSummary: Boolean) {
        if (goToSummary) {
            subscriptions?.let { subscriptions ->
                val subscription = subscriptions.find { it.id == subscriptionId }
                subscription?.let {
                    reloadSubscriptionsOnResume = true
                    checkoutViewModel.startSeriesReactivationCheckout(this, group, it)
                }
            }
        } else {
            subscriptionId?.let {
                orderViewModel.activateSubscription(this, it) {
                    reloadData(refreshSubscriptions = true)
                }
            }
        }
    }

    /**
     * Posted to the spinner view by each reload so the frame animation starts on the UI queue; a
     * null animation is skipped.
     */
    inner class Animator : Runnable {
        override fun run() {
            spinnerAnimation?.start()
        }
    }
}
