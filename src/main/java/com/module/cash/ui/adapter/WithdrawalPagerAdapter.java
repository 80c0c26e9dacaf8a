/*
 * Serves a fixed list of fragments and titles to a ViewPager by index. titles must have at least
 * as many entries as fragments, or getPageTitle throws.
 */
package com.module.cash.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class WithdrawalPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;
    private List<String> titles;

    public WithdrawalPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> titles) {
        // With this behaviour, only the current page's fragment reaches the resumed state, and the
        // others stay at most started.
        super(Objects.requireNonNull(fm), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
