/*
 * Binds the status row of the loyalty hub list. It shows a points line with the number enlarged
 * and darkened, a history button, and a level progress track that is rebuilt in code on every
 * bind. bind first removes the views added by the previous bind and clones the container's
 * constraints. It then adds the track, fill and anchor views, then one circle and one label per
 * level, and applies the constraint set at the end. The only state kept between binds is
 * staticChildCount, which must be captured before anything is added.
 */
package com.bratevex.loyalty.viewholder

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.R
import com.bratevex.databinding.ViewLoyaltyHubStatusBinding
import com.bratevex.strings.AppStringer
import com.bratevex.utility.Px

class LoyaltyHubStatusViewHolder(private val binding: ViewLoyaltyHubStatusBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup) = LoyaltyHubStatusViewHolder(
            ViewLoyaltyHubStatusBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    // Number of children the container has from the layout, before any bind adds to it.
    private var staticChildCount = -1

    fun bind(
        currentPoints: Int,
        levels: List<Int>,
        app: AppStringer,
        historyTapped: () -> Unit,
    ) {
        // Finds the first occurrence of the number's digits in the formatted text and styles only
        // those characters; for 1200 the spans run from start to start + 4.
        binding.points.text = app.str(R.string.loyalty_hub_status_points, currentPoints).let { text ->
            val start = text.indexOf(currentPoints.toString())
            val color = itemView.resources.getColor(R.color.gray_900)

            SpannableString(text).also {
                it.setSpan(ForegroundColorSpan(color), start, start + currentPoints.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // AbsoluteSizeSpan takes pixels, so 22sp is converted first.
                it.setSpan(AbsoluteSizeSpan(Px.fromSP(22f).toInt()), start, start + currentPoints.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        binding.historyButton.text = app.str(R.string.loyalty_hub_status_history_button_title)
        binding.historyButton.setOnClickListener { historyTapped.invoke() }


        val context = itemView.context
        val levelViews = mutableListOf<View>()
        val fullCircle = context.resources.getDimensionPixelSize(R.dimen.loyalty_hub_progress_outer_circle)
        val innerCircle = context.resources.getDimensionPixelSize(R.dimen.loyalty_hub_progress_inner_circle)
        val lineHeight = context.resources.getDimensionPixelSize(R.dimen.loyalty_hub_progress_line_height)
        // Views added by an earlier bind are appended after the layout's own children.
        if (staticChildCount < 0) staticChildCount = binding.progress.childCount
        else binding.progress.removeViews(staticChildCount, binding.progress.childCount - staticChildCount)
        // Cloned after the old views are removed, so the set holds only the layout's own children
        // plus what this bind adds.
        val constraintSet = ConstraintSet().also { it.clone(binding.progress)}

        // barStart and barEnd are invisible, 16dp wide, full-height anchors at the left and right
        // edges; the track and the chain of level circles sit between them.
        val barStart = View(context).also {
            it.id = View.generateViewId()
            binding.progress.addView(it)
            constraintSet.constrainWidth(it.id, Px.fromDP(16f))
            constraintSet.connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(it.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            constraintSet.connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }

        val barEnd = View(context).also {
            it.id = View.generateViewId()
            binding.progress.addView(it)
            constraintSet.constrainWidth(it.id, Px.fromDP(16f))
            constraintSet.connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(it.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            constraintSet.connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }

        // Gray track running from 8dp past barStart to 8dp before barEnd, lineHeight tall; its
        // vertical position is set later from the first level circle.
        val bar = View(context).also {
            it.id = View.generateViewId()
            it.background = ColorDrawable(ContextCompat.getColor(itemView.context, R.color.gray_200))
            binding.progress.addView(it)
            constraintSet.constrainHeight(it.id, lineHeight)
            constraintSet.connect(it.id, ConstraintSet.LEFT, barStart.id, ConstraintSet.RIGHT)
            constraintSet.setMargin(it.id, ConstraintSet.LEFT, Px.fromDP(8f))
            constraintSet.connect(it.id, ConstraintSet.RIGHT, barEnd.id, ConstraintSet.LEFT)
            constraintSet.setMargin(it.id, ConstraintSet.RIGHT, Px.fromDP(8f))
        }

        // Invisible span with no horizontal constraints yet; the level loop connects its left and
        // right sides to the place where the fill should stop.
        val barValue = View(context).also {
            it.id = View.generateViewId()
            binding.progress.addView(it)
            constraintSet.connect(it.id, ConstraintSet.TOP, bar.id, ConstraintSet.TOP)
            constraintSet.connect(it.id, ConstraintSet.BOTTOM, bar.id, ConstraintSet.BOTTOM)
        }

        // 1px marker centered inside barValue, so its right edge sits at barValue's horizontal
        // midpoint.
        val barValueEnd = View(context).also {
            it.id = View.generateViewId()
            binding.progress.addView(it)
            constraintSet.constrainWidth(it.id, 1)
            constraintSet.connect(it.id, ConstraintSet.TOP, barValue.id, ConstraintSet.TOP)
            constraintSet.connect(it.id, ConstraintSet.LEFT, barValue.id, ConstraintSet.LEFT)
            constraintSet.connect(it.id, ConstraintSet.RIGHT, barValue.id, ConstraintSet.RIGHT)
            constraintSet.connect(it.id, ConstraintSet.BOTTOM, barValue.id, ConstraintSet.BOTTOM)
        }


        // Dark fill over the track, from the track's left edge to barValueEnd, which is the middle
        // of barValue. It is added after bar, so it draws on top of it.
        val barValueStart = View(context).also {
            it.id = View.generateViewId()
            it.background = ColorDrawable(ContextCompat.getColor(itemView.context, R.color.gray_900))
            binding.progress.addView(it)
            constraintSet.constrainHeight(it.id, lineHeight)
            constraintSet.connect(it.id, ConstraintSet.TOP, bar.id, ConstraintSet.TOP)
            constraintSet.connect(it.id, ConstraintSet.LEFT, bar.id, ConstraintSet.LEFT)
            constraintSet.connect(it.id, ConstraintSet.RIGHT, barValueEnd.id, ConstraintSet.RIGHT)
            constraintSet.connect(it.id, ConstraintSet.BOTTOM, bar.id, ConstraintSet.BOTTOM)
        }

        // Set once barValue has been placed, so later levels leave it alone.
        var currentLevelFound = false
        levels.forEach {
            val item = ImageView(context).also { view ->
                view.id = View.generateViewId()
            }

            // create circle bitmap
            val bitmap = Bitmap.createBitmap(fullCircle, fullCircle, Bitmap.Config.ARGB_8888)
            // Each level gets a fullCircle-square bitmap: a solid dark disc when currentPoints has
            // reached the level, otherwise a gray disc with a white center innerCircle wide, which
            // reads as a ring.
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.color = context.resources.getColor(if (it.toInt() <= currentPoints) R.color.gray_900 else R.color.gray_200)
            paint.style = Paint.Style.FILL
            canvas.drawCircle(fullCircle / 2f, fullCircle / 2f, fullCircle / 2f, paint)

            if (it.toInt() > currentPoints) {
                paint.color = context.resources.getColor(R.color.white)
                canvas.drawCircle(fullCircle / 2f,fullCircle / 2f, innerCircle / 2f, paint)
                // The first unreached level that has a circle before it makes barValue span the
                // gap between the two circles, so the fill stops halfway between them; levels
                // [100, 200, 300] with 150 points put it between the 100 and 200 circles.
                if (!currentLevelFound) {
                    levelViews.lastOrNull()?.let { previous ->
                        constraintSet.connect(barValue.id, ConstraintSet.LEFT, previous.id, ConstraintSet.RIGHT)
                        constraintSet.connect(barValue.id, ConstraintSet.RIGHT, item.id, ConstraintSet.LEFT)
                        currentLevelFound = true
                    }
                }
            }

            item.setImageBitmap(bitmap)
            binding.progress.addView(item)

            constraintSet.constrainWidth(item.id, fullCircle)
            constraintSet.constrainHeight(item.id, fullCircle)
            constraintSet.connect(item.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

            // The first circle starts at barStart's left edge and gives the track its vertical
            // center; each later circle sits to the right of the previous one.
            if (levelViews.isEmpty()) {
                constraintSet.connect(item.id, ConstraintSet.LEFT, barStart.id, ConstraintSet.LEFT)
                constraintSet.connect(bar.id, ConstraintSet.TOP, item.id, ConstraintSet.TOP)
                constraintSet.connect(bar.id, ConstraintSet.BOTTOM, item.id, ConstraintSet.BOTTOM)
            } else {
                constraintSet.connect(item.id, ConstraintSet.LEFT, levelViews.last().id, ConstraintSet.RIGHT)
            }

            // A level equal to the last value is pinned to barEnd's right edge. If no gap was
            // chosen yet, barValue spans this circle, so the fill ends at its center, as with 400
            // points on [100, 200, 300].
            if (it.toInt() == levels.last()) {
                constraintSet.connect(item.id, ConstraintSet.RIGHT, barEnd.id, ConstraintSet.RIGHT)

                if (!currentLevelFound) {
                    currentLevelFound = true
                    constraintSet.connect(barValue.id, ConstraintSet.LEFT, item.id, ConstraintSet.LEFT)
                    constraintSet.connect(barValue.id, ConstraintSet.RIGHT, item.id, ConstraintSet.RIGHT)
                }
            }


            // Added only after the checks above, so lastOrNull, isEmpty and last there refer to
            // the earlier circles.
            levelViews.add(item)

            // Label Text
            val label = TextView(context).also { textView ->
                textView.id = View.generateViewId()
                // The level value is drawn as 11sp text, centered under its circle and pinned to
                // the container's bottom.
                textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                textView.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                textView.setTextColor(itemView.context.resources.getColor(R.color.gray_900))
                textView.text = it.toString()
            }

            binding.progress.addView(label)

            constraintSet.constrainWidth(label.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            constraintSet.constrainHeight(label.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            constraintSet.connect(label.id, ConstraintSet.START, item.id, ConstraintSet.START)
            constraintSet.connect(label.id, ConstraintSet.END, item.id, ConstraintSet.END)
            constraintSet.connect(label.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }

        // Fallback that centers barValue on the first circle if no earlier step placed it; with an
        // empty level list, nothing is connected.
        if (!currentLevelFound) {
            levelViews.firstOrNull()?.let {
                constraintSet.connect(barValue.id, ConstraintSet.LEFT, it.id, ConstraintSet.LEFT)
                constraintSet.connect(barValue.id, ConstraintSet.RIGHT, it.id, ConstraintSet.RIGHT)
            }
        }

        // Chains the circles between barStart and barEnd with spread-inside spacing, so the first
        // and last circles reach the anchors and the rest share the space evenly. This replaces
        // the horizontal links set on the circles in the loop.
        constraintSet.createHorizontalChain(barStart.id, ConstraintSet.RIGHT, barEnd.id, ConstraintSet.LEFT, levelViews.map { it.id }.toIntArray(), null, ConstraintSet.CHAIN_SPREAD_INSIDE)

        // Applied last, because every id in the set must already belong to a child of the
        // container.
        constraintSet.applyTo(binding.progress)
    }
}
