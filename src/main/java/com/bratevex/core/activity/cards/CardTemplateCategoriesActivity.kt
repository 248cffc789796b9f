/*
 * Shows card template categories in a two-column grid below a full-width banner and header, and
 * opens the template picker for a tapped category. onCreate builds the adapter and gives it the
 * banner and header strings, then attaches it through initRecyclerView. It then observes the view
 * model's categories: a successful result is filtered by removeBlacklistedCategories before
 * reaching the adapter, and an error shows as a toast.
 */
package com.bratevex.core.activity.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bratevex.core.R
import com.bratevex.core.adapter.CardTemplateCategoriesAdapter
import com.bratevex.core.viewmodel.CardsViewModel
import com.bratevex.models.room.model.cards.TemplateCategory
import com.bratevex.utils.ImageUtils

class CardTemplateCategoriesActivity : Hilt_CardTemplateCategoriesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_categories)

        val viewModel = ViewModelProvider(this).get(CardsViewModel::class.java)

        val adapter = CardTemplateCategoriesAdapter(
                ImageUtils.calculateSpanSize(this@CardTemplateCategoriesActivity.windowManager.defaultDisplay, 2.0, 48),
                { startActivity(CardTemplatePickerActivity.newIntent(this, it.id, it.name!!)) }
        )

        // Both strings are forced non-null below, so a null from app.str throws a
        // NullPointerException before the list is shown.
        val url = app.str(R.string.card_banner_url)
        val header = app.str(R.string.card_category_header)
        adapter.submitBanner(url!!)
        adapter.submitHeader(header!!)
        initRecyclerView(adapter)

        // Observing with this activity as owner stops updates once it is destroyed, and the safe
        // call skips a null emission.
        viewModel.getCategories(true).observe(this) {
            it?.process(
                    success = {
                        val categories = removeBlacklistedCategories(it.orEmpty())
                        adapter.submitCategories(categories)
                    },
                    error = {
                        Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                    }
            )
        }
    }

    private fun initRecyclerView(adapter: CardTemplateCategoriesAdapter) {
        val layoutmanager = GridLayoutManager(this, 2)
        // Banner and header rows take both spans, so each fills its own line, while category rows
        // and any other view type take one span, two to a row.
        layoutmanager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                return when (adapter.getItemViewType(i)) {
                    CardTemplateCategoriesAdapter.RowType.BANNER.ordinal -> 2
                    CardTemplateCategoriesAdapter.RowType.SECTION_HEADER.ordinal -> 2
                    CardTemplateCategoriesAdapter.RowType.TEMPLATE_CATEGORY.ordinal -> 1
                    else -> 1
                }
            }
        }
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).apply {
            layoutManager = layoutmanager
            this.adapter = adapter
        }
    }

    /**
     * Removes the categories that shouldn't show in the list: ids 90, 91 and 96,
     * and any category without a preview image URL.
     */
    fun removeBlacklistedCategories(permanent: List<TemplateCategory>): List<TemplateCategory> {
        // Works on a copy, so the caller's list is left unchanged, and gathers matches first so
        // they are removed after iterating rather than during it. For example, [id 5 with a URL,
        // id 90, id 7 without a URL] gives [id 5].
        val temp = permanent.toMutableList()
        val categories = ArrayList<TemplateCategory>()
        temp.forEach {
            if (it.id == 90
                    || it.id == 91
                    || it.id == 96
                    || it.data?.previewImageUrl == null) categories.add(it)
        }
        categories.forEach { temp.remove(it) }
        return temp
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, CardTemplateCategoriesActivity::class.java)
        }
    }
}
