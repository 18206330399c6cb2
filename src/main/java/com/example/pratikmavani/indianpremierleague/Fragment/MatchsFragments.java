/*
 * Builds the Matches screen: a ViewPager with LIVE and RECENT pages and a TabLayout bound to it.
 * onCreateView inflates the layout and fills the pager through setupViewPager. Only then does it
 * link the tabs, so each tab takes its title from the pager's adapter.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.pratikmavani.indianpremierleague.Adapter.MatchsTabAdapter;
import com.example.pratikmavani.indianpremierleague.R;
import com.google.android.material.tabs.TabLayout;

public class MatchsFragments extends Fragment {
    private static final String TAG = "Matchs";
    View view;
    TabLayout tabLayout;
    private MatchsTabAdapter matchsAdapter;
    private ViewPager mViewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_matchs, container, false);
        matchsAdapter = new MatchsTabAdapter((getActivity().getSupportFragmentManager()));
        mViewPager = view.findViewById(R.id.matchContainer);
        setupViewPager(mViewPager);

        tabLayout = view.findViewById(R.id.matchTabs);
        // This has to come after setAdapter in setupViewPager, because the tabs are built from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(mViewPager);

        return view;
    }

    private void setupViewPager(ViewPager viewPager) {
        // Pages are created from this fragment's child manager, so they go when it is replaced
        // and a new Matches screen gets its own pages.
        MatchsTabAdapter matchsTabAdapter = new MatchsTabAdapter(getChildFragmentManager());
        // The order of addFragment calls sets the page order, so LIVE is the first tab and RECENT
        // the second.
        matchsTabAdapter.addFragment(new LiveMatchFragment(), "LIVE");
        matchsTabAdapter.addFragment(new RecentMatchFragment(), "RECENT");
        viewPager.setAdapter(matchsTabAdapter);
    }
}
