/*
 * Shows the live scorecard for one match and keeps it current. The match id and both team names
 * come from the fragment arguments. The team names title two team tabs in a ViewPager. A Handler
 * loop then starts a JSONTask on every tick. Each task downloads the feed on a background thread
 * and keeps the entry whose "id" equals the match id. On the main thread it writes that entry's
 * title, names, scores and result into the header text views. The loop starts shortly after the
 * view is built and runs until onDestroyView clears the handler.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchsDetailsTabAdapter;
import com.example.pratikmavani.indianpremierleague.Adapter.LiveTeamScorecardTabAdapter;
import com.example.pratikmavani.indianpremierleague.Model.Const;
import com.example.pratikmavani.indianpremierleague.Model.LiveScoreCardModel;
import com.example.pratikmavani.indianpremierleague.R;
import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

public class LiveMatchScorecardFragment extends Fragment {

    /**
     * Inflated layout for this fragment; each JSONTask looks up its progress bar here when it is
     * constructed, so tasks must only be created after onCreateView has set it.
     */
    View view;
    /** Runs the refresh loop; onDestroyView stops it. */
    Handler handler;
    RecyclerView recyclerViewSquadOne, recyclerViewSquadBOne;
    /**
     * Team names from the arguments, used as the titles of the two tabs.
     */
    String t1Name, t2Name;


    Bundle bundle1;

    LiveTeamScorecardTabAdapter adapter;
    LiveTeamScorecardTabAdapter liveTeamScorecardTabAdapter;
    private ViewPager mViewPager;



    TabLayout tabLayout;
    TextView textViewTitle, textViewliveMatchName, textViewliveMatchSrs,
            textViewTeamOneName, textViewTeamOneScore, textViewTeamOneNameScoreList,
            textViewTeamTwoName, textViewTeamTwoScore, mWonStatus,
            textViewMatchTime;

/**
 * Match id from the "rMatchId" argument; it stays null when there are no arguments, and then
 * String.equals never matches a feed entry, so the header is never filled.
 */
