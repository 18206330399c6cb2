/*
 * Sets up a toolbar titled with both team names and a two-tab pager, scorecard and squads, for one
 * match. onCreate reads the extras first because setupViewPager builds the fragment arguments from
 * matchId. The TabLayout is attached last, so it takes its tab titles from the adapter already set
 * on the pager.
 */
package com.example.pratikmavani.indianpremierleague;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchsDetailsTabAdapter;
import com.example.pratikmavani.indianpremierleague.Fragment.RecentMatchScorecardFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.RecentMatchSquadeFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * One recent match, started by RecentMatchAdapter with the String extras matchId, team1Id,
 * team1Name, team2Id and team2Name. Its tabs: the scorecard (argument rMatchId; it reads the team
 * names from this intent) and the squads (they read this intent's extras).
 */
public class RecentMatchDetailsLayout extends AppCompatActivity {

    private ViewPager mViewPager;
    TabLayout tabLayout;
    String matchId, t1Name, t2Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_match_details);

        matchId = getIntent().getStringExtra("matchId");
        t1Name = getIntent().getStringExtra("team1Name");
        t2Name = getIntent().getStringExtra("team2Name");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(t1Name + " vs " + t2Name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mViewPager = findViewById(R.id.container);
        setupViewPager(mViewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Any menu item, the up arrow included, acts as back, since the item is never checked.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    private void setupViewPager(ViewPager viewPager) {
        LiveMatchsDetailsTabAdapter adapter = new LiveMatchsDetailsTabAdapter(getSupportFragmentManager());

        // The same Bundle instance goes both to the adapter's static setArguments and to each
        // addFragment call below.
        Bundle bundle = new Bundle();
        bundle.putString("rMatchId", matchId);
        LiveMatchsDetailsTabAdapter.setArguments(bundle);

        adapter.addFragment(new RecentMatchScorecardFragment(), "SCORECARD", bundle);
        adapter.addFragment(new RecentMatchSquadeFragment(), "SQUADS", bundle);

        viewPager.setAdapter(adapter);
    }
}
