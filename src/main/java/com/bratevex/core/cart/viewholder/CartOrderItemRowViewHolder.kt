/*
 * Binds one cart row into the shared order-item layout. When group, book and prices resolve, it
 * binds a priced item with a premium flag; otherwise it binds an item without a book. It then sets
 * the thumbnail, the edit button, the warnings and a quantity spinner whose list index equals the
 * item quantity, with index 0 meaning remove. Picking an entry either calls the remove callback or
 * asks CheckoutViewModel to change the quantity. Any message that comes back is shown in a dialog.
 * create sets the fixed label texts once, so bind only sets per-row state.
 */
package com.bratevex.core.cart.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.bratevex.core.R
import com.bratevex.core.cart.fragment.CartFragment
import com.bratevex.core.checkout.common.CartOrderItem
import com.bratevex.core.checkout.viewholder.OrderItemRowViewHolder
import com.bratevex.core.databinding.ListItemOrderItemBinding
import com.bratevex.core.databinding.QuantitySpinnerItemBinding
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.products.Prices
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import org.json.JSONObject

/**
 * Built only through create, so the fixed label texts are always set before any bind.
 */
class CartOrderItemRowViewHolder private constructor(
    internal val binding: ListItemOrderItemBinding
) : OrderItemRowViewHolder(binding) {

    @SuppressLint("InflateParams")
    fun bind(
        cartItemRow: CartFragment.CartItemRow,
        context: Context,
        clickGroupId: Long?,
        fragmentManager: FragmentManager?,
        app: AppStringer,
        prices: Prices?,
        checkoutViewModel: CheckoutViewModel?,
        lifecycleOwner: LifecycleOwner?,
        removeItemCallback: (ShoppingCartItem) -> Unit = {}
    ) {
        // Bind the priced order item when group, book and prices are all known.
        Triple(cartItemRow.cartItem.group, cartItemRow.book, prices).let { group, book, prices ->
            // Determine cover type.
            val isHardcover = group.isHardcover(context)

            // The book is premium when its volume falls within the cover bundle's range.
            var isPremium = false
            // The bundle range is inclusive, and a null endVolume leaves it open-ended. With
            // startVolume 3 and endVolume 5, volumes 3 to 5 are premium; with endVolume null,
            // volume 3 and every later one are premium.
            cartItemRow.coverBundle?.let { coverBundle ->
                Pair(book.volumeNumber, coverBundle.startVolume).let { volumeNumber, startVolume ->
                    if (volumeNumber >= startVolume &&
                        (volumeNumber <= (coverBundle.endVolume ?: 0) || coverBundle.endVolume == null)
                    ) {
                        isPremium = true
                    }
                }
            }

            // The cover type is passed with the bundle and volume, so the same group can price
            // differently for hard and soft covers or premium volumes.
            Pair(group.type, group.bookSize).let { type, bookSize ->
                // Price.
                val price = prices.calculatePrice(
                    type,
                    bookSize,
                    if (isHardcover) CoverType.HARD else CoverType.SOFT,
                    cartItemRow.coverBundle,
                    book.volumeNumber
                )

                // The trailing positional false is the review flag, the same value the fallback
                // passes by name.
                super.bind(
                    CartOrderItem(
                        context = binding.root.context,
                        actual = cartItemRow.cartItem,
                        book = book,
                        bookPrice = price.priceString(Preferences.getLocale(binding.root.context)),
                        isHardCover = isHardcover,
                        isPremium = isPremium,
                        app = app,
                        false
                    ),
                    context,
                    app
                )
            }
            // Returning Unit keeps this block's result non-null, so the fallback bind after ?:
            // runs only when the let itself yields null.
            Unit
        } ?: super.bind(
            CartOrderItem(
                context = binding.root.context,
                actual = cartItemRow.cartItem,
                book = null,
                isHardCover = false,
                isPremium = false,
                app = app,
                review = false
            ),
            context,
            app
        )

        // Cart rows replace the static quantity label with the editable spinner.
        binding.quantityLabel.gone()
        binding.quantity.gone()
        binding.tieredQuantitySpinnerLayout.visible()

        // Tag the row with the cart item id.
        binding.root.tag = cartItemRow.cartItem.id

        val maxSize = context.resources.getDimensionPixelSize(R.dimen.cart_item_skewy_size)

        // Group-backed items such as books, cards and prints get an editor link and warnings;
        // items without a group are gifts.
        if (cartItemRow.cartItem.group != null) {
            val orderGroup = cartItemRow.cartItem.group!!

            binding.skewy.visible()
            binding.skewy.init(binding.root.context, orderGroup)

            // The checks run in order, so a group matching more than one kind gets the first
            // label.
            binding.editButton.text = when {
                orderGroup.isCards() -> app.str(R.string.cart_item_edit_card_button_text)
                orderGroup.isPrints() -> app.str(R.string.cart_item_edit_prints_button_text)
                orderGroup.isBook() -> app.str(R.string.cart_item_edit_book_button_text)
                else -> app.str(R.string.cart_item_edit_generic_button_text)
            }

            // The group and its type are read again at click time, and the editor intent from
            // buildIntent is started only when both are non-null.
            val buttonClick = View.OnClickListener {
                if (null != cartItemRow.cartItem.group && null != cartItemRow.cartItem.group!!.type) {
                    context.startActivity(cartItemRow.cartItem.group!!.buildIntent(context))
                }
            }
            binding.editButton.visible()
            // The thumbnail and the button share one listener, so either one opens the same
            // editor.
            binding.skewy.setOnClickListener(buttonClick)
            binding.editButton.setOnClickListener(buttonClick)

            // Warnings
            if (orderGroup.isSyncing && app.tog(R.string.toggle_cart_syncing_check)) {
                // The warnings take priority in order: syncing (only when the toggle is on), then
                // item errors, then the spine warning.
                binding.spineWarning.gone()
                binding.warningHeader.visible()
                binding.warningLabel.text = app.str(R.string.cart_item_syncing_warning)
                // The action text is cleared so that text from a recycled row does not remain.
                binding.warningAction.text = null
            } else if (cartItemRow.itemError != null) {
                binding.spineWarning.gone()
                binding.warningHeader.visible()
                // Only the first error is shown; an empty error list leaves both texts null.
                binding.warningLabel.text = cartItemRow.itemError?.firstOrNull()?.message
                binding.warningAction.text = cartItemRow.itemError?.firstOrNull()?.callToAction?.displayText
            } else {
                binding.warningHeader.gone()
                if (
                    orderGroup.isCustom() &&
                    !orderGroup.isHardcover(context) && (
                            orderGroup.totalPageCount ?: 0) < 60
                ) {
                    // Custom softcovers under 60 pages get the spine warning, and a missing page
                    // count counts as 0. For example, 48 pages shows the warning and 60 pages
                    // hides it.
                    binding.spineWarning.visible()
                } else {
                    binding.spineWarning.gone()
                }
            }
        } else {
            // Without a group, there are no editor or warnings. The thumbnail shows a
            // gift-subscription or gift-card image instead.
            binding.spineWarning.gone()
            binding.warningHeader.gone()
            binding.skewy.visible()

            // Gift subscriptions cannot change quantity, so the spinner is hidden.
            if (cartItemRow.cartItem.product?.bookCreationModelType == BookCreationModelType.GIFT_MONTHLY_SUBSCRIPTION) {
                binding.tieredQuantitySpinnerLayout.gone()
                binding.skewy.initGiftSub()
            } else {
                binding.skewy.initGiftCard()
            }

            // The click listener is removed so a listener from a recycled row cannot open an
            // editor. The button is made invisible, not gone, so it keeps its layout space.
            binding.skewy.setOnClickListener(null)
            binding.editButton.invisible()
        }

        // Tiered pricing.
        val quantities = mutableListOf<QuantityItem>()

        // The remove entry takes index 0, so every later index equals the quantity it stands for.
        quantities.add(
            QuantityItem(
                app,
                this,
                0
            )
        )

        // These vals are assigned only in the non-gift branch, the only place they are read.
        val forVolumeString: String
        val itemsString: String
        val tieredPricingMultipler: Int
        val oneName: String

        // Gifts offer only remove or a quantity of 1.
        if (cartItemRow.cartItem.gift != null) {
            quantities.add(
                QuantityItem(
                    app,
                    this, 1))
        } else {
            forVolumeString = app.str(R.string.tiered_pricing_quantifier)

            if (cartItemRow.cartItem.product?.isCards == true) {
                // cardsPerPack is read from the product's attributes JSON. Any failure, such as
                // null attributes or a missing key, falls back to 20. With 10 per pack, quantity 3
                // is labelled 30 cards.
                tieredPricingMultipler = try {
                    JSONObject(cartItemRow.cartItem.product?.attributes).getInt("cardsPerPack")
                } catch (e: Throwable) {
                    e.printStackTrace()
                    20
                }

                oneName = app.str(R.string.tiered_pricing_cards)
                itemsString = app.str(R.string.tiered_pricing_cards)
            } else if (cartItemRow.cartItem.product?.isPrints == true) {
                tieredPricingMultipler = 1
                oneName = app.str(R.string.tiered_pricing_prints)
                itemsString = app.str(R.string.tiered_pricing_prints)
            } else {
                tieredPricingMultipler = 1
                oneName = app.str(R.string.tiered_pricing_book)
                itemsString = app.str(R.string.tiered_pricing_books)
            }

            (1..99).map {
                // This adds entries for quantities 1 to 99 in order, which keeps index equal to
                // quantity.
                QuantityItem(
                    app,
                    this,
                    it,
                    cartItemRow.pricingTiers,
                    tieredPricingMultipler,
                    oneName,
                    itemsString,
                    forVolumeString
                )
            }.run {
                quantities.addAll(this)
            }
        }

        // Every call inflates a new row view, and the bounds check guards positions past the list.
        binding.tieredQuantitySpinner.adapter = object : ArrayAdapter<QuantityItem>(
            context,
            R.layout.quantity_spinner_dropdown_item,
            quantities
        ) {
            @SuppressLint("ViewHolder", "InflateParams")
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val dropdownBinding = QuantitySpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
                if (quantities.size > position) {
                    dropdownBinding.text1.text = quantities[position].toString()
                }
                return dropdownBinding.root
            }
        }

        // This works because index equals quantity. Passing false sets the position without
        // animation.
        binding.tieredQuantitySpinner.setSelection(cartItemRow.cartItem.quantity, false)
        binding.tieredQuantitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) { }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Index 0 is the remove entry.
                if (position == 0) {
                    removeItemCallback(cartItemRow.cartItem)
                } else if (position != cartItemRow.cartItem.quantity &&
                    lifecycleOwner != null && checkoutViewModel != null) {
                    checkoutViewModel.setItemQuantity(
                        lifecycleOwner,
                        cartItemRow.cartItem.id,
                        position
                    ) {
                        // A non-null callback value is a message for the user, shown in a dialog.
                        if (it != null) {
                            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                                .setMessage(it)
                                .setPositiveButton(app.ok(), null)
                                .show()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The fixed label texts are set here, once per view holder, not on every bind.
         */
        fun create(parent: ViewGroup, app: AppStringer): CartOrderItemRowViewHolder {
            val binding = ListItemOrderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            binding.quantityLabel.text = app.str(R.string.cart_item_quantity_label)
            binding.spineWarningLabel.text = app.str(R.string.cart_item_spine_warning)
            binding.spineWarningHeader.text = app.str(R.string.cart_item_spine_warning_header)
            return CartOrderItemRowViewHolder(binding)
        }
    }
}
