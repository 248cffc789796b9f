/*
 * Binds the loyalty hub status row: the point balance with its number enlarged, a history button,
 * and a level progress track built in code inside the progress ConstraintLayout. Each bind removes
 * the views an earlier bind added and clones the remaining constraints into a ConstraintSet. It
 * then adds edge guides, a grey track, a dark active bar and, for each level, a circle icon with a
 * number label. Last, it chains the icons between the guides and applies the set in one step.
 * Levels are handled in list order, and a level counts as reached when it is no more than points.
 */
package com.bratevex.core.loyalty.viewholder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewLoyaltyHubStatusBinding
import com.bratevex.utils.Px
import com.bratevex.utils.strings.AppStringer

class LoyaltyHubStatusViewHolder(private val binding: ViewLoyaltyHubStatusBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): LoyaltyHubStatusViewHolder {
            return ViewLoyaltyHubStatusBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .run { LoyaltyHubStatusViewHolder(this) }
        }
    }

    // Number of children the container has from the layout, before any bind adds to it.
    private var staticChildCount = -1

    /**
     * Worked example: points 250 and levels 100, 200, 500. The icons for 100 and 200 are solid
     * dark. 500 is the first unreached level with a previous icon, so fill spans the gap between
     * the 200 and 500 icons, fill2 sits at its middle, and the dark bar ends half-way between
     * them.
     */
    fun bind(points: Int, levels: List<Int>, app: AppStringer, historyTapped: () -> Unit) {
        app.str(R.string.loyalty_hub_status_points, points).let { text ->
            val index = text.indexOf(points.toString())
            val color = itemView.resources.getColor(R.color.gray_900)
            binding.points.text = SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(color),
                    index,
                    index + points.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(Px.fromSP(22f).toInt()),
                    index,
                    index + points.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.historyButton.text = app.str(R.string.loyalty_hub_status_history_button_title)
        binding.historyButton.setOnClickListener { historyTapped() }

        val context = itemView.context
        val icons = mutableListOf<View>()
        // outerCircle is each icon's width, height and bitmap edge; innerCircle is the diameter of
        // the white hole drawn into unreached icons.
        val outerCircle = context.resources.getDimensionPixelSize(R.dimen.loyalty_hub_progress_outer_circle)
        val innerCircle = context.resources.getDimensionPixelSize(R.dimen.loyalty_hub_progress_inner_circle)
        val lineHeight = context.resources.getDimensionPixelSize(R.dimen.loyalty_hub_progress_line_height)
        // Views added by an earlier bind are appended after the layout's own children.
        if (staticChildCount < 0) staticChildCount = binding.progress.childCount
        else binding.progress.removeViews(staticChildCount, binding.progress.childCount - staticChildCount)
        // Cloning copies the constraints of the layout's own children, so applying the set at the
        // end keeps them in place while adding the new views.
        var set = ConstraintSet()
        set.clone(binding.progress)

        // Invisible 16dp strips are pinned to the parent's left and right edges. The track is
        // inset 8dp from them, and the icon chain runs between them.
        val startGuide = View(context).also { view ->
            view.id = View.generateViewId()
            binding.progress.addView(view)
            set.constrainWidth(view.id, Px.fromDP(16f))
            set.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.connect(view.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            set.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        val endGuide = View(context).also { view ->
            view.id = View.generateViewId()
            binding.progress.addView(view)
            set.constrainWidth(view.id, Px.fromDP(16f))
            set.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.connect(view.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            set.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }

        // Grey line between the guides. It gets no vertical constraint here, because the loop
        // joins the first icon's top and bottom to it, which centres it on the icons.
        val track = View(context).also { view ->
            view.id = View.generateViewId()
            view.background = ColorDrawable(ContextCompat.getColor(itemView.context, R.color.gray_200))
            binding.progress.addView(view)
            set.constrainHeight(view.id, lineHeight)
            set.connect(view.id, ConstraintSet.LEFT, startGuide.id, ConstraintSet.RIGHT)
            set.setMargin(view.id, ConstraintSet.LEFT, Px.fromDP(8f))
            set.connect(view.id, ConstraintSet.RIGHT, endGuide.id, ConstraintSet.LEFT)
            set.setMargin(view.id, ConstraintSet.RIGHT, Px.fromDP(8f))
        }
        // Spans the segment where the reached part of the track ends
        val fill = View(context).also { view ->
            view.id = View.generateViewId()
            // Only vertical constraints are set here; the loop chooses its left and right ends
            // once it finds where reached levels stop.
            binding.progress.addView(view)
            set.connect(view.id, ConstraintSet.TOP, track.id, ConstraintSet.TOP)
            set.connect(view.id, ConstraintSet.BOTTOM, track.id, ConstraintSet.BOTTOM)
        }
        // One pixel wide marker centred within the fill segment
        val fill2 = View(context).also { view ->
            view.id = View.generateViewId()
            binding.progress.addView(view)
            // Joined on both sides to fill, this view gives the active bar a single point to end
            // at, at fill's centre rather than at one of its edges.
            set.constrainWidth(view.id, 1)
            set.connect(view.id, ConstraintSet.TOP, fill.id, ConstraintSet.TOP)
            set.connect(view.id, ConstraintSet.LEFT, fill.id, ConstraintSet.LEFT)
            set.connect(view.id, ConstraintSet.RIGHT, fill.id, ConstraintSet.RIGHT)
            set.connect(view.id, ConstraintSet.BOTTOM, fill.id, ConstraintSet.BOTTOM)
        }
        // Dark bar laid over the track from the track's left end to fill2, drawing the reached
        // part.
        val active = View(context).also { view ->
            view.id = View.generateViewId()
            view.background = ColorDrawable(ContextCompat.getColor(itemView.context, R.color.gray_900))
            binding.progress.addView(view)
            set.constrainHeight(view.id, lineHeight)
            set.connect(view.id, ConstraintSet.TOP, track.id, ConstraintSet.TOP)
            set.connect(view.id, ConstraintSet.LEFT, track.id, ConstraintSet.LEFT)
            set.connect(view.id, ConstraintSet.RIGHT, fill2.id, ConstraintSet.RIGHT)
            set.connect(view.id, ConstraintSet.BOTTOM, track.id, ConstraintSet.BOTTOM)
        }

        // next holds the previous level's icon and is null while the first level is handled;
        // fillFound keeps fill from being placed more than once.
        var next: View? = null
        var fillFound = false
        for (level in levels) {
            val levelIcon = ImageView(context)
            levelIcon.id = View.generateViewId()
            val bitmap = Bitmap.createBitmap(outerCircle, outerCircle, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
                .apply { isAntiAlias = true }
                .apply {
                    // Reached levels become solid dark discs. Unreached ones get a grey disc with
                    // a white inner circle drawn over it, leaving a ring.
                    color = context.resources.getColor(if (level <= points) R.color.gray_900 else R.color.gray_200)
                    style = Paint.Style.FILL
                }
            canvas.drawCircle((outerCircle.toFloat() / 2f), (outerCircle.toFloat() / 2f), (outerCircle.toFloat() / 2f), paint)
            if (level > points) {
                paint.color = context.resources.getColor(R.color.white)
                canvas.drawCircle((outerCircle.toFloat() / 2f), (outerCircle.toFloat() / 2f), (innerCircle.toFloat() / 2f), paint)
                // fill is placed at the first unreached level that has a previous icon. If the
                // very first level is already above points, that is the second level: with points
                // 50 and levels 100, 200 the bar still ends between the first two icons.
                if (!fillFound && next != null) {
                    val id = next.id
                    set.connect(fill.id, ConstraintSet.LEFT, id, ConstraintSet.RIGHT)
                    set.connect(fill.id, ConstraintSet.RIGHT, levelIcon.id, ConstraintSet.LEFT)
                    fillFound = true
                }
            }
            levelIcon.setImageBitmap(bitmap)
            binding.progress.addView(levelIcon)
            set.constrainWidth(levelIcon.id, outerCircle)
            set.constrainHeight(levelIcon.id, outerCircle)
            set.connect(levelIcon.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            // The first icon starts at startGuide's left edge and sets the track's vertical
            // position; each later icon sits to the right of the previous one.
            if (next != null) {
                set.connect(levelIcon.id, ConstraintSet.LEFT, next.id, ConstraintSet.RIGHT)
            } else {
                set.connect(levelIcon.id, ConstraintSet.LEFT, startGuide.id, ConstraintSet.LEFT)
                set.connect(track.id, ConstraintSet.TOP, levelIcon.id, ConstraintSet.TOP)
                set.connect(track.id, ConstraintSet.BOTTOM, levelIcon.id, ConstraintSet.BOTTOM)
            }
            // The check compares values, so an earlier level equal to the last one is also pinned
            // to endGuide.
            if (level == levels.last()) {
                set.connect(levelIcon.id, ConstraintSet.RIGHT, endGuide.id, ConstraintSet.RIGHT)
                // With no unreached level placed yet, fill covers the last icon and the bar ends
                // at its centre, for example with points 600 and levels 100, 200, 500.
                if (!fillFound) {
                    set.connect(fill.id, ConstraintSet.LEFT, levelIcon.id, ConstraintSet.LEFT)
                    set.connect(fill.id, ConstraintSet.RIGHT, levelIcon.id, ConstraintSet.RIGHT)
                    fillFound = true
                }
            }
            icons.add(levelIcon)

            // Number label centred under its icon and held to the parent's bottom.
            TextView(context).also { view ->
                view.id = View.generateViewId()
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                view.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                view.setTextColor(itemView.context.resources.getColor(R.color.gray_900))
                view.text = level.toString()
                binding.progress.addView(view)
                set.constrainWidth(view.id, ViewGroup.LayoutParams.WRAP_CONTENT)
                set.constrainHeight(view.id, ViewGroup.LayoutParams.WRAP_CONTENT)
                set.connect(view.id, ConstraintSet.START, levelIcon.id, ConstraintSet.START)
                set.connect(view.id, ConstraintSet.END, levelIcon.id, ConstraintSet.END)
                set.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }

            next = levelIcon
        }
        if (!fillFound) {
            icons.firstOrNull()?.id?.let { id ->
                set.also { set ->
                    set.connect(fill.id, ConstraintSet.LEFT, id, ConstraintSet.LEFT)
                    set.connect(fill.id, ConstraintSet.RIGHT, id, ConstraintSet.RIGHT)
                }
            }
        }
        // The chain rewires the icons' horizontal links to each other and to the guides' inner
        // edges, replacing the links set in the loop. Spread-inside keeps the first and last icons
        // against the guides and spaces the rest evenly between them.
        set.createHorizontalChain(
            startGuide.id, ConstraintSet.RIGHT,
            endGuide.id, ConstraintSet.LEFT,
            icons.map { it.id }.toIntArray(),
            null,
            ConstraintSet.CHAIN_SPREAD_INSIDE
        )
        // Writes every constraint, old and new, onto the container's children at once.
        set.applyTo(binding.progress)
    }
}
