/*
 * One entry shown by OptionsAdapter. A null title, icon or view hides that part, and only showBg
 * equal to true shows the background.
 */
package com.bratevex.core.view

data class Option(
    val id: Int,
    val title: String? = null,
    val icon: Int? = null,
    val iconTint: Int? = null,
    val mutuallyExclusiveView: MutuallyExclusiveView? = null,
    val showBg: Boolean? = true,
    val subOptions: List<Option>? = null,
    val showNotification: Boolean = false
)
