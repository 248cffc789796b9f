package com.bratevex.core.utility;

/**
 * Implemented by view holders that change their look while they are being dragged.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * Called when the {@link androidx.recyclerview.widget.RecyclerView.ViewHolder} is selected and we start dragging
     * it around.
     */
    void onItemSelected();

    /**
     * Called when it is time to return the {@link androidx.recyclerview.widget.RecyclerView.ViewHolder}
     * to its default state.
     */
    void onItemClear();
}
