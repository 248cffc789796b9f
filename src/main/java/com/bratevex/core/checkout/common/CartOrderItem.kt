/*
 * Turns a shopping cart line into what an order summary shows: a preview image, a title, a
 * quantity and a list of label/value/flag rows. Every member reads the wrapped cart item and
 * branches first on whether it has a group. Group items are handled as series, cards, wall tiles,
 * prints or custom books. Items without a group are handled as gift cards or gift subscriptions.
 * The review flag only changes which gift rows appear and which row carries the price. A discount
 * row is appended last whenever the item has a nonzero total discount.
 */
package com.bratevex.core.checkout.common

import android.content.Context
import com.bratevex.core.R
import com.bratevex.core.view.SmartSkewyViewB
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.strings.AppStringer
import org.json.JSONException
import org.json.JSONObject

/**
 * book, bookPrice, isHardCover and isPremium are read only when building rows for a series group.
 */
class CartOrderItem(
    private val context: Context,
    actual: ShoppingCartItem,
    private val book: SeriesTimelineBook? = null,
    private val bookPrice: String = "",
    private val isHardCover: Boolean = false,
    private val isPremium: Boolean = false,
    app: AppStringer,
    private var review: Boolean
) : OrderItemWrapper<ShoppingCartItem>(actual, app) {

    /**
     * Sizes the preview square from a dimension resource, using 0 if resources are unavailable,
     * then picks the initializer by group kind; without a group, only gift card and gift
     * subscription products draw anything.
     */
    override fun loadImage(orderItem: OrderItem, skewyView: SmartSkewyViewB) {
        actual.group?.let { group ->
            val size = context.resources?.getDimensionPixelSize(R.dimen.cart_item_skewy_size) ?: 0
            skewyView.layoutParams?.width = size
            skewyView.layoutParams?.height = size
            if (group.isCustomPrints()) {
                skewyView.initPrints(group.skewyUrl ?: "")
            } else if (group.isCards()) {
                try {
                    skewyView.initCard(
                        group.skewyUrl ?: "",
                        group.cardEdgeType,
                        true,
                        6f
                    )
                } catch (e: JSONException) {
                    // A malformed card description is logged and not rethrown, leaving the card
                    // preview unset.
                    ExceptionUtils.logException(e)
                }
            } else if (group.isWallTile()) {
                skewyView.initWallTile(group.skewyUrl ?: "")
            } else {
                // Custom books prefer the first volume cover, then the skewy URL, and use the 6x6
                // size when none is set.
                skewyView.initCustom(
                    group.volumeCoverUrls?.firstOrNull() ?: group.skewyUrl ?: "",
                    group.bookSize ?: BookSize.SIZE_6X6,
                    group.isHardcover(context)
                )
            }
        } ?: run {
            if (actual.product?.bookCreationModelType == BookCreationModelType.GIFT_CARD) skewyView.initGiftCard()
            if (actual.product?.bookCreationModelType == BookCreationModelType.GIFT_MONTHLY_SUBSCRIPTION) skewyView.initGiftSub()
        }
    }

    /**
     * The group title comes first; without a group, subscriptions use the product's localized
     * name, and every other item, or a subscription without that name, gets the gift card title
     * string.
     */
    override val title: String get() = actual.group?.title
        ?: if (actual.product?.bookCreationModelType == BookCreationModelType.GIFT_MONTHLY_SUBSCRIPTION) actual.product?.localizedName
        ?: app.str(R.string.cart_order_item_gift_card_title) else app.str(R.string.cart_order_item_gift_card_title)

    override val details: List<Triple<String, String, Boolean>> get() = ArrayList<Triple<String,String,Boolean>>().apply {
        actual.group?.let { group ->
            if (group.isSeries()) {
                // The series helper receives a list holding the single book, or an empty list when
                // book is null.
                addAll(
                    SeriesOrderItem.seriesDetails(
                        context,
                        group,
                        ArrayList<SeriesTimelineBook>().apply { book?.also { add(it) } },
                        isHardCover,
                        isPremium,
                        bookPrice,
                        app,
                        true
                    )
                )
            } else if (group.isCards()) {
                // A CardType property of "1" selects the postcards label instead of the cards one;
                // missing properties count as not double.
                val double = group.properties?.let { it.get("CardType").asString == "1" } ?: false
                val cardsPerPack = try {
                    JSONObject(actual.product?.attributes).getInt("cardsPerPack")
                } catch (t: Throwable) {
                    t.printStackTrace()
                    20
                }
                // Per-card price is the subtotal divided by the pack count and by cards per pack,
                // e.g. 40 over 2 packs of 20 gives 1 per card; an unreadable cardsPerPack falls
                // back to 20.
                add(
                    Triple(
                        if (double) app.str(R.string.cart_item_postcards_price) else app.str(R.string.cart_item_cards_price),
                        priceString((actual.price?.subTotal ?: 0f) / actual.quantity / cardsPerPack),
                        false
                    )
                )
            }

            // Wall tiles show their page count in place of the pricing summary rows, which every
            // other group kind, series and cards included, also lists.
            if (actual.group?.isWallTile() == true) {
                add(
                    Triple(
                        app.str(R.string.cart_item_wall_tile_label),
                        "${group.totalPageCount}",
                        false
                    )
                )
            } else actual.price?.summary?.details?.let { details ->

                val mutableSummaries = details.toMutableList()
                val summaryToSplit = details.firstOrNull { it.subTitle?.contains(" / ") ?: false }
                // Splits the "a / b" summary into two rows: the first part as a label, the second with the price
                Pair(summaryToSplit, summaryToSplit?.subTitle).let { summary, subtitle ->
                    subtitle.split(" / ").also { split ->
                        add(Triple(split[0], "", false))
                        // The filter guarantees this subtitle contains " / ", so the split yields
                        // both parts; removing the original afterwards keeps it out of the rows
                        // added below.
                        add(Triple(split[1], priceString(summary.price?.toFloat() ?: 0f), false))
                    }
                    mutableSummaries.remove(summaryToSplit)
                }
                if (mutableSummaries.isNotEmpty()) {
                    addAll(mutableSummaries.map {
                        Triple(it.subTitle ?: "", priceString(it.price?.toFloat() ?: 0f), false)
                    })
                }
            }

        } ?: run {
            // Subscription rows appear only when a recipient email exists; in review mode the
            // product-name and notify-date rows are dropped and the price moves from the months
            // row to the To row.
            if (actual.product?.bookCreationModelType == BookCreationModelType.GIFT_MONTHLY_SUBSCRIPTION) actual.gift?.recipientEmail?.also {
                if (!review) add(
                    Triple(
                        actual.product?.name
                            ?: app.str(R.string.cart_item_gift_card_gifted_sub_label),
                        "",
                        false
                    )
                )
                add(
                    Triple(
                        "${actual.quantity} Months",
                        if (review) "" else priceString(actual.price?.subTotal ?: 0f),
                        false
                    )
                )
                add(
                    Triple(
                        app.str(R.string.cart_item_gift_card_to_label_format, it)
                        , if (review) priceString(actual.price?.subTotal ?: 0f) else "", false
                    )
                )
                if (!review) actual.gift?.notifyRecipient?.also { date ->
                    add(
                        Triple(
                            app.str(R.string.cart_item_gift_sub_to_label_format, date.shortDate),
                            "",
                            false
                        )
                    )
                }
            } else actual.gift?.recipientEmail?.also {
                if (!review) add(
                    Triple(
                        app.str(R.string.cart_item_gift_card_email_label),
                        priceString(actual.price?.subTotal ?: 0f), false
                    )
                )
                add(
                    Triple(
                        app.str(R.string.cart_item_gift_card_to_label_format, it)
                        , if (review) priceString(actual.price?.subTotal ?: 0f) else "", false
                    )
                )
            } ?: run {
                // Reached only for gifts that are not subscriptions and have no recipient email,
                // since the elvis applies to the else branch alone.
                add(
                    Triple(
                        app.str(if (review) R.string.cart_item_gift_card_print_label_review else R.string.cart_item_gift_card_print_label),
                        priceString(actual.price?.subTotal ?: 0f), false
                    )
                )

            }
        }

        // A zero or missing discount adds nothing; the label prefers the uppercased coupon code,
        // then the first promo label, and this is the only row whose flag is true.
        price?.totalDiscount?.subTotal?.takeIf { it != 0f }?.run {
            add(
                Triple(
                    price?.couponCode?.let { "Code: ${it.uppercase()}" } ?: price?.promos?.firstOrNull()?.label ?: "",
                    price?.totalDiscount?.subTotal?.priceString(Preferences.getLocale(context), notFree = false) ?: "",
                    true
            ))
        }
    }

    /**
     * Card products count individual cards, e.g. 3 packs of 20 gives 60, with the same fallback of
     * 20; every other product uses the cart quantity.
     */
    override val quantity: Int get() = actual.product?.let {
        if (it.isCards) {
            actual.quantity * try {
                JSONObject(actual.product?.attributes).getInt("cardsPerPack")
            } catch (t: Throwable) {
                t.printStackTrace()
                20
            }
        } else actual.quantity
    } ?: actual.quantity

    override val quantityEditable: Boolean get() = false

    override val price: Pricing? get() = actual.price

    override val hasImage: Boolean get() = false


}
