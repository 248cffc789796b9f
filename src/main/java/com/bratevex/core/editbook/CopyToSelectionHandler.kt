/*
 * Passes the selected ids to the fragment's copyTo as a new ArrayList.
 */
package com.bratevex.core.editbook

import java.util.ArrayList

internal class CopyToSelectionHandler(private val fragment: CustomBookFragment) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        fragment.copyTo(ArrayList(it))
    }
}
