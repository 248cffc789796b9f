/*
 * Shows a bottom sheet where the user turns auto-add on or off for one group and picks between
 * asking before each new photo and adding all of them automatically. newInstance puts the group id
 * into the fragment arguments, and onViewCreated reads it back. onCreateView inflates the layout
 * under the app theme. onViewCreated then fills in the texts from AppStringer, sets the initial
 * switch and radio states from Preferences, and writes every user change back through Preferences
 * and setAutoAddGroupId.
 */
package com.bratevex.core.series.sources.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.bratevex.R
import com.bratevex.core.databinding.FragmentAutoAddBottomSheetBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.service.setAutoAddGroupId
import com.bratevex.utils.Preferences
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoAddBottomSheet : Hilt_AutoAddBottomSheet() {

    @Inject
    lateinit var app: AppStringer

    companion object {
        /**
         * The group id travels in the arguments bundle rather than a field, because Android
         * restores arguments when it recreates the fragment.
         */
        fun newInstance(groupId: Long): AutoAddBottomSheet {
            val bundle = Bundle()
            bundle.putGroupId(groupId)
            val fragment = AutoAddBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wrapping the activity in the app theme makes the layout take the app styles whatever
        // theme the dialog itself uses.
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val themedInflater = inflater.cloneInContext(context)
        return FragmentAutoAddBottomSheetBinding.inflate(themedInflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAutoAddBottomSheetBinding.bind(view)
        val groupId = arguments.getGroupId {}
        binding.autoAddTitle.text = app.str(com.bratevex.core.R.string.auto_add)
        binding.addNewPhotosSwitch.text = app.str(com.bratevex.core.R.string.add_new_photos_directly_to_this_book)
        binding.autoAddRadioAsk.text = app.str(com.bratevex.core.R.string.ask_before_adding_each_new_photo)
        binding.autoAddRadioAutomatic.text =
            app.str(com.bratevex.core.R.string.automatically_add_all_new_photos_as_long_as_auto_add_is_enabled)

        // The switch is on only when the stored auto-add group is this sheet's group; for example,
        // with stored id 5 and this sheet for group 7, it starts off.
        binding.addNewPhotosSwitch.isChecked = Preferences.autoAddGroupId(requireContext()) == groupId
        // This listener is registered after the initial isChecked is set, so opening the sheet
        // does not write anything back. Unchecking stores -1L in place of this group's id, so this
        // group no longer matches the stored value.
        binding.addNewPhotosSwitch.setOnCheckedChangeListener { _, isChecked ->
            val group = if (isChecked) groupId else -1L
            Log.d("AutoAddBottomSheet", "onCheckChange $group")
            requireContext().setAutoAddGroupId(group)
        }

        // The radio choice is saved as a boolean, and then the group id already stored is passed
        // to setAutoAddGroupId again, unchanged.
        binding.autoAddRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            Preferences.setAutoAddAskForEach(requireContext(), checkedId == com.bratevex.core.R.id.autoAddRadioAsk)
            requireContext()
                .setAutoAddGroupId(Preferences.autoAddGroupId(requireContext()))
        }
        // The radio listener is already attached here, so setting the initial checks fires it and
        // writes back the value just read from Preferences.
        binding.autoAddRadioAsk.isChecked = Preferences.autoAddAskForEach(requireContext())
        binding.autoAddRadioAutomatic.isChecked = !Preferences.autoAddAskForEach(requireContext())
    }

}
