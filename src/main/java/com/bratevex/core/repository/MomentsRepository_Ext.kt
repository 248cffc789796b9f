/*
 * Works out and rewrites the page positions of book moments so that pairs sharing one photo file
 * sit on the same two-page spread. findPhotoSpreads matches moments by media file name and fills
 * in their SpreadPositionalData through calcPositionalData. flipFlopMoments and
 * makeMomentsAdjacent load moments from MomentDao, change positions in memory, save the changed
 * moments with update and then await reorderCustomPagesDeferred with the page ids.
 * makeMomentsAdjacent builds the new order with move and moveToSameSpread, renumbers every moment,
 * then refreshes the pair's spread flags through updateSpreadData.
 */
package com.bratevex.core.repository

import android.util.Log

import com.bratevex.models.room.dao.moments.MomentDao
import com.bratevex.models.room.model.books.BookPageOrder
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.SpreadPositionalData
import com.bratevex.network.BooksClient
import com.bratevex.utils.extension.move

/**
 * A pair shares a spread when the lower position is even and the other is the next page. For
 * example, 4 and 5 give true, 5 and 6 give false, and 5 and 4 (reversed, first odd) give true.
 */
fun calcPositionalData(firstPosition: Int, secondPosition: Int, positionalData: SpreadPositionalData) {
    val correctOrder = firstPosition < secondPosition
    val adjacent = firstPosition + 1 == secondPosition || secondPosition + 1 == firstPosition
    positionalData.areMomentsCorrectOrder = correctOrder
    positionalData.areMomentsAdjacent = adjacent
    positionalData.areMomentsOnSameSpread =
        (firstPosition % 2 == 0 && correctOrder && adjacent) || (!correctOrder && adjacent && firstPosition % 2 == 1)
}

fun List<Moment>.findPhotoSpreads(
    momentsDao: MomentDao?
): Map<Long, Moment> {
    val result = mutableMapOf<Long, Moment>()
    // Every ordered pair is visited, so both moments of a matching pair get their own
    // SpreadPositionalData, and the lower id is marked left.
    for (first in this) {
        for (second in this) {
            if (first.id != second.id) {
                // A null file name never matches, so moments without media are skipped.
                if (first.media?.fileName != null && first.media?.fileName == second.media?.fileName) {
                    Log.d("MomentsRepository", "PhotoSpread found for ${first.media?.fileName}")

                    val psData = SpreadPositionalData()
                    psData.id = first.id
                    psData.associatedMomentId = second.id

                    // Positions are always passed lower-id first, so both records of a pair
                    // describe the same order.
                    if (first.id < second.id) {
                        psData.isLeft = true
                        calcPositionalData(first.position, second.position, psData)
                    } else {
                        psData.isRight = true
                        calcPositionalData(second.position, first.position, psData)
                    }

                    // Prefer the stored moment; fall back to updating the given one
                    momentsDao?.let { dao ->
                        val m = dao.getMomentByIdSync(first.id)
                        ?: return@let null
                        m.photoSpreadPositionalData = psData
                        m.position = first.position
                        result[m.id] = m
                        Unit
                    } ?: let {
                        first.photoSpreadPositionalData = psData
                    }
                }
            }
        }
    }
    return result
}

/**
 * Swaps the positions of two moments and returns false, without changes, if either id is not
 * found.
 */
suspend fun flipFlopMoments(
    momentsDao: MomentDao,
    apiClient: BooksClient,
    firstMomentId: Long,
    secondMomentId: Long
): Boolean {
    val first = momentsDao.getMomentAsync(firstMomentId)
    val second = momentsDao.getMomentAsync(secondMomentId)

    if (first == null || second == null) {
        return false
    }

    val firstPos = first.position
    val secondPos = second.position

    first.position = secondPos
    second.position = firstPos

    // After the swap, both records are flagged as being in the correct order.
    first.photoSpreadPositionalData?.areMomentsCorrectOrder = true
    first.photoSpreadPositionalData?.let {
        first.photoSpreadPositionalData = it
    }
    second.photoSpreadPositionalData?.areMomentsCorrectOrder = true
    second.photoSpreadPositionalData?.let {
        second.photoSpreadPositionalData = it
    }

    val moments = listOf(first, second)
    // The ids are sent in the order first, second, and a missing autoPageId is sent as an empty
    // string.
    val pageIds = moments.map { it.autoPageId ?: "" }

    // Local rows are written before the server request is awaited.
    momentsDao.update(moments)

    apiClient.reorderCustomPagesDeferred(BookPageOrder(pageIds)).await()
    return true
}

/**
 * Takes toBeMoved (matched by id) out of the list and puts it back at destination.
 */
private fun move(moments: MutableList<Moment>, toBeMoved: Moment, destination: Int) {
    // Removal happens first, so destination indexes the shortened list. For example, moving from
    // index 2 to 5 places the item at index 5 of the list after removal.
    moments.removeAll { it.id == toBeMoved.id }
    moments.add(destination, toBeMoved)
}

