/*
 * Shows one recommended accessory in a bottom sheet and lets the user add a chosen product of it
 * to the cart. newInstance stores the accessory in the fragment arguments, and onCreate reads it
 * back and gets the CheckoutViewModel shared with the host activity. onActivityCreated then builds
 * the list of rows for the AccessoryView and wires its handlers. A local selectedProductId is
 * shared by those handlers, so changing the colour changes which product is added, opened or
 * checked for stock. updateAddToCartButton asks the view model for stock and shows either the
 * add-to-cart button or the out-of-stock button.
 */
package com.bratevex.core.accessories.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.R
import com.bratevex.core.accessories.activity.AccessoryActivity
import com.bratevex.core.accessories.adapter.AccessoryColorsRow
import com.bratevex.core.accessories.adapter.AccessoryHeaderRow
import com.bratevex.core.accessories.adapter.AccessoryImagesRow
import com.bratevex.core.accessories.adapter.AccessoryRow
import com.bratevex.core.accessories.adapter.AccessoryViewDetailsRow
import com.bratevex.core.accessories.view.AccessoryView
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.checkout.CartItem
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.widget.ButtonCta
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.repositories.observeOnce
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import javax.inject.Inject

class RecommendedAccessoryBottomSheet : Hilt_RecommendedAccessoryBottomSheet() {

    @Inject lateinit var app: AppStringer

    private lateinit var accessory: Accessory

    /**
     * Set only in onCreate, and only when the host is a BratevexActivity; every cart and stock
     * call below depends on it.
     */
    internal lateinit var viewModel: CheckoutViewModel

    /**
     * Set to true just before the sheet dismisses itself after a cart update.
     */
    internal var autoDismiss: Boolean = false

