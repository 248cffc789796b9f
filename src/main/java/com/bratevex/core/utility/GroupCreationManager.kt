/*
 * Holds the choices for a new book group (type, data source, size, hardcover flag and color) and
 * applies the color and hardcover flag to a group once it has an id. setFields with explicit
 * values overwrites every field. setFields from a Group copies only the type, size and hardcover
 * flag, so the data source and color keep their earlier values.
 */
package com.bratevex.core.utility

import android.content.Context
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.sources.DataSource

class GroupCreationManager {

    var type: BookCreationModelType? = null

    var dataSourceType: DataSourceType? = null
    var dataSource: DataSource? = null

    var size = BookSize.SIZE_6X6
    var isHardcover = false

    var colorId = 3
        private set
    private var isRoxie = false

    fun setFields(type: BookCreationModelType?, dataSourceType: DataSourceType?, dataSource: DataSource?, size: BookSize, isHardcover: Boolean, colorId: Int, isRoxie: Boolean) {
        this.type = type
        this.dataSourceType = dataSourceType
        this.dataSource = dataSource
        this.size = size
        this.isHardcover = isHardcover
        this.colorId = colorId
        this.isRoxie = isRoxie
    }

    fun configureNewBook(context: Context, groupId: Long, bookInfoViewModel: BookInfoViewModel) {
        bookInfoViewModel.setBookColor(groupId, colorId)
        bookInfoViewModel.setHardcoverForGroup(context, groupId, isHardcover)
    }

    fun setFields(group: Group) {
        type = group.type
        // A group without a size falls back to the same 6x6 default that the field starts with.
        size = group.bookSize ?: BookSize.SIZE_6X6
        isHardcover = group.isHardcoverPreviewOn
    }

    companion object
}
