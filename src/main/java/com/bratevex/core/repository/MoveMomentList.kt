/*
 * Keeps two moments in an ArrayList created with capacity 2, left at index 0 and right at index 1.
 */
package com.bratevex.core.repository

import com.bratevex.models.room.model.moments.Moment
import java.util.ArrayList

class MoveMomentList(left: Moment, right: Moment) : ArrayList<Moment>(2) {
    init {
        add(left)
        add(right)
    }

    /**
     * The overrides only pass through to ArrayList, so the list can still grow past or shrink
     * below two elements.
     */
    override val size: Int
        get() = super.size

    override fun contains(element: Moment): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Moment): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Moment): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Moment): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Moment {
        return super.removeAt(index)
    }
}
