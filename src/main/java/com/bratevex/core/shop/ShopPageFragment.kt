/*
 * Shows a bottom sheet with a toolbar title, an optional close button, and a ShopBuilderFragment
 * for a URL embedded in fragmentLayout. The arguments come from
 * ShopBuilderFragment.newInstanceArguments plus a show-close flag. This fragment reads ARG_URL and
 * ARG_TITLE from that bundle, so it depends on those keys being the ones newInstanceArguments
 * writes.
 */
package com.bratevex.core.shop

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratevex.core.databinding.FragmentShopPageBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShopPageFragment : BottomSheetDialogFragment() {
    /**
     * Inflated lazily with the fragment's layoutInflater, the first time onCreateView returns
     * binding.root.
     */
    private val binding: FragmentShopPageBinding by lazy {
        FragmentShopPageBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // When the dialog shows, the sheet container (the parent of this fragment's view) is set
        // to expanded so the sheet opens at full height.
        dialog.setOnShowListener {
            BottomSheetBehavior.from(view?.parent as View).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the outline provider removes the app bar's elevation shadow.
        binding.appBarLayout.outlineProvider = null
        binding.toolbar.title = arguments?.getString(ARG_TITLE)
        // The close button is visible only when the flag was stored as true. A missing flag hides
        // it.
        binding.closeButton.visibility =
            if (arguments?.getBoolean(ARG_SHOW_CLOSE, false) == true) View.VISIBLE else View.GONE
        binding.closeButton.setOnClickListener { dismiss() }

        val url = arguments?.getString(ARG_URL)
        // With no URL, no child is added and the sheet shows only the toolbar. The URL also serves
        // as the child fragment's tag.
        url?.let {
            childFragmentManager
                .beginTransaction()
                .replace(
                    binding.fragmentLayout.id,
                    ShopBuilderFragment.newInstance(it, arguments?.getString(ARG_TITLE)),
                    it
                )
                .commit()
        }
    }

    companion object {
        private const val ARG_URL = "ARG_URL"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_SHOW_CLOSE = "ARG_SHOW_CLOSE"

        fun newInstance(url: String, title: String?, showClose: Boolean): ShopPageFragment {
            return ShopPageFragment().apply {
                // The show-close flag is added to the bundle that ShopBuilderFragment builds, so
                // all three values travel in one arguments bundle.
                arguments = ShopBuilderFragment.newInstanceArguments(url, title).apply {
                    this.putBoolean(ARG_SHOW_CLOSE, showClose)
                }
            }
        }
    }
}
