/*
 * Shows a bottom sheet where the user picks a color variant of an accessory already in the cart
 * and submits it. newInstance packs the cart item, accessory and starting product id into the
 * arguments. onCreate reads the accessory and fetches the activity-scoped CheckoutViewModel.
 * onActivityCreated builds the image, spacer and color rows and wires the Done button. One local
 * selected product id is shared by the color handler and the Done listener, and each color change
 * re-checks availability to swap Done for the out-of-stock button.
 */
package com.bratevex.core.accessories.fragment

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.R
import com.bratevex.core.accessories.adapter.AccessoryColorsRow
import com.bratevex.core.accessories.adapter.AccessoryImagesRow
import com.bratevex.core.accessories.adapter.AccessoryRow
import com.bratevex.core.accessories.adapter.AccessorySpacerRow
import com.bratevex.core.accessories.view.AccessoryView
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.widget.ButtonCta
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccessoryColorBottomSheet : Hilt_AccessoryColorBottomSheet() {

    @Inject
    lateinit var app: AppStringer

    private lateinit var viewModel: CheckoutViewModel
    private lateinit var accessory: Accessory
    /**
     * Set to true only in the Done success callback, just before dismiss() runs.
     */
    private var autoDismiss = false

    companion object {
        /**
         * The argument keys written here must match the keys read back in onCreate and
         * onActivityCreated, or those reads fall back to their defaults.
         */
        fun newInstance(
            cartItem: ShoppingCartItem,
            accessory: Accessory,
            selectedProductId: Long
        ): AccessoryColorBottomSheet {
            return AccessoryColorBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_CART_ITEM", cartItem)
                    putParcelable("ARG_ACCESSORY", accessory)
                    putLong("ARG_SELECTED_PRODUCT_ID", selectedProductId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through a clone of the inflater wrapped in AppTheme, so the layout resolves
        // theme attributes from that theme and not from the context the inflater came with.
        return inflater.cloneInContext(ContextThemeWrapper(activity, com.bratevex.R.style.AppTheme))
            .inflate(R.layout.fragment_accessory_color_bottom_sheet, container, false)
    }

    /**
     * Forces fixed heights from dimension resources on both the root and the accessory view. The
     * safe calls skip a view whose layoutParams are still null.
     */
    override fun sizeSheet() {
        (requireView().findViewById<ConstraintLayout>(R.id.root).layoutParams)?.height =
            resources.getDimensionPixelSize(R.dimen.accessory_color_bottomsheet_height)
        (requireView().findViewById<AccessoryView>(R.id.accessoryView).layoutParams)?.height =
            resources.getDimensionPixelSize(R.dimen.accessory_color_view_height)
    }

    /**
     * Every viewModel call later in this class relies on this method having run with a
     * BratevexActivity host, since only then is the lateinit viewModel assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accessory = arguments?.getParcelable<Accessory>("ARG_ACCESSORY").nonNullOrBust("Accessory must not be null", Accessory())
        (activity as? BratevexActivity)?.also {
            // Activity-scoped, so this is the same CheckoutViewModel instance other fragments of
            // that activity get. It is only assigned when the host is a BratevexActivity.
            viewModel = ViewModelProvider(it).get(CheckoutViewModel::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val cartItem = arguments?.getParcelable<ShoppingCartItem>("ARG_CART_ITEM").nonNullOrBust("CartItem must not be null", ShoppingCartItem())

        // Starts at the passed selected product id, or the accessory's own product id if none was
        // passed. The color handler below reassigns it, so Done submits the last color picked.
        var selectedProductId = arguments?.getLong("ARG_SELECTED_PRODUCT_ID", accessory.productId) ?: accessory.productId

        requireView().findViewById<ButtonCta>(R.id.doneButton).apply {
            text = app.str(R.string.accessory_color_done_button)
            setOnClickListener {
                this@AccessoryColorBottomSheet.activity?.also { activity ->
                    viewModel.showProgress(activity)
                    viewModel.setItemProductId(activity, cartItem.id, selectedProductId) {
                        viewModel.hideProgress()
                        // postValue delivers the change to observers on the main thread, whichever
                        // thread this callback runs on.
                        viewModel.cartUpdated.postValue(true)
                        autoDismiss = true
                        dismiss()
                    }
                }
            }
        }

        val rows = ArrayList<AccessoryRow>()

        // Add the accessory product image
        accessory.products?.also {
            // first() throws if no product's id equals selectedProductId. If accessory.products or
            // the matching product's imageUrls is null, no image row is added and the list starts
            // with the spacer.
            it.first { product -> product.id == selectedProductId }.also { product ->
                product.imageUrls?.also { urls ->
                    rows.add(
                        AccessoryImagesRow(
                            urls,
                            true
                        )
                    )
                }
            }
        }

        // Spacer
        rows.add(
            AccessorySpacerRow(
                16f
            )
        )

        // Add the colors list
        rows.add(
            AccessoryColorsRow(
                accessory,
                selectedProductId
            )
        )

        requireView().findViewById<AccessoryView>(R.id.accessoryView).apply {
            // Reassigning the captured local means a later Done tap submits this id. The button
            // state is then refreshed for the new color.
            productSelectedHandler = { id ->
                selectedProductId = id
                updateAddToCartButton(id)
            }
        }.rows = rows

        requireView().findViewById<ButtonCta>(R.id.outOfStockButton).apply {
            text = app.str(R.string.recommended_accessory_bottom_sheet_out_of_stock_button)
        }

        // Sets the initial button state for the starting product, before the user picks any color.
        updateAddToCartButton(selectedProductId)
    }

    /**
     * Asks the view model whether the product is available. The callback shows exactly one of the
     * two buttons, Done when available and out-of-stock otherwise. It calls requireView(), so it
     * expects the fragment's view to still exist when the result arrives.
     */
    private fun updateAddToCartButton(productId: Long) {
        viewModel.getProductAvailability(
            this,
            productId
        ) { isAvailable ->
            if (isAvailable) {
                requireView().findViewById<ButtonCta>(R.id.doneButton).visible()
                requireView().findViewById<ButtonCta>(R.id.outOfStockButton).invisible()
            } else {
                requireView().findViewById<ButtonCta>(R.id.doneButton).invisible()
                requireView().findViewById<ButtonCta>(R.id.outOfStockButton).visible()
            }
        }
    }
}
