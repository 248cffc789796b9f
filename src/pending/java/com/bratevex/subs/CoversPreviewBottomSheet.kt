/*
 * Bottom sheet that previews up to twelve cover images under a title. newInstance packs the title
 * and URL list into the fragment arguments, which survive recreation. onViewCreated reads them
 * back and binds the URLs in order onto twelve fixed ImageViews. The layout is inflated under
 * AppTheme whatever the host activity's theme is.
 */
package com.bratevex.subs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import com.bratevex.R
import com.bratevex.databinding.FragmentSubsCoversPreviewBottomSheetBinding
import com.bratevex.extension.gone
import com.bratevex.extension.loadUrl
import com.bratevex.strings.AppStringer
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CoversPreviewBottomSheet : Hilt_CoversPreviewBottomSheet() {
    @Inject
    lateinit var app: AppStringer

    companion object {
        const val ARG_IMAGE_LIST = "ARG_IMAGE_LIST"
        const val ARG_COLOR_TITLE = "ARG_COLOR_TITLE"

        fun newInstance(title: String, imageList: List<String>): CoversPreviewBottomSheet {
            val args = Bundle()
            args.putString(ARG_COLOR_TITLE, title)
            // Wrapped in a new ArrayList because putStringArrayList takes an ArrayList, not a
            // plain List.
            args.putStringArrayList(ARG_IMAGE_LIST, ArrayList(imageList))
            val fragment = CoversPreviewBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cloning the inflater with this wrapper makes the layout's theme attributes resolve from
        // AppTheme instead of the host activity's theme.
        val wrapper = ContextThemeWrapper(activity, R.style.AppTheme)
        return FragmentSubsCoversPreviewBottomSheetBinding.inflate(inflater.cloneInContext(wrapper), container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView rather than inflating a second time.
        val binding = FragmentSubsCoversPreviewBottomSheetBinding.bind(view)
        val urls = arguments?.getStringArrayList(ARG_IMAGE_LIST)?.toList()
        val colorTitle = arguments?.getString(ARG_COLOR_TITLE)
        binding.title.text = colorTitle
        binding.subTitle.text = app.str(R.string.covers_preview_sub_title)
        bindUrlsToCovers(listOf(binding.cover1, binding.cover2, binding.cover3, binding.cover4, binding.cover5, binding.cover6, binding.cover7, binding.cover8, binding.cover9, binding.cover10, binding.cover11, binding.cover12,), urls)
    }

    /**
     * Pairs covers and URLs by index: with 5 URLs, covers 1 to 5 load images and covers 6 to 12
     * are gone. URLs past the twelfth are ignored, and a null list hides every cover.
     */
    private fun bindUrlsToCovers(covers: List<ImageView>, urls: List<String>?) {
        covers.forEachIndexed { i, cover ->
            urls?.getOrNull(i)?.let {
                cover.loadUrl(it)
            } ?: cover.gone()
        }
    }
}
