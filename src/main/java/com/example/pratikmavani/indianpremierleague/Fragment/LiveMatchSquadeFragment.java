/*
 * Shows the squads of two teams as titled tabs in a ViewPager, with the team ids and names read
 * from the hosting activity's intent extras.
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

public class LiveMatchSquadeFragment extends Fragment {

    LiveTeamSquadesTabAdapter liveTeamSquadesTabAdapter;


    View view;
    TabLayout tabLayout;
    private ViewPager mViewPager;

    String t1Name, t2Name, matchId, t1Id,t2Id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.live_teams_squades, container, false);

            // The activity's intent must carry extras; getExtras() returns null otherwise, and the
            // getString calls then throw NullPointerException.
            Intent i = getActivity().getIntent();
            t1Id= i.getExtras().getString("team1Id");
            t1Name= i.getExtras().getString("team1Name");
            t2Id= i.getExtras().getString("team2Id");
            t2Name= i.getExtras().getString("team2Name");

        liveTeamSquadesTabAdapter = new LiveTeamSquadesTabAdapter(getActivity().getSupportFragmentManager());
        mViewPager = (ViewPager) view.findViewById(R.id.liveTeamsSquadeContainer);
        setupViewPager(mViewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.liveTeamsSquadeTabs);
        tabLayout.setupWithViewPager(mViewPager);

        return view;
    }

    /**
     * Builds one page per team, team one first, each titled by its team name. The child fragment
     * manager nests the pages inside this fragment.
     */
    private void setupViewPager(ViewPager viewPager) {
        LiveTeamSquadesTabAdapter adapter = new LiveTeamSquadesTabAdapter(getChildFragmentManager());

        // Both tabs share one bundle holding the ids of both teams
        Bundle bundle1 = new Bundle();
        bundle1.putString("team1Id", t1Id);
        // The bundle is also passed to LiveTeamSquadesTabAdapter's static setArguments, once
        // before each page is added.
        LiveTeamSquadesTabAdapter.setArguments(bundle1);
        adapter.addFragment(new LiveMatchTeamOneSquadeFragment(), t1Name, bundle1);

        // team2Id goes into the same Bundle object that was passed with the first page, not into a
        // new one.
        bundle1.putString("team2Id", t2Id);
        LiveTeamSquadesTabAdapter.setArguments(bundle1);
        adapter.addFragment(new LiveMatchTeamTwoSquadeFragment(), t2Name, bundle1);


        viewPager.setAdapter(adapter);
    }

}
