package com.bratevex.models.room.model.groups


import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "unreadnotifications")
class UnreadNotifications {
    /**
     * Gson reflection skips this field.
     */
    @Transient
    @PrimaryKey @ColumnInfo
    var count = 0
}
