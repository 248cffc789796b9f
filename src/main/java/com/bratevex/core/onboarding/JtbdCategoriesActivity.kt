/*
 * Shows the onboarding menu tiles as a vertical list and opens a category screen for the tapped
 * tile. onCreate attaches the adapter to the RecyclerView, then observes the tile list from the
 * activity-scoped DuploViewModel; each observed value hands its list to submitList through
 * process, and SimpleDiff decides which rows change. Each ViewHolder binds a tile's texts and
 * first image and sets a click listener that starts JtbdCategoryActivity.
 */
package com.bratevex.core.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivitySimpleListBinding
import com.bratevex.core.databinding.ListItemJtbdCategoriesBinding
import com.bratevex.core.viewmodel.DuploViewModel
import com.bratevex.models.room.model.duplo.ProductTile
import com.bratevex.utils.ListAdapterWithCallback
import com.bratevex.utils.SimpleDiff
import com.bratevex.utils.extension.loadUrl
import dagger.hilt.android.AndroidEntryPoint

/**
 * The onboarding menu: one row for each tile of the "onboarding.menu" layout; a row opens
 * JtbdCategoryActivity with the tiles of its layout key.
 */
@AndroidEntryPoint
class JtbdCategoriesActivity : Hilt_JtbdCategoriesActivity() {
    /**
     * Inflated on first use, which is the setContentView call, so binding.toolbar and
     * binding.recyclerView are the views on screen.
     */
    private val binding by lazy { ActivitySimpleListBinding.inflate(layoutInflater) }
    private val viewModel: DuploViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(binding.toolbar, app.str(R.string.get_started))

        val adapter = JtbdCategoriesAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Observed with the activity as lifecycle owner, so updates arrive only while it is
        // started and the observer is dropped when it is destroyed.
        viewModel.onboardingMenuTiles(this)
            .observe(this) {
                it.process {
                    adapter.submitList(it)
                }
            }
    }

    /**
     * Up closes this screen by finishing it before the default handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    class JtbdCategoriesAdapter :
        ListAdapterWithCallback<ProductTile, JtbdCategoriesAdapter.ViewHolder>(SimpleDiff()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ListItemJtbdCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }


        class ViewHolder(private val binding: ListItemJtbdCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(tile: ProductTile) {
                binding.title.text = tile.title
                binding.tagline.text = tile.tagline
                binding.info.text = tile.info
                binding.image.loadUrl(tile.firstImageUrl)
                // The context is read when the row is tapped, and the tile's layoutKey, title and
                // tagline are passed to JtbdCategoryActivity.newIntent.
                binding.root.setOnClickListener {
                    val context = binding.root.context
                    context.startActivity(JtbdCategoryActivity.newIntent(context, tile.layoutKey, tile.title, tile.tagline))
                }
            }
        }
    }
}
