package com.bratevex.models.room.dao.shotstack

/**
 * The table and key column of the stored render answers, for the DAO's queries.
 */
object CheckRenderResponseRoom {
    const val TABLE_NAME = "checkrenderresponse"
    const val COLUMN_RESPONSE_ID_FORIEGN = "id"
}
