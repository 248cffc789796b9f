/*
 * Runs a page editor where the user types text for a book page and, except on the 5x7 size, picks
 * a background colour; the result goes back to the caller. The intent supplies an optional moment
 * to edit and the book size. That size sets the page's aspect ratio, the text padding and size,
 * and whether the colour row is shown. For non-5x7 books, the saved colour and the colour list are
 * fetched through the view model, and the colour row is drawn only once both have arrived. Each
 * text change re-checks the empty and five-line limits. Done returns the text, the chosen colour
 * id and any original moment.
 */
package com.bratevex.subs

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

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.bratevex.R
import com.bratevex.databinding.ActivityMinisTextPageBinding
import com.bratevex.extension.invisibleOrVisible
import com.bratevex.extension.setMargins
import com.bratevex.extension.showKeyboard
import com.bratevex.extension.visibleOrGone
import com.bratevex.extension.bratevex.vm
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.minis.MinisTextPageColor
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utility.DispatchGroup
import com.bratevex.utility.Px

import dagger.hilt.android.AndroidEntryPoint

/**
 * Callers build the launch intent with newIntent, since onCreate casts the "BOOK_SIZE" extra and
 * fails without it.
 */
@AndroidEntryPoint
class MinisTextPageActivity : AutoTrackedActivity() {

    private val binding: ActivityMinisTextPageBinding by lazy {
        ActivityMinisTextPageBinding.inflate(layoutInflater)
    }

    private lateinit var subsViewModel: SubsViewModel
    private lateinit var bookSize: BookSize

    /**
     * Null means a new page is being added. It picks the toolbar title and decides whether
     * "EXTRA_MOMENT" is echoed back on Done.
     */
    private var moment: Moment? = null
    private lateinit var textPageColors: List<MinisTextPageColor>
    /**
     * Stays 0 until updateColors runs, and is always sent as "EXTRA_COLOR_ID", including on 5x7
     * books, where no colour is ever picked.
     */
    private var selectedColorId: Long = 0

    companion object {

        /**
         * The moment extra is only added when present, so onCreate reads null and shows the add
         * title rather than the edit title.
         */
        fun newIntent(context: Context, moment: Moment?, bookSize: BookSize): Intent {

            val intent = Intent(context, MinisTextPageActivity::class.java)

            if (moment != null) {
                intent.putExtra("EXTRA_MOMENT", moment)
            }

            intent.putExtra("BOOK_SIZE", bookSize)

            return intent
        }
    }

    private fun isMonthbook(): Boolean = bookSize == BookSize.SIZE_5X7

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        moment = this.intent.getParcelableExtra("EXTRA_MOMENT")
        bookSize = this.intent.getSerializableExtra("BOOK_SIZE") as BookSize

        subsViewModel = vm(SubsViewModel::class.java)

        val toolbarTitle = if (moment != null) {
            app.str(R.string.minis_text_page_edit_title)
        } else {
            app.str(R.string.minis_text_page_add_title)
        }

        setupToolbar(binding.toolbar, toolbarTitle)

        val set = ConstraintSet()

        set.clone(binding.root)

        // The card takes the book size's ratio before layout, so the page width read in the layout
        // listener already reflects the book's proportions.
        set.setDimensionRatio(binding.card.id, bookSize.dimensionRatio())

        if (isMonthbook()) {
            set.clear(binding.tooLongPill.id, ConstraintSet.BOTTOM)
            set.connect(binding.tooLongPill.id, ConstraintSet.TOP, binding.text.id, ConstraintSet.TOP)
        }

        set.applyTo(binding.root)

