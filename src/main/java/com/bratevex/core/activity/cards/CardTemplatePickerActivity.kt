/*
 * Lists the card templates of one category, two per row, loading them page by page from the view
 * model. onCreate reads the category id and optional moment ids from the intent and binds each
 * template's preview image and name. Taps go to CardTemplateClickAction, which reads momentIds
 * from this activity to decide whether a preview URL is built. Loading runs in lifecycleScope
 * through collectCardTemplates.
 */
package com.bratevex.core.activity.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.adapter.CardTemplateAdapter
import com.bratevex.core.databinding.ListItemCardTemplateCategoryBinding
import com.bratevex.models.enums.EdgeType
import kotlinx.coroutines.launch
import com.bratevex.core.R
import com.bratevex.core.viewmodel.CardsViewModel

class CardTemplatePickerActivity : Hilt_CardTemplatePickerActivity() {

    /**
     * Stays -1 when the intent carries no category id, because onCreate also uses -1 as the
     * fallback.
     */
    private var templateCategoryId: Int? = -1
    lateinit var viewModel: CardsViewModel
    /**
     * Null unless the intent holds a long array under EXTRA_MOMENT_IDS, and newIntent adds none.
     */
    var momentIds: List<Long>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_template_picker)
        viewModel = ViewModelProvider(this).get(CardsViewModel::class.java)

        templateCategoryId = intent.getIntExtra(EXTRA_TEMPLATE_CAT_ID, -1)
        val categoryTitle = intent.getStringExtra(EXTRA_CATEGORY_TITLE)
        intent
                .getLongArrayExtra(EXTRA_MOMENT_IDS)
                ?.toList()
                ?.let { momentIds = it }

        // The category's templates, two a row, each opening its explainer (CardTemplateClickAction).
        val onClick = CardTemplateClickAction(this)
        val adapter = object : CardTemplateAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ListItemCardTemplateCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // getItem returns null for a row whose data has not loaded yet, and such a row is
                // left unbound.
                val template = getItem(position) ?: return
                val item = ListItemCardTemplateCategoryBinding.bind(holder.itemView)
                item.cardSkewy.loadUrl(template.previewUrl ?: "", EdgeType.SQUARE, false)
                item.title.text = template.name
                item.root.setOnClickListener { onClick(template) }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(this@CardTemplatePickerActivity, 2)
            this.adapter = adapter
        }
        // The coroutine is cancelled with the activity's lifecycle, which ends the collection.
        lifecycleScope.launch { collectCardTemplates(viewModel, adapter, templateCategoryId) }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    companion object {

        const val EXTRA_CATEGORY_TITLE = "EXTRA_CATEGORY_TITLE"
        const val EXTRA_TEMPLATE_CAT_ID = "EXTRA_TEMPLATE_CAT_ID"
        const val EXTRA_MOMENT_IDS = "EXTRA_MOMENT_IDS"


        /**
         * Carries only the category id and title, so a picker opened this way has no moment ids.
         */
        fun newIntent(context: Context, categoryId: Int, categoryTitle: String): Intent {
            val intent = Intent(context, CardTemplatePickerActivity::class.java)
            intent.putExtra(EXTRA_TEMPLATE_CAT_ID, categoryId)
            intent.putExtra(EXTRA_CATEGORY_TITLE, categoryTitle)
            return intent
        }
    }
}
