package com.example.pratikmavani.indianpremierleague;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchsDetailsTabAdapter;
import com.example.pratikmavani.indianpremierleague.Fragment.LiveMatchLiveFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.LiveMatchScorecardFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.LiveMatchSquadeFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.NewLiveInLive;
import com.google.android.material.tabs.TabLayout;

/**
 * One live match, started by LiveMatchAdapter and ProductAdapter with the String extras matchId,
 * datapath (LiveMatchAdapter only), team1Id, team1Name, team2Id and team2Name. Its tabs: the
 * scraped live card, the live card from the innings feed, the scorecard and the squads (the squad
 * tab reads this intent's extras itself).
 */
public class LiveMatchDetailsLayout extends AppCompatActivity {

    private ViewPager mViewPager;
    TabLayout tabLayout;
    String matchId, dataPath, t1Name, t2Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_match_details);

        Intent intent = getIntent();
        matchId = intent.getStringExtra("matchId");
        dataPath = intent.getStringExtra("datapath");
        t1Name = intent.getStringExtra("team1Name");
        t2Name = intent.getStringExtra("team2Name");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(t1Name + " vs " + t2Name);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mViewPager = findViewById(R.id.container);
        setupViewPager(mViewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Every tab gets the same arguments: rMatchId and datapath for the live cards, team1 and team2
     * for the scorecard's tab titles.
     */
    private void setupViewPager(ViewPager viewPager) {
        LiveMatchsDetailsTabAdapter adapter = new LiveMatchsDetailsTabAdapter(getSupportFragmentManager());

        Bundle bundle = new Bundle();
        bundle.putString("rMatchId", matchId);
        bundle.putString("datapath", dataPath);
        bundle.putString("team1", t1Name);
        bundle.putString("team2", t2Name);
        LiveMatchsDetailsTabAdapter.setArguments(bundle);

        adapter.addFragment(new NewLiveInLive(), "LIVE", bundle);
        adapter.addFragment(new LiveMatchLiveFragment(), "SUMMARY", bundle);
        adapter.addFragment(new LiveMatchScorecardFragment(), "SCORECARD", bundle);
        adapter.addFragment(new LiveMatchSquadeFragment(), "SQUADS", bundle);

        viewPager.setAdapter(adapter);
    }
}
