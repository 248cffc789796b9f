/*
 * A two-tab toggle for choosing between albums and suggestions. Each tab's click recolours both
 * labels, moves the selector bar by reordering two views, and reports the choice to an optional
 * listener. init sets no colours or selector order, so nothing is highlighted by code until the
 * first click.
 */
package com.bratevex.core.photosource.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.core.R
import com.bratevex.core.databinding.AlbumTypeSelectorBinding
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlbumTypeSelectorView@JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_AlbumTypeSelectorView(context, attrs, defStyleAttr) {

  /**
   * Read inside init, so injection must already have happened by the time that block runs.
   */
  @Inject lateinit var app: AppStringer

  private var binding = AlbumTypeSelectorBinding.inflate(LayoutInflater.from(context), this, true)
  var listener: Listener? = null


  init {
    // Both colours are resolved once and captured by the two click handlers.
    val textColorSelected = context.resources.getColor(R.color.blue_primary)
    val textColorUnselected = context.resources.getColor(R.color.gray_700)

    binding.albums.text = app.str(R.string.album_type_selector_albums)
    binding.albums.setOnClickListener {
      // change color of buttons
      binding.albums.setTextColor(textColorSelected)
      binding.suggestions.setTextColor(textColorUnselected)
      // change selector
      updateSelector(binding.selector, binding.blankSelector)
      // tell listener
      listener?.albumTypeSelected(false)
    }

    binding.suggestions.text = app.str(R.string.album_type_selector_suggestions)
    binding.suggestions.setOnClickListener {
      // change color of buttons
      binding.albums.setTextColor(textColorUnselected)
      binding.suggestions.setTextColor(textColorSelected)
      // change selector
      updateSelector(binding.blankSelector, binding.selector)
      // tell listener
      listener?.albumTypeSelected(true)
    }
  }

  /**
   * Re-adds the two views in the given order, so whichever comes first is on the left. Albums
   * passes (selector, blank), while suggestions passes (blank, selector).
   */
  private fun updateSelector(w1: View, w2: View) {
    binding.selectorLayout.apply {
      removeAllViews()
      addView(w1)
      addView(w2)
    }
  }

  /**
   * Set listener to receive choices. While it is null, clicks only change the visuals.
   */
  interface Listener {
    fun albumTypeSelected(suggestions: Boolean)
  }
}
