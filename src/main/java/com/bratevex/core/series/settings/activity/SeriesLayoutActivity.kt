/*
 * Lets the user pick a group's default page layout (normal or fit) and turn caption, location and
 * date display on or off, then saves only what differs. onCreate reads the Group from the intent
 * and puts the two layout cards into a MutuallyExclusiveGroup. It seeds the cards and switches
 * from the group and records a baseline through setInitSettings. Every card click or switch toggle
 * calls checkForChanges, which enables Apply only while the form differs from that baseline. Apply
 * sends each differing setting through GroupViewModel and then resets the baseline, and the save
 * callbacks set RESULT_OK in place of the starting RESULT_CANCELED.
 */
package com.bratevex.core.series.settings.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.ActivitySeriesLayoutBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.view.MutuallyExclusiveImageButton
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.nonNull
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeriesLayoutActivity : Hilt_SeriesLayoutActivity() {
    private val binding by lazy { ActivitySeriesLayoutBinding.inflate(layoutInflater) }

    private lateinit var group: Group
    /**
     * Keeps one layout card selected at a time, and the click listener compares its selectedItem
     * by identity to ignore repeat taps.
     */
    private val layoutGroup = MutuallyExclusiveGroup()
    private lateinit var layoutCards: List<MutuallyExclusiveImageButton>
    private lateinit var groupViewModel: GroupViewModel

    /**
     * Holds the layout currently chosen, and it must track the selected card because
     * checkForChanges and applyChanges read this field rather than the card.
     */
    private var selectedPageLayoutType = PageLayoutType.NORMAL
    /**
     * The init fields are the baseline from the last load or Apply, and the form counts as changed
     * when any control differs from them.
     */
    private var initPageLayoutType = PageLayoutType.NORMAL
    private var initShowCaption = false
    private var initShowLocation = false
    private var initShowDates = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        group = intent.getParcelableExtra<Group>(EXTRA_GROUP).nonNull { finish() }

        groupViewModel = vm(GroupViewModel::class.java)

        setContentView(binding.root)

        setupToolbar(binding.toolbar, app.str(R.string.series_layout_title), 2114388266)

        binding.captionLabel.text = app.str(R.string.series_layout_caption_button)
        binding.fitLabel.text = app.str(R.string.series_layout_fit_button)
        binding.showCaptionSwitch.text = app.str(R.string.series_layout_caption_switch)
        binding.showLocationSwitch.text = app.str(R.string.series_layout_location_switch)
        binding.showDateSwitch.text = app.str(R.string.series_layout_date_switch)
        binding.applyButton.text = app.str(R.string.series_layout_apply)

        layoutCards = listOf(
            binding.captionButton,
            binding.fitButton,
        )

        for (card in layoutCards) {
            layoutGroup.add(card)
            card.setOnClickListener {
                // Tapping the card that is already selected does nothing, so the labels are not
                // recoloured and Apply is not rechecked.
                if (layoutGroup.selectedItem !== card) {
                    // The chosen label turns gray_900 and the other gray_300; for example, tapping
                    // the fit card sets FIT, darkens the fit label and greys the caption label.
                    val captionBtnWasSelected = card == binding.captionButton
                    layoutGroup.selectItem(card)
                    if (captionBtnWasSelected) {
                        selectedPageLayoutType = PageLayoutType.NORMAL
                        binding.captionLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_900))
                        binding.fitLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_300))
                    } else {
                        selectedPageLayoutType = PageLayoutType.FIT
                        binding.fitLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_900))
                        binding.captionLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_300))
                    }
                    checkForChanges()
                }
            }
        }
        
        // Initialize layout settings based on the group object
        val cardToSelect = if (group.defaultPageLayout == PageLayoutType.NORMAL) binding.captionButton else binding.fitButton
        // Selecting directly skips the click listener, so label colours are not set here, and
        // selectedPageLayoutType is set below.
        layoutGroup.selectItem(cardToSelect)
        selectedPageLayoutType = if (cardToSelect == binding.captionButton) PageLayoutType.NORMAL else PageLayoutType.FIT
        // Comparing with true leaves a switch unchecked unless the group's flag is exactly true,
        // so a null flag also shows as off.
        binding.showCaptionSwitch.isChecked = group.isDisplayCaptionOn == true
        binding.showLocationSwitch.isChecked = group.isDisplayLocationOn == true
        binding.showDateSwitch.isChecked = group.isDisplayDateOn == true
        // This runs before the switch listeners are attached, so seeding the switches above
        // triggers no change checks, and Apply starts out disabled.
        setInitSettings()

        binding.showCaptionSwitch.setOnCheckedChangeListener { _, _ -> checkForChanges() }
        binding.showLocationSwitch.setOnCheckedChangeListener { _, _ -> checkForChanges() }
        binding.showDateSwitch.setOnCheckedChangeListener { _, _ -> checkForChanges() }

        binding.applyButton.setOnClickListener { view ->
            applyChanges()
            // The form as it now stands becomes the new baseline, which disables Apply until the
            // user changes something again.
            setInitSettings()
            val snackbar = Snackbar.make(view, app.str(R.string.series_layout_apply_toast), Snackbar.LENGTH_LONG)
            val snackbarView: View = snackbar.view
            // This reaches into the Snackbar's own text view to restyle it. The id comes from the
            // com.bratevex R class.
            val snackbarTextView = snackbarView.findViewById<TextView>(com.bratevex.R.id.snackbar_text)

            snackbarTextView.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            snackbarTextView.gravity = Gravity.CENTER_HORIZONTAL
            snackbarTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            snackbarTextView.textSize = 16f
            snackbar.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.blue_800))

            snackbar.show()
        }

        // This is the default result, and any save callback below replaces it with RESULT_OK.
        setResult(RESULT_CANCELED)
    }

    private fun checkForChanges() {
        // Example: with a baseline of NORMAL and captions on, choosing the fit card enables Apply,
        // and choosing the caption card again disables it.
        binding.applyButton.isEnabled = (binding.showCaptionSwitch.isChecked != initShowCaption) ||
                (binding.showLocationSwitch.isChecked != initShowLocation) ||
                (binding.showDateSwitch.isChecked != initShowDates) ||
                (selectedPageLayoutType != initPageLayoutType)
    }

    /**
     * Each setting is sent as its own call, and only when it differs from the baseline, so
     * settings left unchanged produce no update.
     */
    private fun applyChanges() {
        if (binding.showCaptionSwitch.isChecked != initShowCaption) {
            setCaptionSetting()
        }

        if (binding.showLocationSwitch.isChecked != initShowLocation) {
            setLocationSetting()
        }

        if (binding.showDateSwitch.isChecked != initShowDates) {
            setDateSetting()
        }

        if (selectedPageLayoutType != initPageLayoutType) {
            setDefaultPageLayoutType()
        }
    }

    //* sets the initial values used to detect changes to the layout settings form
    private fun setInitSettings() {
        // The baseline follows the card currently selected, so it matches what is shown.
        initPageLayoutType = selectedPageLayoutType
        initShowCaption = binding.showCaptionSwitch.isChecked
        initShowLocation = binding.showLocationSwitch.isChecked
        initShowDates = binding.showDateSwitch.isChecked

        binding.applyButton.isEnabled = false
    }

    private fun setDefaultPageLayoutType() {
        // The lambda is the view model's callback and sets RESULT_OK, so the caller sees OK once
        // the new layout has been handed over.
        groupViewModel.setDefaultPageLayoutType(group.id, selectedPageLayoutType) {
            setResult(RESULT_OK)
        }
    }

    private fun setCaptionSetting() {
        val show = binding.showCaptionSwitch.isChecked
        // The local group copy is updated to the value being sent, so it agrees with the switch.
        group.isDisplayCaptionOn = show

        // The setting name string picks which toggle updateSetting changes, and location and date
        // pass ToggleLocation and ToggleDate in the same way.
        groupViewModel.updateSetting(
            groupId = group.id,
            setting = "ToggleCaptions",
            isOn = show,
        ) { setResult(RESULT_OK) }
    }

    private fun setLocationSetting() {
        val show = binding.showLocationSwitch.isChecked
        group.isDisplayLocationOn = show

        groupViewModel.updateSetting(
            groupId = group.id,
            setting = "ToggleLocation",
            isOn = show,
        ) { setResult(RESULT_OK) }
    }

    private fun setDateSetting() {
        val show = binding.showDateSwitch.isChecked
        group.isDisplayDateOn = show

        groupViewModel.updateSetting(
            groupId = group.id,
            setting = "ToggleDate",
            isOn = show,
        ) { setResult(RESULT_OK) }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    companion object {

        private const val EXTRA_GROUP = "EXTRA_GROUP"

        /**
         * Builds the intent with the Group stored under EXTRA_GROUP, which is the key onCreate
         * reads back.
         */
        fun newIntent(context: Context, group: Group): Intent =
            Intent(context, SeriesLayoutActivity::class.java).apply {
                putExtra(EXTRA_GROUP, group)
            }
    }
}
