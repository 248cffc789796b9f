/*
 * Draws a vertical dotted timeline beside a list row and marks the row's place on it.
 * configureTimeline first calls clearTimeline. It then paints the dots into a bitmap shown by the
 * row's timeline image and adds an indicator view centred on a view the caller passes in. For
 * first and last positions it also adds a white blocker that hides the dots above or below the
 * indicator. Both methods assume the row root is a ConstraintLayout holding a view with id
 * timeline, and the fixed ids of the added views let clearTimeline find and remove them when the
 * holder is reused.
 */
package com.bratevex.core.series.viewholder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.series.adapter.TimelinePosition

open class SeriesTimelineRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Undoes configureTimeline by removing the indicator and blocker views if present and dropping
     * the bitmap, so a recycled row never ends up with duplicate or stale timeline views.
     */
    fun clearTimeline() {
        val homeView = itemView as ConstraintLayout
        val imageView = homeView.findViewById<ImageView>(R.id.timeline)
        homeView.findViewById<View>(R.id.timelineIndicator)?.let {
            homeView.removeView(it)
        }
        homeView.findViewById<View>(R.id.timelineBlocker)?.let {
            homeView.removeView(it)
        }
        imageView.setImageDrawable(null)
    }

    /**
     * deviceHeight sets the bitmap height in pixels and must be positive for createBitmap.
     * timelineCenterView must be a child of the same ConstraintLayout, because the indicator is
     * tied to its top and bottom, which centres it vertically on that view.
     */
    fun configureTimeline(position: TimelinePosition, timelineCenterView: View, deviceHeight: Int) {
        clearTimeline()

        val homeView = itemView as ConstraintLayout
        val imageView = homeView.findViewById<ImageView>(R.id.timeline)

        val resources = itemView.getResources()
        val timelineWidth = resources.getDimensionPixelSize(R.dimen.series_timeline_width)
        val indicatorDiameter = resources.getDimensionPixelSize(R.dimen.series_timeline_indicator_diameter)
        val dotWidth = resources.getDimensionPixelSize(R.dimen.series_timeline_dot_width).toFloat()
        val dotHeight = resources.getDimensionPixelSize(R.dimen.series_timeline_dot_height).toFloat()
        val dotSpacing = resources.getDimensionPixelSize(R.dimen.series_timeline_dot_spacing).toFloat()

        val bitmap = Bitmap.createBitmap(timelineWidth, deviceHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val backgroundX = timelineWidth / 2.0f
        val backgroundPaint = Paint()
        backgroundPaint.color = resources.getColor(R.color.gray_200)
        backgroundPaint.strokeWidth = dotWidth
        backgroundPaint.strokeCap = Paint.Cap.ROUND

        var backgroundY = 0f
        // Draws one dash every dotHeight plus dotSpacing pixels: with a height of 4 and spacing of
        // 6, dashes start at 0, 10, 20 and so on until deviceHeight. The round cap makes each dash
        // stick out by half the stroke width at both ends.
        while (backgroundY < deviceHeight) {
            canvas.drawLine(backgroundX, backgroundY, backgroundX, backgroundY + dotHeight, backgroundPaint)
            backgroundY += (dotHeight + dotSpacing)
        }

        imageView.setImageBitmap(bitmap)

        if (position != TimelinePosition.NONE) {
            val indicator = View(itemView.context)
            indicator.id = R.id.timelineIndicator
            // LAST and SINGLE get the solid background and the two highlighted positions get the
            // highlighted one. FIRST and any other value get the plain one.
            when (position) {
                TimelinePosition.LAST, TimelinePosition.SINGLE -> indicator.background = resources.getDrawable(R.drawable.timeline_indicator_background_solid)
                TimelinePosition.FIRST_HIGHLIGHTED, TimelinePosition.MIDDLE_HIGHLIGHTED -> indicator.background = resources.getDrawable(R.drawable.timeline_indicator_background_highlighted)
                else -> indicator.background = resources.getDrawable(R.drawable.timeline_indicator_background)
            }

            homeView.addView(indicator)

            val constraintSet = ConstraintSet()
            constraintSet.clone(homeView)

            constraintSet.constrainWidth(indicator.id, indicatorDiameter)
            constraintSet.constrainHeight(indicator.id, indicatorDiameter)
            constraintSet.connect(indicator.id, START, imageView.id, START)
            constraintSet.connect(indicator.id, END, imageView.id, END)
            constraintSet.connect(indicator.id, TOP, timelineCenterView.id, TOP)
            constraintSet.connect(indicator.id, BOTTOM, timelineCenterView.id, BOTTOM)

            // The blocker is a white view as wide as the indicator and centred on the timeline
            // image. For LAST it covers the dots from the indicator's bottom down to the image's
            // bottom, and for the two FIRST positions from the image's top down to the indicator's
            // top. Every other position gets no blocker, so dots show both above and below the
            // indicator.
            when (position) {
                TimelinePosition.FIRST_HIGHLIGHTED, TimelinePosition.FIRST, TimelinePosition.LAST -> {
                    val blocker = View(itemView.context)
                    blocker.id = R.id.timelineBlocker
                    blocker.setBackgroundColor(resources.getColor(R.color.white))

                    homeView.addView(blocker)

                    constraintSet.constrainWidth(blocker.id, indicatorDiameter)
                    constraintSet.connect(blocker.id, START, imageView.id, START)
                    constraintSet.connect(blocker.id, END, imageView.id, END)

                    if (position == TimelinePosition.LAST) {
                        constraintSet.connect(blocker.id, TOP, indicator.id, BOTTOM)
                        constraintSet.connect(blocker.id, BOTTOM, imageView.id, BOTTOM)
                    } else {
                        constraintSet.connect(blocker.id, TOP, imageView.id, TOP)
                        constraintSet.connect(blocker.id, BOTTOM, indicator.id, TOP)
                    }
                }
                else -> {
                    // No blocker needed
                }
            }

            // Applying the set writes the constraints built above into the layout; until then they
            // do not position the added views.
            constraintSet.applyTo(homeView)
        }
    }
}
