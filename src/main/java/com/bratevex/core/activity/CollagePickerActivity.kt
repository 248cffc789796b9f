/*
 * Shows collage layouts in a two-column grid and returns the one the user taps to the caller as an
 * activity result. Callers build the launch intent with newIntent. The book size given there picks
 * which layouts VolumeViewModel loads, and onCreate uses SIZE_6X6 when none was given. A tap puts
 * the layout's id and photo count in the result with RESULT_OK and closes the screen.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.bratevex.core.R
import com.bratevex.core.adapter.CollageLayoutAdapter
import com.bratevex.core.databinding.ActivityCollagePickerBinding
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.view.itemdecoration.GridSpacingItemDecoration
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.moments.CollageLayout
import com.bratevex.utils.Px
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the list of available collage layouts for user to choose from
 */
@AndroidEntryPoint
class CollagePickerActivity : Hilt_CollagePickerActivity() {

  private val binding by lazy { ActivityCollagePickerBinding.inflate(layoutInflater) }

  companion object {

    /**
     * The book size goes under "BOOK_SIZE", the key onCreate reads back. A null size makes
     * onCreate fall back to SIZE_6X6.
     */
    fun newIntent(context: Context, groupId: Long, bookSize: BookSize?): Intent {
      val intent = Intent(context, CollagePickerActivity::class.java)
      intent.putGroupId(groupId)
      intent.putExtra("BOOK_SIZE", bookSize) // Using Serializable to pass enums around
      return intent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setupToolbar(binding.toolbar, app.str(R.string.choose_collage), R.drawable.ic_core_close)

    // Using Serializable to pass enums around
    val bookSize = intent.getSerializableExtra("BOOK_SIZE") as BookSize? ?: BookSize.SIZE_6X6

    val adapter = CollageLayoutAdapter(this) { collage -> onCollageSelected(collage) }
    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
    // The span count of 2 must match the GridLayoutManager's column count. Px.fromDP converts the
    // 16dp spacing to pixels.
    val itemDecoration = GridSpacingItemDecoration(2, Px.fromDP(16f), true)
    binding.recyclerView.addItemDecoration(itemDecoration)

    val viewModel = vm(VolumeViewModel::class.java)
    // Each emitted resource is unpacked by process, and its items replace the adapter's list.
    viewModel.getCollageLayouts(true, bookSize).observe(this) { resource ->
      resource.process { items -> adapter.submitList(items) }
    }
  }

  private fun onCollageSelected(layoutInfo: CollageLayout) {
    val intent = Intent()
    // The caller reads "COLLAGE_TYPE_ID" and "EXTRA_MAX_PHOTOS". For example, a layout with three
    // image items returns 3.
    intent.putExtra("COLLAGE_TYPE_ID", layoutInfo.id.toInt())
    // Falls back to 4 photos when the layout has no image items
    val maxPhotos = layoutInfo.layoutModel?.imageItems?.size ?: 4
    intent.putExtra("EXTRA_MAX_PHOTOS", maxPhotos)
    setResult(RESULT_OK, intent)
    finish()
  }

  override fun onSupportNavigateUp(): Boolean {
    // No result is set on this path, so the caller receives Android's default RESULT_CANCELED.
    onBackPressed()
    return super.onSupportNavigateUp()
  }
}
