package com.bratevex.core.utility;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags the items of an {@link ItemTouchHelperAdapter} in every direction (grid pages). Dragging
 * starts only through ItemTouchHelper.startDrag (the editors call it on a long click); swiping is
 * off. Each step asks the adapter to move the item; the drop reports the whole move once.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;
    private int mDragFrom = RecyclerView.NO_POSITION;
    private int mDragTo = RecyclerView.NO_POSITION;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!mAdapter.itemMovable(viewHolder, viewHolder.getAdapterPosition())) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // A row that can't move (a header, a locked page) can't be displaced either.
        if (!mAdapter.itemMovable(target, target.getAdapterPosition())) {
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (mDragFrom == RecyclerView.NO_POSITION) {
            mDragFrom = from;
        }
        mDragTo = to;
        return mAdapter.onItemHighlight(from, to);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        mAdapter.onItemHighlightExit(viewHolder.getAdapterPosition());
        // A drag that moved nothing reports no drop.
        if (mDragFrom != RecyclerView.NO_POSITION && mDragTo != RecyclerView.NO_POSITION && mDragFrom != mDragTo) {
            mAdapter.onItemDropped(mDragFrom, mDragTo);
        }
        mDragFrom = RecyclerView.NO_POSITION;
        mDragTo = RecyclerView.NO_POSITION;
    }
}
