/*
 * Feeds a RecyclerView with book-type choices, headings, separators and products, and shows only
 * the headings and products that belong to the selected book type. Every count, view-type and bind
 * call rebuilds the visible list from rows and selectedBookType. Taps change a selection field and
 * then call notifyDataSetChanged.
 */
package com.bratevex.core.chatfeed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.utils.strings.AppStringer

internal class ChatFeedProductAdapter(
    private var rows: List<ChatFeedProductRow>,
    private val app: AppStringer
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps BOOK_TYPE and SEPARATOR rows, and headings with a null bookType. Headings and products
     * stay only when their bookType equals selectedBookType, so with MONTHLY selected an INSTANT
     * product is dropped. The casts depend on each subclass fixing its own type.
     */
    private fun getFilteredRows(): List<ChatFeedProductRow> =
        rows.filter {
            when(it.type) {
                ChatFeedProductRowType.HEADING -> {
                    val row = it as ChatFeedProductHeadingRow
                    return@filter row.bookType == null || row.bookType == selectedBookType
                }
                ChatFeedProductRowType.PRODUCT -> {
                    val row = it as ChatFeedProductProductRow
                    return@filter row.bookType == selectedBookType
                }
                else -> true
            }
        }

    override fun getItemCount(): Int =
        getFilteredRows().size

    /**
     * Returns the enum ordinal. onCreateViewHolder maps it back with values(), so both sides still
     * agree if the enum is reordered.
     */
    override fun getItemViewType(position: Int): Int =
        getFilteredRows()[position].type.ordinal

    /**
     * These defaults match the callback mapping, where MONTHLY pairs with MONTHLY_HARDCOVER.
     * Assigning them from outside does not refresh the list.
     */
    var selectedBookType: ChatFeedProductBookType = ChatFeedProductBookType.MONTHLY
    var selectedProduct: ChatFeedProduct = ChatFeedProduct.MONTHLY_HARDCOVER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(ChatFeedProductRowType.values()[viewType]) {
            ChatFeedProductRowType.HEADING -> ChatFeedProductHeadingViewHolder.create(parent)
            ChatFeedProductRowType.PRODUCT -> ChatFeedProductViewHolder.create(parent)
            ChatFeedProductRowType.BOOK_TYPE -> ChatFeedProductBookTypeViewHolder.create(parent)
            ChatFeedProductRowType.SEPARATOR -> ChatFeedProductSeparatorViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position indexes the filtered list, which is the list getItemCount measures.
        val row = getFilteredRows()[position]
        when(row.type) {
            ChatFeedProductRowType.HEADING -> {
                val castedHolder = (holder as ChatFeedProductHeadingViewHolder)
                val castedRow = row as ChatFeedProductHeadingRow
                castedHolder.bind(
                    number = castedRow.number,
                    text = castedRow.text,
                )
            }
            ChatFeedProductRowType.PRODUCT -> {
                val castedHolder = (holder as ChatFeedProductViewHolder)
                val castedRow = row as ChatFeedProductProductRow
                castedHolder.bind(
                    app = app,
                    product = castedRow.product,
                    name = castedRow.name,
                    pricePrefix = castedRow.pricePrefix,
                    price = castedRow.price,
                    image = castedRow.imageResourceId,
                    selected = selectedProduct == castedRow.product,
                ) {
                    selectedProduct = it
                    // Rebinds every row so the product that was selected before loses its
                    // highlight.
                    notifyDataSetChanged()
                }
            }
            ChatFeedProductRowType.BOOK_TYPE -> {
                val castedHolder = (holder as ChatFeedProductBookTypeViewHolder)
                val castedRow = row as ChatFeedProductBookTypeRow
                castedHolder.bind(
                    bookType = castedRow.bookType,
                    name = castedRow.name,
                    note = castedRow.note,
                    selected = selectedBookType == castedRow.bookType,
                ) {
                    selectedBookType = it
                    // Switching the book type also resets the product to that type's default, so
                    // tapping INSTANT selects INSTANT_INSTAGRAM. This local shadows the property,
                    // hence this. below.
                    val selectedProduct = when(it) {
                        ChatFeedProductBookType.MONTHLY -> ChatFeedProduct.MONTHLY_HARDCOVER
                        ChatFeedProductBookType.INSTANT -> ChatFeedProduct.INSTANT_INSTAGRAM
                        ChatFeedProductBookType.CLASSIC -> ChatFeedProduct.CLASSIC_STANDARD
                    }
                    this.selectedProduct = selectedProduct
                    // A full refresh is needed because the filtered rows and the item count
                    // change.
                    notifyDataSetChanged()
                }
            }
            ChatFeedProductRowType.SEPARATOR -> {}
        }
    }

}
