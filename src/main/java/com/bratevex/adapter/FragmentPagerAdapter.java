/*
 * Records, for each pager position, the FragmentManager tag of the fragment instantiated there.
 * Callers can later fetch that live fragment by position, typed as FragmentType.
 * getFragmentAtPosition returns null for positions instantiateItem has not yet recorded.
 */
package com.bratevex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentPagerAdapter<FragmentType extends Fragment> extends android.support.v4.app.FragmentPagerAdapter {

    private FragmentManager mFragmentManager;
    List<String> mFragmentTags;

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
        mFragmentTags = new ArrayList<>();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
        // An existing slot is overwritten in place by removing the old tag and inserting the new
        // one. Otherwise nulls pad the list: an empty list with position 2 gets two nulls, then
        // the tag at index 2.
        if (position < mFragmentTags.size()) {
            mFragmentTags.remove(position);
        } else {
            for (int i = 0; i < position; i++) {
                mFragmentTags.add(null);
            }
        }
        mFragmentTags.add(position, createdFragment.getTag());

        return createdFragment;
    }

    public FragmentType getFragmentAtPosition(int pos) {
        if (pos < mFragmentTags.size()) {
            FragmentType fragment = (FragmentType) mFragmentManager.findFragmentByTag(mFragmentTags.get(pos));
            return fragment;
        }
        return null;
    }
}
