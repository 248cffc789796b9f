/*
 * Shows a screen where the user picks a book size (6x6, 8x8, 10x10) and a cover type (softcover or
 * hardcover) for a group, starting from the group id, size and cover flag passed in the launching
 * intent. Each choice goes through a mutually exclusive group of option buttons, and the chosen
 * value is passed on to BookInfoViewModel. A 10x10 size forces hardcover and disables the
 * softcover button, while picking a smaller size enables it again. The view model must be set
 * before any selection handler runs, because those handlers call it directly.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivitySizeCoverPickerBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.view.MutuallyExclusiveOptionButton
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomSizeCoverPickerActivity : Hilt_CustomSizeCoverPickerActivity() {

    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate.
     */
    private val binding: ActivitySizeCoverPickerBinding by lazy { ActivitySizeCoverPickerBinding.inflate(layoutInflater) }
    lateinit var viewModel: BookInfoViewModel

    /**
     * These three hold the starting state read from the intent by dataFromIntent, so they must be
     * filled before addCardsToGroup selects the initial buttons.
     */
    private var isHardcover = false
    private var groupId = -1L
    private var bookSize: BookSize = BookSize.SIZE_6X6
    /**
     * Passed unchanged to both view model calls and checked by the click handlers to decide
     * whether to show a confirmation dialog.
     */
    private var orderId: Nothing? = null

    /**
     * The order of this list is what bookSizeFromPosition relies on: index 0 is 6x6, 1 is 8x8 and
     * 2 is 10x10.
     */
    private var sizeCards: MutableList<MutuallyExclusiveOptionButton> = mutableListOf()
    private var coverTypeCards: List<MutuallyExclusiveOptionButton> = arrayListOf()
    private var sizeOptionViews: List<View> = arrayListOf()
    private val sizeGroup: MutuallyExclusiveGroup = MutuallyExclusiveGroup()
    private val coverGroup: MutuallyExclusiveGroup = MutuallyExclusiveGroup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupToolbar(binding.toolbar, app.str(R.string.size_and_cover), R.drawable.ic_core_close)
        dataFromIntent(intent.extras)

        // Must be assigned before addCardsToGroup and the hardcover correction below, because
        // selectCoverType calls the lateinit viewModel and would throw if it were not set.
        viewModel = vm(BookInfoViewModel::class.java)

        appStringify()
        // The 10x10 button is made visible and appended last, so it gets index 2.
        sizeCards = mutableListOf(binding.button6x6, binding.button8x8).apply {
            binding.button10x10.visible()
            add(binding.button10x10)
        }

        if (bookSize == BookSize.SIZE_10X10) {
            disableSoftcover()
        }

        // The order softcover, hardcover gives indexes 0 and 1, which isHardcoverFromPosition maps
        // to false and true.
        coverTypeCards = arrayListOf(binding.buttonSoftcover, binding.buttonHardcover)
        sizeOptionViews = arrayListOf(binding.bookSizeLabel, binding.button6x6, binding.button8x8)

        addCardsToGroup()

        // An incoming 10x10 softcover state is corrected to hardcover. Unlike the initial
        // selectCard, this step also reports the change to the view model.
        if (bookSize == BookSize.SIZE_10X10 && !isHardcover) {
            selectCoverType(binding.buttonHardcover)
        }

        binding.cta.text = app.str(R.string.done)
        binding.cta.setOnClickListener {
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun dataFromIntent(bundle: Bundle?) {
        groupId = bundle.getGroupId { }
        bookSize = (bundle?.getSerializable("BOOK_SIZE") as BookSize?) ?: BookSize.SIZE_6X6
        isHardcover = bundle?.getBoolean("IS_HARDCOVER") ?: false
    }

    private fun appStringify() {
        binding.bookSizeLabel.text = app.str(R.string.product_explainer_book_size_label)
        binding.coverTypeLabel.text = app.str(R.string.product_explainer_cover_type_label)

        binding.button6x6.text = app.str(R.string.upgrade_option_size_small)
        binding.button8x8.text = app.str(R.string.upgrade_option_size_large)
        binding.button10x10.text = app.str(R.string.upgrade_option_size_10x10)
        binding.buttonSoftcover.text = app.str(R.string.upgrade_option_cover_soft)
        binding.buttonHardcover.text = app.str(R.string.upgrade_option_cover_hard)
    }

    private fun addCardsToGroup() {
        for (card in sizeCards) {
            sizeGroup.add(card)
            card.setOnClickListener {
                // Compared by reference, so tapping the button that is already selected does
                // nothing.
                if (sizeGroup.selectedItem === card) {
                    // Already selected.
                } else if (orderId != null)
                    AlertDialog.Builder(this).apply {
                        setTitle(app.str(R.string.active_series_change_size_title))
                        setMessage(app.str(R.string.active_series_change_body))
                        setPositiveButton(app.str(R.string.active_series_change_accept)) { dialog, _ ->
                            dialog.dismiss()
                            selectBookSize(card)
                        }
                        setNegativeButton(app.str(R.string.active_series_change_cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                    }.show()
                else {
                    // For 10x10 the order is size, then forced hardcover, then disabling
                    // softcover. The softcover button is locked only after hardcover has been
                    // selected.
                    if (card == binding.button10x10) {
                        selectBookSize(card)
                        selectCoverType(binding.buttonHardcover)
                        disableSoftcover()
                    } else {
                        // A smaller size enables softcover again but leaves the current cover
                        // choice as it is.
                        selectBookSize(card)
                        disableSoftcover(enable = false)
                    }
                }
            }
        }

        for (card in coverTypeCards) {
            coverGroup.add(card)
            card.setOnClickListener {
                if (coverGroup.selectedItem === card) {
                    // Already selected.
                } else if (orderId != null) {
                    AlertDialog.Builder(this).apply {
                        setTitle(app.str(R.string.active_series_change_cover_title))
                        setMessage(app.str(R.string.active_series_change_body))
                        setPositiveButton(app.str(R.string.active_series_change_accept)) { dialog, _ ->
                            dialog.dismiss()
                            selectCoverType(card)
                        }
                        setNegativeButton(app.str(R.string.active_series_change_cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                    }.show()
                } else {
                    selectCoverType(card)
                }
            }
        }

        // Marks the initial buttons without calling the view model. A null or 6x6 size falls
        // through to the 6x6 button.
        selectCard(bookSize, isHardcover)
    }

    // true disables the softcover option, false restores it
    private fun disableSoftcover(enable: Boolean = true) {
        // With enable=true, the button shows the "not available" text at 11sp and is disabled.
        // With enable=false, it gets back its normal label at 14sp and is enabled.
        binding.buttonSoftcover.text = if (enable) app.str(R.string.softcover_not_available) else app.str(R.string.upgrade_option_cover_soft)
        binding.buttonSoftcover.textSize = if (enable) 11f else 14f
        binding.buttonSoftcover.isEnabled = !enable
    }

    private fun selectCard(bookSize: BookSize?, isHardcover: Boolean) {

        when (bookSize) {
            BookSize.SIZE_8X8 -> sizeGroup.selectItem(binding.button8x8)
            BookSize.SIZE_10X10 -> sizeGroup.selectItem(binding.button10x10)
            else -> {
                sizeGroup.selectItem(binding.button6x6)
            }
        }

        if (isHardcover) {
            coverGroup.selectItem(binding.buttonHardcover)
        } else {
            coverGroup.selectItem(binding.buttonSoftcover)
        }
    }

    /**
     * Updates the cover group first, then works out the flag from the button's position. For
     * example, the hardcover button is at index 1, which gives true.
     */
    private fun selectCoverType(card: MutuallyExclusiveOptionButton) {
        coverGroup.selectItem(card)
        val position = coverTypeCards.indexOf(card)
        val isHardcover = isHardcoverFromPosition(position)

        viewModel.changeCoverType(
            this,
            isHardcover,
            orderId,
            { },
            groupId
        )
    }

    /**
     * The size is taken from the button's index in sizeCards. For example, button8x8 is at index
     * 1, which gives SIZE_8X8, and that value is sent to the view model together with groupId.
     */
    private fun selectBookSize(card: MutuallyExclusiveOptionButton) {
        sizeGroup.selectItem(card)

        val position = sizeCards.indexOf(card)
        val bookSize = bookSizeFromPosition(position)

        viewModel.changeBookSize(groupId, bookSize, orderId) {
        }
    }

    /**
     * A position not found in the list, such as -1 from indexOf, falls back to SIZE_6X6.
     */
    private fun bookSizeFromPosition(position: Int): BookSize {
        return when (position) {
            0 -> BookSize.SIZE_6X6
            1 -> BookSize.SIZE_8X8
            2 -> BookSize.SIZE_10X10
            else -> BookSize.SIZE_6X6 // default
        }
    }

    /**
     * Any index other than 1, including -1, is treated as softcover.
     */
    private fun isHardcoverFromPosition(position: Int): Boolean {
        return when (position) {
            0 -> false
            1 -> true
            else -> false // default
        }
    }

    companion object {
        /**
         * Uses the same "BOOK_SIZE" and "IS_HARDCOVER" keys that dataFromIntent reads. A null size
         * or cover flag is stored as SIZE_6X6 or false, so the receiving side always finds both
         * extras.
         */
        fun newIntent(
            context: Context,
            groupId: Long,
            bookSize: BookSize?,
            isHardcover: Boolean?
        ): Intent {
            return Intent(context, CustomSizeCoverPickerActivity::class.java).apply {
                putGroupId(groupId)
                putExtra("BOOK_SIZE", bookSize ?: BookSize.SIZE_6X6)
                putExtra("IS_HARDCOVER", isHardcover ?: false)
            }
        }
    }
}
