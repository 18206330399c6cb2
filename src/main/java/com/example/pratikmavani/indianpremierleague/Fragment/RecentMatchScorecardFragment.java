/*
 * Shows the header of one finished match and two tabs for the teams' scorecards, and reloads the
 * header on a timer. onCreateView reads the match id from the fragment arguments and the team
 * names from the activity's intent. It then builds the tab pager and starts a Handler loop that
 * launches a JSONTask on each tick. Each task downloads the whole scorecard feed off the main
 * thread and picks the entry whose id equals matchId. On the main thread it then writes that
 * entry's fields into the header views. The loop lasts only as long as the view, because
 * onDestroyView removes every pending tick.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.content.Intent;
import android.os.AsyncTask;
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

public class RecentMatchScorecardFragment extends Fragment {

    View view;
    /** Runs the refresh loop; onDestroyView stops it. */
    Handler handler;
    /**
     * matchId comes from the "rMatchId" argument; t1Name and t2Name become the tab titles and are
     * taken from the "team1Name" and "team2Name" intent extras.
     */
    String matchId, t1Name, t2Name;
    TextView textViewTitle, textViewliveMatchName, textViewliveMatchSrs, textViewTeamOneName, textViewTeamOneScore, textViewMatchTime, textViewTeamTwoName, textViewTeamTwoScore, mWonStatus;

    Bundle bundle1;
    private ViewPager mViewPager;
    TabLayout tabLayout;
    RecyclerView recyclerViewSquadOne, recyclerViewSquadBOne;
    LiveTeamScorecardTabAdapter liveTeamScorecardTabAdapter;
    LiveTeamScorecardTabAdapter adapter;

    /**
     * Set to the numeric form of the matched id during a fetch, and written on the worker thread.
     */
    int tracker = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.live_match_scorecard_layout, container, false);

        // Arguments are optional here. With none, matchId stays null, so no feed entry's id equals
        // it, every fetch returns an empty list and the header keeps its layout text.
        bundle1 = getArguments();
        if (bundle1 != null) {
            matchId = bundle1.getString("rMatchId");
        }

        // The activity's intent must carry extras, since getExtras() is dereferenced straight
        // away. Both names have to be read before setupViewPager, which uses them as tab titles.
        Intent intent = getActivity().getIntent();
        t1Name = intent.getExtras().getString("team1Name");
        t2Name = intent.getExtras().getString("team2Name");

        liveTeamScorecardTabAdapter = new LiveTeamScorecardTabAdapter(getChildFragmentManager());

        mViewPager = view.findViewById(R.id.liSmatchContainer);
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


        // Reload the scorecard every 15 seconds
        handler = new Handler();
        // The first fetch starts after 100 ms and each run reposts itself. Each task fills a list of
        // its own, so matches from earlier fetches never build up in it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // A new task is created on each tick because an AsyncTask instance runs only once.
                // Tasks started with execute() queue on AsyncTask's default serial executor, so a
                // slow fetch delays the following ones rather than running beside them.
                new JSONTask().execute(Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/ipl2019/assets/Json/recentMatchScorecard.json");

                // Reposting the same Runnable keeps the loop going; without this line the fetch
                // would run only once.
                handler.postDelayed(this, Const.REFRESH_RATE);
            }
        }, 100);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The refresh loop ends with the view it fills; a new view starts its own.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Both tab fragments receive the same argument bundle as this fragment, so they see the same
     * "rMatchId". The tab order is team one then team two, titled t1Name and t2Name.
     */
    private void setupViewPager(ViewPager viewPager) {

        adapter = new LiveTeamScorecardTabAdapter(getChildFragmentManager());

        LiveMatchsDetailsTabAdapter.setArguments(bundle1);
        adapter.addFragment(new RecentMatchT1ScorecardFragment(), t1Name, bundle1);
        adapter.addFragment(new RecentMatchT2ScorecardFragment(), t2Name, bundle1);

        viewPager.setAdapter(adapter);
    }

    /**
     * One instance runs per tick. onPreExecute shows the spinner, doInBackground downloads and
     * filters on a worker thread, and onPostExecute updates the views on the main thread.
     */
    public class JSONTask extends AsyncTask<String, String, List<LiveScoreCardModel>> {

        /**
         * Looked up when the task is created, from the fragment's view as it is at that moment.
         */
        ProgressBar progressBar = view.findViewById(R.id.live_scorecard_progressbar);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<LiveScoreCardModel> doInBackground(String... params) {
            // This task's own list, so a slow fetch and the next tick never share one.
            List<LiveScoreCardModel> liveScoreCardModelsList = new ArrayList<>();
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                InputStream stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));

                StringBuffer buffer = new StringBuffer();
                String line = "";

                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }

                String finalJson = buffer.toString();

                JSONObject parentObject = new JSONObject(finalJson);
                // The feed must be an object with a "matchs" array. A missing key, or an element
                // without one of the string fields read below, throws JSONException and the task
                // returns null.
                JSONArray parentArray = parentObject.getJSONArray("matchs");

                LiveScoreCardModel liveScoreCardModel = new LiveScoreCardModel();

                for (int i = 0; i < parentArray.length(); i++) {

                    JSONObject finalObject = parentArray.getJSONObject(i);

                    String id = finalObject.getString("id");
                    // Example: with entries whose ids are "1", "2" and "3" and a matchId of "2",
                    // only the second entry's fields are copied, and the list ends with one model.
                    if (id.equals(matchId)) {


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
                        if (id.equals(matchId)) {
                            tracker = Integer.parseInt(id);
                            liveScoreCardModelsList.add(liveScoreCardModel);
                        }
                    }
                }

                // onPostExecute reads this list as its result.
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
            // Reached only after a caught exception; onPostExecute then treats null the same as an
            // empty list.
            return null;
        }

        @Override
        protected void onPostExecute(List<LiveScoreCardModel> result) {
            super.onPostExecute(result);

            // The spinner is hidden whether or not the fetch succeeded.
            progressBar.setVisibility(View.GONE);

            // Only the first model is shown. On null or an empty list, the header keeps whatever
            // the previous successful fetch wrote.
            if ((result != null) && (result.size() > 0)) {

                textViewTitle.setText(result.get(0).getTitle());
                textViewliveMatchName.setText(result.get(0).getMatchName());
                textViewliveMatchSrs.setText(result.get(0).getmNum());
                textViewTeamOneName.setText(result.get(0).getTeamOneName());
                textViewTeamOneScore.setText(result.get(0).getTeamOneScore());
                textViewTeamTwoName.setText(result.get(0).getTeamTwoName());
                textViewTeamTwoScore.setText(result.get(0).getTeamTwoScore());
                mWonStatus.setText(result.get(0).getStatus());
                tabLayout.setupWithViewPager(mViewPager);
            }
        }
    }
}
