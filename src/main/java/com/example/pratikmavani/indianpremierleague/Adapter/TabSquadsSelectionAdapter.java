package com.example.pratikmavani.indianpremierleague.Adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The two squad tabs of a scheduled match, titled with the team names; each page gets the
 * arguments it was added with.
 */
public class TabSquadsSelectionAdapter extends FragmentPagerAdapter {
    private static Bundle arguments;
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public TabSquadsSelectionAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Keeps the arguments bundle the caller is about to hand to addFragment.
     */
    public static void setArguments(Bundle bundle) {
        arguments = bundle;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public void addFragment(Fragment fragment, String title, Bundle bundle) {
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
