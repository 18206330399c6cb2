/*
 * Shows the squads of the two teams in one scheduled match as swipeable tabs. onCreate reads the
 * match id and each team's id, name and image from the intent extras. setupViewPager then builds a
 * TabSquadsSelectionAdapter holding one fragment per team, each given its team id in a Bundle, and
 * the TabLayout is linked to the pager. setupViewPager must run after the extras are read, since
 * it uses the ids and names.
 */
package com.example.pratikmavani.indianpremierleague;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.example.pratikmavani.indianpremierleague.Adapter.TabSquadsSelectionAdapter;
import com.example.pratikmavani.indianpremierleague.Fragment.TabSuadsOneInScheduleFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.TabSuadsTwoInScheduleFragment;
import com.example.pratikmavani.indianpremierleague.config.Methods;
import com.google.android.material.tabs.TabLayout;

public class tabsSquadsInScheduleDetails extends AppCompatActivity {
    private static final String TAG = "tabsSquadsinScheduleDetails";

    private TabSquadsSelectionAdapter mtabSquadsSelectionAdapter;

    private ViewPager mViewPager;
    TabLayout tabLayout;
    Methods methods;
    int sId, tOneId, tTwoId;
    String iTeamOne, iTeamTwo;
    String nTeamOne,nTeamTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_squads_in_schedule_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        methods=new Methods(tabsSquadsInScheduleDetails.this);
        methods.setStatusColor(getWindow());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(272);
            getWindow().setStatusBarColor(Color.BLACK);
        }

        Intent intent = getIntent();
        // getExtras must be non-null; getInt returns 0 for any id that is missing.
        sId = intent.getExtras().getInt("schedule_id");
        tOneId = intent.getExtras().getInt("team_one_id");
        tTwoId = intent.getExtras().getInt("team_two_id");
        iTeamOne = intent.getExtras().getString("team_one_image");
        nTeamOne = intent.getExtras().getString("teamOne_name");
        nTeamTwo = intent.getExtras().getString("teamTwo_name");
        iTeamTwo = intent.getExtras().getString("team_two_image");
        mtabSquadsSelectionAdapter = new TabSquadsSelectionAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.container);
        // Must come after the extras above, which supply the team ids and tab titles.
        setupViewPager(mViewPager);

        tabLayout = findViewById(R.id.tabs);
        // The TabLayout builds its tabs from the pager adapter's pages, in the order they were
        // added.
        tabLayout.setupWithViewPager(mViewPager);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, acts like the Back button.
        onBackPressed();
        return true;
    }

    private void setupViewPager(ViewPager viewPager) {
        TabSquadsSelectionAdapter adapter = new TabSquadsSelectionAdapter(getSupportFragmentManager());
        Bundle bundleOne = new Bundle();
        // Team one's id goes under the key tOneId and team two's under tTwoId.
        bundleOne.putInt("tOneId",tOneId);
        // The same bundle is also handed to the adapter class through its static setArguments.
        TabSquadsSelectionAdapter.setArguments(bundleOne);
        adapter.addFragment(new TabSuadsOneInScheduleFragment(), nTeamOne, bundleOne);

        Bundle bundleTwo = new Bundle();
        bundleTwo.putInt("tTwoId",tTwoId);
        adapter.addFragment(new TabSuadsTwoInScheduleFragment(), nTeamTwo, bundleTwo);

        // Pages appear in the order added: team one first, then team two.
        viewPager.setAdapter(adapter);
    }
}
