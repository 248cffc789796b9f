/*
 * Repairs how two moments sit on a spread using the flags in SpreadPositionalData. It may first
 * swap the two moments, then ask the repository to move them next to each other. Both steps go
 * through dao and booksClient.
 */
package com.bratevex.core.viewmodel

import android.util.Log
import com.bratevex.core.repository.flipFlopMoments
import com.bratevex.core.repository.makeMomentsAdjacent
import com.bratevex.models.room.model.moments.SpreadPositionalData

internal suspend fun VolumeViewModel.correctSpreadPosition(id1: Long,
                                                           id2: Long,
                                                           spreadPositionalData: SpreadPositionalData,
                                                           groupId: Long) {

    // Orders the ids so the helpers always get the smaller one first; for example, id1=9 and id2=4
    // gives lowerId=4 and higherId=9.
    val (lowerId, higherId) = if (id1 < id2) id1 to id2 else id2 to id1
    // A null flag matches neither true nor false here, so a swap needs all three flags explicitly
    // set.
    if (spreadPositionalData.areMomentsCorrectOrder == false
            && spreadPositionalData.areMomentsAdjacent == true
            && spreadPositionalData.areMomentsOnSameSpread == true) {

        val didFlip = flipFlopMoments(dao, booksClient, lowerId, higherId)
        Log.d("VolumeViewModel", "correctSpreadPos, flip flop success = $didFlip")
    }

    // Any time the swap above runs, this runs too, because a false correct-order flag also meets
    // this condition; the flags are not read again after the swap.
    if (spreadPositionalData.areMomentsAdjacent == false
            || spreadPositionalData.areMomentsCorrectOrder == false
            || spreadPositionalData.areMomentsOnSameSpread == false) {
        // True only when the caller passed the smaller id first, as with id1=4 and id2=9.
        val shouldBringRightToCorrectPosition = id1 == lowerId
        val didChange = makeMomentsAdjacent(dao, booksClient, groupId, lowerId, higherId, shouldBringRightToCorrectPosition)
        Log.d("VolumeViewModel", "correctSpreadPos, bring Right to correct pos = $didChange")
    }


}
