/*
 * Shows a bottom sheet where the user picks a card back layout, with the same templates offered
 * under color, white or pattern fill tabs. newInstance packs the arguments, and onCreate reads
 * them back into fields. onViewCreated sizes the tray, attaches a horizontal LayoutAdapter and
 * observes the view model's back templates. setupViewData turns each template into one entry per
 * fill, and the tab listener swaps which list the adapter shows while recording the matching
 * BackFillOption. setOnClick must be called before any item is tapped, because the adapter's click
 * callback invokes the lateinit onTemplateChosen.
 */
package com.bratevex.core.fragment

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.adapter.LayoutAdapter
import com.bratevex.core.databinding.FragmentLayoutsTrayBinding
import com.bratevex.core.viewmodel.CardsViewModel
import com.bratevex.models.enums.BackFillOption
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.Px
import com.bratevex.utils.strings.AppStringer
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardLayoutsBottomSheet : Hilt_CardLayoutsBottomSheet() {

    companion object {

        private const val ARG_IS_LANDSCAPE = "ARG_IS_LANDSCAPE"
        private const val ARG_BACK_PREVIEW = "ARG_BACK_PREVIEW"
        private const val ARG_PATTERNED_BACK_URL = "ARG_PATTERNED_BACK_URL"
        private const val ARG_BACK_COLOR = "ARG_BACK_COLOR"

        fun newInstance(
            isLandscape: Boolean,
            patternedBackUrl: String?,
            backPreview: String,
            @ColorInt backColor: Int?
        ): CardLayoutsBottomSheet =
            CardLayoutsBottomSheet().apply {
                // Nullable values are written only when present, so dataFromArgs can detect
                // absence by a null getString result or a missing color key.
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_LANDSCAPE, isLandscape)
                    putString(ARG_BACK_PREVIEW, backPreview)
                    if (patternedBackUrl != null)
                        putString(ARG_PATTERNED_BACK_URL, patternedBackUrl)
                    if(backColor != null)
                        putInt(ARG_BACK_COLOR, backColor)
                }
            }
    }

    private var binding: FragmentLayoutsTrayBinding? = null

    @Inject
    lateinit var app: AppStringer

    val viewModel by viewModels<CardsViewModel>()

    /**
     * Accessing this before setOnClick has assigned it throws
     * UninitializedPropertyAccessException, which would happen on the first template click.
     */
    lateinit var onTemplateChosen: (template: CardTemplate, backFillOption: BackFillOption) -> Unit
    var adapter: LayoutAdapter? = null
        private set
    private var isLandscape: Boolean = true
    private var backPreview = ""
    private var patternImageUrl: String? = null
    private var backColor: Int? = null

    /**
     * These three lists are rebuilt together by setupViewData and share the same length and order
     * as the latest template list; they differ only in the color or url each entry carries.
     */
    var colorTemplateList: List<BackTemplateViewData> = listOf()
        private set
    var whiteTemplateList: List<BackTemplateViewData> = listOf()
        private set
    var patternTemplateList: List<BackTemplateViewData> = listOf()
        private set

    /**
     * This is read at click time rather than captured, so the reported option always matches the
     * tab that was selected when the tap happened; COLOR matches the list submitted first.
     */
    var backFillOption: BackFillOption = BackFillOption.COLOR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataFromArgs(arguments)
    }

    private fun dataFromArgs(arguments: Bundle?) {
        arguments?.let {
            isLandscape = it.getBoolean(ARG_IS_LANDSCAPE, true)
            patternImageUrl = it.getString(ARG_PATTERNED_BACK_URL)
            backPreview = it.getString(ARG_BACK_PREVIEW) ?: ""
            // The key is checked first because getInt returns 0 for a missing key, and 0 is itself
            // a valid ColorInt.
            backColor = if (it.containsKey(ARG_BACK_COLOR)) it.getInt(ARG_BACK_COLOR) else null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_layouts_tray, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentLayoutsTrayBinding.bind(view)

        binding?.title?.text = app.str(R.string.cards_change_back_layout_title)

        val display = activity?.windowManager?.defaultDisplay
        // The same span size sets both the tray height in sizeTray and the item size inside the
        // adapter.
        val spanSize = ImageUtils.calculateSpanSize(display, 2.5, 48)

        sizeTray(view, spanSize)

        adapter = LayoutAdapter(view.context, spanSize) { template ->
            onTemplateChosen(template, backFillOption)
        }.apply {
            binding?.recyclerView?.layoutManager =
                LinearLayoutManager(this@CardLayoutsBottomSheet.context, RecyclerView.HORIZONTAL, false)
            binding?.recyclerView?.adapter = this
        }

        // Every emission rebuilds all three lists and resubmits the color list, whichever tab is
        // selected at that moment.
        viewModel.getBackCardTemplates(
            false,
            isLandscape,
            false
        ).observe(this) { resource ->
            resource?.process { templates ->
                setupViewData(templates)
            }
        }

        binding?.let { binding ->
            if (patternImageUrl != null) {
                // The Pattern tab is inserted at index 1 only when a pattern URL was passed, so
                // the listener's "Pattern" branch can only be reached in that case.
                binding.tabHost.addTab(
                    binding.tabHost
                        .newTab().apply {
                            this.text = "Pattern"
                        },
                    1,
                )
            }

            binding.tabHost.addOnTabSelectedListener(
                object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab?> {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Tabs are matched by their text, so any other text, or a null tab, falls
                        // through to the color fill.
                        when (tab?.text) {
                            "White" -> {
                                backFillOption = BackFillOption.WHITE
                                adapter?.submitList(whiteTemplateList)
                            }

                            "Pattern" -> {
                                backFillOption = BackFillOption.PATTERN
                                adapter?.submitList(patternTemplateList)
                            }

                            else -> {
                                backFillOption = BackFillOption.COLOR
                                adapter?.submitList(colorTemplateList)
                            }
                        }
                    }

                    // Reselecting a tab leaves both the shown list and backFillOption unchanged.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }
                },
            )
        }
    }

    private fun sizeTray(
        view: View,
        spanSize: Int
    ) {
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()

        display?.getSize(size)

        val width = size.x
        // The height is the span plus two 48dp bands, for example a 300px span at density 2 gives
        // 300 + 96 + 96 = 492px.
        val height = spanSize + Px.fromDP(48f) + Px.fromDP(48f)

        // The width comes from the full display size; if the display is null the Point stays at
        // 0,0 and the width becomes 0.
        binding?.superUniqueRootTag?.layoutParams = FrameLayout.LayoutParams(
            width,
            height
        )
    }

    internal fun setupViewData(templates: List<CardTemplate>) {
        // While the fragment has no context, nothing is built and the previous lists stay in
        // place.
        context?.let { context ->
            val whiteList = ArrayList<BackTemplateViewData>()
            val colorList = ArrayList<BackTemplateViewData>()
            val patternList = ArrayList<BackTemplateViewData>()
            // Each template yields one entry in every list, all three sharing the same preview
            // resource; color entries carry backColor, which may be null, and pattern entries
            // carry patternImageUrl.
            templates.forEach { template ->
                colorList.add(
                    BackTemplateViewData(
                        template = template,
                        color = backColor,
                        resId = getResForTemplate(context, template),
                        url = null
                    )
                )
                whiteList.add(
                    BackTemplateViewData(
                        template = template,
                        color = null,
                        resId = getResForTemplate(context, template),
                        url = null
                    )
                )
                patternList.add(
                    BackTemplateViewData(
                        template = template,
                        color = null,
                        resId = getResForTemplate(context, template),
                        url = patternImageUrl
                    )
                )
            }

            colorTemplateList = colorList
            whiteTemplateList = whiteList
            patternTemplateList = patternList

            // Submission always starts from the color list, even if another tab is currently
            // selected.
            adapter?.submitList(colorTemplateList)
        }
    }

    // Preview drawable is named by orientation and photo count, "text" for text-only layouts, else "0"
    private fun getResForTemplate(context: Context, template: CardTemplate): Int {
        val orientation = if (template.isLandscape()) "land" else "port"
        // The photo count takes precedence over the text marker: a landscape layout with two image
        // items gives card_back_land_2, and a portrait layout with only text items gives
        // card_back_port_text.
        val photoCount = template.layout?.imageItems?.takeIf { it.isNotEmpty() }?.size?.toString()
        val textOnly = template.layout?.textItems?.takeIf { it.isNotEmpty() }?.let { "text" }

        return "card_back_${orientation}_${photoCount ?: textOnly ?: "0"}".let {
            // getIdentifier looks the name up under a fixed package and returns 0 when no drawable
            // has that name.
            context.resources.getIdentifier(it, "drawable", "com.bratevex.core")
        }
    }

    /**
     * This only stores the callback; it must run before the user taps a template for the tap to be
     * delivered.
     */
    fun setOnClick(function: (template: CardTemplate, backFillOption: BackFillOption) -> Unit) {
        onTemplateChosen = function
    }
}
