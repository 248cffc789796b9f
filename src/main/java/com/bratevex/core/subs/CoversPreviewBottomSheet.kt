/*
 * Shows a bottom sheet with a title and a grid of up to twelve cover images. newInstance stores
 * the title and image URL list in the fragment arguments, onCreateView inflates the layout with
 * the app theme, and onViewCreated reads the arguments back and loads each URL into its image
 * slot. Slots without a URL are hidden, so a short list leaves a smaller grid.
 */
package com.bratevex.core.subs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import com.bratevex.R
import com.bratevex.core.databinding.FragmentSubsCoversPreviewBottomSheetBinding
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CoversPreviewBottomSheet : Hilt_CoversPreviewBottomSheet() {
    /**
     * Builds the dialog with this fragment's own theme, so the sheet follows whatever style the
     * fragment is given.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    @Inject lateinit var app: AppStringer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentSubsCoversPreviewBottomSheetBinding
        .inflate(inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme)), container, false)
        .root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val bindings = FragmentSubsCoversPreviewBottomSheetBinding.bind(view)
        // Both values come out null if arguments were never set, for example when the fragment is
        // built without newInstance. In that case the title is empty and every cover is hidden.
        val imageList = arguments?.getStringArrayList(ARG_IMAGE_LIST)?.toList()
        val colorTitle = arguments?.getString(ARG_COLOR_TITLE)

        bindings.title.text = colorTitle
        bindings.subTitle.text = app.str(com.bratevex.core.R.string.covers_preview_sub_title)
        val covers =
            listOf(
                bindings.cover1,
                bindings.cover2,
                bindings.cover3,
                bindings.cover4,
                bindings.cover5,
                bindings.cover6,
                bindings.cover7,
                bindings.cover8,
                bindings.cover9,
                bindings.cover10,
                bindings.cover11,
                bindings.cover12,
            )
        // The list order matters: URL n goes to coverN. With 5 URLs, cover1–cover5 load and
        // cover6–cover12 are hidden, and any URL past the twelfth is ignored.
        bindUrlsToCovers(covers, imageList)
    }

    private fun bindUrlsToCovers(
        images: List<ImageView>,
        urls: List<String>?,
    ) {
        images.forEachIndexed { index, view ->
            val url = urls?.getOrNull(index)
            if (url != null) {
                view.loadUrl(url)
            } else {
                view.gone()
            }
        }
    }

    companion object {
        private const val ARG_IMAGE_LIST = "ARG_IMAGE_LIST"
        private const val ARG_COLOR_TITLE = "ARG_COLOR_TITLE"

        fun newInstance(
            title: String,
            imageList: List<String>,
        ): CoversPreviewBottomSheet =
            CoversPreviewBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_COLOR_TITLE, title)
                    // The list is copied into an ArrayList because Bundle only stores string lists
                    // as ArrayList.
                    putStringArrayList(ARG_IMAGE_LIST, ArrayList(imageList))
                }
            }
    }
}
