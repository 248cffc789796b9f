/*
 * Lets the user choose a default page layout and three display switches for one group passed in
 * the launching intent, and save those choices. onCreate reads the group and seeds the two layout
 * cards and three switches from its stored values. It records them as a baseline through
 * setInitSettings and only then attaches listeners. Every later change calls checkForChanges,
 * which enables the apply button only while some control differs from that baseline. Apply sends
 * just the differing settings through GroupViewModel and then resets the baseline. The result
 * stays RESULT_CANCELED unless a view model callback sets RESULT_OK.
 */
package com.bratevex.series.settings.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bratevex.R
import com.bratevex.databinding.ActivitySeriesLayoutBinding
import com.bratevex.extension.bratevex.vm
import com.bratevex.extension.nonNull
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utility.Analytics
import com.bratevex.view.MutuallyExclusiveGroup
import com.bratevex.view.MutuallyExclusiveImageButton
import com.bratevex.viewmodel.GroupViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeriesLayoutActivity : BaseActivity() {
    companion object {
        private const val EXTRA_GROUP = "EXTRA_GROUP"
        private const val SCREEN_NAME = "PageLayout"

        /**
         * Stores the group as a parcelable extra under EXTRA_GROUP, which is the key onCreate
         * reads it back from; callers should launch the screen through this method so the key
         * matches.
         */
        fun newIntent(context: Context, group: Group): Intent {
            val intent = Intent(context, SeriesLayoutActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group)
            return intent
        }
    }

    /**
     * Assigned in onCreate from the intent extra; every listener and setter below reads its id, so
     * it must be set before any of them run.
     */
    lateinit var group: Group
    private lateinit var groupViewModel: GroupViewModel

    private val binding by lazy { ActivitySeriesLayoutBinding.inflate(layoutInflater) }
    /**
     * Holds the caption and fit cards in that order; each is registered with layoutGroup, whose
     * selectedItem the click listener checks.
     */
    private lateinit var layoutCards: List<MutuallyExclusiveImageButton>
    private val layoutGroup = MutuallyExclusiveGroup()

    /**
     * Tracks the layout the selected card stands for, while the init fields hold the values from
     * the last setInitSettings call that changes are measured against.
     */
    private var selectedPageLayoutType = PageLayoutType.NORMAL
    private var initPageLayoutType = PageLayoutType.NORMAL
    private var initShowCaption = false
    private var initShowLocation = false
    private var initShowDates = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        group = nonNull(intent.getParcelableExtra(EXTRA_GROUP)) { finish() }

        Analytics.logEventWithScreen(this, SCREEN_NAME, "Load", object : Analytics.Map() { init { addGroupId(group.id) } })

        groupViewModel = vm()
        setContentView(binding.root)
        setupToolbar(binding.toolbar, app.str(R.string.series_layout_title), R.drawable.ic_back)

        binding.apply {
            captionLabel.text = app.str(R.string.series_layout_caption_button)
            fitLabel.text = app.str(R.string.series_layout_fit_button)
            showCaptionSwitch.text = app.str(R.string.series_layout_caption_switch)
            showLocationSwitch.text = app.str(R.string.series_layout_location_switch)
            showDateSwitch.text = app.str(R.string.series_layout_date_switch)
            applyButton.text = app.str(R.string.series_layout_apply)
        }

        layoutCards = listOf(
            binding.captionButton,
            binding.fitButton
        )

        layoutCards.forEach { layoutCard ->
            layoutGroup.add(layoutCard)
            layoutCard.setOnClickListener {
                // Clicking the card that is already selected returns early, so no duplicate
                // analytics event or recheck happens.
                if (layoutGroup.selectedItem !== layoutCard) {
                    // The caption card maps to NORMAL and the analytics attribute "normal"; any
                    // other card maps to FIT and "fit".
                    val isCaption = layoutCard == binding.captionButton
                    Analytics.logEventWithScreen(this, SCREEN_NAME, "ChangePageLayout", object : Analytics.Map() { init { addGroupId(group.id); addAttribute(if (isCaption) "normal" else "fit") } })
                    layoutGroup.selectItem(layoutCard)
                    if (isCaption) {
                        selectedPageLayoutType = PageLayoutType.NORMAL
                        binding.captionLabel.setTextColor(ContextCompat.getColor(layoutCard.context, R.color.gray_900))
                        binding.fitLabel.setTextColor(ContextCompat.getColor(layoutCard.context, R.color.gray_300))
                    } else {
                        selectedPageLayoutType = PageLayoutType.FIT
                        binding.fitLabel.setTextColor(ContextCompat.getColor(layoutCard.context, R.color.gray_900))
                        binding.captionLabel.setTextColor(ContextCompat.getColor(layoutCard.context, R.color.gray_300))
                    }
                    checkForChanges()
                }
            }
        }
        // Any stored layout other than NORMAL, including null, selects the fit card, and the next
        // line maps it the same way to FIT, so the card and selectedPageLayoutType agree.
        layoutGroup.selectItem(if (group.defaultPageLayout == PageLayoutType.NORMAL) binding.captionButton else binding.fitButton)
        selectedPageLayoutType = if (group.defaultPageLayout == PageLayoutType.NORMAL) PageLayoutType.NORMAL else PageLayoutType.FIT

        // Comparing with true treats a null stored flag as off.
        binding.showCaptionSwitch.isChecked = (group.isDisplayCaptionOn == true)
        binding.showLocationSwitch.isChecked = (group.isDisplayLocationOn == true)
        binding.showDateSwitch.isChecked = (group.isDisplayDateOn == true)

        // Must run after the switches get their stored values and before their listeners are
        // attached. Those values then become the baseline, and setting them fires no analytics or
        // checkForChanges.
        setInitSettings()

        binding.showCaptionSwitch.setOnCheckedChangeListener { _, isChecked ->
            Analytics.logEventWithScreen(this, SCREEN_NAME, "ChangeSetting", object : Analytics.Map() { init { addAttribute("showCaptions"); addAttribute(isChecked.toString()) } })
            checkForChanges()
        }
        binding.showLocationSwitch.setOnCheckedChangeListener { _, isChecked ->
            Analytics.logEventWithScreen(this, SCREEN_NAME, "ChangeSetting", object : Analytics.Map() { init { addAttribute("showLocations"); addAttribute(isChecked.toString()) } })
            checkForChanges()
        }
        binding.showDateSwitch.setOnCheckedChangeListener { _, isChecked ->
            Analytics.logEventWithScreen(this, SCREEN_NAME, "ChangeSetting", object : Analytics.Map() { init { addAttribute("showDates"); addAttribute(isChecked.toString()) } })
            checkForChanges()
        }

        // applyChanges compares against the old baseline, so setInitSettings must come after it;
        // in the other order nothing would differ and no setting would be saved.
        binding.applyButton.setOnClickListener { view ->
            applyChanges()
            setInitSettings()

            // Builds a long snackbar with white centred 16sp text on a blue_800 background to
            // confirm the save.
            val snackbar = Snackbar.make(view, app.str(R.string.series_layout_apply_toast), Snackbar.LENGTH_LONG)
            val textView = snackbar.view
                .findViewById(com.google.android.material.R.id.snackbar_text) as TextView
            textView.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            textView.gravity = Gravity.CENTER_HORIZONTAL
            // textAlignment exists only from API 17 on, so older devices rely on the gravity set
            // just above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER;
            }
            textView.textSize = 16f;
            snackbar.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.blue_800))
            snackbar.show()
        }

        // Sets canceled as the default result; only a completed update callback replaces it with
        // RESULT_OK.
        setResult(RESULT_CANCELED)
    }

    /**
     * Compares each control with its baseline, so undoing a change disables the button again; for
     * example, turning captions on and then off leaves the state equal to initShowCaption and the
     * button off.
     */
    private fun checkForChanges() {
        binding.applyButton.isEnabled = binding.showCaptionSwitch.isChecked != initShowCaption ||
                binding.showLocationSwitch.isChecked != initShowLocation ||
                binding.showDateSwitch.isChecked != initShowDates ||
                selectedPageLayoutType != initPageLayoutType
    }

    /**
     * Sends only the settings that differ from the baseline, one view model call each; the
     * ApplySettings event is logged whether or not any call was made.
     */
    private fun applyChanges() {
        if (binding.showCaptionSwitch.isChecked != initShowCaption) setCaptionSetting()
        if (binding.showLocationSwitch.isChecked != initShowLocation) setLocationSetting()
        if (binding.showDateSwitch.isChecked != initShowDates) setDateSetting()
        if (selectedPageLayoutType != initPageLayoutType) setDefaultPageLayoutType()
        Analytics.logEventWithScreen(this, SCREEN_NAME, "ApplySettings")
    }

    /**
     * Reads the baseline from the current controls and disables apply, because the controls now
     * match it.
     */
    private fun setInitSettings() {
        // The baseline follows the card currently selected, so it matches what is shown.
        initPageLayoutType = selectedPageLayoutType
        initShowCaption = binding.showCaptionSwitch.isChecked
        initShowLocation = binding.showLocationSwitch.isChecked
        initShowDates = binding.showDateSwitch.isChecked
        binding.applyButton.isEnabled = false
    }

    /**
     * Saves the selected layout for this group id; the callback marks the result OK so the caller
     * can tell something was saved.
     */
    private fun setDefaultPageLayoutType() {
        groupViewModel.setDefaultPageLayoutType(group.id, selectedPageLayoutType) { setResult(RESULT_OK) }
    }
    /**
     * Writes the switch value onto the in-memory group and saves it under the "ToggleCaptions"
     * key; the location and date setters below follow the same pattern with their own keys.
     */
    private fun setCaptionSetting() {
        val enabled = binding.showCaptionSwitch.isChecked
        group.setDisplayCaptionOn(enabled)
        groupViewModel.updateSetting(group.id, "ToggleCaptions", enabled) { setResult(RESULT_OK) }
    }
    private fun setLocationSetting() {
        val enabled = binding.showLocationSwitch.isChecked
        group.setDisplayLocationOn(enabled)
        groupViewModel.updateSetting(group.id, "ToggleLocation", enabled) { setResult(RESULT_OK) }
    }
    private fun setDateSetting() {
        val enabled = binding.showDateSwitch.isChecked
        group.setDisplayDateOn(enabled)
        groupViewModel.updateSetting(group.id, "ToggleDate", enabled) { setResult(RESULT_OK) }
    }


    /**
     * Logs the exit event before finishing, since the up button leaves the screen without going
     * through onBackPressed.
     */
    override fun onSupportNavigateUp(): Boolean {
        logExit()
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Logs the same exit event on back, so both ways out of the screen are recorded.
     */
    override fun onBackPressed() {
        logExit()
        super.onBackPressed()
    }

    private fun logExit() {
        Analytics.logEventWithScreen(this, SCREEN_NAME, "Exit", object : Analytics.Map() { init { addGroupId(group.id) } })
    }
}
