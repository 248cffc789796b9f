package com.bratevex.models.room.dao.shotstack

/**
 * The table of the stored render answers and the book id column they are looked up by, for the
 * DAO's queries.
 */
object CheckRenderResponseRoom {
    const val TABLE_NAME = "checkrenderresponse"
    const val COLUMN_RESPONSE_ID_FORIEGN = "bookId"
}
