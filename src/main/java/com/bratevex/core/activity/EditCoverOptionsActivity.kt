/*
 * Reads the book and group from the intent, shows the cover images, and builds a two-level picker
 * whose leaves map back to title options and book colors. Title options arrive through a LiveData.
 * Each delivery rebuilds the title map and then fetches colors, so the picker list is submitted
 * only after both are in. A pick is looked up among title options, then among colors, and the
 * matching view model call gets a callback that sets RESULT_OK.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.doOnLayout
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityEditCoverOptionsBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.view.Option
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.TitleOption
import com.bratevex.utils.extension.nonNullOrBust
import dagger.hilt.android.AndroidEntryPoint

/**
 * Cover options of a custom or layflat book: the cover title option and the book color, and
 * "choose new cover", which opens EditCoverActivity. Any change returns RESULT_OK so the editor
 * reloads the book.
 */
@AndroidEntryPoint
class EditCoverOptionsActivity : Hilt_EditCoverOptionsActivity() {

    private val binding: ActivityEditCoverOptionsBinding by lazy {
        ActivityEditCoverOptionsBinding.inflate(layoutInflater)
    }

    /**
     * Keyed by the picker's Option objects so that a picked Option can be turned back into the
     * title option or color it was built from. Both maps are cleared and refilled on each load.
     */
    private val titleOptions = mutableMapOf<Option, TitleOption>()
    private val colorOptions = mutableMapOf<Option, BookColor>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val book = intent.getParcelableExtra<Book>(EXTRA_BOOK).nonNullOrBust("Failed to load book", this, Book())
        val group = intent.getParcelableExtra<Group>(EXTRA_GROUP).nonNullOrBust("Group must not be null", Group()) { finish() }

        setupToolbar(binding.toolbar, app.str("edit_cover", R.string.edit_cover), R.drawable.ic_core_close)
        binding.bookTitle.text = group.title
        binding.editCoverChooseNew.text = app.str("choose_new_cover", R.string.choose_new_cover)

        // The cover view needs its own height to size the three images.
        binding.coverView.doOnLayout { view ->
            binding.coverView.setUrls(book.cover ?: "", book.spineUrl(), book.backCover ?: "", view.height)
        }

        binding.editCoverChooseNew.setOnClickListener {
            val editCover = Intent(this, EditCoverActivity::class.java).apply {
                putExtra(EXTRA_GROUP, group)
                putExtra(EXTRA_BOOK, book)
                // The physical crop info this screen was started with is passed on as it came.
                // newIntent never sets it, so it is null when the screen was opened through
                // newIntent.
                putExtra(EXTRA_PHYSICAL_CROP_INFO, intent.getParcelableExtra<android.os.Parcelable>(EXTRA_PHYSICAL_CROP_INFO))
            }
            startActivityForResult(editCover, REQUEST_EDIT_COVER)
        }

        val bookInfoViewModel = vm(BookInfoViewModel::class.java)
        // An option found in neither map triggers no call. Either call passes the group id with
        // the chosen model.
        binding.optionsPicker.init { option ->
            titleOptions[option]?.let { titleOption ->
                bookInfoViewModel.setCoverTitleOptions(group.id, titleOption) { setResult(RESULT_OK) }
            } ?: colorOptions[option]?.let { bookColor ->
                bookInfoViewModel.setBookColor(group.id, bookColor) { setResult(RESULT_OK) }
            }
        }

        // Each time process hands over options, the title map is rebuilt and colors are fetched
        // again, so submitOptions can run more than once.
        bookInfoViewModel.getCoverTitleOptions(false).observe(this) { resource ->
            resource?.process { options ->
                titleOptions.clear()
                options.forEach { titleOptions[Option(id = it.id, title = it.name)] = it }
                // The color result reaches the maps and the picker only through runOnUiThread. A
                // null list submits an empty color group, and the title group still shows.
                bookInfoViewModel.getBookColors(false) { colors ->
                    runOnUiThread { submitOptions(colors ?: emptyList()) }
                }
            }
        }
    }

    private fun submitOptions(colors: List<BookColor>) {
        colorOptions.clear()
        // A color without a background color name gets an Option with a null title.
        colors.forEach { colorOptions[Option(id = it.id, title = it.backgroundColor?.name)] = it }
        // Ids 0 and 1 tell the title group from the color group. Each group's sub-options are the
        // current map keys, in map order.
        binding.optionsPicker.submitList(
            listOf(
                Option(id = 0, title = app.str(R.string.book_title), subOptions = titleOptions.keys.toList()),
                Option(id = 1, title = app.str(R.string.book_color), subOptions = colorOptions.keys.toList())
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new cover closes the options too; the editor reloads the book.
        if (requestCode == REQUEST_EDIT_COVER && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Finishes without setting a result here, so only earlier picks or a new cover decide what the
     * caller receives.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return false
    }

    companion object {
        private const val EXTRA_GROUP = "EXTRA_GROUP"
        private const val EXTRA_BOOK = "EXTRA_BOOK"
        private const val EXTRA_PHYSICAL_CROP_INFO = "EXTRA_PHYSICAL_CROP_INFO"
        private const val REQUEST_EDIT_COVER = 1

        /**
         * book may be null. EXTRA_PHYSICAL_CROP_INFO is not set here, so the cover editor later
         * opened from this screen receives null for it.
         */
        fun newIntent(context: Context, group: Group, book: Book?): Intent {
            return Intent(context, EditCoverOptionsActivity::class.java).apply {
                putExtra(EXTRA_GROUP, group)
                putExtra(EXTRA_BOOK, book)
            }
        }
    }
}