    /**
     * MARK: Fragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the value that newInstance stored under ARG_ACCESSORY.
        accessory = arguments?.getParcelable<Accessory>(ARG_ACCESSORY).nonNullOrBust("Accessory must not be null", Accessory())

        (activity as? BratevexActivity)?.let {
            // Scoped to the activity so cart state is shared with it; outside a BratevexActivity
            // the lateinit stays unset and any later use of viewModel throws.
            viewModel = ViewModelProvider(it).get(CheckoutViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating through a wrapper with AppTheme makes the sheet's views use that theme,
        // whatever theme the fragment's own context has.
        val contextThemeWrapper = ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme)
        return inflater.cloneInContext(contextThemeWrapper).inflate(R.layout.fragment_recommended_accessory_bottom_sheet, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This is a var captured by the click and selection lambdas below, so they read the latest
        // colour choice and not the accessory's initial product.
        var selectedProductId = accessory.productId

        requireView().findViewById<ButtonCta>(R.id.addToCartButton).text = app.str(R.string.recommended_accessory_bottom_sheet_add_to_cart_button)
        requireView().findViewById<ButtonCta>(R.id.addToCartButton).setOnClickListener {
            (activity as? AppCompatActivity)?.let { activity ->
                viewModel.showProgress(activity)

                // The observer is registered before add is called, so the first cart update after
                // the tap hides the progress indicator and closes the sheet.
                viewModel.cartUpdated.observeOnce(this, Observer<Boolean> {
                    viewModel.hideProgress()
                    autoDismiss = true
                    dismiss()
                })

                // The item carries only the product id; its other three fields are null.
                viewModel.add(
                    activity,
                    CartItem(
                        selectedProductId, null, null, null
                    ),
                    "RecommendedAccessory",
                    accessory.name,
                    { title, msg ->
                        if (title != null || msg != null) {
                            // The alert is built only when the callback passes a title or a
                            // message; with both null, nothing is shown.
                            AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                                .setTitle(title)
                                .setMessage(msg)
                                .setPositiveButton(app.ok(), null)
                                .show()
                        }
                    }
                )
            }
        }

        val rows = arrayListOf<AccessoryRow>()

        // If products is null, no images row is added.
        accessory.products

            // Get images for initially selected product, and pass them via the images row
            ?.first {
                // first throws when no product has this id, so the accessory's productId must
                // match one of its products whenever products is not null.
                it.id == selectedProductId
            }
            ?.imageUrls
            ?.let {
                rows.add(AccessoryImagesRow(it, true))
            }

        val name = accessory.name ?: ""
        // The price is truncated toward zero before formatting, so a price of 19.99 is shown as
        // "$19". The first dollar sign is a literal character, and the second starts the template.
        val price = "$${accessory.price.toInt()}"

        val nameSpannableString = SpannableString(name)
        // With the second argument true, the size is in density-independent pixels, so the name is
        // 28dp and the price 22dp.
        nameSpannableString.setSpan(AbsoluteSizeSpan(28, true), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        nameSpannableString.setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val priceSpannableString = SpannableString(price)
        priceSpannableString.setSpan(AbsoluteSizeSpan(22, true), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceSpannableString.setSpan(StyleSpan(Typeface.BOLD), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceSpannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.text_primary)), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        rows.add(AccessoryHeaderRow(primary = nameSpannableString, secondary = priceSpannableString))

        // The colour row and the product-selection handler exist only when the accessory has
        // colours; otherwise selectedProductId never changes.
        if (accessory.colors.isNotEmpty()) {
            rows.add(AccessoryColorsRow(accessory, selectedProductId))

            requireView().findViewById<AccessoryView>(R.id.accessoryView).productSelectedHandler = { productId ->
                selectedProductId = productId
                updateAddToCartButton(productId)
            }
        }

        rows.add(AccessoryViewDetailsRow(accessory))

        requireView().findViewById<AccessoryView>(R.id.accessoryView).accessorySelectedHandler = { selectedAccessory ->
            this@RecommendedAccessoryBottomSheet.context?.let {
                // The sheet is dismissed before the detail activity starts, and the currently
                // selected product id is passed along to it.
                dismiss()
                startActivity(AccessoryActivity.newIntent(it, selectedAccessory, selectedProductId))
            }
        }

        // Rows are assigned after the handlers are set.
        requireView().findViewById<AccessoryView>(R.id.accessoryView).rows = rows

        requireView().findViewById<ButtonCta>(R.id.outOfStockButton).text = app.str(R.string.recommended_accessory_bottom_sheet_out_of_stock_button)

        // Sets the first button state from stock for the initially selected product.
        updateAddToCartButton(selectedProductId)
    }

    /**
     * MARK: Sheet
     */
    override fun sizeSheet() {
        // Accessories with colours get taller dimensions for both the sheet and the list, to make
        // room for the extra colour row.
        val sheetHeightDimenResId = if (accessory.colors.isNotEmpty()) R.dimen.recommended_colored_accessory_bottomsheet_height else R.dimen.recommended_accessory_bottomsheet_height
        val viewHeightDimenResId = if (accessory.colors.isNotEmpty()) R.dimen.recommended_colored_accessory_view_height else R.dimen.recommended_accessory_view_height

        // If a view has no layout params yet, its height is left unchanged.
        requireView().findViewById<ConstraintLayout>(R.id.root).layoutParams?.let {
            it.height = resources.getDimensionPixelSize(sheetHeightDimenResId)
        }

        requireView().findViewById<AccessoryView>(R.id.accessoryView).layoutParams?.let {
            it.height = resources.getDimensionPixelSize(viewHeightDimenResId)
        }
    }

    /**
     * MARK: Add to cart button
     */
    internal fun updateAddToCartButton(productId: Long) {
        // The result comes back through the callback, tied to this fragment, and the two buttons
        // are swapped so exactly one of them is visible.
        viewModel.getProductAvailability(this@RecommendedAccessoryBottomSheet, productId) { availableInStock ->
            if (availableInStock) {
                requireView().findViewById<ButtonCta>(R.id.addToCartButton).visible()
                requireView().findViewById<ButtonCta>(R.id.outOfStockButton).invisible()
            }
            else {
                requireView().findViewById<ButtonCta>(R.id.addToCartButton).invisible()
                requireView().findViewById<ButtonCta>(R.id.outOfStockButton).visible()
            }
        }
    }

    /**
     * Companion
     */
    companion object {
        private const val ARG_ACCESSORY = "ARG_ACCESSORY"

        /**
         * This is how the sheet is meant to be created, since onCreate expects the accessory under
         * ARG_ACCESSORY in the arguments.
         */
        fun newInstance(accessory: Accessory) = RecommendedAccessoryBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ACCESSORY, accessory)
            }
        }
    }
}
