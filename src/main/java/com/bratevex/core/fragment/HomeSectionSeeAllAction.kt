/*
 * See-all callback that always passes GroupCategory.RECENTLY_PURCHASED to onSectionSeeAllClick,
 * whatever section invokes it.
 */
package com.bratevex.core.fragment

import com.bratevex.models.enums.GroupCategory

class HomeSectionSeeAllAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.onSectionSeeAllClick(GroupCategory.RECENTLY_PURCHASED)
    }
}
