/*
 * Binds one series book to a timeline row. create sets the fixed button labels once, and bind then
 * reworks the same views for each book it is given. bind first sets default text, colors and
 * hidden buttons, then lets the BookState type override them and choose a timeline position. It
 * then applies the timeline, the title with its lock icon, a two-part status line and the cover.
 * Every visible property is set again on each call, since a recycled holder otherwise keeps what
 * the previous book left behind.
 */
package com.bratevex.core.series.viewholder

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import androidx.core.view.isInvisible
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemSeriesBookBinding
import com.bratevex.core.series.adapter.BookState
import com.bratevex.core.series.adapter.BookStateComplete
import com.bratevex.core.series.adapter.BookStateInProgress
import com.bratevex.core.series.adapter.BookStateInTransit
import com.bratevex.core.series.adapter.BookStateLoading
import com.bratevex.core.series.adapter.BookStatePrinting
import com.bratevex.core.series.adapter.BookStateType
import com.bratevex.core.series.adapter.SeriesAdapterListener
import com.bratevex.core.series.adapter.TimelinePosition
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.utils.Px
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import java.text.SimpleDateFormat

class SeriesBookRowViewHolder(
    private val binding: ListItemSeriesBookBinding
) : SeriesTimelineRowViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, app: AppStringer): SeriesBookRowViewHolder {
            val binding = ListItemSeriesBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.tag = "book-holder"

            // These labels never depend on the book, so they are set once when the holder is
            // inflated rather than on every bind.
            binding.trackButton.text = app.str(R.string.series_book_track_shipment_button_title)
            binding.additionalCopyButton.text = app.str(R.string.series_book_additional_copy_button_title)
            binding.addPhotosButton.text = app.str(R.string.series_book_add_photos_button_title)
            return SeriesBookRowViewHolder(binding)
        }
    }

    /**
     * SimpleDateFormat built from a pattern alone uses the device's default locale, which is what
     * the suppressed lint check flags.
     */
    @SuppressLint("SimpleDateFormat")
    fun bind(
        group: Group?,
        book: SeriesTimelineBook,
        state: BookState,
        app: AppStringer,
        adapterListener: SeriesAdapterListener
    ) {
        val resources = binding.root.resources
        val white = resources.getColor(R.color.white)
        val gray100 = resources.getColor(R.color.gray_100)
        val black = resources.getColor(R.color.black)
        val gray400 = resources.getColor(R.color.gray_400)

        // Default text
        var titleText = if (book.isEmpty) app.str(R.string.series_book_empty_label) else book.bookLabel
        var primaryText = ""
        var secondaryText: String? = null

        // Default text color
        var titleTextColor = black
        var primaryTextColor = gray400
        var secondaryTextColor: Int? = null

        // Default background color
        var backgroundColor = white
        var titleBackgroundColor = white
        var statusBackgroundColor = white

        // Others
        var timelinePosition: TimelinePosition? = null
        // Delivery dates become an abbreviated month and day, e.g. the fifth of March prints as
        // "Mar 5" in an English locale.
        val formatter = SimpleDateFormat("MMM d")

        // Setup cover
        binding.trackButton.gone()
        binding.additionalCopyButton.gone()
        binding.addPhotosButton.gone()
        binding.addPhotosButton.setOnClickListener { adapterListener.addPhotos() }
        // Cover and add-photos prompt are mutually exclusive: an empty book shows the prompt, any
        // other book shows its cover.
        binding.bookCover.isInvisible = book.isEmpty
        binding.addPhotos.isInvisible = !book.isEmpty

        // State details
        when (state.type) {
            BookStateType.LOADING -> {
                // Each cast relies on state.type matching the concrete BookState class; a mismatch
                // throws ClassCastException.
                timelinePosition = (state as BookStateLoading).position
                // Placeholder text and colors while the book is loading
                titleText = "#################"
                primaryText = "##############"
                // Text and background share gray_100, so the placeholder title reads as a solid
                // bar rather than characters.
                titleTextColor = gray100
                titleBackgroundColor = gray100
                primaryTextColor = gray100
                statusBackgroundColor = gray100
                // Loading always shows the cover and hides the prompt, overriding the empty-book
                // choice made above.
                binding.bookCover.visible()
                binding.addPhotos.invisible()
            }
            BookStateType.IN_PROGRESS -> {
                timelinePosition = (state as BookStateInProgress).position
                // Falls back to 60 when there is no group or it has no pages-per-volume value.
                val pagesPerVolume = group?.pagesPerVolume ?: 60
                primaryText = app.str(R.string.series_book_in_progress_primary_text_format, book.pageCount, pagesPerVolume)
                secondaryText = app.str(R.string.series_book_in_progress_secondary_text)
                secondaryTextColor = resources.getColor(R.color.gray_800)
                // Only the in-progress state reveals this button; its click listener was attached
                // before the state switch.
                binding.addPhotosButton.visible()
            }
            BookStateType.IN_TRANSIT -> {
                val transit = state as BookStateInTransit
                timelinePosition = transit.position
                primaryText = app.str(R.string.series_book_in_transit_primary_text)
                secondaryText = transit.deliveryDate?.let {
                    app.str(R.string.series_book_in_progress_secondary_text_format, formatter.format(it))
                }
                when {
                    // The darker secondary color is only set when a delivery date produced a
                    // secondary line.
                    secondaryText != null -> { secondaryTextColor = resources.getColor(R.color.gray_800) }
                }
                // The URL is stored in the button's tag and read back at click time; without a
                // tracking URL the button stays hidden from the reset above.
                transit.trackingUrl?.let {
                    binding.trackButton.visible()
                    binding.trackButton.tag = it
                    binding.trackButton.setOnClickListener { view ->
                        (view.tag as? String)?.let { url -> adapterListener.trackShipment(url) }
                    }
                }
            }
            BookStateType.PRINTING -> {
                val printing = state as BookStatePrinting
                timelinePosition = printing.position
                primaryText = app.str(R.string.series_book_printing_primary_text)
                secondaryText = printing.deliveryDate?.let {
                    app.str(R.string.series_book_printing_secondary_text_format, formatter.format(it))
                }
                when {
                    // Printing always ends with a secondary line: the dated format when a delivery
                    // date exists, the generic text otherwise.
                    secondaryText != null -> Unit
                    else -> { secondaryText = app.str(R.string.series_book_printing_secondary_text) }
                }
                secondaryTextColor = resources.getColor(R.color.gray_800)
            }
            BookStateType.COMPLETE -> {
                val complete = state as BookStateComplete
                timelinePosition = complete.position
                primaryText = app.str(R.string.series_book_complete_primary_text)
                when {
                    // With a print date the row gets no secondary text and its background, title
                    // and status all turn gray_50; without one a secondary line is shown instead.
                    complete.printDate != null -> {
                        backgroundColor = resources.getColor(R.color.gray_50)
                        titleBackgroundColor = resources.getColor(R.color.gray_50)
                        statusBackgroundColor = resources.getColor(R.color.gray_50)
                    }
                    else -> { secondaryText = app.str(R.string.series_book_complete_secondary_text) }
                }
                secondaryTextColor = resources.getColor(R.color.gray_800)
            }
            // Delivered sets no timeline position, so it takes the null branch below.
            BookStateType.DELIVERED -> {
                primaryText = app.str(R.string.series_book_delivered_primary_text)
                binding.additionalCopyButton.visible()
                binding.additionalCopyButton.setOnClickListener { adapterListener.additionalCopy(book) }
            }
        }
        when (timelinePosition) {
            // Only the DELIVERED state leaves the position null; the timeline column is narrowed
            // to 16dp and cleared instead of drawn.
            null -> {
                val container = binding.rootLayout
                val constraints = ConstraintSet()
                constraints.clone(container)
                constraints.constrainWidth(R.id.timeline, Px.fromDP(16f))
                constraints.applyTo(container)
                clearTimeline()
            }
            else -> {
                // Every other state draws the timeline against the cover, using the fixed row
                // height.
                configureTimeline(timelinePosition, binding.bookCover, resources.getDimensionPixelSize(R.dimen.series_book_view_holder_height))
            }
        }

        // View recoloring
        binding.root.setBackgroundColor(backgroundColor)
        binding.title.text = titleText
        binding.title.setTextColor(titleTextColor)
        binding.title.setBackgroundColor(titleBackgroundColor)
        // The separate lock view is cleared on each bind; only the overflow case below sets it
        // again.
        binding.lockImage.setImageDrawable(null)

        //  Title lock image and padding
        val constraints = ConstraintSet()
        val container = binding.rootLayout
        constraints.clone(binding.rootLayout)
        // The title's end constraint is removed and its width set to 0 (match constraints) so that
        // exactly one of the layouts below applies.
        constraints.clear(binding.title.id, END)
        constraints.constrainWidth(binding.title.id, 0)
        val leftPadding = Px.fromDP(16f)
        // The inline lock drawable is cleared for the same reason before deciding whether to add
        // it back.
        binding.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        when {
            book.isLocked -> {
                val lockImage = resources.getDrawable(R.drawable.ic_volume_lock)
                val title = titleText ?: ""
                // The inline lock costs its intrinsic width plus one padding, and the title may
                // use the screen minus timeline, cover and two paddings. E.g. screen 1080,
                // timeline 96, cover 240 and padding 48 give a limit of 1080 - 96 - 240 - 96 =
                // 648, so a 500px title with a 40px icon (500 + 88 = 588) fits inline.
                val drawableWidth = lockImage.intrinsicWidth + leftPadding
                val labelMaxWidth = screenWidth() - resources.getDimensionPixelSize(R.dimen.series_timeline_width) - resources.getDimensionPixelSize(R.dimen.series_cover_size) - leftPadding * 2
                val bounds = Rect()
                binding.title.paint.getTextBounds(title,0,title.length, bounds)
                // When it fits, the title wraps its text and carries the lock at its end;
                // otherwise the title fills up to the separate lock view, so long text cannot push
                // the lock out of the row.
                if (bounds.width() + drawableWidth < labelMaxWidth) {
                    constraints.constrainWidth(binding.title.id, WRAP_CONTENT)
                    binding.title.setCompoundDrawablesWithIntrinsicBounds(null, null, lockImage, null)
                }
                else {
                    binding.lockImage.setImageDrawable(lockImage)
                    constraints.connect(binding.title.id, END, binding.lockImage.id, START)
                }
            }
            else -> {
                // An unlocked title stretches to the parent's end, inset by the same padding.
                constraints.connect(binding.title.id, END, binding.rootLayout.id, END, leftPadding)
            }
        }
        // All constraint changes for the title are applied in one pass here.
        constraints.applyTo(container)

        // Status text
        val status = SpannableString("$primaryText | ${secondaryText ?: ""}")
        status.setSpan(ForegroundColorSpan(primaryTextColor), 0, primaryText.length + 3, SPAN_EXCLUSIVE_EXCLUSIVE)
        // The secondary part is drawn at 92% of the status text size.
        status.setSpan(RelativeSizeSpan(0.92f), primaryText.length + 3, primaryText.length + 3 + (secondaryText?.length ?: 0), SPAN_EXCLUSIVE_EXCLUSIVE)
        // With no secondary color set, the secondary part keeps the TextView's own text color.
        secondaryTextColor?.let {
            status.setSpan(ForegroundColorSpan(it), primaryText.length + 3, primaryText.length + 3 + (secondaryText?.length ?: 0), SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.status.text = status
        binding.status.setBackgroundColor(statusBackgroundColor)

        // View preview
        when (state) {
            is BookStateLoading -> {
                binding.bookCover.setAsLoading(true)
            }
            else -> {
                binding.bookCover.setAsLoading(false)
                // Without a group or book size no cover URL is set; an empty book passes an empty
                // URL instead of its cover URL.
                group?.bookSize?.let { size ->
                    binding.bookCover.setUrl(url = if (book.isEmpty) "" else book.coverUrl, bookSize = size, isHardCover = group.isHardcover(binding.root.context))
                }
            }
        }
    }
}
