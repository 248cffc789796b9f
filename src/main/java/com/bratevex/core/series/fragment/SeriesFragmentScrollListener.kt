/*
 * Refreshes the fragment's subscribe button and start date on every scroll callback of the
 * attached list, whatever the scroll direction or distance.
 */
package com.bratevex.core.series.fragment

import androidx.recyclerview.widget.RecyclerView

class SeriesFragmentScrollListener(private val fragment: SeriesFragment): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.updateSubscribeButton()
        fragment.updateStartDate()
    }
}
