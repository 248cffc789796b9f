/*
 * Lets the user pick a cover color for the book identified by the group id in the launching
 * intent. onCreate reads the group id and current color id from the extras, gets the view model,
 * and observes its list of book colors. Each delivered list is laid out by setupBookColors, which
 * puts the nth color on the nth card and label and groups the cards so only one is selected at a
 * time. Tapping a different card saves that color through the view model, sets the result and asks
 * for the book again; the done button only finishes.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityBookColorPickerBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.view.MutuallyExclusiveView
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookColorPickerActivity : Hilt_BookColorPickerActivity() {

  /**
   * Inflated lazily on first use, which is the setContentView call in onCreate.
   */
  private val binding by lazy { ActivityBookColorPickerBinding.inflate(layoutInflater) }
  lateinit var viewModel: BookInfoViewModel
  /**
   * Both ids keep -1 until dataFromIntent overwrites them in onCreate.
   */
  private var groupId = -1L
  private var colorId = -1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setupToolbar(binding.toolbar, app.str(R.string.book_color), R.drawable.ic_core_close)
    dataFromIntent(intent.extras)
    // Must be assigned before getBookColors runs, since that call reads the lateinit property.
    viewModel = vm()
    getBookColors()
    appStringify()
    binding.cta.text = app.str(R.string.done)
    binding.cta.setOnClickListener {
      finish()
    }
  }

  private fun getBookColors() {
    // The observer may fire more than once; each call hides everything first, then rebuilds the
    // visible cards and a fresh selection group.
    viewModel.getBookColors().observe(this) { resource ->
      resource?.process {
        setupBookColors(it, colorId)
      }
    }
  }

  fun setupBookColors(content: List<BookColor>?, selectedColorId: Int?) {
    var arr = arrayListOf(
      binding.bookColorWhite,
      binding.bookColorGray,
      binding.bookColorNavy,
      binding.upgradeBookColor,
      binding.bookColorWhiteLabel,
      binding.bookColorGrayLabel,
      binding.bookColorNavyLabel)
    // A null selected id hides every card, label and the upgrade view; otherwise only the colours' ones show.
    arr.gone()
    if(selectedColorId != null){
      val colorCards =
        arrayListOf(binding.bookColorWhite, binding.bookColorGray, binding.bookColorNavy)
      val labels =
        arrayListOf(binding.bookColorWhiteLabel, binding.bookColorGrayLabel, binding.bookColorNavyLabel)
      val group = MutuallyExclusiveGroup()
      content?.let { colors ->
        if (colors.size > 1) {
          binding.upgradeBookColor.visible()
          colors.forEachIndexed { index, color ->
            colorCards[index].also { i ->
              val label = labels[index]
              i.visible()
              label.visible()
              group.add(i)
              label.text = color.backgroundColor?.name
              // The swatch is always opaque and a missing channel counts as 0: red 10, green 20,
              // blue 30 gives argb(255, 10, 20, 30), while a null backgroundColor gives black.
              i.setSwatchColor(
                Color.argb(255,
                  color.backgroundColor?.red ?: 0,
                  color.backgroundColor?.green ?: 0,
                  color.backgroundColor?.blue ?: 0), true)
              i.setOnClickListener {
                // Tapping the card that is already selected returns early, so the same color is
                // not saved twice.
                if (group.getSelectedItem() != it) {
                  group.selectItem(it as MutuallyExclusiveView)
                } else return@setOnClickListener
                viewModel.setBookColor(groupId, color) {
                  // The result carries the chosen BookColor under "BOOK_COVER_COLOR" for the
                  // caller.
                  setResult(RESULT_OK, Intent().putExtra("BOOK_COVER_COLOR", color))
                  viewModel.getBookOnly(groupId, 0)
                }
              }
              // Preselect the card of the book's current color
              if (selectedColorId == color.backgroundColor?.id) {
                group.selectItem(i)
              }
            }
          }
        }
      }
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    this.onBackPressed()
    return super.onSupportNavigateUp()
  }

  private fun dataFromIntent(extras: Bundle?) {
    groupId = extras.getGroupId {}
    // A missing key yields -1, which matches no color id; only a null extras bundle yields 3.
    colorId = extras?.getInt("EXTRA_COLOR_ID", -1) ?: 3

  }

  private fun appStringify() {
  }

  companion object {
    /**
     * Stores both ids in the intent extras that dataFromIntent reads back.
     */
    fun newIntent(context: Context, groupId: Long, colorId: Int): Intent {
      val intent = Intent(context, BookColorPickerActivity::class.java)
      intent.putGroupId(groupId)
      intent.putExtra("EXTRA_COLOR_ID", colorId)
      return intent
    }
  }
}
