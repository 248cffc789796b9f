package com.bratevex.core.adapter

class BookPagePair {
    var leftUri: String? = null
        private set
    var rightUri: String? = null
        private set
    var leftPageNumber: String? = null
        private set
    var rightPageNumber: String? = null
        private set

    /**
     * Adds a uri to this pair. If this pair is already full, the uri is
     * ignored.
     *
     * @param uri            Uri to be added.
     * @param pageNumberText Page number to be added.
     */
    fun addUri(uri: String?, pageNumberText: String?) {
        // Slots count as empty while their uri is null, so a null uri leaves the left slot open
        // for the next call.
        if (leftUri == null) {
            leftUri = uri
            leftPageNumber = pageNumberText
        } else if (rightUri == null) {
            rightUri = uri
            rightPageNumber = pageNumberText
        }
    }

    val isFull: Boolean
        get() {
            return leftUri != null && rightUri != null
        }

    override fun equals(other: Any?): Boolean {
        if (other is BookPagePair) {
            val pair = other as BookPagePair
            return pair.leftUri == leftUri && pair.rightUri == rightUri && pair.leftPageNumber == leftPageNumber && pair.rightPageNumber == rightPageNumber
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines both uri hashes, so pairs that are equal under equals always hash the same.
        return leftUri.hashCode() and rightUri.hashCode()
    }
}
