/*
 * Shows the two squads of a match as two tabs. The team ids and names come from the activity's
 * intent extras, which must be present. setupViewPager then gives each team's fragment an argument
 * bundle and a tab title, with team one first.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.pratikmavani.indianpremierleague.Adapter.LiveTeamSquadesTabAdapter;
import com.example.pratikmavani.indianpremierleague.R;
import com.google.android.material.tabs.TabLayout;

public class RecentMatchSquadeFragment extends Fragment {

    View view;
    String matchId, t1Name, t2Name, t1Id, t2Id;

    private ViewPager mViewPager;
    TabLayout tabLayout;
    LiveTeamSquadesTabAdapter liveTeamSquadesTabAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.live_teams_squades, container, false);

        Intent intent = getActivity().getIntent();
        t1Id = intent.getExtras().getString("team1Id");
        t1Name = intent.getExtras().getString("team1Name");
        t2Id = intent.getExtras().getString("team2Id");
        t2Name = intent.getExtras().getString("team2Name");

        liveTeamSquadesTabAdapter = new LiveTeamSquadesTabAdapter(getActivity().getSupportFragmentManager());

        mViewPager = view.findViewById(R.id.liveTeamsSquadeContainer);
        setupViewPager(mViewPager);


        tabLayout = (TabLayout) view.findViewById(R.id.liveTeamsSquadeTabs);
        // Linked after setupViewPager so that the tabs take their titles from the pager's adapter.
        tabLayout.setupWithViewPager(mViewPager);

        return view;
    }

    private void setupViewPager(ViewPager viewPager) {

        LiveTeamSquadesTabAdapter adapter = new LiveTeamSquadesTabAdapter(getChildFragmentManager());

        // One Bundle instance is handed to both fragments. It holds only "team1Id" at the first
        // addFragment call, and "team2Id" is put into the same object before the second call.
        Bundle bundle1 = new Bundle();
        bundle1.putString("team1Id", t1Id);
        LiveTeamSquadesTabAdapter.setArguments(bundle1);
        adapter.addFragment(new RecentMatchTeamOneSquadeFragment(), t1Name, bundle1);

        bundle1.putString("team2Id", t2Id);
        LiveTeamSquadesTabAdapter.setArguments(bundle1);
        adapter.addFragment(new RecentMatchTeamTwoSquadeFragment(), t2Name, bundle1);

        viewPager.setAdapter(adapter);
    }
}
