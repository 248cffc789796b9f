/*
 * Copies position, groupsOfSameCategoryCount and contributorCount from the second Group onto the
 * first, in place.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.groups.Group

internal object GroupCopyFromDb : (Group, Group) -> Unit {

    override fun invoke(g: Group, gDb: Group) {

        g.position = gDb.position
        g.groupsOfSameCategoryCount = gDb.groupsOfSameCategoryCount
        g.contributorCount = gDb.contributorCount

    }
}
