/*
 * Builds a new paging source of groups for the given categories on each invocation, passing the
 * enum names to the DAO and adding a type filter only when a types list is supplied.
 */
package com.bratevex.repositories

import androidx.paging.PagingSource
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.room.model.groups.Group

/**
 * Factory class used to generate the custom paging source to be returned.
 *
 * @property types
 * @property repository
 * @property categories
 */
internal class GroupsForCategoryPagingSourceFactory(
    private val types: List<BookCreationModelType>?,
    private val repository: GroupsRepository,
    private val categories: List<GroupCategory>
) : () -> PagingSource<Int, Group> {

    override fun invoke(): PagingSource<Int, Group> {
        // A null types list selects the category-only query, while an empty but non-null list
        // still takes the typed query.
        return types?.let {
            repository.groupDao.getGroupsByCategoriesAndType(
                categories.map { category -> category.name },
                types.map { type -> type.name }
            )
        } ?: run {
            repository.groupDao.getGroupsByCategories(
                categories.map { category -> category.name }
            )
        }
    }
}
