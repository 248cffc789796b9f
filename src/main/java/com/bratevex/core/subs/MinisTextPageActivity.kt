/*
 * Edits the text of one Minis text page and returns it to the caller as an activity result,
 * together with the chosen background color id and, when editing, the original moment. onCreate
 * reads the extras, sizes the page card for the book size and fits the text to the page width once
 * layout finishes. Except for monthbooks, it waits for two view model callbacks before filling the
 * text and drawing the color row. Every text change re-checks the Done button and the pills. Done
 * packs the text, the color id and the moment into the result and finishes.
 */
package com.bratevex.core.subs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityMinisTextPageBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.minis.MinisTextPageColor
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.Px
import com.bratevex.utils.extension.invisibleOrVisible
import com.bratevex.utils.extension.setMargins
import com.bratevex.utils.extension.showKeyboard
import com.bratevex.utils.extension.visibleOrGone

import dagger.hilt.android.AndroidEntryPoint

/**
 * Text page editor for the Minis feature.  Activity receives an optional
 * [Moment] parameter.
 */
@AndroidEntryPoint
class MinisTextPageActivity : Hilt_MinisTextPageActivity() {
    private val binding by lazy { ActivityMinisTextPageBinding.inflate(layoutInflater) }
    private lateinit var subsViewModel: SubsViewModel
    /**
     * Assigned only in the non-monthbook path, which is also the only path that calls
     * updateColors, so it is never read uninitialized.
     */
    private lateinit var textPageColors: List<MinisTextPageColor>

    /**
     * Null when adding a new page; this picks the add title and leaves the moment out of the
     * result.
     */
    private var moment: Moment? = null
    private lateinit var bookSize: BookSize

    /**
     * Stays at 0 for monthbooks, because updateColors never runs, so Done returns color id 0 for
     * them.
     */
    private var selectedColorId: Long = 0
    private var doneMenuItem: MenuItem? = null

    /**
     * Reads bookSize, so it must not be used before onCreate assigns that field.
     */
    private val isMonthbook: Boolean
        get() = bookSize == BookSize.SIZE_5X7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        moment = intent.getParcelableExtra(EXTRA_MOMENT)
        // This extra is required because the cast fails on null; newIntent always puts it.
        bookSize = intent.getSerializableExtra(BOOK_SIZE) as BookSize

        subsViewModel = vm(SubsViewModel::class.java)
        setupToolbar(binding.toolbar, when {
            moment != null -> app.str(R.string.minis_text_page_edit_title)
            else -> app.str(R.string.minis_text_page_add_title)
        })

        // Set page size based on subbook size
        ConstraintSet().apply {
            clone(binding.root)
            // The card's aspect ratio follows the book size, and the page's width inside the card
            // drives the text sizing below.
            setDimensionRatio(binding.card.id, bookSize.dimensionRatio())

            if (isMonthbook) {
                // On monthbooks the pill's bottom constraint is dropped and its top is pinned to
                // the text's top.
                clear(binding.tooLongPill.id, ConstraintSet.BOTTOM)
                connect(binding.tooLongPill.id, ConstraintSet.TOP, binding.text.id, ConstraintSet.TOP)
            }

            applyTo(binding.root)
        }

        // Size the text once the page has been laid out
        // ---------------------------------------------
        binding.page.viewTreeObserver.addOnGlobalLayoutListener(
                object: ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on the first call so that later layout passes do not resize the
                        // text or reopen the keyboard.
                        binding.page.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        if (isMonthbook) {
                            val pageWidth = binding.page.width.toFloat()
                            // The text area spans 197/327 of the page width, with the rest split
                            // between the two sides; for a 654 px page this gives 394 px of text
                            // and 130 px margins.
                            val padding = (pageWidth - (pageWidth / 327f * 197f)) / 2f

                            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 29.45f)  // @px
                            binding.text.setTextColor(ContextCompat.getColor(this@MinisTextPageActivity, R.color.black))

                            binding.text.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                            binding.text.setMargins(padding.toInt(), 0, padding.toInt(), 0)
                        }
                        else {
                            val pageWidth = binding.page.width.toFloat()
                            val pointsToPixel = pageWidth / 327f
                            val padding = (pageWidth - (pointsToPixel * 197f)) / 2f

                            // The size scales with the page width; at 654 px, pointsToPixel is 2,
                            // so the size is 31 × 2 × 0.95 = 58.9 px.
                            val size = (31f * pointsToPixel * 0.95f)  // @px
                            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                            binding.text.setMargins(padding.toInt(), 0, padding.toInt(), 0)
                        }

