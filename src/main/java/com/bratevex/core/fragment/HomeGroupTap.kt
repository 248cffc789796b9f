/*
 * Click callback that hands the tapped group to the fragment's group-click handler.
 */
package com.bratevex.core.fragment

import com.bratevex.models.room.model.groups.Group

import kotlin.jvm.internal.Lambda

internal class HomeGroupTap(
    private val fragment: HomeFragment,
) : Lambda<Unit>(1), Function1<Group, Unit> {
  public override fun invoke(it: Group) {
    fragment.onGroupClick(it)
  }
}
