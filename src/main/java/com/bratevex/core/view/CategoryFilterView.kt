package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bratevex.core.R
import com.bratevex.core.adapter.SelectableListAdapter
import com.bratevex.core.databinding.FilterCategoryBinding
import com.bratevex.models.enums.GooglePhotosContentCategory
import com.bratevex.utils.extension.gone
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * To set the filters for the catgories view.
 *
 */
@AndroidEntryPoint
class CategoryFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CategoryFilterView(context, attrs, defStyleAttr) {
    private lateinit var binding: FilterCategoryBinding
    var selectedCategories = mutableListOf<GooglePhotosContentCategory>()

    @Inject
    lateinit var app: AppStringer

    init {
        // Inflating through an AppTheme wrapper lets the layout resolve theme attributes even when
        // the host context uses another theme.
        val themeWrapper = ContextThemeWrapper(context, com.bratevex.R.style.AppTheme)
        val inflater = LayoutInflater.from(themeWrapper)
        binding = FilterCategoryBinding.inflate(inflater, this, true)
        appStringify()

        // Make the category container collapsible
        binding.collapsibleContent.gone()

        // Tapping anywhere on the root toggles the category list, which starts collapsed.
        binding.root.setOnClickListener {
            // The icon is picked from the visibility before the toggle, so a visible list gets the
            // expand-more icon as it collapses.
            binding.collapseIcon.apply {
                setImageResource(
                    if (binding.collapsibleContent.isVisible) R.drawable.ic_expand_more
                    else R.drawable.ic_expand_less
                )
            }
            // This must run before the visibility change below, or the 100 ms transition does not
            // animate it.
            TransitionManager.beginDelayedTransition(
                binding.root, AutoTransition().apply {
                    duration = 100
                }
            )
            binding.collapsibleContent.isVisible = !binding.collapsibleContent.isVisible
        }

        // Make the dynamic category container
        // Add the categories from the enums class.
        val categoryList = GooglePhotosContentCategory.values().map { it.toString() }.toList()

        // Make the adapter which shows each selectable items
        // in the layout. On selecting an object, that object
        // is notified back in the class to add that in the filters.
        val adapter = SelectableListAdapter(context) {
            // Make a category object and check if it's present in the selected ones.
            // If yes, then remove it
            val categoryObj = GooglePhotosContentCategory.valueOf(it)
            // Each tap flips membership, so the list never holds duplicates and keeps tap order.
            // The callback string must be an enum constant name, or valueOf throws.
            if (selectedCategories.contains(categoryObj)) {
                selectedCategories.remove(categoryObj)
            } else {
                // If not present, add it to the list of filters.
                selectedCategories.add(categoryObj)
            }
        }
        adapter.submitList(categoryList)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Sets the title from the "photo_filter_category_title" key, passing the bundled string
     * resource with it. This runs in init and reads the injected app field.
     */
    private fun appStringify() {
        binding.title.text =
            app.str("photo_filter_category_title", R.string.photo_filter_category_title)
    }
}
