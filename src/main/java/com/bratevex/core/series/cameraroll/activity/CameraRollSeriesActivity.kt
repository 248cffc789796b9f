/*
 * Runs a three-step setup wizard for a Group taken from the intent: title, then start, then first
 * books. currentStepIndex points into steps, and the action button, back press and toolbar home
 * button move it by one before showCurrentStep builds or reuses the step fragment and swaps it in.
 * The title and start fragments are kept for reuse when stepping back, while the first-books
 * fragment is rebuilt each time with the start fragment's date. Completing the last step stores a
 * subscribe flag for the group in preferences.
 */
package com.bratevex.core.series.cameraroll.activity

import android.os.Bundle
import android.content.Intent
import android.content.Context
import android.view.MenuItem
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityCameraRollSeriesBinding
import com.bratevex.core.series.cameraroll.fragment.CameraRollSeriesStepFragment
import com.bratevex.core.series.cameraroll.fragment.SeriesFirstBooksFragment
import com.bratevex.core.series.cameraroll.fragment.SeriesStartFragment
import com.bratevex.core.series.cameraroll.fragment.SeriesTitleFragment
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.extension.nonNull
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraRollSeriesActivity : Hilt_CameraRollSeriesActivity() {

    companion object {
        private const val EXTRA_GROUP = "EXTRA_GROUP"

        fun newIntent(context: Context, group: Group): Intent =
            Intent(context, CameraRollSeriesActivity::class.java).putExtra(EXTRA_GROUP, group)
    }

    enum class Step {
        TITLE, START, FIRST_BOOKS
    }

    enum class StepDirection {
        FORWARD, BACKWARD
    }

    private lateinit var binding: ActivityCameraRollSeriesBinding

    /**
     * These are cached so that returning to these steps shows the same instances instead of new
     * ones.
     */
    private var titleStepFragment: SeriesTitleFragment? = null
    private var startStepFragment: SeriesStartFragment? = null
    /**
     * This holds the fragment last passed to showStep. It is null only before the first step is
     * shown, which is how showStep knows to skip the slide animation.
     */
    private var currentStepFragment: CameraRollSeriesStepFragment? = null

    private val steps: MutableList<Step> = mutableListOf(Step.TITLE, Step.START, Step.FIRST_BOOKS)
    private var currentStepIndex = 0
    private lateinit var group : Group

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraRollSeriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        group = intent.getParcelableExtra<Group>(EXTRA_GROUP).nonNull { finish() }

        // Setup toolbar
        setSupportActionBar(binding.toolbar)
        setupToolbar(binding.toolbar, "", R.drawable.ic_core_close)

        showCurrentStep(StepDirection.FORWARD)

        // With 3 steps, at index 0 or 1 the button advances only if the current fragment allows
        // it. At index 2 it stores the subscribe flag and closes.
        binding.actionButton.setOnClickListener {
            //Next
            val numSteps = steps.count()
            if (currentStepIndex < numSteps - 1) {
                if (currentStepFragment?.canStepForward() == true) {
                    step(StepDirection.FORWARD)
                }
            } else {
                // The key is "subscribe:" plus the group id, for example subscribe:42 for group
                // 42.
                PreferencesHelper.set("subscribe:" + group.id, true, this@CameraRollSeriesActivity)
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The close icon leaves the whole wizard, and any other icon acts as back to the
                // previous step.
                if (currentStepFragment?.getToolbarIcon() == R.drawable.ic_core_close) {
                    finish()
                } else {
                    onBackPressed()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // At index 0 back closes the wizard instead of moving the index to -1.
        if (currentStepIndex > 0) {
            step(StepDirection.BACKWARD)
        } else {
            finish()
        }
    }

    private fun step(direction: StepDirection) {
        currentStepIndex += if (direction == StepDirection.FORWARD) {
            1
        } else {
            -1
        }

        showCurrentStep(direction)
    }

    private fun showCurrentStep(direction: StepDirection) {
        val stepType = steps[currentStepIndex]
        val stepFragment = when (stepType) {
            // Uses the cached fragment if there is one, otherwise builds a new one for the group.
            Step.TITLE -> titleStepFragment ?: SeriesTitleFragment.newInstance(group)
            Step.START -> startStepFragment ?: SeriesStartFragment.newInstance(group)
            Step.FIRST_BOOKS -> SeriesFirstBooksFragment.newInstance(group)
        }

        when (stepType) {
            Step.TITLE -> titleStepFragment = stepFragment as? SeriesTitleFragment
            Step.START -> startStepFragment = stepFragment as? SeriesStartFragment
            // The first-books fragment takes its start date from the start-step fragment, or null
            // if none is cached.
            Step.FIRST_BOOKS -> (stepFragment as? SeriesFirstBooksFragment)?.startDate = startStepFragment?.startDate
        }

        showStep(stepFragment, direction)
    }

    private fun showStep(currentStepFragment: CameraRollSeriesStepFragment, direction: StepDirection) {
        val transaction = supportFragmentManager.beginTransaction()
        // There is no animation for the very first fragment. After that, forward slides in from
        // the right and out to the left, and backward does the reverse.
        if (this.currentStepFragment != null) {
            transaction.setCustomAnimations(
                    if (direction == StepDirection.FORWARD) {
                        R.anim.slide_in_right
                    } else {
                        R.anim.slide_in_left
                    },
                    if (direction == StepDirection.FORWARD) {
                        R.anim.slide_out_left
                    } else {
                        R.anim.slide_out_right
                    })
        }
        // The toolbar and button refresh only after the commit. update reads currentStepFragment,
        // which is assigned just below, before the commit runs.
        transaction.runOnCommit {
            update()
        }

        this.currentStepFragment = currentStepFragment
        transaction.replace(binding.fragmentLayout.id, currentStepFragment).commit()
    }
    
    /**
     * Marks the action button selected, then lets the current step style the button and arrow and
     * supply the toolbar title and icon, defaulting to an empty title and the close icon.
     */
    fun update() {
        binding.actionButton.isSelected = true
        currentStepFragment?.updateActionButton(binding.actionButton, binding.actionButtonArrow)
        setupToolbar(binding.toolbar, currentStepFragment?.getToolbarTitle() ?: "", currentStepFragment?.getToolbarIcon() ?: R.drawable.ic_core_close)
    }
}
