/*
 * Callback invoked with a RecyclerView view holder to begin dragging it.
 */
package com.bratevex.utility;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
