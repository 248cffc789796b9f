package com.bratevex.models.room.model.groups

class UnreadNotifications {
    /**
     * Gson reflection skips this field; only this class can set it.
     */
    @Transient
    var count = 0
        private set
}
