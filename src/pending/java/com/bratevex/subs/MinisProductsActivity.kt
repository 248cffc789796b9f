/*
 * Lets the user pick between a monthly and an annual product handed over in the intent, optionally
 * choose a start month, and returns the choice to the caller. onCreate reads the extras, fills the
 * price labels from the products' own prices, and lets the view model's pricing callback replace
 * them with locale-formatted amounts. The click listeners set selectedProduct and startVolume,
 * then call updateSelectionUI. That method recolors the labels, slides the selection box, shows
 * the spinner only for an annual additional purchase, and rebuilds the button text.
 * logContinueAndFinish returns EXTRA_PRODUCT and EXTRA_START_VOLUME with RESULT_OK; any other exit
 * leaves RESULT_CANCELED.
 */
package com.bratevex.subs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import com.bratevex.R
import com.bratevex.databinding.ActivityMinisProductsBinding
import com.bratevex.extension.gone
import com.bratevex.extension.nonNullOrBust
import com.bratevex.extension.priceString
import com.bratevex.extension.visible
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Product
import com.bratevex.utility.AbPreferences
import com.bratevex.utility.Analytics
import com.bratevex.viewmodel.ProductsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class MinisProductsActivity : Hilt_MinisProductsActivity() {

    /**
     * Month offset sent back as EXTRA_START_VOLUME: zero for monthly, otherwise the negated
     * spinner position (position 2 gives -2), or whatever value the bottom sheet hands back.
     */
    var startVolume = 0

    private lateinit var monthlyProduct: Product
    private lateinit var annualProduct: Product
    private lateinit var startDate: Date
    private lateinit var selectedProduct: Product
    /**
     * Both price strings stay null until the pricing callback runs, so every reader falls back to
     * Product.price.priceString().
     */
    private var monthlyPriceString: String? = null
    private var yearlyPriceString: String? = null

    /**
     * When true, the title changes and choosing annual shows the start month spinner instead of a
     * fixed start month.
     */
    private var additional: Boolean = false

    @SuppressLint("SimpleDateFormat")
    private val monthYearFormat = SimpleDateFormat("MMM yyyy")

    private val viewModel: ProductsViewModel by viewModels()

    private val binding by lazy { ActivityMinisProductsBinding.inflate(layoutInflater) }

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEventWithScreen(application, "MonthBooksSubType", "Load")
        setContentView(binding.root)

        val products = intent.getParcelableArrayListExtra<Product>("EXTRA_PRODUCTS") as ArrayList<Product>
        val group = intent.getParcelableExtra<Group>("EXTRA_GROUP").nonNullOrBust("Group must not be null", this, Group())
        // Each first call throws NoSuchElementException unless the list holds at least one annual
        // and one non-annual product; if there are several, the earliest in list order wins.
        annualProduct = products.first { it.isAnnual }
        monthlyProduct = products.first { !it.isAnnual }
        startDate = intent.getSerializableExtra("EXTRA_START_DATE") as Date
        val earliestDate = intent.getSerializableExtra("EXTRA_EARLIEST_DATE") as Date
        additional = intent.getBooleanExtra("EXTRA_ADDITIONAL", false)
        // Monthly is the default selection and is moved above annual in the layout to match.
        selectedProduct = monthlyProduct
        moveMonthProductToTop()

        setupToolbar(binding.toolbar, "")

        binding.titleLabel.text = if (additional) app.str(R.string.minis_products_title_additional)
        else app.str(R.string.minis_products_title)
        binding.subtitleLabel.text = app.str(if (group.isMonthbook) R.string.monthbook_product_subtitle else R.string.minis_products_subtitle)

        val monthlySku = monthlyProduct.sku
        val annualSku = annualProduct.sku
        // Pricing is only requested when both SKUs exist; otherwise the labels keep the Product
        // prices set below.
        if (monthlySku != null && annualSku != null) {
            viewModel.getMonthYearPricing(monthlySku, annualSku) {
                binding.annualLabel.text = app.str(R.string.minis_products_annual_label)
                // Kept so later selection changes can show the locale-formatted price in the
                // action button.
                yearlyPriceString = it.yearlyPrice.priceString(it.locale)
                binding.annualPriceLabel.text = app.str(R.string.minis_products_annual_price, yearlyPriceString)

                binding.monthlyLabel.text = app.str(R.string.minis_products_monthly_label)
                // The monthly amount comes from the pricing call and is formatted with the locale
                // it returns.
                monthlyPriceString = it.monthlyPrice.priceString(it.locale)
                binding.monthlyPriceLabel.text = app.str(R.string.minis_products_monthly_price, monthlyPriceString)
            }
        }

        binding.annualLabel.text = app.str(R.string.minis_products_annual_label)
        binding.annualPriceLabel.text = app.str(R.string.minis_products_annual_price, annualProduct.price.priceString())

        binding.monthlyLabel.text = app.str(R.string.minis_products_monthly_label)
        binding.monthlyPriceLabel.text = app.str(R.string.minis_products_monthly_price, monthlyProduct.price.priceString())

        binding.annualLayout.setOnClickListener {
            selectedProduct = annualProduct
            // Annual reuses the offset currently chosen in the spinner, while monthly resets it to
            // zero.
            startVolume = -binding.startMonthSpinner.selectedItemPosition
            updateSelectionUI(yearlyPriceString ?: annualProduct.price.priceString())
        }

        binding.monthlyLayout.setOnClickListener {
            selectedProduct = monthlyProduct
            startVolume = 0
            updateSelectionUI(monthlyPriceString ?: monthlyProduct.price.priceString())
        }

        binding.actionButton.setOnClickListener {
            // The AbPreferences flag decides whether a bottom sheet asks for the start before
            // finishing. A null result from the sheet does nothing, and the activity stays open.
            if (AbPreferences[this, "AndroidStartMonth"]) {
                StartMonthBottomSheet(group.isMonthbook, selectedProduct == annualProduct) {
                    it?.let {
                        startVolume = it
                        logContinueAndFinish()
                    }
                }.show(supportFragmentManager, "smbs")
            } else {
                logContinueAndFinish()
            }
        }

        // Start month spinner
        val calendar = Calendar.getInstance()
        // Clearing first drops every field before the start date is applied.
        calendar.clear()
        calendar.time = startDate

        // Month and year of the start date identify which spinner entry to preselect.
        val selectedMonth = calendar.get(Calendar.MONTH)
        val selectedYear = calendar.get(Calendar.YEAR)
        val monthStrings = mutableListOf<String>()
        var selectedIndex = 0

        // Check past 10 months
        for (i in 0..10) {
            // Each offset is taken from the start date, so a year rollover is not applied twice
            calendar.time = startDate
            // Calendar is lenient, so a negative month rolls back into the previous year. For
            // example, March 2024 (MONTH 2) with i = 4 sets MONTH -2, which is November 2023.
            calendar.set(Calendar.MONTH, selectedMonth - i)
            if (calendar[Calendar.YEAR] == selectedYear && calendar[Calendar.MONTH] == selectedMonth)
                selectedIndex = i
            (if (calendar.time >= earliestDate) monthYearFormat.format(calendar.time) else null)?.let {
                monthStrings += it
            }
        }

        val startMonthsAdapter = object :
            ArrayAdapter<String>(this, R.layout.quantity_spinner_dropdown_item, monthStrings) {
            // Builds a fresh collapsed view on every call and ignores convertView; the dropdown
            // rows use the layout given to the constructor.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                LayoutInflater.from(context).inflate(R.layout.quantity_spinner_item, null, false).apply {
                    findViewById<TextView>(R.id.text1).text = monthStrings[position]
                }
        }
        binding.startMonthSpinner.adapter = startMonthsAdapter
        binding.startMonthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // Position counts months back from the start date, so it is negated into
                // startVolume.
                startVolume = -position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        binding.startMonthSpinner.setSelection(selectedIndex)

        // Initial UI shows monthly as selected, using the fallback price unless the pricing
        // callback has already filled monthlyPriceString.
        updateSelectionUI(monthlyPriceString ?: monthlyProduct.price.priceString())
        // Back presses and any other exit without the action button report RESULT_CANCELED.
        setResult(RESULT_CANCELED)
    }

    override fun onBackPressed() {
        Analytics.logEventWithScreen(application, "MonthBooksSubType", "Later")
        super.onBackPressed()
    }

    /**
     * Logs which plan was chosen, then returns the product and month offset to the caller and
     * closes.
     */
    private fun logContinueAndFinish() {
        Analytics.logEventWithScreen(application, "MonthBooksSubType", "Continue", object : Analytics.Map() {
            init {
                addAttribute(
                    if (selectedProduct == monthlyProduct) "monthly"
                    else "annual"
                )
            }
        })

        // Send back
        val data = Intent()
        data.putExtra("EXTRA_PRODUCT", selectedProduct)
        data.putExtra("EXTRA_START_VOLUME", startVolume)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Clears the XML top constraints and chains the rows so monthly sits at the top of
     * selectionLayout with annual directly below it.
     */
    private fun moveMonthProductToTop() {
        val root = binding.selectionLayout
        val set = ConstraintSet()
        set.clone(root)

        set.clear(binding.monthlyLayout.id, ConstraintSet.TOP)
        set.clear(binding.annualLayout.id, ConstraintSet.TOP)
        set.connect(binding.monthlyLayout.id, ConstraintSet.TOP, binding.selectionLayout.id, ConstraintSet.TOP)
        set.connect(binding.annualLayout.id, ConstraintSet.TOP, binding.monthlyLayout.id, ConstraintSet.BOTTOM)

        set.applyTo(binding.selectionLayout)
    }

    /**
     * The price argument goes into the button subtitle; the label colors and the box position
     * follow selectedProduct.isAnnual.
     */
    private fun updateSelectionUI(price: String) {
        val selectedColor = resources.getColor(R.color.blue_primary)
        val unselectedColor = resources.getColor(R.color.gray_700)

        binding.annualLabel.setTextColor(if (selectedProduct.isAnnual) selectedColor else unselectedColor)
        binding.annualPriceLabel.setTextColor(if (selectedProduct.isAnnual) selectedColor else unselectedColor)
        binding.monthlyLabel.setTextColor(if (selectedProduct.isAnnual) unselectedColor else selectedColor)
        binding.monthlyPriceLabel.setTextColor(if (selectedProduct.isAnnual) unselectedColor else selectedColor)
        val selectedView = if (selectedProduct.isAnnual) binding.annualLayout else binding.monthlyLayout

        // Move selection box
        val root = binding.selectionLayout
        // The box is re-anchored to the top and bottom of the selected row, so it takes that row's
        // height and position.
        val set = ConstraintSet()
        set.clone(root)
        set.clear(binding.selectionView.id, ConstraintSet.TOP)
        set.clear(binding.selectionView.id, ConstraintSet.BOTTOM)
        set.connect(binding.selectionView.id, ConstraintSet.TOP, selectedView.id, ConstraintSet.TOP)
        set.connect(binding.selectionView.id, ConstraintSet.BOTTOM, selectedView.id, ConstraintSet.BOTTOM)

        // Must come before applyTo so the constraint change animates instead of jumping.
        TransitionManager.beginDelayedTransition(binding.selectionLayout)
        set.applyTo(binding.selectionLayout)

        // Update spinner/label
        if (selectedProduct.isAnnual && additional) {
            binding.startMonthLabel.text = app.str(R.string.minis_products_start_month)
            binding.startMonthSpinnerLayout.visible()
        } else {
            binding.startMonthLabel.text =
                app.str(R.string.minis_products_start_month_format, monthYearFormat.format(startDate))
            binding.startMonthSpinnerLayout.gone()
        }

        // Update button text
        val actionTitle = app.str(R.string.minis_products_action_button_title)
        val actionSubtitle = app.str(R.string.minis_products_action_button_subtitle, price)
        binding.actionButton.text = SpannableString("$actionTitle\n$actionSubtitle").apply {
            // The span covers only the subtitle after the newline. For a 5-character title and a
            // 9-character subtitle, it runs from 6 to 15 and shrinks that text to 80 percent.
            setSpan(
                RelativeSizeSpan(.8f),
                actionTitle.length + 1,
                actionTitle.length + 1 + actionSubtitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object {
        /**
         * The extra keys here must match the ones read in onCreate. The products are copied into
         * an ArrayList so they can be stored as a parcelable list extra.
         */
        fun newIntent(
            context: Context, group: Group, products: List<Product>, startDate: Date, earliestDate: Date, additional: Boolean
        ): Intent =
            Intent(context, MinisProductsActivity::class.java).apply {
                putExtra("EXTRA_GROUP", group)
                putExtra("EXTRA_PRODUCTS", ArrayList(products))
                putExtra("EXTRA_START_DATE", startDate)
                putExtra("EXTRA_EARLIEST_DATE", earliestDate)
                putExtra("EXTRA_ADDITIONAL", additional)
            }
    }
}
