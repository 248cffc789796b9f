/*
 * Shows an editing screen for a group's book title and spine text, loads the group whose id
 * arrives in the fragment arguments, and writes edits back through SettingsViewModel. onCreate
 * reads the id and gets both view models, and onViewCreated starts observing the group. Each
 * emission stores the group and rebinds the text fields and switches through updateUi. A switch
 * toggle first saves a changed title, then applies the toggle from the callbacks given to
 * updateTitle. The close icon, the done button and the keyboard Done action save the title or the
 * date range directly.
 */
package com.bratevex.core.fragment

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Switch
import com.bratevex.R
import com.bratevex.core.databinding.FragmentBookTitleBottomSheetBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.utility.KeyboardUtils
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.SettingsViewModel
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visibleOrInvisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookTitleFragment : Hilt_BookTitleFragment() {

    companion object {
        /**
         * The id goes into the fragment arguments, so it survives recreation and getArgsFromBundle
         * reads it back in onCreate.
         */
        fun newInstance(groupId: Long): BookTitleFragment =
            BookTitleFragment().apply {
                arguments = Bundle().apply {
                    putLong("EXTRA_GROUP_ID", groupId)
                }
            }
    }

    private var _binding: FragmentBookTitleBottomSheetBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so view access must stay inside
     * the view lifecycle.
     */
    private val binding: FragmentBookTitleBottomSheetBinding
        get() = _binding!!

    lateinit var viewModel: SettingsViewModel
    
    private lateinit var groupViewModel: GroupViewModel
    private var groupId = 0L
    /**
     * Holds the last group the observer emitted and is null until the first emission; the save
     * methods compare against it or skip when it is absent.
     */
    private var group: Group? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgsFromBundle()
        viewModel = vm(requireActivity())
        groupViewModel = vm<GroupViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned with an AppTheme wrapper, so the layout is styled by that theme
        // rather than only by the container's theme.
        _binding = FragmentBookTitleBottomSheetBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme)),
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views while it lives
        // on without a view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, which keeps
        // updateUi from reaching a null binding.
        getGroup(groupId)
        binding.toolbar.title = app.str(com.bratevex.core.R.string.book_title)
        binding.toolbar.setNavigationIcon(com.bratevex.core.R.drawable.ic_core_close)
        binding.toolbar.setNavigationOnClickListener {
            saveAndBack()
        }
        binding.cta.setOnClickListener {
            saveAndBack()
        }
        appStringize()
    }

    private fun saveAndBack() {
        // The title is saved first, then the date range, and the back press follows at once
        // without waiting for either save to finish.
        saveBookTitleIfNeeded()
        saveSpineDateRange()
        activity?.onBackPressed()
    }

    private fun getArgsFromBundle() {
        arguments?.let {
            groupId = it.getGroupId { }
        }
    }

    private fun getGroup(groupId: Long) {
        groupViewModel.getGroup(groupId, false).observe(viewLifecycleOwner) { resource ->
            resource?.process {
                group = it
                updateUi(it)
            }
        }
    }

    /**
     * Runs on every emission, so the editor listeners and switch listeners are installed again
     * each time.
     */
    fun updateUi(group: Group) {
        binding.bookTitle.setText(group.title.orEmpty())

        binding.bookTitle.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    saveBookTitleIfNeeded()
                    KeyboardUtils.hideKeyboard(activity, binding.spineDateRange)
                    true
                }
                else -> false
            }
        }

        setupTitleOnCoverSwitch(group, binding.showCoverTitleSwitch)
        setupTitleOnSpineSwitch(group, binding.showSpineTitleSwitch)
        setupDateRangeOnSpine(group, binding.showDateRangeSpine)
        binding.spineWarning.text = app.str(com.bratevex.core.R.string.title_spine_warning)
        binding.spineWarning.visibleOrInvisible(showSpineWarning(group))
        // The date field is filled only while it is blank, so a later emission does not overwrite
        // text the user has typed.
        if (binding.spineDateRange.text.toString().trim().isEmpty()) {
            binding.spineDateRange.setText(group.book?.spineOptions?.customSpineDateString)
        }
        binding.spineDateRange.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    saveSpineDateRange()
                    KeyboardUtils.hideKeyboard(activity, binding.spineDateRange)
                    true
                }
                else -> false
            }
        }
    }

    private fun saveBookTitleIfNeeded(onComplete: (() -> Unit)? = null) {
        val enteredTitle = binding.bookTitle.text.toString().trim()
        // The comparison uses the trimmed text, so a title of "Summer" with " Summer " typed sends
        // no update, and onComplete runs right away.
        if (group?.title != enteredTitle) {
            viewModel.updateTitle(
                group,
                enteredTitle,
                { onComplete?.invoke() },
                { onComplete?.invoke() }
            )
        } else {
            onComplete?.invoke()
        }
    }

    private fun saveSpineDateRange(onComplete: (() -> Unit)? = null) {
        val enteredDateRange = binding.spineDateRange.text.toString().trim()
        // Nothing is sent until a group has been observed.
        group?.let {
            viewModel.setCustomSpineDateString(it, enteredDateRange)
        }
    }

    private fun showSpineWarning(group: Group): Boolean {
        // Example: a custom book that is not hardcover with 48 pages shows the warning. A null
        // page count counts as 0, so it shows the warning too, while 60 or more pages hides it.
        val isPrintedCustomBook = group.isCustom && !group.isHardcover(context)
        val isSmallBound = (group.totalPageCount ?: 0) < 60
        return isPrintedCustomBook && isSmallBound
    }

    private fun setupTitleOnCoverSwitch(group: Group, titleOnCoverSwitch: Switch) {
        // Custom and layflat books get no front title option, so the switch is hidden and left
        // without a listener.
        if (group.isCustom || group.isLayflat) {
            titleOnCoverSwitch.gone()
            return
        }
        // The listener is removed before isChecked is set, so restoring the stored state does not
        // count as a user toggle and trigger a save.
        titleOnCoverSwitch.setOnCheckedChangeListener(null)
        titleOnCoverSwitch.isChecked = group.isDisplayFrontTitleOn == true
        titleOnCoverSwitch.setOnCheckedChangeListener { _, isChecked ->
            saveBookTitleIfNeeded { viewModel.showFrontTitle(group, isChecked) }
        }
    }

    private fun setupTitleOnSpineSwitch(group: Group, titleOnSpineSwitch: Switch) {
        titleOnSpineSwitch.setOnCheckedChangeListener(null)
        val isSpineTitleChecked = group.book?.spineOptions?.showTitleOnSpine == true
        titleOnSpineSwitch.isChecked = isSpineTitleChecked
        titleOnSpineSwitch.setOnCheckedChangeListener { _, isChecked ->
            saveBookTitleIfNeeded { viewModel.showTitleOnSpine(group, isChecked) }
        }
    }

    private fun setupDateRangeOnSpine(group: Group, dateRangeSwitch: Switch) {
        if (binding.spineDateRange.text.toString().trim().isEmpty()) {
            binding.spineDateRange.setText(group.book?.spineOptions?.customSpineDateString.orEmpty())
        }
        dateRangeSwitch.setOnCheckedChangeListener(null)
        val isChecked = group.book?.spineOptions?.showDateOnSpine == true
        dateRangeSwitch.isChecked = isChecked
        // The date field can be edited only when the stored group shows the date on the spine;
        // toggling the switch does not change this until updateUi runs again.
        binding.spineDateRange.isEnabled = group.book?.spineOptions?.showDateOnSpine == true
        dateRangeSwitch.setOnCheckedChangeListener { _, isChecked ->
            saveBookTitleIfNeeded { viewModel.showDateOnSpine(group, isChecked) }
        }
    }

    /**
     * Sets the button text, field hints and switch labels in code from app.str instead of from the
     * layout.
     */
    private fun appStringize() {
        binding.cta.text = app.str(com.bratevex.core.R.string.done)
        binding.bookTitleLabel.hint = app.str(com.bratevex.core.R.string.book_title)
        binding.spineDateRangeLabel.hint = app.str(com.bratevex.core.R.string.date_range)
        binding.spineDateRangeLabel.helperText = app.str(com.bratevex.core.R.string.date_range_helper)
        binding.showCoverTitleSwitch.text = app.str(com.bratevex.core.R.string.show_title_on_front_cover)
        binding.showSpineTitleSwitch.text = app.str(com.bratevex.core.R.string.show_title_on_spine)
        binding.showDateRangeSpine.text = app.str(com.bratevex.core.R.string.show_date_range_spine)
    }

}
