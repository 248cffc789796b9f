/*
 * Shows a subscription paywall for the book size and cover type carried by the launching intent,
 * falling back to 5x7 soft cover when either is absent. onCreate chooses the default monthly or
 * yearly plan from a toggle, asks ProductsViewModel for both prices, and binds the plan buttons
 * and CTA text only once those prices arrive; meanwhile the step views fade in on a timer. The
 * isMonthlySelected flag, changed by the plan buttons, decides which SKU a CTA tap subscribes to.
 * The group handed back by subscribe is kept so that going back first removes the current person
 * from it, and a successful result for request code 3 restarts the app on HomeActivity for that
 * group.
 */
package com.bratevex.subs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.bratevex.R
import com.bratevex.activity.HomeActivity
import com.bratevex.databinding.ActivitySubPaywallBinding
import com.bratevex.extension.getBookSize
import com.bratevex.extension.getCoverType
import com.bratevex.extension.priceString
import com.bratevex.extension.putBookSize
import com.bratevex.extension.putCoverType
import com.bratevex.loyalty.LoyaltyViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utility.AbPreferences
import com.bratevex.utility.SkuUtil
import com.bratevex.utils.Preferences
import com.bratevex.view.MutuallyExclusiveGroup
import com.bratevex.view.MutuallyExclusiveView
import com.bratevex.viewmodel.MonthYearPricingData
import com.bratevex.viewmodel.GroupViewModel
import com.bratevex.viewmodel.ProductsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubPaywallActivity : Hilt_SubPaywallActivity() {

    companion object {
        /**
         * Packs the size and cover into the intent with the same extension helpers that onCreate
         * uses to read them back.
         */
        fun newIntent(context: Context, bookSize: BookSize, coverType: CoverType) =
            Intent(context, SubPaywallActivity::class.java).apply {
                putBookSize(bookSize)
                putCoverType(coverType)
            }
    }

    /**
     * Inflated lazily, so the layout is created on first access in onCreate, after the activity
     * can supply a layoutInflater.
     */
    private val binding by lazy { ActivitySubPaywallBinding.inflate(layoutInflater) }
    private val productsViewModel: ProductsViewModel by viewModels()

    internal val subsViewModel: SubsViewModel by viewModels()
    internal val checkoutViewModel: SubsCheckoutViewModel by viewModels()
    internal val groupViewModel: GroupViewModel by viewModels()

    /**
     * Null until a subscribe callback reports a group; read later by onBackPressed and
     * onActivityResult.
     */
    var group: Group? = null

    /**
     * Overwritten in onCreate from the toggle, flipped by the plan buttons' click listeners, and
     * read by getSkuForSelection at the moment the CTA is tapped.
     */
    var isMonthlySelected = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val bookSize = intent.getBookSize() ?: BookSize.SIZE_5X7
        val coverType = intent.getCoverType() ?: CoverType.SOFT

//        Determine default plan status
        val billDefaultIsMonthly: Boolean = app.tog(R.string.paywall_default_selection_is_monthly)
        // Keeps the flag matching the highlighted button, so a CTA tap before any plan click buys
        // the plan the user sees selected.
        isMonthlySelected = billDefaultIsMonthly

//        Initialize selection controller
        val selectionController = MutuallyExclusiveGroup().apply {
            add(binding.selectionMonthly)
            add(binding.selectionYearly)
            val defaultBillSelectionItem = if (billDefaultIsMonthly) binding.selectionMonthly else binding.selectionYearly
            selectItem(defaultBillSelectionItem)
        }

//        Get prices and bind content
        getPricesAndBind(
            bookSize,
            coverType,
            selectionController,
            billDefaultIsMonthly,
        )

//        Bind content
        bindStaticContent()
        // bindStaticContent sets the three steps to alpha 0, and animateContent then fades them
        // back to full opacity.
        animateContent()

//        Setup checkout methods
        val loyaltyViewModel = if (AbPreferences.get(this, "AndroidLoyalty"))
            getLoyaltyModel(viewModels<LoyaltyViewModel>()) else null

        // The SKU is worked out inside the listener, so it reflects whichever plan is selected at
        // tap time rather than at setup.
        binding.cta.setOnClickListener { _ ->
            if (AbPreferences.get(this, "AndroidStartMonth")) {
                // With AndroidStartMonth on, a bottom sheet asks for a start month; a null answer
                // leaves the flow without subscribing, and any other value is passed on as
                // startMonth.
                StartMonthBottomSheet(
                    isQuintSelected = bookSize == BookSize.SIZE_5X7,
                    isYearlySelected = !isMonthlySelected
                ) {
                    if (it != null) {
                        val sku = getSkuForSelection(bookSize, coverType)
                        subsViewModel.subscribe(
                            this,
                            this,
                            group,
                            groupViewModel,
                            checkoutViewModel,
                            sku = sku,
                            bookSize = bookSize,
                            startMonth = it,
                            loyaltyModel = loyaltyViewModel
                        ) { group = it }
                    }
                }.show(supportFragmentManager, "smbs")
            } else {
                // Without the start-month sheet, subscribe is called directly with startMonth 0.
                val sku = getSkuForSelection(bookSize, coverType)
                subsViewModel.subscribe(
                    this,
                    this,
                    group,
                    groupViewModel,
                    checkoutViewModel,
                    sku = sku,
                    bookSize = bookSize,
                    startMonth = 0,
                    loyaltyModel = loyaltyViewModel
                ) { group = it }
            }
        }
    }

    /**
     * Reading value forces the lazy viewModels delegate, creating or fetching the LoyaltyViewModel
     * at this point.
     */
    private fun getLoyaltyModel(viewModel: Lazy<LoyaltyViewModel>): LoyaltyViewModel {
        return viewModel.value
    }

    /**
     * When a group has been recorded, back navigation waits for removePerson's callback before
     * finishing; with no group it finishes at once.
     */
    override fun onBackPressed() {
        Log.d("SubPaywallActivity", "onBackPressed (line 69): $group")
        group?.let { group ->
            val personId = Preferences.personId(this)
            groupViewModel.removePerson(group.id, personId) { super.onBackPressed() }
        } ?: super.onBackPressed()
    }

    /**
     * Only request code 3 with RESULT_OK does anything; every other combination just falls through
     * to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Successful checkout: restart on the home screen for this group
        when (requestCode) {
            3 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val intent = Intent(this, HomeActivity::class.java).apply {
                        putExtra("EXTRA_GROUP_ID", group?.id)
                        // NEW_TASK together with CLEAR_TASK discards the current back stack, so
                        // HomeActivity becomes the task's only activity; if no group was set, the
                        // extra is null.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(intent)
                }
            }
        }
    }

    // Content
    internal fun getSkuForSelection(bookSize: BookSize, coverType: CoverType): String {
        // Looks up the SKU from the current isMonthlySelected value, so the same size and cover
        // give the monthly or the yearly product depending on the last plan click.
        val sku = if (isMonthlySelected) SkuUtil.getMonthlySkuForSizeCover(bookSize, coverType).sku
        else SkuUtil.getYearlySkuForSizeCover(bookSize, coverType).sku
        return sku
    }

    private fun getPricesAndBind(
        size: BookSize,
        type: CoverType,
        selectionController: MutuallyExclusiveGroup,
        billDefaultIsMonthly: Boolean,
    ) {
        val monthlySku = SkuUtil.getMonthlySkuForSizeCover(size, type).sku
        val yearlySku = SkuUtil.getYearlySkuForSizeCover(size, type).sku
        // Prices arrive asynchronously, so until this callback runs the plan buttons and CTA show
        // no price and the plan buttons have no click listeners.
        productsViewModel.getMonthYearPricing(monthlySku, yearlySku) { prices ->
            bindPriceDependentItems(
                prices,
                selectionController,
                billDefaultIsMonthly
            )
        }
    }

    private fun animateContent() {
        // Timing traced: step1 fades from 0 to 800 ms, step2 from 1000 to 1800 ms, step3 from 1800
        // to 2600 ms, and the dependent views from 2600 to 3400 ms.
        val duration = 800L
        val delay = 1000L
        val dependentIds = listOf(
            R.id.step1View,
            R.id.step2View,
            R.id.cta,
            R.id.additionalInfo1,
            R.id.additionalInfo2,
            R.id.additionalInfo3,
        )
        // The dependent views are not hidden by bindStaticContent, so their alpha is set to 0 here
        // just before each fade starts.
        val dependents = dependentIds.map { findViewById<View>(it) }
        binding.step1.animate().alpha(1f).setDuration(duration)
        binding.step2.animate().alpha(1f).setStartDelay(delay).setDuration(duration)
        binding.step3.animate().alpha(1f).setStartDelay(delay + duration).setDuration(duration)
        dependents.forEach { view ->
            view.alpha = 0f
            view.animate().alpha(1f).setStartDelay(delay + duration * 2).setDuration(duration)
        }

    }

    /**
     * Returns exactly three steps in display order; bindStaticContent reads them by index 0 to 2.
     */
    private fun getSteps(): List<PaywallStep> {
        val step1 = PaywallStep(
            R.drawable.subs_paywall_step_1,
            app.str(R.string.paywall_step_1),
            app.str(R.string.paywall_step_1_title),
            app.str(R.string.paywall_step_1_subtitle),
        )

        val step2 = PaywallStep(
            R.drawable.subs_paywall_step_2,
            app.str(R.string.paywall_step_2),
            app.str(R.string.paywall_step_2_title),
            app.str(R.string.paywall_step_2_subtitle),
        )

        val step3 = PaywallStep(
            R.drawable.subs_paywall_step_3,
            app.str(R.string.paywall_step_3),
            app.str(R.string.paywall_step_3_title),
            app.str(R.string.paywall_step_3_subtitle),
        )

        return listOf(step1, step2, step3)
    }

    private fun bindStaticContent() {
//        Toolbar
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

//        Steps
        val steps = getSteps()
        // Each step is hidden before binding so it starts invisible and animateContent can fade it
        // in.
        binding.step1.alpha = 0f
        binding.step1.bind(steps[0])
        binding.step2.alpha = 0f
        binding.step2.bind(steps[1])
        binding.step3.alpha = 0f
        binding.step3.bind(steps[2])

//        Additional Information
        binding.additionalInfo1.text = app.str(R.string.paywall_add_info_1)
        binding.additionalInfo2.text = app.str(R.string.paywall_add_info_2)
        binding.additionalInfo3.text = app.str(R.string.paywall_add_info_3)
    }

    /**
     * Runs once per price fetch and binds both plan buttons, their click listeners, and the
     * initial CTA text from the same pricing data.
     */
    private fun bindPriceDependentItems(
        monthYearPricing: MonthYearPricingData,
        selectionController: MutuallyExclusiveGroup,
        billDefaultIsMonthly: Boolean
    ) {
//        Selection buttons
        binding.selectionMonthly.bind(
            title = app.str(R.string.paywall_monthly_title),
            subtitle = monthSpannable(monthYearPricing),
            savings = getSavingsPriceString(monthYearPricing.monthlyDiscount)
        )
        binding.selectionYearly.bind(
            title = app.str(R.string.paywall_yearly_title),
            subtitle = yearSpannable(monthYearPricing),
            savings = getSavingsPriceString(monthYearPricing.yearlyDiscount)
        )
        binding.selectionMonthly.setOnClickListener {
            isMonthlySelected = true
            // The clicked view is the button itself, so it is handed straight to the controller to
            // become the single selected item.
            selectionController.selectItem(it as MutuallyExclusiveView)
            setCtaText(monthSpannable(monthYearPricing))
        }
        binding.selectionYearly.setOnClickListener {
            isMonthlySelected = false
            selectionController.selectItem(it as MutuallyExclusiveView)
            setCtaText(yearSpannable(monthYearPricing))
        }

//        Bottom CTA
        val ctaText =
            if (billDefaultIsMonthly) monthSpannable(monthYearPricing)
            else yearSpannable(monthYearPricing)

        setCtaText(ctaText)
    }

    private fun yearSpannable(monthYearPricing: MonthYearPricingData) =
        getStrikethroughablePriceSpannable(
            original = monthYearPricing.yearlyOriginal,
            offer = monthYearPricing.yearlyPrice,
            unstruckId = R.string.paywall_yearly_subtitle,
            struckId = R.string.paywall_yearly_subtitle_strike,
        )

    private fun monthSpannable(monthYearPricing: MonthYearPricingData) =
        getStrikethroughablePriceSpannable(
            original = monthYearPricing.monthlyOriginal,
            offer = monthYearPricing.monthlyPrice,
            unstruckId = R.string.paywall_monthly_subtitle,
            struckId = R.string.paywall_monthly_subtitle_strike,
        )

    /**
     * A null discount gives null savings text; otherwise the amount is formatted into the
     * paywall_yearly_savings string, which both plans use.
     */
    private fun getSavingsPriceString(discount: Double?) = discount?.let { _ ->
        app.str(R.string.paywall_yearly_savings, discount.priceString(Preferences.getLocale(this), false, false, false))
    }

    /**
     * Builds a plain price line when there is no sale, or a struck-through original price followed
     * by the offer when the two differ.
     */
    private fun getStrikethroughablePriceSpannable(
        original: Double,
        offer: Double,
        @StringRes unstruckId: Int,
        @StringRes struckId: Int,
    ): SpannableString {
        val offerString = offer.priceString(Preferences.getLocale(this), false, true, false)

        // Equal doubles mean no sale; any difference, however small, switches to the strikethrough
        // format.
        return if (original == offer) {
//            No sale, no strikethrough
            val text = app.str(unstruckId, offerString)
            SpannableString(text)
        } else {
//            Strikethrough
            val originalString = original.priceString(Preferences.getLocale(this), false, true, false)
            val text = app.str(struckId, originalString, offerString)
            SpannableString(text).apply {
                // The span starts at index 0, so the struck format string must begin with the
                // original price. For example, an original of "$9.99" strikes only the first 5
                // characters.
                val strikeLength = originalString.length
                val strike = StrikethroughSpan()
                setSpan(strike, 0, strikeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Combines a white CTA label with a second line holding the price, shrunk to 82 percent and
     * shown in the secondary colour.
     */
    private fun setCtaText(priceSpannable: SpannableString) {
        val ctaString = app.str(R.string.paywall_cta)

        val ctaSpannable = SpannableString(ctaString)
        ctaSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)),
            0,
            ctaString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // These spans are added to the passed spannable itself; each caller builds a fresh one
        // through monthSpannable or yearSpannable, so repeated clicks do not stack spans on the
        // same text.
        priceSpannable.setSpan(
            RelativeSizeSpan(0.82f),
            0,
            priceSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        priceSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.white_secondary)),
            0,
            priceSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The newline puts the price on its own line under the CTA label inside the same button
        // text.
        val ctaAndPriceEnglish = SpannableStringBuilder()
            .append(ctaSpannable)
            .append("\n")
            .append(priceSpannable)
        binding.cta.text = ctaAndPriceEnglish
    }
}
