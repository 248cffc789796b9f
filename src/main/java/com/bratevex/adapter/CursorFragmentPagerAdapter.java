package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;

/**
 * A fragment pager over the rows of a cursor, one page a row (the older book pagers: BookAdapter,
 * BookCoverAdapter). Each page's fragment is linked to its row id in mObjectMap; a page whose
 * fragment is no longer linked (the map was emptied, or its row left the cursor) is built again
 * on the next notifyDataSetChanged. Written from its subclasses and their callers.
 */
public abstract class CursorFragmentPagerAdapter extends FragmentStatePagerAdapter {
    protected boolean mDataValid;
    protected Cursor mCursor;
    protected Context mContext;
    protected HashMap<Object, Integer> mObjectMap;
    protected int mRowIDColumn;

    public CursorFragmentPagerAdapter(Context context, FragmentManager fragmentManager, Cursor cursor) {
        super(fragmentManager);
        mContext = context;
        mObjectMap = new HashMap<>();
        mCursor = cursor;
        mDataValid = cursor != null;
        mRowIDColumn = mDataValid ? cursor.getColumnIndex(getIdColumn()) : -1;
    }

    /** The fragment of the row the cursor stands on. */
    protected abstract Fragment getItem(Context context, Cursor cursor);

    /** The column that identifies a row. */
    protected String getIdColumn() {
        return "_id";
    }

    public Cursor getCursor() {
        return mCursor;
    }

    @Override
    public int getCount() {
        return mDataValid ? mCursor.getCount() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        if (mDataValid) {
            mCursor.moveToPosition(position);
            return getItem(mContext, mCursor);
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (!mDataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        int rowId = mRowIDColumn >= 0 ? mCursor.getInt(mRowIDColumn) : -1;
        Object object = super.instantiateItem(container, position);
        mObjectMap.put(object, rowId);
        return object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mObjectMap.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        Integer rowId = mObjectMap.get(object);
        if (rowId == null || !mDataValid || mRowIDColumn < 0) {
            return POSITION_NONE;
        }
        for (int i = 0; mCursor.moveToPosition(i); i++) {
            if (mCursor.getInt(mRowIDColumn) == rowId) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    /** Puts in a new cursor and returns the old one (not closed); a null cursor gives no pages. */
    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == mCursor) {
            return null;
        }
        Cursor oldCursor = mCursor;
        mCursor = newCursor;
        mDataValid = newCursor != null;
        mRowIDColumn = mDataValid ? newCursor.getColumnIndex(getIdColumn()) : -1;
        notifyDataSetChanged();
        return oldCursor;
    }
}
