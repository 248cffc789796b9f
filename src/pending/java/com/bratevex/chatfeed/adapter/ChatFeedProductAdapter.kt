/*
 * Drives a RecyclerView product picker from a fixed list of heading, book-type, separator and
 * product rows, showing only the rows that fit the current book-type choice. Item count, view type
 * and binding each rebuild that filtered list, so every position indexes it. Taps on book-type or
 * product rows come back through callbacks handed to the view holders. They update the two
 * selection fields and refresh the whole list.
 */
package com.bratevex.chatfeed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.strings.AppStringer

class ChatFeedProductAdapter(
    private var rows: List<ChatFeedProductRow>,
    private val app: AppStringer
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as MONTHLY with MONTHLY_HARDCOVER, the same pair that picking MONTHLY sets below.
     */
    var selectedBookType: ChatFeedProductBookType = ChatFeedProductBookType.MONTHLY
    var selectedProduct: ChatFeedProduct = ChatFeedProduct.MONTHLY_HARDCOVER

    /**
     * Heading rows without a book type always show, while typed headings and product rows show
     * only for the selected book type. For example, with INSTANT selected a MONTHLY product row is
     * dropped, but book-type and separator rows stay.
     */
    private fun getFilteredRows(): List<ChatFeedProductRow> {
        return rows.filter {
            when (it.type) {
                ChatFeedProductRowType.HEADING -> {
                    val headingRow = it as ChatFeedProductHeadingRow
                    headingRow.bookType == null || headingRow.bookType == selectedBookType
                }

                ChatFeedProductRowType.PRODUCT -> {
                    val productRow = it as ChatFeedProductProductRow
                    productRow.bookType == selectedBookType
                }

                else -> true
            }
        }
    }

    override fun getItemCount() = getFilteredRows().size

    /**
     * The view type is the row type's ordinal, and onCreateViewHolder turns it back into the enum
     * with values(), so both depend on the same entry order.
     */
    override fun getItemViewType(position: Int): Int {
        return getFilteredRows()[position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (
        ChatFeedProductRowType.values()[viewType]
    ) {
        ChatFeedProductRowType.HEADING -> ChatFeedProductHeadingViewHolder.create(parent)
        ChatFeedProductRowType.PRODUCT -> ChatFeedProductViewHolder.create(parent)
        ChatFeedProductRowType.BOOK_TYPE -> ChatFeedProductBookTypeViewHolder.create(parent)
        ChatFeedProductRowType.SEPARATOR -> ChatFeedProductSeparatorViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = getFilteredRows()[position]
        when (row.type) {
            ChatFeedProductRowType.HEADING -> {
                val vh = holder as ChatFeedProductHeadingViewHolder
                val headingRow = row as ChatFeedProductHeadingRow
                vh.bind(headingRow.number, headingRow.text)
            }

            ChatFeedProductRowType.PRODUCT -> {
                val vh = holder as ChatFeedProductViewHolder
                val productRow = row as ChatFeedProductProductRow
                vh.bind(
                    app,
                    productRow.product,
                    productRow.name,
                    productRow.pricePrefix,
                    productRow.price,
                    productRow.imageResourceId,
                    selectedProduct == productRow.product,
                ) { product ->
                    this.selectedProduct = product
                    // A full refresh redraws the checkmark on every product row, not only on the
                    // tapped one.
                    this.notifyDataSetChanged()
                }
            }

            ChatFeedProductRowType.BOOK_TYPE -> {
                val vh = holder as ChatFeedProductBookTypeViewHolder
                val bookTypeRow = row as ChatFeedProductBookTypeRow
                vh.bind(
                    bookTypeRow.bookType,
                    bookTypeRow.name,
                    bookTypeRow.note,
                    selectedBookType == bookTypeRow.bookType,
                ) { bookType ->
                    this.selectedBookType = bookType
                    // Switching book type resets the product to a default of that type, so the
                    // selection never points at a product row the filter now hides.
                    this.selectedProduct = when (bookType) {
                        ChatFeedProductBookType.MONTHLY -> ChatFeedProduct.MONTHLY_HARDCOVER
                        ChatFeedProductBookType.INSTANT -> ChatFeedProduct.INSTANT_INSTAGRAM
                        ChatFeedProductBookType.CLASSIC -> ChatFeedProduct.CLASSIC_STANDARD
                    }

                    this.notifyDataSetChanged()
                }
            }

            // Separator rows carry no data, so nothing is bound.
            ChatFeedProductRowType.SEPARATOR -> {
            }
        }
    }
}
