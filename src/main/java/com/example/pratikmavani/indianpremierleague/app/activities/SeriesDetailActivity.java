/*
 * Displays a series in four tabs, ordered matches, teams, stats and points table. onCreate reads
 * the series id and name from the intent, binds views, loads a banner ad into the main_ad
 * container, sets the toolbar title, and advances the shared open counter in MyApplication.
 * setupViewPager gives each tab a fragment carrying the same id and name, and ViewPagerAdapter
 * supplies those fragments and titles to the pager and TabLayout.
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
import com.example.pratikmavani.indianpremierleague.config.BannerAds;
import com.example.pratikmavani.indianpremierleague.config.Methods;
import com.example.pratikmavani.indianpremierleague.config.MyApplication;
import com.example.pratikmavani.indianpremierleague.utils.admob;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SeriesDetailActivity extends AppCompatActivity {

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

        // Neither extra is checked; a missing one stays null and flows into the title and every
        // fragment's arguments.
        seriesId = getIntent().getStringExtra("seriesId");
        seriesName = getIntent().getStringExtra("seriesName");
        activity = this;

        initViews();


        // The banner is requested into the layout's main_ad container before the toolbar is set
        // up.
        BannerAds admobAds = new BannerAds();
        LinearLayout mAdView = (LinearLayout) findViewById(R.id.main_ad);
        admobAds.showadmob_banner(this, mAdView);


        // toolbar is non-null here only because initViews ran above.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(seriesName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        // Here the shared counter is advanced and wrapped to zero when it equals the getInint
        // interval, but this branch requests no interstitial itself; the wrap still changes when
        // screens checking the same counter, such as PointsSeries, show one.
        MyApplication appState = ((MyApplication) getApplicationContext());
        int count = appState.getCount();
        int interval = appState.getInint();
        appState.setCount(count + 1);
        // With an interval of 2, opens seeing 0 and 1 leave it at 1 and 2; the open seeing 2
        // resets it to 0.
        if (count == interval) {
            appState.setCount(0);
        }

        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }
    /**
     * Fills the adView container through utils.admob rather than BannerAds.
     */
    private void instantiateAdmobBanner() {
        mAdView = (LinearLayout) findViewById(R.id.adView);
        admob.admobBannerCall(this, mAdView);
    }

    private void initAd() {
        admob.inter_Fb(this);
    }

    /**
     * Matches is added first, so it is the page shown when the screen opens.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(getFragment(new SeriesMatchesFragment()), "MATCHES");
            adapter.addFragment(getFragment(new SeriesTeamsFragment()), "TEAMS");
            adapter.addFragment(getFragment(new SeriesStatsFragment()), "STATS");
            adapter.addFragment(getFragment(new PointsTableFragment()), "POINTS TABLE");

        viewPager.setAdapter(adapter);

        // Setting the limit to the page count, 4, keeps every tab's fragment in memory after it is
        // first built.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.addOnPageChangeListener(new NoOpPageChangeListener());
    }

    /**
     * Wraps the series id and name in a Bundle and attaches it to the given fragment before it
     * reaches the adapter.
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
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pages and titles sit in two lists kept the same length by addFragment, so getItem and
     * getPageTitle read the same index.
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

    /**
     * Implements every callback as empty, so page changes trigger nothing here.
     */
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
     * Shares config.admob's static mCount with other callers. When mCount equals
     * nbShowInterstitial it requests the ad and sets 0, then the increment leaves it at 1; with a
     * limit of 3 the ad appears on the fourth call and then on every third. Exceptions are logged,
     * not rethrown.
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
