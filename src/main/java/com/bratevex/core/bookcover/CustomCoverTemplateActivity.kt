/*
 * Shows a two-column grid of cover previews for one group and returns the one the user taps as the
 * activity result. Previews come from the view model, first with an optional filter from the
 * intent, then with whatever the filter dialog picks. The filter dialog is built only after the
 * cover options load. The filter button opens it, so it does nothing until then. If the options
 * can't be used, a toast is shown and the activity finishes.
 */
package com.bratevex.core.bookcover

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.view.itemdecoration.GridSpacingItemDecoration
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.room.model.app.AppStrings
import com.bratevex.models.room.model.groups.CoverPickerOptionModel
import com.bratevex.models.room.model.groups.CoverPreviewUrl
import com.bratevex.utils.Px
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.visible
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomCoverTemplateActivity : Hilt_CustomCoverTemplateActivity(), CoverTemplateAdapter.Callback, CoverFilterDialog.Listener {
    /**
     * Stays null until the cover options callback builds it, so a tap before then does nothing.
     */
    var dialog: CoverFilterDialog? = null

    private val viewModel: GroupViewModel by lazy { vm(this, GroupViewModel::class.java) }
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: CoverTemplateAdapter

    private var appStrings: AppStrings? = null
    private var appStringsKey: String? = null
    /**
     * Width of one grid cell in pixels, handed to the adapter; set once in onCreate.
     */
    private var printSize = 0
    /**
     * Kept with hardcover so later filter changes reload previews for the same group; -1 when the
     * extra is missing.
     */
    private var groupId = -1L
    private var hardcover = false

    private lateinit var filterButton: MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_cover_template)

        findViewById<TextView>(R.id.header).text = app.str(R.string.premium_custom_covers)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = intent.getStringExtra("EXTRA_TITLE")

        appStrings = intent.getParcelableExtra("EXTRA_APP_STRINGS")
        appStringsKey = intent.getStringExtra("EXTRA_APP_STRINGS_KEY")

        // Two columns across the screen width minus the side margins
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x - resources.getDimensionPixelSize(R.dimen.preview_list_view_margin) * 2
        // For example, a 1080 px screen with a 24 px margin gives 1032 usable, so each cell is 516
        // px.
        printSize = width / 2

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(2, Px.fromDP(16f), true, 0))

        adapter = CoverTemplateAdapter(this, printSize)
        recyclerView.adapter = adapter

        groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1L)
        hardcover = intent.getBooleanExtra("EXTRA_HARDCOVER", false)
        val filter = intent.getStringExtra("EXTRA_TEMPLATE_FILTER") ?: ""
        // Tied to this activity's lifecycle; each emission replaces the whole adapter list with
        // the new data.
        viewModel.getCoverPreviews(groupId, hardcover, filter).observe(this) { coverPreviews ->
            adapter.submitList(coverPreviews.data)
        }

        // Results are posted to the main thread because the dialog and views are touched here.
        viewModel.getCoverOptions(groupId) { options ->
            runOnUiThread {
                val collections = options?.firstOrNull { it.previewAppStringKey == "customCovers.previews.collections" }?.children
                val occasions = options?.firstOrNull { it.previewAppStringKey == "customCovers.previews.occasions" }?.children

                // Build the filter dialog only when both option groups are present
                Pair(collections, occasions).let { first, second ->
                    runOnUiThread {
                        dialog = CoverFilterDialog(this, first, second)
                        findViewById<View>(R.id.filterButton).visible()
                    }
                } ?: runOnUiThread {
                    Toast.makeText(this, app.str("failed_to_get_cover_options", R.string.failed_to_get_cover_options), Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }

        filterButton = findViewById(R.id.filterButton)
        filterButton.setOnClickListener { openFilterDialog() }

        // Canceled is the default result, so leaving without a tap reports no selection.
        setResult(RESULT_CANCELED)
    }

    private fun openFilterDialog() {
        dialog?.show(supportFragmentManager, null)
    }

    /**
     * Sends the chosen preview back to the caller and closes.
     */
    override fun onItemClicked(coverPreviewUrl: CoverPreviewUrl) {
        val data = Intent()
        data.putExtra("EXTRA_COVER_PREVIEW_URL", coverPreviewUrl)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onFilterSelected(model: CoverPickerOptionModel?) {
        // A null model turns into an empty filter string.
        val filter = model?.filterText ?: ""
        filterButton.text = model?.displayText
        // Reuses the group and hardcover values saved in onCreate.
        viewModel.updateCoverPreviews(groupId, hardcover, filter)
    }

    companion object {
    }
}
