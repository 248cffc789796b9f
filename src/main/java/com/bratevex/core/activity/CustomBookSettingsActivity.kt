/*
 * Shows and edits the settings of one book, identified by a group id read from the launching
 * intent. The group, the prices and, when the batch-photo-filter flag is on, a sample moment's
 * filter previews load through view models; each loader enters `dataDispatcher` and leaves when
 * its data arrives, and the `notify` block then fills in the price and filter labels. Each
 * settings row opens a picker activity under request codes 0 to 3, and `onActivityResult` acts
 * only on codes 2 (cover color) and 3 (page layout). The activity result stays canceled unless a
 * batch photo filter is applied.
 */
package com.bratevex.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.core.contributor.ContributorActivity
import com.bratevex.core.databinding.ActivityCustomBookSettingsBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.extension.bratevex.labelResource
import com.bratevex.core.filters.fragment.MomentPhotoFiltersDialog
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.core.utility.LabelMaker
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.core.viewmodel.CustomBookViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.SettingsViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.LocalFileMediaState
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.MomentFilterPreviews
import com.bratevex.models.room.model.products.Prices
import com.bratevex.repositories.observeResourceOnce
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.extension.coverSizeString
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point; the view models are obtained through `vm` in `onCreate` rather than injected
 * into fields.
 */
@AndroidEntryPoint
class CustomBookSettingsActivity : Hilt_CustomBookSettingsActivity() {

    companion object {
        /**
         * The cover color goes under the key "BOOK_COVER_COLOR", the same key `onCreate` reads and
         * request code 2 returns; a null color leaves `coverColor` null, so the color label stays
         * empty.
         */
        fun newIntent(context: Context, groupId: Long, coverColor: BookColor? = null) : Intent {
            return Intent(context, CustomBookSettingsActivity::class.java).apply {
                putGroupId(groupId)
                putExtra("BOOK_COVER_COLOR", coverColor)
            }
        }
    }

    /**
     * Inflated on first access, which happens at `setContentView` in `onCreate`.
     */
    private val binding: ActivityCustomBookSettingsBinding by lazy {
        ActivityCustomBookSettingsBinding.inflate(
            layoutInflater
        )
    }

    lateinit var viewModel: BookInfoViewModel
    lateinit var groupViewModel: GroupViewModel
    lateinit var settingsViewModel: SettingsViewModel
    lateinit var customBookViewModel: CustomBookViewModel
    lateinit var volumeViewModel: VolumeViewModel

    /**
     * Stays null until the group and prices observers deliver; click handlers and `updateUi` must
     * tolerate that.
     */
    internal var group: Group? = null
    internal var prices: Prices? = null

    /**
     * Set either from the sample moment's existing filter during loading or after the user applies
     * a filter in the dialog.
     */
    internal var batchPhotoFilter: BatchPhotoFilter? = null
    internal var momentFilterPreviews: MomentFilterPreviews? = null

    /**
     * Stays -1 until `onCreate` reads the extra, so every loader and picker must run after that
     * point.
     */
    var groupId = -1L
        private set

    private var coverColor: BookColor? = null

    /**
     * Counts the outstanding loads: `enter` is called before each observe and `leave` inside each
     * delivery callback.
     */
    internal val dataDispatcher = DispatchGroup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(binding.progressToolbar.toolbar, app.str(R.string.book_options), R.drawable.ic_core_close)

        // `getGroupId` is given a callback that finishes the activity. The cover color must be
        // read before `appStringify`, which labels the color row from it.
        groupId = intent.extras.getGroupId{ finish() }
        coverColor = intent.extras?.getParcelable("BOOK_COVER_COLOR")

        appStringify()

        // The view models must exist before the loaders below observe them.
        viewModel = vm(BookInfoViewModel::class.java)
        groupViewModel = vm(GroupViewModel::class.java)
        settingsViewModel = vm(SettingsViewModel::class.java)
        customBookViewModel = vm(CustomBookViewModel::class.java)
        volumeViewModel = vm(VolumeViewModel::class.java)

        setupClickListeners()

        getGroup()
        getPrices()
        getBatchPhotoFilter()

        // The `notify` block is registered after all loaders have entered, so the price and filter
        // labels are rendered from whatever fields the loaders have filled.
        dataDispatcher.notify {
            updateUi(group, prices, batchPhotoFilter)
        }

