/*
 * Shows a full-height bottom sheet dialog that lists photo sources, one per fixed source view.
 * newInstance writes the source types and picker options into the arguments, and getSources maps
 * each type to a PhotoSourceData through photoSourceForType. Taps on a source go to the activity
 * callbacks set with setActivityCallbacks, while sign-out taps go straight to the source. Swiping
 * the sheet hidden, cancelling the dialog and pressing the toolbar close button each call
 * handleUserExit, so the host gets onDialogDismiss. If the host never calls setActivityCallbacks,
 * clicks and exits reach no one.
 */
package com.bratevex.photosource

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.R
import com.bratevex.databinding.FragmentPhotoSourceBottomSheetBinding
import com.bratevex.extension.nonNullOrBust
import com.bratevex.extension.putEnumList
import com.bratevex.extension.resize
import com.bratevex.extension.screenHeight
import com.bratevex.extension.visible
import com.bratevex.photosource.view.PhotoSourceView
import com.bratevex.strings.AppStringer
import com.bratevex.utils.ExceptionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class PhotoSourceBottomSheet : Hilt_PhotoSourceBottomSheet(), PhotoSourceCallbacks {

    /**
     * Null until setActivityCallbacks runs. It is a plain field outside the arguments, so nothing
     * in this class restores it when the fragment is recreated.
     */
    private var activityCallbacks: PhotoSourceActivityCallbacks? = null

    @Inject
    lateinit var app: AppStringer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataFromArgs(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The behavior is looked up when the dialog is shown, once its design_bottom_sheet
            // container exists; the !! fails fast if that view is missing.
            setOnShowListener {
                val bottomSheet: BottomSheetBehavior<FrameLayout> =
                    BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
                bottomSheet.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bs: View, state: Int) {
                        // Swiping the sheet away counts as the user leaving
                        if (state == BottomSheetBehavior.STATE_HIDDEN) {
                            handleUserExit()
                            // Notifies the host first, then dismisses the fragment as well as
                            // leaving the sheet hidden.
                            this@PhotoSourceBottomSheet.dismiss()
                        }

                    }

                    override fun onSlide(bs: View, offset: Float) {
                        // do nothing
                    }
                })
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout with AppTheme instead of the dialog's own theme.
        val cbInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))

        return FragmentPhotoSourceBottomSheetBinding.inflate(
            cbInflater,
            container,
            false
        ).root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPhotoSourceBottomSheetBinding.bind(view)
        resizeBottomSheet(view)
        initToolbar(binding.toolbar)
        bindSources(getSources(), getSourceViews(binding))
    }

    private fun getSources(): List<PhotoSourceData> {
        val options = getPhotoPickerOptions()
        // Names are turned back into enums with valueOf, which throws on an unknown name. Only a
        // missing key falls back to bareMinimum; an empty list stays empty and shows no sources.
        return (arguments?.getStringArrayList("PHOTO_SOURCES")?.map {
            PhotoSourceType.valueOf(it)
        } ?: PhotoSourceType.bareMinimum()).map { photoSourceForType(it, requireContext(), options) }
    }

    /**
     * Reads the parcelable that newInstance stored; a missing value goes to nonNullOrBust with an
     * error message, the activity and a PhotoPickerOptions(-1) alternative.
     */
    private fun getPhotoPickerOptions(): PhotoPickerOptions =
        nonNullOrBust(arguments?.getParcelable<PhotoPickerOptions>("PHOTO_PICKER_OPTIONS"),
            "Photo picker options must not be null", requireActivity(),
            PhotoPickerOptions(-1))

    /**
     * Runs when the dialog is cancelled, for example by back press or a touch outside, so the host
     * is told the same way as for the other exits.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        handleUserExit()
    }

    private fun handleUserExit() {
        activityCallbacks?.onDialogDismiss()
    }

    /**
     * The host calls this after creating the sheet; each later call replaces the previous
     * receiver.
     */
    fun setActivityCallbacks(photoSourceCallbacks: PhotoSourceActivityCallbacks) {
        activityCallbacks = photoSourceCallbacks
    }


    /**
     * Views are returned in the order source1 to source7, so at most seven sources are shown and
     * list position decides which view a source gets.
     */
    private fun getSourceViews(binding: FragmentPhotoSourceBottomSheetBinding): List<PhotoSourceView> {
        return listOf(
            binding.source1,
            binding.source2,
            binding.source3,
            binding.source4,
            binding.source5,
            binding.source6,
            binding.source7
        )
    }

    private fun bindSources(
        list: List<PhotoSourceData>,
        photoSourceViews: List<PhotoSourceView>
    ) {
        // getOrNull below drops any extras: with 9 sources, the first 7 are bound and 2 are
        // ignored. Views past the end of the list are left in the state the layout gives them.
        if (list.size > photoSourceViews.size) {
            ExceptionUtils.debugThrow("More sources than source views.")
        }
        list.forEachIndexed { i, source ->
            photoSourceViews.getOrNull(i)?.apply {
                visible()
                bind(source, this@PhotoSourceBottomSheet)
            }
        }
    }

    private fun initToolbar(toolbar: Toolbar) {
        toolbar.title = "Photo Source"
        toolbar.setNavigationIcon(R.drawable.ic_close)
        // Closing from the toolbar follows the same notify-then-dismiss order as swiping the sheet
        // away.
        toolbar.setNavigationOnClickListener {
            handleUserExit()
            dismiss()
        }
    }

    private fun resizeBottomSheet(view: View) {
        // The fragment's view sits inside the sheet container, so its parent carries the
        // BottomSheetBehavior. A peek height of the full screen plus the expanded state makes the
        // sheet open fully.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.apply {
            peekHeight = screenHeight()
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        val child = view.findViewById<ConstraintLayout>(R.id.root)
        // The content is sized to 95% of the screen, for example 2000 px becomes 1900 px.
        child.resize(height = (screenHeight() * .95).roundToInt())
    }

    override fun onSourceClicked(source: PhotoSourceData) {
        activityCallbacks?.onSourceClicked(source)
    }

    override fun onSignOutClicked(source: PhotoSourceData) {
        source.signOut(requireContext())
    }


    private fun dataFromArgs(bundle: Bundle?) {
    }


    /**
     * Options go in as a parcelable and sources under PHOTO_SOURCES, which getSources reads back
     * as a list of enum names.
     */
    companion object {
        fun newInstance(
            sources: List<PhotoSourceType>,
            options: PhotoPickerOptions
        ) = PhotoSourceBottomSheet().apply {
            val bundle = Bundle().apply {
                putParcelable("PHOTO_PICKER_OPTIONS", options)
                putEnumList("PHOTO_SOURCES", sources)
            }
            arguments = bundle
        }
    }
}
