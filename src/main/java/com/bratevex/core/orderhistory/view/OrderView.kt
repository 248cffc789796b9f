/*
 * Fills one order-history row from an order plus either a group, a product's properties, or
 * nothing (the gift-card form), via three bind overloads that write into the inflated
 * ViewOrderBinding. The first two overloads build a multi-line details text and end with
 * updateStatusAndTracking, which picks the newest shipment-history entry, sets the status label,
 * draws a step track as a bitmap and shows or hides the tracking button. mostRecentHistory, the
 * two ordinal helpers and getPaintColorForStatus feed that track. dateRangeString and
 * estimatedDeliveryText turn a shipment's arrival window into the appended delivery line.
 */
package com.bratevex.core.orderhistory.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewOrderBinding
import com.bratevex.core.extension.bratevex.date
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.ShipmentStatus
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.Shipment
import com.bratevex.models.room.model.orders.ShipmentHistory
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OrderView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_OrderView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var app: AppStringer

    var binding: ViewOrderBinding

    /**
     * The injected app stringer is read here, so it must already be populated when this init block
     * runs.
     */
    init {
        // Inflating with attachToRoot true makes the layout's views children of this view, so
        // nothing else has to add them.
        binding = ViewOrderBinding.inflate(LayoutInflater.from(context), this, true).apply {
            trackButton.text = app.str(R.string.order_view_track_button)
        }
    }

    fun bind(order: Order, shipment: Shipment?, group: Group, shipmentHistory: List<ShipmentHistory>) {
        binding.apply {
            // title, image
            title.text = group.title
            // Image source depends on the group type: series rows use the shipment's book image,
            // mini rows use the first book cover and fall back to the order's groupSkewyUrl, and
            // every other type uses groupSkewyUrl directly. If the chosen URL is null, no load is
            // started.
            if (group.isSeries()) {
                shipment?.bookUrl?.let(image::loadUrl)
            } else if (group.isMini()) {
                shipment?.books?.firstOrNull()?.cover?.let {
                    image.loadUrl(it)
                } ?: run {
                    order.groupSkewyUrl?.let(image::loadUrl)
                }
            } else {
                order.groupSkewyUrl?.let(image::loadUrl)
            }

            updateStatusAndTracking(context, order, shipmentHistory, status, statusView, trackButton, app)

            // details
            details.text = ""
            if (group.isCustom()) {
                // A size outside the three listed gives an empty first part, and the cover word is
                // still appended after a space.
                details.text = when (group.bookSize) {
                    BookSize.SIZE_6X6 -> app.str(R.string.group_description_sixbysix)
                    BookSize.SIZE_8X8 -> app.str(R.string.group_description_eightbyeight)
                    BookSize.SIZE_10X10 -> app.str(R.string.group_description_tenbyten)
                    else -> ""
                }
                details.text = "${details.text} ${if (group.isHardcover(context)) app.str(R.string.hardcover_book) else app.str(R.string.softcover_book)}"
                details.text = "${details.text}\n${app.str(R.string.view_order_quantity_format, order.quantity.toString())}"
                details.text = "${details.text}${estimatedDeliveryText(shipment)}"
            } else if (group.isSeries()) {
                details.text = "${app.str(R.string.view_order_series)}"
                (shipment?.volumeStart to shipment?.volumeEnd).let { start, end ->
                    details.text = "${details.text}\n" + (if (start == end) app.str(R.string.view_order_series_volume_format, start) else app.str(R.string.view_order_series_volumes_format, start, end))
                }
                details.text = "${details.text}${estimatedDeliveryText(shipment)}"
            } else if (group.isMonthbook()) {
                details.text = "${app.str(R.string.view_order_monthbook)}"
                shipment?.bookLabel?.let {
                    details.text = "${details.text}\n${app.str(R.string.view_order_monthbook_format, it)}"
                }
                details.text = "${details.text}${estimatedDeliveryText(shipment)}"
            } else if (group.isMini() || group.isSubBook()) {
                details.text = "${app.str(R.string.view_order_minis)}"
                shipment?.bookLabel?.let {
                    details.text = "${details.text}\n${app.str(R.string.view_order_minis_book_format, it)}"
                }
                details.text = "${details.text}${estimatedDeliveryText(shipment)}"
            } else if (group.isMonthbook()) {
                details.text = "${app.str(R.string.view_order_monthbooks)}"
                shipment?.bookLabel?.let {
                    details.text = "${details.text}\n${app.str(R.string.view_order_monthbook_format, it)}"
                }
                details.text = "${details.text}${estimatedDeliveryText(shipment)}"
            } else if (group.isCards()) {
                details.text = "${app.str(R.string.view_order_cards)}"
                // The shown quantity is the order quantity times 20, so an order quantity of 3
                // displays 60.
                details.text = "${details.text}\n${app.str(R.string.view_order_quantity_format, order.quantity * 20)}"
                details.text = "${details.text}${estimatedDeliveryText(shipment)}"
            } else if (group.isPrints()) {
                details.text = "${app.str(R.string.view_order_prints)}"
                // Prints show the group's book page count, or 0 when the group has no book.
                details.text = "${details.text}\n${app.str(R.string.view_order_quantity_format, group.book?.pageCount ?: 0)}"
                details.text = "${details.text}${estimatedDeliveryText(shipment)}"
            }
        }
    }

    /**
     * Product orders: the title falls back to an empty string without a family, the first image
     * URL is loaded if any, and the details are an optional colour line, the quantity, then the
     * delivery window.
     */
    fun bind(order: Order, shipment: Shipment?, productProperties: ProductProperties, shipmentHistory: List<ShipmentHistory>) {
        binding.apply {

            title.text = productProperties.family?.name ?: ""
            productProperties.imageUrls?.firstOrNull()?.let { image.loadUrl(it) }
            var detailsText = ""
            productProperties.color?.let { detailsText += "${it.name}\n" }
            detailsText += app.str(R.string.view_order_quantity_format, order.quantity)
            detailsText += estimatedDeliveryText(shipment)
            details.text = detailsText

            updateStatusAndTracking(context, order, shipmentHistory, status, statusView, trackButton, app)
        }
    }

    /**
     * Gift-card orders hide all status and tracking views, and the details text depends on whether
     * the gift code carries an email address.
     */
    fun bind(order: Order) {
        binding.apply {

            title.text = app.str(R.string.view_order_gift_card)
            image.setImageResource(R.drawable.cart_gift_card)
            status.gone()
            statusView.gone()
            trackButton.gone()

            order.giftCode?.sendToEmail?.let {
                val orderText = "${app.str(R.string.view_order_gift_card_emailed)}" +
                        "\n" + app.str(R.string.view_order_gift_card_emailed_to_format, it) +
                        "\n" + app.str(R.string.view_order_gift_card_order_format, order.id)
                details.text = orderText
            } ?: run {
                // the gift card was printed and didn't have an email address associated with it
                val linkText = app.str(R.string.view_order_gift_card_link_text)
                val orderText = "${app.str(R.string.view_order_gift_card_printed)}\n$linkText\n" + app.str(R.string.view_order_gift_card_order_format, order.id)
                // The span covers the first occurrence of the link text in the full string, and
                // clicking it opens the gift code's URL in a viewer activity only if that URL is
                // non-null.
                details.text = SpannableString(orderText).apply {
                    var clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            order.giftCode?.url?.let {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                            }
                        }
                    }

                    setSpan(
                        clickableSpan,
                        orderText.indexOf(linkText),
                        orderText.indexOf(linkText) + linkText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Without LinkMovementMethod the TextView would not deliver touches to the
                // ClickableSpan.
                details.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Builds a pair of converted arrival dates and hands it to the pair-taking let helper; when
     * that yields null the result is an empty string, otherwise a leading newline plus the
     * formatted range.
     */
    private fun estimatedDeliveryText(shipment: Shipment?): String =
        (shipment?.estimatedArrivalStart?.toDate() to shipment?.estimatedArrivalEnd?.toDate()).let { start, end ->
            "\n${app.str(R.string.view_order_estimated_delivery_format, dateRangeString(start, end))}"
        } ?: ""

    companion object {

        @SuppressLint("DefaultLocale")
        fun updateStatusAndTracking(context: Context, order: Order, shipmentHistory: List<ShipmentHistory>, statusTextView: TextView, statusImageView: ImageView, button: Button?, app: AppStringer) {
            val history = mostRecentHistory(shipmentHistory, app.str(R.string.processing))
            // An entry without a status counts as PROCESSING, and one without a description shows
            // the processing string, upper-cased in the default locale.
            val status = history.status ?: ShipmentStatus.PROCESSING
            statusTextView.text = (history.description ?: app.str(R.string.processing)).uppercase(Locale.getDefault())
            // These two visibilities are opposite: with a gift code the text is hidden and the
            // track image shown, without one the text is shown and the image hidden.
            statusTextView.visibility = if (order.giftCode != null) View.INVISIBLE else View.VISIBLE
            statusImageView.visibility = if (order.giftCode == null) View.VISIBLE else View.INVISIBLE
            statusTextView.setTextColor(context.resources.getColor(if (status == ShipmentStatus.CANCELLED) R.color.red_500 else R.color.black))

            // The inclusive range firstOrdinal..lastOrdinal decides how many steps the track
            // draws; if first is greater than last, the loop runs zero times and the bitmap stays
            // blank.
            val firstOrdinal = shipmentHistory.getFirstOrdinal()
            val lastOrdinal = shipmentHistory.getLastOrdinal()

            // The bitmap is as tall as one circle and as wide as the status view dimension;
            // anything drawn past that width is clipped.
            val bitmap = Bitmap.createBitmap(
                context.resources.getDimensionPixelSize(R.dimen.order_status_view_width),
                context.resources.getDimensionPixelSize(R.dimen.order_status_view_circle_diameter),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val paint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
            }

            var currX = 0f
            val circleDiameter = context.resources.getDimensionPixelSize(R.dimen.order_status_view_circle_diameter).toFloat()
            val lineWidth = context.resources.getDimensionPixelSize(R.dimen.order_status_view_line_width).toFloat()
            val lineHeight = context.resources.getDimensionPixelSize(R.dimen.order_status_view_line_height).toFloat()

            // Each step after the first draws a connector bar centred vertically, then a circle.
            // For 4 steps with a 20 px diameter and 30 px line width, drawing spans 4*20 + 3*30 =
            // 170 px.
            for (i in firstOrdinal..lastOrdinal) {
                val color = getPaintColorForStatus(context, status.ordinal, i)
                paint.color = color

                if (i > firstOrdinal) {
                    val top = (circleDiameter / 2) - (lineHeight / 2)
                    val right = currX + lineWidth
                    canvas.drawRect(currX, top, right, top + lineHeight, paint)
                    currX += lineWidth
                }

                canvas.drawCircle(currX + (circleDiameter / 2), circleDiameter / 2, circleDiameter / 2, paint)
                currX += circleDiameter
            }

            statusImageView.setImageBitmap(bitmap)

            // The tracking button appears only with a tracking URL and a status that is neither
            // cancelled nor delivered; the click handler re-checks the URL before starting the
            // viewer.
            button?.visibility = if (order.bratevexTrackingUrl != null && status != ShipmentStatus.CANCELLED && status != ShipmentStatus.DELIVERED) View.VISIBLE else View.GONE
            button?.setOnClickListener {
                order.bratevexTrackingUrl?.let {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(it)
                    context.startActivity(i)
                }
            }
        }

        /**
         * Keeps the entry with the latest parsed date; on equal times the earlier entry in the
         * list stays. An entry whose date is missing never replaces the current pick, while any
         * dated entry beats a current pick with no date. An empty list yields a new PROCESSING
         * entry carrying the given string.
         */
        fun mostRecentHistory(shipmentHistory: List<ShipmentHistory>, processingString: String): ShipmentHistory =
            shipmentHistory.fold<ShipmentHistory, ShipmentHistory?>(null) { max, curr ->
                if (max == null || (curr.date()?.toDate()?.time?.compareTo(max.date()?.toDate()?.time ?: -1L) ?: -1) > 0) {
                    curr
                } else {
                    max
                }
            } ?: ShipmentHistory().apply {
                status = ShipmentStatus.PROCESSING
                description = processingString
            }

        /**
         * A cancelled status colours every step red; otherwise steps whose ordinal is at or below
         * the current status ordinal get the brand colour and later ones gray. With a current
         * ordinal of 2 over steps 0..4, steps 0 to 2 are brand and 3 and 4 gray.
         */
        private fun getPaintColorForStatus(context: Context, ordinal: Int, historyOrdinal: Int): Int =
            ContextCompat.getColor(
                context,
                when {
                    ordinal == ShipmentStatus.CANCELLED.ordinal -> R.color.red_primary
                    ordinal >= historyOrdinal -> R.color.brand_primary
                    else -> R.color.gray_300
                }
            )

        /**
         * When the last entry is cancelled and dated, the track starts at PROCESSING; otherwise it
         * starts at the first entry's status, or PROCESSING if the list is empty or that status is
         * null.
         */
        private fun List<ShipmentHistory>.getFirstOrdinal(): Int =
            if (lastOrNull()?.status == ShipmentStatus.CANCELLED && lastOrNull()?.date() != null) {
                ShipmentStatus.PROCESSING.ordinal
            } else {
                firstOrNull()?.status?.ordinal ?: ShipmentStatus.PROCESSING.ordinal
            }

        /**
         * A dated cancelled last entry makes the track run to DELIVERED; this pairs with
         * getFirstOrdinal so the whole range is drawn in red.
         */
        private fun List<ShipmentHistory>.getLastOrdinal(): Int =
            if (lastOrNull()?.status == ShipmentStatus.CANCELLED && lastOrNull()?.date() != null) {
                ShipmentStatus.DELIVERED.ordinal
            } else {
                // status of the second-to-last entry, when there are at least three entries
                (size - 2).takeIf { it > 0 }?.let { get(it).status?.ordinal } ?: ShipmentStatus.DELIVERED.ordinal
            }

        /**
         * Only the month and day-of-month fields are compared, and month names come from the
         * default locale.
         */
        @SuppressLint("SimpleDateFormat")
        fun dateRangeString(start: Date, end: Date): String {
            val startCalendar = Calendar.getInstance().apply { time = start }
            val endCalendar = Calendar.getInstance().apply { time = end }
            val monthFormat = SimpleDateFormat("MMM")
            val dayFormat = SimpleDateFormat("d")
            val dateFormat = SimpleDateFormat("MMM d")

            // Same month and day prints one date; same month only prints the month once with two
            // days, such as Mar 3 - 7 in an English locale; different months print two full
            // month-day dates.
            return if (startCalendar[Calendar.MONTH] == endCalendar[Calendar.MONTH] && startCalendar[Calendar.DAY_OF_MONTH] == endCalendar[Calendar.DAY_OF_MONTH]) {
                dateFormat.format(start)
            } else if (startCalendar[Calendar.MONTH] == endCalendar[Calendar.MONTH]) {
                "${monthFormat.format(start)} ${dayFormat.format(start)} - ${dayFormat.format(end)}"
            } else {
                "${dateFormat.format(start)} - ${dateFormat.format(end)}"
            }
        }
    }
}
