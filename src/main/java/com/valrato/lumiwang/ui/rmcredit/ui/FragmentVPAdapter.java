/*
 * Pages map one to one onto the given fragment list, so the page count is always the list size.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter without titles: page i shows fragments.get(i).
 */
public class FragmentVPAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    public FragmentVPAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, not copied, so later changes to it show up in getCount
        // and getItem.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
