/*
 * Pages through book cover rows from a cursor, adding one BookCoverFragment per row to the
 * container itself in instantiateItem and recording the fragment against the row's _id in
 * mObjectMap. When a row built in getItem has a nonzero page_index, it starts GetBooksService to
 * fetch more books for that group and writes page_index back to 0 in the provider. setHardcover
 * changes the flag passed to new fragments and notifies the pager.
 */
package com.bratevex.adapter;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.ViewGroup;

import com.bratevex.fragment.BookCoverFragment;
import com.bratevex.model.books.Book;
import com.bratevex.model.groups.Group;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetBooksService;

import java.util.HashSet;
import java.util.Set;

public class BookCoverAdapter extends CursorFragmentPagerAdapter {

    private Set<String> mBookFields;
    private FragmentManager mFragmentManager;
    private Group mGroup;
    private boolean mHardcover;

    public BookCoverAdapter(Context context, FragmentManager fragmentManager, Group group) {
        super(context, fragmentManager, null);
        mFragmentManager = fragmentManager;
        mGroup = group;
        mBookFields = new HashSet<>();
        mBookFields.add("_id");
        mBookFields.add("id");
        mBookFields.add("type");
        mBookFields.add("group_id");
        mBookFields.add("volume_number");
        mBookFields.add("cover");
        mBookFields.add("is_locked");
        mBookFields.add("page_index");
        mBookFields.add("page_count");
    }

    @Override
    protected Fragment getItem(Context context, Cursor cursor) {
        Book book = new Book(cursor, mBookFields);
        // A nonzero page_index marks a book with more to load; for example index 10 starts the
        // service with EXTRA_INDEX 10, EXTRA_COUNT 5 and EXTRA_TOTAL_COUNT set to the group's
        // volume count.
        if (book.getPageIndex() != 0) {
            int volumes = mGroup.getVolumeCount();
            Intent intent = new Intent(mContext, GetBooksService.class);
            intent.putExtra("EXTRA_GROUP_ID", book.getGroupId());
            intent.putExtra("EXTRA_TYPE", book.getType());
            intent.putExtra("EXTRA_INDEX", book.getPageIndex());
            intent.putExtra("EXTRA_COUNT", 5);
            intent.putExtra("EXTRA_TOTAL_COUNT", volumes);

            // Reset page index
            ContentValues values = new ContentValues();
            values.put("page_index", 0);
            // Zeroing the row before starting the service means a later rebuild of this page, once
            // the cursor reflects the update, does not start the same fetch again.
            mContext.getContentResolver().update(
                ContentUris.withAppendedId(BratevexProvider.BOOK_CONTENT_URI, book.getRowId()),
                values, null, null
            );

            mContext.startService(intent);
        }
        return BookCoverFragment.newInstance(book, mHardcover);
    }

    @Override
    public int getCount() {
        return mCursor == null ? 0 : mCursor.getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cursor is only positioned when the base class marks its data valid; the row id stays
        // -1 if the cursor is empty or has no _id column.
        if (mDataValid) {
            mCursor.moveToPosition(position);
        }

        int rowId = -1;
        if (mCursor != null && mCursor.getCount() > 0 && mRowIDColumn >= 0) {
            rowId = mCursor.getInt(mRowIDColumn);
        }
        Fragment f = getItem(position);
        // commitAllowingStateLoss lets the add proceed even after the host has saved its state, at
        // the cost of the add being lost if that state is restored.
        mFragmentManager.beginTransaction().add(container.getId(), f).commitAllowingStateLoss();
        mObjectMap.put(f, rowId);
        return f;
    }

    @Override
    protected String getIdColumn() {
        return "_id";
    }

    public Set<String> getBookFields() {
        return mBookFields;
    }

    public void setHardcover(boolean hardcover) {
        // The tracked fragments are forgotten before the pager is notified; only fragments created
        // after this call receive the new flag.
        mHardcover = hardcover;
        mObjectMap.clear();
        notifyDataSetChanged();
    }
}
