/*
 * Contract an adapter implements to react to dragged RecyclerView items: highlighting, dropping,
 * dismissing, and whether a holder may move to a target.
 */
package com.bratevex.core.utility;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {
    boolean onItemHighlight(int fromPosition, int toPosition);
    boolean onItemHighlightExit(int position);

    void onItemDropped(int fromPosition, int toPosition);
    void onItemDismiss(int position);

    boolean itemMovable(RecyclerView.ViewHolder viewHolder, int target);
}
