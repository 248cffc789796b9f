/*
 * Shows a bottom sheet of photo sources for the user to pick from, and passes the pick or an exit
 * on to a callback set by the host. newInstance packs picker options and source types into
 * arguments. onViewCreated reads them back, turns each type into a PhotoSourceData and binds them
 * in order into seven fixed source views. Those views report clicks through PhotoSourceCallbacks,
 * and the sheet forwards them to activityCallbacks, which must be set with setActivityCallbacks
 * after creation. Cancel, swipe to hidden and the toolbar close button each call handleUserExit
 * before the sheet goes away.
 */
package com.bratevex.core.photosource

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar

import com.bratevex.R
import com.bratevex.core.databinding.FragmentPhotoSourceBottomSheetBinding
import com.bratevex.core.extension.putEnumList
import com.bratevex.core.extension.resize
import com.bratevex.core.photosource.view.PhotoSourceView
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.visible
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class PhotoSourceBottomSheet : Hilt_PhotoSourceBottomSheet(), PhotoSourceCallbacks {

    /**
     * Held only in memory, so after the fragment is recreated it stays null until the host sets it
     * again. Every use is a safe call, so exit and click reports are silently dropped until then.
     */
    private var activityCallbacks: PhotoSourceActivityCallbacks? = null

    @Inject
    lateinit var app: AppStringer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataFromArgs(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The behavior callback is attached in the show listener, where the dialog's
        // design_bottom_sheet container is looked up. If that lookup returns null, no callback is
        // attached.
        return BottomSheetDialog(requireContext(), theme).also { dialog ->
            dialog.setOnShowListener {
                (dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet))?.let {
                    // Reaching STATE_HIDDEN calls dismiss(), not onCancel, so a swipe-away exit is
                    // reported to activityCallbacks here first.
                    BottomSheetBehavior.from(it)
                        .setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                when (newState) {
                                    BottomSheetBehavior.STATE_HIDDEN -> {
                                        handleUserExit()
                                        dismiss()
                                    }
                                }
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                        })
                }
            }
        }
    }

    private fun dataFromArgs(args: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val contextThemeWrapper =
            ContextThemeWrapper(activity, R.style.AppTheme)
        // Cloning the inflater with an AppTheme wrapper makes the layout inflate under that theme
        // rather than the dialog's theme.
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        val binding = FragmentPhotoSourceBottomSheetBinding.inflate(
            localInflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds again to the root already inflated in onCreateView, instead of keeping that
        // binding in a field.
        val binding = FragmentPhotoSourceBottomSheetBinding.bind(view)
        resize(binding.root, .95)

        initToolbar(binding.toolbar)

        val sources = getSources()
        val sourceViews = getSourceViews(binding)

        bindSources(sources, sourceViews)
    }

    /**
     * Takes the PHOTO_SOURCES name list from the arguments, or bareMinimum when it is absent, and
     * converts each type with the picker options as receiver. For example, ["LOCAL", "FACEBOOK"]
     * yields two PhotoSourceData, bound to source1 and source2. valueOf throws
     * IllegalArgumentException for a name that matches no constant.
     */
    private fun getSources() = with(getPhotoPickerOptions()) {
        (arguments?.getStringArrayList("PHOTO_SOURCES")?.let {
            it.map { sourceName -> PhotoSourceType.valueOf(sourceName) }
        } ?: PhotoSourceType.bareMinimum()).map { it.photoSourceForType(requireContext(), this) }
    }

    /**
     * For the case where the parcelable is missing, this passes a message, the host activity and a
     * PhotoPickerOptions(-1, DEFAULT) value to nonNullOrBust.
     */
    private fun getPhotoPickerOptions(): PhotoPickerOptions = arguments?.getParcelable<PhotoPickerOptions>(
        "PHOTO_PICKER_OPTIONS"
    ).nonNullOrBust(
        "Photo picker options must not be null",
        requireActivity(),
        PhotoPickerOptions(
            -1,
            AnalyticsPhotoPickerContext.DEFAULT,
        )
    )

    /**
     * A back press or an outside tap cancels the dialog and lands here. Direct dismiss() calls do
     * not, which is why the other exit paths call handleUserExit themselves.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        handleUserExit()
    }

    private fun handleUserExit() {
        activityCallbacks?.onDialogDismiss()
    }

    fun setActivityCallbacks(photoSourceCallbacks: PhotoSourceActivityCallbacks) {
        activityCallbacks = photoSourceCallbacks
    }

    /**
     * The order of this list sets the display order, so the first source goes into source1. With
     * seven views, at most seven sources can appear.
     */
    private fun getSourceViews(binding: FragmentPhotoSourceBottomSheetBinding) = listOf(
        binding.source1,
        binding.source2,
        binding.source3,
        binding.source4,
        binding.source5,
        binding.source6,
        binding.source7,
    )

    private fun bindSources(
        sources: List<PhotoSourceData>,
        sourceViews: List<PhotoSourceView>
    ) {
        // Sources past the seventh have no view, and getOrNull skips them. Views beyond the number
        // of sources are not touched.
        if (sources.size > sourceViews.size)
            ExceptionUtils.debugThrow("More sources than source views.")
        sources.forEachIndexed { index, photoSource ->
            sourceViews.getOrNull(index)?.let { view ->
                view.visible()
                // This sheet is passed as the PhotoSourceCallbacks target, so the view's clicks
                // come back to onSourceClicked and onSignOutClicked.
                view.bind(photoSource, this)
            }
        }
    }

    private fun initToolbar(toolbar: Toolbar) {
        // Initialize the toolbar with its title and close navigation.
        toolbar.apply {
            title = "Photo Source"
            setNavigationIcon(com.bratevex.core.R.drawable.ic_core_close)
            setNavigationOnClickListener {
                handleUserExit()
                dismiss()
            }
        }
    }


    override fun onSourceClicked(source: PhotoSourceData) {
        activityCallbacks?.onSourceClicked(source)
    }

    override fun onSignOutClicked(source: PhotoSourceData) {
        // The source handles sign-out itself, and the host callbacks are not notified.
        source.signOut(requireContext())
    }

    companion object {
        /**
         * The keys written here must match those read in getSources and getPhotoPickerOptions.
         * getSources reads PHOTO_SOURCES back as a string list of constant names.
         */
        fun newInstance(
            sources: List<PhotoSourceType>,
            options: PhotoPickerOptions
        ) = PhotoSourceBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable("PHOTO_PICKER_OPTIONS", options)
                putEnumList("PHOTO_SOURCES", sources)
            }
        }
    }
}