String matchId;
    /**
     * Holds the id of the last matched entry as an int, set on the background thread.
     */
    int tracker=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.live_match_scorecard_layout, container, false);

        // Arguments may be absent; matchId, t1Name and t2Name then stay null.
        bundle1 = this.getArguments();
        if (bundle1 != null) {

            matchId= bundle1.getString("rMatchId");

            t1Name = bundle1.getString("team1");
            t2Name = bundle1.getString("team2");
        }


        liveTeamScorecardTabAdapter = new LiveTeamScorecardTabAdapter(getChildFragmentManager());
        mViewPager = (ViewPager) view.findViewById(R.id.liSmatchContainer);

        // The pager gets its adapter before the TabLayout is linked to it, so the tabs take their
        // titles from the adapter's pages.
        setupViewPager(mViewPager);

        tabLayout = (TabLayout) view.findViewById(R.id.liSmatchTabs);
        tabLayout.setupWithViewPager(mViewPager);

        textViewTitle = view.findViewById(R.id.textViewTitle);
        textViewliveMatchName = view.findViewById(R.id.textViewliveMatchName);
        textViewliveMatchSrs = view.findViewById(R.id.textViewliveMatchSrs);
        textViewTeamOneName = view.findViewById(R.id.textViewTeamOneName);
        textViewTeamOneScore = view.findViewById(R.id.textViewTeamOneScore);
        textViewTeamTwoScore = view.findViewById(R.id.textViewTeamTwoScore);
        textViewMatchTime = view.findViewById(R.id.textViewMatchTime);
        textViewTeamTwoName = view.findViewById(R.id.textViewTeamTwoName);
        mWonStatus = view.findViewById(R.id.textViewMWin);

        // Reload the live scorecard every 15 seconds
        handler = new Handler();
        // Each run starts a task that fills a list of its own, so a poll shows only what that fetch
        // found and does not add to earlier results.
        Runnable runnable=new Runnable(){
            public void run(){

                // Both branches start the same request: the feed path appended to the prefix
                // returned by Buildaa.INSTANCE.getHttps().
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                    new LiveMatchScorecardFragment.JSONTask().execute(Buildaa.INSTANCE.getHttps() + "scores.example/ipl/ipl2019/assets/Json/liveMatchScorecard.json");

                } else {
                    new LiveMatchScorecardFragment.JSONTask().execute(Buildaa.INSTANCE.getHttps() + "scores.example/ipl/ipl2019/assets/Json/liveMatchScorecard.json");

                }

                // Reposting this runnable keeps the loop going. The next tick does not wait for
                // the task just started, so a fetch slower than Const.REFRESH_RATE overlaps the
                // next one.
                handler.postDelayed(this, Const.REFRESH_RATE);

            }};

        // The first tick runs after 100 ms, so the first fetch starts almost at once rather than a
        // full refresh period later.
        handler.postDelayed(runnable,100);

        return view;
    }

    @Override
    public void onDestroyView() {
        // removeCallbacksAndMessages(null) drops every pending post on this handler, including the
        // next tick; a task already running still completes and runs onPostExecute.
        super.onDestroyView();
        // The refresh loop ends with the view it fills; a new view starts its own.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds two pages, team one first and then team two, titled by the team names. Both pages get
     * the same bundle1, so each sees the same match id and names. The child fragment manager nests
     * the pages inside this fragment.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new LiveTeamScorecardTabAdapter(getChildFragmentManager());
        LiveMatchsDetailsTabAdapter.setArguments(bundle1);

        adapter.addFragment(new LiveMatchT1ScorecardFragment(), t1Name, bundle1);
        adapter.addFragment(new LiveMatchT2ScorecardFragment(), t2Name, bundle1);


        viewPager.setAdapter(adapter);
    }

    /**
     * Fetches the scorecard feed once per tick: shows the progress bar, downloads and parses on a
     * background thread, then fills the header on the main thread.
     */
    public  class JSONTask extends AsyncTask<String, String, List<LiveScoreCardModel>> {


        /**
         * Bound at construction from the fragment's current view, before execute is called.
         */
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.live_scorecard_progressbar);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);

        }
        @Override
        protected List<LiveScoreCardModel> doInBackground(String... strings) {
            // This task's own list, so a slow fetch and the next tick never share one.
            List<LiveScoreCardModel> liveScoreCardModelsList = new ArrayList<>();
            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                URL url = new URL(strings[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                InputStream stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));
                StringBuffer buffer = new StringBuffer();
                String line = "";

                // readLine strips line breaks; the JSON parser does not need them.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }

                String finalJson = buffer.toString();
                JSONObject parentObject = new JSONObject(finalJson);
                // A missing "matchs" key throws JSONException, which is caught below, so the task
                // returns null.
                JSONArray parentArray = parentObject.getJSONArray("matchs");

                LiveScoreCardModel liveScoreCardModel;
                // One model is created for the whole loop. If the id appears twice, both matches
                // write into the same object and the list holds it twice with the last entry's
                // values; index 0 then shows that last entry.
                liveScoreCardModel = new LiveScoreCardModel();

                for (int i = 0; i < parentArray.length(); i++) {

                    JSONObject finalObject = parentArray.getJSONObject(i);

                    String entryMatchId = finalObject.getString("id");

                    // Matching is on the id's exact string form, so "7" and "07" do not match.
                    if (entryMatchId.equals(matchId)) {

                        // Each getString throws JSONException if its key is missing, which
                        // abandons this whole poll.
                        liveScoreCardModel.setTitle(finalObject.getString("title"));
                        liveScoreCardModel.setMatchId(finalObject.getString("id"));
                        liveScoreCardModel.setMatchName(finalObject.getString("matchName"));
                        liveScoreCardModel.setStatus(finalObject.getString("mWon"));
                        liveScoreCardModel.setmNum(finalObject.getString("mNum"));
                        liveScoreCardModel.setTeamOneId(finalObject.getString("teamOneId"));
                        liveScoreCardModel.setTeamOneName(finalObject.getString("team_one_name"));
                        liveScoreCardModel.setTeamOneScore(finalObject.getString("team_one_scoure"));
                        liveScoreCardModel.setTeamTwoId(finalObject.getString("teamTwoId"));
                        liveScoreCardModel.setTeamTwoName(finalObject.getString("team_two_name"));
                        liveScoreCardModel.setTeamTwoScore(finalObject.getString("team_two_scoure"));

                        if (entryMatchId.equals(matchId)) {
                            // Integer.parseInt throws NumberFormatException for an id that is not
                            // a plain integer.
                            tracker = Integer.parseInt(entryMatchId);
                            liveScoreCardModelsList.add(liveScoreCardModel);
                        }
                    }
                }
                // An empty list is returned when no entry matches; null is returned when an
                // exception is caught.
                return liveScoreCardModelsList;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<LiveScoreCardModel> result) {
            super.onPostExecute(result);
            // The progress bar is hidden whatever the outcome.
            progressBar.setVisibility(View.GONE);
            // A null or empty result leaves the header as it was, so a failed or unmatched poll
            // keeps the last values shown.
            if (result != null) {

                if (result.size() > 0) {

                    textViewTitle.setText(result.get(0).getTitle());
                    textViewliveMatchName.setText((result.get(0).getMatchName()));
                    textViewliveMatchSrs.setText(result.get(0).getmNum());
                    textViewTeamOneName.setText(result.get(0).getTeamOneName());
                    textViewTeamOneScore.setText(result.get(0).getTeamOneScore());
                    textViewTeamTwoName.setText(result.get(0).getTeamTwoName());
                    textViewTeamTwoScore.setText(result.get(0).getTeamTwoScore());
                    mWonStatus.setText(result.get(0).getStatus());
                    // The tabs are re-linked to the pager after each successful poll.
                    tabLayout.setupWithViewPager(mViewPager);

                }

            }

        }

    }

}
