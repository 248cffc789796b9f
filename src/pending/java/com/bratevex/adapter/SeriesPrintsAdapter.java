/*
 * Pager of print section fragments for one group, with pages numbered in reverse so that the first
 * page shows the highest section.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bratevex.R;
import com.bratevex.fragment.SeriesPrintsFragment;

public class SeriesPrintsAdapter extends FragmentPagerAdapter<SeriesPrintsFragment> {

    private final Context mContext;
    private final long mGroupId;
    private final int mCount;

    public SeriesPrintsAdapter(Context pContext, FragmentManager pManager, long pGroupId, int pCount) {
        super(pManager);
        mContext = pContext;
        mGroupId = pGroupId;
        mCount = pCount;
    }

    @Override
    public Fragment getItem(int pPosition) {
        // Positions map to sections counting down: with a count of 3, position 0 gives section 3
        // and position 2 gives section 1.
        return SeriesPrintsFragment.newInstance(mGroupId, mCount - pPosition);
    }

    @Override
    public CharSequence getPageTitle(int pPosition) {
        // The title uses the same reversed section number as getItem, so a page and its title
        // always match.
        return mContext.getString(R.string.section_format, mCount - pPosition);
    }

    @Override
    public int getCount() {
        return mCount;
    }
}
