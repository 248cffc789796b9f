/*
 * Lets the user pick one of three page layouts (NORMAL, FIT, FULL) for a group, previews each
 * choice on a sample image, and returns the chosen layout to the caller as the "PAGE_LAYOUT_TYPE"
 * extra with RESULT_OK. Callers build the launch intent with newIntent; onCreate reads its extras,
 * labels the three buttons, puts them in one exclusive group and preselects the incoming layout.
 * The Done button is enabled only while the selection differs from that incoming layout. When the
 * switch-options flag is set, show-all and hide-all buttons for captions, dates and locations
 * appear; once the group loads, they update a setting and the group and set RESULT_OK without a
 * layout extra.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityPageLayoutPickerBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.view.LayoutPickerButton
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.view.MutuallyExclusiveView
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.SettingsViewModel
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PageLayoutPickerActivity : Hilt_PageLayoutPickerActivity() {

    private val binding by lazy { ActivityPageLayoutPickerBinding.inflate(layoutInflater) }

    /**
     * Keeps exactly one of the three layout buttons selected; the Done handler reads its current
     * selection.
     */
    private val picker = MutuallyExclusiveGroup()

    /**
     * Stays -1 until dataFromIntent runs; used both to load the group and as the key for setting
     * updates.
     */
    private var groupId = -1L
    /**
     * The layout passed in at launch; layoutSelected compares against it to decide whether Done is
     * enabled.
     */
    private lateinit var initialLayoutType: PageLayoutType
    private lateinit var layoutType: PageLayoutType
    private var showBatchActions = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, app.str(R.string.page_layout_title), R.drawable.ic_core_close)
        // Must run before setupPickerGroup, which reads both lateinit layout fields and would
        // throw if they were unset.
        dataFromIntent(intent.extras)
        setupRadioButtons()
        setupPickerGroup()
        appStringify()

        binding.cta.setOnClickListener {
            // The cast holds because the picker only ever contains the three binding buttons, each
            // typed in setupRadioButtons.
            val layout = (picker.selectedItem as LayoutPickerButton).type
            val data = Intent()
            data.putExtra("PAGE_LAYOUT_TYPE", layout)
            setResult(RESULT_OK, data)
            finish()
        }

        if (showBatchActions) {
            binding.captionBatchLayout.visible()
            binding.datesBatchLayout.visible()
            binding.locationBatchLayout.visible()
            binding.divider1.visible()
            binding.divider2.visible()

            // The batch buttons get no click listeners until the group has loaded and this
            // callback hands it over.
            vm(GroupViewModel::class.java).getGroup(groupId, false).observe(this) { resource ->
                resource?.process { group -> addOnClickEventsToBatchActions(group) }
            }
        }

        // Default outcome: leaving without Done or a batch action reports cancellation.
        setResult(RESULT_CANCELED)
    }

    private fun appStringify() {
        binding.captionText.text = app.str(R.string.page_layout_caption)
        binding.cta.text = app.str(R.string.page_layout_picker_done)
        binding.labelLayout.text = app.str(R.string.page_layout_picker_label)
        binding.labelBatch.text = app.str(R.string.page_layout_picker_batch)
        binding.captionLabel.text = app.str(R.string.page_layout_picker_caption)
        binding.datesLabel.text = app.str(R.string.page_layout_picker_dates)
        binding.locationLabel.text = app.str(R.string.page_layout_picker_location)
        binding.captionShowAllButton.text = app.str(R.string.page_layout_show_all)
        binding.captionHideAllButton.text = app.str(R.string.page_layout_hide_all)
        binding.datesShowAllButton.text = app.str(R.string.page_layout_show_all)
        binding.datesHideAllButton.text = app.str(R.string.page_layout_hide_all)
        binding.locationShowAllButton.text = app.str(R.string.page_layout_show_all)
        binding.locationHideAllButton.text = app.str(R.string.page_layout_hide_all)
    }

    /**
     * Reports cancellation when the toolbar close icon is used.
     */
    override fun onSupportNavigateUp(): Boolean {
        setResult(RESULT_CANCELED)
        finish()
        return super.onSupportNavigateUp()
    }

    private fun dataFromIntent(extras: Bundle?) {
        groupId = extras.getGroupId {}
        // A missing extra falls back to NORMAL.
        layoutType = (extras?.getSerializable("PAGE_LAYOUT_TYPE") as PageLayoutType?) ?: PageLayoutType.NORMAL
        initialLayoutType = layoutType
        // Same key that newIntent writes for showSwitchOptions; absent means the batch controls
        // stay hidden.
        showBatchActions = extras?.getBoolean("SHOW_SWITCH_OPTIONS") ?: false
    }

    private fun setupRadioButtons() {
        binding.caption.setupType(PageLayoutType.NORMAL, app)
        binding.fitToPage.setupType(PageLayoutType.FIT, app)
        binding.full.setupType(PageLayoutType.FULL, app)
    }

    private fun setupPickerGroup() {
        picker.add(binding.caption)
        picker.add(binding.fitToPage)
        picker.add(binding.full)

        binding.caption.setOnClickListener { layoutSelected(it, PageLayoutType.NORMAL) }
        binding.fitToPage.setOnClickListener { layoutSelected(it, PageLayoutType.FIT) }
        binding.full.setOnClickListener { layoutSelected(it, PageLayoutType.FULL) }

        val view = viewForType(layoutType)
        // Applies the preview for the incoming layout; because it equals initialLayoutType, Done
        // starts disabled.
        layoutSelected(view as View, layoutType)
    }

    private fun layoutSelected(view: View, type: PageLayoutType) {
        picker.selectItem(view as MutuallyExclusiveView)
        // Any other enum value gets the caption preview, matching the fallback in viewForType.
        when (type) {
            PageLayoutType.NORMAL -> displayCaption()
            PageLayoutType.FIT -> displayFitToPage()
            PageLayoutType.FULL -> displayFull()
            else -> displayCaption()
        }
        // Example: opened with FIT, tapping FULL enables Done, and tapping FIT again disables it,
        // since reselecting the original layout changes nothing.
        binding.cta.isEnabled = initialLayoutType != type
    }

    private fun viewForType(type: PageLayoutType): MutuallyExclusiveView {
        // Unknown types map to the caption button so preselection always has a view to mark.
        return when (type) {
            PageLayoutType.NORMAL -> binding.caption
            PageLayoutType.FIT -> binding.fitToPage
            PageLayoutType.FULL -> binding.full
            else -> binding.caption
        }
    }

    /**
     * FIT preview: the image fills the width with no padding and the caption text is hidden.
     */
    private fun displayFitToPage() {
        binding.sampleImage.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        binding.sampleImage.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        binding.sampleImage.scaleType = ImageView.ScaleType.FIT_XY
        binding.sampleImage.setPadding(0, 0, 0, 0)
        binding.captionText.invisible()
    }

    /**
     * FULL preview: the image fills the height and is cropped to fill its bounds, with no padding
     * or caption.
     */
    private fun displayFull() {
        binding.sampleImage.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.sampleImage.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.sampleImage.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.sampleImage.setPadding(0, 0, 0, 0)
        binding.captionText.invisible()
    }

    /**
     * NORMAL preview: the same sizing as FIT, but inset by padding and with the caption text
     * shown.
     */
    private fun displayCaption() {
        binding.sampleImage.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        binding.sampleImage.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        binding.sampleImage.scaleType = ImageView.ScaleType.FIT_XY
        // Converts 18 dp to pixels, for example 36 px at a density of 2.0.
        val padding = (18 * resources.displayMetrics.density).toInt()
        binding.sampleImage.setPadding(padding, padding, padding, padding)
        binding.captionText.visible()
    }

    /**
     * Every listener captures the same group instance, so successive toggles accumulate on one
     * object before each save.
     */
    private fun addOnClickEventsToBatchActions(group: Group) {
        val settingsViewModel = vm(SettingsViewModel::class.java)
        val groupViewModel = vm(GroupViewModel::class.java)

        // Show and hide captions
        binding.captionShowAllButton.setOnClickListener { toggleShowingCaptions(true, group, settingsViewModel, groupViewModel) }
        binding.captionHideAllButton.setOnClickListener { toggleShowingCaptions(false, group, settingsViewModel, groupViewModel) }

        // Show and hide locations
        binding.locationShowAllButton.setOnClickListener { toggleShowingLocation(true, group, settingsViewModel, groupViewModel) }
        binding.locationHideAllButton.setOnClickListener { toggleShowingLocation(false, group, settingsViewModel, groupViewModel) }

        // Show and hide dates
        binding.datesShowAllButton.setOnClickListener { toggleShowingDate(true, group, settingsViewModel, groupViewModel) }
        binding.datesHideAllButton.setOnClickListener { toggleShowingDate(false, group, settingsViewModel, groupViewModel) }
    }

    /**
     * Only after updateSetting calls back is the group flag changed, the group saved, the result
     * marked OK and the toast shown.
     */
    private fun toggleShowingCaptions(shouldShow: Boolean, group: Group, settingsViewModel: SettingsViewModel, groupViewModel: GroupViewModel) {
        settingsViewModel.updateSetting(groupId, "ToggleCaptions", shouldShow) {
            group.isDisplayCaptionOn = shouldShow
            groupViewModel.updateGroup(group)
            setResult(RESULT_OK)
            showBatchActionToastMessage(shouldShow, "captions")
        }
    }

    /**
     * Same flow as toggleShowingCaptions, using the "ToggleLocation" key and the location flag.
     */
    private fun toggleShowingLocation(shouldShow: Boolean, group: Group, settingsViewModel: SettingsViewModel, groupViewModel: GroupViewModel) {
        settingsViewModel.updateSetting(groupId, "ToggleLocation", shouldShow) {
            group.isDisplayLocationOn = shouldShow
            groupViewModel.updateGroup(group)
            setResult(RESULT_OK)
            showBatchActionToastMessage(shouldShow, "locations")
        }
    }

    /**
     * Same flow as toggleShowingCaptions, using the "ToggleDate" key and the date flag.
     */
    private fun toggleShowingDate(shouldShow: Boolean, group: Group, settingsViewModel: SettingsViewModel, groupViewModel: GroupViewModel) {
        settingsViewModel.updateSetting(groupId, "ToggleDate", shouldShow) {
            group.isDisplayDateOn = shouldShow
            groupViewModel.updateGroup(group)
            setResult(RESULT_OK)
            showBatchActionToastMessage(shouldShow, "dates")
        }
    }

    /**
     * itemName is passed as a format argument, so the caller's plain word ends up inside the
     * localized message.
     */
    private fun showBatchActionToastMessage(shouldShow: Boolean, itemName: String) {
        val message = app.str(if (shouldShow) R.string.layout_page_all_are_now_shown else R.string.layout_page_all_are_now_hidden, itemName)
        // Posts to the UI thread so the toast can be shown whichever thread calls this.
        runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        /**
         * Defaults launch without batch controls and with NORMAL preselected; the extra keys must
         * match those read in dataFromIntent.
         */
        fun newIntent(context: Context, groupId: Long, showSwitchOptions: Boolean = false, pageLayoutType: PageLayoutType = PageLayoutType.NORMAL): Intent {
            val intent = Intent(context, PageLayoutPickerActivity::class.java)
            intent.putGroupId(groupId)
            intent.putExtra("PAGE_LAYOUT_TYPE", pageLayoutType)
            intent.putExtra("SHOW_SWITCH_OPTIONS", showSwitchOptions)
            return intent
        }
    }
}
