/*
 * Callback that passes the clicked tile id to the fragment's onSubTileClick.
 */
package com.bratevex.core.fragment

class HomeSubTileClickAction(private val fragment: HomeFragment) : (Long) -> Unit {
    override fun invoke(id: Long) {
        fragment.onSubTileClick(id)
    }
}