        // This is the default result; only a successful batch filter application switches it to
        // RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
    }

    private fun setupClickListeners() {
        binding.bookTitle.setOnClickListener {
            startActivityForResult(BookTitleActivity.newIntent(this, groupId), 0)
        }
        binding.sizeAndCover.setOnClickListener {
            // While the group is still loading it counts as not layflat, so the picker opens with
            // null size and hardcover values.
            if (group?.isLayflat != true) {
                // Cannot change cover layout or size of a layflat
                startActivityForResult(
                    CustomSizeCoverPickerActivity.newIntent(
                        this, groupId,
                        group?.bookSize,
                        group?.isHardcover(this)
                    ), 1
                )
            }
        }
        binding.bookColor.setOnClickListener {
            // With no cover color passed in, the picker starts on color id 3.
            val initialColorId = coverColor?.backgroundColor?.id ?: 3
            startActivityForResult(
                BookColorPickerActivity.newIntent(
                    this,
                    groupId,
                    initialColorId
                ), 2)
        }
        binding.pageLayout.setOnClickListener {
            // Falls back to NORMAL when the group is not loaded or has no default layout.
            val layoutType = group?.defaultPageLayout ?: PageLayoutType.NORMAL
            startActivityForResult(PageLayoutPickerActivity.newIntent(this, groupId, true, layoutType), 3)
        }
        if (FeatureFlag.BATCH_PHOTO_FILTERS.isOn()) {
            binding.batchPhotoFilter.setOnClickListener {
                // Taps do nothing until the previews have loaded. That load needs an eligible
                // moment, so a book without one never opens the dialog.
                momentFilterPreviews ?: return@setOnClickListener
                // The dialog preselects the current filter id, or 0 when none is set. A choice is
                // applied to the whole group before the label and result are updated.
                val batchPhotoFiltersDialog = MomentPhotoFiltersDialog(momentFilterPreviews!!, batchPhotoFilter?.filterId ?: 0) { filterId, filterName ->
                    groupViewModel.applyBatchPhotoFilter(groupId, filterId) {
                        batchPhotoFilter = BatchPhotoFilter(filterId, filterName)
                        updateUi(group, prices, batchPhotoFilter)
                        setResult(Activity.RESULT_OK)
                    }
                }
                batchPhotoFiltersDialog.show(supportFragmentManager.beginTransaction(), "dialog")
            }
        } else {
            binding.batchPhotoFilterLabel.gone()
            binding.batchPhotoFilter.gone()
            binding.batchPhotoFilterDivider.gone()
        }
        binding.share.setOnClickListener {
            // The third argument is true when the contributor count is null or 0.
            startActivity(ContributorActivity.newIntent(this, groupId, (group?.contributorCount ?: 0) < 1))
        }
        binding.duplicate.setOnClickListener {
            duplicateBookTitleAlertDialog()
        }
        binding.done.setOnClickListener {
            finish()
        }
    }

    private fun duplicateBookTitleAlertDialog() {

        // Prefilled with "Copy of " plus the title currently shown, so the user can edit the new
        // book's name.
        val input = EditText(this).apply {
            this.inputType = InputType.TYPE_CLASS_TEXT
            this.setText("Copy of ${binding.bookTitle.text}")
        }

        // Inside this `apply` block, `this` is the dialog fragment. It is the lifecycle owner for
        // the observe-once call and is used for `startActivity` and `requireContext`.
        val dialog = BreakfastDialogFragment().apply {
            this.setTitle("Duplicate Book")
            this.setMessage(app.str("duplicate_book_change_title", R.string.duplicate_book_change_title))
            this.setView(input)
            this.setNegativeButton(app.cancel()) {
                this.dismiss()
            }
            this.setPositiveButton(app.str(R.string.duplicate)) {
                binding.progressToolbar.progressBar.visible()

                // The duplicate chain runs in order: copy the group, fetch the new group, rename
                // it with the edited text, then open it. A failed rename shows a toast, but the
                // copy stays.
                groupViewModel.duplicateGroup(groupId) { newGroupId ->
                    runOnUiThread {
                        groupViewModel.getGroup(newGroupId, true).observeResourceOnce(this) {
                            it.process { group ->
                                settingsViewModel.updateTitle(
                                    group,
                                    input.text.toString(),
                                    {
                                        this.startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("bratevex://bookinfo?groupid=$newGroupId")
                                            ).apply {
                                                // Clearing the task leaves the duplicate's book-info
                                                // screen as the only screen, opened through the
                                                // app's own deep link carrying the new group id.
                                                this.flags =
                                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                            }
                                        )
                                    },
                                    {
                                        Toast.makeText(
                                            this.requireContext(),
                                            app.str(R.string.failed_to_update_title),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        dialog.show(supportFragmentManager, "duplicate book")
    }

    private fun appStringify() {
        binding.apply {
            bookTitleLabel.text = app.str(R.string.book_settings_book_title)
            sizeAndCoverLabel.text = app.str(R.string.book_settings_size_cover)
            bookColorLabel.text = app.str(R.string.book_settings_book_color)
            pageLayoutLabel.text = app.str(R.string.book_settings_page_layout)
            batchPhotoFilterLabel.text = app.str(R.string.book_settings_batch_photo_filter)

            share.text = app.str(R.string.share)
            duplicate.text = app.str(R.string.duplicate)
            delete.text = app.str(R.string.delete_book)

            done.text = app.str(R.string.done)

            // Left null when no cover color was passed, so the row shows no text.
            bookColor.text = coverColor?.backgroundColor?.name
        }
    }

    /**
     * A null filter clears the filter label. The price label is built from both prices and group,
     * and either may still be null.
     */
    internal fun updateUi(group: Group?, prices: Prices?, batchPhotoFilter: BatchPhotoFilter?) {
        binding.price.text = LabelMaker.price(this, prices, group)
        binding.batchPhotoFilter.text = batchPhotoFilter?.filterName
    }

    internal fun updateGroupUi(group: Group) {
        // A null page count shows as 0. A null default layout leaves the previous layout label
        // unchanged.
        binding.pages.text = LabelMaker.pages(app, group.totalPageCount ?: 0)
        binding.bookTitle.text = group.title
        binding.sizeAndCover.text = group.coverSizeString(this, app, false)
        group.defaultPageLayout?.let {
            binding.pageLayout.text = resources.getString(it.labelResource)
        }
    }

    private fun getGroup() {
        dataDispatcher.enter()
        groupViewModel.getGroup(groupId, false).observe(this) {
            it?.process { group ->
                this.group = group
                // `leave` runs inside `process`, so the group counts as loaded only once a
                // delivered resource actually carries data.
                dataDispatcher.leave()
                this.updateGroupUi(group)
            }
        }
    }

    private fun getPrices() {
        dataDispatcher.enter()
        viewModel.getPrices().observe(this) {
            it?.process { prices ->
                this.prices = prices
                dataDispatcher.leave()
            }
        }
    }

    private fun getBatchPhotoFilter() {
        // With the flag off, no `enter` is made, so the dispatcher waits only on the group and
        // prices.
        if (!FeatureFlag.BATCH_PHOTO_FILTERS.isOn()) return

        dataDispatcher.enter()

        // Only moments with a photo whose media state is not LOCAL are candidates, and one of them
        // is picked at random to fetch filter previews.
        volumeViewModel.momentsForVolume(false, groupId, 1).observe(this) {
            it?.process { moments ->
                moments.filter { moment ->
                    moment.media?.photo != null &&
                            moment.localFileMediaState != LocalFileMediaState.LOCAL
                }.randomOrNull()?.let { firstMoment ->
                    groupViewModel.getMomentFilterPreviews(firstMoment.id, groupId) { momentFilterPreviews ->
                        val filterId = firstMoment.media?.photoFilter

                        // The filter name is the key whose value equals the moment's filter id.
                        // For example, filters {"Warm": 4} and photoFilter 4 give
                        // BatchPhotoFilter(4, "Warm"); with no match, `batchPhotoFilter` stays
                        // null.
                        filterId?.let {
                            momentFilterPreviews?.filters?.entrySet()?.find { (_, value) ->
                                value.asInt == filterId
                            }?.key?.let { filterName ->
                                batchPhotoFilter = BatchPhotoFilter(filterId, filterName)
                            }
                        }

                        this.momentFilterPreviews = momentFilterPreviews

                        dataDispatcher.leave()
                    }
                } ?: run {
                    // With no eligible moment, this still leaves the dispatcher, so the notify
                    // block is not held back. The filter label and previews stay null.
                    dataDispatcher.leave()
                }
            }
        }
    }

    /**
     * Treats the toolbar close icon as a back press before the default up handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers change nothing. Successful results for request codes 0 and 1 also fall
        // through, since no branch below handles them.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            2 -> {
                // The label updates only when a color comes back. `coverColor` then seeds the next
                // color picker launch.
                data?.getParcelableExtra<BookColor>("BOOK_COVER_COLOR")?.let {
                    this.coverColor = it
                    this.binding.bookColor.text = it.backgroundColor?.name
                }
            }
            3 -> {
                val layoutType = data?.getSerializableExtra("PAGE_LAYOUT_TYPE") as PageLayoutType?
                layoutType?.let {
                    // A layout that differs from the group's is shown at once and saved, and
                    // moments are reloaded after the save completes. The `return` keeps moments
                    // from loading a second time.
                    if (it != this.group?.defaultPageLayout) {
                        binding.pageLayout.text = resources.getString(it.labelResource)
                        groupViewModel.setPageLayoutType(groupId, it) {
                            this.runOnUiThread {
                                customBookViewModel.getMoments(this, groupId, 1)
                            }
                        }
                        return
                    }
                }

                // Reached when no layout was returned or it matches the current one, so moments
                // reload without saving anything.
                this.runOnUiThread {
                    customBookViewModel.getMoments(this, groupId, 1)
                }
            }
        }
    }

    /**
     * The id is the value the preview filters map holds, and the name is that entry's key.
     */
    data class BatchPhotoFilter(val filterId: Int, val filterName: String)
}
