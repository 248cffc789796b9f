/*
 * Turns a banner URL, a section header and a list of template categories into one RecyclerView
 * list of typed rows, each drawn by its own view holder. Each submit call stores its value in a
 * field and rebuilds the whole row list, so the parts can arrive in any order and the list always
 * shows banner, then header, then categories for whatever has been set so far. The view type of a
 * row is the ordinal of its RowType, which onCreateViewHolder turns back into a RowType to pick a
 * holder. Category taps go to the onClick passed in.
 */
package com.bratevex.core.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.databinding.ListItemCardTemplateBannerBinding
import com.bratevex.core.databinding.ListItemCardTemplateCategoryBinding
import com.bratevex.core.databinding.ListItemCardTemplateHeaderBinding
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.room.model.cards.TemplateCategory
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.resize

class CardTemplateCategoriesAdapter(
    private val imageSize: Int,
    private val onClick: (TemplateCategory) -> Unit,
) : ListAdapterWithCallback<CardTemplateCategoriesAdapter.Row, RecyclerView.ViewHolder>(SimpleDiff<CardTemplateCategoriesAdapter.Row>()) {

    /**
     * The ordinals of these values are the view type numbers, so reordering them changes which
     * number means which holder, though both ends use the same mapping.
     */
    enum class RowType { BANNER, SECTION_HEADER, TEMPLATE_CATEGORY }

    /**
     * The base class sets no equals, so it compares by identity; each subclass defines its own
     * equality.
     */
    open class Row(val rowType: RowType)

    /**
     * Two banner rows are equal when their URLs match; the hash uses the same URL so equal rows
     * hash alike.
     */
    class BannerRow(val bannerUrl: String) : Row(RowType.BANNER) {

        override fun equals(other: Any?): Boolean {
            if (other is BannerRow) return other.bannerUrl == bannerUrl
            return false
        }

        override fun hashCode(): Int {
            return bannerUrl.hashCode()
        }

        override fun toString(): String = "BannerRow(bannerUrl=$bannerUrl)"
    }

    /**
     * Two header rows are equal when their header text matches.
     */
    class SectionHeaderRow(val header: String) : Row(RowType.SECTION_HEADER) {

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is SectionHeaderRow -> false
            header != other.header -> false
            else -> true
        }

        override fun hashCode(): Int = header.hashCode()

        override fun toString(): String = "SectionHeaderRow(header=$header)"
    }

    /**
     * The category's other fields are left out of equality and hash, so a row whose category keeps
     * its id but changes name still counts as the same row.
     */
    class TemplateCategoryRow(val templateCategory: TemplateCategory) :
        Row(RowType.TEMPLATE_CATEGORY) {

        // Rows are considered the same when they point at the same category id
        override fun equals(other: Any?): Boolean =
            other is TemplateCategoryRow && other.templateCategory.id == templateCategory.id

        override fun hashCode(): Int = templateCategory.id.hashCode()

        override fun toString(): String = "TemplateCategoryRow(templateCategory=$templateCategory)"
    }

    class BannerViewHolder(private val binding: ListItemCardTemplateBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bannerUrl: String) {
            binding.banner.loadUrl(bannerUrl)
        }

        companion object {
            fun create(parent: ViewGroup): BannerViewHolder =
                BannerViewHolder(
                    ListItemCardTemplateBannerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
        }
    }

    class CardTemplateHeaderViewHolder(private val binding: ListItemCardTemplateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(header: String) {
            binding.header.setText(header)
        }

        companion object {
            fun create(parent: ViewGroup): CardTemplateHeaderViewHolder =
                CardTemplateHeaderViewHolder(
                    ListItemCardTemplateHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
        }
    }

    class TemplateCategoryViewHolder(private val binding: ListItemCardTemplateCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled holder reports the category
         * it now shows and not an earlier one.
         */
        fun bind(category: TemplateCategory, size: Int, onClick: (TemplateCategory) -> Unit) {

            binding.root.setOnClickListener {
                onClick(category)
            }

            // The image view is made square at the adapter's imageSize before the preview is
            // loaded.
            binding.cardSkewy.resize(size, size)
            // A category without data or without a preview URL passes an empty string instead of
            // null.
            binding.cardSkewy.loadUrl(
                category.data?.previewImageUrl ?: "", EdgeType.SQUARE,
                false
            )
            binding.title.setText(category.name)
        }

        companion object {
            fun create(parent: ViewGroup): TemplateCategoryViewHolder =
                TemplateCategoryViewHolder(
                    ListItemCardTemplateCategoryBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
        }
    }

    /**
     * These three fields hold the latest value from each submit call; null means that part has not
     * been submitted and gets no row.
     */
    private var bannerUrl: String? = null
    private var header: String? = null
    private var categories: List<TemplateCategory>? = null

    /**
     * Maps the row to its RowType ordinal; for example a header row gives 1 and a category row
     * gives 2.
     */
    override fun getItemViewType(position: Int): Int = (currentList[position] as Row).rowType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Turns the view type from getItemViewType back into a RowType by index.
        val rowType = RowType.values()[viewType]
        return when (rowType) {
            RowType.BANNER -> BannerViewHolder.create(parent)
            RowType.SECTION_HEADER -> CardTemplateHeaderViewHolder.create(parent)
            RowType.TEMPLATE_CATEGORY -> TemplateCategoryViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts below rely on onCreateViewHolder having built the holder for this same
        // RowType.
        val row = currentList[position] as Row
        when (row.rowType) {
            RowType.BANNER -> (holder as BannerViewHolder).bind((row as BannerRow).bannerUrl)
            RowType.SECTION_HEADER -> (holder as CardTemplateHeaderViewHolder).bind((row as SectionHeaderRow).header)
            RowType.TEMPLATE_CATEGORY -> {
                (holder as TemplateCategoryViewHolder).bind(
                    (row as TemplateCategoryRow).templateCategory,
                    imageSize,
                    onClick,
                )
            }
        }
    }

    public fun submitBanner(bannerUrl: String) {
        this.bannerUrl = bannerUrl
        buildRows()
    }

    public fun submitHeader(header: String) {
        this.header = header
        buildRows()
    }

    public fun submitCategories(categories: List<TemplateCategory>) {
        this.categories = categories
        buildRows()
    }

    /**
     * Example: a banner and three categories set but no header give four rows, the banner at
     * position 0 and categories at 1 to 3; a later submitHeader puts the header at position 1 and
     * moves the categories to 2 to 4.
     */
    private fun buildRows() {
        val rows: MutableList<Row> = arrayListOf()
        if (bannerUrl != null) {
            rows.add(BannerRow(bannerUrl = bannerUrl!!))
        }
        if (header != null) {
            rows.add(SectionHeaderRow(header = header!!))
        }
        if (categories != null) {
            rows.addAll(categories!!.map { TemplateCategoryRow(it) })
        }
        submitList(rows)
    }

    /**
     * Logs each change message handed to this callback by ListAdapterWithCallback under a fixed
     * tag.
     */
    override fun onChangeDispatched(message: String) {
        Log.d("CardTemplateCategoriesA", "onChangeDispatched (line 28): $message")
    }
}
