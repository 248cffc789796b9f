/*
 * No-argument callback that opens the fragment's see-all view, always for the drafts category.
 */
package com.bratevex.core.fragment

import com.bratevex.models.enums.GroupCategory

import kotlin.jvm.internal.Lambda

internal class HomeSectionSeeAll(
    private val fragment: HomeFragment,
) : Lambda<Unit>(0), Function0<Unit> {
  public override fun invoke() {
    fragment.onSectionSeeAllClick(GroupCategory.DRAFTS)
  }
}
