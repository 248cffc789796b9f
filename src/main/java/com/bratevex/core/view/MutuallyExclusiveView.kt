/*
 * Callbacks MutuallyExclusiveGroup uses to restyle an item as chosen or unchosen.
 */
package com.bratevex.core.view

interface MutuallyExclusiveView {
    fun styleSelected()
    fun styleDeselected()
}