/**
 * An odd firstIdx leaves the list unchanged. An even firstIdx above 0 pulls the moment before it
 * to secondIdx. At index 0, the moment after secondIdx is pulled to the front. Returns false only
 * when that moment does not exist.
 */
private fun moveToSameSpread(
    moments: MutableList<Moment>,
    firstIdx: Int,
    secondIdx: Int,
    usePrevPageNumb: Boolean = false
): Boolean {
    if (firstIdx % 2 == 0) {
        if (firstIdx > 0) {
            move(
                moments,
                toBeMoved = moments[firstIdx - 1],
                destination = secondIdx
            )
        } else {
            @Suppress("NAME_SHADOWING")
            val secondIdx = secondIdx + 1
            if(secondIdx >= moments.size) {
                Log.d("FIX SPREAD", "makeMomentsAdjacent: Can't make moments be on same spread, not enough moments in book. size: ${moments.size}, guessing size will be 2")
                return false
            }

            move(
                moments,
                toBeMoved = moments[secondIdx],
                destination = firstIdx
            )
        }
    }
    return true
}

private fun updateSpreadData(
    moment: Moment,
    firstMomentId: Long,
    firstMoment: Moment,
    secondMomentId: Long,
    secondMoment: Moment
) {
    // The flags come from the separately loaded firstMoment or secondMoment and are copied onto
    // the list element with the same id. A null psData stays null.
    if(moment.id == firstMomentId) {
        firstMoment.photoSpreadPositionalData.let { psData ->
            val final = moment.position % 2 == 0

            psData?.areMomentsCorrectOrder = true
            psData?.areMomentsAdjacent = true
            psData?.areMomentsOnSameSpread = final

            moment.photoSpreadPositionalData = psData
        }
    }

    if(moment.id == secondMomentId) {
        secondMoment.photoSpreadPositionalData.let { psData ->
            val final = moment.position % 2 == 1

            psData?.areMomentsCorrectOrder = true
            psData?.areMomentsAdjacent = true
            psData?.areMomentsOnSameSpread = final

            moment.photoSpreadPositionalData = psData
        }
    }
}

/**
 * Reorders the book's moments so the two given moments end up next to each other on one spread,
 * then saves the new order locally and sends it to the server.
 */
suspend fun makeMomentsAdjacent(
    momentsDao: MomentDao,
    apiClient: BooksClient,
    bookId: Long,
    moveThisId: Long,
    toBeShiftedId: Long,
    moveBackward: Boolean
): Boolean {
    val moveThis = momentsDao.getMomentAsync(moveThisId)
    val toBeShifted = momentsDao.getMomentAsync(toBeShiftedId)
    val moments = momentsDao.getMomentForVolumeAsync(
        bookId.toString(),
        pageNumberStart = 1,
        reversed = false
    ).toMutableList()
    // The list is loaded before this check, so a missing moment still costs that query.
    if (moveThis == null || toBeShifted == null) {
        return false
    }

    val firstPageNumber = moments.first().position
    val directionFrom1to2 = moveThis.position < toBeShifted.position

    // Indices are positions minus the first listed position. For example, a first position of 1
    // and a moment at 5 give index 4.
    val moveThisIdx = moveThis.position - firstPageNumber
    val secondIdx = toBeShifted.position - firstPageNumber

    if (moveBackward && directionFrom1to2) {
        // Move toBeShifted backward, right after moveThis
        move(
            moments,
            toBeMoved = toBeShifted,
            destination = moveThisIdx + 1
        )

        moveToSameSpread(moments, moveThisIdx, moveThisIdx + 1)
    } else if (moveBackward && !directionFrom1to2) {
        // Move toBeShifted before moveThis moment
        move(
            moments,
            toBeShifted,
            destination = moveThisIdx
        )

        moveToSameSpread(moments, moveThisIdx - 1, moveThisIdx)
    } else if (!moveBackward && directionFrom1to2) {
        // Move this forward next to toBeShifted moment
        move(
            moments,
            moveThis,
            destination = secondIdx - 1
        )

        moveToSameSpread(moments, secondIdx - 1, secondIdx, true)
    } else {
        // Move this up (backward) directionFrom2to1
        move(
            moments,
            moveThis,
            destination = secondIdx
        )

        moveToSameSpread(moments, secondIdx, secondIdx + 1)
    }

    val pageIds = mutableListOf<String>()
    // Positions are reassigned from list order, starting at the original first position, so every
    // moment in the volume is saved again.
    moments.forEachIndexed { idx, m ->
        m.position = idx + firstPageNumber
        pageIds.add(m.autoPageId ?: "")

        updateSpreadData(m, moveThisId, moveThis, toBeShiftedId, toBeShifted)
    }

    momentsDao.update(moments)

    apiClient.reorderCustomPagesDeferred(BookPageOrder(pageIds)).await()

    return true
}
