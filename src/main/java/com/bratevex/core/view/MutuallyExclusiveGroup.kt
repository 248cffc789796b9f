/*
 * Keeps a list of views and makes at most one of them look selected at a time. Every view added
 * starts deselected.
 */
package com.bratevex.core.view

class MutuallyExclusiveGroup {
    private val items = mutableListOf<MutuallyExclusiveView>()
    /**
     * Renames the JVM getter so it does not clash with the explicit getSelectedItem below.
     */
    @get:JvmName("selectedItemValue")
    var selectedItem: MutuallyExclusiveView? = null
        private set

    fun getSelectedItem(): MutuallyExclusiveView? = selectedItem

    fun add(item: MutuallyExclusiveView) {
        item.styleDeselected()
        items.add(item)
    }

    /**
     * Selecting the current item again restyles it deselected, then selected.
     */
    fun selectItem(item: MutuallyExclusiveView) {
        if (!items.contains(item)) {
            throw RuntimeException("item not part of group")
        }

        selectedItem?.let {
            it.styleDeselected()
        }

        selectedItem = item
        selectedItem?.styleSelected()
    }

    fun getItemCount() = items.size
}
