/*
 * Stores a changed promo tile on the fragment and redraws its rows.
 */
package com.bratevex.core.series.fragment

import com.bratevex.models.room.model.promos.PromoTile

class PromoTileCallback(private val fragment: SeriesFragment) : (PromoTile?) -> Unit {
    override fun invoke(tile: PromoTile?) {
        // The tile is ignored if it equals the current one, is null, or has a null redeemed value.
        if (tile != fragment.promoTile && tile?.redeemed != null)  {
            fragment.promoTile = tile
            fragment.updateRows()
        }
    }
}
