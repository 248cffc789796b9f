/*
 * Draws a row of story progress bars, one per section, and advances them on a timer. initialize
 * must run first: it builds the section views, chains them with ConstraintSet, and wires the left
 * and right views for taps and hold-to-pause. A background HandlerThread ticks every 50 ms, adds a
 * step to progress and moves to the next section when the bar overflows. Drawing and listener
 * callbacks are posted back to the UI thread, and the view's monitor guards progress, the section
 * index and the progressing flag across both threads.
 */
package com.bratevex.core.story.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bratevex.core.R
import com.bratevex.utils.Px
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoryProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_StoryProgressView(context, attrs, defStyleAttr) {
    /**
     * Milliseconds between timer ticks on the background thread.
     */
    private val timerInterval = 50L
    @Inject
    lateinit var app: AppStringer
    /**
     * Read from a string resource on every access and parsed as milliseconds; a non-numeric value
     * throws here.
     */
    private val progressDuration: Long
        get() = app.str(R.string.story_timer_duration).toLong()
    /**
     * Fraction of a section filled per tick; for example a 5000 ms duration gives 50 / 5000 =
     * 0.01, so about 100 ticks per section.
     */
    private val progressStep: Float
        get() = timerInterval.toFloat() / progressDuration
    private var sectionCount = 0
    private var currentSectionIndex = 0

    // ranges from 0f to 1f
    private var progress = 0f

    /**
     * Holds the section views in display order; currentSectionIndex indexes into this list.
     */
    private var sectionViews = arrayListOf<StoryProgressSectionView>()

    private val constraintSet = ConstraintSet()

    private var progressHandlerThread = HandlerThread("ProgressHandlerThread")
    private lateinit var progressHandler: Handler

    private var listener: StoryProgressViewListener? = null

    init {
        progressHandlerThread.start()
        progressHandler = Handler(progressHandlerThread.looper)
    }

    /**
     * A detach quits the thread and leaves a new one, started when the view is attached again
     * (a quit thread can't start again); the progress then goes on if it was running.
     */
    @Synchronized
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!progressHandlerThread.isAlive) {
            progressHandlerThread.start()
            progressHandler = Handler(progressHandlerThread.looper)
            if (progressing) progressHandler.post(progressRunnable)
        }
    }

    @Synchronized
    override fun onDetachedFromWindow() {
        progressHandlerThread.quit()
        progressHandlerThread = HandlerThread("ProgressHandlerThread")
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (sectionCount <= 1) {
            return
        }

        val width = this.width
        // Only runs with two or more sections; gaps of 4 dp sit between sections. For example,
        // width 1000, total gaps 24 and 3 sections give about 0.325 of the width each.
        val marginWidth = (sectionCount - 1) * Px.fromDP(4f)
        val percentWidth = ((width - marginWidth) / sectionCount).toFloat() / width

        // Cloning the current layout keeps the connections made in initialize and only swaps in
        // the new percent widths.
        constraintSet.clone(this)
        for (section in sectionViews) {
            constraintSet.constrainPercentWidth(section.id, percentWidth)
        }
        constraintSet.applyTo(this)
    }

    fun initialize(sectionCount: Int, leftView: View, rightView: View, listener: StoryProgressViewListener) {
        this.sectionCount = sectionCount
        this.listener = listener

        // Each section gets a generated id because ConstraintSet addresses views by id; the 0 by 0
        // params leave sizing to the constraints.
        for (i in 0 until sectionCount) {
            val section = StoryProgressSectionView(context).apply {
                id = generateViewId()
                layoutParams = ViewGroup.LayoutParams(0, 0)
            }

            addView(section)
            sectionViews.add(section)
        }

        constraintSet.clone(this)
        var previousView: View? = null
        for (view in sectionViews) {

            // Matches by id to find the one section that also pins to the parent's right edge.
            val isLastView = (view.id == sectionViews.last().id)

            constraintSet.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            if (previousView != null) {
                constraintSet.connect(view.id, ConstraintSet.LEFT, previousView.id, ConstraintSet.RIGHT)
            } else {
                constraintSet.connect(view.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            }

            if (isLastView) {
                constraintSet.connect(view.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            }

            previousView = view
        }

        // Spread-inside pins the first and last sections to the edges and spreads the leftover
        // width as gaps, which the percent widths from onLayout leave room for.
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            sectionViews.map { it.id }.toIntArray(),
            null,
            ConstraintSet.CHAIN_SPREAD_INSIDE
        )

        constraintSet.applyTo(this)

        // Back and forward buttons
        leftView.setOnClickListener { back() }
        rightView.setOnClickListener { forward() }

        // Shared by both touch targets so ACTION_UP can measure how long the press lasted.
        var timeDown: Long = 0

        // Pressing pauses the timer and releasing resumes it; a release within 200 ms of the press
        // also counts as a tap and steps back or forward by which view was touched. Returning true
        // consumes the down and up events.
        val listener = OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    stop()
                    timeDown = System.currentTimeMillis()
                    true
                }
                MotionEvent.ACTION_UP -> {
                    start()
                    val timeUp: Long = System.currentTimeMillis()
                    val threshold: Long = 200
                    if (timeUp - timeDown < threshold) {
                        if (view == leftView) {
                            back()
                        } else if (view == rightView) {
                            forward()
                        }
                    }
                    true
                }
                else -> false
            }
        }
        leftView.setOnTouchListener(listener)
        rightView.setOnTouchListener(listener)
    }

    @Synchronized
    public fun start() {
        // Posts the tick only when the index is still within the sections and no tick loop is
        // running, so repeated calls never start a second loop.
        if (currentSectionIndex <= sectionCount - 1 && !progressing) {
            progressing = true
            progressHandler.postDelayed(progressRunnable, 0L)
        }
    }

    @Synchronized
    public fun stop() {
        progressing = false
        // Removing queued ticks plus the flag check inside the runnable stops both pending and
        // already-running ticks.
        progressHandler.removeCallbacks(progressRunnable)
    }

    private var progressing = false

    @Synchronized
    private fun forward() {
        // On the last section forward changes nothing and only tells the listener.
        if (currentSectionIndex == sectionCount - 1) {
            // We're on last story
            listener?.didTapForwardOnLastPage()
        } else if (currentSectionIndex < sectionCount - 1) {
            currentSectionIndex += 1
            start()
            // The tick loop reads progress under the same lock, so resetting it after start()
            // still takes effect before the next tick.
            progress = 0f

            // Every section before the new one is shown as full.
            for (i in 0 until currentSectionIndex) {
                sectionViews[i].progress = 1f
            }

            listener?.didMoveToNextSection()
        }
    }

    @Synchronized
    private fun back() {
        if (currentSectionIndex > 0) {
            currentSectionIndex -= 1
            start()
            progress = 0f

            // Clears the section being returned to and every later one, so it replays from empty.
            for (i in (currentSectionIndex) until sectionCount) {
                sectionViews[i].progress = 0f
            }

            listener?.didMoveToPreviousSection()
        }
    }

    private val progressRunnable = object : Runnable {
        override fun run() {
            synchronized(this@StoryProgressView) {
                if (!progressing) {
                    return
                }

                updateProgress()

                // Reschedules itself while still holding the lock, so a stop() cannot slip in
                // between the flag check and the next post.
                progressHandler.postDelayed(this, timerInterval)
            }
        }
    }

    private fun updateProgress() {
        progress += progressStep

        // The advance happens only once progress is more than one step past 1, so the full bar is
        // shown for a tick or so before resetting; with step 0.01 that is around 1.01 to 1.02.
        if (progress - 1.0 > progressStep) {
            progress = 0f

            if (currentSectionIndex < sectionCount - 1) {
                currentSectionIndex += 1
                // The tick runs on the background thread, so the listener is called on the UI
                // thread instead.
                post {
                    listener?.didMoveToNextSection()
                }
            } else {
                // We're done
                stop()
            }
        }

        if (progressing) {
            // Posts the redraw to the UI thread and reads index and progress under the lock when
            // it runs, not when it was posted.
            post {
                synchronized(this@StoryProgressView) {
                    sectionViews[currentSectionIndex].progress = progress
                }
            }
        }
    }

    @AndroidEntryPoint
    class StoryProgressSectionView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : Hilt_StoryProgressView_StoryProgressSectionView(context, attrs, defStyleAttr) {
        /**
         * Fraction from 0 to 1 of this bar to fill; setting it invalidates the view so it redraws.
         */
        public var progress: Float = 0f
            set(value) {
                field = value
                invalidate()
            }

        private val backgroundPaint = Paint()
        private val progressPaint = Paint()

        init {
            backgroundPaint.color = resources.getColor(R.color.white_secondary)
            backgroundPaint.style = Paint.Style.FILL

            progressPaint.color = resources.getColor(R.color.white)
            progressPaint.style = Paint.Style.FILL
        }

        override fun onDrawForeground(canvas: Canvas) {
            super.onDrawForeground(canvas)

            canvas.drawRect(0f, 0f, this.width.toFloat(), this.height.toFloat(), backgroundPaint)
            // The filled part is drawn over the full-width background, with width scaled by
            // progress.
            canvas.drawRect(0f, 0f, this.width.toFloat() * progress, this.height.toFloat(), progressPaint)
        }
    }
}