        binding.page.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {

                // The listener removes itself first, so the sizing below runs once, on the first
                // pass where the page has a real width.
                binding.page.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Text area is 197 units wide on a 327-unit-wide page
                if (this@MinisTextPageActivity.isMonthbook()) {

                    // Example: a 654 px wide page scales 197/327 to a 394 px text column, leaving
                    // (654 - 394) / 2 = 130 px of margin on each side.
                    val padding = ((binding.page.width.toFloat() - (binding.page.width.toFloat() / 327f) * 197f) / 2).toInt()

                    binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 29.449999f)
                    binding.text.setTextColor(ContextCompat.getColor(this@MinisTextPageActivity, R.color.black))
                    binding.text.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    binding.text.setMargins(padding, 0, padding, 0)
                }
                else {

                    val pageScale = binding.page.width.toFloat() / 327f

                    val padding = ((binding.page.width.toFloat() - (pageScale * 197f)) / 2).toInt()

                    // The font scales with the page. On a 654 px page the scale is 2, so the size
                    // is 31 × 2 × 0.95 = 58.9 px. The 5x7 branch instead uses a fixed pixel size.
                    binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 31f * pageScale * 0.95f)
                    binding.text.setMargins(padding, 0, padding, 0)
                }

                binding.text.showKeyboard()
            }
        })

        // Requests a layout pass so the listener above fires even if the view has already been
        // measured.
        binding.page.requestLayout()

        binding.text.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateDoneButtonAndPills()
            }
        })

        binding.colorsLabel.text = app.str(R.string.minis_text_page_colors_background)
        binding.colorsLabel.visibleOrGone(!isMonthbook())
        binding.colorScrollView.visibleOrGone(!isMonthbook())

        binding.beginTypingLabel.text = app.str(R.string.minis_text_page_begin_typing)
        binding.tooLongLabel.text = app.str(R.string.minis_text_page_too_long)

        if (isMonthbook()) {

            // 5x7 books have no colour step, so the text and button state can be set at once.
            binding.text.setText(moment?.text)
            updateDoneButtonAndPills()
        }
        else {

            var colorId: Long? = null
            // enter and leave count the pending lookups, either one or two. The notify block reads
            // both colorId and textPageColors, so it must only act once every entered lookup has
            // left.
            val finished = DispatchGroup()

            if (this.moment != null) {

                finished.enter()
                this.subsViewModel.getTextPageColor(this.moment!!.id) { color ->
                    colorId = color?.id
                    finished.leave()
                }
            }

            finished.enter()
            this.subsViewModel.getTextPageColors { colors ->
                this.textPageColors = colors ?: listOf()
                finished.leave()
            }

            finished.notify {

                this@MinisTextPageActivity.runOnUiThread {

                    // Fall back to a random color when the moment has none saved
                    var id = colorId
                    // If the colour list is empty too, the id falls back to selectedColorId, still
                    // 0 at this point.
                    if (id == null) {
                        id = textPageColors.shuffled().firstOrNull()?.id ?: selectedColorId
                    }

                    updateColors(id!!)

                    // The text is set only after the colours arrive, so the done and pill state is
                    // computed once everything is in place.
                    binding.text.setText(this.moment?.text)

                    updateDoneButtonAndPills()
                }
            }
        }
    }

    /**
     * Only assigned in onCreateOptionsMenu. Until then the safe-call assignments below leave
     * nothing enabled.
     */
    private var doneMenuItem: MenuItem? = null

    private fun updateDoneButtonAndPills() {

        // The elvis binds tighter than >, so this reads as (length or 0) > 0.
        binding.beginTypingPill.invisibleOrVisible(binding.text.text?.length ?: 0 > 0)

        doneMenuItem?.isEnabled = binding.text.text?.length ?: 0 > 0

        // Done needs non-empty text and at most five rendered lines. For example, six wrapped
        // lines disable it even though the text is non-empty.
        doneMenuItem?.isEnabled = doneMenuItem!!.isEnabled && (binding.text.lineCount <= 5)

        binding.tooLongPill.invisibleOrVisible(binding.text.lineCount <= 5)
    }

    /**
     * Rebuilds the whole swatch row on every selection. Each swatch's click calls back into this
     * method with its own id, which redraws the selection ring and repaints the page background.
     */
    private fun updateColors(selectedColorId: Long) {

        this.selectedColorId = selectedColorId

        binding.colors.removeAllViews()

        val colorViews = mutableListOf<View>()
        val colorBorderSize = resources.getDimensionPixelSize(R.dimen.mini_text_page_color_border_diameter)

        this.textPageColors.forEach {

            val colorView = MinisTextPageColorView(this, it, it.id == selectedColorId)

            colorView.id = View.generateViewId()

            // Width 0 means the width comes from the constraints applied below. The height is the
            // swatch bitmap's diameter.
            colorView.layoutParams = ViewGroup.LayoutParams(0, colorBorderSize)

            colorView.setOnClickListener { _ -> updateColors(it.id) }

            colorViews.add(colorView)

            binding.colors.addView(colorView)

            if (it.id == selectedColorId) {
                // Stripping any '#' and adding one accepts hex stored with or without the prefix.
                binding.page.setBackgroundColor(Color.parseColor("#" + it.hex.replace("#", "")))
            }
        }

        val set = ConstraintSet()

        set.clone(binding.colors)

        var lastView: View? = null

        // Chains the swatches left to right with 10 dp gaps. The first is pinned to the parent's
        // left edge and the last to its right. For example, with three swatches, A sits at the
        // left, B is 10 dp right of A, and C is 10 dp right of B and also pinned right. A single
        // swatch only gets the left pin.
        colorViews.forEach {

            val last = colorViews.last() == it

            if (lastView == null) {
                set.connect(it.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            } else {
                set.connect(it.id, ConstraintSet.LEFT, lastView!!.id, ConstraintSet.RIGHT, Px.fromDP(10f))
                if (last) {
                    set.connect(it.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                }
            }

            lastView = it
        }

        set.applyTo(binding.colors)
    }

    /**
     * Stores the Done item so updateDoneButtonAndPills can enable or disable it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.done, menu)

        doneMenuItem = menu.findItem(R.id.done)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.done) {

            val result = Intent()

            if (this.moment != null) {
                result.putExtra("EXTRA_MOMENT", this.moment)
            }

            // The caller gets the text, the colour id, and the original moment when one was being
            // edited, so it can tell an edit from an add.
            result.putExtra("EXTRA_TEXT", binding.text.text.toString())
            result.putExtra("EXTRA_COLOR_ID", this.selectedColorId)

            setResult(Activity.RESULT_OK, result)
            finish()
        }

        return true
    }
}
