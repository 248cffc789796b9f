/*
 * Keeps two moments in an ArrayList that starts out holding left at index 0 and right at index 1.
 */
package com.bratevex.core.repository

import com.bratevex.models.room.model.moments.Moment
import java.util.ArrayList

class CaptionMomentList(left: Moment, right: Moment) : ArrayList<Moment>() {
    init {
        add(left)
        add(right)
    }

    /**
     * This and the overrides below only pass through to ArrayList, so later adds and removes can
     * still change the size away from two.
     */
    override val size: Int
        get() = super.size

    override fun contains(moment: Moment): Boolean {
        return super.contains(moment)
    }

    override fun indexOf(moment: Moment): Int {
        return super.indexOf(moment)
    }


    override fun lastIndexOf(moment: Moment): Int {
        return super.lastIndexOf(moment)
    }

    override fun removeAt(index: Int): Moment {
        return super.removeAt(index)
    }

    override fun remove(moment: Moment): Boolean {
        return super.remove(moment)
    }
}
