/*
 * Shows one named content block as a screen. newInstance stores the block name and two toolbar
 * flags in the arguments. onViewCreated asks BlockViewModel for that page and observes the result.
 * On success, showBlock fills the toolbar, a footer row of buttons and the list. On error, it
 * shows a toast and pops the back stack. The two button-style helpers map a footer button's
 * numeric type to its background and text colour.
 */
package com.bratevex.core.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.adapter.BlockAdapter
import com.bratevex.core.databinding.FragmentBlockBinding
import com.bratevex.core.viewmodel.BlockViewModel
import com.bratevex.models.enums.BlockType
import com.bratevex.models.enums.ContainerLayout
import com.bratevex.models.room.model.blocks.Block
import com.bratevex.repositories.Resource
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Px
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Observable

@AndroidEntryPoint
class BlockFragment : Hilt_BlockFragment() {
    /**
     * Set in onCreateView and read with safe calls everywhere, so code that runs without an
     * inflated view does nothing instead of throwing.
     */
    private var binding: FragmentBlockBinding? = null
    lateinit var viewModel: BlockViewModel

    @Inject
    lateinit var appStringer: AppStringer

    companion object {
        private const val ARG_BLOCK_NAME = "ARG_BLOCK_NAME"
        private const val ARG_SHOW_TOOLBAR = "ARG_SHOW_TOOLBAR"
        private const val ARG_SHOW_TOOLBAR_CLOSE = "ARG_SHOW_TOOLBAR_CLOSE"

        /**
         * Options go into the arguments bundle, not fields, so a fragment the system recreates
         * still knows which page and toolbar mode to show.
         */
        fun newInstance(
            blockName: String,
            showToolbar: Boolean,
            showToolbarClose: Boolean
        ): BlockFragment {
            val fragment = BlockFragment()
            val args = Bundle()
            args.putString(ARG_BLOCK_NAME, blockName)
            args.putBoolean(ARG_SHOW_TOOLBAR, showToolbar)
            args.putBoolean(ARG_SHOW_TOOLBAR_CLOSE, showToolbarClose)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBlockBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Setup ViewModel */
        viewModel = ViewModelProvider(this)[BlockViewModel::class.java]
        // A missing block name is passed on as an empty string rather than null.
        viewModel.getPage(
            arguments?.getString(ARG_BLOCK_NAME) ?: ""
        ).observe(viewLifecycleOwner) { resource ->
            resource?.let {
                // Statuses other than SUCCESS and ERROR are ignored, so the progress indicator
                // stays visible until one of those two arrives.
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        binding?.progress?.invisible()
                        showBlock(it.data)
                    }

                    Resource.Status.ERROR -> {
                        binding?.progress?.invisible()
                        // Show a generic error and leave the page
                        Toast.makeText(
                            context,
                            appStringer.str(
                                "error_generic",
                                R.string.error_generic
                            ),
                            Toast.LENGTH_LONG
                        ).show()
                        // Leaves this screen after the error toast, so a failed load never shows
                        // an empty page.
                        activity?.supportFragmentManager?.popBackStack()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Success must carry a non-null block with non-null children, or the non-null assertions
     * throw. The first child not laid out as FOOTER supplies the list rows; with none, the list is
     * empty.
     */
    private fun showBlock(block: Block?) {
        // Update title in toolbar if necessary
        val title = block!!.title
        // The title is set even when the toolbar ends up hidden.
        binding?.toolbar?.title = title
        // The toolbar appears only if the caller asked for it and the block has a title; a null
        // title hides it even when ARG_SHOW_TOOLBAR is true.
        val showToolbar = arguments?.getBoolean(ARG_SHOW_TOOLBAR) == true
                && title != null

        val showToolbarClose = arguments?.getBoolean(ARG_SHOW_TOOLBAR_CLOSE, false) ?: false

        binding?.apply {
            toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
            appBarLayout.visibility = if (showToolbar) View.VISIBLE else View.GONE
        }

        // The close icon needs both flags. The host activity must be a BratevexActivity, or the
        // cast throws.
        if (showToolbar && showToolbarClose) {
            (activity as BratevexActivity).apply {
                setSupportActionBar(binding?.toolbar)
                supportActionBar?.apply {
                    supportActionBar?.title = title
                }

                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowCustomEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
                // Replaces the usual up arrow with a close icon while keeping the home-as-up
                // behaviour.
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_core_close)
            }
        }

        // children is split by layout: the first non-FOOTER child feeds the list, and the first
        // FOOTER child feeds the button row.
        val children: List<Block> = block.children!!
        val body = Observable.from(children)
            .filter { child: Block ->
                child.containerLayout !== ContainerLayout.FOOTER
            }
            .toBlocking().firstOrDefault(null)

        // Only the first footer block is used
        Observable.from(children)
            .filter { child: Block ->
                child.containerLayout === ContainerLayout.FOOTER
            }
            .toBlocking().firstOrDefault(null)?.let { footer ->
                binding?.footer?.removeAllViews()
                // The footer container is only made visible here; without a FOOTER child its
                // visibility is left as the layout defines it.
                binding?.footerContainer?.visibility = View.VISIBLE
                val footerChildren = footer.children!!
                // Iterates by index, not by button count, so non-button entries still count toward
                // the first/last margin checks.
                for (i in footerChildren.indices) {
                    val block = footerChildren[i]
                    if (block.type === BlockType.BUTTON) {
                        // If attributes is null or has no readable "buttonType", the exception is
                        // logged and this default of 2 remains.
                        var buttonType = 2 // By default, blue border
                        try {
                            buttonType = block.attributes!!.getInt("buttonType")
                        } catch (e: Exception) {
                            ExceptionUtils.logException(e)
                        }
                        // Create a Button that has same text and click behavior of the BLOCKS.button
                        val button: Button = AppCompatButton(requireActivity())
                        button.text = block.text
                        button.background = getButtonBackground(buttonType)
                        button.setTextColor(getButtonTextColor(buttonType))
                        if (block.actionUri != null) {
                            // The URI travels on the view's tag so the shared listener reads it
                            // back from the clicked view.
                            button.tag = block.actionUri
                            button.setOnClickListener { v: View ->
                                val uri = v.tag as String
                                // Opens the URI with ACTION_VIEW, so whichever app handles that
                                // scheme receives it.
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(
                                            uri
                                        )
                                    )
                                )
                            }
                        } else {
                            // A button with no action gets no tag and no click handler, so tapping
                            // it does nothing.
                            button.tag = null
                            button.setOnClickListener(null)
                        }
                        val param = LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // With a width of 0 and weight 1, every button gets an equal share of the
                        // row; two buttons each take half.
                        param.weight = 1.0f // Make button share remaining space fairly
                        // Margins create gaps only between neighbours. With three footer children,
                        // index 0 gets 0/5dp, index 1 gets 5/5dp and index 2 gets 5/0dp, giving
                        // 10dp between adjacent buttons and none at the edges.
                        param.leftMargin = if (i > 0) Px.fromDP(5f) else 0
                        param.rightMargin =
                            if (i < footerChildren.size - 1) Px.fromDP(5f) else 0
                        binding?.footer?.addView(button, param)
                    }
                }
            }

        /* Setup RecyclerView with adapter */
        val adapter = BlockAdapter(requireActivity(), body?.children.orEmpty())
        // If there is no non-footer child, or it has no children, the adapter gets an empty list.
        binding?.recyclerView?.adapter = adapter

        /* Optimization tips for RecyclerView creation */
        binding?.recyclerView?.setHasFixedSize(true)
        // setHasFixedSize tells RecyclerView that item changes won't resize the list itself.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Types 1, 2 and 3 map to filled blue, blue-bordered and red-bordered backgrounds. Any other
     * value returns null, which leaves the button with no background.
     */
    private fun getButtonBackground(buttonType: Int): Drawable? {
        when (buttonType) {
            1 -> return ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.blue_button
            )

            2 -> return ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.blue_border_button
            )

            3 -> return ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.red_border_button
            )
        }
        return null // No drawable for unknown button types
    }

    @ColorInt
    private fun getButtonTextColor(buttonType: Int): Int {
        // Each text colour is paired with the matching background: white on the filled type 1,
        // blue for type 2 and red for type 3. Unknown types fall back to white.
        return when (buttonType) {
            1 -> ContextCompat.getColor(
                requireActivity(),
                R.color.white_text
            )

            2 -> ContextCompat.getColor(
                requireActivity(),
                R.color.blue_text
            )

            3 -> ContextCompat.getColor(
                requireActivity(),
                R.color.red_text
            )

            else -> ContextCompat.getColor(
                requireActivity(),
                R.color.white_text
            )
        }
    }

}
