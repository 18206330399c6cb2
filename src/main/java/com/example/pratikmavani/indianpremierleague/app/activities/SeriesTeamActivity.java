/*
 * Reads series and team identifiers from the intent, titles the toolbar with the team and series
 * names, and builds a three-tab pager of matches, squad and news. Each tab gets its own arguments
 * bundle from getFragment, which relies on seriesId and teamId having been read beforehand. The
 * pager keeps all tabs alive and opens at the requested index before the TabLayout is bound to it.
 */
package com.example.pratikmavani.indianpremierleague.app.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.pratikmavani.indianpremierleague.Adapter.MatchsTabAdapter;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.fragments.NewsFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.SquadFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.TeamMatchesFragment;
import com.example.pratikmavani.indianpremierleague.config.Methods;
import com.google.android.material.tabs.TabLayout;

/**
 * One team in one series: tabs for its matches, squad and news. The extra "position" picks the
 * opening tab (0 from a points table row, 1 from the teams list).
 */
public class SeriesTeamActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    String seriesId, seriesName, teamName, teamId;
    Methods methods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        methods = new Methods(this);
        methods.setStatusColor(getWindow());

        setContentView(R.layout.activity_series_detail);

        seriesId = getIntent().getStringExtra("seriesId");
        seriesName = getIntent().getStringExtra("seriesName");
        teamName = getIntent().getStringExtra("teamName");
        teamId = getIntent().getStringExtra("teamId");

        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(teamName);
        getSupportActionBar().setSubtitle(seriesName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The order of the tabs here fixes the indices the "position" extra refers to: 0 is
        // matches, 1 is squad and 2 is news.
        MatchsTabAdapter adapter = new MatchsTabAdapter(getSupportFragmentManager());
        adapter.addFragment(getFragment(new TeamMatchesFragment()), "MATCHES");
        adapter.addFragment(getFragment(new SquadFragment()), "SQUAD");
        adapter.addFragment(getFragment(new NewsFragment()), "NEWS");
        viewPager.setAdapter(adapter);
        // The limit equals the tab count (3), so every tab is created up front and kept. The two
        // off-screen pages are never torn down while swiping.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // Defaults to the first tab when "position" is absent. The TabLayout, bound on the next
        // line, picks up this current item as its selected tab.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Every tab reads "seriesId" and "teamId" from these arguments.
     */
    private Fragment getFragment(Fragment fragment) {
        // A fresh Bundle on each call keeps the tabs from sharing one arguments object. Both ids
        // are null if the extras were missing.
        Bundle bundle = new Bundle();
        bundle.putString("seriesId", seriesId);
        bundle.putString("teamId", teamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
