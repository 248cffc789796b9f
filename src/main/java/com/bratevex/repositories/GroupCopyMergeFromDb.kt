/*
 * Copies groupCategory, position, groupsOfSameCategoryCount and contributorCount from the second
 * Group onto the first, in place.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.Group

internal object GroupCopyMergeFromDb : (Group, Group) -> Unit {

    override fun invoke(g: Group, gDb: Group) {

        // skewyUrl is copied only when the first group's isPrints() is true.
        if (g.isPrints()) {
            g.skewyUrl = gDb.skewyUrl
        }

        g.groupCategory = gDb.groupCategory
        g.position = gDb.position
        g.groupsOfSameCategoryCount = gDb.groupsOfSameCategoryCount
        g.contributorCount = gDb.contributorCount
    }
}
