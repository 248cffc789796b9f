/*
 * Lets the user choose between a monthly and an annual product from the launching intent, plus a
 * start month, and returns that choice as the activity result. onCreate reads the extras and lays
 * out both options. Their prices come first from the products and then from the view model's
 * pricing callback. It also builds a spinner of months counting back from the start date. Taps on
 * the options, the spinner and the action button's bottom sheet all write the shared
 * selectedProduct and startVolume fields, and updateSelectionUI repaints the screen from
 * selectedProduct. setResultAndFinish packs both fields into an OK result, and until then the
 * result stays cancelled.
 */
package com.bratevex.core.subs

import android.annotation.SuppressLint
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
import com.bratevex.core.R
import com.bratevex.core.checkout.ProductsViewModel
import com.bratevex.core.databinding.ActivityMinisProductsBinding
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Product
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class MinisProductsActivity : Hilt_MinisProductsActivity() {

    private val viewModel: ProductsViewModel by viewModels()
    /**
     * Set in onCreate to the first annual entry of the product list, and monthlyProduct below to
     * the first non-annual one.
     */
    private lateinit var annualProduct: Product
    private lateinit var monthlyProduct: Product
    /**
     * Read from EXTRA_ADDITIONAL. Only together with an annual selection does it show the
     * start-month spinner.
     */
    private var additional = false
    private lateinit var startDate: Date
    /**
     * Sent back as EXTRA_START_VOLUME. It is 0 for monthly and minus the spinner position for
     * annual taps and spinner picks, and the bottom sheet's month replaces it before the result is
     * sent.
     */
    var startVolume: Int = 0
    /**
     * Both stay null until the pricing callback fills them, so readers fall back to the product's
     * own price string.
     */
    private var yearlyPriceString: String? = null
    private var monthlyPriceString: String? = null

    @SuppressLint("SimpleDateFormat")
    private val monthYearFormat = SimpleDateFormat("MMM yyyy")
    private lateinit var selectedProduct: Product

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val products = intent.getParcelableArrayListExtra<Product>("EXTRA_PRODUCTS") as ArrayList<Product>
        val group = intent.getParcelableExtra<Group>("EXTRA_GROUP").nonNullOrBust("Group must not be null", this, Group())

        // The list must hold at least one annual and one non-annual product, or first throws
        // NoSuchElementException.
        annualProduct = products.first { it.isAnnual }
        monthlyProduct = products.first { !it.isAnnual }
        // Both date extras are required, because casting a missing extra to the non-null Date type
        // throws.
        startDate = intent.getSerializableExtra("EXTRA_START_DATE") as Date
        val earliestDate = intent.getSerializableExtra("EXTRA_EARLIEST_DATE") as Date
        additional = intent.getBooleanExtra("EXTRA_ADDITIONAL", false)
        // Monthly is the default selection, which matches the reordered layout and the first
        // updateSelectionUI call.
        selectedProduct = monthlyProduct

        moveMonthProductToTop()

        setupToolbar(binding.toolbar, "")

        binding.titleLabel.text = if (additional) {
            app.str(R.string.minis_products_title_additional)
        } else {
            app.str(R.string.minis_products_title)
        }
        binding.subtitleLabel.text = app.str(if (group.isMonthbook()) {
            R.string.monthbook_product_subtitle
        } else {
            R.string.minis_products_subtitle
        })

        // Pricing is requested only when both SKUs are present. The callback rewrites all four
        // labels with prices formatted for the returned locale and keeps the two strings for later
        // selection changes.
        monthlyProduct.sku?.let { monthskuid ->
            annualProduct.sku?.let { yearskuid ->
                viewModel.getMonthYearPricing(monthskuid, yearskuid) {
                    binding.annualLabel.text = app.str(R.string.minis_products_annual_label)
                    yearlyPriceString = it.yearlyPrice.priceString(it.locale)
                    binding.annualPriceLabel.text = app.str(R.string.minis_products_annual_price, yearlyPriceString)
                    binding.monthlyLabel.text = app.str(R.string.minis_products_monthly_label)
                    monthlyPriceString = it.monthlyPrice.priceString(it.locale)
                    binding.monthlyPriceLabel.text = app.str(R.string.minis_products_monthly_price, monthlyPriceString)
                }
            }
        }

        // Sets starting label text from the products' own prices, so each option shows a price
        // when a SKU is missing or until the callback writes over it.
        binding.annualLabel.text = app.str(R.string.minis_products_annual_label)
        binding.annualPriceLabel.text = app.str(R.string.minis_products_annual_price,
            annualProduct.price.priceString())
        binding.monthlyLabel.text = app.str(R.string.minis_products_monthly_label)
        binding.monthlyPriceLabel.text = app.str(R.string.minis_products_monthly_price,
            monthlyProduct.price.priceString())

        binding.annualLayout.setOnClickListener {
            selectedProduct = annualProduct
            // Keeps the month already picked in the spinner, so position 3 gives startVolume -3.
            startVolume = -binding.startMonthSpinner.selectedItemPosition
            updateSelectionUI(yearlyPriceString ?: annualProduct.price.priceString())
        }
        binding.monthlyLayout.setOnClickListener {
            selectedProduct = monthlyProduct
            startVolume = 0
            updateSelectionUI(monthlyPriceString ?: monthlyProduct.price.priceString())
        }

        binding.actionButton.setOnClickListener {
            // A null month means the sheet closed without a choice, so the screen stays open.
            // Otherwise the sheet's month replaces startVolume and the result is sent.
            StartMonthBottomSheet(group.isMonthbook(), selectedProduct == annualProduct, false) { month ->
                month ?: return@StartMonthBottomSheet
                startVolume = month
                setResultAndFinish()
            }.show(supportFragmentManager, "smbs")
        }


        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.time = startDate
        val startMonth = calendar.get(Calendar.MONTH)
        val startYear = calendar.get(Calendar.YEAR)

        // Start month and up to ten months before it, skipping those before the earliest date
        val startMonths = ArrayList<String>()
        var startPos = 0
        for (i in 0..10) {
            calendar.set(Calendar.MONTH, startMonth - i)
            if (calendar.get(Calendar.YEAR) == startYear && calendar.get(Calendar.MONTH) == startMonth) {
                startPos = i
            }
            // Months before earliestDate are dropped through continue, so the list can hold fewer
            // than eleven entries.
            startMonths.add(calendar.time.takeIf { it >= earliestDate }?.let { monthYearFormat.format(it) } ?: continue)
        }
        // getView inflates a new row from quantity_spinner_item on every call, while the dropdown
        // rows use the layout passed to the base adapter.
        val adapter = object : ArrayAdapter<String>(this, R.layout.quantity_spinner_dropdown_item, startMonths) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return LayoutInflater.from(context).inflate(R.layout.quantity_spinner_item, null, false).apply {
                    findViewById<TextView>(R.id.text1).text = startMonths[position]
                }
            }
        }
        binding.startMonthSpinner.adapter = adapter
        binding.startMonthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions are stored negated: the first entry gives 0, the second -1, and so on.
                startVolume = -position
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
        binding.startMonthSpinner.setSelection(startPos)
        // Does the first paint for the default monthly selection, which keeps the spinner hidden.
        updateSelectionUI(monthlyPriceString ?: monthlyProduct.price.priceString())

        // Acts as the default result when the user leaves without confirming. setResultAndFinish
        // replaces it with RESULT_OK.
        setResult(RESULT_CANCELED)
    }

    companion object

    /**
     * The bottom sheet callback calls this after it sets startVolume. The selected product and
     * offset go back as EXTRA_PRODUCT and EXTRA_START_VOLUME.
     */
    fun setResultAndFinish() {
        val intent = Intent()
        intent.putExtra("EXTRA_PRODUCT", selectedProduct)
        intent.putExtra("EXTRA_START_VOLUME", startVolume)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Rewires the top constraints so the monthly option sits at the top of selectionLayout and the
     * annual option hangs below it, whatever order the layout file gives.
     */
    private fun moveMonthProductToTop() {
        val constraintSet = ConstraintSet().apply { clone(binding.selectionLayout) }
        constraintSet.clear(binding.monthlyLayout.id, ConstraintSet.TOP)
        constraintSet.clear(binding.annualLayout.id, ConstraintSet.TOP)
        constraintSet.connect(binding.monthlyLayout.id, ConstraintSet.TOP, binding.selectionLayout.id, ConstraintSet.TOP)
        constraintSet.connect(binding.annualLayout.id, ConstraintSet.TOP, binding.monthlyLayout.id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.selectionLayout)
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityMinisProductsBinding.inflate(layoutInflater) }

    /**
     * Colors the chosen option's labels blue and the other's gray, and reattaches selectionView to
     * the chosen layout's top and bottom. It also switches the start-month row and puts
     * pricestring on the action button.
     */
    private fun updateSelectionUI(pricestring: String) {
        val blue = resources.getColor(R.color.blue_primary)
        val gray = resources.getColor(R.color.gray_700)

        binding.annualLabel.setTextColor(if (selectedProduct.isAnnual) blue else gray)
        binding.annualPriceLabel.setTextColor(if (selectedProduct.isAnnual) blue else gray)
        binding.monthlyLabel.setTextColor(if (!selectedProduct.isAnnual) blue else gray)
        binding.monthlyPriceLabel.setTextColor(if (selectedProduct.isAnnual) gray else blue)

        val selectorConnection = if (selectedProduct.isAnnual) binding.annualLayout else binding.monthlyLayout
        val constraintSet = ConstraintSet().apply { clone(binding.selectionLayout) }
        constraintSet.clear(binding.selectionView.id, ConstraintSet.TOP)
        constraintSet.clear(binding.selectionView.id, ConstraintSet.BOTTOM)
        constraintSet.connect(binding.selectionView.id, ConstraintSet.TOP, selectorConnection.id, ConstraintSet.TOP)
        constraintSet.connect(binding.selectionView.id, ConstraintSet.BOTTOM, selectorConnection.id, ConstraintSet.BOTTOM)
        // Has to run before applyTo so the constraint change animates instead of jumping.
        TransitionManager.beginDelayedTransition(binding.selectionLayout)
        constraintSet.applyTo(binding.selectionLayout)

        // The spinner is offered only for an annual choice with the additional flag. Otherwise the
        // label shows startDate in the fixed month-year format.
        if (selectedProduct.isAnnual && additional) {
            binding.startMonthLabel.text = app.str(R.string.minis_products_start_month)
            binding.startMonthSpinnerLayout.visible()
        } else {
            binding.startMonthLabel.text = app.str(R.string.minis_products_start_month_format, monthYearFormat.format(startDate))
            binding.startMonthSpinnerLayout.gone()
        }

        val title = app.str(R.string.minis_products_action_button_title)
        val subtitle = app.str(R.string.minis_products_action_button_subtitle, pricestring)
        binding.actionButton.text = SpannableString("$title\n$subtitle").also {
            // The span starts after the title and its newline. With a 5-character title it runs
            // from index 6 to 6 plus the subtitle length, so only the subtitle shrinks to 80%.
            it.setSpan(RelativeSizeSpan(0.8f), title.length + 1, title.length + 1 + subtitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
