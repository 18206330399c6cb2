/*
 * Loads one kind of series statistic from the network and shows it as up to three format tabs:
 * T20, ODI and Test. onCreate decodes the StatsType passed as JSON in the intent, binds the views,
 * may show an interstitial from the shared open counter, and starts fetchStats.
 * ApiResponseListener receives the reply: on success it builds tabsTitle from the non-empty format
 * lists in TypeStats and calls setupTabs; on failure it shows an error text. ViewPagerAdapter
 * creates one fragment per title, so tabsTitle and typeStats must be filled before the adapter is
 * attached.
 */
package com.example.pratikmavani.indianpremierleague.app.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.fragments.BestBowlingStatsFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.PlayerStatsFragment;
import com.example.pratikmavani.indianpremierleague.app.model.stats.StatsType;
import com.example.pratikmavani.indianpremierleague.app.model.stats.TypeStats;
import com.example.pratikmavani.indianpremierleague.config.MyApplication;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.example.pratikmavani.indianpremierleague.utils.admob;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsActivity extends AppCompatActivity {

    Toolbar toolbar;
    String seriesId, seriesName;
    TabLayout tabLayout;
    ViewPager viewPager;
    StatsType statsType;
    TypeStats typeStats;
    ProgressBar pbLoading;
    TextView tvMessage;
    LinearLayout llLoading;
    ArrayList<String> tabsTitle = new ArrayList<>();
    LinearLayout mAdView;

    @SuppressLint("ObsoleteSdkInt")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop on, the layout extends under a black status bar; older versions keep the
        // default.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.BLACK);
        }
        setContentView(R.layout.activity_stats);

        seriesId = getIntent().getStringExtra("seriesId");
        seriesName = getIntent().getStringExtra("seriesName");
        // statsType supplies the title, the request type and the choice of fragment class, so it
        // must be decoded before anything below uses it.
        statsType = new Gson().fromJson(getIntent().getStringExtra("statsType"), StatsType.class);
        initViews();

        MyApplication appState = ((MyApplication) getApplicationContext());
        int count = appState.getCount();
        int interval = appState.getInint();
        appState.setCount(count + 1);
        // The same app-wide counter as the series screens: an interstitial is requested only on
        // the open where the count equals the getInint interval, after which it restarts at 0.
        if (count == interval) {
            appState.setCount(0);
            initAd();
        }

        setSupportActionBar(toolbar);
        setTitle(statsType.getHeader());
        getSupportActionBar().setSubtitle(seriesName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fetchStats();
    }

    private void initAd() {
        admob.inter_Fb(this);
    }

    /**
     * Switches to the loading state, with spinner shown and pager, tabs and message hidden, then
     * issues a GET whose result arrives in ApiResponseListener.
     */
    private void fetchStats() {
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        llLoading.setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        AndroidNetworking.get(Connect.getSeriesStatsByType(getApplicationContext(), seriesId, statsType.getType()))
                .build()
                .getAsJSONObject(new ApiResponseListener());
    }

    private void instantiateAdmobBanner() {
        mAdView = (LinearLayout) findViewById(R.id.adView);
        admob.admobBannerCall(this, mAdView);
    }


    private void setupTabs() {
        // Tabs are linked to the pager before it has an adapter; TabLayout picks up the pages when
        // setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);

        PagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // One page per format, with a limit equal to the count, so every built format page stays
        // in memory.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // A single format needs no tab strip; none at all turns the loading area into the "No data
        // found." message; two or three show the tabs.
        if (tabsTitle.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        } else if (tabsTitle.size() == 0) {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            llLoading.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText("No data found.");
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabLayout);
        pbLoading = findViewById(R.id.pbLoading);
        tvMessage = findViewById(R.id.tvMessage);
        llLoading = findViewById(R.id.llLoading);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    class ApiResponseListener implements JSONObjectRequestListener {
        @Override
        public void onResponse(JSONObject response) {
            // Pager and tabs are shown before parsing; setupTabs then hides whichever the tab
            // count calls for.
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            try {
                // If "series-stats" is missing, the catch sets up no tabs, which shows "No data
                // found.".
                typeStats = new Gson().fromJson(String.valueOf(response.getJSONObject("series-stats")), TypeStats.class);
                // Titles are appended in fixed order T20, Odi, Test, and only for lists that exist
                // and are non-empty; for example, T20 with 5 entries, an empty Odi list and a null
                // Test give ["T20"], one page with no tab strip.
                if (typeStats.getT20() != null && typeStats.getT20().size() > 0)
                    tabsTitle.add("T20");
                if (typeStats.getOdi() != null && typeStats.getOdi().size() > 0)
                    tabsTitle.add("Odi");
                if (typeStats.getTest() != null && typeStats.getTest().size() > 0)
                    tabsTitle.add("Test");

                // The loading area is hidden only after a successful parse; setupTabs may show it
                // again for the empty case.
                llLoading.setVisibility(View.GONE);
                setupTabs();
            } catch (JSONException e) {
                e.printStackTrace();
                setupTabs();
            }
        }

        @Override
        public void onError(ANError anError) {
            // The generic message is set first and then refined by the cause check below.
            llLoading.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.GONE);
            tvMessage.setText("Something went wrong! \nPlease try after sometime.");
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);

            // An HTTP error status carries no cause; a failure that is no network error is the
            // server's.
            Throwable cause = anError.getCause() != null ? anError.getCause().getCause() : null;
            // Any of these network exceptions, found two levels down the cause chain, is reported
            // as lost connectivity.
            if (!(cause instanceof IOException)
                    && !(cause instanceof ConnectException)
                    && !(cause instanceof SocketTimeoutException)
                    && !(cause instanceof UnknownHostException)) {
                tvMessage.setText("Something went wrong! \nPlease try after some time");
                return;
            }
            tvMessage.setText("No internet connection");
        }
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Only the type "bestbowling", in any letter case, gets the bowling fragment; every
            // other type uses PlayerStatsFragment.
            if (statsType.getType().equalsIgnoreCase("bestbowling")) {
                fragment = new BestBowlingStatsFragment();
            } else {
                fragment = new PlayerStatsFragment();
            }

            // Each page gets its format title, the series id and the whole TypeStats re-serialized
            // as JSON, not just its own format's list.
            Bundle bundle = new Bundle();
            bundle.putString("format", tabsTitle.get(position));
            bundle.putString("seriesId", seriesId);
            bundle.putString("typeStats", new Gson().toJson(typeStats));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return tabsTitle.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are upper-cased for display, so "Odi" shows as "ODI".
            return tabsTitle.get(position).toUpperCase();
        }
    }

}
