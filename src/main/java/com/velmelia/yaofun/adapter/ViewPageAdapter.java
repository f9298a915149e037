package com.velmelia.yaofun.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Backs a pager with caller-supplied fragment and title lists, indexed by the same position.
 * FragmentStatePagerAdapter may destroy off-screen fragments and keep only their saved state.
 */
public class ViewPageAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    public ViewPageAdapter(@NonNull FragmentManager fm,ArrayList<Fragment> fragments,ArrayList<String> titles) {
        super(fm);
        this.fragments=fragments;
        this.titles=titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The stored instance is returned, not a new one, so each position always maps to the same
        // fragment object the caller supplied.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments, so titles needs at least as many entries or
        // getPageTitle will index past its end.
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
