/*
 * Lays out accessory rows in a two-column RecyclerView grid. The first assignment to rows builds
 * the adapter and grid layout manager, and later assignments hand the new list to that adapter and
 * refresh it. When a product is picked in the list, the images and colors rows are rebuilt for
 * that product and its id goes on to productSelectedHandler. Grid spacing is reset on each
 * assignment that contains an entry row.
 */
package com.bratevex.core.accessories.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.bratevex.core.R
import com.bratevex.core.accessories.adapter.AccessoryColorsRow
import com.bratevex.core.accessories.adapter.AccessoryEntryRow
import com.bratevex.core.accessories.adapter.AccessoryImagesRow
import com.bratevex.core.accessories.adapter.AccessoryRow
import com.bratevex.core.accessories.adapter.AccessoryRowAdapter
import com.bratevex.core.accessories.adapter.AccessoryRowType
import com.bratevex.core.view.itemdecoration.GridSpacingItemDecoration
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.utils.Px
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.view_accessory.view.*

@AndroidEntryPoint
class AccessoryView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_AccessoryView(context, attrs, defStyleAttr) {
    companion object {
    }

    // Must be set before rows is first assigned, because that first assignment passes it to the
    // new adapter.
    lateinit var app: AppStringer

    var rows = ArrayList<AccessoryRow>()
        set(value) {
            field = value
            if (adapter != null) {
                adapter?.rows = value
                adapter?.notifyDataSetChanged()
            }
            else {
                // accessorySelectedHandler is handed over by value here, so reassigning it later
                // does not reach the adapter. productSelectedHandler is read inside the callback
                // when it runs, so later assignments do take effect.
                adapter = AccessoryRowAdapter(rows, app, accessorySelectedHandler) { accessory, productId -> 
                    // Swap in the images and colors rows for the selected product
                    val imagesRowIndex = adapter?.rows?.indexOfFirst { it.rowType == AccessoryRowType.IMAGES } ?: -1
                    if (imagesRowIndex >= 0) {
                        val existingImagesRow = adapter?.rows?.get(imagesRowIndex) as? AccessoryImagesRow
                        if (existingImagesRow != null) {
                            adapter?.rows?.removeAt(imagesRowIndex)
                            adapter?.rows?.add(imagesRowIndex, AccessoryImagesRow(accessory.imageUrls(productId), existingImagesRow.compact))
                            adapter?.notifyDataSetChanged()
                        }
                    }

                    // The first COLORS row is rebuilt from the same accessory and product id.
                    val colorsRowIndex = adapter?.rows?.indexOfFirst { it.rowType == AccessoryRowType.COLORS } ?: -1
                    if (colorsRowIndex >= 0) {
                        adapter?.rows?.removeAt(colorsRowIndex)
                        adapter?.rows?.add(colorsRowIndex, AccessoryColorsRow(accessory, productId))
                        adapter?.notifyDataSetChanged()
                    }

                    productSelectedHandler(productId)
                }

                val layoutManager = GridLayoutManager(context, 2)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Accessory rows take one of the two columns so they pair up side by side,
                        // and every other row type spans the full width.
                        return when (rows[position].rowType) {
                            AccessoryRowType.ACCESSORY -> 1
                            else -> 2
                        }
                    }
                }

                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
            }

            // The index of the first entry row is passed to the spacing decoration. If there is no
            // entry row, the existing decorations are left as they are.
            rows.indexOfFirst { it is AccessoryEntryRow }.also {
                if (it >= 0) {
                    // Every decoration is removed first, so repeated assignments do not stack
                    // spacing.
                    while (recyclerView.itemDecorationCount > 0) {
                        recyclerView.removeItemDecorationAt(0)
                    }
                    recyclerView.addItemDecoration(GridSpacingItemDecoration(2, Px.fromDP(16F), true, it))
                }
            }
        }

    // Stays null until rows is first assigned.
    var adapter: AccessoryRowAdapter? = null
    var accessorySelectedHandler: ((accessory: Accessory) -> Unit) = {}
    var productSelectedHandler: ((productId: Long) -> Unit) = {}

    init {
        inflate(context, R.layout.view_accessory, this)
    }
}
