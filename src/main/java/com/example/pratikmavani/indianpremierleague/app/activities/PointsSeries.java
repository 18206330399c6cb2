/*
 * Shows one cricket series as four swiping tabs: points table, matches, teams and stats. onCreate
 * reads the series id and name from the launching intent, binds the views and puts the name on the
 * toolbar. It may also show a full-screen ad, based on an app-wide open counter held in
 * MyApplication. setupViewPager builds a fresh fragment per tab, gives each the same id and name
 * as arguments, and hands them to ViewPagerAdapter, which TabLayout reads for its labels.
 */
package com.example.pratikmavani.indianpremierleague.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.fragments.PointsTableFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.SeriesMatchesFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.SeriesStatsFragment;
import com.example.pratikmavani.indianpremierleague.Activity.SeriesTeamsFragment;
import com.example.pratikmavani.indianpremierleague.config.Methods;
import com.example.pratikmavani.indianpremierleague.config.MyApplication;
import com.example.pratikmavani.indianpremierleague.utils.admob;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PointsSeries extends AppCompatActivity {
        private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private DrawerLayout drawer;
    String seriesId, seriesName;
    Methods methods;
    String RateApp;
    String Appname;
    Activity activity;
    LinearLayout mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        methods = new Methods(this);
        methods.setStatusColor(getWindow());

        RateApp = getResources().getString(R.string.rateApp);
        Appname = getResources().getString(R.string.app_name);

        setContentView(R.layout.activity_series_detail);

        // Missing extras stay null; both values are later copied into each tab fragment's
        // arguments, and the name becomes the toolbar title.
        seriesId = getIntent().getStringExtra("seriesId");
        seriesName = getIntent().getStringExtra("seriesName");
        activity = this;

        // Must come before setSupportActionBar and setupViewPager, which use the toolbar,
        // tabLayout and viewPager fields it fills.
        initViews();


        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(seriesName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The counter lives in the application object, so it persists across activities; it is
        // bumped on every open and wrapped to zero when it equals the getInint interval, the only
        // time the interstitial is requested.
        MyApplication appState = ((MyApplication) getApplicationContext());
        int count = appState.getCount();
        int interval = appState.getInint();
        appState.setCount(count + 1);
        // With an interval of 3, opens that see 0, 1 and 2 only advance it; the open that sees 3
        // shows the ad and resets to 0, so an ad comes once every four opens.
        if (count == interval) {
            appState.setCount(0);
             initAd();
        }

        // The pager gets its adapter first, so setupWithViewPager finds the four titles when it
        // builds the tabs.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }
    private void instantiateAdmobBanner() {
        mAdView = (LinearLayout) findViewById(R.id.adView);
        admob.admobBannerCall(this, mAdView);
    }
    private void initAd() {
        admob.inter_Fb(this);



    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(getFragment(new PointsTableFragment()), "POINTS TABLE");
        adapter.addFragment(getFragment(new SeriesMatchesFragment()), "MATCHES");
            adapter.addFragment(getFragment(new SeriesTeamsFragment()), "TEAMS");
            adapter.addFragment(getFragment(new SeriesStatsFragment()), "STATS");

        viewPager.setAdapter(adapter);

        // A limit equal to the tab count, 4, keeps every fragment alive once created, so swiping
        // back does not rebuild them.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.addOnPageChangeListener(new NoOpPageChangeListener());
    }

    /**
     * Attaches the same two series values to whichever fragment it is given and returns that
     * instance, so the arguments are set before the adapter adds it.
     */
    private Fragment getFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("seriesId", seriesId);
        bundle.putSerializable("seriesName", seriesName);
        fragment.setArguments(bundle);

        return fragment;
    }

    // views
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key; the event still goes on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The two lists are parallel: addFragment appends to both, so index i gives a page and its
     * title, and tab order is call order.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    class NoOpPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
    /**
     * Uses a separate static counter in config.admob. With nbShowInterstitial 2 and mCount at 0,
     * calls one and two raise it to 2; call three shows the ad, resets to 0 and then increments to
     * 1, so afterwards an ad follows every second call. Exceptions are printed and swallowed.
     */
    public void ader() {
        try {
            if (com.example.pratikmavani.indianpremierleague.config.admob.mCount
                    == com.example.pratikmavani.indianpremierleague.config.admob.nbShowInterstitial) {
                com.example.pratikmavani.indianpremierleague.config.admob.inter_Fb((this));

                com.example.pratikmavani.indianpremierleague.config.admob.mCount = 0;
            }
            com.example.pratikmavani.indianpremierleague.config.admob.mCount++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
