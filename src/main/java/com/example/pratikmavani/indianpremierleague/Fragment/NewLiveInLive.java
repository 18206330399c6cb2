/*
 * Shows one match's live score and refreshes it every 40 seconds. onCreateView reads "rMatchId"
 * and "datapath" from the arguments into myTaskParams as {dataPath, matchId}. It then starts a
 * Handler loop that first runs after 100 ms and then every 40 s. Each run calls update, which
 * executes a new Lavto with this fragment as its listener, and results come back through
 * updateNews. onDestroyView cancels the loop. JSONTask is a separate AsyncTask path that fetches a
 * feed, keeps the "Live" entry matching matchId and shows it with LiveMatchLiveAdapter.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchLiveAdapter;
import com.example.pratikmavani.indianpremierleague.Adapter.NewLiveInLiveAdapter;
import com.example.pratikmavani.indianpremierleague.Model.LiveMatchLiveModel;
import com.example.pratikmavani.indianpremierleague.Model.NewLiveFragModel;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.config.Lavto;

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

public class NewLiveInLive extends Fragment implements Lavto.Listener {
    View view;
    /** Runs the refresh loop; onDestroyView stops it. */
    Handler handler;
    private RecyclerView recyclerView_live_match_live;
    ProgressBar progressBar;
    /**
     * myTaskParams starts empty and is replaced in onCreateView with {dataPath, matchId}, in that
     * order, before the first update runs.
     */
    String[] myTaskParams = new String[0];String matchId,dataPath;
    LiveMatchLiveAdapter liveMatchLiveAdapter;
    NewLiveInLiveAdapter newLiveInLiveAdapter;

    private List<LiveMatchLiveModel> liveMatchLiveModelsList = new ArrayList<>();
    /**
     * Replaced on every update, so this first instance is only a placeholder until the loop
     * starts.
     */
    Lavto newsFetch = new Lavto(this);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.live_live_frag, container, false);
        progressBar = view.findViewById(R.id.livematchInfoFragment);

        liveMatchLiveModelsList = new ArrayList<>();
        recyclerView_live_match_live = view.findViewById(R.id.recyclerView_live_match_live);
        recyclerView_live_match_live.setLayoutManager(new LinearLayoutManager(getActivity()));
        Bundle args = getArguments();
        // Without arguments, matchId and dataPath keep their current values, which are null on
        // first creation, and those are what myTaskParams carries.
        if (args != null) {
            matchId = args.getString("rMatchId");
            dataPath = args.getString("datapath");
        }
        myTaskParams = new String[]{dataPath,matchId};

        handler = new Handler();
        // The runnable posts itself again after each update, so the chain continues until the
        // handler's callbacks are removed. The first run comes 100 ms after this post, the next
        // one 40*1000 = 40000 ms later, and so on.
        final Runnable runnable = new Runnable() {
            public void run() {
                update();
                handler.postDelayed(this, 40*1000);
            }
        };

