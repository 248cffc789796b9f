/*
 * Supplies a two-page pager for one group: page 0 is a VolumesFragment and page 1 an
 * ExcludedFragment, both built from the group id and book creation type held by the adapter.
 * getItemPosition reports any fragment the manager still holds as removed, so notifyDataSetChanged
 * makes the pager recreate those pages rather than keep them.
 */
package com.bratevex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.fragment.ExcludedFragment;
import com.bratevex.fragment.VolumesFragment;

public class VolumeAdapter extends FragmentStatePagerAdapter {

    private final FragmentManager mFragmentManager;

    private long mGroupId;
    private BookCreationModelType mType;
    private int mVolume;

    public VolumeAdapter(final FragmentManager fm, final long groupId, final BookCreationModelType type, final int volume) {
        super(fm);
        mFragmentManager = fm;
        mGroupId = groupId;
        mType = type;
        mVolume = volume;
    }

    @Override
    public Fragment getItem(final int position) {
        // The flag passed to VolumesFragment is true only for CUSTOM_BOOK, HIGHLIGHT_BOOK and
        // CUSTOM_PRINTS; every position other than 0 gets an ExcludedFragment.
        return position == 0
                ? VolumesFragment.newInstance(mGroupId, (mType == BookCreationModelType.CUSTOM_BOOK || mType == BookCreationModelType.HIGHLIGHT_BOOK || mType == BookCreationModelType.CUSTOM_PRINTS), mVolume)
                : ExcludedFragment.newInstance(mGroupId, mType);
    }

    @Override
    public int getItemPosition(Object object) {
        if (mFragmentManager.getFragments().contains(object)) {
            return POSITION_NONE;
        } else {
            return POSITION_UNCHANGED;
        }
    }

    @Override
    public int getCount() {
        // Fixed page count, so getItem is only asked for positions 0 and 1.
        return 2;
    }
}
