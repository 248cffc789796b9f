/*
 * Maps between the positions of a wrapped grid adapter and a longer list in which a header row
 * sits in front of each section's first item. setSections sorts the sections and records where
 * each header lands in the longer list, keyed in a SparseArray. Every other call translates a
 * position through that array and forwards to the wrapped adapter. The wrapped adapter's change
 * events are relayed as changes of this adapter, and a span lookup installed on the grid makes
 * headers fill a row. While the wrapped adapter is empty, no rows are shown at all, headers
 * included.
 */
package com.bratevex.core.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * Wraps a grid adapter and puts a full-width section header (sectionResourceId, its text in
 * textResourceId) before each section's first item. Positions of Section are positions of the
 * wrapped adapter; sections sharing a first position keep their order.
 */
public class SectionedGridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view type. The wrapped adapter's types are shifted up by one in getItemViewType and
     * back down in onCreateViewHolder, so its type 0 doesn't collide with this one.
     */
    private static final int SECTION_TYPE = 0;

    private final Context mContext;
    private final int mSectionResourceId;
    private final int mTextResourceId;
    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mBaseAdapter;
    /**
     * Keyed by a header's row in the combined list. Keys are added in rising order, so valueAt
     * walks the headers from top to bottom.
     */
    private final SparseArray<Section> mSections = new SparseArray<>();
    /**
     * False while the wrapped adapter is empty, which makes getItemCount return 0 even when
     * sections are set. Every observer callback recomputes it.
     */
    private boolean mValid = true;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public SectionedGridRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId,
                                            RecyclerView recyclerView, RecyclerView.Adapter baseAdapter) {
        mContext = context;
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;

        mBaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mValid = mBaseAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mValid = mBaseAdapter.getItemCount() > 0;
                // Both ends of the changed range are translated, and any header inside the range
                // is counted in. Example: with headers before items 0 and 3, changing items 2 and
                // 3 gives start 3 and end 5, so 3 rows from row 3 are refreshed, including the
                // header at row 4.
                int start = sectionedPositionOf(positionStart);
                notifyItemRangeChanged(start, sectionedPositionOf(positionStart + itemCount - 1) - start + 1);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mValid = mBaseAdapter.getItemCount() > 0;
                // An insertion shifts items against section positions that stay as set, so the
                // whole list is redrawn rather than a range.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mValid = mBaseAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }
        });

        // Headers take the whole row of the grid.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // The recycler view must already have a GridLayoutManager. Any other layout manager fails
        // the cast above, and a missing one throws a NullPointerException here.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isSectionHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = view.findViewById(textResourceId);
        }
    }

    public void setSections(Section[] sections) {
        mSections.clear();

        // The copy is sorted, so the caller's array keeps its order, but the Section objects are
        // shared and get their sectionedPosition written. Arrays.sort is stable for objects, so
        // sections with the same first position stay in the given order.
        Section[] sorted = sections.clone();
        Arrays.sort(sorted, (a, b) -> Integer.compare(a.firstPosition, b.firstPosition));

        int offset = 0;
        for (Section section : sorted) {
            // Each earlier header pushes this one down by one row. Example: first positions 0 and
            // 3 give header rows 0 and 4, and item 3 then sits at row 5.
            section.sectionedPosition = section.firstPosition + offset;
            mSections.append(section.sectionedPosition, section);
            ++offset;
        }

        notifyDataSetChanged();
    }

    /**
     * Adds one for each section starting at or before the item, so a header always comes before
     * its first item. With headers before items 0 and 3, item 3 maps to 3 + 2 = 5.
     */
    public int sectionedPositionOf(int position) {
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).firstPosition > position) break;
            ++offset;
        }
        return position + offset;
    }

    /**
     * Inverse of sectionedPositionOf: it subtracts one for each header at or above the row. A
     * header row has no item and gives NO_POSITION. In the example above, row 5 gives 5 - 2 = 3.
     */
    public int positionOf(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition)) return RecyclerView.NO_POSITION;

        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).sectionedPosition > sectionedPosition) break;
            --offset;
        }
        return sectionedPosition + offset;
    }

    public boolean isSectionHeaderPosition(int position) {
        return mSections.get(position) != null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(mSectionResourceId, parent, false);
            return new SectionViewHolder(view, mTextResourceId);
        }
        return mBaseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(mSections.get(position).title);
        } else {
            mBaseAdapter.onBindViewHolder(holder, positionOf(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : mBaseAdapter.getItemViewType(positionOf(position)) + 1;
    }

    @Override
    public long getItemId(int position) {
        // Header ids count down from Integer.MAX_VALUE by header index: the first header gets
        // MAX_VALUE and the second gets one less.
        return isSectionHeaderPosition(position)
                ? Integer.MAX_VALUE - mSections.indexOfKey(position)
                : mBaseAdapter.getItemId(positionOf(position));
    }

    @Override
    public int getItemCount() {
        return mValid ? mBaseAdapter.getItemCount() + mSections.size() : 0;
    }
}