// Starts the initial run of the periodic task
        handler.postDelayed(runnable, 100);

        return view;
    }

    /**
     * Passing null to removeCallbacksAndMessages clears every pending post on this handler,
     * including the queued next refresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The refresh loop ends with the view it fills; a new view starts its own.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * An AsyncTask instance can execute only once, so each refresh builds a new Lavto instead of
     * reusing newsFetch.
     */
    public void update() {
        newsFetch = new Lavto(this);
        newsFetch.execute(myTaskParams);
    }

    @Override
    public void updateNews(NewLiveFragModel models) {
        newLiveInLiveAdapter = new NewLiveInLiveAdapter(getContext(), models);
        recyclerView_live_match_live.setAdapter(newLiveInLiveAdapter);
        newLiveInLiveAdapter.notifyDataSetChanged();
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }


    }

    /**
     * Downloads params[0], keeps the "Live" entries whose id equals matchId, and returns them in
     * the shared liveMatchLiveModelsList.
     */
    public class JSONTask extends AsyncTask<String, String, List<LiveMatchLiveModel>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<LiveMatchLiveModel> doInBackground(String... params) {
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

                // matchId is re-read from the arguments here, so the filter below uses the
                // argument value when one is present.
                Bundle args = getArguments();
                if (args != null) {
                    matchId = args.getString("rMatchId");
                }

                String finalJson = buffer.toString();
                JSONObject parentObject = new JSONObject(finalJson);
                JSONArray parentArray = parentObject.getJSONArray("Live");
                // Emptied before refilling, so repeated runs do not pile up entries from earlier
                // downloads.
                liveMatchLiveModelsList.clear();

                for (int i = 0; i < parentArray.length(); i++) {
                    JSONObject finalObject = parentArray.getJSONObject(i);
                    LiveMatchLiveModel liveMatchLiveModel = new LiveMatchLiveModel();
                    // Example: with matchId "12", only the entry whose id is "12" is copied. Each
                    // field uses getString, so one missing key throws JSONException, the catch
                    // below logs it, and the task returns null.
                    if (finalObject.getString("id").equals(matchId)) {
                        liveMatchLiveModel.setId(finalObject.getString("id"));
                        liveMatchLiveModel.setType(finalObject.getString("type"));
                        liveMatchLiveModel.setmNum(finalObject.getString("mNum"));
                        liveMatchLiveModel.setMchDesc(finalObject.getString("mchDesc"));
                        liveMatchLiveModel.setMchState(finalObject.getString("mchState"));
                        liveMatchLiveModel.setTeamOneId(finalObject.getString("teamOneId"));
                        liveMatchLiveModel.setTeamTwoId(finalObject.getString("teamTwoId"));
                        liveMatchLiveModel.setMatchName(finalObject.getString("matchName"));
                        liveMatchLiveModel.setTitle(finalObject.getString("title"));
                        liveMatchLiveModel.setmWon(finalObject.getString("mWon"));
                        liveMatchLiveModel.setTeam_one_name(finalObject.getString("team_one_name"));
                        liveMatchLiveModel.setTeam_one_scoure(finalObject.getString("team_one_scoure"));
                        liveMatchLiveModel.setTeam_one_over(finalObject.getString("team_one_over"));
                        liveMatchLiveModel.setS1Status(finalObject.getString("s1Status"));
                        liveMatchLiveModel.setTeam_two_name(finalObject.getString("team_two_name"));
                        liveMatchLiveModel.setTeam_two_scoure(finalObject.getString("team_two_scoure"));
                        liveMatchLiveModel.setTeam_two_over(finalObject.getString("team_two_over"));
                        liveMatchLiveModel.setS2Status(finalObject.getString("s2Status"));
                        liveMatchLiveModel.setRrr(finalObject.getString("rrr"));
                        liveMatchLiveModel.setCrr(finalObject.getString("crr"));
                        liveMatchLiveModel.setCprtshp(finalObject.getString("cprtshp"));
                        liveMatchLiveModel.setPrevOvers(finalObject.getString("prevOvers"));
                        liveMatchLiveModel.setlWkt(finalObject.getString("lWkt"));
                        liveMatchLiveModel.setOversleft(finalObject.getString("oversleft"));
                        liveMatchLiveModel.setStrFname(finalObject.getString("strFname"));
                        liveMatchLiveModel.setStrRuns(finalObject.getString("strRuns"));
                        liveMatchLiveModel.setStrBalls(finalObject.getString("strBalls"));
                        liveMatchLiveModel.setStrFours(finalObject.getString("strFours"));
                        liveMatchLiveModel.setStrSixes(finalObject.getString("strSixes"));
                        liveMatchLiveModel.setStrSr(finalObject.getString("strSr"));
                        liveMatchLiveModel.setNstrFname(finalObject.getString("nstrFname"));
                        liveMatchLiveModel.setNstrRuns(finalObject.getString("nstrRuns"));
                        liveMatchLiveModel.setNstrBalls(finalObject.getString("nstrBalls"));
                        liveMatchLiveModel.setNstrFours(finalObject.getString("nstrFours"));
                        liveMatchLiveModel.setNstrSixes(finalObject.getString("nstrSixes"));
                        liveMatchLiveModel.setBowlerFname(finalObject.getString("bowlerFname"));
                        liveMatchLiveModel.setBowlerOvr(finalObject.getString("bowlerOvr"));
                        liveMatchLiveModel.setBowlerMai(finalObject.getString("bowlerMai"));
                        liveMatchLiveModel.setBowlerRn(finalObject.getString("bowlerRn"));
                        liveMatchLiveModel.setBowlerWc(finalObject.getString("bowlerWc"));
                        liveMatchLiveModel.setBowlerEr(finalObject.getString("bowlerEr"));
                        liveMatchLiveModel.setNbowlerFname(finalObject.getString("nbowlerFname"));
                        liveMatchLiveModel.setNbowlerOvr(finalObject.getString("nbowlerOvr"));
                        liveMatchLiveModel.setNbowlerMai(finalObject.getString("nbowlerMai"));
                        liveMatchLiveModel.setNbowlerRn(finalObject.getString("nbowlerRn"));
                        liveMatchLiveModel.setNbowlerWc(finalObject.getString("nbowlerWc"));
                        liveMatchLiveModel.setFlag(finalObject.getString("flag"));

                        if (liveMatchLiveModel.toString() != null) {
                            liveMatchLiveModelsList.add(liveMatchLiveModel);
                        }
                    }
                }
                // The returned list is the fragment's field itself, so the adapter and later runs
                // share it.
                return liveMatchLiveModelsList;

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
        protected void onPostExecute(final List<LiveMatchLiveModel> result) {
            super.onPostExecute(result);
            // Hides the progress bar whether or not the download succeeded. The adapter is given
            // result even when it is null.
            progressBar.setVisibility(View.GONE);
            liveMatchLiveAdapter = new LiveMatchLiveAdapter(getContext(), result);
            recyclerView_live_match_live.setAdapter(liveMatchLiveAdapter);
        }
    }
}
