/*
 * Shows the detail screen for one accessory, built from intent extras. onCreate reads the
 * accessory, the selected product id and an optional list of other accessories, logs a
 * product-viewed event, and fills accessoryView with rows: images, a title and price header, and a
 * color chooser. It then requests detail content through DuploViewModel; when that arrives it
 * appends detail rows, up to two recommended accessories and a spacer, then assigns the rows
 * again. The local selectedProductId is shared by the color handler, the add-to-cart click and
 * updateAddToCartButton, which shows either the add-to-cart or the out-of-stock button.
 */
package com.bratevex.core.accessories.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.product
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.accessories.adapter.AccessoryColorsRow
import com.bratevex.core.accessories.adapter.AccessoryDetailRow
import com.bratevex.core.accessories.adapter.AccessoryEntryRow
import com.bratevex.core.accessories.adapter.AccessoryHeaderRow
import com.bratevex.core.accessories.adapter.AccessoryImagesRow
import com.bratevex.core.accessories.adapter.AccessoryRow
import com.bratevex.core.accessories.adapter.AccessorySpacerRow
import com.bratevex.core.checkout.CartItem
import com.bratevex.core.databinding.ActivityAccessoryBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.DuploViewModel
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.repositories.observeOnce
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccessoryActivity : Hilt_AccessoryActivity() {

    companion object {
        private const val EXTRA_ACCESSORY = "EXTRA_ACCESSORY"
        private const val EXTRA_SELECTED_PRODUCT_ID = "EXTRA_SELECTED_PRODUCT_ID"
        private const val EXTRA_ACCESSORIES = "EXTRA_ACCESSORIES"

        /**
         * selectedProductId defaults to the accessory's own productId. accessories defaults to an
         * empty list, which leaves the recommended section out.
         */
        fun newIntent(
                context: Context,
                accessory: Accessory,
                selectedProductId: Long = accessory.productId,
                accessories: ArrayList<Accessory> = arrayListOf()
        ) = Intent(context, AccessoryActivity::class.java).apply {
            putExtra(EXTRA_ACCESSORY, accessory)
            putExtra(EXTRA_SELECTED_PRODUCT_ID, selectedProductId)
            putExtra(EXTRA_ACCESSORIES, accessories)
        }
    }

    /**
     * Lazy, so the layout is inflated on first access in onCreate, after super.onCreate has run.
     */
    private val binding by lazy { ActivityAccessoryBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate before any handler or updateAddToCartButton can use it.
     */
    lateinit var viewModel: CheckoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // make app full bleed
        window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // This flag is needed for statusBarColor to take effect. The transparent color lets the
        // layout draw behind the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        viewModel = vm()

        // nonNullOrBust is given a message, a default Accessory() and a block that finishes the
        // activity, so the rest of onCreate works with a non-null accessory.
        val accessory = intent.getParcelableExtra<Accessory>(EXTRA_ACCESSORY)
                .nonNullOrBust("Accessory must not be null", Accessory()) {
                    finish()
                }

        // A var because the color handler reassigns it. Later reads in the click listener and the
        // availability check see the latest choice, not the value from the intent.
        var selectedProductId = intent.getLongExtra(EXTRA_SELECTED_PRODUCT_ID, accessory.productId)
        // May be null. A null list skips the recommended section entirely.
        val accessories =
                intent.getParcelableArrayListExtra<Accessory>(EXTRA_ACCESSORIES)

        // The accessory name goes into additional_data, or an empty string when the name is null.
        Analytics.Event
                .product
                .viewed(
                        modeledCategory = Analytics.ProductCategory.ACCESSORIES,
                        properties = hashMapOf("additional_data" to (accessory.name ?: ""))
                )
                .also { event ->
                    Analytics.log(this, event)
                }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // header
        val rows: ArrayList<AccessoryRow> = arrayListOf()
        // Only the images of the product whose id matches selectedProductId are shown. If products
        // or imageUrls is null, no images row is added.
        accessory.products?.first { accessory -> accessory.id == selectedProductId }
                ?.imageUrls?.let { imageUrls ->
                    rows.add(
                            AccessoryImagesRow(
                                    imageUrls = imageUrls,
                                    false
                            )
                    )
                }
        val title = accessory.name ?: ""
        // toInt truncates the price, so 19.99 becomes "$19".
        val priceFormatted = "$" + accessory.price.toInt()
        rows.add(
                AccessoryHeaderRow(
                        primary = SpannableString(title).apply {
                            // The true argument makes the size density-independent. The title is
                            // 28dp bold; the price below is 22dp bold in text_primary.
                            setSpan(AbsoluteSizeSpan(28, true), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        },
                        secondary = SpannableString(priceFormatted).apply {
                            setSpan(AbsoluteSizeSpan(22, true), 0, priceFormatted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD), 0, priceFormatted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(
                                    ForegroundColorSpan(resources.getColor(R.color.text_primary)),
                                    0,
                                    priceFormatted.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                )
        )
        // colors
        if (accessory.colors.isNotEmpty()) {
            // The colors row and its selection handler are set up only when the accessory has at
            // least one color.
            rows.add(
                    AccessoryColorsRow(
                            accessory = accessory,
                            selectedProductId = selectedProductId
                    )
            )
            // Stores the chosen product id for the add-to-cart click and re-checks stock so the
            // right button is shown for that product.
            binding.accessoryView.productSelectedHandler = { productId ->
                selectedProductId = productId
                updateAddToCartButton(selectedProductId)
            }
        }
        // related accessories
        binding.accessoryView.accessorySelectedHandler = { clickedAccessory ->
            startActivity(newIntent(this, clickedAccessory))
        }

        // The first assignment shows the header rows at once. The same list is extended and
        // assigned again once the detail content arrives.
        binding.accessoryView.rows = rows

        // details
        val duploViewModel = vm<DuploViewModel>()
        // The key is built from the accessory's productId and requested at version "v1".
        // observeResourceOnce handles only one emission.
        duploViewModel.getDuploString("products.accessory.${accessory.productId}", "v1")
                .observeResourceOnce(this) { stringValue ->
                    stringValue.process { duploString ->
                        duploViewModel.getDuplos(duploString.value!!, this@AccessoryActivity) { body ->
                            body.forEach { view ->
                                rows.add(
                                        AccessoryDetailRow(detailView = view)
                                )
                            }
                            // recommended
                            accessories?.filter { it.available && it.productId != accessory.productId }
                                    ?.shuffled()?.let { accessories ->
                                        var finalAccessories = accessories
                                        // After shuffling, only the first two are kept. For
                                        // example, five eligible accessories yield two picked at
                                        // random.
                                        if (accessories.size > 2) {
                                            finalAccessories = accessories.subList(0, 2)
                                        }
                                        // The recommended header is added only when at least one
                                        // accessory remains after filtering out unavailable ones
                                        // and the current product.
                                        if (!finalAccessories.isNullOrEmpty()) {
                                            val header = app.str(R.string.accessories_recommended_header)
                                            rows.add(
                                                    AccessoryHeaderRow(
                                                            primary = SpannableString(header).apply {
                                                                setSpan(AbsoluteSizeSpan(20, true), 0, header.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                                setSpan(StyleSpan(Typeface.BOLD), 0, header.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                            },
                                                            secondary = null
                                                    )
                                            )
                                            rows.addAll(finalAccessories.map {
                                                AccessoryEntryRow(accessory = it)
                                            })
                                        }
                                    }

                            // Appended last, after any detail and recommended rows.
                            rows.add(AccessorySpacerRow(72f))

                            // Reassigning the list hands the view the complete set of rows built
                            // so far.
                            binding.accessoryView.rows = rows
                        }
                    }
                }

        // add to cart button
        binding.addToCartButton.setText(app.str(R.string.accessory_add_to_cart_button_text))
        binding.addToCartButton.setOnClickListener {
            // The progress indicator stays up until cartUpdated next emits. observeOnce hides it
            // once and then stops observing.
            viewModel.showProgress(this)
            viewModel.cartUpdated.observeOnce(this, Observer {
                viewModel.hideProgress()
            })
            // The cart item uses selectedProductId as it stands at click time. "AccessoryDetail"
            // and the accessory name are passed along with it.
            viewModel.add(
                    this,
                    CartItem(
                            productId = selectedProductId, group = null, bookId = null, giftDetails = null
                    ), "AccessoryDetail",
                    accessory.name
            ) { title, message ->
                if (title != null || message != null) {
                    // A dialog is shown only when the callback supplies a title or a message. Both
                    // null means nothing is shown.
                    AlertDialog.Builder(this@AccessoryActivity)
                            .setTitle(title)
                            .setMessage(
                                    message
                            )
                            .setPositiveButton(app.ok(), null)
                            .show()
                }
            }
        }

        // Only the label is set here. Whether this button or add-to-cart is visible is decided by
        // updateAddToCartButton.
        binding.outOfStockButton.setText(app.str(R.string.accessory_out_of_stock_button_text))

        // Initial stock check for the product chosen at launch. Without it, neither button's
        // visibility would be set until a color is picked.
        updateAddToCartButton(selectedProductId)
    }

    /**
     * Asks the view model for availability and, in its callback, makes exactly one of the two
     * buttons visible and hides the other.
     */
    private fun updateAddToCartButton(selectedProductId: Long) {
        viewModel.getProductAvailability(this, selectedProductId) { available ->
            if (available) {
                binding.addToCartButton.visible()
                binding.outOfStockButton.gone()
            } else {
                binding.addToCartButton.gone()
                binding.outOfStockButton.visible()
            }
        }
    }
}
