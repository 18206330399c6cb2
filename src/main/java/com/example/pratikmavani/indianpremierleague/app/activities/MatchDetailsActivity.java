/*
 * Shows one match in three tabs, above a strip that shows the current striker and bowler and is
 * kept up to date by polling. onCreate reads the match extras, builds the views, makes the first
 * request and schedules a runnable that requests again and reposts itself every
 * Constants.REFRESH_RATE until onDestroy removes it. Each reply goes to a listener that fills or
 * hides the strip. The contentLoaded flag, set on the first success, decides whether later errors
 * show a toast or stay silent.
 */
package com.example.pratikmavani.indianpremierleague.app.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Response;
import com.example.pratikmavani.indianpremierleague.app.fragments.AboutFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.LiveFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.ScorecardFragment;
import com.example.pratikmavani.indianpremierleague.app.model.Team;
import com.example.pratikmavani.indianpremierleague.config.BannerAds;
import com.example.pratikmavani.indianpremierleague.config.Methods;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.example.pratikmavani.indianpremierleague.utils.Constants;
import com.example.pratikmavani.indianpremierleague.utils.admob;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class MatchDetailsActivity extends AppCompatActivity {

    CircleImageView bat;
    TextView bname;
    TextView bovr;
    CircleImageView bowl;
    TextView bscore;
    String dataPath;
    Handler handler;
    LinearLayout mAdView;
    String mId;
    Methods methods;
    LinearLayout liveDetail;
    Runnable runnable;
    TextView st4s;
    TextView stname;
    TextView stscore;
    String subTitle;
    private TabLayout tabLayout;
    Team team1;
    Team team2;
    String title;
    private Toolbar toolbar;
    private ViewPager viewPager;
    /**
     * This turns true on the first successful reply and is never reset, so every later error hides
     * the strip without a toast.
     */
    Boolean contentLoaded = false;
    /**
     * It starts empty so the status checks in setupViewPager never meet null when the intent has
     * no status extra.
     */
    String status = "";

    /**
     * Fragments and tab titles sit in two parallel lists filled together by addFragment, so the
     * page and the title at any index belong together.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            return this.mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return this.mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            this.mFragmentList.add(fragment);
            this.mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return this.mFragmentTitleList.get(i);
        }
    }

    /**
     * Each run makes one request and then schedules itself again, so polling goes on at a fixed
     * delay until onDestroy removes its callbacks.
     */
    class AutoRefreshRunnable implements Runnable {

        @Override
        public void run() {
            MatchDetailsActivity.this.fetchLive();
            MatchDetailsActivity.this.handler.postDelayed(MatchDetailsActivity.this.runnable, Constants.REFRESH_RATE);
        }
    }

    class MatchDataListener implements ParsedRequestListener<Response> {

        /**
         * Any reply counts as loaded, even one without a header, and a missing header leaves the
         * strip as it was. When the match state is anything other than inprogress, ignoring case,
         * the strip is hidden; otherwise the striker and bowler are filled in.
         */
        @Override
        public void onResponse(Response response) {
            MatchDetailsActivity.this.contentLoaded = true;
            if (response.getHeader() != null) {
                if (!response.getHeader().getMchState().equalsIgnoreCase("inprogress")) {
                    MatchDetailsActivity.this.liveDetail.setVisibility(View.GONE);
                } else {
                    // A striker is looked for only when exactly two batsmen are listed, and the
                    // first one flagged wins. For short names "A*" and "B", index 0 is chosen, and
                    // 45 runs off 30 balls show as "45 (30)". With any other count or no flag, the
                    // id stays empty and the striker text keeps its earlier value.
                    List<Response.Batsman_> batsmen = response.getBatsmen();
                    String bowlerId = "";
                    String strikerId;
                    if (batsmen != null && response.getBatsmen().size() != 1 && response.getBatsmen().size() == 2) {
                        // the striker is the batsman whose short name carries a '*'
                        if (response.getBatsmen().get(0).getSName().contains("*")) {
                            strikerId = response.getBatsmen().get(0).getBatsmanId();
                            MatchDetailsActivity.this.stname.setText(response.getBatsmen().get(0).getSName());
                            MatchDetailsActivity.this.stscore.setText(String.format("%s (%s)", response.getBatsmen().get(0).getRuns(), response.getBatsmen().get(0).getBallsFaced()));
                            MatchDetailsActivity.this.st4s.setText(String.format("4s-%s | 6s-(%s)", response.getBatsmen().get(0).getFours(), response.getBatsmen().get(0).getSixes()));
                        } else if (response.getBatsmen().get(1).getSName().contains("*")) {
                            strikerId = response.getBatsmen().get(1).getBatsmanId();
                            MatchDetailsActivity.this.stname.setText(response.getBatsmen().get(1).getSName());
                            MatchDetailsActivity.this.stscore.setText(String.format("%s (%s)", response.getBatsmen().get(1).getRuns(), response.getBatsmen().get(1).getBallsFaced()));
                            MatchDetailsActivity.this.st4s.setText(String.format("4s-%s | 6s-%s", response.getBatsmen().get(1).getFours(), response.getBatsmen().get(1).getSixes()));
                        } else {
                            strikerId = "";
                        }
                    } else {
                        strikerId = "";
                    }
                    // Only the first bowler in the list is shown, so 28 runs, 2 wickets and 3.4
                    // overs read "28-2(3.4)". With no bowlers, the id stays empty and the bowler
                    // text is left unchanged.
                    if (response.getBowlers() != null && !response.getBowlers().isEmpty()) {
                        bowlerId = response.getBowlers().get(0).getId();
                        MatchDetailsActivity.this.bname.setText(response.getBowlers().get(0).getSName());
                        MatchDetailsActivity.this.bscore.setText(String.format("%s-%s(%s)", response.getBowlers().get(0).getRuns(), response.getBowlers().get(0).getWkts(), response.getBowlers().get(0).getOvrs()));
                    }
                    // Both pictures are reloaded on every in-progress reply from the profile image
                    // address built for each id, and the views show the grey colour while loading
                    // or on failure.
                    Picasso.get().load(Connect.getProfileFace(MatchDetailsActivity.this, strikerId)).error(R.color.grey_500).placeholder(R.color.grey_500).into(MatchDetailsActivity.this.bat);
                    Picasso.get().load(Connect.getProfileFace(MatchDetailsActivity.this, bowlerId)).error(R.color.grey_500).placeholder(R.color.grey_500).into(MatchDetailsActivity.this.bowl);
                }
            }
        }

        @Override
        public void onError(ANError aNError) {
            aNError.printStackTrace();
            // The error kind is read two levels down, from the cause of the error's cause, and it
            // is null when there is no first cause. Before any data has loaded, a network failure
            // gives a connection toast and any other error gives a generic one. Once content has
            // loaded, every error only hides the strip.
            Throwable cause = aNError.getCause() != null ? aNError.getCause().getCause() : null;
            if ((cause instanceof IOException) || (cause instanceof ConnectException) || (cause instanceof SocketTimeoutException) || (cause instanceof UnknownHostException)) {
                if (MatchDetailsActivity.this.contentLoaded) {
                    MatchDetailsActivity.this.liveDetail.setVisibility(View.GONE);
                    return;
                }
                Toast.makeText(MatchDetailsActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                return;
            } else if (MatchDetailsActivity.this.contentLoaded) {
                MatchDetailsActivity.this.liveDetail.setVisibility(View.GONE);
                return;
            } else {
                Toast.makeText(MatchDetailsActivity.this, "Something went wrong! \nPlease try after some time", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * The handler must exist and dataPath must be read before initViews, because initViews sends
     * the first request with that path and schedules the refresh on the handler. The views it
     * finds must also be in place before the pager and tabs are wired below.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.handler = new Handler();
        this.methods = new Methods(this);
        this.methods.setStatusColor(getWindow());
        this.dataPath = getIntent().getStringExtra("dataPath");
        this.mId = getIntent().getStringExtra("mId");
        this.title = getIntent().getStringExtra("title");
        this.subTitle = getIntent().getStringExtra("subTitle");
        this.team1 = (Team) getIntent().getSerializableExtra("team1");
        this.team2 = (Team) getIntent().getSerializableExtra("team2");
        // The status extra is optional, and without it the field stays empty and the middle tab is
        // titled SUMMARY.
        if (getIntent().getStringExtra("status") != null) {
            this.status = getIntent().getStringExtra("status");
        }
        setContentView(R.layout.activity_match_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        initViews();
        new BannerAds().showadmob_banner(this, (LinearLayout) findViewById(R.id.main_ad));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle(this.title);
        getSupportActionBar().setSubtitle(this.subTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupViewPager(this.viewPager);
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    /**
     * The middle tab is titled LIVE only when status equals Constants.INPROGRESS, ignoring case,
     * and SUMMARY otherwise. The offscreen limit equals the page count, which is three here, so
     * all tabs stay alive, and the pager opens on the middle tab at index 1.
     */
    private void setupViewPager(ViewPager viewPager) {
        String liveTitle = "SUMMARY";
        if (!this.status.equalsIgnoreCase("empty") && this.status.equalsIgnoreCase(Constants.INPROGRESS)) {
            liveTitle = "LIVE";
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(getFragment(new AboutFragment()), "ABOUT");
        viewPagerAdapter.addFragment(getFragment(new LiveFragment()), liveTitle);
        viewPagerAdapter.addFragment(getFragment(new ScorecardFragment()), "SCORECARD");
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOffscreenPageLimit(viewPagerAdapter.getCount());
        viewPager.setCurrentItem(1);
    }

    /**
     * Each fragment receives the whole intent extras bundle as its arguments, so it reads the same
     * dataPath, mId, teams and status that the activity got.
     */
    private Fragment getFragment(Fragment fragment) {
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    private void initViews() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.liveDetail = (LinearLayout) findViewById(R.id.live_detail);
        this.tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.bat = (CircleImageView) findViewById(R.id.img_bat);
        this.bowl = (CircleImageView) findViewById(R.id.img_bowl);
        this.bname = (TextView) findViewById(R.id.tv_bwlname);
        this.bovr = (TextView) findViewById(R.id.tv_bwlovr);
        this.bscore = (TextView) findViewById(R.id.tv_bwlscore);
        this.st4s = (TextView) findViewById(R.id.tv_str4s);
        this.stname = (TextView) findViewById(R.id.tv_strname);
        this.stscore = (TextView) findViewById(R.id.tv_strscore);
        // The views are found first because the listener writes to them. The runnable has to exist
        // before postDelayed, which schedules the first repeat after Constants.REFRESH_RATE, and
        // the direct fetch covers the wait until then.
        fetchLive();
        autoRefreshMatch();
        this.handler.postDelayed(this.runnable, Constants.REFRESH_RATE);
    }

    private void autoRefreshMatch() {
        this.runnable = new AutoRefreshRunnable();
    }

    private void fetchLive() {
        AndroidNetworking.get(Connect.getMatchDetails(this, this.dataPath)).build().getAsObject(Response.class, new MatchDataListener());
    }

    private void instantiateAdmobBanner() {
        this.mAdView = (LinearLayout) findViewById(R.id.adView);
        admob.admobBannerCall(this, this.mAdView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Each run reposts itself, so removing the runnable here is what stops the requests once the
     * screen is gone. The null checks cover a destroy that happens before both were set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.handler != null && this.runnable != null) {
            this.handler.removeCallbacks(this.runnable);
            Log.e("DEBUG", "Live destroyed");
        }
    }
}
