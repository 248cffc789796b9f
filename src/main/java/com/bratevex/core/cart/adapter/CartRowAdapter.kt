/*
 * Renders the cart screen as a RecyclerView list of CartFragment rows. Each row's RowType ordinal
 * serves as the view type, so onCreateViewHolder can turn the number back into the matching holder
 * and onBindViewHolder can cast row and holder to their concrete types. The cart, prices, view
 * model, lifecycle owner, fragment manager and callbacks are fixed at construction and handed to
 * the holders that need them. Only the rows list can be replaced, through setRows. A row whose
 * class does not match its rowType makes the casts in onBindViewHolder throw ClassCastException.
 */
package com.bratevex.core.cart.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.cart.fragment.CartFragment
import com.bratevex.core.cart.viewholder.CartBannerRowViewHolder
import com.bratevex.core.cart.viewholder.CartCurrencyRowViewHolder
import com.bratevex.core.cart.viewholder.CartGuaranteeRowViewHolder
import com.bratevex.core.cart.viewholder.CartHeaderRowViewHolder
import com.bratevex.core.cart.viewholder.CartOrderItemRowViewHolder
import com.bratevex.core.cart.viewholder.CartPriceRowViewHolder
import com.bratevex.core.cart.viewholder.CartSeparatorRowViewHolder
import com.bratevex.core.cart.viewholder.CartTopLevelErrorViewHolder
import com.bratevex.core.cart.viewholder.GiftNoteRowViewHolder
import com.bratevex.core.cart.viewholder.PromoCodeRowViewHolder
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.models.room.model.products.Prices
import com.bratevex.utils.strings.AppStringer

class CartRowAdapter(
	private var context: Context,
	private val cart: ShoppingCart,
	private var rows: List<CartFragment.Row>,
	private val app: AppStringer,
	private val prices: Prices?,
	private val viewModel: CheckoutViewModel,
	private val owner: LifecycleOwner,
	private val fragmentManager: FragmentManager,
	private val removeCartItemCallback: (ShoppingCartItem) -> Unit,
	private val accessorySelectedHandler: (Accessory) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Only swaps the list and sends no change notification, so the caller must notify the adapter
	 * afterwards for the new rows to appear.
	 */
	fun setRows(rows: List<CartFragment.Row>) {
		this.rows = rows
	}

	override fun getItemViewType(position: Int): Int {
		// Rows with the same RowType share one view type, so RecyclerView recycles their holders
		// among each other.
		return rows[position].rowType.ordinal
	}

	override fun onCreateViewHolder(parent: ViewGroup, ordinal: Int): RecyclerView.ViewHolder {
		// Reverses getItemViewType by indexing RowType.values() with the ordinal; for example,
		// ordinal 3 gives the fourth declared constant.
		val rowType = CartFragment.RowType.values()[ordinal]
		// This when is an expression with no else branch, so it must cover every RowType. Adding a
		// constant stops compilation until a holder is chosen here.
		return when(rowType) {
			CartFragment.RowType.ERROR -> CartTopLevelErrorViewHolder.create(parent)
			CartFragment.RowType.CURRENCY -> CartCurrencyRowViewHolder.create(parent)
			CartFragment.RowType.BANNER -> CartBannerRowViewHolder.create(parent)
			// Only the item, gift note and promo code holders receive the string provider at
			// creation.
			CartFragment.RowType.CART_ITEM -> CartOrderItemRowViewHolder.create(parent, app)
			CartFragment.RowType.GIFT_NOTE -> GiftNoteRowViewHolder.create(parent, app)
			CartFragment.RowType.PROMO_CODE -> PromoCodeRowViewHolder.create(parent, app)
			CartFragment.RowType.PRICE -> CartPriceRowViewHolder.create(parent)
			CartFragment.RowType.SEPARATOR -> CartSeparatorRowViewHolder.create(parent)
			CartFragment.RowType.GUARANTEE -> CartGuaranteeRowViewHolder.create(parent)
			CartFragment.RowType.HEADER -> CartHeaderRowViewHolder.create(parent)
		}
	}

	override fun getItemCount(): Int {
		return rows.size
	}

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		val row = rows[position]
		// Each branch casts row inline, which smart-casts it for the later reads such as
		// row.onClick, row.amount, row.type and row.thick. The holder cast relies on
		// onCreateViewHolder having built the matching class for this view type.
		when(row.rowType) {
			CartFragment.RowType.ERROR -> {
				(viewHolder as CartTopLevelErrorViewHolder).bind((row as CartFragment.CartTopLevelErrorRow).error)
			}
			CartFragment.RowType.CURRENCY -> {
				(viewHolder as CartCurrencyRowViewHolder).bind((row as CartFragment.CurrencyRow).currentMarket, row.onClick)
			}
			CartFragment.RowType.BANNER -> {
				(viewHolder as CartBannerRowViewHolder).bind((row as CartFragment.CartBannerRow).bannerUrl)
			}
			// Item rows receive the most context: the cart id, prices, view model, lifecycle
			// owner, fragment manager and removeCartItemCallback. accessorySelectedHandler is not
			// passed to any holder here.
			CartFragment.RowType.CART_ITEM -> {
				(viewHolder as CartOrderItemRowViewHolder).bind(row as CartFragment.CartItemRow,
						context, cart.id, fragmentManager, app, prices, viewModel, owner, removeCartItemCallback)
			}
			// Gift note and promo code rows both pass CheckoutType.CART, the simple class name of
			// ShoppingCart and false as their last argument.
			CartFragment.RowType.GIFT_NOTE -> {
				(viewHolder as GiftNoteRowViewHolder).bind(CheckoutType.CART, (row as CartFragment.GiftNoteRow).note, ShoppingCart::class.java.simpleName, context, cart.id, fragmentManager, false)
			}
			CartFragment.RowType.PROMO_CODE -> {
				(viewHolder as PromoCodeRowViewHolder).bind(CheckoutType.CART, (row as CartFragment.PromoCodeRow).couponCode,
													row.amount, ShoppingCart::class.java.simpleName, context, cart.id, app, fragmentManager, viewModel, owner, false)
			}
			CartFragment.RowType.PRICE -> {
				(viewHolder as CartPriceRowViewHolder).bind((row as CartFragment.PriceRow).price, row.type, app)
			}
			CartFragment.RowType.SEPARATOR -> {
				(viewHolder as CartSeparatorRowViewHolder).bind((row as CartFragment.SeparatorRow).indented, row.thick)
			}
			CartFragment.RowType.GUARANTEE -> {
				(viewHolder as CartGuaranteeRowViewHolder).bind(row as CartFragment.GuaranteeRow)
			}
			CartFragment.RowType.HEADER -> {
				(viewHolder as CartHeaderRowViewHolder).bind(row as CartFragment.HeaderRow)
			}
			else -> {

			}
		}
	}

}
