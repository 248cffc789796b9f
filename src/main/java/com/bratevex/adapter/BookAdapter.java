/*
 * Pages through book rows from a cursor, one BookFragment per row, all tied to the Group given at
 * construction. Each time the base pager asks for a page, the row is turned into a Book using only
 * the columns in mBookFields, and a volume request for that group and volume number is passed to
 * the injected MomentsRequester; clearMomentsRequester forwards to its clear. A missing or empty
 * cursor still yields one page whose fragment gets a null book.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bratevex.core.Bratevex;
import com.bratevex.fragment.BookFragment;
import com.bratevex.model.books.Book;
import com.bratevex.model.groups.Group;
import com.bratevex.utility.MomentsRequester;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class BookAdapter extends CursorFragmentPagerAdapter {

    @Inject MomentsRequester mMomentsRequester;

    /**
     * Column names handed to every Book; getBookFields returns this same set, so a caller that
     * changes it changes what later pages read.
     */
    private Set<String> mBookFields;
    private Group mGroup;

    public BookAdapter(Context context, FragmentManager fragmentManager, Cursor cursor, Group group) {
        super(context, fragmentManager, cursor);
        ((Bratevex) context.getApplicationContext()).getComponent().inject(this);

        mGroup = group;
        mBookFields = new HashSet<>();
        mBookFields.add("_id");
        mBookFields.add("id");
        mBookFields.add("group_id");
        mBookFields.add("type");
        mBookFields.add("volume_number");
        mBookFields.add("cover");
        mBookFields.add("cover_media");
        mBookFields.add("skewy_url");
        mBookFields.add("loading_skewy_url");
        mBookFields.add("page_count");
        mBookFields.add("is_locked");
        mBookFields.add("start_date");
        mBookFields.add("end_date");
        mBookFields.add("page_index");
        mBookFields.add("status_text");
    }

    @Override
    public int getCount() {
        // Reports 1 rather than 0 for a null or empty cursor so the pager still shows one
        // placeholder page, which getItem builds with a null book.
        return mCursor == null || mCursor.getCount() == 0 ? 1 : mCursor.getCount();
    }

    @Override
    protected Fragment getItem(Context context, Cursor cursor) {
        Fragment fragment;
        if (cursor != null && cursor.getCount() != 0) {
            Book book = new Book(cursor, mBookFields);
            mMomentsRequester.request(new MomentsRequester.VolumeRequest(mGroup.getId(), book.getVolumeNumber()));
            fragment = BookFragment.newInstance(book, mGroup);
        } else {
            fragment = BookFragment.newInstance(null, mGroup);
        }
        return fragment;
    }

    public void clearMomentsRequester() {
        mMomentsRequester.clear();
    }

    @Override
    protected String getIdColumn() {
        return "_id";
    }

    public Set<String> getBookFields() {
        return mBookFields;
    }
}