                        // Show the keyboard since this function is called after page layout has been complete
                        binding.text.showKeyboard()
                    }
                })
        // Forces a layout pass so that the listener above fires and the page width is known.
        binding.page.requestLayout()

        // Add a listener for text changes
        // -------------------------------
        binding.text.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateDoneButtonAndPills()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Initialize the colors
        // ---------------------
        with (binding) {
            colorsLabel.text = app.str(R.string.minis_text_page_colors_background)
            colorsLabel.visibleOrGone(!isMonthbook)
            colorScrollView.visibleOrGone(!isMonthbook)

            beginTypingLabel.text = app.str(R.string.minis_text_page_begin_typing)
            tooLongLabel.text = app.str(R.string.minis_text_page_too_long)
        }

        // Collect the following asynchronous data and then display
        // ---------------------------------------------------------
        // *  Color associated with the 'moment'
        // *  List of all available colors
        if (!isMonthbook) {
            // Stays null when there is no moment or its color lookup returns nothing.
            var colorId: Long? = null
            val group = DispatchGroup()

            moment?.let {
                // Each enter is paired with a leave inside its callback, so the notify block waits
                // for both lookups.
                group.enter()
                subsViewModel.getTextPageColor(it.id) {
                    colorId = it?.id
                    group.leave()
                }
            }

            group.enter()
            subsViewModel.getTextPageColors {
                // A null list becomes empty, so updateColors draws no swatches and the page
                // background is not set.
                textPageColors = it ?: emptyList()
                group.leave()
            }

            // Runs on the UI thread because it touches views. A moment's stored color wins;
            // otherwise a random available color is chosen.
            group.notify { runOnUiThread {
                // With no available colors, the current selection is kept.
                updateColors(colorId ?: textPageColors.shuffled().firstOrNull()?.id ?: selectedColorId)
                // Text is set only after the colors arrive; the watcher then fires, and the
                // explicit call covers a null or empty text.
                binding.text.setText(moment?.text)
                updateDoneButtonAndPills()
            }}
        }

        // Monthbooks can't choose a color and so the colors UI elements are never positioned
        // or visible hence, this section of code is safely skipped
        else {
            binding.text.setText(moment?.text)
            updateDoneButtonAndPills()
        }
    }

    private fun updateDoneButtonAndPills() {
        // Update the pills and the done button enabled state
        binding.beginTypingPill.invisibleOrVisible((binding.text.text?.length ?: 0) > 0)
        // Done needs text of at most five laid-out lines. It is skipped until onCreateOptionsMenu
        // has stored the menu item.
        doneMenuItem?.let { it.isEnabled = (binding.text.text?.length ?: 0) > 0 && binding.text.lineCount <= 5 }
        binding.tooLongPill.invisibleOrVisible(binding.text.lineCount <= 5)
    }

    private fun updateColors(selectedColorId: Long) {
        // Stored so that Done returns the latest choice; each click reruns this method and
        // rebuilds the whole row.
        this.selectedColorId = selectedColorId

        // Clear all colors within the binding.colors container
        binding.colors.removeAllViews()

        // Create & add color-views to the binding.colors container
        val views = arrayListOf<View>()
        val colorWidth = resources.getDimensionPixelSize(R.dimen.mini_text_page_color_border_diameter)

        textPageColors.forEach { color ->
            views.add(MinisTextPageColorView(this, color, color.id == selectedColorId).apply {
                // Needed because the ConstraintSet below links the views by id.
                id = View.generateViewId()
                // The height uses the same dimension as the swatch bitmap drawn in
                // MinisTextPageColorView.
                layoutParams = ViewGroup.LayoutParams(0, colorWidth)
                setOnClickListener { updateColors(color.id) }

                binding.colors.addView(this)

                if (color.id == selectedColorId) {
                    // Any '#' is stripped and one is added back, so "FF0000" and "#FF0000" give
                    // the same color.
                    binding.page.setBackgroundColor(Color.parseColor("#${color.hex.replace("#", "")}"))
                }
            })
        }

        // Finally, chain the color views from left to right, 10dp apart
        ConstraintSet().apply {
            clone(binding.colors)

            var prevView: View? = null
            // The first view is tied to the parent's left and each later view to its neighbour's
            // right, 10dp apart. The last of two or more is also tied to the parent's right; a
            // single view gets only the left link.
            views.forEach { view ->
                val isLastView = views.last() == view

                prevView?.let { prev ->
                    connect(view.id, ConstraintSet.LEFT, prev.id, ConstraintSet.RIGHT, Px.fromDP(10f))

                    if (isLastView) {
                        connect(view.id, ConstraintSet.RIGHT, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.RIGHT)
                    }
                } ?: connect(view.id, ConstraintSet.LEFT, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.LEFT)

                prevView = view
            }

            applyTo(binding.colors)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done, menu)
        doneMenuItem = menu.findItem(R.id.done)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.done) {
            // The result carries the moment only when editing, plus the text and the selected
            // color id.
            val results = Intent()
            moment?.let { results.putExtra(EXTRA_MOMENT, it) }
            results.putExtra(EXTRA_TEXT, binding.text.text.toString())
            results.putExtra(EXTRA_COLOR_ID, selectedColorId)

            setResult(Activity.RESULT_OK, results)
            finish()
        }

        return true
    }

    companion object {
        private const val EXTRA_MOMENT = "EXTRA_MOMENT"
        private const val EXTRA_TEXT = "EXTRA_TEXT"
        private const val EXTRA_COLOR_ID = "EXTRA_COLOR_ID"
        private const val BOOK_SIZE = "BOOK_SIZE"

        // ---------------
        // Intent Creation
        // ---------------
        fun newIntent(context: Context, moment: Moment?, bookSize: BookSize) = Intent(context,
                MinisTextPageActivity::class.java).apply {
            // Left out when null, so onCreate reads a null moment and shows the add title.
            moment?.let { putExtra(EXTRA_MOMENT, it) }
            putExtra(BOOK_SIZE, bookSize)
        }
    }
}
